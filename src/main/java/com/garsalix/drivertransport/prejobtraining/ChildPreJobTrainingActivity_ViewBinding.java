/*
 * Binds ChildPreJobTrainingActivity's views from a root view: a back image whose debounced clicks
 * go to the activity's onClick, three TextViews, a MyListView and an untyped empty view. unbind
 * nulls all six fields and detaches the one listener. A second call to unbind throws.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;

public class ChildPreJobTrainingActivity_ViewBinding implements Unbinder {
  private ChildPreJobTrainingActivity target;

  /**
   * Only img_safeback has a listener, so it is the only raw view kept for unbind.
   */
  private View imgSafebackView;

  public ChildPreJobTrainingActivity_ViewBinding(final ChildPreJobTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    // The raw view is found first so it can receive the listener before it is cast into the
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
    imgSafebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_setChLength = Utils.findRequiredViewAsType(source, R.id.tv_setChLength, "field 'tv_setChLength'", TextView.class);
    target.tv_actualChLength = Utils.findRequiredViewAsType(source, R.id.tv_actualChLength, "field 'tv_actualChLength'", TextView.class);
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", MyListView.class);
    // No type is given here, so empty_view is stored as a plain View and any layout type passes.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    ChildPreJobTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_safeback = null;
    target.tv_title = null;
    target.tv_setChLength = null;
    target.tv_actualChLength = null;
    target.lv_course = null;
    target.empty_view = null;

    // The listener is detached because the anonymous class holds target. Detaching it lets the
    // activity be released even if the view outlives it.
    imgSafebackView.setOnClickListener(null);
    imgSafebackView = null;
  }
}
