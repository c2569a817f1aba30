/*
 * Same screen as its parent with both pages replaced, since only addPages differs.
 */
package com.garsalix.drivertransport.SubActivity;

import androidx.fragment.app.Fragment;

import com.garsalix.drivertransport.fragment.freightroute.LineTypeFgt1;
import com.garsalix.drivertransport.fragment.freightroute.NormalLineFgt;

import java.util.List;

/**
 * 选择线路：不带货物的表单（ftId 不是 100002、100003）用的线路选择，extras 同 FreightRouteActivity。
 * 按运输线路再选运输环境，或从近三个月的运单路线中选。
 */
public class FreightRouteActivity1 extends FreightRouteActivity {

    @Override
    protected void addPages(List<String> titles, List<Fragment> fragments) {
        // There is no super call, so none of the parent's pages are added and these two become the
        // only tabs, in this order.
        titles.add("运输线路");
        fragments.add(new LineTypeFgt1());
        titles.add("运单路线");
        fragments.add(new NormalLineFgt());
    }
}
