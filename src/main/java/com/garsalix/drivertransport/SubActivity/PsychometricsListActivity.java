/*
 * Shows one psychometric test's past results and lets the user start a new attempt. initData reads
 * orgId from shared preferences, the user id from UserManger, and the test id and name from the
 * launching intent, then queries the record list; onResume queries it again. Both network calls
 * report back through onSuccess or onFail, using request code 1 to apply for a paper or 2 for the
 * record list. onSuccess then either opens the exam screen with the returned serial or rebuilds
 * the RecyclerView adapter. The inner adapter colours each result by test id and level and links
 * to the result and detail screens.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.PsychomeAddBean;
import com.garsalix.drivertransport.bean.PsychomeListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PsychometricsListActivity extends BaseActivity {
    @BindView(R.id.ac_psy_list_tv_title)
    TextView acPsyListTvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_psy_list_tv_start)
    TextView acPsyListTvStart;
    @BindView(R.id.ac_psy_list_rv)
    RecyclerView acPsyListRv;
    /**
     * These are filled in initData and read later by both requests and by the adapter; psyId also
     * selects the colour scheme in onBindViewHolder.
     */
    private String psyId = "", psyName = "",orgId="",userId="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometrics_list;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(PsychometricsListActivity.this, Color.parseColor("#1F80C4"));
        // orgId falls back to an empty string when the StaticData preferences hold no orgId.
        SharedPreferences share=getSharedPreferences("StaticData",Context.MODE_PRIVATE);
        orgId=share.getString("orgId","");
        userId= UserManger.getUserInfo().getData().getUserId();
        // getExtras() is used without a null check, so whoever launches this screen must pass a
        // bundle carrying psyName and psyId.
        Bundle bundle=getIntent().getExtras();
        psyName=bundle.getString("psyName");
        psyId=bundle.getString("psyId");
        acPsyListTvTitle.setText(psyName);
        courseUserPEvalList();

    }

    @Override
    public void onFail(int requestCode, String fun, String paramsJson, String error, int errorNo) {
        super.onFail(requestCode, fun, paramsJson, error, errorNo);
        HelpUtil.showTiShiDialog(PsychometricsListActivity.this,error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The records are refreshed each time the screen returns to the front, so a finished
        // attempt shows up when coming back from the exam screen.
        courseUserPEvalList();
    }

    private void courseUserPEvalApply() {
        //申请心理测评试卷
        new Login().courseUserPEvalApply(orgId,userId,psyId,PsychometricsListActivity.this,1);
    }

    private void courseUserPEvalList() {
        //查询心理测评记录
        new Login().courseUserPEvalList(orgId,userId,psyId,"1","","","","",PsychometricsListActivity.this,2);
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if(requestCode==1){
            PsychomeAddBean psychomeAddBean=JSON.parseObject(result,PsychomeAddBean.class);
            // The data field of the apply reply is taken as the paper's serial and passed to the
            // exam screen as upeSn, together with the test name and id.
            long i=psychomeAddBean.getData();
            Bundle bundlea = new Bundle();
            bundlea.putLong("upeSn", i);
            bundlea.putString("psyName", psyName);
            bundlea.putString("psyId", psyId);
            startActivity(PsychometricsExamActivity.class, bundlea);
        }else if(requestCode==2){
            PsychomeListBean psychomeListBean=JSON.parseObject(result,PsychomeListBean.class);
            List<PsychomeListBean.RowsBean>lists=psychomeListBean.getRows();
            // A new layout manager and adapter are created on every list reply, so each refresh
            // rebuilds the list from the freshly parsed rows.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PsychometricsListActivity.this);
            acPsyListRv.setLayoutManager(linearLayoutManager);
            PsyRecordAdapter psyRecordAdapter = new PsyRecordAdapter(PsychometricsListActivity.this, lists);
            acPsyListRv.setAdapter(psyRecordAdapter);
        }
    }

    @OnClick({R.id.img_back, R.id.ac_psy_list_tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_psy_list_tv_start:
                //防抖
                if (Utils.isFastClicker()) {
                    return;
                }
                // Only a non-rapid press applies for a paper; the exam screen opens later, when
                // the code-1 reply reaches onSuccess.
                courseUserPEvalApply();
                break;
        }
    }
    /**
     * The adapter is an inner, non-static class because it reads psyId and psyName from the
     * enclosing activity and calls its startActivity.
     */
    class PsyRecordAdapter extends RecyclerView.Adapter<PsyRecordAdapter.ViewHolder> {
        private Context context;
        private List<PsychomeListBean.RowsBean> lists;
        public PsyRecordAdapter(Context context, List<PsychomeListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.psy_record_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // creationDate is treated as epoch milliseconds by new Date and formatted as
            // yyyy-MM-dd.
            holder.tvDate.setText(HelpUtil.getTime(new Date(lists.get(position).getCreationDate()),"yyyy-MM-dd"));
            holder.tvResult.setText(lists.get(position).getEvalLevelName());
            //结果颜色取决于测评类型和等级
            if(psyId.equals("120004")){
                if(lists.get(position).getEvalLevel()==1){
                    holder.tvResult.setTextColor(Color.parseColor("#009B39"));
                }else if(lists.get(position).getEvalLevel()==2){
                    holder.tvResult.setTextColor(Color.parseColor("#83D895"));
                }else if(lists.get(position).getEvalLevel()==3){
                    holder.tvResult.setTextColor(Color.parseColor("#E3D231"));
                }else if(lists.get(position).getEvalLevel()==4){
                    holder.tvResult.setTextColor(Color.parseColor("#F99741"));
                }else if(lists.get(position).getEvalLevel()==5){
                    holder.tvResult.setTextColor(Color.parseColor("#F14242"));
                }
            }else if(psyId.equals("120003")){
                if(lists.get(position).getEvalLevel()==1){
                    holder.tvResult.setTextColor(Color.parseColor("#009B39"));
                }else if(lists.get(position).getEvalLevel()==2){
                    holder.tvResult.setTextColor(Color.parseColor("#F99741"));
                }else if(lists.get(position).getEvalLevel()==3) {
                    holder.tvResult.setTextColor(Color.parseColor("#F14242"));
                }
            }else if(psyId.equals("120006")){
                if(lists.get(position).getEvalLevel()==1){
                    holder.tvResult.setTextColor(Color.parseColor("#F14242"));
                }else if(lists.get(position).getEvalLevel()==2){
                    holder.tvResult.setTextColor(Color.parseColor("#F99741"));
                }else if(lists.get(position).getEvalLevel()==3) {
                    holder.tvResult.setTextColor(Color.parseColor("#009B39"));
                }
            }
            else{
                if(lists.get(position).getEvalLevel()==1){
                    holder.tvResult.setTextColor(Color.parseColor("#009B39"));
                }else if(lists.get(position).getEvalLevel()==2){
                    holder.tvResult.setTextColor(Color.parseColor("#E3D231"));
                }else if(lists.get(position).getEvalLevel()==3) {
                    holder.tvResult.setTextColor(Color.parseColor("#F99741"));
                }else if(lists.get(position).getEvalLevel()==4) {
                    holder.tvResult.setTextColor(Color.parseColor("#F14242"));
                }
            }
            // Both listeners are replaced on every bind and capture that bind's position, so a
            // recycled holder opens the row it last showed.
            holder.tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The result screen receives only the record's score plus the test id and
                    // name, not the record's level.
                    bundle.putLong("score",lists.get(position).getScore());
                    bundle.putString("psyId", psyId);
                    bundle.putString("psyName", psyName);
                    startActivity(PsychometricsResultActivity.class, bundle);
                }
            });
            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("psyName", psyName);
                    bundle.putLong("sn", lists.get(position).getSn());
                    // The detail screen is given the record's sn and the test name; it is
                    // PsychometricsDetail1Activity, a different class from
                    // PsychometricsDetailActivity.
                    startActivity(PsychometricsDetail1Activity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is the size of the list handed to the constructor, which the adapter
            // stores as a reference rather than a copy.
            return lists.size();
        }

        /**
         * The four row views are looked up once per inflated item, so binding never calls
         * findViewById again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDate, tvResult, tvDesc, tvDetail;

            public ViewHolder(View view) {
                super(view);
                tvDate = view.findViewById(R.id.tv_date);
                tvResult = view.findViewById(R.id.tv_result);
                tvDesc = view.findViewById(R.id.tv_desc);
                tvDetail = view.findViewById(R.id.tv_detail);
            }

        }
    }
}
