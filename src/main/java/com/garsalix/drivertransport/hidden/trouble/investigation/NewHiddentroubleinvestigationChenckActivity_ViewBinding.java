/*
 * Connects an activity's views to its fields and sends clicks from fifteen of them to one handler.
 * The constructor looks up each view by resource id under the source view, casts it to the field's
 * declared type and assigns it to the target. For each clickable view it also stores the view in a
 * field of this class and sets a debounced listener that calls target.onClick(v), so the activity
 * must branch on the clicked view. unbind reverses this: it clears the activity's view fields,
 * removes every listener and works only once per binding. Because the constructor fills every
 * stored view before it returns, unbind can dereference them without null checks.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;

public class NewHiddentroubleinvestigationChenckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; kept so unbind can reach its fields, and set to null by unbind, which
   * then serves as the already-unbound marker.
   */
  private NewHiddentroubleinvestigationChenckActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; views bound only to a
   * field need no copy, since nulling the activity's field is enough.
   */
  private View imgHiddenbackView;

  private View tvHiddeninvestigationsureView;

  private View tvAfter1View;

  private View acSiDailyDetailRlEmployeeSaveView;

  private View acNewHiddentroubleTvManageReSignView;

  private View acNewHiddentroubleRlManageSaveView;

  private View acNewHiddentroubleTvChooseCarView;

  private View llRelocationView;

  private View acNewHiddentroubleTvCargoReSignView;

  private View acNewHiddentroubleRlCargoSaveView;

  private View acHiddenTvYesView;

  private View acHiddenTvCancelCargoView;

  private View acNewHiddentroubleTvAddContentView;

  private View tvManagerImportSignView;

  private View tvImportUserSignView;

  /**
   * target is final because every anonymous listener captures it. Every id is searched under
   * source, and an id that is missing there, or whose view has an incompatible class, makes Butter
   * Knife's Utils throw IllegalStateException quoting the description string. A layout change that
   * drops or retypes a view therefore fails here, at bind time, rather than at first use.
   */
  public NewHiddentroubleinvestigationChenckActivity_ViewBinding(
      final NewHiddentroubleinvestigationChenckActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is looked up, cast for the field, stored
    // for unbind and given a listener, all before the next lookup overwrites it.
    View view;
    // The description names both the field and 'onClick', so the error for a missing view says the
    // click binding needed it too.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    // castView only checks the view already found against ImageView; it does not search the
    // hierarchy again.
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    imgHiddenbackView = view;
    // Butter Knife's DebouncingOnClickListener delivers one click and then ignores further clicks
    // until the main thread runs the message it posts. Its flag is shared by all such listeners,
    // so a double tap, or two of these views tapped together, yields a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of the fifteen listeners calls this same method and passes only the clicked
        // view, so that view, for example its id, is all the activity has to tell the buttons
        // apart.
        target.onClick(v);
      }
    });
    // Views with no click binding are found and cast in one call and are not stored in this class;
    // for them, nulling the activity field in unbind is the only cleanup.
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", TextView.class);
    target.ed_hiddentrouble = Utils.findRequiredViewAsType(source, R.id.ed_hiddentrouble, "field 'ed_hiddentrouble'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, R.id.tv_adress1, "field 'tv_adress1'", TextView.class);
    target.re_adress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 're_adress'", RelativeLayout.class);
    target.img_takephoto = Utils.findRequiredViewAsType(source, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.img_takephoto1 = Utils.findRequiredViewAsType(source, R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.img_takephoto2 = Utils.findRequiredViewAsType(source, R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
    target.tv_more5 = Utils.findRequiredViewAsType(source, R.id.tv_more5, "field 'tv_more5'", TextView.class);
    target.img_takephoto3 = Utils.findRequiredViewAsType(source, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    target.tv_more7 = Utils.findRequiredViewAsType(source, R.id.tv_more7, "field 'tv_more7'", TextView.class);
    target.img_takephoto4 = Utils.findRequiredViewAsType(source, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    target.tv_more6 = Utils.findRequiredViewAsType(source, R.id.tv_more6, "field 'tv_more6'", TextView.class);
    target.img_takephoto5 = Utils.findRequiredViewAsType(source, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    target.tv_more8 = Utils.findRequiredViewAsType(source, R.id.tv_more8, "field 'tv_more8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hiddeninvestigationsure, "field 'tv_hiddeninvestigationsure' and method 'onClick'");
    target.tv_hiddeninvestigationsure = Utils.castView(view, R.id.tv_hiddeninvestigationsure, "field 'tv_hiddeninvestigationsure'", TextView.class);
    tvHiddeninvestigationsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.le_takephoto = Utils.findRequiredViewAsType(source, R.id.le_takephoto, "field 'le_takephoto'", LinearLayout.class);
    // A custom view type is checked the same way, so the layout must give this id a
    // NestedExpandaleListView or a subclass of it, or binding throws.
    target.lv_hidden = Utils.findRequiredViewAsType(source, R.id.lv_hidden, "field 'lv_hidden'", NestedExpandaleListView.class);
    // Bound with no cast, so a view of any class under this id satisfies it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.le_sign = Utils.findRequiredViewAsType(source, R.id.le_sign, "field 'le_sign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = Utils.castView(view, R.id.tv_after1, "field 'tv_after1'", TextView.class);
    tvAfter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // One of three LinePathView fields, each tied to its own id, so the three are separate view
    // instances.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.img_sign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'img_sign2'", ImageView.class);
    target.acSiDailyDetailTvEmployeeSave = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_detail_tv_employee_save, "field 'acSiDailyDetailTvEmployeeSave'", TextView.class);
    // The RelativeLayout is the view that gets the listener and is passed to onClick, while the
    // text view bound just before it has no listener of its own. The manage and cargo save
    // bindings below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.ac_si_daily_detail_rl_employee_save, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
    target.acSiDailyDetailRlEmployeeSave = Utils.castView(view, R.id.ac_si_daily_detail_rl_employee_save, "field 'acSiDailyDetailRlEmployeeSave'", RelativeLayout.class);
    acSiDailyDetailRlEmployeeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_newhiddentrouble_tv_manage_re_sign, "field 'acNewHiddentroubleTvManageReSign' and method 'onClick'");
    target.acNewHiddentroubleTvManageReSign = Utils.castView(view, R.id.ac_newhiddentrouble_tv_manage_re_sign, "field 'acNewHiddentroubleTvManageReSign'", TextView.class);
    acNewHiddentroubleTvManageReSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNewHiddentroubleLpvManagePanel = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_lpv_manage_panel, "field 'acNewHiddentroubleLpvManagePanel'", LinePathView.class);
    target.acNewHiddentroubleIvManageSignPic = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_iv_manage_sign_pic, "field 'acNewHiddentroubleIvManageSignPic'", ImageView.class);
    target.acNewHiddentroubleTvManageSave = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_tv_manage_save, "field 'acNewHiddentroubleTvManageSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_newhiddentrouble_rl_manage_save, "field 'acNewHiddentroubleRlManageSave' and method 'onClick'");
    target.acNewHiddentroubleRlManageSave = Utils.castView(view, R.id.ac_newhiddentrouble_rl_manage_save, "field 'acNewHiddentroubleRlManageSave'", RelativeLayout.class);
    acNewHiddentroubleRlManageSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNewHiddentroubleLlManagerSign = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_ll_manager_sign, "field 'acNewHiddentroubleLlManagerSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_newhiddentrouble_tv_choose_car, "field 'acNewHiddentroubleTvChooseCar' and method 'onClick'");
    target.acNewHiddentroubleTvChooseCar = Utils.castView(view, R.id.ac_newhiddentrouble_tv_choose_car, "field 'acNewHiddentroubleTvChooseCar'", TextView.class);
    acNewHiddentroubleTvChooseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A LinearLayout takes the click listener the same way, since setOnClickListener belongs to
    // View and not to any widget type.
    view = Utils.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, R.id.ll_relocation, "field 'llRelocation'", LinearLayout.class);
    llRelocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cargoTextView1 = Utils.findRequiredViewAsType(source, R.id.cargo_textView_1, "field 'cargoTextView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_newhiddentrouble_tv_cargo_re_sign, "field 'acNewHiddentroubleTvCargoReSign' and method 'onClick'");
    target.acNewHiddentroubleTvCargoReSign = Utils.castView(view, R.id.ac_newhiddentrouble_tv_cargo_re_sign, "field 'acNewHiddentroubleTvCargoReSign'", TextView.class);
    acNewHiddentroubleTvCargoReSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNewHiddentroubleLpvCargoPanel = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_lpv_cargo_panel, "field 'acNewHiddentroubleLpvCargoPanel'", LinePathView.class);
    target.acNewHiddentroubleIvCargoSignPic = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_iv_cargo_sign_pic, "field 'acNewHiddentroubleIvCargoSignPic'", ImageView.class);
    target.acNewHiddentroubleTvCargoSave = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_tv_cargo_save, "field 'acNewHiddentroubleTvCargoSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_newhiddentrouble_rl_cargo_save, "field 'acNewHiddentroubleRlCargoSave' and method 'onClick'");
    target.acNewHiddentroubleRlCargoSave = Utils.castView(view, R.id.ac_newhiddentrouble_rl_cargo_save, "field 'acNewHiddentroubleRlCargoSave'", RelativeLayout.class);
    acNewHiddentroubleRlCargoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acNewHiddentroubleLlCargo = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_ll_cargo, "field 'acNewHiddentroubleLlCargo'", LinearLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView_1, "field 'textView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_hidden_tv_yes, "field 'acHiddenTvYes' and method 'onClick'");
    target.acHiddenTvYes = Utils.castView(view, R.id.ac_hidden_tv_yes, "field 'acHiddenTvYes'", TextView.class);
    acHiddenTvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acHiddenRlChooseCargo = Utils.findRequiredViewAsType(source, R.id.ac_hidden_rl_choose_cargo, "field 'acHiddenRlChooseCargo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_hidden_tv_cancel_cargo, "field 'acHiddenTvCancelCargo' and method 'onClick'");
    target.acHiddenTvCancelCargo = Utils.castView(view, R.id.ac_hidden_tv_cancel_cargo, "field 'acHiddenTvCancelCargo'", TextView.class);
    acHiddenTvCancelCargoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acHiddenLlShowCargo = Utils.findRequiredViewAsType(source, R.id.ac_hidden_ll_show_cargo, "field 'acHiddenLlShowCargo'", LinearLayout.class);
    target.acHiddenTvCargoName = Utils.findRequiredViewAsType(source, R.id.ac_hidden_tv_cargo_name, "field 'acHiddenTvCargoName'", TextView.class);
    target.acNewHiddentroubleLlCarInfo = Utils.findRequiredViewAsType(source, R.id.ac_newhiddentrouble_ll_car_info, "field 'acNewHiddentroubleLlCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_newhiddentrouble_tv_add_content, "field 'acNewHiddentroubleTvAddContent' and method 'onClick'");
    target.acNewHiddentroubleTvAddContent = Utils.castView(view, R.id.ac_newhiddentrouble_tv_add_content, "field 'acNewHiddentroubleTvAddContent'", TextView.class);
    acNewHiddentroubleTvAddContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here the message strings quote the Java field name, not the layout id, so a missing
    // img_takephoto6 is reported as 'imgTakephoto6'.
    target.imgTakephoto6 = Utils.findRequiredViewAsType(source, R.id.img_takephoto6, "field 'imgTakephoto6'", ImageView.class);
    target.tvMore9 = Utils.findRequiredViewAsType(source, R.id.tv_more9, "field 'tvMore9'", TextView.class);
    target.imgTakephoto7 = Utils.findRequiredViewAsType(source, R.id.img_takephoto7, "field 'imgTakephoto7'", ImageView.class);
    target.tvMore10 = Utils.findRequiredViewAsType(source, R.id.tv_more10, "field 'tvMore10'", TextView.class);
    target.imgTakephoto8 = Utils.findRequiredViewAsType(source, R.id.img_takephoto8, "field 'imgTakephoto8'", ImageView.class);
    target.tvMore11 = Utils.findRequiredViewAsType(source, R.id.tv_more11, "field 'tvMore11'", TextView.class);
    target.leTakephoto1 = Utils.findRequiredViewAsType(source, R.id.le_takephoto1, "field 'leTakephoto1'", LinearLayout.class);
    target.acInspectRlLocationInfo = Utils.findRequiredViewAsType(source, R.id.ac_inspect_rl_location_info, "field 'acInspectRlLocationInfo'", RelativeLayout.class);
    // The layout must declare this id with the androidx RecyclerView or a subclass, since castView
    // checks against that exact class.
    target.acCommonweatherRv = Utils.findRequiredViewAsType(source, R.id.ac_commonweather_rv, "field 'acCommonweatherRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_manager_import_sign, "field 'tvManagerImportSign' and method 'onClick'");
    target.tvManagerImportSign = Utils.castView(view, R.id.tv_manager_import_sign, "field 'tvManagerImportSign'", TextView.class);
    tvManagerImportSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the fifteen clickable bindings. Any new one needs its own stored view field, a
    // nulling of the activity field and a listener removal in unbind, or its listener keeps the
    // activity reachable.
    view = Utils.findRequiredView(source, R.id.tv_import_user_sign, "field 'tvImportUserSign' and method 'onClick'");
    target.tvImportUserSign = Utils.castView(view, R.id.tv_import_user_sign, "field 'tvImportUserSign'", TextView.class);
    tvImportUserSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so that this.target can be cleared before the rest runs, while the
    // clearing below still has the activity to work on.
    NewHiddentroubleinvestigationChenckActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null, so nothing that uses the
    // views may run once unbind has been called.
    target.img_hiddenback = null;
    target.tv_year = null;
    target.tv_car = null;
    target.img_down = null;
    target.tv_check3 = null;
    target.ed_hiddentrouble = null;
    target.tv_adress1 = null;
    target.re_adress = null;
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
    target.tv_hiddeninvestigationsure = null;
    target.le_takephoto = null;
    target.lv_hidden = null;
    target.empty_view = null;
    target.le_sign = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.acSiDailyDetailTvEmployeeSave = null;
    target.acSiDailyDetailRlEmployeeSave = null;
    target.acNewHiddentroubleTvManageReSign = null;
    target.acNewHiddentroubleLpvManagePanel = null;
    target.acNewHiddentroubleIvManageSignPic = null;
    target.acNewHiddentroubleTvManageSave = null;
    target.acNewHiddentroubleRlManageSave = null;
    target.acNewHiddentroubleLlManagerSign = null;
    target.acNewHiddentroubleTvChooseCar = null;
    target.llRelocation = null;
    target.cargoTextView1 = null;
    target.acNewHiddentroubleTvCargoReSign = null;
    target.acNewHiddentroubleLpvCargoPanel = null;
    target.acNewHiddentroubleIvCargoSignPic = null;
    target.acNewHiddentroubleTvCargoSave = null;
    target.acNewHiddentroubleRlCargoSave = null;
    target.acNewHiddentroubleLlCargo = null;
    target.textView1 = null;
    target.acHiddenTvYes = null;
    target.acHiddenRlChooseCargo = null;
    target.acHiddenTvCancelCargo = null;
    target.acHiddenLlShowCargo = null;
    target.acHiddenTvCargoName = null;
    target.acNewHiddentroubleLlCarInfo = null;
    target.acNewHiddentroubleTvAddContent = null;
    target.imgTakephoto6 = null;
    target.tvMore9 = null;
    target.imgTakephoto7 = null;
    target.tvMore10 = null;
    target.imgTakephoto8 = null;
    target.tvMore11 = null;
    target.leTakephoto1 = null;
    target.acInspectRlLocationInfo = null;
    target.acCommonweatherRv = null;
    target.tvManagerImportSign = null;
    target.tvImportUserSign = null;

    // Removing the listeners is required because each one captured the constructor's final target
    // parameter; clearing this.target alone would leave the activity reachable through these
    // views.
    imgHiddenbackView.setOnClickListener(null);
    imgHiddenbackView = null;
    tvHiddeninvestigationsureView.setOnClickListener(null);
    tvHiddeninvestigationsureView = null;
    tvAfter1View.setOnClickListener(null);
    tvAfter1View = null;
    acSiDailyDetailRlEmployeeSaveView.setOnClickListener(null);
    acSiDailyDetailRlEmployeeSaveView = null;
    acNewHiddentroubleTvManageReSignView.setOnClickListener(null);
    acNewHiddentroubleTvManageReSignView = null;
    acNewHiddentroubleRlManageSaveView.setOnClickListener(null);
    acNewHiddentroubleRlManageSaveView = null;
    acNewHiddentroubleTvChooseCarView.setOnClickListener(null);
    acNewHiddentroubleTvChooseCarView = null;
    llRelocationView.setOnClickListener(null);
    llRelocationView = null;
    acNewHiddentroubleTvCargoReSignView.setOnClickListener(null);
    acNewHiddentroubleTvCargoReSignView = null;
    acNewHiddentroubleRlCargoSaveView.setOnClickListener(null);
    acNewHiddentroubleRlCargoSaveView = null;
    acHiddenTvYesView.setOnClickListener(null);
    acHiddenTvYesView = null;
    acHiddenTvCancelCargoView.setOnClickListener(null);
    acHiddenTvCancelCargoView = null;
    acNewHiddentroubleTvAddContentView.setOnClickListener(null);
    acNewHiddentroubleTvAddContentView = null;
    tvManagerImportSignView.setOnClickListener(null);
    tvManagerImportSignView = null;
    // Field clearing and listener removal touch separate references, so their relative order does
    // not matter. The stored views are non-null here only because the constructor set all fifteen.
    tvImportUserSignView.setOnClickListener(null);
    tvImportUserSignView = null;
  }
}
