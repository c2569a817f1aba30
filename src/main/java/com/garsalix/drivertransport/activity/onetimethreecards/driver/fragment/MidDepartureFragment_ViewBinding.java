/*
 * Binds the views of one inflated layout to a MidDepartureFragment and sends the clicks of twelve
 * of those views to the fragment's single onClick method. The constructor finds each view by id in
 * the given root, checks its type and assigns it to the fragment. It also keeps each clickable
 * view here. unbind, called once, nulls the fragment's fields and then removes those listeners.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.github.jdsjlzx.R;

public class MidDepartureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to reject a repeated call.
   */
  private MidDepartureFragment target;

  /**
   * These hold the views that received listeners, so unbind can still reach them after it has
   * nulled the fragment's fields.
   */
  private View imgTakephotoClick;
  private View tvFirstClick;
  private View imgTakephoto1Click;
  private View tvSecondClick;
  private View imgTakephoto2Click;
  private View tvMore5Click;
  private View imgTakephoto3Click;
  private View tvMore7Click;
  private View imgTakephoto4Click;
  private View tvMore6Click;
  private View imgTakephoto5Click;
  private View tvVehiclesClick;

  /**
   * Every id below must exist under source with the expected widget type. Otherwise the lookup
   * throws and the fragment is left partly bound.
   */
  public MidDepartureFragment_ViewBinding(final MidDepartureFragment target, View source) {
    this.target = target;

    // These display views are looked up with their type checked, but no listener is attached.
    target.fgDepartureMidTvYear = Utils.findRequiredViewAsType(source, R.id.fg_departure_mid_tv_year, "field 'fgDepartureMidTvYear'", TextView.class);
    target.fgDepartureMidTvDay = Utils.findRequiredViewAsType(source, R.id.fg_departure_mid_tv_day, "field 'fgDepartureMidTvDay'", TextView.class);
    target.fgDepartureMidTvOrgName = Utils.findRequiredViewAsType(source, R.id.fg_departure_mid_tv_org_name, "field 'fgDepartureMidTvOrgName'", TextView.class);
    target.fgDepartureMidTvPlateNo = Utils.findRequiredViewAsType(source, R.id.fg_departure_mid_tv_plate_no, "field 'fgDepartureMidTvPlateNo'", TextView.class);
    target.fgDepartureMidTvPortName = Utils.findRequiredViewAsType(source, R.id.fg_departure_mid_tv_port_name, "field 'fgDepartureMidTvPortName'", TextView.class);
    target.fgDepartureMidTvTransportMedium = Utils.findRequiredViewAsType(source, R.id.fg_departure_mid_tv_transport_medium, "field 'fgDepartureMidTvTransportMedium'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    View view;
    // The lookup, the type cast, storing the view for unbind and attaching the listener are done
    // in that order for each clickable view, with this local reused.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'imgTakephoto' and method 'onClick'");
    target.imgTakephoto = Utils.castView(view, R.id.img_takephoto, "field 'imgTakephoto'", ImageView.class);
    imgTakephotoClick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then forwards to target.onClick. That method must branch on the clicked view, since
    // all twelve listeners call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener holds the constructor's target parameter, so it keeps calling the fragment
        // until unbind removes it.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    tvFirstClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto1, "field 'imgTakephoto1' and method 'onClick'");
    target.imgTakephoto1 = Utils.castView(view, R.id.img_takephoto1, "field 'imgTakephoto1'", ImageView.class);
    imgTakephoto1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    tvSecondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto2, "field 'imgTakephoto2' and method 'onClick'");
    target.imgTakephoto2 = Utils.castView(view, R.id.img_takephoto2, "field 'imgTakephoto2'", ImageView.class);
    imgTakephoto2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more5, "field 'tvMore5' and method 'onClick'");
    target.tvMore5 = Utils.castView(view, R.id.tv_more5, "field 'tvMore5'", TextView.class);
    tvMore5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'imgTakephoto3' and method 'onClick'");
    target.imgTakephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'imgTakephoto3'", ImageView.class);
    imgTakephoto3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more7, "field 'tvMore7' and method 'onClick'");
    target.tvMore7 = Utils.castView(view, R.id.tv_more7, "field 'tvMore7'", TextView.class);
    tvMore7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'imgTakephoto4' and method 'onClick'");
    target.imgTakephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'imgTakephoto4'", ImageView.class);
    imgTakephoto4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more6, "field 'tvMore6' and method 'onClick'");
    target.tvMore6 = Utils.castView(view, R.id.tv_more6, "field 'tvMore6'", TextView.class);
    tvMore6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'imgTakephoto5' and method 'onClick'");
    target.imgTakephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'imgTakephoto5'", ImageView.class);
    imgTakephoto5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvMore8 gets no listener here, so it is not one of the views that onClick can receive.
    target.tvMore8 = Utils.findRequiredViewAsType(source, R.id.tv_more8, "field 'tvMore8'", TextView.class);
    target.leTakephoto = Utils.findRequiredViewAsType(source, R.id.le_takephoto, "field 'leTakephoto'", LinearLayout.class);
    // The cast requires this id to be a NestedExpandaleListView. A different widget class makes
    // binding throw.
    target.vehiclesExpandablelistview = Utils.findRequiredViewAsType(source, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'", NestedExpandaleListView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vehicles, "field 'tvVehicles' and method 'onClick'");
    target.tvVehicles = Utils.castView(view, R.id.tv_vehicles, "field 'tvVehicles'", TextView.class);
    tvVehiclesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // empty_view is bound as a plain View, without a type cast.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    // Copied to a local first so that this.target can be set to null before the fragment fields
    // are cleared.
    MidDepartureFragment target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind has run, every view field bound in the constructor is null on the fragment.
    target.fgDepartureMidTvYear = null;
    target.fgDepartureMidTvDay = null;
    target.fgDepartureMidTvOrgName = null;
    target.fgDepartureMidTvPlateNo = null;
    target.fgDepartureMidTvPortName = null;
    target.fgDepartureMidTvTransportMedium = null;
    target.textView15 = null;
    target.imgTakephoto = null;
    target.tvFirst = null;
    target.imgTakephoto1 = null;
    target.tvSecond = null;
    target.imgTakephoto2 = null;
    target.tvMore5 = null;
    target.imgTakephoto3 = null;
    target.tvMore7 = null;
    target.imgTakephoto4 = null;
    target.tvMore6 = null;
    target.imgTakephoto5 = null;
    target.tvMore8 = null;
    target.leTakephoto = null;
    target.vehiclesExpandablelistview = null;
    target.tvNodata = null;
    target.tvVehicles = null;
    target.empty_view = null;

    // Listeners are removed last, through the saved views. If they stayed, a late click would call
    // onClick on a fragment whose view fields are now null.
    imgTakephotoClick.setOnClickListener(null);
    imgTakephotoClick = null;
    tvFirstClick.setOnClickListener(null);
    tvFirstClick = null;
    imgTakephoto1Click.setOnClickListener(null);
    imgTakephoto1Click = null;
    tvSecondClick.setOnClickListener(null);
    tvSecondClick = null;
    imgTakephoto2Click.setOnClickListener(null);
    imgTakephoto2Click = null;
    tvMore5Click.setOnClickListener(null);
    tvMore5Click = null;
    imgTakephoto3Click.setOnClickListener(null);
    imgTakephoto3Click = null;
    tvMore7Click.setOnClickListener(null);
    tvMore7Click = null;
    imgTakephoto4Click.setOnClickListener(null);
    imgTakephoto4Click = null;
    tvMore6Click.setOnClickListener(null);
    tvMore6Click = null;
    imgTakephoto5Click.setOnClickListener(null);
    imgTakephoto5Click = null;
    tvVehiclesClick.setOnClickListener(null);
    tvVehiclesClick = null;
  }
}
