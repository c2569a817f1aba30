/*
 * Looks up seven views by id in the given root view, assigns them to fields of
 * UnitToEnterpriseCheckActivity, and sends clicks on four of them to the activity's single onClick
 * method. The constructor must run once against the inflated layout before the activity reads
 * those fields. unbind reverses the work by nulling the fields and detaching the four listeners. A
 * second unbind call throws, because the first call sets target to null.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class UnitToEnterpriseCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a repeated
   * call.
   */
  private UnitToEnterpriseCheckActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other ClickView fields do the same
   * for their views.
   */
  private View tvYearClickView;

  private View acSecurityCheckTvOfflineClickView;

  private View acSecurityCheckTvOnlineClickView;

  private View tvSynDataClickView;

  public UnitToEnterpriseCheckActivity_ViewBinding(UnitToEnterpriseCheckActivity target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id, or if that view is not an LRecyclerView, so a
    // layout mismatch fails at bind time instead of leaving a null field.
    target.lv_section = Utils.findRequiredViewAsType(source, R.id.lv_section, "field 'lv_section'", LRecyclerView.class);
    View view;
    // Fetched as a plain View so one reference can be cast into the field, remembered for unbind
    // and given a listener; the description string appears in the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    tvYearClickView = view;
    // Every click goes to the same onClick, which must tell the views apart by the View argument;
    // the debouncing base drops a click that arrives right after another debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, so any widget type with this id is accepted.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.ac_security_check_tv_offline, "field 'acSecurityCheckTvOffline' and method 'onClick'");
    target.acSecurityCheckTvOffline = Utils.castView(view, R.id.ac_security_check_tv_offline, "field 'acSecurityCheckTvOffline'", TextView.class);
    acSecurityCheckTvOfflineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_security_check_tv_online, "field 'acSecurityCheckTvOnline' and method 'onClick'");
    target.acSecurityCheckTvOnline = Utils.castView(view, R.id.ac_security_check_tv_online, "field 'acSecurityCheckTvOnline'", TextView.class);
    acSecurityCheckTvOnlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_syn_data, "field 'tvSynData' and method 'onClick'");
    target.tvSynData = Utils.castView(view, R.id.tv_syn_data, "field 'tvSynData'", TextView.class);
    tvSynDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnitToEnterpriseCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, a retry reports that the bindings
    // are already cleared.
    this.target = null;

    target.lv_section = null;
    target.tv_year = null;
    target.empty_view = null;
    target.acSecurityCheckTvOffline = null;
    target.acSecurityCheckTvOnline = null;
    target.textView = null;
    target.tvSynData = null;

    // Removing the listener also drops the anonymous listener's captured reference to the activity
    // from the view.
    tvYearClickView.setOnClickListener(null);
    tvYearClickView = null;
    acSecurityCheckTvOfflineClickView.setOnClickListener(null);
    acSecurityCheckTvOfflineClickView = null;
    acSecurityCheckTvOnlineClickView.setOnClickListener(null);
    acSecurityCheckTvOnlineClickView = null;
    tvSynDataClickView.setOnClickListener(null);
    tvSynDataClickView = null;
  }
}
