/*
 * Binds AferLogbookFragment's record field, driver list, submit button, audit text, audit button
 * and audit section from its view. The submit and audit buttons are routed to the fragment's
 * onClick. Every lookup is required and type-checked, so the layout must contain every id. unbind
 * clears the fields and detaches both listeners, and it throws if called a second time.
 */
package com.garsalix.drivertransport.log.book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;

public class AferLogbookFragment_ViewBinding implements Unbinder {
  private AferLogbookFragment target;

  private View view2131300585;

  private View view2131298141;

  /**
   * Runs against the fragment's inflated view, so the views exist before the fragment's initData
   * touches them.
   */
  public AferLogbookFragment_ViewBinding(final AferLogbookFragment target, View source) {
    this.target = target;

    View view;
    target.ed_log11 = Utils.findRequiredViewAsType(source, R.id.ed_log11, "field 'ed_log11'", EditText.class);
    target.lv_checkUser1 = Utils.findRequiredViewAsType(source, R.id.lv_checkUser1, "field 'lv_checkUser1'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_logsure, "field 'tvLogsure' and method 'onClick'");
    target.tvLogsure = Utils.castView(view, R.id.tv_logsure, "field 'tvLogsure'", TextView.class);
    view2131300585 = view;
    // Debounced listener. Both buttons share onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgAfterLogBookEtAuditContent = Utils.findRequiredViewAsType(source, R.id.fg_after_log_book_et_audit_content, "field 'fgAfterLogBookEtAuditContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fg_after_log_book_tv_audit, "field 'fgAfterLogBookTvAudit' and method 'onClick'");
    target.fgAfterLogBookTvAudit = Utils.castView(view, R.id.fg_after_log_book_tv_audit, "field 'fgAfterLogBookTvAudit'", TextView.class);
    view2131298141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The audit section is only bound here. Its visibility is set by the fragment when the type is
    // "manager".
    target.fgAfterLogBookLlAudit = Utils.findRequiredViewAsType(source, R.id.fg_after_log_book_ll_audit, "field 'fgAfterLogBookLlAudit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AferLogbookFragment target = this.target;
    // A null target means unbind has already run, so a repeat call fails here instead of touching
    // the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_log11 = null;
    target.lv_checkUser1 = null;
    target.tvLogsure = null;
    target.fgAfterLogBookEtAuditContent = null;
    target.fgAfterLogBookTvAudit = null;
    target.fgAfterLogBookLlAudit = null;

    // The listeners hold the fragment through the captured target, so they are removed before the
    // view references are dropped.
    view2131300585.setOnClickListener(null);
    view2131300585 = null;
    view2131298141.setOnClickListener(null);
    view2131298141 = null;
  }
}
