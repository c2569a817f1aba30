/*
 * Carries a response envelope with a status code, an untyped message, a success flag, untyped
 * data, a total count and a list of RowsBean records, through plain accessors. RowsBean fields are
 * named with a leading capital, yet are exposed through ordinary getX and setX methods. Every
 * String getter in RowsBean returns "" for null. msg, data and rows in the envelope come back
 * exactly as stored, null included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SelfinsOtherDishInfoBean {

    private long code;
    /**
     * msg is an Object here, and getMsg returns it unchanged, so it can be null or a non-String
     * value.
     */
    private Object msg;
    private boolean result;
    private Object data;
    private long total;
    /**
     * rows is not initialised, so getRows returns null until setRows is called.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Although the field names begin with a capital, accessors still use the usual names, for
         * example DiscreditId behind getDiscreditId and setDiscreditId.
         */
        private String DiscreditId;
        private String OrgName;
        private String OwnerName;
        /**
         * Score, IsRepairable, RepairState and DiscreditLevel are primitive longs, so each reads 0
         * until set, and a missing value looks like zero.
         */
        private long Score;
        /**
         * ScoreDate is kept as a String with no parsing or format check, and an unset date reads
         * as "".
         */
        private String ScoreDate;

        private String Location;
        private long IsRepairable;
        private long RepairState;
        private long DiscreditLevel;

        private String Disposition;
        private String Content;

        public String getDiscreditId() {
            if(DiscreditId==null){
                return "";
            }
            return DiscreditId;
        }

        public void setDiscreditId(String DiscreditId) {
            this.DiscreditId = DiscreditId;
        }

        public String getOrgName() {
            if(OrgName==null){
                return "";
            }
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getOwnerName() {
            if(OwnerName==null){
                return "";
            }
            return OwnerName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public long getScore() {
            return Score;
        }

        public void setScore(long Score) {
            this.Score = Score;
        }

        public String getScoreDate() {
            if(ScoreDate==null){
                return "";
            }
            return ScoreDate;
        }

        public void setScoreDate(String ScoreDate) {
            this.ScoreDate = ScoreDate;
        }

        public String getLocation() {
            if(Location==null){
                return "";
            }
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        /**
         * IsRepairable is a long rather than a boolean, and this class attaches no meaning to its
         * values.
         */
        public long getIsRepairable() {
            return IsRepairable;
        }

        public void setIsRepairable(long IsRepairable) {
            this.IsRepairable = IsRepairable;
        }

        public long getRepairState() {
            return RepairState;
        }

        public void setRepairState(long RepairState) {
            this.RepairState = RepairState;
        }

        public long getDiscreditLevel() {
            return DiscreditLevel;
        }

        public void setDiscreditLevel(long DiscreditLevel) {
            this.DiscreditLevel = DiscreditLevel;
        }

        public String getDisposition() {
            if(Disposition==null){
                return "";
            }
            return Disposition;
        }

        public void setDisposition(String Disposition) {
            this.Disposition = Disposition;
        }

        public String getContent() {
            // A null Content becomes "", so callers can display it without a null check.
            if(Content==null){
                return "";
            }
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
