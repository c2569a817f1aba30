/*
 * Binds the views of QuestionInvestigationActivity's layout to fields of the activity when
 * constructed. Clicks on the back image and the previous and next buttons are routed to
 * target.onClick through debouncing listeners. The three clickable views are kept in fields so
 * that unbind can detach their listeners. unbind nulls every bound field and rejects a second
 * call.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;

public class QuestionInvestigationActivity_ViewBinding implements Unbinder {
  private QuestionInvestigationActivity target;

  private View view7f090869;

  private View view7f0905fa;

  private View view7f0905f8;

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing from
   * source, so all eight views must exist in the layout.
   */
  public QuestionInvestigationActivity_ViewBinding(final QuestionInvestigationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_examinationback, "field 'imgExaminationback' and method 'onClick'");
    target.imgExaminationback = Utils.castView(view, R.id.img_examinationback, "field 'imgExaminationback'", ImageView.class);
    view7f090869 = view;
    // DebouncingOnClickListener collapses quick repeated taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.questionViewPager = Utils.findRequiredViewAsType(source, R.id.questionViewPager, "field 'questionViewPager'", QuestionViewPager.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadowView, "field 'shadowView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_pre, "field 'bt_pre' and method 'onClick'");
    target.bt_pre = Utils.castView(view, R.id.bt_pre, "field 'bt_pre'", TextView.class);
    view7f0905fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", TextView.class);
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
  }

  @Override
  public void unbind() {
    QuestionInvestigationActivity target = this.target;
    // target doubles as the bound flag. It is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgExaminationback = null;
    target.questionViewPager = null;
    target.shadowView = null;
    target.bt_pre = null;
    target.bt_next = null;
    target.recyclerView = null;
    target.dragView = null;
    target.mLayout = null;

    // Listeners are removed through the stored views because the target's fields have already been
    // set to null.
    view7f090869.setOnClickListener(null);
    view7f090869 = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
  }
}
