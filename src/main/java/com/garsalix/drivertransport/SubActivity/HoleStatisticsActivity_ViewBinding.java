/*
 * Connects a HoleStatisticsActivity to the views inside a given root view and routes their clicks
 * to the activity. The constructor looks up each required view by id and casts it to the declared
 * type before storing it in the matching activity field. Clickable views get a debouncing listener
 * that calls target.onClick, and they are also kept in this object's own fields. unbind later uses
 * those fields to detach the listeners, and it clears every activity field this binding set. The
 * binding is single-use: after unbind it refuses a second call.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.github.mikephil.charting.charts.BarChart;

public class HoleStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it back to null, and that null is how a
   * repeated unbind is detected.
   */
  private HoleStatisticsActivity target;

  /**
   * This and the following View fields each keep one view that received a click listener, so
   * unbind can remove that listener; views bound without a listener are not stored here.
   */
  private View view7f090878;

  private View view7f091098;

  private View view7f09108c;

  private View view7f091096;

  private View view7f09107c;

  private View view7f090f3e;

  private View view7f090f41;

  private View view7f090f3f;

  private View view7f090f40;

  private View view7f090f42;

  private View view7f091088;

  private View view7f091089;

  private View view7f09108a;

  private View view7f091092;

  private View view7f091093;

  private View view7f091094;

  private View view7f091097;

  private View view7f091099;

  /**
   * source is the root searched for every id, and all lookups are required. Once any lookup or
   * cast throws, construction stops, and fields assigned before that point stay set on the target.
   */
  public HoleStatisticsActivity_ViewBinding(final HoleStatisticsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, kept
    // in a local field, then given its listener.
    View view;
    // The description string only feeds the exception message when the id is absent or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    view7f090878 = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity has
    // to tell the sources apart by v.getId(). The debouncing base class drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; views bound this way get no
    // listener, so nothing about them needs undoing beyond nulling the field.
    target.img_holetotal1 = Utils.findRequiredViewAsType(source, R.id.img_holetotal1, "field 'img_holetotal1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_holetotal32, "field 'tv_holetotal32' and method 'onClick'");
    target.tv_holetotal32 = Utils.castView(view, R.id.tv_holetotal32, "field 'tv_holetotal32'", TextView.class);
    view7f091098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal2, "field 'tv_holetotal2' and method 'onClick'");
    target.tv_holetotal2 = Utils.castView(view, R.id.tv_holetotal2, "field 'tv_holetotal2'", TextView.class);
    view7f09108c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layout containers are bound as RelativeLayout, so the layout must declare these ids with
    // that type or a subclass, or the cast fails.
    target.re_hole4 = Utils.findRequiredViewAsType(source, R.id.re_hole4, "field 're_hole4'", RelativeLayout.class);
    target.re_hole3 = Utils.findRequiredViewAsType(source, R.id.re_hole3, "field 're_hole3'", RelativeLayout.class);
    target.tv_holetotal1 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal1, "field 'tv_holetotal1'", TextView.class);
    target.tv_holetotal130 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal130, "field 'tv_holetotal130'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nextholetotal30, "field 'tv_nextholetotal30' and method 'onClick'");
    target.tv_nextholetotal30 = Utils.castView(view, R.id.tv_nextholetotal30, "field 'tv_nextholetotal30'", TextView.class);
    view7f091096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_holetotal5 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal5, "field 'tv_holetotal5'", TextView.class);
    target.tv_holetotal6 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal6, "field 'tv_holetotal6'", TextView.class);
    target.tv_holetotal9 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal9, "field 'tv_holetotal9'", TextView.class);
    target.tv_holetotal10 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal10, "field 'tv_holetotal10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_holelookup, "field 'tv_holelookup' and method 'onClick'");
    target.tv_holelookup = Utils.castView(view, R.id.tv_holelookup, "field 'tv_holelookup'", TextView.class);
    view7f09107c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Chart fields are typed as the charting library's BarChart; the field name barChart maps to
    // the id bar_chart, so field names and ids need not match.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart1, "field 'barChart1'", BarChart.class);
    // lv_warn must be the library's LinearListView rather than a platform list view, matching the
    // declared class.
    target.lv_warn = Utils.findRequiredViewAsType(source, R.id.lv_warn, "field 'lv_warn'", LinearListView.class);
    target.tv_holetotal21 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal21, "field 'tv_holetotal21'", TextView.class);
    target.tv_holetotal25 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal25, "field 'tv_holetotal25'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.re_num = Utils.findRequiredViewAsType(source, R.id.re_num, "field 're_num'", RelativeLayout.class);
    // The paging controls use ids like btn_pre_page but fill fields named mBtnPrePage; the
    // description text names the field, which is what an error will report.
    view = Utils.findRequiredView(source, R.id.btn_pre_page, "field 'mBtnPrePage' and method 'onClick'");
    target.mBtnPrePage = Utils.castView(view, R.id.btn_pre_page, "field 'mBtnPrePage'", TextView.class);
    view7f090f3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_page, "field 'mBtnNextPage' and method 'onClick'");
    target.mBtnNextPage = Utils.castView(view, R.id.btn_next_page, "field 'mBtnNextPage'", TextView.class);
    view7f090f41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre_item, "field 'mBtnPreItem' and method 'onClick'");
    target.mBtnPreItem = Utils.castView(view, R.id.btn_pre_item, "field 'mBtnPreItem'", TextView.class);
    view7f090f3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_item, "field 'mBtnNextItem' and method 'onClick'");
    target.mBtnNextItem = Utils.castView(view, R.id.btn_next_item, "field 'mBtnNextItem'", TextView.class);
    view7f090f40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The page-number label is clickable too, so it reaches the same onClick as the previous and
    // next buttons.
    view = Utils.findRequiredView(source, R.id.tv_page_no, "field 'mTvPageNo' and method 'onClick'");
    target.mTvPageNo = Utils.castView(view, R.id.tv_page_no, "field 'mTvPageNo'", TextView.class);
    view7f090f42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal15, "field 'tv_holetotal15' and method 'onClick'");
    target.tv_holetotal15 = Utils.castView(view, R.id.tv_holetotal15, "field 'tv_holetotal15'", TextView.class);
    view7f091088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal16, "field 'tv_holetotal16' and method 'onClick'");
    target.tv_holetotal16 = Utils.castView(view, R.id.tv_holetotal16, "field 'tv_holetotal16'", TextView.class);
    view7f091089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal17, "field 'tv_holetotal17' and method 'onClick'");
    target.tv_holetotal17 = Utils.castView(view, R.id.tv_holetotal17, "field 'tv_holetotal17'", TextView.class);
    view7f09108a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal27, "field 'tv_holetotal27' and method 'onClick'");
    target.tv_holetotal27 = Utils.castView(view, R.id.tv_holetotal27, "field 'tv_holetotal27'", TextView.class);
    view7f091092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal28, "field 'tv_holetotal28' and method 'onClick'");
    target.tv_holetotal28 = Utils.castView(view, R.id.tv_holetotal28, "field 'tv_holetotal28'", TextView.class);
    view7f091093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal29, "field 'tv_holetotal29' and method 'onClick'");
    target.tv_holetotal29 = Utils.castView(view, R.id.tv_holetotal29, "field 'tv_holetotal29'", TextView.class);
    view7f091094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal31, "field 'tv_holetotal31' and method 'onClick'");
    target.tv_holetotal31 = Utils.castView(view, R.id.tv_holetotal31, "field 'tv_holetotal31'", TextView.class);
    view7f091097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holetotal33, "field 'tv_holetotal33' and method 'onClick'");
    target.tv_holetotal33 = Utils.castView(view, R.id.tv_holetotal33, "field 'tv_holetotal33'", TextView.class);
    view7f091099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two views (an image and the text input) get no listener; any handling for them
    // lives in the activity itself.
    target.img_delet = Utils.findRequiredViewAsType(source, R.id.img_delet, "field 'img_delet'", ImageView.class);
    target.ed_holetotal = Utils.findRequiredViewAsType(source, R.id.ed_holetotal, "field 'ed_holetotal'", EditText.class);
  }

  /**
   * Releases the activity: it nulls each activity field set in the constructor, then removes every
   * listener this binding added.
   */
  @Override
  public void unbind() {
    HoleStatisticsActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance counts as unbound even before the fields below are reset.
    this.target = null;

    // Setting the activity's view fields to null stops it from holding views past this point; any
    // later access from the activity sees null.
    target.img_hiddenback = null;
    target.img_holetotal1 = null;
    target.tv_holetotal32 = null;
    target.tv_holetotal2 = null;
    target.re_hole4 = null;
    target.re_hole3 = null;
    target.tv_holetotal1 = null;
    target.tv_holetotal130 = null;
    target.tv_nextholetotal30 = null;
    target.tv_holetotal5 = null;
    target.tv_holetotal6 = null;
    target.tv_holetotal9 = null;
    target.tv_holetotal10 = null;
    target.tv_holelookup = null;
    target.barChart = null;
    target.barChart1 = null;
    target.lv_warn = null;
    target.tv_holetotal21 = null;
    target.tv_holetotal25 = null;
    target.nodata = null;
    target.re_num = null;
    target.mBtnPrePage = null;
    target.mBtnNextPage = null;
    target.mBtnPreItem = null;
    target.mBtnNextItem = null;
    target.mTvPageNo = null;
    target.tv_holetotal15 = null;
    target.tv_holetotal16 = null;
    target.tv_holetotal17 = null;
    target.tv_holetotal27 = null;
    target.tv_holetotal28 = null;
    target.tv_holetotal29 = null;
    target.tv_holetotal31 = null;
    target.tv_holetotal33 = null;
    target.img_delet = null;
    target.ed_holetotal = null;

    // Each anonymous listener captured target, so a view that outlives the binding would otherwise
    // keep the activity reachable; removing the listener and dropping the stored view breaks that
    // chain.
    view7f090878.setOnClickListener(null);
    view7f090878 = null;
    view7f091098.setOnClickListener(null);
    view7f091098 = null;
    view7f09108c.setOnClickListener(null);
    view7f09108c = null;
    view7f091096.setOnClickListener(null);
    view7f091096 = null;
    view7f09107c.setOnClickListener(null);
    view7f09107c = null;
    view7f090f3e.setOnClickListener(null);
    view7f090f3e = null;
    view7f090f41.setOnClickListener(null);
    view7f090f41 = null;
    view7f090f3f.setOnClickListener(null);
    view7f090f3f = null;
    view7f090f40.setOnClickListener(null);
    view7f090f40 = null;
    view7f090f42.setOnClickListener(null);
    view7f090f42 = null;
    view7f091088.setOnClickListener(null);
    view7f091088 = null;
    view7f091089.setOnClickListener(null);
    view7f091089 = null;
    view7f09108a.setOnClickListener(null);
    view7f09108a = null;
    view7f091092.setOnClickListener(null);
    view7f091092 = null;
    view7f091093.setOnClickListener(null);
    view7f091093 = null;
    view7f091094.setOnClickListener(null);
    view7f091094 = null;
    view7f091097.setOnClickListener(null);
    view7f091097 = null;
    view7f091099.setOnClickListener(null);
    view7f091099 = null;
  }
}
