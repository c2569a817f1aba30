/*
 * Binds a filter form of four spinners and four text fields, an add icon, a search label, a list
 * and an empty placeholder from an inflated layout onto fields of the fragment. The add icon and
 * the search label both call the fragment's single onClick, so that method must tell them apart by
 * the clicked view's id. The constructor must run before the fragment reads any of these fields.
 * unbind may be called once; afterwards the fields are null and the listeners are gone.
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

public class UnitPractitionersFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value here marks the binding as already released.
   */
  private UnitPractitionersFragment target;

  /**
   * Holds the add icon only so unbind can detach its listener.
   */
  private View view2131298350;

  private View view2131300829;

  public UnitPractitionersFragment_ViewBinding(final UnitPractitionersFragment target,
      View source) {
    this.target = target;

    View view;
    // The first missing or mistyped id throws and ends the constructor, leaving any fields
    // assigned before it set and the rest untouched.
    target.sp_practitioners = Utils.findRequiredViewAsType(source, R.id.sp_practitioners, "field 'sp_practitioners'", Spinner.class);
    target.sp_practitioners1 = Utils.findRequiredViewAsType(source, R.id.sp_practitioners1, "field 'sp_practitioners1'", Spinner.class);
    target.sp_practitioners2 = Utils.findRequiredViewAsType(source, R.id.sp_practitioners2, "field 'sp_practitioners2'", Spinner.class);
    target.ed_practitioners = Utils.findRequiredViewAsType(source, R.id.ed_practitioners, "field 'ed_practitioners'", EditText.class);
    target.ed_practitioners1 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners1, "field 'ed_practitioners1'", EditText.class);
    target.ed_practitioners2 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners2, "field 'ed_practitioners2'", EditText.class);
    target.ed_practitioners3 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners3, "field 'ed_practitioners3'", EditText.class);
    target.sp_practitioners3 = Utils.findRequiredViewAsType(source, R.id.sp_practitioners3, "field 'sp_practitioners3'", Spinner.class);
    // The raw view is looked up before the cast so that the same reference can be stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view2131298350 = view;
    // Debounced so that rapid repeat taps trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view variable is reused here; the add icon is still reachable through its own field.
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
    // Kept as a plain View because no widget-specific calls are needed on it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    UnitPractitionersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second call throws at the check above.
    this.target = null;

    target.sp_practitioners = null;
    target.sp_practitioners1 = null;
    target.sp_practitioners2 = null;
    target.ed_practitioners = null;
    target.ed_practitioners1 = null;
    target.ed_practitioners2 = null;
    target.ed_practitioners3 = null;
    target.sp_practitioners3 = null;
    target.img_add = null;
    target.tv_serach = null;
    target.lv_practitioners = null;
    target.empty_view = null;

    // Detaching the listener drops the view's reference to the fragment that the anonymous class
    // captured.
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131300829.setOnClickListener(null);
    view2131300829 = null;
  }
}
