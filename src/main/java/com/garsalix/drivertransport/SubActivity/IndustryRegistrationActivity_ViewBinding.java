/*
 * Connects the views of the industry registration screen to the fields of its activity and wires
 * their click handling. The constructor finds each required view by id inside the source view,
 * casts it to the field's type and stores it on the target activity. Nine of these views also get
 * a debouncing click listener that passes the tapped view to the activity's onClick, which tells
 * them apart by id. Those nine views are kept in fields here so that unbind can clear every
 * activity field, detach each listener and release the activity exactly once.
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

public class IndustryRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills in; unbind sets it to null, and that null is the sign
   * that the binding is already cleared.
   */
  private IndustryRegistrationActivity target;

  /**
   * This and the other *ClickView fields are kept only so unbind can remove the listeners from the
   * same view objects that received them.
   */
  private View backClickView;

  private View reRegistration4ClickView;

  private View codeClickView;

  private View sureClickView;

  private View tvBackClickView;

  private View reRegistrationClickView;

  private View reRegistration1ClickView;

  private View reRegistration2ClickView;

  private View reRegistration3ClickView;

  /**
   * Every id looked up here must exist under source, or the constructor throws part-way through
   * and leaves the target only partly bound.
   */
  public IndustryRegistrationActivity_ViewBinding(IndustryRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the exception message when the id is absent, so it
    // names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so the layout's element type must
    // match the field's declared type.
    target.img_drivierregistration_back = Utils.castView(view, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back'", ImageView.class);
    backClickView = view;
    // The listener holds a reference to target, which keeps the activity reachable until unbind
    // detaches it; rapid repeat taps are filtered by the debouncing base class before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // get no click handler, so no view reference is kept here.
    target.tv_drivierregistration = Utils.findRequiredViewAsType(source, R.id.tv_drivierregistration, "field 'tv_drivierregistration'", TextView.class);
    target.et_drregistration = Utils.findRequiredViewAsType(source, R.id.et_drregistration, "field 'et_drregistration'", EditText.class);
    target.tv_drregistration8 = Utils.findRequiredViewAsType(source, R.id.tv_drregistration8, "field 'tv_drregistration8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_registration4, "field 're_registration4' and method 'onClick'");
    target.re_registration4 = Utils.castView(view, R.id.re_registration4, "field 're_registration4'", RelativeLayout.class);
    reRegistration4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_drregistration1 = Utils.findRequiredViewAsType(source, R.id.et_drregistration1, "field 'et_drregistration1'", EditText.class);
    target.et_drregistration2 = Utils.findRequiredViewAsType(source, R.id.et_drregistration2, "field 'et_drregistration2'", EditText.class);
    target.et_drregistration3 = Utils.findRequiredViewAsType(source, R.id.et_drregistration3, "field 'et_drregistration3'", EditText.class);
    target.et_drregistration4 = Utils.findRequiredViewAsType(source, R.id.et_drregistration4, "field 'et_drregistration4'", EditText.class);
    target.et_drregistration5 = Utils.findRequiredViewAsType(source, R.id.et_drregistration5, "field 'et_drregistration5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_registration1 = Utils.findRequiredViewAsType(source, R.id.tv_registration1, "field 'tv_registration1'", TextView.class);
    // Binding goes by resource id, so the Java field name can differ from the id name as it does
    // here.
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_registration, "field 're_registration' and method 'onClick'");
    target.re_registration = Utils.castView(view, R.id.re_registration, "field 're_registration'", RelativeLayout.class);
    reRegistrationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_registration2 = Utils.findRequiredViewAsType(source, R.id.tv_registration2, "field 'tv_registration2'", TextView.class);
    target.img_down1 = Utils.findRequiredViewAsType(source, R.id.img_down1, "field 'img_down1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_registration1, "field 're_registration1' and method 'onClick'");
    target.re_registration1 = Utils.castView(view, R.id.re_registration1, "field 're_registration1'", RelativeLayout.class);
    reRegistration1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_registration3 = Utils.findRequiredViewAsType(source, R.id.tv_registration3, "field 'tv_registration3'", TextView.class);
    target.img_down2 = Utils.findRequiredViewAsType(source, R.id.img_down2, "field 'img_down2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_registration2, "field 're_registration2' and method 'onClick'");
    target.re_registration2 = Utils.castView(view, R.id.re_registration2, "field 're_registration2'", RelativeLayout.class);
    reRegistration2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_registration3, "field 're_registration3' and method 'onClick'");
    // Unlike the other re_registration views, this one is cast to LinearLayout, so changing its
    // element type in the layout means changing the field type as well.
    target.re_registration3 = Utils.castView(view, R.id.re_registration3, "field 're_registration3'", LinearLayout.class);
    reRegistration3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_registration5 = Utils.findRequiredViewAsType(source, R.id.tv_registration5, "field 'tv_registration5'", TextView.class);
    target.ll_registration = Utils.findRequiredViewAsType(source, R.id.ll_registration, "field 'll_registration'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndustryRegistrationActivity target = this.target;
    // A second call finds target already null and throws, so callers must call unbind at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a call that throws part-way still counts as the
    // binding's one unbind.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree; any use of these
    // fields after unbind meets null.
    target.img_drivierregistration_back = null;
    target.tv_drivierregistration = null;
    target.et_drregistration = null;
    target.tv_drregistration8 = null;
    target.re_registration4 = null;
    target.et_drregistration1 = null;
    target.et_drregistration2 = null;
    target.et_drregistration3 = null;
    target.et_drregistration4 = null;
    target.et_drregistration5 = null;
    target.tv_code = null;
    target.tv_sure = null;
    target.tv_back = null;
    target.tv_registration1 = null;
    target.imgDown = null;
    target.re_registration = null;
    target.tv_registration2 = null;
    target.img_down1 = null;
    target.re_registration1 = null;
    target.tv_registration3 = null;
    target.img_down2 = null;
    target.re_registration2 = null;
    target.re_registration3 = null;
    target.tv_registration5 = null;
    target.ll_registration = null;

    // Setting the listener to null releases the anonymous listener and, through it, the activity
    // it holds; the field is then nulled so the view itself is not kept either.
    backClickView.setOnClickListener(null);
    backClickView = null;
    reRegistration4ClickView.setOnClickListener(null);
    reRegistration4ClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    reRegistrationClickView.setOnClickListener(null);
    reRegistrationClickView = null;
    reRegistration1ClickView.setOnClickListener(null);
    reRegistration1ClickView = null;
    reRegistration2ClickView.setOnClickListener(null);
    reRegistration2ClickView = null;
    reRegistration3ClickView.setOnClickListener(null);
    reRegistration3ClickView = null;
  }
}
