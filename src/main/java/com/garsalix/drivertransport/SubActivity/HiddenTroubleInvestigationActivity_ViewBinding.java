/*
 * Binds the hidden-trouble investigation screen's views to the fields of a
 * HiddenTroubleInvestigationActivity and routes its clicks, using ButterKnife's Unbinder contract.
 * The constructor looks up each view under the given source view and writes it into the activity's
 * field. For every view that takes clicks, it also keeps the view in a private field and installs
 * a debouncing listener that forwards the click to the activity's single onClick(View). unbind()
 * reverses this: it nulls every bound field, detaches each stored listener and drops its own
 * references. It may be called only once per instance.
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

public class HiddenTroubleInvestigationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is nulled by unbind(), and that null value is how
   * a second unbind() call is detected.
   */
  private HiddenTroubleInvestigationActivity target;

  /**
   * The view2131... fields hold the clickable views. unbind() needs them to detach the listeners
   * installed here, because the activity's own field for a view may have been reassigned by then.
   * Each one is written once in the constructor and cleared in unbind().
   */
  private View view2131298424;

  private View view2131298523;

  private View view2131300914;

  private View view2131298524;

  private View view2131300915;

  private View view2131298525;

  private View view2131300916;

  private View view2131300972;

  private View view2131298529;

  private View view2131300917;

  private View view2131298520;

  private View view2131300918;

  private View view2131298521;

  private View view2131300919;

  private View view2131300978;

  private View view2131299780;

  private View view2131298439;

  private View view2131298465;

  private View view2131300196;

  private View view2131300975;

  private View view2131300835;

  private View view2131296744;

  /**
   * Any required view missing from source, or of the wrong class, makes the Utils lookup throw.
   * The description string passed with each lookup names the field, and the method for clickable
   * views, in that error. Binding then stops partway, so fields bound before the failure stay set.
   */
  public HiddenTroubleInvestigationActivity_ViewBinding(HiddenTroubleInvestigationActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Each assignment inside a castView call
    // captures the found View so it can be stored in a view2131... field and given a listener on
    // the following lines.
    View view;
    // findRequiredView finds the view and castView checks it is an ImageView before the activity
    // field is set. The untyped lookup is used here, rather than findRequiredViewAsType, because
    // the raw View is also needed for the listener.
    target.img_hiddenback = Utils.castView(view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'"), R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    view2131298424 = view;
    // All listeners forward the clicked view to the same target.onClick. That method must tell the
    // sources apart, for example by view id. DebouncingOnClickListener drops a further click that
    // arrives before its re-enable post has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no view2131... field. unbind()
    // only nulls the activity field for them.
    target.img_hole = Utils.findRequiredViewAsType(source, R.id.img_hole, "field 'img_hole'", ImageView.class);
    target.img_takephoto3 = Utils.castView(view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'"), R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use10 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'"), R.id.tv_use10, "field 'tv_use10'", TextView.class);
    view2131300914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_takephoto4 = Utils.castView(view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'"), R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use11 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'"), R.id.tv_use11, "field 'tv_use11'", TextView.class);
    view2131300915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_takephoto5 = Utils.castView(view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'"), R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    view2131298525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use12 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'"), R.id.tv_use12, "field 'tv_use12'", TextView.class);
    view2131300916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yinghuobaocun = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun' and method 'onClick'"), R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun'", TextView.class);
    view2131300972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups are display and input views only. Nothing here reacts to them, so their state
    // is read or written by the activity itself.
    target.tv_yinghuotime = Utils.findRequiredViewAsType(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'", TextView.class);
    target.lv_hidden = Utils.findRequiredViewAsType(source, R.id.lv_hidden, "field 'lv_hidden'", LinearListView.class);
    target.ed_yinghuo = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo, "field 'ed_yinghuo'", EditText.class);
    target.le_hole = Utils.findRequiredViewAsType(source, R.id.le_hole, "field 'le_hole'", LinearLayout.class);
    target.img_takephoto9 = Utils.castView(view = Utils.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'"), R.id.img_takephoto9, "field 'img_takephoto9'", ImageView.class);
    view2131298529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use13 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'"), R.id.tv_use13, "field 'tv_use13'", TextView.class);
    view2131300917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_takephoto10 = Utils.castView(view = Utils.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'"), R.id.img_takephoto10, "field 'img_takephoto10'", ImageView.class);
    view2131298520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use14 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'"), R.id.tv_use14, "field 'tv_use14'", TextView.class);
    view2131300918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_takephoto11 = Utils.castView(view = Utils.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'"), R.id.img_takephoto11, "field 'img_takephoto11'", ImageView.class);
    view2131298521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_use15 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'"), R.id.tv_use15, "field 'tv_use15'", TextView.class);
    view2131300919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_yinghuo2 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'", EditText.class);
    target.ed_yinghuo3 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'", EditText.class);
    target.tv_zhengai1 = Utils.findRequiredViewAsType(source, R.id.tv_zhengai1, "field 'tv_zhengai1'", TextView.class);
    // Unlike tv_yinghuotime above, tv_yinghuotime2 is also clickable, so it follows the
    // castView-plus-listener pattern.
    target.tv_yinghuotime2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'"), R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'", TextView.class);
    view2131300978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yinghuosure3 = Utils.findRequiredViewAsType(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'", TextView.class);
    // A layout container is made clickable here, so a tap anywhere inside re_hidden reaches
    // target.onClick unless a child view consumes it first.
    target.re_hidden = Utils.castView(view = Utils.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'"), R.id.re_hidden, "field 're_hidden'", RelativeLayout.class);
    view2131299780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yinghuo = Utils.findRequiredViewAsType(source, R.id.tv_yinghuo, "field 'tv_yinghuo'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    // The field name imgJige does not match the id it binds, R.id.img_agree. Anyone searching by
    // id must look for img_agree, and the error message will name imgJige.
    target.imgJige = Utils.castView(view = Utils.findRequiredView(source, R.id.img_agree, "field 'imgJige' and method 'onClick'"), R.id.img_agree, "field 'imgJige'", ImageView.class);
    view2131298439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same mismatch as above: imgNojige is bound to R.id.img_no_agree.
    target.imgNojige = Utils.castView(view = Utils.findRequiredView(source, R.id.img_no_agree, "field 'imgNojige' and method 'onClick'"), R.id.img_no_agree, "field 'imgNojige'", ImageView.class);
    view2131298465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAfter1 = Utils.castView(view = Utils.findRequiredView(source, R.id.tvAfter1, "field 'tvAfter1' and method 'onClick'"), R.id.tvAfter1, "field 'tvAfter1'", TextView.class);
    view2131300196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The LinePathView is bound as a required field only; no touch or click handling is set up for
    // it here.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
    target.tvYinghuosure4 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tvYinghuosure4' and method 'onClick'"), R.id.tv_yinghuosure4, "field 'tvYinghuosure4'", TextView.class);
    view2131300975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leHole2 = Utils.findRequiredViewAsType(source, R.id.le_hole2, "field 'leHole2'", LinearLayout.class);
    target.tvShenhe = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onClick'"), R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    view2131300835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leHole3 = Utils.findRequiredViewAsType(source, R.id.le_hole3, "field 'leHole3'", LinearLayout.class);
    target.acHiddenTroubleTvTimeLimit = Utils.findRequiredViewAsType(source, R.id.ac_hiddenTrouble_tv_time_limit, "field 'acHiddenTroubleTvTimeLimit'", TextView.class);
    // acHiddenTroubleRlTimeLimit is a clickable RelativeLayout. Its text child
    // acHiddenTroubleTvTimeLimit, bound just above, has no listener of its own.
    target.acHiddenTroubleRlTimeLimit = Utils.castView(view = Utils.findRequiredView(source, R.id.ac_hiddenTrouble_rl_time_limit, "field 'acHiddenTroubleRlTimeLimit' and method 'onClick'"), R.id.ac_hiddenTrouble_rl_time_limit, "field 'acHiddenTroubleRlTimeLimit'", RelativeLayout.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the last two lookups binds only a field, with no listener.
    target.acDangerManageEtCheckDesc = Utils.findRequiredViewAsType(source, R.id.acDangerManage_et_checkDesc, "field 'acDangerManageEtCheckDesc'", EditText.class);
    target.acDangerManageLlCheckDesc = Utils.findRequiredViewAsType(source, R.id.acDangerManage_ll_checkDesc, "field 'acDangerManageLlCheckDesc'", LinearLayout.class);
  }

  /**
   * Fields are cleared first, then listeners are detached. The activity may still hold the View
   * objects after this, but they no longer call back into it.
   */
  @Override
  public void unbind() {
    HiddenTroubleInvestigationActivity target = this.target;
    // A second call finds target null and fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the instance is marked unbound even if a later step
    // throws.
    this.target = null;

    // Each activity field set in the constructor is nulled, so the activity holds no views past
    // this point.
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
    target.acHiddenTroubleTvTimeLimit = null;
    target.acHiddenTroubleRlTimeLimit = null;
    target.acDangerManageEtCheckDesc = null;
    target.acDangerManageLlCheckDesc = null;

    // Each listener captured the constructor's target parameter, not this.target. Nulling
    // this.target therefore does not release the activity; only setOnClickListener(null) breaks
    // the view-to-listener-to-activity chain.
    view2131298424.setOnClickListener(null);
    view2131298424 = null;
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131300914.setOnClickListener(null);
    view2131300914 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131300915.setOnClickListener(null);
    view2131300915 = null;
    view2131298525.setOnClickListener(null);
    view2131298525 = null;
    view2131300916.setOnClickListener(null);
    view2131300916 = null;
    view2131300972.setOnClickListener(null);
    view2131300972 = null;
    view2131298529.setOnClickListener(null);
    view2131298529 = null;
    view2131300917.setOnClickListener(null);
    view2131300917 = null;
    view2131298520.setOnClickListener(null);
    view2131298520 = null;
    view2131300918.setOnClickListener(null);
    view2131300918 = null;
    view2131298521.setOnClickListener(null);
    view2131298521 = null;
    view2131300919.setOnClickListener(null);
    view2131300919 = null;
    view2131300978.setOnClickListener(null);
    view2131300978 = null;
    view2131299780.setOnClickListener(null);
    view2131299780 = null;
    view2131298439.setOnClickListener(null);
    view2131298439 = null;
    view2131298465.setOnClickListener(null);
    view2131298465 = null;
    view2131300196.setOnClickListener(null);
    view2131300196 = null;
    view2131300975.setOnClickListener(null);
    view2131300975 = null;
    view2131300835.setOnClickListener(null);
    view2131300835 = null;
    // The final clickable view is cleared the same way as the others.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
