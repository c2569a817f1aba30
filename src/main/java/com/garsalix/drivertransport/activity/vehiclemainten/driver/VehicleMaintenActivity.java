/*
 * Lets a user create a vehicle repair record, or edit an existing one, by picking a driver, a
 * repairer, up to two plate numbers, a date and a description. initData reads the org id and
 * repair-staff flag from preferences and the logged-in user. From these it decides which of driver
 * or repairer is fixed to the current user, seeds the date with today, and loads the stored record
 * when an "sn" extra is present. Network requests made through Login carry a numeric id that
 * selects the branch in onSuccess, which fills the matching list. Pickers share one dialog and its
 * list view, and submitting opens MaintenProListActivity with the record's sn.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.driver;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MaintenUserRepairBean;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.bean.RepairUserBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.bean.VehicleMaintenAddBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：车辆维修
 */
public class VehicleMaintenActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;//标题
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    /**
     * Driver row; initData shows it only for repair staff, who must pick the driver through the
     * popup.
     */
    @BindView(R.id.ac_vehicle_mainten_ll_driver)
    LinearLayout acVehicleMaintenLlDriver;
    /**
     * Repairer picker; initData shows it only when the user is not repair staff.
     */
    @BindView(R.id.ac_vehicle_mainten_tv_choose)
    TextView acVehicleMaintenTvChoose;
    @BindView(R.id.ac_vehicle_mainten_tv_user_name)
    TextView acVehicleMaintenTvUserName;
    @BindView(R.id.ac_vehicle_mainten_tv_chooseOrgCar)
    TextView acVehicleMaintenTvChooseOrgCar;
    @BindView(R.id.ac_vehicle_mainten_tv_chooseUser)
    TextView acVehicleMaintenTvChooseUser;
    /**
     * Horizontal list of vehicles bound to the chosen driver, filled by the id 1 response.
     */
    @BindView(R.id.ac_vehicle_mainten_rv_plateNo)
    RecyclerView acVehicleMaintenRvPlateNo;
    @BindView(R.id.ac_vehicle_mainten_tv_repair)
    TextView acVehicleMaintenTvRepair;
    /**
     * First selected plate slot; tapping its row removes index 0 of plateNos and hides it.
     */
    @BindView(R.id.ac_vehicle_mainten_tv_orgPlateNo)
    TextView acVehicleMaintenTvOrgPlateNo;
    @BindView(R.id.ac_vehicle_mainten_rl_showPlateNo)
    RelativeLayout acVehicleMaintenRlShowPlateNo;
    /**
     * Second selected plate slot; tapping its row removes the last entry of plateNos and hides it.
     */
    @BindView(R.id.ac_vehicle_mainten_tv_orgPlateNo1)
    TextView acVehicleMaintenTvOrgPlateNo1;
    @BindView(R.id.ac_vehicle_mainten_rl_showPlateNo1)
    RelativeLayout acVehicleMaintenRlShowPlateNo1;
    /**
     * Year, month and day labels, always set together from the parts of chooseDate.
     */
    @BindView(R.id.ac_vehicle_mainten_tv_year)
    TextView acVehicleMaintenTvYear;
    @BindView(R.id.ac_vehicle_mainten_tv_month)
    TextView acVehicleMaintenTvMonth;
    @BindView(R.id.ac_vehicle_mainten_tv_day)
    TextView acVehicleMaintenTvDay;
    @BindView(R.id.ac_vehicle_mainten_ll_chooseDay)
    LinearLayout acVehicleMaintenLlChooseDay;
    @BindView(R.id.ac_vehicle_mainten_et_explain)
    EditText acVehicleMaintenEtExplain;
    @BindView(R.id.ac_vehicle_mainten_tv_next)
    TextView acVehicleMaintenTvNext;

    /**
     * Repair date as "yyyy-MM-dd", sent on add and modify; set from today, the loaded record or
     * the date picker.
     */
    private String chooseDate;
    /**
     * Driver id. It is the current user for non-repair staff, otherwise it comes from the driver
     * picker or the loaded record; add refuses to submit while it is empty, and it keys the
     * bound-vehicle query.
     */
    private String chooseUserId;
    private String chooseUserName;
    /**
     * Repairer id. It is the current user for repair staff, otherwise it comes from the repairer
     * picker or the loaded record; add refuses to submit while it is empty.
     */
    private String repaireUserId;
    private String repaireUserName;
    /**
     * Organisation id from preferences, empty when absent, passed to every list and add request.
     */
    private String orgId;
    private String userName;
    /**
     * Repair-staff flag from preferences; 1 means the current user is the repairer, and any other
     * value, including the default 0, treats the user as the driver.
     */
    private long repairMark;
    private MaintenUserRepairBean.DataBean dataBean;    //详情bean
    /**
     * Empty means a new record and Next adds; non-empty means Next modifies the record with this
     * sn.
     */
    private String sn = "";
    /**
     * Selected plate numbers, held to at most two by every path that adds to it, and joined with
     * commas on submit.
     */
    private List<String> plateNos = new ArrayList<>();
    /**
     * The picker dialog most recently opened; item taps in the adapters dismiss it.
     */
    private AlertDialog dialog;
    /**
     * List inside the most recently opened picker; the id 2, 5 and 6 responses set their adapters
     * on whatever this points to when they arrive.
     */
    private RecyclerView userListRv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_mainten;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Values stored under "StaticData"; missing keys fall back to "" and 0.
        SharedPreferences mSP = this.getSharedPreferences("StaticData",
                Context.MODE_PRIVATE);
        orgId = mSP.getString("orgId", "");
        repairMark = mSP.getLong("repairMark", 0L);
        //登录返回的信息
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        // Shown as the repairer's name when the current user is repair staff.
        userName = loginUserBean.getData().getUserName();
        // Repair staff are fixed as repairer and must choose a driver; everyone else is fixed as
        // driver and must choose a repairer.
        if (repairMark == 1) {  //当前用户为维修人员
            acVehicleMaintenLlDriver.setVisibility(View.VISIBLE);
            acVehicleMaintenTvChoose.setVisibility(View.GONE);
            acVehicleMaintenTvRepair.setText(userName);
            repaireUserId = loginUserBean.getData().getUserId();
        } else {
            acVehicleMaintenLlDriver.setVisibility(View.GONE);
            acVehicleMaintenTvChoose.setVisibility(View.VISIBLE);
            chooseUserId = loginUserBean.getData().getUserId();
        }
        acWhiteTitleTvTitle.setText("车辆维修");
        // Formatting today's date seeds the form, so a new record defaults to today unless the
        // picker changes it.
        chooseDate = getTime(new Date());
        String yearStr = chooseDate.split("-")[0];
        String monStr = chooseDate.split("-")[1];
        String dayStr = chooseDate.split("-")[2];
        acVehicleMaintenTvYear.setText(yearStr);
        acVehicleMaintenTvMonth.setText(monStr);
        acVehicleMaintenTvDay.setText(dayStr);

        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle.
        sn = this.getIntent().getExtras().getString("sn");
        // A null or empty sn leaves the form blank for a new record.
        if (!TextUtils.isEmpty(sn)) {
            getRepairDetail();
        }
    }

    /**
     * 获取维修详情
     */
    private void getRepairDetail() {
        // The sn is appended to the query path; the request is tagged with this activity.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    // Only defers to the base callback, so no message is shown here on failure.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        MaintenUserRepairBean maintenUserRepairBean = JSON.parseObject(s, MaintenUserRepairBean.class);
                        // dataBean stays null until a detail response arrives. userRepairMod
                        // waits for it, so modifying relies on this load having finished.
                        dataBean = maintenUserRepairBean.getData();

                        //清空车牌号
                        plateNos.clear();

                        // Overwriting both ids makes a later modify send the record's repairer
                        // rather than the logged-in user.
                        chooseUserId = dataBean.getUserId();
                        repaireUserId = dataBean.getRepairUserId();
                        // The view shows the stored driver and repairer names even when the local
                        // role would normally fix one of them.
                        acVehicleMaintenTvUserName.setText(dataBean.getUserName());
                        acVehicleMaintenTvRepair.setText(dataBean.getRepairUserName());
                        acVehicleMaintenEtExplain.setText(dataBean.getRepairDesc());
                        acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                        // A value "A1,B2" splits into two parts and fills both slots in order; a
                        // single plate, or any value with more than one comma, is kept whole in
                        // the first slot and as one entry.
                        if (dataBean.getPlateNo().split(",").length == 2) {
                            acVehicleMaintenRlShowPlateNo1.setVisibility(View.VISIBLE);
                            acVehicleMaintenTvOrgPlateNo.setText(dataBean.getPlateNo().split(",")[0]);
                            acVehicleMaintenTvOrgPlateNo1.setText(dataBean.getPlateNo().split(",")[1]);
                            plateNos.add(dataBean.getPlateNo().split(",")[0]);
                            plateNos.add(dataBean.getPlateNo().split(",")[1]);
                        } else {
                            acVehicleMaintenTvOrgPlateNo.setText(dataBean.getPlateNo());
                            plateNos.add(dataBean.getPlateNo());
                        }
                        // The date shown is the record's stored repair date.
                        chooseDate = dataBean.getRepairYmd();
                        // The stored date must be "yyyy-MM-dd" shaped, since indexes 1 and 2 of
                        // the split are read.
                        String yearStr = chooseDate.split("-")[0];
                        String monStr = chooseDate.split("-")[1];
                        String dayStr = chooseDate.split("-")[2];
                        acVehicleMaintenTvYear.setText(yearStr);
                        acVehicleMaintenTvMonth.setText(monStr);
                        acVehicleMaintenTvDay.setText(dayStr);
                    }
                });
    }

    /**
     * 获取绑定车辆
     */
    private void getPlateNo() {
        // Request id 1 routes the bound-vehicle result to the horizontal plate list in onSuccess.
        Login login = new Login();
        login.findBindVehicles(orgId, chooseUserId, this, 1);
    }

    /**
     * 获取维修人员列表
     */
    private void getRepaire(String keyWord) {
        Login login = new Login();
        // Request id 2 routes to the repairer adapter; the page size of 10000 returns the whole
        // match set in one page.
        login.getSearchUser(orgId, keyWord, "", "", "1", "", 1L, 10000L, this, 2);
    }

    /**
     * 查询驾驶员列表
     */
    private void getDriverList(String keyWord) {
        Login login = new Login();
        // Request id 5 routes to the driver adapter; at most 100 rows are asked for.
        login.getPractitionerslist(orgId, null, "", keyWord, 1L, "", 1L, 100L, this, 5);
    }

    /**
     * 搜索车牌号
     */
    private void getSearchPlateNo(String plateNo) {
        Login login = new Login();
        // Request id 6 routes to the organisation plate adapter in the open dialog.
        login.vehicleFindForT(plateNo, "1", orgId, "1", "30", null, null, "", this, 6);
    }

    /**
     * 选择年月日
     */
    private void showDateYearpopwindow() {
        // Each confirmed pick reformats to "yyyy-MM-dd" and refreshes the three date labels.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                chooseDate = getTime(date);
                String yearStr = chooseDate.split("-")[0];
                String monStr = chooseDate.split("-")[1];
                String dayStr = chooseDate.split("-")[2];
                acVehicleMaintenTvYear.setText(yearStr);
                acVehicleMaintenTvMonth.setText(monStr);
                acVehicleMaintenTvDay.setText(dayStr);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // The picker always opens on today, not on the currently chosen or loaded date.
        pvTime.setDate(Calendar.getInstance());//如果不设置的话，默认是系统时间
        pvTime.show();
    }

    /**
     * 年-月-日
     */
    public String getTime(Date date) {
        // A new formatter per call, so the shared activity holds no formatter state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_vehicle_mainten_tv_choose, R.id.ac_vehicle_mainten_tv_next, R.id.ac_vehicle_mainten_ll_chooseDay
            , R.id.ac_vehicle_mainten_tv_chooseUser, R.id.ac_vehicle_mainten_rl_showPlateNo, R.id.ac_vehicle_mainten_rl_showPlateNo1
            , R.id.ac_vehicle_mainten_tv_chooseOrgCar})
    public void onViewClicked(View view) {
        // The back button finishes; the three picker rows open the shared dialog with types 0, 2
        // and 1; the plate rows remove a plate; Next submits.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:   //返回
                finish();
                break;
            case R.id.ac_vehicle_mainten_tv_chooseUser:  //选择驾驶员
                showUserPopupWindow(0L);
                break;
            case R.id.ac_vehicle_mainten_tv_chooseOrgCar:   //选择企业车辆
                showUserPopupWindow(2L);
                break;
            case R.id.ac_vehicle_mainten_tv_choose: //选择维修人员
                showUserPopupWindow(1L);
                break;
            case R.id.ac_vehicle_mainten_ll_chooseDay:    //选择年月日
                showDateYearpopwindow();
                break;
            // Removes by position, not by the text shown in the slot.
            case R.id.ac_vehicle_mainten_rl_showPlateNo: //移除车牌号1
                plateNos.remove(0);
                acVehicleMaintenRlShowPlateNo.setVisibility(View.GONE);
                break;
            case R.id.ac_vehicle_mainten_rl_showPlateNo1:   //移除车牌号2
                plateNos.remove(plateNos.size() - 1);
                acVehicleMaintenRlShowPlateNo1.setVisibility(View.GONE);
                break;
            // An empty sn adds a new record; otherwise the existing one is modified.
            case R.id.ac_vehicle_mainten_tv_next:   //下一步
                if (TextUtils.isEmpty(sn)) {
                    userRepairAdd();
                } else {
                    userRepairMod();
                }
                break;
        }
    }

    @Override
    public void requestData() {
        // Only non-repair staff have a driver id at this point, so only they load bound vehicles
        // now; repair staff load them after picking a driver.
        if (repairMark != 1) { //非维修人员
            getPlateNo();
        }
    }

    @Override
    public void onFail(int requestType, String phpCode, String msgzh,
                       String responseFailMsg, int id) {
        // Any failed Login request shows the server's failure message in a dialog.
        super.onFail(requestType, phpCode, msgzh, responseFailMsg, id);
        HelpUtil.showTiShiDialog(this, responseFailMsg);
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int id) {
        super.onSuccess(response, call, response1, id);
        // The id is the trailing number passed to the Login call that produced this response.
        if (id == 1) { //绑定车辆
            CarBean carBean = JSON.parseObject(response, CarBean.class);
            List<CarBean.RowsBean> rows = carBean.getRows();
            //把返回的列表添加到适配器
            LinearLayoutManager carManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            // A new layout manager and adapter are built per response, replacing the previous list
            // and its checked marks.
            acVehicleMaintenRvPlateNo.setLayoutManager(carManager);
            PlateNoListAdapter carListAdapter = new PlateNoListAdapter(this, rows);
            acVehicleMaintenRvPlateNo.setAdapter(carListAdapter);
        } else if (id == 2) {   //维修人员列表
            RepairUserBean repairUserBean = JSON.parseObject(response, RepairUserBean.class);
            List<RepairUserBean.RowsBean> rows = repairUserBean.getRows();
            //把返回的列表添加到适配器
            UserListAdapter carListAdapter = new UserListAdapter(this, rows);
            // Replaces whatever list the open dialog was showing.
            userListRv.setAdapter(carListAdapter);
        } else if (id == 3) {   //新增
            VehicleMaintenAddBean maintenAddBean = JSON.parseObject(response, VehicleMaintenAddBean.class);
            // Concatenating with "" turns the returned data into a string, and storing it as sn
            // makes a later Next modify this record instead of adding again.
            sn = maintenAddBean.getData() + "";
            // Reloads the saved record, which also fills dataBean so a later modify is not
            // skipped.
            getRepairDetail();
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            // Both add and modify continue to the project list screen with the record's sn.
            startActivity(MaintenProListActivity.class, bundle);
        } else if (id == 4) {   //修改
            // A successful modify only moves on; the form keeps its current values.
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            startActivity(MaintenProListActivity.class, bundle);
        } else if (id == 5) {   //驾驶员列表
            PractionerBean practionerBean = JSON.parseObject(response, PractionerBean.class);
            List<PractionerBean.RowsBean> rowsBeans = practionerBean.getRows();
            DriverListAdapter driverListAdapter = new DriverListAdapter(this, rowsBeans);
            userListRv.setAdapter(driverListAdapter);
        } else if (id == 6) {   //搜索车牌号
            VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(response, VehicleFindForTBean.class);
            List<VehicleFindForTBean.RowsBean> rowsBeans = vehicleFindForTBean.getRows();
            OrgPlateNoAdapter orgPlateNoAdapter = new OrgPlateNoAdapter(this, rowsBeans);
            userListRv.setAdapter(orgPlateNoAdapter);
        }
    }

    /**
     * 新增车辆维修
     */
    private void userRepairAdd() {
        // Checks run in order plates, driver, repairer, and the first missing one is reported
        // alone.
        if (plateNos.size() == 0) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        if (TextUtils.isEmpty(chooseUserId)) {
            HelpUtil.showTiShiDialog(this, "请选择驾驶员");
            return;
        }

        if (TextUtils.isEmpty(repaireUserId)) {
            HelpUtil.showTiShiDialog(this, "请选择维修人员");
            return;
        }

        // A list ["A1", "B2"] prints as "[A1, B2]", stripping brackets gives "A1, B2", and
        // removing spaces gives "A1,B2"; spaces inside a plate are removed too.
        String plates = StringUtils.strip(plateNos.toString(), "[]").replace(" ", "");

        // Trimmed free text; an empty description is allowed.
        String explain = acVehicleMaintenEtExplain.getText().toString().trim();
        Login login = new Login();
        login.userRepairAdd(orgId, chooseUserId, plates, repaireUserId, chooseDate, explain, this, 3);
    }


    /**
     * 修改车辆维修
     */
    private void userRepairMod() {
        if (plateNos.size() == 0) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        // Returns without a message while the record detail has not loaded.
        if (dataBean == null) {
            return;
        }
        // Same comma join as in add.
        String plates = StringUtils.strip(plateNos.toString(), "[]").replace(" ", "");
        String explain = acVehicleMaintenEtExplain.getText().toString().trim();
        Login login = new Login();
        // The date sent is chooseDate, which starts as the loaded record's repair date.
        login.userRepairMod(sn, plates, repaireUserId, chooseDate, explain, this, 4);
    }

    /**
     * 显示选择人员
     */
    private void showUserPopupWindow(final long type) {
        // A fresh dialog is built on every open and replaces the dialog field.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View popucontext = View.inflate(this, R.layout.view_show_user_layout, null);
        dialog = builder.create();
        dialog.show();
        // The content view is set after show(), once the window exists.
        dialog.getWindow().setContentView(popucontext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //解决不能弹出输入法问题
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //点击空白处不取消dialog
        dialog.setCancelable(false);
        //弹窗标题
        final TextView popuAllLongTime = popucontext.findViewById(R.id.popu_user_name_problem_answers);
        final EditText etUserName = popucontext.findViewById(R.id.popu_user_name_problem_answer_can_edit);
        // Rebinding the shared field makes later list responses fill this dialog.
        userListRv = popucontext.findViewById(R.id.popu_user_name_problem_answer_recycle);
        final LinearLayout relevancePopuSearchLl = popucontext.findViewById(R.id.popu_user_name_problem_answer_search_ll);
        final TextView userNameCancel = popucontext.findViewById(R.id.popu_user_name_problem_answer_cancel);
        //设置RecyclerView布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(manager);

        // Type 0 lists drivers, type 1 repairers and type 2 organisation plates, each first loaded
        // with an empty keyword.
        if (type == 0) {
            popuAllLongTime.setText("搜索驾驶员");
            getDriverList("");  //驾驶员列表
        } else if (type == 1) {
            popuAllLongTime.setText("添加人员");
            getRepaire("");
        } else if (type == 2) {
            popuAllLongTime.setText("企业车牌");
            getSearchPlateNo("");
        }

        // The search row reruns the same list query as the opening one, using the typed keyword.
        relevancePopuSearchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyWord = etUserName.getText().toString().trim();
                if (type == 0) {
                    getDriverList(keyWord);
                } else if (type == 1) {
                    getRepaire(keyWord);
                } else if (type == 2) {
                    getSearchPlateNo(keyWord);
                }
            }
        });

        userNameCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is the only way to close the dialog without choosing, since outside taps
                // are disabled.
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the chosen driver's bound vehicles as toggle chips that add and remove plates in
     * plateNos.
     */
    class PlateNoListAdapter extends RecyclerView.Adapter<PlateNoListAdapter.ViewHolder> {

        private Context context;
        private List<CarBean.RowsBean> lists;

        public PlateNoListAdapter(Context context, List<CarBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking removes this row's plate from plateNos. Checking adds only while
                    // fewer than two plates are held, and otherwise the tap is ignored.
                    if (lists.get(position).isChecked()) {
                        // Removes by plate text, so the entry goes wherever it sits in the list.
                        plateNos.remove(lists.get(position).getPlateNo());
                    } else {
                        if (plateNos.size() < 2) {
                            plateNos.add(lists.get(position).getPlateNo());
                        } else {
                            return;
                        }
                    }
                    // The flag flips only after plateNos changes, so the check mark and the list
                    // stay in step.
                    lists.get(position).setChecked(!lists.get(position).isChecked());
                    // Every row is rebound so each chip's background matches its flag.
                    notifyDataSetChanged();
                }
            });

            // Checked rows use the highlighted background, unchecked rows the grey one.
            if (lists.get(position).isChecked()) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.xml_marathon);
            } else {
                holder.tvPlateNo.setBackgroundResource(R.drawable.xml_gray_order);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_plate_no_item_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvPlateNo;

            public ViewHolder(@NonNull View view) {
                super(view);
                tvPlateNo = view.findViewById(R.id.rv_plate_no_item_tv);
            }
        }
    }

    /**
     * Lists repairers; a tap sets the repairer for the record and closes the dialog.
     */
    class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {

        private Context context;
        private List<RepairUserBean.RowsBean> lists;

        public UserListAdapter(Context context, List<RepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the repairer id used by both add and modify.
                    repaireUserId = lists.get(position).getUserId();
                    repaireUserName = lists.get(position).getUserName();
                    acVehicleMaintenTvRepair.setText(repaireUserName);
                    dialog.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_user_name_item_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;

            public ViewHolder(@NonNull View view) {
                super(view);
                tvUserName = view.findViewById(R.id.rv_user_name_item_tv);
            }
        }
    }

    /**
     * Lists drivers; a tap sets the driver and reloads the vehicles bound to that driver.
     */
    class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.ViewHolder> {

        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public DriverListAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseUserId = lists.get(position).getUserId();
                    chooseUserName = lists.get(position).getUserName();
                    acVehicleMaintenTvUserName.setText(chooseUserName);
                    // Reloads the bound-vehicle list, which builds a new adapter with nothing
                    // checked.
                    getPlateNo();
                    dialog.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_user_name_item_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;

            public ViewHolder(@NonNull View view) {
                super(view);
                tvUserName = view.findViewById(R.id.rv_user_name_item_tv);
            }
        }
    }

    /**
     * Lists organisation plates found by search; a tap fills a free plate slot and closes the
     * dialog.
     */
    class OrgPlateNoAdapter extends RecyclerView.Adapter<OrgPlateNoAdapter.ViewHolder> {

        private Context context;
        private List<VehicleFindForTBean.RowsBean> lists;

        public OrgPlateNoAdapter(Context context, List<VehicleFindForTBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvUserName.setText(lists.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no plate the tap fills the first slot; with one plate it fills
                    // whichever slot is empty; with two plates it only closes the dialog.
                    if (plateNos.size() == 0) {
                        acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                        plateNos.add(lists.get(position).getPlateNo());
                        acVehicleMaintenTvOrgPlateNo.setText(lists.get(position).getPlateNo());
                    } else if (plateNos.size() == 1) {
                        // If the first slot was removed, the new plate goes to index 0 so the
                        // first slot again matches position 0; otherwise it is appended as the
                        // second.
                        if (acVehicleMaintenRlShowPlateNo.getVisibility() != View.VISIBLE) {
                            acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                            plateNos.add(0, lists.get(position).getPlateNo());
                            acVehicleMaintenTvOrgPlateNo.setText(lists.get(position).getPlateNo());
                        } else {
                            acVehicleMaintenRlShowPlateNo1.setVisibility(View.VISIBLE);
                            plateNos.add(lists.get(position).getPlateNo());
                            acVehicleMaintenTvOrgPlateNo1.setText(lists.get(position).getPlateNo());
                        }
                    }
                    dialog.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_user_name_item_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;

            public ViewHolder(@NonNull View view) {
                super(view);
                tvUserName = view.findViewById(R.id.rv_user_name_item_tv);
            }
        }
    }
}
