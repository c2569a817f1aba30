/*
 * Process-wide holder for the face-quality thresholds that readQualityFile builds from a level
 * number. The singleton keeps only the last level chosen, so every later getConfig() call sees
 * that one choice until readQualityFile runs again.
 */
package com.garsalix.drivertransport.thirdparty.facerecognition.manager;

import android.content.Context;

import com.garsalix.drivertransport.thirdparty.facerecognition.model.QualityConfig;

/**
 * 人脸质量等级：0 正常（推荐值），1 宽松，2 严格。readQualityFile 选定等级后 getConfig 取得该等级的阈值，
 * 未知等级时 getConfig 为 null。
 */
public class QualityConfigManager {

    private static QualityConfigManager instance;
    private QualityConfig mConfig;

    private QualityConfigManager() {
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    /**
     * The context parameter is not used; each level is built from the constant values in this
     * method. Calling it again replaces the previous config.
     */
    public void readQualityFile(Context context, int qualityLevel) {
        switch (qualityLevel) {
            case 0: //正常
                mConfig = new QualityConfig(0.7f, 40, 200, 0.5f, 0.5f, 0.5f, 0.8f, 0.6f, 20);
                break;
            case 1: //宽松
                // Compared with level 0, this level has the wider illumination window (30–220
                // versus 40–200) and the larger angle (30 versus 20); level 2 narrows them to
                // 60–180 and 15.
                mConfig = new QualityConfig(0.8f, 30, 220, 0.75f, 0.75f, 0.75f, 0.9f, 0.8f, 30);
                break;
            case 2: //严格
                mConfig = new QualityConfig(0.5f, 60, 180, 0.3f, 0.3f, 0.3f, 0.6f, 0.4f, 15);
                break;
            // Any other level, such as 3 or -1, clears a config chosen earlier instead of keeping
            // it.
            default:
                mConfig = null;
                break;
        }
    }

    public QualityConfig getConfig() {
        return mConfig;
    }
}
