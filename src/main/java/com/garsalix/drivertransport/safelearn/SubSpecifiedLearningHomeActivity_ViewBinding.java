/*
 * Binds SubSpecifiedLearningHomeActivity's layout views to its fields with ButterKnife's Utils
 * helpers and routes clicks on four of them to the activity's onClick(View). The constructor looks
 * up each view in source, casts it where a typed field needs it and stores it on target. For the
 * four clickable views it also keeps the view in a private field, so unbind can later detach the
 * listener. unbind clears target's fields and those listeners, and a second call throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.ShowGridView;

public class SubSpecifiedLearningHomeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here marks the binding as already cleared.
     */
    private SubSpecifiedLearningHomeActivity target;

    /**
     * This and the next three View fields keep the clickable views only so unbind can remove their
     * listeners.
     */
    private View view2131298498;

    private View view2131300560;

    private View view2131300047;

    private View view2131300775;

    public SubSpecifiedLearningHomeActivity_ViewBinding(final SubSpecifiedLearningHomeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that the library reports if the
        // required view cannot be found.
        view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
        target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
        view2131298498 = view;
        // The debouncing listener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so the single onClick(View) on the activity can
                // tell the four clickable views apart.
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_setChLength = Utils.findRequiredViewAsType(source, R.id.tv_setChLength, "field 'tv_setChLength'", TextView.class);
        target.tv_actualChLength = Utils.findRequiredViewAsType(source, R.id.tv_actualChLength, "field 'tv_actualChLength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_learnphoto1, "field 'tv_learnphoto1' and method 'onClick'");
        target.tv_learnphoto1 = Utils.castView(view, R.id.tv_learnphoto1, "field 'tv_learnphoto1'", TextView.class);
        view2131300560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.supermarket, "field 'supermarket' and method 'onClick'");
        target.supermarket = Utils.castView(view, R.id.supermarket, "field 'supermarket'", TextView.class);
        view2131300047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.gv_parent = Utils.findRequiredViewAsType(source, R.id.gv_parent, "field 'gv_parent'", ShowGridView.class);
        target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", MyListView.class);
        // empty_view is stored as a plain View, so no cast is needed.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        view = Utils.findRequiredView(source, R.id.tv_questions_inves, "field 'tv_questionsInves' and method 'onClick'");
        target.tv_questionsInves = Utils.castView(view, R.id.tv_questions_inves, "field 'tv_questionsInves'", TextView.class);
        view2131300775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSetChLength1 = Utils.findRequiredViewAsType(source, R.id.tvSetChLength1, "field 'tvSetChLength1'", TextView.class);
    }

    @Override
    public void unbind() {
        SubSpecifiedLearningHomeActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the guard above.
        this.target = null;

        target.img_safeback = null;
        target.tv_title = null;
        target.tv_setChLength = null;
        target.tv_actualChLength = null;
        target.tv_learnphoto1 = null;
        target.supermarket = null;
        target.gv_parent = null;
        target.lv_course = null;
        target.empty_view = null;
        target.tv_questionsInves = null;
        target.tvSetChLength1 = null;

        // The anonymous listeners capture target, so detaching them stops further clicks from
        // reaching the activity.
        view2131298498.setOnClickListener(null);
        view2131298498 = null;
        view2131300560.setOnClickListener(null);
        view2131300560 = null;
        view2131300047.setOnClickListener(null);
        view2131300047 = null;
        view2131300775.setOnClickListener(null);
        view2131300775 = null;
    }
}
