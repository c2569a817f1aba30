/*
 * Connects the views of a MyMeetingActivity to its fields and its click handler, and later undoes
 * that connection. The constructor finds each required view in the source view and casts it into
 * the target's field. For three of those views it also keeps the view in a field of its own and
 * sets a DebouncingOnClickListener that forwards the click to target.onClick. unbind may run only
 * once: it nulls the target's fields and removes the three listeners through the kept views.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MyMeetingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null; a second unbind then sees null and
     * throws.
     */
    private MyMeetingActivity target;

    /**
     * Each clickable view is kept here so that unbind can remove its listener after the target's
     * own fields have been nulled.
     */
    private View view2131298451;
    private View view2131297017;
    private View view2131297075;

    public MyMeetingActivity_ViewBinding(final MyMeetingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the source, and the description string
        // names the field and method in its error message.
        view = Utils.findRequiredView(source, R.id.img_meetback, "field 'imgMeetback' and method 'onClick'");
        target.imgMeetback = Utils.castView(view, R.id.img_meetback, "field 'imgMeetback'", ImageView.class);
        view2131298451 = view;
        // The debouncing listener ignores a second click that comes too soon after one it has just
        // handled, and passes the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.lv_meetting = Utils.findRequiredViewAsType(source, R.id.lv_meetting, "field 'lv_meetting'", LRecyclerView.class);
        // empty_view is bound as a plain View, so it needs no cast.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_tv_create, "field 'acMyMeetingTvCreate' and method 'onClick'");
        target.acMyMeetingTvCreate = Utils.castView(view, R.id.ac_my_meeting_tv_create, "field 'acMyMeetingTvCreate'", TextView.class);
        view2131297017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_meet_iv_scan, "field 'acOnsiteTrainIvScan' and method 'onClick'");
        target.acOnsiteTrainIvScan = Utils.castView(view, R.id.ac_meet_iv_scan, "field 'acOnsiteTrainIvScan'", ImageView.class);
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyMeetingActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMeetback = null;
        target.tv_company = null;
        target.lv_meetting = null;
        target.empty_view = null;
        target.acMyMeetingTvCreate = null;
        target.acOnsiteTrainIvScan = null;

        // Removing each listener drops its reference to the target before the view reference
        // itself is cleared.
        view2131298451.setOnClickListener(null);
        view2131298451 = null;
        view2131297017.setOnClickListener(null);
        view2131297017 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
    }
}
