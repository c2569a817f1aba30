/*
 * Binds tv_back, tv_save, wb_post and pb_certificate of InitialposttrainingActivity from a root
 * view, and routes clicks on the two text views to the activity's onClick. unbind clears the four
 * fields and the two listeners, and a second call throws.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class InitialposttrainingActivity_ViewBinding implements Unbinder {
  private InitialposttrainingActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is already null.
   */
  private View tvBackView;

  private View tvSaveView;

  public InitialposttrainingActivity_ViewBinding(final InitialposttrainingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the description text goes into that
    // message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup and type check in one call, and no listener, since the activity handles no clicks for
    // these two views.
    target.wb_post = Utils.findRequiredViewAsType(source, R.id.wb_post, "field 'wb_post'", WebView.class);
    target.pb_certificate = Utils.findRequiredViewAsType(source, R.id.pb_certificate, "field 'pb_certificate'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InitialposttrainingActivity target = this.target;
    // Guards against a double unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_save = null;
    target.wb_post = null;
    target.pb_certificate = null;

    // The saved references let the listeners be detached even though the activity's fields were
    // nulled above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
