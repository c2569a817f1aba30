/*
 * Holds a result whose data is a single DataBean record rather than a list, along with a long
 * code, a message, a boolean flag and untyped total and rows values. DataBean carries an org id
 * and name, a serial number, an update time, several untyped id and name fields, and six numbered
 * pairs of title and content strings. Every method reads or writes one field. The outer getMsg and
 * each DataBean getter declared as String return "" in place of null, so only getData and the
 * Object-typed getters can hand back null.
 */
package com.garsalix.drivertransport.bean;

public class SysInformQueryBean {

    private long code;
    /**
     * A single record, and nothing creates a default one, so callers must null-check getData()
     * before reading its fields.
     */
    private DataBean data;
    private boolean result;
    private String msg;
    /**
     * total and rows are typed as Object, so whatever is stored, possibly null, must be checked
     * and cast by the caller.
     */
    private Object total;
    private Object rows;

    public long getCode() {
        return this.code;
    }

    public DataBean getData() {
        return this.data;
    }

    /**
     * Example: with msg never set, this returns "", so the result can be compared or measured
     * without a null check.
     */
    public String getMsg() {
        return this.msg==null?"":this.msg;
    }

    public Object getRows() {
        return this.rows;
    }

    public Object getTotal() {
        return this.total;
    }

    public boolean isResult() {
        return this.result;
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

    public static class DataBean {

        /**
         * Declaration order here mixes the numbered fields but has no effect. Each numbered title
         * and content is separate storage, so setInformTitle3 changes only informTitle3 and leaves
         * informContent3 and the other numbers untouched.
         */
        private Object ftId;
        private String orgId;
        private long sn;
        private String informContent1;
        private String informContent4;
        private String informContent3;
        private String orgName;
        private String informContent6;
        private String informName;
        private String informContent5;
        private Object adId;
        /**
         * updateDate is a primitive long, so an unset value reads as 0 rather than null.
         */
        private long updateDate;
        private String informContent2;
        private String informTitle2;
        private String informTitle3;
        private String informTitle1;
        private Object ftName;
        private Object adName;
        private Object resultCode;
        private String informTitle6;
        private String informTitle5;
        private String informTitle4;

        /**
         * ftId, adId, ftName, adName and resultCode are Object-typed. Their getters return them as
         * stored with no null mapping, so any of them can be null.
         */
        public Object getFtId() {
            return this.ftId;
        }

        public String getOrgId() {
            return this.orgId==null?"":this.orgId;
        }

        public long getSn() {
            return this.sn;
        }

        /**
         * Example: if informContent1 was never set, this returns "". After setInformContent1("a"),
         * it returns "a".
         */
        public String getInformContent1() {
            return this.informContent1==null?"":informContent1;
        }

        public String getInformContent4() {
            return this.informContent4==null?"":informContent4;
        }

        public String getInformContent3() {
            return this.informContent3==null?"":informContent3;
        }

        public String getOrgName() {
            return this.orgName==null?"":this.orgName;
        }

        public String getInformContent6() {
            return this.informContent6==null?"":informContent6;
        }

        public String getInformName() {
            return this.informName==null?"":informName;
        }

        public String getInformContent5() {
            return this.informContent5==null?"":informContent5;
        }

        public Object getAdId() {
            return this.adId;
        }

        public long getUpdateDate() {
            return this.updateDate;
        }

        public String getInformContent2() {
            return this.informContent2==null?"":informContent2;
        }

        public String getInformTitle2() {
            return this.informTitle2==null?"":informTitle2;
        }

        public String getInformTitle3() {
            return this.informTitle3==null?"":informTitle3;
        }

        public String getInformTitle1() {
            return this.informTitle1==null?"":informTitle1;
        }

        public Object getFtName() {
            return this.ftName;
        }

        public Object getAdName() {
            return this.adName;
        }

        public Object getResultCode() {
            return this.resultCode;
        }

        public String getInformTitle6() {
            return this.informTitle6==null?"":informTitle6;
        }

        public String getInformTitle5() {
            return this.informTitle5==null?"":informTitle5;
        }

        public String getInformTitle4() {
            return this.informTitle4==null?"":informTitle4;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setInformContent1(String informContent1) {
            this.informContent1 = informContent1;
        }

        public void setInformContent4(String informContent4) {
            this.informContent4 = informContent4;
        }

        public void setInformContent3(String informContent3) {
            this.informContent3 = informContent3;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setInformContent6(String informContent6) {
            this.informContent6 = informContent6;
        }

        public void setInformName(String informName) {
            this.informName = informName;
        }

        public void setInformContent5(String informContent5) {
            this.informContent5 = informContent5;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setInformContent2(String informContent2) {
            this.informContent2 = informContent2;
        }

        public void setInformTitle2(String informTitle2) {
            this.informTitle2 = informTitle2;
        }

        public void setInformTitle3(String informTitle3) {
            this.informTitle3 = informTitle3;
        }

        public void setInformTitle1(String informTitle1) {
            this.informTitle1 = informTitle1;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setInformTitle6(String informTitle6) {
            this.informTitle6 = informTitle6;
        }

        public void setInformTitle5(String informTitle5) {
            this.informTitle5 = informTitle5;
        }

        public void setInformTitle4(String informTitle4) {
            this.informTitle4 = informTitle4;
        }
    }
}
