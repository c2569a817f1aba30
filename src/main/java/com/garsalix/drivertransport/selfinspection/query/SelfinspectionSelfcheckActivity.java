/*
 * Shows a driver's annual integrity self-check for one year: a header record plus four lists of
 * penalties, commendations, rewards and completed tasks. initData reads the three ids from the
 * launch extras and shows the default year; requestData and the query button send the same request
 * with code 1, and the activity itself receives the reply through onSuccess or onFail. creditYear
 * is the state shared between the year picker, which only changes it, and the query button, which
 * sends it. parseSelfCheckData fills the header fields and gives each RecyclerView its own
 * adapter. All four adapters share one ViewHolder type and one item layout with six label/value
 * rows.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsSelfCheckBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**年度诚信自查
 */
public class SelfinspectionSelfcheckActivity extends TwoBaseAty {
    /**
     * Set once in initData from the launch extras and passed unchanged on every query.
     */
    private String orgId,userId,idcNo;
    /**
     * Four-digit year string sent with each query; it starts as the current year through getTime
     * and is replaced only when the picker confirms a year.
     */
    private String creditYear=getTime(new java.util.Date());
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_iv)
    TextView acSelfInsIv;
    @BindView(R.id.ac_self_ins_ll)
    LinearLayout acSelfInsLl;
    @BindView(R.id.ac_self_ins_selfCheck_tv_date)
    TextView acSelfInsSelfCheckTvDate;
    @BindView(R.id.ac_self_ins_selfCheck_tv_query)
    TextView acSelfInsSelfCheckTvQuery;
    @BindView(R.id.ac_self_ins_selfCheck_rv_reward)
    RecyclerView acSelfInsSelfCheckRvReward;
    @BindView(R.id.ac_self_ins_selfCheck_rv_punish)
    RecyclerView acSelfInsSelfCheckRvPunish;
    @BindView(R.id.ac_self_ins_selfCheck_tv_credit_year)
    TextView acSelfInsSelfCheckTvCreditYear;
    @BindView(R.id.ac_self_ins_selfCheck_tv_prac_name)
    TextView acSelfInsSelfCheckTvPracName;
    @BindView(R.id.ac_self_ins_selfCheck_tv_id_cert_num)
    TextView acSelfInsSelfCheckTvIdCertNum;
    @BindView(R.id.ac_self_ins_selfCheck_tv_mobile)
    TextView acSelfInsSelfCheckTvMobile;
    @BindView(R.id.ac_self_ins_selfCheck_tv_owner_name)
    TextView acSelfInsSelfCheckTvOwnerName;
    @BindView(R.id.ac_self_ins_selfCheck_tv_social_credit_code)
    TextView acSelfInsSelfCheckTvSocialCreditCode;
    @BindView(R.id.ac_self_ins_selfCheck_rv_commend)
    RecyclerView acSelfInsSelfCheckRvCommend;
    @BindView(R.id.ac_self_ins_selfCheck_rv_task)
    RecyclerView acSelfInsSelfCheckRvTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_selfcheck;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The label always shows the year followed by the 年 suffix, the same format the picker
        // callback writes.
        acSelfInsSelfCheckTvDate.setText(creditYear+"年");
        // The screen must be started with extras holding orgId, idcNo and userId; a missing key
        // yields null, which is passed to the query as it is.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
        userId = extras.getString("userId");
    }

    @Override
    public void requestData() {
        // The loading dialog is dismissed in onSuccess when a code 1 reply arrives.
        showLoadingDialog("");
        // Request code 1 is the value onSuccess and onFail check, so this reply is parsed into the
        // screen or, on failure, closes it.
        new Login().queryPracSelfCheck(userId,orgId,creditYear,idcNo,this, 1);
    }

    @OnClick({R.id.img_back, R.id.ac_self_ins_selfCheck_tv_date, R.id.ac_self_ins_selfCheck_tv_query})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_selfCheck_tv_date:
                //时间日期选择器
                showDateYearpopwindow(acSelfInsSelfCheckTvDate);
                break;
            case R.id.ac_self_ins_selfCheck_tv_query:
                showLoadingDialog("");
                // Resends the request with whatever creditYear holds now, so the year chosen in
                // the picker takes effect here.
                new Login().queryPracSelfCheck(userId,orgId,creditYear,idcNo,this, 1);
                break;
        }
    }
    private void showDateYearpopwindow(final TextView tv_time) {

        // On confirm, the chosen Date is reduced to its year through getTime; both the label and
        // creditYear are set from that one string.
        TimePickerBuilder timePickerBuilder=new TimePickerBuilder(SelfinspectionSelfcheckActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time+"年");
                creditYear=time;
            }
        });
        // The flags map to year, month, day, hour, minute and second, so only the year column is
        // shown.
        timePickerBuilder.setType(new boolean[]{true,false,false,false,false,false});
        timePickerBuilder.setCancelText("取消");//取消按钮文字
        timePickerBuilder.setSubmitText("确定");//确认按钮文字
        timePickerBuilder.setTitleSize(20);//标题文字大小
        timePickerBuilder.setTitleText("请选择年份");//标题文字
        timePickerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(true);//是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pvTime = timePickerBuilder.build();
        // The picker opens on today's date each time, not on the year last chosen.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
    /*
      * 将日期格式化为年份字符串
      */
    public String getTime(java.util.Date user_time) {
        String re_time = null;
        // "yyyy" gives a four-digit year; a new formatter is made on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        re_time = sdf.format(user_time);
        return re_time;
    }
    @Override
    public void onSuccess(String string, Call call, Response response, int requestCode) {
        super.onSuccess(string, call, response, requestCode);
        // Only request code 1 is handled here; any other code gets just the base class's handling.
        switch (requestCode) {
            case 1:
                dismissLoadingDialog();
                // The dialog is closed before the reply is parsed and the views are filled.
                parseSelfCheckData(string);
                break;
        }
    }

    @Override
    public void onFail(int statusCode, String string, String errLocation, String errString, int requestCode) {
        super.onFail(statusCode, string, errLocation, errString, requestCode);
        // A failed self-check query leaves nothing to show, so its dialog closes the screen when
        // confirmed; other request codes use the shared HelpUtil dialog and the screen stays open.
        if(requestCode==1){
            TiShiDialog.Builder builder = new TiShiDialog.Builder(SelfinspectionSelfcheckActivity.this);
            builder.setMessage(errString);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        }else{
            HelpUtil.showTiShiDialog(SelfinspectionSelfcheckActivity.this,errString);
        }
    }

    /**
     * 解析年度诚信自查数据
     * @param string
     */
    private void parseSelfCheckData(String string) {
        // The reply has a data object with one header record and four lists; all of them are read
        // before the header is checked.
        SelfinsSelfCheckBean selfCheckBean = JSON.parseObject(string, SelfinsSelfCheckBean.class);
        SelfinsSelfCheckBean.DataBean data = selfCheckBean.getData();
        SelfinsSelfCheckBean.DataBean.PracCreditSelfCheckBean pracCreditSelfCheck = data.getPracCreditSelfCheck();
        List<SelfinsSelfCheckBean.DataBean.PracSelfCheckPunishsBean> pracSelfCheckPunishs = data.getPracSelfCheckPunishs();
        List<SelfinsSelfCheckBean.DataBean.PracSelfCheckCommendsBean> pracSelfCheckCommends = data.getPracSelfCheckCommends();
        List<SelfinsSelfCheckBean.DataBean.PracSelfCheckRewardsBean> pracSelfCheckRewards = data.getPracSelfCheckRewards();
        List<SelfinsSelfCheckBean.DataBean.PracSelfCheckTasksBean> pracSelfCheckTasks = data.getPracSelfCheckTasks();
        // With no header record, the TextView placeholder is shown and the whole content layout is
        // hidden, so rows from an earlier year are no longer visible.
        if(pracCreditSelfCheck==null){
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsLl.setVisibility(View.GONE);
            return;
        }else{
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsLl.setVisibility(View.VISIBLE);
        }
        // Appending "" turns whatever getCreditYear returns into a String for setText.
        acSelfInsSelfCheckTvCreditYear.setText(pracCreditSelfCheck.getCreditYear()+"");
        acSelfInsSelfCheckTvPracName.setText(pracCreditSelfCheck.getPracName());
        acSelfInsSelfCheckTvIdCertNum.setText(pracCreditSelfCheck.getIdCertNum());
        acSelfInsSelfCheckTvMobile.setText(pracCreditSelfCheck.getMobile());
        acSelfInsSelfCheckTvOwnerName.setText(pracCreditSelfCheck.getOwnerName());
        acSelfInsSelfCheckTvSocialCreditCode.setText(pracCreditSelfCheck.getSocialCreditCode());
        // Each RecyclerView gets its own LinearLayoutManager, since one manager cannot be attached
        // to two RecyclerViews at once.
        LinearLayoutManager layoutmanager=new LinearLayoutManager(this);
        acSelfInsSelfCheckRvPunish.setLayoutManager(layoutmanager);
        LinearLayoutManager layoutmanager1=new LinearLayoutManager(this);
        acSelfInsSelfCheckRvCommend.setLayoutManager(layoutmanager1);
        LinearLayoutManager layoutmanager2=new LinearLayoutManager(this);
        acSelfInsSelfCheckRvReward.setLayoutManager(layoutmanager2);
        LinearLayoutManager layoutmanager3=new LinearLayoutManager(this);
        acSelfInsSelfCheckRvTask.setLayoutManager(layoutmanager3);
        // New adapters are made on every parse, so a second query replaces the previous year's
        // rows and does not add to them.
        PunishAdapter pun = new PunishAdapter(this, pracSelfCheckPunishs);
        acSelfInsSelfCheckRvPunish.setAdapter(pun);

        CommendAdapter com = new CommendAdapter(this, pracSelfCheckCommends);
        acSelfInsSelfCheckRvCommend.setAdapter(com);

        RewardAdapter red = new RewardAdapter(this, pracSelfCheckRewards);
        acSelfInsSelfCheckRvReward.setAdapter(red);

        TaskAdapter ta = new TaskAdapter(this, pracSelfCheckTasks);
        acSelfInsSelfCheckRvTask.setAdapter(ta);
    }

    /**
     * Binds penalty records into the shared item layout, using all six label/value rows.
     */
    class PunishAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<SelfinsSelfCheckBean.DataBean.PracSelfCheckPunishsBean> lists;

        public PunishAdapter(Context context, List<SelfinsSelfCheckBean.DataBean.PracSelfCheckPunishsBean> lists) {
            this.context = context;
            this.lists = lists;
        }
        @Override
        public int getItemCount() {
            // The row count is the size of the list passed in, as it came from the parsed reply.
            return lists.size();
        }
        /**
         * The lint check on keeping the position parameter is suppressed; position is only read
         * while binding.
         */
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//处罚信息
            // The sixth row is switched on here for penalties; RewardAdapter hides the fifth row
            // instead, while using the same layout.
            holder.layout6.setVisibility(View.VISIBLE);
            holder.hint1.setText("处罚时间：");
            holder.hint2.setText("地点：");
            holder.hint3.setText("违法违规事实：");
            holder.hint4.setText("处罚情况：");
            holder.hint5.setText("失信等级：");
            holder.hint6.setText("修复情况：");
            holder.content1.setText(lists.get(position).getIllegalTime());
            holder.content2.setText(lists.get(position).getLocation());
            holder.content3.setText(lists.get(position).getContent());
            holder.content4.setText(lists.get(position).getPenalties());
            long discreditLevel = lists.get(position).getDiscreditLevel();
            long repairState = lists.get(position).getRepairState();
            // Level 1 reads as a general breach of trust and 2 as a serious one; any other level
            // sets no text in this row.
            if(discreditLevel==1){
                holder.content5.setText("一般失信行为");
            }else if(discreditLevel==2){
                holder.content5.setText("严重失信行为");
            }
            // Repair state 0 is shown as not repaired and 1 as repaired; any other value sets no
            // text.
            if(repairState==0){
                holder.content6.setText("未修复");
            }else if(repairState==1){
                holder.content6.setText("已修复");
            }
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_self_che_pun, viewGroup, false);
            ViewHolder viewHolder=new ViewHolder(view);
            return viewHolder;
        }
        @Override
        public long getItemId(int position) {
            // Item ids are just the adapter positions.
            return position;
        }
    }
    /**
     * Binds commendation records: five text rows, then the attachment in the sixth row or in the
     * image view.
     */
    class CommendAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<SelfinsSelfCheckBean.DataBean.PracSelfCheckCommendsBean> lists;

        public CommendAdapter(Context context, List<SelfinsSelfCheckBean.DataBean.PracSelfCheckCommendsBean> lists) {
            this.context = context;
            this.lists = lists;
        }
        @Override
        public int getItemCount() {
            return lists.size();
        }
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//表彰信息
            holder.layout6.setVisibility(View.VISIBLE);
            holder.hint1.setText("表彰文件标题：");
            holder.hint2.setText("表彰文件文号：");
            holder.hint3.setText("表彰发布单位全称：");
            holder.hint4.setText("表彰内容：");
            holder.hint5.setText("表彰日期：");
            holder.hint6.setText("附件信息：");
            holder.content1.setText(lists.get(position).getCommendTitle());
            holder.content2.setText(lists.get(position).getCommendNo());
            holder.content3.setText(lists.get(position).getIssueAgency());
            holder.content4.setText(lists.get(position).getContent());
            holder.content5.setText(lists.get(position).getIssueDate());
            // Only a fileType of exactly "jpg" or "png" counts as an image; the match is
            // case-sensitive, so "JPG" takes the text branch.
            SelfinsSelfCheckBean.DataBean.PracSelfCheckCommendsBean.AttachBean attach = lists.get(position).getAttach();
            String fileType = attach.getFileType();
            if(fileType.equals("jpg")||fileType.equals("png")){
                holder.content6.setVisibility(View.GONE);
                holder.img.setVisibility(View.VISIBLE);
                // Picasso loads attach.getData() as a Uri into the image view and shows the
                // placeholder picture until the load finishes.
                Picasso.with(context).load(Uri.parse(attach.getData())).placeholder(R.mipmap.xiong_img).into(holder.img);
            }else {
                // Both visibilities are set in each branch because recycled holders keep whatever
                // the previous item set.
                holder.content6.setVisibility(View.VISIBLE);
                holder.img.setVisibility(View.GONE);
                // The file is named from its parts; for example, name "report" with type "pdf"
                // shows "report.pdf".
                holder.content6.setText(attach.getAttachName()+"."+attach.getFileType());
            }
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_self_che_pun, viewGroup, false);
            ViewHolder viewHolder=new ViewHolder(view);
            return viewHolder;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
    /**
     * Binds reward records in four rows: project name, issuing agency, date, and the attachment in
     * the fourth row or the image.
     */
    class RewardAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<SelfinsSelfCheckBean.DataBean.PracSelfCheckRewardsBean> lists;

        public RewardAdapter(Context context, List<SelfinsSelfCheckBean.DataBean.PracSelfCheckRewardsBean> lists) {
            this.context = context;
            this.lists = lists;
        }
        @Override
        public int getItemCount() {
            return lists.size();
        }
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//嘉奖信息
            // The fifth row is hidden and the sixth is left as the layout defines it, so only four
            // rows take reward data.
            holder.layout5.setVisibility(View.GONE);
            holder.hint1.setText("获得奖励项目名称：");
            holder.hint2.setText("奖励发布单位全称：");
            holder.hint3.setText("获奖日期：");
            holder.hint4.setText("附件信息：");
            holder.content1.setText(lists.get(position).getProjectName());
            holder.content2.setText(lists.get(position).getIssueAgency());
            holder.content3.setText(lists.get(position).getRewardDate());
            SelfinsSelfCheckBean.DataBean.PracSelfCheckRewardsBean.AttachBeanX attach = lists.get(position).getAttach();
            String fileType = attach.getFileType();
            // Same image-or-text switch as CommendAdapter, but the text goes in the fourth row.
            if(fileType.equals("jpg")||fileType.equals("png")){
                holder.content4.setVisibility(View.GONE);
                holder.img.setVisibility(View.VISIBLE);
                Picasso.with(context).load(Uri.parse(attach.getData())).placeholder(R.mipmap.xiong_img).into(holder.img);
            }else {
                holder.content4.setVisibility(View.VISIBLE);
                holder.img.setVisibility(View.GONE);
                holder.content4.setText(attach.getAttachName()+"."+attach.getFileType());
            }
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_self_che_pun, viewGroup, false);
            ViewHolder viewHolder=new ViewHolder(view);
            return viewHolder;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
    /**
     * Binds completed-task records in five rows, with the attachment in the fifth row or the
     * image; neither row container is shown or hidden here.
     */
    class TaskAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<SelfinsSelfCheckBean.DataBean.PracSelfCheckTasksBean> lists;

        public TaskAdapter(Context context, List<SelfinsSelfCheckBean.DataBean.PracSelfCheckTasksBean> lists) {
            this.context = context;
            this.lists = lists;
        }
        @Override
        public int getItemCount() {
            return lists.size();
        }
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//完成重要任务信息
            holder.hint1.setText("承担任务或事项名称：");
            holder.hint2.setText("派遣单位：");
            holder.hint3.setText("完成情况：");
            holder.hint4.setText("完成时间：");
            holder.hint5.setText("附件信息：");
            holder.content1.setText(lists.get(position).getTaskName());
            holder.content2.setText(lists.get(position).getDispatchOrg());
            holder.content3.setText(lists.get(position).getCompletion());
            holder.content4.setText(lists.get(position).getCompleteDate());
            //附件
            SelfinsSelfCheckBean.DataBean.PracSelfCheckTasksBean.AttachBeanXX attach = lists.get(position).getAttach();
            String fileType = attach.getFileType();
            // Image attachments hide the fifth text row and show the picture; other types show
            // "name.type" in that row.
            if(fileType.equals("jpg")||fileType.equals("png")){
                holder.content5.setVisibility(View.GONE);
                holder.img.setVisibility(View.VISIBLE);
                Picasso.with(context).load(Uri.parse(attach.getData())).placeholder(R.mipmap.xiong_img).into(holder.img);
            }else {
                holder.content5.setVisibility(View.VISIBLE);
                holder.img.setVisibility(View.GONE);
                holder.content5.setText(attach.getAttachName()+"."+attach.getFileType());
            }
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_self_che_pun, viewGroup, false);
            ViewHolder viewHolder=new ViewHolder(view);
            return viewHolder;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
    /**
     * Holder shared by all four adapters; its private fields are reachable from them because all
     * are nested in the activity class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private LinearLayout layout5,layout6;
        private TextView hint1, content1, hint2, content2, hint3, content3,hint4,content4, hint5, content5,hint6, content6;
        public ViewHolder(View view) {
            super(view);
            // Each view is looked up once when the holder is made, then reused on every bind.
            img = view.findViewById(R.id.item_selfins_img);
            layout5 = view.findViewById(R.id.item_selfins_layout5);
            layout6 = view.findViewById(R.id.item_selfins_layout6);
            hint1 = view.findViewById(R.id.item_selfins_hint1);
            hint2 = view.findViewById(R.id.item_selfins_hint2);
            hint3 = view.findViewById(R.id.item_selfins_hint3);
            hint4 = view.findViewById(R.id.item_selfins_hint4);
            hint5 = view.findViewById(R.id.item_selfins_hint5);
            hint6 = view.findViewById(R.id.item_selfins_hint6);
            content1 = view.findViewById(R.id.item_selfins_content1);
            content2 = view.findViewById(R.id.item_selfins_content2);
            content3 = view.findViewById(R.id.item_selfins_content3);
            content4 = view.findViewById(R.id.item_selfins_content4);
            content5 = view.findViewById(R.id.item_selfins_content5);
            content6 = view.findViewById(R.id.item_selfins_content6);
        }
    }
}
