/*
 * Holds a response envelope and its one nested record as plain mutable objects: a numeric code, a
 * result flag, a message, a data record, and untyped rows and total slots. Nothing here validates
 * or converts anything. Every setter stores its argument as given, and every getter returns the
 * stored value, except that the getters for msg and for the String fields of DataBean turn null
 * into an empty string. Callers fill the object through the setters and then read it, with no
 * required call order. Most DataBean fields are typed Object, so readers must check or cast them
 * before use.
 */
package com.garsalix.drivertransport.bean;

/**
 * 根据用户id这得车辆信息
 * */
public class CheckUserVehExamBean {

    /**
     * Primitive long, so it reads 0 until setCode is called, and 0 cannot be told apart from a
     * code that was never set.
     */
    private long code;
    /**
     * The single nested record stays null until setData is called, and getData returns it
     * unguarded, so readers must null-check it before calling DataBean getters.
     */
    private DataBean data;
    /**
     * May hold null; getMsg hides that by returning an empty string.
     */
    private String msg;
    /**
     * False by default when never set.
     */
    private boolean result;
    /**
     * Both rows and total are typed Object, so any value, including null, passes through setRows
     * and setTotal unchecked, and readers must inspect the runtime type before use.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        // Returns the stored reference itself rather than a copy, so changes made through it also
        // change this object's data.
        return data;
    }

    public String getMsg() {
        // Null maps to an empty string, so a caller can call length() or equals() on the result
        // directly; a message set to "ok" comes back as "ok", and a null one as "".
        return msg==null?"":msg;
    }

    /**
     * Returns the stored flag, which is false if setResult was never called.
     */
    public boolean isResult() {
        return result;
    }

    /**
     * Returns the untyped value exactly as stored; callers must check its runtime type before
     * casting.
     */
    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * Any long is accepted; no range is enforced on the code.
     */
    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Stores the reference without copying, so later changes to the passed DataBean show through
     * getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A null argument is accepted here and is only masked on read by getMsg.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Accepts a value of any type, or null, with no check.
     */
    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static nested record with no link to an enclosing instance, so it can be built on its own
     * and attached with setData. It has five String fields, two long fields and Object for all the
     * rest; only the String getters substitute an empty string for null.
     */
    public static class DataBean {

        /**
         * Object-typed fields such as this one keep whatever was set, including null, and their
         * getters return it unchanged.
         */
        private Object actualPassenger;
        private Object adId;
        private Object approvedPassenger;
        private Object bcNo;
        private Object beeOrgId;
        private Object beeOrgName;
        /**
         * One of the five String fields; its getter turns null into an empty string.
         */
        private String beeUserId;
        /**
         * Numbered twin fields such as beeUserId2, idcNo2, plateNo2, vId2 and vin2 are independent
         * slots; nothing here links them to their unnumbered counterparts or keeps the pairs
         * consistent.
         */
        private Object beeUserId2;
        private Object beeUserMobile;
        private Object beeUserName;
        private Object beeUserName2;
        private Object beeUserQcNo;
        private Object beeUserQcNo2;
        private Object beeUserSignPicUrl;
        private Object beeUserSignPicUrl2;
        private Object beginCreationDate;
        private Object cDeptUserName;
        private Object cUserName;
        private Object channelId;
        private Object creationDate;
        private Object dDesc;
        private Object dProblemDesc;
        /**
         * String field whose getter returns an empty string for null; no date parsing or format
         * check happens in this class.
         */
        private String dateStr;
        private Object deptName;
        private Object endCreationDate;
        private Object examAddress;
        private Object examItem;
        private Object examItemSnStr;
        private Object examItemStr;
        private Object examItemType;
        private Object examTarget;
        /**
         * Primitive long, so it is 0 when never set, and getExamType cannot signal a missing
         * value.
         */
        private long examType;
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
        /**
         * String field; getOrgId returns an empty string when it is null.
         */
        private String orgId;
        private Object orgName;
        private Object otlSn;
        private Object outsDate;
        private Object outsDesc;
        private Object passMark;
        /**
         * The ten photoUrl slots are declared in name order, so photoUrl10 sits between photoUrl1
         * and photoUrl2. Nothing here indexes them as a list, so code that walks them must call
         * each getter by name.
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
         * plateNo and plateNo2 are the only suffixed pair typed String, so both of their getters
         * return an empty string for null, unlike the Object-typed pairs.
         */
        private String plateNo;
        private String plateNo2;
        private Object qcNo;
        /**
         * Like examType, this is a primitive long that defaults to 0 when unset.
         */
        private long resultCode;
        private Object signPicUrl;
        private Object sn;
        private Object spotCheckDate;
        private Object spotCheckDesc;
        private Object spotCheckMark;
        private Object spotCheckSignPicUrl;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private Object toAddr;
        private Object userId;
        /**
         * userLExamItemDto, userLExamItems, userLExamUsers and userLoopholes are typed Object, so
         * whatever value is stored comes back as Object and must be cast by the reader.
         */
        private Object userLExamItemDto;
        private Object userLExamItems;
        private Object userLExamUsers;
        private Object userLoopholes;
        private Object userName;
        private Object vId;
        private Object vId2;
        private Object vin;
        private Object vin2;

        public Object getActualPassenger() {
            return actualPassenger;
        }

        public Object getAdId() {
            return adId;
        }

        public Object getApprovedPassenger() {
            return approvedPassenger;
        }

        public Object getBcNo() {
            return bcNo;
        }

        public Object getBeeOrgId() {
            return beeOrgId;
        }

        public Object getBeeOrgName() {
            return beeOrgName;
        }

        public String getBeeUserId() {
            // Null becomes an empty string, so callers comparing ids with equals never get a
            // NullPointerException from this value; the trade-off is that an empty id and an unset
            // one look the same.
            return beeUserId==null?"":beeUserId;
        }

        public Object getBeeUserId2() {
            return beeUserId2;
        }

        public Object getBeeUserMobile() {
            return beeUserMobile;
        }

        public Object getBeeUserName() {
            return beeUserName;
        }

        public Object getBeeUserName2() {
            return beeUserName2;
        }

        public Object getBeeUserQcNo() {
            return beeUserQcNo;
        }

        public Object getBeeUserQcNo2() {
            return beeUserQcNo2;
        }

        public Object getBeeUserSignPicUrl() {
            return beeUserSignPicUrl;
        }

        public Object getBeeUserSignPicUrl2() {
            return beeUserSignPicUrl2;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        /**
         * Because the getter name starts with two capitals after "get", bean introspection keeps
         * CDeptUserName as the property name, while the field is cDeptUserName.
         */
        public Object getCDeptUserName() {
            return cDeptUserName;
        }

        /**
         * Bean introspection likewise reports this property as CUserName, not as the field name
         * cUserName.
         */
        public Object getCUserName() {
            return cUserName;
        }

        public Object getChannelId() {
            return channelId;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        /**
         * The property name derived from this getter is DDesc, which differs from the field dDesc;
         * the same holds for getDProblemDesc below.
         */
        public Object getDDesc() {
            return dDesc;
        }

        public Object getDProblemDesc() {
            return dProblemDesc;
        }

        public String getDateStr() {
            // Returns "" for null, so a value set to "" and one never set look the same to the
            // caller.
            return dateStr==null?"":dateStr;
        }

        public Object getDeptName() {
            return deptName;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        public Object getExamItem() {
            return examItem;
        }

        public Object getExamItemSnStr() {
            return examItemSnStr;
        }

        public Object getExamItemStr() {
            return examItemStr;
        }

        public Object getExamItemType() {
            return examItemType;
        }

        public Object getExamTarget() {
            return examTarget;
        }

        public long getExamType() {
            // Returns the primitive directly; there is no default mapping, because a long cannot
            // be null.
            return examType;
        }

        public Object getFormName() {
            return formName;
        }

        public Object getFromAddr() {
            return fromAddr;
        }

        public Object getFtId() {
            return ftId;
        }

        public Object getIdcNo() {
            return idcNo;
        }

        public Object getIdcNo2() {
            return idcNo2;
        }

        public Object getIssueFileContent() {
            return issueFileContent;
        }

        public Object getLeFormName() {
            return leFormName;
        }

        public Object getLefSn() {
            return lefSn;
        }

        public Object getLineName() {
            return lineName;
        }

        public Object getLoopholeDesc() {
            return loopholeDesc;
        }

        public Object getMidwayStop() {
            return midwayStop;
        }

        public Object getOnEMark() {
            return onEMark;
        }

        public String getOrgId() {
            // Returns an empty string for null, matching the other String getters of this record.
            return orgId==null?"":orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public Object getOtlSn() {
            return otlSn;
        }

        public Object getOutsDate() {
            return outsDate;
        }

        public Object getOutsDesc() {
            return outsDesc;
        }

        public Object getPassMark() {
            return passMark;
        }

        public Object getPhotoUrl1() {
            return photoUrl1;
        }

        /**
         * Appears right after getPhotoUrl1 because the members follow name order, not numeric
         * order.
         */
        public Object getPhotoUrl10() {
            return photoUrl10;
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

        public Object getPhotoUrl6() {
            return photoUrl6;
        }

        public Object getPhotoUrl7() {
            return photoUrl7;
        }

        public Object getPhotoUrl8() {
            return photoUrl8;
        }

        public Object getPhotoUrl9() {
            return photoUrl9;
        }

        public String getPlateNo() {
            // Null becomes ""; for example, setPlateNo(null) followed by getPlateNo() yields "",
            // while getVin in the same record would return null.
            return plateNo==null?"":plateNo;
        }

        public String getPlateNo2() {
            // Applies the same null-to-empty rule as getPlateNo, independently of the value of
            // plateNo.
            return plateNo2==null?"":plateNo2;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public long getResultCode() {
            // Primitive long, 0 if setResultCode was never called.
            return resultCode;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public Object getSn() {
            return sn;
        }

        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public Object getSpotCheckMark() {
            return spotCheckMark;
        }

        public Object getSpotCheckSignPicUrl() {
            return spotCheckSignPicUrl;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public Object getToAddr() {
            return toAddr;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public Object getUserLExamUsers() {
            return userLExamUsers;
        }

        public Object getUserLoopholes() {
            return userLoopholes;
        }

        public Object getUserName() {
            return userName;
        }

        /**
         * Bean introspection keeps VId as the property name, since the getter name begins with two
         * capitals, unlike the field vId; getVId2 behaves the same way.
         */
        public Object getVId() {
            return vId;
        }

        public Object getVId2() {
            return vId2;
        }

        public Object getVin() {
            return vin;
        }

        public Object getVin2() {
            return vin2;
        }

        /**
         * Each setter in this record stores its argument as given, with no copy, null check or
         * type check; an Object setter accepts a value of any type.
         */
        public void setActualPassenger(Object actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setApprovedPassenger(Object approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public void setBcNo(Object bcNo) {
            this.bcNo = bcNo;
        }

        public void setBeeOrgId(Object beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public void setBeeOrgName(Object beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        /**
         * Accepts null; getBeeUserId then reports an empty string.
         */
        public void setBeeUserId(String beeUserId) {
            this.beeUserId = beeUserId;
        }

        public void setBeeUserId2(Object beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public void setBeeUserMobile(Object beeUserMobile) {
            this.beeUserMobile = beeUserMobile;
        }

        public void setBeeUserName(Object beeUserName) {
            this.beeUserName = beeUserName;
        }

        public void setBeeUserName2(Object beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        public void setBeeUserQcNo(Object beeUserQcNo) {
            this.beeUserQcNo = beeUserQcNo;
        }

        public void setBeeUserQcNo2(Object beeUserQcNo2) {
            this.beeUserQcNo2 = beeUserQcNo2;
        }

        public void setBeeUserSignPicUrl(Object beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        public void setBeeUserSignPicUrl2(Object beeUserSignPicUrl2) {
            this.beeUserSignPicUrl2 = beeUserSignPicUrl2;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public void setCDeptUserName(Object cDeptUserName) {
            this.cDeptUserName = cDeptUserName;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setDDesc(Object dDesc) {
            this.dDesc = dDesc;
        }

        public void setDProblemDesc(Object dProblemDesc) {
            this.dProblemDesc = dProblemDesc;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        public void setExamItem(Object examItem) {
            this.examItem = examItem;
        }

        public void setExamItemSnStr(Object examItemSnStr) {
            this.examItemSnStr = examItemSnStr;
        }

        public void setExamItemStr(Object examItemStr) {
            this.examItemStr = examItemStr;
        }

        public void setExamItemType(Object examItemType) {
            this.examItemType = examItemType;
        }

        public void setExamTarget(Object examTarget) {
            this.examTarget = examTarget;
        }

        /**
         * Any long is stored, including negative values; no range is enforced.
         */
        public void setExamType(long examType) {
            this.examType = examType;
        }

        public void setFormName(Object formName) {
            this.formName = formName;
        }

        public void setFromAddr(Object fromAddr) {
            this.fromAddr = fromAddr;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public void setIdcNo(Object idcNo) {
            this.idcNo = idcNo;
        }

        public void setIdcNo2(Object idcNo2) {
            this.idcNo2 = idcNo2;
        }

        public void setIssueFileContent(Object issueFileContent) {
            this.issueFileContent = issueFileContent;
        }

        public void setLeFormName(Object leFormName) {
            this.leFormName = leFormName;
        }

        public void setLefSn(Object lefSn) {
            this.lefSn = lefSn;
        }

        public void setLineName(Object lineName) {
            this.lineName = lineName;
        }

        public void setLoopholeDesc(Object loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public void setMidwayStop(Object midwayStop) {
            this.midwayStop = midwayStop;
        }

        public void setOnEMark(Object onEMark) {
            this.onEMark = onEMark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setOtlSn(Object otlSn) {
            this.otlSn = otlSn;
        }

        public void setOutsDate(Object outsDate) {
            this.outsDate = outsDate;
        }

        public void setOutsDesc(Object outsDesc) {
            this.outsDesc = outsDesc;
        }

        public void setPassMark(Object passMark) {
            this.passMark = passMark;
        }

        public void setPhotoUrl1(Object photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl10(Object photoUrl10) {
            this.photoUrl10 = photoUrl10;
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

        public void setPhotoUrl6(Object photoUrl6) {
            this.photoUrl6 = photoUrl6;
        }

        public void setPhotoUrl7(Object photoUrl7) {
            this.photoUrl7 = photoUrl7;
        }

        public void setPhotoUrl8(Object photoUrl8) {
            this.photoUrl8 = photoUrl8;
        }

        public void setPhotoUrl9(Object photoUrl9) {
            this.photoUrl9 = photoUrl9;
        }

        /**
         * Storing null is allowed; getPlateNo reads it back as an empty string.
         */
        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setPlateNo2(String plateNo2) {
            this.plateNo2 = plateNo2;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        /**
         * No range check; getResultCode returns the value unchanged.
         */
        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setSpotCheckDate(Object spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public void setSpotCheckMark(Object spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public void setSpotCheckSignPicUrl(Object spotCheckSignPicUrl) {
            this.spotCheckSignPicUrl = spotCheckSignPicUrl;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public void setToAddr(Object toAddr) {
            this.toAddr = toAddr;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserLExamItemDto(Object userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }

        public void setUserLExamUsers(Object userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public void setUserLoopholes(Object userLoopholes) {
            this.userLoopholes = userLoopholes;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setVId(Object vId) {
            this.vId = vId;
        }

        public void setVId2(Object vId2) {
            this.vId2 = vId2;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        /**
         * Like the other setters, this has no side effect beyond assigning the field.
         */
        public void setVin2(Object vin2) {
            this.vin2 = vin2;
        }
    }
}
