/*
 * Drives a pre-shift meeting record screen on which a worker signs on a LinePathView pad. If the
 * pad was touched, tapping save writes the drawing to a JPEG named by the current time and uploads
 * it as a multipart form with OkHttp. A usable response switches the screen to a saved state that
 * shows the returned image through Picasso. Re-sign undoes that state and clears the pad, confirm
 * opens ThreecardsRiskActivity, and Jzvd players are released on destroy.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ThreecardsMeetimgActivity extends BaseAty {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_tc_meeting_tv_meeting_name)
    TextView acTcMeetingTvMeetingName;
    @BindView(R.id.ac_tc_meeting_rv_parent)
    RecyclerView acTcMeetingRvParent;
    @BindView(R.id.ac_tc_meeting_video)
    MyJZVideoPlayerStandard acTcMeetingVideo;
    @BindView(R.id.ac_tc_meeting_tv_msg)
    TextView acTcMeetingTvMsg;
    @BindView(R.id.ac_tc_meeting_iv_sign_img)
    ImageView acTcMeetingIvSignImg;
    @BindView(R.id.ac_tc_meeting_lpv)
    LinePathView acTcMeetingLpv;
    @BindView(R.id.ac_tc_meeting_tv_saveImg)
    TextView acTcMeetingTvSaveImg;
    @BindView(R.id.ac_tc_meeting_tv_reSign)
    TextView acTcMeetingTvReSign;
    @BindView(R.id.ac_tc_meeting_rl_saveImg)
    RelativeLayout acTcMeetingRlSaveImg;
    @BindView(R.id.ac_tc_meeting_tv_confirm)
    TextView acTcMeetingTvConfirm;
    /**
     * Set in initData; save treats it as a directory, creating it if absent and placing each
     * signature file inside it.
     */
    private File fileDir;
    private CharSequence accessVideoUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_threecards_meetimg;
    }

    /**
     * The yyyyMMddHHmmss pattern gives a 14-digit name, so two saves within the same second target
     * the same path.
     */
    private void save(File fileDir, LinePathView lpv) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        File outFile = new File(fileDir, format + ".jpg");
        String path = outFile.getAbsolutePath();
        // An untouched pad is neither written nor uploaded; a dialog asks for the worker's
        // signature instead.
        if (lpv.getTouched()) {
            try {
                lpv.save(path);
            } catch (IOException e) {
                // A write failure only prints the stack trace and skips the upload, leaving the
                // screen unchanged.
                e.printStackTrace();
                return;
            }
            uploadImg(outFile);
        } else {
            HelpUtil.showTiShiDialog(ThreecardsMeetimgActivity.this, "请从业人员签字再提交");
        }
    }

    /**
     * Builds a fresh OkHttpClient per call and sends the request asynchronously; both callbacks
     * run on an OkHttp worker thread, so every view change is posted with runOnUiThread.
     */
    private void uploadImg(File outFile) {
        // 构建图片请求体并对里面的内容进行编码转换  
        MediaType tYPE_IMG = MediaType.parse("image/jpeg");
        // 构建请求client对象   
        OkHttpClient client = new OkHttpClient();
        String baseurl = AppInterfaceConfig.BASE_URL;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 上传时加入图片数据的信息  
        if (outFile != null) {
            builder.addFormDataPart("vehExamImg", outFile.getName(), RequestBody.create(tYPE_IMG, outFile));
            builder.addFormDataPart("oprType", "8");
        }
        // 获得完整的请求对象   
        MultipartBody multipartBody = builder.build();
        // 把资源对象加入到请求对象中   
        Request request = new Request.Builder().url(baseurl + "app/vehTeeExam/uploadImg").post(multipartBody).build();
        // 设置回调   
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is logged and shown; the save button keeps its state, so the user can tap
                // it again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                // showToast touches the UI, so it is posted to the main thread from this worker
                // callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read before the status check to let the
                // error branch log it.
                final String result = response.body().string();
                // A non-2xx reply is only logged; the user gets no message and the save row stays
                // enabled.
                if (!response.isSuccessful()) {
                    LogUtils.e("上传失败", result);
                    return;
                }
                LogUtils.e("上传成功", result);
                final SignByBean signByBean;
                try {
                    signByBean = JSON.parseObject(result, SignByBean.class);
                } catch (Exception e) {
                    LogUtils.e("上传失败", result);
                    return;
                }
                // The saved state needs data to be a non-empty image URL; a null bean or empty
                // data is logged as a failure.
                if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                    LogUtils.e("上传失败", result);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        acTcMeetingIvSignImg.setVisibility(View.VISIBLE);
                        acTcMeetingRlSaveImg.setBackgroundResource(R.drawable.shape_radius5_gray);
                        // Disabling the row stops further save clicks until re-sign re-enables it.
                        acTcMeetingRlSaveImg.setFocusable(false);
                        acTcMeetingRlSaveImg.setEnabled(false);
                        acTcMeetingTvSaveImg.setText("已保存");
                        Picasso.with(ThreecardsMeetimgActivity.this)
                                .load(Uri.parse(signByBean.getData()))
                                .placeholder(R.mipmap.moren)
                                .into(acTcMeetingIvSignImg);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(ThreecardsMeetimgActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("班前会议记录表");
        String photoDir = FileUtil.checkDirPath(getExternalCacheDir() + "/image/");
        // photoDir comes from FileUtil.checkDirPath on the image folder under the external cache
        // directory, and fileDir is placed inside it.
        fileDir = new File(photoDir, System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void requestData() {
        super.requestData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player so no playback outlives the screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onSuccess(String preStr, Call call, Response response, int code) {
        super.onSuccess(preStr, call, response, code);

    }

    @Override
    public void onFail(int errorStatus, String code, String preStr, String msg, int what) {
        super.onFail(errorStatus, code, preStr, msg, what);
        // Request failures reported by the base class are shown as a dialog with the server
        // message.
        HelpUtil.showTiShiDialog(ThreecardsMeetimgActivity.this, msg);
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_tc_meeting_tv_reSign, R.id.ac_tc_meeting_rl_saveImg, R.id.ac_tc_meeting_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_tc_meeting_tv_reSign:
                // Re-sign reverses the saved state: it hides the uploaded image, shows the pad
                // again, re-enables the save row with a blue background and clears the strokes.
                acTcMeetingIvSignImg.setVisibility(View.GONE);
                acTcMeetingLpv.setVisibility(View.VISIBLE);
                acTcMeetingRlSaveImg.setFocusable(true);
                acTcMeetingRlSaveImg.setEnabled(true);
                acTcMeetingRlSaveImg.setBackgroundColor(getResources().getColor(R.color.blue));
                acTcMeetingTvSaveImg.setText("保存");
                acTcMeetingLpv.clear();
                break;
            case R.id.ac_tc_meeting_rl_saveImg:
                // The row is disabled after a successful upload, so this runs again only after
                // re-sign.
                save(fileDir, acTcMeetingLpv);
                break;
            case R.id.ac_tc_meeting_tv_confirm:
                startActivity(ThreecardsRiskActivity.class, null);
                break;
        }
    }
}
