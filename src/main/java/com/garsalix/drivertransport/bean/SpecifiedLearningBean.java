/*
 * Holds a list of plan rows, each with a begin and end value, a plan name and a nested list of
 * course entries. The string getters in the nested classes turn a null field into an empty string,
 * so callers can use the result without a null check. The list getters hand back the stored
 * reference, which stays null until it is set. Numeric fields read as zero when never set.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class SpecifiedLearningBean {

    /**
     * Null until setRows is called; getRows returns this same reference, not a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private long beginDate;
        private long endDate;
        /**
         * Returned as stored, so a caller that never set it gets null, unlike the string getters
         * beside it.
         */
        private List<ListCourseBean> listCourse;
        private String planName;

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public List<ListCourseBean> getListCourse() {
            return listCourse;
        }

        public void setListCourse(List<ListCourseBean> listCourse) {
            this.listCourse = listCourse;
        }

        /**
         * Example: with planName never set, this returns "" rather than null.
         */
        public String getPlanName() {
            return planName == null ? "" : planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        /**
         * Serializable, and as a static nested class it holds no reference to an enclosing
         * RowsBean, so an entry can be serialized on its own. All its fields are Strings or ints.
         */
        public static class ListCourseBean implements Serializable {

            private String courseLength;
            private String courseName;
            private int sn;
            private int studyState;
            private int tcSn;
            private String ttName;

            public String getCourseLength() {
                return courseLength == null ? "" : courseLength;
            }

            public void setCourseLength(String courseLength) {
                this.courseLength = courseLength;
            }

            public String getCourseName() {
                return courseName == null ? "" : courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public int getStudyState() {
                return studyState;
            }

            public void setStudyState(int studyState) {
                this.studyState = studyState;
            }

            public int getTcSn() {
                return tcSn;
            }

            public void setTcSn(int tcSn) {
                this.tcSn = tcSn;
            }

            public String getTtName() {
                return ttName == null ? "" : ttName;
            }

            public void setTtName(String ttName) {
                this.ttName = ttName;
            }
        }
    }
}
