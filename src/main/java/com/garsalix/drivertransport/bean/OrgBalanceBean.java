/*
 * Carries a response-shaped record: an outer object with a status code, a message, a result flag,
 * two untyped Object slots and one nested DataBean of numeric and untyped fields. Every member is
 * a private field behind a plain getter and setter, with no validation, conversion or derived
 * values. What is read back is exactly what was last set, or the Java default if nothing was.
 * Callers reach nested values in two steps, getData() and then a DataBean getter, so the outer
 * data field must be set first.
 */
package com.garsalix.drivertransport.bean;

public class OrgBalanceBean {
    /**
     * Stays null until setData is called, so getData().getBalance() on a fresh instance throws a
     * NullPointerException; check for null before reading nested values.
     */
    private DataBean data;
    /**
     * Declared as Object, so rows and total hold whatever reference was set, and callers must test
     * and cast the type themselves; both default to null.
     */
    private Object rows;
    private Object total;
    /**
     * The status fields default to 0 for code, null for msg and false for result, so an object
     * whose code was never set looks the same as one set to 0.
     */
    private int code;
    private String msg;
    private boolean result;

    public DataBean getData() { return data;}

    public void setData(DataBean data) {this.data = data;}

    public Object getRows() {return rows;}

    public void setRows(Object rows) {this.rows = rows;}

    public Object getTotal() {return total;}

    public void setTotal(Object total) {this.total = total;}

    public int getCode() {return code;}

    public void setCode(int code) {this.code = code;}

    public String getMsg() {return msg;}

    public void setMsg(String msg) {this.msg = msg;}

    public boolean isResult() {return result;}

    public void setResult(boolean result) {this.result = result;}

    /**
     * Static nested type: it can be created with new OrgBalanceBean.DataBean() without an outer
     * instance and keeps no link back to one; the outer object reaches it only through data.
     */
    public static class DataBean {
        private Object adId;
        private Object adName;
        private int admintFreeMark;
        /**
         * Stored as a binary double, so decimal amounts are not exact; for example 0.1 + 0.2 gives
         * 0.30000000000000004, which matters if balances are compared with == or summed.
         */
        private double balance;
        private int ccMark;
        /**
         * The three long date fields are stored as given; nothing here checks that chBeginDate
         * comes before chEndDate, and unset values read as 0.
         */
        private long chBeginDate;
        private long chEndDate;
        private long endDate;
        private int feeType;
        private int lmFeeType;
        /**
         * The price and count fields are plain ints with no range checks, so negative values are
         * kept unchanged and unset ones read as 0.
         */
        private int mtPrice;
        private int mtPriceMark;
        /**
         * The Object-typed id and name fields keep the exact reference passed to their setter and
         * default to null.
         */
        private Object oorgId;
        private Object orgId;
        private Object orgName;
        private Object ouserId;
        private int pjtFreeMark;
        private int pjtNo;
        private int pjtPrice;
        private int pjtPriceMark;
        private int rebate;
        private Object resultCode;
        private int smsNo;
        private int unuseChNo;
        private int useChNo;
        private int vtPrice;
        private int vtPriceMark;

        public Object getAdId() {return adId;}

        public void setAdId(Object adId) {this.adId = adId;}

        public Object getAdName() {return adName;}

        public void setAdName(Object adName) {this.adName = adName;}

        public int getAdmintFreeMark() {return admintFreeMark;}

        public void setAdmintFreeMark(int admintFreeMark) {this.admintFreeMark = admintFreeMark;}

        public double getBalance() {return balance;}

        public void setBalance(double balance) {this.balance = balance;}

        public int getCcMark() {return ccMark;}

        public void setCcMark(int ccMark) {this.ccMark = ccMark;}

        public long getChBeginDate() {return chBeginDate;}

        public void setChBeginDate(long chBeginDate) {this.chBeginDate = chBeginDate;}

        public long getChEndDate() {return chEndDate;}

        public void setChEndDate(long chEndDate) {this.chEndDate = chEndDate;}

        public long getEndDate() {return endDate;}

        public void setEndDate(long endDate) {this.endDate = endDate;}

        public int getFeeType() {return feeType;}

        public void setFeeType(int feeType) {this.feeType = feeType;}

        public int getLmFeeType() {return lmFeeType;}

        public void setLmFeeType(int lmFeeType) {this.lmFeeType = lmFeeType;}

        public int getMtPrice() {return mtPrice;}

        public void setMtPrice(int mtPrice) {this.mtPrice = mtPrice;}

        public int getMtPriceMark() {return mtPriceMark;}

        public void setMtPriceMark(int mtPriceMark) {this.mtPriceMark = mtPriceMark;}

        public Object getOorgId() {return oorgId;}

        public void setOorgId(Object oorgId) {this.oorgId = oorgId;}

        public Object getOrgId() {return orgId;}

        public void setOrgId(Object orgId) {this.orgId = orgId;}

        public Object getOrgName() {return orgName;}

        public void setOrgName(Object orgName) {this.orgName = orgName;}

        public Object getOuserId() {return ouserId;}

        public void setOuserId(Object ouserId) {this.ouserId = ouserId;}

        public int getPjtFreeMark() {return pjtFreeMark;}

        public void setPjtFreeMark(int pjtFreeMark) {this.pjtFreeMark = pjtFreeMark;}

        public int getPjtNo() {return pjtNo;}

        public void setPjtNo(int pjtNo) {this.pjtNo = pjtNo;}

        public int getPjtPrice() {return pjtPrice;}

        public void setPjtPrice(int pjtPrice) {this.pjtPrice = pjtPrice;}

        public int getPjtPriceMark() {return pjtPriceMark;}

        public void setPjtPriceMark(int pjtPriceMark) {this.pjtPriceMark = pjtPriceMark;}

        public int getRebate() {return rebate;}

        public void setRebate(int rebate) {this.rebate = rebate;}

        public Object getResultCode() {return resultCode;}

        public void setResultCode(Object resultCode) {this.resultCode = resultCode;}

        public int getSmsNo() {return smsNo;}

        public void setSmsNo(int smsNo) {this.smsNo = smsNo;}

        public int getUnuseChNo() {return unuseChNo;}

        public void setUnuseChNo(int unuseChNo) {this.unuseChNo = unuseChNo;}

        public int getUseChNo() {return useChNo;}

        public void setUseChNo(int useChNo) {this.useChNo = useChNo;}

        public int getVtPrice() {return vtPrice;}

        public void setVtPrice(int vtPrice) {this.vtPrice = vtPrice;}

        public int getVtPriceMark() {return vtPriceMark;}

        public void setVtPriceMark(int vtPriceMark) {this.vtPriceMark = vtPriceMark;}
    }
}
