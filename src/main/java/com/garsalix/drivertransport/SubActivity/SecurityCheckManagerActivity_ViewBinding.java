/*
 * Looks up the views of a SecurityCheckManagerActivity layout, stores them in the activity's
 * fields, and connects the clickable ones to the activity's single onClick method. The constructor
 * does all the binding in one pass over the source view. Each view that takes a click is also kept
 * in a private field of this class so that unbind can later remove its listener. unbind must run
 * after the constructor and at most once: it clears the activity's fields, detaches every listener
 * it installed, and drops its own references.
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

/**
 * Implements ButterKnife's Unbinder, so the caller keeps the instance returned at bind time and
 * calls unbind on it when the views should be released.
 */
public class SecurityCheckManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and unbind uses null here
   * as its marker that clearing has already happened.
   */
  private SecurityCheckManagerActivity target;

  /**
   * Each private View field below holds one view that got a click listener in the constructor,
   * kept only so unbind can reach it again after the activity's own field has been nulled.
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

  /**
   * source is the root to search under, usually the activity's decor view, and target receives
   * every lookup. A missing or wrongly typed view makes the ButterKnife Utils calls throw, so
   * binding fails at once instead of leaving a null field.
   */
  public SecurityCheckManagerActivity_ViewBinding(final SecurityCheckManagerActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, which needs both a cast into the activity
    // field and a stored reference for listener setup.
    View view;
    // The description string is used only in the exception message when the id is absent, which
    // names both the field and the onClick method that need it.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout declares a different widget type under this id.
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    // Saved separately because unbind nulls target.img_hiddenback before it detaches listeners, so
    // this field is the only remaining handle on the view.
    view2131298424 = view;
    // DebouncingOnClickListener drops a click that arrives before its shared reset has run, so a
    // fast double tap on any bound view reaches onClick once. Every listener here forwards to the
    // same target.onClick, which must tell callers apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and needs no stored reference, since unbind has no listener to remove from
    // them.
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
    view = Utils.findRequiredView(source, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun' and method 'onClick'");
    target.tv_yinghuobaocun = Utils.castView(view, R.id.tv_yinghuobaocun, "field 'tv_yinghuobaocun'", TextView.class);
    view2131300972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view bound only for display or input: it is kept in the activity field and gets no
    // listener here.
    target.tv_yinghuotime = Utils.findRequiredViewAsType(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'", TextView.class);
    // LinearListView comes from the shared frame library, and the type check fails if the layout
    // uses a plain ListView under this id.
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
    // The two further EditText fields follow the same required-lookup rule, so each id must exist
    // in every layout variant this activity inflates.
    target.ed_yinghuo2 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'", EditText.class);
    target.ed_yinghuo3 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'", EditText.class);
    target.tv_zhengai1 = Utils.findRequiredViewAsType(source, R.id.tv_zhengai1, "field 'tv_zhengai1'", TextView.class);
    // Unlike tv_yinghuotime, which is display only, this second time view is clickable, so it also
    // gets a listener and a stored reference.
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
    // The container itself is clickable here, so a tap anywhere on re_hidden that is not consumed
    // by a child reaches onClick with the container as its argument.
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
    // From here the field names use camel case while the ids keep underscores, for example id
    // img_jige is bound to field imgJige, so a search for one spelling will not find the other.
    view = Utils.findRequiredView(source, R.id.img_jige, "field 'imgJige' and method 'onClick'");
    target.imgJige = Utils.castView(view, R.id.img_jige, "field 'imgJige'", ImageView.class);
    view2131298439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nojige, "field 'imgNojige' and method 'onClick'");
    target.imgNojige = Utils.castView(view, R.id.img_nojige, "field 'imgNojige'", ImageView.class);
    view2131298465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
    target.tvAfter1 = Utils.castView(view, R.id.tv_after1, "field 'tvAfter1'", TextView.class);
    view2131300196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // LinePathView is this app's own view class, and the check fails if the layout puts a
    // different view under the signatureview id.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tvYinghuosure4' and method 'onClick'");
    target.tvYinghuosure4 = Utils.castView(view, R.id.tv_yinghuosure4, "field 'tvYinghuosure4'", TextView.class);
    view2131300975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leHole2 = Utils.findRequiredViewAsType(source, R.id.le_hole2, "field 'leHole2'", LinearLayout.class);
    // The id tv_yinghuosure5 is bound to a field named tvShenhe, so in onClick this view is
    // matched by R.id.tv_yinghuosure5 even though the activity refers to it as tvShenhe.
    view = Utils.findRequiredView(source, R.id.tv_yinghuosure5, "field 'tvShenhe' and method 'onClick'");
    target.tvShenhe = Utils.castView(view, R.id.tv_yinghuosure5, "field 'tvShenhe'", TextView.class);
    view2131300835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leHole3 = Utils.findRequiredViewAsType(source, R.id.le_hole3, "field 'leHole3'", LinearLayout.class);
    // The ids et_check_desc and ll_check_desc are bound to fields with an acDangerManage prefix.
    // Renaming either side means changing both the id and the description string used in the error
    // message.
    target.acDangerManageEtCheckDesc = Utils.findRequiredViewAsType(source, R.id.et_check_desc, "field 'acDangerManageEtCheckDesc'", EditText.class);
    target.acDangerManageLlCheckDesc = Utils.findRequiredViewAsType(source, R.id.ll_check_desc, "field 'acDangerManageLlCheckDesc'", LinearLayout.class);
  }

  /**
   * Usually called once from the activity's teardown. A second call throws instead of silently
   * doing nothing, which exposes double-unbind bugs.
   */
  @Override
  public void unbind() {
    SecurityCheckManagerActivity target = this.target;
    // The check relies on the field being cleared on the next line, so any earlier call leaves it
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work so that an exception later in this method still leaves the
    // binding marked as unbound.
    this.target = null;

    // Nulls every activity field set in the constructor, 38 in all, so the activity no longer
    // holds references to its views. After this the activity must not touch these fields, or it
    // gets a NullPointerException.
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
    target.acDangerManageEtCheckDesc = null;
    target.acDangerManageLlCheckDesc = null;

    // Removes the listener from each of the 21 clickable views, because the anonymous listeners
    // hold a reference to target. Each stored reference is then cleared so that this object no
    // longer points to the views either.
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
    // The last clickable view, with id tv_yinghuosure5 and activity field tvShenhe, is detached
    // the same way, which completes the mirror of the constructor's listener setup.
    view2131300835.setOnClickListener(null);
    view2131300835 = null;
  }
}
