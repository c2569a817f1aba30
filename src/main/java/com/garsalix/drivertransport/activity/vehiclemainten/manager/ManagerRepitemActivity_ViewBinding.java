/*
 * Connects ManagerRepitemActivity to the views of its layout. The constructor looks up each
 * required view in source by id and stores it in the matching activity field. It wires the back,
 * right-title, search and add views to the activity's single onViewClicked handler. unbind
 * reverses all of this: it nulls the fields and detaches those four listeners, and it may run only
 * once per binding.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ManagerRepitemActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields. It is set to null at the start of unbind,
   * which marks these bindings as cleared.
   */
  private ManagerRepitemActivity target;

  /**
   * Clickable views are kept here as well as in the activity fields, because unbind nulls the
   * activity fields before it detaches the listeners and still needs the views.
   */
  private View acWhiteTitleIvBackView;

  private View acWhiteTitleTvRightView;

  private View acManagerRepItemTvSearchView;

  private View acManagerRepItemTvAddView;

  public ManagerRepitemActivity_ViewBinding(final ManagerRepitemActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // The description names both the field and the handler method, so if Butter Knife finds no
    // view with this id, its error says which binding failed.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks. It passes the clicked view
    // on, so onViewClicked can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight' and method 'onViewClicked'");
    target.acWhiteTitleTvRight = Utils.castView(view, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    acWhiteTitleTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast to their widget type in one call; a missing
    // or wrongly typed view throws here.
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acManagerRepItemSp = Utils.findRequiredViewAsType(source, R.id.ac_manager_rep_item_sp, "field 'acManagerRepItemSp'", Spinner.class);
    target.acManagerRepItemEtPjName = Utils.findRequiredViewAsType(source, R.id.ac_manager_rep_item_et_pj_name, "field 'acManagerRepItemEtPjName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_manager_rep_item_tv_search, "field 'acManagerRepItemTvSearch' and method 'onViewClicked'");
    target.acManagerRepItemTvSearch = Utils.castView(view, R.id.ac_manager_rep_item_tv_search, "field 'acManagerRepItemTvSearch'", TextView.class);
    acManagerRepItemTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acManagerRepItemRv = Utils.findRequiredViewAsType(source, R.id.ac_manager_rep_item_rv, "field 'acManagerRepItemRv'", RecyclerView.class);
    // Bound after the RecyclerView only because it follows it in this sequence. The order has no
    // effect, since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.ac_manager_rep_item_tv_add, "field 'acManagerRepItemTvAdd' and method 'onViewClicked'");
    target.acManagerRepItemTvAdd = Utils.castView(view, R.id.ac_manager_rep_item_tv_add, "field 'acManagerRepItemTvAdd'", TextView.class);
    acManagerRepItemTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerRepitemActivity target = this.target;
    // A second unbind finds target already null and fails fast rather than touching views that
    // were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acManagerRepItemSp = null;
    target.acManagerRepItemEtPjName = null;
    target.acManagerRepItemTvSearch = null;
    target.acManagerRepItemRv = null;
    target.acManagerRepItemTvAdd = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity through target.
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acWhiteTitleTvRightView.setOnClickListener(null);
    acWhiteTitleTvRightView = null;
    acManagerRepItemTvSearchView.setOnClickListener(null);
    acManagerRepItemTvSearchView = null;
    acManagerRepItemTvAddView.setOnClickListener(null);
    acManagerRepItemTvAddView = null;
  }
}
