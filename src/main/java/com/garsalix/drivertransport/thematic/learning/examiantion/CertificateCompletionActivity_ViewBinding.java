/*
 * Binds the fourteen views of the completion-certificate layout into the activity's fields and
 * routes the back image's taps to onClick. unbind clears the fields and that listener, and it may
 * run only once.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class CertificateCompletionActivity_ViewBinding implements Unbinder {
  private CertificateCompletionActivity target;

  /**
   * Only the back image gets a click listener, so it is the only view kept here for unbinding.
   */
  private View certificateBackView;

  public CertificateCompletionActivity_ViewBinding(CertificateCompletionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts to the given class. It throws with a
    // message naming the field if the view is missing or of another type.
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back view is looked up and cast in two steps because the same view object is also needed
    // for the listener below.
    view = Utils.findRequiredView(source, R.id.img_certificate_back, "field 'img_certificate_back' and method 'onClick'");
    target.img_certificate_back = Utils.castView(view, R.id.img_certificate_back, "field 'img_certificate_back'", ImageView.class);
    certificateBackView = view;
    // The debouncing listener ignores a quick repeat tap and otherwise forwards the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_id1 = Utils.findRequiredViewAsType(source, R.id.tv_id1, "field 'tv_id1'", TextView.class);
    target.tv_companyname1 = Utils.findRequiredViewAsType(source, R.id.tv_companyname1, "field 'tv_companyname1'", TextView.class);
    target.tv_companytype1 = Utils.findRequiredViewAsType(source, R.id.tv_companytype1, "field 'tv_companytype1'", TextView.class);
    target.tv_region1 = Utils.findRequiredViewAsType(source, R.id.tv_region1, "field 'tv_region1'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_Fraction1 = Utils.findRequiredViewAsType(source, R.id.tv_Fraction1, "field 'tv_Fraction1'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_time4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tv_time4'", TextView.class);
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificateCompletionActivity target = this.target;
    // The first call clears target, so any later call fails here instead of touching an activity
    // that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, all fourteen of them, so the activity no longer refers
    // to the views.
    target.img_photo = null;
    target.tv_title = null;
    target.img_certificate_back = null;
    target.img_sign = null;
    target.tv_name1 = null;
    target.tv_id1 = null;
    target.tv_companyname1 = null;
    target.tv_companytype1 = null;
    target.tv_region1 = null;
    target.tv_time1 = null;
    target.tv_Fraction1 = null;
    target.tv_dec = null;
    target.tv_time4 = null;
    target.img_code = null;

    // The listener is removed and the reference dropped, so the back view stops holding the
    // listener that refers to the activity.
    certificateBackView.setOnClickListener(null);
    certificateBackView = null;
  }
}
