/*
 * Holds a parsed server response made of a numeric code, a message and a nested DataBean with the
 * details for one storage upload: key id and secret, security token, bucket, end point, object
 * name and object URL. Plain getter and setter pairs fill and read every value. Every String
 * getter here returns an empty string in place of null, but getData can still return null, so a
 * caller must check data before reading its fields.
 */
package com.garsalix.drivertransport.bean;

public class WriterBean {

    /**
     * Result code as read from the response; it stays 0 until setCode runs.
     */
    private long code;
    private DataBean data;
    private String msg;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        // Null becomes "", so callers can show or compare the message without a null check.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Upload target and credentials; each getter maps null to "", so a field absent from the
     * response reads the same as one sent empty.
     */
    public static class DataBean {

        private String accessKeyId;
        private String accessKeySecret;
        private String bucketName;
        private String endPoint;
        private String objectAcsUrl;
        private String objectName;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId == null ? "" : accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret == null ? "" : accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getBucketName() {
            return bucketName == null ? "" : bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public String getEndPoint() {
            return endPoint == null ? "" : endPoint;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public String getObjectAcsUrl() {
            return objectAcsUrl == null ? "" : objectAcsUrl;
        }

        public void setObjectAcsUrl(String objectAcsUrl) {
            this.objectAcsUrl = objectAcsUrl;
        }

        public String getObjectName() {
            return objectName == null ? "" : objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public String getSecurityToken() {
            return securityToken == null ? "" : securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
