/*
 * Looks up the views of a DangerManagementActivity layout inside a given root view and stores each
 * one in a field of the activity. It also sends clicks on 22 of them to the activity's single
 * onClick method. All binding happens in the constructor, in one pass, and any missing id or wrong
 * widget type stops it with an exception. unbind undoes the work: it clears the 40 activity
 * fields, detaches every click listener and drops the activity reference, and it may run only once
 * per binding.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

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
 * Holds the bound activity plus one View field per clickable control, because unbind needs those
 * same views again to take their listeners off after the activity's own fields have been cleared.
 */
public class DangerManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads a null here as proof that it has already
   * run.
   */
  private DangerManagementActivity target;

  /**
   * Each view field keeps the same object that was stored into a clickable activity field, so its
   * listener can still be removed in unbind. The fields are paired with controls only by the order
   * of assignment in the constructor.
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

  private View view2131296589;

  /**
   * Every id looked up must exist under source and have the expected widget type, or a Utils call
   * throws IllegalStateException. Fields bound before the failing one stay set on target, and
   * later views get no listener. target is final so the anonymous listeners below can capture it.
   */
  public DangerManagementActivity_ViewBinding(final DangerManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field and handler only for the error message when the id is
    // missing; it plays no part in which view is found.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    // castView checks the view already found against ImageView and fails with the field name in
    // its message if the layout declares an unrelated widget under this id.
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    // Saved before the listener is attached so unbind can still reach this view after
    // target.img_hiddenback has been set to null.
    view2131298424 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap normally reaches onClick once. The anonymous class captures target, which is why
    // unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this same onClick, and p0 is the view that was tapped,
        // so the activity can tell the controls apart only by inspecting it.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and get no companion View
    // field, so unbind only nulls them.
    target.img_hole = Utils.findRequiredViewAsType(source, R.id.img_hole, "field 'img_hole'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // TextViews go through the same lookup, cast and listener steps as the images; only the class
    // passed to castView differs.
    view = Utils.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = Utils.castView(view, R.id.tv_use10, "field 'tv_use10'", TextView.class);
    view2131300914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = Utils.castView(view, R.id.tv_use11, "field 'tv_use11'", TextView.class);
    view2131300915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    view2131298525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = Utils.castView(view, R.id.tv_use12, "field 'tv_use12'", TextView.class);
    view2131300916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_yinghuobaocun is clickable, while tv_yinghuotime just below is only bound. A handler
    // added for the latter would also need a View field and a matching step in unbind.
    view = Utils.findRequiredView(source, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun' and method 'onClick'");
    target.tv_yinghuobaocun = Utils.castView(view, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun'", TextView.class);
    view2131300972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yinghuotime = Utils.findRequiredViewAsType(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'", TextView.class);
    // LinearListView is checked against that exact class, so a layout entry of any other class
    // that is not a subclass fails the cast.
    target.lv_hidden = Utils.findRequiredViewAsType(source, R.id.lv_hidden, "field 'lv_hidden'", LinearListView.class);
    target.ed_yinghuo = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo, "field 'ed_yinghuo'", EditText.class);
    target.le_hole = Utils.findRequiredViewAsType(source, R.id.le_hole, "field 'le_hole'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto9, "field 'img_takephoto9' and method 'onClick'");
    target.img_takephoto9 = Utils.castView(view, R.id.img_takephoto9, "field 'img_takephoto9'", ImageView.class);
    view2131298529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = Utils.castView(view, R.id.tv_use13, "field 'tv_use13'", TextView.class);
    view2131300917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto10, "field 'img_takephoto10' and method 'onClick'");
    target.img_takephoto10 = Utils.castView(view, R.id.img_takephoto10, "field 'img_takephoto10'", ImageView.class);
    view2131298520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = Utils.castView(view, R.id.tv_use14, "field 'tv_use14'", TextView.class);
    view2131300918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto11, "field 'img_takephoto11' and method 'onClick'");
    target.img_takephoto11 = Utils.castView(view, R.id.img_takephoto11, "field 'img_takephoto11'", ImageView.class);
    view2131298521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = Utils.castView(view, R.id.tv_use15, "field 'tv_use15'", TextView.class);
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
    // Unlike tv_yinghuotime, this second time text is clickable, so it is among the views detached
    // in unbind.
    view = Utils.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
    target.tv_yinghuotime2 = Utils.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'", TextView.class);
    view2131300978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yinghuosure3 = Utils.findRequiredViewAsType(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'", TextView.class);
    // The listener sits on the RelativeLayout container itself, so a tap inside it that no child
    // consumes reaches onClick with the container as p0.
    view = Utils.findRequiredView(source, R.id.re_hidden, "field 're_hidden' and method 'onClick'");
    target.re_hidden = Utils.castView(view, R.id.re_hidden, "field 're_hidden'", RelativeLayout.class);
    view2131299780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yinghuo = Utils.findRequiredViewAsType(source, R.id.tv_yinghuo, "field 'tv_yinghuo'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    // imgJige and imgNojige are bound the same way and both send clicks to onClick. Nothing here
    // links the two, so any either-or behaviour between them has to come from the activity.
    view = Utils.findRequiredView(source, R.id.imgJige, "field 'imgJige' and method 'onClick'");
    target.imgJige = Utils.castView(view, R.id.imgJige, "field 'imgJige'", ImageView.class);
    view2131298439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNojige, "field 'imgNojige' and method 'onClick'");
    target.imgNojige = Utils.castView(view, R.id.imgNojige, "field 'imgNojige'", ImageView.class);
    view2131298465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is tvAfter1 while the layout id is tv_after1; the description strings carry the
    // field name, so error messages refer to tvAfter1.
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = Utils.castView(view, R.id.tv_after1, "field 'tvAfter1'", TextView.class);
    view2131300196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The signature view and imgSign2 are bound without listeners; whatever sits under
    // signatureview must be a LinePathView or a subclass.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.imgSign2, "field 'imgSign2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvYinghuosure4, "field 'tvYinghuosure4' and method 'onClick'");
    target.tvYinghuosure4 = Utils.castView(view, R.id.tvYinghuosure4, "field 'tvYinghuosure4'", TextView.class);
    view2131300975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leHole2 = Utils.findRequiredViewAsType(source, R.id.leHole2, "field 'leHole2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvShenhe, "field 'tvShenhe' and method 'onClick'");
    target.tvShenhe = Utils.castView(view, R.id.tvShenhe, "field 'tvShenhe'", TextView.class);
    view2131300835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leHole3 = Utils.findRequiredViewAsType(source, R.id.leHole3, "field 'leHole3'", LinearLayout.class);
    // The ac_danger_manage_* ids map to camel-case fields. The TimeLimit RelativeLayout receives
    // the click, while the TextView with the matching TimeLimit id is only bound.
    target.acDangerManageTvTimeLimit = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_tv_TimeLimit, "field 'acDangerManageTvTimeLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_danger_manage_rl_TimeLimit, "field 'acDangerManageRlTimeLimit' and method 'onClick'");
    target.acDangerManageRlTimeLimit = Utils.castView(view, R.id.ac_danger_manage_rl_TimeLimit, "field 'acDangerManageRlTimeLimit'", RelativeLayout.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two lookups have no listener. If either id is absent, every earlier field and
    // listener is already in place when the exception is thrown.
    target.acDangerManageEtCheckDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_et_CheckDesc, "field 'acDangerManageEtCheckDesc'", EditText.class);
    target.acDangerManageLlCheckDesc = Utils.findRequiredViewAsType(source, R.id.ac_danger_manage_ll_CheckDesc, "field 'acDangerManageLlCheckDesc'", LinearLayout.class);
  }

  /**
   * Copies target into a local first so the field can be cleared before any view is touched.
   */
  @Override
  public void unbind() {
    DangerManagementActivity target = this.target;
    // A second call finds null here and throws instead of quietly doing nothing, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent, so a later unbind call fails fast even
    // if a step below throws.
    this.target = null;

    // Nulls all 40 activity view fields, including those that never had a listener, so activity
    // code running after unbind sees null rather than a stale view.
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
    target.acDangerManageTvTimeLimit = null;
    target.acDangerManageRlTimeLimit = null;
    target.acDangerManageEtCheckDesc = null;
    target.acDangerManageLlCheckDesc = null;

    // Listeners come off through the saved View fields because the activity fields are already
    // null. Each listener holds target, so leaving it attached would keep the activity reachable
    // from the view.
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
    // This last pair matches the time-limit container bound last in the constructor. A new
    // clickable view needs its own field, a set-up block in the constructor and a pair of lines
    // here.
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
  }
}
