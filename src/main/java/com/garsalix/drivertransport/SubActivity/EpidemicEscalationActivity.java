/*
 * Drives a form for adding or editing a vehicle-and-driver epidemic record: when the launching
 * intent's "sn" extra is empty it loads the user's vehicles as selectable plate cards, otherwise
 * it fetches the saved record by sn and fills every field from it. Five radio groups store their
 * choice in the shared radioTypes array, which getRadioResult fills from server labels and
 * setRadioResult turns back into labels on save. Photos come from the camera or gallery through
 * showTakePhotoDialog and onActivityResult, are re-encoded, and are posted by uploadImg, whose
 * reply URL goes into one of three image fields chosen by takePhotoType. Saving checks the fields
 * in a fixed order and then calls nucleicAcidTestAdd or nucleicAcidTestMod, and onSuccess closes
 * the screen when either request code comes back.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.adapter.recyleview.RVCommonAdapter;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.EscalationInfoBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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

public class EpidemicEscalationActivity extends TwoBaseAty {

    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ac_escalation_tv_org_name)
    TextView acEscalationTvOrgName;
    @BindView(R.id.ac_escalation_tv_user_name)
    TextView acEscalationTvUserName;
    @BindView(R.id.ac_escalation_tv_date)
    TextView acEscalationTvDate;
    @BindView(R.id.ac_escalation_iv_trip_code)
    ImageView acEscalationIvTripCode;
    @BindView(R.id.ac_escalation_iv_health_code)
    ImageView acEscalationIvHealthCode;
    @BindView(R.id.ac_escalation_ll_health_color1)
    LinearLayout acEscalationLlHealthColor1;
    @BindView(R.id.ac_escalation_ll_health_color2)
    LinearLayout acEscalationLlHealthColor2;
    @BindView(R.id.ac_escalation_ll_health_color3)
    LinearLayout acEscalationLlHealthColor3;
    @BindView(R.id.ac_escalation_ll_health_color4)
    LinearLayout acEscalationLlHealthColor4;
    @BindView(R.id.ac_escalation_iv_health_color1)
    ImageView acEscalationIvHealthColor1;
    @BindView(R.id.ac_escalation_iv_health_color2)
    ImageView acEscalationIvHealthColor2;
    @BindView(R.id.ac_escalation_iv_health_color3)
    ImageView acEscalationIvHealthColor3;
    @BindView(R.id.ac_escalation_iv_health_color4)
    ImageView acEscalationIvHealthColor4;
    @BindView(R.id.ac_escalation_iv_check_code)
    ImageView acEscalationIvCheckCode;
    @BindView(R.id.ac_escalation_ll_check_code)
    LinearLayout acEscalationLlCheckCode;
    @BindView(R.id.ac_escalation_ll_result1)
    LinearLayout acEscalationLlResult1;
    @BindView(R.id.ac_escalation_ll_result2)
    LinearLayout acEscalationLlResult2;
    @BindView(R.id.ac_escalation_ll_result3)
    LinearLayout acEscalationLlResult3;
    @BindView(R.id.ac_escalation_iv_result1)
    ImageView acEscalationIvResult1;
    @BindView(R.id.ac_escalation_iv_result2)
    ImageView acEscalationIvResult2;
    @BindView(R.id.ac_escalation_iv_result3)
    ImageView acEscalationIvResult3;
    @BindView(R.id.ac_escalation_ll_path1)
    LinearLayout acEscalationLlPath1;
    @BindView(R.id.ac_escalation_ll_path2)
    LinearLayout acEscalationLlPath2;
    @BindView(R.id.ac_escalation_ll_path_name)
    LinearLayout acEscalationLlPathName;
    @BindView(R.id.ac_escalation_iv_path1)
    ImageView acEscalationIvPath1;
    @BindView(R.id.ac_escalation_iv_path2)
    ImageView acEscalationIvPath2;
    @BindView(R.id.ac_escalation_ll_check1)
    LinearLayout acEscalationLlCheck1;
    @BindView(R.id.ac_escalation_ll_check2)
    LinearLayout acEscalationLlCheck2;
    @BindView(R.id.ac_escalation_iv_check1)
    ImageView acEscalationIvCheck1;
    @BindView(R.id.ac_escalation_iv_check2)
    ImageView acEscalationIvCheck2;
    @BindView(R.id.ac_escalation_ll_filing1)
    LinearLayout acEscalationLlFiling1;
    @BindView(R.id.ac_escalation_ll_filing2)
    LinearLayout acEscalationLlFiling2;
    @BindView(R.id.ac_escalation_iv_filing1)
    ImageView acEscalationIvFiling1;
    @BindView(R.id.ac_escalation_iv_filing2)
    ImageView acEscalationIvFiling2;
    @BindView(R.id.ac_escalation_tv_sampling_time)
    TextView acEscalationTvSamplingTime;
    @BindView(R.id.ac_escalation_tv_result_time)
    TextView acEscalationTvResultTime;
    @BindView(R.id.ac_escalation_et_path_name)
    EditText acEscalationEtPathName;
    @BindView(R.id.ac_escalation_et_remarks)
    EditText acEscalationEtRemarks;
    @BindView(R.id.ac_escalation_tv_save)
    TextView acEscalationTvSave;
    @BindView(R.id.ac_escalation_et_plate_no)
    EditText acEscalationEtPlateNo;
    @BindView(R.id.ac_escalation_rv)
    RecyclerView acEscalationRv;

    /**
     * Each ImageView array is paired with the LinearLayout array of the same group below, index
     * for index, so tapping layout i of a group redraws image i as selected.
     */
    private ImageView[] ivHealthColors;
    private ImageView[] ivResults;
    private ImageView[] ivPaths;
    private ImageView[] ivChecks;
    private ImageView[] ivFilings;
    private LinearLayout[] llHealthColors;
    private LinearLayout[] llResults;
    private LinearLayout[] llPaths;
    private LinearLayout[] llChecks;
    private LinearLayout[] llFilings;
    /**
     * One slot per radio group: 0 health color (4 options), 1 result (3), 2 path (2), 3 check (2),
     * 4 filing (2). A value of 0 means nothing is chosen yet and 1..n is the 1-based option index,
     * which the save checks and setRadioResult both rely on.
     */
    private int[] radioTypes;
    private String orgId;
    private String orgName;
    private String userId;
    private String userName;
    /**
     * Filled from a tapped plate card, from the loaded record, or from the plate text field on
     * save, and the field's text wins over the others when it is not blank.
     */
    private String plateNo = "";
    /**
     * Record key from the launching intent: empty selects add mode, and any other value selects
     * edit mode and is sent back by escalationMod.
     */
    private String sn = "";
    /**
     * These hold the server URLs of the uploaded trip code, health code and check code pictures,
     * not local paths; a null or empty value makes the save check ask for the picture.
     */
    private String tripCodeImg;
    private String healthCodeImg;
    private String checkCodeImg;
    /**
     * Both dates are kept as yyyy-MM-dd strings, the same text shown in the two date views.
     */
    private String natDate = "";
    private String natReusltDate = "";
    /**
     * comments holds the remarks text and commInput1 holds the path-name text; both are re-read
     * from their EditTexts on save.
     */
    private String comments = "";
    private String commInput1 = "";
    /**
     * Only the vehicles whose orgId equals the stored orgId; the same list object is handed to
     * CarsAdapter, which flips each row's checked flag in place.
     */
    private List<CarBean.RowsBean> carList = new ArrayList<CarBean.RowsBean>();
    /**
     * The popup returned by HelpUtil.checkPermission, kept so it can be dismissed once the
     * permission result arrives or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;
    private long takePhotoType;//拍摄图片类型
    private File tempFile;//相机文件

    @Override
    public int getLayoutId() {
        return R.layout.ac_epidemic_escalation;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras() is dereferenced directly, so the launching intent must carry a Bundle; a
        // missing "sn" key leaves sn null, which requestData treats the same as an empty sn,
        // meaning add mode.
        sn = getIntent().getExtras().getString("sn");
        //取出布局中控件
        ivHealthColors = new ImageView[]{acEscalationIvHealthColor1, acEscalationIvHealthColor2, acEscalationIvHealthColor3, acEscalationIvHealthColor4};
        // The arrays are built here, after the views have been bound, so that changeRadio below
        // receives the bound views.
        ivResults = new ImageView[]{acEscalationIvResult1, acEscalationIvResult2, acEscalationIvResult3};
        ivPaths = new ImageView[]{acEscalationIvPath1, acEscalationIvPath2};
        ivChecks = new ImageView[]{acEscalationIvCheck1, acEscalationIvCheck2};
        ivFilings = new ImageView[]{acEscalationIvFiling1, acEscalationIvFiling2};
        llHealthColors = new LinearLayout[]{acEscalationLlHealthColor1, acEscalationLlHealthColor2, acEscalationLlHealthColor3, acEscalationLlHealthColor4};
        llResults = new LinearLayout[]{acEscalationLlResult1, acEscalationLlResult2, acEscalationLlResult3};
        llPaths = new LinearLayout[]{acEscalationLlPath1, acEscalationLlPath2};
        llChecks = new LinearLayout[]{acEscalationLlCheck1, acEscalationLlCheck2};
        llFilings = new LinearLayout[]{acEscalationLlFiling1, acEscalationLlFiling2};
        // Starts as five zeros, so no group counts as answered until the user taps an option or an
        // edit-mode load fills it.
        radioTypes = new int[5];
        //添加控件点击事件
        changeRadio(0, llHealthColors, ivHealthColors);
        changeRadio(1, llResults, ivResults);
        changeRadio(2, llPaths, ivPaths);
        changeRadio(3, llChecks, ivChecks);
        changeRadio(4, llFilings, ivFilings);

        //取出存储信息
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // The organisation id and name are read from the "StaticData" preferences and default to
        // "" if absent; orgId later filters the vehicle list and is sent on save.
        orgId = sp.getString("orgId", "");
        orgName = sp.getString("orgName", "");
        // userId is needed here, before getPlateNo builds its request URL from it.
        LoginUserBean userBean = UserManger.getUserInfo();
        userId = userBean.getData().getUserId();
        userName = userBean.getData().getUserName();

        //为控件设置数据
        acEscalationTvOrgName.setText(orgName);
        acEscalationTvUserName.setText(userName);
        // This header date is shown as today in a year-month-day pattern; it is not the value sent
        // on save.
        acEscalationTvDate.setText(HelpUtil.getTime(new Date(), "yyyy年MM月dd日"));
    }

    @Override
    public void requestData() {
        // In add mode both test dates default to today, so a user who never opens the picker still
        // submits valid dates.
        if (TextUtils.isEmpty(sn)) {//添加
            getPlateNo();
            // Set to the same value so that the result date starts equal to the sampling date.
            natDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
            natReusltDate = natDate;
            acEscalationTvSamplingTime.setText(natDate);
            acEscalationTvResultTime.setText(natReusltDate);
        } else {//编辑
            getEscalationInfo();
        }
    }

    /**
     * @param type
     * @param llResults
     * @param ivResults
     * @Description 选择状态改变
     */
    private void changeRadio(int type, LinearLayout[] llResults, final ImageView[] ivResults) {
        // Attaches one listener per layout; type picks the radioTypes slot that the tap writes
        // into.
        for (int i = 0; i < llResults.length; i++) {
            // This final copy is needed because the anonymous listener must capture a fixed index;
            // example: tapping the third health-color layout stores 3 in radioTypes[0].
            final int finalI = i;
            llResults[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored 1-based so that 0 can stay as the "not answered" marker.
                    radioTypes[type] = finalI + 1;//从1开始
                    // Group 2 is the path group: only its first option shows the path-name row,
                    // and the second hides it again, so switching answers keeps the row in step.
                    if (type == 2) {
                        if (finalI == 0) {//是
                            acEscalationLlPathName.setVisibility(View.VISIBLE);
                        } else {
                            acEscalationLlPathName.setVisibility(View.GONE);
                        }
                    }
                    // Redraws the whole group so exactly one image shows as selected.
                    for (int j = 0; j < ivResults.length; j++) {
                        if (j == finalI) {
                            ivResults[j].setImageResource(R.mipmap.icon_radio_selected);
                        } else {
                            ivResults[j].setImageResource(R.mipmap.icon_radio_noselected);
                        }
                    }
                }
            });
        }
    }

    private void getPlateNo() {
        OkGoUtil.getInstance();
        // The vehicles are requested for the current userId; tagging the request with this
        // activity allows OkGo requests to be looked up or cancelled by tag.
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean beanCar = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> datasCar = beanCar.getRows();
                // The list is cleared before filling, so a repeated response replaces the cards
                // instead of appending duplicates.
                carList.clear();
                for (int i = 0; i < datasCar.size(); i++) {
                    // getOrgId() is dereferenced here, so each returned row is expected to carry
                    // an orgId.
                    if (datasCar.get(i).getOrgId().equals(orgId)) {
                        carList.add(datasCar.get(i));
                    }

                }
                // The cards are laid out in two columns, and a new adapter is set on every
                // successful response.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(EpidemicEscalationActivity.this, 2);
                acEscalationRv.setLayoutManager(gridLayoutManager);
                CarsAdapter carsAdapter = new CarsAdapter(EpidemicEscalationActivity.this, R.layout.item_car_plate, carList);
                acEscalationRv.setAdapter(carsAdapter);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void getEscalationInfo() {
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/nucleicAcidTest/findBySn/" + sn).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The fields for edit mode are filled from the fetched record; setting the text
                // fields here also means the later save re-reads the loaded values unless the user
                // changes them.
                EscalationInfoBean bean = JSON.parseObject(s, EscalationInfoBean.class);
                EscalationInfoBean.DataBean data = bean.getData();
                plateNo = data.getPlateNo();
                // Both stored dates pass through new Date and are reformatted as yyyy-MM-dd, so
                // they match the format the date picker writes.
                natDate = HelpUtil.getTime(new Date(data.getNatDate()), "yyyy-MM-dd");
                natReusltDate = HelpUtil.getTime(new Date(data.getNatReusltDate()), "yyyy-MM-dd");
                comments = data.getComments();
                commInput1 = data.getCommInput1();
                tripCodeImg = data.getTcodePicUrl();
                healthCodeImg = data.getHcodePicUrl();
                checkCodeImg = data.getNaPicUrl();
                acEscalationEtPlateNo.setText(plateNo);
                acEscalationEtPathName.setText(commInput1);
                acEscalationEtRemarks.setText(comments);
                // The label strings must be listed in the same order used by setRadioResult on
                // save; a server label that matches none of them leaves the slot at 0.
                getRadioResult(0, data.getHcodeColor(), "绿码", "黄码", "红码", "弹窗");
                getRadioResult(1, data.getNatResult(), "未检查", "已检查", "未出结果");
                // These three groups are stored on the server as numbers, not labels, and are cast
                // straight into the 1-based slots.
                radioTypes[2] = (int) data.getCommMark1();
                radioTypes[3] = (int) data.getCommMark2();
                radioTypes[4] = (int) data.getCommMark3();
                // The path-name row is shown only for the first option, the same rule changeRadio
                // applies to a tap.
                if (radioTypes[2] == 1) {
                    acEscalationLlPathName.setVisibility(View.VISIBLE);
                }
                // Each group is redrawn from the slots just filled, because these values were not
                // set by taps.
                showRadioChecked(0, ivHealthColors);
                showRadioChecked(1, ivResults);
                showRadioChecked(2, ivPaths);
                showRadioChecked(3, ivChecks);
                showRadioChecked(4, ivFilings);
                // Each picture is loaded from its stored URL, with a placeholder shown until the
                // download finishes.
                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(data.getTcodePicUrl())).placeholder(R.mipmap.icon_pic_placeholder).into(acEscalationIvTripCode);
                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(data.getHcodePicUrl())).placeholder(R.mipmap.icon_pic_placeholder).into(acEscalationIvHealthCode);
                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(data.getNaPicUrl())).placeholder(R.mipmap.icon_pic_placeholder).into(acEscalationIvCheckCode);
                acEscalationTvSamplingTime.setText(natDate);
                acEscalationTvResultTime.setText(natReusltDate);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void getRadioResult(int radioType, String s, String... strs) {
        // The loop maps a label to its 1-based position; example: "已检查" is the second of three
        // labels, so radioTypes[1] becomes 2.
        for (int i = 0; i < strs.length; i++) {
            // s.equals is called on the server value, so the value must not be null.
            if (s.equals(strs[i])) {
                radioTypes[radioType] = i + 1;//从1开始
            }
        }
    }

    private void showRadioChecked(int radioType, ImageView[] ivHealthColors) {
        for (int i = 0; i < ivHealthColors.length; i++) {
            // A slot value of 0 gives -1, which matches no index, so the whole group is drawn
            // unselected.
            if (radioTypes[radioType] - 1 == i) {
                ivHealthColors[i].setImageResource(R.mipmap.icon_radio_selected);
            } else {
                ivHealthColors[i].setImageResource(R.mipmap.icon_radio_noselected);
            }
        }
    }

    /**
     * @Description 显示日期
     */
    private void showDateYearpopwindow(final TextView tvTime, final long type) {
        //时间选择器
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dates from the picker are formatted the same way as the loaded and default
                // dates.
                String time = HelpUtil.getTime(date, "yyyy-MM-dd");
                // Type 0 is the sampling date, and it also overwrites the result date and its
                // view, so picking a sampling date resets the result date to the same day.
                if (type == 0) {
                    natDate = time;
                    natReusltDate = time;
                    acEscalationTvResultTime.setText(time);
                } else if (type == 1) {
                    natReusltDate = time;
                }
                tvTime.setText(time);
            }
        });
        //年月日时分秒 的显示与否，不设置则默认全部显示
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        // The year, month and day wheels wrap around at their ends.
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);
        TimePickerView pvTime = builder.build();
        // The picker always opens on the current date, not on the date already shown in tvTime.
        pvTime.setDate(Calendar.getInstance());//当前时间
        pvTime.show();
    }

    @OnClick({R.id.img_back2, R.id.ac_escalation_iv_trip_code, R.id.ac_escalation_iv_health_code, R.id.ac_escalation_iv_check_code, R.id.ac_escalation_tv_sampling_time, R.id.ac_escalation_tv_result_time, R.id.ac_escalation_tv_save})
    public void onViewClicked(View view) {
        // Each of the three picture views opens the photo popup with its own type, 0 trip code, 1
        // health code and 2 check code, which uploadImg later uses to decide where the returned
        // URL goes.
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_escalation_iv_trip_code:
                showTakePhotoDialog(0);
                break;
            case R.id.ac_escalation_iv_health_code:
                showTakePhotoDialog(1);
                break;
            case R.id.ac_escalation_iv_check_code:
                showTakePhotoDialog(2);
                break;
            case R.id.ac_escalation_tv_sampling_time:
                showDateYearpopwindow(acEscalationTvSamplingTime, 0);
                break;
            case R.id.ac_escalation_tv_result_time:
                showDateYearpopwindow(acEscalationTvResultTime, 1);
                break;
            case R.id.ac_escalation_tv_save:
                // The three text fields are read before validation, so commInput1 and comments
                // hold the latest typed values when the path-name check runs.
                String plateNoText = acEscalationEtPlateNo.getText().toString().trim();
                commInput1 = acEscalationEtPathName.getText().toString().trim();
                comments = acEscalationEtRemarks.getText().toString().trim();
                // Blank field text does not clear a plate already chosen from a card or loaded
                // from the record.
                if (!TextUtils.isEmpty(plateNoText)) {
                    plateNo = plateNoText;
                }
                // Checks run in this fixed order and stop at the first failure, showing one dialog
                // for each failed save attempt.
                if (TextUtils.isEmpty(plateNo)) {
                    HelpUtil.showTiShiDialog(this, "请填写车牌号");
                    return;
                }
                if (TextUtils.isEmpty(tripCodeImg)) {
                    HelpUtil.showTiShiDialog(this, "请上传行程码截图");
                    return;
                }
                // A slot value of 0 means the radio group was never answered.
                if (radioTypes[0] == 0) {
                    HelpUtil.showTiShiDialog(this, "请选择健康码颜色");
                    return;
                }
                if (TextUtils.isEmpty(healthCodeImg)) {
                    HelpUtil.showTiShiDialog(this, "请上传健康码截图");
                    return;
                }
                if (radioTypes[1] == 0) {
                    HelpUtil.showTiShiDialog(this, "请选择核酸采样结果");
                    return;
                }
                // The check-code picture is required only when the result group is at its second
                // option (value 2); for the other two results it may stay empty.
                if (radioTypes[1] == 2 && TextUtils.isEmpty(checkCodeImg)) {
                    HelpUtil.showTiShiDialog(this, "请上传核酸检测截图");
                    return;
                }
                if (radioTypes[2] == 0) {
                    HelpUtil.showTiShiDialog(this, "请选择是否途径中高风险区");
                    return;
                }
                // The path name is required only when the first path option (value 1) is chosen,
                // the same option that shows its input row.
                if (radioTypes[2] == 1 && TextUtils.isEmpty(commInput1)) {//是
                    HelpUtil.showTiShiDialog(this, "请输入途径中高风险区名称");
                    return;
                }
                if (radioTypes[3] == 0) {
                    HelpUtil.showTiShiDialog(this, "请选择是否落实1天1检");
                    return;
                }
                if (radioTypes[4] == 0) {
                    HelpUtil.showTiShiDialog(this, "请选择是否履行相关报备要求");
                    return;
                }
                // The sn value chooses between add and edit, the same way requestData does.
                if (TextUtils.isEmpty(sn)) {//添加
                    escalationAdd();
                } else {//编辑
                    escalationMod();
                }
                break;
            default:
                break;
        }
    }

    /**
     * @Description 选择拍照
     */
    private void showTakePhotoDialog(long type) {
        // The type is stored in a field, not passed along, because the upload finishes
        // asynchronously; the value left by the most recent call decides which picture receives
        // the returned URL.
        takePhotoType = type;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_photo, null);
        //处理popWindow 显示内容
        final PopupWindow mPopWindow = new PopupWindow(contentView, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT, true);
        // The popup layout must contain these three ids, or findViewById returns null and setting
        // the listeners fails.
        TextView btnCamera = (TextView) contentView.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) contentView.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera opens only once HelpUtil reports the permission as granted; if it
                // must ask first, onRequestPermissionsResult continues the flow under request code
                // 1000.
                pwPermissDesc = HelpUtil.checkPermission(EpidemicEscalationActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                // The popup is dismissed right away, whether or not the permission was already
                // granted.
                mPopWindow.dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwPermissDesc = HelpUtil.checkPermission(EpidemicEscalationActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // From Android 11 (API 30) on, this path also requires all-files access;
                        // without it the user is sent to that settings screen, under request code
                        // 1101, instead of the gallery.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 1101);
                            } else {
                                gotoPhoto();
                            }
                        } else {
                            gotoPhoto();
                        }
                    }
                });
                mPopWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        // The popup is anchored to the bottom, with its size set to fill the screen in both
        // directions.
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * @Description 打开图库
     */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // Request code 101 ties the picked image to the gallery branch of onActivityResult.
        Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(getAlbum, "请选择图片"), 101);
    }

    /**
     * @Description 打开相机
     */
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        // The file is named by the current time in milliseconds under the app's external cache
        // "image" folder, and the field is kept so onActivityResult can find the photo, even after
        // a recreate, through onSaveInstanceState.
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getImageByCamera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // This authority string must match the FileProvider authority declared for the app, or
            // getUriForFile throws.
            Uri uriForFile = FileProvider.getUriForFile(EpidemicEscalationActivity.this, "com.garsalix.drivertransport.fileProvider", tempFile);
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request code 100 routes the result to the camera branch of onActivityResult.
        startActivityForResult(getImageByCamera, 100);
    }

    /**
     * Binds each vehicle row to a plate card and keeps the single selection in the rows' checked
     * flags, writing the chosen plate into the activity's plateNo.
     */
    public class CarsAdapter extends RVCommonAdapter<CarBean.RowsBean> {

        private Context mContext;
        private List<CarBean.RowsBean> mList;

        /**
         * mList keeps the same list passed to the base adapter, so flag changes made through it
         * are what the next bind reads.
         */
        public CarsAdapter(Context context, int layoutId, List<CarBean.RowsBean> data) {
            super(context, layoutId, data);
            this.mContext = context;
            this.mList = data;
        }

        @Override
        public void convert(ViewHolder holder, final CarBean.RowsBean bean, final int position) {
            // Each row's vid and plate number are logged every time the card is bound.
            LogUtils.e("测试", bean.getVid() + " " + bean.getPlateNo());
            TextView tvPlate = (TextView) holder.getView(R.id.tv_plate_no);
            tvPlate.setText(bean.getPlateNo());
            // The listener captures the position at bind time, which stays valid because a full
            // notifyDataSetChanged rebinds every card after each tap.
            tvPlate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exactly one row ends up checked, and plateNo takes that row's plate.
                    for (int i = 0; i < mList.size(); i++) {
                        if (position == i) {
                            plateNo = mList.get(i).getPlateNo();
                            mList.get(i).setChecked(true);
                        } else {
                            mList.get(i).setChecked(false);
                        }
                    }
                    // A full refresh is needed because the previously checked card, anywhere in
                    // the list, must be redrawn as unselected.
                    CarsAdapter.this.notifyDataSetChanged();

                }
            });
            // The colors are set on both branches, so a recycled view never keeps the selected
            // look from another row.
            if (bean.isChecked()) {
                tvPlate.setBackgroundResource(R.drawable.shape_car_selected);
                tvPlate.setTextColor(mContext.getResources().getColor(R.color.col_white));
            } else {
                tvPlate.setBackgroundResource(R.drawable.shape_car_noselected);
                tvPlate.setTextColor(mContext.getResources().getColor(R.color.col_text));
            }
        }
    }

    /**
     * Runs only after the save checks, so slots 0 and 1 are at least 1 and setRadioResult has a
     * valid index.
     */
    private void escalationAdd() {
        // Slot values become the label strings the server uses; example: radioTypes[0] == 2
        // returns the second label, "黄码".
        String healthColor = setRadioResult(radioTypes[0], "绿码", "黄码", "红码", "弹窗");
        String natResult = setRadioResult(radioTypes[1], "未检查", "已检查", "未出结果");
        Login login = new Login();
        // The three yes/no groups are sent as their 1-based numbers in text form, and 0x1 is the
        // request code that onSuccess matches to close the screen.
        login.nucleicAcidTestAdd(userId, orgId, plateNo, tripCodeImg, healthColor, healthCodeImg, natDate, natReusltDate, natResult, checkCodeImg, comments, radioTypes[2] + "", commInput1, radioTypes[3] + "", radioTypes[4] + "", this, 0x1);
    }

    /**
     * Same payload as escalationAdd with sn in front, sent under request code 0x2.
     */
    private void escalationMod() {
        String healthColor = setRadioResult(radioTypes[0], "绿码", "黄码", "红码", "弹窗");
        String natResult = setRadioResult(radioTypes[1], "未检查", "已检查", "未出结果");
        Login login = new Login();
        // The argument order must match nucleicAcidTestMod's parameter order, since every value
        // except the slots is a String.
        login.nucleicAcidTestMod(sn, userId, orgId, plateNo, tripCodeImg, healthColor, healthCodeImg, natDate, natReusltDate, natResult, checkCodeImg, comments, radioTypes[2] + "", commInput1, radioTypes[3] + "", radioTypes[4] + "", this, 0x2);
    }

    /**
     * Reverses getRadioResult by mapping a 1-based slot value to its label; a value of 0 or past
     * the list length throws ArrayIndexOutOfBoundsException.
     */
    private String setRadioResult(int i, String... str) {
        return str[i - 1];
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int requestCode) {
        // The base class is called first; then either save request code closes the form.
        super.onSuccess(response, call, response1, requestCode);
        if (requestCode == 0x1) {
            finish();
        } else if (requestCode == 0x2) {
            finish();
        }
    }

    @Override
    public void onFail(int errorcode, String url, String method, String body, int code) {
        // The server's response body is shown as the message after the base class has handled the
        // failure.
        super.onFail(errorcode, url, method, body, code);
        HelpUtil.showTiShiDialog(this, body);
    }

    /**
     * Every upload part is marked image/jpeg, matching the JPEG re-encoding done in
     * onActivityResult.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * This client is separate from the one OkGoUtil uses and serves only the picture uploads.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * @Description 上传图片
     */
    private void uploadImg(File file) {
        // The picture is posted as a multipart form.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
            builder.addFormDataPart("vehExamImg", file.getName(), fileBody);
            // The "oprType" field, with the value "6", is sent only when there is a file.
            builder.addFormDataPart("oprType", "6");
        }
        final ProgressDialog mProgressDialog;
        // The spinner cannot be cancelled, so the user waits until one of the two callbacks
        // dismisses it.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置为圆形的进度条（不能显示进度），默认的即为圆形
        mProgressDialog.setCancelable(false);//设置是否可以通过点击Back键取消
        mProgressDialog.show();
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        // enqueue runs the call on an OkHttp worker thread, so the callbacks are not on the UI
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mProgressDialog.dismiss();
                LogUtils.e("上传失败", e.getLocalizedMessage());
                HelpUtil.showTiShiDialog(EpidemicEscalationActivity.this, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The spinner is dismissed before the body is read, so it also closes when parsing
                // fails.
                mProgressDialog.dismiss();
                // string() reads the body fully and may be called only once per response.
                String response_str = response.body().string();
                final UpPhotoBean bean = JSON.parseObject(response_str, UpPhotoBean.class);
                final String data = bean.getData();
                final boolean result = bean.isResult();
                // Fields and views are updated on the UI thread, since Picasso's into and the view
                // changes must happen there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result) {
                            // takePhotoType is read when the reply arrives, so the URL goes to
                            // whichever picture slot the latest popup was opened for.
                            if (takePhotoType == 0) {
                                tripCodeImg = data;
                                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(data)).placeholder(R.mipmap.icon_pic_placeholder).into(acEscalationIvTripCode);
                            } else if (takePhotoType == 1) {
                                healthCodeImg = data;
                                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(data)).placeholder(R.mipmap.icon_pic_placeholder).into(acEscalationIvHealthCode);
                            } else if (takePhotoType == 2) {
                                checkCodeImg = data;
                                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(data)).placeholder(R.mipmap.icon_pic_placeholder).into(acEscalationIvCheckCode);
                            }
                        } else {
                            HelpUtil.showTiShiDialog(EpidemicEscalationActivity.this, bean.getMsg());
                        }
                    }
                });

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String filePath = null;
        // Only the camera (100) and gallery (101) codes are handled; every other code, including
        // 1101 from the settings screen, falls through to default.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // The camera writes to tempFile, so its path is rebuilt from that field rather
                    // than from the result intent, which may carry no data when EXTRA_OUTPUT is
                    // used.
                    filePath = FileUtil.getRealFilePathFromUri(this, Uri.fromFile(tempFile));
                    Bitmap bm = BitmapFactory.decodeFile(filePath);
                    File file = new File(filePath);
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    try {
                        try {
                            Bitmap photoBm;
                            // The stream is closed in finally before the same file is reopened for
                            // writing below.
                            FileInputStream fis = new FileInputStream(file);
                            try {
                                photoBm = BitmapFactory.decodeStream(fis);
                            } finally {
                                fis.close();
                            }
                            // The re-encoded bitmap replaces the camera file in place, so the
                            // uploaded file is the processed one.
                            Bitmap newBitmap = ImageUtil.compressScale(photoBm);
                            // The output stream is closed in finally, so the file is complete
                            // before uploadImg reads it.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                            try {
                                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();//输出
                            } finally {
                                bos.close();//关闭
                            }

                            // An IOException skips the upload, so the picture slot stays as it
                            // was.
                            uploadImg(file);//上传图片
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                    }
                }
                break;
            case 101:
                // Code 101 is the gallery. The picked image's real path is resolved from its URI,
                // and a scaled JPEG copy of it is written to the app cache before uploading.
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    filePath = FileUtil.getRealFilePathFromUri(this, uri);
                    Bitmap bm = BitmapFactory.decodeFile(filePath);
                    // The gallery file is read but not overwritten; the processed copy goes to a
                    // new cache file below.
                    File file = new File(filePath);
                    String id = UserManger.getUserInfo().getData().getUserId();
                    try {
                        try {
                            Bitmap photoBm;
                            FileInputStream fis = new FileInputStream(file);
                            try {
                                photoBm = BitmapFactory.decodeStream(fis);
                            } finally {
                                fis.close();
                            }
                            Bitmap newBitmap = ImageUtil.compressScale(photoBm);
                            // The cache file is named by the current time in milliseconds, like
                            // the camera files.
                            File outFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile));
                            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();//输出
                            bos.close();//关闭
                            // The new cache copy is uploaded, not the gallery original.
                            uploadImg(outFile);//上传图片
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed on every permission result, granted or not.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Code 1000 continues the camera path and 1001 the gallery path, checking permission sets
        // 0 and 1, the same sets passed to checkPermission from the photo popup.
        if (requestCode == 1000) {
            if (HelpUtil.isGrantPermission(this, 0)) {
                gotoCamera();
            }
        } else if (requestCode == 1001) {
            // After a grant the gallery path runs the same Android 11 all-files check as the
            // popup's gallery button.
            if (HelpUtil.isGrantPermission(this, 1)) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 1101);
                    } else {
                        gotoPhoto();
                    }
                } else {
                    gotoPhoto();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera file's path is saved, so a pending camera result can still find the photo if
        // the activity is recreated while the camera is open.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getString returns null when nothing was saved, leaving tempFile untouched.
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The permission popup is dismissed and released here, so it does not outlive the
        // activity's window.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
}
