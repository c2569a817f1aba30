/*
 * Binds the activity's views by id: it finds the back image, the list and the empty view in the
 * source view, writes them into the activity's fields, and routes back-image clicks through a
 * debouncing listener to the activity's onClick. unbind reverses this once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class UnfinishLearnRecordActivity_ViewBinding implements Unbinder {
  private UnfinishLearnRecordActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener.
   */
  private View view2131298493;

  public UnfinishLearnRecordActivity_ViewBinding(final UnfinishLearnRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_recordback, "field 'img_recordback' and method 'onClick'");
    target.img_recordback = Utils.castView(view, R.id.img_recordback, "field 'img_recordback'", ImageView.class);
    view2131298493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.record_lv = Utils.findRequiredViewAsType(source, R.id.record_lv, "field 'record_lv'", ExpandableListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    UnfinishLearnRecordActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_recordback = null;
    target.record_lv = null;
    target.empty_view = null;

    view2131298493.setOnClickListener(null);
    view2131298493 = null;
  }
}
