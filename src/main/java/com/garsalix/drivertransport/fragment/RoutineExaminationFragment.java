/*
 * Lists the records returned by getHoleCourse for one organization, over a range derived from
 * datetime, and opens HiddenTroubleInvestigationActivity for a tapped record. initData registers
 * for EventBus events, reads the arguments and makes the first request. The list is requested
 * again on resume and whenever a MessageEvent changes datetime or topMark. The EventBus
 * registration made in initData is released in onDestroy.
 */
package com.garsalix.drivertransport.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.adapter.HoleCourseApt;
import com.garsalix.drivertransport.bean.HoleCourseBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoutineExaminationFragment extends TwoBaseFgt {

    @BindView(R.id.lv_hole)
    ListView lv_hole;
    @BindView(R.id.empty_view)
    View empty_view;

    private HoleCourseApt holeCourseApt;
    private String datetime;
    private String beginTime;
    private String endTime;
    private long userType;//用户类型
    private String orgId;
    private String topMark = "0";

    /**
     * Backing list for the adapter. It is cleared and refilled on every successful reply.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_routine_examination;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void initData() {
        // Guarded because initData may run again on an instance that is already registered, and
        // registering twice would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments nothing is requested and no item click listener is set.
        if (getArguments() != null) {
            orgId = getArguments().getString("orgId");
            datetime = getArguments().getString("datetime");
            userType = getArguments().getLong("userType");//用户类型
            topMark = getArguments().getString("topMark");
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);//第一天
            endTime = HelpUtil.getFirstLastDay(datetime, 0);//最后一天
            RoutineData();
            lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Ignores a tap that comes too quickly after the previous one, so one tap
                    // opens one screen.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    long relSn = holeCourseApt.getItem(position).getRelSn();
                    // For userType 1, a record whose lastRMark is 0 only shows a notice dialog and
                    // is not opened. Every other case opens the detail screen with relSn as "sn".
                    if(holeCourseApt.getItem(position).getLastRMark() == 0 && userType == 1){
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                        builder.setMessage("隐患未整改，暂不能查看");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show(); // 因为使用了Dialog的方式 所以要调用 show
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", relSn);
                        bundle.putString("plateNo", "");//车牌号
                        bundle.putString("orgId", orgId);
                        bundle.putString("examItemType", "");
                        bundle.putString("examItem", "");
                        bundle.putLong("userType", userType);
                        bundle.putLong("loopholeType", 1);
                        startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                    }
                }
            });
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*接收消息事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 0 carries a new datetime and recomputes both range bounds. Any other type carries a
        // new topMark. Either way the list is requested again. MAIN mode delivers the event on the
        // UI thread, so the request and the list update can touch views.
        if(event.getType() == 0){
            datetime = event.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);//第一天
            endTime = HelpUtil.getFirstLastDay(datetime, 0);//最后一天
        }else{
            topMark = event.getMessage();
        }
        RoutineData();
    }
    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // beginTime stays empty until initData or an event has set it. This skips a request before
        // the range is known.
        if (!TextUtils.isEmpty(beginTime)) {
            RoutineData();//数据
        }
    }

    private void RoutineData() {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // Silently does nothing when no logged-in user data is available.
        if(userInfo == null){
            return ;
        }
        String userId = userInfo.getUserId();
        // Only userType 0 sends the user's own id. Every other type sends an empty string.
        if(userType != 0){
            userId = "";
        }
        // The reply comes back to onSuccess with request code 1.
        new Login().getHoleCourse(userId,          //  用户ID
                orgId,           //  公司ID
                1,
                beginTime,    //  开始时间
                endTime,      //  结束时间
                1,
                10000,
                1,
                topMark, //  是否置顶
                this,
                1);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int request) {
        if (request == 1) {
            HoleCourseBean holeBean = JSON.parseObject(result, HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> rows = holeBean.getRows();
            holeList.clear();
            // On an empty result the empty view is attached, and holeCourseApt, which may still be
            // null on the first load, is set again over the cleared list. This branch returns
            // before super.onSuccess runs. Non-empty results get a new adapter each time.
            if (rows.size() == 0) {
                lv_hole.setEmptyView(empty_view);
                lv_hole.setAdapter(holeCourseApt);
                return;
            }else{
                holeList.addAll(rows);
                holeCourseApt = new HoleCourseApt(getContext(), holeList, R.layout.item_hole);
                lv_hole.setAdapter(holeCourseApt);
            }
        }
        super.onSuccess(result, call, response, request);
    }

    @Override
    public void onUserVisible() {

    }

}
