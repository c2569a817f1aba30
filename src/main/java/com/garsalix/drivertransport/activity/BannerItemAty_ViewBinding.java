/*
 * Binds BannerItemAty's views from an inflated layout through ButterKnife and releases them again
 * on unbind. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the activity. Four of those views also get a debouncing click listener that
 * forwards to the activity's single onClick(View). The view7f0b… fields keep those four views so
 * unbind can detach their listeners after nulling the activity's fields.
 */
package com.garsalix.drivertransport.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.barteksc.pdfviewer.PDFView;

public class BannerItemAty_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound fields; unbind nulls it, which is how a second unbind is
   * detected.
   */
  private BannerItemAty target;

  /**
   * Held only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose for the other clickable views.
   */
  private View view7f0b0395;

  private View view7f0b03a4;

  private View view7f0b0373;

  private View view7f0b0399;

  public BannerItemAty_ViewBinding(final BannerItemAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or the view has another
    // type, so the layout and these field types must stay in step.
    target.tv_news = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tv_news'", TextView.class);
    target.tv_news1 = Utils.findRequiredViewAsType(source, R.id.tv_news1, "field 'tv_news1'", TextView.class);
    // Clickable views are fetched as a plain View and cast separately, because the same reference
    // is needed both for the typed field and for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'onClick'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    view7f0b0395 = view;
    // All four listeners call the same onClick, so BannerItemAty.onClick must tell the tv_like,
    // tv_nolike, tv_news3 and re_news1 views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nolike, "field 'tv_nolike' and method 'onClick'");
    target.tv_nolike = Utils.castView(view, R.id.tv_nolike, "field 'tv_nolike'", TextView.class);
    view7f0b03a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.img_news2 = Utils.findRequiredViewAsType(source, R.id.img_news2, "field 'img_news2'", ImageView.class);
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_news3, "field 'tv_news3' and method 'onClick'");
    target.tv_news3 = Utils.castView(view, R.id.tv_news3, "field 'tv_news3'", TextView.class);
    view7f0b0373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_news4 = Utils.findRequiredViewAsType(source, R.id.tv_news4, "field 'tv_news4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_news1, "field 're_news1' and method 'onClick'");
    target.re_news1 = Utils.castView(view, R.id.re_news1, "field 're_news1'", RelativeLayout.class);
    view7f0b0399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.re_news3 = Utils.findRequiredViewAsType(source, R.id.re_news3, "field 're_news3'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.le_banner = Utils.findRequiredViewAsType(source, R.id.le_banner, "field 'le_banner'", LinearLayout.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", RecyclerView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    BannerItemAty target = this.target;
    // A second unbind finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news = null;
    target.tv_news1 = null;
    target.tv_like = null;
    target.tv_nolike = null;
    target.img_news2 = null;
    target.wv_content = null;
    target.tv_news3 = null;
    target.tv_news4 = null;
    target.re_news1 = null;
    target.re_news3 = null;
    target.scrollview = null;
    target.le_banner = null;
    target.lv_comment = null;
    target.pdfView = null;

    // Listeners are removed through the saved views, not through the activity's fields, since
    // those were just set to null.
    view7f0b0395.setOnClickListener(null);
    view7f0b0395 = null;
    view7f0b03a4.setOnClickListener(null);
    view7f0b03a4 = null;
    view7f0b0373.setOnClickListener(null);
    view7f0b0373 = null;
    view7f0b0399.setOnClickListener(null);
    view7f0b0399 = null;
  }
}
