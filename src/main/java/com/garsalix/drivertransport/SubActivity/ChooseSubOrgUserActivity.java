/*
 * Lets the user pick a person under inspection from a company named by the caller, and returns
 * that person's id and name. initData reads the company id from the extra beOrgId. requestData
 * then loads everyone with an empty name, and the search button reloads the list with the trimmed
 * text from the edit field. Each tag-1 reply either installs a new list adapter showing name and
 * mobile number, or, when it has zero rows, hides the list and shows the no-data image. Tapping a
 * row sets result code 1 with the extras userId and userName and finishes; request failures show
 * the message in a dialog.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseSubOrgUserActivity extends TwoBaseAty {


    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_choose_sub_org_user_et_userName)
    EditText acChooseSubOrgUserEtUserName;
    @BindView(R.id.ac_choose_sub_org_user_tv_search)
    TextView acChooseSubOrgUserTvSearch;
    @BindView(R.id.ac_choose_sub_org_user_rv)
    RecyclerView acChooseSubOrgUserRv;
    /**
     * Bound as an ImageView; the code only switches it between visible and gone.
     */
    @BindView(R.id.tv_nodata)
    ImageView tvNodata;
    /**
     * Comes from the launching intent; it is null if the beOrgId extra is missing.
     */
    private String subOrgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_sub_org_user;
    }

    //获取从业人员
    private void getSubOrgUser(String userName) {
        // subOrgId and userName are the filters that change. The other arguments, including 1L and
        // 100L, are the same on every call, and the trailing 1 is the tag that onSuccess checks.
        new Login().getOwnerAndvehiclelist("", subOrgId, "", userName, 1L, "123", "", "", 1L, 100L, this, 1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择被检查人员");
        // Used without a null check, so the caller must launch this screen with extras.
        Bundle bundle = getIntent().getExtras();
        subOrgId = bundle.getString("beOrgId");

    }

    @Override
    public void onFail(int optId, String oper, String signToken, String errMsg, int postion) {
        super.onFail(optId, oper, signToken, errMsg, postion);
        // The base class handles the failure first; errMsg is then shown as given.
        HelpUtil.showTiShiDialog(this, errMsg);
    }

    @Override
    public void onSuccess(String value, Call call, Response response, int postion) {
        super.onSuccess(value, call, response, postion);
        if (postion == 1) {
            //获取从业人员列表成功
            List<PractionerBean.RowsBean> orgUsers = JSON.parseObject(value, PractionerBean.class).getRows();
            // A non-empty reply replaces the adapter entirely, so earlier search results are not
            // kept. An empty reply only hides the list.
            if (orgUsers.size() > 0) {
                acChooseSubOrgUserRv.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.GONE);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acChooseSubOrgUserRv.setLayoutManager(manager);
                SubOrgUserAdapter adapter = new SubOrgUserAdapter(this, orgUsers);
                acChooseSubOrgUserRv.setAdapter(adapter);
            } else {
                acChooseSubOrgUserRv.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void requestData() {
        getSubOrgUser("");
    }


    /**
     * An inner adapter, so that row taps can call the activity's setResult and finish directly.
     */
    class SubOrgUserAdapter extends RecyclerView.Adapter<SubOrgUserAdapter.ViewHolder> {

        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public SubOrgUserAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;
            private TextView tvMobile;

            public ViewHolder(View itemView) {
                super(itemView);

                tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
                tvMobile = (TextView) itemView.findViewById(R.id.tv_mobile);

            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_sub_org_user_layout, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Both text fields are set on every bind, because a recycled holder would otherwise
            // keep the previous row's text.
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvMobile.setText(lists.get(position).getUserMobile());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values are read from the row at the position captured when this holder was
                    // bound.
                    String userId = lists.get(position).getUserId();
                    String userName = lists.get(position).getUserName();
                    //把结果传给发送页面
                    Intent intent = new Intent();
                    intent.putExtra("userId", userId);
                    intent.putExtra("userName", userName);
                    // The caller reads the pick from result code 1. Leaving by the back button
                    // finishes without setting a result.
                    setResult(1, intent);
                    finish();
                }
            });

        }
    }


    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_choose_sub_org_user_tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_choose_sub_org_user_tv_search:
                // Trimmed text is sent, so blank input behaves like the first unfiltered load.
                getSubOrgUser(acChooseSubOrgUserEtUserName.getText().toString().trim());
                break;
        }
    }
}
