/*
 * Holds one detailed record in data as a DataBean, with rows and total left untyped. DataBean
 * gathers ids, names, course name and content, four URL fields, a file name, an update time,
 * readNo, ttSn, ttName and courseLength. String getters return an empty string for null. orgId,
 * addType and adId are untyped Objects with no fallback, and the long fields read 0 when never
 * set.
 */
package com.garsalix.drivertransport.bean;

/**
 * 课程详情bean
 */

public class CourseDetailBean {

    private long code;
    private DataBean data;
    private String msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    /**
     * Null until setData runs. Callers must check it before calling any DataBean getter.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        if (msg == null) {

            return "";
        }
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static nested, so an instance exists without a CourseDetailBean and can be kept after the
     * outer object is dropped.
     */
    public static class DataBean {

        private long sn;
        /**
         * orgId is an Object while userId is a String. getOrgId may therefore return null, but
         * getUserId never does.
         */
        private Object orgId;
        private String userId;
        private String userName;
        private Object addType;
        private Object adId;
        /**
         * mrMark and mark are plain longs with no range check. Either may hold any value,
         * including 0 when absent.
         */
        private long mrMark;
        private long mark;
        private String courseName;
        private String  courseContent;
        /**
         * accessVideoUrl, accessAudioUrl, videoUrl and fileUrl are four independent fields. Each
         * getter returns an empty string for null, so an unset URL and an empty one cannot be told
         * apart by callers.
         */
        private String accessVideoUrl;
        private String accessAudioUrl;

        /**
         * Reads the courseLength field declared further down. Java lets a method use a field
         * declared after it, so this placement does not change behavior. Returns 0 if
         * setCourseLength was never called.
         */
        public long getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(long courseLength) {
            this.courseLength = courseLength;
        }

        private String videoUrl;
        private String fileUrl;
        private long updateDate;
        /**
         * Stored and returned unchanged. No method here increments or validates it.
         */
        private long readNo;
        private long ttSn;
        private String ttName;
        /**
         * A long here, unlike the Object resultCode in the list bean, so an absent value reads as
         * 0 rather than null.
         */
        private long resultCode;
        private String fileName;
        private long courseLength;

        public long getSn() {
            return sn;
        }

        public Object getOrgId() {
            return orgId;
        }

        public String getUserId() {
            if (userId == null) {

                return "";
            }
            return userId;
        }

        public String getUserName() {
            if (userName == null) {

                return "";
            }
            return userName;
        }

        public Object getAddType() {
            return addType;
        }

        public Object getAdId() {
            return adId;
        }

        public long getMrMark() {
            return mrMark;
        }

        public String getCourseName() {
            if (courseName == null) {

                return "";
            }
            return courseName;
        }

        public String getCourseContent() {
            if (courseContent == null) {

                return "";
            }
            return courseContent;
        }

        public String getAccessVideoUrl() {
            if (accessVideoUrl == null) {


                return "";
            }
            return accessVideoUrl;
        }

        public String getAccessAudioUrl() {
            if (accessAudioUrl == null) {

                return "";
            }
            return accessAudioUrl;
        }

        public String getVideoUrl() {
            if (videoUrl == null) {
                return "";
            }
            return videoUrl;
        }

        public String getFileUrl() {
            if (fileUrl == null) {
                return "";
            }
            return fileUrl;
        }

        public long getMark() {
            return mark;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public long getReadNo() {
            return readNo;
        }

        public long getTtSn() {
            return ttSn;
        }

        public String getTtName() {
            if (ttName == null) {

                return "";
            }
            return ttName;
        }

        public long getResultCode() {
            return resultCode;
        }

        /**
         * Kept separate from fileUrl, and no method derives either one from the other. Returns an
         * empty string for null.
         */
        public String getFileName() {
            if (fileName == null) {

                return "";
            }
            return fileName;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAddType(Object addType) {
            this.addType = addType;
        }

        public void setMrMark(long mrMark) {
            this.mrMark = mrMark;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCourseContent(String courseContent) {
            this.courseContent = courseContent;
        }

        public void setAccessVideoUrl(String accessVideoUrl) {
            this.accessVideoUrl = accessVideoUrl;
        }

        public void setAccessAudioUrl(String accessAudioUrl) {
            this.accessAudioUrl = accessAudioUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setReadNo(long readNo) {
            this.readNo = readNo;
        }

        public void setTtSn(long ttSn) {
            this.ttSn = ttSn;
        }

        public void setTtName(String ttName) {
            this.ttName = ttName;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Stores adId as an untyped Object. getAdId returns it without any null fallback.
         */
        public void setAdId(Object adId) {
            this.adId = adId;
        }
    }
}
