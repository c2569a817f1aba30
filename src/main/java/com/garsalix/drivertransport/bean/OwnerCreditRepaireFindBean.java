/*
 * Holds one application record in data, next to a status code, a success flag, a text message, and
 * untyped rows and total. The record gathers contact details, the business license number, the
 * owner and their type, the contested record's id, content and type, and the explanation and
 * rectification text, plus a creation time and an upload marker. getMsg and every String getter in
 * the record return "" for null. adId, rows and total are Objects returned as stored, and the long
 * fields read as 0 until set.
 */
package com.garsalix.drivertransport.bean;

public class OwnerCreditRepaireFindBean {

    private long code;
    /**
     * Null until setData is called, so reading any field through getData() needs a null check
     * first, or it throws a NullPointerException.
     */
    private DataBean data;
    /**
     * A String, so getMsg returns "" rather than null when no message was set.
     */
    private String msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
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
         * The only Object field in the record; it is returned as stored and may be null.
         */
        private Object adId;
        private String address;    //地址
        /**
         * applyDate is kept as text while creationDate is a long, so the two dates come in
         * different forms and are not converted into each other here.
         */
        private String applyDate;  //申请日期
        private String applyId;    //申请表主键id
        /**
         * The license number is stored as text, so leading zeros or letters are kept exactly as
         * set.
         */
        private String businessLicense;//营业执照号
        private String comments;// 申请说明
        private String contact;// 联系人
        private long creationDate;//创建日期
        private String depName;//运输管理部门名称
        private String discreditContent;//申请失信内容
        /**
         * discreditId and discreditContent are separate values with no link enforced here; setting
         * one does not change the other.
         */
        private String discreditId;//失信内容主键
        /**
         * A long read as 0 when never set, so an unset type looks the same as a stored 0.
         */
        private long discreditType;// 记录失信的类型
        private String email;// 邮箱
        private String orgId;//从业企业id
        private String ownerName;// 从业人姓名
        /**
         * ownerType is a long here while OwnerBaseFindBean keeps it as an int, so a value copied
         * from here into that class needs a cast.
         */
        private long ownerType;//从业人类别
        private String phone;// 联系电话
        private String rectifySituation;// 整改情况
        private long uploadMark;//是否上传

        public Object getAdId() {
            return adId;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getApplyDate() {
            return applyDate == null ? "" : applyDate;
        }

        public String getApplyId() {
            return applyId == null ? "" : applyId;
        }

        public String getBusinessLicense() {
            return businessLicense == null ? "" : businessLicense;
        }

        public String getComments() {
            return comments == null ? "" : comments;
        }

        public String getContact() {
            return contact == null ? "" : contact;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public String getDepName() {
            return depName == null ? "" : depName;
        }

        public String getDiscreditContent() {
            return discreditContent == null ? "" : discreditContent;
        }

        public String getDiscreditId() {
            return discreditId == null ? "" : discreditId;
        }

        public long getDiscreditType() {
            return discreditType;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOwnerName() {
            return ownerName == null ? "" : ownerName;
        }

        public long getOwnerType() {
            return ownerType;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        /**
         * Returns "" for a null value, so a record with no rectification text still shows as
         * blank.
         */
        public String getRectifySituation() {
            return rectifySituation == null ? "" : rectifySituation;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        public void setDiscreditContent(String discreditContent) {
            this.discreditContent = discreditContent;
        }

        public void setDiscreditId(String discreditId) {
            this.discreditId = discreditId;
        }

        public void setDiscreditType(long discreditType) {
            this.discreditType = discreditType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setOwnerType(long ownerType) {
            this.ownerType = ownerType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRectifySituation(String rectifySituation) {
            this.rectifySituation = rectifySituation;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }
    }
}
