/*
 * Holds a list of top-up records, as the Javadoc labels it. The outer object carries code, msg,
 * result, total and untyped data, and rows holds one RowsBean per record. In RowsBean only amount
 * (double), buyAmount, tWay, topUpAmount and updateDate (long), sn (BigInteger) and billDesc
 * (String) have concrete types, and every other field is an untyped Object returned exactly as
 * stored. billDesc is the only row getter that maps null to "", as the outer msg getter does.
 * Values pass straight through the setters and getters with no conversion or validation.
 */
package com.garsalix.drivertransport.bean;

import java.math.BigInteger;
import java.util.List;

/**
 * 充值记录
 */
public class PayRecordBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * Primitive long, so it reads 0 if never set; it is held apart from rows and is not checked
     * against rows.size().
     */
    private long total;
    /**
     * getRows hands back this same list reference, or null if setRows was never called.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg==null?"":msg;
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

    public void setMsg(String msg) {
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

        private Object adId;
        /**
         * amount is a double while buyAmount and topUpAmount are long, so any sum or comparison
         * across them mixes floating-point and whole values; a double also cannot hold every
         * decimal fraction exactly, so 0.1, for example, is stored as the nearest binary value.
         */
        private double amount;
        private Object beginDate;
        private Object beginUpdateDate;
        /**
         * billDesc is the only String field in the row, and through getBillDesc it is the only one
         * read back as "" instead of null.
         */
        private String billDesc;
        private long buyAmount;
        private Object buyNo;
        private Object chNo;
        private Object channelid;
        private Object chpSn;
        private Object comments;
        private Object costAmount;
        private Object dateNo;
        /**
         * Under the naming rules of java.beans.Introspector, a name whose first two letters are
         * capitals keeps its case, so the accessors getENo and setENo describe a property named
         * ENo; the same holds for tNo, tType and tWay below. A mapper that binds by accessor name
         * therefore looks for ENo, while one that binds by field name uses eNo.
         */
        private Object eNo;
        private Object endDate;
        private Object endUpdateDate;
        private Object expenseAmount;
        private Object fchSn;
        private Object fromOrgId;
        private Object inAmount;
        private Object maxEeNo;
        /**
         * orgId and orgName are typed Object here, not String as in the other beans of this
         * package, so getOrgId and getOrgName have no "" substitute, and callers must check for
         * null and for the runtime type.
         */
        private Object orgId;
        private Object orgName;
        private Object outAmount;
        private Object pfType;
        private Object prodId;
        private Object productName;
        private Object resultCode;
        private Object salesman;
        /**
         * BigInteger holds sn at any size, without the overflow a long would hit past
         * 9223372036854775807; it is null until setSn is called, unlike the long fields, which
         * read 0.
         */
        private BigInteger sn;
        private Object snStr;
        private Object stId;
        private Object tNo;
        private Object tType;
        private long tWay;
        private long topUpAmount;
        private Object tpSn;
        private long updateDate;
        private Object userId;
        private Object userName;
        private Object utpSn;
        private Object xmlStr;

        public Object getAdId() {
            return adId;
        }

        /**
         * Returns the stored double as is, so an unset amount reads 0.0.
         */
        public double getAmount() {
            return amount;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public Object getBeginUpdateDate() {
            return beginUpdateDate;
        }

        /**
         * Returns "" for a null billDesc so it can be shown without a check, while every Object
         * getter in this row returns null unchanged.
         */
        public String getBillDesc() {
            return billDesc==null?"":billDesc;
        }

        public long getBuyAmount() {
            return buyAmount;
        }

        public Object getBuyNo() {
            return buyNo;
        }

        public Object getChNo() {
            return chNo;
        }

        public Object getChannelid() {
            return channelid;
        }

        public Object getChpSn() {
            return chpSn;
        }

        public Object getComments() {
            return comments;
        }

        public Object getCostAmount() {
            return costAmount;
        }

        public Object getDateNo() {
            return dateNo;
        }

        public Object getENo() {
            return eNo;
        }

        public Object getEndDate() {
            return endDate;
        }

        public Object getEndUpdateDate() {
            return endUpdateDate;
        }

        public Object getExpenseAmount() {
            return expenseAmount;
        }

        public Object getFchSn() {
            return fchSn;
        }

        public Object getFromOrgId() {
            return fromOrgId;
        }

        public Object getInAmount() {
            return inAmount;
        }

        public Object getMaxEeNo() {
            return maxEeNo;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public Object getOutAmount() {
            return outAmount;
        }

        public Object getPfType() {
            return pfType;
        }

        public Object getProdId() {
            return prodId;
        }

        public Object getProductName() {
            return productName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getSalesman() {
            return salesman;
        }

        /**
         * BigInteger is immutable, so callers can keep the returned value without copying it; it
         * may be null.
         */
        public BigInteger getSn() {
            return sn;
        }

        public Object getSnStr() {
            return snStr;
        }

        public Object getStId() {
            return stId;
        }

        public Object getTNo() {
            return tNo;
        }

        public Object getTType() {
            return tType;
        }

        /**
         * tWay is one of the few long fields, so a value that was never set reads 0 and cannot be
         * told apart from a stored 0.
         */
        public long getTWay() {
            return tWay;
        }

        public long getTopUpAmount() {
            return topUpAmount;
        }

        public Object getTpSn() {
            return tpSn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public Object getUtpSn() {
            return utpSn;
        }

        public Object getXmlStr() {
            return xmlStr;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public void setBeginUpdateDate(Object beginUpdateDate) {
            this.beginUpdateDate = beginUpdateDate;
        }

        public void setBillDesc(String billDesc) {
            this.billDesc = billDesc;
        }

        public void setBuyAmount(long buyAmount) {
            this.buyAmount = buyAmount;
        }

        public void setBuyNo(Object buyNo) {
            this.buyNo = buyNo;
        }

        public void setChNo(Object chNo) {
            this.chNo = chNo;
        }

        public void setChannelid(Object channelid) {
            this.channelid = channelid;
        }

        public void setChpSn(Object chpSn) {
            this.chpSn = chpSn;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public void setCostAmount(Object costAmount) {
            this.costAmount = costAmount;
        }

        public void setDateNo(Object dateNo) {
            this.dateNo = dateNo;
        }

        public void setENo(Object eNo) {
            this.eNo = eNo;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setEndUpdateDate(Object endUpdateDate) {
            this.endUpdateDate = endUpdateDate;
        }

        public void setExpenseAmount(Object expenseAmount) {
            this.expenseAmount = expenseAmount;
        }

        public void setFchSn(Object fchSn) {
            this.fchSn = fchSn;
        }

        public void setFromOrgId(Object fromOrgId) {
            this.fromOrgId = fromOrgId;
        }

        public void setInAmount(Object inAmount) {
            this.inAmount = inAmount;
        }

        public void setMaxEeNo(Object maxEeNo) {
            this.maxEeNo = maxEeNo;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setOutAmount(Object outAmount) {
            this.outAmount = outAmount;
        }

        public void setPfType(Object pfType) {
            this.pfType = pfType;
        }

        public void setProdId(Object prodId) {
            this.prodId = prodId;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSalesman(Object salesman) {
            this.salesman = salesman;
        }

        /**
         * Accepts null, which getSn then returns, and makes no range check on the value.
         */
        public void setSn(BigInteger sn) {
            this.sn = sn;
        }

        public void setSnStr(Object snStr) {
            this.snStr = snStr;
        }

        public void setStId(Object stId) {
            this.stId = stId;
        }

        public void setTNo(Object tNo) {
            this.tNo = tNo;
        }

        public void setTType(Object tType) {
            this.tType = tType;
        }

        public void setTWay(long tWay) {
            this.tWay = tWay;
        }

        public void setTopUpAmount(long topUpAmount) {
            this.topUpAmount = topUpAmount;
        }

        public void setTpSn(Object tpSn) {
            this.tpSn = tpSn;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setUtpSn(Object utpSn) {
            this.utpSn = utpSn;
        }

        /**
         * xmlStr is stored as given, with no parsing or type check, and callers get the same
         * object back from getXmlStr.
         */
        public void setXmlStr(Object xmlStr) {
            this.xmlStr = xmlStr;
        }
    }
}
