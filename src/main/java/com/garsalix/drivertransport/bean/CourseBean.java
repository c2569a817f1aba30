/*
 * Holds a paged list in the usual code, msg, result and total envelope. Each RowsBean carries
 * newsTitle, newsBrief, userName, ntName, topPicUrl, a creation time and three long marks. String
 * getters substitute an empty string for null. userId, newsContent and resultCode are untyped
 * Objects with no fallback, and the long fields read 0 when never set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 新闻资讯列表
 */

public class CourseBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private long total;
    /**
     * Null until setRows runs, with no empty-list fallback. The same list reference passed to
     * setRows is returned.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public long getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row. newsContent is an Object, not a String, so it may be null or a non-text value. By
     * contrast, newsTitle and newsBrief read as an empty string when unset.
     */
    public static class RowsBean {

        private long sn;
        private Object userId;
        private String userName;
        private String newsTitle;
        private String newsBrief;
        private Object newsContent;
        /**
         * A raw long with no conversion here. getCreationDate returns exactly what was set, for
         * example 0 if the field was never set.
         */
        private long creationDate;
        /**
         * mark, cmtMark and topMark are plain longs, not booleans. Nothing in this class restricts
         * their values or assigns a meaning to any of them.
         */
        private long mark;
        private long cmtMark;
        /**
         * Object-typed here, while CourseDetailBean.DataBean holds resultCode as a long. Code that
         * reads it as a number cannot treat the two beans alike.
         */
        private Object resultCode;
        private String ntName;
        private long topMark;
        private String topPicUrl;

        public long getSn() {
            return sn;
        }

        public Object getUserId() {
            return userId;
        }

        public String getUserName() {
            if (userName == null) {

                return "";
            }
            return userName;
        }

        public String getNewsTitle() {
            if (newsTitle == null) {


                return "";
            }
            return newsTitle;
        }

        public String getNewsBrief() {
            if (newsBrief == null) {

                return "";
            }
            return newsBrief;
        }

        public Object getNewsContent() {
            return newsContent;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getMark() {
            return mark;
        }

        public long getCmtMark() {
            return cmtMark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public String getNtName() {
            if (ntName == null) {

                return "";
            }
            return ntName;
        }

        public long getTopMark() {
            return topMark;
        }

        public String getTopPicUrl() {
            // Null becomes an empty string, so an absent URL and an empty one look the same to
            // callers testing isEmpty().
            if (topPicUrl == null) {

                return "";
            }
            return topPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public void setNewsBrief(String newsBrief) {
            this.newsBrief = newsBrief;
        }

        public void setNewsContent(Object newsContent) {
            this.newsContent = newsContent;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setCmtMark(long cmtMark) {
            this.cmtMark = cmtMark;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setNtName(String ntName) {
            this.ntName = ntName;
        }

        public void setTopMark(long topMark) {
            this.topMark = topMark;
        }

        public void setTopPicUrl(String topPicUrl) {
            this.topPicUrl = topPicUrl;
        }
    }
}
