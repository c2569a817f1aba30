/*
 * Binds the views of PlateNo1Activity's layout into the activity's fields and routes clicks back
 * to it. The constructor looks up fourteen views in source and assigns each to a target field. For
 * eight of them it also keeps the view in a private field and attaches a debouncing listener that
 * forwards to target.onClick. unbind reverses this: it clears the target fields, detaches those
 * eight listeners and drops the stored views, and it may run only once per binding.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PlateNo1Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PlateNo1Activity target;

  /**
   * Each field like this holds a view that received a click listener, so unbind can remove that
   * listener later; the eight such fields are written only in the constructor.
   */
  private View view2131298501;

  private View view2131297113;

  private View view2131297110;

  private View view2131297106;

  private View view2131297107;

  private View view2131297105;

  private View view2131297104;

  private View view2131297111;

  /**
   * The source hierarchy must hold every required id. A missing id or a wrong view type throws
   * IllegalStateException from Butterknife's Utils, and fields assigned before that point stay
   * filled.
   */
  public PlateNo1Activity_ViewBinding(final PlateNo1Activity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // kept for the listener; the description string only feeds the exception message.
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
    target.imgSectionBack = Utils.castView(view, R.id.img_section_back, "field 'imgSectionBack'", ImageView.class);
    view2131298501 = view;
    // Every listener forwards to the single target.onClick, so that method tells the buttons apart
    // by the clicked view's id; DebouncingOnClickListener drops rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.acPlateNoEtCarNum = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_et_car_num, "field 'acPlateNoEtCarNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_plate_no_tv_search, "field 'acPlateNoTvSearch' and method 'onClick'");
    target.acPlateNoTvSearch = Utils.castView(view, R.id.ac_plate_no_tv_search, "field 'acPlateNoTvSearch'", TextView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acPlateNoLrvUnBindCark = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_lrv_un_bind_cark, "field 'acPlateNoLrvUnBindCark'", LRecyclerView.class);
    target.acPlateNoTvNoResult = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_no_result, "field 'acPlateNoTvNoResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_plate_no_tv_commit, "field 'acPlateNoTvCommit' and method 'onClick'");
    target.acPlateNoTvCommit = Utils.castView(view, R.id.ac_plate_no_tv_commit, "field 'acPlateNoTvCommit'", TextView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acPlateNoTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose_1, "field 'acPlateNoTvChoose1'", TextView.class);
    target.acPlateNoTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose_2, "field 'acPlateNoTvChoose2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_plate_no_rl_choose_1, "field 'acPlateNoRlChoose1' and method 'onClick'");
    target.acPlateNoRlChoose1 = Utils.castView(view, R.id.ac_plate_no_rl_choose_1, "field 'acPlateNoRlChoose1'", RelativeLayout.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_plate_no_rl_choose_2, "field 'acPlateNoRlChoose2' and method 'onClick'");
    target.acPlateNoRlChoose2 = Utils.castView(view, R.id.ac_plate_no_rl_choose_2, "field 'acPlateNoRlChoose2'", RelativeLayout.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_plate_no_rb_un_check, "field 'acPlateNoRbUnCheck' and method 'onClick'");
    target.acPlateNoRbUnCheck = Utils.castView(view, R.id.ac_plate_no_rb_un_check, "field 'acPlateNoRbUnCheck'", RadioButton.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_plate_no_rb_checked, "field 'acPlateNoRbChecked' and method 'onClick'");
    target.acPlateNoRbChecked = Utils.castView(view, R.id.ac_plate_no_rb_checked, "field 'acPlateNoRbChecked'", RadioButton.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_plate_no_tv_no_departure_1, "field 'acPlateNoTvNoDeparture1' and method 'onClick'");
    target.acPlateNoTvNoDeparture1 = Utils.castView(view, R.id.ac_plate_no_tv_no_departure_1, "field 'acPlateNoTvNoDeparture1'", TextView.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The spinner is bound last, so a missing spinner id fails only after all eight listeners are
    // already attached.
    target.acPlateNo1SpForm = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_sp_form, "field 'acPlateNo1SpForm'", Spinner.class);
  }

  /**
   * Call at most once; afterwards the target's bound fields are null, so the activity must not use
   * them.
   */
  @Override
  public void unbind() {
    PlateNo1Activity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent, which the check above relies on for
    // any later call.
    this.target = null;

    target.imgSectionBack = null;
    target.acPlateNoEtCarNum = null;
    target.acPlateNoTvSearch = null;
    target.acPlateNoLrvUnBindCark = null;
    target.acPlateNoTvNoResult = null;
    target.acPlateNoTvCommit = null;
    target.acPlateNoTvChoose1 = null;
    target.acPlateNoTvChoose2 = null;
    target.acPlateNoRlChoose1 = null;
    target.acPlateNoRlChoose2 = null;
    target.acPlateNoRbUnCheck = null;
    target.acPlateNoRbChecked = null;
    target.acPlateNoTvNoDeparture1 = null;
    target.acPlateNo1SpForm = null;

    // Removing each listener stops the view from holding an anonymous class that refers to the
    // activity; the stored view is then released.
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
  }
}
