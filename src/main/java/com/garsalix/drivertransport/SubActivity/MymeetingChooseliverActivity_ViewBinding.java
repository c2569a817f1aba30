/*
 * Connects MymeetingChooseliverActivity to its inflated layout. The constructor looks up eight
 * views by id and stores each one in the matching activity field. It also wires the back arrow and
 * the search button to the activity's onViewClicked through debouncing listeners. unbind reverses
 * all of this and may run only once, because it nulls target on the first call.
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

import com.garsalix.drivertransport.R;

public class MymeetingChooseliverActivity_ViewBinding implements Unbinder {
    private MymeetingChooseliverActivity target;

    /**
     * Only the two clickable views are kept, so unbind can detach their listeners after the
     * activity fields are cleared.
     */
    private View acWhiteTitleIvBackView;
    private View acMyMeetChooseLiverTvSearchView;

    /**
     * Lookups run in order, and the first missing or mistyped view throws, leaving the later
     * fields of target unset.
     */
    public MymeetingChooseliverActivity_ViewBinding(MymeetingChooseliverActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is of another
        // type; the quoted text names the field in that error.
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        View view;
        // findRequiredView checks only that the id exists, and castView then checks the type. The
        // message names both the field and onViewClicked, because both depend on this view.
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        acWhiteTitleIvBackView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on another, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acMyMeetChooseLiverEtName = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_choose_liver_et_name, "field 'acMyMeetChooseLiverEtName'", EditText.class);
        target.acMyMeetChooseLiverEtMobile = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_choose_liver_et_mobile, "field 'acMyMeetChooseLiverEtMobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_my_meet_choose_liver_tv_search, "field 'acMyMeetChooseLiverTvSearch' and method 'onViewClicked'");
        target.acMyMeetChooseLiverTvSearch = Utils.castView(view, R.id.ac_my_meet_choose_liver_tv_search, "field 'acMyMeetChooseLiverTvSearch'", TextView.class);
        acMyMeetChooseLiverTvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.acMyMeetChooseLiverRv = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_choose_liver_rv, "field 'acMyMeetChooseLiverRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MymeetingChooseliverActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acMyMeetChooseLiverEtName = null;
        target.acMyMeetChooseLiverEtMobile = null;
        target.acMyMeetChooseLiverTvSearch = null;
        target.acMyMeetChooseLiverRv = null;

        // The listeners hold the activity passed to the constructor, so removing them drops that
        // reference from the views.
        acWhiteTitleIvBackView.setOnClickListener(null);
        acWhiteTitleIvBackView = null;
        acMyMeetChooseLiverTvSearchView.setOnClickListener(null);
        acMyMeetChooseLiverTvSearchView = null;
    }
}
