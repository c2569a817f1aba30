/*
 * Holds a list of RowsBean records with the status fields code, data, msg, result and total, all
 * stored and returned without computation. Each RowsBean has several numbered sibling fields:
 * plateNo and plateNo2, vId and vId2, vin and vin2, eTimeMark1 to eTimeMark3, and photoUrl1 to
 * photoUrl5. Each of these is a separate field with its own getter and setter, and none is derived
 * from another. String getters turn null into "", long fields read 0 until set, and Object fields
 * return whatever was stored, null included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ThreeCardsRecordBean {

    /**
     * One record entry. Whether a getter can return null depends on the declared field type, not
     * on the name. For example, plateNo (String) never returns null, while vin (Object) can.
     */
    public static class RowsBean {
        private Object beginBeginDate;
        private long beginDate;
        private Object channelId;
        private Object comments;
        private Object creationDate;
        /**
         * eTimeMark is an Object next to the long fields eTimeMark1 to eTimeMark3. The numbered
         * ones read 0 when unset, while eTimeMark can be null.
         */
        private Object eTimeMark;
        private long eTimeMark1;
        private long eTimeMark2;
        private long eTimeMark3;
        private Object endBeginDate;
        private long endDate;
        private Object examAddress;
        private Object examerSignPicUrl;
        private Object ftId;
        private Object inputDesc;
        private Object inputType;
        private Object orgId;
        private String orgName;
        /**
         * The five photo URL fields are Object, not String, so unlike getPlateNo they have no ""
         * fallback and return null when unset.
         */
        private Object photoUrl1;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object photoUrl4;
        private Object photoUrl5;
        private String plateNo;
        private String plateNo2;
        private Object qcNo;
        private Object resultCode;
        /**
         * signPicUrl is an Object here, so its getter can return null and needs a cast to be used
         * as text.
         */
        private Object signPicUrl;
        private long sn;
        /**
         * spotCheckDate is a primitive long and starts at 0. Its getter below is declared with a
         * wider return type.
         */
        private long spotCheckDate;
        private String spotCheckDesc;
        private long spotCheckMark;
        private String spotCheckUserId;
        private String spotCheckUserName;
        private Object userId;
        private Object userLExamItems;
        private String userName;
        private String vId;
        private String vId2;
        private Object vin;
        private Object vin2;
        private Object vteType;

        public Object getBeginBeginDate() {
            return beginBeginDate;
        }

        public void setBeginBeginDate(Object beginBeginDate) {
            this.beginBeginDate = beginBeginDate;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getETimeMark() {
            return eTimeMark;
        }

        public void setETimeMark(Object eTimeMark) {
            this.eTimeMark = eTimeMark;
        }

        public long getETimeMark1() {
            return eTimeMark1;
        }

        public void setETimeMark1(long eTimeMark1) {
            this.eTimeMark1 = eTimeMark1;
        }

        public long getETimeMark2() {
            return eTimeMark2;
        }

        public void setETimeMark2(long eTimeMark2) {
            this.eTimeMark2 = eTimeMark2;
        }

        public long getETimeMark3() {
            return eTimeMark3;
        }

        public void setETimeMark3(long eTimeMark3) {
            this.eTimeMark3 = eTimeMark3;
        }

        public Object getEndBeginDate() {
            return endBeginDate;
        }

        public void setEndBeginDate(Object endBeginDate) {
            this.endBeginDate = endBeginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        public Object getExamerSignPicUrl() {
            return examerSignPicUrl;
        }

        public void setExamerSignPicUrl(Object examerSignPicUrl) {
            this.examerSignPicUrl = examerSignPicUrl;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getInputDesc() {
            return inputDesc;
        }

        public void setInputDesc(Object inputDesc) {
            this.inputDesc = inputDesc;
        }

        public Object getInputType() {
            return inputType;
        }

        public void setInputType(Object inputType) {
            this.inputType = inputType;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return null == orgName ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getPhotoUrl1() {
            return photoUrl1;
        }

        public void setPhotoUrl1(Object photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public Object getPhotoUrl2() {
            return photoUrl2;
        }

        public void setPhotoUrl2(Object photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public Object getPhotoUrl3() {
            return photoUrl3;
        }

        public void setPhotoUrl3(Object photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public Object getPhotoUrl4() {
            return photoUrl4;
        }

        public void setPhotoUrl4(Object photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public Object getPhotoUrl5() {
            return photoUrl5;
        }

        public void setPhotoUrl5(Object photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public String getPlateNo() {
            return null == plateNo ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        /**
         * Independent of plateNo. Each getter applies its own "" fallback, so one can come back
         * empty while the other holds a value.
         */
        public String getPlateNo2() {
            return null == plateNo2 ? "" : plateNo2;
        }

        public void setPlateNo2(String plateNo2) {
            this.plateNo2 = plateNo2;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        /**
         * Declared to return Object although the field is a long, so the value comes back
         * autoboxed as a Long and is never null. A stored 0 returns Long 0, and callers must cast
         * it before numeric use.
         */
        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        /**
         * Takes a primitive long, so a null cannot be stored in spotCheckDate.
         */
        public void setSpotCheckDate(long spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public String getSpotCheckDesc() {
            return null == spotCheckDesc ? "" : spotCheckDesc;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public String getSpotCheckUserId() {
            return null == spotCheckUserId ? "" : spotCheckUserId;
        }

        public void setSpotCheckUserId(String spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public String getSpotCheckUserName() {
            return null == spotCheckUserName ? "" : spotCheckUserName;
        }

        public void setSpotCheckUserName(String spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        /**
         * userLExamItems is an Object, so any list or structure placed here must be cast back by
         * the caller. It is null when unset.
         */
        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }

        public String getUserName() {
            return null == userName ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Null-safe read of vId: null becomes "", matching getVId2 for the second field.
         */
        public String getVId() {
            return null == vId ? "" : vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getVId2() {
            return null == vId2 ? "" : vId2;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }

        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public Object getVin2() {
            return vin2;
        }

        public void setVin2(Object vin2) {
            this.vin2 = vin2;
        }

        public Object getVteType() {
            return vteType;
        }

        public void setVteType(Object vteType) {
            this.vteType = vteType;
        }
    }


    /**
     * Outer status fields follow the same layout as ThematicLearnRecordBean, with msg as an Object
     * and total as a long.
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

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the stored long as set. It reads 0 when never set and is not computed from rows.
     */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference, or null if setRows was never called. Edits through it
     * affect this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the given list reference without copying or null checks. Passing null clears it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


}
