/*
 * Shows a list of inspection-course rows for one organization and period, loaded over the network
 * and reloaded whenever an event changes the period or the top mark. initData registers for
 * events, reads the logged-in user and the fragment arguments, derives beginTime and endTime from
 * datetime, and issues the first load. SafeData builds every request from the fields that initData
 * and onEventMainThread keep up to date. onSuccess with request code 1 rebuilds the adapter from
 * the returned rows. Tapping a row opens the rectify screen with that row's identifiers.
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
import com.garsalix.drivertransport.SubActivity.ZSYRectifyhiddenroadActivity;
import com.garsalix.drivertransport.adapter.HoleCourseApt;
import com.garsalix.drivertransport.bean.HoleCourseBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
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

public class SafetyExampleFragment extends TwoBaseFgt {

    @BindView(R.id.lv_hole)
    ListView lv_hole;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Backing list handed to each new adapter; it is cleared and refilled on every reply to
     * request 1.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();

    private HoleCourseApt holeCourseApt;

    private String orgId;
    private String datetime;
    /**
     * Starts as "0" but initData overwrites it from the arguments, and Bundle.getString gives null
     * when the key is absent.
     */
    private String topMark="0";

    private String beginTime;
    private String endTime;
    /**
     * Stays empty until initData reads the logged-in user, and SafeData sends it only when
     * userType is 0.
     */
    private String userId = "";
    private long userType;

    @Override
    public void initData() {
        // EventBus rejects a second register call for the same subscriber, so the check lets
        // initData run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LoginUserBean.DataBean loginUserData = UserManger.getUserInfo().getData();
        // With no logged-in user nothing loads and no click listener is set, and because beginTime
        // stays null onResume skips reloading too.
        if(null==loginUserData){
            return;
        }
        userId = loginUserData.getUserId();
        if (getArguments() != null) {
            orgId = getArguments().getString("orgId");
            datetime = getArguments().getString("datetime");
            userType = getArguments().getLong("userType");
            topMark = getArguments().getString("topMark");

            // Flag 1 gives beginTime and flag 0 gives endTime, both derived from the same
            // datetime; onEventMainThread repeats this pair.
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime   = HelpUtil.getFirstLastDay(datetime, 0);

            SafeData();
            lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Drops a tap that follows the previous one too quickly, so the screen is not
                    // opened twice.
                    if (Utils.isFastDoubleClick())
                        return;
                    // Reads through the adapter rather than holeList; rows are only visible after
                    // onSuccess has created that adapter.
                    long id1 = holeCourseApt.getItem(position).getRelSn();
                    String examItem=holeCourseApt.getItem(position).getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", id1);
                    // Only sn, examItem, orgId and userType come from the row or the fragment; the
                    // other keys carry fixed values.
                    bundle.putLong("data", 0);
                    bundle.putString("plateNo","");
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", "");
                    bundle.putString("examItem",examItem);
                    bundle.putString("userName","");
                    bundle.putString("userId",  "");
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putLong("userType", userType);
                    bundle.putLong("inspectType", 1);
                    bundle.putLong("loopType", 2);
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);
                }
            });
        }
    }

    private void SafeData() {

        String users = "";
        // For userType 0 the request is limited to the logged-in userId; for any other type an
        // empty string is sent instead.
        if(userType==0){
            users = userId;
        }
        // Request code 1 routes the reply to the branch in onSuccess; the other numeric arguments
        // are fixed for every call.
        new Login().getHoleCourse(users, orgId, 2, beginTime, endTime, 1L, 10000L, 1L,topMark, this, 1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        // Type 0 carries a new datetime and recomputes both bounds; any other type carries a new
        // topMark, e.g. a type 1 event with "1" reloads the same period with topMark "1".
        if (event.getType()==0){
            datetime = event.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime   = HelpUtil.getFirstLastDay(datetime, 0);
        }else {
            topMark = event.getMessage();
        }
        SafeData();
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // beginTime is set only after initData has read the arguments, so this skips the reload
        // before the first setup.
        if (!TextUtils.isEmpty(beginTime)) {
            SafeData();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Other request codes skip parsing and go straight to the superclass.
        if (requestCode==1){
            HoleCourseBean holeCourseBean= JSON.parseObject(result,HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> list=holeCourseBean.getRows();
            // Cleared before the size check so that an empty reply leaves an existing adapter,
            // which holds this same list, showing nothing.
            holeList.clear();
            // An empty reply refreshes any existing adapter and attaches the empty view. It returns
            // before super.onSuccess is called.
            if (list.size()==0){
                if (holeCourseApt != null) holeCourseApt.notifyDataSetChanged();
                lv_hole.setEmptyView(empty_view);
                return;
            }else {
                holeList.addAll(list);
                // A new adapter is built for every non-empty reply instead of reusing the old one.
                holeCourseApt = new HoleCourseApt(getContext(),holeList,R.layout.safetyeaxample_ble_item);
                lv_hole.setAdapter(holeCourseApt);
            }

        }

        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safety_example;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
