/*
 * Groups one selected name, a show flag and a list of SysGoodsTypeBean rows. Only the name getter
 * guards against null, returning "" instead; the list is stored and returned by reference.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class AllGoodsTypeBean {
    private String choosedName;
    private boolean isShow;
    private List<SysGoodsTypeBean.RowsBean> rowsBeans;

    public String getChoosedName() {
        if (choosedName == null) {
            return "";
        }
        return choosedName;
    }

    public List<SysGoodsTypeBean.RowsBean> getRowsBeans() {
        return rowsBeans;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setChoosedName(String choosedName) {
        this.choosedName = choosedName;
    }

    public void setRowsBeans(List<SysGoodsTypeBean.RowsBean> rowsBeans) {
        this.rowsBeans = rowsBeans;
    }

    /**
     * The isShow/setShow pair makes the bean property name show.
     */
    public void setShow(boolean show) {
        isShow = show;
    }
}
