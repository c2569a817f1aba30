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
                ResponseBody body = response.body();
                final long contentLength = body.contentLength();

                // 分割字节返回进度和文件流
                InputStream inputStream = body.byteStream();

                // 将文件流写入文件中
                final File filePath = FileParseUtil.getCacheFile(AccidentTrainingCourseDetalisActivity.this, url);

                // Truncates and overwrites any existing cache file for this url.
                final FileOutputStream fileOutputStream = new FileOutputStream(filePath);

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
                    progress = (int) ((double) currentSize * 100.0 / (double) contentLength);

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



    /**
     * Drives the once-per-second progress refresh by rescheduling itself from dispatchMessage.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            updateProgress();
            // Every dispatched message, whatever its what, refreshes progress and posts another
            // one a second later. One message therefore starts a once-per-second loop that stops
            // only when pending messages are removed, and each extra message sent starts another
            // parallel loop.
            this.sendEmptyMessageDelayed(0, 1000);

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
        mPopWindow = new PopupWindow(dialogContainView, -1, -1, true);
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
                timerTask.cancel();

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
    Handler mHandler = new Handler() {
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
        mPopWindow = new PopupWindow(dialogContainView, -1, -1, true);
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
                timerTask.cancel();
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
        mPopWindow = new PopupWindow(dialogContainView, -1, -1, true);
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

                timerTask.cancel();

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
}
