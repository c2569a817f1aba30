/*
 * Generated ButterKnife binding that assigns LaborProtectionActivity's title, back arrow, header
 * layout, list and date spinner fields from the layout. It wires only the back arrow, to
 * onViewClicked. unbind clears those fields and that listener and throws if the bindings were
 * already cleared.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class LaborProtectionActivity_ViewBinding implements Unbinder {
  private LaborProtectionActivity target;

  /**
   * Keeps the back arrow so unbind can remove its click listener.
   */
  private View view2131297644;

  public LaborProtectionActivity_ViewBinding(final LaborProtectionActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Fails with the quoted field and method names in the error if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // Debounced, so quick repeat taps are filtered out before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acLaborprotectionRv = Utils.findRequiredViewAsType(source, R.id.ac_laborprotection_rv, "field 'acLaborprotectionRv'", RecyclerView.class);
    target.acLaborprotectionSpChooseDate = Utils.findRequiredViewAsType(source, R.id.ac_laborprotection_sp_choose_date, "field 'acLaborprotectionSpChooseDate'", Spinner.class);
  }

  @Override
  public void unbind() {
    LaborProtectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail instead of touching the fields again.
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acThemeRl = null;
    target.acLaborprotectionRv = null;
    target.acLaborprotectionSpChooseDate = null;

    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
