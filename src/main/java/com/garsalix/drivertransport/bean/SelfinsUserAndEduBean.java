/*
 * Holds a second nested, mutable record. The outer class keeps a numeric code, a boolean result,
 * three untyped Object fields and one DataBean, which holds a practitioner record, a certificate
 * record and a list of education entries. Each class only stores and returns values through paired
 * getters and setters, with no required call order. String getters return "" for null and long
 * fields read 0 when unset. Object, nested-bean and list getters return whatever was stored, null
 * included, so those need null and type checks before use.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves code at 0, result false and every
 * reference null.
 */
public class SelfinsUserAndEduBean {

    private long code;
    private boolean result;
    /**
     * msg, rows and total are typed Object, unlike the String, List and long fields of
     * SelfinsSelfCheckBean, so callers must test the runtime type with instanceof before casting.
     */
    private Object msg;
    private Object rows;
    private Object total;
    private DataBean data;

    public long getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Returns the stored object unchanged, with no "" fallback, so a missing message is null here.
     */
    public Object getMsg() {
        return msg;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * Returns null when no DataBean was set; check before reaching practitioner, certificate or
     * education data.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups three parts. The two records are held singly and the education entries as a list, and
     * all three are returned by reference.
     */
    public static class DataBean {

        private PractitionerBean practitioner;
        private PracCertificateBean pracCertificate;
        private List<PracEducationsBean> pracEducations;

        public PractitionerBean getPractitioner() {
            return practitioner;
        }

        public PracCertificateBean getPracCertificate() {
            return pracCertificate;
        }

        /**
         * Returns null rather than an empty list when never set, and hands out the stored list
         * itself, so edits through it are shared.
         */
        public List<PracEducationsBean> getPracEducations() {
            return pracEducations;
        }

        public void setPractitioner(PractitionerBean practitioner) {
            this.practitioner = practitioner;
        }

        public void setPracCertificate(PracCertificateBean pracCertificate) {
            this.pracCertificate = pracCertificate;
        }

        public void setPracEducations(List<PracEducationsBean> pracEducations) {
            this.pracEducations = pracEducations;
        }

        /**
         * Practitioner record; most fields are Strings with a "" fallback, while sn, creditYear
         * and updateDate are longs that read 0 when unset, and email is an Object.
         */
        public static class PractitionerBean {

            private String userId;
            private String orgId;
            private long sn;
            private String pracName;
            private String ownerName;
            private String idCertNum;
            private long creditYear;
            private String pracCertNum;
            private String pracTypeNames;
            /**
             * Date fields such as this one and drivLiceFirstDate are unparsed Strings, while
             * updateDate is a long, so the two kinds cannot be compared without conversion by the
             * caller.
             */
            private String pracCertFirstDate;
            private String drivingVehicle;
            private String drivLiceFirstDate;
            private String address;
            private String mobile;
            /**
             * Typed Object and returned as stored, null included, so a caller must check its type
             * before treating it as text.
             */
            private Object email;
            private long updateDate;

            public String getUserId() {
                return userId==null?"":userId;
            }

            public String getOrgId() {
                return orgId==null?"":orgId;
            }

            public long getSn() {
                return sn;
            }

            public String getPracName() {
                return pracName==null?"":pracName;
            }

            public String getOwnerName() {
                return ownerName==null?"":ownerName;
            }

            public String getIdCertNum() {
                return idCertNum==null?"":idCertNum;
            }

            public long getCreditYear() {
                return creditYear;
            }

            public String getPracCertNum() {
                return pracCertNum==null?"":pracCertNum;
            }

            public String getPracTypeNames() {
                return pracTypeNames==null?"":pracTypeNames;
            }

            public String getPracCertFirstDate() {
                return pracCertFirstDate==null?"":pracCertFirstDate;
            }

            public String getDrivingVehicle() {
                return drivingVehicle==null?"":drivingVehicle;
            }

            public String getDrivLiceFirstDate() {
                return drivLiceFirstDate==null?"":drivLiceFirstDate;
            }

            public String getAddress() {
                return address==null?"":address;
            }

            public String getMobile() {
                return mobile==null?"":mobile;
            }

            public Object getEmail() {
                return email;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setPracName(String pracName) {
                this.pracName = pracName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setIdCertNum(String idCertNum) {
                this.idCertNum = idCertNum;
            }

            public void setCreditYear(long creditYear) {
                this.creditYear = creditYear;
            }

            public void setPracCertNum(String pracCertNum) {
                this.pracCertNum = pracCertNum;
            }

            public void setPracTypeNames(String pracTypeNames) {
                this.pracTypeNames = pracTypeNames;
            }

            public void setPracCertFirstDate(String pracCertFirstDate) {
                this.pracCertFirstDate = pracCertFirstDate;
            }

            public void setDrivingVehicle(String drivingVehicle) {
                this.drivingVehicle = drivingVehicle;
            }

            public void setDrivLiceFirstDate(String drivLiceFirstDate) {
                this.drivLiceFirstDate = drivLiceFirstDate;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }
        }

        /**
         * Certificate record. pracTypeNames here is an Object, whereas PractitionerBean declares
         * it a String, so copying the value between the two needs a cast or conversion.
         */
        public static class PracCertificateBean {

            private String userId;
            private long sn;
            private String orgId;
            private Object pracTypeNames;
            private String idCertNum;
            private String pracCertStartDate;
            private String pracCertEndDate;
            private String pracCertNum;
            private String issueOrgName;
            /**
             * Reads 0 when unset; this class defines or checks no set of allowed values.
             */
            private long certState;
            private long updateDate;

            public String getUserId() {
                return userId==null?"":userId;
            }

            public long getSn() {
                return sn;
            }

            public String getOrgId() {
                return orgId==null?"":orgId;
            }

            /**
             * Returns the raw Object with no "" fallback, unlike
             * PractitionerBean.getPracTypeNames().
             */
            public Object getPracTypeNames() {
                return pracTypeNames;
            }

            public String getIdCertNum() {
                return idCertNum==null?"":idCertNum;
            }

            public String getPracCertStartDate() {
                return pracCertStartDate==null?"":pracCertStartDate;
            }

            public String getPracCertEndDate() {
                return pracCertEndDate==null?"":pracCertEndDate;
            }

            public String getPracCertNum() {
                return pracCertNum==null?"":pracCertNum;
            }

            public String getIssueOrgName() {
                return issueOrgName==null?"":issueOrgName;
            }
            /**
             * Returns 0 when certState was never set, so an unset state and an explicit 0 look the
             * same.
             */
            public long getCertState() {
                return certState;
            }

            public void setCertState(long certState) {
                this.certState = certState;
            }
            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setPracTypeNames(Object pracTypeNames) {
                this.pracTypeNames = pracTypeNames;
            }

            public void setIdCertNum(String idCertNum) {
                this.idCertNum = idCertNum;
            }

            public void setPracCertStartDate(String pracCertStartDate) {
                this.pracCertStartDate = pracCertStartDate;
            }

            public void setPracCertEndDate(String pracCertEndDate) {
                this.pracCertEndDate = pracCertEndDate;
            }

            public void setPracCertNum(String pracCertNum) {
                this.pracCertNum = pracCertNum;
            }

            public void setIssueOrgName(String issueOrgName) {
                this.issueOrgName = issueOrgName;
            }

            /**
             * updateDate is a long here too, in contrast to the String start and end dates in the
             * same record.
             */
            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }
        }

        /**
         * Education entry. requiredHour and classHour are independent longs; nothing here relates
         * them to each other or keeps them non-negative.
         */
        public static class PracEducationsBean {

            private String userId;
            private long sn;
            /**
             * startDate and endDate are unparsed Strings, and no check ensures that the start
             * comes before the end.
             */
            private String startDate;
            private String endDate;
            private String orgId;
            private String idCertNum;
            private long pracType;
            private long requiredHour;
            private long classHour;
            private long updateDate;

            public String getUserId() {
                return userId==null?"":userId;
            }

            public long getSn() {
                return sn;
            }

            public String getStartDate() {
                return startDate==null?"":startDate;
            }

            public String getEndDate() {
                return endDate==null?"":endDate;
            }

            public String getOrgId() {
                return orgId==null?"":orgId;
            }

            public String getIdCertNum() {
                return idCertNum==null?"":idCertNum;
            }

            /**
             * Numeric type code that reads 0 when unset; this class gives no meaning to its
             * values.
             */
            public long getPracType() {
                return pracType;
            }

            public long getRequiredHour() {
                return requiredHour;
            }

            public long getClassHour() {
                return classHour;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setIdCertNum(String idCertNum) {
                this.idCertNum = idCertNum;
            }

            public void setPracType(long pracType) {
                this.pracType = pracType;
            }

            public void setRequiredHour(long requiredHour) {
                this.requiredHour = requiredHour;
            }

            public void setClassHour(long classHour) {
                this.classHour = classHour;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
