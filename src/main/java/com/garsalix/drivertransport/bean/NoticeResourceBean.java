/*
 * Holds a list of resource rows, each with a download count and serial number as longs and a file
 * name and file URL as strings.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class NoticeResourceBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Starts at 0 and changes only through setDownloadNo; nothing here increments it.
         */
        private long downloadNo;
        private String fileName;
        private String fileUrl;
        private long sn;

        public long getDownloadNo() {
            return downloadNo;
        }

        public void setDownloadNo(long downloadNo) {
            this.downloadNo = downloadNo;
        }

        public String getFileName() {
            return fileName == null ? "" : fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Returns an empty string instead of null, so a caller that checks for a link must test
         * for emptiness.
         */
        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
