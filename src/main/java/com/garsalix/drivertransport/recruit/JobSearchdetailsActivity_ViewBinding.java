/*
 * Connects the annotated fields of JobSearchdetailsActivity to views found in a source view, and
 * sends clicks on the back arrow and the three attachment thumbnails to the activity's onClick.
 * The constructor keeps each clickable view in its own field so that unbind can remove the
 * listeners later. unbind clears every bound field and may run only once.
 */
package com.garsalix.drivertransport.recruit;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class JobSearchdetailsActivity_ViewBinding implements Unbinder {
  private JobSearchdetailsActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View view2131298495;

  private View view2131298357;

  private View view2131298358;

  private View view2131298359;

  public JobSearchdetailsActivity_ViewBinding(final JobSearchdetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source and names the field in its message,
    // so a layout that lacks any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_recruitback, "field 'img_recruitback' and method 'onClick'");
    target.img_recruitback = Utils.castView(view, R.id.img_recruitback, "field 'img_recruitback'", ImageView.class);
    view2131298495 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has finished its
    // main-thread pass, so a quick double tap on a thumbnail opens one popup rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable are looked up and cast in a single step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    target.le_img = Utils.findRequiredViewAsType(source, R.id.le_img, "field 'le_img'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_attachmentUrl, "field 'img_attachmentUrl' and method 'onClick'");
    target.img_attachmentUrl = Utils.castView(view, R.id.img_attachmentUrl, "field 'img_attachmentUrl'", ImageView.class);
    view2131298357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_attachmentUrl1, "field 'img_attachmentUrl1' and method 'onClick'");
    target.img_attachmentUrl1 = Utils.castView(view, R.id.img_attachmentUrl1, "field 'img_attachmentUrl1'", ImageView.class);
    view2131298358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_attachmentUrl2, "field 'img_attachmentUrl2' and method 'onClick'");
    target.img_attachmentUrl2 = Utils.castView(view, R.id.img_attachmentUrl2, "field 'img_attachmentUrl2'", ImageView.class);
    view2131298359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is set to null first, so a second call to unbind
    // throws IllegalStateException.
    JobSearchdetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_recruitback = null;
    target.tv_title = null;
    target.tv_title1 = null;
    target.tv_date = null;
    target.wv_content = null;
    target.le_img = null;
    target.img_attachmentUrl = null;
    target.img_attachmentUrl1 = null;
    target.img_attachmentUrl2 = null;

    // Removing the listeners stops the views from holding a reference to the activity through
    // their click callbacks.
    view2131298495.setOnClickListener(null);
    view2131298495 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131298359.setOnClickListener(null);
    view2131298359 = null;
  }
}
