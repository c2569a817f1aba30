/*
 * Connects ShanDongCheckActivity's annotated fields to views in source and sends clicks on the
 * back and confirm views to onViewClicked. The constructor looks up each required view, failing
 * when one is absent or of the wrong type, assigns it to the target's field, and attaches a
 * debouncing click listener to those two views. unbind clears the fields and listeners, and works
 * only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ShanDongCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private ShanDongCheckActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View backView;

  private View confirmView;

  public ShanDongCheckActivity_ViewBinding(final ShanDongCheckActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // The description names both the field and the method, so the error for a missing view shows
    // what needs it.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits double taps from
    // starting a second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acSdcheckEtName = Utils.findRequiredViewAsType(source, R.id.ac_sdcheck_et_name, "field 'acSdcheckEtName'", EditText.class);
    target.acSdcheckEtIdNum = Utils.findRequiredViewAsType(source, R.id.ac_sdcheck_et_idNum, "field 'acSdcheckEtIdNum'", EditText.class);
    target.acSdcheckSpTmoName = Utils.findRequiredViewAsType(source, R.id.ac_sdcheck_sp_tmoName, "field 'acSdcheckSpTmoName'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ac_train_cycle_tv_confirm, "field 'acTrainCycleTvConfirm' and method 'onViewClicked'");
    target.acTrainCycleTvConfirm = Utils.castView(view, R.id.ac_train_cycle_tv_confirm, "field 'acTrainCycleTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acSdcheckLl = Utils.findRequiredViewAsType(source, R.id.ac_sdcheck_ll, "field 'acSdcheckLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShanDongCheckActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acSdcheckEtName = null;
    target.acSdcheckEtIdNum = null;
    target.acSdcheckSpTmoName = null;
    target.acTrainCycleTvConfirm = null;
    target.acSdcheckLl = null;

    // Removing the listeners drops their references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
