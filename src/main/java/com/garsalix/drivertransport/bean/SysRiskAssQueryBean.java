/*
 * Holds a nested result as a tree of plain data objects. The outer object carries a status code, a
 * message, a result flag, a total count and a list of rows. Each row holds a list of risk entries,
 * each entry holds a list of control entries, and each control entry holds two independent leaf
 * lists, one of users and one of courses. Every method reads or writes exactly one field, and the
 * only state the objects share is the list references callers pass in. String getters turn a
 * stored null into an empty string, while list and Object getters return what was stored, which
 * may be null; unset long fields read as 0.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 功能：风险管控措施查询实体实体
 */
public class SysRiskAssQueryBean {

    /**
     * A primitive long, so it reads 0 until setCode runs, and callers cannot tell an unset code
     * from a real zero.
     */
    private long code;
    /**
     * Typed Object with no default on read, so callers must null-check and cast it themselves,
     * unlike msg.
     */
    private Object data;
    /**
     * May hold null; only getMsg masks that, so code that reads the field directly still sees
     * null.
     */
    private String msg;
    private boolean result;
    /**
     * Root of the nested tree; the list is stored by reference and never copied.
     */
    private List<RowsBean> rows;
    /**
     * Kept apart from rows and never checked against it, so a total of 25 can sit beside a list of
     * 10 rows.
     */
    private long total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // Returns "" instead of null, so getMsg().isEmpty() cannot throw; after setMsg(null) this
        // yields "" while the field still holds null.
        return msg==null?"":msg;
    }

    public List<RowsBean> getRows() {
        // Returns null if setRows was never called, so check before iterating; it returns the
        // stored list itself, so edits through it change this object.
        return rows;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Uses the is- prefix for a boolean, so under JavaBeans naming the property is "result".
     */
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
        // Stores null unchanged; the empty-string default is applied only on read.
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Static nested, so a row can be built without an outer instance; each row is the parent of a
     * list of RiskAssListBean entries.
     */
    public static class RowsBean {

        /**
         * This and the other Object-typed fields here (equipment, post, resultCode, riudOSn,
         * updateDate) come back exactly as set, with no empty default.
         */
        private Object comments;
        private Object equipment;
        private String operationName;
        private String operationStep;
        private Object post;
        private Object resultCode;
        private List<RiskAssListBean> riskAssList;
        private Object riudOSn;
        /**
         * seqNo and sn are primitives that read 0 when unset.
         */
        private long seqNo;
        private long sn;
        private Object updateDate;

        public Object getComments() {
            return comments;
        }

        public Object getEquipment() {
            return equipment;
        }

        public String getOperationName() {
            // Same null-to-empty rule as getMsg; getOperationStep below follows it too.
            return operationName==null?"":operationName;
        }

        public String getOperationStep() {
            return operationStep==null?"":operationStep;
        }

        public Object getPost() {
            return post;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public List<RiskAssListBean> getRiskAssList() {
            // Returns null when unset, so callers must check it before looping to reach the
            // control entries.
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
         * Static nested entry of a row; it repeats operationName and operationStep, and nothing
         * here keeps those in step with the parent row's values.
         */
        public static class RiskAssListBean {

            private Object adName;
            private List<ControlListBean> controlList;
            private Object ftName;
            /**
             * lvalue, rfType, rlevel, rvalue and svalue are plain longs with no range check, so
             * any value, negative included, is stored as given and each reads 0 if never set.
             */
            private long lvalue;
            private String operationName;
            private String operationStep;
            private Object place;
            private String prEvent;
            private Object resultCode;
            private String rfAnalysis;
            private long rfType;
            /**
             * A long here, while the row's riudOSn is typed Object, so moving a value between them
             * needs a conversion.
             */
            private long riudSSn;
            private long rlevel;
            private long rvalue;
            /**
             * seqNo and sn share names with the row's fields but are separate values on each
             * entry.
             */
            private long seqNo;
            private long sn;
            private long svalue;
            private Object updateDate;

            public Object getAdName() {
                return adName;
            }

            /**
             * Null until setControlList runs; the returned list is the stored reference.
             */
            public List<ControlListBean> getControlList() {
                return controlList;
            }

            public Object getFtName() {
                return ftName;
            }

            public long getLvalue() {
                return lvalue;
            }

            public String getOperationName() {
                return operationName==null?"":operationName;
            }

            public String getOperationStep() {
                return operationStep==null?"":operationStep;
            }

            public Object getPlace() {
                return place;
            }

            public String getPrEvent() {
                // Like getRfAnalysis, getOperationName and getOperationStep, this maps a stored
                // null to "".
                return prEvent==null?"":prEvent;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public String getRfAnalysis() {
                return rfAnalysis==null?"":rfAnalysis;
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

            public void setAdName(Object adName) {
                this.adName = adName;
            }

            public void setControlList(List<ControlListBean> controlList) {
                this.controlList = controlList;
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

            /**
             * Static nested control entry; it owns two independent child lists, userList and
             * courseList, and either may be null.
             */
            public static class ControlListBean {

                private String controlContent;
                private List<CourseListBean> courseList;
                private String deptName;
                private Object deptSn;
                /**
                 * inspFrequency, mgtLevel and relMark are longs with no range check that read 0
                 * when unset.
                 */
                private long inspFrequency;
                private long mgtLevel;
                private long relMark;
                private Object respDept;
                private String respPerson;
                private String respUserName;
                private Object resultCode;
                private long seqNo;
                private long sn;
                /**
                 * sraSn is a plain long stored as given, 0 if unset.
                 */
                private long sraSn;
                /**
                 * A long at this level, whereas the row and the risk entry type updateDate as
                 * Object, so copying between levels needs a conversion.
                 */
                private long updateDate;
                private List<UserListBean> userList;

                /**
                 * The getter and setter pair named isShowCourse and setShowCourse forms the
                 * JavaBeans property "showCourse".
                 */
                public boolean isShowCourse() {
                    return isShowCourse;
                }

                /**
                 * Takes showCourse and writes it into the isShowCourse field declared below; the
                 * flag is false until set.
                 */
                public void setShowCourse(boolean showCourse) {
                    isShowCourse = showCourse;
                }

                /**
                 * Declared after its accessors; Java lets methods use a field declared later in
                 * the class, so the order has no effect.
                 */
                private boolean isShowCourse;
                public String getControlContent() {
                    // Returns "" for null, as do getDeptName, getRespPerson and getRespUserName.
                    return controlContent==null?"":controlContent;
                }

                public List<CourseListBean> getCourseList() {
                    return courseList;
                }

                public String getDeptName() {
                    return deptName==null?"":deptName;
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
                    return respPerson==null?"":respPerson;
                }

                public String getRespUserName() {
                    return respUserName==null?"":respUserName;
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

                public List<UserListBean> getUserList() {
                    // Null until set; it and getCourseList are independent, so one may be filled
                    // while the other is null.
                    return userList;
                }

                public void setControlContent(String controlContent) {
                    this.controlContent = controlContent;
                }

                public void setCourseList(List<CourseListBean> courseList) {
                    this.courseList = courseList;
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

                public void setUserList(List<UserListBean> userList) {
                    this.userList = userList;
                }

                /**
                 * Leaf of the tree with no child lists; each String getter maps null to "".
                 */
                public static class UserListBean {

                    private Object resultCode;
                    private long sn;
                    /**
                     * sracSn is a long that reads 0 when unset; this type keeps no link back to
                     * its parent object.
                     */
                    private long sracSn;
                    private long updateDate;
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
                        return userId==null?"":userId;
                    }

                    public String getUserMobile() {
                        // Returns the stored text as is, or "" for null, with no format check.
                        return userMobile==null?"":userMobile;
                    }

                    public String getUserName() {
                        return userName==null?"":userName;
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

                /**
                 * Second leaf type under a control entry, parallel to UserListBean, with no child
                 * lists.
                 */
                public static class CourseListBean {

                    /**
                     * courseLength and readLength are never compared here, so readLength may
                     * exceed courseLength; a ratio of them in long arithmetic truncates, for
                     * example 30 / 120 gives 0, and a courseLength of 0 makes an integer division
                     * throw.
                     */
                    private long courseLength;
                    private String courseName;
                    private long mark;
                    private long readLength;
                    private Object resultCode;
                    /**
                     * Typed Object here, while the other four classes hold sn as a primitive long.
                     */
                    private Object sn;
                    private long sracSn;
                    private long tcSn;
                    /**
                     * Typed Object here, while UserListBean stores updateDate as a long.
                     */
                    private Object updateDate;
                    private long utcSn;

                    public long getCourseLength() {
                        return courseLength;
                    }

                    public String getCourseName() {
                        // Returns "" when no name was set.
                        return courseName==null?"":courseName;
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
                        // May return null or any object type, so callers must check before casting
                        // or unboxing.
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

                    /**
                     * Accepts any object, including null, with no type check.
                     */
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
            }
        }
    }
}
