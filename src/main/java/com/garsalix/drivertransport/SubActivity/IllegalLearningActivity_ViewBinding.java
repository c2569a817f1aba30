/*
 * Binds IllegalLearningActivity's views from source: a back image, a text, an LRecyclerView list,
 * an untyped empty-state view, a title and a purchase text. Only the back image and the purchase
 * text get debouncing click listeners, and both go to the activity's onClick. unbind may run only
 * once; it clears all six fields and both listeners.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class IllegalLearningActivity_ViewBinding implements Unbinder {
  private IllegalLearningActivity target;

  /**
   * Saved click sources, one per listener, so unbind can detach them without relying on the
   * target's fields.
   */
  private View view2131298437;

  private View view2131300428;

  public IllegalLearningActivity_ViewBinding(final IllegalLearningActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_illegalback, "field 'img_illegalback' and method 'onClick'");
    target.img_illegalback = Utils.castView(view, R.id.img_illegalback, "field 'img_illegalback'", ImageView.class);
    view2131298437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_illegal = Utils.findRequiredViewAsType(source, R.id.tv_illegal, "field 'tv_illegal'", TextView.class);
    target.lv_illegal = Utils.findRequiredViewAsType(source, R.id.lv_illegal, "field 'lv_illegal'", LRecyclerView.class);
    // Fetched without a cast, so any View subclass in the layout works as the empty-state view.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names the field tvGoumai while the id is tv_goumai; the string only appears
    // in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_goumai, "field 'tvGoumai' and method 'onClick'");
    target.tvGoumai = Utils.castView(view, R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
    view2131300428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IllegalLearningActivity target = this.target;
    // A second unbind throws here rather than calling setOnClickListener on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_illegalback = null;
    target.tv_illegal = null;
    target.lv_illegal = null;
    target.empty_view = null;
    target.title = null;
    target.tvGoumai = null;

    // Listeners are detached through the saved references because the target's fields were nulled
    // just above.
    view2131298437.setOnClickListener(null);
    view2131298437 = null;
    view2131300428.setOnClickListener(null);
    view2131300428 = null;
  }
}
