/*
 * Holds one response that carries a list of rows: a numeric code, a boolean result, untyped msg,
 * total and data, and a List of RowsBean in rows. It mirrors the single-record response bean, but
 * here rows is the typed part and data is untyped, and msg is an Object with no null substitution.
 * Each RowsBean keeps nine String fields whose getters turn null into an empty string; its other
 * reference fields are Object and are returned exactly as stored. Setters store values unchanged,
 * and no method depends on another having been called first.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysUserUnloadListBean {

    /**
     * 0 until setCode runs, as with any primitive field; an unset code and a code of 0 look the
     * same.
     */
    private long code;
    private boolean result;
    /**
     * Unlike the detail response, msg is an Object and getMsg returns it raw, null included, so
     * there is no empty-string default here.
     */
    private Object msg;
    private Object total;
    /**
     * Untyped; getData returns whatever was stored with no conversion.
     */
    private Object data;
    /**
     * The typed payload of this response; null until setRows is called, and it can also be set to
     * an empty list, so readers meet both cases.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    public Object getMsg() {
        return msg;
    }

    public Object getTotal() {
        return total;
    }

    public Object getData() {
        return data;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes through it are
     * seen by this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Stores the reference passed in; later changes the caller makes to that list show through
     * getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row of the list. Among the photo fields only fifthPhotoUrl3 is a String; the other
     * fourteen photo fields, the five exam fields, examAddress, resultCode, beginDate, endDate,
     * examTimes, vId and vId2 are Object.
     */
    public static class RowsBean {

        private String fifthPhotoUrl3;
        private long sn;
        /**
         * Primitive long, 0 when unset, and the same type as creationDate in the detail record, so
         * the value can be copied across directly.
         */
        private long creationDate;
        /**
         * Object here but String in the detail record, so copying between the two needs a
         * conversion; getExamAddress returns it with no null default.
         */
        private Object examAddress;
        private String orgName;
        private String signPicUrl;
        private String adId;
        private String plateNo;
        private String orgId;
        private String eYmd;
        private String userId;
        private String userName;
        private Object secondExam;
        private Object fifthExam;
        private Object fifthPhotoUrl1;
        private Object firstPhotoUrl3;
        private Object secondPhotoUrl1;
        private Object fourthPhotoUrl3;
        private Object thirdPhotoUrl2;
        private Object thirdPhotoUrl1;
        private Object secondPhotoUrl3;
        private Object resultCode;
        private Object fourthPhotoUrl2;
        private Object thirdExam;
        private Object firstPhotoUrl2;
        private Object fourthExam;
        private Object fourthPhotoUrl1;
        private Object firstPhotoUrl1;
        private Object beginDate;
        private Object fifthPhotoUrl2;
        private Object secondPhotoUrl2;
        private Object examTimes;
        private Object endDate;
        private Object vId;
        private Object vId2;
        private Object firstExam;
        private Object thirdPhotoUrl3;

        /**
         * Null becomes an empty string; this is the only photo getter in the row with that
         * default, while the other photo getters return Object values unchanged, possibly null.
         */
        public String getFifthPhotoUrl3() {
            return fifthPhotoUrl3 == null ? "" : fifthPhotoUrl3;
        }

        public long getSn() {
            return sn;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public Object getExamAddress() {
            return examAddress;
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
         * Same JavaBeans naming rule as in the detail record: the property described by this pair
         * is EYmd.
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

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        /**
         * Returns the stored Object unchanged, null when unset; a caller that needs text must
         * check for null and convert the value itself.
         */
        public Object getThirdPhotoUrl2() {
            return thirdPhotoUrl2;
        }

        public Object getSecondPhotoUrl3() {
            return secondPhotoUrl3;
        }

        public void setFifthPhotoUrl3(String fifthPhotoUrl3) {
            this.fifthPhotoUrl3 = fifthPhotoUrl3;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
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

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        /**
         * Stores any object; nothing limits it to strings even though the same name is a String
         * field in the detail record.
         */
        public void setThirdPhotoUrl2(Object thirdPhotoUrl2) {
            this.thirdPhotoUrl2 = thirdPhotoUrl2;
        }

        public void setSecondPhotoUrl3(Object secondPhotoUrl3) {
            this.secondPhotoUrl3 = secondPhotoUrl3;
        }

        /**
         * The exam getters here return Object, unlike the long getters of the detail record, so a
         * caller comparing or adding them must first check the runtime type and null.
         */
        public Object getSecondExam() {
            return secondExam;
        }

        public Object getFifthExam() {
            return fifthExam;
        }

        public Object getFifthPhotoUrl1() {
            return fifthPhotoUrl1;
        }

        public Object getFirstPhotoUrl3() {
            return firstPhotoUrl3;
        }

        public Object getSecondPhotoUrl1() {
            return secondPhotoUrl1;
        }

        public Object getFourthPhotoUrl3() {
            return fourthPhotoUrl3;
        }

        public Object getThirdPhotoUrl1() {
            return thirdPhotoUrl1;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getFourthPhotoUrl2() {
            return fourthPhotoUrl2;
        }

        public Object getThirdExam() {
            return thirdExam;
        }

        public Object getFirstPhotoUrl2() {
            return firstPhotoUrl2;
        }

        public Object getFourthExam() {
            return fourthExam;
        }

        public Object getFourthPhotoUrl1() {
            return fourthPhotoUrl1;
        }

        public Object getFirstPhotoUrl1() {
            return firstPhotoUrl1;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public Object getFifthPhotoUrl2() {
            return fifthPhotoUrl2;
        }

        public Object getSecondPhotoUrl2() {
            return secondPhotoUrl2;
        }

        public Object getExamTimes() {
            return examTimes;
        }

        public Object getEndDate() {
            return endDate;
        }

        /**
         * Object-typed with no empty-string default; under the JavaBeans rule the property
         * described by this pair is VId.
         */
        public Object getVId() {
            return vId;
        }

        public Object getVId2() {
            return vId2;
        }

        public Object getFirstExam() {
            return firstExam;
        }

        public Object getThirdPhotoUrl3() {
            return thirdPhotoUrl3;
        }

        public void setSecondExam(Object secondExam) {
            this.secondExam = secondExam;
        }

        public void setFifthExam(Object fifthExam) {
            this.fifthExam = fifthExam;
        }

        public void setFifthPhotoUrl1(Object fifthPhotoUrl1) {
            this.fifthPhotoUrl1 = fifthPhotoUrl1;
        }

        public void setFirstPhotoUrl3(Object firstPhotoUrl3) {
            this.firstPhotoUrl3 = firstPhotoUrl3;
        }

        public void setSecondPhotoUrl1(Object secondPhotoUrl1) {
            this.secondPhotoUrl1 = secondPhotoUrl1;
        }

        public void setFourthPhotoUrl3(Object fourthPhotoUrl3) {
            this.fourthPhotoUrl3 = fourthPhotoUrl3;
        }

        public void setThirdPhotoUrl1(Object thirdPhotoUrl1) {
            this.thirdPhotoUrl1 = thirdPhotoUrl1;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setFourthPhotoUrl2(Object fourthPhotoUrl2) {
            this.fourthPhotoUrl2 = fourthPhotoUrl2;
        }

        public void setThirdExam(Object thirdExam) {
            this.thirdExam = thirdExam;
        }

        public void setFirstPhotoUrl2(Object firstPhotoUrl2) {
            this.firstPhotoUrl2 = firstPhotoUrl2;
        }

        public void setFourthExam(Object fourthExam) {
            this.fourthExam = fourthExam;
        }

        public void setFourthPhotoUrl1(Object fourthPhotoUrl1) {
            this.fourthPhotoUrl1 = fourthPhotoUrl1;
        }

        public void setFirstPhotoUrl1(Object firstPhotoUrl1) {
            this.firstPhotoUrl1 = firstPhotoUrl1;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public void setFifthPhotoUrl2(Object fifthPhotoUrl2) {
            this.fifthPhotoUrl2 = fifthPhotoUrl2;
        }

        public void setSecondPhotoUrl2(Object secondPhotoUrl2) {
            this.secondPhotoUrl2 = secondPhotoUrl2;
        }

        public void setExamTimes(Object examTimes) {
            this.examTimes = examTimes;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setVId(Object vId) {
            this.vId = vId;
        }

        public void setVId2(Object vId2) {
            this.vId2 = vId2;
        }

        public void setFirstExam(Object firstExam) {
            this.firstExam = firstExam;
        }

        /**
         * As with every setter in the row, the value is stored as given, with no check or
         * conversion.
         */
        public void setThirdPhotoUrl3(Object thirdPhotoUrl3) {
            this.thirdPhotoUrl3 = thirdPhotoUrl3;
        }

    }
}
