/*
 * create ties the camera to the SurfaceView's lifetime: surfaceCreated opens the first back camera
 * and starts its preview, and surfaceDestroyed stops recording and releases it. startRecord
 * unlocks that camera for a MediaRecorder. stopRecord, or a failed start, releases the recorder
 * and locks the camera again. create must run before startRecord, which reads the stored
 * SurfaceView.
 */
package com.garsalix.drivertransport.Video;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;

/**
 * 录像工具：在 SurfaceView 上预览后置摄像头，startRecord 录到 path + name + ".mp4"，stopRecord 返回该文件路径
 */
public class CameraUtils {

    private Camera camera;
    private MediaRecorder mRecorder;
    private SurfaceView surfaceView;
    private String videoPath = "";
    /**
     * Guards against starting twice and tells stopRecord whether MediaRecorder.stop may be called.
     */
    private boolean isRecording = false;

    public void create(SurfaceView surfaceView, Activity activity) {
        this.surfaceView = surfaceView;
        // Keeps the display on while the surface is shown.
        surfaceView.getHolder().setKeepScreenOn(true);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                openCamera(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Releases the camera when the surface goes away, so it is not held in the
                // background.
                stop();
            }
        });
    }

    private void openCamera(SurfaceHolder holder) {
        // An already open camera is reused, so the call from startRecord does not reopen it.
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Picks the first back-facing camera; if there is none, camera stays null and no preview
        // starts.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera = Camera.open(i);
                break;
            }
        }
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            // Rotates the preview 90 degrees for a portrait screen.
            camera.setDisplayOrientation(90);
            camera.startPreview();   //开始预览
        } catch (IOException e) {
            Log.d("测试", "Error starting camera preview: " + e.getMessage());
        }
    }

    public void startRecord(String path, String name) {
        if (isRecording) {
            return;
        }
        openCamera(surfaceView.getHolder());
        // For example, path /sdcard/v and name a give /sdcard/v/a.mp4.
        videoPath = new File(path, name + ".mp4").getAbsolutePath();
        mRecorder = new MediaRecorder();
        if (camera != null) {
            // MediaRecorder can use the camera only once it is unlocked; releaseRecorder locks it
            // again.
            camera.unlock();
            mRecorder.setCamera(camera);
        }
        try {
            // MediaRecorder requires this order: sources, then output format, then encoders and
            // file, then prepare before start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // Marks the file to play rotated 90 degrees, matching the preview.
            mRecorder.setOrientationHint(90);
            mRecorder.setOutputFile(videoPath);
            mRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            mRecorder.prepare();
            mRecorder.start();
            isRecording = true;
        } catch (Exception e) {
            Log.d("测试", "Error starting recorder: " + e.getMessage());
            // Any failure frees the recorder and relocks the camera, and isRecording stays false.
            releaseRecorder();
        }
    }

    /**
     * 结束录制，返回录好的文件路径
     */
    public String stopRecord() {
        if (isRecording) {
            try {
                // stop throws when no valid data was recorded, e.g. right after start; the error
                // is only logged.
                mRecorder.stop();
            } catch (Exception e) {
                Log.d("测试", "Error stopping recorder: " + e.getMessage());
            }
            isRecording = false;
        }
        releaseRecorder();
        // Returned even when recording failed; it is empty if startRecord never ran.
        return videoPath;
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (camera != null) {
            // Takes the camera back from MediaRecorder so the preview and release can work on it.
            camera.lock();
        }
    }

    /**
     * 停止录制和预览，释放摄像头
     */
    public void stop() {
        // The recorder is stopped before the camera it uses is released.
        stopRecord();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void destroy() {
        stop();
        // After this, startRecord has no SurfaceView to use.
        surfaceView = null;
    }
}
