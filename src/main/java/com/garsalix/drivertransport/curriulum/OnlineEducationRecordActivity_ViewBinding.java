/*
 * Connects OnlineEducationRecordActivity's list and back icon to views in its layout, and sends
 * back-icon clicks through a debouncing listener to onClick. A missing view or a view of the wrong
 * type makes the constructor fail with the quoted description. unbind clears both fields and the
 * listener, and it is allowed only once.
 */
package com.garsalix.drivertransport.curriulum;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

public class OnlineEducationRecordActivity_ViewBinding implements Unbinder {
    private OnlineEducationRecordActivity target;

    /**
     * Kept so that unbind can remove the back icon's click listener.
     */
    private View view7f0908a3;

    public OnlineEducationRecordActivity_ViewBinding(final OnlineEducationRecordActivity target, View source) {
        this.target = target;

        View view;
        target.listview_havetest = Utils.findRequiredViewAsType(source, R.id.listview_havetest, "field 'listview_havetest'", LinearListView.class);
        view = Utils.findRequiredView(source, R.id.img_online_back, "field 'img_online_back' and method 'onClick'");
        target.img_online_back = Utils.castView(view, R.id.img_online_back, "field 'img_online_back'", ImageView.class);
        view7f0908a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineEducationRecordActivity target = this.target;
        // Calling unbind again throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview_havetest = null;
        target.img_online_back = null;

        view7f0908a3.setOnClickListener(null);
        view7f0908a3 = null;
    }
}
