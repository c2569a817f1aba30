/*
 * Holds one response to a price query as plain mutable properties. The outer object is an envelope
 * with a numeric code, a message, a success flag and loosely typed rows and total, and a nested
 * DataBean held in data carries the single record. Neither class computes anything: each getter
 * returns the stored field and each setter replaces it, so values can be read as soon as the
 * object is filled. String getters turn null into an empty string. Object-typed getters can return
 * null, and primitive getters return 0, 0.0f or false when nothing was set.
 */
package com.garsalix.drivertransport.bean;

public class QuerySpecPriceBean {

    /**
     * code, msg and result are stored independently, and nothing here ties result to any
     * particular code value, so a caller checks whichever one it relies on.
     */
    private long code;
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are typed Object, so a caller must test and cast whatever was stored; only
     * data has a concrete type in this envelope.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Returns null when no data was set, so check it before reading any of the record's fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null becomes an empty string, so callers can call length or equals on the result without a
     * null check; the stored field itself stays null.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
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
     * The record held in data. Fields declared Object accept any value and come back exactly as
     * stored, so their real type is only known at run time. The long and float fields default to
     * zero, which a caller can't tell apart from an explicit zero.
     */
    public static class DataBean {

        private Object adId;
        private Object adName;
        private Object apromptMark;
        /**
         * beginDate, endDate and creationDate are plain longs with no unit or range checks, and
         * nothing here requires beginDate to be at most endDate.
         */
        private long beginDate;
        private long callWay;
        private long chNo;
        private Object channelId;
        private Object channelName;
        /**
         * Some mark fields are long and others are Object, so an unset chargeMark reads 0 while an
         * unset checkMark reads null; check each field's type before testing it.
         */
        private long chargeMark;
        private Object checkMark;
        private long creationDate;
        private Object defExamNo;
        private Object disableDesc;
        private Object disableMark;
        private long eeMark;
        private long emenuMark;
        private long endDate;
        private Object faceRecgMark;
        private Object finishMark;
        /**
         * fixedCost is a whole-number long while price is a float, so combining them needs a
         * conversion; no method here combines them.
         */
        private long fixedCost;
        private long headMark;
        private String iconUrl;
        private String iconUrl2;
        private Object minPer;
        private Object oneExamPrice;
        private Object onlyExamMark;
        private Object orgId;
        private Object parentAdId;
        private Object payMark;
        private long peMenuMark;
        /**
         * A float keeps about seven significant digits. For example, 1234567.89 is stored as the
         * nearest float, 1234567.875, and reads back as 1234567.9. Passing a double to setPrice
         * needs an explicit cast.
         */
        private float price;
        private long qmenuMark;
        private long reapplyMark;
        private Object resultCode;
        private long saMark;
        private long seqTMark;
        private long seqWeight;
        private long showTrml;
        private Object signPicUrl;
        private Object sn;
        private String stDesc;
        private long stId;
        private String stName;
        private Object tCheckMark;
        private long tmenuMark;
        private Object tphotoMark;
        private Object uploadMark;
        private Object uschSn;
        private Object userId;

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

        public Object getApromptMark() {
            return apromptMark;
        }

        public void setApromptMark(Object apromptMark) {
            this.apromptMark = apromptMark;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getCallWay() {
            return callWay;
        }

        public void setCallWay(long callWay) {
            this.callWay = callWay;
        }

        public long getChNo() {
            return chNo;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getChannelName() {
            return channelName;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public long getChargeMark() {
            return chargeMark;
        }

        public void setChargeMark(long chargeMark) {
            this.chargeMark = chargeMark;
        }

        public Object getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(Object checkMark) {
            this.checkMark = checkMark;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getDefExamNo() {
            return defExamNo;
        }

        public void setDefExamNo(Object defExamNo) {
            this.defExamNo = defExamNo;
        }

        public Object getDisableDesc() {
            return disableDesc;
        }

        public void setDisableDesc(Object disableDesc) {
            this.disableDesc = disableDesc;
        }

        public Object getDisableMark() {
            return disableMark;
        }

        public void setDisableMark(Object disableMark) {
            this.disableMark = disableMark;
        }

        public long getEeMark() {
            return eeMark;
        }

        public void setEeMark(long eeMark) {
            this.eeMark = eeMark;
        }

        public long getEmenuMark() {
            return emenuMark;
        }

        public void setEmenuMark(long emenuMark) {
            this.emenuMark = emenuMark;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public Object getFaceRecgMark() {
            return faceRecgMark;
        }

        public void setFaceRecgMark(Object faceRecgMark) {
            this.faceRecgMark = faceRecgMark;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public long getFixedCost() {
            return fixedCost;
        }

        public void setFixedCost(long fixedCost) {
            this.fixedCost = fixedCost;
        }

        public long getHeadMark() {
            return headMark;
        }

        public void setHeadMark(long headMark) {
            this.headMark = headMark;
        }

        /**
         * Both icon URL getters map null to an empty string, so an unset icon reads as "" rather
         * than null.
         */
        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIconUrl2() {
            return iconUrl2 == null ? "" : iconUrl2;
        }

        public void setIconUrl2(String iconUrl2) {
            this.iconUrl2 = iconUrl2;
        }

        public Object getMinPer() {
            return minPer;
        }

        public void setMinPer(Object minPer) {
            this.minPer = minPer;
        }

        public Object getOneExamPrice() {
            return oneExamPrice;
        }

        public void setOneExamPrice(Object oneExamPrice) {
            this.oneExamPrice = oneExamPrice;
        }

        public Object getOnlyExamMark() {
            return onlyExamMark;
        }

        public void setOnlyExamMark(Object onlyExamMark) {
            this.onlyExamMark = onlyExamMark;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getParentAdId() {
            return parentAdId;
        }

        public void setParentAdId(Object parentAdId) {
            this.parentAdId = parentAdId;
        }

        public Object getPayMark() {
            return payMark;
        }

        public void setPayMark(Object payMark) {
            this.payMark = payMark;
        }

        public long getPeMenuMark() {
            return peMenuMark;
        }

        public void setPeMenuMark(long peMenuMark) {
            this.peMenuMark = peMenuMark;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public long getQmenuMark() {
            return qmenuMark;
        }

        public void setQmenuMark(long qmenuMark) {
            this.qmenuMark = qmenuMark;
        }

        public long getReapplyMark() {
            return reapplyMark;
        }

        public void setReapplyMark(long reapplyMark) {
            this.reapplyMark = reapplyMark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getSaMark() {
            return saMark;
        }

        public void setSaMark(long saMark) {
            this.saMark = saMark;
        }

        public long getSeqTMark() {
            return seqTMark;
        }

        public void setSeqTMark(long seqTMark) {
            this.seqTMark = seqTMark;
        }

        public long getSeqWeight() {
            return seqWeight;
        }

        public void setSeqWeight(long seqWeight) {
            this.seqWeight = seqWeight;
        }

        public long getShowTrml() {
            return showTrml;
        }

        public void setShowTrml(long showTrml) {
            this.showTrml = showTrml;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        /**
         * stDesc and stName follow the same null-to-empty rule, while stId, being a long, reads 0
         * when unset.
         */
        public String getStDesc() {
            return stDesc == null ? "" : stDesc;
        }

        public void setStDesc(String stDesc) {
            this.stDesc = stDesc;
        }

        public long getStId() {
            return stId;
        }

        public void setStId(long stId) {
            this.stId = stId;
        }

        public String getStName() {
            return stName == null ? "" : stName;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }

        /**
         * The accessors are named getTCheckMark and setTCheckMark. Standard JavaBeans
         * introspection leaves a name unchanged when its first two letters are capitals, so the
         * property is reported as TCheckMark rather than as the field name tCheckMark. Any tool
         * that matches by property name sees that spelling.
         */
        public Object getTCheckMark() {
            return tCheckMark;
        }

        public void setTCheckMark(Object tCheckMark) {
            this.tCheckMark = tCheckMark;
        }

        public long getTmenuMark() {
            return tmenuMark;
        }

        public void setTmenuMark(long tmenuMark) {
            this.tmenuMark = tmenuMark;
        }

        public Object getTphotoMark() {
            return tphotoMark;
        }

        public void setTphotoMark(Object tphotoMark) {
            this.tphotoMark = tphotoMark;
        }

        public Object getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(Object uploadMark) {
            this.uploadMark = uploadMark;
        }

        public Object getUschSn() {
            return uschSn;
        }

        public void setUschSn(Object uschSn) {
            this.uschSn = uschSn;
        }

        /**
         * Like the other Object fields, userId is returned exactly as stored, with no conversion
         * or null substitution.
         */
        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
