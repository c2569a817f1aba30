/*
 * Connects a SubSectionInspectionActivity to the views of its layout and later disconnects it. The
 * constructor looks up each view under source by its numeric id, casts it to the field's declared
 * type and stores it on target. It fails at once if an id is absent or the view has the wrong
 * class. Fourteen of those views also get a debounced click listener that forwards the clicked
 * view to target.onClick, and each of them is also kept in a private field of this binder. unbind
 * may run once after construction; it nulls every bound field on target and detaches those
 * listeners.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.github.jdsjlzx.R;

public class SubSectionInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects that it
   * has already run.
   */
  private SubSectionInspectionActivity target;

  /**
   * Each click*View field keeps one clickable view only so that unbind can remove its listener
   * later. unbind has already nulled target's fields by that point, so it uses these copies.
   */
  private View clickBackView;

  private View clickAddUserView;

  private View clickReUseView;

  private View clickReCarView;

  private View clickSecion8View;

  private View clickRestView;

  private View clickReSign2View;

  private View clickSaveRl2View;

  private View clickSaveRl1View;

  private View clickAddContentView;

  private View clickReSecion5View;

  private View clickRelocationView;

  private View clickImportSign1View;

  private View clickImportSign2View;

  /**
   * Binds in a fixed order, searching only under source. If any lookup throws partway through, the
   * fields assigned before it stay set on target and no binder is returned, so there is nothing to
   * call unbind on.
   */
  public SubSectionInspectionActivity_ViewBinding(SubSectionInspectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not a TextView. The quoted description is used only to build that error message.
    target.tv_year = Utils.findRequiredViewAsType(source, 2131300970, "field 'tv_year'", TextView.class);
    // Holds each view that needs both a field and a listener, so a single lookup feeds castView
    // and setOnClickListener.
    View view;
    // findRequiredView checks only that the view exists. Its description names both the field and
    // onClick, so the error points at either binding.
    view = Utils.findRequiredView(source, 2131298501, "field 'img_section_back' and method 'onClick'");
    // castView checks the view found above against ImageView. It takes the same id again, but only
    // for the error message.
    target.img_section_back = Utils.castView(view, 2131298501, "field 'img_section_back'", ImageView.class);
    clickBackView = view;
    // DebouncingOnClickListener passes a click to doClick only if no other debounced click has
    // been handled since the main thread last re-enabled clicks. This state is shared by all such
    // listeners, so a quick double tap reaches onClick once. A tap on tv_adduser right after
    // img_section_back may also be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor parameter target, not this.target, so the listener keeps the
        // activity reachable until unbind removes it. onClick gets the clicked view and must tell
        // the fourteen sources apart by itself, for example by their ids.
        target.onClick(p0);
      }
    });
    target.re_adress = Utils.findRequiredViewAsType(source, 2131299729, "field 're_adress'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, 2131300261, "field 'tv_address'", TextView.class);
    // tv_adduser is both stored as a TextView and made clickable, so the same view object is held
    // on target and in clickAddUserView.
    view = Utils.findRequiredView(source, 2131300279, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = Utils.castView(view, 2131300279, "field 'tv_adduser'", TextView.class);
    clickAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use = Utils.findRequiredViewAsType(source, 2131300922, "field 'tv_use'", TextView.class);
    // A RelativeLayout serves as the click target here. Taps on its children reach onClick only if
    // those children do not consume the touch themselves.
    view = Utils.findRequiredView(source, 2131299856, "field 're_use' and method 'onClick'");
    target.re_use = Utils.castView(view, 2131299856, "field 're_use'", RelativeLayout.class);
    clickReUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299857, "field 're_car' and method 'onClick'");
    target.re_car = Utils.castView(view, 2131299857, "field 're_car'", RelativeLayout.class);
    clickReCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, 2131300938, "field 'tv_car'", TextView.class);
    // The cast requires MyListView or a subclass of it. A plain ListView at this id makes the
    // constructor throw.
    target.lv_checkUser = Utils.findRequiredViewAsType(source, 2131299409, "field 'lv_checkUser'", MyListView.class);
    // Photo images and check labels are bound alternately from here to tv_check6. Their suffixes
    // do not match: img_takephoto1 is followed by tv_check2 and img_takephoto5 by tv_check6.
    target.img_takephoto = Utils.findRequiredViewAsType(source, 2131298518, "field 'img_takephoto'", ImageView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, 2131300262, "field 'tv_check'", TextView.class);
    target.img_takephoto1 = Utils.findRequiredViewAsType(source, 2131298519, "field 'img_takephoto1'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, 2131300263, "field 'tv_check2'", TextView.class);
    target.img_takephoto2 = Utils.findRequiredViewAsType(source, 2131298522, "field 'img_takephoto2'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, 2131300264, "field 'tv_check3'", TextView.class);
    target.img_takephoto3 = Utils.findRequiredViewAsType(source, 2131298523, "field 'img_takephoto3'", ImageView.class);
    target.tv_check4 = Utils.findRequiredViewAsType(source, 2131300265, "field 'tv_check4'", TextView.class);
    target.img_takephoto4 = Utils.findRequiredViewAsType(source, 2131298524, "field 'img_takephoto4'", ImageView.class);
    target.tv_check5 = Utils.findRequiredViewAsType(source, 2131300266, "field 'tv_check5'", TextView.class);
    target.img_takephoto5 = Utils.findRequiredViewAsType(source, 2131298525, "field 'img_takephoto5'", ImageView.class);
    target.tv_check6 = Utils.findRequiredViewAsType(source, 2131300267, "field 'tv_check6'", TextView.class);
    target.le_takephoto = Utils.findRequiredViewAsType(source, 2131299319, "field 'le_takephoto'", LinearLayout.class);
    // The declared type NestedExpandaleListView must match the layout's view class exactly as
    // spelled, or the cast throws.
    target.lv_section = Utils.findRequiredViewAsType(source, 2131299971, "field 'lv_section'", NestedExpandaleListView.class);
    // Bound without a type, so any View at this id is accepted. Only a missing id fails.
    target.empty_view = Utils.findRequiredView(source, 2131298101, "field 'empty_view'");
    target.lv_checkUser1 = Utils.findRequiredViewAsType(source, 2131299410, "field 'lv_checkUser1'", MyListView.class);
    // tv_secion8 is a TextView that is also wired to onClick, like tv_adduser above.
    view = Utils.findRequiredView(source, 2131300820, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = Utils.castView(view, 2131300820, "field 'tv_secion8'", TextView.class);
    clickSecion8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.le_sign1 = Utils.findRequiredViewAsType(source, 2131299316, "field 'le_sign1'", LinearLayout.class);
    target.tv_checksign = Utils.findRequiredViewAsType(source, 2131300276, "field 'tv_checksign'", TextView.class);
    // tv_rest and the two save layouts bound below are separate click sources. onClick receives
    // which of them was tapped.
    view = Utils.findRequiredView(source, 2131300804, "field 'tv_rest' and method 'onClick'");
    target.tv_rest = Utils.castView(view, 2131300804, "field 'tv_rest'", TextView.class);
    clickRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // signatureview1 and signatureview2 further down both require LinePathView. Either cast fails
    // if the layout places a different view class at that id.
    target.signatureview1 = Utils.findRequiredViewAsType(source, 2131299994, "field 'signatureview1'", LinePathView.class);
    target.img_sign3 = Utils.findRequiredViewAsType(source, 2131298506, "field 'img_sign3'", ImageView.class);
    target.ed_section = Utils.findRequiredViewAsType(source, 2131298087, "field 'ed_section'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, 2131300193, "field 'tv_adress1'", TextView.class);
    target.acSubSectionInspectionTvHint2 = Utils.findRequiredViewAsType(source, 2131297445, "field 'acSubSectionInspectionTvHint2'", TextView.class);
    // The description passed to findRequiredView names both the field and onClick. The castView
    // call that follows repeats the same id to check the type.
    view = Utils.findRequiredView(source, 2131297446, "field 'acSubSectionInspectionTvReSign2' and method 'onClick'");
    target.acSubSectionInspectionTvReSign2 = Utils.castView(view, 2131297446, "field 'acSubSectionInspectionTvReSign2'", TextView.class);
    clickReSign2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save layout 2 is bound before save layout 1. The order has no effect on behaviour, because
    // each listener is independent and unbind clears both.
    view = Utils.findRequiredView(source, 2131297444, "field 'acSubSectionInspectionRlSave2' and method 'onClick'");
    target.acSubSectionInspectionRlSave2 = Utils.castView(view, 2131297444, "field 'acSubSectionInspectionRlSave2'", RelativeLayout.class);
    clickSaveRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSubSectionInspectionLlUser2 = Utils.findRequiredViewAsType(source, 2131297440, "field 'acSubSectionInspectionLlUser2'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297443, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = Utils.castView(view, 2131297443, "field 'acSubSectionInspectionRlSave1'", RelativeLayout.class);
    clickSaveRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signatureview2 = Utils.findRequiredViewAsType(source, 2131299995, "field 'signatureview2'", LinePathView.class);
    target.acSubSectionInspectionIvImg2 = Utils.findRequiredViewAsType(source, 2131297439, "field 'acSubSectionInspectionIvImg2'", ImageView.class);
    // Bound as TextView under a field prefixed acSubSecurityCheck, unlike its neighbours. The
    // field must exist on the activity under exactly that name.
    view = Utils.findRequiredView(source, 2131297452, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = Utils.castView(view, 2131297452, "field 'acSubSecurityCheckTvAddContent'", TextView.class);
    clickAddContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSubSectionInspectionTvSave1 = Utils.findRequiredViewAsType(source, 2131297447, "field 'acSubSectionInspectionTvSave1'", TextView.class);
    target.acSubSectionInspectionTvSave2 = Utils.findRequiredViewAsType(source, 2131297448, "field 'acSubSectionInspectionTvSave2'", TextView.class);
    // The driver-sign and check-sign layouts, at 182 and 186, are bound as RelativeLayout. No
    // listener is attached to them here, so any taps on them are handled elsewhere or ignored.
    target.acSubSectionInspectionRlDriverSign = Utils.findRequiredViewAsType(source, 2131297442, "field 'acSubSectionInspectionRlDriverSign'", RelativeLayout.class);
    target.acSubSectionInspLlTakephoto = Utils.findRequiredViewAsType(source, 2131297436, "field 'acSubSectionInspLlTakephoto'", LinearLayout.class);
    target.acSubSectionInspLlShowNEL = Utils.findRequiredViewAsType(source, 2131297435, "field 'acSubSectionInspLlShowNEL'", LinearLayout.class);
    target.acSubsectionInspRlShowAddress = Utils.findRequiredViewAsType(source, 2131297467, "field 'acSubsectionInspRlShowAddress'", RelativeLayout.class);
    target.acSubSectionInspectionRlCheckSign = Utils.findRequiredViewAsType(source, 2131297441, "field 'acSubSectionInspectionRlCheckSign'", RelativeLayout.class);
    target.tvCheck2 = Utils.findRequiredViewAsType(source, 2131300260, "field 'tvCheck2'", TextView.class);
    target.tvCheckuser = Utils.findRequiredViewAsType(source, 2131300277, "field 'tvCheckuser'", TextView.class);
    target.tvCheckuser1 = Utils.findRequiredViewAsType(source, 2131300278, "field 'tvCheckuser1'", TextView.class);
    target.tvUser2 = Utils.findRequiredViewAsType(source, 2131300933, "field 'tvUser2'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, 2131300921, "field 'tvUser'", TextView.class);
    target.tvUser4 = Utils.findRequiredViewAsType(source, 2131300939, "field 'tvUser4'", TextView.class);
    target.leSecion = Utils.findRequiredViewAsType(source, 2131299314, "field 'leSecion'", LinearLayout.class);
    // imgTakephoto6 to imgTakephoto11 and the two leTakephoto layouts are bound without listeners.
    // Any click handling for them is not wired by this binder.
    target.imgTakephoto6 = Utils.findRequiredViewAsType(source, 2131298526, "field 'imgTakephoto6'", ImageView.class);
    target.tvCheck10 = Utils.findRequiredViewAsType(source, 2131300254, "field 'tvCheck10'", TextView.class);
    target.imgTakephoto7 = Utils.findRequiredViewAsType(source, 2131298527, "field 'imgTakephoto7'", ImageView.class);
    target.imgTakephoto8 = Utils.findRequiredViewAsType(source, 2131298528, "field 'imgTakephoto8'", ImageView.class);
    target.leTakephoto1 = Utils.findRequiredViewAsType(source, 2131299320, "field 'leTakephoto1'", LinearLayout.class);
    target.imgTakephoto9 = Utils.findRequiredViewAsType(source, 2131298529, "field 'imgTakephoto9'", ImageView.class);
    target.imgTakephoto10 = Utils.findRequiredViewAsType(source, 2131298520, "field 'imgTakephoto10'", ImageView.class);
    target.imgTakephoto11 = Utils.findRequiredViewAsType(source, 2131298521, "field 'imgTakephoto11'", ImageView.class);
    target.leTakephoto2 = Utils.findRequiredViewAsType(source, 2131299321, "field 'leTakephoto2'", LinearLayout.class);
    // Unlike the other lookups, this id comes from the tv_nodata constant of the R class imported
    // from com.github.jdsjlzx, so its value is whatever that constant holds when built.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.tvCheckuser4 = Utils.findRequiredViewAsType(source, 2131300280, "field 'tvCheckuser4'", TextView.class);
    // imgLine and imgLine1 are bound as TextView despite their names. The cast fails if the layout
    // puts an ImageView at either id.
    target.imgLine = Utils.findRequiredViewAsType(source, 2131298443, "field 'imgLine'", TextView.class);
    target.tvCaruser6 = Utils.findRequiredViewAsType(source, 2131300246, "field 'tvCaruser6'", TextView.class);
    target.imgLine1 = Utils.findRequiredViewAsType(source, 2131298444, "field 'imgLine1'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131300876, "field 'tvTitle'", TextView.class);
    target.acSubSectionTvHintOrg = Utils.findRequiredViewAsType(source, 2131297450, "field 'acSubSectionTvHintOrg'", TextView.class);
    target.acSubSectionTvBeOrg = Utils.findRequiredViewAsType(source, 2131297449, "field 'acSubSectionTvBeOrg'", TextView.class);
    // reSecion5 is another RelativeLayout click source. Its view is kept in clickReSecion5View so
    // that unbind can detach the listener.
    view = Utils.findRequiredView(source, 2131299858, "field 'reSecion5' and method 'onClick'");
    target.reSecion5 = Utils.castView(view, 2131299858, "field 'reSecion5'", RelativeLayout.class);
    clickReSecion5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCheck11 = Utils.findRequiredViewAsType(source, 2131300255, "field 'tvCheck11'", TextView.class);
    target.tvCheck12 = Utils.findRequiredViewAsType(source, 2131300256, "field 'tvCheck12'", TextView.class);
    target.tvCheck13 = Utils.findRequiredViewAsType(source, 2131300257, "field 'tvCheck13'", TextView.class);
    target.tvCheck14 = Utils.findRequiredViewAsType(source, 2131300258, "field 'tvCheck14'", TextView.class);
    target.tvCheck15 = Utils.findRequiredViewAsType(source, 2131300259, "field 'tvCheck15'", TextView.class);
    // The ScrollView is stored as a field only. Nothing here scrolls it or listens to it.
    target.scrollview = Utils.findRequiredViewAsType(source, 2131299957, "field 'scrollview'", ScrollView.class);
    // llRelocation is a LinearLayout used as a click target. Like the others, it forwards to the
    // same onClick.
    view = Utils.findRequiredView(source, 2131299389, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, 2131299389, "field 'llRelocation'", LinearLayout.class);
    clickRelocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two import-sign TextViews each get their own listener and binder field, so unbind
    // removes both separately.
    view = Utils.findRequiredView(source, 2131297437, "field 'acSubSectionInspTvImportSign1' and method 'onClick'");
    target.acSubSectionInspTvImportSign1 = Utils.castView(view, 2131297437, "field 'acSubSectionInspTvImportSign1'", TextView.class);
    clickImportSign1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297438, "field 'acSubSectionInspTvImportSign2' and method 'onClick'");
    target.acSubSectionInspTvImportSign2 = Utils.castView(view, 2131297438, "field 'acSubSectionInspTvImportSign2'", TextView.class);
    clickImportSign2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup uses the androidx RecyclerView type. A view from another RecyclerView
    // package at this id fails the cast.
    target.acCommonweatherRv = Utils.findRequiredViewAsType(source, 2131296414, "field 'acCommonweatherRv'", RecyclerView.class);
  }

  /**
   * Must run at most once, after the constructor has finished. A second call throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local first so that this.target can be cleared before the activity's fields
    // are nulled through the local.
    SubSectionInspectionActivity target = this.target;
    // The IllegalStateException makes a repeated unbind visible. The click*View fields are already
    // null by then, so continuing would throw a NullPointerException anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the binder no longer refers to the activity, even if a later step
    // throws.
    this.target = null;

    // After these assignments, any activity code that still reads one of these fields gets null.
    // Such reads must be guarded or must happen before unbind.
    target.tv_year = null;
    target.img_section_back = null;
    target.re_adress = null;
    target.tv_address = null;
    target.tv_adduser = null;
    target.tv_use = null;
    target.re_use = null;
    target.re_car = null;
    target.tv_car = null;
    target.lv_checkUser = null;
    target.img_takephoto = null;
    target.tv_check = null;
    target.img_takephoto1 = null;
    target.tv_check2 = null;
    target.img_takephoto2 = null;
    target.tv_check3 = null;
    target.img_takephoto3 = null;
    target.tv_check4 = null;
    target.img_takephoto4 = null;
    target.tv_check5 = null;
    target.img_takephoto5 = null;
    target.tv_check6 = null;
    target.le_takephoto = null;
    target.lv_section = null;
    target.empty_view = null;
    target.lv_checkUser1 = null;
    target.tv_secion8 = null;
    target.le_sign1 = null;
    target.tv_checksign = null;
    target.tv_rest = null;
    target.signatureview1 = null;
    target.img_sign3 = null;
    target.ed_section = null;
    target.tv_adress1 = null;
    target.acSubSectionInspectionTvHint2 = null;
    target.acSubSectionInspectionTvReSign2 = null;
    target.acSubSectionInspectionRlSave2 = null;
    target.acSubSectionInspectionLlUser2 = null;
    target.acSubSectionInspectionRlSave1 = null;
    target.signatureview2 = null;
    target.acSubSectionInspectionIvImg2 = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.acSubSectionInspectionTvSave1 = null;
    target.acSubSectionInspectionTvSave2 = null;
    target.acSubSectionInspectionRlDriverSign = null;
    target.acSubSectionInspLlTakephoto = null;
    target.acSubSectionInspLlShowNEL = null;
    target.acSubsectionInspRlShowAddress = null;
    target.acSubSectionInspectionRlCheckSign = null;
    target.tvCheck2 = null;
    target.tvCheckuser = null;
    target.tvCheckuser1 = null;
    target.tvUser2 = null;
    target.tvUser = null;
    target.tvUser4 = null;
    target.leSecion = null;
    target.imgTakephoto6 = null;
    target.tvCheck10 = null;
    target.imgTakephoto7 = null;
    target.imgTakephoto8 = null;
    target.leTakephoto1 = null;
    target.imgTakephoto9 = null;
    target.imgTakephoto10 = null;
    target.imgTakephoto11 = null;
    target.leTakephoto2 = null;
    target.tvNodata = null;
    target.tvCheckuser4 = null;
    target.imgLine = null;
    target.tvCaruser6 = null;
    target.imgLine1 = null;
    target.tvTitle = null;
    target.acSubSectionTvHintOrg = null;
    target.acSubSectionTvBeOrg = null;
    target.reSecion5 = null;
    target.tvCheck11 = null;
    target.tvCheck12 = null;
    target.tvCheck13 = null;
    target.tvCheck14 = null;
    target.tvCheck15 = null;
    target.scrollview = null;
    target.llRelocation = null;
    target.acSubSectionInspTvImportSign1 = null;
    target.acSubSectionInspTvImportSign2 = null;
    // acCommonweatherRv is the last field cleared. Every field assigned in the constructor has a
    // matching null assignment above.
    target.acCommonweatherRv = null;

    // The anonymous listeners captured the activity, so setting each one to null breaks the path
    // from the view back to target. Nulling the field then releases the binder's hold on the view.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickAddUserView.setOnClickListener(null);
    clickAddUserView = null;
    clickReUseView.setOnClickListener(null);
    clickReUseView = null;
    clickReCarView.setOnClickListener(null);
    clickReCarView = null;
    clickSecion8View.setOnClickListener(null);
    clickSecion8View = null;
    clickRestView.setOnClickListener(null);
    clickRestView = null;
    // Any new clickable binding needs all three parts: a field, its setOnClickListener call in the
    // constructor, and a matching pair of lines here.
    clickReSign2View.setOnClickListener(null);
    clickReSign2View = null;
    clickSaveRl2View.setOnClickListener(null);
    clickSaveRl2View = null;
    clickSaveRl1View.setOnClickListener(null);
    clickSaveRl1View = null;
    clickAddContentView.setOnClickListener(null);
    clickAddContentView = null;
    clickReSecion5View.setOnClickListener(null);
    clickReSecion5View = null;
    clickRelocationView.setOnClickListener(null);
    clickRelocationView = null;
    clickImportSign1View.setOnClickListener(null);
    clickImportSign1View = null;
    // The last listener removed. After this, the binder holds neither the activity nor any of its
    // views.
    clickImportSign2View.setOnClickListener(null);
    clickImportSign2View = null;
  }
}
