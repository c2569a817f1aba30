/*
 * Wraps a single education String and can be serialized; getEducation returns "" when the field is
 * null.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;

public class ImprovingBean implements Serializable {

    private String education;

    /**
     * Leaves education null, so getEducation() returns "" until it is set.
     */
    public ImprovingBean() {
    }

    public String getEducation() {
        return education==null?"":education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public ImprovingBean(String education) {
        this.education = education;
    }
}
