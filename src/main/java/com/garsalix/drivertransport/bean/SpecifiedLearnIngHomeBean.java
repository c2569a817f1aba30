/*
 * Holds one query result as plain mutable state in the same envelope shape as
 * SpecifiedLearnAllBean: a numeric code, a message, a result flag, a total and a list of RowsBean
 * entries, but here data is a typed DataBean holding a single canApply value. Each getter returns
 * what its setter stored, except that the String getters of RowsBean turn null into "". Unset
 * fields keep Java defaults, so an unset canApply, date or sequence field reads 0. Object-typed
 * fields accept any value, and readers must check their type before use.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SpecifiedLearnIngHomeBean {

    /**
     * A primitive long, so 0 is both the unset value and a possible real code.
     */
    private long code;
    /**
     * Untyped message; null when never set, and any type that was set comes back unchanged.
     */
    private Object msg;
    /**
     * Defaults to false when never set.
     */
    private boolean result;
    /**
     * Not tied to rows: nothing here checks total against rows.size(), so a total of 30 can sit
     * beside a list of 10 entries.
     */
    private long total;
    /**
     * Typed DataBean rather than Object, so getData().getCanApply() compiles, but getData returns
     * null until setData is called, and that chain then throws a NullPointerException.
     */
    private DataBean data;
    /**
     * Null until set; no empty list is created here.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Hands back the stored list itself, or null, so callers must guard against null before
     * iterating, and edits to the list are seen through this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the reference as passed, with no copy, so later changes to the caller's list also
     * change what getRows returns.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Wraps a single long, read through getCanApply; it reads 0 when never set, so 0 cannot be
     * told apart from absent.
     */
    public static class DataBean {

        private long canApply;

        public long getCanApply() {
            return canApply;
        }

        public void setCanApply(long canApply) {
            this.canApply = canApply;
        }
    }

    /**
     * One item of the rows list, a flat holder with paired accessors. It differs from the RowsBean
     * in SpecifiedLearnAllBean in its fields and in holding beginDate and endDate as longs instead
     * of Object values. Long fields default to 0, Object fields to null, and the String getters
     * give "" for null.
     */
    public static class RowsBean {

        private long sn;
        private long utchSn;
        private long chNo;
        /**
         * beginDate and endDate are longs with no unit fixed by this code, and both read 0 when
         * unset; nothing checks that beginDate comes before endDate.
         */
        private long beginDate;
        private long endDate;
        /**
         * Untyped, unlike the numeric fields near it, so it may be null or any type and needs a
         * type check before use.
         */
        private Object lastMonthNo;
        private long payMark;
        private long checkMark;
        private Object checkDesc;
        private long qnSn;
        private long finishMark;
        private long qpSn;
        /**
         * idcNo, dlNo and plateNo are untyped, so a caller expecting text must check for null and
         * for the runtime type before casting.
         */
        private Object idcNo;
        private Object dlNo;
        private Object plateNo;
        private Object userId;
        private long diffQpmark;
        /**
         * statYm and setYm are Strings whose getters return "" for null; their text format is not
         * checked here.
         */
        private String statYm;
        /**
         * setChLength and actualChLength are independent longs; nothing compares them or keeps one
         * within the other.
         */
        private long setChLength;
        private long creationDate;
        private Object useChNo;
        private Object userName;
        /**
         * The begin and end creation dates are untyped while creationDate is a long, so these may
         * read null even when creationDate reads a number.
         */
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object ftName;
        private Object passCheckNo;
        private Object notPassCheckNo;
        private Object checkUserId;
        private Object checkUserName;
        private Object checkDate;
        private String setYm;
        private Object beginSetYm;
        private Object endSetYm;
        private Object adId;
        private Object orgId;
        private Object orgName;
        private long actualChLength;
        /**
         * spotCheckMark is a long, defaulting to 0, while the spot-check user, date and
         * description fields after it are untyped and default to null.
         */
        private long spotCheckMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private Object spotCheckDate;
        private Object spotCheckDesc;
        private Object muMark;
        /**
         * miNo is a long and reads 0 when unset, while muNo and notMuNo beside it are untyped and
         * read null.
         */
        private long miNo;
        private Object muNo;
        private Object notMuNo;
        private String planName;
        /**
         * photoList is untyped, not a List, so a caller must check its runtime type before
         * treating it as a collection.
         */
        private Object photoList;
        private Object photoUrl;
        private String chName;
        private String chType;
        private String signPicUrl;
        private Object pjtMark;
        private Object ootSn;
        /**
         * The field starts with a lowercase o, while its accessors are getOUserId and setOUserId;
         * code that pairs accessors with fields by name must allow for this.
         */
        private Object oUserId;
        private Object atpSn;
        private Object comments;
        /**
         * Untyped like photoList, so whatever was set comes back unchanged, null when never set.
         */
        private Object listCourse;
        private long otpSn;
        private Object resultCode;
        /**
         * startDate and updateDate are longs, stored unchanged and 0 when unset, separate from
         * beginDate and creationDate.
         */
        private long startDate;
        private long updateDate;
        private Object userMobile;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public long getUtchSn() {
            return utchSn;
        }

        public void setUtchSn(long utchSn) {
            this.utchSn = utchSn;
        }

        public long getChNo() {
            return chNo;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public Object getLastMonthNo() {
            return lastMonthNo;
        }

        public void setLastMonthNo(Object lastMonthNo) {
            this.lastMonthNo = lastMonthNo;
        }

        public long getPayMark() {
            return payMark;
        }

        public void setPayMark(long payMark) {
            this.payMark = payMark;
        }

        public long getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        public Object getCheckDesc() {
            return checkDesc;
        }

        public void setCheckDesc(Object checkDesc) {
            this.checkDesc = checkDesc;
        }

        public long getQnSn() {
            return qnSn;
        }

        public void setQnSn(long qnSn) {
            this.qnSn = qnSn;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public long getQpSn() {
            return qpSn;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public Object getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(Object idcNo) {
            this.idcNo = idcNo;
        }

        public Object getDlNo() {
            return dlNo;
        }

        public void setDlNo(Object dlNo) {
            this.dlNo = dlNo;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public long getDiffQpmark() {
            return diffQpmark;
        }

        public void setDiffQpmark(long diffQpmark) {
            this.diffQpmark = diffQpmark;
        }

        /**
         * Null becomes "", so callers can parse or compare the result without a null check; a
         * stored null and an empty string read the same.
         */
        public String getStatYm() {
            return statYm == null ? "" : statYm;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public long getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(long setChLength) {
            this.setChLength = setChLength;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getUseChNo() {
            return useChNo;
        }

        public void setUseChNo(Object useChNo) {
            this.useChNo = useChNo;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public Object getPassCheckNo() {
            return passCheckNo;
        }

        public void setPassCheckNo(Object passCheckNo) {
            this.passCheckNo = passCheckNo;
        }

        public Object getNotPassCheckNo() {
            return notPassCheckNo;
        }

        public void setNotPassCheckNo(Object notPassCheckNo) {
            this.notPassCheckNo = notPassCheckNo;
        }

        public Object getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        /**
         * Same null-to-empty rule as getStatYm, so setSetYm(null) followed by getSetYm() gives "".
         */
        public String getSetYm() {
            return setYm == null ? "" : setYm;
        }

        public void setSetYm(String setYm) {
            this.setYm = setYm;
        }

        public Object getBeginSetYm() {
            return beginSetYm;
        }

        public void setBeginSetYm(Object beginSetYm) {
            this.beginSetYm = beginSetYm;
        }

        public Object getEndSetYm() {
            return endSetYm;
        }

        public void setEndSetYm(Object endSetYm) {
            this.endSetYm = endSetYm;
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

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public long getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(long actualChLength) {
            this.actualChLength = actualChLength;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public void setSpotCheckDate(Object spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public Object getMuMark() {
            return muMark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public long getMiNo() {
            return miNo;
        }

        public void setMiNo(long miNo) {
            this.miNo = miNo;
        }

        public Object getMuNo() {
            return muNo;
        }

        public void setMuNo(Object muNo) {
            this.muNo = muNo;
        }

        public Object getNotMuNo() {
            return notMuNo;
        }

        public void setNotMuNo(Object notMuNo) {
            this.notMuNo = notMuNo;
        }

        /**
         * planName reads "" when null, so an empty check on the result covers the unset case.
         */
        public String getPlanName() {
            return planName == null ? "" : planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public Object getPhotoList() {
            return photoList;
        }

        public void setPhotoList(Object photoList) {
            this.photoList = photoList;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        /**
         * chName and chType are separate fields, each turned from null into "" by its own getter.
         */
        public String getChName() {
            return chName == null ? "" : chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public String getChType() {
            return chType == null ? "" : chType;
        }

        public void setChType(String chType) {
            this.chType = chType;
        }

        /**
         * Same null mapping as the signPicUrl getter in SpecifiedLearnAllBean's rows, but the two
         * classes keep separate fields.
         */
        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getPjtMark() {
            return pjtMark;
        }

        public void setPjtMark(Object pjtMark) {
            this.pjtMark = pjtMark;
        }

        public Object getOotSn() {
            return ootSn;
        }

        public void setOotSn(Object ootSn) {
            this.ootSn = ootSn;
        }

        /**
         * Returns the lowercase-o field as stored: untyped, and null until setOUserId is called.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public Object getAtpSn() {
            return atpSn;
        }

        public void setAtpSn(Object atpSn) {
            this.atpSn = atpSn;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getListCourse() {
            return listCourse;
        }

        public void setListCourse(Object listCourse) {
            this.listCourse = listCourse;
        }

        /**
         * otpSn is a long, so it reads 0 when unset, while ootSn and atpSn are untyped and read
         * null.
         */
        public long getOtpSn() {
            return otpSn;
        }

        public void setOtpSn(long otpSn) {
            this.otpSn = otpSn;
        }

        /**
         * resultCode is untyped and null by default, unrelated to the envelope's long code field.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * userMobile is untyped and returned as is; callers expecting text must check for null and
         * for the runtime type.
         */
        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }
    }
}
