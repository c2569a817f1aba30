/*
 * Holds a list of rows, each with an assess date, an expiry date, basis content, content and an
 * int repairState. Text getters return an empty string for null, and the rows list is returned as
 * stored and may be null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SelfinsBlackListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String assessDate;
        private String basisContent;
        private String content;
        private String expiryDate;
        /**
         * Primitive int, so an unset value reads 0 and cannot be told apart from a state
         * explicitly set to 0.
         */
        private int repairState;

        public String getAssessDate() {
            return assessDate == null ? "" : assessDate;
        }

        public void setAssessDate(String assessDate) {
            this.assessDate = assessDate;
        }

        public String getBasisContent() {
            return basisContent == null ? "" : basisContent;
        }

        public void setBasisContent(String basisContent) {
            this.basisContent = basisContent;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExpiryDate() {
            return expiryDate == null ? "" : expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }
    }
}
