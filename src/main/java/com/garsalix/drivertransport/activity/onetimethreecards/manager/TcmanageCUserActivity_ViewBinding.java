/*
 * Binds TcmanageCUserActivity's annotated fields to views looked up in a source view and routes
 * taps on four of them to the activity's onViewClicked. The constructor does every lookup at once.
 * unbind then clears the fields and detaches the listeners. The stored target doubles as a flag,
 * so unbind succeeds only once.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class TcmanageCUserActivity_ViewBinding implements Unbinder {
  private TcmanageCUserActivity target;

  /**
   * Held only so unbind can remove the back arrow's click listener; the three fields below do the
   * same for the search, select-all and confirm views.
   */
  private View view2131297644;

  private View view2131297515;

  private View view2131297512;

  private View view2131297514;

  /**
   * Each required lookup throws if its id is missing from source or the view has a different type.
   * Binding therefore stops at the first of the ten ids that is absent, and the fields after it
   * stay unset.
   */
  public TcmanageCUserActivity_ViewBinding(final TcmanageCUserActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // The view is fetched untyped first so one reference can both be cast into the field and kept
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // The debouncing listener drops clicks that arrive before the main thread has processed the
    // previous debounced click, across all such views, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acTcmanageCUEtName = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_c_u_et_name, "field 'acTcmanageCUEtName'", EditText.class);
    target.acTcmanageCUEtMobile = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_c_u_et_mobile, "field 'acTcmanageCUEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_tcmanage_c_u_tv_search, "field 'acTcmanageCUTvSearch' and method 'onViewClicked'");
    target.acTcmanageCUTvSearch = Utils.castView(view, R.id.ac_tcmanage_c_u_tv_search, "field 'acTcmanageCUTvSearch'", TextView.class);
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tcmanage_c_u_iv_all_choose, "field 'acTcmanageCUIvAllChoose' and method 'onViewClicked'");
    target.acTcmanageCUIvAllChoose = Utils.castView(view, R.id.ac_tcmanage_c_u_iv_all_choose, "field 'acTcmanageCUIvAllChoose'", ImageView.class);
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acTcmanageCURv = Utils.findRequiredViewAsType(source, R.id.ac_tcmanage_c_u_rv, "field 'acTcmanageCURv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_tcmanage_c_u_tv_confirm, "field 'acTcmanageCUTvConfirm' and method 'onViewClicked'");
    target.acTcmanageCUTvConfirm = Utils.castView(view, R.id.ac_tcmanage_c_u_tv_confirm, "field 'acTcmanageCUTvConfirm'", TextView.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TcmanageCUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the views means a second unbind call hits the exception
    // above instead of working on released views.
    this.target = null;

    // Nulling the fields stops the activity from holding references to the views after unbinding.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcmanageCUEtName = null;
    target.acTcmanageCUEtMobile = null;
    target.acTcmanageCUTvSearch = null;
    target.acTcmanageCUIvAllChoose = null;
    target.acTcmanageCURv = null;
    target.acTcmanageCUTvConfirm = null;

    // Removing the listeners ensures later taps on these views no longer reach the activity
    // through this binding.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
  }
}
