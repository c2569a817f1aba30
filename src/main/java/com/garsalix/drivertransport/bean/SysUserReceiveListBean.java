/*
 * Holds a list response whose rows each record a receipt with userId and userName, distUserId and
 * distUserName, orgId and orgName, a signature picture URL, two date values and an osSnStr string.
 * Values are only stored and returned. Each row String getter maps null to an empty string, while
 * the outer getMsg, getData, getTotal and getRows return stored values, null included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysUserReceiveListBean {

    /**
     * code : 0
     * data : {}
     * msg : string
     * result : true
     * total : {}
     * rows : [{"comments":"string","distDate":0,"distUserId":"string","distUserName":"string","orgId":"string","orgName":"string","osSnStr":"string","receDate":0,"resultCode":"string","signPicUrl":"string","sn":0,"userId":"string","userName":"string"}]
     */

    private int code;
    private Object data;
    private String msg;
    private boolean result;
    private Object total;
    private List<RowsBean> rows;

    /**
     * code is an int, so a value beyond the int range cannot be held.
     */
    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /**
     * Returns msg as stored with no empty-string fallback, so callers must expect null.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Null until setRows is called, so an absent list must be handled apart from an empty one.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * An untyped Object rather than a count, so its runtime type must be checked before use.
     */
    public Object getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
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

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * distDate, receDate and sn are primitive longs, so an unset value reads as 0, and the dates
     * are returned with no conversion.
     */
    public static class RowsBean {
        /**
         * comments : string
         * distDate : 0
         * distUserId : string
         * distUserName : string
         * orgId : string
         * orgName : string
         * osSnStr : string
         * receDate : 0
         * resultCode : string
         * signPicUrl : string
         * sn : 0
         * userId : string
         * userName : string
         */

        private String comments;
        private long distDate;
        private String distUserId;
        private String distUserName;
        private String orgId;
        private String orgName;
        private String osSnStr;
        private long receDate;
        private Object resultCode;
        private String signPicUrl;
        private long sn;
        private String userId;
        private String userName;

        public String getComments() {
            return comments == null ? "" : comments;
        }

        public long getDistDate() {
            return distDate;
        }

        public String getDistUserId() {
            return distUserId == null ? "" : distUserId;
        }

        public String getDistUserName() {
            return distUserName == null ? "" : distUserName;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        /**
         * Kept as a single String and returned as stored, with null mapped to empty, and nothing
         * here splits or parses it.
         */
        public String getOsSnStr() {
            return osSnStr == null ? "" : osSnStr;
        }

        public long getReceDate() {
            return receDate;
        }

        /**
         * Typed as Object and returned without a null guard, unlike the String fields of this row.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public String getSignPicUrl() {
            // A missing URL reads as an empty string, so one isEmpty check covers both null and
            // empty before the picture is used.
            return signPicUrl == null ? "" : signPicUrl;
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

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setDistDate(long distDate) {
            this.distDate = distDate;
        }

        public void setDistUserId(String distUserId) {
            this.distUserId = distUserId;
        }

        public void setDistUserName(String distUserName) {
            this.distUserName = distUserName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOsSnStr(String osSnStr) {
            this.osSnStr = osSnStr;
        }

        public void setReceDate(long receDate) {
            this.receDate = receDate;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSignPicUrl(String signPicUrl) {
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
    }
}
