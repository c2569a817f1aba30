/*
 * Connects NewsList1Activity's annotated fields to views found in the given source view and routes
 * clicks on the imgLogBack view to its onClick(); unbind reverses this. Required lookups fail at
 * bind time if a view is missing or has the wrong type.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class NewsList1Activity_ViewBinding implements Unbinder {
  private NewsList1Activity target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View view2131298446;

  public NewsList1Activity_ViewBinding(final NewsList1Activity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, 2131300079, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, 2131298446, "field 'imgLogBack' and method 'onClick'");
    target.imgLogBack = Utils.castView(view, 2131298446, "field 'imgLogBack'", ImageView.class);
    view2131298446 = view;
    // The debouncing listener drops a click that comes right after another before it calls
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listviewMessage = Utils.findRequiredViewAsType(source, 2131299367, "field 'listviewMessage'", LRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, 2131298101, "field 'empty_view'");
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsList1Activity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imgLogBack = null;
    target.listviewMessage = null;
    target.empty_view = null;
    target.tvNodata = null;

    view2131298446.setOnClickListener(null);
    view2131298446 = null;
  }
}
