/*
 * Binds PsychometricsResultActivity's seven view fields by id and sends clicks on the back and
 * confirm views to its onViewClicked, with ButterKnife's debouncing listener in between. It uses
 * the ids textView, img_back and ac_psy_detail_tv_top_title, which the detail screen's binder also
 * uses, so the result layout must define those ids too. unbind() clears the activity's fields and
 * the two listeners once; a second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PsychometricsResultActivity_ViewBinding implements Unbinder {
    private PsychometricsResultActivity target;

    /**
     * These are kept so unbind() can detach the listeners; they hold the same views as
     * target.imgBack and target.acPsyResultTvConfirm.
     */
    private View imgBackView;
    private View acPsyResultTvConfirmView;

    public PsychometricsResultActivity_ViewBinding(final PsychometricsResultActivity target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The title field is found by the id ac_psy_detail_tv_top_title, so if that id is missing
        // from the result layout, binding fails with an error naming acPsyDetailTvTopTitle.
        target.acPsyDetailTvTopTitle = Utils.findRequiredViewAsType(source, R.id.ac_psy_detail_tv_top_title, "field 'acPsyDetailTvTopTitle'", TextView.class);
        target.acPsyResultTvResult = Utils.findRequiredViewAsType(source, R.id.ac_psy_result_tv_result, "field 'acPsyResultTvResult'", TextView.class);
        target.acPsyResultTvDesc = Utils.findRequiredViewAsType(source, R.id.ac_psy_result_tv_desc, "field 'acPsyResultTvDesc'", TextView.class);
        // Both clickable views call the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ac_psy_result_tv_confirm, "field 'acPsyResultTvConfirm' and method 'onViewClicked'");
        target.acPsyResultTvConfirm = Utils.castView(view, R.id.ac_psy_result_tv_confirm, "field 'acPsyResultTvConfirm'", TextView.class);
        acPsyResultTvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Lookups run in order, so a missing id earlier in the constructor throws before this
        // field is set.
        target.acPsyResultTvHintTitle = Utils.findRequiredViewAsType(source, R.id.ac_psy_result_tv_hint_title, "field 'acPsyResultTvHintTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PsychometricsResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat call fails at the check above instead of nulling
        // the fields a second time.
        this.target = null;

        target.textView = null;
        target.imgBack = null;
        target.acPsyDetailTvTopTitle = null;
        target.acPsyResultTvResult = null;
        target.acPsyResultTvDesc = null;
        target.acPsyResultTvConfirm = null;
        target.acPsyResultTvHintTitle = null;

        // The listeners are removed before the references are dropped, because once these fields
        // are null the views could no longer be reached to detach them.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        acPsyResultTvConfirmView.setOnClickListener(null);
        acPsyResultTvConfirmView = null;
    }
}
