/*
 * Connects the statistics activity's view fields to the views under a root view and sends clicks
 * from eight of them to the activity's single onClick(View) handler. The constructor looks up each
 * view by id and assigns it to the matching field on the activity. For each clickable view it also
 * keeps a reference here, so unbind can later remove the listener. unbind nulls every field it set
 * and detaches every listener it attached. It must run at most once per binding.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class GovernmentHiddenDangerStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, and a null here marks the binding as
     * already cleared.
     */
    private GovernmentHiddenDangerStatisticsActivity target;

    /**
     * Holds each view that got a click listener. unbind uses these to detach the listeners after
     * the activity's own fields have been nulled.
     */
    private View boundTvHoletotal2View;
    private View boundImgHiddenbackView;
    private View boundTvNextholetotal30View;
    private View boundTvHoletotal134View;
    private View boundReHole4View;
    private View boundTvHoletotal132View;
    private View boundTvHoletotal133View;
    private View boundTvShengxuView;

    /**
     * Every lookup is required: ButterKnife's Utils throws an IllegalStateException if the id is
     * missing under source or the view is not of the expected class. A layout change that drops or
     * retypes any of these ids therefore fails at bind time, not later. The quoted description
     * strings appear only in those error messages.
     */
    public GovernmentHiddenDangerStatisticsActivity_ViewBinding(GovernmentHiddenDangerStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are called separately here, rather than
        // findRequiredViewAsType, because the untyped view is also needed for the listener and the
        // stored reference.
        view = Utils.findRequiredView(source, R.id.tv_holetotal2, "field 'tv_holetotal2' and method 'onClick'");
        target.tv_holetotal2 = Utils.castView(view, R.id.tv_holetotal2, "field 'tv_holetotal2'", TextView.class);
        boundTvHoletotal2View = view;
        // DebouncingOnClickListener from ButterKnife ignores a further click that arrives before
        // it has re-enabled itself on the main thread. A quick double tap on this view therefore
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so the activity's onClick has to tell the
                // eight sources apart by the view or its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
        target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
        boundImgHiddenbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which looks up and casts in
        // one call and keeps no reference in this class.
        target.img_holetotal1 = Utils.findRequiredViewAsType(source, R.id.img_holetotal1, "field 'img_holetotal1'", ImageView.class);
        target.tv_holetotal1 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal1, "field 'tv_holetotal1'", TextView.class);
        // The field tv_nextholetotal30 is filled from the view with id tv_holetotal30. Renaming
        // either the field or the id must keep this pairing.
        view = Utils.findRequiredView(source, R.id.tv_holetotal30, "field 'tv_nextholetotal30' and method 'onClick'");
        target.tv_nextholetotal30 = Utils.castView(view, R.id.tv_holetotal30, "field 'tv_nextholetotal30'", TextView.class);
        boundTvNextholetotal30View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_holetotal37 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal37, "field 'tv_holetotal37'", TextView.class);
        target.tv_holetotal38 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal38, "field 'tv_holetotal38'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_holetotal134, "field 'tv_holetotal134' and method 'onClick'");
        target.tv_holetotal134 = Utils.castView(view, R.id.tv_holetotal134, "field 'tv_holetotal134'", TextView.class);
        boundTvHoletotal134View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A RelativeLayout container is clickable too and feeds the same onClick handler as the
        // text views.
        view = Utils.findRequiredView(source, R.id.re_hole4, "field 're_hole4' and method 'onClick'");
        target.re_hole4 = Utils.castView(view, R.id.re_hole4, "field 're_hole4'", RelativeLayout.class);
        boundReHole4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_holetotal3 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal3, "field 'tv_holetotal3'", TextView.class);
        target.le_holetotal1 = Utils.findRequiredViewAsType(source, R.id.le_holetotal1, "field 'le_holetotal1'", LinearLayout.class);
        target.re_hole6 = Utils.findRequiredViewAsType(source, R.id.re_hole6, "field 're_hole6'", RelativeLayout.class);
        target.le_holetotal = Utils.findRequiredViewAsType(source, R.id.le_holetotal, "field 'le_holetotal'", LinearLayout.class);
        target.re_hole5 = Utils.findRequiredViewAsType(source, R.id.re_hole5, "field 're_hole5'", RelativeLayout.class);
        target.tv_holetotal6 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal6, "field 'tv_holetotal6'", TextView.class);
        target.tv_holetotal7 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal7, "field 'tv_holetotal7'", TextView.class);
        target.tv_holetotal10 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal10, "field 'tv_holetotal10'", TextView.class);
        target.tv_holetotal11 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal11, "field 'tv_holetotal11'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_holetotal132, "field 'tv_holetotal132' and method 'onClick'");
        target.tv_holetotal132 = Utils.castView(view, R.id.tv_holetotal132, "field 'tv_holetotal132'", TextView.class);
        boundTvHoletotal132View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_holetotal133, "field 'tv_holetotal133' and method 'onClick'");
        target.tv_holetotal133 = Utils.castView(view, R.id.tv_holetotal133, "field 'tv_holetotal133'", TextView.class);
        boundTvHoletotal133View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shengxu, "field 'tv_shengxu' and method 'onClick'");
        target.tv_shengxu = Utils.castView(view, R.id.tv_shengxu, "field 'tv_shengxu'", TextView.class);
        boundTvShengxuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_hidden = Utils.findRequiredViewAsType(source, R.id.lv_hidden, "field 'lv_hidden'", LRecyclerView.class);
        // empty_view is bound as a plain View with no cast, so whatever view type the layout uses
        // for this id is accepted.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.tv_drivierregistration4 = Utils.findRequiredViewAsType(source, R.id.tv_drivierregistration4, "field 'tv_drivierregistration4'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work. A second
        // call then sees null and throws instead of clearing twice.
        GovernmentHiddenDangerStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor (25 of them) is reset to null. Code in the
        // activity that reads these fields after unbinding gets null.
        target.tv_holetotal2 = null;
        target.img_hiddenback = null;
        target.img_holetotal1 = null;
        target.tv_holetotal1 = null;
        target.tv_nextholetotal30 = null;
        target.tv_holetotal37 = null;
        target.tv_holetotal38 = null;
        target.tv_holetotal134 = null;
        target.re_hole4 = null;
        target.tv_holetotal3 = null;
        target.le_holetotal1 = null;
        target.re_hole6 = null;
        target.le_holetotal = null;
        target.re_hole5 = null;
        target.tv_holetotal6 = null;
        target.tv_holetotal7 = null;
        target.tv_holetotal10 = null;
        target.tv_holetotal11 = null;
        target.tv_holetotal132 = null;
        target.tv_holetotal133 = null;
        target.tv_shengxu = null;
        target.tv_title = null;
        target.lv_hidden = null;
        target.empty_view = null;
        target.tv_drivierregistration4 = null;

        // Each listener captured the activity, so setting it to null on the view drops that
        // reference along with the stored view.
        boundTvHoletotal2View.setOnClickListener(null);
        boundTvHoletotal2View = null;
        boundImgHiddenbackView.setOnClickListener(null);
        boundImgHiddenbackView = null;
        boundTvNextholetotal30View.setOnClickListener(null);
        boundTvNextholetotal30View = null;
        boundTvHoletotal134View.setOnClickListener(null);
        boundTvHoletotal134View = null;
        boundReHole4View.setOnClickListener(null);
        boundReHole4View = null;
        boundTvHoletotal132View.setOnClickListener(null);
        boundTvHoletotal132View = null;
        boundTvHoletotal133View.setOnClickListener(null);
        boundTvHoletotal133View = null;
        boundTvShengxuView.setOnClickListener(null);
        boundTvShengxuView = null;
    }
}
