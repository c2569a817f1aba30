/*
 * Binds InspectRecordActivity's title views, the eight record and statistics text views and the
 * four section containers to its fields, and sends clicks on the back icon and the eight text
 * views to its onClick. Each clickable view is fetched once, cast into the activity's field, kept
 * in a private field here and given a debouncing listener. Views that are not clickable are only
 * looked up and assigned. unbind undoes each step once: it clears the target, nulls every activity
 * field and detaches every listener, and a second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class InspectRecordActivity_ViewBinding implements Unbinder {

  /**
   * Kept so unbind can reach the activity; unbind sets it to null, and a repeated unbind detects
   * that null.
   */
  private InspectRecordActivity target;

  /**
   * Nine private views, one per clickable view, let unbind detach listeners after the activity's
   * own fields have already been nulled.
   */
  private View view7f09056c;

  private View view7f0900a6;

  private View view7f0900a4;

  private View view7f09050d;

  private View view7f09050c;

  private View view7f0903b6;

  private View view7f0903b5;

  private View view7f09022e;

  private View view7f09022d;

  /**
   * Every id must exist in source with the declared type, or findRequiredView and
   * findRequiredViewAsType throw IllegalStateException. The listeners all call onClick, which
   * dispatches on view id, so its switch must cover every id wired here.
   */
  public InspectRecordActivity_ViewBinding(final InspectRecordActivity target, View source) {
    this.target = target;

    View view;
    // The title and right-hand title text are only assigned and receive no listener.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f09056c = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on the back icon or a
    // link starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    // The same four steps repeat for each record and statistics text view: fetch, cast into the
    // field, keep the view, attach a listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.ac_daily_tv_see_record, "field 'acDailyTvSeeRecord' and method 'onClick'");
    target.acDailyTvSeeRecord = Utils.castView(view, R.id.ac_daily_tv_see_record, "field 'acDailyTvSeeRecord'", TextView.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_daily_tv_data_static, "field 'acDailyTvDataStatic' and method 'onClick'");
    target.acDailyTvDataStatic = Utils.castView(view, R.id.ac_daily_tv_data_static, "field 'acDailyTvDataStatic'", TextView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_threevehicles_tv_see_record, "field 'acThreevehiclesTvSeeRecord' and method 'onClick'");
    target.acThreevehiclesTvSeeRecord = Utils.castView(view, R.id.ac_threevehicles_tv_see_record, "field 'acThreevehiclesTvSeeRecord'", TextView.class);
    view7f09050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_threevehicles_tv_data_static, "field 'acThreevehiclesTvDataStatic' and method 'onClick'");
    target.acThreevehiclesTvDataStatic = Utils.castView(view, R.id.ac_threevehicles_tv_data_static, "field 'acThreevehiclesTvDataStatic'", TextView.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sectioninspect_tv_see_record, "field 'acSectioninspectTvSeeRecord' and method 'onClick'");
    target.acSectioninspectTvSeeRecord = Utils.castView(view, R.id.ac_sectioninspect_tv_see_record, "field 'acSectioninspectTvSeeRecord'", TextView.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sectioninspect_tv_data_static, "field 'acSectioninspectTvDataStatic' and method 'onClick'");
    target.acSectioninspectTvDataStatic = Utils.castView(view, R.id.ac_sectioninspect_tv_data_static, "field 'acSectioninspectTvDataStatic'", TextView.class);
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_logbooks_tv_see_record, "field 'acLogbooksTvSeeRecord' and method 'onClick'");
    target.acLogbooksTvSeeRecord = Utils.castView(view, R.id.ac_logbooks_tv_see_record, "field 'acLogbooksTvSeeRecord'", TextView.class);
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_logbooks_tv_data_static, "field 'acLogbooksTvDataStatic' and method 'onClick'");
    target.acLogbooksTvDataStatic = Utils.castView(view, R.id.ac_logbooks_tv_data_static, "field 'acLogbooksTvDataStatic'", TextView.class);
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four containers are only assigned; InspectRecordActivity.initData dereferences the daily
    // and three-vehicle ones, so this constructor must have run before initData.
    target.acDailyRl = Utils.findRequiredViewAsType(source, R.id.ac_daily_rl, "field 'acDailyRl'", RelativeLayout.class);
    target.acThreevehiclesRl = Utils.findRequiredViewAsType(source, R.id.ac_threevehicles_rl, "field 'acThreevehiclesRl'", RelativeLayout.class);
    target.acSectioninspectRl = Utils.findRequiredViewAsType(source, R.id.ac_sectioninspect_rl, "field 'acSectioninspectRl'", RelativeLayout.class);
    target.acLogbooksRl = Utils.findRequiredViewAsType(source, R.id.ac_logbooks_rl, "field 'acLogbooksRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes a second unbind stop at the null check.
    InspectRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including those with listeners, so the
    // activity holds no views after unbind.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acDailyTvSeeRecord = null;
    target.acDailyTvDataStatic = null;
    target.acThreevehiclesTvSeeRecord = null;
    target.acThreevehiclesTvDataStatic = null;
    target.acSectioninspectTvSeeRecord = null;
    target.acSectioninspectTvDataStatic = null;
    target.acLogbooksTvSeeRecord = null;
    target.acLogbooksTvDataStatic = null;
    target.acDailyRl = null;
    target.acThreevehiclesRl = null;
    target.acSectioninspectRl = null;
    target.acLogbooksRl = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity after unbind; the private view reference is then dropped too.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f09050d.setOnClickListener(null);
    view7f09050d = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
  }
}
