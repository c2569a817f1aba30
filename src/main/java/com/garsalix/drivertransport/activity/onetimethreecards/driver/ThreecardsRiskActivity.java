/*
 * Screen for the operating-vehicle risk notice card. initData reads the organisation id from the
 * "StaticData" preferences and the user id from UserManger, starts a 10-second countdown that
 * keeps the confirm area disabled, and requests the user's bound vehicles. onSuccess routes
 * responses by request code. Code 5 fills a horizontal strip of plates through PlateNoListAdapter.
 * Code 6 fills the list inside the plate dialog through OrgPlateNoAdapter, so that dialog must
 * already have been opened by showUserPopupWindow, which sets userListRv. Picking a plate in the
 * dialog shows it in a removable area. Confirm opens ThreecardsEmergeActivity.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ThreecardsRiskActivity extends BaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_tc_risk_tv_year)
    TextView acTcRiskTvYear;
    @BindView(R.id.ac_tc_risk_tv_month)
    TextView acTcRiskTvMonth;
    @BindView(R.id.ac_tc_risk_tv_number)
    TextView acTcRiskTvNumber;
    @BindView(R.id.ac_tc_risk_tv_org_name)
    TextView acTcRiskTvOrgName;
    @BindView(R.id.ac_tc_risk_rv_plate_no)
    RecyclerView acTcRiskRvPlateNo;
    @BindView(R.id.ac_tc_risk_tv_choose_org_car)
    TextView acTcRiskTvChooseOrgCar;
    @BindView(R.id.ac_tc_risk_tv_org_plate_no)
    TextView acTcRiskTvOrgPlateNo;
    @BindView(R.id.ac_tc_risk_rl_show_plate_no)
    RelativeLayout acTcRiskRlShowPlateNo;
    @BindView(R.id.ac_tc_risk_tv_port_name)
    TextView acTcRiskTvPortName;
    @BindView(R.id.ac_tc_risk_sp1)
    Spinner acTcRiskSp1;
    @BindView(R.id.ac_tc_risk_sp2)
    Spinner acTcRiskSp2;
    @BindView(R.id.ac_tc_risk_sp3)
    Spinner acTcRiskSp3;
    @BindView(R.id.ac_tc_risk_rv)
    RecyclerView acTcRiskRv;
    @BindView(R.id.ac_tc_risk_tv_confirm)
    TextView acTcRiskTvConfirm;
    @BindView(R.id.ac_tc_risk_tv_countdown)
    TextView acTcRiskTvCountdown;
    @BindView(R.id.ac_tc_risk_ll_confirm)
    LinearLayout acTcRiskLlConfirm;

    /**
     * Organisation id from the "StaticData" preferences, or an empty string when the key is
     * absent; both vehicle requests send it.
     */
    private String orgId;
    private String userId;
    /**
     * Created and started in initData and cancelled in onDestroy, so no tick or finish callback
     * touches this screen's views after it is destroyed.
     */
    private TimeCount timeCount;
    /**
     * Latest plate dialog. Its close button and OrgPlateNoAdapter's item clicks dismiss it through
     * this field, so each new dialog replaces the reference.
     */
    private AlertDialog dialog;
    /**
     * List inside the current plate dialog. It stays null until showUserPopupWindow runs, and
     * every code 6 response installs a new adapter on it.
     */
    private RecyclerView userListRv;
    /**
     * Set to the tapped plate by PlateNoListAdapter's single-selection click, and reset to an
     * empty string when the shown dialog plate area is tapped.
     */
    private String choosePlateNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_threecards_risk;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("营运车辆风险提示卡");

        //获取StaticData的偏好设置文件
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // The constructor makes the confirm layout unclickable, so confirm cannot be tapped until
        // onFinish runs 10 seconds after start().
        timeCount = new TimeCount(acTcRiskLlConfirm, acTcRiskTvConfirm, acTcRiskTvCountdown);
        timeCount.start();

        // Sends request code 5, whose answer fills the horizontal plate strip in onSuccess.
        getPlateNo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        timeCount.cancel();
    }

    /**
     * Asks Login for the vehicles bound to orgId and userId, with this activity as the callback
     * and 5 as the request code that onSuccess matches.
     */
    private void getPlateNo(){
        Login login = new Login();
        login.findBindVehicles(orgId, userId, this, 5);
    }

    /**
     * Searches vehicles by plate text within orgId, passing the literal arguments as given and
     * request code 6. The dialog first calls it with an empty string when it opens.
     */
    private void getSearchPlateNo(String plateNo){
        Login login = new Login();
        login.vehicleFindForT(plateNo, "1", orgId, "1", "30", null, null, "", this, 6);
    }

    @Override
    public void onFail(int isConnected, String error, String json, String url, int requestCode) {
        super.onFail(isConnected, error, json, url, requestCode);

        HelpUtil.showTiShiDialog(this, url);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        // Code 6 is the dialog search. Each response builds a new OrgPlateNoAdapter, replacing the
        // previous search's results.
        if (requestCode == 6){
            VehicleFindForTBean bean = JSON.parseObject(json, VehicleFindForTBean.class);
            List<VehicleFindForTBean.RowsBean> rows = bean.getRows();
            // A missing rows array becomes an empty list, so the adapter reports 0 items instead
            // of failing on lists.size().
            if (rows == null) {
                rows = new ArrayList<>();
            }

            OrgPlateNoAdapter adapter = new OrgPlateNoAdapter(this, rows);
            userListRv.setAdapter(adapter);
        } else if (requestCode == 5){
            CarBean bean = JSON.parseObject(json, CarBean.class);
            List<CarBean.RowsBean> rows = bean.getRows();
            // The strip gets a horizontal layout manager and an adapter only when there is at
            // least one row. With null or empty rows it is left without an adapter.
            if (rows != null && rows.size() > 0){
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                acTcRiskRvPlateNo.setLayoutManager(layoutManager);

                PlateNoListAdapter adapter = new PlateNoListAdapter(this, rows);
                acTcRiskRvPlateNo.setAdapter(adapter);
            }
        }
    }

    //计时器
    class TimeCount extends CountDownTimer {

        /**
         * TimeCount is a CountDownTimer that keeps the confirm views it unlocks. Its constructor
         * locks the layout, and onFinish unlocks and restyles it.
         */
        LinearLayout linearLayout;
        TextView tvHint;
        TextView tvTime;

        public TimeCount(LinearLayout linearLayout, TextView tvHint, TextView tvTime) {
            // 10 * 1000 = 10000 ms in total, with onTick called about every 1000 ms.
            super(10 * 1000, 1000);//第一个参数是总时间，第二个参数是间隔的时间（总时间完成，及时间结束后 调用onFinish())

            this.linearLayout = linearLayout;
            this.tvHint = tvHint;
            this.tvTime = tvTime;
            // The layout is disabled at construction, before start(), so confirm is inert from the
            // moment the screen initialises.
            linearLayout.setClickable(false);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // When the countdown ends, the layout becomes clickable, takes the shape_corner
            // background and white hint text, and the seconds label is removed from the layout
            // with GONE.
            linearLayout.setClickable(true);
            linearLayout.setBackgroundResource(R.drawable.shape_corner);
            tvHint.setTextColor(getResources().getColor(R.color.white));
            tvTime.setVisibility(View.GONE);
        }

        /**
         * Shows the remaining whole seconds. Integer division truncates, so 4999 ms displays
         * "(4秒)" and 10000 ms displays "(10秒)".
         */
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            //每隔1秒时触发
            tvTime.setText("("+millisUntilFinished / 1000 + "秒)");
        }
    }

    /**
     * Handles the four views that ThreecardsRiskActivity_ViewBinding wires to this method,
     * branching on the clicked view's id.
     */
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_tc_risk_tv_choose_org_car, R.id.ac_tc_risk_rl_show_plate_no, R.id.ac_tc_risk_ll_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_tc_risk_ll_confirm://确认
                // Opens the next card with no extras. This screen is not finished, so back returns
                // here.
                startActivity(ThreecardsEmergeActivity.class,null);
                break;
            case R.id.ac_tc_risk_tv_choose_org_car://企业车辆选择
                showUserPopupWindow();
                break;
            case R.id.ac_tc_risk_rl_show_plate_no:
                // Clears the strip selection and hides the plate area that OrgPlateNoAdapter
                // shows. The strip rows keep their checked flags.
                choosePlateNo = "";
                acTcRiskRlShowPlateNo.setVisibility(View.GONE);
                break;
        }
    }

    //企业车牌选择弹窗
    private void showUserPopupWindow() {

        // Builds the searchable plate dialog. setContentView on the window runs after show(),
        // because an AlertDialog installs its own content when shown, and that would otherwise
        // replace this layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.layout_dialog_client, null);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the search EditText inside the dialog bring up the
        // soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back and outside taps do not close the dialog. Only the close text or picking a plate
        // dismisses it.
        dialog.setCancelable(false);

        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_client_tv_title);
        EditText etSearch = (EditText) view.findViewById(R.id.dialog_client_et_search);
        // Must be assigned before any code 6 response arrives, since onSuccess sets the adapter on
        // this field.
        userListRv = (RecyclerView) view.findViewById(R.id.dialog_client_rv);
        LinearLayout llSearch = (LinearLayout) view.findViewById(R.id.dialog_client_ll_search);
        TextView tvClose = (TextView) view.findViewById(R.id.dialog_client_tv_close);

         LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(layoutManager);

        tvTitle.setText("企业车牌");
        // Requests the list with an empty search text. The asynchronous response fills userListRv
        // later.
        getSearchPlateNo("");

        //搜索监听
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request with the trimmed text. The list shows whichever
                // response arrives last.
                String etString = etSearch.getText().toString().trim();
                getSearchPlateNo(etString);
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //企业车辆列表
    class OrgPlateNoAdapter extends RecyclerView.Adapter<OrgPlateNoAdapter.ViewHolder>{

        /**
         * Rows of the latest code 6 response, held as given. onSuccess never passes null.
         */
        private Context context;
        private List<VehicleFindForTBean.RowsBean> lists;

        public OrgPlateNoAdapter(Context context, List<VehicleFindForTBean.RowsBean> lists){
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvUserName.setText(lists.get(position).getPlateNo());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a row shows the plate area, writes the plate into it and closes the
                    // dialog through the activity's dialog field.
                    acTcRiskRlShowPlateNo.setVisibility(View.VISIBLE);
                    acTcRiskTvOrgPlateNo.setText(lists.get(position).getPlateNo());
                    dialog.dismiss();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_textview, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            private TextView tvUserName;

            public ViewHolder(View view){
                super(view);
                tvUserName = (TextView) view.findViewById(R.id.item_textview_tv_name);
            }
        }
    }

    //车辆车牌号列表
    class PlateNoListAdapter extends RecyclerView.Adapter<PlateNoListAdapter.ViewHolder>{

        /**
         * Bound vehicles from the code 5 response. Selection lives in each row's checked flag
         * rather than in the adapter.
         */
        private Context context;
        private List<CarBean.RowsBean> lists;

        public PlateNoListAdapter(Context context, List<CarBean.RowsBean> lists){
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection. With 3 rows and a tap on position 1, rows 0 and 2 are
                    // unchecked, row 1 is checked and choosePlateNo takes its plate.
                    // notifyDataSetChanged then rebinds every row so all backgrounds match the
                    // flags.
                    for (int i = 0 ; i < lists.size(); i++) {
                        if (position == i) {
                            choosePlateNo = lists.get(position).getPlateNo();
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();

                }
            });

            // Both branches set a background, because recycled holders would otherwise keep the
            // previous row's selected look.
            if (lists.get(position).isChecked()){
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_corner);
            } else {
                holder.tvPlateNo.setBackgroundResource(R.drawable.selector_button);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_plate_no, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            private TextView tvPlateNo;

            public ViewHolder(View view){
                super(view);
                tvPlateNo = (TextView) view.findViewById(R.id.item_plate_no_tv_plate_no);
            }
        }
    }

}
