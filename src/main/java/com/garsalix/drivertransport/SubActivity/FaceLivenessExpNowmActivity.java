/*
 * Runs a face liveness check and returns its outcome to the launching screen, switching to other
 * capture screens when the check cannot run. When liveness completes, the highest-scoring source
 * image is handed on as base64 and the result is set to 1; on a detection timeout a dialog offers
 * retry or return. A counter and a mode flag in the "StaticData" preferences are shared by
 * useCamera, onRecollect, initLicense and onActivityResult. Together they decide whether to
 * initialise the SDK, open TakefacePhotoActivity or open FaceLivenessYidunActivity, and which
 * extras come back.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.android.frame.application.BaseApplication;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.thirdparty.facerecognition.manager.QualityConfigManager;
import com.garsalix.drivertransport.thirdparty.facerecognition.model.QualityConfig;
import com.garsalix.drivertransport.thirdparty.facerecognition.utils.SharedPreferencesUtil;
import com.garsalix.drivertransport.thirdparty.facerecognition.widget.TimeoutDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLivenessExpNowmActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {
    private TimeoutDialog mTimeoutDialog;
    private PopupWindow mPopWindow;
    /**
     * Launch extras saved in onCreate and forwarded unchanged to whichever fallback activity
     * useCamera starts.
     */
    private Bundle bundle;
    private String photoUrl;
    /**
     * Defaults to an empty string, so with no stored value the prefix test in useCamera fails and
     * TakefacePhotoActivity is chosen.
     */
    private String adId = "";//员工单位ID
    @Override
    public void finish() {
        super.finish();
    }
    //从可选的两个相机Activity中回传回来
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fallback screen's result code is passed straight through; the "str" extra is copied
        // only when useSysCamera is 2, the value useCamera writes before starting
        // FaceLivenessYidunActivity.
        Intent intent = new Intent();
        long temp = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getLong("useSysCamera", 0);
        if ( temp == 2 )    intent.putExtra("str", data.getStringExtra("str"));
        setResult(resultCode, intent);
        this.finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        // Result code 0 tells the caller the user backed out, as opposed to 1 on a successful
        // capture.
        setResult(0, intent);
        this.finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getIntent().getExtras();
        long faceRecgMark = bundle.getLong("faceRecgMark");
        photoUrl = bundle.getString("photoUrl", "");
        adId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", "");
        BaseApplication.addDestroyActivity(this, "FaceLivenessExpActivity");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so an open popup does not outlive the activity window.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCrop, HashMap<String, ImageInfo> base64ImageSrc,
                                     int currentLivenessCount) {
        // 此处可做其他统计处理
        super.onLivenessCompletion(status, message, base64ImageCrop, base64ImageSrc,
                currentLivenessCount);
        // 活体检测完成后，进行截图
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // Both conditions must hold: an OK status alone is not enough unless the inherited
            // mIsCompletion flag is also set.
            getBestImage(base64ImageCrop, base64ImageSrc);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // On timeout the background view is shown behind the dialog; the dialog's buttons lead
            // back into onRecollect or onReturn.
            if (null != mViewBg) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
        //测试日志
        Log.e("测试", "FaceLivenessExpNowmActivity: " + status);
    }
    // 获取活体检测截图信息，并返回结果
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCrop,
                              HashMap<String, ImageInfo> base64ImageSrc) {
        //按图片质量进行从高到低排序
        if (base64ImageCrop != null && base64ImageCrop.size() > 0) {
            // 提取Map中的键值对
            List<Map.Entry<String, ImageInfo>> entryList = new ArrayList<>(base64ImageCrop.entrySet());
            // 根据质量从高到底进行排序
            Collections.sort(entryList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> entry1, Map.Entry<String, ImageInfo> entry2) {
                    String img1Key[] = entry1.getKey().split("_");
                    String img2Key[] = entry2.getKey().split("_");
                    // Keys must have at least three underscore-separated parts, the third a
                    // number; arguments are swapped so scores sort descending, e.g. "x_y_0.8"
                    // comes before "x_y_0.5".
                    return Float.valueOf(img2Key[2]).compareTo(Float.valueOf(img1Key[2]));
                }
            });
        }
        //按图片质量进行从高到低排序并获得图片base64
        String base64 = null;
        // Only this sorted list feeds the result; if the source map is null or empty, base64 stays
        // null and null is what gets passed on.
        if (base64ImageSrc != null && base64ImageSrc.size() > 0) {
            // 提取Map中的键值对
            List<Map.Entry<String, ImageInfo>> entryList = new ArrayList<>(base64ImageSrc.entrySet());
            // 根据质量从高到底进行排序
            Collections.sort(entryList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> entry1, Map.Entry<String, ImageInfo> entry2) {
                    String img1Key[] = entry1.getKey().split("_");
                    String img2Key[] = entry2.getKey().split("_");
                    // Same descending-score ordering as the comparator above, so index 0 holds the
                    // best-scoring image.
                    return Float.valueOf(img2Key[2]).compareTo(Float.valueOf(img1Key[2]));
                }
            });
            //取质量最高的人脸图片base64
            base64 = entryList.get(0).getValue().getBase64();
        }
        // The image string travels through the shared IntentUtils instance, not in the result
        // Intent, which carries only the code.
        IntentUtils.getInstance().setBitmap(base64);
        Intent intent = new Intent();
        // Result code 1 marks a successful capture.
        setResult(1, intent);
        this.finish();
    }
    //初始化人脸识别的配置
    private void initLicense() {
        final SharedPreferences.Editor editor = getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
        // If no quality configuration can be built, useSysCamera is set to 1 and SDK
        // initialisation is skipped entirely.
        if (!setFaceConfig()) {
            editor.putLong("useSysCamera", 1);
            editor.commit();
            return;
        }
        // Only failure changes state: it writes useSysCamera 1 on the UI thread, while the success
        // callback posts an empty task.
        FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID",
                "idl-license.faceexample-face-android-1", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        FaceLivenessExpNowmActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        FaceLivenessExpNowmActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                editor.putLong("useSysCamera", 1);
                                editor.commit();
                            }
                        });
                    }
                });
    }
    //根据质量判断并生成各类配置
    private boolean setFaceConfig() {
        // The SDK's current config is changed in place below and written back with setFaceConfig
        // at the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        SharedPreferencesUtil util = new SharedPreferencesUtil(this);
        // -1 means no saved level, so the application-wide default qualityLevel is used instead.
        int quality = (Integer) util.getSharedPreference("quality_save", -1);
        if ( quality == -1 ) quality = VEApplication.qualityLevel;
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        qualityConfigManager.readQualityFile(getApplicationContext(), quality);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        // A missing config returns false, which makes initLicense record the fallback camera mode.
        if (qualityConfig == null) return false;
        // 模糊度阈值
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照阈值
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡阈值
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下颚遮挡阈值
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 头部姿态角度阈值
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 最小人脸尺寸
        config.setMinFaceSize(200);
        // 人脸置信度
        config.setNotFaceValue(0.6f);
        // 人眼睁闭眼阈值(该值越大越容易被判断为闭眼)
        config.setEyeClosedValue(0.7f);
        //传递的抠图张数
        config.setCacheImageNum(VEApplication.VALUE_CACHE_IMAGE_NUM);
        // 活体检测动作集合
        config.setLivenessTypeList(VEApplication.livenessList);
        // 是否随机活体动作顺序
        config.setLivenessRandom(VEApplication.isLivenessRandom);
        // 是否开启提示音
        config.setSound(VEApplication.isOpenSound);
        //缩小比例
        config.setScale(1.0f);
        //设置图片的大小
        config.setCropHeight(640);
        config.setCropWidth(480);
        //设置抠图的边框
        config.setEnlargeRatio(1.5f);
        //设置安全等级
        config.setSecType(0);
        //设置超时的间隔
        config.setTimeDetectModule(10000);
        //过滤远
        config.setFaceFarRatio(0.4f);
        //过滤近
        config.setFaceClosedRatio(1.0f);
        // The changed config only takes effect in the SDK once it is set back here.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }
    @Override
    public void useCamera() {
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        // Counter trace: 0 runs initLicense, clears the dialog and restarts detection, then stores
        // 1; 1 opens TakefacePhotoActivity and stores 2; 2 or more picks a screen by the adId
        // prefix and leaves the counter unchanged.
        long temp = sp.getLong("loadFaceToolsTimes", 0);
        Intent intent = null;
        if (temp <= 1) {
            if (temp < 1) {
                initLicense();
                if (null != mTimeoutDialog) mTimeoutDialog.dismiss();
                if (null != mViewBg) mViewBg.setVisibility(View.GONE);
                // Calling onResume directly restarts detection after it was paused in
                // showMessageDialog.
                this.onResume();
            }else {
                 // This put is only saved by the commit after the if/else, together with the
                 // counter update.
                 editor.putLong("useSysCamera", 1);
                intent = new Intent(FaceLivenessExpNowmActivity.this, TakefacePhotoActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
            editor.putLong("loadFaceToolsTimes", temp + 1);
            editor.commit();
        } else {
            // Only an adId with this prefix gets FaceLivenessYidunActivity, marked by useSysCamera
            // 2 so onActivityResult forwards its "str" extra.
            if (adId.startsWith("3716")) {
                editor.putLong("useSysCamera", 2);
                intent = new Intent(FaceLivenessExpNowmActivity.this, FaceLivenessYidunActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }else {
                 editor.putLong("useSysCamera", 1);
                intent = new Intent(FaceLivenessExpNowmActivity.this, TakefacePhotoActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
            // This branch commits the mode flag only; the counter stays as it is.
            editor.commit();
        }
    }
    @Override
    public void onRecollect() {
        if (null != mTimeoutDialog) {
            mTimeoutDialog.dismiss();
        }
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        long temp = sp.getLong("loadFaceToolsTimes", 0);
        // Increments except at exactly 1: 0 becomes 1, 1 stays 1, and 2 becomes 3, so a retry
        // never moves past the stage where TakefacePhotoActivity is next.
        if (temp != 1) temp += 1;
        editor.putLong("loadFaceToolsTimes", temp);
        editor.commit();
        if (null != mViewBg) {
            mViewBg.setVisibility(View.GONE);
        }
        // Detection paused by showMessageDialog is resumed here without leaving the activity.
        this.onResume();
    }
    @Override
    public void onReturn() {
        if (null != mTimeoutDialog) {
            mTimeoutDialog.dismiss();
        }
        // Ends the activity without a result of its own, unlike onBackPressed, which sets code 0.
        this.finish();
    }
    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        // Back and outside touches cannot close the dialog, so the user has to pick retry or
        // return.
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // Pausing right after showing the dialog stops detection until onRecollect calls onResume.
        this.onPause();
    }
}
