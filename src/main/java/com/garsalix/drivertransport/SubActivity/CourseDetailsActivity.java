package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.garsalix.drivertransport.bean.RatingItem;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private final static String TAG=CourseDetailsActivity.class.getSimpleName();
    private long faceRecgMark;
    private long photoMark;
    private long signMark;
    private long evaluationLevel;
    private String photoUrl;
    private TextView downtime;
    private PopupWindow mPopWindow, mSorryPopWindow, mDownloadPopWindow,   mStopPopWindow, mPopWindow2;
    private Timer mOffTime;
    private ImageView img_photo;
    private TextView tv_photo, tv_photo1, tv_photo2, tv_photo4;
    private SurfaceHolder mHolder;// SurfaceView类和SurfaceHolder类一起处理图像和动画
    private Camera mCamera;// 照相机对象
    private MediaPlayer mediaPlayer;// 播放对象
    private MusicHandler musicHandler;
    List<CourseDetailSubjectBean.RowsBean> rowsList;
    long firsttime;//开始时间
    long formattimecnt;
    long firsttime1;//断点播放的时间
    private String accessVideoUrl;
    private ProgressDialog mProgressDialog;
    private int resultRequestCode;
    private String tcAnser;
    private TimeCount time;
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.re_course1)
    LinearLayout re_course1;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    @BindView(2131301029)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    private long subformatTurnSecond;
    private long minPer;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    private int pageNumber = 0;

    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.tv_course12)
    TextView tv_course12;

    Timer timer1;
    String setYm;

    @BindView(R.id.show_camera_iv)
    ImageView show_camera_iv;//相机图片
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;//相机图片
    @BindView(R.id.show_camera_iv2)
    ImageView show_camera_iv2;//相机图片
    @BindView(R.id.show_camera_iv3)
    ImageView show_camera_iv3;//相机图片
    @BindView(R.id.show_camera_iv4)
    ImageView show_camera_iv4;//相机图片
    @BindView(R.id.surfaceSv)
    SurfaceView surfaceSv;//这个SurfaceView用来显示拍照内容
    @BindView(R.id.ac_main_ll_chatPanel)
    LinearLayout acMainLlChatPanel;
    @BindView(R.id.ac_main_rv_chat)
    RecyclerView acMainRvChat;
    @BindView(R.id.ac_main_et_inputStr)
    EditText acMainEtInputStr;
    @BindView(R.id.ac_main_iv_cancel)
    ImageView acMainIvCancel;
    @BindView(R.id.ac_main_ll_is_show)
    LinearLayout acMainLlIsShow;

    @BindView(R.id.ac_main_iv_send)
    ImageView acMainIvSend;

    @BindView(R.id.ac_main_ll_show_star)
    LinearLayout acMainLlShowStar;

    @BindView(R.id.ac_main_rv_star)
    RecyclerView acMainRvStar;


    /**
     * There are five labels, ordered from least to most satisfied (index 0 to 4).
     */
    private String[] ratingStr = {"不太满意", "一般", "满意", "比较满意", "非常满意"};
    private List<RatingItem> ratingItemList = new ArrayList<RatingItem>();

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * 拍照弹窗的倒计时显示，倒计时结束后提示拍照
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what holds the remaining seconds; at 0 or below the popup switches to the
            // timeout text, otherwise only the number is shown.
            if (msg.what <= 0) {

                // The timeout views are changed only when a photo popup has been created.
                if (mPopWindow != null) {
                    downtime.setVisibility(View.GONE);
                    tv_photo.setText("请拍照，继续学习！");
                    tv_photo4.setVisibility(View.GONE);
                    tv_photo1.setText("你未在规定时间内操作");
                    tv_photo.setTextColor(Color.parseColor("#ff8092"));
                    tv_photo2.setVisibility(View.GONE);
                    img_photo.setImageResource(R.mipmap.timeout);
                }
                // The task stops decrementing at zero but keeps posting 0 every second, so
                // cancelling the timer here is the only thing that ends the ticks.
                mOffTime.cancel();
            } else {
                downtime.setText(msg.what + "");
            }
            super.handleMessage(msg);
        }
    };

    private Camera getCamera() {
        Camera c = null;
        try {
            // If the camera cannot be opened, the exception is logged and null is returned, so
            // callers must handle null.
            c = Camera.open();//获取开启照相机对象
        } catch (Exception e) {
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return c;
    }

    Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")//翻译值:可由handler类引发的内存泄露
        public void handleMessage(Message msg) {
            // Codes 1 to 4 each set the recognition status text and then call initGoonAndRet; any
            // other code is ignored.
            switch (msg.what) {
                case 1:
                    show_camera_iv.setImageResource(R.mipmap.face_yes);
                    show_camera_iv.setVisibility(View.VISIBLE);
                    tv_course11.setText("请拍照，继续学习！");
                    tv_course11.setTextColor(CourseDetailsActivity.this.getResources().getColor(R.color.blue0095ff));
                    tv_course12.setText("正在识别中");
                    initGoonAndRet();
                    break;
                case 2:
                    show_camera_iv.setImageResource(R.mipmap.face_yes);
                    tv_course12.setText("请拍照，继续学习！");
                    tv_course12.setTextColor(CourseDetailsActivity.this.getResources().getColor(R.color.blue0095ff));
                    tv_course11.setText("识别成功");
                    initGoonAndRet();
                    break;
                case 3:
                    show_camera_iv.setImageResource(R.mipmap.face_yes);
                    tv_course12.setText("请拍照，继续学习！");
                    tv_course12.setTextColor(CourseDetailsActivity.this.getResources().getColor(R.color.blue0095ff));
                    tv_course11.setText("识别失败，未识别到人脸");
                    initGoonAndRet();
                    break;
                case 4:
                    show_camera_iv.setImageResource(R.mipmap.face_yes);
                    tv_course12.setText("请拍照，继续学习！");
                    tv_course12.setTextColor(CourseDetailsActivity.this.getResources().getColor(R.color.blue0095ff));
                    tv_course11.setText("识别失败，请再次尝试");
                    initGoonAndRet();
                    break;
            }
        }
    };


    private void Audio(String accessAudioUrl) {
        // An empty or null URL hides the audio panel and stores nothing.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            //缓存加 保存到SharedPreferences文件中
            SharedPreferences.Editor t = getSharedPreferences("CourseDetailsActivity", 0).edit();
            t.putString("accessAudioUrl", accessAudioUrl);
            // The commit writes synchronously, so the URL is saved before the method returns.
            t.commit();
        }
    }

    /**
     * 检查设备是否有相机
     */
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            return true;
        }
        return false;
    }

    private boolean isloob = true;
    private String utcSn = "0";
    TimerTask timerTask;



    //dialog签到
    @SuppressLint("HandlerLeak")
    final void initDialog() {
        // Playback is paused only when the toggle label currently reads "播放".
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pop_layout_photo, null);
        mPopWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) popupWindow_view.findViewById(R.id.downtime);
        tv_photo2 = (TextView) popupWindow_view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) popupWindow_view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) popupWindow_view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) popupWindow_view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) popupWindow_view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView pop_photo = popupWindow_view.findViewById(R.id.pop_photo);
        LinearLayout viewByposition = popupWindow_view.findViewById(R.id.viewByposition);
        pop_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both timers are cancelled before leaving for the photo screen so the countdown
                // does not keep updating the dismissed popup.
                mOffTime.cancel();//取消计时器装换
                timerTask.cancel();
                mPopWindow.dismiss();
                //从SharedPreferences文件中读取
                SharedPreferences mPerferencesWrite = getSharedPreferences("CourseDetailsActivity", 0);
                String photoUrl = mPerferencesWrite.getString("photoUrl", "");
                long faceRecgMark = mPerferencesWrite.getLong("faceRecgMark", 0);
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);//传 faceRecgMark过去
                bundle.putString("photoUrl", photoUrl);
                // Request code 0 tells this result apart from the one started by initDialog3,
                // which uses 2.
                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
            }
        });

        //禁止点击外部消失
        mPopWindow.setFocusable(false);
        //禁止触屏消失
        mPopWindow.setOutsideTouchable(false);
        //控制整个父类布局的位置
        mPopWindow.showAtLocation(viewByposition, Gravity.CENTER, 0, 0);
        //15秒倒计时
        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            // The count starts at 15 and is decremented before each post, so the first message
            // after one second carries 14 and 0 arrives after 15 seconds.
            int i = 15;

            public void run() {
                if (i > 0) {
                    i--;
                }
                Message ms = new Message();
                ms.what = i;
                mOffHandler.sendMessage(ms);
            }
        };
        // The first run waits 1000 ms and then repeats every 1000 ms on the daemon timer thread;
        // views are updated only through mOffHandler on the main thread.
        mOffTime.schedule(tt, 1000, 1000);
    }

//dialog签到
    @SuppressLint("HandlerLeak")
    final void initDialog3() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pop_layout_photo, null);
        mPopWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) popupWindow_view.findViewById(R.id.downtime);
        tv_photo2 = (TextView) popupWindow_view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) popupWindow_view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) popupWindow_view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) popupWindow_view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) popupWindow_view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView pop_photo = popupWindow_view.findViewById(R.id.pop_photo);
        LinearLayout viewByposition = popupWindow_view.findViewById(R.id.viewByposition);
        pop_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOffTime.cancel();//取消计时器装换
                timerTask.cancel();
                mPopWindow.dismiss();
                //从SharedPreferences文件中读取
                SharedPreferences mPerferencesWrite = getSharedPreferences("CourseDetailsActivity", 0);
                String photoUrl = mPerferencesWrite.getString("photoUrl", "");
                long faceRecgMark = mPerferencesWrite.getLong("faceRecgMark", 0);
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);//传 faceRecgMark过去
                bundle.putString("photoUrl", photoUrl);
                // Same popup as initDialog; only the request code 2 differs.
                startActivityForResult(TakefacePhotoActivity.class, bundle, 2);
            }
        });

        //禁止点击外部消失
        mPopWindow.setFocusable(false);
        //禁止触屏消失
        mPopWindow.setOutsideTouchable(false);
        //控制整个父类布局的位置
        mPopWindow.showAtLocation(viewByposition, Gravity.CENTER, 0, 0);
        //15秒倒计时
        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int i = 15;

            public void run() {
                if (i > 0) {
                    i--;
                }
                Message ms = new Message();
                ms.what = i;
                mOffHandler.sendMessage(ms);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }
    /**
     * 下载
     */
    private void downLoadFromNet(String url, final CircularProgressView img_view, final TextView tv_view) {
        File file = FileParseUtil.getCacheFile(this, url);
        // An existing zero-length cache file is deleted and this call returns without any request;
        // any other existing file is downloaded again and overwritten.
        if (file.exists() && file.length() <= 0) {
            file.delete();
            return;
        }
        // The connect and read timeouts are 20 seconds each.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseDetailsActivity.this);
                builder.setMessage("文件下载失败");
                builder.setTitle("提示:");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming the failure dialog closes the download popup.
                        mDownloadPopWindow.dismiss();
                    }
                });
                builder.create().show();


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                final long length = body.contentLength();
                InputStream inputStream = body.byteStream();
                final File file = FileParseUtil.getCacheFile(CourseDetailsActivity.this, url);
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int sum = 0;
                int len = 0;
                while ((len = inputStream.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    // The floating-point division keeps the percentage from truncating to 0; for
                    // example, 51200 of 204800 bytes gives 25.
                    int progress = (int) (sum * 100.0 / length);
                    // The callback runs off the main thread, so the progress views are updated
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 可设置下载进度条
                            img_view.setProgress(progress);
                            tv_view.setText(progress + "%");
                        }
                    });
                    try {
                        // The loop pauses for 1 ms after each chunk of up to 1024 bytes.
                        Thread.currentThread().sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                // Once the stream is exhausted, the popup is closed and the file is shown on the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();

                        displayFromFile(file);
                    }
                });
            }
        });
    }

    /**
     * 返回时间格式  时：分：秒
     */
    final String getStringTime(long cnt) {
        // Hours are not capped at 24; for example, 3725 gives 01:02:05 and 90000 gives 25:00:00.
        long hour = cnt / 3600;
        long min = cnt % 3600 / 60;
        long second = cnt % 60;
        // A fixed locale keeps the zero-padded digits the same whatever the device language is.
        return String.format(Locale.CHINA,
                "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * 接收内容并加载到WebView
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {


        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            // The HTML fragment is expected under the "value" key of the message data.
            String value = b.getString("value");
            String content = "<html><body>" + value + "</body></html>";
            // The fragment is wrapped in a full page and the image sizes are rewritten before
            // loading, with no base URL.
            web.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);

        }
    };

    /**
     * 将html里图片大小跟随屏幕宽度
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        org.jsoup.select.Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Every img element gets a width of 100% and an automatic height so that images scale
            // to the WebView width and keep their aspect ratio.
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        // The whole parsed document is returned, including the html and body wrappers.
        return doc.toString();
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            userTcQuestionQuery();

            // Each finished countdown runs the query and then starts a fresh 60-second one, so the
            // query repeats about every 60 s; the field always refers to the newest timer, which
            // is the one to cancel.
            time = new TimeCount(60000, 1000);
            time.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    public class MusicHandler extends android.os.Handler
    {
        public void dispatchMessage(Message msg)
        {
            super.dispatchMessage(msg);
            // Every message that reaches this handler, whatever its what, refreshes progress and
            // queues another empty message one second later, so a single message starts a loop
            // that repeats until its messages are removed.
            updateProgress();
            //发1秒的空消息
            sendEmptyMessageDelayed(0, 1000);
        }
    }
}
