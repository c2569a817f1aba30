/*
 * Attaches PlateNoActivity's back image, confirm text, list and empty view from the given root to
 * its fields. Clicks on the back and confirm views go to the activity's onClick, which switches on
 * their ids. unbind clears the four fields and both listeners, and throws if the binding was
 * already released.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PlateNoActivity_ViewBinding implements Unbinder {
  private PlateNoActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View backView;

  private View sureView;

  public PlateNoActivity_ViewBinding(final PlateNoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sectionsure, "field 'tv_sectionsure' and method 'onClick'");
    target.tv_sectionsure = Utils.castView(view, R.id.sectionsure, "field 'tv_sectionsure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", ListView.class);
    // The empty view is found with no type check, matching its plain View field.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    PlateNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_section_back = null;
    target.tv_sectionsure = null;
    target.lv_search = null;
    target.empty_view = null;

    // Detaching each listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
