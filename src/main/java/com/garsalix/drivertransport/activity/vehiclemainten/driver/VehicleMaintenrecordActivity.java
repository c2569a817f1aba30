/*
 * Lists the user's vehicle repair records for a chosen time window and opens a record from the
 * list. requestData loads orgId, userId and repairMark from the StaticData preferences and runs
 * the query. Choosing a spinner option recomputes beginTime and endTime and queries again, and
 * onResume queries as well. Each query is tagged with request id 1; onSuccess answers it by
 * parsing the JSON into VehicleMainteRecordBean and installing a new MainRecordAdapter. Tapping a
 * finished record opens MaintenFeeActivity, while tapping an unfinished record or the add button
 * opens VehicleMaintenActivity.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.driver;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.VehicleMainteRecordBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VehicleMaintenrecordActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_vmrecord_sp_chooseDate)
    Spinner acVmrecordSpChooseDate;
    @BindView(R.id.ac_vmrecord_tv_add)
    TextView acVmrecordTvAdd;
    @BindView(R.id.ac_vmrecord_rv)
    RecyclerView acVmrecordRv;

    /**
     * Read from preferences in requestData; any query made before that sends null for both.
     */
    private String orgId,userId;
    /**
     * Query window as yyyy-MM-dd strings, with today as the end; both are empty strings when the
     * All option is chosen.
     */
    private String beginTime,endTime;

    /**
     * Loaded from preferences with a default of 0 and sent to the query as its decimal string,
     * e.g. 0 becomes "0".
     */
    private long repairMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehiclemainten_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        // The options in order are last half year, last year, last three years, last five years
        // and all. Their positions 0 to 4 are the cases of the selection switch below.
        String[] items = new String[]{"最近半年", "最近一年", "最近三年", "最近五年", "全部"};
        Bundle extras = getIntent().getExtras();
        //添加下拉数据
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -6);
        Date m3 = c.getTime();
        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(m3);
        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acVmrecordSpChooseDate.setAdapter(adapter);
        //绑定事件选中
        acVmrecordSpChooseDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A fresh Calendar on each selection keeps month offsets from adding up across
                // selections.
                Calendar c = Calendar.getInstance();
                // Months stepped back from today: position 0 gives 6, 1 gives 12, 2 gives 36 and 3
                // gives 60. Position 4 leaves both bounds empty instead.
                switch (position) {
                    case 0:
                        c.add(Calendar.MONTH, -6);
                        Date m3 = c.getTime();
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(m3);
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 1:
                        c.add(Calendar.MONTH, -12);
                        Date mm = c.getTime();
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(mm);
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 2:
                        c.add(Calendar.MONTH, -36);
                        Date m2 = c.getTime();
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(m2);
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 3:
                        c.add(Calendar.MONTH, -60);
                        Date m = c.getTime();
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(m);
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 4:
                        endTime = "";
                        beginTime = "";
                        break;
                }
                // The list is queried again on every reported selection, with the bounds just set.
                getMaintenRecordList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMaintenRecordList();
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestId) {
        super.onSuccess(json, call, response, requestId);
        // Request id 1 is the id getMaintenRecordList sends; other ids get only the base class
        // handling above.
        if (requestId == 1) {
            VehicleMainteRecordBean vmrBean = JSON.parseObject(json, VehicleMainteRecordBean.class);
            List<VehicleMainteRecordBean.RowsBean> rows = vmrBean.getRows();
            // A new layout manager and adapter are installed on every response, replacing whatever
            // list was shown before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acVmrecordRv.setLayoutManager(layoutManager);
            MainRecordAdapter recordAdapter = new MainRecordAdapter(this,rows);
            acVmrecordRv.setAdapter(recordAdapter);
        }

    }

    /**
     * Shows one row per record. The context is used only to inflate rows, and the given list is
     * kept by reference.
     */
    class MainRecordAdapter extends RecyclerView.Adapter<MainRecordAdapter.ViewHolder>{
        private Context context;
        private List<VehicleMainteRecordBean.RowsBean> lists;

        public MainRecordAdapter(Context context,List<VehicleMainteRecordBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDate,tvPlateNo,tvRepairer,tvStatus,tvAuditStatus;
            private ImageView ivStatus;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvDate = (TextView) itemView.findViewById(R.id.tvDate);
                tvPlateNo = (TextView) itemView.findViewById(R.id.tvPlateNo);
                tvRepairer = (TextView) itemView.findViewById(R.id.tvRepairer);
                tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
                ivStatus = (ImageView) itemView.findViewById(R.id.ivStatus);
                tvAuditStatus = (TextView) itemView.findViewById(R.id.tvAuditStatus);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // finishMark decides both status texts. A value of 0 or less shows Unfinished with no
            // review text. A value of 1 shows Completed with an orange Pending review, 2 shows
            // Completed with a green Reviewed, and any other value of 1 or more is treated like 1.
            long finishMark = lists.get(position).getFinishMark();
            holder.tvDate.setText("维修时间："+lists.get(position).getRepairYmd());
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvRepairer.setText(lists.get(position).getRepairUserName());
            if (finishMark >= 1) {
                holder.tvStatus.setText("已完成");
                holder.ivStatus.setImageResource(R.mipmap.icon_completed);
                if(finishMark == 2) {
                    holder.tvAuditStatus.setText("已审核");
                    holder.tvAuditStatus.setTextColor(Color.parseColor("#15BF8B"));
                }else{
                    holder.tvAuditStatus.setText("待审核");
                    holder.tvAuditStatus.setTextColor(Color.parseColor("#EE6823"));

                }
            }else{
                // Rows are recycled, so the review text is cleared here; otherwise an unfinished
                // row could keep the text of a finished record bound earlier.
                holder.tvAuditStatus.setText("");
                holder.tvStatus.setText("未完成");
                holder.ivStatus.setImageResource(R.mipmap.icon_unfinished);
            }
            // The click uses the finishMark and position captured in this bind, and it picks the
            // screen by the same test as the status text.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finishMark >= 1) {
                        Bundle bundle = new Bundle();
                        // sn is turned into a String by concatenation with an empty string,
                        // whatever its type.
                        bundle.putString("sn", "" + lists.get(position).getSn());
                        startActivity(MaintenFeeActivity.class, bundle);
                    }else{
                        // Unfinished records go to VehicleMaintenActivity with both the sn and the
                        // plate number, the same keys the add button sends as empty strings.
                        Bundle bundle = new Bundle();
                        bundle.putString("sn", "" + lists.get(position).getSn());
                        bundle.putString("plateNo", lists.get(position).getPlateNo());
                        startActivity(VehicleMaintenActivity.class, bundle);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Sends the query with this activity as callback and request id 1. The arguments are orgId,
     * userId, three empty strings, the current window, repairMark as text, "-1", and the fixed
     * values 1 and 100.
     */
    private void getMaintenRecordList() {
        new Login().userRepairQuery(orgId,userId,"" ,"" ,"" , beginTime,
                endTime, ""+repairMark, "-1" ,1L,100L,
                VehicleMaintenrecordActivity.this,1);
    }

    @Override
    public void requestData() {
        // Private preferences file StaticData; missing keys give empty strings and 0.
        SharedPreferences staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = staticData.getString("orgId", "");
        userId = staticData.getString("userId", "");
        repairMark = staticData.getLong("repairMark", 0);
        getMaintenRecordList();
    }

    /**
     * The back icon closes the screen. The add text opens VehicleMaintenActivity with sn and
     * plateNo set to empty strings instead of a record's values.
     */
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_vmrecord_tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_vmrecord_tv_add:
                Bundle bundle = new Bundle();
                bundle.putString("sn","");
                bundle.putString("plateNo","");
                startActivity(VehicleMaintenActivity.class,bundle);
                break;
        }
    }
}
