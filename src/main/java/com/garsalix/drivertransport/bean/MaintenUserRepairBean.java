/*
 * Holds a response whose DataBean describes one record. The record covers the organisation, plate
 * number, template name, a date string, a description, the users involved, a signature picture
 * URL, totals for amount and hours, and a finish mark. Every String getter in DataBean returns ""
 * for null, so display code can use them directly, while the Object getters for resultCode and
 * uriuList may return null or any type. At the top level, total and rows are untyped Object slots,
 * and getMsg is the only top-level getter that replaces null.
 */
package com.garsalix.drivertransport.bean;

public class MaintenUserRepairBean {

    private Object total;
    private Object rows;
    private String msg;
    private long code;
    private boolean result;
    /**
     * Null until setData is called; getData does not create a default, so callers must check it
     * before reading any field.
     */
    private DataBean data;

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

    public static class DataBean {

        /**
         * creationDate and updateDate are longs that default to 0 when never set, while repairYmd
         * carries a date as a String; none of them is derived from another.
         */
        private long creationDate;
        private String orgName;
        private long updateDate;
        private Object resultCode;
        private String plateNo;
        private String orgId;
        /**
         * uriuList is an Object, not a typed list, so a caller must check its runtime type before
         * iterating over it.
         */
        private Object uriuList;
        /**
         * totalHour and totalAmount are doubles, so fractional values such as 1.5 hours are kept,
         * but decimal amounts are binary approximations; round before showing money.
         */
        private double totalHour;
        private String userId;
        private double totalAmount;
        private String repairUserId;
        private String repairTempName;
        private String repairYmd;
        /**
         * vid is a String here and its getter gives "" for null, unlike the Object vId in
         * MainTenanceBean.
         */
        private String vid;
        private String repairDesc;
        private String userName;
        /**
         * finishMark is a long that reads 0 when unset; this class does not restrict it to
         * particular values.
         */
        private long finishMark;
        private long sn;
        private String repairUserName;
        private String signPicUrl;

        public long getCreationDate() {
            return creationDate;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public String getRepairDesc() {
            return repairDesc == null ? "" : repairDesc;
        }

        public String getRepairTempName() {
            return repairTempName == null ? "" : repairTempName;
        }

        public String getRepairUserId() {
            return repairUserId == null ? "" : repairUserId;
        }

        public String getRepairUserName() {
            return repairUserName == null ? "" : repairUserName;
        }

        public String getRepairYmd() {
            return repairYmd == null ? "" : repairYmd;
        }

        public Object getResultCode() {
            return resultCode;
        }

        /**
         * Returns "" when signPicUrl is null, so checking for an empty string is how to tell that
         * no signature URL was set.
         */
        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getTotalHour() {
            return totalHour;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public Object getUriuList() {
            return uriuList;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getVid() {
            return vid == null ? "" : vid;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setRepairDesc(String repairDesc) {
            this.repairDesc = repairDesc;
        }

        public void setRepairTempName(String repairTempName) {
            this.repairTempName = repairTempName;
        }

        public void setRepairUserId(String repairUserId) {
            this.repairUserId = repairUserId;
        }

        public void setRepairUserName(String repairUserName) {
            this.repairUserName = repairUserName;
        }

        public void setRepairYmd(String repairYmd) {
            this.repairYmd = repairYmd;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalHour(double totalHour) {
            this.totalHour = totalHour;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUriuList(Object uriuList) {
            this.uriuList = uriuList;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }
    }
}
