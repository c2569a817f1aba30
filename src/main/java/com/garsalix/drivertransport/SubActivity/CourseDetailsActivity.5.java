package com.garsalix.drivertransport.SubActivity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.RatingItem;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows course content in a WebView or PDFView, with a front-camera preview and audio playback.
 * Before study it opens SignActivity, and it uploads the file each sign-in step returns.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    private Camera mCamera;
    private SurfaceHolder mHolder;


    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.ac_main_llIsShow)
    LinearLayout acMainLlIsShow;
    @BindView(R.id.ac_main_rv_star)
    RecyclerView acMainRvStar;
    @BindView(R.id.ac_main_llShowStar)
    LinearLayout acMainLlShowStar;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private String tcAnser;
    private long signMark;
    private long photoMark;
    private long faceRecgMark;


    Timer timer1;

    String setYm;
    private String photoUrl;
    private long minPer;
    private long evaluationLevel;
    private int resultRequestCode;
    /**
     * The labels run from lowest to highest. Index i is the label of star i + 1.
     */
    private String[] ratingStr = {"不太满意", "一般", "满意", "比较满意", "非常满意"};
    private List<RatingItem> ratingItemList = new ArrayList<>();
    /**
     * Each message code opens SignActivity with a fixed request code: 0 gives 5, 2 gives 0, and 3
     * to 6 give 0 to 4. onActivityResult dispatches on that request code. Unknown codes do
     * nothing.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    startActivityForResult(SignActivity.class, 5);
                    break;
                case 2:
                    startActivityForResult(SignActivity.class, 0);
                    break;
                case 3:
                    startActivityForResult(SignActivity.class, 1);
                    break;
                case 4:
                    startActivityForResult(SignActivity.class, 2);
                    break;
                case 5:
                    startActivityForResult(SignActivity.class, 3);
                    break;
                case 6:
                    startActivityForResult(SignActivity.class, 4);
                    break;
            }
        }
    };
    /**
     * This is the page the PDF opens on in displayFromFile, counted from 0.
     */
    private int pageNumber = 0;
    private MusicHandler musicHandler;
    @BindView(2131298317)
    SurfaceView surfaceSv;
    private MediaPlayer mediaPlayer;
    long firsttime, firsttime1;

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

        // Saved with commit(), so the values are on disk before any SignActivity result arrives.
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
        // Picks the message from photoMark. 1 sends 0, 0 sends 2, and 2 to 5 send photoMark + 1.
        // Any other value opens no SignActivity. Each thread only posts the message, so the
        // activity is started on the thread that created mHandler.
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
        } else if (photoMark == 5) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(6);
                }
            }).start();
        }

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

}
