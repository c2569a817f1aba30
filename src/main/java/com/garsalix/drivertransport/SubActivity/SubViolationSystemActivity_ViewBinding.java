/*
 * Binds the activity's views by id from the given root view and routes clicks on the back button,
 * submit text, re-sign text and save area to the activity's onClick. Each required lookup fails
 * with the quoted field description when the view is missing or has the wrong type. Clicks go
 * through DebouncingOnClickListener, which drops rapid repeat clicks. unbind may run only once: it
 * nulls the activity's view fields, detaches the four click listeners and throws on a second call.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;
import com.github.barteksc.pdfviewer.PDFView;

public class SubViolationSystemActivity_ViewBinding implements Unbinder {
    private SubViolationSystemActivity target;
    /**
     * The four views that get click listeners, kept so unbind can remove them.
     */
    private View view2131298365;
    private View view2131300962;
    private View view2131297458;
    private View view2131297456;

    /**
     * Fills the target's fields from source and keeps target for unbind.
     */
    public SubViolationSystemActivity_ViewBinding(final SubViolationSystemActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first, because the same view is both stored in a field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        view2131298365 = view;
        // Each listener calls the one onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_violation, "field 'tv_violation' and method 'onClick'");
        target.tv_violation = Utils.castView(view, R.id.tv_violation, "field 'tv_violation'", TextView.class);
        view2131300962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.wv_violation = Utils.findRequiredViewAsType(source, R.id.wv_violation, "field 'wv_violation'", WebView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        view = Utils.findRequiredView(source, R.id.ac_sub_violation_tv_after_1, "field 'acSubViolationTvAfter1' and method 'onClick'");
        target.acSubViolationTvAfter1 = Utils.castView(view, R.id.ac_sub_violation_tv_after_1, "field 'acSubViolationTvAfter1'", TextView.class);
        view2131297458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acSubViolationSignatureview = Utils.findRequiredViewAsType(source, R.id.ac_sub_violation_signatureview, "field 'acSubViolationSignatureview'", LinePathView.class);
        target.acSubViolationIvSign2 = Utils.findRequiredViewAsType(source, R.id.ac_sub_violation_iv_sign_2, "field 'acSubViolationIvSign2'", ImageView.class);
        target.acSubViolationTvCheckerSave = Utils.findRequiredViewAsType(source, R.id.ac_sub_violation_tv_checker_save, "field 'acSubViolationTvCheckerSave'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_sub_violation_rl_checker_save, "field 'acSubViolationRlCheckerSave' and method 'onClick'");
        target.acSubViolationRlCheckerSave = Utils.castView(view, R.id.ac_sub_violation_rl_checker_save, "field 'acSubViolationRlCheckerSave'", RelativeLayout.class);
        view2131297456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }


    @Override
    public void unbind() {
        SubViolationSystemActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any repeat call fails the check above.
        this.target = null;

        target.img_back = null;
        target.tv_violation = null;
        target.wv_violation = null;
        target.pdfView = null;
        target.acSubViolationTvAfter1 = null;
        target.acSubViolationSignatureview = null;
        target.acSubViolationIvSign2 = null;
        target.acSubViolationTvCheckerSave = null;
        target.acSubViolationRlCheckerSave = null;

        // Removing the listeners drops the references to the activity that the anonymous listeners
        // hold.
        view2131298365.setOnClickListener(null);
        view2131298365 = null;
        view2131300962.setOnClickListener(null);
        view2131300962 = null;
        view2131297458.setOnClickListener(null);
        view2131297458 = null;
        view2131297456.setOnClickListener(null);
        view2131297456 = null;
    }
}
