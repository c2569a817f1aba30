/*
 * Mirrors each JzvdStd state callback into the numeric currentState and adds a small corner
 * SurfaceView in init. While isFinished is false, it blocks seeking. A seek-bar drag is undone by
 * restoring the progress saved at its start, and a horizontal swipe is cancelled while it moves.
 * onStateAutoComplete sets isFinished, so later seeks go through.
 */
package com.garsalix.drivertransport.Video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

/**
 * 课程视频播放器。
 * isFinished 为 false（课程未学完）时不能拖动进度条或左右滑动快进，播放完一遍后自动允许；
 * currentState 为播放状态：0 普通，1 准备中，2 切换地址中，3 播放中，5 暂停，6 播放完成，7 出错；
 * surfaceView 是播放器右上角的小预览窗，学习时抓拍用的前置摄像头预览显示在这里。
 */
public class MyJZVideoPlayerStandard extends JzvdStd {

    /**
     * Alias of JzvdStd's SCREEN_NORMAL.
     */
    public static final int SCREEN_WINDOW_NORMAL = SCREEN_NORMAL;
    /**
     * Equals the value onStatePlaying stores in currentState.
     */
    public static final int CURRENT_STATE_PLAYING = 3;

    /**
     * true allows seeking; a caller sets it to false to lock the seek bar.
     */
    public boolean isFinished = true;
    public int currentState;
    public SurfaceView surfaceView;
    /**
     * 视频封面
     */
    public ImageView thumbImageView;
    /**
     * Seek-bar progress when a drag begins; restored if seeking is locked.
     */
    private int mProgressBeforeDrag;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Exposes the base's poster image under this name.
        thumbImageView = posterImageView;
        float density = context.getResources().getDisplayMetrics().density;
        surfaceView = new SurfaceView(context);
        // 60 by 80 dp at the top-end corner, e.g. 180 by 240 px at density 3.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (60 * density), (int) (80 * density),
                Gravity.TOP | Gravity.END);
        addView(surfaceView, lp);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        currentState = 0;
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        currentState = 1;
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        // Shares state 1 with onStatePreparing.
        currentState = 1;
    }

    @Override
    public void onStatePreparingChangeUrl() {
        super.onStatePreparingChangeUrl();
        currentState = 2;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        currentState = 3;
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        currentState = 5;
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        currentState = 6;
        //看完一遍后允许拖动
        isFinished = true;
    }

    @Override
    public void onStateError() {
        super.onStateError();
        currentState = 7;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mProgressBeforeDrag = seekBar.getProgress();
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!isFinished) {
            //未学完不能拖动，回到拖动前的位置
            seekBar.setProgress(mProgressBeforeDrag);
        }
        // Progress is reset before super, so the base works with the restored position instead of
        // the dragged one.
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    protected void touchActionMove(float x, float y) {
        super.touchActionMove(x, y);
        // Clearing the base's position-change flag and hiding its dialog on each move keeps a
        // horizontal swipe from seeking.
        if (!isFinished && mChangePosition) {
            mChangePosition = false;
            dismissProgressDialog();
        }
    }
}
