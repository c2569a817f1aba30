/*
 * Plays one meeting video and lists its comments. initData reads the play address and omSn from
 * the intent. It starts the player on that address, or hides the player when the address is empty,
 * then requests the comments through Login with request type 1. onSuccess turns that reply into a
 * list of organisation and user names with their messages. A failed request shows the server's
 * message in a dialog, and leaving the screen releases every Jzvd player.
 */
package com.garsalix.drivertransport.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.CommentListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VideodetailActivity extends BaseAty {
    @BindView(R.id.jc_VideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ac_videoDetail_rv)
    RecyclerView acVideoDetailRv;
    private String playURL;
    private String userId;
    private String orgId;
    private int omSn;

    @Override
    public int getLayoutId() {
        return R.layout.ac_videodetail;
    }
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Falls back to an empty string when StaticData holds no orgId.
        orgId = sp.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        playURL=getIntent().getStringExtra("playURL");
        // omSn comes as a long (VideoListActivity puts it so) and falls back to 0 when the extra is absent.
        omSn=(int) getIntent().getLongExtra("omSn",0);
        video(playURL);
        getCommentList();
    }

    private void getCommentList() {
        // omSn is sent as text together with the fixed values 0 and 10. The trailing 1 is the
        // request type handled by onSuccess's case 1.
        new Login().getCommentList(omSn + "", "", "", 0 + "", 10 + "", this, 1);
    }

    private void video(String url) {
        // A null or empty address hides the player, so the page shows only the comments.
        if (TextUtils.isEmpty(url)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            // The Referer header goes out with the video request. setUp loads the source into the
            // player and startVideo begins playback at once.
            JZDataSource jzDataSource = new JZDataSource(url, "");
            jzDataSource.headerMap.put("Referer", "https://video.example/");
            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            jcVideoPlayerStandard.startVideo();
            // A local placeholder drawable fills the player's thumbnail.
            Picasso.with(getApplicationContext()).load(R.drawable.nullpic).into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = true;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, so its click closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        switch (requestType) {
            case 1:
                // Each reply is parsed into CommentListBean rows and gets a new layout manager and
                // adapter.
                CommentListBean commentListBean = JSON.parseObject(result, CommentListBean.class);
                List<CommentListBean.RowsBean> list = commentListBean.getRows();
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acVideoDetailRv.setLayoutManager(manager);
                CommentListAdapter adapter = new CommentListAdapter(this, list);
                acVideoDetailRv.setAdapter(adapter);
                break;
        }
    }

    @Override
    public void onFail(int errorCode, String errorResult, String body, String msg, int requestType) {
        super.onFail(errorCode, errorResult, body, msg, requestType);
        // Shows msg in a dialog for every failed request type.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees the player started in video() once the activity is destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void showToast(String content) {
        // Uses the application context, so the toast is not tied to this activity's window.
        Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT).show();
    }

    class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
        //上下文对象
        private Context context;
        private List<CommentListBean.RowsBean> lists;

        public CommentListAdapter(Context context, List<CommentListBean.RowsBean> list) {
            this.context = context;
            this.lists = list;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            // The header reads organisation name, a dash, then user name, for example "A - B".
            viewHolder.tvOrgUserName.setText(lists.get(i).getOrgName() + " - " + lists.get(i).getUserName());
            viewHolder.tvComment.setText(lists.get(i).getMessageContent());
            // Set visible on every bind, so a reused row shows its comment whatever the row
            // layout's default.
            viewHolder.tvComment.setVisibility(View.VISIBLE);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_comment, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvOrgUserName;
            private TextView tvComment;

            public ViewHolder(View itemView) {
                super(itemView);
                tvOrgUserName = (TextView) itemView.findViewById(R.id.tv_orgUserName);
                tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
            }
        }
    }
}
