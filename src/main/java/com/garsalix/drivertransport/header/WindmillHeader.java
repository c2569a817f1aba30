/*
 * Draws the pull-to-refresh header of a PtrFrameLayout: a four-blade windmill next to a line of
 * status text. The frame drives it through the PtrUIHandler callbacks. While the user drags in the
 * prepare state, onUIPositionChange turns the windmill by the pull distance and changes the text
 * once the pull reaches the frame's refresh offset. From onUIRefreshBegin until
 * onUIRefreshComplete or onUIReset, the windmill spins on its own. The inner WindmillView holds
 * the angle and a runnable that reposts itself each frame; stop() cancels it, and detaching the
 * view stops it too.
 */
package com.garsalix.drivertransport.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新的头部：风车随下拉距离转动，刷新时持续旋转，旁边显示刷新状态文字
 */
public class WindmillHeader extends LinearLayout implements PtrUIHandler {

    private final WindmillView mWindmill;
    private final TextView mTitle;

    public WindmillHeader(Context context) {
        this(context, null);
    }

    public WindmillHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp and are scaled by the screen density. At density 2 the padding is 24 px,
        // the windmill 60 px square and the text margin 20 px.
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        setPadding(0, padding, 0, padding);
        mWindmill = new WindmillView(context);
        int size = (int) (30 * density);
        addView(mWindmill, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#666666"));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (10 * density);
        addView(mTitle, lp);
        // The header starts with the idle pull text, so it is not blank before the frame's first
        // callback.
        mTitle.setText("下拉刷新");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Stopping here as well as on completion means a reset never leaves a spin runnable
        // queued.
        mWindmill.stop();
        mTitle.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mTitle.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mTitle.setText("正在刷新...");
        mWindmill.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mWindmill.stop();
        mTitle.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Only the prepare state follows the finger. In every other state the spin loop or a reset
        // decides the angle and the text.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            //跟随下拉转动
            mWindmill.setAngle(ptrIndicator.getCurrentPosY());
            int offsetToRefresh = frame.getOffsetToRefresh();
            // At or past getOffsetToRefresh the text asks the user to release. Pulling back under
            // that offset restores the pull text.
            if (ptrIndicator.getCurrentPosY() >= offsetToRefresh) {
                mTitle.setText("释放立即刷新");
            } else {
                mTitle.setText("下拉刷新");
            }
        }
    }

    /**
     * 四叶风车
     */
    private static class WindmillView extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int[] mColors = {Color.parseColor("#1F80C4"), Color.parseColor("#F5A623"),
                Color.parseColor("#7ED321"), Color.parseColor("#D0021B")};
        /**
         * Rotation in degrees. Both writers reduce it mod 360, so non-negative input keeps it
         * below 360.
         */
        private float mAngle;
        /**
         * True while spinning. The runnable reposts itself only while this flag holds.
         */
        private boolean mRunning;
        private final Runnable mSpin = new Runnable() {
            @Override
            public void run() {
                if (mRunning) {
                    // Each tick adds 12 degrees and reposts after 16 ms, about one frame at 60 Hz.
                    // A full turn is 30 ticks, roughly half a second.
                    mAngle = (mAngle + 12) % 360;
                    invalidate();
                    postDelayed(this, 16);
                }
            }
        };

        WindmillView(Context context) {
            super(context);
        }

        void setAngle(float angle) {
            mAngle = angle % 360;
            invalidate();
        }

        void start() {
            // The guard keeps a second start() from posting a second runnable, which would double
            // the spin speed.
            if (!mRunning) {
                mRunning = true;
                post(mSpin);
            }
        }

        void stop() {
            mRunning = false;
            // Clearing the flag and removing the callback together leaves no tick alive, whether
            // it is queued or about to repost.
            removeCallbacks(mSpin);
        }

        @Override
        protected void onDetachedFromWindow() {
            // Stops the loop when the view leaves the window, so the runnable does not keep
            // reposting on a detached view.
            stop();
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // The blade length is half the smaller side, so the windmill fits inside a view that
            // is not square.
            float r = Math.min(cx, cy);
            canvas.save();
            // The whole canvas is first turned by mAngle. Each blade is then drawn pointing up,
            // and the canvas turns 90 degrees clockwise for the next one, so the four blades take
            // mColors in order.
            canvas.rotate(mAngle, cx, cy);
            for (int i = 0; i < 4; i++) {
                mPath.reset();
                mPath.moveTo(cx, cy);
                // A blade is a triangle from the centre straight up to the edge, then to a point
                // halfway out toward the upper right at (cx + r/2, cy - r/2).
                mPath.lineTo(cx, cy - r);
                mPath.lineTo(cx + r / 2, cy - r / 2);
                mPath.close();
                mPaint.setColor(mColors[i]);
                canvas.drawPath(mPath, mPaint);
                canvas.rotate(90, cx, cy);
            }
            // Undoes the save() above, removing both the mAngle turn and the four 90 degree turns.
            canvas.restore();
        }
    }
}
