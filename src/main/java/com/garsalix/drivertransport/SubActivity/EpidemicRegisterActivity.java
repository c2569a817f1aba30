/*
 * Runs a form screen that records a vehicle's trip to an epidemic area, either as a new entry or
 * as an edit of an existing record chosen by the sn extra. With no sn it fetches the province
 * list, the user's vehicles filtered to the stored organization, and the organization's
 * subdistrict. With an sn it fetches one record and fills every field from it. Picking a province
 * requests its cities and picking a city requests its districts; each answer arrives in onSuccess
 * under a request code, so the three area pickers only fill in that order. Save builds a
 * comma-joined area string plus the deepest chosen region id, sends an add or modify request, and
 * closes the screen on success.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.EpRegisterInfoBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OrgInfobean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description: 疫区报备登记 新增 页面
 * 注意：登记和申报的请求接口是一样的，至于说是哪个页面的请求，根据有无sn来判断
 */
public class EpidemicRegisterActivity extends TwoBaseAty {

    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.tv_organization)
    TextView textView;
    @BindView(R.id.ac_epidmic_register_tv_org_name)
    TextView acEpidmicRegisterTvOrgName;
    @BindView(R.id.ac_epidmic_register_tv_user_name)
    TextView acEpidmicRegisterTvUserName;
    @BindView(R.id.ac_epidmic_register_tv_date)
    TextView acEpidmicRegisterTvDate;
    @BindView(R.id.ac_epidmic_register_tv_area1)
    TextView acEpidmicRegisterTvArea1;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.ac_epidmic_register_rl_area1)
    RelativeLayout acEpidmicRegisterRlArea1;
    @BindView(R.id.ac_epidmic_register_tv_area2)
    TextView acEpidmicRegisterTvArea2;
    @BindView(R.id.img_down1)
    ImageView imgDown1;
    @BindView(R.id.ac_epidmic_register_rl_area2)
    RelativeLayout acEpidmicRegisterRlArea2;
    @BindView(R.id.ac_epidmic_register_tv_area3)
    TextView acEpidmicRegisterTvArea3;
    @BindView(R.id.img_down2)
    ImageView imgDown2;
    @BindView(R.id.ac_epidmic_register_rl_area3)
    RelativeLayout acEpidmicRegisterRlArea3;
    /**
     * On save, a non-empty value typed here takes precedence over the plate picked in the vehicle
     * grid.
     */
    @BindView(R.id.ac_epidmic_register_et_plate_no)
    EditText acEpidmicRegisterEtPlateNo;
    /**
     * Two-column grid of the organization's vehicles; tapping one stores its plate in plateNo.
     */
    @BindView(R.id.ac_epidmic_register_rv)
    RecyclerView acEpidmicRegisterRv;
    @BindView(R.id.ac_epidmic_register_et_sub_street)
    EditText acEpidmicRegisterEtSubStreet;
    @BindView(R.id.ac_epidmic_register_tv_choose_time1)
    TextView acEpidmicRegisterTvChooseTime1;
    @BindView(R.id.ac_epidmic_register_tv_now_time1)
    TextView acEpidmicRegisterTvNowTime1;
    @BindView(R.id.ac_epidmic_register_tv_choose_time2)
    TextView acEpidmicRegisterTvChooseTime2;
    @BindView(R.id.ac_epidmic_register_tv_now_time2)
    TextView acEpidmicRegisterTvNowTime2;
    @BindView(R.id.ac_epidmic_register_tv_choose_time3)
    TextView acEpidmicRegisterTvChooseTime3;
    @BindView(R.id.ac_epidmic_register_tv_now_time3)
    TextView acEpidmicRegisterTvNowTime3;
    @BindView(R.id.ac_epidmic_register_tv_save)
    TextView acEpidmicRegisterTvSave;

    /**
     * Id of the deepest region picked so far: the province, then the city, then the district when
     * its id is non-empty. It is sent with the save as the area id.
     */
    private String nextAdId = "";
    private String orgId;
    private String orgName;
    private String userName;
    private String userId;
    /**
     * Names of the picked region levels, joined with commas into areaAd on save; town holds 暂无区划
     * when the chosen city has no districts.
     */
    private String province = "";
    private String city = "";
    private String town = "";
    private StrationCityApt strationCityApt;
    /**
     * Shared by all three area pickers; each opening replaces it with a new window.
     */
    private PopupWindow mStratisCityPopWindow;
    private ListView lv_strationcity2;
    /**
     * Province list in display order, with 山东省 entries first and the rest in server order; the two
     * lists below are scratch buckets rebuilt on each province response.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList = new ArrayList<>();
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    /**
     * City and district lists behind strationCityApt1 and strationCityApt2, each led by a
     * placeholder entry.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    /**
     * Vehicles shown in the grid; the same list instance is handed to CarsAdapter, which flips the
     * checked flags on its beans.
     */
    List<CarBean.RowsBean> carList = new ArrayList<>();
    private String orgSubdistrict = "";
    /**
     * Times kept as yyyy-MM-dd HH:mm:ss text, set by the picker, by the now buttons or from a
     * loaded record.
     */
    private String inDate = "";
    private String outDate = "";
    private String returnDate = "";
    /**
     * Plate chosen from the grid or loaded from a record; on save it is replaced by any typed
     * value.
     */
    private String plateNo = "";
    //有sn为修改，没有为新增
    private String sn = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_epidemic_regist;
    }

    /**
     * Reads the record sn from the launching intent extras, the organization from the StaticData
     * preferences (empty when absent) and the logged-in user, then shows the organization, the
     * user name and today's date in 年月日 form.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // An empty or absent sn selects new-record mode in requestData and on save.
        sn = bundle.getString("sn");
        SharedPreferences orgInfo = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = orgInfo.getString("orgId", "");
        orgName = orgInfo.getString("orgName", "");
        LoginUserBean userInfo = UserManger.getUserInfo();
        userId = userInfo.getData().getUserId();
        userName = userInfo.getData().getUserName();
        acEpidmicRegisterTvOrgName.setText(orgName);
        acEpidmicRegisterTvUserName.setText(userName);
        acEpidmicRegisterTvDate.setText(HelpUtil.getTime(new Date(), "yyyy年MM月dd日"));
    }

    /**
     * New mode loads the region, vehicle and street data; edit mode only loads the saved record,
     * whose values then fill the fields.
     */
    @Override
    public void requestData() {
        if (TextUtils.isEmpty(sn)) {
            // Starts the province, city, district chain; the city request is issued from inside
            // the province response.
            initadid1();
            getPlateNo();
            getOrgStreet();
        } else {
            getEscalationInfo();
        }

    }


    //编辑的时候先去请求
    private void getEscalationInfo() {
        // Edit mode: loads the saved record by sn and fills both the visible fields and the state
        // that save sends back.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/infectedAreaVeh/findBySn/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        EpRegisterInfoBean bean = JSON.parseObject(s, EpRegisterInfoBean.class);
                        EpRegisterInfoBean.DataBean data = bean.getData();
                        plateNo = data.getPlateNo();
                        // Each stored time passes through Date into the same text format the
                        // pickers write, so an unchanged field is sent back in that form.
                        inDate = HelpUtil.getTime(new Date(data.getInDate()), "yyyy-MM-dd HH:mm:ss");
                        outDate = HelpUtil.getTime(new Date(data.getOutDate()), "yyyy-MM-dd HH:mm:ss");
                        returnDate = HelpUtil.getTime(new Date(data.getReturnDate()), "yyyy-MM-dd HH:mm:ss");
                        orgSubdistrict = data.getSubdistrict();
                        // The record's region id goes with its areaAd, so a save without a new
                        // pick sends both back.
                        nextAdId = data.getAreaAdId();
                        String strAD = data.getAreaAd();
                        // areaAd is stored as "province,city" or "province,city,town", the same
                        // shape epidemicRegisterAdd and epidemicRegisterMod build. A two-part
                        // value sets town to 暂无区划, so a save sends the two parts back.
                        String[] strAD1 = strAD.split(",");
                        if (strAD1.length == 3) {
                            province = strAD1[0];
                            city = strAD1[1];
                            town = strAD1[2];
                        } else {
                            // String.split drops trailing empty parts, so a value such as A,B,
                            // with a trailing comma also lands here with two parts.
                            province = strAD1[0];
                            city = strAD1[1];
                            town = "暂无区划";
                        }
                        acEpidmicRegisterTvArea1.setText(province);
                        acEpidmicRegisterTvArea2.setText(city);
                        acEpidmicRegisterTvArea3.setText(TextUtils.isEmpty(town) ? "暂无区划" : town);
                        acEpidmicRegisterEtPlateNo.setText(plateNo);
                        acEpidmicRegisterEtSubStreet.setText(orgSubdistrict);
                        acEpidmicRegisterTvChooseTime1.setText(inDate);
                        acEpidmicRegisterTvChooseTime2.setText(outDate);
                        acEpidmicRegisterTvChooseTime3.setText(returnDate);
                    }
                });

    }

    //请求详细派车地址
    private void getOrgStreet() {
        // New mode: fetches the organization record to prefill the subdistrict field. The user may
        // edit that field, and save reads the field rather than this value.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/organization/findFirmByOrgId/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.e("测试", "onSuccess: " + s);
                        OrgInfobean bean = JSON.parseObject(s, OrgInfobean.class);
                        OrgInfobean.DataBean data = bean.getData();
                        orgSubdistrict = data.getOrgSubdistrict();
                        acEpidmicRegisterEtSubStreet.setText(orgSubdistrict);
                    }
                });

    }

    //获取车辆信息
    private void getPlateNo() {
        // Fetches the vehicles linked to the user and keeps only those whose orgId equals the
        // organization read from preferences.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(s, CarBean.class);
                        List<CarBean.RowsBean> rowsBean = carBean.getRows();
                        // Cleared first so a repeated response does not duplicate rows.
                        carList.clear();
                        for (int i = 0; i < rowsBean.size(); i++) {
                            if (rowsBean.get(i).getOrgId().equals(orgId)) {
                                carList.add(rowsBean.get(i));
                            }
                        }
                        // A fresh two-column layout manager and adapter are set on each response,
                        // replacing any earlier ones.
                        GridLayoutManager layoutManager = new GridLayoutManager(EpidemicRegisterActivity.this, 2);
                        acEpidmicRegisterRv.setLayoutManager(layoutManager);
                        CarsAdapter carsAdapter = new CarsAdapter(EpidemicRegisterActivity.this, R.layout.item_iap_car_grid, carList);
                        acEpidmicRegisterRv.setAdapter(carsAdapter);
                    }
                });

    }

    /**
     * Asks for the top-level region list under id 1; the 1 passed last matches the what == 1
     * branch of onSuccess, which handles provinces.
     */
    private void initadid1() {
        new Login().getstrationDivision("1", this, 1);
    }

    /**
     * Requests the cities under the picked province; the answer is handled in the what == 2
     * branch.
     */
    private void initadid2(String stationId) {
        new Login().getstrationDivision(stationId, this, 2);
    }

    /**
     * Requests the districts under the picked city; the answer is handled in the what == 3 branch.
     */
    private void initadid3(String stationId) {
        new Login().getstrationDivision(stationId, this, 3);
    }


    //时间选择器
    private void showDateYearpopwindow(final TextView textView, final long type) {
        // Opens a date-and-time wheel. Type 0, 1 and 2 route the pick to inDate, outDate and
        // returnDate, and the given TextView shows the pick whatever the type.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = HelpUtil.getTime(date, "yyyy-MM-dd HH:mm:ss");
                if (type == 0) {
                    inDate = time;
                } else if (type == 1) {
                    outDate = time;
                } else if (type == 2) {
                    returnDate = time;
                }
                textView.setText(time);
            }
        });
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true});// 默认全部显示
        timePickerBuilder.setCancelText("取消");//取消按钮文字
        timePickerBuilder.setSubmitText("确定");//确认按钮文字
        timePickerBuilder.setTitleSize(20);//标题文字大小
        timePickerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(true);//是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//设置标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pvTime = timePickerBuilder.build();

        // The wheel always starts at the current moment, not at the value already shown in the
        // field.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    //省级popwindow
    private void showStrationCityPopwindow() {
        // Province picker: shows strationCityApt below the first area row. A pick stores the
        // province name and id, then requests that province's cities.
        final View popview = LayoutInflater.from(this).inflate(R.layout.popwindow_strationcity, null);
        mStratisCityPopWindow = new PopupWindow(popview, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        final ListView lv_strationcity = (ListView) popview.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea1);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                province = strationCityApt.getItem(position).getNextAdName();
                nextAdId = strationCityApt.getItem(position).getNextAdId();
                acEpidmicRegisterTvArea1.setText(province);
                // The city answer arrives later in onSuccess and clears city and town, so any
                // earlier city or district pick no longer applies.
                initadid2(nextAdId);
            }
        });

    }

    /**
     * City picker: a pick replaces nextAdId with the city's id and requests its districts.
     * Choosing the leading 选择市 entry sets city to that text and keeps the province id, because
     * that entry carries the id that was current when the city list arrived.
     */
    private void showStrationCityPopwindow1() {
        final View popview1 = LayoutInflater.from(this).inflate(R.layout.popwindow_strationcity, null);
        mStratisCityPopWindow = new PopupWindow(popview1, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        final ListView lv_strationcity1 = (ListView) popview1.findViewById(R.id.lv_strationcity);
        lv_strationcity1.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea2);

        lv_strationcity1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                city = strationCityApt1.getItem(position).getNextAdName();
                nextAdId = strationCityApt1.getItem(position).getNextAdId();
                acEpidmicRegisterTvArea2.setText(city);
                initadid3(nextAdId);
            }
        });

    }

    /**
     * District picker: the chosen name always becomes town, but nextAdId moves only when the entry
     * has a non-empty id, so a blank id leaves the city's id as the area id.
     */
    private void showStrationCityPopwindow2() {
        final View popview1 = LayoutInflater.from(this).inflate(R.layout.popwindow_strationcity, null);
        mStratisCityPopWindow = new PopupWindow(popview1, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = (ListView) popview1.findViewById(R.id.lv_strationcity);
        lv_strationcity2.setAdapter(strationCityApt2);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea3);
        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                town = strationCityApt2.getItem(position).getNextAdName();
                if (!TextUtils.isEmpty(strationCityApt2.getItem(position).getNextAdId())) {
                    nextAdId = strationCityApt2.getItem(position).getNextAdId();
                }
                acEpidmicRegisterTvArea3.setText(town);
            }
        });
    }


    /**
     * One click handler for the back button, the three area rows, the six time controls and save,
     * dispatched on view id.
     */
    @OnClick({R.id.img_back2, R.id.ac_epidmic_register_tv_choose_time1, R.id.ac_epidmic_register_tv_now_time1, R.id.ac_epidmic_register_tv_choose_time2, R.id.ac_epidmic_register_tv_now_time2
            , R.id.ac_epidmic_register_rl_area1, R.id.ac_epidmic_register_rl_area2, R.id.ac_epidmic_register_rl_area3, R.id.ac_epidmic_register_tv_choose_time3, R.id.ac_epidmic_register_tv_now_time3, R.id.ac_epidmic_register_tv_save
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_epidmic_register_rl_area1:
                showStrationCityPopwindow();
                break;
            case R.id.ac_epidmic_register_rl_area2:
                showStrationCityPopwindow1();
                break;
            case R.id.ac_epidmic_register_rl_area3:
                showStrationCityPopwindow2();
                break;
            case R.id.ac_epidmic_register_tv_choose_time1:
                showDateYearpopwindow(acEpidmicRegisterTvChooseTime1, 0);
                break;
            // The now buttons stamp the current time in the same format the picker writes.
            case R.id.ac_epidmic_register_tv_now_time1:
                inDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss");
                acEpidmicRegisterTvChooseTime1.setText(inDate);
                break;
            case R.id.ac_epidmic_register_tv_choose_time2:
                showDateYearpopwindow(acEpidmicRegisterTvChooseTime2, 1);
                break;
            case R.id.ac_epidmic_register_tv_now_time2:
                outDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss");
                acEpidmicRegisterTvChooseTime2.setText(outDate);
                break;
            case R.id.ac_epidmic_register_tv_choose_time3:
                showDateYearpopwindow(acEpidmicRegisterTvChooseTime3, 2);
                break;
            case R.id.ac_epidmic_register_tv_now_time3:
                returnDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss");
                acEpidmicRegisterTvChooseTime3.setText(returnDate);
                break;
            case R.id.ac_epidmic_register_tv_save:
                // Example: with nothing typed and a grid pick, the grid plate is kept; with text
                // typed, the text replaces it; with neither, the prompt below appears and nothing
                // is sent.
                String plateNoTmp = acEpidmicRegisterEtPlateNo.getText().toString().trim();
                // The subdistrict is always taken from the field, even when it is empty.
                orgSubdistrict = acEpidmicRegisterEtSubStreet.getText().toString().trim();
                if (!TextUtils.isEmpty(plateNoTmp)) {
                    plateNo = plateNoTmp;
                }
                if (TextUtils.isEmpty(plateNo)) {
                    HelpUtil.showTiShiDialog(EpidemicRegisterActivity.this, "请填写车牌号");
                    return;
                }
                // Both branches post the same form fields; only the presence of sn decides between
                // add and modify.
                if (TextUtils.isEmpty(sn)) {
                    epidemicRegisterAdd();//新增
                } else {
                    epidemicRegisterMod();//修改
                }
                break;
        }
    }

    /**
     * Builds areaAd from the picked names: province P, city C and town 暂无区划 give P,C, while town T
     * gives P,C,T. It then sends the add request, answered under code 4.
     */
    private void epidemicRegisterAdd() {
        String areaAd;
        if (town.equals("暂无区划")) {
            //areaAd只到市
            areaAd = province + "," + city;
        } else {
            //areaAd到区县
            areaAd = province + "," + city + "," + town;
        }

        new Login().infectedAreaVehAdd(userId, orgId, plateNo, inDate + "",
                outDate + "", nextAdId, areaAd, returnDate + "", orgSubdistrict, this, 4);
    }

    /**
     * Uses the same areaAd rule as epidemicRegisterAdd and also sends the record sn; the answer
     * comes back under code 5.
     */
    private void epidemicRegisterMod() {
        String areaAd;
        if (town.equals("暂无区划")) {
            //areaAd只到市
            areaAd = province + "," + city;
        } else {
            //areaAd到区县
            areaAd = province + "," + city + "," + town;
        }

        new Login().infectedAreaVehMod(sn, userId, orgId, plateNo, inDate + "",
                outDate + "", nextAdId, areaAd, returnDate + "", orgSubdistrict, this, 5);
    }

    /**
     * For any failed coded request, shows the server's returned JSON text in a prompt dialog.
     */
    @Override
    public void onFail(int requestWhat, String errorStr, String errCode, String returnJson, int what) {
        super.onFail(requestWhat, errorStr, errCode, returnJson, what);
        HelpUtil.showTiShiDialog(this, returnJson);
    }

    /**
     * Routes coded responses: 1 provinces, 2 cities, 3 districts, and 4 and 5 the save results.
     */
    @Override
    public void onSuccess(String s, Call call, Response response, int what) {
        super.onSuccess(s, call, response, what);
        if (what == 1) {
            List<StrationCityBean.DataBean.NextListBean> rootlist = JSON.parseObject(s, StrationCityBean.class).getData().getNextList();
            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            province = "";
            // Moves 山东省 ahead of the others: server order [A, 山东省, B] becomes [山东省, A, B].
            for (int i = 0; i < rootlist.size(); i++) {
                if (rootlist.get(i).getNextAdName().equals("山东省")) {
                    nextDatayesList.add(rootlist.get(i));
                } else {
                    nextDatanoList.add(rootlist.get(i));
                }
            }
            nextDataList.addAll(nextDatayesList);
            nextDataList.addAll(nextDatanoList);
            // The first entry is preselected and its cities are requested at once, so new mode
            // starts with a province already chosen.
            province = nextDataList.get(0).getNextAdName();
            nextAdId = nextDataList.get(0).getNextAdId();
            initadid2(nextAdId);
            acEpidmicRegisterTvArea1.setText(province);
            strationCityApt = new StrationCityApt(this, nextDataList, R.layout.item_pw_stratiscity);
        } else if (what == 2) {
            List<StrationCityBean.DataBean.NextListBean> cityList = JSON.parseObject(s, StrationCityBean.class).getData().getNextList();
            nextDataList1.clear();
            nextDataList1.addAll(cityList);
            // Reverse, append, reverse puts the placeholder first: [X, Y] becomes [Y, X], then [Y,
            // X, 选择市], then [选择市, X, Y].
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean next = new StrationCityBean.DataBean.NextListBean();
            next.setNextAdName("选择市");
            // The placeholder carries the current nextAdId, which is the province's id at this
            // point, so choosing it keeps the area at province level.
            next.setNextAdId(nextAdId);
            nextDataList1.add(next);
            Collections.reverse(nextDataList1);
            String nextAdName = nextDataList1.get(0).getNextAdName();
            // Clears city and town; the label shows the first entry, the placeholder, until a city
            // is picked.
            city = "";
            town = "";
            acEpidmicRegisterTvArea2.setText(nextAdName);
            strationCityApt1 = new StrationCityApt(this, nextDataList1, R.layout.item_pw_stratiscity);

        } else if (what == 3) {
            List<StrationCityBean.DataBean.NextListBean> districtList = JSON.parseObject(s, StrationCityBean.class).getData().getNextList();
            nextDataList2.clear();
            // No districts: town becomes 暂无区划, which makes save send a two-part areaAd. The stored
            // nextAdId1 value is copied to nextAdId2 in this screen's preferences.
            if (districtList.size() == 0) {//如果下一级区县列表为空
                SharedPreferences preferences = getSharedPreferences("EpidemicRegisterActivity", MODE_PRIVATE);
                String nextAdId1 = preferences.getString("nextAdId1", "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("nextAdId2", nextAdId1);
                editor.commit();
                town = "暂无区划";
                acEpidmicRegisterTvArea3.setText("暂无区划");
            } else {
                nextDataList2.addAll(districtList);
                // The same reverse trick as the city list puts 选择区县 first. Its id is read from the
                // nextAdId1 preference and is empty when nothing was stored, in which case picking
                // it leaves nextAdId unchanged.
                Collections.reverse(nextDataList2);
                StrationCityBean.DataBean.NextListBean next = new StrationCityBean.DataBean.NextListBean();
                next.setNextAdName("选择区县");
                SharedPreferences preferences = getSharedPreferences("EpidemicRegisterActivity", MODE_PRIVATE);
                String nextAdId1 = preferences.getString("nextAdId1", "");
                next.setNextAdId(nextAdId1);
                nextDataList2.add(next);
                Collections.reverse(nextDataList2);
                String nextAdName = nextDataList2.get(0).getNextAdName();
                acEpidmicRegisterTvArea3.setText(nextAdName);
                strationCityApt2 = new StrationCityApt(this, nextDataList2, R.layout.item_pw_stratiscity);
            }

        } else if (what == 4) {
            // A successful add or modify closes the screen.
            finish();
        } else if (what == 5) {
            finish();
        }
    }

    /**
     * 车辆信息
     */
    public class CarsAdapter extends RVCommonAdapter<CarBean.RowsBean> {
        private Context context;
        private List<CarBean.RowsBean> mList;

        /**
         * mList is the list passed in, the activity's carList, so the checked flags live on the
         * shared beans.
         */
        public CarsAdapter(Context context, int layoutId, List<CarBean.RowsBean> datas) {
            super(context, layoutId, datas);
            this.context = context;
            mList = datas;
        }

        /**
         * Binds one plate cell: a checked bean is drawn on the orange shape with white text, and
         * any other on white with black text.
         */
        @Override
        public void convert(ViewHolder holder, final CarBean.RowsBean objectBean, final int position) {
            LogUtils.e("测试", objectBean.getVid() + " " + objectBean.getPlateNo());
            TextView tv_cphm = holder.getView(R.id.tv_cphm);
            tv_cphm.setText(objectBean.getPlateNo());
            // Tapping makes this position the only checked entry, copies its plate into the
            // activity's plateNo and redraws every cell.
            tv_cphm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (position == i) {
                            plateNo = mList.get(i).getPlateNo();
                            mList.get(i).setChecked(true);
                        } else {
                            mList.get(i).setChecked(false);
                        }
                    }

                    // A full refresh is needed because the previously checked cell, wherever it
                    // is, must also lose its highlight.
                    notifyDataSetChanged();
                }
            });

            if (objectBean.isChecked()) {
                tv_cphm.setBackgroundResource(R.drawable.shape_jqe_ff7430);
                tv_cphm.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tv_cphm.setBackgroundResource(R.drawable.shape_white);
                tv_cphm.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }
}
