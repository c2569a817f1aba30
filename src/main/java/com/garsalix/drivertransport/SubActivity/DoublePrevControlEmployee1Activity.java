/*
 * Drives an employee's risk-notification screen. It loads route, vehicle and user context from
 * intent extras, SharedPreferences and the logged-in user, then sends requests through Login with
 * this activity as callback and an integer request-type code. onSuccess and onFail branch on that
 * code: they fill the transit-line summary, the notice cards, and a four-level nested risk table
 * (job, risk, control measure, course). A signature drawn on the pad is saved as a JPEG, uploaded
 * with OkHttp, and its returned URL is kept for the confirm request. The "read" button either adds
 * a daily vehicle plan or a danger log, depending on examType, and then moves on to the next
 * screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AddDangerDriverLogBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysInformQueryBean;
import com.garsalix.drivertransport.bean.SysRiskAssQueryByLineBean;
import com.garsalix.drivertransport.bean.SysRiskUserQueryBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.dangerlogbook.DangerCheckActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

/**
 * 双基联控 员工风险告知类
 */

public class DoublePrevControlEmployee1Activity extends TwoBaseAty {
    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.acDpcLlJobList)
    RelativeLayout acDpcLlJobList;
    @BindView(R.id.acDpcmIvSignedImg)
    ImageView acDpcmIvSignedImg;
    @BindView(R.id.acDpcmLpv)
    LinePathView acDpcmLpv;
    @BindView(R.id.acDpcmRlSaveBtn)
    RelativeLayout acDpcmRlSaveBtn;
    @BindView(R.id.acDpcmTvSaveStr)
    TextView acDpcmTvSaveStr;
    @BindView(R.id.acDpcmTvReaded)
    TextView acDpcmTvReaded;
    @BindView(R.id.acDpcmTvReset)
    TextView acDpcmTvReset;
    @BindView(R.id.acDpcmTvConfirm)
    TextView acDpcmTvConfirm;
    @BindView(R.id.acDpcmIvReadSign)
    ImageView acDpcmIvReadSign;
    @BindView(R.id.acDpcmLlReadSign)
    LinearLayout acDpcmLlReadSign;
    @BindView(R.id.acDpcmTvDepart)
    TextView acDpcmTvDepart;
    @BindView(R.id.acDpcmTvDuty)
    TextView acDpcmTvDuty;
    @BindView(R.id.acDpcmRvJob)
    RecyclerView acDpcmRvJob;
    /**
     * Set in initData to a timestamped ".jpg" path under the external cache "image" folder. save()
     * treats this path as the parent directory of the signature file and creates it with mkdirs
     * when it is absent.
     */
    File fileDir;
    @BindView(R.id.acDpceTvContent)
    TextView acDpceTvContent;
    @BindView(R.id.acDpceTvStatistics)
    TextView acDpceTvStatistics;
    @BindView(R.id.acDpceTvMedium)
    TextView acDpceTvMedium;
    @BindView(R.id.acDpceTvAppliance)
    TextView acDpceTvAppliance;
    @BindView(R.id.acDpceTvLine)
    TextView acDpceTvLine;
    @BindView(R.id.acDpcmTvFormTitle)
    TextView acDpcmTvFormTitle;
    @BindView(R.id.acDpcmRvTwoCard)
    RecyclerView acDpcmRvTwoCard;
    @BindView(R.id.acDpcmLlShowCard)
    LinearLayout acDpcmLlShowCard;
    @BindView(R.id.acDpcmLlShowSign)
    LinearLayout acDpcmLlShowSign;
    @BindView(R.id.acDpcLlRiskPage)
    LinearLayout acDpcLlRiskPage;
    /**
     * readedSignImg holds the URL of the current signature, taken from the type-2 response or from
     * an upload; while it is empty, confirm is refused. examType picks the flow: empty shows the
     * stored sign image, "3" adds a daily plan, and "1" leads to the three-vehicles screen after a
     * danger log.
     */
    private String adId, orgId = "", userId = "", readedSignImg = "", userPostStr = "", examType = "",
            vteType = "";//验车类型
    /**
     * otlSn identifies the transit line and is sent as an empty string when 0. When freight equals
     * 1, the line query is sent without the user id.
     */
    private long otlSn, ftId, freight;
    private String lineName, signPicUrl = "";
    /**
     * Rebuilt from scratch by getTwoCardList on every type-6 response and then handed to
     * TwoCardContentAdapter.
     */
    private List<TwoCardItem> twoCardLists;
    /**
     * Read from the "dailyData" preferences in initData. addDailyData or addDangerDriverLog may
     * swap the two vehicle pairs in place, so later readers (the type-7 bundle) see the swapped
     * order.
     */
    private String vid = "", plateNo = "", vid2 = "", plateNo2 = "", modeltype = "";
    private String dateStr = "", userName = "";
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed when a permission result arrives
     * and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // adId falls back to an empty string when "StaticData" has no entry. It is only used as
        // the first argument of the daily-plan request.
        SharedPreferences staticDataSp = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = staticDataSp.getString("adId", "");

        // Reads the launch extras. getString gives null for a missing key, while getLong gives 0;
        // a 0 otlSn later becomes an empty line filter.
        Bundle bd = getIntent().getExtras();
        orgId = bd.getString("orgId");
        otlSn = bd.getLong("otlSn");
        bd.getLong("data");
        ftId = bd.getLong("ftId");
        lineName = bd.getString("lineName");
        userPostStr = bd.getString("userPostStr");
        examType = bd.getString("examType");
        freight = bd.getLong("freight");
        signPicUrl = bd.getString("signPicUrl");
        dateStr = bd.getString("dateStr");
        // The name is fixed once per activity instance from the current time in milliseconds, so
        // each visit uses a different folder.
        fileDir = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis()
                + ".jpg");
        // Name and id of the logged-in user. The id is sent with the line, danger-log, plan and
        // signature requests, and the name is shown in the duty field.
        LoginUserBean loginUser = UserManger.getUserInfo();
        userId = loginUser.getData().getUserId();
        userName = loginUser.getData().getUserName();
        acDpcmTvDepart.setText(userPostStr);
        acDpcmTvDuty.setText(userName);

        // With no examType, the read button is hidden and the previously signed picture at
        // signPicUrl is shown, with a placeholder while Picasso loads it. Any non-empty examType
        // shows the read button instead.
        if (TextUtils.isEmpty(examType)) {
            acDpcmTvReaded.setVisibility(View.GONE);
            acDpcmLlReadSign.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(signPicUrl)).
                    placeholder(R.drawable.img_placeholder).into(acDpcmIvReadSign);
        } else {
            acDpcmTvReaded.setVisibility(View.VISIBLE);
            acDpcmLlReadSign.setVisibility(View.GONE);
        }
        // Vehicle choice for the day. Every key defaults to an empty string, which makes
        // addDailyData and addDangerDriverLog ask the user to pick a plate.
        SharedPreferences dailyDataSp = getSharedPreferences("dailyData", MODE_PRIVATE);
        vteType = dailyDataSp.getString("vteType", "");
        vid = dailyDataSp.getString("vid", "");
        plateNo = dailyDataSp.getString("plateNo", "");
        vid2 = dailyDataSp.getString("vid2", "");
        plateNo2 = dailyDataSp.getString("plateNo2", "");
        modeltype = dailyDataSp.getString("modeltype", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        sysRiskAssQueryByLine2();
    }

    /**
     * 运输线路风险排查查询
     */
    private void sysRiskAssQueryByLine2() {
        // Passes code 8, so any reply reaches onSuccess or onFail tagged with 8.
        new Login().sysRiskAssQueryByLine2(orgId, otlSn, examType, this, 8);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences.Editor edit = getSharedPreferences("dailyData", MODE_PRIVATE).edit();
        edit.clear();
        edit.commit();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int resultCode, String resultMsg, String dataMsg, String errorMsg, int requestType) {
        super.onFail(resultCode, resultMsg, dataMsg, errorMsg, requestType);
        if (requestType == 6) {
            acDpcmLlShowCard.setVisibility(View.GONE);
        } else {
            HelpUtil.showTiShiDialog(this, errorMsg);
        }
    }

    @Override
    public void requestData() {
        sysInformQuery();//信息告知
        sysRiskAssQueryByLine2();//危险性排查表
        sysTransitLineQuery(otlSn);//运输线路
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_double_prevent_control_manager;
    }

    /**
     * 运输线路查询
     */
    private void sysTransitLineQuery(long otlSn) {
        String sn;
        if (otlSn == 0) {
            sn = "";
        } else {
            sn = otlSn + "";
        }
        String userId = "";
        if (freight != 1) {
            userId = this.userId;
        }
        String examType = this.examType;
        if (examType.equals("2")) {
            examType = "1";
        }
        new Login().sysTransitLineQuery(orgId, userId, examType, sn, this, 4);
    }

    /**
     * 危险性排查表查询
     */
    class DoublePrevControlManagerJobAdapter extends RecyclerView.Adapter<DoublePrevControlManagerJobAdapter
            .ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean> lists;

        public DoublePrevControlManagerJobAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean> lists) {

            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // The unit column shows the operation step, not a unit name.
            holder.tvJobName.setText(lists.get(position).getOperationName());
            holder.tvUnitName.setText(lists.get(position).getOperationStep());
            if (lists.get(position).getRiskAssList() != null && lists.get(position).getRiskAssList
                    ().size() != 0) {
                LinearLayoutManager manager = new LinearLayoutManager(DoublePrevControlEmployee1Activity.this);
                holder.itemDpcManagerJobRv.setLayoutManager(manager);
                List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean> riskAssList = lists.get(position)
                        .getRiskAssList();
                DoublePrevControlManagerRiskAdapter adapter = new DoublePrevControlManagerRiskAdapter
                        (DoublePrevControlEmployee1Activity.this, riskAssList);
                holder.itemDpcManagerJobRv.setAdapter(adapter);
            } else {
                holder.itemDpcManagerJobRv.setAdapter(null);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpcm_job, parent, false);
            ViewHolder holder = new ViewHolder(view);

            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvJobName, tvUnitName;
            private RecyclerView itemDpcManagerJobRv;

            public ViewHolder(View itemView) {
                super(itemView);
                tvJobName = itemView.findViewById(R.id.itemDpcmTvJobName);
                tvUnitName = itemView.findViewById(R.id.itemDpcmTvUnitName);
                itemDpcManagerJobRv = itemView.findViewById(R.id.itemDpcManagerJobRv);
            }
        }
    }


    /**
     * 危险性排查表风险来源查询
     */
    class DoublePrevControlManagerRiskAdapter extends RecyclerView.Adapter<DoublePrevControlManagerRiskAdapter
            .ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean> lists;

        public DoublePrevControlManagerRiskAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean
                .RiskAssListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // rfType 1 to 4 select the person, material, management and environment labels with
            // their backgrounds.
            SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean bean = lists.get(position);
            long rfType = bean.getRfType();
            if (rfType == 1) {//人的原因
                holder.tvRiskType.setText("人的因素");
                holder.tvRiskType.setBackgroundResource(2131230940);
            } else if (rfType == 2) {//物的原因
                holder.tvRiskType.setText("物的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.item_blue_bg2);
            } else if (rfType == 3) {//管理原因
                holder.tvRiskType.setText("管理因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.item_pink_bg2);
            } else if (rfType == 4) {//环境原因
                holder.tvRiskType.setText("环境因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.item_green_bg2);
            }
            holder.tvAnalysis.setText(bean.getRfAnalysis());
            if (!TextUtils.isEmpty(bean.getPrEvent())) {
                // Line breaks in the possible-event text are removed so it renders as one run of
                // text. A null or empty value clears the field, so a recycled holder keeps no
                // stale text.
                String sr = bean.getPrEvent().replace("\n", "");
                holder.tvMessage.setText(sr);
            } else {
                holder.tvMessage.setText("");
            }
            // Concatenating with an empty string turns each numeric score into its decimal text
            // before display.
            holder.tvRiskL.setText(bean.getLvalue() + "");
            holder.tvRiskS.setText(bean.getSvalue() + "");
            holder.tvRiskR.setText(bean.getRvalue() + "");
            // rlevel 1 to 4 select low, general, larger and major risk. Any other value, 0
            // included, falls back to the low-risk label and background.
            long rlevel = bean.getRlevel();
            if (rlevel == 1) {//低风险
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.item_cyan_bg2);
            } else if (rlevel == 2) {//一般风险
                holder.tvRiskLevel.setText("一般风险");
                holder.tvRiskLevel.setBackgroundResource(2131230945);
            } else if (rlevel == 3) {//较大风险
                holder.tvRiskLevel.setText("较大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.item_orange_bg);
            } else if (rlevel == 4) {//重大风险
                holder.tvRiskLevel.setText("重大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.item_red_bg);
            } else {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.item_cyan_bg2);
            }
            // The dashed divider is hidden only under the last risk of the list.
            if (position == lists.size() - 1) {
                holder.dashlineView.setVisibility(View.GONE);
            } else {
                holder.dashlineView.setVisibility(View.VISIBLE);
            }
            // The measures list is nested like the jobs list. A null adapter clears a recycled
            // holder when the risk has no controls.
            if (bean.getControlList() != null && bean.getControlList().size() != 0) {
                LinearLayoutManager manager = new LinearLayoutManager(DoublePrevControlEmployee1Activity.this);
                holder.rvMeasures.setLayoutManager(manager);
                List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean> riskAssList = bean
                        .getControlList();//风险告知的控制措施查询
                DoublePrevControlManagerMeasureAdapter adapter = new
                        DoublePrevControlManagerMeasureAdapter(DoublePrevControlEmployee1Activity.this, riskAssList);
                holder.rvMeasures.setAdapter(adapter);
            } else {
                holder.rvMeasures.setAdapter(null);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job_risk,
                    parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvRiskType, tvAnalysis, tvMessage, tvRiskL, tvRiskS, tvRiskR, tvRiskLevel;
            private RecyclerView rvMeasures;
            private ImageView dashlineView;

            public ViewHolder(View itemView) {
                super(itemView);
                tvRiskType = itemView.findViewById(R.id.itemDpcTvRiskType);
                tvAnalysis = itemView.findViewById(R.id.itemDpcTvAnalysis);
                tvMessage = itemView.findViewById(R.id.itemDpcTvMessage);
                tvRiskL = itemView.findViewById(R.id.itemDpcTvRiskL);
                tvRiskS = itemView.findViewById(R.id.itemDpcTvRiskS);
                tvRiskR = itemView.findViewById(R.id.itemDpcTvRiskR);
                tvRiskLevel = itemView.findViewById(R.id.itemDpcTvRiskLevel);
                rvMeasures = itemView.findViewById(R.id.itemDpcRvMeasures);
                dashlineView = itemView.findViewById(R.id.dashlineView);
            }
        }
    }

    /**
     * 查询风险告知的控制措施
     */
    class DoublePrevControlManagerMeasureAdapter extends RecyclerView.Adapter<DoublePrevControlManagerMeasureAdapter
            .ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean> lists;

        public DoublePrevControlManagerMeasureAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean
                .RiskAssListBean.ControlListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            long relMark = lists.get(position).getRelMark();
            viewHolder.tvMeasures.setText(lists.get(position).getControlContent());
            viewHolder.tvDepart.setText(lists.get(position).getDeptName());
            viewHolder.tvPost.setText(lists.get(position).getRespPerson());
            // The click flips the bean flag and then updates the arrow and list visibility
            // directly, without notifying the adapter. The position is captured as final, so the
            // listener refers to the item bound at that moment.
            viewHolder.ivSeeRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowCourse(!lists.get(position).isShowCourse());
                    if (lists.get(position).isShowCourse()) {//展开
                        viewHolder.ivSeeRelation.setImageResource(R.drawable.img_risk_arrow_up);
                        viewHolder.rvCourse.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivSeeRelation.setImageResource(R.drawable.img_risk_arrow_down);
                        viewHolder.rvCourse.setVisibility(View.GONE);
                    }
                }
            });
            // The expand arrow is shown only when relMark is 1. For other values, the courses stay
            // reachable only if showCourse is already true.
            if (relMark == 1) {//1 表示有关联课程，显示
                viewHolder.ivSeeRelation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSeeRelation.setVisibility(View.GONE);
            }
            // Re-applies the stored expanded state on every bind, because the holder may have been
            // expanded for a different item before recycling.
            if (lists.get(position).isShowCourse()) {//展开
                viewHolder.ivSeeRelation.setImageResource(R.drawable.img_risk_arrow_up);
                viewHolder.rvCourse.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSeeRelation.setImageResource(R.drawable.img_risk_arrow_down);
                viewHolder.rvCourse.setVisibility(View.GONE);
            }
            // Each measure's courses get their own adapter, which receives the measure text so the
            // course screen can show which measure it belongs to.
            if (lists.get(position).getCourseList() != null && lists.get(position).getCourseList().size() != 0) {
                LinearLayoutManager manager = new LinearLayoutManager(DoublePrevControlEmployee1Activity.this);
                viewHolder.rvCourse.setLayoutManager(manager);
                List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> courseList
                        = lists.get(position).getCourseList();
                String controlContent = lists.get(position).getControlContent();
                DoublePrevControlManagerCourseAdapter adapter = new DoublePrevControlManagerCourseAdapter
                        (DoublePrevControlEmployee1Activity.this, courseList, controlContent);
                viewHolder.rvCourse.setAdapter(adapter);
            } else {
                viewHolder.rvCourse.setAdapter(null);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_measure,
                    parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvMeasures, tvDepart, tvPost;
            private ImageView ivSeeRelation;
            private RecyclerView rvCourse;

            public ViewHolder(View itemView) {
                super(itemView);
                tvMeasures = itemView.findViewById(R.id.itemDpcTvMeasures);
                tvDepart = itemView.findViewById(R.id.itemDpcTvDepart);
                tvPost = itemView.findViewById(R.id.itemDpcTvPost);
                ivSeeRelation = itemView.findViewById(R.id.itemIvSeeRelation);
                rvCourse = itemView.findViewById(R.id.itemRvCourse);
            }
        }
    }

    /**
     * 查询风险告知相关课程
     */

    class DoublePrevControlManagerCourseAdapter extends RecyclerView.Adapter<DoublePrevControlManagerCourseAdapter
            .ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> lists;
        private String riskMeasureName = "";//风险控制措施的名称

        public DoublePrevControlManagerCourseAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean
                .RiskAssListBean.ControlListBean.CourseListBean> lists, String riskMeasureName) {
            this.context = context;
            this.lists = lists;
            this.riskMeasureName = riskMeasureName;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            //1 表示已学习
            long mark = lists.get(position).getMark();
            // Values are copied into finals here so the click listener and the permission callback
            // use the data of this bind.
            final double readLength = lists.get(position).getReadLength();
            final String courseName = lists.get(position).getCourseName();
            final long tcSn = lists.get(position).getTcSn();
            final long utcSn = lists.get(position).getUtcSn();
            final long sracSn = lists.get(position).getSracSn();
            // Only mark 1 shows the studied badge. Other values make the badge INVISIBLE rather
            // than GONE, so the title keeps its place.
            if (mark == 1) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("已学习");
                holder.tvStatus.setBackgroundResource(R.drawable.item_blue_bg_studied);
            } else {
                holder.tvStatus.setVisibility(View.INVISIBLE);
            }
            holder.tvCourseTitle.setText(courseName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignores taps that come too quickly after a previous one, so the permission
                    // check and the course screen are not triggered twice.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // The popup that checkPermission returns is stored in the activity field so
                    // onRequestPermissionsResult and onDestroy can dismiss it. The course screen
                    // opens only through isGrantPermission.
                    pwPermissDesc = HelpUtil.checkPermission(DoublePrevControlEmployee1Activity.this, 0,
                            new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    Bundle bd = new Bundle();
                                    bd.putLong("tcSn", tcSn);
                                    bd.putLong("utcSn", utcSn);
                                    bd.putLong("sracSn", sracSn);
                                    bd.putDouble("readLength", readLength);
                                    bd.putString("riskMeasureName", riskMeasureName);
                                    startActivity(DoublePrevControlCourseActivity.class, bd);
                                }
                            });
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_course, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvStatus, tvCourseTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                tvStatus = itemView.findViewById(R.id.itemDpcTvStatus);
                tvCourseTitle = itemView.findViewById(R.id.itemDpcTvCourseTitle);
                TextView tvCourseType = itemView.findViewById(R.id.itemDpcTvCourseType);
            }
        }
    }

    @OnClick({R.id.img_back2, R.id.acDpcmTvReaded, R.id.acDpcmTvReset, R.id.acDpcmRlSaveBtn, R.id.acDpcmTvConfirm
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.acDpcmTvReaded:
                // For examType "3", the daily plan is added without the loading dialog. Other
                // types show the dialog, which the type-7 success branch dismisses.
                if (Utils.isFastDoubleClick()) return;
                if (examType.equals("3")) {
                    addDailyData();
                    break;
                }
                showLoadingDialog("加载中...");
                addDangerDriverLog();
                break;
            case R.id.acDpcmRlSaveBtn:
                // Uploads the drawn signature. On success, readedSignImg becomes the returned URL.
                save(fileDir, acDpcmLpv);
                break;
            case R.id.acDpcmTvReset://重置签名板
                if (Utils.isFastClicker()) return;
                // Clears the drawing and resets the panel with an empty image URL. readedSignImg
                // is not touched here.
                acDpcmLpv.clear();
                HelpUtil.setSignPanel(this, acDpcmLpv, acDpcmIvSignedImg,
                        "", acDpcmRlSaveBtn, acDpcmTvSaveStr);
                break;
            case R.id.acDpcmTvConfirm:
                // Confirm needs a signature URL, either from the type-2 query or from a finished
                // upload. Otherwise it prompts for a signature and sends nothing.
                if (TextUtils.isEmpty(readedSignImg)) {
                    HelpUtil.showTiShiDialog(this, "请签名");
                    return;
                }
                addUserSign();
                break;
        }
    }

    /**
     * 添加三车运行计划
     */
    private void addDailyData() {
        //车牌含“挂”的挂车排到第二位
        if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {
            String tempVid = vid;
            vid = vid2;
            vid2 = tempVid;
            String tempPlateNo = plateNo;
            plateNo = plateNo2;
            plateNo2 = tempPlateNo;
        }
        // With a second plate, plateNos always contains a comma and is never empty. So the check
        // below can fail only for an empty vid, or for an empty plateNo when there is no second
        // plate.
        String plateNos = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
        if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(plateNos)) {
            new Login().vehicleAddForDrivier3(adId, userId, orgId, 2L, otlSn, lineName, vid, vid2, plateNos,
                    dateStr, "0", "", userName, this, 5);
            return;
        }
        HelpUtil.showTiShiDialog(this, "请选择车牌号");
    }

    /**
     * 添加安全隐患点检记录
     */
    private void addDangerDriverLog() {
        String plateNos = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
        if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(plateNos)) {
            //车牌含“挂”的挂车排到第二位
            if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {
                String tempVid = vid;
                vid = vid2;
                vid2 = tempVid;
                String tempPlateNo = plateNo;
                plateNo = plateNo2;
                plateNo2 = tempPlateNo;
            }
            new Login().addDangerDriveLog(orgId, userId, vid, plateNo, vid2, plateNo2, "" + ftId, vteType, otlSn,
                    lineName, "0", "", "", this, 7);
            return;
        }
        HelpUtil.showTiShiDialog(this, "请选择车牌号");
    }

    /**
     * 用户添加签名对象
     */
    private void addUserSign() {
        new Login().sysRiskUserAdd(userId, orgId, readedSignImg, "", this, 3);
    }

    /**
     * 网络请求成功回调
     *
     * @param o
     * @param call
     * @param response
     */
    @Override
    public void onSuccess(String o, Call call, Response response, int requestType) {
        super.onSuccess(o, call, response, requestType);
        if (requestType == 1) {//危险性排查表
            SysRiskAssQueryByLineBean bean = JSON.parseObject(o,
                    SysRiskAssQueryByLineBean.class);
            List<SysRiskAssQueryByLineBean.RowsBean> rows = bean.getRows();
            // A null or empty row list shows the no-data text and hides the table. Otherwise a new
            // job adapter replaces any previous one.
            if (rows == null || rows.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
                acDpcmRvJob.setVisibility(View.GONE);

            } else {
                tvNodata.setVisibility(View.GONE);
                acDpcmRvJob.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acDpcmRvJob.setLayoutManager(manager);
                DoublePrevControlManagerJobAdapter adapter = new DoublePrevControlManagerJobAdapter
                        (this, rows);
                acDpcmRvJob.setAdapter(adapter);
            }
        } else if (requestType == 2) {//用户查询签名
            SysRiskUserQueryBean bean = JSON.parseObject(o,
                    SysRiskUserQueryBean.class);
            List<SysRiskUserQueryBean.RowsBean> rows = bean.getRows();
            // Only the first row's signature is used. It fills readedSignImg, which lets confirm
            // go ahead without drawing a new one.
            if (rows != null && rows.size() != 0) {
                readedSignImg = rows.get(0).getSignPicUrl();
                HelpUtil.setSignPanel(this, acDpcmLpv,
                        acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
            }
        } else if (requestType == 3) {//用户签名成功
            finish();
        } else if (requestType == 4) {//运输线路查询
            SysTransitLineQueryBean bean = JSON.parseObject(o, SysTransitLineQueryBean.class);
            List<SysTransitLineQueryBean.RowsBean> rows = bean.getRows();
            // Only the first returned line is shown. Empty medium and protective-gear fields read
            // "无".
            if (rows != null && rows.size() > 0) {
                SysTransitLineQueryBean.RowsBean rowsBean = rows.get(0);
                acDpceTvLine.setText(rowsBean.getLineName());
                acDpceTvContent.setText(rowsBean.getLineComment());
                String tmDesc = rowsBean.getTmDesc();
                acDpceTvMedium.setText(TextUtils.isEmpty(tmDesc) ? "无" : tmDesc);
                String labourProtGood = rowsBean.getLabourProtGood();
                acDpceTvAppliance.setText(TextUtils.isEmpty(labourProtGood) ? "无" : labourProtGood);
                if (rowsBean.getRnoList() != null && rowsBean.getRnoList().size() > 0) {
                    // The total counts only the major (L4) and larger (L3) risks from the first
                    // rnoList entry. Example: 2 and 3 give a total of 5, with 2 major and 3
                    // larger.
                    long riskL4No = rowsBean.getRnoList().get(0).getRiskL4No();
                    long riskL3No = rowsBean.getRnoList().get(0).getRiskL3No();
                    acDpceTvStatistics.setText("共有主要危险源" + (riskL4No + riskL3No) + "条，其中重大风险 " + riskL4No +
                            " 条，较大风险" + riskL3No + "条。");//主要危险源统计
                } else {
                    acDpceTvStatistics.setText("无");
                }
            } else {
                // With no line rows, every summary field shows a placeholder instead of keeping
                // old text.
                acDpceTvLine.setText("暂无");
                acDpceTvContent.setText("无");
                acDpceTvMedium.setText("无");
                acDpceTvAppliance.setText("无");
                acDpceTvStatistics.setText("无");
            }
        } else if (requestType == 5) {//添加三车运行计划 成功
            ThreeVehiclesSureBean bean = JSON.parseObject(o, ThreeVehiclesSureBean.class);
            // The returned plan id goes on as "data", with passMark 0, to the hidden-trouble check
            // screen. This activity then closes, so back does not return here.
            Bundle bd = new Bundle();
            bd.putLong("data", bean.getData());
            bd.putString("orgId", orgId);
            bd.putString("type", "employee");
            bd.putLong("otlSn", otlSn);
            bd.putLong("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bd);//前进隐患排查
            finish();
        } else if (requestType == 6) {//双基联控 信息告知查询
            SysInformQueryBean bean = JSON.parseObject(o, SysInformQueryBean.class);
            SysInformQueryBean.DataBean data = bean.getData();
            acDpcmTvFormTitle.setText(data.getInformName());//表单名称
            // Twelve strings, as six title/content pairs, in card order.
            getTwoCardList(data.getInformTitle1(), data.getInformContent1(),
                    data.getInformTitle2(), data.getInformContent2(),
                    data.getInformTitle3(), data.getInformContent3(),
                    data.getInformTitle4(), data.getInformContent4(),
                    data.getInformTitle5(), data.getInformContent5(),
                    data.getInformTitle6(), data.getInformContent6()
            );

            // The grid shows two cards per row. When every title is empty, the whole card area is
            // hidden.
            if (twoCardLists.size() > 0) {
                acDpcmLlShowCard.setVisibility(View.VISIBLE);
                GridLayoutManager manager = new GridLayoutManager(this, 2);
                acDpcmRvTwoCard.setLayoutManager(manager);
                TwoCardContentAdapter adapter = new TwoCardContentAdapter(this, twoCardLists);
                acDpcmRvTwoCard.setAdapter(adapter);
            } else {
                acDpcmLlShowCard.setVisibility(View.GONE);
            }
        } else if (requestType == 7) {//添加安全隐患点检记录
            // Closes the dialog opened by the read button. The returned id is sent under both "sn"
            // and "data", together with the possibly swapped vehicle pairs and zeroed step marks.
            dismissLoadingDialog();
            AddDangerDriverLogBean bean = JSON.parseObject(o, AddDangerDriverLogBean.class);
            long data = bean.getData();//安全隐患点操作SN
            Bundle bd = new Bundle();
            bd.putLong("sn", data);
            bd.putString("vid", vid);
            bd.putString("plateNo", plateNo);
            bd.putString("vid2", vid2);
            bd.putString("plateNo2", plateNo2);
            bd.putString("orgId", orgId);
            bd.putString("type", "employee");
            bd.putLong("data", data);
            bd.putLong("eTimeMark1", 0);
            bd.putLong("eTimeMark2", 0);
            bd.putLong("eTimeMark3", 0);
            bd.putLong("currentItem", 0);
            bd.putLong("ftId", ftId);
            bd.putLong("otlSn", otlSn);
            // examType "1" continues to the three-vehicles plan screen. Every other type goes to
            // the danger check screen.
            if (examType.equals("1")) {
                startActivity(SubThreeVehiclesActivity.class, bd);//三车运行计划
            } else {
                startActivity(DangerCheckActivity.class, bd);//安全隐患点检
            }
            finish();
        }
    }

    /**
     * 双基联控 信息告知查询
     */
    private void sysInformQuery() {
        // Code 6. The success branch fills the cards; a failure only hides the card area.
        new Login().sysInformQuery(orgId, this, 6);
    }

    /**
     * 告知卡片内容适配器
     */
    private class TwoCardContentAdapter extends RecyclerView.Adapter<TwoCardContentAdapter.ViewHolder> {

        private Context context;
        private List<TwoCardItem> lists;

        public TwoCardContentAdapter(Context context, List<TwoCardItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvTitle.setText(lists.get(position).getItemTitle());
            String itemContent = lists.get(position).getItemContent();
            // A null content becomes an empty string before Html.fromHtml, so a card may show a
            // title with no text.
            holder.tvContent.setText(Html.fromHtml(itemContent == null ? "" : itemContent));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dp_item_content, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle, tvContent;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.dpItemTvTitle);
                tvContent = itemView.findViewById(R.id.dpItemTvContent);
            }
        }
    }

    // 告知卡片条目
    class TwoCardItem {
        private String itemTitle;
        private String itemContent;

        public TwoCardItem(String itemTitle, String itemContent) {
            this.itemTitle = itemTitle;
            this.itemContent = itemContent;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemTitle() {
            return itemTitle;
        }
    }

    /**
     * Reads the arguments as title/content pairs and keeps only pairs with a non-empty title;
     * content may be null. Integer division drops an unpaired trailing argument. Example:
     * ("A","a","","b","C",null) gives cards A and C.
     */
    public void getTwoCardList(String... str) {
        twoCardLists = new ArrayList<TwoCardItem>();
        for (int i = 0; i < str.length / 2; i++) {
            if (!TextUtils.isEmpty(str[i * 2])) {
                twoCardLists.add(new TwoCardItem(str[i * 2], str[i * 2 + 1]));
            }
        }
    }

    /**
     * Content type for the signature part of the upload form.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One client per activity instance, used for every signature upload.
     */
    private final OkHttpClient client = new OkHttpClient();//okhttp3实现文件上传

    /**
     * saveBtn点击事件
     *
     * @param file
     * @param mSignaturePad
     */
    private void save(final File file, final LinePathView mSignaturePad) {
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String formatStr = formatter.format(date);
        String fileName = formatStr + ".jpg";
        final File imgFile = new File(file, fileName);
        String filePath = imgFile.getAbsolutePath();
        // An untouched pad is not saved. The user gets a toast, and neither the file nor
        // readedSignImg changes.
        if (mSignaturePad.getTouched()) {
            try {
                mSignaturePad.save(filePath);
            } catch (IOException e) {
                // If writing the image fails, the upload is skipped.
                e.printStackTrace();
                return;
            }
            //上传文件
            uploadImg(imgFile);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the JPEG as multipart form field "vehExamImg" with "oprType" 8 to the upload endpoint.
     * The returned URL is stored in readedSignImg, and the signature panel is then refreshed.
     */
    private void uploadImg(final File file) {
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // When the file is null, the form is built with no parts.
        if (file != null) {
            requestBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            builder.addFormDataPart("vehExamImg", filename, requestBody);
            builder.addFormDataPart("oprType", "8");//上传类型
        }
        final MultipartBody multipartBody = builder.build();
        // The progress dialog is shown before the request is queued. It is dismissed on failure
        // and on every response, before the body is checked.
        final CustomProgressDialog dialog = CustomProgressDialog.show(DoublePrevControlEmployee1Activity.this,
                "保存中...", true, null);
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        //开启子线程接收请求回来的消息
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                // A non-2xx status is only logged; the signature URL stays as it was.
                if (!response.isSuccessful()) {
                    LogUtils.e("上传失败", "" + response.code());
                    return;
                }
                final SignByBean data;
                try {
                    // string() reads the whole body once. A body that does not parse is logged and
                    // ignored.
                    data = JSON.parseObject(response.body().string(), SignByBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                    return;
                }
                if (data == null) {
                    return;
                }
                // Set on the callback thread before the panel update is posted, so the confirm
                // check sees the new URL once the upload finishes.
                readedSignImg = data.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.setSignPanel(DoublePrevControlEmployee1Activity.this, acDpcmLpv, acDpcmIvSignedImg,
                                readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {//requestCode为当初设定的值
            case 1000:
                HelpUtil.isGrantPermission(this, 0);
                break;
        }
    }
}
