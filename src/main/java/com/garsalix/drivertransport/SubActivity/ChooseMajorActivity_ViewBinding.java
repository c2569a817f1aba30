/*
 * Connects ChooseMajorActivity's annotated fields and click handlers to the views under a given
 * root view, and undoes this in unbind. The constructor looks up each required view, casts it to
 * the field's type, and keeps the two clickable views so their listeners can be removed later.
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

public class ChooseMajorActivity_ViewBinding implements Unbinder {
    private ChooseMajorActivity target;

    /**
     * Held only so that unbind can detach the listener from the back view and the confirm view.
     */
    private View view2131298365;
    private View view2131296404;

    public ChooseMajorActivity_ViewBinding(final ChooseMajorActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack', method 'onClick', and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131298365 = view;
        // A tap on back runs onClick() and then onClick(View). DebouncingOnClickListener filters
        // rapid repeat taps before forwarding them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
                target.onClick(p0);
            }
        });
        target.acChooseMajorRv = Utils.findRequiredViewAsType(source, R.id.ac_choose_major_rv, "field 'acChooseMajorRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ac_choose_major_tv_confirm, "field 'acChooseMajorTvConfirm' and method 'onClick'");
        target.acChooseMajorTvConfirm = Utils.castView(view, R.id.ac_choose_major_tv_confirm, "field 'acChooseMajorTvConfirm'", TextView.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseMajorActivity target = this.target;
        // Because target is cleared on the first unbind, a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.acChooseMajorRv = null;
        target.acChooseMajorTvConfirm = null;

        // The listeners capture target, so they are removed before the references are dropped, and
        // the views stop reaching the activity through them.
        view2131298365.setOnClickListener(null);
        view2131298365 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
    }
}
