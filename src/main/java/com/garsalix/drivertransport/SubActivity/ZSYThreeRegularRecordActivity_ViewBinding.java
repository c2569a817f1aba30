/*
 * Binds the record list screen's back button, spinner and list to the activity. A tap on the back
 * button calls the activity's no-argument onClick, and unbind clears the fields and that listener
 * exactly once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ZSYThreeRegularRecordActivity_ViewBinding implements Unbinder {
  private ZSYThreeRegularRecordActivity target;

  /**
   * Held only so unbind can remove the back button's click listener.
   */
  private View view2131298365;

  public ZSYThreeRegularRecordActivity_ViewBinding(final ZSYThreeRegularRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick with no view, matching the activity's handler, which only finishes the
        // screen.
        target.onClick();
      }
    });
    target.acZsythreeRegularRecordSp = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_record_sp, "field 'acZsythreeRegularRecordSp'", Spinner.class);
    target.acZsythreeRegularRecordRv = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_record_rv, "field 'acZsythreeRegularRecordRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZSYThreeRegularRecordActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acZsythreeRegularRecordSp = null;
    target.acZsythreeRegularRecordRv = null;

    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
