/*
 * Connects the fragment's three view fields to views in its layout, and clears them again. bind
 * looks up each id as a required view and casts it to the field's type. unbind sets all three
 * fields back to null, so the fragment keeps no view references after release.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.drivertransport.R;

public class SpecifiedLearningHomeFragment$$ViewBinder<T extends com.garsalix.drivertransport.fragment.SpecifiedLearningHomeFragment> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.specified_expandablelistview, "field 'specified_lv'");
		target.specified_lv = finder.castView(view, R.id.specified_expandablelistview, "field 'specified_lv'");
		view = finder.findRequiredView(source, R.id.tv_specified_learning, "field 'tv_specified_learning'");
		target.tv_specified_learning = finder.castView(view, R.id.tv_specified_learning, "field 'tv_specified_learning'");
		// empty_view is declared as a plain View, so it is assigned without a cast.
		view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
		target.empty_view = view;
	}

	@Override
	public void unbind(T target) {
		target.specified_lv = null;
		target.tv_specified_learning = null;
		target.empty_view = null;
	}
}
