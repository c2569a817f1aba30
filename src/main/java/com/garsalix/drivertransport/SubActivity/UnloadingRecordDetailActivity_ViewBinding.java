/*
 * Binds 22 views of UnloadingRecordDetailActivity's layout to its fields by id and routes clicks
 * on seven of them, including the back image and the save controls, to the activity's onClick.
 * Each click-enabled view is looked up once, cast into its field, stored in a private ClickView
 * field and given a debouncing listener. unbind must be called once to null every field and detach
 * every listener. A second call throws IllegalStateException.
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

public class UnloadingRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private UnloadingRecordDetailActivity target;

  /**
   * Each ClickView field holds the exact view whose listener unbind must reset, independent of the
   * activity field that unbind nulls first.
   */
  private View imgHiddenbackClickView;

  private View tvHiddeninvestigationsureClickView;

  private View tvAfter1ClickView;

  private View acSiDailyDetailRlEmployeeSaveClickView;

  private View acNewHiddentroubleTvChooseCarClickView;

  private View llRelocationClickView;

  private View acUnloadRecordDetailTvSaveClickView;

  public UnloadingRecordDetailActivity_ViewBinding(UnloadingRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.acRe_img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.acRe_img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    imgHiddenbackClickView = view;
    // Captures target, so the activity stays reachable from the view until unbind removes this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound like its neighbours but with a numeric id, so it must still match a view of type
    // TextView in source.
    target.tv_year = Utils.findRequiredViewAsType(source, 2131300970, "field 'tv_year'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.acInfo_tv_car3, "field 'tv_car'", TextView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.acInfo_img_down, "field 'img_down'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.acInfo_tv_check3, "field 'tv_check3'", TextView.class);
    target.ed_hiddentrouble = Utils.findRequiredViewAsType(source, R.id.acInfo_ed_hiddentrouble, "field 'ed_hiddentrouble'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, R.id.acInfo_tv_adress1, "field 'tv_adress1'", TextView.class);
    target.re_adress = Utils.findRequiredViewAsType(source, R.id.acInfo_re_adress, "field 're_adress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.acInfo_tv_hiddeninvestigationsure, "field 'tv_hiddeninvestigationsure' and method 'onClick'");
    target.tv_hiddeninvestigationsure = Utils.castView(view, R.id.acInfo_tv_hiddeninvestigationsure, "field 'tv_hiddeninvestigationsure'", TextView.class);
    tvHiddeninvestigationsureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only field and type are bound here; no listener is attached, so clicks on this layout do not
    // reach onClick.
    target.le_sign = Utils.findRequiredViewAsType(source, R.id.acLeSignBy_ll_sign, "field 'le_sign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acInfo_tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = Utils.castView(view, R.id.acInfo_tv_after1, "field 'tv_after1'", TextView.class);
    tvAfter1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Binds the custom LinePathView; the lookup fails if the view at this id has a different
    // class.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.acSign_lineathview, "field 'signatureview'", LinePathView.class);
    target.img_sign2 = Utils.findRequiredViewAsType(source, R.id.acInfo_img_sign2, "field 'img_sign2'", ImageView.class);
    // This TextView only gets a field; clicks are handled by the RelativeLayout bound next, which
    // has its own id and listener.
    target.acSiDailyDetailTvEmployeeSave = Utils.findRequiredViewAsType(source, R.id.acSignByS_tv_employee_save, "field 'acSiDailyDetailTvEmployeeSave'", TextView.class);
    // The field name and id prefix differ, but the binding follows the id given here, so renaming
    // either side requires keeping this id in the layout.
    view = Utils.findRequiredView(source, R.id.acSignByS_rl_employee_save, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
    target.acSiDailyDetailRlEmployeeSave = Utils.castView(view, R.id.acSignByS_rl_employee_save, "field 'acSiDailyDetailRlEmployeeSave'", RelativeLayout.class);
    acSiDailyDetailRlEmployeeSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acNewHiddentrouble_tv_chooseCar, "field 'acNewHiddentroubleTvChooseCar' and method 'onClick'");
    target.acNewHiddentroubleTvChooseCar = Utils.castView(view, R.id.acNewHiddentrouble_tv_chooseCar, "field 'acNewHiddentroubleTvChooseCar'", TextView.class);
    acNewHiddentroubleTvChooseCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A LinearLayout takes clicks the same way as the text and image views above, since
    // setOnClickListener is defined on View.
    view = Utils.findRequiredView(source, R.id.acReRelocationUnloadingRecord_ll, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, R.id.acReRelocationUnloadingRecord_ll, "field 'llRelocation'", LinearLayout.class);
    llRelocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining four views below the RecyclerView are bound without listeners, apart from the
    // save text view after them.
    target.acUnloadRecordDetailRv = Utils.findRequiredViewAsType(source, R.id.acUnloadRecordDetail_rv, "field 'acUnloadRecordDetailRv'", RecyclerView.class);
    target.acUnloadRecordDetailLlSaveBtn = Utils.findRequiredViewAsType(source, R.id.acUnloadRecordDetail_ll_saveBtn, "field 'acUnloadRecordDetailLlSaveBtn'", LinearLayout.class);
    target.acUnloadRecordDetailLlBottom = Utils.findRequiredViewAsType(source, R.id.acUnloadRecordDetail_ll_bottom, "field 'acUnloadRecordDetailLlBottom'", LinearLayout.class);
    target.acUnloadRecordDetailTvCheckTime = Utils.findRequiredViewAsType(source, R.id.acUnloadRecordDetail_tv_checkTime, "field 'acUnloadRecordDetailTvCheckTime'", TextView.class);
    // This is the seventh and last clickable view; onClick sees it as a different View instance
    // from the RelativeLayout employee-save control.
    view = Utils.findRequiredView(source, R.id.acUnloadRecordDetail_tv_save, "field 'acUnloadRecordDetailTvSave' and method 'onClick'");
    target.acUnloadRecordDetailTvSave = Utils.castView(view, R.id.acUnloadRecordDetail_tv_save, "field 'acUnloadRecordDetailTvSave'", TextView.class);
    acUnloadRecordDetailTvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnloadingRecordDetailActivity target = this.target;
    // Throws when unbind runs twice, for example from two teardown paths.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 22 fields are nulled, so the activity must not touch these views after unbind.
    target.img_hiddenback = null;
    target.tv_year = null;
    target.tv_car = null;
    target.img_down = null;
    target.tv_check3 = null;
    target.ed_hiddentrouble = null;
    target.tv_adress1 = null;
    target.re_adress = null;
    target.tv_hiddeninvestigationsure = null;
    target.le_sign = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.acSiDailyDetailTvEmployeeSave = null;
    target.acSiDailyDetailRlEmployeeSave = null;
    target.acNewHiddentroubleTvChooseCar = null;
    target.llRelocation = null;
    target.acUnloadRecordDetailRv = null;
    target.acUnloadRecordDetailLlSaveBtn = null;
    target.acUnloadRecordDetailLlBottom = null;
    target.acUnloadRecordDetailTvCheckTime = null;
    target.acUnloadRecordDetailTvSave = null;

    // Each listener is reset through the stored view reference, because the matching activity
    // fields were nulled just above.
    imgHiddenbackClickView.setOnClickListener(null);
    imgHiddenbackClickView = null;
    tvHiddeninvestigationsureClickView.setOnClickListener(null);
    tvHiddeninvestigationsureClickView = null;
    tvAfter1ClickView.setOnClickListener(null);
    tvAfter1ClickView = null;
    acSiDailyDetailRlEmployeeSaveClickView.setOnClickListener(null);
    acSiDailyDetailRlEmployeeSaveClickView = null;
    acNewHiddentroubleTvChooseCarClickView.setOnClickListener(null);
    acNewHiddentroubleTvChooseCarClickView = null;
    llRelocationClickView.setOnClickListener(null);
    llRelocationClickView = null;
    // After this step the binding object holds no views and no activity.
    acUnloadRecordDetailTvSaveClickView.setOnClickListener(null);
    acUnloadRecordDetailTvSaveClickView = null;
  }
}
