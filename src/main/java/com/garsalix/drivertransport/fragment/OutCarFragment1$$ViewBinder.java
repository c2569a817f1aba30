/*
 * Wires the fragment's view fields and its click handling to an inflated layout, then clears the
 * fields again. bind looks up thirty ids through the Finder, casts each found view to its field's
 * declared type and stores it on the target. For the fourteen ids named in the fragment's click
 * annotation it also attaches a listener that forwards to the fragment's single onClick, which
 * tells the views apart by id. unbind nulls the same thirty fields, so when a field is added or
 * removed both methods must be changed together.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.drivertransport.R;

/**
 * Typed on any T that extends the fragment, so the binder also serves subclasses. It assigns the
 * fields directly, so the fragment's bound fields must be reachable from this package and cannot
 * be private.
 */
@SuppressWarnings({"unchecked", "UnusedAssignment"})
public class OutCarFragment1$$ViewBinder<T extends OutCarFragment1> implements ButterKnife.ViewBinder<T>
{
    // Searching source is left to the Finder. findRequiredView fails with the given description as
    // soon as an id is absent, so binding stops at the first missing view instead of leaving a
    // null field for later.
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source)
    {
        // One local is reused for every lookup. Each listener is attached to view right after its
        // lookup and before view is reassigned, so the lookup, cast and listener steps for one id
        // must stay together in that order.
        View view;
        view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
        target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
        view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
        target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
        // The description also names onClick because this view gets a listener; the text only
        // shapes the error message.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        // ButterKnife's debouncing listener drops a click that comes in the same main-thread frame
        // as the previous one. A fast double tap on submit or on a photo slot therefore reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. Every listener here passes it on unchanged, and the
                // fragment switches on its id to pick the action.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_car, "field 'tv_car'");
        target.tv_car = finder.castView(view, R.id.tv_car, "field 'tv_car'");
        view = finder.findRequiredView(source, R.id.tv_more7, "field 'tv_more7' and method 'onClick'");
        target.tv_more7 = finder.castView(view, R.id.tv_more7, "field 'tv_more7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more6, "field 'tv_more6' and method 'onClick'");
        target.tv_more6 = finder.castView(view, R.id.tv_more6, "field 'tv_more6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more8, "field 'tv_more8'");
        target.tv_more8 = finder.castView(view, R.id.tv_more8, "field 'tv_more8'");
        view = finder.findRequiredView(source, R.id.tv_more5, "field 'tv_more5' and method 'onClick'");
        target.tv_more5 = finder.castView(view, R.id.tv_more5, "field 'tv_more5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.ed_vehicle, "field 'ed_vehicle'");
        target.ed_vehicle = finder.castView(view, R.id.ed_vehicle, "field 'ed_vehicle'");
        view = finder.findRequiredView(source, R.id.tv_adress1, "field 'tv_adress1'");
        target.tv_adress1 = finder.castView(view, R.id.tv_adress1, "field 'tv_adress1'");
        view = finder.findRequiredView(source, R.id.re_adress, "field 're_adress'");
        target.re_adress = finder.castView(view, R.id.re_adress, "field 're_adress'");
        // tv_first and tv_second are the labels under the first two photo slots. Their clicks
        // reach onClick, which acts only while the label text marks a filled slot.
        view = finder.findRequiredView(source, R.id.tv_first, "field 'tv_first' and method 'onClick'");
        target.tv_first = finder.castView(view, R.id.tv_first, "field 'tv_first'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_second, "field 'tv_second' and method 'onClick'");
        target.tv_second = finder.castView(view, R.id.tv_second, "field 'tv_second'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_vehicles, "field 'lv_vehicles'");
        target.lv_vehicles = finder.castView(view, R.id.lv_vehicles, "field 'lv_vehicles'");
        view = finder.findRequiredView(source, R.id.tvCar1, "field 'tvCar1'");
        target.tvCar1 = finder.castView(view, R.id.tvCar1, "field 'tvCar1'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        // empty_view is declared as a plain View, so the found view is stored without a cast.
        target.empty_view = view;
        view = finder.findRequiredView(source, R.id.mScrollview, "field 'mScrollview'");
        target.mScrollview = finder.castView(view, R.id.mScrollview, "field 'mScrollview'");
        // The six photo views share the one handler. The fragment maps them, in takePhotoImgs
        // order, to slot indexes 0 to 5.
        view = finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
        target.img_takephoto = finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
        target.img_takephoto1 = finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
        target.img_takephoto2 = finder.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
        target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
        target.img_takephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
        target.img_takephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'");
        target.le_takephoto = finder.castView(view, R.id.le_takephoto, "field 'le_takephoto'");
        view = finder.findRequiredView(source, R.id.le_sign, "field 'le_sign'");
        target.le_sign = finder.castView(view, R.id.le_sign, "field 'le_sign'");
        view = finder.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
        target.tv_after1 = finder.castView(view, R.id.tv_after1, "field 'tv_after1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // castView fails with the description if the view at this id in the layout is not of the
        // field's type, here the fragment's own signature view class.
        view = finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
        target.signatureview = finder.castView(view, R.id.signatureview, "field 'signatureview'");
        view = finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'");
        target.img_sign2 = finder.castView(view, R.id.img_sign2, "field 'img_sign2'");
        view = finder.findRequiredView(source, R.id.llRelocation, "field 'llRelocation' and method 'onClick'");
        target.llRelocation = finder.castView(view, R.id.llRelocation, "field 'llRelocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    // Nulls every field that bind set, so the fragment keeps no view references once its view is
    // destroyed. The click listeners are not removed here; they stay on the views.
    @Override
    public void unbind(T target)
    {
        target.tv_year = null;
        target.tv_month = null;
        target.tv_sure = null;
        target.tv_car = null;
        target.tv_more7 = null;
        target.tv_more6 = null;
        target.tv_more8 = null;
        target.tv_more5 = null;
        target.tv_address = null;
        target.ed_vehicle = null;
        target.tv_adress1 = null;
        target.re_adress = null;
        target.tv_first = null;
        target.tv_second = null;
        target.lv_vehicles = null;
        target.tvCar1 = null;
        target.empty_view = null;
        target.mScrollview = null;
        target.img_takephoto = null;
        target.img_takephoto1 = null;
        target.img_takephoto2 = null;
        target.img_takephoto3 = null;
        target.img_takephoto4 = null;
        target.img_takephoto5 = null;
        target.le_takephoto = null;
        target.le_sign = null;
        target.tv_after1 = null;
        target.signatureview = null;
        target.img_sign2 = null;
        target.llRelocation = null;
    }
}
