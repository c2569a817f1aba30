/*
 * Shows a list of rows fetched from the server for an organisation and date range, and opens
 * UTEHiddenManageActivity for a tapped row. initData reads orgId, datetime and topMark from the
 * arguments, derives beginTime and endTime from datetime, and requests the list. EventBus messages
 * replace the date or topMark and request the list again, and onResume requests it again once
 * beginTime is set. Results arrive in onSuccess under request code 1 and replace the list
 * contents.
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
import com.garsalix.drivertransport.SubActivity.UTEHiddenManageActivity;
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

public class IndustryInspectFragment extends TwoBaseFgt {
    private String datetime;
    private String orgId;
    @BindView(2131299364)
    ListView lv_hole;
    /**
     * Shared by the adapter and onSuccess; it is cleared and refilled on every load, so the
     * adapter always shows the latest response.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    @BindView(2131298101)
    View empty_view;
    /**
     * Holds "0" until it is overwritten from the arguments or by an event of a type other than 0.
     */
    private String topMark = "0";
    private HoleCourseApt holeCourseApt;
    private String beginTime;
    private String endTime;
    @Override
    public int getLayoutId() {
        return 2131493441;
    }

    @Override
    public void initData() {
        // The check keeps the fragment from registering a second time if initData runs again,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(getArguments()!=null){
            orgId = getArguments().getString("orgId");
            datetime=getArguments().getString("datetime");
            topMark=getArguments().getString("topMark");
            // Both bounds come from the same datetime, with flag 1 for beginTime and 0 for
            // endTime; they are recomputed whenever datetime changes.
            beginTime= HelpUtil.getFirstLastDay(datetime,1);
            endTime=HelpUtil.getFirstLastDay(datetime,0);
            // The first load is requested only when arguments exist; without them nothing is
            // fetched and no item listener is set.
            SafeData();
            lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A fast double tap is ignored so the activity opens only once.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // Reads from the adapter, so the row matches what the list currently shows.
                    long relSn = holeCourseApt.getItem(position).getRelSn();
                    String examItem = holeCourseApt.getItem(position).getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", relSn);
                    bundle.putLong("data",0);
                    bundle.putString("orgId",orgId);//机构id
                    bundle.putString("examItemType","");
                    bundle.putString("examItem",examItem);//检查项目
                    bundle.putLong("orgType",0);//机构类型
                    bundle.putString("examItemDesc1","");
                    bundle.putString("examItemDesc2","");
                    bundle.putString("examItemDesc3","");
                    bundle.putString("examResult","");//检查结果
                    bundle.putString("examItemDesc5","");
                    // Only relSn and examItem come from the row; the other extras are fixed blanks
                    // or zeros.
                    startActivity(UTEHiddenManageActivity.class, bundle);
                }
            });
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 0 carries a new datetime and resets both bounds; any other type carries a new
        // topMark and keeps the dates.
        if (event.getType() == 0) {
            datetime = event.getMessage();
            beginTime= HelpUtil.getFirstLastDay(datetime,1);
            endTime=HelpUtil.getFirstLastDay(datetime,0);
        } else {
            topMark = event.getMessage();
        }
        SafeData();

    }
    private void  SafeData(){
        // With no logged-in user data the request is skipped and the list keeps its last contents.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data==null){
            return;
        }
        String userId = data.getUserId();
        // The trailing 1 is the request code that onSuccess checks.
        new Login().getHoleCourse(userId,orgId, 5L,beginTime,endTime,1L,10000L,1L, topMark,this,1);
    }
    @Override
    public void onResume() {
        super.onResume();
        // beginTime is set only in initData or by an event, so the list is refreshed on resume
        // only after a first load has been set up.
        if(!TextUtils.isEmpty(beginTime)){
            SafeData();
        }


    }
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            // Results for other request codes skip this block and go straight to the base class.
            List<HoleCourseBean.RowsBean> rows = JSON.parseObject(result, HoleCourseBean.class).getRows();
            holeList.clear();
            // On an empty result the list is already cleared. The existing adapter, or null before
            // the first load, is set again with the empty view so that view shows instead of rows.
            if (rows.size()==0){
                lv_hole.setEmptyView(empty_view);
                lv_hole.setAdapter(holeCourseApt);
                return;
            }
            holeList.addAll(rows);
            // A new adapter is built on every non-empty load and replaces the previous one.
            holeCourseApt= new HoleCourseApt(getContext(), holeList, 2131493471);
            lv_hole.setAdapter(holeCourseApt);
        }
        super.onSuccess(result, call, response, requestCode);
    }
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void requestData() {

    }
}
