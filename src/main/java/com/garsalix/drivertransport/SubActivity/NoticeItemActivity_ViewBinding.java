/*
 * Connects twelve fields of NoticeItemActivity to views in the given source view. Six are looked
 * up plainly, and six more are also made clickable; each of these forwards the clicked view to the
 * single onClick(View) handler, which must tell them apart by the view itself. Each clickable view
 * is stored in its own field so that unbind can remove its listener after nulling every target
 * field. Any required view that is missing or has the wrong type makes binding fail at once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.github.barteksc.pdfviewer.PDFView;

public class NoticeItemActivity_ViewBinding implements Unbinder {
  private NoticeItemActivity target;

  /**
   * These six fields hold the clickable views, only so that unbind can detach their listeners
   * later.
   */
  private View view2131297061;

  private View view2131297058;

  private View view2131297056;

  private View view2131297062;

  private View view2131297059;

  private View view2131297057;

  public NoticeItemActivity_ViewBinding(final NoticeItemActivity target, View source) {
    this.target = target;

    View view;
    // The first six bindings only look up and cast views; they get no listener.
    target.tv_notice = Utils.findRequiredViewAsType(source, 2131300677, "field 'tv_notice'", TextView.class);
    target.tv_notice1 = Utils.findRequiredViewAsType(source, 2131300678, "field 'tv_notice1'", TextView.class);
    target.wv_content = Utils.findRequiredViewAsType(source, 2131301066, "field 'wv_content'", WebView.class);
    target.lv_notice = Utils.findRequiredViewAsType(source, 2131299440, "field 'lv_notice'", MyListView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, 2131299543, "field 'pdfView'", PDFView.class);
    target.acNoticeRlFujian = Utils.findRequiredViewAsType(source, 2131297063, "field 'acNoticeRlFujian'", RelativeLayout.class);
    // From here on, each view is bound both as a field and as a click source; the debouncing
    // listener drops a click that follows another too closely before forwarding it.
    view = Utils.findRequiredView(source, 2131297061, "field 'acNoticeItemTvReSign' and method 'onClick'");
    target.acNoticeItemTvReSign = Utils.castView(view, 2131297061, "field 'acNoticeItemTvReSign'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297058, "field 'acNoticeItemLpvSignatureview' and method 'onClick'");
    // This view is cast to the custom LinePathView, so the layout must use that class at this id
    // or binding fails.
    target.acNoticeItemLpvSignatureview = Utils.castView(view, 2131297058, "field 'acNoticeItemLpvSignatureview'", LinePathView.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297056, "field 'acNoticeItemIvSignImg' and method 'onClick'");
    target.acNoticeItemIvSignImg = Utils.castView(view, 2131297056, "field 'acNoticeItemIvSignImg'", ImageView.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297062, "field 'acNoticeItemTvSave' and method 'onClick'");
    target.acNoticeItemTvSave = Utils.castView(view, 2131297062, "field 'acNoticeItemTvSave'", TextView.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297059, "field 'acNoticeItemRlSaveBtn' and method 'onClick'");
    // A RelativeLayout here, and a LinearLayout below, are made clickable in the same way as the
    // text and image views.
    target.acNoticeItemRlSaveBtn = Utils.castView(view, 2131297059, "field 'acNoticeItemRlSaveBtn'", RelativeLayout.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297057, "field 'acNoticeItemLlShowSignPanel' and method 'onClick'");
    target.acNoticeItemLlShowSignPanel = Utils.castView(view, 2131297057, "field 'acNoticeItemLlShowSignPanel'", LinearLayout.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeItemActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released once the binding is undone.
    target.tv_notice = null;
    target.tv_notice1 = null;
    target.wv_content = null;
    target.lv_notice = null;
    target.pdfView = null;
    target.acNoticeRlFujian = null;
    target.acNoticeItemTvReSign = null;
    target.acNoticeItemLpvSignatureview = null;
    target.acNoticeItemIvSignImg = null;
    target.acNoticeItemTvSave = null;
    target.acNoticeItemRlSaveBtn = null;
    target.acNoticeItemLlShowSignPanel = null;

    // Each stored clickable view loses its listener, so no click reaches the activity after
    // unbind.
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
  }
}
