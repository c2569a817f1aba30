/*
 * Binds ViewQuestionActivity's back image, text, two layouts and list view to its fields using
 * ButterKnife's Utils helpers, and sends clicks on the back image to the activity's no-argument
 * onClick. unbind nulls those fields, detaches the listener and throws IllegalStateException if it
 * is called a second time.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ViewQuestionActivity_ViewBinding implements Unbinder {
    private ViewQuestionActivity target;

    /**
     * Kept only so unbind can remove the back image's listener.
     */
    private View view2131298407;

    public ViewQuestionActivity_ViewBinding(final ViewQuestionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_examback, "field 'imgExamback' and method 'onClick'");
        target.imgExamback = Utils.castView(view, R.id.img_examback, "field 'imgExamback'", ImageView.class);
        view2131298407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no argument, so the clicked view is dropped here.
                target.onClick();
            }
        });
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
        target.reHavetest1 = Utils.findRequiredViewAsType(source, R.id.re_havetest1, "field 'reHavetest1'", RelativeLayout.class);
        target.leHavetest = Utils.findRequiredViewAsType(source, R.id.le_havetest, "field 'leHavetest'", LinearLayout.class);
        target.listviewHavetesttest = Utils.findRequiredViewAsType(source, R.id.listview_havetesttest, "field 'listviewHavetesttest'", ListView.class);
    }

    @Override
    public void unbind() {
        ViewQuestionActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call throws at the guard above.
        this.target = null;

        target.imgExamback = null;
        target.tvTest = null;
        target.reHavetest1 = null;
        target.leHavetest = null;
        target.listviewHavetesttest = null;

        // Detaching the listener, which captures target, stops clicks from reaching the activity.
        view2131298407.setOnClickListener(null);
        view2131298407 = null;
    }
}
