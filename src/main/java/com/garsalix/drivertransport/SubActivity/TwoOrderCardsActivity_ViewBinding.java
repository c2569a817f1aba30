/*
 * Connects TwoOrderCardsActivity's annotated fields to views under the given source view and
 * routes the two back controls to onViewClicked. The constructor looks up each view by ID and
 * keeps references to the two clickable views. unbind reverses this by clearing the target's view
 * fields and detaching both click listeners, and it may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class TwoOrderCardsActivity_ViewBinding implements Unbinder {
    /**
     * Assigned in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private TwoOrderCardsActivity target;

    /**
     * Kept only so unbind can remove the title-bar back icon's click listener; the next field does
     * the same for the back text.
     */
    private View view2131297644;
    private View view2131297558;

    public TwoOrderCardsActivity_ViewBinding(final TwoOrderCardsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the ID is absent or the view has another type, and the
        // quoted string names the field in the error message.
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        // Lookup and cast are split so the raw view can also be stored for later listener removal.
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        view2131297644 = view;
        // The debouncing listener filters rapid repeated clicks before forwarding the clicked view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_two_order_cards_tv_back, "field 'acTwoOrderCardsTvBack' and method 'onViewClicked'");
        target.acTwoOrderCardsTvBack = Utils.castView(view, R.id.ac_two_order_cards_tv_back, "field 'acTwoOrderCardsTvBack'", TextView.class);
        view2131297558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acTwoOrderCardsLl = Utils.findRequiredViewAsType(source, R.id.ac_two_order_cards_ll, "field 'acTwoOrderCardsLl'", LinearLayout.class);
        target.acTwoOrderCardsWv = Utils.findRequiredViewAsType(source, R.id.ac_two_order_cards_wv, "field 'acTwoOrderCardsWv'", WebView.class);
        target.acTwoOrderCardsTvHintMsg = Utils.findRequiredViewAsType(source, R.id.ac_two_order_cards_tv_hintMsg, "field 'acTwoOrderCardsTvHintMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        TwoOrderCardsActivity target = this.target;
        // A second unbind call throws here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acTwoOrderCardsTvBack = null;
        target.acTwoOrderCardsLl = null;
        target.acTwoOrderCardsWv = null;
        target.acTwoOrderCardsTvHintMsg = null;

        // Clearing the listeners stops these views from holding the anonymous listeners that
        // reference the target.
        view2131297644.setOnClickListener(null);
        view2131297644 = null;
        view2131297558.setOnClickListener(null);
        view2131297558 = null;
    }
}
