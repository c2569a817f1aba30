/*
 * Runs a two-level list in one ListView. The first level lists companies; tapping a company loads
 * its staff hour records into the same ListView, and each unchecked record can be marked pass or
 * fail. Requests go through Course with this activity as callback and request codes 1, 2 and 3,
 * and onSuccess uses the code to choose the bean type and adapter. Code 3 reloads the current
 * company's staff. currentOrg tells which level is shown, so the back key and back image return to
 * the company list before finishing.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.EmployeesLearnListBean;
import com.garsalix.drivertransport.bean.EnterpriseLearnListBean;
import com.garsalix.drivertransport.http.Course;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业学习检查：首页管理 20200019 打开（extras adId、channelId、ftId）。先列出本月各企业的学习统计
 * （course/orgStatT/queryForSpot），点一家企业列出其从业人员的学时记录（course/useTcHour/findByFilterForT），
 * 对每条记录抽查合格或不合格（course/useTcHour/spotCheckUTCH，不合格须填原因）。企业名称打开 OrgInfoActivity，
 * 人员姓名打开 UserInfoActivity。返回键在人员列表时回到企业列表。
 */
public class EnterpriseLearnListActivity extends TwoBaseAty {

    /**
     * Shared by both levels: swapping the adapter switches the view, and tv_nodata shows whenever
     * the current adapter is empty.
     */
    private ListView lvEnterprise;
    private TextView tvTitle;
    private String adId = "";
    private String channelId = "";
    /**
     * Read with getLong, so a missing extra gives 0; it is sent to the server as a string.
     */
    private long ftId;
    /**
     * Month of opening in yyyy-MM form, used for the company query and as fallback when a company
     * row has no month.
     */
    private String statYm;
    /**
     * The logged-in user, sent with every spot-check.
     */
    private String userId;
    /**
     * The company whose employees are shown; null while the company list is shown.
     */
    private EnterpriseLearnListBean.RowsBean currentOrg;
    /**
     * Both lists are cleared and refilled on each response, not replaced.
     */
    private final List<EnterpriseLearnListBean.RowsBean> orgList = new ArrayList<>();
    private final List<EmployeesLearnListBean.RowsBean> employeeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_learn_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        lvEnterprise = findViewById(R.id.lv_enterprise);
        lvEnterprise.setEmptyView(findViewById(R.id.tv_nodata));
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.img_back).setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // Missing string extras fall back to "".
        adId = bundle.getString("adId", "");
        channelId = bundle.getString("channelId", "");
        ftId = bundle.getLong("ftId");
        userId = UserManger.getUserInfo().getData().getUserId();
        statYm = new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    @Override
    public void requestData() {
        showOrgs();
    }

    private void showOrgs() {
        // Null marks the company level, so a later back press finishes the activity.
        currentOrg = null;
        tvTitle.setText("企业学习检查");
        showLoadingDialog("");
        // The result comes back to onSuccess with request code 1.
        new Course().queryForSpot(adId, channelId, ftId + "", "", statYm, 1, 1000, this, 1);
    }

    private void showEmployees(EnterpriseLearnListBean.RowsBean org) {
        // Set before the request so that the reload after a check and the back key both know the
        // company.
        currentOrg = org;
        tvTitle.setText(org.getOrgName());
        showLoadingDialog("");
        // The row's own month wins; an empty one falls back to statYm.
        String setYm = TextUtils.isEmpty(org.getStatYm()) ? statYm : org.getStatYm();
        // Only the records whose hours are finished are open to a spot-check.
        new Course().findByFilterForT(org.getOrgId(), setYm, "", 0, 1, 0, 0, 0, 1, 1000, this, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // The back image follows the same path as the system back key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (currentOrg != null) {
            // Going back reloads the company list from the server, so its counts reflect checks
            // just made.
            showOrgs();
        } else {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The loading dialog is closed for every request code before the result is parsed.
        dismissLoadingDialog();
        if (requestCode == 1) {
            EnterpriseLearnListBean bean = JSON.parseObject(result, EnterpriseLearnListBean.class);
            orgList.clear();
            if (bean.getRows() != null) {
                orgList.addAll(bean.getRows());
            }
            // A new adapter over the same list is set on each load.
            lvEnterprise.setAdapter(new OrgApt(orgList));
        } else if (requestCode == 2) {
            EmployeesLearnListBean bean = JSON.parseObject(result, EmployeesLearnListBean.class);
            employeeList.clear();
            if (bean.getRows() != null) {
                employeeList.addAll(bean.getRows());
            }
            lvEnterprise.setAdapter(new EmployeeApt(employeeList));
        } else if (requestCode == 3) {
            // Code 3 is a finished spot-check; the staff list is reloaded so the row shows its new
            // result and hides its buttons.
            showToast(this, "抽查完成");
            // If back was pressed before the check finished, currentOrg is null and no reload
            // happens.
            if (currentOrg != null) {
                showEmployees(currentOrg);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * mark 1 means pass and asks only for confirmation; any other mark asks for a reason and sends
     * 2.
     */
    private void spotCheck(final EmployeesLearnListBean.RowsBean item, final long mark) {
        if (mark == 1) {
            HelpUtil.showTiShiDialog(this, "确认" + item.getUserName() + "的学习记录抽查合格?", "确定", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    showLoadingDialog("");
                    // A pass is sent with mark 1 and an empty description.
                    new Course().spotCheckUTCH(item.getSn(), userId, 1, "", EnterpriseLearnListActivity.this, 3);
                }

                @Override
                public void onFail() {

                }
            });
            return;
        }
        final EditText etDesc = new EditText(this);
        etDesc.setHint("请填写抽查不合格的原因");
        new AlertDialog.Builder(this)
                .setTitle(item.getUserName() + " 抽查不合格")
                .setView(etDesc)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String desc = etDesc.getText().toString().trim();
                        // On an empty reason only a toast appears; the AlertDialog still closes
                        // after its button, so the user must tap fail again.
                        if (TextUtils.isEmpty(desc)) {
                            showToast(EnterpriseLearnListActivity.this, "请填写抽查不合格的原因");
                            return;
                        }
                        showLoadingDialog("");
                        // A fail is sent with mark 2 and the trimmed reason.
                        new Course().spotCheckUTCH(item.getSn(), userId, 2, desc, EnterpriseLearnListActivity.this, 3);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The company rows: the name link opens OrgInfoActivity, and a tap elsewhere on the row loads
     * the staff list.
     */
    public class OrgApt extends CommonAdapter<EnterpriseLearnListBean.RowsBean> {

        public OrgApt(List<EnterpriseLearnListBean.RowsBean> list) {
            super(EnterpriseLearnListActivity.this, list, R.layout.item_enterprise_learn);
        }

        @Override
        public void convert(ViewHolder holder, final EnterpriseLearnListBean.RowsBean item, int position) {
            ((TextView) holder.getView(R.id.tv_org_name)).setText(item.getOrgName());
            ((TextView) holder.getView(R.id.tv_stat_ym)).setText(item.getStatYm());
            ((TextView) holder.getView(R.id.tv_learn_count)).setText("应学" + item.getEeNo() + "人，已完成" + item.getFinishNo()
                    + "人，未完成" + item.getUnfinishNo() + "人，已抽查" + item.getSpotNo() + "人");
            holder.getView(R.id.tv_org_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a second tap in quick succession, so one page opens per tap.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // orgId is the only extra passed to OrgInfoActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", item.getOrgId());
                    startActivity(OrgInfoActivity.class, bundle);
                }
            });
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    showEmployees(item);
                }
            });
        }
    }

    /**
     * The staff rows: name link, hours, check result, and pass or fail buttons while unchecked.
     */
    public class EmployeeApt extends CommonAdapter<EmployeesLearnListBean.RowsBean> {

        public EmployeeApt(List<EmployeesLearnListBean.RowsBean> list) {
            super(EnterpriseLearnListActivity.this, list, R.layout.item_employee_learn);
        }

        @Override
        public void convert(ViewHolder holder, final EmployeesLearnListBean.RowsBean item, int position) {
            TextView tvName = holder.getView(R.id.tv_user_name);
            tvName.setText(item.getUserName());
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", item.getUserId());
                    startActivity(UserInfoActivity.class, bundle);
                }
            });
            ((TextView) holder.getView(R.id.tv_ch_length)).setText("学时：" + item.getActualChLength() + "/" + item.getSetChLength());
            TextView tvStatus = holder.getView(R.id.tv_spot_status);
            View tvPass = holder.getView(R.id.tv_pass);
            View tvFail = holder.getView(R.id.tv_fail);
            // 0 not yet checked: both buttons; 1 passed, 2 failed: the result only.
            if (item.getSpotCheckMark() == 1) {
                tvStatus.setText("抽查合格");
                tvStatus.setTextColor(Color.parseColor("#1F80C4"));
            } else if (item.getSpotCheckMark() == 2) {
                tvStatus.setText("抽查不合格");
                tvStatus.setTextColor(Color.parseColor("#FF5722"));
            } else {
                tvStatus.setText("未抽查");
                tvStatus.setTextColor(Color.parseColor("#999999"));
            }
            // Buttons show only for mark 0; a value other than 0, 1 or 2 reads "未抽查" but shows no
            // buttons.
            int buttons = item.getSpotCheckMark() == 0 ? View.VISIBLE : View.GONE;
            tvPass.setVisibility(buttons);
            tvFail.setVisibility(buttons);
            // Listeners are set on every bind, even when hidden, because recycled row views must
            // act on the current item.
            tvPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    spotCheck(item, 1);
                }
            });
            tvFail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    spotCheck(item, 2);
                }
            });
        }
    }
}
