/*
 * Holds one paged statistics response: the outer object stores a status code, message, result
 * flag, total and a list of rows, and each row stores counts, flags and three nested lists whose
 * element type is the row class of SysStatLHExamVehQueryBean. The classes only store and return
 * values, and nothing here computes or checks the counts against the lists. String getters turn a
 * null field into an empty string, while Object and List getters return the stored value, null
 * included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysStatLHExamQueryBean {
    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private long total;
    /**
     * Stays null until setRows is called, so getRows can return null as well as an empty list, and
     * callers must check before iterating.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // A null message reads as an empty string, so callers can use string methods on the result
        // without a null check.
        return msg == null ? "" : msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public long getTotal() {
        // Stored apart from rows, and no code here compares it with the list size.
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * The long counts default to 0 and the boolean flags to false when never set, so an unset
     * value cannot be told apart from a real zero or false.
     */
    public static class RowsBean {
        private String adId;
        /**
         * Typed as Object, unlike the String adId, so its getter returns whatever was stored, null
         * included, with no empty-string fallback.
         */
        private Object adName;
        private long examType;
        private long examVehNo;
        private String orgId;
        private String orgName;
        /**
         * Also returned exactly as stored, so a caller must check it for null and its runtime type
         * before use.
         */
        private Object resultCode;
        private boolean showChecked;
        private boolean showUnCheck;
        private boolean showUnDrive;
        private long sn;
        private String statYmd;
        private long unExamVehNo;
        private long unOutVehNo;
        private long vehNo;

        /**
         * Public, so it can be read or replaced directly as well as through its getter and setter,
         * and the getter hands out this same reference.
         */
        public List<SysStatLHExamVehQueryBean.RowsBean> examVehLists;

        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public Object getAdName() {
            return adName;
        }


        public long getExamType() {
            return examType;
        }

        public List<SysStatLHExamVehQueryBean.RowsBean> getExamVehLists() {
            return examVehLists;
        }
        /**
         * Returned as stored and never derived from examVehLists.size(), so the count and the list
         * can disagree when they are set separately.
         */
        public long getExamVehNo() {
            return examVehNo;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public Object getResultCode() {
            return resultCode;
        }


        public long getSn() {
            return sn;
        }

        public String getStatYmd() {
            return statYmd == null ? "" : statYmd;
        }

        /**
         * Although declared between methods, this is still a public field of the row, with the
         * same direct access and null default as examVehLists.
         */
        public List<SysStatLHExamVehQueryBean.RowsBean> unExamVehLists;

        public List<SysStatLHExamVehQueryBean.RowsBean> getUnExamVehLists() {
            return unExamVehLists;
        }
        public long getUnExamVehNo() {
            return unExamVehNo;
        }

        public List<SysStatLHExamVehQueryBean.RowsBean> unOutVehLists;

        public List<SysStatLHExamVehQueryBean.RowsBean> getUnOutVehLists() {
            return unOutVehLists;
        }
        public long getUnOutVehNo() {
            return unOutVehNo;
        }

        public long getVehNo() {
            return vehNo;
        }

        /**
         * The three show flags are plain stored booleans, and nothing in this class sets them from
         * the counts.
         */
        public boolean isShowChecked() {
            return showChecked;
        }

        public boolean isShowUnCheck() {
            return showUnCheck;
        }

        public boolean isShowUnDrive() {
            return showUnDrive;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }
        public void setExamType(long examType) {
            this.examType = examType;
        }

        /**
         * Stores the caller's list reference itself rather than a copy, so later edits to that
         * list are seen through the row.
         */
        public void setExamVehLists(List<SysStatLHExamVehQueryBean.RowsBean> examVehLists) {
            this.examVehLists = examVehLists;
        }
        public void setExamVehNo(long examVehNo) {
            this.examVehNo = examVehNo;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
        public void setShowChecked(boolean showChecked) {
            this.showChecked = showChecked;
        }

        public void setShowUnCheck(boolean showUnCheck) {
            this.showUnCheck = showUnCheck;
        }

        public void setShowUnDrive(boolean showUnDrive) {
            this.showUnDrive = showUnDrive;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setStatYmd(String statYmd) {
            this.statYmd = statYmd;
        }

        public void setUnExamVehLists(List<SysStatLHExamVehQueryBean.RowsBean> unExamVehLists) {
            this.unExamVehLists = unExamVehLists;
        }
        public void setUnExamVehNo(long unExamVehNo) {
            this.unExamVehNo = unExamVehNo;
        }

        public void setUnOutVehLists(List<SysStatLHExamVehQueryBean.RowsBean> unOutVehLists) {
            this.unOutVehLists = unOutVehLists;
        }
        public void setUnOutVehNo(long unOutVehNo) {
            this.unOutVehNo = unOutVehNo;
        }

        public void setVehNo(long vehNo) {
            this.vehNo = vehNo;
        }
    }
}
