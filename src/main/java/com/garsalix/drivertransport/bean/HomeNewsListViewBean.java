/*
 * Holds one paged list reply: a success flag, a numeric code and total, untyped data and message
 * slots, and a list of row records made of identifier, flag and text fields. Values enter only
 * through the setters and leave through the getters with no checks or conversion, so a read
 * returns exactly what was stored. Both the outer class and the nested row class implement
 * Serializable, so a whole reply and its rows can be written as one object graph. Each runtime
 * value held in an Object field, and the list itself, must also be serializable, or Java
 * serialization throws NotSerializableException.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class HomeNewsListViewBean implements Serializable {

    /**
     * False until setResult is called, so a freshly built instance reports no success.
     */
    private boolean result;
    /**
     * Typed Object, so whatever a caller stores comes back unchanged and must be cast by the
     * reader; it stays null until set, as does msg.
     */
    private Object data;
    /**
     * Held as long rather than int, so a total above 2,147,483,647 fits without overflow; it reads
     * 0 until set.
     */
    private long total;
    private long code;
    private Object msg;
    /**
     * Null until setRows runs, so callers must check it before iterating. The setter stores the
     * reference it is given, so later changes to that list show through getRows.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so rows can be built without an outer instance. It implements
     * Serializable itself because serializing the outer object reaches every element of rows.
     */
    public static class RowsBean implements Serializable {

        private long noticeSn;
        private Object noticeContent;
        private String noticeTitle;
        private Object mark;
        private Object resultCode;
        /**
         * Plain long with default 0, so a row that never had this set cannot be told apart from
         * one set to 0.
         */
        private long creationDate;
        private Object userId;
        private Object sendWay;
        private Object adId;
        private Object sendType;
        private Object orgId;
        private Object parentSn;
        private long deptSn;
        private Object userName;

        private String orgName;
        private Object sendRecord;
        private Object viewDate;
        /**
         * Held as long rather than boolean, so the setter accepts any long value, and an unset
         * field reads 0; the same holds for sendObject, forceSignMark and stMark.
         */
        private long viewMark;
        private Object userMark;
        private long sendObject;
        private Object channelId;
        private long forceSignMark;
        private Object beginCreationDate;
        private Object endCreationDate;
        private long stMark;
        private long sn;
        private Object attachmentUrl;

        public long getNoticeSn() {
            return noticeSn;
        }

        public void setNoticeSn(long noticeSn) {
            this.noticeSn = noticeSn;
        }

        public Object getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(Object noticeContent) {
            this.noticeContent = noticeContent;
        }

        /**
         * Substitutes "" for null, so callers can concatenate the title or call length() on it
         * without a guard. The field itself still holds null; only this getter replaces it.
         */
        public String getNoticeTitle() {
            return noticeTitle == null?"":noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getSendWay() {
            return sendWay;
        }

        public void setSendWay(Object sendWay) {
            this.sendWay = sendWay;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getSendType() {
            return sendType;
        }

        public void setSendType(Object sendType) {
            this.sendType = sendType;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getParentSn() {
            return parentSn;
        }

        public void setParentSn(Object parentSn) {
            this.parentSn = parentSn;
        }

        public long getDeptSn() {
            return deptSn;
        }

        public void setDeptSn(long deptSn) {
            this.deptSn = deptSn;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        /**
         * Same null-to-empty substitution as getNoticeTitle. These are the only two String fields
         * in the row, and every Object-typed getter here returns null when its field is unset.
         */
        public String getOrgName() {
            return orgName == null?"":orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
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

        public long getViewMark() {
            return viewMark;
        }

        public void setViewMark(long viewMark) {
            this.viewMark = viewMark;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public long getSendObject() {
            return sendObject;
        }

        public void setSendObject(long sendObject) {
            this.sendObject = sendObject;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public long getForceSignMark() {
            return forceSignMark;
        }

        public void setForceSignMark(long forceSignMark) {
            this.forceSignMark = forceSignMark;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public long getStMark() {
            return stMark;
        }

        public void setStMark(long stMark) {
            this.stMark = stMark;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        /**
         * Typed Object, so unlike the two String getters above it gives back null when unset; a
         * reader must check for null before using the value.
         */
        public Object getAttachmentUrl() {
            return attachmentUrl;
        }

        public void setAttachmentUrl(Object attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }
    }
}
