/*
 * Butter Knife view binding for SiLogbookActivity, built the same way as the daily screen's.
 * Required views are looked up in source and stored on the activity, and the back button, date row
 * and search button forward clicks to the activity's onClick. unbind nulls every bound field and
 * detaches the three listeners. It may run only once, since it throws after target is cleared.
 */
package com.garsalix.drivertransport.superinspect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SiLogbookActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so that a repeat call can be detected.
   */
  private SiLogbookActivity target;

  /**
   * Back button, kept so unbind can detach its listener after the activity's field is nulled.
   */
  private View view7f09056c;

  /**
   * Date row, kept for the same reason.
   */
  private View view7f090479;

  /**
   * Search button, kept for the same reason.
   */
  private View view7f09047c;

  public SiLogbookActivity_ViewBinding(final SiLogbookActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the quoted field name in the message.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f09056c = view;
    // Rapid repeat clicks are suppressed before the click reaches the activity's onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_si_log_book_ll_date, "field 'acSiLogBookLlDate' and method 'onClick'");
    target.acSiLogBookLlDate = Utils.castView(view, R.id.ac_si_log_book_ll_date, "field 'acSiLogBookLlDate'", LinearLayout.class);
    view7f090479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acSiLogBookEtName = Utils.findRequiredViewAsType(source, R.id.ac_si_log_book_et_name, "field 'acSiLogBookEtName'", EditText.class);
    target.acSiLogBookEtPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_si_log_book_et_plateNo, "field 'acSiLogBookEtPlateNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_si_log_book_tv_search, "field 'acSiLogBookTvSearch' and method 'onClick'");
    target.acSiLogBookTvSearch = Utils.castView(view, R.id.ac_si_log_book_tv_search, "field 'acSiLogBookTvSearch'", TextView.class);
    view7f09047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acSiLogBookLrv = Utils.findRequiredViewAsType(source, R.id.ac_si_log_book_lrv, "field 'acSiLogBookLrv'", LRecyclerView.class);
    target.acSiLogBookTvDate = Utils.findRequiredViewAsType(source, R.id.ac_si_log_book_tv_date, "field 'acSiLogBookTvDate'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // The department field keeps the daily screen's field name and view id, so the log-book layout
    // must contain ac_si_daily_et_depart or this lookup throws.
    target.acSiDailyEtDepart = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_depart, "field 'acSiDailyEtDepart'", EditText.class);
  }

  @Override
  public void unbind() {
    SiLogbookActivity target = this.target;
    // Calling unbind again after the first call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acSiLogBookLlDate = null;
    target.acSiLogBookEtName = null;
    target.acSiLogBookEtPlateNo = null;
    target.acSiLogBookTvSearch = null;
    target.acSiLogBookLrv = null;
    target.acSiLogBookTvDate = null;
    target.empty_view = null;
    target.acSiDailyEtDepart = null;

    // The kept views are used because the activity's fields were already set to null above.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f090479.setOnClickListener(null);
    view7f090479 = null;
    view7f09047c.setOnClickListener(null);
    view7f09047c = null;
  }
}
