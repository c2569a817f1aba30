/*
 * Binds bcNoActivity's back button and submit text to its onClick(View) and stores the input
 * field. unbind clears all three fields and both listeners, and throws if it is called a second
 * time.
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

public class bcNoActivity_ViewBinding implements Unbinder {
  private bcNoActivity target;

  /**
   * Both view fields exist only so unbind can remove the click listeners it set.
   */
  private View view2131298365;

  private View view2131300538;

  public bcNoActivity_ViewBinding(final bcNoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button and the submit text share this route, so the activity tells them apart
        // by the view's id.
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
    // The input field takes no clicks, so it uses the one-step lookup-and-cast and is not kept
    // here.
    target.ed_id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'ed_id'", EditText.class);
  }

  @Override
  public void unbind() {
    bcNoActivity target = this.target;
    // The target is nulled right after this check, so any later unbind call throws here.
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
