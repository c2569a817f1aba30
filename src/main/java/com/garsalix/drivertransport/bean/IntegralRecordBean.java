/*
 * Holds a result with a code, a message, a success flag, a row list, a total and an Object-typed
 * data field. Each RowsBean row holds point-related longs, a piName String and three Object-typed
 * fields. Values pass through setters and getters unchanged, except that getMsg and getPiName turn
 * null into "".
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class IntegralRecordBean {
    private long code;
    /**
     * data is an Object, so getData returns whatever was set, null included, and callers must
     * check its type before casting.
     */
    private Object data;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;
    /**
     * total is kept apart from rows, and neither setter adjusts the other.
     */
    private long total;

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
        private long asMark;
        private long creationDate;
        private long curPointNo;
        /**
         * orgName, relSn and upDesc are Object rather than String. Unlike piName they get no ""
         * default and may come back null.
         */
        private Object orgName;
        private String piName;
        /**
         * pointNo and curPointNo are separate longs. Nothing here derives one from the other, and
         * both read 0 when unset.
         */
        private long pointNo;
        private Object relSn;
        private long sn;
        /**
         * spointType and asMark are longs stored as given, with no check against a set of allowed
         * values.
         */
        private long spointType;
        private Object upDesc;

        public long getAsMark() {
            return asMark;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getCurPointNo() {
            return curPointNo;
        }

        public Object getOrgName() {
            return orgName;
        }

        public String getPiName() {
            return piName==null?"":piName;
        }

        public long getPointNo() {
            return pointNo;
        }

        public Object getRelSn() {
            return relSn;
        }

        public long getSn() {
            return sn;
        }

        public long getSpointType() {
            return spointType;
        }

        public Object getUpDesc() {
            return upDesc;
        }

        public void setAsMark(long asMark) {
            this.asMark = asMark;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setCurPointNo(long curPointNo) {
            this.curPointNo = curPointNo;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setPiName(String piName) {
            this.piName = piName;
        }

        public void setPointNo(long pointNo) {
            this.pointNo = pointNo;
        }

        public void setRelSn(Object relSn) {
            this.relSn = relSn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSpointType(long spointType) {
            this.spointType = spointType;
        }

        public void setUpDesc(Object upDesc) {
            this.upDesc = upDesc;
        }
    }
}
