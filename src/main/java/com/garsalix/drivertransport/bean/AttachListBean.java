/*
 * Holds a list of attachment rows, each carrying a name, a data string, a file type string and a
 * long sn.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class AttachListBean {

    private List<RowsBean> rows;

    /**
     * May return null when rows was never set; no empty list is substituted.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String attachName;
        private String data;
        private String fileType;
        private long sn;

        public String getAttachName() {
            return attachName == null ? "" : attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        /**
         * The data string is passed through untouched, apart from null becoming ""; its format is
         * not checked here.
         */
        public String getData() {
            return data == null ? "" : data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getFileType() {
            return fileType == null ? "" : fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
