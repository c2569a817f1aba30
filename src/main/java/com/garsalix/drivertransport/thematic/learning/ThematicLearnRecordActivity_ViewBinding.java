/*
 * Connects ThematicLearnRecordActivity's annotated fields and click handler to views found in a
 * source view. The constructor stores the back image and the record RecyclerView on the target and
 * routes clicks on the back image through a debouncing listener to target.onClick(). unbind clears
 * both fields and that listener, and it may be called only once.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ThematicLearnRecordActivity_ViewBinding implements Unbinder {
  private ThematicLearnRecordActivity target;

  private View view2131298498;

  public ThematicLearnRecordActivity_ViewBinding(final ThematicLearnRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
    target.imgSafeback = Utils.castView(view, R.id.img_safeback, "field 'imgSafeback'", ImageView.class);
    // Kept so that unbind can detach the click listener from this same view.
    view2131298498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acThematicLearnRecordRv = Utils.findRequiredViewAsType(source, R.id.ac_thematic_learn_record_rv, "field 'acThematicLearnRecordRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThematicLearnRecordActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSafeback = null;
    target.acThematicLearnRecordRv = null;

    view2131298498.setOnClickListener(null);
    view2131298498 = null;
  }
}
