/*
 * Shows the courses of one onsite training session and lets the user sign out only when they are
 * near the session's location. requestData runs on every onResume. It reads the session keys from
 * the intent extras, asks Login for the course list, fetches the session detail for its target
 * coordinates and end date, and starts a location lookup that fills in the user's own coordinates
 * and address. Sign-out compares those two coordinate pairs. Login results come back through
 * onSuccess: a what value of 1 fills the list, and 2 confirms sign-out and then opens the exam
 * when qpSn is nonzero, or closes the page otherwise.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OnsiteDetailBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OnsiteCourselistActivity extends TwoBaseAty {
    @BindView(R.id.lv_course)
    ListView lv_course;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.img_safeback)
    ImageView img_safeback;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ac_onsite_scan_rl_relocation)
    RelativeLayout acOnsiteScanRlRelocation;
    @BindView(R.id.ac_onsite_train_iv_sign_out)
    ImageView acOnsiteTrainIvSignOut;
    @BindView(R.id.ac_onsite_scan_tv_address)
    TextView acOnsiteScanTvAddress;
    /**
     * Session key that requestData overwrites on each resume. It is sent to the course-list
     * request, the detail URL and the sign-out request.
     */
    private String ootSn;
    /**
     * The default of 1 only lasts until requestData runs, which replaces it with extras.getLong
     * and so gives 0 when the key is absent.
     */
    private long oprType = 1L;
    /**
     * A nonzero value means an exam is opened after a successful sign-out, together with utchSn,
     * which is passed as "learnsn".
     */
    private long qpSn;
    private long utchSn;
    /**
     * Set in initData from the logged-in user. It stays null when no user data exists.
     */
    private String userId;
    /**
     * Popup returned by checkPermission. It is dismissed when a permission result arrives and
     * again in onDestroy.
     */
    private PopupWindow pwPermission;
    /**
     * 地图的经度
     */
    private double resultLongitude;
    /**
     * 地图的纬度
     */
    private double resultLatitude;
    /**
     * 点击刷新按钮获取的经度
     */
    private double selfLongitude;
    /**
     * 点击刷新按钮获取的纬度
     */
    private double selfLatitude;
    //后台返回的结束时间
    private long onsiteEndDate;

    /**
     * The trailing 1 matches the what == 1 branch of onSuccess, so the reply fills the course
     * list. oprType is turned into text by concatenating it with "".
     */
    private void courseUserCourseFindOffline() {
        new Login().courseUserCourseFindOffline(ootSn, userId, oprType + "", this, 1);
    }

    /**
     * Issues a GET with ootSn appended to the path and keeps the target coordinates and end date.
     * Until this succeeds the coordinates stay 0, and the sign-out check refuses while both are 0.
     * onError only defers to super, so a failure leaves the earlier values in place.
     */
    private void getOnsiteDetail() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/offlineTrain/findBySn/" + ootSn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OnsiteDetailBean detailBean = JSON.parseObject(s, OnsiteDetailBean.class);
                        OnsiteDetailBean.DataBean data = detailBean.getData();
                        resultLatitude = data.getLatitude();
                        resultLongitude = data.getLongitude();
                        onsiteEndDate = data.getEndDate();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    //获取定位信息
    private void initAllLocation(final Context context) {
        // The result is moved onto the UI thread with runOnUiThread before the TextView and fields
        // are touched. An empty address changes nothing: after a relocation tap has cleared the
        // label, a failed lookup leaves it blank but keeps the old coordinates.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
                            // The coordinates come from the location LocationUtils stores, not
                            // from the callback, which only supplies the address text.
                            Location localLocation = LocationUtils.getInstance().getLocalLocation();
                            //定位当前的经纬度
                            selfLatitude = localLocation.getLatitude();
                            selfLongitude = localLocation.getLongitude();
                            acOnsiteScanTvAddress.setText(address);
                        }
                    }
                });
            }
        });
    }

    //签退
    private void signOut() {
        // The trailing 2 matches the what == 2 branch of onSuccess, which shows the confirmation
        // dialog.
        new Login().courseOtUserSignOut("", ootSn, userId, this, 2);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        // Returns early without a logged-in user's data, leaving userId unset.
        if (dataBean == null) {
            return;
        }
        userId = dataBean.getUserId();

    }

    @Override
    @OnClick({R.id.img_safeback, R.id.ac_onsite_train_iv_sign_out, R.id.ac_onsite_scan_rl_relocation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_safeback:
                finish();
                break;
            case R.id.ac_onsite_scan_rl_relocation:
                // Clears the shown address first so a stale one does not remain while the new
                // lookup runs. The stored coordinates are not cleared.
                acOnsiteScanTvAddress.setText("");
                // The listener starts the lookup once permission is granted. Results from the
                // system dialog are handled in onRequestPermissionsResult under request code 1002.
                pwPermission = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(OnsiteCourselistActivity.this);
                    }
                });
                break;
            case R.id.ac_onsite_train_iv_sign_out:
                //校验定位范围
                double distance = HelpUtil.getDistance(selfLatitude, selfLongitude, resultLatitude, resultLongitude);
                if (distance > 1 || (selfLatitude == 0 && selfLongitude == 0)
                        || (resultLatitude == 0 && resultLongitude == 0)) {
                    HelpUtil.showTiShiDialog(OnsiteCourselistActivity.this, "您当前不在签退范围内！");
                    return;
                }

                signOut();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermission != null) {
            pwPermission.dismiss();
            pwPermission = null;
        }
    }

    @Override
    public void onFail(int requstCode, String requestMsg, String responseStatus, String responseMsg, int what) {
        super.onFail(requstCode, requestMsg, responseStatus, responseMsg, what);
        // Shows the server's response message for any failed Login request.
        HelpUtil.showTiShiDialog(this, responseMsg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dismisses the popup whatever the result.
        if (pwPermission != null) {
            pwPermission.dismiss();
        }
        // Only 1002 leads to a new location lookup, and only when granted. 1000 just checks the
        // grant.
        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(this, 0);
                break;
            case 1002:
                if (HelpUtil.isGrantPermission(this, 2)) {
                    initAllLocation(this);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so every return to this screen rereads the extras and
        // repeats the list, detail and location requests.
        requestData();
        super.onResume();
    }

    @Override
    public void onSuccess(String jsonStr, Call call, Response response, int what) {
        super.onSuccess(jsonStr, call, response, what);
        if (what == 1) {
            SpecifiedLearningCourseBean bean = JSON.parseObject(jsonStr, SpecifiedLearningCourseBean.class);
            final List<SpecifiedLearningCourseBean.RowsBean> sourceData = bean.getRows();
            // For an empty list the empty view is set and no adapter is installed, so an adapter
            // from an earlier resume would stay in place.
            if (sourceData.size() == 0) {
                lv_course.setEmptyView(empty_view);
                return;
            }
            accidenttrainingAdapter = new AccidenttrainingAdapter(this, sourceData, R.layout.item_onsite_course_list);
            lv_course.setAdapter(accidenttrainingAdapter);
        } else if (what == 2) {
            HelpUtil.showTiShiDialog(OnsiteCourselistActivity.this, "签退成功", new DialogSingleListener() {
                @Override
                public void onSure() {
                    //有试卷则进入考试,否则关闭页面
                    if (qpSn != 0) {
                        // The exam screen receives qpSn, utchSn under "learnsn", examType 3 and
                        // checkMark 0.
                        Bundle bundle = new Bundle();
                        bundle.putLong("qpSn", qpSn);
                        bundle.putLong("learnsn", utchSn);
                        bundle.putLong("examType", 3L);
                        bundle.putLong("checkMark", 0);
                        startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    private AccidenttrainingAdapter accidenttrainingAdapter;

    @Override
    public void requestData() {
        // getString falls back to "" and getLong to 0 for missing keys.
        Bundle extras = getIntent().getExtras();
        ootSn = extras.getString("ootSn", "");
        oprType = extras.getLong("oprType");
        qpSn = extras.getLong("qpSn");
        utchSn = extras.getLong("utchSn");
        courseUserCourseFindOffline();
        getOnsiteDetail();
        // The location lookup also starts on each resume, not only on a relocation tap.
        initAllLocation(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_onsite_course_list;
    }
    /**
     * Course list adapter
     */
    public class AccidenttrainingAdapter extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean> {

        /**
         * The same list handed to CommonAdapter. convert reads rows from it by position.
         */
        private List<SpecifiedLearningCourseBean.RowsBean> mList;

        public AccidenttrainingAdapter(final Context context, List<SpecifiedLearningCourseBean.RowsBean> datas, final int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(final ViewHolder helper, SpecifiedLearningCourseBean.RowsBean item, final int position) {
            final TextView tvNum = (TextView) helper.getView(R.id.item_exam_number);
            final TextView tvLength = (TextView) helper.getView(R.id.item_cc_tv_length);
            final TextView tvCourseName = (TextView) helper.getView(R.id.item_cc_tv_course_name);
            final String ttName = mList.get(position).getTtName();
            final String courseName = mList.get(position).getCourseName();
            final long courseLength = mList.get(position).getCourseLength();//课程时长
            // Null or empty names are set to "" so a recycled row does not keep the previous row's
            // text.
            if (!TextUtils.isEmpty(ttName)) {
                tvNum.setText(ttName);
            } else {
                tvNum.setText("");
            }
            if (!TextUtils.isEmpty(courseName)) {
                tvCourseName.setText(courseName);
            } else {
                tvCourseName.setText("");
            }

            // A length of 0 shows only the unit "分钟". For example, 45 shows "45分钟".
            if (courseLength == 0) {
                tvLength.setText("分钟");
            } else {
                tvLength.setText(courseLength + "分钟");
            }
        }
    }
}
