/*
 * Holds a list response whose rows carry a wide, mostly untyped record. The envelope matches the
 * other beans in this package: a status number, a flag, a message with a ""-for-null getter,
 * untyped data and total, and a typed list of rows. Each accessor only reads or writes its own
 * field. The only extra logic is the null-to-empty conversion in getMsg and in three row getters.
 * Because nearly every row field is Object, the runtime type of each value depends wholly on what
 * set it, and callers must check it before casting.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class QueryNotBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * total is Object here and a long in PsychomeListBean, so code shared across these envelopes
     * cannot read it the same way.
     */
    private Object total;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public boolean isResult() {
        return result;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * Returns the stored list reference, or null if setRows was never called; there is no
     * empty-list fallback.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row. Several values come in numbered or paired variants, such as vin and vin2, vId and
     * vId2, photoUrl1 through photoUrl5, and beeUserId and beeUserId2. Each variant is an
     * independent field with its own accessor pair, and nothing here links or copies one to
     * another.
     */
    public static class RowsBean {

        private Object channelId;
        private Object approvedPassenger;
        private Object signPicUrl;
        private Object actualPassenger;
        private Object toAddr;
        private Object deptName;
        private Object ftId;
        private Object lefSn;
        private Object creationDate;
        private Object userName;
        private Object orgName;
        private Object fromAddr;
        private Object orgId;
        private Object userId;
        private Object leFormName;
        private Object examItemType;
        private Object midwayStop;
        private Object issueFileContent;
        private Object vin2;
        private Object cDeptUserName;
        private Object qcNo;
        private Object userLExamItems;
        private Object resultCode;
        /**
         * sn is Object here but a primitive long in the records of the other two beans, so it can
         * be null in this row and cannot be read as a number without a type check.
         */
        private Object sn;
        private Object vId2;
        private Object examAddress;
        private Object photoUrl1;
        private Object beeOrgId;
        private Object beeOrgName;
        private Object beeUserId;
        /**
         * beeUserName, plateNo and beeUserMobile are the only String fields in this row. Their
         * getters return "" for null, while every other row getter can return null.
         */
        private String beeUserName;
        private Object spotCheckUserId;
        private Object vId;
        private String plateNo;
        private String beeUserMobile;
        private Object beeUserQcNo;
        private Object photoUrl2;
        private Object beeUserId2;
        private Object beeUserName2;
        private Object photoUrl3;
        private Object spotCheckUserName;
        private Object beeUserSignPicUrl2;
        /**
         * beginCreationDate and endCreationDate are separate untyped fields beside creationDate.
         * Nothing here checks that begin precedes end or that creationDate falls between them.
         */
        private Object beginCreationDate;
        private Object photoUrl4;
        private Object spotCheckDate;
        private Object spotCheckMark;
        private Object beeUserSignPicUrl;
        private Object vin;
        private Object cUserName;
        private Object dProblemDesc;
        private Object photoUrl5;
        private Object endCreationDate;
        private Object spotCheckDesc;
        private Object beeUserQcNo2;
        private Object formName;
        /**
         * userLExamItemDto is untyped like its neighbours; its accessor pair is written on single
         * lines but behaves the same as the others.
         */
        private Object userLExamItemDto;
        private Object dDesc;
        private Object dateStr;
        private Object examItem;
        private Object examObject;
        private Object examType;
        private Object loopholeDesc;
        private Object onEMark;
        private Object passMark;
        private Object userLExamUsers;
        private Object userLoopholes;


        public Object getUserLExamItemDto() { return userLExamItemDto; }

        public void setUserLExamItemDto(Object userLExamItemDto) { this.userLExamItemDto = userLExamItemDto; }


        public Object getChannelId() {
            return channelId;
        }

        public Object getApprovedPassenger() {
            return approvedPassenger;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public Object getActualPassenger() {
            return actualPassenger;
        }

        public Object getToAddr() {
            return toAddr;
        }

        public Object getDeptName() {
            return deptName;
        }

        public Object getFtId() {
            return ftId;
        }

        public Object getLefSn() {
            return lefSn;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getUserName() {
            return userName;
        }

        public Object getOrgName() {
            return orgName;
        }

        public Object getFromAddr() {
            return fromAddr;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getLeFormName() {
            return leFormName;
        }

        public Object getExamItemType() {
            return examItemType;
        }

        public Object getMidwayStop() {
            return midwayStop;
        }

        public Object getIssueFileContent() {
            return issueFileContent;
        }

        public Object getVin2() {
            return vin2;
        }

        /**
         * Under the JavaBeans naming rule, a name after "get" whose first two letters are capitals
         * keeps its case. This pair therefore describes a property CDeptUserName while the field
         * is cDeptUserName, so tools that map by accessors and tools that map by fields see
         * different keys. The same holds for getVId, getVId2, getCUserName, getDProblemDesc and
         * getDDesc.
         */
        public Object getCDeptUserName() {
            return cDeptUserName;
        }

        public Object getQcNo() {
            return qcNo;
        }

        /**
         * userLExamItems, userLExamUsers and userLoopholes are untyped, so a caller expecting a
         * collection must check the stored type before iterating.
         */
        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getSn() {
            return sn;
        }

        public Object getVId2() {
            return vId2;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        /**
         * The five photo values are separate slots rather than a list, so code that gathers them
         * must call each getter in turn and skip the ones that return null.
         */
        public Object getPhotoUrl1() {
            return photoUrl1;
        }

        public Object getBeeOrgId() {
            return beeOrgId;
        }

        public Object getBeeOrgName() {
            return beeOrgName;
        }

        public Object getBeeUserId() {
            return beeUserId;
        }

        /**
         * Null becomes "", so a row whose name was never set shows an empty name instead of
         * failing when a caller calls a String method on it.
         */
        public String getBeeUserName() {
            return beeUserName == null ? "" : beeUserName;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public Object getVId() {
            return vId;
        }

        /**
         * Same null-to-empty rule as getBeeUserName; an unset plate comes back as "", so an
         * isEmpty() check covers both missing and blank values.
         */
        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        /**
         * Returns the stored text unchanged apart from the null check; no format is checked or
         * normalised here.
         */
        public String getBeeUserMobile() {
            return beeUserMobile == null ? "" : beeUserMobile;
        }

        public Object getBeeUserQcNo() {
            return beeUserQcNo;
        }

        public Object getPhotoUrl2() {
            return photoUrl2;
        }

        public Object getBeeUserId2() {
            return beeUserId2;
        }

        public Object getBeeUserName2() {
            return beeUserName2;
        }

        public Object getPhotoUrl3() {
            return photoUrl3;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        /**
         * The second signature URL is independent of getBeeUserSignPicUrl. Either may be null
         * while the other is set, and neither getter falls back to the other.
         */
        public Object getBeeUserSignPicUrl2() {
            return beeUserSignPicUrl2;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public Object getPhotoUrl4() {
            return photoUrl4;
        }

        /**
         * spotCheckDate, like creationDate, is untyped, so its representation depends on what set
         * it; compare or format it only after checking its type.
         */
        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public Object getSpotCheckMark() {
            return spotCheckMark;
        }

        public Object getBeeUserSignPicUrl() {
            return beeUserSignPicUrl;
        }

        public Object getVin() {
            return vin;
        }

        public Object getCUserName() {
            return cUserName;
        }

        public Object getDProblemDesc() {
            return dProblemDesc;
        }

        public Object getPhotoUrl5() {
            return photoUrl5;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public Object getBeeUserQcNo2() {
            return beeUserQcNo2;
        }

        public Object getFormName() {
            return formName;
        }

        public Object getDDesc() {
            return dDesc;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public Object getExamItem() {
            return examItem;
        }

        public Object getExamObject() {
            return examObject;
        }

        public Object getExamType() {
            return examType;
        }

        public Object getLoopholeDesc() {
            return loopholeDesc;
        }

        /**
         * onEMark and passMark are untyped flags in name only; a caller testing them must check
         * the runtime type of the stored value before comparing.
         */
        public Object getOnEMark() {
            return onEMark;
        }

        public Object getPassMark() {
            return passMark;
        }

        public Object getUserLExamUsers() {
            return userLExamUsers;
        }

        public Object getUserLoopholes() {
            return userLoopholes;
        }

        /**
         * Setters store the argument as is, including null. None converts or validates, so each
         * Object setter accepts a value of any type.
         */
        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setApprovedPassenger(Object approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setActualPassenger(Object actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public void setToAddr(Object toAddr) {
            this.toAddr = toAddr;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public void setLefSn(Object lefSn) {
            this.lefSn = lefSn;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setFromAddr(Object fromAddr) {
            this.fromAddr = fromAddr;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setLeFormName(Object leFormName) {
            this.leFormName = leFormName;
        }

        public void setExamItemType(Object examItemType) {
            this.examItemType = examItemType;
        }

        public void setMidwayStop(Object midwayStop) {
            this.midwayStop = midwayStop;
        }

        public void setIssueFileContent(Object issueFileContent) {
            this.issueFileContent = issueFileContent;
        }

        public void setVin2(Object vin2) {
            this.vin2 = vin2;
        }

        public void setCDeptUserName(Object cDeptUserName) {
            this.cDeptUserName = cDeptUserName;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setVId2(Object vId2) {
            this.vId2 = vId2;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        public void setPhotoUrl1(Object photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setBeeOrgId(Object beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public void setBeeOrgName(Object beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public void setBeeUserId(Object beeUserId) {
            this.beeUserId = beeUserId;
        }

        /**
         * Accepts null; getBeeUserName then returns "" rather than null.
         */
        public void setBeeUserName(String beeUserName) {
            this.beeUserName = beeUserName;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public void setVId(Object vId) {
            this.vId = vId;
        }

        /**
         * A null passed here is stored as null but read back as "", so a set-then-get round trip
         * does not preserve null.
         */
        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setBeeUserMobile(String beeUserMobile) {
            this.beeUserMobile = beeUserMobile;
        }

        public void setBeeUserQcNo(Object beeUserQcNo) {
            this.beeUserQcNo = beeUserQcNo;
        }

        public void setPhotoUrl2(Object photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setBeeUserId2(Object beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public void setBeeUserName2(Object beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        public void setPhotoUrl3(Object photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        /**
         * Stored separately from beeUserSignPicUrl; setting one leaves the other unchanged.
         */
        public void setBeeUserSignPicUrl2(Object beeUserSignPicUrl2) {
            this.beeUserSignPicUrl2 = beeUserSignPicUrl2;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public void setPhotoUrl4(Object photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public void setSpotCheckDate(Object spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public void setSpotCheckMark(Object spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public void setBeeUserSignPicUrl(Object beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        public void setDProblemDesc(Object dProblemDesc) {
            this.dProblemDesc = dProblemDesc;
        }

        public void setPhotoUrl5(Object photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        /**
         * No ordering against setBeginCreationDate is enforced; the two can be set in any order or
         * left null.
         */
        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public void setBeeUserQcNo2(Object beeUserQcNo2) {
            this.beeUserQcNo2 = beeUserQcNo2;
        }

        public void setFormName(Object formName) {
            this.formName = formName;
        }

        public void setDDesc(Object dDesc) {
            this.dDesc = dDesc;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public void setExamItem(Object examItem) {
            this.examItem = examItem;
        }

        public void setExamObject(Object examObject) {
            this.examObject = examObject;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public void setLoopholeDesc(Object loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public void setOnEMark(Object onEMark) {
            this.onEMark = onEMark;
        }

        public void setPassMark(Object passMark) {
            this.passMark = passMark;
        }

        public void setUserLExamUsers(Object userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        /**
         * The last accessor pair; like the others it only stores the value, so any collection
         * placed here is kept as the same reference and not copied.
         */
        public void setUserLoopholes(Object userLoopholes) {
            this.userLoopholes = userLoopholes;
        }
    }
}
