/*
 * Connects the list screen's layout views to fields on the target activity. It also sends clicks
 * on the back icon, the add text and the date text to the activity's onClick. The constructor does
 * all lookups and attaches the three listeners. unbind undoes this by clearing the target's fields
 * and detaching the listeners. An instance binds once at construction and may be unbound only
 * once; a second unbind throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ManageFreightorderListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null doubles as the marker that bindings are already gone.
   */
  private ManageFreightorderListActivity target;

  /**
   * Kept apart from the target's field because unbind nulls the target's fields first and still
   * needs this view to remove its listener; the two fields below serve the same purpose.
   */
  private View acWhiteTitleIvBackView;

  private View acMfreightorderListTvAddView;

  private View acMfreightorderListTvDateView;

  public ManageFreightorderListActivity_ViewBinding(final ManageFreightorderListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type; the quoted text names the field in that error.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // A required view is found and then cast in a separate step, because the same view both fills
    // a field and gets a click listener.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // The debouncing listener passes a click to doClick but drops a repeat that arrives while an
    // earlier click is still being handled, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views only fill fields; they get no listener.
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acMfreightorderListLrv = Utils.findRequiredViewAsType(source, R.id.ac_mfreightorder_list_lrv, "field 'acMfreightorderListLrv'", LRecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_mfreightorder_list_tv_add, "field 'acMfreightorderListTvAdd' and method 'onClick'");
    target.acMfreightorderListTvAdd = Utils.castView(view, R.id.ac_mfreightorder_list_tv_add, "field 'acMfreightorderListTvAdd'", TextView.class);
    acMfreightorderListTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_mfreightorder_list_tv_date, "field 'acMfreightorderListTvDate' and method 'onClick'");
    target.acMfreightorderListTvDate = Utils.castView(view, R.id.ac_mfreightorder_list_tv_date, "field 'acMfreightorderListTvDate'", TextView.class);
    acMfreightorderListTvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ManageFreightorderListActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at once instead of half-clearing again.
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMfreightorderListLrv = null;
    target.tvNodata = null;
    target.emptyView = null;
    target.acMfreightorderListTvAdd = null;
    target.acMfreightorderListTvDate = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acMfreightorderListTvAddView.setOnClickListener(null);
    acMfreightorderListTvAddView = null;
    acMfreightorderListTvDateView.setOnClickListener(null);
    acMfreightorderListTvDateView = null;
  }
}
