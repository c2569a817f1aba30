/*
 * Carries a response envelope made of a status code, a message, a success flag, untyped data, a
 * total count and a list of RowsBean records, each with many independent fields. Every accessor
 * only stores or returns its own field, and callers may set them in any order. Nine of the ten
 * String getters in RowsBean substitute "" for null, as does getMsg. getUserName and every
 * Object-typed getter return exactly what was stored, null included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SecionInspectionBean {

    /**
     * A primitive long reads 0 until setCode is called, so an unset code and an explicit 0 look
     * the same.
     */
    private long code;
    private String msg;
    private boolean result;
    private Object data;
    private long total;
    /**
     * rows starts as null and stays null until setRows is called, so callers iterating it must
     * check first.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMsg() {
        // Returns "" instead of null so the message can be shown directly; a stored null is
        // indistinguishable from an empty message.
        if (msg == null) {
            return "";
        }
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the given list reference without copying, so changes made later through either
     * reference are seen by both.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record of the rows list. None of its accessors cross-check fields: dates, marks, names
     * and photo fields are each stored and returned on their own.
     */
    public static class RowsBean {

        private Object examObject;
        /**
         * itemPhotoMark, sn, creationDate, otlSn, examTarget, spotCheckDate and spotCheckMark are
         * longs and passMark is an int, so each reads 0 until set.
         */
        private long itemPhotoMark;
        private String leFormName;
        private String beeOrgName;
        /**
         * setPassMark takes an int, so a caller holding a long value must narrow it before storing
         * it here.
         */
        private int passMark;
        /**
         * photoUrl1 through photoUrl5 are separate Object fields, and nothing here links them or
         * checks what kind of value they hold.
         */
        private Object photoUrl1;
        private Object userId;
        private String beeUserName;
        private long sn;
        private Object beeUserId;
        /**
         * creationDate and spotCheckDate are plain longs returned without conversion, unlike
         * beginCreationDate and endCreationDate, which are untyped Objects.
         */
        private long creationDate;
        private long otlSn;
        private String spotCheckDesc;
        private long examTarget;
        private String beeUserName2;
        private Object cUserName;
        private String spotCheckUserName;
        private String orgName;
        private Object orgId;
        private String userName;
        private Object examAddress;
        private Object userLExamUsers;
        private Object photoUrl5;
        private long spotCheckDate;
        private Object resultCode;
        private Object userLExamItems;
        private Object photoUrl3;
        private Object photoUrl4;
        private String plateNo;
        private String vId;
        private Object ftId;
        private Object endCreationDate;
        private Object userLExamItemDto;
        private Object beginCreationDate;
        private long spotCheckMark;
        private Object photoUrl2;

        public Object getExamObject() {
            return examObject;
        }

        public void setExamObject(Object examObject) {
            this.examObject = examObject;
        }

        public long getItemPhotoMark() {
            return itemPhotoMark;
        }

        public void setItemPhotoMark(long itemPhotoMark) {
            this.itemPhotoMark = itemPhotoMark;
        }

        public String getLeFormName() {
            // A null leFormName comes back as "", so callers can render it without a null check.
            if (leFormName==null){
                return "";
            }
            return leFormName;
        }

        public void setLeFormName(String leFormName) {
            this.leFormName = leFormName;
        }

        public String getBeeOrgName() {
            if (beeOrgName==null){
                return "";
            }
            return beeOrgName;
        }

        public void setBeeOrgName(String beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public Object getPhotoUrl1() {
            return photoUrl1;
        }

        public void setPhotoUrl1(Object photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getBeeUserName() {
            if (beeUserName==null){
                return "";
            }
            return beeUserName;
        }

        public void setBeeUserName(String beeUserName) {
            this.beeUserName = beeUserName;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getBeeUserId() {
            return beeUserId;
        }

        public void setBeeUserId(Object beeUserId) {
            this.beeUserId = beeUserId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(long otlSn) {
            this.otlSn = otlSn;
        }

        public String getSpotCheckDesc() {
            if (spotCheckDesc==null){
                return "";
            }
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public long getExamTarget() {
            return examTarget;
        }

        public void setExamTarget(long examTarget) {
            this.examTarget = examTarget;
        }

        public String getBeeUserName2() {
            // beeUserName2 is a separate field from beeUserName, with its own fallback, so either
            // can be empty while the other is set.
            if (beeUserName2==null){
                return "";
            }
            return beeUserName2;
        }

        public void setBeeUserName2(String beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        /**
         * cUserName is an Object and comes back unchanged, unlike the String name getters, which
         * never return null.
         */
        public Object getCUserName() {
            return cUserName;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }



        public String getSpotCheckUserName() {
            if (spotCheckUserName==null){
                return "";
            }
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(String spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public String getOrgName() {
            if (orgName==null){
                return "";
            }
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        /**
         * Unlike the other String getters in this class, this one returns userName as stored, so
         * callers can receive null.
         */
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        public Object getUserLExamUsers() {
            return userLExamUsers;
        }

        public void setUserLExamUsers(Object userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public Object getPhotoUrl5() {
            return photoUrl5;
        }

        public void setPhotoUrl5(Object photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public long getSpotCheckDate() {
            return spotCheckDate;
        }

        public void setSpotCheckDate(long spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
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

        public String getPlateNo() {
            // An unset plate number reads as "", so an empty string does not prove a value was
            // stored.
            if (plateNo==null){
                return "";
            }
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getVId() {
            // vId gets the same null-to-empty fallback, so the getter never returns null.
            if (vId==null){
                return "";
            }
            return vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(Object userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        /**
         * beginCreationDate and endCreationDate are only stored, and this class neither orders
         * them nor compares them with creationDate.
         */
        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public Object getPhotoUrl2() {
            return photoUrl2;
        }

        public void setPhotoUrl2(Object photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }
    }
}
