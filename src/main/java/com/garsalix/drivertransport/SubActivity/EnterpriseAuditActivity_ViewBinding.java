/*
 * Binds views found under source to EnterpriseAuditActivity's fields and sends clicks on five of
 * them to the activity's onClick. The constructor finds and type-checks each view by ID, stores it
 * in the activity, and keeps the clickable ones in private fields. unbind clears the activity
 * fields and detaches those listeners, and it throws if called a second time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnterpriseAuditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check at the start of unbind relies on this.
   */
  private EnterpriseAuditActivity target;

  /**
   * Held only so unbind can detach this view's listener. The next four fields do the same for the
   * other clickable views.
   */
  private View view2131298364;

  private View view2131300215;

  private View view2131300217;

  private View view2131300205;

  private View view2131299730;

  /**
   * A missing ID or a wrong view type makes the Utils lookups throw IllegalStateException with the
   * quoted description. The layout must therefore contain every view listed here.
   */
  public EnterpriseAuditActivity_ViewBinding(final EnterpriseAuditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131298364, "field 'img_audit_back' and method 'onClick'");
    target.img_audit_back = Utils.castView(view, 2131298364, "field 'img_audit_back'", ImageView.class);
    view2131298364 = view;
    // All five listeners forward to one onClick, so the activity must branch on the view ID. The
    // debouncing base class swallows a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_audit = Utils.findRequiredViewAsType(source, 2131298039, "field 'ed_audit'", EditText.class);
    view = Utils.findRequiredView(source, 2131300215, "field 'tv_date' and method 'onClick'");
    target.tv_date = Utils.castView(view, 2131300215, "field 'tv_date'", TextView.class);
    view2131300215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300217, "field 'tv_audit3' and method 'onClick'");
    target.tv_audit3 = Utils.castView(view, 2131300217, "field 'tv_audit3'", TextView.class);
    view2131300217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300205, "field 'tv_audit1' and method 'onClick'");
    target.tv_audit1 = Utils.castView(view, 2131300205, "field 'tv_audit1'", TextView.class);
    view2131300205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299730, "field 're_audit' and method 'onClick'");
    target.re_audit = Utils.castView(view, 2131299730, "field 're_audit'", RelativeLayout.class);
    view2131299730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_audit = Utils.findRequiredViewAsType(source, 2131299405, "field 'lv_audit'", ListView.class);
    // Looked up without a type check, so a view of any type at this ID satisfies the field.
    target.empty_view = Utils.findRequiredView(source, 2131298101, "field 'empty_view'");
    target.acEnterpriseSpChooseDate = Utils.findRequiredViewAsType(source, 2131296666, "field 'acEnterpriseSpChooseDate'", Spinner.class);
    target.imgAudit1 = Utils.findRequiredViewAsType(source, 2131298361, "field 'imgAudit1'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes a second call fail at once rather than
    // repeat silently.
    EnterpriseAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_audit_back = null;
    target.ed_audit = null;
    target.tv_date = null;
    target.tv_audit3 = null;
    target.tv_audit1 = null;
    target.re_audit = null;
    target.lv_audit = null;
    target.empty_view = null;
    target.acEnterpriseSpChooseDate = null;
    target.imgAudit1 = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable through these views.
    view2131298364.setOnClickListener(null);
    view2131298364 = null;
    view2131300215.setOnClickListener(null);
    view2131300215 = null;
    view2131300217.setOnClickListener(null);
    view2131300217 = null;
    view2131300205.setOnClickListener(null);
    view2131300205 = null;
    view2131299730.setOnClickListener(null);
    view2131299730 = null;
  }
}
