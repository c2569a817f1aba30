/*
 * Binds InCarFragment's view fields to views found under a source view and routes clicks on
 * thirteen of them to the fragment's onClick. The constructor looks up each view by resource id,
 * checks its type and assigns it to the matching field on the fragment. For each clickable view it
 * also installs a debouncing listener and keeps the view in a field of its own. unbind later
 * clears both the fragment's fields and those listeners. unbind may be called only once, after the
 * constructor has run.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;

public class InCarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared, so a second unbind throws.
   */
  private InCarFragment target;

  /**
   * Each of the thirteen View fields holds one clickable view, named after the id it was found by
   * (view2131300953 holds the tv_sure view), so unbind can detach its listener without asking the
   * fragment.
   */
  private View view2131300953;

  private View view2131298221;

  private View view2131298229;

  private View view2131298223;

  private View view2131299389;

  private View view2131298226;

  private View view2131298220;

  private View view2131298231;

  private View view2131298224;

  private View view2131297452;

  private View view2131300196;

  private View view2131300594;

  private View view2131300536;

  /**
   * Every lookup is required, so a layout that lacks one of these ids, or has a view of another
   * type under it, makes the constructor throw partway through. Fields assigned before that point
   * stay set.
   */
  public InCarFragment_ViewBinding(final InCarFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each lookup before the result is cast and stored.
    View view;
    // The quoted text is used only in the exception message when the lookup or the cast fails.
    view = Utils.findRequiredView(source, 2131300970, "field 'tv_year'");
    target.tv_year = Utils.castView(view, 2131300970, "field 'tv_year'", TextView.class);
    view = Utils.findRequiredView(source, 2131300651, "field 'tv_month'");
    target.tv_month = Utils.castView(view, 2131300651, "field 'tv_month'", TextView.class);
    // The description names both the field and onClick because this view is stored in tv_sure and
    // also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131300953 = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks and hands the rest
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can tell the sources apart by id. The listener
        // holds the captured target, not this.target, which is why unbind must remove listeners as
        // well as clear fields.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300244, "field 'tv_car'");
    target.tv_car = Utils.castView(view, 2131300244, "field 'tv_car'", TextView.class);
    view = Utils.findRequiredView(source, 2131300261, "field 'tv_address'");
    target.tv_address = Utils.castView(view, 2131300261, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, 2131298092, "field 'ed_vehicle'");
    target.ed_vehicle = Utils.castView(view, 2131298092, "field 'ed_vehicle'", EditText.class);
    view = Utils.findRequiredView(source, 2131300193, "field 'tv_adress1'");
    target.tv_adress1 = Utils.castView(view, 2131300193, "field 'tv_adress1'", TextView.class);
    view = Utils.findRequiredView(source, 2131299729, "field 're_adress'");
    target.re_adress = Utils.castView(view, 2131299729, "field 're_adress'", RelativeLayout.class);
    // Some ids come from R.id and others are written as literal ints; findRequiredView and
    // castView treat both forms the same.
    view = Utils.findRequiredView(source, R.id.lv_vehicles, "field 'lv_vehicles'");
    // castView checks the view against the custom NestedExpandaleListView class, so a plain list
    // view under this id fails the bind.
    target.lv_vehicles = Utils.castView(view, R.id.lv_vehicles, "field 'lv_vehicles'", NestedExpandaleListView.class);
    view = Utils.findRequiredView(source, R.id.fgInCarTvCheckerSave, "field 'fgInCarTvCheckerSave'");
    target.fgInCarTvCheckerSave = Utils.castView(view, R.id.fgInCarTvCheckerSave, "field 'fgInCarTvCheckerSave'", TextView.class);
    // The checker save row is stored as a RelativeLayout and is clickable; the TextView bound just
    // above it is not.
    view = Utils.findRequiredView(source, R.id.fgInCarRlCheckerSave, "field 'fgInCarRlCheckerSave' and method 'onClick'");
    target.fgInCarRlCheckerSave = Utils.castView(view, R.id.fgInCarRlCheckerSave, "field 'fgInCarRlCheckerSave'", RelativeLayout.class);
    view2131298221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The manager re-sign text is clickable. onClick receives this TextView itself, not a
    // container.
    view = Utils.findRequiredView(source, R.id.fgInCarTvManageReSign, "field 'fgInCarTvManageReSign' and method 'onClick'");
    target.fgInCarTvManageReSign = Utils.castView(view, R.id.fgInCarTvManageReSign, "field 'fgInCarTvManageReSign'", TextView.class);
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The manager signature panel must be a LinePathView; it is bound only as a field and gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.fgInCarLpvManagePanel, "field 'fgInCarLpvManagePanel'");
    target.fgInCarLpvManagePanel = Utils.castView(view, R.id.fgInCarLpvManagePanel, "field 'fgInCarLpvManagePanel'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.fgInCarIvManageSignPic, "field 'fgInCarIvManageSignPic'");
    target.fgInCarIvManageSignPic = Utils.castView(view, R.id.fgInCarIvManageSignPic, "field 'fgInCarIvManageSignPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fgInCarTvManageSave, "field 'fgInCarTvManageSave'");
    target.fgInCarTvManageSave = Utils.castView(view, R.id.fgInCarTvManageSave, "field 'fgInCarTvManageSave'", TextView.class);
    // The manager save row follows the same pattern as the checker save row: a RelativeLayout
    // field plus a forwarding listener.
    view = Utils.findRequiredView(source, R.id.fgInCarRlManageSave, "field 'fgInCarRlManageSave' and method 'onClick'");
    target.fgInCarRlManageSave = Utils.castView(view, R.id.fgInCarRlManageSave, "field 'fgInCarRlManageSave'", RelativeLayout.class);
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fgInCarLlManagerSign, "field 'fgInCarLlManagerSign'");
    target.fgInCarLlManagerSign = Utils.castView(view, R.id.fgInCarLlManagerSign, "field 'fgInCarLlManagerSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131300245, "field 'tvCar1'");
    target.tvCar1 = Utils.castView(view, 2131300245, "field 'tvCar1'", TextView.class);
    // llRelocation is the only LinearLayout here that gets a click listener.
    view = Utils.findRequiredView(source, 2131299389, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, 2131299389, "field 'llRelocation'", LinearLayout.class);
    view2131299389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297831, "field 'cargoTextView1'");
    target.cargoTextView1 = Utils.castView(view, 2131297831, "field 'cargoTextView1'", TextView.class);
    // The cargo re-sign text repeats the manager re-sign wiring, with its own id and field.
    view = Utils.findRequiredView(source, R.id.fgInCarTvCargoReSign, "field 'fgInCarTvCargoReSign' and method 'onClick'");
    target.fgInCarTvCargoReSign = Utils.castView(view, R.id.fgInCarTvCargoReSign, "field 'fgInCarTvCargoReSign'", TextView.class);
    view2131298226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cargo signature panel, picture and save label are bound as fields only.
    view = Utils.findRequiredView(source, 2131298218, "field 'fgInCarLpvCargoPanel'");
    target.fgInCarLpvCargoPanel = Utils.castView(view, 2131298218, "field 'fgInCarLpvCargoPanel'", LinePathView.class);
    view = Utils.findRequiredView(source, 2131298213, "field 'fgInCarIvCargoSignPic'");
    target.fgInCarIvCargoSignPic = Utils.castView(view, 2131298213, "field 'fgInCarIvCargoSignPic'", ImageView.class);
    view = Utils.findRequiredView(source, 2131298227, "field 'fgInCarTvCargoSave'");
    target.fgInCarTvCargoSave = Utils.castView(view, 2131298227, "field 'fgInCarTvCargoSave'", TextView.class);
    // The cargo save row forwards clicks in the same way as the other save rows.
    view = Utils.findRequiredView(source, R.id.fgInCarRlCargoSave, "field 'fgInCarRlCargoSave' and method 'onClick'");
    target.fgInCarRlCargoSave = Utils.castView(view, R.id.fgInCarRlCargoSave, "field 'fgInCarRlCargoSave'", RelativeLayout.class);
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298215, "field 'fgInCarLlCargoSign'");
    target.fgInCarLlCargoSign = Utils.castView(view, 2131298215, "field 'fgInCarLlCargoSign'", LinearLayout.class);
    // fgInCarTvYes and fgInCarTvCancelCargo, bound next, are both clickable; onClick has to tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.fgInCarTvYes, "field 'fgInCarTvYes' and method 'onClick'");
    target.fgInCarTvYes = Utils.castView(view, R.id.fgInCarTvYes, "field 'fgInCarTvYes'", TextView.class);
    view2131298231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298222, "field 'fgInCarRlChooseCargo'");
    target.fgInCarRlChooseCargo = Utils.castView(view, 2131298222, "field 'fgInCarRlChooseCargo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fgInCarTvCancelCargo, "field 'fgInCarTvCancelCargo' and method 'onClick'");
    target.fgInCarTvCancelCargo = Utils.castView(view, R.id.fgInCarTvCancelCargo, "field 'fgInCarTvCancelCargo'", TextView.class);
    view2131298224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298217, "field 'fgInCarLlShowCargo'");
    target.fgInCarLlShowCargo = Utils.castView(view, 2131298217, "field 'fgInCarLlShowCargo'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298225, "field 'fgInCarTvCargoName'");
    target.fgInCarTvCargoName = Utils.castView(view, 2131298225, "field 'fgInCarTvCargoName'", TextView.class);
    // This field has an acSubSecurityCheck prefix but is bound like the rest and forwards its
    // clicks to the same onClick.
    view = Utils.findRequiredView(source, 2131297452, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = Utils.castView(view, 2131297452, "field 'acSubSecurityCheckTvAddContent'", TextView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298232, "field 'fgInspectRlLocationInfo'");
    target.fgInspectRlLocationInfo = Utils.castView(view, 2131298232, "field 'fgInspectRlLocationInfo'", RelativeLayout.class);
    // empty_view is declared as a plain View, so the found view is assigned directly with no
    // castView check.
    view = Utils.findRequiredView(source, 2131298101, "field 'empty_view'");
    target.empty_view = view;
    view = Utils.findRequiredView(source, 2131299315, "field 'le_sign'");
    target.le_sign = Utils.castView(view, 2131299315, "field 'le_sign'", LinearLayout.class);
    // tv_after1 is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, 2131300196, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = Utils.castView(view, 2131300196, "field 'tv_after1'", TextView.class);
    view2131300196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A third LinePathView, found under its own id and stored in signatureview.
    view = Utils.findRequiredView(source, 2131299993, "field 'signatureview'");
    target.signatureview = Utils.castView(view, 2131299993, "field 'signatureview'", LinePathView.class);
    view = Utils.findRequiredView(source, 2131298505, "field 'img_sign2'");
    target.img_sign2 = Utils.castView(view, 2131298505, "field 'img_sign2'", ImageView.class);
    // The photo ImageViews and their TextView labels alternate from here on. Each lookup is
    // independent, so their order has no effect on the result.
    view = Utils.findRequiredView(source, 2131298518, "field 'img_takephoto'");
    target.img_takephoto = Utils.castView(view, 2131298518, "field 'img_takephoto'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300425, "field 'tv_first'");
    target.tv_first = Utils.castView(view, 2131300425, "field 'tv_first'", TextView.class);
    view = Utils.findRequiredView(source, 2131298519, "field 'img_takephoto1'");
    target.img_takephoto1 = Utils.castView(view, 2131298519, "field 'img_takephoto1'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300822, "field 'tv_second'");
    target.tv_second = Utils.castView(view, 2131300822, "field 'tv_second'", TextView.class);
    view = Utils.findRequiredView(source, 2131298522, "field 'img_takephoto2'");
    target.img_takephoto2 = Utils.castView(view, 2131298522, "field 'img_takephoto2'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300657, "field 'tv_more5'");
    target.tv_more5 = Utils.castView(view, 2131300657, "field 'tv_more5'", TextView.class);
    view = Utils.findRequiredView(source, 2131298523, "field 'img_takephoto3'");
    target.img_takephoto3 = Utils.castView(view, 2131298523, "field 'img_takephoto3'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300659, "field 'tv_more7'");
    target.tv_more7 = Utils.castView(view, 2131300659, "field 'tv_more7'", TextView.class);
    view = Utils.findRequiredView(source, 2131298524, "field 'img_takephoto4'");
    target.img_takephoto4 = Utils.castView(view, 2131298524, "field 'img_takephoto4'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300658, "field 'tv_more6'");
    target.tv_more6 = Utils.castView(view, 2131300658, "field 'tv_more6'", TextView.class);
    view = Utils.findRequiredView(source, 2131298525, "field 'img_takephoto5'");
    target.img_takephoto5 = Utils.castView(view, 2131298525, "field 'img_takephoto5'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300660, "field 'tv_more8'");
    target.tv_more8 = Utils.castView(view, 2131300660, "field 'tv_more8'", TextView.class);
    view = Utils.findRequiredView(source, 2131298526, "field 'imgTakephoto6'");
    target.imgTakephoto6 = Utils.castView(view, 2131298526, "field 'imgTakephoto6'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300661, "field 'tvMore9'");
    target.tvMore9 = Utils.castView(view, 2131300661, "field 'tvMore9'", TextView.class);
    view = Utils.findRequiredView(source, 2131298527, "field 'imgTakephoto7'");
    target.imgTakephoto7 = Utils.castView(view, 2131298527, "field 'imgTakephoto7'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300653, "field 'tvMore10'");
    target.tvMore10 = Utils.castView(view, 2131300653, "field 'tvMore10'", TextView.class);
    view = Utils.findRequiredView(source, 2131298528, "field 'imgTakephoto8'");
    target.imgTakephoto8 = Utils.castView(view, 2131298528, "field 'imgTakephoto8'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300654, "field 'tvMore11'");
    target.tvMore11 = Utils.castView(view, 2131300654, "field 'tvMore11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgTakephoto9, "field 'imgTakephoto9'");
    target.imgTakephoto9 = Utils.castView(view, R.id.imgTakephoto9, "field 'imgTakephoto9'", ImageView.class);
    view = Utils.findRequiredView(source, 2131300655, "field 'tvMore12'");
    target.tvMore12 = Utils.castView(view, 2131300655, "field 'tvMore12'", TextView.class);
    // The three photo container LinearLayouts are bound last among the photo views.
    view = Utils.findRequiredView(source, 2131299319, "field 'le_takephoto'");
    target.le_takephoto = Utils.castView(view, 2131299319, "field 'le_takephoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131299320, "field 'leTakephoto1'");
    target.leTakephoto1 = Utils.castView(view, 2131299320, "field 'leTakephoto1'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131299321, "field 'leTakephoto2'");
    target.leTakephoto2 = Utils.castView(view, 2131299321, "field 'leTakephoto2'", LinearLayout.class);
    // The last two views, the manager and user sign import texts, are both clickable.
    view = Utils.findRequiredView(source, 2131300594, "field 'tvManagerImportSign' and method 'onClick'");
    target.tvManagerImportSign = Utils.castView(view, 2131300594, "field 'tvManagerImportSign'", TextView.class);
    view2131300594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // After this listener is installed, all thirteen stored views have listeners that unbind will
    // remove.
    view = Utils.findRequiredView(source, 2131300536, "field 'tvImportUserSign' and method 'onClick'");
    target.tvImportUserSign = Utils.castView(view, 2131300536, "field 'tvImportUserSign'", TextView.class);
    view2131300536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Expected to be called once, when the fragment's views are torn down.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so the remaining steps can still
    // reach the fragment.
    InCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes any further unbind call hit the check above.
    this.target = null;

    // Clearing every field keeps the fragment from holding views after its view hierarchy is gone.
    target.tv_year = null;
    target.tv_month = null;
    target.tv_sure = null;
    target.tv_car = null;
    target.tv_address = null;
    target.ed_vehicle = null;
    target.tv_adress1 = null;
    target.re_adress = null;
    target.lv_vehicles = null;
    target.fgInCarTvCheckerSave = null;
    target.fgInCarRlCheckerSave = null;
    target.fgInCarTvManageReSign = null;
    target.fgInCarLpvManagePanel = null;
    target.fgInCarIvManageSignPic = null;
    target.fgInCarTvManageSave = null;
    target.fgInCarRlManageSave = null;
    target.fgInCarLlManagerSign = null;
    target.tvCar1 = null;
    target.llRelocation = null;
    target.cargoTextView1 = null;
    target.fgInCarTvCargoReSign = null;
    target.fgInCarLpvCargoPanel = null;
    target.fgInCarIvCargoSignPic = null;
    target.fgInCarTvCargoSave = null;
    target.fgInCarRlCargoSave = null;
    target.fgInCarLlCargoSign = null;
    target.fgInCarTvYes = null;
    target.fgInCarRlChooseCargo = null;
    target.fgInCarTvCancelCargo = null;
    target.fgInCarLlShowCargo = null;
    target.fgInCarTvCargoName = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.fgInspectRlLocationInfo = null;
    target.empty_view = null;
    target.le_sign = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.img_takephoto = null;
    target.tv_first = null;
    target.img_takephoto1 = null;
    target.tv_second = null;
    target.img_takephoto2 = null;
    target.tv_more5 = null;
    target.img_takephoto3 = null;
    target.tv_more7 = null;
    target.img_takephoto4 = null;
    target.tv_more6 = null;
    target.img_takephoto5 = null;
    target.tv_more8 = null;
    target.imgTakephoto6 = null;
    target.tvMore9 = null;
    target.imgTakephoto7 = null;
    target.tvMore10 = null;
    target.imgTakephoto8 = null;
    target.tvMore11 = null;
    target.imgTakephoto9 = null;
    target.tvMore12 = null;
    target.le_takephoto = null;
    target.leTakephoto1 = null;
    target.leTakephoto2 = null;
    target.tvManagerImportSign = null;
    target.tvImportUserSign = null;

    // Each stored view's listener is removed because the anonymous listener still refers to the
    // fragment; the view field is then dropped.
    view2131300953.setOnClickListener(null);
    view2131300953 = null;
    view2131298221.setOnClickListener(null);
    view2131298221 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131299389.setOnClickListener(null);
    view2131299389 = null;
    view2131298226.setOnClickListener(null);
    view2131298226 = null;
    view2131298220.setOnClickListener(null);
    view2131298220 = null;
    view2131298231.setOnClickListener(null);
    view2131298231 = null;
    view2131298224.setOnClickListener(null);
    view2131298224 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131300196.setOnClickListener(null);
    view2131300196 = null;
    view2131300594.setOnClickListener(null);
    view2131300594 = null;
    // The last of the thirteen listener removals. Together these match the listeners installed by
    // the constructor one for one.
    view2131300536.setOnClickListener(null);
    view2131300536 = null;
  }
}
