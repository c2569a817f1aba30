/*
 * Runs a two-slot card capture screen. Tapping slot 0 or 1 starts the OCR SDK for the front or
 * back of the card kind named by the "typeName" extra, and each successful scan puts its captured
 * image into that slot. For ID cards, each image is written to a JPEG in the external cache and
 * uploaded, and the returned URL is kept per side. The ID number comes from the intent, a front
 * scan or the saved profile. On create the profile is requested (request id 1) to prefill the
 * number and both URLs, and completeClick submits the number with both URLs (request id 2),
 * closing the screen when that succeeds. Driver and vehicle license scans instead merge the
 * recognized fields of both sides into one result object and list its non-empty fields below the
 * slots.
 */
package com.garsalix.drivertransport.thirdparty.ocr.demo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.ocr.adapter.RecyclerAdapter;
import com.garsalix.drivertransport.thirdparty.ocr.adapter.ResultRecyclerAdapter;
import com.garsalix.drivertransport.thirdparty.ocr.components.ImageConvertUtil;
import com.garsalix.drivertransport.thirdparty.ocr.model.IdCardInfo;
import com.garsalix.drivertransport.thirdparty.ocr.model.Item;
import com.garsalix.drivertransport.thirdparty.ocr.model.ResultItem;
import com.garsalix.drivertransport.thirdparty.ocr.model.SpaceItemDecoration;
import com.garsalix.drivertransport.thirdparty.ocr.utils.CustomConfigUtil;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.DriverLicenseCardResult;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;
import com.tencent.ocr.sdk.entity.OcrProcessResult;
import com.tencent.ocr.sdk.entity.VehicleBackInfo;
import com.tencent.ocr.sdk.entity.VehicleFrontInfo;
import com.tencent.ocr.sdk.entity.VehicleLicenseCardResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements HttpListener so Login requests report back here; the int id passed with each request
 * selects the branch taken in onSuccess.
 */
public class OcrTypeIdCardActivity extends AppCompatActivity implements HttpListener {
    private RecyclerView recyclerView;
    private RecyclerAdapter adapter;
    /**
     * Two slots, index 0 for the front and 1 for the back; click position, OCR callbacks and
     * typecode all follow this numbering. Only the id_card branch of initData builds it.
     */
    private List<Item> itemData;
    private ResultRecyclerAdapter recyclerAdapter;
    /**
     * Shared display list: every refresh clears it, refills it through updateListInfo and hands it
     * to recyclerAdapter, so the list shows the current merged result rather than a history of
     * scans.
     */
    private List<ResultItem> resultData = new ArrayList<>();
    private ImageView toolBarBack;
    /**
     * Accumulates driver license fields across scans: a front scan sets eleven fields and a back
     * scan four. Name and card code are set by both, so they keep whichever side was scanned last.
     */
    private DriverLicenseCardResult driverLicenseCardResult;
    /**
     * Holds the vehicle license result; the back scan sets only its back info, while the front
     * scan replaces the whole object but carries the existing back info over.
     */
    private VehicleLicenseCardResult vehicleCardResult;
    /**
     * Default only: getStartType always overwrites it with the intent extra before initData and
     * both card-start switches read it.
     */
    private String typeName = "id_card";


    @BindView(R.id.ac_ocr_id_card_ll)
    LinearLayout acOcrIdCardLl;

    /**
     * Uploaded image URLs for the front (idcPhoto1) and back (idcPhoto2). They are set when an
     * upload succeeds or when the profile loads, cleared when an upload fails, and completeClick
     * requires both to be non-empty.
     */
    private String idcPhoto1 = "";
    private String idcPhoto2 = "";
    private String sn1 = "";
    private String sn2 = "";
    @BindView(R.id.ac_ocr_id_card_et_id_num)
    EditText acOcrIdCardEtIdNum;
    /**
     * The ID number last seen from the intent, a front scan or the profile reply; submission reads
     * the edit box, not this field.
     */
    private String idcNo = "";
    /**
     * Filled in initData and used for the profile request; getImputUserID reads the user id again
     * on its own.
     */
    private String userId = "";


    /**
     * 完成
     *
     * @param view
     */
    public void completeClick(View view) {
        // The checks run in order: front photo, back photo, ID number. The first one missing shows
        // its dialog and stops. The ID number is checked and sent as read from the edit box.
        if (TextUtils.isEmpty(idcPhoto1)) {
            HelpUtil.showTiShiDialog(this, "请上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(idcPhoto2)) {
            HelpUtil.showTiShiDialog(this, "请上传身份证国徽面");
            return;
        }
        if (TextUtils.isEmpty(acOcrIdCardEtIdNum.getText().toString().trim())) {
            HelpUtil.showTiShiDialog(this, "请输入身份证号");
            return;
        }
        // When this request (id 2) succeeds, onSuccess closes the screen; the failure callbacks
        // are empty, so a failed submit leaves the screen open with nothing shown.
        getImputUserID();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_device);
        // Views must be bound before getStartType, which writes to the ID number row and its edit
        // box.
        ButterKnife.bind(this);
        getStartType();
        // initData must run before initView, because initView passes itemData to the adapter and
        // sends the profile request that uses userId.
        initData();
        initView();
    }

    /**
     * 获取传入的参数
     */
    private void getStartType() {
        typeName = getIntent().getStringExtra("typeName");
        idcNo = getIntent().getStringExtra("idcNo");
        // A passed-in number reveals the ID number row and prefills it; otherwise the row keeps
        // its layout visibility until a front scan finds a number.
        if (!TextUtils.isEmpty(idcNo)) {
            acOcrIdCardLl.setVisibility(View.VISIBLE);
            acOcrIdCardEtIdNum.setText(idcNo);
        }
    }

    private void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Read here, before initView, whose userInfo call sends this id.
        userId = UserManger.getUserInfo().getData().getUserId();
        // Only one holder is prepared per type: id_card builds the two slots, and each license
        // type creates the empty result object its scans merge into.
        switch (typeName) {
            case "id_card":
                initIdCardDataItem();
                break;
            case "driver_license":
                initDriverCard();
                break;
            case "vehicle_license":
                initVehicleCards();
                break;
        }
    }


    private void initDriverCard() {
        driverLicenseCardResult = new DriverLicenseCardResult();
    }

    private void initIdCardDataItem() {
        // Arrays.asList gives a fixed-size list, so the later itemData.set calls are allowed, but
        // adding or removing a slot would throw UnsupportedOperationException.
        itemData = Arrays.asList(
                new Item(ImageConvertUtil.getBitmapFromVectorDrawable(this, R.drawable.ic_idcard_front), "身份证正面", "拍摄人像面", ""),
                new Item(ImageConvertUtil
                        .getBitmapFromVectorDrawable(this, R.drawable.ic_idcard_back), "身份证反面", "拍摄国徽面", "")
        );
    }


    private void initVehicleCards() {
        vehicleCardResult = new VehicleLicenseCardResult();
    }

    private void initView() {
        toolBarBack = findViewById(R.id.tool_bar_id_card_back);
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.ocr_main_type_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(100, 50));
        adapter = new RecyclerAdapter(this, itemData, 2);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Position 0 is the front slot and any other position the back, so with two slots
                // position 1 starts the back scan for the current card type.
                if (position == 0) {
                    starCardFront();
                } else {
                    startCardBack();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Starts the result list empty; for ID cards it stays empty, because only the license
        // flows add rows.
        resultData.clear();
        RecyclerView reRecyclerView = findViewById(R.id.ocr_result_items);
        reRecyclerView.setLayoutManager(new LinearLayoutManager(App.getApp()));
        recyclerAdapter = new ResultRecyclerAdapter(resultData);
        reRecyclerView.setAdapter(recyclerAdapter);
        // Sent last so that itemData and the adapter already exist when its reply (id 1) updates
        // the slots.
        userInfo();
    }

    /**
     * 生成错误提示的标题与内容视图
     */
    private void popTip(final String errMsg, final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "错误码：" + errMsg;
                TextView view = new TextView(OcrTypeIdCardActivity.this);
                view.setText(title);
                view.setPadding(10, 10, 10, 10);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(20);
                view.setTextColor(Color.rgb(0, 0, 0));

                TextView tv = new TextView(OcrTypeIdCardActivity.this);
                tv.setText(msg);
                tv.setPadding(10, 10, 10, 10);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(15);
            }
        });
    }


    private void setVehicleCardResultListData() {
        // Rebuilt from scratch on every vehicle scan: front fields first, then back fields, each
        // skipped when empty. The plate number is read from both sides, so with both sides scanned
        // it is listed twice, once in each group.
        resultData.clear();
        // 行驶证 正面
        VehicleFrontInfo frontInfo = vehicleCardResult.getVehicleFrontInfo();
        if (frontInfo != null) {
            updateListInfo("号牌号码", frontInfo.getPlateNo());
            updateListInfo("车辆类型", frontInfo.getVehicleType());
            updateListInfo("所有人", frontInfo.getOwner());
            updateListInfo("住址", frontInfo.getAddress());
            updateListInfo("使用性质", frontInfo.getUseCharacter());
            updateListInfo("品牌型号", frontInfo.getModel());
            updateListInfo("车辆识别代号", frontInfo.getVin());
            updateListInfo("发动机编号", frontInfo.getEngineNo());
            updateListInfo("注册日期", frontInfo.getRegisterDate());
            updateListInfo("发证日期", frontInfo.getIssueDate());
            updateListInfo("印章", frontInfo.getSeal());
        }
        // 行驶证 反面
        VehicleBackInfo backInfo = vehicleCardResult.getVehicleBackInfo();
        if (backInfo != null) {
            updateListInfo("号牌号码", backInfo.getPlateNo());
            updateListInfo("档案编号", backInfo.getFileNo());
            updateListInfo("核定人数", backInfo.getAllowNum());
            updateListInfo("总质量", backInfo.getTotalMass());
            updateListInfo("整备质量", backInfo.getCurbWeight());
            updateListInfo("核定载的质量", backInfo.getLoadQuality());
            updateListInfo("外廓尺寸", backInfo.getExternalSize());
            updateListInfo("备注", backInfo.getMarks());
            updateListInfo("检验记录", backInfo.getRecord());
            updateListInfo("总牵引质量", backInfo.getTotalQuasiMass());
        }
        recyclerAdapter.updateResultData(resultData);
        recyclerAdapter.notifyDataSetChanged();
    }

    private void starCardFront() {
        // Routes the front slot to the SDK flow for the current card type; startCardBack mirrors
        // this for the back slot.
        switch (typeName) {
            case "id_card":
                startIdCardFront();
                break;
            case "driver_license":
                startDriverCardFront();
                break;
            case "vehicle_license":
                startVehicleCardsFront();
                break;
        }
    }


    private void startCardBack() {
        switch (typeName) {
            case "id_card":
                startIdCardBack();
                break;
            case "driver_license":
                startDriverCardBack();
                break;
            case "vehicle_license":
                startVehicleCardBack();
                break;
        }
    }

    // 身份证 背面
    private void startIdCardBack() {
        // Uses the raw-response variant. The JSON string is parsed only to log its request id,
        // while the image comes from the process result.
        OcrSDKKit.getInstance().startProcessOcr(this, OcrType.IDCardOCR_BACK,
                CustomConfigUtil.getInstance().getSwitchConfig(),
                new ISDKKitResultListener() {
                    @Override
                    public void onProcessFailed(String error, String msg, OcrProcessResult result) {
                        // The SDK error code and message go to popTip, and the request id is
                        // logged.
                        popTip(error, msg);
                        LogUtils.e("requestId", result.getRequestId());
                    }

                    @Override
                    public void onProcessSucceed(String response, OcrProcessResult result) {
                        IdCardInfo idCardInfo = new Gson().fromJson(response, IdCardInfo.class);
                        LogUtils.e("response", idCardInfo.getRequestId());
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        // Slot 1 gets the decoded image and is marked complete at once, before the
                        // upload ends; submit readiness is judged by idcPhoto2, which the upload
                        // result sets or clears.
                        Item item = itemData.get(1);
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(1, item);
                        adapter.notifyDataChanged(itemData);
                        // A null file from a failed write goes straight to onUploadFailed inside
                        // uploadFile, which clears idcPhoto2.
                        File file = saveBitmapFile(bitmap);
                        uploadFile(OcrTypeIdCardActivity.this, file, 4, 1);
                    }
                });
    }

    // 身份证 正面
    private void startIdCardFront() {
        // Uses the entity variant, so recognized fields arrive already parsed as IdCardOcrResult.
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.IDCardOCR_FRONT,
                CustomConfigUtil.getInstance().getSwitchConfig(),
                IdCardOcrResult.class,
                new ISdkOcrEntityResultListener<IdCardOcrResult>() {

                    @Override
                    public void onProcessFailed(String error, String msg, OcrProcessResult result) {
                        popTip(error, msg);
                        LogUtils.e("requestId", result.getRequestId());
                    }

                    @Override
                    public void onProcessSucceed(IdCardOcrResult bean, OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(0);
                        item.setIconBitmap(bitmap);
                        // Only a recognized number replaces idcNo and the edit box; an empty one
                        // leaves any earlier value in place.
                        if (!TextUtils.isEmpty(bean.getIdNum())) {
                            acOcrIdCardLl.setVisibility(View.VISIBLE);
                            idcNo = bean.getIdNum();
                            acOcrIdCardEtIdNum.setText(idcNo);
                        }
                        File file = saveBitmapFile(bitmap);
                        // Typecode 0 routes the returned URL into idcPhoto1. The slot is marked
                        // complete right after the upload starts, without waiting for its result.
                        uploadFile(OcrTypeIdCardActivity.this, file, 4, 0);
                        item.setPlusComplete(true);
                        itemData.set(0, item);
                        adapter.notifyDataChanged(itemData);
                    }
                });
    }

    // 驾驶证 背面
    private void startDriverCardBack() {
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.DriverLicenseOCR_BACK,
                CustomConfigUtil.getInstance().getSwitchConfig(),
                DriverLicenseCardResult.class,
                new ISdkOcrEntityResultListener<DriverLicenseCardResult>() {
                    @Override
                    public void onProcessFailed(String error, String msg,OcrProcessResult result) {
                        popTip(error, msg);
                        LogUtils.e("requestId", result.getRequestId());
                    }

                    @Override
                    public void onProcessSucceed(DriverLicenseCardResult bean, OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(1);
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(1, item);
                        adapter.notifyDataChanged(itemData);
                        // The back scan merges its four fields into driverLicenseCardResult, and
                        // then the whole merged result is listed, so fields from an earlier front
                        // scan stay visible.
                        updateDriverResult(false, bean);
                        updateDriverResultInfo(driverLicenseCardResult);
                    }
                });
    }

    // 驾驶证 正面
    private void startDriverCardFront() {
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.DriverLicenseOCR_FRONT,
                CustomConfigUtil.getInstance().getSwitchConfig(),
                DriverLicenseCardResult.class,
                new ISdkOcrEntityResultListener<DriverLicenseCardResult>() {
                    @Override
                    public void onProcessFailed(String error, String msg,OcrProcessResult result) {
                        popTip(error, msg);
                        LogUtils.e("requestId", result.getRequestId());

                    }

                    @Override
                    public void onProcessSucceed(DriverLicenseCardResult bean, OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(0);
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(0, item);
                        adapter.notifyDataChanged(itemData);
                        // The front merge copies eleven fields; a later back scan overwrites only
                        // name and card code among them.
                        updateDriverResult(true, bean);
                        updateDriverResultInfo(driverLicenseCardResult);
                    }
                });
    }

    // 车辆证 背面
    private void startVehicleCardBack() {
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.VehicleLicenseOCR_BACK,
                CustomConfigUtil.getInstance().getSwitchConfig(),
                VehicleLicenseCardResult.class,
                new ISdkOcrEntityResultListener<VehicleLicenseCardResult>() {
                    @Override
                    public void onProcessFailed(String error, String msg,OcrProcessResult result) {
                        popTip(error, msg);
                        LogUtils.e("requestId", result.getRequestId());
                    }

                    @Override
                    public void onProcessSucceed(VehicleLicenseCardResult bean, OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(1);
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(1, item);
                        adapter.notifyDataChanged(itemData);
                        // Only the back info is stored, so front info from an earlier front scan
                        // stays in the same object.
                        vehicleCardResult.setVehicleBackInfo(bean.getVehicleBackInfo());
                        setVehicleCardResultListData();
                    }
                });
    }

    // 车辆证 正面
    private void startVehicleCardsFront() {
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.VehicleLicenseOCR_FRONT,
                CustomConfigUtil.getInstance().getSwitchConfig(),
                VehicleLicenseCardResult.class,
                new ISdkOcrEntityResultListener<VehicleLicenseCardResult>() {
                    @Override
                    public void onProcessFailed(String error, String msg,OcrProcessResult result) {
                        popTip(error, msg);
                        LogUtils.e("requestId", result.getRequestId());
                    }

                    @Override
                    public void onProcessSucceed(VehicleLicenseCardResult bean, OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(0);
                        // The front scan's result is kept with the back info scanned before. The
                        // list shows whichever sides are non-null.
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(0, item);
                        adapter.notifyDataChanged(itemData);
                        bean.setVehicleBackInfo(vehicleCardResult.getVehicleBackInfo());
                        vehicleCardResult = bean;
                        setVehicleCardResultListData();
                    }
                });
    }

    /**
     * hasFrontImage picks which fields are copied into the shared result. Fields not copied keep
     * their earlier values, so scanning front then back yields the union, with name and card code
     * taken from the back.
     */
    private void updateDriverResult(boolean hasFrontImage, DriverLicenseCardResult bean) {
        /*驾驶证 正面(主页) 字段*/
        if (hasFrontImage) {
            // 姓名
            driverLicenseCardResult.setName(bean.getName());
            //性别
            driverLicenseCardResult.setSex(bean.getSex());
            //国籍
            driverLicenseCardResult.setNationality(bean.getNationality());
            //地址
            driverLicenseCardResult.setAddress(bean.getAddress());
            // 出生日期
            driverLicenseCardResult.setDateOfBirth(bean.getDateOfBirth());
            //初次领证日期
            driverLicenseCardResult.setDateOfFirstIssue(bean.getDateOfFirstIssue());
            //准驾车型
            driverLicenseCardResult.setClassType(bean.getClassType());
            // 有效期开始的时间
            driverLicenseCardResult.setStartDate(bean.getStartDate());
            // 有效期截止日期
            driverLicenseCardResult.setEndDate(bean.getEndDate());
            // 证号
            driverLicenseCardResult.setCardCode(bean.getCardCode());
            // 发证单位
            driverLicenseCardResult.setIssuingAuthority(bean.getIssuingAuthority());


        } else {
        /*驾驶证 反面 字段*/
            driverLicenseCardResult.setName(bean.getName());
            // 证号
            driverLicenseCardResult.setCardCode(bean.getCardCode());
            // 档案编号
            driverLicenseCardResult.setArchivesCode(bean.getArchivesCode());
            //记录
            driverLicenseCardResult.setRecord(bean.getRecord());
        }
    }

    /**
     * Rebuilds the shared list from the merged result under thirteen labels in fixed order. Empty
     * values are dropped by updateListInfo, so after only a back scan at most name, card code,
     * archive code and record appear.
     */
    private void updateDriverResultInfo(DriverLicenseCardResult bean) {
        resultData.clear();
        // 姓名
        updateListInfo("姓名", bean.getName());
        //性别
        updateListInfo("性别", bean.getSex());
        //国籍
        updateListInfo("国籍", bean.getNationality());
        //地址
        updateListInfo("地址", bean.getAddress());
        // 出生日期
        updateListInfo("出生日期", bean.getDateOfBirth());
        //初次领证日期
        updateListInfo("初次领证日期", bean.getDateOfFirstIssue());
        //准驾车型
        updateListInfo("准驾车类型", bean.getClassType());
        // 有效期开始的时间
        updateListInfo("有效期开始的时间", bean.getStartDate());
        // 有效期截止日期
        updateListInfo("有效期截止日期", bean.getEndDate());
        // 证号
        updateListInfo("证号", bean.getCardCode());
        // 档案编号
        updateListInfo("档案编号", bean.getArchivesCode());
        //记录
        updateListInfo("记录", bean.getRecord());
        // 发证单位
        updateListInfo("发证单位", bean.getIssuingAuthority());
        recyclerAdapter.updateResultData(resultData);
        recyclerAdapter.notifyDataSetChanged();
    }

    private void updateListInfo(String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so missing OCR fields add no blank rows.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        resultData.add(new ResultItem(key, value));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取用户信息
     */
    private void userInfo() {
        // Request id 1; its reply fills the ID number, both photo URLs and both slots.
        new Login().getUser(userId, this, 1);
    }

    /**
     * 录入用户信息
     */
    private void getImputUserID() {
        // This local userId shadows the field and is read again from UserManger at submit time.
        String userId = UserManger.getUserInfo().getData().getUserId();
        String etIdNum = acOcrIdCardEtIdNum.getText().toString().trim();
        // Request id 2 sends the trimmed edit box text and the two stored URLs, all three already
        // checked non-empty by completeClick.
        new Login().getImputUserID(userId, etIdNum, idcPhoto1, idcPhoto2, this, 2);
    }


    @Override
    public void onSuccess(String response, Call call, Response response1, int id) {
        // Replies are told apart only by the id given when the request was sent: 1 is the profile
        // load, 2 the submit, and other ids are ignored.
        if (id == 1) {
            MineUseBean bean = JSON.parseObject(response, MineUseBean.class);
            MineUseBean.DataBean data = bean.getData();
            // 身份证号
            idcNo = data.getIdcNo();
            // The server number is written to the box even if empty, replacing any number from the
            // intent or a scan, and the row's visibility is not changed. The URLs below are also
            // overwritten, and since upload callbacks write the same fields, whichever reply
            // arrives later decides them.
            acOcrIdCardEtIdNum.setText(idcNo);
            // 身份证正面
            idcPhoto1 = data.getDcPhotoUrl1();
            // 身份证反面
            idcPhoto2 = data.getDcPhotoUrl2();
            // Each slot shows its server URL and is marked complete only when that URL is
            // non-empty.
            Item item1 = itemData.get(0);
            item1.setIdcPhoto(idcPhoto1);
            item1.setPlusComplete(!TextUtils.isEmpty(idcPhoto1));
            itemData.set(0, item1);
            Item item2 = itemData.get(1);
            item2.setIdcPhoto(idcPhoto2);
            item2.setPlusComplete(!TextUtils.isEmpty(idcPhoto2));
            itemData.set(1, item2);
            adapter.notifyDataChanged(itemData);
        } else if (id == 2) {
            // A successful submit closes the screen.
            finish();
        }
    }

    /**
     * This and the next three failure callbacks are empty, so a failed profile load leaves the
     * slots and fields as they were.
     */
    @Override
    public void onError(String response, Call call, Response response1, int id) {

    }

    @Override
    public void onFailure(Call call, String response, int id) {

    }

    @Override
    public void onFail(int ret, String msg, String httpUrl, String error, int id) {

    }

    @Override
    public void onParseFail() {

    }

    /**
     * 转File
     */
    public File saveBitmapFile(Bitmap bitmap) {
        // Named by the current time in milliseconds under the external cache dir's image folder,
        // so two saves in the same millisecond share a name and the later write replaces the
        // earlier one.
        File file = new File(FileUtil.checkDirPath(getExternalCacheDir()
                + "/image/"), System.currentTimeMillis() + ".jpg");

        try (BufferedOutputStream bos =
                    new BufferedOutputStream(new FileOutputStream(file)
                    )) {
            // Quality 100 asks for full JPEG quality; a false return from compress is turned into
            // an IOException so it shares the catch path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                throw new IOException("compress failed");
            }
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        // When writing fails, the file is deleted and null is returned.
        return file;
    }

    /**
     * Posted to the UI thread. Typecode 0 clears the front URL, 1 the back, and any other value
     * only shows the retry dialog. The slot keeps its complete mark.
     */
    private void onUploadFailed(final int typecode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (typecode == 0) {
                    idcPhoto1 = "";
                } else if (typecode == 1) {
                    idcPhoto2 = "";
                }
                HelpUtil.showTiShiDialog(OcrTypeIdCardActivity.this, "图片上传失败，请重新拍摄");
            }
        });
    }

    /**
     * @param context    上下文
     * @param file       文件
     * @param uploadType 上传类型
     * @param typecode 0：身份证正面1：身份证反面
     */
    public void uploadFile(final Context context, File file, int uploadType,final int typecode) {
        // With no file there is nothing to upload, so failure is reported at once.
        if (file == null) {
            onUploadFailed(typecode);
            return;
        }
        // uploadType is passed through unchanged; both ID card callers pass 4.
        HelpUtil.uploadFile(context, file, uploadType, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                // Typecode 0 stores the returned URL as the front photo and 1 as the back; any
                // other value discards it.
                String objectAcsUrl = writerBean.getData().getObjectAcsUrl();
                if (typecode == 0) {
                    idcPhoto1 = objectAcsUrl;
                } else if (typecode == 1) {
                    idcPhoto2 = objectAcsUrl;
                }

            }

            @Override
            public void onFail(String msg, WriterBean writerBean) {
                // A failed upload clears the matching photo field and asks the user to scan again.
                LogUtils.e("测试", "onFail: 上传图片失败" );
                onUploadFailed(typecode);
            }
        });
    }

}
