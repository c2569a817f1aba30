/*
 * Holds a list of RowsBean entries, each with a numeric ddId, a name dname, untyped dtype and
 * resultCode, and an int imgResId. The envelope fields behave as in the other list beans, with
 * getMsg returning an empty string for null. RowsBean can also be created directly through its
 * two-argument constructor.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CompanyDictBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private long total;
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

    public boolean isResult() {
        return result;
    }

    public long getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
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

    public void setTotal(long total) {
        this.total = total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

   public static class   RowsBean{
        /**
         * Needed because declaring the two-argument constructor removes the implicit default one.
         * Without it, new RowsBean() would not compile.
         */
        public RowsBean() {
        }

        /**
         * Sets only ddId and dname. imgResId stays 0, and dtype and resultCode stay null, until
         * their setters run. For example, new RowsBean(3, null) gives getDdId() 3 and getDname()
         * an empty string.
         */
        public RowsBean(long ddId, String dname) {
            this.ddId = ddId;
            this.dname = dname;
        }

        private long ddId;
        private String dname;
        private Object dtype;
        private Object resultCode;
        private int imgResId;

       /**
        * Returns the int stored by setImgResId, or 0 if it was never set. No other method reads or
        * changes it.
        */
       public int getImgResId() {
           return imgResId;
       }

       public void setImgResId(int imgResId) {
           this.imgResId = imgResId;
       }

       public long getDdId() {
           return ddId;
       }

       public String getDname() {
           if (dname == null) {

               return "";
           }
           return dname;
       }

       public Object getDtype() {
           return dtype;
       }

       public Object getResultCode() {
           return resultCode;
       }

       public void setDdId(long ddId) {
           this.ddId = ddId;
       }

       public void setDname(String dname) {
           this.dname = dname;
       }

       public void setDtype(Object dtype) {
           this.dtype = dtype;
       }

       public void setResultCode(Object resultCode) {
           this.resultCode = resultCode;
       }
    }
}
