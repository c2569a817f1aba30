/*
 * Binds ModifyPasswordActivity's three text fields and two tappable views from the given root, and
 * sends taps on the back image and the confirm text to the activity's onClick(View). The two
 * tappable views are also kept here. unbind() may run only once; it nulls the activity's fields
 * and then removes both listeners.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View imgBackView;

  private View tvSureView;

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The listener captures the final target parameter, so it keeps the activity reachable until
    // unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_pword = Utils.findRequiredViewAsType(source, R.id.ed_pword, "field 'ed_pword'", EditText.class);
    target.ed_pwordnew = Utils.findRequiredViewAsType(source, R.id.ed_pwordnew, "field 'ed_pwordnew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edOldpwd is a required lookup like the others, so a layout without ed_oldpwd makes
    // construction throw.
    target.edOldpwd = Utils.findRequiredViewAsType(source, R.id.ed_oldpwd, "field 'edOldpwd'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.ed_pword = null;
    target.ed_pwordnew = null;
    target.tv_sure = null;
    target.edOldpwd = null;

    // Listeners are removed through the kept views because the activity's own fields were nulled
    // just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
