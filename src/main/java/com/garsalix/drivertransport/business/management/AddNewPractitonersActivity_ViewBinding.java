/*
 * Connects AddNewPractitonersActivity to its layout. The constructor finds each required view in
 * source by id, casts it to the field's declared type and stores it on the target. The back icon,
 * the date text and the confirm button get debouncing click listeners that forward to
 * target.onClick. Those three views are also kept in fields so that unbind can detach their
 * listeners after clearing all target fields.
 */
package com.garsalix.drivertransport.business.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AddNewPractitonersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private AddNewPractitonersActivity target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View view2131298352;

  private View view2131300765;

  private View view2131300855;

  public AddNewPractitonersActivity_ViewBinding(final AddNewPractitonersActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method involved, so a missing or wrongly typed
    // view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.img_addpractitionerback, "field 'img_addpractitionerback' and method 'onClick'");
    target.img_addpractitionerback = Utils.castView(view, R.id.img_addpractitionerback, "field 'img_addpractitionerback'", ImageView.class);
    view2131298352 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // on a view cannot run onClick twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single findRequiredViewAsType call.
    target.ed_practitioners = Utils.findRequiredViewAsType(source, R.id.ed_practitioners, "field 'ed_practitioners'", EditText.class);
    target.ed_practitioners1 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners1, "field 'ed_practitioners1'", EditText.class);
    target.ed_practitioners2 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners2, "field 'ed_practitioners2'", EditText.class);
    target.ed_practitioners3 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners3, "field 'ed_practitioners3'", EditText.class);
    target.sp_practitioners = Utils.findRequiredViewAsType(source, R.id.sp_practitioners, "field 'sp_practitioners'", Spinner.class);
    target.sp_practitioners1 = Utils.findRequiredViewAsType(source, R.id.sp_practitioners1, "field 'sp_practitioners1'", Spinner.class);
    target.sp_practitioners2 = Utils.findRequiredViewAsType(source, R.id.sp_practitioners2, "field 'sp_practitioners2'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_practitioners1, "field 'tv_practitioners1' and method 'onClick'");
    target.tv_practitioners1 = Utils.castView(view, R.id.tv_practitioners1, "field 'tv_practitioners1'", TextView.class);
    view2131300765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131300855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.le_date = Utils.findRequiredViewAsType(source, R.id.le_date, "field 'le_date'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddNewPractitonersActivity target = this.target;
    // Guards against a second unbind, which would otherwise run with no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object itself is
    // still referenced.
    target.img_addpractitionerback = null;
    target.ed_practitioners = null;
    target.ed_practitioners1 = null;
    target.ed_practitioners2 = null;
    target.ed_practitioners3 = null;
    target.sp_practitioners = null;
    target.sp_practitioners1 = null;
    target.sp_practitioners2 = null;
    target.tv_practitioners1 = null;
    target.tv_sure = null;
    target.le_date = null;

    // Removing each listener drops its reference to the target, since each forwarding listener
    // holds the target to call its onClick.
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
    view2131300765.setOnClickListener(null);
    view2131300765 = null;
    view2131300855.setOnClickListener(null);
    view2131300855 = null;
  }
}
