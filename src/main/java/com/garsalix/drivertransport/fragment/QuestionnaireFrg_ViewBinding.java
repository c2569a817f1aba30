/*
 * Connects QuestionnaireFrg's view fields to views in its inflated layout and routes clicks on the
 * save view to its onClick. unbind reverses this, and it may be called only once.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;

public class QuestionnaireFrg_ViewBinding implements Unbinder {
  private QuestionnaireFrg target;

  /**
   * Kept so that unbind can remove the click listener from the save view.
   */
  private View view2131298256;

  public QuestionnaireFrg_ViewBinding(final QuestionnaireFrg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.fg_thematic_questionnaire_tv_saveData, "field 'fgThematicQuestionnaireTvSaveData' and method 'onClick'");
    target.fgThematicQuestionnaireTvSaveData = Utils.castView(view, R.id.fg_thematic_questionnaire_tv_saveData, "field 'fgThematicQuestionnaireTvSaveData'", TextView.class);
    view2131298256 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap triggers one save attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgThematicQuestionnaireTvTitle = Utils.findRequiredViewAsType(source, R.id.fg_thematic_questionnaire_tv_title, "field 'fgThematicQuestionnaireTvTitle'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_exercise = Utils.findRequiredViewAsType(source, R.id.lv_exercise, "field 'lv_exercise'", MyListView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireFrg target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgThematicQuestionnaireTvSaveData = null;
    target.fgThematicQuestionnaireTvTitle = null;
    target.empty_view = null;
    target.lv_exercise = null;

    view2131298256.setOnClickListener(null);
    view2131298256 = null;
  }
}
