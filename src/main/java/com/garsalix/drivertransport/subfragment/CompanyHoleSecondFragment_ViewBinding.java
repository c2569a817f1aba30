/*
 * Binds CompanyHoleSecondFragment's list, empty-state view, count layout and eight clickable
 * TextViews, and sends every tap among them to the fragment's single onClick. It follows the first
 * fragment's binding, but its paging ids are btn_pre_page, btn_next_page, btn_pre_item,
 * btn_next_item and tv_page_no. Every TextView it binds gets a listener. unbind clears eleven
 * fields and eight listeners, and it runs once only.
 */
package com.garsalix.drivertransport.subfragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class CompanyHoleSecondFragment_ViewBinding implements Unbinder {
  private CompanyHoleSecondFragment target;

  /**
   * Has the same field names as the first fragment's binding, but here these fields hold the views
   * found under the btn_ and tv_page_no ids.
   */
  private View view2131300158;

  private View view2131300161;

  private View view2131300159;

  private View view2131300160;

  private View view2131300162;

  private View view2131300468;

  private View view2131300469;

  private View view2131300470;

  public CompanyHoleSecondFragment_ViewBinding(final CompanyHoleSecondFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup, so every cached View field is assigned right after its own
    // lookup.
    View view;
    target.lv_holesecondtotal = Utils.findRequiredViewAsType(source, R.id.lv_holesecondtotal, "field 'lv_holesecondtotal'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // Looked up raw so that the same View can be cast for the field, cached for unbind, and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_holesecond27, "field 'tv_holesecond27' and method 'onClick'");
    target.tv_holesecond27 = Utils.castView(view, R.id.tv_holesecond27, "field 'tv_holesecond27'", TextView.class);
    view2131300468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holesecond28, "field 'tv_holesecond28' and method 'onClick'");
    target.tv_holesecond28 = Utils.castView(view, R.id.tv_holesecond28, "field 'tv_holesecond28'", TextView.class);
    view2131300469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holesecond29, "field 'tv_holesecond29' and method 'onClick'");
    target.tv_holesecond29 = Utils.castView(view, R.id.tv_holesecond29, "field 'tv_holesecond29'", TextView.class);
    view2131300470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // re_num is bound with a typed lookup and no listener.
    target.re_num = Utils.findRequiredViewAsType(source, R.id.re_num, "field 're_num'", RelativeLayout.class);
    // The field is mBtnPrePage while the id is btn_pre_page. A missing or mistyped view reports
    // the field name from this string.
    view = Utils.findRequiredView(source, R.id.btn_pre_page, "field 'mBtnPrePage' and method 'onClick'");
    target.mBtnPrePage = Utils.castView(view, R.id.btn_pre_page, "field 'mBtnPrePage'", TextView.class);
    view2131300158 = view;
    // Like every listener here, it captures the fragment and calls its onClick with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_page, "field 'mBtnNextPage' and method 'onClick'");
    target.mBtnNextPage = Utils.castView(view, R.id.btn_next_page, "field 'mBtnNextPage'", TextView.class);
    view2131300161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre_item, "field 'mBtnPreItem' and method 'onClick'");
    target.mBtnPreItem = Utils.castView(view, R.id.btn_pre_item, "field 'mBtnPreItem'", TextView.class);
    view2131300159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_item, "field 'mBtnNextItem' and method 'onClick'");
    target.mBtnNextItem = Utils.castView(view, R.id.btn_next_item, "field 'mBtnNextItem'", TextView.class);
    view2131300160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The page-number label is clickable and routes to the same onClick as the paging buttons.
    view = Utils.findRequiredView(source, R.id.tv_page_no, "field 'mTvPageNo' and method 'onClick'");
    target.mTvPageNo = Utils.castView(view, R.id.tv_page_no, "field 'mTvPageNo'", TextView.class);
    view2131300162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyHoleSecondFragment target = this.target;
    // Guards against a repeated unbind, which throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled through the local copy, because this.target has already
    // been cleared.
    target.lv_holesecondtotal = null;
    target.empty_view = null;
    target.tv_holesecond27 = null;
    target.tv_holesecond28 = null;
    target.tv_holesecond29 = null;
    target.re_num = null;
    target.mBtnPrePage = null;
    target.mBtnNextPage = null;
    target.mBtnPreItem = null;
    target.mBtnNextItem = null;
    target.mTvPageNo = null;

    // Removes every listener, so no view keeps the fragment reachable through the captured target.
    view2131300468.setOnClickListener(null);
    view2131300468 = null;
    view2131300469.setOnClickListener(null);
    view2131300469 = null;
    view2131300470.setOnClickListener(null);
    view2131300470 = null;
    view2131300158.setOnClickListener(null);
    view2131300158 = null;
    view2131300161.setOnClickListener(null);
    view2131300161 = null;
    view2131300159.setOnClickListener(null);
    view2131300159 = null;
    view2131300160.setOnClickListener(null);
    view2131300160 = null;
    view2131300162.setOnClickListener(null);
    view2131300162 = null;
  }
}
