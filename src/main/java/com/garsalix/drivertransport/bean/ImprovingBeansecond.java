/*
 * Holds two text values, num and tmo, whose getters return "" in place of null.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;

public class ImprovingBeansecond implements Serializable {
    public ImprovingBeansecond() {
    }
    private String num;          // 条数
    private String tmo;          // 月份

    public String getNum() {
        return num == null?"":num;
    }

    public String getTmo() {
        return tmo == null?"":tmo;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTmo(String tmo) {
        this.tmo = tmo;
    }

    /**
     * The arguments are tmo first, then num: new ImprovingBeansecond("3", "12") gives getTmo() "3"
     * and getNum() "12".
     */
    public ImprovingBeansecond(String tmo, String num){
        this.tmo=tmo;
        this.num=num;
    }
}
