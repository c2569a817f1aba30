package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailRvSubjectApt;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.utils.DialogUtils;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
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
import org.jsoup.select.Elements;
import android.view.ViewGroup.LayoutParams;
import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.utils.MusicUtils;
import android.net.Uri;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.squareup.picasso.Picasso;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.http.Login;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import com.garsalix.drivertransport.utils.HelpUtil;
import es.dmoral.toasty.Toasty;
import android.util.Log;
import android.view.ViewGroup;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import net.frakbot.jumpingbeans.JumpingBeans;
import android.view.MotionEvent;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import android.webkit.WebViewClient;
import com.githang.statusbar.StatusBarCompat;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import butterknife.OnClick;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.accident.training.AccidentTrainingActivity;
import com.garsalix.drivertransport.accident.training.AccidentTrainingExaminationItemActivity;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.google.gson.reflect.TypeToken;




/**
 * Course detail screen. It hosts the audio surface, video player, PDF view and HTML web view for
 * one course, and raises full-screen photo prompts with a 15 s countdown that pause playback and
 * launch TakefacePhotoActivity.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = AccidentTrainingCourseDetalisActivity.class.getSimpleName();

    @BindView(R.id.le_parement)
    LinearLayout le_parement;

    @BindView(R.id.le_course1)
    LinearLayout le_course1;

    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;

    @BindView(R.id.re_course)
    RelativeLayout re_course;

    @BindView(R.id.re_course2)
    RelativeLayout re_course2;

    @BindView(R.id.surfaceSv)
    SurfaceView surfaceSv;


    @BindView(R.id.img_coursccback)
    ImageView img_Courseback;


    @BindView(R.id.total_tv)
    TextView total_tv;

    @BindView(R.id.progress_tv)
    TextView progress_tv;

    @BindView(R.id.img_course)
    TextView img_course;

    @BindView(R.id.img_course2)
    ImageView img_course2;

    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;

    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;

    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;

    @BindView(R.id.jc_video)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    @BindView(R.id.tv_courseName)
    TextView tv_courseName;


    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;

    @BindView(R.id.tv_course1)
    TextView tv_course11;

    @BindView(R.id.tv_course2)
    TextView tv_course12;

    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;

    @BindView(R.id.pdfView)
    PDFView pdfView;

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

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    private PopupWindow mPopWindow, mStopPopWindow, mSorryPopWindow, mDownloadPopWindow, mPopWindow2;

    long formattimecnt;

    /**
     * 进度条
     */
    private ProgressDialog mProgressDialog;
    private ImageView img_photo;
    private TextView tv_photo, tv_photo1, tv_photo2, tv_photo4;
    private Timer mOffTime;
    private TextView downtime;
    private int pageNumber = 0;

    List<String> learnPicUrl = new ArrayList<>();
    private SurfaceHolder mHolder;

    private int resultRequestCode;
    private boolean isloob = true;
    private long subformatTurnSecond;

    private String accessVideoUrl;
    private MediaPlayer mediaPlayer;
    private MusicHandler musicHandler;

    private long faceRecgMark;
    private String photoUrl;
    private Camera mCamera;



    // 停留15秒弹窗
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // what carries the seconds left: 14 down to 1 are shown, and 0 means time ran out.
            if (msg.what > 0) {
                downtime.setText(msg.what + "");
            } else {
                // The timeout text and Resave() apply only once a photo popup has been created;
                // the timer is cancelled either way.
                if (mPopWindow != null) {
                    downtime.setVisibility(View.GONE);

                    tv_photo.setText("请拍照，继续学习！");
                    tv_photo4.setVisibility(View.GONE);
                    tv_photo1.setText("你未在规定时间内操作");
                    tv_photo.setTextColor(Color.parseColor("#ff8092"));
                    tv_photo2.setVisibility(View.GONE);
                    img_photo.setImageResource(R.mipmap.ic_cry);
                    Resave();
                }
                // After reaching 0 the countdown task keeps sending 0 every second, so cancelling
                // here stops the repeats. A 0 already queued still runs this branch once more.
                mOffTime.cancel();
            }

            super.handleMessage(msg);
        }
    };

    
    private void Audio(String accessAudioUrl) {

        // An empty or null URL hides the audio panel and stores nothing.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);


            // One preferences file per user, named TAG followed by the user id.
            SharedPreferences sharedPreferences = getSharedPreferences(TAG + UserManger.getUserInfo().getData().getUserId(),
                    Context.MODE_PRIVATE);

            long otcSn = sharedPreferences.getLong("otcSn", 0);
            long learnsn = sharedPreferences.getLong("learnsn", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The key joins both numbers as text, e.g. otcSn 12 and learnsn 3 give
            // "accessAudioUrl123".
            editor.putString("accessAudioUrl"+otcSn+learnsn, accessAudioUrl);
            // commit() writes synchronously on the calling thread.
            editor.commit();

        }

    }

    /**
     * 检查相机
     */
    private boolean checkCameraHardware(Context context) {
        // 此设备具有相机
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Returns null when Camera.open() throws. Camera.open() also returns null on a device without
     * a back-facing camera, so callers must check for null.
     */
    private Camera getCamera() {
        Camera mcam = null;
        try {
            mcam = Camera.open();
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return mcam;
    }



    ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();


    /**
     * 下载
     *
     * @param url
     */

    private void downLoadFromNet(final String url, CircularProgressView circularProgressView, TextView tv) {
        File filePath = FileParseUtil.getCacheFile(AccidentTrainingCourseDetalisActivity.this, url);

        // 缓存文件为空时删除
        if (filePath.exists() && filePath.length() <= 0) {
            filePath.delete();
            return;
        }

        // A new client per call, with 20 s connect and read timeouts.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();

        final Request request = new Request.Builder().get().url(url)
                .build();

        final Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定",
                                new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // mDownloadPopWindow must be assigned before this method
                                        // runs, since both the failure and success paths dismiss
                                        // it.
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
                final long contentLength = body.contentLength();

                // 分割字节返回进度和文件流
                InputStream inputStream = body.byteStream();

                // 将文件流写入文件中
                final File filePath = FileParseUtil.getCacheFile(AccidentTrainingCourseDetalisActivity.this, url);

                // Truncates and overwrites any existing cache file for this url.
                final FileOutputStream fileOutputStream = new FileOutputStream(filePath);
                try {

                byte[] buffer = new byte[1024];

                // 当前读取大小
                int currentSize = 0;
                int len = 0;

                int progress = 0;
                // read returns at most 1024 bytes per call and -1 at end of stream.
                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    currentSize += len;

                    // Computed in double because currentSize * 100 as an int overflows once
                    // currentSize passes 21,474,836 bytes. For example, 51200 of 204800 bytes
                    // gives 25.
                    progress = contentLength > 0 ? (int) ((double) currentSize * 100.0 / (double) contentLength) : 0;

                    // 更新进度显示
                    final int finalProgress = progress;
                    // One UI update is posted for every chunk read.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circularProgressView.setProgress(finalProgress);
                            tv.setText(finalProgress + "%");
                        }
                    });

                    try {
                        // The 1 ms pause per chunk adds at least about one second per 1024 chunks,
                        // e.g. a 1 MB body read in full 1 KB chunks.
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                } catch (IOException e) {
                    filePath.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    fileOutputStream.close();
                    inputStream.close();
                }

                // The popup is dismissed and the file shown only after the whole body has been
                // written.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(filePath);

                    }
                });

            }

        });

    }

    @SuppressLint("HandlerLeak")
    public class MusicHandler extends Handler{

        /**
         * 进度条 以及 时间显示
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    Timer timer1;
    TimerTask timerTask;


    /**
     * 格式化时间
     *
     * @param second
     * @return
     */
    final String getStringTime(long second) {
        // For example, 3725 gives 01:02:05. Hours do not wrap at 24, so 90000 gives 25:00:00.
        long hh = second / 3600;
        long mm = second % 3600 / 60;
        long ss = second % 60;
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        return strTime;
    }


    /**
     * 拍照特定场景1
     */
    @SuppressLint("HandlerLeak")
    final void initDialog() {

        // Pauses only while the toggle label reads "播放"; any other label leaves playback
        // untouched.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View dialogContainView = LayoutInflater.from(this).inflate(R.layout.popupwindow_photo, null);
        // -1 is MATCH_PARENT for both sizes, so the popup covers the whole screen.
        mPopWindow = new PopupWindow(dialogContainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) dialogContainView.findViewById(R.id.downtime);
        tv_photo2 = (TextView) dialogContainView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) dialogContainView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) dialogContainView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) dialogContainView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) dialogContainView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView cameraImg = (ImageView) dialogContainView.findViewById(R.id.img_camera);
        cameraImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The countdown timer and the timerTask field are both cancelled before leaving
                // for the photo screen, so no timeout fires while the photo is being taken.
                mOffTime.cancel();
                if (timerTask != null) timerTask.cancel();

                mPopWindow.dismiss();

                String userId = UserManger.getUserInfo().getData().getUserId();

                SharedPreferences sharedPreferences = getSharedPreferences(TAG + userId, MODE_PRIVATE);
                // The defaults 0 and "" are passed on unchanged when nothing is stored for this
                // user.
                long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                String photoUrl = sharedPreferences.getString("photoUrl", "");

                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);

                // Request code 0 marks a result from this dialog; initDialog3 and initDialog4 use
                // 2 and 3.
                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);

            }
        });


        // Overrides the focusable flag passed to the constructor. It is set before showAtLocation
        // so it applies to this showing.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        // A daemon timer thread, so it does not keep the process alive by itself.
        mOffTime = new Timer(true);


        // 开始倒计时
        TimerTask tt = new TimerTask() {
            // Starts at 15 and never goes below 0. The first tick, after 1 s, sends 14; the
            // fifteenth tick, at 15 s, sends 0; later ticks keep sending 0 until the timer is
            // cancelled.
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };

        // First tick after one second, then one every second.
        mOffTime.schedule(tt, 1000, 1000);

    }

    /**
     * What codes: -3 creates and shows mProgressDialog, which must happen before -2 or 1 dismisses
     * it. -1 toasts msg.obj as a String, -4 shows the network-error toast, and 1 opens the file
     * path in msg.obj.
     */
    Handler mFileHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            if (msg.what ==-1) {
                DialogUtils.dismissDialog();
                String obj = (String) msg.obj;
                showToast(obj);


            }
            if (msg.what ==-2) {
                DialogUtils.dismissDialog();

                mProgressDialog.dismiss();
            }

            if (msg.what ==-3) {
                mProgressDialog=new ProgressDialog(AccidentTrainingCourseDetalisActivity.this);
                mProgressDialog.show();
                // The content view is replaced after show(), because ProgressDialog builds its own
                // layout when first shown and would override one set earlier.
                mProgressDialog.setContentView(R.layout.layout_dialog);

            }

            if (msg.what ==-4) {

                DialogUtils.dismissDialog();
                showToast(R.string.netException);
            }

            if (msg.what == 1) {
                mProgressDialog.dismiss();
                String savePath = (String) msg.obj;
                // A null path means the file cannot be shown, so only the "文件损坏" toast appears.
                if (savePath != null) {

                    displayFromFile(new File(savePath));

                } else {
                    Toast.makeText(AccidentTrainingCourseDetalisActivity.this, "提示:文件损坏", Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    /**
     * The study clock: messages 0 and 2 to 6 start the timer task of the course's photo mode, any
     * other message does nothing.
     */
    Handler mHandler = new AccidentCourseTimerHandler(this);

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A missing "value" key yields null, which is concatenated as the text "null".
            String  content = "<html><body>" + msg.getData().getString("value") + "</body></html>";
            String  newContent = getNewContent(content);
            // With a null base URL, relative links and image paths in the content do not resolve
            // to any server.
            web.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);

        }
    };
    /**
     * 可以缩放图片
     *
     * @param htmlContent
     * @return
     */
    private String getNewContent(String htmlContent) {
        // Jsoup.parse adds any missing html, head and body, so a full document is returned.
        Document doc = Jsoup.parse(htmlContent);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Makes every image fit the WebView width, with its height scaled to keep proportions.
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 拍照特定场景二
     */
    @SuppressLint("HandlerLeak")
    final void initDialog3() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View dialogContainView = LayoutInflater.from(this).inflate(R.layout.popupwindow_photo, null);
        mPopWindow = new PopupWindow(dialogContainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) dialogContainView.findViewById(R.id.downtime);
        tv_photo2 = (TextView) dialogContainView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) dialogContainView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) dialogContainView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) dialogContainView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) dialogContainView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView cameraImg = (ImageView) dialogContainView.findViewById(R.id.img_camera);
        cameraImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 隐藏

                mOffTime.cancel();
                if (timerTask != null) timerTask.cancel();
                mPopWindow.dismiss();

                String userId = UserManger.getUserInfo().getData().getUserId();

                SharedPreferences sharedPreferences = getSharedPreferences(TAG + userId, MODE_PRIVATE);
                long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                String photoUrl = sharedPreferences.getString("photoUrl", "");

                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);

                // Same flow as initDialog; only this request code 2 differs.
                startActivityForResult(TakefacePhotoActivity.class, bundle, 2);


            }
        });


        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);


        // 开始倒计时
        TimerTask tt = new TimerTask() {
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };

        mOffTime.schedule(tt, 1000, 1000);


    }


    /**
     * 拍照特定场景三
     */
    @SuppressLint("HandlerLeak")
    final void initDialog4() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View dialogContainView = LayoutInflater.from(this).inflate(R.layout.popupwindow_photo, null);
        mPopWindow = new PopupWindow(dialogContainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) dialogContainView.findViewById(R.id.downtime);
        tv_photo2 = (TextView) dialogContainView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) dialogContainView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) dialogContainView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) dialogContainView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) dialogContainView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView cameraImg = (ImageView) dialogContainView.findViewById(R.id.img_camera);
        cameraImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 隐藏

                mOffTime.cancel();

                if (timerTask != null) timerTask.cancel();

                mPopWindow.dismiss();

                String userId = UserManger.getUserInfo().getData().getUserId();

                SharedPreferences sharedPreferences = getSharedPreferences(TAG + userId, MODE_PRIVATE);
                long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                String photoUrl = sharedPreferences.getString("photoUrl", "");

                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);

                // Same flow as initDialog; only this request code 3 differs.
                startActivityForResult(TakefacePhotoActivity.class, bundle, 3);
            }
        });


        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);


        // 开始倒计时
        TimerTask tt = new TimerTask() {
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };

        mOffTime.schedule(tt, 1000, 1000);

    }

	@SuppressLint("HandlerLeak")
	final void initDialog5() {
		// Playback is paused only when the toggle label reads "播放"; any other label leaves
		// playback as it is.
		if (tv_playorpause.getText().toString().trim().equals("播放")) {
			pause();

		}

		View mTextEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_photo, null);
		// 建立窗口
		mPopWindow = new PopupWindow(mTextEntryView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		downtime = (TextView) mTextEntryView.findViewById(R.id.dialog_downtime_tv);

		tv_photo2 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv2);
		tv_photo4 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv4);
		tv_photo1 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv1);
		tv_photo = (TextView) mTextEntryView.findViewById(R.id.dialog_tv);

		img_photo = (ImageView) mTextEntryView.findViewById(R.id.dialog_img);
		downtime.getPaint().setFakeBoldText(true);
		// 建立按钮
		ImageView takephoto = (ImageView) mTextEntryView.findViewById(R.id.dialog_img_takephoto);
		// 设置按钮单击事件
		takephoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Both timers are stopped before the popup closes, so no further countdown ticks
				// reach the handlers after the photo screen opens.
				mOffTime.cancel();
				if (timerTask != null) timerTask.cancel();
				mPopWindow.dismiss();
				String userId = UserManger.getUserInfo().getData().getUserId();
				// 数据是使用SharedPreferences来保存
				SharedPreferences sharedata = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId,
						Context.MODE_PRIVATE);
				long faceRecgMark = sharedata.getLong("faceRecgMark", 0);
				String photoUrl = sharedata.getString("photoUrl", "");
				Bundle bundle = new Bundle();
				bundle.putLong("faceRecgMark", faceRecgMark);
				bundle.putString("photoUrl", photoUrl);
				// Request code 4 is the only difference from initDialog6 (which uses 5), so the
				// result handler can tell which prompt led to the photo.
				startActivityForResult(TakefacePhotoActivity.class, bundle, 4);

			}
		});

		// 控制popupwindow是否可以获得焦点，从而转移焦点
		mPopWindow.setFocusable(false);
		// 点击外部popupWindow不消失
		mPopWindow.setOutsideTouchable(false);

		// 形成弹出框
		mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

		// 开启一个线程，1秒执行一次，用于倒数
		mOffTime = new Timer(true);

		// The countdown starts at 15. It ticks once a second after a 1 s delay: 14, 13, ... 0.
		// After that it keeps posting 0 every second until the timer is cancelled.
		TimerTask countdownTask = new TimerTask() {

			int countTime = 15;

			@Override
			public void run() {
				// 倒计时
				if (countTime > 0) {
					--countTime;

				}
				// 更新倒计时显示
				Message msg = new Message();
				msg.what = countTime;
				// The tick runs on the Timer's daemon thread, so the remaining seconds go to
				// mOffHandler in msg.what instead of touching views here.
				mOffHandler.sendMessage(msg);
			}
		};

		mOffTime.schedule(countdownTask, 1000, 1000);
	}

	/**
	 * Hands the course HTML from a worker thread to handler under the Bundle key "value".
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
			handler.sendMessage(msg);
		}
	}

	@SuppressLint("HandlerLeak")
	final void initDialog6() {
		if (tv_playorpause.getText().toString().trim().equals("播放")) {
			pause();

		}

		View mTextEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_photo, null);
		// 建立窗口
		mPopWindow = new PopupWindow(mTextEntryView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		downtime = (TextView) mTextEntryView.findViewById(R.id.dialog_downtime_tv);

		tv_photo2 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv2);
		tv_photo4 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv4);
		tv_photo1 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv1);
		tv_photo = (TextView) mTextEntryView.findViewById(R.id.dialog_tv);

		img_photo = (ImageView) mTextEntryView.findViewById(R.id.dialog_img);
		downtime.getPaint().setFakeBoldText(true);
		// 建立按钮
		ImageView takephoto = (ImageView) mTextEntryView.findViewById(R.id.dialog_img_takephoto);
		// 设置按钮单击事件
		takephoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				mOffTime.cancel();
				if (timerTask != null) timerTask.cancel();
				mPopWindow.dismiss();
				String userId = UserManger.getUserInfo().getData().getUserId();
				// 数据是使用SharedPreferences来保存
				SharedPreferences sharedata = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId,
						Context.MODE_PRIVATE);
				long faceRecgMark = sharedata.getLong("faceRecgMark", 0);
				String photoUrl = sharedata.getString("photoUrl", "");
				Bundle bundle = new Bundle();
				bundle.putLong("faceRecgMark", faceRecgMark);
				bundle.putString("photoUrl", photoUrl);
				startActivityForResult(TakefacePhotoActivity.class, bundle, 5);

			}
		});

		// 控制popupwindow是否可以获得焦点，从而转移焦点
		mPopWindow.setFocusable(false);
		// 点击外部popupWindow不消失
		mPopWindow.setOutsideTouchable(false);

		// 形成弹出框
		mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

		// 开启一个线程，1秒执行一次，用于倒数
		mOffTime = new Timer(true);

		TimerTask countdownTask = new TimerTask() {

			int countTime = 15;

			@Override
			public void run() {
				// 倒计时
				if (countTime > 0) {
					--countTime;

				}
				// 更新倒计时显示
				Message msg = new Message();
				msg.what = countTime;
				mOffHandler.sendMessage(msg);
			}
		};

		mOffTime.schedule(countdownTask, 1000, 1000);
	}

	private void initSeekba() {

		musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// getDuration() returning -1 means there is nothing to seek in yet, so the drag is
				// ignored.
				int dur = mediaPlayer.getDuration();
				if (dur == -1) {
					return;
				}
				int progress = seekBar.getProgress();
				// Progress is in milliseconds, the same unit as getDuration(). Playback resumes
				// after any seek, even if it was paused before.
				mediaPlayer.seekTo(progress);
				mediaPlayer.start();
				progress_tv.setText(MusicUtils.getTime(progress));
				total_tv.setText(MusicUtils.getTime(dur));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int dur = mediaPlayer.getDuration();
				if (dur == -1) {
					return;
				}
				// Any other negative duration shows both labels as zero time.
				if (dur < 0) {
					progress_tv.setText(MusicUtils.getTime(0));
					total_tv.setText(MusicUtils.getTime(0));
				} else {
					progress_tv.setText(MusicUtils.getTime(progress));
					total_tv.setText(MusicUtils.getTime(dur));
				}

			}
		});
		// The listener is registered before the player is set up, so progress updates made during
		// setup are already handled.
		initMusicPlayer();
	}

	/**
	 * 获取课程详情
	 */
	private void initcourseData() {

		String userId = UserManger.getUserInfo().getData().getUserId();
		// 数据是使用SharedPreferences来保存
		SharedPreferences sharedata = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId,
				Context.MODE_PRIVATE);
		// With no stored tcsn the default 0 is used, giving BASE_URL + "course/course/0". A tcsn
		// of 12 gives BASE_URL + "course/course/12".
		long tcsn = sharedata.getLong("tcsn", 0);
		RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
		XUtil.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {

				CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
				CourseDetailBean.DataBean data = courseDetailBean.getData();

				String courseName = data.getCourseName();
				// An empty name leaves the layout's existing text in place.
				if (!TextUtils.isEmpty(courseName)) {
					tv_courseName.setText(courseName);
				}
				long courseLength = data.getCourseLength();
				tv_courseLength.setText("课程时长:" + courseLength + "分钟");
				accessVideoUrl = data.getAccessVideoUrl();
				video(accessVideoUrl);
				String accessAudioUrl = data.getAccessAudioUrl();
				Audio(accessAudioUrl);
				photo(courseLength);

				String courseContent = data.getCourseContent();
				String fileUrl = data.getFileUrl();
				final String fileName = data.getFileName();
				if (!TextUtils.isEmpty(fileUrl)) {
					pdfView.setVisibility(View.VISIBLE);
					String path = FileParseUtil.getFilePath(AccidentTrainingCourseDetalisActivity.this,fileUrl,fileName);
					// A path still containing "http" is treated as having no local copy, so the
					// remote URL goes to the dialog. Otherwise the local file is rendered.
					if (path.contains("http") ) {
						showAlertDialog(fileUrl);
					}else {
						displayFromFile(new File(path));
					}

				} else {
					pdfView.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(courseContent)) {

					String[] imgUrls = JSImgUtil.returnImageUrlsFromHtml(courseContent);
					if (imgUrls != null) {
						// The bridge is registered only when the HTML contains image URLs, and
						// before the content is posted for loading, so pages can call
						// "jsCallJavaObj".
						web.addJavascriptInterface(new ImageJavascriptInterface(AccidentTrainingCourseDetalisActivity.this, imgUrls), "jsCallJavaObj");
					}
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

    // Loads the course photos from the server and shows them in the image views,
    // depending on the stored photo mark, the number of photos and the stored learning time.
    private void initcoursephoto() {
        long learnsn;
        // Preferences are kept per user, because the file name is the class name followed by the
        // current user id. A different user reads a separate set of "sn", "photoMark", "otcSn",
        // "learnsn" and time and image keys. getUserInfo().getData() must be non-null when this
        // runs.
        SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        // A missing "sn" reads as 0. That value skips the network request entirely.
        learnsn = preferences.getLong("sn", 0);
        // With no stored sn, the strip is hidden and only the first slot gets the fallback
        // drawable. The other four image views and learnPicUrl keep whatever they held before.
        if (learnsn == 0) {
            le_course1.setVisibility(View.GONE);
            show_camera_iv.setImageResource(2131624614);
        } else {
            showLoadingDialog("");
            // The sn value becomes the last path segment. For example, sn 42 requests BASE_URL +
            // "course/userTcPhoto/findTc/42". No slash is added between BASE_URL and "course".
            RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/"+learnsn);
            XUtil.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The dialog is closed first, before any parsing or branching that can throw.
                    dismissLoadingDialog();
                    // fastjson maps the response body onto SpecifiedPhotoBean. The body must give
                    // a non-null bean with a non-null rows list. Otherwise the size() calls below
                    // throw NullPointerException, after the loading dialog has already closed.
                    SpecifiedPhotoBean b = JSON.parseObject(result, SpecifiedPhotoBean.class);
                    List<SpecifiedPhotoBean.RowsBean> row = b.getRows();
                    String userid = UserManger.getUserInfo().getData().getUserId();
                    // This uses the same file name as the outer method. The preferences and
                    // preferences1 objects below read the same stored values.
                    SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid, MODE_PRIVATE);
                    // "photoMark" sets how many photo slots are filled. Mark N fills up to N
                    // slots, limited by the number of rows returned. Any other value, including
                    // the default 0, matches no branch. In that case only learnPicUrl is refreshed
                    // and no image view or visibility is changed.
                    long phoneMark = preferences.getLong("photoMark", 0);
                    // learnPicUrl is rebuilt from every returned row, in server order. This
                    // happens before the mark and time checks, so the list is filled even when no
                    // photo is displayed. It can hold more URLs than there are slots, and null
                    // entries for rows without a URL.
                    learnPicUrl.clear();
                    for (int i =0;i<row.size(); i++){
                        learnPicUrl.add(row.get(i).getUrl());
                    }
                    // Mark 1 shows only the first row. Any further rows are ignored for display
                    // but are still in learnPicUrl.
                    if (phoneMark == 1) {
                        // For marks 1 to 3 the strip is hidden before the rows are counted. With
                        // at most three slots in use, it never becomes visible for these marks.
                        le_course1.setVisibility(View.GONE);
                        if (row.size() == 0) {
                            show_camera_iv.setImageResource(2131624614);
                        } else {
                            // b.getRows() is the same list already held in row, so index 0 here is
                            // the first returned photo.
                            String url = b.getRows().get(0).getUrl();
                            // Only the mark 1 branch checks the first URL for empty. The other
                            // branches call contains() on each URL directly, so a row with a null
                            // URL throws NullPointerException there.
                            if(TextUtils.isEmpty(url)){
                                show_camera_iv.setImageResource(2131624614);
                            }else {
                                // The preferences are read again here, from the same per-user
                                // file. otcSn and learnsn together select the time entry, and both
                                // default to 0 when absent.
                                SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
                                long mcstarttime = preferences1.getLong("otcSn", 0);
                                // This learnsn is a new local read from the "learnsn" key, and it
                                // hides the outer learnsn that came from "sn". The request path
                                // was built from the "sn" value, while the time and image keys
                                // below use this one, so the two numbers can differ.
                                long learnsn = preferences1.getLong("learnsn", 0);
                                // The key is plain string concatenation with no separator between
                                // the parts. For example, otcSn 12 and learnsn 345 give
                                // "format12345", and neither value stored gives "format00". When
                                // the key is absent, the empty default sends the first slot to the
                                // fallback drawable.
                                String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                                if (TextUtils.isEmpty(format)) {
                                    show_camera_iv.setImageResource(2131624614);
                                } else {
                                    // The stored time must have at least three colon-separated
                                    // parts. With fewer parts, split[2] throws
                                    // ArrayIndexOutOfBoundsException. A part that is not an
                                    // integer makes Integer.valueOf throw NumberFormatException.
                                    // Neither is caught inside onSuccess. Parts after the third
                                    // are ignored.
                                    String[] split = format.split(":");
                                    String Fhour = split[0];
                                    String Fminute = split[1];
                                    String Fsecond = split[2];
                                    // Hours, minutes and seconds are folded into total seconds
                                    // using long arithmetic, so large hour counts do not overflow
                                    // int. Example: "1:02:05" gives 3600 + 120 + 5 = 3725. Leading
                                    // zeros are accepted, so "00:00:59" gives 59.
                                    long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                    // A photo is loaded only once the stored time reaches 60
                                    // seconds. "0:00:59" gives 59 and shows the fallback drawable;
                                    // "0:01:00" gives 60 and loads the URL. Every mark and every
                                    // slot uses this same boundary.
                                    if (newprstime >= 60) {
                                        SharedPreferences.Editor editor = preferences1.edit();
                                        // Before loading, the first URL is saved under "imgurl"
                                        // followed by otcSn and learnsn, using the same
                                        // separator-free concatenation as the time key. commit()
                                        // writes synchronously, and its boolean result is not
                                        // checked.
                                        editor.putString("imgurl" + mcstarttime+learnsn, url);
                                        editor.commit();
                                        // URLs containing "aliyuncs.com" are loaded exactly as
                                        // returned. Any other value goes through
                                        // AppInterfaceConfig.getRequestUrl first. The test is a
                                        // substring match anywhere in the string, not a comparison
                                        // of the host.
                                        if (url.contains("aliyuncs.com")) {
                                            // Picasso shows the placeholder drawable until the
                                            // download completes and then replaces it. Picasso's
                                            // into() must be called on the main thread, so this
                                            // callback is relied on to run there.
                                            Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                    .load(Uri.parse(url))
                                                    .placeholder(2131624462)
                                                    .into(show_camera_iv);
                                        } else {
                                            // Non-matching URLs are passed through getRequestUrl,
                                            // and whatever string it returns is what Picasso
                                            // loads.
                                            String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                            Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                    .load(Uri.parse(result11111))
                                                    .placeholder(2131624462)
                                                    .into(show_camera_iv);
                                        }
                                    } else {
                                        // A time under 60 seconds puts the fallback drawable on
                                        // the first slot, replacing any earlier image. The
                                        // fallback resource id differs from the loading
                                        // placeholder id.
                                        show_camera_iv.setImageResource(2131624614);
                                    }
                                }
                            }
                        }
                    } else if (phoneMark == 2) {
                        le_course1.setVisibility(View.GONE);
                        // With no rows, only the first slot is reset to the fallback. The second
                        // slot keeps its previous content.
                        if (row.size() == 0) {
                            show_camera_iv.setImageResource(2131624614);
                        } else if (row.size() == 1) {
                            String url = b.getRows().get(0).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                // Same conversion as in the mark 1 branch: "0:00:45" gives 45,
                                // which falls back, and "0:02:00" gives 120, which loads.
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() >= 2) {
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_First_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            // When no time is stored, only the first slot gets the fallback.
                            // show_camera_iv1 keeps whatever it showed before.
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                // The seconds total is computed once and then checked separately
                                // for each slot below.
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                // This repeats the same newprstime >= 60 test for the second slot.
                                // The value does not change between the tests, so within one
                                // branch all filled slots either load together or fall back
                                // together.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    // The second URL is saved under "imgurl1" followed by otcSn
                                    // and learnsn. The slot index sits directly before the
                                    // numbers, so otcSn 7 and learnsn 3 give "imgurl173".
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    // The second slot falls back under the same under-60-seconds
                                    // condition as the first.
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                            }
                        }
                    } else if (phoneMark == 3) {
                        le_course1.setVisibility(View.GONE);
                        if (row.size() == 0) {
                            show_camera_iv.setImageResource(2131624614);
                        } else if (row.size() == 1) {
                            String url = b.getRows().get(0).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 2) {
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            // An empty time leaves both the second and third slots unchanged; only
                            // the first gets the fallback.
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                // The second slot uses the same newprstime value, so it loads
                                // exactly when the first slot does.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() >= 3) {
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                // All three slots in this branch share one time check result.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    // The third URL is saved under "imgurl2" followed by otcSn and
                                    // learnsn. With otcSn 7 and learnsn 3 that is "imgurl273".
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                            }
                        }
                    } else if (phoneMark == 4) {
                        // With no rows, the strip is hidden and only the first slot is set to the
                        // fallback.
                        if (row.size() == 0) {
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv.setImageResource(2131624614);
                        } else if (row.size() == 1) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 2) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 3) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                // The third slot loads or falls back together with slots 0 and 1.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() >= 4) {
                            // The strip is made visible before the stored time is checked. It
                            // therefore shows even when the time is missing or under 60 seconds
                            // and every slot ends up with the fallback.
                            le_course1.setVisibility(View.VISIBLE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String url3 = b.getRows().get(3).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_third_part = preferences1.getLong("numthirdpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    // The fourth URL is saved under "imgurl3" followed by otcSn
                                    // and learnsn.
                                    editor.putString("imgurl3" + mcstarttime+learnsn, url3);
                                    editor.commit();
                                    if (url3.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url3)).
                                                placeholder(2131624462).
                                                into(show_camera_iv3);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url3);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv3);
                                    }
                                } else {
                                    // The fourth slot falls back under the same condition as the
                                    // other three.
                                    show_camera_iv3.setImageResource(2131624614);
                                }
                            }
                        }

                    } else if (phoneMark == 5) {
                        // With no rows, the strip is hidden and only the first slot gets the
                        // fallback.
                        if (row.size() == 0) {
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv.setImageResource(2131624614);
                        } else if (row.size() == 1) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 2) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 3) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 4) {
                            le_course1.setVisibility(View.VISIBLE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String url3 = b.getRows().get(3).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_third_part = preferences1.getLong("numthirdpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            // An empty time leaves slots 1 to 3 as they were; only the first slot
                            // gets the fallback.
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl3" + mcstarttime+learnsn, url3);
                                    editor.commit();
                                    if (url3.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url3)).
                                                placeholder(2131624462).
                                                into(show_camera_iv3);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url3);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv3);
                                    }
                                } else {
                                    show_camera_iv3.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() >= 5) {
                            // The strip is shown before the time check, so it is visible even if
                            // every slot falls back.
                            le_course1.setVisibility(View.VISIBLE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String url3 = b.getRows().get(3).getUrl();
                            String url4 = b.getRows().get(4).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_third_part = preferences1.getLong("numthirdpart" + mcstarttime, 0);
                            long numerator_four_part = preferences1.getLong("numfourpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                                // The fourth slot follows the same single time result as the other
                                // slots.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl3" + mcstarttime+learnsn, url3);
                                    editor.commit();
                                    if (url3.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url3)).
                                                placeholder(2131624462).
                                                into(show_camera_iv3);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url3);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv3);
                                    }
                                } else {
                                    show_camera_iv3.setImageResource(2131624614);
                                }
                                // The fifth slot follows the same single time result as the other
                                // slots.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    // The fifth URL is saved under "imgurl4" followed by otcSn and
                                    // learnsn.
                                    editor.putString("imgurl4" + mcstarttime+learnsn, url4);
                                    editor.commit();
                                    if (url4.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url4)).
                                                placeholder(2131624462).
                                                into(show_camera_iv4);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url4);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv4);
                                    }
                                } else {
                                    // The fifth slot falls back under the same under-60-seconds
                                    // condition as the rest.
                                    show_camera_iv4.setImageResource(2131624614);
                                }
                            }
                        }
                    }
                }

                // A failed request changes no image view, no visibility and no list. The screen
                // keeps the state it had before the request.
                @Override
                public void onError(Throwable throwable, boolean b) {
                    dismissLoadingDialog();
                }

                // A cancelled request also leaves the views and learnPicUrl unchanged.
                @Override
                public void onCancelled(Callback.CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    private void initcoursesubject() {
        // Preferences are kept per user, so one user's stored "tcsn" is never read for another. If
        // nothing was stored, tcsn is 0 and the request goes to "course/question/0".
        SharedPreferences sharedPreferences = getSharedPreferences(
                "AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
        long tcsn = sharedPreferences.getLong("tcsn", 0);
        RequestParams entity = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" +
                tcsn);
        XUtil.http().get(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                        AccidentTrainingCourseDetalisActivity.this);
                lv_coursedetail.setLayoutManager(linearLayoutManager);
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result,
                        CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> course =
                        courseDetailSubjectBean.getRows();
                // When there are no rows, the title is hidden and the adapter removed, so
                // questions from an earlier load do not stay on screen.
                if(course.size() == 0){//没有题目时隐藏题目标题
                    rowscourseList.clear();
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                }else {
                    // The adapter holds this same list object, so clearing and refilling it
                    // replaces the old questions instead of appending to them.
                    rowscourseList.clear();
                    rowscourseList.addAll(course);
                    tv_course11.setVisibility(View.VISIBLE);
                    courseDetailSubjectApt = new CourseDetailRvSubjectApt(
                            AccidentTrainingCourseDetalisActivity.this, rowscourseList);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure only a toast is shown, and whatever list was already displayed stays.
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
     * Shows a dialog the user cannot cancel while saving, then sends with flag 0L and trailing
     * argument 4.
     */
    private void initsavedata(String mAccidentTrainingName, String mRemark, long mStartTimeMillis, long mEndTimeMillis,
                              long mAccidentTrainingId, double courseGrade, List<UserTcPhoto> userTcPhotos) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getSureAccidentTraining(mAccidentTrainingName, mRemark, mStartTimeMillis, mEndTimeMillis,
                mAccidentTrainingId, courseGrade, 0L, userTcPhotos, this, 4);
    }
    /**
     * Same request as initsavedata, but with trailing argument 5 and no progress dialog.
     */
    private void initsavedata1(String mAccidentTrainingName, String mRemark, long mStartTimeMillis, long mEndTimeMillis,
                               long mAccidentTrainingId, double courseGrade, List<UserTcPhoto> userTcPhotos) {
        new Login().getSureAccidentTraining(mAccidentTrainingName, mRemark, mStartTimeMillis, mEndTimeMillis,
                mAccidentTrainingId, courseGrade, 0L, userTcPhotos, this, 5);
    }
    /**
     * Unlike the two save methods, this takes courseGrade as a long. It sends flag 1L and trailing
     * argument 3, behind a dialog the user cannot cancel.
     */
    final void initsuredata(String mAccidentTrainingName, String mRemark,
                                 long mStartTimeMillis, long mEndTimeMillis, long mAccidentTrainingId,
                                 long courseGrade, List<UserTcPhoto> userTcPhotos) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getSureAccidentTraining(mAccidentTrainingName, mRemark, mStartTimeMillis, mEndTimeMillis,
                mAccidentTrainingId, courseGrade, 1L, userTcPhotos, this, 3);
    }

    /**
     * Handles the result of one photo upload. response is the URL kept in learnPicUrl and in
     * preferences, dataResponse is what the thumbnail is loaded from, b is the success flag, and
     * errorCode and msg matter only on failure with faceRecgMark 1 or 2.
     */
    private void judgeIsUpload(String response, String dataResponse, boolean b, long errorCode, String msg) {
        // Everything below touches views, so the whole body is posted to the UI thread whichever
        // thread delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (faceRecgMark == 1 || faceRecgMark == 2) {
                    if (b == true) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // Preferences are kept in one file per user, so progress from one account
                        // is not read for another.
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                        long photoMark = sharedPreferences.getLong("photoMark", 0L);
                        learnPicUrl.add(response);
                        // The size is read after the add, so the first photo gives size 1.
                        if(learnPicUrl.size()==1){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // Keys join the numbers with no separator: otcSn 12 and learnsn 3 give
                            // "imgurl123". Missing otcSn or learnsn read as 0.
                            edit.putString("imgurl"+otcSn+learnsn,response);
                            // commit() writes synchronously, so the URL is stored before
                            // startPhotoThread() runs.
                            edit.commit();
                        }else if(learnPicUrl.size()==2){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv1.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv1.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl1"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==3){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv2.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv2.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl2"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==4){
                            // The row le_course1 is hidden for the first three photos and shown
                            // from the fourth.
                            le_course1.setVisibility(View.VISIBLE);
                            show_camera_iv3.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv3.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl3"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==5){
                            le_course1.setVisibility(View.VISIBLE);
                            show_camera_iv4.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv4.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl4"+otcSn+learnsn,response);
                            edit.commit();
                        }
                        // 0 is Toast.LENGTH_SHORT, and true shows the success icon.
                        Toasty.success(AccidentTrainingCourseDetalisActivity.this,"人脸识别成功！",0,true).show();
                        startPhotoThread();
                    } else {
                        // The failure path cancels timerTask instead of calling startPhotoThread.
                        // Each failure dialog decides what happens next.
                        if (timerTask != null) timerTask.cancel();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                        long photoMark = sharedPreferences.getLong("photoMark", 0L);
                        // errorCode 1 and 2 both end the session: the button clears this course's
                        // stored progress and closes the screen. Only the text differs.
                        if (errorCode == 1) {
                            final AlertDialog.Builder dialogs = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                            View viewHome = View.inflate(AccidentTrainingCourseDetalisActivity.this, 2131493392, null);
                            TextView zhidao = viewHome.findViewById(2131299557);
                            TextView message = viewHome.findViewById(R.id.message);
                            message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            TextView cancle = viewHome.findViewById(2131299500);
                            cancle.setVisibility(View.GONE);
                            zhidao.setText("上传头像");
                            final AlertDialog dialog = dialogs.create();
                            // The content view is set after show() because AlertDialog installs
                            // its own layout on first show, which would replace one set earlier.
                            // The transparent background lets the custom layout draw its own
                            // frame.
                            dialog.show();
                            dialog.getWindow().setContentView(viewHome);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // The dialog cannot be dismissed with Back, so the user has to press
                            // the button.
                            dialog.setCancelable(false);
                            zhidao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // After this, timer1 and timerTask are null, so any later
                                    // scheduling needs new instances.
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    long otcSn = sharedPreferences.getLong("otcSn", 0L);
                                    long learnsn = sharedPreferences.getLong("learnsn", 0L);
                                    // Removes all five photo slots plus the format and audio URL
                                    // for this otcSn and learnsn.
                                    edit.remove("imgurl"+otcSn+learnsn);
                                    edit.remove("imgurl1"+otcSn+learnsn);
                                    edit.remove("imgurl2"+otcSn+learnsn);
                                    edit.remove("imgurl3"+otcSn+learnsn);
                                    edit.remove("imgurl4"+otcSn+learnsn);
                                    edit.remove("format"+otcSn+learnsn);
                                    // These three keys are keyed by otcSn alone, so clearing them
                                    // affects every learnsn of the course.
                                    edit.remove("firsttime"+otcSn);
                                    edit.remove("num"+otcSn);
                                    edit.remove("accessAudioUrl"+otcSn+learnsn);
                                    edit.remove("intfirsttime"+otcSn);
                                    edit.commit();
                                    finish();
                                }
                            });

                        } else if (errorCode == 2) {
                            final AlertDialog.Builder dialogs = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                            View viewHome = View.inflate(AccidentTrainingCourseDetalisActivity.this, 2131493392, null);
                            TextView zhidao = viewHome.findViewById(2131299557);
                            TextView message = viewHome.findViewById(R.id.message);
                            message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            TextView cancle = viewHome.findViewById(2131299500);
                            cancle.setVisibility(View.GONE);
                            zhidao.setText("确定");
                            final AlertDialog dialog = dialogs.create();
                            dialog.show();
                            dialog.getWindow().setContentView(viewHome);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            zhidao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    long otcSn = sharedPreferences.getLong("otcSn", 0L);
                                    long learnsn = sharedPreferences.getLong("learnsn", 0L);
                                    edit.remove("imgurl"+otcSn+learnsn);
                                    edit.remove("imgurl1"+otcSn+learnsn);
                                    edit.remove("imgurl2"+otcSn+learnsn);
                                    edit.remove("imgurl3"+otcSn+learnsn);
                                    edit.remove("imgurl4"+otcSn+learnsn);
                                    edit.remove("format"+otcSn+learnsn);
                                    edit.remove("firsttime"+otcSn);
                                    edit.remove("num"+otcSn);
                                    edit.remove("accessAudioUrl"+otcSn+learnsn);
                                    edit.remove("intfirsttime"+otcSn);
                                    edit.commit();
                                    finish();
                                }
                            });
                        } else {
                            // timerTask was already cancelled above. A second cancel() on the same
                            // TimerTask has no further effect.
                            if (timerTask != null) timerTask.cancel();
                            final AlertDialog.Builder dialogs = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                            View viewHome = View.inflate(AccidentTrainingCourseDetalisActivity.this, 2131493393, null);
                            TextView zhidao = viewHome.findViewById(2131299557);
                            TextView cancle = viewHome.findViewById(2131299500);
                            TextView title = viewHome.findViewById(butterknife.R.id.title);
                            TextView message = viewHome.findViewById(R.id.message);
                            title.setVisibility(View.VISIBLE);
                            cancle.setText("我的头像");
                            message.setText(msg);
                            final AlertDialog dialog = dialogs.create();
                            dialog.show();
                            dialog.getWindow().setContentView(viewHome);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            zhidao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                                    // This local reads the stored value and hides the faceRecgMark
                                    // field, so the bundle carries the preference, not the field.
                                    long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0L);
                                    String photoUrl = sharedPreferences.getString("photoUrl", "");
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("faceRecgMark", faceRecgMark);
                                    bundle.putString("photoUrl", photoUrl);
                                    // Request code 0, so the result comes back through
                                    // onActivityResult with that code.
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            });
                            // The second button, relabelled "我的头像", opens the photo popup instead
                            // of the capture screen.
                            cancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    showTakePhotoPopupWindow();
                                }
                            });
                        }
                    }
                } else if (faceRecgMark == 0) {
                    // With faceRecgMark 0 there is no recognition: a success only stores the
                    // photo, without a toast, and errorCode and msg are ignored.
                    if (b == true) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                        long photoMark = sharedPreferences.getLong("photoMark", 0L);
                        learnPicUrl.add(response);
                        if(learnPicUrl.size()==1){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==2){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv1.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv1.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl1"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==3){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv2.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv2.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl2"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==4){
                            le_course1.setVisibility(View.VISIBLE);
                            show_camera_iv3.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv3.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl3"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==5){
                            le_course1.setVisibility(View.VISIBLE);
                            show_camera_iv4.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv4.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl4"+otcSn+learnsn,response);
                            edit.commit();
                        }
                        startPhotoThread();
                    } else {
                        // Here a failure keeps learning going, unlike the face-recognition branch,
                        // which cancels timerTask and shows a dialog.
                        Toast.makeText(AccidentTrainingCourseDetalisActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        startPhotoThread();                            //如果照片上传失败，重新启动拍照线程
                    }
                }
            }
        });


    }



    /**
     * Builds a fresh player for the audio URL stored for the current otcSn and learnsn and starts
     * preparing it without blocking.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                // The previous player is released and dropped so the field only ever refers to the
                // newest player.
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer(); // 创建一个MediaPlayer
            // Audio goes through the media stream, so the media volume controls it.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
            long otcSn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            String accessCourseUrl = sharedPreferences.getString("accessAudioUrl"+otcSn+learnsn, "");
            // With no stored URL the method returns before setDataSource. The new player stays
            // idle, no message is sent to musicHandler, and the play control keeps its previous
            // state.
            if(TextUtils.isEmpty(accessCourseUrl)){
                return;
            }
            Uri uri = Uri.parse(accessCourseUrl);
            mediaPlayer.setDataSource(this, uri);
            // prepareAsync() returns at once and onPrepared fires later. The listener is set
            // afterwards, and this works because prepared events are posted to the looper of the
            // creating thread and are only handled after this method returns.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(AccidentTrainingCourseDetalisActivity.this);

            // Message 0 is sent as soon as preparation starts, before the player is ready.
            musicHandler.sendEmptyMessage(0);
            // Each new source resets the control to the "播放" label and icon.
            playOrPauseFab.setImageResource(2131624510);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    private void photo(long courseLength) {
        // Per-user preferences file: the class name plus the user id, so each signed-in user keeps
        // separate counters. Stored times are in minutes and keys ending in otcSn belong to one
        // course record. Derived marks are in seconds.
        SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        long minPer = sharedPreferences.getLong("minPer", 0);
        double learnTime = sharedPreferences.getFloat("readLength", 0);
        long photoMark = sharedPreferences.getLong("photoMark", 0);
        long otcSn = sharedPreferences.getLong("otcSn", 0);

        // Marks 0 and 1 store only dict and the course length. Keys not written by a branch keep
        // whatever value the file already held.
        if (photoMark == 1) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            // dict is the minPer percentage of the course length, in seconds. Multiplying before
            // dividing keeps the integer division exact enough, e.g. 45 minutes at minPer 50 gives
            // 45*60*50/100 = 1350.
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 0) {
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 2) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            long minute = 0;
            // learnTime is in minutes, so it is compared as learnTime * 60 seconds. When the
            // learned part already passes dict, the mark is placed 4/5 into the unlearned rest of
            // the course.
            if (dict < (learnTime * 60)) {
                // The -5 + random*10 jitter moves the mark up to 5 seconds either way before
                // truncation. Example: 2700 s course, 600 s learned: (2700-600)*4/5 + 600 = 2280,
                // stored as about 2275 to 2284.
                minute = (long) ((long) ((long) ((courseLength * 60) - (learnTime * 60)) * 4 / 5 + (learnTime * 60)) - 5 + Math.random() * 10);
            } else {
                // Otherwise the mark sits at 4/5 of dict with the same ±5 second jitter, e.g. dict
                // 1350 gives about 1075 to 1084.
                minute = (long) (4 * dict / 5 - 5 + Math.random() * 10);

            }
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("numFifthpart" + otcSn, minute);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 3) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            long minute = 0;
            long minutethree = 0;
            long numsecond;
            if (dict < (learnTime * 60)) {
                numsecond = (long) ((long) ((courseLength * 60) - (learnTime * 60)) * 4 / 5 + (learnTime * 60));
                minute = (long) (numsecond - 5 + Math.random() * 10);
                // The second mark is the midpoint between 30 seconds after the learned time and
                // the 4/5 mark. With 600 s learned and numsecond 2280 it is 630 + 1650/2 = 1455,
                // then jittered.
                minutethree = (long) ((long) ((learnTime * 60) + 30 + ((numsecond - ((learnTime * 60) + 30)) / 2d)) - 5 + Math.random() * 10);
            } else {
                // Here numsecond is half the gap between the learned time and dict, not a time
                // point. The second mark is the learned time plus that half.
                numsecond = (long) (dict - (learnTime * 60)) / 2;
                minute = (long) (4 * dict / 5 - 5 + Math.random() * 10);
                minutethree = (long) ((long) ((learnTime * 60) + numsecond) - 5 + Math.random() * 10);

            }
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("numsecondpart" + otcSn, minutethree);
            editordd.putLong("numFifthpart" + otcSn, minute);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 4) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            long minute = 0;
            long minutethree = 0;
            long numsecond;
            long numfour = 0;
            if (dict < (learnTime * 60)) {
                numsecond = (long) ((long) ((courseLength * 60) - (learnTime * 60)) * 4 / 5 + (learnTime * 60));
                minute = (long) (numsecond - 5 + Math.random() * 10);
                // numthird is the span from 30 seconds after the learned time to the 4/5 mark. The
                // two middle marks split it into thirds.
                double numthird = numsecond - ((learnTime * 60) + 30);
                minutethree = (long) ((long) ((learnTime * 60) + 30 + numthird / 3d) - 5 + Math.random() * 10);
                numfour = (long) ((long) ((learnTime * 60) + 30 + numthird * 2 / 3d) - 5 + Math.random() * 10);

            } else {
                // This branch offsets the 4/5 mark by +5 up to +10 seconds, not the ±5 used by the
                // other marks.
                minute = (long) (4 * dict / 5 + 5 + Math.random() * 5);
                numsecond = (long) (dict - (learnTime * 60));
                minutethree = (long) ((long) (numsecond / 3 + (learnTime * 60)) - 5 + Math.random() * 10);
                numfour = (long) ((long) ((learnTime * 60) + numsecond * 2 / 3) - 5 + Math.random() * 10);

            }
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("numsecondpart" + otcSn, minutethree);
            editordd.putLong("numthirdpart" + otcSn, numfour);
            editordd.putLong("numFifthpart" + otcSn, minute);

            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 5) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            long minute = 0;
            long minutethree = 0;
            long numsecond;
            long numfour = 0;
            long numfive = 0;
            if (dict < (learnTime * 60)) {
                numsecond = (long) ((long) ((courseLength * 60) - (learnTime * 60)) * 4 / 5 + (learnTime * 60));
                minute = (long) (numsecond - 5 + Math.random() * 10);
                // With five marks the same span is split into quarters, giving three middle marks
                // plus the 4/5 mark.
                double numthird = numsecond - ((learnTime * 60) + 30);
                minutethree = (long) ((long) ((learnTime * 60) + 30 + numthird / 4d) - 5 + Math.random() * 10);
                numfour = (long) ((long) ((learnTime * 60) + 30 + numthird / 2d) - 5 + Math.random() * 10);
                numfive = (long) ((long) ((learnTime * 60) + 30 + numthird * 3 / 4d) - 5 + Math.random() * 10);

            } else {
                minute = (long) (dict * 4 / 5 + 5 + Math.random() * 5);
                numsecond = (long) (dict - (learnTime * 60));
                minutethree = (long) ((long) (numsecond / 4 + (learnTime * 60)) - 5 + Math.random() * 10);
                numfour = (long) ((long) (numsecond / 2 + (learnTime * 60)) - 5 + Math.random() * 10);
                numfive = (long) ((long) ((learnTime * 60) + numsecond * 3 / 4) - 5 + Math.random() * 10);

            }
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("numsecondpart" + otcSn, minutethree);
            editordd.putLong("numthirdpart" + otcSn, numfour);
            editordd.putLong("numfourpart" + otcSn, numfive);

            editordd.putLong("numFifthpart" + otcSn, minute);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        }

    }

    /**
     * 释放Camera
     */
    private void releaseCamera() {
        // Repeated calls are no-ops because the field is nulled once released.
        if (mCamera != null) {
            // The preview callback is cleared before stopping and releasing, so no frame is
            // delivered to a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 启动预览
     */
    private void setStartPreview(Camera mCamera, SurfaceHolder mHolder) {

        try {
            mCamera.setPreviewDisplay(mHolder);
            // Rotates the preview by 90 degrees for the portrait layout.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * 用来显示下载的弹出框
     */
    private void showAlertDialog(String url) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_download, null);
        // Full-screen popup. The focusable flag passed here is overridden to false just below, so
        // taps outside do not dismiss it while the download runs.
        mDownloadPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(popView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        //添加现在中的布局
        CircularProgressView circleNumberProgressBar = (CircularProgressView) popView.findViewById(R.id.ordinary_circleProgressBar);
        TextView tvProgress = (TextView) popView.findViewById(R.id.tv1);
        TextView tvHit = (TextView) popView.findViewById(R.id.tv_hit);
        JumpingBeans.Builder jumpingBeans = JumpingBeans.with(tvHit);
        jumpingBeans.makeTextJump(0, tvHit.getText().length());
        jumpingBeans.setIsWave(true);
        // One wave of the hint text's jumping animation lasts 3000 ms.
        jumpingBeans.setLoopDuration(3000);
        jumpingBeans.build();
        downLoadFromNet(url, circleNumberProgressBar, tvProgress);
    }

    private void showTakePhotoPopupWindow() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);//弹出窗口
        View view = View.inflate(this, R.layout.activity_take_photo, null);
        SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        String photoUrl = sharedPreferences.getString("photoUrl", "");
        ImageView tvPhoto = (ImageView) view.findViewById(R.id.tv_photo);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.personnel_def_head).into(tvPhoto);
        }
        TextView btnTakePhoto = (TextView) view.findViewById(R.id.btn_take_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
        // The custom layout is set on the window after show(), once the dialog window exists. The
        // transparent background lets the layout's own shape show.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000)); //设置window背景
        // Not cancelable, so back or an outside tap cannot close it without a button.
        dialog.setCancelable(false);
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                long otcSn = sharedPreferences.getLong("otcSn", 0);
                // The tag for this course record is set to 1 before the camera screen opens with
                // request code 1.
                editor.putLong("tag" + otcSn, 1);
                editor.commit();
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Called once per timer tick. It resumes the video, adds one second to the stored elapsed time
     * and decides whether a photo prompt is due.
     */
    private void startPhotoThread() {

        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }
        SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        long otcSn = sharedPreferences.getLong("otcSn", 0);
        long learnsn = sharedPreferences.getLong("learnsn", 0);
        // The stored value must be "h:m:s" with two colons. An empty or malformed value makes
        // substring or parseInt throw.
        String format = sharedPreferences.getString("format" + otcSn + learnsn, "");
        int first = format.indexOf(":");
        int second = format.indexOf(":", first + 1);
        long hour = Integer.parseInt(format.substring(0, first));
        long minute = Integer.parseInt(format.substring(first + 1, second));
        long secondThere = Integer.parseInt(format.substring(second + 1));
        // Elapsed seconds plus this tick. For example "0:12:30" becomes 720 + 30 + 1 = 751.
        subformatTurnSecond = (hour * 60 * 60 + minute * 60 + secondThere + 1);
        String addFormat = getStringTime(subformatTurnSecond);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("format" + otcSn + learnsn, addFormat);
        edit.commit();
        long photoMark = sharedPreferences.getLong("photoMark", 0);//标记拍照区间 0 1 2 3 4 5
        long courseLength = sharedPreferences.getLong("courseLength", 0);//课程时长
        // resultRequestCode picks the branch. Case N only reacts to photoMark values of at least
        // N, so a lower photoMark triggers nothing there.
        switch (resultRequestCode) {
            case 0:

                // Once the elapsed time reaches the course length in seconds, the timer stops and
                // no prompt is sent. The same check opens every case.
                if (subformatTurnSecond >= courseLength * 60) {
                    if (timerTask != null) timerTask.cancel();
                    return;
                }
                if (photoMark == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Only mark 1 sends message 0, which opens the photo dialog. Marks 2
                            // to 5 send photoMark + 1.
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                } else if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 2:
                if (subformatTurnSecond >= courseLength * 60) {
                    if (timerTask != null) timerTask.cancel();
                    return;
                }
                if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 3:
                if (subformatTurnSecond >= courseLength * 60) {
                    if (timerTask != null) timerTask.cancel();
                    return;
                }
                if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 4:
                if (subformatTurnSecond >= courseLength * 60) {
                    if (timerTask != null) timerTask.cancel();
                    return;
                }
                if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 5:
                if (subformatTurnSecond >= courseLength * 60) {
                    if (timerTask != null) timerTask.cancel();
                    return;
                }
                if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            default:
                break;
        }
    }

    private void updateProgress() {
        // 获取音乐播放器的长度
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        // getDuration() reports -1 while no duration is available. The seek bar is then left
        // unchanged.
        if (musicDuration == -1) {
            return;
        }
        // 获取当前播放的进度
        int currentPosition = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(currentPosition);
        musicSeekBar.setMax(musicDuration);
    }

    private void video(String urlvideo) {

        // An empty URL hides the player and skips setup.
        if (TextUtils.isEmpty(urlvideo)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }

        JZDataSource jzDataSource = new JZDataSource(urlvideo, "");
        // The video request carries the app's base URL as Referer.
        jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);

        jcVideoPlayerStandard.setUp(jzDataSource
                , MyJZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);

        SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        double lastTime = sharedPreferences.getFloat("readLength", 0);
        jcVideoPlayerStandard.startVideo();
        // readLength is in minutes and the player seek is in milliseconds, e.g. 2.5 minutes
        // becomes 150000 ms.
        jcVideoPlayerStandard.seekToInAdvance = (long) (lastTime * 60 * 1000);
        Picasso.with(getApplicationContext())
                .load(R.mipmap.default_VideoImage)
                .into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;

    }



    /**
     * Rebuilds a finished reading session from the per-user preferences and submits it through
     * initsavedata1. Nothing is sent when no "format" entry exists, when the total time is under
     * 60 seconds, or when photoMark is outside 0 to 5.
     */
    public void Resave() {
        String userId = UserManger.getUserInfo().getData().getUserId();

        // The file name carries the user id, so sessions of different users on one device stay in
        // separate files.
        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
        // Missing entries read as 0 or "", so an unset otcSn and learnsn look up the key
        // "format00".
        long otc = sharedPreferences.getLong("otcSn", 0);
        long learn = sharedPreferences.getLong("learnsn", 0);
        // Keys join otc and learn with no separator, so otcSn 12 and learnsn 3 read the key
        // "format123".
        String format = sharedPreferences.getString("format" + otc + learn, "");
        if (!TextUtils.isEmpty(format)) {
            // stored reading time is "hh:mm:ss"
            String[] split = format.split(":");
            // The stored value needs at least three colon-separated numeric parts. Fewer parts
            // throw ArrayIndexOutOfBoundsException and a non-numeric part throws
            // NumberFormatException; neither is caught here.
            String s = split[0];
            String s1 = split[1];
            String s2 = split[2];
            long h = Integer.valueOf(s);
            long f = Integer.valueOf(s1);
            long sec = Integer.valueOf(s2);
            // Example: "01:02:30" gives 3600 + 120 + 30 = 3750 seconds, which becomes 62.5 minutes
            // below.
            long sumtime = h * 3600 + f * 60 + sec * 1;
            // Sessions shorter than one minute are dropped without any request.
            if (sumtime >= 60) {
                long tcSn = sharedPreferences.getLong("tcsn", 0);
                String orgId = sharedPreferences.getString("orgId", "");
                long photoMark = sharedPreferences.getLong("photoMark", 0);
                // reading length in minutes
                double readLength = sumtime / 60.0;
                // photoMark sets how many photo entries are sent: 0 and 1 send one, and 2 to 5
                // send that many. The first entry always pairs firsttime with imgurl. With two or
                // more entries, the last always pairs numFifthpartstr with the highest-numbered
                // imgurl key.
                if (photoMark == 1) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 0) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    // Unlike every other branch, firsttime is sent as stored, without the
                    // HelpUtil.subStringFn(…, 3, 8) cut.
                    userTcPhoto.setSnapTime(firsttime);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 2) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otc, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    // With an empty URL the stored time is sent unchanged; only entries that have
                    // a URL get the subStringFn cut. Every later slot follows the same rule.
                    if (TextUtils.isEmpty(imgurl1)) {
                        userTcPhoto1.setSnapTime(numFifthpartstr);
                        userTcPhoto1.setUrl(imgurl1);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgurl1);
                    }
                    strphotoList.add(userTcPhoto1);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 3) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");

                    // Checkpoint times are keyed by otc alone, while the image keys also include
                    // learn.
                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otc, "");
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otc + learn, "");

                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otc, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otc + learn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgurl1);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgurl1);
                    }
                    strphotoList.add(userTcPhoto1);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        userTcPhoto2.setSnapTime(numFifthpartstr);
                        userTcPhoto2.setUrl(imgurl2);
                    } else {
                        String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring2);
                        userTcPhoto2.setUrl(imgurl2);
                    }
                    strphotoList.add(userTcPhoto2);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 4) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");

                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otc, "");
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otc + learn, "");

                    // photoMark 4 never reads numfourpartstr; its third slot uses numthirdpartstr
                    // and its fourth uses numFifthpartstr.
                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otc, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otc + learn, "");

                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otc, "");
                    String imgurl3 = sharedPreferences.getString("imgurl3" + otc + learn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgurl1);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgurl1);
                    }
                    strphotoList.add(userTcPhoto1);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        userTcPhoto2.setUrl(imgurl2);
                    } else {
                        String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring2);
                        userTcPhoto2.setUrl(imgurl2);
                    }
                    strphotoList.add(userTcPhoto2);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl3)) {
                        userTcPhoto3.setSnapTime(numFifthpartstr);
                        userTcPhoto3.setUrl(imgurl3);
                    } else {
                        String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto3.setSnapTime(substring3);
                        userTcPhoto3.setUrl(imgurl3);
                    }
                    strphotoList.add(userTcPhoto3);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 5) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");

                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otc, "");
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otc + learn, "");

                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otc, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otc + learn, "");

                    // Only photoMark 5 reads numfourpartstr, so this is the only branch that fills
                    // all five checkpoint slots.
                    String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otc, "");
                    String imgurl3 = sharedPreferences.getString("imgurl3" + otc + learn, "");

                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otc, "");
                    String imgurl4 = sharedPreferences.getString("imgurl4" + otc + learn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgurl1);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgurl1);
                    }
                    strphotoList.add(userTcPhoto1);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        userTcPhoto2.setUrl(imgurl2);
                    } else {
                        String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring2);
                        userTcPhoto2.setUrl(imgurl2);
                    }
                    strphotoList.add(userTcPhoto2);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl3)) {
                        userTcPhoto3.setSnapTime(numfourpartstr);
                        userTcPhoto3.setUrl(imgurl3);
                    } else {
                        String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        userTcPhoto3.setSnapTime(substring3);
                        userTcPhoto3.setUrl(imgurl3);
                    }
                    strphotoList.add(userTcPhoto3);
                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl4)) {
                        userTcPhoto4.setSnapTime(numFifthpartstr);
                        userTcPhoto4.setUrl(imgurl4);
                    } else {
                        String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto4.setSnapTime(substring4);
                        userTcPhoto4.setUrl(imgurl4);
                    }
                    strphotoList.add(userTcPhoto4);

                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                }
            }
        }
    }

    /**
     * Posts the captured image path, the reference head image and faceRecgMark as a JSON body to
     * app/compareFace. Both the success and the error path end in judgeIsUpload with the same
     * imgurl.
     */
    public void compareFace(String faceImg, String faceTemplate, long faceRecgMark, String imgurl) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only printed, and the request still goes out with whatever keys
        // were put before it.
        try {
            jsonObject.put("imgPath", faceImg);
            jsonObject.put("headImg", faceTemplate);
            jsonObject.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params2 = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params2.setAsJsonContent(true);
        params2.setBodyContent(jsonObject.toString());
        XUtil.http().post(params2, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure is forwarded with empty data, code 4 and a fixed hint. The
                // hint asks for a complete, clear face photo and for a check of the profile
                // picture under "我的".
                judgeIsUpload("", imgurl, false, 4L, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                LogUtils.e("测试", "onError: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: " + result);
                // The server's data, result flag, code and message are forwarded unchanged.
                CompareFaceBean compareFaceBean = JSON.parseObject(result, CompareFaceBean.class);
                judgeIsUpload(compareFaceBean.getData(), imgurl, compareFaceBean.isResult(), compareFaceBean.getCode(), compareFaceBean.getMsg());
            }
        });
    }

    /**
     * Runs when playback ends. The player is stopped and pending what=0 messages are cleared from
     * musicHandler before musicPrepared runs.
     */
    public void complete(MediaPlayer mp) {
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.ydy_icon_player_play);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * While any of the four popups is showing, touches are swallowed so the page underneath cannot
     * be scrolled or tapped. The popups still get input through their own windows.
     */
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

    public void displayFromFile(File file) {
        // Opens at pageNumber and reports page changes and load completion back to this activity.
        // FitPolicy.BOTH scales each page to fit both width and height.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }      //拍摄的照片地址
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(AccidentTrainingCourseDetalisActivity.this, Color.parseColor("#1F80C4"));

        musicHandler = new MusicHandler();

        //防止webview注入js攻击的
        web.getSettings().setAllowFileAccess(false);// 禁止访问文件数据
        web.getSettings().setSavePassword(false);// 设置WebView是否保存密码
        web.getSettings().setSaveFormData(false);// 设置WebView是否保存表单数据
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false); // 设置是否允许通过file url加载的Javascript读取其他的本地文件

        //加入对js的支持
        web.getSettings().setJavaScriptEnabled(true);
        //关闭webview中滚动条
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        //声明WebViewClient对象
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.e("测试","onPageFinished: ");
                // Runs after each page load, so images present in the finished page get click
                // handling bound under jsCallJavaObj.
                JSImgUtil.setWebImageClick(view,"jsCallJavaObj");
            }

            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops every link navigation from loading, both in this WebView
                // and anywhere else.
                return true;
            }

        });

        timer1 = new Timer();

        Bundle extras = getIntent().getExtras();
        final long minPer = extras.getLong("minPer");
        final String orgId = extras.getString("orgId");
        final String statYm = extras.getString("statYm");
        final long otcSn = extras.getLong("otcSn");
        final long tcsn = extras.getLong("tcsn");
        final long sn = extras.getLong("sn");
        final long learnsn = extras.getLong("learnsn");
        final long photoMark = extras.getLong("photoMark");
        final long signMark = extras.getLong("signMark");
        final double readLength = extras.getDouble("readLength");
        faceRecgMark = extras.getLong("faceRecgMark");
        final long qpSn = extras.getLong("qpSn");
        photoUrl = extras.getString("photoUrl");
        List courseDetailList;
        courseDetailList = (List) extras.getSerializable("CourseDetailList");

        // The file name includes the user id, so keys such as otcSn and tag from one user never
        // mix with another user's on the same device.
        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("minPer", minPer);
        editor.putString("orgId", orgId);
        editor.putLong("otcSn", otcSn);
        editor.putLong("tcsn", tcsn);
        editor.putLong("sn", sn);
        // Stored as a float, so initDataSecond reads readLength back at float precision.
        editor.putFloat("readLength", (float) readLength);
        editor.putLong("learnsn", learnsn);
        editor.putLong("photoMark", photoMark);
        editor.putLong("signMark", signMark);
        // Clears the stored photoUrl while the photoUrl field keeps the extra. The resultCode 2
        // dialog reads the stored value, and the uploads pass the field.
        editor.putString("photoUrl","");
        editor.putLong("faceRecgMark",faceRecgMark);
        editor.putLong("qpSn",qpSn);
        if (readLength>0){
            String format = getStringTime((long) (readLength * 60));
            // The key is plain concatenation, so otcSn 12 and learnsn 3 give "format123".
            // getStringTime receives readLength times 60.
            editor.putString("format"+otcSn+learnsn,format);
            // Delay in seconds before the first photo prompt: readLength times 60, plus 20, plus a
            // random 0 to 10.99, truncated. For readLength 2.5 that is 150 + 20 + 0..10.99, so 170
            // to 180.
            long inttime = (long) (20+(readLength*60)+(Math.random()*11));
            editor.putLong("intfirsttime"+otcSn,inttime);
        }else {
            editor.putString("format"+otcSn+learnsn,"");
            // With no readLength, two delays are stored. intfirsttime2 is 80 to 90 seconds and is
            // used when photoMark is 0. intfirsttime is 20 to 30 seconds and is used by the other
            // modes.
            long inttime = (long)(80+Math.random()*11);
            long inttime2 = (long) (20+Math.random()*11);
            editor.putLong("intfirsttime2" + otcSn,inttime);
            editor.putLong("intfirsttime" + otcSn,inttime2);
        }
        editor.putString("statYm",statYm);

        Gson gson = new Gson();
        String listCourseJson = gson.toJson(courseDetailList);
        editor.putString("listCourse",listCourseJson);
        // commit writes synchronously, so these keys are in place before the posts below make
        // mHandler read them back.
        editor.commit();

        // photoMark selects the handler message: 1 sends 0, 0 sends 2, 2 sends 3, 3 sends 4, 4
        // sends 5, and 5 sends 6. A missing extra reads as 0 and takes the message 2 path.
        if (photoMark == 1) {
            // Each post goes through mHandler, which is created with the activity on the main
            // thread, so timer1.schedule is called there. The TimerTask itself runs on the Timer's
            // own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }).start();
        } else if (photoMark == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(2);
                }
            }).start();
        } else if (photoMark == 2) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(3);
                }
            }).start();
        } else if (photoMark == 3) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(4);
                }
            }).start();
        } else if (photoMark == 4) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(5);
                }
            }).start();
        }else if (photoMark == 5) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(6);
                }
            }).start();
        }

        //开始打开摄像机
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        long numberOfCameras = Camera.getNumberOfCameras();

        // Each front camera found is opened in turn, releasing the previous one first, so the last
        // front-facing camera is the one left open. No camera is opened if none faces front.
        for (int i = 0; i < numberOfCameras; i++){
            Camera.getCameraInfo(i, cameraInfo);

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
                //  打开此前置摄像头，释放以前打开的并重新打开当前的
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera,mHolder);
            }
        }
        mHolder =  surfaceSv.getHolder();
        mHolder.addCallback(this);

        initSeekba();

    }


    /**
     * Reruns the delayed photo prompt from stored values instead of intent extras. It uses fresh
     * random delays, the stored photoMark, and a new Timer, because the old one cancels itself
     * after firing.
     */
    public void initDataSecond(){
        musicHandler = new MusicHandler();
        timer1 = new Timer();

        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        long otcSn = sharedPreferences.getLong("otcSn",0);
        double readLength = sharedPreferences.getFloat("readLength",0);
        if (readLength>0){
            long inttime = (long) (20+(readLength*60)+(Math.random()*11));
            editor.putLong("intfirsttime"+otcSn,inttime);
            editor.commit();
        }else {
            long inttime = (long)(80+Math.random()*11);
            long inttime2 = (long) (20+Math.random()*11);
            editor.putLong("intfirsttime2" + otcSn,inttime);
            editor.putLong("intfirsttime" + otcSn,inttime2);
            editor.commit();
        }


        long photoMark = sharedPreferences.getLong("photoMark", 0);
        if (photoMark == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }).start();
        } else if (photoMark == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(2);
                }
            }).start();
        } else if (photoMark == 2) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(3);
                }
            }).start();
        } else if (photoMark == 3) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(4);
                }
            }).start();
        } else if (photoMark == 4) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(5);
                }
            }).start();
        }else if (photoMark == 5) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(6);
                }
            }).start();
        }

        // Message 1 has an empty case in mHandler, so this post has no effect there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }).start();


        initSeekba();
    }

    public void initMusicPlayer(){
        // musicPrepared must leave mediaPlayer non-null, because the listeners are set on it right
        // after.
        musicPrepared();
        //注册音乐播放完成事件的监听器
        mediaPlayer.setOnCompletionListener(this);
        //注册音乐播放发生错误事件的监听器
        mediaPlayer.setOnErrorListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultRequestCode = requestCode;

        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
        long otcSn = sharedPreferences.getLong("otcSn", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Set before the switch and regardless of resultCode, so even a cancelled photo page marks
        // this otcSn as done for the delayed prompt.
        editor.putLong("tag" + otcSn, 1);
        editor.commit();
        switch (requestCode) {
            case 0:
                if (resultCode == 1) {
                    String url = data.getStringExtra("url");
                    File homePhoto = new File(url);

                    uploadFile(this, homePhoto, 0, url,faceRecgMark,photoUrl);
                }
                break;


            case 1:
                if (resultCode == 1) {
                    String uri = data.getStringExtra("url");
                    SharedPreferences sharedPreferences2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    // Replaces the photoUrl that initData cleared. The button below passes uri
                    // directly.
                    editor2.putString("photoUrl",uri);
                    editor2.commit();

                    AlertDialog.Builder builder = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                    View dialogview = View.inflate(AccidentTrainingCourseDetalisActivity.this, R.layout.examinationedialtext, null);
                    TextView examok = (TextView) dialogview.findViewById(R.id.exam_ok);
                    TextView exampass = (TextView) dialogview.findViewById(R.id.exam_pass);
                    TextView message = (TextView) dialogview.findViewById(R.id.message);
                    TextView title = (TextView) dialogview.findViewById(R.id.title);
                    title.setVisibility(View.INVISIBLE);
                    message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    exampass.setText("我的头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    // The custom view is set after show because AlertDialog installs its own
                    // content when shown, which would replace a view set earlier.
                    dialog.getWindow().setContentView(dialogview);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancelable, so the user has to pick one of the two buttons.
                    dialog.setCancelable(false);
                    examok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences4 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            long faceRecgMark = sharedPreferences4.getLong("faceRecgMark", 0);
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl",uri);
                            // Uses request code 0, so the new photo comes back through case 0 and
                            // is uploaded.
                            startActivityForResult(TakefacePhotoActivity.class,bundle, 0);
                        }
                    });

                    exampass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });



                } else if (resultCode == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                    View dialogview = View.inflate(AccidentTrainingCourseDetalisActivity.this, R.layout.examinationedialtext, null);
                    TextView examok = (TextView) dialogview.findViewById(R.id.exam_ok);
                    TextView exampass = (TextView) dialogview.findViewById(R.id.exam_pass);
                    TextView message = (TextView) dialogview.findViewById(R.id.message);
                    TextView title = (TextView) dialogview.findViewById(R.id.title);
                    TextView lillong = (TextView) dialogview.findViewById(R.id.lll);
                    title.setVisibility(View.INVISIBLE);
                    lillong.setText("请点我的头像！");
                    message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    exampass.setText("我的头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(dialogview);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    examok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences4 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            long faceRecgMark = sharedPreferences4.getLong("faceRecgMark", 0);
                            // Reads the stored value, which initData resets to empty and only a
                            // case 1 success sets.
                            String photoUrl = sharedPreferences4.getString("photoUrl","");
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl",photoUrl);
                            startActivityForResult(TakefacePhotoActivity.class,bundle, 0);
                        }
                    });
                    exampass.setOnClickListener(new View.OnClickListener() {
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
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    File homePhoto = new File(url);

                    // Every photo request code uploads with the same arguments, including 0 as the
                    // third one.
                    uploadFile(this, homePhoto, 0, url,faceRecgMark,photoUrl);
                }
                break;

            case 3:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    File homePhoto = new File(url);

                    uploadFile(this, homePhoto, 0, url,faceRecgMark,photoUrl);
                }
                break;

            case 4:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    File homePhoto = new File(url);

                    uploadFile(this, homePhoto, 0, url,faceRecgMark,photoUrl);
                }
                break;

            case 5:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    File homePhoto = new File(url);

                    uploadFile(this, homePhoto, 0, url,faceRecgMark,photoUrl);
                }
                break;
        }
    }


    /**
     * Handles back from the course page. If the studied time is under a minute, it offers to
     * discard progress. At or past the course length, it checks the quiz and submits. Otherwise it
     * saves partial progress. Each path assembles the photo list according to photoMark.
     */
    @Override
    public void onBackPressed() {
        // When the video player takes the back press itself, nothing else in this method runs.
        if (Jzvd.backPress()) {
            return;
        }
        // The user id names the preferences file below, so stored progress is kept apart for each
        // user on the device.
        String userId = UserManger.getUserInfo().getData().getUserId();


        // Keys for one lesson join otcSn and learnsn with no separator, e.g. otcSn 12 and learnsn
        // 3 give "format123". Missing otcSn and learnsn read as 0.
        SharedPreferences shp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
        long otcSn = shp.getLong("otcSn", 0);
        long learnsn = shp.getLong("learnsn", 0);

        // 已学习时长，格式为 时:分:秒
        String format = shp.getString("format" + otcSn + learnsn, "");
        // courseLength is in minutes; it is compared against seconds below as courseLength * 60.
        long courseLength = shp.getLong("courseLength", 0);
        // The stored string must have at least three colon-separated integer parts, or the
        // indexing and parsing below throw.
        String[] split = format.split(":");
        String studytdHour = split[0];
        String studytdMin = split[1];
        String studytdSecond = split[2];
        int shi = Integer.valueOf(studytdHour);
        int fen = Integer.valueOf(studytdMin);
        int miao = Integer.valueOf(studytdSecond);
        // Total studied seconds; e.g. "01:02:03" gives 3600 + 120 + 3 = 3723. The long literals
        // keep the sum in long arithmetic.
        long finalStudyTd = shi * 3600L + fen * 60L + miao * 1L;

        // Under 60 seconds no progress is kept; the user chooses between leaving and continuing.
        if (finalStudyTd < 60) {
            String tishiStr = "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。";
            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, tishiStr,
                    "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences shp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = shp.edit();
                            // clear() wipes every key in this user's file, not only the keys of
                            // the current otcSn and learnsn. commit() writes it before the page
                            // finishes.
                            editor.clear();
                            editor.commit();
                            // Both timer fields are assumed set here; they are cancelled and
                            // dropped before finish().
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }

                        // Choosing to keep studying leaves the page and the stored data unchanged.
                        @Override
                        public void onFail() {

                        }
                    });
        } else {
            // Studied time has reached the full course length, e.g. a 20-minute course needs at
            // least 1200 seconds.
            if (finalStudyTd>=courseLength*60){
                // With an empty quiz list the checks are skipped. Otherwise the first unanswered
                // or failing question stops the submission and leaves the page open.
                if (rowscourseList.size() != 0) {
                    for (int i = 0; i < rowscourseList.size(); i++) {
                        if (!rowscourseList.get(i).isSelect()) {
                            // Question numbers in the prompt are 1-based.
                            String tishiStr = "第" + (i + 1) + "测验题未答，请答题";
                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, tishiStr);
                            return;
                        }
                        // A question that fails isLOOP is reported to the user as answered
                        // wrongly.
                        if (!rowscourseList.get(i).isLOOP()) {
                            String tishiStr = "第" + (i + 1) + "测验题回答错误，请重新答题";
                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, tishiStr);
                            return;
                        }
                    }
                }
                //保存数据需要的数据
                long photoMark = shp.getLong("photoMark", 0);
                long tcsn = shp.getLong("tcsn", 0);
                String orgId = shp.getString("orgId", "");


                // photoMark selects how many photo entries are sent: 0 and 1 send one, and 2 to 5
                // send that many. Any other value matches no branch, so back does nothing.
                if (photoMark == 1) {

                    //拍摄的第一张照片的时间
                    String firsttimebean = shp.getString("firsttime" + otcSn, "");
                    //拍摄的第一张照片的地址
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    // Every snap time passes through HelpUtil.subStringFn(..., 3, 8) before
                    // sending, except in the photoMark 0 branches.
                    String firsttime = HelpUtil.subStringFn(firsttimebean, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime);
                    strphotoList.add(photoUrl);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    // The completion request goes out only when every photo URL for this mark is
                    // present. Otherwise initsavedata stores the full course length with the same
                    // list.
                    if (!TextUtils.isEmpty(imgurl)) {
                        // The spinner cannot be cancelled, so back cannot dismiss it while the
                        // request is in flight.
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        // The list order matches shooting order, first photo first.
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }

                } else if (photoMark == 0) {
                    // With photoMark 0 the URL and time are sent as stored, without trimming, even
                    // when they are empty.
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime1 = shp.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime1);

                    strphotoList.add(photoUrl);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    Login httpLogin = new Login();
                    // Unlike the other marks, photoMark 0 always sends the completion request and
                    // never falls back to initsavedata.
                    httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);

                } else if (photoMark == 2) {
                    //拍摄的第一张照片的时间
                    String bitmapImage2 = shp.getString("firsttime" + otcSn, "");
                    String snapTime2 = HelpUtil.subStringFn(bitmapImage2, 3, 8);
                    String firsttime = snapTime2;
                    //拍摄的第一张照片的地址
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");

                    //上传的拍摄的第二张照片的地址
                    String imgurl1 = shp.getString("imgurl1" + otcSn + learnsn, "");
                    // The last photo's time always comes from the "numFifthpartstr" key, whatever
                    // the photo count. Here it is the second of two.
                    String secondTime1 = shp.getString("numFifthpartstr" + otcSn, "");
                    String snapTime1 = HelpUtil.subStringFn(secondTime1, 3, 8);
                    String secondTime = snapTime1;

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime);

                    strphotoList.add(photoUrl);
                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setUrl(imgurl1);
                    photo1Url.setSnapTime(secondTime);
                    strphotoList.add(photo1Url);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(imgurl1)) {
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 3) {
                    //拍摄的第一张照片 时间
                    String firsttime1 = shp.getString("firsttime" + otcSn, "");
                    // Time keys use otcSn only, while URL keys use otcSn and learnsn together.
                    String firsttime = firsttime1;
                    //拍摄的第二张照片的时间
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn, "");
                    String secondTime = secondTime1;
                    //拍摄的第三张照片的时间
                    String thirdTime1 = shp.getString("numFifthpartstr" + otcSn, "");
                    // For three photos the middle time comes from "numsecondpartstr" and the last
                    // from "numFifthpartstr".
                    String thirdTime = thirdTime1;

                    //拍摄的第一张照片的地址
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    //上传的拍摄的第二张照片的地址
                    String imgurl1 = shp.getString("imgurl1" + otcSn + learnsn, "");
                    //上传的拍摄的第三张照片的地址
                    String imgurl2 = shp.getString("imgurl2" + otcSn + learnsn, "");

                    String snapTime2 = HelpUtil.subStringFn(firsttime, 3, 8);
                    String firsttime2 = snapTime2;
                    String snapTime3 = HelpUtil.subStringFn(secondTime, 3, 8);
                    String secondTime2 = snapTime3;
                    String snapTime4 = HelpUtil.subStringFn(thirdTime, 3, 8);
                    String thirdTime2 = snapTime4;


                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime2);
                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setUrl(imgurl1);
                    photo1Url.setSnapTime(secondTime2);
                    UserTcPhoto photo2Url = new UserTcPhoto();
                    photo2Url.setUrl(imgurl2);
                    photo2Url.setSnapTime(thirdTime2);

                    strphotoList.add(photoUrl);
                    strphotoList.add(photo1Url);
                    strphotoList.add(photo2Url);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(imgurl1) && !TextUtils.isEmpty(imgurl2)) {
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 4) {
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    String imgurl1 = shp.getString("imgurl1" + otcSn + learnsn, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn + learnsn, "");
                    // For four photos the times come from "firsttime", "numsecondpartstr",
                    // "numthirdpartstr" and "numFifthpartstr", in that order.
                    String imgurl3 = shp.getString("imgurl3" + otcSn + learnsn, "");

                    //拍摄的第一张照片 时间
                    String firsttime1 = shp.getString("firsttime" + otcSn, "");
                    //拍摄的第二张照片的时间
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn, "");
                    //拍摄的第三张照片的时间
                    String thirdTime1 = shp.getString("numthirdpartstr" + otcSn, "");
                    //拍摄的第四张照片的时间
                    String fourTime1 = shp.getString("numFifthpartstr" + otcSn, "");

                    String snapTime2 = HelpUtil.subStringFn(firsttime1, 3, 8);
                    String firsttime = snapTime2;
                    String snapTime3 = HelpUtil.subStringFn(secondTime1, 3, 8);
                    String secondTime = snapTime3;
                    String snapTime4 = HelpUtil.subStringFn(thirdTime1, 3, 8);
                    String thirdTime = snapTime4;
                    String snapTime5 = HelpUtil.subStringFn(fourTime1, 3, 8);
                    String fourTime = snapTime5;

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime);
                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setUrl(imgurl1);
                    photo1Url.setSnapTime(secondTime);
                    UserTcPhoto photo2Url = new UserTcPhoto();
                    photo2Url.setUrl(imgurl2);
                    photo2Url.setSnapTime(thirdTime);
                    UserTcPhoto photo3Url = new UserTcPhoto();
                    photo3Url.setUrl(imgurl3);
                    photo3Url.setSnapTime(fourTime);
                    strphotoList.add(photoUrl);
                    strphotoList.add(photo1Url);
                    strphotoList.add(photo2Url);
                    strphotoList.add(photo3Url);

                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));


                    if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(imgurl1) && !TextUtils.isEmpty(imgurl2) && !TextUtils.isEmpty(imgurl3)) {
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 5) {
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    String imgurl1 = shp.getString("imgurl1" + otcSn + learnsn, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn + learnsn, "");
                    String imgurl3 = shp.getString("imgurl3" + otcSn + learnsn, "");
                    // For five photos each time key is used once, with "numfourpartstr" for the
                    // fourth photo and "numFifthpartstr" for the fifth.
                    String imgurl4 = shp.getString("imgurl4" + otcSn + learnsn, "");
                    //拍摄的第一张照片 时间
                    String firsttime1 = shp.getString("firsttime" + otcSn, "");
                    //拍摄的第二张照片的时间
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn, "");
                    //拍摄的第三张照片的时间
                    String thirdTime1 = shp.getString("numthirdpartstr" + otcSn, "");
                    //拍摄的第四张照片的时间
                    String fourTime1 = shp.getString("numfourpartstr" + otcSn, "");
                    //拍摄的第五张照片的时间
                    String fifthTime1 = shp.getString("numFifthpartstr" + otcSn, "");

                    String snapTime2 = HelpUtil.subStringFn(firsttime1, 3, 8);
                    String firsttime = snapTime2;
                    String snapTime3 = HelpUtil.subStringFn(secondTime1, 3, 8);
                    String secondTime = snapTime3;
                    String snapTime4 = HelpUtil.subStringFn(thirdTime1, 3, 8);
                    String thirdTime = snapTime4;
                    String snapTime5 = HelpUtil.subStringFn(fourTime1, 3, 8);
                    String fourTime = snapTime5;
                    String snapTime6 = HelpUtil.subStringFn(fifthTime1, 3, 8);
                    String fifthTime = snapTime6;

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime);
                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setUrl(imgurl1);
                    photo1Url.setSnapTime(secondTime);
                    UserTcPhoto photo2Url = new UserTcPhoto();
                    photo2Url.setUrl(imgurl2);
                    photo2Url.setSnapTime(thirdTime);
                    UserTcPhoto photo3Url = new UserTcPhoto();
                    photo3Url.setUrl(imgurl3);
                    photo3Url.setSnapTime(fourTime);
                    UserTcPhoto photo4Url = new UserTcPhoto();
                    photo4Url.setUrl(imgurl4);
                    photo4Url.setSnapTime(fifthTime);
                    strphotoList.add(photoUrl);
                    strphotoList.add(photo1Url);
                    strphotoList.add(photo2Url);
                    strphotoList.add(photo3Url);
                    strphotoList.add(photo4Url);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    // All five URLs must be non-empty before the completion request is sent.
                    if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(imgurl1) && !TextUtils.isEmpty(imgurl2) && !TextUtils.isEmpty(imgurl3) && !TextUtils.isEmpty(imgurl4)) {
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                }
            }else if (finalStudyTd < courseLength * 60) {
                //保存学习进度
                long otcSn1 = shp.getLong("otcSn", 0);
                // Reached exactly when studied time is at least a minute but short of the course
                // length. These values are read again from the same keys as above.
                long learnsn1 = shp.getLong("learnsn", 0);
                //tcsn
                long tcsn1 = shp.getLong("tcsn", 0);
                //orgId
                String orgId1 = shp.getString("orgId", "");
                long photoMark = shp.getLong("photoMark", 0);

                //阅读时长（分钟）
                double studySecondTotal = (double) finalStudyTd;
                // Partial progress is saved in minutes as a fraction; e.g. 750 seconds gives 12.5.
                double readLength = (double) (studySecondTotal / 60);
                if (photoMark == 1) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttimebean = shp.getString("firsttime" + otcSn1, "");


                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    String firsttime = HelpUtil.subStringFn(firsttimebean, 3, 8);
                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(firsttime);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    // The partial path never contacts the completion request and never shows the
                    // spinner. It always saves through initsavedata with readLength.
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);

                } else if (photoMark == 0) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(firsttime);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                } else if (photoMark == 2) {
                    LogUtils.e("readLength", "" + readLength);

                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    String imgurl1 = shp.getString("imgurl1" + otcSn1 + learnsn1, "");
                    // A photo not yet taken still gets an entry, so the list length always equals
                    // the photo count.
                    String secondTime1 = shp.getString("numFifthpartstr" + otcSn1, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    String snapTime2 = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(snapTime2);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    UserTcPhoto photoUrl1 = new UserTcPhoto();
                    // When a later photo's URL is empty, its time is sent as stored without
                    // trimming; only a present URL gets the trimmed time.
                    if (TextUtils.isEmpty(imgurl1)) {
                        photoUrl1.setSnapTime(secondTime1);
                        photoUrl1.setUrl(imgurl1);
                    } else {
                        photoUrl1.setSnapTime(HelpUtil.subStringFn(secondTime1, 3, 8));
                        photoUrl1.setUrl(imgurl1);
                    }
                    strphotoList.add(photoUrl1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                } else if (photoMark == 3) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    String imgurl1 = shp.getString("imgurl1" + otcSn1 + learnsn1, "");
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn1, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn1 + learnsn1, "");
                    // With three photos the third time is read from "numFifthpartstr", in line
                    // with the completion branch.
                    String fifthTime1 = shp.getString("numFifthpartstr" + otcSn1, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();


                    String snapTime4 = HelpUtil.subStringFn(firsttime, 3, 8);

                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(snapTime4);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    UserTcPhoto photourl2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        photourl2.setSnapTime(secondTime1);
                        photourl2.setUrl(imgurl1);
                    } else {
                        photourl2.setSnapTime(HelpUtil.subStringFn(secondTime1, 3, 8));
                        photourl2.setUrl(imgurl1);
                    }
                    strphotoList.add(photourl2);
                    UserTcPhoto photourl1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        photourl1.setSnapTime(fifthTime1);
                        photourl1.setUrl(imgurl2);
                    } else {
                        photourl1.setSnapTime(HelpUtil.subStringFn(fifthTime1, 3, 8));
                        photourl1.setUrl(imgurl2);
                    }
                    strphotoList.add(photourl1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                } else if (photoMark == 4) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    String imgurl1 = shp.getString("imgurl1" + otcSn1 + learnsn1, "");
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn1, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn1 + learnsn1, "");
                    String thirdTime1 = shp.getString("numthirdpartstr" + otcSn1, "");
                    String imgurl3 = shp.getString("imgurl3" + otcSn1 + learnsn1, "");
                    // The fourth photo's time comes from "numFifthpartstr", not "numfourpartstr".
                    String fifthTime1 = shp.getString("numFifthpartstr" + otcSn1, "");


                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    String snapTime4 = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(snapTime4);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    UserTcPhoto photourl3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        photourl3.setSnapTime(secondTime1);
                        photourl3.setUrl(imgurl1);
                    } else {
                        photourl3.setSnapTime(HelpUtil.subStringFn(secondTime1, 3, 8));
                        photourl3.setUrl(imgurl1);
                    }
                    strphotoList.add(photourl3);

                    UserTcPhoto photourl2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        photourl2.setSnapTime(thirdTime1);
                        photourl2.setUrl(imgurl2);
                    } else {
                        photourl2.setSnapTime(HelpUtil.subStringFn(thirdTime1, 3, 8));
                        photourl2.setUrl(imgurl2);
                    }
                    strphotoList.add(photourl2);

                    UserTcPhoto photo1urlUrl = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl3)) {
                        photo1urlUrl.setSnapTime(fifthTime1);
                        photo1urlUrl.setUrl(imgurl3);
                    } else {
                        photo1urlUrl.setSnapTime(HelpUtil.subStringFn(fifthTime1, 3, 8));
                        photo1urlUrl.setUrl(imgurl3);
                    }
                    strphotoList.add(photo1urlUrl);

                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                } else if (photoMark == 5) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    String imgurl1 = shp.getString("imgurl1" + otcSn1 + learnsn1, "");
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn1, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn1 + learnsn1, "");
                    String thirdTime1 = shp.getString("numthirdpartstr" + otcSn1, "");
                    String imgurl3 = shp.getString("imgurl3" + otcSn1 + learnsn1, "");
                    String surTime1 = shp.getString("numfourpartstr" + otcSn1, "");
                    String imgurl4 = shp.getString("imgurl4" + otcSn1 + learnsn1, "");
                    // Only with five photos is "numfourpartstr" used, for the fourth photo; the
                    // fifth uses "numFifthpartstr".
                    String fifthTime1 = shp.getString("numFifthpartstr" + otcSn1, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    // The first photo's time is always trimmed, even when its URL is empty, unlike
                    // the later photos.
                    String snapTime5 = HelpUtil.subStringFn(firsttime, 3, 8);

                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setSnapTime(snapTime5);
                    photo1Url.setUrl(imgurl);
                    strphotoList.add(photo1Url);

                    UserTcPhoto photo1Url4 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        photo1Url4.setSnapTime(secondTime1);
                        photo1Url4.setUrl(imgurl1);
                    } else {
                        photo1Url4.setSnapTime(HelpUtil.subStringFn(secondTime1, 3, 8));
                        photo1Url4.setUrl(imgurl1);
                    }
                    strphotoList.add(photo1Url4);

                    UserTcPhoto photo1Url3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        photo1Url3.setSnapTime(thirdTime1);
                        photo1Url3.setUrl(imgurl2);
                    } else {
                        photo1Url3.setSnapTime(HelpUtil.subStringFn(thirdTime1, 3, 8));
                        photo1Url3.setUrl(imgurl2);
                    }
                    strphotoList.add(photo1Url3);

                    UserTcPhoto photo1Url2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl3)) {
                        photo1Url2.setSnapTime(surTime1);
                        photo1Url2.setUrl(imgurl3);
                    } else {
                        photo1Url2.setSnapTime(HelpUtil.subStringFn(surTime1, 3, 8));
                        photo1Url2.setUrl(imgurl3);
                    }
                    strphotoList.add(photo1Url2);

                    UserTcPhoto photo1Url1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl4)) {
                        photo1Url1.setSnapTime(fifthTime1);
                        photo1Url1.setUrl(imgurl4);
                    } else {
                        photo1Url1.setSnapTime(HelpUtil.subStringFn(fifthTime1, 3, 8));
                        photo1Url1.setUrl(imgurl4);
                    }
                    strphotoList.add(photo1Url1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                }
            }
        }
    }
    /**
     * A single handler serves five views. The three study-flow buttons take their state from the
     * per-user preferences file, not from fields, so whatever they send reflects the values last
     * committed there.
     */
    @Override
    @OnClick({2131298345, 2131300312, 2131298382, 2131300314, 2131298491})
    public void onClick(View view) {
        switch (view.getId()){
            case 2131298345: {
                // A rapid repeat tap returns immediately, so one press cannot save or submit
                // twice.
                if (Utils.isFastClicker()){
                    return;
                }String userId2 = UserManger.getUserInfo().getData().getUserId();
                // The preferences file name is the class name followed by the user id, opened in
                // mode 0 (private). Each user therefore has a separate set of keys.
                // UserManger.getUserInfo().getData() must be non-null to build the name.
                SharedPreferences sharedPreferences2=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId2, Context.MODE_PRIVATE);
                long otcSn2 = sharedPreferences2.getLong("otcSn", 0);
                long learnSn2 = sharedPreferences2.getLong("learnsn", 0);
                long courseLength = sharedPreferences2.getLong("courseLength", 0);
                // The elapsed-time key is "format" followed by the decimal digits of otcSn and
                // then learnSn, with no separator. For example, otcSn 12 and learnSn 3 read the
                // key "format123". The stored value must be three colon-separated integers,
                // hours:minutes:seconds, because the split below indexes [0], [1] and [2] without
                // checking how many parts came back.
                String numTime2=sharedPreferences2.getString("format" + otcSn2 + learnSn2,"");

                String[] split2 = numTime2.split(":");
                String sihours2 = split2[0];
                String simin2 = split2[1];
                String sisss2 = split2[2];

                // Integer.valueOf accepts leading zeros, so "01:02:03" yields 1, 2 and 3. The
                // total below is then 1*3600 + 2*60 + 3 = 3723 seconds. The long literals keep the
                // multiplication and the sum in long arithmetic.
                int hours2 = Integer.valueOf(sihours2);
                int min2 = Integer.valueOf(simin2);
                int sss2 = Integer.valueOf(sisss2);
                //总时长
                long sssNum2=hours2*3600L+min2*60L+sss2*1L;

                if (sssNum2<60){
                    // Nothing is saved at this length. Confirming discards all stored progress and
                    // closes the screen, while "continue studying" (onFail) leaves everything in
                    // place.
                    HelpUtil.showTiShiDialog(this,"您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。","确认退出","继续学习", new DialogListener(){
                        @Override
                        public void onSure() {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // clear() empties the whole per-user preferences file, not only this
                            // course's entries. Every otcSn/learnSn time string, photo URL, snap
                            // time, courseLength and photoMark is removed. commit() writes
                            // synchronously, so the file is already empty when finish() runs.
                            edit.clear();
                            edit.commit();
                            // timerTask and timer1 must both be non-null at this point. Cancelling
                            // the Timer discards anything still scheduled on it. A cancelled Timer
                            // or TimerTask can never be scheduled again, so both references are
                            // dropped rather than reused.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask=null;
                            timer1=null;
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                    return;
                }

                // courseLength is stored in minutes, while sssNum2 is in seconds. A 45-minute
                // course therefore needs 2700 seconds before this branch is passed over. Between
                // 60 seconds and that threshold, this button saves a partial read straight away
                // with no confirmation dialog.
                if (sssNum2<courseLength*60){

                    // The file is read again under the same name as above, so otcSn and learnSn
                    // here equal otcSn2 and learnSn2.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);

                    long otcSn = sharedPreferences.getLong("otcSn", 0);
                    long learnSn = sharedPreferences.getLong("learnsn", 0);

                    long tcsn = sharedPreferences.getLong("tcsn", 0);
                    String orgId = sharedPreferences.getString("orgId", "");

                    // photoMark defaults to 0 when absent, which selects the single-entry,
                    // unchecked photo branch.
                    long photoMark = sharedPreferences.getLong("photoMark", 0);

                    double dquantity = sssNum2;  //已经度过的时长
                    // readLength is elapsed time in fractional minutes: 90 seconds gives 1.5 and
                    // 3723 seconds gives 62.05. Partial saves report this measured value. A full
                    // submission sends courseLength instead.
                    double readLength = dquantity / 60;
                    // photoMark decides how many photo entries go into the list. Values 1 to 5
                    // send that many entries. A value of 0 sends a single entry whose URL is never
                    // checked. Any other value matches no branch, so nothing is saved or sent.
                    if (photoMark ==1){
                        // Photo URLs are keyed by slot name plus otcSn and learnSn. The matching
                        // snap times ("firsttime", "numsecondpartstr" and so on) are keyed by slot
                        // name plus otcSn only.
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        LogUtils.e("readLength", readLength + "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        // For photoMark 1 to 5, the first entry's snap time is the value returned
                        // by HelpUtil.subStringFn(firsttime, 3, 8), even when its URL is empty.
                        // For photoMark 0, the stored "firsttime" string is sent unchanged.
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==0){
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        LogUtils.e("readLength", readLength + "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==2){
                        LogUtils.e("readLength",readLength+"");
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);

                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        // In a partial save, a slot whose photo has not been taken is still sent,
                        // with an empty URL and its stored time string left as is. Only slots that
                        // have a URL get the subStringFn form. The list therefore always holds
                        // photoMark entries, in slot order.
                        if (TextUtils.isEmpty(imgurl1)) {
                            userTcPhoto1.setSnapTime(numFifthpartstr);
                            userTcPhoto1.setUrl(imgurl1);
                        }else {
                            String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                            userTcPhoto1.setSnapTime(s3);
                            userTcPhoto1.setUrl(imgurl1);
                        }

                        strphotoList.add(userTcPhoto1);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==3){
                        LogUtils.e("readLength",readLength+"");
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        // Snap-time keys map to slots as follows. The first slot is always
                        // "firsttime" and the last is always "numFifthpartstr", whatever the
                        // count. The slots between take "numsecondpartstr", "numthirdpartstr" and
                        // "numfourpartstr" in that order. With photoMark 3, for example, the
                        // entries use firsttime, numsecondpartstr and numFifthpartstr.
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);

                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl1)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl1);
                        }else {
                            String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                            userTcPhoto1.setSnapTime(s3);
                            userTcPhoto1.setUrl(imgurl1);
                        }
                        strphotoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto2.setSnapTime(numFifthpartstr);
                            userTcPhoto2.setUrl(imgurl2);
                        }else {
                            String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                            userTcPhoto2.setSnapTime(s3);
                            userTcPhoto2.setUrl(imgurl2);
                        }
                        strphotoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==4){
                        LogUtils.e("readLength",readLength+"");
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");

                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                        String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);

                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl1)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl1);
                        }else {
                            String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                            userTcPhoto1.setSnapTime(s3);
                            userTcPhoto1.setUrl(imgurl1);
                        }
                        strphotoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto2.setSnapTime(numthirdpartstr);
                            userTcPhoto2.setUrl(imgurl2);
                        }else {
                            String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                            userTcPhoto2.setSnapTime(s3);
                            userTcPhoto2.setUrl(imgurl2);
                        }
                        strphotoList.add(userTcPhoto2);

                        UserTcPhoto userTcPhoto3=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto3.setSnapTime(numFifthpartstr);
                            userTcPhoto3.setUrl(imgurl3);
                        }else {
                            String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                            userTcPhoto3.setSnapTime(s3);
                            userTcPhoto3.setUrl(imgurl3);
                        }
                        strphotoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==5){
                        LogUtils.e("readLength",readLength+"");
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");

                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                        String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otcSn, "");

                        String imgurl4 = sharedPreferences.getString("imgurl4" + otcSn + learnSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();

                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);

                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl1)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl1);
                        }else {
                            String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                            userTcPhoto1.setSnapTime(s3);
                            userTcPhoto1.setUrl(imgurl1);
                        }
                        strphotoList.add(userTcPhoto1);

                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto2.setSnapTime(numthirdpartstr);
                            userTcPhoto2.setUrl(imgurl2);
                        }else {
                            String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                            userTcPhoto2.setSnapTime(s3);
                            userTcPhoto2.setUrl(imgurl2);
                        }
                        strphotoList.add(userTcPhoto2);
                        UserTcPhoto userTcPhoto3=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto3.setSnapTime(numfourpartstr);
                            userTcPhoto3.setUrl(imgurl3);
                        }else {
                            String s3 =HelpUtil.subStringFn(numfourpartstr,3,8);
                            userTcPhoto3.setSnapTime(s3);
                            userTcPhoto3.setUrl(imgurl3);
                        }
                        strphotoList.add(userTcPhoto3);
                        UserTcPhoto userTcPhoto4=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl4)) {
                            userTcPhoto4.setSnapTime(numFifthpartstr);
                            userTcPhoto4.setUrl(imgurl4);
                        }else {
                            String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                            userTcPhoto4.setSnapTime(s3);
                            userTcPhoto4.setUrl(imgurl4);
                        }
                        strphotoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }


                    // After the partial save the switch is left, so the full-length checks below
                    // never run on this path.
                    break;
                }
                // The branch above breaks whenever sssNum2 < courseLength*60, so this condition
                // always holds when reached. The break after this block only runs if that ever
                // changes.
                if (sssNum2>=courseLength*60){
                    //判断是否有练习题 且 若有练习题 是否练习

                    if (rowscourseList.size()!=0){
                        for (int i = 0; i < rowscourseList.size(); i++) {
                            // Every quiz row must be both answered (isSelect) and correct
                            // (isLOOP). The first row failing either test stops the submission and
                            // shows its 1-based number, so the row at index 2 is reported as
                            // question 3. An empty list skips the check entirely.
                            if (rowscourseList.get(i).isSelect()){

                            }else {
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题未答，请答题");
                                return;
                            }
                            if (rowscourseList.get(i).isLOOP()){

                            }else {
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
                                return;
                            }
                        }
                    }

                    String userId = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);

                    long otcSn = sharedPreferences.getLong("otcSn", 0);
                    long learnSn = sharedPreferences.getLong("learnsn", 0);

                    long tcsn = sharedPreferences.getLong("tcsn", 0);
                    String orgId = sharedPreferences.getString("orgId", "");

                    long photoMark = sharedPreferences.getLong("photoMark", 0);

                    // Full-length submission: the same photoMark branches as above, but missing
                    // photos now block sending.
                    if (photoMark ==1){
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        // A full submission needs every slot's photo. The first missing URL opens
                        // that slot's own prompt and returns without sending. initDialog covers
                        // the first slot, and initDialog3 through initDialog6 cover the second
                        // through fifth.
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        // The progress dialog is not cancelable. Only a call to dismiss() on
                        // mProgressDialog removes it. The field is overwritten by every submission
                        // path.
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        // A full submission reports courseLength as the read length, not the
                        // measured time. It also passes the constant 1L, this activity and the
                        // value 3.
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,

                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==0){
                        // photoMark 0 skips the photo check, so the stored URL is sent even when
                        // it is empty, together with the unmodified "firsttime" string.
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==2){

                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }else if (TextUtils.isEmpty(imgurl1)){
                            initDialog3();
                            return;
                        }

                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        String s2 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        userTcPhoto1.setSnapTime(s2);
                        userTcPhoto1.setUrl(imgurl1);
                        strphotoList.add(userTcPhoto);
                        strphotoList.add(userTcPhoto1);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==3){
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }else if (TextUtils.isEmpty(imgurl1)){
                            initDialog3();
                            return;
                        }else if (TextUtils.isEmpty(imgurl2)){
                            initDialog4();
                            return;
                        }

                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                        String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        userTcPhoto1.setSnapTime(s2);
                        userTcPhoto1.setUrl(imgurl1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        userTcPhoto2.setSnapTime(s3);
                        userTcPhoto2.setUrl(imgurl2);
                        strphotoList.add(userTcPhoto);
                        strphotoList.add(userTcPhoto1);
                        strphotoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==4){

                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }else if (TextUtils.isEmpty(imgurl1)){
                            initDialog3();
                            return;
                        }else if (TextUtils.isEmpty(imgurl2)){
                            initDialog4();
                            return;
                        }else if (TextUtils.isEmpty(imgurl3)){
                            initDialog5();
                            return;
                        }


                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                        String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                        String s4 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        userTcPhoto1.setSnapTime(s2);
                        userTcPhoto1.setUrl(imgurl1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        userTcPhoto2.setSnapTime(s3);
                        userTcPhoto2.setUrl(imgurl2);

                        UserTcPhoto userTcPhoto3=new UserTcPhoto();
                        userTcPhoto3.setSnapTime(s4);
                        userTcPhoto3.setUrl(imgurl3);
                        strphotoList.add(userTcPhoto);
                        strphotoList.add(userTcPhoto1);
                        strphotoList.add(userTcPhoto2);
                        strphotoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==5){
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                        String imgurl4 = sharedPreferences.getString("imgurl4" + otcSn + learnSn, "");

                        // Checks run in slot order, so when the first and third photos are both
                        // missing, only the first slot's prompt is shown.
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }else if (TextUtils.isEmpty(imgurl1)){
                            initDialog3();
                            return;
                        }else if (TextUtils.isEmpty(imgurl2)){
                            initDialog4();
                            return;
                        }else if (TextUtils.isEmpty(imgurl3)){
                            initDialog5();
                            return;
                        }else if (TextUtils.isEmpty(imgurl4)){
                            initDialog6();
                            return;
                        }

                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");

                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                        String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otcSn, "");

                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        // Every slot's URL is known to be non-empty at this point, so every time
                        // string, including the last, goes through subStringFn.
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                        String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                        String s4 =HelpUtil.subStringFn(numfourpartstr,3,8);
                        String s5 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        userTcPhoto1.setSnapTime(s2);
                        userTcPhoto1.setUrl(imgurl1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        userTcPhoto2.setSnapTime(s3);
                        userTcPhoto2.setUrl(imgurl2);
                        UserTcPhoto userTcPhoto3=new UserTcPhoto();
                        userTcPhoto3.setSnapTime(s4);
                        userTcPhoto3.setUrl(imgurl3);
                        UserTcPhoto userTcPhoto4=new UserTcPhoto();
                        userTcPhoto4.setSnapTime(s5);
                        userTcPhoto4.setUrl(imgurl4);
                        strphotoList.add(userTcPhoto);
                        strphotoList.add(userTcPhoto1);
                        strphotoList.add(userTcPhoto2);
                        strphotoList.add(userTcPhoto3);
                        strphotoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        // Submission paths run only after the quiz and photo checks have passed,
                        // so the progress dialog never appears for a rejected attempt.
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);
                    }

                    // This leaves the switch after a full submission.
                    break;
                }
                break;
            }
            // Submit button. The time threshold here is the stored "num"+otcSn value, compared
            // directly against elapsed seconds, not courseLength*60. There is no under-a-minute
            // discard path.
            case 2131300312: {
                //学习时间足够且测验题全部答对时提交
                if (Utils.isFastClicker()){
                    return;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);

                long otcSn = sharedPreferences.getLong("otcSn", 0);
                long learnSn = sharedPreferences.getLong("learnsn", 0);
                String numTime=sharedPreferences.getString("format" + otcSn + learnSn,"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                // "num" is keyed by otcSn only and defaults to 0 when absent. With no stored
                // value, any elapsed time passes the check below.
                long num = sharedPreferences.getLong("num" + otcSn, 0);
                long tcsn = sharedPreferences.getLong("tcsn", 0);
                sharedPreferences.getString("statYm", "");
                String orgId = sharedPreferences.getString("orgId", "");

                String[] split = numTime.split(":");
                String sihours = split[0];
                String simin = split[1];
                String sisss = split[2];

                int hours = Integer.valueOf(sihours);
                int min = Integer.valueOf(simin);
                int sss = Integer.valueOf(sisss);

                //总时长
                long sssNum=hours*3600L+min*60L+sss*1L;
                // For example, with num 1800, "00:29:59" (1799 seconds) is refused and "00:30:00"
                // (1800 seconds) passes.
                if (sssNum<num){
                    HelpUtil.showTiShiDialog(this,"学习时间不足，不能提交。");
                    break;
                }

                //判断是否有练习题 且 若有练习题 是否练习
                if (rowscourseList.size()!=0){
                    for (int i = 0; i < rowscourseList.size(); i++) {
                        if (!rowscourseList.get(i).isSelect()){
                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题未答，请答题");
                            return;
                        }
                        if (!rowscourseList.get(i).isLOOP()){
                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
                            return;
                        }
                    }
                }

                long photoMark = sharedPreferences.getLong("photoMark", 0);
                long courseLength = sharedPreferences.getLong("courseLength", 0);

                if (photoMark ==1){
                    if (TextUtils.isEmpty(imgurl)){
                        //还没有照片时，学习超过一分钟则记录拍照时间并弹出拍照框
                        SharedPreferences sharedPreferences1=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                        // This re-reads the same time string and parses it by colon positions
                        // instead of split. It therefore expects the same hours:minutes:seconds
                        // form, and the result equals sssNum computed above.
                        long otcSn1 = sharedPreferences1.getLong("otcSn", 0);
                        String format = sharedPreferences1.getString("format" + otcSn1 + sharedPreferences1.getLong("learnsn", 0), "");
                        int firstColon = format.indexOf(":");
                        int minStart = firstColon + 1;
                        int secondColon = format.indexOf(":", minStart);
                        long seconds = Integer.parseInt(format.substring(0, firstColon)) * 60L * 60L
                                + Integer.parseInt(format.substring(minStart, secondColon)) * 60L
                                + Integer.parseInt(format.substring(secondColon + 1));
                        // This test needs strictly more than 60 seconds. "00:01:00" only shows the
                        // wait message, while "00:01:01" (61 seconds) records the time.
                        if (seconds > 60){
                            // The current elapsed time is stored, in the form getStringTime
                            // returns, as "firsttime"+otcSn, replacing any earlier value. That
                            // stored value is the snap time later sent with the first photo.
                            String stringTime = getStringTime(seconds);
                            SharedPreferences.Editor edit = sharedPreferences1.edit();
                            edit.putString("firsttime" + otcSn1, stringTime);
                            edit.commit();
                            // Only the TimerTask is cancelled here; timer1 is kept. A cancelled
                            // TimerTask cannot be rescheduled, so counting can only resume with a
                            // new task instance.
                            timerTask.cancel();
                            initDialog();
                        }else {
                            HelpUtil.showTiShiDialog(this,"请等待拍照");
                        }
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==0){
                    // photoMark 0 sends one entry with the unmodified firsttime and whatever
                    // imgurl holds, without checking for a photo.
                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(firsttime);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==2){
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                    // In photoMark 2 to 5, a missing photo cancels timerTask before its prompt
                    // opens, so timerTask must be non-null here. The first empty slot wins,
                    // checked in slot order.
                    if (TextUtils.isEmpty(imgurl)){
                        timerTask.cancel();
                        initDialog();
                        return;
                    }else if (TextUtils.isEmpty(imgurl1)){
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    String s2 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    UserTcPhoto userTcPhoto1=new UserTcPhoto();
                    userTcPhoto1.setSnapTime(s2);
                    userTcPhoto1.setUrl(imgurl1);
                    strphotoList.add(userTcPhoto);
                    strphotoList.add(userTcPhoto1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==3){
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                    if (TextUtils.isEmpty(imgurl)){
                        timerTask.cancel();
                        initDialog();
                        return;
                    }else if (TextUtils.isEmpty(imgurl1)){
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }else if (TextUtils.isEmpty(imgurl2)){
                        timerTask.cancel();
                        initDialog4();
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    UserTcPhoto userTcPhoto1=new UserTcPhoto();
                    userTcPhoto1.setSnapTime(s2);
                    userTcPhoto1.setUrl(imgurl1);
                    UserTcPhoto userTcPhoto2=new UserTcPhoto();
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                    strphotoList.add(userTcPhoto);
                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==4){
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                    String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                    if (TextUtils.isEmpty(imgurl)){
                        timerTask.cancel();
                        initDialog();
                        return;
                    }else if (TextUtils.isEmpty(imgurl1)){
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }else if (TextUtils.isEmpty(imgurl2)){
                        timerTask.cancel();
                        initDialog4();
                        return;
                    }else if (TextUtils.isEmpty(imgurl3)){
                        timerTask.cancel();
                        initDialog5();
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String s4 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    UserTcPhoto userTcPhoto1=new UserTcPhoto();
                    userTcPhoto1.setSnapTime(s2);
                    userTcPhoto1.setUrl(imgurl1);
                    UserTcPhoto userTcPhoto2=new UserTcPhoto();
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                    UserTcPhoto userTcPhoto3=new UserTcPhoto();
                    userTcPhoto3.setSnapTime(s4);
                    userTcPhoto3.setUrl(imgurl3);
                    strphotoList.add(userTcPhoto);
                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==5){
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                    String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                    String imgurl4 = sharedPreferences.getString("imgurl4" + otcSn + learnSn, "");
                    if (TextUtils.isEmpty(imgurl)){
                        timerTask.cancel();
                        initDialog();
                        return;
                    }else if (TextUtils.isEmpty(imgurl1)){
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }else if (TextUtils.isEmpty(imgurl2)){
                        timerTask.cancel();
                        initDialog4();
                        return;
                    }else if (TextUtils.isEmpty(imgurl3)){
                        timerTask.cancel();
                        initDialog5();
                        return;
                    }else if (TextUtils.isEmpty(imgurl4)){
                        timerTask.cancel();
                        initDialog6();
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");
                    String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otcSn, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String s4 =HelpUtil.subStringFn(numfourpartstr,3,8);
                    String s5 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    UserTcPhoto userTcPhoto1=new UserTcPhoto();
                    userTcPhoto1.setSnapTime(s2);
                    userTcPhoto1.setUrl(imgurl1);
                    UserTcPhoto userTcPhoto2=new UserTcPhoto();
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                    UserTcPhoto userTcPhoto3=new UserTcPhoto();
                    userTcPhoto3.setSnapTime(s4);
                    userTcPhoto3.setUrl(imgurl3);
                    UserTcPhoto userTcPhoto4=new UserTcPhoto();
                    userTcPhoto4.setSnapTime(s5);
                    userTcPhoto4.setUrl(imgurl4);
                    strphotoList.add(userTcPhoto);
                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    strphotoList.add(userTcPhoto4);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);
                }
                break;
            }
            // When collapsed, a tap expands the panel and relabels the control to collapse it, and
            // the reverse; the flag flips to match. Because isloob starts true, the first tap
            // expands.
            case 2131298382:
                //展开或收起照片
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(2131624035);
                    isloob=true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(2131624617);
                    isloob=false;

                }


                break;
            case 2131298491:
                toggle();
                break;
            case 2131300314: {
                //保存进度
                //根据学习时间判断：未满课程时长则弹出提示框并保存进度，达到课程时长则提交。

                if (Utils.isFastClicker()){
                    return;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences1=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);

                long otcSn = sharedPreferences1.getLong("otcSn", 0);
                long learnSn = sharedPreferences1.getLong("learnsn", 0);
                long courseLength = sharedPreferences1.getLong("courseLength", 0);
                String numTime=sharedPreferences1.getString("format" + otcSn + learnSn,"");

                String[] split = numTime.split(":");
                String sihours = split[0];
                String simin = split[1];
                String sisss = split[2];

                int hours = Integer.valueOf(sihours);
                int min = Integer.valueOf(simin);
                int sss = Integer.valueOf(sisss);

                //总时长
                long sssNum=hours*3600L+min*60L+sss*1L;

// This uses the same three-way split as the back button. Under a minute it offers to discard
// progress. Under courseLength minutes it saves a partial read, but only after confirmation.
// Otherwise it runs the full submission checks.
if (sssNum<60){//时间没到1分钟时

    // Same discard-and-exit dialog as the back button. Confirming clears the whole per-user file
    // and stops both timers before finishing.
    HelpUtil.showTiShiDialog(this,"您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。","确认退出","继续学习", new DialogListener(){
        @Override
        public void onSure() {
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.clear();
            edit.commit();
            // timerTask and timer1 must both be non-null; afterwards both are nulled, because a
            // cancelled Timer or TimerTask cannot be scheduled again.
            timerTask.cancel();
            timer1.cancel();
            timerTask=null;
            timer1=null;
            finish();
        }

        @Override
        public void onFail() {

        }
    });
}else if (sssNum<courseLength*60){//时间没到
    // Between one minute and the course length, progress is saved only if the user confirms
    // leaving.
    HelpUtil.showTiShiDialog(this,"您的学习进度已保存，下次进入将继续本课程的学习。","确认退出","继续学习", new DialogListener(){
        @Override
        public void onSure() {
            // Nothing is saved unless the user confirms; onFail leaves everything unchanged.
            // onSure reads the preferences again instead of reusing the sssNum computed at click
            // time. The reported readLength therefore reflects the stored time string at the
            // moment of confirmation.
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);

            long otcSn = sharedPreferences.getLong("otcSn", 0);
            long learnSn = sharedPreferences.getLong("learnsn", 0);

            // The time string must still have three colon-separated parts at confirmation time.
            String[] split = sharedPreferences.getString("format" + otcSn + learnSn,"").split(":");
            String sihours = split[0];
            String simin = split[1];
            String sisss = split[2];

            // hours and min are read into long variables here. For the same string the total is
            // identical to the outer computation, e.g. "00:10:30" gives 630 seconds and a
            // readLength of 10.5.
            long hours = Integer.valueOf(sihours);
            long min = Integer.valueOf(simin);
            int sss = Integer.valueOf(sisss);

            long tcsn = sharedPreferences.getLong("tcsn", 0);
            String orgId = sharedPreferences.getString("orgId", "");

            long photoMark = sharedPreferences.getLong("photoMark", 0);

            //总时长
            long sssNum=hours*3600L+min*60L+sss*1L;

            double dquantity = sssNum;  //已经度过的时长
            double readLength = dquantity / 60;
            // The photoMark branches below build the same lists as the back button's partial save,
            // in the same slot order.
            if (photoMark ==1){
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                LogUtils.e("readLength", readLength + "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==0){
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                LogUtils.e("readLength", readLength + "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(firsttime);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==2){
                LogUtils.e("readLength",readLength+"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);

                UserTcPhoto userTcPhoto1=new UserTcPhoto();
                // Same rule as the back button: a slot without a URL is still sent, with its
                // untrimmed time string, so the partial list keeps photoMark entries.
                if (TextUtils.isEmpty(imgurl1)) {
                    userTcPhoto1.setSnapTime(numFifthpartstr);
                    userTcPhoto1.setUrl(imgurl1);
                }else {
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    userTcPhoto1.setSnapTime(s3);
                    userTcPhoto1.setUrl(imgurl1);
                }

                strphotoList.add(userTcPhoto1);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==3){
                LogUtils.e("readLength",readLength+"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);

                UserTcPhoto userTcPhoto1=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl1)) {
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    userTcPhoto1.setUrl(imgurl1);
                }else {
                    String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    userTcPhoto1.setSnapTime(s3);
                    userTcPhoto1.setUrl(imgurl1);
                }
                strphotoList.add(userTcPhoto1);
                UserTcPhoto userTcPhoto2=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl2)) {
                    userTcPhoto2.setSnapTime(numFifthpartstr);
                    userTcPhoto2.setUrl(imgurl2);
                }else {
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                }
                strphotoList.add(userTcPhoto2);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==4){
                LogUtils.e("readLength",readLength+"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");

                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);

                UserTcPhoto userTcPhoto1=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl1)) {
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    userTcPhoto1.setUrl(imgurl1);
                }else {
                    String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    userTcPhoto1.setSnapTime(s3);
                    userTcPhoto1.setUrl(imgurl1);
                }
                strphotoList.add(userTcPhoto1);
                UserTcPhoto userTcPhoto2=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl2)) {
                    userTcPhoto2.setSnapTime(numthirdpartstr);
                    userTcPhoto2.setUrl(imgurl2);
                }else {
                    String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                }
                strphotoList.add(userTcPhoto2);

                UserTcPhoto userTcPhoto3=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl3)) {
                    userTcPhoto3.setSnapTime(numFifthpartstr);
                    userTcPhoto3.setUrl(imgurl3);
                }else {
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    userTcPhoto3.setSnapTime(s3);
                    userTcPhoto3.setUrl(imgurl3);
                }
                strphotoList.add(userTcPhoto3);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==5){
                LogUtils.e("readLength",readLength+"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");

                String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otcSn, "");

                String imgurl4 = sharedPreferences.getString("imgurl4" + otcSn + learnSn, "");
                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                List<UserTcPhoto>   strphotoList = new ArrayList<>();

                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);

                UserTcPhoto userTcPhoto1=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl1)) {
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    userTcPhoto1.setUrl(imgurl1);
                }else {
                    String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    userTcPhoto1.setSnapTime(s3);
                    userTcPhoto1.setUrl(imgurl1);
                }
                strphotoList.add(userTcPhoto1);

                UserTcPhoto userTcPhoto2=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl2)) {
                    userTcPhoto2.setSnapTime(numthirdpartstr);
                    userTcPhoto2.setUrl(imgurl2);
                }else {
                    String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                }
                strphotoList.add(userTcPhoto2);
                UserTcPhoto userTcPhoto3=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl3)) {
                    userTcPhoto3.setSnapTime(numfourpartstr);
                    userTcPhoto3.setUrl(imgurl3);
                }else {
                    String s3 =HelpUtil.subStringFn(numfourpartstr,3,8);
                    userTcPhoto3.setSnapTime(s3);
                    userTcPhoto3.setUrl(imgurl3);
                }
                strphotoList.add(userTcPhoto3);
                UserTcPhoto userTcPhoto4=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl4)) {
                    userTcPhoto4.setSnapTime(numFifthpartstr);
                    userTcPhoto4.setUrl(imgurl4);
                }else {
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    userTcPhoto4.setSnapTime(s3);
                    userTcPhoto4.setUrl(imgurl4);
                }
                strphotoList.add(userTcPhoto4);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }


        }

        @Override
        public void onFail() {

        }
    });
}else if (sssNum>=courseLength*60){//时间大于课程总时长
    //判断是否有练习题 且 若有练习题 是否练习

    if (rowscourseList.size()!=0){
        // Full-length path: every quiz row must be answered and correct, and the first failure
        // reports its 1-based number.
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (rowscourseList.get(i).isSelect()){

            }else {
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题未答，请答题");
                return;
            }
            if (rowscourseList.get(i).isLOOP()){

            }else {
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
                return;
            }
        }
    }

    // From here on, values come from sharedPreferences1, read when the button was pressed. There
    // is no confirmation step, so they cannot change before sending.
    long photoMark = sharedPreferences1.getLong("photoMark", 0);
    long tcsn = sharedPreferences1.getLong("tcsn", 0);
    String orgId = sharedPreferences1.getString("orgId", "");

    // photoMark 1 requires the first photo and sends the subStringFn form of firsttime.
    if (photoMark ==1){
        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        // Same gating as the back button: the first empty URL opens that slot's prompt and stops
        // the submission. These prompts do not cancel timerTask, unlike the submit button.
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        // The URL is set before the snap time here. Only the list order matters, and that still
        // matches slot order.
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        strphotoList.add(userTcPhoto);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==0){
        // photoMark 0 sends one entry with no photo check, using the unmodified firsttime.
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(firsttime);
        strphotoList.add(userTcPhoto);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==2){
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String imgurl1 = sharedPreferences1.getString("imgurl1" + otcSn + learnSn, "");
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }else if (TextUtils.isEmpty(imgurl1)){
            initDialog3();
            return;
        }

        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr" + otcSn, "");
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        String s2 =HelpUtil.subStringFn(numFifthpartstr,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        UserTcPhoto userTcPhoto1=new UserTcPhoto();
        userTcPhoto1.setUrl(imgurl1);
        userTcPhoto1.setSnapTime(s2);
        strphotoList.add(userTcPhoto);
        strphotoList.add(userTcPhoto1);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==3){
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String imgurl1 = sharedPreferences1.getString("imgurl1" + otcSn + learnSn, "");
        String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr" + otcSn, "");
        String imgurl2 = sharedPreferences1.getString("imgurl2" + otcSn + learnSn, "");
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }else if (TextUtils.isEmpty(imgurl1)){
            initDialog3();
            return;
        }else if (TextUtils.isEmpty(imgurl2)){
            initDialog4();
            return;
        }

        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr" + otcSn, "");
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
        String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        UserTcPhoto userTcPhoto1=new UserTcPhoto();
        userTcPhoto1.setUrl(imgurl1);
        userTcPhoto1.setSnapTime(s2);
        UserTcPhoto userTcPhoto2=new UserTcPhoto();
        userTcPhoto2.setUrl(imgurl2);
        userTcPhoto2.setSnapTime(s3);
        strphotoList.add(userTcPhoto);
        strphotoList.add(userTcPhoto1);
        strphotoList.add(userTcPhoto2);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==4){
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String imgurl1 = sharedPreferences1.getString("imgurl1" + otcSn + learnSn, "");
        String imgurl2 = sharedPreferences1.getString("imgurl2" + otcSn + learnSn, "");
        String imgurl3 = sharedPreferences1.getString("imgurl3" + otcSn + learnSn, "");
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }else if (TextUtils.isEmpty(imgurl1)){
            initDialog3();
            return;
        }else if (TextUtils.isEmpty(imgurl2)){
            initDialog4();
            return;
        }else if (TextUtils.isEmpty(imgurl3)){
            initDialog5();
            return;
        }

        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr" + otcSn, "");
        String numthirdpartstr = sharedPreferences1.getString("numthirdpartstr" + otcSn, "");
        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr" + otcSn, "");
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
        String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
        String s4 =HelpUtil.subStringFn(numFifthpartstr,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        UserTcPhoto userTcPhoto1=new UserTcPhoto();
        userTcPhoto1.setUrl(imgurl1);
        userTcPhoto1.setSnapTime(s2);
        UserTcPhoto userTcPhoto2=new UserTcPhoto();
        userTcPhoto2.setUrl(imgurl2);
        userTcPhoto2.setSnapTime(s3);
        UserTcPhoto userTcPhoto3=new UserTcPhoto();
        userTcPhoto3.setUrl(imgurl3);
        userTcPhoto3.setSnapTime(s4);
        strphotoList.add(userTcPhoto);
        strphotoList.add(userTcPhoto1);
        strphotoList.add(userTcPhoto2);
        strphotoList.add(userTcPhoto3);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==5){
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String imgurl1 = sharedPreferences1.getString("imgurl1" + otcSn + learnSn, "");
        String imgurl2 = sharedPreferences1.getString("imgurl2" + otcSn + learnSn, "");
        String imgurl3 = sharedPreferences1.getString("imgurl3" + otcSn + learnSn, "");
        String imgurl4 = sharedPreferences1.getString("imgurl4" + otcSn + learnSn, "");
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }else if (TextUtils.isEmpty(imgurl1)){
            initDialog3();
            return;
        }else if (TextUtils.isEmpty(imgurl2)){
            initDialog4();
            return;
        }else if (TextUtils.isEmpty(imgurl3)){
            initDialog5();
            return;
        }else if (TextUtils.isEmpty(imgurl4)){
            initDialog6();
            return;
        }

        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr" + otcSn, "");
        String numthirdpartstr = sharedPreferences1.getString("numthirdpartstr" + otcSn, "");
        String numfourpartstr = sharedPreferences1.getString("numfourpartstr" + otcSn, "");
        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr" + otcSn, "");
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
        String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
        String s4 =HelpUtil.subStringFn(numfourpartstr,3,8);
        String s5 =HelpUtil.subStringFn(numFifthpartstr,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        UserTcPhoto userTcPhoto1=new UserTcPhoto();
        userTcPhoto1.setUrl(imgurl1);
        userTcPhoto1.setSnapTime(s2);
        UserTcPhoto userTcPhoto2=new UserTcPhoto();
        userTcPhoto2.setUrl(imgurl2);
        userTcPhoto2.setSnapTime(s3);
        UserTcPhoto userTcPhoto3=new UserTcPhoto();
        userTcPhoto3.setUrl(imgurl3);
        userTcPhoto3.setSnapTime(s4);
        UserTcPhoto userTcPhoto4=new UserTcPhoto();
        userTcPhoto4.setUrl(imgurl4);
        userTcPhoto4.setSnapTime(s5);
        strphotoList.add(userTcPhoto);
        strphotoList.add(userTcPhoto1);
        strphotoList.add(userTcPhoto2);
        strphotoList.add(userTcPhoto3);
        strphotoList.add(userTcPhoto4);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);
    }

}
                break;
            }
            // Any other view id is ignored.
            default:
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        complete(mediaPlayer);
    }

    /**
     * Popups and the progress dialog are dismissed here so no window stays attached to the
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mPopWindow != null)
            mPopWindow.dismiss();
        if (mPopWindow2 != null)
            mPopWindow2.dismiss();
        if (mSorryPopWindow != null)
            mSorryPopWindow.dismiss();
        if (mStopPopWindow != null)
            mStopPopWindow.dismiss();
        if(null!=mProgressDialog){
            mProgressDialog.dismiss();
            mProgressDialog=null;
        }
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);

        Jzvd.releaseAllVideos();

        // Pending music messages are dropped before the player is released.
        musicHandler.removeMessages(0);
        mediaPlayer.release();

        // The camera switch state lives only as long as this screen; commit() writes it
        // synchronously before the activity goes away.
        SharedPreferences sharedPreferences = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it also calls onCompletion
     * and complete() runs.
     */
    @Override
    public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
        LogUtils.e("MMP", "Media player error: what=" + arg1 + ", extra=" + arg2);
        return false;
    }

    /**
     * Codes 3 and 4 are the submit-record and save-progress requests, the only ones that show the
     * progress dialog. The message dialog appears for every code.
     */
    @Override
    public void onFail(int what, String url, String startTime, String message, int anInt) {
        super.onFail(what, url, startTime, message, anInt);
        if (anInt == 3 || anInt == 4) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, message);
    }

    /**
     * Only codes 3 and 4 get a toast. Other failures are left to the base class.
     */
    @Override
    public void onFailure(Call call, String startTime, int anInt) {
        super.onFailure(call, startTime, anInt);
        //anInt--3:提交记录接口回调失败  anInt4:保存进度接口回调失败
        if (anInt == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (anInt == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    /**
     * The camera is released on every pause so other apps can open it. onResume reopens the front
     * camera.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // 3: 正在播放
        if (!TextUtils.isEmpty(accessVideoUrl) && jcVideoPlayerStandard.currentState == 3) {
            Jzvd.goOnPlayOnPause();
        }
        releaseCamera(); // 释放照相机
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start(); // 开始播放
    }

    /**
     * Runs after onStop, so Resave() has already run before this prompt appears.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // The file name includes the user id, so progress for different users on one device is
        // kept apart.
        SharedPreferences sharedPreferences1 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId() , Context.MODE_PRIVATE);
        long otcsn = sharedPreferences1.getLong("otcSn", 0);
        // A non-zero "tag" for this course suppresses the exit prompt once. The else branch resets
        // it to 0, so the next restart prompts again.
        long tag = sharedPreferences1.getLong("tag" + otcsn, 0);
        if (tag == 0) {
            // Expected as "h:m:s" with three numeric fields. The key joins "format", otcSn and
            // learnsn.
            String timeLong = sharedPreferences1.getString("format" + otcsn + sharedPreferences1.getLong("learnsn", 0), "");
            //学习时长 只有学习时长超过一分钟的的弹出保存提示框 如果小于一分钟不保存
            String[] split = timeLong.split(":");
            String strhour = split[0];
            String strminute = split[1];
            String strseconds = split[2];
            int hour = Integer.valueOf(strhour);
            int minute = Integer.valueOf(strminute);
            int seconds = Integer.valueOf(strseconds);
            // Worked example: "0:1:30" gives 0*3600 + 1*60 + 30 = 90 seconds, which passes the
            // 60-second check.
            long longTime = hour * 60L * 60L + minute * 60L + seconds * 1L;
            if (longTime < 60) {
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                    // Only resets the tag, so the prompt comes back on the next restart. Nothing
                    // is cleared or saved.
                    @Override
                    public void onFail() {

                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences0 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, Context.MODE_PRIVATE);
                        long otcsn = sharedPreferences0.getLong("otcSn", 0);
                        SharedPreferences.Editor editor = sharedPreferences0.edit();
                        editor.putLong("tag" + otcsn, 0);
                        editor.commit();

                    }

                    @Override
                    public void onSure() {

                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences0 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences0.edit();
                        editor.clear();//清空事故培训的页面跳转的缓存 //不保存学习进度退出  下次进入仍旧是从头开始学习
                        editor.commit();
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask=null;
                        timer1=null;
                        finish();

                    }
                });
            } else {
                // A minute or more of study: this branch uploads the stored progress and
                // snapshots.
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {

                    @Override
                    public void onFail() {

                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences0 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, Context.MODE_PRIVATE);
                        long otcsn = sharedPreferences0.getLong("otcSn", 0);
                        SharedPreferences.Editor editor = sharedPreferences0.edit();
                        editor.putLong("tag" + otcsn, 0);
                        editor.commit();

                    }

                    @Override
                    public void onSure() {

                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences0 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, Context.MODE_PRIVATE);
                        long otcsn = sharedPreferences0.getLong("otcSn", 0);
                        long learnsn = sharedPreferences0.getLong("learnsn", 0);
                        String timeLong = sharedPreferences0.getString("format" + otcsn + learnsn, "");

                        String[] split = timeLong.split(":");
                        String strhour = split[0];
                        String strminute = split[1];
                        String strseconds = split[2];
                        int hour = Integer.valueOf(strhour);
                        int minute = Integer.valueOf(strminute);
                        int seconds = Integer.valueOf(strseconds);

                        long tcsn = sharedPreferences0.getLong("tcsn", 0);
                        String orgId = sharedPreferences0.getString("orgId", "");
                        long photoMark = sharedPreferences0.getLong("photoMark", 0);
                        long longTime = hour * 60L * 60L + minute * 60L + seconds * 1L;
                        // Study time in minutes as a fraction, e.g. 90 s gives 1.5.
                        double readLength = Double.valueOf(longTime) / 60;

                        String imgurl = "";
                        String firsttime = "";
                        String imgurl1 = "";
                        String numsecondpartstr = "";
                        String imgurl2 = "";
                        String numthirdpartstr = "";
                        String imgurl3 = "";
                        String numfourpartstr = "";
                        String imgurl4 = "";
                        String numFifthpartstr = "";


                        // photoMark is the number of snapshot entries sent. Values 0 and 1 send
                        // one entry, and 2 through 5 send that many. Any other value sends
                        // nothing.
                        if (photoMark == 1) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            // The snap time is trimmed with subStringFn(…, 3, 8) before upload.
                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);
                            // The JSON is only logged; initsavedata gets the list itself.
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 0) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(firsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 2) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            imgurl1 = sharedPreferences0.getString("imgurl1" + otcsn + learnsn, "");
                            numFifthpartstr = sharedPreferences0.getString("numFifthpartstr" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();

                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            // When the image URL is empty, the raw stored time goes out untrimmed
                            // with the empty URL. Trimming applies only to entries that have an
                            // image.
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto2.setSnapTime(numFifthpartstr);
                                userTcPhoto2.setUrl(imgurl1);
                            } else {
                                userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numFifthpartstr, 3, 8));
                                userTcPhoto2.setUrl(imgurl1);
                            }
                            photoList.add(userTcPhoto2);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 3) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            imgurl1 = sharedPreferences0.getString("imgurl1" + otcsn + learnsn, "");
                            numsecondpartstr = sharedPreferences0.getString("numsecondpartstr" + otcsn, "");
                            imgurl2 = sharedPreferences0.getString("imgurl2" + otcsn + learnsn, "");
                            numFifthpartstr = sharedPreferences0.getString("numFifthpartstr" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();

                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto2.setSnapTime(numsecondpartstr);
                                userTcPhoto2.setUrl(imgurl1);
                            } else {
                                userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                                userTcPhoto2.setUrl(imgurl1);
                            }
                            photoList.add(userTcPhoto2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto3.setSnapTime(numFifthpartstr);
                                userTcPhoto3.setUrl(imgurl2);
                            } else {
                                userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numFifthpartstr, 3, 8));
                                userTcPhoto3.setUrl(imgurl2);
                            }
                            photoList.add(userTcPhoto3);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 4) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            imgurl1 = sharedPreferences0.getString("imgurl1" + otcsn + learnsn, "");
                            numsecondpartstr = sharedPreferences0.getString("numsecondpartstr" + otcsn, "");
                            imgurl2 = sharedPreferences0.getString("imgurl2" + otcsn + learnsn, "");
                            numthirdpartstr = sharedPreferences0.getString("numthirdpartstr" + otcsn, "");
                            imgurl3 = sharedPreferences0.getString("imgurl3" + otcsn + learnsn, "");
                            numFifthpartstr = sharedPreferences0.getString("numFifthpartstr" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();

                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto2.setSnapTime(numsecondpartstr);
                                userTcPhoto2.setUrl(imgurl1);
                            } else {
                                userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                                userTcPhoto2.setUrl(imgurl1);
                            }
                            photoList.add(userTcPhoto2);

                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto3.setSnapTime(numthirdpartstr);
                                userTcPhoto3.setUrl(imgurl2);
                            } else {
                                userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numthirdpartstr, 3, 8));
                                userTcPhoto3.setUrl(imgurl2);
                            }
                            photoList.add(userTcPhoto3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                userTcPhoto4.setSnapTime(numFifthpartstr);
                                userTcPhoto4.setUrl(imgurl3);
                            } else {
                                userTcPhoto4.setSnapTime(HelpUtil.subStringFn(numFifthpartstr, 3, 8));
                                userTcPhoto4.setUrl(imgurl3);
                            }
                            photoList.add(userTcPhoto4);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 5) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            imgurl1 = sharedPreferences0.getString("imgurl1" + otcsn + learnsn, "");
                            numsecondpartstr = sharedPreferences0.getString("numsecondpartstr" + otcsn, "");
                            imgurl2 = sharedPreferences0.getString("imgurl2" + otcsn + learnsn, "");
                            numthirdpartstr = sharedPreferences0.getString("numthirdpartstr" + otcsn, "");
                            imgurl3 = sharedPreferences0.getString("imgurl3" + otcsn + learnsn, "");
                            numfourpartstr = sharedPreferences0.getString("numfourpartstr" + otcsn, "");
                            imgurl4 = sharedPreferences0.getString("imgurl4" + otcsn + learnsn, "");
                            numFifthpartstr = sharedPreferences0.getString("numFifthpartstr" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto2.setSnapTime(numsecondpartstr);
                                userTcPhoto2.setUrl(imgurl1);
                            } else {
                                userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                                userTcPhoto2.setUrl(imgurl1);
                            }
                            photoList.add(userTcPhoto2);

                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto3.setSnapTime(numthirdpartstr);
                                userTcPhoto3.setUrl(imgurl2);
                            } else {
                                userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numthirdpartstr, 3, 8));
                                userTcPhoto3.setUrl(imgurl2);
                            }
                            photoList.add(userTcPhoto3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                userTcPhoto4.setSnapTime(numfourpartstr);
                                userTcPhoto4.setUrl(imgurl3);
                            } else {
                                userTcPhoto4.setSnapTime(HelpUtil.subStringFn(numfourpartstr, 3, 8));
                                userTcPhoto4.setUrl(imgurl3);
                            }
                            photoList.add(userTcPhoto4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl4)) {
                                userTcPhoto5.setSnapTime(numFifthpartstr);
                                userTcPhoto5.setUrl(imgurl4);
                            } else {
                                userTcPhoto5.setSnapTime(HelpUtil.subStringFn(numFifthpartstr, 3, 8));
                                userTcPhoto5.setUrl(imgurl4);
                            }
                            photoList.add(userTcPhoto5);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        }
                    }
                });
            }
        } else {
            // Consumes the one-time suppression so the following restart shows the prompt.
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
            editor1.putLong("tag" + otcsn, 0);
            editor1.commit();
        }
    }

    /**
     * Scans every camera. Each front-facing one releases the previous camera before opening, so at
     * most one is held; with several front cameras the last one found wins.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();//创建Camera.CameraInfo对象
        //摄像头个数，可能有前后两个摄像头
        long num = Camera.getNumberOfCameras();
        for (int i = 0; i < num; i++) {
            Camera.getCameraInfo(i, cameraInfo);//获取该摄像头的信息
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//前置摄像头
                releaseCamera();
                mCamera = Camera.open(i);
                // mHolder may still be null here; setStartPreview receives whatever holder exists.
                setStartPreview(mCamera, mHolder);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Only acquires a camera when none is held, so a camera opened in onResume is not opened
        // twice.
        if (checkCameraHardware(this)) {
            if (mCamera == null) {
                mCamera = getCamera();
                // Without a holder there is no surface to preview on, so only the camera is
                // acquired here.
                if (null == mHolder) {
                } else {
                    setStartPreview(mCamera, mHolder);
                }
            }
        }
    }

    /**
     * Progress is re-saved on every stop, including when the user leaves briefly and comes back
     * through onRestart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Resave();
    }




    @Override
    public int getLayoutId() {
        return R.layout.accidenttrainingcoursedetalisactivity;
    }




    @Override
    public void requestData() {
        // Order of the initial loads; the next-course path reloads the same pieces plus
        // initDataSecond().
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }


    @Override
    public void loadComplete(int nbPages) {

    }





    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);


        // 改变播放、暂停按钮的图标为暂停的图标
        playOrPauseFab.setImageResource(R.drawable.pause);
        tv_playorpause.setText("播放");
    }

    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);

        // 改变播放、暂停按钮的图标为播放的图标
        playOrPauseFab.setImageResource(R.drawable.play);
        tv_playorpause.setText("暂停");
    }


    /**
     * The play state is read back from the label text, not from the player. While playing the
     * label reads "播放" and while paused "暂停", the opposite of the icon. Any other text makes this
     * do nothing, so start(), pause() and the next-course reset must set exactly these strings.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }else if (tv_playorpause.getText().toString().trim().equals("暂停")){
            start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // With no surface there is nothing to preview onto.
        if (mHolder.getSurface() == null){
            return;
        }

        // The preview has to be stopped before the surface change is applied. It may not have
        // started yet, so the exception is ignored.
        try {
            mCamera.stopPreview();
        } catch (Exception ignored) {
        }

        setStartPreview(mCamera,mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera for other apps once the surface is gone. surfaceSv is nulled, so later
        // code must not reach the view through it.
        releaseCamera();
        surfaceSv = null;

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 3){
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            if (data.getFinishMark() == 0) {
                SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                String listCourse = sharedPreferences1.getString("listCourse", "");
                Gson gson1 = new Gson();
                // Courses still left to study, stored as JSON under listCourse. Whether any remain
                // decides between offering the next course and finishing.
                final List<SpecifiedLearningCourseBean.RowsBean> listcourse = gson1.fromJson(listCourse, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {}.getType());
                // Every branch below cancels timerTask and timer1 and sets them to null without a
                // check. So both must be non-null whenever a what=3 or what=4 response arrives.
                if (listcourse.size() > 0){
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    HelpUtil.showTiShiDialog(this, "您好,是否想学习下一课程", "学习", "离开", new DialogListener() {
                        @Override
                        public void onSure() {
                            learnPicUrl.clear();
                            scroll_view.fullScroll(ScrollView.FOCUS_UP);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            long otcSn1 = sharedPreferences1.getLong("otcSn", 0);
                            long learnsn = sharedPreferences1.getLong("learnsn", 0);
                            SharedPreferences.Editor edit1 = sharedPreferences1.edit();

                            // Per-course cache keys append otcSn and learnsn as text. For example
                            // otcSn 12 and learnsn 5 give "imgurl125". These are read before the
                            // next course overwrites otcSn, so the old course's entries are the
                            // ones removed.
                            edit1.remove("imgurl" + otcSn1 + learnsn);
                            edit1.remove("imgurl1" + otcSn1 + learnsn);
                            edit1.remove("imgurl2" + otcSn1 + learnsn);
                            edit1.remove("imgurl3" + otcSn1 + learnsn);
                            edit1.remove("imgurl4" + otcSn1 + learnsn);
                            edit1.remove("accessAudioUrl" + otcSn1 + learnsn);
                            edit1.commit();

                            // The first remaining course becomes the current one.
                            long tcSn = listcourse.get(0).getTcSn();
                            long otcSn = listcourse.get(0).getOtcSn();
                            long sn = listcourse.get(0).getSn();
                            double readLength = listcourse.get(0).getReadLength();
                            SharedPreferences.Editor edit = sharedPreferences1.edit();
                            edit.putLong("otcSn", otcSn);
                            // readLength is stored as a float, so the fraction is kept: 2.5 is
                            // stored as 2.5.
                            edit.putFloat("readLength", (float) readLength);
                            edit.putLong("tcsn", tcSn);
                            edit.putLong("sn", sn);
                            // The display string uses readLength * 60 before truncation, so 2.5
                            // passes 150 to getStringTime. Zero or negative stores an empty
                            // string. The key pairs the new otcSn with the unchanged learnsn.
                            if (readLength > 0) {
                                String stringTime = getStringTime((long) (readLength * 60));
                                edit.putString("format" + otcSn + learnsn, stringTime);

                            }else {
                                edit.putString("format" + otcSn + learnsn, "");
                            }
                            List<SpecifiedLearningCourseBean.RowsBean> list2 = new ArrayList<>();
                            list2.clear();
                            // Drops every entry with the chosen otcSn, including duplicates. The
                            // stored list shrinks on each next-course step until it is empty,
                            // which leads to the finishing branch.
                            for (int i = 0; i < listcourse.size(); i++) {
                                if (listcourse.get(i).getOtcSn() != otcSn) {
                                    list2.add(listcourse.get(i));
                                }
                            }
                            String jsonString = new Gson().toJson(list2);
                            edit.putString("listCourse", jsonString);
                            edit.commit();

                            // Resets playback and the photo panel before reloading, so the old
                            // course's audio and progress do not carry over. The label is set to
                            // "暂停" so toggle() treats the player as paused.
                            Jzvd.releaseAllVideos();
                            show_camera_iv.setImageResource(R.drawable.icon_camera);
                            img_course.setText("展开照片");
                            img_course2.setImageResource(R.drawable.icon_down);
                            totalle_course.setVisibility(View.GONE);
                            mediaPlayer.stop();
                            musicHandler.removeMessages(0);
                            musicSeekBar.setProgress(0);
                            // 改变播放、暂停按钮的图标为播放的图标
                            playOrPauseFab.setImageResource(R.drawable.play);
                            tv_playorpause.setText("暂停");
                            progress_tv.setText(MusicUtils.getTime(0));
                            total_tv.setText(MusicUtils.getTime(0));
                            // Reloads everything for the course just written to preferences.
                            initcourseData();
                            initcoursesubject();
                            initDataSecond();
                            initcoursephoto();
                        }

                        @Override
                        public void onFail() {
                            // Leaving also removes the keys held only by otcSn (firsttime, num,
                            // intfirsttime, tag), which the next-course path keeps.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            long otcSn1 = sharedPreferences1.getLong("otcSn", 0);
                            long learnsn = sharedPreferences1.getLong("learnsn", 0);
                            SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                            edit1.remove("imgurl" + otcSn1 + learnsn);
                            edit1.remove("imgurl1" + otcSn1 + learnsn);
                            edit1.remove("imgurl2" + otcSn1 + learnsn);
                            edit1.remove("imgurl3" + otcSn1 + learnsn);
                            edit1.remove("imgurl4" + otcSn1 + learnsn);
                            edit1.remove("format" + otcSn1 + learnsn);
                            edit1.remove("firsttime" + otcSn1);
                            edit1.remove("num" + otcSn1);
                            edit1.remove("accessAudioUrl" + otcSn1 + learnsn);
                            edit1.remove("intfirsttime" + otcSn1);
                            edit1.remove("tag" + otcSn1);
                            edit1.commit();
                            finish();
                        }
                    });
                } else if (listcourse.size() == 0) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    long otcSn = sharedPreferences.getLong("otcSn", 0);
                    long learnsn = sharedPreferences.getLong("learnsn", 0);
                    edit.remove("imgurl" + otcSn + learnsn);
                    edit.remove("imgurl1" + otcSn + learnsn);
                    edit.remove("imgurl2" + otcSn + learnsn);
                    edit.remove("imgurl3" + otcSn + learnsn);
                    edit.remove("imgurl4" + otcSn + learnsn);
                    edit.remove("format" + otcSn + learnsn);
                    edit.remove("firsttime" + otcSn);
                    edit.remove("num" + otcSn);
                    edit.remove("accessAudioUrl" + otcSn + learnsn);
                    edit.remove("intfirsttime" + otcSn);
                    edit.remove("tag" + otcSn);
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (data.getFinishMark() == 1) {
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                long signMark = sharedPreferences.getLong("signMark", 0);
                if (signMark >= 1L) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    //signPicUrl  完成学习 请签名  signMark  1  sn  当前学习SN
                    SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences1.edit();
                    long otcSn = sharedPreferences1.getLong("otcSn", 0);
                    long learnsn = sharedPreferences1.getLong("learnsn", 0);
                    // SignActivity gets learnsn as "sn", an empty picture url and signMark 1.
                    // commit() runs after finish() but in the same call, so the keys are still
                    // cleared.
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", learnsn);
                    bundle.putString("signPicUrl", "");
                    bundle.putLong("signMark", 1);
                    startActivity(SignActivity.class, bundle);
                    finish();
                    showToast("该课程提交成功");
                    edit.remove("imgurl" + otcSn + learnsn);
                    edit.remove("imgurl1" + otcSn + learnsn);
                    edit.remove("imgurl2" + otcSn + learnsn);
                    edit.remove("imgurl3" + otcSn + learnsn);
                    edit.remove("imgurl4" + otcSn + learnsn);
                    edit.remove("format" + otcSn + learnsn);
                    edit.remove("firsttime" + otcSn);
                    edit.remove("num" + otcSn);
                    edit.remove("accessAudioUrl" + otcSn + learnsn);
                    edit.remove("intfirsttime" + otcSn);
                    edit.remove("tag" + otcSn);
                    edit.commit();

                } else if (signMark == 0L) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences1.edit();
                    long otcSn = sharedPreferences1.getLong("otcSn", 0);
                    long learnsn = sharedPreferences1.getLong("learnsn", 0);
                    edit.remove("imgurl" + otcSn + learnsn);
                    edit.remove("imgurl1" + otcSn + learnsn);
                    edit.remove("imgurl2" + otcSn + learnsn);
                    edit.remove("imgurl3" + otcSn + learnsn);
                    edit.remove("imgurl4" + otcSn + learnsn);
                    edit.remove("format" + otcSn + learnsn);
                    edit.remove("firsttime" + otcSn);
                    edit.remove("num" + otcSn);
                    edit.remove("accessAudioUrl" + otcSn + learnsn);
                    edit.remove("intfirsttime" + otcSn);
                    edit.remove("tag" + otcSn);
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }

            } else if (data.getFinishMark() == 2) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences1.edit();
                long otcSn = sharedPreferences1.getLong("otcSn", 0);
                long learnsn = sharedPreferences1.getLong("learnsn", 0);
                edit.remove("imgurl" + otcSn + learnsn);
                edit.remove("imgurl1" + otcSn + learnsn);
                edit.remove("imgurl2" + otcSn + learnsn);
                edit.remove("imgurl3" + otcSn + learnsn);
                edit.remove("imgurl4" + otcSn + learnsn);
                edit.remove("format" + otcSn + learnsn);
                edit.remove("firsttime" + otcSn);
                edit.remove("num" + otcSn);
                edit.remove("accessAudioUrl" + otcSn + learnsn);
                edit.remove("intfirsttime" + otcSn);
                edit.remove("tag" + otcSn);
                edit.commit();
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 3) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                HelpUtil.showTiShiDialog(this, "您已完成本月学习，是否进行考试？", "去考试","离开", new DialogListener() {
                    @Override
                    public void onSure() {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        long otcSn = sharedPreferences.getLong("otcSn", 0);
                        // orgId, qpSn and learnsn come from the per-user file and must be written
                        // there before this response arrives.
                        String orgId = sharedPreferences.getString("orgId", "");
                        long learnsn = sharedPreferences.getLong("learnsn", 0);
                        long qpSn = sharedPreferences.getLong("qpSn", 0);
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putLong("qpSn", qpSn);
                        bundle.putLong("learnsn", learnsn);
                        startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                        finish();
                        showToast("该课程提交成功");
                        edit.remove("imgurl" + otcSn + learnsn);
                        edit.remove("imgurl1" + otcSn + learnsn);
                        edit.remove("imgurl2" + otcSn + learnsn);
                        edit.remove("imgurl3" + otcSn + learnsn);
                        edit.remove("imgurl4" + otcSn + learnsn);
                        edit.remove("format" + otcSn + learnsn);
                        edit.remove("firsttime" + otcSn);
                        edit.remove("num" + otcSn);
                        edit.remove("accessAudioUrl" + otcSn + learnsn);
                        edit.remove("intfirsttime" + otcSn);
                        edit.remove("tag" + otcSn);
                        edit.commit();
                    }

                    @Override
                    public void onFail() {
                        // Going back to the course list takes orgId and orgName from the shared
                        // "StaticData" file rather than the per-user file. The per-course keys are
                        // left in place on this path.
                        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        String orgName = sharedPreferences.getString("orgName", "");
                        String orgId = sharedPreferences.getString("orgId", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putString("orgName", orgName);
                        startActivity(AccidentTrainingActivity.class, bundle);
                        finish();
                    }
                });
            }
        }
        // what=4 wipes the whole per-user file, not just the current course's keys, then stops the
        // timers and closes.
        if (what == 4){
            SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences1.edit();
            edit.clear().commit();
            mProgressDialog.dismiss();
            timerTask.cancel();
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
        }

        // Runs after the what-specific handling for every response, including ones that already
        // called finish().
        super.onSuccess(result, call, response, what);
    }


    /**
     * Uploads a captured image, then either submits it directly or runs face comparison first.
     * acsStr is used only for the face comparison. A failed upload shows a toast and restarts the
     * photo thread; nothing is submitted or retried.
     */
    public void uploadFile(Context c, File file, int type, final String url, final long faceRecgMark, final String acsStr) {
        LogUtils.e("测试", "uploadFile: " + c + " " + faceRecgMark);
        HelpUtil.uploadFile(c, file, type, new OSSUpFileListener() {


            @Override
            public void onFail(String e, WriterBean writerBean) {
                LogUtils.e("测试", "onFail: 上传图片失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AccidentTrainingCourseDetalisActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onSuccess(WriterBean writerBean) {
                String objectAcsUrl = writerBean.getData().getObjectAcsUrl();
                // faceRecgMark 0 means no face check. Any other value, including negatives, goes
                // through compareFace before submission.
                if (faceRecgMark == 0) {
                    LogUtils.e("测试", "onSuccess: ");
                    judgeIsUpload(objectAcsUrl, url, true, writerBean.getCode(), writerBean.getMsg());
                } else { // 需要人脸比对时先比对再提交
                    compareFace(objectAcsUrl, acsStr, faceRecgMark, url);
                }
            }
        });
    }
}
