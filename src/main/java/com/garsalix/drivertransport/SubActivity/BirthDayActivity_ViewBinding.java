/*
 * Binds the back, save and date views of BirthDayActivity to its fields and sends their clicks to
 * the activity's onClick. Each clicked view is also kept in a field so unbind can remove its
 * listener. unbind may run only once: it clears the three fields, removes the listeners and drops
 * the stored views.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class BirthDayActivity_ViewBinding implements Unbinder {
  private BirthDayActivity target;

  private View view2131298365;

  private View view2131300538;

  private View view2131300528;

  public BirthDayActivity_ViewBinding(final BirthDayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the error names the field from the
    // quoted text.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imput, "field 'tv_imput' and method 'onClick'");
    target.tv_imput = Utils.castView(view, R.id.tv_imput, "field 'tv_imput'", TextView.class);
    view2131300538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id1, "field 'tv_id1' and method 'onClick'");
    target.tv_id1 = Utils.castView(view, R.id.tv_id1, "field 'tv_id1'", TextView.class);
    view2131300528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BirthDayActivity target = this.target;
    // A second unbind fails here, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_imput = null;
    target.tv_id1 = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131300538.setOnClickListener(null);
    view2131300538 = null;
    view2131300528.setOnClickListener(null);
    view2131300528 = null;
  }
}
