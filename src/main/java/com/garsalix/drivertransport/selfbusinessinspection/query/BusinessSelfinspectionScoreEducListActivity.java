/*
 * Lists score-education records for one person and lets the user open a learning screen for a
 * chosen record. initData reads adId and idcNo from the intent. requestData uses them to query
 * through Login with request code 1. onSuccess parses the JSON reply into SelfinsScoreEducListBean
 * and hands its rows to the inner adapter. Each row's button saves that row's scoreEducId to a
 * private preferences file. It then starts IllegalLearningActivity with org values read from the
 * "StaticData" preferences. onFail shows the server message and closes the screen when the code is
 * 1.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.annotation.SuppressLint;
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
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsScoreEducListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionScoreEducListActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_edu_list_rv)
    RecyclerView acSelfInsEduListRv;
    @BindView(R.id.ac_self_ins_ll)
    LinearLayout acSelfInsLl;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Set in initData and read by requestData; if the query ran before initData both would still
     * be null.
     */
    private String adId, idcNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_selfinspection_score_educ_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry extras; getExtras returns null otherwise and the next
        // line would throw.
        Bundle extras = getIntent().getExtras();
        adId = extras.getString("adId");
        idcNo = extras.getString("idcNo");
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // idcNo fills two argument slots; the trailing 1 is the request code that onSuccess and
        // onFail receive back.
        new Login().queryScoreEducList(adId, idcNo, idcNo, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestWhat) {
        super.onSuccess(result, call, response, requestWhat);
        // Only the response tagged 1 is handled, and the loading dialog is dismissed before
        // parsing, so a parse failure still leaves it closed.
        if (requestWhat == 1) {
            dismissLoadingDialog();
            SelfinsScoreEducListBean bean = JSON.parseObject(result, SelfinsScoreEducListBean.class);
            List<SelfinsScoreEducListBean.RowsBean> rows = bean.getRows();
            // An empty result makes acSelfInsLl visible, but the adapter is still attached below
            // with zero items.
            if (rows.size() <= 0) {
                acSelfInsLl.setVisibility(View.VISIBLE);
            }
            // A new layout manager and adapter are created on every response, replacing whatever
            // the list showed before.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            acSelfInsEduListRv.setLayoutManager(mLayoutManager);
            SelfinsScoreEduListAdapter listAdapter = new SelfinsScoreEduListAdapter(this, rows);
            acSelfInsEduListRv.setAdapter(listAdapter);
        }
    }

    /**
     * Reuses the self_ins_red_list_item layout, relabelling its hint fields and filling four label
     * and value pairs per row.
     */
    class SelfinsScoreEduListAdapter extends RecyclerView.Adapter<SelfinsScoreEduListAdapter.ViewHolder> {
        private Context context;
        private List<SelfinsScoreEducListBean.RowsBean> lists;

        public SelfinsScoreEduListAdapter(Context context, List<SelfinsScoreEducListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.self_ins_red_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int po) {
            // The fifth row of the layout is hidden and the button is shown, so only hint1 to
            // hint4 and content1 to content4 carry data.
            holder.layout5.setVisibility(View.GONE);
            holder.applyRepaire.setVisibility(View.VISIBLE);
            holder.hint1.setText("从业人员姓名：");
            holder.hint2.setText("评定年度：");
            holder.hint3.setText("记分日期：");
            holder.hint4.setText("累积记分：");
            holder.content1.setText(lists.get(po).getPracName());
            holder.content2.setText(lists.get(po).getCreditYear() + "年");
            holder.content3.setText(lists.get(po).getRecordTime());
            // The score is suffixed with 分; a score of 6 shows as "6分".
            holder.content4.setText(lists.get(po).getScore() + "分");
            holder.applyRepaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These values come from "StaticData" and default to an empty string when
                    // absent. The adId read here is the stored one, not the adId field taken from
                    // the intent.
                    SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
                    String orgName = sharedPreferences.getString("orgName", "");
                    String orgId = sharedPreferences.getString("orgId", "");
                    String adId = sharedPreferences.getString("adId", "");
                    //保存数据
                    SharedPreferences.Editor edit = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", MODE_PRIVATE).edit();
                    // commit writes synchronously, so the row's id is stored before the next
                    // activity is started.
                    edit.putString("scoreEducId", lists.get(po).getScoreEducId());
                    edit.commit();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgName", orgName);
                    bundle.putString("orgId", orgId);
                    bundle.putString("adId", adId);
                    bundle.putString("jumpType", "eduList");
                    startActivity(IllegalLearningActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up every child view once per holder, so onBindViewHolder does no findViewById
         * calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout layout5;
            private TextView hint1;
            private TextView hint2;
            private TextView hint3;
            private TextView hint4;
            private TextView hint5;
            private TextView hint6;
            private TextView content1;
            private TextView content2;
            private TextView content3;
            private TextView content4;
            private TextView content5;
            private TextView content6;
            private TextView applyRepaire;

            public ViewHolder(View itemView) {
                super(itemView);
                applyRepaire = itemView.findViewById(R.id.apply_repaire);
                layout5 = itemView.findViewById(R.id.layout5);
                hint1 = itemView.findViewById(R.id.hint1);
                hint2 = itemView.findViewById(R.id.hint2);
                hint3 = itemView.findViewById(R.id.hint3);
                hint4 = itemView.findViewById(R.id.hint4);
                hint5 = itemView.findViewById(R.id.hint5);
                hint6 = itemView.findViewById(R.id.hint6);
                content1 = itemView.findViewById(R.id.content1);
                content2 = itemView.findViewById(R.id.content2);
                content3 = itemView.findViewById(R.id.content3);
                content4 = itemView.findViewById(R.id.content4);
                content5 = itemView.findViewById(R.id.content5);
                content6 = itemView.findViewById(R.id.content6);
            }
        }
    }

    @Override
    public void onFail(int requestWhat, String errCode, String errType, String message, int code) {
        super.onFail(requestWhat, errCode, errType, message, code);
        // With code 1 the dialog's confirm action closes this screen. Any other code shows the
        // message and leaves the screen open.
        if (code == 1) {
            HelpUtil.showTiShiDialog(this, message, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, message);
        }
    }
}
