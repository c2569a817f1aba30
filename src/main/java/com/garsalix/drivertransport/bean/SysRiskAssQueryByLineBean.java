/*
 * Holds a nested result: a top level with status fields (code, msg, result), a total and a list of
 * RowsBean. Each RowsBean holds a list of RiskAssListBean, each of those a list of
 * ControlListBean, and each control holds both a CourseListBean list and a UserListBean list.
 * Every String getter turns a null field into an empty string, while Object, number and List
 * getters return the stored value as is. A list that was never set therefore comes back null
 * rather than empty. Nothing here checks or derives values; the objects are filled through their
 * setters and then read top-down starting from getRows.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Top of the tree: the status fields sit beside the typed rows list, while data is kept as a bare
 * Object, so a caller must cast whatever was stored there before using it.
 */
public class SysRiskAssQueryByLineBean {


    /**
     * Stays 0 when never set, so an unset code cannot be told apart from a code that really is 0.
     */
    private long code;
    private Object data;
    private String msg;
    /**
     * Defaults to false, so an object built without a setResult call reads false through isResult.
     */
    private boolean result;
    /**
     * May be null, because getRows returns it unchanged and does not substitute an empty list;
     * iterating the result without a check throws NullPointerException when no rows were set.
     */
    private List<RowsBean> rows;
    /**
     * Stored apart from rows and never compared with rows.size(), so the two can differ, for
     * example total 25 while the list holds 10 rows.
     */
    private long total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // Null becomes "", so getMsg().isEmpty() is true both for a message that was never set and
        // for one set to an empty string.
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
     * One entry of the top-level rows list; besides its own strings and numbers it owns
     * riskAssList, the second level of the tree. Several fields are typed Object, and their
     * getters return whatever was stored, null included, with no fallback.
     */
    public static class RowsBean {

        private Object comments;
        private Object equipment;
        private String operationName;
        private String operationStep;
        private Object otlrSn;
        private Object post;
        private Object resultCode;
        private Object riudOSn;
        /**
         * seqNo and sn are plain longs that read 0 until set; nothing in the class orders rows by
         * seqNo.
         */
        private long seqNo;
        private long sn;
        private Object updateDate;
        /**
         * Second level of the nesting; like rows it stays null until setRiskAssList is called.
         */
        private List<RiskAssListBean> riskAssList;

        public Object getComments() {
            return comments;
        }

        public Object getEquipment() {
            return equipment;
        }

        public String getOperationName() {
            // Same null-to-empty rule as the other String getters; for example, a row whose
            // operationName was never set yields "", so string concatenation produces no "null"
            // text.
            return operationName == null ? "" :operationName;
        }

        public String getOperationStep() {
            return operationStep == null ? "" :operationStep;
        }

        public Object getOtlrSn() {
            return otlrSn;
        }

        public Object getPost() {
            return post;
        }

        public Object getResultCode() {
            return resultCode;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes what
         * this row holds.
         */
        public List<RiskAssListBean> getRiskAssList() {
            return riskAssList;
        }

        public Object getRiudOSn() {
            return riudOSn;
        }

        public long getSeqNo() {
            return seqNo;
        }

        public long getSn() {
            return sn;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public void setEquipment(Object equipment) {
            this.equipment = equipment;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public void setOperationStep(String operationStep) {
            this.operationStep = operationStep;
        }

        public void setOtlrSn(Object otlrSn) {
            this.otlrSn = otlrSn;
        }

        public void setPost(Object post) {
            this.post = post;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setRiskAssList(List<RiskAssListBean> riskAssList) {
            this.riskAssList = riskAssList;
        }

        public void setRiudOSn(Object riudOSn) {
            this.riudOSn = riudOSn;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Nested inside RowsBean but with its own operationName and operationStep, so a row and
         * its items can hold different strings; nothing here copies one into the other.
         */
        public static class RiskAssListBean {

            private Object adName;
            private Object ftName;
            /**
             * The longs lvalue, rlevel, rvalue and svalue start at 0 and are returned unchanged;
             * no method in the class computes any of them from the others.
             */
            private long lvalue;
            private String operationName;
            private String operationStep;
            private Object orgId;
            private Object place;
            private String prEvent;
            private Object resultCode;
            private String rfAnalysis;
            private long rfType;
            private long riudSSn;
            private long rlevel;
            private long rvalue;
            private long seqNo;
            private long sn;
            private long svalue;
            private Object updateDate;
            private Object userId;
            /**
             * Third level of the nesting; null until setControlList is called.
             */
            private List<ControlListBean> controlList;

            public Object getAdName() {
                return adName;
            }

            public Object getFtName() {
                return ftName;
            }

            public long getLvalue() {
                return lvalue;
            }

            public String getOperationName() {
                return operationName == null ? "" :operationName;
            }

            public String getOperationStep() {
                return operationStep == null ? "" :operationStep;
            }

            public Object getOrgId() {
                return orgId;
            }

            public Object getPlace() {
                return place;
            }

            /**
             * prEvent and rfAnalysis follow the same rule: a null field reads back as "".
             */
            public String getPrEvent() {
                return prEvent == null ? "" : prEvent;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public String getRfAnalysis() {
                return rfAnalysis == null ? "" : rfAnalysis;
            }

            public long getRfType() {
                return rfType;
            }

            public long getRiudSSn() {
                return riudSSn;
            }

            public long getRlevel() {
                return rlevel;
            }

            public long getRvalue() {
                return rvalue;
            }

            public long getSeqNo() {
                return seqNo;
            }

            public long getSn() {
                return sn;
            }

            public long getSvalue() {
                return svalue;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public Object getUserId() {
                return userId;
            }

            public void setAdName(Object adName) {
                this.adName = adName;
            }

            public void setFtName(Object ftName) {
                this.ftName = ftName;
            }

            public void setLvalue(long lvalue) {
                this.lvalue = lvalue;
            }

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }

            public void setOperationStep(String operationStep) {
                this.operationStep = operationStep;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public void setPlace(Object place) {
                this.place = place;
            }

            public void setPrEvent(String prEvent) {
                this.prEvent = prEvent;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public void setRfAnalysis(String rfAnalysis) {
                this.rfAnalysis = rfAnalysis;
            }

            public void setRfType(long rfType) {
                this.rfType = rfType;
            }

            public void setRiudSSn(long riudSSn) {
                this.riudSSn = riudSSn;
            }

            public void setRlevel(long rlevel) {
                this.rlevel = rlevel;
            }

            public void setRvalue(long rvalue) {
                this.rvalue = rvalue;
            }

            public void setSeqNo(long seqNo) {
                this.seqNo = seqNo;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setSvalue(long svalue) {
                this.svalue = svalue;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public List<ControlListBean> getControlList() {
                return controlList;
            }

            public void setControlList(List<ControlListBean> controlList) {
                this.controlList = controlList;
            }

            /**
             * Deepest level that still has children: courseList and userList hang off each
             * control, next to a showCourse flag that this class only stores and returns.
             */
            public static class ControlListBean {

                private String controlContent;
                private String deptName;
                private Object deptSn;
                private long inspFrequency;
                private long mgtLevel;
                private long relMark;
                private Object respDept;
                private String respPerson;
                private String respUserName;
                private Object resultCode;
                private long seqNo;
                private long sn;
                private long sraSn;
                /**
                 * updateDate is a long here, whereas RowsBean, RiskAssListBean and CourseListBean
                 * keep updateDate as Object, so code reading dates across levels has to handle
                 * both types.
                 */
                private long updateDate;
                /**
                 * The field is named isShowCourse, but its accessors are isShowCourse() and
                 * setShowCourse(boolean). By get/set naming the property is therefore showCourse,
                 * while anything matching on the field name sees isShowCourse.
                 */
                private boolean isShowCourse;
                private List<CourseListBean> courseList;
                private List<UserListBean> userList;

                public String getControlContent() {
                    return controlContent == null ? "" : controlContent;
                }

                public String getDeptName() {
                    // A null deptName reads as "", like respPerson and respUserName below.
                    return deptName  == null ? "" : deptName;
                }

                public Object getDeptSn() {
                    return deptSn;
                }

                public long getInspFrequency() {
                    return inspFrequency;
                }

                public long getMgtLevel() {
                    return mgtLevel;
                }

                public long getRelMark() {
                    return relMark;
                }

                public Object getRespDept() {
                    return respDept;
                }

                public String getRespPerson() {
                    return respPerson == null ? "" : respPerson;
                }

                public String getRespUserName() {
                    return respUserName == null ? "" : respUserName;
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

                public long getSraSn() {
                    return sraSn;
                }

                public long getUpdateDate() {
                    return updateDate;
                }

                public void setControlContent(String controlContent) {
                    this.controlContent = controlContent;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }

                public void setDeptSn(Object deptSn) {
                    this.deptSn = deptSn;
                }

                public void setInspFrequency(long inspFrequency) {
                    this.inspFrequency = inspFrequency;
                }

                public void setMgtLevel(long mgtLevel) {
                    this.mgtLevel = mgtLevel;
                }

                public void setRelMark(long relMark) {
                    this.relMark = relMark;
                }

                public void setRespDept(Object respDept) {
                    this.respDept = respDept;
                }

                public void setRespPerson(String respPerson) {
                    this.respPerson = respPerson;
                }

                public void setRespUserName(String respUserName) {
                    this.respUserName = respUserName;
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

                public void setSraSn(long sraSn) {
                    this.sraSn = sraSn;
                }

                public void setUpdateDate(long updateDate) {
                    this.updateDate = updateDate;
                }

                /**
                 * Null until set; neither child-list getter falls back to an empty list.
                 */
                public List<CourseListBean> getCourseList() {
                    return courseList;
                }

                public void setCourseList(List<CourseListBean> courseList) {
                    this.courseList = courseList;
                }

                public List<UserListBean> getUserList() {
                    return userList;
                }

                public void setUserList(List<UserListBean> userList) {
                    this.userList = userList;
                }

                public boolean isShowCourse() {
                    return isShowCourse;
                }

                /**
                 * Assigns without this., which works because the parameter name showCourse differs
                 * from the field name isShowCourse.
                 */
                public void setShowCourse(boolean showCourse) {
                    isShowCourse = showCourse;
                }

                /**
                 * One course under a control. courseLength and readLength are separate longs that
                 * are never compared, so readLength 120 with courseLength 100 is kept exactly as
                 * given.
                 */
                public static class CourseListBean {

                    private long courseLength;
                    private String courseName;
                    private long mark;
                    private long readLength;
                    private Object resultCode;
                    /**
                     * Unlike the sn of RowsBean, RiskAssListBean, ControlListBean and
                     * UserListBean, this sn is typed Object, so getSn returns no long and needs a
                     * type check or cast before numeric use.
                     */
                    private Object sn;
                    private long sracSn;
                    private long tcSn;
                    private Object updateDate;
                    private long utcSn;

                    public long getCourseLength() {
                        return courseLength;
                    }

                    public String getCourseName() {
                        // A null courseName reads as "".
                        return courseName == null ? "" : courseName;
                    }

                    public long getMark() {
                        return mark;
                    }

                    public long getReadLength() {
                        return readLength;
                    }

                    public Object getResultCode() {
                        return resultCode;
                    }

                    public Object getSn() {
                        return sn;
                    }

                    public long getSracSn() {
                        return sracSn;
                    }

                    public long getTcSn() {
                        return tcSn;
                    }

                    public Object getUpdateDate() {
                        return updateDate;
                    }

                    public long getUtcSn() {
                        return utcSn;
                    }

                    public void setCourseLength(long courseLength) {
                        this.courseLength = courseLength;
                    }

                    public void setCourseName(String courseName) {
                        this.courseName = courseName;
                    }

                    public void setMark(long mark) {
                        this.mark = mark;
                    }

                    public void setReadLength(long readLength) {
                        this.readLength = readLength;
                    }

                    public void setResultCode(Object resultCode) {
                        this.resultCode = resultCode;
                    }

                    public void setSn(Object sn) {
                        this.sn = sn;
                    }

                    public void setSracSn(long sracSn) {
                        this.sracSn = sracSn;
                    }

                    public void setTcSn(long tcSn) {
                        this.tcSn = tcSn;
                    }

                    public void setUpdateDate(Object updateDate) {
                        this.updateDate = updateDate;
                    }

                    public void setUtcSn(long utcSn) {
                        this.utcSn = utcSn;
                    }
                }

                /**
                 * One user under a control. userId, userMobile and userName all read back as ""
                 * when null, while updateDate is a long as in ControlListBean.
                 */
                public static class UserListBean {

                    private Object resultCode;
                    private long sn;
                    private long sracSn;
                    private long updateDate;
                    /**
                     * userId is a String here but an Object in RiskAssListBean, so passing a value
                     * between the two needs a conversion.
                     */
                    private String userId;
                    private String userMobile;
                    private String userName;

                    public Object getResultCode() {
                        return resultCode;
                    }

                    public long getSn() {
                        return sn;
                    }

                    public long getSracSn() {
                        return sracSn;
                    }

                    public long getUpdateDate() {
                        return updateDate;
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

                    public void setResultCode(Object resultCode) {
                        this.resultCode = resultCode;
                    }

                    public void setSn(long sn) {
                        this.sn = sn;
                    }

                    public void setSracSn(long sracSn) {
                        this.sracSn = sracSn;
                    }

                    /**
                     * Takes a primitive long, so a null cannot be stored; an unset value reads 0.
                     */
                    public void setUpdateDate(long updateDate) {
                        this.updateDate = updateDate;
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
                }
            }
        }
    }
}
