/*
 * Drives one inspection record, identified by the "data" sn from the intent, from loading to final
 * submission. requestData fetches the record and fills the header, address, inspector signatures,
 * representative signatures, photo slots and an expandable list of check items grouped by type.
 * Each judgement, score, result text or suggestion is sent to the server at once through Login
 * calls, whose replies come back to onSuccess or onFail with a request code. Signatures are saved
 * to JPEG files and posted as multipart uploads, and the returned URLs go into the record.
 * ParentList, ExamUsersList, takedPhotoList and the "userId1" preferences are shared across these
 * steps, and the submit path checks them all before sending.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CompanyDriverRegistrationBean;
import com.garsalix.drivertransport.bean.InspectItemBean;
import com.garsalix.drivertransport.bean.SectionInspectionCouseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysOrgExamPlanBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.ToolsUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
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

public class DeepEvaluationDetailActivity extends TwoBaseAty {


    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    @BindView(R.id.tv_section8)
    TextView tv_secion8;
    @BindView(R.id.ac_deep_evaluation_detail_tv_tmp_store)
    TextView acDeepEvaluationDetailTvTmpStore;            //暂存
    @BindView(R.id.lv_section1)
    NestedExpandaleListView lv_section1;
    @BindView(R.id.ac_sub_section_inspection_tv_re_sign2)
    TextView acSubSectionInspectionTvReSign2;
    @BindView(R.id.tv_use)
    TextView tv_use;
    @BindView(R.id.signatureview1)
    LinePathView signatureview1;
    @BindView(R.id.signatureview2)
    LinePathView signatureview2;
    @BindView(R.id.tv_address)
    TextView tv_address;                            //地址
    @BindView(R.id.ed_section)
    EditText ed_section;
    @BindView(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @BindView(R.id.lv_checkUser)
    MyListView lv_checkUser;
    @BindView(R.id.lv_checkUser1)
    MyListView lv_checkUser1;
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @BindView(R.id.le_sign1)
    LinearLayout le_sign1;
    @BindView(R.id.re_adress)
    RelativeLayout re_adress;
    @BindView(R.id.tv_checksign)
    TextView tv_checksign;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lv_section)
    RecyclerView lv_section;
    @BindView(R.id.tv_rest)
    TextView tv_rest;
    @BindView(R.id.tv_adduser)
    TextView tv_adduser;
    @BindView(R.id.acc_sub_ute_check_tv_check_plan)
    TextView tvCheckPlan;
    @BindView(R.id.acc_sub_ute_check_rv_check_plan)
    RecyclerView acSubUteCheckRvCheckPlan;
    @BindView(R.id.tv_adress1)
    TextView tv_adress1;
    @BindView(R.id.ac_sub_security_check_tv_add_content)
    TextView acSubSecurityCheckTvAddContent;
    /**
     * Sn of the inspection record, read from the "data" extra. Every findBySn URL and most Login
     * calls in this class are built from it.
     */
    private long data;
    /**
     * Organization id from the launching intent. It is forwarded to AddCarUserActivity and to the
     * hidden-danger screen, and is separate from checkOrgId, which names the inspected enterprise.
     */
    private String orgId;
    /**
     * Ordered photo URLs. Index i is drawn in imageViews[i] with caption textViews[i], and the
     * first five entries are sent on submit through getImage.
     */
    private List<String> takedPhotoList = new ArrayList<>();
    /**
     * Record loaded by requestData and only assigned there. The check-plan branch of onSuccess
     * reads its olepiList, so that reply must arrive after requestData has succeeded.
     */
    private SectionInspectionCouseBean.DataBean sectionDetail;
    /**
     * Set to true once submission succeeds. Edit handlers return early while it is set, so nothing
     * further is changed on the finished record.
     */
    private boolean isloop;
    private long examTarget;
    private CheckUserApt checkUserApt;
    @BindView(R.id.img_sign3)
    ImageView img_sign3;
    /**
     * Spinner shown while a signature upload runs. Both OkHttp callbacks in uploadImg dismiss it.
     */
    private CustomProgressDialog dialog;
    /**
     * HTTP client used only by uploadImg for multipart signature uploads. Other requests go
     * through OkGoUtil or Login.
     */
    private final OkHttpClient client = new OkHttpClient();
    private String uploadImgType = "";
    /**
     * Built in initData from the cache image folder plus a millisecond-stamped name. save() treats
     * it as a parent directory and creates it if it does not exist.
     */
    private File fileDir;
    /**
     * Server URLs of the first and second enterprise representative signatures. They are loaded
     * from the record, replaced after each upload and passed to initcarsigndata on submit or
     * temporary save.
     */
    private String beeUserSignPicUrl1, beeUserSignPicUrl2;
    @BindView(R.id.acc_sub_section_inspection_ll_user2)
    LinearLayout acSubSectionInspectionLlUser2;
    @BindView(R.id.ac_sub_section_inspection_iv_img2)
    ImageView acSubSectionInspectionIvImg2;
    @BindView(R.id.ac_sub_section_inspection_tv_hint2)
    TextView acSubSectionInspectionTvHint2;
    @BindView(R.id.ac_sub_section_inspection_tv_save2)
    TextView acSubSectionInspectionTvSave2;
    @BindView(R.id.ac_sub_section_inspection_rl_save2)
    RelativeLayout acSubSectionInspectionRlSave2;
    private String orgName;
    private AddUserApt addUserApt;
    @BindView(R.id.re_use)
    LinearLayout re_use;
    private ProgressDialog mProgressDialog;

    private long itemPhotoMark;
    private MyExpandableListViewAdapter adapter;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_check2)
    TextView tv_check2;
    @BindView(R.id.tv_check3)
    TextView tv_check3;
    @BindView(R.id.tv_check4)
    TextView tv_check4;
    @BindView(R.id.tv_check5)
    TextView tv_check5;
    @BindView(R.id.tv_check6)
    TextView tv_check6;
    /**
     * Inspectors of this record. AddUserApt and CheckUserApt both wrap this same list, so a
     * removal made through one adapter shows in the other after both are notified.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    /**
     * Check-item groups, each with its own item list. The expandable adapter holds this same
     * reference, so reloads use clear plus addAll to keep that link.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<>();
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission. It is dismissed when a
     * permission result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Five caption views paired by index with imageViews. They read as an add prompt on an empty
     * slot and as delete on a filled one.
     */
    private TextView[] textViews;
    private ImageView[] imageViews;
    /**
     * Address sent on submit. It is rebuilt on each submit or temporary-save click from the
     * address text views.
     */
    private String addressstr = "";
    @BindView(R.id.acc_sub_section_inspection_tv_save1)
    TextView acSubSectionInspectionTvSave1;
    @BindView(R.id.acc_sub_section_inspection_rl_save1)
    RelativeLayout acSubSectionInspectionRlSave1;
    /**
     * Id of the enterprise being inspected. It comes from the record's beeOrgId or from
     * ChooseCheckedOrgActivity, and while empty it blocks submit, temporary save, choosing
     * representatives and marking an item as non-compliant.
     */
    private String checkOrgId = "";
    @BindView(R.id.re_car)
    LinearLayout re_car;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_year)
    TextView tv_year;
    private Calendar calender;
    private String startYmd = "";
    /**
     * Comma-joined ids and names of up to two representatives. For example, names "A" and "B" give
     * "A,B", and with no second name requestData builds "A,".
     */
    private String resultUserId, resultUserName;
    @BindView(R.id.llRelocation)
    LinearLayout llRelocation;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Group and child position of the item last marked non-compliant, with -1 meaning none.
     * onResume uses them to refetch that one item after the hidden-danger screen closes.
     */
    private int parentIndex = -1;
    private int childIndex = -1;
    private RelativeLayout driver_re3;
    private ListView lv_driver;
    private SubCompanyDriverApt subCompanyDriverApt;
    /**
     * When 1, each item shows a score row and submit requires a non-zero score on items marked
     * compliant. Any other value hides scoring.
     */
    private long itemScoreMark = 0;
    private boolean localLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deep_evaluation_detail;
    }

    @Override
    public void initData() {
        // Panning instead of resizing keeps the focused edit field in the long form above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The file name is the current time in milliseconds plus ".jpg", placed under the
        // "/image/" folder of the external cache directory.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        textView.setText("行业检查");
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras is dereferenced directly. A
        // missing "data" key reads as 0.
        data = extras.getLong("data");
        orgId = extras.getString("orgId");
        // Removes the built-in arrow. getGroupView draws its own open and closed icon instead.
        lv_section1.setGroupIndicator(null);
        // Shows the cursor on press. Returning false lets the EditText still handle the touch
        // itself.
        ed_section.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int b = event.getAction();
                if (b == MotionEvent.ACTION_DOWN) {
                    ed_section.setCursorVisible(true);
                }
                return false;
            }
        });
        // The five photo slots. Index i in both arrays matches index i of takedPhotoList.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4};
        textViews = new TextView[]{tv_check, tv_check2, tv_check3, tv_check4, tv_check5};
        for (int i = 0; i < imageViews.length; i++) {
            int finalI = i;
            imageViews[finalI].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (finalI >= 5) {
                        Toast.makeText(DeepEvaluationDetailActivity.this, "上传照片最多五张", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A slot still showing the add icon is empty, so a tap starts the capture
                    // flow. Any other drawable means a photo is shown and the tap opens a preview.
                    if (imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(DeepEvaluationDetailActivity.this, R.mipmap.add).getConstantState())) {
                        // Both choices of the dialog end in TakePhotoVehTeeActivity with request
                        // code 10, using takePhotoType 0 or 1. onActivityResult then appends the
                        // returned URL.
                        HelpUtil.showTakePhotoDialog(DeepEvaluationDetailActivity.this, new DialogListener() {
                            @Override
                            public void onSure() {
                                pwPermissDesc = HelpUtil.checkPermission(DeepEvaluationDetailActivity.this, 0, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("takePhotoType", 0);
                                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 10);

                                    }
                                });
                            }

                            @Override
                            public void onFail() {
                                pwPermissDesc = HelpUtil.checkPermission(DeepEvaluationDetailActivity.this, 1, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        // On Android 11 and later without all-files access, the
                                        // system settings page opens instead of the capture
                                        // screen. The user has to tap the slot again after
                                        // granting access.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, 1101);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("takePhotoType", 1);
                                            startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 10);
                                        }
                                    }
                                });
                            }
                        });
                        return;
                    }
                    // resetImages stores the photo URL as the tag of every filled slot, and that
                    // URL is what the preview shows.
                    String tag = (String) imageViews[finalI].getTag();
                    HelpUtil.showPopwindow(DeepEvaluationDetailActivity.this, tag);
                }
            });
            // The caption under a filled slot deletes its photo after confirmation.
            textViews[i].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // the caption of the empty "add" slot has no photo behind it
                            if (finalI >= takedPhotoList.size()) {
                                return;
                            }
                            // Removing an entry shifts later photos down by one index. resetImages
                            // redraws every slot from index 0 so the images and their tags line up
                            // again.
                            takedPhotoList.remove(finalI);
                            resetImages(false);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed whatever the outcome. Code 1002, checked with type 2, is
        // the path that starts a location lookup.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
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
     * Asks LocationUtils for an address and posts the result to the UI thread before touching
     * views. A non-empty address replaces the ed_section text. An empty one leaves the text as it
     * is and only clears localLocation.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            ed_section.setText(address);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void requestData() {
        // The loading dialog is dismissed in both onError and onSuccess, so it never stays up
        // after the call ends.
        showLoadingDialog("数据加载中...");
        // Today's date in yyyy-MM-dd form, stored in startYmd.
        startYmd = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this)).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                SectionInspectionCouseBean bean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                sectionDetail = bean.getData();
                // With no data object the screen keeps only what initData set up.
                if (sectionDetail == null) return;
                examTarget = sectionDetail.getExamTarget();
                long passMark = sectionDetail.getPassMark();
                long creationDate = sectionDetail.getCreationDate();
                checkOrgId = sectionDetail.getBeeOrgId();
                itemPhotoMark = sectionDetail.getItemPhotoMark();
                itemScoreMark = sectionDetail.getItemScoreMark();
                String orgName = sectionDetail.getBeeOrgName();
                if (!TextUtils.isEmpty(orgName)) {
                    tv_car.setText(orgName);
                }
                // creationDate is in milliseconds. Zero or less means the record has no date yet,
                // so today's date is shown in the same format.
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    String format1 = simpleDateFormat.format(date);
                    tv_year.setText(format1);
                } else {
                    calender = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    String format = simpleDateFormat.format(new Date());
                    tv_year.setText(format);
                }
                String examAddress = sectionDetail.getExamAddress();
                // A stored exam address wins. Only when it is empty is the device location used to
                // fill ed_section.
                if (TextUtils.isEmpty(examAddress)) {
                    initAllLocation(DeepEvaluationDetailActivity.this);
                } else {
                    ed_section.setText(examAddress);
                }
                // Shows the editable address row and hides the plain text address. tv_address then
                // takes part only as the fallback read on submit.
                re_adress.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userMexamUsers = sectionDetail.getUserLExamUsers();
                // With no inspectors the method returns here. Signatures, photos and check items
                // are then not shown.
                if (userMexamUsers.size() == 0) return;
                String userId = userMexamUsers.get(0).getUserId();
                String userId1 = UserManger.getUserInfo().getData().getUserId();
                ExamUsersList.clear();
                ExamUsersList.addAll(userMexamUsers);
                // Both inspector adapters are rebuilt around the same ExamUsersList.
                addUserApt = new AddUserApt(DeepEvaluationDetailActivity.this, ExamUsersList, R.layout.adapter_add_car_single);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(DeepEvaluationDetailActivity.this, ExamUsersList, R.layout.adapter_add_check_user);
                lv_checkUser1.setAdapter(checkUserApt);
                String beeUserName = sectionDetail.getBeeUserName();
                // A missing second name becomes "" so the joined name never contains "null" for
                // it. The joined id string is built from both getters as they are.
                String beeUserName2 = TextUtils.isEmpty(sectionDetail.getBeeUserName2()) ? "" : sectionDetail.getBeeUserName2();
                resultUserId = sectionDetail.getBeeUserId() + "," + sectionDetail.getBeeUserId2();
                resultUserName = beeUserName + "," + beeUserName2;
                String beeUserId = sectionDetail.getBeeUserId();
                // Stores the first representative id under "userId" in the "userId1" preferences.
                // toHiddenManage reads it, onActivityResult overwrites it and onDestroy clears it.
                SharedPreferences sharedata = getSharedPreferences("userId1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedata.edit();
                editor.putString("userId", beeUserId);
                editor.commit();
                tv_checksign.setText("企业代表签名");
                tv_use.setText(resultUserName);
                beeUserSignPicUrl1 = sectionDetail.getBeeUserSignPicUrl();
                // With no stored URL the preview image is hidden. img_sign3 visibility is what
                // submit checks for the first representative signature.
                if (TextUtils.isEmpty(beeUserSignPicUrl1)) {
                    img_sign3.setVisibility(View.GONE);
                } else {
                    HelpUtil.setSignPanel(DeepEvaluationDetailActivity.this, signatureview1, img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                }

                // The second signature block is shown only when the record names a second
                // representative.
                if (!TextUtils.isEmpty(sectionDetail.getBeeUserName2())) {
                    acSubSectionInspectionTvHint2.setText("企业代表签名");
                    acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                    beeUserSignPicUrl2 = sectionDetail.getBeeUserSignPicUrl2();
                    if (TextUtils.isEmpty(beeUserSignPicUrl2)) {
                        acSubSectionInspectionIvImg2.setVisibility(View.GONE);
                    } else {
                        //显示保存之后的签名
                        HelpUtil.setSignPanel(DeepEvaluationDetailActivity.this, signatureview2, acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                    }
                }
                String photoUrl1 = sectionDetail.getPhotoUrl1();
                String photoUrl2 = sectionDetail.getPhotoUrl2();
                String photoUrl3 = sectionDetail.getPhotoUrl3();
                String photoUrl4 = sectionDetail.getPhotoUrl4();
                String photoUrl5 = sectionDetail.getPhotoUrl5();
                //显示之前保存的拍照信息
                addImages(photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5);
                // Item groups replace ParentList in place, and a new adapter is created on every
                // load.
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> olepiList = sectionDetail.getUserLExamItemDto();
                ParentList.clear();
                ParentList.addAll(olepiList);
                adapter = new MyExpandableListViewAdapter(DeepEvaluationDetailActivity.this, ParentList);
                if (lv_section1 != null) {
                    lv_section1.setAdapter(adapter);
                    // Every group starts collapsed, so the user opens each check type on purpose.
                    for (int x = 0; x < adapter.getGroupCount(); x++) {//遍历父级布局 使其默认为收起
                        lv_section1.collapseGroup(x);
                    }
                }
            }
        });
    }

    /**
     * Reloads the record but refreshes only the inspector list and its signatures. It runs after
     * inspectors are added (request 7), after an inspector signature is stored (reply 3) and from
     * each row's refresh button.
     */
    public void findBySnData() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this)).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                SectionInspectionCouseBean bean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                SectionInspectionCouseBean.DataBean sectionDetail1 = bean.getData();
                // Parsed fields other than the inspector list are not applied here. Items, photos
                // and representatives stay as requestData left them.
                long passMark = sectionDetail1.getPassMark();
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userMexamUsers = sectionDetail1.getUserLExamUsers();
                if (userMexamUsers.size() == 0) return;
                String beeUserId = userMexamUsers.get(0).getUserId();
                String currentUserId = UserManger.getUserInfo().getData().getUserId();
                ExamUsersList.clear();
                ExamUsersList.addAll(userMexamUsers);
                addUserApt = new AddUserApt(DeepEvaluationDetailActivity.this, ExamUsersList, R.layout.adapter_add_car_single);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(DeepEvaluationDetailActivity.this, ExamUsersList, R.layout.adapter_add_check_user);
                lv_checkUser1.setAdapter(checkUserApt);
            }
        });
    }

    /**
     * 刷新照片显示
     */
    private void resetImages(boolean delIsEmpty) {

        for (int i = 0; i < takedPhotoList.size(); i++) {

            if (delIsEmpty) {
                // The true branch only draws each photo and hides its caption. It never prepares
                // an add slot.
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.default_ic).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.GONE);
                imageViews[i].setTag(takedPhotoList.get(i));
            } else {
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.default_ic).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setTag(takedPhotoList.get(i));

                textViews[i].setText("删除");

                // Prepares the next slot as an add slot unless this photo fills the last one. With
                // five photos, index 4 stops here, so no add slot remains.
                if ((i + 1) < imageViews.length) {
                    textViews[i + 1].setText("检查照片");
                    textViews[i + 1].setVisibility(View.VISIBLE);
                    imageViews[i + 1].setImageResource(R.mipmap.add);
                    imageViews[i + 1].setVisibility(View.VISIBLE);

                }
            }
        }

        if (takedPhotoList.size() < imageViews.length) {
            for (int i = 0; i < imageViews.length; i++) {
                // Uses a strict greater-than so the slot at index size, which is the add slot,
                // stays visible.
                if (i > takedPhotoList.size()) {
                    textViews[i].setVisibility(View.INVISIBLE);
                    imageViews[i].setVisibility(View.INVISIBLE);
                }

            }
        }

        // With no photos the loop above did nothing, so slot 0 is turned into the add slot here.
        if (takedPhotoList.size() == 0) {//添加第一张
            textViews[0].setText("检查照片");
            textViews[0].setVisibility(View.VISIBLE);
            imageViews[0].setImageResource(R.mipmap.add);
            imageViews[0].setVisibility(View.VISIBLE);
        }
        // Integer division by 3 gives how many full rows of three photos exist. For example, 3
        // photos give 1 and show le_takephoto, and 2 photos give 0 and hide it. Any value above 1
        // leaves its visibility unchanged.
        long row = delIsEmpty ? (takedPhotoList.size() - 1) / 3 : takedPhotoList.size() / 3;
        if (row == 0) {
            le_takephoto.setVisibility(View.GONE);
        } else if (row == 1) {
            le_takephoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加照片
     */
    private void addImages(String... pictureImpls) {

        for (int i = 0; i < pictureImpls.length; i++) {

            if (!TextUtils.isEmpty(pictureImpls[i])) {
                takedPhotoList.add(pictureImpls[i]);
            }

        }
        resetImages(false);
    }

    @Override
    @OnClick({R.id.img_section_back, R.id.tv_adduser, R.id.re_use, R.id.re_car, R.id.tv_section8, R.id.tv_rest, R.id.ac_sub_section_inspection_tv_re_sign2,
            R.id.ac_deep_evaluation_detail_tv_tmp_store, R.id.ac_sub_section_inspection_rl_save2, R.id.acc_sub_section_inspection_rl_save1, R.id.ac_sub_security_check_tv_add_content, R.id.llRelocation

    })
    public void onClick(View v) {
        // isloop checks block changes after a successful submit. isFastClicker checks drop
        // repeated taps so a screen is not opened twice.
        switch (v.getId()) {
            case R.id.img_section_back:
                HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_adduser:
                if (isloop) return;
                if (Utils.isFastClicker()) return;
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("data", data);
                // Request code 7. A result of 1 reloads the inspector list through findBySnData.
                startActivityForResult(AddCarUserActivity.class, bundle, 7);
                break;
            case R.id.re_use:
                if (isloop) return;
                if (Utils.isFastClicker()) return;

                // Representatives belong to the inspected enterprise, so an enterprise must be
                // picked first. OrgManagerListActivity answers on request code 0 with comma-joined
                // names and ids.
                if (TextUtils.isEmpty(checkOrgId)) {
                    HelpUtil.showTiShiDialog(this, "请选择被检查企业");
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("orgId", checkOrgId);
                startActivityForResult(OrgManagerListActivity.class, bundle2, 0);
                break;
            case R.id.re_car:
                if (isloop) return;
                if (Utils.isFastClicker()) return;
                startActivityForResult(ChooseCheckedOrgActivity.class, null, 1);
                break;
            // Final submit, which checks address, enterprise, every item, every inspector
            // signature and the first representative signature in that order, and sends nothing
            // until all pass.
            case R.id.tv_section8:
                SharedPreferences userId1 = getSharedPreferences("userId1", Context.MODE_PRIVATE);
                String userId = userId1.getString("userId", "");
                String userId2 = userId1.getString("userId2", "");
                // The address is tv_adress1 text followed by the ed_section text. If both are
                // empty it falls back to tv_address, and if that is empty too, submission stops.
                addressstr = tv_adress1.getText().toString().trim() + ed_section.getText().toString().trim();
                if (addressstr.equals("")) {
                    addressstr = tv_address.getText().toString().trim();
                }
                if (addressstr.equals("")) {
                    HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                    return;
                }
                if (TextUtils.isEmpty(checkOrgId)) {
                    HelpUtil.showTiShiDialog(this, "请选择被检查企业");
                    return;
                }
                // Stops at the first failing item. passMark 0 means no judgement yet. With scoring
                // on, a compliant item (1) needs a non-zero score. Any item not marked
                // not-involved (3) needs a saved result. For example, passMark 2 with an empty
                // examResult asks for the result to be saved.
                for (int i = 0; i < ParentList.size(); i++) {
                    String examItemType = ParentList.get(i).getExamItemType();
                    List<InspectItemBean.ItemListBean> examItemList = ParentList.get(i).getItemList();
                    for (int a = 0; a < examItemList.size(); a++) {
                        long passMark1 = examItemList.get(a).getPassMark();
                        float gscore = examItemList.get(a).getGscore();
                        String examResult = examItemList.get(a).getExamResult();
                        String examItem = examItemList.get(a).getExamItem();
                        if (passMark1 == 0) {
                            HelpUtil.showTiShiDialog(this, "请检查: " + examItemType + " - " + examItem);
                            return;
                        } else if (itemScoreMark == 1) {
                            if (passMark1 == 1 && gscore == 0) {
                                HelpUtil.showTiShiDialog(this, "请打分: " + examItemType + " - " + examItem);
                                return;
                            }
                        }
                        if (passMark1 != 3 && TextUtils.isEmpty(examResult)) {
                            HelpUtil.showTiShiDialog(this, "请保存: " + examItemType + " - " + examItem + "的评价结果描述");
                            return;
                        }
                    }
                }
                // Each inspector needs a stored signature URL. A signature that was drawn but not
                // saved has no URL and blocks submit.
                for (int i = 0; i < ExamUsersList.size(); i++) {
                    String signPicUrl = ExamUsersList.get(i).getSignPicUrl();
                    String userName = ExamUsersList.get(i).getUserName();
                    if (TextUtils.isEmpty(signPicUrl)) {
                        HelpUtil.showTiShiDialog(this, "检查人员" + userName + ",请签字后保存");
                        return;
                    }
                }
                // The first representative counts as signed when img_sign3 is visible. requestData
                // hides it when the record has no stored URL.
                if (img_sign3.getVisibility() != View.VISIBLE) {
                    HelpUtil.showTiShiDialog(this, "请负责人签字后保存");
                    return;
                }
                initcarsigndata(beeUserSignPicUrl1, beeUserSignPicUrl2);
                break;
            case R.id.tv_rest:
                if (Utils.isFastClicker()) return;
                // Clears the drawn strokes and resets the panel with an empty URL. The stored
                // beeUserSignPicUrl1 is left as it is.
                signatureview1.clear();
                HelpUtil.setSignPanel(DeepEvaluationDetailActivity.this, signatureview1, img_sign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                break;
            case R.id.ac_sub_section_inspection_tv_re_sign2:
                if (Utils.isFastClicker()) return;
                signatureview2.clear();
                HelpUtil.setSignPanel(DeepEvaluationDetailActivity.this, signatureview2, acSubSectionInspectionIvImg2, "", acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                break;
            // Temporary save applies only the address and enterprise checks before sending. It
            // uses the same request as submit, so a success reply also finishes the activity.
            case R.id.ac_deep_evaluation_detail_tv_tmp_store:
                addressstr = tv_adress1.getText().toString().trim() + ed_section.getText().toString().trim();
                if (addressstr.equals("")) {
                    addressstr = tv_address.getText().toString().trim();
                }
                if (addressstr.equals("")) {
                    HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                    return;
                }
                if (TextUtils.isEmpty(checkOrgId)) {
                    HelpUtil.showTiShiDialog(this, "请选择被检查企业");
                    return;
                }
                initcarsigndata(beeUserSignPicUrl1, beeUserSignPicUrl2);
                break;
            case R.id.acc_sub_section_inspection_rl_save1:
                // The first representative signature is uploaded with the record sn and routed
                // back through the "beeUserSignPicUrl1" type.
                save(fileDir, data, signatureview1, "beeUserSignPicUrl1");
                break;
            case R.id.ac_sub_section_inspection_rl_save2:
                save(fileDir, data, signatureview2, "beeUserSignPicUrl2");
                break;
            case R.id.ac_sub_security_check_tv_add_content:
                /** 添加检查项目 */
                showAddCheckDialog();
                break;
            case R.id.llRelocation:
                // Type 2 is the same permission type that onRequestPermissionsResult checks for
                // code 1002. Once it is granted, the address is looked up again.
                pwPermissDesc = HelpUtil.checkPermission(DeepEvaluationDetailActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(DeepEvaluationDetailActivity.this);
                    }
                });
                break;

        }
    }

    /**
     * 添加检查项目
     */
    private void showAddCheckDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_add_content, null);
        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        EditText etType = contentView.findViewById(R.id.et_type);
        EditText etContent = contentView.findViewById(R.id.et_cont_desc);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        ImageView ivClose = contentView.findViewById(R.id.id_iv_close);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = etType.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                if (type.equals("")) {
                    showToast("请填写检查项种类");
                    return;
                }
                if (content.equals("")) {
                    showToast("请填写检查项内容");
                    return;
                }
                addUserLExam(type, content);
                mPopWindow.dismiss();

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

    }

    /**
     * Returns "" for a missing or empty slot, so the submit call always gets five photo arguments.
     * For example, with two photos, positions 2 to 4 give "".
     */
    private String getImage(int position) {
        if (position < takedPhotoList.size() && !TextUtils.isEmpty(takedPhotoList.get(position))) {
            return takedPhotoList.get(position);
        }
        return "";
    }

    private void addUserLExam(String type, String content) {
        // Request code 4. Its success branch reloads the check items so the new one appears.
        new Login().addUserLExam(data, type, content, 0, this, 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every sub-screen handled here signals success with resultCode 1. Other codes are
        // ignored, except for the photo failure case below.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) return;
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");
                // String.split drops trailing empty parts. So "A,B" with ids "1,2" stores userId
                // "1" and userId2 "2" and shows the second panel. "A," gives length 1, hides the
                // second panel and leaves userId2 as it was.
                String[] split = resultUserName.split(",");
                String[] split1 = resultUserId.split(",");
                SharedPreferences sharedata = getSharedPreferences("userId1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedata.edit();
                editor.putString("userId", split1[0]);
                tv_use.setText(resultUserName);
                if (!TextUtils.isEmpty(split[0])) {
                    tv_checksign.setText("企业代表签名");
                }
                if (split.length == 1) {
                    acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                } else if (split.length == 2) {
                    if (!TextUtils.isEmpty(split[1])) {
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        acSubSectionInspectionTvHint2.setText("企业代表签名");
                    }
                    editor.putString("userId2", split1[1]);
                }
                // One commit writes both ids, so userId and userId2 are stored together.
                editor.commit();
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) return;
                String pickedOrgId = data.getStringExtra("orgId");
                // Only a non-empty id replaces the current enterprise. Cancelling or returning no
                // id keeps the previous choice.
                if (pickedOrgId != null && !TextUtils.isEmpty(pickedOrgId)) {
                    orgName = data.getStringExtra("orgName");
                    checkOrgId = pickedOrgId;
                    tv_car.setText(orgName);
                }
            }
        } else if (requestCode == 7) {
            if (resultCode == 1) {
                findBySnData();
            }
        } else if (requestCode == 10) {
            // A returned URL is appended and the slots are redrawn, which moves the add slot
            // forward by one.
            if (resultCode == 1) {
                if (data == null) return;
                String stringExtra = data.getStringExtra("url");
                if (!TextUtils.isEmpty(stringExtra)) {
                    takedPhotoList.add(stringExtra);
                    resetImages(false);
                }
            } else if (resultCode == 2) {
                // A failed upload with no intent shows a retry message. A failure that carries an
                // intent is ignored.
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation before closing, like the back icon, so unsaved edits are not
        // lost by accident.
        HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Binds ParentList groups as headers and their item lists as children. It keeps the list it is
     * given, which is the activity's ParentList, so reloads that clear and refill that list and
     * then call notifyDataSetChanged show through here.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList;

        public MyExpandableListViewAdapter(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList) {
            this.ParentList = ParentList;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return ParentList.get(groupPosition).getItemList().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(final int parentPosition, final int positionChild, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.check_content_item, null);
                holder = new ViewHolder();
                holder.tvMatter = convertView.findViewById(R.id.tv_matter);
                holder.ivImportant = convertView.findViewById(R.id.iv_important);  //隐患问题
                holder.ivImportant1 = convertView.findViewById(R.id.iv_important1);
                holder.tvMatterScore = convertView.findViewById(R.id.tv_matter_score);
                holder.etScore = convertView.findViewById(R.id.et_score);
                holder.tvScoreConfirm = convertView.findViewById(R.id.tv_score_confirm);
                holder.ivHelp = convertView.findViewById(R.id.iv_help);
                holder.tvItemInspect = convertView.findViewById(R.id.tv_item_inspect);
                holder.tvUnInvolve = convertView.findViewById(R.id.tv_un_involve);
                holder.tvAccord = convertView.findViewById(R.id.tv_accord);
                holder.tvUnAccord = convertView.findViewById(R.id.tv_un_accord);

                /** 评价结果 */
                holder.rlShowResult = convertView.findViewById(R.id.rl_show_result);
                holder.ivArrow = convertView.findViewById(R.id.iv_arrow);

                holder.llResult = convertView.findViewById(R.id.ll_result);
                holder.etResult = convertView.findViewById(R.id.et_result);
                holder.rlResultSave = convertView.findViewById(R.id.rl_result_save);

                /** 整改建议 */
                holder.llShowSuggest = convertView.findViewById(R.id.ll_show_suggest);
                holder.etSuggest = convertView.findViewById(R.id.et_suggest);
                holder.rlSuggestSave = convertView.findViewById(R.id.rl_suggest_save);
                holder.itemDeepvaluChildScore = convertView.findViewById(R.id.item_deepvalu_child_score);

                // The group and child positions are stored under layout-id keys when the row is
                // first inflated. Group rows store -1 as the child position under the same key.
                convertView.setTag(R.layout.check_content_parent_item, parentPosition);
                convertView.setTag(R.layout.check_content_item, positionChild);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ViewHolder finalHolder = holder;
            InspectItemBean.ItemListBean itemListBean = ParentList.get(parentPosition).getItemList().get(positionChild);
            /**0 = 不隐患问题 1 = 隐患问题*/
            int frMark = itemListBean.getFrMark();
            float score = itemListBean.getScore();
            float gscore = itemListBean.getGscore();
            String inputDesc = itemListBean.getInputDesc();
            String examItemDesc1 = itemListBean.getExamItemDesc1();
            String examItemDesc2 = itemListBean.getExamItemDesc2();
            String examItemDesc3 = itemListBean.getExamItemDesc3();
            String examItemDesc4 = itemListBean.getExamItemDesc4();
            String examItemDesc5 = itemListBean.getExamItemDesc5();
            String examResult = itemListBean.getExamResult();

            // A saved examResult wins and gets the orange "saved" background. Otherwise the
            // inputDesc template, or "", is shown on a white background.
            if (!TextUtils.isEmpty(examResult)) {
                finalHolder.etResult.setText(examResult);
                finalHolder.rlResultSave.setBackgroundResource(R.drawable.shape_btn_d07f00);
            } else {
                finalHolder.rlResultSave.setBackgroundColor(getResources().getColor(R.color.white));
                if (!TextUtils.isEmpty(inputDesc)) {
                    finalHolder.etResult.setText(inputDesc);
                } else {
                    finalHolder.etResult.setText("");
                }
            }
            // Same saved or unsaved styling for the suggestion box, driven by examItemDesc5.
            if (!TextUtils.isEmpty(examItemDesc5)) {  //整改建议
                finalHolder.etSuggest.setText(examItemDesc5);
                finalHolder.rlSuggestSave.setBackgroundResource(R.drawable.shape_btn_d07f00);
            } else {
                finalHolder.etSuggest.setText("");
                finalHolder.rlSuggestSave.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Whether the result panel is open is kept on the bean, so it survives view recycling
            // and notifyDataSetChanged.
            if (itemListBean.isShowCheckResult()) {
                finalHolder.llResult.setVisibility(View.VISIBLE);
                finalHolder.ivArrow.setImageResource(R.mipmap.arrow_up);
            } else {
                finalHolder.llResult.setVisibility(View.GONE);
                finalHolder.ivArrow.setImageResource(R.mipmap.arrow_down);
            }

            String examItem = itemListBean.getExamItem();
            // A "☆" marks an important item. The text after the first star is shown and the star
            // icon is turned on. For example, "☆Fire exits" splits into "" and "Fire exits".
            if (examItem.contains("☆")) {
                String[] split = itemListBean.getExamItem().split("☆");
                examItem = split[1];
                finalHolder.ivImportant1.setVisibility(View.VISIBLE);
            } else {
                finalHolder.ivImportant1.setVisibility(View.GONE);
            }
            finalHolder.tvMatter.setText(examItem);
            finalHolder.tvItemInspect.setText(examItemDesc1);

            // Scoring shows the maximum score and the given score. A given score of 0 shows an
            // empty box so that submit can tell it apart as not yet scored.
            if (itemScoreMark == 1) {
                finalHolder.itemDeepvaluChildScore.setVisibility(View.VISIBLE);
                finalHolder.tvMatterScore.setText(score + "");
                if (gscore == 0) {
                    finalHolder.etScore.setText("");
                } else {
                    finalHolder.etScore.setText(gscore + "");
                }
            } else {
                finalHolder.itemDeepvaluChildScore.setVisibility(View.GONE);
            }


            // All three judgement buttons go back to their unselected colors first. A recycled
            // view may still show the previous item's choice.
            finalHolder.tvUnInvolve.setTextColor(Color.parseColor("#FBC239"));
            finalHolder.tvUnInvolve.setBackgroundResource(R.drawable.shape_btn_fff6dd);
            finalHolder.tvAccord.setTextColor(Color.parseColor("#40CBA1"));
            finalHolder.tvAccord.setBackgroundResource(R.drawable.shape_btn_ffffff);
            finalHolder.tvUnAccord.setTextColor(Color.parseColor("#FF6464"));
            finalHolder.tvUnAccord.setBackgroundResource(R.drawable.shape_btn_fff0f0);
            // The suggestion box belongs to non-compliant items (passMark 2) only.
            if (itemListBean.getPassMark() == 2) {
                finalHolder.llShowSuggest.setVisibility(View.VISIBLE);
            } else {
                finalHolder.llShowSuggest.setVisibility(View.GONE);
            }
            if (frMark == 1) {
                finalHolder.ivImportant.setVisibility(View.VISIBLE);
            } else {
                finalHolder.ivImportant.setVisibility(View.GONE);
            }
            // Highlights the one button that matches passMark: 1 compliant, 2 non-compliant, 3 not
            // involved. 0 leaves all three unselected.
            if (itemListBean.getPassMark() != 0) {
                if (itemListBean.getPassMark() == 1) {
                    finalHolder.tvAccord.setTextColor(Color.parseColor("#FFFFFF"));
                    finalHolder.tvAccord.setBackgroundResource(R.drawable.set_mark_blue_line02);
                } else if (itemListBean.getPassMark() == 2) {
                    finalHolder.tvUnAccord.setTextColor(Color.parseColor("#FFFFFF"));
                    finalHolder.tvUnAccord.setBackgroundResource(R.drawable.set_mark_blue_line03);
                } else if (itemListBean.getPassMark() == 3) {
                    finalHolder.tvUnInvolve.setTextColor(Color.parseColor("#FFFFFF"));
                    finalHolder.tvUnInvolve.setBackgroundResource(R.drawable.set_mark_blue_line01);
                }
            }

            finalHolder.etScore.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Restores focus and the cursor on the first keystroke and keeps the cursor at
                    // the end of the text.
                    finalHolder.etScore.setFocusable(true);
                    finalHolder.etScore.setCursorVisible(true);
                    finalHolder.etScore.setSelection(s.length());
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Rejects an empty entry and any score above the item's maximum. For example, with a
            // maximum of 2, "3" is refused and "0.5" is stored; the latter is below 0.9, so the
            // suggestion box opens.
            finalHolder.tvScoreConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s1 = finalHolder.etScore.getText().toString().trim();
                    if (TextUtils.isEmpty(s1)) {
                        HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "请输入得分");
                        return;
                    }
                    if (Float.parseFloat(s1) > score) {
                        HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "得分不得大于当前项的分值");
                        return;
                    }
                    if (Float.parseFloat(s1) < 0.9) {
                        finalHolder.llShowSuggest.setVisibility(View.VISIBLE);
                    } else {
                        finalHolder.llShowSuggest.setVisibility(View.GONE);
                    }
                    itemListBean.setGscore(Float.parseFloat(s1));
                    ToolsUtils.hideSoftInput(DeepEvaluationDetailActivity.this);
                    // Turning focusable off and then focusable-in-touch-mode on drops the current
                    // focus while keeping the field tappable.
                    finalHolder.etScore.setFocusable(false);
                    finalHolder.etScore.setFocusableInTouchMode(true);
                    long sn = itemListBean.getSn();
                    // Sent under code 13, whose success only shows a toast. The bean already holds
                    // the new score.
                    sysUserLExamItemModScore(sn, s1);
                }
            });
            // Not involved sets the score to 0 on the server and on the bean. Leaving a
            // non-compliant state first asks for confirmation, sends "1" as the extra mark and
            // clears frMark.
            finalHolder.tvUnInvolve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) return;
                    long sn = itemListBean.getSn();
                    if (itemListBean.getPassMark() == 2) {
                        HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                vehicleUserLExamItemModPassMark(sn, 3, "1");
                                sysUserLExamItemModScore(sn, 0 + "");
                                itemListBean.setGscore(0);
                                itemListBean.setPassMark(3);
                                itemListBean.setFrMark(0);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        vehicleUserLExamItemModPassMark(sn, 3, "");
                        sysUserLExamItemModScore(sn, 0 + "");
                        itemListBean.setGscore(0);
                        itemListBean.setPassMark(3);
                        notifyDataSetChanged();
                    }
                }
            });
            // Compliant follows the same pattern but keeps the score. Cancelling the dialog only
            // redraws the row.
            finalHolder.tvAccord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) return;

                    long sn = itemListBean.getSn();
                    if (itemListBean.getPassMark() == 2) {
                        HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                vehicleUserLExamItemModPassMark(sn, 1, "1");
                                itemListBean.setPassMark(1);
                                itemListBean.setFrMark(0);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFail() {
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        vehicleUserLExamItemModPassMark(sn, 1, "");
                        itemListBean.setPassMark(1);
                        notifyDataSetChanged();
                    }
                }
            });


            // Non-compliant is sent before any dialog, so it is stored even if the user then
            // declines rectification.
            finalHolder.tvUnAccord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) return;
                    if (Utils.isFastClicker()) return;
                    if (TextUtils.isEmpty(checkOrgId)) {
                        HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "请选择被检查企业");
                        return;
                    }
                    // These positions let onResume refetch this item after the hidden-danger
                    // screen closes.
                    parentIndex = parentPosition;
                    childIndex = positionChild;
                    long sn = itemListBean.getSn();
                    vehicleUserLExamItemModPassMark(sn, 2, "");
                    itemListBean.setPassMark(2);
                    // The current text in both boxes is captured before the redraw and forwarded
                    // as examResult and examItemDesc5, even when it was never saved.
                    String s3 = finalHolder.etResult.getText().toString().trim();
                    String s4 = finalHolder.etSuggest.getText().toString().trim();
                    notifyDataSetChanged();

                    // Items with a star in the inspect text, or with frMark 1, open the
                    // hidden-danger screen directly. Others ask first, and a no leaves the item at
                    // passMark 2 without opening it.
                    if (examItemDesc1.contains("☆") || frMark == 1) {
                        toHiddenManage(sn, itemListBean, parentPosition, s3, s4);
                    } else {
                        HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "该检查项是否必须整改", "是", "否", new DialogListener() {
                            @Override
                            public void onSure() {
                                toHiddenManage(sn, itemListBean, parentPosition, s3, s4);
                            }

                            @Override
                            public void onFail() {
                            }
                        });
                    }
                }
            });


            finalHolder.ivHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // examItemDesc2 to examItemDesc4 fill the method, basis and responsibility
                    // sections of the help dialog in that order.
                    showStandardDialog(examItemDesc2, examItemDesc3, examItemDesc4);
                }
            });

            finalHolder.rlShowResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored panel state and redraws, which the open and close arrow
                    // follows.
                    itemListBean.setShowCheckResult(!itemListBean.isShowCheckResult());
                    notifyDataSetChanged();
                }
            });

            /** 监听评价结果 */
            finalHolder.etResult.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    finalHolder.etResult.setFocusable(true);
                    finalHolder.etResult.setCursorVisible(true);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            finalHolder.rlResultSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty result is refused. Submit requires a saved result on every item not
                    // marked not-involved.
                    String s = finalHolder.etResult.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "请输入评价结果");
                        return;
                    }
                    ToolsUtils.hideSoftInput(DeepEvaluationDetailActivity.this);
                    // The bean is updated before the request, so the orange saved style shows at
                    // once. The server reply comes under code 6.
                    itemListBean.setExamResult(s);
                    finalHolder.etResult.setFocusable(false);
                    finalHolder.etResult.setFocusableInTouchMode(true);
                    long sn = itemListBean.getSn();
                    sysUserLExamItemModExamResultBySn(sn, s);
                    notifyDataSetChanged();
                }
            });

            /** 监听整改建议 */
            finalHolder.etSuggest.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    finalHolder.etSuggest.setFocusable(true);
                    finalHolder.etSuggest.setCursorVisible(true);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            finalHolder.rlSuggestSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty suggestion is accepted and clears examItemDesc5. The reply comes
                    // under code 14.
                    String s = finalHolder.etSuggest.getText().toString().trim();
                    ToolsUtils.hideSoftInput(DeepEvaluationDetailActivity.this);
                    itemListBean.setExamItemDesc5(s);
                    finalHolder.etSuggest.setFocusable(false);
                    finalHolder.etSuggest.setFocusableInTouchMode(true);
                    long sn = itemListBean.getSn();
                    sysUserLExamItemModItemDesc5(sn, s);
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return ParentList.get(groupPosition).getItemList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return ParentList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return ParentList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {                               //取得父级的View
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);    //加载布局
                convertView = inflater.inflate(R.layout.check_content_parent_item, null);    //自定的VIEW的XML
            }
            convertView.setTag(R.layout.check_content_parent_item, groupPosition);
            convertView.setTag(R.layout.check_content_item, -1);
            TextView tvGroupName = convertView.findViewById(R.id.id_tv_parent_content);
            ImageView id_iv_is_open = convertView.findViewById(R.id.id_iv_is_open);
            ImageView tvRefresh = convertView.findViewById(R.id.ac_sub_ute_check_tv_refresh);
            // The refresh icon on every group reloads all groups from the server.
            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sysCheckItemList();
                }
            });
            // A position past the list end returns the bare view, for a redraw that runs while the
            // list is being refilled.
            if ((ParentList == null) || (groupPosition >= ParentList.size())) {
                return convertView;                            //当数据为空则返回View
            }
            tvGroupName.setText(ParentList.get(groupPosition).getExamItemType());
            if (isExpanded) {
                id_iv_is_open.setImageResource(R.mipmap.ic_open);
            } else {
                id_iv_is_open.setImageResource(R.mipmap.ic_close);
            }
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

        /**
         * Child-row view cache so getChildView looks each view up only when the row is first
         * inflated.
         */
        class ViewHolder {
            TextView tvMatter;
            ImageView ivImportant;
            ImageView ivImportant1;
            TextView tvMatterScore;
            EditText etScore;
            TextView tvScoreConfirm;
            ImageView ivHelp;
            TextView tvItemInspect;
            TextView tvUnInvolve;
            TextView tvAccord;
            TextView tvUnAccord;

            /** 评价结果 */
            RelativeLayout rlShowResult;
            ImageView ivArrow;

            LinearLayout llResult;
            EditText etResult;
            RelativeLayout rlResultSave;

            /** 整改建议 */
            LinearLayout llShowSuggest;
            EditText etSuggest;
            RelativeLayout rlSuggestSave;
            LinearLayout itemDeepvaluChildScore;

        }
    }

    /**
     * Opens the hidden-danger screen with everything it needs about the item. userName is the
     * comma-joined representative text and userId is the stored first representative. The screen
     * is started without a result code, so the refresh relies on onResume.
     */
    private void toHiddenManage(long sn, InspectItemBean.ItemListBean itemListBean, int parentPosition, String s3, String s4) {
        String examItemType = ParentList.get(parentPosition).getExamItemType();
        /** 隐患问题 */
        String examItemDesc1 = itemListBean.getExamItemDesc1();
        String examItemDesc2 = itemListBean.getExamItemDesc2();
        String examItemDesc3 = itemListBean.getExamItemDesc3();
        String userName = tv_use.getText().toString().trim();
        SharedPreferences userId1 = getSharedPreferences("userId1", Context.MODE_PRIVATE);
        String userId = userId1.getString("userId", "");
        String examItem = itemListBean.getExamItem();

        Bundle bundle = new Bundle();
        bundle.putLong("sn", sn);
        bundle.putLong("data", data);
        bundle.putString("orgId", orgId);
        bundle.putString("examItemType", examItemType);
        bundle.putString("examItem", examItem);
        bundle.putString("userName", userName);
        bundle.putString("userId", userId);
        bundle.putString("examItemDesc1", examItemDesc1);
        bundle.putString("examItemDesc2", examItemDesc2);
        bundle.putString("examItemDesc3", examItemDesc3);
        bundle.putString("examResult", s3);
        bundle.putString("examItemDesc5", s4);
        startActivity(UTEHiddenManageActivity.class, bundle);
    }

    /**
     * 隐患信息提交
     *
     * @param sn
     * @param passMark
     */
    private void vehicleUserLExamItemModPassMark(long sn, int passMark, String smark) {
        // Reply code 1 is only parsed, and the screen relies on the bean values set by the caller.
        new Login().getUserLExamItem(sn, passMark, smark, this, 1);
    }

    @Override
    public void onSuccess(final String result, Call call, Response response, int requsetCode) {
        // Codes match the last argument of each Login call: 2 submit, 3 inspector signature
        // stored, 4 and 12 item list changed, 6/13/14 saved result, score and suggestion, 7 check
        // plans, 11 inspector deleted.
        super.onSuccess(result, call, response, requsetCode);
        if (requsetCode == 1) {
            CheckBean f = JSON.parseObject(result, CheckBean.class);
            String f1 = f.getMsg();
        } else if (requsetCode == 2) {
            // Submit succeeded. isloop also blocks any handler that still fires while the activity
            // closes.
            mProgressDialog.dismiss();

            showToast("提交成功");
            finish();
            isloop = true;
        } else if (requsetCode == 3) {
            findBySnData();
        } else if (requsetCode == 4) {
            sysCheckItemList();
        } else if (requsetCode == 5) {
            dismissLoadingDialog();
            CompanyDriverRegistrationBean cdrb = JSON.parseObject(result, CompanyDriverRegistrationBean.class);
            List<CompanyDriverRegistrationBean.RowsBean> rows = cdrb.getRows();
            if (rows.size() == 0) {
                driver_re3.setVisibility(View.VISIBLE);
                lv_driver.setAdapter(null);
                return;
            }
            driver_re3.setVisibility(View.GONE);
            subCompanyDriverApt = new SubCompanyDriverApt(this, rows, R.layout.adapter_forbiden);
            lv_driver.setAdapter(subCompanyDriverApt);
        } else if (requsetCode == 6) {
            showToast("评价结果保存成功");
        } else if (requsetCode == 7) {
            SysOrgExamPlanBean bean = JSON.parseObject(result, SysOrgExamPlanBean.class);
            List<SysOrgExamPlanBean.RowsBean> rows = bean.getRows();
            // Marks each plan row whose sn appears among the record's olepSn values. The inner
            // break stops at the first match for that row.
            List<SectionInspectionCouseBean.DataBean.OlepiListBean> olepiList = sectionDetail.getOlepiList();
            if (rows != null && rows.size() > 0) {
                for (int i = 0; i < rows.size(); i++) {
                    for (int j = 0; j < olepiList.size(); j++) {
                        if (rows.get(i).getSn() == olepiList.get(j).getOlepSn()) {
                            rows.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acSubUteCheckRvCheckPlan.setLayoutManager(layoutManager);
                CheckPlanAdapter adapter = new CheckPlanAdapter(this, rows);
                acSubUteCheckRvCheckPlan.setAdapter(adapter);
                tvCheckPlan.setVisibility(View.VISIBLE);
                acSubUteCheckRvCheckPlan.setVisibility(View.VISIBLE);
            } else {
                tvCheckPlan.setVisibility(View.GONE);
                acSubUteCheckRvCheckPlan.setVisibility(View.GONE);
            }

        } else if (requsetCode == 8) {
        } else if (requsetCode == 9) {

        } else if (requsetCode == 11) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        } else if (requsetCode == 12) {
            sysCheckItemList();
        } else if (requsetCode == 13) {
            showToast("得分保存成功");
        } else if (requsetCode == 14) {
            showToast("整改建议保存成功");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The indexes are not reset after use, so every later resume refetches the same item until
        // another one is marked non-compliant.
        if (parentIndex != -1 && childIndex != -1) {
            sysUserLExamItemFind();
        }
    }

    /**
     * Refetches one item by sn and replaces it in place. The open or closed result panel state is
     * copied over so the row does not collapse after the replacement.
     */
    private void sysUserLExamItemFind() {
        long sn = ParentList.get(parentIndex).getItemList().get(childIndex).getSn();
        boolean showCheckResult = ParentList.get(parentIndex).getItemList().get(childIndex).isShowCheckResult();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userLExamItem/find/" + sn).tag(this)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                InspectItemBean inspectItemBean = JSON.parseObject(s, InspectItemBean.class);
                InspectItemBean.ItemListBean data = inspectItemBean.getData();
                data.setShowCheckResult(showCheckResult);
                ParentList.get(parentIndex).getItemList().set(childIndex, data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reloads the record and refills only ParentList. The new beans start with the result panels
     * closed.
     */
    private void sysCheckItemList() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SectionInspectionCouseBean skb = JSON.parseObject(s, SectionInspectionCouseBean.class);
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> fRInspectPlanList = skb.getData().getUserLExamItemDto();
                ParentList.clear();
                ParentList.addAll(fRInspectPlanList);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the "userId1" file written by requestData and onActivityResult, together with the
        // "VehTeeUrl6" and "vid" files, so the next record starts clean.
        SharedPreferences userId1 = getSharedPreferences("userId1", Context.MODE_PRIVATE);
        if (userId1 != null) {
            SharedPreferences.Editor edit = userId1.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences url6 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
        if (url6 != null) {
            SharedPreferences.Editor editor = url6.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sharedata = getSharedPreferences("vid", Context.MODE_PRIVATE);
        if (sharedata != null) {
            SharedPreferences.Editor editor = sharedata.edit();
            editor.clear();
            editor.commit();
        }

        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * One signature panel per inspector, reading from the shared ExamUsersList. Saving uploads
     * with type "checkUser" and the row's sn. uploadImg then records it through initchecksigndata
     * (code 3), which reloads this list.
     */
    public class CheckUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {

        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public CheckUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList, int layoutID) {
            super(context, mList, layoutID);
            this.mList = mList;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean item, final int position) {
            TextView sg = holder.getView(R.id.tv_checksign);
            TextView tv_dataclear = holder.getView(R.id.acc_sub_pub_tv_data_refresh);
            TextView tv_sure = holder.getView(R.id.ac_sub_pub_tv_sure);
            TextView tv_refresh = holder.getView(R.id.ac_sub_pub_tv_refresh);
            RelativeLayout rl_sure = holder.getView(R.id.ac_sub_pub_rl_sure);
            final LinePathView signatureview = holder.getView(R.id.signatureview);
            final ImageView img_sign2 = holder.getView(R.id.img_sign2);
            String userName = mList.get(position).getUserName();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            tv_dataclear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) return;
                    signatureview.clear();
                    // Clearing also empties the stored URL locally, so submit blocks until this
                    // inspector signs and saves again.
                    ExamUsersList.get(position).setSignPicUrl("");
                    HelpUtil.setSignPanel(DeepEvaluationDetailActivity.this, signatureview, img_sign2, "", rl_sure, tv_sure);
                }
            });

            tv_refresh.setVisibility(View.VISIBLE);

            tv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    findBySnData();
                }
            });
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) return;
                    long sn = mList.get(position).getSn();
                    save(fileDir, sn, signatureview, "checkUser");
                }
            });
            sg.setText("检查人员(" + userName + ")签名");
            // No URL shows an active white save button. A stored URL disables the button, marks it
            // as saved and loads the image.
            if (TextUtils.isEmpty(signPicUrl)) {
                img_sign2.setVisibility(View.GONE);
                rl_sure.setBackgroundColor(getResources().getColor(R.color.white));
                rl_sure.setClickable(true);
                tv_sure.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundResource(R.drawable.shape_btn_d07f00);
                rl_sure.setClickable(false);
                tv_sure.setText("已保存");
                Picasso.with(DeepEvaluationDetailActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.defaultpic).into(img_sign2);
            }
        }
    }

    /**
     * The file name is a timestamp to the second, so two saves in the same second share one name.
     * Only a panel that was drawn on is written. A write error stops before any upload.
     */
    private void save(File fileDir, final long sn, LinePathView signatureview, final String type) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        final String timeFormat = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filename = timeFormat + ".jpg";
        final File file = new File(fileDir, filename);
        String filePath = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(file, sn, type);
        } else {

            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists inspectors with a delete button. Row 0, the first inspector of the record, has no
     * delete button and is refused if tapped.
     */
    public class AddUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {

        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public AddUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList, int layoutID) {
            super(context, mList, layoutID);
            this.mList = mList;

        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean item, final int position) {
            TextView name = holder.getView(R.id.tv_add_user_tv);
            TextView dept = holder.getView(R.id.tv_add_user_dept);
            TextView iv_delete = holder.getView(R.id.tv_add_user_iv);
            String deptName = mList.get(position).getDeptName();
            final String userName = mList.get(position).getUserName();
            if (position == 0) {
                iv_delete.setVisibility(View.GONE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
            }
            name.setText(userName);
            dept.setText(deptName);
            final long sn = item.getSn();
            final long uleSn = item.getUleSn();
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        HelpUtil.showTiShiDialog(DeepEvaluationDetailActivity.this, "不能删除当前用户");
                        return;
                    }
                    if (isloop) return;
                    // Removes locally first and notifies both adapters, since they share the list.
                    // The server delete is then sent with the row's sn under code 11.
                    mList.remove(position);
                    addUserApt.notifyDataSetChanged();
                    checkUserApt.notifyDataSetChanged();
                    vehicleUserLExamUserDel(sn);
                }
            });
        }
    }

    /**
     * Lists the organization name of each row in the code-5 reply.
     */
    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {

        private final List<CompanyDriverRegistrationBean.RowsBean> mList;

        public SubCompanyDriverApt(Context context, List<CompanyDriverRegistrationBean.RowsBean> mList, int layoutID) {
            super(context, mList, layoutID);
            this.mList = mList;

        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, CompanyDriverRegistrationBean.RowsBean item, final int position) {
            TextView tv_check_drivername = holder.getView(R.id.tv_cdl_drivername);
            tv_check_drivername.setText(mList.get(position).getOrgName());
        }
    }

    /**
     * Shows a non-cancelable spinner for submit and temporary save. onSuccess code 2 closes it and
     * finishes the activity, and onFail code 2 closes it so the user can try again.
     */
    private void initcarsigndata(String beeUserSignPicUrl1, String beeUserSignPicUrl2) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // Sends the address, the five photo slots, both representative signature URLs and
        // checkOrgId for this record. Reply code 2 is shared by submit and temporary save.
        new Login().getUserSectionSure(data, 4, null, null, addressstr, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4), "", "", "", "", "", beeUserSignPicUrl1, null, null, null, beeUserSignPicUrl2, checkOrgId, null, "", 0, "", "", this, 2);
    }


    /**
     * Posts the JPEG as multipart part "vehExamImg" with oprType "8". OkHttp calls back off the
     * main thread, so every view change below is posted to the UI thread.
     */
    private void uploadImg(File file, long orgid, String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }
        final MultipartBody multipartBody = builder.build();
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request.Builder headersBuilder = new Request.Builder();
        headersBuilder.url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg");
        Request request = headersBuilder
                .post(multipartBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                SignByBean signByBean;
                try {
                    // An unparseable body is logged and dropped. The signature then stays unsaved
                    // and the save button stays active.
                    signByBean = JSON.parseObject(response.body().string(), SignByBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                    return;
                }
                if (signByBean == null) return;
                // This local value is the uploaded URL and shadows the record sn field of the same
                // name.
                final String data = signByBean.getData();
                // The type picks the destination: the two representative types store the URL in
                // their field and refresh their panel. Any other type is an inspector signature,
                // and orgid carries that inspector's sn.
                if (type.equals("beeUserSignPicUrl1")) {
                    beeUserSignPicUrl1 = data;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.setSignPanel(DeepEvaluationDetailActivity.this, signatureview1, img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                        }
                    });
                } else if (type.equals("beeUserSignPicUrl2")) {
                    beeUserSignPicUrl2 = data;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.setSignPanel(DeepEvaluationDetailActivity.this, signatureview2, acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initchecksigndata(data, orgid);
                        }
                    });
                }
            }
        });
    }

    private void initchecksigndata(String afterPath, long sn) {
        // Stores the uploaded inspector signature URL for that inspector sn. Reply code 3 reloads
        // the inspector list.
        new Login().getUserModlySignName(sn, afterPath, this, 3);
    }


    /**
     * Check-plan checkboxes. Tapping a checked plan removes it from the record (code 9) and an
     * unchecked one adds it (code 8). The local flag flips as soon as the request is sent.
     */
    private class CheckPlanAdapter extends RecyclerView.Adapter<CheckPlanAdapter.ViewHolder> {
        private Context context;
        private List<SysOrgExamPlanBean.RowsBean> lists;

        private CheckPlanAdapter(Context context, List<SysOrgExamPlanBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_form_bottom, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            SysOrgExamPlanBean.RowsBean itemBean = lists.get(position);
            holder.itemCb.setText(itemBean.getPlanName());
            holder.itemCb.setChecked(itemBean.isChecked());
            holder.itemCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) return;
                    if (itemBean.isChecked()) {
                        sysOrgExamPlanDel(itemBean.getSn());
                    } else {
                        sysOrgExamPlanAdd(itemBean.getSn());

                    }
                    itemBean.setChecked(!itemBean.isChecked());
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox itemCb;

            public ViewHolder(View itemView) {
                super(itemView);
                itemCb = itemView.findViewById(R.id.item_dialog_form_cb);
            }
        }
    }

    private void sysOrgExamPlanDel(long sn) {
        // Code 9 reaches an empty branch in onSuccess. A failure reaches onFail and shows the
        // message.
        new Login().sysOrgExamPlanDel(sn + "", data + "", this, 9);
    }

    private void sysOrgExamPlanAdd(long sn) {
        new Login().sysOrgExamPlanAdd(sn + "", data + "", this, 8);
    }

    /**
     * 删除
     *
     * @param uleSn
     */
    private void vehicleUserLExamUserDel(long uleSn) {
        // The record sn goes with the item sn so the server removes this inspector from this
        // record only.
        new Login().vehicleUserLExamUserDel(uleSn + "", data + "", this, 11);
    }

    /**
     * Content type of the signature file part in uploadImg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    @Override
    public void onFail(int code, String msg, String mediaCode, String message, int requsetCode) {
        super.onFail(code, msg, mediaCode, message, requsetCode);
        // Every failure shows the server message. Only the submit path has a spinner to close.
        if (requsetCode == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, message);
    }

    /**
     * 保存检查项的评价结果
     */
    private void sysUserLExamItemModExamResultBySn(long sn, String examResult) {
        // Reply code 6 shows a saved toast. The bean was already updated by the caller.
        new Login().sysUserLExamItemModExamResultBySn(sn, examResult, this, 6);
    }

    private void sysUserLExamItemModScore(long sn, String score) {
        new Login().sysUserLExamItemModScore(sn + "", score, this, 13);
    }

    private void sysUserLExamItemModItemDesc5(long sn, String sugest) {
        new Login().sysUserLExamItemModItemDesc5(sn + "", sugest, this, 14);
    }

    /**
     * 评价依据
     *
     * @param s1
     * @param s2
     * @param s3
     */
    private void showStandardDialog(String s1, String s2, String s3) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.dialog_status_standard, null);
        //标题
        LinearLayout llContent = inflate.findViewById(R.id.dialog_status_final_content);
        ImageView ivContentClose = inflate.findViewById(R.id.dialog_status_helper_close);
        //二级标题
        TextView tvTitle = inflate.findViewById(R.id.dialog_status_final_title);
        TextView tvJudgeBasis = inflate.findViewById(R.id.dialog_status_final_judge_basis);
        TextView tvLawResponsibility = inflate.findViewById(R.id.dialog_status_final_law_responsibility);
        //三级内容
        TextView tv1 = inflate.findViewById(R.id.dialog_status_final_1);
        TextView tv2 = inflate.findViewById(R.id.dialog_status_final_2);
        TextView tv3 = inflate.findViewById(R.id.dialog_status_final_3);


        llContent.setVisibility(View.VISIBLE);

        tvTitle.setText("评价方法和要点");
        tvJudgeBasis.setText("评价依据");
        tvLawResponsibility.setText("法律责任");
        tv1.setText(s1);
        tv2.setText(s2);
        tv3.setText(s3);

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(inflate);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        ivContentClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
