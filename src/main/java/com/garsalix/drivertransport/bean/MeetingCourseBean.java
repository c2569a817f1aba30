/*
 * Wraps a single nested DataBean that describes one meeting. It holds the meeting name, mtName,
 * mfName, the content, an address with latitude and longitude, a distance, begin and end values,
 * the longs setNo and actualNo, a moderator and a recorder, an attached file's name and URL, and
 * two long marks.
 */
package com.garsalix.drivertransport.bean;

public class MeetingCourseBean {

    private DataBean data;

    /**
     * Returns the nested object as stored; it is null when data was never set, so callers should
     * check before reading fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * actualNo and setNo are longs that read 0 until set; nothing here compares them.
         */
        private long actualNo;
        /**
         * addrLat and addrLon are doubles, unlike AddressResolveBean where lat and lon are
         * strings, so values taken from there need parsing before they match these.
         */
        private double addrLat;
        private double addrLon;
        /**
         * beginDate and endDate are raw longs, with no conversion or ordering check in this class.
         */
        private long beginDate;
        private String comments;
        /**
         * distance is a stored double, not computed from the coordinates here; it reads 0.0 when
         * unset, the same as a true zero distance.
         */
        private double distance;
        private long endDate;
        /**
         * fileName and fileUrl are separate fields; either can read "" while the other is set.
         */
        private String fileName;
        private String fileUrl;
        /**
         * finishMark and forcePhotoMark are long values that read 0 until set, so an absent mark
         * and a zero mark look the same.
         */
        private long finishMark;
        private long forcePhotoMark;
        private String meetingAddr;
        private String meetingContent;
        private String meetingName;
        private String mfName;
        private String moderator;
        private String mtName;
        private String recorder;
        private long setNo;

        public long getActualNo() {
            return actualNo;
        }

        public void setActualNo(long actualNo) {
            this.actualNo = actualNo;
        }

        public double getAddrLat() {
            return addrLat;
        }

        public void setAddrLat(double addrLat) {
            this.addrLat = addrLat;
        }

        public double getAddrLon() {
            return addrLon;
        }

        public void setAddrLon(double addrLon) {
            this.addrLon = addrLon;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        /**
         * Each String getter in DataBean swaps null for "", so text views can be filled without
         * null checks.
         */
        public String getComments() {
            return comments == null ? "" : comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getFileName() {
            return fileName == null ? "" : fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public long getForcePhotoMark() {
            return forcePhotoMark;
        }

        public void setForcePhotoMark(long forcePhotoMark) {
            this.forcePhotoMark = forcePhotoMark;
        }

        public String getMeetingAddr() {
            return meetingAddr == null ? "" : meetingAddr;
        }

        public void setMeetingAddr(String meetingAddr) {
            this.meetingAddr = meetingAddr;
        }

        public String getMeetingContent() {
            return meetingContent == null ? "" : meetingContent;
        }

        public void setMeetingContent(String meetingContent) {
            this.meetingContent = meetingContent;
        }

        public String getMeetingName() {
            return meetingName == null ? "" : meetingName;
        }

        public void setMeetingName(String meetingName) {
            this.meetingName = meetingName;
        }

        public String getMfName() {
            return mfName == null ? "" : mfName;
        }

        public void setMfName(String mfName) {
            this.mfName = mfName;
        }

        public String getModerator() {
            return moderator == null ? "" : moderator;
        }

        public void setModerator(String moderator) {
            this.moderator = moderator;
        }

        public String getMtName() {
            return mtName == null ? "" : mtName;
        }

        public void setMtName(String mtName) {
            this.mtName = mtName;
        }

        public String getRecorder() {
            return recorder == null ? "" : recorder;
        }

        public void setRecorder(String recorder) {
            this.recorder = recorder;
        }

        public long getSetNo() {
            return setNo;
        }

        public void setSetNo(long setNo) {
            this.setNo = setNo;
        }
    }
}
