/*
 * Binds the views of a user-info layout to fields of UserInfoActivity and routes taps on two of
 * them to the activity's onClick. Then unbind releases all of those references. The constructor
 * looks up each view by id under the given root with ButterKnife's required lookups, which fail on
 * a missing id, and casts each one to its field's type. It keeps the two clickable views in its
 * own fields so that unbind can detach their listeners. unbind works once; a second call throws
 * because the target reference is cleared first.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, so null means the bindings are already
     * released.
     */
    private UserInfoActivity target;

    /**
     * Keeps the back view so that unbind can remove the click listener attached below.
     */
    private View view2131298365;
    /**
     * Keeps the dial row view so that unbind can remove its click listener.
     */
    private View view2131297572;

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only goes into the error message raised when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131298365 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one from
        // the same batch is still being handled, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call the same target.onClick, so the activity has to tell
                // them apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.acUserInfoIvPhotoUrl = Utils.findRequiredViewAsType(source, R.id.ac_user_info_iv_photo_url, "field 'acUserInfoIvPhotoUrl'", ImageView.class);
        target.acUserInfoTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_user_info_tv_user_name, "field 'acUserInfoTvUserName'", TextView.class);
        target.acUserInfoTvSex = Utils.findRequiredViewAsType(source, R.id.ac_user_info_tv_sex, "field 'acUserInfoTvSex'", TextView.class);
        target.acUserInfoTvUserMobile = Utils.findRequiredViewAsType(source, R.id.ac_user_info_tv_user_mobile, "field 'acUserInfoTvUserMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_user_info_rl_dial, "field 'acUserInfoRlDial' and method 'onClick'");
        target.acUserInfoRlDial = Utils.castView(view, R.id.ac_user_info_rl_dial, "field 'acUserInfoRlDial'", RelativeLayout.class);
        view2131297572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acUserInfoTvIdcNo = Utils.findRequiredViewAsType(source, R.id.ac_user_info_tv_idc_no, "field 'acUserInfoTvIdcNo'", TextView.class);
        target.acUserInfoTvDlNo = Utils.findRequiredViewAsType(source, R.id.ac_user_info_tv_dl_no, "field 'acUserInfoTvDlNo'", TextView.class);
        target.acUserInfoTvBirthday = Utils.findRequiredViewAsType(source, R.id.ac_user_info_tv_birthday, "field 'acUserInfoTvBirthday'", TextView.class);
        target.acUserInfoTvBcNo = Utils.findRequiredViewAsType(source, R.id.ac_user_info_tv_bc_no, "field 'acUserInfoTvBcNo'", TextView.class);
        target.acUserInfoRv = Utils.findRequiredViewAsType(source, R.id.ac_user_info_rv, "field 'acUserInfoRv'", RecyclerView.class);
        target.acUserInfoTvNoMsg = Utils.findRequiredViewAsType(source, R.id.ac_user_info_tv_no_msg, "field 'acUserInfoTvNoMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // Guards against a double unbind, which would otherwise try to detach listeners from views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later unbind call hits the check above.
        this.target = null;

        target.imgBack = null;
        target.acUserInfoIvPhotoUrl = null;
        target.acUserInfoTvUserName = null;
        target.acUserInfoTvSex = null;
        target.acUserInfoTvUserMobile = null;
        target.acUserInfoRlDial = null;
        target.acUserInfoTvIdcNo = null;
        target.acUserInfoTvDlNo = null;
        target.acUserInfoTvBirthday = null;
        target.acUserInfoTvBcNo = null;
        target.acUserInfoRv = null;
        target.acUserInfoTvNoMsg = null;

        // Detaching the listeners breaks the reference from each view back to the activity through
        // the anonymous listener objects.
        view2131298365.setOnClickListener(null);
        view2131298365 = null;
        view2131297572.setOnClickListener(null);
        view2131297572 = null;
    }
}
