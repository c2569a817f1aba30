/*
 * Represents a course-list response with a status code, total count, message, success flag and a
 * list of course rows. The text getters for msg, courseName and ttName turn null into an empty
 * string so callers can show them directly, while Object-typed fields and the rows list come back
 * as stored and may be null. Numeric fields are primitives and read as 0 when never set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class AddittionCourseBean {

    private long code;
    private long total;
    private String msg;
    private boolean result;
    private Object data;
    /**
     * The list is stored and returned by reference with no copy, so edits made through getRows
     * change this object.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /**
     * Null becomes "", so an empty message and a missing one look the same to callers.
     */
    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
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

    /**
     * Each row keeps identifiers and counters as long, the two length values as double, and
     * several fields as Object whose concrete type depends on what was stored.
     */
    public static class RowsBean {

        private String courseName;
        private long creationDate;
        private long finishMark;
        /**
         * Double rather than long, so fractional values are kept.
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
            // A row with no name yields "" rather than null, the same rule as getMsg.
            if (courseName == null) {
                return "";
            }
            return courseName;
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

        /**
         * Object-typed getters return the stored value as is, null included, with no conversion.
         */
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

        /**
         * Null becomes "", like getCourseName.
         */
        public String getTtName() {
            if (ttName == null) {
                return "";
            }
            return ttName;
        }

        public Object getUvtSn() {
            return uvtSn;
        }

        public Object getUvtfinishMark() {
            return uvtfinishMark;
        }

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
