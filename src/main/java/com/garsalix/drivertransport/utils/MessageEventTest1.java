/*
 * Carries a tag plus one of two field groups chosen by constructor. The four-argument form fills
 * the checkbox and radio answers and sn. The six-argument form fills the photo flag, message URL,
 * code, faceRecgMark and msg. Fields outside the chosen group keep Java defaults, so their getters
 * return null, 0 or false.
 */
package com.garsalix.drivertransport.utils;

public class MessageEventTest1 {

    private int tag;
    private String checkboxopition;
    private long sn;
    private String radioopition;
    private boolean isphoto;
    private String messageurl;
    private long code;
    private long faceRecgMark;
    private String msg;

    /**
     * Leaves isphoto false, messageurl and msg null, and code and faceRecgMark 0.
     */
    public MessageEventTest1(int tag, String checkboxopition, long sn, String radioopition) {
        this.tag = tag;
        this.checkboxopition = checkboxopition;
        this.sn = sn;
        this.radioopition = radioopition;
    }

    public String getCheckboxopition() {
        return checkboxopition;
    }

    public long getCode() {
        return code;
    }

    public long getFaceRecgMark() {
        return faceRecgMark;
    }

    public String getMessageurl() {
        return messageurl;
    }

    public String getMsg() {
        return msg;
    }

    public String getRadioopition() {
        return radioopition;
    }

    public long getSn() {
        return sn;
    }

    public int getTag() {
        return tag;
    }

    public boolean isIsphoto() {
        return isphoto;
    }

    /**
     * Leaves checkboxopition and radioopition null and sn 0.
     */
    public MessageEventTest1(int tag, boolean isphoto, String messageurl,long code, long faceRecgMark, String msg) {
        this.tag = tag;
        this.isphoto = isphoto;
        this.messageurl = messageurl;
        this.code = code;
        this.faceRecgMark = faceRecgMark;
        this.msg = msg;
    }
}
