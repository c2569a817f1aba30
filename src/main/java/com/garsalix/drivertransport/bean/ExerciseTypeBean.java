/*
 * Holds one type name, given at construction; a null name reads back as an empty string.
 */
package com.garsalix.drivertransport.bean;

public class ExerciseTypeBean {

    private String typename;

    public ExerciseTypeBean(String typename) {
        this.typename = typename;
    }

    public String getTypename() {
        return typename == null ? "" : typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
