/*
 * Connects a SpecifiedLearningFragment to its inflated views. bind looks up four views by ID and
 * casts three of them to their field types. It also attaches a debounced click listener that
 * passes taps on the organization title to the fragment's onClick. unbind clears the same four
 * fields so the fragment stops holding the views.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.drivertransport.R;

public class SpecifiedLearningFragment$$ViewBinder<T extends SpecifiedLearningFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails, quoting the field description, when the ID is absent, so
    // the layout must contain all four IDs.
    view = finder.findRequiredView(source, R.id.specified_expandablelistview, "field 'specified_lv'");
    target.specified_lv = finder.castView(view, R.id.specified_expandablelistview, "field 'specified_lv'");
    view = finder.findRequiredView(source, R.id.tv_specified_learning, "field 'tv_specified_learning' and method 'onClick'");
    target.tv_specified_learning = finder.castView(view, R.id.tv_specified_learning, "field 'tv_specified_learning'");
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so rapid repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is declared as a plain View, so no cast is needed.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.img_specified_learning, "field 'img_specified_learning'");
    target.img_specified_learning = finder.castView(view, R.id.img_specified_learning, "field 'img_specified_learning'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind.
    target.specified_lv = null;
    target.tv_specified_learning = null;
    target.empty_view = null;
    target.img_specified_learning = null;
  }
}
