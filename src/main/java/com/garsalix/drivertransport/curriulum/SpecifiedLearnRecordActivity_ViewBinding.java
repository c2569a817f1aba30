/*
 * Connects SpecifiedLearnRecordActivity's back icon, LRecyclerView list and empty-state view to
 * its layout, and forwards back-icon clicks through a debouncing listener to onClick. Each lookup
 * fails with the quoted description if the view is absent. unbind nulls the three fields and
 * detaches the listener, and it may run only once.
 */
package com.garsalix.drivertransport.curriulum;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SpecifiedLearnRecordActivity_ViewBinding implements Unbinder {
    private SpecifiedLearnRecordActivity target;

    private View view7f0908c2;

    public SpecifiedLearnRecordActivity_ViewBinding(final SpecifiedLearnRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
        target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
        view7f0908c2 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before it calls
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lv_specified = Utils.findRequiredViewAsType(source, R.id.lv_specified, "field 'lv_specified'", LRecyclerView.class);
        // empty_view is fetched without a type check, so any kind of view in the layout satisfies
        // it.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    public void unbind() {
        SpecifiedLearnRecordActivity target = this.target;
        // A repeated unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_safeback = null;
        target.lv_specified = null;
        target.empty_view = null;

        view7f0908c2.setOnClickListener(null);
        view7f0908c2 = null;
    }
}
