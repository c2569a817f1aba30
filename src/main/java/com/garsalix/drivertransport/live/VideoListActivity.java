/*
 * Shows the recorded videos of one meeting, picked by the long extra sn, as a list of durations.
 * Tapping a row opens VideodetailActivity with that video's omSn and play address. requestData
 * sends the list request through Login with this activity and request type 1. On type 1, onSuccess
 * parses the JSON reply into MeetVideoListBean rows and puts a new layout manager and adapter on
 * the RecyclerView.
 */
package com.garsalix.drivertransport.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.MeetVideoListBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VideoListActivity extends BaseAty {
    private long sn;
    @BindView(R.id.acWhiteTitle_tvTitle)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.acWhiteTitle_ivBack)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.acWhiteTitle_tvRight)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_videoList_rv)
    RecyclerView acVideoListRv;

    @Override
    public void requestData() {
        super.requestData();
        // The starting intent must carry extras; getLong yields 0 when sn is absent, and sn has to
        // be set before getVideoList sends it.
        sn = getIntent().getExtras().getLong("sn");
        getVideoList();
    }

    private void getVideoList() {
        // sn is sent as text, and the 1 is the request type that onSuccess's case 1 handles.
        new Login().courseMeetVideoFind(sn+"",this,1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_videolist;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("视频列表");
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        switch (requestType) {
            case 1:
               // Each reply builds a new manager and adapter over the parsed rows, replacing any
               // list shown before.
               MeetVideoListBean meetVideoListBean= JSON.parseObject(result,MeetVideoListBean.class);
               List<MeetVideoListBean.RowsBean> list=meetVideoListBean.getRows();
                LinearLayoutManager manager=new LinearLayoutManager(this);
                acVideoListRv.setLayoutManager(manager);
                VideoListAdapter adapter=new VideoListAdapter(this,list);
                acVideoListRv.setAdapter(adapter);
                break;

        }
    }
    /**
     * An inner, non-static class, so row clicks can reach the activity's startActivity helper.
     */
    class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
        //上下文对象
        private Context context;
        private List<MeetVideoListBean.RowsBean> lists;

        public VideoListAdapter(Context context, List<MeetVideoListBean.RowsBean> list) {
            this.context = context;
            this.lists = list;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            // Duration splits into minutes and seconds: 125 gives floor(125/60) = 2 and 125 % 60 =
            // 5, shown as 2m5s.
            int s= (int) Math.floor(lists.get(i).getDuration()/60);
            int s1= (int) Math.floor(lists.get(i).getDuration() %60);
            // Captured as finals so the listener made for this row carries this row's id and
            // address.
            final long omSn=lists.get(i).getOmSn();
            final String playURL=lists.get(i).getVedioUrl();
            viewHolder.tvVideo.setText("时长："+s+"m"+s1+"s");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    bundle.putLong("omSn",omSn);
                    bundle.putString("playURL",playURL);
                    startActivity(VideodetailActivity.class,bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_list, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvVideo;


            public ViewHolder(View itemView) {
                super(itemView);
                tvVideo=(TextView) itemView.findViewById(R.id.tv_video);

            }
        }
    }

    /**
     * Bound to the title bar's back icon; closes the list.
     */
    @OnClick(R.id.acWhiteTitle_ivBack)
    public void onViewClicked() {
        finish();
    }
}
