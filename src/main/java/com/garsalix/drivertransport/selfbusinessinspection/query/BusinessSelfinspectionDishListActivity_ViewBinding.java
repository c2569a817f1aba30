/*
 * Binds the views of BusinessSelfinspectionDishListActivity from the layout and routes clicks on
 * the back icon, year label and query button to its onClick. The constructor finds each required
 * view and casts it to the declared field type. It keeps the three clickable views so unbind can
 * detach their listeners. unbind clears the activity fields and listeners and may run only once.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class BusinessSelfinspectionDishListActivity_ViewBinding implements Unbinder {
  private BusinessSelfinspectionDishListActivity target;

  private View imgBackView;

  private View acSelfInsDishListTvDateView;

  private View acSelfInsDishListTvQueryView;

  public BusinessSelfinspectionDishListActivity_ViewBinding(
      final BusinessSelfinspectionDishListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the text passed in names the field and
    // method; castView then checks the view type.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.acSelfInsDishListRv = Utils.findRequiredViewAsType(source, R.id.acSelfInsDishList_rv, "field 'acSelfInsDishListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acSelfInsDishList_tvDate, "field 'acSelfInsDishListTvDate' and method 'onClick'");
    target.acSelfInsDishListTvDate = Utils.castView(view, R.id.acSelfInsDishList_tvDate, "field 'acSelfInsDishListTvDate'", TextView.class);
    acSelfInsDishListTvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acSelfInsDishList_tvQuery, "field 'acSelfInsDishListTvQuery' and method 'onClick'");
    target.acSelfInsDishListTvQuery = Utils.castView(view, R.id.acSelfInsDishList_tvQuery, "field 'acSelfInsDishListTvQuery'", TextView.class);
    acSelfInsDishListTvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.acSelfIns_iv, "field 'acSelfInsIv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionDishListActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.acSelfInsDishListRv = null;
    target.acSelfInsDishListTvDate = null;
    target.acSelfInsDishListTvQuery = null;
    target.acSelfInsIv = null;

    // Removing the listeners drops the views' references back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    acSelfInsDishListTvDateView.setOnClickListener(null);
    acSelfInsDishListTvDateView = null;
    acSelfInsDishListTvQueryView.setOnClickListener(null);
    acSelfInsDishListTvQueryView = null;
  }
}
