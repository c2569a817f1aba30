package com.garsalix.drivertransport.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.android.frame.application.BaseApplication;
import com.android.frame.config.BaseUserManger;
import com.garsalix.drivertransport.bean.LoginUserBean;

/**
 * The logged-in user's data (the login reply), kept as JSON in the "userInfo" preferences so it
 * outlives a restart. The login flag itself is BaseUserManger's.
 */
public class UserManger extends BaseUserManger {

    private static final String SP_NAME = "userInfo";
    private static final String KEY_USER = "user";

    private static SharedPreferences sp() {
        return BaseApplication.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setUserInfo(LoginUserBean bean) {
        sp().edit().putString(KEY_USER, bean == null ? "" : JSON.toJSONString(bean)).apply();
    }

    /**
     * A fresh copy of the stored user, or null before the first login. Changes to it last only once
     * handed back to setUserInfo.
     */
    public static LoginUserBean getUserInfo() {
        String json = sp().getString(KEY_USER, "");
        if (json.isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, LoginUserBean.class);
    }
}
