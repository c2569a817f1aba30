/*
 * Binds a fragment's views by resource id into its fields and wires three of them to the
 * fragment's single onClick handler. The constructor looks up a course list, an empty view,
 * several text views and a reapply layout. It attaches debounced click listeners to the sign text,
 * the see-certificate text and the reapply layout, and keeps those three views in fields. unbind()
 * reverses all of this once: it nulls the fragment's fields, then detaches and forgets the three
 * listeners.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;

public class LearnthematiclearningFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private LearnthematiclearningFragment target;

  /**
   * Each of these three fields keeps a view that got a click listener, so unbind can detach it
   * later.
   */
  private View view2131300836;

  private View view2131298233;

  private View view2131298234;

  public LearnthematiclearningFragment_ViewBinding(
      final LearnthematiclearningFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the layout has no such id,
    // rather than leaving the field null.
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", MyListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // One lookup serves both the field and the click wiring; castView then checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    view2131300836 = view;
    // The debouncing listener drops a click that arrives right after another one. All three
    // listeners call the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_learn = Utils.findRequiredViewAsType(source, R.id.tv_learn, "field 'tv_learn'", TextView.class);
    target.tv_learn6 = Utils.findRequiredViewAsType(source, R.id.tv_learn6, "field 'tv_learn6'", TextView.class);
    target.fgLearnthematicTvHintMsg = Utils.findRequiredViewAsType(source, R.id.fg_learnthematic_tv_hint_msg, "field 'fgLearnthematicTvHintMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_learn_thematic_tv_see_cert, "field 'fgLearnThematicTvSeeCert' and method 'onClick'");
    target.fgLearnThematicTvSeeCert = Utils.castView(view, R.id.fg_learn_thematic_tv_see_cert, "field 'fgLearnThematicTvSeeCert'", TextView.class);
    view2131298233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_learnthematic_ll_reapply, "field 'fgLearnthematicLlReapply' and method 'onClick'");
    target.fgLearnthematicLlReapply = Utils.castView(view, R.id.fg_learnthematic_ll_reapply, "field 'fgLearnthematicLlReapply'", LinearLayout.class);
    view2131298234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LearnthematiclearningFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_course = null;
    target.empty_view = null;
    target.tv_sign = null;
    target.tv_learn = null;
    target.tv_learn6 = null;
    target.fgLearnthematicTvHintMsg = null;
    target.fgLearnThematicTvSeeCert = null;
    target.fgLearnthematicLlReapply = null;

    // Detaching the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    view2131300836.setOnClickListener(null);
    view2131300836 = null;
    view2131298233.setOnClickListener(null);
    view2131298233 = null;
    view2131298234.setOnClickListener(null);
    view2131298234 = null;
  }
}
