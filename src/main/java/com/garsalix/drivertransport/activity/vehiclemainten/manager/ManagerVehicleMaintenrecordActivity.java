/*
 * Lists vehicle repair records for a manager and lets them filter by date range, record status,
 * user name, plate number and repair item. Every trigger sends the same userRepairQuery through
 * getMaintenRecordList with request code 1: a filter-spinner change, the search button, onResume
 * and requestData. onSuccess then parses the rows and installs a fresh adapter. The cancel-audit
 * button on an audited row sends userRepairFinish with code 2, and its success reruns the query.
 * The filter values live in fields shared by all these paths, while orgId and repairMark are read
 * from the "StaticData" preferences in requestData.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.VehicleMainteRecordBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.ToolsUtils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ManagerVehicleMaintenrecordActivity extends TwoBaseAty{
    @BindView(R.id.ac_white_title_ivBack)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tvTitle)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tvRight)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_vmrecord_tvAdd)
    TextView acVmrecordTvAdd;
    @BindView(R.id.ac_vmrecord_spChooseDate)
    Spinner acVmrecordSpChooseDate;
    @BindView(R.id.ac_vmrecord_spStatus)
    Spinner acVmrecordSpStatus;
    @BindView(R.id.ac_vmrecord_rv)
    RecyclerView acVmrecordRv;
    @BindView(R.id.ac_veh_man_main_etUserName)
    EditText acVehManMainEtUserName;
    @BindView(R.id.ac_veh_man_main_etPlateNo)
    EditText acVehManMainEtPlateNo;
    @BindView(R.id.ac_veh_man_main_tvSearch)
    TextView acVehManMainTvSearch;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_veh_man_main_etRepairItem)
    EditText acVehManMainEtRepairItem;

    /**
     * Organisation id loaded in requestData and sent with every query; it is null until then.
     */
    private String orgId;
    /**
     * beginTime and endTime are yyyy-MM-dd strings set by the date spinner; the "all" option sets
     * both to empty strings.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Status filter sent as a string: "1" pending audit, "2" audited, "0" unfinished, "-1" all;
     * the default "1" matches the status spinner's first entry.
     */
    private String finishMark = "1";
    /**
     * Read from preferences with default 0 and sent to the query as its decimal string.
     */
    private long repairMark ;
    /**
     * userName, plateNo and repairItem change only when the search button is pressed, and are
     * trimmed when read.
     */
    private String userName = "";
    private String plateNo = "";
    private String repairItem = "";
    private String userId;

    // 获取维修记录
    private void getMaintenRecordList(){
        // Sends the query with this activity as the callback and request code 1, so onSuccess
        // replaces the whole list; 1L and 100L are passed unchanged on every call.
        new Login().userRepairQuery(orgId,"",userName,plateNo.trim(),repairItem,beginTime,endTime,repairMark+"",finishMark,1L,100L,this,1);
    }
    // 修改维修单状态
    private void modFinishMark(String sn){
        // Sends the record's sn with mark "1", the same value the status filter uses for pending
        // audit; the reply comes back to onSuccess as request code 2.
        new Login().userRepairFinish(sn,"1",this,2);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this,Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        // The right-hand title text becomes the "configure repair items" entry, handled in
        // onViewClicked.
        acWhiteTitleTvRight.setVisibility(View.VISIBLE);
        acWhiteTitleTvRight.setText("配置维修项");
        // 默认查询最近半年
        Calendar calendar = Calendar.getInstance();
        // Calendar.add keeps the day of month and clamps it when the target month is shorter, e.g.
        // the 31st minus one month lands on the 30th of a 30-day month.
        calendar.add(Calendar.MONTH,-6);
        // This formatter is captured by the date-spinner listener below, so every range uses the
        // same yyyy-MM-dd format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        beginTime = sdf.format(calendar.getTime());
        endTime = sdf.format(new Date());

        // The entry order must match the case numbers in the listener switches below.
        String[] chooseDate=new String[]{"最近半年","最近一年","最近三年","最近五年","全部",};
        String[] status=new String[]{"待审核","已审核","未完成","全部"};

        // 获得携带的参数
        getIntent().getExtras();

        // The closed spinner uses item_sp_text_big and the opened list uses the platform's
        // standard dropdown row.
        ArrayAdapter<String> adapterOriginNames = new ArrayAdapter<>(ManagerVehicleMaintenrecordActivity.this, R.layout.item_sp_text_big,chooseDate);adapterOriginNames.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acVmrecordSpChooseDate.setAdapter(adapterOriginNames);
        // Spinner reports its initial selection through onItemSelected after layout, so each
        // spinner triggers one query when the screen opens, in addition to the calls from onResume
        // and requestData.
        acVmrecordSpChooseDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Calendar calendar = Calendar.getInstance();
                // Cases 0 to 3 go back 6, 12, 36 and 60 months from now, with endTime set to
                // today; case 4 clears both bounds.
                switch (i){
                    case 0: //最近半年
                        calendar.add(Calendar.MONTH,-6);
                        beginTime = sdf.format(calendar.getTime());
                        endTime = sdf.format(new Date());
                        break;
                    case 1://最近一年
                        calendar.add(Calendar.MONTH,-12);
                        beginTime = sdf.format(calendar.getTime());
                        endTime = sdf.format(new Date());
                        break;
                    case 2://最近三年
                        calendar.add(Calendar.MONTH,-36);
                        beginTime = sdf.format(calendar.getTime());
                        endTime = sdf.format(new Date());
                        break;
                    case 3://最近5年
                        calendar.add(Calendar.MONTH,-60);
                        beginTime = sdf.format(calendar.getTime());
                        endTime = sdf.format(new Date());
                        break;
                    case 4://全部
                        endTime = "";
                        beginTime = "";
                        break;
                }
                getMaintenRecordList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter<String> adapterOriginNames1 = new ArrayAdapter<>(ManagerVehicleMaintenrecordActivity.this, R.layout.item_sp_text_big,status);adapterOriginNames1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acVmrecordSpStatus.setAdapter(adapterOriginNames1);
        // Maps the status spinner index to the finishMark string sent to the server, then reloads.
        acVmrecordSpStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i){
                    case 0://待审核
                        finishMark = "1";
                        break;
                    case 1://已审核
                        finishMark = "2";
                        break;
                    case 2://未完成
                        finishMark = "0";
                        break;
                    case 3://全部
                        finishMark = "-1";
                        break;
                }
                getMaintenRecordList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means returning from the edit or fee screens shows changes made there.
        getMaintenRecordList();
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int method) {
        super.onSuccess(json, call, response, method);
        if (method == 1){
            // The parsed rows are handed straight to a new adapter, which reads their size for
            // getItemCount.
            List<VehicleMainteRecordBean.RowsBean> rows = JSON.parseObject(json,VehicleMainteRecordBean.class).getRows();
            // 列表显示对象
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(this);
            // A new layout manager and adapter are created on every successful query, so each
            // response replaces the list entirely.
            acVmrecordRv.setLayoutManager(linearLayoutManager);
            MainRecordAdapter mainRecordAdapter = new MainRecordAdapter(this,rows);
            acVmrecordRv.setAdapter(mainRecordAdapter);
        }else if (method == 2){
            // Request code 2 means a cancel-audit call succeeded; reloading shows the record's new
            // status.
            getMaintenRecordList();
        }
    }

    /**
     * Inner, non-static class so its click handlers can call the activity's startActivity and
     * modFinishMark.
     */
    class MainRecordAdapter extends RecyclerView.Adapter<MainRecordAdapter.ViewHolder>{
        private Context context;
        private List<VehicleMainteRecordBean.RowsBean> rows;

        public MainRecordAdapter(Context context, List<VehicleMainteRecordBean.RowsBean> rows) {
            this.context = context;
            this.rows = rows;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // This local shadows the activity's filter field; per record, 2 means audited, any
            // other value of at least 1 means completed and waiting for audit, and below 1 means
            // unfinished.
            long finishMark = rows.get(position).getFinishMark();
            holder.tvDate.setText("维修时间："+rows.get(position).getRepairYmd());
            holder.tvPlateNo.setText(rows.get(position).getPlateNo());
            holder.tvRepairer.setText(rows.get(position).getRepairUserName());
            // Holders are recycled, so the cancel-audit button is hidden on every bind and shown
            // again only for audited records.
            holder.tvCancelAudit.setVisibility(View.INVISIBLE);
            if (finishMark >=1){
                holder.tvStatus.setText("已完成");
                holder.ivStatus.setImageResource(R.mipmap.item_st_jr_sj);
                if (finishMark==2){
                    holder.tvAuditStatus.setText("已审核");
                    holder.tvCancelAudit.setVisibility(View.VISIBLE);
                    holder.tvAuditStatus.setTextColor(Color.parseColor("#15BF8B"));
                }else {
                    holder.tvAuditStatus.setText("待审核");
                    holder.tvAuditStatus.setTextColor(Color.parseColor("#EE6823"));
                }
            }else {
                // The audit text is cleared for unfinished records so a recycled holder doesn't
                // keep text from an earlier row.
                holder.tvAuditStatus.setText("");
                holder.tvStatus.setText("未完成");
                holder.ivStatus.setImageResource(R.mipmap.item_st_jr_sb);
            }

            // The listener captures this bind's position and finishMark; the list never changes
            // inside an adapter, because each response builds a new one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Completed records open ManagerMaintenFeeActivity and unfinished ones open
                    // ManagerVehicleMaintenActivity, both passed the record's sn as a string.
                    if (finishMark >=1){
                        Bundle bundle = new Bundle();
                        bundle.putString("sn",rows.get(position).getSn()+"");
                        startActivity(ManagerMaintenFeeActivity.class,bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("sn",rows.get(position).getSn()+"");
                        startActivity(ManagerVehicleMaintenActivity.class,bundle);
                    }
                }
            });
            // 取消审核
            holder.tvCancelAudit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modFinishMark(rows.get(position).getSn()+"");
                }
            });
        }

        @Override
        public MainRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false applies the parent's layout params but leaves
            // adding the view to the RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_vehicle_audit_maintenrecord,parent,false);
            return new ViewHolder(view);
        }
        /**
         * Caches the row's view lookups so onBindViewHolder doesn't search the layout on each
         * bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            private TextView tvAuditStatus;
            private TextView tvStatus;
            private TextView tvCancelAudit;
            private TextView tvDate;
            private TextView tvPlateNo;
            private TextView tvRepairer;
            private ImageView ivStatus;
            public ViewHolder(View itemView) {
                super(itemView);
                tvDate = itemView.findViewById(R.id.item_vehAudMainten_date);
                tvPlateNo = itemView.findViewById(R.id.item_vehAudMainten_plateNo);
                tvRepairer = itemView.findViewById(R.id.item_vehAudMainten_repairer);
                tvStatus = itemView.findViewById(R.id.item_vehAudMainRec_status);
                ivStatus = itemView.findViewById(R.id.item_vehAudMainRec_iv);
                tvAuditStatus = itemView.findViewById(R.id.item_vehAudMainRec_auditStatus);
                tvCancelAudit = itemView.findViewById(R.id.item_vehAudMainRec_cancelAudit);
            }
        }

    }

    @OnClick({R.id.ac_white_title_ivBack, R.id.ac_vmrecord_tvAdd,R.id.ac_veh_man_main_tvSearch, R.id.ac_white_title_tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_ivBack:
                finish();
                break;
            case R.id.ac_vmrecord_tvAdd:
                // An empty sn opens the maintenance screen for a new record, while list rows pass
                // a real sn.
                Bundle bundle = new Bundle();
                bundle.putString("sn","");
                startActivity(ManagerVehicleMaintenActivity.class,bundle);
                break;
            case R.id.ac_white_title_tvRight:// 配置维修项
                startActivity(ManagerRepitemActivity.class,null);
                break;
            case R.id.ac_veh_man_main_tvSearch:// 查询
                // The search text fields feed the shared filter fields only here, so typing
                // without pressing search changes nothing.
                userName = acVehManMainEtUserName.getText().toString().trim();
                plateNo = acVehManMainEtPlateNo.getText().toString().trim();
                repairItem = acVehManMainEtRepairItem.getText().toString().trim();
                getMaintenRecordList();
                // Hides the keyboard after starting the query so the results are visible.
                ToolsUtils.hideSoftInput(this);
                break;
        }
    }



    @Override
    public void requestData() {
        // Defaults are an empty orgId and userId and a repairMark of 0 when the preferences hold
        // no value.
        SharedPreferences userinfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = userinfo.getString("orgId", "");
        userId = userinfo.getString("userId", "");
        repairMark = userinfo.getLong("repairMark", 0);
        // Queries once the stored values are loaded, so this request carries the real orgId.
        getMaintenRecordList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_vehicle_maintenrecord;
    }
}
