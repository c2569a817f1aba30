/*
 * Wires the registration screen's layout to its activity using Butterknife's helpers. The
 * constructor looks up each required view by id and stores it in the activity's field. For the ten
 * clickable views it also installs a debouncing listener that forwards to the activity's single
 * onClick(View), and it keeps each such view in a private field of this class. unbind reverses
 * this: it clears the activity's fields, then detaches every listener through the kept references.
 * It can run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndividualRegistrationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value marks the binding as already
     * cleared.
     */
    private IndividualRegistrationActivity target;

    /**
     * These ten fields keep the clickable views so unbind can still reach them to remove listeners
     * after the activity's own fields have been set to null.
     */
    private View view2131298496;
    private View view2131299847;
    private View view2131299848;
    private View view2131299849;
    private View view2131299850;
    private View view2131299851;
    private View view2131300290;
    private View view2131300855;
    private View view2131300227;
    private View view2131296762;

    /**
     * Lookups run in the order written and there is no rollback, so if one id is missing or has
     * the wrong class, the exception leaves the earlier activity fields already assigned and their
     * listeners installed.
     */
    public IndividualRegistrationActivity_ViewBinding(final IndividualRegistrationActivity target, View source) {
        this.target = target;

        // A scratch reference reused for each clickable view: it is found, cast into the activity
        // field, saved, and given a listener before the next lookup overwrites it.
        View view;
        // The plain View is fetched first and cast separately, rather than using
        // findRequiredViewAsType, because the uncast view is also needed for the kept field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.img_registration_back, "field 'img_registration_back' and method 'onClick'");
        target.img_registration_back = Utils.castView(view, R.id.img_registration_back, "field 'img_registration_back'", ImageView.class);
        view2131298496 = view;
        // Every listener here calls the same target.onClick with the clicked view v, so the
        // activity has to tell the ten sources apart itself; the anonymous listener holds the
        // activity through the captured final target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that take no clicks use findRequiredViewAsType, which looks up and casts in one
        // call and gets neither a listener nor a kept field.
        target.tv_registration1 = Utils.findRequiredViewAsType(source, R.id.tv_registration1, "field 'tv_registration1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_registration, "field 're_registration' and method 'onClick'");
        target.re_registration = Utils.castView(view, R.id.re_registration, "field 're_registration'", RelativeLayout.class);
        view2131299847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_registration1, "field 're_registration1' and method 'onClick'");
        target.re_registration1 = Utils.castView(view, R.id.re_registration1, "field 're_registration1'", RelativeLayout.class);
        view2131299848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_registration2 = Utils.findRequiredViewAsType(source, R.id.tv_registration2, "field 'tv_registration2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_registration2, "field 're_registration2' and method 'onClick'");
        target.re_registration2 = Utils.castView(view, R.id.re_registration2, "field 're_registration2'", RelativeLayout.class);
        view2131299849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_registration3 = Utils.findRequiredViewAsType(source, R.id.tv_registration3, "field 'tv_registration3'", TextView.class);
        target.tv_registration5 = Utils.findRequiredViewAsType(source, R.id.tv_registration5, "field 'tv_registration5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_registration3, "field 're_registration3' and method 'onClick'");
        target.re_registration3 = Utils.castView(view, R.id.re_registration3, "field 're_registration3'", RelativeLayout.class);
        view2131299850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_registration4, "field 're_registration4' and method 'onClick'");
        target.re_registration4 = Utils.castView(view, R.id.re_registration4, "field 're_registration4'", RelativeLayout.class);
        view2131299851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_registration8 = Utils.findRequiredViewAsType(source, R.id.tv_registration8, "field 'tv_registration8'", TextView.class);
        // Although tv_code is a TextView, it is bound like the layouts: cast, kept and given the
        // shared click listener.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
        target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
        view2131300290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit texts are bound only as fields, with no listener or kept view, so unbind just
        // nulls them.
        target.et_registration4 = Utils.findRequiredViewAsType(source, R.id.et_registration4, "field 'et_registration4'", EditText.class);
        target.et_registration = Utils.findRequiredViewAsType(source, R.id.et_registration, "field 'et_registration'", EditText.class);
        target.et_registration1 = Utils.findRequiredViewAsType(source, R.id.et_registration1, "field 'et_registration1'", EditText.class);
        // tv_sure follows the same clickable pattern, and its clicks also reach target.onClick.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        view2131300855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_registration2 = Utils.findRequiredViewAsType(source, R.id.et_registration2, "field 'et_registration2'", EditText.class);
        target.et_registration3 = Utils.findRequiredViewAsType(source, R.id.et_registration3, "field 'et_registration3'", EditText.class);
        target.et_registration5 = Utils.findRequiredViewAsType(source, R.id.et_registration5, "field 'et_registration5'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        view2131300227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the image is bound as a plain field; the LinearLayout bound next is the clickable
        // one.
        target.acIndividualRegIv = Utils.findRequiredViewAsType(source, R.id.ac_individual_reg_iv, "field 'acIndividualRegIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ac_individual_reg_ll, "field 'acIndividualRegLl' and method 'onClick'");
        target.acIndividualRegLl = Utils.castView(view, R.id.ac_individual_reg_ll, "field 'acIndividualRegLl'", LinearLayout.class);
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * After this returns, the activity's view fields are null, and the layout's clickable views no
     * longer hold listeners that point back to the activity.
     */
    @Override
    public void unbind() {
        // Copying target into a local and nulling this.target before any clearing means that a
        // repeated call throws at the check below instead of running on an activity that is
        // already cleared.
        IndividualRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every bound field to null drops the activity's references to the layout, so any
        // later use of these fields in the activity sees null.
        target.img_registration_back = null;
        target.tv_registration1 = null;
        target.re_registration = null;
        target.re_registration1 = null;
        target.tv_registration2 = null;
        target.re_registration2 = null;
        target.tv_registration3 = null;
        target.tv_registration5 = null;
        target.re_registration3 = null;
        target.re_registration4 = null;
        target.tv_registration8 = null;
        target.tv_code = null;
        target.et_registration4 = null;
        target.et_registration = null;
        target.et_registration1 = null;
        target.tv_sure = null;
        target.et_registration2 = null;
        target.et_registration3 = null;
        target.et_registration5 = null;
        target.tv_back = null;
        target.acIndividualRegIv = null;
        target.acIndividualRegLl = null;

        // Listeners are removed through the kept views, since the matching activity fields were
        // just nulled above; setting null drops each anonymous listener and with it the captured
        // activity.
        view2131298496.setOnClickListener(null);
        view2131298496 = null;
        view2131299847.setOnClickListener(null);
        view2131299847 = null;
        view2131299848.setOnClickListener(null);
        view2131299848 = null;
        view2131299849.setOnClickListener(null);
        view2131299849 = null;
        view2131299850.setOnClickListener(null);
        view2131299850 = null;
        view2131299851.setOnClickListener(null);
        view2131299851 = null;
        view2131300290.setOnClickListener(null);
        view2131300290 = null;
        view2131300855.setOnClickListener(null);
        view2131300855 = null;
        view2131300227.setOnClickListener(null);
        view2131300227 = null;
        // Each kept view is nulled after its listener is detached, so this binding holds no layout
        // reference once unbind finishes.
        view2131296762.setOnClickListener(null);
        view2131296762 = null;
    }
}
