/*
 * Connects the views of a layout to fields of SubTwoLevelMaintenanceActivity through Butter Knife,
 * and later releases them. The constructor looks up each required view by id in the given root
 * view, casts it and stores it on the activity. Four of those views also get a click listener that
 * forwards to the activity's onClick. Those four clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners. The constructor runs first, and unbind may
 * then run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SubTwoLevelMaintenanceActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private SubTwoLevelMaintenanceActivity target;
    /**
     * Kept only so unbind can remove this view's click listener. The other three View fields serve
     * the same purpose for their views.
     */
    private View imgMainBackView;
    private View tvTwoMaintennance10View;
    private View tvTwoMaintennance2View;
    private View tvTwoMaintennance7View;

    /**
     * Throws if any id is missing from source or the found view has the wrong type, because every
     * lookup here uses the required variants. The description string names the field, and the
     * method where one applies, in that error.
     */
    public SubTwoLevelMaintenanceActivity_ViewBinding(final SubTwoLevelMaintenanceActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.img_main_back, "field 'img_main_back' and method 'onClick'");
        target.img_main_back = Utils.castView(view, R.id.img_main_back, "field 'img_main_back'", ImageView.class);
        imgMainBackView = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so a fast double tap calls onClick once. The anonymous listener captures
        // target, so it keeps the activity reachable until it is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same onClick and pass the tapped view as the
                // argument.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two_maintennance10, "field 'tv_two_maintennance10' and method 'onClick'");
        target.tv_two_maintennance10 = Utils.castView(view, R.id.tv_two_maintennance10, "field 'tv_two_maintennance10'", TextView.class);
        tvTwoMaintennance10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two_maintennance2, "field 'tv_two_maintennance2' and method 'onClick'");
        target.tv_two_maintennance2 = Utils.castView(view, R.id.tv_two_maintennance2, "field 'tv_two_maintennance2'", TextView.class);
        tvTwoMaintennance2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in one call and are not stored here,
        // because unbind only needs to null the activity field.
        target.ed_two_maintennance = Utils.findRequiredViewAsType(source, R.id.ed_two_maintennance, "field 'ed_two_maintennance'", EditText.class);
        target.ed_two_maintennance1 = Utils.findRequiredViewAsType(source, R.id.ed_two_maintennance1, "field 'ed_two_maintennance1'", EditText.class);
        target.ed_two_maintennance2 = Utils.findRequiredViewAsType(source, R.id.ed_two_maintennance2, "field 'ed_two_maintennance2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_two_maintennance7, "field 'tv_two_maintennance7' and method 'onClick'");
        target.tv_two_maintennance7 = Utils.castView(view, R.id.tv_two_maintennance7, "field 'tv_two_maintennance7'", TextView.class);
        tvTwoMaintennance7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.img_twomain = Utils.findRequiredViewAsType(source, R.id.img_twomain, "field 'img_twomain'", ImageView.class);
        target.img_twomain1 = Utils.findRequiredViewAsType(source, R.id.img_twomain1, "field 'img_twomain1'", ImageView.class);
        target.img_twomain2 = Utils.findRequiredViewAsType(source, R.id.img_twomain2, "field 'img_twomain2'", ImageView.class);
        target.img_twomain3 = Utils.findRequiredViewAsType(source, R.id.img_twomain3, "field 'img_twomain3'", ImageView.class);
        target.re_twomain = Utils.findRequiredViewAsType(source, R.id.re_twomain, "field 're_twomain'", RelativeLayout.class);
        target.img_twomain4 = Utils.findRequiredViewAsType(source, R.id.img_twomain4, "field 'img_twomain4'", ImageView.class);
        target.img_twomain5 = Utils.findRequiredViewAsType(source, R.id.img_twomain5, "field 'img_twomain5'", ImageView.class);
        target.img_twomain6 = Utils.findRequiredViewAsType(source, R.id.img_twomain6, "field 'img_twomain6'", ImageView.class);
        target.img_twomain7 = Utils.findRequiredViewAsType(source, R.id.img_twomain7, "field 'img_twomain7'", ImageView.class);
        target.img_twomain8 = Utils.findRequiredViewAsType(source, R.id.img_twomain8, "field 'img_twomain8'", ImageView.class);
        target.re_twomain1 = Utils.findRequiredViewAsType(source, R.id.re_twomain1, "field 're_twomain1'", RelativeLayout.class);
        target.img_twomain9 = Utils.findRequiredViewAsType(source, R.id.img_twomain9, "field 'img_twomain9'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are nulled, so a repeated
        // call fails at the check below instead of touching the activity again.
        SubTwoLevelMaintenanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to views of the old layout.
        target.img_main_back = null;
        target.tv_two_maintennance10 = null;
        target.tv_two_maintennance2 = null;
        target.ed_two_maintennance = null;
        target.ed_two_maintennance1 = null;
        target.ed_two_maintennance2 = null;
        target.tv_two_maintennance7 = null;
        target.img_twomain = null;
        target.img_twomain1 = null;
        target.img_twomain2 = null;
        target.img_twomain3 = null;
        target.re_twomain = null;
        target.img_twomain4 = null;
        target.img_twomain5 = null;
        target.img_twomain6 = null;
        target.img_twomain7 = null;
        target.img_twomain8 = null;
        target.re_twomain1 = null;
        target.img_twomain9 = null;

        // Removing each listener breaks the reference from the view to the activity that the
        // anonymous listener held, so the activity can be collected even if the views are still
        // alive.
        imgMainBackView.setOnClickListener(null);
        imgMainBackView = null;
        tvTwoMaintennance10View.setOnClickListener(null);
        tvTwoMaintennance10View = null;
        tvTwoMaintennance2View.setOnClickListener(null);
        tvTwoMaintennance2View = null;
        tvTwoMaintennance7View.setOnClickListener(null);
        tvTwoMaintennance7View = null;
    }
}
