/*
 * Holds a list result whose RowsBean rows carry user id, name, mobile, organisation and plate
 * fields together with two length values and a finish mark. msg and data are both typed as Object,
 * so neither getter substitutes anything for null. The row String getters, by contrast, return ""
 * for null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class LearningConditionSeeUserBean {

    private long code;
    private Object data;
    /**
     * msg is an Object here, not a String, so callers cannot rely on getMsg returning text or a
     * non-null value.
     */
    private Object msg;
    private boolean result;
    /**
     * rows is returned as stored, so it is null until setRows is called, and nothing checks it
     * against total.
     */
    private List<RowsBean> rows;
    private long total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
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

    public void setMsg(Object msg) {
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

    public static class RowsBean {

        /**
         * actualChLength and setChLength are separate longs. Nothing computes a ratio or checks
         * that one stays within the other, so values of 30 and 20 are both accepted.
         */
        private long actualChLength;
        /**
         * finishMark is kept as set and reads 0 when unset.
         */
        private long finishMark;
        private String orgId;
        private String plateNo;
        private long setChLength;
        private long sn;
        private String userId;
        private String userMobile;
        private String userName;

        public long getActualChLength() {
            return actualChLength;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public String getPlateNo() {
            return plateNo==null?"":plateNo;
        }

        public long getSetChLength() {
            return setChLength;
        }

        public long getSn() {
            return sn;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        public String getUserMobile() {
            return userMobile==null?"":userMobile;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public void setActualChLength(long actualChLength) {
            this.actualChLength = actualChLength;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        /**
         * The setter is named setSetChLength because the field itself is named setChLength.
         */
        public void setSetChLength(long setChLength) {
            this.setChLength = setChLength;
        }

        public void setSn(long sn) {
            this.sn = sn;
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
