/*
 * Binds CompanyHoleFirstFragment's list, empty-state view, count layout and eight clickable
 * TextViews, and sends every tap among them to the fragment's single onClick method. Each
 * clickable view is looked up raw, cast to TextView, cached in its own field here, and given a
 * debouncing listener. tv_holefirst130 is bound but gets no listener. The five paging controls use
 * ids prefixed tv_holefirst2_. unbind may be called at most once: it nulls the twelve target
 * fields and then removes all eight listeners.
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

public class CompanyHoleFirstFragment_ViewBinding implements Unbinder {
  private CompanyHoleFirstFragment target;

  /**
   * The eight View fields, one per clickable control, exist only so unbind can remove each
   * listener. They are declared in a different order from the one in which they are assigned.
   */
  private View view2131300158;

  private View view2131300161;

  private View view2131300159;

  private View view2131300160;

  private View view2131300162;

  private View view2131300456;

  private View view2131300457;

  private View view2131300458;

  public CompanyHoleFirstFragment_ViewBinding(final CompanyHoleFirstFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup in turn, so each cached field must be assigned before the
    // next lookup overwrites this variable.
    View view;
    target.lv_holetotal = Utils.findRequiredViewAsType(source, R.id.lv_holetotal, "field 'lv_holetotal'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.re_num = Utils.findRequiredViewAsType(source, R.id.re_num, "field 're_num'", RelativeLayout.class);
    // The description string names both the field and the onClick method, and any "required view
    // not found" or cast error reports it.
    view = Utils.findRequiredView(source, R.id.tv_holefirst27, "field 'tv_holefirst27' and method 'onClick'");
    target.tv_holefirst27 = Utils.castView(view, R.id.tv_holefirst27, "field 'tv_holefirst27'", TextView.class);
    view2131300456 = view;
    // The debouncing wrapper drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holefirst28, "field 'tv_holefirst28' and method 'onClick'");
    target.tv_holefirst28 = Utils.castView(view, R.id.tv_holefirst28, "field 'tv_holefirst28'", TextView.class);
    view2131300457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Gets only a typed lookup, so taps on tv_holefirst130 never reach onClick through this
    // binding.
    target.tv_holefirst130 = Utils.findRequiredViewAsType(source, R.id.tv_holefirst130, "field 'tv_holefirst130'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_holefirst29, "field 'tv_holefirst29' and method 'onClick'");
    target.tv_holefirst29 = Utils.castView(view, R.id.tv_holefirst29, "field 'tv_holefirst29'", TextView.class);
    view2131300458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is mBtnPrePage while the id is tv_holefirst2_btn_pre_page. The string passed names
    // the field, and that is what an error would report.
    view = Utils.findRequiredView(source, R.id.tv_holefirst2_btn_pre_page, "field 'mBtnPrePage' and method 'onClick'");
    target.mBtnPrePage = Utils.castView(view, R.id.tv_holefirst2_btn_pre_page, "field 'mBtnPrePage'", TextView.class);
    view2131300158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holefirst2_btn_next_page, "field 'mBtnNextPage' and method 'onClick'");
    target.mBtnNextPage = Utils.castView(view, R.id.tv_holefirst2_btn_next_page, "field 'mBtnNextPage'", TextView.class);
    view2131300161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holefirst2_btn_pre_item, "field 'mBtnPreItem' and method 'onClick'");
    target.mBtnPreItem = Utils.castView(view, R.id.tv_holefirst2_btn_pre_item, "field 'mBtnPreItem'", TextView.class);
    view2131300159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holefirst2_btn_next_item, "field 'mBtnNextItem' and method 'onClick'");
    target.mBtnNextItem = Utils.castView(view, R.id.tv_holefirst2_btn_next_item, "field 'mBtnNextItem'", TextView.class);
    view2131300160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The page-number label is also clickable, and its taps go to the same onClick as the paging
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_holefirst2_pageNo, "field 'mTvPageNo' and method 'onClick'");
    target.mTvPageNo = Utils.castView(view, R.id.tv_holefirst2_pageNo, "field 'mTvPageNo'", TextView.class);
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
    CompanyHoleFirstFragment target = this.target;
    // Makes unbind one-shot. The first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its view references. The cached View fields below
    // still hold the views, so the listeners can be cleared afterwards.
    target.lv_holetotal = null;
    target.empty_view = null;
    target.re_num = null;
    target.tv_holefirst27 = null;
    target.tv_holefirst28 = null;
    target.tv_holefirst130 = null;
    target.tv_holefirst29 = null;
    target.mBtnPrePage = null;
    target.mBtnNextPage = null;
    target.mBtnPreItem = null;
    target.mBtnNextItem = null;
    target.mTvPageNo = null;

    // Each listener captured the fragment, so clearing all eight stops the views from keeping the
    // fragment reachable.
    view2131300456.setOnClickListener(null);
    view2131300456 = null;
    view2131300457.setOnClickListener(null);
    view2131300457 = null;
    view2131300458.setOnClickListener(null);
    view2131300458 = null;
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
