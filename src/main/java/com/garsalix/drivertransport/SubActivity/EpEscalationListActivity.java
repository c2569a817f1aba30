/*
 * Shows a paged, date-filtered list of records fetched through Login.nucleicAcidTestFindByFilter.
 * A tap on a row opens EpidemicEscalationActivity with that row's sn, and the add button opens it
 * with an empty sn. initData reads the org and user, sets a default one-month range, builds the
 * list and wires the range spinner. Refresh, load-more, the spinner and onResume all fetch under
 * request code 1, and onSuccess fills the adapter. The shared firstIndex decides whether a reply
 * replaces the list (when it is 1) or is appended, so each fetch path sets it before calling
 * getEscalationList.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.EscalationBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class EpEscalationListActivity extends TwoBaseAty {

    /**
     * Paging state sent to the server. firstIndex starts at 1 and each load-more adds pageSize, so
     * the second page asks from 11 and the third from 21.
     */
    private long pageSize = 10;
    private long firstIndex = 1;
    @BindView(2131296732)
    LRecyclerView acEscalationLrv;
    @BindView(2131296733)
    Spinner acEscalationSp;
    @BindView(2131296734)
    TextView acEscalationTvAdd;
    @BindView(2131298365)
    ImageView imgBack;
    /**
     * Installed as the list's empty view when the first page has no rows; tapping it starts a
     * refresh.
     */
    @BindView(R.id.tv_nodata)
    View empty_view;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private EpEscalationAdapter epEscalationAdapter;
    private String orgId = "";
    private String orgName = "";
    private String userId = "";
    private String userName = "";
    /**
     * Range bounds sent with every request, held as text with fixed times of day. initData fills
     * them and the spinner replaces them.
     */
    private String beginTime = "";
    private String endTime = "";
    @BindView(2131300079)
    TextView textView;

    /**
     * The reply arrives in onSuccess under request code 1. That method reads firstIndex again to
     * choose between replacing and appending.
     */
    private void getEscalationList() {
        Login login = new Login();
        login.nucleicAcidTestFindByFilter(userId,orgId,beginTime,endTime,firstIndex,pageSize,this,1);
    }

    /**
     * EpEscalationAdapter is wrapped in LRecyclerViewAdapter to get refresh and load-more footers.
     * The item click handler uses the position it receives directly as an index into the inner
     * adapter's data list.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acEscalationLrv.setLayoutManager(linearLayoutManager);
        epEscalationAdapter = new EpEscalationAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(epEscalationAdapter);
        acEscalationLrv.setAdapter(lRecyclerViewAdapter);
        acEscalationLrv.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        acEscalationLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acEscalationLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh rewinds to the first page, so onSuccess clears the rows and replaces
                // them.
                firstIndex = 1;
                requestData();
            }
        });
        acEscalationLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by a full page, for example from 1 to 11 with pageSize 10.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acEscalationLrv.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a tap that follows another too quickly, so the detail screen is not
                // started twice.
                if (Utils.isFastDoubleClick())
                    return;
                Bundle args = new Bundle();
                // String concatenation turns any sn value into text; a null sn becomes the text
                // "null".
                args.putString("sn",epEscalationAdapter.getDataList().get(position).getSn()+"");
                startActivity(EpidemicEscalationActivity.class,args);
            }
        });
        acEscalationLrv.refresh();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        orgName = sp.getString("orgName", "");
        // Assumes a logged-in user, because the user info and its data are dereferenced without a
        // null check.
        LoginUserBean loginUserInfo = UserManger.getUserInfo();
        userId = loginUserInfo.getData().getUserId();
        userName = loginUserInfo.getData().getUserName();
        // The default range runs from one month ago at 00:00:00 to today at 23:59:59. Digits and
        // colons in the pattern are printed literally, which is what fixes the times of day.
        Calendar endcal = Calendar.getInstance();
        endcal.add(Calendar.MONTH,-1);
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        beginTime = fm.format(endcal.getTime());
        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
        initUi();
        String[] mItems = {"最近一个月", "最近三个月", "最近半年"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
        acEscalationSp.setAdapter(adapter);
        acEscalationSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both bounds are recomputed on every selection. For example, position 1 sets
                // beginTime to three months before now at 00:00:00 and endTime to today at
                // 23:59:59.
                Calendar endcal = Calendar.getInstance();
                switch (i){
                    case 0:
                        endcal.add(Calendar.MONTH,-1);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(endcal.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
                        break;
                    case 1:
                        endcal.add(Calendar.MONTH,-3);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(endcal.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
                        break;
                    case 2:
                        endcal.add(Calendar.MONTH,-6);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(endcal.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
                        break;
                }
                // firstIndex is reset here so the reply replaces the list for the new range.
                firstIndex = 1;
                getEscalationList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, the list is fetched again from the first page and
        // replaced.
        firstIndex = 1;
        getEscalationList();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode){
            case 1:
                // A null parse result skips every update, including refreshComplete.
                EscalationBean escalationBean = JSON.parseObject(result, EscalationBean.class);
                if(escalationBean != null){
                    try{
                        // For a non-empty reply, the first page replaces the adapter's rows and
                        // later pages are appended.
                        if(escalationBean.getRows() != null && escalationBean.getRows().size()>0){
                            acEscalationLrv.setVisibility(View.VISIBLE);
                            if (firstIndex == 1) {
                                epEscalationAdapter.clear();
                                epEscalationAdapter.setDataList(escalationBean.getRows());
                            }else{
                                epEscalationAdapter.addAll(escalationBean.getRows());
                            }
                            // A short page marks the end, so load-more stops; for example, 7 rows
                            // with pageSize 10 is a short page.
                            if(escalationBean.getRows().size() < pageSize){
                                acEscalationLrv.setNoMore(true);
                            }
                        }else {
                            // An empty first page shows empty_view and clears the rows. An empty
                            // later page only marks the end.
                            if(firstIndex == 1){
                                acEscalationLrv.setEmptyView(empty_view);
                                epEscalationAdapter.clear();
                            }else {
                                acEscalationLrv.setNoMore(true);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Ends the refresh or load indicator with the number of rows received, or 0
                    // when rows is null.
                    acEscalationLrv.refreshComplete(escalationBean.getRows() != null?escalationBean.getRows().size():0);
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The back image closes the screen. The add button opens EpidemicEscalationActivity with an
     * empty sn.
     */
    @OnClick({2131298365, 2131296734})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131298365:
                finish();
                break;
            case 2131296734:
                Bundle args = new Bundle();
                args.putString("sn","");
                startActivity(EpidemicEscalationActivity.class,args);
                break;
        }
    }

    @Override
    public void requestData() {
        getEscalationList();
    }

    @Override
    public int getLayoutId() {
        return 2131493009;
    }

    public class EpEscalationAdapter extends ListBaseAdapter<EscalationBean.RowsBean> {
        public EpEscalationAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return 2131493543;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {

            RelativeLayout reParent = ((RelativeLayout) holder.itemView.findViewById(2131298765));
            TextView tvTime = ((TextView) holder.itemView.findViewById(2131298766));
            TextView tvScore = ((TextView) holder.itemView.findViewById(2131298767));
            TextView tvOrgName = ((TextView) holder.itemView.findViewById(2131298768));
            TextView tvOrgName1 = ((TextView) holder.itemView.findViewById(2131298769));

            // Reads the row through the activity's epEscalationAdapter field, so binding depends
            // on initUi having set that field.
            EscalationBean.RowsBean rowsBean = epEscalationAdapter.getDataList().get(position);
            long time = rowsBean.getUpdateDate();
            // updateDate is taken as epoch milliseconds and shown as date and time down to the
            // second.
            tvTime.setText(HelpUtil.getTime(new Date(time), "yyyy-MM-dd HH:mm:ss"));
            tvOrgName.setText(rowsBean.getOrgName());
            tvOrgName1.setText(rowsBean.getUserName());
            String sn = rowsBean.getSn()+"";
        }
    }
}
