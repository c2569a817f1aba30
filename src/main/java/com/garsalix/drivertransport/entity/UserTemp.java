/*
 * Holds a piece of text content under a type string as a LitePal record; DataSupport supplies
 * persistence, and id carries the row id.
 */
package com.garsalix.drivertransport.entity;

import org.litepal.crud.DataSupport;

public class UserTemp extends DataSupport {

    private String tempType;
    private String tempContent;
    /**
     * Row id read back from the LitePal table; until then it keeps the default of 0.
     */
    private long id;

    public long getId() {
        return id;
    }

    public String getTempContent() {
        return tempContent;
    }

    public String getTempType() {
        return tempType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTempContent(String tempContent) {
        this.tempContent = tempContent;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }
}
