/*
 * Connects ExercisesthematiclearingFragment's seven @BindView fields to views in the inflated
 * layout and sends clicks on img_exercise, img_delet and re_exercise to the fragment's onClick.
 * The constructor does the binding, and unbind undoes it once: it clears the fields and removes
 * the three click listeners.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ExercisesthematiclearingFragment_ViewBinding implements Unbinder {
    private ExercisesthematiclearingFragment target;

    /**
     * These three clickable views are kept so that unbind can remove their listeners.
     */
    private View imgExerciseView;
    private View imgDeletView;
    private View reExerciseView;

    public ExercisesthematiclearingFragment_ViewBinding(final ExercisesthematiclearingFragment target, View source) {
        this.target = target;

        // findRequiredView fails at once if the layout does not contain the id, and the message
        // names the field.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.lv_exercise = Utils.findRequiredViewAsType(source, R.id.lv_exercise, "field 'lv_exercise'", ListView.class);
        target.ed_exercise = Utils.findRequiredViewAsType(source, R.id.ed_exercise, "field 'ed_exercise'", EditText.class);
        // The view is looked up once and used both for the typed field and for the click listener.
        imgExerciseView = Utils.findRequiredView(source, R.id.img_exercise, "field 'img_exercise' and method 'onClick'");
        target.img_exercise = Utils.castView(imgExerciseView, R.id.img_exercise, "field 'img_exercise'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs a search only
        // once.
        imgExerciseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        imgDeletView = Utils.findRequiredView(source, R.id.img_delet, "field 'img_delet' and method 'onClick'");
        target.img_delet = Utils.castView(imgDeletView, R.id.img_delet, "field 'img_delet'", ImageView.class);
        imgDeletView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_exercise2 only has its text set by the fragment, so no click listener is attached.
        target.tv_exercise2 = Utils.findRequiredViewAsType(source, R.id.tv_exercise2, "field 'tv_exercise2'", TextView.class);
        reExerciseView = Utils.findRequiredView(source, R.id.re_exercise, "field 're_exercise' and method 'onClick'");
        target.re_exercise = Utils.castView(reExerciseView, R.id.re_exercise, "field 're_exercise'", RelativeLayout.class);
        reExerciseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExercisesthematiclearingFragment target = this.target;
        // A second call fails, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        target.empty_view = null;
        target.lv_exercise = null;
        target.ed_exercise = null;
        target.img_exercise = null;
        target.img_delet = null;
        target.tv_exercise2 = null;
        target.re_exercise = null;

        // Removing the listeners stops these views from holding a reference to the fragment once
        // it is unbound.
        imgExerciseView.setOnClickListener(null);
        imgExerciseView = null;
        imgDeletView.setOnClickListener(null);
        imgDeletView = null;
        reExerciseView.setOnClickListener(null);
        reExerciseView = null;
    }
}
