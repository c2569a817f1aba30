/*
 * Shows the hidden-danger rectification records for one organisation and period, and opens a
 * record's detail screen when a row is tapped. initData reads the organisation, date, user type
 * and top mark from the fragment arguments, derives beginTime and endTime from the date, and sends
 * the first request. onResume and EventBus messages send it again with updated values. Results
 * come back through onSuccess with request code 1, which refills holeList and builds a new
 * adapter. The EventBus registration made in initData is removed in onDestroy.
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
import com.garsalix.drivertransport.adapter.HoleCourseApt;
import com.garsalix.drivertransport.bean.HoleCourseBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.hidden.trouble.investigation.DangerManagementActivity;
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

/**
 * 隐患整改
 */
public class HiddentroubleFragment extends TwoBaseFgt {
    @BindView(R.id.lv_hole)
    ListView lv_hole;
    @BindView(R.id.empty_view)
    View empty_view;
    private String orgId;
    private String datetime;
    private long userType;
    /**
     * Backing list handed to each new HoleCourseApt; it is cleared on every handled response.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    private HoleCourseApt holeCourseApt;

    /**
     * Stays empty until initData derives it, which keeps onResume from sending a request before
     * the arguments are read.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Passed through to the request; it is replaced by the argument in initData and by EventBus
     * messages whose type is not 0.
     */
    private String topMark = "0";

    @Override
    public void initData() {
        // The guard prevents a second registration, since EventBus throws when a subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            orgId = getArguments().getString("orgId");
            datetime = getArguments().getString("datetime");
            userType = getArguments().getLong("userType");
            topMark = getArguments().getString("topMark");
            // Both ends of the range come from the same datetime: flag 1 gives beginTime and flag
            // 0 gives endTime.
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
            RoutineData();
            lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A second tap inside the double-click window is dropped, so the detail screen
                    // does not open twice.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    long relSn = holeCourseApt.getItem(position).getRelSn();
                    // A user of type 1 cannot open a record whose lastRMark is 0 and sees a notice
                    // instead; every other combination opens the detail screen.
                    if (holeCourseApt.getItem(position).getLastRMark() == 0 && userType == 1) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                        builder.setMessage("隐患未整改，暂不能查看");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();
                    } else {
                        // Only sn, orgId and userType carry values; the other keys are sent as
                        // empty strings.
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", relSn);
                        bundle.putString("plateNo", "");
                        bundle.putString("orgId", orgId);
                        bundle.putString("examItemType", "");
                        bundle.putString("examItem", "");
                        bundle.putLong("userType", userType);
                        bundle.putString("choosedDate", "");
                        startActivity(DangerManagementActivity.class, bundle);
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

    /**
     * MAIN thread mode runs this handler on the UI thread even when the event is posted from
     * another thread, so it can refresh the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        long type = event.getType();
        // Type 0 carries a new date, so the range is recomputed; any other type carries a new
        // topMark. In both cases the list is reloaded.
        if (type == 0) {
            datetime = event.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
        } else {
            topMark = event.getMessage();
        }
        RoutineData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, but only once initData has set a range.
        if (!TextUtils.isEmpty(beginTime)) {
            RoutineData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgt_holecourse;
    }


    private void RoutineData() {
        // Without logged-in user data no request is sent, and the list keeps its current contents.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUserId();
        // Only userType 0 filters by its own userId; every other type sends an empty userId.
        if (userType != 0) {
            userId = "";
        }
        new Login().getHoleCourse(userId,
                orgId, 3, beginTime, endTime, 1,
                10000, 1, topMark, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Only responses with request code 1 are parsed; any other code goes straight to the base
        // class.
        if (requestCode == 1) {
            HoleCourseBean holeCourseBean = JSON.parseObject(result, HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> rows = holeCourseBean.getRows();
            holeList.clear();
            // An empty result removes the adapter and shows empty_view, then returns before the
            // base-class onSuccess call below is reached.
            if (rows.size() == 0) {
                lv_hole.setAdapter(null);
                lv_hole.setEmptyView(empty_view);
                return;
            } else {
                holeList.addAll(rows);
                // A new adapter is built for each response instead of notifying the old one; item
                // clicks read from whichever adapter is current.
                holeCourseApt = new HoleCourseApt(getContext(), holeList, R.layout.item_holecourse);
                lv_hole.setAdapter(holeCourseApt);
            }
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Returning false leaves touch events unconsumed, so the views handle them as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
