/*
 * Holds one response envelope: a numeric code, a result flag, a message, an untyped data slot, a
 * total and a list of rows. The rows form a three-level tree: RowsBean holds ChildrenBeanX
 * entries, and those hold ChildrenBean entries, whose own children list is untyped. Each level has
 * nearly the same fields and only plain getters and setters, with no checks and no shared state
 * between instances. String getters turn null into an empty string, while getters for Object, long
 * and list fields return what is stored (null or 0 when never set).
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class QueryVehDictBean {

    /**
     * A primitive long, so an envelope whose code was never set reads 0, not null.
     */
    private long code;
    /**
     * Typed as Object, so a caller must check the runtime type and cast whatever was stored here
     * before using it.
     */
    private Object data;
    private boolean result;

    private String msg;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // Returns "" for a null message, so callers can call String methods on the result without
        // a null check; after setMsg(null), getMsg() returns "".
        return msg == null ? "" : msg;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean; it is null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Typed as Object here, unlike the long total in RecruitmentInformationBean and
     * RepairUserBean, so callers must inspect the stored value before treating it as a number.
     */
    public Object getTotal() {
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

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Declared after the accessors; in Java field order has no effect on the methods above, which
     * can use it anyway.
     */
    private Object total;

    private List<RowsBean> rows;

    /**
     * Top level of the row tree; the only level that carries the choosed flag.
     */
    public static class RowsBean {

        /**
         * Starts true, so every newly built row counts as chosen until setChoosed(false) is
         * called; it is the only field in this file with a non-default initial value.
         */
        private boolean choosed = true;
        private Object resultCode;
        /**
         * Primitive long, so a row read as 0 here cannot be told apart from one whose sn was never
         * set.
         */
        private long sn;
        private Object itemName;
        private String orgId;
        private Object amount;
        private Object itemDesc;
        private Object repairHour;
        private long subMark;
        /**
         * Second level of the tree; null until setChildren is called, so walking the tree needs a
         * null check at each level.
         */
        private List<ChildrenBeanX> children;

        public Object getAmount() {
            return amount;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * Same null-to-empty rule as getMsg: a row with no dataName yields "", never null.
         */
        public String getDataName() {

            return dataName == null ? "" : dataName;
        }

        public long getDataType() {
            return dataType;
        }

        public Object getItemDesc() {
            return itemDesc;
        }

        public Object getItemName() {
            return itemName;
        }

        /**
         * orgId is the only other String field on this level and gets the same null-to-""
         * treatment; the Object-typed item fields do not.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        /**
         * oriSn is an Object while sn and parSn are long, so this value may be null or of any
         * type.
         */
        public Object getOriSn() {
            return oriSn;
        }

        public long getParSn() {
            return parSn;
        }

        public Object getRepairHour() {
            return repairHour;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSeqNo() {
            return seqNo;
        }

        public long getSn() {
            return sn;
        }

        public long getSubMark() {
            return subMark;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setDataType(long dataType) {
            this.dataType = dataType;
        }

        public void setItemDesc(Object itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemName(Object itemName) {
            this.itemName = itemName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOriSn(Object oriSn) {
            this.oriSn = oriSn;
        }

        public void setParSn(long parSn) {
            this.parSn = parSn;
        }

        public void setRepairHour(Object repairHour) {
            this.repairHour = repairHour;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSubMark(long subMark) {
            this.subMark = subMark;
        }

        /**
         * These fields are declared after the setters; they are still ordinary instance fields
         * used by the accessors above.
         */
        private String dataName;
        private long dataType;
        private Object oriSn;
        private long parSn;
        private long seqNo;


        /**
         * Second tree level; it has the same fields as RowsBean except choosed, so values from
         * these entries have no selection state of their own.
         */
        public static class ChildrenBeanX {

            private Object resultCode;
            private long sn;
            private Object itemName;
            private String orgId;
            private Object amount;
            private Object itemDesc;
            private Object repairHour;
            private long subMark;
            private Object oriSn;
            private long dataType;
            private String dataName;
            /**
             * Third level of the tree, typed as ChildrenBean; null until set.
             */
            private List<ChildrenBean> children;
            private long parSn;
            private long seqNo;

            public Object getAmount() {
                return amount;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * An absent dataName yields "", matching the other levels.
             */
            public String getDataName() {
                return dataName == null ? "" : dataName;
            }

            public long getDataType() {
                return dataType;
            }

            public Object getItemDesc() {
                return itemDesc;
            }

            public Object getItemName() {
                return itemName;
            }

            public String getOrgId() {
                return orgId == null ? "" : orgId;
            }

            public Object getOriSn() {
                return oriSn;
            }

            /**
             * parSn and seqNo are primitive longs, so an unset value reads 0.
             */
            public long getParSn() {
                return parSn;
            }

            public Object getRepairHour() {
                return repairHour;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public long getSeqNo() {
                return seqNo;
            }

            public long getSn() {
                return sn;
            }

            public long getSubMark() {
                return subMark;
            }

            public void setAmount(Object amount) {
                this.amount = amount;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public void setDataName(String dataName) {
                this.dataName = dataName;
            }

            public void setDataType(long dataType) {
                this.dataType = dataType;
            }

            public void setItemDesc(Object itemDesc) {
                this.itemDesc = itemDesc;
            }

            public void setItemName(Object itemName) {
                this.itemName = itemName;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setOriSn(Object oriSn) {
                this.oriSn = oriSn;
            }

            public void setParSn(long parSn) {
                this.parSn = parSn;
            }

            public void setRepairHour(Object repairHour) {
                this.repairHour = repairHour;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public void setSeqNo(long seqNo) {
                this.seqNo = seqNo;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setSubMark(long subMark) {
                this.subMark = subMark;
            }


            /**
             * Third and last typed level; it repeats the ChildrenBeanX fields, but its children
             * list has no element type, so the typed tree stops here.
             */
            public static class ChildrenBean {

                private Object resultCode;
                private long sn;
                /**
                 * Declared as List<?>, so elements come out as Object and typed code cannot add to
                 * the list without an unchecked cast.
                 */
                private List<?> children;
                private Object itemName;
                private String orgId;
                private Object amount;
                private Object itemDesc;
                private Object repairHour;
                private long subMark;


                private Object oriSn;
                private long parSn;


                public Object getAmount() {
                    return amount;
                }

                /**
                 * Returns the stored wildcard list; a caller going deeper must cast each element.
                 */
                public List<?> getChildren() {
                    return children;
                }

                public String getDataName() {
                    return dataName == null ? "" : dataName;
                }

                public long getDataType() {
                    return dataType;
                }

                public Object getItemDesc() {
                    return itemDesc;
                }

                public Object getItemName() {
                    return itemName;
                }

                public String getOrgId() {
                    return orgId == null ? "" : orgId;
                }

                public Object getOriSn() {
                    return oriSn;
                }

                public long getParSn() {
                    return parSn;
                }

                public Object getRepairHour() {
                    return repairHour;
                }

                public Object getResultCode() {
                    return resultCode;
                }

                public long getSeqNo() {
                    return seqNo;
                }

                public long getSn() {
                    return sn;
                }

                public long getSubMark() {
                    return subMark;
                }

                public void setAmount(Object amount) {
                    this.amount = amount;
                }

                /**
                 * Accepts a list of any element type, since the field's type is List<?>.
                 */
                public void setChildren(List<?> children) {
                    this.children = children;
                }

                public void setDataName(String dataName) {
                    this.dataName = dataName;
                }

                public void setDataType(long dataType) {
                    this.dataType = dataType;
                }

                public void setItemDesc(Object itemDesc) {
                    this.itemDesc = itemDesc;
                }

                public void setItemName(Object itemName) {
                    this.itemName = itemName;
                }

                public void setOrgId(String orgId) {
                    this.orgId = orgId;
                }

                public void setOriSn(Object oriSn) {
                    this.oriSn = oriSn;
                }

                public void setParSn(long parSn) {
                    this.parSn = parSn;
                }

                public void setRepairHour(Object repairHour) {
                    this.repairHour = repairHour;
                }

                public void setResultCode(Object resultCode) {
                    this.resultCode = resultCode;
                }

                public void setSeqNo(long seqNo) {
                    this.seqNo = seqNo;
                }

                public void setSn(long sn) {
                    this.sn = sn;
                }

                public void setSubMark(long subMark) {
                    this.subMark = subMark;
                }

                /**
                 * Fields declared after the setters; like those on the outer levels, they still
                 * back the accessors above.
                 */
                private String dataName;
                private long dataType;

                private long seqNo;


            }
        }
    }
}
