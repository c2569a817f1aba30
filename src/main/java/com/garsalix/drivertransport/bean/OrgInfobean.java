/*
 * Holds a single-organization result: a code, a message, untyped total and rows, a success flag
 * and one DataBean in data with the organization's details. The outer getMsg and every String
 * getter in DataBean map null to "", Object getters pass null through, and long getters report 0
 * when unset. Nothing checks fields or links one to another, so whatever fills the bean through
 * its setters decides every value.
 */
package com.garsalix.drivertransport.bean;

public class OrgInfobean {

    private long code;
    /**
     * data is null until setData is called; read getData() once and check it before reaching into
     * its fields, or every DataBean getter call throws NullPointerException.
     */
    private DataBean data;
    private String msg;
    private Object total;
    private Object rows;
    private boolean result;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Maps a null message to "", so callers cannot tell an absent message from an empty one.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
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
     * Mixes three kinds of field: String fields, whose getters never return null; long fields,
     * which read 0 when absent; and Object fields, which may be null or any stored value. The
     * declared type decides which of these a caller gets, so check it before comparing or
     * formatting a value.
     */
    public static class DataBean {

        /**
         * resultCode and its accessor pair come first, apart from the other getter and setter
         * blocks; they hold a plain long with no extra logic and read 0 when unset.
         */
        private long resultCode;
        private String bcNo;
        private String orgName;
        private String ftName;
        /**
         * fnId and ftId are longs while fnName and ftName are Strings; nothing links an id to its
         * name, and an unset id reads 0 while an unset name reads "", so neither value alone shows
         * whether the pair was filled.
         */
        private long fnId;
        /**
         * mark and ihVeMark are long and read 0 when unset, while scItMark and userMark are Object
         * and read null, so code testing these flag-like fields must handle both kinds.
         */
        private long mark;
        /**
         * contactName3 is an Object while contactName1, 2 and 4 and all four contactPhone fields
         * are Strings, so getContactName3 alone can return null and needs converting to text
         * before display.
         */
        private Object contactName3;
        /**
         * lastYearIncome is a whole long, so a fractional amount cannot be held, and an unset
         * value reads 0, the same as a real zero.
         */
        private long lastYearIncome;
        private Object ownerLicenseNum;
        private String fnName;
        private long ihVeMark;
        private String contactName1;
        private Object pNo;
        private Object userAccount;
        private long ftId;
        private String contactPhone1;
        private String orgShortName;
        private Object scItMark;
        private String adName;
        private Object emerPlateNo;
        private String orgId;
        /**
         * creationDate is a long, blRegDate a String and estbDate an Object, so these three
         * date-like fields each need their own handling; unset, they read 0, "" and null
         * respectively.
         */
        private long creationDate;
        private Object channelName;
        private Object comments;
        private String contactName4;
        private String blRegDate;
        private Object userPwd;
        private String legalName;
        private Object userMark;
        private String adId;
        private String contactPhone2;
        private Object orgType;
        private String contactName2;
        private String orgAddress;
        private String contactPhone4;
        private String blNo;
        /**
         * parOrgId is an Object while orgId is a String, so comparing them needs a conversion
         * first; String.equals against, for example, a Long is always false.
         */
        private Object parOrgId;
        private Object estbDate;
        private String contactPhone3;
        private Object channelId;
        private String officeAddress;
        private String legalPhone;
        /**
         * userId is an Object here but a String in OnsiteUserStatusBean.DataBean, so a value
         * copied between the two must be converted.
         */
        private Object userId;
        private Object pointNo;
        private Object regSource;
        private String orgSubdistrict;
        private String orgDesc;


        /**
         * Plain long accessors; unlike the String getters further down, there is no default
         * substitution beyond Java's initial 0.
         */
        public long getResultCode() {
            return resultCode;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * Each String getter in this class returns "" for null, so a caller testing isEmpty()
         * covers both the missing and the blank cases but cannot tell them apart.
         */
        public String getBcNo() {
            return bcNo == null ? "" : bcNo;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public String getFtName() {
            return ftName == null ? "" : ftName;
        }

        public long getFnId() {
            return fnId;
        }

        public long getMark() {
            return mark;
        }

        public Object getContactName3() {
            return contactName3;
        }

        public long getLastYearIncome() {
            return lastYearIncome;
        }

        public Object getOwnerLicenseNum() {
            return ownerLicenseNum;
        }

        public String getFnName() {
            return fnName == null ? "" : fnName;
        }

        public long getIhVeMark() {
            return ihVeMark;
        }

        public String getContactName1() {
            return contactName1 == null ? "" : contactName1;
        }

        /**
         * With a capital straight after get, bean introspection names this property PNo rather
         * than pNo, so accessor-based and field-based mappers expect different keys; getPNo also
         * returns null when unset.
         */
        public Object getPNo() {
            return pNo;
        }

        public Object getUserAccount() {
            return userAccount;
        }

        public long getFtId() {
            return ftId;
        }

        public String getContactPhone1() {
            return contactPhone1 == null ? "" : contactPhone1;
        }

        public String getOrgShortName() {
            return orgShortName == null ? "" : orgShortName;
        }

        public Object getScItMark() {
            return scItMark;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public Object getEmerPlateNo() {
            return emerPlateNo;
        }

        /**
         * Returns "" when orgId was never set, so using it as a lookup key without an isEmpty()
         * check sends an empty id.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public Object getChannelName() {
            return channelName;
        }

        public Object getComments() {
            return comments;
        }

        public String getContactName4() {
            return contactName4 == null ? "" : contactName4;
        }

        public String getBlRegDate() {
            return blRegDate == null ? "" : blRegDate;
        }

        public Object getUserPwd() {
            return userPwd;
        }

        public String getLegalName() {
            return legalName == null ? "" : legalName;
        }

        public Object getUserMark() {
            return userMark;
        }

        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public String getContactPhone2() {
            return contactPhone2 == null ? "" : contactPhone2;
        }

        public Object getOrgType() {
            return orgType;
        }

        public String getContactName2() {
            return contactName2 == null ? "" : contactName2;
        }

        public String getOrgAddress() {
            return orgAddress == null ? "" : orgAddress;
        }

        public String getContactPhone4() {
            return contactPhone4 == null ? "" : contactPhone4;
        }

        public String getBlNo() {
            return blNo == null ? "" : blNo;
        }

        public Object getParOrgId() {
            return parOrgId;
        }

        public Object getEstbDate() {
            return estbDate;
        }

        public String getContactPhone3() {
            return contactPhone3 == null ? "" : contactPhone3;
        }

        public Object getChannelId() {
            return channelId;
        }

        public String getOfficeAddress() {
            return officeAddress == null ? "" : officeAddress;
        }

        public String getLegalPhone() {
            return legalPhone == null ? "" : legalPhone;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getPointNo() {
            return pointNo;
        }

        public Object getRegSource() {
            return regSource;
        }

        public String getOrgSubdistrict() {
            return orgSubdistrict == null ? "" : orgSubdistrict;
        }

        public String getOrgDesc() {
            return orgDesc == null ? "" : orgDesc;
        }


        /**
         * Setters store the argument as given, including null; the null-to-empty mapping happens
         * only on read, so the field itself can still hold null.
         */
        public void setBcNo(String bcNo) {
            this.bcNo = bcNo;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setFtName(String ftName) {
            this.ftName = ftName;
        }

        public void setFnId(long fnId) {
            this.fnId = fnId;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setContactName3(Object contactName3) {
            this.contactName3 = contactName3;
        }

        public void setLastYearIncome(long lastYearIncome) {
            this.lastYearIncome = lastYearIncome;
        }

        public void setOwnerLicenseNum(Object ownerLicenseNum) {
            this.ownerLicenseNum = ownerLicenseNum;
        }

        public void setFnName(String fnName) {
            this.fnName = fnName;
        }

        public void setIhVeMark(long ihVeMark) {
            this.ihVeMark = ihVeMark;
        }

        public void setContactName1(String contactName1) {
            this.contactName1 = contactName1;
        }

        public void setPNo(Object pNo) {
            this.pNo = pNo;
        }

        public void setUserAccount(Object userAccount) {
            this.userAccount = userAccount;
        }

        public void setFtId(long ftId) {
            this.ftId = ftId;
        }

        public void setContactPhone1(String contactPhone1) {
            this.contactPhone1 = contactPhone1;
        }

        public void setOrgShortName(String orgShortName) {
            this.orgShortName = orgShortName;
        }

        public void setScItMark(Object scItMark) {
            this.scItMark = scItMark;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setEmerPlateNo(Object emerPlateNo) {
            this.emerPlateNo = emerPlateNo;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public void setContactName4(String contactName4) {
            this.contactName4 = contactName4;
        }

        public void setBlRegDate(String blRegDate) {
            this.blRegDate = blRegDate;
        }

        public void setUserPwd(Object userPwd) {
            this.userPwd = userPwd;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setContactPhone2(String contactPhone2) {
            this.contactPhone2 = contactPhone2;
        }

        public void setOrgType(Object orgType) {
            this.orgType = orgType;
        }

        public void setContactName2(String contactName2) {
            this.contactName2 = contactName2;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public void setContactPhone4(String contactPhone4) {
            this.contactPhone4 = contactPhone4;
        }

        public void setBlNo(String blNo) {
            this.blNo = blNo;
        }

        public void setParOrgId(Object parOrgId) {
            this.parOrgId = parOrgId;
        }

        public void setEstbDate(Object estbDate) {
            this.estbDate = estbDate;
        }

        public void setContactPhone3(String contactPhone3) {
            this.contactPhone3 = contactPhone3;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setOfficeAddress(String officeAddress) {
            this.officeAddress = officeAddress;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setPointNo(Object pointNo) {
            this.pointNo = pointNo;
        }

        public void setRegSource(Object regSource) {
            this.regSource = regSource;
        }

        public void setOrgSubdistrict(String orgSubdistrict) {
            this.orgSubdistrict = orgSubdistrict;
        }

        public void setOrgDesc(String orgDesc) {
            this.orgDesc = orgDesc;
        }
    }
}
