/*
 * Models one reply that carries a single record: an outer envelope with an int code, a message, a
 * boolean result flag and untyped rows and total values, plus a nested DataBean holding the
 * record's fields and a list of UserLExamUsersBean entries. Data enters only through setters and
 * leaves through getters, and nothing validates, converts or links one field to another. Some
 * String getters replace a null field with an empty string while others return the field as
 * stored, so a caller must know which kind it reads. Fields of primitive type read as zero or
 * false until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Outer envelope around one DataBean; each getter here returns its field exactly as stored, with
 * no null replacement at this level.
 */
public class AIUserLoopholeInfoBean {

    /**
     * As an int this reads 0 until setCode is called, so an unset code and an explicit zero look
     * the same to callers.
     */
    private int code;
    /**
     * Stays null until setData runs; getData returns it unchanged, so code that reaches into
     * DataBean must check for null first.
     */
    private DataBean data;
    /**
     * Returned as stored, so it may be null, unlike the null-to-empty String getters inside
     * DataBean.
     */
    private String msg;
    /**
     * Defaults to false, so an envelope whose result was never set reads as false to any caller
     * testing isResult.
     */
    private boolean result;
    /**
     * Both rows and total are declared as Object, so no list, number or other shape is enforced;
     * callers must test the runtime type before casting.
     */
    private Object rows;
    private Object total;


    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * Uses the is prefix that JavaBeans conventions give boolean properties, so tools pairing it
     * with setResult see a single property named result.
     */
    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Flat record for one entry: fields typed Object accept any value and hand it back uncast,
     * String fields are split between null-to-empty and raw getters, and long or int fields return
     * 0 when unset.
     */
    public static class DataBean {

        /**
         * Object-typed fields such as this one carry no type checks; whatever was set, including
         * null, comes back from the getter unchanged.
         */
        private Object actualPassenger;
        private String adId;
        private Object approvedPassenger;
        private Object bcNo;
        private String beeOrgId;
        private String beeOrgName;
        /**
         * Fields ending in 2 sit beside their unsuffixed twins with their own getters and setters;
         * nothing here copies, compares or falls back from one to the other.
         */
        private String beeUserId;
        private String beeUserId2;
        private Object beeUserMobile;
        private String beeUserName;
        private String beeUserName2;
        private Object beeUserQcNo;
        private Object beeUserQcNo2;
        private String beeUserSignPicUrl;
        private String beeUserSignPicUrl2;
        private Object beginCreationDate;
        private Object cDeptUserName;
        private Object cUserName;
        private Object catDesc1;
        private Object catDesc2;
        private Object catIdL1;
        private Object catIdL2;
        private Object catIdL3;
        private Object catNameL1;
        private Object catNameL2;
        private Object catNameL3;
        private Object channelId;
        /**
         * Held as a raw long with no unit conversion here; if never set, getCreationDate returns
         * 0.
         */
        private long creationDate;
        private Object dDesc;
        private Object dProblemDesc;
        private Object dateStr;
        private Object deptName;
        private Object endCreationDate;
        private String examAddress;
        private Object examItem;
        private Object examItemSnStr;
        private Object examItemStr;
        private Object examItemType;
        /**
         * An int, so it reads 0 both when unset and when explicitly set to zero.
         */
        private int examTarget;
        private Object examType;
        /**
         * Like creationDate, a raw long that reads 0 until set; no ordering between the two values
         * is checked anywhere in this class.
         */
        private long expirationDate;
        private Object formName;
        private Object fromAddr;
        private Object ftId;
        private Object idcNo;
        private Object idcNo2;
        private Object issueFileContent;
        private Object itemPhotoMark;
        /**
         * These three share a naming pattern with photoUrl1 to photoUrl10, but their getters
         * return null as stored rather than an empty string.
         */
        private String lPhotoUrl1;
        private String lPhotoUrl2;
        private String lPhotoUrl3;
        private Object leFormName;
        private Object lefSn;
        private Object lineName;
        private String loopholeDesc;
        /**
         * A long with default 0; no range is enforced, so any value passed to setLoopholeLevel is
         * kept as given.
         */
        private long loopholeLevel;
        private long mhdMark;
        private Object midwayStop;
        private long notInvMark;
        private Object notWorkDesc;
        private Object olepSn;
        /**
         * Wildcard element type: elements can be read only as Object, and through this reference
         * nothing but null can be added.
         */
        private List<?> olepiList;
        private Object onEMark;
        private String orgId;
        private String orgName;
        private Object otlSn;
        private Object outsDate;
        private Object outsDesc;
        /**
         * This and the other int fields here (examTarget, spotCheckMark) default to 0 when their
         * setter is never called.
         */
        private int passMark;
        /**
         * Ten photo fields declared in text order (1, 10, 2 and so on); declaration order has no
         * effect, and every one of their getters replaces null with an empty string.
         */
        private String photoUrl1;
        private String photoUrl10;
        private String photoUrl2;
        private String photoUrl3;
        private String photoUrl4;
        private String photoUrl5;
        private String photoUrl6;
        private String photoUrl7;
        private String photoUrl8;
        private String photoUrl9;
        private String plateNo;
        private Object plateNo2;
        private Object qcNo;
        private String rUserId;
        private String rUserName;
        private Object recDate;
        private String reformSuggestion;
        private Object resultCode;
        private long rphotoMark;
        private Object signPicUrl;
        /**
         * A long sequence value with default 0; the nested UserLExamUsersBean keeps its own sn as
         * an int.
         */
        private long sn;
        private Object spotCheckDate;
        private Object spotCheckDesc;
        private int spotCheckMark;
        private Object spotCheckSignPicUrl;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private long stdMark;
        private Object toAddr;
        /**
         * These long fields read 0 until set, so 0 cannot tell an absent value from a real zero.
         */
        private long ulSn;
        private long uleiSn;
        private long ulesSn;
        private long unItemMark;
        private Object userId;
        private Object userLExamItemDto;
        private Object userLExamItems;
        /**
         * Typed list of nested entries; it is null until setUserLExamUsers runs, not an empty
         * list.
         */
        private List<UserLExamUsersBean> userLExamUsers;
        private Object userLoopholes;
        private Object userName;
        private String vId;
        private String vId2;
        private Object vin;
        private Object vin2;
        private Object vtId;
        private Object vtId2;
        /**
         * Read through a null-to-empty getter, so callers see an empty string when no value was
         * set.
         */
        private String weather;

        public Object getActualPassenger() {
            return actualPassenger;
        }

        public String getAdId() {
            return adId;
        }

        public Object getApprovedPassenger() {
            return approvedPassenger;
        }

        public Object getBcNo() {
            return bcNo;
        }

        public String getBeeOrgId() {
            // Null becomes an empty string: with beeOrgId never set, "id=" + getBeeOrgId() yields
            // "id=" instead of "id=null". A stored empty string comes back the same way, so the
            // two cases cannot be told apart.
            return (null == beeOrgId) ? ("") : beeOrgId;
        }

        public String getBeeOrgName() {
            return (null == beeOrgName) ? ("") : beeOrgName;
        }

        public String getBeeUserId() {
            // Same null-to-empty rule as getBeeOrgId; the field itself still holds null, only the
            // returned value differs.
            return (null == beeUserId) ? ("") : beeUserId;
        }

        public String getBeeUserId2() {
            // Applies the empty-string default independently of getBeeUserId, so one may come back
            // empty while the other holds a value.
            return (null == beeUserId2) ? ("") : beeUserId2;
        }

        public Object getBeeUserMobile() {
            // Unlike the neighbouring beeUser String getters, this Object getter returns null when
            // unset.
            return beeUserMobile;
        }

        public String getBeeUserName() {
            return (null == beeUserName) ? ("") : beeUserName;
        }

        public String getBeeUserName2() {
            return (null == beeUserName2) ? ("") : beeUserName2;
        }

        public Object getBeeUserQcNo() {
            return beeUserQcNo;
        }

        public Object getBeeUserQcNo2() {
            return beeUserQcNo2;
        }

        public String getBeeUserSignPicUrl() {
            // Null-to-empty, so a caller testing isEmpty() treats an unset URL the same as an
            // explicitly empty one.
            return (null == beeUserSignPicUrl) ? ("") : beeUserSignPicUrl;
        }

        public String getBeeUserSignPicUrl2() {
            return (null == beeUserSignPicUrl2) ? ("") : beeUserSignPicUrl2;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public Object getCDeptUserName() {
            return cDeptUserName;
        }

        public Object getCUserName() {
            return cUserName;
        }

        public Object getCatDesc1() {
            return catDesc1;
        }

        public Object getCatDesc2() {
            return catDesc2;
        }

        public Object getCatIdL1() {
            return catIdL1;
        }

        public Object getCatIdL2() {
            return catIdL2;
        }

        public Object getCatIdL3() {
            return catIdL3;
        }

        public Object getCatNameL1() {
            return catNameL1;
        }

        public Object getCatNameL2() {
            return catNameL2;
        }

        public Object getCatNameL3() {
            return catNameL3;
        }

        public Object getChannelId() {
            return channelId;
        }

        public long getCreationDate() {
            // Returns 0 for a record whose creationDate was never set.
            return creationDate;
        }

        public Object getDDesc() {
            return dDesc;
        }

        public Object getDProblemDesc() {
            return dProblemDesc;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public Object getDeptName() {
            return deptName;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public String getExamAddress() {
            // Returns an empty string for a null examAddress, so string operations on the result
            // need no null check.
            return (null == examAddress) ? ("") : examAddress;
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

        public int getExamTarget() {
            return examTarget;
        }

        public Object getExamType() {
            return examType;
        }

        public long getExpirationDate() {
            return expirationDate;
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

        public Object getItemPhotoMark() {
            return itemPhotoMark;
        }

        public String getLPhotoUrl1() {
            // Returns the field unchanged, so the result may be null, whereas getPhotoUrl1 gives
            // an empty string for the same unset state.
            return lPhotoUrl1;
        }

        public String getLPhotoUrl2() {
            return lPhotoUrl2;
        }

        public String getLPhotoUrl3() {
            return lPhotoUrl3;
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

        public String getLoopholeDesc() {
            // No null replacement: callers that concatenate or call methods on the result must
            // handle null themselves.
            return loopholeDesc;
        }

        public long getLoopholeLevel() {
            return loopholeLevel;
        }

        public long getMhdMark() {
            return mhdMark;
        }

        public Object getMidwayStop() {
            return midwayStop;
        }

        public long getNotInvMark() {
            return notInvMark;
        }

        public Object getNotWorkDesc() {
            return notWorkDesc;
        }

        public Object getOlepSn() {
            return olepSn;
        }

        public List<?> getOlepiList() {
            // Returns the same list object that was set, so changes made through it are visible to
            // every holder of this bean.
            return olepiList;
        }

        public Object getOnEMark() {
            return onEMark;
        }

        public String getOrgId() {
            // Raw return, possibly null, unlike getBeeOrgId which substitutes an empty string.
            return orgId;
        }

        public String getOrgName() {
            // Raw return, possibly null, unlike getBeeOrgName which substitutes an empty string.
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

        public int getPassMark() {
            return passMark;
        }

        public String getPhotoUrl1() {
            // Null-to-empty, as in each of the ten photoUrl getters; for example a record with
            // only photoUrl1 and photoUrl2 set returns empty strings from getPhotoUrl3 through
            // getPhotoUrl10, so a caller can skip unused slots by testing for emptiness.
            return (null == photoUrl1) ? ("") : photoUrl1;
        }

        public String getPhotoUrl10() {
            return (null == photoUrl10) ? ("") : photoUrl10;
        }

        public String getPhotoUrl2() {
            return (null == photoUrl2) ? ("") : photoUrl2;
        }

        public String getPhotoUrl3() {
            return (null == photoUrl3) ? ("") : photoUrl3;
        }

        public String getPhotoUrl4() {
            return (null == photoUrl4) ? ("") : photoUrl4;
        }

        public String getPhotoUrl5() {
            return (null == photoUrl5) ? ("") : photoUrl5;
        }

        public String getPhotoUrl6() {
            return (null == photoUrl6) ? ("") : photoUrl6;
        }

        public String getPhotoUrl7() {
            return (null == photoUrl7) ? ("") : photoUrl7;
        }

        public String getPhotoUrl8() {
            return (null == photoUrl8) ? ("") : photoUrl8;
        }

        public String getPhotoUrl9() {
            return (null == photoUrl9) ? ("") : photoUrl9;
        }

        public String getPlateNo() {
            // Null-to-empty, while getPlateNo2 returns its Object field as stored, possibly null.
            return (null == plateNo) ? ("") : plateNo;
        }

        public Object getPlateNo2() {
            return plateNo2;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public String getRUserId() {
            // Raw return; both rUserId and rUserName may be null when unset.
            return rUserId;
        }

        public String getRUserName() {
            return rUserName;
        }

        public Object getRecDate() {
            return recDate;
        }

        public String getReformSuggestion() {
            // Raw return, possibly null, in contrast to the null-to-empty photo and plate getters.
            return reformSuggestion;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getRphotoMark() {
            return rphotoMark;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public long getSn() {
            // A long that reads 0 when unset.
            return sn;
        }

        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public int getSpotCheckMark() {
            // An int that reads 0 when unset.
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

        public long getStdMark() {
            return stdMark;
        }

        public Object getToAddr() {
            return toAddr;
        }

        public long getUlSn() {
            return ulSn;
        }

        public long getUleiSn() {
            return uleiSn;
        }

        public Object getUlesSn() {
            return ulesSn;
        }

        public long getUnItemMark() {
            return unItemMark;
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

        public List<UserLExamUsersBean> getUserLExamUsers() {
            // Returns the stored list reference, which is null if never set; check before
            // iterating.
            return userLExamUsers;
        }

        public Object getUserLoopholes() {
            return userLoopholes;
        }

        public Object getUserName() {
            return userName;
        }

        public String getVId() {
            // Null-to-empty for both vId and vId2, whereas the vin and vtId getters return their
            // Object values as stored.
            return (null == vId) ? ("") : vId;
        }

        public String getVId2() {
            return (null == vId2) ? ("") : vId2;
        }

        public Object getVin() {
            return vin;
        }

        public Object getVin2() {
            return vin2;
        }

        public Object getVtId() {
            return vtId;
        }

        public Object getVtId2() {
            return vtId2;
        }

        public String getWeather() {
            // Null-to-empty; an unset weather reads as an empty string.
            return (null == weather) ? ("") : weather;
        }

        public void setActualPassenger(Object actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setApprovedPassenger(Object approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public void setBcNo(Object bcNo) {
            this.bcNo = bcNo;
        }

        public void setBeeOrgId(String beeOrgId) {
            // Stores null if given null; the empty-string substitution happens only on read, so
            // the field can still hold null afterward.
            this.beeOrgId = beeOrgId;
        }

        public void setBeeOrgName(String beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public void setBeeUserId(String beeUserId) {
            this.beeUserId = beeUserId;
        }

        public void setBeeUserId2(String beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public void setBeeUserMobile(Object beeUserMobile) {
            this.beeUserMobile = beeUserMobile;
        }

        public void setBeeUserName(String beeUserName) {
            this.beeUserName = beeUserName;
        }

        public void setBeeUserName2(String beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        public void setBeeUserQcNo(Object beeUserQcNo) {
            this.beeUserQcNo = beeUserQcNo;
        }

        public void setBeeUserQcNo2(Object beeUserQcNo2) {
            this.beeUserQcNo2 = beeUserQcNo2;
        }

        public void setBeeUserSignPicUrl(String beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        public void setBeeUserSignPicUrl2(String beeUserSignPicUrl2) {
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

        public void setCatDesc1(Object catDesc1) {
            this.catDesc1 = catDesc1;
        }

        public void setCatDesc2(Object catDesc2) {
            this.catDesc2 = catDesc2;
        }

        public void setCatIdL1(Object catIdL1) {
            this.catIdL1 = catIdL1;
        }

        public void setCatIdL2(Object catIdL2) {
            this.catIdL2 = catIdL2;
        }

        public void setCatIdL3(Object catIdL3) {
            this.catIdL3 = catIdL3;
        }

        public void setCatNameL1(Object catNameL1) {
            this.catNameL1 = catNameL1;
        }

        public void setCatNameL2(Object catNameL2) {
            this.catNameL2 = catNameL2;
        }

        public void setCatNameL3(Object catNameL3) {
            this.catNameL3 = catNameL3;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setCreationDate(long creationDate) {
            // Accepts any long, including negative values; nothing compares it with
            // expirationDate.
            this.creationDate = creationDate;
        }

        public void setDDesc(Object dDesc) {
            this.dDesc = dDesc;
        }

        public void setDProblemDesc(Object dProblemDesc) {
            this.dProblemDesc = dProblemDesc;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public void setExamAddress(String examAddress) {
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

        public void setExamTarget(int examTarget) {
            this.examTarget = examTarget;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public void setExpirationDate(long expirationDate) {
            this.expirationDate = expirationDate;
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

        public void setItemPhotoMark(Object itemPhotoMark) {
            this.itemPhotoMark = itemPhotoMark;
        }

        public void setLPhotoUrl1(String lPhotoUrl1) {
            this.lPhotoUrl1 = lPhotoUrl1;
        }

        public void setLPhotoUrl2(String lPhotoUrl2) {
            this.lPhotoUrl2 = lPhotoUrl2;
        }

        public void setLPhotoUrl3(String lPhotoUrl3) {
            this.lPhotoUrl3 = lPhotoUrl3;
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

        public void setLoopholeDesc(String loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public void setLoopholeLevel(long loopholeLevel) {
            // No bounds check; the value is stored exactly as passed.
            this.loopholeLevel = loopholeLevel;
        }

        public void setMhdMark(long mhdMark) {
            this.mhdMark = mhdMark;
        }

        public void setMidwayStop(Object midwayStop) {
            this.midwayStop = midwayStop;
        }

        public void setNotInvMark(long notInvMark) {
            this.notInvMark = notInvMark;
        }

        public void setNotWorkDesc(Object notWorkDesc) {
            this.notWorkDesc = notWorkDesc;
        }

        public void setOlepSn(Object olepSn) {
            this.olepSn = olepSn;
        }

        public void setOlepiList(List<?> olepiList) {
            // Keeps the caller's list object rather than a copy, so later changes the caller makes
            // show through getOlepiList.
            this.olepiList = olepiList;
        }

        public void setOnEMark(Object onEMark) {
            this.onEMark = onEMark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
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

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public void setPhotoUrl1(String photoUrl1) {
            // Storing null here is masked only on read: getPhotoUrl1 then returns an empty string.
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl10(String photoUrl10) {
            this.photoUrl10 = photoUrl10;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setPhotoUrl4(String photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public void setPhotoUrl5(String photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public void setPhotoUrl6(String photoUrl6) {
            this.photoUrl6 = photoUrl6;
        }

        public void setPhotoUrl7(String photoUrl7) {
            this.photoUrl7 = photoUrl7;
        }

        public void setPhotoUrl8(String photoUrl8) {
            this.photoUrl8 = photoUrl8;
        }

        public void setPhotoUrl9(String photoUrl9) {
            this.photoUrl9 = photoUrl9;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setPlateNo2(Object plateNo2) {
            this.plateNo2 = plateNo2;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public void setRUserId(String rUserId) {
            this.rUserId = rUserId;
        }

        public void setRUserName(String rUserName) {
            this.rUserName = rUserName;
        }

        public void setRecDate(Object recDate) {
            this.recDate = recDate;
        }

        public void setReformSuggestion(String reformSuggestion) {
            this.reformSuggestion = reformSuggestion;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setRphotoMark(long rphotoMark) {
            this.rphotoMark = rphotoMark;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSpotCheckDate(Object spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public void setSpotCheckMark(int spotCheckMark) {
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

        public void setStdMark(long stdMark) {
            this.stdMark = stdMark;
        }

        public void setToAddr(Object toAddr) {
            this.toAddr = toAddr;
        }

        public void setUlSn(long ulSn) {
            this.ulSn = ulSn;
        }

        public void setUleiSn(int uleiSn) {
            this.uleiSn = uleiSn;
        }

        public void setUlesSn(long ulesSn) {
            this.ulesSn = ulesSn;
        }

        public void setUnItemMark(long unItemMark) {
            this.unItemMark = unItemMark;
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

        public void setUserLExamUsers(List<UserLExamUsersBean> userLExamUsers) {
            // Keeps the passed list reference; setting null makes getUserLExamUsers return null.
            this.userLExamUsers = userLExamUsers;
        }

        public void setUserLoopholes(Object userLoopholes) {
            this.userLoopholes = userLoopholes;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public void setVin2(Object vin2) {
            this.vin2 = vin2;
        }

        public void setVtId(Object vtId) {
            this.vtId = vtId;
        }

        public void setVtId2(Object vtId2) {
            this.vtId2 = vtId2;
        }

        public void setWeather(String weather) {
            // Null is stored as given; getWeather turns it into an empty string.
            this.weather = weather;
        }

        /**
         * One entry of DataBean's userLExamUsers list; deptName and signPicUrl reads turn null
         * into an empty string, while userId and userName come back as stored.
         */
        public static class UserLExamUsersBean {
            private String deptName;
            private Object examType;
            private Object qcNo;
            private Object resultCode;
            private String signPicUrl;
            /**
             * An int here, while uleSn is a long; both read 0 until set.
             */
            private int sn;
            private long uleSn;
            private String userId;
            private String userName;

            public String getDeptName() {
                // Null-to-empty: an entry with no deptName yields an empty string, so joining
                // department names across entries produces no "null" text.
                return (null == deptName) ? ("") : deptName;
            }

            public Object getExamType() {
                return examType;
            }

            public Object getQcNo() {
                return qcNo;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public String getSignPicUrl() {
                // Null-to-empty, following the same rule as getDeptName.
                return (null == signPicUrl) ? ("") : signPicUrl;
            }

            public int getSn() {
                return sn;
            }

            public long getUleSn() {
                return uleSn;
            }

            public String getUserId() {
                // Raw return, possibly null.
                return userId;
            }

            public String getUserName() {
                // Raw return, possibly null; unlike DataBean.getUserName, this one is typed
                // String.
                return userName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setExamType(Object examType) {
                this.examType = examType;
            }

            public void setQcNo(Object qcNo) {
                this.qcNo = qcNo;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public void setSignPicUrl(String signPicUrl) {
                this.signPicUrl = signPicUrl;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public void setUleSn(long uleSn) {
                this.uleSn = uleSn;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
