/*
 * Looks up the practitioner search screen's views in an inflated layout, stores them on the
 * fragment's fields, and routes taps on the add icon and the search label to the fragment's
 * onClick. The constructor does all of the binding in one pass. unbind later clears the fragment's
 * fields and detaches both listeners, and a second call to unbind throws. If any id is missing
 * from the layout or has the wrong widget class, the constructor throws, so the layout must
 * contain every view used here.
 */
package com.garsalix.drivertransport.business.management.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PractitionersFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind call is detected.
   */
  private PractitionersFragment target;

  /**
   * Keeps the add icon so unbind can take its click listener off again.
   */
  private View view2131298350;

  /**
   * Keeps the search label for the same reason.
   */
  private View view2131300829;

  public PractitionersFragment_ViewBinding(final PractitionersFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the given field text, if the id is absent
    // from source or the view is not of the stated class.
    target.ed_practitioners = Utils.findRequiredViewAsType(source, R.id.ed_practitioners, "field 'ed_practitioners'", EditText.class);
    target.ed_practitioners1 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners1, "field 'ed_practitioners1'", EditText.class);
    target.ed_practitioners2 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners2, "field 'ed_practitioners2'", EditText.class);
    target.sp_practitioners = Utils.findRequiredViewAsType(source, R.id.sp_practitioners, "field 'sp_practitioners'", Spinner.class);
    // Fetched as a plain View first and cast afterwards, so the uncast view can be kept in its
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view2131298350 = view;
    // The debouncing wrapper drops a repeat tap that arrives before it re-enables, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tv_serach' and method 'onClick'");
    target.tv_serach = Utils.castView(view, R.id.tv_serach, "field 'tv_serach'", TextView.class);
    view2131300829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_practitioners = Utils.findRequiredViewAsType(source, R.id.lv_practitioners, "field 'lv_practitioners'", LRecyclerView.class);
    // Bound without a cast, so any widget type is accepted here.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    PractitionersFragment target = this.target;
    // Fails fast when the bindings were already cleared, rather than nulling fields on a fragment
    // that may have re-bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_practitioners = null;
    target.ed_practitioners1 = null;
    target.ed_practitioners2 = null;
    target.sp_practitioners = null;
    target.img_add = null;
    target.tv_serach = null;
    target.lv_practitioners = null;
    target.empty_view = null;

    // The listener captures the fragment, so removing it stops the view from keeping the fragment
    // reachable.
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131300829.setOnClickListener(null);
    view2131300829 = null;
  }
}
