/*
 * Holds one reply as a plain mutable holder: a numeric code, a message, a success flag, untyped
 * rows and total, and a nested DataBean with user, organisation, balance and price values. Each
 * member is a field with a getter and setter and no other logic, so values are only as valid as
 * whatever filled them. String getters turn null into "". Object getters hand back the raw field,
 * which is null when unset. Primitive getters return 0 or false when the value was never set.
 */
package com.garsalix.drivertransport.bean;

public class DailyPriceBean {

    /**
     * Primitive long, so an absent value reads as 0 rather than null, and callers cannot tell an
     * unset code from a real 0.
     */
    private long code;
    private DataBean data;
    private String msg;
    /**
     * rows and total are typed Object, so readers must check for null and test the runtime type
     * before casting.
     */
    private Object rows;
    private Object total;
    /**
     * Defaults to false when never set, so a missing flag reads the same as an explicit false.
     */
    private boolean result;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Returns the nested holder as stored. It stays null until setData is called, so callers must
     * check it before reading its fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A null message becomes "", so it can be shown or concatenated without a null check. A stored
     * "" and an unset message look the same to callers.
     */
    public String getMsg() {
        return msg==null?"":msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Nested payload of the reply. It mixes String fields that read back as "" when null, float
     * amounts that default to 0, and Object fields kept as raw values.
     */
    public static class DataBean {

        private String userId;
        private String orgId;
        private Object orgName;
        private Object faceRecgMark;
        private Object forbidHour;
        private Object minPer;
        private Object readInterval;
        private Object eeMark;
        /**
         * float values carry binary rounding; for example, a balance set to 0.1f reads back as
         * about 0.100000001. Compare or display these values with rounding rather than exact
         * equality.
         */
        private float balance;
        private Object ihveMark;
        private Object ftId;
        private Object feeType;
        private Object headMark;
        private float pjtPrice;
        /**
         * The spelling vtPirce is used as it stands by the field, getVtPirce and setVtPirce, so a
         * rename must change all three together.
         */
        private float vtPirce;
        private float mtPrice;
        private Object perStr;
        private Object mark;
        private Object adId;
        private Object channelId;
        private Object voMark;
        private Object satMark;
        private Object pjtMinPer;
        /**
         * tSignMark and tPhotoMark get accessors with the second letter capitalised:
         * getTSignMark/setTSignMark and getTPhotoMark/setTPhotoMark.
         */
        private Object tSignMark;
        private Object tPhotoMark;
        private Object userMark;
        private Object orgMark;
        /**
         * Unlike the outer numeric code, this result code is a String, and getResultCode returns
         * "" when it is null.
         */
        private String resultCode;

        public String getUserId() {
            // Returns "" for a null id, so an unset userId compares equal to an empty one.
            return userId==null?"":userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        /**
         * Object-typed and returned as stored with no null default, unlike the String getters
         * above.
         */
        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getFaceRecgMark() {
            return faceRecgMark;
        }

        public void setFaceRecgMark(Object faceRecgMark) {
            this.faceRecgMark = faceRecgMark;
        }

        public Object getForbidHour() {
            return forbidHour;
        }

        public void setForbidHour(Object forbidHour) {
            this.forbidHour = forbidHour;
        }

        public Object getMinPer() {
            return minPer;
        }

        public void setMinPer(Object minPer) {
            this.minPer = minPer;
        }

        public Object getReadInterval() {
            return readInterval;
        }

        public void setReadInterval(Object readInterval) {
            this.readInterval = readInterval;
        }

        public Object getEeMark() {
            return eeMark;
        }

        public void setEeMark(Object eeMark) {
            this.eeMark = eeMark;
        }

        /**
         * Returns 0.0f when balance was never set, which cannot be told apart from a real zero
         * balance.
         */
        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public Object getIhveMark() {
            return ihveMark;
        }

        public void setIhveMark(Object ihveMark) {
            this.ihveMark = ihveMark;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getFeeType() {
            return feeType;
        }

        public void setFeeType(Object feeType) {
            this.feeType = feeType;
        }

        public Object getHeadMark() {
            return headMark;
        }

        public void setHeadMark(Object headMark) {
            this.headMark = headMark;
        }

        public float getPjtPrice() {
            return pjtPrice;
        }

        public void setPjtPrice(float pjtPrice) {
            this.pjtPrice = pjtPrice;
        }

        public float getVtPirce() {
            return vtPirce;
        }

        public void setVtPirce(float vtPirce) {
            this.vtPirce = vtPirce;
        }

        public float getMtPrice() {
            return mtPrice;
        }

        public void setMtPrice(float mtPrice) {
            this.mtPrice = mtPrice;
        }

        public Object getPerStr() {
            return perStr;
        }

        public void setPerStr(Object perStr) {
            this.perStr = perStr;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getVoMark() {
            return voMark;
        }

        public void setVoMark(Object voMark) {
            this.voMark = voMark;
        }

        public Object getSatMark() {
            return satMark;
        }

        public void setSatMark(Object satMark) {
            this.satMark = satMark;
        }

        public Object getPjtMinPer() {
            return pjtMinPer;
        }

        public void setPjtMinPer(Object pjtMinPer) {
            this.pjtMinPer = pjtMinPer;
        }

        public Object getTSignMark() {
            return tSignMark;
        }

        public void setTSignMark(Object tSignMark) {
            this.tSignMark = tSignMark;
        }

        public Object getTPhotoMark() {
            return tPhotoMark;
        }

        public void setTPhotoMark(Object tPhotoMark) {
            this.tPhotoMark = tPhotoMark;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public Object getOrgMark() {
            return orgMark;
        }

        public void setOrgMark(Object orgMark) {
            this.orgMark = orgMark;
        }

        public String getResultCode() {
            return resultCode==null?"":resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }
    }
}
