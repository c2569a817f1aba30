/*
 * Holds a snapTime string and a url string, with both getters returning "" for null; it implements
 * Serializable, so instances can be written through Java object streams.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;

public class UserTcPhoto implements Serializable {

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
