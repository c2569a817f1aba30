/*
 * Holds a response whose rows field is a typed list of RowsBean entries, each with six option
 * strings, identifiers, a user option string and selection state. The envelope follows the same
 * pattern as the other beans: code, msg, result and total are plain values, data is an untyped
 * Object, and msg reads back as "" when null. RowsBean adds seven long selection slots that start
 * at -1 and a boolean select flag, all written only through setters. A static helper returns one
 * fixed label string and reads no instance state.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class PsyExamBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * Null until setRows is called. getRows returns this same list reference, so changes made
     * through it are seen by every holder of this bean.
     */
    private List<RowsBean> rows;
    /**
     * Unlike in PrejobDaikaoBean, total is a long here, so it reads 0 when unset.
     */
    private long total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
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
     * Static and constant: it ignores every RowsBean, including its qtype, and always returns the
     * same Chinese label for a single-choice question.
     */
    public  static  String  getQuestionTypeStr(){
        return "单选题";
    }

    /**
     * Only RowsBean implements Serializable; the enclosing PsyExamBean does not. Rows can
     * therefore go through Java serialization on their own, but the whole response cannot.
     * Serializing a row throws NotSerializableException if resultCode holds a value whose runtime
     * type is not serializable.
     */
    public static class RowsBean implements Serializable{

        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String optionE;
        private String optionF;
        private long qsn;
        private long qtype;
        private String questionDesc;
        private Object resultCode;
        private long seqNo;
        private long sn;
        private long upeSn;
        private String userOption;

        /**
         * All seven selection slots start at -1 instead of the long default 0, so a slot never
         * written reads -1. The setters accept any long, including -1 itself.
         */
        private long question_select = -1L;
        private long question_select1 = -1L;
        private long question_select2 = -1L;
        private long question_select3 = -1L;
        private long question_select4 = -1L;
        private long question_select5 = -1L;
        private long question_select6 = -1L;

        /**
         * Exposed as the bean property "select" through isSelect and setSelect, and false until
         * set.
         */
        private boolean isSelect;

        public String getOptionA() {
            // Each option getter turns a null option into "", so a missing option reads the same
            // as an empty one.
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

        public long getQsn() {
            return qsn;
        }

        public long getQtype() {
            return qtype;
        }

        public String getQuestionDesc() {
            return questionDesc == null ? "" : questionDesc;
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

        public Object getResultCode() {
            return resultCode;
        }

        public long getSeqNo() {
            return seqNo;
        }

        public long getSn() {
            return sn;
        }

        public long getUpeSn() {
            return upeSn;
        }

        public String getUserOption() {
            // Returns "" when no user option was stored.
            return userOption == null ? "" : userOption;
        }

        public boolean isSelect() {
            return isSelect;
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

        public void setQsn(long qsn) {
            this.qsn = qsn;
        }

        public void setQtype(long qtype) {
            this.qtype = qtype;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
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

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this
         * qualifier.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUpeSn(long upeSn) {
            this.upeSn = upeSn;
        }

        public void setUserOption(String userOption) {
            this.userOption = userOption;
        }
    }
}
