package com.garsalix.drivertransport.entity;

import org.litepal.crud.DataSupport;

/**
 * A local inspection standard item: the checked content, its usual result and the rectification
 * suggestion. Stored through LitePal's DataSupport, so its fields map to table columns; id is the
 * row key.
 */
public class UnitInspectStd extends DataSupport {

    private long id;
    private String content;
    private String result;
    private String suggest;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}
