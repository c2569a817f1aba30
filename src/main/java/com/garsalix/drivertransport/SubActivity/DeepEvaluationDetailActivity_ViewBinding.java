/*
 * Connects the views of an inflated layout to fields of DeepEvaluationDetailActivity, and routes
 * clicks on twelve of those views to the activity's single onClick method. The constructor looks
 * up each id under the source view, checks the view's class, and stores it in the matching
 * activity field. For each clickable view it also keeps a private reference so the listener can be
 * removed later. unbind reverses all of this and may run only once per instance: it clears the
 * activity fields first, then detaches each listener and drops the private references.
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
import com.garsalix.drivertransport.view.NestedExpandaleListView;

public class DeepEvaluationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this instance fills. It stays non-null from construction until
   * unbind, and null after that; unbind uses that null value to reject a second call.
   */
  private DeepEvaluationDetailActivity target;

  /**
   * This field and the eleven View fields below hold only the views that get a click listener.
   * They are kept apart from the activity's fields because unbind nulls those fields before it
   * removes the listeners.
   */
  private View imgSectionBackView;

  private View tvAdduserView;

  private View reUseView;

  private View reCarView;

  private View tvSecion8View;

  private View tvRestView;

  private View acSubSectionInspectionTvReSign2View;

  private View acSubSectionInspectionRlSave2View;

  private View acSubSectionInspectionRlSave1View;

  private View acSubSecurityCheckTvAddContentView;

  private View llRelocationView;

  private View acDeepEvaluationDetailTvTmpStoreView;

  /**
   * Each lookup is required: a missing id, or a view of the wrong class, stops construction with
   * an exception whose message includes the quoted description, so the layout must contain every
   * id used here.
   */
  public DeepEvaluationDetailActivity_ViewBinding(final DeepEvaluationDetailActivity target,
      View source) {
    this.target = target;

    // Reused local that holds each clickable view between its lookup, its cast and its listener
    // setup.
    View view;
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    // Clickable views take four steps: look up as a plain View, cast to the field's type, remember
    // it in a private field, then attach a listener. The description names both the field and
    // onClick so a failure points at both.
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    imgSectionBackView = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so a quick double tap
    // on the back image reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same target.onClick(v), so the activity has to tell the
        // views apart by the view it receives. The listener captures the constructor parameter,
        // not this.target, so it keeps working after this.target is nulled until unbind removes
        // it.
        target.onClick(v);
      }
    });
    // Views with no click handling use a single combined lookup-and-cast call and get no private
    // reference.
    target.re_adress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 're_adress'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_adduser, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = Utils.castView(view, R.id.tv_adduser, "field 'tv_adduser'", TextView.class);
    tvAdduserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_use, "field 're_use' and method 'onClick'");
    target.re_use = Utils.castView(view, R.id.re_use, "field 're_use'", LinearLayout.class);
    reUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_car, "field 're_car' and method 'onClick'");
    target.re_car = Utils.castView(view, R.id.re_car, "field 're_car'", LinearLayout.class);
    reCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    // MyListView is a custom class, so the view under lv_checkUser must be that class or a
    // subclass, or the cast fails.
    target.lv_checkUser = Utils.findRequiredViewAsType(source, R.id.lv_checkUser, "field 'lv_checkUser'", MyListView.class);
    target.img_takephoto = Utils.findRequiredViewAsType(source, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.img_takephoto1 = Utils.findRequiredViewAsType(source, R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", TextView.class);
    target.img_takephoto2 = Utils.findRequiredViewAsType(source, R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", TextView.class);
    target.img_takephoto3 = Utils.findRequiredViewAsType(source, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    target.tv_check4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tv_check4'", TextView.class);
    target.img_takephoto4 = Utils.findRequiredViewAsType(source, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    target.tv_check5 = Utils.findRequiredViewAsType(source, R.id.tv_check5, "field 'tv_check5'", TextView.class);
    target.img_takephoto5 = Utils.findRequiredViewAsType(source, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    target.tv_check6 = Utils.findRequiredViewAsType(source, R.id.tv_check6, "field 'tv_check6'", TextView.class);
    target.le_takephoto = Utils.findRequiredViewAsType(source, R.id.le_takephoto, "field 'le_takephoto'", LinearLayout.class);
    target.lv_section = Utils.findRequiredViewAsType(source, R.id.lv_section, "field 'lv_section'", RecyclerView.class);
    // empty_view is looked up without a class argument, so any View subclass in the layout is
    // accepted and the field gets it as a plain View.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_checkUser1 = Utils.findRequiredViewAsType(source, R.id.lv_checkUser1, "field 'lv_checkUser1'", MyListView.class);
    // The id is tv_section8 but the field is tv_secion8, so renaming either one requires changing
    // the id argument and the field assignment separately.
    view = Utils.findRequiredView(source, R.id.tv_section8, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = Utils.castView(view, R.id.tv_section8, "field 'tv_secion8'", TextView.class);
    tvSecion8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // le_sign1 and tv_checksign have no listeners, so unbind only nulls these fields and leaves
    // their views untouched.
    target.le_sign1 = Utils.findRequiredViewAsType(source, R.id.le_sign1, "field 'le_sign1'", LinearLayout.class);
    target.tv_checksign = Utils.findRequiredViewAsType(source, R.id.tv_checksign, "field 'tv_checksign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tv_rest' and method 'onClick'");
    target.tv_rest = Utils.castView(view, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    tvRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // signatureview1 and signatureview2 must both be LinePathView instances in the layout.
    target.signatureview1 = Utils.findRequiredViewAsType(source, R.id.signatureview1, "field 'signatureview1'", LinePathView.class);
    target.img_sign3 = Utils.findRequiredViewAsType(source, R.id.img_sign3, "field 'img_sign3'", ImageView.class);
    target.ed_section = Utils.findRequiredViewAsType(source, R.id.ed_section, "field 'ed_section'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, R.id.tv_adress1, "field 'tv_adress1'", TextView.class);
    target.acSubSectionInspectionTvHint2 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_tv_hint2, "field 'acSubSectionInspectionTvHint2'", TextView.class);
    // Like the other clickable views, this one's id is passed twice, once to the lookup and once
    // to the cast, and the two must match.
    view = Utils.findRequiredView(source, R.id.ac_sub_section_inspection_tv_re_sign2, "field 'acSubSectionInspectionTvReSign2' and method 'onClick'");
    target.acSubSectionInspectionTvReSign2 = Utils.castView(view, R.id.ac_sub_section_inspection_tv_re_sign2, "field 'acSubSectionInspectionTvReSign2'", TextView.class);
    acSubSectionInspectionTvReSign2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sub_section_inspection_rl_save2, "field 'acSubSectionInspectionRlSave2' and method 'onClick'");
    target.acSubSectionInspectionRlSave2 = Utils.castView(view, R.id.ac_sub_section_inspection_rl_save2, "field 'acSubSectionInspectionRlSave2'", RelativeLayout.class);
    acSubSectionInspectionRlSave2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id starts with acc_ while the field name starts with ac, so searching the layout by the
    // field name will not find it.
    target.acSubSectionInspectionLlUser2 = Utils.findRequiredViewAsType(source, R.id.acc_sub_section_inspection_ll_user2, "field 'acSubSectionInspectionLlUser2'", LinearLayout.class);
    // Another acc_-prefixed id feeding an ac-named field; clicks here go to the same onClick as
    // rl_save2 above.
    view = Utils.findRequiredView(source, R.id.acc_sub_section_inspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = Utils.castView(view, R.id.acc_sub_section_inspection_rl_save1, "field 'acSubSectionInspectionRlSave1'", RelativeLayout.class);
    acSubSectionInspectionRlSave1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.signatureview2 = Utils.findRequiredViewAsType(source, R.id.signatureview2, "field 'signatureview2'", LinePathView.class);
    target.acSubSectionInspectionIvImg2 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_iv_img2, "field 'acSubSectionInspectionIvImg2'", ImageView.class);
    // The id belongs to the ac_sub_security_check group even though its neighbours belong to
    // ac_sub_section_inspection.
    view = Utils.findRequiredView(source, R.id.ac_sub_security_check_tv_add_content, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = Utils.castView(view, R.id.ac_sub_security_check_tv_add_content, "field 'acSubSecurityCheckTvAddContent'", TextView.class);
    acSubSecurityCheckTvAddContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_save1 is looked up under acc_ and tv_save2 under ac_, so the two save labels come from
    // ids with different prefixes.
    target.acSubSectionInspectionTvSave1 = Utils.findRequiredViewAsType(source, R.id.acc_sub_section_inspection_tv_save1, "field 'acSubSectionInspectionTvSave1'", TextView.class);
    target.acSubSectionInspectionTvSave2 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_tv_save2, "field 'acSubSectionInspectionTvSave2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRelocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, R.id.llRelocation, "field 'llRelocation'", LinearLayout.class);
    llRelocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // textView is both the field name and the id, so it must stay unique in the layout.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Both check-plan views use acc_sub_ute_check ids, and tvCheckPlan's field name differs from
    // its id.
    target.acSubUteCheckRvCheckPlan = Utils.findRequiredViewAsType(source, R.id.acc_sub_ute_check_rv_check_plan, "field 'acSubUteCheckRvCheckPlan'", RecyclerView.class);
    target.tvCheckPlan = Utils.findRequiredViewAsType(source, R.id.acc_sub_ute_check_tv_check_plan, "field 'tvCheckPlan'", TextView.class);
    // NestedExpandaleListView is a custom class, spelled here as it stands in the import.
    target.lv_section1 = Utils.findRequiredViewAsType(source, R.id.lv_section1, "field 'lv_section1'", NestedExpandaleListView.class);
    // This is the last clickable view; once its listener is attached, every activity field that
    // unbind clears has been set.
    view = Utils.findRequiredView(source, R.id.ac_deep_evaluation_detail_tv_tmp_store, "field 'acDeepEvaluationDetailTvTmpStore' and method 'onClick'");
    target.acDeepEvaluationDetailTvTmpStore = Utils.castView(view, R.id.ac_deep_evaluation_detail_tv_tmp_store, "field 'acDeepEvaluationDetailTvTmpStore'", TextView.class);
    acDeepEvaluationDetailTvTmpStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the views held by the activity and this binding. A second call finds target null and
   * throws IllegalStateException with "Bindings already cleared."
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled on the next lines but the activity's
    // fields still have to be cleared through it.
    DeepEvaluationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before any other step makes the guard above reject later calls even if
    // this call throws part way through.
    this.target = null;

    // After this block, activity code that reads any of these fields gets null, so it must not
    // touch views once unbind has run.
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
    target.llRelocation = null;
    target.textView = null;
    target.acSubUteCheckRvCheckPlan = null;
    target.tvCheckPlan = null;
    target.lv_section1 = null;
    target.acDeepEvaluationDetailTvTmpStore = null;

    // Listeners are removed through the private references because the matching activity fields
    // are already null by this point. Each view's listener is cleared before its reference is
    // dropped.
    imgSectionBackView.setOnClickListener(null);
    imgSectionBackView = null;
    tvAdduserView.setOnClickListener(null);
    tvAdduserView = null;
    reUseView.setOnClickListener(null);
    reUseView = null;
    reCarView.setOnClickListener(null);
    reCarView = null;
    tvSecion8View.setOnClickListener(null);
    tvSecion8View = null;
    tvRestView.setOnClickListener(null);
    tvRestView = null;
    acSubSectionInspectionTvReSign2View.setOnClickListener(null);
    acSubSectionInspectionTvReSign2View = null;
    acSubSectionInspectionRlSave2View.setOnClickListener(null);
    acSubSectionInspectionRlSave2View = null;
    acSubSectionInspectionRlSave1View.setOnClickListener(null);
    acSubSectionInspectionRlSave1View = null;
    acSubSecurityCheckTvAddContentView.setOnClickListener(null);
    acSubSecurityCheckTvAddContentView = null;
    llRelocationView.setOnClickListener(null);
    llRelocationView = null;
    // The last pair mirrors the last listener set in the constructor; adding a clickable view
    // means adding a matching private field, a listener in the constructor, and a pair of lines
    // here.
    acDeepEvaluationDetailTvTmpStoreView.setOnClickListener(null);
    acDeepEvaluationDetailTvTmpStoreView = null;
  }
}
