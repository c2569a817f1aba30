/*
 * Connects SelfinspectionDishListActivity's annotated fields to views in its layout and routes
 * clicks on the back, date and query views to the activity's onClick. The constructor looks up
 * each id under source and keeps the three clickable views so unbind can detach their listeners.
 * unbind clears every field and listener and may run only once.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionDishListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as cleared.
     */
    private SelfinspectionDishListActivity target;

    private View imgBackClick;
    private View dateClick;
    private View queryClick;

    public SelfinspectionDishListActivity_ViewBinding(SelfinspectionDishListActivity target,View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with a message naming the field, when the id is absent from the
        // layout, so the layout and the annotated fields must stay in step.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClick = view;
        // The debouncing listener ignores a second tap until the first has been handled, so a fast
        // double tap does not call onClick twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.acSelfInsDishListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_list_rv, "field 'acSelfInsDishListRv'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ac_self_ins_dish_list_tv_date, "field 'acSelfInsDishListTvDate' and method 'onClick'");
        target.acSelfInsDishListTvDate = Utils.castView(view, R.id.ac_self_ins_dish_list_tv_date, "field 'acSelfInsDishListTvDate'", TextView.class);
        dateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ac_self_ins_dish_list_tv_query, "field 'acSelfInsDishListTvQuery' and method 'onClick'");
        target.acSelfInsDishListTvQuery = Utils.castView(view, R.id.ac_self_ins_dish_list_tv_query, "field 'acSelfInsDishListTvQuery'", TextView.class);
        queryClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);

    }

    @Override
    public void unbind() {
        SelfinspectionDishListActivity source = target;
        // A second unbind throws instead of silently doing nothing.
        if (source == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        source.imgBack = null;
        source.title = null;
        source.acSelfInsDishListRv = null;
        source.acSelfInsDishListTvDate = null;
        source.acSelfInsDishListTvQuery = null;
        source.acSelfInsIv = null;

        // The saved views still hold listeners that capture the activity. Clearing them lets the
        // views stop referencing it.
        imgBackClick.setOnClickListener(null);
        imgBackClick = null;

        dateClick.setOnClickListener(null);
        dateClick = null;

        queryClick.setOnClickListener(null);
        queryClick = null;

    }
}
