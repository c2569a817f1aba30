/*
 * Fills MainActivity's nine @BindView fields from the inflated layout and nulls them again on
 * unbind. No click listeners are attached here; the activity wires its radio group itself in
 * initData.
 */
package com.garsalix.drivertransport.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // that drops or retypes any of these views fails at bind time rather than later.
    target.radiobtnAi = Utils.findRequiredViewAsType(source, R.id.radiobtn_ai, "field 'radiobtnAi'", MyRadioButton.class);
    target.mainFrameContent = Utils.findRequiredViewAsType(source, R.id.mainFrameContent, "field 'mainFrameContent'", FrameLayout.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radiobtnHome = Utils.findRequiredViewAsType(source, R.id.radiobtnHome, "field 'radiobtnHome'", MyRadioButton.class);
    target.radiobtnFind = Utils.findRequiredViewAsType(source, R.id.radiobtnFind, "field 'radiobtnFind'", MyRadioButton.class);
    target.radiobtnMine = Utils.findRequiredViewAsType(source, R.id.radiobtnMine, "field 'radiobtnMine'", MyRadioButton.class);
    target.rlMsgCountFrame = Utils.findRequiredViewAsType(source, R.id.rl_msg_count_frame, "field 'rlMsgCountFrame'", RelativeLayout.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    target.le_main = Utils.findRequiredViewAsType(source, R.id.le_main, "field 'le_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiobtnAi = null;
    target.mainFrameContent = null;
    target.radiogroup = null;
    target.radiobtnHome = null;
    target.radiobtnFind = null;
    target.radiobtnMine = null;
    target.rlMsgCountFrame = null;
    target.flBottom = null;
    target.le_main = null;
  }
}
