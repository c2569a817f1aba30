/*
 * Connects DoubleControlChooseMsgActivity's title bar, three spinners, list and next button to
 * views under a root view. Taps on the back icon and the next button are routed to onClick(View).
 * Each lookup fails at bind time if the id is not in the layout or the view has a different type.
 * The two clickable views are kept in fields for unbind, which throws if called twice, nulls all
 * nine activity fields and detaches both listeners.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class DoubleControlChooseMsgActivity_ViewBinding implements Unbinder {
  private DoubleControlChooseMsgActivity target;

  /**
   * Back icon, kept so that unbind can remove its listener.
   */
  private View view2131297644;

  /**
   * Next button, kept for the same reason.
   */
  private View view2131296599;

  @UiThread
  public DoubleControlChooseMsgActivity_ViewBinding(final DoubleControlChooseMsgActivity target,
      View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // A single lookup serves both the field and the click binding, so the listener sits on the
    // same view that the field holds.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick switches on the view id, so passing p0 lets it tell the back icon from the next
        // button.
        target.onClick(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    // The spinners and the list get field bindings only; their listeners and adapters are set in
    // initData and requestData.
    target.acDccmsgSp1 = Utils.findRequiredViewAsType(source, R.id.ac_dccmsg_sp1, "field 'acDccmsgSp1'", Spinner.class);
    target.acDccmsgSp2 = Utils.findRequiredViewAsType(source, R.id.ac_dccmsg_sp2, "field 'acDccmsgSp2'", Spinner.class);
    target.acDccmsgSp3 = Utils.findRequiredViewAsType(source, R.id.ac_dccmsg_sp3, "field 'acDccmsgSp3'", Spinner.class);
    target.acDccmsgRv = Utils.findRequiredViewAsType(source, R.id.ac_dccmsg_rv, "field 'acDccmsgRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_dccmsg_tv_next, "field 'acDccmsgTvNext' and method 'onClick'");
    target.acDccmsgTvNext = Utils.castView(view, R.id.ac_dccmsg_tv_next, "field 'acDccmsgTvNext'", TextView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoubleControlChooseMsgActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acDccmsgSp1 = null;
    target.acDccmsgSp2 = null;
    target.acDccmsgSp3 = null;
    target.acDccmsgRv = null;
    target.acDccmsgTvNext = null;

    // The listeners call the target captured from the constructor, so removing them is what stops
    // taps from reaching the activity once it is unbound.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
