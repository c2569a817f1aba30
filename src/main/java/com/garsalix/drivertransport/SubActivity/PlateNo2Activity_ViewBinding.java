/*
 * Looks up each widget of a PlateNo2Activity inside a given root view, stores it in the activity's
 * fields, and sends clicks on the back, search, two choose containers and commit views to the
 * activity's single onClick, which tells them apart by view id. The constructor does all the
 * wiring at once. unbind undoes it exactly once, clearing the fields and detaching the five
 * listeners so the views no longer reach the activity.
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

public class PlateNo2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value marks the binding as already
   * released.
   */
  private PlateNo2Activity target;

  /**
   * The five clickable views are kept in their own fields because unbind nulls the activity's
   * fields first and still needs these references to remove the listeners.
   */
  private View backView;

  private View searchView;

  private View choose1View;

  private View choose2View;

  private View commitView;

  /**
   * source is the root to search. Every lookup is required, so a missing id or a view of another
   * class makes Butter Knife throw here, with the field name in the message. target is final
   * because the anonymous listeners capture it.
   */
  public PlateNo2Activity_ViewBinding(final PlateNo2Activity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, find then cast into the field, so the same reference can
    // also be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view itself, so onClick must branch on its id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and typed in one call.
    target.acChooseCarRvBindCark = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_rv_bind_cark, "field 'acChooseCarRvBindCark'", RecyclerView.class);
    target.acChooseCarEtCarNum = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_et_car_num, "field 'acChooseCarEtCarNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_choose_car_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
    target.acChooseCarTvSearch = Utils.castView(view, R.id.ac_choose_car_tv_search, "field 'acChooseCarTvSearch'", TextView.class);
    searchView = view;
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
    // Each choice has a text label and a LinearLayout container, and only the container is wired
    // to onClick.
    target.acPlateNoTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose_1, "field 'acPlateNoTvChoose1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_plate_no_ll_choose_1, "field 'acPlateNoLlChoose1' and method 'onClick'");
    target.acPlateNoLlChoose1 = Utils.castView(view, R.id.ac_plate_no_ll_choose_1, "field 'acPlateNoLlChoose1'", LinearLayout.class);
    choose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acPlateNoTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose_2, "field 'acPlateNoTvChoose2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_plate_no_ll_choose_2, "field 'acPlateNoLlChoose2' and method 'onClick'");
    target.acPlateNoLlChoose2 = Utils.castView(view, R.id.ac_plate_no_ll_choose_2, "field 'acPlateNoLlChoose2'", LinearLayout.class);
    choose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_choose_two_car_tv_commit, "field 'acChooseTwoCarTvCommit' and method 'onClick'");
    target.acChooseTwoCarTvCommit = Utils.castView(view, R.id.ac_choose_two_car_tv_commit, "field 'acChooseTwoCarTvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acChooseTwoCarTvHintMsg1 = Utils.findRequiredViewAsType(source, R.id.ac_choose_two_car_tv_hint_msg_1, "field 'acChooseTwoCarTvHintMsg1'", TextView.class);
    target.acChooseTwoCarTvHintMsg2 = Utils.findRequiredViewAsType(source, R.id.ac_choose_two_car_tv_hint_msg_2, "field 'acChooseTwoCarTvHintMsg2'", TextView.class);
  }

  @Override
  public void unbind() {
    PlateNo2Activity target = this.target;
    // A second call fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind fail through the check above.
    this.target = null;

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

    // Removing each listener drops the captured activity reference, so a view that outlives the
    // activity does not keep it.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    choose1View.setOnClickListener(null);
    choose1View = null;
    choose2View.setOnClickListener(null);
    choose2View = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
