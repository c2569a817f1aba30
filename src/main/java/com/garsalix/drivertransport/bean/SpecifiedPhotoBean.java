/*
 * Holds a list of rows that each pair a snapTime string with a url string. Both getters turn null
 * into "", while getRows returns the stored list, which is null until set.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class SpecifiedPhotoBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable, with only two String fields.
     */
    public static class RowsBean implements Serializable {

        private String snapTime;
        private String url;

        public String getSnapTime() {
            return snapTime == null ? "" : snapTime;
        }

        public void setSnapTime(String snapTime) {
            this.snapTime = snapTime;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
