/*
 * Connects SubSpecifiedLearnRecordActivity's back icon, title, the two length text views, course
 * list and empty-state view to its layout. Clicks on the back icon and the exit button both go
 * through debouncing listeners to the same onClick, so onClick tells the two apart by view id.
 * Every lookup is required and fails with the quoted description if a view is missing or of the
 * wrong type. unbind clears the fields and both listeners, and it may be called only once.
 */
package com.garsalix.drivertransport.curriulum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;

public class SubSpecifiedLearnRecordActivity_ViewBinding implements Unbinder {
    private SubSpecifiedLearnRecordActivity target;

    /**
     * Holds the two clickable views so that unbind can detach their listeners.
     */
    private View view7f0908c2;
    private View view7f090ecf;

    public SubSpecifiedLearnRecordActivity_ViewBinding(final SubSpecifiedLearnRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
        target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
        view7f0908c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These text views and the list are cast to the declared types, so a layout change in a
        // view's type fails here and not later.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_setChLength = Utils.findRequiredViewAsType(source, R.id.tv_setChLength, "field 'tv_setChLength'", TextView.class);
        target.tv_actualChLength = Utils.findRequiredViewAsType(source, R.id.tv_actualChLength, "field 'tv_actualChLength'", TextView.class);
        target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", MyListView.class);
        // empty_view is looked up as a plain View, with no type check.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        // btn_exit has no field in the activity. It is bound only to route its click to onClick.
        view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
        view7f090ecf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubSpecifiedLearnRecordActivity target = this.target;
        // Throws on a second call, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_safeback = null;
        target.tv_title = null;
        target.tv_setChLength = null;
        target.tv_actualChLength = null;
        target.lv_course = null;
        target.empty_view = null;

        // Removes both click listeners, so later clicks no longer reach the activity.
        view7f0908c2.setOnClickListener(null);
        view7f0908c2 = null;
        view7f090ecf.setOnClickListener(null);
        view7f090ecf = null;
    }
}
