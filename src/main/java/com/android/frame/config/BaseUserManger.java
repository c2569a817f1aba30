/*
 * Reads and writes a single login flag through SPUtils, opening the preferences file again on
 * every call.
 */
package com.android.frame.config;

import com.android.frame.util.SPUtils;

/**
 * 登录状态，保存在 "userConfig" 里，重启应用后仍在。
 */
public class BaseUserManger {

    private static final String SP_NAME = "userConfig";
    private static final String KEY_IS_LOGIN = "isLogin";

    public static boolean isLogin() {
        // Returns false when the flag was never written.
        return new SPUtils(SP_NAME).getBoolean(KEY_IS_LOGIN);
    }

    public static void setIsLogin(boolean isLogin) {
        new SPUtils(SP_NAME).put(KEY_IS_LOGIN, isLogin);
    }
}
