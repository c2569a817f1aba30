/*
 * Runs a meeting sign-in screen. It finds the user's position, fetches the meeting named by the
 * "ootSn" extra, and offers to close the screen if the user is outside the meeting's allowed
 * distance. It collects a head photo and a signature, turns each into a server URL by uploading
 * it, and finally registers the attendance. initData reads the user and stored values, then starts
 * location; the location callback calls getOnsiteDetail, so the distance check always uses a fresh
 * position. Photos return through onActivityResult and drawn signatures through save, and both go
 * to uploadFile. Confirm needs photoUrl and signPicUrl before addMeetUser, whose flag-3 success
 * ends the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MeetingCourseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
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

public class MyMeetingSignActivity extends TwoBaseAty {

    /**
     * Used as the part type for both the head photo upload and the signature upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * A separate OkHttpClient used only for the multipart uploads; the meeting lookup goes through
     * OkGoUtil instead.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed when a permission result arrives
     * and in onDestroy.
     */
    private PopupWindow pwPermission;
    @BindView(R.id.img_safe_back)
    ImageView imgSafeback;
    @BindView(R.id.ac_onsite_scan_iv_headImg)
    ImageView acOnsiteScanIvHeadImg;
    @BindView(R.id.ac_onsite_scan_iv_toTakePhoto)
    ImageView acOnsiteScanIvToTakePhoto;
    @BindView(R.id.ac_onsite_scan_tv_address)
    TextView acOnsiteScanTvAddress;
    @BindView(R.id.ac_onsite_scan_rl_relocation)
    RelativeLayout acOnsiteScanRlRelocation;
    @BindView(R.id.ac_onsite_tv_import_sign)
    TextView acOnsiteTvImportSign;
    @BindView(R.id.img_sign2)
    ImageView imgSign2;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ac_onsite_scan_tv_confirm)
    TextView acOnsiteScanTvConfirm;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ac_submeet_iv_signed_img)
    ImageView acSubmeetIvSignedImg;
    @BindView(R.id.ac_submeet_tv_reset)
    TextView acSubmeetTvReset;
    @BindView(R.id.ac_submeet_tv_save_str)
    TextView acSubmeetTvSaveStr;
    @BindView(R.id.ac_submeet_rl_save_btn)
    RelativeLayout acSubmeetRlSaveBtn;
    @BindView(R.id.ac_submeet_lpv)
    LinePathView acSubmeetLpv;
    @BindView(R.id.ac_submeet_tv_import_sign)
    TextView acSubmeetTvImportSign;
    private String userId = "";
    /**
     * selfLongitude and selfLatitude are set by the location callback just before getOnsiteDetail
     * compares them with the meeting's address.
     */
    private double selfLongitude;
    private double selfLatitude;
    private String userName = "";
    /**
     * Set only by a successful type-0 upload; while it is empty, confirm refuses to sign in.
     */
    private String photoUrl = "";
    /**
     * The signature URL sent on sign-in. It is filled from signUrl, by a type-1 upload or by
     * import, and emptied by the clear and reset buttons.
     */
    private String signPicUrl = "";
    /**
     * Stored signature URL read from the "StaticData" preferences; import copies it into
     * signPicUrl.
     */
    private String signUrl = "";
    private double resultLatitude;
    private double resultLongitude;
    /**
     * Built in initData as a timestamped ".jpg" path under the external cache "image" folder, then
     * passed to save, which uses it as the directory for the signature file.
     */
    private File fileDir;
    private String ootSn;
    private String orgId = "";
    /**
     * Sent as the "photoUrl" form field with every head photo upload.
     */
    private String personphotoUrl;
    private long onsiteBeginDate;

    /**
     * Passes this activity as the callback with flag 3, so the result comes back to onSuccess or
     * onFail, and onSuccess treats flag 3 as a completed sign-in.
     */
    private void addMeetUser() {
        new Login().courseOrgMeetingUserAdd(userId, orgId, ootSn + "", photoUrl, signPicUrl, this, 3);
    }

    private void getOnsiteDetail() {

        OkGoUtil.getInstance();
        // The request is tagged with the activity and fetches the meeting by its ootSn.
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/orgMeeting/find/" + ootSn).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MeetingCourseBean meetingCourseBean = JSON.parseObject(s, MeetingCourseBean.class);
                MeetingCourseBean.DataBean data = meetingCourseBean.getData();
                resultLatitude = data.getAddrLat();
                resultLongitude = data.getAddrLon();
                onsiteBeginDate = data.getBeginDate();

                // The meeting's address is compared with the user's last position, which
                // initAllLocation stored before calling this method.
                double distance = HelpUtil.getDistance(resultLatitude, resultLongitude, selfLatitude, selfLongitude);

                LogUtils.e("测试", "onSuccess: " + resultLatitude + " " + resultLongitude + " " + selfLatitude + " " + selfLongitude);

                // The distance is multiplied by 1000 before it is compared with the meeting's
                // limit. For example, a result of 0.3 becomes 300, which exceeds a limit of 200
                // and shows the dialog. The screen closes only when that dialog is confirmed, and
                // inside the range nothing is shown.
                if (distance * 1000 > data.getDistance()) {
                    HelpUtil.showTiShiDialog(MyMeetingSignActivity.this, "您当前不在签到范围内", new DialogSingleListener() {
                        @Override
                        public void onSure() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Retry calls this method again with the same ootSn and position; exit finishes
                // the activity.
                HelpUtil.showTiShiDialog(MyMeetingSignActivity.this, "会议信息获取失败", "重新获取", "退出", new DialogListener() {
                    @Override
                    public void onFail() {
                        finish();
                    }

                    @Override
                    public void onSure() {
                        getOnsiteDetail();
                    }
                });
            }
        });
    }

    private void initAllLocation(final Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                // The result is handled on the UI thread because it sets the address text and may
                // show dialogs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty address counts as a failed lookup. Otherwise the coordinates
                        // are read from LocationUtils' cached location and saved first, so that
                        // getOnsiteDetail measures against them.
                        if (!TextUtils.isEmpty(address)) {
                            Location location = LocationUtils.getInstance().getLocalLocation();
                            selfLatitude = location.getLatitude();
                            selfLongitude = location.getLongitude();
                            LogUtils.e("测试", "onLocationChanged: " + selfLatitude + " " + selfLongitude);
                            acOnsiteScanTvAddress.setText(address);
                            getOnsiteDetail();
                        } else {
                            HelpUtil.showTiShiDialog(MyMeetingSignActivity.this, "位置获取失败", "重新获取", "退出", new DialogListener() {
                                @Override
                                public void onFail() {
                                    finish();
                                }

                                @Override
                                public void onSure() {
                                    // Retrying starts the whole location lookup again, and a
                                    // success then leads on to the meeting fetch.
                                    initAllLocation(MyMeetingSignActivity.this);
                                }
                            });
                        }

                    }
                });
            }
        });
    }


    /**
     * Writes the drawing pad to a file in dir, named from the current time as digits running from
     * year down to seconds plus ".jpg", and then uploads that file as a signature (type 1).
     */
    private void save(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = format.format(new Date());

        String fileName = date + ".jpg";
        File file = new File(dir, fileName);

        String filePath = file.getAbsolutePath();
        // If the pad was never touched, only a toast is shown and no file is written or uploaded.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                // Returning here keeps a file that failed to save from being uploaded.
                return;
            }
            uploadFile(file, 1);
        } else {
            Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Type 0 uploads a head photo with the stored personphotoUrl; any other type uploads a
     * signature with the user's name. The call runs asynchronously, and a progress dialog stays up
     * until either callback closes it.
     */
    private void uploadFile(File file, final int type) {
        String uploadPath;
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (type == 0) {
            uploadPath = "app/meet/uploadPhoto";
            multipartBodyBuilder.addFormDataPart("photoUrl", personphotoUrl);
            multipartBodyBuilder.addFormDataPart("photoImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
        } else {
            uploadPath = "app/meet/uploadSign";
            multipartBodyBuilder.addFormDataPart("userName", userName);
            multipartBodyBuilder.addFormDataPart("signImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
        }
        RequestBody requestBody = multipartBodyBuilder.build();
        final CustomProgressDialog dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + uploadPath)
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the dialog is closed and the error is logged; the fields
                // stay as they were.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This callback runs on an OkHttp background thread. The body can be read only
                // once, so it is turned into a string and parsed a single time.
                final SignByBean signByBean = JSON.parseObject(response.body().string(), SignByBean.class);
                dialog.dismiss();

                // On success the returned URL goes into photoUrl or signPicUrl, depending on type,
                // and is shown in the head image or in imgSign2. This runs on the UI thread
                // because it touches views.
                if (signByBean.isResult()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (type == 0) {
                                photoUrl = signByBean.getData();
                                Picasso.with(MyMeetingSignActivity.this)
                                        .load(Uri.parse(photoUrl))
                                        .placeholder(R.mipmap.ic_launcher_round)
                                        .into(acOnsiteScanIvHeadImg);
                            } else {
                                signPicUrl = signByBean.getData();
                                showToast("上传成功！");
                                imgSign2.setVisibility(View.VISIBLE);
                                Picasso.with(MyMeetingSignActivity.this)
                                        .load(Uri.parse(signPicUrl))
                                        .placeholder(R.mipmap.ic_launcher_round)
                                        .into(imgSign2);
                            }

                        }
                    });
                } else {
                    // A dialog needs a Looper on the calling thread, and this callback thread has
                    // none, so the dialog is shown on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.showTiShiDialog(MyMeetingSignActivity.this, signByBean.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_onsite_scan;
    }

    @Override
    public void initData() {
        // If no user data is stored, the method returns at once, so no extras are read and no
        // location is requested.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();

        if (dataBean == null) {
            return;
        }

        acOnsiteTvImportSign.setVisibility(View.VISIBLE);

        // Reads the stored photo URL, signature URL and org id from the "StaticData" preferences,
        // each defaulting to "" when absent.
        SharedPreferences faceRecgInfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        personphotoUrl = faceRecgInfo.getString("personphotoUrl", "");
        long faceRecgMark = faceRecgInfo.getLong("faceRecgMark", 0);
        signUrl = faceRecgInfo.getString("signUrl", "");
        orgId = faceRecgInfo.getString("orgId", "");

        userId = dataBean.getUserId();
        userName = dataBean.getUserName();

        // The stored signature is loaded in advance, so a user who already has one can confirm
        // without drawing.
        signPicUrl = signUrl;
        imgSign2.setVisibility(View.VISIBLE);
        Picasso.with(MyMeetingSignActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.ic_launcher_round).into(imgSign2);

        Bundle extras = getIntent().getExtras();
        // The meeting key comes from the intent extras and is used by both the meeting lookup and
        // the sign-in call.
        ootSn = extras.getString("ootSn");

        // Location starts here, and the meeting lookup follows from its callback.
        initAllLocation(this);

        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.img_safe_back, R.id.ac_onsite_scan_iv_toTakePhoto, R.id.tv_clear, R.id.tv_sure, R.id.ac_onsite_scan_rl_relocation, R.id.ac_onsite_scan_tv_confirm, R.id.ac_onsite_tv_import_sign, R.id.ac_submeet_tv_import_sign, R.id.ac_submeet_tv_reset, R.id.ac_submeet_rl_save_btn})
    public void onClick(View view) {
        // The branches share the fields set by the uploads. The early returns in the confirm and
        // import branches end the method just as break would.
        switch (view.getId()) {
            case R.id.img_safe_back:
                finish();
                break;
            case R.id.ac_onsite_scan_iv_toTakePhoto:
                // After the permission check, the listener opens the photo screen with request
                // code 0, and its result reaches onActivityResult.
                pwPermission = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putString("faceRecgMark", "");
                        bundle.putString("photoUrl", "");
                        startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                    }
                });
                break;
            case R.id.tv_clear:
                // The picture, the pad and signPicUrl are cleared here.
                signPicUrl = "";
                imgSign2.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:
                save(fileDir);
                break;
            case R.id.ac_onsite_scan_rl_relocation:
                acOnsiteScanTvAddress.setText("");
                // The old address is cleared before the permission check, so the text stays empty
                // until a new lookup succeeds.
                pwPermission = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(MyMeetingSignActivity.this);
                    }
                });
                break;
            case R.id.ac_onsite_scan_tv_confirm:

                // The photo is checked before the signature, so only the first missing item is
                // reported.
                if (TextUtils.isEmpty(photoUrl)) {
                    HelpUtil.showTiShiDialog(this, "请上传签到头像！");
                    return;
                }

                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(this, "请上传签名!");
                    return;
                }
                addMeetUser();

                break;
            case R.id.ac_onsite_tv_import_sign:
                // Puts back the stored signature, even after it was cleared.
                signPicUrl = signUrl;
                imgSign2.setVisibility(View.VISIBLE);
                Picasso.with(MyMeetingSignActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.ic_launcher_round).into(imgSign2);
                break;
            case R.id.ac_submeet_tv_import_sign:
                // The sign panel is shown only when a signature URL is held; otherwise the user is
                // told to set up a personal signature.
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(this, "请维护个人签名");
                    return;
                }

                HelpUtil.setSignPanel(this, acSubmeetLpv, acSubmeetIvSignedImg,
                        signPicUrl, acSubmeetRlSaveBtn, acSubmeetTvSaveStr);
                break;
            case R.id.ac_submeet_tv_reset:
                // Empties the URL and the pad, then refreshes the panel with the empty value.
                signPicUrl = "";
                acSubmeetLpv.clear();
                HelpUtil.setSignPanel(this, acSubmeetLpv, acSubmeetIvSignedImg,
                        signPicUrl, acSubmeetRlSaveBtn, acSubmeetTvSaveStr);
                break;
            case R.id.ac_submeet_rl_save_btn:
                // save runs only when no signature URL is held, so an existing signature is not
                // replaced.
                if (TextUtils.isEmpty(signPicUrl)) {
                    save(fileDir);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and the reference dropped here.
        if (pwPermission != null) {
            pwPermission.dismiss();
            pwPermission = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // no data comes back when the photo screen is left without taking a photo
        if (requestCode == 0 && data != null) {
            // The photo screen returns the image path in the "url" extra; without it nothing is
            // uploaded.
            String path = data.getStringExtra("url");
            if (path == null) {
                return;
            }
            File file = new File(path);
            // The chosen image is uploaded as the head photo (type 0), which sets photoUrl on
            // success.
            uploadFile(file, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission popup is closed whatever the request code.
        if (pwPermission != null) {
            pwPermission.dismiss();
        }
        // 1000 follows the type-0 check of the photo button, and the photo screen opens only when
        // the camera is granted. 1002 follows the type-2 check used by relocation. The position is
        // fetched again only when that permission is granted.
        if (requestCode == 1000) {
            if (HelpUtil.isGrantPermission(this, 0)
                    && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Bundle bundle = new Bundle();
                bundle.putString("faceRecgMark", "");
                bundle.putString("photoUrl", "");
                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
            }
        } else if (requestCode == 1002) {
            boolean grantPermission = HelpUtil.isGrantPermission(this, 2);
            if (grantPermission) {
                initAllLocation(this);
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int flag) {
        super.onSuccess(result, call, response, flag);

        // Flag 3 matches addMeetUser, so a successful sign-in shows a toast and closes the screen;
        // other flags get only the base handling.
        if (flag == 3) {
            showToast("签到成功");
            finish();
        }
    }

    @Override
    public void onFail(int flag, String result, String url, String code, int httpCode) {
        // Failures, including a failed sign-in, are left to the base class.
        super.onFail(flag, result, url, code, httpCode);
    }
}
