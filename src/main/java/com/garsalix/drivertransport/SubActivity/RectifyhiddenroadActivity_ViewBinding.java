/*
 * Connects twenty-two views of RectifyhiddenroadActivity's layout to the activity's onClick. The
 * constructor looks up each view in source, keeps it in its own field and gives it a listener that
 * forwards the click. unbind takes every listener off and drops all the references. No activity
 * fields are assigned here, so the activity reaches these views only through the View passed to
 * onClick.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds RectifyhiddenroadActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class RectifyhiddenroadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private RectifyhiddenroadActivity target;

  /**
   * Each of these view fields is kept only so that unbind can remove the listener set on that
   * view.
   */
  private View rlHidden1View;

  private View rlAddcarView;

  private View rlChangeView;

  private View imgTakephotoView;

  private View imgTakephoto1View;

  private View imgTakephoto2View;

  private View imgHiddenbackView;

  private View tvYinghuosure1View;

  private View imgTakephoto3View;

  private View imgTakephoto4View;

  private View imgTakephoto5View;

  private View imgJigeView;

  private View imgNojigeView;

  private View tvYinghuosure4View;

  private View tvShenheView;

  private View tvClearView;

  private View tvUse10View;

  private View tvUse11View;

  private View tvUse12View;

  private View tvUse13View;

  private View tvUse14View;

  private View tvUse15View;

  /**
   * Every lookup is required, so a layout missing any of these ids makes the constructor throw at
   * that id, and the views after it are left without listeners.
   */
  public RectifyhiddenroadActivity_ViewBinding(final RectifyhiddenroadActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup before the view is stored in its own field.
    View view;
    // The quoted text only describes, in the exception message, what the view was needed for when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_hidden1, "method 'onClick'");
    rlHidden1View = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty-two listeners call the same onClick, which has to tell the views apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addcar, "method 'onClick'");
    rlAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change, "method 'onClick'");
    rlChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto, "method 'onClick'");
    imgTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto1, "method 'onClick'");
    imgTakephoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto2, "method 'onClick'");
    imgTakephoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "method 'onClick'");
    imgHiddenbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinghuosure1, "method 'onClick'");
    tvYinghuosure1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "method 'onClick'");
    imgTakephoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "method 'onClick'");
    imgTakephoto4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "method 'onClick'");
    imgTakephoto5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jige, "method 'onClick'");
    imgJigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nojige, "method 'onClick'");
    imgNojigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinghuosure4, "method 'onClick'");
    tvYinghuosure4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenhe, "method 'onClick'");
    tvShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_use10 to tv_use15 follow the same pattern. Adding another clickable id needs a field, a
    // block here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_use10, "method 'onClick'");
    tvUse10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use11, "method 'onClick'");
    tvUse11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use12, "method 'onClick'");
    tvUse12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use13, "method 'onClick'");
    tvUse13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use14, "method 'onClick'");
    tvUse14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding; unbind releases the views in this same order.
    view = Utils.findRequiredView(source, R.id.tv_use15, "method 'onClick'");
    tvUse15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    RectifyhiddenroadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so even if a later line failed, a repeat call would
    // still report that the bindings were already cleared.
    this.target = null;


    // Removing the listener breaks the link from the view back to the activity; nulling the field
    // lets the view go along with its layout.
    rlHidden1View.setOnClickListener(null);
    rlHidden1View = null;
    rlAddcarView.setOnClickListener(null);
    rlAddcarView = null;
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
    imgTakephotoView.setOnClickListener(null);
    imgTakephotoView = null;
    imgTakephoto1View.setOnClickListener(null);
    imgTakephoto1View = null;
    imgTakephoto2View.setOnClickListener(null);
    imgTakephoto2View = null;
    imgHiddenbackView.setOnClickListener(null);
    imgHiddenbackView = null;
    tvYinghuosure1View.setOnClickListener(null);
    tvYinghuosure1View = null;
    imgTakephoto3View.setOnClickListener(null);
    imgTakephoto3View = null;
    imgTakephoto4View.setOnClickListener(null);
    imgTakephoto4View = null;
    imgTakephoto5View.setOnClickListener(null);
    imgTakephoto5View = null;
    imgJigeView.setOnClickListener(null);
    imgJigeView = null;
    imgNojigeView.setOnClickListener(null);
    imgNojigeView = null;
    tvYinghuosure4View.setOnClickListener(null);
    tvYinghuosure4View = null;
    tvShenheView.setOnClickListener(null);
    tvShenheView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvUse10View.setOnClickListener(null);
    tvUse10View = null;
    tvUse11View.setOnClickListener(null);
    tvUse11View = null;
    tvUse12View.setOnClickListener(null);
    tvUse12View = null;
    tvUse13View.setOnClickListener(null);
    tvUse13View = null;
    tvUse14View.setOnClickListener(null);
    tvUse14View = null;
    // After this line every stored view is null, and none of these views forwards clicks any more.
    tvUse15View.setOnClickListener(null);
    tvUse15View = null;
  }
}
