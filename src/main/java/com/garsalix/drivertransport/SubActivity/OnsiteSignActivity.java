/*
 * Runs the on-site training sign-in screen, where a user needs a face-verified head photo, an
 * uploaded hand-drawn signature and a location within 1 km of the training site before sign-in is
 * sent. initData reads the logged-in user, the cached preferences and the intent extras, then
 * starts location. requestData fetches the course detail (target coordinates and begin time) and
 * the user's status (eligibility and earlier sign-in time). A photo is uploaded and then sent to
 * face comparison, which sets signPhotoUrl when it passes. A signature is uploaded into signPic.
 * The confirm click checks all of this state in order before posting the sign-in.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OnsiteDetailBean;
import com.garsalix.drivertransport.bean.OnsiteUserStatusBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 现场签到页面
 */

public class OnsiteSignActivity extends TwoBaseAty {

    /**
     * Popup returned by HelpUtil.checkPermission; it is dismissed when a permission result arrives
     * and again in onDestroy.
     */
    private PopupWindow pwPermission;
    private String userId;
    /**
     * Taken from the launching intent's extras; it keys the course detail, status and sign-in
     * requests.
     */
    private String ootSn;
    /**
     * Reference head image from the "StaticData" preferences, sent as headImg to compareFace.
     */
    private String personphotoUrl;
    /**
     * Set only when compareFace reports a match; the confirm click refuses to proceed while it is
     * empty.
     */
    private String signPhotoUrl;

    /**
     * Read from preferences with a default of 0 and passed unchanged to compareFace.
     */
    private long faceRecgMark;
    /**
     * Stays 0 until the status response (where 4) arrives; a non-zero value blocks confirm once
     * the course start time has passed.
     */
    private long userSignInDate;
    /**
     * Course start time, compared against new Date().getTime(), so it is in epoch milliseconds;
     * filled by getOnsiteDetail.
     */
    private long onsiteBeginDate;

    /**
     * True only after the latest location callback delivered a non-empty address.
     */
    private boolean localLocation;


    @BindView(R.id.img_safeback)
    ImageView imgSafeback;
    @BindView(R.id.ac_onsite_scan_iv_head_img)
    ImageView acOnsiteScanIvHeadImg;
    @BindView(R.id.ac_onsite_scan_iv_to_take_photo)
    ImageView acOnsiteScanIvToTakePhoto;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.img_sign2)
    ImageView imgSign2;//签名图片显示
    @BindView(R.id.ac_onsite_scan_rl_relocation)
    RelativeLayout acOnsiteScanRlRelocation;
    @BindView(R.id.ac_onsite_scan_tv_address)
    TextView acOnsiteScanTvAddress;
    @BindView(R.id.ac_onsite_scan_tv_confirm)
    TextView acOnsiteScanTvConfirm;


    /**
     * URL of the signature used for sign-in; seeded from the cached signUrl and replaced by each
     * successful signature upload.
     */
    private String signPic = "";
    /**
     * A .jpg File named by the creation time in millis under the external cache image folder;
     * save() receives it as the parent of the signature file.
     */
    private File fileDir;
    /**
     * Cached signature URL kept so the re-sign button can restore it without a network request.
     */
    private String signPicUrl = "";

    /**
     * Device coordinates in degrees, read from LocationUtils when an address is resolved.
     */
    private double selfLatitude;
    private double selfLongitude;
    /**
     * Training site coordinates in degrees from the course detail; they stay 0.0 until that
     * response arrives.
     */
    private double resultLatitude;
    private double resultLongitude;

    @Override
    public int getLayoutId() {
        return 2131493111;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();

        // Built before the user check, so save() has a target even when the method returns early.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        // With no user data, the ids, cached URLs and ootSn stay unset and location is not
        // started.
        if (userInfo == null) return;
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);

        personphotoUrl = sp.getString("personphotoUrl", "");
        faceRecgMark = sp.getLong("faceRecgMark", 0);
        userId = userInfo.getUserId();

        signPicUrl = sp.getString("signUrl", "");

        // Expects the intent to carry extras that include "ootSn".
        Bundle bundle = getIntent().getExtras();

        ootSn = bundle.getString("ootSn");
        bundle.getLong("oprType");
        bundle.getLong("qpSn");
        bundle.getLong("utchSn");

        // When a cached signature URL exists, confirm can pass the signature check without a new
        // drawing; when it is empty, signPic stays empty.
        signPic = signPicUrl;

        imgSign2.setVisibility(View.VISIBLE);
        Picasso.with(this).load(Uri.parse(signPic)).placeholder(2131624463).into(imgSign2);

        initAllLocation(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭定位
        destroyLocation();

        if (pwPermission != null) {
            pwPermission.dismiss();
            pwPermission = null;
        }
    }

    //定位：
    private void initAllLocation(Context context) {
        // The result is posted to the UI thread because it writes the address TextView and the
        // fields that the confirm click reads.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A non-empty address is taken as a successful fix, and the coordinates
                        // come from LocationUtils' last known location.
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            Location localLocation = LocationUtils.getInstance().getLocalLocation();
                            selfLatitude = localLocation.getLatitude();
                            selfLongitude = localLocation.getLongitude();
                            LogUtils.e("测试", "onLocationChanged: " + selfLatitude + " " + selfLongitude);

                            acOnsiteScanTvAddress.setText(address);
                        } else {
                            // The old coordinates are kept, but the false flag alone makes confirm
                            // fail.
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }


    /**
     * Great-circle (haversine) distance in kilometres, because the radius is 6378.137 km. Example:
     * two points 0.01° apart in latitude at the same longitude give a = 1.745e-4 rad, s ≈
     * 1.745e-4, so the result is about 1.11 km, and confirm rejects that as over its 1 km limit.
     */
    public double getDistance(double myLat, double myLng, double quLat, double quLng) {
        LogUtils.e("测试", "getDistance: " + myLat + " " + myLng + " " + quLat + " " + quLng);
        final double EARTH_RADIUS = 6378.137;
        double radLat1 = myLat * Math.PI / 180.0;
        double radLat2 = quLat * Math.PI / 180.0;
        double a = radLat1 - radLat2;
        double b = myLng * Math.PI / 180.0 - quLng * Math.PI / 180.0;
        // Haversine central angle: 2·asin(√(sin²(Δlat/2) + cos lat1·cos lat2·sin²(Δlng/2))), with
        // every angle in radians.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math
                .cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        LogUtils.e("测试", "getDistance: " + s);
        return s;
    }

    private void destroyLocation() {
    }

    @Override
    public void requestData() {
        // 查询参训人员签到信息
        getOnsiteDetail();

        getUserStatus();
    }


    @Override
    @OnClick({R.id.img_safeback, R.id.ac_onsite_scan_iv_to_take_photo,
            R.id.tv_clear, R.id.tv_sure, R.id.ac_onsite_scan_rl_relocation,
            R.id.ac_onsite_scan_tv_confirm, R.id.iv_re_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_safeback:
                finish();
                break;
            case R.id.ac_onsite_scan_iv_to_take_photo:
                // Permission group 0 is requested first. When it is granted, TakefacePhotoActivity
                // opens with request code 0, and onActivityResult handles what it returns.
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
                // Only the preview and the drawing are cleared; signPic keeps its value.
                imgSign2.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:
                save(fileDir);
                break;
            case R.id.ac_onsite_scan_rl_relocation:
                // The address is blanked before location is requested again, so a failed attempt
                // leaves it empty.
                acOnsiteScanTvAddress.setText("");
                pwPermission = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(OnsiteSignActivity.this);
                    }
                });
                break;

            case R.id.iv_re_sign:
                //点击直接显示已保存的图片  减少网络请求
                signPic = signPicUrl;

                imgSign2.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(signPic)).placeholder(2131624463).into(imgSign2);
                break;

            case R.id.ac_onsite_scan_tv_confirm:
                // The checks run in this order: head photo, signature, location within range, then
                // repeat sign-in. The first one that fails shows a dialog and stops.
                if (TextUtils.isEmpty(signPhotoUrl)) {
                    HelpUtil.showTiShiDialog(this, "请上传签到头像！");
                    return;
                }
                if (TextUtils.isEmpty(signPic)) {
                    HelpUtil.showTiShiDialog(this, "请上传签名!");
                    return;
                }

                // The distance is in km, so a distance over 1 means more than 1 km from the site.
                double compDistance = getDistance(selfLatitude,selfLongitude,resultLatitude,resultLongitude);
                if (!localLocation || compDistance > 1){
                    HelpUtil.showTiShiDialog(this, "您当前不在签到范围内！");
                    return;
                }
                // Blocks only when both hold: the course has started and the status response
                // returned a non-zero sign-in time.
                if (new Date().getTime() > onsiteBeginDate && userSignInDate != 0){
                    HelpUtil.showTiShiDialog(this, "培训已开始，请勿重复签到！");
                    return;
                }
                // The response comes back through onSuccess with where 3, which closes the page.
                courseOtUserSignIn();

                break;
        }
    }


    /**
     * Builds an absolute path under the given folder named yyyyMMddHHmmss.jpg, so names are unique
     * only to the second.
     */
    private String getFilePath(File fileDir) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeSuffix = sdf.format(new Date());
        String nowName = timeSuffix + ".jpg";
        File file = new File(fileDir, nowName);
        String s = file.getAbsolutePath();
        return s;
    }

    private void save(File fileDir) {
        // Creates the folder if needed, writes the drawing to a file named by the current second,
        // and uploads it with type 5 and cmpFlg 0, so a success stores its URL in signPic.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // 获取时间戳
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeSuffix = sdf.format(new Date());
        String nowName = timeSuffix + ".jpg";
        File file = new File(fileDir, nowName);

        String filePath = file.getAbsolutePath();

        // An untouched pad is refused with a toast, and no file is written or uploaded.
        if (signatureview.getTouched()) {
            try {
                // A failed save is logged and stops the upload.
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(OnsiteSignActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The loading dialog is dismissed in uploadFile's success or failure callback.
            showLoadingDialog("上传中...");
            uploadFile(OnsiteSignActivity.this, file, 5, 0);
        } else {
            Toast.makeText(OnsiteSignActivity.this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a non-empty "url" extra triggers the upload.
        if (requestCode == 0) {
            // 没有返回照片时不上传
            if (data == null || TextUtils.isEmpty(data.getStringExtra("url"))) {
                return;
            }
            // 1：照片
            showLoadingDialog("上传中...");
            String url = data.getStringExtra("url");
            File file = new File(url);
            // Type 0 with cmpFlg 1 sends the uploaded photo's URL to compareFace instead of
            // storing it directly.
            uploadFile(OnsiteSignActivity.this, file, 0, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission popup is closed first. Code 1000 pairs with group 0 and code 1002 with
        // group 2; granting group 2 restarts location.
        if (pwPermission != null) {
            pwPermission.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1002) {
            if (HelpUtil.isGrantPermission(this, 2)) {
                initAllLocation(this);
            }
        }
    }


    /**
     * Posts imgPath, headImg and faceRecgMark as JSON to app/compareFace. A JSONException is only
     * printed, so the body may lack fields.
     */
    public void compareFace(final String imgPath, final String headImg, long faceRecgMark) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imgPath", imgPath);
            jsonObject.put("headImg", headImg);
            jsonObject.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(jsonObject.toString());
        XUtil.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: " + result);
                CompareFaceBean compareFaceBean = JSON.parseObject(result, CompareFaceBean.class);
                // On a match, the uploaded photo becomes the sign-in head image and is shown.
                // Otherwise the server's msg is shown in a dialog and signPhotoUrl stays as it
                // was.
                if (compareFaceBean.isResult()) {//签到头像
                    signPhotoUrl = imgPath;

                    Picasso.with(OnsiteSignActivity.this).load(Uri.parse(signPhotoUrl)).placeholder(2131624464).into(acOnsiteScanIvHeadImg);
                } else {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(OnsiteSignActivity.this);
                    builder.setMessage(compareFaceBean.getMsg());
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e("测试", "onError: ");
                showToast("人脸比对失败，请重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }
        });
    }


    @Override
    public void onSuccess(String data, Call call, Response response, int where) {
        super.onSuccess(data, call, response, where);
        // where 3 is the sign-in response and closes the page; where 4 is the status response.
        if (where == 3) {
            finish();
        } else if (where == 4) {//查询当前用户信息状态
            OnsiteUserStatusBean bean = JSON.parseObject(data, OnsiteUserStatusBean.class);
            OnsiteUserStatusBean.DataBean grantCourseBean = bean.getData();
            // An sn of 0 shows the "cannot take part" dialog, and pressing its button closes the
            // page. Otherwise the stored sign-in time feeds the confirm check.
            if (grantCourseBean.getSn() == 0) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(OnsiteSignActivity.this);
                builder.setMessage("您不能参加本次培训！");
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.create().show();
            }else {
                userSignInDate = grantCourseBean.getSignInDate();
            }

        }

    }

    @Override
    public void onFail(int requestId, String url, String errorMsg, String errorType, int errorCode) {
        super.onFail(requestId, url, errorMsg, errorType, errorCode);
    }


    /**
     * Uploads the file with HelpUtil. On success, cmpFlg 0 stores the returned URL as the
     * signature and shows it, and any other value passes the URL to face comparison. On failure,
     * the UI thread shows a toast and closes the loading dialog.
     */
    public void uploadFile(final Context baseActivity, final File file, final long uploadFileType, final long cmpFlg) {
        HelpUtil.uploadFile(baseActivity, file, uploadFileType, new OSSUpFileListener() {
            @Override
            public void onFail(String msg, WriterBean writerBean) {
                // 上传文件失败
                LogUtils.e("测试", "onFail: " + "上传图片失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void onSuccess(WriterBean writerBean) {
                dismissLoadingDialog();
                // 上传文件成功
                String objectAcsUrl = writerBean.getData().getObjectAcsUrl();

                if (cmpFlg == 0) {
                    signPic = objectAcsUrl;

                    //本地上传图片显示
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("上传成功");
                            Glide.with(OnsiteSignActivity.this).load(Uri.parse(signPic)).into(imgSign2);
                            imgSign2.setVisibility(View.VISIBLE);

                        }
                    });

                } else {
                    compareFace(objectAcsUrl, personphotoUrl, faceRecgMark);
                }
            }
        });
    }


    //上传线下签到
    private void courseOtUserSignIn() {
        // Sends the course, head photo, signature and user ids with where 3.
        new Login().courseOtUserSignIn(ootSn, signPhotoUrl, signPic, userId, OnsiteSignActivity.this, 3);

    }

    //查询用户签到状态
    private void getUserStatus() {
        // The response arrives in onSuccess as where 4.
        new Login().courseOtUserFindUser(ootSn, userId, OnsiteSignActivity.this, 4);
    }

    // 获取课程详情
    private void getOnsiteDetail() {
        // Fetches the course by ootSn. The request is tagged with this activity, and the response
        // fills the site coordinates and start time that confirm compares against.
        String url = AppInterfaceConfig.BASE_URL + "course/offlineTrain/findBySn/" + ootSn;
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(url).tag(this)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OnsiteDetailBean bean = JSON.parseObject(s, OnsiteDetailBean.class);
                OnsiteDetailBean.DataBean data = bean.getData();

                resultLatitude = data.getLatitude();
                resultLongitude = data.getLongitude();
                onsiteBeginDate = data.getBeginDate(); //开始时间
                LogUtils.e("测试","onSuccess: "+resultLatitude+" "+resultLongitude);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors only reach the base callback, so the coordinates and start time keep
                // their defaults.
                super.onError(call, response, e);
            }
        });
    }

}
