/*
 * Connects NoDrivingActivity's fields to the views of a given layout by id, and sends clicks from
 * six of them to the activity's single onClick, which switches on the view id. The constructor
 * looks up each view, checks its type and stores it in the target, and keeps the clickable views
 * so their listeners can be removed later. unbind undoes this once: it clears the target's view
 * fields, detaches the listeners and drops its own references, and a second call throws.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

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
import com.garsalix.drivertransport.view.LinePathView;

public class NoDrivingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private NoDrivingActivity target;

  /**
   * The clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131298424;
  private View view2131300196;
  private View view2131297389;
  private View view2131300444;
  private View view2131300243;
  private View view2131297041;

  /**
   * source is the root searched for each id. Every lookup is required, so a missing id or a view
   * of the wrong class fails at once with the quoted field description instead of leaving a field
   * null.
   */
  public NoDrivingActivity_ViewBinding(final NoDrivingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'imgHiddenback' and method 'onClick'");
    target.imgHiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'imgHiddenback'", ImageView.class);
    view2131298424 = view;
    // DebouncingOnClickListener drops a tap that comes before the main thread has re-enabled it
    // after the previous one, then passes the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = Utils.castView(view, R.id.tv_after1, "field 'tv_after1'", TextView.class);
    view2131300196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.img_sign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'img_sign2'", ImageView.class);
    target.acSiDailyDetailTvEmployeeSave = Utils.findRequiredViewAsType(source, R.id.acSiDailyDetail_tvEmployeeSave, "field 'acSiDailyDetailTvEmployeeSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acSiDailyDetail_rlEmployeeSave, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
    target.acSiDailyDetailRlEmployeeSave = Utils.castView(view, R.id.acSiDailyDetail_rlEmployeeSave, "field 'acSiDailyDetailRlEmployeeSave'", RelativeLayout.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button; its clicks go through the same onClick, which runs the vehicle and
    // signature checks.
    view = Utils.findRequiredView(source, R.id.tvHiddeninvestigationsure, "field 'tvHiddeninvestigationsure' and method 'onClick'");
    target.tvHiddeninvestigationsure = Utils.castView(view, R.id.tvHiddeninvestigationsure, "field 'tvHiddeninvestigationsure'", TextView.class);
    view2131300444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view2131300243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acPlateNoTvChoose1 = Utils.findRequiredViewAsType(source, R.id.acPlateNoTvChoose1, "field 'acPlateNoTvChoose1'", TextView.class);
    target.acPlateNoTvChoose2 = Utils.findRequiredViewAsType(source, R.id.acPlateNoTvChoose2, "field 'acPlateNoTvChoose2'", TextView.class);
    target.acNoDrivingLlChoosedCar = Utils.findRequiredViewAsType(source, R.id.acNoDrivingLlChoosedCar, "field 'acNoDrivingLlChoosedCar'", LinearLayout.class);
    target.acNoDrivingEtReason = Utils.findRequiredViewAsType(source, R.id.acNoDrivingEtReason, "field 'acNoDrivingEtReason'", EditText.class);
    target.acNoDrivingTvDate = Utils.findRequiredViewAsType(source, R.id.acNoDrivingTvDate, "field 'acNoDrivingTvDate'", TextView.class);
    // The reason chooser label, the last of the six click targets.
    view = Utils.findRequiredView(source, R.id.acNoDrivingTvReason, "field 'acNoDrivingTvReason' and method 'onClick'");
    target.acNoDrivingTvReason = Utils.castView(view, R.id.acNoDrivingTvReason, "field 'acNoDrivingTvReason'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target and nulling it first makes a second unbind fail fast instead of clearing
    // the fields twice.
    NoDrivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields read null, so any code touching them must run before
    // unbind.
    target.imgHiddenback = null;
    target.textView25 = null;
    target.textView26 = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.acSiDailyDetailTvEmployeeSave = null;
    target.acSiDailyDetailRlEmployeeSave = null;
    target.tvHiddeninvestigationsure = null;
    target.tvCancel = null;
    target.acPlateNoTvChoose1 = null;
    target.acPlateNoTvChoose2 = null;
    target.acNoDrivingLlChoosedCar = null;
    target.acNoDrivingEtReason = null;
    target.acNoDrivingTvDate = null;
    target.acNoDrivingTvReason = null;

    // Each kept view loses its listener, so later taps no longer reach the activity.
    view2131298424.setOnClickListener(null);
    view2131298424 = null;
    view2131300196.setOnClickListener(null);
    view2131300196 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131300444.setOnClickListener(null);
    view2131300444 = null;
    view2131300243.setOnClickListener(null);
    view2131300243 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
  }
}
