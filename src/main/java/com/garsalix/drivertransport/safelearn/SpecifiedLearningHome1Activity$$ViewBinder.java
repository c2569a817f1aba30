/*
 * Connects the training list activity to its layout. bind finds five views by id in the given
 * source, casts each into the matching activity field, and gives the back button a debounced click
 * that forwards to the activity's onClick. unbind nulls the same five fields so the activity no
 * longer holds them.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SpecifiedLearningHome1Activity$$ViewBinder<T extends SpecifiedLearningHome1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source. The description string
        // names the field and method for that error.
        view = (View) finder.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
        target.img_safeback = (ImageView) finder.castView(view, R.id.img_safeback, "field 'img_safeback'");
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so onClick
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.lv_specified = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lv_specified, "field 'lv_specified'"), R.id.lv_specified, "field 'lv_specified'");
        target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.tv_company = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'"), R.id.tv_company, "field 'tv_company'");
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    }

    @Override
    public void unbind(T target) {
        target.img_safeback = null;
        target.lv_specified = null;
        target.empty_view = null;
        target.tv_company = null;
        target.tv_name = null;
    }
}
