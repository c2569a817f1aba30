/*
 * Connects AIInspectListActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. For tv_section, tv_year and back it
 * also attaches a debouncing listener that forwards the click to the activity's onClick. Those
 * three views are kept in fields so unbind can detach their listeners later; unbind also clears
 * every view field it set on the activity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class AIInspectListActivity_ViewBinding implements Unbinder {
  private AIInspectListActivity target;

  private View tvSectionView;
  private View tvYearView;
  private View backView;

  public AIInspectListActivity_ViewBinding(AIInspectListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, and the message names the field. So every id
    // here must exist in the inflated layout, including tv_nodata from the recycler library's
    // resources.
    target.lv_section = Utils.findRequiredViewAsType(source, R.id.lv_section, "field 'lv_section'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_section, "field 'tv_section' and method 'onClick'");
    target.tv_section = Utils.castView(view, R.id.tv_section, "field 'tv_section'", TextView.class);
    tvSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.tv, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.back, "field 'acWhiteTitleIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    AIInspectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the check above and never touches
    // fields that are already cleared.
    this.target = null;

    target.lv_section = null;
    target.tv_section = null;
    target.tv_year = null;
    target.empty_view = null;
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.tvNodata = null;

    tvSectionView.setOnClickListener(null);
    tvSectionView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
