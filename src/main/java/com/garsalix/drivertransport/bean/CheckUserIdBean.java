/*
 * Stores a result envelope whose rows are a list of entries holding a date number, a mark, a user
 * id, a picture URL string, a sequence number and a user name. Getters for string fields return ""
 * for null. The numeric fields are primitives that default to 0, except checkMark.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CheckUserIdBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private long total;
    /**
     * Null when never set, because there is no empty-list default.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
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

        /**
         * Stored as a plain long. This class neither states its unit nor converts it to a date,
         * and it reads 0 when unset.
         */
        private long checkDate;
        /**
         * A boxed Integer, so unlike the other numbers it can be null. Unboxing it, as in int m =
         * row.getCheckMark(), throws NullPointerException when the value was never set.
         */
        private Integer checkMark;
        private String checkUserId;
        private String signPicUrl;
        private long sn;
        private String userName;

        public long getCheckDate() {
            return checkDate;
        }

        public Integer getCheckMark() {
            return checkMark;
        }

        public String getCheckUserId() {
            if (checkUserId == null) {
                return "";
            }
            return checkUserId;
        }

        public String getSignPicUrl() {
            if (signPicUrl == null) {
                return "";
            }
            return signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public String getUserName() {
            if (userName == null) {
                return "";
            }
            return userName;
        }

        public void setCheckDate(long checkDate) {
            this.checkDate = checkDate;
        }

        public void setCheckMark(Integer checkMark) {
            this.checkMark = checkMark;
        }

        public void setCheckUserId(String checkUserId) {
            this.checkUserId = checkUserId;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
