/*
 * Connects DisplayTestActivity's annotated fields to views under a given root view, and routes
 * taps on the back icon to its no-argument onClick. The constructor does every lookup at once and
 * unbind reverses them. view2131297644 is kept between the two calls so the click listener can be
 * removed later.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.WebViewMod;
import com.github.barteksc.pdfviewer.PDFView;

public class DisplayTestActivity_ViewBinding implements Unbinder {
  private DisplayTestActivity target;

  /**
   * Back icon view, held only so that unbind can clear its click listener.
   */
  private View view2131297644;

  @UiThread
  public DisplayTestActivity_ViewBinding(final DisplayTestActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // ButterKnife puts this description string into the error it raises when the id is absent from
    // source, so a layout missing any bound id fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // The debouncing listener drops taps that arrive right after one it has just handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.pwDisplayfileWv = Utils.findRequiredViewAsType(source, R.id.pw_displayfile_wv, "field 'pwDisplayfileWv'", WebViewMod.class);
    target.pwDisplayfilePdfview = Utils.findRequiredViewAsType(source, R.id.pw_displayfile_pdfview, "field 'pwDisplayfilePdfview'", PDFView.class);
  }

  @Override
  public void unbind() {
    DisplayTestActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.pwDisplayfileWv = null;
    target.pwDisplayfilePdfview = null;

    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
