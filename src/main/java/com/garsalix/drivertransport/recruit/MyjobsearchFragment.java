/*
 * Shows recruitment posts filtered by the logged-in user's id in a paged, pull-to-refresh list,
 * and each row can open a details screen, JobIntentionActivity or an edit screen, or delete the
 * post. initData saves the incoming orgId to shared preferences and then builds the list. The
 * refresh and load-more listeners reset or advance firstIndex and call requestData. Its reply
 * arrives in onSuccess under tag 1 and either replaces or appends adapter rows. firstIndex is the
 * state shared by the paging listeners, requestData and onSuccess, and its value 1 marks a first
 * page. The inner adapter binds each row and deletes a post by calling the server directly,
 * removing the row on success.
 */
package com.garsalix.drivertransport.recruit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.RecruitmentInformationBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class MyjobsearchFragment extends TwoBaseFgt {
    /**
     * Start offset of the page requested next; 1 means the first page, and load-more adds
     * pageSize, so it runs 1, 11, 21 with the default page size of 10.
     */
    private long firstIndex=1;
    /**
     * Rows asked for per request; a reply shorter than this marks the end of the list.
     */
    private long pageSize=10;
    /**
     * The wrapper around myjiobAdatper that the LRecyclerView uses as its adapter; item clicks and
     * data-change notices go through it.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private MyjiobAdatper myjiobAdatper;
    @BindView(R.id.tv_myjobsure)
    TextView tv_myjobsure;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_myjob)
    LRecyclerView lv_myjob;
    @Override
    public int getLayoutId() {
        return R.layout.activity_myjob_search;
    }

    @Override
    public void requestData() {
        // getUserInfo().getData() must be non-null, or this line throws before any request is
        // sent.
        String userId = UserManger.getUserInfo().getData().getUserId();
        long approvalStatus=1;
        // Only userId and the paging values vary between calls; the reply is handled in onSuccess
        // under tag 1, the last argument.
        new Login().getgeneralMessagelistOfOrg("","","",userId,"","",approvalStatus,firstIndex,pageSize,this,1);
    }
    private void initUi() {
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_myjob.setLayoutManager(manager);
        myjiobAdatper = new MyjiobAdatper(getContext());
        lRecyclerViewAdapter1=new LRecyclerViewAdapter(myjiobAdatper);
        lv_myjob.setAdapter(lRecyclerViewAdapter1);
        // Sets the footer colors and the three footer texts shown while loading, when no more rows
        // exist, and after a network failure.
        lv_myjob.setFooterViewColor(R.color.fontColor66,R.color.fontColor99, android.R.color.white);
        lv_myjob.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
        lv_myjob.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets the offset so that onSuccess treats the reply as a first
                // page and replaces the rows instead of appending.
                firstIndex=1;
                requestData();
            }
        });
        //添加加载更多监听事件
        lv_myjob.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances by one page: with pageSize 10, firstIndex goes from 1 to 11,
                // and the reply is appended because firstIndex is no longer 1.
                firstIndex+=pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view starts a list refresh to retry loading.
                lv_myjob.refresh();
            }
        });
        //添加item监听事件
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // When Utils.isFastClicker returns true the tap is treated as a repeat and
                // ignored.
                if (Utils.isFastClicker()) return;
                // The sn and gmTitle of the tapped row go to JobSearchdetailsActivity in a Bundle
                // under the same keys.
                long sn = MyjobsearchFragment.this.myjiobAdatper.getDataList().get(i).getSn();
                String gmTitle=MyjobsearchFragment.this.myjiobAdatper.getDataList().get(i).getGmTitle();
                Bundle bundle=new Bundle();
                bundle.putLong("sn",sn);
                bundle.putString("gmTitle",gmTitle);
                startActivity(JobSearchdetailsActivity.class,bundle);
            }
        });
        // The refresh starts only after the adapter and listeners are set, so the refresh listener
        // already exists when it runs.
        lv_myjob.refresh();
    }

    @Override
    public void initData() {
        // Arguments are optional; without them, an orgId stored by an earlier launch, if any,
        // stays in place.
        if (getArguments()!=null) {
            String orgId = getArguments().getString("orgId");
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyjobsearchFragment", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("orgId", orgId);
            // commit writes synchronously, so the saved orgId is in place before a click on
            // tv_myjobsure reads it.
            edit.commit();
        }
        initUi();

    }
    @Override
    @OnClick({R.id.tv_myjobsure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_myjobsure:
                if (Utils.isFastClicker()) return;
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyjobsearchFragment", Context.MODE_PRIVATE);
                // The orgId saved in initData is passed on to MyjobSearchActivity; the default is
                // used if none was ever saved.
                String orgId = sharedPreferences.getString("orgId", "");
                Bundle bundle=new Bundle();
                bundle.putString("orgId",orgId);
                startActivity(MyjobSearchActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int num) {
        // Only replies tagged 1, as sent by requestData, update the list; every reply still
        // reaches super.onSuccess at the end.
        if (num==1) {
            // fastjson maps the JSON text onto RecruitmentInformationBean; a null result skips all
            // list updates, including refreshComplete.
            RecruitmentInformationBean infomationBean = JSON.parseObject(result, RecruitmentInformationBean.class);
            if (infomationBean != null) {
                try {
                    if (infomationBean.getRows() != null && infomationBean.getRows().size() > 0) {
                        lv_myjob.setVisibility(View.VISIBLE);
                        // firstIndex 1 means a refresh, so the old rows are cleared and replaced;
                        // any other offset appends the page.
                        if (firstIndex == 1) {
                            myjiobAdatper.clear();
                            myjiobAdatper.setDataList(infomationBean.getRows());
                        } else {
                            myjiobAdatper.addAll(infomationBean.getRows());
                        }
                        // Example: 7 rows with pageSize 10 means the server has nothing further,
                        // so the footer switches to its no-more state.
                        if (infomationBean.getRows().size() < pageSize)
                            lv_myjob.setNoMore(true);
                    } else {
                        // An empty first page shows empty_view and clears the old rows, while an
                        // empty later page only marks the end.
                        if (firstIndex == 1) {
                            lv_myjob.setEmptyView(empty_view);
                            myjiobAdatper.clear();
                        } else {
                            lv_myjob.setNoMore(true);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block even if it threw, ending the list's refresh or
                // load-more state with the row count, or 0 when rows is null.
                lv_myjob.refreshComplete(infomationBean.getRows() != null ? infomationBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        }
        super.onSuccess(result, call, response, num);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onResume() {

        super.onResume();
        // Coming back from any screen this fragment started, such as the edit screen, reloads the
        // list so that changes made there appear.
        lv_myjob.refresh();
        requestData();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
    /**
     * Binds each RecruitmentInformationBean.RowsBean to layout_myjob and wires the row's delete,
     * intention and edit buttons; all three read their row by the bound position.
     */
    public class MyjiobAdatper  extends ListBaseAdapter<RecruitmentInformationBean.RowsBean> {
        /**
         * Last formatted date; it is shared across rows and holds only the most recently bound
         * value.
         */
        private String begin;

        public MyjiobAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_myjob;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            RecruitmentInformationBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_delect = holder.getView(R.id.tv_delect);
            TextView tv_publistName = holder.getView(R.id.tv_publistName);
            TextView tv_job2 = holder.getView(R.id.tv_job2);
            TextView tv_job = holder.getView(R.id.tv_job);
            TextView tv_intention = holder.getView(R.id.tv_intention);
            TextView tv_editjob = holder.getView(R.id.tv_editjob);
            final String gmTitle = rowsBean.getGmTitle();
            long creationDate = rowsBean.getCreationDate();
            tv_publistName.setText(rowsBean.getGmtName());
            tv_job.setText(gmTitle);
            // creationDate is epoch milliseconds; zero or a negative value shows empty text, so a
            // recycled row does not keep an earlier row's date.
            if (creationDate > 0) {
                Date date = new Date(creationDate);

                // A new formatter is made for each bind, with a year, month, day pattern using
                // Chinese unit characters; SimpleDateFormat uses the default locale and time zone.
                SimpleDateFormat simp = new SimpleDateFormat("yyyy年MM月dd日");
                try {
                    begin = simp.format(date);
                    tv_job2.setText(begin);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tv_job2.setText("");
            }
            // Delete first asks for confirmation in a TiShiDialog; nothing is sent if the user
            // picks the negative button.
            tv_delect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(MyjobsearchFragment.this.getContext());
                    builder.setMessage("是否确定删除");
                    builder.setTitle("提示:");

                    builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The row is read when the user confirms, and on success that object,
                            // not the index, is removed.
                            final RecruitmentInformationBean.RowsBean row = MyjiobAdatper.this.getDataList().get(position);
                            long sn = row.getSn();
                            // The post's sn is appended to the delete path and sent as a GET; for
                            // example, sn 42 gives BASE_URL + "sys/generalMessage/del/42".
                            RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/generalMessage/del/" + sn);
                            XUtil.http().get(requestParams, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    MyjobsearchFragment.this.showToast("删除成功");
                                    // Removing the row from the inner list and then notifying the
                                    // inner adapter updates the shown rows; on error the list is
                                    // left unchanged.
                                    MyjiobAdatper.this.getDataList().remove(row);
                                    MyjobsearchFragment.this.myjiobAdatper.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable throwable, boolean b) {
                                    MyjobsearchFragment.this.showToast("网络连接错误");
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException e) {

                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                        }
                    });

                    builder.setNegativeButton("放弃",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.create().show();
                }
            });

            tv_intention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker())
                        return;
                    long sn = MyjiobAdatper.this.getDataList().get(position).getSn();
                    Bundle bundle=new Bundle();
                    bundle.putLong("sn",sn);
                    startActivity(JobIntentionActivity.class,bundle);
                }
            });

            tv_editjob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker())
                        return;
                    long sn = MyjiobAdatper.this.getDataList().get(position).getSn();
                    Bundle bundle=new Bundle();
                    bundle.putLong("sn",sn);
                    // gmTitle was captured when the row was bound, while sn is read at click time.
                    bundle.putString("gmTitle",gmTitle);
                    startActivity(EditMyjobSearchActivity.class,bundle);
                }
            });
        }
    }
}
