/*
 * A mutable holder for a paged list: the outer object keeps a total count, a code, a message, a
 * result flag, an untyped data slot and a list of RowsBean. Each RowsBean carries one record of
 * mostly long and untyped fields plus two child lists, one of ListCourseBean and one of
 * PhotoListBean. Several String getters swap a null field for the empty string, so callers can use
 * those values without a null check. The list getters and the Object getters have no such
 * fallback. No field is derived from another; for example, total is stored on its own and is never
 * computed from rows.size().
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class LearnRecordBean {

    /**
     * total is kept apart from rows; setting rows does not update it, so the two can disagree and
     * neither is checked against the other.
     */
    private long total;
    private Object data;
    /**
     * A primitive long here, while LawPayBean stores its code as an int, so the same numeric code
     * is read through different types in the two classes.
     */
    private long code;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMsg() {
        // Null guard: after setMsg(null), or on a new instance, getMsg() returns "" rather than
        // null. The cost is that a stored null and a stored empty string look the same to callers.
        if (msg == null) {
            return "";
        } else {
            return msg;
        }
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

    /**
     * No fallback here: returns null when rows was never set, so callers must null-check before
     * iterating or calling size().
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so a row can be built on its own. It holds no reference to the
     * enclosing LearnRecordBean, and that object's rows list owns it only by reference.
     */
    public static class RowsBean {

        /**
         * Fields typed Object take any value, and their getters return it unchanged; the long
         * fields read 0 until set, so a missing value looks like zero.
         */
        private Object ootSn;
        private String statYm;
        private Object lastMonthNo;
        /**
         * spotCheckMark, checkMark, pjtMark and finishMark are longs. The class gives no meaning
         * to their values and enforces no range.
         */
        private long spotCheckMark;
        private long creationDate;
        private long checkMark;
        private String userName;
        private String chName;
        private long chType;
        private Object muMark;
        /**
         * actualChLength and setChLength are separate longs; nothing here compares them or
         * computes one from the other.
         */
        private long actualChLength;
        private long setChLength;
        private long pjtMark;
        private Object checkUserId;
        private Object orgId;
        private Object spotCheckDesc;
        private String checkDesc;
        private long finishMark;
        private Object endCreationDate;
        private Object notPassCheckNo;
        private Object adId;
        private long sn;
        private Object notMuNo;
        private long chNo;
        private Object spotCheckUserId;
        private Object beginCreationDate;
        private Object comments;
        private String signPicUrl;
        private Object spotCheckUserName;
        private Object checkUserName;
        private Object muNo;
        private Object resultCode;
        private Object passCheckNo;
        /**
         * Both child lists may be null. listCourse holds ListCourseBean items and photoList holds
         * PhotoListBean items, each declared below.
         */
        private List<ListCourseBean> listCourse;
        private List<PhotoListBean> photoList;

        public Object getOotSn() {
            return ootSn;
        }

        public void setOotSn(Object ootSn) {
            this.ootSn = ootSn;
        }

        /**
         * Same null-to-empty pattern as getMsg: an unset statYm reads "". The string is returned
         * as stored and is never parsed or checked for format.
         */
        public String getStatYm() {
            if (statYm == null) {
                return "";
            } else {
                return statYm;
            }
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public Object getLastMonthNo() {
            return lastMonthNo;
        }

        public void setLastMonthNo(Object lastMonthNo) {
            this.lastMonthNo = lastMonthNo;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        /**
         * Returns "" for a null userName, so a display can show a blank instead of failing on
         * null.
         */
        public String getUserName() {
            if (userName == null) {
                return "";
            } else {
                return userName;
            }
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Null guard as above: a missing chName yields "".
         */
        public String getChName() {
            if (chName == null) {
                return "";
            } else {
                return chName;
            }
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public long getChType() {
            return chType;
        }

        public void setChType(long chType) {
            this.chType = chType;
        }

        public Object getMuMark() {
            return muMark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public long getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(long actualChLength) {
            this.actualChLength = actualChLength;
        }

        public long getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(long setChLength) {
            this.setChLength = setChLength;
        }

        public long getPjtMark() {
            return pjtMark;
        }

        public void setPjtMark(long pjtMark) {
            this.pjtMark = pjtMark;
        }

        public Object getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        /**
         * checkDesc is guarded the same way. By contrast, spotCheckDesc is an Object with a plain
         * getter and can still return null.
         */
        public String getCheckDesc() {
            if (checkDesc == null) {
                return "";
            } else {
                return checkDesc;
            }
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getNotPassCheckNo() {
            return notPassCheckNo;
        }

        public void setNotPassCheckNo(Object notPassCheckNo) {
            this.notPassCheckNo = notPassCheckNo;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getNotMuNo() {
            return notMuNo;
        }

        public void setNotMuNo(Object notMuNo) {
            this.notMuNo = notMuNo;
        }

        public long getChNo() {
            return chNo;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        /**
         * An unset signPicUrl reads "". Callers that load from it should treat "" as absent,
         * because no format check happens here.
         */
        public String getSignPicUrl() {
            if (signPicUrl == null) {
                return "";
            } else {
                return signPicUrl;
            }
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

        public Object getMuNo() {
            return muNo;
        }

        public void setMuNo(Object muNo) {
            this.muNo = muNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getPassCheckNo() {
            return passCheckNo;
        }

        public void setPassCheckNo(Object passCheckNo) {
            this.passCheckNo = passCheckNo;
        }

        /**
         * Returns the stored list reference, so adding to or removing from it changes this row's
         * contents directly.
         */
        public List<ListCourseBean> getListCourse() {
            return listCourse;
        }

        public void setListCourse(List<ListCourseBean> listCourse) {
            this.listCourse = listCourse;
        }

        public List<PhotoListBean> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<PhotoListBean> photoList) {
            this.photoList = photoList;
        }

        /**
         * Static nested class for the items of RowsBean.listCourse. Its longs read 0 until set,
         * and its ttName and courseName getters follow the same null-to-empty rule.
         */
        public static class ListCourseBean {

            private Object mrMark;
            /**
             * readLength and readInterval are untyped, while courseLength is a long, so comparing
             * them needs a cast and a type check done by the caller.
             */
            private Object readLength;
            private long courseLength;
            private long sn;
            private long tcSn;
            private Object mark;
            private long creationDate;
            private Object userId;
            private Object resultCode;
            private String ttName;
            private String courseName;
            private long muMark;
            private Object readInterval;
            private long otcSn;
            /**
             * Declared List<?>, unlike RowsBean.photoList, which is List<PhotoListBean>. Elements
             * can only be read as Object, and nothing but null can be added through this type.
             */
            private List<?> photoList;

            public Object getMrMark() {
                return mrMark;
            }

            public void setMrMark(Object mrMark) {
                this.mrMark = mrMark;
            }

            public Object getReadLength() {
                return readLength;
            }

            public void setReadLength(Object readLength) {
                this.readLength = readLength;
            }

            public long getCourseLength() {
                return courseLength;
            }

            public void setCourseLength(long courseLength) {
                this.courseLength = courseLength;
            }

            public long getSn() {
                return sn;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public long getTcSn() {
                return tcSn;
            }

            public void setTcSn(long tcSn) {
                this.tcSn = tcSn;
            }

            public Object getMark() {
                return mark;
            }

            public void setMark(Object mark) {
                this.mark = mark;
            }

            public long getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            /**
             * A null ttName reads "", so empty and missing look the same.
             */
            public String getTtName() {
                if (ttName == null) {
                    return "";
                } else {
                    return ttName;
                }
            }

            public void setTtName(String ttName) {
                this.ttName = ttName;
            }

            /**
             * A null courseName reads "".
             */
            public String getCourseName() {
                if (courseName == null) {
                    return "";
                } else {
                    return courseName;
                }
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public long getMuMark() {
                return muMark;
            }

            public void setMuMark(long muMark) {
                this.muMark = muMark;
            }

            public Object getReadInterval() {
                return readInterval;
            }

            public void setReadInterval(Object readInterval) {
                this.readInterval = readInterval;
            }

            public long getOtcSn() {
                return otcSn;
            }

            public void setOtcSn(long otcSn) {
                this.otcSn = otcSn;
            }

            /**
             * Returns the wildcard list as stored, possibly null. Elements need a runtime type
             * check before they are cast.
             */
            public List<?> getPhotoList() {
                return photoList;
            }

            public void setPhotoList(List<?> photoList) {
                this.photoList = photoList;
            }
        }

        /**
         * Static nested class for the items of RowsBean.photoList. Its snapTime and url getters
         * replace null with "", while userId, resultCode and utcSn are untyped and unguarded.
         */
        public static class PhotoListBean {

            /**
             * snapTime is kept as a String and is never parsed. It is separate from the long
             * creationDate, so the two are not checked against each other.
             */
            private String snapTime;
            private long creationDate;
            private Object userId;
            private Object resultCode;
            private String url;
            private Object utcSn;

            public String getSnapTime() {
                if (snapTime == null) {
                    return "";
                } else {
                    return snapTime;
                }
            }

            public void setSnapTime(String snapTime) {
                this.snapTime = snapTime;
            }

            public long getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            /**
             * An unset url reads "". No form of address is checked, so any string passed to setUrl
             * comes back unchanged.
             */
            public String getUrl() {
                if (url == null) {
                    return "";
                } else {
                    return url;
                }
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Untyped, so utcSn may hold a number, a string or null, and callers must check before
             * casting.
             */
            public Object getUtcSn() {
                return utcSn;
            }

            public void setUtcSn(Object utcSn) {
                this.utcSn = utcSn;
            }
        }
    }
}
