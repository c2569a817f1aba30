/*
 * Carries a response envelope made of a status code, a message, a success flag, untyped data, a
 * total count and a list of RowsBean records, through plain getters and setters. Callers set
 * fields one at a time and read them back, in any order. Nothing is validated or derived, and no
 * setter depends on another having been called. The String getters for msg, orgId and orgName
 * substitute an empty string for null, while every Object-typed field and the rows list come back
 * exactly as stored, null included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SafetyrankingBean {

    /**
     * A primitive long reads 0 until setCode runs, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private long code;
    private String msg;
    private boolean result;
    /**
     * data is untyped, so callers must check and cast whatever instance was stored before using
     * it.
     */
    private Object data;
    private long total;
    /**
     * No list is created up front, so getRows returns null until setRows is called.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMsg() {
        // Returning "" lets callers display or concatenate the message without a null check, but a
        // stored null and an empty message then look the same.
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record of the rows list, mixing untyped Object fields, primitive counters and two String
     * fields, with no logic beyond null handling in getOrgId and getOrgName.
     */
    public static class RowsBean {

        /**
         * Each Object field accepts any value type, and its getter hands back the same instance
         * that was stored, or null if none was.
         */
        private Object actualChLength;
        private Object adId;
        private Object beginStatYm;
        private Object channelId;
        private Object creationDate;
        private Object eeNo;
        private Object endStatYm;
        /**
         * finishNo, statNo, tper, unfinishNo and wtNo are primitive longs and wtPer is a double,
         * so each reads 0 until set, and a missing value looks like zero.
         */
        private long finishNo;
        private Object indexP;
        private Object monthChNo;
        private Object notPrptNo;
        private String orgId;
        private String orgName;
        private Object rate;
        private Object resultCode;
        private Object setChLength;
        private Object sn;
        private long statNo;
        private Object statYm;
        private Object statYmd;
        private long tper;
        private long unfinishNo;
        private Object userMobile;
        private Object userName;
        private Object userNames;
        private long wtNo;
        private double wtPer;

        public Object getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(Object actualChLength) {
            this.actualChLength = actualChLength;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getBeginStatYm() {
            return beginStatYm;
        }

        public void setBeginStatYm(Object beginStatYm) {
            this.beginStatYm = beginStatYm;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getEeNo() {
            return eeNo;
        }

        public void setEeNo(Object eeNo) {
            this.eeNo = eeNo;
        }

        public Object getEndStatYm() {
            return endStatYm;
        }

        public void setEndStatYm(Object endStatYm) {
            this.endStatYm = endStatYm;
        }

        public long getFinishNo() {
            return finishNo;
        }

        public void setFinishNo(long finishNo) {
            this.finishNo = finishNo;
        }

        public Object getIndexP() {
            return indexP;
        }

        public void setIndexP(Object indexP) {
            this.indexP = indexP;
        }

        public Object getMonthChNo() {
            return monthChNo;
        }

        public void setMonthChNo(Object monthChNo) {
            this.monthChNo = monthChNo;
        }

        public Object getNotPrptNo() {
            return notPrptNo;
        }

        public void setNotPrptNo(Object notPrptNo) {
            this.notPrptNo = notPrptNo;
        }

        public String getOrgId() {
            // A null orgId becomes "", so an empty result does not show whether an id was ever
            // stored.
            if(orgId==null){
                return "";
            }
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            // Same null-to-empty fallback as getOrgId, so display code can use orgName directly.
            if(orgName==null){
                return "";
            }
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(Object setChLength) {
            this.setChLength = setChLength;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public long getStatNo() {
            return statNo;
        }

        public void setStatNo(long statNo) {
            this.statNo = statNo;
        }

        public Object getStatYm() {
            return statYm;
        }

        public void setStatYm(Object statYm) {
            this.statYm = statYm;
        }

        public Object getStatYmd() {
            return statYmd;
        }

        public void setStatYmd(Object statYmd) {
            this.statYmd = statYmd;
        }

        public long getTper() {
            return tper;
        }

        public void setTper(long tper) {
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

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getUserNames() {
            return userNames;
        }

        public void setUserNames(Object userNames) {
            this.userNames = userNames;
        }

        public long getWtNo() {
            return wtNo;
        }

        public void setWtNo(long wtNo) {
            this.wtNo = wtNo;
        }

        /**
         * wtPer is returned as stored, with no rounding, and this class derives nothing from wtNo,
         * statNo or tper to produce it.
         */
        public double getWtPer() {
            return wtPer;
        }

        public void setWtPer(double wtPer) {
            this.wtPer = wtPer;
        }
    }
}
