/*
 * Holds one selectable level as a code and a display name plus a checked flag, and is
 * Serializable. It has no no-argument constructor, so every instance needs at least a name.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;

public class DangerBean implements Serializable {

    private String loopholeLevel;
    private String loopholeLevelname;
    private boolean isChecked;//是否选中

    public DangerBean(String loopholeLevel, String loopholeLevelname) {
        this.loopholeLevel = loopholeLevel;
        this.loopholeLevelname = loopholeLevelname;
    }

    public String getLoopholeLevel() {
        return loopholeLevel==null?"":loopholeLevel;
    }

    public void setLoopholeLevel(String loopholeLevel) {
        this.loopholeLevel = loopholeLevel;
    }

    public String getLoopholeLevelname() {
        return loopholeLevelname==null?"":loopholeLevelname;
    }

    public void setLoopholeLevelname(String loopholeLevelname) {
        this.loopholeLevelname = loopholeLevelname;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Leaves loopholeLevel null, so getLoopholeLevel returns "" for beans built this way and
     * isChecked starts false.
     */
    public DangerBean(String loopholeLevelname) {
        this.loopholeLevelname = loopholeLevelname;
    }
}
