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
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.MusicUtils;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;
import com.garsalix.drivertransport.utils.HelpUtil;
import es.dmoral.toasty.Toasty;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.squareup.picasso.Picasso;
import net.frakbot.jumpingbeans.JumpingBeans;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import android.webkit.WebViewClient;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import org.greenrobot.eventbus.EventBus;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.google.gson.Gson;
import butterknife.OnClick;
import com.garsalix.drivertransport.utils.Utils;
import android.app.Activity;
import androidx.annotation.NonNull;
import com.garsalix.drivertransport.bean.CourseQuesQueryBean;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;




public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private final static String TAG=CourseDetailsActivity.class.getSimpleName();
    private long faceRecgMark;
    long photoMark;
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

    // The study clock: each code builds and schedules timerTask on timer1.
    Handler mHandler = new CourseDetailsTimerHandler(this);


    private void Audio(String accessAudioUrl) {
        // An empty or null URL hides the audio panel and stores nothing.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            //缓存加 保存到SharedPreferences文件中
            SharedPreferences.Editor t = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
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
                SharedPreferences mPerferencesWrite = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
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
                SharedPreferences mPerferencesWrite = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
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
        // An existing zero-length cache file is deleted before the request; any other existing
        // file is downloaded again and overwritten.
        if (file.exists() && file.length() <= 0) {
            file.delete();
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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                });


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                final File file = FileParseUtil.getCacheFile(CourseDetailsActivity.this, url);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    final long length = body.contentLength();
                    InputStream inputStream = body.byteStream();
                    byte[] buf = new byte[1024];
                    int sum = 0;
                    int len = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // The floating-point division keeps the percentage from truncating to 0; for
                        // example, 51200 of 204800 bytes gives 25.
                        int progress = length > 0 ? (int) (sum * 100.0 / length) : 0;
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
                } catch (IOException e) {
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    body.close();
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

    /**
     * 音频播放处理器
     */
    public class MusicHandler extends Handler {
        /**
         * After every message this updates progress and posts another message one second later.
         * One message therefore starts a once-a-second loop that runs until the handler's messages
         * are removed.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            this.sendEmptyMessageDelayed(0, 1000);
        }
    }
    /**
     * Wraps one string in a Message Bundle under "value" and sends it to handler.
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", content);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }
    @SuppressLint("HandlerLeak")
    final void initDialog4(){
        // Playback is paused only when the button label, trimmed, reads exactly "播放".
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.custom_loading_dialog_remaind, null);
        // Each call replaces mPopWindow and mOffTime. Later cancel and dismiss calls reach only
        // the newest popup and timer.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.dt_remaind_time);
        tv_photo2=view.findViewById(R.id.tv_photo2);
        tv_photo4=view.findViewById(R.id.tv_photo4);
        tv_photo1=view.findViewById(R.id.tv_photo1);
        tv_photo=view.findViewById(R.id.tv_photo);
        img_photo=view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_loadding = view.findViewById(R.id.img_rc_time);
        LinearLayout paishe_dialog = view.findViewById(R.id.paishe_dialog);
        img_loadding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // timerTask holds the study clock's task, already stopped when this popup opened.
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();
                //获取缓存时间和图片路径
                SharedPreferences pref = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                // Empty string and 0 are passed on when nothing has been cached yet.
                String photoUrl = pref.getString("photoUrl", "");
                long faceRecgMark = pref.getLong("faceRecgMark", 0);
                Bundle bundle=new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 3 tells onActivityResult that the photo came from initDialog4.
                // initDialog5 uses 4 and initDialog6 uses 5; otherwise the three methods are the
                // same.
                startActivityForResult(TakefacePhotoActivity.class, bundle, 3);
            }
        });
        // The window was built focusable, and this turns focus off again. With outside touches off
        // too, tapping around the popup does not close it; only the img_rc_time icon does.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(paishe_dialog, Gravity.CENTER, 0, 0);

        /**
         * 倒计时15s
         * **/
        mOffTime = new Timer(true);
        TimerTask mTask = new TimerTask() {

            int countTime = 15;
            @Override
            public void run() {
                // countTime starts at 15 and stops at 0. The first tick, one second after
                // scheduling, sends 14, and the fifteenth sends 0. After that the task keeps
                // sending 0 every second until mOffTime is cancelled.
                if (countTime > 0) {
                    countTime--;
                }
                // TimerTask runs on the Timer's background thread, so the remaining seconds travel
                // to mOffHandler in message.what instead of touching views here.
                Message message=new Message();
                message.what=countTime;
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(mTask, 1000, 1000);//1s后开始倒计时
    }

    @SuppressLint("HandlerLeak")
    final void initDialog5(){
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.custom_loading_dialog_remaind, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.dt_remaind_time);
        tv_photo2=view.findViewById(R.id.tv_photo2);
        tv_photo4=view.findViewById(R.id.tv_photo4);
        tv_photo1=view.findViewById(R.id.tv_photo1);
        tv_photo=view.findViewById(R.id.tv_photo);
        img_photo=view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_loadding = view.findViewById(R.id.img_rc_time);
        LinearLayout paishe_dialog = view.findViewById(R.id.paishe_dialog);
        img_loadding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();
                //获取缓存时间和图片路径
                SharedPreferences pref = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                String photoUrl = pref.getString("photoUrl", "");
                long faceRecgMark = pref.getLong("faceRecgMark", 0);
                Bundle bundle=new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, bundle, 4);
            }
        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(paishe_dialog, Gravity.CENTER, 0, 0);

        /**
         * 倒计时15s
         * **/
        mOffTime = new Timer(true);
        TimerTask mTask = new TimerTask() {

            int countTime = 15;
            @Override
            public void run() {
                if (countTime > 0) {
                    countTime--;
                }
                Message message=new Message();
                message.what=countTime;
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(mTask, 1000, 1000);//1s后开始倒计时
    }

    @SuppressLint("HandlerLeak")
    final void initDialog6(){
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.custom_loading_dialog_remaind, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.dt_remaind_time);
        tv_photo2=view.findViewById(R.id.tv_photo2);
        tv_photo4=view.findViewById(R.id.tv_photo4);
        tv_photo1=view.findViewById(R.id.tv_photo1);
        tv_photo=view.findViewById(R.id.tv_photo);
        img_photo=view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_loadding = view.findViewById(R.id.img_rc_time);
        LinearLayout paishe_dialog = view.findViewById(R.id.paishe_dialog);
        img_loadding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();
                //获取缓存时间和图片路径
                SharedPreferences pref = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                String photoUrl = pref.getString("photoUrl", "");
                long faceRecgMark = pref.getLong("faceRecgMark", 0);
                Bundle bundle=new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, bundle, 5);
            }
        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(paishe_dialog, Gravity.CENTER, 0, 0);

        /**
         * 倒计时15s
         * **/
        mOffTime = new Timer(true);
        TimerTask mTask = new TimerTask() {

            int countTime = 15;
            @Override
            public void run() {
                if (countTime > 0) {
                    countTime--;
                }
                Message message=new Message();
                message.what=countTime;
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(mTask, 1000, 1000);//1s后开始倒计时
    }

    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int totalDuration = mediaPlayer.getDuration();
                // MediaPlayer reports -1 when no duration is known yet, so the labels are left
                // unchanged. Any other negative value shows zero for both labels.
                if (totalDuration == -1) {
                    return;
                }
                if (totalDuration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(totalDuration));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int totalDuration = mediaPlayer.getDuration();
                if (totalDuration == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                // Progress is used directly as a millisecond position, so the seek bar range must
                // be in the same unit as getDuration().
                mediaPlayer.seekTo(progress);//控制MediaPlayer播放音频
                // Playback always resumes after a drag, even if it was paused before.
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(totalDuration));
            }
        });
        // The seek bar listener is attached before the player is set up. Callbacks read
        // mediaPlayer, so it must exist before the bar can change.
        initMusicPlayer();
    }

    private void initcourseData() {
        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        // Both requests key the course by the cached "tcsn". It is 0 when nothing has been stored.
        long tcsn = preferences.getLong("tcsn", 0);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+"course/course/"+tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                String courseName = data.getCourseName();//	课程名称
                if (!TextUtils.isEmpty(courseName)){
                    tv_courseName.setText(courseName);
                }
                long courseLength = data.getCourseLength();
                // courseLength is shown in minutes, e.g. 45 gives "课程时长:45分钟".
                tv_courseLength.setText("课程时长:"+courseLength+"分钟");
               accessVideoUrl = data.getAccessVideoUrl();//	访问视频地址
                video(accessVideoUrl);
                String accessAudioUrl = data.getAccessAudioUrl();//	访问音频地址
                Audio(accessAudioUrl);
                photo(courseLength);
                String fileUrl = data.getFileUrl();//	文件路径
                String fileName = data.getFileName();//	文件名称
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    //获取文件路径
                    String filePath = FileParseUtil.getFilePath(CourseDetailsActivity.this,fileUrl,fileName);
                    // A result containing "http" means no local copy is available, so the remote
                    // URL is offered in a dialog. Otherwise the local file is rendered in pdfView.
                    if (filePath.contains("http")){
                        showAlertDialog(fileUrl);
                    }else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }


                }else {
                    pdfView.setVisibility(View.GONE);
                }
                String courseContent = data.getCourseContent();//	课程内容
                if (!TextUtils.isEmpty(courseContent)) {
                    // The content is posted from a new thread through runn, and the handler reads
                    // it from the Bundle key "value".
                    new Thread(new runn(courseContent)).start();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initcoursesubject(){

        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        long tcsn = preferences.getLong("tcsn", 0);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+"course/question/"+tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                rowsList = courseDetailSubjectBean.getRows();
                // An empty question list hides the tv_course11 header, and no adapter is created.
                // courseDetailSubjectApt then stays as it was.
                if (rowsList.size()==0){
                    tv_course11.setVisibility(View.GONE);
                }else {
                    tv_course11.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(CourseDetailsActivity.this);
                    lv_coursedetail.setLayoutManager(linearLayoutManager);
                    courseDetailSubjectApt=new CourseDetailRvSubjectApt(CourseDetailsActivity.this,rowsList);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Saves progress when leaving. It passes flag 0L and callback code 4 to the same call
     * initsuredata uses. The spinner cannot be cancelled with Back, so it must be closed by
     * whatever handles the result.
     */
    private void initsavedata(String inspectionNo,String inspectionTime,long learnTime, long duration,double answerStartTime,List<UserTcPhoto> userInspectionAlbumList){
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//圆形（“风火轮”样式）进度条
        mProgressDialog.setCancelable(false);//设置点击back button时ProgressDialog是否取消显示；
        mProgressDialog.show();
        Login login=new Login();
        login.getSureCosrseAndLearn1(0L, inspectionNo, inspectionTime,learnTime, duration, 0L, answerStartTime,0L,userInspectionAlbumList,this,4);
    }

    /**
     * Automatic submit. It differs from initsavedata only in flag 1L, callback code 3, the dialog
     * text and answerStartTime being a long.
     */
    final void initsuredata(String inspectionNo,String inspectionTime,long learnTime, long duration,long answerStartTime,List<UserTcPhoto> userInspectionAlbumList) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//圆形（“风火轮”样式）进度条
        mProgressDialog.setCancelable(false);//设置点击back button时ProgressDialog是否取消显示；
        mProgressDialog.show();
        Login login = new Login();
        login.getSureCosrseAndLearn1(0L, inspectionNo, inspectionTime,learnTime, duration, 0L, answerStartTime,1L,userInspectionAlbumList, this,3);
    }

    /**
     * 学习开始后，人脸的回调的展示页面（人脸识别）
     */
    private void judgeIsUpload(final String imgurl, final String messageurl, final boolean isphoto, final long code, final String msg) {
        // The body goes through runOnUiThread because it changes views and shows dialogs. It runs
        // at once if the caller is already on the UI thread, and is queued otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //照片依次放入第一个空的显示位，并记录对应的 imgurl
                if (faceRecgMark == 0) {
                    if (isphoto) {
                        // All slot URLs live in the private preferences file
                        // "CourseDetailsActivity", one key per slot: imgurl, imgurl1 up to
                        // imgurl4. The same file also holds the faceRecgMark and photoUrl read by
                        // the face photo button in the dialog below.
                        SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        // With a single slot there is no empty check, so every success replaces
                        // the image in show_camera_iv and overwrites "imgurl".
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            // The view keeps messageurl, the URL the bitmap is loaded from, while
                            // imgurl goes to preferences, so the two URLs for one slot are held in
                            // different places.
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmap);
                            SharedPreferences.Editor sp = photoSp.edit();
                            sp.putString("imgurl", imgurl);
                            // Each slot write opens its own editor and commits only that one key,
                            // so the keys of the other slots keep their values.
                            sp.commit();
                        } else if (photoMark == 2) {
                            // From photoMark 2 on, a photo goes into the first slot whose drawable
                            // is still null, using at most photoMark slots. Example: photoMark 3
                            // with slots 0 and 1 filled puts the photo in show_camera_iv2 and
                            // stores it as "imgurl2".
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                // The first half of this test is already guaranteed by the else;
                                // the part that decides is slot 1 being empty. When every allowed
                                // slot already holds a drawable, nothing is shown or stored.
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                }
                            }
                        } else if (photoMark == 3) {
                            // photoMark 3 keeps re_course1 hidden for every slot it fills.
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    }
                                }
                            }
                        } else if (photoMark == 4) {
                            // For photoMark 4 and 5 the visibility of re_course1 is set per slot
                            // rather than once up front, because it has to turn visible when the
                            // fourth slot is reached.
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    re_course1.setVisibility(View.GONE);
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        re_course1.setVisibility(View.GONE);
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    } else {
                                        if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                            // Filling slot 3 is the first point where re_course1
                                            // becomes visible.
                                            re_course1.setVisibility(View.VISIBLE);
                                            show_camera_iv3.setWillNotDraw(false);
                                            show_camera_iv3.setContentDescription(messageurl);
                                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                            show_camera_iv3.setImageBitmap(bitmap);
                                            SharedPreferences.Editor sp3 = photoSp.edit();
                                            sp3.putString("imgurl3", imgurl);
                                            sp3.commit();
                                        }
                                    }
                                }
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    re_course1.setVisibility(View.GONE);
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        re_course1.setVisibility(View.GONE);
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    } else {
                                        if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                            re_course1.setVisibility(View.VISIBLE);
                                            show_camera_iv3.setWillNotDraw(false);
                                            show_camera_iv3.setContentDescription(messageurl);
                                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                            show_camera_iv3.setImageBitmap(bitmap);
                                            SharedPreferences.Editor sp3 = photoSp.edit();
                                            sp3.putString("imgurl3", imgurl);
                                            sp3.commit();
                                        } else {
                                            // Only photoMark 5 reaches the fifth slot; photoMark 4
                                            // stops after show_camera_iv3.
                                            if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                                re_course1.setVisibility(View.VISIBLE);
                                                show_camera_iv4.setWillNotDraw(false);
                                                show_camera_iv4.setContentDescription(messageurl);
                                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                                show_camera_iv4.setImageBitmap(bitmap);
                                                SharedPreferences.Editor sp4 = photoSp.edit();
                                                sp4.putString("imgurl4", imgurl);
                                                sp4.commit();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This runs after every success in this mode, even when no slot was free
                        // and even for a photoMark outside 1 to 5. Failures never reach it.
                        startPhotoThread();
                    } else {
                        SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        // On failure the target is the same first empty slot a success would use.
                        // Its preference key is reset to an empty string and the view stops
                        // drawing. The slot still has no drawable, so the next success lands in
                        // that same slot. Example: photoMark 3 with slot 0 filled, a failure
                        // blanks "imgurl1", and the next good photo goes into show_camera_iv1
                        // again.
                        if (photoMark == 1) {
                            //显示图片的区域变空
                            re_course1.setVisibility(View.GONE);
                            // With photoMark 1 the single slot is switched off even if it already
                            // shows an earlier photo. That bitmap stays set on the view but is no
                            // longer drawn.
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor sp = photoSp.edit();
                            sp.putString("imgurl", "");
                            sp.commit();
                            // With faceRecgMark 0 each failure is reported only by this toast. No
                            // dialog is shown and the timers are not touched.
                            Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    // Blanking slot 1 leaves the photo in slot 0 and its "imgurl"
                                    // value as they were.
                                    show_camera_iv1.setWillNotDraw(true);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", "");
                                    sp1.commit();
                                    Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                // A failed fourth slot still makes re_course1 visible, the same as
                                // a success there would.
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor sp3 = photoSp.edit();
                                sp3.putString("imgurl3", "");
                                sp3.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor sp3 = photoSp.edit();
                                sp3.putString("imgurl3", "");
                                sp3.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor sp4 = photoSp.edit();
                                sp4.putString("imgurl4", "");
                                sp4.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else if (faceRecgMark == 1 || faceRecgMark == 2) {
                    // The slot rules here match faceRecgMark 0. In addition, a success shows the
                    // recognition toast, and a failure may open a blocking dialog depending on
                    // code.
                    if (isphoto) {
                        SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmap);
                            SharedPreferences.Editor sp = photoSp.edit();
                            sp.putString("imgurl", imgurl);
                            sp.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                }
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    }
                                }
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    re_course1.setVisibility(View.GONE);
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        re_course1.setVisibility(View.GONE);
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    } else {
                                        if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                            re_course1.setVisibility(View.VISIBLE);
                                            show_camera_iv3.setWillNotDraw(false);
                                            show_camera_iv3.setContentDescription(messageurl);
                                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                            show_camera_iv3.setImageBitmap(bitmap);
                                            SharedPreferences.Editor sp3 = photoSp.edit();
                                            sp3.putString("imgurl3", imgurl);
                                            sp3.commit();
                                        }
                                    }
                                }
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    re_course1.setVisibility(View.GONE);
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        re_course1.setVisibility(View.GONE);
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    } else {
                                        if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                            re_course1.setVisibility(View.VISIBLE);
                                            show_camera_iv3.setWillNotDraw(false);
                                            show_camera_iv3.setContentDescription(messageurl);
                                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                            show_camera_iv3.setImageBitmap(bitmap);
                                            SharedPreferences.Editor sp3 = photoSp.edit();
                                            sp3.putString("imgurl3", imgurl);
                                            sp3.commit();
                                        } else {
                                            if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                                re_course1.setVisibility(View.VISIBLE);
                                                show_camera_iv4.setWillNotDraw(false);
                                                show_camera_iv4.setContentDescription(messageurl);
                                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                                show_camera_iv4.setImageBitmap(bitmap);
                                                SharedPreferences.Editor sp4 = photoSp.edit();
                                                sp4.putString("imgurl4", imgurl);
                                                sp4.commit();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The success toast is shown even when every allowed slot was already
                        // full.
                        Toasty.success(CourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                        // As with faceRecgMark 0, only a success calls startPhotoThread.
                        startPhotoThread();
                    } else {
                        // Failures here blank the slot without a toast. The user is told what
                        // happened by the dialog chosen from code further down.
                        SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark == 1) {
                            //显示图片的区域变空
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor sp = photoSp.edit();
                            sp.putString("imgurl", "");
                            sp.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(true);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", "");
                                    sp1.commit();
                                }
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor sp3 = photoSp.edit();
                                sp3.putString("imgurl3", "");
                                sp3.commit();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor sp3 = photoSp.edit();
                                sp3.putString("imgurl3", "");
                                sp3.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor sp4 = photoSp.edit();
                                sp4.putString("imgurl4", "");
                                sp4.commit();
                            }
                        }
                        // Codes 1 and 2 end the session. Both timers are stopped and dropped, and
                        // the only way out of the dialog clears the preferences and closes the
                        // activity. Any other code keeps timer1, cancels only the task and offers
                        // the user two ways to supply a new face photo.
                        if (code == 1) {
                            // The task is cancelled before the timer, and afterwards both fields
                            // are null. Any later call that reaches a cancel() in these branches
                            // needs them set up again first.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            // Layout 2131493392 is the single-button dialog. The view with id
                            // 2131299557 is the confirm button and the view with 2131299500 is
                            // hidden.
                            View dialogView = View.inflate(CourseDetailsActivity.this, 2131493392, null);
                            TextView message = dialogView.findViewById(R.id.message);
                            message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            TextView betweenbut = dialogView.findViewById(2131299557);
                            TextView leftBut = dialogView.findViewById(2131299500);
                            leftBut.setVisibility(View.GONE);
                            betweenbut.setText("确定");
                            // show() is called before setContentView because AlertDialog installs
                            // its own content when it is first shown, and that would replace a
                            // view set earlier.
                            AlertDialog d = builder.create();
                            d.show();
                            d.getWindow().setContentView(dialogView);
                            // A ColorDrawable of color 0 is fully transparent, so only the
                            // inflated layout's own background shows.
                            d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // Not cancelable means back and outside taps do nothing, so the
                            // confirm button is the only way out.
                            d.setCancelable(false);
                            betweenbut.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                    final SharedPreferences.Editor editor = sp.edit();
                                    // clear() removes every key in this file, including all slot
                                    // URLs, faceRecgMark and photoUrl. commit() writes
                                    // synchronously, so the file is empty before finish() runs.
                                    editor.clear();
                                    editor.commit();
                                    finish();
                                }
                            });
                        } else if (code == 2) {
                            // This is handled the same way as code 1; only the message differs.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            View dialogView = View.inflate(CourseDetailsActivity.this, 2131493392, null);
                            TextView message = dialogView.findViewById(R.id.message);
                            message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            TextView betweenbut = dialogView.findViewById(2131299557);
                            TextView leftBut = dialogView.findViewById(2131299500);
                            leftBut.setVisibility(View.GONE);
                            betweenbut.setText("确定");
                            AlertDialog d = builder.create();
                            d.show();
                            d.getWindow().setContentView(dialogView);
                            d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            d.setCancelable(false);
                            betweenbut.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                    final SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    finish();
                                }
                            });
                        } else {
                            // Only the task is cancelled here, so timer1 stays alive and non-null,
                            // unlike in codes 1 and 2.
                            timerTask.cancel();
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            // Layout 2131493393 is the two-button dialog. Here the view with id
                            // 2131299557 opens the face photo screen, and the view with 2131299500
                            // is relabelled "我的头像" and opens the photo popup. That is the reverse
                            // of the names these ids get in the single-button dialog.
                            View dialogView = View.inflate(CourseDetailsActivity.this, 2131493393, null);
                            TextView leftBut = dialogView.findViewById(2131299557);
                            TextView betweenbut = dialogView.findViewById(2131299500);
                            TextView tvtitle = dialogView.findViewById(butterknife.R.id.title);
                            TextView message = dialogView.findViewById(R.id.message);
                            tvtitle.setVisibility(View.VISIBLE);
                            betweenbut.setText("我的头像");
                            // msg is shown exactly as passed in, and the title view is made
                            // visible for it.
                            message.setText(msg);
                            AlertDialog d = builder.create();
                            d.show();
                            d.getWindow().setContentView(dialogView);
                            d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // Not cancelable, so the user has to choose one of the two buttons.
                            d.setCancelable(false);
                            leftBut.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                    SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                    // This local shadows the field and reads the value saved in
                                    // preferences, defaulting to 0. photoUrl defaults to an empty
                                    // string when absent. Both go to TakefacePhotoActivity with
                                    // request code 0.
                                    long faceRecgMark = photoSp.getLong("faceRecgMark", 0);
                                    String photoUrl = photoSp.getString("photoUrl", "");
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("faceRecgMark", faceRecgMark);
                                    bundle.putString("photoUrl", photoUrl);
                                    //跳转至手机端人脸识别页面
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            });
                            betweenbut.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                    showTakePhotoPopupWindow();
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    private void modLevel(long level) {
        Login login = new Login();
        // The level is sent as a decimal string.
        login.courseUcModLevel(utcSn, level + "", this, 6);
    }

    /**
     * Replaces any old player with a new one set to the music stream. If "accessAudioUrl" is
     * empty, it returns with the new player holding no data source.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(CourseDetailsActivity.this);
            mediaPlayer.setOnErrorListener(CourseDetailsActivity.this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity",
                    Context.MODE_PRIVATE);
            String accessAudioUrl = preferences.getString("accessAudioUrl", "");
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(CourseDetailsActivity.this, uri);
            // Preparation is asynchronous, so playback can start only after onPrepared runs.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(CourseDetailsActivity.this);
            // complete() removes this message 0 again when playback ends.
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(2131624510);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the photo check points in seconds. num is study minutes times 60, scaled by the
     * percentage minPer. Marks 0 and 1 store only num and courseLength. Marks 2 to 5 add points
     * spread evenly across num, each moved by a random offset in [-5, +5) and then truncated.
     */
    private void photo(long study) {
        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity",
                Context.MODE_PRIVATE);
        if (photoMark == 1) {
            // With study = 30 and minPer = 80, num = 30*60*80/100 = 1440 seconds.
            long num = (long) (study * 60 * minPer / 100);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("num", num);
            editor.putLong("courseLength", study);
            editor.commit();
        } else if (photoMark == 0) {
            long num = (long) (study * 60 * minPer / 100);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("num", num);
            editor.putLong("courseLength", study);
            editor.commit();
        } else if (photoMark == 2) {
            long num = (long) (study * 60 * minPer / 100);
            // This uses long division first: 4*1440/5 = 1152, so the stored value lies between
            // 1147 and 1156.
            double numfifthpart = 4 * num / 5 - 5 + Math.random() * 10;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("num", num);
            editor.putLong("numFifthpart", (long) numfifthpart);
            editor.putLong("courseLength", study);
            editor.commit();
        } else if (photoMark == 3) {
            long num = (long) (study * 60 * minPer / 100);
            double numfifthpart = 4 * num / 5 - 5 + Math.random() * 10;
            double numsecondpart = num / 2 - 5 + Math.random() * 10;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("num", num);
            editor.putLong("numsecondpart", (long) (numsecondpart));
            editor.putLong("numFifthpart", (long) numfifthpart);
            editor.putLong("courseLength", study);
            editor.commit();
        } else if (photoMark == 4) {
            long num = (long) (study * 60 * minPer / 100);
            double numfifthpart = 4 * num / 5 - 5 + Math.random() * 10;
            // Mark 4 places points at one third, two thirds and four fifths of num. For num = 1440
            // these are about 480, 960 and 1152.
            double numsecondpart = num / 3 - 5 + Math.random() * 10;
            double numthirdpart = 2 * num / 3 - 5 + Math.random() * 10;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("num", num);
            editor.putLong("numsecondpart", (long) (numsecondpart));
            editor.putLong("numthirdpart", (long) (numthirdpart));
            editor.putLong("numFifthpart", (long) numfifthpart);
            editor.putLong("courseLength", study);
            editor.commit();
        } else if (photoMark == 5) {
            long num = (long) (study * 60 * minPer / 100);
            double numfifthpart = 4 * num / 5 - 5 + Math.random() * 10;
            // Mark 5 places points at quarters and at four fifths. For num = 1440 these are about
            // 360, 720, 1080 and 1152.
            double numsecondpart = num / 4 - 5 + Math.random() * 10;
            double numthirdpart = num / 2 - 5 + Math.random() * 10;
            double numfourpart = 3 * num / 4 - 5 + Math.random() * 10;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("num", num);
            editor.putLong("numsecondpart", (long) (numsecondpart));
            editor.putLong("numthirdpart", (long) (numthirdpart));
            editor.putLong("numfourpart", (long) (numfourpart));
            editor.putLong("numFifthpart", (long) numfifthpart);
            editor.putLong("courseLength", study);
            editor.commit();
        }

    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before stopping and releasing, so no frame is
            // delivered to a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            // Nulling the field is what makes takePhoto reopen the camera next time.
            mCamera = null;
        }
    }

    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // No camera could be opened (for example it is in use), so no preview can start.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            // Rotates the preview by 90 degrees. If setPreviewDisplay fails, the error is only
            // logged and no preview starts.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * Shows a full-screen popup that takes no focus and ignores outside touches, animates the hint
     * text, and then starts the download.
     */
    private void showAlertDialog(String imgPath) {
        View downLoadView = LayoutInflater.from(this).inflate(2131493371, null);
        mDownloadPopWindow = new PopupWindow(downLoadView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(downLoadView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(downLoadView, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = downLoadView.findViewById(R.id.circleView);
        TextView circuleTv = downLoadView.findViewById(R.id.circule_tv);
        TextView tv_hint = downLoadView.findViewById(R.id.tv_hint);
        JumpingBeans.Builder jumpingBuilder = JumpingBeans.with(tv_hint);
        // The wave covers the whole hint text, from index 0 to its length.
        jumpingBuilder.makeTextJump(0, tv_hint.getText().length());
        jumpingBuilder.setIsWave(true);
        jumpingBuilder.setLoopDuration(3000);  // ms
        jumpingBuilder.build();
        downLoadFromNet(imgPath, circularProgressView, circuleTv);//开始下载
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch.
     */
    private void showTakePhotoPopupWindow() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        View view;
        view = View.inflate(this, 2131493395, null);
        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity",
                Context.MODE_PRIVATE);
        String photoUrl = preferences.getString("photoUrl", "");
        ImageView imageView = view.findViewById(R.id.iv_head_portrait);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(CourseDetailsActivity.this).load(Uri.parse(photoUrl)).placeholder(2131624446).into(imageView);
        }
        TextView tv_take_photo = view.findViewById(R.id.tv_take_photo);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The layout is set on the window after show(), because the dialog's window content is in
        // place only once it is shown.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));//显示透明背景的代码,要放在setContentView()之后才会有效果
        dialog.setCancelable(false);
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // "tag" = 1 is committed before TakePersonPictureActivity starts with request code
                // 1, so the value is stored when the result comes back.
                editor.putLong("tag", 1);
                editor.commit();
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Advances the stored "format" clock by one second and resumes the study clock from it.
     */
    private void startPhotoThread() {
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }
        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity",
                Context.MODE_PRIVATE);
        String format = preferences.getString("format", "");

        // "format" is stored as hours:minutes:seconds; advance it by one second
        long subhour = Integer.parseInt(format.substring(0, format.indexOf(":")));
        long submin = Integer.parseInt(format.substring(format.indexOf(":") + 1, format.indexOf(":", format.indexOf(":") + 1)));
        long subsecond = Integer.parseInt(format.substring(format.indexOf(":", format.indexOf(":") + 1) + 1));
        // For "0:59:59" this gives 0*3600 + 59*60 + 59 + 1 = 3600 seconds, which is then written
        // back through getStringTime.
        subformatTurnSecond = 60 * 60 * subhour + 60 * submin + subsecond + 1;
        String reformat = getStringTime(subformatTurnSecond);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("format", reformat);
        editor.commit();
        // The study clock resumes from it (code 4), stopping at the next checkpoint and handing in at the length.
        mHandler.sendEmptyMessage(4);
    }

    private void updateProgress() {
        // getDuration gives -1 while no duration is known. The seek bar is then left untouched.
        // Its values are in milliseconds.
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        if (musicDuration == -1) {
            return;
        }
        int currentPosition = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(currentPosition);
        musicSeekBar.setMax(musicDuration);
    }

    private void userTcQestionAdd(String content) {
        Login login = new Login();
        // Adds a question of type "2" with the given content to the current utcSn.
        login.courseUtcQaAdd(utcSn, "2", content, this, 9);
    }

    private void userTcQuestionQuery() {
        Login login = new Login();
        login.courseUtcQaQuery(utcSn, this, 10);
    }

    /**
     * An empty URL hides the player. Otherwise the player is set up with the URL and a thumbnail,
     * and dragging is enabled.
     */
    private void video(String offlineVideoUrl) {
        if (TextUtils.isEmpty(offlineVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(offlineVideoUrl, "");
            // Every video request carries BASE_URL as its Referer header.
            jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            Picasso.with(this.getApplicationContext())
                    .load(2131624685)
                    .into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.progressBar.setEnabled(true);//拖拽功能使能
            // Resets the finished flag so a newly loaded video starts as unfinished.
            jcVideoPlayerStandard.isFinished = false;
        }

    }

    /**
     * A JSONException is only printed, so the request is still sent with whatever fields were
     * already added.
     */
    public void compareFace(String imgPath, String headImg, long faceRecgMark, final String compressFile) {
        JSONObject body = new JSONObject();
        try {
            body.put("imgPath", imgPath);
            body.put("headImg", headImg);
            body.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params.setAsJsonContent(true);
        params.setBodyContent(body.toString());
        XUtil.http().post(params,
                new Callback.CommonCallback<String>() {

                    @Override
                    public void onCancelled(Callback.CancelledException cancelledException) {
                        LogUtils.e("测试", "onCancelled: ");
                    }

                    @Override
                    public void onError(Throwable throwable, boolean isOnCallback) {
                        // On a network error, judgeIsUpload gets empty data, result false, code 4
                        // and a prompt to retake the photo.
                        judgeIsUpload("", compressFile, false, 4, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                        LogUtils.e("测试", "onError: ");
                    }

                    @Override
                    public void onFinished() {
                        LogUtils.e("测试", "onFinished: ");
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.e("测试", "onSuccess: " + result);
                        // The response is parsed with fastjson into CompareFaceBean, and its
                        // fields go straight to judgeIsUpload.
                        CompareFaceBean faceBean = JSON.parseObject(result, CompareFaceBean.class);
                        judgeIsUpload(faceBean.getData(), compressFile, faceBean.isResult(), faceBean.getCode(), faceBean.getMsg());
                    }
                });
    }

    /**
     * Stops the finished player, drops the pending message 0 and builds a fresh player, so the
     * audio can be played again from the start.
     */
    public void complete(MediaPlayer player) {
        player.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(2131624607);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    @SuppressLint("HandlerLeak")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPopWindow != null && mPopWindow.isShowing()) {
            return false;
        }
        if (mSorryPopWindow != null && mSorryPopWindow.isShowing()) {
            return false;
        }
        if (mStopPopWindow != null && mStopPopWindow.isShowing()) {
            return false;
        }
        if (mPopWindow2 != null && mPopWindow2.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        //初始化Handler
        musicHandler = new MusicHandler();

        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        // These names are removed so they are not exposed to page JavaScript, which is enabled
        // below.
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Returning true stops every link navigation inside this WebView, and nothing opens the
        // URL elsewhere. Only content loaded directly is shown.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        EventBus.getDefault().register(this);
        timer1 = new Timer();
        // The delay is a random whole number from 20 to 30 inclusive. The +1 widens the span to 11
        // before truncation. For example, random 0.95 gives 20 + 10.45 = 30.45, which becomes 30.
        firsttime = (long) (20.0 + Math.random() * (30.0 - 20.0 + 1));
        // Same scheme for the range 80 to 90 inclusive. For example, random 0.5 gives 80 + 5.5 =
        // 85.5, which becomes 85.
        firsttime1 = (long) (80.0 + Math.random() * (90.0 - 80.0 + 1));

        //接收传递过来的数据
        Bundle bundle = getIntent().getExtras();
        evaluationLevel = bundle.getLong("evaluationLevel", 0);
        long tcSn = bundle.getLong("tcsn");
        minPer = bundle.getLong("minPer");
        String orgId = bundle.getString("orgId");
        setYm = bundle.getString("setYm");
        photoMark = bundle.getLong("photoMark");
        signMark = bundle.getLong("signMark");
        long learnSn = bundle.getLong("learnsn");
        faceRecgMark = bundle.getLong("faceRecgMark");
        long qpSn = bundle.getLong("qpSn");
        photoUrl = bundle.getString("photoUrl");

        // Saved with commit(), so the values are on disk before any photo result arrives.
        // The retake buttons in onActivityResult read faceRecgMark back from this file.
        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("orgId", orgId);
        edit.putLong("learnsn", learnSn);
        edit.putLong("tcsn", tcSn);
        edit.putString("photoUrl", photoUrl);
        edit.putLong("faceRecgMark", faceRecgMark);
        edit.putLong("qpSn", qpSn);
        edit.commit();

        tcAnser = getSharedPreferences("StaticData", MODE_PRIVATE)
                .getString("tc_anser", "0");

        // A missing "tc_anser" defaults to "0", so the answer and star rows stay hidden unless it
        // is exactly "1".
        if (tcAnser.equals("1")) {
            acMainLlIsShow.setVisibility(View.VISIBLE);
            acMainLlShowStar.setVisibility(View.VISIBLE);
        } else {
            acMainLlIsShow.setVisibility(View.GONE);
            acMainLlShowStar.setVisibility(View.GONE);
        }
        // The study clock starts from "format" (code 5) and stops for the first photo at firsttime.
        mHandler.sendEmptyMessage(5);

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        long numberOfCameras = Camera.getNumberOfCameras();// 获取摄像头个数
        // Each front camera found is opened in turn, and the previous one is released first. Only
        // the last front-facing camera stays open. With no front camera, mCamera is left
        // unchanged.
        for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//前置摄像头
                releaseCamera();
                mCamera = Camera.open(cameraId);
                setStartPreview(mCamera, mHolder);
            }
        }

        //获取SurfaceHolder
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);//加载界面时，surfaceCreated()方法被回调
        initSeekba();

        //获取分数评星图片id
        for (int i = 0; i < ratingStr.length; i++) {
            int picUrl = R.mipmap.star_not;
            RatingItem item = new RatingItem(picUrl, ratingStr[i], false);
            // Star i + 1 is filled when evaluationLevel reaches it. Level 3 gives three filled
            // stars and two empty ones. Level 0 leaves all five empty, and any level of 5 or more
            // fills all five.
            if (i + 1 <= evaluationLevel) {
                item = new RatingItem(R.mipmap.star_ok, ratingStr[i], true);
            }
            ratingItemList.add(item);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        acMainRvStar.setLayoutManager(layoutManager);
        RatingAdapter adapter = new RatingAdapter(this, ratingItemList);
        acMainRvStar.setAdapter(adapter);
    }

    /**
     * 初始化音频播放器
     */
    public void initMusicPlayer() {
        // mediaPlayer must be non-null after musicPrepared(), because the listeners are attached
        // to it next.
        musicPrepared();

        mediaPlayer.setOnCompletionListener(this);//设置mMediaPlayer播放完毕监听
        mediaPlayer.setOnErrorListener(this);//设置mMediaPlayer错误监听
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //从其他Activity返回
        this.resultRequestCode = requestCode;
        // This runs for every request and result code, before the switch. It reads this user's own
        // preference file, whose name ends in the user id, and sets "tag" + tcsn to 1.
        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity" + UserManger.getUserInfo()
                .getData().getUserId(), MODE_PRIVATE);
        long tcsn1 = sp.getLong("tcsn", 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("tag" + tcsn1, 1);
        edit.commit();
        switch (requestCode) {
            case 0:

                // Request codes 0 and 2 to 5 all upload the returned file the same way. The upload
                // happens only for result 1 with non-null data.
                if (resultCode == 1) {
                    if (data == null) return;
                    //获取带回来的url
                    String url = data.getStringExtra("url");

                    uploadFile(this, new File(url), 0, url, faceRecgMark, photoUrl);

                }
                break;
            case 1://刷脸认证，返回数据

                // A result of 1 stores the returned url as this user's photoUrl. A result of 2
                // shows the failure dialog instead. Other result codes show nothing.
                if (resultCode == 1) {//二次认证返回来的数据
                    //获取带回来的url
                    String url = data.getStringExtra("url");
                    SharedPreferences.Editor edit1 = sp.edit();
                    edit1.putString("photoUrl", url);
                    edit1.commit();
                    SharedPreferences.Editor edit2 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                    edit2.putString("photoUrl", url);
                    edit2.commit();
                    // The face comparison of the next photo uses this field.
                    photoUrl = url;

                    //上传成功，头像变化提示
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view = View.inflate(this, R.layout.dialog_authentication_view, null);
                    TextView takefacePhoto = (TextView) view.findViewById(R.id.dialog_again_takephoto);
                    TextView myheadPortrait = (TextView) view.findViewById(R.id.dialog_again_myheadPortrait);
                    TextView mHeads = (TextView) view.findViewById(R.id.message);
                    TextView mTittle = (TextView) view.findViewById(R.id.title);
                    mTittle.setVisibility(View.INVISIBLE);

                    mHeads.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    myheadPortrait.setText("我的头像");
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The custom view is set after show(). An AlertDialog builds its window
                    // content in show(), which would replace a view set earlier.
                    dialog.getWindow().setContentView(view);
                    // A transparent window background lets the inflated layout's own background
                    // show without the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // With cancel disabled, back or an outside touch cannot close the dialog. The
                    // user has to choose one of its two buttons.
                    dialog.setCancelable(false);

                    takefacePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                            long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", url);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    });

                    myheadPortrait.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });

                } else if (resultCode == 2) {//二次认证没返回数据

                    //认证失败，弹框提示
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view = View.inflate(this, R.layout.dialog_authentication_view, null);
                    TextView takefacePhoto = (TextView) view.findViewById(R.id.dialog_again_takephoto);
                    TextView myheadPortrait = (TextView) view.findViewById(R.id.dialog_again_myheadPortrait);
                    TextView mHeads = (TextView) view.findViewById(R.id.message);
                    TextView mTittle = (TextView) view.findViewById(R.id.title);
                    TextView mUpload = (TextView) view.findViewById(R.id.dialog_again_upload);
                    mTittle.setVisibility(View.INVISIBLE);
                    mUpload.setText("请点我的头像！");
                    mHeads.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    myheadPortrait.setText("我的头像");
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);

                    takefacePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                            long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                            String photoUrl = sharedPreferences.getString("photoUrl", "");
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);

                        }
                    });

                    myheadPortrait.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });
                }
                break;
            case 2:
                if (resultCode == 1) {
                    if (data == null) return;
                    //获取带回来的url
                    String url = data.getStringExtra("url");
                    uploadFile(this, new File(url), 0, url, faceRecgMark, photoUrl);
                }
                break;
            case 3:
                if (resultCode == 1) {
                    if (data == null) return;
                    //获取带回来的url
                    String url = data.getStringExtra("url");
                    uploadFile(this, new File(url), 0, url, faceRecgMark, photoUrl);

                }
                break;
            case 4:
                if (resultCode == 1) {
                    if (data == null) return;
                    //获取带回来的url
                    String url = data.getStringExtra("url");
                    uploadFile(this, new File(url), 0, url, faceRecgMark, photoUrl);
                }
                break;
            case 5:
                if (resultCode == 1) {
                    if (data == null) return;
                    //获取带回来的url
                    String url = data.getStringExtra("url");
                    uploadFile(this, new File(url), 0, url, faceRecgMark, photoUrl);
                }
                break;
        }
    }

    /**
     * Opens the document at pageNumber and reports page changes and load completion back to this
     * activity. Pages are 10 dp apart, and FitPolicy.BOTH fits each page to both width and height.
     */
    public void displayFromFile(File file) {
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    // Leaving the course: checks the study time and quiz answers, then submits or saves progress with the snapshots
    public void onBackPressed() {
        // The video player handles back first, for example to leave full screen. Only a back it
        // does not consume reaches the course exit logic.
        if (Jzvd.backPress()) {
            return;
        }
        // Without setYm the user only chooses between quitting without a record and staying.
        if(TextUtils.isEmpty(setYm)){
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("仅查看,不能保存记录");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SharedPreferences sp = getSharedPreferences(
                            "CourseDetailsActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    // Wipe all saved progress so the next open starts the course afresh. commit()
                    // writes synchronously, before finish() runs.
                    edit.clear();
                    edit.commit();
                    // Stop the task and its timer so no tick fires after the activity is gone.
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    finish();
                }
            });
            // Staying only closes the dialog. Timers and saved data are untouched.
            builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return;
        }
        SharedPreferences sp = getSharedPreferences(
                "CourseDetailsActivity", MODE_PRIVATE); // 私有数据
        // "format" holds the elapsed study time as "H:M:S". "courseLength" is in minutes, since it
        // is compared against seconds only after multiplying by 60.
        String format = sp.getString("format", "");
        long courseLength=sp.getLong("courseLength",0);
        // The string must hold at least three colon-separated integer parts. An empty or shorter
        // value makes split[1] or split[2] throw, and a non-numeric part makes Integer.valueOf
        // throw.
        String[] split = format.split(":");
        String s = split[0];
        String s2 = split[1];
        String s3 = split[2];
        // Seconds studied, e.g. "1:02:05" gives 3600 + 120 + 5 = 3725. Each part is multiplied by
        // a long constant, so the sum is computed as long.
        long l = Integer.valueOf(s).intValue() * 3600L + Integer.valueOf(s2).intValue() * 60L + Integer.valueOf(s3).intValue() * 1L;
        // Under one minute nothing is saved. Confirming clears the stored progress, so the course
        // starts over next time.
        if(l<60){
            HelpUtil.showTiShiDialog(this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                @Override
                public void onSure() {
                    SharedPreferences sp = getSharedPreferences(
                            "CourseDetailsActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.clear();
                    edit.commit();
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    finish();
                }

                @Override
                public void onFail() {

                }
            });
            return;
        }
        // Only exact equality with the course length in seconds counts as finished, e.g.
        // courseLength 20 needs l == 1200. A larger l matches neither branch, so back then does
        // nothing.
        if(l==courseLength*60){
            // Quiz checks apply only when the course has questions. With none, the else branch
            // submits straight away.
            if(rowsList!=null && rowsList.size()!=0){
                // Stops at the first question that is unanswered or fails isLOOP(), which the user
                // sees with a 1-based number. Later questions are not checked.
                for(int i=0;i<rowsList.size();i++){
                    if(!rowsList.get(i).isSelect()){
                        // Returning keeps the user on the screen with timers still running.
                        HelpUtil.showTiShiDialog(this, "第"+(i+1)+"测验题未答，请答题");
                        return;
                    }else{
                        if(!rowsList.get(i).isLOOP()){
                            HelpUtil. showTiShiDialog(this, "第"+(i+1)+"测验题回答错误，请重新答题");
                            return;
                        }
                    }
                }
                // Ids for the submit. Missing keys fall back to 0 or "".
                long tcsn = sp.getLong("tcsn", 0);
                long learnsn = sp.getLong("learnsn", 0);
                String orgId = sp.getString("orgId", "");
                // Each photoMark branch builds one entry per snapshot in capture order. It submits
                // with courseLength rather than the measured l. Every value except 0 passes snap
                // times through HelpUtil.subStringFn(...,3,8).
                if (photoMark == 1) {
                    // Requires a stored user, because this chain is dereferenced without null
                    // checks.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    photoList.add(u1);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    // Not cancelable, so the user cannot dismiss the spinner while the submit
                    // runs.
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if (photoMark == 0) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl = sp.getString("imgurl", ""); //第一

                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(firsttime);
                    photoList.add(u1);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                }else if(photoMark ==2){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String firsttime = sp.getString("firsttime", "");
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

		    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numFifthpartstr,3,8);

                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);
                    photoList.add(u1);
                    photoList.add(u2);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                }else if(photoMark ==3){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

		    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numFifthpartstr,3,8);


                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);
                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);
                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if(photoMark ==4){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String imgurl3 = sp.getString("imgurl3", ""); //第四
                    String firsttime = sp.getString("firsttime", "");
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String numthirdpartstr = sp.getString("numthirdpartstr", "");
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");
		    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String strWithDash3 =  HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();

                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);

                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);

                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);

                    UserTcPhoto u4 = new UserTcPhoto();
                    u4.setUrl(imgurl3);
                    u4.setSnapTime(strWithDash3);

                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    photoList.add(u4);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if(photoMark ==5){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String imgurl3 = sp.getString("imgurl3", ""); //第四
                    String imgurl4 = sp.getString("imgurl4", ""); //第五
                    String firsttime = sp.getString("firsttime", "");
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String numthirdpartstr = sp.getString("numthirdpartstr", "");
                    String numfourpartstr = sp.getString("numfourpartstr", "");

                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

		    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String strWithDash3 =  HelpUtil.subStringFn(numfourpartstr,3,8);
                    String strWithDash4 =  HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();

                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);

                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);

                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);

                    UserTcPhoto u4 = new UserTcPhoto();
                    u4.setUrl(imgurl3);
                    u4.setSnapTime(strWithDash3);

                    UserTcPhoto u5 = new UserTcPhoto();
                    u5.setUrl(imgurl4);
                    u5.setSnapTime(strWithDash4);

                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    photoList.add(u4);
                    photoList.add(u5);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                }
            }else{
                long tcsn = sp.getLong("tcsn", 0);
                long learnsn = sp.getLong("learnsn", 0);
                String orgId = sp.getString("orgId", "");
                if(photoMark ==1){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String firsttime = sp.getString("firsttime", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    photoList.add(u1);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if (photoMark ==0){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl = sp.getString("imgurl", ""); //第一

                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(firsttime);
                    photoList.add(u1);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if(photoMark ==2){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String firsttime = sp.getString("firsttime", "");
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numFifthpartstr,3,8);

                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);
                    photoList.add(u1);
                    photoList.add(u2);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);

                }else if(photoMark ==3){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String imgurl2 = sp.getString("imgurl2", ""); //第三

                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numFifthpartstr,3,8);


                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);
                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);
                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);

                }else if(photoMark ==4){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String imgurl3 = sp.getString("imgurl3", ""); //第四
                    String firsttime = sp.getString("firsttime", "");
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String numthirdpartstr = sp.getString("numthirdpartstr", "");
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String strWithDash3 =  HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();

                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);

                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);

                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);

                    UserTcPhoto u4 = new UserTcPhoto();
                    u4.setUrl(imgurl3);
                    u4.setSnapTime(strWithDash3);

                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    photoList.add(u4);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if(photoMark ==5){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String imgurl3 = sp.getString("imgurl3", ""); //第四
                    String imgurl4 = sp.getString("imgurl4", ""); //第五
                    String firsttime = sp.getString("firsttime", "");
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String numthirdpartstr = sp.getString("numthirdpartstr", "");
                    String numfourpartstr = sp.getString("numfourpartstr", "");

                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String strWithDash3 =  HelpUtil.subStringFn(numfourpartstr,3,8);
                    String strWithDash4 =  HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();

                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);

                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);

                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);

                    UserTcPhoto u4 = new UserTcPhoto();
                    u4.setUrl(imgurl3);
                    u4.setSnapTime(strWithDash3);

                    UserTcPhoto u5 = new UserTcPhoto();
                    u5.setUrl(imgurl4);
                    u5.setSnapTime(strWithDash4);

                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    photoList.add(u4);
                    photoList.add(u5);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                }
            }
        }else if(l<courseLength*60){
            String userId = UserManger.getUserInfo().getData().getUserId();
            // This is the same preferences file as sp, so these values match what sp would return.
            SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity",
                    MODE_PRIVATE);
            long learnsn = sharedPreferences.getLong("learnsn", 0);
            long tcsn = sharedPreferences.getLong("tcsn", 0);
            String orgId = sharedPreferences.getString("orgId", "");
            // studied time in minutes
            double readLength = l;
            // e.g. l = 150 gives 2.5 minutes, and l = 90 gives 1.5. The division is in double, so
            // the fraction is kept.
            readLength = readLength / 60;
            if(photoMark==1){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                // The first snapshot's time is trimmed even when imgurl is empty. Only the later
                // entries depend on whether their url is set.
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            }else if(photoMark==0){
                LogUtils.e("readLength", readLength + "");
                String firsttime = sp.getString("firsttime", ""); //第一
                List<UserTcPhoto> photoList = new ArrayList<>();
                String imgurl = sp.getString("imgurl", ""); //第一
                // 照片的抓拍时间 + 照片地址
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(firsttime); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            } else if(photoMark ==2){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                String imgurl1 = sp.getString("imgurl1", ""); //第二
                String numFifthpartstr = sp.getString("numFifthpartstr", "");
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                UserTcPhoto u2 = new UserTcPhoto();
                // For later snapshots, an entry with an empty url keeps its stored time unchanged.
                // Only entries that have a url pass their time through subStringFn. The entry is
                // added either way, so for photoMark 2 to 5 the list always holds photoMark
                // entries.
                if(TextUtils.isEmpty(imgurl1)){
                    u2.setSnapTime(numFifthpartstr); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }else{
                    u2.setSnapTime(HelpUtil.subStringFn(numFifthpartstr,3,8)); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }
                photoList.add(u2);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            }else if(photoMark ==3){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                String imgurl1 = sp.getString("imgurl1", ""); //第二
                String numsecondpartstr = sp.getString("numsecondpartstr", "");
                String imgurl2 = sp.getString("imgurl2", ""); //第三
                String numFifthpartstr = sp.getString("numFifthpartstr", "");
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                UserTcPhoto u2 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl1)){
                    u2.setSnapTime(numsecondpartstr); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }else{
                    u2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr,3,8)); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }
                photoList.add(u2);
                UserTcPhoto u3 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl2)){
                    u3.setSnapTime(numFifthpartstr); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }else{
                    u3.setSnapTime(HelpUtil.subStringFn(numFifthpartstr,3,8)); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }
                photoList.add(u3);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            }else if(photoMark ==4){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                String imgurl1 = sp.getString("imgurl1", ""); //第二
                String numsecondpartstr = sp.getString("numsecondpartstr", "");
                String imgurl2 = sp.getString("imgurl2", ""); //第三
                String numthirdpartstr = sp.getString("numthirdpartstr", "");
                String imgurl3 = sp.getString("imgurl3", ""); //第四
                String numFifthpartstr = sp.getString("numFifthpartstr", "");
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                UserTcPhoto u2 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl1)){
                    u2.setSnapTime(numsecondpartstr); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }else{
                    u2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr,3,8)); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }
                photoList.add(u2);
                UserTcPhoto u3 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl2)){
                    u3.setSnapTime(numthirdpartstr); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }else{
                    u3.setSnapTime(HelpUtil.subStringFn(numthirdpartstr,3,8)); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }
                photoList.add(u3);
                UserTcPhoto u4 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl3)){
                    u4.setSnapTime(numFifthpartstr); //第四个抓拍时间
                    u4.setUrl(imgurl3);
                }else{
                    u4.setSnapTime(HelpUtil.subStringFn(numFifthpartstr,3,8)); //第四个抓拍时间
                    u4.setUrl(imgurl3);
                }
                photoList.add(u4);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            } else if(photoMark ==5){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                String imgurl1 = sp.getString("imgurl1", ""); //第二
                String numsecondpartstr = sp.getString("numsecondpartstr", "");
                String imgurl2 = sp.getString("imgurl2", ""); //第三
                String numthirdpartstr = sp.getString("numthirdpartstr", "");
                String imgurl3 = sp.getString("imgurl3", ""); //第四
                String numfourpartstr = sp.getString("numfourpartstr", "");

                String imgurl4 = sp.getString("imgurl4", ""); //第五
                String numFifthpartstr = sp.getString("numFifthpartstr", "");
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                UserTcPhoto u2 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl1)){
                    u2.setSnapTime(numsecondpartstr); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }else{
                    u2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr,3,8)); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }
                photoList.add(u2);
                UserTcPhoto u3 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl2)){
                    u3.setSnapTime(numthirdpartstr); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }else{
                    u3.setSnapTime(HelpUtil.subStringFn(numthirdpartstr,3,8)); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }
                photoList.add(u3);
                UserTcPhoto u4 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl3)){
                    u4.setSnapTime(numfourpartstr); //第四个抓拍时间
                    u4.setUrl(imgurl3);
                }else{
                    u4.setSnapTime(HelpUtil.subStringFn(numfourpartstr,3,8)); //第四个抓拍时间
                    u4.setUrl(imgurl3);
                }
                photoList.add(u4);
                UserTcPhoto u5 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl4)){
                    u5.setSnapTime(numFifthpartstr); //第五个抓拍时间
                    u5.setUrl(imgurl4);
                }else{
                    u5.setSnapTime(HelpUtil.subStringFn(numFifthpartstr,3,8)); //第五个抓拍时间
                    u5.setUrl(imgurl4);
                }
                photoList.add(u5);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            }
        }
    }

    /**
     * One handler serves all the buttons of the screen and dispatches on view id. The numeric ids
     * are compared with view.getId() as they stand, so they must equal the generated resource ids
     * of this build.
     */
    @Override
    @OnClick({2131298345, 2131300312, R.id.img_course, 2131300314, 2131298491, R.id.ac_main_ll_is_show,
            2131296837, 2131296838})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes the question panel. Cancelling time stops the one-minute refresh, so the
            // panel must have been opened, which sets time, before this is tapped.
            case 2131296837:
                time.cancel();
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            // Sends a question. Input made only of whitespace is empty after trim() and is refused
            // before anything is sent.
            case 2131296838: {
                //发送数据
                String inputData = acMainEtInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(inputData)) {
                    showToast("发送内容不能为空");
                    return;
                } else {
                    // The field is cleared before userTcQestionAdd is called, so the text is gone
                    // whatever that call does.
                    acMainEtInputStr.setText("");
                }
                userTcQestionAdd(inputData);
                break;
            }
            // Opens the question panel. One query runs at once, and the countdown repeats it every
            // 60 s until the panel is closed.
            case R.id.ac_main_ll_is_show:
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                userTcQuestionQuery();
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(60000L, 1000L);
                time.start();
                break;
            // Exit button. In view-only mode it only offers to leave. Otherwise the stored time
            // decides: under 60 s nothing is saved, exactly the course length submits the course,
            // and less than that saves progress.
            case 2131298345: {
                //仅查看时不保存记录
                if (TextUtils.isEmpty(setYm)) {
                    // View-only: this dialog never saves anything, but leaving through it still
                    // clears the session preferences.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("仅查看,不能保存记录");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // commit() writes synchronously, so the cleared preferences are stored
                            // before finish(). The next visit starts with no stored time or
                            // photos.
                            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            // The task is cancelled and then its Timer. Both are nulled so that no
                            // later code reuses a cancelled Timer, which would throw
                            // IllegalStateException when scheduled.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                    });
                    // Keeps studying; no stored value is changed.
                    builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The method returns right after showing the dialog; leaving happens only from
                    // the positive button.
                    builder.create().show();
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                //获取本次保存学习时间
                String format = sharedPreferences.getString("format", "");
                long courseLength = sharedPreferences.getLong("courseLength", 0);
                // "format" must hold three colon-separated integers, hours:minutes:seconds, and
                // the sum below is in seconds. For example, "00:12:30" gives 0 * 3600 + 12 * 60 +
                // 30 = 750. The multipliers are long, so the products are computed in long.
                String[] formats = format.split(":");
                //时
                String fen1 = formats[0];
                //分
                String miao1 = formats[1];
                //秒
                String miao2 = formats[2];
                //将时分秒转化成秒
                long zong1 = Integer.valueOf(fen1) * 3600L + Integer.valueOf(miao1) * 60L + Integer.valueOf(miao2);
                // Under one minute the session is thrown away rather than saved. Confirming clears
                // the stored state and leaves; the other button only closes the dialog.
                if (zong1 < 60) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Same teardown as the view-only exit: clear the preferences, cancel
                            // and null both timers, then finish.
                            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }

                        // Choosing to keep studying leaves the session and its stored time
                        // untouched.
                        @Override
                        public void onFail() {

                        }
                    });
                    break;
                }
                // courseLength is compared with seconds after multiplying by 60, so it is in
                // minutes: a 20-minute course counts as complete only when zong1 is exactly 1200.
                // A stored time above courseLength * 60 matches neither this branch nor the
                // part-way branch below, so nothing is sent or saved.
                if (zong1 == courseLength * 60) {
                    // The quiz is checked only when the course has questions. With none, the else
                    // branch below runs the same submission without the check.
                    if (rowsList != null && rowsList.size() != 0) {
                        // Questions are checked in order, and the first one unanswered or wrong
                        // stops the exit. The message numbers it from 1.
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            }
                            // Correctness is checked only after the question is known to be
                            // answered, so an unanswered question never shows the wrong-answer
                            // message.
                            if (!rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                        // Read once and shared by every photoMark branch below. Missing keys fall
                        // back to 0 or "".
                        long tcsn = sharedPreferences.getLong("tcsn", 0);
                        long learnSN = sharedPreferences.getLong("learnsn", 0);
                        String orgId = sharedPreferences.getString("orgId", "");
                        // Each photoMark branch builds the photo list in key order and submits the
                        // full courseLength. The branches differ only in the number of photos and
                        // the time key each photo pairs with.
                        if (photoMark == 1) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String str1 = sharedPreferences.getString("imgurl", "");
                            // Every photoMark except 0 passes its snap times through subStringFn
                            // with the same bounds, 3 and 8. photoMark 0 sends firsttime exactly
                            // as stored.
                            String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(str1);
                            userTcPhoto.setSnapTime(subStringFn);
                            photoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            // The user cannot cancel this dialog, so a submission in progress
                            // cannot be abandoned from the UI.
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            // Every submission path passes the same constant arguments. Only the
                            // ids, courseLength and photoList vary.
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 0) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String str1 = sharedPreferences.getString("imgurl", "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(str1);
                            userTcPhoto.setSnapTime(firsttime);
                            photoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 2) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = "";
                            // The last snap time may not be stored yet. It is sliced only when it
                            // is non-empty, and an empty value is sent as "" instead.
                            if (!numFifthpartstr.equals("")) {
                                imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 3) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 4) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String imgurl4 = sharedPreferences.getString("imgurl3", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String imgTime4 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl4);
                            userTcPhoto4.setSnapTime(imgTime4);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            photoList.add(userTcPhoto4);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 5) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String imgurl4 = sharedPreferences.getString("imgurl3", "");
                            String imgurl5 = sharedPreferences.getString("imgurl4", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                            String imgTime5 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl4);
                            userTcPhoto4.setSnapTime(imgTime4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            userTcPhoto5.setUrl(imgurl5);
                            userTcPhoto5.setSnapTime(imgTime5);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            photoList.add(userTcPhoto4);
                            photoList.add(userTcPhoto5);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        }
                    } else {
                        long tcsn = sharedPreferences.getLong("tcsn", 0);
                        long learnSN = sharedPreferences.getLong("learnsn", 0);
                        String orgId = sharedPreferences.getString("orgId", "");
                        if (photoMark == 1) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String str1 = sharedPreferences.getString("imgurl", "");
                            String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(str1);
                            userTcPhoto.setSnapTime(subStringFn);
                            photoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 0) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String str1 = sharedPreferences.getString("imgurl", "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(str1);
                            userTcPhoto.setSnapTime(firsttime);
                            photoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 2) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 3) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 4) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String imgurl4 = sharedPreferences.getString("imgurl3", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl4);
                            userTcPhoto4.setSnapTime(imgTime4);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            photoList.add(userTcPhoto4);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 5) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String imgurl4 = sharedPreferences.getString("imgurl3", "");
                            String imgurl5 = sharedPreferences.getString("imgurl4", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                            String imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl4);
                            userTcPhoto4.setSnapTime(imgTime4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            userTcPhoto5.setUrl(imgurl5);
                            userTcPhoto5.setSnapTime(imgTime5);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            photoList.add(userTcPhoto4);
                            photoList.add(userTcPhoto5);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        }
                    }
                } else if (zong1 < courseLength * 60) {
                    //未学完，直接保存进度
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    // Part-way through: progress goes through initsavedata. No quiz check runs and
                    // no progress dialog is created on this path.
                    long tcsn = sharedPreferences.getLong("tcsn", 0);
                    long learnSN = sharedPreferences.getLong("learnsn", 0);
                    String orgId = sharedPreferences.getString("orgId", "");
                    // Studied minutes are kept as a fraction: 750 s gives 12.5. The cast to double
                    // comes before the division; zong1 / 60 in long arithmetic would drop the 30
                    // seconds and give 12.
                    double readLength = (double) zong1 / 60;
                    if (photoMark == 1) {
                        LogUtils.e("readLength", readLength + "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl = sharedPreferences.getString("imgurl", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 0) {
                        LogUtils.e("readLength", readLength + "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl = sharedPreferences.getString("imgurl", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 2) {
                        LogUtils.e("readLength", readLength + "");
                        String imgurl1st = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl1st);
                        photoList.add(userTcPhoto);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto1.setSnapTime(numfifthpartstr);
                            userTcPhoto1.setUrl(imgurl2);
                        } else {
                            userTcPhoto1.setSnapTime(HelpUtil.subStringFn(numfifthpartstr, 3, 8));
                            userTcPhoto1.setUrl(imgurl2);
                        }
                        photoList.add(userTcPhoto1);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 3) {
                        LogUtils.e("readLength", readLength + "");
                        String imgurl1st = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl1st);
                        photoList.add(userTcPhoto);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        // The second and third photos are checked on their own, so a missing photo
                        // in the middle keeps its place in the list instead of shifting later
                        // photos forward.
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl2);
                        } else {
                            userTcPhoto1.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                            userTcPhoto1.setUrl(imgurl2);
                        }
                        photoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto2.setSnapTime(numfifthpartstr);
                            userTcPhoto2.setUrl(imgurl3);
                        } else {
                            userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numfifthpartstr, 3, 8));
                            userTcPhoto2.setUrl(imgurl3);
                        }
                        photoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 4) {
                        LogUtils.e("readLength", readLength + "");
                        String imgurl1st = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl1st);
                        photoList.add(userTcPhoto);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl2);
                        } else {
                            userTcPhoto1.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                            userTcPhoto1.setUrl(imgurl2);
                        }
                        photoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto2.setSnapTime(numthirdpartstr);
                            userTcPhoto2.setUrl(imgurl3);
                        } else {
                            userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numthirdpartstr, 3, 8));
                            userTcPhoto2.setUrl(imgurl3);
                        }
                        photoList.add(userTcPhoto2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl4)) {
                            userTcPhoto3.setSnapTime(numfifthpartstr);
                            userTcPhoto3.setUrl(imgurl4);
                        } else {
                            userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numfifthpartstr, 3, 8));
                            userTcPhoto3.setUrl(imgurl4);
                        }
                        photoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 5) {
                        LogUtils.e("readLength", readLength + "");
                        String imgurl1st = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                        String imgurl5 = sharedPreferences.getString("imgurl4", "");
                        String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl1st);
                        photoList.add(userTcPhoto);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl2);
                        } else {
                            userTcPhoto1.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                            userTcPhoto1.setUrl(imgurl2);
                        }
                        photoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto2.setSnapTime(numthirdpartstr);
                            userTcPhoto2.setUrl(imgurl3);
                        } else {
                            userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numthirdpartstr, 3, 8));
                            userTcPhoto2.setUrl(imgurl3);
                        }
                        photoList.add(userTcPhoto2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl4)) {
                            userTcPhoto3.setSnapTime(numfourpartstr);
                            userTcPhoto3.setUrl(imgurl4);
                        } else {
                            userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numfourpartstr, 3, 8));
                            userTcPhoto3.setUrl(imgurl4);
                        }
                        photoList.add(userTcPhoto3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl5)) {
                            userTcPhoto4.setSnapTime(numfifthpartstr);
                            userTcPhoto4.setUrl(imgurl5);
                        } else {
                            userTcPhoto4.setSnapTime(HelpUtil.subStringFn(numfifthpartstr, 3, 8));
                            userTcPhoto4.setUrl(imgurl5);
                        }
                        photoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    }
                }
                break;
            }
            // Toggles the photo panel. isloob is flipped after the label and icon change, so the
            // next tap does the opposite.
            case R.id.img_course:
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(2131624035);
                    isloob = true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(2131624617);
                    isloob = false;
                }
                break;
            case 2131298491:
                toggle();
                break;
            // Submit button. It needs the stored time to reach "num" seconds, a passing quiz and
            // every required photo. The decision does not depend on courseLength, but the request
            // always sends the full courseLength.
            case 2131300312: {
                // Checked before anything else, so a rejected repeat tap shows no dialog and reads
                // no preferences.
                if (Utils.isFastClicker()) {
                    return;
                }
                //仅查看时不能提交
                if (TextUtils.isEmpty(setYm)) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能提交");
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                //获取本次保存学习时间
                String format = sharedPreferences.getString("format", "");
                // "num" is compared with zong1, so it is a threshold in seconds. A missing key
                // gives 0, and then any stored time passes this check.
                long num = sharedPreferences.getLong("num", 0);
                long tcsn = sharedPreferences.getLong("tcsn", 0);
                long learnSN = sharedPreferences.getLong("learnsn", 0);
                String orgId = sharedPreferences.getString("orgId", "");
                long courseLength = sharedPreferences.getLong("courseLength", 0);
                String imgurl = sharedPreferences.getString("imgurl", "");
                String[] formats = format.split(":");
                //时
                String fen1 = formats[0];
                //分
                String miao1 = formats[1];
                //秒
                String miao2 = formats[2];
                //将时分秒转化成秒
                long zong1 = Integer.valueOf(fen1) * 3600L + Integer.valueOf(miao1) * 60L + Integer.valueOf(miao2);
                //未达到总时间，不能提交
                if (zong1 < num) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "学习时间不足，不能提交。");
                    break;
                }

                // Same quiz rule as the exit buttons: the first unanswered or wrong question,
                // numbered from 1, blocks the submission.
                if (rowsList.size() != 0) {
                    for (int i = 0; i < rowsList.size(); i++) {
                        if (!rowsList.get(i).isSelect()) {
                            HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                            return;
                        }
                        if (!rowsList.get(i).isLOOP()) {
                            HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                            return;
                        }
                    }
                    // photoMark 1 refuses to submit until its single photo URL is stored.
                    // photoMark 0 below submits with no photo check at all.
                    if (photoMark == 1) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // imgurl was read before the branch from the same "imgurl" key that str1
                        // reads below, so both hold the same value.
                        if (TextUtils.isEmpty(imgurl)) {
                            HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "请等待拍照");
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(str1);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 0) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(str1);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 2) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        //照片未拍完时提示补拍
                        if (TextUtils.isEmpty(imgurl1)) {
                            // Only timerTask is cancelled, not timer1. The dialog shown names the
                            // missing photo: initDialog for the first, then initDialog3,
                            // initDialog4, initDialog5 and initDialog6 for the second to fifth.
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 3) {
                        // Missing photos are checked in key order, so the earliest gap is the one
                        // the user is prompted for, even when later ones are missing too.
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 4) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 5) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String imgurl5 = sharedPreferences.getString("imgurl4", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl5)) {
                            timerTask.cancel();
                            initDialog6();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        String imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                        userTcPhoto5.setUrl(imgurl5);
                        userTcPhoto5.setSnapTime(imgTime5);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        photoList.add(userTcPhoto5);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    }
                } else {
                    // No quiz questions: the same photo checks and submission as the branch above.
                    if (photoMark == 1) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        if (TextUtils.isEmpty(imgurl)) {
                            HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "请等待拍照");
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(str1);
                        userTcPhoto.setSnapTime(subStringFn);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 0) {
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(str1);
                        userTcPhoto.setSnapTime(firsttime);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 2) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 3) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 4) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 5) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String imgurl5 = sharedPreferences.getString("imgurl4", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl5)) {
                            timerTask.cancel();
                            initDialog6();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        String imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                        userTcPhoto5.setUrl(imgurl5);
                        userTcPhoto5.setSnapTime(imgTime5);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        photoList.add(userTcPhoto5);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    }
                }
                break;
            }
            // Second exit button, guarded against fast repeat taps. It follows the first exit
            // button, except that part-way progress is saved only after the user confirms the
            // dialog.
            case 2131300314: {
                if (Utils.isFastClicker()) {
                    return;
                }
                //仅查看时不保存记录
                if (TextUtils.isEmpty(setYm)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("仅查看,不能保存记录");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                    });
                    builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                //获取本次保存学习时间
                String format = sharedPreferences.getString("format", "");
                long courseLength = sharedPreferences.getLong("courseLength", 0);
                String[] formats = format.split(":");
                //时
                String fen1 = formats[0];
                //分
                String miao1 = formats[1];
                //秒
                String miao2 = formats[2];
                //将时分秒转化成秒
                long zong1 = Integer.valueOf(fen1) * 3600L + Integer.valueOf(miao1) * 60L + Integer.valueOf(miao2);
                // Same under-a-minute rule as the first exit button: nothing is saved, and
                // confirming clears the session and leaves.
                if (zong1 < 60) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                    break;
                }
                // Full length: the quiz is checked only if there are questions. After that, one
                // submission path serves both cases.
                if (zong1 == courseLength * 60) {
                    if (rowsList != null && rowsList.size() != 0) {
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            }
                            if (!rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                    }
                    long tcsn = sharedPreferences.getLong("tcsn", 0);
                    long learnSN = sharedPreferences.getLong("learnsn", 0);
                    String orgId = sharedPreferences.getString("orgId", "");
                    if (photoMark == 1) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(str1);
                        userTcPhoto.setSnapTime(subStringFn);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 0) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String str1 = sharedPreferences.getString("imgurl", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(str1);
                        userTcPhoto.setSnapTime(firsttime);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 2) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = "";
                        if (!numFifthpartstr.equals("")) {
                            imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        }
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 3) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = "";
                        if (!numFifthpartstr.equals("")) {
                            imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        }
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 4) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = "";
                        if (!numFifthpartstr.equals("")) {
                            imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        }
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 5) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String imgurl5 = sharedPreferences.getString("imgurl4", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        String imgTime5 = "";
                        if (!numFifthpartstr.equals("")) {
                            imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        }
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                        userTcPhoto5.setUrl(imgurl5);
                        userTcPhoto5.setSnapTime(imgTime5);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        photoList.add(userTcPhoto5);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    }
                    // Stops here so that a completed course does not also reach the part-way
                    // dialog below.
                    break;
                }

                // Part-way progress is written only from onSure, that is, when the user confirms
                // leaving. onFail does nothing, so choosing to keep studying neither saves nor
                // changes any stored value.
                if (zong1 < courseLength * 60) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Every value is read again from the preferences at confirm time. The
                            // saved length is therefore whatever "format" holds when the user
                            // confirms, not the value read when the dialog was opened.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                            // 获取保存时间
                            String format = sharedPreferences.getString("format", "");
                            String[] formats = format.split(":");
                            String fen = formats[0];
                            String miao = formats[1];
                            String zongmiao = formats[2];
                            // 总时间
                            long zong = Integer.valueOf(fen) * 3600L + Integer.valueOf(miao) * 60L + Integer.valueOf(zongmiao);
                            long tcsn = sharedPreferences.getLong("tcsn", 0);
                            long learnSN = sharedPreferences.getLong("learnsn", 0);
                            String orgId = sharedPreferences.getString("orgId", "");
                            // Fractional minutes again: for example, 90 s saves 1.5.
                            double readLength = (double) zong / 60;

                            if (photoMark == 1) {
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                LogUtils.e("readLength", readLength + "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl);
                                photoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));

                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 0) {
                                // photoMark 0 sends firsttime unsliced here as well.
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                LogUtils.e("readLength", readLength + "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhoto.setUrl(imgurl);
                                photoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 2) {
                                LogUtils.e("readLength", readLength + "");
                                String imgurl1st = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                // In this branch the variable imgurl5th holds the "imgurl1" key,
                                // which is the second and last photo, which is why it pairs with
                                // numFifthpartstr.
                                String imgurl5th = sharedPreferences.getString("imgurl1", "");
                                String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl1st);
                                photoList.add(userTcPhoto);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                // An untaken last photo goes with its raw time. A taken one gets
                                // the sliced time, and that only when the time string is
                                // non-empty; otherwise "" is sent.
                                if (TextUtils.isEmpty(imgurl5th)) {
                                    userTcPhoto1.setSnapTime(numfifthpartstr);
                                    userTcPhoto1.setUrl(imgurl5th);
                                } else {
                                    String subStringFn1 = "";
                                    if (!numfifthpartstr.equals("")) {
                                        subStringFn1 = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                                    }
                                    userTcPhoto1.setSnapTime(subStringFn1);
                                    userTcPhoto1.setUrl(imgurl5th);
                                }
                                photoList.add(userTcPhoto1);

                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 3) {
                                LogUtils.e("readLength", readLength + "");
                                String imgurl1st = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                // imgurl3 and imgurl5 here hold the "imgurl1" and "imgurl2" keys.
                                // The pairing is still second photo with numsecondpartstr and last
                                // photo with numFifthpartstr.
                                String imgurl3 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl5 = sharedPreferences.getString("imgurl2", "");
                                String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl1st);
                                photoList.add(userTcPhoto);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl3)) {
                                    userTcPhoto1.setSnapTime(numsecondpartstr);
                                    userTcPhoto1.setUrl(imgurl3);
                                } else {
                                    String subStringFn1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                    userTcPhoto1.setSnapTime(subStringFn1);
                                    userTcPhoto1.setUrl(imgurl3);
                                }
                                photoList.add(userTcPhoto1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl5)) {
                                    userTcPhoto2.setSnapTime(numfifthpartstr);
                                    userTcPhoto2.setUrl(imgurl5);
                                } else {
                                    String subStringFn2 = "";
                                    if (!numfifthpartstr.equals("")) {
                                        subStringFn2 = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                                    }
                                    userTcPhoto2.setSnapTime(subStringFn2);
                                    userTcPhoto2.setUrl(imgurl5);
                                }
                                photoList.add(userTcPhoto2);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 4) {
                                LogUtils.e("readLength", readLength + "");
                                String imgurl1st = sharedPreferences.getString("imgurl", "");

                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl2 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                // Four photos: the middle two pair with numsecondpartstr and
                                // numthirdpartstr. The fourth, as the last, pairs with
                                // numFifthpartstr, and its slice is skipped when that value is
                                // empty.
                                String imgurl3 = sharedPreferences.getString("imgurl2", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String imgurl4 = sharedPreferences.getString("imgurl3", "");
                                String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl1st);
                                photoList.add(userTcPhoto);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl2)) {
                                    userTcPhoto1.setSnapTime(numsecondpartstr);
                                    userTcPhoto1.setUrl(imgurl2);
                                } else {
                                    String subStringFn1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                    userTcPhoto1.setSnapTime(subStringFn1);
                                    userTcPhoto1.setUrl(imgurl2);
                                }
                                photoList.add(userTcPhoto1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl3)) {
                                    userTcPhoto2.setSnapTime(numthirdpartstr);
                                    userTcPhoto2.setUrl(imgurl3);
                                } else {
                                    String subStringFn2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                    userTcPhoto2.setSnapTime(subStringFn2);
                                    userTcPhoto2.setUrl(imgurl3);
                                }
                                photoList.add(userTcPhoto2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl4)) {
                                    userTcPhoto3.setSnapTime(numfifthpartstr);
                                    userTcPhoto3.setUrl(imgurl4);
                                } else {
                                    String subStringFn2 = "";
                                    if (!numfifthpartstr.equals("")) {
                                        subStringFn2 = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                                    }
                                    userTcPhoto3.setSnapTime(subStringFn2);
                                    userTcPhoto3.setUrl(imgurl4);
                                }
                                photoList.add(userTcPhoto3);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 5) {
                                LogUtils.e("readLength", readLength + "");
                                String imgurl1st = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                // Five photos, each later photo handled alone. Only the fifth has
                                // an empty-string guard before slicing; the others slice whenever
                                // their URL is set.
                                String imgurl2 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl3 = sharedPreferences.getString("imgurl2", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String imgurl4 = sharedPreferences.getString("imgurl3", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String imgurl5 = sharedPreferences.getString("imgurl4", "");
                                String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl1st);
                                photoList.add(userTcPhoto);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl2)) {
                                    userTcPhoto1.setSnapTime(numsecondpartstr);
                                    userTcPhoto1.setUrl(imgurl2);
                                } else {
                                    String subStringFn1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                    userTcPhoto1.setSnapTime(subStringFn1);
                                    userTcPhoto1.setUrl(imgurl2);
                                }
                                photoList.add(userTcPhoto1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl3)) {
                                    userTcPhoto2.setSnapTime(numthirdpartstr);
                                    userTcPhoto2.setUrl(imgurl3);
                                } else {
                                    String subStringFn2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                    userTcPhoto2.setSnapTime(subStringFn2);
                                    userTcPhoto2.setUrl(imgurl3);
                                }
                                photoList.add(userTcPhoto2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl4)) {
                                    userTcPhoto3.setSnapTime(numfourpartstr);
                                    userTcPhoto3.setUrl(imgurl4);
                                } else {
                                    String subStringFn3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                    userTcPhoto3.setSnapTime(subStringFn3);
                                    userTcPhoto3.setUrl(imgurl4);
                                }
                                photoList.add(userTcPhoto3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl5)) {
                                    userTcPhoto4.setSnapTime(numfifthpartstr);
                                    userTcPhoto4.setUrl(imgurl5);
                                } else {
                                    String subStringFn4 = "";
                                    if (!numfifthpartstr.equals("")) {
                                        subStringFn4 = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                                    }
                                    userTcPhoto4.setSnapTime(subStringFn4);
                                    userTcPhoto4.setUrl(imgurl5);
                                }
                                photoList.add(userTcPhoto4);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            }
            default:
                break;
        }

    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        complete(mediaPlayer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The file viewer is released first, before the windows and handlers are torn down.
        FileParseUtil.releaseFileView();
        // Popups and the progress dialog are dismissed while the activity window still exists.
        // Windows left open on a destroyed activity raise leaked-window errors.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mSorryPopWindow != null) {
            mSorryPopWindow.dismiss();
        }
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // A null token removes every pending callback and message, so none runs against the
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        if (time != null) {
            time.cancel();
        }
        // Precondition: this instance is registered with EventBus by this point.
        EventBus.getDefault().unregister(this);


        // Queued what=0 messages are dropped before the player is released. Precondition:
        // musicHandler and mediaPlayer are non-null here.
        musicHandler.removeMessages(0);
        // After release() the player must not be used again.
        mediaPlayer.release();

        // Camera-switch preferences are wiped so no setting outlives this screen.
        SharedPreferences prefs = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();


    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        LogUtils.e("MMP", "Media player error: what=" + i + ", extra=" + i1);
        // Returning false makes MediaPlayer call onCompletion, so complete() also runs after a
        // playback error.
        return false;
    }

    @Override
    public void onFail(int obj, String errorCode, String errorDescription, String totalSize, int state) {
        super.onFail(obj, errorCode, errorDescription, totalSize, state);
        // Only state 3 dismisses the progress dialog, and that assumes mProgressDialog is
        // non-null. The message dialog with totalSize is shown for every state.
        if (state == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, totalSize);
    }

    @Override
    public void onFailure(Call call, String error, int flag) {
        super.onFailure(call, error, flag);
        // Flag 3 is the submit request and flag 4 is the save request. Other flags get only the
        // base handling.
        if (flag == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(CourseDetailsActivity.this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (flag == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(CourseDetailsActivity.this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // This keeps the page index last reported by the PDF viewer.
        pageNumber = page;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // Playback is paused only when a video URL is set and the player's state is 3. The
            // camera is released on every pause, whatever the video state.
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }
        releaseCamera();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback begins as soon as preparation completes.
        mediaPlayer.start();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // An empty setYm means view-only mode. No record is saved, and confirming exit clears the
        // stored state for this screen.
        if (TextUtils.isEmpty(setYm)) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseDetailsActivity.this);
            builder.setMessage("仅查看,不能保存记录");
            builder.setTitle("提示:");
            builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.clear();
                    // commit() writes synchronously, so the cleared state is on disk before
                    // finish().
                    editor.commit();
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    CourseDetailsActivity.this.finish();
                }
            });
            builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("tag", 0);
                    editor.commit();
                }
            });
            builder.create().show();
            return;
        }

        // Reached only when setYm is non-empty. A nonzero "tag" skips the prompt for this one
        // restart and is reset to 0 at the end. A tag of 0 means the prompt is shown.
        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        long tag = prefs.getLong("tag", 0);
        if (tag == 0) {
            // Precondition: "format" holds three colon-separated integers as h:m:s. An empty value
            // has no [1] element, and a non-numeric part makes Integer.valueOf throw.
            String seconde = prefs.getString("format", "");
            String format1 = seconde.split(":")[0];
            String format2 = seconde.split(":")[1];
            String microsec = seconde.split(":")[2];
            // Example: "01:02:05" gives 3600 + 120 + 5 = 3725 seconds.
            long hourtomicroSecond = Integer.valueOf(format1) * 3600L;
            long minutetomicroSecond = Integer.valueOf(format2) * 60L;
            long secondOne = Integer.valueOf(microsec) * 1L;
            long totleSecond = hourtomicroSecond + minutetomicroSecond + secondOne;
            // Under 60 seconds nothing is uploaded. Confirming exit clears everything stored under
            // "CourseDetailsActivity", so the course starts over.
            if (totleSecond < 60) {
                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onFail() {
                        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong("tag", 0);
                        editor.commit();
                    }

                    @Override
                    public void onSure() {
                        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.clear();
                        editor.commit();
                        // Timers are cancelled and nulled before finish() so no scheduled task
                        // runs after the screen closes. Precondition: timerTask and timer1 are
                        // non-null here, or these calls throw.
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        CourseDetailsActivity.this.finish();
                    }
                });
            } else {
                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onFail() {
                        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong("tag", 0);
                        editor.commit();
                    }

                    @Override
                    public void onSure() {

                        String yhid = UserManger.getUserInfo().getData().getUserId();

                        // The duration is read again from preferences here, because the dialog can
                        // be confirmed after "format" has changed.
                        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        String seconde = prefs.getString("format", "");
                        String[] split = seconde.split(":");
                        String format1 = split[0];
                        String format2 = split[1];
                        String microsec = split[2];
                        long hourtomicroSecond = Integer.valueOf(format1) * 3600L;
                        long minutetomicroSecond = Integer.valueOf(format2) * 60L;
                        long secondOne = Integer.valueOf(microsec) * 1L;
                        long totleSecond = hourtomicroSecond + minutetomicroSecond + secondOne;


                        // When nothing is stored, tcsn and learnsn default to 0 and orgId to "".
                        // These values are passed on unchecked.
                        long tcsn = prefs.getLong("tcsn", 0);
                        long learnsn = prefs.getLong("learnsn", 0);
                        String orgId = prefs.getString("orgId", "");

                        // Study time is sent in minutes. For example, 3725 s / 60.0 is about
                        // 62.08.
                        double readLength = (double) totleSecond / 60.0;

                        // photoMark sets how many photo entries are built. Both 0 and 1 build one
                        // entry. A value outside 0..5 uploads nothing, and the dialog simply
                        // closes.
                        if (photoMark == 1) {//只上传了一张头部的
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            LogUtils.e("readLength", "" + readLength);
                            String firsttime = prefs.getString("firsttime", "");//头像时间
                            List<UserTcPhoto> photoList = new ArrayList<>();

                            // In this branch and in branches 2-5, the first snap time is cut with
                            // subStringFn(firsttime, 3, 8). Branch 0 sends firsttime unchanged.
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);
                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 0) {
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            LogUtils.e("readLength", "" + readLength);
                            String firsttime = prefs.getString("firsttime", "");//头像时间
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(firsttime);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);
                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 2) {//首尾
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            String firsttime = prefs.getString("firsttime", "");//头像时间


                            String imgurl1 = prefs.getString("imgurl1", "");//图片的url
                            // With two photos, the second time is read from "numFifthpartstr".
                            // Every multi-photo branch reads the last photo's time from this key.
                            String numsecondpartstr = prefs.getString("numFifthpartstr", "");//时间


                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);


                            UserTcPhoto ul2 = new UserTcPhoto();
                            // If a photo URL is empty, its stored time is sent uncut. Otherwise
                            // the 3..8 substring is sent. The entry is added either way, so
                            // branches 1-5 always send exactly photoMark entries.
                            if (TextUtils.isEmpty(imgurl1)) {
                                ul2.setSnapTime(numsecondpartstr);
                                ul2.setUrl(imgurl1);
                            } else {
                                String two = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                ul2.setSnapTime(two);
                                ul2.setUrl(imgurl1);
                            }
                            photoList.add(ul2);
                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);


                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 3) {//首中尾
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            String firsttime = prefs.getString("firsttime", "");//头像时间

                            String imgurl1 = prefs.getString("imgurl1", "");//图片的url
                            String numsecondpartstr = prefs.getString("numsecondpartstr", "");//时间

                            String imgurl2 = prefs.getString("imgurl2", "");//图片的url
                            // The third and last photo takes its time from "numFifthpartstr", not
                            // "numthirdpartstr".
                            String numsixpartstr = prefs.getString("numFifthpartstr", "");//时间


                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);


                            UserTcPhoto ul2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                ul2.setSnapTime(numsecondpartstr);
                                ul2.setUrl(imgurl1);
                            } else {
                                String two = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                ul2.setSnapTime(two);
                                ul2.setUrl(imgurl1);
                            }
                            photoList.add(ul2);

                            UserTcPhoto ul3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                ul3.setSnapTime(numsixpartstr);
                                ul3.setUrl(imgurl2);
                            } else {
                                String three = HelpUtil.subStringFn(numsixpartstr, 3, 8);
                                ul3.setSnapTime(three);
                                ul3.setUrl(imgurl2);
                            }
                            photoList.add(ul3);

                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 4) {//四张
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            String firsttime = prefs.getString("firsttime", "");//头像时间

                            String imgurl1 = prefs.getString("imgurl1", "");//图片的url
                            String numsecondpartstr = prefs.getString("numsecondpartstr", "");//时间

                            String imgurl2 = prefs.getString("imgurl2", "");//图片的url
                            String numthirdpartstr = prefs.getString("numthirdpartstr", "");//时间

                            String imgurl3 = prefs.getString("imgurl3", "");//图片的url
                            // The fourth and last photo also takes its time from
                            // "numFifthpartstr".
                            String numsixpartstr = prefs.getString("numFifthpartstr", "");//时间


                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);


                            UserTcPhoto ul2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                ul2.setSnapTime(numsecondpartstr);
                                ul2.setUrl(imgurl1);
                            } else {
                                String two = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                ul2.setSnapTime(two);
                                ul2.setUrl(imgurl1);
                            }
                            photoList.add(ul2);

                            UserTcPhoto ul3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                ul3.setSnapTime(numthirdpartstr);
                                ul3.setUrl(imgurl2);
                            } else {
                                String three = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                ul3.setSnapTime(three);
                                ul3.setUrl(imgurl2);
                            }
                            photoList.add(ul3);


                            UserTcPhoto ul4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                ul4.setSnapTime(numsixpartstr);
                                ul4.setUrl(imgurl3);
                            } else {
                                String four = HelpUtil.subStringFn(numsixpartstr, 3, 8);
                                ul4.setSnapTime(four);
                                ul4.setUrl(imgurl3);
                            }
                            photoList.add(ul4);

                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 5) {//五张
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            String firsttime = prefs.getString("firsttime", "");//头像时间

                            String imgurl1 = prefs.getString("imgurl1", "");//图片的url
                            String numsecondpartstr = prefs.getString("numsecondpartstr", "");//时间

                            String imgurl2 = prefs.getString("imgurl2", "");//图片的url
                            String numthirdpartstr = prefs.getString("numthirdpartstr", "");//时间

                            String imgurl3 = prefs.getString("imgurl3", "");//图片的url
                            String numfourpartstr = prefs.getString("numfourpartstr", "");//时间

                            String imgurl4 = prefs.getString("imgurl4", "");//图片的url
                            // The fifth photo's time comes from "numFifthpartstr". Keys for
                            // earlier photos follow the second/third/four naming.
                            String numsixpartstr = prefs.getString("numFifthpartstr", "");//时间


                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);


                            UserTcPhoto ul2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                ul2.setSnapTime(numsecondpartstr);
                                ul2.setUrl(imgurl1);
                            } else {
                                String two = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                ul2.setSnapTime(two);
                                ul2.setUrl(imgurl1);
                            }
                            photoList.add(ul2);

                            UserTcPhoto ul3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                ul3.setSnapTime(numthirdpartstr);
                                ul3.setUrl(imgurl2);
                            } else {
                                String three = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                ul3.setSnapTime(three);
                                ul3.setUrl(imgurl2);
                            }
                            photoList.add(ul3);

                            UserTcPhoto ul4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                ul4.setSnapTime(numfourpartstr);
                                ul4.setUrl(imgurl3);
                            } else {
                                String four = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                ul4.setSnapTime(four);
                                ul4.setUrl(imgurl3);
                            }
                            photoList.add(ul4);


                            UserTcPhoto ul5 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl4)) {
                                ul5.setSnapTime(numsixpartstr);
                                ul5.setUrl(imgurl4);
                            } else {
                                String five = HelpUtil.subStringFn(numsixpartstr, 3, 8);
                                ul5.setSnapTime(five);
                                ul5.setUrl(imgurl4);
                            }
                            photoList.add(ul5);

                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        }

                    }
                });
            }

        } else {
            // A nonzero tag only suppresses the prompt once. Resetting it to 0 makes the next
            // restart prompt again.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("tag", 0);
            editor.commit();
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
        // here only once the holder and the camera exist.
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();
            if (mHolder != null && mCamera != null) {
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
