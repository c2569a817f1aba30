/*
 * Holds a single-record result whose data slot is a typed DataBean rather than a list, while rows
 * and total stay untyped Objects and msg is returned as stored. DataBean carries one record: load
 * and unload coordinates and addresses, several ids, int status fields, prices and amounts as
 * doubles, and times as longs. Its String getters replace null with an empty string. Its
 * primitives fall back to 0 when never set, so an unset time reads as 0 and an unset coordinate
 * reads as 0.0. Apart from those substitutions each getter returns its own field, and no method
 * computes or checks one value from another.
 */
package com.garsalix.drivertransport.bean;

public class SysFreightFindBean {


    /**
     * data : {"conAccDate":1575512648633,"uaLat":0,"loadAddr":"","oorgId":null,"fcSn":1245186,
     * "laLon":0,"unloadAddr":"","ouserId":"1_1","puMark":1,"userId":"2_1","plateNo":"鲁A12345","sn":6,"goodsName":"平板","resultCode":null,
     * "fmark":3,"uaLon":0,"cdMark":0,"laLat":0,"finLoadDate":1575513054360,"ouserName":null,"orgId":"1","finDate":null,"totalAmount":2500000,
     * "freightCount":100,"userName":"","dprice":1200,"preArriveDate":1575432000000,"orgName":null,"preLoadDate":1575432000000,"price":100,
     * "damount":20000,"releaseDate":1575512375693}
     * code : 0
     * rows : null
     * total : null
     * msg : null
     * result : false
     */

    private DataBean data;
    private int code;
    /**
     * rows and total are Object, so they come back as whatever was set, or null when never set.
     */
    private Object rows;
    private Object total;
    /**
     * msg gets no null-to-empty substitution in this bean, so getMsg() can return null.
     */
    private String msg;
    private boolean result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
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

    /**
     * One record. The Object-typed fields (oorgId, resultCode, ouserName, orgName) accept any
     * value or null. The rest are primitives or Strings, so their setters need exactly that type.
     */
    public static class DataBean {
        /**
         * conAccDate : 1575512648633
         * uaLat : 0.0
         * loadAddr :
         * oorgId : null
         * fcSn : 1245186
         * laLon : 0.0
         * unloadAddr :
         * ouserId : 1_1
         * puMark : 1
         * userId : 2_1
         * plateNo : 鲁A12345
         * sn : 6
         * goodsName : 平板
         * resultCode : null
         * fmark : 3
         * uaLon : 0.0
         * cdMark : 0
         * laLat : 0.0
         * finLoadDate : 1575513054360
         * ouserName : null
         * orgId : 1
         * finDate : null
         * totalAmount : 2500000
         * freightCount : 100
         * userName:
         * dprice : 1200.0
         * preArriveDate : 1575432000000
         * orgName : null
         * preLoadDate : 1575432000000
         * price : 100.0
         * damount : 20000.0
         * releaseDate : 1575512375693
         */

        private long conAccDate;
        /**
         * Coordinates are doubles defaulting to 0.0, so a caller cannot tell an unset position
         * from one that really is 0.0.
         */
        private double uaLat;
        private String loadAddr;
        private Object oorgId;
        private long fcSn;
        private double laLon;
        private String unloadAddr;
        private String ouserId;
        private int puMark;
        private String userId;
        private String plateNo;
        private long sn;
        private String goodsName;
        private Object resultCode;
        private int fmark;
        private double uaLon;
        private int cdMark;
        private double laLat;
        private long finLoadDate;
        private Object ouserName;
        private String orgId;
        /**
         * finDate is a primitive long, so it cannot hold null; when never set it reads as 0, the
         * same as the other time fields.
         */
        private long finDate;
        /**
         * totalAmount, dprice, price, damount and subsidy are doubles, and sums of them can carry
         * binary rounding. For example, 0.1 + 0.2 gives 0.30000000000000004, so compare or format
         * these values with rounding in mind.
         */
        private double totalAmount;
        private int freightCount;
        private String userName;
        private double dprice;
        private long preArriveDate;
        private Object orgName;
        private long preLoadDate;
        private double price;
        private double damount;
        private long releaseDate;
        /**
         * subsidy has its getter and setter placed right after it, ahead of the other accessors,
         * and behaves like them, returning 0.0 when never set.
         */
        private double subsidy;
        public double getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(double subsidy) {
            this.subsidy = subsidy;
        }

        /**
         * Declared to return Object while the field is a long, so the value is autoboxed to a
         * Long. A caller doing arithmetic must cast it back, for example (Long) getConAccDate(),
         * whereas setConAccDate still takes a plain long.
         */
        public Object getConAccDate() {
            return conAccDate;
        }

        public void setConAccDate(long conAccDate) {
            this.conAccDate = conAccDate;
        }

        public double getUaLat() {
            return uaLat;
        }

        public void setUaLat(double uaLat) {
            this.uaLat = uaLat;
        }

        public String getLoadAddr() {
            // Returns "" for a null address, so concatenation and String calls never see null.
            // Every String getter in this record uses the same substitution: loadAddr, unloadAddr,
            // ouserId, userId, plateNo, goodsName, orgId and userName.
            return loadAddr == null ? "" : loadAddr;
        }

        public void setLoadAddr(String loadAddr) {
            this.loadAddr = loadAddr;
        }

        public Object getOorgId() {
            return oorgId;
        }

        public void setOorgId(Object oorgId) {
            this.oorgId = oorgId;
        }

        public long getFcSn() {
            return fcSn;
        }

        public void setFcSn(long fcSn) {
            this.fcSn = fcSn;
        }

        public double getLaLon() {
            return laLon;
        }

        public void setLaLon(double laLon) {
            this.laLon = laLon;
        }

        public String getUnloadAddr() {
            return unloadAddr == null ? "" : unloadAddr;
        }

        public void setUnloadAddr(String unloadAddr) {
            this.unloadAddr = unloadAddr;
        }

        public String getOuserId() {
            return ouserId == null ? "" : ouserId;
        }

        public void setOuserId(String ouserId) {
            this.ouserId = ouserId;
        }

        public int getPuMark() {
            return puMark;
        }

        public void setPuMark(int puMark) {
            this.puMark = puMark;
        }

        public String getUserId() {
            // userId and ouserId are Strings rather than numbers, so compare them with equals, not
            // ==.
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public int getFmark() {
            return fmark;
        }

        public void setFmark(int fmark) {
            this.fmark = fmark;
        }

        public double getUaLon() {
            return uaLon;
        }

        public void setUaLon(double uaLon) {
            this.uaLon = uaLon;
        }

        public int getCdMark() {
            return cdMark;
        }

        public void setCdMark(int cdMark) {
            this.cdMark = cdMark;
        }

        public double getLaLat() {
            return laLat;
        }

        public void setLaLat(double laLat) {
            this.laLat = laLat;
        }

        public long getFinLoadDate() {
            // Times are primitive longs, so one that was never set reads as 0; test for 0 to
            // detect that case.
            return finLoadDate;
        }

        public void setFinLoadDate(long finLoadDate) {
            this.finLoadDate = finLoadDate;
        }

        public Object getOuserName() {
            return ouserName;
        }

        public void setOuserName(Object ouserName) {
            this.ouserName = ouserName;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public long getFinDate() {
            return finDate;
        }

        public void setFinDate(long finDate) {
            this.finDate = finDate;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getFreightCount() {
            // freightCount is an int, unlike the double amounts, so it holds whole numbers only,
            // up to 2,147,483,647.
            return freightCount;
        }

        public void setFreightCount(int freightCount) {
            this.freightCount = freightCount;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public double getDprice() {
            return dprice;
        }

        public void setDprice(double dprice) {
            this.dprice = dprice;
        }

        public long getPreArriveDate() {
            return preArriveDate;
        }

        public void setPreArriveDate(long preArriveDate) {
            this.preArriveDate = preArriveDate;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public long getPreLoadDate() {
            return preLoadDate;
        }

        public void setPreLoadDate(long preLoadDate) {
            this.preLoadDate = preLoadDate;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDamount() {
            return damount;
        }

        public void setDamount(double damount) {
            this.damount = damount;
        }

        public long getReleaseDate() {
            // Returns the raw long as stored, 0 when never set; unlike getConAccDate it needs no
            // cast.
            return releaseDate;
        }

        public void setReleaseDate(long releaseDate) {
            this.releaseDate = releaseDate;
        }
    }
}
