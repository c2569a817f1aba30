/*
 * A plain data holder with no logic beyond field access: the outer object keeps an int status
 * code, a message, a boolean result flag, two untyped slots and one nested DataBean. The nested
 * DataBean keeps a flat set of string, untyped and numeric values. Nothing is validated, converted
 * or derived, so every getter returns exactly what its setter last stored. The two objects share
 * nothing except the reference held in data. A new instance starts with data set to null, so
 * callers must check getData() before reading through it.
 */
package com.garsalix.drivertransport.bean;

public class LawPayBean {

    /**
     * rows and total are typed Object, so any value can be stored, such as a list, a number or
     * null; code reading them must check or cast the runtime type itself.
     */
    private Object rows;
    private Object total;
    private DataBean data;
    /**
     * Because code is a primitive int, an instance whose setter was never called reports 0, and 0
     * cannot be told apart from an explicitly stored zero.
     */
    private int code;
    /**
     * getMsg has no null guard, unlike the message getters in LearnRecordBean, so it may return
     * null.
     */
    private String msg;
    /**
     * A primitive boolean, so it reads false until setResult(true) is called.
     */
    private boolean result;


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

    /**
     * Returns the stored DataBean reference itself, so changes made through it are seen by every
     * holder of this LawPayBean.
     */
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
     * Static nested class: it can be created without an outer LawPayBean and keeps no link back to
     * one, so the two are tied only through setData.
     */
    public static class DataBean {

        /**
         * The Object-typed members accept any value with no type check, and their getters hand
         * back the same reference, so callers must cast before use.
         */
        private Object channelId;
        private String adId;
        private String wxAppId;
        private String wxMchId;
        private Object wxkey;
        private Object wxMchCertUrl;
        private Object aliAppId;
        private Object aliPrivateKey;
        private Object aliPublicKey;
        private Object aliSaType;
        private Object resultCode;
        private Object fbSn;
        private Object adName;
        private Object channelName;
        /**
         * The String members have no null-to-empty fallback here, so getBankCompanyCode, getCardNo
         * and the other string getters return null when nothing was set.
         */
        private String bankCompanyCode;
        private String cardNo;
        private String bankName;
        private String contactPhone;
        private String contactQQ;
        private Object userId;
        private Object orgId;
        private String companyName;
        /**
         * sn, mark, pfType and configType are primitive ints, so they read 0 until set, and no
         * range is enforced on them.
         */
        private int sn;
        private int mark;
        private int pfType;
        /**
         * Stored as a raw long with no unit conversion or formatting in this class; an unset value
         * reads 0.
         */
        private long creationDate;
        private int configType;

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getWxAppId() {
            return wxAppId;
        }

        public void setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
        }

        public String getWxMchId() {
            return wxMchId;
        }

        public void setWxMchId(String wxMchId) {
            this.wxMchId = wxMchId;
        }

        public Object getWxkey() {
            return wxkey;
        }

        public void setWxkey(Object wxkey) {
            this.wxkey = wxkey;
        }

        public Object getWxMchCertUrl() {
            return wxMchCertUrl;
        }

        public void setWxMchCertUrl(Object wxMchCertUrl) {
            this.wxMchCertUrl = wxMchCertUrl;
        }

        public Object getAliAppId() {
            return aliAppId;
        }

        public void setAliAppId(Object aliAppId) {
            this.aliAppId = aliAppId;
        }

        public Object getAliPrivateKey() {
            return aliPrivateKey;
        }

        public void setAliPrivateKey(Object aliPrivateKey) {
            this.aliPrivateKey = aliPrivateKey;
        }

        public Object getAliPublicKey() {
            return aliPublicKey;
        }

        public void setAliPublicKey(Object aliPublicKey) {
            this.aliPublicKey = aliPublicKey;
        }

        public Object getAliSaType() {
            return aliSaType;
        }

        public void setAliSaType(Object aliSaType) {
            this.aliSaType = aliSaType;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getFbSn() {
            return fbSn;
        }

        public void setFbSn(Object fbSn) {
            this.fbSn = fbSn;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getChannelName() {
            return channelName;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public String getBankCompanyCode() {
            return bankCompanyCode;
        }

        public void setBankCompanyCode(String bankCompanyCode) {
            this.bankCompanyCode = bankCompanyCode;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactQQ() {
            return contactQQ;
        }

        public void setContactQQ(String contactQQ) {
            this.contactQQ = contactQQ;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public int getPfType() {
            return pfType;
        }

        public void setPfType(int pfType) {
            this.pfType = pfType;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public int getConfigType() {
            return configType;
        }

        /**
         * The last setter, like all the others here, only assigns, so setting the same value twice
         * or any negative value is accepted unchanged.
         */
        public void setConfigType(int configType) {
            this.configType = configType;
        }
    }
}
