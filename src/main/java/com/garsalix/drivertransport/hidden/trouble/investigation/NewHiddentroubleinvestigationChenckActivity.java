/*
 * Shows one daily hazard-inspection record, fetched by its serial number, and lets a viewer who
 * may edit it fill in the rest and submit it in one request. requestData fetches the record and
 * showDetail fills every section. Photos, check items, signatures and the chosen escort then live
 * in fields that submit reads at the end. Check-item answers and added items go to the server as
 * soon as they are made. Replies arrive through the inherited HttpListener callbacks keyed by
 * request code; signature uploads use their own OkHttp client and switch back to the UI thread.
 * isLocked hides the edit controls and guards taps on photos and items.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.PlateNo1Activity;
import com.garsalix.drivertransport.SubActivity.TakePhotoNewActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.WeatherAdapter;
import com.garsalix.drivertransport.bean.CheckUserBean;
import com.garsalix.drivertransport.bean.InspectItemBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SectionInspectionCouseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.WeatherChooseItemBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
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

/**
 * 隐患排查（每日自查）表单：记录 data 由 vehicleAddForDrivier3 建立（extras data、orgId、type、otlSn、passMark）。
 * 车辆（PlateNo1Activity 选择）、地点、天气、九张照片、检查项（正常/异常/录入、新增检查项）、隐患描述、从业人员签名、
 * 押运员（选择并签名），一次提交（getUserSectionSure）。只有 type "employee" 且 passMark 0 的记录可编辑；
 * 管理人员（type "manager"）查看并签名确认。签名可现签（上传 app/vehTeeExam/uploadImg）或导入本人签名。
 * 请求码：1 提交，2 检查项，3 新增检查项，4 导入本人签名，5 管理人员签名，6 选择押运员，7 导入管理人员签名。
 */
public class NewHiddentroubleinvestigationChenckActivity extends TwoBaseAty {
    /**
     * Content type of the signature image parts that saveSign uploads.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    ImageView img_hiddenback;
    TextView tv_year;
    TextView tv_car;
    ImageView img_down;
    TextView tv_check3;
    EditText ed_hiddentrouble;
    TextView tv_adress1;
    RelativeLayout re_adress;
    ImageView img_takephoto;
    TextView tv_first;
    ImageView img_takephoto1;
    TextView tv_second;
    ImageView img_takephoto2;
    TextView tv_more5;
    ImageView img_takephoto3;
    TextView tv_more7;
    ImageView img_takephoto4;
    TextView tv_more6;
    ImageView img_takephoto5;
    TextView tv_more8;
    TextView tv_hiddeninvestigationsure;
    LinearLayout le_takephoto;
    NestedExpandaleListView lv_hidden;
    View empty_view;
    LinearLayout le_sign;
    TextView tv_after1;
    LinePathView signatureview;
    ImageView img_sign2;
    TextView acSiDailyDetailTvEmployeeSave;
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    TextView acNewHiddentroubleTvManageReSign;
    LinePathView acNewHiddentroubleLpvManagePanel;
    ImageView acNewHiddentroubleIvManageSignPic;
    TextView acNewHiddentroubleTvManageSave;
    RelativeLayout acNewHiddentroubleRlManageSave;
    LinearLayout acNewHiddentroubleLlManagerSign;
    TextView acNewHiddentroubleTvChooseCar;
    LinearLayout llRelocation;
    TextView cargoTextView1;
    TextView acNewHiddentroubleTvCargoReSign;
    LinePathView acNewHiddentroubleLpvCargoPanel;
    ImageView acNewHiddentroubleIvCargoSignPic;
    TextView acNewHiddentroubleTvCargoSave;
    RelativeLayout acNewHiddentroubleRlCargoSave;
    LinearLayout acNewHiddentroubleLlCargo;
    TextView textView1;
    TextView acHiddenTvYes;
    RelativeLayout acHiddenRlChooseCargo;
    TextView acHiddenTvCancelCargo;
    LinearLayout acHiddenLlShowCargo;
    TextView acHiddenTvCargoName;
    LinearLayout acNewHiddentroubleLlCarInfo;
    TextView acNewHiddentroubleTvAddContent;
    ImageView imgTakephoto6;
    TextView tvMore9;
    ImageView imgTakephoto7;
    TextView tvMore10;
    ImageView imgTakephoto8;
    TextView tvMore11;
    LinearLayout leTakephoto1;
    RelativeLayout acInspectRlLocationInfo;
    RecyclerView acCommonweatherRv;
    TextView tvManagerImportSign;
    TextView tvImportUserSign;

    /**
     * Serial number of the record. It keys the detail fetch, photo uploads, added items, item
     * updates and the final submit.
     */
    private long data;
    private String orgId;
    private String type = "";
    /**
     * The record's pass mark from the extras. Any non-zero value locks the form.
     */
    private long passMark;
    private String userId;
    /**
     * Location flag from the StaticData preferences, 1 when it is absent. With 1, the address row
     * is shown, the address is located automatically and submit requires it.
     */
    private long leLocMark;
    /**
     * The chosen vehicle comes either from the record or from PlateNo1Activity. submit refuses an
     * empty plate number.
     */
    private String plateNo = "";
    private String vid = "";
    /**
     * URL of the employee's uploaded signature. It stays empty until a signature is saved or
     * imported, and submit requires it.
     */
    private String employeeSignUrl = "";
    /**
     * An empty escort id means no escort is chosen. A non-empty id requires cargoSignUrl before
     * submit.
     */
    private String cargoUserId = "";
    private String cargoSignUrl = "";
    /**
     * Weather names that are currently chosen. The same list instance is given to WeatherAdapter,
     * and submit joins whatever it holds.
     */
    private ArrayList<String> choosedWeather = new ArrayList<>();
    /**
     * Nine photo slots and their caption or delete labels, paired by index. initData fills them.
     */
    private ImageView[] imageViews;
    private TextView[] textViews;
    /**
     * Uploaded photo URLs in slot order, at most nine. Slot i shows entry i.
     */
    private final List<String> takedPhotoList = new ArrayList<>();
    /**
     * Check-item groups from the last fetch. ItemAdapter displays them and submit scans them.
     */
    private final List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> itemGroups = new ArrayList<>();
    private List<CheckUserBean.RowsBean> cargoUsers = new ArrayList<>();
    /**
     * Folder for signature images, named after the moment the screen opened. Only its path is
     * built in initData; saveSign creates it on first use.
     */
    private File fileDir;
    /**
     * Separate client used only for signature uploads. Its callbacks run off the UI thread.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_hiddentroubleinvestigation_chenck;
    }

    /**
     * The form is editable only for type "employee" on a record with passMark 0. A manager, an
     * empty type or passMark 1 all give true.
     */
    private boolean isLocked() {
        return !"employee".equals(type) || passMark != 0;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // Extras are read without a null check, so the screen must be started with a bundle.
        data = bundle.getLong("data");
        orgId = bundle.getString("orgId");
        type = bundle.getString("type", "");
        passMark = bundle.getLong("passMark");
        userId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        leLocMark = sp.getLong("leLocMark", 1);
        acInspectRlLocationInfo.setVisibility(leLocMark == 1 ? View.VISIBLE : View.GONE);
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + "");
        // Only managers see the manager signature area. Both escort areas start hidden until
        // showDetail or a pick reveals them.
        acNewHiddentroubleLlManagerSign.setVisibility("manager".equals(type) ? View.VISIBLE : View.GONE);
        acHiddenLlShowCargo.setVisibility(View.GONE);
        acNewHiddentroubleLlCargo.setVisibility(View.GONE);
        // In locked mode every editing control is hidden and the description stops taking focus.
        // The photo and item handlers also check isLocked themselves.
        if (isLocked()) {
            tv_hiddeninvestigationsure.setVisibility(View.GONE);
            acNewHiddentroubleTvChooseCar.setVisibility(View.GONE);
            acNewHiddentroubleTvAddContent.setVisibility(View.GONE);
            acHiddenRlChooseCargo.setVisibility(View.GONE);
            llRelocation.setVisibility(View.GONE);
            tv_after1.setVisibility(View.GONE);
            tvImportUserSign.setVisibility(View.GONE);
            acSiDailyDetailRlEmployeeSave.setVisibility(View.GONE);
            acNewHiddentroubleRlCargoSave.setVisibility(View.GONE);
            acNewHiddentroubleTvCargoReSign.setVisibility(View.GONE);
            ed_hiddentrouble.setFocusable(false);
        }
        // Removes the list's default group arrow; the group view draws its own expand icon and
        // label.
        lv_hidden.setGroupIndicator(null);
        lv_hidden.setEmptyView(empty_view);
        // Returning true marks the click as handled, so only this code changes the expansion
        // state.
        lv_hidden.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition);
                }
                return true;
            }
        });
        // Both arrays must have the same length and order, because slot i pairs imageViews[i] with
        // textViews[i].
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5, imgTakephoto6, imgTakephoto7, imgTakephoto8};
        textViews = new TextView[]{tv_first, tv_second, tv_more5, tv_more7, tv_more6, tv_more8, tvMore9, tvMore10, tvMore11};
        for (int i = 0; i < imageViews.length; i++) {
            // index is copied into a final local so that each listener keeps its own slot number.
            final int index = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A filled slot opens a preview of its photo; an empty slot takes a photo only
                    // when the form is editable. resetImages shows only the first empty slot, so a
                    // new photo always lands at the end of the list, matching the tapped index.
                    if (index < takedPhotoList.size()) {
                        HelpUtil.showPopwindow(NewHiddentroubleinvestigationChenckActivity.this, takedPhotoList.get(index));
                    } else if (!isLocked()) {
                        takePhoto(index);
                    }
                }
            });
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete removes entry index and shifts each later photo down one slot.
                    // resetImages then redraws all nine slots.
                    if (!isLocked() && index < takedPhotoList.size()) {
                        takedPhotoList.remove(index);
                        resetImages();
                    }
                }
            });
        }
        // Draws the empty state before the fetch returns. In edit mode, slot 0 shows the
        // vehicle-front placeholder.
        resetImages();
    }

    @Override
    public void requestData() {
        showLoadingDialog("加载中...");
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismissLoadingDialog();
                showToast("网络连接错误");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                SectionInspectionCouseBean.DataBean detail = JSON.parseObject(s, SectionInspectionCouseBean.class).getData();
                if (detail == null) {
                    return;
                }
                showDetail(detail);
            }
        });
    }

    private void showDetail(SectionInspectionCouseBean.DataBean detail) {
        long creationDate = detail.getCreationDate();
        // A creation date of 0 or below shows today's date instead.
        tv_year.setText(new SimpleDateFormat("yyyy年MM月dd日").format(creationDate > 0 ? new Date(creationDate) : new Date()));
        // vid is taken only together with a non-empty plate, so both always come from the same
        // record.
        if (!TextUtils.isEmpty(detail.getPlateNo())) {
            plateNo = detail.getPlateNo();
            vid = detail.getVId();
            tv_car.setText(plateNo);
        } else {
            tv_car.setText("请添加车牌号");
        }
        // A stored address takes priority. Without one, the current location fills it in, but only
        // in editable mode with the location flag on.
        if (!TextUtils.isEmpty(detail.getExamAddress())) {
            tv_adress1.setText(detail.getExamAddress());
        } else if (leLocMark == 1 && !isLocked()) {
            initAllLocation();
        }
        if (!TextUtils.isEmpty(detail.getLoopholeDesc())) {
            ed_hiddentrouble.setText(detail.getLoopholeDesc());
        }
        // A record without weather defaults to the first option, 晴天.
        resetWeather(TextUtils.isEmpty(detail.getWeather()) ? "晴天" : detail.getWeather());
        takedPhotoList.clear();
        // URLs are packed in order and empty ones skipped, so a record with photos 1 and 3 fills
        // slots 0 and 1.
        for (String url : new String[]{detail.getPhotoUrl1(), detail.getPhotoUrl2(), detail.getPhotoUrl3(), detail.getPhotoUrl4(), detail.getPhotoUrl5(),
                detail.getPhotoUrl6(), detail.getPhotoUrl7(), detail.getPhotoUrl8(), detail.getPhotoUrl9()}) {
            if (!TextUtils.isEmpty(url)) {
                takedPhotoList.add(url);
            }
        }
        resetImages();
        // null is stored as an empty string, so submit's emptiness check and setSignPanel see a
        // single form.
        employeeSignUrl = detail.getBeeUserSignPicUrl() == null ? "" : detail.getBeeUserSignPicUrl();
        HelpUtil.setSignPanel(this, signatureview, img_sign2, employeeSignUrl, acSiDailyDetailRlEmployeeSave, acSiDailyDetailTvEmployeeSave);
        // An escort counts as present only when the record names one. The escort's id, name and
        // signature are then restored together.
        if (!TextUtils.isEmpty(detail.getBeeUserName2())) {
            cargoUserId = detail.getBeeUserId2();
            showCargo(detail.getBeeUserName2());
            cargoSignUrl = detail.getBeeUserSignPicUrl2() == null ? "" : detail.getBeeUserSignPicUrl2();
            HelpUtil.setSignPanel(this, acNewHiddentroubleLpvCargoPanel, acNewHiddentroubleIvCargoSignPic, cargoSignUrl, acNewHiddentroubleRlCargoSave, acNewHiddentroubleTvCargoSave);
        }
        // The manager's signature is shown only to managers. It is not kept in a field, because
        // submit does not send it.
        if ("manager".equals(type)) {
            String checkerSign = detail.getCheckerSignPicUrl();
            HelpUtil.setSignPanel(this, acNewHiddentroubleLpvManagePanel, acNewHiddentroubleIvManageSignPic, checkerSign == null ? "" : checkerSign, acNewHiddentroubleRlManageSave, acNewHiddentroubleTvManageSave);
        }
        itemGroups.clear();
        if (detail.getUserLExamItemDto() != null) {
            itemGroups.addAll(detail.getUserLExamItemDto());
        }
        // A new adapter rebinds the whole list to the refilled itemGroups.
        lv_hidden.setAdapter(new ItemAdapter());
    }

    /**
     * Fetches the same record again but refreshes only the check items, so photos, signatures and
     * unsaved text stay as they are. It runs after an added item succeeds.
     */
    private void reloadItems() {
        showLoadingDialog("加载中...");
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismissLoadingDialog();
                showToast("网络连接错误");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                SectionInspectionCouseBean.DataBean detail = JSON.parseObject(s, SectionInspectionCouseBean.class).getData();
                if (detail == null) {
                    return;
                }
                itemGroups.clear();
                if (detail.getUserLExamItemDto() != null) {
                    itemGroups.addAll(detail.getUserLExamItemDto());
                }
                lv_hidden.setAdapter(new ItemAdapter());
            }
        });
    }

    /**
     * Shows the escort row and the escort signature area, and puts the escort's name into the
     * signature title.
     */
    private void showCargo(String name) {
        acHiddenTvCargoName.setText(name);
        acHiddenLlShowCargo.setVisibility(View.VISIBLE);
        acNewHiddentroubleLlCargo.setVisibility(View.VISIBLE);
        cargoTextView1.setText("押运员(" + name + ")签名");
    }

    /**
     * Rebuilds the weather grid from a 、-separated string. Each option is marked by contains on
     * the whole string, so "晴天、大风" marks both 晴天 and 大风.
     */
    private void resetWeather(String weather) {
        // A new list is made on each call, and the adapter built below receives that exact
        // instance.
        choosedWeather = new ArrayList<>();
        ArrayList<WeatherChooseItemBean> weatherLists = new ArrayList<>();
        for (String w : weather.split("、")) {
            choosedWeather.add(w);
        }
        for (String w : new String[]{"晴天", "阴天", "多云", "雨雾", "冰雪", "高温", "大风", "沙尘"}) {
            weatherLists.add(new WeatherChooseItemBean(weather.contains(w), w));
        }
        // Four options per row, so the eight options make two rows.
        acCommonweatherRv.setLayoutManager(new GridLayoutManager(this, 4));
        acCommonweatherRv.setAdapter(new WeatherAdapter(this, weatherLists, choosedWeather));
    }

    /**
     * Lays out the nine slots from takedPhotoList. lastSlot is the one empty slot to show: when
     * editable it is size, capped at 8, the last slot; when locked it is size - 1, which is a
     * filled slot, so no empty slot shows. For example, an editable form with 9 photos gets 8,
     * which is filled, so no placeholder appears.
     */
    private void resetImages() {
        int size = takedPhotoList.size();
        int lastSlot = isLocked() ? size - 1 : Math.min(size, imageViews.length - 1);
        for (int i = 0; i < imageViews.length; i++) {
            if (i < size) {
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.img_loading_default).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                // Delete labels appear only in edit mode.
                textViews[i].setVisibility(isLocked() ? View.GONE : View.VISIBLE);
                textViews[i].setText("删除");
            } else if (i == lastSlot) {
                // Slot 0's placeholder is the vehicle-front picture. Later placeholders are a
                // dashed frame labelled for more photos.
                imageViews[i].setImageResource(i == 0 ? R.mipmap.takephoto_square_car : R.mipmap.shape_gray_stroke_dashed_rounded);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.VISIBLE);
                textViews[i].setText(i == 0 ? "车头照片" : "上传更多照片");
            } else {
                // INVISIBLE keeps each hidden slot's space, so the visible slots stay in their
                // positions.
                imageViews[i].setVisibility(View.INVISIBLE);
                textViews[i].setVisibility(View.INVISIBLE);
            }
        }
        // The extra rows appear once lastSlot reaches 3 and 6. Editable with 3 photos gives
        // lastSlot 3, which shows le_takephoto; locked with 3 photos gives 2, which hides it.
        le_takephoto.setVisibility(lastSlot >= 3 ? View.VISIBLE : View.GONE);
        leTakephoto1.setVisibility(lastSlot >= 6 ? View.VISIBLE : View.GONE);
    }

    /**
     * After the permission check, opens TakePhotoNewActivity with the slot and the record's serial
     * number. Its result comes back under request code 8.
     */
    private void takePhoto(final int index) {
        HelpUtil.checkPermission(this, 0, new PermissionListener() {
            @Override
            public void isGrantPermission() {
                Bundle bundle = new Bundle();
                bundle.putLong("index", index);
                bundle.putLong("sn", data);
                bundle.putString("oprType", "6");
                bundle.putLong("takePhotoType", 0);
                startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result 1 with a URL appends the photo unless all nine slots are full. Result 2 shows the
        // upload-failed message.
        if (requestCode == 8) {
            if (resultCode == 1 && intent != null && !TextUtils.isEmpty(intent.getStringExtra("url"))
                    && takedPhotoList.size() < imageViews.length) {
                takedPhotoList.add(intent.getStringExtra("url"));
                resetImages();
            } else if (resultCode == 2) {
                Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 3 && resultCode == 1 && intent != null) {
            plateNo = intent.getStringExtra("plateNo");
            vid = intent.getStringExtra("vid");
            tv_car.setText(plateNo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.ll_relocation:
                // Location is fetched only once permission is granted. onRequestPermissionsResult
                // also starts it for request code 1002 when permission 2 is granted.
                HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation();
                    }
                });
                break;
            case R.id.ac_newhiddentrouble_tv_choose_car:
                // The picked plate and vid come back to onActivityResult under code 3.
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                startActivityForResult(PlateNo1Activity.class, bundle, 3);
                break;
            case R.id.ac_newhiddentrouble_tv_add_content:
                showAddCheckDialog();
                break;
            case R.id.tv_after1:
                // Re-signing also clears the stored URL, so submit needs a new signature.
                employeeSignUrl = "";
                signatureview.clear();
                HelpUtil.setSignPanel(this, signatureview, img_sign2, "", acSiDailyDetailRlEmployeeSave, acSiDailyDetailTvEmployeeSave);
                break;
            case R.id.ac_si_daily_detail_rl_employee_save:
                saveSign(signatureview, 0);
                break;
            case R.id.tv_import_user_sign:
                // Import loads the user's profile. onSuccess code 4 uses its saved signature for
                // the employee, and code 7 for the manager.
                new Login().getUser(userId, this, 4);
                break;
            case R.id.ac_hidden_tv_yes:
                showLoadingDialog("");
                // Requests up to 10000 users of the org as escort candidates. The pick dialog
                // opens in onSuccess code 6.
                new Login().getSearchUser(orgId, "", "", "1", "", "", 1, 10000, this, 6);
                break;
            case R.id.ac_hidden_tv_cancel_cargo:
                // Dropping the escort clears both the id and the URL, so submit neither requires
                // nor sends an escort signature.
                cargoUserId = "";
                cargoSignUrl = "";
                acHiddenLlShowCargo.setVisibility(View.GONE);
                acNewHiddentroubleLlCargo.setVisibility(View.GONE);
                break;
            case R.id.ac_newhiddentrouble_tv_cargo_re_sign:
                cargoSignUrl = "";
                acNewHiddentroubleLpvCargoPanel.clear();
                HelpUtil.setSignPanel(this, acNewHiddentroubleLpvCargoPanel, acNewHiddentroubleIvCargoSignPic, "", acNewHiddentroubleRlCargoSave, acNewHiddentroubleTvCargoSave);
                break;
            case R.id.ac_newhiddentrouble_rl_cargo_save:
                saveSign(acNewHiddentroubleLpvCargoPanel, 1);
                break;
            case R.id.ac_newhiddentrouble_tv_manage_re_sign:
                // Manager re-sign only clears the panel. Nothing is sent until the new signature
                // is saved.
                acNewHiddentroubleLpvManagePanel.clear();
                HelpUtil.setSignPanel(this, acNewHiddentroubleLpvManagePanel, acNewHiddentroubleIvManageSignPic, "", acNewHiddentroubleRlManageSave, acNewHiddentroubleTvManageSave);
                break;
            case R.id.ac_newhiddentrouble_rl_manage_save:
                saveSign(acNewHiddentroubleLpvManagePanel, 2);
                break;
            case R.id.tv_manager_import_sign:
                new Login().getUser(userId, this, 7);
                break;
            case R.id.tv_hiddeninvestigationsure:
                submit();
                break;
        }
    }

    private void submit() {
        // A locked form never submits, and a quick repeat tap is ignored. The checks below run in
        // order and stop at the first failure with its prompt: vehicle, address (only with the
        // location flag on), weather, each check item, employee signature, then the escort
        // signature if an escort is chosen.
        if (isLocked() || Utils.isFastDoubleClick()) {
            return;
        }
        String address = tv_adress1.getText().toString().trim();
        String weather = String.join("、", choosedWeather);
        if (TextUtils.isEmpty(plateNo)) {
            HelpUtil.showTiShiDialog(this, "请选择车辆");
            return;
        }
        if (TextUtils.isEmpty(address) && leLocMark == 1) {
            HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
            return;
        }
        if (TextUtils.isEmpty(weather)) {
            HelpUtil.showTiShiDialog(this, "请选择天气");
            return;
        }
        for (SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean group : itemGroups) {
            for (InspectItemBean.ItemListBean item : group.getItemList()) {
                // Text items, input type 2, need a description. Every other item needs a pass mark
                // other than 0, so a single unanswered item blocks submit.
                if (item.getInputType() == 2 ? TextUtils.isEmpty(item.getInputDesc()) : item.getPassMark() == 0) {
                    HelpUtil.showTiShiDialog(this, "请检查: " + item.getExamItem());
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(employeeSignUrl)) {
            HelpUtil.showTiShiDialog(this, "请签字后提交");
            return;
        }
        if (!TextUtils.isEmpty(cargoUserId) && TextUtils.isEmpty(cargoSignUrl)) {
            HelpUtil.showTiShiDialog(this, "请押运员签名");
            return;
        }
        showLoadingDialog("提交中...");
        // All nine photo positions are sent, with an empty string for each unused one. The reply
        // arrives in onSuccess code 1, which closes the screen.
        new Login().getUserSectionSure(data, 1, userId, vid, address, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4),
                getImage(5), getImage(6), getImage(7), getImage(8), "", employeeSignUrl, cargoUserId, "", plateNo, cargoSignUrl, orgId,
                ed_hiddentrouble.getText().toString().trim(), "", 0, "", weather, this, 1);
    }

    /**
     * An index past the list gives an empty string. With 2 photos, getImage(2) through getImage(8)
     * are all empty.
     */
    private String getImage(int index) {
        return index < takedPhotoList.size() ? takedPhotoList.get(index) : "";
    }

    /**
     * Uploads a drawn signature; whose it is: 0 the employee, 1 the cargo escort, 2 the manager.
     */
    private void saveSign(LinePathView panel, final int whose) {
        // An untouched panel is refused, so an empty signature is never uploaded.
        if (!panel.getTouched()) {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File file = new File(fileDir, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg");
        // If the image cannot be written, the method returns before any loading dialog appears.
        try {
            panel.save(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        showLoadingDialog("保存中...");
        // One multipart form carrying the image under vehExamImg and a fixed oprType field.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file))
                .addFormDataPart("oprType", "8").build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(body).build();
        // Both callbacks run on OkHttp's thread, so each one posts back with runOnUiThread before
        // it touches views or the dialog.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showToast(NewHiddentroubleinvestigationChenckActivity.this, "上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status, an unparsable body or missing data leaves parsed null, which
                // the UI step reports as a failed upload.
                String parsed = null;
                try {
                    if (response.isSuccessful()) {
                        SignByBean bean = JSON.parseObject(response.body().string(), SignByBean.class);
                        parsed = bean == null ? null : bean.getData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String url = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (TextUtils.isEmpty(url)) {
                            showToast(NewHiddentroubleinvestigationChenckActivity.this, "上传失败");
                        }
                        // onSignSaved ignores an empty URL, so after a failed upload the earlier
                        // signature state stays.
                        onSignSaved(url, whose);
                    }
                });
            }
        });
    }

    /**
     * Stores the new signature URL and shows it in the matching panel. Employee and escort URLs
     * wait for submit. A manager signature is sent at once to confirm the record, and that reply
     * comes under code 5.
     */
    private void onSignSaved(String url, int whose) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (whose == 0) {
            employeeSignUrl = url;
            HelpUtil.setSignPanel(this, signatureview, img_sign2, url, acSiDailyDetailRlEmployeeSave, acSiDailyDetailTvEmployeeSave);
        } else if (whose == 1) {
            cargoSignUrl = url;
            HelpUtil.setSignPanel(this, acNewHiddentroubleLpvCargoPanel, acNewHiddentroubleIvCargoSignPic, url, acNewHiddentroubleRlCargoSave, acNewHiddentroubleTvCargoSave);
        } else {
            HelpUtil.setSignPanel(this, acNewHiddentroubleLpvManagePanel, acNewHiddentroubleIvManageSignPic, url, acNewHiddentroubleRlManageSave, acNewHiddentroubleTvManageSave);
            showLoadingDialog("");
            new Login().getUserfindByLoopholeExamine(data, url, 1, userId, "", this, 5);
        }
    }

    /**
     * Full-screen popup for adding a check item. Only the content is required; the kind may be
     * left empty. A confirmed item is posted under code 3, and its success reloads the item list.
     */
    private void showAddCheckDialog() {
        View layout = LayoutInflater.from(this).inflate(R.layout.pw_addcheck, null);
        final PopupWindow popWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        final EditText etType = layout.findViewById(R.id.addcheck_et_type);
        final EditText etContent = layout.findViewById(R.id.addcheck_et_content);
        etType.setHint("请输入检查项的种类");
        layout.findViewById(R.id.addcheck_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(NewHiddentroubleinvestigationChenckActivity.this, "请填写检查项内容");
                    return;
                }
                new Login().addUserLExam(data, etType.getText().toString().trim(), content, 0, NewHiddentroubleinvestigationChenckActivity.this, 3);
                popWindow.dismiss();
            }
        });
        layout.findViewById(R.id.addcheck_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * The address is posted back to the UI thread, so the listener may run on any thread. An empty
     * result leaves the current text unchanged.
     */
    private void initAllLocation() {
        LocationUtils.getInstance().getLocations(this, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
                            tv_adress1.setText(address);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002 && HelpUtil.isGrantPermission(this, 2)) {
            initAllLocation();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base handling runs first for every request code. Code 2, used for item updates, gets
        // nothing more here.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            showToast(this, "提交成功");
            finish();
        } else if (requestCode == 3) {
            reloadItems();
        } else if (requestCode == 4 || requestCode == 7) {
            // Codes 4 and 7 both load the user's profile. Its saved signature goes to the employee
            // for 4 and to the manager for 7, and the manager case also sends the confirmation.
            String signUrl = JSON.parseObject(result, MineUseBean.class).getData().getSignUrl();
            if (TextUtils.isEmpty(signUrl)) {
                showToast(this, "您还没有保存过签名");
            } else {
                onSignSaved(signUrl, requestCode == 4 ? 0 : 2);
            }
        } else if (requestCode == 5) {
            dismissLoadingDialog();
            showToast(this, "签名成功");
        } else if (requestCode == 6) {
            dismissLoadingDialog();
            // The list is kept in a field so that the dialog's click can map the picked row back
            // to its user.
            cargoUsers = JSON.parseObject(result, CheckUserBean.class).getRows();
            if (cargoUsers == null || cargoUsers.size() == 0) {
                showToast(this, "暂无可选人员");
                return;
            }
            String[] names = new String[cargoUsers.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = cargoUsers.get(i).getUserName();
            }
            new AlertDialog.Builder(this).setTitle("选择押运员").setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Picking an escort resets the escort signature, so the newly chosen person
                    // must sign.
                    cargoUserId = cargoUsers.get(which).getUserId();
                    cargoSignUrl = "";
                    showCargo(cargoUsers.get(which).getUserName());
                    HelpUtil.setSignPanel(NewHiddentroubleinvestigationChenckActivity.this, acNewHiddentroubleLpvCargoPanel, acNewHiddentroubleIvCargoSignPic, "", acNewHiddentroubleRlCargoSave, acNewHiddentroubleTvCargoSave);
                }
            }).show();
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // For any failing request code, the server's message is shown after the base handling.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Check items by kind: 全部正常 per group, 正常/异常 per item, or a typed entry for text items.
     */
    private class ItemAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return itemGroups.size();
        }

        @Override
        public int getChildrenCount(int groupPos) {
            List<InspectItemBean.ItemListBean> items = itemGroups.get(groupPos).getItemList();
            // A group whose item list is null counts as empty.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getGroup(int groupPos) {
            return itemGroups.get(groupPos);
        }

        @Override
        public Object getChild(int groupPos, int childPos) {
            return itemGroups.get(groupPos).getItemList().get(childPos);
        }

        @Override
        public long getGroupId(int groupPos) {
            return groupPos;
        }

        @Override
        public long getChildId(int groupPos, int childPos) {
            return childPos;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, which change whenever the list is replaced, so they are not
            // stable.
            return false;
        }

        @Override
        public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(NewHiddentroubleinvestigationChenckActivity.this).inflate(R.layout.vtheardlayout, parent, false);
            }
            // group is final so that the all-checked button's listener can use it.
            final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean group = itemGroups.get(groupPos);
            ((TextView) convertView.findViewById(R.id.tv_departmentName)).setText(group.getExamItemType());
            ((ImageView) convertView.findViewById(R.id.item_ivDeviceName)).setImageResource(isExpanded ? R.mipmap.img_shouqi : R.mipmap.img_zhankai);
            ((TextView) convertView.findViewById(R.id.item_tvHintTxt)).setText(isExpanded ? "收起" : "展开");
            // A group counts as all checked when no item has pass mark 0. An item marked abnormal
            // (2) therefore counts as checked.
            boolean allChecked = true;
            for (InspectItemBean.ItemListBean item : group.getItemList()) {
                if (item.getPassMark() == 0) {
                    allChecked = false;
                }
            }
            TextView tvAll = convertView.findViewById(R.id.tv_all);
            // The background is green when every item is answered and pink otherwise.
            tvAll.setBackgroundResource(allChecked ? R.drawable.style_lightgreen : R.drawable.style_pink);
            tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    // Only unanswered items are set to 1 locally; items marked abnormal keep their
                    // mark. One batch call for the group's kind is sent under code 2.
                    for (InspectItemBean.ItemListBean item : group.getItemList()) {
                        if (item.getPassMark() == 0) {
                            item.setPassMark(1);
                        }
                    }
                    new Login().vehUserLexamItemModBatchPassMark(data + "", group.getExamItemType(), NewHiddentroubleinvestigationChenckActivity.this, 2);
                    // The redraw shows the local change at once, without waiting for the server's
                    // reply.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(NewHiddentroubleinvestigationChenckActivity.this).inflate(R.layout.vtcarlayout, parent, false);
            }
            final InspectItemBean.ItemListBean item = itemGroups.get(groupPos).getItemList().get(childPos);
            ((TextView) convertView.findViewById(R.id.tv_condition)).setText(item.getExamItem());
            // Input type 2 shows the text entry row in place of the normal and abnormal buttons.
            convertView.findViewById(R.id.re_check).setVisibility(item.getInputType() == 2 ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.re_xieru).setVisibility(item.getInputType() == 2 ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.tv_change).setVisibility(View.GONE);
            ImageView imgYes = convertView.findViewById(R.id.img_yes);
            ImageView imgNo = convertView.findViewById(R.id.img_no);
            // Row views are reused, so every field is reset from the item each time instead of
            // keeping a previous row's state.
            final EditText edDesc = convertView.findViewById(R.id.ed_threevehicles);
            TextView tvSave = convertView.findViewById(R.id.tv_save);
            edDesc.setText(item.getInputDesc() == null ? "" : item.getInputDesc());
            // Locked rows keep their text, but it cannot be edited or saved.
            edDesc.setFocusable(!isLocked());
            tvSave.setEnabled(!isLocked());
            imgYes.setImageResource(item.getPassMark() == 1 ? R.mipmap.img_duihao_pressed : R.mipmap.img_duihao);
            imgNo.setImageResource(item.getPassMark() == 2 ? R.mipmap.img_zhengchang_pressed : R.mipmap.img_zhengchang);
            imgYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    // The local mark is set as soon as the request is sent. Its reply only goes
                    // through the base handling for code 2.
                    new Login().getUserLExamItem(item.getSn(), 1, "", NewHiddentroubleinvestigationChenckActivity.this, 2);
                    item.setPassMark(1);
                    notifyDataSetChanged();
                }
            });
            imgNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    new Login().getUserLExamItem(item.getSn(), 2, "", NewHiddentroubleinvestigationChenckActivity.this, 2);
                    item.setPassMark(2);
                    notifyDataSetChanged();
                }
            });
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String desc = edDesc.getText().toString().trim();
                    if (TextUtils.isEmpty(desc)) {
                        showToast(NewHiddentroubleinvestigationChenckActivity.this, "描述不为空");
                        return;
                    }
                    // The text is kept on the item, so submit's check for text items sees it.
                    item.setInputDesc(desc);
                    new Login().vehUserLExamItemModInput(item.getSn(), desc, NewHiddentroubleinvestigationChenckActivity.this, 2);
                    showToast(NewHiddentroubleinvestigationChenckActivity.this, "保存成功");
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPos, int childPos) {
            return true;
        }
    }
}
