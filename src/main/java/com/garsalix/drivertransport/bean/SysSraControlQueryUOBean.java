/*
 * Wraps a plain list of strings as rows; getRows returns the stored list, null until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysSraControlQueryUOBean {

    private List<String> rows;

    public List<String> getRows() {
        return rows;
    }

    public void setRows(List<String> rows) {
        this.rows = rows;
    }
}
