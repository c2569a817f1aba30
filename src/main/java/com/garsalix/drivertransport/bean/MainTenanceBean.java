/*
 * Holds a response carrying a list of records, each with a name, address, date, mileage and user
 * name, and each with its own list of image entries holding a URL. Data nests three levels deep:
 * the response, its RowsBean list, and each row's RepairImgListBean list. String getters at every
 * level replace null with an empty string. List, Object and primitive getters return exactly what
 * was set, so a caller walking the tree must null-check both lists.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MainTenanceBean {

    /**
     * total is Object here while several other beans in this package use long, so its runtime type
     * depends on whatever value was set.
     */
    private Object total;
    private String msg;
    private long code;
    private boolean result;
    private Object data;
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

    public static class RowsBean {

        /**
         * creationDate is a long while repairDate is a String; neither is derived from the other,
         * so updating one leaves the other unchanged.
         */
        private long creationDate;
        private String qualNo;
        private String rOrgName;
        private String repairAddr;
        private String repairDate;
        private Object resultCode;
        /**
         * A long holds whole numbers only and reads 0 when never set.
         */
        private long totalMile;
        private Object userId;
        private long sn;
        private Object vId;
        private String userName;
        private List<RepairImgListBean> repairImgList;

        public long getCreationDate() {
            return creationDate;
        }

        public String getQualNo() {
            return qualNo == null ? "" : qualNo;
        }

        /**
         * Accessor names use ROrgName, and under JavaBeans decapitalization the property is
         * ROrgName, while the field is rOrgName; VId and vId follow the same pattern.
         */
        public String getROrgName() {
            return rOrgName == null ? "" : rOrgName;
        }

        public String getRepairAddr() {
            return repairAddr == null ? "" : repairAddr;
        }

        public String getRepairDate() {
            return repairDate == null ? "" : repairDate;
        }

        /**
         * Returns the stored reference, which is null if never set; setRepairImgList keeps the
         * caller's list without copying, so later changes to that list show here.
         */
        public List<RepairImgListBean> getRepairImgList() {
            return repairImgList;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getTotalMile() {
            return totalMile;
        }

        public Object getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public Object getVId() {
            return vId;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setQualNo(String qualNo) {
            this.qualNo = qualNo;
        }

        public void setROrgName(String rOrgName) {
            this.rOrgName = rOrgName;
        }

        public void setRepairAddr(String repairAddr) {
            this.repairAddr = repairAddr;
        }

        public void setRepairDate(String repairDate) {
            this.repairDate = repairDate;
        }

        public void setRepairImgList(List<RepairImgListBean> repairImgList) {
            this.repairImgList = repairImgList;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setTotalMile(long totalMile) {
            this.totalMile = totalMile;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVId(Object vId) {
            this.vId = vId;
        }

        /**
         * Nested inside RowsBean, with one entry per element of a row's repairImgList; it repeats
         * sn, vId, userId and creationDate at this level.
         */
        public static class RepairImgListBean {

            private long creationDate;
            private Object photoType;
            private Object resultCode;
            private long sn;
            private String url;
            private Object userId;
            private Object vId;
            /**
             * vehRelSn is held as a String even though the sn fields are long, so it compares as
             * text, not as a number.
             */
            private String vehRelSn;

            public long getCreationDate() {
                return creationDate;
            }

            public Object getPhotoType() {
                return photoType;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public long getSn() {
                return sn;
            }

            /**
             * Never null: a missing url reads as "", so check isEmpty() before loading an image
             * rather than comparing with null.
             */
            public String getUrl() {
                return url == null ? "" : url;
            }

            public Object getUserId() {
                return userId;
            }

            public Object getVId() {
                return vId;
            }

            public String getVehRelSn() {
                return vehRelSn == null ? "" : vehRelSn;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public void setPhotoType(Object photoType) {
                this.photoType = photoType;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public void setVId(Object vId) {
                this.vId = vId;
            }

            public void setVehRelSn(String vehRelSn) {
                this.vehRelSn = vehRelSn;
            }
        }
    }
}
