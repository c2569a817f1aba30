/*
 * Binds nine of SettingActivity's views into its fields and wires eight of them to onClick:
 * re_abount, re_check, re_outlogin, re_password, img_back, re_secret, tv_ac_setting_account_del
 * and tv_icp_filing. tvCurrentVersionCode is the only field without a listener. The constructor
 * finds and type-checks each view, stores a private copy of each clickable one and sets a
 * debouncing listener on it. unbind nulls the activity fields, then removes the listeners through
 * the copies.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds SettingActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and the first unbind.
   */
  private SettingActivity target;

  /**
   * Private copies exist only for the eight clickable views, matching the eight listener removals
   * in unbind.
   */
  private View reAbountView;

  private View reCheckView;

  private View reOutloginView;

  private View rePasswordView;

  private View imgBackView;

  private View reSecretView;

  private View tvAcSettingAccountDelView;

  private View tvIcpFilingView;

  /**
   * A missing or wrongly typed view throws at that lookup, and the views after it stay unbound.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.re_abount, "field 're_abount' and method 'onClick'");
    target.re_abount = Utils.castView(view, R.id.re_abount, "field 're_abount'", RelativeLayout.class);
    reAbountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every entry forwards to the same onClick, which must tell them apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_check, "field 're_check' and method 'onClick'");
    target.re_check = Utils.castView(view, R.id.re_check, "field 're_check'", RelativeLayout.class);
    reCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_outlogin, "field 're_outlogin' and method 'onClick'");
    target.re_outlogin = Utils.castView(view, R.id.re_outlogin, "field 're_outlogin'", RelativeLayout.class);
    reOutloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_password, "field 're_password' and method 'onClick'");
    target.re_password = Utils.castView(view, R.id.re_password, "field 're_password'", RelativeLayout.class);
    rePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found and cast in one step, because this view takes no click.
    target.tvCurrentVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_currentVersionCode, "field 'tvCurrentVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_secret, "field 're_secret' and method 'onClick'");
    target.re_secret = Utils.castView(view, R.id.re_secret, "field 're_secret'", RelativeLayout.class);
    reSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name acSettingTvAccountDel differs from the id tv_ac_setting_account_del; the
    // activity's field must keep exactly this name for the assignment to compile.
    view = Utils.findRequiredView(source, R.id.tv_ac_setting_account_del, "field 'acSettingTvAccountDel' and method 'onClick'");
    target.acSettingTvAccountDel = Utils.castView(view, R.id.tv_ac_setting_account_del, "field 'acSettingTvAccountDel'", TextView.class);
    tvAcSettingAccountDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable entry; its private copy is the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_icp_filing, "field 'tvIcpFiling' and method 'onClick'");
    target.tvIcpFiling = Utils.castView(view, R.id.tv_icp_filing, "field 'tvIcpFiling'", TextView.class);
    tvIcpFilingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local keeps the activity reachable after this.target is cleared.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled first; the views stay referenced by the private copies until
    // their listeners are removed below.
    target.re_abount = null;
    target.re_check = null;
    target.re_outlogin = null;
    target.re_password = null;
    target.tvCurrentVersionCode = null;
    target.img_back = null;
    target.re_secret = null;
    target.acSettingTvAccountDel = null;
    target.tvIcpFiling = null;

    // Listener removal must go through the private copies, since the matching activity fields were
    // nulled above.
    reAbountView.setOnClickListener(null);
    reAbountView = null;
    reCheckView.setOnClickListener(null);
    reCheckView = null;
    reOutloginView.setOnClickListener(null);
    reOutloginView = null;
    rePasswordView.setOnClickListener(null);
    rePasswordView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    reSecretView.setOnClickListener(null);
    reSecretView = null;
    tvAcSettingAccountDelView.setOnClickListener(null);
    tvAcSettingAccountDelView = null;
    tvIcpFilingView.setOnClickListener(null);
    tvIcpFilingView = null;
  }
}
