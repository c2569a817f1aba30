/*
 * Holds a result envelope made of a numeric code, an untyped data slot, a total count, a message,
 * a boolean result flag and a list of RowsBean records. Every String getter here turns a stored
 * null into an empty string. The numeric, boolean, Object and List getters return whatever was
 * stored, so callers still need null checks for data and rows. Nothing links total to the size of
 * rows; each is set on its own.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class GetECertInfoQHBean {

    /**
     * Zero until setCode is called; no range is enforced.
     */
    private long code;
    /**
     * Typed as Object, so any value can be stored, and callers must cast or inspect it themselves.
     */
    private Object data;
    /**
     * Kept apart from rows; setting one never changes the other, so total may differ from
     * rows.size().
     */
    private long total;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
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

    public String getMsg() {
        // An unset or null message reads as "", so callers can concatenate or compare it without a
        // null check.
        return msg==null ? "" : msg;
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

    /**
     * Returns the stored list reference itself, which may be null; edits made through it change
     * this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record of the rows list: nineteen String fields plus a selection flag. Each String
     * getter maps null to "", so a record with missing fields still yields printable values.
     */
    public static class RowsBean {
        /**
         * Selection state kept alongside the record's data; false until setChecked(true) is
         * called, and nothing else in the class reads or changes it.
         */
        private boolean isChecked;

        /**
         * Setters store these fields as given, including null; the matching getters below turn
         * null into an empty string only on read.
         */
        private String CYZGLB;
        private String JSZZJCX;
        private String FZJGMC;
        private String XM;
        private String CYZGZH;
        private String CSRQ;
        private String DH;
        private String ZZ;
        private String SCJZRQ;
        private String YXQJZRQ;
        private String CZZCRQ;
        private String FZJGDM;
        private String CCFZRQ;
        private String CLJSZRQ;
        private String BCFZRQ;
        private String ID_ECERT;
        private String ID_AREA;
        private String SFZH;
        private String WHCD;

        public String getCYZGLB() {
            // Example: after setCYZGLB(null), this returns "" rather than null.
            return CYZGLB==null ? "" : CYZGLB;
        }

        public void setCYZGLB(String CYZGLB) {
            this.CYZGLB = CYZGLB;
        }

        public String getJSZZJCX() {
            return JSZZJCX==null ? "" : JSZZJCX;
        }

        public void setJSZZJCX(String JSZZJCX) {
            this.JSZZJCX = JSZZJCX;
        }

        public String getFZJGMC() {
            return FZJGMC==null ? "" : FZJGMC;
        }

        public void setFZJGMC(String FZJGMC) {
            this.FZJGMC = FZJGMC;
        }

        public String getXM() {
            return XM==null ? "" : XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        public String getCYZGZH() {
            return CYZGZH==null ? "" : CYZGZH;
        }

        public void setCYZGZH(String CYZGZH) {
            this.CYZGZH = CYZGZH;
        }

        public String getCSRQ() {
            return CSRQ==null ? "" : CSRQ;
        }

        public void setCSRQ(String CSRQ) {
            this.CSRQ = CSRQ;
        }

        public String getDH() {
            return DH==null ? "" : DH;
        }

        public void setDH(String DH) {
            this.DH = DH;
        }

        public String getZZ() {
            return ZZ==null ? "" : ZZ;
        }

        public void setZZ(String ZZ) {
            this.ZZ = ZZ;
        }

        public String getSCJZRQ() {
            return SCJZRQ==null ? "" : SCJZRQ;
        }

        public void setSCJZRQ(String SCJZRQ) {
            this.SCJZRQ = SCJZRQ;
        }

        public String getYXQJZRQ() {
            return YXQJZRQ==null ? "" : YXQJZRQ;
        }

        public void setYXQJZRQ(String YXQJZRQ) {
            this.YXQJZRQ = YXQJZRQ;
        }

        public String getCZZCRQ() {
            return CZZCRQ==null ? "" : CZZCRQ;
        }

        public void setCZZCRQ(String CZZCRQ) {
            this.CZZCRQ = CZZCRQ;
        }

        public String getFZJGDM() {
            return FZJGDM==null ? "" : FZJGDM;
        }

        public void setFZJGDM(String FZJGDM) {
            this.FZJGDM = FZJGDM;
        }

        public String getCCFZRQ() {
            return CCFZRQ==null ? "" : CCFZRQ;
        }

        public void setCCFZRQ(String CCFZRQ) {
            this.CCFZRQ = CCFZRQ;
        }

        public String getCLJSZRQ() {
            return CLJSZRQ==null ? "" : CLJSZRQ;
        }

        public void setCLJSZRQ(String CLJSZRQ) {
            this.CLJSZRQ = CLJSZRQ;
        }

        public String getBCFZRQ() {
            return BCFZRQ==null ? "" : BCFZRQ;
        }

        public void setBCFZRQ(String BCFZRQ) {
            this.BCFZRQ = BCFZRQ;
        }

        public String getID_ECERT() {
            return ID_ECERT==null ? "" : ID_ECERT;
        }

        public void setID_ECERT(String ID_ECERT) {
            this.ID_ECERT = ID_ECERT;
        }

        public String getID_AREA() {
            return ID_AREA==null ? "" : ID_AREA;
        }

        public void setID_AREA(String ID_AREA) {
            this.ID_AREA = ID_AREA;
        }

        public String getSFZH() {
            return SFZH==null ? "" : SFZH;
        }

        public void setSFZH(String SFZH) {
            this.SFZH = SFZH;
        }

        public String getWHCD() {
            return WHCD==null ? "" : WHCD;
        }

        public void setWHCD(String WHCD) {
            this.WHCD = WHCD;
        }
        /**
         * The accessor pair is isChecked/setChecked and the field is also named isChecked; the
         * setter writes the field directly because its parameter is named checked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
