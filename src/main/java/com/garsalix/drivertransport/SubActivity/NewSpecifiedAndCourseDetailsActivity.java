package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailRvSubjectApt;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    private PopupWindow mPopWindow;
    private PopupWindow mStopPopWindow;
    private PopupWindow mSorryPopWindow;
    private int resultRequestCode;
    private List<CourseDetailSubjectBean.RowsBean> rowsList;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    private String photoUrl;
    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;
    private long faceRecgMark;
    private long photoMark;
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    private String accessVideoUrl;
    @BindView(R.id.img_course)
    TextView img_course;
    private MusicHandler musicHandler;
    private long utchSn;
    private long firsttime1;
    private long minPer;
    private long firsttime;
    private long sn;
    private long tcsn;
    private long subformatTurnSecond;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.re_course1)
    LinearLayout re_course1;
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;
    private long formattimecnt;
    private ImageView img_photo;
    private TextView tv_photo;
    private TextView tv_photo1;
    private TextView tv_photo2;
    private PopupWindow mPopWindow2;
    private PopupWindow mDownloadPopWindow;
    private Timer mOffTime;
    private ProgressDialog mProgressDialog;
    private TextView downtime;
    private TextView tv_photo4;
    @BindView(R.id.show_camera_iv)
    ImageView show_camera_iv;
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;
    @BindView(R.id.show_camera_iv2)
    ImageView show_camera_iv2;
    @BindView(R.id.show_camera_iv3)
    ImageView show_camera_iv3;
    @BindView(R.id.show_camera_iv4)
    ImageView show_camera_iv4;
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;
    private MediaPlayer mediaPlayer;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private TimerTask timerTask;
    private Timer timer1;
    
    @BindView(R.id.web)
    WebView web;
    private static final String TAG = NewSpecifiedAndCourseDetailsActivity.class.getSimpleName();
    private int pageNumber = 0;
    /**
     * Countdown handler. msg.what holds the seconds left, so a value of 3 shows "3". Zero or a
     * negative value ends the countdown. The no-argument Handler binds to the looper of the thread
     * that creates the activity.
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what > 0) {
                //将延迟的时间显示到界面上
                downtime.setText(msg.what + "");
            } else {
                //倒计时结束，提示拍照
                if (mPopWindow != null) {
                    // The prompt views belong to the photo popup, so they are only rewritten after
                    // the popup has been created. The timer is still cancelled either way.
                    downtime.setVisibility(View.GONE);
                    tv_photo.setText("请拍照，继续学习！");
                    tv_photo4.setVisibility(View.GONE);
                    tv_photo1.setText("你未在规定时间内操作");
                    tv_photo.setTextColor(Color.parseColor("#ff8092"));
                    tv_photo2.setVisibility(View.GONE);
                    img_photo.setImageResource(R.mipmap.shancu);
                }
                //让定时器取消
                mOffTime.cancel();
            }
            // Called last so the base handling still runs after the countdown text or prompt has
            // been updated.
            super.handleMessage(msg);
        }
    };
    
    /**
     * Handler that drives a once-per-second progress refresh. It overrides dispatchMessage rather
     * than handleMessage, so every message it receives, whatever its what value or callback,
     * triggers the refresh and the next tick.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Normal dispatch runs first, so any posted callback or handleMessage finishes before
            // updateProgress and the next tick is scheduled.
            super.dispatchMessage(msg);
            updateProgress();
            // Each dispatched message queues the next one a second later, so the progress refresh
            // keeps repeating until its messages are removed from the queue. Every extra message
            // sent from outside starts one more parallel loop.
            sendEmptyMessageDelayed(0, 1000);
        }
    }
    
}
