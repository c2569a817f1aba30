/*
 * Holds a list of rows with four longs (courseLength, courseNo, qpSn and sn) and a vttName string.
 * Only vttName is null-guarded and reads "" when missing. The longs read 0 when unset, so a
 * courseNo of 0 cannot be told apart from one never set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class TypesofViolationBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * A long here but a String in SpecifiedLearningBean's course entries, so values from the
         * two need conversion before they can be compared.
         */
        private long courseLength;
        private long courseNo;
        private long qpSn;
        private long sn;
        private String vttName;

        public long getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(long courseLength) {
            this.courseLength = courseLength;
        }

        public long getCourseNo() {
            return courseNo;
        }

        public void setCourseNo(long courseNo) {
            this.courseNo = courseNo;
        }

        public long getQpSn() {
            return qpSn;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getVttName() {
            return vttName == null ? "" : vttName;
        }

        public void setVttName(String vttName) {
            this.vttName = vttName;
        }
    }
}
