/*
 * Binds the MidlleLogbookFragment layout to the fragment's fields and sends its clicks to the
 * fragment's onClick, following the ButterKnife Unbinder contract. The constructor resolves each
 * view by id under the root and casts it to its field type, throwing IllegalStateException on a
 * missing or mistyped view. Five of the views also get a debouncing click listener and are kept in
 * this binding. unbind may be called once; it nulls the thirteen fragment fields and removes those
 * five listeners.
 */
package com.garsalix.drivertransport.log.book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

public class MidlleLogbookFragment_ViewBinding implements Unbinder {
  private MidlleLogbookFragment target;

  private View tvLogmiddleClickedView;

  private View tvLog3ClickedView;

  private View tvLog4ClickedView;

  private View tvLogmiddle1ClickedView;

  private View reAddtoClickedView;

  /**
   * Fields are assigned in order of appearance, so a missing id throws after the earlier fields
   * have already been set on target.
   */
  public MidlleLogbookFragment_ViewBinding(MidlleLogbookFragment target, View source) {
    this.target = target;

    View view;
    target.ed_log6 = Utils.findRequiredViewAsType(source, R.id.ed_log6, "field 'ed_log6'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_logmiddle, "field 'tv_logmiddle' and method 'onClick'");
      target.tv_logmiddle = Utils.castView(view, R.id.tv_logmiddle, "field 'tv_logmiddle'", TextView.class);
    // Held so unbind can still reach the view after target.tv_logmiddle has been nulled.
    tvLogmiddleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, which must branch on the id of the view
        // passed in; tapping tv_log3 passes that TextView.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log3, "field 'tv_log3' and method 'onClick'");
      target.tv_log3 = Utils.castView(view, R.id.tv_log3, "field 'tv_log3'", TextView.class);
    tvLog3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log4, "field 'tv_log4' and method 'onClick'");
      target.tv_log4 = Utils.castView(view, R.id.tv_log4, "field 'tv_log4'", TextView.class);
    tvLog4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_log5 sits among the clickable log texts but is bound only as a field, so taps on it reach
    // no handler from this binding.
    target.tv_log5 = Utils.findRequiredViewAsType(source, R.id.tv_log5, "field 'tv_log5'", TextView.class);
    target.ed_log7 = Utils.findRequiredViewAsType(source, R.id.ed_log7, "field 'ed_log7'", EditText.class);
    target.ed_log8 = Utils.findRequiredViewAsType(source, R.id.ed_log8, "field 'ed_log8'", EditText.class);
    target.ed_log9 = Utils.findRequiredViewAsType(source, R.id.ed_log9, "field 'ed_log9'", EditText.class);
    // No listener is attached to the RadioGroup, so nothing in this binding reacts when the
    // checked button changes.
    target.log_rg = Utils.findRequiredViewAsType(source, R.id.log_rg, "field 'log_rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_logmiddle1, "field 'tv_logmiddle1' and method 'onClick'");
      target.tv_logmiddle1 = Utils.castView(view, R.id.tv_logmiddle1, "field 'tv_logmiddle1'", TextView.class);
    tvLogmiddle1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_logbook = Utils.findRequiredViewAsType(source, R.id.lv_logbook, "field 'lv_logbook'", LinearListView.class);
    // re_addto is a RelativeLayout that is clickable as a whole and sends taps to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.re_addto, "field 're_addto' and method 'onClick'");
      target.re_addto = Utils.castView(view, R.id.re_addto, "field 're_addto'", RelativeLayout.class);
    reAddtoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_record = Utils.findRequiredViewAsType(source, R.id.re_record, "field 're_record'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MidlleLogbookFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_log6 = null;
    target.tv_logmiddle = null;
    target.tv_log3 = null;
    target.tv_log4 = null;
    target.tv_log5 = null;
    target.ed_log7 = null;
    target.ed_log8 = null;
    target.ed_log9 = null;
    target.log_rg = null;
    target.tv_logmiddle1 = null;
    target.lv_logbook = null;
    target.re_addto = null;
    target.re_record = null;

    // Detaching each listener drops the fragment reference it captured, after which the stored
    // view is released as well.
    tvLogmiddleClickedView.setOnClickListener(null);
    tvLogmiddleClickedView = null;
    tvLog3ClickedView.setOnClickListener(null);
    tvLog3ClickedView = null;
    tvLog4ClickedView.setOnClickListener(null);
    tvLog4ClickedView = null;
    tvLogmiddle1ClickedView.setOnClickListener(null);
    tvLogmiddle1ClickedView = null;
    reAddtoClickedView.setOnClickListener(null);
    reAddtoClickedView = null;
  }
}
