/*
 * Holds one inspection standard entry as a LitePal-persisted record with content, result and
 * suggestion text; the three text getters return an empty string instead of null, so callers can
 * use them without null checks.
 */
package com.garsalix.drivertransport.entity;

import org.litepal.crud.DataSupport;

public class UnitInspectStd extends DataSupport {

    private String content;
    private long id;
    private String result;
    private String suggest;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSuggest() {
        return suggest == null ? "" : suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}
