/*
 * Holds a list of comment rows; each row keeps several long counters and serial numbers alongside
 * comment text, user id and user name strings, whose getters replace null with an empty string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class NewsCommentListBean {

    /**
     * getRows returns the same list object passed to setRows, so edits through either reference
     * affect this bean; it is null until set.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * The long fields in a row start at 0 and have no separate unset state, so a 0 cannot be
         * told apart from a missing value.
         */
        private long cmtNo;
        private String comments;
        private long creationDate;
        private long ncSn;
        private long newsSn;
        private long sn;
        private String userId;
        private String userName;

        public long getCmtNo() {
            return cmtNo;
        }

        public void setCmtNo(long cmtNo) {
            this.cmtNo = cmtNo;
        }

        /**
         * Returns an empty string rather than null, so the comment text can be measured or shown
         * without a null check.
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

        public long getNcSn() {
            return ncSn;
        }

        public void setNcSn(long ncSn) {
            this.ncSn = ncSn;
        }

        public long getNewsSn() {
            return newsSn;
        }

        public void setNewsSn(long newsSn) {
            this.newsSn = newsSn;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
