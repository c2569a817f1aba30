/*
 * Holds a paged result made of a total count, a code, a result flag, a message, an untyped data
 * slot and a list of row beans. Each row carries course values such as a name, lengths, marks and
 * a photo list. Values go in through setters and come out through getters with no checks or
 * conversion. The only exception is the two String getters on a row, which turn null into an empty
 * string.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class LearnthematiclearningBean {

    /**
     * Kept as a long, so an unset total reads 0, the same as an explicit zero; this holds for code
     * and for every long or double field in the rows as well.
     */
    private long total;
    /**
     * Typed as Object and returned unchanged, so getMsg can give null or any type that was set;
     * callers must check before casting or printing.
     */
    private Object msg;
    private long code;
    private boolean result;
    private Object data;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference itself, which is null until setRows is called; setRows
     * keeps the caller's list without copying, so later changes to that list show here.
     */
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

    public void setMsg(Object msg) {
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

    /**
     * Declared Serializable, but Java serialization of a row only succeeds if the values held in
     * its Object fields and its photo list are serializable too; otherwise writing it throws
     * NotSerializableException. The outer class itself is not Serializable.
     */
    public static class RowsBean implements Serializable {

        private Object creationDate;
        private long courseLength;
        private long mark;
        private Object resultCode;
        private long finishMark;
        /**
         * readLength is a double while courseLength is a long, so a fractional value such as 12.5
         * fits here but courseLength holds whole numbers only.
         */
        private double readLength;
        private String courseName;
        private Object stsSn;
        private long tcSn;
        private long sn;
        private Object userId;
        private long uschSn;
        private List<String> photoList;
        private String ttName;

        public long getCourseLength() {
            return courseLength;
        }

        public String getCourseName() {
            // Never returns null: an unset or null courseName reads as "", so callers can't tell a
            // missing name from an empty one; getTtName behaves the same way.
            return courseName == null ? "" : courseName;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public long getMark() {
            return mark;
        }

        public List<String> getPhotoList() {
            return photoList;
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

        public Object getStsSn() {
            return stsSn;
        }

        public long getTcSn() {
            return tcSn;
        }

        public String getTtName() {
            return ttName == null ? "" : ttName;
        }

        public long getUschSn() {
            return uschSn;
        }

        public Object getUserId() {
            return userId;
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

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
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

        public void setStsSn(Object stsSn) {
            this.stsSn = stsSn;
        }

        public void setTcSn(long tcSn) {
            this.tcSn = tcSn;
        }

        public void setTtName(String ttName) {
            this.ttName = ttName;
        }

        public void setUschSn(long uschSn) {
            this.uschSn = uschSn;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
