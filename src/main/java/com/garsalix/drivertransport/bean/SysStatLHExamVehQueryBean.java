/*
 * Holds a list response whose rows each carry a plate number, user name, vid and three numeric
 * fields. SysStatLHExamQueryBean rows reuse the inner row class for their nested lists. Values are
 * only stored and returned, and every String getter here maps null to an empty string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysStatLHExamVehQueryBean {

    /**
     * code : 0
     * data : {}
     * msg : string
     * result : true
     * total : 0
     * rows : [{"examMark":0,"plateNo":"string","slSn":0,"sn":0,"userName":"string","vid":"string"}]
     */

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private long total;
    /**
     * Null until setRows is called, and getRows returns it unchanged, so callers must handle a
     * missing list as well as an empty one.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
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
     * Also the element type of the three nested lists in SysStatLHExamQueryBean.RowsBean, so
     * adding or renaming a field here changes those lists too.
     */
    public static class RowsBean {
        /**
         * examMark : 0
         * plateNo : string
         * slSn : 0
         * sn : 0
         * userName : string
         * vid : string
         */

        private long examMark;
        private String plateNo;
        private long slSn;
        private long sn;
        private String userName;
        private String vid;

        /**
         * examMark, slSn and sn are primitive longs, so a row that never had them set reads as 0.
         */
        public long getExamMark() {
            return examMark;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public long getSlSn() {
            return slSn;
        }

        public long getSn() {
            return sn;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getVid() {
            return vid == null ? "" : vid;
        }

        public void setExamMark(long examMark) {
            this.examMark = examMark;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setSlSn(long slSn) {
            this.slSn = slSn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }
    }
}
