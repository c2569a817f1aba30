/*
 * Connects OnsiteTrainActivity's fields to views found in the source layout, and sends clicks on
 * the back and scan icons to its onClick. The constructor keeps the two clickable views in their
 * own fields so that unbind can detach their listeners. unbind works once, and a second call
 * throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * 现场培训
 */
public class OnsiteTrainActivity_ViewBinding implements Unbinder {
	private OnsiteTrainActivity target;

	private View view2131298498;
	private View view2131297075;

	public OnsiteTrainActivity_ViewBinding(final OnsiteTrainActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
		target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
		view2131298498 = view;
		// DebouncingOnClickListener forwards the tap to the shared onClick, which chooses the
		// action by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.lv_specified = Utils.findRequiredViewAsType(source, R.id.lv_specified, "field 'lv_specified'", LRecyclerView.class);
		target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
		view = Utils.findRequiredView(source, R.id.ac_onsite_train_iv_scan, "field 'acOnsiteTrainIvScan' and method 'onClick'");
		target.acOnsiteTrainIvScan = Utils.castView(view, R.id.ac_onsite_train_iv_scan, "field 'acOnsiteTrainIvScan'", ImageView.class);
		view2131297075 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	//解绑
	@Override
	public void unbind() {
		OnsiteTrainActivity target = this.target;
		// target is cleared before the fields, so a repeated unbind fails at once instead of
		// running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.img_safeback = null;
		target.lv_specified = null;
		target.empty_view = null;
		target.acOnsiteTrainIvScan = null;

		// Listeners are removed before the stored views are dropped, so the views no longer reach
		// the activity through the anonymous listeners.
		view2131298498.setOnClickListener(null);
		view2131298498 = null;
		view2131297075.setOnClickListener(null);
		view2131297075 = null;
	}
}
