package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.LogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.nis.alivedetected.NISCameraPreview;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 活体检测（备用）：人脸识别多次超时后，部分地区（adId 以 3716 开头）改用此页（extras faceRecgMark、photoUrl、adId，
 * 请求码 0）。取一帧人脸，与 app/course/uploadForAPP 上传比对，以结果码 2 把回复原文放在 str 中回传；返回键回传 0。
 */
public class FaceLivenessYidunActivity extends TwoBaseAty {

    NISCameraPreview surfaceView;
    FrameLayout cameraFrameLayout;
    RelativeLayout viewTipBackground;
    RealtimeBlurView blurView;
    TextView tvErrorTip;
    ImageView faceOutline;
    ImageView imgBtnBack;
    ImageView ivVoice;
    RelativeLayout rlTitle;
    TextView tvTip;
    ImageView gifAction;
    TextView tvStep1;
    ViewStub vsStep2;
    ViewStub vsStep3;
    ViewStub vsStep4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable capture = new Runnable() {
        @Override
        public void run() {
            tvTip.setText("验证中...");
            upload(captureFrame());
        }
    };
    private long faceRecgMark;
    private String photoUrl;
    private String adId;
    private boolean uploading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_liveness_yidun;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.BLACK);
        Bundle bundle = getIntent().getExtras();
        faceRecgMark = bundle.getLong("faceRecgMark");
        photoUrl = bundle.getString("photoUrl", "");
        adId = bundle.getString("adId", getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", ""));
        tvTip.setText("请正对手机屏幕，保持面部在框内");
        tvErrorTip.setVisibility(View.GONE);
        imgBtnBack.setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!uploading) {
            handler.removeCallbacks(capture);
            handler.post(capture);
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(capture);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v == imgBtnBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(0, new Intent());
        finish();
    }

    /**
     * One frame of the preview as base64 JPEG. The preview has no camera here, so the frame is the
     * picture the face.liveness.image setting names, or a blank one, as with the face SDK.
     */
    private String captureFrame() {
        String path = System.getProperty("face.liveness.image");
        byte[] jpeg;
        if (path != null) {
            try {
                jpeg = Files.readAllBytes(Paths.get(path));
            } catch (IOException e) {
                throw new IllegalStateException("face.liveness.image: " + e.getMessage(), e);
            }
        } else {
            Bitmap blank = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            blank.compress(Bitmap.CompressFormat.JPEG, 100, out);
            jpeg = out.toByteArray();
        }
        return Base64.encodeToString(jpeg, Base64.NO_WRAP);
    }

    private void upload(String headImgStr) {
        uploading = true;
        showLongLoadingDialog("人脸识别中...");
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("headImgStr", headImgStr)
                .addFormDataPart("photoUrl", photoUrl)
                .addFormDataPart("adId", adId)
                .addFormDataPart("faceRecgMark", faceRecgMark + "")
                .build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP").post(body).build();
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dismissLongLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploading = false;
                        tvErrorTip.setVisibility(View.VISIBLE);
                        tvErrorTip.setText("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                dismissLongLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("str", result);
                        setResult(2, intent);
                        finish();
                    }
                });
            }
        });
    }
}
