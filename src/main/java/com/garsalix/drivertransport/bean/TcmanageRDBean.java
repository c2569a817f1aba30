/*
 * Holds one paged result: an envelope with a count, a status flag, a numeric code, untyped data
 * and message values, and a list of RowsBean rows, each a flat record of plate, user,
 * organisation, date, spot-check and photo fields. Callers create the beans, fill them through the
 * setters and read them through the getters, with no required order between calls. String getters
 * in RowsBean turn null into an empty string, while Object and long getters return the stored
 * value as is, null or 0 included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * The envelope fields are independent: setting total is not checked against rows, and a false
 * result does not clear rows or data, so each must be read on its own.
 */
public class TcmanageRDBean {

    /**
     * Defaults to 0 when never set and is kept apart from rows.size(), so a total of 25 with a
     * 10-item list is accepted as it stands.
     */
    private long total;
    /**
     * data and msg are typed Object, so they hold whatever value is set, of any class or null, and
     * readers must check the type before casting.
     */
    private Object data;
    /**
     * Defaults to false until setResult is called; the getter is named isResult, following the
     * JavaBeans form for boolean properties.
     */
    private boolean result;
    private long code;
    private Object msg;
    /**
     * Null until setRows is called, so getRows can return null rather than an empty list.
     */
    private List<RowsBean> rows;

    public long getTotal() {
        return total;
    }

    public Object getData() {
        return data;
    }

    public boolean isResult() {
        return result;
    }

    public long getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * Returns the very list that was stored, not a copy, so adding to or removing from it changes
     * what this bean holds.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Keeps the caller's list reference as given, null included; later edits to that list by the
     * caller show up through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so a row can be built with new TcmanageRDBean.RowsBean() without an
     * outer instance; it holds no link back to the envelope that lists it.
     */
    public static class RowsBean {

        /**
         * Object fields accept any value and are never converted, String fields get null-to-empty
         * handling in their getters, and long fields start at 0.
         */
        private Object orgId;
        private Object userId;
        private String userName;
        private String orgName;
        private Object examAddress;
        private String plateNo;
        private Object ftId;
        private String vId2;
        private Object vin2;
        private String plateNo2;
        /**
         * Plain long values with no unit or range check; 0 is both the default and a value that
         * can be set, so an unset date cannot be told from a stored 0.
         */
        private long beginDate;
        private long endDate;
        private Object beginBeginDate;
        private Object endBeginDate;
        /**
         * eTimeMark is an Object while eTimeMark1 to eTimeMark3 are long, so the first may be null
         * and the other three always read as a number.
         */
        private Object eTimeMark;
        private long eTimeMark1;
        private long eTimeMark2;
        private long eTimeMark3;
        private Object creationDate;
        private Object inputType;
        private Object inputDesc;
        private Object channelId;
        private Object vteType;
        private String vId;
        private Object vin;
        private Object qcNo;
        private Object userLExamItems;
        private Object comments;
        private long spotCheckDate;
        private long spotCheckMark;
        private String spotCheckDesc;
        private long sn;
        private String spotCheckUserId;
        private String spotCheckUserName;
        private Object signPicUrl;
        private Object resultCode;
        private Object examerSignPicUrl;
        private Object photoUrl1;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object photoUrl4;
        private Object photoUrl5;

        public Object getOrgId() {
            return orgId;
        }

        public Object getUserId() {
            return userId;
        }

        /**
         * Masks a null name as "": after setUserName(null) and after setUserName("") alike this
         * returns "", so callers can use the result directly but cannot tell whether a value was
         * ever set. Every String getter in this class follows the same rule.
         */
        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        /**
         * Object getters return the stored reference unchanged, so null comes back as null and
         * callers need their own check.
         */
        public Object getExamAddress() {
            return examAddress;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public Object getFtId() {
            return ftId;
        }

        public String getVId2() {
            return vId2 == null ? "" : vId2;
        }

        public Object getVin2() {
            return vin2;
        }

        public String getPlateNo2() {
            return plateNo2 == null ? "" : plateNo2;
        }

        /**
         * long getters return the primitive, 0 when never set.
         */
        public long getBeginDate() {
            return beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public Object getBeginBeginDate() {
            return beginBeginDate;
        }

        public Object getEndBeginDate() {
            return endBeginDate;
        }

        public Object getETimeMark() {
            return eTimeMark;
        }

        public long getETimeMark1() {
            return eTimeMark1;
        }

        public long getETimeMark2() {
            return eTimeMark2;
        }

        public long getETimeMark3() {
            return eTimeMark3;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getInputType() {
            return inputType;
        }

        public Object getInputDesc() {
            return inputDesc;
        }

        public Object getChannelId() {
            return channelId;
        }

        public Object getVteType() {
            return vteType;
        }

        public String getVId() {
            return vId == null ? "" : vId;
        }

        public Object getVin() {
            return vin;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public Object getComments() {
            return comments;
        }

        /**
         * Declared to return Object although the field is long, so the value is boxed: after
         * setSpotCheckDate(1500L) this returns a Long equal to 1500, which must be cast or read
         * through Number.longValue() before arithmetic; it never returns null.
         */
        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public String getSpotCheckDesc() {
            return spotCheckDesc == null ? "" : spotCheckDesc;
        }

        public long getSn() {
            return sn;
        }

        public String getSpotCheckUserId() {
            return spotCheckUserId == null ? "" : spotCheckUserId;
        }

        public String getSpotCheckUserName() {
            return spotCheckUserName == null ? "" : spotCheckUserName;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getExamerSignPicUrl() {
            return examerSignPicUrl;
        }

        public Object getPhotoUrl1() {
            return photoUrl1;
        }

        public Object getPhotoUrl2() {
            return photoUrl2;
        }

        public Object getPhotoUrl3() {
            return photoUrl3;
        }

        public Object getPhotoUrl4() {
            return photoUrl4;
        }

        public Object getPhotoUrl5() {
            return photoUrl5;
        }

        /**
         * Setters assign the argument as given, with no trimming, validation or copying, and
         * nothing ties one field to another.
         */
        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }

        public void setVin2(Object vin2) {
            this.vin2 = vin2;
        }

        public void setPlateNo2(String plateNo2) {
            this.plateNo2 = plateNo2;
        }

        /**
         * long setters take a primitive, so passing a null Long from calling code fails with a
         * NullPointerException at unboxing before this method runs.
         */
        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setBeginBeginDate(Object beginBeginDate) {
            this.beginBeginDate = beginBeginDate;
        }

        public void setEndBeginDate(Object endBeginDate) {
            this.endBeginDate = endBeginDate;
        }

        public void setETimeMark(Object eTimeMark) {
            this.eTimeMark = eTimeMark;
        }

        public void setETimeMark1(long eTimeMark1) {
            this.eTimeMark1 = eTimeMark1;
        }

        public void setETimeMark2(long eTimeMark2) {
            this.eTimeMark2 = eTimeMark2;
        }

        public void setETimeMark3(long eTimeMark3) {
            this.eTimeMark3 = eTimeMark3;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setInputType(Object inputType) {
            this.inputType = inputType;
        }

        public void setInputDesc(Object inputDesc) {
            this.inputDesc = inputDesc;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setVteType(Object vteType) {
            this.vteType = vteType;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        /**
         * Takes a long, while getSpotCheckDate hands the value back boxed as a Long inside an
         * Object.
         */
        public void setSpotCheckDate(long spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSpotCheckUserId(String spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public void setSpotCheckUserName(String spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setExamerSignPicUrl(Object examerSignPicUrl) {
            this.examerSignPicUrl = examerSignPicUrl;
        }

        /**
         * The five photo slots are separate Object fields; setting one leaves the others
         * untouched, and any of them may stay null.
         */
        public void setPhotoUrl1(Object photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl2(Object photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setPhotoUrl3(Object photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setPhotoUrl4(Object photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public void setPhotoUrl5(Object photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }
    }
}
