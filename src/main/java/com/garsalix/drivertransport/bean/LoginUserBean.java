/*
 * Holds the result of a login call as plain data: a top-level status (code, msg, result), two
 * untyped slots (rows, total) and a DataBean with the user's identity and a list of CurUserOrgBean
 * entries. The nesting runs LoginUserBean to DataBean to a List of CurUserOrgBean, and each level
 * is reached only through getters and setters with no logic beyond storing values. String getters
 * turn null into "", while the object, list and primitive getters return the stored value as is.
 * All three classes implement Serializable, so an entire login result can be serialized in one
 * pass.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class structure. Adding, removing or retyping a field therefore makes previously serialized
 * instances unreadable, and the same applies to both nested classes.
 */
public class LoginUserBean implements Serializable{

    /**
     * A primitive that defaults to 0 when never set, so a bean whose code was never assigned
     * cannot be told apart from one whose code was set to 0.
     */
    private long code;
    private String msg;
    private boolean result;
    /**
     * Typed as Object, so any value can be stored here and in total. Serializing this bean throws
     * NotSerializableException if the stored value is not itself Serializable, and readers must
     * check the runtime type before casting.
     */
    private Object rows;
    private Object total;
    private DataBean data;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Returns "" instead of null, so callers can use the result directly, for example
     * msg.isEmpty(). The cost is that a missing message and an empty one look the same.
     */
    public String getMsg() {
        if (msg==null){
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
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

    /**
     * Unlike the String getters, this returns null when no DataBean was set, so a chain such as
     * getData().getUserId() throws NullPointerException on a bean without data.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it holds no hidden reference to an outer LoginUserBean and can be created or
     * serialized on its own. It must stay Serializable because it is reachable from the data
     * field, and serializing the outer bean walks into it.
     */
    public static class DataBean implements Serializable {

        private String onlineId;
        private String userName;
        private String userId;
        /**
         * Stored as a raw long with no conversion or validation. It reads 0 when never set.
         */
        private long lastLoginDate;
        /**
         * The setter stores the caller's list reference directly, so later changes to that list
         * are visible through this bean. For serialization, both the list implementation and its
         * elements must be Serializable.
         */
        private List<CurUserOrgBean> cur_userOrg;

        /**
         * Each of the three String getters in DataBean maps null to "", so an identity check such
         * as getOnlineId().isEmpty() covers both an absent value and an empty one.
         */
        public String getOnlineId() {
            if (onlineId==null){
                return "";
            }
            return onlineId;
        }

        public void setOnlineId(String onlineId) {
            this.onlineId = onlineId;
        }

        public String getUserName() {
            if (userName==null){
                return "";
            }
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            if (userId==null){
                return "";
            }
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getLastLoginDate() {
            return lastLoginDate;
        }

        public void setLastLoginDate(long lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        /**
         * Returns null, not an empty list, when nothing was set, so iterating the result needs a
         * null check first.
         */
        public List<CurUserOrgBean> getCur_userOrg() {
            return cur_userOrg;
        }

        public void setCur_userOrg(List<CurUserOrgBean> cur_userOrg) {
            this.cur_userOrg = cur_userOrg;
        }

        /**
         * A flat record with no behaviour. Its String fields are channelId, orgName, orgId, adId
         * and forbidHour, each with a null-to-"" getter, and every other field is a primitive long
         * that defaults to 0. Static and Serializable for the same reasons as DataBean, since it
         * is reached through cur_userOrg.
         */
        public static class CurUserOrgBean implements Serializable {

            /**
             * None of these long fields has any range check; 0 means either "set to 0" or "never
             * set", and the class cannot tell these apart.
             */
            private long userMark;
            private long uoSn;
            private String channelId;
            private String orgName;
            private String orgId;
            private String adId;
            private long chNoMark;
            private long minPer;
            private long leLocMark;
            private long esiFaceMark;
            private long asiFaceMark;
            private long mtMuMark;
            private long feeType;
            private long lmFeeType;
            private long mtPeriodMark;
            private long mtSeqMark;
            private long mtIndvPayWay;
            private long mtPhotoNo;
            private long pjtPhotoNo;
            private long pjtMinPer;
            private long vtMuMark;
            private long eeMark;
            private long eeFeeType;
            private long eeExamPeriodMark;
            private long eeExamPeriodMark2;
            private long examFreeMark;
            private long adminExamPeriodMark;
            private long readInterval;
            /**
             * Declared in field order here, but its getter and setter are the last methods in the
             * class.
             */
            private long allowMuT;
            /**
             * Its accessors are named gettPhotoMark and settPhotoMark, as is tSignMark's. Under
             * JavaBeans naming rules these accessors give the property name tPhotoMark, while
             * getTPhotoMark would give TPhotoMark. Renaming them can change how reflection-based
             * mappers bind the value.
             */
            private long tPhotoMark;
            private long tSignMark;
            private long asiImpSignMark;
            private long ccMark;
            private long vehRPhotoMark;
            /**
             * The only String among the per-field settings, and the getter returns "" when null.
             * No parsing is done here, so whatever format the value has reaches callers unchanged.
             */
            private String forbidHour;
            private long headMark;
            private long repairMark;
            private long dpcMark;
            private long ftId;
            private long subMark;
            private long faceRecgMark;
            private long ihveMark;
            private long mark;
            private long orgMark;
            private long scMark;
            private long scItMark;
            private long voMark;
            private long leVehRuleMark;

            public long getUserMark() {
                return userMark;
            }

            public void setUserMark(long userMark) {
                this.userMark = userMark;
            }

            public long getUoSn() {
                return uoSn;
            }

            public void setUoSn(long uoSn) {
                this.uoSn = uoSn;
            }

            /**
             * Like every String getter in this class, this returns "" for null, so callers
             * comparing org or channel ids never receive null from these getters.
             */
            public String getChannelId() {
                if (channelId==null){
                    return "";
                }
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getOrgName() {
                if (orgName==null){
                    return "";
                }
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getOrgId() {
                if (orgId==null){
                    return "";
                }
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getAdId() {
                if (adId==null){
                    return "";
                }
                return adId;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public long getChNoMark() {
                return chNoMark;
            }

            public void setChNoMark(long chNoMark) {
                this.chNoMark = chNoMark;
            }

            public long getMinPer() {
                return minPer;
            }

            public void setMinPer(long minPer) {
                this.minPer = minPer;
            }

            public long getLeLocMark() {
                return leLocMark;
            }

            public void setLeLocMark(long leLocMark) {
                this.leLocMark = leLocMark;
            }

            public long getEsiFaceMark() {
                return esiFaceMark;
            }

            public void setEsiFaceMark(long esiFaceMark) {
                this.esiFaceMark = esiFaceMark;
            }

            public long getAsiFaceMark() {
                return asiFaceMark;
            }

            public void setAsiFaceMark(long asiFaceMark) {
                this.asiFaceMark = asiFaceMark;
            }

            public long getMtMuMark() {
                return mtMuMark;
            }

            public void setMtMuMark(long mtMuMark) {
                this.mtMuMark = mtMuMark;
            }

            public long getFeeType() {
                return feeType;
            }

            public void setFeeType(long feeType) {
                this.feeType = feeType;
            }

            public long getLmFeeType() {
                return lmFeeType;
            }

            public void setLmFeeType(long lmFeeType) {
                this.lmFeeType = lmFeeType;
            }

            public long getMtPeriodMark() {
                return mtPeriodMark;
            }

            public void setMtPeriodMark(long mtPeriodMark) {
                this.mtPeriodMark = mtPeriodMark;
            }

            public long getMtSeqMark() {
                return mtSeqMark;
            }

            public void setMtSeqMark(long mtSeqMark) {
                this.mtSeqMark = mtSeqMark;
            }

            public long getMtIndvPayWay() {
                return mtIndvPayWay;
            }

            public void setMtIndvPayWay(long mtIndvPayWay) {
                this.mtIndvPayWay = mtIndvPayWay;
            }

            public long getMtPhotoNo() {
                return mtPhotoNo;
            }

            public void setMtPhotoNo(long mtPhotoNo) {
                this.mtPhotoNo = mtPhotoNo;
            }

            public long getPjtPhotoNo() {
                return pjtPhotoNo;
            }

            public void setPjtPhotoNo(long pjtPhotoNo) {
                this.pjtPhotoNo = pjtPhotoNo;
            }

            public long getPjtMinPer() {
                return pjtMinPer;
            }

            public void setPjtMinPer(long pjtMinPer) {
                this.pjtMinPer = pjtMinPer;
            }

            public long getVtMuMark() {
                return vtMuMark;
            }

            public void setVtMuMark(long vtMuMark) {
                this.vtMuMark = vtMuMark;
            }

            public long getEeMark() {
                return eeMark;
            }

            public void setEeMark(long eeMark) {
                this.eeMark = eeMark;
            }

            public long getEeFeeType() {
                return eeFeeType;
            }

            public void setEeFeeType(long eeFeeType) {
                this.eeFeeType = eeFeeType;
            }

            public long getEeExamPeriodMark() {
                return eeExamPeriodMark;
            }

            public void setEeExamPeriodMark(long eeExamPeriodMark) {
                this.eeExamPeriodMark = eeExamPeriodMark;
            }

            public long getEeExamPeriodMark2() {
                return eeExamPeriodMark2;
            }

            public void setEeExamPeriodMark2(long eeExamPeriodMark2) {
                this.eeExamPeriodMark2 = eeExamPeriodMark2;
            }

            public long getExamFreeMark() {
                return examFreeMark;
            }

            public void setExamFreeMark(long examFreeMark) {
                this.examFreeMark = examFreeMark;
            }

            public long getAdminExamPeriodMark() {
                return adminExamPeriodMark;
            }

            public void setAdminExamPeriodMark(long adminExamPeriodMark) {
                this.adminExamPeriodMark = adminExamPeriodMark;
            }

            public long getReadInterval() {
                return readInterval;
            }

            public void setReadInterval(long readInterval) {
                this.readInterval = readInterval;
            }

            public long gettPhotoMark() {
                return tPhotoMark;
            }

            public void settPhotoMark(long tPhotoMark) {
                this.tPhotoMark = tPhotoMark;
            }

            public long gettSignMark() {
                return tSignMark;
            }

            public void settSignMark(long tSignMark) {
                this.tSignMark = tSignMark;
            }

            public long getAsiImpSignMark() {
                return asiImpSignMark;
            }

            public void setAsiImpSignMark(long asiImpSignMark) {
                this.asiImpSignMark = asiImpSignMark;
            }

            public long getCcMark() {
                return ccMark;
            }

            public void setCcMark(long ccMark) {
                this.ccMark = ccMark;
            }

            public long getVehRPhotoMark() {
                return vehRPhotoMark;
            }

            public void setVehRPhotoMark(long vehRPhotoMark) {
                this.vehRPhotoMark = vehRPhotoMark;
            }

            public String getForbidHour() {
                if (forbidHour==null){
                    return "";
                }
                return forbidHour;
            }

            public void setForbidHour(String forbidHour) {
                this.forbidHour = forbidHour;
            }

            public long getHeadMark() {
                return headMark;
            }

            public void setHeadMark(long headMark) {
                this.headMark = headMark;
            }

            public long getRepairMark() {
                return repairMark;
            }

            public void setRepairMark(long repairMark) {
                this.repairMark = repairMark;
            }

            public long getDpcMark() {
                return dpcMark;
            }

            public void setDpcMark(long dpcMark) {
                this.dpcMark = dpcMark;
            }

            public long getFtId() {
                return ftId;
            }

            public void setFtId(long ftId) {
                this.ftId = ftId;
            }

            public long getSubMark() {
                return subMark;
            }

            public void setSubMark(long subMark) {
                this.subMark = subMark;
            }

            public long getFaceRecgMark() {
                return faceRecgMark;
            }

            public void setFaceRecgMark(long faceRecgMark) {
                this.faceRecgMark = faceRecgMark;
            }

            public long getIhveMark() {
                return ihveMark;
            }

            public void setIhveMark(long ihveMark) {
                this.ihveMark = ihveMark;
            }

            public long getMark() {
                return mark;
            }

            public void setMark(long mark) {
                this.mark = mark;
            }

            public long getOrgMark() {
                return orgMark;
            }

            public void setOrgMark(long orgMark) {
                this.orgMark = orgMark;
            }

            public long getScMark() {
                return scMark;
            }

            public void setScMark(long scMark) {
                this.scMark = scMark;
            }

            public long getScItMark() {
                return scItMark;
            }

            public void setScItMark(long scItMark) {
                this.scItMark = scItMark;
            }

            public long getVoMark() {
                return voMark;
            }

            public void setVoMark(long voMark) {
                this.voMark = voMark;
            }

            public long getLeVehRuleMark() {
                return leVehRuleMark;
            }

            public void setLeVehRuleMark(long leVehRuleMark) {
                this.leVehRuleMark = leVehRuleMark;
            }

            /**
             * Accessors for the allowMuT field declared above; they sit out of declaration order.
             */
            public long getAllowMuT() {
                return allowMuT;
            }

            public void setAllowMuT(long allowMuT) {
                this.allowMuT = allowMuT;
            }
        }
    }
}
