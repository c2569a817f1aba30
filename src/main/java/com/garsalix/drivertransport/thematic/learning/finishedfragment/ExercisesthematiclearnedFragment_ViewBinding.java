/*
 * Connects the exercise fragment's seven view fields to its layout through ButterKnife. Clicks on
 * the search icon, the clear icon and the type selector row all go to the fragment's single
 * onClick, which switches on the view id. Each clickable view is kept in its own field so that
 * unbind can remove its listener after nulling the fragment's references.
 */
package com.garsalix.drivertransport.thematic.learning.finishedfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ExercisesthematiclearnedFragment_ViewBinding implements Unbinder {
  private ExercisesthematiclearnedFragment target;

  private View view2131298414;

  private View view2131298392;

  private View view2131299774;

  public ExercisesthematiclearnedFragment_ViewBinding(
      final ExercisesthematiclearnedFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids fails here with a message
    // naming the field rather than leaving the field null.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_exercise = Utils.findRequiredViewAsType(source, R.id.lv_exercise, "field 'lv_exercise'", ListView.class);
    target.ed_exercise = Utils.findRequiredViewAsType(source, R.id.ed_exercise, "field 'ed_exercise'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_exercise, "field 'img_exercise' and method 'onClick'");
    target.img_exercise = Utils.castView(view, R.id.img_exercise, "field 'img_exercise'", ImageView.class);
    view2131298414 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, then calls the fragment's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delet, "field 'img_delet' and method 'onClick'");
    target.img_delet = Utils.castView(view, R.id.img_delet, "field 'img_delet'", ImageView.class);
    view2131298392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_exercise2 = Utils.findRequiredViewAsType(source, R.id.tv_exercise2, "field 'tv_exercise2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_exercise, "field 're_exercise' and method 'onClick'");
    target.re_exercise = Utils.castView(view, R.id.re_exercise, "field 're_exercise'", RelativeLayout.class);
    view2131299774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExercisesthematiclearnedFragment target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.lv_exercise = null;
    target.ed_exercise = null;
    target.img_exercise = null;
    target.img_delet = null;
    target.tv_exercise2 = null;
    target.re_exercise = null;

    // The listeners are removed after the fragment's fields are cleared. At this step the views
    // are still reachable only through these stored fields.
    view2131298414.setOnClickListener(null);
    view2131298414 = null;
    view2131298392.setOnClickListener(null);
    view2131298392 = null;
    view2131299774.setOnClickListener(null);
    view2131299774 = null;
  }
}
