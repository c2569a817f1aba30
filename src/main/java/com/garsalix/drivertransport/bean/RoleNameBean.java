/*
 * Holds one name, read back as an empty string when unset or null.
 */
package com.garsalix.drivertransport.bean;

public class RoleNameBean {

    private String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
