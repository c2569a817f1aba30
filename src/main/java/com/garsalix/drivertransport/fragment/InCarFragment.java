/*
 * Runs the vehicle inspection screen that is submitted after the vehicle is collected. requestData
 * loads the inspection record as request 1; its success fills in the date, signatures, photos and
 * address, stores uvteeSn and then fetches the checklist groups that feed
 * MyExpandableListViewAdapter. The user marks items pass or fail, adds up to ten photos through
 * TakePhotoNewActivity, signs on LinePathView panels that save() writes to disk and uploadImg
 * posts with OkHttp, and may pick a cargo escort from a chooser dialog. tv_sure checks the
 * address, photos, every checklist item and the checker signature before initsureData submits
 * everything as request 3. The fields takedPhotoList, the three signature URL fields, eTimeMark1,
 * eTimeMark3 and type are shared by all these steps and decide what is shown and what can still be
 * edited.
 */
package com.garsalix.drivertransport.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoNewActivity;
import com.garsalix.drivertransport.bean.BindCarUserBean;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CheckUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.VehTeeItemBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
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
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

// 回车检查
public class InCarFragment extends TwoBaseFgt {
    /**
     * Free-text address detail; on submit its trimmed text is appended to the located address in
     * tv_adress1 to build addressstr.
     */
    @BindView(R.id.ed_vehicle)
    EditText ed_vehicle;
    /**
     * Checklist list fed by MyExpandableListViewAdapter; initUi makes it swallow group clicks, so
     * groups open only through the group view's own click listener.
     */
    @BindView(R.id.lv_vehicles)
    NestedExpandaleListView lv_vehicles;
    /**
     * Checker (employee) signature panel; fgInCarRlCheckerSave saves it through save() with the
     * "employee" type, and tv_after1 clears it for re-signing.
     */
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.img_sign2)
    ImageView img_sign2;
    /**
     * img_takephoto through imgTakephoto9 become, in this order, the ten slots of the imageViews
     * array built in initData; slot i shows entry i of takedPhotoList.
     */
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
    @BindView(R.id.imgTakephoto6)
    ImageView imgTakephoto6;
    @BindView(R.id.imgTakephoto7)
    ImageView imgTakephoto7;
    @BindView(R.id.imgTakephoto8)
    ImageView imgTakephoto8;
    @BindView(R.id.imgTakephoto9)
    ImageView imgTakephoto9;
    /**
     * The label views are paired with photo slots by the textViews array in initData, in the order
     * tv_first, tv_second, tv_more5, tv_more7, tv_more6, tv_more8, then tvMore9 to tvMore12; a
     * label shows a prompt under an empty slot and 删除 (delete) under a filled one, and tapping it
     * removes that photo.
     */
    @BindView(R.id.tv_after1)
    TextView tv_after1;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_more5)
    TextView tv_more5;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_more6)
    TextView tv_more6;
    @BindView(R.id.tv_more7)
    TextView tv_more7;
    @BindView(R.id.tv_more8)
    TextView tv_more8;
    @BindView(R.id.tvMore9)
    TextView tvMore9;
    @BindView(R.id.tvMore10)
    TextView tvMore10;
    @BindView(R.id.tvMore11)
    TextView tvMore11;
    @BindView(R.id.tvMore12)
    TextView tvMore12;
    /**
     * Shown by the list in place of the checklist while the adapter has no groups.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Submit button; initData disables it while eTimeMark1 is 0, and onClick ignores it once
     * eTimeMark3 is 1.
     */
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tvCar1)
    TextView tvCar1;
    /**
     * Three extra rows of photo slots; resetImages shows none, one, two or all three of them
     * according to how many photos are held.
     */
    @BindView(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @BindView(R.id.le_takephoto1)
    LinearLayout leTakephoto1;
    @BindView(R.id.le_takephoto2)
    LinearLayout leTakephoto2;
    @BindView(R.id.le_sign)
    LinearLayout le_sign;
    /**
     * tv_year and tv_month split the record's formatted creation time; onSuccess for request 1
     * fills both.
     */
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    /**
     * Holds the address reported by initAllLocation; its text is the first part of the address
     * sent on submit.
     */
    @BindView(R.id.tv_adress1)
    TextView tv_adress1;
    @BindView(R.id.re_adress)
    RelativeLayout re_adress;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.cargoTextView1)
    TextView cargoTextView1;

    /**
     * Photo URLs in slot order; entries are added by onActivityResult and addImages, removed by
     * tapping a slot's label, and read by getImage when submitting, so index i here is always the
     * photo shown in slot i.
     */
    private List<String> takedPhotoList = new ArrayList<>();
    /**
     * imageViews, drawableImgs and textViews are parallel arrays of length ten built in initData;
     * index i of each belongs to the same photo slot.
     */
    private ImageView imageViews[];
    private Integer drawableImgs[];
    private TextView textViews[];
    /**
     * Built in initData with a millisecond timestamp and a .jpg suffix; save() creates it with
     * mkdirs and getFilePath places each signature file inside it.
     */
    private File fileDir;
    /**
     * Popup returned by HelpUtil.checkPermission; it is dismissed when the permission result
     * arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Photo request bundle kept while a permission prompt is open, so the request 1000 branch of
     * onRequestPermissionsResult can launch the camera with it once permission is granted.
     */
    private Bundle pendingShot;
    /**
     * The three signature URL fields are filled from the loaded record, from an imported signature
     * or from an upload; submission requires checkerSignPic to be non-empty, while the cargo and
     * manager values are sent or saved as they are.
     */
    private String checkerSignPic;//检查员签名图片
    private String managerSignPic;//管理员签名图片
    private String cargoSignPic = "";//押运员签名图片
    /**
     * Record serial number passed in the arguments; it keys request 1, the submit request 3, the
     * manager signature request 5 and the "sn" of each photo bundle, and is shadowed by local
     * variables named data in onActivityResult and in the request 8 branch of onSuccess.
     */
    private long data;
    private String orgId;//机构
    private String plateNo;//车牌号
    private String plateNo2 = "";//车牌号2

    /**
     * From the arguments; 0 keeps tv_sure disabled, and together with eTimeMark3 equal to 1 and
     * the manager type it puts the screen into manager signing mode.
     */
    private long eTimeMark1;
    /**
     * When 1, the submit and re-sign buttons are disabled, item descriptions cannot be edited, and
     * loaded photos are shown without delete labels.
     */
    private long eTimeMark3;//是否提交 0 未提交 1已提交

    /**
     * Photo rule read from the StaticData preferences, default 0; 0 skips every photo check on
     * submit, 2 lets the user choose camera or album first, and 4 requires at least three photos.
     */
    private long siPhotoMark;
    /**
     * Read from the same preferences, default 0; onSuccess shows the cargo escort section only
     * when it equals 100003.
     */
    private long ftId;
    private long leLocMark;//是否需要位置信息 0不需要 1需要
    private long asiImpSignMark;//是否需要导入签名 0不需要 1管理员 2从业人员 3都需要

    /**
     * Address submitted with the record: located address plus typed detail, built in onClick just
     * before validation.
     */
    private String addressstr;
    @BindView(R.id.fgInCarLpvCargoPanel)
    LinePathView fgInCarLpvCargoPanel;//押运员签名板
    @BindView(R.id.fgInCarIvCargoSignPic)
    ImageView fgInCarIvCargoSignPic;
    @BindView(R.id.fgInCarRlCargoSave)
    RelativeLayout fgInCarRlCargoSave;
    @BindView(R.id.fgInCarTvCargoSave)
    TextView fgInCarTvCargoSave;
    @BindView(R.id.fgInCarTvCargoReSign)
    TextView fgInCarTvCargoReSign;
    @BindView(R.id.fgInCarTvCancelCargo)
    TextView fgInCarTvCancelCargo;
    @BindView(R.id.fgInCarTvYes)
    TextView fgInCarTvYes;

    /**
     * Both lists live in the chooser dialog; showUserPopupWindow assigns them, and the request 6
     * and 7 replies set their adapters, so those replies must arrive after the dialog was built.
     */
    private RecyclerView bindCargoRv;
    private RecyclerView allCargoRv;
    /**
     * Name filter sent with getAllEmployee; it starts empty and is replaced only by the dialog's
     * search button.
     */
    private String userNameStr = "";
    private String cargoName = "";
    /**
     * Chosen escort's user id, sent with the submit request; loaded from the record, set by either
     * chooser adapter and cleared by the cancel button.
     */
    private String cargoUserId = "";
    /**
     * Chooser dialog from showUserPopupWindow; a pick in either list dismisses it.
     */
    private AlertDialog dialog;
    private List<BindCarUserBean.RowsBean> bindCargoList;
    private List<CheckUserBean.RowsBean> allCargoList;

    @BindView(R.id.fgInCarTvCargoName)
    TextView fgInCarTvCargoName;
    @BindView(R.id.fgInCarLlCargoSign)
    LinearLayout fgInCarLlCargoSign;
    @BindView(R.id.fgInCarLpvManagePanel)
    LinePathView fgInCarLpvManagePanel;//管理员签名板
    @BindView(R.id.fgInCarIvManageSignPic)
    ImageView fgInCarIvManageSignPic;
    @BindView(R.id.fgInCarRlManageSave)
    RelativeLayout fgInCarRlManageSave;
    @BindView(R.id.fgInCarTvManageSave)
    TextView fgInCarTvManageSave;
    @BindView(R.id.fgInCarTvManageReSign)
    TextView fgInCarTvManageReSign;
    @BindView(R.id.fgInCarRlChooseCargo)
    RelativeLayout fgInCarRlChooseCargo;//选择押运员
    @BindView(R.id.fgInCarLlShowCargo)
    LinearLayout fgInCarLlShowCargo;
    @BindView(R.id.fgInCarLlManagerSign)
    LinearLayout fgInCarLlManagerSign;
    @BindView(R.id.fgInCarRlCheckerSave)
    RelativeLayout fgInCarRlCheckerSave;
    @BindView(R.id.fgInCarTvCheckerSave)
    TextView fgInCarTvCheckerSave;

    private long otlSn = 0;//出车时登账单号
    /**
     * True after a non-empty address has arrived from location; set back to false before each
     * relocation.
     */
    private boolean localLocation;

    @BindView(R.id.llRelocation)
    LinearLayout llRelocation;//重新定位
    @BindView(R.id.tvImportUserSign)
    TextView tvImportUserSign;
    @BindView(R.id.tvManagerImportSign)
    TextView tvManagerImportSign;
    /**
     * Mode passed in the arguments; "manager" makes every checker action a no-op and routes
     * imported signatures to the manager panel.
     */
    private String type;
    /**
     * Current user's id, read in initData; both import buttons pass it to importUserSign.
     */
    private String userId = "";
    /**
     * Spinner shown by modExamerSignPUrl and initsureData; the replies to requests 3 and 5 dismiss
     * it, so it must exist before either reply can arrive.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.fgInspectRlLocationInfo)
    RelativeLayout fgInspectRlLocationInfo;
    @BindView(R.id.acSubSecurityCheckTvAddContent)
    TextView acSubSecurityCheckTvAddContent;

    /**
     * Serial of the checklist record, set from the request 1 reply; the checklist URL, the
     * batch-pass request and the add-item request all depend on it.
     */
    private long uvteeSn;
    /**
     * Checklist groups and, in dataset, each group's item list keyed by the group bean;
     * initVehTeeItemData rebuilds both together and the adapter reads the same instances.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    private MyExpandableListViewAdapter adapter;
    /**
     * OkHttp client used only by uploadImg to post signature images.
     */
    private final OkHttpClient client = new OkHttpClient();
    @Override
    public int getLayoutId() {
        return R.layout.fg_incar;
    }

    /**
     * Sets up the screen from stored preferences and the fragment arguments: it picks which
     * location and import-signature controls appear, records the inspection state flags, locks the
     * screen for a manager reviewing a submitted record, and wires the ten photo slots. For each
     * slot, tapping an empty slot starts photo capture and tapping a filled one previews it, while
     * tapping the label below deletes that photo.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        SharedPreferences prefs = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = prefs.getLong("siPhotoMark", 0);
        ftId = prefs.getLong("ftId", 0);
        leLocMark = prefs.getLong("leLocMark", 1);
        asiImpSignMark = prefs.getLong("asiImpSignMark", 0);
        // With leLocMark 1 the location block is shown; its value also makes the address mandatory
        // on submit and starts location when the record has no address.
        if (leLocMark == 1) {
            fgInspectRlLocationInfo.setVisibility(View.VISIBLE);
        } else {
            fgInspectRlLocationInfo.setVisibility(View.GONE);
        }
        // asiImpSignMark picks the import buttons: 1 shows the manager import, 2 the user import,
        // 3 both, 0 hides both; other values leave the layout defaults.
        if (asiImpSignMark == 0) {
            tvManagerImportSign.setVisibility(View.GONE);
            tvImportUserSign.setVisibility(View.GONE);
        } else if (asiImpSignMark == 1) {
            tvManagerImportSign.setVisibility(View.VISIBLE);
        } else if (asiImpSignMark == 2) {
            tvImportUserSign.setVisibility(View.VISIBLE);
        } else if (asiImpSignMark == 3) {
            tvManagerImportSign.setVisibility(View.VISIBLE);
            tvImportUserSign.setVisibility(View.VISIBLE);
        }
        userId = UserManger.getUserInfo().getData().getUserId();
        // The timestamp name is fixed once here, so every signature saved during this screen's
        // life goes into the same folder.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        initUi();
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            plateNo2 = getArguments().getString("plateNo2");
            // The second plate is optional; tvCar1 stays hidden unless the arguments carry a
            // non-empty plateNo2.
            if (!TextUtils.isEmpty(plateNo2)) {
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:" + plateNo2);
            }
            tv_car.setText("车牌号1:" + plateNo);
            data = getArguments().getLong("data");
            orgId = getArguments().getString("orgId");
            eTimeMark1 = getArguments().getLong("eTimeMark1");
            long eTimeMark_02 = getArguments().getLong("eTimeMark2");
            eTimeMark3 = getArguments().getLong("eTimeMark3");
            type = getArguments().getString("type");
            otlSn = getArguments().getLong("otlSn");
            // Submission after collection is allowed only once the pre-departure check is done, so
            // eTimeMark1 equal to 0 disables tv_sure and explains why.
            if (eTimeMark1 == 0) {
                tv_sure.setEnabled(false);//触摸屏幕无反应
                tv_sure.setText("请先进行出车前检查");
                tv_sure.setBackgroundResource(R.drawable.qx1);
            } else {
                tv_sure.setText("收车后提交");
                tv_sure.setEnabled(true);
                tv_sure.setBackgroundResource(R.drawable.btn1);
            }
        }
        // The arguments are expected to carry type, since it is dereferenced here without a null
        // check.
        if (type.equals("manager")) {
            // A manager opening a submitted record sees the stored signature, no submit button,
            // non-clickable first six photo slots and the manager signing block.
            if (eTimeMark1 == 1 && eTimeMark3 == 1) {
                //管理员签名
                tv_sure.setVisibility(View.GONE);
                img_sign2.setVisibility(View.VISIBLE);
                img_takephoto.setClickable(false);
                img_takephoto1.setClickable(false);
                img_takephoto2.setClickable(false);
                img_takephoto3.setClickable(false);
                img_takephoto4.setClickable(false);
                img_takephoto5.setClickable(false);
                fgInCarLlManagerSign.setVisibility(View.VISIBLE);
            }
        }
        // tv_after1 clears the checker signature for re-signing, so it is disabled once the record
        // is submitted.
        if (eTimeMark3 == 1) {
            tv_after1.setEnabled(false);//触摸屏幕无反应
            tv_after1.setBackgroundResource(R.drawable.qx1);
        } else {
            tv_after1.setEnabled(true);
            tv_after1.setBackgroundResource(R.drawable.btn1);
        }
        // Returning false lets the EditText handle the touch normally; the listener only makes the
        // cursor visible on the first press.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);
                }
                return false;
            }
        });
        // Slot order matters: slot 0 is the vehicle-front photo, slot 1 the important-part photo,
        // slots 2 to 9 are extra photos.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5, imgTakephoto6, imgTakephoto7, imgTakephoto8, imgTakephoto9};
        textViews = new TextView[]{tv_first, tv_second, tv_more5, tv_more7, tv_more6, tv_more8, tvMore9, tvMore10, tvMore11, tvMore12};
        // Placeholder per slot, compared in the click handler to tell an empty slot from a filled
        // one; slot 0 uses gy1, slot 1 gy2 and the rest gy5.
        drawableImgs = new Integer[]{R.mipmap.gy1, R.mipmap.gy2, R.mipmap.gy5, R.mipmap.gy5, R.mipmap.gy5, R.mipmap.gy5, R.mipmap.gy5, R.mipmap.gy5, R.mipmap.gy5, R.mipmap.gy5};

        // finalI is captured so each listener knows its own slot index.
        for (int i = 0; i < imageViews.length; i++) {
            int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalI >= 10) {
                        Toast.makeText(getContext(), "上传照片最多十张", Toast.LENGTH_LONG).show();
                    } else {
                        // An empty slot still shows its placeholder drawable, so matching constant
                        // states means no photo is in the slot yet and capture starts; otherwise
                        // the slot holds a photo whose URL is in its tag.
                        if (imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), drawableImgs[finalI]).getConstantState())) {
                            // The manager's view of a submitted record locks the first six slots.
                            if (finalI < 6 && type.equals("manager") && eTimeMark1 == 1 && eTimeMark3 == 1) {
                                return;
                            }
                            // TakePhotoNewActivity receives the slot index, the record serial and
                            // operation type "6", and replies to request code 8, which
                            // onActivityResult handles.
                            Bundle bundle = new Bundle();
                            bundle.putLong("index", finalI);
                            bundle.putLong("sn", data);
                            bundle.putString("oprType", "6");
                            // With siPhotoMark 2 a dialog asks how to get the photo: onSure takes
                            // the camera path (permission group 0, takePhotoType 0) and onFail the
                            // album path (permission group 1, takePhotoType 1).
                            if (siPhotoMark == 2) {
                                HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        pendingShot = bundle;
                                        // pendingShot is stored before the check because, when a
                                        // prompt is shown, the photo is launched later from
                                        // onRequestPermissionsResult instead of from this
                                        // listener.
                                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                                                bundle.putLong("takePhotoType", 0);
                                                startActivityForResult(TakePhotoNewActivity.class, bundle, 8);

                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail() {
                                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                                                // On Android 11 and later without all-files access,
                                                // the user is first sent to the system settings page
                                                // with request code 1101, and the album is not
                                                // opened in that pass.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                                    startActivityForResult(intent, 1101);
                                                } else {
                                                    bundle.putLong("takePhotoType", 1);
                                                    startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                                }
                                            }
                                        });

                                    }
                                });
                            } else {
                                // Every other siPhotoMark value goes straight to the camera path.
                                pendingShot = bundle;
                                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        bundle.putLong("takePhotoType", 0);
                                        startActivityForResult(TakePhotoNewActivity.class, bundle, 8);

                                    }
                                });

                            }
                        } else {
                            // resetImages stores each photo's URL as the view tag, which the
                            // preview popup loads.
                            String url = (String) imageViews[finalI].getTag();
                            HelpUtil.showPopwindow(getContext(), url);
                        }
                    }
                }
            });

            // Deleting by label shifts later photos left: with four photos, deleting index 1 moves
            // photos 2 and 3 into slots 1 and 2, makes slot 3 the add slot and hides slot 4.
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 空位的提示文字没有可删除的照片
                    if (finalI >= takedPhotoList.size()) {
                        return;
                    }
                    takedPhotoList.remove(finalI);
                    resetImages(false);
                }
            });
        }

    }

    /**
     * Configures the checklist list; the group click listener returns true so the list itself
     * never toggles a group, leaving that to the click listener set in getGroupView.
     */
    private void initUi() {
        lv_vehicles.setGroupIndicator(null);//不显示系统默认箭头
        lv_vehicles.setEmptyView(empty_view);
        lv_vehicles.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Redraws the photo slots from takedPhotoList. With setSureIcon false (editable), each filled
     * slot gets a delete label and the slot after the last photo becomes an add slot with its
     * placeholder and prompt; with true (submitted), labels of filled slots are hidden and no add
     * slot is made. It then hides the slots past the add slot, restores slot 0 when the list is
     * empty and shows the extra rows by count.
     */
    private void resetImages(boolean setSureIcon) {
        for (int i = 0; i < takedPhotoList.size(); i++) {
            if (setSureIcon) {
                // Picasso loads asynchronously and shows nocomp1 until the image arrives.
                Picasso.with(getContext()).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.nocomp1).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.GONE);
                imageViews[i].setTag(takedPhotoList.get(i));
            } else {
                Picasso.with(getContext()).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.nocomp1).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setTag(takedPhotoList.get(i));

                textViews[i].setText("删除");
                // Each iteration turns the next slot into an add slot, and the following iteration
                // fills it again, so only the slot after the last photo keeps the prompt; with
                // three photos, slots 1 and 2 are refilled and slot 3 stays the add slot.
                int last = i + 1;
                if (last < imageViews.length) {
                    // The add slot at index 1 asks for the important-part photo; any later one
                    // asks for more photos. With ten photos last is 10 and no add slot is made.
                    if (last == 1) {
                        textViews[last].setText("重要部位照片");
                    } else {
                        textViews[last].setText("上传更多照片");
                    }
                    imageViews[last].setImageResource(drawableImgs[last]);
                    textViews[last].setVisibility(View.VISIBLE);
                    imageViews[last].setVisibility(View.VISIBLE);
                }
            }
        }

        // With more than two photos, or in edit mode, every slot past the add slot (index > size)
        // is hidden. Example: 4 photos leave slots 0–3 filled, slot 4 as the add slot, and slots
        // 5–9 invisible.
        if (takedPhotoList.size() > 2 || !setSureIcon) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i > takedPhotoList.size()) {
                    textViews[i].setVisibility(View.INVISIBLE);
                    imageViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }
        // With no photos, slot 0 is reset to the vehicle-front prompt and placeholder so it can be
        // tapped to start capture.
        if (takedPhotoList.size() == 0) {
            textViews[0].setText("车头照片");
            textViews[0].setVisibility(View.VISIBLE);
            imageViews[0].setImageResource(drawableImgs[0]);
            imageViews[0].setVisibility(View.VISIBLE);
        }
        // In submitted mode no add slot exists, so one less photo is counted. Example: edit mode
        // with 5 photos gives 5 and shows only le_takephoto, 6 photos show two rows; submitted
        // mode with 6 photos gives 5 and shows one row.
        long size = setSureIcon ? takedPhotoList.size() - 1 : takedPhotoList.size();
        if (size < 3) {
            le_takephoto.setVisibility(View.GONE);
            leTakephoto1.setVisibility(View.GONE);
            leTakephoto2.setVisibility(View.GONE);
        } else if (size < 6) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.GONE);
            leTakephoto2.setVisibility(View.GONE);
        } else if (size < 9) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
            leTakephoto2.setVisibility(View.GONE);
        } else {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
            leTakephoto2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the reply from TakePhotoNewActivity (request code 8); result 1 with a non-empty
        // "url" extra appends that URL and redraws in edit mode, and result 2 reports a failed
        // upload only when no data came back.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                // An empty URL is ignored, so a slot is never filled without an uploaded address.
                if (!TextUtils.isEmpty(url)) {
                    takedPhotoList.add(url);
                    resetImages(false);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @SuppressLint("ShowToast")
    @OnClick({R.id.tv_sure, R.id.tv_after1, R.id.fgInCarRlCheckerSave, R.id.fgInCarTvManageReSign, R.id.tvManagerImportSign, R.id.fgInCarRlManageSave, R.id.llRelocation, R.id.fgInCarTvCargoReSign, R.id.fgInCarRlCargoSave, R.id.fgInCarTvYes, R.id.fgInCarTvCancelCargo, R.id.acSubSecurityCheckTvAddContent, R.id.tvImportUserSign})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.acSubSecurityCheckTvAddContent:
                showAddCheckDialog();
                break;
            case R.id.fgInCarRlCargoSave:
                // Each save passes a type string that save() and uploadImg use to choose the
                // prompt and the field that receives the uploaded URL.
                save(fileDir, fgInCarLpvCargoPanel, "cargo");
                break;
            case R.id.fgInCarRlManageSave:
                save(fileDir, fgInCarLpvManagePanel, "manager");
                break;
            case R.id.fgInCarTvYes://确认选择
                // Hides the choose row before opening the chooser; the dialog's cancel button
                // shows it again.
                fgInCarRlChooseCargo.setVisibility(View.GONE);
                showUserPopupWindow();
                break;
            case R.id.fgInCarTvCargoReSign://重新签名
                // The URL is cleared before setSignPanel so the panel is set up for a fresh
                // signature rather than the old image.
                cargoSignPic = "";
                HelpUtil.setSignPanel(getContext(), fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
                fgInCarLpvCargoPanel.clear();
                break;
            case R.id.fgInCarTvManageReSign://重新签名
                managerSignPic = "";
                HelpUtil.setSignPanel(getContext(), fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);
                fgInCarLpvManagePanel.clear();
                break;
            // Both import buttons send the same request with the current user's id; the request 8
            // reply decides from type, not from the button, which signature it fills.
            case R.id.tvManagerImportSign:// 导入管理员电子签名
                importUserSign(userId);
                break;
            case R.id.tvImportUserSign:// 导入从业人员电子签名
                importUserSign(userId);
                break;
            // Drops the chosen escort: the id and signature URL are cleared so the submit request
            // carries no escort, and the choose row comes back.
            case R.id.fgInCarTvCancelCargo:// 取消当前的押运员
                fgInCarRlChooseCargo.setVisibility(View.VISIBLE);
                fgInCarLlCargoSign.setVisibility(View.GONE);
                cargoSignPic = "";
                cargoUserId = "";
                HelpUtil.setSignPanel(getContext(), fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
                fgInCarLpvCargoPanel.clear();
                break;
            case R.id.llRelocation:
                // Cleared first so that only an address from this new location attempt sets it
                // true again.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(getContext());

                    }
                });
                break;
            case R.id.tv_after1:
                // A manager cannot re-sign as checker; for others the panel, the stored URL and
                // the signature image are reset together.
                if (type.equals("manager")) {
                    return;
                }
                signatureview.clear();
                checkerSignPic = "";
                HelpUtil.setSignPanel(getContext(), signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
                break;
            case R.id.fgInCarRlCheckerSave:
                if (type.equals("manager")) {
                    return;
                }
                save(fileDir, signatureview, "employee");
                break;
            case R.id.tv_sure:
                // A submitted record cannot be submitted again.
                if (eTimeMark3 == 1) return;
                String addressstr1 = tv_adress1.getText().toString().trim();
                String addressstr2 = ed_vehicle.getText().toString().trim();
                addressstr = addressstr1 + addressstr2;
                // The address is required only when leLocMark is 1; otherwise an empty address is
                // submitted as is.
                if (TextUtils.isEmpty(addressstr)) {
                    if (leLocMark == 1) {
                        HelpUtil.showTiShiDialog(getContext(), "请输入地址后再提交");
                        return;
                    }
                }
                // With any non-zero siPhotoMark the first two slots are mandatory: 0 photos asks
                // for the front photo, 1 photo for the important-part photo; siPhotoMark 4 also
                // rejects 2 photos with the three-photo message.
                if (siPhotoMark != 0) {
                    if (takedPhotoList.size() == 0) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传车头照片");
                        return;
                    } else if (takedPhotoList.size() == 1) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传重要部位照片");
                        return;
                    }
                    if (siPhotoMark == 4) {
                        if (takedPhotoList.size() < 3) {
                            HelpUtil.showTiShiDialog(getContext(), "至少上传3张照片");
                            return;
                        }
                    }
                }
                /** 遍历判断是否全部选中了 */
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemListBeans = ParentList.get(i).getItemList();
                    for (int j = 0; j < itemListBeans.size(); j++) {
                        // Input type 1 counts as answered with any non-zero pass mark, so a failed
                        // item (2) passes this check; input type 2 needs a saved description; the
                        // first unanswered item stops the submit with its name.
                        if (itemListBeans.get(j).getInputType() == 1) {
                            long passMark = itemListBeans.get(j).getPassMark();
                            String examItem = itemListBeans.get(j).getExamItem();
                            if (passMark == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem);
                                return;
                            }
                        } else if (itemListBeans.get(j).getInputType() == 2) {
                            String InputDesc = itemListBeans.get(j).getInputDesc();
                            String examItem = itemListBeans.get(j).getExamItem();
                            if (TextUtils.isEmpty(InputDesc)) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem + "是否确定输入");
                                return;
                            }
                        }
                    }
                }

                // Checked last, after the checklist, so the user is told about missing items
                // before the missing signature.
                if (TextUtils.isEmpty(checkerSignPic)) {
                    HelpUtil.showTiShiDialog(getContext(), "请签名保存后提交");
                    return;
                }

                initsureData(checkerSignPic, addressstr);//  真正的执行（确认）
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            // The record reply fills the screen in a fixed order and ends by loading the
            // checklist, because that request needs the uvteeSn taken from this reply.
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data01 = vehicleQueryBean.getData();
            uvteeSn = data01.getSn();
            long creationDate = data01.getCreationDate();
            // The pattern starts with the four-digit year and 年, so the first five characters go
            // to tv_year and the month, day and time to tv_month; a creation date of zero or less
            // falls back to the current time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String format = simpleDateFormat.format(creationDate > 0 ? new Date(creationDate) : new Date());
            String s = format.substring(0, 5);
            tv_year.setText(s);
            String s1 = format.substring(5);
            tv_month.setText(s1);
            checkerSignPic = data01.getSignPicUrl();
            managerSignPic = data01.getExamerSignPicUrl();

            cargoName = data01.getScUserName();
            cargoUserId = data01.getScUserId();
            cargoSignPic = data01.getScSignPicUrl();
            // 押运员
            if (ftId == 100003) {
                fgInCarLlShowCargo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(cargoSignPic)) {
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarRlChooseCargo.setVisibility(View.GONE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                }
            } else {
                fgInCarLlShowCargo.setVisibility(View.GONE);
            }

            // The checker panel is set only when the record has a signature, while the escort and
            // manager panels are set with whatever URL the record holds, empty included.
            if (!TextUtils.isEmpty(data01.getSignPicUrl())) {
                HelpUtil.setSignPanel(getContext(), signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
            }
            HelpUtil.setSignPanel(getContext(), fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
            HelpUtil.setSignPanel(getContext(), fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);
            // Passes all ten stored photo URLs; addImages drops empty ones.
            addImages(data01.getPhotoUrl1(), data01.getPhotoUrl2(), data01.getPhotoUrl3(), data01.getPhotoUrl4(), data01.getPhotoUrl5()
                    , data01.getPhotoUrl6(), data01.getPhotoUrl7(), data01.getPhotoUrl8(), data01.getPhotoUrl9(), data01.getPhotoUrl10());
            // Without a stored address the editable address block is shown and location starts
            // when leLocMark is 1; with one, the stored address is shown read-only and relocation
            // is hidden.
            String examAddress = data01.getExamAddress();
            if (TextUtils.isEmpty(examAddress)) {
                re_adress.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
                if (leLocMark == 1) {
                    initAllLocation(getContext());
                }
            } else {
                llRelocation.setVisibility(View.GONE);
                re_adress.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
                tv_address.setText(examAddress);
                stopLocation();
            }
            // With no stored signature, an unsubmitted record shows the drawing panel and a
            // submitted one shows the nocomp placeholder; a stored signature is loaded into
            // img_sign2 instead.
            String signPicUrl = data01.getSignPicUrl();
            if (TextUtils.isEmpty(signPicUrl)) {
                if (eTimeMark3 == 0) {
                    signatureview.setVisibility(View.VISIBLE);
                    img_sign2.setVisibility(View.GONE);
                } else if (eTimeMark3 == 1) {
                    signatureview.setVisibility(View.GONE);
                    img_sign2.setVisibility(View.VISIBLE);
                    img_sign2.setImageResource(R.mipmap.nocomp);
                }
            } else {
                signatureview.setVisibility(View.GONE);
                img_sign2.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.nocomp).into(img_sign2);
            }
            initVehTeeItemData();
        }
        if (requestCode == 2) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String message = checkBean.getMsg();
        }
        // The submit reply closes the spinner and finishes the host activity.
        if (requestCode == 3) {
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        } else if (requestCode == 4) {
        } else if (requestCode == 5) {// 管理页签名
            mProgressDialog.dismiss();
            showToast(getContext(), "管理员签名成功");
            // Redraws the manager panel with the URL just saved on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HelpUtil.setSignPanel(getContext(), fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);
                }
            });

        } else if (requestCode == 7) {
            // Users bound to the vehicle; picking one sets the escort fields and closes the
            // dialog.
            BindCarUserBean bindCarUserBean = JSON.parseObject(result, BindCarUserBean.class);
            bindCargoList = bindCarUserBean.getRows();
            BindCargoAdapter bindCargoAdapter = new BindCargoAdapter(getContext(), bindCargoList);
            bindCargoRv.setAdapter(bindCargoAdapter);
        } else if (requestCode == 6) {
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);
            allCargoList = checkUserBean.getRows();
            AllCargoAdapter allCargoAdapter = new AllCargoAdapter(getContext(), allCargoList);
            allCargoRv.setAdapter(allCargoAdapter);
        } else if (requestCode == 8) {// 导入签名相关
            // An imported signature goes to the manager panel and is saved at once through
            // modExamerSignPUrl when type is "manager"; otherwise it fills the checker panel and
            // is sent only with the final submit.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            if (type.equals("manager")) {
                managerSignPic = data.getSignUrl();
                HelpUtil.setSignPanel(getContext(), fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);
                modExamerSignPUrl(managerSignPic);
            } else {
                checkerSignPic = data.getSignUrl();
                HelpUtil.setSignPanel(getContext(), signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
            }
        } else if (requestCode == 10) {
            // A newly added checklist item appears only after the whole list is fetched again.
            initVehTeeItemData();
        }

    }

    @Override
    public void onFail(int httpCode, String result, String errorString, String errorMsg, int requestCode) {
        super.onFail(httpCode, result, errorString, errorMsg, requestCode);
        // Only the submit request (3) and the manager-signature request (5) dismiss the progress
        // dialog here. Every failure shows its message.
        if (requestCode == 3 || requestCode == 5) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), errorMsg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3 || requestCode == 5) {
            mProgressDialog.dismiss();
            showToast("提交失败，重新提交");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            // Requires both the helper's check and the first grant result, and a stored photo
            // request, before opening the camera.
            if (HelpUtil.isGrantPermission(getContext(), 0) && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingShot != null) {
                pendingShot.putLong("takePhotoType", 0);
                startActivityForResult(TakePhotoNewActivity.class, pendingShot, 8);
            }
        } else if (requestCode == 1001) {
            if (HelpUtil.isGrantPermission(getContext(), 1) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                startActivityForResult(intent, 1101);
                return;
            }
        } else if (requestCode == 1002 && HelpUtil.isGrantPermission(getContext(), 2)) {
            initAllLocation(getContext());
        }
    }

    @Override
    public void requestData() {
        Login login = new Login();
        login.getDailyThreeVehiclesCourse(data, 3, this, 1);
    }

    @Override
    public void onUserVisible() {
    }


    /**
     * Asks LocationUtils for an address; the reply may come after the fragment has left its
     * activity, so it is dropped then, and otherwise applied on the UI thread.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String address) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty address leaves the previous text in place and only clears
                        // localLocation.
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

    private void stopLocation() {
        if (localLocation) {
        }
    }

    private void destroyLocation() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //在这里添加绑定
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Collects the stored photo URLs, skipping empty ones, so gaps close up: with photo 1 and
     * photo 3 set, they occupy slots 0 and 1. A submitted record is drawn read-only, an open one
     * in edit mode, and with no photos the layout's placeholders stay.
     */
    private void addImages(String... images) {
        for (int i = 0; i < images.length; i++) {
            if (!TextUtils.isEmpty(images[i])) {
                takedPhotoList.add(images[i]);
            }
        }
        if (takedPhotoList.size() > 0) {
            if (eTimeMark3 == 1) {
                resetImages(true);
                // Read-only mode with two or fewer photos skips resetImages' hiding loop, so slot
                // 2 and its label are hidden here.
                if (takedPhotoList.size() <= 2) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                    tv_more5.setVisibility(View.INVISIBLE);
                }
            } else {
                resetImages(false);
            }
        }
    }

    /**
     * Lists users bound to the vehicle; a tap records that user as the escort, shows the escort's
     * signing block and closes the chooser, and the escort must still sign and save.
     */
    public class BindCargoAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindCargoAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_name, parent, false);
            ViewHolder holder = new ViewHolder(inflate);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // position is captured when the row is bound and used when the row is tapped.
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

    }

    /**
     * Same row behaviour as BindCargoAdapter, but over the organisation's user search results.
     */
    private class AllCargoAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllCargoAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_name, parent, false);
            ViewHolder holder = new ViewHolder(inflate);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

    }

    /**
     * Holds a row of item_user_name; only the name view is used by the two adapters.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.item_user_name);
            TextView tvUserLetter = itemView.findViewById(R.id.item_user_letter);
            ImageView ivUserClose = itemView.findViewById(R.id.item_user_close);

        }

    }

    /**
     * Content type of each uploaded signature file.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg" /* 图片类型 */);

    /**
     * Writes a signature panel to a JPEG in fileDir and uploads it with the given type
     * ("employee", "cargo" or anything else for the manager). An untouched panel is not saved;
     * instead a prompt matching the type asks for the signature.
     */
    private void save(final File fileDir, LinePathView signView, String type) {
        // mkdirs makes fileDir a folder, which getFilePath needs as the parent of the new file.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String filePath = getFilePath(fileDir);
        final File file = new File(filePath);
        // getTouched reports whether anything was drawn, so blank panels never produce an upload.
        if (signView.getTouched()) {
            try {
                // If writing fails, the error is logged and shown, and no upload is started.
                signView.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(getContext(), "签名保存失败，请重试");
                return;
            }
            uploadImg(file, type);
        } else {
            // Any type other than "employee" or "cargo" gets the manager prompt.
            String message = "请完善从业人员签名";
            if (type.equals("employee")) {
                message = "请完善从业人员签名";
            } else if (type.equals("cargo")) {
                message = "请押运员签名";
            } else {
                message = "请完善管理员签名";
            }
            HelpUtil.showTiShiDialog(getContext(), message);
        }
    }

    /**
     * Shows checklist groups from ParentList with their items from dataset. The context passed in
     * must be an HttpListener; the item pass/fail and description requests report to it rather
     * than to this fragment, and the local beans are updated at once without waiting for the
     * reply.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<VehTeeItemBean.RowsBean> ParentList;
        private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<VehTeeItemBean.RowsBean> ParentList, Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
            super();
            this.context = context;
            this.ParentList = ParentList;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Finds the group bean by position, then its item list in dataset by that bean.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        //取得子项的ID
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        //子项显示
        @Override
        public View getChildView(final int parentPos, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {

            // 将布局文件映射成view对象
            final View view;
            // Builds an item row: input type 1 shows the pass and fail icons, type 2 shows the
            // description editor, and the listeners change the bean, send the matching request and
            // update the icons.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.child_item, null);
            } else {
                view = convertView;
            }
            // Each row is tagged with its group and item positions, keyed by the layout ids.
            view.setTag(R.layout.group, parentPos);
            view.setTag(R.layout.child_item, childPosition);

            RelativeLayout re_passMark = view.findViewById(R.id.re_passMark);
            RelativeLayout re_inputDesc = view.findViewById(R.id.re_inputDesc);
            TextView tv_examItem = view.findViewById(R.id.tv_examItem);
            ImageView tv_change = view.findViewById(R.id.tv_change);
            ImageView img_no = view.findViewById(R.id.img_no);
            ImageView img_yes = view.findViewById(R.id.img_yes);
            EditText ed_threevehicles = view.findViewById(R.id.ed_threevehicles);
            TextView tv_save = view.findViewById(R.id.tv_save);

            VehTeeItemBean.RowsBean.ItemListBean rowsBean = dataset.get(ParentList.get(parentPos)).get(childPosition);

            final VehTeeItemBean.RowsBean.ItemListBean itemListBean = rowsBean;
            String examItem = itemListBean.getExamItem();
            tv_examItem.setText(examItem);
            final String inputDesc = itemListBean.getInputDesc();
            long inputType = itemListBean.getInputType();
            if (inputType == 1) {
                re_passMark.setVisibility(View.VISIBLE);
                re_inputDesc.setVisibility(View.GONE);
            } else if (inputType == 2) {
                re_passMark.setVisibility(View.GONE);
                re_inputDesc.setVisibility(View.VISIBLE);
            }
            ed_threevehicles.setText(inputDesc);
            ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_threevehicles.setCursorVisible(true);
                    }
                    return false;
                }
            });
            // Pass mark 0 shows neither choice, 1 selects pass, 2 selects fail and shows tv_change
            // for editing the reported hidden trouble.
            if (itemListBean.getPassMark()== 0) {
                img_no.setImageResource(R.mipmap.rb1);
                img_yes.setImageResource(R.mipmap.rb3);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 1) {
                img_yes.setImageResource(R.mipmap.rb4);
                img_no.setImageResource(R.mipmap.rb1);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 2) {
                img_yes.setImageResource(R.mipmap.rb3);
                img_no.setImageResource(R.mipmap.rb2);
                tv_change.setVisibility(View.VISIBLE);
            }
            // Opens the hidden-trouble screen for this item; the double-click guard keeps a quick
            // second tap from opening it twice.
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }
                    // Both plates are sent joined by a comma, for example "A" and "B" become
                    // "A,B"; with no second plate only the first is sent.
                    String tempPlateNo = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
                    long sn = itemListBean.getSn();
                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putString("plateNo", tempPlateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putLong("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });
            // Marking pass sends request 2 with pass mark 1 and updates the icons.
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {
                        return;
                    }
                    final long sn = itemListBean.getSn();
                    // A failed item (mark above 1) may have a hidden-trouble report that switching
                    // to pass deletes, so a confirm dialog guards it; cancelling leaves the item
                    // unchanged.
                    if (itemListBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(getContext(), "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                Login login = new Login();
                                login.getUserVehTeExam(sn, 1, "", (HttpListener) context, 2);
                                itemListBean.setPassMark( 1);
                                img_yes.setImageResource(R.mipmap.rb4);
                                img_no.setImageResource(R.mipmap.rb1);
                                tv_change.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFail() {
                            }
                        });
                    } else {
                        Login login = new Login();
                        login.getUserVehTeExam(sn, 1, "", (HttpListener) context, 2);
                        itemListBean.setPassMark( 1);
                        img_yes.setImageResource(R.mipmap.rb4);
                        img_no.setImageResource(R.mipmap.rb1);
                        tv_change.setVisibility(View.GONE);
                    }
                }
            });
            // Marking fail sends pass mark 2 and then opens the hidden-trouble screen with the
            // same details as tv_change.
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {
                        return;
                    }
                    final long sn = itemListBean.getSn();
                    Login login = new Login();
                    login.getUserVehTeExam(sn, 2, "", (HttpListener) context, 2);
                    itemListBean.setPassMark( 2);
                    img_yes.setImageResource(R.mipmap.rb3);
                    img_no.setImageResource(R.mipmap.rb2);
                    tv_change.setVisibility(View.VISIBLE);
                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    String tempPlateNo = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putString("plateNo", tempPlateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putLong("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });
            // Once submitted, descriptions cannot be edited or saved.
            if (eTimeMark3 == 1) {
                ed_threevehicles.setFocusable(false);
                tv_save.setEnabled(false);//触摸屏幕无反应
                tv_save.setBackgroundResource(R.drawable.button_no);
            } else {
                ed_threevehicles.setFocusable(true);
                tv_save.setEnabled(true);
                tv_save.setBackgroundResource(R.drawable.btn6);
            }
            // Saves a non-empty description: the bean is updated so the submit check sees it, a
            // success toast is shown, and request 4 is sent to the context's listener.
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {
                        return;
                    }
                    if (eTimeMark3 == 1) return;
                    String inputDesc = ed_threevehicles.getText().toString().trim();
                    if (TextUtils.isEmpty(inputDesc)) {
                        showToast("描述不为空");
                        return;
                    }
                    itemListBean.setInputDesc(inputDesc);
                    long sn = itemListBean.getSn();
                    showToast("保存成功");
                    Login login = new Login();
                    login.getUserVehTeExamDesc(sn, inputDesc, (HttpListener) context, 4);
                }
            });

            return view;
        }

        //取得指定分组的子元素数
        @Override
        public int getChildrenCount(int groupPosition) {
            // The count comes from dataset through the group bean.
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        //取得与给定分组关联的数据
        @Override
        public Object getGroup(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition));
        }

        //取得分组数
        @Override
        public int getGroupCount() {
            // Counts dataset entries; initVehTeeItemData adds one per group, so this matches
            // ParentList while each group bean is a distinct key.
            return dataset.size();
        }

        //取得分组ID
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        //分组显示
        @Override
        public View getGroupView(final int parentPos, boolean isExpanded, View convertView, ViewGroup parent) {

            // Builds a group header with the group name, its all-checked mark and an expand
            // toggle; the child tag is set to -1 to mark a group row.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.group, null);
            }
            convertView.setTag(R.layout.group, parentPos);
            convertView.setTag(R.layout.child_item, -1);

            TextView tv_all = convertView.findViewById(R.id.tv_all);
            TextView tv_examItemType = convertView.findViewById(R.id.tv_examItemType);
            ImageView iv_arrows = convertView.findViewById(R.id.iv_arrows);
            TextView tv_collect = convertView.findViewById(R.id.tv_collect);
            if (ParentList.get(parentPos).isChecked()) {
                tv_all.setBackgroundResource(R.drawable.quanx2);
            } else {
                tv_all.setBackgroundResource(R.drawable.quanx1);
            }
            // 改变列表展开的样式
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expand state is kept on the group bean and drives both the list and the
                    // arrow and text.
                    ParentList.get(parentPos).setExpland(!ParentList.get(parentPos).isExpland());
                    if (ParentList.get(parentPos).isExpland()) {
                        lv_vehicles.expandGroup(parentPos);
                        iv_arrows.setImageResource(R.mipmap.arr_uu1);
                        tv_collect.setText("收起");
                    } else {
                        lv_vehicles.collapseGroup(parentPos);
                        iv_arrows.setImageResource(R.mipmap.arr_down1);
                        tv_collect.setText("展开");

                    }
                }
            });
            if (ParentList != null && parentPos < ParentList.size()) {
                VehTeeItemBean.RowsBean rowsBean = ParentList.get(parentPos);
                String examItemType = rowsBean.getExamItemType();
                tv_examItemType.setText(examItemType);
                List<VehTeeItemBean.RowsBean.ItemListBean> itemListBeans = rowsBean.getItemList();
                // The group is marked checked when none of its items has pass mark 0; this loop
                // only sets the mark and never clears it.
                boolean flag = true;//是否打勾
                for (int j = 0; j < itemListBeans.size(); j++) {
                    long passMark = itemListBeans.get(j).getPassMark();
                    if (passMark == 0) {
                        flag = false;
                    }
                }
                if (flag) {
                    ParentList.get(parentPos).setChecked(true);
                }
                // Marks every unanswered item of the group as passed locally, sends batch request
                // 9 for the group's type, and leaves failed items as they are.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equals("manager")) {
                            return;
                        }
                        tv_all.setBackgroundResource(R.drawable.quanx2);
                        ParentList.get(parentPos).setChecked(true);
                        tv_all.setBackgroundResource(R.drawable.quanx2);
                        ParentList.get(parentPos).setChecked(true);
                        List<VehTeeItemBean.RowsBean.ItemListBean> itemListBeans = rowsBean.getItemList();
                        for (int j = 0; j < itemListBeans.size(); j++) {
                            if (itemListBeans.get(j).getPassMark() == 0) {
                                itemListBeans.get(j).setPassMark(1);
                            }
                        }
                        vehUserVehItemModBatchPassMark(ParentList.get(parentPos).getExamItemType());
                        // Collapsing and expanding, in the order that restores the current state,
                        // makes the list rebind the child rows so they show the new marks.
                        if (ParentList.get(parentPos).isExpland()) {
                            lv_vehicles.collapseGroup(parentPos);
                            lv_vehicles.expandGroup(parentPos);
                        } else {
                            lv_vehicles.expandGroup(parentPos);
                            lv_vehicles.collapseGroup(parentPos);
                        }
                    }
                });
            }

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, so they are not stable across rebuilds.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }


    /**
     * Names the file by the current time to the second, so two saves within the same second write
     * the same path.
     */
    private String getFilePath(File dir) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String name = df.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + name);
        return new File(dir, name).getAbsolutePath();
    }


    /**
     * Posts the signature file as multipart field vehExamImg with oprType "8". OkHttp calls back
     * off the main thread, so every view change is posted to the UI thread; the reply's data is
     * the image URL, stored in the field chosen by type.
     */
    private void uploadImg(File file, String type) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            multipartBodyBuilder.addFormDataPart("vehExamImg", file.getName(), body);
            multipartBodyBuilder.addFormDataPart("oprType", "8");

        }
        MultipartBody multipartBody = multipartBodyBuilder.build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(multipartBody).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "签名上传失败，请重新保存", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed before the activity check, so a reply after the
                // fragment has left its activity is discarded without touching the fields.
                String responseBody = response.body().string();
                LogUtils.e("上传成功", responseBody);
                SignByBean signByBean = JSON.parseObject(responseBody, SignByBean.class);
                String data = signByBean.getData();
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if (type.equals("employee")) {
                    checkerSignPic = data;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.setSignPanel(getContext(), signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
                        }
                    });
                } else if (type.equals("cargo")) {
                    cargoSignPic = data;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.setSignPanel(getContext(), fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
                        }
                    });
                } else {
                    managerSignPic = data;
                    // The manager upload reaches here on an OkHttp worker thread, which has no
                    // Looper of its own. modExamerSignPUrl builds a ProgressDialog, so it is
                    // posted to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            modExamerSignPUrl(managerSignPic);
                        }
                    });
                }
            }
        });

    }

    private void showAddCheckDialog() {
        // Shows a full-screen popup for adding a checklist item; the type may be left empty, the
        // content is required, and the request 10 reply reloads the list.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pw_vehicletee_add, null);
        PopupWindow mPopWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(acSubSecurityCheckTvAddContent, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        //一定要设置这个（外部点击消失）
        EditText etAddType = inflate.findViewById(R.id.etAddType);
        EditText etAddContent = inflate.findViewById(R.id.etAddContent);
        TextView tvCommit = inflate.findViewById(R.id.tvAddShipCommit);
        ImageView ivAddClose = inflate.findViewById(R.id.ivAddClose);
        etAddType.setText("");
        etAddType.setHint("请输入检查项的种类");

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = etAddType.getText().toString().trim();
                String content = etAddContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写检查项内容");
                    return;
                }
                vehicleUserVehAddVehItem(type, content);
                mPopWindow.dismiss();
            }
        });
        ivAddClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    private void vehUserVehItemModBatchPassMark(String examItemType) {
        // Sends uvteeSn as text; the reply comes back as request 9.
        Login login = new Login();
        login.vehUserVehItemModBatchPassMark(uvteeSn + "", examItemType, this, 9);
    }

    private void vehicleUserVehAddVehItem(String type, String content) {
        // The reply, request 10, triggers a full reload of the checklist.
        Login login = new Login();
        login.vehicleUserVehAddVehItem(uvteeSn + "", type, content, this, 10);
    }

    private void showUserPopupWindow() {
        // Opens the escort chooser: bound users and all users are requested as soon as the lists
        // exist, search repeats the all-users request with the typed name, and cancel restores the
        // choose row.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // 1、使用自定义布局文件
        View view = View.inflate(getContext(), R.layout.pw_user_chooser, null);
        dialog = builder.create();
        dialog.show();
        // The custom content is set after show(), once the dialog window exists.
        dialog.getWindow().setContentView(view);
        // Clearing this flag lets the search EditText inside the dialog bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        bindCargoRv = view.findViewById(R.id.rvCargoBind);
        allCargoRv = view.findViewById(R.id.rvCargoAll);
        EditText etCargoName = view.findViewById(R.id.etCargoName);
        TextView tvCargoSearch = view.findViewById(R.id.tvCargoSearch);
        TextView tvCargoCancel = view.findViewById(R.id.tvCargoCancel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        bindCargoRv.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        allCargoRv.setLayoutManager(linearLayoutManager1);
        getAllEmployee();
        getBindEmployee();
        tvCargoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userNameStr = etCargoName.getText().toString().trim();
                getAllEmployee();
            }
        });

        tvCargoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                fgInCarRlChooseCargo.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getAllEmployee() {
        Login login = new Login();
        // Asks for page 1 with a page size of 10000 so the whole result fits in one list.
        login.getSearchUser(orgId, userNameStr, "", "", "", "1", 1, 10000, this, 6);
    }

    private void getBindEmployee() {
        Login login = new Login();
        // Looks up users bound to the first plate only, within the organisation.
        login.findUserByVOrg("", plateNo, orgId, "1", this, 7);
    }

    /**
     * Saves the manager signature URL to the record as request 5 while a blocking spinner is
     * shown; it creates a dialog, so callers must be on the UI thread, and the request 5 reply
     * dismisses the spinner.
     */
    @SuppressLint("DefaultLocale")
    private void modExamerSignPUrl(String signPUrl) {
        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("保存中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String userId = UserManger.getUserInfo().getData().getUserId();
        Login login = new Login();
        login.getUserVehTeExambeforeSure(data, 4, signPUrl, userId, this, 5);
    }

    // 导入电子签名
    private void importUserSign(String userId) {
        // The reply is request 8, handled in onSuccess.
        Login login = new Login();
        login.getUser(userId, this, 8);
    }


    /**
     * Fetches the checklist for uvteeSn with xUtils and rebuilds ParentList and dataset, then sets
     * a new adapter with every group collapsed; it needs uvteeSn from the record reply first.
     */
    private void initVehTeeItemData() {
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + uvteeSn);
        XUtil.http().get(requestParams, new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                VehTeeItemBean vehTeeAddItemBean = JSON.parseObject(result, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rows = vehTeeAddItemBean.getRows();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemListBeans = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemListBeans);
                    for (int j = 0; j < itemListBeans.size(); j++) {
                        // A group starts checked as soon as one item has a mark other than 0, 2 or
                        // 3, such as 1; the first match ends that group's scan.
                        if (itemListBeans.get(j).getPassMark() != 0 && itemListBeans.get(j).getPassMark() != 2 && itemListBeans.get(j).getPassMark() != 3) {
                            ParentList.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
                // The list view may already be unbound when the reply arrives, so the adapter is
                // set only when it exists.
                if (lv_vehicles != null) {
                    lv_vehicles.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_vehicles.collapseGroup(i);
                    }
                }

            }

            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            public void onCancelled(Callback.CancelledException cex) {

            }

            public void onFinished() {
            }
        });
    }

    /**
     * Sends the final submission as request 3 behind a blocking spinner: record serial, the
     * address, all ten photo slots (empty strings for unused ones), the checker signature, otlSn
     * as text, and the escort id and signature.
     */
    @SuppressLint("DefaultLocale")
    private void initsureData(String checkerSignPic, String examAddress) {
        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("确认收车中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        Login login = new Login();
        login.getUserVehTeExamSure(data, 3, examAddress, getImage(0)
                , getImage(1), getImage(2), getImage(3), getImage(4), getImage(5), getImage(6),
                getImage(7), getImage(8), getImage(9), checkerSignPic, "", otlSn + "", cargoUserId, cargoSignPic, "", this, 3);
    }

    /**
     * Returns the photo URL in a slot, or an empty string for an unused slot, so the submit always
     * sends ten values.
     */
    private String getImage(int index) {
        if (index < takedPhotoList.size()) {
            if (!TextUtils.isEmpty(takedPhotoList.get(index))) {
                return takedPhotoList.get(index);
            }
        }
        return "";
    }
}
