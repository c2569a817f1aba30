/*
 * Holds a paged list of exam questions with the status fields code, msg, result and total, and
 * maps question-type numbers to display labels. Each question row stores its text, up to six
 * option strings, the right option, a score and the user's answer. Each row also has seven
 * selection slots that start at -1. String getters turn a null field into an empty string so
 * callers can show it directly, while numeric and Object getters return the raw value. No method
 * validates or links fields; whoever fills the object decides which type number a row's qtype
 * carries and which selection slots it uses.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class DaikaoAndHavetestCourseBean {

    /**
     * 1:单选，2：多选，3：判断
     */
    public static final int TYPE_Single_Choice = 1;
    /**
     * The three type constants are the values getQuestionTypeStr switches on, so changing one
     * changes which label that number gets.
     */
    public static final int TYPE_Multiple_Choice = 2;
    public static final int TYPE_True_OR_False = 3;

    /**
     * Primitive fields default to 0 or false until a setter runs, so a never-filled bean reads as
     * code 0, result false and total 0; rows stays null until setRows, and getRows hands back that
     * same reference.
     */
    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private long total;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // A null msg comes back as an empty string, never null; the other outer getters return the
        // field unchanged.
        return msg == null ? "" : msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public long getTotal() {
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
     * Maps a type number to its Chinese question-type label. Only 2 and 3 have their own cases; 1
     * falls to default, and so does any other value, so 0 or 9 also yields the single-choice label
     * rather than an error.
     */
    public static String getQuestionTypeStr(int type) {
        switch (type) {
            case TYPE_Multiple_Choice:
                return "多选题";
            case TYPE_True_OR_False:
                return "判断题";
            default:
                return "单选题";
        }
    }

    /**
     * Implements Serializable, so every value it holds must be serializable too; the Object-typed
     * fields accept any value, and a non-serializable one fails only when the row is actually
     * serialized.
     */
    public static class RowsBean implements Serializable {

        private long checked;
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String optionE;
        private String optionF;
        private long qSn;
        /**
         * When passed to getQuestionTypeStr, any qtype outside 2 and 3, including 0 on a row whose
         * qtype was never set, is labelled single-choice.
         */
        private int qtype;
        private String questionDesc;
        private String questionDesc2;
        private long relSn;
        private Object resultCode;
        private long rightMark;
        private String rightOption;
        private float score;
        private long seqNo;
        private long sn;
        private Object uqpSn;
        private String url;
        private Object userId;
        private String userOption;
        /**
         * isSelect defaults to false; its accessors are isSelect and setSelect, not getIsSelect.
         */
        private boolean isSelect;
        // -1 means nothing selected
        private long question_select = -1;
        /**
         * The six numbered slots share the -1 default of question_select, so a row that has never
         * been answered reads -1 in all seven; setting one slot leaves the others untouched.
         */
        private long question_select1 = -1;
        private long question_select2 = -1;
        private long question_select3 = -1;
        private long question_select4 = -1;
        private long question_select5 = -1;
        private long question_select6 = -1;

        public long getChecked() {
            return checked;
        }

        public String getOptionA() {
            // Each option getter returns an empty string for a missing option, so a row with only
            // A to D set reads "" for E and F rather than null.
            return optionA == null ? "" : optionA;
        }

        public String getOptionB() {
            return optionB == null ? "" : optionB;
        }

        public String getOptionC() {
            return optionC == null ? "" : optionC;
        }

        public String getOptionD() {
            return optionD == null ? "" : optionD;
        }

        public String getOptionE() {
            return optionE == null ? "" : optionE;
        }

        public String getOptionF() {
            return optionF == null ? "" : optionF;
        }

        /**
         * getQSn and getqSn, like setQSn and setqSn, read and write the same qSn field, so either
         * pair can be used and both always agree.
         */
        public long getQSn() {
            return qSn;
        }

        public int getQtype() {
            return qtype;
        }

        public String getQuestionDesc() {
            return questionDesc == null ? "" : questionDesc;
        }

        public String getQuestionDesc2() {
            return questionDesc2 == null ? "" : questionDesc2;
        }

        public long getQuestion_select() {
            return question_select;
        }

        public long getQuestion_select1() {
            return question_select1;
        }

        public long getQuestion_select2() {
            return question_select2;
        }

        public long getQuestion_select3() {
            return question_select3;
        }

        public long getQuestion_select4() {
            return question_select4;
        }

        public long getQuestion_select5() {
            return question_select5;
        }

        public long getQuestion_select6() {
            return question_select6;
        }

        public long getRelSn() {
            return relSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getRightMark() {
            return rightMark;
        }

        public String getRightOption() {
            return rightOption == null ? "" : rightOption;
        }

        public float getScore() {
            return score;
        }

        public long getSeqNo() {
            return seqNo;
        }

        public long getSn() {
            return sn;
        }

        public Object getUqpSn() {
            return uqpSn;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public Object getUserId() {
            return userId;
        }

        public String getUserOption() {
            return userOption == null ? "" : userOption;
        }

        public long getqSn() {
            return qSn;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setChecked(long checked) {
            this.checked = checked;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public void setOptionE(String optionE) {
            this.optionE = optionE;
        }

        public void setOptionF(String optionF) {
            this.optionF = optionF;
        }

        public void setQSn(long qSn) {
            this.qSn = qSn;
        }

        public void setQtype(int qtype) {
            this.qtype = qtype;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
        }

        public void setQuestionDesc2(String questionDesc2) {
            this.questionDesc2 = questionDesc2;
        }

        public void setQuestion_select(long question_select) {
            this.question_select = question_select;
        }

        public void setQuestion_select1(long question_select1) {
            this.question_select1 = question_select1;
        }

        public void setQuestion_select2(long question_select2) {
            this.question_select2 = question_select2;
        }

        public void setQuestion_select3(long question_select3) {
            this.question_select3 = question_select3;
        }

        public void setQuestion_select4(long question_select4) {
            this.question_select4 = question_select4;
        }

        public void setQuestion_select5(long question_select5) {
            this.question_select5 = question_select5;
        }

        public void setQuestion_select6(long question_select6) {
            this.question_select6 = question_select6;
        }

        public void setRelSn(long relSn) {
            this.relSn = relSn;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setRightMark(long rightMark) {
            this.rightMark = rightMark;
        }

        public void setRightOption(String rightOption) {
            this.rightOption = rightOption;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUqpSn(Object uqpSn) {
            this.uqpSn = uqpSn;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserOption(String userOption) {
            this.userOption = userOption;
        }

        public void setqSn(long qSn) {
            this.qSn = qSn;
        }
    }
}
