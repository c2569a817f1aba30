/*
 * Binds BranchOfficeActivity's view fields from a source view and sends clicks on img_back and
 * tv_serach to target.onClick through ButterKnife's DebouncingOnClickListener. The constructor
 * fills every bound field on the target, and unbind reverses this by nulling the fields and
 * detaching both click listeners. The two clickable views are kept in fields so that unbind can
 * reach them.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class BranchOfficeActivity_ViewBinding implements Unbinder {
  private BranchOfficeActivity target;

  private View view2131298365;

  private View view2131300829;

  public BranchOfficeActivity_ViewBinding(final BranchOfficeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the given description when the id is absent from the layout;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener drops a click that follows another too closely before onClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sp_busness = Utils.findRequiredViewAsType(source, R.id.sp_busness, "field 'sp_busness'", Spinner.class);
    target.sp_busness1 = Utils.findRequiredViewAsType(source, R.id.sp_busness1, "field 'sp_busness1'", Spinner.class);
    target.sp_busness2 = Utils.findRequiredViewAsType(source, R.id.sp_busness2, "field 'sp_busness2'", Spinner.class);
    target.sp_busness3 = Utils.findRequiredViewAsType(source, R.id.sp_busness3, "field 'sp_busness3'", Spinner.class);
    target.ed_business = Utils.findRequiredViewAsType(source, R.id.ed_business, "field 'ed_business'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tv_serach' and method 'onClick'");
    target.tv_serach = Utils.castView(view, R.id.tv_serach, "field 'tv_serach'", TextView.class);
    view2131300829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBusinessManageLl = Utils.findRequiredViewAsType(source, R.id.ac_business_manage_ll, "field 'acBusinessManageLl'", LinearLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_bussiness = Utils.findRequiredViewAsType(source, R.id.lv_bussiness, "field 'lv_bussiness'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    BranchOfficeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.sp_busness = null;
    target.sp_busness1 = null;
    target.sp_busness2 = null;
    target.sp_busness3 = null;
    target.ed_business = null;
    target.tv_serach = null;
    target.acBusinessManageLl = null;
    target.empty_view = null;
    target.lv_bussiness = null;

    // Removing the listeners stops the kept views from holding the activity through target.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131300829.setOnClickListener(null);
    view2131300829 = null;
  }
}
