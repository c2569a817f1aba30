/*
 * Pairs a long sn with a photo URL string; both are set through the constructor, can be replaced
 * later through the setters, and neither value is checked for null or range.
 */
package com.garsalix.drivertransport.bean;

/**
 *
 * 货运照片项目
 */
public class FreightPhotoItem {
    private long sn;
    private String photoUrl;

    public FreightPhotoItem(long sn, String photoUrl) {
        this.sn = sn;
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public long getSn() {
        return sn;
    }

    public void setSn(long sn) {
        this.sn = sn;
    }

}
