/*
 * Connects OrgListActivity's fields to views found in the source layout, and sends clicks on the
 * back, search and confirm views to its onClick. Each clickable view is kept in its own field so
 * that unbind can remove its listener. unbind clears all eight view fields on the activity and the
 * three stored views. Calling it again after the first time throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * 机构列表
 */

public class OrgListActivity_ViewBinding implements Unbinder {
	private OrgListActivity target;

	private View view2131298501;
	private View view2131300815;
	private View view2131300825;

	public OrgListActivity_ViewBinding(final OrgListActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails when the id is missing from the layout, so every view bound here
		// must be present.
		view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
		target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
		view2131298501 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
		target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
		view2131300815 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sectionsure, "field 'tv_sectionsure' and method 'onClick'");
		target.tv_sectionsure = Utils.castView(view, R.id.tv_sectionsure, "field 'tv_sectionsure'", TextView.class);
		view2131300825 = view;
		// The confirm view is sent to the same onClick, whose switch has no case for it, so the
		// tap ends in the default branch.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ed_secion1 = Utils.findRequiredViewAsType(source, R.id.ed_secion1, "field 'ed_secion1'", EditText.class);
		target.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", ListView.class);
		target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
		target.acOrgListSp = Utils.findRequiredViewAsType(source, R.id.ac_org_list_sp, "field 'acOrgListSp'", Spinner.class);
		// tvNodata is bound as an ImageView, and the cast fails if the layout's view has another
		// type.
		target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
	}

	//解绑
	@Override
	public void unbind() {
		OrgListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so a second unbind throws instead of running again.
		this.target = null;

		target.img_section_back = null;
		target.tv_search = null;
		target.tv_sectionsure = null;
		target.ed_secion1 = null;
		target.lv_search = null;
		target.empty_view = null;
		target.acOrgListSp = null;
		target.tvNodata = null;

		// Each stored view loses its listener before the reference is dropped, which stops the
		// listeners from keeping the activity reachable.
		view2131298501.setOnClickListener(null);
		view2131298501 = null;
		view2131300815.setOnClickListener(null);
		view2131300815 = null;
		view2131300825.setOnClickListener(null);
		view2131300825 = null;
	}
}
