/*
 * Fills the record screen's view fields from the given root by id and routes clicks on the back
 * icon, the year text and the add text to the activity's onViewClicked. unbind empties the same
 * fields and removes those three listeners, and it may run only once per binding.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ThreecardsRecordActivity_ViewBinding implements Unbinder {
  private ThreecardsRecordActivity target;

  /**
   * Held only so unbind can clear the back icon's listener; the next two fields do the same for
   * the year and add texts.
   */
  private View view2131297644;

  private View view2131297544;

  private View view2131297543;

  /**
   * Every requested id must exist under source; a missing one makes the lookup throw instead of
   * leaving the field null.
   */
  public ThreecardsRecordActivity_ViewBinding(final ThreecardsRecordActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_three_cards_tv_year, "field 'acThreeCardsTvYear' and method 'onViewClicked'");
    target.acThreeCardsTvYear = Utils.castView(view, R.id.ac_three_cards_tv_year, "field 'acThreeCardsTvYear'", TextView.class);
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acThreeCardsLrv = Utils.findRequiredViewAsType(source, R.id.ac_three_cards_lrv, "field 'acThreeCardsLrv'", LRecyclerView.class);
    // emptyView is bound as a plain View with no cast, so any view type works for this id.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.ac_three_cards_tv_add, "field 'acThreeCardsTvAdd' and method 'onViewClicked'");
    target.acThreeCardsTvAdd = Utils.castView(view, R.id.ac_three_cards_tv_add, "field 'acThreeCardsTvAdd'", TextView.class);
    view2131297543 = view;
    // Clicks pass through a debouncing listener, so a tap that immediately follows another does
    // not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ThreecardsRecordActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acThreeCardsTvYear = null;
    target.acThreeCardsLrv = null;
    target.emptyView = null;
    target.acThreeCardsTvAdd = null;

    // Listeners are removed so the views stop holding the listener objects, which refer to the
    // activity.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
  }
}
