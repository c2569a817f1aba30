/*
 * Binds the hidden-danger selection screen's back button, confirm text, list and empty view into a
 * HiddendangerActivity, and nulls those four fields on unbind(). A missing or mistyped view makes
 * its lookup throw.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class HiddendangerActivity_ViewBinding implements Unbinder {
  private HiddendangerActivity target;

  public HiddendangerActivity_ViewBinding(HiddendangerActivity target, View source) {
    this.target = target;

    target.img_section_back = Utils.findRequiredViewAsType(source, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    target.tv_sectionsure = Utils.findRequiredViewAsType(source, R.id.tv_sectionsure, "field 'tv_sectionsure'", TextView.class);
    target.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", ListView.class);
    // empty_view is declared as a plain View, so the untyped lookup is enough and no class check
    // is made.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    HiddendangerActivity target = this.target;
    // Clearing twice throws, so a double unbind() is reported at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_section_back = null;
    target.tv_sectionsure = null;
    target.lv_search = null;
    target.empty_view = null;
  }
}
