/*
 * Connects the views in ZSYRectifyhiddenroadActivity's layout to the activity's fields, sends
 * their clicks to its onClick method, and undoes all of this in unbind. The constructor looks up
 * each id under the source view through Butter Knife's Utils helpers and assigns the result to the
 * matching activity field. For the clickable views it also keeps a private reference and installs
 * a DebouncingOnClickListener that forwards to target.onClick. Of the 53 activity fields assigned
 * here, 24 also get a listener. unbind clears the fields, removes every listener and drops the
 * private references, and it can succeed only once per binding object.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

/**
 * Implementing Unbinder lets whoever holds this object release every binding it made by calling
 * unbind. The object stays useful only until that call, because unbind clears target.
 */
public class ZSYRectifyhiddenroadActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. unbind treats a null value here as proof
   * that the bindings were already released.
   */
  private ZSYRectifyhiddenroadActivity target;

  /**
   * Each of these 24 fields keeps a view that got a click listener. unbind needs them to detach
   * the listeners after it has already set the activity's own fields to null. They are paired
   * one-to-one with the click-bound lookups in the constructor and with the
   * setOnClickListener(null) calls in unbind.
   */
  private View acZsyRectTvModeRUserView;
  private View imgTakephotoView;
  private View tvUse10View;
  private View imgTakephoto1View;
  private View tvUse11View;
  private View imgTakephoto2View;
  private View tvUse12View;
  private View imgTakephoto3View;
  private View tvUse13View;
  private View imgTakephoto4View;
  private View tvUse14View;
  private View imgTakephoto5View;
  private View tvUse15View;
  private View imgHiddenbackView;
  private View reHidden1View;
  private View reHidden2View;
  private View reHidden3View;
  private View tvYinghuosure1View;
  private View tvYinghuotime2View;
  private View imgJigeView;
  private View imgNojigeView;
  private View tvYinghuosure4View;
  private View tvShenheView;
  private View tvSignView;

  /**
   * source is the root view that every id is searched under. Every lookup is required, so a
   * missing id or a view of the wrong type throws during construction. When that happens, the
   * fields bound on earlier lines stay assigned and no Unbinder is produced to clear them.
   */
  public ZSYRectifyhiddenroadActivity_ViewBinding(ZSYRectifyhiddenroadActivity target,
      View source) {
    this.target = target;

    // Temporary for the click-bound views. It holds the untyped result of findRequiredView so the
    // same object can be cast into the activity field, saved for unbind, and given a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted text is only the
    // description used in the exception message when the lookup or cast fails.
    target.acZsyRectifyHiddenRbYes = Utils.findRequiredViewAsType(source, R.id.acZsyRectifyHiddenRbYes, "field 'acZsyRectifyHiddenRbYes'", RadioButton.class);
    target.acZsyRectifyHiddenRbNo = Utils.findRequiredViewAsType(source, R.id.acZsyRectifyHiddenRbNo, "field 'acZsyRectifyHiddenRbNo'", RadioButton.class);
    target.acZsyRectifyHiddenRg = Utils.findRequiredViewAsType(source, R.id.acZsyRectifyHiddenRg, "field 'acZsyRectifyHiddenRg'", RadioGroup.class);
    // The description names both the field and the onClick method, so a failure message identifies
    // both bindings that depend on this id. The next line casts the same view to TextView for the
    // activity field.
    view = Utils.findRequiredView(source, R.id.acZsyRectTvModeRUser, "field 'acZsyRectTvModeRUser' and method 'onClick'");
    target.acZsyRectTvModeRUser = Utils.castView(view, R.id.acZsyRectTvModeRUser, "field 'acZsyRectTvModeRUser'", TextView.class);
    acZsyRectTvModeRUserView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before its re-enable
    // runnable has run on the main thread. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here target refers to the constructor parameter, not the field, so the anonymous
        // listener captures the activity directly. The listener keeps the activity reachable
        // through the view until unbind removes it, even after unbind has set this.target to null.
        target.onClick(p0);
      }
    });
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.tvCheckUserHint = Utils.findRequiredViewAsType(source, R.id.tvCheckUserHint, "field 'tvCheckUserHint'", TextView.class);
    target.tvCheckUser = Utils.findRequiredViewAsType(source, R.id.tvCheckUser, "field 'tvCheckUser'", TextView.class);
    target.acRectifyhiddenTvMUserName = Utils.findRequiredViewAsType(source, R.id.acRectifyhiddenTvMUserName, "field 'acRectifyhiddenTvMUserName'", TextView.class);
    target.acRectifyhiddenLlMUser = Utils.findRequiredViewAsType(source, R.id.acRectifyhiddenLlMUser, "field 'acRectifyhiddenLlMUser'", LinearLayout.class);
    target.acDangerManageEtCheckDesc = Utils.findRequiredViewAsType(source, R.id.acDangerManageEtCheckDesc, "field 'acDangerManageEtCheckDesc'", EditText.class);
    target.acDangerManageLlCheckDesc = Utils.findRequiredViewAsType(source, R.id.acDangerManageLlCheckDesc, "field 'acDangerManageLlCheckDesc'", LinearLayout.class);
    target.acZsyRectifyEtSuggest = Utils.findRequiredViewAsType(source, R.id.acZsyRectifyEtSuggest, "field 'acZsyRectifyEtSuggest'", EditText.class);
    target.acZsyRectifyLlSuggest = Utils.findRequiredViewAsType(source, R.id.acZsyRectifyLlSuggest, "field 'acZsyRectifyLlSuggest'", LinearLayout.class);
    target.tv_yinghuotime = Utils.findRequiredViewAsType(source, R.id.tv_yinghuotime, "field 'tv_yinghuotime'", TextView.class);
    // This block starts the photo area, where each image view and the text view after it get their
    // own listener. All 24 listeners call the same target.onClick and pass the clicked view. That
    // method is the only place that can tell these sources apart.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = Utils.castView(view, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    imgTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the image above: find the view untyped, cast it to TextView for the field,
    // save it for unbind, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_use10, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = Utils.castView(view, R.id.tv_use10, "field 'tv_use10'", TextView.class);
    tvUse10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_hole is bound without a listener, so taps on it never reach onClick through this class.
    target.img_hole = Utils.findRequiredViewAsType(source, R.id.img_hole, "field 'img_hole'", ImageView.class);
    // The numbered images img_takephoto1 to img_takephoto5 and the text views tv_use11 to tv_use15
    // repeat the pattern of img_takephoto and tv_use10, one pair per number. Each pair adds two
    // entries to the private view fields and two detach steps in unbind.
    view = Utils.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = Utils.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
    imgTakephoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use11, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = Utils.castView(view, R.id.tv_use11, "field 'tv_use11'", TextView.class);
    tvUse11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = Utils.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
    imgTakephoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use12, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = Utils.castView(view, R.id.tv_use12, "field 'tv_use12'", TextView.class);
    tvUse12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    imgTakephoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use13, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = Utils.castView(view, R.id.tv_use13, "field 'tv_use13'", TextView.class);
    tvUse13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    imgTakephoto4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use14, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = Utils.castView(view, R.id.tv_use14, "field 'tv_use14'", TextView.class);
    tvUse14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    imgTakephoto5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use15, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = Utils.castView(view, R.id.tv_use15, "field 'tv_use15'", TextView.class);
    tvUse15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_hiddenback is click-bound like the photo views. Its private reference imgHiddenbackView
    // is what unbind uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    imgHiddenbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast to RelativeLayout succeeds only if the layout declares this id as a RelativeLayout
    // or a subclass of it. Otherwise castView throws and construction stops here.
    view = Utils.findRequiredView(source, R.id.re_hidden1, "field 're_hidden1' and method 'onClick'");
    target.re_hidden1 = Utils.castView(view, R.id.re_hidden1, "field 're_hidden1'", RelativeLayout.class);
    reHidden1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_yinghuo and tv_num1 are bound between the click-bound re_hidden1 and re_hidden2 and get
    // no listener. Their text is reachable only through the fields.
    target.tv_yinghuo = Utils.findRequiredViewAsType(source, R.id.tv_yinghuo, "field 'tv_yinghuo'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_hidden2, "field 're_hidden2' and method 'onClick'");
    target.re_hidden2 = Utils.castView(view, R.id.re_hidden2, "field 're_hidden2'", RelativeLayout.class);
    reHidden2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_change and tv_changeuser sit between the click-bound rows re_hidden2 and re_hidden3 and
    // are bound without listeners.
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_hidden3, "field 're_hidden3' and method 'onClick'");
    target.re_hidden3 = Utils.castView(view, R.id.re_hidden3, "field 're_hidden3'", RelativeLayout.class);
    reHidden3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_changeuser = Utils.findRequiredViewAsType(source, R.id.tv_changeuser, "field 'tv_changeuser'", TextView.class);
    // The EditText fields ed_yinghuo, ed_yinghuo2 and ed_yinghuo3 get no listeners here. Any input
    // handling for them must come from the activity itself.
    target.ed_yinghuo = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo, "field 'ed_yinghuo'", EditText.class);
    target.ed_yinghuo3 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo3, "field 'ed_yinghuo3'", EditText.class);
    // tv_yinghuosure1 is click-bound, while tv_yinghuosure3 further down is bound without a
    // listener. Only the first of these two reaches onClick when tapped.
    view = Utils.findRequiredView(source, R.id.tv_yinghuosure1, "field 'tv_yinghuosure1' and method 'onClick'");
    target.tv_yinghuosure1 = Utils.castView(view, R.id.tv_yinghuosure1, "field 'tv_yinghuosure1'", TextView.class);
    tvYinghuosure1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.le_hole = Utils.findRequiredViewAsType(source, R.id.le_hole, "field 'le_hole'", LinearLayout.class);
    // lv_hidden must be a LinearListView from com.android.frame.view.linearlistview. A layout that
    // uses a plain ListView under this id fails the type check.
    target.lv_hidden = Utils.findRequiredViewAsType(source, R.id.lv_hidden, "field 'lv_hidden'", LinearListView.class);
    target.tv_zhengai1 = Utils.findRequiredViewAsType(source, R.id.tv_zhengai1, "field 'tv_zhengai1'", TextView.class);
    // tv_yinghuotime2 gets a click listener, unlike tv_yinghuotime bound earlier. Only this one of
    // the two reaches onClick when tapped.
    view = Utils.findRequiredView(source, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2' and method 'onClick'");
    target.tv_yinghuotime2 = Utils.castView(view, R.id.tv_yinghuotime2, "field 'tv_yinghuotime2'", TextView.class);
    tvYinghuotime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_yinghuo2 = Utils.findRequiredViewAsType(source, R.id.ed_yinghuo2, "field 'ed_yinghuo2'", EditText.class);
    // Bound as a plain TextView field with no listener, so it is not among the 24 views detached
    // in unbind.
    target.tv_yinghuosure3 = Utils.findRequiredViewAsType(source, R.id.tv_yinghuosure3, "field 'tv_yinghuosure3'", TextView.class);
    target.le_hole2 = Utils.findRequiredViewAsType(source, R.id.le_hole2, "field 'le_hole2'", LinearLayout.class);
    // img_jige and img_nojige are both click-bound to the same onClick. The activity must check
    // which of the two views it receives.
    view = Utils.findRequiredView(source, R.id.img_jige, "field 'img_jige' and method 'onClick'");
    target.img_jige = Utils.castView(view, R.id.img_jige, "field 'img_jige'", ImageView.class);
    imgJigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nojige, "field 'img_nojige' and method 'onClick'");
    target.img_nojige = Utils.castView(view, R.id.img_nojige, "field 'img_nojige'", ImageView.class);
    imgNojigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // le_hole3 completes the three LinearLayout containers le_hole, le_hole2 and le_hole3, each
    // bound as a field without a listener.
    target.le_hole3 = Utils.findRequiredViewAsType(source, R.id.le_hole3, "field 'le_hole3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4' and method 'onClick'");
    target.tv_yinghuosure4 = Utils.castView(view, R.id.tv_yinghuosure4, "field 'tv_yinghuosure4'", TextView.class);
    tvYinghuosure4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_shenhe is click-bound. The line_shenhe view bound right after it gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_shenhe, "field 'tv_shenhe' and method 'onClick'");
    target.tv_shenhe = Utils.castView(view, R.id.tv_shenhe, "field 'tv_shenhe'", TextView.class);
    tvShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses findRequiredView with no type argument, so the field receives a plain View and any view
    // class under this id is accepted.
    target.line_shenhe = Utils.findRequiredView(source, R.id.line_shenhe, "field 'line_shenhe'");
    // signatureview must be a LinePathView from the project's view package, or the cast fails
    // during construction.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    // tv_sign is the last click-bound view. Its private reference tvSignView is the last one
    // unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. The activity's fields are nulled first, then every
   * listener is detached through the private references.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first, so the null check and the later field clears all use
    // the same activity.
    ZSYRectifyhiddenroadActivity target = this.target;
    // A second call finds target already null and throws. This also keeps the later
    // setOnClickListener calls from running on private references that were set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that this binding object no longer refers to the
    // activity, whatever happens in the rest of the method.
    this.target = null;

    // Setting each of the 53 fields to null drops the activity's references into the view
    // hierarchy. Code in the activity that reads these fields after unbind will see null.
    target.acZsyRectifyHiddenRbYes = null;
    target.acZsyRectifyHiddenRbNo = null;
    target.acZsyRectifyHiddenRg = null;
    target.acZsyRectTvModeRUser = null;
    target.textView19 = null;
    target.tvCheckUserHint = null;
    target.tvCheckUser = null;
    target.acRectifyhiddenTvMUserName = null;
    target.acRectifyhiddenLlMUser = null;
    target.acDangerManageEtCheckDesc = null;
    target.acDangerManageLlCheckDesc = null;
    target.acZsyRectifyEtSuggest = null;
    target.acZsyRectifyLlSuggest = null;
    target.tv_yinghuotime = null;
    target.img_takephoto = null;
    target.tv_use10 = null;
    target.img_hole = null;
    target.img_takephoto1 = null;
    target.tv_use11 = null;
    target.img_takephoto2 = null;
    target.tv_use12 = null;
    target.img_takephoto3 = null;
    target.tv_use13 = null;
    target.img_takephoto4 = null;
    target.tv_use14 = null;
    target.img_takephoto5 = null;
    target.tv_use15 = null;
    target.img_hiddenback = null;
    target.re_hidden1 = null;
    target.tv_yinghuo = null;
    target.tv_num1 = null;
    target.re_hidden2 = null;
    target.tv_change = null;
    target.re_hidden3 = null;
    target.tv_changeuser = null;
    target.ed_yinghuo = null;
    target.ed_yinghuo3 = null;
    target.tv_yinghuosure1 = null;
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

    // The activity fields are already null at this point, so the private references are the only
    // way left to reach the click-bound views. Each view's listener is removed before its
    // reference is dropped. Swapping the two lines in any pair would call setOnClickListener on
    // null.
    acZsyRectTvModeRUserView.setOnClickListener(null);
    acZsyRectTvModeRUserView = null;
    imgTakephotoView.setOnClickListener(null);
    imgTakephotoView = null;
    tvUse10View.setOnClickListener(null);
    tvUse10View = null;
    imgTakephoto1View.setOnClickListener(null);
    imgTakephoto1View = null;
    tvUse11View.setOnClickListener(null);
    tvUse11View = null;
    imgTakephoto2View.setOnClickListener(null);
    imgTakephoto2View = null;
    tvUse12View.setOnClickListener(null);
    tvUse12View = null;
    imgTakephoto3View.setOnClickListener(null);
    imgTakephoto3View = null;
    tvUse13View.setOnClickListener(null);
    tvUse13View = null;
    imgTakephoto4View.setOnClickListener(null);
    imgTakephoto4View = null;
    tvUse14View.setOnClickListener(null);
    tvUse14View = null;
    imgTakephoto5View.setOnClickListener(null);
    imgTakephoto5View = null;
    tvUse15View.setOnClickListener(null);
    tvUse15View = null;
    imgHiddenbackView.setOnClickListener(null);
    imgHiddenbackView = null;
    // Detaching the listener also releases the activity that the anonymous listener captured, so a
    // view that outlives the activity no longer keeps it reachable.
    reHidden1View.setOnClickListener(null);
    reHidden1View = null;
    reHidden2View.setOnClickListener(null);
    reHidden2View = null;
    reHidden3View.setOnClickListener(null);
    reHidden3View = null;
    tvYinghuosure1View.setOnClickListener(null);
    tvYinghuosure1View = null;
    tvYinghuotime2View.setOnClickListener(null);
    tvYinghuotime2View = null;
    imgJigeView.setOnClickListener(null);
    imgJigeView = null;
    imgNojigeView.setOnClickListener(null);
    imgNojigeView = null;
    tvYinghuosure4View.setOnClickListener(null);
    tvYinghuosure4View = null;
    tvShenheView.setOnClickListener(null);
    tvShenheView = null;
    // Last of the 24 detach pairs. After it, neither this object nor any click-bound view's
    // listener refers to the activity.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
