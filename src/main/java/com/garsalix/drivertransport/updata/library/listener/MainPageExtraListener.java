package com.garsalix.drivertransport.updata.library.listener;

/**
 * 版本更新时由页面完成的操作
 */
public interface MainPageExtraListener {

    /**
     * 强制更新时用户不更新：退出应用
     */
    void forceExit();

    /**
     * Android 8.0 以上没有安装未知应用的权限：向用户申请，获准后页面调用 AppUpdateUtils.installAppAgain()
     */
    void applyAndroidOInstall();
}
