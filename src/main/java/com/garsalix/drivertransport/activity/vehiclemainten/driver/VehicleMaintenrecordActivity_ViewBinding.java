/*
 * Binds the vehicle maintenance record screen's views from a source hierarchy into fields of the
 * given activity. It also routes clicks on the back icon and on the add view to the activity's
 * single onViewClicked method. The constructor looks up, casts and wires each view. unbind
 * reverses this exactly once, nulling the activity's fields and detaching the two listeners it
 * registered.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class VehicleMaintenrecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, so a second unbind call throws instead of clearing the
   * fields again.
   */
  private VehicleMaintenrecordActivity target;

  /**
   * Kept only so unbind can remove this view's listener, which captures the activity.
   */
  private View view2131297644;

  private View view2131297618;

  public VehicleMaintenrecordActivity_ViewBinding(final VehicleMaintenrecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source has no view with this id or it is not a TextView; the
    // quoted text names the field in that error message.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acVmrecordRv = Utils.findRequiredViewAsType(source, R.id.ac_vmrecord_rv, "field 'acVmrecordRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_vmrecord_tv_add, "field 'acVmrecordTvAdd' and method 'onViewClicked'");
    target.acVmrecordTvAdd = Utils.castView(view, R.id.ac_vmrecord_tv_add, "field 'acVmrecordTvAdd'", TextView.class);
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acVmrecordSpChooseDate = Utils.findRequiredViewAsType(source, R.id.ac_vmrecord_sp_chooseDate, "field 'acVmrecordSpChooseDate'", Spinner.class);
  }

  @Override
  public void unbind() {
    VehicleMaintenrecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acThemeRl = null;
    target.acVmrecordRv = null;
    target.acVmrecordTvAdd = null;
    target.acVmrecordSpChooseDate = null;

    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
  }
}
