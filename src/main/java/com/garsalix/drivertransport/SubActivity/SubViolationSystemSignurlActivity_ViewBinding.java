/*
 * Binds the activity's seven view fields from the inflated layout and routes clicks on the back,
 * submit and re-sign views to the activity's onClick. A click-wired view is kept in a field of its
 * own so that unbind can detach its listener. unbind nulls every view field on the activity and
 * may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;
import com.github.barteksc.pdfviewer.PDFView;

public class SubViolationSystemSignurlActivity_ViewBinding implements Unbinder {
    private SubViolationSystemSignurlActivity target;

    private View view7f09083d;
    private View view7f091262;
    private View view7f091263;

    /**
     * Each required lookup fails with an error naming the field when the layout lacks that id. The
     * bound fields are then set directly on the activity.
     */
    public SubViolationSystemSignurlActivity_ViewBinding(SubViolationSystemSignurlActivity target,
                                                         View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        view7f09083d = view;
        // The debouncing listener forwards the view to the activity's onClick, which switches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views take no clicks, so no reference to them is kept here.
        target.img_sign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'img_sign2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_violation, "field 'tv_violation' and method 'onClick'");
        target.tv_violation = Utils.castView(view, R.id.tv_violation, "field 'tv_violation'", TextView.class);
        view7f091262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wv_violation = Utils.findRequiredViewAsType(source, R.id.wv_violation, "field 'wv_violation'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_violation1, "field 'tv_violation1' and method 'onClick'");
        target.tv_violation1 = Utils.castView(view, R.id.tv_violation1, "field 'tv_violation1'", TextView.class);
        view7f091263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        SubViolationSystemSignurlActivity target = this.target;
        // A second call finds target already null and throws, so bindings cannot be cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_back = null;
        target.img_sign2 = null;
        target.tv_violation = null;
        target.wv_violation = null;
        target.tv_violation1 = null;
        target.signatureview = null;
        target.pdfView = null;

        // The listeners are detached and the stored views dropped, so the views no longer hold the
        // activity through their click handlers.
        view7f09083d.setOnClickListener(null);
        view7f09083d = null;
        view7f091262.setOnClickListener(null);
        view7f091262 = null;
        view7f091263.setOnClickListener(null);
        view7f091263 = null;
    }
}
