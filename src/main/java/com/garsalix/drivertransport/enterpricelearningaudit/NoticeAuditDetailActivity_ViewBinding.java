/*
 * Binds the view fields of NoticeAuditDetailActivity to views found under a source view, and sends
 * clicks on four of them to the activity's onClick(View). The constructor looks up each view by
 * resource id through Butter Knife's Utils and casts it to the field's declared type. The four
 * clickable views are also kept in the view2131… fields so that unbind can detach their listeners
 * later. unbind clears every field it set on the activity, and it may run only once per binding.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;
import com.github.barteksc.pdfviewer.PDFView;

public class NoticeAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * released.
   */
  private NoticeAuditDetailActivity target;

  /**
   * Holds the audit-pass view only so unbind can remove its listener; the three view fields below
   * do the same for the un-pass, superior and commit views.
   */
  private View view2131297051;

  private View view2131297052;

  private View view2131297055;

  private View view2131297053;

  /**
   * Every lookup searches the descendants of source. If a required view is absent, Butter Knife
   * throws at that point and the fields after it stay unset.
   */
  public NoticeAuditDetailActivity_ViewBinding(final NoticeAuditDetailActivity target,
      View source) {
    this.target = target;

    // This one local is reused for each clickable view: it is found as a plain View, cast into the
    // activity's field, stored for unbind, and then given a listener.
    View view;
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_notice1 = Utils.findRequiredViewAsType(source, R.id.tv_notice1, "field 'tv_notice1'", TextView.class);
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    target.lv_notice = Utils.findRequiredViewAsType(source, R.id.lv_notice, "field 'lv_notice'", MyListView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.acNoticeRlFujian = Utils.findRequiredViewAsType(source, R.id.ac_notice_rl_fujian, "field 'acNoticeRlFujian'", RelativeLayout.class);
    // The description names both the field and the onClick method, so an error for a missing view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.ac_notice_detail_tv_audit_pass, "field 'acNoticeDetailTvAuditPass' and method 'onClick'");
    target.acNoticeDetailTvAuditPass = Utils.castView(view, R.id.ac_notice_detail_tv_audit_pass, "field 'acNoticeDetailTvAuditPass'", TextView.class);
    view2131297051 = view;
    // The debouncing listener filters out rapid repeated clicks before it calls doClick, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners pass the clicked view itself, so the activity's onClick has to tell
        // the buttons apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_notice_detail_tv_audit_un_pass, "field 'acNoticeDetailTvAuditUnPass' and method 'onClick'");
    target.acNoticeDetailTvAuditUnPass = Utils.castView(view, R.id.ac_notice_detail_tv_audit_un_pass, "field 'acNoticeDetailTvAuditUnPass'", TextView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The reason input gets only a lookup and no listener, so unbind has nothing to detach for it.
    target.acNoticeDetailEtReason = Utils.findRequiredViewAsType(source, R.id.ac_notice_detail_et_reason, "field 'acNoticeDetailEtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_notice_detail_tv_superior, "field 'acNoticeDetailTvSuperior' and method 'onClick'");
    target.acNoticeDetailTvSuperior = Utils.castView(view, R.id.ac_notice_detail_tv_superior, "field 'acNoticeDetailTvSuperior'", TextView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNoticeDetailLlShowLeader = Utils.findRequiredViewAsType(source, R.id.ac_notice_detail_ll_show_leader, "field 'acNoticeDetailLlShowLeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_notice_detail_tv_commit, "field 'acNoticeDetailTvCommit' and method 'onClick'");
    target.acNoticeDetailTvCommit = Utils.castView(view, R.id.ac_notice_detail_tv_commit, "field 'acNoticeDetailTvCommit'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNoticeDetailTvName = Utils.findRequiredViewAsType(source, R.id.ac_notice_detail_tv_name, "field 'acNoticeDetailTvName'", TextView.class);
    target.acNoticeAuditDetailLl = Utils.findRequiredViewAsType(source, R.id.ac_notice_audit_detail_ll, "field 'acNoticeAuditDetailLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoticeAuditDetailActivity target = this.target;
    // The target is read into a local before the field is nulled, so its fields can still be
    // cleared. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice = null;
    target.tv_notice1 = null;
    target.wv_content = null;
    target.lv_notice = null;
    target.pdfView = null;
    target.acNoticeRlFujian = null;
    target.acNoticeDetailTvAuditPass = null;
    target.acNoticeDetailTvAuditUnPass = null;
    target.acNoticeDetailEtReason = null;
    target.acNoticeDetailTvSuperior = null;
    target.acNoticeDetailLlShowLeader = null;
    target.acNoticeDetailTvCommit = null;
    target.acNoticeDetailTvName = null;
    target.acNoticeAuditDetailLl = null;

    // The listeners are detached before the references are dropped, because each anonymous
    // listener captures target and would otherwise keep the activity reachable through its view.
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
  }
}
