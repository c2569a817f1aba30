/*
 * Connects SelfinspcetionBlackListActivity's annotated fields and its onClick handler to the views
 * under a source view. The constructor looks up each required view and casts it into the
 * activity's field. For the three clickable views, it also keeps the view so that unbind can later
 * detach its listener. unbind clears the fields and listeners once, and fails on a second call.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspcetionBlackListActivity_ViewBinding implements Unbinder {
  private SelfinspcetionBlackListActivity target;

  /**
   * View fields kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View view2131298365;

  private View view2131296593;

  private View view2131296594;

  public SelfinspcetionBlackListActivity_ViewBinding(final SelfinspcetionBlackListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method, and it appears in the error reported when the id
    // is missing from source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // Each click goes through a debouncing listener to the activity's single onClick, which
    // switches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_black_list_tv_date, "field 'acSelfInsBlackListTvDate' and method 'onClick'");
    target.acSelfInsBlackListTvDate = Utils.castView(view, R.id.ac_self_ins_black_list_tv_date, "field 'acSelfInsBlackListTvDate'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_black_list_tv_query, "field 'acSelfInsBlackListTvQuery' and method 'onClick'");
    target.acSelfInsBlackListTvQuery = Utils.castView(view, R.id.ac_self_ins_black_list_tv_query, "field 'acSelfInsBlackListTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are bound but take no clicks need no stored reference.
    target.acSelfInsBlackListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_black_list_rv, "field 'acSelfInsBlackListRv'", RecyclerView.class);
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfinspcetionBlackListActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsBlackListTvDate = null;
    target.acSelfInsBlackListTvQuery = null;
    target.acSelfInsBlackListRv = null;
    target.acSelfInsIv = null;
    target.title = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that refer to the
    // activity.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
