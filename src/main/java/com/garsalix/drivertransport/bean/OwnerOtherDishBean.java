/*
 * Holds a list of rows, each describing one record with a mix of text fields and int fields. The
 * text getters return "" instead of null, so a row with no content gives an empty string rather
 * than null. The int fields discreditLevel, isRepairable and repairState start at 0 and read 0
 * when never set, so an unset value looks the same as an explicit 0. The rows list is the exact
 * reference passed to setRows and is null before any call.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerOtherDishBean {

    /**
     * Null until setRows is called. getRows returns this same list, so changes made through it
     * show up here.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String content;
        private String discreditId;
        /**
         * Stays 0 when not set. Unlike the text fields there is no fallback, so 0 is both the
         * default and a possible real value.
         */
        private int discreditLevel;
        private String disposition;
        private int isRepairable;
        private String location;
        private String orgName;
        private String ownerType;
        private String reason;
        private int repairState;
        /**
         * score and scoreDate are kept as text, so any number or date arrives unparsed; no
         * conversion happens here.
         */
        private String score;
        private String scoreDate;

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDiscreditId() {
            return discreditId == null ? "" : discreditId;
        }

        public void setDiscreditId(String discreditId) {
            this.discreditId = discreditId;
        }

        public int getDiscreditLevel() {
            return discreditLevel;
        }

        public void setDiscreditLevel(int discreditLevel) {
            this.discreditLevel = discreditLevel;
        }

        public String getDisposition() {
            return disposition == null ? "" : disposition;
        }

        public void setDisposition(String disposition) {
            this.disposition = disposition;
        }

        public int getIsRepairable() {
            return isRepairable;
        }

        public void setIsRepairable(int isRepairable) {
            this.isRepairable = isRepairable;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOwnerType() {
            return ownerType == null ? "" : ownerType;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScoreDate() {
            return scoreDate == null ? "" : scoreDate;
        }

        public void setScoreDate(String scoreDate) {
            this.scoreDate = scoreDate;
        }
    }
}
