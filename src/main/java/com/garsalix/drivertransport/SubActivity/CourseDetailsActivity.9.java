package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CourseQuesQueryBean;
import com.garsalix.drivertransport.bean.RatingItem;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Course screen that shows the front camera preview on a surface, plays media with a play or pause
 * control, lists course questions as a chat, takes a star rating, and closes or moves on according
 * to the server's finishMark.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.ac_main_rv_chat)
    RecyclerView acMainRvChat;

    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;

    @BindView(R.id.ac_player_fab_play_or_pause)
    ImageView playOrPauseFab;

    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;
    private Camera mCamera;

    private SurfaceHolder mHolder;
    private TimeCount time;

    private ProgressDialog mProgressDialog;
    private MediaPlayer mediaPlayer;
    private long signMark;
    private MusicHandler musicHandler;
    TimerTask timerTask;
    Timer timer1;
    private String utcSn = "0";

    /**
     * Refreshes the playback progress once a second while music is playing.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            // Each dispatched message schedules the next, so the single message sent by start()
            // keeps progress updating every second until pause() removes the pending message 0.
            sendEmptyMessageDelayed(0, 1000);
        }
    }


    /**
     * Posts the given value to {@code handler} as a message bundle.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }


        @Override
        public void run() {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            msg.setData(bundle);
            // The text travels under the key "value" in the message data, so the receiver must
            // read that key.
            handler.sendMessage(msg);
        }
    }


    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {


        private Context context;
        private List<CourseQuesQueryBean.RowsBean> lists;

        public ChatAdapter(Context context, List<CourseQuesQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            viewHolder.tvLeft.setText(lists.get(position).getQaDesc());
            viewHolder.tvRight.setText(lists.get(position).getQaDesc());
            // A qaUserMark of 2 shows the row on the right; any other value shows it on the left.
            // Both texts are set, so whichever side is visible has the question.
            if (lists.get(position).getQaUserMark() == 2) {
                viewHolder.rlRight.setVisibility(View.VISIBLE);
                viewHolder.rlLeft.setVisibility(View.GONE);
            } else {
                viewHolder.rlRight.setVisibility(View.GONE);
                viewHolder.rlLeft.setVisibility(View.VISIBLE);
            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_chat, viewGroup, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            private RelativeLayout rlLeft;
            private RelativeLayout rlRight;
            private TextView tvLeft;
            private TextView tvRight;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                rlLeft = (RelativeLayout) itemView.findViewById(R.id.rl_left);
                rlRight = (RelativeLayout) itemView.findViewById(R.id.rl_right);
                tvLeft = (TextView) itemView.findViewById(R.id.tv_left);
                tvRight = (TextView) itemView.findViewById(R.id.tv_right);
            }
        }
    }

    /**
     * Re-queries the questions every minute.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            userTcQuestionQuery();
            // A fresh one-minute timer is made on each expiry, so the query repeats every 60 000
            // ms while this chain runs; onTick stays empty because only expiry matters.
            time = new TimeCount(1000 * 60, 1000);
            time.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.ViewHolder> {


        private Context context;
        private List<RatingItem> lists;

        public RatingAdapter(Context context, List<RatingItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            viewHolder.textView.setText(lists.get(i).getRatText());
            viewHolder.imageView.setImageResource(lists.get(i).getImgResource());
            // The chosen flag decides the final star image.
            if (lists.get(i).isChoosed()) {
                viewHolder.imageView.setImageResource(R.mipmap.stars_choosed);
            } else {
                viewHolder.imageView.setImageResource(R.mipmap.stars);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking a chosen star clears the stars after it, otherwise all stars up to it are chosen
                    if (lists.get(i).isChoosed()) {
                        // Walking down from the last star leaves star i and every star before it
                        // chosen.
                        for (int j = lists.size() - 1; j > i; j--) {
                            lists.get(j).setChoosed(false);
                        }
                    } else {
                        for (int j = 0; j <= i; j++) {
                            lists.get(j).setChoosed(true);
                        }
                    }
                    // The level passed is 1-based: tapping the third star (i = 2) passes 3.
                    modLevel(i + 1);
                    notifyDataSetChanged();
                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_rating_bar, viewGroup, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;
            private TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.ac_coursedetail_iv_star);
                textView = (TextView) itemView.findViewById(R.id.ac_coursedetail_tv_star);
            }
        }
    }


    /**
     * Opens the front camera, if there is one, and starts its preview.
     **/
    @Override
    protected void onResume() {
        super.onResume();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Any camera held from an earlier pass is released before the next front camera
                // opens, so at most one camera is held at a time.
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A camera opens only when the device has one and none is held yet; the preview starts
        // here only once the holder exists.
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();
            if (mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mHolder.getSurface() == null) {
            //preview surface does not exist
            return;
        }
        //stop preview before making changes
        try {
            // Any failure while stopping is ignored, so the preview is still restarted below.
            mCamera.stopPreview();
        } catch (Exception e) {

        }
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released with the surface; onStart and onResume open it again.
        releaseCamera();
        surfaceSv = null;
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_course_details;
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestCode) {
        if (requestCode == 3) {
            SignBean.DataBean dataEntity = JSON.parseObject(data, SignBean.class)
                    .getData();
            // The returned sn is kept as text in utcSn.
            utcSn = dataEntity.getSn() + "";
            // The finishMark returned decides what follows: 0 and 2 just close, 1 opens
            // SignActivity when signMark is at least 1, and 3 opens the daily training exam.
            if (dataEntity.getFinishMark() == 0) {
                mProgressDialog.dismiss();
                {
                    // The timer and its task are cancelled and dropped before the screen closes,
                    // so no scheduled work keeps running after finish().
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                }
                // The whole CourseDetailsActivity preferences file is cleared, not only the keys
                // read here.
                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                finish();
                showToast("\u8be5\u8bfe\u7a0b\u63d0\u4ea4\u6210\u529f");
            } else if (dataEntity.getFinishMark() == 1) {
                mProgressDialog.dismiss();
                if (signMark >= 1) {
                    {
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                    }

                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                    // Values are read before the preferences are cleared further down; reading
                    // them after the clear would give only the 0 and empty defaults.
                    long sn = sp.getLong("learnsn", 0);
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putString("signPicUrl", "");
                    bundle.putLong("signMark", signMark);
                    startActivity(SignActivity.class, bundle);
                    finish();
                    showToast("\u8be5\u8bfe\u7a0b\u63d0\u4ea4\u6210\u529f");
                    SharedPreferences.Editor editor = sp.edit();
                    editor.clear();
                    editor.commit();
                } else if (signMark == 0) {
                    {
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                    }

                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.clear();
                    editor.commit();
                    finish();
                    showToast("\u8be5\u8bfe\u7a0b\u63d0\u4ea4\u6210\u529f");
                }
            } else if (dataEntity.getFinishMark() == 2) {
                mProgressDialog.dismiss();
                {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                }
                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                finish();
                showToast("\u8be5\u8bfe\u7a0b\u63d0\u4ea4\u6210\u529f");
            } else if (dataEntity.getFinishMark() == 3) {
                mProgressDialog.dismiss();
                {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                }

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                // All of these are read before the clear at the end of this branch, which would
                // otherwise leave only defaults to pass on.
                String orgId = sp.getString("orgId", "");
                long sn = sp.getLong("learnsn", 0);
                long qpSn = sp.getLong("qpSn", 0);
                long faceRecgMark = sp.getLong("faceRecgMark", 0);
                String photoUrl = sp.getString("photoUrl", "");
                Bundle bund = new Bundle();
                bund.putString("orgId", orgId);
                bund.putLong("qpSn", qpSn);
                bund.putLong("learnsn", sn);
                bund.putLong("faceRecgMark", faceRecgMark);
                bund.putString("photoUrl", photoUrl);
                bund.putLong("examType", 0);
                bund.putLong("checkMark", 0);
                startActivity(DailyTrainingExaminationItemActivity.class, bund);
                finish();
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
            }
        }

        // Code 4 clears the stored course state, cancels the timer and closes the screen.
        if (requestCode == 4) {
            SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.commit();
            mProgressDialog.dismiss();
            {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
            }
            finish();
        } else if (requestCode == 6) {

        } else if (requestCode == 7) {

        } else if (requestCode == 8) {

        } else if (requestCode == 9) {
            // Code 9 only refreshes the question list.
            userTcQuestionQuery();
        } else if (requestCode == 10) {
            CourseQuesQueryBean courseQuesQueryBean = JSON.parseObject(data, CourseQuesQueryBean.class);

            List<CourseQuesQueryBean.RowsBean> rowsBeans = courseQuesQueryBean.getRows();

            // Each reply builds a new layout manager and adapter from the latest rows.
            LinearLayoutManager manager = new LinearLayoutManager(this);

            acMainRvChat.setLayoutManager(manager);
            ChatAdapter chatAdapter = new ChatAdapter(this, rowsBeans);
            acMainRvChat.setAdapter(chatAdapter);

            // Scrolling to the last row keeps the newest question in view.
            acMainRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        // The base class still sees every response after the handling above.
        super.onSuccess(data, call, response, requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
    }

    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.pause_video);
        tv_playorpause.setText("\u64ad\u653e");
    }

    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.start_video);
        tv_playorpause.setText("\u6682\u505c");
    }

    public void toggle() {
        // The toggle goes by the exact label text that start() and pause() set, so those literals
        // must stay identical; any other label text makes it do nothing.
        if (tv_playorpause.getText().toString().trim().equals("\u64ad\u653e")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("\u6682\u505c")) {
            start();
        }
    }

    @Override
    public void requestData() {
        initcourseData();
        initcoursesubject();
        // The course is submitted from here only when utcSn is empty.
        if (TextUtils.isEmpty(utcSn )) {
            String userId = UserManger.getUserInfo().getData().getUserId();
            // The file name carries the user id, so each user keeps separate values.
            SharedPreferences sp = getSharedPreferences("SpecifiedLearningCourseDetailsActivity" + userId, Activity.MODE_PRIVATE);
            long otcSn = sp.getLong("otcSn", 0);
            long learnsn = sp.getLong("learnsn", 0);
            String orgId = sp.getString("orgId", "");
            // The key joins otcSn and learnsn as text, so otcSn 5 and learnsn 12 read the key
            // "imgurl512"; the first-time key likewise becomes "firsttime5".
            String imgurl = sp.getString("imgurl" + otcSn + learnsn, "");
            String fristTime = sp.getString("firsttime" + otcSn, "");
            long sn = sp.getLong("sn", 0);
            long tcsn = sp.getLong("tcsn", 0);
            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime(fristTime);
            userTcPhoto.setUrl(imgurl);
            userTcPhotos.add(userTcPhoto);
            Gson gson = new Gson();
            String json = gson.toJson(userTcPhotos);
            // Passes 3 as the request code, which onSuccess handles above.
            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, 0, 1, userTcPhotos, this, 3);
        }
    }

    /**
     * Uploads the photo; without face recognition the upload is checked directly,
     * otherwise the photo is compared with the stored face first.
     **/
    public void uploadFile(Context context, File uploadunreadfile, int uploadtype, String url, long faceRecgMark, String photoUrl) {
        LogUtils.e("\u6d4b\u8bd5", "uploadFile: " + context + " " + faceRecgMark);
        HelpUtil.uploadFile(context, uploadunreadfile, uploadtype, new OSSUpFileListener() {
            @Override
            public void onFail(String msg, WriterBean bean) {
                // A failed upload is only logged; neither check below runs.
                LogUtils.e("\u6d4b\u8bd5", "onFail: \u4e0a\u4f20\u56fe\u7247\u5931\u8d25");
            }

            @Override
            public void onSuccess(WriterBean bean) {
                String imgUrl = bean.getData().getObjectAcsUrl();
                if (faceRecgMark == 0) {
                    LogUtils.e("\u6d4b\u8bd5", "onSuccess: ");
                    judgeIsUpload(imgUrl, url, true, bean.getCode(), bean.getMsg());
                } else {
                    compareFace(imgUrl, photoUrl, faceRecgMark, url);
                }
            }
        });
    }

}
