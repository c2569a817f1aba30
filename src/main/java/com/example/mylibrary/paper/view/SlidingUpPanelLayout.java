/*
 * Lays out a main view at the top and a panel below it, with the panel's top moving between a
 * collapsed and an expanded position, both derived from mSlideOffset and mSlideRange.
 * ViewDragHelper moves the panel during a drag; each position change updates the offset and
 * notifies listeners, and once the drag settles the state snaps to COLLAPSED or EXPANDED.
 * setPanelState jumps straight to a position through layout, with no animation. onMeasure must run
 * before panelTop gives meaningful values, since it sets both child references and the slide
 * range.
 */
package com.example.mylibrary.paper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 底部上滑面板。第一个子视图是主内容，第二个子视图是面板：收起时只露出面板顶部一条
 * （68dp，可按住这一条上下拖动），展开时整个面板升起，主内容上盖一层半透明黑色，
 * 点那一层时回调 setFadeOnClickListener 设的监听。
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        DRAGGING
    }

    public interface PanelSlideListener {
        /**
         * @param slideOffset 0 为收起，1 为展开
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final int PANEL_HEIGHT_DP = 68;
    /**
     * Its top byte is the largest alpha of the fade layer, scaled down by mSlideOffset in
     * drawChild.
     */
    private static final int FADE_COLOR = 0x99000000;

    private final int mPanelHeight;
    private final int mTouchSlop;
    private final Paint mFadePaint = new Paint();
    private final ViewDragHelper mDragHelper;
    /**
     * Copy-on-write, so a listener may add listeners while a dispatch loop is running.
     */
    private final List<PanelSlideListener> mListeners = new CopyOnWriteArrayList<>();
    private OnClickListener mFadeOnClickListener;

    private PanelState mState = PanelState.COLLAPSED;
    /**
     * 0 when collapsed and 1 when expanded; onLayout places the panel from this value.
     */
    private float mSlideOffset;
    /**
     * Panel height minus the visible strip, set in onMeasure; the panel travels this many pixels
     * between its two positions.
     */
    private int mSlideRange;
    private View mMainView;
    private View mSlideableView;
    /**
     * Down position of the current gesture, used for tap detection and for deciding whether the
     * touch began on the panel's strip.
     */
    private float mDownX;
    private float mDownY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds dp to pixels, for example 68 × 2.0 + 0.5 = 136.5, which truncates to 136.
        mPanelHeight = (int) (PANEL_HEIGHT_DP * density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A sensitivity of 0.5 doubles ViewDragHelper's touch slop, so a drag must move further
        // before the panel is captured.
        mDragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback());
        // ViewDragHelper reports slower releases as zero velocity, which sends onViewReleased to
        // its nearest-half rule.
        mDragHelper.setMinVelocity(400 * density);
        // ViewGroup skips drawing by default; clearing the flag lets the fade layer be drawn.
        setWillNotDraw(false);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mListeners.add(listener);
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        mFadeOnClickListener = listener;
    }

    public PanelState getPanelState() {
        return mState;
    }

    /**
     * 收起、展开面板（ANCHORED 与 EXPANDED 同高）
     */
    public void setPanelState(PanelState state) {
        // DRAGGING is never set from outside, and an unchanged state sends no events.
        if (state == null || state == PanelState.DRAGGING || state == mState) {
            return;
        }
        // Aborting first stops a running settle from moving the panel after the new offset is set.
        mDragHelper.abort();
        // ANCHORED maps to 1 like EXPANDED, so both produce the same layout.
        mSlideOffset = state == PanelState.COLLAPSED ? 0f : 1f;
        requestLayout();
        invalidate();
        dispatchSlide();
        updateState(state);
    }

    private void updateState(PanelState state) {
        if (state == mState) {
            return;
        }
        PanelState previous = mState;
        mState = state;
        for (PanelSlideListener l : mListeners) {
            l.onPanelStateChanged(mSlideableView, previous, state);
        }
    }

    private void dispatchSlide() {
        for (PanelSlideListener l : mListeners) {
            l.onPanelSlide(mSlideableView, mSlideOffset);
        }
    }

    private int panelTop(float slideOffset) {
        // Example: with height 1000, no bottom padding, a 136 px strip and a range of 464, offset
        // 0 gives 864 and offset 1 gives 400.
        return getMeasuredHeight() - getPaddingBottom() - mPanelHeight - (int) (slideOffset * mSlideRange);
    }

    private float slideOffsetOf(int top) {
        // Inverse of panelTop: with the numbers above, a top of 632 gives (864 − 632) / 464 = 0.5.
        // A range of zero or less is always read as collapsed.
        return mSlideRange <= 0 ? 0f : (float) (panelTop(0) - top) / mSlideRange;
    }

    private boolean isOpen() {
        return mState == PanelState.EXPANDED || mState == PanelState.ANCHORED;
    }

    private boolean isOverPanel(float y) {
        return mSlideableView != null && y >= mSlideableView.getTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        int count = getChildCount();
        mMainView = count > 0 ? getChildAt(0) : null;
        mSlideableView = count > 1 ? getChildAt(1) : null;
        int width = widthSize - getPaddingLeft() - getPaddingRight();
        int height = heightSize - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = width - lp.leftMargin - lp.rightMargin;
            int h = height - lp.topMargin - lp.bottomMargin;
            // The main view is made shorter by the strip height, so its bottom ends where the
            // collapsed strip starts.
            if (child == mMainView && mSlideableView != null) {
                h -= mPanelHeight;
            }
            child.measure(childSpec(lp.width, w), childSpec(lp.height, h));
            if (child == mSlideableView) {
                // Needs the panel's measured height, so it is computed right after the panel is
                // measured.
                mSlideRange = child.getMeasuredHeight() - mPanelHeight;
            }
        }
    }

    private static int childSpec(int size, int available) {
        if (size == LayoutParams.WRAP_CONTENT) {
            // Negative space, for example from large margins, is clamped to 0 so no negative size
            // is passed to the spec.
            return MeasureSpec.makeMeasureSpec(Math.max(available, 0), MeasureSpec.AT_MOST);
        }
        if (size == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(Math.max(available, 0), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            // Only the panel moves; other children stay at the top padding and margin.
            int top = child == mSlideableView ? panelTop(mSlideOffset) : getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == mMainView && mSlideOffset > 0) {
            // Alpha grows with the slide: with a top byte of 153 and an offset of 0.5, the fade
            // alpha is 76.
            int alpha = (int) ((FADE_COLOR >>> 24) * mSlideOffset);
            mFadePaint.setColor(alpha << 24 | (FADE_COLOR & 0xffffff));
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), mFadePaint);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mSlideableView == null || !isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        // The down position is stored here as well, because tryCaptureView reads it while
        // shouldInterceptTouchEvent runs.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            // 展开时点在面板外（变暗的主内容上）：交给 onTouchEvent 当作点击遮罩
            if (isOpen() && !isOverPanel(mDownY)) {
                return true;
            }
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mSlideableView == null || !isEnabled()) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A down that no child took comes straight here without passing through
            // onInterceptTouchEvent, so it is recorded again.
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        if (isOpen() && !isOverPanel(mDownY)) {
            // Counts as a tap only if the finger lifts within the touch slop of its down point on
            // both axes.
            if (action == MotionEvent.ACTION_UP
                    && Math.abs(ev.getX() - mDownX) < mTouchSlop && Math.abs(ev.getY() - mDownY) < mTouchSlop
                    && mFadeOnClickListener != null) {
                playSoundEffect(SoundEffectConstants.CLICK);
                mFadeOnClickListener.onClick(this);
            }
            // The whole gesture over the fade layer is consumed, so the main view beneath gets no
            // touches while the panel is open.
            return true;
        }
        mDragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps the release animation running frame by frame until ViewDragHelper finishes
        // settling.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // 只能按住面板顶部露出的那一条拖动，面板里的列表仍可自己滚动
            return child == mSlideableView && mDownY >= child.getTop() && mDownY <= child.getTop() + mPanelHeight;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // Any capture switches to DRAGGING, and listeners are told that the previous state
            // ended.
            updateState(PanelState.DRAGGING);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mSlideableView != null) {
                // Once the panel stops, the state snaps by the halfway point, so a panel left at
                // offset 0.4 reports COLLAPSED.
                mSlideOffset = slideOffsetOf(mSlideableView.getTop());
                updateState(mSlideOffset < 0.5f ? PanelState.COLLAPSED : PanelState.EXPANDED);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mSlideOffset = slideOffsetOf(top);
            dispatchSlide();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // An upward fling expands, a downward fling collapses, and zero velocity goes to the
            // nearer end, with 0.5 counting as expanded.
            float target = yvel < 0 ? 1f : yvel > 0 ? 0f : (mSlideOffset >= 0.5f ? 1f : 0f);
            mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), panelTop(target));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A positive range lets ViewDragHelper treat the panel as draggable along the vertical
            // axis.
            return mSlideRange;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top between the expanded position (panelTop(1)) and the collapsed position
            // (panelTop(0)).
            return Math.min(Math.max(top, panelTop(1)), panelTop(0));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Horizontal movement is locked to the current left edge.
            return child.getLeft();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // onMeasure and onLayout cast to this LayoutParams, so other types are converted through
        // generateLayoutParams.
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
