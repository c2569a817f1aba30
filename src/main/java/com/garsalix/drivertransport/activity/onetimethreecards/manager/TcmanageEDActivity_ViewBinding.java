/*
 * Fills TcmanageEDActivity's six view fields from source and makes the back button call
 * onViewClicked(). unbind() clears those fields and the listener again. Each lookup throws if its
 * id is missing or the view has a different type. A second unbind() throws, because the first one
 * sets target to null.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class TcmanageEDActivity_ViewBinding implements Unbinder {
  private TcmanageEDActivity target;

  /**
   * Keeps the back-button view so unbind() can remove its listener. It is the only view here with
   * a listener.
   */
  private View view2131297644;

  public TcmanageEDActivity_ViewBinding(final TcmanageEDActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // The activity's handler takes no argument, so p0 is ignored. Debouncing means a double tap
    // calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acTcmanageEDLrv = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_ED_lrv, "field 'acTcmanageEDLrv'", LRecyclerView.class);
    // tv_nodata is looked up in source like the app ids, so this library id must exist inside this
    // activity's layout.
    target.tvNodata = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the fields below can still be
    // nulled. Clearing the field first makes any repeat call throw.
    TcmanageEDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcmanageEDLrv = null;
    target.tvNodata = null;

    // Removes the listener that captures the activity, so the view no longer references it after
    // unbinding.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
