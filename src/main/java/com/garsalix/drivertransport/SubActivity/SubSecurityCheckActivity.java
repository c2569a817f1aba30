/*
 * Runs the detail screen for one inspection record. The record's serial number arrives as the long
 * extra "data" and is appended to every findBySn GET URL. requestData fills the date, the address,
 * up to five record photos, the inspector users and an expandable list of check items, while
 * onResume, findBySnData and refreshCheckInfo reload parts of the same record. Photos captured
 * here are kept in the "VehTeeUrl6" preferences under paired keys photoUrl..photoUrl4 and
 * localurl..localurl4; submit reads them and onDestroy wipes them. Server calls made through Login
 * report to onSuccess or onFail tagged by an integer request code, and the isloop flag blocks most
 * edits.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.InspectItemBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SectionInspectionCouseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 隐患排查,二级详情页
 */

public class SubSecurityCheckActivity extends TwoBaseAty {
    /**
     * Submit button. Its click runs the address, photo, item and signature checks in onClick.
     * requestData disables it and gives it another background once the loaded record already holds
     * a second photo.
     */
    @BindView(R.id.tv_secion8)
    TextView tv_secion8;
    @BindView(2131300079)
    TextView textView;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;

    @BindView(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;

    /**
     * Sixth slot, outside imageViews and never a capture target. Tapping it only reports the
     * five-photo limit, and onActivityResult reveals it after the fifth photo is stored.
     */
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    /**
     * Expandable list whose groups are check-item types and whose children are the items of each
     * type; each reload binds a new MyExpandableListViewAdapter to it and expands every group.
     */
    @BindView(R.id.lv_section)
    NestedExpandaleListView lv_section;
    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    @BindView(R.id.ed_section)
    EditText ed_section;
    @BindView(R.id.tv_adduser)
    TextView tv_adduser;
    /**
     * First of the five record photo slots (img_takephoto, then img_takephoto1 to img_takephoto4).
     * Slot i uses activity request code 2 + i and the preference keys photoUrl/localurl, with
     * suffix i for every slot except slot 0, which has no suffix.
     */
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    /**
     * Inspector list with a remove action per row (AddUserApt). It shares one backing list with
     * lv_checkUser1, so a removal shows in both.
     */
    @BindView(R.id.lv_checkUser)
    MyListView lv_checkUser;
    /**
     * Signature list with a drawing pad or saved image per inspector (CheckUserApt), built over
     * the same ExamUsersList as lv_checkUser.
     */
    @BindView(R.id.lv_checkUser1)
    MyListView lv_checkUser1;
    /**
     * Replaced with a new instance on every requestData or refreshCheckInfo, because the list and
     * map it reads are cleared and refilled in place.
     */
    private MyExpandableListViewAdapter adapter;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Inspector users of the record, held by reference by both user adapters. Reloads clear and
     * refill it instead of replacing it, and submit requires every entry to have a non-empty
     * signPicUrl.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    /**
     * Label under the first photo slot, and the other tv_check labels follow the same pattern. Its
     * text doubles as state: "删除" means the slot holds a photo captured here and a tap deletes it.
     * "检查照片", or the empty string set for server-loaded photos, makes a tap do nothing.
     */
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
    private AddUserApt addUserApt;
    /**
     * Spinner shown while a signature image uploads; both upload callbacks dismiss it.
     */
    private CustomProgressDialog dialog;
    /**
     * OkHttpClient used only by uploadImg for the multipart signature post; the other requests go
     * through OkGoUtil or Login.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Content type of the signature file part built in uploadImg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * The five capture slots in order, filled in initData. itemTakePhoto indexes it directly, so
     * the index passed from onClick must stay in 0..4. getChildView declares its own local array
     * with the same name for the per-item photos.
     */
    private ImageView[] imageViews;
    /**
     * Entry that opens the add-check-item popup. requestData hides it when the record already has
     * a second photo.
     */
    @BindView(R.id.ac_sub_security_check_tv_add_content)
    TextView acSubSecurityCheckTvAddContent;
    /**
     * Free-text description, filled from the record's loopholeDesc on load and sent as the last
     * text field on submit.
     */
    @BindView(R.id.ac_sub_security_check_et_loophole_desc)
    EditText acSubSecurityCheckEtLoopholeDesc;
    /**
     * True when the loaded record's passMark is anything other than 0, 2 or 3. While it is set,
     * submit, photo deletion, user adding and removal, and item marking return early. Every reload
     * recomputes it from the server value.
     */
    private boolean isloop;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    /**
     * Receives the located address text. On submit it is joined with the typed detail in
     * ed_section to form addressstr.
     */
    @BindView(R.id.tv_adress1)
    TextView tv_adress1;
    @BindView(R.id.re_adress)
    RelativeLayout re_adress;
    /**
     * Relocation trigger. requestData hides it when the record already has an address.
     */
    @BindView(R.id.ll_relocation)
    LinearLayout llRelocation;
    private CheckUserApt checkUserApt;
    /**
     * Built by the submit handler just before initcarsigndata reads it, so it only holds a value
     * after a submit attempt passed the address check.
     */
    private String addressstr;
    /**
     * Set in initData to a timestamp-named ".jpg" path under the external cache image folder.
     * save() uses it as the parent folder, creating it with mkdirs when absent, and places each
     * signature file inside it.
     */
    private File fileDir;
    /**
     * Explanation popup returned by HelpUtil.checkPermission. It is dismissed when the permission
     * reply arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Serial number of the record, read from the "data" extra. It keys every findBySn URL and is
     * passed to the Login calls and to the activities started from here.
     */
    private long data;
    /**
     * Set by requestData. A value of 0 hides the per-item photo row in every child view, and any
     * other value shows it.
     */
    private long itemPhotoMark;
    private long examTarget;
    /**
     * Set true only after a non-empty location result; the relocation tap clears it before asking
     * again.
     */
    private boolean localLocation;
    /**
     * Child and group position of the item last touched, written by the item photo and
     * delete-photo clicks. vehTeeExamDelImg reads them to find that item's sn.
     */
    private int childIndex;
    private int parentIndex;
    private String orgId;
    /**
     * Check-item groups, shared by reference with the list adapter; reloads clear and refill it in
     * the same order as the server response.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean>();
    /**
     * Maps each group bean to that bean's own getItemList(), so the children the adapter edits are
     * the same objects that the submit check walks.
     */
    Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<InspectItemBean.ItemListBean>> dataset
            = new HashMap<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<InspectItemBean.ItemListBean>>();
    /**
     * Created by initcarsigndata. onSuccess and onFail dismiss it for request code 2.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Signed-in user's id and name from UserManger, forwarded to UTEHiddenManageActivity. The
     * submit handler uses a local userId read from preferences instead.
     */
    private String userId;
    private String userName;
    /**
     * Holds whichever popup was shown last, the add-check-item popup or the standard-description
     * popup; each close button dismisses that latest one.
     */
    private PopupWindow mPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_check_detail_first;
    }

    /**
     * Setup that runs before any data is loaded. The launching Intent must carry extras, because
     * getExtras() is dereferenced at once to read the record serial and orgId. The signed-in user
     * comes from UserManger.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //用于保存图片
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Passing null removes the default expand/collapse arrow; getGroupView draws its own
        // up/down icon instead.
        lv_section.setGroupIndicator(null);//这样去掉前面的+号
        lv_section.setEmptyView(empty_view);
        // getLong returns 0 when "data" is absent, and 0 would then be used in every findBySn URL.
        Bundle bundle = getIntent().getExtras();
        data = bundle.getLong("data");
        orgId = bundle.getString("orgId");
        LoginUserBean userInfo = UserManger.getUserInfo();
        userId = userInfo.getData().getUserId();
        userName = userInfo.getData().getUserName();
        //ed_section输入框被点击时
        ed_section.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_section.setCursorVisible(true);// 显示光标
                }
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor normally after the cursor is made visible.
                return false;
            }
        });
        //上传照片的控件
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4};
    }

    /**
     * Single handler for all bound views, dispatched on view id. Photo taps, the sixth slot and
     * user adding pass through Utils.isFastClicker first to drop rapid repeat taps.
     */
    @Override
    @OnClick({R.id.img_section_back, R.id.tv_adduser, R.id.img_takephoto, R.id.img_takephoto1,
            R.id.img_takephoto2, R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5,
            R.id.tv_secion8, R.id.tv_check, R.id.tv_check2, R.id.tv_check3, R.id.tv_check4,
            R.id.tv_check5, R.id.ac_sub_security_check_tv_add_content, R.id.ll_relocation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_section_back://退出
                // Leaving asks for confirmation, and finish runs only from onSure; onBackPressed
                // uses the same dialog.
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
            case R.id.ac_sub_security_check_tv_add_content://添加检查项
                showAddCheckDialog();
                break;
            case R.id.tv_adduser://新增用户
                // Adding inspectors is refused while the record is locked. CheckUserActivity gets
                // orgId and the record serial, and its result code 1 under request code 7 reloads
                // the user lists.
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                // A fresh Bundle per tap; orgId may be null if the extra was absent.
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("data", data);
                startActivityForResult(CheckUserActivity.class, bundle, 7);
                break;
            case R.id.img_takephoto://第一张照片
                if (Utils.isFastClicker()) {
                    return;
                }
                // Slots 0 to 4 share itemTakePhoto. For example, the third slot passes index 2,
                // launches capture with request code 4 and ends up stored under
                // photoUrl2/localurl2.
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1://第二张照片
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2://第三张照片
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto3://第四张照片
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4:
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto5:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                // The limit is enforced by layout rather than counting: only five slots are wired
                // to capture, and this one just shows a toast.
                Toast.makeText(this, "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_relocation:
                // Clearing the flag before the permission check means a failed or empty location
                // leaves it false.
                localLocation = false;
                // Permission type 2 is the location check. The listener starts location when
                // HelpUtil reports the permission as granted, and a later system reply with code
                // 1002 starts it from onRequestPermissionsResult.
                pwPermissDesc = HelpUtil.checkPermission(SubSecurityCheckActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubSecurityCheckActivity.this);
                    }
                });
                break;
            // Deleting the first photo removes slot 0 and shifts the later photos down by one. It
            // acts only when the label reads "删除", so server-loaded photos, whose labels are
            // empty, cannot be deleted here.
            case R.id.tv_check://图片一 删除
                if (isloop) {
                    return;
                }
                // Comparison with the literal label text; any other text, including "检查照片",
                // ignores the tap.
                if (tv_check.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //取出服务器的链接
                            SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            // Slot 0's two keys are removed and committed first. The later keys
                            // are read afterwards, and these removals do not touch them.
                            SharedPreferences.Editor edit = car.edit();//获取编辑器
                            edit.remove("photoUrl");
                            edit.remove("localurl");
                            edit.commit();//提交修改
                            // The branches below test these keys as a prefix: all four present,
                            // then the first three, the first two, only the first, or none. The
                            // first run of non-empty keys decides how many photos move down.
                            String photoUr2 = car.getString("photoUrl1", "");
                            String photoUr3 = car.getString("photoUrl2", "");
                            String photoUr4 = car.getString("photoUrl3", "");
                            String photoUr5 = car.getString("photoUrl4", "");

                            String localurl2 = car.getString("localurl1", "");
                            String localurl3 = car.getString("localurl2", "");
                            String localurl4 = car.getString("localurl3", "");
                            String localurl5 = car.getString("localurl4", "");

                            // Example: slots 0 to 3 hold photos A, B, C and D, and slot 4 is
                            // empty. Deleting A fails this test because photoUrl4 is empty and
                            // passes the next one. B, C and D move to photoUrl, photoUrl1 and
                            // photoUrl2, photoUrl3 is removed, and slot 3 returns to the add-photo
                            // icon.
                            if (!TextUtils.isEmpty(photoUr2) && !TextUtils.isEmpty(photoUr3) && !TextUtils.isEmpty(photoUr4) && !TextUtils.isEmpty(photoUr5)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = car2.edit();//获取编辑器
                                edit2.putString("photoUrl", photoUr2);
                                edit2.putString("photoUrl1", photoUr3);
                                edit2.putString("photoUrl2", photoUr4);
                                edit2.putString("photoUrl3", photoUr5);

                                edit2.putString("localurl", localurl2);
                                edit2.putString("localurl1", localurl3);
                                edit2.putString("localurl2", localurl4);
                                edit2.putString("localurl3", localurl5);
                                edit2.remove("photoUrl4");
                                edit2.remove("localurl4");
                                edit2.commit();//提交修改
                                le_takephoto.setVisibility(View.VISIBLE);
                                // Tag and content description carry the local file path, which
                                // itemTakePhoto later opens in HelpUtil.showPopwindow when the
                                // slot is tapped.
                                img_takephoto.setTag(localurl2);
                                img_takephoto.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bitmap1);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl3);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap2);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmap3);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl5);
                                img_takephoto3.setContentDescription(localurl5);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(bitmap4);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                // The first free slot after the shifted photos gets the add-photo
                                // icon, which itemTakePhoto recognises as a capture target.
                                img_takephoto4.setImageResource(R.mipmap.ic_add_photo);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUr2) && !TextUtils.isEmpty(photoUr3) && !TextUtils.isEmpty(photoUr4)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = car2.edit();//获取编辑器
                                edit2.putString("photoUrl", photoUr2);
                                edit2.putString("photoUrl1", photoUr3);
                                edit2.putString("photoUrl2", photoUr4);
                                edit2.putString("localurl", localurl2);
                                edit2.putString("localurl1", localurl3);
                                edit2.putString("localurl2", localurl4);
                                edit2.remove("photoUrl3");
                                edit2.remove("localurl3");
                                edit2.commit();//提交修改
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setTag(localurl2);
                                img_takephoto.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bitmap1);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl3);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap2);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmap3);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.ic_add_photo);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUr2) && !TextUtils.isEmpty(photoUr3)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = car2.edit();//获取编辑器
                                edit2.putString("photoUrl", photoUr2);
                                edit2.putString("photoUrl1", photoUr3);
                                edit2.putString("localurl", localurl2);
                                edit2.putString("localurl1", localurl3);
                                edit2.remove("photoUrl2");
                                edit2.remove("localurl2");
                                edit2.commit();//提交修改
                                // With only two photos left, the row is hidden and the third slot
                                // becomes the next capture target.
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setTag(localurl2);
                                img_takephoto.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bitmap1);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl3);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap2);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.ic_add_photo);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");

                                img_takephoto3.setVisibility(View.INVISIBLE);
                                tv_check4.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUr2)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = car2.edit();//获取编辑器
                                edit2.putString("photoUrl", photoUr2);
                                edit2.putString("localurl", localurl2);
                                edit2.remove("photoUrl1");
                                edit2.remove("localurl1");

                                edit2.commit();//提交修改
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setTag(localurl2);
                                img_takephoto.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bitmap1);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.ic_add_photo);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");

                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            } else {
                                // No later photo existed: slot 0 reverts to the add-photo icon and
                                // slots 1 and 2 are hidden, so capture restarts from the first
                                // slot.
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setImageResource(R.mipmap.ic_add_photo);
                                tv_check.setVisibility(View.VISIBLE);
                                tv_check.setText("检查照片");

                                //隐藏第二张第三张
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);

                                img_takephoto1.setVisibility(View.INVISIBLE);
                                tv_check2.setVisibility(View.INVISIBLE);
                            }

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Same shifting scheme as the first slot, starting at photoUrl1. Slot 0 is not
            // touched, and only photoUrl2..photoUrl4 with their local paths move down one key.
            case R.id.tv_check2://删除或检查照片
                if (isloop) {
                    return;
                }
                if (tv_check2.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //取出服务器的链接
                            SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = car.edit();//获取编辑器
                            edit.remove("photoUrl1");
                            edit.remove("localurl1");
                            edit.commit();//提交修改
                            String photoUr3 = car.getString("photoUrl2", "");
                            String photoUr4 = car.getString("photoUrl3", "");
                            String photoUr5 = car.getString("photoUrl4", "");

                            String localurl3 = car.getString("localurl2", "");
                            String localurl4 = car.getString("localurl3", "");
                            String localurl5 = car.getString("localurl4", "");

                            // All three later photos present: they move to photoUrl1..photoUrl3,
                            // the last key pair is removed, and slot 4 shows the add-photo icon
                            // again.
                            if (!TextUtils.isEmpty(photoUr3) && !TextUtils.isEmpty(photoUr4) && !TextUtils.isEmpty(photoUr5)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = car2.edit();//获取编辑器
                                edit2.putString("photoUrl1", photoUr3);
                                edit2.putString("photoUrl2", photoUr4);
                                edit2.putString("photoUrl3", photoUr5);
                                edit2.putString("localurl1", localurl3);
                                edit2.putString("localurl2", localurl4);
                                edit2.putString("localurl3", localurl5);
                                edit2.remove("photoUrl4");
                                edit2.remove("localurl4");
                                edit2.commit();//提交修改
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl3);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap2);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmap3);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl5);
                                img_takephoto3.setContentDescription(localurl5);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(bitmap4);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.ic_add_photo);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUr3) && !TextUtils.isEmpty(photoUr4)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = car2.edit();//获取编辑器
                                edit2.putString("photoUrl1", photoUr3);
                                edit2.putString("photoUrl2", photoUr4);
                                edit2.putString("localurl1", localurl3);
                                edit2.putString("localurl2", localurl4);
                                edit2.remove("photoUrl3");
                                edit2.remove("localurl3");
                                edit2.commit();//提交修改
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl3);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap2);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmap3);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.ic_add_photo);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUr3)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = car2.edit();//获取编辑器
                                edit2.putString("photoUrl1", photoUr3);
                                edit2.putString("localurl1", localurl3);
                                edit2.remove("photoUrl2");
                                edit2.remove("localurl2");
                                edit2.commit();//提交修改
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl3);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bitmap2);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.ic_add_photo);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");

                            } else {
                                // Nothing followed the deleted photo: slot 1 becomes the capture
                                // target and slot 2 is hidden.
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.ic_add_photo);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");

                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Deletes the third photo. Only photoUrl3 and photoUrl4 can follow it, so two tests
            // cover every case.
            case R.id.tv_check3://删除或检查照片
                if (isloop) {
                    return;
                }
                if (tv_check3.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = car.edit();//获取编辑器
                            edit.remove("photoUrl2");
                            edit.remove("localurl2");
                            edit.commit();//提交修改
                            String photoUr4 = car.getString("photoUrl3", "");
                            String photoUr5 = car.getString("photoUrl4", "");

                            String localurl4 = car.getString("localurl3", "");
                            String localurl5 = car.getString("localurl4", "");
                            // Example: slots 2, 3 and 4 hold C, D and E. Deleting C writes D and E
                            // into photoUrl2 and photoUrl3 and removes photoUrl4. Slots 2 and 3
                            // then show D and E, and slot 4 returns to the add-photo icon.
                            if (!TextUtils.isEmpty(photoUr4) && !TextUtils.isEmpty(photoUr5)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit3 = car2.edit();//获取编辑器
                                edit3.putString("photoUrl2", photoUr4);
                                edit3.putString("photoUrl3", photoUr5);
                                edit3.putString("localurl2", localurl4);
                                edit3.putString("localurl3", localurl5);
                                edit3.remove("photoUrl4");
                                edit3.remove("localurl4");
                                edit3.commit();//提交修改
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmap3);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl5);
                                img_takephoto3.setContentDescription(localurl5);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(bitmap4);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.ic_add_photo);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUr4)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = car2.edit();//获取编辑器
                                edit2.putString("photoUrl2", photoUr4);
                                edit2.putString("localurl2", localurl4);
                                edit2.remove("photoUrl3");
                                edit2.remove("localurl3");
                                edit2.commit();//提交修改
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmap3);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.ic_add_photo);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else {
                                // No fourth photo: the row is hidden and slot 2 reverts to the
                                // add-photo icon.
                                le_takephoto.setVisibility(View.GONE);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.ic_add_photo);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Deletes the fourth photo; only a fifth can follow it.
            case R.id.tv_check4://删除或检查照片
                if (isloop) {
                    return;
                }
                if (tv_check4.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = car.edit();//获取编辑器
                            edit.remove("photoUrl3");
                            edit.remove("localurl3");
                            edit.commit();//提交修改
                            String photoUr5 = car.getString("photoUrl4", "");
                            String localurl5 = car.getString("localurl4", "");
                            // A fifth photo moves down into photoUrl3/localurl3, and slot 4
                            // becomes the capture target; otherwise slot 3 reverts and the slots
                            // after it are hidden.
                            if (!TextUtils.isEmpty(photoUr5)) {
                                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit3 = car2.edit();//获取编辑器
                                edit3.putString("photoUrl3", photoUr5);
                                edit3.putString("localurl3", localurl5);
                                edit3.remove("photoUrl4");
                                edit3.remove("localurl4");
                                edit3.commit();//提交修改
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl5);
                                img_takephoto3.setContentDescription(localurl5);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(bitmap4);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.ic_add_photo);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else {
                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.ic_add_photo);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // The last slot has nothing after it, so no keys shift.
            case R.id.tv_check5://删除照片
                if (isloop) {
                    return;
                }
                if (tv_check5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = car.edit();//获取编辑器
                            // Only slot 4's keys are dropped; earlier photos keep their keys and
                            // images.
                            edit.remove("photoUrl4");
                            edit.remove("localurl4");
                            edit.commit();//提交修改
                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto4.setImageResource(R.mipmap.ic_add_photo);
                            tv_check5.setText("检查照片");

                            // The sixth limit slot and its label are hidden again, since the fifth
                            // slot is free.
                            img_takephoto5.setVisibility(View.GONE);
                            tv_check6.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Checks run in a fixed order and the first failure shows a dialog and stops: address,
            // then at least two photos, then every check item marked, then every inspector signed.
            case R.id.tv_secion8://提交
                if (isloop) {
                    return;
                }
                // The user id comes from the "userId1" preferences, which requestData fills with
                // the record's beeUserId; this local hides the field taken from UserManger.
                SharedPreferences car = getSharedPreferences("userId1", Context.MODE_PRIVATE);
                String userId = car.getString("userId", "");

                // This class only reads and clears the "vid" preferences; getString's default
                // sends an empty string when nothing stored a value.
                SharedPreferences car1 = getSharedPreferences("vid", Context.MODE_PRIVATE);
                String vid = car1.getString("vid", "");

                String address = tv_adress1.getText().toString().trim();
                String sectionaddress = ed_section.getText().toString().trim();
                String loopholeDesc = acSubSecurityCheckEtLoopholeDesc.getText().toString().trim();
                // The address is the located text followed by the typed detail, and either part
                // alone passes the emptiness test.
                addressstr = address + sectionaddress;
                if (TextUtils.isEmpty(addressstr)) {
                    HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                    return;
                }
                SharedPreferences car2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                // Photo URLs come from the preferences written by onActivityResult and the delete
                // handlers. requestData does not copy server photos into them, so only photos
                // captured since the screen opened count toward the minimum.
                String photoUr2 = car2.getString("photoUrl", "");
                String photoUr3 = car2.getString("photoUrl1", "");
                String photoUr4 = car2.getString("photoUrl2", "");
                String photoUr5 = car2.getString("photoUrl3", "");
                String photoUr6 = car2.getString("photoUrl4", "");
                // The two required keys are photoUrl and photoUrl1, which are the first two slots.
                // Because deletion shifts photos down, two stored photos always occupy exactly
                // these keys.
                if (!TextUtils.isEmpty(photoUr2) && !TextUtils.isEmpty(photoUr3)) {
                    for (int i = 0; i < ParentList.size(); i++) {
                        List<InspectItemBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                        for (int j = 0; j < itemList.size(); j++) {
                            // A passMark of 0 means the item was never marked; the pass and
                            // nonconforming buttons set 1 and 2. Any item still at 0 blocks
                            // submission, and its name appears in the dialog.
                            long passMark = itemList.get(j).getPassMark();
                            String examItem = itemList.get(j).getExamItem();
                            //所有检查项选择完才可以往下走
                            if (passMark == 0) {
                                HelpUtil.showTiShiDialog(this, "请检查: " + examItem);
                                return;
                            }
                        }
                    }
                    // Signatures are checked on the shared ExamUsersList, whose signPicUrl values
                    // come from the server or are blanked by the clear-signature action.
                    for (int i = 0; i < ExamUsersList.size(); i++) {
                        String signPicUrl = ExamUsersList.get(i).getSignPicUrl();
                        String userName = ExamUsersList.get(i).getUserName();
                        if (TextUtils.isEmpty(signPicUrl)) {
                            HelpUtil.showTiShiDialog(this, "检查人员" + userName + ",请签字后保存");
                            return;
                        }
                    }
                    // The vid value is passed in the parameter named CompanyName; all five photo
                    // keys are sent, and empty ones go as empty strings.
                    initcarsigndata(userId, vid,  photoUr2, photoUr3, photoUr4, photoUr5, photoUr6, loopholeDesc);//提交后向后台写入
                } else {
                    // Fewer than two photos stops submission before the item and signature checks
                    // run.
                    HelpUtil.showTiShiDialog(this, "至少上传两张照片");
                    return;
                }

                break;
        }
    }

    //添加检查项
    private void showAddCheckDialog() {
        // Shows a full-screen focusable popup for a new check item. Both fields must be non-blank
        // after trimming; a valid pair goes through addUserLExam, and the popup closes. The new
        // item arrives later through request code 4 and refreshCheckInfo.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_add_check, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        mPopWindow.setOutsideTouchable(true);

        EditText et_type = contentView.findViewById(R.id.dialog_add_check_et_type);
        EditText et_content = contentView.findViewById(R.id.dialog_add_check_et_content);
        TextView tv_add = contentView.findViewById(R.id.dialog_add_check_tv_add);
        ImageView iv_close = contentView.findViewById(R.id.dialog_add_check_iv_close);

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = et_type.getText().toString().trim();
                String content = et_content.getText().toString().trim();
                // The type is validated before the content, so with both empty only the type toast
                // appears.
                if (TextUtils.isEmpty(type)) {
                    showToast("请填写检查项种类");
                    return;
                }

                if (TextUtils.isEmpty(content)) {
                    showToast("请填写检查项内容");
                    return;
                }

                addUserLExam(type, content);
                // The popup closes as soon as the request is sent, without waiting for the reply;
                // a failure then appears through onFail's dialog.
                mPopWindow.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();

            }
        });

    }

    /**
     * Sends the record serial, the type and the content with a fixed 0 argument; the reply reaches
     * onSuccess as request code 4, which triggers refreshCheckInfo.
     */
    private void addUserLExam(String examItemType, String examItemDesc1) {
        new Login().addUserLExam(data, examItemType, examItemDesc1, 0, this, 4);
    }

    /**
     * Blocks the screen with a non-cancelable spinner until the submit reply arrives. onSuccess
     * code 2 dismisses it and closes the activity; onFail code 2 dismisses it and shows the
     * message.
     */
    private void initcarsigndata(String userId, String CompanyName, String photoUr2, String photoUr3,
                                 String photoUr4, String photoUr54, String photoUr6, String loopholeDesc) {

        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // Empty strings and nulls fill the request fields this screen does not collect; the reply
        // uses request code 2.
        new Login().getUserSectionSure(data, 4, userId, CompanyName, addressstr, photoUr2,
                photoUr3, photoUr4,
                photoUr54, photoUr6, "", "", "", "", "", null,
                null, null, null, null,
                null, loopholeDesc, "", 0, "", "", this, 2);
    }



    /**
     * Location results may arrive off the main thread, so views are touched only inside
     * runOnUiThread. A non-empty address fills tv_adress1 and sets localLocation; an empty one
     * only clears the flag and keeps the previous text.
     */
    private void initAllLocation(final Context mContext) {
        // 获取位置信息
        LocationUtils.getInstance().getLocations(mContext, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            tv_adress1.setText(address);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });

    }

    /**
     * Decides between capture and preview by comparing the slot drawable's ConstantState with the
     * add-photo icon's, so a slot counts as empty only while it shows exactly that resource. Any
     * loaded bitmap, including a Picasso placeholder, is treated as a photo to preview.
     */
    private void itemTakePhoto(final int index) {
        //判断当前条目是否有照片
        Drawable.ConstantState constantState = imageViews[index].getDrawable().getCurrent().getConstantState();
        //获取默认drawable的ConstantState
        Drawable.ConstantState constantState1 = ContextCompat.getDrawable(SubSecurityCheckActivity.this, R.mipmap.ic_add_photo).getConstantState();
        //如果一致，则是默认图片，将照相，否则是图片的对话框
        if (constantState.equals(constantState1)) {
            // Permission type 0 guards the camera. When granted, TakePhotoVehTeeActivity starts
            // with request code 2 + index, and onActivityResult stores the result for that same
            // slot.
            pwPermissDesc = HelpUtil.checkPermission(SubSecurityCheckActivity.this, 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    //拍照功能类型
                    bundle.putLong("takePhotoType", 0);
                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 2 + index);
                }
            });

        } else {//查看图片
            // A filled slot opens its tag: the local file path for photos captured here, or the
            // server URL for photos loaded by requestData.
            HelpUtil.showPopwindow(SubSecurityCheckActivity.this, (String) imageViews[index].getTag());
        }
    }

    /**
     * Request codes 2 to 6 are the five record photo slots and follow one pattern. Result code 1
     * with a non-empty "url" stores the server URL and local path under the slot's keys, shows the
     * local bitmap, labels the slot for deletion and reveals the next slot. Result code 2 without
     * an Intent shows an upload failure toast. The parameter data is the Intent and hides the
     * record serial field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //  拍照上传
        if (requestCode == 2) {

            // Result code 1 with no Intent is ignored silently and the slot keeps its add-photo
            // icon.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // 返回上传成功得到的Url
                String nativephoto1 = data.getStringExtra("localurl");
                String photoUrl1 = data.getStringExtra("url");
                // An empty server URL leaves the slot and the preferences untouched, so a photo
                // without a URL is not counted at submit.
                if (!TextUtils.isEmpty(photoUrl1)) {
                    //保存返回的图片
                    SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit1 = car.edit();//获取编辑器
                    edit1.putString("photoUrl", photoUrl1);
                    edit1.putString("localurl", nativephoto1);
                    edit1.commit();//提交修改


                    // The local path, not the server URL, is kept as the tag, so a later preview
                    // reads the file on the device.
                    img_takephoto.setTag(nativephoto1);
                    img_takephoto.setContentDescription(nativephoto1);
                    Bitmap bitmap1 = HelpUtil.getBitmapByUrl(nativephoto1);
                    img_takephoto.setImageBitmap(bitmap1);
                    // The label becomes "删除", so the tv_check handler treats this slot as
                    // deletable from now on.
                    tv_check.setText("删除");

                    img_takephoto1.setVisibility(View.VISIBLE);
                    img_takephoto1.setImageResource(R.mipmap.ic_add_photo);
                    tv_check2.setVisibility(View.VISIBLE);
                    tv_check2.setText("检查照片");
                }
            } else {
                // Other result codes, and code 2 when an Intent is present, fall through with no
                // change.
                if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(SubSecurityCheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // 返回上传成功得到的Url
                String nativephoto2 = data.getStringExtra("localurl");
                String photoUrl2 = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl2)) {
                    //保存返回的图片
                    SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit1 = car.edit();//获取编辑器
                    edit1.putString("photoUrl1", photoUrl2);
                    edit1.putString("localurl1", nativephoto2);
                    edit1.commit();//提交修改
                    img_takephoto1.setTag(nativephoto2);
                    img_takephoto1.setContentDescription(nativephoto2);
                    Bitmap bitmap2 = HelpUtil.getBitmapByUrl(nativephoto2);
                    img_takephoto1.setImageBitmap(bitmap2);
                    tv_check2.setText("删除");

                    img_takephoto2.setVisibility(View.VISIBLE);
                    img_takephoto2.setImageResource(R.mipmap.ic_add_photo);
                    tv_check3.setVisibility(View.VISIBLE);
                    tv_check3.setText("检查照片");
                }
            } else {
                if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(SubSecurityCheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // 返回上传成功得到的Url
                String nativephoto3 = data.getStringExtra("localurl");
                String photoUrl3 = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl3)) {
                    //保存返回的图片
                    SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit1 = car.edit();//获取编辑器
                    // Third slot: request code 4 maps to photoUrl2/localurl2. Storing it also
                    // shows the row and the fourth slot with the add-photo icon.
                    edit1.putString("photoUrl2", photoUrl3);
                    edit1.putString("localurl2", nativephoto3);
                    edit1.commit();//提交修改
                    //显示第三章 第四张照片
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto2.setTag(nativephoto3);
                    img_takephoto2.setContentDescription(nativephoto3);
                    Bitmap bitmap3 = HelpUtil.getBitmapByUrl(nativephoto3);
                    img_takephoto2.setImageBitmap(bitmap3);
                    tv_check3.setText("删除");

                    img_takephoto3.setVisibility(View.VISIBLE);
                    img_takephoto3.setImageResource(R.mipmap.ic_add_photo);
                    tv_check4.setVisibility(View.VISIBLE);
                    tv_check4.setText("检查照片");


                }

            } else {
                if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(SubSecurityCheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // 返回上传成功得到的Url
                String nativephoto4 = data.getStringExtra("localurl");
                String photoUrl4 = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl4)) {
                    //保存返回的图片
                    SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit1 = car.edit();//获取编辑器
                    edit1.putString("photoUrl3", photoUrl4);
                    edit1.putString("localurl3", nativephoto4);
                    edit1.commit();//提交修改

                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto3.setTag(nativephoto4);
                    img_takephoto3.setContentDescription(nativephoto4);
                    Bitmap bitmap4 = HelpUtil.getBitmapByUrl(nativephoto4);
                    img_takephoto3.setImageBitmap(bitmap4);
                    tv_check4.setText("删除");
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.ic_add_photo);
                    tv_check5.setVisibility(View.VISIBLE);
                    tv_check5.setText("检查照片");
                }
            } else {
                if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(SubSecurityCheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // 返回上传成功得到的Url
                String nativephoto5 = data.getStringExtra("localurl");
                String photoUrl5 = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl5)) {
                    //保存返回的图片
                    SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit1 = car.edit();//获取编辑器
                    // The fifth photo fills the last capture slot, so the reveal step shows the
                    // sixth slot, which only offers the limit toast.
                    edit1.putString("photoUrl4", photoUrl5);
                    edit1.putString("localurl4", nativephoto5);
                    edit1.commit();//提交修改

                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(nativephoto5);
                    img_takephoto4.setContentDescription(nativephoto5);
                    Bitmap bitmap5 = HelpUtil.getBitmapByUrl(nativephoto5);
                    img_takephoto4.setImageBitmap(bitmap5);
                    tv_check5.setText("删除");
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setImageResource(R.mipmap.ic_add_photo);
                    tv_check6.setVisibility(View.VISIBLE);
                    tv_check6.setText("检查照片");
                }
            } else {
                if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(SubSecurityCheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        } else if (requestCode == 7 && resultCode == 1) {
            // Reached only for result code 1 from CheckUserActivity; just the user lists and
            // isloop are reloaded, not photos or items.
            findBySnData();
        }
    }


    /**
     * Reloads only isloop and the inspector lists; it runs after users are added and after a
     * signature is recorded. An empty user list returns early and keeps the old entries on screen.
     * Otherwise both adapters are rebuilt over the refilled shared list.
     */
    public void findBySnData() {
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                SectionInspectionCouseBean sectionInspectionCouseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                SectionInspectionCouseBean.DataBean dataBean = sectionInspectionCouseBean.getData();
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = dataBean.getUserLExamUsers();
                long passMark = dataBean.getPassMark();
                // passMark 0, 2 and 3 leave the record editable. Every other value, 1 included,
                // locks it; for example, a record returned with 1 disables submit, marking and
                // deletion until a reload returns another value.
                if (passMark == 0 || passMark == 2 || passMark == 3) {
                    isloop = false;
                } else {
                    isloop = true;
                }
                // Nothing after this point runs for an empty list, but isloop has already been
                // updated.
                if(userLExamUsers.size()==0){

                    return;
                }
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                addUserApt = new AddUserApt(SubSecurityCheckActivity.this, ExamUsersList, R.layout.item_security_check_add_user);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(SubSecurityCheckActivity.this, ExamUsersList,
                        R.layout.item_security_check_user);
                lv_checkUser1.setAdapter(checkUserApt);
            }
        });
    }

    /**
     * Dismisses the permission explanation popup before handling the reply. Code 1000 pairs with
     * permission type 0 and only re-checks it, so nothing is launched here. Code 1002 pairs with
     * type 2 and starts location when the check passes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(SubSecurityCheckActivity.this, 0);
        } else if (requestCode == 1002) {
            if (HelpUtil.isGrantPermission(this, 2)) {
                initAllLocation(SubSecurityCheckActivity.this);
            }
        }
    }

    /**
     * Wipes the "userId1", "VehTeeUrl6" and "vid" preferences, so the next opening starts with no
     * stored photos or user id, then dismisses any permission popup. Captured photo keys therefore
     * do not outlive the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        //退出销毁数据
        SharedPreferences car1 = getSharedPreferences("userId1", Context.MODE_PRIVATE);
        if (car1 != null) {
            SharedPreferences.Editor car31 = car1.edit();
            car31.clear();
            car31.commit();
        }
        SharedPreferences car = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
        if (car != null) {
            SharedPreferences.Editor edit1 = car.edit();
            edit1.clear();
            edit1.commit();
        }
        SharedPreferences car2 = getSharedPreferences("vid", Context.MODE_PRIVATE);
        if (car2 != null) {
            SharedPreferences.Editor edit2 = car2.edit();
            edit2.clear();
            edit2.commit();
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    private void destroyLocation() {
    }

    /**
     * Back uses the same confirmation as the back icon; the activity finishes only when the user
     * confirms.
     */
    @Override
    public void onBackPressed() {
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
     * Two-level adapter over the activity's ParentList and dataset, which it holds by reference.
     * Groups are check-item types, and children are found through dataset.get(group bean), so
     * every group in the list must also be a key in the map. The reload loops put each group into
     * the map before the adapter is created.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList;
        private Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<InspectItemBean.ItemListBean>> dataset;
        private Context context;


        public MyExpandableListViewAdapter(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> parentList, Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<InspectItemBean.ItemListBean>> data) {
            this.context = context;
            this.ParentList = parentList;
            this.dataset = data;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Child lookup goes through the map keyed by the group bean; getChildView and
            // getChildrenCount use the same path.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) SubSecurityCheckActivity.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.item_security_check_second, null);
            }
            // The layout ids serve as tag keys because setTag(int, Object) needs a resource id.
            // Group views store -1 as the child position, so a reused view shows which kind of row
            // it last held.
            convertView.setTag(R.layout.item_security_check_first, groupPosition);
            convertView.setTag(R.layout.item_security_check_second, childPosition);
            TextView tv_secion_item = (TextView) convertView.findViewById(R.id.tv_secion_item);
            RelativeLayout rl_echo_out = (RelativeLayout) convertView.findViewById(R.id.rl_echo_out);
            ImageView img_check = (ImageView) convertView.findViewById(R.id.img_check);
            RelativeLayout rl_reset_out = (RelativeLayout) convertView.findViewById(R.id.rl_reset_out);
            EditText third_result = (EditText) convertView.findViewById(R.id.third_result);
            final RelativeLayout rl_reset_out2 = (RelativeLayout) convertView.findViewById(R.id.rl_reset_out2);
            ImageView third_result_reset = (ImageView) convertView.findViewById(R.id.third_result_reset);
            final ImageView third_result_true = (ImageView) convertView.findViewById(R.id.third_result_true);
            ImageView img_attantion = (ImageView) convertView.findViewById(R.id.img_attantion);
            final LinearLayout le_take_child = (LinearLayout) convertView.findViewById(R.id.le_take_child);
            final ImageView img_take_child = (ImageView) convertView.findViewById(R.id.img_take_child);
            final ImageView img_take_child1 = (ImageView) convertView.findViewById(R.id.img_take_child1);
            final ImageView img_take_child2 = (ImageView) convertView.findViewById(R.id.img_take_child2);
            final ImageView img_take_child_delete = (ImageView) convertView.findViewById(R.id.img_take_child_delete);
            final ImageView img_take_child_delete1 = (ImageView) convertView.findViewById(R.id.img_take_child_delete1);
            ImageView img_take_child_delete2 = (ImageView) convertView.findViewById(R.id.img_take_child_delete2);
            // Local arrays pair each of the three item photo slots with its delete icon by index;
            // they hide the activity's imageViews field inside this method.
            final ImageView[] imageViews = {img_take_child, img_take_child1, img_take_child2};
            final ImageView[] imageViews1 = {img_take_child_delete, img_take_child_delete1, img_take_child_delete2};

            // The per-item photo row follows the record-level itemPhotoMark, so every child shows
            // or hides it together.
            if (itemPhotoMark == 0) {
                le_take_child.setVisibility(View.GONE);
            } else {
                le_take_child.setVisibility(View.VISIBLE);
            }
            final InspectItemBean.ItemListBean itemListBean = dataset.get(ParentList.get(groupPosition)).get(childPosition);
            tv_secion_item.setText(itemListBean.getExamItem());
            // passMark 0 shows both buttons unselected, 1 selects the pass icon and 2 selects the
            // nonconforming icon.
            if (itemListBean.getPassMark() == 0) {
                third_result_true.setImageResource(R.mipmap.ic_qualified);
                third_result_reset.setImageResource(R.mipmap.ic_nonconformity);
            } else if (itemListBean.getPassMark() == 1) {
                third_result_true.setImageResource(R.mipmap.ic_qualified_true);
                third_result_reset.setImageResource(R.mipmap.ic_nonconformity);
            } else if (itemListBean.getPassMark() == 2) {
                third_result_true.setImageResource(R.mipmap.ic_qualified);
                third_result_reset.setImageResource(R.mipmap.ic_nonconformity_true);
            }
            final String examItemDesc1 = itemListBean.getExamItemDesc1();
            final String examItemDesc2 = itemListBean.getExamItemDesc2();

            // The info icon appears when at least one of the two standard descriptions is
            // non-empty, and it opens them in showStandardDialog.
            if (TextUtils.isEmpty(examItemDesc1) && TextUtils.isEmpty(examItemDesc2)) {
                img_attantion.setVisibility(View.GONE);
            } else {
                img_attantion.setVisibility(View.VISIBLE);
            }
            // Up to three photo URLs of the item; the loop indexes the three-element arrays, so
            // the list must not be longer than three. A non-empty entry loads with Glide and shows
            // its delete icon, and an empty one shows the add-photo icon.
            final List<String> list = HelpUtil.strToList(0, itemListBean.getPhotoUrl1(), itemListBean.getPhotoUrl2(), itemListBean.getPhotoUrl3());
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i))) {
                    Glide.with(context).load(Uri.parse(list.get(i))).into(imageViews[i]);
                    imageViews1[i].setVisibility(View.VISIBLE);
                } else {
                    imageViews[i].setImageResource(R.mipmap.ic_add_photo);
                    imageViews1[i].setVisibility(View.GONE);
                }
            }
            // Listeners are attached on every bind because recycled views keep the ones set for
            // earlier positions. Each closure captures this row's positions, bean and URL list.
            for (int i = 0; i < 3; i++) {
                final int finalI = i;
                imageViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The positions are saved before any dialog or launch, so later steps act
                        // on the item that was tapped.
                        parentIndex = groupPosition;
                        childIndex = childPosition;
                        //判断当前条目是否有照片
                        Drawable.ConstantState constantState = imageViews[finalI].getDrawable().getCurrent().getConstantState();
                        //获取默认drawable的ConstantState
                        Drawable.ConstantState constantState1 = ContextCompat.getDrawable(SubSecurityCheckActivity.this, R.mipmap.ic_add_photo).getConstantState();
                        //如果一致，则是默认图片，将照相，否则是图片的对话框
                        if (constantState.equals(constantState1)) {
                            //跳往照相
                            final Bundle bundle = new Bundle();
                            // Item photos carry the slot index, the item sn and oprType "8" to the
                            // capture screen.
                            bundle.putLong("index", finalI);
                            bundle.putLong("sn", itemListBean.getSn());
                            bundle.putString("oprType", "8");
                            pwPermissDesc = HelpUtil.checkPermission(SubSecurityCheckActivity.this, 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    //拍照功能类型
                                    bundle.putLong("takePhotoType", 0);
                                    // Uses TakePhotoNewActivity with request code 11, which is not
                                    // among the codes onActivityResult handles.
                                    startActivityForResult(TakePhotoNewActivity.class, bundle, 11);
                                }
                            });
                        } else {//查看图片
                            // A filled item slot previews its server URL from the list built for
                            // this bind.
                            HelpUtil.showPopwindow(SubSecurityCheckActivity.this, list.get(finalI));
                        }
                    }
                });
                imageViews1[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion asks for confirmation first. vehTeeExamDelImg then sends the
                        // slot number 1-based, and its reply as request code 7 reloads the items.
                        HelpUtil.showTiShiDialog(SubSecurityCheckActivity.this, "是否删除该检查照片", "确定删除", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                parentIndex = groupPosition;
                                childIndex = childPosition;
                                vehTeeExamDelImg(finalI);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });
            }
            img_attantion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStandardDialog(examItemDesc1, examItemDesc2);
                }
            });

            // Marks the item as passing; blocked while the record is locked. The bean and icons
            // change at once, before the reply, which arrives as request code 1.
            third_result_true.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) {
                        return;
                    }
                    long sn = itemListBean.getSn();
                    // An item currently above 1 (nonconforming) gets a warning that its
                    // hidden-danger entry will be removed, and the request then carries "1" as its
                    // third argument. Items at 0 or 1 send "" without asking.
                    if (itemListBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(SubSecurityCheckActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // sn is captured from the enclosing click, so the request uses the
                                // item that was tapped even though the dialog is asynchronous.
                                new Login().getUserLExamItem(sn, 1, "1", (HttpListener) context, 1);

                                itemListBean.setPassMark(1);
                                third_result_true.setImageResource(R.mipmap.ic_qualified_true);
                                third_result_reset.setImageResource(R.mipmap.ic_nonconformity);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        new Login().getUserLExamItem(sn, 1, "", (HttpListener) context, 1);

                        itemListBean.setPassMark(1);
                        third_result_true.setImageResource(R.mipmap.ic_qualified_true);
                        third_result_reset.setImageResource(R.mipmap.ic_nonconformity);
                    }

                }
            });

            // Marks the item nonconforming without confirmation, even when it is already 2. It
            // sends passMark 2, updates the bean and icons immediately, then opens
            // UTEHiddenManageActivity so the issue can be recorded.
            third_result_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) {
                        return;
                    }
                    long sn = itemListBean.getSn();
                    // Request code 1 is the same as for the pass button; onSuccess only parses the
                    // reply.
                    new Login().getUserLExamItem(sn, 2, "", (HttpListener) context, 1);
                    itemListBean.setPassMark(2);
                    third_result_true.setImageResource(R.mipmap.ic_qualified);
                    third_result_reset.setImageResource(R.mipmap.ic_nonconformity_true);
                    // The screen receives the group's type name, the item text and descriptions,
                    // the record serial, orgId and the signed-in user; the three extra description
                    // fields are sent empty.
                    String examItemType = ParentList.get(groupPosition).getExamItemType();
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
                    bundle.putString("examItemDesc3", "");
                    bundle.putString("examResult", "");
                    bundle.putString("examItemDesc5", "");
                    startActivity(UTEHiddenManageActivity.class, bundle);
                }
            });

            // Toggles the item's showCheckResult flag and shows or hides the result row to match
            // the new value.
            rl_echo_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListBean.setShowCheckResult(!itemListBean.isShowCheckResult());
                    if (itemListBean.isShowCheckResult()) {
                        rl_reset_out.setVisibility(View.VISIBLE);
                    } else {
                        rl_reset_out.setVisibility(View.GONE);
                    }
                }
            });

            rl_reset_out2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = third_result.getText().toString().trim();
                }
            });

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's child list rather than the group bean.
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public int getGroupCount() {
            // The group count comes from the map size, so it matches ParentList only while each
            // group is a distinct key.
            return dataset.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) SubSecurityCheckActivity.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.item_security_check_first, null);
            }

            //解决 ExpandableListView 中 child 复用 group 的问题
            convertView.setTag(R.layout.item_security_check_first, groupPosition);
            // Group rows tag their child position as -1, unlike child rows, so a view reused
            // between group and child rows keeps the right identity.
            convertView.setTag(R.layout.item_security_check_second, -1);

            ImageView img_down = convertView.findViewById(R.id.img_down);
            TextView tv_all = convertView.findViewById(R.id.tv_all);
            //模块实体
            TextView tv_secion_detail = (TextView) convertView.findViewById(R.id.tv_section_detail);
            // A position beyond the list returns the inflated view without binding or listeners.
            if (ParentList == null || groupPosition >= ParentList.size()) { //加这个防崩溃
                return convertView;
            }
            final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean rowsBean = ParentList.get(groupPosition);
            tv_secion_detail.setText(rowsBean.getExamItemType());
            // Select-all is blocked while locked. It marks the group checked and sends the batch
            // request as code 5, which onSuccess does not act on.
            tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) {
                        return;
                    }
                    tv_all.setBackgroundResource(R.drawable.ic_select_all);
                    ParentList.get(groupPosition).setChecked(true);
                    List<InspectItemBean.ItemListBean> itemList = rowsBean.getItemList();
                    // Only unmarked items (0) become passing; nonconforming items (2) keep their
                    // mark. For example, a group with marks 0, 2, 0 ends as 1, 2, 1.
                    for (int i = 0; i < itemList.size(); i++) {
                        if(itemList.get(i).getPassMark()==0){
                            itemList.get(i).setPassMark(1);
                        }
                    }
                    vehUserLexamItemModBatchPassMark(ParentList.get(groupPosition).getExamItemType());
                    // Collapsing and re-expanding the group forces its child views to rebind with
                    // the new icons.
                    lv_section.collapseGroup(groupPosition);
                    lv_section.expandGroup(groupPosition);
                }
            });
            if (isExpanded) {
                img_down.setImageResource(R.mipmap.ic_down);
            } else {
                img_down.setImageResource(R.mipmap.ic_top);
            }

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }
    }

    /**
     * 子项批量通过
     */
    private void vehUserLexamItemModBatchPassMark(String examItemType) {
        // The record serial goes as a string with the group's type name; the reply uses request
        // code 5.
        new Login().vehUserLexamItemModBatchPassMark(data + "", examItemType, this, 5);
    }

    /**
     * 删除检查照片
     */
    private void vehTeeExamDelImg(long i) {
        // Finds the item through parentIndex and childIndex, so these must have been set by the
        // click that led here, and the list must not have changed between that click and this
        // call.
        long sn = ParentList.get(parentIndex).getItemList().get(childIndex).getSn();
        // The slot goes out 1-based: the second item photo (index 1) is sent as "2", with oprType
        // "8", as request code 7.
        new Login().vehTeeExamDelImg((i + 1) + "", sn + "", "8", this, 7);
    }

    /**
     * 显示标准详情
     */
    private void showStandardDialog(String examItemDesc1, String examItemDesc2) {
        // Full-screen popup showing both standard descriptions. It replaces mPopWindow, and its
        // close icon dismisses it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_security_check_standard, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        ImageView iv_close = contentView.findViewById(R.id.dialog_security_check_iv_close);
        TextView tv_desc1 = contentView.findViewById(R.id.dialog_security_check_tv_desc1);
        TextView tv_desc2 = contentView.findViewById(R.id.dialog_security_check_tv_desc2);
        tv_desc1.setText(examItemDesc1);
        tv_desc2.setText(examItemDesc2);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

    }

    /**
     * Inspector rows with a delete action, built over the shared ExamUsersList, so mList is the
     * same list CheckUserApt and the submit check use.
     */
    public class AddUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public AddUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean listBean, int position) {
            TextView tv_username = holder.getView(R.id.tv_username);
            TextView tv_deptname = holder.getView(R.id.tv_deptname);
            TextView tv_delete = holder.getView(R.id.tv_delete);

            final String deptName = mList.get(position).getDeptName();

            tv_username.setText(mList.get(position).getUserName());
            tv_deptname.setText(deptName);
            final long sn = listBean.getSn();
            final long uleSn = listBean.getUleSn();
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first entry cannot be removed. For the others, isloop is checked only
                    // after the first-entry test, so a locked record still shows that message for
                    // row 0.
                    if (position == 0) {
                        HelpUtil.showTiShiDialog(SubSecurityCheckActivity.this, "不能删除当前用户");
                    } else {
                        if (isloop) {
                            return;
                        }
                        // Removal edits the shared list, so both adapters are notified before the
                        // server delete goes out as request code 6. The local removal stands even
                        // if the server call fails.
                        mList.remove(position);
                        addUserApt.notifyDataSetChanged();
                        checkUserApt.notifyDataSetChanged();
                        vehicleUserLExamUserDel(sn);
                    }
                }
            });
        }
    }

    /**
     * 删除用户
     */
    private void vehicleUserLExamUserDel(long sn) {
        new Login().vehicleUserLExamUserDel(sn + "", data + "", this, 6);
    }


    /**
     * One signature row per inspector over the shared ExamUsersList. Saving uploads the drawing
     * and records its URL for that inspector's sn.
     */
    public class CheckUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public CheckUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean listBean,
                            int position) {
            TextView tv_username1 = holder.getView(R.id.tv_username1);
            TextView tv_removesign = holder.getView(R.id.tv_removesign);
            TextView tv_save = holder.getView(R.id.tv_save);
            RelativeLayout rl_save_check = holder.getView(R.id.rl_save_check);
            LinePathView signview1 = holder.getView(R.id.signview1);
            ImageView img_sign2 = holder.getView(R.id.img_sign2);

            final String userName = mList.get(position).getUserName();
            String signPicUrl = mList.get(position).getSignPicUrl();

            tv_removesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Clearing shows the pad again, wipes it and blanks the user's signPicUrl, so
                    // submit asks for a new signature.
                    img_sign2.setVisibility(View.GONE);
                    signview1.setVisibility(View.VISIBLE);
                    signview1.clear();
                    // Writes through ExamUsersList by position; this works because mList and
                    // ExamUsersList are the same list.
                    ExamUsersList.get(position).setSignPicUrl("");
                }
            });
            rl_save_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // The sn is read at click time from the current list, so the upload targets
                    // the inspector now at this row.
                    long sn = mList.get(position).getSn();
                    save(fileDir, sn, signview1);
                }
            });
            tv_username1.setText("驾驶员(" + userName + ")签名");
            // With no saved signature, the pad and a clickable red "保存" button show. Otherwise the
            // saved image loads with Picasso, and the button becomes non-clickable "已保存".
            if (TextUtils.isEmpty(signPicUrl)) {
                img_sign2.setVisibility(View.GONE);
                signview1.setVisibility(View.VISIBLE);
                rl_save_check.setBackgroundColor(getResources().getColor(R.color.red_btn_bg_pressed_color));
                rl_save_check.setClickable(true);
                tv_save.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                rl_save_check.setBackgroundResource(R.drawable.ic_bg_user);
                rl_save_check.setClickable(false);
                tv_save.setText("已保存");
                Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.blank).into(img_sign2);
            }
        }
    }

    /**
     * Writes the pad drawing to a ".jpg" file inside fileDir, creating the folder first. An
     * untouched pad is refused with a toast, and a failed write stops before any upload.
     */
    private void save(File fileDir, final long sn, final LinePathView signview1) {
        // 如果文件夹不存在则创建
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The file name is the default date-time format of the moment plus ".jpg", so two saves in
        // the same formatted instant share one name.
        String currentTime = ((SimpleDateFormat) SimpleDateFormat.getDateTimeInstance()).format(new Date());
        String filename = currentTime + ".jpg";
        // 新建文件
        final File file = new File(fileDir, filename);
        String path = file.getAbsolutePath();
        // 保存
        if (signview1.getTouched()) {
            // Only a touched pad is written; a pad that was cleared and not redrawn counts as
            // untouched.
            try {
                signview1.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(file, sn);
        } else {
            Toast.makeText(SubSecurityCheckActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    private String getFilePath(File fileDir) {
        String currentTime = ((SimpleDateFormat) SimpleDateFormat.getDateTimeInstance()).format(new Date());
        String filename = currentTime + ".jpg";
        // 新建文件
        LogUtils.e("filename", "---" + filename);
        final File file = new File(fileDir, filename);
        return file.getAbsolutePath();
    }

    /**
     * 上传签名
     */
    private void uploadImg(File file, final long sn) {
        // Builds a multipart form with the image under "vehExamImg" and oprType "8", then posts it
        // with the class client. With a null file the form carries no parts.
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", file.getName(), body);
            // oprType "8" matches the value used for item photos.
            builder.addFormDataPart("oprType", "8");
        }

        RequestBody requestBody = builder.build();
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        // The upload endpoint is the BASE_URL plus a fixed path; this call bypasses Login, so its
        // outcome never reaches onSuccess or onFail.
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload only logs and closes the spinner; the pad is not cleared here,
                // so the user can press save again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as text and parsed into SignByBean; its data field holds the
                // stored image URL.
                String json = response.body().string();
                SignByBean signByBean = com.alibaba.fastjson.JSON.parseObject(json, SignByBean.class);

                dialog.dismiss();
                // The URL is captured in a final local for the UI-thread Runnable below.
                final String signimageurl = signByBean.getData();
                // This callback runs on an OkHttp worker thread, so the Login request is started
                // on the UI thread and this thread returns at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initchecksigndata(signimageurl, sn);
                    }
                });
                LogUtils.e("上传成功", json);
            }
        });
    }

    //检查项签名信息写入
    private void initchecksigndata(String CompanyName, long sn) {
        // The image URL travels in the parameter named CompanyName. The reply as request code 3
        // runs findBySnData, whose rebuilt rows show the saved image and disable the save button.
        new Login().getUserModlySignName(sn, CompanyName, this, 3);
    }

    /**
     * Full load of the record. It sets the lock flag, the description, the date, the address or
     * starts location, the inspectors, the stored user id, the five record photos and the
     * check-item groups. A null data object stops everything, and an empty inspector list returns
     * before the photos and items are shown.
     */
    @Override
    public void requestData() {
        showLoadingDialog("数据加载中...");
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                SectionInspectionCouseBean sectionInspectionCouseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                SectionInspectionCouseBean.DataBean dataBean = sectionInspectionCouseBean.getData();
                // With no data the loading dialog is already closed and the screen keeps whatever
                // it showed.
                if (dataBean == null) {
                    return;
                }
                examTarget = dataBean.getExamTarget();
                // Read before any child row binds, so every item row uses the record's photo
                // setting.
                itemPhotoMark = dataBean.getItemPhotoMark();
                long passMark = dataBean.getPassMark();
                if (passMark == 0 || passMark == 2 || passMark == 3) {
                    isloop = false;
                } else {
                    isloop = true;
                }
                long creationDate = dataBean.getCreationDate();
                acSubSecurityCheckEtLoopholeDesc.setText(dataBean.getLoopholeDesc());
                // A creation date of 0 or less falls back to the current time. The pattern starts
                // with a four-digit year and 年, so the first five characters go to tv_year and the
                // rest, month and day, to tv_month.
                String sdf1 = new SimpleDateFormat("yyyy年MM月dd日").format(creationDate > 0 ? new Date(creationDate) : new Date());
                String year = sdf1.substring(0, 5);
                String month = sdf1.substring(5);
                tv_year.setText(year);
                tv_month.setText(month);
                String address = dataBean.getExamAddress();
                // No stored address shows the editable address row and starts location. A stored
                // one is shown read-only with the relocation entry hidden.
                if (TextUtils.isEmpty(address)) {
                    re_adress.setVisibility(View.VISIBLE);
                    tv_address.setVisibility(View.GONE);
                    //初始化位置
                    initAllLocation(SubSecurityCheckActivity.this);
                } else {
                    llRelocation.setVisibility(View.GONE);
                    tv_address.setVisibility(View.VISIBLE);
                    re_adress.setVisibility(View.GONE);
                    tv_address.setText(address);
                    //停止定位
                    stopLocation();
                }
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = dataBean.getUserLExamUsers();
                // An empty inspector list ends the load here, so photos, the stored user id and
                // check items stay unset.
                if(userLExamUsers.size()==0){
                    return;
                }
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                addUserApt = new AddUserApt(SubSecurityCheckActivity.this, ExamUsersList, R.layout.item_security_check_add_user);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(SubSecurityCheckActivity.this, ExamUsersList,
                        R.layout.item_security_check_user);
                lv_checkUser1.setAdapter(checkUserApt);
                String beeUserName = dataBean.getBeeUserName();
                String beeUserId = dataBean.getBeeUserId();
                // The record's beeUserId is stored for the submit handler, which reads it back
                // from "userId1"; onDestroy clears it.
                SharedPreferences car = getSharedPreferences("userId1", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = car.edit();//获取编辑器
                edit.putString("userId", beeUserId);
                edit.commit();//提交修改
                // The record's five photos map to the same five slots as the captured ones:
                // photoUrl1 goes to slot 0 and photoUrl5 to slot 4.
                String photoUrl2 = dataBean.getPhotoUrl1();
                String photoUrl3 = dataBean.getPhotoUrl2();
                String photoUrl4 = dataBean.getPhotoUrl3();
                String photoUrl5 = dataBean.getPhotoUrl4();
                String photoUrl6 = dataBean.getPhotoUrl5();
                // With no first photo, slot 0 becomes the capture target with a deletable-style
                // label "检查照片" and the row is hidden.
                if (TextUtils.isEmpty(photoUrl2)) {
                    img_takephoto.setImageResource(R.mipmap.ic_add_photo);
                    tv_check.setText("检查照片");
                    le_takephoto.setVisibility(View.GONE);

                } else {
                    // Server photos get an empty label, so the delete handlers ignore them, and
                    // their tag is the URL used for preview.
                    tv_check.setText("");
                    if (TextUtils.isEmpty(photoUrl3)) {
                        img_takephoto1.setVisibility(View.INVISIBLE);
                    }
                    Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.ic_moren).into(img_takephoto);
                    img_takephoto.setTag(photoUrl2);
                }
                // A second stored photo disables submit and hides the add-check-item entry,
                // besides showing slot 1.
                if (!TextUtils.isEmpty(photoUrl3)) {
                    tv_secion8.setEnabled(false);
                    tv_secion8.setBackgroundResource(R.drawable.ic_red_jianbian_start);
                    tv_check2.setText("");
                    acSubSecurityCheckTvAddContent.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(photoUrl4)) {
                        img_takephoto2.setVisibility(View.INVISIBLE);
                    }
                    img_takephoto1.setVisibility(View.VISIBLE);
                    Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.ic_moren).into(img_takephoto1);
                    img_takephoto1.setTag(photoUrl3);
                }
                // The row visibility is adjusted as each later photo is shown; a fifth photo
                // finally makes the row visible.
                if (!TextUtils.isEmpty(photoUrl4)) {
                    tv_check3.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        le_takephoto.setVisibility(View.GONE);
                    }
                    img_takephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.ic_moren).into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl4);
                }
                if (!TextUtils.isEmpty(photoUrl5)) {
                    tv_check4.setText("");
                    if (TextUtils.isEmpty(photoUrl6)) {
                        le_takephoto.setVisibility(View.VISIBLE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.ic_moren).into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl5);
                }
                if (!TextUtils.isEmpty(photoUrl6)) {
                    tv_check5.setText("");
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl6)).placeholder(R.mipmap.ic_moren).into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl6);
                }
                // Groups and the map are cleared and refilled in place because the adapter holds
                // the same instances; a new adapter is then bound.
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = dataBean.getUserLExamItemDto();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(userLExamItemDto);
                //把每一种检查项的所有检查项添加进去
                for (int i = 0; i < ParentList.size(); i++) {
                    List<InspectItemBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                }

                // Every group is expanded after binding, so all items show without a tap.
                adapter = new MyExpandableListViewAdapter(SubSecurityCheckActivity.this, ParentList, dataset);
                if (lv_section != null) {
                    lv_section.setAdapter(adapter);
                    //展开所有参数
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_section.expandGroup(i);
                    }
                }
            }
        });
    }

    private void stopLocation() {
        if (localLocation) {
        }
    }

    /**
     * Runs each time the screen returns to the front, for example after UTEHiddenManageActivity or
     * a capture screen closes. It reloads only the lock flag and the inspector lists, not items or
     * photos.
     */
    @Override
    protected void onResume() {
        super.onResume();
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                SectionInspectionCouseBean sectionInspectionCouseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                // This local named data hides the record serial field inside the callback.
                SectionInspectionCouseBean.DataBean data = sectionInspectionCouseBean.getData();
                if (data == null) {
                    return;
                }
                long passMark = data.getPassMark();
                if (passMark == 0 || passMark == 2 || passMark == 3) {
                    isloop = false;
                } else {
                    isloop = true;
                }
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = data.getUserLExamUsers();
                // An empty list keeps the current inspectors but the lock flag is already updated.
                if (userLExamUsers.size() == 0) {
                    return;
                }
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                addUserApt = new AddUserApt(SubSecurityCheckActivity.this, ExamUsersList,
                        R.layout.item_security_check_add_user);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(SubSecurityCheckActivity.this, ExamUsersList,
                        R.layout.item_security_check_user);
                lv_checkUser1.setAdapter(checkUserApt);
            }
        });
    }

    /**
     * Dispatch by Login request code: 1 pass-mark change (parsed, no UI change), 2 submit done, 3
     * signature recorded, 4 item added, 6 user deleted, 7 item photo deleted. Code 5, the batch
     * pass, falls through with nothing done.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The parsed message is not shown; the pass icon was already updated before the request.
        if (requestCode == 1) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
        } else if (requestCode == 2) {
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();
        } else if (requestCode == 3) {
            // A recorded signature reloads the user lists so the row switches to the saved image.
            findBySnData();
        } else if (requestCode == 4) {
            //重新请求接口，刷新
            refreshCheckInfo();
        } else if (requestCode == 6) {
            Toast.makeText(SubSecurityCheckActivity.this, "删除成功", Toast.LENGTH_LONG).show();
        } else if (requestCode == 7) {
            refreshCheckInfo();
        }
    }

    //刷新检查项数据
    private void refreshCheckInfo() {
        // Reloads only the check-item groups and the lock flag, leaving photos and inspectors
        // alone. It has no error callback, so a failed request leaves the current list on screen.
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SectionInspectionCouseBean sectionInspectionCouseBean = com.alibaba.fastjson.JSON.parseObject(s,
                        SectionInspectionCouseBean.class);
                SectionInspectionCouseBean.DataBean dataBean = sectionInspectionCouseBean.getData();
                // Same lock rule as the other reloads: only passMark 0, 2 and 3 keep editing open.
                long passMark = dataBean.getPassMark();
                if (passMark == 0 || passMark == 2 || passMark == 3) {
                    isloop = false;
                } else {
                    isloop = true;
                }
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = dataBean.getUserLExamItemDto();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(userLExamItemDto);
                //把每一种检查项的所有检查项添加进去
                for (int i = 0; i < ParentList.size(); i++) {
                    List<InspectItemBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                }

                // A new adapter is bound over the refilled shared list and map, and every group is
                // expanded again.
                adapter = new MyExpandableListViewAdapter(SubSecurityCheckActivity.this, ParentList, dataset);
                if (lv_section != null) {
                    lv_section.setAdapter(adapter);
                    //展开所有参数
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_section.expandGroup(i);
                    }
                }
            }
        });
    }

    /**
     * Every failed Login call shows the server message in a dialog.
     */
    @Override
    public void onFail(int errorCode, String errorType, String errorDetail, String msg, int requestCode) {
        super.onFail(errorCode, errorType, errorDetail, msg, requestCode);
        // For submit (code 2) the blocking spinner is closed first, so the screen is usable again
        // and the user can retry.
        if (requestCode == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, msg);
    }
}
