/*
 * Wraps one name string; getName gives an empty string instead of null, including when the
 * constructor received null.
 */
package com.garsalix.drivertransport.bean;

public class ModularBean {

    private String name;

    public ModularBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
