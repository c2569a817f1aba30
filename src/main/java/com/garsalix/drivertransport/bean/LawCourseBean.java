/*
 * Holds one reply that wraps a single course record: a success flag, an int code, and an untyped
 * message, total and rows, with the record in data. The record, DataBean, carries text, counters
 * and identifiers, and it nests one TcResourceBean with name, URL, size, type, resolution and
 * length fields. A reader walks getData().getTcResource() and must check each step for null, since
 * neither reference is set by default. String getters on both nested levels return "" for null,
 * while Object getters return whatever was stored. None of the three classes implements
 * Serializable.
 */
package com.garsalix.drivertransport.bean;

public class LawCourseBean {

    private boolean result;
    /**
     * Null until setData is called. getData returns the stored reference itself, so changes made
     * through it are seen by every holder of this reply.
     */
    private DataBean data;
    /**
     * Typed Object here, where InspectItemBean uses String, so a reader must cast the value; it
     * stays null until set.
     */
    private Object msg;
    /**
     * Held as int, so it reads 0 until setCode runs; a reply whose code was never set cannot be
     * told apart from one set to 0.
     */
    private int code;
    private Object total;
    private Object rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    /**
     * Static nested class. videoUrl and accessVideoUrl are String with a "" fallback. audioUrl,
     * accessAudioUrl and fileUrl are Object and return null when unset, so each kind needs a
     * different empty check.
     */
    public static class DataBean {

        private String courseName;
        private String courseDesc;
        private Object adName;
        private Object audioUrl;
        private Object courseContent;
        private int sn;
        private Object toTtSn;
        /**
         * Held as int, starting at 0. The setter has no check, so negative values are stored as
         * given.
         */
        private int courseLength;
        private String accessVideoUrl;
        private String courseScreenshot;
        private Object ouserId;
        private Object accessAudioUrl;
        private Object fileName;
        private String videoUrl;
        /**
         * Held as int with no bounds check: setReadNo(getReadNo() + 1) at 2,147,483,647 wraps to
         * -2,147,483,648.
         */
        private int readNo;
        private Object oorgId;
        /**
         * Held as String with a "" fallback in its getter, while ouserId, orgId and oorgId are
         * Object and return null when unset.
         */
        private String userId;
        private Object orgId;
        private String userName;
        private Object fileType;
        private String ttName;
        private Object addType;
        private int mrMark;
        private Object resultCode;
        private Object fileUrl;
        private Object adId;
        private int mark;
        private Object ctName;
        /**
         * Null until setTcResource runs, and only one resource is held per record; setting another
         * replaces the reference.
         */
        private TcResourceBean tcResource;
        /**
         * The only long in DataBean; every other numeric field here is int, so only this field can
         * hold a value past the int range.
         */
        private long updateDate;
        private Object fromSn;
        /**
         * Held as int and read as 0 when unset, whereas toTtSn is Object and reads null when
         * unset.
         */
        private int ttSn;

        /**
         * Returns "" for null so the name can be shown or compared without a guard.
         * TcResourceBean.getCourseName is Object-typed and returns null instead.
         */
        public String getCourseName() {
            return courseName == null ? "":courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseDesc() {
            return courseDesc == null ? "":courseDesc;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(Object audioUrl) {
            this.audioUrl = audioUrl;
        }

        public Object getCourseContent() {
            return courseContent;
        }

        public void setCourseContent(Object courseContent) {
            this.courseContent = courseContent;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getToTtSn() {
            return toTtSn;
        }

        public void setToTtSn(Object toTtSn) {
            this.toTtSn = toTtSn;
        }

        public int getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(int courseLength) {
            this.courseLength = courseLength;
        }

        public String getAccessVideoUrl() {
            return accessVideoUrl== null ? "":accessVideoUrl;
        }

        public void setAccessVideoUrl(String accessVideoUrl) {
            this.accessVideoUrl = accessVideoUrl;
        }

        public String getCourseScreenshot() {
            return courseScreenshot== null ? "":courseScreenshot;
        }

        public void setCourseScreenshot(String courseScreenshot) {
            this.courseScreenshot = courseScreenshot;
        }

        public Object getOuserId() {
            return ouserId;
        }

        public void setOuserId(Object ouserId) {
            this.ouserId = ouserId;
        }

        public Object getAccessAudioUrl() {
            return accessAudioUrl;
        }

        public void setAccessAudioUrl(Object accessAudioUrl) {
            this.accessAudioUrl = accessAudioUrl;
        }

        public Object getFileName() {
            return fileName;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }

        /**
         * Falls back to "", so videoUrl.isEmpty() is the test for a missing value. getAudioUrl, by
         * contrast, needs a null check.
         */
        public String getVideoUrl() {
            return videoUrl == null ? "" : videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getReadNo() {
            return readNo;
        }

        public void setReadNo(int readNo) {
            this.readNo = readNo;
        }

        public Object getOorgId() {
            return oorgId;
        }

        public void setOorgId(Object oorgId) {
            this.oorgId = oorgId;
        }

        public String getUserId() {
            return userId == null ? "":userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public String getUserName() {
            return userName == null ? "":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getFileType() {
            return fileType;
        }

        public void setFileType(Object fileType) {
            this.fileType = fileType;
        }

        public String getTtName() {
            return ttName == null ? "":ttName;
        }

        public void setTtName(String ttName) {
            this.ttName = ttName;
        }

        public Object getAddType() {
            return addType;
        }

        public void setAddType(Object addType) {
            this.addType = addType;
        }

        public int getMrMark() {
            return mrMark;
        }

        public void setMrMark(int mrMark) {
            this.mrMark = mrMark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(Object fileUrl) {
            this.fileUrl = fileUrl;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        /**
         * Held as int, like mrMark; the setter stores any int, and an unset record reads 0.
         */
        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public Object getCtName() {
            return ctName;
        }

        public void setCtName(Object ctName) {
            this.ctName = ctName;
        }

        /**
         * Returns the stored nested object or null. A caller reading getTcResource().getUrl() must
         * guard against null first.
         */
        public TcResourceBean getTcResource() {
            return tcResource;
        }

        public void setTcResource(TcResourceBean tcResource) {
            this.tcResource = tcResource;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public Object getFromSn() {
            return fromSn;
        }

        public void setFromSn(Object fromSn) {
            this.fromSn = fromSn;
        }

        public int getTtSn() {
            return ttSn;
        }

        public void setTtSn(int ttSn) {
            this.ttSn = ttSn;
        }

        /**
         * Static nested inside DataBean, so it is named LawCourseBean.DataBean.TcResourceBean and
         * can be built without any outer instance.
         */
        public static class TcResourceBean {

            private String resName;
            private Object courseName;
            private Object newUrl;
            /**
             * Held as int, so values above 2,147,483,647 cannot be stored, and an unset resource
             * reads 0, as do resType, videoLength and outMark.
             */
            private int resSize;
            private int resType;
            private String resolution;
            private int sn;
            private Object tcSn;
            private Object resultCode;
            private String url;
            private int videoLength;
            private int outMark;

            public String getResName() {
                return resName == null ? "" : resName;
            }

            public void setResName(String resName) {
                this.resName = resName;
            }

            /**
             * Typed Object here, so it returns null when unset, unlike DataBean.getCourseName,
             * which returns "".
             */
            public Object getCourseName() {
                return courseName;
            }

            public void setCourseName(Object courseName) {
                this.courseName = courseName;
            }

            /**
             * Held as Object and returned as stored, so it can be null. getUrl below returns ""
             * for null, so code that moves between the two must change its empty check.
             */
            public Object getNewUrl() {
                return newUrl;
            }

            public void setNewUrl(Object newUrl) {
                this.newUrl = newUrl;
            }

            public int getResSize() {
                return resSize;
            }

            public void setResSize(int resSize) {
                this.resSize = resSize;
            }

            public int getResType() {
                return resType;
            }

            public void setResType(int resType) {
                this.resType = resType;
            }

            /**
             * Returns "" for a null resolution, so string operations on the result need no guard.
             */
            public String getResolution() {
                return resolution == null ? "" : resolution;
            }

            public void setResolution(String resolution) {
                this.resolution = resolution;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public Object getTcSn() {
                return tcSn;
            }

            public void setTcSn(Object tcSn) {
                this.tcSn = tcSn;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            /**
             * Returns "" for null, so a caller that builds a request from it must test isEmpty()
             * to avoid using an empty address.
             */
            public String getUrl() {
                return url == null ? "" : url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getVideoLength() {
                return videoLength;
            }

            public void setVideoLength(int videoLength) {
                this.videoLength = videoLength;
            }

            public int getOutMark() {
                return outMark;
            }

            public void setOutMark(int outMark) {
                this.outMark = outMark;
            }
        }
    }
}
