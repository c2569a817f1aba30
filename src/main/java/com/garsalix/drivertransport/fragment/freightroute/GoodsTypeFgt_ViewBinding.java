/*
 * Binds the views of a GoodsTypeFgt layout to the fragment's fields and sends clicks on the next
 * button to onViewClicked. The constructor looks up each required view in source and casts it to
 * RecyclerView or TextView. unbind undoes this and may run only once per binding.
 */
package com.garsalix.drivertransport.fragment.freightroute;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsTypeFgt_ViewBinding implements Unbinder {
    private GoodsTypeFgt target;

    /**
     * Keeps the next-button view so unbind can detach its click listener.
     */
    private View view2131298176;

    @UiThread
    public GoodsTypeFgt_ViewBinding(final GoodsTypeFgt target, View source) {
        this.target = target;

        View view;
        target.fgGoodsTypeRv = Utils.findRequiredViewAsType(source, R.id.fg_goods_type_rv, "field 'fgGoodsTypeRv'", RecyclerView.class);
        // Looked up untyped first so the same view can be both cast into the field and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.fg_goods_type_tv_next, "field 'fgGoodsTypeTvNext' and method 'onViewClicked'");
        target.fgGoodsTypeTvNext = Utils.castView(view, R.id.fg_goods_type_tv_next, "field 'fgGoodsTypeTvNext'", TextView.class);
        view2131298176 = view;
        // The debouncing listener is meant to keep rapid repeat taps from running onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.fgGoodsTypeNormalRv = Utils.findRequiredViewAsType(source, R.id.fg_goods_type_normal_rv, "field 'fgGoodsTypeNormalRv'", RecyclerView.class);
        target.fgGoodsTypeTvHint = Utils.findRequiredViewAsType(source, R.id.fg_goods_type_tv_hint, "field 'fgGoodsTypeTvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTypeFgt target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fgGoodsTypeRv = null;
        target.fgGoodsTypeTvNext = null;
        target.fgGoodsTypeNormalRv = null;
        target.fgGoodsTypeTvHint = null;

        // Clearing the listener drops the anonymous listener's reference to the fragment.
        view2131298176.setOnClickListener(null);
        view2131298176 = null;
    }
}
