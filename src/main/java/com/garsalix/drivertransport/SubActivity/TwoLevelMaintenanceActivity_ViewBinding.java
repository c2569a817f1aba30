/*
 * Binds TwoLevelMaintenanceActivity's fields to views in source and routes clicks on the back
 * image and the text view to its onClick through debouncing listeners. The list view and the empty
 * view are only looked up and get no listener. unbind nulls the fields, detaches the two listeners
 * and throws if called a second time.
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

public class TwoLevelMaintenanceActivity_ViewBinding implements Unbinder {
  private TwoLevelMaintenanceActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View view2131298450;

  private View view2131300889;

  public TwoLevelMaintenanceActivity_ViewBinding(final TwoLevelMaintenanceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_main_back, "field 'img_main_back' and method 'onClick'");
    target.img_main_back = Utils.castView(view, R.id.img_main_back, "field 'img_main_back'", ImageView.class);
    view2131298450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_maintennance, "field 'tv_two_maintennance' and method 'onClick'");
    target.tv_two_maintennance = Utils.castView(view, R.id.tv_two_maintennance, "field 'tv_two_maintennance'", TextView.class);
    view2131300889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_two_maintennance = Utils.findRequiredViewAsType(source, R.id.lv_two_maintennance, "field 'lv_two_maintennance'", ListView.class);
    // Looked up as a plain View, so any view type under this id is accepted.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    TwoLevelMaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_main_back = null;
    target.tv_two_maintennance = null;
    target.lv_two_maintennance = null;
    target.empty_view = null;

    view2131298450.setOnClickListener(null);
    view2131298450 = null;
    view2131300889.setOnClickListener(null);
    view2131300889 = null;
  }
}
