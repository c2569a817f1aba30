/*
 * Holds one list response: an envelope of code, result flag, total and untyped data and msg, plus
 * a list of RowsBean entries, each a flat record of counts and identifiers. The classes hold no
 * logic beyond accessors. Values go in through the setters and come out through the getters
 * unchanged, except that four String fields of RowsBean read back as an empty string when null.
 * Nothing links total to the size of rows, and the setters run no checks, so any consistency
 * between fields depends entirely on whatever fills them.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class EnterpriseLearnListBean {

    /**
     * Primitive long, so an instance whose setCode was never called reads back 0, and a caller
     * cannot tell that apart from a real 0.
     */
    private long code;
    /**
     * data and msg are typed Object, so their getters hand back whatever was stored, possibly
     * null, and callers must test the runtime type before casting.
     */
    private Object data;
    private Object msg;
    private boolean result;
    /**
     * total is held apart from rows, so getTotal() and getRows().size() may differ, for example
     * total 40 with a list of 10 entries; code that needs the overall count should read total
     * rather than count the list.
     */
    private long total;
    /**
     * May be null, because getRows returns the field itself with no empty-list fallback, so check
     * for null before iterating.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from it
     * changes this bean's rows as well.
     */
    public List<RowsBean> getRows() {
        return rows;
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

    public void setTotal(long total) {
        this.total = total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One entry of rows. Each long field starts at 0 and each Object or String field at null until
     * its setter runs. Only getOrgId, getOrgName, getOrgShortName and getStatYm replace null with
     * an empty string; every other getter returns the stored value as is.
     */
    public static class RowsBean {

        /**
         * The Object-typed fields are held untyped, so getters such as getRate or getUserName may
         * return null or any type the setter was given.
         */
        private Object actualChLength;
        private Object adId;
        private Object allEeNo;
        private long allNeedno;
        private Object allOrgs;
        private Object allUsers;
        private Object beginStatYm;
        private Object channelId;
        /**
         * creationDate is a long that reads 0 until set; this class does not fix the unit of the
         * number.
         */
        private long creationDate;
        private long eeNo;
        private Object endStatYm;
        private long finishNo;
        private Object finishOrgs;
        private Object finishUsers;
        private Object inOrgs;
        private Object inUsers;
        private Object indexP;
        private Object monthChNo;
        private long notPrptNo;
        /**
         * orgId, orgName, orgShortName and statYm are the only String fields in RowsBean, and
         * their getters never return null.
         */
        private String orgId;
        private String orgName;
        private String orgShortName;
        private Object rate;
        private Object resultCode;
        private Object setChLength;
        private long sn;
        private long sortNo;
        private long spotNo;
        private long spotPer;
        private String statYm;
        private Object statYmd;
        private long tper;
        private long tphotoMark;
        private long unfinishNo;
        private Object userMobile;
        private Object userName;
        private Object userNames;

        public Object getActualChLength() {
            return actualChLength;
        }

        public Object getAdId() {
            return adId;
        }

        public Object getAllEeNo() {
            return allEeNo;
        }

        public long getAllNeedno() {
            return allNeedno;
        }

        public Object getAllOrgs() {
            return allOrgs;
        }

        public Object getAllUsers() {
            return allUsers;
        }

        public Object getBeginStatYm() {
            return beginStatYm;
        }

        public Object getChannelId() {
            return channelId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getEeNo() {
            return eeNo;
        }

        public Object getEndStatYm() {
            return endStatYm;
        }

        public long getFinishNo() {
            return finishNo;
        }

        public Object getFinishOrgs() {
            return finishOrgs;
        }

        public Object getFinishUsers() {
            return finishUsers;
        }

        public Object getInOrgs() {
            return inOrgs;
        }

        public Object getInUsers() {
            return inUsers;
        }

        public Object getIndexP() {
            return indexP;
        }

        public Object getMonthChNo() {
            return monthChNo;
        }

        public long getNotPrptNo() {
            return notPrptNo;
        }

        /**
         * Null and a stored empty string both read back as "", so after setOrgId(null), getOrgId()
         * gives "", and callers cannot tell an unset id from a blank one.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public String getOrgShortName() {
            return orgShortName == null ? "" : orgShortName;
        }

        public Object getRate() {
            return rate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getSetChLength() {
            return setChLength;
        }

        public long getSn() {
            return sn;
        }

        public long getSortNo() {
            return sortNo;
        }

        public long getSpotNo() {
            return spotNo;
        }

        public long getSpotPer() {
            return spotPer;
        }

        /**
         * Follows the same null-to-empty rule as the org getters, so an unset statYm gives "", and
         * a caller splitting or parsing it must handle a zero-length string rather than null.
         */
        public String getStatYm() {
            return statYm == null ? "" : statYm;
        }

        public Object getStatYmd() {
            return statYmd;
        }

        public long getTper() {
            return tper;
        }

        public long getTphotoMark() {
            return tphotoMark;
        }

        public long getUnfinishNo() {
            return unfinishNo;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public Object getUserName() {
            return userName;
        }

        public Object getUserNames() {
            return userNames;
        }

        public void setActualChLength(Object actualChLength) {
            this.actualChLength = actualChLength;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAllEeNo(Object allEeNo) {
            this.allEeNo = allEeNo;
        }

        public void setAllNeedno(long allNeedno) {
            this.allNeedno = allNeedno;
        }

        public void setAllOrgs(Object allOrgs) {
            this.allOrgs = allOrgs;
        }

        public void setAllUsers(Object allUsers) {
            this.allUsers = allUsers;
        }

        public void setBeginStatYm(Object beginStatYm) {
            this.beginStatYm = beginStatYm;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setEeNo(long eeNo) {
            this.eeNo = eeNo;
        }

        public void setEndStatYm(Object endStatYm) {
            this.endStatYm = endStatYm;
        }

        public void setFinishNo(long finishNo) {
            this.finishNo = finishNo;
        }

        public void setFinishOrgs(Object finishOrgs) {
            this.finishOrgs = finishOrgs;
        }

        public void setFinishUsers(Object finishUsers) {
            this.finishUsers = finishUsers;
        }

        public void setInOrgs(Object inOrgs) {
            this.inOrgs = inOrgs;
        }

        public void setInUsers(Object inUsers) {
            this.inUsers = inUsers;
        }

        public void setIndexP(Object indexP) {
            this.indexP = indexP;
        }

        public void setMonthChNo(Object monthChNo) {
            this.monthChNo = monthChNo;
        }

        public void setNotPrptNo(long notPrptNo) {
            this.notPrptNo = notPrptNo;
        }

        /**
         * Stores the argument as given, null included; the empty-string substitution happens only
         * when reading, so the field itself can still be null.
         */
        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOrgShortName(String orgShortName) {
            this.orgShortName = orgShortName;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSetChLength(Object setChLength) {
            this.setChLength = setChLength;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSortNo(long sortNo) {
            this.sortNo = sortNo;
        }

        public void setSpotNo(long spotNo) {
            this.spotNo = spotNo;
        }

        public void setSpotPer(long spotPer) {
            this.spotPer = spotPer;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public void setStatYmd(Object statYmd) {
            this.statYmd = statYmd;
        }

        public void setTper(long tper) {
            this.tper = tper;
        }

        public void setTphotoMark(long tphotoMark) {
            this.tphotoMark = tphotoMark;
        }

        public void setUnfinishNo(long unfinishNo) {
            this.unfinishNo = unfinishNo;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setUserNames(Object userNames) {
            this.userNames = userNames;
        }
    }
}
