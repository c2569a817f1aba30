/*
 * Shows one organization's hazard rectification records for a date range in a list and opens a
 * detail screen when a row is tapped. initData reads the arguments, derives beginTime and endTime
 * from datetime, picks rtype from ftId and sends the first request through RoutineData. The
 * response comes back to onSuccess under request id 1, which refills holeList and puts a new
 * adapter on the list. EventBus messages change datetime or topMark and trigger a new request, and
 * onResume repeats the request once a range exists.
 */
package com.garsalix.drivertransport.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.HoleCourseApt;
import com.garsalix.drivertransport.bean.HoleCourseBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.log.book.DangerLogBookActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogdrivierbookFragment extends TwoBaseFgt {


    @BindView(R.id.listview_log)
    ListView listview_log;
    @BindView(R.id.empty_view)
    View empty_view;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_logdrivierbook;
    }

    @Override
    public void requestData() {

    }
    private String orgId;
    private String datetime;
    /**
     * 0 sends the logged-in user's id with the request and any other value sends an empty id; 1
     * also blocks opening rows whose getLastRMark is 0.
     */
    private long userType;
    private HoleCourseApt holeCourseApt;

    /**
     * Backing list handed to each new adapter; it is cleared on every id 1 response before new
     * rows are added.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    /**
     * Stays empty until arguments or an event set it, and onResume uses that emptiness to skip the
     * request.
     */
    private String beginTime = "";
    private String endTime = "";
    private String topMark="0";
    /**
     * Sent as the record type; initData sets it to 6 only when ftId is 100003 and to 4 otherwise.
     */
    private long rtype=4;

    @Override
    public void initData() {
        // EventBus throws when the same subscriber registers twice, so this check lets initData
        // run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            orgId = getArguments().getString("orgId");
            datetime=getArguments().getString("datetime");
            userType=getArguments().getLong("userType");
            topMark=getArguments().getString("topMark");
            long ftId=getArguments().getLong("ftId");
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
            if(ftId==100003){
                rtype= 6;
            }else{
                rtype=4;
            }

            // The first request and the row click listener are set up only when arguments exist.
            RoutineData();
            listview_log.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Returns early on a quick second tap so the detail screen is not started
                    // twice.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    long sn;
                    sn = holeCourseApt.getItem(i).getRelSn();

                    // hazards not yet rectified are hidden from ordinary users
                    if (holeCourseApt.getItem(i).getLastRMark() == 0 && userType == 1) {
                        HelpUtil.showTiShiDialog(getContext(), "隐患未整改，暂不能查看");
                        return;
                    }
                    // The detail screen gets the row's relSn as sn, with the plate number and exam
                    // item fields left empty.
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putString("plateNo", "");
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", "");
                    bundle.putString("examItem", "");
                    bundle.putLong("userType", userType);
                    startActivity(DangerLogBookActivity.class, bundle);

                }
            });

        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 0 carries a new date and recomputes both bounds; any other type carries a new
        // topMark and keeps the current range.
        if (event.getType() == 0) {
            datetime=event.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);

        } else {
            topMark=event.getMessage();

        }
        RoutineData();
    }

    private void RoutineData() {
        // Without login data no request is made and the list keeps its current rows.
        LoginUserBean.DataBean login = UserManger.getUserInfo().getData();
        if (login == null)
            return;
        String userId = login.getUserId();
        if (userType != 0) {
            userId="";
        }
        // Requests page 1 with a page size of 10000; the last argument 1 is the request id that
        // onSuccess matches in its switch.
        new Login().getHoleCourse(userId, orgId,rtype, beginTime, endTime, 1, 10000, 1, topMark, this, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(beginTime)) {
            RoutineData();
        }

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        switch (id) {
            case 1:
                List<HoleCourseBean.RowsBean> rows = JSON.parseObject(json, HoleCourseBean.class).getRows();
                // Clearing first means an empty result also drops any earlier rows from holeList.
                holeList.clear();
                if (rows.size() == 0) {
                    // The empty branch reattaches the current adapter, which is still null if no
                    // non-empty response has arrived yet, and its return skips super.onSuccess.
                    listview_log.setEmptyView(empty_view);
                    listview_log.setAdapter(holeCourseApt);
                    return;
                } else {
                    holeList.addAll(rows);
                    // Each non-empty response builds a new adapter over holeList instead of
                    // notifying the old one.
                    holeCourseApt = new HoleCourseApt(getContext(), holeList, R.layout.holecuursel_item);
                    listview_log.setAdapter(holeCourseApt);
                }
                break;
        }
        super.onSuccess(json, call, response, id);
    }
}
