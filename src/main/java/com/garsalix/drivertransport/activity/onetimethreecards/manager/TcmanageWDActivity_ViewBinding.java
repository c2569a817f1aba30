/*
 * Connects TcmanageWDActivity's annotated fields to views found in the given source view, and
 * clears them again later. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. It keeps the back image so that unbind can remove its click listener. unbind
 * may run only once; afterwards the activity no longer holds the views.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class TcmanageWDActivity_ViewBinding implements Unbinder {
  private TcmanageWDActivity target;

  /**
   * Kept only so that unbind can detach the click listener set in the constructor.
   */
  private View view2131297644;

  public TcmanageWDActivity_ViewBinding(final TcmanageWDActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, 2131297646, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297644, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, 2131297644, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // A debouncing listener turns closely spaced taps into a single onViewClicked call instead of
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, 2131297645, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, 2131297541, "field 'acThemeRl'", RelativeLayout.class);
    target.acTcmanageWDLrv = Utils.findRequiredViewAsType(source, 2131297528, "field 'acTcmanageWDLrv'", LRecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    TcmanageWDActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcmanageWDLrv = null;
    target.tvNodata = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
