/*
 * Wires the activity's layout views to its fields and routes the clicks of seven views to
 * AddCarUser1Activity.onClick, then clears all of it again on unbind. The constructor looks up
 * each view in the source layout and fails if a required view is missing or has the wrong type. It
 * also stores the clickable views so unbind can detach their listeners. unbind may run only once:
 * a second call throws because the target has already been set to null.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AddCarUser1Activity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it as the sign that the bindings are
     * still live.
     */
    private AddCarUser1Activity target;

    /**
     * Each clickable view is kept in one of these fields only so unbind can remove its listener
     * later.
     */
    private View view7f0908c5;
    private View view7f0911cf;
    private View view7f090008;
    private View view7f090007;
    private View view7f090013;
    private View view7f09000b;
    private View view7f09000c;

    public AddCarUser1Activity_ViewBinding(final AddCarUser1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent, and castView
        // checks the view's type before the field is assigned.
        view = Utils.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
        target.imgSectionBack = Utils.castView(view, R.id.img_section_back, "field 'imgSectionBack'", ImageView.class);
        view7f0908c5 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, then calls
        // doClick, which passes the view to the activity's shared onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step and are not stored for
        // unbind.
        target.edSecion1 = Utils.findRequiredViewAsType(source, R.id.ed_secion1, "field 'edSecion1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0911cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acAddCarUserRl = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_rl, "field 'acAddCarUserRl'", RelativeLayout.class);
        target.acAddCarUserRvBindEmployee = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_rv_bind_employee, "field 'acAddCarUserRvBindEmployee'", RecyclerView.class);
        target.acAddCarUserRvAllEmployee = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_rv_all_employee, "field 'acAddCarUserRvAllEmployee'", RecyclerView.class);
        target.acAddCarUserTvHint = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_tv_hint, "field 'acAddCarUserTvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_add_car_user_rb_bind, "field 'acAddCarUserRbBind' and method 'onClick'");
        target.acAddCarUserRbBind = Utils.castView(view, R.id.ac_add_car_user_rb_bind, "field 'acAddCarUserRbBind'", RadioButton.class);
        view7f090008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_add_car_user_rb_all_employee, "field 'acAddCarUserRbAllEmployee' and method 'onClick'");
        target.acAddCarUserRbAllEmployee = Utils.castView(view, R.id.ac_add_car_user_rb_all_employee, "field 'acAddCarUserRbAllEmployee'", RadioButton.class);
        view7f090007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_add_car_user_tv_commit, "field 'acAddCarUserTvCommit' and method 'onClick'");
        target.acAddCarUserTvCommit = Utils.castView(view, R.id.ac_add_car_user_tv_commit, "field 'acAddCarUserTvCommit'", TextView.class);
        view7f090013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The chip text views are plain fields; only their RelativeLayout containers take clicks.
        target.acAddCarUserTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_tv_choose1, "field 'acAddCarUserTvChoose1'", TextView.class);
        target.acAddCarUserTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_tv_choose2, "field 'acAddCarUserTvChoose2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_add_car_user_rl_choose1, "field 'acAddCarUserRlChoose1' and method 'onClick'");
        target.acAddCarUserRlChoose1 = Utils.castView(view, R.id.ac_add_car_user_rl_choose1, "field 'acAddCarUserRlChoose1'", RelativeLayout.class);
        view7f09000b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_add_car_user_rl_choose2, "field 'acAddCarUserRlChoose2' and method 'onClick'");
        target.acAddCarUserRlChoose2 = Utils.castView(view, R.id.ac_add_car_user_rl_choose2, "field 'acAddCarUserRlChoose2'", RelativeLayout.class);
        view7f09000c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCarUser1Activity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of touching
        // fields that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released before the fields are reset.
        this.target = null;

        // Every bound field is set back to null, so the activity no longer holds its views after
        // unbinding.
        target.imgSectionBack = null;
        target.edSecion1 = null;
        target.tvSearch = null;
        target.acAddCarUserRl = null;
        target.acAddCarUserRvBindEmployee = null;
        target.acAddCarUserRvAllEmployee = null;
        target.acAddCarUserTvHint = null;
        target.acAddCarUserRbBind = null;
        target.acAddCarUserRbAllEmployee = null;
        target.acAddCarUserTvCommit = null;
        target.acAddCarUserTvChoose1 = null;
        target.acAddCarUserTvChoose2 = null;
        target.acAddCarUserRlChoose1 = null;
        target.acAddCarUserRlChoose2 = null;

        // Listeners are detached from each of the seven stored views before the references are
        // dropped, so a later click cannot reach the activity.
        view7f0908c5.setOnClickListener(null);
        view7f0908c5 = null;
        view7f0911cf.setOnClickListener(null);
        view7f0911cf = null;
        view7f090008.setOnClickListener(null);
        view7f090008 = null;
        view7f090007.setOnClickListener(null);
        view7f090007 = null;
        view7f090013.setOnClickListener(null);
        view7f090013 = null;
        view7f09000b.setOnClickListener(null);
        view7f09000b = null;
        view7f09000c.setOnClickListener(null);
        view7f09000c = null;
    }
}
