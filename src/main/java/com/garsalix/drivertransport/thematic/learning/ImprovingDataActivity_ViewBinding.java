/*
 * Connects ImprovingDataActivity's eight view fields to the inflated layout and sends clicks on
 * img_improveback, fgt_circleview and tv_imput to the activity's onClick. The constructor binds
 * them, and unbind, which may run only once, sets every field to null and removes the three click
 * listeners.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ImprovingDataActivity_ViewBinding implements Unbinder {
    private ImprovingDataActivity target;

    /**
     * These references exist only so that unbind can remove the click listeners.
     */
    private View improveBackView;
    private View circleViewView;
    private View imputView;

    public ImprovingDataActivity_ViewBinding(final ImprovingDataActivity target, View source) {
        this.target = target;

        // One local variable is reused for each clickable view before being stored in its field
        // above.
        View view;
        view = Utils.findRequiredView(source, R.id.img_improveback, "field 'img_improveback' and method 'onClick'");
        target.img_improveback = Utils.castView(view, R.id.img_improveback, "field 'img_improveback'", ImageView.class);
        improveBackView = view;
        // The debouncing listener drops rapid repeat taps before calling the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // fgt_circleview is bound as an ImageView; castView fails if the layout declares another
        // type.
        view = Utils.findRequiredView(source, R.id.fgt_circleview, "field 'fgt_circleview' and method 'onClick'");
        target.fgt_circleview = Utils.castView(view, R.id.fgt_circleview, "field 'fgt_circleview'", ImageView.class);
        circleViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two text fields and three spinners are bound without listeners, so only the three
        // views above send clicks to onClick.
        target.ed_id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'ed_id'", EditText.class);
        target.ed_id1 = Utils.findRequiredViewAsType(source, R.id.ed_id1, "field 'ed_id1'", EditText.class);
        target.spinner_user = Utils.findRequiredViewAsType(source, R.id.spinner_user, "field 'spinner_user'", Spinner.class);
        target.spinner_user1 = Utils.findRequiredViewAsType(source, R.id.spinner_user1, "field 'spinner_user1'", Spinner.class);
        target.spinner_user2 = Utils.findRequiredViewAsType(source, R.id.spinner_user2, "field 'spinner_user2'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.tv_imput, "field 'tv_imput' and method 'onClick'");
        target.tv_imput = Utils.castView(view, R.id.tv_imput, "field 'tv_imput'", TextView.class);
        imputView = view;
        // tv_imput sends its taps to the same onClick as the other two views, and the activity
        // tells them apart by view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImprovingDataActivity target = this.target;
        // A second call fails, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_improveback = null;
        target.fgt_circleview = null;
        target.ed_id = null;
        target.ed_id1 = null;
        target.spinner_user = null;
        target.spinner_user1 = null;
        target.spinner_user2 = null;
        target.tv_imput = null;

        // Listeners are removed and the references dropped, so the views no longer point to the
        // activity.
        improveBackView.setOnClickListener(null);
        improveBackView = null;
        circleViewView.setOnClickListener(null);
        circleViewView = null;
        imputView.setOnClickListener(null);
        imputView = null;
    }
}
