/*
 * Lets the user pick up to two vehicles, either from a grid of vehicles bound to the organization
 * or from a plate-number search list, and then submits a record for them. initData reads intent
 * extras, stored preferences and the logged-in user. requestData then starts both list requests,
 * and each reply arrives in onSuccess, which dispatches on the integer tag passed with every Login
 * call: 1 and 2 are lists, 3, 4 and 6 are submissions, and 5 is a lookup of existing checks. Both
 * adapters write the same two selection slots, held in shared fields. The commit branch validates
 * those slots and then chooses a submission path by modeltype and noDrive.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.dangerlogbook.DangerCheckActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseTwoCarActivity extends TwoBaseAty {
    @BindView(R.id.ac_choose_car_et_car_num)
    EditText acChooseCarEtCarNum;
    @BindView(R.id.ac_choose_car_tv_search)
    TextView acChooseCarTvSearch;
    @BindView(R.id.ac_choose_car_ll)
    LinearLayout acChooseCarLl;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ac_choose_car_rv_bind_cark)
    RecyclerView acChooseCarRvBindCark;
    @BindView(R.id.ac_choose_car_rv_un_bind_cark)
    RecyclerView acChooseCarRvUnBindCark;
    @BindView(R.id.ac_choose_two_car_tv_hint_msg1)
    TextView acChooseTwoCarTvHintMsg1;
    @BindView(R.id.ac_plate_no_tv_choose1)
    TextView acPlateNoTvChoose1;
    @BindView(R.id.ac_plate_no_ll_choose1)
    LinearLayout acPlateNoLlChoose1;
    @BindView(R.id.ac_choose_two_car_tv_hint_msg2)
    TextView acChooseTwoCarTvHintMsg2;
    @BindView(R.id.ac_plate_no_tv_choose2)
    TextView acPlateNoTvChoose2;
    @BindView(R.id.ac_plate_no_ll_choose2)
    LinearLayout acPlateNoLlChoose2;
    @BindView(R.id.ac_choose_two_car_tv_commit)
    TextView acChooseTwoCarTvCommit;
    @BindView(R.id.ac_choose_car_tv_no_car)
    TextView acChooseCarTvNoCar;
    @BindView(R.id.ac_choose_car_tv_no_result)
    TextView acChooseCarTvNoResult;
    @BindView(R.id.ac_choose_car_tv_no_drive_date)
    TextView acChooseCarTvNoDriveDate;


    private String orgId = "";
    private String userId = "";
    /**
     * Slot 1 selection. plateNo, vid and vtid are set together by either adapter and cleared
     * together when row 1 is tapped. An empty vid means slot 1 is empty, and commit refuses to
     * proceed then.
     */
    private String plateNo = "";
    private String vid = "";
    /**
     * Slot 2 selection, which is optional. When vid2 is empty, the joined plate and vid lists
     * built for the daily record and the check lookup carry only slot 1.
     */
    private String plateNo2 = "";
    private String vid2 = "";
    /**
     * Slot labels, shown in the slot headers and reused in the "please choose" toast. initData
     * replaces both labels for threeVehicle.
     */
    private String hintMsg1 = "主车车牌号";
    private String hintMsg2 = "挂车车牌号";
    private String modeltype;//type：三违车辆是threeVehicle,危险驾驶dangerDriver，员工的employee
    private String vteType = "2";//车辆类型：threeVehicle传1，其余传2
    /**
     * A value of 0 means the slot is empty. The pairing rules in onClick compare these against
     * fixed codes.
     */
    private long vtid, vtid2;//分别是选中车辆的第一个车的vtid，第二个车的vtid
    private long otlSn = 0;//班次ID
    private String lineName = "";//线路名称
    private String adId = "";
    /**
     * ftId is only passed through, to the danger-log calls and to the threeVehicle screen.
     */
    private long ftId, noDrive;//  noDrive是否未出车的标识，1是0否
    /**
     * Read from preferences with a default of 0. Only the value 1 turns on the tractor/trailer
     * pairing rules at commit.
     */
    private long leVehRuleMark;//是否固定车辆0否1是
    /**
     * Always held as yyyy-MM-dd. It starts as today, is sent with the daily and no-drive records,
     * and defines the day window of the check lookup.
     */
    private String choosedDate = "";//选择时间
    private String userName = "";

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Missing preference keys fall back to 0 and "", so the pairing rules stay off unless
        // leVehRuleMark was stored as 1.
        SharedPreferences spf = getSharedPreferences("StaticData", MODE_PRIVATE);
        leVehRuleMark = spf.getLong("leVehRuleMark", 0);
        adId = spf.getString("adId", "");
        // The screen expects these extras. modeltype in particular must be present, because later
        // branches call equals on it.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        ftId = bundle.getLong("ftId");
        modeltype = bundle.getString("modeltype");
        otlSn = bundle.getLong("otlSn");
        lineName = bundle.getString("lineName");
        // Defaults to 0 when absent, which sends non-employee commits down the driven path.
        noDrive = bundle.getLong("noDrive", 0);
        // A no-drive record filed without opening the date picker uses today's date.
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acChooseCarTvNoDriveDate.setText("未出车日期：" + choosedDate);
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        // Without user data the method stops here, so the default labels, vteType "2" and the
        // layout's visibility of the date row remain.
        if (dataBean == null) {
            return;
        }
        userId = dataBean.getUserId();
        userName = dataBean.getUserName();
        // Only threeVehicle changes the labels and sends vteType "1". Every other modeltype keeps
        // "2".
        if (modeltype.equals("threeVehicle")) {//三违车辆需要改文字和vteType
            hintMsg1 = "车牌号1：";//车牌号1
            hintMsg2 = "车牌号2：";//车牌号2
            vteType = "1";

        }
        // The date row is shown only on the no-drive path, because only that path sends
        // choosedDate as the not-driven date.
        if (noDrive == 1) {//未出车
            acChooseCarTvNoDriveDate.setVisibility(View.VISIBLE);
        } else {
            acChooseCarTvNoDriveDate.setVisibility(View.GONE);
        }
        acChooseTwoCarTvHintMsg1.setText(hintMsg1);
        acChooseTwoCarTvHintMsg2.setText(hintMsg2);
    }

    //获取已经绑定的车辆列表
    private void getBindPlateNo() {
        new Login().vehicleOrgFind(userId, orgId, ChooseTwoCarActivity.this, 1);
    }

    //查找车辆
    private void getSearchPlateNo(String plateNo) {
        // The tag 2 branch of onSuccess closes this dialog.
        showLoadingDialog("");
        new Login().vehicleFindForT(plateNo, "1", orgId, "1", "30", null, null, "", ChooseTwoCarActivity.this, 2);

    }


    //添加车辆
    private void addDailyData() {
        // For example, plates A and B give "A,B". With slot 2 empty, the value is just "A".
        String plateNos;
        if (TextUtils.isEmpty(plateNo2)) {
            plateNos = plateNo;
        } else {
            plateNos = plateNo + "," + plateNo2;
        }
        // The loading dialog opened before this call is closed only in the tag 4 reply branch.
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(plateNos)) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        // The reply returns with tag 4, which opens the hidden-trouble check screen with the
        // returned serial.
        new Login().vehicleAddForDrivier3(adId, userId, orgId, 2, otlSn, lineName, vid, vid2, plateNos, choosedDate, "0", "", userName, ChooseTwoCarActivity.this, 4);

    }


    //添加危险驾驶
    private void addDangerDriverLog() {
        // This is the driven path. It sends the current shift otlSn and lineName and passes "0"
        // with empty strings after them. The reply returns with tag 3.
        new Login().addDangerDriveLog(orgId, userId, vid, plateNo, vid2, plateNo2, ftId + "", vteType, otlSn, lineName, "0", "", "", ChooseTwoCarActivity.this, 3);


    }

    //未出车添加新的员工三违
    private void addNoDriveThreeVeh() {
        // This is the no-drive variant of the same call. It passes shift 0, an empty line name,
        // "1" where the driven path passes "0", and the chosen date. Its tag 6 reply only closes
        // the screen.
        new Login().addDangerDriveLog(orgId, userId, vid, plateNo, vid2, plateNo2, ftId + "", vteType, 0, "", "1", choosedDate, "", ChooseTwoCarActivity.this, 6);
    }

    @Override
    public void requestData() {
        // userId is read again from the stored user before the lists are requested.
        userId = UserManger.getUserInfo().getData().getUserId();
        // The two requests are not chained. Their replies can arrive in either order, since each
        // one is routed by its own tag.
        getBindPlateNo();
        // An empty keyword fills the search list before the user has typed anything.
        getSearchPlateNo("");
    }


    @Override
    @OnClick({R.id.back, R.id.ac_choose_car_tv_search, R.id.ac_plate_no_ll_choose1, R.id.ac_plate_no_ll_choose2, R.id.ac_choose_two_car_tv_commit, R.id.ac_choose_car_tv_no_drive_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ac_choose_car_tv_search: {//查找
                // This local plateNo shadows the field, so a search never alters the slot 1
                // selection.
                String plateNo = acChooseCarEtCarNum.getText().toString().trim();
                if (TextUtils.isEmpty(plateNo)) {
                    showToast("请输入车牌号关键字");
                    return;
                }
                showLoadingDialog("");
                getSearchPlateNo(plateNo);
                break;
            }
            case R.id.ac_plate_no_ll_choose1:
                // Tapping a filled slot row clears it. Hiding row 1 is what makes the adapters
                // fill slot 1 on the next pick.
                plateNo = "";
                vid = "";
                vtid = 0;
                acPlateNoTvChoose1.setText("");
                acPlateNoLlChoose1.setVisibility(View.GONE);

                break;
            case R.id.ac_plate_no_ll_choose2:
                // Clearing slot 2 leaves the adapters' target unchanged. They keep writing slot 2
                // for as long as row 1 is visible.
                plateNo2 = "";
                vid2 = "";
                vtid2 = 0;
                acPlateNoTvChoose2.setText("");
                acPlateNoLlChoose2.setVisibility(View.GONE);

                break;
            case R.id.ac_choose_two_car_tv_commit://提交
                // Guards against duplicate submissions from rapid taps.
                if (Utils.isFastClicker()) {
                    return;
                }
                LogUtils.e("测试", "onClick: " + plateNo + " " + plateNo2);
                // Slot 1 is required. Slot 2 is optional unless the pairing rules below demand it.
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择" + hintMsg1);
                    return;
                }

                // The pairing rules run only for these three model types and only when
                // leVehRuleMark is 1. Any other case goes straight to submission.
                if ((modeltype.equals("threeVehicle") || modeltype.equals("dangerDriver") || modeltype.equals("employee")) && leVehRuleMark == 1) {
                    // With one vehicle, slot 1 fails the check if its vtid is 103006 or if it
                    // counts as a trailer. A trailer here means vtid 103003, 103008, 103009 or
                    // 103010, or a plate containing 挂. Any other single vehicle passes.
                    if (vtid2 == 0) {//未选择第二车辆
                        if (vtid == 103006) {//第一个车辆是牵引车
                            HelpUtil.showTiShiDialog(this, "请选择挂车");
                            return;
                        }
                        if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009, 103010) || plateNo.contains("挂")) {//第一个车辆是挂车，未选牵引车
                            HelpUtil.showTiShiDialog(this, "请选择牵引车");
                            return;
                        }
                    } else {//已选择第二车辆
                        // With two vehicles, 103006 in slot 1 needs slot 2 to count as a trailer,
                        // and a trailer in slot 1 needs 103006 in slot 2. Any other slot 1 type
                        // accepts any slot 2. For example, 103003 paired with 103003 is refused,
                        // while 103003 paired with 103006 passes.
                        if (vtid == 103006) {//第一个车辆是牵引车
                            if (!HelpUtil.moreEqu(vtid2, 103003, 103008, 103009, 103010) && !plateNo2.contains("挂")) {//第二个车辆不是挂车
                                HelpUtil.showTiShiDialog(this, "请选择挂车");
                                return;
                            }

                        } else if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009, 103010) || plateNo.contains("挂")) {//第一个车辆是挂车
                            if (vtid2 != 103006) {//第二个车辆非牵引车
                                HelpUtil.showTiShiDialog(this, "请选择牵引车");
                                return;
                            }
                        }
                    }

                }
                // employee always goes to the daily-record call, whatever the value of noDrive.
                // The other model types split on noDrive.
                if (modeltype.equals("employee")) {//员工三违车辆固定接口单独

                    showLoadingDialog("提交中...");
                    addDailyData();
                } else {//其他通用
                    if (noDrive == 0) {
                        addDangerDriverLog();//出车
                    } else {//未出车
                        // The no-drive path first looks up the day's existing checks (tag 5) and
                        // creates the record only from that reply.
                        getThreeVehList();
                    }
                }
                break;

            case R.id.ac_choose_car_tv_no_drive_date:
                // Opens the picker that changes choosedDate.
                showDateYearpopwindow();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_two_car;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        // The base class handles the reply first, and then this method branches on the tag given
        // to each request.
        super.onSuccess(result, call, response, type);
        switch (type) {
            case 1://车辆列表

                // The height is 0 and the weight sets the bound-vehicle area's share of its
                // parent. The weight is 2 when the list is empty or has more than two rows, and
                // 1.5 for one or two rows, which fit on a single line of the two-column grid.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                CarBean carBean = JSON.parseObject(result, CarBean.class);
                List<CarBean.RowsBean> list = carBean.getRows();
                if (list.size() <= 0) {
                    params.weight = 2;
                    acChooseCarRvBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoCar.setVisibility(View.VISIBLE);
                } else {
                    acChooseCarRvBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoCar.setVisibility(View.GONE);
                    if (list.size() <= 2) {
                        params.weight = 1.5f;
                    } else {
                        params.weight = 2;
                    }
                }
                acChooseCarLl.setLayoutParams(params);

                // A new manager and adapter are attached on every reply, including an empty one.
                // The empty-list text is shown in place of the grid in that case.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                acChooseCarRvBindCark.setLayoutManager(gridLayoutManager);

                BindCarListAdapter bindCarListAdapter = new BindCarListAdapter(this, list);
                acChooseCarRvBindCark.setAdapter(bindCarListAdapter);
                break;
            case 2://查找车辆
                dismissLoadingDialog();
                VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(result, VehicleFindForTBean.class);
                List<VehicleFindForTBean.RowsBean> list2 = vehicleFindForTBean.getRows();
                // An empty result hides the list and shows the no-result text. The adapter is
                // still replaced, so results from an earlier search disappear.
                if (list2.size() <= 0) {
                    acChooseCarRvUnBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoResult.setVisibility(View.VISIBLE);
                } else {
                    acChooseCarRvUnBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoResult.setVisibility(View.GONE);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acChooseCarRvUnBindCark.setLayoutManager(linearLayoutManager);

                UnBindCarListAdapter unBindCarListAdapter = new UnBindCarListAdapter(this, list2);
                acChooseCarRvUnBindCark.setAdapter(unBindCarListAdapter);
                break;
            case 3://添加危险驾驶
                dismissLoadingDialog();
                AddDangerDriverLogBean addDangerDriverLogBean = JSON.parseObject(result, AddDangerDriverLogBean.class);
                // The returned serial is passed on as sn, and also as data for the threeVehicle
                // screen.
                long sn = addDangerDriverLogBean.getData();
                Bundle bundle = new Bundle();
                bundle.putLong("sn", sn);
                bundle.putString("vid", vid);
                bundle.putString("plateNo", plateNo);
                bundle.putString("vid2", vid2);
                bundle.putString("plateNo2", plateNo2);
                bundle.putString("orgId", orgId);
                // type is always "employee" here, whatever the modeltype.
                bundle.putString("type", "employee");
                if (modeltype.equals("threeVehicle")) {
                    bundle.putLong("data", sn);
                    bundle.putLong("eTimeMark1", 0);
                    bundle.putLong("eTimeMark2", 0);
                    bundle.putLong("eTimeMark3", 0);
                    bundle.putLong("currentItem", 0);
                    bundle.putLong("ftId", ftId);
                    bundle.putLong("otlSn", otlSn);
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                } else {
                    startActivity(DangerCheckActivity.class, bundle);

                }

                // Finishing removes this picker from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
                break;
            case 4://添加车辆
                dismissLoadingDialog();
                ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
                // The serial from the daily-record reply becomes the data extra, with passMark 0.
                long sn2 = threeVehiclesSureBean.getData();
                Bundle bundle2 = new Bundle();
                bundle2.putLong("data", sn2);
                bundle2.putString("orgId", orgId);
                bundle2.putString("type", "employee");
                bundle2.putLong("otlSn", otlSn);
                bundle2.putLong("passMark", 0);
                startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle2);
                finish();
                break;
            case 5://获取所选车辆当日的检查记录
                VehThreeExamMessagesBean bean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
                List<VehThreeExamMessagesBean.RowsBean> rows = bean.getRows();
                // If any row exists for these vehicles on the chosen day, the user must confirm
                // first. Answering no leaves the screen open and sends nothing.
                if (rows != null && rows.size() > 0) {
                    HelpUtil.showTiShiDialog(this, "该车当日可能已存在检查记录，是否继续进行未出车操作确认？", "是", "否", new DialogListener() {
                        @Override
                        public void onSure() {
                            addNoDriveThreeVeh();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    addNoDriveThreeVeh();
                }
                break;
            case 6://未出车记录已添加
                // The no-drive record needs no follow-up screen, so the picker simply closes.
                finish();
                break;


        }
    }

    @Override
    public void onFail(int id, String detailError, String error, String jsonString, int Tag) {
        super.onFail(id, detailError, error, jsonString, Tag);
        // Every failure, whatever its tag, shows the jsonString text in a prompt dialog.
        HelpUtil.showTiShiDialog(this, jsonString);
    }

    //绑定的车辆
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {
        /**
         * Holds the rows from the tag 1 reply. The list is read by position and never modified.
         */
        private Context context;
        private List<CarBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with a null parent, so the root layout attributes in its XML are
            // not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.rv_choose_two_car_carnum, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // The row is looked up by the position captured when it was bound.
                    String plateNo_1 = list.get(position).getPlateNo();
                    String vid_1 = list.get(position).getVid();
                    long vtid_1 = list.get(position).getVtId();
                    // The first pick fills slot 1 whenever its row is hidden. After that, every
                    // pick overwrites slot 2. Filling slot 1 is checked against slot 2's vid.
                    // Filling slot 2 is checked only against slot 1's vid, so picking the current
                    // slot 2 vehicle again just sets it again.
                    if (acPlateNoLlChoose1.getVisibility() == View.GONE) {//车牌1
                        if (vid2.equals(vid_1)) {
                            HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoLlChoose1.setVisibility(View.VISIBLE);
                        plateNo = plateNo_1;
                        vid = vid_1;
                        vtid = vtid_1;
                        acPlateNoTvChoose1.setText(plateNo_1);
                    } else {
                        if (vid.equals(vid_1)) {
                            HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoLlChoose2.setVisibility(View.VISIBLE);
                        plateNo2 = plateNo_1;
                        vid2 = vid_1;
                        vtid2 = vtid_1;
                        acPlateNoTvChoose2.setText(plateNo_1);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                carNum = itemView.findViewById(R.id.rv_choose_two_car_carnumrv_choose_two_car_carnum_tv1);
            }
        }
    }

    //查找车辆
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {
        /**
         * Holds the rows from the tag 2 search reply. A new search replaces the whole adapter.
         */
        private Context context;
        private List<VehicleFindForTBean.RowsBean> list;

        public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Like the bound-list rows, these rows are inflated without a parent.
            View view = LayoutInflater.from(context).inflate(R.layout.rv_choose_car_un_bind, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UnBindCarListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // The row is read by the position captured at bind time, as in the
                    // bound-vehicle adapter.
                    String vid_1 = list.get(position).getVid();
                    String plateNo_1 = list.get(position).getPlateNo();
                    long vtid_1 = list.get(position).getVtId();
                    // This uses the same slot choice as the bound-vehicle adapter. Slot 1 is
                    // filled while its row is hidden, otherwise slot 2 is overwritten, and each
                    // write is checked only against the other slot's vid.
                    if (acPlateNoLlChoose1.getVisibility() == View.GONE) {//车牌1
                        if (vid2.equals(vid_1)) {
                            HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoLlChoose1.setVisibility(View.VISIBLE);
                        plateNo = plateNo_1;
                        vid = vid_1;
                        vtid = vtid_1;
                        acPlateNoTvChoose1.setText(plateNo_1);
                    } else {
                        if (vid.equals(vid_1)) {
                            HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoLlChoose2.setVisibility(View.VISIBLE);
                        plateNo2 = plateNo_1;
                        vid2 = vid_1;
                        vtid2 = vtid_1;
                        acPlateNoTvChoose2.setText(plateNo_1);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder
                extends
                RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                carNum = itemView.findViewById(R.id.rv_choose_car_un_bind_tv1);
            }
        }
    }


    //未出车选出车日期
    private void showDateYearpopwindow() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any date later than the current moment is refused, and choosedDate keeps its
                // previous value.
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "所选日期无效,请重新选择!");

                    return;
                }

                // Stored as yyyy-MM-dd for the requests, but displayed with year, month and day
                // labels.
                choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                acChooseCarTvNoDriveDate.setText("未出车日期：" + HelpUtil.getTime(date, "yyyy年MM月dd日"));
            }
        });
        builder.setType(new boolean[]{true, true, true, false, false, false});//显示年月日
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        // The remaining builder calls only style the wheels and buttons and do not affect which
        // date is returned.
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);//点击外部可取消

        builder.isCyclic(true);//循环滚动设置
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));


        builder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pvTime = builder.build();
        // The picker always opens on the current date, not on the date chosen earlier.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();

    }

    //获取所选车辆在所选日期的检查记录
    private void getThreeVehList() {
        // The lookup window spans the whole chosen day, from 00:00:00 to 23:59:59.
        String startTime = choosedDate + " 00:00:00";
        String endTime = choosedDate + " 23:59:59";
        // For example, vids is "A" with slot 2 empty and "A,B" when slot 2 holds B.
        String vids = TextUtils.isEmpty(vid2) ? vid : vid + "," + vid2;
        // The reply returns with tag 5, which decides whether the user must confirm before the
        // no-drive record is added.
        new Login().getThreeVehiclesCourse("1", orgId, userId, null, null, vids, startTime, endTime, 1, 1000, "", this, 5);
    }


}
