/*
 * Holds a list of resource rows, each a name and a URL, both of which read back as "" when null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MeetResourceBean {

    private List<RowsBean> rows;

    /**
     * The list itself has no null guard and is returned as stored, so callers must check for null.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String resName;
        private String url;

        public String getResName() {
            return resName == null ? "" : resName;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
