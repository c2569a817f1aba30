package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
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
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course detail page. It shows course content in a WebView and keeps a front camera preview. After
 * a delay based on readLength, it opens TakefacePhotoActivity for a face photo, and
 * onActivityResult uploads the result. Intent values are copied into a per-user SharedPreferences
 * file so that later steps can read them back.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener{

    @BindView(R.id.web)              WebView web;

    @BindView(R.id.surfaceSv)        SurfaceView surfaceSv;
    private Camera mCamera;
    private SurfaceHolder mHolder;

    Timer timer1;

    private int   resultRequestCode;

    private long   faceRecgMark;  //是否是进入此页面就开始拍摄
    private String photoUrl;      //拍摄的照片地址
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
        // sends 5, and 5 sends 6. Message 6 has no case in mHandler, so photoMark 5 schedules no
        // prompt. A missing extra reads as 0 and takes the message 2 path.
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

    private MediaPlayer mediaPlayer;

    private MusicHandler musicHandler;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    long otcSn = sharedPreferences.getLong("otcSn", 0);
                    long intfirsttime = sharedPreferences.getLong("intfirsttime" + otcSn, 0);
                    // The delay is intfirsttime seconds. A missing key reads as 0, and the task
                    // then fires at once. Cases 0, 3, 4 and 5 use this key; case 2 uses
                    // intfirsttime2.
                    timer1.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            //判断他是不是第一次进来，防止拍照后返回会再次跳出拍照
                            long tag = sharedPreferences.getLong("tag" + otcSn, 0);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String userName = UserManger.getUserInfo().getData().getUsername();
                            // onActivityResult sets tag to 1 for any returning result, so once a
                            // photo page has come back it is not opened again for this otcSn.
                            if (tag == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("_id", 888);
                                // The file name is userId, userName, otcSn, userId again, then a
                                // suffix naming the mode, such as offCourseTeach1.jpg here.
                                bundle.putString("url", userId + userName + otcSn + userId + "offCourseTeach1.jpg");
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            }
                            // cancel ends this Timer for good, and a later schedule on it would
                            // throw IllegalStateException. initDataSecond therefore creates a
                            // fresh Timer before posting again.
                            timer1.cancel();
                            timer1.purge();
                        }
                    }, intfirsttime * 1000);
                    break;
                case 1:
                    break;
                case 2:
                    SharedPreferences sharedPreferences2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    long otcSn2 = sharedPreferences2.getLong("otcSn", 0);
                    long intfirsttime2 = sharedPreferences2.getLong("intfirsttime2" + otcSn2, 0);
                    timer1.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            //判断他是不是第一次进来，防止拍照后返回会再次跳出拍照
                            long tag = sharedPreferences2.getLong("tag" + otcSn2, 0);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String userName = UserManger.getUserInfo().getData().getUsername();
                            if (tag == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("_id", 12345);
                                bundle.putString("url", userId + userName + otcSn2 + userId + "onCourseTeach1.jpg");
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            }
                            timer1.cancel();
                            timer1.purge();
                        }
                    }, intfirsttime2 * 1000);
                    break;
                case 3:
                    SharedPreferences sharedPreferences3 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    long otcSn3 = sharedPreferences3.getLong("otcSn", 0);
                    long intfirsttime3 = sharedPreferences3.getLong("intfirsttime" + otcSn3, 0);
                    timer1.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            //判断他是不是第一次进来，防止拍照后返回会再次跳出拍照
                            long tag = sharedPreferences3.getLong("tag" + otcSn3, 0);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String userName = UserManger.getUserInfo().getData().getUsername();
                            if (tag == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("_id", 8888);
                                bundle.putString("url", userId + userName + otcSn3 + userId + "questionAnswer1.jpg");
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            }
                            timer1.cancel();
                            timer1.purge();
                        }
                    }, intfirsttime3 * 1000);
                    break;
                case 4:
                    SharedPreferences sharedPreferences4 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    long otcSn4 = sharedPreferences4.getLong("otcSn", 0);
                    long intfirsttime4 = sharedPreferences4.getLong("intfirsttime" + otcSn4, 0);
                    timer1.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            //判断他是不是第一次进来，防止拍照后返回会再次跳出拍照
                            long tag = sharedPreferences4.getLong("tag" + otcSn4, 0);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String userName = UserManger.getUserInfo().getData().getUsername();
                            if (tag == 0) {


                                Bundle bundle = new Bundle();
                                bundle.putInt("_id", 1234);
                                bundle.putString("url", userId + userName + otcSn4 + userId + "offCourse1.jpg");
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            }
                            timer1.cancel();
                            timer1.purge();
                        }
                    }, intfirsttime4 * 1000);
                    break;
                case 5:
                    SharedPreferences sharedPreferences5 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    long otcSn5 = sharedPreferences5.getLong("otcSn", 0);
                    long intfirsttime5 = sharedPreferences5.getLong("intfirsttime" + otcSn5, 0);
                    timer1.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            //判断他是不是第一次进来，防止拍照后返回会再次跳出拍照
                            long tag = sharedPreferences5.getLong("tag" + otcSn5, 0);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String userName = UserManger.getUserInfo().getData().getUsername();
                            if (tag == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("_id", 88888);
                                bundle.putString("url", userId + userName + otcSn5 + userId + "questionAnswer2.jpg");
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            }
                            timer1.cancel();
                            timer1.purge();
                        }
                    }, intfirsttime5 * 1000);
                    break;
            }
        }
    };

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
}
