package com.garsalix.drivertransport.SubActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.taobao.accs.R;

import java.io.File;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(2131301050)
    WebView web;
    @BindView(2131299543)
    PDFView pdfView;
    private MusicHandler musicHandler;
    @BindView(2131298317)
    SurfaceView surfaceSv;
    @BindView(2131298491)
    ImageView playOrPauseFab;
    @BindView(2131300763)
    TextView tv_playorpause;
    private Camera mCamera;
    private SurfaceHolder mHolder;



    private long sn;
    private int resultRequestCode;
    private PopupWindow mSorryPopWindow;
    private PopupWindow mStopPopWindow;
    private MediaPlayer mediaPlayer;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;

    private long firsttime;
    private long firsttime1;
    private long tcsn;
    private long utchSn;
    private long faceRecgMark;
    private String photoUrl;
    private int pageNumber = 0;
    private long photoMark;
    private long minPer;

    private Timer timer1;
    public class MusicHandler extends Handler{


        /**
         * Every dispatched message refreshes progress and queues another what=0 tick one second
         * later. A single message therefore starts an endless 1 s loop that only removeMessages(0)
         * in complete() stops.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            //每隔一秒更新一次进度
            updateProgress();
            sendEmptyMessageDelayed(0,1000);
        }
    }

    /**
     * 比对识别结果
     */
    public void compareFace(String imgPath,String headImg,long faceRecgMark,final String url){
        // The request body is JSON with the captured face image, the stored head image and
        // faceRecgMark.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imgPath",imgPath);//人脸图片
            jsonObject.put("headImg",headImg);//人脸库头像
            jsonObject.put("faceRecgMark",faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(jsonObject.toString());
        XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback1.CancelledException cex) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport failure takes the same judgeIsUpload path as a server reply, with
                // empty data, result true, code 4 and a retake hint as the message.
                judgeIsUpload("",url,true,4,"请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                LogUtils.e("测试", "onError: ");
            }
            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: "+result);
                // The reply body is mapped to CompareFaceBean, and its data, result, code and msg
                // are passed on unchanged with the original photo url.
                CompareFaceBean bean =JSON.parseObject(result, CompareFaceBean.class);
                judgeIsUpload(bean.getData(),url,bean.isResult(),bean.getCode(),bean.getMsg());
            }
        });
    }


    /**
     * Playback ends: the player is stopped, the 1 s progress loop is cancelled, and the button is
     * reset. musicPrepared() follows because a stopped MediaPlayer has to be prepared again before
     * start.
     */
    public void complete(MediaPlayer mp) {
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(2131624607);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }


    /**
     * While any of the four popups is showing, touches reaching the activity are swallowed by
     * returning false, so the page behind cannot react.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


            if (mPopWindow != null) {
                if (mPopWindow.isShowing()) {
                    return false;
                }
            }
            if (mSorryPopWindow != null) {
                if (mSorryPopWindow.isShowing()) {
                    return false;
                }
            }
            if (mStopPopWindow != null) {
                if (mStopPopWindow.isShowing()) {
                    return false;
                }
            }
            if (mPopWindow2 != null) {
                if (mPopWindow2.isShowing()) {
                    return false;
                }
            }
        return super.dispatchTouchEvent(ev);
        }



    /**
     * The PDF opens at pageNumber (0 on first load), and page changes and load completion are
     * reported back to this activity.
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

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        musicHandler = new MusicHandler();
        EventBus.getDefault().register(this);
        //关闭文件的漏洞
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);

        // These names are dropped so no JavaScript object is exposed under them once JavaScript is
        // enabled below.
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");

        web.getSettings().setAllowFileAccessFromFileURLs(false);

        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
        web.setVerticalScrollBarEnabled(false);//垂直滚动条不显示
        //拦截页面内的跳转
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        timer1 = new Timer();
        // Math.random()*11 lies in [0, 11), so after the cast firsttime is a whole number from 20
        // to 30 and firsttime1 is from 80 to 90.
        firsttime = (long)(Math.random()*11+20);
        firsttime1 = (long)(Math.random()*11+80);

        // The launching Intent must carry extras. Missing long keys read as 0, and a missing
        // photoUrl reads as null.
        Bundle bundle = getIntent().getExtras();
        tcsn = bundle.getLong("tcSn");
        utchSn = bundle.getLong("utchSn");
        sn = bundle.getLong("sn");
        minPer = bundle.getLong("minPer");
        photoMark = bundle.getLong("photoMark");
        photoUrl = bundle.getString("photoUrl");
        faceRecgMark = bundle.getLong("faceRecgMark");
        // photoUrl and faceRecgMark are saved to the shared, non-per-user file so the retake
        // dialogs in onActivityResult can read them back. commit() writes synchronously before the
        // photo flow starts.
        SharedPreferences.Editor edit = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE).edit();
        edit.putString("photoUrl",photoUrl);
        edit.putLong("faceRecgMark",faceRecgMark);
        edit.commit();
        // Each photoMark from 0 to 5 posts one mHandler message: 1→0, 0→2, 2→3, 3→4, 4→5, 5→6. Any
        // other value posts nothing. The threads only enqueue the message, and mHandler handles it
        // on its own looper.
        if (photoMark==1) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }).start();
        } else if (photoMark==0) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(2);
                }
            }).start();
        } else if (photoMark==2) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(3);
                }
            }).start();
        } else if (photoMark==3) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(4);
                }
            }).start();
        } else if (photoMark==4) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(5);
                }
            }).start();
        } else if (photoMark==5) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(6);
                }
            }).start();
        }


        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        long cameraCount = Camera.getNumberOfCameras();//得到摄像头的个数
        // Every front-facing camera found releases the previous one and is opened in turn, so with
        // several front cameras the last index is the one kept.
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);//得到每一个摄像头的信息
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i); //打开当前选中的摄像头
                setStartPreview(mCamera, mHolder);//通过surfaceview显示取景画面

            }
        }
        mHolder = surfaceSv.getHolder();//获得surfaceHolder引用
        mHolder.addCallback(this);//SurfaceHolder加入回调接口

        initSeekba();
    }

    /**
     * mediaPlayer must be non-null once musicPrepared() returns, since listeners are attached
     * right after.
     */
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The per-user "tag"+tcsn flag is set to 1 for every returning result, including cancels
        // and unknown request codes, before any branching. The local tcsn comes from the per-user
        // file (default 0) and hides the field of the same name.
        resultRequestCode = requestCode;
        SharedPreferences sharedPreferences = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity"+ UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);

        long tcsn = sharedPreferences.getLong("tcsn", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("tag" + tcsn, 1);
        editor.commit();
        switch (requestCode) {
            case 0:
                if (resultCode==1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    // Request codes 0 and 2–5 behave the same: resultCode 1 with a "url" extra
                    // uploads the photo file at that path together with the current faceRecgMark
                    // and photoUrl.
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
            case 1:
                if (resultCode == 1) {
                    String url = data.getStringExtra("url");
                    // The new avatar url goes into the per-user file, while the retake below reads
                    // faceRecgMark from the shared file and uses this url directly.
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl", url);
                    edit.commit();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                    View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, 2131493393, null);
                    final TextView retake = (TextView) view.findViewById(2131299557);
                    TextView head = (TextView) view.findViewById(2131299500);
                    TextView message = (TextView) view.findViewById(R.id.message);
                    TextView hint = (TextView) view.findViewById(butterknife.R.id.title);
                    hint.setVisibility(View.INVISIBLE);
                    message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    head.setText("我的头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    // The content view is set after show(), because the dialog builds its own
                    // layout when first shown and would replace one set earlier.
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The dialog cannot be cancelled, so the user has to choose either retake or
                    // "我的头像" to leave it.
                    dialog.setCancelable(false);
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //重新拍照
                            dialog.dismiss();
                            long faceRecgMark = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE).getLong("faceRecgMark", 0);
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark",faceRecgMark);
                            bundle.putString("photoUrl",url);
                            // The retake uses request code 0, so its result returns to the upload
                            // branch above.
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    });

                    head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //我的头像
                            dialog.dismiss();
                            showTakePhotoPopupWindow();

                        }
                    });
                } else if (resultCode==2) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                    View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, 2131493393, null);
                    final TextView retake = (TextView) view.findViewById(2131299557);
                    TextView head = (TextView) view.findViewById(2131299500);
                    TextView message = (TextView) view.findViewById(R.id.message);
                    TextView hint = (TextView) view.findViewById(butterknife.R.id.title);
                    TextView noNetHint = (TextView) view.findViewById(2131300134);
                    hint.setVisibility(View.INVISIBLE);
                    noNetHint.setText("请点我的头像！");
                    message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    head.setText("我的头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCancelable(false);
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //重新拍照
                            dialog.dismiss();
                            // On a failed avatar upload, the retake falls back to the photoUrl and
                            // faceRecgMark saved in initData.
                            SharedPreferences sharedPreferences1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE);
                            long faceRecgMark = sharedPreferences1.getLong("faceRecgMark", 0);
                            String photoUrl = sharedPreferences1.getString("photoUrl", "");
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark",faceRecgMark);
                            bundle.putString("photoUrl",photoUrl);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    });

                    head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //我的头像
                            dialog.dismiss();
                            showTakePhotoPopupWindow();

                        }
                    });

                }
                break;
            case 2:
                if (resultCode==1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
            case 3:
                if (resultCode==1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
            case 4:
                if (resultCode==
                        1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
            case 5:
                if (resultCode== 1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
        }
    }

    /**
     * super is never called, so Back never closes this page. It only leaves video fullscreen when
     * Jzvd reports one was active, and otherwise does nothing.
     */
    @Override
    public void onBackPressed() {
        //返回键只用于退出视频全屏，不关闭页面
        if (Jzvd.backPress()) {
            return;
        }
    }
}
