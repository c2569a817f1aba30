/*
 * Shows a driver's honor records for one credit year, grouped into commendations, rewards and
 * directive tasks. The year starts as the current one and can be changed with a year-only picker.
 * The year is sent with the user, organization and ID number from the launching intent when the
 * query button is pressed or requestData runs. A successful response with request code 1 is parsed
 * into a list of groups. An outer adapter shows one titled section per group, and each section
 * holds a nested list whose inner adapter picks its fields by the group's index.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import butterknife.R;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsHonorListBean;
import com.garsalix.drivertransport.header.WindmillHeader;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionHonorListActivity extends TwoBaseAty {


    /**
     * Four-digit year string sent with every query; it starts as the current year and is replaced
     * only by a picker selection.
     */
    private String creditYear;
    /**
     * These three are read from the intent extras in initData and passed unchanged into each
     * query, so they stay null until initData has run.
     */
    private String orgId;
    private String idcNo;
    private String userId;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ac_self_ins_honor_list_rv)
    RecyclerView acSelfInsHonorListRv;

    @BindView(R.id.ac_self_ins_honor_list_tv_date)
    TextView acSelfInsHonorListTvDate;
    @BindView(R.id.ac_self_ins_honor_list_tv_query)
    TextView acSelfInsHonorListTvQuery;

    @BindView(R.id.ptr_main)
    PtrClassicFrameLayout ptrMain;

    {
        // The instance initializer runs at construction, before initData, so the date label and a
        // query made before any picking both use the current year.
        creditYear = getTime(new Date());
    }


    private void showDateYearpopwindow(final TextView tv_time) {
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime keeps only the year, so the picked date becomes bare digits; the label
                // gets the 年 suffix while creditYear keeps just the digits for the query.
                String time = getTime(date);
                tv_time.setText(time + "年");
                // Picking a year does not query by itself; the new value is only sent on the next
                // query click.
                creditYear = time;
            }
        });
//年月日时分秒 的显示与否，不设置则默认全部显示
        pvTime.setType(new boolean[]{true, false, false, false, false, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        pvTime.setTitleText("请选择年份");
        pvTime.setOutSideCancelable(true);// 点击屏幕，点在控件外部范围时，是否取消显示
        pvTime.isCyclic(true);
        pvTime.setTextColorCenter(Color.parseColor("#767676"));//设置选中项文字颜色
        pvTime.setTitleColor(Color.parseColor("#767676"));
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false); //是否显示标签
        TimePickerView mTimePickerView = pvTime.build();
        // The picker always opens at today's date, not at the year picked last.
        mTimePickerView.setDate(Calendar.getInstance());
        mTimePickerView.show();//弹出时间选择器
    }

    /**
     * 时间格式返回字符串
     *
     * @param date Date|格式时间
     * @return String|返回字符串
     */
    public String getTime(Date date) {
        // Only the year field is formatted, so any two dates in the same year give the same
        // string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, (Color.parseColor("#1F80C4")));
        acSelfInsHonorListTvDate.setText(creditYear + "年");
        // getExtras() is dereferenced directly, so this screen expects to be started with an
        // intent that carries extras.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
        userId = extras.getString("userId");
        // The header is both drawn and told of pull progress, so it is set as the header view and
        // also added as a UI handler.
        WindmillHeader header = new WindmillHeader(this);
        ptrMain.setHeaderView(header);
        ptrMain.addPtrUIHandler(header);
        ptrMain.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling to refresh does not reload data; it only ends the refresh animation
                // after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrMain.refreshComplete();
                    }
                }, 1000);
            }
        });
    }


    /**
     * The generated binding routes taps on all three IDs to this method through debouncing
     * listeners.
     */
    @OnClick({R.id.img_back, R.id.ac_self_ins_honor_list_tv_date, R.id.ac_self_ins_honor_list_tv_query})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_honor_list_tv_date:
                showDateYearpopwindow(acSelfInsHonorListTvDate);
                break;
            case R.id.ac_self_ins_honor_list_tv_query:
                // The loading dialog stays up until onSuccess dismisses it; request code 1 sends
                // the result into the code-1 branches of the callbacks below.
                showLoadingDialog("");
                new Login().queryPracHonorList(userId, orgId, creditYear, idcNo, this, 1);
                break;
        }
    }

    @Override
    public void onFail(int code, String cmd, String url, String string, int requestCode) {
        super.onFail(code, cmd, url, string, requestCode);
        // Code 1 is the honor-list query: its failure shows a prompt whose confirmation closes the
        // screen, while other codes show a prompt only.
        if (requestCode == 1) {
            HelpUtil.showTiShiDialog(this, string, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, string);
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int requestCode) {
        super.onSuccess(response, call, response1, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            // fastjson maps the body onto the bean; rows is a list of groups, and each inner list
            // becomes one section.
            SelfinsHonorListBean bean = JSON.parseObject(response, SelfinsHonorListBean.class);
            List<List<SelfinsHonorListBean.RowsBean>> rows = bean.getRows();
            // A new manager and adapter replace any earlier ones, so each successful query redraws
            // the whole list from this response.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acSelfInsHonorListRv.setLayoutManager(manager);
            SelfinsHonorParentAdapter adapter = new SelfinsHonorParentAdapter(this, rows);
            acSelfInsHonorListRv.setAdapter(adapter);
        }
    }

    @Override
    public void requestData() {
        // Sends the same request as the query button, with the same request code, so results take
        // the same path through onSuccess and onFail.
        showLoadingDialog("");
        new Login().queryPracHonorList(userId, orgId, creditYear, idcNo, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_honor_list;
    }


    /**
     * Outer list: one item per group, where the position picks both the section heading and the
     * field set the inner adapter uses.
     */
    class SelfinsHonorParentAdapter extends RecyclerView.Adapter<SelfinsHonorParentAdapter.ViewHolder> {
        private Context context;
        private List<List<SelfinsHonorListBean.RowsBean>> lists;
        /**
         * Headings are indexed by group position, so rows must hold at most three groups, in
         * commendation, reward, directive order.
         */
        private String[] strs = new String[]{"表彰信息", "奖励信息", "指令操作"};

        @Override
        public int getItemCount() {
            return lists.size();

        }

        private SelfinsHonorParentAdapter(Context context, List<List<SelfinsHonorListBean.RowsBean>> list) {
            this.context = context;
            this.lists = list;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.title.setText(strs[position]);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(manager);
            // A new inner adapter is built on every bind and given the group position as
            // parentIndex.
            SelfinsHonorChildAdapter adapter = new SelfinsHonorChildAdapter(context, lists.get(position), position);
            holder.recyclerView.setAdapter(adapter);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfpractice_honor_list, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView title;
            private RecyclerView recyclerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.item_selfpractice_honor_list_rv_name);
                recyclerView = itemView.findViewById(R.id.item_selfpractice_honor_list_rv);
            }
        }
    }


    /**
     * Inner list: renders the records of one group, all bound with the field set chosen by
     * parentIndex.
     */
    class SelfinsHonorChildAdapter extends RecyclerView.Adapter<SelfinsHonorChildAdapter.ViewHolder> {

        private Context context;
        private List<SelfinsHonorListBean.RowsBean> lists;
        /**
         * Fixed for the adapter's life, so every row in one section uses the same branch of
         * onBindViewHolder.
         */
        private int parentIndex;

        @Override
        public int getItemCount() {
            return lists.size();
        }

        private SelfinsHonorChildAdapter(Context context, List<SelfinsHonorListBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // All three groups share one row layout; the branch decides which bean fields fill the
            // title, date and hint/content pairs.
            switch (parentIndex) {
                case 0:
                    holder.title.setText(lists.get(position).getCommendTitle());
                    holder.childDate.setText(lists.get(position).getIssueDate());
                    // The score is shown with a plus sign and the 分 suffix, so a score of 5 reads
                    // "+5分".
                    holder.score.setText("+" + lists.get(position).getScore() + "分");
                    // Only commendations use the third hint/content pair; it is made visible here
                    // and hidden in the other two branches.
                    holder.childll.setVisibility(View.VISIBLE);
                    holder.hint3.setText("表彰文件编号：");
                    // Appending "" hands setText a String, so the number is shown as text.
                    holder.content3.setText(lists.get(position).getCommendNo() + "");
                    holder.hint1.setText("表彰发布单位：");
                    holder.content1.setText(lists.get(position).getIssueAgency());
                    holder.hint2.setText("表彰内容：");
                    holder.content2.setText(lists.get(position).getContent());
                    break;
                case 1:
                    holder.title.setText(lists.get(position).getProjectName());
                    holder.childDate.setText(lists.get(position).getRewardDate());
                    holder.score.setText("+" + lists.get(position).getScore() + "分");
                    // Rewards hide the third pair, so its contents are not shown in this branch.
                    holder.childll.setVisibility(View.GONE);
                    holder.hint1.setText("奖励发布单位：");
                    holder.content1.setText(lists.get(position).getIssueAgency());
                    holder.hint2.setText("奖励内容：");
                    holder.content2.setText(lists.get(position).getContent());
                    break;
                case 2:
                    holder.title.setText(lists.get(position).getTaskName());
                    holder.childDate.setText(lists.get(position).getTaskDate());
                    holder.score.setText("+" + lists.get(position).getScore() + "分");
                    holder.childll.setVisibility(View.GONE);
                    holder.hint1.setText("派遣单位：");
                    holder.content1.setText(lists.get(position).getDispatchOrg());
                    holder.hint2.setText("完成情况：");
                    holder.content2.setText(lists.get(position).getCompletion());
                    break;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The same layout is inflated for every group; the per-group differences come only
            // from binding.
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfpractice_honor_list_content, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView title;
            private TextView childDate;
            private TextView score;
            private LinearLayout childll;
            private TextView hint1;
            private TextView content1;
            private TextView hint2;
            private TextView content2;
            private TextView hint3;
            private TextView content3;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.item_selfpractice_honor_list_content_title);
                childDate = itemView.findViewById(R.id.item_selfpractice_honor_list_content_child_date);
                score = itemView.findViewById(R.id.item_selfpractice_honor_list_content_score);
                childll = itemView.findViewById(R.id.item_selfpractice_honor_list_content_child_ll);
                hint1 = itemView.findViewById(R.id.item_selfpractice_honor_list_content_hint1);
                hint2 = itemView.findViewById(R.id.item_selfpractice_honor_list_content_hint2);
                hint3 = itemView.findViewById(R.id.item_selfpractice_honor_list_content_hint3);
                content1 = itemView.findViewById(R.id.item_selfpractice_honor_list_content_content1);
                content2 = itemView.findViewById(R.id.item_selfpractice_honor_list_content_content2);
                content3 = itemView.findViewById(R.id.item_selfpractice_honor_list_content_content3);
            }
        }
    }
}
