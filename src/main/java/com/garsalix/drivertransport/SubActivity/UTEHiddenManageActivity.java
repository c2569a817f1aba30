/*
 * Runs one screen for an inspection item's hazard. It shows the item's standard or evaluation
 * basis and lets the hazard's recorder edit the description, advice, level and three hazard
 * photos. A rectifier submits cost, description, signature and three rectification photos, and a
 * reviewer passes or fails the open rectification with a drawn signature. The hazard lookup in
 * requestData (postType 3) starts LoopholeReformData, whose reply starts
 * LoopholeInspectorReformData. Handlers share photo and signature URLs through the
 * "DangerLogBookActivity" and "signPicUrl1" SharedPreferences files, which onDestroy clears. Each
 * Login call carries a postType that the onSuccess, onFail, onFailure and onError overrides branch
 * on.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.entity.UnitInspectStd;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class UTEHiddenManageActivity extends TwoBaseAty {

    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.ac_ute_hidden_tv_title)
    TextView acUteHiddenTvTitle;
    @BindView(R.id.ac_hiddent_ll)
    LinearLayout acHiddentLl;
    @BindView(R.id.ac_hiddent_tv_standard)
    TextView acHiddentTvStandard;
    @BindView(R.id.tv_examItem)
    TextView tv_examItem;
    @BindView(R.id.ed_yinghuo)
    EditText ed_yinghuo;// 描述

    @BindView(R.id.img_iscorrect3)
    ImageView imgJige;
    @BindView(R.id.img_iscorrect4)
    ImageView imgNojige;
    @BindView(R.id.le_hole3)
    LinearLayout leHole3;
    @BindView(R.id.ac_danger_manage_ll_check_desc)
    LinearLayout acDangerManageLlCheckDesc;// 整改后,审核描述
    @BindView(R.id.ac_danger_manage_et_check_desc)
    EditText acDangerManageEtCheckDesc;// 整改后,审核描述
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;// 提交审核

    @BindView(R.id.tv_afterzhenggai)
    TextView tvAfter1;// 整改后,签名

    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo;

    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;
    @BindView(R.id.img_sign2)
    ImageView imgSign2;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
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
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1;
    @BindView(R.id.re_hidden)
    RelativeLayout re_hidden;
    @BindView(R.id.img_hole)
    ImageView img_hole;
    @BindView(R.id.le_hole)
    LinearLayout le_hole;
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.le_hole2)
    LinearLayout leHole2;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    @BindView(R.id.tv_yinghuobaocun)
    TextView
            tv_yinghuobaocun;
    @BindView(R.id.tv_yinghuosure4)
    TextView
            tv_yinghuosure4;
    @BindView(R.id.ac_ute_hidden_et_rect_advise)
    EditText acUteHiddenEtRectAdvise;
    @BindView(R.id.ac_ute_hidden_tv_clear)
    TextView acUteHiddenTvClear;
    @BindView(R.id.ac_ute_hidden_tv_import_suggest)
    TextView acUteHiddenTvImportSuggest;
    @BindView(R.id.ac_ute_hidden_tv_choose_file)
    TextView acUteHiddenTvChooseFile;
    @BindView(R.id.ac_ute_hidden_tv_file_name)
    TextView acUteHiddenTvFileName;
    /**
     * Id of the logged-in user, filled in initData. Several methods declare a local userId that
     * hides this field. The review lookup reaches the field through
     * UTEHiddenManageActivity.this.userId when it decides whether the review panel shows.
     */
    private String userId = "";

    /**
     * Filled from the hazard record's user id in the postType 3 reply. It is only compared with
     * userId there: for an open hazard, a match shows the save button tv_yinghuobaocun.
     */
    private String checkUserId = "";//审核人id
    /**
     * Sn of the first review row found by LoopholeInspectorReformData. It stays 0 when that lookup
     * returns no rows, and initsureData and initsurenextData both send it as it is.
     */
    private long snShenhe;//审核sn
    /**
     * Set to 1 or 2 only by the two pass/fail icons. tv_yinghuosure4 refuses to go on while it is
     * 0, and a 2 also requires a review description.
     */
    private long checkMark;//0未审核  1合格  2不合格
    private String etCheckDesc;
    /**
     * One dialog reference shared by the hazard save, the rectification submit and the review
     * flows. Each flow creates and shows a new one just before sending, and the postType callbacks
     * dismiss whichever is current. It is null until the first of those flows runs.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Read from the "sn" extra in initData. requestData, userLoopholeAdd and both exam-item sync
     * calls send it.
     */
    private long sn;      //车辆rAp表sn
    /**
     * Sn of the first open rectification row, set in LoopholeReformData. tv_yinghuosure3 submits
     * against it and it keys the review lookup. While no open row has been loaded it stays 0.
     */
    private long sn1;      //隐患整改的sn
    /**
     * Read from the "orgId" extra. It is compared with inspectOrgId wherever the review panel's
     * visibility is decided, and initsurenextData forwards it.
     */
    private String orgId;//机构id
    private String plateNo;//车牌号
    /**
     * Organisation of the hazard record. It is assigned in the postType 3 branch of onSuccess
     * before LoopholeReformData is called there, so the later checks in that chain see it set.
     */
    private String inspectOrgId;   //审核人机构id
    private String examItemType;   //审核项目编号
    private String examItem;   //审核项目名称
    /**
     * Standard text, shown only when the examItemDesc3 extra is empty. This and examItemDesc2 are
     * both sent by userLoopholeAdd when a record is created.
     */
    private String examItemDesc1 = ""; //审核项目描述
    private String examItemDesc2 = "";  //审核项目描述2
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed when a permission result arrives
     * and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Sn of the hazard record, set from the created record's data (postType 1) or from the
     * looked-up record (postType 3). The save, the level change and the rectification lookup all
     * use it, so it is 0 until one of those replies arrives.
     */
    private long yhsn;
    /**
     * Copied from the record in the postType 3 reply. A value of 1 freezes the hazard side: save
     * and hazard-photo deletes return at once, the text watchers disable the description and
     * advice fields, and the save button is hidden.
     */
    private long lastRMark;//重大隐患 是否关闭
    /**
     * Mark of the first open rectification row. When it equals 1, tapping re_hidden no longer
     * opens the level picker.
     */
    private long theLastCMark = 0;//尾个整改是否合格
    /**
     * Value of the examResult extra, shown as the description when the record has none. The save
     * handler reads a local of the same name from the text box instead.
     */
    private String examResult = ""; //巡检描述
    /**
     * Value of the examItemDesc5 extra, shown as the advice when the record has no reform
     * suggestion.
     */
    private String examItemDesc5 = ""; //整改建议
    /**
     * Description from the hazard record. LoopholeReformData shows the rectification area le_hole
     * for an open row only when this is non-empty.
     */
    private String loopholeDesc = ""; //巡检描述


    /**
     * Both lists are cleared and refilled on every rectification reply. Rows whose lastCMark is 0
     * go to reformlist and all others go to reformsublist, which backs HoleReformApt. Only the
     * first reformlist row fills the form.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();//不含审核的信息
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();//含审核的信息

    private long reformDate;
    /**
     * True when the record's lastRMark is 1. While the record loads, it hides the hazard-photo
     * delete labels.
     */
    private boolean isloop;//是否是重大事故
    /**
     * Hazard level sent with saves and record creation. It starts at 1. The postType 3 reply keeps
     * 1 or 3 and turns anything else into 1, while the level picker may store whatever number it
     * returns.
     */
    private long loopholeLevel = 1;//隐患等级 默认一般

    /**
     * Photo slots in request-code order: indexes 0 to 2 are the hazard photos and 3 to 5 the
     * rectification photos. itemTakePhoto uses the index as the request code, so
     * onActivityResult's branches 0 to 5 must follow the same order. The array is only built at
     * the end of initData.
     */
    private ImageView[] imageViews;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");  // 指定文件类型
    /**
     * Shared by both signature uploads. They enqueue on it, so their callbacks run on OkHttp's
     * worker thread.
     */
    private final OkHttpClient client = new OkHttpClient();// 初始化OkHttpClient
    /**
     * Set in initData to a path under the external cache's image folder, named by the current
     * millisecond time plus ".jpg". save and saveshangji create it with mkdirs when it is missing
     * and write their signature file inside it.
     */
    private File fileDir;

    //隐患整改
    private void LoopholeInspectorReformData(final long ulrSn) {
        // Looks up review rows for the rectification ulrSn and decides the visibility of the
        // review panel leHole2. This reply arrives after LoopholeReformData has finished setting
        // leHole2, so when rows exist this decision is the one left on screen. Example: with
        // inspectOrgId and orgId both "A" and an empty reviewer id, the panel shows. With another
        // user's id it hides, and differing organisations hide it too.
        OkGoUtil.getInstance();
        //判断是否已经有审核，同时获取审核人
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + ulrSn);
        stringGetRequest.tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only delegates. On failure leHole2 keeps whatever LoopholeReformData set.
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CheckUserIdBean checkUser = JSON.parseObject(s, CheckUserIdBean.class);
                List<CheckUserIdBean.RowsBean> rows = checkUser.getRows();
                // With no review row, the method returns and leaves snShenhe and leHole2
                // untouched.
                if (rows.size() == 0) {
                    return;
                }
                snShenhe = checkUser.getRows().get(0).getSn();
                // This local hides the userId field, which is reached below as
                // UTEHiddenManageActivity.this.userId.
                String userId = checkUser.getRows().get(0).getCheckUserId();//审核人ID
                //审核人机构ID=登陆人机构ID，显示审核，否则，隐藏审核
                if (inspectOrgId.equals(orgId)) {
                    //审核人ID为空，显示 审核  有审核人ID，判断是不是当前检查人
                    if (TextUtils.isEmpty(userId)) {
                        leHole2.setVisibility(View.VISIBLE);
                    } else {
                        //如果是当前检查人，说明尚未审核，显示本次审核内容
                        if (userId.equals(UTEHiddenManageActivity.this.userId)) {
                            leHole2.setVisibility(View.VISIBLE);
                        } else {
                            leHole2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    leHole2.setVisibility(View.GONE);
                }
            }
        });
    }

    //获取保存路径和文件名
    private String getFilePath(File fileDir) {
        // Builds a path inside fileDir named by the time to the second. The yyyyMMddHHmmss pattern
        // yields fourteen digits, so a call at 09:05:03 ends in 090503.jpg, and two calls in the
        // same second get the same path.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
        String format = s.format(new Date());
        String filename = format + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(fileDir, filename).getAbsolutePath();
    }

    //审核
    private void initsureData(String data, long checkMark) {
        // Shows a spinner the user cannot cancel, then sends the review for snShenhe, tagged
        // postType 5. The request carries the uploaded signature data, the mark, the current user,
        // an empty value and etCheckDesc. Only the postType 5 branches of onSuccess, onFail,
        // onFailure and onError close that spinner, and success also finishes the screen.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // Read again from UserManger rather than from the userId field.
        String userId = UserManger.getUserInfo().getData().getUserId();

        Login login = new Login();
        login.getUserfindByLoopholeExamine(snShenhe, data, checkMark, userId, "", etCheckDesc, this, 5);
    }

    //审核下一级
    private void initsurenextData(String imgUrl) {
        // No review is sent from here. The review sn, the current user, orgId and the uploaded
        // signature data go to SuperiorLeaderActivity under the keys snShenhe, checkUserId, orgId
        // and signshenPicUrl, and this screen stays open.
        String userId = UserManger.getUserInfo().getData().getUserId();
        Bundle bundle = new Bundle();
        bundle.putLong("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", imgUrl);
        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    private void itemTakePhoto(final int position) {
        //获取Drawable的ConstantState 加号
        Drawable drawable = imageViews[position].getDrawable();
        // A slot counts as empty only when its current drawable shares a ConstantState with the
        // img_zhaopian placeholder. Any other drawable, including the Picasso placeholder while a
        // photo loads, leads to the popup branch, which shows the path or URL held in the view's
        // tag.
        Drawable.ConstantState currentState = drawable.getCurrent().getConstantState();
        Drawable drawableStyle = ContextCompat.getDrawable(this, R.mipmap.img_zhaopian);
        Drawable.ConstantState mineConstantState = drawableStyle.getConstantState();
        if (currentState.equals(mineConstantState)) {
            // Hazard slots (0 to 2) go straight to the camera after the permission check of kind
            // 0. Rectification slots (3 to 5) first offer a choice between camera and file pick.
            // In both cases the slot position is passed as the request code.
            if (position < 3) {
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 0);//type为0，跳转拍照界面
                        bundle.putString("choosedDate", "");
                        startActivityForResult(TakePhotoLoopholeActivity.class, bundle, position);
                    }
                });
            } else {
                HelpUtil.showTakePhotoDialog(UTEHiddenManageActivity.this, new DialogListener() {
                    @Override
                    public void onSure() {//拍照
                        // Camera choice: the same permission kind 0 and takePhotoType 0 as the
                        // hazard slots.
                        pwPermissDesc = HelpUtil.checkPermission(UTEHiddenManageActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 0);//type为0，跳转拍照界面
                                bundle.putString("choosedDate", "");
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, position);
                            }
                        });
                    }

                    @Override
                    public void onFail() {//上传
                        // File-pick choice: permission kind 1 and takePhotoType 1.
                        pwPermissDesc = HelpUtil.checkPermission(UTEHiddenManageActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                // From Android 11 on, without all-files access, the system
                                // settings screen opens under request 1101, and the picker is not
                                // opened in this pass.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 1101);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("takePhotoType", 1);//type为1，跳转选择图片
                                    bundle.putString("choosedDate", "");
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, position);
                                }
                            }
                        });
                    }
                });
            }
        } else {
            HelpUtil.showPopwindow(UTEHiddenManageActivity.this, (String) imageViews[position].getTag());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_hiddendanger_manage;
    }

    @Override
    @OnClick({R.id.img_hiddenback, R.id.tv_yinghuobaocun, R.id.img_takephoto3, R.id.img_takephoto4,
            R.id.img_takephoto5, R.id.img_takephoto9, R.id.img_takephoto10, R.id.img_takephoto11,
            R.id.re_hidden, R.id.tv_use10, R.id.tv_use11, R.id.tv_use12, R.id.tv_use13, R.id.tv_use14,
            R.id.tv_use15, R.id.img_iscorrect3, R.id.img_iscorrect4, R.id.tv_afterzhenggai,
            R.id.tv_yinghuosure4, R.id.tv_shenhe, R.id.ac_ute_hidden_tv_choose_file, R.id.ac_ute_hidden_tv_import_suggest, R.id.ac_ute_hidden_tv_clear})
    public void onClick(View v) {
        // ButterKnife binds this to every id listed above. tv_zhengai1 and tv_yinghuosure3 get
        // their own listeners in initData instead.
        switch (v.getId()) {
            case R.id.ac_ute_hidden_tv_clear:
                acUteHiddenEtRectAdvise.setText("");
                break;
            case R.id.ac_ute_hidden_tv_import_suggest:
                // Reads the local LitePal table for the first UnitInspectStd whose content equals
                // examItem exactly, and copies its suggest into the advice box. String.valueOf
                // turns a null examItem into the text "null", which is then matched as it is.
                UnitInspectStd unitInspectStd = DataSupport.where("content = ?", String.valueOf(examItem)).findFirst(UnitInspectStd.class);
                if (unitInspectStd != null) {
                    acUteHiddenEtRectAdvise.setText(unitInspectStd.getSuggest());
                } else {
                    HelpUtil.showTiShiDialog(this, "暂未查到相关结果");
                }
                break;
            case R.id.ac_ute_hidden_tv_choose_file:
                // Opens a chooser with no type filter. The pick returns to onActivityResult under
                // 1001 and is uploaded there.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//无类型限制
                startActivityForResult(intent, 1001);
                break;
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.img_iscorrect3://隐患整改和重大隐患审核图标(合格)
                // Pass: both icons switch, the mark becomes 1, leHole3 shows and the description
                // box hides. Hiding does not clear the box, and tv_yinghuosure4 still reads its
                // text into etCheckDesc for a pass.
                imgJige.setImageResource(2131624712);
                imgNojige.setImageResource(2131624713);
                checkMark = 1;
                leHole3.setVisibility(View.VISIBLE);
                acDangerManageLlCheckDesc.setVisibility(View.GONE);
                break;
            case R.id.img_iscorrect4://隐患整改和重大隐患审核图标(不合格)
                // Fail: mark 2 and the description box shows, because a failed review is refused
                // without a description.
                imgJige.setImageResource(2131624711);
                imgNojige.setImageResource(2131624714);
                checkMark = 2;
                leHole3.setVisibility(View.GONE);
                acDangerManageLlCheckDesc.setVisibility(View.VISIBLE);
                break;
            case R.id.img_takephoto9://隐患整改照片
                // Rectification slots 1 to 3 map to imageViews indexes 3 to 5.
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10://隐患整改照片
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11://隐患整改照片
                itemTakePhoto(5);
                break;
            case R.id.tv_afterzhenggai://整改后
                signatureview.clear();
                break;
            case R.id.tv_shenhe://隐患审核
                // Takes the signature to the superior-review screen through saveshangji. Unlike
                // tv_yinghuosure4, this needs no pass/fail mark.
                saveshangji(fileDir);
                break;
            case R.id.re_hidden://隐患等级
                // Level changes stop once the open rectification's mark is 1. The picker answers
                // under request 6.
                if (theLastCMark == 1) {
                    return;
                }

                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;
            case R.id.img_takephoto3://巡检
                // Hazard slots 1 to 3 map to imageViews indexes 0 to 2.
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4://巡检
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5://巡检
                itemTakePhoto(2);
                break;
            case R.id.tv_use10://巡检删除
                // Hazard-photo deletes are ignored when lastRMark is 1, and they only proceed when
                // the label's text is "删除".
                if (lastRMark == 1) {
                    return;
                }
                String s = tv_use10.getText().toString();
                if (s.equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {//照片整理，照片保留序号排常理。
                            // Removes slot 1's keys, then shifts the later photos forward so
                            // filled slots stay packed from slot 1. Reading photoUrl2 and
                            // photoUrl3 after the commit works because only slot 1's keys were
                            // removed. Example: with slots 1, 2 and 3 filled, deleting 1 copies 2
                            // into 1 and 3 into 2. It then drops slot 3's keys, shows both bitmaps
                            // and leaves slot 3 as an empty placeholder. Slots fill in order, so a
                            // slot 3 is only checked together with a filled slot 2.
                            SharedPreferences photoUti = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = photoUti.edit();
                            edit.remove("photoUrl1");
                            edit.remove("localurl1");
                            edit.commit();
                            //获取现有照片2，3
                            String photoUrl2 = photoUti.getString("photoUrl2", "");
                            String photoUrl3 = photoUti.getString("photoUrl3", "");
                            String localurl2 = photoUti.getString("localurl2", "");
                            String localurl3 = photoUti.getString("localurl3", "");
                            //判断2，3照片是否有值
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                //2，3照片不为空。移到照片1，2，删除照片3，照片4显示
                                SharedPreferences photoUti1 = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = photoUti1.edit();
                                edit1.putString("photoUrl1", photoUrl2);
                                edit1.putString("photoUrl2", photoUrl3);
                                edit1.putString("localurl1", localurl2);
                                edit1.putString("localurl2", localurl3);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bitmap2UrlPhoto2 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap2UrlPhoto2);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmap2UrlPhoto3 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap2UrlPhoto3);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.img_zhaopian);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl2)) {
                                //2不为空，3为空。移到照片1,删除照片2，照片3，照片4显示
                                SharedPreferences photoUti1 = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                                // Only slot 2 was filled: it moves to slot 1, slot 2 becomes the
                                // placeholder and slot 3 hides.
                                SharedPreferences.Editor edit1 = photoUti1.edit();
                                edit1.putString("photoUrl1", photoUrl2);
                                edit1.putString("localurl1", localurl2);
                                edit1.remove("photoUrl2");
                                edit1.remove("localurl2");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bitmap2UrlPhoto2 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap2UrlPhoto2);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.img_zhaopian);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {//照片1，2，3都为空,照片2，3隐藏 直接删除照片1
                                // Nothing follows slot 1. Its keys are already gone, so only the
                                // views reset to a single empty slot.
                                img_takephoto3.setImageResource(R.mipmap.img_zhaopian);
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
            case R.id.tv_use11://巡检删除
                if (lastRMark == 1) {
                    return;
                }
                String s1 = tv_use11.getText().toString();
                if (s1.equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {//照片整理，保留顺序排常理。
                            // Deleting slot 2 pulls slot 3 forward when it is filled. Otherwise
                            // slot 2 shows the placeholder and slot 3 hides.
                            SharedPreferences photoUti = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = photoUti.edit();
                            edit.remove("photoUrl2");
                            edit.remove("localurl2");
                            edit.commit();
                            //获取现有照片3
                            String photoUrl3 = photoUti.getString("photoUrl3", "");
                            String localurl3 = photoUti.getString("localurl3", "");
                            //判断3照片是否有值
                            if (!TextUtils.isEmpty(photoUrl3)) {
                                //3照片不为空。移到照片2，删除照片，照片4,5显示
                                SharedPreferences photoUti1 = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = photoUti1.edit();
                                edit1.putString("photoUrl2", photoUrl3);
                                edit1.putString("localurl2", localurl3);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmap2UrlPhoto3 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap2UrlPhoto3);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.img_zhaopian);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {//照片3为空,照片3隐藏 直接删除照片2
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.img_zhaopian);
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
            case R.id.tv_use12://巡检删除
                if (lastRMark == 1) {
                    return;
                }
                String s2 = tv_use12.getText().toString();
                if (s2.equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Slot 3 is the last slot, so deleting it only drops its keys and
                            // shows the placeholder again.
                            SharedPreferences SPphoto2 = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = SPphoto2.edit();
                            edit2.remove("photoUrl3");
                            edit2.remove("localurl3");
                            edit2.commit();
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.img_zhaopian);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.tv_use13://整改删除
                // Rectification photos use rPhotoUrl1 to rPhotoUrl3, paired with localurl4 to
                // localurl6, and follow the same shift-forward rule as the hazard photos. Unlike
                // those, these deletes are not blocked by lastRMark.
                String s3 = tv_use13.getText().toString();
                if (s3.equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {//照片整理
                            SharedPreferences photoUti = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = photoUti.edit();
                            edit.remove("rPhotoUrl1");
                            edit.remove("localurl4");
                            edit.commit();

                            String rPhotoUrl2 = photoUti.getString("rPhotoUrl2", "");
                            String rPhotoUrl3 = photoUti.getString("rPhotoUrl3", "");
                            String localurl5 = photoUti.getString("localurl5", "");
                            String localurl6 = photoUti.getString("localurl6", "");

                            if (!TextUtils.isEmpty(rPhotoUrl2) && !TextUtils.isEmpty(rPhotoUrl3)) {
                                //2,3照片不为空。移到照片1,2，删除照片3
                                SharedPreferences photoUti1 = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = photoUti1.edit();
                                edit1.putString("rPhotoUrl1", rPhotoUrl2);
                                edit1.putString("rPhotoUrl2", rPhotoUrl3);
                                edit1.putString("localurl4", localurl5);
                                edit1.putString("localurl5", localurl6);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl6");
                                edit1.commit();
                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bitmap2UrlPhoto1 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bitmap2UrlPhoto1);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bitmap2UrlPhoto2 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bitmap2UrlPhoto2);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.img_zhaopian);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(rPhotoUrl2)) {
                                //2照片存在移到照片1
                                SharedPreferences photoUti1 = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = photoUti1.edit();
                                edit1.putString("rPhotoUrl1", rPhotoUrl2);
                                edit1.putString("localurl4", localurl5);
                                edit1.remove("rPhotoUrl2");
                                edit1.remove("localurl5");
                                edit1.commit();
                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bitmap2UrlPhoto1 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bitmap2UrlPhoto1);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.img_zhaopian);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {//照片1，2，3都为空,照片2，3隐藏 直接删除照片1
                                img_takephoto9.setImageResource(R.mipmap.img_zhaopian);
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
            case R.id.tv_use14://整改删除
                String s4 = tv_use14.getText().toString();
                if (s4.equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {//照片整理
                            SharedPreferences photoUti = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                            // Deleting rectification slot 2 pulls slot 3 forward when it is
                            // present.
                            SharedPreferences.Editor edit = photoUti.edit();
                            edit.remove("rPhotoUrl2");
                            edit.remove("localurl5");
                            edit.commit();

                            String rPhotoUrl3 = photoUti.getString("rPhotoUrl3", "");
                            String localurl6 = photoUti.getString("localurl6", "");

                            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                                //3照片不为空。移到照片2，删除照片3
                                SharedPreferences photoUti1 = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = photoUti1.edit();
                                edit1.putString("rPhotoUrl2", rPhotoUrl3);
                                edit1.putString("localurl5", localurl6);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl6");
                                edit1.commit();
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bitmap2UrlPhoto2 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bitmap2UrlPhoto2);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.img_zhaopian);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {//照片2，3为空,照片3隐藏 直接删除照片2
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.img_zhaopian);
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
            case R.id.tv_use15://整改删除
                String s5 = tv_use15.getText().toString();
                if (s5.equals("删除")) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "确认要删除照片?", "确定", "", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Last rectification slot: this drops its keys and shows the
                            // placeholder.
                            SharedPreferences photoUti = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = photoUti.edit();
                            edit.remove("rPhotoUrl3");
                            edit.remove("localurl6");
                            edit.commit();
                            img_takephoto11.setVisibility(View.VISIBLE);
                            img_takephoto11.setImageResource(R.mipmap.img_zhaopian);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.tv_yinghuobaocun:
                if (lastRMark == 1) {
                    return;
                }
                // Saves the hazard side. Description and advice must be non-empty. The photo URLs
                // come from the preferences, which hold the record's URLs from the postType 3
                // reply plus any changed through the camera or delete flows.
                SharedPreferences sp = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                String photo1 = sp.getString("photoUrl1", "");
                String photo2 = sp.getString("photoUrl2", "");
                String photo3 = sp.getString("photoUrl3", "");
                String examResult = ed_yinghuo.getText().toString().trim();
                String itemDesc5 = acUteHiddenEtRectAdvise.getText().toString().trim();

                if (TextUtils.isEmpty(examResult)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善隐患描述");
                    return;
                }

                if (TextUtils.isEmpty(itemDesc5)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善整改建议");
                    return;
                }

                // The two exam-item syncs go out first, with postTypes 8 and 7, and nothing waits
                // for them. Only the hazard update (postType 2) drives the spinner, and its
                // success toasts and finishes.
                sysUserLExamItemModExamResultBySn(sn, examResult);
                sysUserLExamItemModItemDesc5(sn, itemDesc5);//同步更新

                mProgressDialog = new ProgressDialog(UTEHiddenManageActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();

                userLoopholeMod(examResult, photo1, photo2, photo3, itemDesc5);
                break;
            case R.id.tv_yinghuosure4:

                // Review submit: a mark is required, and a fail also needs a description, before
                // the signature is saved and uploaded.
                if (checkMark == 0) {
                    showToast("请对整改信息进行审核");
                    return;
                }
                // etCheckDesc is kept in a field because initsureData reads it later, once the
                // signature upload has answered.
                etCheckDesc = acDangerManageEtCheckDesc.getText().toString().trim();
                if (checkMark == 2 && TextUtils.isEmpty(etCheckDesc)) {
                    showToast("请填写审核描述");
                    return;
                }
                //审核
                save(fileDir, checkMark);
                break;
        }
    }

    private void save(File fileDir, long checkMark) {//审核
        // The signature file is written inside fileDir, so fileDir is created as a directory when
        // it is missing.
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建照片的存储目录
        }
        // 格式化时间
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
        // Fourteen-digit time name: a save at 09:05:03 ends in 090503.jpg, so two saves in the
        // same second share a name.
        String format = s.format(new Date());
        String filename = format + ".jpg";// 为每张照片命名
        File file = new File(fileDir, filename);// 创建文件
        String path = file.getAbsolutePath();
        // Nothing is saved or uploaded unless the user has drawn on signatureview. An IOException
        // while writing the image stops before the upload.
        if (signatureview.getTouched()) {

            try {
                signatureview.save(path);//保存照片
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The uploaded image's returned data is handed to initsureData as the review's picture
            // (postType 5). On upload failure a toast shows and the screen stays as it
            // is.
            uploadImg(file, checkMark);//上传图片并审核
        } else {
            HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善签名");
        }
    }

    private void saveshangji(File fileDir) {//审核
        // Same signature capture as save, but the uploaded data goes to initsurenextData. No
        // review is sent and no pass/fail mark is needed.
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建照片的存储目录
        }
        // 格式化时间
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
        String format = s.format(new Date());
        String filename = format + ".jpg";// 为每张照片命名
        File file = new File(fileDir, filename);// 创建文件
        String path = file.getAbsolutePath();
        // Without a drawn signature, only the prompt shows.
        if (signatureview.getTouched()) {

            try {
                signatureview.save(path);//保存照片
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImgshangji(file);//上传图片下一步
        } else {
            HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善签名");
        }
    }

    private void uploadImg(File file, long checkMark) {
        // Multipart form with the JPEG under vehExamImg and oprType "8". Both parts are added only
        // for a non-null file, and both callers pass a freshly built one.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            requestBody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            requestBody.addFormDataPart("oprType", "8");
        }
        // 3构建请求
        MultipartBody build = requestBody.build();
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(build)
                .build();
        // 4 将请求添加到调度中  这里使用了enqueue 看方法名就知道是异步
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
                // The body is read once into a string, which is both logged and parsed.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signBy = null;
                if (response.isSuccessful()) {
                    try {
                        signBy = JSON.parseObject(string, SignByBean.class);
                    } catch (RuntimeException e) {
                        signBy = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signBy == null) {
                    onFailure(call, new IOException(string));
                    return;
                }
                // Whatever getData returns, null included, is handed on unchanged.
                String data = signBy.getData();
                //回到主线程审核
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // checkMark here is this method's parameter, captured when save was
                        // called, not the field.
                        initsureData(data, checkMark);
                    }
                });
            }
        });
    }

    private void uploadImgshangji(File file) {
        // Builds the same form as uploadImg; only the success path differs.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            requestBody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            requestBody.addFormDataPart("oprType", "8");
        }
        // 3构建请求
        MultipartBody build = requestBody.build();
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(build)
                .build();
        // 4 将请求添加到调度中  这里使用了enqueue 看方法名就知道是异步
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
                SignByBean signBy = null;
                if (response.isSuccessful()) {
                    try {
                        signBy = JSON.parseObject(string, SignByBean.class);
                    } catch (RuntimeException e) {
                        signBy = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signBy == null) {
                    onFailure(call, new IOException(string));
                    return;
                }
                // The uploaded data becomes the signshenPicUrl extra in initsurenextData.
                String data = signBy.getData();
                //回到主线程进入上级审核
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(data);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // Registers for EventBus messages, which onEventMainThread receives. onDestroy
        // unregisters.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        EventBus.getDefault().register(this);//1.在初始化处注册   订阅者
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //取出账号
        userId = UserManger.getUserInfo().getData().getUserId();
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");//隐患表
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        //用于显示标准
        examItemDesc1 = bundle.getString("examItemDesc1");
        examItemDesc2 = bundle.getString("examItemDesc2");
        // The evaluation basis takes precedence over the standard. Example: desc3 empty and desc1
        // "A" gives the title 检查标准 with "A". desc3 "B" gives the title 评价依据 with "B", whatever
        // desc1 holds. If both are empty the block hides, though the title is still set.
        String examItemDesc3 = bundle.getString("examItemDesc3");//评价依据
        examResult = bundle.getString("examResult");//巡检描述
        examItemDesc5 = bundle.getString("examItemDesc5");//整改建议

        //评价依据不为空，显示评价依据，隐藏检查标准；否则，显示检查标准
        if (TextUtils.isEmpty(examItemDesc3)) {
            if (!TextUtils.isEmpty(examItemDesc1)) {
                acHiddentLl.setVisibility(View.VISIBLE);
                acHiddentTvStandard.setText(examItemDesc1);
            } else {
                acHiddentLl.setVisibility(View.GONE);
            }
            acUteHiddenTvTitle.setText("检查标准");
        } else {
            acUteHiddenTvTitle.setText("评价依据");
            acHiddentTvStandard.setText(examItemDesc3);
            acHiddentLl.setVisibility(View.VISIBLE);
        }
        tv_examItem.setText(examItem);
        ed_yinghuo.setText(examResult);//隐患内容
        acUteHiddenEtRectAdvise.setText(examItemDesc5);//整改建议内容

        //监听隐患描述
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Locks the field on any change once lastRMark is 1. The postType 3 branch sets
                // lastRMark before it calls setText here, so that setText fires this watcher and
                // locks a closed hazard's description.
                if (lastRMark == 1) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //监听整改建议
        acUteHiddenEtRectAdvise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same lock for the advice field, triggered in the same way by the record's
                // setText.
                if (lastRMark == 1) {
                    acUteHiddenEtRectAdvise.setEnabled(false);
                    acUteHiddenEtRectAdvise.setFocusable(false);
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
        //获取焦点  光标在末尾
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ed_yinghuo.setCursorVisible(true);
                        break;
                }
                // Returning false leaves the normal focus and cursor handling to run after the
                // cursor is shown.
                return false;
            }
        });
        acUteHiddenEtRectAdvise.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        acUteHiddenEtRectAdvise.setCursorVisible(true);
                        break;
                }
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ed_yinghuo2.setCursorVisible(true);
                        break;
                }
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A cost of "0", which LoopholeReformData writes for a zero cost, is
                        // cleared on the first touch so typing starts empty.
                        String trim = ed_yinghuo3.getText().toString().trim();
                        if (trim.equals("0")) {
                            ed_yinghuo3.setText("");
                        }
                        ed_yinghuo3.setCursorVisible(true);
                        break;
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
                // 删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals. Example: "12.345" has its dot at 2 and length 6,
                    // so 6-1-2=3 > 2, and the text is cut to the first 2+2+1=5 chars, "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // 如果"."在起始位置，则起始位置自动补0
                if (s.toString().trim().substring(0).equals(".")) {
                    // substring(0) is the whole trimmed string, so this matches only a lone dot.
                    // "." becomes "0." with the cursor after it.
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }
                // 如果起始位置为0，且第二位跟的不是"."，则无法后续输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading 0 may only be followed by a dot, so "05" is cut back to "0" while
                    // "0.5" stays. Each setText re-enters this watcher, and the cut text then
                    // passes every check.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_yinghuo3.setText(s.subSequence(0, 1));
                        ed_yinghuo3.setSelection(1);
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
                // Double taps are dropped. With no stored signature URL, the draw screen
                // RectificationSignActivity opens; otherwise SignCourseActivity shows the stored
                // one.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                SharedPreferences signPicUrl1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                String signPicUrl = signPicUrl1.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("signPicUrl", signPicUrl);
                    startActivity(SignCourseActivity.class, bundle1);
                }
            }
        });

        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the open rectification against sn1 (postType 4). Checks run in order:
                // first rectification photo, cost, description, then the stored signature URL. The
                // first missing item shows a prompt and stops. The date sent is the text shown in
                // tv_yinghuotime2, which LoopholeReformData fills as yyyy-MM-dd HH:mm.
                String reformDate = tv_yinghuotime2.getText().toString().trim();
                SharedPreferences rSP = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                String rPhotoUrl1 = rSP.getString("rPhotoUrl1", "");
                String rPhotoUrl2 = rSP.getString("rPhotoUrl2", "");
                String rPhotoUrl3 = rSP.getString("rPhotoUrl3", "");

                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请至少拍一张照片,再提交");
                    return;
                }
                String reformCost = ed_yinghuo3.getText().toString().trim();
                if (TextUtils.isEmpty(reformCost)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善整改费用");
                    return;
                }
                String reformDesc = ed_yinghuo2.getText().toString().trim();
                if (TextUtils.isEmpty(reformDesc)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请完善整改描述");
                    return;
                }

                SharedPreferences sharedPreferences = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                String signPicUrl = sharedPreferences.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, "请签名再提交,再提交");
                    return;
                }

                mProgressDialog = new ProgressDialog(UTEHiddenManageActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();

                String userId = UserManger.getUserInfo().getData().getUserId();
                Login login = new Login();

                // The spinner shown above is closed by the postType 4 callbacks, and success
                // finishes the screen.
                login.getUsermodReformBySn(sn1, userId, reformCost, reformDesc, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl, 1, reformDate, UTEHiddenManageActivity.this, 4);
            }
        });

        // This index order is the contract with itemTakePhoto and onActivityResult: a slot's
        // position equals its request code.
        imageViews = new ImageView[]{img_takephoto3, img_takephoto4, img_takephoto5, img_takephoto9,
                img_takephoto10, img_takephoto11};

    }

    //拍照(选取图片)回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 5 come from itemTakePhoto with the slot index. For each, result 1
        // with a non-empty url stores the remote URL and local path under the slot's keys and
        // shows the local bitmap. It also tags the view with the local path for the popup and
        // reveals the delete label and any next slot's placeholder. Result 2 without data shows a
        // retry toast; other results change nothing.
        if (requestCode == 0) {//隐患照片
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl1", url);
                    edit.putString("localurl1", localurl);
                    edit.commit();
                    // Once the slot is filled, itemTakePhoto's popup branch shows this tag.
                    img_takephoto3.setTag(localurl);
                    img_takephoto3.setContentDescription(localurl);
                    Bitmap bitmap2Url = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto3.setImageBitmap(bitmap2Url);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.img_zhaopian);
                    tv_use10.setVisibility(View.VISIBLE);
                    tv_use10.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 1) {//隐患照片
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl2", url);
                    edit.putString("localurl2", localurl);
                    edit.commit();
                    img_takephoto4.setTag(localurl);
                    img_takephoto4.setContentDescription(localurl);
                    Bitmap bitmap2Url = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto4.setImageBitmap(bitmap2Url);
                    img_takephoto5.setVisibility(View.VISIBLE);
                    tv_use11.setVisibility(View.VISIBLE);
                    tv_use11.setText("删除");
                    img_takephoto5.setImageResource(R.mipmap.img_zhaopian);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 2) {//重大隐患照片
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl3", url);
                    edit.putString("localurl3", localurl);
                    edit.commit();
                    // Slot 3 is the last hazard slot, so no next slot is revealed.
                    img_takephoto5.setTag(localurl);
                    img_takephoto5.setContentDescription(localurl);
                    Bitmap bitmap2Url = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto5.setImageBitmap(bitmap2Url);
                    tv_use12.setVisibility(View.VISIBLE);
                    tv_use12.setText("删除");
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 3) {//整改照片
            // Rectification slot 1 uses the keys rPhotoUrl1 and localurl4.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("rPhotoUrl1", url);
                    edit.putString("localurl4", localurl);
                    edit.commit();
                    img_takephoto9.setTag(localurl);
                    img_takephoto9.setContentDescription(localurl);
                    Bitmap bitmap2Url = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto9.setImageBitmap(bitmap2Url);
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");
                    img_takephoto10.setImageResource(R.mipmap.img_zhaopian);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 4) {//整改照片
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("rPhotoUrl2", url);
                    edit.putString("localurl5", localurl);
                    edit.commit();
                    img_takephoto10.setTag(localurl);
                    img_takephoto10.setContentDescription(localurl);
                    Bitmap bitmap2Url = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto10.setImageBitmap(bitmap2Url);
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");
                    img_takephoto11.setImageResource(R.mipmap.img_zhaopian);
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 5) {//整改照片
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("rPhotoUrl3", url);
                    edit.putString("localurl6", localurl);
                    edit.commit();
                    img_takephoto11.setTag(localurl);
                    img_takephoto11.setContentDescription(localurl);
                    Bitmap bitmap2Url = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto11.setImageBitmap(bitmap2Url);
                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 6) {
            // Level picker reply. The loopholeLevel extra is parsed with Integer.parseInt, so a
            // missing or non-numeric value throws NumberFormatException. The new level is sent
            // (postType 6) before the label is updated.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String loopholeLevelname = data.getStringExtra("loopholeLevelname");
                String loopholeLevel = data.getStringExtra("loopholeLevel");
                this.loopholeLevel = Integer.parseInt(loopholeLevel);
                userLoopholeModLevel(this.loopholeLevel + "");//隐患等级修改

                if (!TextUtils.isEmpty(loopholeLevelname)) {
                    tv_yinghuo.setText(loopholeLevelname);
                }
            }
        } else if (requestCode == 1001) {
            // File pick: the content Uri is resolved to a file path and uploaded with
            // HelpUtil.uploadFile kind 2. Both outcomes close the loading dialog and log the
            // returned data.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.getData() == null) {
                    return;
                }
                String filePathFromUri = FileUtil.getRealFilePathFromUri(this, data.getData());
                //上传
                showLoadingDialog("上传中...");
                HelpUtil.uploadFile(this, new File(filePathFromUri), 2, new OSSUpFileListener() {
                    @Override
                    public void onFail(String message, WriterBean error) {
                        dismissLoadingDialog();
                        LogUtils.e("测试", "onSuccess: " + error.getData());
                    }

                    @Override
                    public void onSuccess(WriterBean writerBean) {
                        dismissLoadingDialog();
                        LogUtils.e("测试", "onSuccess: " + writerBean.getData());
                    }
                });
            }
        }
    }

    //整改添加
    private void userLoopholeAdd() {
        // Creates the hazard record after the lookup fails with type 3017. The request carries the
        // level, org, user, plateNo, sn, item type and name, and both descriptions, tagged
        // postType 1; its reply supplies yhsn.
        Login login = new Login();
        login.getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, 5, sn, examItemType, examItem, "", "", "", "", "", "", examItemDesc1, examItemDesc2, "", "1", this, 1);
    }

    public void LoopholeReformData(long ulSn) {
        // Fetches every rectification row for hazard ulSn. Rows with lastCMark 0 are open and go
        // to reformlist; the rest are reviewed history in reformsublist, shown by HoleReformApt.
        // Only the first open row fills the form, the preferences, sn1 and the review lookup. With
        // no open row, the method stops right after setting the adapter.
        OkGoUtil.getInstance();
        //判断隐患是否关闭
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + ulSn);
        stringGetRequest.tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                LoopholeReformBean reformBean = JSON.parseObject(s, LoopholeReformBean.class);
                List<LoopholeReformBean.RowsBean> rows = reformBean.getRows();
                reformsublist.clear();
                reformlist.clear();
                for (int i = 0; i < rows.size(); i++) {
                    // le_hole ends as the last row that touches it left it: a passed row (mark 1)
                    // hides it, and an open row shows it only when loopholeDesc is non-empty.
                    // Example: rows [open, passed] end hidden; rows [passed, open] end shown.
                    if (rows.get(i).getLastCMark() != 0) {
                        if (rows.get(i).getLastCMark() == 1) {
                            le_hole.setVisibility(View.GONE);
                        }
                        reformsublist.add(rows.get(i));
                    } else {//正在整改
                        if (!TextUtils.isEmpty(loopholeDesc)) {
                            le_hole.setVisibility(View.VISIBLE);//隐患整改
                        }
                        reformlist.add(rows.get(i));
                    }
                }
                // The heading counts reviewed rows: one gives 第二次整改, two give 第三次整改, three or more
                // give 四次及以上整改. With none, the heading is left unchanged.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");
                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");
                }

                // A new adapter, bound to reformsublist, is set on each reply.
                HoleReformApt hoeaperform = new HoleReformApt(UTEHiddenManageActivity.this, reformsublist, R.layout.item_hole_publicedit);
                lv_hidden.setAdapter(hoeaperform);

                if (reformlist.size() == 0) {
                    return;
                }

                long cMark = reformlist.get(0).getLastCMark();
                theLastCMark = cMark;
                // First setting of the review panel: shown when the hazard is closed and the
                // organisations match. The photo check below and the review lookup's reply can
                // still change it.
                if (lastRMark == 1 && orgId.equals(inspectOrgId)) {
                    leHole2.setVisibility(View.VISIBLE);//隐患审核
                } else {
                    leHole2.setVisibility(View.GONE);//隐患审核
                }

                long reformDate = reformlist.get(0).getReformDate();
                String reformDesc = reformlist.get(0).getReformDesc();
                float reformCost = reformlist.get(0).getReformCost();
                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();

                // Mirrors the open row's photo URLs into the preferences, where the delete and
                // submit handlers read them.
                SharedPreferences rSP = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit3 = rSP.edit();
                edit3.putString("rPhotoUrl1", rPhotoUrl1);
                edit3.putString("rPhotoUrl2", rPhotoUrl2);
                edit3.putString("rPhotoUrl3", rPhotoUrl3);
                edit3.commit();

                // The open row's signature URL is stored for tv_zhengai1 and tv_yinghuosure3. The
                // button reads 签名 when the URL is empty and 查看签名 otherwise.
                String signPicUrl = reformlist.get(0).getSignPicUrl();
                //----------签名----------
                SharedPreferences sharedPreferences = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = sharedPreferences.edit();
                edit1.putString("signPicUrl", signPicUrl);
                edit1.commit();
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_zhengai1.setText("签名");
                } else {
                    tv_zhengai1.setText("查看签名");
                }

                sn1 = reformlist.get(0).getSn();

                //判断是否有审核权限
                LoopholeInspectorReformData(sn1);

                //整改日期
                if (reformDate > 0) {
                    // A positive server time is shown as yyyy-MM-dd HH:mm, while 0 or less shows
                    // the current time instead. tv_yinghuosure3 submits whichever text is shown.
                    Date date = new Date(reformDate);
                    String dataTime = "";
                    try {
                        @SuppressLint("SimpleDateFormat")
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        dataTime = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_yinghuotime2.setText(dataTime);
                } else {
                    String s1 = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm");
                    tv_yinghuotime2.setText(s1);
                }
                //整改照片1
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    // Without a first rectification photo, the icon is img_circlefill and the form
                    // stays editable. With one, the open row is treated as already submitted: the
                    // photo slots and the cost and description fields lock. The submit button and
                    // first delete label hide, slot 2 hides if it has no URL, and with matching
                    // organisations both panels show.
                    img_hole.setImageResource(R.mipmap.img_circlefill);
                } else {

                    if (!TextUtils.isEmpty(rPhotoUrl1)) {
                        if (orgId.equals(inspectOrgId)) {
                            le_hole.setVisibility(View.VISIBLE);//隐患整改
                            leHole2.setVisibility(View.VISIBLE);
                        }
                        img_hole.setImageResource(R.mipmap.img_circle_orange);
                        img_takephoto9.setEnabled(false);
                        img_takephoto10.setEnabled(false);
                        img_takephoto11.setEnabled(false);
                        ed_yinghuo2.setFocusable(false);
                        ed_yinghuo3.setFocusable(false);
                        tv_yinghuosure3.setVisibility(View.GONE);
                        tv_use13.setVisibility(View.INVISIBLE);
                        if (TextUtils.isEmpty(rPhotoUrl2)) {
                            img_takephoto10.setVisibility(View.INVISIBLE);
                        }
                    }
                    Picasso.with(UTEHiddenManageActivity.this)
                            .load(Uri.parse(rPhotoUrl1))
                            .placeholder(R.mipmap.img_zhanwei)
                            .into(img_takephoto9);
                    img_takephoto9.setTag(rPhotoUrl1);
                }

                //整改照片2
                if (!TextUtils.isEmpty(rPhotoUrl2)) {
                    // Slot 2 is shown from its URL with its delete label hidden, and slot 3 hides
                    // when it has no URL.
                    if (TextUtils.isEmpty(rPhotoUrl3)) {
                        img_takephoto11.setVisibility(View.INVISIBLE);
                    }
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.INVISIBLE);

                    Picasso.with(UTEHiddenManageActivity.this)
                            .load(Uri.parse(rPhotoUrl2))
                            .placeholder(R.mipmap.img_zhanwei)
                            .into(img_takephoto10);
                    img_takephoto10.setTag(rPhotoUrl2);
                }


                //整改照片3
                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);

                    Picasso.with(UTEHiddenManageActivity.this)
                            .load(Uri.parse(rPhotoUrl3))
                            .placeholder(R.mipmap.img_zhanwei)
                            .into(img_takephoto11);
                    img_takephoto11.setTag(rPhotoUrl3);
                }
                //整改描述
                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);
                    // substring(0, length) is the whole text. Trimming puts the cursor before any
                    // trailing spaces, so "abc " places it at 3.
                    String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    ed_yinghuo2.setSelection(trim.length());
                } else ed_yinghuo2.setText("");
                //整改费用
                if (reformCost != 0) {
                    // A zero cost shows "0", which the touch listener clears. 150.5f shows as
                    // "150.5".
                    ed_yinghuo3.setText(reformCost + "");
                } else {
                    ed_yinghuo3.setText("0");
                }
            }
        });
    }


    private void userLoopholeMod(String ExamResult, String photo1, String photo2, String photo3, String itemDesc5) {
        // Saves the hazard (postType 2) against yhsn with today's date as yyyy-MM-dd, empty
        // measures and the fixed "1". yhsn is 0 if neither the lookup reply nor the create reply
        // has arrived.
        Login login = new Login();
        String measures = "";
        String time = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        login.getUserModLoophole(loopholeLevel + "", yhsn, ExamResult, photo1, photo2, photo3, 5, time, measures, itemDesc5, "1", this, 2);
    }

    private void userLoopholeModLevel(String loopholeLevel) {//隐患等级修改
        // Level change for yhsn, postType 6; success only shows a toast.
        Login login = new Login();
        login.sysUserModLevel(yhsn, loopholeLevel, this, 6);
    }

    private void sysUserLExamItemModExamResultBySn(long sn, String examResult) {//同步好景象隐患
        // Copies the description to the exam item keyed by sn, postType 8.
        Login login = new Login();
        login.sysUserLExamItemModExamResultBySn(sn, examResult, this, 8);
    }

    private void sysUserLExamItemModItemDesc5(long sn, String itemDesc5) {//同步好景象整改建议
        // Copies the advice to the exam item, with sn sent as text, postType 7.
        Login login = new Login();
        login.sysUserLExamItemModItemDesc5(sn + "", itemDesc5, this, 7);
    }


    /**
     * 请求数据
     */
    @Override
    public void requestData() {
        // Hazard lookup for type 5 and sn, postType 3. Its reply drives the whole screen; a
        // failure of type 3017 leads to userLoopholeAdd instead.
        Login login = new Login();
        login.getUserfindByLoophole(5, sn, this, 3);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, then clears both preference files so the next opening starts
        // without this hazard's photo and signature URLs. It also closes any permission popup.
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑
        //清除sp
        SharedPreferences data = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
        if (data != null) {
            SharedPreferences.Editor edit = data.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences data1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
        if (data1 != null) {
            SharedPreferences.Editor edit1 = data1.edit();
            edit1.clear();
            edit1.commit();
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//这个是订阅方法，用于接收订阅事件。
    public void onEventMainThread(MessageEvent message) {
        // Clears the userId2, VehTeeUrl7, signPicUrl1, VehTeeUrl8 and VehTeeUrl9 files and then
        // finishes the screen.
        if (message.getMessage() == "Activityfinishsn") {
            SharedPreferences data = getSharedPreferences("userId2", Context.MODE_PRIVATE);
            if (data != null) {
                SharedPreferences.Editor edit2 = data.edit();
                edit2.clear();
                edit2.commit();
            }
            SharedPreferences publicTee = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            if (publicTee != null) {
                SharedPreferences.Editor edit1 = publicTee.edit();
                edit1.clear();
                edit1.commit();
            }
            SharedPreferences signPic2 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
            if (signPic2 != null) {
                SharedPreferences.Editor edit4 = signPic2.edit();
                edit4.clear();
                edit4.commit();
            }
            SharedPreferences vehIllegalImg = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            if (vehIllegalImg != null) {
                SharedPreferences.Editor edit5 = vehIllegalImg.edit();
                edit5.clear();
                edit5.commit();
            }
            SharedPreferences vehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            if (vehTeeUrl9 != null) {
                SharedPreferences.Editor edit6 = vehTeeUrl9.edit();
                edit6.clear();
                edit6.commit();
            }
            finish();
        }
    }
    /**
     * Binds the reviewed rectification rows, with position 0 labelled as the latest. mList keeps
     * the list passed in, which is reformsublist, so later changes to that list show up in mList.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {

        private final List<LoopholeReformBean.RowsBean> mList;

        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(final ViewHolder holder, LoopholeReformBean.RowsBean item, final int position) {
            //图片
            ImageView rPhotoImg1 = holder.getView(R.id.img_tai);
            ImageView rPhotoImg2 = holder.getView(R.id.img_tai2);
            ImageView rPhotoImg3 = holder.getView(R.id.img_tai3);

            RelativeLayout reHeformDanger = holder.getView(R.id.re_reformdanger);//反潮整改
            ImageView imgHole = holder.getView(R.id.img_hole);//颜色变换

            EditText edhole = holder.getView(R.id.ed_hole);//整改信息
            TextView tvZhengaiSign = holder.getView(2131300979);//整改签名
            TextView tvYinghuofei = holder.getView(2131300971);//整改费用
            TextView tvZhengaiTime = holder.getView(2131300977);//时间

            TextView tvYinghuonum = holder.getView(R.id.tv_num);//拍照，数量

            RelativeLayout reHeformDanger2 = holder.getView(R.id.re_reformdanger2);//反潮整改
            TextView tvShenheDesc = holder.getView(R.id.tv_danger_manage_check_desc);//审核描述

            if (mList == null) {
                return;
            }
            //pos
            if (mList.size() == 1) {
                // Labels count from the end: the ordinal is the list size minus the position, and
                // ordinals of 4 or more read 四次及以上整改. Example: with size 5, position 2 gives 3,
                // 第三次整改, and positions 0 and 1 give 5 and 4. Lists longer than six set no label.
                if (position == 0) {
                    tvYinghuonum.setText("第一次整改");
                }
            } else if (mList.size() == 2) {
                if (position == 0) {
                    tvYinghuonum.setText("第二次整改");
                } else if (position == 1) {
                    tvYinghuonum.setText("第一次整改");
                }

            } else if (mList.size() == 3) {
                if (position == 0) {
                    tvYinghuonum.setText("第三次整改");
                } else if (position == 1) {
                    tvYinghuonum.setText("第二次整改");
                } else if (position == 2) {
                    tvYinghuonum.setText("第一次整改");
                }

            } else if (mList.size() == 4) {
                if (position == 0) {
                    tvYinghuonum.setText("四次及以上整改");
                } else if (position == 1) {
                    tvYinghuonum.setText("第三次整改");
                } else if (position == 2) {
                    tvYinghuonum.setText("第二次整改");
                } else if (position == 3) {
                    tvYinghuonum.setText("第一次整改");
                }

            } else if (mList.size() == 5) {
                if (position == 0) {
                    tvYinghuonum.setText("四次及以上整改");
                } else if (position == 1) {
                    tvYinghuonum.setText("四次及以上整改");
                } else if (position == 2) {
                    tvYinghuonum.setText("第三次整改");
                } else if (position == 3) {
                    tvYinghuonum.setText("第二次整改");
                } else if (position == 4) {
                    tvYinghuonum.setText("第一次整改");
                }
            } else if (mList.size() == 6) {
                if (position == 0) {
                    tvYinghuonum.setText("四次及以上整改");
                } else if (position == 1) {
                    tvYinghuonum.setText("四次及以上整改");
                } else if (position == 2) {
                    tvYinghuonum.setText("四次及以上整改");
                } else if (position == 3) {
                    tvYinghuonum.setText("第三次整改");
                } else if (position == 4) {
                    tvYinghuonum.setText("第二次整改");
                } else if (position == 5) {
                    tvYinghuonum.setText("第一次整改");
                }
            }
            //颜色
            long cMark = mList.get(position).getLastCMark();
            if (cMark > 0) {
                edhole.setEnabled(false);

                reHeformDanger.setVisibility(View.VISIBLE);
                //整改合格与不合格
                if (cMark == 1) {
                    imgHole.setImageResource(R.mipmap.img_circle_green);
                } else {
                    imgHole.setImageResource(R.mipmap.img_circleio);
                }
            } else {
                edhole.setEnabled(true);

                reHeformDanger.setVisibility(View.GONE);
            }
            //审核描述
            String signDesc = mList.get(position).getCheckDesc();
            // The review description row shows only when the row has a description.
            if (TextUtils.isEmpty(signDesc)) {
                reHeformDanger2.setVisibility(View.GONE);
            } else {
                reHeformDanger2.setVisibility(View.VISIBLE);
                tvShenheDesc.setText(signDesc);
            }

            //整改时间
            reformDate = mList.get(position).getReformDate();
            if (reformDate > 0) {
                Date date = new Date(reformDate);
                String dataTime = "";
                try {
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    dataTime = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvZhengaiTime.setText(dataTime);
            } else {
                tvZhengaiTime.setText("");
            }
            //整改说明编号+整改说明
            String reformDesc = mList.get(position).getReformDesc();
            //隐患整改信息
            if (!TextUtils.isEmpty(reformDesc)) {
                edhole.setText(reformDesc);
                String into = reformDesc.toString().substring(0, reformDesc.length()).trim();
                edhole.setSelection(into.length());
            } else {
                edhole.setText("");
            }
            //费用
            float reformCost = mList.get(position).getReformCost();
            tvYinghuofei.setText(reformCost + "元");


            String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();

            // Each image's click shows its row's own URL, captured when the row was bound.
            rPhotoImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(UTEHiddenManageActivity.this, rPhotoUrl1);
                }
            });
            rPhotoImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(UTEHiddenManageActivity.this, rPhotoUrl2);
                }
            });
            rPhotoImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(UTEHiddenManageActivity.this, rPhotoUrl3);
                }
            });

            // The second image hides when the first URL exists without a second, and the third
            // hides when the second exists without a third.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    rPhotoImg2.setVisibility(View.INVISIBLE);
                }
                Picasso.with(UTEHiddenManageActivity.this)
                        .load(Uri.parse(rPhotoUrl1))
                        .placeholder(R.mipmap.img_zhanwei)
                        .into(rPhotoImg1);
            }

            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    rPhotoImg3.setVisibility(View.INVISIBLE);
                }
                Picasso.with(UTEHiddenManageActivity.this)
                        .load(Uri.parse(rPhotoUrl2))
                        .placeholder(R.mipmap.img_zhanwei)
                        .into(rPhotoImg2);
            }

            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(UTEHiddenManageActivity.this)
                        .load(Uri.parse(rPhotoUrl3))
                        .placeholder(R.mipmap.img_zhanwei)
                        .into(rPhotoImg3);
            }

            //签名
            String signPicUrl = mList.get(position).getSignPicUrl();
            // Only rows with a signature get a click handler. It ignores double taps and opens
            // SignCourseActivity on that URL.
            if (TextUtils.isEmpty(signPicUrl)) {
                tvZhengaiSign.setText("签名");
            } else {
                tvZhengaiSign.setText("查看签名");
                tvZhengaiSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("signPicUrl", signPicUrl);
                        UTEHiddenManageActivity.this.startActivity(SignCourseActivity.class, bundle1);
                    }
                });
            }

        }
    }

    @Override
    public void onFail(int type, String url, String body, String message, int postType) {
        super.onFail(type, url, body, message, postType);
        // When the lookup (postType 3) fails with type 3017, the label resets to 一般隐患 and
        // userLoopholeAdd is sent, and its reply sets yhsn.
        if (postType == 3 && type == 3017) {
            tv_yinghuo.setText("一般隐患");
            userLoopholeAdd();
        } else {
            // For postTypes 1, 2, 4 and 5 the progress dialog is closed if one was ever created.
            // Every failure other than the 3017 case ends with the server message in a dialog.
            if ((postType == 1 || postType == 2 || postType == 4 || postType == 5) && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(UTEHiddenManageActivity.this, message);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int postType) {
        super.onFailure(call, errorMsg, postType);
        // A save (2), reform submit (4) or review (5) that the network fails takes its wait down too.
        if (postType == 2 || postType == 4 || postType == 5) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int postType) {
        super.onError(result, call, response, postType);
        // So does one that the server answers with an error status.
        if (postType == 2 || postType == 4 || postType == 5) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            boolean grantPermission = HelpUtil.isGrantPermission(this, 1);
            //跳转android 11:手机系统允许软件所有文件访问权限
            if (grantPermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1101);
                }
            }
        }

    }

    @Override
    public void onSuccess(String data, Call call, Response response, int postType) {
        // Branches on postType. super.onSuccess runs after every branch, including those that have
        // already called finish.
        if (postType == 1) {//整改添加
            CheckBean checkBean = JSON.parseObject(data, CheckBean.class);
            yhsn = checkBean.getData();
        } else if (postType == 2) {//整改修改
            mProgressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (postType == 3) {//查询反潮信息

            // Hazard record reply: it sets the locks, ownership, organisation and yhsn, then
            // starts the rectification lookup before filling the hazard form.
            FindByLoopholeBean.DataBean loopholeBean = JSON.parseObject(data, FindByLoopholeBean.class).getData();

            lastRMark = loopholeBean.getLastRMark();
            checkUserId = loopholeBean.getUserId();

            // A closed hazard hides save. An open one shows it only to the user who recorded it
            // (checkUserId).
            if (lastRMark == 1) {
                isloop = true;
                tv_yinghuobaocun.setVisibility(View.GONE);
            } else {
                isloop = false;
                //判断查询人和返潮检查人是不是一个人，是，显示取消整改，否，显示不让取消
                if (userId.equals(checkUserId)) {//是同一个人
                    tv_yinghuobaocun.setVisibility(View.VISIBLE);
                } else {
                    tv_yinghuobaocun.setVisibility(View.GONE);
                }
            }

            //审核权限
            inspectOrgId = loopholeBean.getOrgId();

            long cMark = loopholeBean.getLastCMark();
            long sn2 = loopholeBean.getSn();//yhsn
            // The rectification lookup's reply, and the review lookup it starts, arrive after this
            // branch returns, so they can override the le_hole and leHole2 settings made below.
            yhsn = sn2;
            //整改信息
            LoopholeReformData(yhsn);
            //整改
            long lSubmitDate = loopholeBean.getLSubmitDate();
            loopholeDesc = loopholeBean.getLoopholeDesc();
            String reformSuggestion = loopholeBean.getReformSuggestion();
            String lPhotoUrl1 = loopholeBean.getLPhotoUrl1();
            String lPhotoUrl2 = loopholeBean.getLPhotoUrl2();
            String lPhotoUrl3 = loopholeBean.getLPhotoUrl3();

            // The record's photo URLs go into the preferences for the delete and save handlers.
            SharedPreferences sp = getSharedPreferences("DangerLogBookActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("photoUrl1", lPhotoUrl1);
            edit.putString("photoUrl2", lPhotoUrl2);
            edit.putString("photoUrl3", lPhotoUrl3);
            edit.commit();
            //巡检时间
            if (lSubmitDate > 0) {
                Date date = new Date(lSubmitDate);
                String dataTime = "";
                try {
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    dataTime = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(dataTime);
            } else {
                tv_yinghuotime.setText("");
            }

            long lastRMark3 = loopholeBean.getLastRMark();
            //照片2，3先显示为待拍照
            img_takephoto4.setVisibility(View.VISIBLE);
            // Slots 2 and 3 start as placeholders. Each filled slot then loads through Picasso and
            // is tagged with its URL for the popup.
            img_takephoto4.setImageResource(R.mipmap.img_zhaopian);
            img_takephoto5.setVisibility(View.VISIBLE);
            img_takephoto5.setImageResource(R.mipmap.img_zhaopian);

            //隐患照片
            if (TextUtils.isEmpty(lPhotoUrl1)) {
                // Without a first hazard photo, le_hole hides and slot 1 is a placeholder. With
                // one, its delete label shows unless the hazard is closed, in which case the
                // description also stops taking focus.
                le_hole.setVisibility(View.GONE);
                img_takephoto3.setImageResource(R.mipmap.img_zhaopian);
            } else {
                le_hole.setVisibility(View.VISIBLE);
                if (isloop) {
                    tv_use10.setVisibility(View.INVISIBLE);
                    ed_yinghuo.setFocusable(false);
                } else {
                    tv_use10.setVisibility(View.VISIBLE);
                }

                Picasso.with(UTEHiddenManageActivity.this)
                        .load(Uri.parse(lPhotoUrl1))
                        .placeholder(R.mipmap.img_zhanwei)
                        .into(img_takephoto3);
                img_takephoto3.setTag(lPhotoUrl1);
            }

            if (!TextUtils.isEmpty(lPhotoUrl2)) {
                if (isloop) {
                    tv_use11.setVisibility(View.INVISIBLE);
                } else {
                    tv_use11.setVisibility(View.VISIBLE);
                }

                Picasso.with(UTEHiddenManageActivity.this)
                        .load(Uri.parse(lPhotoUrl2))
                        .placeholder(R.mipmap.img_zhanwei)
                        .into(img_takephoto4);
                img_takephoto4.setTag(lPhotoUrl2);
            }

            if (!TextUtils.isEmpty(lPhotoUrl3)) {
                if (isloop) {
                    tv_use12.setVisibility(View.INVISIBLE);
                } else {
                    tv_use12.setVisibility(View.VISIBLE);
                }
                Picasso.with(UTEHiddenManageActivity.this)
                        .load(Uri.parse(lPhotoUrl3))
                        .placeholder(R.mipmap.img_zhanwei)
                        .into(img_takephoto5);
                img_takephoto5.setTag(lPhotoUrl3);
            }

            //隐患等级
            loopholeLevel = loopholeBean.getLoopholeLevel();
            // Only 1 and 3 are kept: 1 reads 一般隐患 and 3 reads 重大隐患. Any other value, such as 2,
            // reads 一般隐患 and is stored as 1, so a later save sends "1".
            if (this.loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (this.loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                this.loopholeLevel = 1;
            }

            //隐患描述
            if (!TextUtils.isEmpty(loopholeDesc)) {
                // The record's description takes precedence; otherwise the examResult extra is
                // shown. The advice below follows the same rule with examItemDesc5.
                ed_yinghuo.setText(loopholeDesc);
                String trim = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(trim.length());
            } else {
                ed_yinghuo.setText(examResult);
            }

            //整改建议
            if (!TextUtils.isEmpty(reformSuggestion)) {
                acUteHiddenEtRectAdvise.setText(reformSuggestion);
                String trim = reformSuggestion.toString().substring(0, reformSuggestion.length()).trim();
                acUteHiddenEtRectAdvise.setSelection(trim.length());
            } else {
                acUteHiddenEtRectAdvise.setText(examItemDesc5);
            }

            // Review panel from the record: it shows only when the record has no positive mark,
            // the organisations match and lastRMark is 1. Every other case hides it.
            if (cMark <= 0) { //cMark有值，说明审核通过
                if (inspectOrgId.equals(orgId)) {//判断审核人机构id和该整改的审核id是否一致
                    if (lastRMark3 == 1) {//RMark有值，说明打回重改
                        leHole2.setVisibility(View.VISIBLE);//隐患审核
                    } else {
                        leHole2.setVisibility(View.GONE);
                    }
                } else {
                    leHole2.setVisibility(View.GONE);
                }
            } else {
                leHole2.setVisibility(View.GONE);
            }

        } else if (postType == 4) {//提交
            // Rectification submitted: close the spinner, toast and leave.
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();
        } else if (postType == 5) {//审核
            // Review stored: close the spinner, toast and leave.
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        } else if (postType == 6) {//隐患等级修改


            showToast("隐患等级修改成功");

        }
        super.onSuccess(data, call, response, postType);
    }
}
