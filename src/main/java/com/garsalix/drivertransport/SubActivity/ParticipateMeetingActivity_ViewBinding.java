/*
 * Binds the meeting participant screen's back image and list to the activity's fields and forwards
 * back taps to its onClick. unbind clears both fields and the listener and may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ParticipateMeetingActivity_ViewBinding implements Unbinder {
  private ParticipateMeetingActivity target;

  /**
   * Held only so unbind can detach the back image's click listener.
   */
  private View view7f090893;

  @UiThread
  public ParticipateMeetingActivity_ViewBinding(final ParticipateMeetingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_meetback, "field 'imgMeetback' and method 'onClick'");
    target.imgMeetback = Utils.castView(view, R.id.img_meetback, "field 'imgMeetback'", ImageView.class);
    view7f090893 = view;
    // Repeat taps in quick succession are ignored before the call reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview_meetting = Utils.findRequiredViewAsType(source, R.id.listview_meetting, "field 'listview_meetting'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipateMeetingActivity target = this.target;
    // Nulling target first makes any second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMeetback = null;
    target.listview_meetting = null;

    view7f090893.setOnClickListener(null);
    view7f090893 = null;
  }
}
