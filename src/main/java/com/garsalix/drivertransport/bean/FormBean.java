/*
 * Holds a list of form rows, each with a checked flag, a department name, a form name, a long
 * itemPhotoMark and an int sn.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class FormBean {

    private List<RowsBean> rows;

    /**
     * The list comes back as stored and is null if rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * checked defaults to false and changes only through setChecked.
         */
        private boolean checked;
        private String deptName;
        private String formName;
        private long itemPhotoMark;
        private int sn;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getDeptName() {
            return deptName == null ? "" : deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getFormName() {
            return formName == null ? "" : formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        /**
         * itemPhotoMark is a long and reads 0 when unset; sn here is an int, unlike the long sn in
         * the attachment rows.
         */
        public long getItemPhotoMark() {
            return itemPhotoMark;
        }

        public void setItemPhotoMark(long itemPhotoMark) {
            this.itemPhotoMark = itemPhotoMark;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }
    }
}
