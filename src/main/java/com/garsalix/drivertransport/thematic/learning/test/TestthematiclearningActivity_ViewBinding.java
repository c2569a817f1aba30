/*
 * Binds five TextViews from the activity's layout to the activity's fields when it is constructed,
 * and clears them again on unbind.
 */
package com.garsalix.drivertransport.thematic.learning.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class TestthematiclearningActivity_ViewBinding implements Unbinder {
  private TestthematiclearningActivity target;

  public TestthematiclearningActivity_ViewBinding(TestthematiclearningActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a TextView.
    target.tv_qpName = Utils.findRequiredViewAsType(source, R.id.tv_qp_name, "field \'tv_qpName\'", TextView.class);
    target.tv_qptName = Utils.findRequiredViewAsType(source, R.id.tv_qpt_name, "field \'tv_qptName\'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field \'tv_process\'", TextView.class);
    target.tv_overtime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field \'tv_overtime\'", TextView.class);
    target.tv_sonce = Utils.findRequiredViewAsType(source, R.id.tv_sonce, "field \'tv_sonce\'", TextView.class);
  }

  @Override
  public void unbind() {
    TestthematiclearningActivity target = this.target;
    // unbind works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tv_qpName = null;
    target.tv_qptName = null;
    target.tv_process = null;
    target.tv_overtime = null;
    target.tv_sonce = null;
  }
}
