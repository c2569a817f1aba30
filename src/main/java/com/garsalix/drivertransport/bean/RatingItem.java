/*
 * Holds an int image resource, a text label and a chosen flag, each with a getter and setter, so a
 * caller can toggle the selection on the same object in place.
 */
package com.garsalix.drivertransport.bean;

public class RatingItem {
    private int imgResource;
    private String ratText;
    private boolean isChoosed;

    public RatingItem(int imgResource, String ratText, boolean isChoosed) {
        this.imgResource = imgResource;
        this.ratText = ratText;
        this.isChoosed = isChoosed;
    }

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public String getRatText() {
        // A null label reads back as an empty string, so callers can use it without a null check.
        return ratText == null ? "" :ratText;
    }

    public void setRatText(String ratText) {
        this.ratText = ratText;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}
