/*
 * Connects a DoublePrevControlRecordActivity to its layout. The constructor finds each bound view
 * in source by its id and stores it in the matching field. The back image and the month text also
 * get click listeners that forward to onViewClicked. unbind undoes all of this once, nulling the
 * fields and listeners so the views stop referring to the activity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DoublePrevControlRecordActivity_ViewBinding implements Unbinder {
    private DoublePrevControlRecordActivity target;

    /**
     * Both views are kept so unbind can detach the listeners it set.
     */
    private View view2131298367;
    private View view2131300954;

    public DoublePrevControlRecordActivity_ViewBinding(final DoublePrevControlRecordActivity target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, 2131300079, "field 'textView'", TextView.class);
        // The description string names the field and method in the error thrown when the id is
        // absent from source.
        view = Utils.findRequiredView(source, 2131298367, "field 'imgBack2' and method 'onViewClicked'");
        target.imgBack2 = Utils.castView(view, 2131298367, "field 'imgBack2'", ImageView.class);
        view2131298367 = view;
        // The debouncing listener drops repeat clicks that arrive before the earlier click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131300954, "field 'tvVehicles1' and method 'onViewClicked'");
        target.tvVehicles1 = Utils.castView(view, 2131300954, "field 'tvVehicles1'", TextView.class);
        view2131300954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acDoublePVMainRv = Utils.findRequiredViewAsType(source, 2131296602, "field 'acDoublePVMainRv'", RecyclerView.class);
        target.acDpcRecordTvLineTag = Utils.findRequiredViewAsType(source, 2131296604, "field 'acDpcRecordTvLineTag'", TextView.class);
    }

    @Override
    public void unbind() {
        DoublePrevControlRecordActivity target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
        target.imgBack2 = null;
        target.tvVehicles1 = null;
        target.acDoublePVMainRv = null;
        target.acDpcRecordTvLineTag = null;

        // Removing the listeners breaks the last link from these views back to the activity.
        view2131298367.setOnClickListener(null);
        view2131298367 = null;
        view2131300954.setOnClickListener(null);
        view2131300954 = null;
    }
}
