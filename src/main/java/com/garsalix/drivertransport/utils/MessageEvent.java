package com.garsalix.drivertransport.utils;

import com.garsalix.drivertransport.bean.LoginUserBean;

/**
 * EventBus event. A type code (payment results, list refreshes), a message ("Activityfinish"),
 * or a photo result: isphoto, message (the uploaded or compared result), messageurl (the local
 * picture) and, after a face comparison, code, faceRecgMark and msg (and, for a meeting, its omuSn).
 */
public class MessageEvent {

    private int type;
    private String message;
    private boolean isphoto;
    private String messageurl;
    private long code;
    private long faceRecgMark;
    private String msg;
    private long omuSn;
    private LoginUserBean userInfo;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public MessageEvent(boolean isphoto, String message, String messageurl) {
        this.isphoto = isphoto;
        this.message = message;
        this.messageurl = messageurl;
    }

    public MessageEvent(boolean isphoto, String message, String messageurl, long code, long faceRecgMark, String msg) {
        this(isphoto, message, messageurl);
        this.code = code;
        this.faceRecgMark = faceRecgMark;
        this.msg = msg;
    }

    /**
     * A meeting check-in photo: omuSn is the meeting the photo belongs to.
     */
    public MessageEvent(boolean isphoto, String message, String messageurl, long code, long faceRecgMark, String msg, long omuSn) {
        this(isphoto, message, messageurl, code, faceRecgMark, msg);
        this.omuSn = omuSn;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public boolean isIsphoto() {
        return isphoto;
    }

    public String getMessageurl() {
        return messageurl == null ? "" : messageurl;
    }

    public long getCode() {
        return code;
    }

    public long getFaceRecgMark() {
        return faceRecgMark;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public long getOmuSn() {
        return omuSn;
    }

    public LoginUserBean getUserInfo() {
        return userInfo;
    }
}
