/*
 * Connects DailyStaticFragment's year text, recycler view and refresh text to views under its root
 * view. Three views, the year text, the refresh text and tv_all, send their clicks to
 * target.onViewClicked through debouncing listeners. Each lookup throws if the view is missing or
 * has the wrong type. unbind clears the three fields, removes the three listeners and fails if it
 * is called a second time.
 */
package com.garsalix.drivertransport.SubActivity.daily;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class DailyStaticFragment_ViewBinding implements Unbinder {
  private DailyStaticFragment target;

  /**
   * Holds the year text so unbind can detach its listener.
   */
  private View view2131297203;

  /**
   * Holds the refresh text so unbind can detach its listener.
   */
  private View view2131296417;

  /**
   * Holds the tv_all view, which has no field on the fragment, so this reference is the only way
   * unbind can reach it.
   */
  private View view2131298365;

  @UiThread
  public DailyStaticFragment_ViewBinding(final DailyStaticFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.acSectionInspecTvYear, "field 'acSectionInspecTvYear' and method 'onViewClicked'");
    target.acSectionInspecTvYear = Utils.castView(view, R.id.acSectionInspecTvYear, "field 'acSectionInspecTvYear'", TextView.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view is bound only as a field, without a click listener.
    target.acSectionInspecRv = Utils.findRequiredViewAsType(source, R.id.acSectionInspecRv, "field 'acSectionInspecRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acDailyInspecStaticTvRefresh, "field 'acDailyInspecStaticTvRefresh' and method 'onViewClicked'");
    target.acDailyInspecStaticTvRefresh = Utils.castView(view, R.id.acDailyInspecStaticTvRefresh, "field 'acDailyInspecStaticTvRefresh'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_all is bound only for its click, so it is looked up without a cast and no fragment field
    // is set.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyStaticFragment target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSectionInspecTvYear = null;
    target.acSectionInspecRv = null;
    target.acDailyInspecStaticTvRefresh = null;

    // All three listeners are removed so the views no longer keep the fragment reachable.
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
