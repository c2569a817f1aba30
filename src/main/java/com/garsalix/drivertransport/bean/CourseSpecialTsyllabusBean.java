/*
 * Holds a result envelope with a list of RowsBean records, where each row carries a numeric
 * stsType, an stsName, a seqNo, an sn and a parentSn. Setters store values and getters return them
 * unchanged. Only getStsName replaces null with an empty string; msg here is an untyped Object
 * with no such default.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CourseSpecialTsyllabusBean {

    private long code;
    private Object data;
    private long total;
    private boolean result;
    /**
     * Declared as Object, so getMsg may return null or a value that is not a String; casting it to
     * String needs a type check first.
     */
    private Object msg;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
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

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private long stsType;
        private String stsName;
        /**
         * A long that reads 0 until set; nothing here sorts rows by it, so the list order is
         * whatever order setRows received.
         */
        private long seqNo;
        private Object stsDesc;
        /**
         * An int, unlike the long numeric fields around it, and it reads 0 until set.
         */
        private int imgMajorResource;
        private long sn;
        private Object userId;
        /**
         * Reads 0 when never set, the same value as an explicit 0, so this class cannot tell the
         * two cases apart.
         */
        private long parentSn;
        private Object resultCode;
        private long stId;

        public long getStsType() {
            return stsType;
        }

        public void setStsType(long stsType) {
            this.stsType = stsType;
        }

        /**
         * Returns "" for a null stsName, so the value can be shown or compared without a null
         * check.
         */
        public String getStsName() {
            return stsName == null? "" : stsName;
        }

        public void setStsName(String stsName) {
            this.stsName = stsName;
        }

        public long getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }

        public Object getStsDesc() {
            return stsDesc;
        }

        public void setStsDesc(Object stsDesc) {
            this.stsDesc = stsDesc;
        }

        public int getImgMajorResource() {
            return imgMajorResource;
        }

        public void setImgMajorResource(int imgMajorResource) {
            this.imgMajorResource = imgMajorResource;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public long getParentSn() {
            return parentSn;
        }

        public void setParentSn(long parentSn) {
            this.parentSn = parentSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getStId() {
            return stId;
        }

        public void setStId(long stId) {
            this.stId = stId;
        }
    }
}
