/*
 * Holds one query result as plain mutable state: an outer envelope with a numeric code, a message,
 * a result flag, a total, a loosely typed data value and a list of RowsBean entries, each carrying
 * many per-item fields. Nothing here computes or validates anything; each getter returns what its
 * setter stored, except that the String getters in RowsBean turn null into an empty string. Fields
 * keep Java defaults (0, 0.0f, false or null) until set. Object-typed fields accept any value and
 * hand it back unchanged, so readers must check its type themselves.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 指定学习查询全部
 */
public class SpecifiedLearnAllBean {

    /**
     * A primitive long, so an unset code reads as 0 and cannot be told apart from a code that was
     * really set to 0.
     */
    private long code;
    /**
     * Typed Object, so any value, including null, is accepted; a caller that expects text must
     * check the runtime type before casting, or a ClassCastException follows.
     */
    private Object msg;
    /**
     * Starts false, so an object that was never filled in reads as a negative result rather than
     * failing.
     */
    private boolean result;
    /**
     * Stored on its own: nothing in this class keeps total equal to rows.size(), and the two can
     * differ, for example total 25 with 10 rows held.
     */
    private long total;
    /**
     * Untyped here, unlike the envelope in SpecifiedLearnIngHomeBean, where data is a DataBean;
     * whatever was set comes back as is.
     */
    private Object data;
    /**
     * Null until setRows is called; there is no empty-list default.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Returns the held list itself, or null if none was set, so a loop over the result needs a
     * null guard, and changes made to the returned list show through this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference as given, with no copy and no null check; passing null
     * makes getRows return null again.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One item of the rows list, a flat holder with a getter and setter per field. Long fields
     * read 0 when unset, Object fields read null, and the String fields read as an empty string
     * through their getters even when the stored value is null.
     */
    public static class RowsBean {

        /**
         * The long fields named with Mark are stored as any long value; no range or allowed set of
         * values is checked here.
         */
        private long finishMark;
        private String disableDesc;
        private String iconUrl;
        private long qmenuMark;
        /**
         * Unlike most Mark fields, this one is typed Object, so it can be null and reads as null
         * when unset, while the long Mark fields read 0.
         */
        private Object headMark;
        private long seqTMark;
        private long tphotoMark;
        private long apromptMark;
        private Object stDesc;
        private long checkMark;
        private long emenuMark;
        private String stName;
        private long minPer;
        private long chNo;
        private long onlyExamMark;
        private long payMark;
        private String signPicUrl;
        private String iconUrl2;
        /**
         * A long with no unit fixed by this code; it is stored and returned unchanged, and reads 0
         * when unset.
         */
        private long creationDate;
        private long stId;
        private Object saMark;
        /**
         * A binary float, so a decimal such as 0.1 is held only approximately; oneExamPrice beside
         * it is a whole-number long and fixedCost is untyped.
         */
        private float price;
        private long uploadMark;
        private long peMenuMark;
        private long tmenuMark;
        private Object resultCode;
        private long qnSn;
        private long showTrml;
        private long oneExamPrice;
        private long reapplyMark;
        private String stsName;
        private Object parentAdId;
        /**
         * The field name starts with a lowercase t while its accessors are getTCheckMark and
         * setTCheckMark, so code that pairs accessors with fields by name must allow for the
         * capital T.
         */
        private Object tCheckMark;
        private long stsSn;
        private long sn;
        private long defExamNo;
        private Object eeMark;
        private long callWay;
        private long disableMark;
        private Object adName;
        private Object adId;
        private Object orgId;
        private Object userId;
        /**
         * beginDate and endDate are untyped here while creationDate is a long, so these two may
         * come back as null or as any type that was set.
         */
        private Object beginDate;
        private Object endDate;
        private Object channelName;
        private Object channelId;
        private long faceRecgMark;
        private long chargeMark;
        private Object fixedCost;
        /**
         * Last field of the entry; like every long field here, it defaults to 0 when never set.
         */
        private long uschSn;

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        /**
         * Maps a stored null to "", so callers can call String methods on the result without a
         * null check; the cost is that null and a real empty string look the same, while the field
         * itself still holds null.
         */
        public String getDisableDesc() {
            return disableDesc == null ? "" : disableDesc;
        }

        public void setDisableDesc(String disableDesc) {
            this.disableDesc = disableDesc;
        }

        /**
         * Same null-to-empty rule: after setIconUrl(null), getIconUrl() returns "" rather than
         * null.
         */
        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public long getQmenuMark() {
            return qmenuMark;
        }

        public void setQmenuMark(long qmenuMark) {
            this.qmenuMark = qmenuMark;
        }

        /**
         * Object getters like this one do no null mapping, so an unset value comes back as null
         * and must be checked before use.
         */
        public Object getHeadMark() {
            return headMark;
        }

        public void setHeadMark(Object headMark) {
            this.headMark = headMark;
        }

        public long getSeqTMark() {
            return seqTMark;
        }

        public void setSeqTMark(long seqTMark) {
            this.seqTMark = seqTMark;
        }

        public long getTphotoMark() {
            return tphotoMark;
        }

        public void setTphotoMark(long tphotoMark) {
            this.tphotoMark = tphotoMark;
        }

        public long getApromptMark() {
            return apromptMark;
        }

        public void setApromptMark(long apromptMark) {
            this.apromptMark = apromptMark;
        }

        public Object getStDesc() {
            return stDesc;
        }

        public void setStDesc(Object stDesc) {
            this.stDesc = stDesc;
        }

        public long getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        public long getEmenuMark() {
            return emenuMark;
        }

        public void setEmenuMark(long emenuMark) {
            this.emenuMark = emenuMark;
        }

        /**
         * stName reads as "" when null, so an empty check on the result also covers the case where
         * no name was ever set.
         */
        public String getStName() {
            return stName == null ? "" : stName;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }

        public long getMinPer() {
            return minPer;
        }

        public void setMinPer(long minPer) {
            this.minPer = minPer;
        }

        public long getChNo() {
            return chNo;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public long getOnlyExamMark() {
            return onlyExamMark;
        }

        public void setOnlyExamMark(long onlyExamMark) {
            this.onlyExamMark = onlyExamMark;
        }

        public long getPayMark() {
            return payMark;
        }

        public void setPayMark(long payMark) {
            this.payMark = payMark;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * A separate field from iconUrl; setting one leaves the other untouched, and each reads ""
         * when null.
         */
        public String getIconUrl2() {
            return iconUrl2 == null ? "" : iconUrl2;
        }

        public void setIconUrl2(String iconUrl2) {
            this.iconUrl2 = iconUrl2;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getStId() {
            return stId;
        }

        public void setStId(long stId) {
            this.stId = stId;
        }

        public Object getSaMark() {
            return saMark;
        }

        public void setSaMark(Object saMark) {
            this.saMark = saMark;
        }

        /**
         * Returns the float as stored; an unset price reads 0.0f.
         */
        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }

        public long getPeMenuMark() {
            return peMenuMark;
        }

        public void setPeMenuMark(long peMenuMark) {
            this.peMenuMark = peMenuMark;
        }

        public long getTmenuMark() {
            return tmenuMark;
        }

        public void setTmenuMark(long tmenuMark) {
            this.tmenuMark = tmenuMark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getQnSn() {
            return qnSn;
        }

        public void setQnSn(long qnSn) {
            this.qnSn = qnSn;
        }

        public long getShowTrml() {
            return showTrml;
        }

        public void setShowTrml(long showTrml) {
            this.showTrml = showTrml;
        }

        /**
         * A long price value, unlike the float price field, so it holds whole numbers only.
         */
        public long getOneExamPrice() {
            return oneExamPrice;
        }

        public void setOneExamPrice(long oneExamPrice) {
            this.oneExamPrice = oneExamPrice;
        }

        public long getReapplyMark() {
            return reapplyMark;
        }

        public void setReapplyMark(long reapplyMark) {
            this.reapplyMark = reapplyMark;
        }

        /**
         * Returns "" for a null stsName, following the same rule as the other String getters of
         * this entry.
         */
        public String getStsName() {
            return stsName == null ? "" : stsName;
        }

        public void setStsName(String stsName) {
            this.stsName = stsName;
        }


        public Object getParentAdId() {
            return parentAdId;
        }

        /**
         * The parameter is named parentId, but the value is stored in parentAdId, which
         * getParentAdId returns.
         */
        public void setParentAdId(Object parentId) {
            this.parentAdId = parentId;
        }

        /**
         * Returns the lowercase-t field; its value is untyped and null when never set.
         */
        public Object getTCheckMark() {
            return tCheckMark;
        }

        public void setTCheckMark(Object tCheckMark) {
            this.tCheckMark = tCheckMark;
        }

        public long getStsSn() {
            return stsSn;
        }

        public void setStsSn(long stsSn) {
            this.stsSn = stsSn;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public long getDefExamNo() {
            return defExamNo;
        }

        public void setDefExamNo(long defExamNo) {
            this.defExamNo = defExamNo;
        }

        public Object getEeMark() {
            return eeMark;
        }

        public void setEeMark(Object eeMark) {
            this.eeMark = eeMark;
        }

        public long getCallWay() {
            return callWay;
        }

        public void setCallWay(long callWay) {
            this.callWay = callWay;
        }

        public long getDisableMark() {
            return disableMark;
        }

        public void setDisableMark(long disableMark) {
            this.disableMark = disableMark;
        }

        /**
         * Declared among the accessors out of field order; the placement does not change
         * behaviour, and an unset value reads 0.
         */
        public long getFaceRecgMark() {
            return faceRecgMark;
        }

        public void setFaceRecgMark(long faceRecgMark) {
            this.faceRecgMark = faceRecgMark;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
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

        /**
         * fixedCost is untyped, so it may hold a number, text or null, and the caller must check
         * before doing arithmetic with it.
         */
        public Object getFixedCost() {
            return fixedCost;
        }

        public void setFixedCost(Object fixedCost) {
            this.fixedCost = fixedCost;
        }

        public long getUschSn() {
            return uschSn;
        }

        /**
         * Stores any long, with no check against other sequence-like fields such as sn or stsSn.
         */
        public void setUschSn(long uschSn) {
            this.uschSn = uschSn;
        }
    }
}
