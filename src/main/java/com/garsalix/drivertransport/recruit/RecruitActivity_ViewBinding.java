/*
 * Looks up the tab strip, view pager and back image in the given root view by id and assigns them
 * to the activity's fields, failing when a view is missing or has the wrong type; unbind later
 * sets those fields back to null.
 */
package com.garsalix.drivertransport.recruit;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class RecruitActivity_ViewBinding implements Unbinder {
    private RecruitActivity target;

    public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
        this.target = target;

        target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.TabLayout_recruit, "field 'TabLayout2'", TabLayout.class);
        target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
        target.img_recruitback = Utils.findRequiredViewAsType(source, R.id.img_recruitback, "field 'img_recruitback'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecruitActivity target = this.target;
        // Guards against a second unbind: the first call nulls target, so any later call throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TabLayout2 = null;
        target.myviewpager = null;
        target.img_recruitback = null;
    }
}
