/*
 * Connects the views of the administrator certificate layout to the activity's fields. It routes
 * taps on the back and save buttons to the activity's onClick, and unbind reverses all of it.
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

public class AdministratorcertificateActivity_ViewBinding implements Unbinder {
  private AdministratorcertificateActivity target;

  private View tvBackView;

  private View tvSaveView;

  public AdministratorcertificateActivity_ViewBinding(AdministratorcertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops a quick repeat tap, so one double tap does not run onClick
    // twice.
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
    target.wb_post = Utils.findRequiredViewAsType(source, R.id.wb_post, "field 'wb_post'", WebView.class);
    target.pb_certificate = Utils.findRequiredViewAsType(source, R.id.pb_certificate, "field 'pb_certificate'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AdministratorcertificateActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_save = null;
    target.wb_post = null;
    target.pb_certificate = null;

    // Removing the listeners ensures the views no longer hold the anonymous listeners that refer
    // to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
