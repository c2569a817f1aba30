/*
 * Holds a two-level list: rows of RowsBean, each of which may carry children of ChildrenBean. Both
 * levels share amount, itemChecked, itemDesc, itemName, oriSn, repairHour and uriSn, and the top
 * level adds children, containFlag, dataName and showChild. Every String getter substitutes "" for
 * null, while list getters hand back the stored reference, which may be null. The boolean flags
 * are plain mutable state that start false.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class UserRepairOrgDictItemBean {

    /**
     * rows is returned as stored; an unset list yields null, so a loop over getRows() needs a null
     * check first.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * amount and repairHour are kept as strings, so no arithmetic or format check happens
         * here; "12.5" and "abc" are both accepted as given.
         */
        private String amount;
        /**
         * children holds the second level; ChildrenBean has no children field of its own, so
         * nesting stops at two levels.
         */
        private List<ChildrenBean> children;
        private boolean containFlag;
        private String dataName;
        private boolean itemChecked;
        private String itemDesc;
        private String itemName;
        private String oriSn;
        private String repairHour;
        /**
         * showChild and itemChecked are independent flags; setting one never changes the other or
         * the itemChecked of any child.
         */
        private boolean showChild;
        /**
         * uriSn is a primitive long that reads 0 when unset, unlike oriSn, a String that reads ""
         * through its getter.
         */
        private long uriSn;

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this row's
         * children directly.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public boolean isContainFlag() {
            return containFlag;
        }

        public void setContainFlag(boolean containFlag) {
            this.containFlag = containFlag;
        }

        public String getDataName() {
            return dataName == null ? "" : dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public boolean isItemChecked() {
            return itemChecked;
        }

        public void setItemChecked(boolean itemChecked) {
            this.itemChecked = itemChecked;
        }

        public String getItemDesc() {
            return itemDesc == null ? "" : itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public String getItemName() {
            return itemName == null ? "" : itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getOriSn() {
            return oriSn == null ? "" : oriSn;
        }

        public void setOriSn(String oriSn) {
            this.oriSn = oriSn;
        }

        public String getRepairHour() {
            return repairHour == null ? "" : repairHour;
        }

        public void setRepairHour(String repairHour) {
            this.repairHour = repairHour;
        }

        public boolean isShowChild() {
            return showChild;
        }

        public void setShowChild(boolean showChild) {
            this.showChild = showChild;
        }

        public long getUriSn() {
            return uriSn;
        }

        public void setUriSn(long uriSn) {
            this.uriSn = uriSn;
        }

        /**
         * Mirrors the parent row's item fields but has no children, containFlag, dataName or
         * showChild, so a child row cannot nest further rows.
         */
        public static class ChildrenBean {

            private String amount;
            private boolean itemChecked;
            private String itemDesc;
            private String itemName;
            private String oriSn;
            private String repairHour;
            private long uriSn;

            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public boolean isItemChecked() {
                return itemChecked;
            }

            public void setItemChecked(boolean itemChecked) {
                this.itemChecked = itemChecked;
            }

            public String getItemDesc() {
                return itemDesc == null ? "" : itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public String getItemName() {
                return itemName == null ? "" : itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getOriSn() {
                return oriSn == null ? "" : oriSn;
            }

            public void setOriSn(String oriSn) {
                this.oriSn = oriSn;
            }

            public String getRepairHour() {
                return repairHour == null ? "" : repairHour;
            }

            public void setRepairHour(String repairHour) {
                this.repairHour = repairHour;
            }

            public long getUriSn() {
                return uriSn;
            }

            public void setUriSn(long uriSn) {
                this.uriSn = uriSn;
            }
        }
    }
}
