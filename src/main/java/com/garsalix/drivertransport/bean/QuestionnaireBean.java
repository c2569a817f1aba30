/*
 * Holds a questionnaire result: the outer fields mirror a code/msg/total/result envelope, data is
 * a single typed DataBean, and rows is a list of RowsBean items. Each RowsBean carries a title, up
 * to six option texts labelled A–F, the option the user chose, matching per-letter count slots,
 * and two UI flags. Every String getter maps null to "", primitive fields default to 0, and
 * showLayout starts true while isSelect starts false. Nothing here validates values or enforces a
 * call order.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * No constructor, so code is 0, result false, and msg, total, data and rows are null until set.
 */
public class QuestionnaireBean {

    private long code;
    private String msg;
    private Object total;
    /**
     * Typed as DataBean, so unlike an Object field it needs no cast, but it is null until setData
     * is called.
     */
    private DataBean data;
    private boolean result;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Never returns null; a null msg comes back as "".
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the stored list reference itself, which may be null; changes made through it alter
     * this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class holding one header record. The Strings qnTitle, orgId and userId have
     * null-to-"" getters, the longs default to 0, and the remaining Object fields are returned as
     * stored.
     */
    public static class DataBean {

        private long sn;
        private String qnTitle;
        /**
         * orgId is a String here with a null-to-"" getter, so an absent orgId reads as "", never
         * null.
         */
        private String orgId;
        private Object orgName;
        private Object qnDesc;
        private String userId;
        private Object userName;
        /**
         * Primitive long: an unset updateDate reads 0.
         */
        private long updateDate;
        private long relSn;
        private Object userMobile;
        private Object adId;
        private long qnTypeId;
        private Object uqItemList;
        private Object resultCode;
        private Object finishMark;
        private Object idcNo;
        /**
         * mark and qnSn are longs defaulting to 0, so 0 cannot be told apart from a value that was
         * never set.
         */
        private long mark;
        private long qnSn;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getQnTitle() {
            return qnTitle == null ? "" : qnTitle;
        }

        public void setQnTitle(String qnTitle) {
            this.qnTitle = qnTitle;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getQnDesc() {
            return qnDesc;
        }

        public void setQnDesc(Object qnDesc) {
            this.qnDesc = qnDesc;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public long getRelSn() {
            return relSn;
        }

        public void setRelSn(long relSn) {
            this.relSn = relSn;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public long getQnTypeId() {
            return qnTypeId;
        }

        public void setQnTypeId(long qnTypeId) {
            this.qnTypeId = qnTypeId;
        }

        public Object getUqItemList() {
            return uqItemList;
        }

        public void setUqItemList(Object uqItemList) {
            this.uqItemList = uqItemList;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public Object getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(Object idcNo) {
            this.idcNo = idcNo;
        }

        public long getMark() {
            return mark;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public long getQnSn() {
            return qnSn;
        }

        public void setQnSn(long qnSn) {
            this.qnSn = qnSn;
        }
    }

    /**
     * Static nested class for one item. Six option Strings and the user's option each return ""
     * for null, the long counters and identifiers default to 0, and the Object-typed check counts
     * are returned as stored.
     */
    public static class RowsBean {

        private long sn;
        private long seqNo;
        private long qiSn;
        private String itemTitle;
        private long fillType;
        private long condQiSn;
        /**
         * Goes with the long condQiSn above; nothing in this class reads the two together, it only
         * stores them.
         */
        private String condOption;
        private long decideMark;
        /**
         * Six fixed option slots, A through F; an unused option reads as "" rather than null.
         */
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String optionE;
        private String optionF;
        private Object resultCode;
        /**
         * Typed Object here, while DataBean.qnSn is a long, so the two cannot be compared without
         * converting this one first.
         */
        private Object qnSn;
        /**
         * Its getter returns "" when no option was stored, so an empty string, not null, marks
         * "nothing chosen".
         */
        private String userOption;
        private long uqnSn;
        /**
         * Starts true, so a newly created row reports showLayout as true until
         * setShowLayout(false) is called.
         */
        private boolean showLayout = true;
        /**
         * Six Object count slots named after letters a–f plus notCheckNum; each is stored and
         * returned as is, with no total computed.
         */
        private Object checkaNum;
        private Object checkbNum;
        private Object checkcNum;
        private Object checkdNum;
        private Object checkeNum;
        private Object checkfNum;
        private Object notCheckNum;
        /**
         * Explicitly false, the same as the Java default. Because the accessors are
         * isSelect()/setSelect(), accessor-based tools see a property named "select", while
         * field-based tools see "isSelect".
         */
        private boolean isSelect = false;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public long getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }

        public long getQiSn() {
            return qiSn;
        }

        public void setQiSn(long qiSn) {
            this.qiSn = qiSn;
        }

        public String getItemTitle() {
            return itemTitle == null ? "" : itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public long getFillType() {
            return fillType;
        }

        public void setFillType(long fillType) {
            this.fillType = fillType;
        }

        public long getCondQiSn() {
            return condQiSn;
        }

        public void setCondQiSn(long condQiSn) {
            this.condQiSn = condQiSn;
        }

        public String getCondOption() {
            return condOption == null ? "" : condOption;
        }

        public void setCondOption(String condOption) {
            this.condOption = condOption;
        }

        public long getDecideMark() {
            return decideMark;
        }

        public void setDecideMark(long decideMark) {
            this.decideMark = decideMark;
        }

        public String getOptionA() {
            return optionA == null ? "" : optionA;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public String getOptionB() {
            return optionB == null ? "" : optionB;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public String getOptionC() {
            return optionC == null ? "" : optionC;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public String getOptionD() {
            return optionD == null ? "" : optionD;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public String getOptionE() {
            return optionE == null ? "" : optionE;
        }

        public void setOptionE(String optionE) {
            this.optionE = optionE;
        }

        public String getOptionF() {
            return optionF == null ? "" : optionF;
        }

        public void setOptionF(String optionF) {
            this.optionF = optionF;
        }

        public Object getCheckaNum() {
            return checkaNum;
        }

        public void setCheckaNum(Object checkaNum) {
            this.checkaNum = checkaNum;
        }

        public Object getCheckbNum() {
            return checkbNum;
        }

        public void setCheckbNum(Object checkbNum) {
            this.checkbNum = checkbNum;
        }

        public Object getCheckcNum() {
            return checkcNum;
        }

        public void setCheckcNum(Object checkcNum) {
            this.checkcNum = checkcNum;
        }

        public Object getCheckdNum() {
            return checkdNum;
        }

        public void setCheckdNum(Object checkdNum) {
            this.checkdNum = checkdNum;
        }

        public Object getCheckeNum() {
            return checkeNum;
        }

        public void setCheckeNum(Object checkeNum) {
            this.checkeNum = checkeNum;
        }

        public Object getCheckfNum() {
            return checkfNum;
        }

        public void setCheckfNum(Object checkfNum) {
            this.checkfNum = checkfNum;
        }

        public Object getNotCheckNum() {
            return notCheckNum;
        }

        public void setNotCheckNum(Object notCheckNum) {
            this.notCheckNum = notCheckNum;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getQnSn() {
            return qnSn;
        }

        public void setQnSn(Object qnSn) {
            this.qnSn = qnSn;
        }

        public String getUserOption() {
            return userOption == null ? "" : userOption;
        }

        public void setUserOption(String userOption) {
            this.userOption = userOption;
        }

        public long getUqnSn() {
            return uqnSn;
        }

        public void setUqnSn(long uqnSn) {
            this.uqnSn = uqnSn;
        }

        public boolean isShowLayout() {
            return showLayout;
        }

        public void setShowLayout(boolean showLayout) {
            this.showLayout = showLayout;
        }

        /**
         * Reads the isSelect field; the method name clashes with neither the field nor the class
         * because Java keeps fields and methods in separate namespaces.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select, so it does not shadow the field and the assignment needs
         * no this. prefix.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
