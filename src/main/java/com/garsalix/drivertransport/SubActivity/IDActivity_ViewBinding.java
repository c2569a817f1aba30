/*
 * Binds IDActivity's back image, submit text and ID edit text from source by id. Clicks on the
 * first two go through debouncing listeners to the activity's single onClick, which tells them
 * apart by view id. unbind may run only once; it nulls the fields and detaches both listeners.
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

public class IDActivity_ViewBinding implements Unbinder {
  private IDActivity target;

  /**
   * Both click sources are stored here because unbind must reach them after the target's fields
   * have been cleared.
   */
  private View view2131298365;

  private View view2131300538;

  public IDActivity_ViewBinding(final IDActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The edit text has no click binding, so no view reference is kept for it.
    target.ed_id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'ed_id'", EditText.class);
  }

  @Override
  public void unbind() {
    IDActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the nulled view references
    // below.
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
