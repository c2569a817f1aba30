/*
 * Models an audit-list response with a status code, total, message, success flag, one numeric data
 * value and a list of rows. Each row is a flat record of identifiers, marks, dates, text and a
 * list of photo entries, and the nested photo type is the only one here that implements
 * Serializable. Getters for String fields replace null with "", while Object-typed fields and
 * lists come back as stored and may be null. Primitive long fields read as 0 when never set, so an
 * explicit 0 looks the same as a missing value.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class AuditBean {

    /**
     * code and total are primitive longs, so a reply that omits them yields 0, which a caller
     * cannot tell from a real zero.
     */
    private long code;
    private long total;
    private String msg;
    private boolean result;
    /**
     * data is a single long kept beside the row list rather than inside it; like code, it reads 0
     * when never set.
     */
    private long data;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public long getData() {
        return data;
    }

    /**
     * Returns "" for null, so an empty message and a missing one look alike; a caller that must
     * know whether any message came cannot rely on this getter.
     */
    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    /**
     * Unlike getMsg this has no guard: null comes back when rows were never set, and the list is
     * handed out by reference, so changes made through it show up in this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public long getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(long data) {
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

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Fields come in three kinds: long for counts, marks, sequence numbers and timestamps, String
     * for names, URLs and descriptions, and Object for values whose type is left open. Each String
     * field has a getter that maps null to "", while no Object or long getter has any guard.
     */
    public static class RowsBean {

        private long actualChLength;
        private Object adId;
        private Object atpSn;
        private Object beginCreationDate;
        private Object beginSetYm;
        /**
         * The setters for the String fields store whatever they receive, null included; the
         * null-to-empty rule is applied only on read.
         */
        private String chName;
        private long chNo;
        private String chType;
        private String checkDesc;
        /**
         * checkMark and spotCheckMark are longs with no range check, and an unset mark reads 0.
         */
        private long checkMark;
        private Object checkUserId;
        private String checkUserName;
        private Object comments;
        /**
         * creationDate and updateDate are raw longs with no conversion; 0 means either never set
         * or an explicit 0.
         */
        private long creationDate;
        private Object dlNo;
        private Object endCreationDate;
        private Object endSetYm;
        private long finishMark;
        private Object lastMonthNo;
        /**
         * Typed Object rather than a list, so its value must be type-checked before it is
         * iterated.
         */
        private Object listCourse;
        private Object muMark;
        private Object muNo;
        private Object notMuNo;
        private Object notPassCheckNo;
        private Object oUserId;
        private Object ootSn;
        private Object orgId;
        private Object orgName;
        private long otpSn;
        private Object passCheckNo;
        private String photoUrl;
        private String pjtMark;
        private long qpSn;
        private Object resultCode;
        private long setChLength;
        private String signPicUrl;
        private long sn;
        private Object spotCheckDesc;
        private long spotCheckMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private String statYm;
        private long updateDate;
        private Object useChNo;
        private Object userId;
        private Object userMobile;
        private String userName;
        /**
         * The only typed list in a row; it is null when never set and its getter has no guard, so
         * callers must check it before iterating.
         */
        private List<PhotoListBean> photoList;

        public long getActualChLength() {
            return actualChLength;
        }

        public Object getAdId() {
            return adId;
        }

        public Object getAtpSn() {
            return atpSn;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public Object getBeginSetYm() {
            return beginSetYm;
        }

        /**
         * The same guard appears in every String getter of this row: a row with no chName returns
         * "", a row with chName "A" returns "A".
         */
        public String getChName() {
            if(chName==null){
                return "";
            }
            return chName;
        }

        public long getChNo() {
            return chNo;
        }

        public String getChType() {
            if(chType==null){
                return "";
            }
            return chType;
        }

        public String getCheckDesc() {
            if (checkDesc == null) {
                return "";
            }
            return checkDesc;
        }

        public long getCheckMark() {
            return checkMark;
        }

        /**
         * Object-typed getters like this one return the stored value with no conversion and no
         * null guard, so callers must check both null and runtime type.
         */
        public Object getCheckUserId() {
            return checkUserId;
        }

        public String getCheckUserName() {

            if (checkUserName == null) {
                return "";
            }
            return checkUserName;
        }

        public Object getComments() {
            return comments;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public Object getDlNo() {
            return dlNo;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public Object getEndSetYm() {
            return endSetYm;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public Object getLastMonthNo() {
            return lastMonthNo;
        }

        public Object getListCourse() {
            return listCourse;
        }

        public Object getMuMark() {
            return muMark;
        }

        public Object getMuNo() {
            return muNo;
        }

        public Object getNotMuNo() {
            return notMuNo;
        }

        public Object getNotPassCheckNo() {
            return notPassCheckNo;
        }

        /**
         * The accessor capitalizes the first letter of oUserId, and java.beans introspection keeps
         * a name whose first two letters are capitals as written, so bean-property tools see this
         * as "OUserId", not "oUserId".
         */
        public Object getOUserId() {
            return oUserId;
        }

        public Object getOotSn() {
            return ootSn;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public long getOtpSn() {
            return otpSn;
        }

        public Object getPassCheckNo() {
            return passCheckNo;
        }

        public String getPhotoUrl() {
            if(photoUrl==null){
                return "";
            }
            return photoUrl;
        }

        public String getPjtMark() {
            if(pjtMark==null){
                return "";
            }
            return pjtMark;
        }

        public long getQpSn() {
            return qpSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSetChLength() {
            return setChLength;
        }

        public String getSignPicUrl() {
            if(signPicUrl==null){
                return "";
            }
            return signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        /**
         * Unlike checkDesc this is Object and unguarded, so it may come back null or as a
         * non-String value; the same holds for spotCheckUserName compared with checkUserName.
         */
        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public String getStatYm() {
            if(statYm==null){
                return "";
            }
            return statYm;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public Object getUseChNo() {
            return useChNo;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public String getUserName() {
            if(userName==null){
                return "";
            }
            return userName;
        }

        public void setActualChLength(long actualChLength) {
            this.actualChLength = actualChLength;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAtpSn(Object atpSn) {
            this.atpSn = atpSn;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public void setBeginSetYm(Object beginSetYm) {
            this.beginSetYm = beginSetYm;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public void setChType(String chType) {
            this.chType = chType;
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setDlNo(Object dlNo) {
            this.dlNo = dlNo;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public void setEndSetYm(Object endSetYm) {
            this.endSetYm = endSetYm;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setLastMonthNo(Object lastMonthNo) {
            this.lastMonthNo = lastMonthNo;
        }

        public void setListCourse(Object listCourse) {
            this.listCourse = listCourse;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public void setMuNo(Object muNo) {
            this.muNo = muNo;
        }

        public void setNotMuNo(Object notMuNo) {
            this.notMuNo = notMuNo;
        }

        public void setNotPassCheckNo(Object notPassCheckNo) {
            this.notPassCheckNo = notPassCheckNo;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public void setOotSn(Object ootSn) {
            this.ootSn = ootSn;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setOtpSn(long otpSn) {
            this.otpSn = otpSn;
        }

        public void setPassCheckNo(Object passCheckNo) {
            this.passCheckNo = passCheckNo;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPjtMark(String pjtMark) {
            this.pjtMark = pjtMark;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSetChLength(long setChLength) {
            this.setChLength = setChLength;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUseChNo(Object useChNo) {
            this.useChNo = useChNo;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returned as stored, so null is possible and edits made through it go straight into this
         * row's list.
         */
        public List<PhotoListBean> getPhotoList() {
            return photoList;
        }

        /**
         * Stores the reference given without copying, so later changes to the caller's list are
         * seen here.
         */
        public void setPhotoList(List<PhotoListBean> photoList) {
            this.photoList = photoList;
        }

        /**
         * Implements Serializable with no serialVersionUID, so the JVM derives one from the class
         * shape and changing its members makes earlier serialized forms unreadable. The Object
         * fields must hold serializable values when written, or writing throws
         * NotSerializableException; the enclosing row is not Serializable.
         */
        public static class PhotoListBean implements Serializable {

            private long creationDate;
            private Object resultCode;
            private String snapTime;
            private String url;
            private Object userId;
            private Object utcSn;

            public long getCreationDate() {
                return creationDate;
            }

            public Object getResultCode() {
                return resultCode;
            }

            /**
             * Kept as text with no parsing; null becomes "", so a missing time and an empty one
             * are the same to callers.
             */
            public String getSnapTime() {
                if (snapTime == null) {
                    return "";
                }
                return snapTime;
            }

            /**
             * Null becomes "", so code that loads the image has to test for an empty string, not
             * null, to detect a missing URL.
             */
            public String getUrl() {
                if (url == null) {
                    return "";
                }
                return url;
            }

            public Object getUserId() {
                return userId;
            }

            public Object getUtcSn() {
                return utcSn;
            }

            /**
             * Setters store values without validation; the null guards live only in the two String
             * getters.
             */
            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public void setSnapTime(String snapTime) {
                this.snapTime = snapTime;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public void setUtcSn(Object utcSn) {
                this.utcSn = utcSn;
            }
        }
    }
}
