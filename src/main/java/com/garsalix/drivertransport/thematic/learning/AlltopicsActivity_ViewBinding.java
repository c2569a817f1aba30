/*
 * Binds AlltopicsActivity's back image, topic list and empty view from the source view, and sends
 * back-image clicks to the activity's onClick through a debouncing listener. Each lookup throws if
 * its id is missing or the view has the wrong type.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AlltopicsActivity_ViewBinding implements Unbinder {
  private AlltopicsActivity target;

  private View view2131298355;

  public AlltopicsActivity_ViewBinding(final AlltopicsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_allback, "field 'img_allback' and method 'onClick'");
    target.img_allback = Utils.castView(view, R.id.img_allback, "field 'img_allback'", ImageView.class);
    view2131298355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_alltopics = Utils.findRequiredViewAsType(source, R.id.lv_alltopics, "field 'lv_alltopics'", ListView.class);
    // empty_view is fetched as a plain View, so no type check or cast applies to it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  /**
   * The first call clears the three fields and removes the back image's listener; a second call
   * throws because target is already null.
   */
  @Override
  public void unbind() {
    AlltopicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_allback = null;
    target.lv_alltopics = null;
    target.empty_view = null;

    view2131298355.setOnClickListener(null);
    view2131298355 = null;
  }
}
