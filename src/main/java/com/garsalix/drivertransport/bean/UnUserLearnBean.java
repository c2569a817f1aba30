/*
 * Holds one response made of a status envelope (code, msg, result, total and a free-form data
 * value) plus a list of RowsBean records. Every field is private with a plain getter and setter,
 * so whatever is stored comes back unchanged. The exceptions are getMsg and the three String
 * getters of RowsBean, which turn a null into an empty string. No method checks, converts or
 * orders values, and no state is shared between instances, so the setters may be called in any
 * order.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 未完成的学习
 */
public class UnUserLearnBean {

    /**
     * A primitive long, so it reads 0 until it is set; a missing code and a real code of 0 look
     * the same to callers.
     */
    private long code;
    /**
     * Typed as Object, so its runtime type is whatever the filler stored: a map, a list, a string,
     * a number or null. With Gson, for instance, a JSON object arrives as a map and a JSON number
     * as a Double, so callers must test with instanceof before casting.
     */
    private Object data;
    private String msg;
    /**
     * Stored apart from rows and defaulting to 0, so total need not equal rows.size(); nothing in
     * this class keeps the two in step.
     */
    private long total;
    /**
     * A primitive boolean, so it defaults to false when never set; an absent flag reads the same
     * as an explicit false.
     */
    private boolean result;
    /**
     * Stays null when never set. getRows then returns that null rather than an empty list, so a
     * loop over the rows needs a null check first.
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

    /**
     * Maps a null message to "" so callers can show or compare it without a null check. The field
     * itself keeps the null, so after this call an empty message cannot be told apart from a
     * missing one.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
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
     * Returns the held list reference directly, so a caller that adds or removes elements changes
     * the rows this bean holds.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One entry of the rows list. Being static, it needs no enclosing UnUserLearnBean instance and
     * can be built on its own, for example as each list element is created.
     */
    public static class RowsBean {

        /**
         * Most fields of this record are typed Object, and their getters return the stored value
         * with no conversion or default. A caller wanting a number or text must handle null, test
         * the runtime type, and then cast it or call toString.
         */
        private Object adId;
        private Object atpSn;
        private Object sn;
        private Object listCourse;
        private Object chNo;
        private Object useChNo;
        private Object notPassCheckNo;
        private Object passCheckNo;
        private Object notMuNo;
        private Object lastMonthNo;
        private Object orgName;
        private Object actualChLength;
        private Object setChLength;
        private Object checkDesc;
        private Object oUserId;
        private Object creationDate;
        private Object checkMark;
        private Object finishMark;
        private Object spotCheckMark;
        private Object spotCheckDesc;
        private Object spotCheckUserId;
        private Object resultCode;
        private Object checkUserName;
        private Object spotCheckUserName;
        private Object statYm;
        private Object signPicUrl;
        private Object photoList;
        private Object dlNo;
        private Object chName;
        private Object chType;
        private Object comments;
        private Object muNo;
        private Object muMark;
        private Object orgId;
        /**
         * These three are the only String fields in RowsBean, and the only ones whose getters
         * replace null with "". Every other getter in the record passes null through.
         */
        private String userId;
        private String userName;
        private String userMobile;
        private Object ootSn;
        private Object checkUserId;
        private Object pjtMark;
        private Object beginCreationDate;
        private Object beginSetYm;
        private Object endCreationDate;
        private Object endSetYm;
        private Object photoUrl;

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getAtpSn() {
            return atpSn;
        }

        public void setAtpSn(Object atpSn) {
            this.atpSn = atpSn;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public Object getListCourse() {
            return listCourse;
        }

        public void setListCourse(Object listCourse) {
            this.listCourse = listCourse;
        }

        public Object getChNo() {
            return chNo;
        }

        public void setChNo(Object chNo) {
            this.chNo = chNo;
        }

        public Object getUseChNo() {
            return useChNo;
        }

        public void setUseChNo(Object useChNo) {
            this.useChNo = useChNo;
        }

        public Object getNotPassCheckNo() {
            return notPassCheckNo;
        }

        public void setNotPassCheckNo(Object notPassCheckNo) {
            this.notPassCheckNo = notPassCheckNo;
        }

        public Object getPassCheckNo() {
            return passCheckNo;
        }

        public void setPassCheckNo(Object passCheckNo) {
            this.passCheckNo = passCheckNo;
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

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(Object actualChLength) {
            this.actualChLength = actualChLength;
        }

        public Object getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(Object setChLength) {
            this.setChLength = setChLength;
        }

        public Object getCheckDesc() {
            return checkDesc;
        }

        public void setCheckDesc(Object checkDesc) {
            this.checkDesc = checkDesc;
        }

        /**
         * The accessors capitalise the field as OUserId while the field is spelled oUserId. Code
         * that finds properties through getter names and code that reads field names directly
         * therefore meet two different spellings.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(Object checkMark) {
            this.checkMark = checkMark;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public Object getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(Object spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public Object getStatYm() {
            return statYm;
        }

        public void setStatYm(Object statYm) {
            this.statYm = statYm;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getPhotoList() {
            return photoList;
        }

        public void setPhotoList(Object photoList) {
            this.photoList = photoList;
        }

        public Object getDlNo() {
            return dlNo;
        }

        public void setDlNo(Object dlNo) {
            this.dlNo = dlNo;
        }

        public Object getChName() {
            return chName;
        }

        public void setChName(Object chName) {
            this.chName = chName;
        }

        public Object getChType() {
            return chType;
        }

        public void setChType(Object chType) {
            this.chType = chType;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getMuNo() {
            return muNo;
        }

        public void setMuNo(Object muNo) {
            this.muNo = muNo;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getMuMark() {
            return muMark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public Object getOotSn() {
            return ootSn;
        }

        public void setOotSn(Object ootSn) {
            this.ootSn = ootSn;
        }

        public Object getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        public Object getPjtMark() {
            return pjtMark;
        }

        public void setPjtMark(Object pjtMark) {
            this.pjtMark = pjtMark;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getBeginSetYm() {
            return beginSetYm;
        }

        public void setBeginSetYm(Object beginSetYm) {
            this.beginSetYm = beginSetYm;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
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

        /**
         * Returns "" when no id was stored, so an empty result can mean either an unset id or an
         * id that really is empty.
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Same null-to-"" rule as getUserId: a missing name is shown as an empty string rather
         * than null.
         */
        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * The mobile value comes back as "" when unset; the string is returned as stored, with no
         * format check or trimming.
         */
        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }


    }
}
