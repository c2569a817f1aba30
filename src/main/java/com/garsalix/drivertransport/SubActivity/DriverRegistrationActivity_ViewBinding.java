/*
 * Binds the driver registration screen's views, found by id under source, to the activity's fields
 * and sends clicks on seven of them to the activity's one onClick method. The constructor looks up
 * each id, casts it to the field's widget type and assigns it. For each clickable view it also
 * keeps the View in a private field and attaches a listener. unbind nulls every field and removes
 * those listeners. It can run only once, because it clears target and a second call throws
 * IllegalStateException.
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

public class DriverRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects that the
   * bindings were already cleared.
   */
  private DriverRegistrationActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still reach them to
   * remove their listeners after it has nulled those fields.
   */
  private View imgBackView;

  private View tvDrivierregistrationView;

  private View reRegistration4View;

  private View tvCodeView;

  private View tvSureView;

  private View tvBackView;

  private View acIndividualRegLlView;

  public DriverRegistrationActivity_ViewBinding(DriverRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field and method in that error; this is why the cast and listener below can assume
    // a view.
    view = Utils.findRequiredView(source, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back' and method 'onClick'");
    target.img_drivierregistration_back = Utils.castView(view, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, so the activity must tell them
        // apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drivierregistration, "field 'tv_drivierregistration' and method 'onClick'");
    target.tv_drivierregistration = Utils.castView(view, R.id.tv_drivierregistration, "field 'tv_drivierregistration'", TextView.class);
    tvDrivierregistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call; no View reference is kept for
    // them because unbind has no listener to remove.
    target.et_drregistration = Utils.findRequiredViewAsType(source, R.id.et_drregistration, "field 'et_drregistration'", EditText.class);
    target.tv_drregistration8 = Utils.findRequiredViewAsType(source, R.id.tv_drregistration8, "field 'tv_drregistration8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_registration4, "field 're_registration4' and method 'onClick'");
    target.re_registration4 = Utils.castView(view, R.id.re_registration4, "field 're_registration4'", RelativeLayout.class);
    reRegistration4View = view;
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
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acIndividualRegIv = Utils.findRequiredViewAsType(source, R.id.ac_individual_reg_iv, "field 'acIndividualRegIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_individual_reg_ll, "field 'acIndividualRegLl' and method 'onClick'");
    target.acIndividualRegLl = Utils.castView(view, R.id.ac_individual_reg_ll, "field 'acIndividualRegLl'", LinearLayout.class);
    acIndividualRegLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then cleared, so that a repeated call fails at the null
    // check instead of nulling fields twice.
    DriverRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound view hierarchy.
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
    target.acIndividualRegIv = null;
    target.acIndividualRegLl = null;

    // Each stored view still holds its anonymous listener, and that listener captures target;
    // clearing the listener breaks that link to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvDrivierregistrationView.setOnClickListener(null);
    tvDrivierregistrationView = null;
    reRegistration4View.setOnClickListener(null);
    reRegistration4View = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    acIndividualRegLlView.setOnClickListener(null);
    acIndividualRegLlView = null;
  }
}
