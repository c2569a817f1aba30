/*
 * Holds a paged list reply: a status code, a result flag, untyped data and msg, a total count and
 * a list of RowsBean records. Each value goes in through its setter and comes back through its
 * getter, with no checks or links between fields. RowsBean getters turn a null String into "".
 * Long fields read 0 until set. The outer Object and List fields come back exactly as stored, so
 * they may be null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class EpRegisterBean {

    /**
     * code and total default to 0 until set, so a value that was never set reads the same as a
     * real zero.
     */
    private long code;
    /**
     * data and msg are typed Object and have no null guard, so getMsg can return null here, unlike
     * the String getMsg in EpRegisterInfoBean. Callers must check or cast before use.
     */
    private Object data;
    private Object msg;
    private boolean result;
    /**
     * getRows hands out this same list, not a copy, so adding to or clearing it changes the bean.
     * It stays null until setRows is called, so check for null before iterating.
     */
    private List<RowsBean> rows;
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

    /**
     * result defaults to false, so a bean whose result was never set reads as false.
     */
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
     * Has the same seventeen field names and types as EpRegisterInfoBean.DataBean but no shared
     * supertype, so turning a row into a DataBean means copying each field by hand.
     */
    public static class RowsBean {

        private String adId;
        private String adName;
        private String areaAd;
        private String areaAdId;
        private long ftId;
        private String idcNo;
        /**
         * inDate, outDate, returnDate and updateDate are plain long values with no null form, so a
         * date that was never set reads as 0.
         */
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
            // Each String getter in RowsBean returns "" for null. For example, a row whose adId
            // was never set, or was set to null, yields "". Through the getters an unset value and
            // a real empty string look the same.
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
