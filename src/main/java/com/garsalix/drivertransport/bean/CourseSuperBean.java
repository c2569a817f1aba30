/*
 * Holds a list of RowsBean records, each with fields such as courseName, courseLength, studyState,
 * readNo and several sn values. The outer class gives access to rows only. Every getter in
 * RowsBean returns the stored value; the String getters (adId, courseName, addType, ttName and
 * adName) give an empty string in place of null. The long fields read 0 until set, and the Object
 * fields read null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CourseSuperBean{

    private long code;
    private Object data;
    private long total;
    private boolean result;
    private String msg;
    private List<RowsBean> rows;

    /**
     * Returns the list reference held by this object, which is null until setRows stores one.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list itself, so changes made to that list afterwards are visible through
     * getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String adId;
        /**
         * A long that reads 0 until set; nothing here converts or range-checks it.
         */
        private long courseLength;
        private Object lastCheckMark;
        private String courseName;
        /**
         * studyState and mrMark are plain longs; this class gives no meaning to particular values
         * and stores any number passed in.
         */
        private long studyState;
        private long mrMark;
        private String addType;
        private String ttName;
        private long readNo;
        private Object userId;
        private Object lastCheckDesc;
        /**
         * ttSn is an Object while tcSn is a long, so for a missing value getTtSn returns null
         * where getTcSn returns 0.
         */
        private Object ttSn;
        private Object resultCode;
        private String adName;
        private Object orgId;
        private Object adTcSn;
        private long tcSn;
        private long creationDate;
        private long sn;

        public String getAdId() {
            // Returns "" when adId is null, so an empty result covers both a missing adId and an
            // explicitly empty one.
            return adId ==null? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public long getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(long courseLength) {
            this.courseLength = courseLength;
        }

        public Object getLastCheckMark() {
            return lastCheckMark;
        }

        public void setLastCheckMark(Object lastCheckMark) {
            this.lastCheckMark = lastCheckMark;
        }

        public String getCourseName() {
            return courseName == null? "" : courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public long getStudyState() {
            return studyState;
        }

        public void setStudyState(long studyState) {
            this.studyState = studyState;
        }

        public long getMrMark() {
            return mrMark;
        }

        public void setMrMark(long mrMark) {
            this.mrMark = mrMark;
        }

        public String getAddType() {
            return addType == null ? "" : addType;
        }

        public void setAddType(String addType) {
            this.addType = addType;
        }

        /**
         * Like the other String getters in this record, turns null into "" so the name can be
         * displayed directly.
         */
        public String getTtName() {
            return ttName == null ? "" : ttName;
        }

        public void setTtName(String ttName) {
            this.ttName = ttName;
        }

        public long getReadNo() {
            return readNo;
        }

        public void setReadNo(long readNo) {
            this.readNo = readNo;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getLastCheckDesc() {
            return lastCheckDesc;
        }

        public void setLastCheckDesc(Object lastCheckDesc) {
            this.lastCheckDesc = lastCheckDesc;
        }

        public Object getTtSn() {
            return ttSn;
        }

        public void setTtSn(Object ttSn) {
            this.ttSn = ttSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getAdTcSn() {
            return adTcSn;
        }

        public void setAdTcSn(Object adTcSn) {
            this.adTcSn = adTcSn;
        }

        public long getTcSn() {
            return tcSn;
        }

        public void setTcSn(long tcSn) {
            this.tcSn = tcSn;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
