/*
 * Shows one hazard record with its rectification history, and lets the user edit the hazard,
 * submit a rectification, review one, or pass the review to a superior. requestData asks the
 * server for the hazard (request 3). That reply fills the hazard fields and starts
 * LoopholeReformData, which splits the reform rows into a reviewed list for HoleReformApt and a
 * current row that fills the reform form. The current row's id then drives
 * LoopholeInspectorReformData, which supplies the review record id. Photo URLs and the signature
 * URL live in two SharedPreferences files: onActivityResult, the delete handlers and the server
 * replies write them, the save and submit buttons read them, and onDestroy clears them. Login
 * calls report back through onSuccess and onFail by request code, while the signature uploads use
 * OkHttp directly and hop to the main thread before continuing.
 */
package com.garsalix.drivertransport.log.book;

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
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.HiddendangerActivity;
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

/*
 隐患日志账
 */
public class DangerLogBookActivity extends TwoBaseAty {
    /**
     * Copied from the server's lastRMark in onSuccess request 3, and raised there from 0 to 1 when
     * a first hazard photo exists. While it is 1, the hazard description locks on its next change,
     * and the three hazard delete labels and the save button return at once.
     */
    private long lastRMark; // 整改状态
    /**
     * Written by HoleReformApt.convert for each row it binds, so it holds the reform time of the
     * last bound reviewed row. showDateYearpopwindow rejects any picked time earlier than this
     * value, and it stays 0 when no row has been bound.
     */
    private long reformDate;// 整改时间
    /**
     * Read from the intent extras. A value of 1 hides le_hole and the save button when lastRMark
     * is 0 or 2, and locks the current reform form in LoopholeReformData; requestData uses a local
     * of the same name instead of this field.
     */
    private long userType;// 0:不是本人的隐患；1：是本人的隐患
    /**
     * sn comes from the intent and keys the hazard lookup. sn1 is filled from the first unreviewed
     * reform row and keys both the reform submission and the review-record lookup, which in turn
     * fills snShenhe for the review and superior-leader steps; each stays 0 until its reply
     * arrives.
     */
    private long sn, snShenhe, sn1;// 当前隐患的sn；审核记录的sn；当前整改的sn
    private String examItem;// 检测项
    private String examItemType; // 检测项中的子项
    /**
     * Starts at 0 and is changed only by the two review icons in onClick; tv_yinghuosure4 refuses
     * to go on at 0 and needs a review description at 2.
     */
    private long checkMark; // 0:整改未审核 1:审核通过 2:审核未通过
    /**
     * Although initData gives it a timestamp .jpg name, save and saveshangji call mkdirs on it, so
     * it becomes a directory and each signature image is written inside it under its own timestamp
     * name.
     */
    private File fileDir; //签名图片的路径
    /**
     * Taken once in initData and never moved, so the deadline DatePickerDialog always opens at the
     * day the screen was created, not at the deadline chosen last.
     */
    private Calendar calender;// 选择时间
    @BindView(R.id.ac_danger_log_rl_time_limit)
    RelativeLayout acDangerLogRlTimeLimit;// 限期整改日期
    @BindView(R.id.ac_danger_log_tv_time_limit)
    TextView acDangerLogTvTimeLimit;
    @BindView(R.id.ac_danger_manage_ll_check_desc)
    LinearLayout acDangerManageLlCheckDesc;// 填写审核描述
    @BindView(R.id.ac_danger_manage_et_check_desc) // 审核描述
    EditText acDangerManageEtCheckDesc;
    @BindView(R.id.ed_yinghuo)
    EditText ed_yinghuo;
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    @BindView(R.id.img_jige)
    ImageView imgJige;
    @BindView(R.id.img_nojige)
    ImageView imgNojige;
    @BindView(R.id.img_sign2)
    ImageView imgSign2;
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.img_hole)
    ImageView img_hole;
    @BindView(R.id.img_takephoto10)
    ImageView img_takephoto10;
    @BindView(R.id.img_takephoto11)
    ImageView img_takephoto11;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @BindView(R.id.img_takephoto9)
    ImageView img_takephoto9;
    @BindView(R.id.le_hole2)
    LinearLayout leHole2;
    @BindView(R.id.le_hole3)
    LinearLayout leHole3;
    @BindView(R.id.le_hole)
    LinearLayout le_hole;
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;
    @BindView(R.id.re_hidden)
    RelativeLayout re_hidden;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.tv_after1)
    TextView tvAfter1;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;
    @BindView(R.id.tv_yinghuosure4)
    TextView tvYinghuosure4;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_use10)
    TextView tv_use10;
    @BindView(R.id.tv_use11)
    TextView tv_use11;
    @BindView(R.id.tv_use12)
    TextView tv_use12;
    @BindView(R.id.tv_use13)
    TextView tv_use13;
    @BindView(R.id.tv_use14)
    TextView tv_use14;
    @BindView(R.id.tv_use15)
    TextView tv_use15;
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo;
    @BindView(R.id.tv_yinghuobaocun)
    TextView tv_yinghuobaocun;
    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;
    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1;
    /**
     * Index order matches the request codes used by itemTakePhoto and onActivityResult: 0 to 2 are
     * the hazard photo slots, 3 to 5 the reform photo slots.
     */
    private ImageView[] imageViews;
    /**
     * Set from the new id returned by the add call (request 1) or from the looked-up record
     * (request 3). It is the id sent by userLoopholeMod and userLoopholeModLevel and the path
     * segment in LoopholeReformData.
     */
    private long yhsn; // 当前隐患id
    private String plateNo; // 车牌号
    private PopupWindow pwPermissDesc;
    private String etCheckDesc;
    private String userId = "";
    /**
     * Deadline in yyyy-MM-dd form: today at start, then the server expiration date from
     * LoopholeReformData or the date picked in the deadline dialog. Both userLoopholeAdd and
     * userLoopholeMod send it.
     */
    private String dateStr = "";
    private String orgId;//组织id
    /**
     * Read from the StaticData preferences with 0 as default; requestData picks the user type of
     * the lookup from it.
     */
    private long ftId;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg"); //网络请求
    /**
     * True when the looked-up hazard record has a first photo; it gates showing le_hole both in
     * onSuccess and in the reform-row loop of LoopholeReformData.
     */
    private boolean isloop;
    private long loopholeLevel = 1; // 1一般，3重大；默认为1 一般隐患
    /**
     * Shared by the hazard save (request 2) and the review submission (request 5); each flow
     * replaces it with a new dialog before showing it.
     */
    private ProgressDialog mProgressDialog;//保存隐患、审核
    private ProgressDialog mProgressDialog1;//整改提交
    private String signPicUrl;
    /**
     * Set from row 0 of the reviewed reform list each time HoleReformApt binds a row; a value of 1
     * stops the hazard level picker from opening.
     */
    private long theLastCMark = 0;// 最近一次整改的审核标记
    /**
     * reformlist gets the reform rows still awaiting review and reformsublist those already
     * reviewed. LoopholeReformData clears and refills both on each reply, and reformsublist backs
     * the HoleReformApt list.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    /**
     * One OkHttp client serves both signature uploads; the screen's other requests go through
     * Login and OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dangerlogbook;
    }
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ftId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getLong("ftId", 0);
        EventBus.getDefault().register(this);
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg"); //签名图片的路径
        calender = Calendar.getInstance();// 选择时间
        Bundle bundle = this.getIntent().getExtras();
        sn = bundle.getLong("sn");
        plateNo = bundle.getString("plateNo");
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        userType = bundle.getLong("userType");
        // UserManger must already hold a logged-in user here. This id is sent as operator and
        // checker in the save, reform and review calls, and is compared with the record owner in
        // onSuccess.
        userId = UserManger.getUserInfo().getData().getUserId();
        // Today's date seeds the deadline label until LoopholeReformData or the date picker
        // replaces it.
        dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acDangerLogTvTimeLimit.setText(dateStr);
        if (userType == 0L) { // 不是本人的隐患
            leHole2.setVisibility(View.GONE);
        } else { // 是本人的隐患
            leHole2.setVisibility(View.VISIBLE);
        }

        /**
         *   隐患描述输入框，
         */
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onSuccess sets lastRMark before it puts the server description into this field.
                // So when a first hazard photo has raised the mark to 1, that setText fires this
                // watcher and disables the field at once.
                if (lastRMark == 1L) { // 整改状态，有整改
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 整改描述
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
        // Each touch listener returns false, so the EditText still receives the event and takes
        // focus normally; the only extra step is showing the cursor again on press.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int ac = event.getAction();
                if (ac == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int ac = event.getAction();
                if (ac == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo2.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int ac = event.getAction();
                if (ac == MotionEvent.ACTION_DOWN) {
                    // A cost shown as 0, the value LoopholeReformData sets for a zero cost, is
                    // cleared on press so that typing doesn't leave a leading zero.
                    if (ed_yinghuo3.getText().toString().trim().equals("0")) {
                        ed_yinghuo3.setText("");
                    }
                    ed_yinghuo3.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        /**整改费用*/
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cost to at most two decimals. With 12.345 the dot is at index 2 and 6
                // - 1 - 2 = 3 digits follow, so the text is cut to subSequence(0, 5), which is
                // 12.34, and the cursor moves to the end. setText fires this watcher again, but
                // the shorter text no longer matches.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // A lone dot becomes 0. with the cursor after it at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }

                // Stops leading zeros: 05 is cut back to 0 with the cursor at 1, while 0.5 passes
                // because its second character is the dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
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
        /**签名*/
        tv_zhengai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quick second tap is dropped so that two sign screens aren't started.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The signature URL comes from the signPicUrl1 preferences, which
                // LoopholeReformData fills from the current reform row and onDestroy clears. An
                // empty value opens the signing screen; otherwise the saved signature is shown.
                SharedPreferences sharedPreferences = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl = sharedPreferences.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    startActivity(com.garsalix.drivertransport.SubActivity.RectificationSignActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(com.garsalix.drivertransport.SubActivity.SignCourseActivity.class, bundle);
                }
            }
        });
        /**提交 整改*/
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reform time is taken from the label as shown, in the yyyy-MM-dd HH:mm form
                // set by LoopholeReformData or the time picker. The checks run in the order photo,
                // cost, description, signature and stop at the first that fails, so the progress
                // dialog opens only once all pass.
                String signTime = tv_yinghuotime2.getText().toString().trim();
                SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                String rPhotoUrl1 = sharedPreferences.getString("rPhotoUrl1", "");
                String rPhotoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                String rPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                if (rPhotoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "请至少拍一张照片,再提交");
                    return;
                }
                String reformCost = ed_yinghuo3.getText().toString().trim();
                if (reformCost.equals("")) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "请完善整改费用");
                    return;
                }
                String reformDesc = ed_yinghuo2.getText().toString().trim();
                if (reformDesc.equals("")) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "请完善整改描述");
                    return;
                }
                SharedPreferences sharedPreferences2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl = sharedPreferences2.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "请签名再提交,再提交");
                    return;
                }
                // The dialog can't be cancelled; only onSuccess request 4 closes it, and that
                // branch also finishes the screen.
                mProgressDialog1 = new ProgressDialog(DangerLogBookActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog1.setMessage("保存中...");
                mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog1.setCancelable(false);
                mProgressDialog1.show();
                // sn1 must already hold the current reform row's id from LoopholeReformData. The
                // photo URLs are the ones onActivityResult or LoopholeReformData wrote, and the
                // reply comes back through onSuccess or onFail with request code 4.
                new Login().getUsermodReformBySn(sn1, userId, reformCost, reformDesc, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl, 1L, signTime, DangerLogBookActivity.this, 4);
            }
        });
        // imageViews[0]...[5]
        imageViews = new ImageView[]{img_takephoto3, img_takephoto4, img_takephoto5, img_takephoto9, img_takephoto10, img_takephoto11};

    }

    /**
     * 拍照回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 0 to 5 come from itemTakePhoto and name the photo slot; result 1 carries
        // the uploaded url and the local path, and result 2 reports a failed upload. On success
        // with a non-empty url, the remote url goes to the key that save or submit reads, the
        // local path to a localurl key, and the slot shows the local file.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) { //隐患图片
                if (data == null) {
                    return;
                }
                String imgurl = data.getStringExtra("url");
                String localurl1 = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(imgurl)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // Hazard slot 1 uses photoUrl1 and localurl1, and slots 2 and 3 follow with 2
                    // and 3. The reform slots use rPhotoUrl1 to 3 together with localurl4 to 6.
                    edit.putString("photoUrl1", imgurl);
                    edit.putString("localurl1", localurl1);
                    edit.commit();
                    // The tag holds the path that itemTakePhoto shows in the preview popup once
                    // the slot no longer shows the camera placeholder.
                    img_takephoto3.setTag(localurl1);
                    img_takephoto3.setContentDescription(localurl1);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                    img_takephoto3.setImageBitmap(bitmap);
                    // Reveals the next slot with the camera placeholder, which itemTakePhoto
                    // treats as an empty slot ready for capture.
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.two_enclosure_camera_normal);
                    tv_use10.setVisibility(View.VISIBLE);
                    tv_use10.setText("删除");
                }
            } else if (resultCode == 2) { //上传失败
                // The toast appears only when no intent came back; a failure result that carries
                // data is ignored.
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) { //隐患图片
                if (data == null) {
                    return;
                }
                String imgurl = data.getStringExtra("url");
                String localurl1 = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(imgurl)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl2", imgurl);
                    edit.putString("localurl2", localurl1);
                    edit.commit();
                    img_takephoto4.setTag(localurl1);
                    img_takephoto4.setContentDescription(localurl1);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                    img_takephoto4.setImageBitmap(bitmap);
                    img_takephoto5.setVisibility(View.VISIBLE);
                    tv_use11.setVisibility(View.VISIBLE);
                    tv_use11.setText("删除");
                    img_takephoto5.setImageResource(R.mipmap.two_enclosure_camera_normal);
                }
            } else if (resultCode == 2) { //上传失败
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == 1) { //隐患图片
                if (data == null) {
                    return;
                }
                String imgurl = data.getStringExtra("url");
                String localurl1 = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(imgurl)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl3", imgurl);
                    edit.putString("localurl3", localurl1);
                    edit.commit();
                    img_takephoto5.setTag(localurl1);
                    img_takephoto5.setContentDescription(localurl1);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                    img_takephoto5.setImageBitmap(bitmap);
                    // The third hazard slot is the last one, so no further slot is revealed.
                    tv_use12.setVisibility(View.VISIBLE);
                    tv_use12.setText("删除");

                }
            } else if (resultCode == 2) { //上传失败
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 3) { // 整改图1
            if (resultCode == 1) { //整改图片
                if (data == null) {
                    return;
                }
                String imgurl = data.getStringExtra("url");
                String localurl1 = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(imgurl)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("rPhotoUrl1", imgurl);
                    edit.putString("localurl4", localurl1);
                    edit.commit();
                    img_takephoto9.setTag(localurl1);
                    img_takephoto9.setContentDescription(localurl1);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                    img_takephoto9.setImageBitmap(bitmap);
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");
                    img_takephoto10.setImageResource(R.mipmap.two_enclosure_camera_normal);
                }
            } else if (resultCode == 2) { //上传失败
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 4) { // 整改图2
            if (resultCode == 1) { //整改图片
                if (data == null) {
                    return;
                }
                String imgurl = data.getStringExtra("url");
                String localurl1 = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(imgurl)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("rPhotoUrl2", imgurl);
                    edit.putString("localurl5", localurl1);
                    edit.commit();
                    img_takephoto10.setTag(localurl1);
                    img_takephoto10.setContentDescription(localurl1);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                    img_takephoto10.setImageBitmap(bitmap);
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");
                    img_takephoto11.setImageResource(R.mipmap.two_enclosure_camera_normal);
                }
            } else if (resultCode == 2) { //上传失败
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 5) { // 整改图3
            if (resultCode == 1) { //整改图片
                if (data == null) {
                    return;
                }
                String imgurl = data.getStringExtra("url");
                String localurl1 = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(imgurl)) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("rPhotoUrl3", imgurl);
                    edit.putString("localurl6", localurl1);
                    edit.commit();
                    img_takephoto11.setTag(localurl1);
                    img_takephoto11.setContentDescription(localurl1);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                    img_takephoto11.setImageBitmap(bitmap);
                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                }
            } else if (resultCode == 2) { //上传失败
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 6) {// 隐患等级
            if (resultCode != 1) {
                return;
            }
            if (data == null) {
                return;
            }
            String key = data.getStringExtra("loopholeLevelname");
            loopholeLevel = Integer.parseInt(data.getStringExtra("loopholeLevel"));
            userLoopholeModLevel(loopholeLevel + "");
            if (!TextUtils.isEmpty(key)) {
                tv_yinghuo.setText(key);
            }
        }
    }


    /**
     * Binds each reviewed reform row into layout_holereform_item: a count label, a passed or
     * failed stamp, the review note, the reform time, description, cost, up to three photos and
     * the signature link. As a side effect of binding it writes the activity's theLastCMark and
     * reformDate fields.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        private final List<LoopholeReformBean.RowsBean> mList;

        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(ViewHolder holder, final LoopholeReformBean.RowsBean plan, final int position) {
            final ImageView img_takephoto1 = holder.getView(R.id.img_takephoto6);
            final ImageView img_takephoto2 = holder.getView(R.id.img_takephoto7);
            final ImageView img_takephoto3 = holder.getView(R.id.img_takephoto8);
            final RelativeLayout rl_hole = holder.getView(R.id.re_hole);
            final ImageView img_hole = holder.getView(R.id.img_hole);
            final EditText ed_yinghuo1 = holder.getView(R.id.ed_yinghuo1);
            final TextView tv_zhengai = holder.getView(R.id.tv_zhengai);
            final TextView tv_yinghuo3 = holder.getView(R.id.tv_yinghuo3);
            final TextView tv_yinghuotime3 = holder.getView(2131300977);
            final TextView tv_num = holder.getView(R.id.tv_num);
            final RelativeLayout review_desc = holder.getView(R.id.ac_danger_manage_rl_review_desc);
            final TextView review_desc_tv = holder.getView(R.id.ac_danger_manage_tv_review_desc);
            if (mList == null) {
                return;
            }
            // Labels count down from the top row: with 3 rows, positions 0, 1 and 2 read third,
            // second and first reform. From 4 rows on, every row above the last three reads four
            // or more. Lists longer than 6 get no label here, so tv_num keeps whatever text the
            // row view already had.
            if (mList.size() == 1) {
                if (position == 0) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 2) {
                if (position == 0) {
                    tv_num.setText("第二次整改");
                } else if (position == 1) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 3) {
                if (position == 0) {
                    tv_num.setText("第三次整改");
                } else if (position == 1) {
                    tv_num.setText("第二次整改");
                } else if (position == 2) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 4) {
                if (position == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num.setText("第三次整改");
                } else if (position == 2) {
                    tv_num.setText("第二次整改");
                } else if (position == 3) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 5) {
                if (position == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 2) {
                    tv_num.setText("第三次整改");
                } else if (position == 3) {
                    tv_num.setText("第二次整改");
                } else if (position == 4) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 6) {
                if (position == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 2) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 3) {
                    tv_num.setText("第三次整改");
                } else if (position == 4) {
                    tv_num.setText("第二次整改");
                } else if (position == 5) {
                    tv_num.setText("第一次整改");
                }
            }

            // Row 0's mark is taken on every bind, whatever the position being bound.
            theLastCMark = mList.get(0).getLastCMark();
            // Rows with mark 1 or 2 are read-only and show a stamp image; any other mark leaves
            // the description editable and hides the stamp area.
            if (mList.get(position).getLastCMark() == 1) { // 审核通过
                ed_yinghuo1.setEnabled(false);
                rl_hole.setVisibility(View.VISIBLE);
                img_hole.setImageResource(R.mipmap.holeotherbig_exactitudeten);
            } else if (mList.get(position).getLastCMark() == 2) { // 审核未通过
                ed_yinghuo1.setEnabled(false);
                rl_hole.setVisibility(View.VISIBLE);
                img_hole.setImageResource(R.mipmap.review_fail_img);
            } else {
                ed_yinghuo1.setEnabled(true);
                rl_hole.setVisibility(View.GONE);
            }

            String s = mList.get(position).getCheckDesc(); // 审核描述
            if (TextUtils.isEmpty(s)) {
                review_desc.setVisibility(View.GONE);
            } else {
                review_desc.setVisibility(View.VISIBLE);
                review_desc_tv.setText(s);
            }

            // 整改时间
            reformDate = mList.get(position).getReformDate();
            mList.get(position).getLastCMark();
            if (reformDate > 0) {
                Date date = new Date(reformDate);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = "";
                try {
                    time = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime3.setText(time);
            } else {
                tv_yinghuotime3.setText("");
            }

            // 整改描述
            String reformDesc = mList.get(position).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {
                ed_yinghuo1.setText(reformDesc);
                // The selection goes to the length of the trimmed description, which puts the
                // cursor at the end unless the text has trailing whitespace.
                String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                ed_yinghuo1.setSelection(trim.length());
            } else {
                ed_yinghuo1.setText("");
            }
            // 整改费用
            tv_yinghuo3.setText(mList.get(position).getReformCost() + "元");
            String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();
            // Each photo view opens the popup with its own row's URL, captured at bind time, even
            // when that URL is empty.
            img_takephoto1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerLogBookActivity.this, rPhotoUrl1);
                }
            });
            img_takephoto2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerLogBookActivity.this, rPhotoUrl2);
                }
            });
            img_takephoto3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerLogBookActivity.this, rPhotoUrl3);
                }
            });
            // A slot is hidden only when the slot before it is filled and it is empty. So with one
            // photo the row shows photo one and an invisible second slot, and the third slot keeps
            // its layout visibility.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                }
                Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.default_load).into(img_takephoto1);
            }
            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto3.setVisibility(View.INVISIBLE);
                }
                Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.default_load).into(img_takephoto2);
            }
            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.default_load).into(img_takephoto3);
            }

            // With no signature URL the label reads 签名 and this method sets no click listener.
            // With a URL, a tap opens SignCourseActivity to view the signature, and quick repeat
            // taps are ignored.
            String signPicUrl = mList.get(position).getSignPicUrl();
            if (TextUtils.isEmpty(signPicUrl)) {
                tv_zhengai.setText("签名");
            } else {
                tv_zhengai.setText("查看签名");
                tv_zhengai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(com.garsalix.drivertransport.SubActivity.SignCourseActivity.class, bundle);
                    }
                });
            }
        }
    }

    /**
     * 时间选择器
     */
    private void showDateYearpopwindow() {
        // 时间选择器
        TimePickerBuilder pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Rejects, with a prompt, a picked time later than now or earlier than reformDate.
            // Only a time inside that window is written to tv_yinghuotime2 in yyyy-MM-dd HH:mm
            // form, and the reform submission sends that label as its time.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "整改时间不得大于当前时间");
                } else if (date.getTime() < reformDate) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "整改时间不得小于隐患发现时间");
                } else {
                    String dateString = HelpUtil.getTime(date, "yyyy-MM-dd HH:mm");
                    tv_yinghuotime2.setText(dateString);
                }
            }
        });
        // The flags turn on the year, month, day, hour and minute columns and leave seconds off,
        // matching the minute-precision format written back.
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        pvCustomTime.setType(type)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))// 设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false); //是否只显示中间的label
        TimePickerView pvTime = pvCustomTime.build();
        // The picker opens at the current moment, not at the time already on the label.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 上传审核签名图片
     */
    private void uploadImg(File file1, final long checkMark) {
        // Sends the signature file as the multipart form field vehExamImg together with oprType 8;
        // a null file produces a form with neither part.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file1 != null) {
            // 输入图片
            RequestBody fileBody1 = RequestBody.create(MEDIA_TYPE_JPEG, file1);
            requestBody.addFormDataPart("vehExamImg", file1.getName(), fileBody1);
            requestBody.addFormDataPart("oprType", "8");
        }
        MultipartBody multipartBody = requestBody.build();
        // uploadImgshangji posts to the same endpoint; only what happens with the returned URL
        // differs.
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        // The callback runs on an OkHttp worker thread. A failure shows a toast; no progress
        // dialog is open yet.
        client.newCall(request).enqueue(new Callback() { //异步请求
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
                // body().string() reads the whole reply before the status is checked, so the
                // logged text covers error replies too.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = null;
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(string, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(string));
                    return;
                }
                // getData carries the uploaded image's URL, which becomes the signature URL of the
                // review.
                String signPicUrl = signByBean.getData();
                // initsureData builds a ProgressDialog, so it runs on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(signPicUrl, checkMark);//直接访问完成审核操作
                    }
                });
            }
        });
    }

    /**
     * 提交审核结果
     */
    private void initsureData(String signPicUrl, long checkMark) {
        // Sends the review for snShenhe, which LoopholeInspectorReformData filled and which is
        // still 0 if that lookup found no row. For a failed review, etCheckDesc carries the
        // description checked in onClick. onSuccess request 5 closes the dialog.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getUserfindByLoopholeExamine(snShenhe, signPicUrl, checkMark, userId, "", etCheckDesc, this, 5);
    }

    /**
     * 保存签名
     *
     * @param checkMark 1通过，2不通过
     */
    private void save(File file1, final long checkMark) {
        // file1 is the fileDir field, and mkdirs turns it into a directory on first use. The
        // signature is written inside it under a yyyyMMddHHmmss.jpg name, so two saves within the
        // same second use the same path.
        if (!file1.exists()) {
            file1.mkdirs();
        }
        // 返回一个数值的格式化时间,方便做截取部分输出展示
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // 将当前时间转换成字符串并处理成满足条件的格式
        String filename = format.format(new Date()) + ".jpg";
        File myPicPath = new File(file1, filename);
        String firstPhotoPath = myPicPath.getAbsolutePath();
        // 签名画面不为空的情况下
        if (signatureview.getTouched()) {
            //产生图片并保存
            try {
                signatureview.save(firstPhotoPath);
            } catch (IOException e) {
                // A failed write stops here, before the upload.
                e.printStackTrace();
                return;
            }
            uploadImg(myPicPath, checkMark);
        } else { //提醒认真签字
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    // 获取照片路径
    private String getFilePath(File files) {
        // Builds an absolute path under files named after the current second, such as
        // files/yyyyMMddHHmmss.jpg; it creates neither the folder nor the file.
        String firstFileName = new SimpleDateFormat("yyyyMMddHHmmss") // 照片的名字
                .format(new Date())
                + ".jpg";
        LogUtils.e("filename", "---" + firstFileName);
        File tempFile = new File(files, firstFileName); // 路径+名字
        return tempFile.getAbsolutePath();
    }

    /**
     * 保存签名
     */
    private void saveshangji(File file1) {
        // Takes the same file steps as save, but the upload leads to the superior-leader screen
        // instead of submitting the review, so this path needs neither the review choice nor the
        // review note.
        if (!file1.exists()) {
            file1.mkdirs();
        }
        // 返回一个数值的格式化时间,方便做截取部分输出展示
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // 将当前时间转换成字符串并处理成满足条件的格式
        String filename = format.format(new Date()) + ".jpg";
        File myPicPath = new File(file1, filename);
        String firstPhotoPath = myPicPath.getAbsolutePath();
        // 签名画面不为空的情况下
        if (signatureview.getTouched()) {
            //产生图片并保存
            try {
                signatureview.save(firstPhotoPath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImgshangji(myPicPath);
        } else { //提醒认真签字
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /**
     * 图片上传
     */
    private void uploadImgshangji(File file1) {
        // Builds the same request as uploadImg; on success the returned URL goes to
        // initsurenextData.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file1 != null) {
            // 输入图片
            RequestBody fileBody1 = RequestBody.create(MEDIA_TYPE_JPEG, file1);
            requestBody.addFormDataPart("vehExamImg", file1.getName(), fileBody1);
            requestBody.addFormDataPart("oprType", "8");
        }
        MultipartBody multipartBody = requestBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        client.newCall(request).enqueue(new Callback() { //异步请求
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
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = null;
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(string, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(string));
                    return;
                }
                String signPicUrl = signByBean.getData();
                // The next screen is started from the main thread, not from the OkHttp worker that
                // runs this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(signPicUrl);//直接访问完成提交操作
                    }
                });
            }
        });
    }

    /** 跳转上级领导页面 */
    private void initsurenextData(final String signshenPicUrl) {
        // Passes the review record id, the current user as checker, the organisation and the
        // uploaded signature URL to SuperiorLeaderActivity; snShenhe is 0 if no review record was
        // found.
        Bundle bundle = new Bundle();
        bundle.putLong("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", signshenPicUrl);
        startActivity(com.garsalix.drivertransport.SubActivity.SuperiorLeaderActivity.class, bundle);
    }

    /**
     * 调用摄像头
     */
    private void itemTakePhoto(final int type) {
        // A slot still showing the camera placeholder starts a capture; any other slot opens a
        // preview popup with the path or URL stored in its tag. The check compares the drawables'
        // constant states, not the view objects.
        if (imageViews[type].getDrawable().getCurrent().getConstantState()
                .equals(ContextCompat.getDrawable(this, R.mipmap.two_enclosure_camera_normal).getConstantState())) {
            // Hazard slots 0 to 2 go straight to the camera permission check and open
            // TakePhotoLoopholeActivity with takePhotoType 0, while reform slots 3 to 5 first show
            // a choice dialog. The slot index doubles as the request code, which onActivityResult
            // maps back to its slot.
            if (type < 3) {
                //检查相机和内存权限
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 0);
                        bundle.putString("choosedDate", "");
                        startActivityForResult(com.garsalix.drivertransport.SubActivity.TakePhotoLoopholeActivity.class, bundle, type);
                    }
                });
            } else {
                HelpUtil.showTakePhotoDialog(this, new DialogListener() {
                    @Override
                    public void onFail() {
                        //检查存储权限
                        pwPermissDesc = HelpUtil.checkPermission(DangerLogBookActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 1101);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("choosedDate", "");
                                    bundle.putLong("takePhotoType", 1);
                                    startActivityForResult(com.garsalix.drivertransport.SubActivity.TakePhotoLoopholeActivity.class, bundle, type);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSure() {
                        //检查相机和内存权限
                        pwPermissDesc = HelpUtil.checkPermission(DangerLogBookActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putString("choosedDate", "");
                                bundle.putLong("takePhotoType", 0);
                                startActivityForResult(com.garsalix.drivertransport.SubActivity.TakePhotoLoopholeActivity.class, bundle, type);
                            }
                        });
                    }
                });
            }
            // Returning here keeps the preview popup from opening for an empty slot.
            return;
        }
        // The tag was set to the local path in onActivityResult, or to the remote URL when the
        // photo was loaded from the server.
        HelpUtil.showPopwindow(this, (String) imageViews[type].getTag());
    }

    @Override
    @OnClick({R.id.img_hiddenback, R.id.tv_yinghuobaocun, R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5
            , R.id.img_takephoto9, R.id.img_takephoto10, R.id.img_takephoto11, R.id.re_hidden, R.id.tv_use10, R.id.tv_use11, R.id.tv_use12
            , R.id.tv_use13, R.id.tv_use14, R.id.tv_use15, R.id.img_jige, R.id.img_nojige, R.id.tv_after1, R.id.tv_yinghuosure4, R.id.tv_shenhe, R.id.ac_danger_log_rl_time_limit, R.id.tv_yinghuotime2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_danger_log_rl_time_limit: // 整改限期
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        2131820765, // 日期选择对话框主题
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear counts from 0, so it is raised by one, and month and
                                // day are zero-padded: year Y, month index 2, day 7 gives Y-03-07.
                                // The result replaces dateStr, which the next save or add sends as
                                // the deadline.
                                String month = monthOfYear + 1 <= 9 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                                String date = dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                                dateStr = String.valueOf(year) + "-" + month + "-" + date;
                                acDangerLogTvTimeLimit.setText(dateStr);
                            }
                        },
                        calender.get(Calendar.YEAR),
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.show();
                // Set after show; from then on a touch outside the dialog doesn't cancel it.
                datePickerDialog.setCanceledOnTouchOutside(false);// 按空白处不能取消
                break;
            case R.id.tv_yinghuotime2:// 整改时间
                showDateYearpopwindow();
                break;
            case R.id.img_hiddenback:
                this.finish();
                break;
            // The two review icons swap images to show the choice. Passing shows leHole3 and hides
            // the review note, failing does the reverse, and checkMark records the choice for
            // tv_yinghuosure4.
            case R.id.img_jige: // 审核通过
                imgJige.setImageResource(R.mipmap.fair);
                imgNojige.setImageResource(R.mipmap.unfair_img);
                checkMark = 1;
                leHole3.setVisibility(View.VISIBLE);
                acDangerManageLlCheckDesc.setVisibility(View.GONE);
                break;
            case R.id.img_nojige: // 审核不通过
                imgJige.setImageResource(R.mipmap.ok);
                imgNojige.setImageResource(R.mipmap.no);
                checkMark = 2;
                leHole3.setVisibility(View.GONE);
                acDangerManageLlCheckDesc.setVisibility(View.VISIBLE);
                break;
            case R.id.img_takephoto3: // 隐患图1
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4: // 隐患图2
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5: // 隐患图3
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto9: // 整改图1
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10: // 整改图2
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11: // 整改图3
                itemTakePhoto(5);
                break;
            case R.id.re_hidden:// 隐患等级选择
                // Once a reviewed reform row reports a passed review, the level picker isn't
                // opened; its result comes back as request 6.
                if (theLastCMark == 1) { // 整改审核 已通过
                    return;
                }
                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;
            case R.id.tv_use10: // 隐患删除图1
                // Hazard photos are locked while lastRMark is 1. The delete acts only when the
                // label reads 删除, which onActivityResult sets.
                if (lastRMark == 1) {
                    return;
                }
                String str = tv_use10.getText().toString();
                if (str.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // After the confirmed delete, the remaining hazard photos move up one
                            // slot in both the preferences and the views. With photos A, B, C,
                            // deleting the first leaves B in slot 1, C in slot 2 and slot 3 back
                            // on the camera placeholder. With A and B it leaves B and an empty
                            // slot 2; with only A, slot 1 resets and the later slots hide.
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl1");
                            edit.remove("localurl1");
                            edit.commit();
                            // Read after the commit, so the values already reflect the preferences
                            // with photoUrl1 removed.
                            String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                            String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                            String localurl2 = sharedPreferences.getString("localurl2", "");
                            String localurl3 = sharedPreferences.getString("localurl3", "");
                            if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl1", photoUrl2);
                                edit1.putString("photoUrl2", photoUrl3);
                                edit1.putString("localurl1", localurl2);
                                edit1.putString("localurl2", localurl3);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap1);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.two_enclosure_camera_normal);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl2.equals("")) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl1", photoUrl2);
                                edit1.putString("localurl1", localurl2);
                                edit1.remove("photoUrl2");
                                edit1.remove("localurl2");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.two_enclosure_camera_normal);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto3.setImageResource(R.mipmap.two_enclosure_camera_normal);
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
            case R.id.tv_use11: // 隐患删除图2
                if (lastRMark == 1) {
                    return;
                }
                String str1 = tv_use11.getText().toString();
                if (str1.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Deleting the second photo pulls the third into slot 2 when there is
                            // one; otherwise slot 2 returns to the placeholder and slot 3 hides.
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl2");
                            edit.remove("localurl2");
                            edit.commit();
                            String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                            String localurl3 = sharedPreferences.getString("localurl3", "");
                            if (!photoUrl3.equals("")) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl2", photoUrl3);
                                edit1.putString("localurl2", localurl3);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap1);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.two_enclosure_camera_normal);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.two_enclosure_camera_normal);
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
            case R.id.tv_use12: // 隐患删除图3
                if (lastRMark == 1) {
                    return;
                }
                String str2 = tv_use12.getText().toString();
                if (str2.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The last slot has nothing after it, so it just returns to the camera
                            // placeholder and loses its delete label.
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl3");
                            edit.remove("localurl3");
                            edit.commit();
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.two_enclosure_camera_normal);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            // Reform photo deletes have no lastRMark check. Instead, LoopholeReformData disables
            // these slots and hides the first delete label once the current reform row already has
            // a photo.
            case R.id.tv_use13: // 整改删除图1
                String str3 = tv_use13.getText().toString();
                if (str3.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Does the same compaction as the hazard slots, using rPhotoUrl1 to 3
                            // and localurl4 to 6.
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl1");
                            edit.remove("localurl4");
                            edit.commit();
                            String photoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                            String photoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                            String localurl2 = sharedPreferences.getString("localurl5", "");
                            String localurl3 = sharedPreferences.getString("localurl6", "");
                            if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl1", photoUrl2);
                                edit1.putString("rPhotoUrl2", photoUrl3);
                                edit1.putString("localurl4", localurl2);
                                edit1.putString("localurl5", localurl3);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl6");
                                edit1.commit();
                                img_takephoto9.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto9.setImageBitmap(bitmap);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto10.setImageBitmap(bitmap1);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.two_enclosure_camera_normal);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl2.equals("")) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl1", photoUrl2);
                                edit1.putString("localurl4", localurl2);
                                edit1.remove("rPhotoUrl2");
                                edit1.remove("localurl5");
                                edit1.commit();
                                img_takephoto9.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto9.setImageBitmap(bitmap);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.two_enclosure_camera_normal);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto9.setImageResource(R.mipmap.two_enclosure_camera_normal);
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
            case R.id.tv_use14: // 整改删除图2
                String str4 = tv_use14.getText().toString();
                if (str4.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl2");
                            edit.remove("localurl5");
                            edit.commit();
                            String photoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                            String localurl3 = sharedPreferences.getString("localurl6", "");
                            if (!photoUrl3.equals("")) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl2", photoUrl3);
                                edit1.putString("localurl5", localurl3);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl6");
                                edit1.commit();
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl3);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto10.setImageBitmap(bitmap);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.two_enclosure_camera_normal);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.two_enclosure_camera_normal);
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
            case R.id.tv_use15: // 整改删除图3
                String str5 = tv_use15.getText().toString();
                if (str5.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl3");
                            edit.remove("localurl6");
                            edit.commit();
                            img_takephoto11.setVisibility(View.VISIBLE);
                            img_takephoto11.setImageResource(R.mipmap.two_enclosure_camera_normal);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.tv_yinghuobaocun:// 保存
                // Locked once the hazard is marked rectified. Only the first photo and the
                // description are required, and empty second and third URLs are sent as empty
                // strings. The dialog closes in onSuccess request 2, which also finishes the
                // screen, or in onFail.
                if (lastRMark == 1) { // 有整改状态，则不能修改
                    return;
                }
                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                String photoUrl1 = sharedPreferences1.getString("photoUrl1", ""); // 图片1
                String photoUrl2 = sharedPreferences1.getString("photoUrl2", ""); // 图片2
                String photoUrl3 = sharedPreferences1.getString("photoUrl3", ""); // 图片3
                if (photoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(this, "至少拍一张整改照片,再提交");
                    return;
                }
                String loopholeDesc = ed_yinghuo.getText().toString().trim();
                if (loopholeDesc.equals("")) {
                    HelpUtil.showTiShiDialog(this, "请完善隐患描述");
                    return;
                }
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                userLoopholeMod(loopholeDesc, photoUrl1, photoUrl2, photoUrl3);// 修改
                break;
            case R.id.tv_yinghuosure4: // 签名上传
                // A review without a choice is refused, and a failed review needs a description,
                // which is kept in etCheckDesc for initsureData. The rest then runs in order:
                // signature file, upload, review submission.
                if (checkMark == 0) {
                    showToast("请对整改信息进行审核");
                } else {
                    etCheckDesc = acDangerManageEtCheckDesc.getText().toString().trim();
                    if (checkMark == 2 && TextUtils.isEmpty(etCheckDesc)) {
                        showToast("请填写审核描述");
                        return;
                    }
                    save(fileDir, checkMark);
                }
                break;
            case R.id.tv_shenhe: // 下一步
                // Skips the review choice checks entirely; only a drawn signature is needed.
                saveshangji(fileDir);
                break;
            case R.id.tv_after1: // 清除按钮
                // Clears the drawing, so the next save prompts again until something is drawn.
                signatureview.clear();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both preference files act as scratch space for this screen and are wiped when it is
        // destroyed, so a later visit starts with no photos and no signature URL.
        SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences signaPreferences = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        if (signaPreferences != null) {
            SharedPreferences.Editor edit = signaPreferences.edit();
            edit.clear();
            edit.commit();
        }
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // This message closes the screen after wiping the userId2, VehTeeUrl7, signPicUrl1,
        // VehTeeUrl8 and VehTeeUrl9 preference files.
        if (event.getMessage() == "Activityfinishsn") {
            SharedPreferences sharedPreferences = getSharedPreferences("userId2", MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences sharePre = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (sharePre != null) {
                SharedPreferences.Editor edt = sharePre.edit();
                edt.clear();
                edt.commit();
            }
            SharedPreferences signaPreferences = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (signaPreferences != null) {
                SharedPreferences.Editor edit = signaPreferences.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences shar33 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (shar33 != null) {
                SharedPreferences.Editor edt = shar33.edit();
                edt.clear();
                edt.commit();
            }
            SharedPreferences shar44 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (shar44 != null) {
                SharedPreferences.Editor edt = shar44.edit();
                edt.clear();
                edt.commit();
            }
            finish();
        }
    }

    @Override
    public void requestData() {
        // The local userType shadows the field: when ftId equals 100003 the lookup sends 6,
        // otherwise 4, and the intent's userType is left untouched. The reply comes back as
        // request 3.
        long userType;
        if (ftId != 100003L) {
            userType = 4L;
        } else {
            userType = 6L;
        }
        new Login().getUserfindByLoophole(userType, sn, this, 3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup from HelpUtil.checkPermission is closed whatever the
        // outcome.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Request 1000 rechecks the mode-0 permissions and 1001 the mode-1 ones. A granted 1001 on
        // Android 11 and later without all-files access sends the user to the settings screen with
        // request 1101, which onActivityResult has no branch for.
        if (requestCode == 1000) { // 相机和内存权限
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) { // 存储权限
            if (HelpUtil.isGrantPermission(this, 1)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1101);
            }
        }
    }

    /**
     * @param requestCode 请求类型
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Dispatches on the request code each Login call was given: 1 add, 2 save, 3 lookup, 4
        // reform submit, 5 review, 6 level change. Requests 2, 4 and 5 finish the screen, and
        // super.onSuccess still runs afterwards for every code.
        if (requestCode == 1) { // 当前用户隐患 的 id
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            // The add call returns the new record's id, which later saves and level changes send.
            yhsn = checkBean.getData();
        } else if (requestCode == 2) { // 保存隐患
            mProgressDialog.dismiss();
            showToast("保存成功");
            this.finish();
        } else if (requestCode == 3) { //  隐患发现 信息
            FindByLoopholeBean findByLoopholeBean = JSON.parseObject(result, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean findByLoopholeBeanData = findByLoopholeBean.getData();
            if (!TextUtils.isEmpty(findByLoopholeBeanData.getlPhotoUrl1())) {
                isloop = true;
            } else {
                isloop = false;
            }
            yhsn = findByLoopholeBeanData.getSn();
            // Starts the reform-row request straight away; its callback fills the reform section
            // and can change le_hole again.
            LoopholeReformData(yhsn);// 隐患的ID
            long lSubmitDate = findByLoopholeBeanData.getLSubmitDate();//隐患提交时间
            String loopholeDesc = findByLoopholeBeanData.getLoopholeDesc(); // 描述
            String lPhotoUrl1 = findByLoopholeBeanData.getLPhotoUrl1();
            String lPhotoUrl2 = findByLoopholeBeanData.getLPhotoUrl2();
            String lPhotoUrl3 = findByLoopholeBeanData.getLPhotoUrl3();
            // The server's hazard photo URLs go into the preferences, so the save button and the
            // delete handlers see them just as they see photos taken on this screen.
            SharedPreferences sharedPreferences = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("photoUrl1", lPhotoUrl1);
            edit.putString("photoUrl2", lPhotoUrl2);
            edit.putString("photoUrl3", lPhotoUrl3);
            edit.commit();
            if (lSubmitDate > 0L) { // 时间
                Date date = new Date(lSubmitDate);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = "";
                try {
                    time = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(time);
            } else {
                tv_yinghuotime.setText("");
            }

            lastRMark = findByLoopholeBeanData.getLastRMark();
            // A first photo marks the hazard as already submitted: lastRMark is raised from 0 to
            // 1, the save button is hidden, each loaded slot loses its delete label, and the slot
            // after the last photo is made invisible instead of being offered for capture.
            if (!TextUtils.isEmpty(lPhotoUrl1)) { // 隐患 图片1
                if (lastRMark == 0) {
                    findByLoopholeBeanData.setLastRMark(1L);
                    lastRMark = findByLoopholeBeanData.getLastRMark();
                }
                le_hole.setVisibility(View.VISIBLE);
                tv_yinghuobaocun.setVisibility(View.GONE);
                if (TextUtils.isEmpty(lPhotoUrl2)) {
                    img_takephoto4.setVisibility(View.INVISIBLE); // 把第二张图片隐藏
                }
                tv_use10.setVisibility(View.INVISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl1)).placeholder(R.mipmap.default_load).into(img_takephoto3);
                img_takephoto3.setTag(lPhotoUrl1);
            } else {
                img_takephoto3.setImageResource(R.mipmap.two_enclosure_camera_normal);
                le_hole.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(lPhotoUrl2)) {
                if (TextUtils.isEmpty(lPhotoUrl3)) {
                    img_takephoto5.setVisibility(View.INVISIBLE);// 把第三张图片隐藏
                }
                tv_use11.setVisibility(View.INVISIBLE);
                img_takephoto4.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl2)).placeholder(R.mipmap.default_load).into(img_takephoto4);
                img_takephoto4.setTag(lPhotoUrl2);
            }
            if (!TextUtils.isEmpty(lPhotoUrl3)) {
                tv_use12.setVisibility(View.INVISIBLE);
                img_takephoto5.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl3)).placeholder(R.mipmap.default_load).into(img_takephoto5);
                img_takephoto5.setTag(lPhotoUrl3);
            }

            // 隐患等级
            loopholeLevel = findByLoopholeBeanData.getLoopholeLevel();
            if (loopholeLevel == 1) { // 一般隐患
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) { // 重大隐患
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }
            // 隐患描述
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                String trim = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(trim.length());
            } else {
                ed_yinghuo.setText("");
            }
            // Sets le_hole for this reply: it is shown only to the record's own user when a first
            // photo exists, then hidden again, with the save button, when userType is 1 and
            // lastRMark is 0 or 2.
            if (findByLoopholeBeanData.getUserId().equals(userId) && isloop) {
                le_hole.setVisibility(View.VISIBLE);
            } else {
                le_hole.setVisibility(View.GONE);
            }
            if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {
                le_hole.setVisibility(View.GONE);
                tv_yinghuobaocun.setVisibility(View.GONE);
            }
        } else if (requestCode == 4) { // 整改提交
            // Only request 4 closes mProgressDialog1.
            mProgressDialog1.dismiss();
            showToast("提交成功");
            this.finish();
        } else if (requestCode == 5) { // 提交审核
            mProgressDialog.dismiss();
            showToast("审核成功");
            this.finish();
        } else if (requestCode == 6) {
            showToast("隐患等级修改成功");
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int resultCode, String msg, String url, String params, int requestCode) {
        super.onFail(resultCode, msg, url, params, requestCode);
        // Only the add and save flows close the dialog here; other failures go on to the prompt
        // that shows params.
        if ((requestCode == 1 || requestCode == 2) && mProgressDialog != null) { // 添加  保存
            mProgressDialog.dismiss();
        }
        // For the lookup, result 3017 switches to creating a new record at the current level,
        // which is 1 unless the picker changed it; the label is set to general to match.
        if (requestCode == 3 && resultCode == 3017) { // 若无隐患信息，默认为普通隐患
            tv_yinghuo.setText("一般隐患");
            userLoopholeAdd();
        } else {
            HelpUtil.showTiShiDialog(this, params);
        }
    }

    /**
     * 有隐患才能调用，否则崩溃
     */
    public void LoopholeReformData(long sn) {
        // Loads all reform rows for hazard sn and splits them by lastCMark: reviewed rows go to
        // reformsublist for the history list, unreviewed ones to reformlist, and only the first
        // row of reformlist fills the current form. Row 0 of the full reply also supplies the
        // deadline. Both lists are cleared first, so repeated replies don't pile up.
        OkGoUtil.getInstance();
        GetRequest requetGet = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + sn).tag(this);
        requetGet.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LoopholeReformBean loopholeReformBean = JSON.parseObject(s, LoopholeReformBean.class); // 整改表
                List<LoopholeReformBean.RowsBean> list = loopholeReformBean.getRows();
                // An expiration date of 0 or less falls back to today.
                long expirationDate = list.get(0).getExpirationDate();
                if (expirationDate > 0) { // 限期整改日期
                    dateStr = HelpUtil.getTime(new Date(expirationDate), "yyyy-MM-dd");
                } else { // 没有限期日期，就用当前时间
                    dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
                }
                acDangerLogTvTimeLimit.setText(dateStr);
                reformsublist.clear();
                reformlist.clear();
                for (int i = 0; i < list.size(); i++) {
                    // A passed row hides le_hole and an unreviewed row shows it when isloop is
                    // true. Rows are visited in order, so the last row that matches either case
                    // decides.
                    if (list.get(i).getLastCMark() != 0) { // 已审核的整改记录
                        if (list.get(i).getLastCMark() == 1) { // 审核通过
                            le_hole.setVisibility(View.GONE);
                        } else {
                            list.get(i).getLastCMark();
                        }
                        reformsublist.add(list.get(i));
                    } else {
                        if (isloop) {
                            le_hole.setVisibility(View.VISIBLE);
                        }
                        reformlist.add(list.get(i));  // 未审核，当前整改表
                    }
                }
                // The current form's label counts the reviewed rows plus one: one reviewed row
                // gives second, two give third, three or more give four or more. With none, the
                // label keeps its layout text.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");
                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");
                }
                // The same userType rule as in onSuccess is applied again after the loop, so it
                // overrides the loop's result.
                if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {
                    le_hole.setVisibility(View.GONE);
                    tv_yinghuobaocun.setVisibility(View.GONE);
                }
                // A new adapter is built on each reply over the reformsublist field, which the
                // adapter keeps as mList.
                HoleReformApt holeReformApt = new HoleReformApt(DangerLogBookActivity.this, reformsublist, R.layout.layout_holereform_item);
                lv_hidden.setAdapter(holeReformApt);

                // With no unreviewed row, the form keeps its defaults and sn1 keeps its old value,
                // so no review record is fetched.
                if (reformlist.size() == 0) {
                    return;
                }
                long reformDate = reformlist.get(0).getReformDate();
                String reformDesc = reformlist.get(0).getReformDesc();
                float reformCost = reformlist.get(0).getReformCost();
                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();
                // Only the remote URLs go into rPhotoUrl1 to 3, and localurl4 to 6 aren't written;
                // the submit check reads these keys, so it sees the server's photos as present.
                SharedPreferences sharePre = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                SharedPreferences.Editor edt = sharePre.edit();
                edt.putString("rPhotoUrl1", rPhotoUrl1);
                edt.putString("rPhotoUrl2", rPhotoUrl2);
                edt.putString("rPhotoUrl3", rPhotoUrl3);
                edt.commit();
                String signPicUrl = reformlist.get(0).getSignPicUrl();
                // The row's signature URL, empty or not, replaces the stored one that the sign
                // button and the submit check read.
                SharedPreferences signaSharePre = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor signaEdt = signaSharePre.edit();
                signaEdt.putString("signPicUrl", signPicUrl);
                signaEdt.commit();
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_zhengai1.setText("签名");
                } else {
                    tv_zhengai1.setText("查看签名");
                }
                // sn1 keys the reform submission and the review lookup started next.
                sn1 = reformlist.get(0).getSn();
                LoopholeInspectorReformData(sn1);
                // 整改时间
                if (reformDate > 0) {
                    Date date = new Date(reformDate);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = "";
                    try {
                        time = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_yinghuotime2.setText(time);
                } else {
                    // With no reform time yet, the label shows the current time, which the submit
                    // sends unless the picker changes it.
                    tv_yinghuotime2.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                }
                // An existing first reform photo disables the three reform slots, so they can't be
                // retaken, and hides the first delete label.
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    img_hole.setImageResource(2131624012);
                } else {
                    img_hole.setImageResource(R.mipmap.hole_sure);
                    img_takephoto9.setEnabled(false);
                    img_takephoto10.setEnabled(false);
                    img_takephoto11.setEnabled(false);
                    tv_use13.setVisibility(View.INVISIBLE);
                    if (TextUtils.isEmpty(rPhotoUrl2)) {
                        img_takephoto10.setVisibility(View.INVISIBLE);
                    }
                    Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.default_load).into(img_takephoto9);
                    img_takephoto9.setTag(rPhotoUrl1);
                }
                // 禁止修改整改信息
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
                    Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.default_load).into(img_takephoto10);
                    img_takephoto10.setTag(rPhotoUrl2);
                }
                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);
                    Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.default_load).into(img_takephoto11);
                    img_takephoto11.setTag(rPhotoUrl3);
                }
                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);
                    String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    ed_yinghuo2.setSelection(trim.length());
                } else {
                    ed_yinghuo2.setText("");
                }
                // A cost of 0 shows as 0, which the touch listener clears on press; any other
                // value shows in the float's default string form, such as 12.5.
                if (reformCost != 0) {
                    ed_yinghuo3.setText(reformCost + "");
                } else {
                    ed_yinghuo3.setText("0");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    //查询整改的审核记录
    private void LoopholeInspectorReformData(long sn) {
        // Looks up the review records for reform row sn and keeps the first row's sn in snShenhe
        // for initsureData and initsurenextData; an empty reply leaves snShenhe unchanged.
        OkGoUtil.getInstance();
        GetRequest requetGet = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn).tag(this);
        requetGet.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CheckUserIdBean checkUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                List<CheckUserIdBean.RowsBean> list = checkUserIdBean.getRows();
                if (list.size() == 0) {
                    return;
                }
                snShenhe = list.get(0).getSn();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 修改隐患等级
     *
     * @param loopholeLevel 1：一般隐患,3：重大隐患
     */
    private void userLoopholeModLevel(String loopholeLevel) {
        // Sends yhsn, so the lookup or add reply must have arrived first; the reply comes back as
        // request 6 and only shows a toast.
        new Login().sysUserModLevel(yhsn, loopholeLevel, this, 6);
    }

    /**
     * 添加 隐患
     */
    private void userLoopholeAdd() {
        // Creates a record when the lookup found none. plateNo must have come in the intent
        // extras, since trim is called on it, and dateStr supplies the deadline. The reply,
        // request 1, stores the new id in yhsn.
        new Login().getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo.trim(), 4L, sn, examItemType, examItem, "", "", "", "", dateStr, userId, "", "", "", "1", this, 1);
    }

    private void userLoopholeMod(String loopholeDesc, String photoUrl1, String photoUrl2, String photoUrl3) {
        // Saves the hazard under yhsn with the current level, the description, the three photo
        // URLs and the deadline; progress 4 and lastLMark 1 are fixed values. The reply comes back
        // as request 2.
        long loopholeId = yhsn;
        long progress = 4;
        String oprId = userId; // 操作人ID
        String remark = "";
        String lastLMark = "1";
        new Login().getUserModLoophole(loopholeLevel + "", loopholeId, loopholeDesc, photoUrl1, photoUrl2, photoUrl3, progress, dateStr, oprId, remark, lastLMark, this, 2);
    }

}
