/*
 * Connects the fragment's four annotated view fields to views found by id in the inflated layout,
 * and routes clicks on the learning button to the fragment's onClick. The constructor does every
 * lookup at bind time and throws if a required view is missing; unbind reverses it by clearing the
 * fields and the click listener.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;

public class TestthematiclearningFragment_ViewBinding implements Unbinder {
	private TestthematiclearningFragment target;

	/**
	 * Kept so that unbind can remove the click listener from this same view.
	 */
	private View view2131300862;

	public TestthematiclearningFragment_ViewBinding(final TestthematiclearningFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, 2131300862, "field 'tv_text_learning' and method 'onClick'");
		target.tv_text_learning = Utils.castView(view, 2131300862, "field 'tv_text_learning'", TextView.class);
		view2131300862 = view;
		// The debouncing listener ignores a click that arrives before the previous one has been
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.lv_test = Utils.findRequiredViewAsType(source, 2131299451, "field 'lv_test'", LinearListView.class);
		target.re_test = Utils.findRequiredViewAsType(source, 2131299882, "field 're_test'", RelativeLayout.class);
		target.tv_test3 = Utils.findRequiredViewAsType(source, 2131300860, "field 'tv_test3'", TextView.class);
	}

	@Override
	public void unbind() {
		TestthematiclearningFragment target = this.target;
		// A second unbind throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_text_learning = null;
		target.lv_test = null;
		target.re_test = null;
		target.tv_test3 = null;

		view2131300862.setOnClickListener(null);
		view2131300862 = null;
	}
}
