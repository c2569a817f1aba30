/*
 * Runs one screen on which a hazard found on a vehicle check item is recorded, its reform is
 * submitted and a reviewer signs off on that reform. requestData looks the hazard up by the check
 * item's sn (tag 3). A 3017 failure creates the hazard instead (tag 1). A found hazard fills the
 * upper section and starts the reform lookup, which then fetches the review record sn. Photo and
 * signature URLs pass between steps through SharedPreferences files, chiefly
 * DangerManagementActivity and signPicUrl1, which onDestroy clears. Login calls carry an int tag
 * that onSuccess, onFail, onFailure and onError switch on, while signature images go up directly
 * over OkHttp.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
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
import com.garsalix.drivertransport.utils.TiShiDialog;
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
 * 安全管理员检查隐患
 */

public class SecurityCheckManagerActivity extends TwoBaseAty {


    /**
     * Content type given to the signature JPEG part that both uploadImg and uploadImgshangji post.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Back button; onClick finishes the activity without saving anything.
     */
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;//
    /**
     * Shows reformsublist through a HoleReformApt built anew on each reform reply.
     */
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;//历次整改列表
    /**
     * Hazard photo slots img_takephoto3/4/5 and reform photo slots img_takephoto9/10/11 are, in
     * that order, imageViews indexes 0 to 5 and photo request codes 0 to 5.
     */
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;

    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @BindView(R.id.img_takephoto9)
    ImageView img_takephoto9;//整改照片

    @BindView(R.id.img_takephoto10)
    ImageView img_takephoto10;

    @BindView(R.id.img_takephoto11)
    ImageView img_takephoto11;
    /**
     * Hazard description, required by the save button; its watcher locks it once lastRMark is 1.
     */
    @BindView(R.id.ed_yinghuo)
    EditText ed_yinghuo;

    /**
     * Reform description, required by the reform submit and filled from the first pending reform
     * row.
     */
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;

    /**
     * Reform cost: its watcher keeps at most two decimals, and a touch clears a lone 0 left by the
     * reform reply.
     */
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;

    /**
     * Hazard level name, set from the tag 3 reply, from a 3017 lookup failure or from the level
     * picker result.
     */
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo;//
    /**
     * Reform section; the tag 3 reply and the reform reply show or hide it according to photos,
     * lastRMark and review state.
     */
    @BindView(R.id.le_hole)
    LinearLayout le_hole;//
    @BindView(R.id.le_hole2)
    LinearLayout leHole2;//
    /**
     * img_jige shows this review block and img_nojige hides it.
     */
    @BindView(R.id.le_hole3)
    LinearLayout leHole3;//审核整改

    /**
     * Lock icon, switched by whether the pending reform already has a first photo.
     */
    @BindView(R.id.img_hole)
    ImageView img_hole;//
    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;//隐患发现时间

    /**
     * Reform time: a click opens the time picker, and its text is sent as the reform date when the
     * reform is submitted.
     */
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;
    /**
     * Hidden once the hazard has a first photo, and also for lastRMark 0 or 2 while userType is 1.
     */
    @BindView(R.id.tv_yinghuobaocun)
    TextView tv_yinghuobaocun;//隐患保存


    /**
     * Review submit: it needs a choice in checkMark, then signs and uploads through save.
     */
    @BindView(R.id.tv_yinghuosure4)
    TextView tvYinghuosure4;//审核提交

    /**
     * Reform submit, validated in the listener set up in initData and hidden once the pending
     * reform has a first photo.
     */
    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;//整改提交
    /**
     * Round label for the pending reform, worked out from how many reviewed rows the reform reply
     * returned.
     */
    @BindView(R.id.tv_num1)
    TextView tv_num1;//第几次整改

    /**
     * Opens the signing screen when no signature URL is stored, or the viewer for the stored one.
     */
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1;//整改签名
    /**
     * Clears the signature pad through onClick.
     */
    @BindView(R.id.tv_after1)
    TextView tvAfter1;//清除整改轨迹签名

    @BindView(R.id.img_nojige)
    ImageView imgNojige;//审查不合格
    @BindView(R.id.img_jige)
    ImageView imgJige;//审查合格

    @BindView(R.id.img_sign2)
    ImageView imgSign2;
    /**
     * Opens the hazard level picker with request code 6, unless theLastCMark is 1.
     */
    @BindView(R.id.re_hidden)
    RelativeLayout re_hidden;
    /**
     * Review signature pad; save and saveshangji go on only when it has been touched.
     */
    @BindView(R.id.signatureview)
    LinePathView signatureview;//签名轨迹
    /**
     * Sends the signed review to the superior review screen through saveshangji; checkMark is not
     * needed for this path.
     */
    @BindView(R.id.tv_yinghuosure5)
    TextView tvShenhe;//提交上级审核
    /**
     * Delete buttons tv_use10 to tv_use15 belong to photo slots 0 to 5, and each acts only while
     * its text is the delete label set when a photo is taken.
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

    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();//未审查的整改list
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();//已审查的整改list

    /**
     * Holds a timestamp-named jpg path under the external cache image folder; save and saveshangji
     * pass it as the directory that receives the signature file.
     */
    private File fileDir;
    /**
     * Read from the intent and sent only when a new hazard is created.
     */
    private String plateNo;
    /**
     * Read from the intent; sent on hazard creation and passed on to the superior review screen.
     */
    private String orgId;
    private long sn;//检查项sn
    /**
     * Set by the tag 3 reply, or by the tag 1 reply for a newly created hazard; the save and the
     * level change send it.
     */
    private long yhsn;//隐患sn
    /**
     * Level code: the tag 3 reply sets it and maps anything but 1 or 3 to 1, a 3017 failure resets
     * it to 1 and the picker result changes it.
     */
    private long loopholeLevel = 1;
    /**
     * Review choice: 0 until img_jige sets 1 or img_nojige sets 2; the review submit refuses 0 and
     * needs a note for 2.
     */
    private long checkMark = 0;
    /**
     * Compared with 0 and 1 to decide leHole2, le_hole and the save button; as a private field
     * whose only assignment is this initialiser, it stays 1.
     */
    private long userType = 1;//角色
    /**
     * Reform state from the tag 3 reply, where 0 becomes 1 if the hazard already has a first
     * photo. At 1 the hazard description locks, and hazard photo deletes and saves are refused.
     */
    private long lastRMark;
    /**
     * The logged-in user's id, read in initData and sent with the add, save, reform and review
     * calls and to the superior screen.
     */
    private String userId = "";
    /**
     * This and examItemType come from the intent and are sent only when userLoopholeAdd creates a
     * hazard.
     */
    private String examItem;
    private String examItemType;
    /**
     * True when the tag 3 reply has a first hazard photo; the reform reply then shows le_hole when
     * it meets a pending row.
     */
    private boolean isloop;
    /**
     * Taken from the first pending reform row; the reform submit sends it, and it keys the lookup
     * that fills snShenhe.
     */
    private long sn1;//隐患整改sn
    /**
     * Written by HoleReformApt.convert with each bound row's reform date, so it ends up holding
     * the last bound row's value; showDateYearpopwindow rejects times before it.
     */
    private long reformDate;//隐患发现时间
    /**
     * Set from the adapter's row 0 on every bind; at 1 the level picker is blocked.
     */
    private long theLastCMark = 0;//最近一次整改的审查结果
    /**
     * Stays at its default 0 until LoopholeInspectorReformData's reply; initsureData and
     * initsurenextData both send it.
     */
    private long snShenhe;//审查记录sn
    /**
     * Read from the description box on review submit, required when checkMark is 2, then sent with
     * the review.
     */
    private String etCheckDesc;//安全管理员审核描述
    /**
     * The six photo slots in request code order, built at the end of initData.
     */
    private ImageView[] imageViews;
    /**
     * mProgressDialog covers the hazard save (tag 2) and the review (tag 5). mProgressDialog1
     * covers the reform submit (tag 4). Each is dismissed in its tag branch, on success or failure.
     */
    private ProgressDialog mProgressDialog, mProgressDialog1;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; dismissed when a
     * permission result arrives and on destroy.
     */
    private PopupWindow pwPermissDesc;

    //添加检查描述
    @BindView(R.id.ll_check_desc)
    LinearLayout acDangerManageLlCheckDesc;
    //添加检查描述
    @BindView(R.id.et_check_desc)
    EditText acDangerManageEtCheckDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_check_manager;
    }

    /**
     * Reads the check item from the intent extras (sn, plateNo, orgId, examItemType, examItem),
     * registers for EventBus events and wires the text fields, the signature button and the reform
     * submit. It loads no server data itself; requestData does that.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Passed later to save and saveshangji, which create it as a directory when it is missing.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");

        // Paired with the unregister in onDestroy; onEventMainThread listens for the finish
        // message.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        plateNo = bundle.getString("plateNo");
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        // The user id comes from the stored login info rather than the intent.
        userId = UserManger.getUserInfo().getData().getUserId();
        // With userType at 1 this shows leHole2.
        if (userType == 0) {
            leHole2.setVisibility(View.GONE);
        } else {
            leHole2.setVisibility(View.VISIBLE);
        }
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The tag 3 reply sets lastRMark before it fills this field, so loading a hazard
                // in state 1 locks the field on that first change.
                if (lastRMark == 1) {//如果不能整改,禁止输入
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        //整改描述监听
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
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {//按下时显示光标
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //显示光标
                        ed_yinghuo.setCursorVisible(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning false leaves the event to the EditText, so focus and typing behave as
                // usual.
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {//按下时显示光标
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //显示光标
                        ed_yinghuo2.setCursorVisible(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {//按下时清除默认的0并显示光标
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A zero cost loaded from the server shows as 0; touching clears it so the
                        // user need not delete it first.
                        String price = ed_yinghuo3.getText().toString().trim();
                        if (price.equals("0")) {
                            ed_yinghuo3.setText("");
                        }
                        ed_yinghuo3.setCursorVisible(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //保留两位小数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence temp = s;
                if (temp.toString().contains(".")) {//判断有没有.
                    // Example: typing 12.345 gives indexOf('.') 2 and 6-1-2 = 3 digits after the
                    // point, so the text is cut to subSequence(0, 5), which is 12.34. setText runs
                    // this watcher again with the cut text, which then passes.
                    if (temp.length() - 1 - temp.toString().indexOf(".") > 2) {//首先看.后面还有几位，
                        s = temp.toString().subSequence(0,
                                temp.toString().indexOf(".") + 2 + 1);//然后截取
                        //只保留两位小数
                        ed_yinghuo3.setText(s);//把这个字符串放到text控件里面
                        ed_yinghuo3.setSelection(s.length());//设置这个光标。永远最后
                    }
                }
                //如果'.'是第一个字符，自动添0
                if (temp.toString().trim().substring(0).equals(".")) {
                    // Example: a lone . becomes 0. and the cursor moves to position 2, after the
                    // point.
                    s = "0" + s;
                    ed_yinghuo3.setText(s);//把这个字符串放到text控件里面
                    ed_yinghuo3.setSelection(2);
                }
                //如果第一个字符是0，那么后面只能输入.
                if (temp.toString().startsWith("0")
                        && temp.toString().trim().length() > 1) {
                    // Example: 05 has 5 as its second character, so the text is cut back to 0 with
                    // the cursor at 1, while 0.5 is kept.
                    if (!temp.toString().substring(1, 2).equals(".")) {
                        ed_yinghuo3.setText(s.subSequence(0, 1));//把这个字符串放到text控件里面
                        ed_yinghuo3.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tv_zhengai1.setOnClickListener(new View.OnClickListener() {//整改签名

            @Override
            public void onClick(View v) {
                // Ignores a second tap in quick succession so that two signature screens are not
                // opened.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The signature URL lives in the signPicUrl1 file; the reform reply writes it from
                // the first pending row.
                SharedPreferences preferences2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl = preferences2.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignCourseActivity.class, bundle);
                }
            }
        });

        // Checks the first reform photo, the cost, the description and the signature in that
        // order, and stops with a prompt at the first one missing.
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //整改时间
                String reformDate = tv_yinghuotime2.getText().toString().trim();
                //整改照片地址
                SharedPreferences preferences2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                // Reform photo URLs come from prefs, written either by the reform reply or by
                // photo results for request codes 3 to 5.
                String rPhotoUrl1 = preferences2.getString("rPhotoUrl1", "");
                String rPhotoUrl2 = preferences2.getString("rPhotoUrl2", "");
                String rPhotoUrl3 = preferences2.getString("rPhotoUrl3", "");
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请至少拍一张照片,再提交");
                } else {
                    //整改费用
                    String price = ed_yinghuo3.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善整改费用");
                    } else {
                        //整改描述
                        String hiddenDesc = ed_yinghuo2.getText().toString().trim();
                        if (TextUtils.isEmpty(hiddenDesc)) {
                            HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善整改描述");
                        } else {
                            //签名地址
                            SharedPreferences preferences3 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                            String signPicUrl = preferences3.getString("signPicUrl", "");
                            if (TextUtils.isEmpty(signPicUrl)) {
                                HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请签名再提交,再提交");
                            } else {
                                // Not cancelable, so the screen waits for the tag 4 reply, which
                                // on success finishes the activity.
                                mProgressDialog1 = new ProgressDialog(SecurityCheckManagerActivity.this,
                                        ProgressDialog.THEME_HOLO_DARK);
                                mProgressDialog1.setMessage("保存中...");
                                mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog1.setCancelable(false);
                                mProgressDialog1.show();
                                Login login = new Login();
                                // sn1 must already come from the reform reply; the date is sent as
                                // the text of tv_yinghuotime2, and tag 4 routes the reply.
                                login.getUsermodReformBySn(sn1, userId, price, hiddenDesc, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl, 1,
                                        reformDate, SecurityCheckManagerActivity.this, 4);
                            }
                        }
                    }
                }
            }
        });
        //数组
        imageViews = new ImageView[]{img_takephoto3, img_takephoto4, img_takephoto5, img_takephoto9, img_takephoto10, img_takephoto11};
    }

    /**
     * 通过隐患sn获取隐患整改信息
     */
    public void LoopholeReformData(long ulSn) {
        // Fetches every reform row of hazard ulSn, splits reviewed rows (lastCMark not 0) from
        // pending ones, lists the reviewed rows and loads the first pending row into the reform
        // section and prefs. It then looks up that row's review record, whose sn both review paths
        // need.
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + ulSn).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request leaves the lists, the prefs and the reform section as they
                // were.
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                LoopholeReformBean reformBean = JSON.parseObject(s, LoopholeReformBean.class);
                List<LoopholeReformBean.RowsBean> rows = reformBean.getRows();
                //初始化数据,
                reformsublist.clear();
                reformlist.clear();
                for (int i = 0; i < rows.size(); i++) {//把已审查的整改和未审查的整改分开
                    // A reviewed row with lastCMark 1 hides the reform section, and a pending row
                    // shows it again when isloop is true, so the visibility follows the last such
                    // row in server order.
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
                // Example: two reviewed rows label the pending reform as the third round; with
                // none, the label keeps the text from the layout.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");
                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");
                }
                // The adapter wraps reformsublist itself, and binding its rows also sets the
                // activity's reformDate and theLastCMark.
                HoleReformApt holeReformApt = new HoleReformApt(SecurityCheckManagerActivity.this, reformsublist, R.layout.item_roleinitem);
                lv_hidden.setAdapter(holeReformApt);
                // With no pending row the reform section keeps its current state, sn1 is not set
                // and snShenhe is not looked up.
                if (reformlist.size() == 0) {
                    return;
                }
                // Only the first pending row is used; any others are neither listed nor shown.
                long reformDate = reformlist.get(0).getReformDate();
                String reformDesc = reformlist.get(0).getReformDesc();//描述
                float reformCost = reformlist.get(0).getReformCost();//维修费用
                String systemTime = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm");
                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();//照片
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();
                // Stored so the reform submit and the delete buttons read the same URLs the screen
                // shows; commit writes them synchronously.
                SharedPreferences.Editor editor3 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                editor3.putString("rPhotoUrl1", rPhotoUrl1);
                editor3.putString("rPhotoUrl2", rPhotoUrl2);
                editor3.putString("rPhotoUrl3", rPhotoUrl3);
                editor3.commit();
                String signPicUrl = reformlist.get(0).getSignPicUrl();//签名地址
                SharedPreferences.Editor editor5 = getSharedPreferences("signPicUrl1", MODE_PRIVATE).edit();
                editor5.putString("signPicUrl", signPicUrl);
                editor5.commit();
                if (TextUtils.isEmpty(signPicUrl)) {//没有签名地址
                    tv_zhengai1.setText("签名");
                } else {
                    tv_zhengai1.setText("查看签名");
                }
                // sn1 is set before the review lookup because that lookup uses it.
                sn1 = reformlist.get(0).getSn();
                LoopholeInspectorReformData(sn1);//查询审查记录的sn
                // A missing date (0) shows the current time instead, and the submit then sends
                // that text.
                if (reformDate > 0) {
                    String format = "";
                    Date date = new Date(reformDate);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    try {
                        format = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_yinghuotime2.setText(format);
                } else {
                    tv_yinghuotime2.setText(systemTime);
                }
                if (TextUtils.isEmpty(rPhotoUrl1)) {//缺少照片时设置默认图
                    img_hole.setImageResource(R.mipmap.suoding);
                } else {
                    // A pending row that already has a first photo counts as submitted: the reform
                    // photos, cost, description and submit are locked, and the first delete button
                    // is hidden.
                    img_hole.setImageResource(R.mipmap.xin_jiesuo);
                    img_takephoto9.setEnabled(false);
                    img_takephoto10.setEnabled(false);
                    img_takephoto11.setEnabled(false);
                    ed_yinghuo2.setFocusable(false);
                    ed_yinghuo3.setFocusable(false);
                    tv_yinghuosure3.setVisibility(View.GONE);
                    tv_use13.setVisibility(View.INVISIBLE);
                    // Slot 2 is hidden when there is no second photo; the next block shows it
                    // again when there is one.
                    if (TextUtils.isEmpty(rPhotoUrl2)) {
                        img_takephoto10.setVisibility(View.INVISIBLE);
                    }
                    Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl1))
                            .placeholder(R.mipmap.ic_loading_banner).into(img_takephoto9);
                    // The tag carries the URL that itemTakePhoto shows in a popup, since this slot
                    // no longer shows the add placeholder.
                    img_takephoto9.setTag(rPhotoUrl1);

                }
                // Slots 2 and 3 follow the same rule: a slot shows only if it has a photo, and its
                // delete button is hidden for server photos.
                if (!TextUtils.isEmpty(rPhotoUrl2)) {
                    if (TextUtils.isEmpty(rPhotoUrl3)) {
                        img_takephoto11.setVisibility(View.INVISIBLE);
                    }
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.INVISIBLE);
                    Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl2))
                            .placeholder(R.mipmap.ic_loading_banner).into(img_takephoto10);
                    img_takephoto10.setTag(rPhotoUrl2);

                }
                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);
                    Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl3))
                            .placeholder(R.mipmap.ic_loading_banner).into(img_takephoto11);
                    img_takephoto11.setTag(rPhotoUrl3);

                }
                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);
                    // The cursor is placed after the trimmed text; for example, abc followed by a
                    // space gives position 3.
                    String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    int length = trim.length();
                    ed_yinghuo2.setSelection(length);
                } else {
                    ed_yinghuo2.setText("");
                }
                // Example: a cost of 12.5 shows as 12.5 through float concatenation, and zero
                // shows as 0, which the touch handler clears.
                if (reformCost != 0) {
                    ed_yinghuo3.setText(reformCost + "");
                } else {
                    ed_yinghuo3.setText("0");
                }
                if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {//未整改和不成功
                    le_hole.setVisibility(View.GONE);
                    tv_yinghuobaocun.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * 通过整改sn获取审查记录
     */
    private void LoopholeInspectorReformData(long ulrSn) {
        OkGoUtil.getInstance();
        // Reads the review records of reform ulrSn and keeps the first row's sn in snShenhe; an
        // empty list or a failed request leaves snShenhe as it was.
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + ulrSn).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CheckUserIdBean checkUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                List<CheckUserIdBean.RowsBean> rows = checkUserIdBean.getRows();
                if (rows.size() == 0) {
                    return;
                }
                snShenhe = rows.get(0).getSn();
            }

        });
    }

    /**
     * 保存签名图片到本地并上传
     *
     * @param dir   保存目录
     * @param cmark 审查结果
     */
    private void save(File dir, long cmark) {
        // Only a touched signature pad is saved and uploaded. An IOException while saving stops
        // before the upload.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named by the current time to the second and placed inside dir.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new java.util.Date()) + ".jpg";

        File file = new File(dir, fileName);

        String filePath = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                // 输出目标图片
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            /**
             * 上传签名图片到服务器
             */
            uploadImg(file, cmark);
        } else {
            HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善签名");
        }

    }

    /**
     * 保存签名图片到本地并上传,然后进入上级审核
     *
     * @param dir 保存目录
     */
    private void saveshangji(File dir) {
        // Takes the same steps as save, but the upload leads on to the superior review screen
        // instead of a review call.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new java.util.Date()) + ".jpg";

        File file = new File(dir, fileName);

        String filePath = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                // 输出目标图片
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            /**
             * 上传签名图片到服务器
             */
            uploadImgshangji(file);
        } else {
            HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善签名");
        }

    }

    /***
     * 返回文件路径
     *
     * @param dir
     * @return
     */
    private String getFilePath(File dir) {
        // Builds, without creating the file, a path in dir named by the current time to the
        // second, and logs the name.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new java.util.Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(dir, filename);
        String filePath = file.getAbsolutePath();
        return filePath;
    }

    /**
     * Posts the signature file as multipart form field vehExamImg together with oprType 8, then
     * sends the reply's data string with mark as the review through initsureData.
     */
    private void uploadImg(File file, long mark) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");//操作类型
        }

        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")//地址
                .post(requestBody)
                .build();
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
                // OkHttp's body().string() reads and closes the body, so it is read only once,
                // here.
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                SignByBean signBean = null;
                if (response.isSuccessful()) {
                    try {
                        signBean = JSON.parseObject(result, SignByBean.class);
                    } catch (RuntimeException e) {
                        signBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signBean == null) {
                    onFailure(call, new IOException(result));
                    return;
                }
                final String url = signBean.getData();

                // onResponse runs on an OkHttp worker thread that has no Looper. initsureData
                // builds and shows a ProgressDialog, so it runs on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(url, mark);
                    }
                });
            }
        });
    }

    /**
     * One OkHttp client shared by both signature uploads; as a field initialiser it exists before
     * any click can use it.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Performs the same upload as uploadImg; the reply's data string goes to initsurenextData.
     */
    private void uploadImgshangji(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");//操作类型
        }

        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")//地址
                .post(requestBody)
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
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                SignByBean signBean = null;
                if (response.isSuccessful()) {
                    try {
                        signBean = JSON.parseObject(result, SignByBean.class);
                    } catch (RuntimeException e) {
                        signBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signBean == null) {
                    onFailure(call, new IOException(result));
                    return;
                }
                final String url = signBean.getData();

                // The next activity is started on the main thread too.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(url);
                    }
                });
            }
        });
    }

    /**
     * Shows a non-cancelable wait and sends the review (tag 5) with snShenhe, the uploaded
     * signature string held in bitmap, checkMark and etCheckDesc. The tag 5 handlers dismiss the
     * wait, and on success finish the activity.
     */
    private void initsureData(String bitmap, long checkMark) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        Login login1 = new Login();
        login1.getUserfindByLoopholeExamine(snShenhe, bitmap, checkMark, userId, "", etCheckDesc, this, 5);
    }

    //进入上级审核页面
    private void initsurenextData(String bitmap) {
        // Hands the review record sn, the reviewer id, the org and the signature string to
        // SuperiorLeaderActivity; this screen is not finished here.
        Bundle bundle = new Bundle();
        bundle.putLong("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", bitmap);
        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    /**
     * Binds one reviewed reform row per item: round label, result badge, review note, reform time,
     * description, cost, up to three photos and the signature link. Binding also writes the
     * activity's theLastCMark and reformDate.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {

        /**
         * The list handed to the constructor, which is reformsublist from LoopholeReformData.
         */
        private final List<LoopholeReformBean.RowsBean> mList;

        public HoleReformApt(Context ctx, List<LoopholeReformBean.RowsBean> list, int layoutId) {
            super(ctx, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, final LoopholeReformBean.RowsBean bcb, final int position) {
            final ImageView photo1 = (ImageView) holder.getView(R.id.photo1);
            final ImageView photo2 = (ImageView) holder.getView(R.id.photo2);
            final ImageView photo3 = (ImageView) holder.getView(R.id.photo3);
            final RelativeLayout llCheck = (RelativeLayout) holder.getView(R.id.ll_check);
            final ImageView imgIshege = (ImageView) holder.getView(R.id.img_hole);
            final EditText tvEditext = (EditText) holder.getView(R.id.tv_editext);
            final TextView tvSign = (TextView) holder.getView(R.id.tv_sign);
            final TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
            final TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            final TextView tvTimes = (TextView) holder.getView(R.id.tv_timess);
            final RelativeLayout layoutDesc = (RelativeLayout) holder.getView(R.id.layout_desc);
            final TextView tvCheckDesc = (TextView) holder.getView(R.id.tv_check_desc);

            if (mList == null) {
                return;
            }
            // Labels count down from the top: with n rows, position p is round n-p, and rounds
            // above three read as four or more. Example: with 5 rows, positions 0 and 1 read four
            // or more, 2 reads third and 4 reads first. Labels are set only for one to six rows.
            if (mList.size() == 1) {
                if (position == 0) {
                    tvTimes.setText("第一次整改");
                }
            } else if (mList.size() == 2) {
                if (position == 0) {
                    tvTimes.setText("第二次整改");
                } else if (position == 1) {
                    tvTimes.setText("第一次整改");
                }
            } else if (mList.size() == 3) {
                if (position == 0) {
                    tvTimes.setText("第三次整改");
                } else if (position == 1) {
                    tvTimes.setText("第二次整改");
                } else if (position == 2) {
                    tvTimes.setText("第一次整改");
                }
            } else if (mList.size() == 4) {
                if (position == 0) {
                    tvTimes.setText("四次及以上整改");
                } else if (position == 1) {
                    tvTimes.setText("第三次整改");
                } else if (position == 2) {
                    tvTimes.setText("第二次整改");
                } else if (position == 3) {
                    tvTimes.setText("第一次整改");
                }
            } else if (mList.size() == 5) {
                if (position == 0) {
                    tvTimes.setText("四次及以上整改");
                } else if (position == 1) {
                    tvTimes.setText("四次及以上整改");
                } else if (position == 2) {
                    tvTimes.setText("第三次整改");
                } else if (position == 3) {
                    tvTimes.setText("第二次整改");
                } else if (position == 4) {
                    tvTimes.setText("第一次整改");
                }
            } else if (mList.size() == 6) {
                if (position == 0) {
                    tvTimes.setText("四次及以上整改");
                } else if (position == 1) {
                    tvTimes.setText("四次及以上整改");
                } else if (position == 2) {
                    tvTimes.setText("四次及以上整改");
                } else if (position == 3) {
                    tvTimes.setText("第三次整改");
                } else if (position == 4) {
                    tvTimes.setText("第二次整改");
                } else if (position == 5) {
                    tvTimes.setText("第一次整改");
                }
            }
            // Each bind overwrites the activity field with row 0's lastCMark, and the re_hidden
            // click reads it.
            theLastCMark = mList.get(0).getLastCMark();
            // lastCMark 1 and 2 show their badge images with the description locked; any other
            // value hides the badge block and leaves the description editable.
            if (mList.get(position).getLastCMark() == 1) {
                tvEditext.setEnabled(false);
                llCheck.setVisibility(View.VISIBLE);
                imgIshege.setImageResource(R.mipmap.zhengai_isok);
            } else if (mList.get(position).getLastCMark() == 2) {
                tvEditext.setEnabled(false);
                llCheck.setVisibility(View.VISIBLE);
                imgIshege.setImageResource(R.mipmap.zhengai_nook);
            } else {
                tvEditext.setEnabled(true);
                llCheck.setVisibility(View.GONE);

            }
            // The reviewer's note is shown only when the row has one.
            String checkDesc = mList.get(position).getCheckDesc();
            if (TextUtils.isEmpty(checkDesc)) {
                layoutDesc.setVisibility(View.GONE);
            } else {
                layoutDesc.setVisibility(View.VISIBLE);
                tvCheckDesc.setText(checkDesc);

            }

            // Writes the activity's reformDate field, so after binding it holds the last bound
            // row's date, which showDateYearpopwindow uses as its lower bound.
            reformDate = mList.get(position).getReformDate();
            String format = "";
            // A date of 0 or less leaves format empty, so the time shows blank.
            if (reformDate > 0) {
                Date date = new Date(reformDate);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    format = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvTime.setText(format);
            } else {
                tvTime.setText(format);
            }

            String reformDesc = mList.get(position).getReformDesc();//描述
            if (!TextUtils.isEmpty(reformDesc)) {
                tvEditext.setText(reformDesc);
                int length = reformDesc.length();

                String trim = reformDesc.toString().substring(0, length).trim();
                tvEditext.setSelection(trim.length());
            } else {
                tvEditext.setText("");
            }
            // Cost with the currency suffix; for example, 12.5 shows as 12.5元.
            tvPrice.setText(mList.get(position).getReformCost() + "元");
            final String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            final String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            final String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();
            // Each photo view opens HelpUtil's popup for its own row's URL.
            photo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HelpUtil.showPopwindow(SecurityCheckManagerActivity.this, rPhotoUrl1);
                }
            });
            photo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HelpUtil.showPopwindow(SecurityCheckManagerActivity.this, rPhotoUrl2);
                }
            });
            photo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HelpUtil.showPopwindow(SecurityCheckManagerActivity.this, rPhotoUrl3);
                }
            });
            // Slot 2 is hidden when the row has a first photo but no second, and slot 3 when it
            // has a second but no third.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    photo2.setVisibility(View.INVISIBLE);
                }
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl1))
                        .placeholder(R.mipmap.ic_loading_banner).into(photo1);
            }
            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    photo3.setVisibility(View.INVISIBLE);
                }
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl2))
                        .placeholder(R.mipmap.ic_loading_banner).into(photo2);
            }
            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl3))
                        .placeholder(R.mipmap.ic_loading_banner).into(photo3);
            }
            // Only rows with a signature get a click listener, which opens SignCourseActivity
            // after the double-tap guard.
            final String signPicUrl = mList.get(position).getSignPicUrl();
            if (TextUtils.isEmpty(signPicUrl)) {
                tvSign.setText("签名");
            } else {
                tvSign.setText("查看签名");
                tvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        SecurityCheckManagerActivity.this.startActivity(SignCourseActivity.class, bundle);
                    }
                });
            }

        }
    }

    /**
     * 获取用户隐患项信息
     */
    @Override
    public void requestData() {
        // Looks the hazard up with 5 and the check item sn; the reply arrives as tag 3, and a 3017
        // failure there creates the hazard instead.
        Login login = new Login();
        login.getUserfindByLoophole(5, sn, this, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 0 to 5 are photo slots from itemTakePhoto and 6 is the level picker. For
        // photos, result 1 stores the uploaded URL and local path under the slot's pref keys,
        // shows the local image and opens the next slot as an add placeholder. Result 2 only warns
        // when no data came back.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) {  //拍照成功
                if (data == null) {
                    return;
                }
                String qiniuUrl = data.getStringExtra("url");
                String pictureBitmap = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(qiniuUrl)) {//照片地址，不能为空
                    SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                    editor.putString("photoUrl1", qiniuUrl);
                    editor.putString("localurl1", pictureBitmap);
                    editor.commit();
                    // The tag holds the local path, so a later tap on this filled slot shows the
                    // photo in a popup.
                    img_takephoto3.setTag(pictureBitmap);
                    img_takephoto3.setContentDescription(pictureBitmap);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(pictureBitmap);
                    img_takephoto3.setImageBitmap(bitmap);
                    // Shows the next slot as an add placeholder, which itemTakePhoto recognises as
                    // empty.
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.addpic_paizhao);
                    tv_use10.setVisibility(View.VISIBLE);
                    tv_use10.setText("删除");
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }

            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {  //拍照成功

                if (data == null) {
                    return;
                }
                String qiniuUrl = data.getStringExtra("url");
                String pictureBitmap = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(qiniuUrl)) {//照片地址，不能为空
                    SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                    // Hazard slot 2 uses photoUrl2 and localurl2; the three hazard slots map to
                    // keys 1 to 3 and the three reform slots to rPhotoUrl1 to 3 with localurl4 to
                    // 6.
                    editor.putString("photoUrl2", qiniuUrl);
                    editor.putString("localurl2", pictureBitmap);
                    editor.commit();
                    img_takephoto4.setTag(pictureBitmap);
                    img_takephoto4.setContentDescription(pictureBitmap);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(pictureBitmap);
                    img_takephoto4.setImageBitmap(bitmap);
                    img_takephoto5.setVisibility(View.VISIBLE);
                    tv_use11.setVisibility(View.VISIBLE);
                    tv_use11.setText("删除");
                    img_takephoto5.setImageResource(R.mipmap.addpic_paizhao);

                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }

            }
        } else if (requestCode == 2) {
            if (resultCode == 1) {  //拍照成功

                if (data == null) {
                    return;
                }
                String qiniuUrl = data.getStringExtra("url");
                String pictureBitmap = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(qiniuUrl)) {//照片地址，不能为空
                    SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                    editor.putString("photoUrl3", qiniuUrl);
                    editor.putString("localurl3", pictureBitmap);
                    editor.commit();
                    img_takephoto5.setTag(pictureBitmap);
                    img_takephoto5.setContentDescription(pictureBitmap);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(pictureBitmap);
                    img_takephoto5.setImageBitmap(bitmap);
                    tv_use12.setVisibility(View.VISIBLE);
                    tv_use12.setText("删除");
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == 1) {  //拍照成功
                if (data == null) {
                    return;
                }
                String qiniuUrl = data.getStringExtra("url");
                String pictureBitmap = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(qiniuUrl)) {//照片地址，不能为空
                    SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                    // Reform slot 1 writes rPhotoUrl1, the key the reform submit requires before
                    // anything else.
                    editor.putString("rPhotoUrl1", qiniuUrl);
                    editor.putString("localurl4", pictureBitmap);
                    editor.commit();
                    img_takephoto9.setTag(pictureBitmap);
                    img_takephoto9.setContentDescription(pictureBitmap);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(pictureBitmap);
                    img_takephoto9.setImageBitmap(bitmap);
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");
                    img_takephoto10.setImageResource(R.mipmap.addpic_paizhao);
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }

            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {  //拍照成功

                if (data == null) {
                    return;
                }
                String qiniuUrl = data.getStringExtra("url");
                String pictureBitmap = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(qiniuUrl)) {//照片地址，不能为空
                    SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                    editor.putString("rPhotoUrl2", qiniuUrl);
                    editor.putString("localurl5", pictureBitmap);
                    editor.commit();
                    img_takephoto10.setTag(pictureBitmap);
                    img_takephoto10.setContentDescription(pictureBitmap);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(pictureBitmap);
                    img_takephoto10.setImageBitmap(bitmap);
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");
                    img_takephoto11.setImageResource(R.mipmap.addpic_paizhao);
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == 1) {  //拍照成功

                if (data == null) {
                    return;
                }
                String qiniuUrl = data.getStringExtra("url");
                String pictureBitmap = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(qiniuUrl)) {//照片地址，不能为空
                    SharedPreferences.Editor editor = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                    editor.putString("rPhotoUrl3", qiniuUrl);
                    editor.putString("localurl6", pictureBitmap);
                    editor.commit();
                    img_takephoto11.setTag(pictureBitmap);
                    img_takephoto11.setContentDescription(pictureBitmap);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(pictureBitmap);
                    img_takephoto11.setImageBitmap(bitmap);
                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }

            }
        } else if (requestCode == 6) {
            if (resultCode == 1) {  //隐患等级返回

                if (data == null) {
                    return;
                }
                String level = data.getStringExtra("loopholeLevelname");//隐患等级名称
                String loopholeLevelcode = data.getStringExtra("loopholeLevel");//隐患等级

                // The returned code is parsed as a number and sent at once through
                // userLoopholeModLevel (tag 6) with yhsn.
                loopholeLevel = Integer.parseInt(loopholeLevelcode);
                //隐患等级修改
                userLoopholeModLevel(loopholeLevel + "");
                if (!TextUtils.isEmpty(level)) {
                    tv_yinghuo.setText(level);
                }
            }
        }
    }

    /**
     * 通过权限判断拍照
     *
     * @param picposition
     */
    private void itemTakePhoto(final int picposition) {
        // A slot still showing the add placeholder, compared by drawable constant state, counts as
        // empty: after the permission check it opens TakePhotoLoopholeActivity. Otherwise the
        // slot's tag, a local path or a URL, is shown in a popup.
        if (imageViews[picposition].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(SecurityCheckManagerActivity.this, R.mipmap.addpic_paizhao).getConstantState())) {
            pwPermissDesc = HelpUtil.checkPermission(SecurityCheckManagerActivity.this, 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    bundle.putLong("takePhotoType", 0);
                    bundle.putString("choosedDate", "");
                    // picposition doubles as the request code, so onActivityResult knows which
                    // slot, 0 to 5, to fill.
                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, picposition);
                }
            });
        } else {
            HelpUtil.showPopwindow(this, (String) imageViews[picposition].getTag());
        }
    }

    @Override
    @OnClick({R.id.img_hiddenback, R.id.tv_yinghuobaocun, R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5, R.id.img_takephoto9,
            R.id.img_takephoto10, R.id.img_takephoto11, R.id.re_hidden, R.id.tv_use10, R.id.tv_use11, R.id.tv_use12, R.id.tv_use13,
            R.id.tv_use14, R.id.tv_use15, R.id.img_jige, R.id.img_nojige, R.id.tv_after1, R.id.tv_yinghuosure4, R.id.tv_yinghuosure5,
            R.id.tv_yinghuotime2})
    public void onClick(View view) {
        // One handler for every ButterKnife-bound click; the view id chooses the action.
        switch (view.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;

            case R.id.img_jige://合格状态
                imgJige.setImageResource(R.mipmap.zhihui_blue_on);
                imgNojige.setImageResource(R.mipmap.zhihui_red);
                // A pass choice shows leHole3 and hides the note box; a fail choice hides both.
                checkMark = 1;
                leHole3.setVisibility(View.VISIBLE);
                acDangerManageLlCheckDesc.setVisibility(View.GONE);
                break;
            case R.id.img_nojige://不合格状态
                imgJige.setImageResource(R.mipmap.zhihui_blue);
                imgNojige.setImageResource(R.mipmap.zhihui_red_on);
                checkMark = 2;
                leHole3.setVisibility(View.GONE);
                acDangerManageLlCheckDesc.setVisibility(View.GONE);
                break;
            case R.id.tv_after1:
                signatureview.clear();
                break;
            case R.id.tv_yinghuosure4://审核提交
                // 0 means neither review image has been tapped yet.
                if (checkMark == 0) {
                    showToast("请对整改信息进行审核");
                    return;
                } else {
                    etCheckDesc = acDangerManageEtCheckDesc.getText().toString().trim();
                    // A fail choice (2) cannot be sent without a note.
                    if ((checkMark == 2) && TextUtils.isEmpty(etCheckDesc)) {
                        showToast("请填写审核描述");
                        return;
                    }
                    //保存到服务器
                    save(fileDir, checkMark);
                }

                break;
            case R.id.tv_yinghuosure5://提交上级审核
                // Only a touched signature is needed here; checkMark and the note are not checked.
                saveshangji(fileDir);
                break;
            case R.id.img_takephoto3://1
                // Slot indexes 0 to 5 follow the imageViews order and become the request codes.
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4://2
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5://3
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto9://4
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10://5
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11://6
                itemTakePhoto(5);
                break;
            case R.id.re_hidden:  //选择隐患等级
                // Blocked once the adapter has set theLastCMark to 1.
                if (theLastCMark == 1) {
                    break;
                }
                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;
            case R.id.tv_use10:  //删除照片1
                if (lastRMark == 1) {//禁止删除
                    break;
                }
                // Acts only while the button shows the delete label. Deleting moves later photos
                // forward so slots stay filled from the front. Example: with photos 1, 2 and 3,
                // deleting 1 moves 2 to slot 1 and 3 to slot 2, and slot 3 becomes the add
                // placeholder.
                if (tv_use10.getText().toString().equals("删除")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(SecurityCheckManagerActivity.this);
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // This confirmation builds a TiShiDialog directly; the other delete
                            // buttons go through HelpUtil.showTiShiDialog with a DialogListener.
                            SharedPreferences prefs = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = prefs.edit();
                            editor1.remove("photoUrl1");
                            editor1.remove("localurl1");
                            editor1.commit();
                            // Read after the removal commit; the later slots' values are untouched
                            // by it.
                            String photoUrl2 = prefs.getString("photoUrl2", "");
                            String photoUrl3 = prefs.getString("photoUrl3", "");
                            String localurl2 = prefs.getString("localurl2", "");
                            String localurl3 = prefs.getString("localurl3", "");
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences.Editor editor2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor2.putString("photoUrl1", photoUrl2);
                                editor2.putString("photoUrl2", photoUrl3);
                                editor2.putString("localurl1", localurl2);
                                editor2.putString("localurl2", localurl3);
                                editor2.remove("photoUrl3");
                                editor2.remove("localurl3");
                                editor2.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap2);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl2)) {
                                SharedPreferences.Editor editor2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor2.putString("photoUrl1", photoUrl2);
                                editor2.putString("localurl1", localurl2);
                                editor2.remove("photoUrl2");
                                editor2.remove("localurl2");
                                editor2.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto3.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use10.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }

                        }
                    });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {
                    break;
                }
                break;
            case R.id.tv_use11:  //删除照片2
                if (lastRMark == 1) {//禁止删除
                    break;
                }
                // Same shift for slot 2: a third photo moves into slot 2, otherwise slot 2 becomes
                // the add placeholder and slot 3 is hidden.
                if (tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        public void onSure() {
                            SharedPreferences prefs = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = prefs.edit();
                            editor1.remove("photoUrl2");
                            editor1.remove("localurl2");
                            editor1.commit();
                            String photoUrl3 = prefs.getString("photoUrl3", "");
                            String localurl3 = prefs.getString("localurl3", "");
                            if (!TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences.Editor editor3 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor3.putString("photoUrl2", photoUrl3);
                                editor3.putString("localurl2", localurl3);
                                editor3.remove("photoUrl3");
                                editor3.remove("localurl3");
                                editor3.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                } else {
                    break;
                }
                break;
            case R.id.tv_use12:  //删除照片3
                if (lastRMark == 1) {//禁止删除
                    break;
                }
                // Slot 3 is the last slot, so deleting it just returns it to the add placeholder.
                if (tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        public void onSure() {
                            SharedPreferences prefs = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = prefs.edit();
                            editor1.remove("photoUrl3");
                            editor1.remove("localurl3");
                            editor1.commit();
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.addpic_paizhao);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                } else {
                    break;
                }
                break;
            case R.id.tv_use13:  //删除整改照片1
                // Reform photo deletes are not gated by lastRMark; they shift slots 4 to 6 the
                // same way, using rPhotoUrl1 to 3 and localurl4 to 6.
                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        public void onSure() {
                            SharedPreferences prefs = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = prefs.edit();
                            editor1.remove("rPhotoUrl1");
                            editor1.remove("localurl4");
                            editor1.commit();
                            String rPhotoUrl2 = prefs.getString("rPhotoUrl2", "");
                            String rPhotoUrl3 = prefs.getString("rPhotoUrl3", "");
                            String localurl5 = prefs.getString("localurl5", "");
                            String localurl6 = prefs.getString("localurl6", "");
                            if (!TextUtils.isEmpty(rPhotoUrl2) && !TextUtils.isEmpty(rPhotoUrl3)) {
                                SharedPreferences.Editor editor2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor2.putString("rPhotoUrl1", rPhotoUrl2);
                                editor2.putString("rPhotoUrl2", rPhotoUrl3);
                                editor2.putString("localurl4", localurl5);
                                editor2.putString("localurl5", localurl6);
                                editor2.remove("rPhotoUrl3");
                                editor2.remove("localurl6");
                                editor2.commit();
                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bitmap);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bitmap2);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(rPhotoUrl2)) {
                                SharedPreferences.Editor editor2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor2.putString("rPhotoUrl1", rPhotoUrl2);
                                editor2.putString("localurl4", localurl5);
                                editor2.remove("rPhotoUrl2");
                                editor2.remove("localurl5");
                                editor2.commit();
                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bitmap);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto9.setImageResource(R.mipmap.addpic_paizhao);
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

                } else {
                    break;
                }
                break;
            case R.id.tv_use14:  //删除整改照片2
                // Same shift for reform slot 2: a third photo moves up, otherwise slot 2 becomes
                // the add placeholder and slot 3 is hidden.
                if (tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        public void onSure() {
                            SharedPreferences prefs = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = prefs.edit();
                            editor1.remove("rPhotoUrl2");
                            editor1.remove("localurl5");
                            editor1.commit();
                            String rPhotoUrl3 = prefs.getString("rPhotoUrl3", "");
                            String localurl6 = prefs.getString("localurl6", "");
                            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                                SharedPreferences.Editor editor2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                                editor2.putString("rPhotoUrl2", rPhotoUrl3);
                                editor2.putString("localurl5", localurl6);
                                editor2.remove("rPhotoUrl3");
                                editor2.remove("localurl6");
                                editor2.commit();
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bitmap);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.addpic_paizhao);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                } else {
                    break;
                }
                break;
            case R.id.tv_use15:  //删除整改照片3
                // Reform slot 3 is the last slot, so it just returns to the add placeholder.
                if (tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        public void onSure() {
                            SharedPreferences.Editor editor2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
                            editor2.remove("rPhotoUrl3");
                            editor2.remove("localurl6");
                            editor2.commit();
                            img_takephoto11.setVisibility(View.VISIBLE);
                            img_takephoto11.setImageResource(R.mipmap.addpic_paizhao);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                } else {
                    break;
                }
                break;
            case R.id.tv_yinghuotime2: // 选择整改时间
                showDateYearpopwindow();//点击自选时间段
                break;
            case R.id.tv_yinghuobaocun://保存隐患描述和照片

                if (lastRMark == 1) {//禁止上传
                    break;
                }
                //隐患照片地址
                SharedPreferences preferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                // The first hazard photo is checked first, then the description; the tag 2
                // handlers dismiss the wait shown below.
                String photoUrl1 = preferences.getString("photoUrl1", "");
                String photoUrl2 = preferences.getString("photoUrl2", "");
                String photoUrl3 = preferences.getString("photoUrl3", "");
                if (TextUtils.isEmpty(photoUrl1)) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "至少拍一张整改照片,再提交");
                } else {
                    //隐患描述
                    String hiddenDesc = ed_yinghuo.getText().toString().trim();
                    if (TextUtils.isEmpty(hiddenDesc)) {
                        HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善隐患描述");
                    } else {
                        //上传服务器
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("保存中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        userLoopholeMod(hiddenDesc, photoUrl1, photoUrl2, photoUrl3);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showDateYearpopwindow() {
        // Opens a wheel picker set to now; a chosen time is accepted only if it is not after now
        // and not before reformDate, and is then shown in tv_yinghuotime2.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Example: while reformDate is still 0, only the future check can reject a choice.
                if (date.getTime() > (new Date().getTime())) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "整改时间不得大于当前时间");
                    return;
                } else if (date.getTime() < reformDate) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "整改时间不得小于隐患发现时间");
                    return;
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));
                }
            }
        });
        //年月日时分显示,秒不显示
        pickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        //取消按钮文字
        pickerBuilder.setCancelText("取消");
        //确认按钮文字
        pickerBuilder.setSubmitText("确定");
        pickerBuilder.setTitleSize(20);  //标题文字大小
        pickerBuilder.setOutSideCancelable(true);  //点击屏幕，点在控件外部范围时，是否取消显示
        pickerBuilder.isCyclic(true); //是否循环滚动
        pickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        pickerBuilder.setTitleColor(Color.parseColor("#767676")); //标题文字颜色
        pickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        pickerBuilder.setCancelColor(Color.parseColor("#1F80C4")); //取消按钮文字颜色
        pickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字
        TimePickerView pickerView = pickerBuilder.build();
        // The wheels start at the current time.
        Calendar instance2 = Calendar.getInstance();
        pickerView.setDate(instance2);
        pickerView.show();
    }

    //用户隐患信息修改
    private void userLoopholeMod(String hiddenDesc, String photoUrl1, String photoUrl2, String photoUrl3) {
        // Sends the level, yhsn, the description and up to three photo URLs with today's date as
        // yyyy-MM-dd; the reply comes back as tag 2.
        Login login = new Login();
        String systemTime = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        login.getUserModLoophole(loopholeLevel + "", yhsn, hiddenDesc, photoUrl1, photoUrl2, photoUrl3, 3, systemTime, userId, "", "1", this, 2);
    }

    //用户 修改隐患等级
    private void userLoopholeModLevel(String loopholeLevel) {
        // Sent as tag 6, whose success only shows a toast.
        Login login = new Login();
        login.sysUserModLevel(yhsn, loopholeLevel, this, 6);
    }

    //用户隐患录入
    private void userLoopholeAdd() {
        // Creates the hazard for this check item from the intent values, the level and userId,
        // with several empty string arguments; the tag 1 reply gives yhsn.
        Login login = new Login();
        login.getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, 3, sn, examItemType, examItem, "", "", "", "", "", userId,
                "", "", "", "1", this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Clears the userId2, VehTeeUrl7, VehTeeUrl8, VehTeeUrl9 and signPicUrl1 pref files and
        // finishes; onDestroy then clears DangerManagementActivity.
        if (event.getMessage() == "Activityfinishsn") {

            SharedPreferences preference = getSharedPreferences("userId2", Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                editor.clear();
                editor.commit();
            }
            //清空图片数据
            SharedPreferences preference1 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            if (preference1 != null) {
                SharedPreferences.Editor editor = preference1.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences preference5 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
            if (preference5 != null) {
                SharedPreferences.Editor editor = preference5.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences preference2 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            if (preference2 != null) {
                SharedPreferences.Editor editor = preference2.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences preference3 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            if (preference3 != null) {
                SharedPreferences.Editor editor = preference3.edit();
                editor.clear();
                editor.commit();
            }
            finish();
        }

    }


    /**
     * Routes each Login reply by tag: 1 created hazard, 2 hazard saved, 3 hazard loaded, 4 reform
     * submitted, 5 review sent, 6 level changed.
     */
    @Override
    public void onSuccess(String s, Call call, Response response, int tag) {
        super.onSuccess(s, call, response, tag);
        if (tag == 1) {
            // The new hazard's sn becomes yhsn, so later saves and level changes refer to it.
            CheckBean checkBean = JSON.parseObject(s, CheckBean.class);
            yhsn = checkBean.getData();
        } else if (tag == 2) {
            mProgressDialog.dismiss();
            showToast("保存成功");
        } else if (tag == 3) {
            FindByLoopholeBean loopholeBean = JSON.parseObject(s, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean dataBean = loopholeBean.getData();

            // isloop is set before the reform request goes out, so the reform reply can rely on
            // it.
            if (!TextUtils.isEmpty(dataBean.getlPhotoUrl1())) {//照片不为空
                isloop = true;
            } else {//照片为空
                isloop = false;
            }
            //获取隐患sn
            yhsn = dataBean.getSn();
            // The reform request is sent here, and its reply arrives later; the rest of this
            // handler fills the hazard section meanwhile.
            LoopholeReformData(yhsn);//隐患整改数据
            long lSubmitDate = dataBean.getLSubmitDate();//隐患发现时间
            String loopholeDesc = dataBean.getLoopholeDesc();//描述
            String lPhotoUrl1 = dataBean.getLPhotoUrl1();
            String lPhotoUrl2 = dataBean.getLPhotoUrl2();
            String lPhotoUrl3 = dataBean.getLPhotoUrl3();
            // Stored so the save button and the hazard delete buttons read the same photo URLs the
            // screen shows.
            SharedPreferences.Editor editor3 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE).edit();
            editor3.putString("photoUrl1", lPhotoUrl1);
            editor3.putString("photoUrl2", lPhotoUrl2);
            editor3.putString("photoUrl3", lPhotoUrl3);
            editor3.commit();
            // A submit date of 0 or less shows no time.
            if (lSubmitDate > 0) {
                String format = "";
                Date date = new Date(lSubmitDate);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    format = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(format);
            } else {
                tv_yinghuotime.setText("");
            }
            lastRMark = dataBean.getLastRMark();//整改状态
            if (TextUtils.isEmpty(lPhotoUrl1)) {//缺少照片时设置默认图
                img_takephoto3.setImageResource(R.mipmap.addpic_paizhao);
                le_hole.setVisibility(View.GONE);
            } else {
                if (lastRMark == 0) {//已有隐患照片时,未整改状态改为1
                    // Example: a hazard with a photo and state 0 is treated as 1, which locks the
                    // description and hazard photo deletes and skips the hide further down.
                    dataBean.setLastRMark(1);
                    lastRMark = dataBean.getLastRMark();
                }
                le_hole.setVisibility(View.VISIBLE);
                tv_yinghuobaocun.setVisibility(View.GONE);
                if (TextUtils.isEmpty(lPhotoUrl2)) {
                    img_takephoto4.setVisibility(View.INVISIBLE);
                }
                tv_use10.setVisibility(View.INVISIBLE);
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(lPhotoUrl1))
                        .placeholder(R.mipmap.ic_loading_banner).into(img_takephoto3);
                img_takephoto3.setTag(lPhotoUrl1);
            }
            // Slots 2 and 3 show only when they hold photos, and their delete buttons are hidden
            // for server photos.
            if (!TextUtils.isEmpty(lPhotoUrl2)) {
                if (TextUtils.isEmpty(lPhotoUrl3)) {
                    img_takephoto5.setVisibility(View.INVISIBLE);
                }
                tv_use11.setVisibility(View.INVISIBLE);
                img_takephoto4.setVisibility(View.VISIBLE);
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(lPhotoUrl2))
                        .placeholder(R.mipmap.ic_loading_banner).into(img_takephoto4);
                img_takephoto4.setTag(lPhotoUrl2);
            }
            if (!TextUtils.isEmpty(lPhotoUrl3)) {
                tv_use12.setVisibility(View.INVISIBLE);
                img_takephoto5.setVisibility(View.VISIBLE);
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(lPhotoUrl3))
                        .placeholder(R.mipmap.ic_loading_banner).into(img_takephoto5);
                img_takephoto5.setTag(lPhotoUrl3);
            }

            loopholeLevel = dataBean.getLoopholeLevel();//隐患等级（1-一般隐患 3-重大隐患）
            // Any level other than 1 or 3 is shown and stored as 1.
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }
            // Setting this text fires ed_yinghuo's watcher after lastRMark is set, which locks the
            // field when the state is 1.
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                String trim = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(trim.length());

            } else {
                ed_yinghuo.setText("");
            }
            if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {//未整改和不成功
                le_hole.setVisibility(View.GONE);
                tv_yinghuobaocun.setVisibility(View.GONE);
            }
        } else if (tag == 4) {
            // The reform was accepted, so the wait is dismissed and the screen closes.
            mProgressDialog1.dismiss();
            showToast("提交成功");
            finish();
        } else if (tag == 5) {
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        } else if (tag == 6) {
            showToast("隐患等级修改成功");
        }
    }

    //查询不到隐患时录入隐患
    @Override
    public void onFail(int code, String goBack, String category, String message, int tag) {
        // A 3017 code on the lookup (tag 3) creates a level 1 hazard instead of showing an error.
        // Other failures show the server message, and tags 2, 4 and 5 also dismiss their wait.
        super.onFail(code, goBack, category, message, tag);
        if ((tag == 3) && (code == 3017)) {//通过隐患项目查询隐患
            tv_yinghuo.setText("一般隐患");
            loopholeLevel = 1;
            //用户隐患录入
            userLoopholeAdd();
        } else if (tag == 4) {
            mProgressDialog1.dismiss();
            HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, message);
        } else {
            if (tag == 2 || tag == 5) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, message);
        }

    }

    @Override
    public void onFailure(Call call, String errorMsg, int tag) {
        super.onFailure(call, errorMsg, tag);
        // A save (2), reform submit (4) or review (5) that the network fails takes its wait down too.
        if (tag == 4) {
            mProgressDialog1.dismiss();
        } else if (tag == 2 || tag == 5) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int tag) {
        super.onError(result, call, response, tag);
        // So does one that the server answers with an error status.
        if (tag == 4) {
            mProgressDialog1.dismiss();
        } else if (tag == 2 || tag == 5) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and clears the photo and signature prefs, so the next visit
        // starts from the server's data; it also dismisses a permission popup that is still open.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //清空图片数据
        SharedPreferences preference = getSharedPreferences("DangerManagementActivity", Context.MODE_PRIVATE);
        if (preference != null) {
            SharedPreferences.Editor editor = preference.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences preference2 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
        if (preference2 != null) {
            SharedPreferences.Editor editor = preference2.edit();
            editor.clear();
            editor.commit();
        }
        //权限说明弹窗
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any permission result dismisses the explanation popup; for request code 1000,
        // HelpUtil.isGrantPermission is called with 0, the same value itemTakePhoto passes to
        // checkPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }
}
