/*
 * Shows a paged, pull-to-refresh list of an organisation's general messages, filtered by search
 * text and by an optional message type picked from a popup. initData saves the orgId argument and
 * then initUi wires the list and starts a refresh. Refresh, load-more, the search button and the
 * type popup all send a Login request with callback mark 1, and onSuccess either replaces the
 * adapter rows or appends to them. The offset firstIndex and the preferences file named after this
 * class (keys orgId and typemark) are the state these paths share. Tapping a row opens the detail
 * activity.
 */
package com.garsalix.drivertransport.recruit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.InformationBean;
import com.garsalix.drivertransport.bean.RecruitmentInformationBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitmentInformationFragment extends TwoBaseFgt {
    @BindView(R.id.empty_view)
    View empty_view;
 @BindView(R.id.lv_recruit)
    LRecyclerView lv_recruit;
    @BindView(R.id.img_recruit)
    ImageView img_recruit;
@BindView(R.id.ed_recruit)
    EditText ed_recruit;
@BindView(R.id.tv_recruit2)
    TextView tv_recruit2;

    private PopupWindow mPopWindow;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private RecruitmentInformationAdatper recruitmentInformationAdatper;
    /**
     * This is a 1-based record offset, not a page number. Refresh resets it to 1 and each
     * load-more adds pageSize, giving 1, 11, 21 with the default of 10. onSuccess uses firstIndex
     * == 1 to tell a first page from an appended one.
     */
    private long firstIndex = 1;
    /**
     * This is also the end-of-list threshold: a reply with fewer rows than this turns load-more
     * off.
     */
    private long pageSize = 10;//每页显示的记录数
    /**
     * Holds the entries of the type popup; the list is rebuilt from scratch each time the popup
     * opens.
     */
    ArrayList<InformationBean> inforlist=new ArrayList<>();

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_recruit.setLayoutManager(linearLayoutManager);

        recruitmentInformationAdatper = new RecruitmentInformationFragment.RecruitmentInformationAdatper(getContext());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(recruitmentInformationAdatper);
        lv_recruit.setAdapter(lRecyclerViewAdapter1);
        lv_recruit.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_recruit.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Refresh always restarts from offset 1, so a pull-down reload drops whatever pages were
        // appended before.
        lv_recruit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        lv_recruit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries by refreshing the list.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_recruit.refresh();
            }
        });
        //设置Item增加点击事件
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns early, without opening the detail screen, when Utils.isFastClicker
                // returns true.
                if (Utils.isFastClicker()) {
                    return;
                }
              long sn=  recruitmentInformationAdatper.getDataList().get(position).getSn();
              String gmTitle=recruitmentInformationAdatper.getDataList().get(position).getGmTitle();
                // orgId is read back from the preferences written in initData and defaults to an
                // empty string if nothing was ever stored.
                String orgId= getActivity().getSharedPreferences("RecruitmentInformationFragment",Context.MODE_PRIVATE).getString("orgId","");
                Bundle bundle = new Bundle();
                bundle.putLong("sn", sn);
                bundle.putString("orgId", orgId);
                bundle.putString("gmTitle", gmTitle);
                startActivity(RecruitmentandVehicledetailsActivity.class, bundle);
            }
        });
        // Starts the first load as soon as the list is wired up.
        lv_recruit.refresh();


    }

    /**
     * Builds a new focusable popup anchored under the type label. inforlist is cleared first, so
     * opening the popup again does not duplicate entries.
     */
    private void showtypePopwindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.job_positionpopwindow, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView typeListView = contentView.findViewById(R.id.listjob_position);
        inforlist.clear();
        // Mark 0 means no type filter; requestData then sends an empty type argument.
        inforlist.add(new InformationBean("综合信息种类", 0));
        inforlist.add(new InformationBean("驾驶员求职",114002L));
        inforlist.add(new InformationBean("企业招聘",114001L));
        inforlist.add(new InformationBean("车辆交易",114003L));
        final Inforapt inforapt= new RecruitmentInformationFragment.Inforapt(getActivity(), inforlist);
        typeListView.setAdapter(inforapt);
        mPopWindow.showAsDropDown(tv_recruit2);
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopWindow.dismiss();
               String name= inforapt.getItem(position).getName();
                long mark= inforapt.getItem(position).getMark();
                //保存一个消息种类
                SharedPreferences sharedPreferences =  getActivity().getSharedPreferences("RecruitmentInformationFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("typemark",mark);
                editor.commit();
                tv_recruit2.setText(name);
                lv_recruit.refresh();
                requestData();


            }
        });

    }

    @Override
    public void initData() {
        // Only a fragment created with arguments overwrites the saved orgId. Otherwise the value
        // left by an earlier instance, or none, stays in effect.
        if (getArguments() != null) {
            String orgId=getArguments().getString("orgId");
            SharedPreferences sharedPreferences =  getActivity().getSharedPreferences("RecruitmentInformationFragment", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("orgId",orgId);
            editor.commit();
        }
        initUi();
        // Shows the cursor on the first press and returns false, so the EditText still receives
        // the touch and focuses normally.
        ed_recruit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        ed_recruit.setCursorVisible(true);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    @OnClick({R.id.img_recruit,R.id.tv_recruit2})
    public void onClick(View view) {
        // The search image refreshes the list and also sends its own request, with the same
        // arguments requestData builds, at the current firstIndex. The type label opens the filter
        // popup.
        switch (view.getId()) {
            case R.id.img_recruit:
                lv_recruit.refresh();
                String message = ed_recruit.getText().toString().trim();
                long typeMark=getActivity().getSharedPreferences("RecruitmentInformationFragment",Context.MODE_PRIVATE).getLong("typemark",0);
                if(typeMark==0) {
                    new Login().getgeneralMessagelistOfOrg("", "", "", "", "", message, 1, firstIndex, pageSize, this, 1);
                }else{
                    new Login().getgeneralMessagelistOfOrg("", "",typeMark+"", "", "", message, 1, firstIndex, pageSize, this, 1);
                }

                break;
            case R.id.tv_recruit2:
                showtypePopwindow();
                break;
            default:
                break;
        }
    }




    @Override
    public int getLayoutId() {
        return R.layout.myself_fragmet_home;
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int mark) {
        // Mark 1 identifies the message-list request sent by requestData and by the search button.
        // Responses with other marks go only to the base class.
        if (mark == 1) {
            RecruitmentInformationBean recruitmentInformationBean = JSON.parseObject(result, RecruitmentInformationBean.class);
            if (recruitmentInformationBean != null) {
                try {
                    // An empty or missing row list has two meanings. At offset 1 there are no
                    // results, so the placeholder is shown and old rows are dropped. At later
                    // offsets paging has reached its end, so load-more is stopped.
                    if (recruitmentInformationBean.getRows() == null || recruitmentInformationBean.getRows().size() <= 0) {
                        if (firstIndex == 1) {
                            lv_recruit.setEmptyView(empty_view);
                            recruitmentInformationAdatper.clear();
                        } else {
                            lv_recruit.setNoMore(true);
                        }
                    } else {
                         lv_recruit.setVisibility(View.VISIBLE);
                        // Offset 1 replaces the rows, so a refresh or a new filter never keeps
                        // rows from the previous query; later offsets append.
                        if (firstIndex == 1) {
                            recruitmentInformationAdatper.clear();
                            recruitmentInformationAdatper.setDataList(recruitmentInformationBean.getRows());
                        } else {
                            recruitmentInformationAdatper.addAll(recruitmentInformationBean.getRows());
                        }

                        // A short page ends paging. With pageSize 10, a reply of 7 rows sets
                        // no-more, while exactly 10 rows leaves load-more on, and the next call
                        // may then come back empty.
                        if (recruitmentInformationBean.getRows().size() < pageSize) {
                            //没有更多数据了
                            lv_recruit.setNoMore(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so the indicator is still completed when the updates
                // above throw; the count passed is 0 when rows are null.
                lv_recruit.refreshComplete(recruitmentInformationBean.getRows() != null ? recruitmentInformationBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();

            }
        }
        // The base class also receives every response, whatever its mark.
        super.onSuccess(result, call, response, mark);
    }

    @Override
    public void requestData() {
        String message = ed_recruit.getText().toString().trim();
        long typeMark=getActivity().getSharedPreferences("RecruitmentInformationFragment",Context.MODE_PRIVATE).getLong("typemark",0);
        if(typeMark==0) {
            new Login().getgeneralMessagelistOfOrg("", "", "", "", "", message, 1, firstIndex, pageSize, this, 1);
        }else{
            new Login().getgeneralMessagelistOfOrg("", "",typeMark+"", "", "", message, 1, firstIndex, pageSize, this, 1);
        }

    }

    /**
     * Fills each message row with its name, title and creation time.
     */
    public class RecruitmentInformationAdatper extends ListBaseAdapter<RecruitmentInformationBean.RowsBean> {
        public RecruitmentInformationAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.adapter_recruitinfo;
        }
        /**
         * Holds the last formatted time; only onBindItemHolder uses it.
         */
        private String begin;
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            RecruitmentInformationBean.RowsBean mList = getDataList().get(position);
            TextView tv_gmtName = holder.getView(R.id.tv_gmtName);
            TextView tv_gmTitle = holder.getView(R.id.tv_gmTitle);
            TextView tv_time = holder.getView(R.id.tv_reTime);
            String gmtName=mList.getGmtName();
            String gmTitle=mList.getGmTitle();
            long creationDate=mList.getCreationDate();
            // Each text is set in both branches, so a recycled row never shows the previous row's
            // values.
            if(TextUtils.isEmpty(gmtName)){
                tv_gmtName.setText("");
            }else{
                tv_gmtName.setText(gmtName);
            }
            if(TextUtils.isEmpty(gmTitle)){
                tv_gmTitle.setText("");
            }else{
                tv_gmTitle.setText(gmTitle);
            }
            // creationDate is taken as epoch milliseconds and formatted in the default time zone;
            // zero or negative values leave the time blank.
            if(creationDate>0) {
                Date date = new Date(creationDate);
                try {

                    begin = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(date);
                    tv_time.setText(begin);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                tv_time.setText("");
            }

        }

    }

    /**
     * Plain ListView adapter for the type popup, reading the same list object the fragment fills.
     */
    public class Inforapt extends BaseAdapter {
        private ArrayList<InformationBean> dataList;
        private Context ctx;

        public Inforapt(Context context, ArrayList<InformationBean> dataList) {
            this.ctx = context;
            LayoutInflater.from(context);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }


        @Override
        public View getView(int position, View view, ViewGroup parent) {
           RecruitmentInformationFragment.Inforapt.ViewHolder holder;
            if (view== null) {
                view = View.inflate(ctx, R.layout.job_position_listview, null);
                holder = new RecruitmentInformationFragment.Inforapt.ViewHolder(view);
            }
            // The ViewHolder constructor stores itself as the view's tag, so getTag returns a
            // holder for both newly inflated and recycled views.
            holder = (RecruitmentInformationFragment.Inforapt.ViewHolder) view.getTag();
            holder.tv_cost.setText(getItem(position).getName());
            holder.tv_cost.setGravity(Gravity.CENTER);

            return view;
        }

        class ViewHolder {
            TextView tv_cost;

            public ViewHolder(View view) {
                tv_cost = view.findViewById(R.id.tv_cost);
                view.setTag(this);
            }
        }

        @Override
        public InformationBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }
    }


}
