/*
 * Connects the views of NoWorkingActivity's layout to its fields and routes clicks to its onClick.
 * The constructor looks up each view under source and assigns it to the matching field. For the
 * five clickable views it also installs a debouncing listener that forwards to target.onClick and
 * keeps the view so the listener can be removed later. unbind nulls every field and listener; a
 * second call finds target already null and throws.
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

/**
 * 描    述：NoWorkingActivity
 */
public class NoWorkingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the binding has already been cleared.
   */
  private NoWorkingActivity target;

  /**
   * The five clickable views, kept only so unbind can detach their click listeners.
   */
  private View view2131298424;
  private View view2131300196;
  private View view2131297389;
  private View view2131300444;
  private View view2131300243;

  /**
   * Each lookup throws when the view is absent or of another type, and the description string
   * names the field and method in that error.
   */
  public NoWorkingActivity_ViewBinding(final NoWorkingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'imgHiddenback' and method 'onClick'");
    target.imgHiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'imgHiddenback'", ImageView.class);
    view2131298424 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling need only a typed lookup, and no reference is kept for unbind.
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
    target.acSiDailyDetailTvEmployeeSave = Utils.findRequiredViewAsType(source, R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'", TextView.class);
    // The save-button container takes the clicks; the text view inside it, bound above, does not.
    view = Utils.findRequiredView(source, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
    target.acSiDailyDetailRlEmployeeSave = Utils.castView(view, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave'", RelativeLayout.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hiddeninvestigationsure, "field 'tvHiddeninvestigationsure' and method 'onClick'");
    target.tvHiddeninvestigationsure = Utils.castView(view, R.id.tv_hiddeninvestigationsure, "field 'tvHiddeninvestigationsure'", TextView.class);
    view2131300444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131300243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The plate-number, chosen-car, reason and date views end the lookups; each is required like
    // those above.
    target.acPlateNoTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'", TextView.class);
    target.acPlateNoTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'", TextView.class);
    target.acNoDrivingLlChoosedCar = Utils.findRequiredViewAsType(source, R.id.ac_noDriving_ll_choosedCar, "field 'acNoDrivingLlChoosedCar'", LinearLayout.class);
    target.acNoDrivingEtReason = Utils.findRequiredViewAsType(source, R.id.ac_noDriving_et_reason, "field 'acNoDrivingEtReason'", EditText.class);
    target.acNoDrivingTvDate = Utils.findRequiredViewAsType(source, R.id.ac_noDriving_tv_date, "field 'acNoDrivingTvDate'", TextView.class);
  }

  /**
   * Nulls the fields and detaches the listeners so the activity no longer holds these views
   * through this binding.
   */
  @Override
  public void unbind() {
    NoWorkingActivity target = this.target;
    // A repeated unbind fails here rather than continuing with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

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

    // Detaching each listener drops the anonymous class that refers to target.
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
  }
}
