/*
 * Connects AIAssistantFgt's view fields to views found under a root view. The constructor fills
 * each field with Butterknife's findRequiredViewAsType, which fails when an id is missing or the
 * view has a different type. unbind then clears every field and lets go of the fragment.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AIAssistantFgt_ViewBinding implements Unbinder {
  private AIAssistantFgt target;

  public AIAssistantFgt_ViewBinding(AIAssistantFgt target, View source) {
    this.target = target;

    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    target.acWhiteTitleIvBack = Utils.findRequiredViewAsType(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv , "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    AIAssistantFgt target = this.target;
    // The target is set to null on the first unbind, so calling unbind a second time throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.wv = null;
  }
}
