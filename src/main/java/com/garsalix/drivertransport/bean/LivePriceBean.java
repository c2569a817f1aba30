/*
 * Holds a response whose payload is a single DataBean rather than rows, together with a code, a
 * result flag and a message. The payload carries price values as primitive doubles, while most of
 * its other values, including costs, balance and dates, are typed as Object and passed through
 * unchanged. Only the message and orgId getters replace null with an empty string; the rest return
 * exactly what was set.
 */
package com.garsalix.drivertransport.bean;

public class LivePriceBean {

    /**
     * total and rows are plain Object slots here; any value set is returned as is, including null.
     */
    private Object total;
    private Object rows;
    private String msg;
    private long code;
    private boolean result;
    /**
     * Null until setData is called, and getData returns it without a null check, so callers
     * reading prices must guard against a missing payload.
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

        private Object adId;
        private String orgId;
        private Object minutes;
        private Object userId;
        /**
         * Primitive double: an unset price reads 0.0, which can't be told apart from a real zero
         * price. Decimal amounts are binary approximations, so 0.1 + 0.2 gives
         * 0.30000000000000004; round before display or comparison.
         */
        private double pushPrice;
        /**
         * A long here, unlike the Object resultCode in the other beans of this package, so it
         * defaults to 0 rather than null.
         */
        private long resultCode;
        private Object balance;
        private Object beginDate;
        private Object endDate;
        private Object eeNo;
        private Object lmFeeType;
        /**
         * Costs are kept as Object while the matching prices are double; a caller doing arithmetic
         * on pushCost or playCost must check and convert the runtime type first.
         */
        private Object pushCost;
        private Object channelId;
        private Object playCost;
        private double outVideoPrice;
        private double playPrice;
        private Object pType;
        private Object sn;

        public Object getAdId() {
            return adId;
        }

        public Object getBalance() {
            return balance;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public Object getChannelId() {
            return channelId;
        }

        public Object getEeNo() {
            return eeNo;
        }

        public Object getEndDate() {
            return endDate;
        }

        public Object getLmFeeType() {
            return lmFeeType;
        }

        public Object getMinutes() {
            return minutes;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public double getOutVideoPrice() {
            return outVideoPrice;
        }

        /**
         * Under JavaBeans naming, getPType and setPType describe a property called PType, because
         * a name whose first two letters are capitals is not lowercased; the field itself is
         * pType.
         */
        public Object getPType() {
            return pType;
        }

        public Object getPlayCost() {
            return playCost;
        }

        public double getPlayPrice() {
            return playPrice;
        }

        public Object getPushCost() {
            return pushCost;
        }

        public double getPushPrice() {
            return pushPrice;
        }

        public long getResultCode() {
            return resultCode;
        }

        public Object getSn() {
            return sn;
        }

        public Object getUserId() {
            return userId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setEeNo(Object eeNo) {
            this.eeNo = eeNo;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setLmFeeType(Object lmFeeType) {
            this.lmFeeType = lmFeeType;
        }

        public void setMinutes(Object minutes) {
            this.minutes = minutes;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOutVideoPrice(double outVideoPrice) {
            this.outVideoPrice = outVideoPrice;
        }

        public void setPType(Object PType) {
            this.pType = PType;
        }

        public void setPlayCost(Object playCost) {
            this.playCost = playCost;
        }

        public void setPlayPrice(double playPrice) {
            this.playPrice = playPrice;
        }

        public void setPushCost(Object pushCost) {
            this.pushCost = pushCost;
        }

        public void setPushPrice(double pushPrice) {
            this.pushPrice = pushPrice;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
