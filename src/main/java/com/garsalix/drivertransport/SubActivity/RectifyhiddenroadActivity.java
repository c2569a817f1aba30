/*
 * Screen for one vehicle hazard record and its rectification rounds. It covers the hazard itself,
 * the current rectification round, earlier rounds, and the reviewer's pass or fail decision.
 * initData reads the launch extras and wires the input rules and buttons. requestData then loads
 * the hazard; onSuccess (code 1) fills the hazard section and calls LoopholeReformData, which
 * fills the rounds and calls LoopholeInspectorReformData for the reviewer record. These steps
 * share photo URLs, local paths and the signature URL through the SharedPreferences files
 * VehTeeUrl7, VehTeeUrl8, VehTeeUrl9 and signPicUrl1, and the back paths and successful submit
 * replies clear them. A review submit saves the hand-drawn signature to a file, uploads it with
 * OkHttp, and passes the returned string on to the examine call or to SuperiorLeaderActivity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CheckUserIdBean;
import com.garsalix.drivertransport.bean.FindByLoopholeBean;
import com.garsalix.drivertransport.bean.LoopholeReformBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CameraCanUseUtils;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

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
 * Overrides TwoBaseAty's getLayoutId, initData, requestData, onSuccess and onFail. Each Login call
 * here ends with an integer code, and onSuccess and onFail branch on that same code: 1 find
 * hazard, 2 add hazard, 3 save hazard, 4 driver rectification, 6 review result. onActivityResult
 * uses codes 0 to 7 for the screens it launches.
 */
public class RectifyhiddenroadActivity extends TwoBaseAty {

    @BindView(R.id.le_hole2)
    LinearLayout le_hole2;
    @BindView(R.id.tv_change)
    TextView tv_change; //整改日期选择
    @BindView(R.id.rl_hidden1)
    RelativeLayout re_hidden1;
    @BindView(R.id.rl_change)
    RelativeLayout re_hidden2;
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.tv_use11)
    TextView tv_use11; //删除
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @BindView(R.id.tv_use12)
    TextView tv_use12; //删除
    @BindView(R.id.rl_addcar)
    RelativeLayout re_hidden3;
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback; //返回
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo; //隐患等级
    @BindView(R.id.img_jige)
    ImageView img_jige; //合格
    @BindView(R.id.img_nojige)
    ImageView img_nojige; //不合格
    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3; //整改提交
    @BindView(R.id.tv_yinghuosure4)
    TextView tv_yinghuosure4; //整改审核提交
    @BindView(R.id.tv_use13)
    TextView tv_use13;  //删除
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.tv_use14)
    TextView tv_use14;  //删除
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @BindView(R.id.tv_use15)
    TextView tv_use15;
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2; //整改描述
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3; //整改费用
    @BindView(R.id.le_hole)
    LinearLayout le_hole;
    @BindView(R.id.le_hole3)
    LinearLayout le_hole3;
    @BindView(R.id.ed_yinghuo)
    EditText ed_yinghuo; //隐患描述
    @BindView(R.id.tv_changeuser)
    TextView tv_changeuser; //整改人
    @BindView(R.id.tv_yinghuosure1)
    TextView tv_yinghuosure1; //司机保存
    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime; //隐患提交日期
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;  //整改提交日期
    @BindView(R.id.tv_examItem)
    TextView tv_examItem; //检查项
    @BindView(R.id.img_takephoto10)
    ImageView img_hole; //隐患图
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1; //查看或签名
    @BindView(R.id.sv_signature)
    LinePathView signatureview; //手写签名
    @BindView(R.id.tv_clear)
    TextView tv_sign; //清除手写
    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe; //审核
    @BindView(R.id.tv_use10)
    TextView tv_use10; //删除
    @BindView(R.id.activity_hiddendanger1)
    View line_shenhe;
    @BindView(R.id.tv_num1)
    TextView tv_num1;

    /**
     * Rows from LoopholeReformData whose lastCMark is 0; index 0 is the round still open for
     * editing. reformsublist holds every other row and backs the lv_hidden adapter, so both lists
     * are cleared before each refill.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    /**
     * Slot order matters: itemTakePhoto(index) starts the camera with request code index+2.
     * Indices 0 to 2 are hazard photos (codes 2 to 4, stored in VehTeeUrl7) and 3 to 5 are
     * rectification photos (codes 5 to 7, stored in VehTeeUrl8).
     */
    private ImageView[] imageViews;
    /**
     * Taken from the launch extra "sn" and sent both when looking up and when adding the hazard
     * record, so it identifies the inspected item rather than the hazard row.
     */
    private int sn;
    private String orgId;
    private String examItemType;
    /**
     * Set from reformlist's first row in LoopholeReformData. It is then used for the driver's
     * rectification submit and for loading the reviewer record; it stays 0 when no open round
     * exists.
     */
    private int sn1;   //整改记录sn
    private ProgressDialog mProgressDialog;
    /**
     * Filled either from the find reply (code 1) or from the add reply (code 2). Only this value,
     * not the field sn, is passed to userLoopholeMod when the hazard is saved.
     */
    private int yhsn; //隐患sn
    /**
     * Always in yyyy-MM-dd form. It starts as today, then is replaced by the date picker or by the
     * first reform row's expiration date, and it is sent with both hazard add and hazard modify.
     */
    private String dateStr = ""; //整改日期

    /**
     * Request code passed to ActivityCompat.requestPermissions in verifyStoragePermissions
     * together with all three permissions below.
     */
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1; //读写权限
    private static String[] PERMISSIONS_STORAGE = { //读写及相机权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Stays 0 until img_jige (sets 1) or img_nojige (sets 2) is tapped. The submit button only
     * proceeds for 1 or 2, and initsureData sends the same number as the review result.
     */
    private int checkMark;  //判断审核是否合格
    private String userName;

    private String userId;
    /**
     * Holds two different ids over time. The find reply first sets it to the hazard's userId, and
     * LoopholeInspectorReformData later overwrites it with the reviewer id when a check row
     * exists. Checks that read it therefore depend on which reply has arrived.
     */
    private String checkUserId; //审核人id
    /**
     * Starts from the launch extra "userId". It is replaced by the user picker result (code 1) or
     * by the first reform row's rUserId; userLoopholeAdd falls back to the current userId when it
     * is empty.
     */
    private String beCheckedUserId; // 选择整改人id
    /**
     * Must equal 1, together with the current user being the reviewer, for
     * LoopholeInspectorReformData to show the review panel le_hole2.
     */
    private int userType; //用户类型
    private String examItem; //检查项
    /**
     * Read from the "StaticData" preferences and defaults to 0; any value other than 2 or 3 skips
     * the choice dialog and always launches the camera with takePhotoType 0.
     */
    private int siPhotoMark; // 拍照方式标记，2或3时可选择拍照方式
    /**
     * A File named with the millisecond time plus ".jpg", built once per screen. save and
     * saveshangji create it as a directory and place the signature image inside it.
     */
    private File fileDir;
    private String plateNo;
    /**
     * Sn of the first reviewer check row; sent with the examine request and passed to
     * SuperiorLeaderActivity. It stays 0 until LoopholeInspectorReformData finds a row.
     */
    private int snShenhe; //审核的sn
    /**
     * 2 for the "sectioninspection" flag and 5 for "securitycheck"; any other flag leaves 0. Sent
     * with find, add and modify calls.
     */
    private int loopholeType;  //隐患类型
    /**
     * Mirrors lastRMark == 1 and is only read while the hazard photos are filled, to hide their
     * delete labels.
     */
    private boolean isloop; //最新一次整改状态是否为1
    private int loopholeLevel = 1; // 隐患等级 1一般，3重大
    /**
     * Set from the hazard reply. When it is 1 the hazard side is read-only: the hazard-level,
     * date, person, save and hazard-photo delete handlers return at once, and the description
     * watcher disables its field.
     */
    private int lastRMark;  //隐患最新一次整改状态
    /**
     * One client shared by both signature upload methods; calls run asynchronously through
     * enqueue.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG =
            MediaType.parse("image/jpeg");
    /**
     * Captured once in initData, so the date picker always opens on that day rather than on the
     * current dateStr.
     */
    private Calendar calender;
    /**
     * Zero-padded month and day parts that the date picker callback builds before it joins them
     * into dateStr.
     */
    private String mouth1;
    private String day1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rectifyhiddenroad1;
    }

    /**
     * Order matters here. The EventBus registration is paired with the unregister in onDestroy,
     * the launch extras must be read before requestData uses sn and loopholeType, and imageViews
     * is filled last for itemTakePhoto.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        EventBus.getDefault().register(this);
        SharedPreferences mPrefs = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = mPrefs.getInt("siPhotoMark", 0);
        verifyStoragePermissions(this); //判断读写权限
        // FileUtil.checkDirPath receives the external cache dir path plus "/image/", and the
        // timestamped ".jpg" name is appended as a child; no file is written here.
        fileDir = new File(FileUtil.checkDirPath(this.getExternalCacheDir()
                + "/image/"), System.currentTimeMillis()+ ".jpg");
        calender = Calendar.getInstance();

        // The launching intent must carry extras; getExtras returns null otherwise and the getInt
        // call right after it would throw.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");
        bundle.getInt("data");
        plateNo = bundle.getString("plateNo");
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        userName = bundle.getString("userName");
        beCheckedUserId = bundle.getString("userId");
        userType = bundle.getInt("userType");
        // The current user's id from UserManger. Other code compares it with checkUserId and
        // beCheckedUserId to decide which buttons and panels appear.
        userId = UserManger.getUserInfo().getData().getUserId();
        dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        tv_change.setText(dateStr);
        tv_examItem.setText(examItem);
        // loopholeflag must be present, because equals is called on it directly; a missing extra
        // throws here.
        String loopholeflag = bundle.getString("loopholeflag");
        if (loopholeflag.equals("sectioninspection")) {  //隐患排查
            loopholeType = 2;
        } else if (loopholeflag.equals("securitycheck")) {
            loopholeType = 5;
        }
        // Enforces the 40-character hazard description limit, or locks the field once the hazard
        // is closed.
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When lastRMark is 1, any text change disables the field and removes its
                // focusability, so it can't be edited further.
                if (lastRMark == 1) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                }else {
                    // Example: typing the 40th character gives length 40, so the text is cut to 39
                    // and rewritten. setText calls this watcher again with 39 characters, which
                    // passes, so the check doesn't loop.
                    if (s.length() >= 40) {
                        Toast.makeText(RectifyhiddenroadActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                        // trim after the cut also drops trailing spaces, so the kept text can end
                        // up shorter than 39.
                        s = s.toString().substring(0, s.length() - 1).trim();
                        ed_yinghuo.setText(s.toString());
                        ed_yinghuo.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The rectification description watcher reads VehTeeUrl9, which LoopholeReformData fills
        // with the open round's first photo URL. When that URL is present, a change here disables
        // ed_yinghuo and skips the cap; otherwise the same 40-character cap applies to
        // ed_yinghuo2.
        ed_yinghuo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SharedPreferences urlpref = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                String rPhotoUrl1 = urlpref.getString("rPhotoUrl1","");
                if (!TextUtils.isEmpty(rPhotoUrl1)) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                }else {
                    if (s.length() >= 40) {
                        Toast.makeText(RectifyhiddenroadActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                        s = s.toString().substring(0, s.length() - 1).trim();
                        ed_yinghuo2.setText(s.toString());
                        ed_yinghuo2.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shows the cursor on finger down. Returning false leaves the touch to the EditText, so
        // focus and selection still work.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo2.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo3.setCursorVisible(true);
                }
                return false;
            }
        });
        // Keeps the cost a plain decimal with at most two fraction digits. Each setText calls this
        // watcher again, so every rule must leave text the rules accept next time.
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Example: "12.345" has its dot at index 2, and 6-1-2 = 3 digits follow it, so
                    // the text becomes subSequence(0, 5) = "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // substring(0) returns the whole trimmed text, so this matches only a lone "."; it
                // becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }
                // A leading zero may be followed only by a dot. Example: "05" gives substring(1,2)
                // = "5", so the field is reset to "0"; "0.5" is kept.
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
        //司机端的整改提交
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences urlpref = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                String rPhotoUrl1 = urlpref.getString("rPhotoUrl1","");
                String rPhotoUrl2 = urlpref.getString("rPhotoUrl2","");
                String rPhotoUrl3 = urlpref.getString("rPhotoUrl3","");
                if(TextUtils.isEmpty(rPhotoUrl1)) {
                    HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请至少拍一张照片,再提交");
                    return;
                }
                String ed3 = ed_yinghuo3.getText().toString().trim();
                if(TextUtils.isEmpty(ed3)) {
                    HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请完善整改费用");
                    return;
                }
                String ed2 = ed_yinghuo2.getText().toString().trim();
                if(TextUtils.isEmpty(ed2)) {
                    HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请完善整改描述");
                    return;
                }
                // signPicUrl1 holds the URL that LoopholeReformData copies from the open round; if
                // the server has none the key is absent, so this prompt appears.
                SharedPreferences signimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
                String signPicUrl = signimgurlpref.getString("signPicUrl","");
                if(TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请签名再提交,再提交");
                    return;
                }
                mProgressDialog= new ProgressDialog(RectifyhiddenroadActivity.this, 2);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                 // Sends sn1 from the open round with code 4. The code-4 success branch clears all
                 // four preference files and closes the screen.
                 new Login().getUsermodReformBySn(sn1, userId, ed3, ed2,
                         rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl, 1, RectifyhiddenroadActivity.this, 4);
             }
        });
        // 照片显示
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2,
                img_takephoto3, img_takephoto4, img_takephoto5};
    }

    /**
     * Code 1 looks up the hazard for this sn and type. onFail treats error 3017 on this code as
     * "no hazard yet" and creates one instead.
     */
    @Override
    public void requestData() {
        new Login().getUserfindByLoophole(loopholeType, sn, this, 1);
    }

    //生成图片保存的地址信息
    private String getFilePath(File fileDir) {
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        fileName = fileName + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        File file = new File(fileDir, fileName);
        return file.getAbsolutePath();
    }

    /**
     * 点击拍照
     */
    private void itemTakePhoto(final int index) {
        Drawable drawable = ContextCompat.getDrawable(RectifyhiddenroadActivity.this, R.mipmap.icon_drive_license_add);
        if(!imageViews[index].getDrawable().getCurrent().getConstantState().equals(drawable.getConstantState())){
            HelpUtil.showPopwindow(this, (String) imageViews[index].getTag());
            return;
        }
       // The camera check comes before any launch; when CameraCanUseUtils reports false, only a
       // toast appears and no screen opens.
       if (!CameraCanUseUtils.isCameraCanUse()) {
            ToastUtil.showShortToast(this, "请到手机设置界面里找驾运宝允许开启照相");
            return;
        }
        // Request code is index+2, so slot 0 returns as 2 and slot 5 as 7 in onActivityResult. In
        // the dialog, onSure sends takePhotoType 0 and onFail sends 1.
        if (siPhotoMark == 2 || siPhotoMark == 3) {
            HelpUtil.showTakePhotoDialog(this, new DialogListener() {
                @Override
                public void onSure() {
                    Bundle b = new Bundle();
                    b.putInt("takePhotoType", 0);
                    startActivityForResult(TakePhotoLoopholeActivity.class, b, index+2);
                }

                @Override
                public void onFail() {
                    Bundle b = new Bundle();
                    b.putInt("takePhotoType", 1);
                    startActivityForResult(TakePhotoLoopholeActivity.class, b, index+2);
                }
            });
        } else {
            Bundle b = new Bundle();
            b.putInt("takePhotoType", 0);
            b.putString("choosedDate", "");
            startActivityForResult(TakePhotoLoopholeActivity.class,b,index+2);
        }
    }

    /**
     * Hazard-side actions return early once lastRMark is 1. Photo taking, the pass/fail choice,
     * signature and review actions aren't gated that way.
     */
    @Override
    @OnClick({R.id.rl_hidden1, R.id.rl_addcar, R.id.rl_change, R.id.img_takephoto,
            R.id.img_takephoto1,R.id.img_takephoto2,R.id.img_hiddenback,R.id.tv_yinghuosure1,R.id.img_takephoto3,R.id.img_takephoto4,
            R.id.img_takephoto5,R.id.img_jige,R.id.img_nojige,R.id.tv_yinghuosure4,R.id.tv_shenhe,R.id.tv_clear,
            R.id.tv_use10,R.id.tv_use11,R.id.tv_use12,R.id.tv_use13,R.id.tv_use14,R.id.tv_use15})
    public void onClick(View v) {
        switch (v.getId()){
            // Opens the hazard-level picker with code 0; onActivityResult reads loopholeLevel and
            // its name from the reply.
            case R.id.rl_hidden1:  //跳转到隐患排查的
                if (lastRMark == 1) {
                    return;
                } else {
                    if (Utils.isFastDoubleClick()) { //判断是不是点击过快,避免重复点击
                        return;
                    } else {
                        startActivityForResult(HiddendangerActivity.class, null, 0);
                    }
                }
                break;
            // The picker opens on the day stored in calender, not on the date already shown.
            case R.id.rl_change: //整改期限日期选择
                if (lastRMark == 1) {
                    return;
                } else {
                DatePickerDialog dialog = new DatePickerDialog(RectifyhiddenroadActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is 0-based, so it is shifted by one and padded.
                        // Example: month 8, day 5 gives "09" and "05", so dateStr ends in
                        // "-09-05". Month 9 gives "10" with no padding.
                        if(month<=8){
                            mouth1="0"+(month+1);
                        }else{
                            mouth1=String.valueOf(month+1);
                        }
                        if(dayOfMonth<=9){
                            day1="0"+dayOfMonth;
                        }else{
                            day1=String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + mouth1 + "-" + day1;
                        tv_change.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                }
                break;
            // Opens the user picker scoped to orgId with code 1; the reply sets beCheckedUserId
            // and the shown name.
            case R.id.rl_addcar: //整改人选择
                if (lastRMark == 1) {
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    startActivityForResult(AddCarUserActivity.class, bundle, 1);
                }
                break;
            case R.id.img_takephoto: //司机端图片1
                if (Utils.isFastDoubleClick()) { //判断是不是点击过快,避免重复点击
                    return;
                }
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1: //司机端图片2
                if (Utils.isFastDoubleClick()) { //判断是不是点击过快,避免重复点击
                    return;
                }
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2: //司机端图片3
                if (Utils.isFastDoubleClick()) { //判断是不是点击过快,避免重复点击
                    return;
                }
                itemTakePhoto(2);
                break;
            // Clears VehTeeUrl7, signPicUrl1, VehTeeUrl8 and VehTeeUrl9 before closing, so no
            // photo or signature URL carries over to the next time the screen opens.
            case  R.id.img_hiddenback: //返回
                SharedPreferences clearurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl7", RectifyhiddenroadActivity.this.MODE_PRIVATE);
                clearurlpref.edit().clear().commit();
                SharedPreferences clearimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
                clearimgurlpref.edit().clear().commit();
                SharedPreferences clearurlpref2 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl8", RectifyhiddenroadActivity.this.MODE_PRIVATE);
                clearurlpref2.edit().clear().commit();
                SharedPreferences clearurlpref3 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl9", RectifyhiddenroadActivity.this.MODE_PRIVATE);
                clearurlpref3.edit().clear().commit();
                finish();
                break;
            // Hazard save. It needs the first hazard photo URL, a date, a chosen person and a
            // description. The person counts as unchosen while the label still reads the "请选择"
            // placeholder.
            case R.id.tv_yinghuosure1:  //司机照片的保存
                if (lastRMark == 1) {
                    return;
                } else {
                    SharedPreferences urlpref = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                    String photoUrl1 = urlpref.getString("photoUrl1", "");
                    String photoUrl2 = urlpref.getString("photoUrl2", "");
                    String photoUrl3 = urlpref.getString("photoUrl3", "");
                    if (TextUtils.isEmpty(photoUrl1)) {
                        HelpUtil.showTiShiDialog(this, "请至少拍一张照片,再提交");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_change.getText().toString().trim())) {
                        HelpUtil.showTiShiDialog(this, "请整改期限选择一下");
                        return;
                    }
                    if (tv_changeuser.getText().toString().equals("请选择")) {
                        HelpUtil.showTiShiDialog(this, "请选完整改人,再提交");
                        return;
                    }
                    String ed = ed_yinghuo.getText().toString().trim();
                    if (TextUtils.isEmpty(ed)) {
                        HelpUtil.showTiShiDialog(this, "请完善隐患描述");
                        return;
                    }
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("保存中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    // Sends yhsn, the hazard's own sn, with code 3; the success branch dismisses
                    // the dialog and closes the screen without clearing the preference files.
                    userLoopholeMod(yhsn, ed, photoUrl1, photoUrl2, photoUrl3);
                }
                break;
            // checkMark must be 1 or 2. Both branches check the rectification photo, description
            // and signature URL, then the write permission, before save stores the drawn
            // signature.
            case R.id.tv_yinghuosure4:  //整改人的提交按钮判断
                if(checkMark == 1) {
                    //图片的保存
                    SharedPreferences urlpref = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                    String rPhotoUrl1 = urlpref.getString("rPhotoUrl1","");
                    String rPhotoUrl2 = urlpref.getString("rPhotoUrl2","");
                    String rPhotoUrl3 = urlpref.getString("rPhotoUrl3","");
                    if(TextUtils.isEmpty(rPhotoUrl1)) {
                        HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请至少拍一张照片,再提交");
                        return;
                    }
                    String ed2 = ed_yinghuo2.getText().toString().trim();
                    if(TextUtils.isEmpty(ed2)) {
                        HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请完善整改描述");
                        return;
                    }
                    SharedPreferences signimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
                    String signPicUrl = signimgurlpref.getString("signPicUrl","");
                    if(TextUtils.isEmpty(signPicUrl)) {
                        HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请签名再提交,再提交");
                        return;
                    }
                    //写入
                    try {
                        // A missing write permission stops the submit with a toast. An exception
                        // thrown by the check itself is only printed, and save still runs.
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.showShortToast(RectifyhiddenroadActivity.this, "请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                            return;
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    save(fileDir, checkMark);
                    return;
                }else if(checkMark == 2){
                    //图片的保存
                    SharedPreferences urlpref = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                    String rPhotoUrl1 = urlpref.getString("rPhotoUrl1","");
                    String rPhotoUrl2 = urlpref.getString("rPhotoUrl2","");
                    String rPhotoUrl3 = urlpref.getString("rPhotoUrl3","");
                    if(TextUtils.isEmpty(rPhotoUrl1)) {
                        HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请至少拍一张照片,再提交");
                        return;
                    }
                    String ed2 = ed_yinghuo2.getText().toString().trim();
                    if(TextUtils.isEmpty(ed2)) {
                        HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请完善隐患描述");
                        return;
                    }
                    SharedPreferences signimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
                    String signPicUrl = signimgurlpref.getString("signPicUrl","");
                    if(TextUtils.isEmpty(signPicUrl)) {
                        HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请签名再提交,再提交");
                        return;
                    }
                    //写入
                    try {
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.showShortToast(RectifyhiddenroadActivity.this, "请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                            return;
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    save(fileDir, checkMark);
                }else {
                    HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请选择整改是否合格");
                    return;
                }
                break;
            // Slots 3 to 5 return as request codes 5 to 7 and are stored in VehTeeUrl8. Only slot
            // 3 has the fast-click guard.
            case R.id.img_takephoto3: //审核照片1
                if (Utils.isFastDoubleClick()) { //判断是不是点击过快,避免重复点击
                    return;
                }
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4: //审核照片2
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto5: //审核照片3
                itemTakePhoto(5);
                break;
            // Pass shows le_hole3 and fail hides it. The icon pair is swapped so only one choice
            // looks selected.
            case R.id.img_jige: //审核是否合格（合格）
                img_jige.setImageResource(R.mipmap.img_ok2);
                img_nojige.setImageResource(R.mipmap.img_no);
                le_hole3.setVisibility(View.VISIBLE);
                checkMark = 1;
                break;
            case R.id.img_nojige: //审核是否合格（不合格）
                img_jige.setImageResource(R.mipmap.img_ok);
                img_nojige.setImageResource(R.mipmap.img_no2);
                le_hole3.setVisibility(View.GONE);
                checkMark = 2;
                break;
            case R.id.tv_clear: //清空手写签名
                signatureview.clear();
                break;
            // Review submit to a superior. Unlike tv_yinghuosure4 it needs no pass/fail choice or
            // photos, only a drawn signature.
            case R.id.tv_shenhe: //审核提交
                saveshangji(fileDir);
                break;
            // Deletes hazard photo 1 after confirmation and moves the later photos up so filled
            // slots stay at the front. Example: with three photos, 2 moves to 1, 3 moves to 2, and
            // slot 3 shows the add icon. When photo 2 is empty, all three slots are reset to the
            // empty state.
            case R.id.tv_use10: //删除
                if (lastRMark == 1) {
                    return;
                } else {
                // Acts only when the label reads "删除" (delete), the text onActivityResult sets
                // when a photo is added.
                if(tv_use10.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences urlpref = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = urlpref.edit();
                            editor.remove("photoUrl1");
                            editor.remove("localurl1");
                            editor.commit();
                            String photoUrl2 = urlpref.getString("photoUrl2", "");
                            String photoUrl3 = urlpref.getString("photoUrl3", "");
                            String localurl2 = urlpref.getString("localurl2", "");
                            String localurl3 = urlpref.getString("localurl3", "");
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences urlpref2 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = urlpref2.edit();
                                editor2.putString("photoUrl1", photoUrl2);
                                editor2.putString("photoUrl2", photoUrl3);
                                editor2.putString("localurl1", localurl2);
                                editor2.putString("localurl2", localurl3);
                                editor2.remove("photoUrl3");
                                editor2.remove("localurl3");
                                editor2.commit();
                                img_takephoto.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bitmap);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl2)) {
                                SharedPreferences urlpref2 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = urlpref2.edit();
                                editor2.putString("photoUrl1", photoUrl2);
                                editor2.putString("localurl1", localurl2);
                                editor2.remove("photoUrl2");
                                editor2.remove("localurl2");
                                editor2.commit();
                                img_takephoto.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bitmap);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use10.setVisibility(View.INVISIBLE);
                                img_takephoto1.setVisibility(View.INVISIBLE);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                }
                break;
            // Deletes hazard photo 2; photo 3, if present, moves into slot 2 and slot 3 returns to
            // the add icon.
            case R.id.tv_use11: //删除第二张
                if (lastRMark == 1) {
                    return;
                } else {
                if(tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences urlpref = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = urlpref.edit();
                            editor.remove("photoUrl2");
                            editor.remove("localurl2");
                            editor.commit();
                            String photoUrl3 = urlpref.getString("photoUrl3", "");
                            String localurl3 = urlpref.getString("localurl3", "");
                            if (!TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences urlpref2 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = urlpref2.edit();
                                editor2.putString("photoUrl2", photoUrl3);
                                editor2.putString("localurl2", localurl3);
                                editor2.remove("photoUrl3");
                                editor2.remove("localurl3");
                                editor2.commit();
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }

                    });
                  }
                }
                break;
            // Removing the last hazard photo needs no shifting; only slot 3's keys and delete
            // label are reset.
            case R.id.tv_use12: //删除第三张
                if (lastRMark == 1) {
                    return;
                } else {
                if(tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences urlpref = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = urlpref.edit();
                            editor.remove("photoUrl3");
                            editor.remove("localurl3");
                            editor.commit();
                            img_takephoto2.setVisibility(View.VISIBLE);
                            img_takephoto2.setImageResource(R.mipmap.icon_drive_license_add);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }

                    });
                  }
                }
                break;
            // Same shift logic as the hazard photos, applied to the rectification photos in
            // VehTeeUrl8. The localurlN key names also appear in VehTeeUrl7, but the files are
            // separate, so the entries don't collide.
            case R.id.tv_use13: //删除审核第一张
                if(tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences urlpref = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = urlpref.edit();
                            editor.remove("rPhotoUrl1");
                            editor.remove("localurl1");
                            editor.commit();
                            String rphotoUrl2 = urlpref.getString("rPhotoUrl2","");
                            String rphotoUrl3 = urlpref.getString("rPhotoUrl3","");
                            String rlocalurl2 = urlpref.getString("localurl2","");
                            String rlocalurl3 = urlpref.getString("localurl3","");
                            if(!TextUtils.isEmpty(rphotoUrl2) && !TextUtils.isEmpty(rphotoUrl3)){
                                SharedPreferences urlpref2 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = urlpref2.edit();
                                editor2.putString("rPhotoUrl1",rphotoUrl2);
                                editor2.putString("rPhotoUrl2",rphotoUrl3);
                                editor2.putString("localurl1", rlocalurl2);
                                editor2.putString("localurl2", rlocalurl3);
                                editor2.remove("rPhotoUrl3");
                                editor2.remove("localurl3");
                                editor2.commit();
                                img_takephoto3.setContentDescription(rlocalurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(rlocalurl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(rlocalurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(rlocalurl3);
                                img_takephoto4.setImageBitmap(bitmap1);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }else if(!TextUtils.isEmpty(rphotoUrl2)){
                                SharedPreferences urlpref2 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = urlpref2.edit();
                                editor2.putString("rPhotoUrl1",rphotoUrl2);
                                editor2.putString("localurl1", rlocalurl2);
                                editor2.remove("rPhotoUrl2");
                                editor2.remove("localurl2");
                                editor2.commit();
                                img_takephoto3.setContentDescription(rlocalurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(rlocalurl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }else {
                                img_takephoto3.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use13.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Deletes rectification photo 2; photo 3 moves into slot 2 when present.
            case R.id.tv_use14: //删除审核第二张
                if(tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences urlpref = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = urlpref.edit();
                            editor.remove("rPhotoUrl2");
                            editor.remove("localurl2");
                            editor.commit();
                            String rphotoUrl3 = urlpref.getString("rPhotoUrl3","");
                            String rlocalurl3 = urlpref.getString("localurl3","");
                            if(!TextUtils.isEmpty(rphotoUrl3)){
                                SharedPreferences urlpref2 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = urlpref2.edit();
                                editor2.putString("rPhotoUrl2",rphotoUrl3);
                                editor2.putString("localurl2", rlocalurl3);
                                editor2.remove("rPhotoUrl3");
                                editor2.remove("localurl3");
                                editor2.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(rlocalurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(rlocalurl3);
                                img_takephoto4.setImageBitmap(bitmap1);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }else {
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.icon_drive_license_add);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }

                    });
                }
                break;
            // Clears rectification photo 3 and its local path; slot 3 goes back to the add icon.
            case R.id.tv_use15: //删除审核第三张
                if(tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences urlpref = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = urlpref.edit();
                            editor.remove("rPhotoUrl3");
                            editor.remove("localurl3");
                            editor.commit();
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.icon_drive_license_add);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }
                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
        }
    }

    /**
     * A picker reply counts only with resultCode 1 and non-null data. Camera replies store the
     * uploaded "url" and the local "localurl"; a reply with no "url" changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0: // 隐患等级回调
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String loopholeLevelname = data.getStringExtra("loopholeLevelname");
                    // The reply must carry a numeric "loopholeLevel"; a missing or non-numeric
                    // value throws NumberFormatException here.
                    loopholeLevel = Integer.parseInt(data.getStringExtra("loopholeLevel"));
                    if (!TextUtils.isEmpty(loopholeLevelname)) {
                        tv_yinghuo.setText(loopholeLevelname);
                    }
                }
                break;
            case 1:  //添加人信息回调
                if (resultCode == 1) {
                    if (data == null) {return;}
                    String userChooseName = data.getStringExtra("userName");
                    beCheckedUserId = data.getStringExtra("userId");
                    if (!TextUtils.isEmpty(userChooseName)) {
                        tv_changeuser.setText(userChooseName);
                    }
                }
                break;
            case 2:  //拍第一张照片回调
                if (resultCode == 1) {
                    if (data == null) {return;}
                    String upurl = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    // The uploaded URL goes into the preferences for submits. The local path
                    // becomes the view's tag, which itemTakePhoto's preview uses, and the image
                    // shown.
                    if(upurl != null && !TextUtils.isEmpty(upurl)) {
                        SharedPreferences mpre = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
                        SharedPreferences.Editor editor = mpre.edit();
                        editor.putString("photoUrl1", upurl);

                        editor.putString("localurl1", localurl);
                        editor.commit();
                        //显示图片
                        img_takephoto.setTag(localurl);
                        img_takephoto.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto.setImageBitmap(bitmap);
                        tv_use10.setVisibility(View.VISIBLE);
                        tv_use10.setText("删除");
                        // Revealing the next slot with the add icon makes photos fill in order,
                        // one slot after another.
                        img_takephoto1.setVisibility(View.VISIBLE);
                        img_takephoto1.setImageResource(R.mipmap.icon_drive_license_add);
                        tv_use11.setVisibility(View.INVISIBLE);
                    }
                }else if(resultCode == 2){
                    if (data == null) {
                        Toast.makeText(RectifyhiddenroadActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 3: //拍第二张照片回调
                if (resultCode == 1) {
                    if (data == null) {return;}
                    String upurl = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    if(upurl != null && !TextUtils.isEmpty(upurl)) {
                        SharedPreferences mpre = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
                        SharedPreferences.Editor editor = mpre.edit();
                        editor.putString("photoUrl2", upurl);
                        editor.putString("localurl2", localurl);
                        editor.commit();
                        //显示图片
                        img_takephoto1.setVisibility(View.VISIBLE);
                        img_takephoto1.setTag(localurl);
                        img_takephoto1.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto1.setImageBitmap(bitmap);
                        tv_use11.setVisibility(View.VISIBLE);
                        tv_use11.setText("删除");
                        img_takephoto2.setVisibility(View.VISIBLE);
                        img_takephoto2.setImageResource(R.mipmap.icon_drive_license_add);
                        tv_use12.setVisibility(View.INVISIBLE);
                    }
                }else if(resultCode == 2){
                    if (data == null) {
                        Toast.makeText(RectifyhiddenroadActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
            break;
            case 4: //拍第三张照片回调
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String upurl = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    if(upurl != null && !TextUtils.isEmpty(upurl)) {
                        SharedPreferences mpre = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
                        SharedPreferences.Editor editor = mpre.edit();
                        editor.putString("photoUrl3", upurl);
                        editor.putString("localurl3", localurl);
                        editor.commit();
                        //显示图片
                        img_takephoto2.setVisibility(View.VISIBLE);
                        img_takephoto2.setTag(localurl);
                        img_takephoto2.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto2.setImageBitmap(bitmap);
                        tv_use12.setVisibility(View.VISIBLE);
                        tv_use12.setText("删除");
                    }
                }else if(resultCode == 2){
                    if (data == null) {
                        Toast.makeText(RectifyhiddenroadActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Codes 5 to 7 mirror codes 2 to 4, but write the rPhotoUrlN keys of VehTeeUrl8 and
            // drive slots 3 to 5.
            case 5: //审核拍第一张照片回调
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String upurl = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    if(upurl != null && !TextUtils.isEmpty(upurl)) {
                        SharedPreferences mpre = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                        SharedPreferences.Editor editor = mpre.edit();
                        editor.putString("rPhotoUrl1", upurl);
                        editor.putString("localurl1", localurl);
                        editor.commit();
                        //显示图片
                        img_takephoto3.setTag(localurl);
                        img_takephoto3.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto3.setImageBitmap(bitmap);

                        tv_use13.setVisibility(View.VISIBLE);
                        tv_use13.setText("删除");
                        img_takephoto4.setVisibility(View.VISIBLE);
                        img_takephoto4.setImageResource(R.mipmap.icon_drive_license_add);
                        tv_use14.setVisibility(View.INVISIBLE);
                    }
                }else if(resultCode == 2){
                    if (data == null) {
                        Toast.makeText(RectifyhiddenroadActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 6: //审核第二张照片回调
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String upurl = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    if(upurl != null && !TextUtils.isEmpty(upurl)) {
                        SharedPreferences mpre = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                        SharedPreferences.Editor editor = mpre.edit();
                        editor.putString("rPhotoUrl2", upurl);
                        editor.putString("localurl2", localurl);
                        editor.commit();
                        //显示图片
                        img_takephoto4.setVisibility(View.VISIBLE);
                        img_takephoto4.setTag(localurl);
                        img_takephoto4.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto4.setImageBitmap(bitmap);

                        tv_use14.setVisibility(View.VISIBLE);
                        tv_use14.setText("删除");
                        img_takephoto5.setVisibility(View.VISIBLE);
                        img_takephoto5.setImageResource(R.mipmap.icon_drive_license_add);
                    }
                }else if(resultCode == 2){
                    if (data == null) {
                        Toast.makeText(RectifyhiddenroadActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                 break;
            case 7: //审核拍第三张照片回调
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String upurl = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    if(upurl != null && !TextUtils.isEmpty(upurl)) {
                        SharedPreferences mpre = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                        SharedPreferences.Editor editor = mpre.edit();
                        editor.putString("rPhotoUrl3", upurl);
                        editor.putString("localurl3", localurl);
                        editor.commit();
                        //显示图片
                        img_takephoto5.setVisibility(View.VISIBLE);
                        img_takephoto5.setTag(localurl);
                        img_takephoto5.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto5.setImageBitmap(bitmap);

                        tv_use15.setVisibility(View.VISIBLE);
                        tv_use15.setText("删除");
                    }
                }else if(resultCode == 2){
                    if (data == null) {
                        Toast.makeText(RectifyhiddenroadActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }

    }

    //保存，提交内容
    private void save(File fileDir, int checkMark) {
        // fileDir names a timestamped ".jpg" path made in initData. Here it is created as a
        // directory, and each signature file goes inside it. Nothing is uploaded unless the
        // signature pad was touched. A write IOException stops before the upload.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Same naming scheme as getFilePath, so a second save in the same second targets the same
        // file name.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        fileName = fileName + ".jpg";
        File file = new File(fileDir, fileName);
        String filepath = file.getAbsolutePath();
        // getTouched reports whether the pad was drawn on. Only then is the image written and
        // uploaded, with checkMark carried through to initsureData.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filepath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(file,checkMark);
        }else {
            HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请完善签名");
        }
    }

    //审核提交
    private void saveshangji(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        fileName = fileName + ".jpg";
        File file = new File(fileDir, fileName);
        String filepath = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filepath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImgshangji(file);
        }else {
            HelpUtil.showTiShiDialog(RectifyhiddenroadActivity.this, "请完善签名");
        }
    }

    /**
     * Sends the review result with code 6: snShenhe, the uploaded signature string, checkMark as 1
     * or 2, and checkUserId. Any other checkMark sends nothing and shows no dialog.
     */
    private void initsureData(String scanResult, int checkMark) {
        if (checkMark == 1) {
            mProgressDialog = new ProgressDialog(RectifyhiddenroadActivity.this, 2);
            mProgressDialog.setMessage("确认收车中...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            new Login().getUserfindByLoopholeExamine(snShenhe, scanResult, 1, checkUserId, "", this, 6);
        } else if (checkMark == 2) {
            mProgressDialog = new ProgressDialog(RectifyhiddenroadActivity.this, 2);
            mProgressDialog.setMessage("确认收车中...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            new Login().getUserfindByLoopholeExamine(snShenhe, scanResult, 2, checkUserId, "", this, 6);
        }
    }

    /**
     * Opens SuperiorLeaderActivity with the review sn, reviewer id, orgId and uploaded signature
     * string. This screen stays open underneath.
     */
    private void initsurenextData(String scanResult) {
        Bundle b=new Bundle();
        b.putInt("snShenhe",snShenhe);
        b.putString("checkUserId",checkUserId);
        b.putString("orgId",orgId);
        b.putString("signshenPicUrl",scanResult);
        startActivity(SuperiorLeaderActivity.class,b);
    }

    /**
     * Posts the signature as multipart form part "vehExamImg", with oprType "8", to the uploadImg
     * path under BASE_URL. Both callbacks run off the main thread, so UI work goes through
     * runOnUiThread.
     */
    private void uploadImg(File file,final int checkMark) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = builder.build();
        //构建请求;
        Request.Builder builder2 = new Request.Builder();
        builder2.url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg");
        builder2.post(requestBody);
        Request request = builder2.build();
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
                // This runs on an OkHttp worker thread; initsureData builds its dialog, so it runs
                // on the main thread. A failed upload shows a toast.
                String body = response.body().string();
                LogUtils.e("上传成功", body);
                SignByBean signByBean = null;
                // Only a 2xx reply is parsed; for any other status signByBean stays null and the
                // failure path below runs.
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(body, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(body));
                    return;
                }
                // This string is sent as the scanResult of the examine call, so it must be read
                // before the UI hop.
                String data = signByBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data,checkMark);
                    }
                });
            }
        });
    }

    /**
     * Same upload as uploadImg, but success goes to initsurenextData instead of initsureData.
     */
    private void uploadImgshangji(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = builder.build();
        //构建请求;
        Request.Builder builder2 = new Request.Builder();
        builder2.url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg");
        builder2.post(requestBody);
        Request request = builder2.build();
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
                String body = response.body().string();
                LogUtils.e("上传成功", body);
                SignByBean signByBean = null;
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(body, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(body));
                    return;
                }
                String data = signByBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(data);
                    }
                });
            }
        });
    }

    //司机端添加隐患
    private void userLoopholeAdd() {
        beCheckedUserId = TextUtils.isEmpty(beCheckedUserId) ? userId : beCheckedUserId;
        new Login().getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, loopholeType, sn, examItemType, examItem, "", "",
                "", "", dateStr, beCheckedUserId, "", "", "", this, 2);
    }

    //司机端修改隐患
    private void userLoopholeMod(int sn, String s, String url, String url1, String url2) {
        new Login().getUserModLoophole(loopholeLevel + "", sn, s,
                url, url1, url2, loopholeType, dateStr, beCheckedUserId, "", this, 3);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) { //查找司机端隐患
            // The hazard reply drives the whole hazard section. LoopholeReformData starts first
            // and is asynchronous, so the round data arrives after the fields below are filled.
            FindByLoopholeBean findByLoopholeBean = JSON.parseObject(result, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean dataBean  = findByLoopholeBean.getData();
            yhsn = (int) dataBean.getSn();
            // For now checkUserId holds the hazard's userId; the tv_yinghuosure1 check below and
            // the condition in LoopholeReformData read this value.
            checkUserId = (dataBean.getUserId());
            //整改表
            LoopholeReformData(yhsn);
            long lSubmitDate = dataBean.getLSubmitDate();
            String loopholeDesc = dataBean.getLoopholeDesc();
            String lPhotoUrl1 = dataBean.getLPhotoUrl1();
            String lPhotoUrl2 = dataBean.getLPhotoUrl2();
            String lPhotoUrl3 = dataBean.getLPhotoUrl3();
            //本地保存服务器的图片地址
            SharedPreferences mpre = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            SharedPreferences.Editor editor = mpre.edit();
            editor.putString("photoUrl1", lPhotoUrl1);
            editor.putString("photoUrl2", lPhotoUrl2);
            editor.putString("photoUrl3", lPhotoUrl3);
            editor.commit();
            // Epoch milliseconds, formatted in the device's default time zone; 0 or less leaves
            // the field blank.
            if (lSubmitDate > 0) {
                String timelong = "";
                Date date = new Date(lSubmitDate);
                try {
                    timelong = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(timelong);
            } else {
                tv_yinghuotime.setText("");
            }
            // 3 shows the major-hazard label (重大隐患); 1 and any other value show the general label
            // (一般隐患).
            loopholeLevel = (int) dataBean.getLoopholeLevel();
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
            }

            // A closed hazard (1) hides the save button. Otherwise the button shows only when the
            // current user is the hazard's user.
            lastRMark = (int) dataBean.getLastRMark();
            if (lastRMark == 1) {
                isloop = true;
                tv_yinghuosure1.setVisibility(View.GONE);
            }else {
                isloop = false;
                if(userId.equals(checkUserId)){
                    tv_yinghuosure1.setVisibility(View.VISIBLE);
                }else {
                    tv_yinghuosure1.setVisibility(View.GONE);
                }
            }

            // Each photo slot is filled when its URL is set. The next slot is hidden when the
            // following URL is empty, so an add slot only appears after a filled one.
            if (lPhotoUrl1 != null && !lPhotoUrl1.equals("")) {
                if (lPhotoUrl2 == null || lPhotoUrl2.equals("")) {
                    img_takephoto1.setVisibility(View.INVISIBLE);
                }
                if (isloop) {
                    tv_use10.setVisibility(View.INVISIBLE);
                    ed_yinghuo.setFocusable(false);
                } else {
                    tv_use10.setVisibility(View.VISIBLE);
                }
                // Picasso shows default_camera until the image loads. The tag holds the URL so
                // itemTakePhoto previews it instead of opening the camera.
                RequestCreator creator = Picasso.with(this).load(Uri.parse(lPhotoUrl1));
                creator.placeholder(R.mipmap.default_camera);
                creator.into(img_takephoto);
                img_takephoto.setTag(lPhotoUrl1);
            } else {
                img_takephoto.setImageResource(R.mipmap.icon_drive_license_add);
            }
            if (lPhotoUrl2 != null && !lPhotoUrl2.equals("")) {
                if (lPhotoUrl3 == null || lPhotoUrl3.equals("")) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                }
                if (isloop) {
                    tv_use11.setVisibility(View.INVISIBLE);
                } else {
                    tv_use11.setVisibility(View.VISIBLE);
                }
                img_takephoto1.setVisibility(View.VISIBLE);
                RequestCreator creator = Picasso.with(this).load(Uri.parse(lPhotoUrl2));
                creator.placeholder(R.mipmap.default_camera);
                creator.into(img_takephoto1);
                img_takephoto1.setTag(lPhotoUrl2);
            }
            if (lPhotoUrl3 != null && !lPhotoUrl3.equals("")) {
                if (isloop) {
                    tv_use12.setVisibility(View.INVISIBLE);
                } else {
                    tv_use12.setVisibility(View.VISIBLE);
                }
                img_takephoto2.setVisibility(View.VISIBLE);
                RequestCreator creator = Picasso.with(this).load(Uri.parse(lPhotoUrl3));
                creator.placeholder(R.mipmap.default_camera);
                creator.into(img_takephoto2);
                img_takephoto2.setTag(lPhotoUrl3);
            }
            if (loopholeDesc != null) {
                ed_yinghuo.setText(loopholeDesc);
                // substring over the full length copies the text; the cursor goes to the end of
                // the trimmed length.
                String content = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(content.length());
            } else {
                ed_yinghuo.setText("");
            }
        } else if (requestCode == 2) { // 添加隐患返回的sn
            // The add reply's data is the new hazard's sn; later saves send it through yhsn.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            yhsn = checkBean.getData();

        } else if (requestCode == 3) { //隐患保存
            // The dialog always exists here, because the code-3 request is only sent after the
            // save button creates it.
            mProgressDialog.dismiss();
            showToast("保存成功");
            finish();
        }else if (requestCode == 4) { //司机端整改保存
            // Codes 4, 5 and 6 clear the same four preference files before closing, so the next
            // visit starts from server data.
            SharedPreferences clearurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl7", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref.edit().clear().commit();
            SharedPreferences clearimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearimgurlpref.edit().clear().commit();
            SharedPreferences clearurlpref2 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl8", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref2.edit().clear().commit();
            SharedPreferences clearurlpref3 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl9", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref3.edit().clear().commit();
            mProgressDialog.dismiss();
            showToast("提交审核成功");
            finish();
        } else if (requestCode == 5) {  //审核保存
            SharedPreferences clearurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl7", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref.edit().clear().commit();
            SharedPreferences clearimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearimgurlpref.edit().clear().commit();
            SharedPreferences clearurlpref2 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl8", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref2.edit().clear().commit();
            SharedPreferences clearurlpref3 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl9", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref3.edit().clear().commit();
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }else if (requestCode == 6) {  //审核结果保存
            SharedPreferences clearurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl7", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref.edit().clear().commit();
            SharedPreferences clearimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearimgurlpref.edit().clear().commit();
            SharedPreferences clearurlpref2 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl8", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref2.edit().clear().commit();
            SharedPreferences clearurlpref3 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl9", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            clearurlpref3.edit().clear().commit();
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }
        // The base handler runs after these branches, even when finish has already been called.
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Error 3017 on the lookup is treated as "no hazard yet". The default level label and the
     * launch userName are shown, and the hazard is created. Other failures dismiss any open dialog
     * and show the result text.
     */
    @Override
    public void onFail(int error_code, String error_msgs, String msgs, String result, int requestCode) {
        super.onFail(error_code, error_msgs, msgs, result, requestCode);
        if (requestCode == 1 && error_code == 3017) {
            //司机端添加隐患
            tv_yinghuo.setText("一般隐患");
            tv_changeuser.setText(userName);
            userLoopholeAdd();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(this, result);
        }
    }

    //这个页面返回的时候清空缓存
    @Override
    public void onBackPressed() {
        SharedPreferences preferences = getSharedPreferences("yhsn1", MODE_PRIVATE);
        preferences.edit().clear().commit();
        SharedPreferences clearurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl7", RectifyhiddenroadActivity.this.MODE_PRIVATE);
        clearurlpref.edit().clear().commit();
        SharedPreferences clearimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
        clearimgurlpref.edit().clear().commit();
        SharedPreferences clearurlpref2 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl8", RectifyhiddenroadActivity.this.MODE_PRIVATE);
        clearurlpref2.edit().clear().commit();
        SharedPreferences clearurlpref3 = RectifyhiddenroadActivity.this.getSharedPreferences("VehTeeUrl9", RectifyhiddenroadActivity.this.MODE_PRIVATE);
        clearurlpref3.edit().clear().commit();
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Clears the four shared files and closes when the event's message is "Activityfinishsn". The
     * comparison is by reference, so it matches when the sender passes the same interned literal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent message) {
        if(message.getMessage() == "Activityfinishsn") {
            SharedPreferences urlpref = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if(urlpref != null) {
                SharedPreferences.Editor editor = urlpref.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences signimgurlpref = RectifyhiddenroadActivity.this.getSharedPreferences("signPicUrl1", RectifyhiddenroadActivity.this.MODE_PRIVATE);
            if(signimgurlpref != null) {
                SharedPreferences.Editor editor = signimgurlpref.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences urlpref2 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if(urlpref2 != null) {
                SharedPreferences.Editor editor = urlpref2.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences urlpref3= getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if(urlpref3 != null) {
                SharedPreferences.Editor editor = urlpref3.edit();
                editor.clear();
                editor.commit();
            }
            finish();
        }
    }
    //隐患排查判断权限
    public void verifyStoragePermissions(Activity activity) {
        try {
            //判断是否有写的权限
            if(ContextCompat.checkSelfPermission(activity,Manifest.permission.
                    WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity,PERMISSIONS_STORAGE,
                        REQUEST_STORAGE_READ_ACCESS_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //隐患整改回显，加载列表
    private void LoopholeReformData(int yhsn) {
        ((GetRequest) OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + yhsn)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        LoopholeReformBean loopholeReformBean = JSON.parseObject(result, LoopholeReformBean.class);
                        List<LoopholeReformBean.RowsBean> reformlist1 = loopholeReformBean.getRows();
                        if(reformlist1 != null && reformlist1.size() != 0) {
                            // An expiration time above 0 becomes the deadline text; otherwise
                            // today is shown, so dateStr is never empty after a reply with rows.
                            long leixingjiXT = reformlist1.get(0).getExpirationDate();
                            String rUserName = reformlist1.get(0).getRUserName();
                            if(rUserName == null) {
                                tv_changeuser.setText("请选择");
                            }else {
                                tv_changeuser.setText(rUserName);
                            }
                            beCheckedUserId = reformlist1.get(0).getRUserId();
                            if(leixingjiXT > 0) {
                                dateStr = HelpUtil.getTime(new Date(leixingjiXT),"yyyy-MM-dd");
                            }
                            else {
                                dateStr = HelpUtil.getTime(new Date(),"yyyy-MM-dd");
                            }
                            tv_change.setText(dateStr);
                            reformsublist.clear();
                            reformlist.clear();
                            // lastCMark 0 rows go to reformlist and show le_hole. A row with 1
                            // hides le_hole and line_shenhe. Every non-zero row goes to the
                            // history list.
                            for(int i = 0;i<reformlist1.size();i++) {
                                if(reformlist1.get(i).getLastCMark() == 0) {
                                    le_hole.setVisibility(View.VISIBLE);
                                    reformlist.add(reformlist1.get(i));
                                }else{
                                    if(reformlist1.get(i).getLastCMark() == 1) {
                                        le_hole.setVisibility(View.GONE);
                                        line_shenhe.setVisibility(View.GONE);
                                    }else {
                                        reformlist1.get(i).getLastCMark();
                                    }
                                    reformsublist.add(reformlist1.get(i));
                                }
                            }
                            // Labels the open round by how many earlier rounds exist: 1 gives
                            // second, 2 third, 3 or more "four or more".
                            if(reformsublist.size() == 1) {
                                tv_num1.setText("第二次整改");
                            }else if(reformsublist.size() == 2) {
                                tv_num1.setText("第三次整改");
                            }else if(reformsublist.size() >= 3) {
                                tv_num1.setText("四次及以上整改");
                            }
                            // checkUserId is still the hazard's userId here. If that user is
                            // viewing, isn't the rectifier, and the first row has no photo yet,
                            // the open-round section is hidden.
                            if(!checkUserId.equals(beCheckedUserId) && checkUserId.equals(userId)&& TextUtils.isEmpty(reformlist1.get(0).getRPhotoUrl1())) {
                                le_hole.setVisibility(View.GONE);
                            }
                            HoleReformApt holeReformApt = new HoleReformApt(RectifyhiddenroadActivity.this, reformsublist, R.layout.item_linearlistview);
                            lv_hidden.setAdapter(holeReformApt);
                            if(reformlist.size() == 0) {
                                return;
                            }
                            long rformdate = reformlist.get(0).getReformDate();
                            String reformdesc = reformlist.get(0).getReformDesc();
                            String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                            String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                            String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();
                            float reformcost = reformlist.get(0).getReformCost();
                            // && binds tighter than ||, so editing is blocked when the last
                            // history row has lastCMark 1, or when the rectifier isn't the current
                            // user. Example: rectifier is someone else → fields locked and the
                            // submit hidden.
                            if (reformsublist.size() != 0 && reformsublist.get(reformsublist.size() - 1).getLastCMark() == 1 || !beCheckedUserId.equals(userId)) {
                                //非整改人或整改已结束时不可编辑
                                ed_yinghuo2.setFocusable(false);
                                ed_yinghuo3.setFocusable(false);
                                tv_yinghuosure3.setVisibility(View.GONE);
                            }else {
                                //司机是整改人
                                tv_yinghuosure3.setVisibility(View.VISIBLE);
                            }
                            //本地保存司机端服务器的图片地址
                            SharedPreferences mpre = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                            SharedPreferences.Editor editor = mpre.edit();
                            editor.putString("rPhotoUrl1", rPhotoUrl1);
                            editor.putString("rPhotoUrl2", rPhotoUrl2);
                            editor.putString("rPhotoUrl3", rPhotoUrl3);
                            editor.commit();
                            SharedPreferences mpre9 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
                            SharedPreferences.Editor editor9 = mpre9.edit();
                            editor9.putString("rPhotoUrl1", rPhotoUrl1);
                            editor9.commit();

                            String signPicUrl = reformlist.get(0).getSignPicUrl();
                            //本地保存司机的签名
                            SharedPreferences msignpre = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                            SharedPreferences.Editor signeditor = msignpre.edit();
                            signeditor.putString("signPicUrl", signPicUrl);
                            signeditor.commit();
                            // With no signature the label opens RectificationSignActivity to sign;
                            // otherwise it opens SignCourseActivity with the URL to view it.
                            if (signPicUrl == null) {
                                tv_zhengai1.setText("签名");
                                tv_zhengai1.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (Utils.isFastDoubleClick()) { //判断是不是点击过快,避免重复点击
                                            return;
                                        } else {
                                            startActivity(RectificationSignActivity.class, null);
                                        }
                                    }
                                });
                            } else {
                                tv_zhengai1.setText("查看签名");
                                tv_zhengai1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Utils.isFastDoubleClick()) { //判断是不是点击过快,避免重复点击
                                            return;
                                        } else {
                                            Bundle b = new Bundle();
                                            b.putString("signPicUrl", signPicUrl);
                                            startActivity(SignCourseActivity.class, b);
                                        }
                                    }
                                });
                            }
                            // sn1 must be set before the reviewer load, which uses it and later
                            // replaces checkUserId.
                            sn1 = (int) reformlist.get(0).getSn();
                            LoopholeInspectorReformData(sn1);
                            if (rformdate > 0) {
                                String timelong = "";
                                Date date = new Date(rformdate);
                                try {
                                    timelong = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                tv_yinghuotime2.setText(timelong);
                            } else {
                                tv_yinghuotime2.setText("");
                            }
                            //控件赋值
                            if (rPhotoUrl1 != null && !TextUtils.isEmpty(rPhotoUrl1)) {
                                img_hole.setImageResource(R.mipmap.img_bg5);
                                tv_use13.setVisibility(View.INVISIBLE);
                                if (rPhotoUrl2 == null || TextUtils.isEmpty(rPhotoUrl2)) {
                                    img_takephoto4.setVisibility(View.INVISIBLE);
                                }
                                RequestCreator creator = Picasso.with(RectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl1));
                                creator.placeholder(R.mipmap.default_camera);
                                creator.into(img_takephoto3);
                                img_takephoto3.setTag(rPhotoUrl1);
                            } else {
                                img_hole.setImageResource(R.mipmap.img_midnull);
                            }
                            if (rPhotoUrl2 != null && !TextUtils.isEmpty(rPhotoUrl2)) {
                                if (rPhotoUrl3 == null || TextUtils.isEmpty(rPhotoUrl3)) {
                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                }
                                img_takephoto4.setVisibility(View.VISIBLE);
                                tv_use14.setVisibility(View.INVISIBLE);
                                RequestCreator creator = Picasso.with(RectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl2));
                                creator.placeholder(R.mipmap.default_camera);
                                creator.into(img_takephoto4);
                                img_takephoto4.setTag(rPhotoUrl2);
                            }
                            if (rPhotoUrl3 != null && !TextUtils.isEmpty(rPhotoUrl3)) {
                                img_takephoto5.setVisibility(View.VISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                                RequestCreator creator3 = Picasso.with(RectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl3));
                                creator3.placeholder(R.mipmap.default_camera);
                                creator3.into(img_takephoto5);
                                img_takephoto5.setTag(rPhotoUrl3);
                            }
                            if (reformdesc != null) {
                                ed_yinghuo2.setText(reformdesc);
                                String content = reformdesc.toString().substring(0, reformdesc.length()).trim();
                                ed_yinghuo2.setSelection(content.length());
                            } else {
                                ed_yinghuo2.setText("");
                            }
                            // A float joined to a string keeps one decimal, e.g. 200f shows
                            // "200.0" and 150.5f shows "150.5"; 0 shows "0".
                            if (reformcost != 0) {
                                ed_yinghuo3.setText(reformcost + "");
                            } else {
                                ed_yinghuo3.setText("0");
                            }
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Adapter for the history rounds. mList is the same list object as reformsublist, so the
     * clears and refills in LoopholeReformData change what it reads.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        private final List<LoopholeReformBean.RowsBean> mList;
        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> lists, int layoutId) {
            super(context, lists, layoutId);
            this.mList = lists;
        }
        @Override
        public void convert(ViewHolder helper, final LoopholeReformBean.RowsBean item, int position) {
            ImageView rPhotoView1 = (ImageView) helper.getView(R.id.img_takephoto6);
            ImageView rPhotoView2 = (ImageView) helper.getView(R.id.img_takephoto7);
            ImageView rPhotoView3 = (ImageView) helper.getView(R.id.img_takephoto8);
            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rl_hidden4);
            ImageView img_jige = (ImageView) helper.getView(R.id.img_takephoto10);
            EditText tv_yhdesc = (EditText) helper.getView(R.id.ed_yinghuo1);
            final TextView tv_zhengai = (TextView) helper.getView(R.id.tv_zhengai);
            TextView tv_yhFees = (TextView) helper.getView(R.id.tv_yinghuo3);
            TextView tv_yhtime = (TextView) helper.getView(R.id.tv_yinghuotime1);
            TextView tv_record = (TextView) helper.getView(R.id.tv_zhengai2);
            TextView tv_cinum = (TextView) helper.getView(R.id.tv_ciNo);

             if(mList == null) {
                return;
            }
            //查看该次整改记录
            tv_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int sn = (int) mList.get(position).getSn();
                    Bundle b = new Bundle();
                    b.putInt("sn", sn);
                    startActivity(RectifyhiddenroadRecondActivity.class, b);
                }
            });
            // A row at position p in a list of n rows is labelled as round n-p, shown as "four or
            // more" once n-p reaches 4. Example: n=5, p=1 gives 4, so "four or more"; p=2 gives
            // third. Only sizes one to six are labelled.
            if(mList.size() == 1) {
                if(position == 0) {
                    tv_cinum.setText("第一次整改");
                }
            }else if(mList.size() == 2) {
                if(position == 0) {
                    tv_cinum.setText("第二次整改");
                }else if(position == 1) {
                    tv_cinum.setText("第一次整改");
                }
            }else if(mList.size() == 3) {
                if(position == 0) {
                    tv_cinum.setText("第三次整改");
                }else if(position == 1) {
                    tv_cinum.setText("第二次整改");
                }else if(position == 2) {
                    tv_cinum.setText("第一次整改");
                }
            }else if(mList.size() == 4) {
                if(position == 0) {
                    tv_cinum.setText("四次及以上整改");
                }else if(position == 1) {
                    tv_cinum.setText("第三次整改");
                }else if(position == 2) {
                    tv_cinum.setText("第二次整改");
                }else if(position == 3) {
                    tv_cinum.setText("第一次整改");
                }
            }else if(mList.size() == 5) {
                if(position == 0) {
                    tv_cinum.setText("四次及以上整改");
                }else if(position == 1) {
                    tv_cinum.setText("四次及以上整改");
                }else if(position == 2) {
                    tv_cinum.setText("第三次整改");
                }else if(position == 3) {
                    tv_cinum.setText("第二次整改");
                }else if(position == 4) {
                    tv_cinum.setText("第一次整改");
                }
            }else if(mList.size() == 6) {
                if(position == 0) {
                    tv_cinum.setText("四次及以上整改");
                }else if(position == 1) {
                    tv_cinum.setText("四次及以上整改");
                }else if(position == 2) {
                    tv_cinum.setText("四次及以上整改");
                }else if(position == 3) {
                    tv_cinum.setText("第三次整改");
                }else if(position == 4) {
                    tv_cinum.setText("第二次整改");
                }else if(position == 5) {
                    tv_cinum.setText("第一次整改");
                }
            }
            // lastCMark 1 and 2 lock the description and show img_bg_no9 or img_bg_yes9. Any other
            // value keeps it editable.
            if(mList.get(position).getLastCMark() == 1) {
                tv_yhdesc.setEnabled(false);
                img_jige.setImageResource(R.mipmap.img_bg_no9);
            }else if(mList.get(position).getLastCMark() == 2){
                tv_yhdesc.setEnabled(false);
                img_jige.setImageResource(R.mipmap.img_bg_yes9);
            }else {
                tv_yhdesc.setEnabled(true);
            }

            long rformdate = mList.get(position).getReformDate();
            // The cost is shown with the yuan unit (元), e.g. 200.0 shows "200.0元".
            tv_yhFees.setText(mList.get(position).getReformCost() + "元");
            mList.get(position).getLastCMark();
            if(rformdate > 0) {
                String timelong = "";
                Date date = new Date(rformdate);
                try {
                    timelong = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yhtime.setText(timelong);
            }else {
                tv_yhtime.setText("");
            }
            String reformdesc = mList.get(position).getReformDesc();
            if(reformdesc != null) {
                tv_yhdesc.setText(reformdesc);
                String content = reformdesc.toString().substring(0, reformdesc.length()).trim();
                tv_yhdesc.setSelection(content.length());
            }else {
                tv_yhdesc.setText("");
            }
            String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();
            // Same photo-slot rules as the main screen: a slot is hidden when the previous photo
            // exists and its own URL is empty.
            if(!TextUtils.isEmpty(rPhotoUrl1)) {
                if(TextUtils.isEmpty(rPhotoUrl2)) {
                    rPhotoView2.setVisibility(View.INVISIBLE);
                }
                RequestCreator creator1 = Picasso.with(RectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl1));
                creator1.placeholder(R.mipmap.default_camera);
                creator1.into(rPhotoView1);
            }
            if(!TextUtils.isEmpty(rPhotoUrl2)) {
                if(TextUtils.isEmpty(rPhotoUrl3)) {
                    rPhotoView3.setVisibility(View.INVISIBLE);
                }
                RequestCreator creator2 = Picasso.with(RectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl2));
                creator2.placeholder(R.mipmap.default_camera);
                creator2.into(rPhotoView2);
            }
            if(!TextUtils.isEmpty(rPhotoUrl3)) {
                RequestCreator creator3 = Picasso.with(RectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl3));
                creator3.placeholder(R.mipmap.default_camera);
                creator3.into(rPhotoView3);
            }

            String signPicUrl = mList.get(position).getSignPicUrl();
            // An empty signature only changes the label to "签名" (sign); no click listener is set
            // in that case.
            if(TextUtils.isEmpty(signPicUrl)) {
                tv_zhengai.setText("签名");
            }else {
                tv_zhengai.setText("查看签名");
                tv_zhengai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        } else {
                            Bundle b = new Bundle();
                            b.putString("signPicUrl", signPicUrl);
                            startActivity(SignCourseActivity.class, b);
                        }
                    }
                });
            }
        }
    }

    //审核内容回显
    private void LoopholeInspectorReformData(int reformSn) {
        ((GetRequest) OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + reformSn)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        CheckUserIdBean  checkuserbean = JSON.parseObject(result, CheckUserIdBean.class);
                        List<CheckUserIdBean.RowsBean> rows = checkuserbean.getRows();

                        // With no check rows, checkUserId keeps the hazard's userId and the panels
                        // keep their current visibility.
                        if(rows.size() == 0) {
                            return;
                        }
                        checkUserId = (rows.get(0).getCheckUserId());
                        if(checkUserId == null) {
                            return;
                        }
                        snShenhe = (int) (rows.get(0).getSn());
                        if (checkUserId.equals(userId) && userType == 1) {
                            //当前用户是审核人，显示审核面板
                            le_hole2.setVisibility(View.VISIBLE);
                            line_shenhe.setVisibility(View.GONE);
                        } else {
                            //否则不显示审核面板
                            le_hole2.setVisibility(View.GONE);
                            line_shenhe.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }
}
