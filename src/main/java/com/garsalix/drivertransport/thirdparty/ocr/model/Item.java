/*
 * Holds the state of one capture entry: title, description and tip are fixed by the constructor
 * and have no setters, while the icon, the taken flag and the stored photo address can change
 * later. The entry's photo replaces its icon through setIconBitmap, and setPlusComplete marks it
 * as taken.
 */
package com.garsalix.drivertransport.thirdparty.ocr.model;

import android.graphics.Bitmap;

/**
 * 证件拍摄入口的一项：图标（拍摄后换成拍到的照片）、标题、说明、提示文字，以及是否已拍摄
 */
public class Item {

    private Bitmap iconBitmap;
    private String title;
    private String describe;
    private String tip;
    private boolean plusComplete;
    private String idcPhoto;

    /**
     * plusComplete is not set here, so a new item starts as not taken (false), with idcPhoto null
     * until its setter runs.
     */
    public Item(Bitmap iconBitmap, String title, String describe, String tip) {
        this.iconBitmap = iconBitmap;
        this.title = title;
        this.describe = describe;
        this.tip = tip;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getTip() {
        return tip;
    }

    public boolean isPlusComplete() {
        return plusComplete;
    }

    public void setPlusComplete(boolean plusComplete) {
        this.plusComplete = plusComplete;
    }

    /**
     * 服务器上已存的证件照地址
     */
    public void setIdcPhoto(String idcPhoto) {
        this.idcPhoto = idcPhoto;
    }
}
