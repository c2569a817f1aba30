/*
 * Carries two independent parts: a data object with docContent and docUrl, and a list of rows that
 * pair an sn with a docName. Nothing links the two, so either can be null while the other is set.
 * The string getters in both nested classes return "" for null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysMgtDocumentBean {

    private DataBean data;
    private List<RowsBean> rows;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * sn is a long that defaults to 0 when unset, so 0 cannot be told apart from a missing value
     * here.
     */
    public static class RowsBean {

        private long sn;
        private String docName;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getDocName() {
            return docName == null ? "" : docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }
    }

    /**
     * Both getters return "" for a null field, so an empty docUrl and an unset one look the same
     * to callers.
     */
    public static class DataBean {

        private String docContent;
        private String docUrl;

        public String getDocContent() {
            return docContent == null ? "" : docContent;
        }

        public void setDocContent(String docContent) {
            this.docContent = docContent;
        }

        public String getDocUrl() {
            return docUrl == null ? "" : docUrl;
        }

        public void setDocUrl(String docUrl) {
            this.docUrl = docUrl;
        }
    }
}
