/*
 * Nests one DataBean under data. That DataBean carries two long totals, muNo and notMuNo, plus a
 * statList whose entries each pair a float courseNo with a statYm string. Only the string getter
 * masks null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class UserCourseChartBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * muNo and notMuNo are separate fields; nothing here keeps them related or adds them
         * together.
         */
        private long muNo;
        private long notMuNo;
        private List<StatListBean> statList;

        public long getMuNo() {
            return muNo;
        }

        public void setMuNo(long muNo) {
            this.muNo = muNo;
        }

        public long getNotMuNo() {
            return notMuNo;
        }

        public void setNotMuNo(long notMuNo) {
            this.notMuNo = notMuNo;
        }

        public List<StatListBean> getStatList() {
            return statList;
        }

        public void setStatList(List<StatListBean> statList) {
            this.statList = statList;
        }

        public static class StatListBean {

            /**
             * courseNo is a float, so whole numbers above 16,777,216 may not be stored exactly;
             * for example 16,777,217 is held as 16,777,216.
             */
            private float courseNo;
            private String statYm;

            public float getCourseNo() {
                return courseNo;
            }

            public void setCourseNo(float courseNo) {
                this.courseNo = courseNo;
            }

            /**
             * Returns "" when statYm was never set or was set to null, so callers can use the
             * result without a null check.
             */
            public String getStatYm() {
                return statYm == null ? "" : statYm;
            }

            public void setStatYm(String statYm) {
                this.statYm = statYm;
            }
        }
    }
}
