/*
 * Holds a paged response: a status code, untyped data and msg values, a result flag, a long total
 * and a list of RowsBean records. Each RowsBean holds one notice record with ids, title, content,
 * file, send and audit values, most of them typed Object. The classes only assign and return
 * fields; the String getters for ntName, noticeTitle, userId and orgId turn null into an empty
 * string, and every other reference getter can return null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * total is stored on its own and is never computed from rows.size(), so the two can differ, for
 * example total 25 with a rows list of 10 entries.
 */
public class NoticeAuditBean {

    private long code;
    private Object data;
    /**
     * msg is Object with no null-to-empty conversion, so getMsg can return null, unlike the String
     * msg getter in NewHolehotelBean.
     */
    private Object msg;
    private boolean result;
    private long total;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, or null when setRows was never called, so callers should
     * check before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public long getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * The long fields creationDate, ntId, mark, checkMark and sn read 0 when unset; every Object
     * field reads null.
     */
    public static class RowsBean {
        private long creationDate; //创建时间
        private Object viewMark;
        private long ntId;
        private String ntName;
        private String noticeTitle; //消息标题
        private Object noticeContent; //消息内容
        private long mark; //操作编号
        private String userId;
        private long checkMark; //审核标识
        private Object fileName; //文件名称
        private Object parentSn; //上级消息编号
        private Object noticeSn; //消息编号
        private String orgId; //企业ID
        private Object fileUrl; //文件Url
        private Object fileType; //文件类型
        private Object uleSn;
        private long sn;
        private Object endCreationDate; //结束创建时间

        private Object orgName;
        private Object beginCreationDate; //开始创建时间
        private Object channelId; //频道编号
        private Object sendWay; //发送方式
        private Object sendType;
        private Object sendObject; //发送对象
        private Object sendRecord; //发送记录
        private Object viewDate; //查看时间
        private Object userName; //用户名
        private Object userMark;
        private Object resultCode; //错误码
        private Object checkUserName; //审核人
        private Object adId;

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        /**
         * attachmentUrl is declared below these accessors; Java lets a field appear anywhere in
         * the class body, so these methods read and write it as usual.
         */
        public Object getAttachmentUrl() {
            return attachmentUrl;
        }

        public void setAttachmentUrl(Object attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        private Object attachmentUrl; //附件路径
        public long getCreationDate() {
            return creationDate;
        }

        public long getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        public Object getViewMark() {
            return viewMark;
        }

        public void setViewMark(Object viewMark) {
            this.viewMark = viewMark;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getNtId() {
            return ntId;
        }

        public void setNtId(long ntId) {
            this.ntId = ntId;
        }

        /**
         * Returns "" for a null ntName, so an unset and an empty value look the same to callers.
         */
        public String getNtName() {
            return ntName==null?"":ntName;
        }

        public void setNtName(String ntName) {
            this.ntName = ntName;
        }

        public String getNoticeTitle() {
            return noticeTitle==null?"":noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public Object getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(Object noticeContent) {
            this.noticeContent = noticeContent;
        }

        public long getMark() {
            return mark;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getFileName() {
            return fileName;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }

        public Object getParentSn() {
            return parentSn;
        }

        public void setParentSn(Object parentSn) {
            this.parentSn = parentSn;
        }

        public Object getNoticeSn() {
            return noticeSn;
        }

        public void setNoticeSn(Object noticeSn) {
            this.noticeSn = noticeSn;
        }

        public Object getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(Object fileUrl) {
            this.fileUrl = fileUrl;
        }

        public Object getFileType() {
            return fileType;
        }

        public void setFileType(Object fileType) {
            this.fileType = fileType;
        }

        public Object getUleSn() {
            return uleSn;
        }

        public void setUleSn(Object uleSn) {
            this.uleSn = uleSn;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }


        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getSendWay() {
            return sendWay;
        }

        public void setSendWay(Object sendWay) {
            this.sendWay = sendWay;
        }

        public Object getSendType() {
            return sendType;
        }

        public void setSendType(Object sendType) {
            this.sendType = sendType;
        }

        public Object getSendObject() {
            return sendObject;
        }

        public void setSendObject(Object sendObject) {
            this.sendObject = sendObject;
        }

        public Object getSendRecord() {
            return sendRecord;
        }

        public void setSendRecord(Object sendRecord) {
            this.sendRecord = sendRecord;
        }

        public Object getViewDate() {
            return viewDate;
        }

        public void setViewDate(Object viewDate) {
            this.viewDate = viewDate;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

    /**
     * These orgId and orgName accessors belong to RowsBean despite their indentation, because
     * RowsBean's closing brace comes after them; they work on each row's own fields, and
     * NoticeAuditBean itself has no orgId.
     */
    public String getOrgId() {
        return orgId==null?"":orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * orgName is Object with no null conversion, so this getter returns null when unset, unlike
     * getOrgId above, which returns "".
     */
    public Object getOrgName() {
        return orgName;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }
}

}
