/*
 * Connects ReportListActivity's annotated fields to views in the given view hierarchy and sends
 * clicks on the back and add views to its onClick. The constructor looks up each view by id and
 * fails if a required view is missing or has the wrong type. It keeps the two clickable views so
 * that unbind can detach their listeners. unbind may run only once: it nulls the target's view
 * fields and listeners, and a second call throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  private View view2131297644;

  private View view2131297195;

  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, 2131297646, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297644, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, 2131297644, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, 2131297645, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, 2131297541, "field 'acThemeRl'", RelativeLayout.class);
    target.acReportlistLrv = Utils.findRequiredViewAsType(source, 2131297194, "field 'acReportlistLrv'", LRecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, 2131298101, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297195, "field 'acReportlistTvAdd' and method 'onClick'");
    target.acReportlistTvAdd = Utils.castView(view, 2131297195, "field 'acReportlistTvAdd'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acReportListSp = Utils.findRequiredViewAsType(source, 2131297193, "field 'acReportListSp'", Spinner.class);
  }

  @Override
  public void unbind() {
    ReportListActivity target = this.target;
    // The nulled target field serves as the record that unbinding has already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acReportlistLrv = null;
    target.tvNodata = null;
    target.emptyView = null;
    target.acReportlistTvAdd = null;
    target.acReportListSp = null;

    // The listeners are removed from the saved views because each one holds the activity it calls.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
