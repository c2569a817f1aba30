/*
 * Wraps a list of course rows with status fields. Each row holds a course name, a ttName string, a
 * course length, a mark and several other values, some of them Object-typed. Getters return stored
 * values, except that courseName, ttName and msg come back as an empty string when null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 员工已有课程
 */

public class EmployeesCourseListBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * total is a primitive long here, so it reads 0 when never set, unlike the Object-typed total
     * of some sibling beans.
     */
    private long total;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public long getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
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
         * courseLength is a long and defaults to 0, while readLength is an Object, so the two
         * cannot be compared or subtracted until readLength is converted.
         */
        private long courseLength;
        private String courseName;
        private Object creationDate;
        private long mark;
        /**
         * muMark, readLength, creationDate and sn are Object-typed, so each may be null or any
         * type; cast or check them before arithmetic or comparison.
         */
        private Object muMark;
        private long otcSn;
        private Object readLength;
        /**
         * sn is Object-typed here while tcSn and otcSn are longs, so comparing a row's sn needs
         * equals or a cast, not ==.
         */
        private Object sn;
        private long tcSn;
        private String ttName;

        public long getCourseLength() {
            return courseLength;
        }

        public String getCourseName() {
            return courseName == null ? "" : courseName;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public long getMark() {
            return mark;
        }

        public Object getMuMark() {
            return muMark;
        }

        public long getOtcSn() {
            return otcSn;
        }

        public Object getReadLength() {
            return readLength;
        }

        public Object getSn() {
            return sn;
        }

        public long getTcSn() {
            return tcSn;
        }

        public String getTtName() {
            return ttName == null ? "" : ttName;
        }

        public void setCourseLength(long courseLength) {
            this.courseLength = courseLength;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public void setOtcSn(long otcSn) {
            this.otcSn = otcSn;
        }

        public void setReadLength(Object readLength) {
            this.readLength = readLength;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setTcSn(long tcSn) {
            this.tcSn = tcSn;
        }

        public void setTtName(String ttName) {
            this.ttName = ttName;
        }
    }
}
