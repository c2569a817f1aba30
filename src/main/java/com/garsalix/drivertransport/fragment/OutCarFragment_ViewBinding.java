/*
 * Binds the views of a fragment's layout to the fields of an OutCarFragment and sends clicks on
 * four of them to the fragment's onClick method. The constructor looks up each view by id under
 * the given root, checks its type and stores it; missing or mistyped views make it throw. The
 * other views, such as year and month labels, an address area, a vehicle list, a recycler list
 * with an empty view, a signature pad and a set of photo image and label pairs, are only stored
 * for the fragment to use. unbind clears all of these fields and listeners and can run only once.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;

/**
 * Keeps the bound fragment and the four clickable views; the views stay reachable here because
 * unbind detaches their listeners after nulling the fragment's fields.
 */
public class OutCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to refuse a second call.
   */
  private OutCarFragment target;

  /**
   * Each view field of this kind stands for one view with an attached listener, kept only for
   * cleanup in unbind.
   */
  private View view2131300953;

  private View view2131299389;

  private View view2131297452;

  private View view2131300196;

  /**
   * Requires source to contain every listed view id with a matching type. The lookup order follows
   * the field list and has no effect on the result, but a failure stops the constructor part way,
   * leaving earlier fragment fields set and later ones unset.
   */
  public OutCarFragment_ViewBinding(final OutCarFragment target, View source) {
    this.target = target;

    View view;
    target.tv_year = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_month, "field 'tv_month'", TextView.class);
    // Finds the view untyped first, so the same reference can be cast for the fragment field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, com.garsalix.drivertransport.R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131300953 = view;
    // Every listener forwards to the one onClick, so the fragment must tell tv_sure, llRelocation,
    // the add-content label and tv_after1 apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ed_vehicle = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.ed_vehicle, "field 'ed_vehicle'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_adress1, "field 'tv_adress1'", TextView.class);
    target.re_adress = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.re_adress, "field 're_adress'", RelativeLayout.class);
    // Bound as the custom list type; a plain list at this id in the layout would make the cast
    // fail here.
    target.lv_vehicles = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.lv_vehicles, "field 'lv_vehicles'", NestedExpandaleListView.class);
    target.tvCar1 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_car1, "field 'tvCar1'", TextView.class);
    // The relocation row is bound as a LinearLayout and is clickable, so it also gets a stored
    // reference and a forwarding listener.
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, com.garsalix.drivertransport.R.id.ll_relocation, "field 'llRelocation'", LinearLayout.class);
    view2131299389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is used from the fragment's layout like any other; the lookup works as long as a
    // view with this id exists somewhere under source.
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.acSubSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = Utils.castView(view, com.garsalix.drivertransport.R.id.acSubSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent'", TextView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgInspectRlLocationInfo = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.fg_inspect_rl_location_info, "field 'fgInspectRlLocationInfo'", RelativeLayout.class);
    // A RecyclerView field; the empty_view bound two lines below is a separate view that the
    // fragment can show when the list has no items.
    target.acCommonweatherRv = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.ac_common_weather_rv, "field 'acCommonweatherRv'", RecyclerView.class);
    // Bound without a type check, so any View subclass at this id is accepted and the field has
    // the plain View type.
    target.empty_view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.empty_view, "field 'empty_view'");
    target.mScrollview = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.mScrollview, "field 'mScrollview'", ScrollView.class);
    target.le_sign = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.le_sign, "field 'le_sign'", LinearLayout.class);
    // Last clickable view in the constructor; everything after it is display or input only and
    // needs no cleanup beyond nulling.
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = Utils.castView(view, com.garsalix.drivertransport.R.id.tv_after1, "field 'tv_after1'", TextView.class);
    view2131300196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as the custom signature view type, which the fragment can draw into or read from
    // directly.
    target.signatureview = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.signatureview, "field 'signatureview'", LinePathView.class);
    // From here the photo slots come in image and label pairs, each required to exist in the
    // layout even if the fragment hides some of them.
    target.img_sign2 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_sign2, "field 'img_sign2'", ImageView.class);
    target.img_takephoto = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    target.tv_first = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_first, "field 'tv_first'", TextView.class);
    target.img_takephoto1 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_second, "field 'tv_second'", TextView.class);
    target.img_takephoto2 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
    target.tv_more5 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_more5, "field 'tv_more5'", TextView.class);
    target.img_takephoto3 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    target.tv_more7 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_more7, "field 'tv_more7'", TextView.class);
    target.img_takephoto4 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    target.tv_more6 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_more6, "field 'tv_more6'", TextView.class);
    target.img_takephoto5 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    target.tv_more8 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_more8, "field 'tv_more8'", TextView.class);
    target.imgTakephoto6 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto6, "field 'imgTakephoto6'", ImageView.class);
    target.tvMore9 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_more9, "field 'tvMore9'", TextView.class);
    target.imgTakephoto7 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto7, "field 'imgTakephoto7'", ImageView.class);
    target.tvMore10 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_more10, "field 'tvMore10'", TextView.class);
    target.imgTakephoto8 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto8, "field 'imgTakephoto8'", ImageView.class);
    target.tvMore11 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_more11, "field 'tvMore11'", TextView.class);
    target.imgTakephoto9 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.img_takephoto9, "field 'imgTakephoto9'", ImageView.class);
    target.tvMore12 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.tv_more12, "field 'tvMore12'", TextView.class);
    // The three containers at the end group the photo slots above; they are plain LinearLayouts
    // with no listeners.
    target.le_takephoto = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.le_takephoto, "field 'le_takephoto'", LinearLayout.class);
    target.leTakephoto1 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.le_takephoto1, "field 'leTakephoto1'", LinearLayout.class);
    target.leTakephoto2 = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.le_takephoto2, "field 'leTakephoto2'", LinearLayout.class);
  }

  /**
   * Releases the fragment's view references and the click listeners that capture the fragment, so
   * views kept alive elsewhere do not keep the fragment as well.
   */
  @Override
  public void unbind() {
    OutCarFragment target = this.target;
    // A second call throws at once, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated or re-entrant call fails the check above.
    this.target = null;

    // Nulls every field set by the constructor; a view added there needs its own line here, or the
    // fragment keeps it after teardown.
    target.tv_year = null;
    target.tv_month = null;
    target.tv_sure = null;
    target.tv_car = null;
    target.tv_address = null;
    target.ed_vehicle = null;
    target.tv_adress1 = null;
    target.re_adress = null;
    target.lv_vehicles = null;
    target.tvCar1 = null;
    target.llRelocation = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.fgInspectRlLocationInfo = null;
    target.acCommonweatherRv = null;
    target.empty_view = null;
    target.mScrollview = null;
    target.le_sign = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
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

    // Only the four views that got listeners need this step; the views bound only for display have
    // no listener to remove.
    view2131300953.setOnClickListener(null);
    view2131300953 = null;
    view2131299389.setOnClickListener(null);
    view2131299389 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131300196.setOnClickListener(null);
    view2131300196 = null;
  }
}
