/*
 * Fills TcmanageMDActivity's fourteen view fields from source and attaches a debounced click
 * listener to the back button only. unbind() then nulls every field and detaches that listener.
 * Each lookup throws IllegalStateException if its id is missing or the view has a different type,
 * so a layout mismatch fails during binding. unbind() works once: it clears target, and a second
 * call throws.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class TcmanageMDActivity_ViewBinding implements Unbinder {
  private TcmanageMDActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener. None of the other thirteen views
   * gets a listener.
   */
  private View view2131297644;

  public TcmanageMDActivity_ViewBinding(final TcmanageMDActivity target, View source) {
    // target is stored first so unbind() can find the activity. The anonymous listener below
    // captures the final parameter directly.
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // Debounced, so a double tap calls onViewClicked(), and with it finish(), once. The clicked
    // view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acTcmanageMDTvDate = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_tv_date, "field 'acTcmanageMDTvDate'", TextView.class);
    target.acTcmanageMDTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_tv_user_name, "field 'acTcmanageMDTvUserName'", TextView.class);
    target.acTcmanageMDIvBodyStatus = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_iv_body_status, "field 'acTcmanageMDIvBodyStatus'", ImageView.class);
    target.acTcmanageMDIvCarStatus = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_iv_car_status, "field 'acTcmanageMDIvCarStatus'", ImageView.class);
    target.acTcmanageMDIvCert1 = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_iv_cert_1, "field 'acTcmanageMDIvCert1'", ImageView.class);
    target.acTcmanageMDIvCert2 = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_iv_cert_2, "field 'acTcmanageMDIvCert2'", ImageView.class);
    // Cast to TextView to match the field's declared type. Every other cert lookup uses ImageView,
    // so only this id needs a TextView in the layout.
    target.acTcmanageMDIvCert3 = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_iv_cert_3, "field 'acTcmanageMDIvCert3'", TextView.class);
    target.acTcmanageMDIvCert4 = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_iv_cert_4, "field 'acTcmanageMDIvCert4'", ImageView.class);
    target.acTcmanageMDIvCert5 = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_iv_cert_5, "field 'acTcmanageMDIvCert5'", ImageView.class);
    target.acTcmanageMDIvSignImg = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_MD_iv_sign_img, "field 'acTcmanageMDIvSignImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is copied before clearing this.target so the fields below can still be nulled. The
    // cleared field makes a repeat call throw.
    TcmanageMDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Any code that uses them
    // after unbind() sees null.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcmanageMDTvDate = null;
    target.acTcmanageMDTvUserName = null;
    target.acTcmanageMDIvBodyStatus = null;
    target.acTcmanageMDIvCarStatus = null;
    target.acTcmanageMDIvCert1 = null;
    target.acTcmanageMDIvCert2 = null;
    target.acTcmanageMDIvCert3 = null;
    target.acTcmanageMDIvCert4 = null;
    target.acTcmanageMDIvCert5 = null;
    target.acTcmanageMDIvSignImg = null;

    // Detaching the listener removes the captured activity reference from the back-button view
    // before that view field is cleared.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
