package com.garsalix.drivertransport.bean;

public class SysMgtDocumentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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
