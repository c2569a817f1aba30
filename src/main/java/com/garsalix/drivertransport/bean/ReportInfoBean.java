/*
 * Models an envelope holding an int code, a boolean result, a message, rows and total as Strings,
 * and one nested DataBean carrying the report's fields. The outer accessors only read and write
 * fields, so msg, rows, total and data come back null when unset. DataBean differs: each of its
 * String getters turns null into an empty string, while its int and long fields read 0 when never
 * set. No method validates or converts a value, so what code or result mean is decided by whoever
 * reads them.
 */
package com.garsalix.drivertransport.bean;

public class ReportInfoBean {

    /**
     * code is an int here and in ReportQueryBean but a long in RewardDetailBean, so code shared
     * across these envelopes needs widening to use one numeric type.
     */
    private int code;
    /**
     * Starts null; getData hands back the same DataBean reference, so changes made through it show
     * up in this envelope.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are Strings here, where ReportQueryBean keeps a list and an int, so a count
     * must be parsed from total and a null total handled by the caller.
     */
    private String rows;
    private String total;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the DataBean getters, the outer String getters apply no fallback: an unset msg, rows
     * or total returns null.
     */
    public String getMsg() {
        return msg;
    }

    public String getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Reads false until setResult is called, so a freshly built envelope reports false.
     */
    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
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

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Report fields as plain properties; setters store whatever they receive, including null, and
     * the null-to-empty mapping happens only when a String getter reads the field.
     */
    public static class DataBean {

        /**
         * hdate is a String here but a long in ReportQueryBean.RowsBean, which pairs it with a
         * separate hdateStr, so values cannot be copied across without conversion.
         */
        private String hdate;
        private String hphotoUrl3;
        private String hphotoUrl2;
        private String hphotoUrl1;
        /**
         * rdate and the other long date fields read 0 when never set, and a caller cannot tell
         * that apart from a stored 0.
         */
        private long rdate;
        private long updateDate;
        /**
         * reportType, checkMark and rstatus are plain ints with no range check; their meaning is
         * not defined in this class, and unset values read 0.
         */
        private int reportType;
        private String huserId;
        private int checkMark;
        private String otherUsers;
        private String hattUrl3;
        private String hattUrl1;
        private String hattUrl2;
        private int rstatus;
        private String orgName;
        private String ruserId;
        private long creationDate;
        private long occurrenceDate;
        private String userMobile;
        /**
         * photoUrl 1 to 5, attUrl 1 to 3 and the h-prefixed 1 to 3 sets are separate fields
         * declared out of order, so adding a slot means a new field, getter and setter rather than
         * a longer array.
         */
        private String photoUrl5;
        private String photoUrl4;
        private String photoUrl3;
        private String ruserName;
        private String photoUrl2;
        private String photoUrl1;
        private String huserName;
        private String orgId;
        private String attUrl1;
        private String attUrl3;
        private String attUrl2;
        private String condition;
        private String occurrenceAddr;
        private String userName;
        /**
         * occurrenceDateStr is stored separately from occurrenceDate; nothing here derives one
         * from the other, so setting one leaves the other as it was.
         */
        private String occurrenceDateStr;
        /**
         * resultCode and hresult are Strings here but Object in ReportQueryBean.RowsBean, where
         * their getters return null instead of an empty string.
         */
        private String resultCode;
        private String hresult;
        private long checkDate;
        /**
         * sn is an int here but a long in ReportQueryBean.RowsBean, so a value above
         * Integer.MAX_VALUE fits there and not here.
         */
        private int sn;
        private String userId;

        public String getHdate() {
            // With hdate unset this returns "" rather than null; the same ternary guards every
            // other String getter below, e.g. getUserId on a null userId also yields "".
            return hdate == null ? "" : hdate;
        }

        public void setHdate(String hdate) {
            // Stores null as given; the empty-string substitution in getHdate applies on read
            // only, so the field itself may still be null.
            this.hdate = hdate;
        }

        public String getHphotoUrl3() {
            return hphotoUrl3 == null ? "" : hphotoUrl3;
        }

        public void setHphotoUrl3(String hphotoUrl3) {
            this.hphotoUrl3 = hphotoUrl3;
        }

        public String getHphotoUrl2() {
            return hphotoUrl2 == null ? "" : hphotoUrl2;
        }

        public void setHphotoUrl2(String hphotoUrl2) {
            this.hphotoUrl2 = hphotoUrl2;
        }

        public String getHphotoUrl1() {
            return hphotoUrl1 == null ? "" : hphotoUrl1;
        }

        public void setHphotoUrl1(String hphotoUrl1) {
            this.hphotoUrl1 = hphotoUrl1;
        }

        /**
         * Returns the raw long with no formatting; any readable date text must come from a String
         * field or from the caller.
         */
        public long getRdate() {
            return rdate;
        }

        public void setRdate(long rdate) {
            this.rdate = rdate;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public int getReportType() {
            return reportType;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        public String getHuserId() {
            return huserId == null ? "" : huserId;
        }

        public void setHuserId(String huserId) {
            this.huserId = huserId;
        }

        public int getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(int checkMark) {
            this.checkMark = checkMark;
        }

        public String getOtherUsers() {
            return otherUsers == null ? "" : otherUsers;
        }

        public void setOtherUsers(String otherUsers) {
            this.otherUsers = otherUsers;
        }

        public String getHattUrl3() {
            return hattUrl3 == null ? "" : hattUrl3;
        }

        public void setHattUrl3(String hattUrl3) {
            this.hattUrl3 = hattUrl3;
        }

        public String getHattUrl1() {
            return hattUrl1 == null ? "" : hattUrl1;
        }

        public void setHattUrl1(String hattUrl1) {
            this.hattUrl1 = hattUrl1;
        }

        public String getHattUrl2() {
            return hattUrl2 == null ? "" : hattUrl2;
        }

        public void setHattUrl2(String hattUrl2) {
            this.hattUrl2 = hattUrl2;
        }

        public int getRstatus() {
            return rstatus;
        }

        public void setRstatus(int rstatus) {
            this.rstatus = rstatus;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getRuserId() {
            return ruserId == null ? "" : ruserId;
        }

        public void setRuserId(String ruserId) {
            this.ruserId = ruserId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getOccurrenceDate() {
            return occurrenceDate;
        }

        public void setOccurrenceDate(long occurrenceDate) {
            this.occurrenceDate = occurrenceDate;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * The photoUrl set runs to 5 while the hphotoUrl and hattUrl sets stop at 3, so loops over
         * them need separate bounds.
         */
        public String getPhotoUrl5() {
            return photoUrl5 == null ? "" : photoUrl5;
        }

        public void setPhotoUrl5(String photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public String getPhotoUrl4() {
            return photoUrl4 == null ? "" : photoUrl4;
        }

        public void setPhotoUrl4(String photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public String getPhotoUrl3() {
            return photoUrl3 == null ? "" : photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public String getRuserName() {
            return ruserName == null ? "" : ruserName;
        }

        public void setRuserName(String ruserName) {
            this.ruserName = ruserName;
        }

        public String getPhotoUrl2() {
            return photoUrl2 == null ? "" : photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public String getPhotoUrl1() {
            return photoUrl1 == null ? "" : photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getHuserName() {
            return huserName == null ? "" : huserName;
        }

        public void setHuserName(String huserName) {
            this.huserName = huserName;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getAttUrl1() {
            return attUrl1 == null ? "" : attUrl1;
        }

        public void setAttUrl1(String attUrl1) {
            this.attUrl1 = attUrl1;
        }

        public String getAttUrl3() {
            return attUrl3 == null ? "" : attUrl3;
        }

        public void setAttUrl3(String attUrl3) {
            this.attUrl3 = attUrl3;
        }

        public String getAttUrl2() {
            return attUrl2 == null ? "" : attUrl2;
        }

        public void setAttUrl2(String attUrl2) {
            this.attUrl2 = attUrl2;
        }

        public String getCondition() {
            return condition == null ? "" : condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getOccurrenceAddr() {
            return occurrenceAddr == null ? "" : occurrenceAddr;
        }

        public void setOccurrenceAddr(String occurrenceAddr) {
            this.occurrenceAddr = occurrenceAddr;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the stored text as is; it is not rebuilt from occurrenceDate when that field
         * changes.
         */
        public String getOccurrenceDateStr() {
            return occurrenceDateStr == null ? "" : occurrenceDateStr;
        }

        public void setOccurrenceDateStr(String occurrenceDateStr) {
            this.occurrenceDateStr = occurrenceDateStr;
        }

        public String getResultCode() {
            return resultCode == null ? "" : resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getHresult() {
            return hresult == null ? "" : hresult;
        }

        public void setHresult(String hresult) {
            this.hresult = hresult;
        }

        public long getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(long checkDate) {
            this.checkDate = checkDate;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        /**
         * Last String getter of DataBean, with the same null-to-"" fallback as the rest.
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
