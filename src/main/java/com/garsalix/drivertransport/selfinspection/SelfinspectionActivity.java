/*
 * Shows one of five self-check forms, picked from a spinner: a personal information form and four
 * lists (punishment, commendation, reward and task records). Picking an item shows its panel
 * through showDifferentForm, stores spinnerIndex and sends a Login request tagged with a number.
 * onSuccess uses that number to route the reply to a parse method, which fills the form fields or
 * installs a fresh RecyclerView adapter. onResume repeats the request for the current selection,
 * so data is reloaded each time the activity resumes. Saving the form validates the fields, sends
 * an update tagged 6 and finishes on success.
 */
package com.garsalix.drivertransport.selfinspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CommendListBean;
import com.garsalix.drivertransport.bean.PracSelfFindByIdBean;
import com.garsalix.drivertransport.bean.PunishListBean;
import com.garsalix.drivertransport.bean.RewardListBean;
import com.garsalix.drivertransport.bean.TaskListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_driver_self_check_ll_inspection)
    RelativeLayout acSelfInspectionLlInspection;
    @BindView(R.id.ac_driver_self_check_ll_punish_add)
    LinearLayout acSelfInspectionLlPunishAdd;
    @BindView(R.id.ac_driver_self_check_ll_commendation_add)
    LinearLayout acSelfInspectionLlCommendationAdd;
    @BindView(R.id.ac_driver_self_check_rl_punish)
    RelativeLayout acSelfInspectionRlPunish;
    @BindView(R.id.ac_driver_self_check_rv_punish)
    RecyclerView acSelfInspectionRvPunish;
    @BindView(R.id.ac_driver_self_check_rv_commendation)
    RecyclerView acSelfInspectionRvCommendation;
    @BindView(R.id.ac_driver_self_check_rl_commendation)
    RelativeLayout acSelfInspectionRlCommendation;
    @BindView(R.id.ac_self_inspection_sp_sp1)
    Spinner acSelfInspectionSpSp1;
    @BindView(R.id.ac_self_inspection_rv_reward)
    RecyclerView acSelfInspectionRvReward;
    @BindView(R.id.ac_driver_self_check_ll_reward_add)
    LinearLayout acSelfInspectionLlRewardAdd;
    @BindView(R.id.ac_driver_self_check_rl_reward)
    RelativeLayout acSelfInspectionRlReward;
    @BindView(R.id.ac_driver_self_check_rl_task)
    RelativeLayout acSelfInspectionRlTask;
    @BindView(R.id.ac_driver_self_check_rv_task)
    RecyclerView acSelfInspectionRvTask;
    @BindView(R.id.ac_driver_self_check_ll_task_add)
    LinearLayout acSelfInspectionLlTaskAdd;
    @BindView(R.id.ac_self_ins_tv_year)
    TextView acSelfInsTvYear;
    @BindView(R.id.ac_self_ins_et_name)
    EditText acSelfInsEtName;
    @BindView(R.id.ac_self_ins_et_idNum)
    EditText acSelfInsEtIdNum;
    @BindView(R.id.ac_self_ins_et_mobile)
    EditText acSelfInsEtMobile;
    @BindView(R.id.ac_self_ins_et_operator)
    EditText acSelfInsEtOperator;
    @BindView(R.id.ac_self_ins_et_code)
    EditText acSelfInsEtCode;
    @BindView(R.id.ac_self_ins_tv_edit)
    TextView acSelfInsTvEdit;

    /**
     * Panels in the same order as selfInspectionForms, so spinner position i shows panel i.
     * initData fills it; showDifferentForm relies on the two lists having the same length and
     * order.
     */
    private ArrayList<RelativeLayout> relativeLayouts = new ArrayList<>();
    /**
     * Spinner labels. Their order must match relativeLayouts and the numbered cases in onResume,
     * requestData and onSuccess.
     */
    private ArrayList<String> selfInspectionForms = new ArrayList<>();
    /**
     * Read from the launching intent in initData. It is passed to every request and forwarded to
     * each detail screen this activity opens.
     */
    private String selfCheckId = null;
    /**
     * Kept so onResume can repeat the last selection's request. It stays 0 until the spinner
     * listener first fires, and while it is 0 onResume sends nothing.
     */
    private int spinnerIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection;
    }

    /**
     * Trims before returning, so input such as "  " becomes "" and fails the emptiness checks in
     * updatePracSelfCheck.
     */
    private String getString(EditText et) {
        return et.getText().toString().trim();
    }

    /**
     * Handles reply 3. Each reply builds a new adapter and layout manager rather than updating the
     * old ones. The parsed rows list is handed straight to the adapter, which reads its size for
     * the item count.
     */
    private void parseCommendListData(String result) {
        CommendListBean taskListBean = JSON.parseObject(result, CommendListBean.class);
        List<CommendListBean.RowsBean> rows = taskListBean.getRows();
        CommendAdapter taskAdapter = new CommendAdapter(this, rows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acSelfInspectionRvCommendation.setLayoutManager(layoutManager);
        acSelfInspectionRvCommendation.setAdapter(taskAdapter);
    }

    /**
     * Handles reply 1. When the reply has data, the fields are filled, the spinner is made
     * clickable and the button gets the modify label. When data is null, the fields keep their
     * current text, the spinner is made non-clickable and the button gets the add label.
     */
    private void parseInspectionData(String result) {
        PracSelfFindByIdBean pracSelfFindByIdBean = JSON.parseObject(result, PracSelfFindByIdBean.class);
        PracSelfFindByIdBean.DataBean data = pracSelfFindByIdBean.getData();
        if (data != null) {
            acSelfInsTvYear.setText(data.getCreditYear() + "年");
            acSelfInsEtName.setText(data.getPracName());
            acSelfInsEtIdNum.setText(data.getIdCertNum());
            acSelfInsEtMobile.setText(data.getMobile());
            acSelfInsEtOperator.setText(data.getOwnerName());
            // TextUtils.isEmpty is true for both null and "", so a missing social credit code
            // shows as empty text.
            acSelfInsEtCode.setText(TextUtils.isEmpty(data.getSocialCreditCode()) ? "" : data.getSocialCreditCode());
            acSelfInspectionSpSp1.setClickable(true);
            acSelfInsTvEdit.setText("修  改");
        } else {
            acSelfInspectionSpSp1.setClickable(false);
            acSelfInsTvEdit.setText("新  增");
        }
    }

    /**
     * Handles reply 2 the same way as the commendation list, binding rows to PunishAdapter on the
     * punishment RecyclerView.
     */
    private void parsePunishListData(String result) {
        PunishListBean taskListBean = JSON.parseObject(result, PunishListBean.class);
        List<PunishListBean.RowsBean> rows = taskListBean.getRows();
        PunishAdapter taskAdapter = new PunishAdapter(this, rows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acSelfInspectionRvPunish.setLayoutManager(layoutManager);
        acSelfInspectionRvPunish.setAdapter(taskAdapter);
    }

    /**
     * Handles reply 4, binding reward rows to a new RewardAdapter on the reward RecyclerView.
     */
    private void parseRewardListData(String result) {
        RewardListBean taskListBean = JSON.parseObject(result, RewardListBean.class);
        List<RewardListBean.RowsBean> rows = taskListBean.getRows();
        RewardAdapter taskAdapter = new RewardAdapter(this, rows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acSelfInspectionRvReward.setLayoutManager(layoutManager);
        acSelfInspectionRvReward.setAdapter(taskAdapter);
    }

    /**
     * Handles reply 5, binding task rows to a new TaskAdapter on the task RecyclerView.
     */
    private void parseTaskListData(String result) {
        TaskListBean taskListBean = JSON.parseObject(result, TaskListBean.class);
        List<TaskListBean.RowsBean> rows = taskListBean.getRows();
        TaskAdapter taskAdapter = new TaskAdapter(this, rows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acSelfInspectionRvTask.setLayoutManager(layoutManager);
        acSelfInspectionRvTask.setAdapter(taskAdapter);
    }

    /**
     * Checks run in a fixed order: name, ID number, ID format, mobile, mobile format. The first
     * failure shows a single toast and returns without sending anything. Operator and credit code
     * are not checked and may be sent empty. If every check passes, the update goes out tagged 6,
     * and onSuccess then shows a toast and finishes the activity.
     */
    private void updatePracSelfCheck() {
        String name = getString(acSelfInsEtName);
        String idNum = getString(acSelfInsEtIdNum);
        String mobile = getString(acSelfInsEtMobile);
        String operator = getString(acSelfInsEtOperator);
        String code = getString(acSelfInsEtCode);
        LogUtils.e("测试", "updatePracSelfCheck: " + code);

        if (TextUtils.isEmpty(name)) {
            showToast("请填写人员姓名");
            return;
        }
        if (TextUtils.isEmpty(idNum)) {
            showToast("请填写身份证号码");
            return;
        }
        // The toast appears, and the update is skipped, whenever Utils.IsIDcard returns false for
        // the entered number.
        if (!Utils.IsIDcard(idNum)) {
            showToast("身份证号码不正确");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("请填写手机号码");
            return;
        }
        // The toast appears, and the update is skipped, whenever Utils.isMobile returns false for
        // the entered number.
        if (!Utils.isMobile(mobile)) {
            showToast("手机号码不正确");
            return;
        }
        // Request tag 6 is routed back to the case in onSuccess that confirms the save and closes
        // the screen.
        new Login().pracSelfUpdate(selfCheckId, name, idNum, mobile, operator, code, this, 6);
    }


    /**
     * Fills the spinner labels and the panel list in matching order, reads selfCheckId and
     * attaches the spinner adapter. The selection listener that starts the data requests is
     * installed separately, in requestData.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        selfInspectionForms.add("从业人员自检信息表");
        selfInspectionForms.add("从业人员自检行政处罚信息表");
        selfInspectionForms.add("从业人员自检表彰信息表");
        selfInspectionForms.add("从业人员自检奖励情况表");
        selfInspectionForms.add("从业人员自检保障任务表");

        // The order here must follow the labels above. For example, label index 1 (punishment)
        // maps to acSelfInspectionRlPunish at index 1.
        relativeLayouts.add(acSelfInspectionLlInspection);
        relativeLayouts.add(acSelfInspectionRlPunish);
        relativeLayouts.add(acSelfInspectionRlCommendation);
        relativeLayouts.add(acSelfInspectionRlReward);
        relativeLayouts.add(acSelfInspectionRlTask);

        // The key "selfCheckId" is the same key this activity puts into the bundles it sends to
        // the detail screens.
        selfCheckId = getIntent().getExtras().getString("selfCheckId");


        // Uses the platform's simple spinner item and dropdown layouts, so each label shows as
        // plain text.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, selfInspectionForms);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSelfInspectionSpSp1.setAdapter(adapter);

    }



    /**
     * Handles the back button, the save button and the four add buttons. A new Bundle is made on
     * every click, but only the add cases fill it.
     */
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_edit,
            R.id.ac_driver_self_check_ll_punish_add, R.id.ac_driver_self_check_ll_commendation_add,
            R.id.ac_driver_self_check_ll_reward_add, R.id.ac_driver_self_check_ll_task_add
    })
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_tv_edit:
                updatePracSelfCheck();
                break;
            // Each add case sends selfCheckId plus an empty string under the item-id key. When a
            // list row is tapped, the same key carries that row's own id instead.
            case R.id.ac_driver_self_check_ll_punish_add:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("punishId", "");
                startActivity(SelfinspectionPunishActivity.class, bundle);
                break;
            case R.id.ac_driver_self_check_ll_commendation_add:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("commendId", "");
                startActivity(SelfinspectionCommendActivity.class, bundle);
                break;
            case R.id.ac_driver_self_check_ll_reward_add:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("rewardId", "");
                startActivity(SelfinspectionRewardActivity.class, bundle);
                break;
            case R.id.ac_driver_self_check_ll_task_add:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("taskId", "");
                startActivity(SelfinspectionTaskActivity.class, bundle);
                break;

            default:
                break;
        }
    }

    /**
     * Runs on every resume, including the return from a detail screen, so the current panel is
     * reloaded from the server. The number-to-request mapping is the same one requestData uses.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // spinnerIndex is the selected form position plus one; 0 means nothing selected yet
        switch (spinnerIndex) {
            case 1:
                new Login().pracSelfFindById(selfCheckId, this, 1);
                break;
            case 2:
                new Login().checkPunishListForT(selfCheckId, this, 2);
                break;
            case 3:
                new Login().checkCommendListForT(selfCheckId, this, 3);
                break;
            case 4:
                new Login().checkRewardListForT(selfCheckId, this, 4);

                break;
            case 5:
                new Login().checkTaskListForT(selfCheckId, this, 5);
                break;
        }

    }

    /**
     * The superclass runs first, then the reply is routed by request tag. Tags 1 to 5 fill the
     * panel matching spinner positions 0 to 4, and tag 6 confirms the update. Any other tag is
     * ignored here.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case 2:
                parsePunishListData(result);
                break;
            case 3:
                parseCommendListData(result);
                break;
            case 4:
                parseRewardListData(result);
                break;
            case 5:
                parseTaskListData(result);
                break;
            case 1:
                parseInspectionData(result);
                break;
            case 6:
                showToast("自检信息修改成功");
                finish();
                break;
        }
    }

    /**
     * Installs the spinner listener. Each selection shows its panel, stores the index and sends
     * the matching request. For example, picking position 2 makes the commendation panel visible,
     * sets spinnerIndex to 3 and sends checkCommendListForT tagged 3, whose reply goes to
     * parseCommendListData.
     */
    @Override
    public void requestData() {
        acSelfInspectionSpSp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showDifferentForm(position);
                // Stored one above the position, so 0 can mean that nothing has been picked yet.
                // Position 0 (the information form) becomes 1.
                spinnerIndex = position + 1;
                switch (spinnerIndex) {
                    case 1:
                        new Login().pracSelfFindById(selfCheckId, SelfinspectionActivity.this, 1);
                        break;
                    case 2:
                        new Login().checkPunishListForT(selfCheckId, SelfinspectionActivity.this, 2);
                        break;
                    case 3:
                        new Login().checkCommendListForT(selfCheckId, SelfinspectionActivity.this, 3);
                        break;
                    case 4:
                        new Login().checkRewardListForT(selfCheckId, SelfinspectionActivity.this, 4);
                        break;
                    case 5:
                        new Login().checkTaskListForT(selfCheckId, SelfinspectionActivity.this, 5);
                        break;
                }
            }

            // Nothing is done here, so the last panel, index and loaded data stay as they were.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Walks every panel and makes only the one at position visible. All others are set to GONE, so
     * they take no layout space. For example, position 1 leaves only the punishment panel showing;
     * a position outside 0 to 4 would hide all five.
     */
    public void showDifferentForm(int position) {
        for (int i = 0; i < relativeLayouts.size(); i++) {
            if (i == position) {
                relativeLayouts.get(position).setVisibility(View.VISIBLE);
            } else {
                relativeLayouts.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows punishment rows from the parsed reply. Tapping a row opens the punishment detail
     * screen for that record.
     */
    class PunishAdapter extends RecyclerView.Adapter<PunishAdapter.ViewHolder> {
        private List<PunishListBean.RowsBean> lists;
        private Context context;

        public PunishAdapter(Context context, List<PunishListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            // The time is shown after a fixed label prefix; the location, content and penalties
            // fields are shown as they come.
            holder.punishDate.setText("处罚时间：" + lists.get(i).getIllegalTime());
            holder.punishArea.setText(lists.get(i).getLocation());
            holder.punishContent.setText(lists.get(i).getContent());
            holder.punishPenalties.setText(lists.get(i).getPenalties());
            // A new listener is set on each bind. It reads the row at the position captured when
            // the row was bound and sends that row's punishId along with selfCheckId.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("punishId", lists.get(i).getPunishId());
                    startActivity(SelfinspectionPunishActivity.class, bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_punish, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Returns the row position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Looks up the four text views once, when the row view is inflated, so binding only sets
         * their text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView punishDate;
            private TextView punishArea;
            private TextView punishContent;
            private TextView punishPenalties;

            public ViewHolder(View itemView) {
                super(itemView);
                punishDate = itemView.findViewById(R.id.layout_punish_date);
                punishArea = itemView.findViewById(R.id.layout_punish_area);
                punishContent = itemView.findViewById(R.id.layout_punish_content);
                punishPenalties = itemView.findViewById(R.id.layout_punish_penalties);
            }
        }
    }


    /**
     * Shows commendation rows with date, title and issuing agency. Tapping a row opens the
     * commendation detail screen with that row's commendId.
     */
    class CommendAdapter extends RecyclerView.Adapter<CommendAdapter.ViewHolder> {
        private List<CommendListBean.RowsBean> lists;
        private Context context;

        public CommendAdapter(Context context, List<CommendListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            // The issue date is shown after a fixed label prefix.
            holder.commendDate.setText("表彰时间：" + lists.get(i).getIssueDate());
            holder.commendName.setText(lists.get(i).getCommendTitle());
            holder.commendOrg.setText(lists.get(i).getIssueAgency());
            // The listener is replaced on every bind and uses the row captured at that time to
            // send its commendId and selfCheckId.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("commendId", lists.get(i).getCommendId());
                    startActivity(SelfinspectionCommendActivity.class, bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_commend, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Returns the row position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the date, name and organisation text views from layout_commend, found once per
         * inflated view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView commendDate;
            private TextView commendName;
            private TextView commendOrg;

            public ViewHolder(View itemView) {
                super(itemView);
                commendDate = itemView.findViewById(R.id.layout_commend_date);
                commendName = itemView.findViewById(R.id.layout_commend_name);
                commendOrg = itemView.findViewById(R.id.layout_commend_org);
            }
        }
    }

    /**
     * Shows reward rows with date, project name and issuing agency. Tapping a row opens the reward
     * detail screen with that row's rewardId.
     */
    class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
        private List<RewardListBean.RowsBean> lists;
        private Context context;

        public RewardAdapter(Context context, List<RewardListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            // The reward date is shown after a fixed label prefix.
            holder.rewardDate.setText("获奖时间：" + lists.get(i).getRewardDate());
            holder.rewardName.setText(lists.get(i).getProjectName());
            holder.rewardCompany.setText(lists.get(i).getIssueAgency());
            // Set again on each bind; sends selfCheckId and the bound row's rewardId.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("rewardId", lists.get(i).getRewardId());
                    startActivity(SelfinspectionRewardActivity.class, bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_reward, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Returns the row position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Caches the three reward text views from layout_reward so binding does not search the
         * view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView rewardDate;
            private TextView rewardName;
            private TextView rewardCompany;

            public ViewHolder(View itemView) {
                super(itemView);
                rewardDate = itemView.findViewById(R.id.layout_reward_date);
                rewardName = itemView.findViewById(R.id.layout_reward_name);
                rewardCompany = itemView.findViewById(R.id.layout_reward_company);
            }
        }
    }

    /**
     * Shows task rows with completion date, task name and dispatching organisation. Unlike the
     * other three adapters, a tap sends the row's field values as well as its id.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        private List<TaskListBean.RowsBean> lists;
        private Context context;

        public TaskAdapter(Context context, List<TaskListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            // The completion date is shown after a fixed label prefix.
            holder.taskDate.setText("完成时间：" + lists.get(i).getCompleteDate());
            holder.taskName.setText(lists.get(i).getTaskName());
            holder.taskOrg.setText(lists.get(i).getDispatchOrg());
            // Besides selfCheckId and taskId, the bundle carries the task name, organisation,
            // completion, completion date and isDeleted. The detail screen therefore gets the
            // row's values directly, not just its id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("taskId", lists.get(i).getTaskId());
                    bundle.putString("taskName", lists.get(i).getTaskName());
                    bundle.putString("dispatchOrg", lists.get(i).getDispatchOrg());
                    bundle.putString("completion", lists.get(i).getCompletion());
                    bundle.putString("completeDate", lists.get(i).getCompleteDate());
                    // isDeleted is put as a long, so the receiving screen has to read it with the
                    // matching long getter.
                    bundle.putLong("isDeleted", lists.get(i).getIsDeleted());
                    startActivity(SelfinspectionTaskActivity.class, bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_task, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Returns the row position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Finds the task date, name and organisation views once per inflated layout_task view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView taskDate;
            private TextView taskName;
            private TextView taskOrg;

            public ViewHolder(View itemView) {
                super(itemView);
                taskDate = itemView.findViewById(R.id.layout_task_date);
                taskName = itemView.findViewById(R.id.layout_task_name);
                taskOrg = itemView.findViewById(R.id.layout_task_org);
            }
        }
    }
}
