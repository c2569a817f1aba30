/*
 * Connects an AftDepartureFragment to the views of its inflated layout and later releases them.
 * The constructor looks up each view by id under a `source` view and stores it in a field of the
 * fragment. For sixteen of those views it also attaches a click listener that forwards every tap
 * to the same `target.onClick(View)`. It keeps its own reference to each of those sixteen views so
 * that `unbind` can detach the listeners before clearing everything. The constructor must run once
 * before `unbind`, and `unbind` may run only once.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.github.jdsjlzx.R;

/**
 * Implements butterknife's Unbinder, so the owner keeps the returned instance and calls `unbind`
 * when the fragment's view goes away.
 */
public class AftDepartureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind` runs; `unbind` uses a null value here to detect a
   * second call.
   */
  private AftDepartureFragment target;

  /**
   * Each view-number field below holds one of the sixteen views that received a click listener in
   * the constructor. The fields are kept only so `unbind` can call `setOnClickListener(null)` on
   * exactly those views.
   */
  private View view2131298518;

  private View view2131300425;

  private View view2131298519;

  private View view2131300822;

  private View view2131298522;

  private View view2131300657;

  private View view2131298523;

  private View view2131300659;

  private View view2131298524;

  private View view2131300658;

  private View view2131298525;

  private View view2131300196;

  private View view2131298221;

  private View view2131298229;

  private View view2131298223;

  private View view2131300953;

  /**
   * Every lookup is a required one: if `source` has no view with the given id, the library throws,
   * so a layout missing any of these ids fails here rather than leaving a null field. The quoted
   * strings are used only to name the field and method in that failure message.
   */
  public AftDepartureFragment_ViewBinding(final AftDepartureFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found as a plain View, cast into the
    // fragment's field, saved in a view-number field, and then given its listener.
    View view;
    // Display-only views are found and type-checked in one call. A view whose id exists but whose
    // class differs from the requested one makes the call throw.
    target.fgDepartureAftTvYear = Utils.findRequiredViewAsType(source, R.id.fg_departure_aft_tv_year, "field 'fgDepartureAftTvYear'", TextView.class);
    target.fgDepartureAftTvDay = Utils.findRequiredViewAsType(source, R.id.fg_departure_aft_tv_day, "field 'fgDepartureAftTvDay'", TextView.class);
    target.fgDepartureAftTvOrgName = Utils.findRequiredViewAsType(source, R.id.fg_departure_aft_tv_org_name, "field 'fgDepartureAftTvOrgName'", TextView.class);
    target.fgDepartureAftTvPlateNo = Utils.findRequiredViewAsType(source, R.id.fg_departure_aft_tv_plate_no, "field 'fgDepartureAftTvPlateNo'", TextView.class);
    target.fgDepartureAftTvPortName = Utils.findRequiredViewAsType(source, R.id.fg_departure_aft_tv_port_name, "field 'fgDepartureAftTvPortName'", TextView.class);
    target.fgDepartureAftTvTransportMedium = Utils.findRequiredViewAsType(source, R.id.fg_departure_aft_tv_transport_medium, "field 'fgDepartureAftTvTransportMedium'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    // The id check and the type check are done in two steps here because the same found view is
    // also needed uncast, to store it and to attach the listener.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'imgTakephoto' and method 'onClick'");
    target.imgTakephoto = Utils.castView(view, R.id.img_takephoto, "field 'imgTakephoto'", ImageView.class);
    view2131298518 = view;
    // A debouncing listener drops a click that arrives while another debounced click is still
    // pending, until the main thread re-enables clicks. This keeps a double tap from running
    // `onClick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same method with the tapped view, so `onClick` has to
        // tell them apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    view2131300425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto1, "field 'imgTakephoto1' and method 'onClick'");
    target.imgTakephoto1 = Utils.castView(view, R.id.img_takephoto1, "field 'imgTakephoto1'", ImageView.class);
    view2131298519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view2131300822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto2, "field 'imgTakephoto2' and method 'onClick'");
    target.imgTakephoto2 = Utils.castView(view, R.id.img_takephoto2, "field 'imgTakephoto2'", ImageView.class);
    view2131298522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more5, "field 'tvMore5' and method 'onClick'");
    target.tvMore5 = Utils.castView(view, R.id.tv_more5, "field 'tvMore5'", TextView.class);
    view2131300657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'imgTakephoto3' and method 'onClick'");
    target.imgTakephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'imgTakephoto3'", ImageView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more7, "field 'tvMore7' and method 'onClick'");
    target.tvMore7 = Utils.castView(view, R.id.tv_more7, "field 'tvMore7'", TextView.class);
    view2131300659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container layouts such as this one get a field but no listener; taps on them reach `onClick`
    // only through the clickable children bound separately.
    target.leTakephoto1 = Utils.findRequiredViewAsType(source, R.id.le_takephoto1, "field 'leTakephoto1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'imgTakephoto4' and method 'onClick'");
    target.imgTakephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'imgTakephoto4'", ImageView.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more6, "field 'tvMore6' and method 'onClick'");
    target.tvMore6 = Utils.castView(view, R.id.tv_more6, "field 'tvMore6'", TextView.class);
    view2131300658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leTakephoto2 = Utils.findRequiredViewAsType(source, R.id.le_takephoto2, "field 'leTakephoto2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'imgTakephoto5' and method 'onClick'");
    target.imgTakephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'imgTakephoto5'", ImageView.class);
    view2131298525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other tvMore views, this one gets only its field. Clicks on it are not routed to
    // `onClick` by this binding.
    target.tvMore8 = Utils.findRequiredViewAsType(source, R.id.tv_more8, "field 'tvMore8'", TextView.class);
    target.leTakephoto3 = Utils.findRequiredViewAsType(source, R.id.le_takephoto3, "field 'leTakephoto3'", LinearLayout.class);
    target.leTakephoto = Utils.findRequiredViewAsType(source, R.id.le_takephoto, "field 'leTakephoto'", LinearLayout.class);
    // Stored with the custom expandable-list class, so the layout element with this id must be
    // that class or a subclass, or the type check throws.
    target.vehiclesExpandablelistview = Utils.findRequiredViewAsType(source, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'", NestedExpandaleListView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = Utils.castView(view, R.id.tv_after1, "field 'tvAfter1'", TextView.class);
    view2131300196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two LinePathView fields are bound: this one and `fgInCarLpvManagePanel` further down. Each
    // sits next to an ImageView and a save control in the layout, so the fragment drives them
    // separately.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
    target.fgInCarTvCheckerSave = Utils.findRequiredViewAsType(source, R.id.fg_in_car_tv_checker_save, "field 'fgInCarTvCheckerSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_in_car_rl_checker_save, "field 'fgInCarRlCheckerSave' and method 'onClick'");
    target.fgInCarRlCheckerSave = Utils.castView(view, R.id.fg_in_car_rl_checker_save, "field 'fgInCarRlCheckerSave'", RelativeLayout.class);
    view2131298221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leSign = Utils.findRequiredViewAsType(source, R.id.le_sign, "field 'leSign'", LinearLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_in_car_tv_manage_re_sign, "field 'fgInCarTvManageReSign' and method 'onClick'");
    target.fgInCarTvManageReSign = Utils.castView(view, R.id.fg_in_car_tv_manage_re_sign, "field 'fgInCarTvManageReSign'", TextView.class);
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; only its surrounding re-sign and save controls send clicks to
    // `onClick`.
    target.fgInCarLpvManagePanel = Utils.findRequiredViewAsType(source, R.id.fg_in_car_lpv_manage_panel, "field 'fgInCarLpvManagePanel'", LinePathView.class);
    target.fgInCarIvManageSignPic = Utils.findRequiredViewAsType(source, R.id.fg_in_car_iv_manage_signPic, "field 'fgInCarIvManageSignPic'", ImageView.class);
    target.fgInCarTvManageSave = Utils.findRequiredViewAsType(source, R.id.fg_in_car_tv_manage_save, "field 'fgInCarTvManageSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_in_car_rl_manage_save, "field 'fgInCarRlManageSave' and method 'onClick'");
    target.fgInCarRlManageSave = Utils.castView(view, R.id.fg_in_car_rl_manage_save, "field 'fgInCarRlManageSave'", RelativeLayout.class);
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgInCarLlManagerSign = Utils.findRequiredViewAsType(source, R.id.fg_in_car_ll_manager_sign, "field 'fgInCarLlManagerSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vehicles, "field 'tvVehicles' and method 'onClick'");
    target.tvVehicles = Utils.castView(view, R.id.tv_vehicles, "field 'tvVehicles'", TextView.class);
    view2131300953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found as a plain View with no class check, so any element type with this id satisfies the
    // lookup.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  /**
   * Reverses the constructor. It clears every view field on the fragment so the fragment no longer
   * holds its destroyed views, then detaches the sixteen listeners.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method can still reach
    // the fragment after `this.target` is null.
    AftDepartureFragment target = this.target;
    // A second call finds `target` already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any later call fails at the check above, even if something below
    // throws part-way through.
    this.target = null;

    // Each field set in the constructor is set back to null here, 42 in all. A field added to the
    // constructor but not to this list would keep its view reachable from the fragment after
    // unbinding.
    target.fgDepartureAftTvYear = null;
    target.fgDepartureAftTvDay = null;
    target.fgDepartureAftTvOrgName = null;
    target.fgDepartureAftTvPlateNo = null;
    target.fgDepartureAftTvPortName = null;
    target.fgDepartureAftTvTransportMedium = null;
    target.textView15 = null;
    target.imgTakephoto = null;
    target.tvFirst = null;
    target.imgTakephoto1 = null;
    target.tvSecond = null;
    target.imgTakephoto2 = null;
    target.tvMore5 = null;
    target.imgTakephoto3 = null;
    target.tvMore7 = null;
    target.leTakephoto1 = null;
    target.imgTakephoto4 = null;
    target.tvMore6 = null;
    target.leTakephoto2 = null;
    target.imgTakephoto5 = null;
    target.tvMore8 = null;
    target.leTakephoto3 = null;
    target.leTakephoto = null;
    target.vehiclesExpandablelistview = null;
    target.tvNodata = null;
    target.textView25 = null;
    target.textView26 = null;
    target.tvAfter1 = null;
    target.signatureview = null;
    target.imgSign2 = null;
    target.fgInCarTvCheckerSave = null;
    target.fgInCarRlCheckerSave = null;
    target.leSign = null;
    target.textView1 = null;
    target.fgInCarTvManageReSign = null;
    target.fgInCarLpvManagePanel = null;
    target.fgInCarIvManageSignPic = null;
    target.fgInCarTvManageSave = null;
    target.fgInCarRlManageSave = null;
    target.fgInCarLlManagerSign = null;
    target.tvVehicles = null;
    target.empty_view = null;

    // Each anonymous listener captured the fragment as `target`. Removing the listener stops the
    // view from keeping the fragment reachable and stops late taps from calling `onClick` on a
    // fragment whose view fields are now null.
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131300425.setOnClickListener(null);
    view2131300425 = null;
    view2131298519.setOnClickListener(null);
    view2131298519 = null;
    view2131300822.setOnClickListener(null);
    view2131300822 = null;
    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131300657.setOnClickListener(null);
    view2131300657 = null;
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131300659.setOnClickListener(null);
    view2131300659 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131300658.setOnClickListener(null);
    view2131300658 = null;
    view2131298525.setOnClickListener(null);
    view2131298525 = null;
    view2131300196.setOnClickListener(null);
    view2131300196 = null;
    view2131298221.setOnClickListener(null);
    view2131298221 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    // The pairs run in the constructor's binding order. Each view-number field is used exactly
    // once here, so every one of them must have been set, which the constructor guarantees by
    // throwing on any missing view.
    view2131300953.setOnClickListener(null);
    view2131300953 = null;
  }
}
