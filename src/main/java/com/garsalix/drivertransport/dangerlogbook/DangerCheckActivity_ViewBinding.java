/*
 * Finds each view that DangerCheckActivity uses inside a given root view, stores it in the
 * activity's matching field, and attaches click listeners that all forward to the activity's one
 * onViewClicked method. The constructor does all of this in one top-to-bottom pass, so the
 * activity's fields are usable only after it returns. unbind undoes the work: it nulls those
 * fields, detaches the 38 listeners and drops the raw view references kept for them. The binding
 * keeps the activity in target between the two calls, and unbind may run only once. If an id is
 * missing from the layout, or its widget has an unexpected class, the constructor stops with an
 * IllegalStateException.
 */
package com.garsalix.drivertransport.dangerlogbook;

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
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.github.jdsjlzx.R;

/**
 * Implements Unbinder so the caller can keep this object and release the bindings later through
 * unbind. All bindings are made in the constructor, and none are added afterwards.
 */
public class DangerCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects that the
   * bindings were already released.
   */
  private DangerCheckActivity target;

  /**
   * Raw view behind acWhiteTitleIvBack, kept as a plain View so unbind can remove its click
   * listener. Each view-prefixed field below follows the same pattern, one per clickable binding.
   */
  private View view2131297644;

  /**
   * Holds the view bound to acDangerCheckRlBefore until unbind detaches its listener.
   */
  private View view2131296510;

  /**
   * Holds the view bound to acDangerCheckRlMiddle until unbind detaches its listener.
   */
  private View view2131296512;

  /**
   * Holds the view bound to acDangerCheckRlAfter until unbind detaches its listener.
   */
  private View view2131296509;

  /**
   * Holds the view bound to acDangerCheckTvBdingwei, the clickable text view of the B block.
   */
  private View view2131296549;

  /**
   * Holds the view bound to acDangerCheckTvBChooseMainCar, so its listener can be cleared on
   * unbind.
   */
  private View view2131296535;

  /**
   * Holds the view bound to acDangerCheckTvBChooseTrailerCar, so its listener can be cleared on
   * unbind.
   */
  private View view2131296536;

  /**
   * Holds the view bound to acDangerCheckTvMdingwei, the M block's counterpart of the B block's
   * clickable text view.
   */
  private View view2131296576;

  /**
   * Holds the view bound to acDangerCheckTvMReStartTime until unbind detaches its listener.
   */
  private View view2131296574;

  /**
   * Holds the view bound to acDangerCheckTvMStopTime until unbind detaches its listener.
   */
  private View view2131296575;

  /**
   * Holds the view bound to acDangerCheckTvMAddDriveRecord until unbind detaches its listener.
   */
  private View view2131296560;

  /**
   * Holds the view bound to acDangerCheckTvAdingwei, the A block's clickable text view.
   */
  private View view2131296532;

  /**
   * Holds the view bound to acDangerCheckTvAResign until unbind detaches its listener.
   */
  private View view2131296528;

  /**
   * Holds the container view bound to acDangerCheckRlEmployeeSave; the text view inside it has no
   * stored view because it has no listener.
   */
  private View view2131296511;

  /**
   * Holds the view bound to acDangerCheckLlBeforeConfirm until unbind detaches its listener.
   */
  private View view2131296484;

  /**
   * Holds the view bound to acDangerCheckLlMiddleConfirm until unbind detaches its listener.
   */
  private View view2131296491;

  /**
   * Holds the view bound to acDangerCheckLlAfterConfirm until unbind detaches its listener.
   */
  private View view2131296478;

  /**
   * Holds the view bound to acDangerCheckTvAddLog; the edit and delete log text views have no
   * entry like this.
   */
  private View view2131296530;

  /**
   * Holds the view bound to acDangerCheckTvASaveComment until unbind detaches its listener.
   */
  private View view2131296529;

  /**
   * Holds the radio button bound to acDangerCheckRbBStanTon, the first of six radio buttons with
   * stored views.
   */
  private View view2131296506;

  /**
   * Holds the radio button bound to acDangerCheckRbBStanKg until unbind detaches its listener.
   */
  private View view2131296505;

  /**
   * Holds the radio button bound to acDangerCheckRbBActTon until unbind detaches its listener.
   */
  private View view2131296504;

  /**
   * Holds the radio button bound to acDangerCheckRbBActKg until unbind detaches its listener.
   */
  private View view2131296503;

  /**
   * Holds the radio button bound to acDangerCheckRbMActTon until unbind detaches its listener.
   */
  private View view2131296508;

  /**
   * Holds the radio button bound to acDangerCheckRbMActKg, the last of the six radio buttons.
   */
  private View view2131296507;

  /**
   * Holds the view bound to acDangerCheckTvGetWeather until unbind detaches its listener.
   */
  private View view2131296559;

  /**
   * Holds the view bound to fgInCarTvYes, the first of the clickable views with fg_in_car ids.
   */
  private View view2131298231;

  /**
   * Holds the view bound to fgInCarTvCancelCargo until unbind detaches its listener.
   */
  private View view2131298224;

  /**
   * Holds the view bound to fgInCarTvCargoReSign until unbind detaches its listener.
   */
  private View view2131298226;

  /**
   * Holds the container bound to fgInCarRlCargoSave; fgInCarTvCargoSave inside the same group gets
   * no listener.
   */
  private View view2131298220;

  /**
   * Holds the view bound to fgInCarTvManageReSign until unbind detaches its listener.
   */
  private View view2131298229;

  /**
   * Holds the container bound to fgInCarRlManageSave; fgInCarTvManageSave gets no listener.
   */
  private View view2131298223;

  /**
   * Holds the view bound to acDangerCheckLlStartAddress until unbind detaches its listener.
   */
  private View view2131296496;

  /**
   * Holds the view bound to acDangerCheckLlEndAddress until unbind detaches its listener.
   */
  private View view2131296486;

  /**
   * Holds the view bound to acDangerCheckTvBeforeYes until unbind detaches its listener.
   */
  private View view2131296552;

  /**
   * Holds the view bound to acDangerCheckTvBeforeCancel until unbind detaches its listener.
   */
  private View view2131296550;

  /**
   * Holds the view bound to acDangerCheckTvAddOtherUser until unbind detaches its listener.
   */
  private View view2131296531;

  /**
   * Holds the view bound to acDangerCheckTvOtherUserDel, the last of the 38 stored clickable
   * views.
   */
  private View view2131296577;

  /**
   * Binds in strict source order. Each required view is looked up under source, cast to its
   * declared class and written into target, and clickable views also get a listener. source must
   * contain every id used here. If a lookup fails partway, the fields and listeners set before the
   * failure stay in place, and the caller gets no binding object to call unbind on.
   */
  public DangerCheckActivity_ViewBinding(final DangerCheckActivity target, View source) {
    // Stored first so unbind can reach the activity. The listeners below capture the final
    // constructor parameter rather than reading this field. Because of that, detaching the
    // listeners in unbind is what cuts the views' link to the activity; clearing this field is not
    // enough.
    this.target = target;

    // Scratch variable reused for each clickable view. It carries the uncast View from
    // findRequiredView to castView, then to the matching stored field and to setOnClickListener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description is
    // used only to build the error message when the id is absent or the widget has another class.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Clickable views are looked up without a type first, because the plain View is needed for the
    // stored field and the listener. The description names both the field and onViewClicked, so an
    // error message points at whichever one depends on this id.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not an ImageView. A change of
    // widget class in the layout therefore fails here at bind time instead of at first use.
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    // Stored before the listener is attached. unbind calls setOnClickListener(null) through this
    // field, so each clickable binding needs its own stored view or its listener would stay
    // attached.
    view2131297644 = view;
    // DebouncingOnClickListener lets a click through only while a shared static flag is on. It
    // then turns the flag off and posts a runnable to the view that turns it back on. Taps that
    // land before that runnable runs are dropped, whether on this view or on any other debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls this same method and passes the view that was clicked.
        // onViewClicked therefore has to tell the views apart from the View it receives, since no
        // other information is passed.
        target.onViewClicked(p0);
      }
    });
    // acDangerCheckIvBefore, acDangerCheckVBefore and acDangerCheckRlBefore form one group. The
    // middle and after groups below repeat the same three-view shape with their own ids.
    target.acDangerCheckIvBefore = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_before, "field 'acDangerCheckIvBefore'", ImageView.class);
    // No class argument is given, so the field gets a plain View and no type check runs. Only a
    // missing id can fail here.
    target.acDangerCheckVBefore = Utils.findRequiredView(source, R.id.ac_danger_check_v_before, "field 'acDangerCheckVBefore'");
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rl_before, "field 'acDangerCheckRlBefore' and method 'onViewClicked'");
    target.acDangerCheckRlBefore = Utils.castView(view, R.id.ac_danger_check_rl_before, "field 'acDangerCheckRlBefore'", RelativeLayout.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In binding order, acDangerCheckIvProcess1 comes between the before and middle groups, and
    // acDangerCheckIvProcess2 comes between middle and after. Neither gets a listener; only the
    // RelativeLayout of each group does.
    target.acDangerCheckIvProcess1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_process1, "field 'acDangerCheckIvProcess1'", ImageView.class);
    target.acDangerCheckIvMiddle = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_middle, "field 'acDangerCheckIvMiddle'", ImageView.class);
    target.acDangerCheckVMiddle = Utils.findRequiredView(source, R.id.ac_danger_check_v_middle, "field 'acDangerCheckVMiddle'");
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
    // The after group's container uses the same forwarding call as the other two, so only the view
    // passed to onViewClicked tells them apart.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rl_after, "field 'acDangerCheckRlAfter' and method 'onViewClicked'");
    target.acDangerCheckRlAfter = Utils.castView(view, R.id.ac_danger_check_rl_after, "field 'acDangerCheckRlAfter'", RelativeLayout.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with B after acDangerCheck, from here down to acDangerCheckLlBeforeShow, make one
    // block. The M and A blocks further down repeat its date, address and picture fields and add
    // inputs of their own.
    target.acDangerCheckTvBCheckDate = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_check_date, "field 'acDangerCheckTvBCheckDate'", TextView.class);
    target.acDangerCheckTvBAddressAuto = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_address_auto, "field 'acDangerCheckTvBAddressAuto'", TextView.class);
    // acDangerCheckTvBdingwei is clickable. The date and address text views bound just before it
    // get no listener.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_bdingwei, "field 'acDangerCheckTvBdingwei' and method 'onViewClicked'");
    target.acDangerCheckTvBdingwei = Utils.castView(view, R.id.ac_danger_check_tv_bdingwei, "field 'acDangerCheckTvBdingwei'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as EditText so the activity can work with it as an editable field. If a layout used a
    // plain TextView here, the cast in findRequiredViewAsType would fail.
    target.acDangerCheckEtBAddressInput = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_address_input, "field 'acDangerCheckEtBAddressInput'", EditText.class);
    target.acDangerCheckTvBMainPlano = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_main_plano, "field 'acDangerCheckTvBMainPlano'", TextView.class);
    // The two choose text views are clickable, while the plano text views next to them are plain
    // fields.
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
    // The radio buttons named StanTon, StanKg, ActTon and ActKg are bound much later, after the
    // picture delete views. Nothing in this class links them to these inputs, and the inputs get
    // no listener.
    target.acDangerCheckEtBStanTon = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_stan_ton, "field 'acDangerCheckEtBStanTon'", EditText.class);
    target.acDangerCheckEtBActTon = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_act_ton, "field 'acDangerCheckEtBActTon'", EditText.class);
    target.acDangerCheckEtBStartPlace = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_start_place, "field 'acDangerCheckEtBStartPlace'", EditText.class);
    target.acDangerCheckEtBEndPlace = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_end_place, "field 'acDangerCheckEtBEndPlace'", EditText.class);
    target.acDangerCheckEtBMiddlePlace = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_b_middle_place, "field 'acDangerCheckEtBMiddlePlace'", EditText.class);
    // Ten image slots per block, numbered 1 to 10, each bound to its own field. The matching
    // delete text views for all three blocks are bound later in one run, starting with
    // acDangerCheckTvBPicDel1. None of the 30 image slots gets a listener.
    target.acDangerCheckIvBPicture1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture1, "field 'acDangerCheckIvBPicture1'", ImageView.class);
    target.acDangerCheckIvBPicture2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture2, "field 'acDangerCheckIvBPicture2'", ImageView.class);
    target.acDangerCheckIvBPicture3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture3, "field 'acDangerCheckIvBPicture3'", ImageView.class);
    target.acDangerCheckIvBPicture4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture4, "field 'acDangerCheckIvBPicture4'", ImageView.class);
    target.acDangerCheckIvBPicture5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture5, "field 'acDangerCheckIvBPicture5'", ImageView.class);
    target.acDangerCheckIvBPicture6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture6, "field 'acDangerCheckIvBPicture6'", ImageView.class);
    target.acDangerCheckIvBPicture7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture7, "field 'acDangerCheckIvBPicture7'", ImageView.class);
    target.acDangerCheckIvBPicture8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture8, "field 'acDangerCheckIvBPicture8'", ImageView.class);
    target.acDangerCheckIvBPicture9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture9, "field 'acDangerCheckIvBPicture9'", ImageView.class);
    target.acDangerCheckIvBPicture10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_b_picture10, "field 'acDangerCheckIvBPicture10'", ImageView.class);
    // The cast accepts a NestedExpandaleListView or a subclass of it. A layout element of any
    // other class throws IllegalStateException here.
    target.acDangerCheckNelBCheck = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_nel_b_check, "field 'acDangerCheckNelBCheck'", NestedExpandaleListView.class);
    target.acDangerCheckLlBeforeShow = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_before_show, "field 'acDangerCheckLlBeforeShow'", LinearLayout.class);
    // The M block starts here with the same date, address and dingwei trio as the B block, using
    // its own ids. Again, only the dingwei text view is clickable.
    target.acDangerCheckTvMCheckDate = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_check_date, "field 'acDangerCheckTvMCheckDate'", TextView.class);
    target.acDangerCheckTvMAddressAuto = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_address_auto, "field 'acDangerCheckTvMAddressAuto'", TextView.class);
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
    // Bound only as a field. This class attaches no listener or adapter to it.
    target.acDangerCheckLlvMDriveRecord = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_llv_m_drive_record, "field 'acDangerCheckLlvMDriveRecord'", LinearListView.class);
    // Both time text views in this block, acDangerCheckTvMReStartTime and
    // acDangerCheckTvMStopTime, are clickable. The drivers text view and the inputs between them
    // are not.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_m_re_start_time, "field 'acDangerCheckTvMReStartTime' and method 'onViewClicked'");
    target.acDangerCheckTvMReStartTime = Utils.castView(view, R.id.ac_danger_check_tv_m_re_start_time, "field 'acDangerCheckTvMReStartTime'", TextView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckTvMDrivers = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_drivers, "field 'acDangerCheckTvMDrivers'", TextView.class);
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
    // acDangerCheckTvMAddDriveRecord is the M block's last clickable view before its ten image
    // slots.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_m_add_drive_record, "field 'acDangerCheckTvMAddDriveRecord' and method 'onViewClicked'");
    target.acDangerCheckTvMAddDriveRecord = Utils.castView(view, R.id.ac_danger_check_tv_m_add_drive_record, "field 'acDangerCheckTvMAddDriveRecord'", TextView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckIvMPicture1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture1, "field 'acDangerCheckIvMPicture1'", ImageView.class);
    target.acDangerCheckIvMPicture2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture2, "field 'acDangerCheckIvMPicture2'", ImageView.class);
    target.acDangerCheckIvMPicture3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture3, "field 'acDangerCheckIvMPicture3'", ImageView.class);
    target.acDangerCheckIvMPicture4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture4, "field 'acDangerCheckIvMPicture4'", ImageView.class);
    target.acDangerCheckIvMPicture5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture5, "field 'acDangerCheckIvMPicture5'", ImageView.class);
    target.acDangerCheckIvMPicture6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture6, "field 'acDangerCheckIvMPicture6'", ImageView.class);
    target.acDangerCheckIvMPicture7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture7, "field 'acDangerCheckIvMPicture7'", ImageView.class);
    target.acDangerCheckIvMPicture8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture8, "field 'acDangerCheckIvMPicture8'", ImageView.class);
    target.acDangerCheckIvMPicture9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture9, "field 'acDangerCheckIvMPicture9'", ImageView.class);
    target.acDangerCheckIvMPicture10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_m_picture10, "field 'acDangerCheckIvMPicture10'", ImageView.class);
    target.acDangerCheckNelMCheck = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_nel_m_check, "field 'acDangerCheckNelMCheck'", NestedExpandaleListView.class);
    target.acDangerCheckLlMiddleShow = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_middle_show, "field 'acDangerCheckLlMiddleShow'", LinearLayout.class);
    // The A block starts here. Besides the date, address and picture fields, it holds
    // acDangerCheckEtASimpleRecord and the views whose names mention sign.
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
    target.acDangerCheckIvAPicture1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture1, "field 'acDangerCheckIvAPicture1'", ImageView.class);
    target.acDangerCheckIvAPicture2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture2, "field 'acDangerCheckIvAPicture2'", ImageView.class);
    target.acDangerCheckIvAPicture3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture3, "field 'acDangerCheckIvAPicture3'", ImageView.class);
    target.acDangerCheckIvAPicture4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture4, "field 'acDangerCheckIvAPicture4'", ImageView.class);
    target.acDangerCheckIvAPicture5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture5, "field 'acDangerCheckIvAPicture5'", ImageView.class);
    target.acDangerCheckIvAPicture6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture6, "field 'acDangerCheckIvAPicture6'", ImageView.class);
    target.acDangerCheckIvAPicture7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture7, "field 'acDangerCheckIvAPicture7'", ImageView.class);
    target.acDangerCheckIvAPicture8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture8, "field 'acDangerCheckIvAPicture8'", ImageView.class);
    target.acDangerCheckIvAPicture9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture9, "field 'acDangerCheckIvAPicture9'", ImageView.class);
    target.acDangerCheckIvAPicture10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_picture10, "field 'acDangerCheckIvAPicture10'", ImageView.class);
    target.acDangerCheckNelACheck = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_nel_a_check, "field 'acDangerCheckNelACheck'", NestedExpandaleListView.class);
    target.acDangerCheckEtASimpleRecord = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_a_simple_record, "field 'acDangerCheckEtASimpleRecord'", EditText.class);
    target.acDangerCheckTvADriverSign = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_driver_sign, "field 'acDangerCheckTvADriverSign'", TextView.class);
    // acDangerCheckTvAResign is the only clickable view in this sign group.
    // acDangerCheckTvADriverSign, the LinePathView panel and acDangerCheckIvASignImg are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_a_resign, "field 'acDangerCheckTvAResign' and method 'onViewClicked'");
    target.acDangerCheckTvAResign = Utils.castView(view, R.id.ac_danger_check_tv_a_resign, "field 'acDangerCheckTvAResign'", TextView.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckLpvASignPanel = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_lpv_a_sign_panel, "field 'acDangerCheckLpvASignPanel'", LinePathView.class);
    target.acDangerCheckIvASignImg = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_iv_a_sign_img, "field 'acDangerCheckIvASignImg'", ImageView.class);
    // acDangerCheckTvEmployeeSave gets no listener. The click binding is on its companion
    // container, acDangerCheckRlEmployeeSave, bound next.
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
    target.acDangerCheckLlAfterShow = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_after_show, "field 'acDangerCheckLlAfterShow'", LinearLayout.class);
    // The three confirm LinearLayouts for before, middle and after are bound back to back. Each is
    // clickable and has its own stored view.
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
    // acDangerCheckTvEditLog and acDangerCheckTvDelLog get no listener, and neither does their
    // container acDangerCheckRlShowEditOpt. acDangerCheckTvAddLog, bound after them, is clickable.
    target.acDangerCheckTvEditLog = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_edit_log, "field 'acDangerCheckTvEditLog'", TextView.class);
    target.acDangerCheckTvDelLog = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_del_log, "field 'acDangerCheckTvDelLog'", TextView.class);
    target.acDangerCheckRlShowEditOpt = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_rl_show_edit_opt, "field 'acDangerCheckRlShowEditOpt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_add_log, "field 'acDangerCheckTvAddLog' and method 'onViewClicked'");
    target.acDangerCheckTvAddLog = Utils.castView(view, R.id.ac_danger_check_tv_add_log, "field 'acDangerCheckTvAddLog'", TextView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // acDangerCheckTvASaveComment is clickable even though the A block's other text views above it
    // mostly are not.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_a_save_comment, "field 'acDangerCheckTvASaveComment' and method 'onViewClicked'");
    target.acDangerCheckTvASaveComment = Utils.castView(view, R.id.ac_danger_check_tv_a_save_comment, "field 'acDangerCheckTvASaveComment'", TextView.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckLlShowDriveLog = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_show_drive_log, "field 'acDangerCheckLlShowDriveLog'", LinearLayout.class);
    // Thirty delete text views are bound in index order, ten for each of the B, M and A blocks.
    // They line up with the picture slots of the same block by name only (picture1 with del1, and
    // so on); the binding itself makes no link between them.
    target.acDangerCheckTvBPicDel1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del1, "field 'acDangerCheckTvBPicDel1'", TextView.class);
    target.acDangerCheckTvBPicDel2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del2, "field 'acDangerCheckTvBPicDel2'", TextView.class);
    target.acDangerCheckTvBPicDel3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del3, "field 'acDangerCheckTvBPicDel3'", TextView.class);
    target.acDangerCheckTvBPicDel4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del4, "field 'acDangerCheckTvBPicDel4'", TextView.class);
    target.acDangerCheckTvBPicDel5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del5, "field 'acDangerCheckTvBPicDel5'", TextView.class);
    target.acDangerCheckTvBPicDel6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del6, "field 'acDangerCheckTvBPicDel6'", TextView.class);
    target.acDangerCheckTvBPicDel7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del7, "field 'acDangerCheckTvBPicDel7'", TextView.class);
    target.acDangerCheckTvBPicDel8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del8, "field 'acDangerCheckTvBPicDel8'", TextView.class);
    target.acDangerCheckTvBPicDel9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del9, "field 'acDangerCheckTvBPicDel9'", TextView.class);
    target.acDangerCheckTvBPicDel10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_b_pic_del10, "field 'acDangerCheckTvBPicDel10'", TextView.class);
    target.acDangerCheckTvMPicDel1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del1, "field 'acDangerCheckTvMPicDel1'", TextView.class);
    target.acDangerCheckTvMPicDel2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del2, "field 'acDangerCheckTvMPicDel2'", TextView.class);
    target.acDangerCheckTvMPicDel3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del3, "field 'acDangerCheckTvMPicDel3'", TextView.class);
    target.acDangerCheckTvMPicDel4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del4, "field 'acDangerCheckTvMPicDel4'", TextView.class);
    target.acDangerCheckTvMPicDel5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del5, "field 'acDangerCheckTvMPicDel5'", TextView.class);
    target.acDangerCheckTvMPicDel6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del6, "field 'acDangerCheckTvMPicDel6'", TextView.class);
    target.acDangerCheckTvMPicDel7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del7, "field 'acDangerCheckTvMPicDel7'", TextView.class);
    target.acDangerCheckTvMPicDel8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del8, "field 'acDangerCheckTvMPicDel8'", TextView.class);
    target.acDangerCheckTvMPicDel9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del9, "field 'acDangerCheckTvMPicDel9'", TextView.class);
    target.acDangerCheckTvMPicDel10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_m_pic_del10, "field 'acDangerCheckTvMPicDel10'", TextView.class);
    target.acDangerCheckTvAPicDel1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del1, "field 'acDangerCheckTvAPicDel1'", TextView.class);
    target.acDangerCheckTvAPicDel2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del2, "field 'acDangerCheckTvAPicDel2'", TextView.class);
    target.acDangerCheckTvAPicDel3 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del3, "field 'acDangerCheckTvAPicDel3'", TextView.class);
    target.acDangerCheckTvAPicDel4 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del4, "field 'acDangerCheckTvAPicDel4'", TextView.class);
    target.acDangerCheckTvAPicDel5 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del5, "field 'acDangerCheckTvAPicDel5'", TextView.class);
    target.acDangerCheckTvAPicDel6 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del6, "field 'acDangerCheckTvAPicDel6'", TextView.class);
    target.acDangerCheckTvAPicDel7 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del7, "field 'acDangerCheckTvAPicDel7'", TextView.class);
    target.acDangerCheckTvAPicDel8 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del8, "field 'acDangerCheckTvAPicDel8'", TextView.class);
    target.acDangerCheckTvAPicDel9 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del9, "field 'acDangerCheckTvAPicDel9'", TextView.class);
    target.acDangerCheckTvAPicDel10 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_a_pic_del10, "field 'acDangerCheckTvAPicDel10'", TextView.class);
    // Six radio buttons follow: four in the B block and two in the M block, each with its own
    // stored view and listener. Their clicks reach the activity through onViewClicked; no
    // RadioGroup listener is set here.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rb_b_stan_ton, "field 'acDangerCheckRbBStanTon' and method 'onViewClicked'");
    target.acDangerCheckRbBStanTon = Utils.castView(view, R.id.ac_danger_check_rb_b_stan_ton, "field 'acDangerCheckRbBStanTon'", RadioButton.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_danger_check_rb_b_stan_kg, "field 'acDangerCheckRbBStanKg' and method 'onViewClicked'");
    target.acDangerCheckRbBStanKg = Utils.castView(view, R.id.ac_danger_check_rb_b_stan_kg, "field 'acDangerCheckRbBStanKg'", RadioButton.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // acDangerCheckTvGetWeather is clickable. The RecyclerView bound later as acCommonweatherRv
    // gets no adapter or listener in this class.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_get_weather, "field 'acDangerCheckTvGetWeather' and method 'onViewClicked'");
    target.acDangerCheckTvGetWeather = Utils.castView(view, R.id.ac_danger_check_tv_get_weather, "field 'acDangerCheckTvGetWeather'", TextView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNodata and the fgInCar fields use ids without the ac_danger_check prefix. Those views must
    // still be inside the same source tree, and a missing one throws like any other required view.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_in_car_tv_yes, "field 'fgInCarTvYes' and method 'onViewClicked'");
    target.fgInCarTvYes = Utils.castView(view, R.id.fg_in_car_tv_yes, "field 'fgInCarTvYes'", TextView.class);
    view2131298231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fgInCarRlChooseCargo and fgInCarTvCargoName are plain fields. Clicks in this area are bound
    // on fgInCarTvYes, fgInCarTvCancelCargo and fgInCarTvCargoReSign.
    target.fgInCarRlChooseCargo = Utils.findRequiredViewAsType(source, R.id.fg_in_car_rl_choose_cargo, "field 'fgInCarRlChooseCargo'", RelativeLayout.class);
    target.fgInCarTvCargoName = Utils.findRequiredViewAsType(source, R.id.fg_in_car_tv_cargo_name, "field 'fgInCarTvCargoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_in_car_tv_cancel_cargo, "field 'fgInCarTvCancelCargo' and method 'onViewClicked'");
    target.fgInCarTvCancelCargo = Utils.castView(view, R.id.fg_in_car_tv_cancel_cargo, "field 'fgInCarTvCancelCargo'", TextView.class);
    view2131298224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_in_car_tv_cargo_re_sign, "field 'fgInCarTvCargoReSign' and method 'onViewClicked'");
    target.fgInCarTvCargoReSign = Utils.castView(view, R.id.fg_in_car_tv_cargo_re_sign, "field 'fgInCarTvCargoReSign'", TextView.class);
    view2131298226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cargo LinePathView panel and the image view after it are plain fields with no listener.
    target.fgInCarLpvCargoPanel = Utils.findRequiredViewAsType(source, R.id.fg_in_car_lpv_cargo_panel, "field 'fgInCarLpvCargoPanel'", LinePathView.class);
    target.fgInCarIvCargoSignPic = Utils.findRequiredViewAsType(source, R.id.fg_in_car_iv_cargo_sign_pic, "field 'fgInCarIvCargoSignPic'", ImageView.class);
    // As with the employee save pair, fgInCarTvCargoSave is a plain field and the click goes to
    // the container fgInCarRlCargoSave.
    target.fgInCarTvCargoSave = Utils.findRequiredViewAsType(source, R.id.fg_in_car_tv_cargo_save, "field 'fgInCarTvCargoSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_in_car_rl_cargo_save, "field 'fgInCarRlCargoSave' and method 'onViewClicked'");
    target.fgInCarRlCargoSave = Utils.castView(view, R.id.fg_in_car_rl_cargo_save, "field 'fgInCarRlCargoSave'", RelativeLayout.class);
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fgInCarLlCargoSign = Utils.findRequiredViewAsType(source, R.id.fg_in_car_ll_cargo_sign, "field 'fgInCarLlCargoSign'", LinearLayout.class);
    target.fgInCarLlShowCargo = Utils.findRequiredViewAsType(source, R.id.fg_in_car_ll_show_cargo, "field 'fgInCarLlShowCargo'", LinearLayout.class);
    // acDangerCheckTvDriveTime and acDangerCheckTvStopTime are plain text views. They are separate
    // from the clickable M block time views bound earlier.
    target.acDangerCheckTvDriveTime = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_drive_time, "field 'acDangerCheckTvDriveTime'", TextView.class);
    // Three location LinearLayouts bound with ac_inspect ids, none with a listener.
    target.acInspectLlLocationInfo = Utils.findRequiredViewAsType(source, R.id.ac_inspect_ll_location_info, "field 'acInspectLlLocationInfo'", LinearLayout.class);
    target.acInspectLlLocationInfo1 = Utils.findRequiredViewAsType(source, R.id.ac_inspect_ll_location_info1, "field 'acInspectLlLocationInfo1'", LinearLayout.class);
    target.acInspectLlLocationInfo2 = Utils.findRequiredViewAsType(source, R.id.ac_inspect_ll_location_info2, "field 'acInspectLlLocationInfo2'", LinearLayout.class);
    target.acDangerCheckTvStopTime = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_stop_time, "field 'acDangerCheckTvStopTime'", TextView.class);
    // The manage group repeats the cargo sign group's shape: a clickable re-sign text view, a
    // LinePathView panel, an image view, a save text view without a listener, a clickable save
    // container and an enclosing layout.
    view = Utils.findRequiredView(source, R.id.fg_in_car_tv_manage_re_sign, "field 'fgInCarTvManageReSign' and method 'onViewClicked'");
    target.fgInCarTvManageReSign = Utils.castView(view, R.id.fg_in_car_tv_manage_re_sign, "field 'fgInCarTvManageReSign'", TextView.class);
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fgInCarLpvManagePanel = Utils.findRequiredViewAsType(source, R.id.fg_in_car_lpv_manage_panel, "field 'fgInCarLpvManagePanel'", LinePathView.class);
    target.fgInCarIvManageSignPic = Utils.findRequiredViewAsType(source, R.id.fg_in_car_iv_manage_sign_pic, "field 'fgInCarIvManageSignPic'", ImageView.class);
    target.fgInCarTvManageSave = Utils.findRequiredViewAsType(source, R.id.fg_in_car_tv_manage_save, "field 'fgInCarTvManageSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_in_car_rl_manage_save, "field 'fgInCarRlManageSave' and method 'onViewClicked'");
    target.fgInCarRlManageSave = Utils.castView(view, R.id.fg_in_car_rl_manage_save, "field 'fgInCarRlManageSave'", RelativeLayout.class);
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fgInCarLlManagerSign = Utils.findRequiredViewAsType(source, R.id.fg_in_car_ll_manager_sign, "field 'fgInCarLlManagerSign'", LinearLayout.class);
    // The start and end address LinearLayouts are both clickable and are bound one after the
    // other.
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
    target.acDangerCheckEtTmDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_et_tm_desc, "field 'acDangerCheckEtTmDesc'", EditText.class);
    // The field is named acCommonweatherRv while its id is ac_common_weather_rv. Only the field
    // name has to match the activity.
    target.acCommonweatherRv = Utils.findRequiredViewAsType(source, R.id.ac_common_weather_rv, "field 'acCommonweatherRv'", RecyclerView.class);
    // In this group, acDangerCheckTvBeforeYes and acDangerCheckTvBeforeCancel are clickable.
    // acDangerCheckLlShowBeforeCargo, acDangerCheckLlShowChoosed and the cargo text view are plain
    // fields.
    target.acDangerCheckLlShowBeforeCargo = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_show_before_cargo, "field 'acDangerCheckLlShowBeforeCargo'", LinearLayout.class);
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
    // The field name acDAngerCheckTvBeforeCargo, with two capitals, must match the activity's
    // field exactly, here and in unbind.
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
    // acDangerCheckTvAddOtherUser and acDangerCheckTvOtherUserDel are the clickable ends of this
    // group. The C and Sc user name and QcNo text views and acDangerCheckRlOther between them are
    // plain fields.
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_add_other_user, "field 'acDangerCheckTvAddOtherUser' and method 'onViewClicked'");
    target.acDangerCheckTvAddOtherUser = Utils.castView(view, R.id.ac_danger_check_tv_add_other_user, "field 'acDangerCheckTvAddOtherUser'", TextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDangerCheckTvCUserName = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_c_user_name, "field 'acDangerCheckTvCUserName'", TextView.class);
    target.acDangerCheckTvCUserQcNo = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_c_user_qc_no, "field 'acDangerCheckTvCUserQcNo'", TextView.class);
    target.acDangerCheckRlOther = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_rl_other, "field 'acDangerCheckRlOther'", RelativeLayout.class);
    target.acDangerCheckTvScUserName = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_sc_user_name, "field 'acDangerCheckTvScUserName'", TextView.class);
    target.acDangerCheckTvScUserQcNo = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_tv_sc_user_qc_no, "field 'acDangerCheckTvScUserQcNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_check_tv_other_user_del, "field 'acDangerCheckTvOtherUserDel' and method 'onViewClicked'");
    target.acDangerCheckTvOtherUserDel = Utils.castView(view, R.id.ac_danger_check_tv_other_user_del, "field 'acDangerCheckTvOtherUserDel'", TextView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nine LinearLayouts, three each for before, middle and after, are bound last with no
    // listeners. A missing id among them still throws, after every earlier field and listener has
    // already been set.
    target.acDangerCheckLlBefore = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_before, "field 'acDangerCheckLlBefore'", LinearLayout.class);
    target.acDangerCheckLlBefore1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_before1, "field 'acDangerCheckLlBefore1'", LinearLayout.class);
    target.acDangerCheckLlBefore2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_before2, "field 'acDangerCheckLlBefore2'", LinearLayout.class);
    target.acDangerCheckLlMiddle = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_middle, "field 'acDangerCheckLlMiddle'", LinearLayout.class);
    target.acDangerCheckLlMiddle1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_middle1, "field 'acDangerCheckLlMiddle1'", LinearLayout.class);
    target.acDangerCheckLlMiddle2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_middle2, "field 'acDangerCheckLlMiddle2'", LinearLayout.class);
    target.acDangerCheckLlAfter = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_after, "field 'acDangerCheckLlAfter'", LinearLayout.class);
    target.acDangerCheckLlAfter1 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_after1, "field 'acDangerCheckLlAfter1'", LinearLayout.class);
    target.acDangerCheckLlAfter2 = Utils.findRequiredViewAsType(source, R.id.ac_danger_check_ll_after2, "field 'acDangerCheckLlAfter2'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up, in two passes: first the activity's fields, then
   * the listeners and stored views. It must run at most once per binding, and only after the
   * constructor returned normally.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below can still write to the
    // activity.
    DangerCheckActivity target = this.target;
    // A second call finds target null and throws here instead of touching the views again. A
    // caller that might unbind twice has to guard against that itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step threw, a retry would report the bindings
    // as already cleared instead of running halfway again.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. A field added to the
    // constructor needs a matching line here, or the activity keeps a reference to a view from a
    // released layout.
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
    target.acDangerCheckTvMDrivers = null;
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
    target.acDangerCheckRbBStanTon = null;
    target.acDangerCheckRbBStanKg = null;
    target.acDangerCheckRbBActTon = null;
    target.acDangerCheckRbBActKg = null;
    target.acDangerCheckRbMActTon = null;
    target.acDangerCheckRbMActKg = null;
    target.acDangerCheckTvGetWeather = null;
    target.tvNodata = null;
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
    target.acDangerCheckTvStopTime = null;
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
    // This name, with its two capitals, has to match both the constructor's assignment and the
    // activity's field.
    target.acDAngerCheckTvBeforeCargo = null;
    target.acDangerCheckTvBeforeCancel = null;
    target.acDangerCheckTvAddOtherUser = null;
    target.acDangerCheckTvCUserName = null;
    target.acDangerCheckTvCUserQcNo = null;
    target.acDangerCheckRlOther = null;
    target.acDangerCheckTvScUserName = null;
    target.acDangerCheckTvScUserQcNo = null;
    target.acDangerCheckTvOtherUserDel = null;
    target.acDangerCheckLlBefore = null;
    target.acDangerCheckLlBefore1 = null;
    target.acDangerCheckLlBefore2 = null;
    target.acDangerCheckLlMiddle = null;
    target.acDangerCheckLlMiddle1 = null;
    target.acDangerCheckLlMiddle2 = null;
    target.acDangerCheckLlAfter = null;
    target.acDangerCheckLlAfter1 = null;
    target.acDangerCheckLlAfter2 = null;

    // Each stored view has its listener set to null before its field is dropped. The listener
    // objects captured the activity, so this pass, not the field nulling above, stops the views
    // from holding it. All 38 stored views are assigned whenever the constructor returns normally,
    // so none of these calls sees null.
    view2131297644.setOnClickListener(null);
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
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    // The last of the 38 pairs. The pairs here must stay in step with the listeners attached in
    // the constructor, one for one.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
