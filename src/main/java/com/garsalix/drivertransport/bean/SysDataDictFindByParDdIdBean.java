/*
 * Holds a result of dictionary-style entries: an untyped data slot, an int code, an untyped total
 * and message, a success flag and a list of RowsBean entries. Each entry has a name, an int type,
 * two int ids and two untyped or list fields. Fields are stored and returned exactly as given,
 * with no empty-string substitution anywhere, so every String and Object getter can return null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysDataDictFindByParDdIdBean {

    /**
     * data : null
     * code : 0
     * rows : [{"resultCode":null,"ftIds":null,"ofmdList":[],"dname":"手机","dtype":10,"isChecked":false,"childrens":null,"parDdId":44,"ddId":45},
     * {"resultCode":null,"ftIds":null,"ofmdList":[],"dname":"电脑","dtype":10,"isChecked":false,"childrens":null,"parDdId":44,"ddId":46},
     * {"resultCode":null,"ftIds":null,"ofmdList":[],"dname":"平板","dtype":10,"isChecked":false,"childrens":null,"parDdId":44,"ddId":48},
     * {"resultCode":null,"ftIds":null,"ofmdList":[],"dname":"4s店","dtype":10,"isChecked":false,"childrens":null,"parDdId":44,"ddId":50}]
     * total : null
     * msg : null
     * result : false
     */

    private Object data;
    private int code;
    /**
     * total and msg are Object rather than numeric or String, so readers get back whatever was
     * set, possibly null, and must check its type before doing arithmetic or showing it as text.
     */
    private Object total;
    private Object msg;
    private boolean result;
    private List<RowsBean> rows;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * parDdId and ddId are plain ints that start at 0 when unset, so an entry that was never given
     * ids reads as id 0 with parent 0.
     */
    public static class RowsBean {
        /**
         * resultCode : null
         * ftIds : null
         * ofmdList : []
         * dname : 手机
         * dtype : 10
         * isChecked : false
         * childrens : null
         * parDdId : 44
         * ddId : 45
         */

        private Object resultCode;
        private Object ftIds;
        private String dname;
        private int dtype;
        private boolean isChecked;
        /**
         * childrens is Object while ofmdList is a wildcard list; both are returned as stored, so
         * either may be null.
         */
        private Object childrens;
        private int parDdId;
        private int ddId;
        private List<?> ofmdList;

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getFtIds() {
            return ftIds;
        }

        public void setFtIds(Object ftIds) {
            this.ftIds = ftIds;
        }

        public String getDname() {
            // Unlike the name getters in the neighbouring beans, this returns null when dname is
            // unset, so guard before calling String methods on it.
            return dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public int getDtype() {
            return dtype;
        }

        public void setDtype(int dtype) {
            this.dtype = dtype;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The setter is named setChecked but writes the field isChecked, so the bean-style
         * property name is checked.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public Object getChildrens() {
            return childrens;
        }

        public void setChildrens(Object childrens) {
            this.childrens = childrens;
        }

        public int getParDdId() {
            return parDdId;
        }

        public void setParDdId(int parDdId) {
            this.parDdId = parDdId;
        }

        public int getDdId() {
            return ddId;
        }

        public void setDdId(int ddId) {
            this.ddId = ddId;
        }

        public List<?> getOfmdList() {
            // Returns the list reference held by the entry, null until setOfmdList is called; its
            // elements come back as Object.
            return ofmdList;
        }

        public void setOfmdList(List<?> ofmdList) {
            this.ofmdList = ofmdList;
        }
    }
}
