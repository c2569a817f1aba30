/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks on the
 * four clickable views to its onClick. The constructor looks up each view in source, fails if a
 * required one is missing or of the wrong type, and keeps the clickable views so unbind can detach
 * their listeners. unbind nulls the target's fields and the kept references; a second call throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class DeepEvaluationListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private DeepEvaluationListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131300825;

  private View view2131297207;

  private View view2131297208;

  private View view2131300856;

  public DeepEvaluationListActivity_ViewBinding(final DeepEvaluationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv_section = Utils.findRequiredViewAsType(source, R.id.lv_section, "field 'lv_section'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    view2131300825 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then forwards to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.view_ec, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.ac_security_check_tv_offline, "field 'acSecurityCheckTvOffline' and method 'onClick'");
    target.acSecurityCheckTvOffline = Utils.castView(view, R.id.ac_security_check_tv_offline, "field 'acSecurityCheckTvOffline'", TextView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_security_check_tv_online, "field 'acSecurityCheckTvOnline' and method 'onClick'");
    target.acSecurityCheckTvOnline = Utils.castView(view, R.id.ac_security_check_tv_online, "field 'acSecurityCheckTvOnline'", TextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title_ec, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_syndata, "field 'tvSynData' and method 'onClick'");
    target.tvSynData = Utils.castView(view, R.id.tv_syndata, "field 'tvSynData'", TextView.class);
    view2131300856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeepEvaluationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_section = null;
    target.tv_year = null;
    target.empty_view = null;
    target.acSecurityCheckTvOffline = null;
    target.acSecurityCheckTvOnline = null;
    target.textView = null;
    target.tvSynData = null;

    // These listeners capture target, so clearing them stops the views from holding the activity.
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131300856.setOnClickListener(null);
    view2131300856 = null;
  }
}
