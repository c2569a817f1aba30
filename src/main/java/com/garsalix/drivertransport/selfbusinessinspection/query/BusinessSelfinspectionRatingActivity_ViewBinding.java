/*
 * Connects the views of BusinessSelfinspectionRatingActivity's layout to its fields through
 * ButterKnife, and releases them in unbind(). Three clickable views, the back image, the year
 * label and the query button, each get a debouncing listener that forwards to the activity's
 * single onClick. That method then tells them apart by view id. The remaining text views and the
 * detail panel are only found and cast. unbind() nulls every field and detaches the three
 * listeners, and a second call throws.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class BusinessSelfinspectionRatingActivity_ViewBinding implements Unbinder {
    private BusinessSelfinspectionRatingActivity target;

    /**
     * One reference is kept for each clickable view, so unbind() can remove its listener after the
     * matching activity field has been set to null.
     */
    private View imgBackClickView;
    private View acSelfInsRatTvDateClickView;
    private View acSelfInsRatTvQueryClickView;

    public BusinessSelfinspectionRatingActivity_ViewBinding(final BusinessSelfinspectionRatingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, naming both the field and
        // the onClick method in its message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The year label is clickable as well as displayed, so it goes through the same find, cast
        // and listen sequence as the back image.
        view = Utils.findRequiredView(source, R.id.ac_selfInsRat_tvDate, "field 'acSelfInsRatTvDate' and method 'onClick'");
        target.acSelfInsRatTvDate = Utils.castView(view, R.id.ac_selfInsRat_tvDate, "field 'acSelfInsRatTvDate'", TextView.class);
        acSelfInsRatTvDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // All three listeners call the same target.onClick, which switches on view.getId(), so
        // every id wired here needs a matching case there.
        view = Utils.findRequiredView(source, R.id.ac_selfInsRat_tvQuery, "field 'acSelfInsRatTvQuery' and method 'onClick'");
        target.acSelfInsRatTvQuery = Utils.castView(view, R.id.ac_selfInsRat_tvQuery, "field 'acSelfInsRatTvQuery'", TextView.class);
        acSelfInsRatTvQueryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views only receive text or visibility changes from onSuccess, so they need no
        // click handling.
        target.acBusinessTvCreditYear = Utils.findRequiredViewAsType(source, R.id.ac_business_tvCreditYear, "field 'acBusinessTvCreditYear'", TextView.class);
        target.acBusinessTvState = Utils.findRequiredViewAsType(source, R.id.ac_business_tvState, "field 'acBusinessTvState'", TextView.class);
        target.acBusinessTvAssessDate = Utils.findRequiredViewAsType(source, R.id.ac_business_tvAssessDate, "field 'acBusinessTvAssessDate'", TextView.class);
        target.acBusinessTvIllegalScore = Utils.findRequiredViewAsType(source, R.id.ac_business_tvIllegalScore, "field 'acBusinessTvIllegalScore'", TextView.class);
        target.acBusinessTvOtherScore = Utils.findRequiredViewAsType(source, R.id.ac_business_tvOtherScore, "field 'acBusinessTvOtherScore'", TextView.class);
        target.acBusinessTvHonorScore = Utils.findRequiredViewAsType(source, R.id.ac_business_tvHonorScore, "field 'acBusinessTvHonorScore'", TextView.class);
        target.acBusinessTvTotalScore = Utils.findRequiredViewAsType(source, R.id.ac_business_tvTotalScore, "field 'acBusinessTvTotalScore'", TextView.class);
        target.acBusinessTvCreditLevel = Utils.findRequiredViewAsType(source, R.id.ac_business_tvCreditLevel, "field 'acBusinessTvCreditLevel'", TextView.class);
        target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'", TextView.class);
        target.acSelfInsLl = Utils.findRequiredViewAsType(source, R.id.ac_selfIns_ll, "field 'acSelfInsLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BusinessSelfinspectionRatingActivity target = this.target;
        // Throws on repeat unbind, which also protects the listener fields below from being
        // dereferenced after they have been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.acSelfInsRatTvDate = null;
        target.acSelfInsRatTvQuery = null;
        target.acBusinessTvCreditYear = null;
        target.acBusinessTvState = null;
        target.acBusinessTvAssessDate = null;
        target.acBusinessTvIllegalScore = null;
        target.acBusinessTvOtherScore = null;
        target.acBusinessTvHonorScore = null;
        target.acBusinessTvTotalScore = null;
        target.acBusinessTvCreditLevel = null;
        target.acSelfInsIv = null;
        target.acSelfInsLl = null;

        // Each anonymous listener captures target, so detaching all three removes the last
        // references these views hold to the activity.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        acSelfInsRatTvDateClickView.setOnClickListener(null);
        acSelfInsRatTvDateClickView = null;
        acSelfInsRatTvQueryClickView.setOnClickListener(null);
        acSelfInsRatTvQueryClickView = null;
    }
}
