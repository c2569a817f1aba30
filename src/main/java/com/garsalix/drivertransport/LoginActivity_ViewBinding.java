/*
 * Wires LoginActivity to its layout. The constructor looks up twenty views by id and stores each
 * in a field of the activity. Eleven of those views also get a click listener that forwards to the
 * activity's single onClick. unbind undoes this: it nulls the twenty fields and removes the eleven
 * listeners. The binding keeps its own references to the clickable views so that it can still
 * reach them after the activity's fields are cleared. The constructor must run after the layout
 * exists, and unbind may follow it only once.
 */
package com.garsalix.drivertransport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds LoginActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind, which both uses it and clears it. It
   * serves as the marker that a binding is live.
   */
  private LoginActivity target;

  /**
   * This and the fields below are the eleven clickable views, held only so unbind can remove their
   * listeners after the activity's own fields are nulled.
   */
  private View acLoginLlPwdLoginView;

  private View acLoginLlYzmLoginView;

  private View acLoginIvShowPwdView;

  private View acLoginTvSendCodeView;

  private View acLoginTvConfirmView;

  private View acIndividualRegLlStatementView;

  private View acIndividualRegIvView;

  private View acLoginIvRegDriverView;

  private View acLoginIvRegFreightOrgView;

  private View acLoginLlIndustryRegView;

  private View acLoginLlForgetPwdView;

  /**
   * source must already contain every id used below. Each lookup is "required", so a missing view
   * or a view of the wrong type throws, and the message names the field that could not be bound.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // These nine views are only stored in the activity's fields and get no click handling.
    target.acLoginEtMobile = Utils.findRequiredViewAsType(source, R.id.ac_login_et_mobile, "field 'acLoginEtMobile'", EditText.class);
    target.acLoginEtPwd = Utils.findRequiredViewAsType(source, R.id.ac_login_et_pwd, "field 'acLoginEtPwd'", EditText.class);
    target.acLoginEtYzm = Utils.findRequiredViewAsType(source, R.id.ac_login_et_yzm, "field 'acLoginEtYzm'", EditText.class);
    target.acLoginTvPwd = Utils.findRequiredViewAsType(source, R.id.ac_login_tv_pwd, "field 'acLoginTvPwd'", TextView.class);
    target.acLoginLlPwd = Utils.findRequiredViewAsType(source, R.id.ac_login_ll_pwd, "field 'acLoginLlPwd'", LinearLayout.class);
    target.acLoginTvYzm = Utils.findRequiredViewAsType(source, R.id.ac_login_tv_yzm, "field 'acLoginTvYzm'", TextView.class);
    target.acLoginLlYzm = Utils.findRequiredViewAsType(source, R.id.ac_login_ll_yzm, "field 'acLoginLlYzm'", LinearLayout.class);
    target.acLoginRvPwd = Utils.findRequiredViewAsType(source, R.id.ac_login_rv_pwd, "field 'acLoginRvPwd'", LinearLayout.class);
    target.acLoginRvYzm = Utils.findRequiredViewAsType(source, R.id.ac_login_rv_yzm, "field 'acLoginRvYzm'", LinearLayout.class);
    // Clickable views are looked up once as a plain View, then cast for the typed field. The same
    // object goes into the activity field, the binding's own field and the listener.
    view = Utils.findRequiredView(source, R.id.ac_login_ll_pwd_login, "field 'acLoginLlPwdLogin' and method 'onClick'");
    target.acLoginLlPwdLogin = Utils.castView(view, R.id.ac_login_ll_pwd_login, "field 'acLoginLlPwdLogin'", LinearLayout.class);
    acLoginLlPwdLoginView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // ignores further clicks on any of these views until the main thread runs the post that
    // re-enables them, so a fast double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same onClick and pass the view, so the activity must tell
        // them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_login_ll_yzm_login, "field 'acLoginLlYzmLogin' and method 'onClick'");
    target.acLoginLlYzmLogin = Utils.castView(view, R.id.ac_login_ll_yzm_login, "field 'acLoginLlYzmLogin'", LinearLayout.class);
    acLoginLlYzmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The show-password toggle is cast to ImageView. A layout that changes its type makes castView
    // throw here rather than fail later in the activity.
    view = Utils.findRequiredView(source, R.id.ac_login_iv_show_pwd, "field 'acLoginIvShowPwd' and method 'onClick'");
    target.acLoginIvShowPwd = Utils.castView(view, R.id.ac_login_iv_show_pwd, "field 'acLoginIvShowPwd'", ImageView.class);
    acLoginIvShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_login_tv_send_code, "field 'acLoginTvSendCode' and method 'onClick'");
    target.acLoginTvSendCode = Utils.castView(view, R.id.ac_login_tv_send_code, "field 'acLoginTvSendCode'", TextView.class);
    acLoginTvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_login_tv_confirm, "field 'acLoginTvConfirm' and method 'onClick'");
    target.acLoginTvConfirm = Utils.castView(view, R.id.ac_login_tv_confirm, "field 'acLoginTvConfirm'", TextView.class);
    acLoginTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The statement and the two registration entries use ids with the ac_individual_reg prefix,
    // but they are bound into LoginActivity like the rest.
    view = Utils.findRequiredView(source, R.id.ac_individual_reg_ll_statement, "field 'acIndividualRegLlStatement' and method 'onClick'");
    target.acIndividualRegLlStatement = Utils.castView(view, R.id.ac_individual_reg_ll_statement, "field 'acIndividualRegLlStatement'", LinearLayout.class);
    acIndividualRegLlStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_individual_reg_iv, "field 'acIndividualRegIv' and method 'onClick'");
    target.acIndividualRegIv = Utils.castView(view, R.id.ac_individual_reg_iv, "field 'acIndividualRegIv'", ImageView.class);
    acIndividualRegIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_login_iv_reg_driver, "field 'acLoginIvRegDriver' and method 'onClick'");
    target.acLoginIvRegDriver = Utils.castView(view, R.id.ac_login_iv_reg_driver, "field 'acLoginIvRegDriver'", ImageView.class);
    acLoginIvRegDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_login_iv_reg_freight_org, "field 'acLoginIvRegFreightOrg' and method 'onClick'");
    target.acLoginIvRegFreightOrg = Utils.castView(view, R.id.ac_login_iv_reg_freight_org, "field 'acLoginIvRegFreightOrg'", ImageView.class);
    acLoginIvRegFreightOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_login_ll_industry_reg, "field 'acLoginLlIndustryReg' and method 'onClick'");
    target.acLoginLlIndustryReg = Utils.castView(view, R.id.ac_login_ll_industry_reg, "field 'acLoginLlIndustryReg'", LinearLayout.class);
    acLoginLlIndustryRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view. Each one added here needs a matching field above and a matching pair of
    // lines in unbind, or its listener is never removed.
    view = Utils.findRequiredView(source, R.id.ac_login_ll_forget_pwd, "field 'acLoginLlForgetPwd' and method 'onClick'");
    target.acLoginLlForgetPwd = Utils.castView(view, R.id.ac_login_ll_forget_pwd, "field 'acLoginLlForgetPwd'", LinearLayout.class);
    acLoginLlForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because the binding's view fields are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even a call that fails partway cannot be repeated.
    this.target = null;

    // Nulling the activity's fields means it holds no views after unbind. Code in the activity
    // that runs later sees null here.
    target.acLoginEtMobile = null;
    target.acLoginEtPwd = null;
    target.acLoginEtYzm = null;
    target.acLoginTvPwd = null;
    target.acLoginLlPwd = null;
    target.acLoginTvYzm = null;
    target.acLoginLlYzm = null;
    target.acLoginRvPwd = null;
    target.acLoginRvYzm = null;
    target.acLoginLlPwdLogin = null;
    target.acLoginLlYzmLogin = null;
    target.acLoginIvShowPwd = null;
    target.acLoginTvSendCode = null;
    target.acLoginTvConfirm = null;
    target.acIndividualRegLlStatement = null;
    target.acIndividualRegIv = null;
    target.acLoginIvRegDriver = null;
    target.acLoginIvRegFreightOrg = null;
    target.acLoginLlIndustryReg = null;
    target.acLoginLlForgetPwd = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable. The binding's own reference is dropped right after.
    acLoginLlPwdLoginView.setOnClickListener(null);
    acLoginLlPwdLoginView = null;
    acLoginLlYzmLoginView.setOnClickListener(null);
    acLoginLlYzmLoginView = null;
    acLoginIvShowPwdView.setOnClickListener(null);
    acLoginIvShowPwdView = null;
    acLoginTvSendCodeView.setOnClickListener(null);
    acLoginTvSendCodeView = null;
    acLoginTvConfirmView.setOnClickListener(null);
    acLoginTvConfirmView = null;
    acIndividualRegLlStatementView.setOnClickListener(null);
    acIndividualRegLlStatementView = null;
    acIndividualRegIvView.setOnClickListener(null);
    acIndividualRegIvView = null;
    acLoginIvRegDriverView.setOnClickListener(null);
    acLoginIvRegDriverView = null;
    acLoginIvRegFreightOrgView.setOnClickListener(null);
    acLoginIvRegFreightOrgView = null;
    acLoginLlIndustryRegView.setOnClickListener(null);
    acLoginLlIndustryRegView = null;
    acLoginLlForgetPwdView.setOnClickListener(null);
    acLoginLlForgetPwdView = null;
  }
}
