/*
 * Butter Knife binding for MidlleCarFragment: it finds the date, vehicle, address, location and
 * photo views in the inflated layout, assigns them to the fragment's fields and routes clicks on
 * three of them to the fragment's onClick. The three clickable views are also held in numbered
 * fields so unbind can detach their listeners after nulling the fragment's fields. Several fields
 * are bound to ids whose names differ from the field names, so renaming a field or an id means
 * changing the pair here too.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.NestedExpandaleListView;

public class MidlleCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; unbind sets this to null, and a second unbind then throws.
   */
  private MidlleCarFragment target;

  /**
   * Keeps the tv_sure view for listener removal; the next two numbered fields hold llRelocation
   * and acSubSecurityCheckTvAddContent in the same way.
   */
  private View view2131300953;

  private View view2131299389;

  private View view2131297452;

  public MidlleCarFragment_ViewBinding(final MidlleCarFragment target, View source) {
    this.target = target;

    // Reused for each of the three clickable views so the same reference can be cast, stored and
    // given a listener.
    View view;
      target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // The description names the field and onClick, so a missing tv_sure fails with a message
    // saying which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131300953 = view;
    // Butter Knife's debouncing listener ignores further debounced clicks until a re-enable posted
    // to the main thread has run, which keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // ed_vehicle is filled from R.id.ed_plate_number, not from an id that matches its name.
    target.ed_vehicle = Utils.findRequiredViewAsType(source, R.id.ed_plate_number, "field 'ed_vehicle'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, R.id.tv_adress1, "field 'tv_adress1'", TextView.class);
    target.re_adress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 're_adress'", RelativeLayout.class);
    target.lv_vehicles = Utils.findRequiredViewAsType(source, R.id.lv_vehicles, "field 'lv_vehicles'", NestedExpandaleListView.class);
    // empty_view is bound as a plain View, so the layout may use any view type for this id.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tv_car1, "field 'tvCar1'", TextView.class);
    // llRelocation must be a LinearLayout in the layout, or castView throws when the binding is
    // created.
    view = Utils.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, R.id.ll_relocation, "field 'llRelocation'", LinearLayout.class);
    view2131299389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sub_security_check_tv_addContent, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = Utils.castView(view, R.id.ac_sub_security_check_tv_addContent, "field 'acSubSecurityCheckTvAddContent'", TextView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fgInspectRlLocationInfo is bound from an id that uses mixed case,
    // fg_inspect_rl_locationInfo.
    target.fgInspectRlLocationInfo = Utils.findRequiredViewAsType(source, R.id.fg_inspect_rl_locationInfo, "field 'fgInspectRlLocationInfo'", RelativeLayout.class);
    // The photo area is bound in alternating ImageView and TextView order from img_takephoto to
    // img_takephoto9; the field names change from underscores to camel case at imgTakephoto6.
    target.img_takephoto = Utils.findRequiredViewAsType(source, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.img_takephoto1 = Utils.findRequiredViewAsType(source, R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.img_takephoto2 = Utils.findRequiredViewAsType(source, R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
    target.tv_more5 = Utils.findRequiredViewAsType(source, R.id.tv_more5, "field 'tv_more5'", TextView.class);
    target.img_takephoto3 = Utils.findRequiredViewAsType(source, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    target.tv_more7 = Utils.findRequiredViewAsType(source, R.id.tv_more7, "field 'tv_more7'", TextView.class);
    target.img_takephoto4 = Utils.findRequiredViewAsType(source, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    target.tv_more6 = Utils.findRequiredViewAsType(source, R.id.tv_more6, "field 'tv_more6'", TextView.class);
    target.img_takephoto5 = Utils.findRequiredViewAsType(source, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    target.tv_more8 = Utils.findRequiredViewAsType(source, R.id.tv_more8, "field 'tv_more8'", TextView.class);
    target.imgTakephoto6 = Utils.findRequiredViewAsType(source, R.id.img_takephoto6, "field 'imgTakephoto6'", ImageView.class);
    target.tvMore9 = Utils.findRequiredViewAsType(source, R.id.tv_more9, "field 'tvMore9'", TextView.class);
    target.imgTakephoto7 = Utils.findRequiredViewAsType(source, R.id.img_takephoto7, "field 'imgTakephoto7'", ImageView.class);
    target.tvMore10 = Utils.findRequiredViewAsType(source, R.id.tv_more10, "field 'tvMore10'", TextView.class);
    target.imgTakephoto8 = Utils.findRequiredViewAsType(source, R.id.img_takephoto8, "field 'imgTakephoto8'", ImageView.class);
    target.tvMore11 = Utils.findRequiredViewAsType(source, R.id.tv_more11, "field 'tvMore11'", TextView.class);
    target.imgTakephoto9 = Utils.findRequiredViewAsType(source, R.id.img_takephoto9, "field 'imgTakephoto9'", ImageView.class);
    target.tvMore12 = Utils.findRequiredViewAsType(source, R.id.tv_more12, "field 'tvMore12'", TextView.class);
    // The three photo containers come from ll_ ids but are stored in le-prefixed fields.
    target.le_takephoto = Utils.findRequiredViewAsType(source, R.id.ll_takephoto, "field 'le_takephoto'", LinearLayout.class);
    target.leTakephoto1 = Utils.findRequiredViewAsType(source, R.id.ll_takephoto1, "field 'leTakephoto1'", LinearLayout.class);
    target.leTakephoto2 = Utils.findRequiredViewAsType(source, R.id.ll_takephoto2, "field 'leTakephoto2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MidlleCarFragment target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the fragment drops its references to views of the
    // old layout.
    target.tv_year = null;
    target.tv_month = null;
    target.tv_sure = null;
    target.tv_car = null;
    target.tv_address = null;
    target.ed_vehicle = null;
    target.tv_adress1 = null;
    target.re_adress = null;
    target.lv_vehicles = null;
    target.empty_view = null;
    target.tvCar1 = null;
    target.llRelocation = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.fgInspectRlLocationInfo = null;
    target.img_takephoto = null;
    target.tv_first = null;
    target.img_takephoto1 = null;
    target.tv_second = null;
    target.img_takephoto2 = null;
    target.tv_more5 = null;
    target.img_takephoto3 = null;
    target.tv_more7 = null;
    target.img_takephoto4 = null;
    target.tv_more6 = null;
    target.img_takephoto5 = null;
    target.tv_more8 = null;
    target.imgTakephoto6 = null;
    target.tvMore9 = null;
    target.imgTakephoto7 = null;
    target.tvMore10 = null;
    target.imgTakephoto8 = null;
    target.tvMore11 = null;
    target.imgTakephoto9 = null;
    target.tvMore12 = null;
    target.le_takephoto = null;
    target.leTakephoto1 = null;
    target.leTakephoto2 = null;

    // Removing the listeners releases the anonymous listeners that captured target, then the
    // stored view references are dropped.
    view2131300953.setOnClickListener(null);
    view2131300953 = null;
    view2131299389.setOnClickListener(null);
    view2131299389 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
  }
}
