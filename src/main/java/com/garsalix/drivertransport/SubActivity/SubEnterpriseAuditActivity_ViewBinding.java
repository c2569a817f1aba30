/*
 * Connects a SubEnterpriseAuditActivity to its inflated layout. The constructor looks up
 * twenty-five views under source and stores each in a field of the target. It also hangs a
 * debouncing click listener on four of those views, and each listener forwards to target.onClick.
 * The four clickable views are kept in this object's own fields, because unbind clears the
 * target's fields first and then needs these references to detach the listeners. Every lookup is
 * required, so a layout missing any of these ids makes construction throw, and unbind may run only
 * once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.ShowGridView;

public class SubEnterpriseAuditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SubEnterpriseAuditActivity target;

  /**
   * Holds the back image only so unbind can remove its listener; the three fields below do the
   * same for tv_audit15, tv_audit16 and tv_aduitsure.
   */
  private View view2131298364;

  private View view2131300211;

  private View view2131300212;

  private View view2131300194;

  public SubEnterpriseAuditActivity_ViewBinding(final SubEnterpriseAuditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if source lacks the id.
    // The view is fetched untyped once because the same object is both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_audit_back, "field 'img_audit_back' and method 'onClick'");
    target.img_audit_back = Utils.castView(view, R.id.img_audit_back, "field 'img_audit_back'", ImageView.class);
    view2131298364 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, then hands the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast, throwing if the view is absent or not a
    // TextView; the plain fields below follow the same pattern with their own classes.
    target.tv_audit1 = Utils.findRequiredViewAsType(source, R.id.tv_audit1, "field 'tv_audit1'", TextView.class);
    target.tv_audit3 = Utils.findRequiredViewAsType(source, R.id.tv_audit3, "field 'tv_audit3'", TextView.class);
    target.tv_audit5 = Utils.findRequiredViewAsType(source, R.id.tv_audit5, "field 'tv_audit5'", TextView.class);
    target.img_audit = Utils.findRequiredViewAsType(source, R.id.img_audit, "field 'img_audit'", ImageView.class);
    target.gv_parent = Utils.findRequiredViewAsType(source, R.id.gv_parent, "field 'gv_parent'", ShowGridView.class);
    target.tv_audit8 = Utils.findRequiredViewAsType(source, R.id.tv_audit8, "field 'tv_audit8'", TextView.class);
    target.img_audit1 = Utils.findRequiredViewAsType(source, R.id.img_audit1, "field 'img_audit1'", ImageView.class);
    target.tv_audit11 = Utils.findRequiredViewAsType(source, R.id.tv_audit11, "field 'tv_audit11'", TextView.class);
    target.re_audit2 = Utils.findRequiredViewAsType(source, R.id.re_audit2, "field 're_audit2'", RelativeLayout.class);
    target.tv_audit13 = Utils.findRequiredViewAsType(source, R.id.tv_audit13, "field 'tv_audit13'", TextView.class);
    target.re_audit1 = Utils.findRequiredViewAsType(source, R.id.re_audit1, "field 're_audit1'", RelativeLayout.class);
    target.img_audit2 = Utils.findRequiredViewAsType(source, R.id.img_audit2, "field 'img_audit2'", ImageView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.re_audit5 = Utils.findRequiredViewAsType(source, R.id.re_audit5, "field 're_audit5'", RelativeLayout.class);
    // Bound as a LinearLayout, unlike the re_audit1, 2, 3 and 5 RelativeLayouts; the class given
    // here must match the view in the layout or the cast throws.
    target.re_audit = Utils.findRequiredViewAsType(source, R.id.re_audit, "field 're_audit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_audit15, "field 'tv_audit15' and method 'onClick'");
    target.tv_audit15 = Utils.castView(view, R.id.tv_audit15, "field 'tv_audit15'", TextView.class);
    view2131300211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audit16, "field 'tv_audit16' and method 'onClick'");
    target.tv_audit16 = Utils.castView(view, R.id.tv_audit16, "field 'tv_audit16'", TextView.class);
    view2131300212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_audit3 = Utils.findRequiredViewAsType(source, R.id.re_audit3, "field 're_audit3'", RelativeLayout.class);
    target.tv_audit18 = Utils.findRequiredViewAsType(source, R.id.tv_audit18, "field 'tv_audit18'", TextView.class);
    target.tv_audit20 = Utils.findRequiredViewAsType(source, R.id.tv_audit20, "field 'tv_audit20'", TextView.class);
    // line and line1 are bound as plain View, so only their presence is checked, not their class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.ed_aduithuo = Utils.findRequiredViewAsType(source, R.id.ed_aduithuo, "field 'ed_aduithuo'", EditText.class);
    // The fourth clickable view; like the other three, its clicks end in the same target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_aduitsure, "field 'tv_aduitsure' and method 'onClick'");
    target.tv_aduitsure = Utils.castView(view, R.id.tv_aduitsure, "field 'tv_aduitsure'", TextView.class);
    view2131300194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops every reference this binding set up, both the activity's view fields and the listeners
   * on the four kept views.
   */
  @Override
  public void unbind() {
    SubEnterpriseAuditActivity target = this.target;
    // A second call finds target already null and throws instead of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the resets below, while this object's own
    // reference is already gone.
    this.target = null;

    target.img_audit_back = null;
    target.tv_audit1 = null;
    target.tv_audit3 = null;
    target.tv_audit5 = null;
    target.img_audit = null;
    target.gv_parent = null;
    target.tv_audit8 = null;
    target.img_audit1 = null;
    target.tv_audit11 = null;
    target.re_audit2 = null;
    target.tv_audit13 = null;
    target.re_audit1 = null;
    target.img_audit2 = null;
    target.img_down = null;
    target.re_audit5 = null;
    target.re_audit = null;
    target.tv_audit15 = null;
    target.tv_audit16 = null;
    target.re_audit3 = null;
    target.tv_audit18 = null;
    target.tv_audit20 = null;
    target.line = null;
    target.line1 = null;
    target.ed_aduithuo = null;
    target.tv_aduitsure = null;

    // Listeners are removed last, after the target fields are already null; view2131298364 and its
    // three siblings are the only remaining handles to the clickable views.
    view2131298364.setOnClickListener(null);
    view2131298364 = null;
    view2131300211.setOnClickListener(null);
    view2131300211 = null;
    view2131300212.setOnClickListener(null);
    view2131300212 = null;
    view2131300194.setOnClickListener(null);
    view2131300194 = null;
  }
}
