/*
 * Lets a driver fill a first and an optional second vehicle slot, then sends them on to the next
 * inspection or log screen according to server replies. initData reads the launch extras and the
 * "StaticData" preferences. requestData loads the organisation's bound vehicles and the user's
 * saved signature. Taps in the bound list or in the keyword search results write into the
 * plateNo/vid/vtid fields. Each Login request passes a request code, and onSuccess dispatches the
 * reply on it. Commit checks the pair, stores it in the "dailyData" preferences and starts either
 * the no-drive registration (6) or the chain line query (7) → post query (10) → post notices (11)
 * → log creation (3).
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AddDangerDriverLogBean;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysPostnoticeBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.bean.SysUserPostFindBean;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.dangerlogbook.DangerCheckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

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

//三检选车界面
public class ThreeInspectChooseCarActivity extends TwoBaseAty {
    /**
     * Keyword box for the plate search; the search click trims it and refuses an empty value.
     */
    @BindView(R.id.ac_choose_car_et_car_num)
    EditText acChooseCarEtCarNum;
    @BindView(R.id.ac_choose_car_tv_search)
    TextView acChooseCarTvSearch;
    /**
     * Vehicles bound to the user and organisation (reply code 1), shown in a two-column grid.
     */
    @BindView(R.id.ac_choose_car_rv_bind_cark)
    RecyclerView acChooseCarRvBindCark;
    /**
     * Keyword search results (reply code 2), shown as a single column.
     */
    @BindView(R.id.ac_choose_car_rv_un_bind_cark)
    RecyclerView acChooseCarRvUnBindCark;
    /**
     * Signature area, made visible only when modeltype is "logbook".
     */
    @BindView(R.id.ac_choose_car_ll_sign)
    LinearLayout acChooseCarLlSign;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ac_plate_no_tv_choose1)
    TextView acPlateNoTvChoose1;
    @BindView(R.id.ac_plate_no_tv_choose2)
    TextView acPlateNoTvChoose2;
    /**
     * Container of the first slot. Its visibility also serves as state: both adapters treat
     * INVISIBLE as "first slot empty", and any other visibility sends the next pick to the second
     * slot.
     */
    @BindView(R.id.ac_plate_no_rl_choose1)
    RelativeLayout acPlateNoRlChoose1;
    /**
     * Container of the second slot; cancelling it hides it, but nothing reads its visibility back.
     */
    @BindView(R.id.ac_plate_no_rl_choose2)
    RelativeLayout acPlateNoRlChoose2;
    /**
     * Wrapper whose layout weight is reset when the bound list arrives, so its height follows the
     * number of bound vehicles.
     */
    @BindView(R.id.ac_choose_car_ll)
    LinearLayout acChooseCarLl;
    @BindView(R.id.ac_choose_car_tv_no_car)
    TextView acChooseCarTvNoCar;
    @BindView(R.id.ac_choose_two_car_tv_commit)
    TextView acChooseTwoCarTvCommit;
    @BindView(R.id.ac_choose_car_tv_no_result)
    TextView acChooseCarTvNoResult;
    /**
     * No-drive reason input, shown only when noDrive is 1. Its trimmed text is sent as typed, even
     * when empty.
     */
    @BindView(R.id.ac_no_driving_et_reason)
    EditText acNoDrivingEtReason;
    @BindView(R.id.ac_no_driving_ll_reason)
    LinearLayout acNoDrivingLlReason;
    /**
     * Shows the chosen no-drive date; tapping it opens the year-month-day picker.
     */
    @BindView(R.id.ac_choose_car_tv_no_drive_date)
    TextView acChooseCarTvNoDriveDate;
    /**
     * Path under the external cache "image" folder ending in a millisecond timestamp plus ".jpg".
     * save() creates it with mkdirs and writes the signature file inside it.
     */
    private File fileDir;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.img_sign2)
    ImageView imgSign2;
    /**
     * Re-sign action: it clears the stored signature URL and the drawing pad.
     */
    @BindView(R.id.tv_after1)
    TextView tvAfter1;
    @BindView(R.id.ac_si_daily_detail_tv_employee_save)
    TextView acSiDailyDetailTvEmployeeSave;
    /**
     * Save action that writes the drawn signature and uploads it.
     */
    @BindView(R.id.ac_si_daily_detail_rl_employee_save)
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    private String orgId = "";
    private String userId = "";
    /**
     * First slot. An empty vid means nothing is chosen, and commit refuses to continue while it is
     * empty.
     */
    private String plateNo = "";
    private String vid = "";
    /**
     * Second slot. Empty strings and a vtid2 of 0 mean no second vehicle.
     */
    private String plateNo2 = "";
    private String vid2 = "";
    /**
     * Used in the "please choose" toast when the first slot is empty.
     */
    private String hintMsg1 = "主车车牌号";
    private String hintMsg2 = "挂车车牌号";
    /**
     * Freight type from the extras. The values 100002 and 100003 select FreightRouteActivity over
     * FreightRouteActivity1 and show the goods row in the line list.
     */
    private long ftId;
    private String modeltype;
    /**
     * Vehicle type code of the first slot, copied from the picked row. The pairing rule at commit
     * compares it with fixed codes.
     */
    private long vtid;
    private long vtid2;
    /**
     * Set from modeltype in initData. "4" turns off the pairing rule and makes every pick
     * overwrite the first slot.
     */
    private String vteType = "2";// 检查类型(1.三违车辆、2.危险源车辆、4乘客)
    /**
     * When 1 (read from "StaticData"), commit enforces the tractor/trailer pairing for every
     * vteType except "4".
     */
    private long leVehRuleMark;
    /**
     * Sn of the selected line. The popup's confirm button refuses to continue while it is 0. A row
     * tap in LineApt, or a single-line reply, overwrites it.
     */
    private long otlSn = 0;           //线路
    private String lineName = "";
    private String adId = "";
    /**
     * Nonzero sends commit to the no-drive registration; 1 also shows the reason and date views.
     */
    private long noDrive = 0; //是否是未出车
    /**
     * No-drive date in yyyy-MM-dd form. It starts as today and changes only when the picker
     * returns a date that is not in the future.
     */
    private String choosedDate = "";
    private String examType = ""; // 检查类型
    private String dateStr = "";
    /**
     * Signature image URL. It is filled by reply code 9 or by the upload, emptied by re-sign, and
     * passed to HelpUtil.setSignPanel each time.
     */
    private String employeeSignPicUrl = "";
    /**
     * Up to three post names joined with commas by reply code 10, then used in the post notice
     * query.
     */
    private String postName = "";

    @Override
    public int getLayoutId() {
        return R.layout.app_ac_three_inspect_choose_car;
    }

    /**
     * Runs before requestData. It depends on the starting intent's extras: modeltype must be
     * non-null because equals is called on it directly.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Builds a new timestamped path on every launch, so earlier signatures are not
        // overwritten.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis()+".jpg");
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        sharedPreferences.getLong("dpcMark", 0);
        // Values shared across screens through the "StaticData" preferences; leVehRuleMark
        // defaults to 0, which turns the pairing rule off.
        leVehRuleMark = sharedPreferences.getLong("leVehRuleMark", 0);
        adId = sharedPreferences.getString("adId", "");
        Bundle b = getIntent().getExtras();
        orgId = b.getString("orgId");
        ftId = b.getLong("ftId");
        modeltype = b.getString("modeltype");
        otlSn = b.getLong("otlSn");
        lineName = b.getString("lineName");
        noDrive = b.getLong("noDrive", 0);
        dateStr = b.getString("dateStr", "");
        examType = b.getString("examType", "");
        // Maps modeltype to vteType. For example, "passengertlog" gives "4". Any unlisted
        // modeltype, such as "logbook", keeps the default "2".
        if (modeltype.equals("threeVehicle")){  // 三违车辆
            vteType = "1";
        }else if (modeltype.equals("dangerVehicle")){   //危险源车辆
            vteType = "2";
        }else if (modeltype.equals("passengertlog")){   //乘客
            vteType = "4";
        }
        if (modeltype.equals("logbook")){  // 行车日志显示签名区
            acChooseCarLlSign.setVisibility(View.VISIBLE);
        }else {
            acChooseCarLlSign.setVisibility(View.GONE);
        }
        // A previous selection passed in through the extras fills the slots. A slot becomes
        // visible only when its vid is non-empty.
        vid = b.getString("vId");
        vid2 = b.getString("vId2");
        plateNo = b.getString("plateNo");
        plateNo2 = b.getString("plateNo2");
        vtid = b.getLong("vtId");
        vtid2 = b.getLong("vtId2");
        if (!TextUtils.isEmpty(vid)){
            acPlateNoRlChoose1.setVisibility(View.VISIBLE);
            acPlateNoTvChoose1.setText(plateNo);
        }
        if (!TextUtils.isEmpty(vid2)){
            acPlateNoRlChoose2.setVisibility(View.VISIBLE);
            acPlateNoTvChoose2.setText(plateNo2);
        }
        // Defaults the no-drive date to today so the label and choosedDate agree before any
        // picking.
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acChooseCarTvNoDriveDate.setText("未出车日期："+choosedDate);
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        // Without user data, this returns before userId is set and before the no-drive views are
        // toggled.
        if (data == null) {
            return;
        }
        userId = data.getUserId();
        // Only noDrive == 1 shows the reason and date views; commit, however, takes the no-drive
        // path for any nonzero value.
        if (noDrive == 1) {
            acNoDrivingLlReason.setVisibility(View.VISIBLE);
            acChooseCarTvNoDriveDate.setVisibility(View.VISIBLE);
        }else{
            acNoDrivingLlReason.setVisibility(View.GONE);
            acChooseCarTvNoDriveDate.setVisibility(View.GONE);
        }
    }

    //查询绑定的车辆
    private void getBindPlateNo() {
        // Reply comes back as request code 1 and fills the bound vehicle grid.
        new Login().vehicleOrgFind(userId, orgId, this, 1);
    }

    @Override
    @OnClick({R.id.back, R.id.ac_choose_car_tv_search, R.id.ac_plate_no_rl_choose1, R.id.ac_plate_no_rl_choose2,
            R.id.ac_choose_two_car_tv_commit, R.id.ac_choose_car_tv_no_drive_date, R.id.tv_after1, R.id.ac_si_daily_detail_rl_employee_save})
    public void onClick(View view) {
        // One ButterKnife handler for every clickable view listed in the annotation.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ac_choose_car_tv_no_drive_date://选择未出车日期
                showDateYearpopwindow();
                break;
            case R.id.ac_choose_car_tv_search://搜索
                String sou = acChooseCarEtCarNum.getText().toString().trim();
                if (TextUtils.isEmpty(sou)) {
                    showToast("请输入车牌号关键字");
                    return;
                }
                showLoadingDialog("");
                getSearchPlateNo(sou);
                break;
            // Clearing slot one and making its container INVISIBLE makes the next list tap fill
            // slot one again.
            case R.id.ac_plate_no_rl_choose1://取消选择第一辆车
                plateNo = "";
                vid = "";
                vtid = 0;
                acPlateNoTvChoose1.setText("");
                acPlateNoRlChoose1.setVisibility(View.INVISIBLE);
                break;
            // Clears slot two. While slot one stays visible, the next tap fills slot two again.
            case R.id.ac_plate_no_rl_choose2://取消选择第二辆车
                plateNo2 = "";
                vid2 = "";
                vtid2 = 0;
                acPlateNoTvChoose2.setText("");
                acPlateNoRlChoose2.setVisibility(View.INVISIBLE);
                break;
            case R.id.ac_choose_two_car_tv_commit://提交
                // Drops rapid repeat taps so the submit chain does not start twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择" + hintMsg1);
                    return;
                }
                // Pairing rule. With only slot one filled, type 103006 gets the "choose a trailer"
                // prompt. Codes 103003/103008/103009/103010, or a plate containing 挂, get the
                // "choose a tractor" prompt.
                if (leVehRuleMark == 1&&!vteType.equals("4")) {
                    if (vtid2 == 0) {
                        if (vtid == 103006) {
                            HelpUtil.showTiShiDialog(this, "请选择挂车");
                            return;
                        }
                        if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009,103010) || plateNo.contains("挂")) {
                            HelpUtil.showTiShiDialog(this, "请选择牵引车");
                            return;
                        }
                    } else {
                        if (vtid == 103006) {
                            if (!HelpUtil.moreEqu(vtid2, 103003, 103008, 103009,103010) && !plateNo2.contains("挂")) {
                                HelpUtil.showTiShiDialog(this, "请选择挂车");
                                return;
                            }
                        } else {
                            // When slot one matches the four codes or contains 挂, slot two must be
                            // 103006. For example, 103003 with 103006 passes, while 103003 with
                            // 103009 gets the "choose a tractor" prompt.
                            if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009,103010)||plateNo.contains("挂")) {
                                if (vtid2 != 103006) {
                                    HelpUtil.showTiShiDialog(this, "请选择牵引车");
                                    return;
                                }
                            }
                        }
                    }
                }
                // Stores the final choice in "dailyData". commit() writes synchronously, so the
                // values are saved before any following screen reads them.
                SharedPreferences spf = getSharedPreferences("dailyData", MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                edit.putString("vteType", vteType);
                edit.putString("vid", vid);
                edit.putString("plateNo", plateNo);
                edit.putString("vid2", vid2);
                edit.putString("plateNo2", plateNo2);
                edit.putString("modeltype", modeltype);
                edit.commit();
                // The no-drive path skips the line, post and notice queries entirely and goes
                // straight to registration (code 6).
                if (noDrive != 0) { // 未出车
                    addNoDriveThreeVeh();
                    return;
                }
                // The normal path starts the line query. Its reply (code 7) decides the next
                // screen.
                sysTransitLineQuery();
                break;
            case R.id.ac_si_daily_detail_rl_employee_save://保存从业人员签名
                // The signature file is written inside fileDir, and save() uploads it only when
                // the pad was drawn on.
                save(fileDir, signatureview);
                break;
            case R.id.tv_after1:
                // Clearing the URL before setSignPanel lets the panel redraw with no stored
                // signature.
                employeeSignPicUrl = "";
                signatureview.clear();
                HelpUtil.setSignPanel(ThreeInspectChooseCarActivity.this, signatureview, imgSign2, employeeSignPicUrl,  acSiDailyDetailRlEmployeeSave, acSiDailyDetailTvEmployeeSave);
                break;
        }
    }

    //从服务器根据车牌号搜索
    private void getSearchPlateNo(String sou) {
        showLoadingDialog("");
        // The reply arrives as request code 2. The loading dialog shown here is dismissed in that
        // branch.
        new Login().vehicleFindForT(sou, "1", orgId, "1", "30", null, null,"", this, 2);
    }

    //创建检查日志
    private void addDangerDriverLog() {
        // Puts the plate containing 挂 second. For example, plateNo "A挂" with plateNo2 "B" becomes
        // plateNo "B" and plateNo2 "A挂". The swap changes the fields themselves, so the bundle
        // built for code 3 carries the new order.
        if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {//如果前面是挂车的话则换位置
            String temp = vid;
            vid = vid2;
            vid2 = temp;
            String s1 = plateNo;
            plateNo = plateNo2;
            plateNo2 = s1;
        }
        // Creates the log as request code 3 with the selected line, "0", and an empty date and
        // reason. The no-drive variant sends "1", the chosen date and the typed reason instead.
        new Login().addDangerDriveLog(orgId, userId, vid, plateNo, vid2, plateNo2, ftId + "", vteType, otlSn, lineName, "0", "", "", this, 3);
    }

    //登记未出车辆信息
    private void addNoDriveThreeVeh() {
        // Same 挂 swap as in addDangerDriverLog, so both registrations send the vehicles in the
        // same order.
        if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {//如果前面是挂车的话则换位置
            String temp = vid;
            vid = vid2;
            vid2 = temp;
            String s1 = plateNo;
            plateNo = plateNo2;
            plateNo2 = s1;
        }
        String trim = acNoDrivingEtReason.getText().toString().trim();
        // Reply code 6 just closes the screen. The line number is 0 and the line name is empty
        // because this path never queries lines.
        new Login().addDangerDriveLog(orgId, userId, vid, plateNo, vid2, plateNo2, ftId + "", vteType, 0, "", "1", choosedDate, trim, this, 6);
    }

    //查询车辆绑定的线路
    private void sysTransitLineQuery(){
        // The reply (code 7) chooses between a direct start, the line popup, the route list, or
        // the post query.
        new Login().sysTransitLineQuery(orgId, "", "1", "", this, 7);
    }

    //调用接口
    @Override
    public void requestData() {
        // Sets userId from the logged-in user before the two requests that send it. Without user
        // data, neither request is made.
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
        userId = data.getUserId();
        getBindPlateNo();
        importUserSign();
    }

    /**
     * 往界面塞入用户签名
     */
    private void importUserSign() {
        // The reply (code 9) carries the saved signature URL, which is shown in the signing panel.
        new Login().getUser(userId, this, 9);
    }

    //请求失败
    @Override
    public void onFail(int type, String msg1, String des1, String msg, int requestCode) {
        // After the base handling, the server message is shown in a dialog for every request code.
        super.onFail(type, msg1, des1, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    //解析数据
    @Override
    public void onSuccess(String msg1, Call call, Response response, int requestCode) {
        // Dispatches each reply on the request code given when the call was made.
        super.onSuccess(msg1, call, response, requestCode);
        if (requestCode == 1) {//显示绑定的车辆
            // The height is 0 so that the weight alone sets the height. 0 rows gives 2, 1–2 rows
            // gives 1.5, and 3 or more rows gives 2.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            CarBean carBean = JSON.parseObject(msg1, CarBean.class);
            List<CarBean.RowsBean> list1 = carBean.getRows();
            if (list1.size() <= 0) {
                params.weight = 2;
                acChooseCarRvBindCark.setVisibility(View.GONE);
                acChooseCarTvNoCar.setVisibility(View.VISIBLE);
            } else {
                acChooseCarRvBindCark.setVisibility(View.VISIBLE);
                acChooseCarTvNoCar.setVisibility(View.GONE);
                if (list1.size() <= 2) {
                    params.weight = 1.5f;
                }else{
                    params.weight = 2;
                }
            }
            acChooseCarLl.setLayoutParams(params);
            // The adapter is set even for an empty list, so the grid is replaced on each reply.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            acChooseCarRvBindCark.setLayoutManager(gridLayoutManager);
            BindCarListAdapter bindCarListAdapter = new BindCarListAdapter(this, list1);
            acChooseCarRvBindCark.setAdapter(bindCarListAdapter);
        } else if (requestCode == 2) {//根据关键字查出来的车
            // Closes the dialog opened for the search. An empty result shows the no-result text in
            // place of the list.
            dismissLoadingDialog();
            VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(msg1, VehicleFindForTBean.class);
            List<VehicleFindForTBean.RowsBean> list1 = vehicleFindForTBean.getRows();
            if (list1.size() <= 0) {
                acChooseCarRvUnBindCark.setVisibility(View.GONE);
                acChooseCarTvNoResult.setVisibility(View.VISIBLE);
            } else {
                acChooseCarRvUnBindCark.setVisibility(View.VISIBLE);
                acChooseCarTvNoResult.setVisibility(View.GONE);
            }
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
            acChooseCarRvUnBindCark.setLayoutManager(gridLayoutManager);
            UnBindCarListAdapter unBindCarListAdapter = new UnBindCarListAdapter(this, list1);
            acChooseCarRvUnBindCark.setAdapter(unBindCarListAdapter);
        } else if (requestCode == 3) {//创建成功回调
            dismissLoadingDialog();
            AddDangerDriverLogBean addDangerDriverLogBean = JSON.parseObject(msg1, AddDangerDriverLogBean.class);
            // The new log's id is placed under both "sn" and "data" for the next screen. The vid
            // and plate fields already hold the swapped order.
            long data = addDangerDriverLogBean.getData();
            Bundle bundle = new Bundle();
            bundle.putLong("sn", data);
            bundle.putString("vid", vid);
            bundle.putString("plateNo", plateNo);
            bundle.putString("vid2", vid2);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putLong("data", data);
            bundle.putLong("eTimeMark1", 0);
            bundle.putLong("eTimeMark2", 0);
            bundle.putLong("eTimeMark3", 0);
            bundle.putLong("currentItem", 0);
            bundle.putLong("ftId", ftId);
            bundle.putLong("otlSn", otlSn);
            // threeVehicle and dangerVehicle have their own screens. Any other modeltype goes to
            // the passenger log screen. finish() keeps this screen off the back stack.
            if (modeltype.equals("threeVehicle")) {//三违车辆
                startActivity(SubThreeVehiclesActivity.class, bundle);
            } else if (modeltype.equals("dangerVehicle")) {//危险源车辆
                startActivity(DangerCheckActivity.class, bundle);
            } else {//乘客运输日志管理
                startActivity(SubPassengerTransportLogActivity.class, bundle);
            }
            finish();
        } else if (requestCode == 5) {//查询该车当日检查记录
            VehThreeExamMessagesBean vehThreeExamMessagesBean = JSON.parseObject(msg1, VehThreeExamMessagesBean.class);
            List<VehThreeExamMessagesBean.RowsBean> rows = vehThreeExamMessagesBean.getRows();
            // With no record for the day, no-drive is registered at once. Otherwise the user must
            // confirm, and "否" does nothing.
            if (rows == null || rows.size() <= 0) {
                addNoDriveThreeVeh();
            } else {
                HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this,
                        "该车当日可能已存在检查记录，是否继续进行未出车操作确认？", "是", "否",
                        new DialogListener() {
                            @Override
                            public void onSure() {
                                addNoDriveThreeVeh();
                            }

                            @Override
                            public void onFail() {
                            }
                        });
            }
        } else if (requestCode == 6) {//登记未出车辆信息成功
            // No-drive registration is done, so the screen closes.
            finish();
        } else if (requestCode == 7) {//查询车辆绑定的线路
            SysTransitLineQueryBean queryBean = JSON.parseObject(msg1, SysTransitLineQueryBean.class);
            List<SysTransitLineQueryBean.RowsBean> listBean = queryBean.getRows();
            if (listBean != null && listBean.size() > 0) {
                // A single line is taken without asking. The employee screen starts with empty
                // signPicUrl and postName.
                if (listBean.size() == 1) {      //只有一个直接进入接下来的流程
                    otlSn = listBean.get(0).getSn();
                    lineName = listBean.get(0).getLineName();
                    Bundle bundle = new Bundle();
                    bundle.putLong("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putLong("data", 0);
                    bundle.putLong("ftId", ftId);
                    bundle.putString("examType", examType);
                    bundle.putString("orgId", orgId);
                    bundle.putLong("freight", 1);
                    bundle.putString("signPicUrl","");
                    bundle.putString("dateStr", dateStr);
                    bundle.putString("postName", "");
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                    finish();
                    return;
                }
                // Two to five lines show the selection popup. More than five open the full route
                // list, which is chosen by ftId.
                if (listBean.size() <= 5) {     //大于一个时显示弹层
                    showPopwindow(listBean);
                } else {    //大于5个，直接进入选择线路列表不显示弹层
                    Bundle bundle = new Bundle();
                    // This branch passes otlSn and lineName unchanged from the extras, because no
                    // line was picked here.
                    bundle.putLong("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putLong("data", 0);
                    bundle.putLong("ftId", ftId);
                    bundle.putString("examType", examType);
                    bundle.putString("orgId", orgId);
                    bundle.putString("dateStr", dateStr);
                    if (ftId == 100002 || ftId == 100003) {
                        startActivity(FreightRouteActivity.class, bundle);
                    }else{
                        startActivity(FreightRouteActivity1.class, bundle);
                    }
                    finish();
                }
            } else {    //无线路
                // With no line, the chain moves on to the user's posts (code 10), then to the
                // notices (code 11).
                sysUserPostFind();
            }
        } else if (requestCode == 8) {
            finish();
        } else if (requestCode == 9){
            MineUseBean mineUseBean = JSON.parseObject(msg1, MineUseBean.class);
            // Shows the stored signature URL in the panel, or the empty drawing pad when the URL
            // is empty.
            employeeSignPicUrl = mineUseBean.getData().getSignUrl();
            HelpUtil.setSignPanel(ThreeInspectChooseCarActivity.this, signatureview, imgSign2, employeeSignPicUrl,  acSiDailyDetailRlEmployeeSave, acSiDailyDetailTvEmployeeSave);
        }else if (requestCode == 10){
            SysUserPostFindBean sysUserPostFindBean = JSON.parseObject(msg1, SysUserPostFindBean.class);
            List<SysUserPostFindBean.RowsDTO> rows = sysUserPostFindBean.getRows();
            // Joins at most the first three posts. For example, posts A, B, C, D give "A,B,C".
            // With no posts, the log is created directly as code 3.
            if (rows != null && rows.size()>0){
                List<String> rowsStr = new ArrayList<>();
                for (int i = 0; i < rows.size(); i++) {
                    if (i < 3){
                        rowsStr.add(rows.get(i).getPost());
                    }
                }
                postName = String.join(",", rowsStr);
                sysPostNoticeFindPicontent();
            }else{
                showLoadingDialog("加载中...");
                addDangerDriverLog();
            }
        }else if (requestCode == 11){
            SysPostnoticeBean sysPostnoticeBean = JSON.parseObject(msg1, SysPostnoticeBean.class);
            List<SysPostnoticeBean.RowsBean> rows = sysPostnoticeBean.getRows();
            // When notices exist for the posts, the employee screen starts with postName.
            // Otherwise the log is created (code 3) behind a loading dialog.
            if (rows != null && rows.size()>0){
                Bundle bundle = new Bundle();
                bundle.putLong("otlSn", otlSn);
                bundle.putString("lineName", lineName);
                bundle.putLong("data", 0);
                bundle.putLong("ftId", ftId);
                bundle.putString("examType", examType);
                bundle.putString("orgId", orgId);
                bundle.putLong("freight", 1);
                bundle.putString("signPicUrl","");
                bundle.putString("dateStr", dateStr);
                bundle.putString("postName", postName);
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                finish();
            }else{
                showLoadingDialog("加载中...");
                addDangerDriverLog();
            }
        }
    }

    //绑定车辆适配器
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {
        private Context context;
        private List<CarBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (Utils.isFastDoubleClick()){
                        return;
                    }
                    String plateNo = list.get(position).getPlateNo();
                    String vId = list.get(position).getVid();
                    long vtId = list.get(position).getVtId();
                    // Passenger checks use one vehicle, so each tap replaces the first slot.
                    if (vteType.equals("4")){
                        acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                        ThreeInspectChooseCarActivity.this.plateNo = plateNo;
                        ThreeInspectChooseCarActivity.this.vid = vId;
                        ThreeInspectChooseCarActivity.this.vtid = vtId;
                        acPlateNoTvChoose1.setText(plateNo);
                    }else {
                        // Fills slot one when its container is INVISIBLE. Otherwise the tap fills
                        // slot two, overwriting any earlier second pick.
                        if (acPlateNoRlChoose1.getVisibility() == View.INVISIBLE) {
                            acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                            ThreeInspectChooseCarActivity.this.plateNo = plateNo;
                            ThreeInspectChooseCarActivity.this.vid = vId;
                            ThreeInspectChooseCarActivity.this.vtid = vtId;
                            acPlateNoTvChoose1.setText(plateNo);
                        } else {
                            // Refuses to put the slot-one vehicle into slot two as well, comparing
                            // by vid.
                            if (vid.equals(vId)) {
                                HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "该车牌号已选择");
                                return;
                            }
                            acPlateNoRlChoose2.setVisibility(View.VISIBLE);
                            ThreeInspectChooseCarActivity.this.plateNo2 = plateNo;
                            ThreeInspectChooseCarActivity.this.vid2 = vId;
                            ThreeInspectChooseCarActivity.this.vtid2 = vtId;
                            acPlateNoTvChoose2.setText(plateNo);
                        }
                    }
                }
            });
        }

        @NonNull
        @Override
        public BindCarListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the root's layout params from the item XML are not
            // applied.
            View view = LayoutInflater.from(context).inflate(R.layout.app_ac_choose_car_bind_car_list_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                carNum = itemView.findViewById(R.id.app_ac_choose_car_bind_car_list_item_tv_car_num);
            }
        }

    }

    //未绑定车辆适配器
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {
        private Context context;
        private List<VehicleFindForTBean.RowsBean> list;

        public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastDoubleClick()){
                        return;
                    }
                    String vId = list.get(position).getVid();
                    String plateNo = list.get(position).getPlateNo();
                    long vtId = list.get(position).getVtId();
                    if (vteType.equals("4")){
                        acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                        ThreeInspectChooseCarActivity.this.plateNo = plateNo;
                        ThreeInspectChooseCarActivity.this.vid = vId;
                        ThreeInspectChooseCarActivity.this.vtid = vtId;
                        acPlateNoTvChoose1.setText(plateNo);
                    }else {
                        if (acPlateNoRlChoose1.getVisibility() == View.INVISIBLE) {
                            acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                            ThreeInspectChooseCarActivity.this.plateNo = plateNo;
                            ThreeInspectChooseCarActivity.this.vid = vId;
                            ThreeInspectChooseCarActivity.this.vtid = vtId;
                            acPlateNoTvChoose1.setText(plateNo);
                        } else {
                            if (vid.equals(vId)) {
                                HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "该车牌号已选择");
                                return;
                            }
                            acPlateNoRlChoose2.setVisibility(View.VISIBLE);
                            ThreeInspectChooseCarActivity.this.plateNo2 = plateNo;
                            ThreeInspectChooseCarActivity.this.vid2 = vId;
                            ThreeInspectChooseCarActivity.this.vtid2 = vtId;
                            acPlateNoTvChoose2.setText(plateNo);
                        }
                    }
                }
            });
        }

        @NonNull
        @Override
        public UnBindCarListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.app_ac_choose_car_un_bind_car_list_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                carNum = itemView.findViewById(R.id.app_ac_choose_car_un_bind_car_list_item_tv_car_num);
            }
        }
    }

    /**
     * One client reused for every signature upload from this screen.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    // 保存到SD卡路径名
    private void save(File fileDir, LinePathView mSignaturePad) {
        // 创建保存目录
        if (!fileDir.exists()){
            // Makes fileDir a directory so that the timestamped JPEG below can be created in it.
            fileDir.mkdirs();
        }
        // The name uses yyyyMMddHHmmss plus ".jpg", so two saves within the same second share one
        // file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String mFileName = sdf.format(new Date())+".jpg";
        final File mFile = new File(fileDir, mFileName);
        String filePath = mFile.getAbsolutePath();
        // Only a pad that was drawn on is saved. An untouched pad gets the "please sign" prompt
        // and nothing is uploaded.
        if (mSignaturePad.getTouched()) {
            try {
                // If the write fails, a toast asks for a retry and the upload is skipped.
                mSignaturePad.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("签名保存失败，请重试");
                return;
            }
            uploadImg(mFile);
        } else {
            HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "请从业人员签字再提交");
            return;
        }
    }
    private void uploadImg(File imgFile) {
        // Multipart form with the image under "vehExamImg" and "oprType" set to "8". A null file
        // produces a form with no parts.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (imgFile != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody imageBody = RequestBody.create(MEDIA_TYPE_JPEG, imgFile);
            String filename = imgFile.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            multipartBodyBuilder.addFormDataPart("vehExamImg", filename, imageBody);
            multipartBodyBuilder.addFormDataPart("oprType","8");
        }
        RequestBody requestBody = multipartBodyBuilder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        // enqueue runs asynchronously, and OkHttp calls back on a background thread, so UI work is
        // posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //执行失败的操作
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
                //执行成功的操作，子线程执行，需要切换到主线程(这里采用runOnUiThread）
                final String msg = response.body().string();
                LogUtils.e("上传成功", msg);
                SignByBean signByBean = JSON.parseObject(msg, SignByBean.class);
                // The URL is set on the background thread. It is read in the posted runnable,
                // which runs after this assignment.
                employeeSignPicUrl = signByBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.setSignPanel(ThreeInspectChooseCarActivity.this, signatureview, imgSign2, employeeSignPicUrl,  acSiDailyDetailRlEmployeeSave, acSiDailyDetailTvEmployeeSave);
                    }
                });
            }
        });
    }
    /**
     * Builds a yyyyMMddHHmmss.jpg path inside the given directory and logs the chosen name.
     */
    private String getFilePath(File fileDir) {
       // 保存到SD卡路径名
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String mFileName = sdf.format(new Date())+".jpg";
        File mFile = new File(fileDir, mFileName);
        LogUtils.e("filename","---"+mFileName);
        return mFile.getAbsolutePath();
    }

    /**
     * 年月日
     */
    private void showDateYearpopwindow() {
        // Date picker for the no-drive date. A picked date updates both the yyyy-MM-dd value that
        // is sent and the displayed yyyy年MM月dd日 label.
        TimePickerBuilder builder = new TimePickerBuilder(ThreeInspectChooseCarActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any instant later than now is rejected. The previous choosedDate and label stay
                // as they were.
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "所选日期无效,请重新选择!");
                    return;
                }
                choosedDate = HelpUtil.getTime(date,"yyyy-MM-dd");
                acChooseCarTvNoDriveDate.setText("未出车日期："+HelpUtil.getTime(date,"yyyy年MM月dd日"));
            }
        });
        // Shows only the year, month and day columns; hour, minute and second are hidden.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);
        TimePickerView pvCustomTime = builder.build();
        // Opens on the current date, whatever was picked before.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    /**
     * Full-screen focusable popup listing the lines. Row taps store the choice in otlSn and
     * lineName, and confirm starts the employee screen with that line.
     */
    private void showPopwindow(List<SysTransitLineQueryBean.RowsBean> lists) {
        View view = LayoutInflater.from(this).inflate(R.layout.app_pop_dialog, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        final TextView tvTitle = view.findViewById(R.id.app_pop_dialog_tv_title);
        final RecyclerView rv = view.findViewById(R.id.app_pop_dialog_rv);
        final ImageView ivClose = view.findViewById(R.id.app_pop_dialog_iv_close);
        tvTitle.setText("请选择线路");
        rv.setLayoutManager(new LinearLayoutManager(this));
        LineApt lineApt = new LineApt(this, lists);
        rv.setAdapter(lineApt);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView tvCheck = view.findViewById(R.id.app_pop_dialog_tv_check);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button only checks otlSn against 0 before leaving.
                if (otlSn == 0) {
                    Toast.makeText(ThreeInspectChooseCarActivity.this, "请选择线路", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("otlSn", otlSn);
                bundle.putString("lineName", lineName);
                bundle.putLong("data", 0);
                bundle.putLong("ftId", ftId);
                bundle.putString("examType", examType);
                bundle.putString("orgId", orgId);
                bundle.putLong("freight", 1);
                bundle.putString("signPicUrl", "");
                bundle.putString("dateStr", dateStr);
                bundle.putString("postName", "");
                // Starts the same employee screen as the single-line case, with empty signPicUrl
                // and postName.
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                finish();
            }
        });
    }

    /**
     * Single-choice line list. The selection is kept as a checked flag on the row beans and copied
     * into the activity's line fields.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        public LineApt(Context context, List<SysTransitLineQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            SysTransitLineQueryBean.RowsBean rowsBean = lists.get(position);
            holder.tvLineName.setText(rowsBean.getLineName());
            // Goods name and weather fall back through HelpUtil.judgeStrNull with "无".
            String goodsName = HelpUtil.judgeStrNull(rowsBean.getGoodsName(), "无");
            String environment = HelpUtil.judgeStrNull(rowsBean.getEnvironment(), "无");
            String goodsCategory = rowsBean.getTmDesc();
            // The goods row shows only for ftId 100002 or 100003. It uses the goods name when that
            // is not empty, and the category description otherwise.
            if (ftId == 100002 || ftId == 100003) {
                holder.llGoods.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsName)) {
                    holder.tvMeDium.setText(goodsName);
                } else {
                    holder.tvMeDium.setText(goodsCategory);
                }
            }else{
                holder.llGoods.setVisibility(View.GONE);
            }
            holder.tvWeather.setText(environment);
            // Blue styling for the checked row, gray for the others.
            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.tv_two_blue_ts1);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.tv_two_gray6);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks only the tapped row, so at most one line is selected at a time.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    lineName = lists.get(position).getLineName();
                    otlSn = lists.get(position).getSn();

                    // Redraws every row so that the previous selection loses its blue styling.
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, so the item's layout params are
            // kept.
            View view = LayoutInflater.from(context).inflate(R.layout.app_adapter_line_layout, parent,false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName;
            private TextView tvMeDium;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;
            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.app_adapter_line_layout_tv_line_name);
                tvMeDium = itemView.findViewById(R.id.app_adapter_line_layout_tv_medium);
                tvWeather = itemView.findViewById(R.id.app_adapter_line_layout_tv_weather);
                llLayoutItem = itemView.findViewById(R.id.app_adapter_line_layout_item);
                llGoods = itemView.findViewById(R.id.app_adapter_line_layout_ll_goods);
                viewLine = itemView.findViewById(R.id.app_adapter_line_layout_view);
            }
        }
    }
    //查询用户所在岗位
    private void sysUserPostFind(){
        // The reply (code 10) joins up to three posts into postName, or creates the log when there
        // are none.
        new Login().sysUserPostFind(userId, orgId,  this, 10);
    }
    //查询岗位告知内容
    private void sysPostNoticeFindPicontent(){
        // Sends the postName built from the code 10 reply. The reply (code 11) decides between the
        // employee screen and direct log creation.
        new Login().sysPostNoticeFindPicontent(orgId, postName, this, 11);
    }
}
