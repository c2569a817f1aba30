/*
 * Holds a response whose payload is a single DataBean record rather than a list: an envelope of
 * code, msg, result flag, data and untyped rows and total, with the record's String, long and
 * Object fields inside. The setters store values and the getters return them unchanged, except
 * that getMsg and every String getter of DataBean return an empty string in place of null. Five
 * DataBean fields (lPhotoUrl1 to lPhotoUrl3, lSubmitDate and rUserId) each have two accessor
 * spellings that read and write the same field, so either pair may be used and both stay in step.
 */
package com.garsalix.drivertransport.bean;

public class FindByLoopholeBean {

    private long code;
    /**
     * data stays null until setData runs, and getData returns it without a fallback, so callers
     * must check for null before reading any DataBean field.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are Object here, unlike the List and long of EnterpriseLearnListBean, and
     * getRows and getTotal return them as stored, possibly null.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Turns a null msg into "", so string operations on the result never meet null; an explicitly
     * stored empty message reads the same as no message.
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
     * The single record carried in data. Every String getter swaps null for "", the long fields
     * start at 0, and the four Object fields (expirationDate, lastCDate, lastRDate, rUserId)
     * return null until set.
     */
    public static class DataBean {

        private String beeOrgId;
        private String examItem;
        private String examItemDesc1;
        private String examItemType;
        private Object expirationDate;
        /**
         * lPhotoUrl1 to lPhotoUrl3 are plain strings whose getters return "" when unset, so a
         * check for a missing URL should test isEmpty() rather than null.
         */
        private String lPhotoUrl1;
        private String lPhotoUrl2;
        private String lPhotoUrl3;
        /**
         * lSubmitDate, lastCMark, lastRMark, loopholeLevel, loopholeType and the other long fields
         * default to 0, so an unset value cannot be told from a stored 0.
         */
        private long lSubmitDate;
        private Object lastCDate;
        private long lastCMark;
        private Object lastRDate;
        private long lastRMark;
        private String loopholeDesc;
        private long loopholeLevel;
        private long loopholeType;
        private String orgId;
        private String orgName;
        private String plateNo;
        /**
         * rUserId is the one user identifier held as Object, and unlike userId it gets no
         * empty-string substitution.
         */
        private Object rUserId;
        private long reformNo;
        private String reformSuggestion;
        private long relSn;
        private long resultCode;
        private long rphotoMark;
        private long sn;
        private String userId;
        private String userName;

        public String getBeeOrgId() {
            if (beeOrgId == null) {
                return "";
            } else {
                return beeOrgId;
            }
        }

        public String getExamItem() {
            if (examItem == null) {
                return "";
            } else {
                return examItem;
            }
        }

        public String getExamItemDesc1() {
            if (examItemDesc1 == null) {
                return "";
            } else {
                return examItemDesc1;
            }
        }

        public String getExamItemType() {
            if (examItemType == null) {
                return "";
            } else {
                return examItemType;
            }
        }

        public Object getExpirationDate() {
            return expirationDate;
        }

        /**
         * getLPhotoUrl1 and getlPhotoUrl1 read the same field with the same null rule: after
         * setlPhotoUrl1("a") both return "a", and after setLPhotoUrl1(null) both return "".
         */
        public String getLPhotoUrl1() {
            if (lPhotoUrl1 == null) {
                return "";
            } else {
                return lPhotoUrl1;
            }
        }

        public String getLPhotoUrl2() {
            if (lPhotoUrl2 == null) {
                return "";
            } else {
                return lPhotoUrl2;
            }
        }

        public String getLPhotoUrl3() {
            if (lPhotoUrl3 == null) {
                return "";
            } else {
                return lPhotoUrl3;
            }
        }

        public long getLSubmitDate() {
            return lSubmitDate;
        }

        public Object getLastCDate() {
            return lastCDate;
        }

        public long getLastCMark() {
            return lastCMark;
        }

        public Object getLastRDate() {
            return lastRDate;
        }

        public long getLastRMark() {
            return lastRMark;
        }

        public String getLoopholeDesc() {
            if (loopholeDesc == null) {
                return "";
            } else {
                return loopholeDesc;
            }
        }

        public long getLoopholeLevel() {
            return loopholeLevel;
        }

        public long getLoopholeType() {
            return loopholeType;
        }

        public String getOrgId() {
            if (orgId == null) {
                return "";
            } else {
                return orgId;
            }
        }

        public String getOrgName() {
            if (orgName == null) {
                return "";
            } else {
                return orgName;
            }
        }

        /**
         * Returns "" for a null plateNo, so a record with no plate and one with a blank plate look
         * the same to callers.
         */
        public String getPlateNo() {
            if (plateNo == null) {
                return "";
            } else {
                return plateNo;
            }
        }

        /**
         * Returns the stored Object as is, null included; getrUserId returns the same field.
         */
        public Object getRUserId() {
            return rUserId;
        }

        public long getReformNo() {
            return reformNo;
        }

        public String getReformSuggestion() {
            if (reformSuggestion == null) {
                return "";
            } else {
                return reformSuggestion;
            }
        }

        public long getRelSn() {
            return relSn;
        }

        public long getResultCode() {
            return resultCode;
        }

        public long getRphotoMark() {
            return rphotoMark;
        }

        public long getSn() {
            return sn;
        }

        public String getUserId() {
            if (userId == null) {
                return "";
            } else {
                return userId;
            }
        }

        public String getUserName() {
            if (userName == null) {
                return "";
            } else {
                return userName;
            }
        }

        /**
         * Lowercase-l twin of getLPhotoUrl1. A change to the null handling of one must be copied
         * to the other, or the two spellings will disagree about the same field.
         */
        public String getlPhotoUrl1() {
            if (lPhotoUrl1 == null) {
                return "";
            } else {
                return lPhotoUrl1;
            }
        }

        public String getlPhotoUrl2() {
            if (lPhotoUrl2 == null) {
                return "";
            } else {
                return lPhotoUrl2;
            }
        }

        public String getlPhotoUrl3() {
            if (lPhotoUrl3 == null) {
                return "";
            } else {
                return lPhotoUrl3;
            }
        }

        /**
         * Reads the same lSubmitDate as getLSubmitDate, and both return 0 when nothing was set.
         */
        public long getlSubmitDate() {
            return lSubmitDate;
        }

        public Object getrUserId() {
            return rUserId;
        }

        public void setBeeOrgId(String beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public void setExamItem(String examItem) {
            this.examItem = examItem;
        }

        public void setExamItemDesc1(String examItemDesc1) {
            this.examItemDesc1 = examItemDesc1;
        }

        public void setExamItemType(String examItemType) {
            this.examItemType = examItemType;
        }

        public void setExpirationDate(Object expirationDate) {
            this.expirationDate = expirationDate;
        }

        /**
         * Writes the field shared with setlPhotoUrl1, so whichever spelling is called last wins.
         */
        public void setLPhotoUrl1(String lPhotoUrl1) {
            this.lPhotoUrl1 = lPhotoUrl1;
        }

        public void setLPhotoUrl2(String lPhotoUrl2) {
            this.lPhotoUrl2 = lPhotoUrl2;
        }

        public void setLPhotoUrl3(String lPhotoUrl3) {
            this.lPhotoUrl3 = lPhotoUrl3;
        }

        public void setLSubmitDate(long lSubmitDate) {
            this.lSubmitDate = lSubmitDate;
        }

        public void setLastCDate(Object lastCDate) {
            this.lastCDate = lastCDate;
        }

        public void setLastCMark(long lastCMark) {
            this.lastCMark = lastCMark;
        }

        public void setLastRDate(Object lastRDate) {
            this.lastRDate = lastRDate;
        }

        public void setLastRMark(long lastRMark) {
            this.lastRMark = lastRMark;
        }

        public void setLoopholeDesc(String loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public void setLoopholeLevel(long loopholeLevel) {
            this.loopholeLevel = loopholeLevel;
        }

        public void setLoopholeType(long loopholeType) {
            this.loopholeType = loopholeType;
        }

        /**
         * Stores null as given; the empty-string substitution happens only in getOrgId.
         */
        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setRUserId(Object rUserId) {
            this.rUserId = rUserId;
        }

        public void setReformNo(long reformNo) {
            this.reformNo = reformNo;
        }

        public void setReformSuggestion(String reformSuggestion) {
            this.reformSuggestion = reformSuggestion;
        }

        public void setRelSn(long relSn) {
            this.relSn = relSn;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setRphotoMark(long rphotoMark) {
            this.rphotoMark = rphotoMark;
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

        /**
         * Second setter spelling for lPhotoUrl1; it overwrites whatever setLPhotoUrl1 stored, and
         * vice versa.
         */
        public void setlPhotoUrl1(String lPhotoUrl1) {
            this.lPhotoUrl1 = lPhotoUrl1;
        }

        public void setlPhotoUrl2(String lPhotoUrl2) {
            this.lPhotoUrl2 = lPhotoUrl2;
        }

        public void setlPhotoUrl3(String lPhotoUrl3) {
            this.lPhotoUrl3 = lPhotoUrl3;
        }

        public void setlSubmitDate(long lSubmitDate) {
            this.lSubmitDate = lSubmitDate;
        }

        /**
         * Writes the same rUserId as setRUserId; null is stored as given and read back as null by
         * both getters.
         */
        public void setrUserId(Object rUserId) {
            this.rUserId = rUserId;
        }
    }
}
