/*
 * Stores a result envelope whose rows are a list of user entries, with a long total beside them.
 * Each RowsBean returns "" for any null string field, so list code can bind names, mobile numbers
 * and similar fields straight to display without null checks. RowsBean also keeps an isChecked
 * flag with its own accessors, which lets callers mark entries on the same row objects they read.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class CheckUserBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * A primitive long, so it is 0 when never set, unlike the Object total in several other
     * envelope classes, and getTotal never returns null.
     */
    private long total;
    /**
     * May be null when never set, because there is no empty-list default.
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

    /**
     * Implements Serializable, so a row can be written with Java serialization, and its fields are
     * all primitives or strings.
     */
    public static class RowsBean implements Serializable{

        /**
         * The upper-case name is kept as it stands: its accessors are getROWNO and setROWNO, and
         * it reads 0 when unset.
         */
        private long ROWNO;
        private String deptName;
        private String qcNo;
        private String qcNo2;
        private String signUrl;
        private String userId;
        private String userMobile;
        private String userName;
        /**
         * The accessors are isChecked and setChecked, so JavaBeans-style tools see this property
         * as "checked", not "isChecked". It defaults to false.
         */
        private boolean isChecked;

        public String getDeptName() {
            if (deptName == null) {
                return "";
            }
            return deptName;
        }

        public String getQcNo() {
            if (qcNo == null) {
                return "";
            }
            return qcNo;
        }

        public String getQcNo2() {
            if (qcNo2 == null) {
                return "";
            }
            return qcNo2;
        }

        public long getROWNO() {
            return ROWNO;
        }

        public String getSignUrl() {
            if (signUrl == null) {
                return "";
            }
            return signUrl;
        }

        public String getUserId() {
            if (userId == null) {
                return "";
            }
            return userId;
        }

        public String getUserMobile() {
            if (userMobile == null) {
                return "";
            }
            return userMobile;
        }

        public String getUserName() {
            if (userName == null) {
                return "";
            }
            return userName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setQcNo(String qcNo) {
            this.qcNo = qcNo;
        }

        public void setQcNo2(String qcNo2) {
            this.qcNo2 = qcNo2;
        }

        public void setROWNO(long ROWNO) {
            this.ROWNO = ROWNO;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
