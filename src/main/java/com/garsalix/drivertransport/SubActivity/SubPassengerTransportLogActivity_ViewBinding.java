/*
 * Connects one activity's layout to its fields and to its single click handler. The constructor
 * looks up each required child of a source view by id, checks its type and stores it on the target
 * activity. For the clickable children it also attaches a debounced listener that forwards to the
 * activity's onViewClicked, and keeps that view in a private field. unbind later uses those
 * private fields to detach exactly the listeners it added and clears every activity field the
 * constructor set. Calls must come in order: the constructor once, then unbind at most once, since
 * a second unbind throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;

/**
 * Holds the activity being bound plus one reference per view that was given a listener. The
 * activity reference also serves as the bound or unbound flag that unbind checks before doing any
 * work.
 */
public class SubPassengerTransportLogActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind before any field is cleared. A null here
   * is what makes a second unbind call throw rather than run its clearing steps twice.
   */
  private SubPassengerTransportLogActivity target;

  /**
   * This field and each view field after it keep the exact View instance on which the constructor
   * installed a listener. The activity's own fields are public to this class and could be
   * reassigned later. unbind therefore detaches listeners through these private copies, so it
   * always reaches the instance that actually holds the listener.
   */
  private View view2131297644;

  private View view2131296510;

  private View view2131296512;

  private View view2131296509;

  private View view2131296549;

  private View view2131296535;

  private View view2131296536;

  private View view2131296576;

  private View view2131296574;

  private View view2131296575;

  private View view2131296560;

  private View view2131296532;

  private View view2131296528;

  private View view2131296511;

  private View view2131296484;

  private View view2131296491;

  private View view2131296478;

  private View view2131296530;

  private View view2131296529;

  private View view2131296506;

  private View view2131296505;

  private View view2131296504;

  private View view2131296503;

  private View view2131296508;

  private View view2131296507;

  private View view2131296559;

  private View view2131298231;

  private View view2131298224;

  private View view2131298226;

  private View view2131298220;

  private View view2131298229;

  private View view2131298223;

  private View view2131296496;

  private View view2131296486;

  private View view2131296552;

  private View view2131296531;

  private View view2131296550;

  private View view2131296577;

  private View view2131296388;

  private View view2131296389;

  /**
   * Views are looked up one after another, and binding stops at the first failure.
   * findRequiredView throws IllegalStateException when the id is not found under source, and
   * castView or findRequiredViewAsType throw when the view has the wrong class. A layout missing
   * any one of these ids therefore leaves the activity with only the fields assigned before that
   * point. Lookups go through findViewById on source, so if an id occurs twice in the tree,
   * whichever match that search returns first is the one bound.
   */
  public SubPassengerTransportLogActivity_ViewBinding(final SubPassengerTransportLogActivity target, View source) {
    // Stored first so unbind knows which activity to clear. The anonymous listeners below do not
    // read this field; they read the captured final parameter. Nulling this field in unbind
    // therefore does not by itself cut the listeners' link to the activity.
    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a listener. The
    // view is fetched once untyped, cast for the field, copied into its private field and then
    // given its listener, so each such id is looked up only once.
    View view;
    // Lookups of this plain kind only assign a field. The quoted description is placed in the
    // exception text when the id is missing or has the wrong type, and that is how a layout
    // mismatch is traced back to a field name.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // The description names both the field and onViewClicked, so a missing id reports that the
    // listener binding failed as well as the field.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    // castView checks the already-found view against ImageView. The id is passed again only so
    // that the error message can name the resource if the cast fails.
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    // This stored instance is the one the first setOnClickListener(null) call in unbind reaches.
    view2131297644 = view;
    // DebouncingOnClickListener passes a click through, then ignores further clicks until a reset
    // it posts to the main thread has run. The flag behind this is shared by every such listener,
    // so a tap on a different bound view that arrives before the reset is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view to the same method.
        // onViewClicked must therefore tell the sources apart itself, for example by the view's
        // id. A view newly wired here calls it even if that method has no branch for the new id.
        target.onViewClicked(p0);
      }
    });
    // The ImageView, plain View and RelativeLayout bound for this step are separate fields. Only
    // the RelativeLayout receives a listener, so taps in that area reach onViewClicked with the
    // layout as the argument, not the icon.
    target.acDangerCheckIvBefore = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_before, "field 'acDangerCheckIvBefore'", ImageView.class);
    // No class argument is given, so the field only needs to accept a View. Any widget type under
    // this id satisfies the lookup.
    target.acDangerCheckVBefore = Utils.findRequiredView(source, R.id.ac_danger_check_v_before, "field 'acDangerCheckVBefore'");
    // Bound as a RelativeLayout. If the layout declares another container type for this id,
    // binding fails with a wrong-type error at this point.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rl_before, "field 'acDangerCheckRlBefore' and method 'onViewClicked'");
    target.acDangerCheckRlBefore = Utils.castView(view, R.id.ac_danger_check_rl_before, "field 'acDangerCheckRlBefore'", RelativeLayout.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icons bound between the step containers get fields but no listener here, so nothing in this
    // class reacts to taps on them.
    target.acDangerCheckIvProcess1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_process1, "field 'acDangerCheckIvProcess1'", ImageView.class);
    target.acDangerCheckIvMiddle = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_middle, "field 'acDangerCheckIvMiddle'", ImageView.class);
    target.acDangerCheckVMiddle = Utils.findRequiredView(source, R.id.ac_danger_check_v_middle, "field 'acDangerCheckVMiddle'");
    // Same shape as the step above: a separate icon and View field, with the listener only on the
    // surrounding RelativeLayout. onViewClicked receives this container when the area is tapped.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rl_middle, "field 'acDangerCheckRlMiddle' and method 'onViewClicked'");
    target.acDangerCheckRlMiddle = Utils.castView(view, R.id.ac_danger_check_rl_middle, "field 'acDangerCheckRlMiddle'", RelativeLayout.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckIvProcess2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_process2, "field 'acDangerCheckIvProcess2'", ImageView.class);
    target.acDangerCheckIvAfter = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_after, "field 'acDangerCheckIvAfter'", ImageView.class);
    target.acDangerCheckVAfter = Utils.findRequiredView(source, R.id.ac_danger_check_v_after, "field 'acDangerCheckVAfter'");
    // Third step container with the same pattern. All the step containers share one handler, so
    // each one's id is the only thing onViewClicked has to tell them apart.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rl_after, "field 'acDangerCheckRlAfter' and method 'onViewClicked'");
    target.acDangerCheckRlAfter = Utils.castView(view, R.id.ac_danger_check_rl_after, "field 'acDangerCheckRlAfter'", RelativeLayout.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids with the b_ prefix begin here. Matching m_ and a_ groups follow with their own date,
    // address, picture and check-list fields. Each group is looked up through its own ids, so
    // renaming a view in one group does not change the lookups in the others.
    target.acDangerCheckTvBCheckDate = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_check_date, "field 'acDangerCheckTvBCheckDate'", TextView.class);
    target.acDangerCheckTvBAddressAuto = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_address_auto, "field 'acDangerCheckTvBAddressAuto'", TextView.class);
    // A TextView that is also clickable. The cast is to TextView, so the layout may use any
    // TextView subclass for this id.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_bdingwei, "field 'acDangerCheckTvBdingwei' and method 'onViewClicked'");
    target.acDangerCheckTvBdingwei = Utils.castView(view, R.id.ac_danger_check_tv_bdingwei, "field 'acDangerCheckTvBdingwei'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText fields are only looked up. No text watcher or other listener is attached, so
    // nothing in this class reacts to typing in them.
    target.acDangerCheckEtBAddressInput = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_address_input, "field 'acDangerCheckEtBAddressInput'", EditText.class);
    target.acDangerCheckTvBMainPlano = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_main_plano, "field 'acDangerCheckTvBMainPlano'", TextView.class);
    // This clickable text view and the next one each get their own stored instance. They sit next
    // to the plain TextView fields whose names differ only by Choose.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_b_choose_main_car, "field 'acDangerCheckTvBChooseMainCar' and method 'onViewClicked'");
    target.acDangerCheckTvBChooseMainCar = Utils.castView(view, R.id.ac_danger_check_tv_b_choose_main_car, "field 'acDangerCheckTvBChooseMainCar'", TextView.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckTvBTrailerPlano = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_trailer_plano, "field 'acDangerCheckTvBTrailerPlano'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_b_choose_trailer_car, "field 'acDangerCheckTvBChooseTrailerCar' and method 'onViewClicked'");
    target.acDangerCheckTvBChooseTrailerCar = Utils.castView(view, R.id.ac_danger_check_tv_b_choose_trailer_car, "field 'acDangerCheckTvBChooseTrailerCar'", TextView.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These input fields are bound in order without listeners. A missing id among them stops
    // binding before any later view, including later clickable ones, is assigned.
    target.acDangerCheckEtBStanTon = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_stan_ton, "field 'acDangerCheckEtBStanTon'", EditText.class);
    target.acDangerCheckEtBActTon = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_act_ton, "field 'acDangerCheckEtBActTon'", EditText.class);
    target.acDangerCheckEtBStartPlace = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_start_place, "field 'acDangerCheckEtBStartPlace'", EditText.class);
    target.acDangerCheckEtBEndPlace = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_end_place, "field 'acDangerCheckEtBEndPlace'", EditText.class);
    target.acDangerCheckEtBMiddlePlace = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_middle_place, "field 'acDangerCheckEtBMiddlePlace'", EditText.class);
    // Ten picture slots, numbered 1 to 10, are bound one lookup at a time. Every slot is required,
    // so the layout must declare all ten ids, or binding throws at the first one that is absent.
    target.acDangerCheckIvBPicture1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_1, "field 'acDangerCheckIvBPicture1'", ImageView.class);
    target.acDangerCheckIvBPicture2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_2, "field 'acDangerCheckIvBPicture2'", ImageView.class);
    target.acDangerCheckIvBPicture3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_3, "field 'acDangerCheckIvBPicture3'", ImageView.class);
    target.acDangerCheckIvBPicture4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_4, "field 'acDangerCheckIvBPicture4'", ImageView.class);
    target.acDangerCheckIvBPicture5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_5, "field 'acDangerCheckIvBPicture5'", ImageView.class);
    target.acDangerCheckIvBPicture6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_6, "field 'acDangerCheckIvBPicture6'", ImageView.class);
    target.acDangerCheckIvBPicture7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_7, "field 'acDangerCheckIvBPicture7'", ImageView.class);
    target.acDangerCheckIvBPicture8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_8, "field 'acDangerCheckIvBPicture8'", ImageView.class);
    target.acDangerCheckIvBPicture9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_9, "field 'acDangerCheckIvBPicture9'", ImageView.class);
    target.acDangerCheckIvBPicture10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture_10, "field 'acDangerCheckIvBPicture10'", ImageView.class);
    // NestedExpandaleListView is a class of this project. Only its type is checked here; no
    // adapter or listener is attached.
    target.acDangerCheckNelBCheck = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_nel_b_check, "field 'acDangerCheckNelBCheck'", NestedExpandaleListView.class);
    // The LinearLayout holding this group is bound as a plain field. It gets no listener, so it is
    // not one of the views onViewClicked can receive.
    target.acDangerCheckLlBeforeShow = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_before_show, "field 'acDangerCheckLlBeforeShow'", LinearLayout.class);
    target.acDangerCheckTvMCheckDate = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_check_date, "field 'acDangerCheckTvMCheckDate'", TextView.class);
    target.acDangerCheckTvMAddressAuto = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_address_auto, "field 'acDangerCheckTvMAddressAuto'", TextView.class);
    // Clickable text view of the m_ group, wired the same way as its b_ counterpart. onViewClicked
    // receives the two as different views with different ids.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_mdingwei, "field 'acDangerCheckTvMdingwei' and method 'onViewClicked'");
    target.acDangerCheckTvMdingwei = Utils.castView(view, R.id.ac_danger_check_tv_mdingwei, "field 'acDangerCheckTvMdingwei'", TextView.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckEtMAddressInput = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_m_address_input, "field 'acDangerCheckEtMAddressInput'", EditText.class);
    // LinearListView comes from the com.android.frame library. Nothing here sets its contents.
    target.acDangerCheckLlvMDriveRecord = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_llv_m_drive_record, "field 'acDangerCheckLlvMDriveRecord'", LinearListView.class);
    // The clickable time views in the m_ group are TextViews, not pickers. Any date or time
    // selection has to start from onViewClicked.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_m_re_start_time, "field 'acDangerCheckTvMReStartTime' and method 'onViewClicked'");
    target.acDangerCheckTvMReStartTime = Utils.castView(view, R.id.ac_danger_check_tv_m_re_start_time, "field 'acDangerCheckTvMReStartTime'", TextView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain EditText lookups placed between the clickable time views. The fixed order matters only
    // for which field is already assigned when a later lookup fails.
    target.acDangerCheckEtMActTon = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_m_act_ton, "field 'acDangerCheckEtMActTon'", EditText.class);
    target.acDangerCheckEtMStartPlace = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_m_start_place, "field 'acDangerCheckEtMStartPlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_m_stop_time, "field 'acDangerCheckTvMStopTime' and method 'onViewClicked'");
    target.acDangerCheckTvMStopTime = Utils.castView(view, R.id.ac_danger_check_tv_m_stop_time, "field 'acDangerCheckTvMStopTime'", TextView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckEtMStopPlace = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_m_stop_place, "field 'acDangerCheckEtMStopPlace'", EditText.class);
    // The add control is a TextView with a listener, so tapping it reaches onViewClicked like
    // every other clickable view in this class.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_m_add_drive_record, "field 'acDangerCheckTvMAddDriveRecord' and method 'onViewClicked'");
    target.acDangerCheckTvMAddDriveRecord = Utils.castView(view, R.id.ac_danger_check_tv_m_add_drive_record, "field 'acDangerCheckTvMAddDriveRecord'", TextView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ten m_ picture slots, with the same all-required rule as the b_ slots above.
    target.acDangerCheckIvMPicture1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_1, "field 'acDangerCheckIvMPicture1'", ImageView.class);
    target.acDangerCheckIvMPicture2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_2, "field 'acDangerCheckIvMPicture2'", ImageView.class);
    target.acDangerCheckIvMPicture3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_3, "field 'acDangerCheckIvMPicture3'", ImageView.class);
    target.acDangerCheckIvMPicture4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_4, "field 'acDangerCheckIvMPicture4'", ImageView.class);
    target.acDangerCheckIvMPicture5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_5, "field 'acDangerCheckIvMPicture5'", ImageView.class);
    target.acDangerCheckIvMPicture6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_6, "field 'acDangerCheckIvMPicture6'", ImageView.class);
    target.acDangerCheckIvMPicture7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_7, "field 'acDangerCheckIvMPicture7'", ImageView.class);
    target.acDangerCheckIvMPicture8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_8, "field 'acDangerCheckIvMPicture8'", ImageView.class);
    target.acDangerCheckIvMPicture9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_9, "field 'acDangerCheckIvMPicture9'", ImageView.class);
    target.acDangerCheckIvMPicture10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture_10, "field 'acDangerCheckIvMPicture10'", ImageView.class);
    // Check list and section container of the m_ group, bound without listeners.
    target.acDangerCheckNelMCheck = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_nel_m_check, "field 'acDangerCheckNelMCheck'", NestedExpandaleListView.class);
    target.acDangerCheckLlMiddleShow = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_middle_show, "field 'acDangerCheckLlMiddleShow'", LinearLayout.class);
    // The a_ group starts here, with the same date, address and clickable text-view pattern as the
    // b_ and m_ groups.
    target.acDangerCheckTvACheckDate = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_check_date, "field 'acDangerCheckTvACheckDate'", TextView.class);
    target.acDangerCheckTvAAddressAuto = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_address_auto, "field 'acDangerCheckTvAAddressAuto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_adingwei, "field 'acDangerCheckTvAdingwei' and method 'onViewClicked'");
    target.acDangerCheckTvAdingwei = Utils.castView(view, R.id.ac_danger_check_tv_adingwei, "field 'acDangerCheckTvAdingwei'", TextView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckEtAAddressInput = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_a_address_input, "field 'acDangerCheckEtAAddressInput'", EditText.class);
    // Ten a_ picture slots, each required by id like the other two groups.
    target.acDangerCheckIvAPicture1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_1, "field 'acDangerCheckIvAPicture1'", ImageView.class);
    target.acDangerCheckIvAPicture2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_2, "field 'acDangerCheckIvAPicture2'", ImageView.class);
    target.acDangerCheckIvAPicture3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_3, "field 'acDangerCheckIvAPicture3'", ImageView.class);
    target.acDangerCheckIvAPicture4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_4, "field 'acDangerCheckIvAPicture4'", ImageView.class);
    target.acDangerCheckIvAPicture5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_5, "field 'acDangerCheckIvAPicture5'", ImageView.class);
    target.acDangerCheckIvAPicture6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_6, "field 'acDangerCheckIvAPicture6'", ImageView.class);
    target.acDangerCheckIvAPicture7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_7, "field 'acDangerCheckIvAPicture7'", ImageView.class);
    target.acDangerCheckIvAPicture8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_8, "field 'acDangerCheckIvAPicture8'", ImageView.class);
    target.acDangerCheckIvAPicture9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_9, "field 'acDangerCheckIvAPicture9'", ImageView.class);
    target.acDangerCheckIvAPicture10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture_10, "field 'acDangerCheckIvAPicture10'", ImageView.class);
    target.acDangerCheckNelACheck = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_nel_a_check, "field 'acDangerCheckNelACheck'", NestedExpandaleListView.class);
    // Two separate EditText fields whose names differ only by a trailing 1. Each has its own id
    // and its own description in any error.
    target.acDangerCheckEtASimpleRecord = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_a_simple_record, "field 'acDangerCheckEtASimpleRecord'", EditText.class);
    target.acDangerCheckEtASimpleRecord1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_a_simple_record1, "field 'acDangerCheckEtASimpleRecord1'", EditText.class);
    target.acDangerCheckTvADriverSign = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_driver_sign, "field 'acDangerCheckTvADriverSign'", TextView.class);
    // The clickable text view here is bound and cast to TextView, and only this view of the
    // signature area gets a listener.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_a_resign, "field 'acDangerCheckTvAResign' and method 'onViewClicked'");
    target.acDangerCheckTvAResign = Utils.castView(view, R.id.ac_danger_check_tv_a_resign, "field 'acDangerCheckTvAResign'", TextView.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // LinePathView is a project class. It is only bound as a field here, and it gets no listener
    // from this class.
    target.acDangerCheckLpvASignPanel = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_lpv_a_sign_panel, "field 'acDangerCheckLpvASignPanel'", LinePathView.class);
    target.acDangerCheckIvASignImg = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_sign_img, "field 'acDangerCheckIvASignImg'", ImageView.class);
    // The TextView and its enclosing RelativeLayout are bound separately. Only the layout receives
    // the listener, so onViewClicked is called with the container when this area is tapped.
    target.acDangerCheckTvEmployeeSave = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_employee_save, "field 'acDangerCheckTvEmployeeSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rl_employee_save, "field 'acDangerCheckRlEmployeeSave' and method 'onViewClicked'");
    target.acDangerCheckRlEmployeeSave = Utils.castView(view, R.id.ac_danger_check_rl_employee_save, "field 'acDangerCheckRlEmployeeSave'", RelativeLayout.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container of the a_ group, bound without a listener, as in the other groups.
    target.acDangerCheckLlAfterShow = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_after_show, "field 'acDangerCheckLlAfterShow'", LinearLayout.class);
    // Each of the three confirm areas is a LinearLayout with its own listener and stored instance.
    // They differ only by id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_ll_before_confirm, "field 'acDangerCheckLlBeforeConfirm' and method 'onViewClicked'");
    target.acDangerCheckLlBeforeConfirm = Utils.castView(view, R.id.ac_danger_check_ll_before_confirm, "field 'acDangerCheckLlBeforeConfirm'", LinearLayout.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_danger_check_ll_middle_confirm, "field 'acDangerCheckLlMiddleConfirm' and method 'onViewClicked'");
    target.acDangerCheckLlMiddleConfirm = Utils.castView(view, R.id.ac_danger_check_ll_middle_confirm, "field 'acDangerCheckLlMiddleConfirm'", LinearLayout.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_danger_check_ll_after_confirm, "field 'acDangerCheckLlAfterConfirm' and method 'onViewClicked'");
    target.acDangerCheckLlAfterConfirm = Utils.castView(view, R.id.ac_danger_check_ll_after_confirm, "field 'acDangerCheckLlAfterConfirm'", LinearLayout.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views and their RelativeLayout get fields but no listener from this class. unbind
    // only nulls their fields and leaves alone any listener the activity may set on them.
    target.acDangerCheckTvEditLog = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_edit_log, "field 'acDangerCheckTvEditLog'", TextView.class);
    target.acDangerCheckTvDelLog = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_del_log, "field 'acDangerCheckTvDelLog'", TextView.class);
    target.acDangerCheckRlShowEditOpt = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_rl_show_edit_opt, "field 'acDangerCheckRlShowEditOpt'", RelativeLayout.class);
    // Two clickable text views bound back to back, each with its own stored instance so unbind can
    // detach them one by one.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_add_log, "field 'acDangerCheckTvAddLog' and method 'onViewClicked'");
    target.acDangerCheckTvAddLog = Utils.castView(view, R.id.ac_danger_check_tv_add_log, "field 'acDangerCheckTvAddLog'", TextView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_a_save_comment, "field 'acDangerCheckTvASaveComment' and method 'onViewClicked'");
    target.acDangerCheckTvASaveComment = Utils.castView(view, R.id.ac_danger_check_tv_a_save_comment, "field 'acDangerCheckTvASaveComment'", TextView.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinearLayout is bound as a plain field with no listener.
    target.acDangerCheckLlShowDriveLog = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_show_drive_log, "field 'acDangerCheckLlShowDriveLog'", LinearLayout.class);
    // Thirty pic_del text views follow, ten for each of the b_, m_ and a_ groups. None gets a
    // listener here, so a tap on them does not reach onViewClicked through this class.
    target.acDangerCheckTvBPicDel1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_1, "field 'acDangerCheckTvBPicDel1'", TextView.class);
    target.acDangerCheckTvBPicDel2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_2, "field 'acDangerCheckTvBPicDel2'", TextView.class);
    target.acDangerCheckTvBPicDel3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_3, "field 'acDangerCheckTvBPicDel3'", TextView.class);
    target.acDangerCheckTvBPicDel4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_4, "field 'acDangerCheckTvBPicDel4'", TextView.class);
    target.acDangerCheckTvBPicDel5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_5, "field 'acDangerCheckTvBPicDel5'", TextView.class);
    target.acDangerCheckTvBPicDel6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_6, "field 'acDangerCheckTvBPicDel6'", TextView.class);
    target.acDangerCheckTvBPicDel7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_7, "field 'acDangerCheckTvBPicDel7'", TextView.class);
    target.acDangerCheckTvBPicDel8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_8, "field 'acDangerCheckTvBPicDel8'", TextView.class);
    target.acDangerCheckTvBPicDel9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_9, "field 'acDangerCheckTvBPicDel9'", TextView.class);
    target.acDangerCheckTvBPicDel10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del_10, "field 'acDangerCheckTvBPicDel10'", TextView.class);
    target.acDangerCheckTvMPicDel1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_1, "field 'acDangerCheckTvMPicDel1'", TextView.class);
    target.acDangerCheckTvMPicDel2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_2, "field 'acDangerCheckTvMPicDel2'", TextView.class);
    target.acDangerCheckTvMPicDel3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_3, "field 'acDangerCheckTvMPicDel3'", TextView.class);
    target.acDangerCheckTvMPicDel4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_4, "field 'acDangerCheckTvMPicDel4'", TextView.class);
    target.acDangerCheckTvMPicDel5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_5, "field 'acDangerCheckTvMPicDel5'", TextView.class);
    target.acDangerCheckTvMPicDel6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_6, "field 'acDangerCheckTvMPicDel6'", TextView.class);
    target.acDangerCheckTvMPicDel7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_7, "field 'acDangerCheckTvMPicDel7'", TextView.class);
    target.acDangerCheckTvMPicDel8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_8, "field 'acDangerCheckTvMPicDel8'", TextView.class);
    target.acDangerCheckTvMPicDel9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_9, "field 'acDangerCheckTvMPicDel9'", TextView.class);
    target.acDangerCheckTvMPicDel10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del_10, "field 'acDangerCheckTvMPicDel10'", TextView.class);
    target.acDangerCheckTvAPicDel1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_1, "field 'acDangerCheckTvAPicDel1'", TextView.class);
    target.acDangerCheckTvAPicDel2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_2, "field 'acDangerCheckTvAPicDel2'", TextView.class);
    target.acDangerCheckTvAPicDel3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_3, "field 'acDangerCheckTvAPicDel3'", TextView.class);
    target.acDangerCheckTvAPicDel4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_4, "field 'acDangerCheckTvAPicDel4'", TextView.class);
    target.acDangerCheckTvAPicDel5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_5, "field 'acDangerCheckTvAPicDel5'", TextView.class);
    target.acDangerCheckTvAPicDel6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_6, "field 'acDangerCheckTvAPicDel6'", TextView.class);
    target.acDangerCheckTvAPicDel7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_7, "field 'acDangerCheckTvAPicDel7'", TextView.class);
    target.acDangerCheckTvAPicDel8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_8, "field 'acDangerCheckTvAPicDel8'", TextView.class);
    target.acDangerCheckTvAPicDel9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_9, "field 'acDangerCheckTvAPicDel9'", TextView.class);
    target.acDangerCheckTvAPicDel10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del_10, "field 'acDangerCheckTvAPicDel10'", TextView.class);
    // Radio buttons are wired with the shared click route rather than a checked-change listener.
    // onViewClicked is therefore called even when the user taps a button that is already checked.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rb_b_stan_ton, "field 'acDangerCheckRbBStanTon' and method 'onViewClicked'");
    target.acDangerCheckRbBStanTon = Utils.castView(view, R.id.ac_danger_check_rb_b_stan_ton, "field 'acDangerCheckRbBStanTon'", RadioButton.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each radio button has its own listener and stored instance. Whether these buttons exclude
    // one another depends on the layout, not on this class.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rb_b_stan_kg, "field 'acDangerCheckRbBStanKg' and method 'onViewClicked'");
    target.acDangerCheckRbBStanKg = Utils.castView(view, R.id.ac_danger_check_rb_b_stan_kg, "field 'acDangerCheckRbBStanKg'", RadioButton.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second pair of b_ radio buttons, wired the same way as the pair above.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rb_b_act_ton, "field 'acDangerCheckRbBActTon' and method 'onViewClicked'");
    target.acDangerCheckRbBActTon = Utils.castView(view, R.id.ac_danger_check_rb_b_act_ton, "field 'acDangerCheckRbBActTon'", RadioButton.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rb_b_act_kg, "field 'acDangerCheckRbBActKg' and method 'onViewClicked'");
    target.acDangerCheckRbBActKg = Utils.castView(view, R.id.ac_danger_check_rb_b_act_kg, "field 'acDangerCheckRbBActKg'", RadioButton.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Radio pair of the m_ group. It uses the same shared handler as the b_ pairs, so the id is
    // what separates them.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rb_m_act_ton, "field 'acDangerCheckRbMActTon' and method 'onViewClicked'");
    target.acDangerCheckRbMActTon = Utils.castView(view, R.id.ac_danger_check_rb_m_act_ton, "field 'acDangerCheckRbMActTon'", RadioButton.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rb_m_act_kg, "field 'acDangerCheckRbMActKg' and method 'onViewClicked'");
    target.acDangerCheckRbMActKg = Utils.castView(view, R.id.ac_danger_check_rb_m_act_kg, "field 'acDangerCheckRbMActKg'", RadioButton.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable text view, routed to the same handler as the others.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_get_weather, "field 'acDangerCheckTvGetWeather' and method 'onViewClicked'");
    target.acDangerCheckTvGetWeather = Utils.castView(view, R.id.ac_danger_check_tv_get_weather, "field 'acDangerCheckTvGetWeather'", TextView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain TextView field with no listener.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    // The ids with the fg_inCar prefix are bound into this same activity. The source view must
    // contain these views as well, or binding fails here even though every earlier id was found.
    view = Utils.findRequiredView(source, R.id.fg_inCar_tv_yes, "field 'fgInCarTvYes' and method 'onViewClicked'");
    target.fgInCarTvYes = Utils.castView(view, R.id.fg_inCar_tv_yes, "field 'fgInCarTvYes'", TextView.class);
    view2131298231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container and the name text are bound as plain fields. Only the separate cancel and
    // re-sign text views get listeners.
    target.fgInCarRlChooseCargo = Utils.findRequiredViewAsType(source, R.id.fg_inCar_rl_choose_cargo, "field 'fgInCarRlChooseCargo'", RelativeLayout.class);
    target.fgInCarTvCargoName = Utils.findRequiredViewAsType(source, R.id.fg_inCar_tv_cargo_name, "field 'fgInCarTvCargoName'", TextView.class);
    // Cancel and re-sign are two distinct clickable text views. Each has its own stored instance
    // and its own detach call in unbind.
    view = Utils.findRequiredView(source, R.id.fg_inCar_tv_cancel_cargo, "field 'fgInCarTvCancelCargo' and method 'onViewClicked'");
    target.fgInCarTvCancelCargo = Utils.castView(view, R.id.fg_inCar_tv_cancel_cargo, "field 'fgInCarTvCancelCargo'", TextView.class);
    view2131298224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_inCar_tv_cargo_reSign, "field 'fgInCarTvCargoReSign' and method 'onViewClicked'");
    target.fgInCarTvCargoReSign = Utils.castView(view, R.id.fg_inCar_tv_cargo_reSign, "field 'fgInCarTvCargoReSign'", TextView.class);
    view2131298226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The signature panel and image view of this fg_inCar area are bound without listeners, as in
    // the a_ signature area above.
    target.fgInCarLpvCargoPanel = Utils.findRequiredViewAsType(source, R.id.fg_inCar_lpv_cargo_panel, "field 'fgInCarLpvCargoPanel'", LinePathView.class);
    target.fgInCarIvCargoSignPic = Utils.findRequiredViewAsType(source, R.id.fg_inCar_iv_cargo_signPic, "field 'fgInCarIvCargoSignPic'", ImageView.class);
    // The TextView and its RelativeLayout are bound separately. Only the layout is clickable here,
    // the same pattern as the a_ save area.
    target.fgInCarTvCargoSave = Utils.findRequiredViewAsType(source, R.id.fg_inCar_tv_cargo_save, "field 'fgInCarTvCargoSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_inCar_rl_cargo_save, "field 'fgInCarRlCargoSave' and method 'onViewClicked'");
    target.fgInCarRlCargoSave = Utils.castView(view, R.id.fg_inCar_rl_cargo_save, "field 'fgInCarRlCargoSave'", RelativeLayout.class);
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Group containers of the fg_inCar area, bound without listeners.
    target.fgInCarLlCargoSign = Utils.findRequiredViewAsType(source, R.id.fg_inCar_ll_cargo_sign, "field 'fgInCarLlCargoSign'", LinearLayout.class);
    target.fgInCarLlShowCargo = Utils.findRequiredViewAsType(source, R.id.fg_inCar_ll_show_cargo, "field 'fgInCarLlShowCargo'", LinearLayout.class);
    // A mix of ac_danger_check and ac_inspect ids is bound in one run. All of them must be present
    // in the source view for binding to get past this point.
    target.acDangerCheckTvDriveTime = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_drive_time, "field 'acDangerCheckTvDriveTime'", TextView.class);
    target.acInspectLlLocationInfo = Utils.findRequiredViewAsType(source, R.id.ac_inspect_ll_location_info, "field 'acInspectLlLocationInfo'", LinearLayout.class);
    target.acInspectLlLocationInfo1 = Utils.findRequiredViewAsType(source, R.id.ac_inspect_ll_location_info1, "field 'acInspectLlLocationInfo1'", LinearLayout.class);
    target.acInspectLlLocationInfo2 = Utils.findRequiredViewAsType(source, R.id.ac_inspect_ll_location_info2, "field 'acInspectLlLocationInfo2'", LinearLayout.class);
    // The second fg_inCar signature area repeats the pattern: a clickable re-sign text, a
    // LinePathView, an image view, and a clickable save container.
    view = Utils.findRequiredView(source, R.id.fg_inCar_tv_manage_reSign, "field 'fgInCarTvManageReSign' and method 'onViewClicked'");
    target.fgInCarTvManageReSign = Utils.castView(view, R.id.fg_inCar_tv_manage_reSign, "field 'fgInCarTvManageReSign'", TextView.class);
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fgInCarLpvManagePanel = Utils.findRequiredViewAsType(source, R.id.fg_inCar_lpv_manage_panel, "field 'fgInCarLpvManagePanel'", LinePathView.class);
    target.fgInCarIvManageSignPic = Utils.findRequiredViewAsType(source, R.id.fg_inCar_iv_manage_signPic, "field 'fgInCarIvManageSignPic'", ImageView.class);
    target.fgInCarTvManageSave = Utils.findRequiredViewAsType(source, R.id.fg_inCar_tv_manage_save, "field 'fgInCarTvManageSave'", TextView.class);
    // The listener is on the save RelativeLayout, not on the TextView bound just before it.
    view = Utils.findRequiredView(source, R.id.fg_inCar_rl_manage_save, "field 'fgInCarRlManageSave' and method 'onViewClicked'");
    target.fgInCarRlManageSave = Utils.castView(view, R.id.fg_inCar_rl_manage_save, "field 'fgInCarRlManageSave'", RelativeLayout.class);
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fgInCarLlManagerSign = Utils.findRequiredViewAsType(source, R.id.fg_inCar_ll_manager_sign, "field 'fgInCarLlManagerSign'", LinearLayout.class);
    // The start and end address rows are LinearLayouts with listeners, so onViewClicked receives
    // the whole row when any part of it is tapped.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_ll_start_address, "field 'acDangerCheckLlStartAddress' and method 'onViewClicked'");
    target.acDangerCheckLlStartAddress = Utils.castView(view, R.id.ac_danger_check_ll_start_address, "field 'acDangerCheckLlStartAddress'", LinearLayout.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_danger_check_ll_end_address, "field 'acDangerCheckLlEndAddress' and method 'onViewClicked'");
    target.acDangerCheckLlEndAddress = Utils.castView(view, R.id.ac_danger_check_ll_end_address, "field 'acDangerCheckLlEndAddress'", LinearLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain EditText field with no listener.
    target.acDangerCheckEtTmDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_tm_desc, "field 'acDangerCheckEtTmDesc'", EditText.class);
    // The RecyclerView is only bound. Nothing here sets its adapter or layout manager.
    target.acCommonweatherRv = Utils.findRequiredViewAsType(source, R.id.ac_commonweather_rv, "field 'acCommonweatherRv'", RecyclerView.class);
    target.acDangerCheckLlShowBeforeCargo = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_show_before_cargo, "field 'acDangerCheckLlShowBeforeCargo'", LinearLayout.class);
    // A clickable text view and, after the plain fields, a clickable cancel view. Each gets its
    // own stored instance.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_before_yes, "field 'acDangerCheckTvBeforeYes' and method 'onViewClicked'");
    target.acDangerCheckTvBeforeYes = Utils.castView(view, R.id.ac_danger_check_tv_before_yes, "field 'acDangerCheckTvBeforeYes'", TextView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckLlShowChoosed = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_show_choosed, "field 'acDangerCheckLlShowChoosed'", LinearLayout.class);
    // The field name is used exactly as declared in the activity. The description string repeats
    // it, so an error message names this spelling.
    target.acDAngerCheckTvBeforeCargo = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_before_cargo, "field 'acDAngerCheckTvBeforeCargo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_before_cancel, "field 'acDangerCheckTvBeforeCancel' and method 'onViewClicked'");
    target.acDangerCheckTvBeforeCancel = Utils.castView(view, R.id.ac_danger_check_tv_before_cancel, "field 'acDangerCheckTvBeforeCancel'", TextView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup uses the id constant, while the description uses the field name. An error for
    // this view therefore shows the field's spelling together with the id's own.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_add_other_uesr, "field 'acDangerCheckTvAddOtherUser' and method 'onViewClicked'");
    target.acDangerCheckTvAddOtherUser = Utils.castView(view, R.id.ac_danger_check_tv_add_other_uesr, "field 'acDangerCheckTvAddOtherUser'", TextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and number text views for two users, plus the RelativeLayout between them, bound
    // without listeners.
    target.acDangerCheckTvCUserName = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_c_user_name, "field 'acDangerCheckTvCUserName'", TextView.class);
    target.acDangerCheckTvCUserQcNo = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_c_user_qcNo, "field 'acDangerCheckTvCUserQcNo'", TextView.class);
    target.acDangerCheckRlOther = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_rl_other, "field 'acDangerCheckRlOther'", RelativeLayout.class);
    target.acDangerCheckTvScUserName = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_sc_user_name, "field 'acDangerCheckTvScUserName'", TextView.class);
    target.acDangerCheckTvScUserQcNo = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_sc_user_qcNo, "field 'acDangerCheckTvScUserQcNo'", TextView.class);
    // Only the delete text view in this area is clickable. It is the last ac_danger_check view to
    // get a listener.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_other_user_del, "field 'acDangerCheckTvOtherUserDel' and method 'onViewClicked'");
    target.acDangerCheckTvOtherUserDel = Utils.castView(view, R.id.ac_danger_check_tv_other_user_del, "field 'acDangerCheckTvOtherUserDel'", TextView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nine section layouts, three for each of the before, middle and after ids, are bound as plain
    // fields with no listeners.
    target.acDangerCheckLlBefore = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_before, "field 'acDangerCheckLlBefore'", LinearLayout.class);
    target.acDangerCheckLlBefore1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_before_1, "field 'acDangerCheckLlBefore1'", LinearLayout.class);
    target.acDangerCheckLlBefore2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_before_2, "field 'acDangerCheckLlBefore2'", LinearLayout.class);
    target.acDangerCheckLlMiddle = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_middle, "field 'acDangerCheckLlMiddle'", LinearLayout.class);
    target.acDangerCheckLlMiddle1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_middle_1, "field 'acDangerCheckLlMiddle1'", LinearLayout.class);
    target.acDangerCheckLlMiddle2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_middle_2, "field 'acDangerCheckLlMiddle2'", LinearLayout.class);
    target.acDangerCheckLlAfter = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_after, "field 'acDangerCheckLlAfter'", LinearLayout.class);
    target.acDangerCheckLlAfter1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_after_1, "field 'acDangerCheckLlAfter1'", LinearLayout.class);
    target.acDangerCheckLlAfter2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_after_2, "field 'acDangerCheckLlAfter2'", LinearLayout.class);
    // A pair of radio buttons from the ac_choose_car_user ids. Like the other radio buttons, they
    // report every tap through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ac_choose_car_user_rb_1, "field 'acChooseCarUserRb1' and method 'onViewClicked'");
    target.acChooseCarUserRb1 = Utils.castView(view, R.id.ac_choose_car_user_rb_1, "field 'acChooseCarUserRb1'", RadioButton.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. Once it succeeds, every field above is non-null and every stored view holds
    // its listener, which is the state unbind relies on.
    view = Utils.findRequiredView(source, R.id.ac_choose_car_user_rb_2, "field 'acChooseCarUserRb2' and method 'onViewClicked'");
    target.acChooseCarUserRb2 = Utils.castView(view, R.id.ac_choose_car_user_rb_2, "field 'acChooseCarUserRb2'", RadioButton.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's fields first and then detaches each
   * listener. Because the target check comes first, a second call fails before touching any view.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the field can be nulled at once while the clearing below still
    // reaches the activity.
    SubPassengerTransportLogActivity target = this.target;
    // A second call, or any call after the bindings were already cleared, throws with this message
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is cleared. This marks the binding as finished even though the
    // clearing steps are still to come.
    this.target = null;

    // Every field the constructor assigned is set to null, in the same order as the lookups. The
    // activity no longer holds the view tree through them, and any later use of these fields in
    // the activity throws NullPointerException instead of reaching a detached view.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acDangerCheckIvBefore = null;
    target.acDangerCheckVBefore = null;
    target.acDangerCheckRlBefore = null;
    target.acDangerCheckIvProcess1 = null;
    target.acDangerCheckIvMiddle = null;
    target.acDangerCheckVMiddle = null;
    target.acDangerCheckRlMiddle = null;
    target.acDangerCheckIvProcess2 = null;
    target.acDangerCheckIvAfter = null;
    target.acDangerCheckVAfter = null;
    target.acDangerCheckRlAfter = null;
    target.acDangerCheckTvBCheckDate = null;
    target.acDangerCheckTvBAddressAuto = null;
    target.acDangerCheckTvBdingwei = null;
    target.acDangerCheckEtBAddressInput = null;
    target.acDangerCheckTvBMainPlano = null;
    target.acDangerCheckTvBChooseMainCar = null;
    target.acDangerCheckTvBTrailerPlano = null;
    target.acDangerCheckTvBChooseTrailerCar = null;
    target.acDangerCheckEtBStanTon = null;
    target.acDangerCheckEtBActTon = null;
    target.acDangerCheckEtBStartPlace = null;
    target.acDangerCheckEtBEndPlace = null;
    target.acDangerCheckEtBMiddlePlace = null;
    // Clearing the ten b_ picture slots mirrors their ten lookups. A slot added to the constructor
    // needs a matching line here, or the activity keeps that view after unbind.
    target.acDangerCheckIvBPicture1 = null;
    target.acDangerCheckIvBPicture2 = null;
    target.acDangerCheckIvBPicture3 = null;
    target.acDangerCheckIvBPicture4 = null;
    target.acDangerCheckIvBPicture5 = null;
    target.acDangerCheckIvBPicture6 = null;
    target.acDangerCheckIvBPicture7 = null;
    target.acDangerCheckIvBPicture8 = null;
    target.acDangerCheckIvBPicture9 = null;
    target.acDangerCheckIvBPicture10 = null;
    target.acDangerCheckNelBCheck = null;
    target.acDangerCheckLlBeforeShow = null;
    target.acDangerCheckTvMCheckDate = null;
    target.acDangerCheckTvMAddressAuto = null;
    target.acDangerCheckTvMdingwei = null;
    target.acDangerCheckEtMAddressInput = null;
    target.acDangerCheckLlvMDriveRecord = null;
    target.acDangerCheckTvMReStartTime = null;
    target.acDangerCheckEtMActTon = null;
    target.acDangerCheckEtMStartPlace = null;
    target.acDangerCheckTvMStopTime = null;
    target.acDangerCheckEtMStopPlace = null;
    target.acDangerCheckTvMAddDriveRecord = null;
    target.acDangerCheckIvMPicture1 = null;
    target.acDangerCheckIvMPicture2 = null;
    target.acDangerCheckIvMPicture3 = null;
    target.acDangerCheckIvMPicture4 = null;
    target.acDangerCheckIvMPicture5 = null;
    target.acDangerCheckIvMPicture6 = null;
    target.acDangerCheckIvMPicture7 = null;
    target.acDangerCheckIvMPicture8 = null;
    target.acDangerCheckIvMPicture9 = null;
    target.acDangerCheckIvMPicture10 = null;
    target.acDangerCheckNelMCheck = null;
    target.acDangerCheckLlMiddleShow = null;
    target.acDangerCheckTvACheckDate = null;
    target.acDangerCheckTvAAddressAuto = null;
    target.acDangerCheckTvAdingwei = null;
    target.acDangerCheckEtAAddressInput = null;
    target.acDangerCheckIvAPicture1 = null;
    target.acDangerCheckIvAPicture2 = null;
    target.acDangerCheckIvAPicture3 = null;
    target.acDangerCheckIvAPicture4 = null;
    target.acDangerCheckIvAPicture5 = null;
    target.acDangerCheckIvAPicture6 = null;
    target.acDangerCheckIvAPicture7 = null;
    target.acDangerCheckIvAPicture8 = null;
    target.acDangerCheckIvAPicture9 = null;
    target.acDangerCheckIvAPicture10 = null;
    target.acDangerCheckNelACheck = null;
    target.acDangerCheckEtASimpleRecord = null;
    target.acDangerCheckEtASimpleRecord1 = null;
    target.acDangerCheckTvADriverSign = null;
    target.acDangerCheckTvAResign = null;
    target.acDangerCheckLpvASignPanel = null;
    target.acDangerCheckIvASignImg = null;
    target.acDangerCheckTvEmployeeSave = null;
    target.acDangerCheckRlEmployeeSave = null;
    target.acDangerCheckLlAfterShow = null;
    target.acDangerCheckLlBeforeConfirm = null;
    target.acDangerCheckLlMiddleConfirm = null;
    target.acDangerCheckLlAfterConfirm = null;
    target.acDangerCheckTvEditLog = null;
    target.acDangerCheckTvDelLog = null;
    target.acDangerCheckRlShowEditOpt = null;
    target.acDangerCheckTvAddLog = null;
    target.acDangerCheckTvASaveComment = null;
    target.acDangerCheckLlShowDriveLog = null;
    // The thirty pic_del fields are cleared here, even though they never received a listener from
    // this class.
    target.acDangerCheckTvBPicDel1 = null;
    target.acDangerCheckTvBPicDel2 = null;
    target.acDangerCheckTvBPicDel3 = null;
    target.acDangerCheckTvBPicDel4 = null;
    target.acDangerCheckTvBPicDel5 = null;
    target.acDangerCheckTvBPicDel6 = null;
    target.acDangerCheckTvBPicDel7 = null;
    target.acDangerCheckTvBPicDel8 = null;
    target.acDangerCheckTvBPicDel9 = null;
    target.acDangerCheckTvBPicDel10 = null;
    target.acDangerCheckTvMPicDel1 = null;
    target.acDangerCheckTvMPicDel2 = null;
    target.acDangerCheckTvMPicDel3 = null;
    target.acDangerCheckTvMPicDel4 = null;
    target.acDangerCheckTvMPicDel5 = null;
    target.acDangerCheckTvMPicDel6 = null;
    target.acDangerCheckTvMPicDel7 = null;
    target.acDangerCheckTvMPicDel8 = null;
    target.acDangerCheckTvMPicDel9 = null;
    target.acDangerCheckTvMPicDel10 = null;
    target.acDangerCheckTvAPicDel1 = null;
    target.acDangerCheckTvAPicDel2 = null;
    target.acDangerCheckTvAPicDel3 = null;
    target.acDangerCheckTvAPicDel4 = null;
    target.acDangerCheckTvAPicDel5 = null;
    target.acDangerCheckTvAPicDel6 = null;
    target.acDangerCheckTvAPicDel7 = null;
    target.acDangerCheckTvAPicDel8 = null;
    target.acDangerCheckTvAPicDel9 = null;
    target.acDangerCheckTvAPicDel10 = null;
    // The radio button fields are nulled here. Their listeners are detached separately, further
    // down, through the stored instances.
    target.acDangerCheckRbBStanTon = null;
    target.acDangerCheckRbBStanKg = null;
    target.acDangerCheckRbBActTon = null;
    target.acDangerCheckRbBActKg = null;
    target.acDangerCheckRbMActTon = null;
    target.acDangerCheckRbMActKg = null;
    target.acDangerCheckTvGetWeather = null;
    target.tvNodata = null;
    // The fg_inCar fields are cleared in the same order as they were bound.
    target.fgInCarTvYes = null;
    target.fgInCarRlChooseCargo = null;
    target.fgInCarTvCargoName = null;
    target.fgInCarTvCancelCargo = null;
    target.fgInCarTvCargoReSign = null;
    target.fgInCarLpvCargoPanel = null;
    target.fgInCarIvCargoSignPic = null;
    target.fgInCarTvCargoSave = null;
    target.fgInCarRlCargoSave = null;
    target.fgInCarLlCargoSign = null;
    target.fgInCarLlShowCargo = null;
    target.acDangerCheckTvDriveTime = null;
    target.acInspectLlLocationInfo = null;
    target.acInspectLlLocationInfo1 = null;
    target.acInspectLlLocationInfo2 = null;
    target.fgInCarTvManageReSign = null;
    target.fgInCarLpvManagePanel = null;
    target.fgInCarIvManageSignPic = null;
    target.fgInCarTvManageSave = null;
    target.fgInCarRlManageSave = null;
    target.fgInCarLlManagerSign = null;
    target.acDangerCheckLlStartAddress = null;
    target.acDangerCheckLlEndAddress = null;
    target.acDangerCheckEtTmDesc = null;
    target.acCommonweatherRv = null;
    target.acDangerCheckLlShowBeforeCargo = null;
    target.acDangerCheckTvBeforeYes = null;
    target.acDangerCheckLlShowChoosed = null;
    target.acDAngerCheckTvBeforeCargo = null;
    target.acDangerCheckTvBeforeCancel = null;
    target.acDangerCheckTvAddOtherUser = null;
    target.acDangerCheckTvCUserName = null;
    target.acDangerCheckTvCUserQcNo = null;
    target.acDangerCheckRlOther = null;
    target.acDangerCheckTvScUserName = null;
    target.acDangerCheckTvScUserQcNo = null;
    target.acDangerCheckTvOtherUserDel = null;
    // The nine section containers and the two ac_choose_car_user radio buttons finish the field
    // clearing.
    target.acDangerCheckLlBefore = null;
    target.acDangerCheckLlBefore1 = null;
    target.acDangerCheckLlBefore2 = null;
    target.acDangerCheckLlMiddle = null;
    target.acDangerCheckLlMiddle1 = null;
    target.acDangerCheckLlMiddle2 = null;
    target.acDangerCheckLlAfter = null;
    target.acDangerCheckLlAfter1 = null;
    target.acDangerCheckLlAfter2 = null;
    target.acChooseCarUserRb1 = null;
    target.acChooseCarUserRb2 = null;

    // Listeners are removed through the stored instances, pairing one-for-one with the
    // constructor's setOnClickListener calls. The anonymous listeners hold the activity through
    // the captured parameter, so detaching them is what ends the views' link to it. Each stored
    // field was set by the constructor and is only nulled here, and unbind runs once, so none of
    // these calls sees null.
    view2131297644.setOnClickListener(null);
    // Dropping the stored view releases this object's own reference to it once its listener is
    // gone.
    view2131297644 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    // The six radio button listeners are detached in the same order as they were attached in the
    // constructor.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    // The fg_inCar clickable views are detached next, then the remaining ac_danger_check ones.
    view2131298231.setOnClickListener(null);
    view2131298231 = null;
    view2131298224.setOnClickListener(null);
    view2131298224 = null;
    view2131298226.setOnClickListener(null);
    view2131298226 = null;
    view2131298220.setOnClickListener(null);
    view2131298220 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    // The two ac_choose_car_user radio buttons are the last listeners removed. After this, this
    // object holds no view and no activity reference.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
