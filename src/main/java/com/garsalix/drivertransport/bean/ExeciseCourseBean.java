/*
 * Holds a list of question rows: a description, up to six option texts A to F, the right option, a
 * long qType, a URL and two selection fields, the int checked and the boolean select.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ExeciseCourseBean {

    private List<RowsBean> rows;

    /**
     * Returned as stored, so a missing rows value reaches callers as null.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * checked is an int, not a boolean, so it can hold more than two states; it reads 0 until
         * set.
         */
        private int checked;
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String optionE;
        private String optionF;
        private long qType;
        private String questionDesc;
        private String rightOption;
        private boolean select;
        private String url;

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        /**
         * Each option getter returns "" for a null option, so an option that was never set shows
         * up as an empty string rather than null.
         */
        public String getOptionA() {
            return optionA == null ? "" : optionA;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public String getOptionB() {
            return optionB == null ? "" : optionB;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public String getOptionC() {
            return optionC == null ? "" : optionC;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public String getOptionD() {
            return optionD == null ? "" : optionD;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public String getOptionE() {
            return optionE == null ? "" : optionE;
        }

        public void setOptionE(String optionE) {
            this.optionE = optionE;
        }

        public String getOptionF() {
            return optionF == null ? "" : optionF;
        }

        public void setOptionF(String optionF) {
            this.optionF = optionF;
        }

        /**
         * qType is a long that reads 0 until set; its accessors are getqType and setqType.
         */
        public long getqType() {
            return qType;
        }

        public void setqType(long qType) {
            this.qType = qType;
        }

        public String getQuestionDesc() {
            return questionDesc == null ? "" : questionDesc;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
        }

        /**
         * rightOption is kept as free text; nothing here checks that it names one of the six
         * options.
         */
        public String getRightOption() {
            return rightOption == null ? "" : rightOption;
        }

        public void setRightOption(String rightOption) {
            this.rightOption = rightOption;
        }

        /**
         * select is a boolean read through getSelect rather than isSelect, and it is separate from
         * the int checked field.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
