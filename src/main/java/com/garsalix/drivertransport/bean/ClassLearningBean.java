/*
 * Holds a response envelope whose rows are grouped records, each with a name, a numeric sn and a
 * list of course entries. The envelope, each group and each entry are plain mutable holders:
 * setters store values as given, getters return them, and the String getters return an empty
 * string for null. A reader walks getRows, then each group's getCourseList, with no required call
 * order; either list may be null if it was never set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ClassLearningBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * The stored list reference is returned as is, so it may be null, and changes made to it are
     * shared with whoever set it.
     */
    private List<RowsBean> rows;
    /**
     * Typed long here and 0 when unset; nothing checks it against the size of rows.
     */
    private long total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // Null becomes an empty string.
        return msg==null?"":msg;
    }

    public boolean isResult() {
        return result;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public long getTotal() {
        return total;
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public static class RowsBean {

        /**
         * Course entries of this group; null until setCourseList is called.
         */
        private List<CourseListBean> courseList;
        private String vttName;
        private long vttSn;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public String getVttName() {
            // Returns "" for null.
            return vttName==null?"":vttName;
        }

        public long getVttSn() {
            return vttSn;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        public void setVttName(String vttName) {
            this.vttName = vttName;
        }

        public void setVttSn(long vttSn) {
            this.vttSn = vttSn;
        }

        /**
         * Static nested entry that repeats vttName and vttSn but types them as Object, while
         * RowsBean types them as String and long. The values at the two levels are not compared or
         * shared.
         */
        public static class CourseListBean {

            private String courseName;
            /**
             * Stored as a plain long, with no conversion to a date here; 0 when unset.
             */
            private long creationDate;
            /**
             * finishMark is a long and uvtfinishMark is an Object; they are separate fields, and
             * nothing here derives one from the other.
             */
            private long finishMark;
            /**
             * havedLength and readLength are doubles that default to 0.0; no ratio or comparison
             * between them is computed here.
             */
            private double havedLength;
            private double readLength;
            private Object resultCode;
            private long sn;
            private long tcSn;
            private Object trainingDate;
            private String ttName;
            private Object uvtSn;
            private Object uvtfinishMark;
            private Object vttName;
            private Object vttSn;

            public String getCourseName() {
                // Null becomes "".
                return courseName==null?"":courseName;
            }

            public long getCreationDate() {
                return creationDate;
            }

            public long getFinishMark() {
                return finishMark;
            }

            public double getHavedLength() {
                return havedLength;
            }

            public double getReadLength() {
                return readLength;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public long getSn() {
                return sn;
            }

            public long getTcSn() {
                return tcSn;
            }

            public Object getTrainingDate() {
                return trainingDate;
            }

            public String getTtName() {
                // Null becomes "".
                return ttName==null?"":ttName;
            }

            public Object getUvtSn() {
                return uvtSn;
            }

            public Object getUvtfinishMark() {
                return uvtfinishMark;
            }

            /**
             * Returns the Object value as stored, without the empty-string default that
             * RowsBean.getVttName applies.
             */
            public Object getVttName() {
                return vttName;
            }

            public Object getVttSn() {
                return vttSn;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public void setFinishMark(long finishMark) {
                this.finishMark = finishMark;
            }

            public void setHavedLength(double havedLength) {
                this.havedLength = havedLength;
            }

            public void setReadLength(double readLength) {
                this.readLength = readLength;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setTcSn(long tcSn) {
                this.tcSn = tcSn;
            }

            public void setTrainingDate(Object trainingDate) {
                this.trainingDate = trainingDate;
            }

            public void setTtName(String ttName) {
                this.ttName = ttName;
            }

            public void setUvtSn(Object uvtSn) {
                this.uvtSn = uvtSn;
            }

            public void setUvtfinishMark(Object uvtfinishMark) {
                this.uvtfinishMark = uvtfinishMark;
            }

            public void setVttName(Object vttName) {
                this.vttName = vttName;
            }

            public void setVttSn(Object vttSn) {
                this.vttSn = vttSn;
            }
        }
    }
}
