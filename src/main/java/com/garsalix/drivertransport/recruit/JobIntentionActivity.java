/*
 * Shows a paged, pull-to-refresh list for one sn value taken from the starting intent. Each row
 * shows organisation, user name and mobile, plus a formatted creation date. initUi wraps the inner
 * JobIntentionAdatper in an LRecyclerView and starts the first load; the refresh and load-more
 * listeners set firstIndex and call requestData. onSuccess parses the JSON reply into MyjobBean
 * and either replaces or appends rows depending on firstIndex. It marks the end when a page comes
 * back short and shows empty_view when the first page is empty.
 */
package com.garsalix.drivertransport.recruit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.MyjobBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class JobIntentionActivity extends TwoBaseAty {

    /*空模板*/
    @BindView(R.id.empty_view)
    View empty_view;

    /*返回*/
    @BindView(R.id.img_recruitback)
    ImageView img_recruitback;
    @BindView(R.id.lv_jobintenttion)
    LRecyclerView lv_jobintenttion;

    private JobIntentionAdatper jobIntentionAdatper;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * firstIndex is the start position sent with each request. It begins at 1 and advances by
     * pageSize on each load-more (1, 11, 21, ...). onSuccess treats firstIndex==1 as a fresh first
     * page.
     */
    private long firstIndex=1,pageSize=10;

    @OnClick(R.id.img_recruitback)
    @Override
    public void onClick(View view) {
        // Only the back icon is handled here; it closes the screen.
        switch (view.getId()){
            case R.id.img_recruitback:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        /*改变状态栏的颜色*/
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initUi();
    }

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_jobintenttion.setLayoutManager(linearLayoutManager);
        jobIntentionAdatper = new JobIntentionAdatper(this);
        // The inner adapter holds the rows that onSuccess fills, while the wrapper is the adapter
        // the list shows and the one notified after each reply.
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(jobIntentionAdatper);
        lv_jobintenttion.setAdapter(lRecyclerViewAdapter1);

        lv_jobintenttion.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        // Footer texts for the loading, nothing-more and load-failed states.
        lv_jobintenttion.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        lv_jobintenttion.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at position 1, so onSuccess replaces the list instead
                // of appending to it.
                firstIndex=1;
                requestData();
            }
        });
        lv_jobintenttion.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request, so the reply is handled as a follow-on page; with
                // pageSize 10, the second page asks from 11.
                firstIndex=firstIndex+pageSize;
                requestData();
            }
        });

        // Tapping the empty placeholder retries by starting a new refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_jobintenttion.refresh();
            }
        });

        // Runs last, after the adapters and listeners are in place.
        lv_jobintenttion.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_jobintention;
    }

    @Override
    public void requestData() {
        // sn must be present as a long extra in the starting intent; the same value is sent for
        // every page.
        long sn = getIntent().getExtras().getLong("sn");
        // Passes this activity as the callback and 1 as the request code, which is the only code
        // onSuccess handles.
        new Login().getGeneralMessageOrgUser(sn, firstIndex, pageSize, this, 1);
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int requestCode) {
        switch (requestCode){
            case 1:
                // A null parse result skips every list update, including refreshComplete.
                MyjobBean jsonobj = JSON.parseObject(response, MyjobBean.class);
                if(jsonobj!=null){
                    try {
                        if (jsonobj.getRows() != null && jsonobj.getRows().size() > 0) {
                            lv_jobintenttion.setVisibility(View.VISIBLE);
                            // On the first page the adapter is cleared before setting rows, so
                            // entries from an earlier refresh do not remain.
                            if(firstIndex==1){
                                jobIntentionAdatper.clear();
                                jobIntentionAdatper.setDataList(jsonobj.getRows());
                            }else{
                                jobIntentionAdatper.addAll(jsonobj.getRows());
                            }
                            // A page shorter than pageSize ends paging. For example, 7 rows with
                            // pageSize 10 marks no more, while exactly 10 rows leaves load-more
                            // on; the next reply may then be empty and mark it in the else branch.
                            if(jsonobj.getRows().size()<pageSize){
                                lv_jobintenttion.setNoMore(true);
                            }
                        }else{
                            // With no rows, the first page empties the list and shows the
                            // placeholder. On a later page it only means the previous page was the
                            // last.
                            if(firstIndex==1){
                                lv_jobintenttion.setEmptyView(empty_view);
                                jobIntentionAdatper.clear();
                            }else{
                                lv_jobintenttion.setNoMore(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reports the finished load with its row count, or 0 when rows is null, then
                    // redraws through the wrapping adapter.
                    lv_jobintenttion.refreshComplete(jsonobj.getRows()!=null?jsonobj.getRows().size():0);
                    lRecyclerViewAdapter1.notifyDataSetChanged();
                }
                break;
        }
        // Passes every reply on to the base class, whatever the request code.
        super.onSuccess(response, call, response1, requestCode);
    }

    /*招聘意向*/
    public class JobIntentionAdatper extends ListBaseAdapter<MyjobBean.RowsBean> {

        public JobIntentionAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.rv_jobintentiona;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            MyjobBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_rv_jobintentiona = holder.getView(R.id.tv_rv_jobintentiona);
            TextView tv_rv_jobintentionb = holder.getView(R.id.tv_rv_jobintentionb);

            String orgName = rowsBean.getOrgName();
            String userName = rowsBean.getUserName();
            String userMobile = rowsBean.getUserMobile();


            // The eight branches cover every mix of empty and non-empty orgName, userName and
            // userMobile, so this text is always set. Non-empty parts are joined in that order
            // with two spaces: for example, orgName "A", empty userName and userMobile "B" give "A
            // B". TextUtils.isEmpty treats null and "" alike.
            if(TextUtils.isEmpty(orgName) && TextUtils.isEmpty(userName) && TextUtils.isEmpty(userMobile)){
                tv_rv_jobintentiona.setText("");
            }else if(!TextUtils.isEmpty(orgName) && TextUtils.isEmpty(userName) && TextUtils.isEmpty(userMobile)){
                tv_rv_jobintentiona.setText(orgName);
            }else if(TextUtils.isEmpty(orgName) && !TextUtils.isEmpty(userName) && TextUtils.isEmpty(userMobile)){
                tv_rv_jobintentiona.setText(userName);
            }else if(TextUtils.isEmpty(orgName) && TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userMobile)){
                tv_rv_jobintentiona.setText(userMobile);
            }else if(!TextUtils.isEmpty(orgName) && !TextUtils.isEmpty(userName) && TextUtils.isEmpty(userMobile)){
                tv_rv_jobintentiona.setText(orgName+"  "+userName);
            }else if(!TextUtils.isEmpty(orgName) && TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userMobile)){
                tv_rv_jobintentiona.setText(orgName+"  "+userMobile);
            }else if(TextUtils.isEmpty(orgName) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userMobile)){
                tv_rv_jobintentiona.setText(userName+"  "+userMobile);
            }else if(!TextUtils.isEmpty(orgName) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userMobile)){
                tv_rv_jobintentiona.setText(orgName+"  "+userName+"  "+userMobile);
            }

            // creationDate is read as epoch milliseconds. Zero or a negative value shows an empty
            // date, which also clears text left over from a recycled row.
            long creationDate = rowsBean.getCreationDate();
            if(creationDate>0){
                Date date = new Date(creationDate);
                try {
                    // The pattern writes year, month and day, each followed by a literal
                    // character, in the default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    tv_rv_jobintentionb.setText(simpleDateFormat.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                tv_rv_jobintentionb.setText("");
            }

        }

    }

}
