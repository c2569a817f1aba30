/*
 * Shows risk announcements for the signed-in user. It reads orgId and userType from the launching
 * intent. A stored dpcMark then chooses between a static risk-flow panel and a job list filled by
 * a sysRiskAssQuery request. The reply, tagged with flag 1, is parsed with fastjson into rows that
 * feed four nested RecyclerView adapters: job, then risk item, then control measure, then
 * responsible user. Each inner adapter is built afresh when its parent row binds. userType is
 * activity state read by the measure adapter to choose between an inline department/person line
 * and a per-user list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SysRiskAssQueryBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MajorRiskAnnounceActivity extends TwoBaseAty {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.ac_majob_risk_announce_rv)
    RecyclerView acMajobRiskAnnounceRv;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ac_majob_risk_announce_tv_confirm)
    TextView acMajobRiskAnnounceTvConfirm;
    @BindView(R.id.ac_dpc_ll_job_list)
    LinearLayout acDpcLlJobList;
    @BindView(R.id.ac_dpc_ll_risk_flow)
    LinearLayout acDpcLlRiskFlow;

    /**
     * Query parameters. Of these, only orgId and userId are assigned (in initData). So deptSn, the
     * two names, jobUnitSn and jobRangeSn go out with their initial values, which are empty
     * strings or 0.
     */
    private String orgId = "";
    private String userId = "";
    /**
     * Read with Bundle.getLong, so a missing extra gives 0, which the measure adapter treats as
     * the inline department/person layout.
     */
    private long userType;
    private String deptSn = "";
    private String jobRangeName = "";
    private String jobUnitName = "";
    private long jobUnitSn;
    private long jobRangeSn;
    /**
     * Copied from SharedPreferences in requestData; 0 selects the risk-flow panel and no query is
     * made.
     */
    private long dpcMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_risk_announce;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();

        orgId = extras.getString("orgId");

        userType = extras.getLong("userType");
        // userId comes from the stored login info, not the intent. sysRiskAssQuery relies on orgId
        // and userId being set here before requestData runs it.
        userId = UserManger.getUserInfo().getData().getUserId();

    }

    @Override
    public void requestData() {
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Defaults to 0 when the key was never written, so a device without this entry takes the
        // risk-flow branch.
        dpcMark = sp.getLong("dpcMark", 0L);

        if (dpcMark == 0) {
            acDpcLlJobList.setVisibility(View.GONE);
            acDpcLlRiskFlow.setVisibility(View.VISIBLE);
        } else {
            acDpcLlJobList.setVisibility(View.VISIBLE);
            acDpcLlRiskFlow.setVisibility(View.GONE);
            // The network query happens only in the job-list branch; with dpcMark 0 the list is
            // never filled.
            sysRiskAssQuery();

        }

    }

    private void sysRiskAssQuery() {
        Login login = new Login();
        // Every argument is sent as a string, so the longs become text by concatenation; for
        // example, jobRangeSn 0 becomes "0". The trailing 1 is the flag that onSuccess checks to
        // recognise this reply.
        login.sysRiskAssQuery(orgId, userId, deptSn, jobRangeName, jobUnitName, "", jobRangeSn + "", jobUnitSn + "", "2", "4", this, 1);
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int flag) {
        super.onSuccess(response, call, response1, flag);

        // Only replies tagged with flag 1 are parsed; other flags get only the base-class
        // handling.
        if (flag == 1) {
            SysRiskAssQueryBean sysRiskAssQueryBean = JSON.parseObject(response, SysRiskAssQueryBean.class);

            List<SysRiskAssQueryBean.RowsBean> rows = sysRiskAssQueryBean.getRows();

            // Null and empty rows both take the no-data branch. That branch shows tvNodata and
            // hides the confirm button, but leaves the list's visibility as it was.
            if (rows != null && rows.size() != 0) {

                tvNodata.setVisibility(View.GONE);
                acMajobRiskAnnounceRv.setVisibility(View.VISIBLE);
                acMajobRiskAnnounceTvConfirm.setVisibility(View.VISIBLE);

                // A new layout manager and adapter are set on every successful reply, so a
                // repeated query replaces the whole list rather than updating it.
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acMajobRiskAnnounceRv.setLayoutManager(manager);
                DoublePrevControlManagerJobAdapter adapter = new DoublePrevControlManagerJobAdapter(this, rows);
                acMajobRiskAnnounceRv.setAdapter(adapter);
            } else {
                tvNodata.setVisibility(View.VISIBLE);
                acMajobRiskAnnounceTvConfirm.setVisibility(View.GONE);

            }


        }
    }

    @OnClick({R.id.img_back2, R.id.ac_majob_risk_announce_tv_confirm})
    public void onViewClicked(View view) {
        // The back arrow and the confirm button both just close the screen; confirm sends no
        // result back.
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_majob_risk_announce_tv_confirm:
                finish();
                break;
        }
    }


    /**
     * Top-level adapter with one row per job: its operation name and step, plus an inner list of
     * that job's risk items.
     */
    class DoublePrevControlManagerJobAdapter extends RecyclerView.Adapter<DoublePrevControlManagerJobAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryBean.RowsBean> lists;

        public DoublePrevControlManagerJobAdapter(Context context, List<SysRiskAssQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvJobName.setText(lists.get(position).getOperationName());
            holder.tvUnitName.setText(lists.get(position).getOperationStep());

            // The inner adapter is rebuilt on each bind. A null or empty risk list clears the
            // adapter so a recycled row does not keep children from the job it showed before.
            if (lists.get(position).getRiskAssList() != null && lists.get(position).getRiskAssList().size() != 0) {

                LinearLayoutManager manager = new LinearLayoutManager(MajorRiskAnnounceActivity.this);
                holder.itemDpcManagerJobRv.setLayoutManager(manager);
                DoublePrevControlManagerRiskAdapter adapter = new DoublePrevControlManagerRiskAdapter(MajorRiskAnnounceActivity.this, lists.get(position).getRiskAssList());
                holder.itemDpcManagerJobRv.setAdapter(adapter);


            } else {
                holder.itemDpcManagerJobRv.setAdapter(null);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvJobName;
            private TextView tvUnitName;
            private RecyclerView itemDpcManagerJobRv;


            public ViewHolder(View itemView) {
                super(itemView);

                tvJobName = itemView.findViewById(R.id.tv_jobName);
                tvUnitName = itemView.findViewById(R.id.tv_unitName);
                itemDpcManagerJobRv = itemView.findViewById(R.id.item_dpc_manager_job_rv);


            }

        }
    }

    /**
     * Second-level adapter with one row per risk item: factor type, analysis, event text, L/S/R
     * values, level badge and an inner list of control measures.
     */
    class DoublePrevControlManagerRiskAdapter extends RecyclerView.Adapter<DoublePrevControlManagerRiskAdapter.ViewHolder> {
        private Context context;


        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> lists;

        public DoublePrevControlManagerRiskAdapter(Context context, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> lists) {
            this.context = context;

            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            SysRiskAssQueryBean.RowsBean.RiskAssListBean rowsBean = lists.get(position);
            long rfType = rowsBean.getRfType();


            // rfType values 1 to 4 each set their own label text and background on the type badge.
            if (rfType == 1) {
                holder.tvRiskType.setText("人的因素");
                holder.tvRiskType.setBackgroundResource(2131230940);
            } else if (rfType == 2) {
                holder.tvRiskType.setText("物的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.control_danger3);
            } else if (rfType == 3) {
                holder.tvRiskType.setText("管理因素");
                holder.tvRiskType.setBackgroundResource(2131230943);
            } else if (rfType == 4) {
                holder.tvRiskType.setText("环境因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.control_danger4);
            }

            holder.tvAnalysis.setText(rowsBean.getRfAnalysis());

            if (!TextUtils.isEmpty(rowsBean.getPrEvent())) {
                // Line breaks are removed so the event reads as one line; for example, "a\nb"
                // becomes "ab". Null or empty text is written as "" so a recycled row is cleared.
                String replace = rowsBean.getPrEvent().replace("\n", "");
                holder.tvMessage.setText(replace);

            } else {
                holder.tvMessage.setText("");

            }

            // Prefixing "" turns each numeric value into a String, so 3 becomes "3" and the text
            // overload of setText is used.
            holder.tvRiskL.setText("" + rowsBean.getLvalue());
            holder.tvRiskS.setText("" + rowsBean.getSvalue());
            holder.tvRiskR.setText("" + rowsBean.getRvalue());

            long rlevel = rowsBean.getRlevel();

            // Levels 1 to 4 map to four badges; any other level, including 0, falls back to the
            // same badge as level 1.
            if (rlevel == 1) {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.control_danger1);
            } else if (rlevel == 2) {
                holder.tvRiskLevel.setText("一般风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.control_danger8);

            } else if (rlevel == 3) {
                holder.tvRiskLevel.setText("较大风险");
                holder.tvRiskLevel.setBackgroundResource(2131230941);

            } else if (rlevel == 4) {
                holder.tvRiskLevel.setText("重大风险");
                holder.tvRiskLevel.setBackgroundResource(2131230942);

            } else {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.control_danger1);
            }

            // The dashed separator is hidden only under the last risk item; with 3 items that is
            // position 2.
            if (position == lists.size() - 1) {

                holder.dashlineView.setVisibility(View.GONE);
            } else {
                holder.dashlineView.setVisibility(View.VISIBLE);
            }


            // Same rule as the job rows: a null or empty control list detaches the adapter so a
            // recycled row shows no stale measures.
            if (lists.get(position).getControlList() != null && lists.get(position).getControlList().size() != 0) {

                LinearLayoutManager manager = new LinearLayoutManager(MajorRiskAnnounceActivity.this);
                holder.rvMeasures.setLayoutManager(manager);
                DoublePrevControlManagerMeasureAdapter adapter = new DoublePrevControlManagerMeasureAdapter(MajorRiskAnnounceActivity.this, rowsBean.getControlList());
                holder.rvMeasures.setAdapter(adapter);


            } else {
                holder.rvMeasures.setAdapter(null);
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_risk, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvRiskType;
            private TextView tvAnalysis;
            private TextView tvMessage;
            private TextView tvRiskL;
            private TextView tvRiskS;
            private TextView tvRiskR;
            private TextView tvRiskLevel;
            private RecyclerView rvMeasures;
            private ImageView dashlineView;

            public ViewHolder(View itemView) {
                super(itemView);

                tvRiskType = itemView.findViewById(R.id.tv_riskType);
                tvAnalysis = itemView.findViewById(R.id.tv_analysis);
                tvMessage = itemView.findViewById(R.id.tv_message);
                tvRiskL = itemView.findViewById(R.id.tv_riskL);
                tvRiskS = itemView.findViewById(R.id.tv_riskS);
                tvRiskR = itemView.findViewById(R.id.tv_riskR);
                tvRiskLevel = itemView.findViewById(R.id.tv_riskLevel);
                rvMeasures = itemView.findViewById(R.id.rv_measures);
                dashlineView = itemView.findViewById(R.id.dashline_view);


            }

        }
    }


    /**
     * Third-level adapter with one row per control measure, showing its content and who is
     * responsible for it.
     */
    class DoublePrevControlManagerMeasureAdapter extends RecyclerView.Adapter<DoublePrevControlManagerMeasureAdapter.ViewHolder> {
        private Context context;

        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> lists;


        public DoublePrevControlManagerMeasureAdapter(Context context, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> lists) {
            this.context = context;

            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean controlListBean = lists.get(position);

            String deptName = lists.get(position).getDeptName();
            String respPerson = lists.get(position).getRespPerson();


            holder.tvMeasures.setText(lists.get(position).getControlContent());

            // userType 0 shows the measure's department and responsible person inline. Any other
            // userType hides that line and lists the measure's users instead, passing the same
            // department and person to every user row.
            if (userType == 0) {
                holder.llUserLayout.setVisibility(View.VISIBLE);
                holder.rvUser.setVisibility(View.GONE);

                holder.tvDepart.setText(deptName);
                holder.tvPost.setText(respPerson);


            } else {
                holder.llUserLayout.setVisibility(View.GONE);
                holder.rvUser.setVisibility(View.VISIBLE);

                // A null or empty user list detaches the adapter, so the visible user list shows
                // nothing.
                if (lists.get(position).getUserList() != null && lists.get(position).getUserList().size() != 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(MajorRiskAnnounceActivity.this);
                    holder.rvUser.setLayoutManager(manager);

                    List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.UserListBean> userList = controlListBean.getUserList();
                    DoublePrevControlManagerUserAdapter adapter = new DoublePrevControlManagerUserAdapter(MajorRiskAnnounceActivity.this, userList,deptName,respPerson);
                    holder.rvUser.setAdapter(adapter);


                } else {
                    holder.rvUser.setAdapter(null);
                }


            }


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_measure, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvMeasures;
            private TextView tvDepart;
            private TextView tvPost;
            private RecyclerView rvUser;
            private TextView tvZr;
            private TextView tvSh;
            private LinearLayout llUserLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                tvMeasures = itemView.findViewById(R.id.tv_measures);
                tvDepart = itemView.findViewById(2131298715);
                tvPost = itemView.findViewById(2131298717);
                tvZr = itemView.findViewById(R.id.tv_zr);
                tvSh = itemView.findViewById(R.id.tv_sh);
                rvUser = itemView.findViewById(R.id.rv_user);
                llUserLayout = itemView.findViewById(R.id.ll_layout);


            }

        }
    }

    /**
     * Fourth-level adapter with one row per user of a measure. depart and post hold the measure's
     * values and are repeated on every row beside each user's name and mobile.
     */
    class DoublePrevControlManagerUserAdapter extends RecyclerView.Adapter<DoublePrevControlManagerUserAdapter.ViewHolder> {
        private Context context;

        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.UserListBean> lists;
        private String depart;
        private String post;


        public DoublePrevControlManagerUserAdapter(Context context, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.UserListBean> lists, String depart, String post) {
            this.context = context;

            this.lists = lists;
            this.depart = depart;
            this.post = post;

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.tvDepart.setText(depart);
            holder.tvPost.setText(post);

            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvUserMobile.setText(lists.get(position).getUserMobile());

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_userinfo, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDepart;
            private TextView tvPost;
            private TextView tvUserName;
            private TextView tvUserMobile;

            public ViewHolder(View itemView) {
                super(itemView);
                tvDepart = itemView.findViewById(2131298706);
                tvPost = itemView.findViewById(2131298707);
                tvUserName = itemView.findViewById(R.id.tv_name);
                tvUserMobile = itemView.findViewById(R.id.tv_mobile);

            }

        }
    }
}
