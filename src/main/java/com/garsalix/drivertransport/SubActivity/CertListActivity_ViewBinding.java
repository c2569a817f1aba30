/*
 * Connects CertListActivity to its inflated layout. The constructor looks up each annotated view
 * in source, casts it to the field's type and stores it in the activity, then routes clicks on the
 * back arrow, the confirm button and the five phone links to the activity's onClick. unbind
 * reverses this by clearing those fields and removing the listeners. It may run only once per
 * instance.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * Holds the target activity and the clickable views from construction until unbind.
 */
public class CertListActivity_ViewBinding implements Unbinder {
  private CertListActivity target;

  /**
   * Each of these seven fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view7f09007e;

  private View view7f09056c;

  private View view7f09007f;

  private View view7f090080;

  private View view7f090081;

  private View view7f090082;

  private View view7f090083;

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is missing from source or the
   * view has an unexpected type. The quoted description names the field and method in that error.
   * Views are assigned in the same order as the activity's fields.
   */
  public CertListActivity_ViewBinding(final CertListActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // The view is fetched untyped first so that the same reference can be cast for the field and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f09056c = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled. It then passes the tapped view to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acCertListRv = Utils.findRequiredViewAsType(source, R.id.ac_cert_list_rv, "field 'acCertListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_cert_list_tv_confirm, "field 'acCertListTvConfirm' and method 'onClick'");
    target.acCertListTvConfirm = Utils.castView(view, R.id.ac_cert_list_tv_confirm, "field 'acCertListTvConfirm'", TextView.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acCertListRvNoCert = Utils.findRequiredViewAsType(source, R.id.ac_cert_list_rv_no_cert, "field 'acCertListRvNoCert'", TextView.class);
    target.acCertListLlHint = Utils.findRequiredViewAsType(source, R.id.ac_cert_list_ll_hint, "field 'acCertListLlHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_cert_list_tv_mobile1, "field 'acCertListTvMobile1' and method 'onClick'");
    target.acCertListTvMobile1 = Utils.castView(view, R.id.ac_cert_list_tv_mobile1, "field 'acCertListTvMobile1'", TextView.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_cert_list_tv_mobile2, "field 'acCertListTvMobile2' and method 'onClick'");
    target.acCertListTvMobile2 = Utils.castView(view, R.id.ac_cert_list_tv_mobile2, "field 'acCertListTvMobile2'", TextView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_cert_list_tv_mobile3, "field 'acCertListTvMobile3' and method 'onClick'");
    target.acCertListTvMobile3 = Utils.castView(view, R.id.ac_cert_list_tv_mobile3, "field 'acCertListTvMobile3'", TextView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_cert_list_tv_mobile4, "field 'acCertListTvMobile4' and method 'onClick'");
    target.acCertListTvMobile4 = Utils.castView(view, R.id.ac_cert_list_tv_mobile4, "field 'acCertListTvMobile4'", TextView.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_cert_list_tv_mobile5, "field 'acCertListTvMobile5' and method 'onClick'");
    target.acCertListTvMobile5 = Utils.castView(view, R.id.ac_cert_list_tv_mobile5, "field 'acCertListTvMobile5'", TextView.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertListActivity target = this.target;
    // A second call has nothing left to clear, so it fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so that the check above catches every later call.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; touching them
    // afterwards gives a NullPointerException.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acCertListRv = null;
    target.acCertListTvConfirm = null;
    target.acCertListRvNoCert = null;
    target.acCertListLlHint = null;
    target.acCertListTvMobile1 = null;
    target.acCertListTvMobile2 = null;
    target.acCertListTvMobile3 = null;
    target.acCertListTvMobile4 = null;
    target.acCertListTvMobile5 = null;

    // Removing each listener drops the reference it holds to the activity, and the view fields are
    // then cleared as well.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
