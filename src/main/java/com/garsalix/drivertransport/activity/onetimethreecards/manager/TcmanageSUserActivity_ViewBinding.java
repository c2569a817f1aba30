/*
 * Wires a TcmanageSUserActivity to its views. The constructor looks up the title and the back
 * arrow in source, stores them in the activity's fields and sends the arrow's clicks to
 * onViewClicked. unbind later clears those fields and the listener.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * Binds the title and back arrow of TcmanageSUserActivity and routes the back arrow to
 * onViewClicked. unbind undoes both, and may run only once.
 */
public class TcmanageSUserActivity_ViewBinding implements Unbinder {
  private TcmanageSUserActivity target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View viewBack;

  public TcmanageSUserActivity_ViewBinding(final TcmanageSUserActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TcmanageSUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than touch the views again.
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
