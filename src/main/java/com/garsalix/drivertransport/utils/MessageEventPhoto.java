package com.garsalix.drivertransport.utils;

/**
 * EventBus event carrying the address of a newly uploaded photo.
 */
public class MessageEventPhoto {

    private String photourl;

    public MessageEventPhoto(String photourl) {
        this.photourl = photourl;
    }

    public String getPhotourl() {
        return photourl == null ? "" : photourl;
    }
}
