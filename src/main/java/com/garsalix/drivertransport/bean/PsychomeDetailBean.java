/*
 * Holds a response whose data is a DataBean record with user, organization and score values plus a
 * list of QuestionListBean entries. Values enter only through setters and come back through
 * getters, with no computation. Every String getter in these classes replaces null with "", long
 * fields read 0 until set, and Object fields return whatever was stored, or null. The nested types
 * are static, so each can be built alone and attached with setData or setQuestionList.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class PsychomeDetailBean {

    private long code;
    /**
     * Null until setData. Callers reach questionList through getData(), so they must check for
     * missing data first.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total stay untyped Object here, unlike PsyExamBean, where rows is a typed list.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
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

    public void setMsg(String msg) {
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
     * Unlike the DataBean in PrejobDaikaoBean, most identifiers and names here are Strings with
     * null-safe getters, and several counters are long.
     */
    public static class DataBean {

        private String adId;
        private String adName;
        /**
         * creationDate is a primitive long that the code never parses or formats, and a value of 0
         * cannot be told apart from unset.
         */
        private long creationDate;
        private long evalLevel;
        /**
         * evalLevelName is Object while evalLevel is long. The two are set independently, and
         * nothing keeps them consistent.
         */
        private Object evalLevelName;
        private long finishMark;
        private String orgId;
        private String orgName;
        private long peId;
        private String peName;
        private Object qpName;
        private long qpSn;
        /**
         * Null until setQuestionList. The getter returns this list itself, so edits made through
         * it change this record.
         */
        private List<QuestionListBean> questionList;
        private Object resultCode;
        private long score;
        private Object signPicUrl;
        private long sn;
        private String userId;
        private String userName;

        public String getAdId() {
            // Returns "" for null, the same rule every String getter of this class follows.
            return adId == null ? "" : adId;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getEvalLevel() {
            return evalLevel;
        }

        /**
         * Returned uncast; its runtime type is whatever the setter received.
         */
        public Object getEvalLevelName() {
            return evalLevelName;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public long getPeId() {
            return peId;
        }

        public String getPeName() {
            return peName == null ? "" : peName;
        }

        public Object getQpName() {
            return qpName;
        }

        public long getQpSn() {
            return qpSn;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public Object getResultCode() {
            return resultCode;
        }

        /**
         * score is a long, so getScore returns 0 both for a record never scored and for a real
         * score of 0.
         */
        public long getScore() {
            return score;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setEvalLevel(long evalLevel) {
            this.evalLevel = evalLevel;
        }

        public void setEvalLevelName(Object evalLevelName) {
            this.evalLevelName = evalLevelName;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPeId(long peId) {
            this.peId = peId;
        }

        public void setPeName(String peName) {
            this.peName = peName;
        }

        public void setQpName(Object qpName) {
            this.qpName = qpName;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        /**
         * Stores the given reference, including null, without making a copy.
         */
        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Carries the same question fields as PsyExamBean.RowsBean but has no selection slots or
         * select flag, and it does not implement Serializable.
         */
        public static class QuestionListBean {

            /**
             * Six option strings, each read back as "" when null.
             */
            private String optionA;
            private String optionB;
            private String optionC;
            private String optionD;
            private String optionE;
            private String optionF;
            private long qsn;
            private long qtype;
            private String questionDesc;
            /**
             * Separate from the resultCode of the enclosing DataBean, so each question keeps its
             * own value.
             */
            private Object resultCode;
            private long seqNo;
            private long sn;
            private long upeSn;
            private String userOption;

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

            public long getQsn() {
                return qsn;
            }

            public long getQtype() {
                return qtype;
            }

            public String getQuestionDesc() {
                return questionDesc == null ? "" : questionDesc;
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
                // An unset userOption reads as "", the same as an empty one.
                return userOption == null ? "" : userOption;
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

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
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

            /**
             * Stores null as is; the conversion to "" happens only in getUserOption.
             */
            public void setUserOption(String userOption) {
                this.userOption = userOption;
            }
        }
    }
}
