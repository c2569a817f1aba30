/*
 * Connects LearnRecordsFgt's four annotated view fields to views in the inflated layout and sends
 * taps on tv_record to the fragment's onClick. unbind clears those fields and the listener.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class LearnRecordsFgt_ViewBinding implements Unbinder {
  private LearnRecordsFgt target;

  private View tvRecordView;

  public LearnRecordsFgt_ViewBinding(final LearnRecordsFgt target, View source) {
    this.target = target;

    View view;
    target.record_lv = Utils.findRequiredViewAsType(source, R.id.record_lv, "field 'record_lv'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onClick'");
    target.tv_record = Utils.castView(view, R.id.tv_record, "field 'tv_record'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvRecordView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    LearnRecordsFgt target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record_lv = null;
    target.tv_record = null;
    target.img_down = null;
    target.empty_view = null;

    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
