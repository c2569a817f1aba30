/*
 * Connects ManagerReptypeActivity to its layout. The constructor finds eight views by id, casts
 * each to its declared widget type and stores it in the activity's fields. Only the back, search
 * and add views get a listener, which forwards the click to onViewClicked. unbind nulls the fields
 * and detaches those three listeners; it must follow the constructor and fails if called twice.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ManagerReptypeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value means the bindings are already gone.
   */
  private ManagerReptypeActivity target;

  /**
   * Held separately from the activity field, because unbind nulls the activity fields before it
   * removes this listener.
   */
  private View acWhiteTitleIvBackView;

  private View acManagerRepTypeTvSearchView;

  private View acManagerRepTypeTvAddView;

  public ManagerReptypeActivity_ViewBinding(final ManagerReptypeActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tvTitle, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_ivBack, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_ivBack, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks before calling the shared
    // handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The right title view is only bound, with no click handler; a missing view with this id
    // throws during binding.
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tvRight, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acManagerRepTypeEtTypeName = Utils.findRequiredViewAsType(source, R.id.ac_manager_rep_type_et_type_name, "field 'acManagerRepTypeEtTypeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_manager_rep_type_tv_search, "field 'acManagerRepTypeTvSearch' and method 'onViewClicked'");
    target.acManagerRepTypeTvSearch = Utils.castView(view, R.id.ac_manager_rep_type_tv_search, "field 'acManagerRepTypeTvSearch'", TextView.class);
    acManagerRepTypeTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_manager_rep_type_tv_add, "field 'acManagerRepTypeTvAdd' and method 'onViewClicked'");
    target.acManagerRepTypeTvAdd = Utils.castView(view, R.id.ac_manager_rep_type_tv_add, "field 'acManagerRepTypeTvAdd'", TextView.class);
    acManagerRepTypeTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list view is bound last; the activity sets its layout manager and adapter only when list
    // data arrives.
    target.acManagerRepTypeRv = Utils.findRequiredViewAsType(source, R.id.ac_manager_rep_type_rv, "field 'acManagerRepTypeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManagerReptypeActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields and listeners that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acManagerRepTypeEtTypeName = null;
    target.acManagerRepTypeTvSearch = null;
    target.acManagerRepTypeTvAdd = null;
    target.acManagerRepTypeRv = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // capture the activity.
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acManagerRepTypeTvSearchView.setOnClickListener(null);
    acManagerRepTypeTvSearchView = null;
    acManagerRepTypeTvAddView.setOnClickListener(null);
    acManagerRepTypeTvAddView = null;
  }
}
