/*
 * Drives a one-shot photo check-in for a meeting. initData reads the ids and the head photo URL
 * from the extras and at once opens TakefacePhotoActivity with request code 1. onActivityResult
 * uploads the returned file through HelpUtil.uploadFile, and on upload success either calls
 * compareFace or reports straight away, depending on faceRecgMark. Results go through done, which
 * on the main thread closes the loading dialog, posts one MessageEvent on EventBus and finishes
 * the page.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 会议拍照签到：会议详情的“人脸识别”打开（extras omuSn、omSn、orgId、personphotoUrl 本人头像、faceRecgMark）。
 * 拍一张照片并上传；faceRecgMark 不为 0 时再与头像比对。结果以 MessageEvent 发给会议详情（isphoto 成功与否、
 * message 照片地址、messageurl 本地照片、omuSn、faceRecgMark、code、msg），本页随即关闭。
 */
public class MymeetphotoActivity extends TwoBaseAty {

    /**
     * Read from the extras and placed unchanged in each posted MessageEvent.
     */
    private long omuSn;
    /**
     * Zero means upload only. Any other value also triggers compareFace, is sent in the compare
     * request and is placed in the event.
     */
    private long faceRecgMark;
    private String personPhotoUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymeet_photo;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        omuSn = extras.getLong("omuSn");
        faceRecgMark = extras.getLong("faceRecgMark");
        // Defaults to empty when the extra is absent. It is sent as headImg for the comparison and
        // passed to the camera page as photoUrl.
        personPhotoUrl = extras.getString("personphotoUrl", "");
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", faceRecgMark);
        bundle.putString("photoUrl", personPhotoUrl);
        // Started straight from initData, so the camera opens as soon as this page is created. Its
        // result comes back to onActivityResult with code 1.
        startActivityForResult(TakefacePhotoActivity.class, bundle, 1);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            return;
        }
        // No photo taken: back to the meeting with nothing posted.
        if (resultCode != 1 || data == null) {
            finish();
            return;
        }
        // The camera page returns a url and a filePath. Only filePath is uploaded, and url is
        // passed through into the event.
        final String localUrl = data.getStringExtra("url");
        showLoadingDialog("上传中...");
        HelpUtil.uploadFile(this, new File(data.getStringExtra("filePath")), 0, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                String url = bean.getData().getObjectAcsUrl();
                if (faceRecgMark != 0) {
                    compareFace(url, localUrl);
                } else {
                    // With no face check, the event carries success true, code 0 and an empty
                    // message.
                    done(new MessageEvent(true, url, localUrl, 0, faceRecgMark, "", omuSn));
                }
            }

            @Override
            public void onFail(String description, WriterBean bean) {
                // An upload failure is reported with success false and code 4, the same code used
                // when the compare request errors.
                done(new MessageEvent(false, "", localUrl, 4, faceRecgMark, "照片上传失败", omuSn));
            }
        });
    }

    /**
     * Compares the uploaded photo with the head photo; the server's result, photo URL, code and
     * message are handed on as they are.
     */
    private void compareFace(String imgPath, final String localUrl) {
        // A JSONException here is only printed, and the request still goes out with whatever keys
        // were already put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imgPath", imgPath);
            jsonObject.put("headImg", personPhotoUrl);
            jsonObject.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        // done switches to the main thread itself, so these callbacks can call it from any thread.
        XUtil.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String str) {
                CompareFaceBean bean = JSON.parseObject(str, CompareFaceBean.class);
                done(new MessageEvent(bean.isResult(), bean.getData(), localUrl, bean.getCode(), faceRecgMark, bean.getMsg(), omuSn));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                done(new MessageEvent(false, "", localUrl, 4, faceRecgMark, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。", omuSn));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Uses runOnUiThread because closing the dialog and finishing touch the UI, while callers may
     * run on network threads. The event is posted before finish().
     */
    private void done(final MessageEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }
}
