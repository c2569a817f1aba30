/*
 * Connects AccountbalanceActivity's annotated view fields and its onClick handler to the views of
 * a layout. The constructor finds each required view by id in source, casts it to the field's type
 * and assigns it. For ten clickable views it also attaches a DebouncingOnClickListener that
 * forwards to target.onClick, and keeps the view so the listener can be removed later. unbind
 * reverses this by nulling the target's fields and detaching every listener, and it may run only
 * once per instance.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AccountbalanceActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    private AccountbalanceActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View imgPaybackView;
    private View tvMine11View;
    private View tvPaysureView;
    private View tvBalanceView;
    private View tvBalance1View;
    private View tvBalance2View;
    private View tvBalance3View;
    private View tvBalance4View;
    private View tvBalance5View;
    private View tvBalance6View;

    public AccountbalanceActivity_ViewBinding(AccountbalanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
        // castView raises a similar error when the found view is not an ImageView.
        target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
        imgPaybackView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after
        // each click has run. This is on top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // et_pay and tv_account1 get fields only and no click listener. The input behaviour of
        // et_pay is set up in the activity's initData.
        target.et_pay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'et_pay'", TextView.class);
        target.tv_account1 = Utils.findRequiredViewAsType(source, R.id.tv_account1, "field 'tv_account1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mine11, "field 'tv_mine11' and method 'onClick'");
        target.tv_mine11 = Utils.castView(view, R.id.tv_mine11, "field 'tv_mine11'", TextView.class);
        tvMine11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paysure, "field 'tv_paysure' and method 'onClick'");
        target.tv_paysure = Utils.castView(view, R.id.tv_paysure, "field 'tv_paysure'", TextView.class);
        tvPaysureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The seven preset amount views are wired the same way, all to the single onClick that
        // switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tv_balance' and method 'onClick'");
        target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        tvBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance1, "field 'tv_balance1' and method 'onClick'");
        target.tv_balance1 = Utils.castView(view, R.id.tv_balance1, "field 'tv_balance1'", TextView.class);
        tvBalance1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance2, "field 'tv_balance2' and method 'onClick'");
        target.tv_balance2 = Utils.castView(view, R.id.tv_balance2, "field 'tv_balance2'", TextView.class);
        tvBalance2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance3, "field 'tv_balance3' and method 'onClick'");
        target.tv_balance3 = Utils.castView(view, R.id.tv_balance3, "field 'tv_balance3'", TextView.class);
        tvBalance3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance4, "field 'tv_balance4' and method 'onClick'");
        target.tv_balance4 = Utils.castView(view, R.id.tv_balance4, "field 'tv_balance4'", TextView.class);
        tvBalance4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance5, "field 'tv_balance5' and method 'onClick'");
        target.tv_balance5 = Utils.castView(view, R.id.tv_balance5, "field 'tv_balance5'", TextView.class);
        tvBalance5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance6, "field 'tv_balance6' and method 'onClick'");
        target.tv_balance6 = Utils.castView(view, R.id.tv_balance6, "field 'tv_balance6'", TextView.class);
        tvBalance6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local first, so its fields can still be cleared after this.target
        // is nulled.
        AccountbalanceActivity target = this.target;
        // A second unbind throws here instead of failing on the nulled view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.img_payback = null;
        target.et_pay = null;
        target.tv_account1 = null;
        target.tv_mine11 = null;
        target.tv_paysure = null;
        target.tv_balance = null;
        target.tv_balance1 = null;
        target.tv_balance2 = null;
        target.tv_balance3 = null;
        target.tv_balance4 = null;
        target.tv_balance5 = null;
        target.tv_balance6 = null;

        // Removing the listeners drops each view's reference back to target through its anonymous
        // listener.
        imgPaybackView.setOnClickListener(null);
        imgPaybackView = null;
        tvMine11View.setOnClickListener(null);
        tvMine11View = null;
        tvPaysureView.setOnClickListener(null);
        tvPaysureView = null;
        tvBalanceView.setOnClickListener(null);
        tvBalanceView = null;
        tvBalance1View.setOnClickListener(null);
        tvBalance1View = null;
        tvBalance2View.setOnClickListener(null);
        tvBalance2View = null;
        tvBalance3View.setOnClickListener(null);
        tvBalance3View = null;
        tvBalance4View.setOnClickListener(null);
        tvBalance4View = null;
        tvBalance5View.setOnClickListener(null);
        tvBalance5View = null;
        tvBalance6View.setOnClickListener(null);
        tvBalance6View = null;
    }
}
