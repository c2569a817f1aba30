/*
 * Holds a list response as plain data: a status envelope (code, msg, result), two untyped slots
 * (total, data) and a list of RowsBean records. Callers read rows through getRows and then each
 * record's getters. As in the other beans, String getters return "" for null, while object, list
 * and primitive getters return what was stored. Neither class here implements Serializable.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Unlike LoginUserBean, this class does not implement Serializable, so writing it with an
 * ObjectOutputStream throws NotSerializableException.
 */
public class LoopholeReformBean {

    private long code;
    private String msg;
    private boolean result;
    private Object total;
    private Object data;
    /**
     * getRows returns null, not an empty list, when nothing was set. The setter keeps the caller's
     * list reference without copying it.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMsg() {
        if (msg==null){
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

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record per list entry, with no behaviour beyond storing values. Because it is not
     * Serializable, its instances cannot be serialized even inside a serializable container.
     */
    public static class RowsBean {

        private long sn;
        /**
         * resultCode, reformMark, lastCDate, lastCUserId and lastCUserName are all typed Object
         * with no null-to-"" default, so readers must null-check them and test the runtime type
         * before casting.
         */
        private Object resultCode;
        /**
         * A binary float, so many decimal amounts are not held exactly; 0.1f, for instance, is
         * stored as roughly 0.100000001. Summing many values accumulates this rounding.
         */
        private float reformCost;
        private String rUserId;
        private String rPhotoUrl3;
        private String rPhotoUrl2;
        private String rPhotoUrl1;
        private String signPicUrl;
        /**
         * Stored as a raw long with no conversion, as is expirationDate, and both read 0 when
         * never set.
         */
        private long reformDate;
        private String reformDesc;
        private String checkDesc;
        private long lastCMark;
        private String mrUserId;
        private Object reformMark;
        private Object lastCDate;
        private Object lastCUserId;
        private String rUserName;
        private String mrUserName;
        private Object lastCUserName;
        private long expirationDate;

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

        public float getReformCost() {
            return reformCost;
        }

        public void setReformCost(float reformCost) {
            this.reformCost = reformCost;
        }

        /**
         * The getter name yields the JavaBeans property RUserId, because a name whose first two
         * letters are uppercase keeps its case, while the field is rUserId. Mappers that bind by
         * accessor and those that bind by field therefore see different names, and the same holds
         * for the RPhotoUrl accessors.
         */
        public String getRUserId() {
            if (rUserId==null){
                return "";
            }
            return rUserId;
        }

        public void setRUserId(String rUserId) {
            this.rUserId = rUserId;
        }

        /**
         * Each photo and signature getter returns "" for null, so a single isEmpty() check tells
         * callers whether there is a link to load.
         */
        public String getRPhotoUrl3() {
            if (rPhotoUrl3==null){
                return "";
            }
            return rPhotoUrl3;
        }

        public void setRPhotoUrl3(String rPhotoUrl3) {
            this.rPhotoUrl3 = rPhotoUrl3;
        }

        public String getRPhotoUrl2() {
            if (rPhotoUrl2==null){
                return "";
            }
            return rPhotoUrl2;
        }

        public void setRPhotoUrl2(String rPhotoUrl2) {
            this.rPhotoUrl2 = rPhotoUrl2;
        }

        public String getRPhotoUrl1() {
            if (rPhotoUrl1==null){
                return "";
            }
            return rPhotoUrl1;
        }

        public void setRPhotoUrl1(String rPhotoUrl1) {
            this.rPhotoUrl1 = rPhotoUrl1;
        }

        public String getSignPicUrl() {
            if (signPicUrl==null){
                return "";
            }
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public long getReformDate() {
            return reformDate;
        }

        public void setReformDate(long reformDate) {
            this.reformDate = reformDate;
        }

        public String getReformDesc() {
            if (reformDesc==null){
                return "";
            }
            return reformDesc;
        }

        public void setReformDesc(String reformDesc) {
            this.reformDesc = reformDesc;
        }

        public String getCheckDesc() {
            if (checkDesc==null){
                return "";
            }
            return checkDesc;
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        public long getLastCMark() {
            return lastCMark;
        }

        public void setLastCMark(long lastCMark) {
            this.lastCMark = lastCMark;
        }

        public String getMrUserId() {
            if (mrUserId==null){
                return "";
            }
            return mrUserId;
        }

        public void setMrUserId(String mrUserId) {
            this.mrUserId = mrUserId;
        }

        public Object getReformMark() {
            return reformMark;
        }

        public void setReformMark(Object reformMark) {
            this.reformMark = reformMark;
        }

        public Object getLastCDate() {
            return lastCDate;
        }

        public void setLastCDate(Object lastCDate) {
            this.lastCDate = lastCDate;
        }

        public Object getLastCUserId() {
            return lastCUserId;
        }

        public void setLastCUserId(Object lastCUserId) {
            this.lastCUserId = lastCUserId;
        }

        public String getRUserName() {
            if (rUserName==null){
                return "";
            }
            return rUserName;
        }

        public void setRUserName(String rUserName) {
            this.rUserName = rUserName;
        }

        public String getMrUserName() {
            if (mrUserName==null){
                return "";
            }
            return mrUserName;
        }

        public void setMrUserName(String mrUserName) {
            this.mrUserName = mrUserName;
        }

        public Object getLastCUserName() {
            return lastCUserName;
        }

        public void setLastCUserName(Object lastCUserName) {
            this.lastCUserName = lastCUserName;
        }

        public long getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(long expirationDate) {
            this.expirationDate = expirationDate;
        }
    }
}
