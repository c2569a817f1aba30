/*
 * Holds one response-style record: a numeric code, a long data value, a message, a boolean result
 * and a total, plus a list of RowsBean entries that each carry their own list of CourseListBean
 * entries. Values go in only through the setters and come out through the getters, with no
 * validation, copying or synchronization between them. String getters turn null into "", while
 * long fields read 0 until set and Object fields read null until set. No call order is enforced,
 * so a getter called before its setter simply returns that default.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No equals or hashCode override exists, so two instances with identical field values still
 * compare unequal with equals, and hash-based collections treat them as distinct.
 */
public class SpecifiedLearningBusinessBean {

    private long code;
    /**
     * In the sibling beans data is an Object or a nested bean, but here it is a primitive long, so
     * an unset value and an explicit 0 look the same to callers.
     */
    private long data;
    private String msg;
    private boolean result;
    private long total;
    /**
     * Stored and returned by reference: setRows keeps the caller's list and getRows hands back
     * that same list. Adding or removing elements through either side changes what this bean
     * reports, and the field stays null until setRows is called.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public long getData() {
        return data;
    }

    public String getMsg() {
        // Maps a null message to "", so getMsg().isEmpty() is true both when the message was never
        // set and when it was set to "" or null.
        return msg == null ? "" : msg;
    }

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
     * Declared static, so instances need no enclosing SpecifiedLearningBusinessBean and hold no
     * reference to one. Each row keeps primitive long fields that read 0 until set, Object fields
     * that read null, and two String fields whose getters substitute "".
     */
    public static class RowsBean {

        private Object adId;
        private long beginDate;
        private long chNo;
        private Object creationDate;
        private long endDate;
        private long faceRecgMark;
        private long finishMark;
        private Object ftId;
        private Object ftName;
        private Object mark;
        private String planName;
        private Object resultCode;
        private String signPicUrl;
        private long sn;
        private Object utId;
        private Object utName;
        private long utchSn;
        private long tPhotoMark;
        /**
         * Follows the same reference-sharing rule as the outer rows list: setCourseList stores the
         * given list itself, and getCourseList returns it unchanged, or null until set.
         */
        private List<CourseListBean> courseList;

        public Object getAdId() {
            return adId;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public long getChNo() {
            return chNo;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public long getFaceRecgMark() {
            return faceRecgMark;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public Object getFtId() {
            return ftId;
        }

        public Object getFtName() {
            return ftName;
        }

        public Object getMark() {
            return mark;
        }

        public String getPlanName() {
            return planName == null ? "" : planName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public Object getUtId() {
            return utId;
        }

        public Object getUtName() {
            return utName;
        }

        public long getUtchSn() {
            return utchSn;
        }

        /**
         * The accessor pair keeps the field's lowercase t right after the get and set prefixes, so
         * callers must use the spellings gettPhotoMark and settPhotoMark exactly.
         */
        public long gettPhotoMark() {
            return tPhotoMark;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setFaceRecgMark(long faceRecgMark) {
            this.faceRecgMark = faceRecgMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUtId(Object utId) {
            this.utId = utId;
        }

        public void setUtName(Object utName) {
            this.utName = utName;
        }

        public void setUtchSn(long utchSn) {
            this.utchSn = utchSn;
        }

        public void settPhotoMark(long tPhotoMark) {
            this.tPhotoMark = tPhotoMark;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        /**
         * Implements Serializable, while RowsBean and the outer bean do not. As a static nested
         * class it carries no hidden outer reference, so Java serialization writes only its own
         * fields. It succeeds only if muMark, resultCode, sumCourseLength and userId hold
         * serializable values at that moment.
         */
        public static class CourseListBean implements Serializable {

            private long atpSn;
            private long courseLength;
            private String courseName;
            private long creationDate;
            private Object muMark;
            private long readNo;
            private Object resultCode;
            private long sn;
            private Object sumCourseLength;
            private long tcSn;
            private String ttName;
            private Object userId;

            public long getAtpSn() {
                return atpSn;
            }

            public long getCourseLength() {
                return courseLength;
            }

            public String getCourseName() {
                // Like the other String getters, courseName and ttName come back as "" when null;
                // for example, after setCourseName(null), getCourseName().length() is 0 instead of
                // throwing.
                return courseName == null ? "" : courseName;
            }

            public long getCreationDate() {
                return creationDate;
            }

            public Object getMuMark() {
                return muMark;
            }

            public long getReadNo() {
                return readNo;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public long getSn() {
                return sn;
            }

            public Object getSumCourseLength() {
                return sumCourseLength;
            }

            public long getTcSn() {
                return tcSn;
            }

            public String getTtName() {
                return ttName == null ? "" : ttName;
            }

            public Object getUserId() {
                return userId;
            }

            public void setAtpSn(long atpSn) {
                this.atpSn = atpSn;
            }

            public void setCourseLength(long courseLength) {
                this.courseLength = courseLength;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCreationDate(long creationDate) {
                this.creationDate = creationDate;
            }

            public void setMuMark(Object muMark) {
                this.muMark = muMark;
            }

            public void setReadNo(long readNo) {
                this.readNo = readNo;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public void setSn(long sn) {
                this.sn = sn;
            }

            public void setSumCourseLength(Object sumCourseLength) {
                this.sumCourseLength = sumCourseLength;
            }

            public void setTcSn(long tcSn) {
                this.tcSn = tcSn;
            }

            public void setTtName(String ttName) {
                this.ttName = ttName;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }
        }
    }
}
