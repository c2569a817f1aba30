/*
 * Holds a list reply: a numeric code, a success flag, a total count and a list of RowsBean
 * records, with data and msg left untyped. Each RowsBean is a flat record of user, organisation
 * and check details, exposed only through getters and setters. RowsBean String getters map null to
 * "", long fields default to 0, and Object fields come back as stored and possibly null. Callers
 * read getRows() and then each row's getters. Nothing here ties total to the list size or orders
 * the rows.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class EmployeesLearnListBean {

    /**
     * Primitive, so an absent code reads as 0.
     */
    private long code;
    private Object data;
    /**
     * Unlike DailyPriceBean.getMsg, this msg is Object and its getter does no null-to-"" mapping,
     * so callers must check for null and the type themselves.
     */
    private Object msg;
    /**
     * A long count kept apart from rows. Nothing here ties it to rows.size(); for example, total
     * can read 40 while rows holds 10 entries.
     */
    private long total;
    private boolean result;
    /**
     * Null until setRows is called. getRows returns this same list reference, so changes made
     * through it are seen by every holder of the bean.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Check for null before iterating, since no empty-list default is applied.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record per row. Its String fields are the only ones whose getters replace null with "".
     */
    public static class RowsBean {

        /**
         * long fields such as actualChLength and setChLength default to 0 when absent, so a 0 can
         * mean either unset or a real zero.
         */
        private long actualChLength;
        private Object atpSn;
        private Object beginDate;
        private String blNo;
        private long checkMark;
        private Object checkUserId;
        private Object checkUserName;
        /**
         * Kept as a raw long with no date conversion, so callers decide how to interpret the
         * number.
         */
        private long creationDate;
        private Object endDate;
        private String idcNo;
        private Object miNo;
        private Object muNo;
        private Object notMuNo;
        private Object lastMonthNo;
        private String orgId;
        private long setChLength;
        private Object setYm;
        private Object useChNo;
        /**
         * Object here, whereas DailyPriceBean.DataBean keeps its resultCode as a String with a ""
         * default. getResultCode returns this value unchanged.
         */
        private Object resultCode;
        private String statYm;
        private String chType;
        private Object dlNo;
        private String chName;
        /**
         * oUserId and dName produce accessors with the second letter capitalised:
         * getOUserId/setOUserId and getDName/setDName.
         */
        private Object oUserId;
        private long spotCheckMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private long payMark;
        private Object notPassCheckNo;
        private Object adId;
        private String pjtMark;
        private Object dName;
        private Object ootSn;
        private Object muMark;
        private long otpSn;
        private long chNo;
        /**
         * Fields such as finishMark, checkMark, spotCheckMark and payMark hold long numbers, not
         * booleans, and read 0 when unset.
         */
        private long finishMark;
        private Object utchSn;
        private Object passCheckNo;
        /**
         * Object-typed values such as signPicUrl, photoUrl and photoList come back as stored.
         * Callers must test the runtime type before casting.
         */
        private Object signPicUrl;
        private Object beginSetYm;
        private String userName;
        private String userMobile;
        private Object comments;
        private Object endCreationDate;
        private Object checkDate;
        private Object checkDesc;
        private String orgName;
        private String sex;
        private Object qpSn;
        private Object beginCreationDate;
        private Object endSetYm;
        private Object photoUrl;
        private Object spotCheckDesc;
        private Object listCourse;
        private Object planName;
        private Object updateDate;
        private Object spotCheckDate;
        private Object photoList;
        private Object ftName;
        private long sn;
        private String userId;
        private Object plateNo;

        public long getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(long actualChLength) {
            this.actualChLength = actualChLength;
        }

        public Object getAtpSn() {
            return atpSn;
        }

        public void setAtpSn(Object atpSn) {
            this.atpSn = atpSn;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        /**
         * Returns "" when blNo is null, so display code can use it directly. The same rule holds
         * for every String getter in this class.
         */
        public String getBlNo() {
            return blNo==null?"":blNo;
        }

        public void setBlNo(String blNo) {
            this.blNo = blNo;
        }

        public long getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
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

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public String getIdcNo() {
            return idcNo==null?"":idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public Object getMiNo() {
            return miNo;
        }

        public void setMiNo(Object miNo) {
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

        public Object getLastMonthNo() {
            return lastMonthNo;
        }

        public void setLastMonthNo(Object lastMonthNo) {
            this.lastMonthNo = lastMonthNo;
        }

        /**
         * orgId is a String here with the "" default. The matching orgName further down follows
         * the same rule, unlike the Object orgName in DailyPriceBean.DataBean.
         */
        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public long getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(long setChLength) {
            this.setChLength = setChLength;
        }

        public Object getSetYm() {
            return setYm;
        }

        public void setSetYm(Object setYm) {
            this.setYm = setYm;
        }

        public Object getUseChNo() {
            return useChNo;
        }

        public void setUseChNo(Object useChNo) {
            this.useChNo = useChNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * statYm is kept exactly as given. Null becomes "", and no format check is made.
         */
        public String getStatYm() {
            return statYm==null?"":statYm;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public String getChType() {
            // chType and chName are Strings, so both read as "" when unset, while the related chNo
            // is a long that reads 0.
            return chType==null?"":chType;
        }

        public void setChType(String chType) {
            this.chType = chType;
        }

        public Object getDlNo() {
            return dlNo;
        }

        public void setDlNo(Object dlNo) {
            this.dlNo = dlNo;
        }

        public String getChName() {
            return chName==null?"":chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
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

        public long getPayMark() {
            return payMark;
        }

        public void setPayMark(long payMark) {
            this.payMark = payMark;
        }

        public Object getNotPassCheckNo() {
            return notPassCheckNo;
        }

        public void setNotPassCheckNo(Object notPassCheckNo) {
            this.notPassCheckNo = notPassCheckNo;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public String getPjtMark() {
            return pjtMark==null?"":pjtMark;
        }

        public void setPjtMark(String pjtMark) {
            this.pjtMark = pjtMark;
        }

        public Object getDName() {
            return dName;
        }

        public void setDName(Object dName) {
            this.dName = dName;
        }

        public Object getOotSn() {
            return ootSn;
        }

        public void setOotSn(Object ootSn) {
            this.ootSn = ootSn;
        }

        public Object getMuMark() {
            return muMark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public long getOtpSn() {
            return otpSn;
        }

        public void setOtpSn(long otpSn) {
            this.otpSn = otpSn;
        }

        public long getChNo() {
            return chNo;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public Object getUtchSn() {
            return utchSn;
        }

        public void setUtchSn(Object utchSn) {
            this.utchSn = utchSn;
        }

        public Object getPassCheckNo() {
            return passCheckNo;
        }

        public void setPassCheckNo(Object passCheckNo) {
            this.passCheckNo = passCheckNo;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getBeginSetYm() {
            return beginSetYm;
        }

        public void setBeginSetYm(Object beginSetYm) {
            this.beginSetYm = beginSetYm;
        }

        public String getUserName() {
            // For example, for a row whose userName and userMobile were never set, getUserName() +
            // getUserMobile() yields "" instead of "nullnull".
            return userName==null?"":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile==null?"":userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public Object getCheckDesc() {
            return checkDesc;
        }

        public void setCheckDesc(Object checkDesc) {
            this.checkDesc = checkDesc;
        }

        public String getOrgName() {
            return orgName==null?"":orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        /**
         * sex is free text with no value check, and null reads as "".
         */
        public String getSex() {
            return sex==null?"":sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Object getQpSn() {
            return qpSn;
        }

        public void setQpSn(Object qpSn) {
            this.qpSn = qpSn;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getEndSetYm() {
            return endSetYm;
        }

        public void setEndSetYm(Object endSetYm) {
            this.endSetYm = endSetYm;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public Object getListCourse() {
            return listCourse;
        }

        public void setListCourse(Object listCourse) {
            this.listCourse = listCourse;
        }

        public Object getPlanName() {
            return planName;
        }

        public void setPlanName(Object planName) {
            this.planName = planName;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public void setSpotCheckDate(Object spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public Object getPhotoList() {
            return photoList;
        }

        public void setPhotoList(Object photoList) {
            this.photoList = photoList;
        }

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        /**
         * sn is a long, so an absent value reads 0, the same as a real 0.
         */
        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        /**
         * userId is a String while oUserId is Object, and only this one gets the null-to-""
         * mapping.
         */
        public String getUserId() {
            return userId==null?"":userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * plateNo is Object and may be null; callers must check it before use.
         */
        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }
    }
}
