/*
 * Holds a nested, mutable record. The outer class keeps a numeric code, a boolean result, a
 * message, a long total, an untyped rows list and one DataBean. DataBean holds one credit record
 * plus four lists of commend, punish, reward and task entries, and three of those entry kinds
 * carry an attachment object. Every class only stores and returns values through paired getters
 * and setters, with no required call order and no state shared between instances. String getters
 * return "" in place of null; long fields read 0 when unset; object and list getters pass null
 * through.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves code and total at 0, result
 * false and every reference null until the setters run.
 */
public class SelfinsSelfCheckBean {

    private long code;
    private boolean result;
    private String msg;
    private long total;
    private DataBean data;
    /**
     * Declared as List<?>, so elements come back only as Object and nothing but null can be added
     * through this reference; getRows() hands out this same list, so changes a caller makes to it
     * are visible to every later reader.
     */
    private List<?> rows;

    public long getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Maps null to "" so the message can be shown or concatenated without a check; as a result,
     * setMsg(null) and setMsg("") look the same through this getter.
     */
    public String getMsg() {
        return msg==null?"":msg;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Returns null when no DataBean was set, unlike getMsg(), so callers must check it before
     * reaching any nested record.
     */
    public DataBean getData() {
        return data;
    }

    public List<?> getRows() {
        return rows;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Groups the payload: one credit record and four lists, each list stored and returned by
     * reference, so edits made through a getter's list are seen by later readers of the same
     * DataBean.
     */
    public static class DataBean {
        private PracCreditSelfCheckBean pracCreditSelfCheck;
        private List<PracSelfCheckCommendsBean> pracSelfCheckCommends;
        private List<PracSelfCheckPunishsBean> pracSelfCheckPunishs;
        private List<PracSelfCheckRewardsBean> pracSelfCheckRewards;
        private List<PracSelfCheckTasksBean> pracSelfCheckTasks;

        public PracCreditSelfCheckBean getPracCreditSelfCheck() {
            return pracCreditSelfCheck;
        }

        /**
         * Returns null rather than an empty list when never set, so an empty list and an unset one
         * are separate states that callers must handle separately.
         */
        public List<PracSelfCheckCommendsBean> getPracSelfCheckCommends() {
            return pracSelfCheckCommends;
        }

        public List<PracSelfCheckPunishsBean> getPracSelfCheckPunishs() {
            return pracSelfCheckPunishs;
        }

        public List<PracSelfCheckRewardsBean> getPracSelfCheckRewards() {
            return pracSelfCheckRewards;
        }

        public List<PracSelfCheckTasksBean> getPracSelfCheckTasks() {
            return pracSelfCheckTasks;
        }

        public void setPracCreditSelfCheck(PracCreditSelfCheckBean pracCreditSelfCheck) {
            this.pracCreditSelfCheck = pracCreditSelfCheck;
        }

        public void setPracSelfCheckCommends(List<PracSelfCheckCommendsBean> pracSelfCheckCommends) {
            this.pracSelfCheckCommends = pracSelfCheckCommends;
        }

        public void setPracSelfCheckPunishs(List<PracSelfCheckPunishsBean> pracSelfCheckPunishs) {
            this.pracSelfCheckPunishs = pracSelfCheckPunishs;
        }

        public void setPracSelfCheckRewards(List<PracSelfCheckRewardsBean> pracSelfCheckRewards) {
            this.pracSelfCheckRewards = pracSelfCheckRewards;
        }

        public void setPracSelfCheckTasks(List<PracSelfCheckTasksBean> pracSelfCheckTasks) {
            this.pracSelfCheckTasks = pracSelfCheckTasks;
        }

        /**
         * Single record of personal and registration details; every String getter falls back to
         * "", and creditYear stays 0 until set, so an explicit 0 cannot be told apart from a
         * missing year.
         */
        public static class PracCreditSelfCheckBean {

            private String selfCheckId;
            private long creditYear;
            private String pracName;
            private String idCertNum;
            private String mobile;
            private String ownerName;
            private String socialCreditCode;

            public String getSelfCheckId() {
                return selfCheckId==null?"":selfCheckId;
            }

            public long getCreditYear() {
                return creditYear;
            }

            public String getPracName() {
                return pracName==null?"":pracName;
            }

            public String getIdCertNum() {
                return idCertNum==null?"":idCertNum;
            }

            public String getMobile() {
                return mobile==null?"":mobile;
            }

            public String getOwnerName() {
                return ownerName==null?"":ownerName;
            }

            public String getSocialCreditCode() {
                return socialCreditCode==null?"":socialCreditCode;
            }

            public void setSelfCheckId(String selfCheckId) {
                this.selfCheckId = selfCheckId;
            }

            public void setCreditYear(long creditYear) {
                this.creditYear = creditYear;
            }

            public void setPracName(String pracName) {
                this.pracName = pracName;
            }

            public void setIdCertNum(String idCertNum) {
                this.idCertNum = idCertNum;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setSocialCreditCode(String socialCreditCode) {
                this.socialCreditCode = socialCreditCode;
            }
        }

        /**
         * Commend entry whose attach field is typed AttachBean. That class has the same three
         * String fields as AttachBeanX and AttachBeanXX but is a separate type, so an attachment
         * of one kind cannot be passed to another entry kind's setAttach.
         */
        public static class PracSelfCheckCommendsBean {

            private String commendId;
            private String commendTitle;
            private String issueAgency;
            private String issueDate;
            private String commendNo;
            private String content;
            private AttachBean attach;

            public String getCommendId() {
                return commendId==null?"":commendId;
            }

            public String getCommendTitle() {
                return commendTitle==null?"":commendTitle;
            }

            public String getIssueAgency() {
                return issueAgency==null?"":issueAgency;
            }

            /**
             * The date is kept as an unparsed String; no format is checked here, and a missing
             * value reads as "".
             */
            public String getIssueDate() {
                return issueDate==null?"":issueDate;
            }

            public String getCommendNo() {
                return commendNo==null?"":commendNo;
            }

            public String getContent() {
                return content==null?"":content;
            }

            /**
             * Unlike the String getters beside it, this returns null when no attachment was set.
             */
            public AttachBean getAttach() {
                return attach;
            }

            public void setCommendId(String commendId) {
                this.commendId = commendId;
            }

            public void setCommendTitle(String commendTitle) {
                this.commendTitle = commendTitle;
            }

            public void setIssueAgency(String issueAgency) {
                this.issueAgency = issueAgency;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            public void setCommendNo(String commendNo) {
                this.commendNo = commendNo;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAttach(AttachBean attach) {
                this.attach = attach;
            }

            /**
             * Three-String attachment holder; getData() returns the stored text as is, or "" when
             * null, with no decoding or length check done in this class.
             */
            public static class AttachBean {

                private String attachName;
                private String data;
                private String fileType;

                public String getAttachName() {
                    return attachName==null?"":attachName;
                }

                public String getData() {
                    return data==null?"":data;
                }

                public String getFileType() {
                    return fileType==null?"":fileType;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }
            }
        }

        /**
         * Punish entry mixing Strings with two long fields; discreditLevel and repairState both
         * read 0 when unset, and this class defines or checks no range for either.
         */
        public static class PracSelfCheckPunishsBean {

            private String punishId;
            private String location;
            private long discreditLevel;
            /**
             * Stored as a plain String, like the other time and date fields in these entries, so
             * any ordering or comparison needs parsing by the caller.
             */
            private String illegalTime;
            private String content;
            private String penalties;
            private long repairState;

            public String getPunishId() {
                return punishId==null?"":punishId;
            }

            public String getLocation() {
                return location==null?"":location;
            }

            public long getDiscreditLevel() {
                return discreditLevel;
            }

            public String getIllegalTime() {
                return illegalTime==null?"":illegalTime;
            }

            public String getContent() {
                return content==null?"":content;
            }

            public String getPenalties() {
                return penalties==null?"":penalties;
            }

            public long getRepairState() {
                return repairState;
            }

            public void setPunishId(String punishId) {
                this.punishId = punishId;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setDiscreditLevel(long discreditLevel) {
                this.discreditLevel = discreditLevel;
            }

            public void setIllegalTime(String illegalTime) {
                this.illegalTime = illegalTime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setPenalties(String penalties) {
                this.penalties = penalties;
            }

            public void setRepairState(long repairState) {
                this.repairState = repairState;
            }
        }

        /**
         * Reward entry; its attach field uses AttachBeanX, which has the same fields as AttachBean
         * but is not interchangeable with it.
         */
        public static class PracSelfCheckRewardsBean {

            private String rewardId;
            private String rewardDate;
            private String issueAgency;
            private String projectName;
            private AttachBeanX attach;

            public String getRewardId() {
                return rewardId==null?"":rewardId;
            }

            public String getRewardDate() {
                return rewardDate==null?"":rewardDate;
            }

            public String getIssueAgency() {
                return issueAgency==null?"":issueAgency;
            }

            public String getProjectName() {
                return projectName==null?"":projectName;
            }

            /**
             * Returns null when no attachment was set, so callers must check before calling
             * getData() or getFileType().
             */
            public AttachBeanX getAttach() {
                return attach;
            }

            public void setRewardId(String rewardId) {
                this.rewardId = rewardId;
            }

            public void setRewardDate(String rewardDate) {
                this.rewardDate = rewardDate;
            }

            public void setIssueAgency(String issueAgency) {
                this.issueAgency = issueAgency;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setAttach(AttachBeanX attach) {
                this.attach = attach;
            }

            /**
             * Same shape and null-to-"" behaviour as AttachBean, kept as its own type for reward
             * entries.
             */
            public static class AttachBeanX {

                private String attachName;
                private String data;
                private String fileType;

                public String getAttachName() {
                    return attachName==null?"":attachName;
                }

                public String getData() {
                    return data==null?"":data;
                }

                public String getFileType() {
                    return fileType==null?"":fileType;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }
            }
        }

        /**
         * Task entry; its attach field uses AttachBeanXX, again a distinct type with the same
         * three String fields.
         */
        public static class PracSelfCheckTasksBean {

            private String taskId;
            private String taskName;
            private String dispatchOrg;
            private String completeDate;
            private String completion;
            private AttachBeanXX attach;

            public String getTaskId() {
                return taskId==null?"":taskId;
            }

            public String getTaskName() {
                return taskName==null?"":taskName;
            }

            public String getDispatchOrg() {
                return dispatchOrg==null?"":dispatchOrg;
            }

            /**
             * Completion date as an unparsed String; nothing here checks that it follows any
             * format or order.
             */
            public String getCompleteDate() {
                return completeDate==null?"":completeDate;
            }

            public String getCompletion() {
                return completion==null?"":completion;
            }

            /**
             * Returns null when unset, like the other attachment getters.
             */
            public AttachBeanXX getAttach() {
                return attach;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public void setDispatchOrg(String dispatchOrg) {
                this.dispatchOrg = dispatchOrg;
            }

            public void setCompleteDate(String completeDate) {
                this.completeDate = completeDate;
            }

            public void setCompletion(String completion) {
                this.completion = completion;
            }

            public void setAttach(AttachBeanXX attach) {
                this.attach = attach;
            }

            /**
             * Same fields and null-to-"" getters as the other two attachment classes; only task
             * entries accept this type.
             */
            public static class AttachBeanXX {

                private String attachName;
                private String data;
                private String fileType;

                public String getAttachName() {
                    return attachName==null?"":attachName;
                }

                public String getData() {
                    return data==null?"":data;
                }

                public String getFileType() {
                    return fileType==null?"":fileType;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }
            }
        }
    }
}
