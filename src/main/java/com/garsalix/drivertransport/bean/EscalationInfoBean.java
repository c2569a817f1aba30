/*
 * Holds a single-record reply: code, msg, result, rows and total around one DataBean record with
 * nineteen fields. Setters store as given. getMsg and every String getter in DataBean swap null
 * for "", while the long fields read 0 until set and the Object fields return as stored. A caller
 * reads getData first, which is null until setData runs, and then the DataBean getters.
 */
package com.garsalix.drivertransport.bean;

public class EscalationInfoBean {

    private long code;
    /**
     * data stays null until setData is called, so chained reads through getData need a null check.
     */
    private DataBean data;
    /**
     * msg is a String with a "" fallback in getMsg, unlike the Object msg in EscalationBean.
     */
    private String msg;
    private boolean result;
    /**
     * rows and total are Object and are returned raw, so a caller must check for null and cast
     * before use.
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
        return null == msg ? "" : msg;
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
     * Same field names as EscalationBean.RowsBean, with commInput1 and comments typed String here
     * instead of Object. It has no shared supertype with that class.
     */
    public static class DataBean {

        /**
         * commInput1 and comments are Strings here, so their getters fall back to "" like the
         * other String fields.
         */
        private String commInput1;
        /**
         * The three commMark fields are long and read 0 until set, so 0 also stands for a value
         * that was never given.
         */
        private long commMark1;
        private long commMark2;
        private long commMark3;
        private String comments;
        private String hcodeColor;
        private String hcodePicUrl;
        private String naPicUrl;
        private long natDate;
        private String natResult;
        private long natReusltDate;
        /**
         * orgId stays Object with no null fallback, so getOrgId may return null even though the
         * String getters never do.
         */
        private Object orgId;
        private String orgName;
        private String plateNo;
        private long sn;
        private String tcodePicUrl;
        private long updateDate;
        private String userId;
        private String userName;

        public String getCommInput1() {
            // For example, a DataBean with commInput1 never set returns "" here, while the same
            // record read through EscalationBean.RowsBean returns null.
            return null == commInput1 ? "" : commInput1;
        }

        public long getCommMark1() {
            return commMark1;
        }

        public long getCommMark2() {
            return commMark2;
        }

        public long getCommMark3() {
            return commMark3;
        }

        public String getComments() {
            return null == comments ? "" : comments;
        }

        public String getHcodeColor() {
            return null == hcodeColor ? "" : hcodeColor;
        }

        public String getHcodePicUrl() {
            return null == hcodePicUrl ? "" : hcodePicUrl;
        }

        public String getNaPicUrl() {
            return null == naPicUrl ? "" : naPicUrl;
        }

        public long getNatDate() {
            return natDate;
        }

        public String getNatResult() {
            return null == natResult ? "" : natResult;
        }

        public long getNatReusltDate() {
            return natReusltDate;
        }

        public Object getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return null == orgName ? "" : orgName;
        }

        public String getPlateNo() {
            return null == plateNo ? "" : plateNo;
        }

        public long getSn() {
            return sn;
        }

        public String getTcodePicUrl() {
            return null == tcodePicUrl ? "" : tcodePicUrl;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getUserId() {
            return null == userId ? "" : userId;
        }

        public String getUserName() {
            return null == userName ? "" : userName;
        }

        public void setCommInput1(String commInput1) {
            this.commInput1 = commInput1;
        }

        public void setCommMark1(long commMark1) {
            this.commMark1 = commMark1;
        }

        public void setCommMark2(long commMark2) {
            this.commMark2 = commMark2;
        }

        public void setCommMark3(long commMark3) {
            this.commMark3 = commMark3;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setHcodeColor(String hcodeColor) {
            this.hcodeColor = hcodeColor;
        }

        public void setHcodePicUrl(String hcodePicUrl) {
            this.hcodePicUrl = hcodePicUrl;
        }

        public void setNaPicUrl(String naPicUrl) {
            this.naPicUrl = naPicUrl;
        }

        public void setNatDate(long natDate) {
            this.natDate = natDate;
        }

        public void setNatResult(String natResult) {
            this.natResult = natResult;
        }

        public void setNatReusltDate(long natReusltDate) {
            this.natReusltDate = natReusltDate;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setTcodePicUrl(String tcodePicUrl) {
            this.tcodePicUrl = tcodePicUrl;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
