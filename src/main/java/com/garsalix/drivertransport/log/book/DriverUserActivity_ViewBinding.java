/*
 * Connects DriverUserActivity's annotated fields and its single onClick handler to the views of
 * the inflated layout. The constructor resolves each required id, failing if one is missing or
 * mistyped, and routes clicks on the back, search and confirm views through debouncing listeners
 * to onClick; unbind nulls the fields and detaches those listeners, and a second call throws.
 */
package com.garsalix.drivertransport.log.book;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class DriverUserActivity_ViewBinding implements Unbinder {
  private DriverUserActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View backClickView;
  private View searchClickView;
  private View sureClickView;

  public DriverUserActivity_ViewBinding(final DriverUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores further taps until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sectionsure, "field 'tv_sectionsure' and method 'onClick'");
    target.tv_sectionsure = Utils.castView(view, R.id.tv_sectionsure, "field 'tv_sectionsure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_secion1 = Utils.findRequiredViewAsType(source, R.id.ed_secion1, "field 'ed_secion1'", EditText.class);
    target.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", ListView.class);
    // Looked up as a plain View, since the activity only passes it to setEmptyView.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    DriverUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_section_back = null;
    target.tv_search = null;
    target.tv_sectionsure = null;
    target.ed_secion1 = null;
    target.lv_search = null;
    target.empty_view = null;

    // Listeners are detached before the references are dropped so these views no longer call into
    // the released activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
