/*
 * Binds an activity's back image, title text, list and empty view from a root view into the
 * activity's fields, and sends clicks on the back image to the activity's onClick. The constructor
 * does every lookup at once. unbind reverses this by nulling the fields and detaching the
 * listener, and it may run only once because it clears its stored target first.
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

public class TypesofViolationTrainingActivity_ViewBinding implements Unbinder {
  private TypesofViolationTrainingActivity target;

  private View img_illegalbackClickView;

  public TypesofViolationTrainingActivity_ViewBinding(final TypesofViolationTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_illegalback, "field 'img_illegalback' and method 'onClick'");
    target.img_illegalback = Utils.castView(view, R.id.img_illegalback, "field 'img_illegalback'", ImageView.class);
    // Kept so that unbind can still detach the listener after it has nulled the activity's
    // img_illegalback field.
    img_illegalbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_typesof = Utils.findRequiredViewAsType(source, R.id.lv_typesof, "field 'lv_typesof'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    TypesofViolationTrainingActivity target = this.target;
    // A second unbind finds the target already cleared and throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_illegalback = null;
    target.tv_title = null;
    target.lv_typesof = null;
    target.empty_view = null;

    img_illegalbackClickView.setOnClickListener(null);
    img_illegalbackClickView = null;
  }
}
