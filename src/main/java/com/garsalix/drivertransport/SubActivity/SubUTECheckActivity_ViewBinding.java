/*
 * Connects the views of the activity's layout to the activity's fields and sends their taps to one
 * handler, following ButterKnife's Unbinder contract. The constructor runs once with the activity
 * and the root view to search. Each lookup is required, so a missing id or a view of another class
 * stops binding with an exception. Each of the 24 clickable views gets its own debounced listener
 * that calls the activity's onClick(View), which must tell the views apart by id. The viewSource
 * fields keep those views so unbind can later detach the listeners, and unbind may run only once
 * per binding.
 */
package com.garsalix.drivertransport.SubActivity;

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
import com.garsalix.drivertransport.view.MyListView;

/**
 * SubUTECheckActivity 的视图绑定
 */
public class SubUTECheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private SubUTECheckActivity target;

  /**
   * Each viewSource field keeps one view that was given a click listener, in binding order. This
   * lets unbind remove that listener without searching the hierarchy again.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  private View viewSource13;

  private View viewSource14;

  private View viewSource15;

  private View viewSource16;

  private View viewSource17;

  private View viewSource18;

  private View viewSource19;

  private View viewSource20;

  private View viewSource21;

  private View viewSource22;

  /**
   * The last of the 24 kept views. It holds the import-signature view bound at the end of the
   * constructor.
   */
  private View viewSource23;

  /**
   * Binds every view in one pass. Source is searched for every id, so it must contain all of them.
   * If any lookup throws, the fields assigned before it stay set and the later ones stay unset.
   */
  public SubUTECheckActivity_ViewBinding(final SubUTECheckActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view so the same instance can be cast
    // into the field, kept in a viewSource field and given a listener.
    View view;
    // Finds the view and casts it in one step. The quoted text only names the field in the error
    // message when the id is absent or the type differs.
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    // The lookup is kept apart from the cast here because the untyped view is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    viewSource = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the main thread after a click. A second tap arriving before that re-enable
    // is dropped, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the activity's single handler must branch on its id.
        // All 24 listeners in this constructor call this same method.
        target.onClick(p0);
      }
    });
    // Views bound without a listener are only stored on the activity, and any handling of them is
    // left to the activity.
    target.re_adress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 're_adress'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_adduser, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = Utils.castView(view, R.id.tv_adduser, "field 'tv_adduser'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_use, "field 're_use' and method 'onClick'");
    // Cast to LinearLayout, so the layout must declare this id on a LinearLayout or a subclass.
    // Changing the XML tag without changing this class makes binding throw.
    target.re_use = Utils.castView(view, R.id.re_use, "field 're_use'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_car, "field 're_car' and method 'onClick'");
    target.re_car = Utils.castView(view, R.id.re_car, "field 're_car'", LinearLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    // MyListView is a project class. The layout must use it for this id or the type check fails,
    // and lv_checkUser1 below is bound the same way.
    target.lv_checkUser = Utils.findRequiredViewAsType(source, R.id.lv_checkUser, "field 'lv_checkUser'", MyListView.class);
    // From here image and text views alternate: img_takephoto, tv_check, img_takephoto1, tv_check2
    // and so on up to img_takephoto5. Each one is clickable and takes the next viewSource slot, 4
    // through 14.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = Utils.castView(view, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onClick'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = Utils.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check2, "field 'tv_check2' and method 'onClick'");
    target.tv_check2 = Utils.castView(view, R.id.tv_check2, "field 'tv_check2'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = Utils.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check3, "field 'tv_check3' and method 'onClick'");
    target.tv_check3 = Utils.castView(view, R.id.tv_check3, "field 'tv_check3'", TextView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check4, "field 'tv_check4' and method 'onClick'");
    target.tv_check4 = Utils.castView(view, R.id.tv_check4, "field 'tv_check4'", TextView.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check5, "field 'tv_check5' and method 'onClick'");
    target.tv_check5 = Utils.castView(view, R.id.tv_check5, "field 'tv_check5'", TextView.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike tv_check through tv_check5, tv_check6 gets no listener, so tapping it never reaches
    // onClick.
    target.tv_check6 = Utils.findRequiredViewAsType(source, R.id.tv_check6, "field 'tv_check6'", TextView.class);
    target.le_takephoto = Utils.findRequiredViewAsType(source, R.id.le_takephoto, "field 'le_takephoto'", LinearLayout.class);
    // Bound as the base RecyclerView type. No adapter or layout manager is set here.
    target.lv_section = Utils.findRequiredViewAsType(source, R.id.lv_section, "field 'lv_section'", RecyclerView.class);
    // Bound without a cast, so any view type in the layout is accepted for this id.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_checkUser1 = Utils.findRequiredViewAsType(source, R.id.lv_checkUser1, "field 'lv_checkUser1'", MyListView.class);
    // Slots viewSource15 through viewSource23 hold the remaining clickable views in order. These
    // are this one, the temporary save text, tv_rest, the re-sign text, the two save layouts, the
    // add-content text, the relocation layout and the import-sign text.
    view = Utils.findRequiredView(source, R.id.tv_secion8, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = Utils.castView(view, R.id.tv_secion8, "field 'tv_secion8'", TextView.class);
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sub_ute_check_tv_temp_save, "field 'acSubUteCheckTvTempSave' and method 'onClick'");
    target.acSubUteCheckTvTempSave = Utils.castView(view, R.id.ac_sub_ute_check_tv_temp_save, "field 'acSubUteCheckTvTempSave'", TextView.class);
    viewSource16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.le_sign1 = Utils.findRequiredViewAsType(source, R.id.le_sign1, "field 'le_sign1'", LinearLayout.class);
    target.tv_checksign = Utils.findRequiredViewAsType(source, R.id.tv_checksign, "field 'tv_checksign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tv_rest' and method 'onClick'");
    target.tv_rest = Utils.castView(view, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    viewSource17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // LinePathView is a project class, and the layout must use it for this id. signatureview2
    // below is bound the same way.
    target.signatureview1 = Utils.findRequiredViewAsType(source, R.id.signatureview1, "field 'signatureview1'", LinePathView.class);
    target.img_sign3 = Utils.findRequiredViewAsType(source, R.id.img_sign3, "field 'img_sign3'", ImageView.class);
    target.ed_section = Utils.findRequiredViewAsType(source, R.id.ed_section, "field 'ed_section'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, R.id.tv_adress1, "field 'tv_adress1'", TextView.class);
    target.acSubSectionInspectionTvHint2 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_tv_hint2, "field 'acSubSectionInspectionTvHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_sub_section_inspection_tv_reSign2, "field 'acSubSectionInspectionTvReSign2' and method 'onClick'");
    target.acSubSectionInspectionTvReSign2 = Utils.castView(view, R.id.ac_sub_section_inspection_tv_reSign2, "field 'acSubSectionInspectionTvReSign2'", TextView.class);
    viewSource18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second save layout is bound before the first. Lookup order has no effect on the result,
    // only on which viewSource slot each view takes.
    view = Utils.findRequiredView(source, R.id.ac_sub_section_inspection_rl_save2, "field 'acSubSectionInspectionRlSave2' and method 'onClick'");
    target.acSubSectionInspectionRlSave2 = Utils.castView(view, R.id.ac_sub_section_inspection_rl_save2, "field 'acSubSectionInspectionRlSave2'", RelativeLayout.class);
    viewSource19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSubSectionInspectionLlUser2 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_ll_user2, "field 'acSubSectionInspectionLlUser2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_sub_section_inspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = Utils.castView(view, R.id.ac_sub_section_inspection_rl_save1, "field 'acSubSectionInspectionRlSave1'", RelativeLayout.class);
    viewSource20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signatureview2 = Utils.findRequiredViewAsType(source, R.id.signatureview2, "field 'signatureview2'", LinePathView.class);
    target.acSubSectionInspectionIvImg2 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_iv_img2, "field 'acSubSectionInspectionIvImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_sub_security_check_tv_add_content, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = Utils.castView(view, R.id.ac_sub_security_check_tv_add_content, "field 'acSubSecurityCheckTvAddContent'", TextView.class);
    viewSource21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSubSectionInspectionTvSave1 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_tv_save1, "field 'acSubSectionInspectionTvSave1'", TextView.class);
    target.acSubSectionInspectionTvSave2 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_tv_save2, "field 'acSubSectionInspectionTvSave2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, R.id.ll_relocation, "field 'llRelocation'", LinearLayout.class);
    viewSource22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // A second RecyclerView, also bound without an adapter.
    target.acSubUteCheckRvCheckPlan = Utils.findRequiredViewAsType(source, R.id.ac_sub_ute_check_rv_check_plan, "field 'acSubUteCheckRvCheckPlan'", RecyclerView.class);
    target.tvCheckPlan = Utils.findRequiredViewAsType(source, R.id.tv_check_plan, "field 'tvCheckPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_import_sign, "field 'tvImportSign' and method 'onClick'");
    target.tvImportSign = Utils.castView(view, R.id.tv_import_sign, "field 'tvImportSign'", TextView.class);
    viewSource23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set. Afterward the activity no longer holds these views, and
   * the views no longer hold listeners that capture the activity. A second call throws.
   */
  @Override
  public void unbind() {
    // Copied to a local before the check so the activity's fields can still be cleared after
    // this.target is nulled.
    SubUTECheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so a later call fails the check above even if the steps below
    // throw.
    this.target = null;

    // Every bound field is reset, including the clickable ones. Activity code that runs after
    // unbind sees null in these fields.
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
    target.acSubUteCheckTvTempSave = null;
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
    target.llRelocation = null;
    target.textView = null;
    target.acSubUteCheckRvCheckPlan = null;
    target.tvCheckPlan = null;
    target.tvImportSign = null;

    // Setting the listener to null removes the anonymous listener object, which captures target,
    // from each kept view. The view references are then dropped as well.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
    viewSource16.setOnClickListener(null);
    viewSource16 = null;
    viewSource17.setOnClickListener(null);
    viewSource17 = null;
    viewSource18.setOnClickListener(null);
    viewSource18 = null;
    viewSource19.setOnClickListener(null);
    viewSource19 = null;
    viewSource20.setOnClickListener(null);
    viewSource20 = null;
    viewSource21.setOnClickListener(null);
    viewSource21 = null;
    viewSource22.setOnClickListener(null);
    viewSource22 = null;
    // A new clickable binding needs its own viewSource field, a listener set in the constructor
    // and a matching pair of lines here. Otherwise its listener stays attached after unbind.
    viewSource23.setOnClickListener(null);
    viewSource23 = null;
  }
}
