/*
 * Screen that collects a reason, a signature and up to two preselected vehicles for one day, then
 * submits them as a record. initData reads the vehicles, the day and the ids from the launching
 * intent's extras and draws the plates. requestData then asks for the user's stored signature with
 * callback id 4; if one exists, it fills employeeSignPicUrl and shows the signature as already
 * saved. Otherwise the user draws on the pad, save writes it to a JPEG, and uploadImg posts it and
 * stores the returned URL in the same field. The submit click checks the vehicle pairing and that
 * URL, then addForDrivierNot sends the record with id 1, and its success closes the screen.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckUserVehExamBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 未出车 司机
 */

public class NoDrivingActivity extends TwoBaseAty {
    @BindView(R.id.img_hiddenback)
    ImageView imgHiddenback;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.tv_after1)
    TextView tv_after1;
    /**
     * The drawing pad and img_sign2 take turns on screen: the pad while drawing, the image once a
     * signature URL is known.
     */
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.img_sign2)
    ImageView img_sign2;
    /**
     * The text and background of this save button show whether the signature is saved: a gray,
     * unfocusable button reads as saved and a blue one as still to save.
     */
    @BindView(R.id.acSiDailyDetail_tvEmployeeSave)
    TextView acSiDailyDetailTvEmployeeSave;
    @BindView(R.id.acSiDailyDetail_rlEmployeeSave)
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    @BindView(R.id.tvHiddeninvestigationsure)
    TextView tvHiddeninvestigationsure;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.acPlateNoTvChoose1)
    TextView acPlateNoTvChoose1;
    @BindView(R.id.acPlateNoTvChoose2)
    TextView acPlateNoTvChoose2;
    @BindView(R.id.acNoDrivingLlChoosedCar)
    LinearLayout acNoDrivingLlChoosedCar;
    @BindView(R.id.acNoDrivingEtReason)
    EditText acNoDrivingEtReason;
    @BindView(R.id.acNoDrivingTvDate)
    TextView acNoDrivingTvDate;
    @BindView(R.id.acNoDrivingTvReason)
    TextView acNoDrivingTvReason;
    private File fileDir;
    /**
     * hiddentSn, dateStr and orgId fall back to an empty string when their extra is missing; vId,
     * plateNo and vColor and their "2" counterparts describe the first and second vehicle and stay
     * null when absent.
     */
    private String hiddentSn,dateStr,orgId,vId,vId2,plateNo,plateNo2,vColor,vColor2,beeUserId;
    /**
     * Bundle.getLong gives 0 for a missing extra, so an absent second vehicle has a vtId2 of 0.
     */
    private long vtId,vtId2,choosedDateLong;
    private List<String> mDatas = new ArrayList<>();
    /**
     * Remote URL of the signature: it is null until the id-4 reply or an upload supplies one, and
     * submit will not go ahead while it is empty.
     */
    private String employeeSignPicUrl = null;
    /**
     * Read from SharedPreferences in initData; only the value 1 turns on the vehicle pairing
     * checks in onClick, and the default 0 leaves them off.
     */
    private long leVehRuleMark = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /* 添加未出车记录 */
    private void addForDrivierNot() {
        // The reason is trimmed and may be empty; nothing here requires it.
        String msg = acNoDrivingEtReason.getText().toString().trim();
        String mPlateNos = plateNo;

        // Joins the plates with a comma: "A1" and "B2" give "A1,B2", a null or empty plateNo with
        // "B2" gives "B2", and an empty plateNo2 leaves plateNo as it is.
        if ( !TextUtils.isEmpty(plateNo2) )
            mPlateNos = TextUtils.isEmpty(mPlateNos) ? plateNo2 : mPlateNos + "," + plateNo2;

        // Needs at least one vehicle id and a non-empty plate list, so a vehicle id without any
        // plate text is still rejected.
        if ( (TextUtils.isEmpty(vId) && TextUtils.isEmpty(vId2)) || TextUtils.isEmpty(mPlateNos) ) {
            HelpUtil.showTiShiDialog( this, "请选择车牌号" );
            return;
        }
        // Callback id 1 sends the reply to onSuccess, which closes the screen; a failure goes to
        // onFail.
        new Login().addForDrivierNot(hiddentSn,dateStr,orgId,beeUserId, vId,mPlateNos,"2","6",vId2,
                employeeSignPicUrl,msg,this,1);
    }

    @Override
    @OnClick({R.id.img_hiddenback, R.id.tvCancel, R.id.acSiDailyDetail_rlEmployeeSave,
            R.id.tvHiddeninvestigationsure, R.id.tv_after1,R.id.acNoDrivingTvReason})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_hiddenback:
            case R.id.tvCancel:
                finish();
                break;
            // Writes whatever is drawn on the pad into the directory prepared in initData, then
            // uploads it.
            case R.id.acSiDailyDetail_rlEmployeeSave:
                save(fileDir, signatureview);
                break;
            case R.id.tvHiddeninvestigationsure:
                // Checks run in this order and stop at the first one that fails: a vehicle is
                // chosen, the pairing rules pass when enabled, and a signature URL exists.
                if ( TextUtils.isEmpty(vId) && TextUtils.isEmpty(vId2) ) {
                    HelpUtil.showTiShiDialog( this, "请选择未出车车牌号" );
                    return;
                }
                /* 车辆规则开启时，牵引车/挂车信息不完整不能提交 */
                if ( leVehRuleMark == 1 ) {
                    // With only the first vehicle, type 103006 on its own is refused, and so is a
                    // type for which moreEqu holds against 103003, 103008, 103009 or 103010, or a
                    // plate containing 挂.
                    if ( !TextUtils.isEmpty(vId) && TextUtils.isEmpty(vId2) ) {
                        if ( vtId == 103006L ) {
                            HelpUtil.showTiShiDialog( this, "请选择挂车" );
                            return;
                        }
                        if ( HelpUtil.moreEqu( vtId, 103003, 103008, 103009, 103010 ) || plateNo.contains("挂") ) {
                            HelpUtil.showTiShiDialog( this, "请选择牵引车" );
                            return;
                        }
                    } else {
                        // With a second vehicle, a first vehicle of type 103006 needs a second
                        // that passes moreEqu or has 挂 in its plate. A first vehicle that passes
                        // moreEqu or has a 挂 plate needs vtId2 of 103006. Example: plateNo "X挂"
                        // with vtId2 103006 passes; with any other vtId2 it is refused.
                        if ( vtId == 103006L ) {
                            if (HelpUtil.moreEqu(vtId2, 103003, 103008, 103009, 103010) || plateNo2.contains("挂")) {
                            } else {
                                HelpUtil.showTiShiDialog(this, "请选择挂车");
                                return;
                            }
                        } else if ( HelpUtil.moreEqu(vtId, 103003, 103008, 103009, 103010) || (plateNo != null && plateNo.contains("挂")) ) {
                            if ( vtId2 != 103006L ) {
                                HelpUtil.showTiShiDialog( this, "请选择牵引车" );
                                return;
                            }
                        }
                    }
                }

                // Only a URL from the stored signature or a finished upload counts; a drawing on
                // the pad that was never saved does not.
                if ( TextUtils.isEmpty(employeeSignPicUrl) ) {
                    HelpUtil.showTiShiDialog(this, "请签字后提交");
                    return;
                }
                addForDrivierNot();
                break;
            // Returns to the drawing pad and re-enables the save button; employeeSignPicUrl is not
            // reset here and changes only when the next upload succeeds.
            case R.id.tv_after1:
                img_sign2.setVisibility(View.GONE);
                signatureview.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setFocusable(true);
                acSiDailyDetailRlEmployeeSave.setBackgroundColor(getResources().getColor(R.color.blue));
                acSiDailyDetailTvEmployeeSave.setText("保存");
                signatureview.clear();
                break;
            // The reason field is filled through HelpUtil's chooser dialog.
            case R.id.acNoDrivingTvReason:
                HelpUtil.showChooseTempDg( this, acNoDrivingEtReason );
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // fileDir is a path ending in .jpg under the external cache image folder; save() creates
        // it as a directory and writes each signature file inside it.
        String filePath = FileUtil.checkDirPath(getExternalCacheDir() + "/image/");
        fileDir = new File(filePath, System.currentTimeMillis() + ".jpg");
        /*用户*/
        LoginUserBean userBean = UserManger.getUserInfo();
        // A logged-in user must already be held by UserManger; its id goes with both the signature
        // lookup and the record.
        beeUserId = userBean.getData().getUserId();
        SharedPreferences mPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        leVehRuleMark = mPreferences.getLong("leVehRuleMark", 0);

        acNoDrivingLlChoosedCar.setVisibility(View.VISIBLE);
        // The screen must be started with extras, since every value below is read from them.
        Bundle bundle = getIntent().getExtras();
        hiddentSn = bundle.getString("hiddentSn","");
        dateStr = bundle.getString("dateStr","");
        orgId = bundle.getString("orgId","");
        vId = bundle.getString("vId");
        vId2 = bundle.getString("vId2");
        plateNo = bundle.getString("plateNo");
        plateNo2 = bundle.getString("plateNo2");
        vtId = bundle.getLong("vtId");
        vtId2 = bundle.getLong("vtId2");
        vColor = bundle.getString("vColor");
        vColor2 = bundle.getString("vColor2");
        choosedDateLong = bundle.getLong("choosedDateLong");

        // A plate label is shown only when its vehicle id is present, and its colour string sets
        // the background.
        if ( !TextUtils.isEmpty(vId) ) {
            acPlateNoTvChoose1.setVisibility( View.VISIBLE );
            acPlateNoTvChoose1.setText( plateNo );
            String vTy1 = vColor;
            setPlateColor( vTy1, acPlateNoTvChoose1, acPlateNoTvChoose1 );
        }
        if ( !TextUtils.isEmpty(vId2) ) {
            acPlateNoTvChoose2.setVisibility( View.VISIBLE );
            acPlateNoTvChoose2.setText( plateNo2 );
            String vTy2 = vColor2;
            setPlateColor( vTy2, acPlateNoTvChoose2, acPlateNoTvChoose2 );
        }

        // Shows the day as yyyy-MM-dd followed by HelpUtil's weekday text in parentheses; a
        // missing choosedDateLong of 0 shows the day of time 0.
        acNoDrivingTvDate.setText( HelpUtil.getTime(new Date(choosedDateLong) , "yyyy-MM-dd") + "(" +  HelpUtil.getWeekDay(new Date(choosedDateLong)) + ")" );
    }

    /* 设置车牌背景色 */
    private void setPlateColor(String vTy2, View acPlateRlChoose2, TextView acPlateTvChoose2 ) {
        // Text starts dark grey and only 蓝色 switches it to white. Each of the three named colours
        // picks its own border drawable, and any other value, including an empty string, falls
        // back to a fourth; vTy2 must not be null.
        acPlateTvChoose2.setTextColor( Color.parseColor("#333333") );
        if ( vTy2.equals("蓝色") ) {
            acPlateTvChoose2.setTextColor( Color.parseColor("#FFFFFF") );
            acPlateRlChoose2.setBackgroundResource( R.drawable.shape_border_245d77 );
        } else if ( vTy2.equals("绿色") ) {
            acPlateRlChoose2.setBackgroundResource( R.drawable.shape_border_267e13 );
        } else if ( vTy2.equals("黄绿色") ) {
            acPlateRlChoose2.setBackgroundResource( R.drawable.shape_border_d3e01e );
        } else {
            acPlateRlChoose2.setBackgroundResource( R.drawable.shape_border_a40820 );
        }
    }

    private String getFilePath(File fileDir) {
        //时间命名部分
        String timeName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename","---"+timeName);
        File file = new File(fileDir, timeName);
        return file.getAbsolutePath();
    }

    /* 导入人员签字 */
    private void importUserSign() {
        // Callback id 4 sends the user record to onSuccess, which preloads a stored signature.
        Login login = new Login();
        login.getUser(beeUserId,this,4);
    }

    // 保存
    private void save(File fileDir, LinePathView mPaintView) {
        // An untouched pad or a failed image write blocks the upload.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Names the image by the current second, so two saves within the same second reuse one
        // file name.
        String timeName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File file = new File(fileDir, timeName);
        String filePath = file.getAbsolutePath();
        if (mPaintView.getTouched() ) {
            try {
                mPaintView.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Uploads only after the JPEG is written; the saved state is shown by the upload's
            // result, not by this method.
            uploadImg(file);
        } else {
            HelpUtil.showTiShiDialog( this, "请从业人员签字再提交" );
        }
    }
    /**
     * One client per screen instance, reused for every upload made here.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /*上传签名*/
    private void uploadImg(File file) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // The image goes in the vehExamImg part, alongside oprType 8.
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }
        requestBody = builder.build();
        Request request = new Request.Builder()
                .url( AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg" )
                .post(requestBody)
                .build();

        // The request runs asynchronously. A failure shows a toast, and the save button stays in
        // its unsaved state.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's background thread, so the body is read and parsed here and only
                // the UI work is posted to the main thread. A body that is not JSON makes
                // parseObject throw, which leaves parsed null and is shown as a failed upload.
                String strResult = response.body().string();
                LogUtils.e("上传成功", strResult);
                SignByBean parsed = null;
                try {
                    parsed = JSON.parseObject(strResult, SignByBean.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                final SignByBean signByBean = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                            showToast("上传失败");
                            return;
                        }
                        // Set on the UI thread before the saved state is shown. Submitting reads
                        // this field.
                        employeeSignPicUrl = signByBean.getData();
                        img_sign2.setVisibility(View.VISIBLE);
                        acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.shape_border_bg_gray2);
                        acSiDailyDetailRlEmployeeSave.setFocusable(false);
                        acSiDailyDetailTvEmployeeSave.setText("已保存");
                        // Picasso loads the returned URL into the preview and shows a placeholder
                        // while it loads.
                        Picasso.with(NoDrivingActivity.this).load(Uri.parse(signByBean.getData())).placeholder(R.mipmap.header).into(img_sign2);
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void requestData() {
        // Shows the loading dialog before the signature lookup is sent.
        showLoadingDialog("");
        /* 获取人员签字 */
        importUserSign();
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);
        // Callback ids: 1 is the submitted record, 2 a check for a record already made that day, 3
        // a VehicleFindForTBean reply, and 4 the user's stored signature.
        if (id == 1) {
            finish();
        } else if ( id == 2 ) {
            CheckUserVehExamBean bean = JSON.parseObject( json, CheckUserVehExamBean.class );
            CheckUserVehExamBean.DataBean data = bean.getData();
            String plateNo = data.getPlateNo();
            String plateNo2 = data.getPlateNo2();
            // With no plate in the reply the record is submitted; otherwise a dialog names the
            // existing plates, joined with a comma when there is a second, and nothing is sent.
            if ( TextUtils.isEmpty(plateNo) && TextUtils.isEmpty(plateNo2) ) {
                addForDrivierNot();
            } else {
                HelpUtil.showTiShiDialog( NoDrivingActivity.this, "今日已存在“" + ( !TextUtils.isEmpty(plateNo2) ? plateNo + "," + plateNo2 : plateNo ) + "”的未出车记录" );
            }
        }  else if ( id == 3 ) {
            dismissLoadingDialog();
            VehicleFindForTBean bean = JSON.parseObject(json, VehicleFindForTBean.class);
            bean.getRows();
        } else if ( id == 4 ) {
            MineUseBean bean = JSON.parseObject( json, MineUseBean.class );
            MineUseBean.DataBean data = bean.getData();
            // An empty stored signature leaves the pad in place, so the user must draw and upload
            // one; a stored one puts the screen in the same saved state as a finished upload.
            if ( !TextUtils.isEmpty(data.getSignUrl()) ) {
                employeeSignPicUrl = data.getSignUrl();
                img_sign2.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.shape_border_bg_gray2);
                acSiDailyDetailRlEmployeeSave.setFocusable(false);
                acSiDailyDetailTvEmployeeSave.setText("已保存");
                Picasso.with(NoDrivingActivity.this).load( employeeSignPicUrl ).placeholder(R.mipmap.header).into(img_sign2);
            }
        }
    }

    @Override
    public void onFail(int id, String url, String errorTitle, String errorBody, int errorCode) {
        super.onFail(id, url, errorTitle, errorBody, errorCode);
        // Failures for every request id end here and show the error body in a dialog.
        HelpUtil.showTiShiDialog(this, errorBody);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_noburshivingdriver;
    }

}
