/*
 * Only the nested RowsBean holds data: one dname string whose getter returns "" for null.
 */
package com.garsalix.drivertransport.bean;

public class ViolationDictBean {

    public static class RowsBean {

        private String dname;

        public String getDname() {
            return dname == null ? "" : dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }
    }
}
