/*
 * Connects H5PageActivity's four view fields to the views under a root view and sends taps on the
 * back icon to the activity's onClick(). The constructor throws if any required id is missing or
 * has the wrong type. unbind nulls the fields, detaches the listener, and throws if called a
 * second time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class H5PageActivity_ViewBinding implements Unbinder {
    private H5PageActivity target;

    /**
     * Keeps the back icon so unbind can remove its listener after the activity's field is cleared.
     */
    private View boundAcWhiteTitleIvBack;

    public H5PageActivity_ViewBinding(H5PageActivity target, View source) {
        this.target = target;

        View view;
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        boundAcWhiteTitleIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onClick, because only this one view routes to it.
                target.onClick();
            }
        });
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        H5PageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.wv = null;
        target.acThemeRl = null;

        // Clearing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        boundAcWhiteTitleIvBack.setOnClickListener(null);
        boundAcWhiteTitleIvBack = null;
    }
}
