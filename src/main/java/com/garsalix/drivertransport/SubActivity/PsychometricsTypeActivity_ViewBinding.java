/*
 * Connects PsychometricsTypeActivity to its layout. The constructor looks up the three required
 * views by id, stores them in the activity's fields and routes taps on img_back to onViewClicked.
 * unbind undoes all of this and may run only once; a second call throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PsychometricsTypeActivity_ViewBinding implements Unbinder {
  private PsychometricsTypeActivity target;

  private View view2131298365;

  public PsychometricsTypeActivity_ViewBinding(final PsychometricsTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.acPsychometricsRv = Utils.findRequiredViewAsType(source, R.id.ac_psychometricsRv, "field 'acPsychometricsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PsychometricsTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imgBack = null;
    target.acPsychometricsRv = null;

    // Removing the listener lets go of the anonymous class, which holds a reference to the
    // activity.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
