/*
 * Holds a list of course rows, each a flat record of long fields, one double and two strings. Only
 * courseName and ttName are null-guarded. Every other getter returns the primitive as stored, so
 * an unset value reads as 0 or 0.0 and cannot be told apart from a real zero. The row class is
 * Serializable while the wrapper is not, so rows can be passed on one by one.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class SpecifiedLearningCourseBean {

    /**
     * Null until setRows is called; the getter returns the stored list itself, so changes a caller
     * makes to it show up in this bean.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Every field is a primitive or a String, so default Java serialization covers the whole row
     * with no extra handling.
     */
    public static class RowsBean implements Serializable {

        private long atcSn;
        private long courseLength;
        private String courseName;
        private long creationDate;
        private long evaluationLevel;
        private long mark;
        private long muMark;
        private long otcSn;
        /**
         * Kept as a double while courseLength is a long, so a fractional part is kept here and
         * would be lost there.
         */
        private double readLength;
        private long sn;
        private long studyState;
        private long tcSn;
        private String ttName;
        private long updateDate;
        private long utcSn;

        public long getAtcSn() {
            return atcSn;
        }

        public void setAtcSn(long atcSn) {
            this.atcSn = atcSn;
        }

        public long getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(long courseLength) {
            this.courseLength = courseLength;
        }

        /**
         * A null courseName comes back as "", so it can be shown or concatenated directly.
         */
        public String getCourseName() {
            return courseName == null ? "" : courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getEvaluationLevel() {
            return evaluationLevel;
        }

        public void setEvaluationLevel(long evaluationLevel) {
            this.evaluationLevel = evaluationLevel;
        }

        public long getMark() {
            return mark;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public long getMuMark() {
            return muMark;
        }

        public void setMuMark(long muMark) {
            this.muMark = muMark;
        }

        public long getOtcSn() {
            return otcSn;
        }

        public void setOtcSn(long otcSn) {
            this.otcSn = otcSn;
        }

        public double getReadLength() {
            return readLength;
        }

        public void setReadLength(double readLength) {
            this.readLength = readLength;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public long getStudyState() {
            return studyState;
        }

        public void setStudyState(long studyState) {
            this.studyState = studyState;
        }

        public long getTcSn() {
            return tcSn;
        }

        public void setTcSn(long tcSn) {
            this.tcSn = tcSn;
        }

        public String getTtName() {
            return ttName == null ? "" : ttName;
        }

        public void setTtName(String ttName) {
            this.ttName = ttName;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public long getUtcSn() {
            return utcSn;
        }

        public void setUtcSn(long utcSn) {
            this.utcSn = utcSn;
        }
    }
}
