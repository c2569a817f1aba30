package com.garsalix.drivertransport.utils;

import com.garsalix.drivertransport.bean.LoginUserBean;

/**
 * The app's EventBus message. A plain event carries a type number, a text, or both; a photo event
 * carries whether the upload or face check succeeded (isphoto), the stored data (message), the
 * photo's url, the server's code and msg, the face-recognition switch and the meeting's omuSn.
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

    public MessageEvent(boolean isphoto, String message, String messageurl, long code, long faceRecgMark, String msg, long omuSn) {
        this(isphoto, message, messageurl, code, faceRecgMark, msg);
        this.omuSn = omuSn;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsphoto() {
        return isphoto;
    }

    public String getMessageurl() {
        return messageurl;
    }

    public long getCode() {
        return code;
    }

    public long getFaceRecgMark() {
        return faceRecgMark;
    }

    public String getMsg() {
        return msg;
    }

    public long getOmuSn() {
        return omuSn;
    }

    public LoginUserBean getUserInfo() {
        return userInfo;
    }
}
