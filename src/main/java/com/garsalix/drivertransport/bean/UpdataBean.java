/*
 * Holds update settings for two platforms: string values for version, force flag and message for
 * iOS and for Android, plus two numeric audit values. Each String getter turns null into "" and
 * the long getters return 0 when unset.
 */
package com.garsalix.drivertransport.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 更新
 */
public class UpdataBean {

    /**
     * A hyphen cannot appear in a Java identifier, so Gson's SerializedName maps hyphenated keys
     * such as "ios-version" onto these fields. The android fields carry no annotation and match
     * only keys spelled exactly like their field names.
     */
    @SerializedName("ios-version")
    private String iosversion;
    @SerializedName("ios-force")
    private String iosforce;
    @SerializedName("ios-msg")
    private String iosmsg;
    /**
     * Primitive longs, so both read 0 when the value was never set; 0 cannot be told apart from a
     * missing value.
     */
    private long auditstatus;
    private long auditflag;
    private String androidforce;
    private String androidmsg;
    private String androidversion;
    private String androidvname;

    public String getIosversion() {
        return iosversion == null ? "" : iosversion;
    }

    public void setIosversion(String iosversion) {
        this.iosversion = iosversion;
    }

    public String getIosforce() {
        return iosforce == null ? "" : iosforce;
    }

    public void setIosforce(String iosforce) {
        this.iosforce = iosforce;
    }

    public String getIosmsg() {
        return iosmsg == null ? "" : iosmsg;
    }

    public void setIosmsg(String iosmsg) {
        this.iosmsg = iosmsg;
    }

    public long getAuditstatus() {
        return auditstatus;
    }

    public void setAuditstatus(long auditstatus) {
        this.auditstatus = auditstatus;
    }

    public long getAuditflag() {
        return auditflag;
    }

    public void setAuditflag(long auditflag) {
        this.auditflag = auditflag;
    }

    /**
     * The force value is kept as a String, so callers compare it as text rather than as a boolean;
     * null comes back as "".
     */
    public String getAndroidforce() {
        return androidforce == null ? "" : androidforce;
    }

    public void setAndroidforce(String androidforce) {
        this.androidforce = androidforce;
    }

    public String getAndroidmsg() {
        return androidmsg == null ? "" : androidmsg;
    }

    public void setAndroidmsg(String androidmsg) {
        this.androidmsg = androidmsg;
    }

    public String getAndroidversion() {
        return androidversion == null ? "" : androidversion;
    }

    public void setAndroidversion(String androidversion) {
        this.androidversion = androidversion;
    }

    public String getAndroidvname() {
        return androidvname == null ? "" : androidvname;
    }

    public void setAndroidvname(String androidvname) {
        this.androidvname = androidvname;
    }
}
