/*
 * Generated ButterKnife binding that looks up IntegralRecordActivity's views by id and assigns
 * them to its fields. It routes clicks on the back image and the date label to the activity's
 * onClick. unbind clears the fields and click listeners and throws if the bindings were already
 * cleared.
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

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  /**
   * Kept so unbind can detach the listeners from the two clickable views.
   */
  private View view2131298365;

  private View view2131300370;

  public IntegralRecordActivity_ViewBinding(final IntegralRecordActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field and method names in the error if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_integral = Utils.findRequiredViewAsType(source, R.id.lv_integral, "field 'lv_integral'", LRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view2131300370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.lv_integral = null;
    target.empty_view = null;
    target.tv_date = null;

    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131300370.setOnClickListener(null);
    view2131300370 = null;
  }
}
