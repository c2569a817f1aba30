/*
 * Shows and edits the organisations taking part in one meeting, which is identified by the sn
 * string passed in the launch extras. requestData reads sn and fetches the organisation list, and
 * onResume fetches it again, so coming back from MymeetingChooseOrgmoreActivity shows the current
 * list. Every network call goes through Login with this activity as the callback and a request
 * code: 1 loads the list into a new adapter, 2 deletes an organisation and then reloads, and 3
 * changes which kind of member attends and then shows a toast. Deletes and member-type changes
 * each ask for confirmation in a dialog first, and failures show the server's result text.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.ParticipatOrgBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MymeetingChooseOrgActivity extends BaseAty {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_my_meet_org_choose_tv_choose_org)
    TextView acMyMeetOrgChooseTvChooseOrg;
    @BindView(R.id.ac_my_meet_org_choose_rb_all)
    RadioButton acMyMeetOrgChooseRbAll;
    @BindView(R.id.ac_my_meet_org_choose_rb_charger)
    RadioButton acMyMeetOrgChooseRbCharger;
    @BindView(R.id.ac_my_meet_org_choose_rb_driver)
    RadioButton acMyMeetOrgChooseRbDriver;
    @BindView(R.id.ac_my_meet_org_choose_rb_manager)
    RadioButton acMyMeetOrgChooseRbManager;
    @BindView(R.id.ac_my_meet_org_choose_rv)
    RecyclerView acMyMeetOrgChooseRv;
    /**
     * The meeting serial read from the launch extras in requestData. The list and member-type
     * requests send it as text.
     */
    private String sn;

    /**
     * 获取参会机构列表
     */
    private void getParticeOrgList() {
        // Sends the fixed values 1 and 100 along with the sn. The answer arrives in onSuccess
        // under request code 1.
        new Login().orgMeetingOrgFindByOmsn(sn  + "", 1L, 100L, this, 1);
    }

    /**
     * Only sets up the status bar and the title. The list itself comes from the requests made in
     * requestData and onResume.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择参会机构");
    }

    @Override
    public void onFail(int requestCode, String code, String msg, String result, int resultCode) {
        super.onFail(requestCode, code, msg, result, resultCode);
        // Shows the raw result text of the failed request in a prompt dialog, the same way for
        // every request code.
        HelpUtil.showTiShiDialog(this, result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the screen opened from tv_choose_org appear
        // when the user returns. On first launch this comes in addition to the request made in
        // requestData.
        getParticeOrgList();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestcode) {
        super.onSuccess(result, call, response, requestcode);
        // The codes here must match those passed to Login below: 1 for the list, 2 for a delete, 3
        // for a member-type change.
        if (requestcode == 1) {
            ParticipatOrgBean orgBean = JSON.parseObject(result, ParticipatOrgBean.class);
            List<ParticipatOrgBean.RowsBean> rows = orgBean.getRows();
            // A new layout manager and adapter are set on each load, replacing the previous ones
            // rather than updating them. This keeps item positions indexing the latest rows.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acMyMeetOrgChooseRv.setLayoutManager(linearLayoutManager);
            ParticipatOrgAdapter participatOrgAdapter = new ParticipatOrgAdapter(this, rows);
            acMyMeetOrgChooseRv.setAdapter(participatOrgAdapter);
        } else if (requestcode == 2) {
            // After a delete succeeds, the list is fetched again rather than the row being removed
            // locally.
            getParticeOrgList();
        } else if (requestcode == 3) {
            // Only a toast is shown here, and the radio buttons keep whatever state the click left
            // them in.
            showToast("修改成功");
        }
    }

    /**
     * The ViewBinding class routes six views here, and the view id decides the action. The four
     * radio buttons map to member types 1 to 4 and only ask for confirmation at this point.
     */
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_my_meet_org_choose_tv_choose_org, R.id.ac_my_meet_org_choose_rb_all, R.id.ac_my_meet_org_choose_rb_charger, R.id.ac_my_meet_org_choose_rb_manager, R.id.ac_my_meet_org_choose_rb_driver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_my_meet_org_choose_tv_choose_org:
                // Passes the same sn on, so the next screen works on the same meeting.
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                startActivity(MymeetingChooseOrgmoreActivity.class, bundle);
                break;
            case R.id.ac_my_meet_org_choose_rb_all:
                showDialogToast(1L, "所有人");
                break;
            case R.id.ac_my_meet_org_choose_rb_charger:
                showDialogToast(2L, "企业负责人");
                break;
            case R.id.ac_my_meet_org_choose_rb_manager:
                showDialogToast(3L, "企业管理员");
                break;
            case R.id.ac_my_meet_org_choose_rb_driver:
                showDialogToast(4L, "驾押人员");
                break;
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // Expects the launching intent to carry extras that hold an sn string.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getString("sn");
        getParticeOrgList();
    }

    /**
     * 删除参会机构
     */
    private void delParticeOrg(long orgSn) {
        // Sends the organisation's own sn, not the meeting's. Request code 2 makes onSuccess
        // reload the list.
        new Login().orgMeetingOrgDel(orgSn + "", this, 2);
    }

    /**
     * 参会机构列表
     */
    class ParticipatOrgAdapter extends RecyclerView.Adapter<ParticipatOrgAdapter.ViewHolder> {

        /**
         * Used only to get the inflater in onCreateViewHolder.
         */
        private Context context;
        /**
         * The rows from one list response. This adapter is replaced on the next load rather than
         * given new rows.
         */
        private List<ParticipatOrgBean.RowsBean> lists;

        public ParticipatOrgAdapter(Context context, List<ParticipatOrgBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        /**
         * @return the number of items in this adapter.
         */
        @Override
        public int getItemCount() {
            // Counts the rows from the response, so an empty list shows no rows.
            return lists.size();
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvOrgName.setText(lists.get(position).getOrgName());
            // TextUtils.isEmpty covers both a null and an empty type name, and both fall back to
            // the generic unit label.
            if (!TextUtils.isEmpty(lists.get(position).getFtName())) {
                holder.tvOrgType.setText(lists.get(position).getFtName());
            } else {
                holder.tvOrgType.setText("单位");
            }
            // A new listener is attached on every bind, replacing the previous one on a recycled
            // holder. It captures the bind-time position, which stays aligned with the rows
            // because each delete leads to a reload that installs a fresh adapter.
            holder.tvOrgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The organisation is deleted only if the user confirms, and cancelling does
                    // nothing.
                    HelpUtil.showTiShiDialog(MymeetingChooseOrgActivity.this, "是否删除该机构", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            delParticeOrg(lists.get(position).getSn());
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflates with the parent for layout parameters but without attaching, because
            // RecyclerView adds the view itself.
            View convertView = inflater.inflate(R.layout.item_org_choose, viewGroup, false);
            return new ViewHolder(convertView);
        }


        /**
         * Looks up the three row views once per holder, so each bind reuses them instead of
         * searching the row again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvOrgName;
            private TextView tvOrgType;
            private TextView tvOrgDel;

            public ViewHolder(View view) {
                super(view);
                tvOrgName = (TextView) view.findViewById(R.id.tv_org_name);
                tvOrgType = (TextView) view.findViewById(R.id.tv_org_type);
                tvOrgDel = (TextView) view.findViewById(R.id.tv_org_del);
            }
        }
    }

    /**
     * 修改选择人员标签
     */
    private void modOrgUserType(long type) {
        // Sends the meeting sn and the chosen type, both as text. Request code 3 only triggers a
        // toast, with no reload.
        new Login().orgMeetingOrgModUserType(sn + "", type + "", this, 3);
    }

    /**
     * 点击 选择人员标签
     */
    public void showDialogToast(final long type, String name) {
        // type is one of the codes 1 to 4 chosen in onViewClicked, and name only fills in the
        // confirmation text.
        String content = "是否将参会人员切换为" + name;
        HelpUtil.showTiShiDialog(this, content, "确定", "取消", new DialogListener() {
            @Override
            public void onSure() {
                // The change is sent only after confirmation, so cancelling leaves the server
                // state unchanged.
                modOrgUserType(type);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * The layout whose ids the binding class looks up, so it must contain every id bound there.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_meet_org_choose;
    }
}
