/*
 * Looks up each @BindView field of PsychometricsDetailActivity in the source view tree, checks it
 * against the declared type, and connects the three @OnClick views to the activity's onViewClicked
 * through DebouncingOnClickListener. The clickable views are also kept in their own fields so that
 * unbind() can detach their listeners later. unbind() nulls every field it set and may run once; a
 * second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.example.mylibrary.paper.view.QuestionViewPager;

public class PsychometricsDetailActivity_ViewBinding implements Unbinder {
    private PsychometricsDetailActivity target;

    /**
     * These references exist only so unbind() can remove the listeners attached below; the
     * activity's own fields for the same views are nulled separately.
     */
    private View imgBackView;
    private View acPsyDetailTvPreView;
    private View acPsyDetailTvNextView;

    public PsychometricsDetailActivity_ViewBinding(final PsychometricsDetailActivity target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        // findRequiredView followed by castView is used here, not findRequiredViewAsType, because
        // the raw View is needed to attach a listener; the description string names the field and
        // method in the exception raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before its
        // re-enable post runs on the main thread, then forwards the clicked view so the activity's
        // switch on id can tell the buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain fields with no click binding are fetched in one step that finds the view and
        // checks its type together.
        target.acPsyDetailTvTopTitle = Utils.findRequiredViewAsType(source, R.id.ac_psy_detail_tv_top_title, "field 'acPsyDetailTvTopTitle'", TextView.class);
        target.readerViewPager = Utils.findRequiredViewAsType(source, R.id.reader_viewPager, "field 'readerViewPager'", QuestionViewPager.class);
        view = Utils.findRequiredView(source, R.id.ac_psy_detail_tv_pre, "field 'acPsyDetailTvPre' and method 'onViewClicked'");
        target.acPsyDetailTvPre = Utils.castView(view, R.id.ac_psy_detail_tv_pre, "field 'acPsyDetailTvPre'", TextView.class);
        acPsyDetailTvPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_psy_detail_tv_next, "field 'acPsyDetailTvNext' and method 'onViewClicked'");
        target.acPsyDetailTvNext = Utils.castView(view, R.id.ac_psy_detail_tv_next, "field 'acPsyDetailTvNext'", TextView.class);
        acPsyDetailTvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PsychometricsDetailActivity target = this.target;
        // This guards against a double unbind: target is cleared right after the check, so any
        // repeat call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.imgBack = null;
        target.acPsyDetailTvTopTitle = null;
        target.readerViewPager = null;
        target.acPsyDetailTvPre = null;
        target.acPsyDetailTvNext = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // capture the activity through target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        acPsyDetailTvPreView.setOnClickListener(null);
        acPsyDetailTvPreView = null;
        acPsyDetailTvNextView.setOnClickListener(null);
        acPsyDetailTvNextView = null;
    }
}
