package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckUserIdBean;
import com.garsalix.drivertransport.bean.CommendAddBean;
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
 * Extends TwoBaseAty, whose onSuccess, onFail and requestData hooks receive the Login replies; the
 * overrides below call super, so the base class still sees every reply.
 */
public class ZSYRectifyhiddenroadActivity extends TwoBaseAty {
    /**
     * Shows the reviewed rectification rows (reformsublist) through HoleReformApt, newest first as
     * the server orders them.
     */
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;
    /**
     * Header image for the rectification panel: the no-rectification icon when the pending row has
     * no first photo, otherwise the add_refore image.
     */
    @BindView(R.id.img_hole)
    ImageView img_hole;
    /**
     * Level label; the detail reply maps level 3 to 重大隐患 and every other level to 一般隐患.
     */
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo;
    /**
     * Rectification deadline as yyyy-MM-dd; the save handler refuses an empty value.
     */
    @BindView(R.id.tv_change)
    TextView tv_change;
    /**
     * Rectifier name; the literal 请选择 means no rectifier was chosen and blocks saving the danger.
     */
    @BindView(R.id.tv_changeuser)
    TextView tv_changeuser;
    /**
     * Save button for the danger; the detail reply shows it only when the danger is not locked and
     * the current user matches checkUserId.
     */
    @BindView(R.id.tv_yinghuosure1)
    TextView tv_yinghuosure1;
    /**
     * Rectification cost; the text watcher below keeps it to at most two decimals and no leading
     * zeros.
     */
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    /**
     * Opens the level picker with request code 0, unless the first reviewed row's lastCMark is 1.
     */
    @BindView(R.id.re_hidden1)
    RelativeLayout re_hidden1;
    /**
     * Opens the deadline date picker unless lastRMark is 1.
     */
    @BindView(R.id.re_hidden2)
    RelativeLayout re_hidden2;
    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;
    /**
     * Submits the checker's pass or fail decision after the signature is uploaded.
     */
    @BindView(R.id.tv_yinghuosure4)
    TextView tv_yinghuosure4;
    /**
     * Divider that the check lookup shows or hides opposite to the audit panel.
     */
    @BindView(R.id.line_shenhe)
    View line_shenhe;
    /**
     * Uploads the drawn signature and then opens SuperiorLeaderActivity instead of submitting an
     * audit.
     */
    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe;
    /**
     * Drawing view for the checker's signature; save and saveshangji refuse to go on until
     * getTouched reports a stroke.
     */
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    /**
     * Pass and fail icons; tapping one sets checkMark to 1 or 2 and swaps both images.
     */
    @BindView(R.id.img_jige)
    ImageView img_jige;
    @BindView(R.id.img_nojige)
    ImageView img_nojige;
    /**
     * Name of the user returned by the detail reply; hidden together with its hint when that name
     * is empty.
     */
    @BindView(R.id.tvCheckUser)
    TextView tvCheckUser;
    @BindView(R.id.tvCheckUserHint)
    TextView tvCheckUserHint;
    /**
     * Opens AddDutyUserActivity with request code 1 to pick the rectifier.
     */
    @BindView(R.id.re_hidden3)
    RelativeLayout re_hidden3;
    /**
     * The first of three danger photo slots (indexes 0 to 2 in imageViews); each slot's result
     * code is its index plus 2.
     */
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    /**
     * Ordinal label for the pending rectification, computed from how many reviewed rows exist.
     */
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    /**
     * Fail-reason block, shown only after the fail icon is chosen; a fail requires its text.
     */
    @BindView(R.id.acDangerManageLlCheckDesc)
    LinearLayout acDangerManageLlCheckDesc;
    @BindView(R.id.acDangerManageEtCheckDesc)
    EditText acDangerManageEtCheckDesc;

    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    /**
     * Rectification description, required by the rectification submit.
     */
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    /**
     * Delete labels for photo slots 0 to 5; the handlers act only when the label reads 删除, which
     * the code sets only after a local photo is stored in that slot.
     */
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
    /**
     * Rectification panel, hidden once a reviewed row passes and in some role checks in
     * LoopholeReformData.
     */
    @BindView(R.id.le_hole)
    LinearLayout le_hole;
    /**
     * Rectification photo slots, indexes 3 to 5 in imageViews; their photos go to VehTeeUrl8.
     */
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    /**
     * Signature action for the pending row: 签名 opens RectificationSignActivity, 查看签名 opens
     * SignCourseActivity with the stored URL.
     */
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1;
    /**
     * Label and value for the danger's submit time, both hidden when the server reports no time.
     */
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;
    /**
     * Rectification time as yyyy-MM-dd HH:mm, chosen through showDateYearpopwindow.
     */
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;
    /**
     * Long extra named data; it is only forwarded to addUserLExam when a new danger needs an exam
     * number.
     */
    private long data;
    /**
     * Type from the extras; it is sent with every add, modify and detail call, and the value 9
     * shows the reform suggestion box.
     */
    private long loopType;
    /**
     * Deadline in yyyy-MM-dd, starting at today; the date picker or the reform row's expiration
     * date replaces it, and add, modify and the user pickers read it.
     */
    private String dateStr = "";
    /**
     * Only the value 1 enables the checker-side behaviour in the detail and check replies.
     */
    private long userType;
    private String day1;

    /**
     * Reform rows whose lastCMark is 0, i.e. not yet reviewed; only the first one fills the
     * rectification panel.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    /**
     * Reform rows with a nonzero lastCMark, i.e. already reviewed; this list feeds HoleReformApt.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    /**
     * Captured once in initData; the date picker always opens on that day, not on the current
     * deadline.
     */
    private Calendar calender;
    private String mouth1;
    /**
     * User id first set from the detail reply and later replaced by the check row's checkUserId;
     * it controls visibility and is sent with the audit.
     */
    private String checkUserId = "";
    /**
     * Id of the rectifier; it starts from the extras, picker results and the first reform row
     * replace it, and userLoopholeAdd falls back to the current user when it is empty.
     */
    private String beCheckedUserId = "";
    /**
     * When 0, userLoopholeAdd sends examItem as the item description; when 1, a successful add
     * closes the screen instead of reloading.
     */
    private long inspectType;
    /**
     * Danger number from the extras; 0 makes the save go through addUserLExam first, which fills
     * it from reply 7.
     */
    private long sn;
    /**
     * Level sent with add and modify, default 1; the detail reply and the level picker replace it.
     */
    private long loopholeLevel = 1;
    /**
     * 1 means a rectification photo is required before submitting, 0 means it is optional; the
     * detail reply and the radio group set it.
     */
    private long rphotoMark = 1;
    private String hiddenDesc = "";
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; it is dismissed when the
     * permission result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * User id from the first reform row; together with checkUserId it decides who sees the audit
     * panel.
     */
    private String mrUserId = "";
    /**
     * Read from the StaticData preferences; the values 2 and 3 offer an album choice, any other
     * value goes straight to the camera.
     */
    private long siPhotoMark;
    /**
     * Copied from the first reviewed row each time HoleReformApt binds; the value 1 blocks the
     * level picker.
     */
    private long theLastCMark = 0;
    /**
     * Danger description from the detail reply; the reform lookup hides the rectification panel
     * when it is empty and the checker is also the rectifier.
     */
    private String loopholeDesc = "";
    /**
     * Photo slots in index order: 0 to 2 danger photos, 3 to 5 rectification photos; itemTakePhoto
     * uses index + 2 as the request code, so this order must match the cases in onActivityResult.
     */
    private ImageView[] imageViews;
    /**
     * Audit panel, shown by the check lookup to the checker or the original rectifier when
     * userType is 1.
     */
    @BindView(R.id.le_hole2)
    LinearLayout le_hole2;
    /**
     * Signature area for a pass, shown only after the pass icon is chosen.
     */
    @BindView(R.id.le_hole3)
    LinearLayout le_hole3;
    /**
     * Row naming the original rectifier, shown only when the first reform row's rUserId and
     * mrUserId are both set and differ.
     */
    @BindView(R.id.acRectifyhiddenLlMUser)
    LinearLayout acRectifyhiddenLlMUser;
    @BindView(R.id.acRectifyhiddenTvMUserName)
    TextView acRectifyhiddenTvMUserName;
    /**
     * Danger description; the save handler requires it and copies it into hiddenDesc.
     */
    @BindView(R.id.ed_yinghuo)
    EditText ed_yinghuo;
    /**
     * Button for changing the rectifier; the detail reply shows it to userType 1 when checkUserId
     * is not the current user, and later lookups hide it.
     */
    @BindView(R.id.acZsyRectTvModeRUser)
    TextView acZsyRectTvModeRUser;
    @BindView(R.id.acZsyRectifyHiddenRg)
    RadioGroup acZsyRectifyHiddenRg;
    @BindView(R.id.acZsyRectifyHiddenRbYes)
    RadioButton acZsyRectifyHiddenRbYes;
    @BindView(R.id.acZsyRectifyHiddenRbNo)
    RadioButton acZsyRectifyHiddenRbNo;
    /**
     * Reform suggestion box, visible only for loopType 9; userLoopholeMod sends its text.
     */
    @BindView(R.id.acZsyRectifyLlSuggest)
    LinearLayout acZsyRectifyLlSuggest;
    @BindView(R.id.acZsyRectifyEtSuggest)
    EditText acZsyRectifyEtSuggest;
    /**
     * Fail reason read by the audit button and sent with request 6; it may be empty for a pass.
     */
    private String etCheckDesc;
    /**
     * Built in initData as a path ending in a millisecond timestamp and .jpg; save and saveshangji
     * treat it as a directory, creating it with mkdirs and writing a timestamped file inside.
     */
    private File fileDir;
    private String examItemType;
    private String examItem;
    private String plateNo;
    private String orgId;
    private String userName;
    private long yhsn;
    private String userId;
    /**
     * True when lastRMark is 1; the detail reply then hides the delete labels and makes the
     * description non-focusable.
     */
    private boolean isloop;
    /**
     * Lock flag from the detail reply; the value 1 blocks the level, deadline and rectifier
     * pickers, the save and the deletion of danger photos.
     */
    private long lastRMark;
    /**
     * Checker decision: 0 none yet, 1 pass, 2 fail; it is sent as isSubmitCheck in the audit.
     */
    private long checkMark;
    /**
     * Shared by every submission; each submit path creates a new dialog here, and the reply or
     * failure handlers dismiss whichever is current.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Number of the pending reform row, set by LoopholeReformData; the rectification submit and
     * the rectifier change send it.
     */
    private long sn1;
    /**
     * Number of the check row, set by LoopholeInspectorReformData; the audit and
     * SuperiorLeaderActivity receive it.
     */
    private long snShenhe;
    /**
     * Lower bound for the rectification time; it is only written while HoleReformApt binds rows,
     * so it holds the last bound row's time, or 0 when none were bound.
     */
    private long reformDate;
    /**
     * Client used only by the two signature uploads; the other calls go through Login and
     * OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient();


    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Layout inflated for this screen; the ButterKnife bindings above refer to views in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ac_rectifyhiddenroad;
    }

    @Override
    public void initData() {
        // Tints the status bar with the same blue the time picker uses for its buttons.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Registration pairs with the unregister in onDestroy; without it the Activityfinishsn
        // event would not reach this screen.
        EventBus.getDefault().register(this);
        SharedPreferences preferencess = getSharedPreferences("StaticData", MODE_PRIVATE);
        siPhotoMark = preferencess.getLong("siPhotoMark", 0);
        // The timestamp is taken once, so every signature save in this session uses the same
        // parent path.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");

        calender = Calendar.getInstance();
        // The starting intent must carry extras: getExtras returns null otherwise and the next
        // line would throw.
        Bundle extras = getIntent().getExtras();
        loopType = extras.getLong("loopType");

        sn = extras.getLong("sn");
        data = extras.getLong("data");
        plateNo = extras.getString("plateNo");
        orgId = extras.getString("orgId");
        examItemType = extras.getString("examItemType");
        examItem = extras.getString("examItem");
        userName = extras.getString("userName");

        // Current user's id; the role checks compare it with checkUserId, beCheckedUserId and
        // mrUserId.
        userId = UserManger.getUserInfo().getData().getUserId();
        beCheckedUserId = extras.getString("userId");
        userType = extras.getLong("userType");
        inspectType = extras.getLong("inspectType");
        // The deadline defaults to today until the picker or the first reform row's expiration
        // date replaces it.
        dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        tv_change.setText(dateStr);
        // Each touch listener only makes the cursor visible on press and returns false, so the
        // EditText still handles the touch and gains focus.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //ontouch 会比onclick事件先执行
                    //设置光标可见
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
                    //ontouch 会比onclick事件先执行
                    //设置光标可见
                    ed_yinghuo2.setCursorVisible(true);
                }
                return false;
            }
        });
        // The cost field also clears a lone 0 on press, so the 0 that LoopholeReformData writes
        // for a zero cost does not have to be deleted by hand.
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //ontouch 会比onclick事件先执行
                    //设置光标可见
                    if (ed_yinghuo3.getText().toString().trim().equals("0")) {
                        ed_yinghuo3.setText("");
                    }
                    ed_yinghuo3.setCursorVisible(true);
                }
                return false;
            }
        });
        //设置文本输入改变事件
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {

                    // Keeps two digits after the point: for 3.456 the point is at 1 and 5 - 1 - 1
                    // = 3 > 2, so the text is cut to index 4, giving 3.45, with the cursor at the
                    // end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed text, so only a lone point matches; it becomes
                // 0. with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }

                // A leading 0 must be followed by a point: 07 is cut back to 0, while 0.5 passes
                // because its second character is the point.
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
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //隐患整改保存提交
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //整改时间
                String tv_yinghuotime = ZSYRectifyhiddenroadActivity.this.tv_yinghuotime2.getText().toString().trim();

                //整改照片
                SharedPreferences preferencess = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                String rPhotoUrl1 = preferencess.getString("rPhotoUrl1", "");
                String rPhotoUrl2 = preferencess.getString("rPhotoUrl2", "");
                String rPhotoUrl3 = preferencess.getString("rPhotoUrl3", "");

                // A photo is demanded only while rphotoMark is 1; when it is 0 the empty URLs are
                // sent as they are.
                if (rphotoMark == 1) {
                    //整改要拍照
                    if (TextUtils.isEmpty(rPhotoUrl1)) {
                        HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "请上传整改照片");
                        return;
                    }
                }
                //整改费用
                String ed_yinghuo3 = ZSYRectifyhiddenroadActivity.this.ed_yinghuo3.getText().toString().trim();
                if (TextUtils.isEmpty(ed_yinghuo3)) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "请完善整改费用");
                    return;
                }
                //整改描述
                String ed_yinghuo2 = ZSYRectifyhiddenroadActivity.this.ed_yinghuo2.getText().toString().trim();
                if (TextUtils.isEmpty(ed_yinghuo2)) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "请完善整改描述");
                    return;
                }

                // The signature is checked through signPicUrl1; LoopholeReformData stores the
                // pending row's existing signature there, so an already signed row passes.
                SharedPreferences sharedPreferences2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl = sharedPreferences2.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "请签名再提交,再提交");
                    return;
                }
                // The dialog is not cancelable, so the user waits for reply 4 or onFail, which
                // both dismiss it.
                mProgressDialog = new ProgressDialog(ZSYRectifyhiddenroadActivity.this,
                        2);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // The literal 1 and the request number 4 are passed as they are; reply 4 clears
                // the shared preferences and closes the screen.
                new Login().getUsermodReformBySn(sn1, userId, ed_yinghuo3, ed_yinghuo2, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl, 1, tv_yinghuotime,
                        ZSYRectifyhiddenroadActivity.this, 4);

            }
        });


        //选择是否要整改照片
        acZsyRectifyHiddenRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.acZsyRectifyHiddenRbYes:
                        rphotoMark = 1;
                        break;
                    case R.id.acZsyRectifyHiddenRbNo:
                        rphotoMark = 0;
                        break;
                }
            }
        });
        // Built after ButterKnife has bound the views; itemTakePhoto indexes into it.
        imageViews=new ImageView[]{img_takephoto,img_takephoto1,img_takephoto2,img_takephoto3,img_takephoto4,img_takephoto5};
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 0 level picker, 1 rectifier picker, 2 to 7 photo slots 0 to 5, 8
        // rectifier change; any other code, such as 1101 from the file-access settings, matches no
        // case.
        switch (requestCode) {
            case 0:
                // Result code 1 means a value was picked; a missing intent ends the method without
                // touching the UI.
                if (resultCode == 1) {
                    if (data == null) return;
                    String tv_num4 = data.getStringExtra("loopholeLevelname");
                    // The level arrives as a string extra; Integer.parseInt throws if it is
                    // missing or not numeric. The change is sent to the server at once with yhsn,
                    // which stays 0 until the detail reply sets it.
                    loopholeLevel = Integer.parseInt(data.getStringExtra("loopholeLevel"));
                    userLoopholeModLevel(loopholeLevel + "");
                    if (!TextUtils.isEmpty(tv_num4)) {
                        tv_yinghuo.setText(tv_num4);
                    }
                }
                break;
            case 1:
                if (resultCode == 1) {
                    if (data == null) return;
                    String tv_num4 = data.getStringExtra("userName");
                    // The picked id replaces beCheckedUserId for the next add or modify; only a
                    // non-empty name updates the label.
                    beCheckedUserId = data.getStringExtra("userId");
                    if (!TextUtils.isEmpty(tv_num4)) {
                        tv_changeuser.setText(tv_num4);
                    }
                }
                break;
            case 2:
                if (resultCode == 1) {
                    if (data == null) return;

                    // Each photo result carries the uploaded url and a local file path; only a
                    // non-empty url is stored.
                    final String url = data.getStringExtra("url");
                    final String localurl = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(url)) {
                        // Slot 0 keys are photoUrl1 and localurl1 in VehTeeUrl7, which
                        // userLoopholeAdd and userLoopholeMod read back.
                        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);// 存入数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
                        editor.putString("photoUrl1", url);
                        editor.putString("localurl1", localurl);
                        editor.commit();
                        //隐患项第一张照片
                        img_takephoto.setTag(localurl);
                        img_takephoto.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto.setImageBitmap(bitmap);
                        tv_use10.setVisibility(View.VISIBLE);
                        tv_use10.setText("删除");

                        // Filling a slot reveals the next one as an add button with its delete
                        // label hidden.
                        img_takephoto1.setVisibility(View.VISIBLE);
                        img_takephoto1.setImageResource(R.drawable.add_phote);
                        tv_use11.setVisibility(View.INVISIBLE);
                    }
                } else if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 3:
                if (resultCode == 1) {
                    if (data == null) return;

                    final String url = data.getStringExtra("url");
                    final String localurl = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(url)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);// 存入数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
                        editor.putString("photoUrl2", url);
                        editor.putString("localurl2", localurl);
                        editor.commit();
                        //隐患项第二张照片
                        img_takephoto1.setVisibility(View.VISIBLE);
                        img_takephoto1.setTag(localurl);
                        img_takephoto1.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto1.setImageBitmap(bitmap);
                        tv_use11.setVisibility(View.VISIBLE);
                        tv_use11.setText("删除");

                        img_takephoto2.setVisibility(View.VISIBLE);
                        img_takephoto2.setImageResource(R.drawable.add_phote);
                        tv_use12.setVisibility(View.INVISIBLE);
                    }
                } else if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 4:

                if (resultCode == 1) {
                    if (data == null) return;

                    final String url = data.getStringExtra("url");
                    final String localurl = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(url)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);// 存入数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
                        editor.putString("photoUrl3", url);
                        editor.putString("localurl3", localurl);
                        editor.commit();
                        //隐患项第三张照片
                        img_takephoto2.setVisibility(View.VISIBLE);
                        img_takephoto2.setTag(localurl);
                        img_takephoto2.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto2.setImageBitmap(bitmap);
                        tv_use12.setVisibility(View.VISIBLE);
                        tv_use12.setText("删除");
                    }
                } else if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 5:
                if (resultCode == 1) {
                    if (data == null) return;

                    final String url = data.getStringExtra("url");
                    final String localurl = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(url)) {
                        // Rectification photos use VehTeeUrl8 with rPhotoUrl keys; localurl1 to 3
                        // share names with VehTeeUrl7 but live in a different file.
                        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);// 存入数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
                        editor.putString("rPhotoUrl1", url);
                        editor.putString("localurl1", localurl);
                        editor.commit();
                        //整改第一张照片
                        img_takephoto3.setTag(localurl);
                        img_takephoto3.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto3.setImageBitmap(bitmap);
                        tv_use13.setVisibility(View.VISIBLE);
                        tv_use13.setText("删除");

                        img_takephoto4.setVisibility(View.VISIBLE);
                        img_takephoto4.setImageResource(R.drawable.add_phote);
                        tv_use14.setVisibility(View.INVISIBLE);

                    }
                } else if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 6:
                if (resultCode == 1) {
                    if (data == null) return;

                    final String url = data.getStringExtra("url");
                    final String localurl = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(url)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);// 存入数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
                        editor.putString("rPhotoUrl2", url);
                        editor.putString("localurl2", localurl);
                        editor.commit();
                        //整改第二张照片
                        img_takephoto4.setVisibility(View.VISIBLE);
                        img_takephoto4.setTag(localurl);
                        img_takephoto4.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto4.setImageBitmap(bitmap);
                        tv_use14.setVisibility(View.VISIBLE);
                        tv_use14.setText("删除");

                        // The third rectification slot appears as an add button, while its delete
                        // label keeps its current visibility.
                        img_takephoto5.setVisibility(View.VISIBLE);
                        img_takephoto5.setImageResource(R.drawable.add_phote);
                    }
                } else if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 7:
                if (resultCode == 1) {
                    if (data == null) return;

                    final String url = data.getStringExtra("url");
                    final String localurl = data.getStringExtra("localurl");

                    if (!TextUtils.isEmpty(url)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);// 存入数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
                        editor.putString("rPhotoUrl3", url);
                        editor.putString("localurl3", localurl);
                        editor.commit();
                        //整改第三张照片
                        img_takephoto5.setVisibility(View.VISIBLE);
                        img_takephoto5.setTag(localurl);
                        img_takephoto5.setContentDescription(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto5.setImageBitmap(bitmap);
                        tv_use15.setVisibility(View.VISIBLE);
                        tv_use15.setText("删除");
                    }

                } else if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Result 1 from the rectifier change closes this screen, so the changed record is
            // reloaded on the next visit.
            case 8:
                if (resultCode == 1) {
                    finish();
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // yhsn1 is cleared only on back, while the four photo and signature files are also cleared
        // on the other exit paths.
        SharedPreferences sharedPreferences = getSharedPreferences("yhsn1", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
        editor.clear();
        editor.commit();

        SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedPreferences1.edit();// 获取编辑器
        editor1.clear();
        editor1.commit();

        SharedPreferences sharedPreferences2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();// 获取编辑器
        editor2.clear();
        editor2.commit();

        SharedPreferences sharedPreferences3 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();// 获取编辑器
        editor3.clear();
        editor3.commit();

        SharedPreferences sharedPreferences4 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
        SharedPreferences.Editor editor4 = sharedPreferences4.edit();// 获取编辑器
        editor4.clear();
        editor4.commit();

        // Clears before finishing, so a later screen starts with no leftover URLs.
        finish();
        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.re_hidden1, R.id.re_hidden3, R.id.re_hidden2, R.id.img_takephoto, R.id.img_takephoto1, R.id.img_takephoto2,
            R.id.img_hiddenback, R.id.tv_yinghuosure1, R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5,
            R.id.img_jige, R.id.img_nojige, R.id.tv_yinghuosure4, R.id.tv_shenhe, R.id.tv_sign, R.id.tv_use10,
            R.id.tv_use11, R.id.tv_use12, R.id.tv_use13, R.id.tv_use14, R.id.tv_use15, R.id.acZsyRectTvModeRUser,
            R.id.tv_yinghuotime2})
    public void onClick(View view) {
        Bundle bundle;

        switch (view.getId()) {
            // Rectifier change: same picker as re_hidden3 but with modDutyUser true and request
            // code 8, whose result closes the screen.
            case R.id.acZsyRectTvModeRUser:
                //修改整改人
                bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putString("vid", "");
                bundle.putBoolean("modDutyUser", true);
                bundle.putLong("sn1", sn1);
                bundle.putString("dateStr", dateStr);
                bundle.putInt("addNum", 1);
                startActivityForResult(AddDutyUserActivity.class, bundle, 8);
                break;
            case R.id.re_hidden1:
                // A first reviewed row with lastCMark 1 locks the level; the double-click guard
                // stops a second picker opening.
                if (theLastCMark == 1) {
                    return;
                }
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                startActivityForResult(HiddendangerActivity.class, null, 0);
                break;
            case R.id.re_hidden2:
                if (lastRMark == 1) {
                    return;
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // The picker's month is zero-based: index 8 becomes 09 and index 9 becomes
                        // 10; days below 10 get a leading zero, e.g. 7 becomes 07, so the deadline
                        // is always yyyy-MM-dd.
                        if (month <= 8) {
                            ZSYRectifyhiddenroadActivity.this.mouth1 = "0" + (month + 1);
                        } else {
                            ZSYRectifyhiddenroadActivity.this.mouth1 = String.valueOf(month + 1);
                        }
                        if (dayOfMonth <= 9) {
                            ZSYRectifyhiddenroadActivity.this.day1 = "0" + dayOfMonth;
                        } else {
                            ZSYRectifyhiddenroadActivity.this.day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + mouth1 + "-" + day1;
                        tv_change.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                // Touching outside does not dismiss the picker; only its own buttons close it.
                datePickerDialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.re_hidden3:
                if (lastRMark == 1) {
                    return;
                }
                //跳转
                bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putString("vid", "");
                bundle.putBoolean("modDutyUser", false);
                bundle.putLong("sn1", sn1);
                bundle.putString("dateStr", dateStr);
                bundle.putInt("addNum", 1);
                startActivityForResult(AddDutyUserActivity.class, bundle, 1);
                break;
            // Slots 0 to 2 use the double-click guard; slots 3 to 5 open the picker on every tap.
            case R.id.img_takephoto:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                itemTakePhoto(0);

                break;
            case R.id.img_takephoto1:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                itemTakePhoto(1);

                break;
            case R.id.img_takephoto2:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                itemTakePhoto(2);
                break;

            case R.id.img_takephoto3:
                itemTakePhoto(3);
                break;

            case R.id.img_takephoto4:
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto5:
                itemTakePhoto(5);
                break;
            // Back arrow: clears the four shared files like onBackPressed does, leaving yhsn1, and
            // closes the screen.
            case R.id.img_hiddenback:
                SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
                editor.clear();
                editor.commit();

                SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();// 获取编辑器
                editor1.clear();
                editor1.commit();

                SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();// 获取编辑器
                editor2.clear();
                editor2.commit();

                SharedPreferences sharedPreferences3 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();// 获取编辑器
                editor3.clear();
                editor3.commit();

                finish();
                break;
            // Saves the danger: with sn 0 it first gets an exam number (request 7, which then adds
            // the danger), otherwise it modifies the existing one (request 3).
            case R.id.tv_yinghuosure1:

                if (lastRMark == 1) {
                    return;
                }
                // This read has no effect on the checks that follow; the photos are read again in
                // userLoopholeAdd and userLoopholeMod.
                SharedPreferences prefer = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
                prefer.getString("photoUrl1", "");

                String tv_change = this.tv_change.getText().toString().trim();
                if (TextUtils.isEmpty(tv_change)) {
                    HelpUtil.showTiShiDialog(this, "请选择整改期限");
                    return;
                }
                String user = tv_changeuser.getText().toString();
                // Compares the label text, so a rectifier counts as chosen when the label shows
                // anything but 请选择.
                if (user.equals("请选择")) {
                    HelpUtil.showTiShiDialog(this, "请选择整改人");
                    return;
                }

                // hiddenDesc is kept in a field because userLoopholeAdd can run later, from reply
                // 7 or from the onFail path.
                hiddenDesc = ed_yinghuo.getText().toString().trim();
                if (TextUtils.isEmpty(hiddenDesc)) {
                    HelpUtil.showTiShiDialog(this, "请完善隐患描述");
                    return;
                }
                mProgressDialog = new ProgressDialog(ZSYRectifyhiddenroadActivity.this,
                        2);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                if(sn==0){
                    addUserLExam();
                }else {
                    userLoopholeMod();
                }
                break;
            // Pass reveals the signature area and hides the fail reason; fail does the opposite.
            // The audit button reads checkMark.
            case R.id.img_jige:
                img_jige.setImageResource(R.drawable.pass_selector);
                img_nojige.setImageResource(R.drawable.no_pass_selector1);
                checkMark = 1;
                le_hole3.setVisibility(View.VISIBLE);
                acDangerManageLlCheckDesc.setVisibility(View.GONE);
                break;
            case R.id.img_nojige:
                img_jige.setImageResource(R.drawable.pass_selector1);
                img_nojige.setImageResource(R.drawable.no_pass_selector);
                checkMark = 2;
                le_hole3.setVisibility(View.GONE);
                acDangerManageLlCheckDesc.setVisibility(View.VISIBLE);
                break;

            // Signature goes to a superior instead of an audit; it needs a drawn signature like
            // the audit does.
            case R.id.tv_shenhe:
                saveshangji(fileDir);

                break;

            case R.id.tv_sign:
                //清除签名
                signatureview.clear();
                break;
            // Audit submit: it needs a decision, a reason when failing, and a drawn signature,
            // which save uploads before request 6.
            case R.id.tv_yinghuosure4:


                if (checkMark == 0) {
                    showToast(ZSYRectifyhiddenroadActivity.this, "请选择整改是否合格");
                    return;
                }
                etCheckDesc = acDangerManageEtCheckDesc.getText().toString().trim();
                if (checkMark == 2 && TextUtils.isEmpty(etCheckDesc)) {
                    showToast(ZSYRectifyhiddenroadActivity.this, "请填写审核描述");
                    return;
                }
                save(fileDir, checkMark);

                break;
            // Danger photo deletions are blocked while lastRMark is 1; rectification deletions
            // below have no such check.
            case R.id.tv_use10:
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use10.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences2.edit();// 获取编辑器
                            editor.remove("photoUrl1");//删除第一张
                            editor.remove("localurl1");//删除第一张
                            editor.commit();

                            String photoUrl2 = sharedPreferences2.getString("photoUrl2", "");
                            String photoUrl3 = sharedPreferences2.getString("photoUrl3", "");
                            String localurl2 = sharedPreferences2.getString("localurl2", "");
                            String localurl3 = sharedPreferences2.getString("localurl3", "");
                            // Deleting slot 0 moves the later photos up: with photos A, B, C,
                            // slots 0 and 1 then show B and C and slot 2 becomes an add button.
                            // The stored keys move the same way, so they stay in slot order.
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                //后两张照片前移
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE).edit();// 获取编辑器
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl1", localurl2);
                                editor1.putString("localurl2", localurl3);
                                editor1.remove("photoUrl3");//有两张照片了
                                editor1.remove("localurl3");//有两张照片了
                                editor1.commit();
                                img_takephoto.setContentDescription(localurl2);
                                final Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bitmap);
                                //第二张
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl3);
                                final Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap1);
                                //第三张
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.drawable.add_phote);
                                tv_use12.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(photoUrl2)) {
                                //第二张照片前移
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE).edit();// 获取编辑器
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("localurl1", localurl2);
                                editor1.remove("photoUrl2");//剩一张照片了
                                editor1.remove("localurl2");//剩一张照片了
                                editor1.commit();
                                img_takephoto.setContentDescription(localurl2);
                                final Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bitmap);
                                //第二张
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.drawable.add_phote);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto.setImageResource(R.drawable.add_phote);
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
                break;

            case R.id.tv_use11:
                if (lastRMark == 1) {
                    return;
                }

                if (tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences2.edit();// 获取编辑器
                            editor.remove("photoUrl2");//删除第二张
                            editor.remove("localurl2");//删除第二张
                            editor.commit();
                            String photoUrl3 = sharedPreferences2.getString("photoUrl3", "");
                            String localurl3 = sharedPreferences2.getString("localurl3", "");
                            // Deleting slot 1 moves photo 3 into it, and slot 2 becomes an add
                            // button.
                            if (!TextUtils.isEmpty(photoUrl3)) {
                                //第三张照片前移
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE).edit();// 获取编辑器
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl2", localurl3);
                                editor1.remove("photoUrl3");//有两张照片了
                                editor1.remove("localurl3");//有两张照片了
                                editor1.commit();

                                //第二张
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl3);
                                final Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap1);
                                //第三张
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.drawable.add_phote);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                //第二张
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.drawable.add_phote);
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
                break;

            case R.id.tv_use12:
                if (lastRMark == 1) {
                    return;
                }

                if (tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences2.edit();// 获取编辑器
                            // Deleting the last slot needs no shift; slot 2 only returns to the
                            // add icon.
                            editor.remove("photoUrl3");//删除第三张
                            editor.remove("localurl3");//删除第三张
                            editor.commit();
                            //第三张
                            img_takephoto2.setVisibility(View.VISIBLE);
                            img_takephoto2.setImageResource(R.drawable.add_phote);
                            tv_use12.setVisibility(View.INVISIBLE);

                        }

                        @Override
                        public void onFail() {


                        }
                    });

                }
                break;


            case R.id.tv_use13:


                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences2.edit();// 获取编辑器
                            editor.remove("rPhotoUrl1");//删除第一张
                            editor.remove("localurl1");//删除第一张
                            editor.commit();

                            String rPhotoUrl2 = sharedPreferences2.getString("rPhotoUrl2", "");
                            String rPhotoUrl3 = sharedPreferences2.getString("rPhotoUrl3", "");
                            String localurl2 = sharedPreferences2.getString("localurl2", "");
                            String localurl3 = sharedPreferences2.getString("localurl3", "");
                            // Same compaction as the danger photos, applied to the rectification
                            // keys in VehTeeUrl8 and slots 3 to 5.
                            if (!TextUtils.isEmpty(rPhotoUrl2) && !TextUtils.isEmpty(rPhotoUrl3)) {
                                //后两张整改照片前移
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE).edit();// 获取编辑器
                                editor1.putString("rPhotoUrl1", rPhotoUrl2);
                                editor1.putString("rPhotoUrl2", rPhotoUrl3);
                                editor1.putString("localurl1", localurl2);
                                editor1.putString("localurl2", localurl3);
                                editor1.remove("rPhotoUrl3");//有两张照片了
                                editor1.remove("localurl3");//有两张照片了
                                editor1.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                final Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                //第二张
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                final Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap1);
                                //第三张
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.drawable.add_phote);
                                tv_use15.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(rPhotoUrl2)) {
                                //第二张整改照片前移
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE).edit();// 获取编辑器
                                editor1.putString("rPhotoUrl1", rPhotoUrl2);
                                editor1.putString("localurl1", localurl2);
                                editor1.remove("rPhotoUrl2");//剩一张照片了
                                editor1.remove("localurl2");//剩一张照片了
                                editor1.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                final Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                //第二张
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.drawable.add_phote);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto3.setImageResource(R.drawable.add_phote);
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

            case R.id.tv_use14:
                if (tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {

                            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences2.edit();// 获取编辑器
                            editor.remove("rPhotoUrl2");//删除第二张
                            editor.remove("localurl2");//删除第二张
                            editor.commit();


                            String rPhotoUrl3 = sharedPreferences2.getString("rPhotoUrl3", "");
                            String localurl3 = sharedPreferences2.getString("localurl3", "");
                            // Deleting rectification slot 4 moves photo 3 into it when present;
                            // otherwise slot 4 becomes an add button and slot 5 is hidden.
                            if (!TextUtils.isEmpty(rPhotoUrl3)) {

                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE).edit();// 获取编辑器
                                editor1.putString("rPhotoUrl2", rPhotoUrl3);
                                editor1.putString("localurl2", localurl3);
                                editor1.remove("rPhotoUrl3");//有两张照片了
                                editor1.remove("localurl3");//有两张照片了
                                editor1.commit();
                                //第二张
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                final Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap1);
                                //第三张
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.drawable.add_phote);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                //第二张
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.drawable.add_phote);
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

            case R.id.tv_use15:


                if (tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor editor = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE).edit();// 获取编辑器
                            editor.remove("rPhotoUrl3");//删除第三张
                            editor.remove("localurl3");//删除第三张
                            editor.commit();
                            //第三张
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.drawable.add_phote);
                            tv_use15.setVisibility(View.INVISIBLE);

                        }

                        @Override
                        public void onFail() {


                        }
                    });
                }

                break;
            // Rectification time picker; its result is checked against now and against reformDate.
            case R.id.tv_yinghuotime2:


                showDateYearpopwindow();

                break;
        }
    }

    private void showDateYearpopwindow() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Times are compared in milliseconds: a time after now or before reformDate is
                // refused with a dialog and the label keeps its old value.
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "整改时间不得大于当前时间");
                } else if (date.getTime() < reformDate) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "整改时间不得小于隐患发现时间");
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));
                }
            }
        });
        //年月日时分
        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        // Cyclic wheels wrap around, e.g. scrolling past minute 59 returns to 0.
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);
        TimePickerView pvTime = builder.build();
        // The picker always opens on the current time, not on the label's value.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Sends the new level for danger yhsn with request 8, whose reply only shows a toast.
     */
    private void userLoopholeModLevel(final String loopholeLevel1) {
        new Login().sysUserModLevel(yhsn, loopholeLevel1, this, 8);
    }

    /**
     * Binds each reviewed rectification row to item_holereform: ordinal label, pass or fail icon,
     * checker comment, time, cost, description, three photos and a signature link. Binding also
     * writes the activity fields theLastCMark and reformDate, which the level picker and the time
     * picker read.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        private final List<LoopholeReformBean.RowsBean> mList;

        public HoleReformApt(Context mContext, List<LoopholeReformBean.RowsBean> mlist, int item_holereform) {
            super(mContext, mlist, item_holereform);
            // Keeps the same list the activity fills, so the ordinal labels follow that list's
            // size.
            this.mList = mlist;
        }

        @Override
        public void convert(ViewHolder holder, final LoopholeReformBean.RowsBean RowsBean, final int position) {
            final EditText holereform10 = (EditText) holder.getView(R.id.holereform10);
            final TextView holereform12 = (TextView) holder.getView(R.id.holereform12);
            final TextView holereform13 = (TextView) holder.getView(R.id.holereform13);
            final TextView tv_num1 = (TextView) holder.getView(R.id.tv_num);
            final RelativeLayout ll_holereformcondder = (RelativeLayout) holder.getView(R.id.ll_holereformcondder);
            final TextView tv_holereformcondder = (TextView) holder.getView(R.id.tv_holereformcondder);
            final ImageView img_holereformjige = (ImageView) holder.getView(R.id.img_hole);
            final ImageView img_holereformhole = (ImageView) holder.getView(R.id.img_holereformhole);
            final ImageView img_holereformhole21 = (ImageView) holder.getView(R.id.img_holereformhole21);
            final ImageView img_holereformhole31 = (ImageView) holder.getView(R.id.img_holereformhole31);
            final TextView tv_zhengai = (TextView) holder.getView(R.id.tv_zhengai);
            final TextView tv_holereformrecond = (TextView) holder.getView(R.id.tv_holereformrecond);

            if (mList == null) {
                return;
            }

            // Opens the row's record screen with the row's own sn, read from the list when tapped.
            tv_holereformrecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final long sn = mList.get(position).getSn();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    ZSYRectifyhiddenroadActivity.this.startActivity(RectifyhiddenroadRecondActivity.class, bundle);

                }
            });
            // The label counts back from the newest row: for n rows, position p gets ordinal n -
            // p, and ordinals 4 and up read 四次及以上整改. With 5 rows, positions 0 and 1 show 4+,
            // position 2 the third. Lists longer than six get no label here.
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
            // Always taken from row 0, whatever row is bound, so the level picker follows the
            // newest reviewed row.
            theLastCMark = mList.get(0).getLastCMark();
            // 1 is a pass and 2 a fail; both make the row's description read-only, while any other
            // value leaves it editable.
            if (mList.get(position).getLastCMark() == 1) {
                //合格
                holereform10.setEnabled(false);
                img_holereformjige.setImageResource(R.drawable.jige_selector);
            } else if (mList.get(position).getLastCMark() == 2) {

                holereform10.setEnabled(false);
                img_holereformjige.setImageResource(R.drawable.no_jige);
            } else {
                holereform10.setEnabled(true);
            }

            // The checker's comment block appears only when the row has one.
            final String checkDesc = mList.get(position).getCheckDesc();
            if (TextUtils.isEmpty(checkDesc)) {
                ll_holereformcondder.setVisibility(View.GONE);
            } else {
                ll_holereformcondder.setVisibility(View.VISIBLE);
                tv_holereformcondder.setText(checkDesc);
            }

            // Overwritten on every bind, so after the list is drawn the field holds the last row's
            // time, the lower bound used by showDateYearpopwindow.
            reformDate = mList.get(position).getReformDate();

            // The float cost is shown with a 元 suffix, e.g. 12.5 becomes 12.5元.
            holereform13.setText(mList.get(position).getReformCost() + "元");


            // A time of 0 or less shows an empty label instead of the epoch.
            if (reformDate > 0) {
                Date date = new Date(reformDate);
                String s = "";
                try {
                    s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holereform12.setText(s);
            } else {
                holereform12.setText("");
            }

            final String reformDesc = mList.get(position).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {

                holereform10.setText(reformDesc);

                // substring(0, length) is the whole text; the cursor goes to the trimmed length,
                // e.g. 3 for abc followed by a space.
                final String substring = reformDesc.toString().substring(0, reformDesc.length()).trim();
                holereform10.setSelection(substring.length());

            } else {
                holereform10.setText("");
            }

            final String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            final String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            final String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();
            // Each photo opens a preview with its URL, which may be empty for a missing photo.
            img_holereformhole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HelpUtil.showPopwindow(ZSYRectifyhiddenroadActivity.this, rPhotoUrl1);


                }
            });

            img_holereformhole21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HelpUtil.showPopwindow(ZSYRectifyhiddenroadActivity.this, rPhotoUrl2);
                }
            });

            img_holereformhole31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HelpUtil.showPopwindow(ZSYRectifyhiddenroadActivity.this, rPhotoUrl3);


                }
            });

            // A view is hidden only when the photo before it exists and its own URL is empty, so a
            // row with no first photo keeps all three views as they are.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    img_holereformhole21.setVisibility(View.INVISIBLE);
                }
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl1))
                        .placeholder(R.drawable.kongbai1)
                        .into(img_holereformhole);
            }
            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    img_holereformhole31.setVisibility(View.INVISIBLE);
                }
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl2))
                        .placeholder(R.drawable.kongbai1)
                        .into(img_holereformhole21);
            }
            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl3))
                        .placeholder(R.drawable.kongbai1)
                        .into(img_holereformhole31);
            }
            // Without a signature the label reads 签名 and gets no click listener; with one it opens
            // SignCourseActivity with the URL.
            final String signPicUrl = mList.get(position).getSignPicUrl();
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
                        ZSYRectifyhiddenroadActivity.this.startActivity(SignCourseActivity.class, bundle);

                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before the cleanup below, so no event arrives during or after it.
        EventBus.getDefault().unregister(this);
        // Clears the danger photos, signature, rectification photos and VehTeeUrl9, so the next
        // opening of any screen using these files starts empty.
        SharedPreferences preferencess = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
        if (preferencess != null) {
            SharedPreferences.Editor editor = preferencess.edit();// 获取编辑器
            editor.clear();
            editor.commit();
        }
        SharedPreferences preferencess1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        if (preferencess1 != null) {
            SharedPreferences.Editor editor = preferencess1.edit();// 获取编辑器
            editor.clear();
            editor.commit();
        }
        SharedPreferences preferencess3 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
        if (preferencess3 != null) {
            SharedPreferences.Editor editor = preferencess3.edit();// 获取编辑器
            editor.clear();
            editor.commit();
        }
        SharedPreferences preferencess4 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
        if (preferencess4 != null) {
            SharedPreferences.Editor editor = preferencess4.edit();// 获取编辑器
            editor.clear();
            editor.commit();
        }
        // Dismisses a permission popup that is still showing, so it does not outlive the activity.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Runs on the main thread; when the message passes the == test against Activityfinishsn it
     * clears the four shared files and closes the screen, and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getMessage() == "Activityfinishsn") {
            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor editor = sharedPreferences2.edit();// 获取编辑器
                editor.clear();
                editor.commit();
            }
            SharedPreferences sharedPreferences3 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (sharedPreferences3 != null) {
                SharedPreferences.Editor editor = sharedPreferences3.edit();// 获取编辑器
                editor.clear();
                editor.commit();
            }
            SharedPreferences sharedPreferences4 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (sharedPreferences4 != null) {
                SharedPreferences.Editor editor = sharedPreferences4.edit();// 获取编辑器
                editor.clear();
                editor.commit();
            }
            SharedPreferences sharedPreferences5 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (sharedPreferences5 != null) {
                SharedPreferences.Editor editor = sharedPreferences5.edit();// 获取编辑器
                editor.clear();
                editor.commit();
            }
            finish();
        }

    }

    @Override
    public void onFail(int code, String msg, String str, String tips, int reqwhat) {
        // The base class handles the failure first; the progress dialog is dismissed here only on
        // the branch that ends the flow.
        super.onFail(code, msg, str, tips, reqwhat);
        LogUtils.e("测试", "onFail: " + msg);
        // A detail lookup failing with code 3017 leads to an add instead: the label shows 一般隐患,
        // matching loopholeLevel's default 1, the rectifier label shows the userName extra, and
        // userLoopholeAdd runs with the current sn.
        if (reqwhat == 1 && code == 3017) {
            tv_yinghuo.setText("一般隐患");
            tv_changeuser.setText(userName);
            userLoopholeAdd();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(this, tips);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup closes whatever the user chose.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // For request 1001, once the type-1 permission is granted on Android 11 or later without
        // all-files access, the settings screen opens; the user then taps the slot again, since
        // result 1101 matches no case.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001 && HelpUtil.isGrantPermission(this, 1)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1101);
        }
    }

    @Override
    public void onSuccess(String str, Call call, Response response, int reqwhat) {
        // Reply 1: the danger detail. It stores yhsn, the photo rule, the role ids and the lock
        // flag, fills the danger section, and starts the reform lookup.
        if (reqwhat == 1) {
            FindByLoopholeBean findByLoopholeBean = JSON.parseObject(str, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean data = findByLoopholeBean.getData();
            yhsn = data.getSn();
            rphotoMark = data.getRphotoMark();
            // The radio buttons are set to match; setting them fires the group's listener, which
            // writes the same value back.
            if (rphotoMark == 1) {
                acZsyRectifyHiddenRbYes.setChecked(true);
                acZsyRectifyHiddenRbNo.setChecked(false);
            } else {
                acZsyRectifyHiddenRbYes.setChecked(false);
                acZsyRectifyHiddenRbNo.setChecked(true);
            }
            checkUserId = data.getUserId();
            // For userType 1 the rectifier-change button is hidden when the returned user id is
            // the current user and shown otherwise.
            if (userType == 1) {
                if (checkUserId.equals(userId)) {
                    acZsyRectTvModeRUser.setVisibility(View.GONE);
                } else {
                    acZsyRectTvModeRUser.setVisibility(View.VISIBLE);
                }
            }
            String reformSuggestion = data.getReformSuggestion();
            if (loopType == 9) {
                acZsyRectifyLlSuggest.setVisibility(View.VISIBLE);
                acZsyRectifyEtSuggest.setText(reformSuggestion);
            } else {
                acZsyRectifyLlSuggest.setVisibility(View.GONE);
            }
            String userName = data.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                tvCheckUserHint.setVisibility(View.VISIBLE);
                tvCheckUser.setVisibility(View.VISIBLE);
                tvCheckUser.setText(userName);
            } else {
                tvCheckUserHint.setVisibility(View.GONE);
                tvCheckUser.setVisibility(View.GONE);
            }

            // Starts the reform lookup with the danger number; its reply reads loopholeDesc and
            // checkUserId, which this method sets.
            LoopholeReformData(yhsn);
            long lSubmitDate = data.getLSubmitDate();
            loopholeDesc = data.getLoopholeDesc();
            String lPhotoUrl1 = data.getLPhotoUrl1();
            String lPhotoUrl2 = data.getLPhotoUrl2();
            String lPhotoUrl3 = data.getLPhotoUrl3();


            // The server's danger photo URLs go into VehTeeUrl7, so a modify resends them and the
            // delete handlers can shift them.
            SharedPreferences.Editor editor = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE).edit();// 获取编辑器
            editor.putString("photoUrl1", lPhotoUrl1);
            editor.putString("photoUrl2", lPhotoUrl2);
            editor.putString("photoUrl3", lPhotoUrl3);
            editor.commit();


            // A submit time of 0 or less hides both the label and the value.
            if (lSubmitDate > 0) {
                Date date = new Date(lSubmitDate);
                String dateStr = "";
                try {
                    dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textView19.setVisibility(View.VISIBLE);
                tv_yinghuotime.setVisibility(View.VISIBLE);
                tv_yinghuotime.setText(dateStr);
            } else {
                textView19.setVisibility(View.GONE);
                tv_yinghuotime.setVisibility(View.GONE);
            }
            loopholeLevel = data.getLoopholeLevel();
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
            }

            // lastRMark 1 locks the danger; otherwise the save button appears only for the user
            // whose id the detail returned.
            lastRMark = data.getLastRMark();

            //根据接口返回的状态决定是否显示删除按钮跟保存按钮
            if (lastRMark == 1) {
                isloop = true;
                tv_yinghuosure1.setVisibility(View.GONE);
            } else {
                isloop = false;
                if (userId.equals(checkUserId)) {
                    tv_yinghuosure1.setVisibility(View.VISIBLE);
                } else {
                    tv_yinghuosure1.setVisibility(View.GONE);

                }
            }
            // No first photo shows the add icon; a first photo is loaded into slot 0 with its URL
            // as tag, and slot 1 is hidden when there is no second photo.
            if (TextUtils.isEmpty(lPhotoUrl1)) {
                img_takephoto.setImageResource(R.drawable.add_phote);
            } else {
                if (TextUtils.isEmpty(lPhotoUrl2)) {
                    img_takephoto1.setVisibility(View.INVISIBLE);
                }
                // A locked danger hides the delete label and stops focus on the description, but
                // only when a first photo exists.
                if (isloop) {
                    tv_use10.setVisibility(View.INVISIBLE);
                    ed_yinghuo.setFocusable(false);
                } else {
                    tv_use10.setVisibility(View.VISIBLE);
                }
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(lPhotoUrl1)).placeholder(R.drawable.kongbai1).into(img_takephoto);
                img_takephoto.setTag(lPhotoUrl1);
            }
            // The second and third slots follow the same pattern: load, tag with the URL, and hide
            // the next slot when its URL is empty.
            if (!TextUtils.isEmpty(lPhotoUrl2)) {
                if (TextUtils.isEmpty(lPhotoUrl3)) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                }
                if (isloop) {
                    tv_use11.setVisibility(View.INVISIBLE);
                } else {
                    tv_use11.setVisibility(View.VISIBLE);
                }
                img_takephoto1.setVisibility(View.VISIBLE);
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(lPhotoUrl2)).placeholder(R.drawable.kongbai1).into(img_takephoto1);
                img_takephoto1.setTag(lPhotoUrl2);
            }

            if (!TextUtils.isEmpty(lPhotoUrl3)) {
                if (isloop) {
                    tv_use12.setVisibility(View.INVISIBLE);
                } else {
                    tv_use12.setVisibility(View.VISIBLE);
                }
                img_takephoto2.setVisibility(View.VISIBLE);
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(lPhotoUrl3)).placeholder(R.drawable.kongbai1).into(img_takephoto2);

                img_takephoto2.setTag(lPhotoUrl3);
            }

            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                final String substring = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(substring.length());
            } else {
                ed_yinghuo.setText("");
            }
        } else if (reqwhat == 2) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            if (inspectType == 1) {
                finish();
            } else {
                requestData();
            }
        } else if (reqwhat == 3) {

            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            showToast("保存成功");
            finish();

        } else if (reqwhat == 4) {
            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
            editor.clear();
            editor.commit();

            SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();// 获取编辑器
            editor1.clear();
            editor1.commit();

            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();// 获取编辑器
            editor2.clear();
            editor2.commit();

            SharedPreferences sharedPreferences3 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            SharedPreferences.Editor editor3 = sharedPreferences3.edit();// 获取编辑器
            editor3.clear();
            editor3.commit();
            mProgressDialog.dismiss();
            showToast("提交审核成功");
            finish();
        } else if (reqwhat == 5) {

            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
            editor.clear();
            editor.commit();

            SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();// 获取编辑器
            editor1.clear();
            editor1.commit();

            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();// 获取编辑器
            editor2.clear();
            editor2.commit();

            SharedPreferences sharedPreferences3 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            SharedPreferences.Editor editor3 = sharedPreferences3.edit();// 获取编辑器
            editor3.clear();
            editor3.commit();
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        } else if (reqwhat == 6) {
            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
            editor.clear();
            editor.commit();

            SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();// 获取编辑器
            editor1.clear();
            editor1.commit();

            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();// 获取编辑器
            editor2.clear();
            editor2.commit();

            SharedPreferences sharedPreferences3 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            SharedPreferences.Editor editor3 = sharedPreferences3.edit();// 获取编辑器
            editor3.clear();
            editor3.commit();
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }else if(reqwhat==7){
            CommendAddBean commendAddBean=JSON.parseObject(str,CommendAddBean.class);
            String data = commendAddBean.getData();
            sn=Integer.parseInt(data);
           userLoopholeAdd();
        }else  if(reqwhat==8){
            showToast("隐患等级修改成功");
        }
        // The base class sees every reply after this method's own handling.
        super.onSuccess(str, call, response, reqwhat);
    }

    @Override
    public void requestData() {
        // A new danger (sn 0) loads nothing, so the form starts blank; the detail reply comes back
        // as request 1.
        if (sn != 0) {
            new Login().getUserfindByLoophole(loopType, sn, this, 1);
        }
    }

    private void itemTakePhoto(final int index) {

        // A slot is empty when its current drawable shares its ConstantState with a freshly loaded
        // add_phote; a bitmap or Picasso image has a different state, so tapping a filled slot
        // previews the URL or path in its tag.
        Drawable.ConstantState constantState = imageViews[index].getDrawable().getCurrent().getConstantState();

        Drawable drawableAdd = ContextCompat.getDrawable(this, R.drawable.add_phote);
        Drawable.ConstantState constantState1 = drawableAdd.getConstantState();

        if (!constantState.equals(constantState1)) {
            //显示图片
            HelpUtil.showPopwindow(this, (String) imageViews[index].getTag());
        } else {
            // siPhotoMark 2 or 3 offers a choice: the dialog's onSure takes a picture and onFail
            // opens the album.
            if (siPhotoMark == 2 || siPhotoMark == 3) {
                //让用户选择拍照或相册
                HelpUtil.showTakePhotoDialog(this,new  DialogListener(){
                    @Override
                    public void onFail() {//相册
                        // The album needs the type-1 permission and, on Android 11 or later,
                        // all-files access; without access the settings screen opens instead of
                        // the picker.
                        pwPermissDesc = HelpUtil.checkPermission(ZSYRectifyhiddenroadActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                //Android 11及以上需先获得所有文件访问权限
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
                                    Intent intent = new Intent (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1101);
                                }else{
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("takePhotoType", 1);
                                    // takePhotoType 1 picks from the album; the result returns as
                                    // index + 2, matching the cases in onActivityResult.
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index + 2);
                                }

                            }


                        });
                    }
                    @Override
                    public void onSure() {//拍照直接调用摄像机
                        pwPermissDesc = HelpUtil.checkPermission(ZSYRectifyhiddenroadActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {

                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 0);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index + 2);
                            }
                        });
                    }
                });
            } else {
                //直接拍照
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 0);
                        bundle.putString("choosedDate", "");
                        startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index + 2);

                    }
                });
            }
        }
    }

    /**
     * Adds the danger with request 2, sending the photos saved in VehTeeUrl7, the deadline and the
     * rectifier; it runs after reply 7 or from the onFail path.
     */
    private void userLoopholeAdd() {
        // A null or empty rectifier id falls back to the current user.
        if(beCheckedUserId==null||beCheckedUserId.equals("")){
            beCheckedUserId=userId;
        }

        SharedPreferences Sharemsg = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
        String photourl1 = Sharemsg.getString("photoUrl1", "");
        String photourl2 = Sharemsg.getString("photoUrl2", "");
        String photourl3 = Sharemsg.getString("photoUrl3", "");

        // inspectType 0 sends the exam item as the item description; any other value sends the
        // typed description twice.
        String examItemDesc = inspectType == 0 ? examItem : hiddenDesc;
        new Login().getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, loopType, sn, examItemType, examItemDesc, hiddenDesc, photourl1, photourl2, photourl3, dateStr, beCheckedUserId, "", "", "", rphotoMark + "", this, 2);
    }

    /**
     * Modifies danger yhsn with request 3, sending the current level, description, photos,
     * deadline, rectifier, suggestion and photo rule.
     */
    private void userLoopholeMod() {
        String suggest = acZsyRectifyEtSuggest.getText().toString().trim();
        SharedPreferences Sharemsg = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
        String photourl1 = Sharemsg.getString("photoUrl1", "");
        String photourl2 = Sharemsg.getString("photoUrl2", "");
        String photourl3 = Sharemsg.getString("photoUrl3", "");
        new Login().getUserModLoophole(loopholeLevel + "", yhsn, hiddenDesc, photourl1, photourl2, photourl3, loopType, dateStr, beCheckedUserId, suggest, rphotoMark + "", this, 3);

    }

    /**
     * Builds a path in the given directory from the current time to the second plus .jpg, e.g.
     * yyyyMMddHHmmss.jpg.
     */
    private String getFilePath(File fileDir) {
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = format + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        return new File(fileDir, fileName).getAbsolutePath();
    }

    /**
     * Audit path: writes the signature to a timestamped file and uploads it with isSubmitCheck, 1
     * for pass and 2 for fail.
     */
    private void save(File fileDir, final long isSubmitCheck) {
        //创建文件名称，根据系统时间命名
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = format + ".jpg";
        // fileUrl and strCapturePath name the same file: the current second as yyyyMMddHHmmss
        // plus ".jpg".
        File fileUrl = new File(fileDir, fileName);
        String strCapturePath = fileUrl.getAbsolutePath();
        boolean touched = signatureview.getTouched();

        // An untouched signature view stops the flow with a dialog; an IOException while saving
        // stops it silently, before any progress dialog appears.
        if (touched) {
            // 保存到文件
            try {
                signatureview.save(strCapturePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(fileUrl, isSubmitCheck);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /**
     * Superior path: same file save as save, but the upload leads to SuperiorLeaderActivity
     * instead of an audit.
     */
    private void saveshangji(File fileDir) {
        //创建文件名称，根据系统时间命名
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = format + ".jpg";
        File fileUrl = new File(fileDir, fileName);
        String strCapturePath = fileUrl.getAbsolutePath();
        boolean touched = signatureview.getTouched();

        if (touched) {
            // 保存到文件
            try {
                signatureview.save(strCapturePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImgshangji(fileUrl);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /**
     * Passes the check row, checker, org and uploaded signature URL on; it starts the activity
     * without waiting for a result, so this screen stays open.
     */
    private void initsurenextData(String url) {
        Bundle bundle = new Bundle();
        bundle.putLong("snShenhe", snShenhe);
        bundle.putString("checkUserId", checkUserId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", url);

        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    /**
     * Sends the audit with request 6 for check row snShenhe; etCheckDesc is sent even for a pass,
     * when it may be empty.
     */
    private void initsureData(String url, long isSubmitCheck) {
        mProgressDialog = new ProgressDialog(ZSYRectifyhiddenroadActivity.this,
                2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getUserfindByLoopholeExamine(snShenhe, url, isSubmitCheck, checkUserId, "", etCheckDesc, this, 6);

    }

    /**
     * Posts the signature as multipart form data with the vehExamImg file part and oprType 8, then
     * opens SuperiorLeaderActivity with the URL from the reply's data.
     */
    private void uploadImgshangji(File file) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {

            requestBody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            requestBody.addFormDataPart("oprType", "8");

        }
        MultipartBody requestBody1 = requestBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody1)
                .build();

        // OkHttp runs these callbacks on its own threads, so each UI step is posted with
        // runOnUiThread.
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
                // The body is read once into a string; its data field is taken as the uploaded
                // image URL.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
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

    /**
     * Uploads the signature image, then submits the audit with the URL from the response's data.
     * The callback runs on an OkHttp worker thread; initsureData builds a ProgressDialog, so it
     * runs on the main thread. A failed upload shows a toast, and no audit is sent.
     */
    private void uploadImg(File file, long isSubmitCheck) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {

            // Same form as uploadImgshangji; only the follow-up after the reply differs.
            requestBody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            requestBody.addFormDataPart("oprType", "8");

        }
        MultipartBody requestBody1 = requestBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody1)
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
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                String data = signByBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data, isSubmitCheck);
                    }
                });


            }
        });
    }

    /**
     * Asks for an exam number for a new danger, using the data extra and the typed description;
     * reply 7 carries it back.
     */
    private void addUserLExam() {
        new Login().addUserLExam(data,examItemType, hiddenDesc, 2,this,7);
    }

    /**
     * Loads every reform row for danger sn1, splits them into reviewed and pending rows, fills the
     * rectifier, deadline and rectification panel, stores the pending row's photos and signature
     * for the submit, and starts the check lookup with the pending row's number.
     */
    private void LoopholeReformData(final long sn1) {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + sn1)//
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String str, Call call, Response response) {
                        LoopholeReformBean loopholeReformBean = JSON.parseObject(str, LoopholeReformBean.class);
                        List<LoopholeReformBean.RowsBean> rowslist = loopholeReformBean.getRows();
                        // With no rows the panel keeps its layout defaults and no check lookup
                        // runs.
                        if (rowslist == null || rowslist.size() == 0) {
                            return;
                        }
                        long chooseDate = rowslist.get(0).getExpirationDate();
                        String RUserName1 = rowslist.get(0).getRUserName();
                        if (TextUtils.isEmpty(RUserName1)) {
                            tv_changeuser.setText("请选择");
                        } else {
                            tv_changeuser.setText(RUserName1);
                        }

                        mrUserId = rowslist.get(0).getMrUserId();
                        String mrUserName = rowslist.get(0).getMrUserName();
                        String rUserId = rowslist.get(0).getRUserId();
                        // The original-rectifier row shows only when both ids exist and differ,
                        // i.e. the rectifier was changed.
                        if (!TextUtils.isEmpty(rUserId) && !TextUtils.isEmpty(mrUserId)) {
                            if (rUserId.equals(mrUserId)) {
                                acRectifyhiddenLlMUser.setVisibility(View.GONE);
                            } else {
                                acRectifyhiddenLlMUser.setVisibility(View.VISIBLE);
                                acRectifyhiddenTvMUserName.setText(mrUserName);
                            }
                        } else {
                            acRectifyhiddenLlMUser.setVisibility(View.GONE);
                        }
                        long lastCMark = rowslist.get(0).getLastCMark();
                        // Once the first row has been reviewed, the rectifier can no longer be
                        // changed.
                        if (lastCMark != 0) {
                            acZsyRectTvModeRUser.setVisibility(View.GONE);
                        }

                        // The rectifier id from the first row replaces any earlier value,
                        // including a picker result.
                        beCheckedUserId = rowslist.get(0).getRUserId();  //被审核人userid


                        // The deadline comes from the first row's expiration time, or today when
                        // that time is 0 or less.
                        if (chooseDate > 0) {
                            Date date = new Date(chooseDate);
                            dateStr = HelpUtil.getTime(date, "yyyy-MM-dd");

                        } else {
                            dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

                        }
                        tv_change.setText(dateStr);
                        // Both lists are cleared first, so a reload does not duplicate rows.
                        reformsublist.clear();
                        reformlist.clear();
                        //手机返回快照接口数据
                        for (int i = 0; i < rowslist.size(); i++) {
                            // Rows with a nonzero lastCMark are history; a pass (1) hides the
                            // rectification panel and the divider. Rows with 0 are pending and
                            // show the panel.
                            if (rowslist.get(i).getLastCMark() != 0) {
                                if (rowslist.get(i).getLastCMark() == 1) {
                                    le_hole.setVisibility(View.GONE);
                                    line_shenhe.setVisibility(View.GONE);
                                } else {
                                    rowslist.get(i).getLastCMark();
                                }
                                reformsublist.add(rowslist.get(i));
                            } else {
                                //实时的快照数据
                                le_hole.setVisibility(View.VISIBLE);
                                reformlist.add(rowslist.get(i));
                            }
                        }


                        //整改情况快照，一进来就要展示
                        if (reformsublist.size() == 1) {
                            //收到的第一次整改记录
                            tv_num1.setText("第二次整改");
                        } else if (reformsublist.size() == 2) {
                            //收到的第二次整改记录
                            tv_num1.setText("第三次整改");
                        } else if (reformsublist.size() >= 3) {
                            //四次及以上
                            tv_num1.setText("四次及以上整改");
                        }

                        //审核人就是整改人的时候
                        if (checkUserId.equals(beCheckedUserId)) {
                            if (TextUtils.isEmpty(loopholeDesc)) {
                                le_hole.setVisibility(View.GONE);
                            }
                        } else if (checkUserId.equals(userId)) {
                            if (TextUtils.isEmpty(rowslist.get(0).getRPhotoUrl1())) {
                                le_hole.setVisibility(View.GONE);
                            }
                        }

                        // A new adapter is set on each load; binding updates theLastCMark and
                        // reformDate.
                        HoleReformApt reformApt = new HoleReformApt(ZSYRectifyhiddenroadActivity.this, reformsublist, R.layout.item_holereform);
                        lv_hidden.setAdapter(reformApt);


                        // Without a pending row, the rectification fields, the stored photos and
                        // the check lookup are skipped.
                        if (reformlist.size() == 0) {
                            return;
                        }
                        //隐患整改当前详情的状态情况
                        long reformDate = reformlist.get(0).getReformDate();
                        String reformDesc = reformlist.get(0).getReformDesc();
                        final String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                        final String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                        final String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();
                        float reformCost = reformlist.get(0).getReformCost();
                        // The pending row is read-only when the oldest reviewed row in the list
                        // passed or when the current user is not the rectifier; then the submit
                        // button is hidden.
                        if ((reformsublist.size() != 0 && reformsublist.get(reformsublist.size() - 1).getLastCMark() == 1) || !beCheckedUserId.equals(userId)) {
                            ed_yinghuo2.setFocusable(false);
                            ed_yinghuo3.setFocusable(false);
                            tv_yinghuosure3.setVisibility(View.GONE);
                        } else {
                            tv_yinghuosure3.setVisibility(View.VISIBLE);
                        }


                        // The server photos go into VehTeeUrl8 so the submit's photo check and the
                        // delete shifts see them; VehTeeUrl9 gets only the first.
                        SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);// 存入数据
                        SharedPreferences.Editor editor1 = sharedPreferences1.edit();// 获取编辑器
                        editor1.putString("rPhotoUrl1", rPhotoUrl1);
                        editor1.putString("rPhotoUrl2", rPhotoUrl2);
                        editor1.putString("rPhotoUrl3", rPhotoUrl3);
                        editor1.commit();

                        SharedPreferences preferencess = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);// 存入数据
                        SharedPreferences.Editor editor12 = preferencess.edit();// 获取编辑器
                        editor12.putString("rPhotoUrl1", rPhotoUrl1);
                        editor12.commit();

                        // Storing the existing signature in signPicUrl1 lets the submit pass its
                        // signature check without a new signature.
                        String signPicUrl = reformlist.get(0).getSignPicUrl();
                        SharedPreferences preferencess1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                        SharedPreferences.Editor editor13 = preferencess1.edit();// 获取编辑器
                        editor13.putString("signPicUrl", signPicUrl);
                        editor13.commit();
                        if (TextUtils.isEmpty(signPicUrl)) {
                            tv_zhengai1.setText("签名");
                            tv_zhengai1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (Utils.isFastDoubleClick()) {
                                        return;
                                    }
                                    startActivity(RectificationSignActivity.class, null);


                                }
                            });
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

                        //快照数据ID
                        ZSYRectifyhiddenroadActivity.this.sn1 = reformlist.get(0).getSn();
                        //获取当前展示页面的审核数据
                        LoopholeInspectorReformData(ZSYRectifyhiddenroadActivity.this.sn1);

                        // A pending row without a time shows the current time, formatted like the
                        // picker's result.
                        if (reformDate > 0) {
                            Date date = new Date(reformDate);
                            String dateStr = "";
                            try {
                                dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tv_yinghuotime2.setText(dateStr);
                        } else {

                            tv_yinghuotime2.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                        }

                        // Server photos load into slots 3 to 5 with their delete labels hidden;
                        // the tags hold the URLs for the preview, and a slot is hidden when the
                        // photo before it is the last one.
                        if (TextUtils.isEmpty(rPhotoUrl1)) {
                            img_hole.setImageResource(R.drawable.no_zheng_icon_bg);
                        } else {
                            img_hole.setImageResource(R.drawable.add_refore);
                            tv_use13.setVisibility(View.INVISIBLE);
                            if (TextUtils.isEmpty(rPhotoUrl2)) {
                                img_takephoto4.setVisibility(View.INVISIBLE);
                            }
                            Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.drawable.kongbai1).into(img_takephoto3);
                            img_takephoto3.setTag(rPhotoUrl1);
                        }
                        if (!TextUtils.isEmpty(rPhotoUrl2)) {
                            if (TextUtils.isEmpty(rPhotoUrl3)) {
                                img_takephoto5.setVisibility(View.INVISIBLE);
                            }
                            img_takephoto4.setVisibility(View.VISIBLE);
                            tv_use14.setVisibility(View.INVISIBLE);
                            Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.drawable.kongbai1).into(img_takephoto4);
                            img_takephoto4.setTag(rPhotoUrl2);

                        }

                        if (!TextUtils.isEmpty(rPhotoUrl3)) {
                            img_takephoto5.setVisibility(View.VISIBLE);
                            tv_use15.setVisibility(View.INVISIBLE);
                            Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.drawable.kongbai1).into(img_takephoto5);
                            img_takephoto5.setTag(rPhotoUrl3);

                        }


                        if (!TextUtils.isEmpty(reformDesc)) {
                            ed_yinghuo2.setText(reformDesc);
                            final String substring = reformDesc.toString().substring(0, reformDesc.length()).trim();
                            ed_yinghuo2.setSelection(substring.length());
                        } else {
                            ed_yinghuo2.setText("");
                        }

                        // A nonzero float cost is shown as Java prints it, e.g. 100 becomes 100.0;
                        // zero shows 0, which the cost field's touch listener clears.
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

    /**
     * Loads the check row for reform row sn2; it sets checkUserId and snShenhe, and for userType 1
     * shows the audit panel to the checker or the original rectifier.
     */
    private void LoopholeInspectorReformData(final long sn2) {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn2)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String str, Call call, Response response) {
                        CheckUserIdBean checkUserIdBean = JSON.parseObject(str, CheckUserIdBean.class);
                        List<CheckUserIdBean.RowsBean> rows = checkUserIdBean.getRows();
                        // No check row, or one without a checker id, ends here and leaves the
                        // audit panel as it was.
                        if (rows.size() == 0) {
                            return;
                        }
                        checkUserId = rows.get(0).getCheckUserId();
                        if (TextUtils.isEmpty(checkUserId)) {
                            return;
                        }

                        snShenhe = rows.get(0).getSn();
                        // userType 1 always loses the rectifier-change button here; any other type
                        // gets the divider and no audit panel.
                        if (userType == 1) {
                            acZsyRectTvModeRUser.setVisibility(View.GONE);
                            if (userId.equals(checkUserId) || userId.equals(mrUserId)) {
                                le_hole2.setVisibility(View.VISIBLE);
                                line_shenhe.setVisibility(View.GONE);
                            }
                        } else {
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
