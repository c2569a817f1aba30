/*
 * Wires the views of MymeetingChooseActivity's layout into its fields with ButterKnife helpers,
 * and sends clicks on ten of them to its single onViewClicked method. The constructor looks up
 * each view under the given source view by resource id and casts it to the field's type. For each
 * clickable view it also keeps the View in a private field and attaches a debouncing listener.
 * unbind reverses this: it nulls the activity's fields, then detaches every listener through the
 * kept View references and drops them. The constructor runs first, unbind may run only once, and a
 * second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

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

public class MymeetingChooseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MymeetingChooseActivity target;

  /**
   * This and the following View fields keep the clickable views, so unbind can still remove their
   * listeners after the activity's own fields have been cleared.
   */
  private View acWhiteTitleIvBackView;

  private View acMyMeetChooseTvSearchView;

  private View acMyMeetChooseTvAddAllView;

  private View acMyMeetChooseTvAddEmployeeView;

  private View acMyMeetChooseTvAddChooseView;

  private View acMyMeetChooseTvSeeChoosedView;

  private View acMyMeetChooseCbChooseAllView;

  private View acMyMeetChooseTvDepartView;

  private View acMyMeetChooseTvDepart1View;

  private View acMyMeetChooseTvDepart2View;

  /**
   * Every lookup is required. If an id is absent from source or the view has another type, the
   * helper throws and binding stops part way: earlier fields stay set and later ones stay unset.
   * The layout must therefore contain all seventeen ids used here.
   */
  public MymeetingChooseActivity_ViewBinding(MymeetingChooseActivity target, View source) {
    this.target = target;

    // The quoted text names the field and is only used in the error message when the lookup fails.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    View view;
    // Clickable views are found as a plain View first, so one reference can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its reset, so a double tap reaches onViewClicked once. The activity tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title-bar right text and the theme layout are bound without listeners, so clicks on them
    // are not routed to the activity by this binding.
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acMyMeetChooseEtName = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_choose_et_name, "field 'acMyMeetChooseEtName'", EditText.class);
    target.acMyMeetChooseEtMobile = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_choose_et_mobile, "field 'acMyMeetChooseEtMobile'", EditText.class);
    // The spinner is only bound for the activity to read, and this binding does not observe its
    // selection.
    target.acMyMeetChooseSpType = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_choose_sp_type, "field 'acMyMeetChooseSpType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_tv_search, "field 'acMyMeetChooseTvSearch' and method 'onViewClicked'");
    target.acMyMeetChooseTvSearch = Utils.castView(view, R.id.ac_my_meet_choose_tv_search, "field 'acMyMeetChooseTvSearch'", TextView.class);
    acMyMeetChooseTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_tv_add_all, "field 'acMyMeetChooseTvAddAll' and method 'onViewClicked'");
    target.acMyMeetChooseTvAddAll = Utils.castView(view, R.id.ac_my_meet_choose_tv_add_all, "field 'acMyMeetChooseTvAddAll'", TextView.class);
    acMyMeetChooseTvAddAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_tv_add_employee, "field 'acMyMeetChooseTvAddEmployee' and method 'onViewClicked'");
    target.acMyMeetChooseTvAddEmployee = Utils.castView(view, R.id.ac_my_meet_choose_tv_add_employee, "field 'acMyMeetChooseTvAddEmployee'", TextView.class);
    acMyMeetChooseTvAddEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_tv_add_choose, "field 'acMyMeetChooseTvAddChoose' and method 'onViewClicked'");
    target.acMyMeetChooseTvAddChoose = Utils.castView(view, R.id.ac_my_meet_choose_tv_add_choose, "field 'acMyMeetChooseTvAddChoose'", TextView.class);
    acMyMeetChooseTvAddChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_tv_see_choosed, "field 'acMyMeetChooseTvSeeChoosed' and method 'onViewClicked'");
    target.acMyMeetChooseTvSeeChoosed = Utils.castView(view, R.id.ac_my_meet_choose_tv_see_choosed, "field 'acMyMeetChooseTvSeeChoosed'", TextView.class);
    acMyMeetChooseTvSeeChoosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_cb_choose_all, "field 'acMyMeetChooseCbChooseAll' and method 'onViewClicked'");
    // The choose-all control is cast to ImageView, so the layout view with this id must be an
    // ImageView or a subclass, or the cast throws.
    target.acMyMeetChooseCbChooseAll = Utils.castView(view, R.id.ac_my_meet_choose_cb_choose_all, "field 'acMyMeetChooseCbChooseAll'", ImageView.class);
    acMyMeetChooseCbChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list is bound without a listener, so this binding handles no item clicks.
    target.acMyMeetChooseRv = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_choose_rv, "field 'acMyMeetChooseRv'", RecyclerView.class);
    // The three depart views route to the same onViewClicked as the search and add buttons, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_tv_depart, "field 'acMyMeetChooseTvDepart' and method 'onViewClicked'");
    target.acMyMeetChooseTvDepart = Utils.castView(view, R.id.ac_my_meet_choose_tv_depart, "field 'acMyMeetChooseTvDepart'", TextView.class);
    acMyMeetChooseTvDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_tv_depart1, "field 'acMyMeetChooseTvDepart1' and method 'onViewClicked'");
    target.acMyMeetChooseTvDepart1 = Utils.castView(view, R.id.ac_my_meet_choose_tv_depart1, "field 'acMyMeetChooseTvDepart1'", TextView.class);
    acMyMeetChooseTvDepart1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_tv_depart2, "field 'acMyMeetChooseTvDepart2' and method 'onViewClicked'");
    target.acMyMeetChooseTvDepart2 = Utils.castView(view, R.id.ac_my_meet_choose_tv_depart2, "field 'acMyMeetChooseTvDepart2'", TextView.class);
    acMyMeetChooseTvDepart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the references, so after teardown neither the activity nor its views are held by this
   * binding or by the listeners.
   */
  @Override
  public void unbind() {
    MymeetingChooseActivity target = this.target;
    // A second unbind fails fast with IllegalStateException instead of calling setOnClickListener
    // on View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so even if unbind fails part way the bindings
    // are still marked as gone.
    this.target = null;

    // Nulls exactly the fields the constructor assigned. A field added there must also be cleared
    // here.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMyMeetChooseEtName = null;
    target.acMyMeetChooseEtMobile = null;
    target.acMyMeetChooseSpType = null;
    target.acMyMeetChooseTvSearch = null;
    target.acMyMeetChooseTvAddAll = null;
    target.acMyMeetChooseTvAddEmployee = null;
    target.acMyMeetChooseTvAddChoose = null;
    target.acMyMeetChooseTvSeeChoosed = null;
    target.acMyMeetChooseCbChooseAll = null;
    target.acMyMeetChooseRv = null;
    target.acMyMeetChooseTvDepart = null;
    target.acMyMeetChooseTvDepart1 = null;
    target.acMyMeetChooseTvDepart2 = null;

    // Each listener reaches the activity through the captured target, so detaching it from the
    // view breaks that link before the View reference itself is dropped.
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acMyMeetChooseTvSearchView.setOnClickListener(null);
    acMyMeetChooseTvSearchView = null;
    acMyMeetChooseTvAddAllView.setOnClickListener(null);
    acMyMeetChooseTvAddAllView = null;
    acMyMeetChooseTvAddEmployeeView.setOnClickListener(null);
    acMyMeetChooseTvAddEmployeeView = null;
    acMyMeetChooseTvAddChooseView.setOnClickListener(null);
    acMyMeetChooseTvAddChooseView = null;
    acMyMeetChooseTvSeeChoosedView.setOnClickListener(null);
    acMyMeetChooseTvSeeChoosedView = null;
    acMyMeetChooseCbChooseAllView.setOnClickListener(null);
    acMyMeetChooseCbChooseAllView = null;
    acMyMeetChooseTvDepartView.setOnClickListener(null);
    acMyMeetChooseTvDepartView = null;
    acMyMeetChooseTvDepart1View.setOnClickListener(null);
    acMyMeetChooseTvDepart1View = null;
    acMyMeetChooseTvDepart2View.setOnClickListener(null);
    acMyMeetChooseTvDepart2View = null;
  }
}
