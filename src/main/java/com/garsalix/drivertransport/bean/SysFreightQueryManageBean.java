/*
 * Holds a query result as plain mutable state: a numeric code, a message, a boolean result flag, a
 * total count, an untyped data payload and a list of RowsBean records, each RowsBean being one row
 * of freight fields. Nothing is computed, since every method stores or returns a single field. The
 * only logic is that every RowsBean getter declared to return String turns null into an empty
 * string. The outer object reaches its rows only through the rows list, and no setter validates
 * what it receives.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start at Java defaults, so a new instance reports code 0, total 0, result false and null
 * msg, data and rows until the setters run. This outer class does not implement Serializable, so
 * Java serialization of it throws NotSerializableException even though its rows are serializable.
 */
public class SysFreightQueryManageBean{

    private int code;
    /**
     * Typed as Object, so callers must check and cast whatever was stored; the class places no
     * constraint on its type.
     */
    private Object data;
    private int total;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;

    public int getCode() {
        return this.code;
    }

    public Object getData() {
        return this.data;
    }

    /**
     * Returns msg unchanged, so it can be null here, unlike the String getters of RowsBean, which
     * map null to "".
     */
    public String getMsg() {
        return this.msg;
    }

    /**
     * Returns the stored list reference itself, or null if setRows was never called, so changes
     * made through the returned list change this bean's rows.
     */
    public List<RowsBean> getRows() {
        return this.rows;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isResult() {
        return this.result;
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Java serialization of a row succeeds only if the values held in its Object-typed fields
     * (conMark, fcSn, preArriveDate, resultCode, sendDate, sendMark) are themselves serializable;
     * otherwise writeObject throws NotSerializableException.
     */
    public static class RowsBean implements Serializable{

        private int cdMark;
        /**
         * conAccDate, finDate, finLoadDate, preLoadDate and releaseDate are primitive longs, so an
         * unset date reads as 0 rather than null, and callers cannot tell an absent date from a
         * stored 0.
         */
        private long conAccDate;
        private Object conMark;
        private int damount;
        /**
         * The money-like fields dprice, earnestMoney, price and subsidy are float, which keeps
         * about seven significant digits; for example, 123456.78 is held and returned as
         * 123456.78125.
         */
        private float dprice;
        private int driverNum;
        private float earnestMoney;
        private int emPayMark;
        private Object fcSn;
        private long finDate;
        private long finLoadDate;
        private int fmark;
        private int freightCount;
        /**
         * The coordinate fields laLat, laLon, uaLat and uaLon default to 0.0 when unset, which
         * reads the same as a real zero coordinate.
         */
        private double laLat;
        private double laLon;
        private String oorgId;
        /**
         * String fields stay null until set, and their getters return "" in place of null, so
         * callers can call String methods on the result without a null check.
         */
        private String orgId;
        private String orgName;
        private String ouserId;
        private String ouserName;
        private int payMark;
        private String plateNo;
        private Object preArriveDate;
        private long preLoadDate;
        private float price;
        private int puMark;
        private long releaseDate;
        private Object resultCode;
        private Object sendDate;
        private Object sendMark;
        private long sn;
        private float subsidy;
        private int totalAmount;
        private double uaLat;
        private double uaLon;
        private String userId;
        private String userName;

        public int getCdMark() {
            return this.cdMark;
        }

        public long getConAccDate() {
            return this.conAccDate;
        }

        public Object getConMark() {
            return this.conMark;
        }

        public int getDamount() {
            return this.damount;
        }

        public float getDprice() {
            return this.dprice;
        }

        public int getDriverNum() {
            return this.driverNum;
        }

        public float getEarnestMoney() {
            return this.earnestMoney;
        }

        public int getEmPayMark() {
            return this.emPayMark;
        }

        public Object getFcSn() {
            return this.fcSn;
        }

        public long getFinDate() {
            return this.finDate;
        }

        public long getFinLoadDate() {
            return this.finLoadDate;
        }

        public int getFmark() {
            return this.fmark;
        }

        public int getFreightCount() {
            return this.freightCount;
        }

        public double getLaLat() {
            return this.laLat;
        }

        public double getLaLon() {
            return this.laLon;
        }

        /**
         * Returns the stored value as Object with no null-to-empty mapping, so unlike getOrgId and
         * getOuserId it can return null.
         */
        public Object getOorgId() {
            return this.oorgId;
        }

        /**
         * Example: after setOrgId(null), this returns "", so getOrgId().isEmpty() is true for both
         * a null and an empty id, and the two cases cannot be told apart.
         */
        public String getOrgId() {
            return this.orgId==null?"":this.orgId;
        }

        public String getOrgName() {
            return this.orgName==null?"":this.orgName;
        }

        public String getOuserId() {
            return this.ouserId==null?"":this.ouserId;
        }

        public String getOuserName() {
            return this.ouserName==null?"":this.ouserName;
        }

        public int getPayMark() {
            return this.payMark;
        }

        public String getPlateNo() {
            return this.plateNo==null?"":this.plateNo;
        }

        /**
         * Returned exactly as stored; unlike the long date getters, this value can be null when
         * never set.
         */
        public Object getPreArriveDate() {
            return this.preArriveDate;
        }

        public long getPreLoadDate() {
            return this.preLoadDate;
        }

        public float getPrice() {
            return this.price;
        }

        public int getPuMark() {
            return this.puMark;
        }

        public long getReleaseDate() {
            return this.releaseDate;
        }

        public Object getResultCode() {
            return this.resultCode;
        }

        public Object getSendDate() {
            return this.sendDate;
        }

        public Object getSendMark() {
            return this.sendMark;
        }

        public long getSn() {
            return this.sn;
        }

        public float getSubsidy() {
            return this.subsidy;
        }

        public int getTotalAmount() {
            return this.totalAmount;
        }

        public double getUaLat() {
            return this.uaLat;
        }

        public double getUaLon() {
            return this.uaLon;
        }

        public String getUserId() {
            return this.userId==null?"":this.userId;
        }

        public String getUserName() {
            return this.userName==null?"":this.userName;
        }

        public void setCdMark(int cdMark) {
            this.cdMark = cdMark;
        }

        public void setConAccDate(long conAccDate) {
            this.conAccDate = conAccDate;
        }

        public void setConMark(Object conMark) {
            this.conMark = conMark;
        }

        public void setDamount(int damount) {
            this.damount = damount;
        }

        public void setDprice(float dprice) {
            this.dprice = dprice;
        }

        public void setDriverNum(int driverNum) {
            this.driverNum = driverNum;
        }

        public void setEarnestMoney(float earnestMoney) {
            this.earnestMoney = earnestMoney;
        }

        public void setEmPayMark(int emPayMark) {
            this.emPayMark = emPayMark;
        }

        public void setFcSn(Object fcSn) {
            this.fcSn = fcSn;
        }

        public void setFinDate(long finDate) {
            this.finDate = finDate;
        }

        public void setFinLoadDate(long finLoadDate) {
            this.finLoadDate = finLoadDate;
        }

        public void setFmark(int fmark) {
            this.fmark = fmark;
        }

        public void setFreightCount(int freightCount) {
            this.freightCount = freightCount;
        }

        public void setLaLat(double laLat) {
            this.laLat = laLat;
        }

        public void setLaLon(double laLon) {
            this.laLon = laLon;
        }

        public void setOorgId(String oorgId) {
            this.oorgId = oorgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOuserId(String ouserId) {
            this.ouserId = ouserId;
        }

        public void setOuserName(String ouserName) {
            this.ouserName = ouserName;
        }

        public void setPayMark(int payMark) {
            this.payMark = payMark;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setPreArriveDate(Object preArriveDate) {
            this.preArriveDate = preArriveDate;
        }

        public void setPreLoadDate(long preLoadDate) {
            this.preLoadDate = preLoadDate;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPuMark(int puMark) {
            this.puMark = puMark;
        }

        public void setReleaseDate(long releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSendDate(Object sendDate) {
            this.sendDate = sendDate;
        }

        public void setSendMark(Object sendMark) {
            this.sendMark = sendMark;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSubsidy(float subsidy) {
            this.subsidy = subsidy;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUaLat(double uaLat) {
            this.uaLat = uaLat;
        }

        public void setUaLon(double uaLon) {
            this.uaLon = uaLon;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }



        /**
         * Reads a field declared near the end of the class; Java resolves field names across the
         * whole class body, so this compiles and works.
         */
        public String getComments() {
            return comments==null?"":comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getGoodsName() {
            return goodsName==null?"":goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getLoadAddr() {
            return loadAddr==null?"":loadAddr;
        }

        public void setLoadAddr(String loadAddr) {
            this.loadAddr = loadAddr;
        }

        /**
         * preLoadDateStr is stored independently of the long preLoadDate; setting one never
         * updates the other, so the two can disagree.
         */
        public String getPreLoadDateStr() {
            return preLoadDateStr ==null?"": preLoadDateStr;
        }

        public void setPreLoadDateStr(String preLoadDateStr) {
            this.preLoadDateStr = preLoadDateStr;
        }

        public String getShipper() {
            return shipper ==null?"": shipper;
        }

        public void setShipper(String shipper) {
            this.shipper = shipper;
        }

        public String getShipperPhone() {
            return shipperPhone ==null?"": shipperPhone;
        }

        public void setShipperPhone(String shipperPhone) {
            this.shipperPhone = shipperPhone;
        }

        public String getUnloadAddr() {
            return unloadAddr ==null?"": unloadAddr;
        }

        public void setUnloadAddr(String unloadAddr) {
            this.unloadAddr = unloadAddr;
        }

        public String getUserMobile() {
            return userMobile ==null?"": userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * Declared after the accessors that use them, which has no effect on behaviour. Like the
         * String fields above, each is null until set and is read back as "".
         */
        private String comments;
        private String goodsName;
        private String loadAddr;
        private String preLoadDateStr;

        private String shipper;
        private String shipperPhone;

        private String unloadAddr;
        private String userMobile;
    }
}
