package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds EpEscalationListActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class EpEscalationListActivity_ViewBinding implements Unbinder {
  private EpEscalationListActivity target;

  private View view2131296734;

  private View view2131298365;

  public EpEscalationListActivity_ViewBinding(final EpEscalationListActivity target, View source) {
    this.target = target;

    View view;
    target.acEscalationLrv = Utils.findRequiredViewAsType(source, 2131296732, "field 'acEscalationLrv'", LRecyclerView.class);
    target.acEscalationSp = Utils.findRequiredViewAsType(source, 2131296733, "field 'acEscalationSp'", Spinner.class);
    view = Utils.findRequiredView(source, 2131296734, "field 'acEscalationTvAdd' and method 'onViewClicked'");
    target.acEscalationTvAdd = Utils.castView(view, 2131296734, "field 'acEscalationTvAdd'", TextView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298365, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, 2131298365, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'empty_view'", View.class);
    target.textView = Utils.findRequiredViewAsType(source, 2131300079, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    EpEscalationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acEscalationLrv = null;
    target.acEscalationSp = null;
    target.acEscalationTvAdd = null;
    target.imgBack = null;
    target.empty_view = null;
    target.textView = null;

    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
