/*
 * Lets the user pick duty staff, either employees from the vehicle's bound list or an
 * organization-wide search, or a single person from a manager list. initData reads the extras, and
 * typeSwitch resets the selection and fires the request for the current tab. Each Login call
 * passes this activity and an integer tag, and onSuccess uses that tag to decide which list to
 * parse and which adapter to install. The three adapters add to the shared userNameLists and
 * userIdLists, and the chip click handlers remove from them. Commit either returns the selection
 * as comma-joined extras or, in modification mode, sends the first chosen id and finishes when the
 * tag 5 response arrives.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.BindCarUserBean;
import com.garsalix.drivertransport.bean.CheckUserBean;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class AddDutyUserActivity extends TwoBaseAty {
    @BindView(R.id.ac_duty_user_tv_employee)
    TextView acDutyUserTvEmployee;
    @BindView(R.id.ac_duty_user_tv_manager)
    TextView acDutyUserTvManager;
    @BindView(R.id.ac_add_bus_safety_tv_hint)
    TextView acAddBusSafetyTvHint;
    @BindView(R.id.ac_add_bus_safety_tv_choose1)
    TextView acAddBusSafetyTvChoose1;
    @BindView(R.id.ac_add_bus_safety_tv_choose2)
    TextView acAddBusSafetyTvChoose2;
    @BindView(R.id.ac_add_bus_safety_tv_commit)
    TextView acAddBusSafetyTvCommit;
    @BindView(R.id.img_section_back)
    ImageView imgSectionBack;
    @BindView(R.id.ed_secion1)
    EditText edSecion1;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ac_add_bus_safety_rl_choose1)
    RelativeLayout acAddBusSafetyRlChoose1;
    @BindView(R.id.ac_add_bus_safety_rl_choose2)
    RelativeLayout acAddBusSafetyRlChoose2;
    @BindView(R.id.ac_add_bus_safety_rb_bind)
    RadioButton acAddBusSafetyRbBind;
    @BindView(R.id.ac_add_bus_safety_rb_all_employee)
    RadioButton acAddBusSafetyRbAllEmployee;
    @BindView(R.id.ac_add_bus_safety_rg)
    RadioGroup acAddBusSafetyRg;
    @BindView(R.id.ac_add_bus_safety_rv_bind_employee)
    RecyclerView acAddBusSafetyRvBindEmployee;
    @BindView(R.id.ac_add_bus_safety_rv_all_employee)
    RecyclerView acAddBusSafetyRvAllEmployee;
    @BindView(R.id.ac_add_bus_safety_rl)
    RelativeLayout acAddBusSafetyRl;
    @BindView(R.id.ac_duty_user_employee)
    LinearLayout acDutyUserEmployee;
    @BindView(R.id.ac_add_bus_safety_tv_manager_hint)
    TextView acAddBusSafetyTvManagerHint;
    @BindView(R.id.ac_add_bus_safety_rv_all_manager)
    RecyclerView acAddBusSafetyRvAllManager;
    @BindView(R.id.ac_duty_user_manage)
    LinearLayout acDutyUserManage;
    @BindView(R.id.ac_add_bus_safety_tv_manager_choose1)
    TextView acAddBusSafetyTvManagerChoose1;
    @BindView(R.id.ed_manager_secion1)
    EditText edManagerSecion1;
    @BindView(R.id.tv_manager_search)
    TextView tvManagerSearch;
    @BindView(R.id.ac_add_bus_safety_rl_manager_choose1)
    RelativeLayout acAddBusSafetyRlManagerChoose1;

    /**
     * Search keyword sent with both the employee and manager requests. Only the two search buttons
     * set it, so a later tab switch reuses the last keyword typed.
     */
    private String userNameStr = "";

    /**
     * vid holds the first comma-separated segment of the "vid" extra. vid1 holds the trimmed
     * second segment when one exists, and a non-empty vid1 makes the bound-employee load chain a
     * second request.
     */
    private String vid, vid1;
    private String orgId;

    /**
     * Parallel lists where index k in both describes the same person. Every add and remove below
     * touches both lists, which keeps them aligned for the commit extras.
     */
    private List<String> userNameLists = new ArrayList<>();
    private List<String> userIdLists = new ArrayList<>();
    /**
     * Collects bound users across the chained tag 1 and tag 3 responses so both vehicles appear in
     * one list.
     */
    private List<BindCarUserBean.RowsBean> carUsers = new ArrayList<>();
    /**
     * A chooseType of 1 selects the employee tab and any other value selects the manager tab. sn1
     * is forwarded as a string in the modification request.
     */
    private long chooseType = 1, sn1;
    /**
     * Id of the logged-in user, sent as the second argument of the modification call.
     */
    private String userId = "";
    private String dateStr = "";
    /**
     * When true, commit sends the change to the server instead of handing the selection back to
     * the caller.
     */
    private boolean modDutyUser;
    /**
     * Maximum number of picks the two employee adapters accept. The chip area only has two slots.
     */
    private int addNum;

    @Override
    public int getLayoutId() {
        return R.layout.ac_add_bus_safety;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        vid = bundle.getString("vid");
        // Example: "12, 34" splits into "12" and " 34", giving vid "12" and vid1 "34". "12" alone
        // yields one element and leaves vid1 null. An empty extra yields vid "", which typeSwitch
        // treats as no vehicle.
        String[] vids = vid.split(",");
        vid = vids[0];
        if (vids.length > 1)
            vid1 = vids[1].trim();
        sn1 = bundle.getLong("sn1");
        orgId = bundle.getString("orgId");
        dateStr = bundle.getString("dateStr", "");
        modDutyUser = bundle.getBoolean("modDutyUser", false);
        userId = UserManger.getUserInfo().getData().getUserId();
        // Falls back to 2 picks when the caller does not pass a limit.
        addNum = bundle.getInt("addNum", 2);

        // Search row starts hidden. typeSwitch shows it only when there is no vehicle or the user
        // picks the all-employee radio.
        acAddBusSafetyRl.setVisibility(View.GONE);

        // chooseType is still 1 here, so the screen opens on the employee tab and loads
        // immediately.
        typeSwitch();
    }

    /**
     * Intentionally empty, because initData already starts the first load through typeSwitch.
     */
    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.img_section_back, R.id.tv_search, R.id.ac_add_bus_safety_rb_bind, R.id.ac_add_bus_safety_rb_all_employee, R.id.ac_add_bus_safety_tv_commit, R.id.ac_add_bus_safety_rl_choose1, R.id.ac_add_bus_safety_rl_choose2
            , R.id.ac_duty_user_tv_employee, R.id.ac_add_bus_safety_rl_manager_choose1, R.id.tv_manager_search, R.id.ac_duty_user_tv_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.ac_duty_user_tv_employee:
                // Switching tabs discards any picks, since typeSwitch clears both lists and all
                // chips.
                chooseType = 1;
                typeSwitch();
                break;
            case R.id.ac_duty_user_tv_manager:
                chooseType = 2;
                typeSwitch();
                break;
            case R.id.tv_search:
                userNameStr = edSecion1.getText().toString().trim();
                // The employee search refuses an empty keyword. The manager search below has no
                // such check and sends whatever was typed, including an empty string.
                if (TextUtils.isEmpty(userNameStr)) {
                    showToast("请填写用户姓名");
                    return;
                }
                getAllEmployee();
                break;
            case R.id.tv_manager_search:
                userNameStr = edManagerSecion1.getText().toString().trim();
                getManagerList();

                break;
            case R.id.ac_add_bus_safety_rb_bind://已绑定驾驶员、安全员
                acAddBusSafetyRl.setVisibility(View.GONE);
                // Reloads from tag 1, so with two vehicles the second vehicle's list is fetched
                // again and carUsers is rebuilt from scratch.
                getBindEmployee(vid, 1);
                break;
            case R.id.ac_add_bus_safety_rb_all_employee://添加全部驾驶员、安全员
                acAddBusSafetyRl.setVisibility(View.VISIBLE);
                getAllEmployee();
                break;
            case R.id.ac_add_bus_safety_tv_commit:
                // Modification mode needs at least one pick, and only the first id is sent to the
                // server.
                if (modDutyUser) {
                    if (userIdLists.size() == 0) {
                        HelpUtil.showTiShiDialog(AddDutyUserActivity.this, "请选择人员");
                        return;
                    }
                    vehicleUserLoopholeModRuser();
                    return;
                }
                Intent intent = new Intent();
                // Example: names [A, B] print as "[A, B]", stripping the brackets gives "A, B",
                // and removing spaces gives "A,B". Spaces inside a name are removed as well.
                intent.putExtra("userName", StringUtils.strip(userNameLists.toString(), "[]").replace(" ", ""));
                intent.putExtra("userId", StringUtils.strip(userIdLists.toString(), "[]").replace(" ", ""));
                // The caller receives result code 1 on this path and after a successful
                // modification.
                setResult(1, intent);
                finish();
                break;
            case R.id.ac_add_bus_safety_rl_choose1://点击移除第一个选择
                // The first chip shows entry 0, so removing index 0 from both lists keeps names
                // and ids paired.
                userNameLists.remove(0);
                userIdLists.remove(0);
                acAddBusSafetyTvChoose1.setText("");
                acAddBusSafetyRlChoose1.setVisibility(View.GONE);
                break;
            case R.id.ac_add_bus_safety_rl_choose2://点击移除第二个选择
                // The second chip is cleared by dropping the last entry of each list.
                userNameLists.remove(userNameLists.size() - 1);
                userIdLists.remove(userIdLists.size() - 1);
                acAddBusSafetyTvChoose2.setText("");
                acAddBusSafetyRlChoose2.setVisibility(View.GONE);
                break;
            case R.id.ac_add_bus_safety_rl_manager_choose1:
                // Manager picks are capped at one, so index 0 is the only entry.
                userNameLists.remove(0);
                userIdLists.remove(0);
                acAddBusSafetyTvManagerChoose1.setText("");
                acAddBusSafetyRlManagerChoose1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Resets every chip and both lists, then styles the active tab and starts its request.
     * Employee tab: with a vehicle id, load its bound staff. Without one, hide the radio group,
     * show the search row and load all employees.
     */
    private void typeSwitch() {
        // A programmatic setChecked does not trigger the click handler, so this does not start a
        // second bound-employee request.
        acAddBusSafetyRbBind.setChecked(true);

        userNameLists.clear();
        userIdLists.clear();
        acAddBusSafetyTvChoose1.setText("");
        acAddBusSafetyRlChoose1.setVisibility(View.GONE);
        acAddBusSafetyTvChoose2.setText("");
        acAddBusSafetyRlChoose2.setVisibility(View.GONE);
        acAddBusSafetyTvManagerChoose1.setText("");
        acAddBusSafetyRlManagerChoose1.setVisibility(View.GONE);

        if (chooseType == 1) {
            acDutyUserTvEmployee.setTextColor(Color.parseColor("#FFFFFF"));
            acDutyUserTvEmployee.setBackgroundResource(R.drawable.bg_label_blue);
            acDutyUserTvManager.setTextColor(Color.parseColor("#086BB1"));
            acDutyUserTvManager.setBackgroundResource(R.drawable.bg_white);

            acDutyUserEmployee.setVisibility(View.VISIBLE);
            acDutyUserManage.setVisibility(View.GONE);
            // vid is "" when the extra was empty. In that case the bound list cannot be queried
            // and the organization search is used instead.
            if (!vid.equals("")) {
                acAddBusSafetyRl.setVisibility(View.GONE);
                getBindEmployee(vid, 1);
            } else {
                acAddBusSafetyRg.setVisibility(View.GONE);
                acAddBusSafetyRl.setVisibility(View.VISIBLE);
                getAllEmployee();
            }
        } else {
            acDutyUserTvEmployee.setTextColor(Color.parseColor("#086BB1"));
            acDutyUserTvEmployee.setBackgroundResource(R.drawable.bg_white);
            acDutyUserTvManager.setTextColor(Color.parseColor("#FFFFFF"));
            acDutyUserTvManager.setBackgroundResource(R.drawable.bg_label_blue);

            acDutyUserManage.setVisibility(View.VISIBLE);
            acDutyUserEmployee.setVisibility(View.GONE);
            // Uses the current userNameStr, which may still hold an earlier search keyword.
            getManagerList();
        }
    }

    /**
     * Searches the organization by keyword and routes the reply to tag 2. The large final numeric
     * argument is meant to fetch the whole result in one request.
     */
    private void getAllEmployee() {  //获取所有驾驶员、安全员
        showLoadingDialog("加载中 . . .");
        Login login = new Login();
        login.getSearchUser(orgId, userNameStr, "", "1", "", "", 1L, 10000L, this, 2);
    }

    /**
     * The type argument is passed through as the response tag: 1 for the first vehicle and 3 for
     * the chained second vehicle.
     */
    private void getBindEmployee(String vid, int type) { //获取绑定驾驶员、安全员
        showLoadingDialog("加载中 . . .");
        Login login = new Login();
        login.findUserByVOrg(vid, "", orgId, "", this, type);
    }

    /**
     * Shows no loading dialog itself, while onSuccess dismisses one anyway. The reply is handled
     * under tag 4.
     */
    private void getManagerList() {
        Login login = new Login();
        login.getOwnerAndvehiclelist(orgId, null, "", userNameStr, 1L, "123", "", "", 1L, 1000L, this, 4);
    }

    /**
     * Sends only the first selected id. sn1 is converted to a string and the reply arrives as tag
     * 5.
     */
    private void vehicleUserLoopholeModRuser() {
        String staffId = userIdLists.get(0);
        Login login = new Login();
        login.vehicleUserLoopholeModRuser(sn1 + "", userId, staffId, dateStr, this, 5);
    }

    @Override
    public void onSuccess(String bean, Call call, Response response, int i) {
        super.onSuccess(bean, call, response, i);
        // Dismissed before branching, so a tag 1 reply that chains a tag 3 request ends up with
        // its own dialog reopened by getBindEmployee.
        dismissLoadingDialog();
        if (i == 1) {//驾驶员、安全员列表
            acAddBusSafetyRvBindEmployee.setVisibility(View.VISIBLE);
            acAddBusSafetyRvAllEmployee.setVisibility(View.GONE);
            BindCarUserBean carUserBean = JSON.parseObject(bean, BindCarUserBean.class);
            List<BindCarUserBean.RowsBean> lists = carUserBean.getRows();
            // Tag 1 replaces the collected rows so a reload does not duplicate them. The later tag
            // 3 reply appends to this list.
            carUsers.clear();
            carUsers.addAll(lists);
            // With no second vehicle, the first vehicle's rows are shown at once. Otherwise
            // display waits until tag 3 has merged both lists.
            if (TextUtils.isEmpty(vid1)) {
                if (lists == null || lists.size() == 0) {
                    acAddBusSafetyRvBindEmployee.setVisibility(View.GONE);
                    acAddBusSafetyTvHint.setVisibility(View.VISIBLE);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acAddBusSafetyRvBindEmployee.setLayoutManager(manager);
                // This adapter is given the tag 1 rows directly rather than carUsers. The two only
                // differ once tag 3 appends.
                BindEmployeeAdapter adapter = new BindEmployeeAdapter(this, lists);
                acAddBusSafetyRvBindEmployee.setAdapter(adapter);

            } else {
                // Chains the second vehicle's request, and its reply lands in the tag 3 branch.
                getBindEmployee(vid1, 3);
            }
        } else if (i == 2) { //所有驾驶员、安全员列表
            acAddBusSafetyRvBindEmployee.setVisibility(View.GONE);
            // Hides the bound list so only the search results are visible.
            acAddBusSafetyRvAllEmployee.setVisibility(View.VISIBLE);

            CheckUserBean carUserBean = JSON.parseObject(bean, CheckUserBean.class);
            List<CheckUserBean.RowsBean> lists = carUserBean.getRows();

            LinearLayoutManager manager = new LinearLayoutManager(this);
            acAddBusSafetyRvAllEmployee.setLayoutManager(manager);
            AllEmployeeAdapter allEmployeeAdapter = new AllEmployeeAdapter(this, lists);
            acAddBusSafetyRvAllEmployee.setAdapter(allEmployeeAdapter);
        } else if (i == 3) {//驾驶员、安全员列表
            acAddBusSafetyRvBindEmployee.setVisibility(View.VISIBLE);
            acAddBusSafetyRvAllEmployee.setVisibility(View.GONE);
            BindCarUserBean carUserBean = JSON.parseObject(bean, BindCarUserBean.class);
            List<BindCarUserBean.RowsBean> lists = carUserBean.getRows();
            // Appends the second vehicle's rows. Example: two rows from the first vehicle and one
            // from the second give three rows in carUsers.
            carUsers.addAll(lists);
            if (carUsers == null || carUsers.size() == 0) { //没有安全员
                acAddBusSafetyRvBindEmployee.setVisibility(View.GONE);
                acAddBusSafetyTvHint.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acAddBusSafetyRvBindEmployee.setLayoutManager(manager);
            // Built on carUsers, so the list shows staff from both vehicles.
            BindEmployeeAdapter adapter = new BindEmployeeAdapter(this, carUsers);
            acAddBusSafetyRvBindEmployee.setAdapter(adapter);
        } else if (i == 4) {//负责人、安全员列表
            PractionerBean carUserBean = JSON.parseObject(bean, PractionerBean.class);
            List<PractionerBean.RowsBean> lists = carUserBean.getRows();
            // Only the hint visibility changes here. The manager RecyclerView keeps its previous
            // adapter when the result is empty.
            if (lists.size() > 0) {
                acAddBusSafetyTvManagerHint.setVisibility(View.GONE);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acAddBusSafetyRvAllManager.setLayoutManager(manager);
                AllManagerAdapter adapter = new AllManagerAdapter(this, lists);
                acAddBusSafetyRvAllManager.setAdapter(adapter);
            } else {
                acAddBusSafetyTvManagerHint.setVisibility(View.VISIBLE);
            }
        } else if (i == 5) {
            // Completing the server change closes the screen with the same result code as a plain
            // commit.
            showToast("修改成功");
            setResult(1, new Intent());
            finish();
        }
    }

    /**
     * Inner class so item taps can update the activity's selection lists and chips directly.
     */
    class BindEmployeeAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindEmployeeAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
            BindCarUserBean.RowsBean bean = lists.get(i);
            holder.name.setText(bean.getUserName());
            holder.mobile.setText(bean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps beyond addNum picks are silently ignored.
                    if (userNameLists.size() < addNum) {
                        // The duplicate check runs only when exactly one pick exists, comparing
                        // the tapped id against that pick.
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(bean.getUserId())) {
                            HelpUtil.showTiShiDialog(AddDutyUserActivity.this, "该驾驶员已选择");
                            return;
                        }

                        userNameLists.add(bean.getUserName());
                        userIdLists.add(bean.getUserId());
                        // One pick shows only the first chip. Otherwise the first two names fill
                        // both chips.
                        if (userNameLists.size() == 1) {
                            acAddBusSafetyTvChoose1.setText(userNameLists.get(0));
                            acAddBusSafetyRlChoose1.setVisibility(View.VISIBLE);
                            acAddBusSafetyRlChoose2.setVisibility(View.GONE);
                        } else {
                            acAddBusSafetyTvChoose1.setText(userNameLists.get(0));
                            acAddBusSafetyTvChoose2.setText(userNameLists.get(1));
                            acAddBusSafetyRlChoose1.setVisibility(View.VISIBLE);
                            acAddBusSafetyRlChoose2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.bus_safety_item, parent, false);
            return new ViewHolder(itemView);
        }
    }

    /**
     * Same selection behaviour as BindEmployeeAdapter, but over organization search rows. It
     * shares the same chips and lists.
     */
    class AllEmployeeAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllEmployeeAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
            CheckUserBean.RowsBean bean = lists.get(i);
            holder.name.setText(bean.getUserName());
            holder.mobile.setText(bean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same cap as the bound list, so picks from either list count toward one
                    // limit.
                    if (userNameLists.size() < addNum) { //添加个数
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(bean.getUserId())) {
                            HelpUtil.showTiShiDialog(AddDutyUserActivity.this, "该驾驶员已选择");
                            return;
                        }

                        userNameLists.add(bean.getUserName());
                        userIdLists.add(bean.getUserId());
                        if (userNameLists.size() == 1) {
                            acAddBusSafetyTvChoose1.setText(userNameLists.get(0));
                            acAddBusSafetyRlChoose1.setVisibility(View.VISIBLE);
                            acAddBusSafetyRlChoose2.setVisibility(View.GONE);
                        } else {
                            acAddBusSafetyTvChoose1.setText(userNameLists.get(0));
                            acAddBusSafetyTvChoose2.setText(userNameLists.get(1));
                            acAddBusSafetyRlChoose1.setVisibility(View.VISIBLE);
                            acAddBusSafetyRlChoose2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.bus_safety_item, parent, false);
            return new ViewHolder(itemView);
        }
    }

    /**
     * Manager rows allow a single pick, shown on the separate manager chip.
     */
    class AllManagerAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public AllManagerAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
            PractionerBean.RowsBean bean = lists.get(i);
            holder.name.setText(bean.getUserName());
            holder.mobile.setText(bean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The one-pick cap also stops a repeated tap from adding the same person
                    // twice.
                    if (userNameLists.size() < 1) { //添加个数
                        userNameLists.add(bean.getUserName());
                        userIdLists.add(bean.getUserId());
                        acAddBusSafetyTvManagerChoose1.setText(userNameLists.get(0));
                        acAddBusSafetyRlManagerChoose1.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.bus_safety_item, parent, false);
            return new ViewHolder(itemView);
        }
    }

    /**
     * Row holder shared by all three adapters. It binds the name and mobile views from
     * bus_safety_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView mobile;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_bus_safety_name);
            mobile = itemView.findViewById(R.id.tv_bus_safety_mobile);
        }
    }
}
