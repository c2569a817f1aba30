/*
 * Looks up the activity's views inside a source view, casts each to its declared type and stores
 * it in the activity's fields, then routes taps on the back icon and the search text to the
 * activity's onViewClicked. The two clickable views are also kept here so unbind can detach their
 * listeners. Unbind clears the activity's fields as well, and it may run only once per binding,
 * since a second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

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

public class ChooseSubOrgUserActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ChooseSubOrgUserActivity target;

  /**
   * Back icon, kept so unbind can remove its click listener.
   */
  private View view7f0907d7;

  private View view7f0900b7;

  public ChooseSubOrgUserActivity_ViewBinding(final ChooseSubOrgUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // findRequiredView fails if the ID is absent, so any layout used with this activity must
    // contain it; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f0907d7 = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // burst of taps yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both clickable views share this handler, which tells them apart by the clickedView
        // passed in.
        target.onViewClicked(clickedView);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acChooseSubOrgUserEtUserName = Utils.findRequiredViewAsType(source, R.id.ac_choose_sub_org_user_et_userName, "field 'acChooseSubOrgUserEtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_choose_sub_org_user_tv_search, "field 'acChooseSubOrgUserTvSearch' and method 'onViewClicked'");
    target.acChooseSubOrgUserTvSearch = Utils.castView(view, R.id.ac_choose_sub_org_user_tv_search, "field 'acChooseSubOrgUserTvSearch'", TextView.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This ID comes from the jdsjlzx library's R class rather than the app's, and the view is
    // bound as an ImageView.
    target.tvNodata = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
    target.acChooseSubOrgUserRv = Utils.findRequiredViewAsType(source, R.id.ac_choose_sub_org_user_rv, "field 'acChooseSubOrgUserRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseSubOrgUserActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acChooseSubOrgUserEtUserName = null;
    target.acChooseSubOrgUserTvSearch = null;
    target.tvNodata = null;
    target.acChooseSubOrgUserRv = null;

    // Detaching the listeners means these views no longer reach the activity through them.
    view7f0907d7.setOnClickListener(null);
    view7f0907d7 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
