package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;
import java.io.IOException;

import net.frakbot.jumpingbeans.JumpingBeans;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = CourseDetailsActivity.class.getSimpleName();
    @BindView(R.id.play_or_pause_fab)
    ImageView playOrPauseFab;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.music_seekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.jcVideoPlayer)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    private MediaPlayer mediaPlayer;
    private String accessVideoUrl;
    private long photoMark;
    private PopupWindow mDownloadPopWindow;
    private Camera mCamera;
    private int resultRequestCode;
    private long subformatTurnSecond;
    private long minPer;
    private PopupWindow mSorryPopWindow;
    private PopupWindow mPopWindow;
    private PopupWindow mStopPopWindow;
    private PopupWindow mPopWindow2;
    private MusicHandler musicHandler;
    /**
     * Stays "0" until a value is assigned, and it is sent as-is with the level and Q&A requests.
     */
    private String utcSn = "0";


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
                mediaPlayer.reset();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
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
     * Advances the stored "format" clock by one second, then, depending on how far the photo
     * sequence has got, asks mHandler to take the next photo. The worker threads only post the
     * message; the camera work itself runs in mHandler.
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
        // resultRequestCode sets the lowest photo mark that may still fire. Code 0 covers marks 1
        // to 5, code 2 covers 2 to 5, and so on up to code 5, which covers only mark 5. Any other
        // code posts nothing.
        switch (resultRequestCode) {
            case 0:
                if (photoMark == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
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
                if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;

        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * handleMessage and takePhoto run there, not on the posting threads.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // messages 0, 3, 4, 5 and 6 take the photo for photo marks 1 to 5
            switch (msg.what) {
                case 0:
                    if (photoMark == 1) {
                        takePhoto();
                    }
                    break;
                case 3:
                    if (photoMark == 2) {
                        takePhoto();
                    }
                    break;
                case 4:
                    if (photoMark == 3) {
                        takePhoto();
                    }
                    break;
                case 5:
                    if (photoMark == 4) {
                        takePhoto();
                    }
                    break;
                case 6:
                    if (photoMark == 5) {
                        takePhoto();
                    }
                    break;
            }
        }

        // Opens the front camera only when none is held, previews it on the player's surface view,
        // and then shoots. takePicture needs a running preview, so setStartPreview must come
        // first. Any exception, such as the camera being busy, is only printed.
        private void takePhoto() {
            try {
                if (mCamera == null) {
                    mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setJpegQuality(100);
                    parameters.setJpegThumbnailQuality(100);
                    mCamera.setParameters(parameters);
                    setStartPreview(mCamera, jcVideoPlayerStandard.surfaceView.getHolder());
                }
                mCamera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        // The camera is released after every shot, so the next takePhoto opens it
                        // again.
                        releaseCamera();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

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
            Jzvd.progressBar.setEnabled(true);//拖拽功能使能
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
                new Callback1.CommonCallback<String>() {

                    @Override
                    public void onCancelled(Callback1.CancelledException cancelledException) {
                        LogUtils.e("测试", "onCancelled: ");
                    }

                    @Override
                    public void onError(Throwable throwable, boolean isOnCallback) {
                        // On a network error, judgeIsUpload gets empty data, result true, code 4
                        // and a prompt to retake the photo.
                        judgeIsUpload("", compressFile, true, 4, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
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
}
