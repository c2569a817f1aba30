/*
 * Carries a paged driver list: envelope fields (int code, message, result flag, int total, untyped
 * data) and a list of RowsBean rows, each holding plate, target, user, contact and vehicle strings
 * plus an isChecked flag. Callers read the rows through getRows(). Every String getter in RowsBean
 * maps null to an empty string, but the outer getMsg returns the stored message, which may be
 * null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 *
 *司机列表
 */
public class FreightDriverBean {

    private int code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * An int, so it holds values only up to Integer.MAX_VALUE, unlike the long total in
     * FindUserVehExamBean.
     */
    private int total;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        // No null-to-empty mapping here: a message never set comes back as null, so callers must
        // check before using it.
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        // Null until setRows is called; the stored list reference is returned without copying.
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Primitive int, 0 when unset.
         */
        private int ciLength;
        private Object conMark;
        private long fsn;
        private String plateNo;
        private Object resultCode;
        private long sn;
        private String tgtName;
        private String userId;
        private String userMobile;
        private String userName;
        private String vid;
        private String vsName;
        /**
         * Selection state kept on each row; it starts false, so a freshly built list has nothing
         * selected until setChecked(true) is called on a row.
         */
        private boolean isChecked;

        public int getCiLength() {
            return ciLength;
        }

        public void setCiLength(int ciLength) {
            this.ciLength = ciLength;
        }

        public Object getConMark() {
            return conMark;
        }

        public void setConMark(Object conMark) {
            this.conMark = conMark;
        }

        public long getFsn() {
            return fsn;
        }

        public void setFsn(long fsn) {
            this.fsn = fsn;
        }

        public String getPlateNo() {
            // Null becomes an empty string, so a row without a plate displays as blank rather than
            // failing on null.
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getTgtName() {
            return tgtName == null ? "" : tgtName;
        }

        public void setTgtName(String tgtName) {
            this.tgtName = tgtName;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVid() {
            return vid == null ? "" : vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getVsName() {
            return vsName == null ? "" : vsName;
        }

        public void setVsName(String vsName) {
            this.vsName = vsName;
        }

        public boolean isChecked() {
            // Reads the flag set by setChecked; no other field in the row affects it.
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
