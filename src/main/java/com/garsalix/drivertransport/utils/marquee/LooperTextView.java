/*
 * Cycles through notice titles in one single-line TextView inside a FrameLayout. setTipList copies
 * the tips, shows the chosen start tip at once and schedules the next runnable. That runnable
 * advances every INTERVAL with a slide-up animation and reposts itself while more than one tip
 * exists. Attaching to a window restarts the timer and detaching removes it, so nothing runs off
 * screen. nowTip is the shared cursor that getNowTip reads.
 */
package com.garsalix.drivertransport.utils.marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice marquee: shows the titles of its tips one after another, each sliding up in
 * turn every few seconds. getNowTip tells which tip is showing, so a click can open it.
 */
public class LooperTextView extends FrameLayout {

    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private final TextView tipView;
    private final List<LooperBean> tipList = new ArrayList<>();
    private int nowTip;

    /**
     * Advances with wrap-around: with 3 tips and nowTip 2 it shows (2 + 1) % 3 = 0. With one tip
     * or none it neither changes the text nor reposts, so the cycle stops.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (tipList.size() > 1) {
                showTip((nowTip + 1) % tipList.size(), true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public LooperTextView(Context context) {
        this(context, null);
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        tipView.setSingleLine();
        tipView.setEllipsize(TextUtils.TruncateAt.END);
        tipView.setTextColor(Color.parseColor("#333333"));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.setGravity(Gravity.CENTER_VERTICAL);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the tips and starts from the one at position start (0 for the first).
     */
    public void setTipList(List<LooperBean> tips, int start) {
        // Cancels any pending step first, so repeated calls never run two timers at once.
        removeCallbacks(next);
        tipList.clear();
        if (tips != null) {
            tipList.addAll(tips);
        }
        if (tipList.isEmpty()) {
            nowTip = 0;
            tipView.setText("");
            return;
        }
        // An out-of-range start falls back to the first tip, e.g. start 5 with 3 tips shows tip 0;
        // this first tip appears without animation.
        showTip(start >= 0 && start < tipList.size() ? start : 0, false);
        postDelayed(next, INTERVAL);
    }

    /**
     * Position in the tip list of the tip now showing.
     */
    public int getNowTip() {
        return nowTip;
    }

    private void showTip(int position, boolean animate) {
        nowTip = position;
        tipView.setText(tipList.get(position).getTitle());
        if (animate) {
            // Moves the text up from one full view height below its place to its place over
            // ANIM_DURATION.
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(ANIM_DURATION);
            tipView.startAnimation(in);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps a single pending step when the view is attached again.
        removeCallbacks(next);
        if (tipList.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
