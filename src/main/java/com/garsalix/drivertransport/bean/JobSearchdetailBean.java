/*
 * Wraps one detail record. The outer object carries a code, a message, a success flag, untyped
 * rows and total, and a DataBean in data. DataBean fields fall into three groups: Strings whose
 * getters return "" for null, longs that default to 0, and Object fields returned exactly as set,
 * possibly null. No field is computed from another.
 */
package com.garsalix.drivertransport.bean;

public class JobSearchdetailBean {
    private long code;
    /**
     * getData returns null until setData is called, so getData().getGmTitle() throws
     * NullPointerException on a bean whose data was never set.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are Object here, so they carry no row type and may be null.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg==null?"":msg;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * The nested record. Its getters are where the null handling differs: the String fields come
     * back as "" for null, while the Object fields come back raw.
     */
    public static class DataBean {
        /**
         * adId and adName are Object, not String, so their getters give no "" default.
         */
        private Object adId;
        private Object adName;
        private String attachmentName;
        /**
         * attachmentUrl, attachmentUrl2 and attachmentUrl3 are independent Strings. attachmentName
         * is a single value that is not tied to any one of them.
         */
        private String attachmentUrl;
        private String attachmentUrl2;
        private String attachmentUrl3;
        private long creationDate;
        private String gmContent;
        private String gmTitle;
        /**
         * gmTitleContent is Object while gmTitle and gmContent are Strings, so it may return null
         * where the other two return "".
         */
        private Object gmTitleContent;
        /**
         * gmtId is a long and gmtName a String, and nothing keeps the pair consistent.
         */
        private long gmtId;
        private String gmtName;
        /**
         * mark, postType and resultCode are longs stored as given, with no range checked. Each
         * reads 0 when unset.
         */
        private long mark;
        private Object orgId;
        private Object orgName;
        private long postType;
        private long resultCode;
        private long sn;
        /**
         * userId and userName, like orgId and orgName, are Object. Reading them as text needs a
         * null check and then a cast or toString.
         */
        private Object userId;
        private Object userName;

        public Object getAdId() {
            return adId;
        }

        public Object getAdName() {
            return adName;
        }

        public String getAttachmentName() {
            return attachmentName==null?"":attachmentName;
        }

        public String getAttachmentUrl() {
            return attachmentUrl==null?"":attachmentUrl;
        }

        public String getAttachmentUrl2() {
            return attachmentUrl2==null?"":attachmentUrl2;
        }

        public String getAttachmentUrl3() {
            return attachmentUrl3==null?"":attachmentUrl3;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public String getGmContent() {
            return gmContent==null?"":gmContent;
        }

        public String getGmTitle() {
            return gmTitle==null?"":gmTitle;
        }

        public Object getGmTitleContent() {
            // Returns the stored object unchanged. A null here is not turned into "".
            return gmTitleContent;
        }

        public long getGmtId() {
            return gmtId;
        }

        public String getGmtName() {
            return gmtName==null?"":gmtName;
        }

        public long getMark() {
            return mark;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public long getPostType() {
            return postType;
        }

        public long getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public void setAttachmentUrl2(String attachmentUrl2) {
            this.attachmentUrl2 = attachmentUrl2;
        }

        public void setAttachmentUrl3(String attachmentUrl3) {
            this.attachmentUrl3 = attachmentUrl3;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setGmContent(String gmContent) {
            this.gmContent = gmContent;
        }

        public void setGmTitle(String gmTitle) {
            this.gmTitle = gmTitle;
        }

        public void setGmTitleContent(Object gmTitleContent) {
            this.gmTitleContent = gmTitleContent;
        }

        public void setGmtId(long gmtId) {
            this.gmtId = gmtId;
        }

        public void setGmtName(String gmtName) {
            this.gmtName = gmtName;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setPostType(long postType) {
            this.postType = postType;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
