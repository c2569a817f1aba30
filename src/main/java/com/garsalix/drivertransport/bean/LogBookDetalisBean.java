/*
 * Holds one detailed log-book record as plain mutable objects: LogBookDetalisBean carries an
 * outcome (code, result, msg) plus a single DataBean payload, and DataBean in turn owns two typed
 * lists, UserLExamItemDtoBean groups (each with its ItemListBean entries) and UserLExamUsersBean
 * people. No class here validates, copies or computes anything; every value goes in through a
 * setter and comes back through a getter. The one shared rule is that getters of String fields
 * return "" in place of null, while Object, List and nested-bean getters return null when unset.
 * Primitive long and boolean fields read 0 or false until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Outer holder: the outcome fields sit beside data, which is typed as one DataBean, while rows and
 * total are left as Object so whatever is stored is returned unchanged.
 */
public class LogBookDetalisBean {

    /**
     * A long that reads 0 when never set; no range or allowed set of values is checked here.
     */
    private long code;
    /**
     * Untyped, so the runtime type depends entirely on what was passed to setRows; callers must
     * check with instanceof before casting.
     */
    private Object rows;
    private Object total;
    /**
     * Defaults to false, so an unfilled bean is indistinguishable from one where result was
     * explicitly set to false.
     */
    private boolean result;
    private String msg;
    private DataBean data;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Null is replaced by "", so callers can test getMsg().isEmpty() without a null check; for
     * example, a bean whose setMsg was never called returns "" here.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Unlike the String getters this can return null, so callers must check it before calling any
     * DataBean getter.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one record: a flat set of scalar fields plus the two typed child lists, with
     * several fields kept as Object because their type is not fixed here.
     */
    public static class DataBean {

        /**
         * A long, 0 when unset; the nested beans have their own sn fields and nothing here links
         * their values to this one.
         */
        private long sn;
        /**
         * Object here, while UserLExamUsersBean.userId is a String, so the same name must be read
         * with a different type at each level.
         */
        private Object userId;
        private Object userName;
        /**
         * By the JavaBeans decapitalize rule, accessors named getVId and setVId describe property
         * VId, not vId; tools that bind through fields and tools that bind through accessors
         * therefore see different names.
         */
        private String vId;
        private Object lefSn;
        /**
         * The two passenger counts are independent longs; nothing enforces that actualPassenger
         * stays at or below approvedPassenger, and both read 0 when unset.
         */
        private long approvedPassenger;
        private long actualPassenger;
        private String fromAddr;
        private String toAddr;
        private String midwayStop;
        private String formName;
        private Object qcNo;
        private Object signPicUrl;
        private Object deptName;
        private String dProblemDesc;
        private Object endCreationDate;
        private Object cDeptUserName;
        /**
         * creationDate is a long, but beginCreationDate and endCreationDate are Object, so the
         * three cannot be compared without first converting the two Object values.
         */
        private long creationDate;
        private Object orgId;
        private Object channelId;
        private Object passMark;
        /**
         * itemPhotoMark is a long while passMark just above is an Object; each needs its own
         * handling.
         */
        private long itemPhotoMark;
        private String beeUserId;
        private String dDesc;
        private String weather;
        private String orgName;
        private Object beeUserSignPicUrl;
        private String plateNo;
        private Object cUserName;
        private Object beeUserName;
        private Object beginCreationDate;
        private String leFormName;
        private Object ftId;
        private Object beeUserQcNo;
        private Object vin;
        /**
         * Object at this level, but UserLExamItemDtoBean.examItemType is a String; the same holds
         * for examItem here versus the String in ItemListBean.
         */
        private Object examItemType;
        private String examAddress;
        private Object examObject;
        private Object examType;
        private Object resultCode;
        private Object examItem;
        /**
         * Six separate photo fields, declared out of numeric order; there is no array, so code
         * that walks all photos must call each getter by name, and order of declaration has no
         * effect on access.
         */
        private String photoUrl1;
        private String photoUrl3;
        private String photoUrl2;
        private String photoUrl5;
        private String photoUrl4;
        private String photoUrl6;
        /**
         * Untyped, unlike the two typed lists declared below it; it is stored and returned as-is.
         */
        private Object userLExamItems;
        private Object spotCheckDate;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        /**
         * spotCheckMark is a long defaulting to 0, while the other spot-check date, user id and
         * user name fields are Object and default to null.
         */
        private long spotCheckMark;
        private String spotCheckDesc;
        /**
         * Both lists are held by reference; the getters return this same list, so changes a caller
         * makes to it are seen by every other holder of this bean.
         */
        private List<UserLExamItemDtoBean> userLExamItemDto;
        private List<UserLExamUsersBean> userLExamUsers;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        /**
         * Returns "" when vId is null; for example, a DataBean built with no setVId call yields ""
         * here, not null.
         */
        public String getVId() {
            return vId == null ? "" : vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public Object getLefSn() {
            return lefSn;
        }

        public void setLefSn(Object lefSn) {
            this.lefSn = lefSn;
        }

        public long getApprovedPassenger() {
            return approvedPassenger;
        }

        public void setApprovedPassenger(long approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public long getActualPassenger() {
            return actualPassenger;
        }

        public void setActualPassenger(long actualPassenger) {
            this.actualPassenger = actualPassenger;
        }

        public String getFromAddr() {
            return fromAddr == null ? "" : fromAddr;
        }

        public void setFromAddr(String fromAddr) {
            this.fromAddr = fromAddr;
        }

        public String getToAddr() {
            return toAddr == null ? "" : toAddr;
        }

        public void setToAddr(String toAddr) {
            this.toAddr = toAddr;
        }

        public String getMidwayStop() {
            return midwayStop == null ? "" : midwayStop;
        }

        public void setMidwayStop(String midwayStop) {
            this.midwayStop = midwayStop;
        }

        public String getFormName() {
            return formName == null ? "" : formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        /**
         * Same null-to-"" rule as every String getter in this class.
         */
        public String getDProblemDesc() {
            return dProblemDesc == null ? "" : dProblemDesc;
        }

        public void setDProblemDesc(String dProblemDesc) {
            this.dProblemDesc = dProblemDesc;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getCDeptUserName() {
            return cDeptUserName;
        }

        public void setCDeptUserName(Object cDeptUserName) {
            this.cDeptUserName = cDeptUserName;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getPassMark() {
            return passMark;
        }

        public void setPassMark(Object passMark) {
            this.passMark = passMark;
        }

        /**
         * Primitive, so an unset value and an explicit 0 look the same.
         */
        public long getItemPhotoMark() {
            return itemPhotoMark;
        }

        public void setItemPhotoMark(long itemPhotoMark) {
            this.itemPhotoMark = itemPhotoMark;
        }

        public String getBeeUserId() {
            return beeUserId == null ? "" : beeUserId;
        }

        public void setBeeUserId(String beeUserId) {
            this.beeUserId = beeUserId;
        }

        public String getDDesc() {
            return dDesc == null ? "" : dDesc;
        }

        public void setDDesc(String dDesc) {
            this.dDesc = dDesc;
        }

        public String getWeather() {
            return weather == null ? "" : weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getBeeUserSignPicUrl() {
            return beeUserSignPicUrl;
        }

        public void setBeeUserSignPicUrl(Object beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public Object getCUserName() {
            return cUserName;
        }

        public void setCUserName(Object cUserName) {
            this.cUserName = cUserName;
        }

        public Object getBeeUserName() {
            return beeUserName;
        }

        public void setBeeUserName(Object beeUserName) {
            this.beeUserName = beeUserName;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public String getLeFormName() {
            return leFormName == null ? "" : leFormName;
        }

        public void setLeFormName(String leFormName) {
            this.leFormName = leFormName;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getBeeUserQcNo() {
            return beeUserQcNo;
        }

        public void setBeeUserQcNo(Object beeUserQcNo) {
            this.beeUserQcNo = beeUserQcNo;
        }

        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public Object getExamItemType() {
            return examItemType;
        }

        public void setExamItemType(Object examItemType) {
            this.examItemType = examItemType;
        }

        public String getExamAddress() {
            return examAddress == null ? "" : examAddress;
        }

        public void setExamAddress(String examAddress) {
            this.examAddress = examAddress;
        }

        public Object getExamObject() {
            return examObject;
        }

        public void setExamObject(Object examObject) {
            this.examObject = examObject;
        }

        public Object getExamType() {
            return examType;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getExamItem() {
            return examItem;
        }

        public void setExamItem(Object examItem) {
            this.examItem = examItem;
        }

        /**
         * Returns "" for an unset slot, so a test like getPhotoUrl1().isEmpty() is the way to
         * detect a missing photo; the other five photo getters follow the same rule.
         */
        public String getPhotoUrl1() {
            return photoUrl1 == null ? "" : photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getPhotoUrl3() {
            return photoUrl3 == null ? "" : photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public String getPhotoUrl2() {
            return photoUrl2 == null ? "" : photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public String getPhotoUrl5() {
            return photoUrl5 == null ? "" : photoUrl5;
        }

        public void setPhotoUrl5(String photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public String getPhotoUrl4() {
            return photoUrl4 == null ? "" : photoUrl4;
        }

        public void setPhotoUrl4(String photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public String getPhotoUrl6() {
            return photoUrl6 == null ? "" : photoUrl6;
        }

        public void setPhotoUrl6(String photoUrl6) {
            this.photoUrl6 = photoUrl6;
        }

        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }

        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public void setSpotCheckDate(Object spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public String getSpotCheckDesc() {
            return spotCheckDesc == null ? "" : spotCheckDesc;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        /**
         * May return null when no list was set; callers should check for null as well as for an
         * empty list before iterating.
         */
        public List<UserLExamItemDtoBean> getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(List<UserLExamItemDtoBean> userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        /**
         * Same ownership and null rules as getUserLExamItemDto.
         */
        public List<UserLExamUsersBean> getUserLExamUsers() {
            return userLExamUsers;
        }

        public void setUserLExamUsers(List<UserLExamUsersBean> userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        /**
         * One group of items keyed by examItemType, with two boolean flags and its own list of
         * ItemListBean entries.
         */
        public static class UserLExamItemDtoBean {

            private String examItemType;
            /**
             * Both flags start false and change only through their setters; by JavaBeans naming
             * the accessors expose properties expland and checked, not the field names isExpland
             * and isChecked.
             */
            private boolean isExpland;
            private boolean isChecked;
            private List<ItemListBean> itemList;

            /**
             * Null becomes "", so grouping by this value never meets a null key, though an unset
             * type and an empty one both read as "".
             */
            public String getExamItemType() {
                return examItemType == null ? "" : examItemType;
            }

            public boolean isExpland() {
                return isExpland;
            }

            /**
             * The parameter name drops the is prefix, so the assignment needs no this qualifier to
             * reach the field.
             */
            public void setExpland(boolean expland) {
                isExpland = expland;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setExamItemType(String examItemType) {
                this.examItemType = examItemType;
            }

            /**
             * Returns the stored list itself or null; nothing here creates an empty list on
             * demand.
             */
            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            /**
             * One entry inside a group: a serial number, the item text, two numeric codes, a
             * free-text description and three photo slots.
             */
            public static class ItemListBean {

                private long sn;
                private String examItem;
                /**
                 * A long here, whereas DataBean.passMark is an Object; code moving values between
                 * the levels must convert explicitly.
                 */
                private long passMark;
                /**
                 * inputType is a numeric code whose values are not defined in this class;
                 * inputDesc is the matching text, read as "" when unset.
                 */
                private long inputType;
                private String inputDesc;
                /**
                 * Three photo slots, each returning "" when unset, just as the six slots of
                 * DataBean do.
                 */
                private String photoUrl2;
                private String photoUrl1;
                private String photoUrl3;

                public long getSn() {
                    return sn;
                }

                public void setSn(long sn) {
                    this.sn = sn;
                }

                /**
                 * "" when unset, so an item with no text still yields a usable String.
                 */
                public String getExamItem() {
                    return examItem == null ? "" : examItem;
                }

                public void setExamItem(String examItem) {
                    this.examItem = examItem;
                }

                public long getPassMark() {
                    return passMark;
                }

                public void setPassMark(long passMark) {
                    this.passMark = passMark;
                }

                public long getInputType() {
                    return inputType;
                }

                public void setInputType(long inputType) {
                    this.inputType = inputType;
                }

                public String getInputDesc() {
                    return inputDesc == null ? "" : inputDesc;
                }

                public void setInputDesc(String inputDesc) {
                    this.inputDesc = inputDesc;
                }

                public String getPhotoUrl2() {
                    return photoUrl2 == null ? "" : photoUrl2;
                }

                public void setPhotoUrl2(String photoUrl2) {
                    this.photoUrl2 = photoUrl2;
                }

                public String getPhotoUrl1() {
                    return photoUrl1 == null ? "" : photoUrl1;
                }

                public void setPhotoUrl1(String photoUrl1) {
                    this.photoUrl1 = photoUrl1;
                }

                public String getPhotoUrl3() {
                    return photoUrl3 == null ? "" : photoUrl3;
                }

                public void setPhotoUrl3(String photoUrl3) {
                    this.photoUrl3 = photoUrl3;
                }
            }
        }

        /**
         * One person attached to the record; the name, id, qcNo and signature url are Strings read
         * as "" when unset, while resultCode and deptName stay Object.
         */
        public static class UserLExamUsersBean {

            private long sn;
            /**
             * A long here, though LogBookRecordListBean.RowsBean.uleSn is an Object, so matching
             * the two needs a conversion.
             */
            private long uleSn;
            private String userId;
            private String userName;
            /**
             * Untyped, as in DataBean, so its runtime type depends on what the setter was given.
             */
            private Object resultCode;
            private Object deptName;
            private String qcNo;
            private String signPicUrl;

            public long getSn() {
                return sn;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public long getUleSn() {
                return uleSn;
            }

            public void setUleSn(long uleSn) {
                this.uleSn = uleSn;
            }

            /**
             * Returns "" for a missing id; for example, an entry whose setUserId was never called
             * gives "" and comparisons with equals never throw.
             */
            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public Object getDeptName() {
                return deptName;
            }

            public void setDeptName(Object deptName) {
                this.deptName = deptName;
            }

            public String getQcNo() {
                return qcNo == null ? "" : qcNo;
            }

            public void setQcNo(String qcNo) {
                this.qcNo = qcNo;
            }

            /**
             * Same null-to-"" rule; an empty result means no url was set or an empty one was.
             */
            public String getSignPicUrl() {
                return signPicUrl == null ? "" : signPicUrl;
            }

            public void setSignPicUrl(String signPicUrl) {
                this.signPicUrl = signPicUrl;
            }
        }
    }
}
