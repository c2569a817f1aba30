/*
 * Connects LaborProtectionDetailActivity's annotated fields and its click handler to the views of
 * its layout. The constructor looks each view up in source by id and casts it to the field's type;
 * the lookup helpers throw if a required view is missing or has another type. Five clickable views
 * get a DebouncingOnClickListener that forwards to onViewClicked, and each is kept in a field so
 * unbind can detach it later. unbind may run only once: it empties the activity's fields, removes
 * the listeners and drops the stored views.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class LaborProtectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LaborProtectionDetailActivity target;

  /**
   * Each View field keeps one clickable view only so unbind can remove its listener.
   */
  private View view2131297644;

  private View view2131300536;

  private View view2131300196;

  private View view2131297389;

  private View view2131296778;

  @UiThread
  public LaborProtectionDetailActivity_ViewBinding(final LaborProtectionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast in one step; the quoted text names the field in the error raised if the view
    // is absent.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Clickable views are looked up and cast in two steps so the plain View can be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // A debouncing listener drops a click that arrives right after another, so one tap cannot fire
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acLabordetailTvDate = Utils.findRequiredViewAsType(source, R.id.ac_labordetail_tv_date, "field 'acLabordetailTvDate'", TextView.class);
    target.acLabordetailRv = Utils.findRequiredViewAsType(source, R.id.ac_labordetail_rv, "field 'acLabordetailRv'", RecyclerView.class);
    target.le_sign = Utils.findRequiredViewAsType(source, R.id.le_sign, "field 'le_sign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_import_userSign, "field 'tv_import_userSign' and method 'onViewClicked'");
    target.tv_import_userSign = Utils.castView(view, R.id.tv_import_userSign, "field 'tv_import_userSign'", TextView.class);
    view2131300536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onViewClicked'");
    target.tv_after1 = Utils.castView(view, R.id.tv_after1, "field 'tv_after1'", TextView.class);
    view2131300196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The signature pad binds as LinePathView, the custom drawing view the activity saves from.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.img_sign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'img_sign2'", ImageView.class);
    target.acSiDailyDetailTvEmployeeSave = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_detail_tv_employee_save, "field 'acSiDailyDetailTvEmployeeSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_si_daily_detail_rl_employee_save, "field 'acSiDailyDetailRlEmployeeSave' and method 'onViewClicked'");
    target.acSiDailyDetailRlEmployeeSave = Utils.castView(view, R.id.ac_si_daily_detail_rl_employee_save, "field 'acSiDailyDetailRlEmployeeSave'", RelativeLayout.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_labordetail_tv_confirm, "field 'acLabordetailTvConfirm' and method 'onViewClicked'");
    target.acLabordetailTvConfirm = Utils.castView(view, R.id.ac_labordetail_tv_confirm, "field 'acLabordetailTvConfirm'", TextView.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaborProtectionDetailActivity target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the method cannot run twice even if a later step throws.
    this.target = null;

    // Nulling the fields leaves the activity without references to the destroyed views.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acThemeRl = null;
    target.acLabordetailTvDate = null;
    target.acLabordetailRv = null;
    target.le_sign = null;
    target.tv_import_userSign = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.acSiDailyDetailTvEmployeeSave = null;
    target.acSiDailyDetailRlEmployeeSave = null;
    target.acLabordetailTvConfirm = null;

    // Removing each listener also drops its reference to the activity held through target.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131300536.setOnClickListener(null);
    view2131300536 = null;
    view2131300196.setOnClickListener(null);
    view2131300196 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
