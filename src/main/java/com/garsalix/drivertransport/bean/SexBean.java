/*
 * Serializable holder pairing two String values, sexType and sex, whose getters return "" when the
 * field is null.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;

public class SexBean implements Serializable {
    private String sexType;
    private String sex;

    public SexBean() {}

    public String getSex() {
        return sex==null?"":sex;
    }

    public String getSexType() {
        return sexType==null?"":sexType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexType(String sexType) {
        this.sexType = sexType;
    }

    /**
     * Sets both fields at once; the no-argument constructor leaves them null.
     */
    public SexBean(String sexType,String sex){
        this.sexType=sexType;
        this.sex=sex;
    }
}
