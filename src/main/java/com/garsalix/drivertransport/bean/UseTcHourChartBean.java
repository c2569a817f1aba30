/*
 * Holds one data object with five long counters and a statList of entries, each with a statYm
 * string and a float tcHour. The counters are stored separately, so nothing here checks that muNo
 * and notMuNo, or the three check counters, add up to any total. statList and data are returned as
 * stored and stay null until set. statYm reads "" when null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class UseTcHourChartBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each counter is a long that reads 0 when never set.
         */
        private long muNo;
        private long notCheckNo;
        private long notMuNo;
        private long notPassCheckNo;
        private long passCheckNo;
        private List<StatListBean> statList;

        public long getMuNo() {
            return muNo;
        }

        public void setMuNo(long muNo) {
            this.muNo = muNo;
        }

        public long getNotCheckNo() {
            return notCheckNo;
        }

        public void setNotCheckNo(long notCheckNo) {
            this.notCheckNo = notCheckNo;
        }

        public long getNotMuNo() {
            return notMuNo;
        }

        public void setNotMuNo(long notMuNo) {
            this.notMuNo = notMuNo;
        }

        public long getNotPassCheckNo() {
            return notPassCheckNo;
        }

        public void setNotPassCheckNo(long notPassCheckNo) {
            this.notPassCheckNo = notPassCheckNo;
        }

        public long getPassCheckNo() {
            return passCheckNo;
        }

        public void setPassCheckNo(long passCheckNo) {
            this.passCheckNo = passCheckNo;
        }

        public List<StatListBean> getStatList() {
            return statList;
        }

        public void setStatList(List<StatListBean> statList) {
            this.statList = statList;
        }

        public static class StatListBean {

            private String statYm;
            /**
             * A float, so adding many tcHour values builds up rounding error; for example, 0.1f is
             * stored as about 0.100000001.
             */
            private float tcHour;

            public String getStatYm() {
                return statYm == null ? "" : statYm;
            }

            public void setStatYm(String statYm) {
                this.statYm = statYm;
            }

            public float getTcHour() {
                return tcHour;
            }

            public void setTcHour(float tcHour) {
                this.tcHour = tcHour;
            }
        }
    }
}
