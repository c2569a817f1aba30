/*
 * Binds the eleven annotated view fields of SpecifiedLearningPayActivity from the inflated layout
 * and routes clicks on the back image and the pay text to its onClick(View). unbind reverses both
 * steps. The constructor must run before the activity touches any bound field, and unbind may be
 * called only once.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * Holds the target and the two clickable views until unbind so their listeners can be detached.
 */
public class SpecifiedLearningPayActivity_ViewBinding implements Unbinder {
    private SpecifiedLearningPayActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View view2131298475;
    private View view2131300717;

    /**
     * findRequiredView throws when an id is missing from the layout, naming the field and method
     * in the message, so a layout lacking any of these ids fails here at bind time.
     */
    public SpecifiedLearningPayActivity_ViewBinding(final SpecifiedLearningPayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
        target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
        view2131298475 = view;
        // The debouncing listener ignores a second click delivered before the first one has been
        // handled. This keeps a double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay3, "field 'tv_pay3' and method 'onClick'");
        target.tv_pay3 = Utils.castView(view, R.id.tv_pay3, "field 'tv_pay3'", TextView.class);
        view2131300717 = view;
        // The pay text gets the same debounced handler. The handler passes the clicked view to
        // onClick, which tells the two apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
        target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
        target.lePrejob1 = Utils.findRequiredViewAsType(source, R.id.le_prejob1, "field 'lePrejob1'", LinearLayout.class);
        target.lePrejob2 = Utils.findRequiredViewAsType(source, R.id.le_prejob2, "field 'lePrejob2'", LinearLayout.class);
        target.imgPay = Utils.findRequiredViewAsType(source, R.id.img_pay, "field 'imgPay'", ImageView.class);
        target.tvPay2 = Utils.findRequiredViewAsType(source, R.id.tv_pay2, "field 'tvPay2'", TextView.class);
        target.tvPay4 = Utils.findRequiredViewAsType(source, R.id.tv_pay4, "field 'tvPay4'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecifiedLearningPayActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_payback = null;
        target.tv_content = null;
        target.tv_price = null;
        target.tv_pay3 = null;
        target.tv_money2 = null;
        target.tvMoney1 = null;
        target.lePrejob1 = null;
        target.lePrejob2 = null;
        target.imgPay = null;
        target.tvPay2 = null;
        target.tvPay4 = null;

        // Removing the listeners drops the anonymous handlers, which hold the activity through
        // target.
        view2131298475.setOnClickListener(null);
        view2131298475 = null;
        view2131300717.setOnClickListener(null);
        view2131300717 = null;
    }
}
