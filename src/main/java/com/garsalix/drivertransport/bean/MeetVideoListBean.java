/*
 * Holds a list of video rows, each with an int duration, a long omSn and a video URL string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MeetVideoListBean {

    private List<RowsBean> rows;

    /**
     * Returned as stored, so callers must handle null when rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * duration is an int that reads 0 when unset; this class fixes no unit for it.
         */
        private int duration;
        private long omSn;
        private String vedioUrl;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public long getOmSn() {
            return omSn;
        }

        public void setOmSn(long omSn) {
            this.omSn = omSn;
        }

        public String getVedioUrl() {
            return vedioUrl == null ? "" : vedioUrl;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }
    }
}
