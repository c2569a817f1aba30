/*
 * Connects an inspection-detail activity to its inflated layout by looking up views by resource id
 * and storing them in the activity's fields. The constructor does all the lookups in one pass and
 * must run after the layout exists. Any required view that is missing, or that has the wrong type,
 * makes the lookup throw, so nothing is half-bound silently. Thirty-one of the views also get a
 * debouncing click listener, and every one of them calls the same target.onClick(View), so that
 * method has to tell the clicks apart by view id. unbind() reverses this: it nulls the target's
 * view fields, then detaches and forgets each listener, and it may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;

/**
 * Holds the state needed to undo the binding: the activity that was bound and one reference for
 * each view that received a click listener.
 */
public class AIInspectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(), so a null value here means the
   * bindings are already gone and a second unbind() must fail.
   */
  private AIInspectDetailActivity target;

  /**
   * Each field named ...ClickView keeps the exact view that got a listener, because unbind() must
   * call setOnClickListener(null) on that same instance after the target's matching field has
   * already been nulled.
   */
  private View imgSectionBackClickView;

  private View tvAdduserClickView;

  private View reUseClickView;

  private View reCarClickView;

  private View imgTakephotoClickView;

  private View tvSecion8ClickView;

  private View tvRestClickView;

  private View acSubSectionInspectionTvReSign2ClickView;

  private View acSubSectionInspectionRlSave2ClickView;

  private View acSubSectionInspectionRlSave1ClickView;

  private View reSecion5ClickView;

  private View llRelocationClickView;

  private View acSubSectionInspTvImportSign1ClickView;

  private View acSubSectionInspTvImportSign2ClickView;

  private View acAiinspectDetailTvStartAnalysisClickView;

  private View acAiinspectDetailLlHiddenLevelClickView;

  private View acAiinspectDetailLlRectifyUserClickView;

  private View acAiinspectDetailLlRectifyTimeClickView;

  private View imgTakephoto3ClickView;

  private View tvUse13ClickView;

  private View imgTakephoto4ClickView;

  private View tvUse14ClickView;

  private View imgTakephoto5ClickView;

  private View tvUse15ClickView;

  private View tvYinghuotime2ClickView;

  private View imgJigeClickView;

  private View imgNojigeClickView;

  private View tvYinghuosure4ClickView;

  private View tvShenheClickView;

  private View tvSignClickView;

  private View acAiinspectDetailTvRectifyClickView;

  /**
   * Binds every view in a fixed order and returns nothing. Control passes to the activity only
   * later, when a bound view is clicked. The source view must already contain the whole layout,
   * because the first required id that cannot be found ends construction with an exception.
   */
  public AIInspectDetailActivity_ViewBinding(AIInspectDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one call; the quoted text names the
    // field so that a missing id or a wrong type is reported against it.
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    // For a view that is both a field and a click source, the lookup and the cast happen in two
    // steps so that the untyped view can be reused below to attach the listener.
    View view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    // castView checks the view against ImageView here; a mismatch fails at bind time rather than
    // at first use in the activity.
    target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    // Saved so that unbind() can remove this listener even though target.img_section_back is
    // nulled first.
    imgSectionBackClickView = view;
    // The debouncing wrapper drops repeated clicks that arrive before it re-enables clicking, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this one method with the clicked view, so
        // the activity must branch on p0's id, for example R.id.img_section_back versus
        // R.id.tv_adduser.
        target.onClick(p0);
      }
    });
    // Layout containers such as this RelativeLayout are bound only as fields, with no listener, so
    // the activity can show, hide or fill them.
    target.re_adress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 're_adress'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The same pattern as img_section_back: find the view, cast it to TextView, remember it, and
    // route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_adduser, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = Utils.castView(view, R.id.tv_adduser, "field 'tv_adduser'", TextView.class);
    tvAdduserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    // re_use is a RelativeLayout that is clickable as a whole, while tv_use, bound just above, is
    // a separate TextView without a listener.
    view = Utils.findRequiredView(source, R.id.re_use, "field 're_use' and method 'onClick'");
    target.re_use = Utils.castView(view, R.id.re_use, "field 're_use'", RelativeLayout.class);
    reUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // re_car and tv_car follow the same split: the container takes the click and the text view
    // only shows content.
    view = Utils.findRequiredView(source, R.id.re_car, "field 're_car' and method 'onClick'");
    target.re_car = Utils.castView(view, R.id.re_car, "field 're_car'", RelativeLayout.class);
    reCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    // MyListView comes from this app's own view package and is bound like any other view; the cast
    // checks only that the found view is an instance of it.
    target.lv_checkUser = Utils.findRequiredViewAsType(source, R.id.lv_checkUser, "field 'lv_checkUser'", MyListView.class);
    // img_takephoto is the first of four photo image views that take clicks; the other three are
    // img_takephoto3, 4 and 5 further down, and all four share onClick.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = Utils.castView(view, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    imgTakephotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_checkUser1 = Utils.findRequiredViewAsType(source, R.id.lv_checkUser1, "field 'lv_checkUser1'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_secion8, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = Utils.castView(view, R.id.tv_secion8, "field 'tv_secion8'", TextView.class);
    tvSecion8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // le_sign1 and tv_checksign are display-only views in the signature area; the click source in
    // that area is tv_rest, bound next.
    target.le_sign1 = Utils.findRequiredViewAsType(source, R.id.le_sign1, "field 'le_sign1'", LinearLayout.class);
    target.tv_checksign = Utils.findRequiredViewAsType(source, R.id.tv_checksign, "field 'tv_checksign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tv_rest' and method 'onClick'");
    target.tv_rest = Utils.castView(view, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    tvRestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three LinePathView fields are bound by this constructor: signatureview1 here, signatureview2
    // and signatureview further down. Each one gets its own id, and none of them gets a listener.
    target.signatureview1 = Utils.findRequiredViewAsType(source, R.id.signatureview1, "field 'signatureview1'", LinePathView.class);
    target.img_sign3 = Utils.findRequiredViewAsType(source, R.id.img_sign3, "field 'img_sign3'", ImageView.class);
    target.ed_section = Utils.findRequiredViewAsType(source, R.id.ed_section, "field 'ed_section'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, R.id.tv_adress1, "field 'tv_adress1'", TextView.class);
    target.acSubSectionInspectionTvHint2 = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_tv_hint2, "field 'acSubSectionInspectionTvHint2'", TextView.class);
    // Field names need not match their ids: acSubSectionInspectionTvReSign2 is bound to
    // ac_subsectioninspection_tv_resign2, and the quoted text always uses the field name.
    view = Utils.findRequiredView(source, R.id.ac_subsectioninspection_tv_resign2, "field 'acSubSectionInspectionTvReSign2' and method 'onClick'");
    target.acSubSectionInspectionTvReSign2 = Utils.castView(view, R.id.ac_subsectioninspection_tv_resign2, "field 'acSubSectionInspectionTvReSign2'", TextView.class);
    acSubSectionInspectionTvReSign2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two save containers, RlSave2 here and RlSave1 below, are the clickable parts. Their
    // TextViews, TvSave1 and TvSave2, are bound separately without listeners.
    view = Utils.findRequiredView(source, R.id.ac_subsectioninspection_rl_save2, "field 'acSubSectionInspectionRlSave2' and method 'onClick'");
    target.acSubSectionInspectionRlSave2 = Utils.castView(view, R.id.ac_subsectioninspection_rl_save2, "field 'acSubSectionInspectionRlSave2'", RelativeLayout.class);
    acSubSectionInspectionRlSave2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSubSectionInspectionLlUser2 = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_ll_user2, "field 'acSubSectionInspectionLlUser2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_subsectioninspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = Utils.castView(view, R.id.ac_subsectioninspection_rl_save1, "field 'acSubSectionInspectionRlSave1'", RelativeLayout.class);
    acSubSectionInspectionRlSave1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signatureview2 = Utils.findRequiredViewAsType(source, R.id.signatureview2, "field 'signatureview2'", LinePathView.class);
    target.acSubSectionInspectionIvImg2 = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_iv_img2, "field 'acSubSectionInspectionIvImg2'", ImageView.class);
    target.acSubSectionInspectionTvSave1 = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_tv_save1, "field 'acSubSectionInspectionTvSave1'", TextView.class);
    target.acSubSectionInspectionTvSave2 = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_tv_save2, "field 'acSubSectionInspectionTvSave2'", TextView.class);
    target.acSubSectionInspectionRlDriverSign = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_rl_driver_sign, "field 'acSubSectionInspectionRlDriverSign'", RelativeLayout.class);
    target.acSubSectionInspLlTakephoto = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_ll_takephoto, "field 'acSubSectionInspLlTakephoto'", LinearLayout.class);
    target.acSubsectionInspRlShowAddress = Utils.findRequiredViewAsType(source, R.id.acSubsectionInspRlShowAddress, "field 'acSubsectionInspRlShowAddress'", RelativeLayout.class);
    target.acSubSectionInspectionRlCheckSign = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_rl_check_sign, "field 'acSubSectionInspectionRlCheckSign'", RelativeLayout.class);
    // tvCheck2 reads R.id.tv_shenhe1, an id different from R.id.tv_shenhe, which is bound later to
    // the clickable tv_shenhe field; the two are distinct views.
    target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_shenhe1, "field 'tvCheck2'", TextView.class);
    target.tvCheckuser = Utils.findRequiredViewAsType(source, R.id.tv_checkuser, "field 'tvCheckuser'", TextView.class);
    target.tvCheckuser1 = Utils.findRequiredViewAsType(source, R.id.tv_checkuser1, "field 'tvCheckuser1'", TextView.class);
    target.tvUser2 = Utils.findRequiredViewAsType(source, R.id.tv_user2, "field 'tvUser2'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvUser4 = Utils.findRequiredViewAsType(source, R.id.tv_user4, "field 'tvUser4'", TextView.class);
    target.leSecion = Utils.findRequiredViewAsType(source, R.id.le_secion, "field 'leSecion'", LinearLayout.class);
    target.tvCheckuser4 = Utils.findRequiredViewAsType(source, R.id.tv_checkuser4, "field 'tvCheckuser4'", TextView.class);
    // imgLine and imgLine1 are checked as TextView despite their names, so the layout must declare
    // TextView, or a subclass of it, for these ids.
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", TextView.class);
    target.tvCaruser6 = Utils.findRequiredViewAsType(source, R.id.tv_car_user6, "field 'tvCaruser6'", TextView.class);
    target.imgLine1 = Utils.findRequiredViewAsType(source, R.id.img_line1, "field 'imgLine1'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.acSubSectionTvHintOrg = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_tv_hint_org, "field 'acSubSectionTvHintOrg'", TextView.class);
    target.acSubSectionTvBeOrg = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_tv_be_org, "field 'acSubSectionTvBeOrg'", TextView.class);
    // reSecion5 is a RelativeLayout click source that is stored under a camel-case field name,
    // unlike the snake-case fields around it.
    view = Utils.findRequiredView(source, R.id.re_secion5, "field 'reSecion5' and method 'onClick'");
    target.reSecion5 = Utils.castView(view, R.id.re_secion5, "field 'reSecion5'", RelativeLayout.class);
    reSecion5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ScrollView field scrollview is read from the id signatureview_parent, so the layout's
    // scroll container must carry that id.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.signatureview_parent, "field 'scrollview'", ScrollView.class);
    // llRelocation is a LinearLayout that takes clicks; its presses reach onClick with a view
    // whose id is R.id.ll_relocation.
    view = Utils.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, R.id.ll_relocation, "field 'llRelocation'", LinearLayout.class);
    llRelocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two import-sign TextViews use the ids tv_importsign1 and tv_importsign2 but are stored
    // in the acSubSectionInspTvImportSign1 and acSubSectionInspTvImportSign2 fields.
    view = Utils.findRequiredView(source, R.id.tv_importsign1, "field 'acSubSectionInspTvImportSign1' and method 'onClick'");
    target.acSubSectionInspTvImportSign1 = Utils.castView(view, R.id.tv_importsign1, "field 'acSubSectionInspTvImportSign1'", TextView.class);
    acSubSectionInspTvImportSign1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_importsign2, "field 'acSubSectionInspTvImportSign2' and method 'onClick'");
    target.acSubSectionInspTvImportSign2 = Utils.castView(view, R.id.tv_importsign2, "field 'acSubSectionInspTvImportSign2'", TextView.class);
    acSubSectionInspTvImportSign2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is only located here; any adapter or layout manager has to be set by the
    // activity after binding.
    target.acCommonweatherRv = Utils.findRequiredViewAsType(source, R.id.ac_common_weather_rv, "field 'acCommonweatherRv'", RecyclerView.class);
    // The start-analysis TextView is a click source, so onClick must handle
    // R.id.ac_aiinspectdetail_tv_startanalysis.
    view = Utils.findRequiredView(source, R.id.ac_aiinspectdetail_tv_startanalysis, "field 'acAiinspectDetailTvStartAnalysis' and method 'onClick'");
    target.acAiinspectDetailTvStartAnalysis = Utils.castView(view, R.id.ac_aiinspectdetail_tv_startanalysis, "field 'acAiinspectDetailTvStartAnalysis'", TextView.class);
    acAiinspectDetailTvStartAnalysisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two EditTexts and the hidden-level TextView are bound without listeners; any text they
    // hold is read or written by the activity.
    target.acAiinspectDetailEtHiddenDanger = Utils.findRequiredViewAsType(source, R.id.ac_aiinspectdetail_et_hiddendanger, "field 'acAiinspectDetailEtHiddenDanger'", EditText.class);
    target.acAiinspectDetailEtRectify = Utils.findRequiredViewAsType(source, R.id.ac_aiinspectdetail_et_rectify, "field 'acAiinspectDetailEtRectify'", EditText.class);
    target.acAiinspectDetailTvHiddenLevel = Utils.findRequiredViewAsType(source, R.id.ac_aiinspectdetail_tv_hiddenlevel, "field 'acAiinspectDetailTvHiddenLevel'", TextView.class);
    target.acRectifyhiddenTvMUserName = Utils.findRequiredViewAsType(source, R.id.acRectifyhiddenTvMUserName, "field 'acRectifyhiddenTvMUserName'", TextView.class);
    target.acRectifyhiddenLlMUser = Utils.findRequiredViewAsType(source, R.id.acRectifyhiddenLlMUser, "field 'acRectifyhiddenLlMUser'", LinearLayout.class);
    // acAiinspectDetailTvRectifyUser comes from the id ac_zhengai_tv_rectifyuser, and its
    // clickable parent further down comes from ac_zhengai_ll_rectifyuser.
    target.acAiinspectDetailTvRectifyUser = Utils.findRequiredViewAsType(source, R.id.ac_zhengai_tv_rectifyuser, "field 'acAiinspectDetailTvRectifyUser'", TextView.class);
    target.acAiinspectDetailTvRectifyTime = Utils.findRequiredViewAsType(source, R.id.ac_aiinspectdetail_tv_rectifytime, "field 'acAiinspectDetailTvRectifyTime'", TextView.class);
    // The two RadioButtons and their RadioGroup are bound as plain fields; no checked-change
    // listener is attached here, so any reaction to a choice is set up elsewhere.
    target.acAiinspectDetailRbYes = Utils.findRequiredViewAsType(source, R.id.ac_aiinspectdetail_rb_yes, "field 'acAiinspectDetailRbYes'", RadioButton.class);
    target.acAiinspectDetailRbNo = Utils.findRequiredViewAsType(source, R.id.ac_aiinspectdetail_rb_no, "field 'acAiinspectDetailRbNo'", RadioButton.class);
    target.acAiinspectDetailRg = Utils.findRequiredViewAsType(source, R.id.ac_aiinspectdetail_rg, "field 'acAiinspectDetailRg'", RadioGroup.class);
    // Three LinearLayout rows for hidden level, rectify user and rectify time each take clicks as
    // whole rows, while the TextViews inside them were bound above without listeners.
    view = Utils.findRequiredView(source, R.id.ac_aiinspectdetail_ll_hiddenlevel, "field 'acAiinspectDetailLlHiddenLevel' and method 'onClick'");
    target.acAiinspectDetailLlHiddenLevel = Utils.castView(view, R.id.ac_aiinspectdetail_ll_hiddenlevel, "field 'acAiinspectDetailLlHiddenLevel'", LinearLayout.class);
    acAiinspectDetailLlHiddenLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zhengai_ll_rectifyuser, "field 'acAiinspectDetailLlRectifyUser' and method 'onClick'");
    target.acAiinspectDetailLlRectifyUser = Utils.castView(view, R.id.ac_zhengai_ll_rectifyuser, "field 'acAiinspectDetailLlRectifyUser'", LinearLayout.class);
    acAiinspectDetailLlRectifyUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_aiinspectdetail_ll_rectifytime, "field 'acAiinspectDetailLlRectifyTime' and method 'onClick'");
    target.acAiinspectDetailLlRectifyTime = Utils.castView(view, R.id.ac_aiinspectdetail_ll_rectifytime, "field 'acAiinspectDetailLlRectifyTime'", LinearLayout.class);
    acAiinspectDetailLlRectifyTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_hole is display-only; the clickable images nearby are img_takephoto3 to img_takephoto5.
    target.img_hole = Utils.findRequiredViewAsType(source, R.id.img_hole, "field 'img_hole'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    imgTakephoto3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_use13, tv_use14 and tv_use15 alternate with img_takephoto3, 4 and 5, and each of the six
    // views gets its own stored reference and its own listener.
    view = Utils.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = Utils.castView(view, R.id.tv_use13, "field 'tv_use13'", TextView.class);
    tvUse13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    imgTakephoto4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = Utils.castView(view, R.id.tv_use14, "field 'tv_use14'", TextView.class);
    tvUse14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    imgTakephoto5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = Utils.castView(view, R.id.tv_use15, "field 'tv_use15'", TextView.class);
    tvUse15ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.ed_yinghuo3 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'", EditText.class);
    target.le_hole = Utils.findRequiredViewAsType(source, R.id.le_hole, "field 'le_hole'", LinearLayout.class);
    // LinearListView comes from the com.android.frame library and is cast like the other views.
    target.lv_hidden = Utils.findRequiredViewAsType(source, R.id.lv_hidden, "field 'lv_hidden'", LinearListView.class);
    target.tv_zhengai1 = Utils.findRequiredViewAsType(source, R.id.tv_zhengai1, "field 'tv_zhengai1'", TextView.class);
    // tv_yinghuotime2 is the one clickable view among the hole-related fields here; ed_yinghuo2,
    // ed_yinghuo3 and tv_yinghuosure3 are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
    target.tv_yinghuotime2 = Utils.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'", TextView.class);
    tvYinghuotime2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_yinghuo2 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'", EditText.class);
    target.tv_yinghuosure3 = Utils.findRequiredViewAsType(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'", TextView.class);
    target.le_hole2 = Utils.findRequiredViewAsType(source, R.id.le_hole2, "field 'le_hole2'", LinearLayout.class);
    // img_jige and img_nojige are two separate click sources, so onClick receives a different view
    // id for each.
    view = Utils.findRequiredView(source, R.id.img_jige, "field 'img_jige' and method 'onClick'");
    target.img_jige = Utils.castView(view, R.id.img_jige, "field 'img_jige'", ImageView.class);
    imgJigeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nojige, "field 'img_nojige' and method 'onClick'");
    target.img_nojige = Utils.castView(view, R.id.img_nojige, "field 'img_nojige'", ImageView.class);
    imgNojigeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.le_hole3 = Utils.findRequiredViewAsType(source, R.id.le_hole3, "field 'le_hole3'", LinearLayout.class);
    // This field is bound from R.id.tv_yinghuosure4 and gets no listener.
    target.tv_yinghuosure4 = Utils.findRequiredViewAsType(source, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4'", TextView.class);
    // This lookup uses a different id, R.id.tvYinghuosure4, and only for a click: no target field
    // is set, and the view is kept only in tvYinghuosure4ClickView so that unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.tvYinghuosure4, "method 'onClick'");
    tvYinghuosure4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenhe, "field 'tv_shenhe' and method 'onClick'");
    target.tv_shenhe = Utils.castView(view, R.id.tv_shenhe, "field 'tv_shenhe'", TextView.class);
    tvShenheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line_shenhe uses the untyped findRequiredView, so any View subclass satisfies it and no cast
    // check is made.
    target.line_shenhe = Utils.findRequiredView(source, R.id.line_shenhe, "field 'line_shenhe'");
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    // tv_sign is the last signature-related click source; onClick receives it with the id
    // R.id.tv_sign.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check-description EditText and its LinearLayout container are bound without listeners;
    // they take their id prefix from a different screen but live in this layout.
    target.acDangerManageEtCheckDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_et_check_desc, "field 'acDangerManageEtCheckDesc'", EditText.class);
    target.acDangerManageLlCheckDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_ll_check_desc, "field 'acDangerManageLlCheckDesc'", LinearLayout.class);
    // acAiinspectDetailTvRectify is the last view that gets a listener; that makes 31 in all,
    // which matches the 31 ...ClickView fields.
    view = Utils.findRequiredView(source, R.id.ac_aiinspect_detail_tv_rectify, "field 'acAiinspectDetailTvRectify' and method 'onClick'");
    target.acAiinspectDetailTvRectify = Utils.castView(view, R.id.ac_aiinspect_detail_tv_rectify, "field 'acAiinspectDetailTvRectify'", TextView.class);
    acAiinspectDetailTvRectifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom button bar is bound from ac_subsectioninspection_resultbootom_llbtn; it is only a
    // field and is the final lookup, so reaching the end of the constructor means every required
    // id was found.
    target.acAiinspectDetailLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ac_subsectioninspection_resultbootom_llbtn, "field 'acAiinspectDetailLlBottomBtn'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references and listeners. It must be called at most once per
   * binding and only after a successful constructor, because every ...ClickView field is
   * dereferenced without a null check.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first so that the field can be cleared before the many
    // assignments below use the activity.
    AIInspectDetailActivity target = this.target;
    // A second call finds this.target already null and throws, so a double unbind() is reported
    // instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the views makes any later or concurrent unbind() on this object
    // fail fast at the check above.
    this.target = null;

    // Nulls each view field on the activity so that code reading them after unbinding gets null
    // and not a detached view; this clears fields only and leaves the views themselves alone.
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
    target.acSubSectionInspectionTvSave1 = null;
    target.acSubSectionInspectionTvSave2 = null;
    target.acSubSectionInspectionRlDriverSign = null;
    target.acSubSectionInspLlTakephoto = null;
    target.acSubsectionInspRlShowAddress = null;
    target.acSubSectionInspectionRlCheckSign = null;
    target.tvCheck2 = null;
    target.tvCheckuser = null;
    target.tvCheckuser1 = null;
    target.tvUser2 = null;
    target.tvUser = null;
    target.tvUser4 = null;
    target.leSecion = null;
    target.tvCheckuser4 = null;
    target.imgLine = null;
    target.tvCaruser6 = null;
    target.imgLine1 = null;
    target.tvTitle = null;
    target.acSubSectionTvHintOrg = null;
    target.acSubSectionTvBeOrg = null;
    target.reSecion5 = null;
    target.scrollview = null;
    target.llRelocation = null;
    target.acSubSectionInspTvImportSign1 = null;
    target.acSubSectionInspTvImportSign2 = null;
    target.acCommonweatherRv = null;
    target.acAiinspectDetailTvStartAnalysis = null;
    target.acAiinspectDetailEtHiddenDanger = null;
    target.acAiinspectDetailEtRectify = null;
    target.acAiinspectDetailTvHiddenLevel = null;
    target.acRectifyhiddenTvMUserName = null;
    target.acRectifyhiddenLlMUser = null;
    target.acAiinspectDetailTvRectifyUser = null;
    target.acAiinspectDetailTvRectifyTime = null;
    target.acAiinspectDetailRbYes = null;
    target.acAiinspectDetailRbNo = null;
    target.acAiinspectDetailRg = null;
    target.acAiinspectDetailLlHiddenLevel = null;
    target.acAiinspectDetailLlRectifyUser = null;
    target.acAiinspectDetailLlRectifyTime = null;
    target.img_hole = null;
    target.img_takephoto3 = null;
    target.tv_use13 = null;
    target.img_takephoto4 = null;
    target.tv_use14 = null;
    target.img_takephoto5 = null;
    target.tv_use15 = null;
    target.tv_num1 = null;
    target.ed_yinghuo3 = null;
    target.le_hole = null;
    target.lv_hidden = null;
    target.tv_zhengai1 = null;
    target.tv_yinghuotime2 = null;
    target.ed_yinghuo2 = null;
    target.tv_yinghuosure3 = null;
    target.le_hole2 = null;
    target.img_jige = null;
    target.img_nojige = null;
    target.le_hole3 = null;
    target.tv_yinghuosure4 = null;
    target.tv_shenhe = null;
    target.line_shenhe = null;
    target.signatureview = null;
    target.tv_sign = null;
    target.acDangerManageEtCheckDesc = null;
    target.acDangerManageLlCheckDesc = null;
    target.acAiinspectDetailTvRectify = null;
    target.acAiinspectDetailLlBottomBtn = null;

    // Each anonymous listener captured the constructor's target parameter, so the listener still
    // refers to the activity after this.target is null; removing the listener from its view is
    // what drops that reference.
    imgSectionBackClickView.setOnClickListener(null);
    imgSectionBackClickView = null;
    tvAdduserClickView.setOnClickListener(null);
    tvAdduserClickView = null;
    reUseClickView.setOnClickListener(null);
    reUseClickView = null;
    reCarClickView.setOnClickListener(null);
    reCarClickView = null;
    imgTakephotoClickView.setOnClickListener(null);
    imgTakephotoClickView = null;
    tvSecion8ClickView.setOnClickListener(null);
    tvSecion8ClickView = null;
    tvRestClickView.setOnClickListener(null);
    tvRestClickView = null;
    acSubSectionInspectionTvReSign2ClickView.setOnClickListener(null);
    acSubSectionInspectionTvReSign2ClickView = null;
    acSubSectionInspectionRlSave2ClickView.setOnClickListener(null);
    acSubSectionInspectionRlSave2ClickView = null;
    acSubSectionInspectionRlSave1ClickView.setOnClickListener(null);
    acSubSectionInspectionRlSave1ClickView = null;
    reSecion5ClickView.setOnClickListener(null);
    reSecion5ClickView = null;
    llRelocationClickView.setOnClickListener(null);
    llRelocationClickView = null;
    acSubSectionInspTvImportSign1ClickView.setOnClickListener(null);
    acSubSectionInspTvImportSign1ClickView = null;
    acSubSectionInspTvImportSign2ClickView.setOnClickListener(null);
    acSubSectionInspTvImportSign2ClickView = null;
    acAiinspectDetailTvStartAnalysisClickView.setOnClickListener(null);
    acAiinspectDetailTvStartAnalysisClickView = null;
    acAiinspectDetailLlHiddenLevelClickView.setOnClickListener(null);
    acAiinspectDetailLlHiddenLevelClickView = null;
    acAiinspectDetailLlRectifyUserClickView.setOnClickListener(null);
    acAiinspectDetailLlRectifyUserClickView = null;
    acAiinspectDetailLlRectifyTimeClickView.setOnClickListener(null);
    acAiinspectDetailLlRectifyTimeClickView = null;
    imgTakephoto3ClickView.setOnClickListener(null);
    imgTakephoto3ClickView = null;
    tvUse13ClickView.setOnClickListener(null);
    tvUse13ClickView = null;
    imgTakephoto4ClickView.setOnClickListener(null);
    imgTakephoto4ClickView = null;
    tvUse14ClickView.setOnClickListener(null);
    tvUse14ClickView = null;
    imgTakephoto5ClickView.setOnClickListener(null);
    imgTakephoto5ClickView = null;
    tvUse15ClickView.setOnClickListener(null);
    tvUse15ClickView = null;
    tvYinghuotime2ClickView.setOnClickListener(null);
    tvYinghuotime2ClickView = null;
    imgJigeClickView.setOnClickListener(null);
    imgJigeClickView = null;
    imgNojigeClickView.setOnClickListener(null);
    imgNojigeClickView = null;
    // The click-only view from R.id.tvYinghuosure4 is cleared here even though no target field was
    // ever set for it.
    tvYinghuosure4ClickView.setOnClickListener(null);
    tvYinghuosure4ClickView = null;
    tvShenheClickView.setOnClickListener(null);
    tvShenheClickView = null;
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    // The last pair clears the rectify listener. After this every ...ClickView field is null, and
    // with the target also null the object keeps no views and no activity.
    acAiinspectDetailTvRectifyClickView.setOnClickListener(null);
    acAiinspectDetailTvRectifyClickView = null;
  }
}
