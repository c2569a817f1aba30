/*
 * Looks up the expandable list, the title text and the empty view in the inflated layout and
 * assigns them to the fragment's fields, failing if any id is missing or has the wrong type.
 * unbind nulls all three fields and the stored target.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SpecifiedLearningCompanyFragment_ViewBinding implements Unbinder {
  private SpecifiedLearningCompanyFragment target;

  public SpecifiedLearningCompanyFragment_ViewBinding(SpecifiedLearningCompanyFragment target,
      View source) {
    this.target = target;

    target.specified_lv = Utils.findRequiredViewAsType(source, R.id.specified_lv, "field 'specified_lv'", ExpandableListView.class);
    target.tv_specified_learning = Utils.findRequiredViewAsType(source, R.id.tv_specified_learning, "field 'tv_specified_learning'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    SpecifiedLearningCompanyFragment target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specified_lv = null;
    target.tv_specified_learning = null;
    target.empty_view = null;
  }
}
