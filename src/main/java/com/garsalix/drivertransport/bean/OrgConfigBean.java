/*
 * Holds one response about an organisation's configuration: a status code, a message, a result
 * flag, loosely typed total and rows values, and a DataBean with the configuration fields. Getters
 * return the stored values, except that getMsg and getForbidHour map null to an empty string. Most
 * of DataBean's settings are primitive longs, which read 0 when never set, so an unset setting and
 * a setting of 0 look the same. The Object fields stay null until set and need type checks.
 * Nothing here validates or combines the values.
 */
package com.garsalix.drivertransport.bean;

public class OrgConfigBean {
    private long code;
    /**
     * Null until setData runs; check it before reading any setting.
     */
    private DataBean data;
    private String msg;
    /**
     * Object-typed like the other loose envelope fields, so it may be null or of any type.
     */
    private Object total;
    private Object rows;
    private boolean result;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns an empty string for a null message, so callers need no null check.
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

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer OrgConfigBean; it holds the
     * configuration fields carried in data.
     */
    public static class DataBean {
        /**
         * adMinPer and adPjtMinPer are Object, while minPer and pjtMinPer are longs, so the paired
         * fields differ in null handling: the Object ones can be null, and the long ones read 0
         * when unset.
         */
        private Object adMinPer;
        private Object adPjtMinPer;
        private long allowMuT;
        private Object channelId;
        private long courseCheckMark;
        private long esiType;
        private long faceRecgMark;
        /**
         * The only String setting in DataBean; getForbidHour hands back an empty string instead of
         * null, so any code reading it must cope with an empty value.
         */
        private String forbidHour;
        private long leMuMark;
        private long minPer;
        private long mobileFuMark;
        private long mtAcMark;
        private long mtManualMark;
        private long mtPhotoNo;
        private long mtRepSsMark;
        private long mtSeqMark;
        private long mtqMark;
        /**
         * Fields with one lowercase letter before a capital get accessors such as getOOrgId; under
         * JavaBeans naming, that accessor names a property OOrgId, so tools matching by property
         * name will not find oOrgId.
         */
        private Object oOrgId;
        private Object oUserId;
        private Object orgId;
        private Object orgName;
        private Object orgShortName;
        private long pjtMinPer;
        private Object resultCode;
        private long scItMark;
        private long siPhotoMark;
        private long tPhotoMark;
        private long tPlanMark;
        private long tSignMark;
        private long tSmsMark;
        private Object userId;

        public Object getAdMinPer() {
            return adMinPer;
        }

        public void setAdMinPer(Object adMinPer) {
            this.adMinPer = adMinPer;
        }

        public Object getAdPjtMinPer() {
            return adPjtMinPer;
        }

        public void setAdPjtMinPer(Object adPjtMinPer) {
            this.adPjtMinPer = adPjtMinPer;
        }

        public long getAllowMuT() {
            return allowMuT;
        }

        public void setAllowMuT(long allowMuT) {
            this.allowMuT = allowMuT;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public long getCourseCheckMark() {
            return courseCheckMark;
        }

        public void setCourseCheckMark(long courseCheckMark) {
            this.courseCheckMark = courseCheckMark;
        }

        public long getEsiType() {
            return esiType;
        }

        public void setEsiType(long esiType) {
            this.esiType = esiType;
        }

        public long getFaceRecgMark() {
            return faceRecgMark;
        }

        public void setFaceRecgMark(long faceRecgMark) {
            this.faceRecgMark = faceRecgMark;
        }

        /**
         * Maps null to an empty string, while setForbidHour stores null unchanged; for example,
         * after setForbidHour(null), the getter returns "" and isEmpty() is true.
         */
        public String getForbidHour() {
            return forbidHour == null ? "" : forbidHour;
        }

        public void setForbidHour(String forbidHour) {
            this.forbidHour = forbidHour;
        }

        public long getLeMuMark() {
            return leMuMark;
        }

        public void setLeMuMark(long leMuMark) {
            this.leMuMark = leMuMark;
        }

        public long getMinPer() {
            return minPer;
        }

        public void setMinPer(long minPer) {
            this.minPer = minPer;
        }

        public long getMobileFuMark() {
            return mobileFuMark;
        }

        public void setMobileFuMark(long mobileFuMark) {
            this.mobileFuMark = mobileFuMark;
        }

        public long getMtAcMark() {
            return mtAcMark;
        }

        public void setMtAcMark(long mtAcMark) {
            this.mtAcMark = mtAcMark;
        }

        public long getMtManualMark() {
            return mtManualMark;
        }

        public void setMtManualMark(long mtManualMark) {
            this.mtManualMark = mtManualMark;
        }

        public long getMtPhotoNo() {
            return mtPhotoNo;
        }

        public void setMtPhotoNo(long mtPhotoNo) {
            this.mtPhotoNo = mtPhotoNo;
        }

        public long getMtRepSsMark() {
            return mtRepSsMark;
        }

        public void setMtRepSsMark(long mtRepSsMark) {
            this.mtRepSsMark = mtRepSsMark;
        }

        public long getMtSeqMark() {
            return mtSeqMark;
        }

        public void setMtSeqMark(long mtSeqMark) {
            this.mtSeqMark = mtSeqMark;
        }

        public long getMtqMark() {
            return mtqMark;
        }

        public void setMtqMark(long mtqMark) {
            this.mtqMark = mtqMark;
        }

        public Object getOOrgId() {
            return oOrgId;
        }

        public void setOOrgId(Object oOrgId) {
            this.oOrgId = oOrgId;
        }

        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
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

        public Object getOrgShortName() {
            return orgShortName;
        }

        public void setOrgShortName(Object orgShortName) {
            this.orgShortName = orgShortName;
        }

        public long getPjtMinPer() {
            return pjtMinPer;
        }

        public void setPjtMinPer(long pjtMinPer) {
            this.pjtMinPer = pjtMinPer;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getScItMark() {
            return scItMark;
        }

        public void setScItMark(long scItMark) {
            this.scItMark = scItMark;
        }

        public long getSiPhotoMark() {
            return siPhotoMark;
        }

        public void setSiPhotoMark(long siPhotoMark) {
            this.siPhotoMark = siPhotoMark;
        }

        /**
         * Same naming pattern as getOOrgId: the property derived from this accessor is TPhotoMark,
         * and likewise TPlanMark, TSignMark and TSmsMark for the three fields that follow.
         */
        public long getTPhotoMark() {
            return tPhotoMark;
        }

        public void setTPhotoMark(long tPhotoMark) {
            this.tPhotoMark = tPhotoMark;
        }

        public long getTPlanMark() {
            return tPlanMark;
        }

        public void setTPlanMark(long tPlanMark) {
            this.tPlanMark = tPlanMark;
        }

        public long getTSignMark() {
            return tSignMark;
        }

        public void setTSignMark(long tSignMark) {
            this.tSignMark = tSignMark;
        }

        public long getTSmsMark() {
            return tSmsMark;
        }

        public void setTSmsMark(long tSmsMark) {
            this.tSmsMark = tSmsMark;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
