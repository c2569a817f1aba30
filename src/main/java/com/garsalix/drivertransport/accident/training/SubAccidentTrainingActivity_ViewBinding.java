/*
 * Binds views and a click handler of SubAccidentTrainingActivity to the layout when constructed,
 * and releases them in unbind. The constructor fills four target fields from the source view by id
 * and throws if a required view is absent. unbind works only once.
 */
package com.garsalix.drivertransport.accident.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SubAccidentTrainingActivity_ViewBinding implements Unbinder {
  private SubAccidentTrainingActivity target;

  /**
   * The back view is kept so that unbind can detach its click listener.
   */
  private View imgSafebackView;

  @UiThread
  public SubAccidentTrainingActivity_ViewBinding(final SubAccidentTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
    imgSafebackView = view;
    // Clicks on img_safeback go through a debouncing listener to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubAccidentTrainingActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_safeback = null;
    target.lv_course = null;
    target.empty_view = null;
    target.tv_title = null;

    // The click listener is detached here, so the view no longer reaches the target activity.
    imgSafebackView.setOnClickListener(null);
    imgSafebackView = null;
  }
}
