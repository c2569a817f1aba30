/*
 * Holds one item with three levels of data name, a data type name, an organisation id, an amount,
 * a quantity and two serial numbers, plus a selection flag that callers can set beside the item
 * data. Every String getter maps null to an empty string, and the long fields read 0 until set.
 */
package com.garsalix.drivertransport.bean;

public class OrgDataDictItemBean {
    //定义是否选中的标签
    private boolean isChoosed;

    private long amount;
    private String dataNameL1;
    private String dataNameL2;
    private String dataNameL3;
    private String dataTypeName;
    /**
     * Typed String here, unlike the Object orgId in the other beans, so getOrgId can return an
     * empty string instead of null.
     */
    private String orgId;
    private long quantity;
    private Object resultCode;
    private long sn;
    private long uriSn;

    public long getAmount() {
        return amount;
    }

    public String getDataNameL1() {
        return dataNameL1 == null ? "" : dataNameL1;
    }

    public String getDataNameL2() {
        return dataNameL2 == null ? "" : dataNameL2;
    }

    public String getDataNameL3() {
        return dataNameL3 == null ? "" : dataNameL3;
    }

    public String getDataTypeName() {
        return dataTypeName == null ? "" : dataTypeName;
    }

    public String getOrgId() {
        return orgId == null ? "" : orgId;
    }

    public long getQuantity() {
        return quantity;
    }

    public Object getResultCode() {
        return resultCode;
    }

    public long getSn() {
        return sn;
    }

    public long getUriSn() {
        return uriSn;
    }

    /**
     * The field is named isChoosed, but the accessor pair is isChoosed() and setChoosed(), so
     * under JavaBeans naming the property is choosed; the flag starts false for every new item.
     */
    public boolean isChoosed() {
        return isChoosed;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setDataNameL1(String dataNameL1) {
        this.dataNameL1 = dataNameL1;
    }

    public void setDataNameL2(String dataNameL2) {
        this.dataNameL2 = dataNameL2;
    }

    public void setDataNameL3(String dataNameL3) {
        this.dataNameL3 = dataNameL3;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setResultCode(Object resultCode) {
        this.resultCode = resultCode;
    }

    public void setSn(long sn) {
        this.sn = sn;
    }

    public void setUriSn(long uriSn) {
        this.uriSn = uriSn;
    }
}
