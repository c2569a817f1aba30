/*
 * Ties the fields of SelfinspectionPunishActivity to the views of its inflated layout and sends
 * clicks on five of them to the activity's onClick. The constructor looks each id up in source,
 * casts the view to the field's type and stores it on target. The five clickable views are also
 * kept here so their listeners can be removed later. unbind reverses all of this: it clears every
 * bound field, detaches the listeners and drops its own references, and it may run only once after
 * construction.
 */
package com.garsalix.drivertransport.selfinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class SelfinspectionPunishActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind is detected.
   */
  private SelfinspectionPunishActivity target;

  /**
   * view2131298365 and the four fields after it hold the clickable views only so that unbind can
   * detach their listeners.
   */
  private View view2131298365;

  private View view2131297358;

  private View view2131297330;

  private View view2131297331;

  private View view2131297357;

  public SelfinspectionPunishActivity_ViewBinding(final SelfinspectionPunishActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the field, kept, and
    // then given a listener.
    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener passes the clicked view to target.onClick, so all five views share
    // one handler that must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_punish_date, "field 'acSelfInsTvPunishDate' and method 'onClick'");
    target.acSelfInsTvPunishDate = Utils.castView(view, R.id.ac_self_ins_tv_punish_date, "field 'acSelfInsTvPunishDate'", TextView.class);
    view2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step, so a wrong type or a missing id
    // fails here rather than later in the activity.
    target.acSelfInsEtPunishArea = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_punish_area, "field 'acSelfInsEtPunishArea'", EditText.class);
    target.acSelfInsEtPunishContent = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_punish_content, "field 'acSelfInsEtPunishContent'", EditText.class);
    target.acSelfInsEtPunishPenalties = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_punish_penalties, "field 'acSelfInsEtPunishPenalties'", EditText.class);
    target.acSelfInsSpPunishLevel = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_sp_punish_level, "field 'acSelfInsSpPunishLevel'", Spinner.class);
    target.acSelfInsSpPunishRepair = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_sp_punish_repair, "field 'acSelfInsSpPunishRepair'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_punish_delete, "field 'acSelfInsRbPunishDelete' and method 'onClick'");
    target.acSelfInsRbPunishDelete = Utils.castView(view, R.id.ac_self_ins_rb_punish_delete, "field 'acSelfInsRbPunishDelete'", RadioButton.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_punish_un_delete, "field 'acSelfInsRbPunishUnDelete' and method 'onClick'");
    target.acSelfInsRbPunishUnDelete = Utils.castView(view, R.id.ac_self_ins_rb_punish_un_delete, "field 'acSelfInsRbPunishUnDelete'", RadioButton.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInsLrgPunish = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_lrg_punish, "field 'acSelfInsLrgPunish'", LiumRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_punish_commit, "field 'acSelfInsTvPunishCommit' and method 'onClick'");
    target.acSelfInsTvPunishCommit = Utils.castView(view, R.id.ac_self_ins_tv_punish_commit, "field 'acSelfInsTvPunishCommit'", TextView.class);
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInspectionLlPunish = Utils.findRequiredViewAsType(source, R.id.ac_self_inspection_ll_punish, "field 'acSelfInspectionLlPunish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfinspectionPunishActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to these views after
    // unbinding.
    target.imgBack = null;
    target.acSelfInsTvPunishDate = null;
    target.acSelfInsEtPunishArea = null;
    target.acSelfInsEtPunishContent = null;
    target.acSelfInsEtPunishPenalties = null;
    target.acSelfInsSpPunishLevel = null;
    target.acSelfInsSpPunishRepair = null;
    target.acSelfInsRbPunishDelete = null;
    target.acSelfInsRbPunishUnDelete = null;
    target.acSelfInsLrgPunish = null;
    target.acSelfInsTvPunishCommit = null;
    target.acSelfInspectionLlPunish = null;

    // Each listener captured target, so removing the listeners also lets these views release the
    // activity.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
  }
}
