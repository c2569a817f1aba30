/*
 * Models an envelope for a list of reports: an int code, a boolean result, a message, an untyped
 * data value, an int total and a list of RowsBean entries. The outer accessors only read and write
 * fields, so getRows and getData return null when unset and total reads 0. Each RowsBean String
 * getter turns null into an empty string, but many row fields are typed Object, and those getters
 * return the stored value or null unchanged. Callers reading an Object field must check its
 * runtime type themselves before using it as text or a number.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ReportQueryBean {

    private int code;
    /**
     * data is an untyped Object here, unlike the DataBean in ReportInfoBean, so any reader must
     * cast after an instanceof check.
     */
    private Object data;
    private String msg;
    private boolean result;
    /**
     * total is an int here while ReportInfoBean stores it as a String; nothing here ties total to
     * rows.size(), so the two can differ.
     */
    private int total;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, or null if setRows was never called; an empty result and an
     * unset one therefore need different checks, e.g. rows == null versus rows.isEmpty().
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One report row; it mirrors the field names of ReportInfoBean.DataBean but not their types,
     * and adds hdateStr and rdateStr alongside hdate and rdate.
     */
    public static class RowsBean {

        /**
         * hdateStr is a String beside the long hdate; they are set independently, so one can be
         * filled while the other reads "" or 0.
         */
        private String hdateStr;
        /**
         * The attUrl and photoUrl fields in this row are Object rather than String, so their
         * getters apply no empty-string fallback and may return null.
         */
        private Object attUrl1;
        private Object attUrl3;
        private Object attUrl2;
        private String occurrenceAddr;
        /**
         * rdateStr and rdate are both Object, so unlike hdate there is no typed numeric form of
         * this date in the row.
         */
        private Object rdateStr;
        private String condition;
        private String userName;
        private String ruserName;
        private Object photoUrl4;
        private Object photoUrl5;
        private String huserName;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object resultCode;
        /**
         * occurrenceDate, hdate, creationDate and updateDate are longs that read 0 when unset,
         * while checkDate and rdate are Object and read null.
         */
        private long occurrenceDate;
        private long hdate;
        private String otherUsers;
        private Object hresult;
        private Object photoUrl1;
        private int checkMark;
        private String userMobile;
        private String userId;
        private Object hphotoUrl3;
        private Object hphotoUrl1;
        private Object hphotoUrl2;
        private String orgId;
        private int reportType;
        /**
         * checkDate is Object here but a long in ReportInfoBean.DataBean, so copying between the
         * classes needs a type check.
         */
        private Object checkDate;
        private Object hattUrl3;
        private Object hattUrl1;
        private Object hattUrl2;
        private String orgName;
        /**
         * sn is a long here and an int in ReportInfoBean.DataBean; narrowing it to int would drop
         * high bits for values above Integer.MAX_VALUE.
         */
        private long sn;
        private String huserId;
        private long creationDate;
        private int rstatus;
        private String ruserId;
        private long updateDate;
        private String occurrenceDateStr;
        private Object rdate;

        public String getHdateStr() {
            // With hdateStr unset this returns ""; every String getter in RowsBean uses the same
            // fallback, while the Object getters do not.
            return hdateStr == null ? "" : hdateStr;
        }

        public void setHdateStr(String hdateStr) {
            this.hdateStr = hdateStr;
        }

        public Object getAttUrl1() {
            // Returns the stored Object as is, null included; a caller wanting text must test for
            // null and for the actual type before calling toString.
            return attUrl1;
        }

        public void setAttUrl1(Object attUrl1) {
            this.attUrl1 = attUrl1;
        }

        public Object getAttUrl3() {
            return attUrl3;
        }

        public void setAttUrl3(Object attUrl3) {
            this.attUrl3 = attUrl3;
        }

        public Object getAttUrl2() {
            return attUrl2;
        }

        public void setAttUrl2(Object attUrl2) {
            this.attUrl2 = attUrl2;
        }

        public String getOccurrenceAddr() {
            return occurrenceAddr == null ? "" : occurrenceAddr;
        }

        public void setOccurrenceAddr(String occurrenceAddr) {
            this.occurrenceAddr = occurrenceAddr;
        }

        /**
         * May return null or a non-String object, since rdateStr is typed Object.
         */
        public Object getRdateStr() {
            return rdateStr;
        }

        public void setRdateStr(Object rdateStr) {
            this.rdateStr = rdateStr;
        }

        public String getCondition() {
            return condition == null ? "" : condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRuserName() {
            return ruserName == null ? "" : ruserName;
        }

        public void setRuserName(String ruserName) {
            this.ruserName = ruserName;
        }

        public Object getPhotoUrl4() {
            return photoUrl4;
        }

        public void setPhotoUrl4(Object photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public Object getPhotoUrl5() {
            return photoUrl5;
        }

        public void setPhotoUrl5(Object photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public String getHuserName() {
            return huserName == null ? "" : huserName;
        }

        public void setHuserName(String huserName) {
            this.huserName = huserName;
        }

        public Object getPhotoUrl2() {
            return photoUrl2;
        }

        public void setPhotoUrl2(Object photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public Object getPhotoUrl3() {
            return photoUrl3;
        }

        public void setPhotoUrl3(Object photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        /**
         * Returns null when unset, where the getResultCode of ReportInfoBean.DataBean returns an
         * empty String.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getOccurrenceDate() {
            return occurrenceDate;
        }

        public void setOccurrenceDate(long occurrenceDate) {
            this.occurrenceDate = occurrenceDate;
        }

        /**
         * Returns the numeric hdate; 0 means either unset or a stored 0, and hdateStr is not
         * consulted.
         */
        public long getHdate() {
            return hdate;
        }

        public void setHdate(long hdate) {
            this.hdate = hdate;
        }

        public String getOtherUsers() {
            return otherUsers == null ? "" : otherUsers;
        }

        public void setOtherUsers(String otherUsers) {
            this.otherUsers = otherUsers;
        }

        public Object getHresult() {
            return hresult;
        }

        public void setHresult(Object hresult) {
            this.hresult = hresult;
        }

        public Object getPhotoUrl1() {
            return photoUrl1;
        }

        public void setPhotoUrl1(Object photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public int getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(int checkMark) {
            this.checkMark = checkMark;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getHphotoUrl3() {
            return hphotoUrl3;
        }

        public void setHphotoUrl3(Object hphotoUrl3) {
            this.hphotoUrl3 = hphotoUrl3;
        }

        public Object getHphotoUrl1() {
            return hphotoUrl1;
        }

        public void setHphotoUrl1(Object hphotoUrl1) {
            this.hphotoUrl1 = hphotoUrl1;
        }

        public Object getHphotoUrl2() {
            return hphotoUrl2;
        }

        public void setHphotoUrl2(Object hphotoUrl2) {
            this.hphotoUrl2 = hphotoUrl2;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public int getReportType() {
            return reportType;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        /**
         * Returns the Object as stored; code reading it as a long must handle null and check the
         * runtime type first.
         */
        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public Object getHattUrl3() {
            return hattUrl3;
        }

        public void setHattUrl3(Object hattUrl3) {
            this.hattUrl3 = hattUrl3;
        }

        public Object getHattUrl1() {
            return hattUrl1;
        }

        public void setHattUrl1(Object hattUrl1) {
            this.hattUrl1 = hattUrl1;
        }

        public Object getHattUrl2() {
            return hattUrl2;
        }

        public void setHattUrl2(Object hattUrl2) {
            this.hattUrl2 = hattUrl2;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        /**
         * Returns the long sn unchanged, 0 when never set.
         */
        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getHuserId() {
            return huserId == null ? "" : huserId;
        }

        public void setHuserId(String huserId) {
            this.huserId = huserId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public int getRstatus() {
            return rstatus;
        }

        public void setRstatus(int rstatus) {
            this.rstatus = rstatus;
        }

        public String getRuserId() {
            return ruserId == null ? "" : ruserId;
        }

        public void setRuserId(String ruserId) {
            this.ruserId = ruserId;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getOccurrenceDateStr() {
            return occurrenceDateStr == null ? "" : occurrenceDateStr;
        }

        public void setOccurrenceDateStr(String occurrenceDateStr) {
            this.occurrenceDateStr = occurrenceDateStr;
        }

        /**
         * Last accessor of the row; like the other Object getters it returns null when unset.
         */
        public Object getRdate() {
            return rdate;
        }

        public void setRdate(Object rdate) {
            this.rdate = rdate;
        }
    }
}
