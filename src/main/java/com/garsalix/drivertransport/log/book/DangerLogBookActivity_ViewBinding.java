/*
 * Connects DangerLogBookActivity to its inflated views. The constructor finds each view under
 * source by id, failing if one is missing or has the wrong type, and stores it in the matching
 * activity field. For each clickable view it also keeps the view in a private field and installs a
 * debouncing listener that forwards to the activity's single onClick. unbind undoes this exactly
 * once: it nulls every activity field, then removes each stored listener and drops the stored
 * view.
 */
package com.garsalix.drivertransport.log.book;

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

/**
 * Has one private View field for each clickable view. Views that are only looked up, such as
 * img_hole, get no field, since they have no listener to remove later.
 */
public class DangerLogBookActivity_ViewBinding implements Unbinder {
  private DangerLogBookActivity target;

  /**
   * The img_hiddenback view, kept so that unbind can remove its listener.
   */
  private View view7f090878;

  /**
   * The img_takephoto3 view, kept for removing its listener on unbind.
   */
  private View view7f0908db;

  /**
   * The tv_use10 view, kept for removing its listener on unbind.
   */
  private View view7f091232;

  /**
   * The img_takephoto4 view, kept for removing its listener on unbind.
   */
  private View view7f0908dc;

  /**
   * The tv_use11 view, kept for removing its listener on unbind.
   */
  private View view7f091233;

  /**
   * The img_takephoto5 view, kept for removing its listener on unbind.
   */
  private View view7f0908dd;

  /**
   * The tv_use12 view, kept for removing its listener on unbind.
   */
  private View view7f091234;

  /**
   * The tv_yinghuobaocun view, kept for removing its listener on unbind.
   */
  private View view7f09126c;

  /**
   * The img_takephoto9 view, kept for removing its listener on unbind.
   */
  private View view7f0908e1;

  /**
   * The tv_use13 view, kept for removing its listener on unbind.
   */
  private View view7f091235;

  /**
   * The img_takephoto10 view, kept for removing its listener on unbind.
   */
  private View view7f0908d8;

  /**
   * The tv_use14 view, kept for removing its listener on unbind.
   */
  private View view7f091236;

  /**
   * The img_takephoto11 view, kept for removing its listener on unbind.
   */
  private View view7f0908d9;

  /**
   * The tv_use15 view, kept for removing its listener on unbind.
   */
  private View view7f091237;

  /**
   * The tv_yinghuotime2 view, kept for removing its listener on unbind.
   */
  private View view7f091272;

  /**
   * The re_hidden layout, kept for removing its listener on unbind.
   */
  private View view7f090dc4;

  /**
   * The img_jige view, kept for removing its listener on unbind.
   */
  private View view7f090887;

  /**
   * The img_nojige view, kept for removing its listener on unbind.
   */
  private View view7f0908a1;

  /**
   * The tv_after1 view, kept for removing its listener on unbind.
   */
  private View view7f090f64;

  /**
   * The tv_yinghuosure4 view, kept for removing its listener on unbind.
   */
  private View view7f09126f;

  /**
   * The tv_shenhe view, kept for removing its listener on unbind.
   */
  private View view7f0911e3;

  /**
   * The ac_danger_log_rl_time_limit layout, kept for removing its listener on unbind.
   */
  private View view7f090148;

  /**
   * Every clickable view follows the same four steps: look it up, cast it into the activity field,
   * keep it privately, then attach a listener. The local view variable carries each lookup from
   * findRequiredView to castView.
   */
  public DangerLogBookActivity_ViewBinding(final DangerLogBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if source has no view with this id.
    // castView then fails if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    view7f090878 = view;
    // Every listener calls the same target.onClick, so the activity must tell sources apart by the
    // clicked view's id. The debouncing base class drops a click that comes too soon after another
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_hole is only looked up and typed: it gets no listener and no private field.
    target.img_hole = Utils.findRequiredViewAsType(source, R.id.img_hole, "field 'img_hole'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    view7f0908db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = Utils.castView(view, R.id.tv_use10, "field 'tv_use10'", TextView.class);
    view7f091232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    view7f0908dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = Utils.castView(view, R.id.tv_use11, "field 'tv_use11'", TextView.class);
    view7f091233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    view7f0908dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = Utils.castView(view, R.id.tv_use12, "field 'tv_use12'", TextView.class);
    view7f091234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun' and method 'onClick'");
    target.tv_yinghuobaocun = Utils.castView(view, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun'", TextView.class);
    view7f09126c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A run of plain lookups. These views are stored in the activity but are not made clickable
    // here.
    target.tv_yinghuotime = Utils.findRequiredViewAsType(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'", TextView.class);
    target.lv_hidden = Utils.findRequiredViewAsType(source, R.id.lv_hidden, "field 'lv_hidden'", LinearListView.class);
    target.ed_yinghuo = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo, "field 'ed_yinghuo'", EditText.class);
    target.le_hole = Utils.findRequiredViewAsType(source, R.id.le_hole, "field 'le_hole'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'");
    target.img_takephoto9 = Utils.castView(view, R.id.img_takephoto9, "field 'img_takephoto9'", ImageView.class);
    view7f0908e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = Utils.castView(view, R.id.tv_use13, "field 'tv_use13'", TextView.class);
    view7f091235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'");
    target.img_takephoto10 = Utils.castView(view, R.id.img_takephoto10, "field 'img_takephoto10'", ImageView.class);
    view7f0908d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = Utils.castView(view, R.id.tv_use14, "field 'tv_use14'", TextView.class);
    view7f091236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'");
    target.img_takephoto11 = Utils.castView(view, R.id.img_takephoto11, "field 'img_takephoto11'", ImageView.class);
    view7f0908d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = Utils.castView(view, R.id.tv_use15, "field 'tv_use15'", TextView.class);
    view7f091237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_yinghuo2 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'", EditText.class);
    target.ed_yinghuo3 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'", EditText.class);
    target.tv_zhengai1 = Utils.findRequiredViewAsType(source, R.id.tv_zhengai1, "field 'tv_zhengai1'", TextView.class);
    // Unlike tv_yinghuotime, tv_yinghuotime2 is clickable and forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
    target.tv_yinghuotime2 = Utils.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'", TextView.class);
    view7f091272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yinghuosure3 = Utils.findRequiredViewAsType(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'");
    target.re_hidden = Utils.castView(view, R.id.re_hidden, "field 're_hidden'", RelativeLayout.class);
    view7f090dc4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yinghuo = Utils.findRequiredViewAsType(source, R.id.tv_yinghuo, "field 'tv_yinghuo'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    // The id is img_jige but the activity field is imgJige. The description string names the
    // field, so an error from a failed lookup points to the field to check.
    view = Utils.findRequiredView(source, R.id.img_jige, "field 'imgJige' and method 'onClick'");
    target.imgJige = Utils.castView(view, R.id.img_jige, "field 'imgJige'", ImageView.class);
    view7f090887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nojige, "field 'imgNojige' and method 'onClick'");
    target.imgNojige = Utils.castView(view, R.id.img_nojige, "field 'imgNojige'", ImageView.class);
    view7f0908a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = Utils.castView(view, R.id.tv_after1, "field 'tvAfter1'", TextView.class);
    view7f090f64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast checks for LinePathView, so a layout with any other view class at this id fails
    // when binding rather than later.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tvYinghuosure4' and method 'onClick'");
    target.tvYinghuosure4 = Utils.castView(view, R.id.tv_yinghuosure4, "field 'tvYinghuosure4'", TextView.class);
    view7f09126f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leHole2 = Utils.findRequiredViewAsType(source, R.id.le_hole2, "field 'leHole2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onClick'");
    target.tvShenhe = Utils.castView(view, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    view7f0911e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leHole3 = Utils.findRequiredViewAsType(source, R.id.le_hole3, "field 'leHole3'", LinearLayout.class);
    // The time-limit text is a plain field, while the layout around it, bound next, is the
    // clickable part.
    target.acDangerLogTvTimeLimit = Utils.findRequiredViewAsType(source, R.id.ac_danger_log_tv_time_limit, "field 'acDangerLogTvTimeLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_log_rl_time_limit, "field 'acDangerLogRlTimeLimit' and method 'onClick'");
    target.acDangerLogRlTimeLimit = Utils.castView(view, R.id.ac_danger_log_rl_time_limit, "field 'acDangerLogRlTimeLimit'", RelativeLayout.class);
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two lookups hold the check-description views; both are plain fields with no
    // listener.
    target.acDangerManageEtCheckDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_et_check_desc, "field 'acDangerManageEtCheckDesc'", EditText.class);
    target.acDangerManageLlCheckDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_ll_check_desc, "field 'acDangerManageLlCheckDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing, so any later call
    // to unbind hits the throw above.
    DangerLogBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field, clickable or not, so the activity keeps no view after
    // unbinding; reading any of them afterwards gives null.
    target.img_hiddenback = null;
    target.img_hole = null;
    target.img_takephoto3 = null;
    target.tv_use10 = null;
    target.img_takephoto4 = null;
    target.tv_use11 = null;
    target.img_takephoto5 = null;
    target.tv_use12 = null;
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
    target.tvYinghuosure4 = null;
    target.leHole2 = null;
    target.tvShenhe = null;
    target.leHole3 = null;
    target.acDangerLogTvTimeLimit = null;
    target.acDangerLogRlTimeLimit = null;
    target.acDangerManageEtCheckDesc = null;
    target.acDangerManageLlCheckDesc = null;

    // Listeners are removed through the private fields, because the activity fields were nulled
    // just above. Each private field is dropped right after its listener is removed.
    view7f090878.setOnClickListener(null);
    view7f090878 = null;
    view7f0908db.setOnClickListener(null);
    view7f0908db = null;
    view7f091232.setOnClickListener(null);
    view7f091232 = null;
    view7f0908dc.setOnClickListener(null);
    view7f0908dc = null;
    view7f091233.setOnClickListener(null);
    view7f091233 = null;
    view7f0908dd.setOnClickListener(null);
    view7f0908dd = null;
    view7f091234.setOnClickListener(null);
    view7f091234 = null;
    view7f09126c.setOnClickListener(null);
    view7f09126c = null;
    view7f0908e1.setOnClickListener(null);
    view7f0908e1 = null;
    view7f091235.setOnClickListener(null);
    view7f091235 = null;
    view7f0908d8.setOnClickListener(null);
    view7f0908d8 = null;
    view7f091236.setOnClickListener(null);
    view7f091236 = null;
    view7f0908d9.setOnClickListener(null);
    view7f0908d9 = null;
    view7f091237.setOnClickListener(null);
    view7f091237 = null;
    view7f091272.setOnClickListener(null);
    view7f091272 = null;
    view7f090dc4.setOnClickListener(null);
    view7f090dc4 = null;
    view7f090887.setOnClickListener(null);
    view7f090887 = null;
    view7f0908a1.setOnClickListener(null);
    view7f0908a1 = null;
    view7f090f64.setOnClickListener(null);
    view7f090f64 = null;
    view7f09126f.setOnClickListener(null);
    view7f09126f = null;
    view7f0911e3.setOnClickListener(null);
    view7f0911e3 = null;
    // This last pair matches the last clickable view bound in the constructor, the time-limit
    // layout.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
