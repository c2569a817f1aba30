package com.garsalix.drivertransport.application;

import com.android.frame.application.BaseApplication;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the face-liveness settings the capture screens read and change, and at
 * start-up registers the app with WeChat.
 */
public class VEApplication extends BaseApplication {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /** Liveness actions asked for; screens clear it and add Eye (blink) before a check. */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /** Whether the actions are asked in random order. */
    public static boolean isLivenessRandom = false;
    /** Whether the voice prompts play during a check. */
    public static boolean isOpenSound = true;
    /** Whether the current check uses action liveness (set per course by the screens). */
    public static boolean isActionLive = false;
    /** Quality level used when none is saved under "quality_save": 0, the normal level. */
    public static int qualityLevel = 0;
    /** Number of face crops handed back by a check. */
    public static final int VALUE_CACHE_IMAGE_NUM = 3;

    @Override
    public void onCreate() {
        super.onCreate();
        IWXAPI api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
    }

}
