/*
 * Holds one data object describing a news item: title, content and file URL strings, plus long
 * counters and marks for comments, likes, dislikes and shares, a creation date and a further
 * serial number.
 */
package com.garsalix.drivertransport.bean;

public class NewsdetailsBean {

    /**
     * Null until setData is called, so getData can return null and callers should check before
     * reading the fields.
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
         * Every long field here defaults to 0 when never set; the code gives no meaning to
         * particular mark values and only stores and returns them.
         */
        private long cmtMark;
        private long cmtNo;
        private long creationDate;
        private long dislikeNo;
        private String fileUrl;
        private long likeMark;
        private long likeNo;
        private String newsContent;
        private String newsTitle;
        private long shareNo;
        private long unrSn;

        public long getCmtMark() {
            return cmtMark;
        }

        public void setCmtMark(long cmtMark) {
            this.cmtMark = cmtMark;
        }

        public long getCmtNo() {
            return cmtNo;
        }

        public void setCmtNo(long cmtNo) {
            this.cmtNo = cmtNo;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getDislikeNo() {
            return dislikeNo;
        }

        public void setDislikeNo(long dislikeNo) {
            this.dislikeNo = dislikeNo;
        }

        /**
         * The three string getters here, for file URL, content and title, return an empty string
         * when the stored value is null.
         */
        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public long getLikeMark() {
            return likeMark;
        }

        public void setLikeMark(long likeMark) {
            this.likeMark = likeMark;
        }

        public long getLikeNo() {
            return likeNo;
        }

        public void setLikeNo(long likeNo) {
            this.likeNo = likeNo;
        }

        public String getNewsContent() {
            return newsContent == null ? "" : newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getNewsTitle() {
            return newsTitle == null ? "" : newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public long getShareNo() {
            return shareNo;
        }

        public void setShareNo(long shareNo) {
            this.shareNo = shareNo;
        }

        /**
         * Returned unchanged, like the other long getters; no conversion or range check is
         * applied.
         */
        public long getUnrSn() {
            return unrSn;
        }

        public void setUnrSn(long unrSn) {
            this.unrSn = unrSn;
        }
    }
}
