/*
 * Connects AddNewOwnerActivity's annotated fields to views found by id in the given root view.
 * Clicks on the back image and on the confirm text are routed to the activity's onClick. The
 * constructor must run before any of those fields are read; unbind reverses it and may be called
 * only once.
 */
package com.garsalix.drivertransport.business.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AddNewOwnerActivity_ViewBinding implements Unbinder {
  private AddNewOwnerActivity target;

  private View imgAddownerbackView;

  private View tvSureView;

  public AddNewOwnerActivity_ViewBinding(final AddNewOwnerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.img_addownerback, "field 'img_addownerback' and method 'onClick'");
    target.img_addownerback = Utils.castView(view, R.id.img_addownerback, "field 'img_addownerback'", ImageView.class);
    imgAddownerbackView = view;
    // Filters repeated clicks arriving in quick succession before calling the activity's onClick,
    // so a rapid double tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ed_practitioners = Utils.findRequiredViewAsType(source, R.id.ed_practitioners, "field 'ed_practitioners'", EditText.class);
    target.ed_practitioners1 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners1, "field 'ed_practitioners1'", EditText.class);
    target.ed_practitioners2 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners2, "field 'ed_practitioners2'", EditText.class);
    target.ed_practitioners3 = Utils.findRequiredViewAsType(source, R.id.ed_practitioners3, "field 'ed_practitioners3'", EditText.class);
    target.sp_practitioners = Utils.findRequiredViewAsType(source, R.id.sp_practitioners, "field 'sp_practitioners'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewOwnerActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_addownerback = null;
    target.ed_practitioners = null;
    target.ed_practitioners1 = null;
    target.ed_practitioners2 = null;
    target.ed_practitioners3 = null;
    target.sp_practitioners = null;
    target.tv_sure = null;

    // The two clickable views are kept in fields only so their listeners can be removed here,
    // dropping the listeners' references back to the activity.
    imgAddownerbackView.setOnClickListener(null);
    imgAddownerbackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
