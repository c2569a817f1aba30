/*
 * Binds four views of WaitingActivity's layout to its fields and wires the back icon to the
 * activity's no-argument onClick through a debounced listener. The constructor does every lookup
 * at once; unbind later nulls the fields, detaches the listener and can run only once.
 */
package com.garsalix.drivertransport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;

public class WaitingActivity_ViewBinding implements Unbinder {
  private WaitingActivity target;

  /**
   * Keeps the back icon so unbind can detach its listener, which would otherwise keep a reference
   * to the activity.
   */
  private View view2131297644;

  public WaitingActivity_ViewBinding(final WaitingActivity target, View source) {
    this.target = target;

    View view;
    target.acWaitIv = Utils.findRequiredViewAsType(source, R.id.ac_wait_iv, "field 'acWaitIv'", ImageView.class);
    target.acWaitTvHintMsg = Utils.findRequiredViewAsType(source, R.id.ac_wait_tv_hint_msg, "field 'acWaitTvHintMsg'", TextView.class);
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaitingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWaitIv = null;
    target.acWaitTvHintMsg = null;
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;

    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
