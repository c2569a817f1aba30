/*
 * Shows one vehicle hazard and handles three stages of it on one screen: recording the hazard
 * (level, description, deadline, up to three photos), recording its rectification (time, cost,
 * description, up to three photos, a signature), and reviewing that rectification with a two-way
 * verdict and a drawn signature. requestData asks Login for the hazard with reply type 3.
 * onSuccess fills the hazard section and calls LoopholeReformData, which fills the rectification
 * section and history list and then calls LoopholeInspectorReformData to learn the review record
 * sn. Photo and signature URLs pass between the camera screen, the delete handlers and the submit
 * buttons through the SharedPreferences files "DangerManagementActivity" and "signPicUrl1", which
 * onDestroy clears. Login calls carry an int type, and onSuccess, onFail, onFailure and onError
 * branch on it to close the matching progress dialog and either finish or report.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.SubActivity.HiddendangerActivity;
import com.garsalix.drivertransport.SubActivity.RectificationSignActivity;
import com.garsalix.drivertransport.SubActivity.SignCourseActivity;
import com.garsalix.drivertransport.SubActivity.SuperiorLeaderActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoLoopholeActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CheckUserIdBean;
import com.garsalix.drivertransport.bean.FindByLoopholeBean;
import com.garsalix.drivertransport.bean.LoopholeReformBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：视察隐患详情
 */
public class DangerManagementActivity extends TwoBaseAty {


    /**
     * Signature button of the current rectification; LoopholeReformData sets its label to sign or
     * view-signature depending on whether the record already has a signature URL.
     */
    @BindView(2131300980)
    TextView tv_zhengai1;
    @BindView(2131300922)
    TextView tv_yinghuo;
    @BindView(2131300976)
    TextView tv_yinghuotime;
    @BindView(2131298523)
    ImageView img_takephoto3;
    @BindView(2131298524)
    ImageView img_takephoto4;
    @BindView(2131298525)
    ImageView img_takephoto5;


    @BindView(2131300972)
    TextView tv_yinghuobaocun;
    @BindView(2131298095)
    EditText ed_yinghuo;
    @BindView(2131300974)
    TextView tv_yinghuosure3;
    @BindView(2131299291)
    LinearLayout le_hole;
    @BindView(2131299292)
    LinearLayout leHole2;
    @BindView(2131299293)
    LinearLayout leHole3;
    @BindView(2131300682)
    TextView tv_num1;//整改次数
    @BindView(2131298529)
    ImageView img_takephoto9;
    @BindView(2131298520)
    ImageView img_takephoto10;
    @BindView(2131298521)
    ImageView img_takephoto11;
    @BindView(2131300917)
    TextView tv_use13;
    @BindView(2131300918)
    TextView tv_use14;
    @BindView(2131300919)
    TextView tv_use15;

    @BindView(2131298425)
    ImageView img_hole;
    @BindView(2131298424)
    ImageView img_hiddenback;
    @BindView(2131300978)
    TextView tv_yinghuotime2;
    @BindView(2131298097)
    EditText ed_yinghuo2;

    @BindView(2131300975)
    TextView tvYinghuosure4;
    @BindView(2131298098)
    EditText ed_yinghuo3;
    @BindView(2131299428)
    LinearListView lv_hidden;
    @BindView(2131298439)
    ImageView imgJige;
    @BindView(2131298465)
    ImageView imgNojige;
    @BindView(2131296588)
    LinearLayout acDangerManageLlCheckDesc;
    @BindView(2131300914)
    TextView tv_use10;
    @BindView(2131300915)
    TextView tv_use11;
    @BindView(2131300916)
    TextView tv_use12;
    /**
     * Drawing pad for the reviewer's signature; save() and saveshangji() write its strokes to a
     * JPEG only when getTouched() reports that something was drawn.
     */
    @BindView(2131299993)
    LinePathView signatureview;
    ImageView imgSign2;
    @BindView(2131300835)
    TextView tvShenhe;
    @BindView(2131300196)
    TextView tvAfter1;
    @BindView(2131299780)
    RelativeLayout re_hidden;


    /**
     * Reform records whose lastCMark is 0, filled by LoopholeReformData; only element 0 is read,
     * as the editable current rectification.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    /**
     * Reform records whose lastCMark is non-zero, filled by LoopholeReformData and shown read-only
     * through HoleReformApt in lv_hidden.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    /**
     * Read from the launching intent; 0 hides leHole2 in requestData, and 1 locks the
     * rectification inputs and hides the hazard section while lastRMark is 0 or 2.
     */
    private long userType;
    /**
     * Record sn from the intent, used for the hazard lookup (type 3) and passed again when a new
     * hazard is created in userLoopholeAdd.
     */
    private long sn;
    private String plateNo;
    /**
     * Only 1 and 3 are kept from the server in onSuccess type 3; any other value shows the first
     * label and is reset to 1.
     */
    private long loopholeLevel = 1;//隐患等级
    /**
     * 0 until one of the two verdict buttons is pressed, then 1 or 2; the review submit refuses 0
     * and, for 2, needs a check description.
     */
    private long checkMark = 0;//审核标识
    /**
     * Written by HoleReformApt.convert from the first history record; while it is 1 the level
     * picker row does nothing.
     */
    private long theLastCMark = 0;
    /**
     * Photo slots in request-code order: indexes 0 to 2 are the hazard photos, 3 to 5 the
     * rectification photos, matching onActivityResult codes 0 to 5.
     */
    private ImageView[] imageViews;
    /**
     * Sn of the first review record, filled by LoopholeInspectorReformData; stays 0 when that
     * lookup returns no rows or has not come back yet.
     */
    private long snShenhe;
    /**
     * Server sn of the hazard record, taken from the lookup (type 3) or from the create reply
     * (type 1); used to save the hazard, change its level and fetch its rectifications.
     */
    private long yhsn;
    /**
     * True when the hazard has a first photo; LoopholeReformData then shows the hazard section if
     * a current (lastCMark 0) rectification exists.
     */
    private boolean isloop;
    /**
     * Captured once in initData, so the deadline picker always opens on the date the screen was
     * created.
     */
    private Calendar calender;
    /**
     * Forced to 1 once a first hazard photo exists; value 1 blocks editing of the description,
     * deadline, hazard photos and the hazard save button.
     */
    private long lastRMark;//上一次整改标识
    private String userId = "";
    /**
     * Deadline as yyyy-MM-dd, defaulting to today; the DatePickerDialog and the reform expiration
     * date overwrite it, and userLoopHoleMod and userLoopholeAdd send it.
     */
    private String dateStr = "";
    /**
     * Milliseconds from the server; showDateYearpopwindow rejects rectification times earlier than
     * it, so while it is 0 any past time is accepted.
     */
    private long lSubmitDate;//隐患发现时间
    @BindView(2131296590)
    TextView acDangerManageTvTimeLimit;
    @BindView(2131296589)
    RelativeLayout acDangerManageRlTimeLimit;
    @BindView(2131296587)
    EditText acDangerManageEtCheckDesc;
    /**
     * Read from the intent and handed to the camera screen only for hazard photos (indexes 0 to
     * 2).
     */
    private String choosedDate = "";
    private String orgId;
    /**
     * Captured from the description field when the review is submitted, because initsureData runs
     * later on the upload callback and sends this copy.
     */
    private String etCheckDesc = "";
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; dismissed on the
     * permission result and in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Built once per screen from the cache path and the creation time; save() and saveshangji()
     * call mkdirs on it and write the signature inside it as a directory.
     */
    private File fileDir;
    /**
     * Sn of the current rectification record; the rectification submit (type 4) edits this record
     * and LoopholeInspectorReformData looks up reviews by it.
     */
    private long sn1;

    /**
     * Reads the launch extras and stored flags, sets default texts and attaches listeners to the
     * inputs; requestData relies on the userType stored here.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(DangerManagementActivity.this, Color.parseColor("#1F80C4"));
        EventBus.getDefault().register(this);
        // The timestamp makes the name unique per screen instance, so signature files of different
        // visits land under different paths in the cache.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Only the value 2 offers a choice between two photo sources for hazard photos; any other
        // value goes straight to the type 0 path in itemTakePhoto.
        siPhotoMark = getSharedPreferences("StaticData", MODE_PRIVATE).getLong("siPhotoMark", 0L);
        calender = Calendar.getInstance();
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        plateNo = bundle.getString("plateNo");

        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");

        userType = bundle.getLong("userType");
        choosedDate = bundle.getString("choosedDate");
        // The logged-in user's id is sent as both the creator and the checker in every write call
        // below.
        userId = UserManger.getUserInfo().getData().getUserId();

        // Shown as the deadline until LoopholeReformData replaces it with the stored expiration
        // date.
        dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acDangerManageTvTimeLimit.setText(dateStr);

        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change while lastRMark is 1 locks the field, which includes the setText
                // done in onSuccess type 3 after lastRMark has been assigned.
                if (lastRMark == 1) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        ed_yinghuo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning false lets the EditText still handle the touch, so focus and cursor placement
        // work as usual.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo.setCursorVisible(true);
                }
                return false;
            }
        });


        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo2.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // LoopholeReformData puts "0" in the cost field when the stored cost is 0;
                    // touching it clears that so the user types over an empty field.
                    if (ed_yinghuo3.getText().toString().trim().equals("0")) {
                        ed_yinghuo3.setText("");
                    }
                    ed_yinghuo3.setCursorVisible(true);
                }
                return false;
            }
        });


        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345" the dot is at index 2 and 6-1-2 = 3 >
                // 2, so the text becomes substring(0, 5) = "12.34". The setText re-runs this
                // watcher, which stops because the new text passes every check.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it, so the amount always starts
                // with a digit.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0" and the
                // return stops further checks on the old text.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_yinghuo3.setText(s.subSequence(0, 1));
                        ed_yinghuo3.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        tv_zhengai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap that arrives too quickly so the signature screen does not
                // open twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The URL is put in "signPicUrl1" by LoopholeReformData (and by whatever the
                // signing screens store); with none stored the user signs, otherwise the stored
                // signature is shown.
                String signshenPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE).getString("signPicUrl", "");
                if (TextUtils.isEmpty(signshenPicUrl)) {
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signshenPicUrl);
                    startActivity(SignCourseActivity.class, bundle);
                }
            }
        });
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the current rectification; the time text comes from
                // showDateYearpopwindow or from LoopholeReformData, and is sent as it stands.
                String yinghuotime = tv_yinghuotime2.getText().toString().trim();
                SharedPreferences sharedPreferences7 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                String rPhotoUrl1 = sharedPreferences7.getString("rPhotoUrl1", "");
                final String rPhotoUrl2 = sharedPreferences7.getString("rPhotoUrl2", "");
                final String rPhotoUrl3 = sharedPreferences7.getString("rPhotoUrl3", "");
                // Checks run in order photo, cost, description, signature, and the first missing
                // item stops the submit with a message dialog.
                if (rPhotoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请至少拍一张照片,再提交");
                    return;
                }
                String cost = ed_yinghuo3.getText().toString().trim();
                if (cost.equals("")) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请完善整改费用");
                    return;
                }
                String yinghuo2desc = ed_yinghuo2.getText().toString().trim();
                if (yinghuo2desc.equals("")) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请完善整改描述");
                    return;
                }
                final String signshenPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE).getString("signPicUrl", "");
                if (TextUtils.isEmpty(signshenPicUrl)) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请签名再提交,再提交");
                    return;
                }

                // Not cancelable, so it stays until onSuccess, onFail, onFailure or onError
                // handles reply type 4 and dismisses it.
                mProgressDialog1 = new ProgressDialog(DangerManagementActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog1.setMessage("保存中...");
                mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog1.setCancelable(false);
                mProgressDialog1.show();
                // Edits rectification record sn1 with the three stored photo URLs (empty strings
                // for unused slots) and the signature URL; the reply arrives as type 4.
                new Login().getUsermodReformBySn(sn1, userId, cost, yinghuo2desc, rPhotoUrl1,
                        rPhotoUrl2, rPhotoUrl3,
                        signshenPicUrl, 1, yinghuotime, DangerManagementActivity.this, 4);
            }
        });


        // Built after the views are bound so itemTakePhoto can map a slot index to its view.
        imageViews = new ImageView[]{img_takephoto3, img_takephoto4, img_takephoto5, img_takephoto9, img_takephoto10, img_takephoto11};
    }

    @Override
    public int getLayoutId() {
        return 2131492983;
    }

    /**
     * Plain OkHttp client used only for the two signature uploads; the other calls go through
     * Login or OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Content type given to the signature JPEG in the multipart upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Request codes 0 to 5 are the photo slots from itemTakePhoto and 6 is the level picker;
     * resultCode 1 means a photo was uploaded and its remote "url" and local "localurl" are in the
     * intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //隐患拍照
        if (requestCode == 0) {
            switch (resultCode) {
                case 1:
                    // A success result without an intent carries no URLs, so nothing is stored or
                    // shown.
                    if (data == null) {
                        return;
                    }
                    String photoUrl = data.getStringExtra("url");
                    String localurl1 = data.getStringExtra("localurl");
                    // An empty remote URL leaves the slot unchanged, so the submit checks still
                    // see it as missing.
                    if (!TextUtils.isEmpty(photoUrl)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("photoUrl1", photoUrl);
                        editor.putString("localurl1", localurl1);
                        editor.commit();
                        // The tag holds the path itemTakePhoto opens when an already filled slot
                        // is tapped.
                        img_takephoto3.setTag(localurl1);
                        img_takephoto3.setContentDescription(localurl1);

                        // The preview is decoded from the local file rather than downloaded from
                        // the remote URL.
                        Bitmap photoBitmap = HelpUtil.getBitmapByUrl(localurl1);
                        img_takephoto3.setImageBitmap(photoBitmap);

                        //显示下一个拍照位
                        img_takephoto4.setVisibility(View.VISIBLE);
                        // Fills slot 2 with the placeholder image, the same drawable itemTakePhoto
                        // compares against to decide that a tap means taking a new photo.
                        img_takephoto4.setImageResource(2131624509);
                        tv_use10.setVisibility(View.VISIBLE);
                        tv_use10.setText("删除");
                    }
                    break;
                case 2:
                    // Result 2 without an intent is reported as a failed upload so the user can
                    // retake the photo.
                    if (data == null) {
                        Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else if (requestCode == 1) {
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String photoUrl1 = data.getStringExtra("url");
                    String localurl2 = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(photoUrl1)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Second hazard slot uses keys photoUrl2 and localurl2, read by the hazard
                        // save button and shifted by the delete handlers.
                        editor.putString("photoUrl2", photoUrl1);
                        editor.putString("localurl2", localurl2);
                        editor.commit();

                        img_takephoto4.setTag(localurl2);
                        img_takephoto4.setContentDescription(localurl2);

                        Bitmap photoBitmap = HelpUtil.getBitmapByUrl(localurl2);
                        img_takephoto4.setImageBitmap(photoBitmap);
                        img_takephoto5.setVisibility(View.VISIBLE);
                        tv_use11.setVisibility(View.VISIBLE);
                        tv_use11.setText("删除");
                        img_takephoto5.setImageResource(2131624509);

                    }
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else if (requestCode == 2) {
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String photoUrl1 = data.getStringExtra("url");
                    String localurl3 = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(photoUrl1)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("photoUrl3", photoUrl1);
                        editor.putString("localurl3", localurl3);
                        editor.commit();

                        img_takephoto5.setTag(localurl3);
                        img_takephoto5.setContentDescription(localurl3);

                        Bitmap photoBitmap = HelpUtil.getBitmapByUrl(localurl3);
                        img_takephoto5.setImageBitmap(photoBitmap);

                        // Third slot is the last, so no further placeholder is revealed, only its
                        // delete label.
                        tv_use12.setVisibility(View.VISIBLE);
                        tv_use12.setText("删除");
                    }
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else if (requestCode == 3) {
            //整改拍照
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String photoUrl1 = data.getStringExtra("url");
                    String localurl4 = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(photoUrl1)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Rectification slots use rPhotoUrl1 to rPhotoUrl3 for remote URLs and
                        // localurl4 to localurl6 for local paths, so one prefs file holds both
                        // photo groups.
                        editor.putString("rPhotoUrl1", photoUrl1);
                        editor.putString("localurl4", localurl4);
                        editor.commit();

                        img_takephoto9.setTag(localurl4);
                        img_takephoto9.setContentDescription(localurl4);

                        Bitmap photoBitmap = HelpUtil.getBitmapByUrl(localurl4);
                        img_takephoto9.setImageBitmap(photoBitmap);
                        img_takephoto10.setVisibility(View.VISIBLE);
                        tv_use13.setVisibility(View.VISIBLE);
                        tv_use13.setText("删除");
                        img_takephoto10.setImageResource(2131624509);
                    }
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else if (requestCode == 4) {
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String photoUrl1 = data.getStringExtra("url");
                    String localurl5 = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(photoUrl1)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("rPhotoUrl2", photoUrl1);
                        editor.putString("localurl5", localurl5);
                        editor.commit();
                        img_takephoto10.setTag(localurl5);
                        img_takephoto10.setContentDescription(localurl5);

                        Bitmap photoBitmap = HelpUtil.getBitmapByUrl(localurl5);
                        img_takephoto10.setImageBitmap(photoBitmap);

                        img_takephoto11.setVisibility(View.VISIBLE);
                        tv_use14.setVisibility(View.VISIBLE);
                        tv_use14.setText("删除");
                        img_takephoto11.setImageResource(2131624509);
                    }
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else if (requestCode == 5) {
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String photoUrl1 = data.getStringExtra("url");
                    String localurl6 = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(photoUrl1)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("rPhotoUrl3", photoUrl1);
                        editor.putString("localurl6", localurl6);
                        editor.commit();
                        img_takephoto11.setTag(localurl6);
                        img_takephoto11.setContentDescription(localurl6);

                        Bitmap photoBitmap = HelpUtil.getBitmapByUrl(localurl6);
                        img_takephoto11.setImageBitmap(photoBitmap);
                        tv_use15.setVisibility(View.VISIBLE);
                        tv_use15.setText("删除");
                    }
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else if (requestCode == 6) {
            //隐患等级
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String loopholeLevelname = data.getStringExtra("loopholeLevelname");
                    String level = data.getStringExtra("loopholeLevel");
                    // Expects the picker to return the level as a numeric string; Integer.parseInt
                    // throws when the extra is absent or not a number.
                    loopholeLevel = Integer.parseInt(level);
                    // Sends the new level for hazard yhsn at once (reply type 6) rather than
                    // waiting for the hazard save button.
                    userLoopholeModLevel("" + loopholeLevel);
                    if (!TextUtils.isEmpty(loopholeLevelname)) {
                        tv_yinghuo.setText(loopholeLevelname);
                    }
                    break;
            }
        }
    }


    /**
     * One handler for all bound clicks; cases that change the hazard return early while lastRMark
     * is 1, the rectification photo deletes do not check it.
     */
    @Override
    @OnClick({2131298424, 2131300972, 2131298523, 2131298524, 2131298525,
            2131298529, 2131298520, 2131298521, 2131299780,
            2131300914, 2131300915, 2131300916, 2131300917, 2131300918, 2131300919,
            2131298439, 2131298465, 2131300196, 2131300975, 2131300835, 2131296589, 2131300978})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296589:
                // The deadline can only be changed while the hazard section is still editable.
                if (lastRMark == 1) {
                    return;
                }

                DatePickerDialog datePickerDialog = new DatePickerDialog(DangerManagementActivity.this, 2131820765,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, so month 8 becomes "09" and
                                // day 5 becomes "05", giving for example "2024-09-05" in
                                // yyyy-MM-dd form.
                                String mon = month <= 8 ? "0" + (month + 1) : String.valueOf(month + 1);
                                String day = dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                                dateStr = String.valueOf(year) + "-" + mon + "-" + day;
                                acDangerManageTvTimeLimit.setText(dateStr);
                            }
                        }, calender.get(java.util.Calendar.YEAR), calender.get(java.util.Calendar
                        .MONTH), calender.get(java.util.Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                // Called after show(), so only taps outside the already showing dialog are kept
                // from closing it.
                datePickerDialog.setCanceledOnTouchOutside(false);

                break;
            case 2131298424:
                finish();
                break;
            case 2131298439:
                // Verdict 1 swaps both button icons, shows leHole3 and hides the check
                // description, which is then not required.
                imgJige.setImageResource(2131624712);
                imgNojige.setImageResource(2131624713);
                checkMark = 1;
                leHole3.setVisibility(View.VISIBLE);
                acDangerManageLlCheckDesc.setVisibility(View.GONE);
                break;
            case 2131298465:
                imgJige.setImageResource(2131624711);
                imgNojige.setImageResource(2131624714);
                // Verdict 2 hides leHole3 and shows the check description, which the review submit
                // then requires.
                checkMark = 2;
                leHole3.setVisibility(View.GONE);
                acDangerManageLlCheckDesc.setVisibility(View.VISIBLE);
                break;
            case 2131299780:
                // While the first history record has lastCMark 1 the level cannot be changed; the
                // picker answers with request code 6.
                if (theLastCMark == 1) {
                    return;
                }
                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;
            case 2131300914:
                if (lastRMark == 1) {
                    return;
                }
                // Only acts while the label reads delete, which onActivityResult sets when the
                // slot has a photo.
                if (tv_use10.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor remove1 = sharedPreferences.edit();
                            remove1.remove("photoUrl1");
                            remove1.remove("localurl1");
                            remove1.commit();
                            String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                            String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                            String localurl22 = sharedPreferences.getString("localurl2", "");
                            String localurl23 = sharedPreferences.getString("localurl3", "");
                            // Deleting photo 1 moves the rest down: with three photos, 2 becomes
                            // 1, 3 becomes 2 and slot 3 shows the placeholder again, keeping
                            // stored photos contiguous from photoUrl1.
                            if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor.putString("photoUrl1", photoUrl2);
                                editor.putString("photoUrl2", photoUrl3);
                                editor.putString("localurl1", localurl22);
                                editor.putString("localurl2", localurl23);
                                editor.remove("photoUrl3");
                                editor.remove("localurl3");
                                editor.commit();

                                img_takephoto3.setContentDescription(localurl22);
                                Bitmap photoBitmap2 = HelpUtil.getBitmapByUrl(localurl22);
                                img_takephoto3.setImageBitmap(photoBitmap2);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl23);
                                Bitmap photoBitmap3 = HelpUtil.getBitmapByUrl(localurl23);
                                img_takephoto4.setImageBitmap(photoBitmap3);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(2131624509);
                                tv_use12.setVisibility(View.INVISIBLE);

                            } else if (!photoUrl2.equals("")) {
                                // With two photos, photo 2 moves into slot 1, slot 2 becomes the
                                // placeholder and slot 3 is hidden.
                                SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor.putString("photoUrl1", photoUrl2);
                                editor.putString("localurl1", localurl22);
                                editor.remove("photoUrl2");
                                editor.remove("localurl2");
                                editor.commit();
                                img_takephoto3.setContentDescription(localurl22);
                                Bitmap photoBitmap2 = HelpUtil.getBitmapByUrl(localurl22);
                                img_takephoto3.setImageBitmap(photoBitmap2);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(2131624509);
                                tv_use11.setVisibility(View.INVISIBLE);

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                // With one photo, slot 1 turns back into the placeholder and slots
                                // 2 and 3 with their delete labels are hidden.
                                img_takephoto3.setImageResource(2131624509);
                                tv_use10.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_use11.setVisibility(View.INVISIBLE);

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }


                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;

            case 2131300915:
                if (lastRMark == 1) {
                    return;
                }
                // Deleting photo 2 pulls photo 3 down into slot 2 if it exists, otherwise slot 2
                // becomes the placeholder and slot 3 is hidden.
                if (tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor remove2 = sharedPreferences.edit();
                            remove2.remove("photoUrl2");
                            remove2.remove("localurl2");
                            remove2.commit();
                            String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                            String localurl23 = sharedPreferences.getString("localurl3", "");
                            if (!photoUrl3.equals("")) {
                                SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor.putString("photoUrl2", photoUrl3);
                                editor.putString("localurl2", localurl23);
                                editor.remove("photoUrl3");
                                editor.remove("localurl3");
                                editor.commit();

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl23);
                                Bitmap photoBitmap3 = HelpUtil.getBitmapByUrl(localurl23);
                                img_takephoto4.setImageBitmap(photoBitmap3);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(2131624509);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(2131624509);
                                tv_use11.setVisibility(View.INVISIBLE);

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }


                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case 2131300916:

                if (lastRMark == 1) {
                    return;
                }
                if (tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {

                            // Photo 3 is the last slot, so deleting it only clears its keys and
                            // shows the placeholder again.
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);

                            SharedPreferences.Editor remove3 = sharedPreferences.edit();
                            remove3.remove("photoUrl3");
                            remove3.remove("localurl3");
                            remove3.commit();

                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(2131624509);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case 2131300917:
                // Rectification photo deletes follow the same shifting as the hazard ones, on keys
                // rPhotoUrl1 to rPhotoUrl3 and localurl4 to localurl6.
                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor remove4 = sharedPreferences.edit();
                            remove4.remove("rPhotoUrl1");
                            remove4.remove("localurl4");
                            remove4.commit();
                            String photoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                            String photoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");

                            String localurl22 = sharedPreferences.getString("localurl5", "");
                            String localurl23 = sharedPreferences.getString("localurl6", "");

                            // Three rectification photos: 2 moves into slot 1, 3 into slot 2, and
                            // slot 3 becomes the placeholder.
                            if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor.putString("rPhotoUrl1", photoUrl2);
                                editor.putString("rPhotoUrl2", photoUrl3);

                                editor.putString("localurl4", localurl22);
                                editor.putString("localurl5", localurl23);
                                editor.remove("rPhotoUrl3");
                                editor.remove("localurl6");
                                editor.commit();

                                img_takephoto9.setContentDescription(localurl22);
                                Bitmap photoBitmap2 = HelpUtil.getBitmapByUrl(localurl22);
                                img_takephoto9.setImageBitmap(photoBitmap2);


                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl23);
                                Bitmap photoBitmap3 = HelpUtil.getBitmapByUrl(localurl23);
                                img_takephoto10.setImageBitmap(photoBitmap3);

                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(2131624509);
                                tv_use15.setVisibility(View.INVISIBLE);


                            } else if (!photoUrl2.equals("")) {
                                SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor.putString("rPhotoUrl1", photoUrl2);

                                editor.putString("localurl4", localurl22);

                                editor.remove("rPhotoUrl2");
                                editor.remove("localurl5");

                                editor.commit();

                                img_takephoto9.setContentDescription(localurl22);
                                Bitmap photoBitmap2 = HelpUtil.getBitmapByUrl(localurl22);
                                img_takephoto9.setImageBitmap(photoBitmap2);

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(2131624509);
                                tv_use14.setVisibility(View.INVISIBLE);


                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);

                            } else {
                                img_takephoto9.setImageResource(2131624509);
                                tv_use13.setVisibility(View.INVISIBLE);
                                img_takephoto10.setVisibility(View.INVISIBLE);
                                tv_use14.setVisibility(View.INVISIBLE);

                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);

                            }


                        }

                        @Override
                        public void onFail() {

                        }

                    });
                }
                break;
            case 2131300918:
                // Deleting rectification photo 2 pulls photo 3 down if it exists, otherwise slot 2
                // becomes the placeholder and slot 3 is hidden.
                if (tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor remove5 = sharedPreferences.edit();
                            remove5.remove("rPhotoUrl2");
                            remove5.remove("localurl5");
                            remove5.commit();

                            String photoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                            String localurl23 = sharedPreferences.getString("localurl6", "");


                            if (!photoUrl3.equals("")) {
                                SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor.putString("rPhotoUrl2", photoUrl3);
                                editor.putString("localurl5", localurl23);
                                editor.remove("rPhotoUrl3");
                                editor.remove("localurl6");
                                editor.commit();

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl23);
                                Bitmap photoBitmap3 = HelpUtil.getBitmapByUrl(localurl23);
                                img_takephoto10.setImageBitmap(photoBitmap3);

                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(2131624509);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(2131624509);
                                tv_use14.setVisibility(View.INVISIBLE);

                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }


                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case 2131300919:
                // Deleting rectification photo 3 only clears its keys and restores the
                // placeholder.
                if (tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor remove6 = sharedPreferences.edit();
                            remove6.remove("rPhotoUrl3");
                            remove6.remove("localurl6");
                            remove6.commit();
                            img_takephoto11.setVisibility(View.VISIBLE);
                            img_takephoto11.setImageResource(2131624509);
                            tv_use15.setVisibility(View.INVISIBLE);

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            //拍照或查看照片
            case 2131298523:
            case 2131298524:
            case 2131298525:

            case 2131298529:
            case 2131298520:
            case 2131298521:
                // Maps the tapped view to its imageViews index, which itemTakePhoto also uses as
                // the request code.
                int index = 0;

                if (view.getId() == 2131298523) {
                    index = 0;
                } else if (view.getId() == 2131298524) {
                    index = 1;
                } else if (view.getId() == 2131298525) {
                    index = 2;
                } else if (view.getId() == 2131298529) {
                    index = 3;
                } else if (view.getId() == 2131298520) {
                    index = 4;
                } else if (view.getId() == 2131298521) {
                    index = 5;
                }
                itemTakePhoto(index);
                break;
            case 2131300196:
                // Wipes the drawn signature so the reviewer can draw again before submitting.
                signatureview.clear();
                break;
            case 2131300835:
                // Saves the signature and, after upload, opens the superior-leader screen instead
                // of submitting the review here.
                saveshangji(fileDir);
                break;
            case 2131300972: {
                if (lastRMark == 1) {
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                String photoUrl1 = sharedPreferences.getString("photoUrl1", "");
                String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                // Only the first hazard photo is required; photos 2 and 3 are sent as stored,
                // possibly empty.
                if (photoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(this, "至少拍一张整改照片,再提交");
                    return;
                }
                String loopholeDesc = ed_yinghuo.getText().toString().trim();
                if (TextUtils.isEmpty(loopholeDesc)) {
                    HelpUtil.showTiShiDialog(this, "请完善隐患描述");
                    return;
                }
                mProgressDialog = new ProgressDialog(DangerManagementActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // Saves hazard yhsn with the entered description and stored photo URLs; the reply
                // type 2 closes the dialog and finishes the screen.
                userLoopHoleMod(yhsn, loopholeDesc, photoUrl1, photoUrl2, photoUrl3);
                break;
            }
            case 2131300975: {
                // A verdict must be chosen before the signature is saved and uploaded.
                if (checkMark == 0) {
                    showToast("请对整改信息进行审核");
                    return;
                }
                etCheckDesc = acDangerManageEtCheckDesc.getText().toString().trim();
                // Verdict 2 needs a description; verdict 1 sends whatever the field holds.
                if (checkMark == 2 && TextUtils.isEmpty(etCheckDesc)) {
                    showToast("请填写审核描述");
                    return;
                }
                // Passes the verdict on so the upload callback can send it with the uploaded
                // signature in initsureData.
                save(fileDir, checkMark);
                break;
            }
            case 2131300978:
                showDateYearpopwindow();
                break;

        }

    }

    /**
     * Decides between taking a photo for an empty slot and viewing the photo of a filled one;
     * taking goes through a permission check and the camera screen, with index as the request code
     * so onActivityResult knows the slot.
     */
    private void itemTakePhoto(final int index) {
        // A slot counts as empty when its current drawable shares its constant state with the
        // placeholder drawable; a Picasso-loaded or decoded bitmap does not, so the tap opens the
        // viewer.
        if (imageViews[index].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, 2131624509).getConstantState())) {//拍照
            // Hazard slots also pass choosedDate to the camera screen; rectification slots build a
            // bundle without it.
            if (index < 3) {
                final Bundle bundle = new Bundle();
                bundle.putString("choosedDate", choosedDate);
                // With siPhotoMark 2 the user chooses in a dialog: confirm goes through permission
                // group 0 and takePhotoType 0, cancel through permission group 1 and takePhotoType
                // 1.
                if (siPhotoMark == 2) {
                    HelpUtil.showTakePhotoDialog(this, new DialogListener() {
                        @Override
                        public void onSure() {
                            pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putLong("takePhotoType", 0);
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                                }
                            });
                        }

                        @Override
                        public void onFail() {

                            pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 1, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    // On Android 11 and later, type 1 also needs all-files access;
                                    // without it the system settings page opens (request 1101) and
                                    // no photo screen starts.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        boolean permission = Environment.isExternalStorageManager();
                                        if (!permission) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, 1101);
                                            return;
                                        }
                                    }
                                    bundle.putLong("takePhotoType", 1);
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                                }
                            });
                        }
                    });
                } else {
                    // Without the choice, hazard photos always use permission group 0 and
                    // takePhotoType 0.
                    pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            bundle.putLong("takePhotoType", 0);
                            startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                        }
                    });
                }
            } else {
                // Rectification photos always offer the two-way dialog, whatever siPhotoMark is.
                HelpUtil.showTakePhotoDialog(this, new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 0);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                            }
                        });
                    }

                    @Override
                    public void onFail() {

                        pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    boolean permission = Environment.isExternalStorageManager();
                                    if (!permission) {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, 1101);
                                        return;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 1);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                            }
                        });
                    }
                });
            }
        } else {//查看
            // The tag is the local path set in onActivityResult or the remote URL set when server
            // data was loaded.
            HelpUtil.showPopwindow(this, (String) imageViews[index].getTag());
        }
    }

    /**
     * Writes the signature into fileDir and uploads it for the superior-leader flow; nothing is
     * sent when no stroke was drawn, and a write error only logs and stops.
     */
    private void saveshangji(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Names files to the second, so two saves within the same second write to the same file.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File p = new File(fileDir, fileName);
        String filePath = p.getAbsolutePath();
        // Checked before writing so an untouched pad never produces an empty signature image.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImgshangji(p);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /**
     * Same as saveshangji, except the upload leads to submitting the review with the given
     * verdict.
     */
    private void save(File fileDir, long checkMark) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File p = new File(fileDir, fileName);
        String filePath = p.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(p, checkMark);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /**
     * Builds the same timestamped path as save() and logs the name, without creating the
     * directory.
     */
    private String getFilePath(File fileDir) {
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        return new File(fileDir, fileName).getAbsolutePath();
    }

    /**
     * Shared by the hazard save (type 2) and the review (type 5); each caller creates a new dialog
     * here before its request.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Used only for the rectification submit (type 4).
     */
    private ProgressDialog mProgressDialog1;

    /**
     * Posts the signature file as "vehExamImg" with oprType 8; on success the reply's data string
     * is handed to initsurenextData on the main thread.
     */
    private void uploadImgshangji(File p) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null file the form gets no parts at all, so the oprType field is only sent
        // together with an image.
        if (p != null) {
            multipartBody.addFormDataPart("vehExamImg", p.getName(), RequestBody.create(MEDIA_TYPE_JPEG, p));
            multipartBody.addFormDataPart("oprType", "8");
        }
        RequestBody build = multipartBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(build)
                .build();
        // enqueue runs the call on OkHttp's thread, so every UI change below is posted with
        // runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure shows a toast.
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
                // The body can be read only once, so it is kept in s for both the log and the
                // parsing.
                String s = response.body().string();
                LogUtils.e("上传成功", s);
                SignByBean signByBean = null;
                // Only a 2xx reply is parsed; a parse error leaves signByBean null and goes down
                // the failure path.
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(s, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(s));
                    return;
                }
                // Taken on the network thread before posting, so the Runnable only needs the
                // captured string.
                String data = signByBean.getData();
                //上传成功，回到主线程进入上级审核
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(data);
                    }
                });
            }
        });
    }

    /**
     * Same upload as uploadImgshangji; on success the data string and the verdict go to
     * initsureData on the main thread.
     */
    private void uploadImg(File p, long checkMark) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (p != null) {
            multipartBody.addFormDataPart("vehExamImg", p.getName(), RequestBody.create(MEDIA_TYPE_JPEG, p));
            multipartBody.addFormDataPart("oprType", "8");
        }
        RequestBody build = multipartBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(build)
                .build();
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
                String s = response.body().string();
                LogUtils.e("上传成功", s);
                SignByBean signByBean = null;
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(s, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(s));
                    return;
                }
                // The string in the reply's data field is sent as the review's signature in
                // initsureData.
                String data = signByBean.getData();
                //上传成功，回到主线程审核
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data, checkMark);
                    }
                });
            }
        });
    }

    /**
     * Shows a non-cancelable dialog and sends the review for record snShenhe with the verdict,
     * signature and etCheckDesc; reply type 5 closes it and finishes the screen.
     */
    private void initsureData(String data, long checkMark) {
        mProgressDialog = new ProgressDialog(DangerManagementActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // snShenhe comes from LoopholeInspectorReformData and is still 0 if that lookup found no
        // rows.
        new Login().getUserfindByLoopholeExamine(snShenhe, data, checkMark, userId, "", etCheckDesc, DangerManagementActivity.this, 5);
    }

    /**
     * Picks the rectification time to the minute and writes it to tv_yinghuotime2 as yyyy-MM-dd
     * HH:mm, which the rectification submit sends.
     */
    private void showDateYearpopwindow() {
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(DangerManagementActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A chosen time later than now is rejected and the text stays unchanged.
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "整改时间不得大于当前时间");
                } else {
                    // A time before the hazard's discovery time is rejected too, so accepted times
                    // lie between lSubmitDate and now.
                    if (date.getTime() < lSubmitDate) {
                        HelpUtil.showTiShiDialog(DangerManagementActivity.this, "整改时间不得小于隐患发现时间");

                    } else {
                        tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));


                    }
                }


            }
        });
        //年月日时分秒 的显示与否
        pvTime.setType(new boolean[]{true, true, true, true, true, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        pvTime.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        // Cyclic wheels wrap around, for example minute 59 scrolls on to 0.
        pvTime.isCyclic(true);//循环滚动

        pvTime.setTextColorCenter(Color.parseColor("#767676"));
        pvTime.setTitleColor(Color.parseColor("#767676"));

        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false);
        TimePickerView timePickerView = pvTime.build();
        // Opens on the current time instead of the time already shown in the field.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Sends the hazard edit with the current level as a string and the deadline in dateStr; reply
     * type 2.
     */
    private void userLoopHoleMod(long yhsn, String desc, String url1, String url2, String url3) {

        new Login().getUserModLoophole("" + loopholeLevel, yhsn, desc, url1, url2, url3, 3, dateStr, userId
                , "", "1", DangerManagementActivity.this, 2);
    }


    /**
     * Creates a new hazard for record sn when the lookup returned code 3017; the reply type 1
     * gives yhsn.
     */
    private void userLoopholeAdd() {
        String plateNo2;
        if (!TextUtils.isEmpty(plateNo)) {
            plateNo2 = plateNo.trim();
        } else {
            plateNo2 = "";
        }
        // The user id is passed twice and the photo and text slots are empty strings, since a new
        // hazard has no photos yet.
        new Login().getUserAddLoophole("" + loopholeLevel, orgId, userId, plateNo2, 3, sn, examItemType, examItem,
                "", "", "", "", dateStr, userId, "", "", "", "1", DangerManagementActivity.this, 1);


    }

    /**
     * Changes only the level of hazard yhsn; called straight after the level picker returns.
     */
    private void userLoopholeModLevel(String loopholeLevel) {

        new Login().sysUserModLevel(yhsn, loopholeLevel, DangerManagementActivity.this, 6);
    }


    /**
     * Opens the superior-leader screen with the review sn, checker, org and uploaded signature
     * reference; the screen itself stays open.
     */
    private void initsurenextData(String data) {
        Bundle bundle = new Bundle();
        bundle.putLong("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", data);
        startActivity(SuperiorLeaderActivity.class, bundle);
    }


    /**
     * Sets the visibility of leHole2 from userType and starts the hazard lookup; needs initData to
     * have read sn and userType first.
     */
    @Override
    public void requestData() {
        if (userType == 0) {
            leHole2.setVisibility(View.GONE);
        } else {
            leHole2.setVisibility(View.VISIBLE);
        }


        // The reply arrives in onSuccess or onFail with type 3, and a success starts the chain to
        // the rectification and review lookups.
        new Login().getUserfindByLoophole(3, sn, this, 3);

    }

    /**
     * Unregisters from EventBus and clears the two prefs files that carried this screen's photo
     * and signature URLs, so a later screen does not find them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }

        SharedPreferences sharedPreferences3 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        if (sharedPreferences3 != null) {
            SharedPreferences.Editor editor = sharedPreferences3.edit();
            editor.clear();
            editor.commit();
        }

        // Dismissing the popup here keeps it from outliving the activity window.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * On the "Activityfinishsn" message, clears several shared prefs files used by related screens
     * and then closes this one; runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage() == "Activityfinishsn") {
            SharedPreferences sharedPreferences9 = getSharedPreferences("userId2", MODE_PRIVATE);
            if (sharedPreferences9 != null) {
                SharedPreferences.Editor editor = sharedPreferences9.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences sharedPreferencesa = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (sharedPreferencesa != null) {
                SharedPreferences.Editor editor = sharedPreferencesa.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences sharedPreferences4 = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
            if (sharedPreferences4 != null) {
                SharedPreferences.Editor editor = sharedPreferences4.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences sharedPreferencesb = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (sharedPreferencesb != null) {
                SharedPreferences.Editor editor = sharedPreferencesb.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (sharedPreferences1 != null) {
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.clear();
                editor.commit();
            }

            finish();
        }
    }


    /**
     * Branches on the type given to each Login call: 1 create, 2 hazard save, 3 hazard lookup, 4
     * rectification submit, 5 review, 6 level change.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        super.onSuccess(result, call, response, type);
        if (type == 1) {
            // The create reply carries the new hazard sn, needed for later saves and level
            // changes.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            yhsn = checkBean.getData();
        } else if (type == 2) {
            // mProgressDialog was set by the hazard save button before userLoopHoleMod.
            mProgressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (type == 3) {
            FindByLoopholeBean findByLoopholeBean = JSON.parseObject(result, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean data = findByLoopholeBean.getData();


            // Reads the first hazard photo through getlPhotoUrl1, while the photo loading below
            // uses getLPhotoUrl1.
            if (!TextUtils.isEmpty(data.getlPhotoUrl1())) {
                isloop = true;
            } else {
                isloop = false;
            }

            yhsn = data.getSn();
            // Starts the rectification lookup now; its callback arrives later and can override the
            // visibility of le_hole set below.
            LoopholeReformData(yhsn);
            //隐患发现时间
            lSubmitDate = data.getLSubmitDate();
            String loopholeDesc = data.getLoopholeDesc();
            String url1 = data.getLPhotoUrl1();
            String url2 = data.getLPhotoUrl2();
            String url3 = data.getLPhotoUrl3();
            // Stores the server's hazard photo URLs so the save and delete code reads the same
            // keys as after a new photo.
            SharedPreferences sharedPreferences4 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
            SharedPreferences.Editor edit4 = sharedPreferences4.edit();
            edit4.putString("photoUrl1", url1);
            edit4.putString("photoUrl2", url2);
            edit4.putString("photoUrl3", url3);
            edit4.commit();

            // A missing or zero discovery time leaves the label empty instead of showing the epoch
            // date.
            if (lSubmitDate > 0) {
                String dateText = "";
                Date date = new Date(lSubmitDate);
                try {
                    dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(dateText);
            } else {
                tv_yinghuotime.setText("");
            }

            //上一次整改标识
            lastRMark = data.getLastRMark();

            // No hazard photo yet: slot 1 shows the placeholder, so a tap takes a photo, and the
            // hazard section stays hidden.
            if (TextUtils.isEmpty(url1)) {
                img_takephoto3.setImageResource(2131624509);
                le_hole.setVisibility(View.GONE);


            } else {
                // A hazard with a photo is locked: lastRMark is forced to 1, which blocks editing,
                // deleting and saving of the hazard.
                if (lastRMark == 0) {
                    data.setLastRMark(1);
                    lastRMark = data.getLastRMark();
                }

                le_hole.setVisibility(View.VISIBLE);
                tv_yinghuobaocun.setVisibility(View.GONE);


                if (TextUtils.isEmpty(url2)) {
                    img_takephoto4.setVisibility(View.INVISIBLE);

                }

                tv_use10.setVisibility(View.INVISIBLE);
                // Setting the tag to the remote URL lets a tap on the filled slot open it in the
                // viewer.
                Picasso.with(DangerManagementActivity.this).load(Uri.parse(url1)).placeholder(2131624462)
                        .into(img_takephoto3);
                img_takephoto3.setTag(url1);

            }


            // Slot 2 is shown only when a second URL exists; slot 3 is hidden when there is no
            // third.
            if (!TextUtils.isEmpty(url2)) {

                if (TextUtils.isEmpty(url3)) {
                    img_takephoto5.setVisibility(View.INVISIBLE);
                }

                tv_use11.setVisibility(View.INVISIBLE);
                img_takephoto4.setVisibility(View.VISIBLE);
                Picasso.with(DangerManagementActivity.this).load(Uri.parse(url2)).placeholder(2131624462)
                        .into(img_takephoto4);
                img_takephoto4.setTag(url2);

            }

            if (!TextUtils.isEmpty(url3)) {
                tv_use12.setVisibility(View.INVISIBLE);
                img_takephoto5.setVisibility(View.VISIBLE);
                Picasso.with(DangerManagementActivity.this).load(Uri.parse(url3)).placeholder(2131624462)
                        .into(img_takephoto5);
                img_takephoto5.setTag(url3);
            }

            //隐患等级：1为一般，3为重大，其余按一般处理
            loopholeLevel = data.getLoopholeLevel();
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }

            // lastRMark is already set here, so this setText triggers the watcher that disables
            // the field when the hazard is locked.
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                // Puts the cursor after the text, using the trimmed length of the same text.
                String loopholeDesc2 = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(loopholeDesc2.length());
            } else {
                ed_yinghuo.setText("");

            }

            // User type 1 sees the hazard section only when it has been locked with lastRMark 1.
            if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {
                le_hole.setVisibility(View.GONE);
                tv_yinghuobaocun.setVisibility(View.GONE);
            }

        } else if (type == 4) {
            // mProgressDialog1 was created by the rectification submit.
            mProgressDialog1.dismiss();
            showToast("提交成功");
            finish();
        } else if (type == 5) {
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        } else if (type == 6) {
            showToast("隐患等级修改成功");
        }

    }

    @Override
    public void onFail(int responeCode, String responseJson, String errorMsg, String exceptionMsg, int type) {
        super.onFail(responeCode, responseJson, errorMsg, exceptionMsg, type);
        // Code 3017 on the hazard lookup leads to creating a new hazard instead of showing an
        // error.
        if (type == 3 && responeCode == 3017) {
            //按一般隐患新增
            tv_yinghuo.setText("一般隐患");
            loopholeLevel = 1;
            // The level is reset to 1 before the create so the new hazard is sent with that level.
            userLoopholeAdd();
        } else {
            // A refused save (2), rectification (4) or review (5) takes its wait down before the
            // message dialog is shown.
            if (type == 4) {
                mProgressDialog1.dismiss();
            } else if (type == 2 || type == 5) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(this, exceptionMsg);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int type) {
        super.onFailure(call, errorMsg, type);
        // A save, rectification or review that the network fails takes its wait down too.
        if (type == 4) {
            mProgressDialog1.dismiss();
        } else if (type == 2 || type == 5) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int type) {
        super.onError(result, call, response, type);
        // So does one that the server answers with an error status.
        if (type == 4) {
            mProgressDialog1.dismiss();
        } else if (type == 2 || type == 5) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Fetches the rectification records of hazard lUserLoopholeSn, splits them into history
     * (lastCMark non-zero) and current (lastCMark 0), fills the history list and the editable
     * current record, then asks for the review record.
     */
    public void LoopholeReformData(long lUserLoopholeSn) {
        //获取隐患整改信息
        ((GetRequest) OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + lUserLoopholeSn)
                .tag(this)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {

                LoopholeReformBean loopholeReformBean = JSON.parseObject(s, LoopholeReformBean.class);
                List<LoopholeReformBean.RowsBean> rows = loopholeReformBean.getRows();

                // The first row's expiration date sets the deadline; zero or less falls back to
                // today, for example showing today's yyyy-MM-dd.
                long expirationDate = rows.get(0).getExpirationDate();
                if (expirationDate > 0) {
                    dateStr = HelpUtil.getTime(new Date(expirationDate), "yyyy-MM-dd");
                } else {
                    dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
                }
                acDangerManageTvTimeLimit.setText(dateStr);


                // Both lists are cleared first so a repeated call does not add the same rows
                // twice.
                reformsublist.clear();
                reformlist.clear();

                // Reviewed rows go to reformsublist; a row with lastCMark 1 hides the hazard
                // section, and a current row shows it only when isloop is true.
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getLastCMark() != 0) {
                        if (rows.get(i).getLastCMark() == 1) {
                            le_hole.setVisibility(View.GONE);
                        }
                        reformsublist.add(rows.get(i));
                    } else {
                        if (isloop) {
                            le_hole.setVisibility(View.VISIBLE);
                        }
                        reformlist.add(rows.get(i));
                    }
                }
                // The heading counts the current attempt after the reviewed ones: 1 reviewed row
                // gives the second, 2 the third, 3 or more the fourth-or-later label; with none it
                // keeps its layout text.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");

                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");
                }


                // A new adapter is set on every call, and its convert also writes theLastCMark.
                HoleReformApt holechecknotApt = new HoleReformApt(DangerManagementActivity.this, reformsublist, 2131493473);
                lv_hidden.setAdapter(holechecknotApt);

                // Without a current record the rectification inputs keep their defaults and no
                // review lookup starts.
                if (reformlist.size() == 0) {
                    return;
                }
                long reformDate = reformlist.get(0).getReformDate();
                String reformDesc = reformlist.get(0).getReformDesc();
                float reformCost = reformlist.get(0).getReformCost();
                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();
                // The current record's photo URLs go to the same keys as new photos, so the submit
                // and delete code works on them alike.
                SharedPreferences sharedPreferences5 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor edit5 = sharedPreferences5.edit();
                edit5.putString("rPhotoUrl1", rPhotoUrl1);
                edit5.putString("rPhotoUrl2", rPhotoUrl2);
                edit5.putString("rPhotoUrl3", rPhotoUrl3);
                edit5.commit();


                //签名图片
                String signPicUrl = reformlist.get(0).getSignPicUrl();
                // Storing the signature URL lets the signature button and the submit check find
                // it; an empty value is stored too.
                SharedPreferences sharedPreferences2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putString("signPicUrl", signPicUrl);
                edit2.commit();
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_zhengai1.setText("签名");
                } else {
                    tv_zhengai1.setText("查看签名");
                }

                // sn1 is the record the rectification submit edits, and its review sn is fetched
                // next.
                sn1 = reformlist.get(0).getSn();
                LoopholeInspectorReformData(sn1);

                // With no stored reform date the field shows the current time, so the submit
                // always has a time to send.
                if (reformDate > 0) {
                    String dateText = "";
                    Date date = new Date(reformDate);
                    try {
                        dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_yinghuotime2.setText(dateText);
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                }


                // The status image depends only on whether the current record has a first photo.
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    img_hole.setImageResource(2131624012);

                } else {
                    img_hole.setImageResource(2131623964);
                    tv_use13.setVisibility(View.INVISIBLE);

                    if (TextUtils.isEmpty(rPhotoUrl2)) {
                        img_takephoto10.setVisibility(View.INVISIBLE);
                    }

                    Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(2131624462)
                            .into(img_takephoto9);
                    img_takephoto9.setTag(rPhotoUrl1);

                }

                // The rectification is locked when the latest reviewed row has lastCMark 1 or the
                // user is of type 1: the fields lose focus and the submit button is hidden.
                if ((reformsublist.size() != 0
                        && reformsublist.get(reformsublist.size() - 1).getLastCMark() == 1) || userType == 1) {
                    ed_yinghuo2.setFocusable(false);
                    ed_yinghuo3.setFocusable(false);
                    tv_yinghuosure3.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(rPhotoUrl2)) {

                    if (TextUtils.isEmpty(rPhotoUrl3)) {
                        img_takephoto11.setVisibility(View.INVISIBLE);
                    }

                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.INVISIBLE);
                    Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(2131624462)
                            .into(img_takephoto10);
                    img_takephoto10.setTag(rPhotoUrl2);

                }

                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);
                    Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(2131624462)
                            .into(img_takephoto11);
                    img_takephoto11.setTag(rPhotoUrl3);

                }
                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);
                    String loopholeDesc2 = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    ed_yinghuo2.setSelection(loopholeDesc2.length());
                } else {
                    ed_yinghuo2.setText("");

                }
                // A cost of 0 shows "0", which the touch listener clears; otherwise the float is
                // shown as text, for example 12.5f gives "12.5".
                if (reformCost != 0) {
                    ed_yinghuo3.setText(reformCost + "");
                } else {
                    ed_yinghuo3.setText("0");
                }


                // Repeats the check from the hazard lookup, because this callback may have shown
                // le_hole again.
                if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {
                    le_hole.setVisibility(View.GONE);
                    tv_yinghuobaocun.setVisibility(View.GONE);
                }

            }

        });

    }


    /**
     * Always dismisses the explanation popup first; request 1000 rechecks group 0 and 1001
     * rechecks group 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(DangerManagementActivity.this, 0);
        } else if (requestCode == 1001) {
            // When group 1 is granted on Android 11 and later, all-files access is still asked for
            // through the settings page if missing.
            if (HelpUtil.isGrantPermission(DangerManagementActivity.this, 1)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    boolean permission = Environment.isExternalStorageManager();
                    if (!permission) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 1101);
                    }
                }
            }
        }
    }

    /**
     * Read from the intent and sent only when a new hazard is created.
     */
    private String examItemType;
    private String examItem;
    /**
     * Loaded from the "StaticData" prefs in initData; only 2 is tested, in itemTakePhoto.
     */
    private long siPhotoMark;


    /**
     * Fetches the review records of rectification sn and keeps the first one's sn as snShenhe for
     * the review and the superior-leader screen.
     */
    private void LoopholeInspectorReformData(long sn) {
        //获取整改审核信息
        ((GetRequest) OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn)
                .tag(this)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                CheckUserIdBean checkUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                List<CheckUserIdBean.RowsBean> rows = checkUserIdBean.getRows();
                // No review rows leaves snShenhe unchanged.
                if (rows.size() == 0) {
                    return;
                }
                snShenhe = rows.get(0).getSn();

            }
        });
    }


    /**
     * Inner adapter, so it can start activities and write theLastCMark of the outer screen while
     * binding rows.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {


        /**
         * Kept as given, so the counts and positions used in convert match the list the adapter
         * shows.
         */
        private final List<LoopholeReformBean.RowsBean> mList;

        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> data, int layoutId) {
            super(context, data, layoutId);

            mList = data;
        }

        /**
         * Binds one reviewed rectification: attempt label, verdict image, check description, date,
         * cost, photos and signature.
         */
        @Override
        public void convert(ViewHolder holder, final LoopholeReformBean.RowsBean entry, final int position) {
            ImageView iv_bef = holder.getView(2131298526);
            ImageView iv_bef1 = holder.getView(2131298527);
            ImageView iv_bef2 = holder.getView(2131298528);
            RelativeLayout le_hole2 = holder.getView(2131299784);
            final ImageView img_hole = holder.getView(2131298425);
            EditText ed_yinghuo2 = holder.getView(2131298096);

            TextView tv_zhengai1 = holder.getView(2131300979);
            TextView tv_yinghuo = holder.getView(2131300971);
            TextView tv_yinghuotime = holder.getView(2131300977);
            TextView tv_num1 = holder.getView(2131300681);

            RelativeLayout re_jiancha = holder.getView(2131296591);
            TextView tv_jiancha1 = holder.getView(2131296592);


            if (mList == null) {
                return;
            }

            // Position 0 gets the highest attempt and the last position the first, for example
            // with 3 rows 0 is third, 1 second, 2 first; from four on the label is the
            // fourth-or-later one, and only sizes one to six are labeled.
            if (mList.size() == 1) {
                if (position == 0) {
                    tv_num1.setText("第一次整改");
                }

            } else if (mList.size() == 2) {
                if (position == 0) {
                    tv_num1.setText("第二次整改");
                } else if (position == 1) {
                    tv_num1.setText("第一次整改");
                }

            } else if (mList.size() == 3) {
                if (position == 0) {
                    tv_num1.setText("第三次整改");
                } else if (position == 1) {
                    tv_num1.setText("第二次整改");
                } else if (position == 2) {
                    tv_num1.setText("第一次整改");
                }

            } else if (mList.size() == 4) {

                if (position == 0) {
                    tv_num1.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num1.setText("第三次整改");
                } else if (position == 2) {
                    tv_num1.setText("第二次整改");
                } else if (position == 3) {
                    tv_num1.setText("第一次整改");
                }

            } else if (mList.size() == 5) {
                if (position == 0) {
                    tv_num1.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num1.setText("四次及以上整改");
                } else if (position == 2) {
                    tv_num1.setText("第三次整改");
                } else if (position == 3) {
                    tv_num1.setText("第二次整改");
                } else if (position == 4) {
                    tv_num1.setText("第一次整改");
                }

            } else if (mList.size() == 6) {
                if (position == 0) {
                    tv_num1.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num1.setText("四次及以上整改");
                } else if (position == 2) {
                    tv_num1.setText("四次及以上整改");
                } else if (position == 3) {
                    tv_num1.setText("第三次整改");
                } else if (position == 4) {
                    tv_num1.setText("第二次整改");
                } else if (position == 5) {
                    tv_num1.setText("第一次整改");
                }


            }


            // Each bound row writes the first record's lastCMark to the activity, which the level
            // picker click checks.
            theLastCMark = mList.get(0).getLastCMark();


            // Values 1 and 2 make the row read-only and show the verdict row with a different
            // image; any other value hides it and leaves the description editable.
            if (mList.get(position).getLastCMark() == 1) {
                ed_yinghuo2.setEnabled(false);
                le_hole2.setVisibility(View.VISIBLE);
                img_hole.setImageResource(2131623967);
            } else if (mList.get(position).getLastCMark() == 2) {
                ed_yinghuo2.setEnabled(false);
                le_hole2.setVisibility(View.VISIBLE);
                img_hole.setImageResource(2131623972);
            } else {
                ed_yinghuo2.setEnabled(true);
                le_hole2.setVisibility(View.GONE);
            }


            // The check description row appears only when the reviewer left text.
            String checkDesc = mList.get(position).getCheckDesc();
            if (TextUtils.isEmpty(checkDesc)) {
                re_jiancha.setVisibility(View.GONE);
            } else {
                re_jiancha.setVisibility(View.VISIBLE);
                tv_jiancha1.setText(checkDesc);
            }


            long reformDate = mList.get(position).getReformDate();
            if (reformDate > 0) {
                String dateText = "";
                Date date = new Date(reformDate);
                try {
                    dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(dateText);
            } else {
                tv_yinghuotime.setText("");
            }


            String reformDesc = mList.get(position).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {
                ed_yinghuo2.setText(reformDesc);
                String loopholeDesc2 = reformDesc.toString().substring(0, reformDesc.length()).trim();
                ed_yinghuo2.setSelection(loopholeDesc2.length());
            } else {
                ed_yinghuo2.setText("");
            }

            // Cost is shown with the currency suffix, for example 12.5 gives "12.5元".
            tv_yinghuo.setText(mList.get(position).getReformCost() + "元");

            String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();

            // Each photo loads only when its URL is present; slot 2 or 3 is hidden when the next
            // URL is missing.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {

                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    iv_bef1.setVisibility(View.INVISIBLE);
                }

                Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(2131624462)
                        .into(iv_bef);


            }

            if (!TextUtils.isEmpty(rPhotoUrl2)) {

                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    iv_bef2.setVisibility(View.INVISIBLE);
                }

                Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(2131624462)
                        .into(iv_bef1);
            }
            if (!TextUtils.isEmpty(rPhotoUrl3)) {

                Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(2131624462)
                        .into(iv_bef2);
            }


            // Clicks open the viewer with the row's URL even when it is empty.
            iv_bef.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerManagementActivity.this, rPhotoUrl1);
                }
            });

            iv_bef1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerManagementActivity.this, rPhotoUrl2);
                }
            });


            iv_bef2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerManagementActivity.this, rPhotoUrl3);
                }
            });


            // The view-signature click is set only when a signature URL exists; a row without one
            // shows the sign label with no click of its own.
            final String signPicUrl = mList.get(position).getSignPicUrl();
            if (TextUtils.isEmpty(signPicUrl)) {
                tv_zhengai1.setText("签名");
            } else {
                tv_zhengai1.setText("查看签名");
                tv_zhengai1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignCourseActivity.class, bundle);
                    }
                });
            }


        }
    }


}
