/*
 * Binds the views of CourseLearnBusinessActivity to its fields. Clicks on tv_search, img_delet and
 * img_businesssafeback are routed to the activity's onClick through debouncing listeners, and
 * unbind undoes both the fields and the listeners.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CourseLearnBusinessActivity_ViewBinding implements Unbinder {
  private CourseLearnBusinessActivity target;

  /**
   * Holds the tv_search view so that unbind can remove its click listener; the next two fields do
   * the same for img_delet and img_businesssafeback.
   */
  private View view2131300311;

  private View view2131298392;

  private View view2131298370;

  @UiThread
  public CourseLearnBusinessActivity_ViewBinding(final CourseLearnBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", LRecyclerView.class);
    target.ed_course = Utils.findRequiredViewAsType(source, R.id.ed_course, "field 'ed_course'", EditText.class);
    // findRequiredView fails with this description when the id is absent from source, naming both
    // the field and the onClick binding.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view2131300311 = view;
    // DebouncingOnClickListener drops a click that comes right after another, then passes the view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delet, "field 'img_delet' and method 'onClick'");
    target.img_delet = Utils.castView(view, R.id.img_delet, "field 'img_delet'", ImageView.class);
    view2131298392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_businesssafeback, "field 'img_businesssafeback' and method 'onClick'");
    target.img_businesssafeback = Utils.castView(view, R.id.img_businesssafeback, "field 'img_businesssafeback'", ImageView.class);
    view2131298370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLearnBusinessActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.lv_course = null;
    target.ed_course = null;
    target.tv_search = null;
    target.img_delet = null;
    target.img_businesssafeback = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbind.
    view2131300311.setOnClickListener(null);
    view2131300311 = null;
    view2131298392.setOnClickListener(null);
    view2131298392 = null;
    view2131298370.setOnClickListener(null);
    view2131298370 = null;
  }
}
