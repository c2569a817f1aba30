/*
 * Holds one data object with five numeric fields: finishMark, relSn, sn, uvtfinishMark and uvtSn.
 * getData returns null until setData is called, and each number reads 0 when never set.
 */
package com.garsalix.drivertransport.bean;

public class SignBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * finishMark is a long while uvtfinishMark is an int, so copying finishMark into
         * uvtfinishMark needs a narrowing cast.
         */
        private long finishMark;
        private long relSn;
        private long sn;
        /**
         * Mind the lower-case f: the accessors are getUvtfinishMark and setUvtfinishMark.
         */
        private int uvtfinishMark;
        private long uvtSn;

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public long getRelSn() {
            return relSn;
        }

        public void setRelSn(long relSn) {
            this.relSn = relSn;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public int getUvtfinishMark() {
            return uvtfinishMark;
        }

        public void setUvtfinishMark(int uvtfinishMark) {
            this.uvtfinishMark = uvtfinishMark;
        }

        public long getUvtSn() {
            return uvtSn;
        }

        public void setUvtSn(long uvtSn) {
            this.uvtSn = uvtSn;
        }
    }
}
