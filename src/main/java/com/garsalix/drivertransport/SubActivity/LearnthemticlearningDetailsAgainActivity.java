/*
 * Shows one course's detail screen. It fetches the course record and its question list by the tcsn
 * id from the launching intent, then fills a video player, an audio player, a PDF viewer and an
 * HTML WebView from the returned URLs and content. A private SharedPreferences file is the state
 * shared between steps: it holds tcsn, stId, the audio URL and the course length in minutes, is
 * written in initData and the course callback, and is wiped when the user leaves via back. A
 * one-second Timer shows elapsed study time and cancels itself once it reaches the course length.
 * A PDF that is not yet cached is downloaded with OkHttp behind a progress popup before it is
 * displayed.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailSubjectApt;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MusicUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.squareup.picasso.Picasso;
import com.garsalix.drivertransport.R;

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

import net.frakbot.jumpingbeans.JumpingBeans;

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
 * The activity itself receives the MediaPlayer completion, error and preparation callbacks, and
 * the PDFView page-change and load-complete callbacks.
 */
public class LearnthemticlearningDetailsAgainActivity extends TwoBaseAty implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.scrollView)
    ScrollView scroll_view;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.re_course1)
    LinearLayout re_course1;
    @BindView(R.id.show_camera_iv)
    ImageView show_camera_iv;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;
    @BindView(R.id.tv_course13)
    TextView tv_course13;
    @BindView(R.id.tv_course14)
    TextView tv_course14;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.le_course2)
    LinearLayout le_course2;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Created in showAlertDialog and dismissed from the download callbacks, so it is set before
     * any of those callbacks run.
     */
    private PopupWindow mDownloadPopWindow;

    /**
     * Replaced rather than reused each time musicPrepared runs, so every method that reads this
     * field acts on the latest instance.
     */
    private MediaPlayer mediaPlayer;

    private MusicHandler musicHandler;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.lv_coursedetail)
    LinearListView lv_coursedetail;
    /**
     * Holds the last page reported by onPageChanged; displayFromFile opens a document at this
     * page.
     */
    private int pageNumber = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail_again;
    }

    @Override
    public void initData() {
        le_course2.setVisibility(View.INVISIBLE);
        tv_course13.setVisibility(View.INVISIBLE);
        tv_course14.setVisibility(View.INVISIBLE);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        //防止相关js代码执行注入
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        //防止非法读取本地文件
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        // JavaScript is needed for the image-click script that onPageFinished injects after each
        // load.
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // After each page load, image tags are hooked up through the name jsCallJavaObj, which
        // must match the name used when ImageJavascriptInterface is added in initcourseData.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            // Returning true for every URL keeps the WebView on the loaded course HTML when a link
            // inside it is tapped.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        musicHandler = new MusicHandler();
        // timer1 must exist before the message below reaches mHandler, because that handler
        // schedules the elapsed-time task on it.
        timer1 = new Timer();
        Bundle bundle = getIntent().getExtras();
        long tcsn = bundle.getLong("tcsn");
        long stId = bundle.getLong("stId");
        // tcsn and stId are saved here so initcourseData, initcoursesubject and the course
        // callback can read them back. Any stored audio URL is removed, because preferences
        // persist across visits, so the first player built by initSeekba has no source.
        SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("tcsn", tcsn);
        editor.putLong("stId", stId);
        editor.remove("accessAudioUrl");
        editor.commit();
        // The message is sent from a worker thread but handled on the main thread by mHandler,
        // which starts the per-second elapsed-time task.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }).start();
        // Runs after the audio URL was removed above, so initMusicPlayer here only creates an
        // empty player and attaches listeners; Audio later rebuilds the player with the real URL.
        initSeekba();
    }

    @Override
    public void requestData() {
        // Both requests read tcsn from preferences, so they depend on initData having stored it
        // first.
        initcourseData();//部分Video数据请求
        initcoursesubject();
    }

    /**
     * 显示下载弹窗并下载文档
     *
     * @param fileUrlPath
     */
    private void showAlertDialog(String fileUrlPath) {
        // The popup fills the screen and does not close on outside touches; only a finished
        // download or the failure dialog's button dismisses it.
        View mDownloadView = LayoutInflater.from(this).inflate(R.layout.popuwindos_migration_apartment, null);
        mDownloadPopWindow = new PopupWindow(mDownloadView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(mDownloadView);
        //点击空白不消失
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(mDownloadView, Gravity.CENTER, 0, 0);
        // 弹窗响应区
        CircularProgressView mCircularProgressView = mDownloadView.findViewById(R.id.cpv_view);
        TextView tv_downloadProgress = mDownloadView.findViewById(R.id.tv_progress);
        TextView mTv_tip = mDownloadView.findViewById(R.id.tv_tip);
        // Animates every character of the tip text in a wave that loops every 3000 ms while the
        // download runs.
        JumpingBeans.with(mTv_tip)
                .makeTextJump(0, mTv_tip.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        //下载
        downLoadFromNet(fileUrlPath, mCircularProgressView, tv_downloadProgress);
    }

    /**
     * 下载文件
     *
     * @param fileUrlPath
     * @param mCircularProgressView
     * @param tv_downloadProgress
     */
    private void downLoadFromNet(final String fileUrlPath, final CircularProgressView mCircularProgressView, final TextView tv_downloadProgress) {
        //下载的地址
        final File cacheFile = FileParseUtil.getCacheFile(this, fileUrlPath);
        // An existing but empty cache file is deleted, and the method returns without starting a
        // request or closing the popup.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
            return;
        }
        // Connect and read each give up after 20 seconds, which leads to onFailure.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).
                readTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().get().url(fileUrlPath).build();
        //new 一个call对象
        Call call = client.newCall(request);
        //异步方式
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 回调在子线程，弹窗需在主线程创建
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Built inside runOnUiThread because OkHttp calls back on a worker thread;
                        // the OK button dismisses the download popup and leaves the PDF area
                        // empty.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(LearnthemticlearningDetailsAgainActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status takes the same failure path, with the status code in the
                // message, after the response is closed.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                long contentLength = body.contentLength();
                InputStream inputStream = body.byteStream();
                final File file1 = FileParseUtil.getCacheFile(LearnthemticlearningDetailsAgainActivity.this, fileUrlPath);
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file1);
                    byte[] buffer = new byte[1024];
                    int ch;
                    int sum = 0;
                    while ((ch = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, ch);
                        sum += ch;
                        // Progress is a whole percent of the declared length, computed in double
                        // so sum times 100 cannot overflow int. For example, with 2048 bytes
                        // declared, the first 1024-byte chunk gives 50. When the server sends no
                        // length, contentLength is -1 and progress stays 0.
                        final int progress = contentLength > 0 ? (int) ((sum * 100.0) / contentLength) : 0;
                        //更新下载进度
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each chunk posts its own UI update because the read loop runs on
                                // OkHttp's worker thread.
                                mCircularProgressView.setProgress(progress);
                                tv_downloadProgress.setText(progress + "%");
                            }
                        });
                        // Pauses one millisecond between chunk reads.
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // On a read or write error the partial file is deleted, so a later visit does
                    // not find a truncated copy, and then the failure dialog is shown.
                    file1.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // Runs on both the success and error paths, closing the output file and the
                    // response body.
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    body.close();
                }
                // Reached only after the whole stream was written; the popup is closed and the
                // saved file is opened in the viewer.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file1);
                    }
                });
            }
        });
    }

    public void displayFromFile(File file) {
        // Annotation rendering is on, pages fit both width and height, and page changes and load
        // completion are reported back to this activity.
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


    /**
     * 课程视频信息
     */
    private String accessVideoUrl;
    /**
     * An empty URL hides the player. Otherwise the source is set up with a Referer header equal to
     * the API base URL and a fixed thumbnail image.
     */
    private void video(final String accessVideoUrl) {
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
            jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
            // 普通窗口模式
            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            Picasso.with(getApplicationContext())
                    .load(R.mipmap.timg)
                    .into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = true;
        }
    }

    /**
     * 课程音频信息
     */
    private void Audio(String accessAudioUrl) {
        // A non-empty URL is written to preferences before initMusicPlayer runs, because
        // musicPrepared reads the URL from there rather than from this parameter.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("accessAudioUrl",accessAudioUrl);
            editor.commit();
            initMusicPlayer();
        }
    }

    /**
     * 专业课程列表
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    private CourseDetailSubjectApt courseDetailSubjectApt;
    /**
     * Fetches the questions for the course and builds a new list adapter on each success; an empty
     * result clears the list and hides the heading text tv_course11.
     */
    private void initcoursesubject() {
        SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
        final long tcsn = sp.getLong("tcsn", 0L);//Tcsn
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = courseDetailSubjectBean.getRows();
                if(rows.size() == 0){
                    lv_coursedetail.setAdapter(null);
                    tv_course11.setVisibility(View.GONE);
                }else{
                    // The backing list is cleared before adding, so repeated loads do not pile up
                    // duplicate rows.
                    rowscourseList.clear();
                    rowscourseList.addAll(rows);
                    tv_course11.setVisibility(View.VISIBLE);
                    courseDetailSubjectApt = new CourseDetailSubjectApt(LearnthemticlearningDetailsAgainActivity.this, rowscourseList, R.layout.activity_coursefragment_item2);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error only shows a toast; the list keeps whatever it showed before.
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
     * Forces every img element to full page width with automatic height so images scale to the
     * WebView; the rest of the HTML is re-serialized by Jsoup.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Receives the course HTML from runn on the main thread, wraps it in html and body tags, and
     * loads it as UTF-8 with no base URL, so relative links have nothing to resolve against.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String vv = b.getString("value");
            String head = "<html><body>";
            vv = head + vv + "</body></html>";
            web.loadDataWithBaseURL(null, getNewContent(vv), "text/html", "utf-8", null);
        }
    };


    /**
     * Puts the HTML string into a Message bundle under the key value, which is the key handler
     * reads back.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * 课程详情
     */
    private void initcourseData() {
        SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
        final long tcsn = sp.getLong("tcsn", 0L);//Tcsn
        // tcsn falls back to 0 when nothing was stored, and the request is still sent with that
        // id.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailBean courseDetailsBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailsBean.getData();
                String courseName = data.getCourseName();
                // With no course name, the whole response is ignored, so no media, PDF or content
                // is set up.
                if (TextUtils.isEmpty(courseName)) {
                    return;
                }
                long courseLength = data.getCourseLength();//课程时长
                SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // The length in minutes is stored for the elapsed-time task, which reads it on
                // every tick.
                editor.putLong("courseLength",courseLength);//课程时长
                editor.commit();
                tv_courseName.setText(courseName);//课程名称
                long stId = sp.getLong("stId", 0L);
                // For this one stId value, the length label is hidden instead of filled in.
                if (stId == 500001L) {
                    tv_courseLength.setVisibility(View.INVISIBLE);
                } else {
                    tv_courseLength.setVisibility(View.VISIBLE);
                    tv_courseLength.setText("课程时长:" + courseLength + "分钟");//课程时长
                }

                //课程视频信息
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);

                //课程音频信息
                String accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);

                //课程PDF信息
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();
                // getFilePath returns either a local path or a string containing http. The second
                // case is treated as not cached, so the file is downloaded first.
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    //本地是否存在此文件  文件完整名字
                    String extensionName = FileParseUtil.getFilePath(LearnthemticlearningDetailsAgainActivity.this, fileUrl, fileName);
                    if (extensionName.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(extensionName));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
                //课程详情信息
                String courseContent = data.getCourseContent();
                // When the content holds image URLs, a JavaScript bridge named jsCallJavaObj is
                // added before the HTML loads. The HTML is then passed to handler through a worker
                // thread.
                if (!TextUtils.isEmpty(courseContent)) {
                    final String[] imagePaths = JSImgUtil.returnImageUrlsFromHtml(data.getCourseContent());
                    if (imagePaths != null) {
                        web.addJavascriptInterface(new ImageJavascriptInterface(LearnthemticlearningDetailsAgainActivity.this, imagePaths), "jsCallJavaObj");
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


    @Override
    public void onBackPressed() {
        // When the video player consumes the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // Leaving wipes every saved key and stops the elapsed-time timer. Setting the fields to
        // null lets onDestroy skip cancelling timer1 a second time.
        SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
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
    @OnClick({R.id.img_Courseback, R.id.playOrPauseFab})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Courseback:
                // Same teardown as onBackPressed, but the video player is not first offered the
                // back action.
                SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.clear();
                edit.commit();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
                break;
            case R.id.playOrPauseFab:
                toggle();
                break;
            default:
                break;
        }
    }


    /* * 计时器  Handler更新UI线程  */
    private Timer timer1;
    private TimerTask timerTask;// 要定时执行的任务
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0, which initData sends once, starts the task, so one elapsed-time task
            // runs per activity.
            if (msg.what != 0) return;
            // The task keeps its own seconds counter starting at 1; the first tick runs
            // immediately and each tick advances the counter on the main thread inside
            // runOnUiThread.
            timerTask = new TimerTask() {
                //直接重写run()就可以了
                long cnt = 1;

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String format = getStringTime(cnt++);
                            tv_cumulativeLength.setText(format);
                            LogUtils.e("format",format);
                                SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
                                long courseLength = sp.getLong("courseLength", 0L);
                                // The target is compared as formatted text. For a 45-minute
                                // course, cc is 2700 and ss is 00:45:00, so the task cancels
                                // itself right after showing that value. Before the length is
                                // stored, the target is 00:00:00, which a count starting at 1
                                // never produces.
                                long cc = courseLength * 60;//课程所需要的秒数
                                String ss = getStringTime(cc);//课程所需要的小时分钟秒
                                if (format.equals(ss)) {
                                    timerTask.cancel();
                                }
                        }
                    });
                }
            };
            // First run immediately, then every 1000 ms on the timer thread.
            timer1.schedule(timerTask, 0, 1000);
        }
    };

    /**
     * Splits seconds into hours, minutes and seconds, each padded to two digits; for example, 3725
     * gives 01:02:05. Hours above 99 print more digits.
     */
    private String getStringTime(long cc) {
        long hour = cc / 3600;
        long minute = (cc % 3600) / 60;
        long second = cc % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    private void initSeekba() {
        //音乐播放拖动条的监听事件
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A duration of -1 means none is available, so the labels are left alone; any
                // other negative value shows zero for both labels.
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                if (musicDuration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(musicDuration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // After a drag ends, playback seeks to the bar value in milliseconds and resumes.
                // The pending update message is removed first so that start does not leave two
                // update loops running.
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                mediaPlayer.seekTo(progress);
                musicHandler.removeMessages(0);
                start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(musicDuration));
            }
        });
        // Attaches completion and error listeners to whichever player musicPrepared has just
        // built.
        initMusicPlayer();
    }

    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    /**
     * Stops the track and shows the paused label, then musicPrepared rebuilds the player. If an
     * audio URL is stored, musicPrepared sets the label back to 播放 and onPrepared starts the track
     * again from the beginning.
     */
    public void complete(MediaPlayer mp) {
        mp.stop();
        // 停止定时更新
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        // Returning false makes MediaPlayer also call onCompletion after the error, which leads
        // through complete.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback begins as soon as preparation finishes, and the progress loop is started.
        mp.start();
        musicHandler.sendEmptyMessage(0);
    }

    /**
     * Stops the update loop and shows the paused label, so the next toggle calls start.
     */
    public void pause() {
        mediaPlayer.pause();
        // 停止定时更新
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
    }

    public void toggle() {
        // The label text is the only play state kept. 播放 means playing, so a tap pauses; 暂停 means
        // paused, so a tap starts; any other text does nothing.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    public void start() {
        mediaPlayer.start();
        // 开始定时更新
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");
    }

    /**
     * Each handled message makes this handler post another message 0 one second later, so a single
     * send starts a loop that only removeMessages(0) stops.
     */
    public class MusicHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            // 每过1秒发一个空消息提示更新播放进度
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * 更新播放进度
     */
    private void updateProgress() {
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        if (musicDuration == -1) {
            return;
        }
        // 当前播放位置
        int musicPosition = mediaPlayer.getCurrentPosition();
        // Position and duration are both in milliseconds, so the bar's range follows the track
        // length in ms.
        musicSeekBar.setProgress(musicPosition);
        musicSeekBar.setMax(musicDuration);
    }

    /**
     * Replaces the player with a new one each time. With no stored audio URL it returns after
     * creating a bare player, before any data source or listener is set.
     */
    private void musicPrepared() {
        try {
            // Any previous player is released before the new one is built, so each call leaves one
            // live player.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            SharedPreferences sp = getSharedPreferences("LearnthemticlearningDetailsAgainActivity", Context.MODE_PRIVATE);
            String accessAudioUrl = sp.getString("accessAudioUrl", "");
            if(TextUtils.isEmpty(accessAudioUrl)){
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, uri);
            // Preparation is asynchronous; onPrepared starts playback once the stream is ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
            // If the source cannot be set, the audio area is hidden.
            re_course2.setVisibility(View.GONE);
        }
    }

    /**
     * 离开该界面时  暂停正在播放的视频
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Only touches the video player when a video URL was loaded.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // 3: 播放中
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        //释放handler所有msg
        mHandler.removeCallbacksAndMessages(null);
        // timer1 is null here after either back path, which already cancelled it.
        if (timer1 != null) {
            timer1.cancel();
        }
        if (musicHandler != null) {
            // 如果关闭了屏幕还有音乐的话就关闭定时更新
            musicHandler.removeMessages(0);
            // Runs when musicHandler exists; initData sets musicHandler and builds the first
            // player, and each rebuild replaces the field.
            mediaPlayer.release();
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Saved so a later displayFromFile opens at the same page.
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }
}
