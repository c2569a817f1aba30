/*
 * Shows the transit lines of the current user's unit with a risk summary for each line, and opens
 * a per-line employee screen from each row. initData reads the unit id and ftId from the
 * "StaticData" preferences and sn and signPicUrl from the launch extras. requestData then sends
 * the line query with request code 1, so initData must have run first. The reply arrives in
 * onSuccess, which sets the post label and either fills the list or shows the empty panel, and the
 * adapter reads those same activity fields when it builds the bundle for the next screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DoublePrevControlMainActivity extends TwoBaseAty {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.ac_double_p_v_main_rv)
    RecyclerView acDoublePVMainRv;
    @BindView(R.id.ac_dpc_ll_risk_flow)
    LinearLayout acDpcLlRiskFlow;

    private String orgId = "";//单位id
    private String userId = "";//用户id
    private String examType = "";
    private int sn;//线路id
    private String userPostStr = "";//岗位（驾驶员或押运员）
    /**
     * Read from preferences with default 0 and only forwarded to the next screen.
     */
    private int ftId;
    private String signPicUrl = "";//手签照片路径




    private void sysRiskAssQueryByLine() {
        // The line id goes over as a string and this activity is the callback; request code 1 is
        // what onSuccess matches on.
        new Login().sysTransitLineQuery( orgId,userId, examType, sn+"", this, 1);
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = staticData.getString("orgId", "");
        ftId=staticData.getInt("ftId",0);
        Bundle extras = getIntent().getExtras();
        // Requires the launch intent to carry extras, since getExtras would otherwise return null
        // here.
        sn = extras.getInt("sn");
        signPicUrl=extras.getString("signPicUrl");
        userId = UserManger.getUserInfo().getData().getUserId();


    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base handler runs first; only request code 1 is handled here.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode==1){
            // The data field holds the post type, 0 meaning driver and any other value escort. It
            // is stored before the list is built so that each row's click can pass it on.
            SysTransitLineQueryBean sysTransitLineQueryBean = JSON.parseObject(result, SysTransitLineQueryBean.class);
            //岗位类型（0驾驶员，其他为押运员)
           userPostStr = sysTransitLineQueryBean.getData()==0?"驾驶员":"押运员";

            List<SysTransitLineQueryBean.RowsBean> lists = sysTransitLineQueryBean.getRows();
            // A null or empty list shows the risk-flow panel instead of the list. Otherwise a
            // fresh layout manager and adapter replace any earlier ones on each successful reply.
            if (lists != null && lists.size()>0){
                acDpcLlRiskFlow.setVisibility(View.GONE);
                acDoublePVMainRv.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acDoublePVMainRv.setLayoutManager(manager);
                DoublePrevControlMainAdapter adapter = new DoublePrevControlMainAdapter(this, lists);
                acDoublePVMainRv.setAdapter(adapter);
            }else {
                acDpcLlRiskFlow.setVisibility(View.VISIBLE);
                acDoublePVMainRv.setVisibility(View.GONE);
            }

        }
    }

    @OnClick(R.id.img_back2)
    public void onViewClicked() {
        finish();
    }

    /**
     * Binds one row per transit line from the rows list, which it holds by reference; the list is
     * fixed when the adapter is created.
     */
    private class DoublePrevControlMainAdapter extends RecyclerView.Adapter<DoublePrevControlMainAdapter.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        @Override
        public int getItemCount() {
            return lists.size();
        }

        private DoublePrevControlMainAdapter(Context context, List<SysTransitLineQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SysTransitLineQueryBean.RowsBean bean = lists.get(position);

            //创建时间
            Date date = new Date(bean.getUpdateDate());
            String time = HelpUtil.getTime(date, "yyyy年MM月dd日 HH:mm:ss");
            holder.tvCreateDate.setText("创建时间：" + time);
            holder.tvLine.setText(bean.getLineName());
            holder.tvLineContent.setText(bean.getLineComment());
            // Missing medium or protective-goods text shows as "无" instead of an empty field.
            holder.tvMedium.setText(bean.getTmDesc()==null?"无":bean.getTmDesc());
            holder.tvAppliance.setText(bean.getLabourProtGood()==null?"无":bean.getLabourProtGood());
            // Only the first counts entry is read, and the total is its level-4 count plus its
            // level-3 count, so 2 and 3 give a total of 5 with 2 major and 3 larger risks.
            if (bean.getRnoList() != null && !bean.getRnoList().isEmpty()) {
                int riskNumL4=bean.getRnoList().get(0).getRiskL4No();
                int riskNumL3=bean.getRnoList().get(0).getRiskL3No();
                holder.tvStatistics.setText("共有主要危险源"+(riskNumL4+riskNumL3)+"条，其中重大风险 "+riskNumL4+" 条，较大风险"+(riskNumL3)+"条。");
            } else {
                holder.tvStatistics.setText("无");
            }
            // The lambda captures this row's bean, so each icon opens its own line even after the
            // holder is reused; data "0" and freight 0 are fixed values for this entry point.
            holder.ivSeeRisk.setOnClickListener(view -> {

                Bundle bundle = new Bundle();
                bundle.putInt("sn", bean.getSn());
                bundle.putString("lineName", bean.getLineName());
                bundle.putString("userPostStr", userPostStr);
                bundle.putString("examType",examType);
                bundle.putString("orgId",orgId);
                bundle.putInt("ftId",ftId);
                bundle.putString("data","0");
                bundle.putInt("freight",0);
                bundle.putString("signPicUrl",signPicUrl);
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
            });

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching lets the RecyclerView add the row
            // itself while the item layout's params still apply.
            View view = LayoutInflater.from(context).inflate(R.layout.item_double_prev_control, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvCreateDate;
            private TextView tvLine;
            private TextView tvLineContent;
            private ImageView ivSeeRisk;
            private ImageView ivDetail;
            private TextView tvMedium;
            private TextView tvAppliance;
            private TextView tvStatistics;

            public ViewHolder(View view) {
                super(view);
                // Views are looked up once per holder and reused for every row bound to it.
                tvCreateDate = (TextView) view.findViewById(R.id.tv_create_date);
                tvLine = (TextView) view.findViewById(R.id.tv_line);
                tvLineContent = (TextView) view.findViewById(R.id.tv_line_content);
                tvMedium = (TextView) view.findViewById(R.id.tv_medium);
                tvAppliance = (TextView) view.findViewById(R.id.tv_appliance);
                tvStatistics = (TextView) view.findViewById(R.id.tv_statistics);
                ivSeeRisk = (ImageView) view.findViewById(R.id.iv_see_risk);
                ivDetail = (ImageView) view.findViewById(R.id.iv_detail);
            }
        }
    }

    @Override
    public void requestData() {
        sysRiskAssQueryByLine();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_double_prev_control_main;
    }
}
