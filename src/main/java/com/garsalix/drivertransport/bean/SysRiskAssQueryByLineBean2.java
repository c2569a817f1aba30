/*
 * Holds a second result shape with the same status fields as SysRiskAssQueryByLineBean, but with
 * the payload in data instead of rows. Data is a DataBean carrying controlList and riskAssList as
 * sibling lists, rather than controls nested under each risk item. rows, total,
 * RiskAssListBean.controlList, courseList and userList are bare Objects, so the two DataBean lists
 * are the only typed lists. String getters turn null into an empty string, and every other getter
 * returns the stored value, nulls included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * data is typed DataBean here, unlike the Object data of SysRiskAssQueryByLineBean, so getData can
 * be walked without a cast, though it is null when never set.
 */
public class SysRiskAssQueryByLineBean2 {


    private long code;
    private DataBean data;
    private String msg;
    /**
     * rows and total are Object, so a caller reading total as a number has to check or cast it; an
     * unset total is null rather than the 0 a long field would give.
     */
    private Object rows;
    private Object total;
    /**
     * Defaults to false until setResult is called.
     */
    private boolean result;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        // Null becomes "", so callers can test getMsg().isEmpty() without a null check.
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

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Holds the two lists side by side: an item in controlList is not reached through any
     * RiskAssListBean, and neither getter replaces null with an empty list.
     */
    public static class DataBean {
        private List<ControlListBean> controlList;
        private List<RiskAssListBean> riskAssList;

        public List<ControlListBean> getControlList() {
            return controlList;
        }

        public List<RiskAssListBean> getRiskAssList() {
            return riskAssList;
        }

        public void setControlList(List<ControlListBean> controlList) {
            this.controlList = controlList;
        }

        public void setRiskAssList(List<RiskAssListBean> riskAssList) {
            this.riskAssList = riskAssList;
        }

        /**
         * Differs from the nested ControlListBean of SysRiskAssQueryByLineBean. Here deptSn is a
         * long, and respUserName is an Object without the "" fallback. courseList and userList are
         * untyped Objects, so iterating them needs a cast first.
         */
        public static class ControlListBean {

            private Object cascadeMark;
            private String controlContent;
            private Object courseList;
            private String deptName;
            /**
             * deptSn is a primitive long, so an unset value reads 0 and null cannot be stored.
             */
            private long deptSn;
            private long inspFrequency;
            private long mgtLevel;
            private Object orgId;
            private long relMark;
            private Object respDept;
            private String respPerson;
            private Object respUserName;
            private Object resultCode;
            private long seqNo;
            private long sn;
            private long sraSn;
            private long updateDate;
            private Object userId;
            private Object userList;
            /**
             * vehMark starts at 0; cascadeMark and orgId are Objects and start null.
             */
            private long vehMark;

            public Object getCascadeMark() {
                return cascadeMark;
            }

            public String getControlContent() {
                // A null controlContent reads as "", as do deptName and respPerson.
                return controlContent == null ? "" : controlContent;
            }

            public Object getCourseList() {
                return courseList;
            }

            public String getDeptName() {
                return deptName == null ? "" : deptName;
            }

            public long getDeptSn() {
                return deptSn;
            }

            public long getInspFrequency() {
                return inspFrequency;
            }

            public long getMgtLevel() {
                return mgtLevel;
            }

            public Object getOrgId() {
                return orgId;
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

            /**
             * Returns the raw Object, so a missing respUserName is null here, not the "" the
             * String getter in SysRiskAssQueryByLineBean gives.
             */
            public Object getRespUserName() {
                return respUserName;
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

            public Object getUserId() {
                return userId;
            }

            /**
             * Untyped; casting the result to a List throws ClassCastException if some other kind
             * of object was stored.
             */
            public Object getUserList() {
                return userList;
            }

            public long getVehMark() {
                return vehMark;
            }

            public void setCascadeMark(Object cascadeMark) {
                this.cascadeMark = cascadeMark;
            }

            public void setControlContent(String controlContent) {
                this.controlContent = controlContent;
            }

            public void setCourseList(Object courseList) {
                this.courseList = courseList;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setDeptSn(long deptSn) {
                this.deptSn = deptSn;
            }

            public void setInspFrequency(long inspFrequency) {
                this.inspFrequency = inspFrequency;
            }

            public void setMgtLevel(long mgtLevel) {
                this.mgtLevel = mgtLevel;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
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

            public void setRespUserName(Object respUserName) {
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

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public void setUserList(Object userList) {
                this.userList = userList;
            }

            public void setVehMark(long vehMark) {
                this.vehMark = vehMark;
            }
        }

        /**
         * Carries the same strings and longs as the RiskAssListBean of SysRiskAssQueryByLineBean,
         * plus cascadeMark and syncMark. Its controlList, however, is an untyped Object, while the
         * typed controls sit in DataBean.controlList.
         */
        public static class RiskAssListBean {

            private Object adName;
            private Object cascadeMark;
            /**
             * Object, so getControlList offers no List view; casting it fails with
             * ClassCastException if it holds another type.
             */
            private Object controlList;
            private Object ftName;
            /**
             * lvalue, rlevel, rvalue and svalue are longs that read 0 until set; no method derives
             * one from another.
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
            /**
             * syncMark appears only in this class and stays null until set.
             */
            private Object syncMark;
            private Object updateDate;
            private Object userId;

            public Object getAdName() {
                return adName;
            }

            public Object getCascadeMark() {
                return cascadeMark;
            }

            public Object getControlList() {
                return controlList;
            }

            public Object getFtName() {
                return ftName;
            }

            public long getLvalue() {
                return lvalue;
            }

            public String getOperationName() {
                return operationName == null ? "" : operationName;
            }

            public String getOperationStep() {
                return operationStep == null ? "" : operationStep;
            }

            public Object getOrgId() {
                return orgId;
            }

            public Object getPlace() {
                return place;
            }

            /**
             * prEvent and rfAnalysis read as "" when null, matching operationName and
             * operationStep.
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

            public Object getSyncMark() {
                return syncMark;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            /**
             * userId is an Object here, so it returns null when unset, with no "" fallback.
             */
            public Object getUserId() {
                return userId;
            }

            public void setAdName(Object adName) {
                this.adName = adName;
            }

            public void setCascadeMark(Object cascadeMark) {
                this.cascadeMark = cascadeMark;
            }

            public void setControlList(Object controlList) {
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

            public void setSyncMark(Object syncMark) {
                this.syncMark = syncMark;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }
        }
    }
}
