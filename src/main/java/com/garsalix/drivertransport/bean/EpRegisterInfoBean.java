/*
 * Holds a single-record reply with the same code, msg, result, rows and total fields as the list
 * replies. Here data is typed as a DataBean, and rows and total are left untyped. Values pass
 * through setters and getters unchanged, except that getMsg and the DataBean String getters
 * replace null with "". Callers reach the record through getData, which is null until setData
 * runs, and then read it through the DataBean getters.
 */
package com.garsalix.drivertransport.bean;

public class EpRegisterInfoBean {

    private long code;
    /**
     * data is null until setData is called, so getData().getPlateNo() needs a null check on
     * getData first.
     */
    private DataBean data;
    /**
     * msg is a String here and getMsg returns "" for null, so a bean with msg unset gives an empty
     * message rather than null.
     */
    private String msg;
    private boolean result;
    /**
     * rows and total are typed Object and are returned as stored, possibly null. Unlike in
     * EpRegisterBean, total is not a long, so it needs a cast before use as a number.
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
     * Mirrors EpRegisterBean.RowsBean field for field but is a separate class, so a field added to
     * one does not appear in the other.
     */
    public static class DataBean {

        private String adId;
        private String adName;
        private String areaAd;
        private String areaAdId;
        /**
         * ftId and sn, like the date fields below, are long and read 0 when never set.
         */
        private long ftId;
        private String idcNo;
        private long inDate;
        private String orgId;
        private String orgName;
        private long outDate;
        private String plateNo;
        private long returnDate;
        private long sn;
        private String subdistrict;
        private long updateDate;
        private String userId;
        private String userName;

        public String getAdId() {
            // As in the list row, null Strings read as "". Setting adId to null and reading it
            // back yields "", not null.
            return null == adId ? "" : adId;
        }

        public String getAdName() {
            return null == adName ? "" : adName;
        }

        public String getAreaAd() {
            return null == areaAd ? "" : areaAd;
        }

        public String getAreaAdId() {
            return null == areaAdId ? "" : areaAdId;
        }

        public long getFtId() {
            return ftId;
        }

        public String getIdcNo() {
            return null == idcNo ? "" : idcNo;
        }

        public long getInDate() {
            return inDate;
        }

        public String getOrgId() {
            return null == orgId ? "" : orgId;
        }

        public String getOrgName() {
            return null == orgName ? "" : orgName;
        }

        public long getOutDate() {
            return outDate;
        }

        public String getPlateNo() {
            return null == plateNo ? "" : plateNo;
        }

        public long getReturnDate() {
            return returnDate;
        }

        public long getSn() {
            return sn;
        }

        public String getSubdistrict() {
            return null == subdistrict ? "" : subdistrict;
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

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setAreaAd(String areaAd) {
            this.areaAd = areaAd;
        }

        public void setAreaAdId(String areaAdId) {
            this.areaAdId = areaAdId;
        }

        public void setFtId(long ftId) {
            this.ftId = ftId;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public void setInDate(long inDate) {
            this.inDate = inDate;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOutDate(long outDate) {
            this.outDate = outDate;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setReturnDate(long returnDate) {
            this.returnDate = returnDate;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSubdistrict(String subdistrict) {
            this.subdistrict = subdistrict;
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
