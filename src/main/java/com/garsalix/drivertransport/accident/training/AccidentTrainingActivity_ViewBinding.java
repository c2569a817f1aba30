/*
 * Wires AccidentTrainingActivity's views with Butter Knife: the constructor finds each required
 * view in source by id, casts it and stores it in the target's field, and sends clicks on
 * img_safeback to target.onClick. unbind() nulls those fields and detaches the click listener, and
 * works only once.
 */
package com.garsalix.drivertransport.accident.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AccidentTrainingActivity_ViewBinding implements Unbinder {
  private AccidentTrainingActivity target;

  /**
   * Kept so unbind() can remove the click listener from the same view it was set on.
   */
  private View view7f0908c2;

  public AccidentTrainingActivity_ViewBinding(final AccidentTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
    view7f0908c2 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lv_specified = Utils.findRequiredViewAsType(source, R.id.lv_specified, "field 'lv_specified'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AccidentTrainingActivity target = this.target;
    // A second unbind() throws, because this.target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_safeback = null;
    target.lv_specified = null;
    target.empty_view = null;
    target.tv_company = null;
    target.tv_name = null;

    view7f0908c2.setOnClickListener(null);
    view7f0908c2 = null;
  }
}
