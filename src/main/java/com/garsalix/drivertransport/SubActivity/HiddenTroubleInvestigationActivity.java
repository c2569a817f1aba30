/*
 * Shows one vehicle-check hidden danger and its rectification rounds, and lets the user save the
 * danger, submit a rectification or sign a review. requestData looks the danger up (reply type 3,
 * or error 3017, which creates one with type 1); that reply sets yhsn and starts
 * LoopholeReformData, which fills the rectification area and then calls
 * LoopholeInspectorReformData to set snShenhe for the review. Photo URLs live in the preference
 * files VehTeeUrl4 (danger) and VehTeeUrl5 (rectification), and the signature URL in signPicUrl1;
 * onDestroy clears all three. Replies to the Login calls come back through onSuccess and the
 * failure callbacks, told apart by request type 1 to 6.
 */
package com.garsalix.drivertransport.SubActivity;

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
 * Overrides the TwoBaseAty hooks getLayoutId, initData and requestData, and the shared request
 * callbacks onSuccess, onFail, onFailure and onError, which receive the request type given to each
 * Login call.
 */
public class HiddenTroubleInvestigationActivity extends TwoBaseAty {
    /**
     * Container of the review description field; it appears only after the fail choice, when a
     * description becomes required for the final submit.
     */
    @BindView(R.id.acDangerManage_ll_checkDesc)
    LinearLayout acDangerManageLlCheckDesc;
    /**
     * Tapping this row opens the DatePickerDialog that sets dateStr, the time limit sent with the
     * danger add and update calls.
     */
    @BindView(R.id.ac_hiddenTrouble_rl_time_limit)
    RelativeLayout acHiddenTroubleRlTimeLimit;
    @BindView(R.id.ac_hiddenTrouble_tv_time_limit)
    TextView acHiddenTroubleTvTimeLimit;

    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;

    /**
     * Pass choice of the review; a tap sets checkMark to 1 and swaps both choice icons.
     */
    @BindView(R.id.img_agree)
    ImageView imgJige;
    /**
     * Fail choice of the review; a tap sets checkMark to 2 and reveals the description field.
     */
    @BindView(R.id.img_no_agree)
    ImageView imgNojige;
    @BindView(R.id.img_sign2)
    ImageView imgSign2;
    @BindView(R.id.acDangerManage_et_checkDesc)
    EditText acDangerManageEtCheckDesc;
    /**
     * Rectification status image: LoopholeReformData shows zhenggaibg when the pending row has no
     * first photo and zhenggai2 once it has one.
     */
    @BindView(R.id.img_hole)
    ImageView img_hole;
    //隐患拍照
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    /**
     * img_takephoto3 to img_takephoto5 are danger photo slots (positions 0 to 2), img_takephoto9
     * to img_takephoto11 rectification slots (3 to 5). A slot showing add_bg_icon is empty and
     * starts a capture; any other image opens a preview of the slot's tag.
     */
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @BindView(R.id.img_takephoto9)
    ImageView img_takephoto9;
    @BindView(R.id.img_takephoto10)
    ImageView img_takephoto10;
    @BindView(R.id.img_takephoto11)
    ImageView img_takephoto11;

    //保存按钮
    @BindView(R.id.tv_yinghuobaocun)
    TextView tv_yinghuobaocun;

    /**
     * Danger description; the watcher in initData disables it on its first change once lastRMark
     * is 1.
     */
    @BindView(R.id.ed_yinghuo)
    EditText ed_yinghuo;
    /**
     * Shows the level name, set from loopholeLevel after loading or from the name the level picker
     * returns.
     */
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo;
    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;
    /**
     * Rectification description, required by the rectification submit.
     */
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    /**
     * Rectification cost, kept to two decimals by its watcher; it shows 0 when the loaded cost is
     * zero, and that 0 is cleared on the first touch.
     */
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    /**
     * Rectification time as yyyy-MM-dd HH:mm; sent as text in the rectification submit and changed
     * through showDateYearpopwindow.
     */
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;

    /**
     * Hidden when the userType extra is 0, visible for any other value.
     */
    @BindView(R.id.le_hole2)
    LinearLayout leHole2;

    /**
     * Shown only after the pass choice.
     */
    @BindView(R.id.le_hole3)
    LinearLayout leHole3;

    /**
     * Its visibility is decided several times: in the danger reply (photo, inspector match,
     * lastRMark) and again by LoopholeReformData for each rectification row, so the last of these
     * writes wins.
     */
    @BindView(R.id.le_hole)
    LinearLayout le_hole;

    //提交重改按钮
    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;

    //最后提交按钮
    @BindView(R.id.tv_yinghuosure4)
    TextView tvYinghuosure4;

    //清空按钮
    @BindView(R.id.tvAfter1)
    TextView tvAfter1;

    /**
     * Signature button of the pending rectification; its text switches between 签名 and 查看签名 by
     * whether a signature URL was loaded.
     */
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1;

    /**
     * Lists the reviewed rectification rows (lastCMark not 0) through HoleReformApt.
     */
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;

    /**
     * Opens the level picker with request code 6, unless theLastCMark is 1.
     */
    @BindView(R.id.re_hidden)
    RelativeLayout re_hidden;

    /**
     * Round label of the pending rectification, derived from the number of reviewed rows.
     */
    @BindView(R.id.tv_num1)
    TextView tv_num1;

    //隐患删除按钮
    @BindView(R.id.tv_use10)
    TextView tv_use10;
    /**
     * tv_use10 to tv_use15 delete the photo of the slot in the same order; each acts only while
     * its text is 删除 and, after confirmation, shifts the later photos of its group up one slot.
     */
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

    //签名
    @BindView(R.id.signatureview)
    LinePathView signatureview;


    /**
     * Time limit as yyyy-MM-dd; starts as today, is replaced by the first rectification row's
     * expirationDate when that is positive, and by the date picker.
     */
    private String dateStr = "";
    /**
     * Captured once in initData; the date dialog always opens on this date, not on the one shown
     * in dateStr.
     */
    private Calendar calender;

    /**
     * Check-item sn from the intent, used to look up and to add the danger.
     */
    private long sn;
    /**
     * Danger record sn; 0 means none exists yet, so a save adds (type 1) instead of updating (type
     * 2). Set by the type 1 and type 3 replies.
     */
    private long yhsn = 0;
    /**
     * Sn of the first pending rectification row; the type 4 submit updates this row.
     */
    private long sn1;

    private String plateNo;
    private String orgId;
    private String examItemType;
    private String examItem;
    /**
     * From the intent; 1 makes the rectification read-only and, with lastRMark 0 or 2, hides the
     * danger save, while 0 hides leHole2.
     */
    private long userType;
    /**
     * Passed to the danger lookup, add and update calls.
     */
    private long loopholeType;

    /**
     * Rows whose lastCMark is 0; only the first one fills the rectification fields.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    /**
     * Rows whose lastCMark is not 0, in reply order; this same list object backs HoleReformApt.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();

    /**
     * Danger level, sent as text; the danger reply keeps 1 or 3 and turns any other value into 1.
     */
    private long loopholeLevel = 1;
    private String userId = "";
    /**
     * True when the loaded danger has a first photo; it lets a pending rectification row show
     * le_hole.
     */
    private boolean isloop;

    /**
     * A path under the cache image folder whose last part is <millis>.jpg; save and saveshangji
     * create it with mkdirs and write the signature images inside it.
     */
    private File fileDir;    // 保存图片的根目录
    /**
     * lastRMark from the danger reply, moved from 0 to 1 when the danger already has a photo; 1
     * blocks the danger save and the danger photo delete buttons.
     */
    private long lastRMark;
    /**
     * Set by HoleReformApt on each bind, so it holds the lastCMark of the row bound last; 1 blocks
     * the level picker.
     */
    private long theLastCMark;

    /**
     * Popup returned by HelpUtil.checkPermission; dismissed when a permission result arrives and
     * in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Read from StaticData; 2 lets danger photos offer the two-way dialog, any other value goes
     * straight to the camera-permission path.
     */
    private long siPhotoMark;
    /**
     * Written by HoleReformApt from each bound row; the rectification time picker refuses times
     * before it, and 0 sets no lower limit.
     */
    private long reformDate;


    /**
     * Review description, read on the final submit and sent with the review.
     */
    private String etCheckDesc;

    /**
     * Review record sn from LoopholeInspectorReformData; it stays 0 until that reply has a row,
     * and is what both the review and the superior-leader screen receive.
     */
    private long snShenhe;

    /**
     * Wait dialog for the danger update (type 2) and the review (type 5).
     */
    private ProgressDialog mProgressDialog;
    /**
     * Wait dialog for the rectification submit (type 4); it is only created there, and only type 4
     * callbacks take it down.
     */
    private ProgressDialog mProgressDialog1;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;
    /**
     * Review choice: 0 none, 1 pass, 2 fail; the final submit requires a non-zero value.
     */
    private long checkMark = 0;

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Used only by the two signature uploads; every other request goes through Login or OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient(); // 创建OkHttp客户端
    /**
     * Slot views in position order 0 to 5, matching itemTakePhoto's index and the request codes
     * handled in onActivityResult.
     */
    private ImageView[] imageViews;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ac_hidden_invesigation;
    }

    @Override
    public void initData() {
        // Colors the status bar with the same blue used for the time picker's buttons.
        StatusBarCompat.setStatusBarColor(HiddenTroubleInvestigationActivity.this, Color.parseColor("#1F80C4"));

        // The file name is the time in milliseconds when the screen starts, so each opening gets
        // its own signature folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        EventBus.getDefault().register(this);
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // Defaults to 0 when the key is absent.
        siPhotoMark = sharedPreferences.getLong("siPhotoMark", 0);

        calender = Calendar.getInstance();//初始化日历信息对象

        // The check item arrives in the extras; Bundle.getLong gives 0 for an absent key and
        // getString gives null.
        Bundle extras = getIntent().getExtras();
        sn = extras.getLong("sn");
        plateNo = extras.getString("plateNo");
        orgId = extras.getString("orgId");
        examItemType = extras.getString("examItemType");
        examItem = extras.getString("examItem");
        userType = extras.getLong("userType");
        loopholeType = extras.getLong("loopholeType");

        userId = UserManger.getUserInfo().getData().getUserId();

        //设置当前日期
        String crruentDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        // Today is shown until LoopholeReformData replaces it with the expiration date.
        dateStr = crruentDate;
        acHiddenTroubleTvTimeLimit.setText(crruentDate);

        if (userType == 0) {
            leHole2.setVisibility(View.GONE);
        } else {
            leHole2.setVisibility(View.VISIBLE);
        }
        // The watcher acts only on changes: the description setText in the danger reply fires it
        // after lastRMark is set, so a danger with lastRMark 1 becomes read-only as soon as its
        // description loads.
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // Returning false leaves the touch to the EditText, so focus and cursor still work
        // normally.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo2.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        // A 0 is the placeholder LoopholeReformData writes for a zero cost; the first press
        // removes it so typing starts empty.
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (ed_yinghuo3.getText().toString().trim().equals("0")) {
                        ed_yinghuo3.setText("");
                    }
                    ed_yinghuo3.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        // Keeps the cost a valid decimal. Each setText here fires this watcher again with the
        // corrected text, which passes the checks and stops.
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @SuppressLint("NewApi")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than two digits after the point are cut: 12.345 has the point at index 2, 6
                // - 1 - 2 = 3 > 2, so it becomes subSequence(0, 5) = 12.34 with the cursor at the
                // end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // A lone point becomes 0. with the cursor placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }

                // A leading zero must be followed by a point: 05 becomes 0, while 0.5 is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2)
                            .equals(".")) {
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

        //电子签名的重签按钮
        tv_zhengai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap arriving in quick succession.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //校验是否带签名图片,带则显示，不带则需要
                SharedPreferences uploadPreferences = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                // signPicUrl1 is filled by LoopholeReformData from the pending row; empty opens
                // the signing screen, otherwise the saved signature is shown.
                String signPicUrl = uploadPreferences.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignCourseActivity.class, bundle);
                }
            }
        });

        //整改保存提交修改
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first gap: first rectification photo,
                // cost, description, signature. The photo and signature are read from the
                // preference files, which hold both loaded and newly uploaded URLs.
                String sTimetv = tv_yinghuotime2.getText().toString().trim();
                SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                String rPhotoUrl1 = uploadPreferences.getString("rPhotoUrl1", "");
                String rPhotoUrl2 = uploadPreferences.getString("rPhotoUrl2", "");
                String rPhotoUrl3 = uploadPreferences.getString("rPhotoUrl3", "");
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请至少拍一张照片,再提交");
                    return;
                }
                String reformCost = ed_yinghuo3.getText().toString().trim();
                if (TextUtils.isEmpty(reformCost)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请完善整改费用");
                    return;
                }
                String reformDesc = ed_yinghuo2.getText().toString().trim();
                if (TextUtils.isEmpty(reformDesc)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请完善整改描述");
                    return;
                }

                SharedPreferences uploadPreferences2 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                String signPicUrl = uploadPreferences2.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请签名再提交,再提交");
                    return;
                }

                // Not cancelable; onSuccess, onFail, onFailure and onError take it down for
                // request type 4.
                mProgressDialog1 = new ProgressDialog(HiddenTroubleInvestigationActivity.this, 2);
                mProgressDialog1.setMessage("保存中...");
                mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog1.setCancelable(false);
                mProgressDialog1.show();

                // Updates rectification row sn1 with the entered values; the reply is type 4,
                // which closes the screen on success. The integer 1 is passed as given.
                new Login().getUsermodReformBySn(sn1, userId, reformCost, reformDesc, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl, 1, sTimetv, HiddenTroubleInvestigationActivity.this, 4);
            }
        });

        // Built at the end of initData so itemTakePhoto can index the slots by position.
        imageViews = new ImageView[]{img_takephoto3,img_takephoto4,img_takephoto5,img_takephoto9,img_takephoto10,img_takephoto11};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 5 are the photo slots from itemTakePhoto. Result 1 carries the
        // uploaded url and the local file path; result 2 is a failed upload, and the toast appears
        // only when it comes with no data.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) return;
                String photoUrl = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");

                // An empty url leaves the slot unchanged. Otherwise slot 1's URL and local path go
                // to VehTeeUrl4, where the danger save reads photoUrl1 to photoUrl3.
                if (!TextUtils.isEmpty(photoUrl)) {
                    SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = uploadPreferences.edit();
                    edit.putString("photoUrl1", photoUrl);
                    edit.putString("localurl1", localurl);
                    edit.commit();
                    // The tag is what itemTakePhoto previews once the slot no longer shows the add
                    // icon.
                    img_takephoto3.setTag(localurl);
                    img_takephoto3.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto3.setImageBitmap(bitmap);
                    // Reveals the next slot with the add icon, so slots fill strictly in order.
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.add_bg_icon);
                    //显示删除
                    tv_use10.setVisibility(View.VISIBLE);
                    tv_use10.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) return;
                String photoUrl = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                // Same as slot 0, for the second danger photo under photoUrl2 and localurl2.
                if (!TextUtils.isEmpty(photoUrl)) {
                    SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = uploadPreferences.edit();
                    edit.putString("photoUrl2", photoUrl);
                    edit.putString("localurl2", localurl);
                    edit.commit();
                    img_takephoto4.setTag(localurl);
                    img_takephoto4.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto4.setImageBitmap(bitmap);
                    img_takephoto5.setVisibility(View.VISIBLE);
                    //显示删除
                    tv_use11.setVisibility(View.VISIBLE);
                    tv_use11.setText("删除");
                    img_takephoto5.setImageResource(R.mipmap.add_bg_icon);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == 1) {
                if (data == null) return;
                String photoUrl = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                // Third danger slot; there is no further slot to reveal.
                if (!TextUtils.isEmpty(photoUrl)) {
                    SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = uploadPreferences.edit();
                    edit.putString("photoUrl3", photoUrl);
                    edit.putString("localurl3", localurl);
                    edit.commit();
                    img_takephoto5.setTag(localurl);
                    img_takephoto5.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto5.setImageBitmap(bitmap);
                    //显示删除
                    tv_use12.setVisibility(View.VISIBLE);
                    tv_use12.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) return;
                String photoUrl = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                // Rectification slots write rPhotoUrl1 to rPhotoUrl3 into VehTeeUrl5 with local
                // paths under localurl4 to localurl6; the rectification submit requires
                // rPhotoUrl1.
                if (!TextUtils.isEmpty(photoUrl)) {
                    SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = uploadPreferences.edit();
                    edit.putString("rPhotoUrl1", photoUrl);
                    edit.putString("localurl4", localurl);
                    edit.commit();
                    img_takephoto9.setTag(localurl);
                    img_takephoto9.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto9.setImageBitmap(bitmap);
                    img_takephoto10.setVisibility(View.VISIBLE);
                    //显示删除
                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");
                    img_takephoto10.setImageResource(R.mipmap.add_bg_icon);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) return;
                String photoUrl = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(photoUrl)) {
                    SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = uploadPreferences.edit();
                    edit.putString("rPhotoUrl2", photoUrl);
                    edit.putString("localurl5", localurl);
                    edit.commit();
                    img_takephoto10.setTag(localurl);
                    img_takephoto10.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto10.setImageBitmap(bitmap);
                    img_takephoto11.setVisibility(View.VISIBLE);
                    //显示删除
                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");
                    img_takephoto11.setImageResource(R.mipmap.add_bg_icon);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == 1) {
                if (data == null) return;
                String photoUrl = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(photoUrl)) {
                    SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = uploadPreferences.edit();
                    edit.putString("rPhotoUrl3", photoUrl);
                    edit.putString("localurl6", localurl);
                    edit.commit();
                    img_takephoto11.setTag(localurl);
                    img_takephoto11.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto11.setImageBitmap(bitmap);
                    //显示删除
                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == 1) {
                if (data == null) return;
                // The level picker returns the display name and the level as a string, which
                // Integer.parseInt expects to be numeric; the level is sent to the server at once
                // with request 6.
                String loopholeLevelname = data.getStringExtra("loopholeLevelname");
                loopholeLevel = Integer.parseInt(data.getStringExtra("loopholeLevel"));
                //点击编辑，然后再编辑等级
                userLoopholeModLevel(loopholeLevel + "");
                if (!TextUtils.isEmpty(loopholeLevelname)) {
                    tv_yinghuo.setText(loopholeLevelname);
                }
            }
        }
    }

    /**
     * Returns a path inside fileDir named yyyyMMddHHmmss.jpg; two calls within the same second
     * give the same path.
     */
    private String getFilePath(File fileDir) {
        String imgName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + imgName);
        String file = new File(fileDir, imgName).getAbsolutePath();
        return file;
    }

    /**
     * Looks up the hidden danger of this check item; its reply is type 3, or error 3017 when none is recorded yet.
     */
    @Override
    public void requestData() {
        new Login().getUserfindByLoophole(loopholeType, sn, this, 3);
    }

    /**
     * Updates danger yhsn (reply type 2) with the level, description, up to three photo URLs,
     * loopholeType, dateStr and userId; the other literals are passed as given.
     */
    private void userLoopholeMod(String loopholeName, String filePath1, String filePath2, String filePath3) {
        new Login().getUserModLoophole(loopholeLevel + "", yhsn, loopholeName, filePath1, filePath2, filePath3, loopholeType, dateStr, userId, "", "1", this, 2);
    }


    /**
     * Creates the danger (reply type 1) with empty description and photo fields; the reply only
     * stores the new sn in yhsn, so the entered data reach the server through a later save, which
     * then takes the update path.
     */
    private void userLoopholeAdd() {
        new Login().getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, loopholeType, sn, examItemType, examItem, "", "", "", "", dateStr, userId, "", "", "", "1", this, 1);
    }

    /**
     * Sends a new level for danger yhsn; the argument is the level string taken from the request-6
     * result. Reply type 6 only shows a toast.
     */
    private void userLoopholeModLevel(String loopholeType) {
        new Login().sysUserModLevel(yhsn, loopholeType, this, 6);

    }

    /**
     * Binds the reviewed rectification rows; mList is the same reformsublist object the activity
     * fills, so clearing or adding to it changes what is shown.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        private final List<LoopholeReformBean.RowsBean> mList;

        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;

        }

        @Override
        public void convert(ViewHolder vHolder, LoopholeReformBean.RowsBean MultiItemEntity, final int position) {

            ImageView item_t_img_photo1 = vHolder.getView(R.id.item_t_img_photo1);
            ImageView item_t_img_photo2 = vHolder.getView(R.id.item_t_img_photo2);
            ImageView item_t_img_photo3 = vHolder.getView(R.id.item_t_img_photo3);
            RelativeLayout item_t_re_sign = vHolder.getView(R.id.item_t_re_sign);
            ImageView item_t_img_hole = vHolder.getView(R.id.item_t_img_hole);
            EditText item_t_edt_description = vHolder.getView(R.id.item_t_edt_description);
            TextView item_t_tv_check = vHolder.getView(R.id.item_t_tv_check);
            TextView item_t_tv_cost = vHolder.getView(R.id.item_t_tv_cost);
            TextView item_t_tv_time = vHolder.getView(R.id.item_t_tv_time);
            TextView item_t_tv_num = vHolder.getView(R.id.item_t_tv_num);

            RelativeLayout item_t_re_check_reason = vHolder.getView(R.id.item_t_re_check_reason);
            TextView item_t_edt_check_reason = vHolder.getView(R.id.item_t_edt_check_reason);

            // A null list binds nothing. Labels count from the end: the last row is the first
            // round, so with three rows position 0 is the third. For four to six rows the newest
            // size minus three rows share the four-or-more label; lists longer than six get no
            // label set.
            if (mList == null) {
                return;
            }
//第一次整改，第二次整改，第三次整改，四次及以上整改
            if (mList.size() == 1) {

                if (position == 0) {
                    item_t_tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 2) {

                if (position == 0) {
                    item_t_tv_num.setText("第二次整改");
                } else if (position == 1) {
                    item_t_tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 3) {
                if (position == 0) {
                    item_t_tv_num.setText("第三次整改");
                } else if (position == 1) {
                    item_t_tv_num.setText("第二次整改");
                } else if (position == 2) {
                    item_t_tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 4) {
                if (position == 0) {
                    item_t_tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    item_t_tv_num.setText("第三次整改");
                } else if (position == 2) {
                    item_t_tv_num.setText("第二次整改");
                } else if (position == 3) {
                    item_t_tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 5) {
                if (position == 0) {
                    item_t_tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    item_t_tv_num.setText("四次及以上整改");
                } else if (position == 2) {
                    item_t_tv_num.setText("第三次整改");
                } else if (position == 3) {
                    item_t_tv_num.setText("第二次整改");
                } else if (position == 4) {
                    item_t_tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 6) {
                if (position == 0) {
                    item_t_tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    item_t_tv_num.setText("四次及以上整改");
                } else if (position == 2) {
                    item_t_tv_num.setText("四次及以上整改");
                } else if (position == 3) {
                    item_t_tv_num.setText("第三次整改");
                } else if (position == 4) {
                    item_t_tv_num.setText("第二次整改");
                } else if (position == 5) {
                    item_t_tv_num.setText("第一次整改");
                }
            }

            //隐患状态展示
            theLastCMark = mList.get(position).getLastCMark();
            // Every bind overwrites the shared theLastCMark. Mark 1 shows the chushen icon and 2
            // the buhege icon, both with the description locked and the signature row shown; any
            // other mark leaves the description editable and hides the signature row.
            if (mList.get(position).getLastCMark() == 1) {
                item_t_edt_description.setEnabled(false);
                item_t_re_sign.setVisibility(View.VISIBLE);
                item_t_img_hole.setImageResource(R.mipmap.chushen);
            } else if (mList.get(position).getLastCMark() == 2) {
                item_t_edt_description.setEnabled(false);
                item_t_re_sign.setVisibility(View.VISIBLE);
                item_t_img_hole.setImageResource(R.mipmap.buhege);
            } else {
                item_t_edt_description.setEnabled(true);
                item_t_re_sign.setVisibility(View.GONE);
            }

            // The check-reason row appears only for a non-empty checkDesc.
            String checkDesc = mList.get(position).getCheckDesc();
            if (TextUtils.isEmpty(checkDesc)) {
                item_t_re_check_reason.setVisibility(View.GONE);
            } else {
                item_t_re_check_reason.setVisibility(View.VISIBLE);
                item_t_edt_check_reason.setText(checkDesc);
            }
            //整改时间
            reformDate = mList.get(position).getReformDate();
            long lastRMark = mList.get(position).getLastCMark();
            // The shared reformDate field was just overwritten with this row's date, which later
            // bounds the time picker. A positive date shows as yyyy-MM-dd HH:mm; 0 or less shows
            // nothing.
            if (reformDate > 0) {
                Date date = new Date(reformDate);
                String sTime = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    sTime = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                item_t_tv_time.setText(sTime);
            } else {
                item_t_tv_time.setText("");
            }
            //整改描述
            String reformDesc = mList.get(position).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {
                item_t_edt_description.setText(reformDesc);
                // The cursor goes to the trimmed length: for "done  " it lands at 4, before the
                // trailing spaces.
                String stringTrim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                item_t_edt_description.setSelection(stringTrim.length());
            } else {
                item_t_edt_description.setText("");
            }
            //整改费用
            float reformCost = mList.get(position).getReformCost();
            // A float prints with at least one decimal, so a cost of 120 shows as 120.0元.
            item_t_tv_cost.setText(reformCost + "元");


            String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();
            // The URL is captured per row; a tap previews it even when it is empty.
            item_t_img_photo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(HiddenTroubleInvestigationActivity.this, rPhotoUrl1);

                }
            });
            item_t_img_photo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(HiddenTroubleInvestigationActivity.this, rPhotoUrl2);

                }
            });
            item_t_img_photo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(HiddenTroubleInvestigationActivity.this, rPhotoUrl3);

                }
            });

            // Photo 2 is hidden when the row has one photo, photo 3 when it has two; Picasso shows
            // pic_place_holder until each image loads.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    item_t_img_photo2.setVisibility(View.INVISIBLE);
                }
                Picasso.with(HiddenTroubleInvestigationActivity.this)
                        .load(Uri.parse(rPhotoUrl1))
                        .placeholder(R.mipmap.pic_place_holder)
                        .into(item_t_img_photo1);
            }

            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    item_t_img_photo3.setVisibility(View.INVISIBLE);
                }
                Picasso.with(HiddenTroubleInvestigationActivity.this)
                        .load(Uri.parse(rPhotoUrl2))
                        .placeholder(R.mipmap.pic_place_holder)
                        .into(item_t_img_photo2);
            }

            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(HiddenTroubleInvestigationActivity.this)
                        .load(Uri.parse(rPhotoUrl3))
                        .placeholder(R.mipmap.pic_place_holder)
                        .into(item_t_img_photo3);
            }

            String signPicUrl = mList.get(position).getSignPicUrl();
            // Only a row with a signature gets a click handler, which opens SignCourseActivity
            // with its URL.
            if (TextUtils.isEmpty(signPicUrl)) {
                item_t_tv_check.setText("签名");
            } else {
                item_t_tv_check.setText("查看签名");
                item_t_tv_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        //查看签名
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignCourseActivity.class, bundle);
                    }
                });
            }

        }
    }

    /**
     * Fetches the rectification rows of danger sn2 with OkGo, tagged with this activity, and lays
     * out both the reviewed history and the pending rectification. Called from the type 3 reply,
     * after yhsn is set.
     */
    public void LoopholeReformData(long sn2) {
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + sn2).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The first row's expirationDate, when positive, becomes the time limit; otherwise,
                // and when there is no row yet, the time limit is today.
                List<LoopholeReformBean.RowsBean> rows = JSON.parseObject(s, LoopholeReformBean.class).getRows();
                long expirationDate = rows.isEmpty() ? 0 : rows.get(0).getExpirationDate();
                if (expirationDate > 0) {
                    dateStr = HelpUtil.getTime(new Date(expirationDate), "yyyy-MM-dd");
                } else {
                    dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
                }
                acHiddenTroubleTvTimeLimit.setText(dateStr);
                // Both lists are rebuilt from scratch on each reply.
                reformsublist.clear();
                reformlist.clear();
                // Rows with lastCMark not 0 are history, and a mark of 1 hides le_hole. Rows with
                // mark 0 are pending and show le_hole only when the danger has a photo. Later rows
                // override earlier ones, so the last matching row decides.
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getLastCMark() != 0) {
                        //初审状态
                        if (rows.get(i).getLastCMark() == 1) {
                            le_hole.setVisibility(View.GONE);
                        }
                        //刷新列表的list，添加一条数据到列表
                        reformsublist.add(rows.get(i));
                    } else {
                        if (isloop) {
                            le_hole.setVisibility(View.VISIBLE);
                        }
                        reformlist.add(rows.get(i));
                    }
                }
                // Round label from the history count: 1 gives the second round, 2 the third, 3 or
                // more the four-or-more label; with no history the layout text stays.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");
                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");

                }
                //lastRMark = 0/1/2
                //0或2说明没有初核也没有复核，无法编辑
                if (lastRMark == 0 || lastRMark == 2) {
                    if (userType == 1) {
                        le_hole.setVisibility(View.GONE);
                        tv_yinghuobaocun.setVisibility(View.GONE);
                    }
                }
                // A fresh adapter is set on every reply.
                HoleReformApt holeReformApt = new HoleReformApt(HiddenTroubleInvestigationActivity.this, reformsublist, R.layout.item_hidden_t);
                lv_hidden.setAdapter(holeReformApt);
                // Without a pending row the rectification fields keep their layout state and sn1
                // keeps its earlier value.
                if (reformlist.size() == 0) {
                    return;
                }
                long reformDate = reformlist.get(0).getReformDate();
                //维修信息
                String reformDesc = reformlist.get(0).getReformDesc();
                float reformCost = reformlist.get(0).getReformCost();
                //维修照片
                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();


                //缓存维修照片
                SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                // Caching the loaded photos in VehTeeUrl5 lets the submit check and delete buttons
                // treat them like uploaded ones; putString with a null URL removes that key, so
                // later reads get the empty default.
                SharedPreferences.Editor edit = uploadPreferences.edit();
                edit.putString("rPhotoUrl1", rPhotoUrl1);
                edit.putString("rPhotoUrl2", rPhotoUrl2);
                edit.putString("rPhotoUrl3", rPhotoUrl3);
                edit.commit();

                //缓存电子签名
                String signPicUrl = reformlist.get(0).getSignPicUrl();
                // The pending row's signature URL goes to signPicUrl1, which the re-sign button
                // and the submit check read.
                SharedPreferences uploadPreferences2 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit2 = uploadPreferences2.edit();
                edit2.putString("signPicUrl", signPicUrl);
                edit2.commit();
                //重签按钮文字
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_zhengai1.setText("签名");
                } else {
                    tv_zhengai1.setText("查看签名");
                }


                // LoopholeInspectorReformData then looks up this row's review record to set
                // snShenhe.
                sn1 = reformlist.get(0).getSn();
                LoopholeInspectorReformData(sn1);
                // Without a saved time the field shows the current time.
                if (reformDate > 0) {
                    Date date = new Date(reformDate);
                    String sTime = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        sTime = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_yinghuotime2.setText(sTime);
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                }

                // A pending row with a first photo is shown read-only: the three rectification
                // slots are disabled, so taps no longer start capture or preview, and the first
                // delete button is hidden.
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    //设置为添加图片的背景
                    img_hole.setImageResource(R.mipmap.zhenggaibg);
                } else {
                    img_hole.setImageResource(R.mipmap.zhenggai2);

                    img_takephoto9.setEnabled(false);
                    img_takephoto10.setEnabled(false);
                    img_takephoto11.setEnabled(false);
                    tv_use13.setVisibility(View.INVISIBLE);
                    if (TextUtils.isEmpty(rPhotoUrl2)) {
                        img_takephoto10.setVisibility(View.INVISIBLE);
                    }
                    Picasso.with(HiddenTroubleInvestigationActivity.this)
                            .load(Uri.parse(rPhotoUrl1))
                            .placeholder(R.mipmap.pic_place_holder)
                            .into(img_takephoto9);
                    img_takephoto9.setTag(rPhotoUrl1);

                }
                // The rectification fields lock and the submit button hides when the last history
                // row has mark 1, or for userType 1.
                if ((reformsublist.size() != 0 && reformsublist.get(reformsublist.size() - 1).getLastCMark() == 1)
                        || userType == 1) {
                    //隐藏按钮
                    ed_yinghuo2.setFocusable(false);
                    ed_yinghuo3.setFocusable(false);
                    tv_yinghuosure3.setVisibility(View.GONE);
                }

                // Photo 3 hides when only two photos exist; the delete buttons of loaded photos
                // stay hidden.
                if (!TextUtils.isEmpty(rPhotoUrl2)) {
                    if (TextUtils.isEmpty(rPhotoUrl3)) {
                        img_takephoto11.setVisibility(View.INVISIBLE);
                    }

                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.INVISIBLE);
                    Picasso.with(HiddenTroubleInvestigationActivity.this)
                            .load(Uri.parse(rPhotoUrl2))
                            .placeholder(R.mipmap.pic_place_holder)
                            .into(img_takephoto10);
                    img_takephoto10.setTag(rPhotoUrl2);
                }

                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);
                    Picasso.with(HiddenTroubleInvestigationActivity.this)
                            .load(Uri.parse(rPhotoUrl3))
                            .placeholder(R.mipmap.pic_place_holder)
                            .into(img_takephoto11);
                    img_takephoto11.setTag(rPhotoUrl3);
                }

                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);
                    String stringTrim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    ed_yinghuo2.setSelection(stringTrim.length());
                } else {
                    ed_yinghuo2.setText("");
                }
                // A float cost prints like 85.5 or 120.0; a zero cost shows 0, which the touch
                // listener clears.
                if (reformCost != 0) {
                    ed_yinghuo3.setText(reformCost + "");
                } else {
                    ed_yinghuo3.setText("0");
                }

            }
        });
    }


    /**
     * Reads the review records of rectification row sn; the first record's sn becomes snShenhe,
     * and an empty list leaves it unchanged. Errors only reach the super callback.
     */
    private void LoopholeInspectorReformData(long sn) {
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                List<CheckUserIdBean.RowsBean> rows = JSON.parseObject(s, CheckUserIdBean.class).getRows();
                if (rows.size() == 0) {
                    return;
                }
                snShenhe = rows.get(0).getSn();
            }
        });
    }


    /**
     * Sends the review (reply type 5) for snShenhe with the uploaded signature URL, the review
     * choice and the description; the dialog closes in the type 5 reply or in a failure callback.
     */
    private void initsureData(String picUrl, long signMark) {
        mProgressDialog = new ProgressDialog(HiddenTroubleInvestigationActivity.this, 2);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getUserfindByLoopholeExamine(snShenhe, picUrl, signMark, userId, "", etCheckDesc, this, 5);
    }
    /**
     * Passes the review sn, reviewer, organization and signature URL to SuperiorLeaderActivity.
     * This screen stays open; it closes through the back button or the Activityfinishsn event.
     */
    private void initsurenextData(String picUrl) {
        Bundle  bundle = new Bundle();
        bundle.putLong("snShenhe",snShenhe);
        bundle.putString("checkUserId",userId);
        bundle.putString("orgId",orgId);
        bundle.putString("signshenPicUrl",picUrl);
        startActivity(SuperiorLeaderActivity.class,bundle);
    }

    /**
     * One ButterKnife handler for every listed view, told apart by id.
     */
    @Override
    @OnClick({R.id.img_hiddenback,R.id.tv_yinghuobaocun, R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5, R.id.img_takephoto9, R.id.img_takephoto10, R.id.img_takephoto11, R.id.re_hidden,
            R.id.tv_use10, R.id.tv_use11, R.id.tv_use12, R.id.tv_use13, R.id.tv_use14, R.id.tv_use15,R.id.img_agree,R.id.img_no_agree,
            R.id.tvAfter1,R.id.tv_yinghuosure4,R.id.tv_shenhe,R.id.ac_hiddenTrouble_rl_time_limit,R.id.tv_yinghuotime2})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.ac_hiddenTrouble_rl_time_limit:
                // 日期选择对话框主题
                DatePickerDialog dialog = new DatePickerDialog(this, 2131820765, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based: 0 becomes 01, 8 becomes 09, 9 becomes 10;
                        // days below 10 also get a leading zero, so the result always reads
                        // yyyy-MM-dd.
                        String monthStr = monthOfYear <= 8 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                        String dayOfMonthStr = dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                        dateStr = String.valueOf(year) + '-' + monthStr + '-' + dayOfMonthStr;
                        acHiddenTroubleTvTimeLimit.setText(dateStr);

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                // Set after show; a touch outside no longer dismisses the dialog.
                dialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.tv_yinghuotime2:
               showDateYearpopwindow();
                break;
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.img_agree:
                //初审合格
                imgJige.setImageResource(R.mipmap.jige);
                imgNojige.setImageResource(R.mipmap.no_image);
                checkMark = 1;
                leHole3.setVisibility(View.VISIBLE);
                acDangerManageLlCheckDesc.setVisibility(View.GONE);
                break;
            case R.id.img_no_agree:
                //初审不合格
                imgJige.setImageResource(R.mipmap.no_jige);
                imgNojige.setImageResource(R.mipmap.no_agree);
                checkMark = 2;
                leHole3.setVisibility(View.GONE);
                acDangerManageLlCheckDesc.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yinghuosure4:
                // The final review needs a choice; a fail also needs a description, a pass does
                // not.
                if (checkMark==0){
                    showToast("请对整改信息进行审核");
                    return;
                }
                etCheckDesc = acDangerManageEtCheckDesc.getText().toString().trim();
                if (checkMark == 2) {
                    if (TextUtils.isEmpty(etCheckDesc)) {
                        showToast("请填写审核描述");
                        return;
                    }
                }
                // Saves and uploads the signature; the review itself is sent only after the upload
                // returns a URL.
                save(fileDir,checkMark);
                break;
            case R.id.tv_shenhe:
                // Same signature upload, then the superior-leader screen; this path needs no
                // review choice.
                saveshangji(fileDir);
                break;
            case R.id.img_takephoto3:
                // Positions 0 to 5 are also the request codes returned to onActivityResult.
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4:
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5:
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto9:
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10:
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11:
                itemTakePhoto(5);
                break;
            case R.id.re_hidden:
                //不合格的隐患可以可以重新添加
                if (theLastCMark == 1) {
                    return;
                }
                // Allowed unless the row bound last in the history list has mark 1.
                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;

            case R.id.tv_use10:
                // Blocked once the danger is locked by lastRMark 1.
                if (lastRMark == 1) {
                    return;
                }
                // Acts only while the button reads 删除, the text set when a photo is uploaded into
                // this slot.
                final String SavefilePath1 = tv_use10.getText().toString();
                if (SavefilePath1.equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //此处实现删除
                            SharedPreferences uploadPreferences3 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                            // Removes slot 1 first, then moves later photos up. With photos A, B,
                            // C: B becomes slot 1, C slot 2, and slot 3 is cleared and shows the
                            // add icon. The images are redrawn from the stored local paths.
                            SharedPreferences.Editor edit2 = uploadPreferences3.edit();
                            edit2.remove("photoUrl1");
                            edit2.remove("localurl1");
                            edit2.commit();
                            //保存等的url地址
                            String filePath2 = uploadPreferences3.getString("photoUrl2", "");
                            String filePath3 = uploadPreferences3.getString("photoUrl3", "");
                            String localUrl2 = uploadPreferences3.getString("localurl2", "");
                            String localUrl3 = uploadPreferences3.getString("localurl3", "");

                            //判断filePath2,filePath3是否为空
                            if (!TextUtils.isEmpty(filePath2) && !TextUtils.isEmpty(filePath3)) {
                                SharedPreferences uploadPreferences2 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = uploadPreferences2.edit();
                                edit1.putString("photoUrl1", filePath2);
                                edit1.putString("photoUrl2", filePath3);
                                edit1.putString("localurl1", localUrl2);
                                edit1.putString("localurl2", localUrl3);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localUrl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localUrl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localUrl3);
                                img_takephoto4.setImageBitmap(bitmap2);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.add_bg_icon);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                // With only B left, B moves to slot 1 and slot 2 offers the add
                                // icon; with nothing left, slot 1 shows the add icon and the other
                                // slots hide.
                                if (!TextUtils.isEmpty(filePath2)) {
                                    SharedPreferences uploadPreferences5 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = uploadPreferences5.edit();
                                    edit1.putString("photoUrl1", filePath2);
                                    edit1.putString("localurl1", localUrl2);
                                    edit1.remove("photoUrl2");
                                    edit1.remove("localurl2");
                                    edit1.commit();
                                    img_takephoto3.setContentDescription(localUrl2);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl2);
                                    img_takephoto3.setImageBitmap(bitmap);
                                    img_takephoto4.setVisibility(View.VISIBLE);
                                    img_takephoto4.setImageResource(R.mipmap.add_bg_icon);
                                    tv_use11.setVisibility(View.INVISIBLE);
                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_use12.setVisibility(View.INVISIBLE);
                                } else {
                                    img_takephoto3.setImageResource(R.mipmap.add_bg_icon);
                                    tv_use10.setVisibility(View.INVISIBLE);
                                    img_takephoto4.setVisibility(View.INVISIBLE);
                                    tv_use11.setVisibility(View.INVISIBLE);
                                    img_takephoto5.setVisibility(View.INVISIBLE);
                                    tv_use12.setVisibility(View.INVISIBLE);
                                }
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
                final String SavefilePath2 = tv_use11.getText().toString();
                if (SavefilePath2.equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //此处实现删除
                            SharedPreferences uploadPreferences4 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = uploadPreferences4.edit();
                            edit2.remove("photoUrl2");
                            edit2.remove("localurl2");
                            edit2.commit();
                            //保存等的url地址
                            String filePath3 = uploadPreferences4.getString("photoUrl3", "");

                            String localUrl3 = uploadPreferences4.getString("localurl3", "");

                            // Deleting slot 2 moves slot 3 up when it has a photo; otherwise slot
                            // 2 reverts to the add icon and slot 3 hides.
                            if (!TextUtils.isEmpty(filePath3)) {
                                SharedPreferences uploadPreferences2 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = uploadPreferences2.edit();
                                edit1.putString("photoUrl2", filePath3);
                                edit1.putString("localurl2", localUrl3);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localUrl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localUrl3);
                                img_takephoto4.setImageBitmap(bitmap2);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.add_bg_icon);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.add_bg_icon);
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
            case R.id.tv_use12:
                if (lastRMark == 1) {
                    return;
                }
                final String SavefilePath3 = tv_use12.getText().toString();
                if (SavefilePath3.equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //此处实现删除
                            SharedPreferences uploadPreferences5 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = uploadPreferences5.edit();
                            edit2.remove("photoUrl3");
                            edit2.remove("localurl3");
                            edit2.commit();
                            // The last danger slot has nothing to shift; it just reverts to the
                            // add icon.
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.add_bg_icon);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_use13:
                // Rectification deletes mirror the danger ones on the VehTeeUrl5 keys; they have
                // no lastRMark check, and a loaded rectification hides their buttons instead.
                final String SavefilePath4 = tv_use13.getText().toString();
                if (SavefilePath4.equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //此处实现删除
                            SharedPreferences uploadPreferences3 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = uploadPreferences3.edit();
                            edit2.remove("rPhotoUrl1");
                            edit2.remove("localurl4");
                            edit2.commit();
                            //保存等的url地址
                            String filePath2 = uploadPreferences3.getString("rPhotoUrl2", "");
                            String filePath3 = uploadPreferences3.getString("rPhotoUrl3", "");
                            String localUrl2 = uploadPreferences3.getString("localurl5", "");
                            String localUrl3 = uploadPreferences3.getString("localurl6", "");

                            //判断filePath2,filePath3是否为空
                            if (!TextUtils.isEmpty(filePath2) && !TextUtils.isEmpty(filePath3)) {
                                SharedPreferences uploadPreferences2 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = uploadPreferences2.edit();
                                edit1.putString("rPhotoUrl1", filePath2);
                                edit1.putString("rPhotoUrl2", filePath3);
                                edit1.putString("localurl4", localUrl2);
                                edit1.putString("localurl5", localUrl3);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl6");
                                edit1.commit();
                                img_takephoto9.setContentDescription(localUrl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl2);
                                img_takephoto9.setImageBitmap(bitmap);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localUrl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localUrl3);
                                img_takephoto10.setImageBitmap(bitmap2);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.add_bg_icon);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                if (!TextUtils.isEmpty(filePath2)) {
                                    SharedPreferences uploadPreferences6 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = uploadPreferences6.edit();
                                    edit1.putString("rPhotoUrl1", filePath2);
                                    edit1.putString("localurl4", localUrl2);
                                    edit1.remove("rPhotoUrl2");
                                    edit1.remove("localurl5");
                                    edit1.commit();
                                    img_takephoto9.setContentDescription(localUrl2);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl2);
                                    img_takephoto9.setImageBitmap(bitmap);
                                    img_takephoto10.setVisibility(View.VISIBLE);
                                    img_takephoto10.setImageResource(R.mipmap.add_bg_icon);
                                    tv_use14.setVisibility(View.INVISIBLE);
                                    img_takephoto11.setVisibility(View.INVISIBLE);
                                    tv_use15.setVisibility(View.INVISIBLE);
                                } else {
                                    img_takephoto9.setImageResource(R.mipmap.add_bg_icon);
                                    tv_use13.setVisibility(View.INVISIBLE);
                                    img_takephoto10.setVisibility(View.INVISIBLE);
                                    tv_use14.setVisibility(View.INVISIBLE);
                                    img_takephoto11.setVisibility(View.INVISIBLE);
                                    tv_use15.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_use14:
                // Same shift as tv_use11, for rectification slot 2.
                final String SavefilePath5 = tv_use14.getText().toString();
                if (SavefilePath5.equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //此处实现删除
                            SharedPreferences uploadPreferences4 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = uploadPreferences4.edit();
                            edit2.remove("rPhotoUrl2");
                            edit2.remove("localurl5");
                            edit2.commit();
                            //保存等的url地址
                            String filePath3 = uploadPreferences4.getString("rPhotoUrl3", "");

                            String localUrl3 = uploadPreferences4.getString("localurl6", "");

                            if (!TextUtils.isEmpty(filePath3)) {
                                SharedPreferences uploadPreferences2 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = uploadPreferences2.edit();
                                edit1.putString("rPhotoUrl2", filePath3);
                                edit1.putString("localurl5", localUrl3);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl6");
                                edit1.commit();
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localUrl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localUrl3);
                                img_takephoto10.setImageBitmap(bitmap2);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.add_bg_icon);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.add_bg_icon);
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
            case R.id.tv_use15:
                // Same as tv_use12, for rectification slot 3.
                final String SavefilePath6 = tv_use15.getText().toString();
                if (SavefilePath6.equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //此处实现删除
                            SharedPreferences uploadPreferences4 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = uploadPreferences4.edit();
                            edit2.remove("rPhotoUrl3");
                            edit2.remove("localurl6");
                            edit2.commit();
                            img_takephoto11.setVisibility(View.VISIBLE);
                            img_takephoto11.setImageResource(R.mipmap.add_bg_icon);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_yinghuobaocun:
                //保存隐患照片
                if (lastRMark == 1) {
                    return;
                }
                // 图片的url地址
                SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                // Photo URLs come from VehTeeUrl4, filled by uploads and by the danger reply; a
                // first photo and a description are required.
                String filePath1 = uploadPreferences.getString("photoUrl1", "");
                String filePath2 = uploadPreferences.getString("photoUrl2", "");
                String filePath3 = uploadPreferences.getString("photoUrl3", "");
                if (TextUtils.isEmpty(filePath1)) {
                    //必填
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "至少拍一张整改照片,再提交");
                    return;
                }
                //隐患描述必填
                String loopholeName = ed_yinghuo.getText().toString().trim();
                if (TextUtils.isEmpty(loopholeName)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请完善隐患描述");
                    return;
                }
                //如果yhsn=0 证明没有添加
                if (yhsn == 0) {
                    // The add path shows no wait dialog and the screen stays open; its reply only
                    // stores yhsn.
                    userLoopholeAdd();
                } else {
                    mProgressDialog = new ProgressDialog(HiddenTroubleInvestigationActivity.this, 2);
                    mProgressDialog.setMessage("保存中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();

                    // The type 2 reply closes the dialog and the screen.
                    userLoopholeMod(loopholeName, filePath1, filePath2, filePath3);
                }

                break;
            case R.id.tvAfter1:
                // Clears the drawn signature only; nothing already uploaded changes.
                signatureview.clear();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in initData.
        EventBus.getDefault().unregister(this);
        //清除隐患服务缓存
        SharedPreferences uploadPreferences3 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
        // Preference files are shared by name across the app, so clearing these three keeps the
        // photo and signature URLs out of the next opening of this screen.
        if (uploadPreferences3 != null) {
            SharedPreferences.Editor edit5 = uploadPreferences3.edit();
            edit5.clear();
            edit5.commit();
        }

        //清空隐患整改缓存
        SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
        if (uploadPreferences != null) {
            SharedPreferences.Editor edit6 = uploadPreferences.edit();
            edit6.clear();
            edit6.commit();
        }

        //清空隐患整改电子签名缓存
        SharedPreferences uploadPreferences2 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
        if (uploadPreferences2 != null) {
            SharedPreferences.Editor edit2 = uploadPreferences2.edit();
            edit2.clear();
            edit2.commit();
        }
        // Drops a permission popup that is still on screen.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }

    }

    /**
     * Handles MessageEvent on the main thread. Only Activityfinishsn acts: it clears userId2,
     * VehTeeUrl7, VehTeeUrl8, VehTeeUrl9 and signPicUrl1, then finishes, after which onDestroy
     * also clears VehTeeUrl4, VehTeeUrl5 and signPicUrl1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage()=="Activityfinishsn"){
            SharedPreferences uploadSnPreferences = getSharedPreferences("userId2",Context.MODE_PRIVATE);
            if (uploadSnPreferences != null) {
                SharedPreferences.Editor editS = uploadSnPreferences.edit();
                editS.clear();
                editS.commit();
            }

            //清空隐患服务缓存
            SharedPreferences uploadPreferences5 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            if (uploadPreferences5 != null) {
                SharedPreferences.Editor edit5 = uploadPreferences5.edit();
                edit5.clear();
                edit5.commit();
            }

            //清空隐患整改电子签名缓存
            SharedPreferences uploadPreferences2 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
            if (uploadPreferences2 != null) {
                SharedPreferences.Editor edit2 = uploadPreferences2.edit();
                edit2.clear();
                edit2.commit();
            }
            //清空隐患服务缓存
            SharedPreferences uploadPreferences3 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            if (uploadPreferences3 != null) {
                SharedPreferences.Editor edit3 = uploadPreferences3.edit();
                edit3.clear();
                edit3.commit();
            }

            SharedPreferences uploadPreferences4 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            if (uploadPreferences4 != null) {
                SharedPreferences.Editor edit4 = uploadPreferences4.edit();
                edit4.clear();
                edit4.commit();
            }
            finish();
        }
    }

    @Override
    public void onFail(int errCode, String errorCode, String errorMessage, String message, int requestCode) {
        super.onFail(errCode, errorCode, errorMessage, message, requestCode);
        // Error 3017 on the lookup means no danger exists yet; the default level name is shown and
        // one is created with request 1.
        if (requestCode == 3 && errCode == 3017) {
            //初始化隐患
            //提交
            tv_yinghuo.setText("一般隐患");
            userLoopholeAdd();
        } else {
            // A refused save (2), rectification (4) or review (5) takes its wait down before the
            // message dialog is shown.
            if (requestCode == 4) {
                mProgressDialog1.dismiss();
            } else if (requestCode == 2 || requestCode == 5) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, message);

        }

    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A save, rectification or review that the network fails takes its wait down too.
        if (requestCode == 4) {
            mProgressDialog1.dismiss();
        } else if (requestCode == 2 || requestCode == 5) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        // So does one that the server answers with an error status.
        if (requestCode == 4) {
            mProgressDialog1.dismiss();
        } else if (requestCode == 2 || requestCode == 5) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Dispatches replies by request type: 1 add, 2 danger update, 3 lookup, 4 rectification
     * submit, 5 review, 6 level update.
     */
    @Override
    public void onSuccess(String s, Call call, Response response, int requestType) {
        super.onSuccess(s, call, response, requestType);
        if (requestType == 1) {
            CheckBean checkBean = JSON.parseObject(s, CheckBean.class);
            // The new danger's sn; later saves update this record.
            yhsn = checkBean.getData();

        } else if (requestType == 2) {

            mProgressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (requestType == 3) {
            FindByLoopholeBean findByLoopholeBean = JSON.parseObject(s, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean data = findByLoopholeBean.getData();
            // isloop follows whether the danger has a first photo.
            String lPhotoUrl = data.getlPhotoUrl1();
            if (!TextUtils.isEmpty(lPhotoUrl)) {
                isloop = true;
            } else {
                isloop = false;
            }
            // yhsn must be set before LoopholeReformData and any later save use it.
            yhsn = data.getSn();
            //展示维修信息
            LoopholeReformData(yhsn);
            //隐患描述
            long reportDate = data.getLSubmitDate();
            String loopholeName = data.getLoopholeDesc();
            String filePath2 = data.getlPhotoUrl1();
            String filePath3 = data.getlPhotoUrl2();
            String filePath4 = data.getlPhotoUrl3();
            // Loaded photo URLs go to VehTeeUrl4 so the save and delete handlers see them; a null
            // URL removes its key.
            SharedPreferences uploadPreferences = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = uploadPreferences.edit();
            edit.putString("photoUrl1", filePath2);
            edit.putString("photoUrl2", filePath3);
            edit.putString("photoUrl3", filePath4);
            edit.commit();
            if (reportDate > 0) {
                Date date = new Date(reportDate);
                String sTime = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    sTime = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(sTime);
            } else {
                tv_yinghuotime.setText("");
            }

            // lastRMark must be set before the description setText below, because the watcher
            // reads it.
            lastRMark = data.getLastRMark();

            // Without a first photo, slot 1 offers the add icon and le_hole hides.
            if (TextUtils.isEmpty(filePath2)) {
                //设置为添加图片的背景
                img_takephoto3.setImageResource(R.mipmap.add_bg_icon);
                le_hole.setVisibility(View.GONE);
            } else {
                //初始化
                if (lastRMark == 0) {
                    // A danger that already has a photo and lastRMark 0 is treated as 1, so its
                    // description and delete buttons lock.
                    data.setLastRMark(1);
                    lastRMark = data.getLastRMark();
                }
                le_hole.setVisibility(View.VISIBLE);
                // The danger save button hides whenever a photo exists.
                tv_yinghuobaocun.setVisibility(View.GONE);
                if (TextUtils.isEmpty(filePath3)) {
                    img_takephoto4.setVisibility(View.INVISIBLE);
                }
                tv_use10.setVisibility(View.INVISIBLE);
                Picasso.with(HiddenTroubleInvestigationActivity.this)
                        .load(Uri.parse(filePath2))
                        .placeholder(R.mipmap.pic_place_holder)
                        .into(img_takephoto3);
                img_takephoto3.setTag(filePath2);
            }


            // Slots 2 and 3 show loaded photos without delete buttons; slot 3 hides when only two
            // exist.
            if (!TextUtils.isEmpty(filePath3)) {
                if (TextUtils.isEmpty(filePath4)) {
                    img_takephoto5.setVisibility(View.INVISIBLE);
                }
                tv_use11.setVisibility(View.INVISIBLE);
                img_takephoto4.setVisibility(View.VISIBLE);
                Picasso.with(HiddenTroubleInvestigationActivity.this)
                        .load(Uri.parse(filePath3))
                        .placeholder(R.mipmap.pic_place_holder)
                        .into(img_takephoto4);
                img_takephoto4.setTag(filePath3);
            }

            if (!TextUtils.isEmpty(filePath4)) {
                tv_use12.setVisibility(View.INVISIBLE);
                img_takephoto5.setVisibility(View.VISIBLE);
                Picasso.with(HiddenTroubleInvestigationActivity.this)
                        .load(Uri.parse(filePath4))
                        .placeholder(R.mipmap.pic_place_holder)
                        .into(img_takephoto5);
                img_takephoto5.setTag(filePath4);
            }
            //设置初级隐患
            loopholeLevel = data.getLoopholeLevel();
            // Only 1 and 3 are kept; any other value is shown and later sent as level 1.
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }

            if (!TextUtils.isEmpty(loopholeName)) {
                ed_yinghuo.setText(loopholeName);
                String stringTrim = loopholeName.toString().substring(0, loopholeName.length()).trim();
                ed_yinghuo.setSelection(stringTrim.length());
            } else {
                ed_yinghuo.setText("");
            }

            // le_hole shows only when the danger was recorded by this user and has a photo; this
            // overrides the visibility set above.
            String insptctorIduser = data.getUserId();
            if (insptctorIduser.equals(userId) && isloop) {
                le_hole.setVisibility(View.VISIBLE);
            } else {
                //隐藏
                le_hole.setVisibility(View.GONE);
            }
            //lastRMark = 0/1/2
            //0或2说明没有初核也没有复核，无法编辑
            if (lastRMark == 0 || lastRMark == 2) {
                // For userType 1, lastRMark 0 or 2 hides le_hole and the save button; since a
                // danger with a photo was moved to 1, this hits dangers without photos or marked
                // 2.
                if (userType == 1) {
                    le_hole.setVisibility(View.GONE);
                    tv_yinghuobaocun.setVisibility(View.GONE);

                }
            }
        }else if (requestType==4){
            mProgressDialog1.dismiss();
            showToast("提交成功");
            finish();
        } else if (requestType==5){
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        } else if (requestType == 6) {
            // The new level's name was already shown by onActivityResult.
            showToast("隐患等级修改成功");
        }
    }


    /**
     * Chooses capture or preview by the slot's current image: the add icon, compared by
     * ConstantState, starts a capture, and any other image previews the slot's tag. A slot still
     * showing Picasso's placeholder therefore previews.
     */
    private void itemTakePhoto(final int position) {
        if (imageViews[position].getDrawable().getCurrent().getConstantState().
                equals(ContextCompat.getDrawable(this, R.mipmap.add_bg_icon).getConstantState())){
            // Danger slots offer the two-way dialog only when siPhotoMark is 2, otherwise they go
            // straight to the camera permission; rectification slots always get the dialog.
            if (position < 3) {//隐患的上传照片
                final Bundle bundle = new Bundle();
                bundle.putString("choosedDate", "");
                if (siPhotoMark == 2) {
                    // The onSure branch asks for permission 0 and opens with takePhotoType 0;
                    // onFail asks for permission 1 and takePhotoType 1.
                    HelpUtil.showTakePhotoDialog(HiddenTroubleInvestigationActivity.this, new DialogListener() {
                        @Override
                        public void onFail() {
                            //获取存储权限
                            pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 1, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    //Android >=11  才有此效果
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        // Without all-files access the settings page opens with
                                        // code 1101, which onActivityResult does not handle; the
                                        // user then taps the slot again.
                                        if (!Environment.isExternalStorageManager()) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, 1101);
                                            return;
                                        }
                                    }
                                    bundle.putLong("takePhotoType", 1);
                                    // The slot position is the request code, so the result lands
                                    // in the matching branch of onActivityResult.
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, position);
                                }
                            });
                        }

                        @Override
                        public void onSure() {
                            //获取相机权限
                            pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putLong("takePhotoType", 0);
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, position);
                                }
                            });
                        }
                    });
                } else {
                    //获取相机权限
                    pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            bundle.putLong("takePhotoType", 0);
                            startActivityForResult(TakePhotoLoopholeActivity.class, bundle, position);
                        }
                    });
                }
            } else {
                HelpUtil.showTakePhotoDialog(HiddenTroubleInvestigationActivity.this, new DialogListener() {
                    @Override
                    public void onFail() {
                        //获取存储权限
                        pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                //Android >=11  才有此效果
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (!Environment.isExternalStorageManager()) {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, 1101);
                                        return;
                                    }
                                }
                                // A new Bundle is built here, so rectification captures carry no
                                // choosedDate.
                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 1);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, position);
                            }
                        });
                    }

                    @Override
                    public void onSure() {
                        //获取相机权限
                        pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 0);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, position);
                            }
                        });
                    }
                });
            }
        } else {
            String photoUrl = (String) imageViews[position].getTag();
            HelpUtil.showPopwindow(HiddenTroubleInvestigationActivity.this, photoUrl);
        }
    }

    /**
     * Dismisses the permission popup, then checks the result: 1000 for the camera, 1001 for
     * storage; once storage is granted on Android 11 or later, all-files access is still asked
     * through settings. No photo screen is opened from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            //相机权限
            HelpUtil.isGrantPermission(HiddenTroubleInvestigationActivity.this, 0);
        } else if (requestCode == 1001) {
            //存储权限
            boolean grantPermission = HelpUtil.isGrantPermission(HiddenTroubleInvestigationActivity.this, 1);
            if (!grantPermission) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1101);
                }
            }
        }
    }
    /**
     * Picks year to minute with cyclic wheels, starting at the current time.
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(HiddenTroubleInvestigationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A time later than now or earlier than reformDate is refused with a dialog and
                // the field keeps its value. reformDate holds the last bound history row's date,
                // or 0 when none was bound, which sets no lower limit.
                if (date.getTime()>new Date().getTime()){
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this,"整改时间不得大于当前时间");
                }else if (date.getTime()<reformDate){
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this,"整改时间不得小于隐患发现时间");
                }else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));
                }
            }
        });

        //年月日时分秒 的显示与否，不设置则默认全部显示
        pvTimeBuilder.setType(new boolean[]{true, true, true, true, true, false});
        pvTimeBuilder.setCancelText("取消");
        pvTimeBuilder.setSubmitText("确定");
        pvTimeBuilder.setTitleSize(20);
        pvTimeBuilder.setOutSideCancelable(true);
        pvTimeBuilder.isCyclic(true);
        pvTimeBuilder.setTextColorCenter(Color.parseColor("#767676"));
        pvTimeBuilder.setTitleColor(Color.parseColor("#767676"));
        pvTimeBuilder.setSubmitColor(Color.parseColor("#1F80C4"));
        pvTimeBuilder.setCancelColor(Color.parseColor("#1F80C4"));
        pvTimeBuilder.isCenterLabel(false);
        TimePickerView pvTime = pvTimeBuilder.build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();

    }
    /**
     * Needs a drawn signature. The image name has one-second resolution, so two saves in the same
     * second write the same file.
     */
    private void save(File fileDir,long checkMark) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String imgName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File fileImg = new File(fileDir, imgName);
        String file = fileImg.getAbsolutePath();
        // A failed write stops before the upload.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(file);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // checkMark travels with the upload and reaches the review call.
            uploadImg(fileImg,checkMark);
        } else {
            HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this,"请完善签名");
        }
    }

    /**
     * Same as save, for the superior-leader path; no review choice travels with it.
     */
    private void saveshangji(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String imgName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File fileImg = new File(fileDir, imgName);
        String file = fileImg.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(file);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImgshangji(fileImg);
        } else {
            HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this,"请完善签名");
        }
    }
    /**
     * Posts the signature as multipart field vehExamImg with oprType 8 to the upload endpoint. No
     * wait dialog is shown during the upload; the review's dialog opens only after a URL comes
     * back.
     */
    private void uploadImg(File file,long testMark) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // 负责上传的File文件
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");

        }

        // 构建 RequestBody
        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();

        // 使用OkHttp发送请求
        client.newCall(request).enqueue(new Callback() {
            // A failure shows a toast, and no review is sent.
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理请求失败的情况
                LogUtils.e("上传失败",e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once; it is read before the status check so an error
                // body can become the failure message.
                String responseBody = response.body().string();
                LogUtils.e("上传成功",responseBody);
                SignByBean signByBean = null;
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(responseBody, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(responseBody));
                    return;
                }
                // data is the uploaded image URL, sent as the review's signature.
                String data = signByBean.getData();
                // This callback runs on an OkHttp worker thread; initsureData builds a dialog, so
                // it runs on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data,testMark);
                    }
                });
            }
        });
    }
    /**
     * Same upload as uploadImg; on success the URL goes to initsurenextData instead of the review.
     */
    private void uploadImgshangji(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // 添加文件到请求体中
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }

        // 构建 RequestBody
        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();

        // 使用OkHttp发送请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理请求失败的情况
                LogUtils.e("上传失败",e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                LogUtils.e("上传成功",responseBody);
                SignByBean signByBean = null;
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(responseBody, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(responseBody));
                    return;
                }
                String data = signByBean.getData();
                // Runs on the main thread, like uploadImg's review.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(data);
                    }
                });
            }
        });
    }
}
