/*
 * Holds one response that wraps a single detail record: a numeric code, a boolean result, a
 * message, and a nested DataBean in data, with total and rows left untyped. Values are stored
 * through setters exactly as passed and read back through getters, and neither class checks,
 * copies or converts anything except under one rule. Each String getter in both classes turns a
 * null field into an empty string, while Object and primitive getters return the stored value
 * unchanged. No call order is required: a getter called before its setter returns null for Object
 * fields, 0 for long fields and false for result.
 */
package com.garsalix.drivertransport.bean;

public class SysUserUnloadFindBean {

    /**
     * Primitive, so it is 0 until setCode runs; a zero here cannot be told apart from a value that
     * was never set.
     */
    private long code;
    /**
     * Read through isResult, the boolean getter form; false both when unset and when explicitly
     * set to false.
     */
    private boolean result;
    /**
     * Kept as stored, null included; only the getter hides a null.
     */
    private String msg;
    /**
     * Typed as Object, so any value can be stored and the getter returns it with no conversion;
     * callers check its runtime type and null themselves.
     */
    private Object total;
    private Object rows;
    /**
     * The one typed payload of this response; null until setData is called, and getData does not
     * create a DataBean when it is missing.
     */
    private DataBean data;

    public long getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Maps null to an empty string, so setMsg(null) followed by getMsg() yields an empty string
     * rather than null; any non-null message, even an empty one, comes back as the same reference.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public Object getTotal() {
        return total;
    }

    public Object getRows() {
        return rows;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Detail record carried in data. Its String fields follow the null-to-empty rule in their
     * getters, its long fields default to 0, and its Object fields are returned as stored.
     */
    public static class DataBean {

        /**
         * The fifteen photo URL strings are named first to fifth, each with suffixes 1 to 3; no
         * code here links them to one another or checks their contents.
         */
        private String fifthPhotoUrl3;
        private long sn;
        private String firstPhotoUrl3;
        /**
         * A long with no unit or format enforced here; 0 when unset.
         */
        private long creationDate;
        private String examAddress;
        private String thirdPhotoUrl3;
        private String orgName;
        private String signPicUrl;
        private String adId;
        private String plateNo;
        private String orgId;
        private String eYmd;
        private String userId;
        private String userName;
        private String thirdPhotoUrl2;
        private String thirdPhotoUrl1;
        private String secondPhotoUrl3;
        private String secondPhotoUrl2;
        private String secondPhotoUrl1;
        private String fourthPhotoUrl3;
        private String fourthPhotoUrl2;
        private String fourthPhotoUrl1;
        private String fifthPhotoUrl2;
        private String fifthPhotoUrl1;
        private String firstPhotoUrl2;
        private String firstPhotoUrl1;
        /**
         * The five exam fields are primitive longs here, while the same names are Object in the
         * list row bean, so copying values between the two needs an explicit conversion.
         */
        private long fifthExam;


        private long secondExam;


        private long thirdExam;


        private long fourthExam;


        private long firstExam;


        /**
         * beginDate, examTimes, endDate and resultCode are untyped Object fields whose getters
         * return null when unset and apply no conversion.
         */
        private Object beginDate;


        private Object examTimes;


        private Object endDate;


        /**
         * Accessed through getVId and setVId; see getVId for how that spelling shapes the property
         * name.
         */
        private String vId;


        private Object resultCode;



        private String vId2;

        /**
         * Same pattern as every String getter in this class: null becomes an empty string and
         * anything else is returned unchanged, so callers can use String methods on the result
         * without a null check.
         */
        public String getFifthPhotoUrl3() {

            return fifthPhotoUrl3 == null ? "" : fifthPhotoUrl3;
        }

        public long getSn() {
            return sn;
        }

        public String getFirstPhotoUrl3() {

            return firstPhotoUrl3 == null ? "" : firstPhotoUrl3;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public String getExamAddress() {

            return examAddress == null ? "" : examAddress;
        }

        public String getThirdPhotoUrl3() {

            return thirdPhotoUrl3 == null ? "" : thirdPhotoUrl3;
        }

        public String getOrgName() {

            return orgName == null ? "" : orgName;
        }

        public String getSignPicUrl() {

            return signPicUrl == null ? "" : signPicUrl;
        }

        public String getAdId() {

            return adId == null ? "" : adId;
        }

        public String getPlateNo() {

            return plateNo == null ? "" : plateNo;
        }

        public String getOrgId() {

            return orgId == null ? "" : orgId;
        }

        /**
         * Under the JavaBeans naming rule the pair getEYmd/setEYmd describes a property named
         * EYmd, keeping the capital E, because the first two letters after get are both upper
         * case; anything that binds by property name sees that spelling, while anything that reads
         * the field sees eYmd.
         */
        public String getEYmd() {

            return eYmd == null ? "" : eYmd;
        }

        public String getUserId() {

            return userId == null ? "" : userId;
        }

        public String getUserName() {

            return userName == null ? "" : userName;
        }

        public String getThirdPhotoUrl2() {

            return thirdPhotoUrl2 == null ? "" : thirdPhotoUrl2;
        }

        public String getThirdPhotoUrl1() {

            return thirdPhotoUrl1 == null ? "" : thirdPhotoUrl1;
        }

        public String getSecondPhotoUrl3() {

            return secondPhotoUrl3 == null ? "" : secondPhotoUrl3;
        }

        public String getSecondPhotoUrl2() {

            return secondPhotoUrl2 == null ? "" : secondPhotoUrl2;
        }

        public String getSecondPhotoUrl1() {

            return secondPhotoUrl1 == null ? "" : secondPhotoUrl1;
        }

        public String getFourthPhotoUrl3() {

            return fourthPhotoUrl3 == null ? "" : fourthPhotoUrl3;
        }

        public String getFourthPhotoUrl2() {

            return fourthPhotoUrl2 == null ? "" : fourthPhotoUrl2;
        }

        public String getFourthPhotoUrl1() {

            return fourthPhotoUrl1 == null ? "" : fourthPhotoUrl1;
        }

        public String getFifthPhotoUrl2() {

            return fifthPhotoUrl2 == null ? "" : fifthPhotoUrl2;
        }

        public String getFifthPhotoUrl1() {

            return fifthPhotoUrl1 == null ? "" : fifthPhotoUrl1;
        }

        public String getFirstPhotoUrl2() {

            return firstPhotoUrl2 == null ? "" : firstPhotoUrl2;
        }

        public String getFirstPhotoUrl1() {

            return firstPhotoUrl1 == null ? "" : firstPhotoUrl1;
        }

        public long getFifthExam() {
            return fifthExam;
        }

        public long getSecondExam() {
            return secondExam;
        }

        public long getThirdExam() {
            return thirdExam;
        }

        public long getFourthExam() {
            return fourthExam;
        }

        public long getFirstExam() {
            return firstExam;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public Object getExamTimes() {
            return examTimes;
        }

        public Object getEndDate() {
            return endDate;
        }

        /**
         * Same JavaBeans rule as getEYmd: this pair describes a property named VId, not vId; a
         * null field still comes back as an empty string.
         */
        public String getVId() {

            return vId == null ? "" : vId;
        }

        public Object getResultCode() {
            return resultCode;
        }

        /**
         * Same naming rule again, giving the property VId2.
         */
        public String getVId2() {

            return vId2 == null ? "" : vId2;
        }

        /**
         * Setters store the argument as given, null included; the empty-string substitution
         * happens only on read, so the field itself can still hold null.
         */
        public void setFifthPhotoUrl3(String fifthPhotoUrl3) {
            this.fifthPhotoUrl3 = fifthPhotoUrl3;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setFirstPhotoUrl3(String firstPhotoUrl3) {
            this.firstPhotoUrl3 = firstPhotoUrl3;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setExamAddress(String examAddress) {
            this.examAddress = examAddress;
        }

        public void setThirdPhotoUrl3(String thirdPhotoUrl3) {
            this.thirdPhotoUrl3 = thirdPhotoUrl3;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setEYmd(String eYmd) {
            this.eYmd = eYmd;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setThirdPhotoUrl2(String thirdPhotoUrl2) {
            this.thirdPhotoUrl2 = thirdPhotoUrl2;
        }

        public void setThirdPhotoUrl1(String thirdPhotoUrl1) {
            this.thirdPhotoUrl1 = thirdPhotoUrl1;
        }

        public void setSecondPhotoUrl3(String secondPhotoUrl3) {
            this.secondPhotoUrl3 = secondPhotoUrl3;
        }

        public void setSecondPhotoUrl2(String secondPhotoUrl2) {
            this.secondPhotoUrl2 = secondPhotoUrl2;
        }

        public void setSecondPhotoUrl1(String secondPhotoUrl1) {
            this.secondPhotoUrl1 = secondPhotoUrl1;
        }

        public void setFourthPhotoUrl3(String fourthPhotoUrl3) {
            this.fourthPhotoUrl3 = fourthPhotoUrl3;
        }

        public void setFourthPhotoUrl2(String fourthPhotoUrl2) {
            this.fourthPhotoUrl2 = fourthPhotoUrl2;
        }

        public void setFourthPhotoUrl1(String fourthPhotoUrl1) {
            this.fourthPhotoUrl1 = fourthPhotoUrl1;
        }

        public void setFifthPhotoUrl2(String fifthPhotoUrl2) {
            this.fifthPhotoUrl2 = fifthPhotoUrl2;
        }

        public void setFifthPhotoUrl1(String fifthPhotoUrl1) {
            this.fifthPhotoUrl1 = fifthPhotoUrl1;
        }

        public void setFirstPhotoUrl2(String firstPhotoUrl2) {
            this.firstPhotoUrl2 = firstPhotoUrl2;
        }

        public void setFirstPhotoUrl1(String firstPhotoUrl1) {
            this.firstPhotoUrl1 = firstPhotoUrl1;
        }

        public void setFifthExam(long fifthExam) {
            this.fifthExam = fifthExam;
        }

        public void setSecondExam(long secondExam) {
            this.secondExam = secondExam;
        }

        public void setThirdExam(long thirdExam) {
            this.thirdExam = thirdExam;
        }

        public void setFourthExam(long fourthExam) {
            this.fourthExam = fourthExam;
        }

        public void setFirstExam(long firstExam) {
            this.firstExam = firstExam;
        }

        /**
         * Accepts any object, so the stored value has whatever type the caller passed and
         * getBeginDate returns it unchanged.
         */
        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public void setExamTimes(Object examTimes) {
            this.examTimes = examTimes;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }
    }
}
