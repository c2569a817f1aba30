/*
 * Holds one response of a notice listing: a status code, a message, a result flag, a total and a
 * list of RowsBean entries, each entry carrying the fields of one notice. Values go in through the
 * setters and come back through the getters unchanged, except that every String getter turns a
 * stored null into an empty string, so callers can use the text without a null check. Fields typed
 * as Object keep whatever value was set, so a reader has to check the type before casting. The
 * long fields read 0 until set, and no method here validates the fields or relates them to each
 * other.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class NoticeBirthDayBean {
    /**
     * Primitive, so it reads 0 when never set; a caller cannot tell an unset code from a real 0.
     */
    private long code;
    /**
     * Typed Object, so this holder imposes no shape on the payload; readers must check the runtime
     * type before casting it.
     */
    private Object data;
    private String msg;
    /**
     * Stored independently of rows: nothing here keeps it equal to rows.size(), so, for example,
     * total can be 25 while rows holds 10 entries.
     */
    private long total;
    /**
     * Defaults to false when never set, so an unset flag reads the same as an explicit false.
     */
    private boolean result;
    /**
     * Null until setRows is called, so callers iterating getRows() need a null check first.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Maps a null message to an empty string, while setMsg still stores null, so the field and the
     * getter can disagree; for example, after setMsg(null), getMsg() returns "" and
     * getMsg().isEmpty() is true.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to the returned
     * list also change this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the given reference without copying, so later changes by whoever passed the list in
     * show up here as well.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so entries can be created without an outer NoticeBirthDayBean instance; each
     * instance describes one notice entry in rows.
     */
    public static class RowsBean {
        private Object adId;
        private Object attachmentUrl;
        private Object beginCreationDate;
        private Object channelId;
        /**
         * Together with noticeSn and sn, one of only three primitive fields in the entry; these
         * read 0 when never set, while the Object fields read null.
         */
        private long checkMark;
        private Object checkUserName;
        private Object creationDate;
        private Object endCreationDate;
        private Object fileName;
        private Object fileType;
        private Object fileUrl;
        private Object forceSignMark;
        private Object mark;
        /**
         * Kept as a String so that its getter can substitute an empty string for null; noticeTitle
         * is handled the same way.
         */
        private String noticeContent;
        private long noticeSn;
        private String noticeTitle;
        private Object ntId;
        private Object ntName;
        private Object orgId;
        private Object orgName;
        private Object orgType;
        private Object parentSn;
        private Object resultCode;
        private Object sendObject;
        private Object sendRecord;
        private Object sendType;
        private Object sendWay;
        /**
         * A long with default 0, so an entry whose sn was never set cannot be told apart from an
         * entry with sn 0 when entries are compared by this value.
         */
        private long sn;
        private Object uleSn;
        private Object userId;
        private Object userMark;
        private Object userName;
        private Object viewDate;
        private Object viewMark;

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getAttachmentUrl() {
            return attachmentUrl;
        }

        public void setAttachmentUrl(Object attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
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

        public long getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getFileName() {
            return fileName;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }

        public Object getFileType() {
            return fileType;
        }

        public void setFileType(Object fileType) {
            this.fileType = fileType;
        }

        public Object getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(Object fileUrl) {
            this.fileUrl = fileUrl;
        }

        public Object getForceSignMark() {
            return forceSignMark;
        }

        public void setForceSignMark(Object forceSignMark) {
            this.forceSignMark = forceSignMark;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        /**
         * Returns an empty string for a null body, so display or length code can call methods on
         * the result directly; a stored empty string and a stored null look the same from here.
         */
        public String getNoticeContent() {
            return noticeContent == null ? "" : noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public long getNoticeSn() {
            return noticeSn;
        }

        public void setNoticeSn(long noticeSn) {
            this.noticeSn = noticeSn;
        }

        /**
         * Same null-to-empty mapping as getNoticeContent, so the title and the body can both be
         * used without null checks.
         */
        public String getNoticeTitle() {
            return noticeTitle == null ? "" : noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public Object getNtId() {
            return ntId;
        }

        public void setNtId(Object ntId) {
            this.ntId = ntId;
        }

        public Object getNtName() {
            return ntName;
        }

        public void setNtName(Object ntName) {
            this.ntName = ntName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getOrgType() {
            return orgType;
        }

        public void setOrgType(Object orgType) {
            this.orgType = orgType;
        }

        public Object getParentSn() {
            return parentSn;
        }

        public void setParentSn(Object parentSn) {
            this.parentSn = parentSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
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

        public Object getSendType() {
            return sendType;
        }

        public void setSendType(Object sendType) {
            this.sendType = sendType;
        }

        public Object getSendWay() {
            return sendWay;
        }

        public void setSendWay(Object sendWay) {
            this.sendWay = sendWay;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getUleSn() {
            return uleSn;
        }

        public void setUleSn(Object uleSn) {
            this.uleSn = uleSn;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getViewDate() {
            return viewDate;
        }

        public void setViewDate(Object viewDate) {
            this.viewDate = viewDate;
        }

        public Object getViewMark() {
            return viewMark;
        }

        public void setViewMark(Object viewMark) {
            this.viewMark = viewMark;
        }
    }
}
