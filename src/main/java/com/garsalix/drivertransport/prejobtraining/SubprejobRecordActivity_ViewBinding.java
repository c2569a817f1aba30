/*
 * Binds SubprejobRecordActivity's record text view, back image and RecyclerView from the source
 * view, and sends back-image clicks to the activity's no-argument onClick(). unbind nulls those
 * fields and removes the listener; a second call throws IllegalStateException.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SubprejobRecordActivity_ViewBinding implements Unbinder {
  private SubprejobRecordActivity target;

  /**
   * The back image, kept so unbind can remove its click listener.
   */
  private View view2131297432;

  public SubprejobRecordActivity_ViewBinding(final SubprejobRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.acSubPrejobRecordTvRecord = Utils.findRequiredViewAsType(source, R.id.ac_subprejob_record_tv_record, "field 'acSubPrejobRecordTvRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_subprejob_record_iv_back, "field 'acSubPrejobRecordIvBack' and method 'onClick'");
    target.acSubPrejobRecordIvBack = Utils.castView(view, R.id.ac_subprejob_record_iv_back, "field 'acSubPrejobRecordIvBack'", ImageView.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the target's onClick takes no arguments.
        target.onClick();
      }
    });
    target.acSubPrejobRecordRv = Utils.findRequiredViewAsType(source, R.id.ac_subprejob_record_rv, "field 'acSubPrejobRecordRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubprejobRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSubPrejobRecordTvRecord = null;
    target.acSubPrejobRecordIvBack = null;
    target.acSubPrejobRecordRv = null;

    // The listener is removed after the fields are nulled, so the view no longer calls into the
    // released activity.
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
