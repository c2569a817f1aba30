/*
 * Connects the views and click handlers of SecurityCheckActivity from its inflated layout, and
 * releases them on unbind. The constructor stores each required view in its field on the activity.
 * The year, offline and online views get debouncing listeners, and all three forward to the
 * activity's single onClick. unbind can run only once: it clears the activity's fields and
 * detaches the three listeners that were kept in the view7f… fields.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SecurityCheckActivity_ViewBinding implements Unbinder {
  private SecurityCheckActivity target;

  private View view7f0911d9;

  private View view7f0903b7;

  private View view7f0903b8;

  /**
   * findRequiredView and findRequiredViewAsType raise an error if the id is missing from the
   * layout or the view has the wrong type, so a layout change shows up at bind time.
   */
  public SecurityCheckActivity_ViewBinding(final SecurityCheckActivity target, View source) {
    this.target = target;

    View view;
    target.lv_section = Utils.findRequiredViewAsType(source, R.id.lv_section, "field 'lv_section'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    view7f0911d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.ac_security_check_tv_offline, "field 'acSecurityCheckTvOffline' and method 'onClick'");
    target.acSecurityCheckTvOffline = Utils.castView(view, R.id.ac_security_check_tv_offline, "field 'acSecurityCheckTvOffline'", TextView.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_security_check_tv_online, "field 'acSecurityCheckTvOnline' and method 'onClick'");
    target.acSecurityCheckTvOnline = Utils.castView(view, R.id.ac_security_check_tv_online, "field 'acSecurityCheckTvOnline'", TextView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCheckActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_section = null;
    target.tv_year = null;
    target.empty_view = null;
    target.acSecurityCheckTvOffline = null;
    target.acSecurityCheckTvOnline = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f0911d9.setOnClickListener(null);
    view7f0911d9 = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
  }
}
