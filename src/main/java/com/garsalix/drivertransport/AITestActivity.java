/*
 * Compares a newly captured face with the user's own profile photo and shows the outcome. On start
 * it requests the profile, and the answer to request code 1 sets photoUrl and shows it. Tapping
 * start launches a liveness capture that asks for a single eye action. When it returns, the
 * captured image is posted as a multipart form with photoUrl and adId, and the answer to request
 * code 2 updates the photo and result text. The numeric request codes tie each call to its branch
 * in onSuccess and onFail.
 */
package com.garsalix.drivertransport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpUtils;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * 人脸测试：用学习时的人脸采集拍一张脸，交给 app/course/uploadForAPP 与本人头像比对，显示比对结果。
 * 学习中拍照比对失败时，用户可以在这里先试一试。
 */
public class AITestActivity extends TwoBaseAty {

    private ImageView ivPhoto;
    private TextView tvResult;
    private String userId = "";
    private String adId = "";
    /**
     * Stays "" until the profile answer carries a non-null URL. While it is empty the start button
     * only shows a toast, so no capture or upload can run before the profile has loaded.
     */
    private String photoUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_aitest;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ivPhoto = findViewById(R.id.ac_aitest_iv_photo);
        tvResult = findViewById(R.id.ac_aitest_tv_result);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.ac_aitest_tv_start).setOnClickListener(this);
        userId = UserManger.getUserInfo().getData().getUserId();
        // A missing adId reads as "" and is still sent as a form part in the upload.
        adId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("adId", "");
    }

    /**
     * Loads the profile under request code 1, which onSuccess uses to fill photoUrl.
     */
    @Override
    public void requestData() {
        //获取本人头像
        new Login().getUser(userId, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_aitest_tv_start:
                if (TextUtils.isEmpty(photoUrl)) {
                    showToast("请先上传您的个人照片");
                    return;
                }
                // Clears the previous outcome so an old result is not shown beside a new attempt.
                tvResult.setText("");
                // The counter is reset with a synchronous commit, so it is already stored when the
                // capture screen starts.
                SharedPreferences.Editor editor = getSharedPreferences("StaticData", MODE_PRIVATE).edit();
                editor.putLong("loadFaceToolsTimes", 0);
                editor.commit();
                // livenessList is a static list shared through the application. Clearing it first
                // leaves exactly one action, the eye, whatever another screen left in it.
                VEApplication.livenessList.clear();
                VEApplication.livenessList.add(LivenessTypeEnum.Eye);
                Bundle bundle = new Bundle();
                // Marks the capture as this test, the same flag value 1 that the upload later
                // sends as faceRecgMark.
                bundle.putLong("faceRecgMark", 1);
                bundle.putString("photoUrl", photoUrl);
                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 returning result code 1 goes on. Any other result, such as the user
        // backing out, leaves the screen unchanged.
        if (requestCode == 100 && resultCode == 1) {
            // The image string comes from the IntentUtils singleton, not from the result Intent.
            // An empty string returns before the loading dialog is shown, so no dialog is left
            // open.
            String headImgStr = IntentUtils.getInstance().getBitmap();
            if (TextUtils.isEmpty(headImgStr)) {
                return;
            }
            showLoadingDialog("人脸比对中...");
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("headImgStr", headImgStr)
                    .addFormDataPart("photoUrl", photoUrl)
                    .addFormDataPart("adId", adId)
                    .addFormDataPart("faceRecgMark", "1");
            // Request code 2 routes the answer to the upload branches of onSuccess and onFail.
            new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP", builder, this, 2);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case 1:
                MineUseBean.DataBean infoBean = JSON.parseObject(result, MineUseBean.class).getData();
                // A null URL is stored as "" so the empty check in onClick still blocks the start
                // button.
                photoUrl = infoBean.getPhotoUrl() == null ? "" : infoBean.getPhotoUrl();
                if (!TextUtils.isEmpty(photoUrl)) {
                    Picasso.with(this).load(Uri.parse(photoUrl)).into(ivPhoto);
                }
                break;
            case 2: // uploadImg answers on its background thread: the views change on the main thread
                runOnUiThread(() -> {
                dismissLoadingDialog();
                UpPhotoBean upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
                // On a match, the image at the URL in the answer's data replaces the profile
                // photo, and a fixed success text is shown. Otherwise the server's message is
                // shown.
                if (upPhotoBean.isResult()) {
                    Picasso.with(this).load(Uri.parse(upPhotoBean.getData())).into(ivPhoto);
                    tvResult.setText("人脸识别成功！");
                } else {
                    tvResult.setText(upPhotoBean.getMsg());
                }
                });
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // Only upload failures reach the screen. A failed profile load leaves photoUrl empty, so
        // the start button keeps showing its toast.
        if (requestCode == 2) {
            runOnUiThread(() -> tvResult.setText(msg));
        }
    }
}
