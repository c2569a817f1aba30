/*
 * Binds CheckUserActivity's six view fields from its layout and sends clicks on the back, search
 * and confirm views to its onClick, which switches on the view id. The three clickable views are
 * kept in fields so that unbind can detach their listeners. unbind also nulls the activity's
 * fields, and a second call throws IllegalStateException because target has already been cleared.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class CheckUserActivity_ViewBinding implements Unbinder {
    private CheckUserActivity target;

    private View sectionBackClickView;
    private View searchClickView;
    private View sureClickView;

    public CheckUserActivity_ViewBinding(final CheckUserActivity target, View source) {
        this.target = target;

        View view;
        // The description string ends up in the exception message if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
        target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
        sectionBackClickView = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run. This limits repeat taps, such as a double submit from the confirm
        // button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sectionsure, "field 'tv_sectionsure' and method 'onClick'");
        target.tv_sectionsure = Utils.castView(view, R.id.tv_sectionsure, "field 'tv_sectionsure'", TextView.class);
        sureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ed_secion1 = Utils.findRequiredViewAsType(source, R.id.ed_secion1, "field 'ed_secion1'", EditText.class);
        target.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", ListView.class);
        // Taken as a plain View, so any view type can serve as the empty view.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    public void unbind() {
        CheckUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_section_back = null;
        target.tv_search = null;
        target.tv_sectionsure = null;
        target.ed_secion1 = null;
        target.lv_search = null;
        target.empty_view = null;

        // Detaching the listeners stops the views from calling into the activity after unbind.
        sectionBackClickView.setOnClickListener(null);
        sectionBackClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
