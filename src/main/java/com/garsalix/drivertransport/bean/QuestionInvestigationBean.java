/*
 * Models a questionnaire response: an envelope with a code, an untyped message, rows, total and
 * result flag, plus a typed DataBean that carries the questionnaire header and its list of items.
 * Each UqItemListBean holds one question's title, up to six option strings, a fill type, seven
 * selection slots and the user's answer. The static type constants and getQuestionTypeStr turn a
 * question type number into a display label. Beyond that label lookup, the classes only store and
 * return values.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionInvestigationBean {

    /**
     * These four values, 1 to 4, are the only cases getQuestionTypeStr tells apart.
     */
    public static final int TYPE_Single_Choice = 1;//单选
    public static final int TYPE_Multiple_Choice = 2;//多选
    public static final int TYPE_True_OR_False = 3;//判断
    public static final int TYPE_INPUT = 4;//填空


    private long code;
    private DataBean data;
    /**
     * Typed as Object, unlike the String msg in most sibling beans, so no null-to-"" getter is
     * possible and callers must check the type themselves.
     */
    private Object msg;

    /**
     * Switches on the type to pick a label; any value other than 2, 3 or 4 goes to the default
     * branch, so getQuestionTypeStr(7), getQuestionTypeStr(0) and getQuestionTypeStr(1) all return
     * the same label. The parameter is an int while fillType is a long, so passing fillType needs
     * an explicit cast.
     */
    public static String getQuestionTypeStr(int type) {
        switch (type) {
            case TYPE_Single_Choice:
                return "单选题";
            case TYPE_Multiple_Choice:
                return "多选题";
            case TYPE_True_OR_False:
                return "判断题";
            case TYPE_INPUT:
                return "填空题";
            default:
                return "单选题";
        }
    }

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public Object getRows() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * total, rows and result are declared after the accessors; rows and total are untyped, so
     * callers must cast them.
     */
    private Object total;
    private Object rows;
    private boolean result;

    /**
     * The questionnaire header plus its item list; unlike UqItemListBean it does not implement
     * Serializable.
     */
    public static class DataBean {

        private long mark;
        private long qnTypeId;
        private String userName;
        private Object qnDesc;
        private Object resultCode;
        private String orgName;
        private String orgId;
        private Object qnSn;
        private String qnTitle;
        private String idcNo;
        private long sn;
        /**
         * A primitive long that reads 0 when never set.
         */
        private long updateDate;
        private long relSn;
        private String userId;
        private String userMobile;
        /**
         * Null until set; the getter returns this same list, not a copy.
         */
        private List<UqItemListBean> uqItemList;

        /**
         * Each String getter on this level returns "" for null, so display code can use the result
         * directly.
         */
        public String getIdcNo() {
            return idcNo == null ? "" : idcNo;
        }

        public long getMark() {
            return mark;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        /**
         * qnDesc and qnSn are Object-typed, so they can be null and callers must check their type
         * before use.
         */
        public Object getQnDesc() {
            return qnDesc;
        }

        public Object getQnSn() {
            return qnSn;
        }

        public String getQnTitle() {
            return qnTitle == null ? "" : qnTitle;
        }

        public long getQnTypeId() {
            return qnTypeId;
        }

        public long getRelSn() {
            return relSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public List<UqItemListBean> getUqItemList() {
            return uqItemList;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setQnDesc(Object qnDesc) {
            this.qnDesc = qnDesc;
        }

        public void setQnSn(Object qnSn) {
            this.qnSn = qnSn;
        }

        public void setQnTitle(String qnTitle) {
            this.qnTitle = qnTitle;
        }

        public void setQnTypeId(long qnTypeId) {
            this.qnTypeId = qnTypeId;
        }

        public void setRelSn(long relSn) {
            this.relSn = relSn;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUqItemList(List<UqItemListBean> uqItemList) {
            this.uqItemList = uqItemList;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Implements Serializable, so items can be passed where Serializable is required;
         * serialization only succeeds if the value in resultCode is serializable too, since every
         * other field is a primitive or a String.
         */
        public static class UqItemListBean implements Serializable {

            private long sn;
            private long uqnSn;
            /**
             * All seven selection slots start at -1 rather than the default 0, so an untouched
             * slot can be told apart from one holding 0.
             */
            private long question_select = -1;
            private long question_select1 = -1;
            private long question_select2 = -1;
            private long question_select3 = -1;
            private long question_select4 = -1;
            private long question_select5 = -1;
            private long question_select6 = -1;
            private String itemTitle;
            /**
             * Stored as a long; compare it with the int TYPE_ constants, or cast it before passing
             * it to getQuestionTypeStr.
             */
            private long fillType;
            /**
             * Six option strings, A to F; each getter returns "" when its option is absent, so
             * empty options need an isEmpty check rather than a null check.
             */
            private String optionA;
            private String optionB;
            private String optionC;
            private String optionD;
            private String optionE;
            private String optionF;
            /**
             * Holds the answer as free text; getUserOption() returns "" until it is set.
             */
            private String userOption;
            /**
             * The field is named with an is-prefix, so its accessors are isSelect() and
             * setSelect(boolean), not isIsSelect or setIsSelect.
             */
            private boolean isSelect;
            private Object resultCode;

            public long getFillType() {
                return fillType;
            }

            public String getItemTitle() {
                return itemTitle == null ? "" : itemTitle;
            }

            public String getOptionA() {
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

            public long getSn() {
                return sn;
            }

            public long getUqnSn() {
                return uqnSn;
            }

            public String getUserOption() {
                return userOption == null ? "" : userOption;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setFillType(long fillType) {
                this.fillType = fillType;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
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
             * The parameter name differs from the field, so the assignment needs no "this."; it
             * starts false.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setUqnSn(long uqnSn) {
                this.uqnSn = uqnSn;
            }

            public void setUserOption(String userOption) {
                this.userOption = userOption;
            }
        }
    }
}
