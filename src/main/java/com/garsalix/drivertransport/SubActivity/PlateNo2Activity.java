/*
 * Lets the user pick up to two vehicles and returns them to the calling activity, choosing from
 * linked vehicles or from plate-number search results. Both requests go through Login with this
 * activity as the callback: request 1 loads linked vehicles into a two-column grid and request 2
 * loads search results into a list. onSuccess tells the two responses apart by that id. Tapping a
 * row in either list fills slot 1 if it is hidden and otherwise slot 2, and tapping a shown slot
 * clears it. The commit button can check the pair against vehicle-type rules, then passes plate
 * numbers, ids and type ids back as comma-joined extras.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择车辆一和车辆二的界面
 */
public class PlateNo2Activity extends TwoBaseAty {
    /**
     * Literal id repeated in onClick's annotation and in its case label; all three must stay equal
     * for the back button to work.
     */
    @BindView(2131297745)
    ImageView back;//返回按钮

    @BindView(R.id.ac_choose_car_et_car_num)
    EditText acChooseCarEtCarNum;//搜索车辆输入框
    @BindView(R.id.ac_choose_car_tv_search)
    TextView acChooseCarTvSearch;//搜索车辆按钮
    @BindView(R.id.ac_choose_car_rv_bind_cark)
    RecyclerView acChooseCarRvBindCark;//已关联车辆列表
    @BindView(R.id.ac_choose_car_rv_un_bind_cark)
    RecyclerView acChooseCarRvUnBindCark;//未关联车辆列表
    @BindView(R.id.ac_choose_car_tv_no_car)
    TextView acChooseCarTvNoCar;//暂无关联车辆
    @BindView(R.id.ac_choose_car_tv_no_result)
    TextView acChooseCarTvNoResult;//暂无搜索结果
    @BindView(R.id.ac_plate_no_ll_choose_1)
    LinearLayout acPlateNoLlChoose1;//已选择车辆1
    @BindView(R.id.ac_plate_no_tv_choose_1)
    TextView acPlateNoTvChoose1;//选择车辆1的显示
    @BindView(R.id.ac_plate_no_ll_choose_2)
    LinearLayout acPlateNoLlChoose2;//已选择车辆2
    @BindView(R.id.ac_plate_no_tv_choose_2)
    TextView acPlateNoTvChoose2;//选择车辆2的显示
    @BindView(R.id.ac_choose_car_ll)
    LinearLayout acChooseCarLl;//选择车辆
    @BindView(R.id.ac_choose_two_car_tv_commit)
    TextView acChooseTwoCarTvCommit;//选择车辆后的确定按钮
    @BindView(R.id.ac_choose_two_car_tv_hint_msg1)
    TextView acChooseTwoCarTvHintMsg1;
    @BindView(R.id.ac_choose_two_car_tv_hint_msg2)
    TextView acChooseTwoCarTvHintMsg2;
    /**
     * Slot 1 state: plateNo, vid and vtid are set together by a row tap and reset together when
     * slot 1 is cleared; a null or empty vid means nothing is chosen.
     */
    private String plateNo = "";   //选择的车辆1的车牌号
    private String vid;   //选择车辆1的车辆id
    /**
     * Slot 2 state, kept the same way; commit treats slot 2 as empty whenever vtid2 is 0, whatever
     * plateNo2 holds.
     */
    private String plateNo2 = "";   //选择的车辆2的车牌号
    private String vid2;   //选择车辆2的车辆id
    private String userId;
    /**
     * Read once in initData from the StaticData preferences; only the value 1 turns on the pairing
     * check at commit, and the default 0 leaves it off.
     */
    private long leVehRuleMark;//为1时校验车辆1与车辆2的搭配
    private String modeltype;
    /**
     * Fixed value sent as the vehicle-type argument of every search request.
     */
    private String vteType = "1";
    private String orgId;
    /**
     * 0 means no vehicle in that slot; otherwise it holds the vtId of the tapped row.
     */
    private long vtid, vtid2;
    private String lineName = "";

    @Override
    public int getLayoutId() {
        return R.layout.ac_plate_no;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(PlateNo2Activity.this, Color.parseColor("#1F80C4"));
        SharedPreferences sps = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        leVehRuleMark = sps.getLong("leVehRuleMark", 0);
        // The launching Intent must carry extras, including orgId, which both requests send.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        bundle.getLong("ftId");
        modeltype = bundle.getString("modeltype");
        // Without the logged-in user's data the method stops before setting the hint labels and
        // before the first search.
        LoginUserBean.DataBean mUserInfo = UserManger.getUserInfo().getData();
        if (mUserInfo == null) {
            return;
        }
        userId = mUserInfo.getUserId();
        acChooseTwoCarTvHintMsg1.setText("车牌号1：");
        acChooseTwoCarTvHintMsg2.setText("车牌号2：");
        // Runs a first search with an empty keyword, which the search button itself refuses, so
        // search results arrive before the user types anything.
        getSearchPlateNo("");
    }

    /**
     * Loads the linked vehicles for the current user with request id 1; it stops silently when no
     * user data is available.
     */
    @Override
    public void requestData() {
        LoginUserBean.DataBean mUserInfo = UserManger.getUserInfo().getData();
        if (mUserInfo == null) {
            return;
        }
        userId = mUserInfo.getUserId();
        getBindPlateNo();
    }

    /**
     * One handler for every clickable view; the ids in the annotation must match the case labels.
     */
    @Override
    @OnClick({2131297745, R.id.ac_choose_car_tv_search, R.id.ac_plate_no_ll_choose_1, R.id.ac_plate_no_ll_choose_2, R.id.ac_choose_two_car_tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297745://返回
                finish();
                break;
            case R.id.ac_choose_car_tv_search:  //搜索车辆
                // Input made only of whitespace is trimmed to empty and rejected with a toast, so
                // no request is sent.
                String plateNoKeyword = acChooseCarEtCarNum.getText().toString().trim();
                if (TextUtils.isEmpty(plateNoKeyword)) {
                    showToast("请输入车牌号关键字");
                    return;
                }
                getSearchPlateNo(plateNoKeyword);
                break;
            // Tapping the shown slot 1 clears its three values and hides it, so the next row tap
            // fills slot 1 again.
            case R.id.ac_plate_no_ll_choose_1:  //取消选择车辆1
                plateNo = "";
                vid = "";
                vtid = 0;
                acPlateNoTvChoose1.setText("");
                acPlateNoLlChoose1.setVisibility(View.GONE);
                break;
            // Works like slot 1; clearing slot 2 leaves slot 1 untouched.
            case R.id.ac_plate_no_ll_choose_2:  //取消选择车辆2
                plateNo2 = "";
                vid2 = "";
                vtid2 = 0;
                acPlateNoTvChoose2.setText("");
                acPlateNoLlChoose2.setVisibility(View.GONE);
                break;
            case R.id.ac_choose_two_car_tv_commit:  //选择车辆后的确定按钮
                Intent intent = new Intent();
                // Nothing is returned unless slot 1 holds a vehicle; a null vid from before any
                // tap is caught here too.
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择车牌号1：");
                    return;
                }

                // Pairing rules apply only when the flag is 1. Example: vtid 103006 with no second
                // vehicle shows the '请选择挂车' dialog and keeps the screen open; vtid 103003 alone,
                // or a slot-1 plate containing '挂', shows '请选择牵引车'.
                if (leVehRuleMark == 1) {//校验车辆搭配
                    if (vtid2 == 0) {//没选车辆2
                        if (vtid == 103006) {//车辆1需搭配挂车
                            HelpUtil.showTiShiDialog(this, "请选择挂车");
                            return;
                        }

                        // HelpUtil.moreEqu is given vtid and four type codes; a plate containing
                        // '挂' is refused in the same way even when its code is not among them.
                        if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009, 103010) || plateNo.contains("挂")) {
                            HelpUtil.showTiShiDialog(this, "请选择牵引车");
                            return;
                        }


                        // Single-vehicle result: plateNo, vid and vtId as plain strings, with vtId
                        // built from the long.
                        intent.putExtra("plateNo", plateNo);
                        intent.putExtra("vid", vid);
                        intent.putExtra("vtId", "" + vtid);
                    } else {
                        // With two vehicles and slot 1 at 103006, slot 2 must match one of the
                        // four codes or have '挂' in its plate; for example 103006 with 103008
                        // passes.
                        if (vtid == 103006) {//车辆2须为挂车
                            if (!HelpUtil.moreEqu(vtid2, 103003, 103008, 103009, 103010) && !plateNo2.contains("挂")) {
                                HelpUtil.showTiShiDialog(this, "请选择挂车");
                                return;
                            }
                        } else if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009, 103010) || plateNo.contains("挂")) {
                            // Reverse case: a slot-1 vehicle caught by the four codes or by '挂'
                            // needs slot 2 at exactly 103006; any other slot-1 type passes with
                            // any slot 2.
                            if (vtid2 != 103006) {
                                HelpUtil.showTiShiDialog(this, "请选择牵引车");
                                return;
                            }
                        }

                        // The two-vehicle result joins slot 1 then slot 2 with a comma, e.g.
                        // plateNo 'A,B' and vtId '103006,103008', so the caller must split on
                        // commas.
                        intent.putExtra("plateNo", plateNo + "," + plateNo2);
                        intent.putExtra("vid", vid + "," + vid2);
                        intent.putExtra("vtId", vtid + "," + vtid2);
                    }
                } else {
                    // With the flag off any pair is accepted, and the extras have the same shape
                    // as in the checked branch.
                    if (vtid2 == 0) {
                        intent.putExtra("plateNo", plateNo);
                        intent.putExtra("vid", vid);
                        intent.putExtra("vtId", "" + vtid);
                    } else {
                        intent.putExtra("plateNo", plateNo + "," + plateNo2);
                        intent.putExtra("vid", vid + "," + vid2);
                        intent.putExtra("vtId", vtid + "," + vtid2);
                    }

                }

                // The caller receives result code 1 with the extras above; a refused commit
                // returns earlier without setting a result.
                setResult(1, intent);
                finish();

                break;
        }
    }


    //获取已关联车辆
    private void getBindPlateNo() {
        Login cmsHttp = new Login();
        // The response arrives in onSuccess or onFail with request id 1.
        cmsHttp.vehicleOrgFind(userId, orgId, this, 1);
    }

    //搜索车辆
    private void getSearchPlateNo(String plateNo) {
        // The dialog shown here is closed in onSuccess case 2 once the response arrives.
        showLoadingDialog("");
        Login cmsHttp = new Login();
        // Sends the keyword with the fixed vteType and the orgId from the extras; the response
        // uses request id 2.
        cmsHttp.vehicleFindForT(plateNo, vteType, orgId, "1", "30", null, null, "", this, 2);
    }

    /**
     * A failure of either request shows the server message in a dialog after the base class has
     * handled it.
     */
    @Override
    public void onFail(int requestId, String errorCode, String errorName, String message, int code) {
        super.onFail(requestId, errorCode, errorName, message, code);
        HelpUtil.showTiShiDialog(this, message);
    }

    /**
     * Dispatches on the request id given when the call was made: 1 for linked vehicles, 2 for
     * search results.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestId) {
        super.onSuccess(json, call, response, requestId);
        switch (requestId) {
            case 1://已关联车辆返回
                // Height 0 lets the weight decide how much of the parent's space the selection
                // area takes.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                CarBean carBean = JSON.parseObject(json, CarBean.class);
                final List<CarBean.RowsBean> list = carBean.getRows();
                // Empty list gives weight 2, hides the grid and shows the no-car text; one or two
                // cars give 1.5 and three or more give 2. For example, 2 linked cars give weight
                // 1.5.
                if (list.size() <= 0) {
                    //没有已关联车辆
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
                // A new two-column manager and adapter are set on every response, even for an
                // empty list, replacing the earlier ones.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                acChooseCarRvBindCark.setLayoutManager(gridLayoutManager);
                BindCarListAdapter bindCarListAdapter = new BindCarListAdapter(this, list);
                acChooseCarRvBindCark.setAdapter(bindCarListAdapter);
                break;
            case 2://搜索车辆后的返回
                dismissLoadingDialog();
                VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(json, VehicleFindForTBean.class);
                final List<VehicleFindForTBean.RowsBean> rowsBeans = vehicleFindForTBean.getRows();
                // An empty result hides the list and shows the no-result text; the adapter is
                // still replaced, so old rows disappear.
                if (rowsBeans.size() <= 0) {
                    acChooseCarRvUnBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoResult.setVisibility(View.VISIBLE);
                } else {
                    acChooseCarRvUnBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoResult.setVisibility(View.GONE);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acChooseCarRvUnBindCark.setLayoutManager(manager);
                UnBindCarListAdapter unBindCarListAdapter = new UnBindCarListAdapter(this, rowsBeans);
                acChooseCarRvUnBindCark.setAdapter(unBindCarListAdapter);
                break;

        }
    }

    //已绑定车辆的RecyclerView适配器
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {
        /**
         * Holds the response's list object itself, passed in by the constructor.
         */
        private List<CarBean.RowsBean> list;
        private Context context;

        public BindCarListAdapter(Context act, List<CarBean.RowsBean> list) {
            this.context = act;
            this.list = list;
        }

        @Override
        public BindCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.ac_plate_no_car_list_item, null);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The row's bean is captured, so the click uses the values bound for this position.
            final CarBean.RowsBean bean = list.get(position);
            holder.carNum.setText(bean.getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps that Utils.isFastDoubleClick reports as repeated are ignored.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }

                    String plateNo = bean.getPlateNo();  //获取当前点击车辆的车牌号
                    String vid = bean.getVid(); //获取当前点击车辆的车辆id
                    //重新对选择车辆1和选择车辆2赋值

                    long vtId = bean.getVtId();

                    // The slot depends on slot 1's visibility: hidden means slot 1 is free, and
                    // when slot 1 is shown the tap overwrites slot 2 even if it is already filled.
                    if (acPlateNoLlChoose1.getVisibility() == View.GONE) {
                        acPlateNoLlChoose1.setVisibility(View.VISIBLE);
                        PlateNo2Activity.this.plateNo = plateNo;
                        PlateNo2Activity.this.vid = vid;
                        PlateNo2Activity.this.vtid = vtId;
                        acPlateNoTvChoose1.setText(plateNo);
                    } else {
                        acPlateNoLlChoose2.setVisibility(View.VISIBLE);
                        PlateNo2Activity.this.plateNo2 = plateNo;
                        PlateNo2Activity.this.vid2 = vid;
                        PlateNo2Activity.this.vtid2 = vtId;
                        acPlateNoTvChoose2.setText(plateNo);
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

            public ViewHolder(View itemView) {
                super(itemView);
                // Literal id; the item layout must provide a TextView under this id for carNum to
                // be set.
                carNum = itemView.findViewById(2131298636);
            }
        }
    }


    //未绑定车辆的RecyclerView适配器
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {
        /**
         * Rows of the latest search response; each search replaces the whole adapter.
         */
        private List<VehicleFindForTBean.RowsBean> list;
        private Context context;

        public UnBindCarListAdapter(Context act, List<VehicleFindForTBean.RowsBean> list) {
            this.context = act;
            this.list = list;
        }

        @Override
        public UnBindCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.ac_plate_no_add_car_list_item, null);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Utils.isFastDoubleClick()) {
                        return;
                    }

                    // Row values are read from the list again at click time, using the captured
                    // position.
                    String vid = list.get(position).getVid(); // 获取当前点击车辆的车辆id
                    String plateNo = list.get(position).getPlateNo();  //获取当前点击车辆的车牌号
                    //重新对选择车辆1和选择车辆2赋值
                    long vtId = list.get(position).getVtId();

                    // Same slot rule as the linked-vehicle grid, so a vehicle from either list can
                    // fill either slot.
                    if (acPlateNoLlChoose1.getVisibility() == View.GONE) {
                        acPlateNoLlChoose1.setVisibility(View.VISIBLE);
                        PlateNo2Activity.this.plateNo = plateNo;
                        PlateNo2Activity.this.vid = vid;
                        PlateNo2Activity.this.vtid = vtId;

                        acPlateNoTvChoose1.setText(plateNo);
                    } else {
                        acPlateNoLlChoose2.setVisibility(View.VISIBLE);
                        PlateNo2Activity.this.plateNo2 = plateNo;
                        PlateNo2Activity.this.vid2 = vid;
                        PlateNo2Activity.this.vtid2 = vtId;

                        acPlateNoTvChoose2.setText(plateNo);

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

            public ViewHolder(View itemView) {
                super(itemView);
                // Literal id inside the search item layout; it must name a TextView there.
                carNum = (TextView) itemView.findViewById(2131298835);
            }
        }
    }


}
