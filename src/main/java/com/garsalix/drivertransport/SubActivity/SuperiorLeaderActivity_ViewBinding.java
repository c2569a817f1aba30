/*
 * Binds SuperiorLeaderActivity's views and its click handling. The constructor looks up six
 * required views, stores them in the activity's fields, and gives the back, search and confirm
 * views a debouncing listener that forwards to the activity's onClick. The three clickable views
 * are also kept here so that unbind can detach their listeners after nulling the activity's
 * fields. unbind may run only once and throws on a second call.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SuperiorLeaderActivity_ViewBinding implements Unbinder {
  private SuperiorLeaderActivity target;

  private View view2131298501;

  private View view2131300815;

  private View view2131300825;

  public SuperiorLeaderActivity_ViewBinding(final SuperiorLeaderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    view2131298501 = view;
    // DebouncingOnClickListener drops clicks that follow another click too closely, so a rapid
    // double tap forwards a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view2131300815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sectionsure, "field 'tv_sectionsure' and method 'onClick'");
    target.tv_sectionsure = Utils.castView(view, R.id.tv_sectionsure, "field 'tv_sectionsure'", TextView.class);
    view2131300825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_secion1 = Utils.findRequiredViewAsType(source, R.id.ed_secion1, "field 'ed_secion1'", EditText.class);
    target.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", ListView.class);
    // empty_view is bound as a plain View, so the empty layout may use any view type.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    SuperiorLeaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_section_back = null;
    target.tv_search = null;
    target.tv_sectionsure = null;
    target.ed_secion1 = null;
    target.lv_search = null;
    target.empty_view = null;

    // Clearing the listeners releases the anonymous listener objects, which hold a reference to
    // the activity.
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131300815.setOnClickListener(null);
    view2131300815 = null;
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
  }
}
