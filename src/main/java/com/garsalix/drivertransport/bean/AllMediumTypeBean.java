/*
 * Groups one selected name, a show flag and a list of SysMediumTypeBean rows; the name getter
 * returns "" for null and the list is kept by reference.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class AllMediumTypeBean {
    private String choosedName;
    private boolean isShow;

    public String getChoosedName() {
        if (choosedName == null) {
            return "";
        }
        return choosedName;
    }

    /**
     * The wildcard lets a list of any RowsBean subtype be stored, but through this type elements
     * can only be read as RowsBean and nothing but null can be added.
     */
    private List<? extends SysMediumTypeBean.RowsBean> rowsBeans;

    public List<? extends SysMediumTypeBean.RowsBean> getRowsBeans() {
        return rowsBeans;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setChoosedName(String choosedName) {
        this.choosedName = choosedName;
    }

    public void setRowsBeans(List<? extends SysMediumTypeBean.RowsBean> rowsBeans) {
        this.rowsBeans = rowsBeans;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
