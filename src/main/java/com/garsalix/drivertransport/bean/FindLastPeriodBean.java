/*
 * Holds a response whose data is a single DataBean record, inside the same envelope of code, msg,
 * result flag and untyped rows and total. The setters store values as given, and the getters
 * return them unchanged, except that getMsg and the six String getters of DataBean (certPeriod,
 * idcNo, imRegDate, stName, userId, userName) return an empty string for null. Most other DataBean
 * fields are Object and come back as stored, possibly null, so callers must check the type before
 * use.
 */
package com.garsalix.drivertransport.bean;

public class FindLastPeriodBean {

    private long code;
    /**
     * Null until setData runs, and getData has no fallback, so check it before reading any field
     * of the record.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A null msg comes back as "", so it can be shown or compared without a null check.
     */
    public String getMsg() {
        if (msg == null) {
            return "";
        } else {
            return msg;
        }
    }

    public boolean isResult() {
        return result;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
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
     * The one record held in data. Of its 26 fields, six are String, four are long and sixteen are
     * Object; the long fields read 0 when unset.
     */
    public static class DataBean {

        private Object address;
        private Object beginCreationDate;
        private String certPeriod;
        private Object checkDate;
        private Object endCreationDate;
        private String idcNo;
        /**
         * imRegDate is a String, not a number, and reads back "" when unset, while updateDate is a
         * long that reads 0, so code comparing the two must convert one of them.
         */
        private String imRegDate;
        private Object isHandover;
        /**
         * needQueryUschSn is Object while uschSn is a long, so getNeedQueryUschSn may return null,
         * whereas getUschSn returns 0 when unset.
         */
        private Object needQueryUschSn;
        /**
         * orgId and orgName are Object in this record, unlike the String org fields of the other
         * beans. Their getters give no empty-string fallback and may return null or a non-String
         * value.
         */
        private Object orgId;
        private Object orgName;
        private Object photoUrl;
        private Object qcNo;
        private Object rcvDate;
        private Object rcvUserId;
        private Object rcvUserName;
        private Object resultCode;
        private long sn;
        private long stId;
        private String stName;
        private long updateDate;
        private long uschSn;
        private String userId;
        private Object userMobile;
        private String userName;
        private Object userPost;

        public Object getAddress() {
            return address;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public String getCertPeriod() {
            if (certPeriod == null) {
                return "";
            } else {
                return certPeriod;
            }
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        /**
         * Null and a stored "" both read back as "", so callers cannot tell an unset idcNo from a
         * blank one.
         */
        public String getIdcNo() {
            if (idcNo == null) {
                return "";
            } else {
                return idcNo;
            }
        }

        public String getImRegDate() {
            if (imRegDate == null) {
                return "";
            } else {
                return imRegDate;
            }
        }

        /**
         * isHandover is Object, not boolean, so callers must test its runtime type; it is null
         * until setIsHandover runs.
         */
        public Object getIsHandover() {
            return isHandover;
        }

        public Object getNeedQueryUschSn() {
            return needQueryUschSn;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public Object getRcvDate() {
            return rcvDate;
        }

        public Object getRcvUserId() {
            return rcvUserId;
        }

        public Object getRcvUserName() {
            return rcvUserName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getStId() {
            return stId;
        }

        /**
         * Returns "" for null, matching the other String getters of this record.
         */
        public String getStName() {
            if (stName == null) {
                return "";
            } else {
                return stName;
            }
        }

        /**
         * Returns 0 when updateDate was never set; this class does not fix the unit of the number.
         */
        public long getUpdateDate() {
            return updateDate;
        }

        public long getUschSn() {
            return uschSn;
        }

        public String getUserId() {
            if (userId == null) {
                return "";
            } else {
                return userId;
            }
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public String getUserName() {
            if (userName == null) {
                return "";
            } else {
                return userName;
            }
        }

        public Object getUserPost() {
            return userPost;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public void setCertPeriod(String certPeriod) {
            this.certPeriod = certPeriod;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public void setImRegDate(String imRegDate) {
            this.imRegDate = imRegDate;
        }

        public void setIsHandover(Object isHandover) {
            this.isHandover = isHandover;
        }

        public void setNeedQueryUschSn(Object needQueryUschSn) {
            this.needQueryUschSn = needQueryUschSn;
        }

        /**
         * Accepts any Object, so nothing stops a non-String value from reaching callers of
         * getOrgId.
         */
        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public void setRcvDate(Object rcvDate) {
            this.rcvDate = rcvDate;
        }

        public void setRcvUserId(Object rcvUserId) {
            this.rcvUserId = rcvUserId;
        }

        public void setRcvUserName(Object rcvUserName) {
            this.rcvUserName = rcvUserName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setStId(long stId) {
            this.stId = stId;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUschSn(long uschSn) {
            this.uschSn = uschSn;
        }

        /**
         * Stores null as given; only getUserId turns it into "".
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPost(Object userPost) {
            this.userPost = userPost;
        }
    }
}
