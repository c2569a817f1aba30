/*
 * Holds one query result in plain fields: a long code, a String message, untyped total and data, a
 * boolean result, and a list of RowsBean records. Each RowsBean carries a fixed set of per-row
 * values that are read and written one at a time through getters and setters. No method reads
 * another field, no call order is needed, and no state is shared between instances. The only logic
 * is that each String getter returns "" instead of null, while every Object-typed getter returns
 * whatever was stored, including null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Mutable holder with no constructor of its own, so every field starts at its Java default: 0 for
 * code, false for result, and null for msg, total, data and rows.
 */
public class QueryYetBean {

    /**
     * Being a primitive long, code reads 0 when never set, so a reader cannot tell "never set"
     * from an explicit 0.
     */
    private long code;
    private String msg;
    /**
     * total and data are typed Object, so any value can be stored; callers must check or cast the
     * runtime type themselves before using it.
     */
    private Object total;
    private Object data;
    /**
     * Defaults to false, so an instance that was never filled in reads as a false result.
     */
    private boolean result;
    /**
     * Stored and returned as the same reference with no copy, so changes to the list a caller gets
     * from getRows() or passes to setRows() show up inside this bean; it is null until set.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Maps a null msg to "", so this getter never returns null, but a null and an empty message
     * look the same to callers.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * May return null when rows was never set, so callers iterating the result need a null check
     * first.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so rows can be created without an outer QueryYetBean instance. Only
     * plateNo, beeUserName and beeUserMobile are Strings with null-to-"" getters; sn, creationDate
     * and passMark are primitive longs defaulting to 0, and every other field is an Object
     * returned exactly as stored.
     */
    public static class RowsBean {

        /**
         * Primitive long, so an unset sn reads as 0 rather than null.
         */
        private long sn;
        /**
         * One of only three String fields in the row; its getter turns null into "", unlike the
         * Object fields below.
         */
        private String plateNo;
        private Object formName;
        private Object vin;
        private Object actualPassenger;
        private Object approvedPassenger;
        private String beeUserName;
        private String beeUserMobile;
        private Object beeOrgName;
        private Object channelId;
        private Object signPicUrl;
        private Object orgName;
        private Object userId;
        private Object userName;
        /**
         * A long, unlike the Object-typed beginCreationDate and endCreationDate further down, so
         * it reads 0 when unset and can be compared numerically without casting.
         */
        private long creationDate;
        private Object dateStr;
        private Object beeOrgId;
        private Object examItem;
        private Object lefSn;
        private Object deptName;
        private Object orgId;
        private Object leFormName;
        private Object beeUserSignPicUrl;
        private Object qcNo;
        /**
         * The fields ending in 2 (beeUserName2, vId2, vin2, beeUserQcNo2, beeUserId2,
         * beeUserSignPicUrl2) are separate slots from their unsuffixed namesakes; setting one
         * never touches the other.
         */
        private Object beeUserName2;
        private Object vId2;
        private Object vin2;
        private Object userLoopholes;
        private Object cDeptUserName;
        private Object beeUserQcNo2;
        private Object beeUserId2;
        private Object beeUserSignPicUrl2;
        private Object midwayStop;
        private Object userLExamUsers;
        private Object issueFileContent;
        private Object vId;
        private Object beeUserId;
        private Object beeUserQcNo;
        private Object beginCreationDate;
        private Object cUserName;
        private Object dDesc;
        private Object dProblemDesc;
        private Object endCreationDate;
        private Object examAddress;
        private Object examItemType;
        private Object examObject;
        private Object examType;
        private Object fromAddr;
        private Object ftId;
        private Object loopholeDesc;
        private Object onEMark;
        /**
         * Primitive long defaulting to 0, so a passMark of 0 and an unset passMark cannot be told
         * apart.
         */
        private long passMark;
        /**
         * Five independent photo slots, each an Object read and written on its own; nothing here
         * counts or gathers them.
         */
        private Object photoUrl1;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object photoUrl4;
        private Object photoUrl5;
        private Object resultCode;
        private Object spotCheckDate;
        private Object spotCheckDesc;
        private Object spotCheckMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private Object toAddr;
        private Object userLExamItemDto;
        private Object userLExamItems;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        /**
         * Returns "" for a null plateNo, so a row with plateNo null yields "" here and never a
         * NullPointerException when its length is taken.
         */
        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public Object getFormName() {
            return formName;
        }

        public void setFormName(Object formName) {
            this.formName = formName;
        }

        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public Object getActualPassenger() {
            return actualPassenger;
        }

        public void setActualPassenger(Object actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public Object getApprovedPassenger() {
            return approvedPassenger;
        }

        public void setApprovedPassenger(Object approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        /**
         * Same null-to-"" rule as getPlateNo; beeUserMobile below follows it too.
         */
        public String getBeeUserName() {
            return beeUserName == null ? "" : beeUserName;
        }

        public void setBeeUserName(String beeUserName) {
            this.beeUserName = beeUserName;
        }

        public String getBeeUserMobile() {
            return beeUserMobile == null ? "" : beeUserMobile;
        }

        public void setBeeUserMobile(String beeUserMobile) {
            this.beeUserMobile = beeUserMobile;
        }

        public Object getBeeOrgName() {
            return beeOrgName;
        }

        public void setBeeOrgName(Object beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        /**
         * Returns the raw long; a row whose creationDate was never set returns 0.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public Object getBeeOrgId() {
            return beeOrgId;
        }

        public void setBeeOrgId(Object beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public Object getExamItem() {
            return examItem;
        }

        public void setExamItem(Object examItem) {
            this.examItem = examItem;
        }

        public Object getLefSn() {
            return lefSn;
        }

        public void setLefSn(Object lefSn) {
            this.lefSn = lefSn;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getLeFormName() {
            return leFormName;
        }

        public void setLeFormName(Object leFormName) {
            this.leFormName = leFormName;
        }

        public Object getBeeUserSignPicUrl() {
            return beeUserSignPicUrl;
        }

        public void setBeeUserSignPicUrl(Object beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public Object getBeeUserName2() {
            return beeUserName2;
        }

        public void setBeeUserName2(Object beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        /**
         * Under the JavaBeans naming rule, a name after "get" whose first two letters are both
         * uppercase keeps its case, so tools that go by accessors see property "VId2" while those
         * that go by fields see "vId2". getVId, getCDeptUserName, getCUserName, getDDesc and
         * getDProblemDesc behave the same way.
         */
        public Object getVId2() {
            return vId2;
        }

        public void setVId2(Object vId2) {
            this.vId2 = vId2;
        }

        public Object getVin2() {
            return vin2;
        }

        public void setVin2(Object vin2) {
            this.vin2 = vin2;
        }

        public Object getUserLoopholes() {
            return userLoopholes;
        }

        public void setUserLoopholes(Object userLoopholes) {
            this.userLoopholes = userLoopholes;
        }

        /**
         * Accessor-based property name is "CDeptUserName", not the field name cDeptUserName;
         * renaming either side can break mapping that relies on the other.
         */
        public Object getCDeptUserName() {
            return cDeptUserName;
        }

        public void setCDeptUserName(Object cDeptUserName) {
            this.cDeptUserName = cDeptUserName;
        }

        public Object getBeeUserQcNo2() {
            return beeUserQcNo2;
        }

        public void setBeeUserQcNo2(Object beeUserQcNo2) {
            this.beeUserQcNo2 = beeUserQcNo2;
        }

        public Object getBeeUserId2() {
            return beeUserId2;
        }

        public void setBeeUserId2(Object beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public Object getBeeUserSignPicUrl2() {
            return beeUserSignPicUrl2;
        }

        public void setBeeUserSignPicUrl2(Object beeUserSignPicUrl2) {
            this.beeUserSignPicUrl2 = beeUserSignPicUrl2;
        }

        public Object getMidwayStop() {
            return midwayStop;
        }

        public void setMidwayStop(Object midwayStop) {
            this.midwayStop = midwayStop;
        }

        public Object getUserLExamUsers() {
            return userLExamUsers;
        }

        public void setUserLExamUsers(Object userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public Object getIssueFileContent() {
            return issueFileContent;
        }

        public void setIssueFileContent(Object issueFileContent) {
            this.issueFileContent = issueFileContent;
        }

        public Object getVId() {
            return vId;
        }

        public void setVId(Object vId) {
            this.vId = vId;
        }

        public Object getBeeUserId() {
            return beeUserId;
        }

        public void setBeeUserId(Object beeUserId) {
            this.beeUserId = beeUserId;
        }

        public Object getBeeUserQcNo() {
            return beeUserQcNo;
        }

        public void setBeeUserQcNo(Object beeUserQcNo) {
            this.beeUserQcNo = beeUserQcNo;
        }

        /**
         * beginCreationDate and endCreationDate are plain Object slots with no link to the long
         * creationDate; nothing here checks that begin precedes end.
         */
        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getCUserName() {
            return cUserName;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        public Object getDDesc() {
            return dDesc;
        }

        public void setDDesc(Object dDesc) {
            this.dDesc = dDesc;
        }

        public Object getDProblemDesc() {
            return dProblemDesc;
        }

        public void setDProblemDesc(Object dProblemDesc) {
            this.dProblemDesc = dProblemDesc;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        public Object getExamItemType() {
            return examItemType;
        }

        public void setExamItemType(Object examItemType) {
            this.examItemType = examItemType;
        }

        public Object getExamObject() {
            return examObject;
        }

        public void setExamObject(Object examObject) {
            this.examObject = examObject;
        }

        public Object getExamType() {
            return examType;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public Object getFromAddr() {
            return fromAddr;
        }

        public void setFromAddr(Object fromAddr) {
            this.fromAddr = fromAddr;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getLoopholeDesc() {
            return loopholeDesc;
        }

        public void setLoopholeDesc(Object loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public Object getOnEMark() {
            return onEMark;
        }

        public void setOnEMark(Object onEMark) {
            this.onEMark = onEMark;
        }

        /**
         * Returns the primitive as stored, 0 by default.
         */
        public long getPassMark() {
            return passMark;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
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

        /**
         * resultCode is an Object, unlike the outer bean's long code, so callers must inspect its
         * runtime type before comparing it.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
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

        public Object getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(Object spotCheckMark) {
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

        public Object getToAddr() {
            return toAddr;
        }

        public void setToAddr(Object toAddr) {
            this.toAddr = toAddr;
        }

        public Object getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(Object userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        /**
         * Last of the Object fields; as with all of them, null is returned when never set.
         */
        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }
    }
}
