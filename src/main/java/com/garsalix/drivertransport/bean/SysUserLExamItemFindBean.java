/*
 * Holds the response for a single item lookup. Unlike the list responses, data is a typed DataBean
 * carrying the item text fields, type, pass mark and up to three photo URLs, while rows and total
 * stay untyped. The classes only store and return values. Every String getter, getMsg included,
 * returns an empty string for null, whereas Object getters return the stored value unchanged.
 */
package com.garsalix.drivertransport.bean;

public class SysUserLExamItemFindBean {

    /**
     * code : 0
     * data : {"delLope":[],"examItem":"string","examItemDesc1":"string","examItemDesc2":"string","examItemType":"string","passMark":0,"photoUrl1":"string","photoUrl2":"string","photoUrl3":"string","resultCode":"string","sn":0,"uleSn":0}
     * msg : string
     * result : true
     * total : []
     * rows : []
     */

    private long code;
    /**
     * Null until setData is called, so callers must check getData before reading item fields,
     * because the DataBean getters only guard the fields inside it.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are Object here rather than List and long, so a caller must check the runtime
     * type before casting, since a wrong cast throws ClassCastException.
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
        return msg == null ? "" : msg;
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
     * passMark, sn and uleSn are primitives, so a value that was never set reads as 0, and a pass
     * mark of 0 cannot be told from an unset one.
     */
    public static class DataBean {
        /**
         * delLope : []
         * examItem : string
         * examItemDesc1 : string
         * examItemDesc2 : string
         * examItemType : string
         * passMark : 0
         * photoUrl1 : string
         * photoUrl2 : string
         * photoUrl3 : string
         * resultCode : string
         * sn : 0
         * uleSn : 0
         */

        private Object delLope;
        private String examItem;
        private String examItemDesc1;
        private String examItemDesc2;
        private String examItemType;
        private long passMark;
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        private Object resultCode;
        private long sn;
        private long uleSn;

        /**
         * Kept as an untyped Object and returned as is, possibly null.
         */
        public Object getDelLope() {
            return delLope;
        }

        public String getExamItem() {
            return examItem == null ? "" : examItem;
        }

        public String getExamItemDesc1() {
            return examItemDesc1 == null ? "" : examItemDesc1;
        }

        public String getExamItemDesc2() {
            return examItemDesc2 == null ? "" : examItemDesc2;
        }

        public String getExamItemType() {
            return examItemType == null ? "" : examItemType;
        }

        public long getPassMark() {
            return passMark;
        }

        public String getPhotoUrl1() {
            // A missing URL reads as an empty string, so one isEmpty check covers both null and
            // empty for each of the three photo getters.
            return photoUrl1 == null ? "" : photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2 == null ? "" : photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3 == null ? "" : photoUrl3;
        }

        /**
         * Typed as Object and returned without a null guard, so unlike the String fields it can be
         * null.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getUleSn() {
            return uleSn;
        }

        public void setDelLope(Object delLope) {
            this.delLope = delLope;
        }

        public void setExamItem(String examItem) {
            this.examItem = examItem;
        }

        public void setExamItemDesc1(String examItemDesc1) {
            this.examItemDesc1 = examItemDesc1;
        }

        public void setExamItemDesc2(String examItemDesc2) {
            this.examItemDesc2 = examItemDesc2;
        }

        public void setExamItemType(String examItemType) {
            this.examItemType = examItemType;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUleSn(long uleSn) {
            this.uleSn = uleSn;
        }
    }
}
