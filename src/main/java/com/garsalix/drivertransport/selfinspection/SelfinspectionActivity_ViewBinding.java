/*
 * Binds the self-inspection screen's views into the fields of a SelfinspectionActivity and sends
 * six clickable views to its onClick. The constructor finds each view by id under the given source
 * view, casts it to the field's type and stores it on the target. For each clickable view it also
 * keeps the view in one of the private View fields and installs a debouncing listener that
 * forwards to target.onClick. unbind may run only once after construction: it nulls every bound
 * field on the target, then detaches the kept listeners, so the activity and its views stop
 * referencing each other.
 */
package com.garsalix.drivertransport.selfinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Set by the constructor and set to null by unbind, which uses that null
   * to reject a second call.
   */
  private SelfinspectionActivity target;

  /**
   * These six fields hold the clickable views so unbind can still reach them after the target's
   * fields are nulled. Each is assigned once, next to its setOnClickListener call.
   */
  private View view2131298365;
  private View view2131297348;
  private View view2131297373;
  private View view2131297369;
  private View view2131297375;
  private View view2131297377;

  /**
   * source is the root view searched for every id. findRequiredView throws when an id is missing,
   * and the description string names the field in that error, so a layout lacking any of these ids
   * fails here rather than later.
   */
  public SelfinspectionActivity_ViewBinding(final SelfinspectionActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view, carrying it from lookup to cast, to the
    // kept field and to the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share target.onClick, which tells them apart by the id of the
        // view passed in.
        target.onClick(p0);
      }
    });
    // Views without a click handler are bound in one step, since findRequiredViewAsType does the
    // lookup and the cast together.
    target.acSelfInspectionSpSp1 = Utils.findRequiredViewAsType(source, R.id.ac_self_inspection_sp_sp1, "field 'acSelfInspectionSpSp1'", Spinner.class);

    target.acSelfInsTvYear = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_year, "field 'acSelfInsTvYear'", TextView.class);
    target.acSelfInsEtName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_name, "field 'acSelfInsEtName'", EditText.class);
    target.acSelfInsEtIdNum = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_idNum, "field 'acSelfInsEtIdNum'", EditText.class);
    target.acSelfInsEtMobile = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_mobile, "field 'acSelfInsEtMobile'", EditText.class);
    target.acSelfInsEtOperator = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_operator, "field 'acSelfInsEtOperator'", EditText.class);
    target.acSelfInsEtCode = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_code, "field 'acSelfInsEtCode'", EditText.class);
    // The edit text view is both stored on the target and wired to onClick, so it is handled like
    // the back button.
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_edit, "field 'acSelfInsTvEdit' and method 'onClick'");
    target.acSelfInsTvEdit = Utils.castView(view, R.id.ac_self_ins_tv_edit, "field 'acSelfInsTvEdit'", TextView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    //检查
    target.acSelfInspectionLlInspection = Utils.findRequiredViewAsType(source, R.id.ac_driver_self_check_ll_inspection, "field 'acSelfInspectionLlInspection'", RelativeLayout.class);

    //惩罚
    target.acSelfInspectionRvPunish = Utils.findRequiredViewAsType(source, R.id.ac_driver_self_check_rv_punish, "field 'acSelfInspectionRvPunish'", RecyclerView.class);
    // Each section (punishment, commendation, reward, task) binds its list, then its clickable add
    // row, then its container, in that order.
    view = Utils.findRequiredView(source, R.id.ac_driver_self_check_ll_punish_add, "field 'acSelfInspectionLlPunishAdd' and method 'onClick'");
    target.acSelfInspectionLlPunishAdd = Utils.castView(view, R.id.ac_driver_self_check_ll_punish_add, "field 'acSelfInspectionLlPunishAdd'", LinearLayout.class);
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field names do not follow the id names: this RelativeLayout comes from an
    // ac_driver_self_check_* id while the field is acSelfInspection*, so search by id when
    // changing the layout.
    target.acSelfInspectionRlPunish = Utils.findRequiredViewAsType(source, R.id.ac_driver_self_check_rl_punish, "field 'acSelfInspectionRlPunish'", RelativeLayout.class);

    //表彰
    target.acSelfInspectionRvCommendation = Utils.findRequiredViewAsType(source, R.id.ac_driver_self_check_rv_commendation, "field 'acSelfInspectionRvCommendation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_driver_self_check_ll_commendation_add, "field 'acSelfInspectionLlCommendationAdd' and method 'onClick'");
    target.acSelfInspectionLlCommendationAdd = Utils.castView(view, R.id.ac_driver_self_check_ll_commendation_add, "field 'acSelfInspectionLlCommendationAdd'", LinearLayout.class);
    view2131297369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInspectionRlCommendation = Utils.findRequiredViewAsType(source, R.id.ac_driver_self_check_rl_commendation, "field 'acSelfInspectionRlCommendation'", RelativeLayout.class);

    //奖励
    target.acSelfInspectionRvReward = Utils.findRequiredViewAsType(source, R.id.ac_self_inspection_rv_reward, "field 'acSelfInspectionRvReward'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_driver_self_check_ll_reward_add, "field 'acSelfInspectionLlRewardAdd' and method 'onClick'");
    target.acSelfInspectionLlRewardAdd = Utils.castView(view, R.id.ac_driver_self_check_ll_reward_add, "field 'acSelfInspectionLlRewardAdd'", LinearLayout.class);
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInspectionRlReward = Utils.findRequiredViewAsType(source, R.id.ac_driver_self_check_rl_reward, "field 'acSelfInspectionRlReward'", RelativeLayout.class);

    //任务
    target.acSelfInspectionRvTask = Utils.findRequiredViewAsType(source, R.id.ac_driver_self_check_rv_task, "field 'acSelfInspectionRvTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_driver_self_check_ll_task_add, "field 'acSelfInspectionLlTaskAdd' and method 'onClick'");
    target.acSelfInspectionLlTaskAdd = Utils.castView(view, R.id.ac_driver_self_check_ll_task_add, "field 'acSelfInspectionLlTaskAdd'", LinearLayout.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInspectionRlTask = Utils.findRequiredViewAsType(source, R.id.ac_driver_self_check_rl_task, "field 'acSelfInspectionRlTask'", RelativeLayout.class);
  }

  /**
   * Releases what the constructor set up. target is cleared before anything else, so a second call
   * throws instead of touching already-nulled views.
   */
  @Override
  public void unbind() {
    SelfinspectionActivity target = this.target;
    // The check reads the local copy, so it sees the value held before this call cleared the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, so the activity no longer holds its
    // views after unbinding.
    target.imgBack = null;
    target.acSelfInspectionSpSp1 = null;

    target.acSelfInsTvYear = null;
    target.acSelfInsEtName = null;
    target.acSelfInsEtIdNum = null;
    target.acSelfInsEtMobile = null;
    target.acSelfInsEtOperator = null;
    target.acSelfInsEtCode = null;
    target.acSelfInsTvEdit = null;

    target.acSelfInspectionLlInspection = null;

    target.acSelfInspectionRvPunish = null;
    target.acSelfInspectionLlPunishAdd = null;
    target.acSelfInspectionRlPunish = null;

    target.acSelfInspectionRvCommendation = null;
    target.acSelfInspectionLlCommendationAdd = null;
    target.acSelfInspectionRlCommendation = null;

    target.acSelfInspectionRvReward = null;
    target.acSelfInspectionLlRewardAdd = null;
    target.acSelfInspectionRlReward = null;

    target.acSelfInspectionRvTask = null;
    target.acSelfInspectionLlTaskAdd = null;
    target.acSelfInspectionRlTask = null;

    // Listeners are removed through the kept references because the target's own fields were
    // nulled above. Each kept reference is then dropped.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131297369.setOnClickListener(null);
    view2131297369 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
  }
}
