/*
 * Binds DlNoActivity's back icon, submit text and number field from a root view. Taps on the icon
 * and the submit text go to onClick(View), which tells them apart by id. The two clickable views
 * are kept in fields so that unbind, after nulling the activity's fields, can detach their
 * listeners.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class DlNoActivity_ViewBinding implements Unbinder {
  private DlNoActivity target;

  private View view2131298365;

  private View view2131300538;

  @UiThread
  public DlNoActivity_ViewBinding(final DlNoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imput, "field 'tv_imput' and method 'onClick'");
    target.tv_imput = Utils.castView(view, R.id.tv_imput, "field 'tv_imput'", TextView.class);
    view2131300538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input field gets no listener here; its touch listener is set in initData.
    target.ed_id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'ed_id'", EditText.class);
  }

  @Override
  public void unbind() {
    DlNoActivity target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_imput = null;
    target.ed_id = null;

    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131300538.setOnClickListener(null);
    view2131300538 = null;
  }
}
