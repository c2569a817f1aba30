/*
 * Lets the user pick the company under inspection, as the title says, from a list fetched for the
 * organisation stored in preferences, and returns the pick to the caller. requestData loads the
 * full list with an empty name, and the search button reloads it with the trimmed text from the
 * edit field. Each tag-1 reply either rebuilds the list adapter or, when it has zero rows, hides
 * the list and shows the no-data view. Tapping a row sets result code 1 with the company's id and
 * name as extras and finishes. Failures show the server's message in a dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.BussinessListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.garsalix.drivertransport.R;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseSubOrgActivity extends TwoBaseAty {


    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_choose_sub_org_et_orgName)
    EditText acChooseSubOrgEtOrgName;
    @BindView(R.id.ac_choose_sub_org_tv_search)
    TextView acChooseSubOrgTvSearch;
    @BindView(R.id.ac_choose_sub_org_rv)
    RecyclerView acChooseSubOrgRv;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Read from the "StaticData" preferences in initData. An absent key gives "", which is still
     * sent.
     */
    private String orgId;
    /**
     * Fixed paging values passed on every request. Nothing here changes them, so every request
     * asks for the same page.
     */
    private long firstIndex = 0;
    private long pageSize = 100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_sub_org;
    }

    //获取企业列表
    private void getSubOrgList(String orgName){
        // orgName filters the list: requestData passes "" and the search button passes the trimmed
        // input. 1L, the empty strings and the trailing tag 1 are the same on every call.
        new Login().getBussinessmanagementlist(orgId,"","",orgName,1L,"",firstIndex,pageSize,this,1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择被检查企业");
        // MODE_PRIVATE keeps the preferences file private to this app.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId   = sharedPreferences.getString("orgId","");

    }

    @Override
    public void onFail(int optId, String oper, String signToken, String errMsg, int postion) {
        super.onFail(optId, oper, signToken, errMsg, postion);
        // The base class handles the failure first; errMsg is then shown as given.
        HelpUtil.showTiShiDialog(this,errMsg);
    }

    @Override
    public void onSuccess(String value, Call call, Response response, int postion) {
        super.onSuccess(value, call, response, postion);
        if (postion == 1) {
            //获取企业列表成功
            List<BussinessListBean.RowsBean> orgList = JSON.parseObject(value, BussinessListBean.class).getRows();
            // A reply with rows replaces any earlier adapter, so a new search shows only its own
            // results. An empty reply hides the list rather than clearing it.
            if (orgList.size()>0) {
                acChooseSubOrgRv.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.GONE);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acChooseSubOrgRv.setLayoutManager(manager);
                SubOrgAdapter adapter = new SubOrgAdapter(this, orgList);
                acChooseSubOrgRv.setAdapter(adapter);
            }else {
                acChooseSubOrgRv.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void requestData() {
        getSubOrgList("");
    }


    class SubOrgAdapter extends RecyclerView.Adapter<SubOrgAdapter.ViewHolder>{

        private Context context;
        private List<BussinessListBean.RowsBean> lists;

        public SubOrgAdapter(Context context,List<BussinessListBean.RowsBean> lists){
            this.context = context;
            this.lists   = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder{

            private TextView tvOrgName;

            public ViewHolder(View itemView) {
                super(itemView);

              tvOrgName = (TextView) itemView.findViewById(R.id.tv_org_name);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_sub_org_layout,parent,false);
            return new ViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tvOrgName.setText(lists.get(position).getOrgName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orgName = lists.get(position).getOrgName();
                    // This local orgId shadows the activity's field. The extra sent back is the
                    // row's id, not the stored organisation id.
                    String orgId   = lists.get(position).getOrgId();
                    //把结果传给发送页面
                    Intent intent = new Intent();
                    intent.putExtra("choosedOrgId",orgId);
                    intent.putExtra("choosedOrgName",orgName);
                    // The caller receives result code 1 with the extras choosedOrgId and
                    // choosedOrgName. Leaving by the title's back button finishes without setting
                    // a result.
                    setResult(1,intent);
                    finish();
                }
            });

        }
    }



    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_choose_sub_org_tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_choose_sub_org_tv_search:
                // Because of trim(), a search made only of spaces is sent as "", the same as the
                // first full load.
                getSubOrgList(acChooseSubOrgEtOrgName.getText().toString().trim());
                break;
        }
    }
}
