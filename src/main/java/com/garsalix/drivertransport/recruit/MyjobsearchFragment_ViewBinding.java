/*
 * Binds MyjobsearchFragment's empty view, list and confirm text view from the inflated root, and
 * routes tv_myjobsure clicks through a debouncing listener to the fragment's onClick(View); unbind
 * nulls those fields and detaches the listener, and throws if called twice.
 */
package com.garsalix.drivertransport.recruit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MyjobsearchFragment_ViewBinding implements Unbinder {
  private MyjobsearchFragment target;

  private View view2131300664;

  public MyjobsearchFragment_ViewBinding(final MyjobsearchFragment target, View source) {
    this.target = target;

    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_myjob = Utils.findRequiredViewAsType(source, R.id.lv_myjob, "field 'lv_myjob'", LRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_myjobsure, "field 'tv_myjobsure' and method 'onClick'");
    target.tv_myjobsure = Utils.castView(view, R.id.tv_myjobsure, "field 'tv_myjobsure'", TextView.class);
    // The clickable view is kept so that unbind can remove its listener, which captured the
    // fragment.
    view2131300664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyjobsearchFragment target = this.target;
    // target is checked and cleared before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.lv_myjob = null;
    target.tv_myjobsure = null;

    view2131300664.setOnClickListener(null);
    view2131300664 = null;
  }
}
