/*
 * Holds one colorer string, given through the constructor or the setter; getColorer returns an
 * empty string when it is null.
 */
package com.garsalix.drivertransport.bean;

/**
 * 读取颜色值的接口
 * */

public class ColorBean {

    private String colorer;

    public ColorBean() {
    }

    public String getColorer() {
        return colorer==null?"":colorer;
    }

    public void setColorer(String colorer) {
        this.colorer = colorer;
    }

    public ColorBean(String colorer) {
        this.colorer = colorer;
    }
}
