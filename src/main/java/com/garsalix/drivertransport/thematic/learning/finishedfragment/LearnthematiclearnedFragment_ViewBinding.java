/*
 * Binds the views of a LearnthematiclearnedFragment layout to the fragment's fields and sends
 * clicks on three of them to the fragment's onClick. The constructor looks up each view in the
 * given source view and casts it to the field's type. It also keeps the three clickable views so
 * that unbind can detach their listeners. unbind then nulls every field and may be called only
 * once per binding.
 */
package com.garsalix.drivertransport.thematic.learning.finishedfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;

public class LearnthematiclearnedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private LearnthematiclearnedFragment target;

  /**
   * Clickable views are held here only so unbind can remove their listeners later.
   */
  private View tvSignView;

  private View fgLearnThematicTvSeeCertView;

  private View fgLearnthematicLlReapplyView;

  public LearnthematiclearnedFragment_ViewBinding(final LearnthematiclearnedFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if its id is absent from source, so every bound id must
    // exist in the inflated layout.
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", MyListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // This view is both stored in a field and wired to onClick, so it is found once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignView = view;
    // The debouncing listener drops clicks that arrive too close together, so rapid taps on any of
    // the three views produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_learn = Utils.findRequiredViewAsType(source, R.id.tv_learn, "field 'tv_learn'", TextView.class);
    target.tv_learn6 = Utils.findRequiredViewAsType(source, R.id.tv_learn6, "field 'tv_learn6'", TextView.class);
    target.fgLearnthematicTvHintMsg = Utils.findRequiredViewAsType(source, R.id.fg_learnthematic_tv_hint_msg, "field 'fgLearnthematicTvHintMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_learn_thematic_tv_see_cert, "field 'fgLearnThematicTvSeeCert' and method 'onClick'");
    target.fgLearnThematicTvSeeCert = Utils.castView(view, R.id.fg_learn_thematic_tv_see_cert, "field 'fgLearnThematicTvSeeCert'", TextView.class);
    fgLearnThematicTvSeeCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_learnthematic_ll_reapply, "field 'fgLearnthematicLlReapply' and method 'onClick'");
    target.fgLearnthematicLlReapply = Utils.castView(view, R.id.fg_learnthematic_ll_reapply, "field 'fgLearnthematicLlReapply'", LinearLayout.class);
    fgLearnthematicLlReapplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearnthematiclearnedFragment target = this.target;
    // Reading target into a local and clearing the field first makes a repeated unbind fail fast
    // instead of nulling fields twice.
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

    // Clearing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    fgLearnThematicTvSeeCertView.setOnClickListener(null);
    fgLearnThematicTvSeeCertView = null;
    fgLearnthematicLlReapplyView.setOnClickListener(null);
    fgLearnthematicLlReapplyView = null;
  }
}
