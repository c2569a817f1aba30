/*
 * Holds a list of RowsBean records together with the status fields code, data, msg, result and
 * total. No method computes anything. Every getter returns its field, and every setter overwrites
 * it with the value passed, so whatever code fills these objects gets the same values back. The
 * only shaping is in the String getters of RowsBean, which turn a null field into an empty string.
 * Object and long fields pass through exactly as stored.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Outer holder. Its status fields and its rows list are independent of each other, and no method
 * checks that total, code or result agree with what rows contains.
 */
public class ThematicLearnRecordBean {

    /**
     * One record entry. Its fields fall into three kinds with different null handling: String
     * fields whose getters return "" when null, long fields that read 0 until set, and Object
     * fields that come back exactly as stored, null included.
     */
    public static class RowsBean {
        /**
         * Sits ahead of the field declarations but behaves like every other setter here, replacing
         * allowMark with whatever reference is passed, null included.
         */
        public void setAllowMark(Object allowMark) {
            this.allowMark = allowMark;
        }

        /**
         * Primitive long fields like this one start at 0, so a getter cannot tell a value that was
         * never set from a stored zero.
         */
        private long actualChLength;
        private String adId;
        private String adName;
        /**
         * Object-typed fields accept a value of any runtime type. A caller must check the type
         * before casting and must allow for null, since their getters have no fallback.
         */
        private Object allowMark;
        private Object balance;
        private Object beginCreationDate;
        private Object certNo;
        private String chName;
        private long chNo;
        private Object channelId;
        private Object checkDate;
        private String checkDesc;
        private long checkMark;
        private Object checkUserId;
        private Object checkUserName;
        private Object comments;
        private Object cost;
        private Object courseLength;
        private Object courseName;
        /**
         * creationDate is a primitive long, so it reads 0 rather than null when nothing was set.
         * This class does no conversion of it.
         */
        private long creationDate;
        private Object dname;
        private Object eeNo;
        private long emenuMark;
        private Object endCreationDate;
        private Object exSn;
        private Object exUserName;
        private Object expressMark;
        private Object expressName;
        private Object expressNo;
        private Object fbSn;
        private long finishMark;
        private Object ftId;
        private String iconUrl2;
        private String idcNo;
        private long mark;
        private Object min;
        private Object oUserId;
        private String orgId;
        private String orgName;
        private Object passMark;
        private long payMark;
        private long peMenuMark;
        private String photoUrl;
        private String plateNo;
        private long qmenuMark;
        private Object resultCode;
        private Object score;
        private String signPicUrl;
        private long sn;
        private long stId;
        private String stName;
        private long tmenuMark;
        private Object tno;
        private Object toOrgId;
        private Object unTNo;
        private Object updateDate;
        private long uploadMark;
        private Object uqcSn;
        private String userId;
        private String userMobile;
        private String userName;
        /**
         * Declared as Object rather than a List, so a caller reading it must cast the value and
         * will get null if it was never set.
         */
        private Object userStcPhotoList;

        public long getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(long actualChLength) {
            this.actualChLength = actualChLength;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        /**
         * Null-safe read. When adName is null this returns "", so callers can use length() or
         * equals() without a null check. A stored "" also returns "", which makes the two cases
         * look the same.
         */
        public String getAdName() {
            return null == adName ? "" : adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public Object getAllowMark() {
            return allowMark;
        }

        public Object getBalance() {
            return balance;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getCertNo() {
            return certNo;
        }

        public void setCertNo(Object certNo) {
            this.certNo = certNo;
        }

        /**
         * Same fallback as getAdName: a null chName becomes "".
         */
        public String getChName() {
            return null == chName ? "" : chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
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

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        /**
         * checkDesc is read with the "" fallback, so an absent description and an empty one cannot
         * be told apart here.
         */
        public String getCheckDesc() {
            return null == checkDesc ? "" : checkDesc;
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        /**
         * Returns the raw long. No range or meaning is enforced, so any value, negatives included,
         * passes through setCheckMark and back unchanged.
         */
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

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getCost() {
            return cost;
        }

        public void setCost(Object cost) {
            this.cost = cost;
        }

        public Object getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(Object courseLength) {
            this.courseLength = courseLength;
        }

        public Object getCourseName() {
            return courseName;
        }

        public void setCourseName(Object courseName) {
            this.courseName = courseName;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getDname() {
            return dname;
        }

        public void setDname(Object dname) {
            this.dname = dname;
        }

        public Object getEeNo() {
            return eeNo;
        }

        public void setEeNo(Object eeNo) {
            this.eeNo = eeNo;
        }

        public long getEmenuMark() {
            return emenuMark;
        }

        public void setEmenuMark(long emenuMark) {
            this.emenuMark = emenuMark;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getExSn() {
            return exSn;
        }

        public void setExSn(Object exSn) {
            this.exSn = exSn;
        }

        public Object getExUserName() {
            return exUserName;
        }

        public void setExUserName(Object exUserName) {
            this.exUserName = exUserName;
        }

        public Object getExpressMark() {
            return expressMark;
        }

        public void setExpressMark(Object expressMark) {
            this.expressMark = expressMark;
        }

        public Object getExpressName() {
            return expressName;
        }

        public void setExpressName(Object expressName) {
            this.expressName = expressName;
        }

        public Object getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(Object expressNo) {
            this.expressNo = expressNo;
        }

        public Object getFbSn() {
            return fbSn;
        }

        public void setFbSn(Object fbSn) {
            this.fbSn = fbSn;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public String getIconUrl2() {
            return null == iconUrl2 ? "" : iconUrl2;
        }

        public void setIconUrl2(String iconUrl2) {
            this.iconUrl2 = iconUrl2;
        }

        public String getIdcNo() {
            return null == idcNo ? "" : idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public long getMark() {
            return mark;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public Object getMin() {
            return min;
        }

        public void setMin(Object min) {
            this.min = min;
        }

        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public String getOrgId() {
            return null == orgId ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return null == orgName ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        /**
         * passMark is an Object, while most of the other fields ending in Mark are long. This one
         * can therefore be null and must be cast before any numeric use.
         */
        public Object getPassMark() {
            return passMark;
        }

        public void setPassMark(Object passMark) {
            this.passMark = passMark;
        }

        public long getPayMark() {
            return payMark;
        }

        public void setPayMark(long payMark) {
            this.payMark = payMark;
        }

        public long getPeMenuMark() {
            return peMenuMark;
        }

        public void setPeMenuMark(long peMenuMark) {
            this.peMenuMark = peMenuMark;
        }

        public String getPhotoUrl() {
            return null == photoUrl ? "" : photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getPlateNo() {
            return null == plateNo ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public long getQmenuMark() {
            return qmenuMark;
        }

        public void setQmenuMark(long qmenuMark) {
            this.qmenuMark = qmenuMark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public String getSignPicUrl() {
            return null == signPicUrl ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * sn is a primitive long, so it is 0 on a row whose setSn was never called.
         */
        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public long getStId() {
            return stId;
        }

        public void setStId(long stId) {
            this.stId = stId;
        }

        public String getStName() {
            return null == stName ? "" : stName;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }

        public long getTmenuMark() {
            return tmenuMark;
        }

        public void setTmenuMark(long tmenuMark) {
            this.tmenuMark = tmenuMark;
        }

        public Object getTno() {
            return tno;
        }

        public void setTno(Object tno) {
            this.tno = tno;
        }

        public Object getToOrgId() {
            return toOrgId;
        }

        public void setToOrgId(Object toOrgId) {
            this.toOrgId = toOrgId;
        }

        public Object getUnTNo() {
            return unTNo;
        }

        public void setUnTNo(Object unTNo) {
            this.unTNo = unTNo;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }

        public Object getUqcSn() {
            return uqcSn;
        }

        public void setUqcSn(Object uqcSn) {
            this.uqcSn = uqcSn;
        }

        /**
         * userId is a String with a "" fallback here, while oUserId, checkUserId and toOrgId are
         * Object and can return null.
         */
        public String getUserId() {
            return null == userId ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return null == userMobile ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return null == userName ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the stored reference as is. Null when unset, with no empty-list fallback.
         */
        public Object getUserStcPhotoList() {
            return userStcPhotoList;
        }

        public void setUserStcPhotoList(Object userStcPhotoList) {
            this.userStcPhotoList = userStcPhotoList;
        }
    }


    /**
     * These outer status fields are stored separately from rows. Nothing in this class links code
     * or result to whether rows holds any entries.
     */
    private long code;
    private Object data;
    private Object msg;
    private boolean result;
    private long total;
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

    /**
     * Boolean getter using the is- prefix. It reads false until setResult(true) is called.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the stored count as set, not a value derived from rows. rows.size() can differ from
     * it, for example total 37 while the list holds 10 entries.
     */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Returns the same list reference that was set, or null if setRows was never called. Changes
     * made through the returned list are seen by this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the list reference without copying or checking it. Passing null makes getRows return
     * null again.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


}
