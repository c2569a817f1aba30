/*
 * Screen for creating or editing one vehicle repair record: a driver, one or two plate numbers, a
 * repair person, a date and a description. An empty sn means a new record; otherwise the record is
 * loaded from the server and its values fill the form. The three pickers open a shared popup whose
 * list, userListRv, is filled by search replies, while the chosen driver's bound vehicles appear
 * in a horizontal chip list. Every network reply comes back through onSuccess or onFail, keyed by
 * a request code. A save sends plateNos, chooseDate and the chosen ids, then opens
 * ManagerMaintenProListActivity with the record's sn.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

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
import com.garsalix.drivertransport.bean.MaintenUserRepairBean;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.bean.RepairUserBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.bean.VehicleMaintenAddBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class ManagerVehicleMaintenActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_vehicle_repaire_tv_choose)
    TextView acVehicleMaintenTvChoose;
    @BindView(R.id.ac_vehicle_maintain_tv_next)
    TextView acVehicleMaintenTvNext;
    @BindView(R.id.ac_vehicle_maintenance_rv_plate_no)
    RecyclerView acVehicleMaintenRvPlateNo;
    @BindView(R.id.ac_vehicle_maintenance_ll_choose_day)
    LinearLayout acVehicleMaintenLlChooseDay;

    /**
     * Organisation id read from the "StaticData" preferences in requestData; it scopes every
     * search and the add call.
     */
    private String orgId;
    /**
     * Repair date in the yyyy-MM-dd form that getTime produces; the three date labels are always
     * set from its parts split on "-".
     */
    private String chooseDate;
    private String userId;
    /**
     * Record serial. Empty selects the add path in onViewClicked, and any other value selects the
     * modify path. It is replaced by the intent extra in initData and by the server id after an
     * add.
     */
    private String sn = "";
    /**
     * Repair person id, set from the repair-person popup or from a loaded record; the add call
     * will not run while it is empty.
     */
    private String repaireUserId;
    private String repaireUserName;
    /**
     * Driver id, set from the driver popup or from a loaded record; getPlateNo uses it to look up
     * that driver's bound vehicles.
     */
    private String chooseUserId;
    private String chooseUserName;

    /**
     * Chosen plate numbers, at most two, shown in order by the two plate rows: index 0 backs the
     * first row and the last entry backs the second. The chip list, the organisation-plate popup
     * and a loaded record all write to it.
     */
    private List<String> plateNos = new ArrayList<>();
    /**
     * Last record returned by the detail query.
     */
    private MaintenUserRepairBean.DataBean dataBean;

    @BindView(R.id.ac_vehicle_maintenance_tv_repair)
    TextView acVehicleMaintenTvRepair;
    @BindView(R.id.ac_vehicle_maintenance_et_explain)
    EditText acVehicleMaintenEtExplain;
    @BindView(R.id.ac_vehicle_maintenance_tv_year)
    TextView acVehicleMaintenTvYear;
    @BindView(R.id.ac_vehicle_maintenance_tv_month)
    TextView acVehicleMaintenTvMonth;
    @BindView(R.id.ac_vehicle_maintenance_tv_day)
    TextView acVehicleMaintenTvDay;
    @BindView(R.id.ac_vehicle_maintenance_tv_choose_org_car)
    TextView acVehicleMaintenTvChooseOrgCar;
    @BindView(R.id.ac_vehicle_maintenance_tv_org_plate_no)
    TextView acVehicleMaintenTvOrgPlateNo;
    @BindView(R.id.ac_vehicle_maintenance_tv_org_plate_no_1)
    TextView acVehicleMaintenTvOrgPlateNo1;
    @BindView(R.id.ac_vehicle_maintenance_tv_user_name)
    TextView acVehicleMaintenTvUserName;
    @BindView(R.id.ac_vehicle_maintenance_tv_choose_user)
    TextView acVehicleMaintenTvChooseUser;
    @BindView(R.id.ac_vehicle_maintenance_rl_show_plate_no)
    RelativeLayout acVehicleMaintenRlShowPlateNo;
    @BindView(R.id.ac_vehicle_maintenance_rl_show_plate_no1)
    RelativeLayout acVehicleMaintenRlShowPlateNo1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_vehicle_maintence;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(ManagerVehicleMaintenActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");

        // Starts the form on today's date; a loaded record later overwrites it.
        chooseDate = getTime(new Date());
        String chooseYear = chooseDate.split("-")[0];
        String chooseMOnth = chooseDate.split("-")[1];
        String chooseDay = chooseDate.split("-")[2];

        acVehicleMaintenTvYear.setText(chooseYear);
        acVehicleMaintenTvMonth.setText(chooseMOnth);
        acVehicleMaintenTvDay.setText(chooseDay);
        // getExtras() must return a bundle, so the starting intent has to carry extras. A missing
        // "sn" key leaves sn null, which TextUtils.isEmpty treats like an empty string, so the
        // form stays in add mode.
        sn = getIntent().getExtras().getString("sn");

        if (!TextUtils.isEmpty(sn)) {
            getRepairDetail();
        }
    }

    @Override
    public void requestData() {
        // Both values fall back to an empty string when the preference is absent.
        SharedPreferences spf = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = spf.getString("orgId", "");
        userId = spf.getString("userId", "");
    }


    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_vehicle_repaire_tv_choose, R.id.ac_vehicle_maintain_tv_next,
            R.id.ac_vehicle_maintenance_ll_choose_day, R.id.ac_vehicle_maintenance_tv_choose_user, R.id.ac_vehicle_maintenance_tv_choose_org_car,
            R.id.ac_vehicle_maintenance_rl_show_plate_no1, R.id.ac_vehicle_maintenance_rl_show_plate_no})
    public void onViewClicked(View view) {
        // The three picker targets share showUserPopupWindow and differ only in the type code: 0
        // for driver, 1 for repair person, 2 for organisation plate.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_vehicle_repaire_tv_choose:
                showUserPopupWindow(1);
                break;
            case R.id.ac_vehicle_maintain_tv_next:
                // The save button adds when no record is loaded and modifies otherwise.
                if (TextUtils.isEmpty(sn)) {
                    userRepairAdd();
                } else {
                    userRepairMod();
                }
                break;
            case R.id.ac_vehicle_maintenance_ll_choose_day:
                showDateYearpopwindow();
                break;
            case R.id.ac_vehicle_maintenance_tv_choose_user:
                showUserPopupWindow(0);
                break;
            case R.id.ac_vehicle_maintenance_tv_choose_org_car:
                showUserPopupWindow(2);
                break;
            case R.id.ac_vehicle_maintenance_rl_show_plate_no:
                // Removing the first plate shifts the second one into index 0. Its text moves into
                // the first row and the second row is hidden, so the rows keep matching plateNos.
                // Example: [A, B] becomes [B], row one shows B and row two hides.
                plateNos.remove(0);
                if (plateNos.isEmpty()) {
                    acVehicleMaintenRlShowPlateNo.setVisibility(View.GONE);
                } else {
                    acVehicleMaintenTvOrgPlateNo.setText(plateNos.get(0));
                    acVehicleMaintenRlShowPlateNo1.setVisibility(View.GONE);
                }
                break;
            case R.id.ac_vehicle_maintenance_rl_show_plate_no1:
                // The second row always shows the last entry, so that entry is removed by index
                // size - 1.
                plateNos.remove(plateNos.size() - 1);
                acVehicleMaintenRlShowPlateNo1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 添加维修
     */
    private void userRepairAdd() {
        // The checks run in a fixed order and stop at the first missing field, showing one prompt:
        // driver, then plates, then repair person.
        if (TextUtils.isEmpty(chooseUserId)) {
            HelpUtil.showTiShiDialog(ManagerVehicleMaintenActivity.this, "请选择驾驶员姓名");
            return;
        }
        if (plateNos.size() == 0) {
            HelpUtil.showTiShiDialog(ManagerVehicleMaintenActivity.this, "请选择车牌号");
            return;
        }

        if (TextUtils.isEmpty(repaireUserId)) {
            HelpUtil.showTiShiDialog(ManagerVehicleMaintenActivity.this, "请选择维修人员");
            return;
        }

        // List.toString gives "[A, B]". Stripping the brackets and then every space yields "A,B",
        // the comma-joined form that the detail loader later splits. Spaces inside a plate are
        // removed as well.
        String plateNo = StringUtils.strip(plateNos.toString(), "[]");
        plateNo = plateNo.replace(" ", "");

        String repairDesc = acVehicleMaintenEtExplain.getText().toString().trim();
        // Request code 3 routes the reply to the add branch of onSuccess.
        new Login().userRepairAdd(orgId, chooseUserId, plateNo, repaireUserId, chooseDate, repairDesc, this, 3);
    }

    /**
     * 修改维修
     */
    private void userRepairMod() {
        // Only plates are checked here. The driver and repair person come from the loaded record
        // or from a later pick.
        if (plateNos.size() == 0) {
            HelpUtil.showTiShiDialog(ManagerVehicleMaintenActivity.this, "请选择车牌号");
            return;
        }

        String plateNo = StringUtils.strip(plateNos.toString(), "[]");
        plateNo = plateNo.replace(" ", "");

        String repairDesc = acVehicleMaintenEtExplain.getText().toString().trim();
        // The date sent is chooseDate, which starts as the record's stored repair date once the
        // detail response arrives.
        new Login().userRepairMod(sn, plateNo, repaireUserId, chooseDate, repairDesc, this, 4);
    }

    @Override
    public void onFail(int requestType, String result, String url, String message, int requestCode) {
        super.onFail(requestType, result, url, message, requestCode);
        // Every failed request, whatever its code, shows the server message in a prompt dialog.
        HelpUtil.showTiShiDialog(this, message);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Request codes are 1 for bound vehicles, 2 for repair people, 3 for add, 4 for modify, 5
        // for drivers and 6 for organisation plates. Codes 2, 5 and 6 all fill the popup list, so
        // the popup must already exist when their replies arrive.
        if (requestCode == 1) {
            // Bound vehicles become a horizontal chip list. Each reply builds a fresh adapter over
            // newly parsed rows, so the checked flags from the previous chip list are not carried
            // over.
            CarBean carBean = JSON.parseObject(result, CarBean.class);
            List<CarBean.RowsBean> lists = carBean.getRows();

            LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            acVehicleMaintenRvPlateNo.setLayoutManager(ms);

            PlateNoListAdapter adapter = new PlateNoListAdapter(ManagerVehicleMaintenActivity.this, lists);
            acVehicleMaintenRvPlateNo.setAdapter(adapter);

        } else if (requestCode == 2) {
            // Repair people fill the popup through UserListAdapter; a pick sets repaireUserId.
            RepairUserBean repairUserBean = JSON.parseObject(result, RepairUserBean.class);
            List<RepairUserBean.RowsBean> lists = repairUserBean.getRows();

            UserListAdapter adapter = new UserListAdapter(ManagerVehicleMaintenActivity.this, lists);
            userListRv.setAdapter(adapter);

        } else if (requestCode == 3) {
            VehicleMaintenAddBean vehicleMaintenAddBean = JSON.parseObject(result, VehicleMaintenAddBean.class);
            // The new record's id becomes sn, so a later save from this screen goes down the
            // modify path.
            sn = "" + vehicleMaintenAddBean.getData();
            // Reloads the saved record so the form shows what was stored.
            getRepairDetail();

            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            startActivity(ManagerMaintenProListActivity.class, bundle);

        } else if (requestCode == 4) {
            // After a modify, the same next screen opens with the existing sn, and the form is not
            // reloaded.
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            startActivity(ManagerMaintenProListActivity.class, bundle);

        } else if (requestCode == 5) {
            PractionerBean practionerBean = JSON.parseObject(result, PractionerBean.class);
            List<PractionerBean.RowsBean> lists = practionerBean.getRows();

            DriverListAdapter adapter = new DriverListAdapter(ManagerVehicleMaintenActivity.this, lists);
            userListRv.setAdapter(adapter);

        } else if (requestCode == 6) {
            VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(result, VehicleFindForTBean.class);
            List<VehicleFindForTBean.RowsBean> lists = vehicleFindForTBean.getRows();

            OrgPlateNoAdapter adapter = new OrgPlateNoAdapter(ManagerVehicleMaintenActivity.this, lists);
            userListRv.setAdapter(adapter);

        }
    }

    /**
     * 搜索企业车牌号
     */
    private void getSearchPlateNo(String searchString) {
        // Searches the organisation's vehicles by the typed text; the reply arrives as request
        // code 6.
        new Login().vehicleFindForT(searchString, "1", orgId, "1", "30", null, null, "", ManagerVehicleMaintenActivity.this, 6);
    }

    /**
     * List inside the popup that is currently open. showUserPopupWindow replaces it each time, and
     * the search replies set its adapter.
     */
    private RecyclerView userListRv;

    /**
     * 搜索维修人员
     */
    private void getRepaire(String searchString) {
        // The first call passes an empty search string; the reply arrives as code 2.
        new Login().getSearchUser(orgId, searchString, "", "", "1", "", 1L, 10000L, ManagerVehicleMaintenActivity.this, 2);
    }

    /**
     * 获取驾驶员
     */
    private void getDriverList(String searchString) {
        // The reply arrives as code 5 and fills the popup with drivers.
        new Login().getPractitionerslist(orgId, null, "", searchString, 1L, "", 1L,
                100L, ManagerVehicleMaintenActivity.this, 5);
    }

    /**
     * 获取车辆信息
     */
    private void getPlateNo() {
        // Fetches the vehicles bound to chooseUserId, so it must run after a driver is set. The
        // reply, code 1, rebuilds the chip list.
        new Login().findBindVehicles(orgId, chooseUserId, ManagerVehicleMaintenActivity.this, 1);
    }

    /**
     * 获取维修信息详情
     */
    private void getRepairDetail() {
        // The URL is built from the current sn, so sn must already hold the record id.
        String url = AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn;
        // The request is tagged with this activity. Errors go only to the default handler, so a
        // failed load leaves the form as it was.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(url).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Fills the form in a set order. plateNos is cleared first so the loaded
                        // plates replace any earlier choice, and chooseUserId is set before
                        // getPlateNo, which needs it.
                        MaintenUserRepairBean maintenUserRepairBean = JSON.parseObject(s, MaintenUserRepairBean.class);
                        dataBean = maintenUserRepairBean.getData();

                        plateNos.clear();
                        repaireUserId = dataBean.getRepairUserId();
                        acVehicleMaintenTvRepair.setText(dataBean.getRepairUserName());
                        acVehicleMaintenEtExplain.setText(dataBean.getRepairDesc());
                        acVehicleMaintenTvUserName.setText(dataBean.getUserName());
                        chooseUserId = dataBean.getUserId();
                        getPlateNo();

                        // The first row is shown for any loaded record, since the record holds at
                        // least one plate string.
                        acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                        int size = 1;
                        // A plate string with exactly one comma fills both rows. Any other count,
                        // including three or more parts, is shown and stored as a single entry.
                        // Example: "A,B" gives [A, B], while "A" gives [A].
                        if (dataBean.getPlateNo().split(",").length == 2) {
                            size = 2;
                        }
                        if (size == 2) {
                            acVehicleMaintenRlShowPlateNo1.setVisibility(View.VISIBLE);
                            acVehicleMaintenTvOrgPlateNo.setText(dataBean.getPlateNo().split(",")[0]);
                            acVehicleMaintenTvOrgPlateNo1.setText(dataBean.getPlateNo().split(",")[1]);
                            plateNos.add(dataBean.getPlateNo().split(",")[0]);
                            plateNos.add(dataBean.getPlateNo().split(",")[1]);
                        } else {
                            acVehicleMaintenTvOrgPlateNo.setText(dataBean.getPlateNo());
                            plateNos.add(dataBean.getPlateNo());
                        }

                        // The shown date is the record's stored repair date.
                        chooseDate = dataBean.getRepairYmd();
                        // The stored date must have three dash-separated parts, the same shape
                        // that getTime produces.
                        String chooseYear = chooseDate.split("-")[0];
                        String chooseMOnth = chooseDate.split("-")[1];
                        String chooseDay = chooseDate.split("-")[2];

                        acVehicleMaintenTvYear.setText(chooseYear);
                        acVehicleMaintenTvMonth.setText(chooseMOnth);
                        acVehicleMaintenTvDay.setText(chooseDay);
                    }
                });
    }

    private AlertDialog dialog;

    /**
     * 选择维修人员
     */
    private void showUserPopupWindow(long type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ManagerVehicleMaintenActivity.this);//定义一个弹出框对象
        View inflate = View.inflate(this, R.layout.layout_user_name_pop, null);
        // Each call creates a new dialog and stores it in dialog, which the adapters dismiss after
        // a pick.
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);//自定义布局应该在这里添加，要在dialog.show()的后面
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // AlertDialog blocks the soft keyboard when it finds no text input in its content at
        // creation. Clearing this flag lets the search field open the keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);//点击外部不可dismiss

        EditText etUserName = (EditText) inflate.findViewById(R.id.layout_drivers_et_user_name);
        // Replaces the shared list reference so the coming search reply fills this popup's list.
        userListRv = (RecyclerView) inflate.findViewById(R.id.layout_drivers_rv_user_name);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.layout_user_name_search);
        TextView tvClose = (TextView) inflate.findViewById(R.id.layout_user_name_tv_close);
        LinearLayout llSearch = (LinearLayout) inflate.findViewById(R.id.layout_drivers_ll_search);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(layoutManager);

        // The initial search uses an empty string, and the search row below repeats the same call
        // with the typed text.
        if (type == 0) {//司机
            tvTitle.setText("搜索驾驶员");
            getDriverList("");
        } else if (type == 1) {//维修人员
            tvTitle.setText("添加人员");
            getRepaire("");
        } else if (type == 2) {//企业车牌号
            tvTitle.setText("企业车牌");
            getSearchPlateNo("");
        }

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is captured from the method argument, so the search button always queries
                // the kind of list the popup opened with.
                String searchString = etUserName.getText().toString().trim();
                if (type == 0) {//司机
                    getDriverList(searchString);
                } else if (type == 1) {//维修人员
                    getRepaire(searchString);
                } else if (type == 2) {//企业车牌号
                    getSearchPlateNo(searchString);
                }
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {//设置取消按钮的点击事件
            @Override
            public void onClick(View v) {
                // Close only dismisses the dialog; choices already made stay in their fields.
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择维修时间
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Updates only chooseDate and the three labels. Both the add and modify calls
                // send chooseDate.
                chooseDate = getTime(date);
                String chooseYear = chooseDate.split("-")[0];
                String chooseMOnth = chooseDate.split("-")[1];
                String chooseDay = chooseDate.split("-")[2];

                acVehicleMaintenTvYear.setText(chooseYear);
                acVehicleMaintenTvMonth.setText(chooseMOnth);
                acVehicleMaintenTvDay.setText(chooseDay);
            }
        });
        //控制时间显示项
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        //取消按钮文字
        timePickerBuilder.setCancelText("取消");
        //确定按钮文字
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        // Tapping outside the picker cancels it without changing chooseDate.
        timePickerBuilder.setOutSideCancelable(true);
        // Each wheel wraps around at its ends.
        timePickerBuilder.isCyclic(true);
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.isCenterLabel(false);
        TimePickerView timePickerView = timePickerBuilder.build();
        // The picker opens on the current date, not on chooseDate, even when a loaded record's
        // date is shown.
        Calendar cal = Calendar.getInstance();
        timePickerView.setDate(cal);
        timePickerView.show();
    }

    /**
     * 车牌号列表
     */
    class PlateNoListAdapter extends RecyclerView.Adapter<PlateNoListAdapter.ViewHolder> {

        private Context context;
        private List<CarBean.RowsBean> lists;

        /**
         * Keeps the list it is given; clicks change the checked flags on these row beans.
         */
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
            // Each row's click handler captures the position at bind time, which is why the lint
            // warning is suppressed.
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // plateNos is capped at two. Deselecting a plate removes that plate's entry
                    // from the list.
                    if (lists.get(position).isChecked()) {
                        plateNos.remove(lists.get(position).getPlateNo());
                    } else {
                        if (plateNos.size() < 2) {
                            plateNos.add(lists.get(position).getPlateNo());
                        }
                    }
                    // After the flag flips, notifyDataSetChanged redraws every chip so backgrounds
                    // follow the flags. This adapter changes plateNos but not the two plate rows.
                    lists.get(position).setChecked(!lists.get(position).isChecked());
                    notifyDataSetChanged();
                }
            });

            // The background follows the row's checked flag: blue when chosen, gray otherwise.
            if (lists.get(position).isChecked()) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.bg_blue_choose_all);
            } else {
                holder.tvPlateNo.setBackgroundResource(R.drawable.bg_gray_et);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_plate_no, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.item_plate_no_tv_plate_no);
            }
        }
    }

    /**
     * 车牌列表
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
                    // A pick fills the first empty slot and its row. With two plates already
                    // chosen nothing is added, but the popup still closes. Duplicates are not
                    // filtered, so the same plate can take both slots.
                    if (plateNos.size() == 0) {
                        acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                        plateNos.add(lists.get(position).getPlateNo());
                        acVehicleMaintenTvOrgPlateNo.setText(lists.get(position).getPlateNo());
                    } else if (plateNos.size() == 1) {
                        acVehicleMaintenRlShowPlateNo1.setVisibility(View.VISIBLE);
                        plateNos.add(lists.get(position).getPlateNo());
                        acVehicleMaintenTvOrgPlateNo1.setText(lists.get(position).getPlateNo());
                    }
                    dialog.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the user-list row layout and shows the plate in its name field.
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_list, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvUserName = (TextView) itemView.findViewById(R.id.item_user_name);
            }
        }
    }

    /**
     * 驾驶员列表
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
                    // The driver id is set before getPlateNo, which looks up that driver's bound
                    // vehicles. Plates already in plateNos are kept.
                    chooseUserId = lists.get(position).getUserId();
                    chooseUserName = lists.get(position).getUserName();
                    acVehicleMaintenTvUserName.setText(chooseUserName);
                    getPlateNo();

                    dialog.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_list, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvUserName = (TextView) itemView.findViewById(R.id.item_user_name);
            }
        }
    }

    /**
     * 维修人员列表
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
                    // Only the repair person fields and label change; this id is what the add and
                    // modify calls send.
                    repaireUserId = lists.get(position).getUserId();
                    repaireUserName = lists.get(position).getUserName();
                    acVehicleMaintenTvRepair.setText(repaireUserName);

                    dialog.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public UserListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_list, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvUserName = (TextView) itemView.findViewById(R.id.item_user_name);
            }
        }
    }

    /**
     * Formats the date as yyyy-MM-dd in the device's default time zone. Callers split the result
     * on "-" into year, month and day, each zero-padded, so month 3 gives "03".
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
