/*
 * Holds a list of rows, each with two int fields, a boolean flag and four text fields. The text
 * getters return "" instead of null, the ints read 0, and choosed reads false until set. The list
 * is returned as the reference passed to setRows and is null before that.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class PrejobPlanBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int chNo;
        /**
         * A mutable flag on the row itself. Setting it on a row obtained from getRows changes that
         * shared row object.
         */
        private boolean choosed;
        /**
         * Held as text and returned as "" when null.
         */
        private String ippvSn;
        private int orgAddMark;
        private String post;
        private String verDesc;
        private String verNo;

        public int getChNo() {
            return chNo;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public String getIppvSn() {
            return ippvSn == null ? "" : ippvSn;
        }

        public void setIppvSn(String ippvSn) {
            this.ippvSn = ippvSn;
        }

        public int getOrgAddMark() {
            return orgAddMark;
        }

        public void setOrgAddMark(int orgAddMark) {
            this.orgAddMark = orgAddMark;
        }

        public String getPost() {
            return post == null ? "" : post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getVerDesc() {
            return verDesc == null ? "" : verDesc;
        }

        public void setVerDesc(String verDesc) {
            this.verDesc = verDesc;
        }

        public String getVerNo() {
            return verNo == null ? "" : verNo;
        }

        public void setVerNo(String verNo) {
            this.verNo = verNo;
        }
    }
}
