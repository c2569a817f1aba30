/*
 * Shows a searchable list of members of the organisation whose id is stored under "orgId" in the
 * "StaticData" preferences, and hands the tapped member back to the screen that opened it.
 * initData loads orgId, and meetFindUser reads it, so it must be set before any query runs.
 * requestData runs a query with empty name and mobile, and the search button reruns it with the
 * trimmed text of both fields. Every query uses request id 1, so onSuccess parses the JSON rows
 * and installs a fresh adapter. Tapping a row sets result code 1 with the user's id and name and
 * closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的会议创建时选择主播
 */

public class MymeetingChooseliverActivity extends BaseAty {
    /**
     * Filled in by the MymeetingChooseliverActivity_ViewBinding constructor and set back to null
     * by its unbind, so these views are usable only between the two calls.
     */
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    /**
     * Name and mobile filters; their text is sent only when the search button is tapped, not while
     * the user types.
     */
    @BindView(R.id.ac_my_meet_choose_liver_et_name)
    EditText acMyMeetChooseLiverEtName;
    @BindView(R.id.ac_my_meet_choose_liver_et_mobile)
    EditText acMyMeetChooseLiverEtMobile;
    @BindView(R.id.ac_my_meet_choose_liver_tv_search)
    TextView acMyMeetChooseLiverTvSearch;
    /**
     * Receives a new LinearLayoutManager and adapter after each successful query, replacing
     * whatever results it showed before.
     */
    @BindView(R.id.ac_my_meet_choose_liver_rv)
    RecyclerView acMyMeetChooseLiverRv;

    /**
     * Organisation id sent with every member query; it is an empty string when "orgId" was never
     * stored in "StaticData".
     */
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymeeting_choose_liver;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Reads from the app's private preferences; getString falls back to "" when the key is
        // absent, so orgId is never null.
        SharedPreferences sp = getSharedPreferences("StaticData",Context.MODE_PRIVATE);
        orgId = sp.getString("orgId","");
        acWhiteTitleTvTitle.setText("选择主播");
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first load passes empty name and mobile, the same values a search with both fields
        // blank sends.
        meetFindUser("","");
    }

    //查询机构人员接口 meetFindUser，按姓名与手机号筛选
    private void meetFindUser(String userName,String userMobile ) {
        // The activity is passed as the callback, and the final 1 is the request id that comes
        // back to onSuccess and onFail. The empty-string arguments are sent as they are.
        new Login().meetFindUser("","","",orgId,"",
                userName
                ,userMobile,this,1);
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_my_meet_choose_liver_tv_search})
    public void onViewClicked(View view) {
        // Both the back arrow and the search button are routed here by the binding, so they are
        // told apart by view id.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_my_meet_choose_liver_tv_search:
                 // Trimming means a field holding only spaces is sent as "", exactly like an empty
                 // field.
                 meetFindUser(
                 acMyMeetChooseLiverEtName.getText().toString().trim()
                ,acMyMeetChooseLiverEtMobile.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        super.onSuccess(result, call, response, requestId);
        // Only request id 1 is handled, and it is the id every meetFindUser call uses.
        if (requestId == 1) {
            // fastjson maps the response body onto PractionerBean, and only its rows list is kept;
            // that list backs the adapter directly.
            List<PractionerBean.RowsBean> lists =
                    JSON.parseObject(result, PractionerBean.class).getRows();
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acMyMeetChooseLiverRv.setLayoutManager(manager);
            // A new adapter for every response means a search replaces the displayed list rather
            // than adding to it.
            ChooseMeetUserAdapter adapter = new ChooseMeetUserAdapter(this,lists);
            acMyMeetChooseLiverRv.setAdapter(adapter);
        }
    }

    @Override
    public void onFail(int code, String error, String desc, String msg, int requestId) {
        super.onFail(code, error, desc, msg, requestId);
        // Any failed request, whatever its id, shows the msg text in a prompt dialog and leaves
        // the current list as it was.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * A non-static inner class, so row clicks can call the activity's setResult and finish
     * directly.
     */
    class ChooseMeetUserAdapter extends RecyclerView.Adapter<ChooseMeetUserAdapter.ViewHolder> {

        private Context context;
        /**
         * Held by reference rather than copied; positions in onBindViewHolder index straight into
         * it.
         */
        private List<PractionerBean.RowsBean> lists;

        public ChooseMeetUserAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        /**
         * Caches the four child views of one item_practioner2 row so rebinding does not repeat
         * findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvAccount;
            private TextView tvUserName;
            private TextView tvUserMobile;
            private LinearLayout llOption;

            public ViewHolder(View itemView) {
                super(itemView);
                tvAccount = itemView.findViewById(R.id.tv_account);
                tvUserName = itemView.findViewById(R.id.tv_user_name);
                tvUserMobile = itemView.findViewById(R.id.tv_user_mobile);
                llOption = itemView.findViewById(R.id.ll_option);
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_practioner2, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        /**
         * The click listener uses the position captured at bind time. Nothing in this class
         * changes lists after the adapter is built, so that index keeps pointing at the same
         * member.
         */
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvAccount.setText(lists.get(position).getUserAccount());
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvUserMobile.setText(lists.get(position).getUserMobile());
            // Only the ll_option area reacts to taps, and its listener is replaced each time the
            // holder is bound to another position.
            holder.llOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //把信息传给上一个activity
                    String userId = lists.get(position).getUserId();
                    String userName = lists.get(position).getUserName();
                    // The screen that started this one must read the extras under the keys
                    // "liveUserId" and "liveUserName".
                    Intent mIntent = new Intent();
                    mIntent.putExtra("liveUserId",userId); //选择的主播ID。
                    mIntent.putExtra("liveUserName",userName); //选择的主播姓名
                    // 设置结果，并进行传送
                    setResult(1,mIntent);
                    // Finishing right after setResult delivers result code 1 and the extras to the
                    // caller's onActivityResult.
                    finish();//关闭当前页面
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count equals the number of rows in the most recent parsed response.
            return lists.size();
        }
    }

}
