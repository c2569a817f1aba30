/*
 * Binds the recruitment list fragment's views by id from the given root, failing when one is
 * missing or has the wrong type. It routes clicks on the search image and the type label to the
 * fragment's onClick through debouncing listeners. Both clickable views are kept so that unbind
 * can detach their listeners after clearing the fragment's fields.
 */
package com.garsalix.drivertransport.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class RecruitmentInformationFragment_ViewBinding implements Unbinder {
    private RecruitmentInformationFragment target;

    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View imgRecruitClickView;

    private View tvRecruit2ClickView;

    public RecruitmentInformationFragment_ViewBinding(final RecruitmentInformationFragment target, View source) {
        this.target = target;

        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.lv_recruit = Utils.findRequiredViewAsType(source, R.id.lv_recruit, "field 'lv_recruit'", LRecyclerView.class);
        target.ed_recruit = Utils.findRequiredViewAsType(source, R.id.ed_recruit, "field 'ed_recruit'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_recruit, "field 'img_recruit' and method 'onClick'");
        target.img_recruit = Utils.castView(view, R.id.img_recruit, "field 'img_recruit'", ImageView.class);
        imgRecruitClickView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after a previous one
        // before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recruit2, "field 'tv_recruit2' and method 'onClick'");
        target.tv_recruit2 = Utils.castView(view, R.id.tv_recruit2, "field 'tv_recruit2'", TextView.class);
        tvRecruit2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RecruitmentInformationFragment target = this.target;
        // A second unbind throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.lv_recruit = null;
        target.ed_recruit = null;
        target.img_recruit = null;
        target.tv_recruit2 = null;

        // Detaching the listeners stops later clicks from calling onClick on a fragment whose view
        // fields are now null.
        imgRecruitClickView.setOnClickListener(null);
        imgRecruitClickView = null;
        tvRecruit2ClickView.setOnClickListener(null);
        tvRecruit2ClickView = null;
    }
}
