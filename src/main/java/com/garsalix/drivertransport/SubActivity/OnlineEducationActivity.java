/*
 * Shows a user's online exams for one organisation: a list of pending exams, a list of taken
 * exams, a pass/fail statistics panel, and a QR-scan entry that requests a new paper. initData
 * reads the launching extras and saves them to the "OnlineEducationActivity" SharedPreferences
 * file. initListData adds orgId and orgName to that file and fires three requests, whose replies
 * come back to onSuccess tagged with request codes 1 to 3. Code 4 is the add-paper request sent
 * after a scan. The preferences file is the shared state that the click handlers read back, and it
 * is cleared when the user leaves by the back button or the back key.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.DaiKaoAdapter;
import com.garsalix.drivertransport.adapter.HaveTestAdapter;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.bean.HaveTestBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OnLineEducationDataBean;
import com.garsalix.drivertransport.chart.NewPieChart;
import com.garsalix.drivertransport.chart.PieDataEntity;
import com.garsalix.drivertransport.examination.ExaminationActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.chris.zxing.library.CaptureActivity;

public class OnlineEducationActivity extends TwoBaseAty {

    /**
     * Exams still to be taken; filled by the code 1 reply, and a click on a row opens
     * ExaminationActivity.
     */
    @BindView(R.id.listview_daikao)
    LinearListView listview_daikao;//代考
    /**
     * Exams already taken; filled by the code 2 reply, and a click on a row opens
     * HaveTestActivity.
     */
    @BindView(R.id.listview_havetest)
    LinearListView listview_havetest;//已考
    @BindView(R.id.img_online_back)
    ImageView img_online_back;
    @BindView(R.id.tv_online)
    TextView tv_online;
    @BindView(R.id.pieChart)
    NewPieChart pieChart;
    @BindView(R.id.tv_online_comple)
    TextView tv_online_comple;
    @BindView(R.id.tv_online_nocomple)
    TextView tv_online_nocomple;
    @BindView(R.id.tv_online_toguo)
    TextView tv_online_toguo;
    @BindView(R.id.tv_online_notoguo)
    TextView tv_online_notoguo;
    /**
     * Panel shown instead of the chart when both the pass and fail counts are zero.
     */
    @BindView(R.id.re_online)
    RelativeLayout re_online;
    /**
     * Panel holding the pie chart, shown when at least one of the pass or fail counts is non-zero.
     */
    @BindView(R.id.re_onlinedata)
    RelativeLayout re_onlinedata;
    @BindView(R.id.ac_online_edu_tv_scan)
    TextView acOnlineEduTvScan;
    // 每个区域的颜色
    private int[] mColors = {0xFF26CA51, 0xFFF6C344};
    /**
     * Created anew on each code 1 reply; item clicks read exam rows from it, and there are no rows
     * to click until it has been set.
     */
    private DaiKaoAdapter messageDaikaoApt;
    private HaveTestAdapter messageHTApt;
    /**
     * Set by initListData from the logged-in user and reused by the add-paper request.
     */
    private String userId;
    private String orgId;
    /**
     * Read from the launching extras and passed only to the add-paper request.
     */
    private String adId;
    /**
     * Popup returned by the permission check, kept so it can be dismissed when permissions are
     * answered or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlineeducation;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Expects the launching Intent to carry extras: getExtras() returns null when there are
        // none, and the getLong calls below would then throw.
        Bundle extras = getIntent().getExtras();
        final long mark = extras.getLong("Mark");
        orgId = extras.getString("orgId");
        adId = extras.getString("adId");
        String orgName = extras.getString("orgName");
        String personphotoUrl = extras.getString("personphotoUrl");
        long faceRecgMark = extras.getLong("faceRecgMark");
        tv_online.setText(orgName);

        SharedPreferences shareA = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = shareA.edit();
        editor.putLong("Mark", mark);
        editor.putLong("faceRecgMark", faceRecgMark);
        editor.putString("personphotoUrl", personphotoUrl);
        // commit() writes synchronously, so Mark, faceRecgMark and the photo URL are stored before
        // any list click reads them back.
        editor.commit();


        initListData(orgId, orgName);
        // Pending-exam click: after the double-click guard, runs a permission check. Once
        // permission is granted, it checks the stored Mark and the row's overdue flag before
        // opening the exam with the row's ids.
        listview_daikao.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {

                if (Utils.isFastDoubleClick()) {
                    return;
                }
                pwPermissDesc = HelpUtil.checkPermission(OnlineEducationActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        SharedPreferences shareA = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
                        // A missing Mark defaults to 1, so only an explicitly stored 0 blocks the
                        // user with a notice dialog.
                        long mark = shareA.getLong("Mark", 1);
                        if (mark == 0) {
                            HelpUtil.showTiShiDialog(OnlineEducationActivity.this, "您已被企业管理员禁用,请联系企业管理员");
                            return;
                        }

                        long overdueMark = messageDaikaoApt.getItem(position).getOverdueMark();
                        // An overdueMark of 1 stops the row from opening; any other value proceeds
                        // to the exam.
                        if (overdueMark == 1) {
                            HelpUtil.showTiShiDialog(OnlineEducationActivity.this, "过期失效");
                        } else {
                            showLoadingDialog("");
                            // orgName is taken from preferences, where initListData wrote it, not
                            // from the extras.
                            String orgName = shareA.getString("orgName", "");
                            long faceRecgMark = shareA.getLong("faceRecgMark", 0);
                            String personphotoUrl = shareA.getString("personphotoUrl", "");
                            String qptId = messageDaikaoApt.getItem(position).getQptId();
                            Bundle bundle = new Bundle();
                            bundle.putLong("daikaosn", messageDaikaoApt.getItem(position).getSn());
                            bundle.putString("orgName", orgName);
                            bundle.putLong("daikaoqpsn", messageDaikaoApt.getItem(position).getQpSn());
                            bundle.putString("personphotoUrl", personphotoUrl);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("qptId", qptId);
                            startActivity(ExaminationActivity.class, bundle);
                        }

                    }
                });
            }
        });

        // Taken-exam click: no permission check, but the same Mark gate applies, then each score,
        // date and name field of the row is passed on to HaveTestActivity.
        listview_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                SharedPreferences shareA = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
                long mark = shareA.getLong("Mark", 1);
                if (mark == 0) {
                    HelpUtil.showTiShiDialog(OnlineEducationActivity.this, "您已被企业管理员禁用,请联系企业管理员");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putLong("havesn", messageHTApt.getItem(position).getSn());
                bundle.putLong("havecreation", messageHTApt.getItem(position).getCreationDate());
                bundle.putLong("haveqpsn", messageHTApt.getItem(position).getQpSn());
                bundle.putString("haveqptName", messageHTApt.getItem(position).getQptName());
                bundle.putString("haveqpName", messageHTApt.getItem(position).getQpName());
                bundle.putLong("havetotalScore", messageHTApt.getItem(position).getTotalScore());
                bundle.putLong("havepassScore", messageHTApt.getItem(position).getPassScore());
                bundle.putLong("havescore", messageHTApt.getItem(position).getScore());
                bundle.putLong("havepassMark", messageHTApt.getItem(position).getPassMark());
                bundle.putLong("testEndDate", messageHTApt.getItem(position).getTestEndDate());
                bundle.putString("signPicUrl", messageHTApt.getItem(position).getSignPicUrl());
                startActivity(HaveTestActivity.class, bundle);
            }
        });
    }


    /**
     * Saves the organisation to preferences and requests the pending list (code 1), the taken list
     * (code 2) and the statistics (code 3). With no logged-in user data it returns before saving
     * or requesting anything. It runs from initData and again on every onResume, so the lists
     * reload whenever the screen comes back to the front.
     */
    public void initListData(String orgId, String name) {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) return;
        userId = userInfo.getUserId();

        SharedPreferences shareA = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
        //存入数据
        SharedPreferences.Editor editor = shareA.edit();
        editor.putString("orgId", orgId);
        editor.putString("orgName", name);
        editor.commit();

        //获取代考和已考列表
        new Login().getDaikaoAndHave(userId, orgId, 0, 0, 1, 10000, this, 1);
        // Same as the previous call except for the fourth argument and request code 2, so the
        // reply is routed to the taken-exam list.
        new Login().getDaikaoAndHave(userId, orgId, 0, 1, 1, 10000, this, 2);
        //获取饼图数据
        new Login().getMonthlyStatisticsOfTestData(userId, orgId, this, 3);

    }

    /**
     * 请考试卷
     */
    private void courseUserPaperAddPaper(String qpSn, String orgQpSn) {
        // The reply arrives in onSuccess with request code 4.
        new Login().courseUserPaperAddPaper(adId, orgId, userId, qpSn, orgQpSn, this, 4);
    }

    /**
     * 处理扫描完成后结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 matches the code used to start the scanner in onViewClicked; other codes are
        // ignored.
        switch (requestCode) {
            case 2:
                //扫描二维码结果回调
                if (data == null) {
                    return;
                }
                String activityResult =data.getStringExtra("zxingScanResult");
                // HelpUtil.getSplitResult turns the scanned text into a key/value map. The paper
                // is requested only when both qpSn and orgQpSn are present and non-empty, since
                // TextUtils.isEmpty counts null as empty.
                Map<String, String> splitResult = HelpUtil.getSplitResult(activityResult);
                LogUtils.e("测试", "onActivityResult: " + splitResult.toString());
                String qpSn = splitResult.get("qpSn");
                String orgQpSn = splitResult.get("orgQpSn");
                if (TextUtils.isEmpty(splitResult.get("qpSn")) || TextUtils.isEmpty(splitResult.get("orgQpSn"))) {
                    HelpUtil.showTiShiDialog(OnlineEducationActivity.this, "无效的试卷二维码");
                } else {
                    //请求试卷
                    courseUserPaperAddPaper(qpSn, orgQpSn);
                }
                break;
        }
    }


    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {

        // Request codes: 1 is the pending list, 2 the taken list, 3 the statistics and 4 add-paper
        // success. Each list reply replaces the adapter rather than updating the existing one.
        if (requestCode == 1) {
            DaikaoBean daikao = JSON.parseObject(json, DaikaoBean.class);
            List<DaikaoBean.RowsBean> list = daikao.getRows();
            messageDaikaoApt = new DaiKaoAdapter(this, list, R.layout.item_daikao);
            listview_daikao.setAdapter(messageDaikaoApt);
        } else if (requestCode == 2) {
            HaveTestBean havetest = JSON.parseObject(json, HaveTestBean.class);
            List<HaveTestBean.RowsBean> list2 = havetest.getRows();
            messageHTApt = new HaveTestAdapter(this, list2, R.layout.item_havetest);
            listview_havetest.setAdapter(messageHTApt);
        } else if (requestCode == 3) {
            OnLineEducationDataBean class1 = JSON.parseObject(json, OnLineEducationDataBean.class);
            OnLineEducationDataBean.DataBean dataBean = class1.getData();
            long notPassNo = dataBean.getNotPassNo();
            long passNo = dataBean.getPassNo();
            long notfinishNo = dataBean.getNotfinishNo();
            long finishNo = dataBean.getFinishNo();
            // With no pass or fail results the chart is hidden and only the completed and
            // unfinished counts are shown. For example, passNo 3 and notPassNo 1 instead give a
            // chart with slices of 3 and 1 and the labels 3次 and 1次.
            if (notPassNo == 0 && passNo == 0) {
                re_online.setVisibility(View.VISIBLE);
                re_onlinedata.setVisibility(View.GONE);

                tv_online_comple.setText(finishNo + "次");
                tv_online_nocomple.setText(notfinishNo + "次");

            } else {
                re_online.setVisibility(View.GONE);
                re_onlinedata.setVisibility(View.VISIBLE);

                List<PieDataEntity> entities = new ArrayList<>();
                // mColors[0] colours the pass slice and mColors[1] the fail slice, matching the
                // order the entities are added.
                PieDataEntity entity = new PieDataEntity("通过", passNo, mColors[0]);
                PieDataEntity entity2 = new PieDataEntity("未通过", notPassNo, mColors[1]);
                entities.add(entity);
                entities.add(entity2);
                pieChart.setDataList(entities);
                pieChart.startAnimation(2000);

                tv_online_toguo.setText(passNo + "次");
                tv_online_notoguo.setText(notPassNo + "次");
                tv_online_comple.setText(finishNo + "次");
                tv_online_nocomple.setText(notfinishNo + "次");
            }


        } else if (requestCode == 4) {
            //请考成功 立即刷新列表
            new Login().getDaikaoAndHave(userId, orgId, 0, 0, 1, 10000, this, 1);
        }

        // The parent's handling runs after the result has been applied to the views.
        super.onSuccess(json, call, response, requestCode);
    }

    @OnClick({R.id.img_online_back, R.id.ac_online_edu_tv_scan})
    public void onViewClicked(View view) {
        // The back image clears the whole preferences file, including Mark and orgId, before
        // finishing. The scan text starts the QR scanner with request code 2, which
        // onActivityResult handles.
        switch (view.getId()) {
            case R.id.img_online_back:
                SharedPreferences shareA = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shareA.edit();
                editor.clear();
                editor.commit();
                finish();
                break;
            case R.id.ac_online_edu_tv_scan:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the stored state the same way as the back image, so the next launch starts from
        // fresh extras.
        SharedPreferences shareA = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shareA.edit();
        editor.clear();
        editor.commit();
        super.onBackPressed();
    }

    @Override
    public void onFail(int errorNo, String strMsg, String json, String message, int requestCode) {
        super.onFail(errorNo, strMsg, json, message, requestCode);
        // Every failed request, whatever its code, shows its message in a notice dialog.
        HelpUtil.showTiShiDialog(this, message);
    }


    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences shareA = getSharedPreferences("OnlineEducationActivity", Context.MODE_PRIVATE);
        // Reloads from the stored orgId and orgName rather than the extras, which initData saved.
        // Once the preferences are cleared, these default to empty strings.
        String orgId = shareA.getString("orgId", "");
        String orgName = shareA.getString("orgName", "");
        initListData(orgId, orgName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible permission popup so it is not left attached to a destroyed
        // window.
        if (pwPermissDesc != null) {
            if (pwPermissDesc.isShowing()) {
                pwPermissDesc.dismiss();
            }
            pwPermissDesc = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Request code 1000 triggers HelpUtil.isGrantPermission with the same 0 argument that the
        // list click passes to checkPermission.
        if(requestCode==1000){
            HelpUtil.isGrantPermission(this,0);
        }

    }
}
