/*
 * Finds each view the activity declares by id in the inflated source, assigns it to the matching
 * field, and routes taps on the back image to the activity's onClick. unbind later clears those
 * fields and detaches the listener. Every lookup is required, so the layout must contain all
 * listed ids.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionQueryActivity_ViewBinding implements Unbinder {
  private SelfinspectionQueryActivity target;

  /**
   * This is kept apart from target.imgBack so unbind can still remove the click listener after
   * that field has been cleared.
   */
  private View imgBackView;

  public SelfinspectionQueryActivity_ViewBinding(final SelfinspectionQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout. The
    // message names both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInsQueryLlBaseInfo = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_base_info, "field 'acSelfInsQueryLlBaseInfo'", LinearLayout.class);
    target.acSelfInsQueryLlJudgeInfo = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_judge_info, "field 'acSelfInsQueryLlJudgeInfo'", LinearLayout.class);
    target.acSelfInsQueryLlPenalDishInfo = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_penal_dish_info, "field 'acSelfInsQueryLlPenalDishInfo'", LinearLayout.class);
    target.acSelfInsQueryLlOtherDishInfo = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_other_dish_info, "field 'acSelfInsQueryLlOtherDishInfo'", LinearLayout.class);
    target.acSelfInsQueryLlHonorInfo = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_honor_info, "field 'acSelfInsQueryLlHonorInfo'", LinearLayout.class);
    target.acSelfInsQueryLlRedList = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_red_list, "field 'acSelfInsQueryLlRedList'", LinearLayout.class);
    target.acSelfInsQueryLlBlackList = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_black_list, "field 'acSelfInsQueryLlBlackList'", LinearLayout.class);
    target.acSelfInsQueryLlUserAndEduCycle = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_user_and_edu_cycle, "field 'acSelfInsQueryLlUserAndEduCycle'", LinearLayout.class);
    target.acSelfInsQueryLlScoreEducList = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_score_educ_list, "field 'acSelfInsQueryLlScoreEducList'", LinearLayout.class);
    target.acSelfInsQueryLlPracSelfCheck = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_ll_prac_self_check, "field 'acSelfInsQueryLlPracSelfCheck'", LinearLayout.class);
    target.acSelfInsQueryGv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_query_gv, "field 'acSelfInsQueryGv'", GridView.class);
    target.acTitle = Utils.findRequiredViewAsType(source, R.id.acTitle, "field 'acTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of touching the activity again.
    SelfinspectionQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsQueryLlBaseInfo = null;
    target.acSelfInsQueryLlJudgeInfo = null;
    target.acSelfInsQueryLlPenalDishInfo = null;
    target.acSelfInsQueryLlOtherDishInfo = null;
    target.acSelfInsQueryLlHonorInfo = null;
    target.acSelfInsQueryLlRedList = null;
    target.acSelfInsQueryLlBlackList = null;
    target.acSelfInsQueryLlUserAndEduCycle = null;
    target.acSelfInsQueryLlScoreEducList = null;
    target.acSelfInsQueryLlPracSelfCheck = null;
    target.acSelfInsQueryGv = null;
    target.acTitle = null;

    // Removing the listener from the stored view drops the anonymous listener's reference to
    // target, and with it the reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
