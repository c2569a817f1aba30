/*
 * A mutable holder for a paged list of summary rows: the outer object keeps a total, a code, an
 * untyped message, a result flag, an untyped data slot and a list of RowsBean. Each RowsBean mixes
 * long counters, one double, a few Strings and many untyped values. Only statYm, orgId and orgName
 * have getters that turn null into "". No value is computed here; every count and ratio is stored
 * exactly as set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class LearningConditionitemBean {

    private long total;
    private Object data;
    private long code;
    /**
     * msg is typed Object here with a plain getter, unlike LearnRecordBean's String msg with an
     * empty-string fallback, so getMsg() can return null or a non-String.
     */
    private Object msg;
    private boolean result;
    private List<RowsBean> rows;

    /**
     * total reads 0 until set and is never compared with rows.size().
     */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns null when rows was never set; callers must check before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class for the items of rows; it holds no reference to the enclosing object.
     */
    public static class RowsBean {

        private String statYm;
        private long creationDate;
        /**
         * eeNo, sn, finishNo, unfinishNo and notPrptNo are longs that read 0 until set. Nothing
         * here requires, for example, finishNo plus unfinishNo to equal any other field.
         */
        private long eeNo;
        private Object userName;
        private long sn;
        private Object resultCode;
        /**
         * orgId is a String with a null-to-empty getter here, whereas LawPayBean and
         * LearnRecordBean keep orgId as an untyped Object.
         */
        private String orgId;
        private Object statYmd;
        private Object allEeNo;
        private Object indexP;
        /**
         * rate is untyped while tper is a double; the two are stored independently, and neither is
         * computed from the other.
         */
        private Object rate;
        private Object beginStatYm;
        private Object adId;
        private Object setChLength;
        private Object actualChLength;
        private String orgName;
        private Object endStatYm;
        private Object channelId;
        private Object allOrgs;
        private Object allUsers;
        private long finishNo;
        private Object finishOrgs;
        private Object finishUsers;
        private Object inOrgs;
        private Object inUsers;
        private Object monthChNo;
        private long notPrptNo;
        /**
         * The only floating-point field. It reads 0.0 until set and is returned with no rounding
         * or scaling, so a stored 0.125 comes back as 0.125.
         */
        private double tper;
        private long unfinishNo;
        private Object userMobile;
        private Object userNames;

        /**
         * An unset statYm reads "". Neighbouring beginStatYm, endStatYm and statYmd are untyped
         * and have no such fallback.
         */
        public String getStatYm() {
            if (statYm == null) {
                return "";
            } else {
                return statYm;
            }
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getEeNo() {
            return eeNo;
        }

        public void setEeNo(long eeNo) {
            this.eeNo = eeNo;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * Null guard: a missing orgId reads "", so it can be compared with equals without a null
         * check.
         */
        public String getOrgId() {
            if (orgId == null) {
                return "";
            } else {
                return orgId;
            }
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getStatYmd() {
            return statYmd;
        }

        public void setStatYmd(Object statYmd) {
            this.statYmd = statYmd;
        }

        public Object getAllEeNo() {
            return allEeNo;
        }

        public void setAllEeNo(Object allEeNo) {
            this.allEeNo = allEeNo;
        }

        public Object getIndexP() {
            return indexP;
        }

        public void setIndexP(Object indexP) {
            this.indexP = indexP;
        }

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public Object getBeginStatYm() {
            return beginStatYm;
        }

        public void setBeginStatYm(Object beginStatYm) {
            this.beginStatYm = beginStatYm;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(Object setChLength) {
            this.setChLength = setChLength;
        }

        public Object getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(Object actualChLength) {
            this.actualChLength = actualChLength;
        }

        /**
         * An unset orgName reads "", matching the guard on orgId.
         */
        public String getOrgName() {
            if (orgName == null) {
                return "";
            } else {
                return orgName;
            }
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getEndStatYm() {
            return endStatYm;
        }

        public void setEndStatYm(Object endStatYm) {
            this.endStatYm = endStatYm;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getAllOrgs() {
            return allOrgs;
        }

        public void setAllOrgs(Object allOrgs) {
            this.allOrgs = allOrgs;
        }

        public Object getAllUsers() {
            return allUsers;
        }

        public void setAllUsers(Object allUsers) {
            this.allUsers = allUsers;
        }

        public long getFinishNo() {
            return finishNo;
        }

        public void setFinishNo(long finishNo) {
            this.finishNo = finishNo;
        }

        public Object getFinishOrgs() {
            return finishOrgs;
        }

        public void setFinishOrgs(Object finishOrgs) {
            this.finishOrgs = finishOrgs;
        }

        public Object getFinishUsers() {
            return finishUsers;
        }

        public void setFinishUsers(Object finishUsers) {
            this.finishUsers = finishUsers;
        }

        public Object getInOrgs() {
            return inOrgs;
        }

        public void setInOrgs(Object inOrgs) {
            this.inOrgs = inOrgs;
        }

        public Object getInUsers() {
            return inUsers;
        }

        public void setInUsers(Object inUsers) {
            this.inUsers = inUsers;
        }

        public Object getMonthChNo() {
            return monthChNo;
        }

        public void setMonthChNo(Object monthChNo) {
            this.monthChNo = monthChNo;
        }

        public long getNotPrptNo() {
            return notPrptNo;
        }

        public void setNotPrptNo(long notPrptNo) {
            this.notPrptNo = notPrptNo;
        }

        /**
         * Returns the raw double; callers that show it as a share must do any multiplying or
         * formatting themselves.
         */
        public double getTper() {
            return tper;
        }

        public void setTper(double tper) {
            this.tper = tper;
        }

        public long getUnfinishNo() {
            return unfinishNo;
        }

        public void setUnfinishNo(long unfinishNo) {
            this.unfinishNo = unfinishNo;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * userNames is untyped and unguarded, separate from userName; this class sets no link
         * between the two.
         */
        public Object getUserNames() {
            return userNames;
        }

        public void setUserNames(Object userNames) {
            this.userNames = userNames;
        }
    }
}
