/*
 * Holds one inspection record under a single data object. The record has a beeOrg id and name, and
 * two beeUser slots, each with an id, a name and a signature picture URL. It also has ten photo
 * URL slots, a plate number, weather, an address, a loophole description, several long mark fields
 * and three nested lists. Every String getter here and in the nested types turns null into an
 * empty string, so readers never see null text but cannot tell an absent value from an empty one.
 * List getters hand back the stored list itself, which stays null until set. Numbers and booleans
 * read 0 or false when never set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Top-level holder; every field of the record lives in the nested DataBean reached through
 * getData.
 */
public class SectionInspectionCouseBean {

    /**
     * Stays null until setData is called, and getData returns it unchecked, so callers must test
     * it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Record type whose beeUser id, name and signature URL, and whose vId, come in pairs of a
     * plain field and a 2-suffixed field.
     */
    public static class DataBean {
        /**
         * A signature URL kept apart from the two beeUser signature URLs; reads as an empty string
         * when unset.
         */
        private String checkerSignPicUrl;

        private String beeOrgId;
        private String beeOrgName;
        private String beeUserId;
        /**
         * Second user slot, parallel to beeUserId. Each slot's id, name and signature URL sit in
         * separate fields, so changing a slot consistently means setting all three.
         */
        private String beeUserId2;
        private String beeUserName;
        private String beeUserName2;
        private String beeUserSignPicUrl;
        private String beeUserSignPicUrl2;
        /**
         * Kept as a raw long with no conversion, so its unit is whatever the setter was given;
         * reads 0 when never set.
         */
        private long creationDate;
        private String examAddress;
        /**
         * examTarget and the other long mark fields below default to 0, so an unset value reads
         * the same as an explicit 0.
         */
        private long examTarget;
        private long itemPhotoMark;
        private long itemScoreMark;
        private String loopholeDesc;
        /**
         * mhdMark, notInvMark, passMark, stdMark and unItemMark are independent longs; nothing in
         * the bean ties their values to one another.
         */
        private long mhdMark;
        private long notInvMark;
        /**
         * Null until set, unlike the String fields, whose getters substitute an empty string.
         */
        private List<OlepiListBean> olepiList;
        private long passMark;
        /**
         * Ten separate photo URL fields rather than a list, declared in the order 1, 10, then 2
         * through 9. Walking them by index therefore means calling each numbered getter
         * explicitly.
         */
        private String photoUrl1;
        private String photoUrl10;
        private String photoUrl2;
        private String photoUrl3;
        private String photoUrl4;
        private String photoUrl5;
        private String photoUrl6;
        private String photoUrl7;
        private String photoUrl8;
        private String photoUrl9;
        private String plateNo;
        private long stdMark;
        private long unItemMark;
        /**
         * Each element carries an examItemType label, a checked flag and a list of
         * InspectItemBean.ItemListBean entries.
         */
        private List<UserLExamItemDtoBean> userLExamItemDto;
        /**
         * Each element describes one user with a dept name, a signature URL, a userId, a userName
         * and two long serial fields.
         */
        private List<UserLExamUsersBean> userLExamUsers;
        /**
         * vId is read through getVId, while vId2 uses getvId2 and setvId2 with a lower-case v;
         * callers must use these exact names.
         */
        private String vId;
        private String vId2;
        private String weather;

        /**
         * Returns the stored URL or an empty string, so a check for a missing signature has to
         * test isEmpty rather than null.
         */
        public String getCheckerSignPicUrl() {
            return checkerSignPicUrl == null ? "" : checkerSignPicUrl;
        }

        public void setCheckerSignPicUrl(String checkerSignPicUrl) {
            this.checkerSignPicUrl = checkerSignPicUrl;
        }

        public String getBeeOrgId() {
            return beeOrgId == null ? "" : beeOrgId;
        }

        public void setBeeOrgId(String beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public String getBeeOrgName() {
            return beeOrgName == null ? "" : beeOrgName;
        }

        public void setBeeOrgName(String beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public String getBeeUserId() {
            return beeUserId == null ? "" : beeUserId;
        }

        public void setBeeUserId(String beeUserId) {
            this.beeUserId = beeUserId;
        }

        public String getBeeUserId2() {
            return beeUserId2 == null ? "" : beeUserId2;
        }

        public void setBeeUserId2(String beeUserId2) {
            this.beeUserId2 = beeUserId2;
        }

        public String getBeeUserName() {
            return beeUserName == null ? "" : beeUserName;
        }

        public void setBeeUserName(String beeUserName) {
            this.beeUserName = beeUserName;
        }

        public String getBeeUserName2() {
            return beeUserName2 == null ? "" : beeUserName2;
        }

        public void setBeeUserName2(String beeUserName2) {
            this.beeUserName2 = beeUserName2;
        }

        public String getBeeUserSignPicUrl() {
            return beeUserSignPicUrl == null ? "" : beeUserSignPicUrl;
        }

        public void setBeeUserSignPicUrl(String beeUserSignPicUrl) {
            this.beeUserSignPicUrl = beeUserSignPicUrl;
        }

        public String getBeeUserSignPicUrl2() {
            return beeUserSignPicUrl2 == null ? "" : beeUserSignPicUrl2;
        }

        public void setBeeUserSignPicUrl2(String beeUserSignPicUrl2) {
            this.beeUserSignPicUrl2 = beeUserSignPicUrl2;
        }

        /**
         * Plain passthrough of the stored long; no date formatting happens here.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getExamAddress() {
            return examAddress == null ? "" : examAddress;
        }

        public void setExamAddress(String examAddress) {
            this.examAddress = examAddress;
        }

        public long getExamTarget() {
            return examTarget;
        }

        public void setExamTarget(long examTarget) {
            this.examTarget = examTarget;
        }

        public long getItemPhotoMark() {
            return itemPhotoMark;
        }

        public void setItemPhotoMark(long itemPhotoMark) {
            this.itemPhotoMark = itemPhotoMark;
        }

        public long getItemScoreMark() {
            return itemScoreMark;
        }

        public void setItemScoreMark(long itemScoreMark) {
            this.itemScoreMark = itemScoreMark;
        }

        public String getLoopholeDesc() {
            return loopholeDesc == null ? "" : loopholeDesc;
        }

        public void setLoopholeDesc(String loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public long getMhdMark() {
            return mhdMark;
        }

        public void setMhdMark(long mhdMark) {
            this.mhdMark = mhdMark;
        }

        public long getNotInvMark() {
            return notInvMark;
        }

        public void setNotInvMark(long notInvMark) {
            this.notInvMark = notInvMark;
        }

        /**
         * No empty-list substitute is made, so iterating the result without a null check throws
         * NullPointerException when the field was never set.
         */
        public List<OlepiListBean> getOlepiList() {
            return olepiList;
        }

        public void setOlepiList(List<OlepiListBean> olepiList) {
            this.olepiList = olepiList;
        }

        public long getPassMark() {
            return passMark;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
        }

        /**
         * Like every photo getter, returns an empty string for a missing slot, so counting the
         * filled slots means testing each of the ten for emptiness.
         */
        public String getPhotoUrl1() {
            return photoUrl1 == null ? "" : photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getPhotoUrl10() {
            return photoUrl10 == null ? "" : photoUrl10;
        }

        public void setPhotoUrl10(String photoUrl10) {
            this.photoUrl10 = photoUrl10;
        }

        public String getPhotoUrl2() {
            return photoUrl2 == null ? "" : photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3 == null ? "" : photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public String getPhotoUrl4() {
            return photoUrl4 == null ? "" : photoUrl4;
        }

        public void setPhotoUrl4(String photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public String getPhotoUrl5() {
            return photoUrl5 == null ? "" : photoUrl5;
        }

        public void setPhotoUrl5(String photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public String getPhotoUrl6() {
            return photoUrl6 == null ? "" : photoUrl6;
        }

        public void setPhotoUrl6(String photoUrl6) {
            this.photoUrl6 = photoUrl6;
        }

        public String getPhotoUrl7() {
            return photoUrl7 == null ? "" : photoUrl7;
        }

        public void setPhotoUrl7(String photoUrl7) {
            this.photoUrl7 = photoUrl7;
        }

        public String getPhotoUrl8() {
            return photoUrl8 == null ? "" : photoUrl8;
        }

        public void setPhotoUrl8(String photoUrl8) {
            this.photoUrl8 = photoUrl8;
        }

        public String getPhotoUrl9() {
            return photoUrl9 == null ? "" : photoUrl9;
        }

        public void setPhotoUrl9(String photoUrl9) {
            this.photoUrl9 = photoUrl9;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public long getStdMark() {
            return stdMark;
        }

        public void setStdMark(long stdMark) {
            this.stdMark = stdMark;
        }

        public long getUnItemMark() {
            return unItemMark;
        }

        public void setUnItemMark(long unItemMark) {
            this.unItemMark = unItemMark;
        }

        /**
         * Returns the stored list reference, so elements added or removed through it change this
         * bean's list as well.
         */
        public List<UserLExamItemDtoBean> getUserLExamItemDto() {
            return userLExamItemDto;
        }

        public void setUserLExamItemDto(List<UserLExamItemDtoBean> userLExamItemDto) {
            this.userLExamItemDto = userLExamItemDto;
        }

        public List<UserLExamUsersBean> getUserLExamUsers() {
            return userLExamUsers;
        }

        public void setUserLExamUsers(List<UserLExamUsersBean> userLExamUsers) {
            this.userLExamUsers = userLExamUsers;
        }

        public String getVId() {
            return vId == null ? "" : vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getvId2() {
            return vId2 == null ? "" : vId2;
        }

        public void setvId2(String vId2) {
            this.vId2 = vId2;
        }

        public String getWeather() {
            return weather == null ? "" : weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        /**
         * One entry per user; sn and uleSn are independent longs that default to 0, and the String
         * fields fall back to empty.
         */
        public static class UserLExamUsersBean {

            private String deptName;
            private String signPicUrl;
            private long sn;
            private long uleSn;
            private String userId;
            private String userName;

            public String getDeptName() {
                return deptName == null ? "" : deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getSignPicUrl() {
                return signPicUrl == null ? "" : signPicUrl;
            }

            public void setSignPicUrl(String signPicUrl) {
                this.signPicUrl = signPicUrl;
            }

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
        }

        /**
         * Groups inspection items under one examItemType; checked is false until set.
         */
        public static class UserLExamItemDtoBean {

            private boolean checked;
            private String examItemType;
            private List<InspectItemBean.ItemListBean> itemList;

            /**
             * Named getChecked, with a get prefix, rather than isChecked.
             */
            public boolean getChecked() {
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

            /**
             * Element type is InspectItemBean's nested ItemListBean; the list is null until set
             * and is returned as stored.
             */
            public List<InspectItemBean.ItemListBean> getItemList() {
                return itemList;
            }

            public void setItemList(List<InspectItemBean.ItemListBean> itemList) {
                this.itemList = itemList;
            }
        }

        /**
         * Wraps a single long olepSn, so a list of these carries only those numbers.
         */
        public static class OlepiListBean {

            private long olepSn;

            /**
             * Returns 0 when olepSn was never set.
             */
            public long getOlepSn() {
                return olepSn;
            }

            public void setOlepSn(long olepSn) {
                this.olepSn = olepSn;
            }
        }
    }
}
