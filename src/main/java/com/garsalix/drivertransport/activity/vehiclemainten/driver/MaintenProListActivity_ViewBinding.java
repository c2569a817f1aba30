/*
 * Connects MaintenProListActivity's view fields to the views found under a source view. Clicks on
 * the back icon, the add-item text and the confirm text all go to the activity's single
 * onViewClicked method. The constructor does every lookup at once, and unbind then clears the
 * fields and detaches the listeners; unbind may run only once.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class MaintenProListActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private MaintenProListActivity target;

    /**
     * Held apart from the activity's fields so unbind can still reach the clickable views and
     * remove their listeners after those fields are nulled.
     */
    private View view2131297644;
    private View view2131296857;
    private View view2131296858;

    public MaintenProListActivity_ViewBinding(final MaintenProListActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw IllegalStateException, naming the field in the
        // quoted description, when the id is absent under source or the view has another type.
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        view2131297644 = view;
        // The debouncing listener drops a repeat click until the first has been handled. All three
        // listeners call onViewClicked, so that method must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acMaintenProTvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_maintenPro_tv_plateNo, "field 'acMaintenProTvPlateNo'", TextView.class);
        target.acMaintenProTvDriver = Utils.findRequiredViewAsType(source, R.id.ac_maintenPro_tv_driver, "field 'acMaintenProTvDriver'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_maintenPro_tv_addItem, "field 'acMaintenProTvAddItem' and method 'onViewClicked'");
        target.acMaintenProTvAddItem = Utils.castView(view, R.id.ac_maintenPro_tv_addItem, "field 'acMaintenProTvAddItem'", TextView.class);
        view2131296857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acMaintenProRv = Utils.findRequiredViewAsType(source, R.id.ac_maintenPro_rv, "field 'acMaintenProRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ac_maintenPro_tv_confirm, "field 'acMaintenProTvConfirm' and method 'onViewClicked'");
        target.acMaintenProTvConfirm = Utils.castView(view, R.id.ac_maintenPro_tv_confirm, "field 'acMaintenProTvConfirm'", TextView.class);
        view2131296858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaintenProListActivity target = this.target;
        // A second unbind fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acThemeRl = null;
        target.acMaintenProTvPlateNo = null;
        target.acMaintenProTvDriver = null;
        target.acMaintenProTvAddItem = null;
        target.acMaintenProRv = null;
        target.acMaintenProTvConfirm = null;

        // Each anonymous listener captures target, so removing it stops these views from keeping
        // the activity reachable.
        view2131297644.setOnClickListener(null);
        view2131297644 = null;
        view2131296857.setOnClickListener(null);
        view2131296857 = null;
        view2131296858.setOnClickListener(null);
        view2131296858 = null;
    }
}
