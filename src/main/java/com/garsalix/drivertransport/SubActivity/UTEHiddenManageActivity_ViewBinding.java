/*
 * Looks up the hidden-danger management screen's views by resource id inside a root view and
 * stores each one in a field of the activity. Each clickable view gets a debouncing listener that
 * forwards the click to the activity's single onClick method. The constructor does every lookup in
 * one pass, and every id must resolve before the activity can rely on any field. unbind is the
 * only teardown path: it nulls the activity's view fields, then detaches each listener through
 * references the binding keeps for itself. After unbind the binding holds nothing, and a second
 * call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class UTEHiddenManageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first step of unbind; a null value marks the binding
   * as already released.
   */
  private UTEHiddenManageActivity target;

  /**
   * Each ...ClickView field holds the same view that the matching activity field points to, so
   * listeners can still be removed after unbind has nulled the activity's fields. The names do not
   * always mirror the activity field, for example tvYinghuosure4ClickView pairs with
   * tv_yinghuosure4.
   */
  private View img_hiddenbackClickView;
  private View img_takephoto3ClickView;
  private View tv_use10ClickView;
  private View img_takephoto4ClickView;
  private View tv_use11ClickView;
  private View img_takephoto5ClickView;
  private View tv_use12ClickView;
  private View tv_yinghuobaocunClickView;
  private View img_takephoto9ClickView;
  private View tv_use13ClickView;
  private View img_takephoto10ClickView;
  private View tv_use14ClickView;
  private View img_takephoto11ClickView;
  private View tv_use15ClickView;
  private View re_hiddenClickView;
  private View imgJigeClickView;
  private View imgNojigeClickView;
  private View tvAfter1ClickView;
  private View tvYinghuosure4ClickView;
  private View tvShenheClickView;
  private View acUteHiddenTvChooseFileClickView;
  private View acUteHiddenTvImportSuggestClickView;
  private View acUteHiddenTvClearClickView;

  /**
   * source is the root searched for every id, and target receives both the views and the clicks.
   * target is captured by each listener created below, so those listeners keep the activity
   * reachable until unbind removes them.
   */
  public UTEHiddenManageActivity_ViewBinding(final UTEHiddenManageActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up untyped, cast into the activity
    // field, remembered for unbind and given a listener, in that order.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted
    // description is what the message names. A missing id therefore stops the constructor with the
    // earlier fields already assigned and the earlier listeners already attached.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so changing the layout element's type
    // requires changing the activity field's type as well.
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    img_hiddenbackClickView = view;
    // DebouncingOnClickListener keeps its enabled flag in a static shared by all instances. After
    // a click on any bound view, further clicks on any of them are dropped until the re-enable
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are fetched and type-checked in one call, with the same
    // missing-id and wrong-type failures as the two-step path.
    target.img_hole = Utils.findRequiredViewAsType(source, R.id.img_hole, "field 'img_hole'", ImageView.class);
    // The img_takephoto and tv_use views are separate clickable views that all share
    // target.onClick, so the activity has to branch on the clicked view's id to tell them apart.
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    img_takephoto3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = Utils.castView(view, R.id.tv_use10, "field 'tv_use10'", TextView.class);
    tv_use10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    img_takephoto4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = Utils.castView(view, R.id.tv_use11, "field 'tv_use11'", TextView.class);
    tv_use11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    img_takephoto5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = Utils.castView(view, R.id.tv_use12, "field 'tv_use12'", TextView.class);
    tv_use12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_yinghuobaocun is its own clickable TextView, with a separate listener and its own unbind
    // reference like the views around it.
    view = Utils.findRequiredView(source, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun' and method 'onClick'");
    target.tv_yinghuobaocun = Utils.castView(view, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun'", TextView.class);
    tv_yinghuobaocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This view and the ones up to le_hole are bound without listeners.
    target.tv_yinghuotime = Utils.findRequiredViewAsType(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'", TextView.class);
    // lv_hidden is cast to LinearListView from com.android.frame rather than to a platform
    // ListView, so the layout must declare that class for the cast to pass.
    target.lv_hidden = Utils.findRequiredViewAsType(source, R.id.lv_hidden, "field 'lv_hidden'", LinearListView.class);
    target.ed_yinghuo = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo, "field 'ed_yinghuo'", EditText.class);
    target.le_hole = Utils.findRequiredViewAsType(source, R.id.le_hole, "field 'le_hole'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'");
    target.img_takephoto9 = Utils.castView(view, R.id.img_takephoto9, "field 'img_takephoto9'", ImageView.class);
    img_takephoto9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = Utils.castView(view, R.id.tv_use13, "field 'tv_use13'", TextView.class);
    tv_use13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'");
    target.img_takephoto10 = Utils.castView(view, R.id.img_takephoto10, "field 'img_takephoto10'", ImageView.class);
    img_takephoto10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = Utils.castView(view, R.id.tv_use14, "field 'tv_use14'", TextView.class);
    tv_use14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'");
    target.img_takephoto11 = Utils.castView(view, R.id.img_takephoto11, "field 'img_takephoto11'", ImageView.class);
    img_takephoto11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = Utils.castView(view, R.id.tv_use15, "field 'tv_use15'", TextView.class);
    tv_use15ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Starting around here, several fields use camel case while their ids keep underscores, e.g.
    // acUteHiddenEtRectAdvise with ac_ute_hidden_et_rect_advise. Renaming either side means
    // updating this binding to match.
    target.ed_yinghuo2 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'", EditText.class);
    target.acUteHiddenEtRectAdvise = Utils.findRequiredViewAsType(source, R.id.ac_ute_hidden_et_rect_advise, "field 'acUteHiddenEtRectAdvise'", EditText.class);
    target.ed_yinghuo3 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'", EditText.class);
    target.tv_zhengai1 = Utils.findRequiredViewAsType(source, R.id.tv_zhengai1, "field 'tv_zhengai1'", TextView.class);
    target.tv_yinghuotime2 = Utils.findRequiredViewAsType(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'", TextView.class);
    target.tv_yinghuosure3 = Utils.findRequiredViewAsType(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'", TextView.class);
    // re_hidden is a clickable RelativeLayout, so clicks on its children that do not handle clicks
    // themselves also reach onClick.
    view = Utils.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'");
    target.re_hidden = Utils.castView(view, R.id.re_hidden, "field 're_hidden'", RelativeLayout.class);
    re_hiddenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_yinghuo = Utils.findRequiredViewAsType(source, R.id.tv_yinghuo, "field 'tv_yinghuo'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    // The field imgJige is bound to id img_iscorrect3 and imgNojige to img_iscorrect4, so onClick
    // must test those ids, not anything derived from the field names.
    view = Utils.findRequiredView(source, R.id.img_iscorrect3, "field 'imgJige' and method 'onClick'");
    target.imgJige = Utils.castView(view, R.id.img_iscorrect3, "field 'imgJige'", ImageView.class);
    imgJigeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_iscorrect4, "field 'imgNojige' and method 'onClick'");
    target.imgNojige = Utils.castView(view, R.id.img_iscorrect4, "field 'imgNojige'", ImageView.class);
    imgNojigeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvAfter1 is bound to id tv_afterzhenggai; its branch in onClick is keyed by that id.
    view = Utils.findRequiredView(source, R.id.tv_afterzhenggai, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = Utils.castView(view, R.id.tv_afterzhenggai, "field 'tvAfter1'", TextView.class);
    tvAfter1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // signatureview must be declared as this app's LinePathView in the layout; imgSign2 next to it
    // is bound but gets no listener.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
    // The field is tv_yinghuosure4, but its listener reference is stored as
    // tvYinghuosure4ClickView, which is the name unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4' and method 'onClick'");
    target.tv_yinghuosure4 = Utils.castView(view, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4'", TextView.class);
    tvYinghuosure4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.leHole2 = Utils.findRequiredViewAsType(source, R.id.le_hole2, "field 'leHole2'", LinearLayout.class);
    // tvShenhe is bound to id tv_shenhe and, like every other clickable view here, reports to the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onClick'");
    target.tvShenhe = Utils.castView(view, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    tvShenheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The following lookups only assign fields; each one still aborts construction if its id is
    // missing or its view type differs.
    target.leHole3 = Utils.findRequiredViewAsType(source, R.id.le_hole3, "field 'leHole3'", LinearLayout.class);
    target.acHiddentTvStandard = Utils.findRequiredViewAsType(source, R.id.ac_hiddent_tv_standard, "field 'acHiddentTvStandard'", TextView.class);
    target.acHiddentLl = Utils.findRequiredViewAsType(source, R.id.ac_hiddent_ll, "field 'acHiddentLl'", LinearLayout.class);
    target.tv_examItem = Utils.findRequiredViewAsType(source, R.id.tv_examItem, "field 'tv_examItem'", TextView.class);
    target.acUteHiddenTvFileName = Utils.findRequiredViewAsType(source, R.id.ac_ute_hidden_tv_file_name, "field 'acUteHiddenTvFileName'", TextView.class);
    // The three ac_ute_hidden_tv_* text views below are the last clickable views bound, each kept
    // in its own field so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ac_ute_hidden_tv_choose_file, "field 'acUteHiddenTvChooseFile' and method 'onClick'");
    target.acUteHiddenTvChooseFile = Utils.castView(view, R.id.ac_ute_hidden_tv_choose_file, "field 'acUteHiddenTvChooseFile'", TextView.class);
    acUteHiddenTvChooseFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_ute_hidden_tv_import_suggest, "field 'acUteHiddenTvImportSuggest' and method 'onClick'");
    target.acUteHiddenTvImportSuggest = Utils.castView(view, R.id.ac_ute_hidden_tv_import_suggest, "field 'acUteHiddenTvImportSuggest'", TextView.class);
    acUteHiddenTvImportSuggestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_ute_hidden_tv_clear, "field 'acUteHiddenTvClear' and method 'onClick'");
    target.acUteHiddenTvClear = Utils.castView(view, R.id.ac_ute_hidden_tv_clear, "field 'acUteHiddenTvClear'", TextView.class);
    acUteHiddenTvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Two ids with the ac_danger_manage prefix are also required on this screen, so the layout
    // must contain them alongside the ac_ute_hidden ones.
    target.acDangerManageEtCheckDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_et_check_desc, "field 'acDangerManageEtCheckDesc'", EditText.class);
    target.acDangerManageLlCheckDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_ll_check_desc, "field 'acDangerManageLlCheckDesc'", LinearLayout.class);
    // This is the last assignment; only once it returns have all fields and listeners been set.
    target.acUteHiddenTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_ute_hidden_tv_title, "field 'acUteHiddenTvTitle'", TextView.class);
  }

  /**
   * Undoes the constructor in two phases: first the activity fields are nulled, then the listeners
   * are detached through this binding's own references, which is why those references exist
   * separately.
   */
  @Override
  public void unbind() {
    UTEHiddenManageActivity target = this.target;
    // Calling unbind twice throws here instead of dereferencing the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before anything else means that if a later step in unbind throws,
    // the binding is still marked as released.
    this.target = null;

    // Nulling each field drops the activity's references to its views; activity code that runs
    // after unbind will see null in these fields.
    target.img_hiddenback = null;
    target.img_hole = null;
    target.img_takephoto3 = null;
    target.tv_use10 = null;
    target.img_takephoto4 = null;
    target.tv_use11 = null;
    target.img_takephoto5 = null;
    target.tv_use12 = null;
    // These nullings follow the constructor's lookup order only for readability; no step depends
    // on another, so any order clears the same references.
    target.tv_yinghuobaocun = null;
    target.tv_yinghuotime = null;
    target.lv_hidden = null;
    target.ed_yinghuo = null;
    target.le_hole = null;
    target.img_takephoto9 = null;
    target.tv_use13 = null;
    target.img_takephoto10 = null;
    target.tv_use14 = null;
    target.img_takephoto11 = null;
    target.tv_use15 = null;
    target.ed_yinghuo2 = null;
    target.acUteHiddenEtRectAdvise = null;
    target.ed_yinghuo3 = null;
    target.tv_zhengai1 = null;
    target.tv_yinghuotime2 = null;
    target.tv_yinghuosure3 = null;
    target.re_hidden = null;
    target.tv_yinghuo = null;
    target.tv_num1 = null;
    target.imgJige = null;
    target.imgNojige = null;
    target.tvAfter1 = null;
    target.signatureview = null;
    target.imgSign2 = null;
    target.tv_yinghuosure4 = null;
    target.leHole2 = null;
    target.tvShenhe = null;
    target.leHole3 = null;
    target.acHiddentTvStandard = null;
    target.acHiddentLl = null;
    target.tv_examItem = null;
    target.acUteHiddenTvFileName = null;
    target.acUteHiddenTvChooseFile = null;
    target.acUteHiddenTvImportSuggest = null;
    target.acUteHiddenTvClear = null;
    target.acDangerManageEtCheckDesc = null;
    target.acDangerManageLlCheckDesc = null;
    target.acUteHiddenTvTitle = null;

    // Each listener captured target, so removing it cuts the link from the views back to the
    // activity; the reference field is cleared right after.
    img_hiddenbackClickView.setOnClickListener(null);
    img_hiddenbackClickView = null;
    img_takephoto3ClickView.setOnClickListener(null);
    img_takephoto3ClickView = null;
    tv_use10ClickView.setOnClickListener(null);
    tv_use10ClickView = null;
    img_takephoto4ClickView.setOnClickListener(null);
    img_takephoto4ClickView = null;
    tv_use11ClickView.setOnClickListener(null);
    tv_use11ClickView = null;
    img_takephoto5ClickView.setOnClickListener(null);
    img_takephoto5ClickView = null;
    tv_use12ClickView.setOnClickListener(null);
    tv_use12ClickView = null;
    tv_yinghuobaocunClickView.setOnClickListener(null);
    tv_yinghuobaocunClickView = null;
    img_takephoto9ClickView.setOnClickListener(null);
    img_takephoto9ClickView = null;
    tv_use13ClickView.setOnClickListener(null);
    tv_use13ClickView = null;
    img_takephoto10ClickView.setOnClickListener(null);
    img_takephoto10ClickView = null;
    tv_use14ClickView.setOnClickListener(null);
    tv_use14ClickView = null;
    img_takephoto11ClickView.setOnClickListener(null);
    img_takephoto11ClickView = null;
    tv_use15ClickView.setOnClickListener(null);
    tv_use15ClickView = null;
    re_hiddenClickView.setOnClickListener(null);
    re_hiddenClickView = null;
    imgJigeClickView.setOnClickListener(null);
    imgJigeClickView = null;
    imgNojigeClickView.setOnClickListener(null);
    imgNojigeClickView = null;
    tvAfter1ClickView.setOnClickListener(null);
    tvAfter1ClickView = null;
    tvYinghuosure4ClickView.setOnClickListener(null);
    tvYinghuosure4ClickView = null;
    tvShenheClickView.setOnClickListener(null);
    tvShenheClickView = null;
    // Every ClickView field assigned in the constructor has a matching removal in this block.
    // Adding a clickable view needs both a new field and a pair of lines here.
    acUteHiddenTvChooseFileClickView.setOnClickListener(null);
    acUteHiddenTvChooseFileClickView = null;
    acUteHiddenTvImportSuggestClickView.setOnClickListener(null);
    acUteHiddenTvImportSuggestClickView = null;
    acUteHiddenTvClearClickView.setOnClickListener(null);
    acUteHiddenTvClearClickView = null;
  }
}
