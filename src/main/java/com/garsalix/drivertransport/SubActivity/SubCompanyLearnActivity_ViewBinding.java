/*
 * Binds SubCompanyLearnActivity's fields: a no-data text, a back image whose debounced click calls
 * the no-argument target.onClick(), an empty-state view and an LRecyclerView list. The back image
 * is kept in a field so unbind can remove its listener. unbind works once: it nulls the four
 * fields, detaches that listener, and throws IllegalStateException on any later call.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SubCompanyLearnActivity_ViewBinding implements Unbinder {
  private SubCompanyLearnActivity target;

  private View view7f090842;

  public SubCompanyLearnActivity_ViewBinding(final SubCompanyLearnActivity target, View source) {
    this.target = target;

    View view;
    // tv_nodata is resolved from com.github.jdsjlzx.R, while every other id uses the app's R, so
    // the layout must contain a view with the library's tv_nodata id.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.img_businesssafeback, "field 'imgBusinesssafeback' and method 'onClick'");
    target.imgBusinesssafeback = Utils.castView(view, com.garsalix.drivertransport.R.id.img_businesssafeback, "field 'imgBusinesssafeback'", ImageView.class);
    view7f090842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, the clicked view is not passed on; the target's onClick takes
        // no argument.
        target.onClick();
      }
    });
    // empty_view is bound as a plain View with no type check, so any view with that id is
    // accepted.
    target.empty_view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.empty_view, "field 'empty_view'");
    target.lv_course = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.lv_course, "field 'lv_course'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubCompanyLearnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.imgBusinesssafeback = null;
    target.empty_view = null;
    target.lv_course = null;

    view7f090842.setOnClickListener(null);
    view7f090842 = null;
  }
}
