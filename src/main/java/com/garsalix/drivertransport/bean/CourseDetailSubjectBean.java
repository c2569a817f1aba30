/*
 * Holds a response made of a result flag, a numeric code, a message, an untyped total and data,
 * and a list of rows. Each row carries a question text, six option strings, a right option, a url
 * and several numeric and untyped fields. Every String getter in both classes returns "" when its
 * field is null, so callers can use the result without a null check. List, Object and numeric
 * getters return the stored value or the Java default. Two row flags, select and loop, start false
 * and change only through their setters.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CourseDetailSubjectBean {

    private boolean result;
    private long code;
    private Object data;
    private String msg;
    private Object total;
    /**
     * Null until setRows is called, and getRows returns this same list reference rather than a
     * copy, so an unset list must be checked for null before iterating.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // A null message comes back as "", so after setMsg(null) getMsg().isEmpty() is true rather
        // than throwing.
        return msg == null ? "" : msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public Object getTotal() {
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

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static nested, so a row can be created with new CourseDetailSubjectBean.RowsBean() without
     * an outer instance, and each of its getters and setters touches one field only.
     */
    public static class RowsBean {

        private Object creationDate;
        private Object resultCode;
        private String optionD;
        private String url;
        private long sn;
        private int checked;
        private String questionDesc;
        /**
         * Read and written by two pairs of accessors, getQSn/getqSn and setQSn/setqSn, so a value
         * set through either spelling is seen by both getters.
         */
        private long qSn;
        private long qType;
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionF;
        private String optionE;
        private String rightOption;
        private Object tcSn;
        /**
         * Starts false on every new row and keeps that value until setSelect is called.
         */
        private boolean isSelect = false;
        //循环播放
        private boolean isLOOP = false;

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public String getOptionD() {
            // optionA through optionF and rightOption all follow the same rule and read as "" when
            // unset.
            return optionD == null ?"":optionD;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public long getSn() {
            return sn;
        }

        public int getChecked() {
            return checked;
        }

        public String getQuestionDesc() {
            return questionDesc == null ? "" : questionDesc;
        }

        /**
         * Lower-case q after get, matching setqType, and it returns 0 when qType was never set.
         */
        public long getqType() {
            return qType;
        }

        public String getOptionA() {
            return optionA == null ?"":optionA;
        }

        public String getOptionC() {
            return optionC == null ?"":optionC;
        }

        public String getOptionB() {
            return optionB == null ?"":optionB;
        }

        public String getOptionF() {
            return optionF == null ?"":optionF;
        }

        public String getOptionE() {
            return optionE == null ?"":optionE;
        }


        public String getRightOption() {
            return rightOption == null ?"":rightOption;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getTcSn() {
            return tcSn;
        }

        public void setTcSn(Object tcSn) {
            this.tcSn = tcSn;
        }

        public void setRightOption(String rightOption) {
            this.rightOption = rightOption;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
        }

        public void setqType(long qType) {
            this.qType = qType;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public void setOptionF(String optionF) {
            this.optionF = optionF;
        }

        public void setOptionE(String optionE) {
            this.optionE = optionE;
        }

        /**
         * Both getters read the single qSn field, so getQSn() and getqSn() always return the same
         * number.
         */
        public long getQSn() {
            return qSn;
        }

        public long getqSn() {
            return qSn;
        }

        public void setQSn(long qSn) {
            this.qSn = qSn;
        }

        public void setqSn(long qSn) {
            this.qSn = qSn;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is stored in isSelect, so the accessors pair as isSelect/setSelect rather
         * than following the field name.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isLOOP() {
            return isLOOP;
        }

        public void setLOOP(boolean LOOP) {
            isLOOP = LOOP;
        }
    }
}
