/*
 * Holds a paged list reply made of RowsBean records with nineteen fields each, inside the code,
 * data, msg, result, rows and total fields shared with EpRegisterBean. Setters store values as
 * given and getters return them, with no validation or link between fields. In RowsBean, String
 * getters replace null with "", long fields read 0 until set, and the Object fields commInput1,
 * comments and orgId come back raw.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class EscalationBean {

    private long code;
    private Object data;
    /**
     * msg is typed Object and getMsg has no null fallback, so it may return null.
     */
    private Object msg;
    private boolean result;
    /**
     * rows is handed out by reference and is null until setRows is called.
     */
    private List<RowsBean> rows;
    /**
     * total defaults to 0, so a count that was never set cannot be told apart from an empty
     * result.
     */
    private long total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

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
     * Shares its field names with EscalationInfoBean.DataBean, but here commInput1 and comments
     * are Object while there they are String. Values copied from a row into a DataBean may need a
     * cast or conversion.
     */
    public static class RowsBean {

        /**
         * commInput1 and comments are Object with no null guard, so getCommInput1 and getComments
         * may return null and need a check or cast.
         */
        private Object commInput1;
        /**
         * commMark1, commMark2 and commMark3 are long and read 0 until set.
         */
        private long commMark1;
        private long commMark2;
        private long commMark3;
        private Object comments;
        private String hcodeColor;
        private String hcodePicUrl;
        private String naPicUrl;
        /**
         * natDate and natReusltDate are separate long fields, each read and written only through
         * accessors spelled like its name, and each reads 0 until set.
         */
        private long natDate;
        private String natResult;
        private long natReusltDate;
        /**
         * orgId is Object here, unlike the String orgId in EpRegisterBean.RowsBean, and getOrgId
         * returns it unchanged, possibly null.
         */
        private Object orgId;
        private String orgName;
        private String plateNo;
        private long sn;
        private String tcodePicUrl;
        private long updateDate;
        private String userId;
        private String userName;

        public Object getCommInput1() {
            return commInput1;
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

        public Object getComments() {
            return comments;
        }

        public String getHcodeColor() {
            // The String getters from here on return "" for null. For example, an unset
            // hcodePicUrl reads "", so a caller cannot tell an unset value from an empty one.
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

        public void setCommInput1(Object commInput1) {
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

        public void setComments(Object comments) {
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
