/*
 * Holds one data object for a notice: creation date and a force-sign mark as longs, plus file
 * name, file URL, content, title and user id as strings.
 */
package com.garsalix.drivertransport.bean;

public class NoticeDetaingBean {

    /**
     * Null until setData is called; getData returns it unchanged, so callers must check for null
     * before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unlike the audit record's string date, this creation date is a long and reads 0 if it
         * was never set.
         */
        private long creationDate;
        private String fileName;
        private String fileUrl;
        private long forceSignMark;
        private String noticeContent;
        private String noticeTitle;
        private String userId;

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * Every string getter in this class replaces null with an empty string, so a missing file
         * name and an empty one look the same to callers.
         */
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

        public long getForceSignMark() {
            return forceSignMark;
        }

        public void setForceSignMark(long forceSignMark) {
            this.forceSignMark = forceSignMark;
        }

        public String getNoticeContent() {
            return noticeContent == null ? "" : noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getNoticeTitle() {
            return noticeTitle == null ? "" : noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
