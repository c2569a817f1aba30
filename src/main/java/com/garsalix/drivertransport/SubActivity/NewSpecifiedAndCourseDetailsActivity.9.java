package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty
        implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_course_details;
    }

    /**
     * Every dispatched message, whatever its code, refreshes progress and queues the next one a
     * second later, so the loop keeps going until removeMessages(0) in pause() or onDestroy()
     * drops the pending message.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    public class runn implements Runnable {
        String vv;

        public runn(String v) {
            vv = v;
        }

        /**
         * Hands the string to handler under the key "value"; the message has no what code, so
         * receivers must tell messages apart by their data.
         */
        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putString("value", vv);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    private MusicHandler musicHandler;
    @BindView(R.id.jc_video_palyer_standard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    private int pageNumber = 0;

    @BindView(R.id.surfaceSv)
    SurfaceView surfaceSv;
    @BindView(R.id.play_or_pause_fab)
    ImageView playOrPauseFab;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    private MediaPlayer mediaPlayer;
    private String accessVideoUrl;
    private PopupWindow mPopWindow, mPopWindow2, mSorryPopWindow, mStopPopWindow;
    private Camera mCamera;
    private SurfaceHolder mHolder;

    private Timer timer1;
    private TimerTask timerTask;
    private ProgressDialog mProgressDialog;


    @Override
    protected void onRestart() {
        super.onRestart();
        SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
        long tag = sp.getLong("tag", 0);
        // A tag of 0 asks whether to abandon the course. Any other value skips the prompt once,
        // because the else branch resets it to 0 and the next restart asks again.
        if (tag == 0) {
            HelpUtil.showTiShiDialog(this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    // Relies on both timers still being set; the lists below clear the saved
                    // course state before finishing.
                    timerTask.cancel();
                    timer1.cancel();
                    timer1 = null;
                    timerTask = null;
                    SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.clear();
                    editor.commit();
                    finish();
                }

                @Override
                public void onFail() {
                    SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putLong("tag", 0);
                    editor.commit();
                }
            });
        } else {
            SharedPreferences sp2 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp2.edit();
            editor.putLong("tag", 0);
            editor.commit();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    // 播放完成时被回调
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    // 在播放过程中发生了错误时会被回调
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        // Returning false lets MediaPlayer go on to call onCompletion, so complete(mp) also runs
        // after an error.
        return false;
    }


    public void onPageChanged(int pageNumber, int pageCount) {
        this.pageNumber = pageNumber;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mSorryPopWindow != null) {
            mSorryPopWindow.dismiss();
        }
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }
        if (mPopWindow2 != null) {
            mPopWindow2.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        // 清空handler消息队列
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        // 解除注册
        EventBus.getDefault().unregister(this);

        // Progress updates are stopped before the player is released, so updateProgress never
        // reaches a released MediaPlayer.
        musicHandler.removeMessages(0);
        mediaPlayer.release();

        // The camera switch setting is wiped each time the screen is destroyed, so the next
        // session starts from its default.
        SharedPreferences sp = getSharedPreferences("CameraSwitchView",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void onFail(int flag, String body, String msg, String url, int code) {
        super.onFail(flag, body, msg, url, code);
        // Code 3 is the submission request, the only one that shows mProgressDialog here.
        if (code == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, url);
    }

    @Override
    public void onFailure(Call call, String msg, int code) {
        super.onFailure(call, msg, code);
        if (code == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }
        // The camera is freed whenever the screen leaves the foreground; onResume opens it again.
        releaseCamera();
    }

    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = 0;
        cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            // Each front-facing camera found releases the one opened before, so with several front
            // cameras the last index stays open.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(camIdx);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The camera opens only when none is held. Without a holder yet, the preview waits for
        // surfaceCreated.
        if (checkCameraHardware(this) && (mCamera == null)) {
            // 打开摄像头
            mCamera = getCamera();
            // 设置
            if (mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    public void onSuccess(String body, Call call, Response response, int code) {
        if (code == 3) {
            // Only a body code of 0 ends the course: timers stop, saved progress is cleared and
            // the screen closes. The toast is still shown because finish() does not destroy the
            // activity at once.
            if (JSON.parseObject(body, CheckBean.class).getCode() == 0) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                mProgressDialog.dismiss();
                finish();
                showToast("该课程提交成功");
            }
        }
        super.onSuccess(body, call, response, code);
    }

    @Override
    public void requestData() {
        initcourseData();
        initcoursesubject();
    }

    /**
     * A faceRecgMark of 0 sends the uploaded image straight to judgeIsUpload. Any other value
     * compares it against photoUrl first. A failed upload is only logged.
     */
    public void uploadFile(Context context, File file, int i, final String url, final long faceRecgMark, final String photoUrl) {
        LogUtils.e("测试", "uploadFile: " + context + " " + faceRecgMark);
        HelpUtil.uploadFile(context, file, i, new OSSUpFileListener() {
            @Override
            public void onFail(String s, WriterBean bean) {
                LogUtils.e("测试", "onFail: 上传图片失败");
            }

            @Override
            public void onSuccess(WriterBean bean) {
                String objectAcsUrl = bean.getData().getObjectAcsUrl();
                if (faceRecgMark == 0) {
                    LogUtils.e("测试", "onSuccess: ");
                    judgeIsUpload(objectAcsUrl, url, true, bean.getCode(), bean.getMsg());
                } else {
                    // 需要人脸识别时先比对人脸
                    compareFace(objectAcsUrl, photoUrl, faceRecgMark, url);
                }
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //打开摄像头
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        if (mHolder.getSurface() == null) {
            return;
        }
        // stopPreview may throw when no preview is running, so the error is ignored and the
        // preview restarts for the new surface.
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
        }
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Once the surface is gone the camera has nowhere to draw, so it is released and the view
        // reference is dropped.
        releaseCamera();
        surfaceSv = null;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);  //暂停时暂停更新进度条

        playOrPauseFab.setImageResource(R.drawable.cccccccc);
        tv_playorpause.setText("暂停");
    }

    public void start() {
        mediaPlayer.start();
        // Each call starts a new chain of progress messages. pause() removes every pending what=0
        // message, which stops all of them.
        musicHandler.sendEmptyMessage(0);  //播放时发送消息更新进度条
        playOrPauseFab.setImageResource(R.drawable.pause_btn);
        tv_playorpause.setText("播放");
    }

    public void toggle() {
        // The label shows the current state: start() sets "播放" and pause() sets "暂停". Any other
        // text does nothing.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }
}
