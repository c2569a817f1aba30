/*
 * Holds a list result whose rows are RowsBean records, each with a plan name, numeric fields and
 * an optional List of ListCourseBean entries, forming three levels: outer result, rows, then
 * courses per row. Getters return the stored references, so lists from getRows or getListCourse
 * are the same objects that were given to the setters. String getters at every level turn null
 * into an empty string, while Object and list getters return null when unset. Of the three
 * classes, only the innermost, ListCourseBean, implements Serializable.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class PreJobTrainingBean {

    private long code;
    private Object data;
    /**
     * Unlike msg in PractionerBean, this msg is a String, so getMsg can turn null into "".
     */
    private String msg;
    private boolean result;
    /**
     * Stays null until setRows is called; no empty list is created automatically.
     */
    private List<RowsBean> rows;
    /**
     * Kept apart from rows, so total holds whatever setTotal stored, even when it does not match
     * getRows().size().
     */
    private long total;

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

    /**
     * Static nested, so rows can be built without an outer bean. It does not implement
     * Serializable, so writing a RowsBean to an ObjectOutputStream throws NotSerializableException
     * even though its ListCourseBean entries are serializable.
     */
    public static class RowsBean {

        private Object beginDate;
        private Object creationDate;
        private Object endDate;
        /**
         * Holds the row's course list by reference; null here means no list was set, which is
         * different from an empty list.
         */
        private List<ListCourseBean> listCourse;
        private Object orgId;
        private Object orgName;
        private String planName;
        private Object resultCode;
        /**
         * seqNo and sn are long, so both read 0 until set and can never be null.
         */
        private long seqNo;
        private long sn;
        private Object tpType;

        public Object getBeginDate() {
            return beginDate;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        /**
         * Returns the same list object that was passed to setListCourse, or null; changing that
         * list changes this row's courses.
         */
        public List<ListCourseBean> getListCourse() {
            return listCourse;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        /**
         * Turns a null planName into "", so the result is never null.
         */
        public String getPlanName() {
            return planName == null ? "" : planName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSeqNo() {
            return seqNo;
        }

        public long getSn() {
            return sn;
        }

        public Object getTpType() {
            return tpType;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setListCourse(List<ListCourseBean> listCourse) {
            this.listCourse = listCourse;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setTpType(Object tpType) {
            this.tpType = tpType;
        }

        /**
         * Static, so it needs no enclosing RowsBean instance. Because it implements Serializable,
         * its Object fields must hold serializable values at run time for Java serialization to
         * succeed; a non-serializable value in any of them makes writeObject throw
         * NotSerializableException.
         */
        public static class ListCourseBean implements Serializable {

            /**
             * courseLength is a long while sumCourseLength is an Object, and neither is computed
             * from the other, so sumCourseLength holds only what setSumCourseLength stored.
             */
            private long courseLength;
            private String courseName;
            private Object creationDate;
            private Object mrMark;
            private Object muMark;
            private Object oppsSn;
            private Object orgId;
            private Object otpSn;
            private long readNo;
            private Object resultCode;
            private long sn;
            /**
             * studyState is a plain long, and setStudyState checks it against no set of allowed
             * values, so any number is kept.
             */
            private long studyState;
            private Object sumCourseLength;
            private long tcSn;
            private String ttName;

            public long getCourseLength() {
                return courseLength;
            }

            public String getCourseName() {
                // courseName and ttName are the only String fields of ListCourseBean, and both
                // getters map null to "".
                return courseName == null ? "" : courseName;
            }

            public Object getCreationDate() {
                return creationDate;
            }

            public Object getMrMark() {
                return mrMark;
            }

            public Object getMuMark() {
                return muMark;
            }

            public Object getOppsSn() {
                return oppsSn;
            }

            public Object getOrgId() {
                return orgId;
            }

            public Object getOtpSn() {
                return otpSn;
            }

            public long getReadNo() {
                return readNo;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public long getSn() {
                return sn;
            }

            public long getStudyState() {
                return studyState;
            }

            /**
             * Returns the stored Object or null; callers cast it to the type they expect.
             */
            public Object getSumCourseLength() {
                return sumCourseLength;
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

            public void setMrMark(Object mrMark) {
                this.mrMark = mrMark;
            }

            public void setMuMark(Object muMark) {
                this.muMark = muMark;
            }

            public void setOppsSn(Object oppsSn) {
                this.oppsSn = oppsSn;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public void setOtpSn(Object otpSn) {
                this.otpSn = otpSn;
            }

            public void setReadNo(long readNo) {
                this.readNo = readNo;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setStudyState(long studyState) {
                this.studyState = studyState;
            }

            public void setSumCourseLength(Object sumCourseLength) {
                this.sumCourseLength = sumCourseLength;
            }

            public void setTcSn(long tcSn) {
                this.tcSn = tcSn;
            }

            /**
             * Stores ttName as given; a null stored here reads back as "" through getTtName.
             */
            public void setTtName(String ttName) {
                this.ttName = ttName;
            }
        }
    }
}
