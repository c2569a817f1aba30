/*
 * Binds tv_text_learning, lv_test, re_test and tv_test3 from the source view to a
 * TestthematiclearnedFragment and routes clicks on tv_text_learning to its onClick. The clickable
 * view is kept so that unbind can detach its listener, and unbind then nulls the fields. A binding
 * can be unbound only once.
 */
package com.garsalix.drivertransport.thematic.learning.finishedfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

public class TestthematiclearnedFragment_ViewBinding implements Unbinder {
  private TestthematiclearnedFragment target;

  private View tvTextLearningView;

  public TestthematiclearnedFragment_ViewBinding(final TestthematiclearnedFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_text_learning, "field 'tv_text_learning' and method 'onClick'");
    target.tv_text_learning = Utils.castView(view, R.id.tv_text_learning, "field 'tv_text_learning'", TextView.class);
    tvTextLearningView = view;
    // Debouncing drops taps that come too close together, in addition to the fragment's own
    // fast-click check on list items.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_test = Utils.findRequiredViewAsType(source, R.id.lv_test, "field 'lv_test'", LinearListView.class);
    target.re_test = Utils.findRequiredViewAsType(source, R.id.re_test, "field 're_test'", RelativeLayout.class);
    target.tv_test3 = Utils.findRequiredViewAsType(source, R.id.tv_test3, "field 'tv_test3'", TextView.class);
  }

  @Override
  public void unbind() {
    TestthematiclearnedFragment target = this.target;
    // Because target is cleared just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text_learning = null;
    target.lv_test = null;
    target.re_test = null;
    target.tv_test3 = null;

    // Removing the listener drops the listener's reference to the fragment held by the view.
    tvTextLearningView.setOnClickListener(null);
    tvTextLearningView = null;
  }
}
