/*
 * Binds the thirteen annotated view fields of StubActivity from the inflated layout and attaches a
 * click handler to the back image that calls its no-argument onClick. unbind clears every field
 * and detaches that handler. Binding must happen before the activity's initData writes to these
 * views, and unbind may be called only once.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class StubActivity_ViewBinding implements Unbinder {
    private StubActivity target;

    /**
     * Only the back image has a listener, so only it is kept for detaching in unbind.
     */
    private View view2131298450;

    /**
     * Each findRequiredViewAsType throws when its id is absent or the view has another type. The
     * error message names the field, so a layout mismatch fails at bind time.
     */
    public StubActivity_ViewBinding(final StubActivity target, View source) {
        this.target = target;

        View view;
        target.acStubIvHeadImg = Utils.findRequiredViewAsType(source, R.id.ac_stub_iv_head_img, "field 'acStubIvHeadImg'", ImageView.class);
        target.acStubTvCertNum = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_cert_num, "field 'acStubTvCertNum'", TextView.class);
        target.acStubTvName = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_name, "field 'acStubTvName'", TextView.class);
        target.acStubTvSex = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_sex, "field 'acStubTvSex'", TextView.class);
        target.acStubTvIdcNo = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_idc_no, "field 'acStubTvIdcNo'", TextView.class);
        target.acStubTvJob = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_job, "field 'acStubTvJob'", TextView.class);
        target.acStubTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_org_name, "field 'acStubTvOrgName'", TextView.class);
        target.acStubTvOrgType = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_org_type, "field 'acStubTvOrgType'", TextView.class);
        target.acStubTvCertDate = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_cert_date, "field 'acStubTvCertDate'", TextView.class);
        target.acStubIvSignImg = Utils.findRequiredViewAsType(source, R.id.ac_stub_iv_sign_img, "field 'acStubIvSignImg'", ImageView.class);
        target.acStubTvDate = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_date, "field 'acStubTvDate'", TextView.class);
        target.acStubTvChName = Utils.findRequiredViewAsType(source, R.id.ac_stub_tv_ch_name, "field 'acStubTvChName'", TextView.class);
        // The back image is looked up with findRequiredView and then cast, because it needs both a
        // field and a click handler. The other views use the combined lookup.
        view = Utils.findRequiredView(source, R.id.img_main_back, "field 'imgMainBack' and method 'onClick'");
        target.imgMainBack = Utils.castView(view, R.id.img_main_back, "field 'imgMainBack'", ImageView.class);
        view2131298450 = view;
        // The debouncing listener ignores a second click delivered before the first one has been
        // handled, so rapid taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        StubActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acStubIvHeadImg = null;
        target.acStubTvCertNum = null;
        target.acStubTvName = null;
        target.acStubTvSex = null;
        target.acStubTvIdcNo = null;
        target.acStubTvJob = null;
        target.acStubTvOrgName = null;
        target.acStubTvOrgType = null;
        target.acStubTvCertDate = null;
        target.acStubIvSignImg = null;
        target.acStubTvDate = null;
        target.acStubTvChName = null;
        target.imgMainBack = null;

        // Detaching the listener drops the anonymous handler, which holds a reference to the
        // activity.
        view2131298450.setOnClickListener(null);
        view2131298450 = null;
    }
}
