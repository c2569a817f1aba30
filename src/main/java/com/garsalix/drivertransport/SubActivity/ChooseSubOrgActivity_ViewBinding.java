/*
 * Connects ChooseSubOrgActivity's eight annotated fields and its onViewClicked handler to the
 * views under a given root view, and undoes this in unbind. Each required view is looked up and
 * cast to its field's type. The back view and the search view also get a listener that passes the
 * tapped view to onViewClicked, which tells them apart by id. Those two views are kept in fields
 * so that unbind can detach their listeners.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;

public class ChooseSubOrgActivity_ViewBinding implements Unbinder {
    private ChooseSubOrgActivity target;

    private View view2131297644;
    private View view2131296410;

    public ChooseSubOrgActivity_ViewBinding(final ChooseSubOrgActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing or the view is of another
        // type, and the error message names the field.
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        view2131297644 = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acChooseSubOrgEtOrgName = Utils.findRequiredViewAsType(source, R.id.ac_choose_sub_org_et_orgName, "field 'acChooseSubOrgEtOrgName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_choose_sub_org_tv_search, "field 'acChooseSubOrgTvSearch' and method 'onViewClicked'");
        target.acChooseSubOrgTvSearch = Utils.castView(view, R.id.ac_choose_sub_org_tv_search, "field 'acChooseSubOrgTvSearch'", TextView.class);
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acChooseSubOrgRv = Utils.findRequiredViewAsType(source, R.id.ac_choose_sub_org_rv, "field 'acChooseSubOrgRv'", RecyclerView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseSubOrgActivity target = this.target;
        // Clearing target first makes a second call fail with IllegalStateException rather than
        // repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight fields are set to null, so the activity no longer refers to the views after
        // unbinding.
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acChooseSubOrgEtOrgName = null;
        target.acChooseSubOrgTvSearch = null;
        target.acChooseSubOrgRv = null;
        target.tvNodata = null;

        // Removing the listeners drops the reference to the activity that each one holds through
        // the captured target.
        view2131297644.setOnClickListener(null);
        view2131297644 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
    }
}
