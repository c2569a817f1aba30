/*
 * Connects each view field of OnlineEducationActivity to its view in the inflated source by id,
 * and routes clicks on the back image and the scan text to onViewClicked. Lookups go through
 * butterknife's Utils, which fails with an exception naming the field when a required view is
 * missing or of the wrong type. unbind reverses this work: it nulls every bound field and detaches
 * both click listeners, and it may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.chart.NewPieChart;

public class OnlineEducationActivity_ViewBinding implements Unbinder {
	private OnlineEducationActivity target;

	/**
	 * References to the two clickable views are kept so unbind can remove their listeners.
	 */
	private View view2131298467;
	private View view2131297069;

	public OnlineEducationActivity_ViewBinding(final OnlineEducationActivity target, View source) {
		this.target = target;

		View view;
		target.listview_daikao = Utils.findRequiredViewAsType(source, R.id.listview_daikao, "field 'listview_daikao'", LinearListView.class);
		target.listview_havetest = Utils.findRequiredViewAsType(source, R.id.listview_havetest, "field 'listview_havetest'", LinearListView.class);
		view = Utils.findRequiredView(source, R.id.img_online_back, "field 'img_online_back' and method 'onViewClicked'");
		target.img_online_back = Utils.castView(view, R.id.img_online_back, "field 'img_online_back'", ImageView.class);
		view2131298467 = view;
		// Clicks pass through butterknife's DebouncingOnClickListener, which filters rapid
		// repeats, before reaching onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
		target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", NewPieChart.class);
		target.tv_online_comple = Utils.findRequiredViewAsType(source, R.id.tv_online_comple, "field 'tv_online_comple'", TextView.class);
		target.tv_online_nocomple = Utils.findRequiredViewAsType(source, R.id.tv_online_nocomple, "field 'tv_online_nocomple'", TextView.class);
		target.tv_online_toguo = Utils.findRequiredViewAsType(source, R.id.tv_online_toguo, "field 'tv_online_toguo'", TextView.class);
		target.tv_online_notoguo = Utils.findRequiredViewAsType(source, R.id.tv_online_notoguo, "field 'tv_online_notoguo'", TextView.class);
		target.re_online = Utils.findRequiredViewAsType(source, R.id.re_online, "field 're_online'", RelativeLayout.class);
		target.re_onlinedata = Utils.findRequiredViewAsType(source, R.id.re_onlinedata, "field 're_onlinedata'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.ac_online_edu_tv_scan, "field 'acOnlineEduTvScan' and method 'onViewClicked'");
		target.acOnlineEduTvScan = Utils.castView(view, R.id.ac_online_edu_tv_scan, "field 'acOnlineEduTvScan'", TextView.class);
		view2131297069 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		OnlineEducationActivity target = this.target;
		// A second call finds target already null and throws, so the bindings are cleared exactly
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.listview_daikao = null;
		target.listview_havetest = null;
		target.img_online_back = null;
		target.tv_online = null;
		target.pieChart = null;
		target.tv_online_comple = null;
		target.tv_online_nocomple = null;
		target.tv_online_toguo = null;
		target.tv_online_notoguo = null;
		target.re_online = null;
		target.re_onlinedata = null;
		target.acOnlineEduTvScan = null;

		// Removing the listeners drops their hold on the activity through the captured target.
		view2131298467.setOnClickListener(null);
		view2131298467 = null;
		view2131297069.setOnClickListener(null);
		view2131297069 = null;
	}
}
