/*
 * Holds a list of rows. Each row has one examItemType string, checked and expland flags, and an
 * itemList of entries that carry examItem, inputDesc, an int inputType, an int passMark and an int
 * sn. String getters return "" for null, and the list getters return the stored reference or null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class VehTeeItemBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * checked and expland start false and are independent; changing a row's flag does not
         * touch any entry in itemList.
         */
        private boolean checked;
        private String examItemType;
        private boolean expland;
        private List<ItemListBean> itemList;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getExamItemType() {
            return examItemType == null ? "" : examItemType;
        }

        public void setExamItemType(String examItemType) {
            this.examItemType = examItemType;
        }

        public boolean isExpland() {
            return expland;
        }

        public void setExpland(boolean expland) {
            this.expland = expland;
        }

        /**
         * Returns the list itself rather than a copy, so changes made through it show up in this
         * row.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            private String examItem;
            private String inputDesc;
            /**
             * inputType and passMark are ints that read 0 when unset, so an absent value cannot be
             * told apart from a real 0.
             */
            private int inputType;
            private int passMark;
            private int sn;

            public String getExamItem() {
                return examItem == null ? "" : examItem;
            }

            public void setExamItem(String examItem) {
                this.examItem = examItem;
            }

            public String getInputDesc() {
                return inputDesc == null ? "" : inputDesc;
            }

            public void setInputDesc(String inputDesc) {
                this.inputDesc = inputDesc;
            }

            public int getInputType() {
                return inputType;
            }

            public void setInputType(int inputType) {
                this.inputType = inputType;
            }

            public int getPassMark() {
                return passMark;
            }

            public void setPassMark(int passMark) {
                this.passMark = passMark;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }
        }
    }
}
