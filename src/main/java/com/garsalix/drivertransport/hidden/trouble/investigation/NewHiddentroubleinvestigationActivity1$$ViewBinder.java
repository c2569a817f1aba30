/*
 * Binds the activity's eight annotated views with ButterKnife and routes their clicks to it. bind
 * looks up each view by id in the given source, casts it and stores it in the matching target
 * field. Seven of the eight views also get a debouncing listener that forwards to the activity's
 * single onClick switch; le_date is only stored. unbind clears all eight fields, so the target
 * holds no view references after it runs.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.ShowGridView;

public class NewHiddentroubleinvestigationActivity1$$ViewBinder<T extends NewHiddentroubleinvestigationActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description, if the id is not in the layout, so every
    // id bound here must exist in the activity's layout. The same View is then cast into the field
    // and given the listener.
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing base drops a click that follows another too closely; doClick passes the
      // view on, and onClick tells the buttons apart by id.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hiddensure, "field 'tv_hiddensure' and method 'onClick'");
    target.tv_hiddensure = finder.castView(view, R.id.tv_hiddensure, "field 'tv_hiddensure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_iv, "field 'next_iv' and method 'onClick'");
    target.next_iv = finder.castView(view, R.id.next_iv, "field 'next_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_title, "field 'calendar_title' and method 'onClick'");
    target.calendar_title = finder.castView(view, R.id.calendar_title, "field 'calendar_title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // le_date only gets its field assigned here; it receives no click listener, unlike the other
    // seven views.
    view = finder.findRequiredView(source, R.id.le_date, "field 'le_date'");
    target.le_date = finder.castView(view, R.id.le_date, "field 'le_date'");
    view = finder.findRequiredView(source, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving' and method 'onClick'");
    target.acHiddenTvNotDriving = finder.castView(view, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_hidden_tv_DEL, "field 'acHiddenTvDel' and method 'onClick'");
    target.acHiddenTvDel = finder.castView(view, R.id.ac_hidden_tv_DEL, "field 'acHiddenTvDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind set, in the same order; listeners stay on the views.
    target.img_hiddenback = null;
    target.tv_hiddensure = null;
    target.back_iv = null;
    target.next_iv = null;
    target.calendar_title = null;
    target.le_date = null;
    target.acHiddenTvNotDriving = null;
    target.acHiddenTvDel = null;
  }
}
