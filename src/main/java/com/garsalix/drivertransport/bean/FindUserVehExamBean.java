/*
 * Holds the result of one query as a response envelope: a long status code, a message, a result
 * flag, a long total, an untyped data slot and a list of RowsBean rows. Callers read the envelope
 * fields and then walk getRows(). Each row is a flat, mutable record of exam, vehicle, person,
 * address, sign and photo fields, with one getter and one setter per field. Most row fields are
 * typed Object, and ten are long or String. Every String getter in this file turns null into an
 * empty string, while the Object, long and List getters return the stored value unchanged.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Instances are plain mutable holders with no synchronization of their own, and no method here
 * checks or links one field against another.
 */
public class FindUserVehExamBean {

    /**
     * Primitive long, so an instance that never had setCode called reads 0, and a stored 0 looks
     * the same as a missing code.
     */
    private long code;
    /**
     * Untyped payload: the getter returns exactly the object that was stored, possibly null, so a
     * reader must test its runtime type before casting.
     */
    private Object data;
    /**
     * The field itself may hold null; only getMsg hides that, and direct field access inside the
     * class still sees the raw null.
     */
    private String msg;
    private boolean result;
    /**
     * Stored apart from rows, and nothing here keeps it equal to rows.size(), so a total of 37
     * beside a list of 10 rows is accepted as is.
     */
    private long total;
    /**
     * Stays null until setRows is called, and getRows supplies no empty-list default, so a caller
     * that iterates must check for null first.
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

    public String getMsg() {
        // Mapping null to an empty string lets callers show or compare the message without a null
        // check, but an absent message and an explicit empty one then read the same.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        // Accepts null; the null is masked only when the message is read back.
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

    public List<RowsBean> getRows() {
        // Returns the stored list reference itself, so adding or removing rows through it changes
        // this bean's list.
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Keeps the caller's list reference without copying, so later edits to that list are
        // visible through getRows.
        this.rows = rows;
    }

    /**
     * Static nested type, so rows can be built without an enclosing FindUserVehExamBean instance.
     * Several fields come in pairs with a 2 suffix, such as vId and vId2, plateNo and plateNo2,
     * vin and vin2, vtId and vtId2, idcNo and idcNo2 and several beeUser fields, and the two sides
     * of each pair are stored and read independently.
     */
    public static class RowsBean {
        /**
         * Object-typed fields like this one keep whatever value type was put in, a number, a
         * string or a nested structure, and their getters can return null, so readers use
         * instanceof before casting.
         */
        private Object actualPassenger;
        private Object adId;
        private Object approvedPassenger;
        private Object bcNo;
        private Object beeOrgId;
        private Object beeOrgName;
        private Object beeUserId;
        private Object beeUserId2;
        private Object beeUserMobile;
        private Object beeUserName;
        private Object beeUserName2;
        private Object beeUserQcNo;
        private Object beeUserQcNo2;
        private Object beeUserSignPicUrl;
        private Object beeUserSignPicUrl2;
        /**
         * beginCreationDate and endCreationDate are untyped, while creationDate below is a
         * primitive long, so the three date-like fields need different handling on read.
         */
        private Object beginCreationDate;
        private Object cDeptUserName;
        private Object cUserName;
        private Object channelId;
        /**
         * Primitive long: an unset creationDate reads 0 rather than null, unlike the Object-typed
         * date fields around it.
         */
        private long creationDate;
        private Object dDesc;
        private Object dProblemDesc;
        private Object dateStr;
        private Object deptName;
        private Object endCreationDate;
        private Object examAddress;
        private Object examItem;
        private Object examItemSnStr;
        private Object examItemStr;
        private Object examItemType;
        private Object examTarget;
        private Object examType;
        private Object formName;
        private Object fromAddr;
        private Object ftId;
        private Object idcNo;
        private Object idcNo2;
        private Object issueFileContent;
        private Object leFormName;
        private Object lefSn;
        private Object lineName;
        private Object loopholeDesc;
        private Object midwayStop;
        private Object onEMark;
        private Object orgId;
        private Object orgName;
        /**
         * Primitive long, 0 until setOtlSn is called.
         */
        private long otlSn;
        private Object outsDate;
        private Object outsDesc;
        /**
         * Held as a long rather than a boolean, so any long value can be stored; the class applies
         * no range or allowed-value check.
         */
        private long passMark;
        /**
         * Ten separate photo slots, photoUrl1 to photoUrl10, each untyped and each possibly null;
         * there is no collection view, so code that wants every photo has to read all ten getters.
         */
        private Object photoUrl1;
        private Object photoUrl10;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object photoUrl4;
        private Object photoUrl5;
        private Object photoUrl6;
        private Object photoUrl7;
        private Object photoUrl8;
        private Object photoUrl9;
        /**
         * One of the four String fields in a row; its getter maps null to an empty string, unlike
         * the Object fields whose getters pass null through.
         */
        private String plateNo;
        private String plateNo2;
        private Object qcNo;
        private Object resultCode;
        private Object signPicUrl;
        /**
         * Primitive long, so a row whose sn was never set reports 0.
         */
        private long sn;
        private Object spotCheckDate;
        private Object spotCheckDesc;
        private Object spotCheckMark;
        private Object spotCheckSignPicUrl;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private Object toAddr;
        private Object userId;
        /**
         * These fields are typed Object like the rest, so any nested structure stored in them
         * comes back without element types and must be cast by the reader.
         */
        private Object userLExamItemDto;
        private Object userLExamItems;
        private Object userLExamUsers;
        private Object userLoopholes;
        private Object userName;
        /**
         * vId and vId2 are Strings with null-to-empty getters, while vin and vin2 just below are
         * Object and can come back null.
         */
        private String vId;
        private String vId2;
        private Object vin;
        private Object vin2;
        /**
         * vtId and vtId2 are primitive longs with no null state; both read 0 until set.
         */
        private long vtId;
        private long vtId2;

        public Object getActualPassenger() {
            return actualPassenger;
        }

        public void setActualPassenger(Object actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getApprovedPassenger() {
            return approvedPassenger;
        }

        public void setApprovedPassenger(Object approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public Object getBcNo() {
            return bcNo;
        }

        public void setBcNo(Object bcNo) {
            this.bcNo = bcNo;
        }

        public Object getBeeOrgId() {
            return beeOrgId;
        }

        public void setBeeOrgId(Object beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public Object getBeeOrgName() {
            return beeOrgName;
        }

        public void setBeeOrgName(Object beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public Object getBeeUserId() {
            return beeUserId;
        }

        public void setBeeUserId(Object beeUserId) {
            this.beeUserId = beeUserId;
        }

        public Object getBeeUserId2() {
            return beeUserId2;
        }

        public void setBeeUserId2(Object beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public Object getBeeUserMobile() {
            return beeUserMobile;
        }

        public void setBeeUserMobile(Object beeUserMobile) {
            this.beeUserMobile = beeUserMobile;
        }

        public Object getBeeUserName() {
            return beeUserName;
        }

        public void setBeeUserName(Object beeUserName) {
            this.beeUserName = beeUserName;
        }

        public Object getBeeUserName2() {
            return beeUserName2;
        }

        public void setBeeUserName2(Object beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        public Object getBeeUserQcNo() {
            return beeUserQcNo;
        }

        public void setBeeUserQcNo(Object beeUserQcNo) {
            this.beeUserQcNo = beeUserQcNo;
        }

        public Object getBeeUserQcNo2() {
            return beeUserQcNo2;
        }

        public void setBeeUserQcNo2(Object beeUserQcNo2) {
            this.beeUserQcNo2 = beeUserQcNo2;
        }

        public Object getBeeUserSignPicUrl() {
            return beeUserSignPicUrl;
        }

        public void setBeeUserSignPicUrl(Object beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        public Object getBeeUserSignPicUrl2() {
            return beeUserSignPicUrl2;
        }

        public void setBeeUserSignPicUrl2(Object beeUserSignPicUrl2) {
            this.beeUserSignPicUrl2 = beeUserSignPicUrl2;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getCDeptUserName() {
            return cDeptUserName;
        }

        public void setCDeptUserName(Object cDeptUserName) {
            this.cDeptUserName = cDeptUserName;
        }

        public Object getCUserName() {
            return cUserName;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        /**
         * Returns 0 when no creation date was ever set, so 0 cannot be told apart from a real
         * stored 0.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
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

        public Object getDateStr() {
            return dateStr;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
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

        public Object getExamItem() {
            return examItem;
        }

        public void setExamItem(Object examItem) {
            this.examItem = examItem;
        }

        public Object getExamItemSnStr() {
            return examItemSnStr;
        }

        public void setExamItemSnStr(Object examItemSnStr) {
            this.examItemSnStr = examItemSnStr;
        }

        public Object getExamItemStr() {
            return examItemStr;
        }

        public void setExamItemStr(Object examItemStr) {
            this.examItemStr = examItemStr;
        }

        public Object getExamItemType() {
            return examItemType;
        }

        public void setExamItemType(Object examItemType) {
            this.examItemType = examItemType;
        }

        public Object getExamTarget() {
            return examTarget;
        }

        public void setExamTarget(Object examTarget) {
            this.examTarget = examTarget;
        }

        public Object getExamType() {
            return examType;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public Object getFormName() {
            return formName;
        }

        public void setFormName(Object formName) {
            this.formName = formName;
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

        public Object getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(Object idcNo) {
            this.idcNo = idcNo;
        }

        public Object getIdcNo2() {
            return idcNo2;
        }

        public void setIdcNo2(Object idcNo2) {
            this.idcNo2 = idcNo2;
        }

        public Object getIssueFileContent() {
            return issueFileContent;
        }

        public void setIssueFileContent(Object issueFileContent) {
            this.issueFileContent = issueFileContent;
        }

        public Object getLeFormName() {
            return leFormName;
        }

        public void setLeFormName(Object leFormName) {
            this.leFormName = leFormName;
        }

        public Object getLefSn() {
            return lefSn;
        }

        public void setLefSn(Object lefSn) {
            this.lefSn = lefSn;
        }

        public Object getLineName() {
            return lineName;
        }

        public void setLineName(Object lineName) {
            this.lineName = lineName;
        }

        public Object getLoopholeDesc() {
            return loopholeDesc;
        }

        public void setLoopholeDesc(Object loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public Object getMidwayStop() {
            return midwayStop;
        }

        public void setMidwayStop(Object midwayStop) {
            this.midwayStop = midwayStop;
        }

        public Object getOnEMark() {
            return onEMark;
        }

        public void setOnEMark(Object onEMark) {
            this.onEMark = onEMark;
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

        public long getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(long otlSn) {
            this.otlSn = otlSn;
        }

        public Object getOutsDate() {
            return outsDate;
        }

        public void setOutsDate(Object outsDate) {
            this.outsDate = outsDate;
        }

        public Object getOutsDesc() {
            return outsDesc;
        }

        public void setOutsDesc(Object outsDesc) {
            this.outsDesc = outsDesc;
        }

        /**
         * Returns the raw long with no interpretation; the meaning of particular values is left to
         * callers.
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

        public Object getPhotoUrl10() {
            return photoUrl10;
        }

        public void setPhotoUrl10(Object photoUrl10) {
            this.photoUrl10 = photoUrl10;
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

        public Object getPhotoUrl6() {
            return photoUrl6;
        }

        public void setPhotoUrl6(Object photoUrl6) {
            this.photoUrl6 = photoUrl6;
        }

        public Object getPhotoUrl7() {
            return photoUrl7;
        }

        public void setPhotoUrl7(Object photoUrl7) {
            this.photoUrl7 = photoUrl7;
        }

        public Object getPhotoUrl8() {
            return photoUrl8;
        }

        public void setPhotoUrl8(Object photoUrl8) {
            this.photoUrl8 = photoUrl8;
        }

        public Object getPhotoUrl9() {
            return photoUrl9;
        }

        public void setPhotoUrl9(Object photoUrl9) {
            this.photoUrl9 = photoUrl9;
        }

        public String getPlateNo() {
            // Null becomes an empty string, so callers can concatenate or compare the plate
            // directly; setPlateNo(null) followed by getPlateNo() yields an empty string, not
            // null.
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            // Accepts null without complaint; the null is masked only on read.
            this.plateNo = plateNo;
        }

        public String getPlateNo2() {
            // Same null-to-empty rule as getPlateNo, applied to plateNo2 on its own; one can be
            // empty while the other holds a value.
            return plateNo2 == null ? "" : plateNo2;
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
            // Returns 0 for a row whose sn was never assigned.
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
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

        public Object getSpotCheckSignPicUrl() {
            return spotCheckSignPicUrl;
        }

        public void setSpotCheckSignPicUrl(Object spotCheckSignPicUrl) {
            this.spotCheckSignPicUrl = spotCheckSignPicUrl;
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

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(Object userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }

        public Object getUserLExamUsers() {
            return userLExamUsers;
        }

        public void setUserLExamUsers(Object userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public Object getUserLoopholes() {
            return userLoopholes;
        }

        public void setUserLoopholes(Object userLoopholes) {
            this.userLoopholes = userLoopholes;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public String getVId() {
            // With vId null this returns an empty string, so a check such as getVId().isEmpty()
            // covers both the null and the empty case.
            return vId == null ? "" : vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getVId2() {
            // Same null-to-empty rule as getVId, applied to vId2 independently.
            return vId2 == null ? "" : vId2;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }

        public Object getVin() {
            // Unlike getVId, this returns the stored object as is, which may be null.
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

        public long getVtId() {
            // Always a number: 0 when unset, never null.
            return vtId;
        }

        public void setVtId(long vtId) {
            this.vtId = vtId;
        }

        public long getVtId2() {
            // Independent of vtId; setting one leaves the other unchanged.
            return vtId2;
        }

        public void setVtId2(long vtId2) {
            this.vtId2 = vtId2;
        }
    }
}
