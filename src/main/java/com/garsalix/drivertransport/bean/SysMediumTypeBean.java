/*
 * Holds a paged list response as an envelope with a status code, result flag, message, total count
 * and a list of rows. Each row can carry a list of child entries, and each child can carry its own
 * children, so the data forms a tree with no fixed depth limit. Values enter only through the
 * setters and leave through the getters, and the only logic is replacing a null String with an
 * empty one on read. ChildrenBean is a RowsBean subtype that keeps its own copy of every field and
 * overrides every accessor, so a child read or written through a RowsBean reference always uses
 * the child's own fields.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 介质类型表
 */

public class SysMediumTypeBean {

    /**
     * The code is a primitive int, so an unset code reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int code;
    /**
     * The payload is untyped, so callers must cast it, and getData returns null when nothing was
     * set.
     */
    private Object data;
    /**
     * Unlike the row getters, getMsg returns the stored value unchanged, so it may be null.
     */
    private String msg;
    private boolean result;
    /**
     * The total is kept apart from rows and nothing here ties it to rows.size(), so the two can
     * differ.
     */
    private int total;
    /**
     * This list is the top level of the tree and stays null until setRows is called, so check it
     * before iterating.
     */
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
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

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Holds one row of the list. Its String getters map null to "", while the Object and numeric
     * getters return the raw value or its zero default.
     */
    public static class RowsBean {

        private String comments;
        private String dataDesc;
        private String dataName;
        /**
         * Because this is a primitive int, an unset dataType reads as 0.
         */
        private int dataType;
        /**
         * The Object-typed fields take whatever value is set, so check the runtime type before
         * casting.
         */
        private Object endDate;
        private String itemDesc;
        private String itemName;
        private Object orgId;
        private Object oriSn;
        private Object parSn;
        private Object repairHour;
        private Object resultCode;
        private Object seqNo;
        /**
         * Because this is a primitive long, an unset sn reads as 0L.
         */
        private long sn;
        private Object subMark;
        private Object userId;
        private Object beginDate;
        private Object amount;
        /**
         * Each entry is a ChildrenBean, which is itself a RowsBean, so the same getters work at
         * every level of the tree.
         */
        private List<ChildrenBean> children;

        public Object getAmount() {
            return amount;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        /**
         * Returns null when the row has no children list, and an empty list only if one was set.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Null is replaced only on read: after setComments(null) the field still holds null, yet
         * getComments() returns "".
         */
        public String getComments() {
            return comments == null ? "" : comments;
        }

        public String getDataDesc() {
            return dataDesc == null ? "" : dataDesc;
        }

        public String getDataName() {
            return dataName == null ? "" : dataName;
        }

        public int getDataType() {
            return dataType;
        }

        public Object getEndDate() {
            return endDate;
        }

        public String getItemDesc() {
            return itemDesc == null ? "" : itemDesc;
        }

        public String getItemName() {
            return itemName == null ? "" : itemName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getOriSn() {
            return oriSn;
        }

        public Object getParSn() {
            return parSn;
        }

        public Object getRepairHour() {
            return repairHour;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getSeqNo() {
            return seqNo;
        }

        public long getSn() {
            return sn;
        }

        public Object getSubMark() {
            return subMark;
        }

        public Object getUserId() {
            return userId;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setDataDesc(String dataDesc) {
            this.dataDesc = dataDesc;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOriSn(Object oriSn) {
            this.oriSn = oriSn;
        }

        public void setParSn(Object parSn) {
            this.parSn = parSn;
        }

        public void setRepairHour(Object repairHour) {
            this.repairHour = repairHour;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSeqNo(Object seqNo) {
            this.seqNo = seqNo;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSubMark(Object subMark) {
            this.subMark = subMark;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        /**
         * Holds a child row that can stand wherever a RowsBean is expected, and its own children
         * list lets the nesting go one level deeper each time.
         */
        public static class ChildrenBean extends RowsBean {

            /**
             * These private fields have the same names as the RowsBean fields. Every accessor
             * below is overridden to use them, so the inherited RowsBean copies of a ChildrenBean
             * stay null or zero.
             */
            private String comments;
            private String dataDesc;
            private String dataName;
            private int dataType;
            private Object endDate;
            private String itemDesc;
            private String itemName;
            private Object orgId;
            private Object oriSn;
            private Object parSn;
            private Object repairHour;
            private Object resultCode;
            private Object seqNo;
            private long sn;
            private Object subMark;
            private Object userId;
            private Object beginDate;
            private Object amount;
            /**
             * This list holds the next level down. A leaf child simply leaves it null.
             */
            private List<ChildrenBean> children;

            /**
             * Each override like this one sends calls made through a RowsBean reference to this
             * class's fields. Without it, that property would read the never-set RowsBean copy and
             * return null or zero.
             */
            @Override
            public Object getAmount() {
                return amount;
            }

            @Override
            public Object getBeginDate() {
                return beginDate;
            }

            @Override
            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Like RowsBean, the String getters return "" instead of null, also when the object is
             * held as a RowsBean.
             */
            @Override
            public String getComments() {
                return comments == null ? "" : comments;
            }

            @Override
            public String getDataDesc() {
                return dataDesc == null ? "" : dataDesc;
            }

            @Override
            public String getDataName() {
                return dataName == null ? "" : dataName;
            }

            @Override
            public int getDataType() {
                return dataType;
            }

            @Override
            public Object getEndDate() {
                return endDate;
            }

            @Override
            public String getItemDesc() {
                return itemDesc == null ? "" : itemDesc;
            }

            @Override
            public String getItemName() {
                return itemName == null ? "" : itemName;
            }

            @Override
            public Object getOrgId() {
                return orgId;
            }

            @Override
            public Object getOriSn() {
                return oriSn;
            }

            @Override
            public Object getParSn() {
                return parSn;
            }

            @Override
            public Object getRepairHour() {
                return repairHour;
            }

            @Override
            public Object getResultCode() {
                return resultCode;
            }

            @Override
            public Object getSeqNo() {
                return seqNo;
            }

            /**
             * Returns the child's own sn. An unset value reads as 0L, even if code elsewhere reads
             * the row as a RowsBean.
             */
            @Override
            public long getSn() {
                return sn;
            }

            @Override
            public Object getSubMark() {
                return subMark;
            }

            @Override
            public Object getUserId() {
                return userId;
            }

            @Override
            public void setAmount(Object amount) {
                this.amount = amount;
            }

            @Override
            public void setBeginDate(Object beginDate) {
                this.beginDate = beginDate;
            }

            /**
             * Keeps the given list reference, not a copy, so later edits to that list show through
             * getChildren.
             */
            @Override
            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * A null passed here is stored as null. Only getComments maps it to "".
             */
            @Override
            public void setComments(String comments) {
                this.comments = comments;
            }

            @Override
            public void setDataDesc(String dataDesc) {
                this.dataDesc = dataDesc;
            }

            @Override
            public void setDataName(String dataName) {
                this.dataName = dataName;
            }

            @Override
            public void setDataType(int dataType) {
                this.dataType = dataType;
            }

            @Override
            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            @Override
            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            @Override
            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            @Override
            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            @Override
            public void setOriSn(Object oriSn) {
                this.oriSn = oriSn;
            }

            @Override
            public void setParSn(Object parSn) {
                this.parSn = parSn;
            }

            @Override
            public void setRepairHour(Object repairHour) {
                this.repairHour = repairHour;
            }

            @Override
            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            @Override
            public void setSeqNo(Object seqNo) {
                this.seqNo = seqNo;
            }

            @Override
            public void setSn(long sn) {
                this.sn = sn;
            }

            @Override
            public void setSubMark(Object subMark) {
                this.subMark = subMark;
            }

            @Override
            public void setUserId(Object userId) {
                this.userId = userId;
            }
        }
    }
}
