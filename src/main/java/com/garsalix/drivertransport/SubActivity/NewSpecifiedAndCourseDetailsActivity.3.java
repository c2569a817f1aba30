package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
import org.jsoup.nodes.Element;

public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,OnPageChangeListener,OnLoadCompleteListener {
    /**
     * TAG also names the SharedPreferences file used below, so renaming this class switches to a
     * different, empty preferences file.
     */
    private static final String TAG = NewSpecifiedAndCourseDetailsActivity.class.getSimpleName();

    private PopupWindow mPopWindow;
    private PopupWindow mDownloadPopWindow;
    private Timer mOffTime;
    private TextView downtime,tv_photo1,tv_photo,tv_photo2,tv_photo4;
    private ImageView img_photo;

    @BindView(R.id.re_course2)
    RelativeLayout re_course2;//音频布局

    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;//播放声音的按钮



    @BindView(R.id.web)
    WebView web;

    private boolean isloob = true;

    private void Audio(String mvurl) {//设置音频显示布局

        // Null and "" both hide the audio layout and leave any previously stored URL in place.
        if (TextUtils.isEmpty(mvurl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            SharedPreferences sp2 = this.getSharedPreferences(TAG, MODE_PRIVATE);
            SharedPreferences.Editor edit = sp2.edit();
            edit.putString("accessAudioUrl", mvurl);
            // commit() writes synchronously on the calling thread, so the URL is on disk before
            // this method returns.
            edit.commit();
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The HTML fragment travels in the message Bundle under "value". A missing key becomes
            // the text "null" inside the body.
            String value = msg.getData().getString("value");
            String pHtml = "<html><body>" + value + "</body></html>";
            String newPersonData = getNewContent(pHtml);
            // A null base URL means relative links and image paths in the fragment have nothing to
            // resolve against.
            web.loadDataWithBaseURL(null, newPersonData, "text/html", "utf-8", null);

        }
    };

    //让图片宽度适应屏幕
    private String getNewContent(String htmltext) {
        // Jsoup rebuilds the full document, so the returned string always contains html, head and
        // body tags. Every img gets width 100% and height auto, so wide pictures scale to the
        // WebView width.
        Element doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }

    @SuppressLint("HandlerLeak")
    private void initDialog() {
        // Playback is paused before the photo dialog opens only when the button label reads "播放".
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.darkphotodialog, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        downtime = view.findViewById(R.id.downtime);
        tv_photo2 = view.findViewById(R.id.tv_photo2);
        tv_photo4 = view.findViewById(R.id.tv_photo4);
        tv_photo1 = view.findViewById(R.id.tv_photo1);
        tv_photo = view.findViewById(R.id.tv_photo);
        img_photo = view.findViewById(R.id.img_photo);

        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_colse = view.findViewById(R.id.iv_colse);

        LinearLayout ll_parent_view = view.findViewById(R.id.ll_parent_view);

        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mOffTime and mPopWindow are fields shared by all four dialog builders. The
                // handler reads them at click time, so it cancels and dismisses whichever dialog
                // was opened most recently.
                mOffTime.cancel();
                mPopWindow.dismiss();

                //启动拍照页面，并传入拍照信息
                SharedPreferences prefs=NewSpecifiedAndCourseDetailsActivity.this.getSharedPreferences(TAG, Context.MODE_PRIVATE);

                long faceRecgMark = prefs.getLong("faceRecgMark", 0);
                String photoUrl = prefs.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // The request code is the only difference between initDialog (0), initDialog3 (2),
                // initDialog4 (3) and initDialog5 (4). The face mark defaults to 0 and the photo
                // URL to "" when nothing is stored.
                startActivityForResult(TakefacePhotoActivity.class,bundle,0);
            }
        });

        // This is set after construction but before showAtLocation, so it applies to this showing.
        // It overrides the focusable flag passed to the constructor. With outside touches ignored,
        // the close icon is the only dismiss path in this code.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);

        mPopWindow.showAtLocation(ll_parent_view, Gravity.CENTER, 0, 0);

        // Timer(true) runs on a daemon thread, so it does not keep the process alive. It keeps
        // firing until the close icon cancels it.
        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {

            // Each second the task sends countTime in msg.what. The first tick comes after 1 s and
            // carries 14. It reaches 0 after 15 s and then sends 0 every second.
            int countTime = 15;


            @Override
            public void run() {

                if (countTime > 0) {
                    countTime--;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask, 1000, 1000);
    }

    @SuppressLint("HandlerLeak")
    private void initDialog5() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.darkphotodialog, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        downtime = view.findViewById(R.id.downtime);
        tv_photo2 = view.findViewById(R.id.tv_photo2);
        tv_photo4 = view.findViewById(R.id.tv_photo4);
        tv_photo1 = view.findViewById(R.id.tv_photo1);
        tv_photo = view.findViewById(R.id.tv_photo);
        img_photo = view.findViewById(R.id.img_photo);


        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_colse = view.findViewById(R.id.iv_colse);

        LinearLayout ll_parent_view = view.findViewById(R.id.ll_parent_view);

        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                mPopWindow.dismiss();

                //启动拍照页面，并传入拍照信息
                SharedPreferences prefs=NewSpecifiedAndCourseDetailsActivity.this.getSharedPreferences(TAG, Context.MODE_PRIVATE);

                long faceRecgMark = prefs.getLong("faceRecgMark", 0);
                String photoUrl = prefs.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class,bundle,4);
            }
        });

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);

        mPopWindow.showAtLocation(ll_parent_view, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {

            int countTime = 15;


            @Override
            public void run() {

                if (countTime > 0) {
                    countTime--;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask, 1000, 1000);
    }

    private String getStringTime(long cate) {


        long hours = cate / 3600;

        long minute = (cate % 3600) / 60;

        long second = cate % 60;

        // Hours are not wrapped at 24. For example, 3725 gives 01:02:05 and 90000 gives 25:00:00.
        // Locale.CHINA keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minute, second);
    }
    /**
     * 将文件下载到本地*/
    private void downLoadFromNet(final String urlPath, final CircularProgressView circularProgressView, final TextView textNumber) {

        File cacheFile = FileParseUtil.getCacheFile(this, urlPath);
        // An existing zero-length cache file is deleted and the method returns without starting a
        // download. A non-empty cached file does not stop the download; it is overwritten.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                cacheFile.delete();
                return;
            }
        }

        // 2，获取okhttpClient的对象
        OkHttpClient build = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // 3,构造request
        Request request = new Request.Builder()
                .get()
                .url(urlPath)
                .build();
        // 4, 得到call
        Call call = build.newCall(request);
        // 5，执行
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // The failure callback arrives off the main thread, so the dialog is built inside
                // runOnUiThread. Pressing its button also closes the download popup.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                        builder.setMessage("文件下载失败");

                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialogInterface, int i) {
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
                long max = 0;

                max = body.contentLength();

                InputStream inputStream = body.byteStream();


                //创建一个本地的文件
                File cacheFile = FileParseUtil.getCacheFile(NewSpecifiedAndCourseDetailsActivity.this, urlPath);

                // The download writes to the same cache path that the emptiness check at the top
                // looks at.
                FileOutputStream fos = new FileOutputStream(cacheFile);
                byte[] buf = new byte[1024];
                int len = -1;
                //进度
                int process = 0;

                // This runs on the OkHttp worker thread, so every view update is posted through
                // runOnUiThread. Copying progress into final locals lets the Runnable capture the
                // value for this chunk only.
                while ((len = inputStream.read(buf)) != -1) {

                    fos.write(buf, 0, len);
                    process += len;    //叠加进度值
                    int finalProcess = process;
                    // Percentage of bytes read against the Content-Length; for example, 51200 of
                    // 102400 bytes gives 50.
                    int finalProcess1 = (int) (finalProcess * 100.0 / max);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circularProgressView.setProgress(finalProcess1);
                            textNumber.setText(finalProcess1 + "%");
                        }
                    });
                    try {

                        Thread.sleep(1);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }


                // The download popup closes and the file is shown only after the read loop reaches
                // end of stream.
                NewSpecifiedAndCourseDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mDownloadPopWindow.dismiss();

                        displayFromFile(cacheFile);


                    }
                });
            }
        });
    }


    private Camera getCamera() {
        Camera c = null;
        try {
            // Camera.open() opens the first back-facing camera. The catch covers a camera that is
            // busy or cannot be opened.
            c = Camera.open(); // 试着去打开一个相机
        } catch (Exception e) {
            // 如果出事了，(比如被占用)不存在
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }

        // Callers must handle null, because this returns null both when open fails and when no
        // back-facing camera exists.
        return c; // 返回个 null 如果相机是不可用的
    }

    private boolean checkCameraHardware(Context context) {
        // FEATURE_CAMERA reports the back-facing camera only.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // 这个设备是有相机的
            return true;
        } else {
            // 没有相机
            return false;
        }
    }

    @SuppressLint("HandlerLeak")
    private void initDialog3() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.darkphotodialog, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        downtime = view.findViewById(R.id.downtime);
        tv_photo2 = view.findViewById(R.id.tv_photo2);
        tv_photo4 = view.findViewById(R.id.tv_photo4);
        tv_photo1 = view.findViewById(R.id.tv_photo1);
        tv_photo = view.findViewById(R.id.tv_photo);
        img_photo = view.findViewById(R.id.img_photo);



        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_colse = view.findViewById(R.id.iv_colse);

        LinearLayout ll_parent_view = view.findViewById(R.id.ll_parent_view);

        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                mPopWindow.dismiss();

                //启动拍照页面，并传入拍照信息
                SharedPreferences prefs=NewSpecifiedAndCourseDetailsActivity.this.getSharedPreferences(TAG, Context.MODE_PRIVATE);

                long faceRecgMark = prefs.getLong("faceRecgMark", 0);
                String photoUrl = prefs.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class,bundle,2);
            }
        });

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);

        mPopWindow.showAtLocation(ll_parent_view, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {

            int countTime = 15;


            @Override
            public void run() {

                if (countTime > 0) {
                    countTime--;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask, 1000, 1000);
    }

    @SuppressLint("HandlerLeak")
    private void initDialog4() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.darkphotodialog, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        downtime = view.findViewById(R.id.downtime);
        tv_photo2 = view.findViewById(R.id.tv_photo2);
        tv_photo4 = view.findViewById(R.id.tv_photo4);
        tv_photo1 = view.findViewById(R.id.tv_photo1);
        tv_photo = view.findViewById(R.id.tv_photo);
        img_photo = view.findViewById(R.id.img_photo);

        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_colse = view.findViewById(R.id.iv_colse);

        LinearLayout ll_parent_view = view.findViewById(R.id.ll_parent_view);

        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                mPopWindow.dismiss();

                //启动拍照页面，并传入拍照信息
                SharedPreferences prefs=NewSpecifiedAndCourseDetailsActivity.this.getSharedPreferences(TAG, Context.MODE_PRIVATE);
                long faceRecgMark = prefs.getLong("faceRecgMark", 0);
                String photoUrl = prefs.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);

                startActivityForResult(TakefacePhotoActivity.class,bundle,3);
            }
        });

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);

        mPopWindow.showAtLocation(ll_parent_view, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {

            int countTime = 15;


            @Override
            public void run() {

                if (countTime > 0) {
                    countTime--;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask, 1000, 1000);
    }
}
