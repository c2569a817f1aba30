/*
 * Holds one data object with an id, a name, a record count and a list of next-level entries, each
 * with its own id and name. Every string getter maps null to "", so an absent name or id reads as
 * empty text. nextList and data stay null until they are set. recordCount is a long stored apart
 * from nextList, so nothing here keeps it equal to the list size.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class StrationCityBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String adId;
        private String adName;
        private List<NextListBean> nextList;
        private long recordCount;

        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public List<NextListBean> getNextList() {
            return nextList;
        }

        public void setNextList(List<NextListBean> nextList) {
            this.nextList = nextList;
        }

        public long getRecordCount() {
            return recordCount;
        }

        public void setRecordCount(long recordCount) {
            this.recordCount = recordCount;
        }

        /**
         * The no-argument constructor leaves both fields null, though their getters still return
         * "". The two-argument constructor sets both: new NextListBean("a", "b") gives
         * getNextAdId() "a" and getNextAdName() "b".
         */
        public static class NextListBean {

            private String nextAdId;
            private String nextAdName;

            public NextListBean() {
            }

            public NextListBean(String nextAdId, String nextAdName) {
                this.nextAdId = nextAdId;
                this.nextAdName = nextAdName;
            }

            public String getNextAdId() {
                return nextAdId == null ? "" : nextAdId;
            }

            public void setNextAdId(String nextAdId) {
                this.nextAdId = nextAdId;
            }

            public String getNextAdName() {
                return nextAdName == null ? "" : nextAdName;
            }

            public void setNextAdName(String nextAdName) {
                this.nextAdName = nextAdName;
            }
        }
    }
}
