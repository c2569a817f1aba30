/*
 * Wraps a single nested DataBean whose only value is a long sn, which reads as 0 until it is set.
 */
package com.garsalix.drivertransport.bean;

public class AIUserLoopholeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private long sn;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
