/*
 * Binds the views of a ChooseTwoCarActivity layout to the activity's fields and sends clicks from
 * six of them to the activity's single onClick, then undoes all of it in unbind. The constructor
 * looks up each view in source by resource id, casts it to the expected widget type and stores it
 * in the matching target field. For clickable views it also keeps the view in a private field, so
 * unbind can still detach the listener after the target's fields are cleared. Each binding
 * instance supports exactly one unbind call, and a second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ChooseTwoCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and nulled in unbind, and that null is
   * what makes a repeated unbind throw.
   */
  private ChooseTwoCarActivity target;

  /**
   * These six fields hold the same view objects that are assigned into the target, kept here so
   * unbind can remove their click listeners after the target's fields are already null.
   */
  private View backClickView;
  private View searchClickView;
  private View plateNoLl1ClickView;
  private View plateNoLl2ClickView;
  private View commitClickView;
  private View noDriveDateClickView;

  /**
   * ButterKnife's required lookups throw if an id is missing from source or the view has the wrong
   * type, so a layout that lacks any of these views fails here rather than later in the activity.
   */
  public ChooseTwoCarActivity_ViewBinding(final ChooseTwoCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap reaches onClick once; the view is passed on so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are found and cast in one call and are not kept in this class.
    target.acChooseCarRvBindCark = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_rv_bind_cark, "field 'acChooseCarRvBindCark'", RecyclerView.class);
    target.acChooseCarEtCarNum = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_et_car_num, "field 'acChooseCarEtCarNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_choose_car_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
    target.acChooseCarTvSearch = Utils.castView(view, R.id.ac_choose_car_tv_search, "field 'acChooseCarTvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acChooseCarRvUnBindCark = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_rv_un_bind_cark, "field 'acChooseCarRvUnBindCark'", RecyclerView.class);
    target.acChooseCarTvNoCar = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_tv_no_car, "field 'acChooseCarTvNoCar'", TextView.class);
    target.acChooseCarTvNoResult = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_tv_no_result, "field 'acChooseCarTvNoResult'", TextView.class);
    target.acChooseCarLl = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_ll, "field 'acChooseCarLl'", LinearLayout.class);
    target.acPlateNoTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose1, "field 'acPlateNoTvChoose1'", TextView.class);
    // The plate chooser rows, the search text, the back button, the commit text and the
    // no-drive-date text all share the same onClick, which tells them apart only by view id.
    view = Utils.findRequiredView(source, R.id.ac_plate_no_ll_choose1, "field 'acPlateNoLlChoose1' and method 'onClick'");
    target.acPlateNoLlChoose1 = Utils.castView(view, R.id.ac_plate_no_ll_choose1, "field 'acPlateNoLlChoose1'", LinearLayout.class);
    plateNoLl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acPlateNoTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose2, "field 'acPlateNoTvChoose2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_plate_no_ll_choose2, "field 'acPlateNoLlChoose2' and method 'onClick'");
    target.acPlateNoLlChoose2 = Utils.castView(view, R.id.ac_plate_no_ll_choose2, "field 'acPlateNoLlChoose2'", LinearLayout.class);
    plateNoLl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_choose_two_car_tv_commit, "field 'acChooseTwoCarTvCommit' and method 'onClick'");
    target.acChooseTwoCarTvCommit = Utils.castView(view, R.id.ac_choose_two_car_tv_commit, "field 'acChooseTwoCarTvCommit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acChooseTwoCarTvHintMsg1 = Utils.findRequiredViewAsType(source, R.id.ac_choose_two_car_tv_hint_msg1, "field 'acChooseTwoCarTvHintMsg1'", TextView.class);
    target.acChooseTwoCarTvHintMsg2 = Utils.findRequiredViewAsType(source, R.id.ac_choose_two_car_tv_hint_msg2, "field 'acChooseTwoCarTvHintMsg2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_choose_car_tv_no_drive_date, "field 'acChooseCarTvNoDriveDate' and method 'onClick'");
    target.acChooseCarTvNoDriveDate = Utils.castView(view, R.id.ac_choose_car_tv_no_drive_date, "field 'acChooseCarTvNoDriveDate'", TextView.class);
    noDriveDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call fails at the null check instead of
   * touching views that were already released.
   */
  @Override
  public void unbind() {
    ChooseTwoCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no views once the binding is released.
    target.back = null;
    target.acChooseCarRvBindCark = null;
    target.acChooseCarEtCarNum = null;
    target.acChooseCarTvSearch = null;
    target.acChooseCarRvUnBindCark = null;
    target.acChooseCarTvNoCar = null;
    target.acChooseCarTvNoResult = null;
    target.acChooseCarLl = null;
    target.acPlateNoTvChoose1 = null;
    target.acPlateNoLlChoose1 = null;
    target.acPlateNoTvChoose2 = null;
    target.acPlateNoLlChoose2 = null;
    target.acChooseTwoCarTvCommit = null;
    target.acChooseTwoCarTvHintMsg1 = null;
    target.acChooseTwoCarTvHintMsg2 = null;
    target.acChooseCarTvNoDriveDate = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners stops
    // the views from keeping the activity reachable; the private copies are used because the
    // target's own fields are already null.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    plateNoLl1ClickView.setOnClickListener(null);
    plateNoLl1ClickView = null;
    plateNoLl2ClickView.setOnClickListener(null);
    plateNoLl2ClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    noDriveDateClickView.setOnClickListener(null);
    noDriveDateClickView = null;
  }
}
