/*
 * Binds an EditMyjobSearchActivity's views to its fields and sends clicks on eight of them to the
 * activity's single onClick method; unbind undoes all of it. The constructor looks up each view by
 * id in the given source view and casts it to the field's declared type. For each clickable view
 * it also keeps its own reference, so the listener can be removed later without a new lookup. The
 * constructor must run before unbind, and unbind may run only once; a null target field marks the
 * bindings as cleared.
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

public class EditMyjobSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private EditMyjobSearchActivity target;

    /**
     * Each of these eight fields holds a view that was given a click listener, so unbind can
     * detach it directly. Views bound only for reference, such as tv_title1, ed_recruit,
     * ed_recruit1 and tv_myjob1, get no field here.
     */
    private View view2131298495;
    private View view2131300664;
    private View view2131298518;
    private View view2131300551;
    private View view2131298519;
    private View view2131300552;
    private View view2131298522;
    private View view2131300553;

    /**
     * source is the root that is searched. If a required view is missing, the ButterKnife lookup
     * throws, and the quoted description names the field and method in that error.
     */
    public EditMyjobSearchActivity_ViewBinding(final EditMyjobSearchActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is found once as a plain View and cast for the field. That same object
        // is stored and given the listener.
        view = Utils.findRequiredView(source, R.id.img_recruitback, "field 'img_recruitback' and method 'onClick'");
        target.img_recruitback = Utils.castView(view, R.id.img_recruitback, "field 'img_recruitback'", ImageView.class);
        view2131298495 = view;
        // The debouncing listener drops clicks that arrive in quick succession. All eight
        // listeners call the same target.onClick, so the activity must tell the controls apart
        // from the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are bound in one step with a typed lookup and get no listener.
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        target.ed_recruit = Utils.findRequiredViewAsType(source, R.id.ed_recruit, "field 'ed_recruit'", EditText.class);
        target.ed_recruit1 = Utils.findRequiredViewAsType(source, R.id.ed_recruit1, "field 'ed_recruit1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_myjobsure, "field 'tv_myjobsure' and method 'onClick'");
        target.tv_myjobsure = Utils.castView(view, R.id.tv_myjobsure, "field 'tv_myjobsure'", TextView.class);
        view2131300664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_myjob1 = Utils.findRequiredViewAsType(source, R.id.tv_myjob1, "field 'tv_myjob1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
        target.img_takephoto = Utils.castView(view, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
        view2131298518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job6, "field 'tv_job6' and method 'onClick'");
        target.tv_job6 = Utils.castView(view, R.id.tv_job6, "field 'tv_job6'", TextView.class);
        view2131300551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
        target.img_takephoto1 = Utils.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
        view2131298519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job7, "field 'tv_job7' and method 'onClick'");
        target.tv_job7 = Utils.castView(view, R.id.tv_job7, "field 'tv_job7'", TextView.class);
        view2131300552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
        target.img_takephoto2 = Utils.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
        view2131298522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job8, "field 'tv_job8' and method 'onClick'");
        target.tv_job8 = Utils.castView(view, R.id.tv_job8, "field 'tv_job8'", TextView.class);
        view2131300553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so any later call sees null
        // while the nulling below still reaches the activity.
        EditMyjobSearchActivity target = this.target;
        // A second call finds null here and throws instead of running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity keeps no references into the released layout.
        target.img_recruitback = null;
        target.tv_title1 = null;
        target.ed_recruit = null;
        target.ed_recruit1 = null;
        target.tv_myjobsure = null;
        target.tv_myjob1 = null;
        target.img_takephoto = null;
        target.tv_job6 = null;
        target.img_takephoto1 = null;
        target.tv_job7 = null;
        target.img_takephoto2 = null;
        target.tv_job8 = null;

        // Each listener is removed before the stored reference is dropped. This relies on the
        // constructor having stored all eight views.
        view2131298495.setOnClickListener(null);
        view2131298495 = null;
        view2131300664.setOnClickListener(null);
        view2131300664 = null;
        view2131298518.setOnClickListener(null);
        view2131298518 = null;
        view2131300551.setOnClickListener(null);
        view2131300551 = null;
        view2131298519.setOnClickListener(null);
        view2131298519 = null;
        view2131300552.setOnClickListener(null);
        view2131300552 = null;
        view2131298522.setOnClickListener(null);
        view2131298522 = null;
        view2131300553.setOnClickListener(null);
        view2131300553 = null;
    }
}
