/*
 * Binds views in the duty-user screen's layout to fields of AddDutyUserActivity, and sends clicks
 * on eleven of them to the activity's single onClick. The constructor finds each view under
 * source, checks its type and stores it on the target. For a clickable view it also keeps the view
 * in a private field, so unbind can detach the listener later. unbind is the only teardown path,
 * and it may run once per binding. It drops the target, nulls every bound field on the activity
 * and clears every listener.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AddDutyUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private AddDutyUserActivity target;

  /**
   * Holds the back image view only so unbind can remove its click listener. Each of the other View
   * fields below does the same for one other clickable view.
   */
  private View view2131298501;

  private View view2131300815;

  private View view2131296264;

  private View view2131296263;

  private View view2131296275;

  private View view2131296267;

  private View view2131296268;

  private View view2131296269;

  private View view2131300595;

  private View view2131296647;

  private View view2131296648;

  /**
   * Runs every lookup at once. If an id is missing under source, or the found view is not of the
   * requested class, ButterKnife's Utils throws an IllegalStateException that quotes the
   * description string. A layout change therefore fails here, at construction, and not on the
   * first click.
   */
  public AddDutyUserActivity_ViewBinding(AddDutyUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because one View reference
    // is needed for two things: the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
    target.imgSectionBack = Utils.castView(view, R.id.img_section_back, "field 'imgSectionBack'", ImageView.class);
    view2131298501 = view;
    // DebouncingOnClickListener passes clicks to doClick and drops rapid repeats. Every clickable
    // view in this class goes to the same target.onClick, so the activity has to tell the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view found with findRequiredViewAsType gets no listener and no private field, so unbind
    // only nulls it on the activity.
    target.edSecion1 = Utils.findRequiredViewAsType(source, R.id.ed_secion1, "field 'edSecion1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131300815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acAddBusSafetyRl = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_rl, "field 'acAddBusSafetyRl'", RelativeLayout.class);
    target.acAddBusSafetyRvBindEmployee = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_rv_bind_employee, "field 'acAddBusSafetyRvBindEmployee'", RecyclerView.class);
    target.acAddBusSafetyRvAllEmployee = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_rv_all_employee, "field 'acAddBusSafetyRvAllEmployee'", RecyclerView.class);
    target.acAddBusSafetyTvHint = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_tv_hint, "field 'acAddBusSafetyTvHint'", TextView.class);
    // Both radio buttons get plain click listeners, not checked-change listeners. onClick
    // therefore runs on every tap, even when the button is already checked.
    view = Utils.findRequiredView(source, R.id.ac_add_bus_safety_rb_bind, "field 'acAddBusSafetyRbBind' and method 'onClick'");
    target.acAddBusSafetyRbBind = Utils.castView(view, R.id.ac_add_bus_safety_rb_bind, "field 'acAddBusSafetyRbBind'", RadioButton.class);
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_add_bus_safety_rb_all_employee, "field 'acAddBusSafetyRbAllEmployee' and method 'onClick'");
    target.acAddBusSafetyRbAllEmployee = Utils.castView(view, R.id.ac_add_bus_safety_rb_all_employee, "field 'acAddBusSafetyRbAllEmployee'", RadioButton.class);
    view2131296263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_add_bus_safety_tv_commit, "field 'acAddBusSafetyTvCommit' and method 'onClick'");
    target.acAddBusSafetyTvCommit = Utils.castView(view, R.id.ac_add_bus_safety_tv_commit, "field 'acAddBusSafetyTvCommit'", TextView.class);
    view2131296275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acAddBusSafetyTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_tv_choose1, "field 'acAddBusSafetyTvChoose1'", TextView.class);
    target.acAddBusSafetyTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_tv_choose2, "field 'acAddBusSafetyTvChoose2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_add_bus_safety_rl_choose1, "field 'acAddBusSafetyRlChoose1' and method 'onClick'");
    target.acAddBusSafetyRlChoose1 = Utils.castView(view, R.id.ac_add_bus_safety_rl_choose1, "field 'acAddBusSafetyRlChoose1'", RelativeLayout.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_add_bus_safety_rl_choose2, "field 'acAddBusSafetyRlChoose2' and method 'onClick'");
    target.acAddBusSafetyRlChoose2 = Utils.castView(view, R.id.ac_add_bus_safety_rl_choose2, "field 'acAddBusSafetyRlChoose2'", RelativeLayout.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // acDutyUserEmployee, and acDutyUserManage further down, are cast to LinearLayout. The layout
    // must declare them as that class or a subclass.
    target.acDutyUserEmployee = Utils.findRequiredViewAsType(source, R.id.ac_duty_user_employee, "field 'acDutyUserEmployee'", LinearLayout.class);
    target.acAddBusSafetyTvManagerChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_tv_manager_choose1, "field 'acAddBusSafetyTvManagerChoose1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_add_bus_safety_rl_manager_choose1, "field 'acAddBusSafetyRlManagerChoose1' and method 'onClick'");
    target.acAddBusSafetyRlManagerChoose1 = Utils.castView(view, R.id.ac_add_bus_safety_rl_manager_choose1, "field 'acAddBusSafetyRlManagerChoose1'", RelativeLayout.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edManagerSecion1 = Utils.findRequiredViewAsType(source, R.id.ed_manager_secion1, "field 'edManagerSecion1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_manager_search, "field 'tvManagerSearch' and method 'onClick'");
    target.tvManagerSearch = Utils.castView(view, R.id.tv_manager_search, "field 'tvManagerSearch'", TextView.class);
    view2131300595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acAddBusSafetyRvAllManager = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_rv_all_manager, "field 'acAddBusSafetyRvAllManager'", RecyclerView.class);
    target.acAddBusSafetyTvManagerHint = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_tv_manager_hint, "field 'acAddBusSafetyTvManagerHint'", TextView.class);
    target.acDutyUserManage = Utils.findRequiredViewAsType(source, R.id.ac_duty_user_manage, "field 'acDutyUserManage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_duty_user_tv_employee, "field 'acDutyUserTvEmployee' and method 'onClick'");
    target.acDutyUserTvEmployee = Utils.castView(view, R.id.ac_duty_user_tv_employee, "field 'acDutyUserTvEmployee'", TextView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_duty_user_tv_manager, "field 'acDutyUserTvManager' and method 'onClick'");
    target.acDutyUserTvManager = Utils.castView(view, R.id.ac_duty_user_tv_manager, "field 'acDutyUserTvManager'", TextView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group is bound last and without a listener; clicks on its buttons already reach
    // onClick through the listeners above.
    target.acAddBusSafetyRg = Utils.findRequiredViewAsType(source, R.id.ac_add_bus_safety_rg, "field 'acAddBusSafetyRg'", RadioGroup.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is already null by then. The
   * local copy lets the method keep nulling the activity's fields after the binding's own
   * reference is gone.
   */
  @Override
  public void unbind() {
    AddDutyUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call fails at the check above instead of
    // nulling everything again.
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references afterwards.
    // Any activity code that reads these fields after unbind gets null.
    target.imgSectionBack = null;
    target.edSecion1 = null;
    target.tvSearch = null;
    target.acAddBusSafetyRl = null;
    target.acAddBusSafetyRvBindEmployee = null;
    target.acAddBusSafetyRvAllEmployee = null;
    target.acAddBusSafetyTvHint = null;
    target.acAddBusSafetyRbBind = null;
    target.acAddBusSafetyRbAllEmployee = null;
    target.acAddBusSafetyTvCommit = null;
    target.acAddBusSafetyTvChoose1 = null;
    target.acAddBusSafetyTvChoose2 = null;
    target.acAddBusSafetyRlChoose1 = null;
    target.acAddBusSafetyRlChoose2 = null;
    target.acDutyUserEmployee = null;
    target.acAddBusSafetyTvManagerChoose1 = null;
    target.acAddBusSafetyRlManagerChoose1 = null;
    target.edManagerSecion1 = null;
    target.tvManagerSearch = null;
    target.acAddBusSafetyRvAllManager = null;
    target.acAddBusSafetyTvManagerHint = null;
    target.acDutyUserManage = null;
    target.acDutyUserTvEmployee = null;
    target.acDutyUserTvManager = null;
    target.acAddBusSafetyRg = null;

    // Each listener is removed before its holder is nulled. The anonymous listener holds a
    // reference to the activity, so leaving it on the view would keep the activity reachable
    // through the view.
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131300815.setOnClickListener(null);
    view2131300815 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296263.setOnClickListener(null);
    view2131296263 = null;
    view2131296275.setOnClickListener(null);
    view2131296275 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131300595.setOnClickListener(null);
    view2131300595 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
  }
}
