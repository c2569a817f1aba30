/*
 * Wires the manager-picker screen's views to its fields and routes taps on the back, search and
 * confirm views to the activity's onClick. The constructor looks up every view and fails if any is
 * absent from the layout. It keeps the three clickable views so unbind can detach their listeners.
 * unbind clears the fields and listeners and may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class OrgManagerListActivity_ViewBinding implements Unbinder {
  private OrgManagerListActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener; the next two fields do the same
   * for the search and confirm views.
   */
  private View view7f0908c5;

  private View view7f0911cf;

  private View view7f0911d9;

  @UiThread
  public OrgManagerListActivity_ViewBinding(final OrgManagerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    view7f0908c5 = view;
    // The debouncing listener ignores repeat taps in quick succession, then forwards the tapped
    // view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f0911cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sectionsure, "field 'tv_sectionsure' and method 'onClick'");
    target.tv_sectionsure = Utils.castView(view, R.id.tv_sectionsure, "field 'tv_sectionsure'", TextView.class);
    view7f0911d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_secion1 = Utils.findRequiredViewAsType(source, R.id.ed_secion1, "field 'ed_secion1'", EditText.class);
    target.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgManagerListActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_section_back = null;
    target.tv_search = null;
    target.tv_sectionsure = null;
    target.ed_secion1 = null;
    target.lv_search = null;
    target.empty_view = null;

    // Removing the listeners stops the views from calling onClick on an activity that is no longer
    // bound.
    view7f0908c5.setOnClickListener(null);
    view7f0908c5 = null;
    view7f0911cf.setOnClickListener(null);
    view7f0911cf = null;
    view7f0911d9.setOnClickListener(null);
    view7f0911d9 = null;
  }
}
