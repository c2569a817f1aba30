/*
 * Binds the activity's views by id and routes the clicks of five of them to the activity's
 * onClick. The constructor looks up each required view in source and assigns it to the matching
 * field on target. For the five clickable views it also keeps a reference and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this by nulling every
 * field and detaching each stored listener, and it may run only once.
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

public class RecruitmentandVehicledetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private RecruitmentandVehicledetailsActivity target;

  /**
   * The clickable views are kept in these fields only so that unbind can detach their listeners.
   */
  private View view2131298495;

  private View view2131300664;

  private View view2131298357;

  private View view2131298358;

  private View view2131298359;

  public RecruitmentandVehicledetailsActivity_ViewBinding(final RecruitmentandVehicledetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and method so the error message points at them.
    view = Utils.findRequiredView(source, R.id.img_recruitback, "field 'img_recruitback' and method 'onClick'");
    target.img_recruitback = Utils.castView(view, R.id.img_recruitback, "field 'img_recruitback'", ImageView.class);
    view2131298495 = view;
    // The debouncing listener filters rapid repeat clicks before calling target.onClick with the
    // clicked view, which onClick then switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference to them
    // is kept here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_myjobsure, "field 'tv_myjobsure' and method 'onClick'");
    target.tv_myjobsure = Utils.castView(view, R.id.tv_myjobsure, "field 'tv_myjobsure'", TextView.class);
    view2131300664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.le_img = Utils.findRequiredViewAsType(source, R.id.le_img, "field 'le_img'", LinearLayout.class);
    target.tv_attachmentName = Utils.findRequiredViewAsType(source, R.id.tv_attachmentName, "field 'tv_attachmentName'", TextView.class);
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
    RecruitmentandVehicledetailsActivity target = this.target;
    // A second call to unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_recruitback = null;
    target.tv_title = null;
    target.tv_title1 = null;
    target.tv_date = null;
    target.wv_content = null;
    target.tv_myjobsure = null;
    target.le_img = null;
    target.tv_attachmentName = null;
    target.img_attachmentUrl = null;
    target.img_attachmentUrl1 = null;
    target.img_attachmentUrl2 = null;

    // Detaching the listeners drops the anonymous listeners, which hold a reference to target
    // through the captured constructor parameter.
    view2131298495.setOnClickListener(null);
    view2131298495 = null;
    view2131300664.setOnClickListener(null);
    view2131300664 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131298359.setOnClickListener(null);
    view2131298359 = null;
  }
}
