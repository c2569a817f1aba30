/*
 * Nests one DataBean under data, holding a single flat record: load and passenger figures, a
 * creationDate, several description and address strings, ten photo URL strings, signature picture
 * URLs, two qcNo strings, scUser details, an int sn and a weather string. Every String getter
 * substitutes "" for null, so no String read here yields null, and the numeric fields read 0 or
 * 0.0 when unset. The outer data field is the one accessor that can still return null.
 */
package com.garsalix.drivertransport.bean;

public class VehicleQueryBean {

    private DataBean data;

    /**
     * Returns null until setData is called, so code reading getData().getSn() must check for null
     * first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Loads are doubles and passenger counts are longs, so a load such as 12.5 keeps its
         * fraction while passenger values are whole numbers only.
         */
        private double actualLoad;
        private long actualPassenger;
        /**
         * actualLoad and approvedLoad are stored separately; no setter compares them, so an actual
         * value above the approved one is accepted as given.
         */
        private double approvedLoad;
        private long approvedPassenger;
        private String comments;
        /**
         * creationDate is a long that reads 0 when unset, while eTimeMark is a String that reads
         * "" when unset.
         */
        private long creationDate;
        private String ddesc;
        private String dproblemDesc;
        /**
         * eTimeMark is a String in this record, whereas eTimeMark1 to eTimeMark3 in the exam rows
         * are longs, so values cannot be copied between them without conversion.
         */
        private String eTimeMark;
        private String examAddress;
        private String examerSignPicUrl;
        private String fromAddr;
        private String midwayStop;
        /**
         * The ten photo URLs are separate fields, photoUrl1 to photoUrl10, rather than a list; a
         * caller collecting them must read each getter and skip those that return "".
         */
        private String photoUrl1;
        /**
         * photoUrl10 sits after photoUrl1 and before photoUrl2, so the fields and accessors follow
         * text order, not numeric order.
         */
        private String photoUrl10;
        private String photoUrl2;
        private String photoUrl3;
        private String photoUrl4;
        private String photoUrl5;
        private String photoUrl6;
        private String photoUrl7;
        private String photoUrl8;
        private String photoUrl9;
        /**
         * qcNo and qcNo2 are independent strings; setting one leaves the other reading "" through
         * its getter until it is set too.
         */
        private String qcNo;
        private String qcNo2;
        /**
         * Three signature picture URLs are kept apart: examerSignPicUrl, scSignPicUrl and
         * signPicUrl, each with its own null-to-"" getter.
         */
        private String scSignPicUrl;
        private String scUserId;
        private String scUserName;
        private String signPicUrl;
        /**
         * sn is an int here, while several other records in this package use long or String for
         * sn, so values above 2,147,483,647 do not fit.
         */
        private int sn;
        private String tmDesc;
        private String toAddr;
        private String weather;

        public double getActualLoad() {
            return actualLoad;
        }

        public void setActualLoad(double actualLoad) {
            this.actualLoad = actualLoad;
        }

        public long getActualPassenger() {
            return actualPassenger;
        }

        public void setActualPassenger(long actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public double getApprovedLoad() {
            return approvedLoad;
        }

        public void setApprovedLoad(double approvedLoad) {
            this.approvedLoad = approvedLoad;
        }

        public long getApprovedPassenger() {
            return approvedPassenger;
        }

        public void setApprovedPassenger(long approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        /**
         * Like every String getter in this class, this returns "" for a null field, so a caller
         * cannot tell an unset comments value from one set to "".
         */
        public String getComments() {
            return comments == null ? "" : comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getDdesc() {
            return ddesc == null ? "" : ddesc;
        }

        public void setDdesc(String ddesc) {
            this.ddesc = ddesc;
        }

        public String getDproblemDesc() {
            return dproblemDesc == null ? "" : dproblemDesc;
        }

        public void setDproblemDesc(String dproblemDesc) {
            this.dproblemDesc = dproblemDesc;
        }

        public String getETimeMark() {
            return eTimeMark == null ? "" : eTimeMark;
        }

        public void setETimeMark(String eTimeMark) {
            this.eTimeMark = eTimeMark;
        }

        public String getExamAddress() {
            return examAddress == null ? "" : examAddress;
        }

        public void setExamAddress(String examAddress) {
            this.examAddress = examAddress;
        }

        public String getExamerSignPicUrl() {
            return examerSignPicUrl == null ? "" : examerSignPicUrl;
        }

        public void setExamerSignPicUrl(String examerSignPicUrl) {
            this.examerSignPicUrl = examerSignPicUrl;
        }

        public String getFromAddr() {
            return fromAddr == null ? "" : fromAddr;
        }

        public void setFromAddr(String fromAddr) {
            this.fromAddr = fromAddr;
        }

        public String getMidwayStop() {
            return midwayStop == null ? "" : midwayStop;
        }

        public void setMidwayStop(String midwayStop) {
            this.midwayStop = midwayStop;
        }

        /**
         * Returns "" when no URL was stored, so testing isEmpty() rather than null tells whether
         * this photo is present.
         */
        public String getPhotoUrl1() {
            return photoUrl1 == null ? "" : photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getPhotoUrl10() {
            return photoUrl10 == null ? "" : photoUrl10;
        }

        public void setPhotoUrl10(String photoUrl10) {
            this.photoUrl10 = photoUrl10;
        }

        public String getPhotoUrl2() {
            return photoUrl2 == null ? "" : photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3 == null ? "" : photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public String getPhotoUrl4() {
            return photoUrl4 == null ? "" : photoUrl4;
        }

        public void setPhotoUrl4(String photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public String getPhotoUrl5() {
            return photoUrl5 == null ? "" : photoUrl5;
        }

        public void setPhotoUrl5(String photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public String getPhotoUrl6() {
            return photoUrl6 == null ? "" : photoUrl6;
        }

        public void setPhotoUrl6(String photoUrl6) {
            this.photoUrl6 = photoUrl6;
        }

        public String getPhotoUrl7() {
            return photoUrl7 == null ? "" : photoUrl7;
        }

        public void setPhotoUrl7(String photoUrl7) {
            this.photoUrl7 = photoUrl7;
        }

        public String getPhotoUrl8() {
            return photoUrl8 == null ? "" : photoUrl8;
        }

        public void setPhotoUrl8(String photoUrl8) {
            this.photoUrl8 = photoUrl8;
        }

        public String getPhotoUrl9() {
            return photoUrl9 == null ? "" : photoUrl9;
        }

        public void setPhotoUrl9(String photoUrl9) {
            this.photoUrl9 = photoUrl9;
        }

        public String getQcNo() {
            return qcNo == null ? "" : qcNo;
        }

        public void setQcNo(String qcNo) {
            this.qcNo = qcNo;
        }

        public String getQcNo2() {
            return qcNo2 == null ? "" : qcNo2;
        }

        public void setQcNo2(String qcNo2) {
            this.qcNo2 = qcNo2;
        }

        public String getScSignPicUrl() {
            return scSignPicUrl == null ? "" : scSignPicUrl;
        }

        public void setScSignPicUrl(String scSignPicUrl) {
            this.scSignPicUrl = scSignPicUrl;
        }

        public String getScUserId() {
            return scUserId == null ? "" : scUserId;
        }

        public void setScUserId(String scUserId) {
            this.scUserId = scUserId;
        }

        public String getScUserName() {
            return scUserName == null ? "" : scUserName;
        }

        public void setScUserName(String scUserName) {
            this.scUserName = scUserName;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * Returns 0 when unset, which cannot be told apart from an sn set to 0.
         */
        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getTmDesc() {
            return tmDesc == null ? "" : tmDesc;
        }

        public void setTmDesc(String tmDesc) {
            this.tmDesc = tmDesc;
        }

        public String getToAddr() {
            return toAddr == null ? "" : toAddr;
        }

        public void setToAddr(String toAddr) {
            this.toAddr = toAddr;
        }

        /**
         * weather here is a single string, separate from the WeatherInfoBean and WeatherListBean
         * types, and this class does not fill it from them.
         */
        public String getWeather() {
            return weather == null ? "" : weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }
    }
}
