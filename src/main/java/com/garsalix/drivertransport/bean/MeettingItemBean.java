/*
 * Holds a list of meeting rows. Each row has the meeting, organization and moderator names,
 * mtName, begin and end values, live play and push URLs with a push user id, photo and signature
 * picture URLs, and long fields such as amMark, finishMark, payMark, minMi, mfId, omuSn and sn.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MeettingItemBean {

    private List<RowsBean> rows;

    /**
     * Returned as stored; a missing rows value reaches callers as null.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * amMark, finishMark and payMark are longs that read 0 until set, so a missing mark cannot
         * be told from a 0.
         */
        private long amMark;
        /**
         * beginDate and endDate are raw longs; nothing here checks that begin comes before end.
         */
        private long beginDate;
        private long endDate;
        private long finishMark;
        /**
         * livePlayUrl and livePushUrl are kept apart, along with livePushUserId; each getter
         * returns "" for null, so isEmpty() tests whether a URL was given.
         */
        private String livePlayUrl;
        private String livePushUrl;
        private String livePushUserId;
        private String meetingName;
        /**
         * mfId is a long here, while MeetingCourseBean keeps mfName as a string; the two classes
         * hold no link to each other.
         */
        private long mfId;
        /**
         * minMi is a long that reads 0 when unset; this class does no arithmetic with it.
         */
        private long minMi;
        private String moderator;
        private String mtName;
        private long omuSn;
        private String orgName;
        private long payMark;
        /**
         * photoUrl and signPicUrl are separate picture links, each read back as "" when null.
         */
        private String photoUrl;
        private String signPicUrl;
        /**
         * sn and omuSn are distinct long fields on the same row.
         */
        private long sn;

        public long getAmMark() {
            return amMark;
        }

        public void setAmMark(long amMark) {
            this.amMark = amMark;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public String getLivePlayUrl() {
            return livePlayUrl == null ? "" : livePlayUrl;
        }

        public void setLivePlayUrl(String livePlayUrl) {
            this.livePlayUrl = livePlayUrl;
        }

        public String getLivePushUrl() {
            return livePushUrl == null ? "" : livePushUrl;
        }

        public void setLivePushUrl(String livePushUrl) {
            this.livePushUrl = livePushUrl;
        }

        public String getLivePushUserId() {
            return livePushUserId == null ? "" : livePushUserId;
        }

        public void setLivePushUserId(String livePushUserId) {
            this.livePushUserId = livePushUserId;
        }

        public String getMeetingName() {
            return meetingName == null ? "" : meetingName;
        }

        public void setMeetingName(String meetingName) {
            this.meetingName = meetingName;
        }

        public long getMfId() {
            return mfId;
        }

        public void setMfId(long mfId) {
            this.mfId = mfId;
        }

        public long getMinMi() {
            return minMi;
        }

        public void setMinMi(long minMi) {
            this.minMi = minMi;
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

        public long getOmuSn() {
            return omuSn;
        }

        public void setOmuSn(long omuSn) {
            this.omuSn = omuSn;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public long getPayMark() {
            return payMark;
        }

        public void setPayMark(long payMark) {
            this.payMark = payMark;
        }

        public String getPhotoUrl() {
            return photoUrl == null ? "" : photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
