/*
 * Holds a list of repair item rows. Each row has three item levels, amounts and hours, comments,
 * up to three picture URLs and one video URL, two long marks, and a nested list of per-person
 * entries with an individual amount, hours and a signature picture. Amounts and hours appear both
 * as strings (amount, actualAmount, repairHour) and as doubles (actualHour, and per person
 * indvAmount and indvHour).
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MaintenItemListBean {

    private List<RowsBean> rows;

    /**
     * The outer list is returned as stored and is null when rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * actualAmount and amount are strings, so sums need parsing; the getter yields "" for
         * null, which Double.parseDouble rejects with a NumberFormatException.
         */
        private String actualAmount;
        /**
         * actualHour is a double that reads 0.0 when unset, while repairHour below is kept as a
         * string.
         */
        private double actualHour;
        private String amount;
        private String comments;
        /**
         * nightMark and urgentMark are long values that read 0 until set.
         */
        private long nightMark;
        /**
         * The three picture URLs sit in separate fields; a missing one reads as "", so callers can
         * test isEmpty() to skip it.
         */
        private String picUrl1;
        private String picUrl2;
        private String picUrl3;
        private String repairHour;
        /**
         * The three item levels L1 to L3 are stored as separate strings; no link between them is
         * checked here.
         */
        private String repairItemL1;
        private String repairItemL2;
        private String repairItemL3;
        /**
         * The row's sn is a long and reads 0 if absent.
         */
        private long sn;
        private long urgentMark;
        /**
         * The nested per-person list has no empty default; getUriuList returns null when it was
         * never set.
         */
        private List<UriuListBean> uriuList;
        private String vedioUrl;

        public String getActualAmount() {
            return actualAmount == null ? "" : actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public double getActualHour() {
            return actualHour;
        }

        public void setActualHour(double actualHour) {
            this.actualHour = actualHour;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getComments() {
            return comments == null ? "" : comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public long getNightMark() {
            return nightMark;
        }

        public void setNightMark(long nightMark) {
            this.nightMark = nightMark;
        }

        public String getPicUrl1() {
            return picUrl1 == null ? "" : picUrl1;
        }

        public void setPicUrl1(String picUrl1) {
            this.picUrl1 = picUrl1;
        }

        public String getPicUrl2() {
            return picUrl2 == null ? "" : picUrl2;
        }

        public void setPicUrl2(String picUrl2) {
            this.picUrl2 = picUrl2;
        }

        public String getPicUrl3() {
            return picUrl3 == null ? "" : picUrl3;
        }

        public void setPicUrl3(String picUrl3) {
            this.picUrl3 = picUrl3;
        }

        public String getRepairHour() {
            return repairHour == null ? "" : repairHour;
        }

        public void setRepairHour(String repairHour) {
            this.repairHour = repairHour;
        }

        public String getRepairItemL1() {
            return repairItemL1 == null ? "" : repairItemL1;
        }

        public void setRepairItemL1(String repairItemL1) {
            this.repairItemL1 = repairItemL1;
        }

        public String getRepairItemL2() {
            return repairItemL2 == null ? "" : repairItemL2;
        }

        public void setRepairItemL2(String repairItemL2) {
            this.repairItemL2 = repairItemL2;
        }

        public String getRepairItemL3() {
            return repairItemL3 == null ? "" : repairItemL3;
        }

        public void setRepairItemL3(String repairItemL3) {
            this.repairItemL3 = repairItemL3;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public long getUrgentMark() {
            return urgentMark;
        }

        public void setUrgentMark(long urgentMark) {
            this.urgentMark = urgentMark;
        }

        public List<UriuListBean> getUriuList() {
            return uriuList;
        }

        public void setUriuList(List<UriuListBean> uriuList) {
            this.uriuList = uriuList;
        }

        /**
         * The video URL getter maps null to "", as the picture URL getters do.
         */
        public String getVedioUrl() {
            return vedioUrl == null ? "" : vedioUrl;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }

        /**
         * A per-person entry: indvAmount and indvHour are doubles, so totals over uriuList can be
         * summed directly, e.g. 1.5 + 2.0 hours gives 3.5.
         */
        public static class UriuListBean {

            private double indvAmount;
            private double indvHour;
            private String signPicUrl;
            /**
             * Each entry carries its own long sn, separate from the sn of the enclosing row.
             */
            private long sn;
            /**
             * userId is a string; a null id or name reads back as "".
             */
            private String userId;
            private String userName;

            public double getIndvAmount() {
                return indvAmount;
            }

            public void setIndvAmount(double indvAmount) {
                this.indvAmount = indvAmount;
            }

            public double getIndvHour() {
                return indvHour;
            }

            public void setIndvHour(double indvHour) {
                this.indvHour = indvHour;
            }

            public String getSignPicUrl() {
                return signPicUrl == null ? "" : signPicUrl;
            }

            public void setSignPicUrl(String signPicUrl) {
                this.signPicUrl = signPicUrl;
            }

            public long getSn() {
                return sn;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
