/*
 * Holds a paged list result: an untyped data slot, an int code, an int total, a message, a success
 * flag and a list of RowsBean records. Each record is a flat set of fields that mixes Strings,
 * Objects and primitives of different widths for similar kinds of values, with plain getters and
 * setters and no cross-field logic. Only three getters, for orgName, shipperPhone and shipper,
 * replace null with an empty string. The other String getters and all Object getters can return
 * null. The outer total is set on its own, so it may differ from rows.size().
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysFreightQueryBean {

    /**
     * data : null
     * code : 0
     * rows : [{"ouserName":null,"sn":4,"orgId":"1","comments":"","unloadAddr":"全国","userId":null,"userMobile":null,"conAccDate":null,
     * "finDate":null,"emPayMark":1,"preLoadDate":1575432000000,"fmark":1,"goodsName":"gdfgdfg","driverNum":null,"orgName":null,"plateNo":null,
     * "uaLon":1.1,"resultCode":null,"laLon":1.1,"uaLat":1.1,"conMark":0,"ouserId":"1_1","totalAmount":2500200,"cdMark":0,"loadAddr":"全国",
     * "fcSn":null,"dprice":100,"damount":25002,"preArriveDate":null,"userName":null,"payMark":1,"earnestMoney":1.1,"laLat":1.1,
     * "freightCount":250020,"releaseDate":1575448333000,"price":10,"subsidy":78,"shipperPhone":"","puMark":0,"shipper":""}]
     * total : 120
     * msg :
     * result : false
     */

    private Object data;
    private int code;
    /**
     * total is an int, so an unset value reads as 0, and nothing here ties it to the number of
     * rows in the list.
     */
    private int total;
    /**
     * getMsg() returns msg as stored, so it can be null.
     */
    private String msg;
    private boolean result;
    private List<RowsBean> rows;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<RowsBean> getRows() {
        // Returns the list reference held by the bean, possibly null, so changes made to it are
        // visible through this bean.
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record. The fields typed Object (userId, userMobile, conAccDate, finDate, plateNo,
     * driverNum, fcSn, preArriveDate, userName, ouserName, resultCode) take any value. Similar
     * fields elsewhere in this record are primitives, so preLoadDate is a long defaulting to 0
     * while conAccDate may be null or of any type.
     */
    public static class RowsBean {
        /**
         * ouserName : null
         * sn : 4
         * orgId : 1
         * comments :
         * unloadAddr : 全国
         * userId : null
         * userMobile : null
         * conAccDate : null
         * finDate : null
         * emPayMark : 1
         * preLoadDate : 1575432000000
         * fmark : 1
         * goodsName : gdfgdfg
         * driverNum : null
         * orgName : null
         * plateNo : null
         * uaLon : 1.1
         * resultCode : null
         * laLon : 1.1
         * uaLat : 1.1
         * conMark : 0
         * ouserId : 1_1
         * totalAmount : 2500200
         * cdMark : 0
         * loadAddr : 全国
         * fcSn : null
         * dprice : 100.0
         * damount : 25002.0
         * preArriveDate : null
         * userName : null
         * payMark : 1
         * earnestMoney : 1.1
         * laLat : 1.1
         * freightCount : 250020
         * releaseDate : 1575448333000
         * price : 10.0
         * subsidy : 78
         * shipperPhone :
         * puMark : 0
         * shipper :
         */

        private Object ouserName;
        private long sn;
        private String orgId;
        private String comments;
        private String unloadAddr;
        private Object userId;
        private Object userMobile;
        private Object conAccDate;
        private Object finDate;
        /**
         * emPayMark, fmark, conMark, cdMark, payMark and puMark are ints that start at 0, and no
         * method here restricts their values.
         */
        private int emPayMark;
        private long preLoadDate;
        private int fmark;
        private String goodsName;
        private Object driverNum;
        private String orgName;
        private Object plateNo;
        /**
         * Coordinates are doubles, but the amounts below mix float and int, so similar quantities
         * carry different precision depending on the field.
         */
        private double uaLon;
        private Object resultCode;
        private double laLon;
        private double uaLat;
        private int conMark;
        private String ouserId;
        /**
         * totalAmount, damount, freightCount and subsidy are ints, so they hold whole numbers
         * only, and the largest value the setters accept is 2,147,483,647.
         */
        private int totalAmount;
        private int cdMark;
        private String loadAddr;
        private Object fcSn;
        /**
         * dprice, price and earnestMoney are floats, which keep about seven significant digits.
         * For example, 1.1f widened to double reads as 1.100000023841858, so take care when
         * comparing them with double values.
         */
        private float dprice;
        private int damount;
        private Object preArriveDate;
        private Object userName;
        private int payMark;
        private float earnestMoney;
        private double laLat;
        private int freightCount;
        /**
         * releaseDate and preLoadDate are longs that read as 0 when never set, whereas
         * preArriveDate, conAccDate and finDate are Objects that read as null.
         */
        private long releaseDate;
        private float price;
        private int subsidy;
        private String shipperPhone;
        private int puMark;
        private String shipper;

        public Object getOuserName() {
            return ouserName;
        }

        public void setOuserName(Object ouserName) {
            this.ouserName = ouserName;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getOrgId() {
            // Returns orgId as stored, null included, unlike getOrgName below, which substitutes
            // an empty string.
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getUnloadAddr() {
            return unloadAddr;
        }

        public void setUnloadAddr(String unloadAddr) {
            this.unloadAddr = unloadAddr;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getConAccDate() {
            return conAccDate;
        }

        public void setConAccDate(Object conAccDate) {
            this.conAccDate = conAccDate;
        }

        public Object getFinDate() {
            return finDate;
        }

        public void setFinDate(Object finDate) {
            this.finDate = finDate;
        }

        public int getEmPayMark() {
            return emPayMark;
        }

        public void setEmPayMark(int emPayMark) {
            this.emPayMark = emPayMark;
        }

        public long getPreLoadDate() {
            return preLoadDate;
        }

        public void setPreLoadDate(long preLoadDate) {
            this.preLoadDate = preLoadDate;
        }

        public int getFmark() {
            return fmark;
        }

        public void setFmark(int fmark) {
            this.fmark = fmark;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getDriverNum() {
            return driverNum;
        }

        public void setDriverNum(Object driverNum) {
            this.driverNum = driverNum;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getPlateNo() {
            // plateNo is Object in this record, so callers must check its type before treating it
            // as text.
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        public double getUaLon() {
            return uaLon;
        }

        public void setUaLon(double uaLon) {
            this.uaLon = uaLon;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public double getLaLon() {
            return laLon;
        }

        public void setLaLon(double laLon) {
            this.laLon = laLon;
        }

        public double getUaLat() {
            return uaLat;
        }

        public void setUaLat(double uaLat) {
            this.uaLat = uaLat;
        }

        public int getConMark() {
            return conMark;
        }

        public void setConMark(int conMark) {
            this.conMark = conMark;
        }

        public String getOuserId() {
            return ouserId;
        }

        public void setOuserId(String ouserId) {
            this.ouserId = ouserId;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getCdMark() {
            return cdMark;
        }

        public void setCdMark(int cdMark) {
            this.cdMark = cdMark;
        }

        public String getLoadAddr() {
            return loadAddr;
        }

        public void setLoadAddr(String loadAddr) {
            this.loadAddr = loadAddr;
        }

        public Object getFcSn() {
            return fcSn;
        }

        public void setFcSn(Object fcSn) {
            this.fcSn = fcSn;
        }

        public float getDprice() {
            return dprice;
        }

        public void setDprice(float dprice) {
            this.dprice = dprice;
        }

        public int getDamount() {
            return damount;
        }

        public void setDamount(int damount) {
            this.damount = damount;
        }

        public Object getPreArriveDate() {
            return preArriveDate;
        }

        public void setPreArriveDate(Object preArriveDate) {
            this.preArriveDate = preArriveDate;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public int getPayMark() {
            return payMark;
        }

        public void setPayMark(int payMark) {
            this.payMark = payMark;
        }

        public float getEarnestMoney() {
            return earnestMoney;
        }

        public void setEarnestMoney(float earnestMoney) {
            this.earnestMoney = earnestMoney;
        }

        public double getLaLat() {
            return laLat;
        }

        public void setLaLat(double laLat) {
            this.laLat = laLat;
        }

        public int getFreightCount() {
            return freightCount;
        }

        public void setFreightCount(int freightCount) {
            this.freightCount = freightCount;
        }

        public long getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(long releaseDate) {
            this.releaseDate = releaseDate;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(int subsidy) {
            this.subsidy = subsidy;
        }

        public String getShipperPhone() {
            return shipperPhone == null ? "" : shipperPhone;
        }

        public void setShipperPhone(String shipperPhone) {
            this.shipperPhone = shipperPhone;
        }

        public int getPuMark() {
            return puMark;
        }

        public void setPuMark(int puMark) {
            this.puMark = puMark;
        }

        public String getShipper() {
            // shipper, like shipperPhone, reads as "" rather than null, so an empty result cannot
            // tell an unset value from a blank one.
            return shipper == null ? "" : shipper;
        }

        public void setShipper(String shipper) {
            this.shipper = shipper;
        }
    }
}
