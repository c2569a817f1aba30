/*
 * Connects FreightCarListActivity's annotated fields to the views of the inflated layout and
 * routes back-button taps to its onClick. The constructor assigns the title, back image and list
 * views from source, where ButterKnife's findRequired helpers throw if an id is missing, and it
 * wraps the back click in a DebouncingOnClickListener. The back view is kept in
 * acWhiteTitleIvBackView so that unbind can remove the listener later.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class FreightCarListActivity_ViewBinding implements Unbinder {
    private FreightCarListActivity target;

    private View acWhiteTitleIvBackView;

    public FreightCarListActivity_ViewBinding(final FreightCarListActivity target, View source) {
        this.target = target;

        View view;
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        acWhiteTitleIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.acFreightCarListRv = Utils.findRequiredViewAsType(source, R.id.ac_freight_car_list_rv, "field 'acFreightCarListRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FreightCarListActivity target = this.target;
        if (target == null) {
            // unbind may run only once; a second call finds target already cleared and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acFreightCarListRv = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        acWhiteTitleIvBackView.setOnClickListener(null);
        acWhiteTitleIvBackView = null;
    }
}
