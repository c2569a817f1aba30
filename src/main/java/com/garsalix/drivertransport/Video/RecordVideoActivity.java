/*
 * Shows the back camera's preview in a SurfaceView and records MPEG-4 video with microphone audio
 * to myvideo.mp4 in the app's external Downloads directory, then hands that path back to the
 * calling activity. init() opens the camera, starts the preview and configures the MediaRecorder.
 * start() prepares and starts the recorder, and stop() stops it and releases both recorder and
 * camera, so another recording needs a fresh init(). The start button toggles recording and
 * launches a once-per-second countdown, and when the count reaches zero the timer posts message
 * 291 to handler, which stops, sets the result and finishes the activity.
 */
package com.garsalix.drivertransport.Video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录制视频
 */
public class RecordVideoActivity extends Activity {
    /**
     * Button presses are routed through OnButtonClick. Recorder and camera are set up in init(),
     * called from onCreate and again from start() after they have been released.
     */
    private Button record, stop;
    private TextView acRecorderTvTime;
    private MediaRecorder mRecorder;
    private Camera camera;
    SurfaceView sView;
    private SurfaceHolder.Callback surfaceCallback;
    private File videoFile;
    /**
     * True only between a successful mRecorder.start() in start() and the next stop(); stop()
     * reads it to decide whether there is a recorder and camera to release.
     */
    private boolean isRecording = false;
    /**
     * Flipped on every press of the start button, so the same button alternates between starting
     * and stopping.
     */
    private boolean isStarting = false;//tag 标识开始和停止按钮的切换
    /**
     * Seconds left in the countdown; EndTimerThread lowers it once a second and puts it back to 15
     * when it reaches zero.
     */
    private int downTime = 15;
    private Handler handler;
    /**
     * Runs EndTimerThread; stop() cancels it, so any stop also ends the countdown.
     */
    private Timer timer_timeLength;
    private Timer timer_fileSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_video_test);
        record = (Button) findViewById(R.id.ac_record_btn_start);
        stop = (Button) findViewById(R.id.ac_record_btn_stop);
        acRecorderTvTime = findViewById(R.id.ac_record_tv_time);
        record.setOnClickListener(new OnButtonClick());
        stop.setOnClickListener(new OnButtonClick());
        sView = (SurfaceView) this.findViewById(R.id.surfaceView);
        sView.getHolder().setKeepScreenOn(true);
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

            @Override
            public void surfaceCreated(SurfaceHolder holder) {}

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {}
        };
        sView.getHolder().addCallback(surfaceCallback);
        // Opens the camera and configures the recorder right away, so the preview shows before any
        // button is pressed.
        init();
        handler = new Handler() {
            @SuppressLint("WrongConstant")
            @Override
            public void handleMessage(Message msg) {
                // 291 comes from EndTimerThread when the countdown hits zero; this Handler is
                // created in onCreate, so it handles the message on the main thread where the
                // views can be touched.
                if (msg.what == 291) {
                    acRecorderTvTime.setVisibility(View.GONE);
                    record.setBackgroundResource(R.drawable.button);
                    stop();
                    //结束录制后，将视频文件路径返回
                    Intent intent = new Intent();
                    intent.putExtra("localurl", videoFile.getAbsolutePath());
                    // Result code 1 equals Activity.RESULT_FIRST_USER; the caller reads the
                    // recorded file's absolute path from the "localurl" extra.
                    RecordVideoActivity.this.setResult(1, intent);
                    finish();
                } else if (msg.what == 292) {
                    stop();
                    Toast.makeText(RecordVideoActivity.this, "录制视频由于已超过设置的最大文件大小，自动停止！", 200).show();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // stop() releases the recorder and camera only while recording; the checks below release
        // what init() left open when the activity closes without recording.
        stop();
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    private void init() {//初始化媒体对象
        // The same file name is used each time, so a new recording overwrites the previous one.
        videoFile = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/myvideo.mp4");
        mRecorder = new MediaRecorder();
        mRecorder.reset();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Each back-facing camera found replaces the one opened before it through releaseCamera(),
        // so the last back-facing camera in index order is the one kept and previewed.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                releaseCamera();
                camera = Camera.open(i);
                setStartPreview(camera,sView.getHolder());
            }
        }
        Camera.Parameters p = camera.getParameters();
        // The camera is unlocked before setCamera() so MediaRecorder can take it over; the sources
        // are then set before the output format and the encoders after it, the order MediaRecorder
        // requires.
        camera.unlock();
        mRecorder.setCamera(camera);
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.OutputFormat.DEFAULT);
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        //获取视频分辨率。
        List<Camera.Size> videoSizes = p.getSupportedVideoSizes();
        //设置视频文件大小限制。
        long maxFileSize = Long.parseLong("204800");
        if (videoSizes != null && videoSizes.size() > 0) {
            //限制单个文件50M，设置分辨率。
            maxFileSize = Long.parseLong("52428800");
            mRecorder.setVideoSize(videoSizes.get(0).width, videoSizes.get(0).height);
        } else {
            Toast.makeText(this, "无法获取视频分辨率信息，此处默认最大200K。", 200).show();
        }
        mRecorder.setVideoFrameRate(15);
        System.out.println("maxFileSize:" + maxFileSize);
        mRecorder.setMaxFileSize(maxFileSize);
        mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                // Fires once the output reaches maxFileSize; stop() then releases the recorder and
                // camera just as a manual stop does.
                if(what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED){
                    stop();
                    Toast.makeText(RecordVideoActivity.this, "录制视频由于已超过设置的最大文件大小，自动停止！", 200).show();
                }
            }
        });
        // Output file and preview surface are set last, so prepare() in start() has every setting
        // it needs.
        mRecorder.setOutputFile(videoFile.getAbsolutePath());
        mRecorder.setPreviewDisplay(sView.getHolder().getSurface());
    }

    /**
     * Clears the preview callback and stops the preview before releasing, then nulls the field so
     * init() can open the next camera in its place.
     */
    private void releaseCamera() {
        if (camera != null){
            camera.setPreviewCallback(null);
            camera.stopPreview();  //停掉原来摄像头的预览
            camera.release();
            camera = null;
        }
    }
    /**
     * Rotates the preview by 90 degrees; if setPreviewDisplay throws, rotation and startPreview
     * are skipped and the error is only logged, leaving the camera open without a preview.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder){
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();   //开始预览
        } catch (IOException e) {
            Log.d("测试", "Error starting camera preview: " + e.getMessage());
        }
    }
    @SuppressLint("WrongConstant")
    private void start() {//开始录像
        if (!isRecording) {
            // mRecorder is null after any earlier stop() or failed start, so a second recording
            // rebuilds recorder and camera here.
            if (mRecorder == null) {
                init();
            }
            try {
                //准备、开始
                mRecorder.prepare();
                mRecorder.start();
            } catch (Exception e) {
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
                camera.release();
                camera = null;
                return;
            }
            isRecording = true;
        } else {
            Toast.makeText(this, "您正在录制，请先停止录制视频！", 200).show();
        }
    }

    private void stop() {
        if (isRecording) {//停止、释放
            // MediaRecorder.stop() throws a RuntimeException when no valid data was recorded, as
            // when stopped right after starting; catching it lets the release steps below still
            // run.
            try {
                mRecorder.stop();
            } catch (Exception e) {
                Log.d("测试", "Error starting camera preview: " + e.getMessage());
            }
            mRecorder.release();
            mRecorder = null;
            camera.stopPreview();
            camera.release();
            camera = null;
            isRecording = false;
        }
        //取消任务。
        if(timer_timeLength != null){
            timer_timeLength.cancel();
        }
        //取消任务。
        if(timer_fileSize != null){
            timer_fileSize.cancel();
        }
    }

    class OnButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ac_record_btn_start:
                    //开始录制
                    isStarting = !isStarting;
                    if (isStarting) {
                        record.setBackgroundResource(R.drawable.button_press);
                        //在调用start()之前移除Callback
                        sView.getHolder().removeCallback(surfaceCallback);
                        if(!Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            //请插入SD卡。
                            Toast.makeText(RecordVideoActivity.this, "SD卡不存在，请插入SD卡！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // start() may fail and leave isRecording false; the check after it resets
                        // the toggle and background so the next press tries to start again.
                        start();
                        if (!isRecording) {
                            isStarting = false;
                            record.setBackgroundResource(R.drawable.button);
                            return;
                        }
                        acRecorderTvTime.setVisibility(View.VISIBLE);
                        //倒计时结束后停止录制
                        timer_timeLength = new Timer();
                        // No initial delay and a 1000 ms period, so the first tick runs at once
                        // and shows 00:14.
                        timer_timeLength.schedule(new EndTimerThread(), 0, 1000);
                    } else {
                        //结束
                        acRecorderTvTime.setVisibility(View.GONE);
                        LogUtils.e("测试", "onClick: "+videoFile.getAbsolutePath());
                        record.setBackgroundResource(R.drawable.button);
                        stop();
                        LogUtils.e("测试", "TakePictureActivityonPictureTaken: "+videoFile.length());
                    }
                    break;
                // Only stops and releases; isStarting, the start button's background and the
                // countdown text are left as they are.
                case R.id.ac_record_btn_stop:
                    //结束
                    stop();
                    break;
                default:
                    break;
            }
        }
    }

    class EndTimerThread extends TimerTask {
        @Override
        public void run() {
            downTime--;
            runOnUiThread(new Runnable() {       // UI thread
                @Override
                public void run() {
                    // Pads single digits: downTime 9 shows "00:09", while 12 shows "00:12".
                    acRecorderTvTime.setText("00:" + (downTime < 10 ? "0" + downTime : downTime));
                }
            });
            // Starting from 15, the tick at about 14 seconds brings downTime to 0; it is reset to
            // 15 for the next recording, the handler is told to finish, and this task cancels
            // itself.
            if (downTime <= 0) {
                downTime = 15;
                handler.sendEmptyMessage(291);
                cancel();
            }
            LogUtils.e("测试", "run: " + downTime);
        }
    }
}
