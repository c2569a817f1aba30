/*
 * Holds one response about an organisation's account: a status code, a message, a result flag,
 * loosely typed total and rows values, and a DataBean that carries the account fields. The getters
 * return exactly what the setters stored, except getMsg, which turns null into an empty string.
 * DataBean mixes three kinds of field. Primitive long and double fields read 0 when unset. Object
 * fields stay null until set and must be type-checked. One boxed Double can be null. No method
 * here computes, checks or relates any of the values.
 */
package com.garsalix.drivertransport.bean;

public class OrgAccountInfoBean {
    private long code;
    /**
     * Null until setData is called; callers reading nested account values should guard against
     * that first.
     */
    private DataBean data;
    private String msg;
    /**
     * Typed Object here, unlike the long total in NoticeBirthDayBean, so it can be null or any
     * type and needs a check before use.
     */
    private Object total;
    /**
     * Typed Object rather than a list, so the holder gives no element type; a caller must inspect
     * the value and cast it.
     */
    private Object rows;
    private boolean result;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns an empty string for a null message, so callers can compare or show it without a null
     * check.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built on its own; it groups the account fields carried in the
     * outer data field.
     */
    public static class DataBean {
        /**
         * This field and the other date-named fields are longs, so each reads 0 when unset; their
         * unit or encoding is not fixed by this class.
         */
        private long abeginDate;
        private Object adId;
        private Object adName;
        private long admintFreeMark;
        private long aendDate;
        private long atFeeType;
        /**
         * Boxed Double, unlike the primitive balance below: getAtPrice can return null, and
         * unboxing it, as in double p = getAtPrice(), throws NullPointerException when no value
         * was set.
         */
        private Double atPrice;
        /**
         * Primitive double, so it reads 0.0 when unset; being binary floating point, sums of such
         * values can carry rounding error, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double balance;
        private long ccMark;
        private long chBeginDate;
        private long chEndDate;
        private long dpcBeginDate;
        private long dpcEndDate;
        private long dpcMark;
        private long ebeginDate;
        private long eeFeeType;
        private long eendDate;
        private long endDate;
        private long examFreeMark;
        private long feeType;
        private Object ftName;
        private long lmFeeType;
        private long mtIndvPayWay;
        /**
         * mtPrice and vtPrice are longs, while pjtPrice is Object and atPrice is Double, so the
         * price fields here differ in type and in null handling and need separate treatment.
         */
        private long mtPrice;
        private long mtPriceMark;
        private Object oorgId;
        private Object orgId;
        private Object orgName;
        private Object ouserId;
        private long pjtFreeMark;
        private long pjtNo;
        /**
         * Typed Object, so unlike the long price fields it may be null or of any type and must be
         * checked before any arithmetic.
         */
        private Object pjtPrice;
        private long pjtPriceMark;
        private long rebate;
        private Object resultCode;
        private long smsNo;
        private long unuseChNo;
        private long useChNo;
        private Object utchSn;
        private long vtPrice;
        private long vtPriceMark;

        public long getAbeginDate() {
            return abeginDate;
        }

        public void setAbeginDate(long abeginDate) {
            this.abeginDate = abeginDate;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public long getAdmintFreeMark() {
            return admintFreeMark;
        }

        public void setAdmintFreeMark(long admintFreeMark) {
            this.admintFreeMark = admintFreeMark;
        }

        public long getAendDate() {
            return aendDate;
        }

        public void setAendDate(long aendDate) {
            this.aendDate = aendDate;
        }

        public long getAtFeeType() {
            return atFeeType;
        }

        public void setAtFeeType(long atFeeType) {
            this.atFeeType = atFeeType;
        }

        /**
         * Hands back the stored boxed value, which is null when never set; check it before
         * unboxing or doing arithmetic.
         */
        public Double getAtPrice() {
            return atPrice;
        }

        public void setAtPrice(Double atPrice) {
            this.atPrice = atPrice;
        }

        /**
         * Never null, because the field is primitive; an unset balance and a zero balance both
         * return 0.0.
         */
        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public long getCcMark() {
            return ccMark;
        }

        public void setCcMark(long ccMark) {
            this.ccMark = ccMark;
        }

        public long getChBeginDate() {
            return chBeginDate;
        }

        public void setChBeginDate(long chBeginDate) {
            this.chBeginDate = chBeginDate;
        }

        public long getChEndDate() {
            return chEndDate;
        }

        public void setChEndDate(long chEndDate) {
            this.chEndDate = chEndDate;
        }

        public long getDpcBeginDate() {
            return dpcBeginDate;
        }

        public void setDpcBeginDate(long dpcBeginDate) {
            this.dpcBeginDate = dpcBeginDate;
        }

        public long getDpcEndDate() {
            return dpcEndDate;
        }

        public void setDpcEndDate(long dpcEndDate) {
            this.dpcEndDate = dpcEndDate;
        }

        public long getDpcMark() {
            return dpcMark;
        }

        public void setDpcMark(long dpcMark) {
            this.dpcMark = dpcMark;
        }

        public long getEbeginDate() {
            return ebeginDate;
        }

        public void setEbeginDate(long ebeginDate) {
            this.ebeginDate = ebeginDate;
        }

        public long getEeFeeType() {
            return eeFeeType;
        }

        public void setEeFeeType(long eeFeeType) {
            this.eeFeeType = eeFeeType;
        }

        public long getEendDate() {
            return eendDate;
        }

        public void setEendDate(long eendDate) {
            this.eendDate = eendDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public long getExamFreeMark() {
            return examFreeMark;
        }

        public void setExamFreeMark(long examFreeMark) {
            this.examFreeMark = examFreeMark;
        }

        public long getFeeType() {
            return feeType;
        }

        public void setFeeType(long feeType) {
            this.feeType = feeType;
        }

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public long getLmFeeType() {
            return lmFeeType;
        }

        public void setLmFeeType(long lmFeeType) {
            this.lmFeeType = lmFeeType;
        }

        public long getMtIndvPayWay() {
            return mtIndvPayWay;
        }

        public void setMtIndvPayWay(long mtIndvPayWay) {
            this.mtIndvPayWay = mtIndvPayWay;
        }

        public long getMtPrice() {
            return mtPrice;
        }

        public void setMtPrice(long mtPrice) {
            this.mtPrice = mtPrice;
        }

        public long getMtPriceMark() {
            return mtPriceMark;
        }

        public void setMtPriceMark(long mtPriceMark) {
            this.mtPriceMark = mtPriceMark;
        }

        public Object getOorgId() {
            return oorgId;
        }

        public void setOorgId(Object oorgId) {
            this.oorgId = oorgId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getOuserId() {
            return ouserId;
        }

        public void setOuserId(Object ouserId) {
            this.ouserId = ouserId;
        }

        public long getPjtFreeMark() {
            return pjtFreeMark;
        }

        public void setPjtFreeMark(long pjtFreeMark) {
            this.pjtFreeMark = pjtFreeMark;
        }

        public long getPjtNo() {
            return pjtNo;
        }

        public void setPjtNo(long pjtNo) {
            this.pjtNo = pjtNo;
        }

        public Object getPjtPrice() {
            return pjtPrice;
        }

        public void setPjtPrice(Object pjtPrice) {
            this.pjtPrice = pjtPrice;
        }

        public long getPjtPriceMark() {
            return pjtPriceMark;
        }

        public void setPjtPriceMark(long pjtPriceMark) {
            this.pjtPriceMark = pjtPriceMark;
        }

        public long getRebate() {
            return rebate;
        }

        public void setRebate(long rebate) {
            this.rebate = rebate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getSmsNo() {
            return smsNo;
        }

        public void setSmsNo(long smsNo) {
            this.smsNo = smsNo;
        }

        /**
         * unuseChNo and useChNo are stored separately; nothing in this class keeps them consistent
         * with each other or with any total.
         */
        public long getUnuseChNo() {
            return unuseChNo;
        }

        public void setUnuseChNo(long unuseChNo) {
            this.unuseChNo = unuseChNo;
        }

        public long getUseChNo() {
            return useChNo;
        }

        public void setUseChNo(long useChNo) {
            this.useChNo = useChNo;
        }

        public Object getUtchSn() {
            return utchSn;
        }

        public void setUtchSn(Object utchSn) {
            this.utchSn = utchSn;
        }

        public long getVtPrice() {
            return vtPrice;
        }

        public void setVtPrice(long vtPrice) {
            this.vtPrice = vtPrice;
        }

        public long getVtPriceMark() {
            return vtPriceMark;
        }

        public void setVtPriceMark(long vtPriceMark) {
            this.vtPriceMark = vtPriceMark;
        }
    }
}
