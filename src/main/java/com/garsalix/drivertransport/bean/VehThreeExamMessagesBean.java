/*
 * Holds a list of rows, each a flat record of long values (beginDate, endDate, eTimeMark1 to
 * eTimeMark3, otlSn, sn, spotCheckMark) and strings (plateNo, plateNo2, spotCheckDesc,
 * spotCheckUserName, userName, vId, vId2). Long fields read 0 when unset, and every String getter
 * returns "" for null, so getRows is the only getter that can return null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class VehThreeExamMessagesBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * beginDate and endDate are stored independently; neither setter checks or adjusts the
         * other.
         */
        private long beginDate;
        private long endDate;
        /**
         * eTimeMark1, eTimeMark2 and eTimeMark3 are three separate long fields rather than a list,
         * so each has its own getter and setter, and adding a fourth means a new field plus its
         * accessor pair.
         */
        private long eTimeMark1;
        private long eTimeMark2;
        private long eTimeMark3;
        private long otlSn;
        /**
         * plateNo and plateNo2, like vId and vId2, are paired strings stored side by side; nothing
         * here requires the second of a pair to be set when the first is.
         */
        private String plateNo;
        private String plateNo2;
        private long sn;
        private String spotCheckDesc;
        /**
         * spotCheckMark is a long that reads 0 when unset, so a real 0 and a missing value look
         * the same through getSpotCheckMark.
         */
        private long spotCheckMark;
        private String spotCheckUserName;
        private String userName;
        private String vId;
        private String vId2;

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public long getETimeMark1() {
            return eTimeMark1;
        }

        public void setETimeMark1(long eTimeMark1) {
            this.eTimeMark1 = eTimeMark1;
        }

        public long getETimeMark2() {
            return eTimeMark2;
        }

        public void setETimeMark2(long eTimeMark2) {
            this.eTimeMark2 = eTimeMark2;
        }

        public long getETimeMark3() {
            return eTimeMark3;
        }

        public void setETimeMark3(long eTimeMark3) {
            this.eTimeMark3 = eTimeMark3;
        }

        public long getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(long otlSn) {
            this.otlSn = otlSn;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getPlateNo2() {
            return plateNo2 == null ? "" : plateNo2;
        }

        public void setPlateNo2(String plateNo2) {
            this.plateNo2 = plateNo2;
        }

        /**
         * sn is a long here, so values beyond the int range, up to 9,223,372,036,854,775,807, fit.
         */
        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getSpotCheckDesc() {
            return spotCheckDesc == null ? "" : spotCheckDesc;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public String getSpotCheckUserName() {
            return spotCheckUserName == null ? "" : spotCheckUserName;
        }

        public void setSpotCheckUserName(String spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        /**
         * userName and spotCheckUserName are separate fields; the getter for one never falls back
         * to the other.
         */
        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVId() {
            return vId == null ? "" : vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getVId2() {
            return vId2 == null ? "" : vId2;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }
    }
}
