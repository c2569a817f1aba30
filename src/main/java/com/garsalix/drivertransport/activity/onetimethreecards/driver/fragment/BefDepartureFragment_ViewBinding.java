/*
 * Binds the views of one inflated layout to the fields of a BefDepartureFragment, and wires
 * thirteen of those views so that their clicks reach the fragment's single onClick method. The
 * constructor looks up every view by its id in the given root and stores it on the fragment. For
 * each clickable view it also keeps the view here, so that unbind can remove the listener later.
 * unbind must run once, after which the fragment's view fields are null and no bound listener
 * calls into it.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.github.jdsjlzx.R;

public class BefDepartureFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null; that null is how a second unbind
   * call is detected.
   */
  private BefDepartureFragment target;

  /**
   * Each of these keeps a view that got a listener in the constructor. They are held here because
   * unbind clears the matching fragment fields before it detaches the listeners.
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
  private View tvAfter1Click;
  private View tvVehiclesClick;

  /**
   * source must be the root that contains every id used below. Any view that is missing, or that
   * has the wrong type, makes the lookup throw, so the constructor fails part way and leaves some
   * fields assigned and others not.
   */
  public BefDepartureFragment_ViewBinding(final BefDepartureFragment target, View source) {
    this.target = target;

    // These display views are only looked up and typed. They get no listener.
    target.fgDepartureBefTvYear = Utils.findRequiredViewAsType(source, R.id.fg_departure_bef_tv_year, "field 'fgDepartureBefTvYear'", TextView.class);
    target.fgDepartureBefTvDay = Utils.findRequiredViewAsType(source, R.id.fg_departure_bef_tv_day, "field 'fgDepartureBefTvDay'", TextView.class);
    target.fgDepartureBefTvOrgName = Utils.findRequiredViewAsType(source, R.id.fg_departure_bef_tv_org_name, "field 'fgDepartureBefTvOrgName'", TextView.class);
    target.fgDepartureBefTvPlateNo = Utils.findRequiredViewAsType(source, R.id.fg_departure_bef_tv_plate_no, "field 'fgDepartureBefTvPlateNo'", TextView.class);
    target.fgDepartureBefTvPortName = Utils.findRequiredViewAsType(source, R.id.fg_departure_bef_tv_port_name, "field 'fgDepartureBefTvPortName'", TextView.class);
    target.fgDepartureBefTvTransportMedium = Utils.findRequiredViewAsType(source, R.id.fg_departure_bef_tv_transport_medium, "field 'fgDepartureBefTvTransportMedium'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    // A single local is reused for each clickable view, because the same view object has to be
    // cast, remembered and given a listener in turn.
    View view;
    // The description string goes into the exception message if the id is not found. castView then
    // checks that the view really is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'imgTakephoto' and method 'onClick'");
    target.imgTakephoto = Utils.castView(view, R.id.img_takephoto, "field 'imgTakephoto'", ImageView.class);
    // Remembered so unbind can call setOnClickListener(null) on this exact view.
    imgTakephotoClick = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still being
    // handled. Every listener here forwards to the same target.onClick, so that method has to tell
    // the sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This calls the target passed to the constructor, not this.target. The listener therefore
        // keeps reaching the fragment until unbind detaches it.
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
    // leTakephoto1 sits among the clickable views in the layout but is only looked up. It gets no
    // listener.
    target.leTakephoto1 = Utils.findRequiredViewAsType(source, R.id.le_takephoto1, "field 'leTakephoto1'", LinearLayout.class);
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
    target.leTakephoto2 = Utils.findRequiredViewAsType(source, R.id.le_takephoto2, "field 'leTakephoto2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'imgTakephoto5' and method 'onClick'");
    target.imgTakephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'imgTakephoto5'", ImageView.class);
    imgTakephoto5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvMore8 is bound as a plain TextView with no listener, unlike tvMore5, tvMore6 and tvMore7.
    // A click on it never reaches onClick.
    target.tvMore8 = Utils.findRequiredViewAsType(source, R.id.tv_more8, "field 'tvMore8'", TextView.class);
    target.leTakephoto3 = Utils.findRequiredViewAsType(source, R.id.le_takephoto3, "field 'leTakephoto3'", LinearLayout.class);
    target.leTakephoto = Utils.findRequiredViewAsType(source, R.id.le_takephoto, "field 'leTakephoto'", LinearLayout.class);
    target.vehiclesExpandablelistview = Utils.findRequiredViewAsType(source, R.id.vehicles_expandablelistview, "field 'vehiclesExpandablelistview'", NestedExpandaleListView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = Utils.castView(view, R.id.tv_after1, "field 'tvAfter1'", TextView.class);
    tvAfter1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cast checks that this view is a LinePathView, so a layout that uses another widget class
    // for this id fails here.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
    target.leSign = Utils.findRequiredViewAsType(source, R.id.le_sign, "field 'leSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vehicles, "field 'tvVehicles' and method 'onClick'");
    target.tvVehicles = Utils.castView(view, R.id.tv_vehicles, "field 'tvVehicles'", TextView.class);
    tvVehiclesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // empty_view is kept as a plain View with no type cast, so any widget class under this id is
    // accepted.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    // The binding is copied to a local so that this.target can be cleared before the fragment
    // fields are, while those fields can still be reached.
    BefDepartureFragment target = this.target;
    // A second call finds target null and throws. This makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound view fields are all null. Fragment code that runs
    // after unbind must not dereference them.
    target.fgDepartureBefTvYear = null;
    target.fgDepartureBefTvDay = null;
    target.fgDepartureBefTvOrgName = null;
    target.fgDepartureBefTvPlateNo = null;
    target.fgDepartureBefTvPortName = null;
    target.fgDepartureBefTvTransportMedium = null;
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
    target.textView28 = null;
    target.imgSign2 = null;
    target.leSign = null;
    target.tvVehicles = null;
    target.scrollview = null;
    target.empty_view = null;

    // The listeners captured the fragment directly. Without removing them, a click after unbind
    // would still call onClick, with every view field already null.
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
    tvAfter1Click.setOnClickListener(null);
    tvAfter1Click = null;
    tvVehiclesClick.setOnClickListener(null);
    tvVehiclesClick = null;
  }
}
