/*
 * Connects TestActivity's annotated fields to views looked up by id in a source view. Four of
 * those views also get click listeners that forward to target.onClick. The constructor does all
 * the lookups and wiring, and unbind undoes them. Each required lookup throws when the id is
 * missing or the view has the wrong type, and the description string names the field in that
 * error.
 */
package com.garsalix.drivertransport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null in unbind, and that null marks the bindings as
   * cleared.
   */
  private TestActivity target;

  /**
   * Each of these four fields keeps a view that received a click listener, so unbind can detach it
   * later.
   */
  private View view7f09056c;

  private View view7f090502;

  private View view7f0904f9;

  private View view7f0904fa;

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view, because it is needed both to cast
    // into the activity field and to attach the listener.
    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Clickable views are found first and cast second, so the same view object can be stored, cast
    // and given a listener. Plain fields use a single findRequiredViewAsType call instead.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f09056c = view;
    // A debouncing listener filters rapid repeated clicks before calling target.onClick with the
    // clicked view, which onClick then routes by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // acWhiteTitleTvRight and the other fields bound without a listener are only assigned, so they
    // get no click handling here.
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_test_tv_choose_pic, "field 'acTestTvChoosePic' and method 'onClick'");
    target.acTestTvChoosePic = Utils.castView(view, R.id.ac_test_tv_choose_pic, "field 'acTestTvChoosePic'", TextView.class);
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acTestIvPic = Utils.findRequiredViewAsType(source, R.id.ac_test_iv_pic, "field 'acTestIvPic'", ImageView.class);
    target.acTestHint1 = Utils.findRequiredViewAsType(source, R.id.ac_test_hint1, "field 'acTestHint1'", TextView.class);
    target.acTestHint2 = Utils.findRequiredViewAsType(source, R.id.ac_test_hint2, "field 'acTestHint2'", TextView.class);
    target.acTestEt1 = Utils.findRequiredViewAsType(source, R.id.ac_test_et1, "field 'acTestEt1'", EditText.class);
    target.acTestEt2 = Utils.findRequiredViewAsType(source, R.id.ac_test_et2, "field 'acTestEt2'", EditText.class);
    target.acTestResult1 = Utils.findRequiredViewAsType(source, R.id.ac_test_result1, "field 'acTestResult1'", TextView.class);
    target.acTestResult2 = Utils.findRequiredViewAsType(source, R.id.ac_test_result2, "field 'acTestResult2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_test_btn1, "field 'acTestBtn1' and method 'onClick'");
    target.acTestBtn1 = Utils.castView(view, R.id.ac_test_btn1, "field 'acTestBtn1'", Button.class);
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_test_btn2, "field 'acTestBtn2' and method 'onClick'");
    target.acTestBtn2 = Utils.castView(view, R.id.ac_test_btn2, "field 'acTestBtn2'", Button.class);
    view7f0904fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acCommonweatherRv = Utils.findRequiredViewAsType(source, R.id.ac_common_weather_rv, "field 'acCommonweatherRv'", RecyclerView.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException instead of acting on stale
   * references.
   */
  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTestTvChoosePic = null;
    target.acTestIvPic = null;
    target.acTestHint1 = null;
    target.acTestHint2 = null;
    target.acTestEt1 = null;
    target.acTestEt2 = null;
    target.acTestResult1 = null;
    target.acTestResult2 = null;
    target.acTestBtn1 = null;
    target.acTestBtn2 = null;
    target.acCommonweatherRv = null;

    // Listeners are removed before each stored view reference is released, so the views no longer
    // call back into the activity.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
  }
}
