/*
 * Immutable description of one update offer, built only through the nested Builder. Fields that
 * are never set keep Java defaults: null strings, layout id 0, silent mode false and forceUpdate
 * 0, which makes the update optional. The update code reads all of these through the getters
 * below.
 */
package com.garsalix.drivertransport.updata.library.entity;

/**
 * 一次版本更新的信息，由 Builder 生成
 */
public class AppUpdate {

    private String newVersionUrl;
    private String newVersionCode;
    private String updateInfo;
    /**
     * A layout resource id; the update dialog looks up fixed view ids inside it, so the layout
     * must contain them.
     */
    private int updateResourceId;
    private boolean isSilentMode;
    /**
     * A long rather than a boolean: any non-zero value, for example 1 or -1, counts as forced.
     */
    private long forceUpdate;
    private String downBrowserUrl;

    /**
     * Only build() calls this; it copies the Builder's values, so later Builder calls do not
     * change an AppUpdate that is already built.
     */
    private AppUpdate(Builder builder) {
        this.newVersionUrl = builder.newVersionUrl;
        this.newVersionCode = builder.newVersionCode;
        this.updateInfo = builder.updateInfo;
        this.updateResourceId = builder.updateResourceId;
        this.isSilentMode = builder.isSilentMode;
        this.forceUpdate = builder.forceUpdate;
        this.downBrowserUrl = builder.downBrowserUrl;
    }

    /**
     * 新版本安装包的下载地址
     */
    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    /**
     * 新版本的版本名
     */
    public String getNewVersionCode() {
        return newVersionCode;
    }

    /**
     * 更新内容
     */
    public String getUpdateInfo() {
        return updateInfo;
    }

    /**
     * 更新提示框的布局
     */
    public int getUpdateResourceId() {
        return updateResourceId;
    }

    /**
     * 静默模式：不弹提示框，直接下载后安装
     */
    public boolean isSilentMode() {
        return isSilentMode;
    }

    /**
     * 0 可以以后再更新，其他值为强制更新
     */
    public long getForceUpdate() {
        return forceUpdate;
    }

    /**
     * 下载失败时用浏览器打开的下载页
     */
    public String getDownBrowserUrl() {
        return downBrowserUrl;
    }

    /**
     * Each setter stores its value and returns the same Builder so that calls can chain; setting a
     * field twice keeps the last value.
     */
    public static class Builder {
        private String newVersionUrl;
        private String newVersionCode;
        private String updateInfo;
        private int updateResourceId;
        private boolean isSilentMode;
        private long forceUpdate;
        private String downBrowserUrl;

        public Builder newVersionUrl(String newVersionUrl) {
            this.newVersionUrl = newVersionUrl;
            return this;
        }

        public Builder newVersionCode(String newVersionCode) {
            this.newVersionCode = newVersionCode;
            return this;
        }

        public Builder updateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }

        public Builder updateResourceId(int updateResourceId) {
            this.updateResourceId = updateResourceId;
            return this;
        }

        public Builder isSilentMode(boolean isSilentMode) {
            this.isSilentMode = isSilentMode;
            return this;
        }

        public Builder forceUpdate(long forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder downBrowserUrl(String downBrowserUrl) {
            this.downBrowserUrl = downBrowserUrl;
            return this;
        }

        /**
         * Nothing is checked here; an empty download URL only shows later, when download() returns
         * without fetching anything.
         */
        public AppUpdate build() {
            return new AppUpdate(this);
        }
    }
}
