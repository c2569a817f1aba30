/*
 * Wraps one data object holding a path string and a long sn. getPath returns "" for null and getSn
 * returns 0 when unset, while getData itself returns null until setData is called.
 */
package com.garsalix.drivertransport.bean;

public class UploadWaybillPhotoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String path;
        private long sn;

        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
