/*
 * Connects CourseSupermarketHomeActivity's annotated fields to views found under the source view,
 * and routes clicks on the search text, clear icon and back icon to target.onClick. The
 * constructor keeps the three clickable views so that unbind can detach their listeners; unbind
 * nulls the target's view fields.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CourseSupermarketHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state is how a second unbind is detected.
   */
  private CourseSupermarketHomeActivity target;

  private View tvSearchView;

  private View imgDeleteView;

  private View imgSafebackView;

  public CourseSupermarketHomeActivity_ViewBinding(final CourseSupermarketHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, with a message naming the field.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", LRecyclerView.class);
    target.ed_course = Utils.findRequiredViewAsType(source, R.id.ed_course, "field 'ed_course'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards the click to the activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delet, "field 'img_delet' and method 'onClick'");
    target.img_delet = Utils.castView(view, R.id.img_delet, "field 'img_delet'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
    imgSafebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CourseSupermarketHomeActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.lv_course = null;
    target.ed_course = null;
    target.tv_search = null;
    target.img_delet = null;
    target.img_safeback = null;

    // The listeners are removed so that the views no longer hold the anonymous classes that
    // reference the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgSafebackView.setOnClickListener(null);
    imgSafebackView = null;
  }
}
