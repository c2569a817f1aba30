/*
 * Connects CheckLogbookActivity to its inflated views. The constructor finds the tab layout, the
 * pager and the back image under source by id and stores them in the activity's fields. It also
 * sends clicks on the back image to the activity's onClick through a debouncing listener. unbind
 * undoes all of this once, nulling the fields and removing the listener.
 */
package com.garsalix.drivertransport.log.book;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class CheckLogbookActivity_ViewBinding implements Unbinder {
  private CheckLogbookActivity target;

  /**
   * Keeps the back image so that unbind can still remove its listener after the activity's field
   * has been cleared.
   */
  private View view7f09088e;

  public CheckLogbookActivity_ViewBinding(final CheckLogbookActivity target, View source) {
    this.target = target;

    View view;
    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.TabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_log_back, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = Utils.castView(view, R.id.img_log_back, "field 'img_log_back'", ImageView.class);
    view7f09088e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckLogbookActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;

    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
  }
}
