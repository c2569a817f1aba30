/*
 * Lets the user pick people from an organisation in one of two tabs and returns the picks to the
 * calling screen. initData reads orgId from the launching intent, and typeSwitch then resets the
 * selection and sends a network request for the active tab, with chooseType 1 for employees and 2
 * for the manager tab. Responses come back through onSuccess keyed by request id and fill
 * RecyclerViews, whose row taps append to the shared parallel lists userNameLists and userIdLists
 * and show up to two removable chips. Chip taps remove entries, and the commit button joins both
 * lists into comma-separated extras returned with result code 1.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ChooseUserActivity extends TwoBaseAty {
    @BindView(R.id.ac_add_car_user_rl)
    RelativeLayout acAddCarUserRl;
    @BindView(R.id.ac_add_car_user_tv_choose_1)
    TextView acAddCarUserTvChoose1;
    @BindView(R.id.ac_add_car_user_rl_choose_1)
    RelativeLayout acAddCarUserRlChoose1;
    @BindView(R.id.ac_add_car_user_tv_choose_2)
    TextView acAddCarUserTvChoose2;
    @BindView(R.id.ac_add_car_user_rl_choose_2)
    RelativeLayout acAddCarUserRlChoose2;
    @BindView(R.id.ac_add_car_user_rl_manager_choose_1)
    RelativeLayout acAddCarUserRlManagerChoose1;
    @BindView(R.id.ac_add_car_user_tv_manager_choose_1)
    TextView acAddCarUserTvManagerChoose1;
    @BindView(R.id.ac_add_car_user_tv_commit)
    TextView acAddCarUserTvCommit;
    @BindView(R.id.ac_add_car_user_tv_hint)
    TextView acAddCarUserTvHint;
    @BindView(R.id.ac_add_car_user_tv_manager_hint)
    TextView acAddCarUserTvManagerHint;
    @BindView(R.id.ac_add_car_user_rv_all_employee)
    RecyclerView acAddCarUserRvAllEmployee;
    @BindView(R.id.ac_add_car_user_rv_bind_employee)
    RecyclerView acAddCarUserRvBindEmployee;
    @BindView(R.id.ac_duty_user_tv_manager)
    TextView acDutyUserTvManager;
    @BindView(R.id.ac_duty_user_manage)
    LinearLayout acDutyUserManage;

    @BindView(R.id.ac_add_car_user_rv_all_manager)
    RecyclerView acAddCarUserRvAllManager;
    @BindView(R.id.ac_duty_user_tv_employee)
    TextView acDutyUserTvEmployee;
    @BindView(R.id.ac_duty_user_employee)
    LinearLayout acDutyUserEmployee;
    @BindView(R.id.img_section_back)
    ImageView imgSectionBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ed_secion_1)
    EditText edSecion1;
    @BindView(R.id.ed_manager_secion_1)
    EditText edManagerSecion1;
    @BindView(R.id.tv_manager_search)
    TextView tvManagerSearch;


    /**
     * Organisation id from the "orgId" extra; it is the first argument of both search requests, so
     * it must be set before typeSwitch runs.
     */
    private String orgId;
    /**
     * Search term shared by both tabs; it is overwritten from the active tab's own box just before
     * each request, so it never carries one tab's term into the other.
     */
    private String userNameStr = "";
    /**
     * Kept parallel to userIdLists: every add and remove in this class touches both lists at the
     * same position, so index i of each describes the same person.
     */
    private List<String> userNameLists = new ArrayList<>();
    private List<String> userIdLists = new ArrayList<>();
    /**
     * Rows from each id-3 response are appended here with addAll, so the bound list grows with
     * every such response.
     */
    private List<BindCarUserBean.RowsBean> carUsers = new ArrayList<>();
    /**
     * Starts at 1 so the first typeSwitch call from initData opens the employee tab.
     */
    private long chooseType = 1;
    private String userId = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_user;
    }

    /**
     * The order matters: orgId has to be read before typeSwitch, because typeSwitch immediately
     * sends a request that uses it.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        extras.getBoolean("modDutyUser", false);
        userId = UserManger.getUserInfo().getData().getUserId();
        // The container is hidden first and only made visible again by the employee branch of
        // typeSwitch.
        acAddCarUserRl.setVisibility(View.GONE);
        typeSwitch();
    }

    /**
     * Clears every selection and chip before showing a tab, so picks made in one tab are never
     * carried into the other. The new tab is queried with the term in its own search box.
     */
    private void typeSwitch() {
        userNameLists.clear();
        userIdLists.clear();
        acAddCarUserTvChoose1.setText("");
        acAddCarUserRlChoose1.setVisibility(View.GONE);
        acAddCarUserTvChoose2.setText("");
        acAddCarUserRlChoose2.setVisibility(View.GONE);
        acAddCarUserTvManagerChoose1.setText("");
        acAddCarUserRlManagerChoose1.setVisibility(View.GONE);
        // The two branches swap the white-on-yellow and blue-on-card styles between the tab
        // titles, so the selected tab is always the highlighted one; only the employee branch
        // makes acAddCarUserRl visible again.
        if (chooseType == 1) {
            acDutyUserTvEmployee.setTextColor(Color.parseColor("#FFFFFF"));
            acDutyUserTvEmployee.setBackgroundResource(R.drawable.ic_yellow_title);
            acDutyUserTvManager.setTextColor(Color.parseColor("#086BB1"));
            acDutyUserTvManager.setBackgroundResource(R.drawable.ic_blue_card_title);
            acDutyUserEmployee.setVisibility(View.VISIBLE);
            acDutyUserManage.setVisibility(View.GONE);
            acAddCarUserRl.setVisibility(View.VISIBLE);
            // Unlike the search button, this path has no empty check, so opening the tab sends the
            // request even with an empty term.
            userNameStr = edSecion1.getText().toString().trim();
            getAllEmployee();

        } else {
            acDutyUserTvEmployee.setTextColor(Color.parseColor("#086BB1"));
            acDutyUserTvEmployee.setBackgroundResource(R.drawable.ic_blue_card_title);
            acDutyUserTvManager.setTextColor(Color.parseColor("#FFFFFF"));
            acDutyUserTvManager.setBackgroundResource(R.drawable.ic_yellow_title);
            acDutyUserManage.setVisibility(View.VISIBLE);
            acDutyUserEmployee.setVisibility(View.GONE);
            userNameStr = edManagerSecion1.getText().toString().trim();
            getManagerList();
        }
    }

    @Override
    public void requestData() {
    }

    /**
     * The loading dialog shown here is dismissed in onSuccess, which handles this request under id
     * 2.
     */
    private void getAllEmployee() {
        showLoadingDialog("加载中 . . .");
        new Login().getSearchUser(orgId, userNameStr, "", "1", "", "", 1L, 10000L, this, 2);
    }

    /**
     * Responses arrive in onSuccess under id 4; no loading dialog is shown here, although
     * onSuccess still calls dismissLoadingDialog for every response.
     */
    private void getManagerList() {
        new Login().getOwnerAndvehiclelist(orgId, null, "", userNameStr, 1L, "123",
                "", "", 1L, 1000L, this, 4);
    }

    @Override
    @OnClick({R.id.img_section_back, R.id.tv_search, R.id.ac_add_car_user_tv_commit, R.id.ac_add_car_user_rl_choose_1, R.id.ac_add_car_user_rl_choose_2, R.id.ac_duty_user_tv_employee, R.id.ac_add_car_user_rl_manager_choose_1, R.id.tv_manager_search, R.id.ac_duty_user_tv_manager})
    public void onClick(View view) {
        // The tab cases set chooseType before calling typeSwitch, because typeSwitch reads it to
        // choose the branch and the request.
        switch (view.getId()) {
            case R.id.ac_duty_user_tv_employee:
                chooseType = 1;
                typeSwitch();
                break;
            case R.id.ac_duty_user_tv_manager:
                chooseType = 2;
                typeSwitch();
                break;
            // The manager search has no empty check, so an empty box still sends a request.
            case R.id.tv_manager_search:
                userNameStr = edManagerSecion1.getText().toString().trim();
                getManagerList();
                break;
            case R.id.img_section_back:
                finish();
                break;

            case R.id.tv_search:
                // An empty employee search term shows a toast and returns before any request, so
                // the previous results stay on screen.
                userNameStr = edSecion1.getText().toString().trim();
                if (TextUtils.isEmpty(userNameStr)) {
                    showToast("请填写用户姓名");
                    return;
                }
                getAllEmployee();
                break;
            case R.id.ac_add_car_user_tv_commit:
                Intent intent = new Intent();
                // List.toString gives "[A, B]"; strip removes the brackets and replace drops every
                // space, giving "A,B". Spaces inside a name are removed too. An empty list gives
                // "[]", which becomes an empty string. Ids ["7","9"] likewise become "7,9".
                intent.putExtra("userName", StringUtils.strip(userNameLists.toString(), "[]").replace(" ", ""));
                intent.putExtra("userId", StringUtils.strip(userIdLists.toString(), "[]").replace(" ", ""));
                // Result code 1 with both joined strings is what the caller receives; back via
                // img_section_back finishes without setting a result.
                setResult(1, intent);
                finish();
                break;
            case R.id.ac_add_car_user_rl_choose_1:
                // Removes the first pick from both lists together, keeping them aligned; the chip
                // is only clickable while it is visible, which happens after a pick has been
                // added.
                userNameLists.remove(0);
                userIdLists.remove(0);
                acAddCarUserTvChoose1.setText("");
                acAddCarUserRlChoose1.setVisibility(View.GONE);
                break;
            case R.id.ac_add_car_user_rl_choose_2:
                // Removes the last pick from both lists, which is the second one when two were
                // chosen.
                userNameLists.remove(userNameLists.size() - 1);
                userIdLists.remove(userIdLists.size() - 1);
                acAddCarUserTvChoose2.setText("");
                acAddCarUserRlChoose2.setVisibility(View.GONE);
                break;
            case R.id.ac_add_car_user_rl_manager_choose_1:
                // The manager tab holds at most one pick, so removing index 0 empties the
                // selection and lets a new manager be chosen.
                userNameLists.remove(0);
                userIdLists.remove(0);
                acAddCarUserTvManagerChoose1.setText("");
                acAddCarUserRlManagerChoose1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String body, Call call, Response response, int requestId) {
        // The base class handles the response first; the dialog is then dismissed for every
        // request id, including ones that never showed it.
        super.onSuccess(body, call, response, requestId);
        dismissLoadingDialog();
        // Each id-2 response builds a new adapter over its rows, replacing the previous result
        // list, and hides the bound list in favour of the full one.
        if (requestId == 2) {
            acAddCarUserRvBindEmployee.setVisibility(View.GONE);
            acAddCarUserRvAllEmployee.setVisibility(View.VISIBLE);
            CheckUserBean checkUserBean = JSON.parseObject(body, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = checkUserBean.getRows();

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acAddCarUserRvAllEmployee.setLayoutManager(layoutManager);
            AllEmployeeAdapter bindCarUserAdapter = new AllEmployeeAdapter(this, rows);
            acAddCarUserRvAllEmployee.setAdapter(bindCarUserAdapter);
        } else if (requestId == 3) {
            acAddCarUserRvBindEmployee.setVisibility(View.VISIBLE);
            acAddCarUserRvAllEmployee.setVisibility(View.GONE);
            BindCarUserBean bindCarUserBean = JSON.parseObject(body, BindCarUserBean.class);
            //加载驾驶员列表
            List<BindCarUserBean.RowsBean> rows = bindCarUserBean.getRows();
            carUsers.addAll(rows);
            // The empty check runs on the accumulated list, so the hint shows only when no id-3
            // response has added any row.
            if (carUsers == null || carUsers.size() == 0) {
                acAddCarUserRvBindEmployee.setVisibility(View.GONE);
                acAddCarUserTvHint.setVisibility(View.VISIBLE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acAddCarUserRvBindEmployee.setLayoutManager(layoutManager);
            BindEmployeeAdapter bindCarUserAdapter = new BindEmployeeAdapter(this, carUsers);
            acAddCarUserRvBindEmployee.setAdapter(bindCarUserAdapter);
        } else if (requestId == 4) {
            // The rows are passed straight to the adapter, which reads getRows().size(), so this
            // branch relies on the parsed body containing a rows list.
            PractionerBean practionerBean = JSON.parseObject(body, PractionerBean.class);
            List<PractionerBean.RowsBean> rows = practionerBean.getRows();
            // An empty row list shows the manager hint and clears any previous rows.
            if (rows.size() > 0) {
                acAddCarUserTvManagerHint.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acAddCarUserRvAllManager.setLayoutManager(layoutManager);
                AllManagerAdapter allManagerAdapter = new AllManagerAdapter(this, rows);
                acAddCarUserRvAllManager.setAdapter(allManagerAdapter);
            } else {
                acAddCarUserTvManagerHint.setVisibility(View.VISIBLE);
                acAddCarUserRvAllManager.setAdapter(new AllManagerAdapter(this, rows));
            }

        } else if (requestId == 5) {
            // A successful id-5 response returns result code 1 with an empty intent, so the caller
            // gets no userName or userId extras from this path.
            showToast("修改成功");
            setResult(1,new Intent());
            finish();
        }
    }

    /**
     * Non-static inner class, so its taps write straight into the activity's selection lists and
     * chip views.
     */
    class AllManagerAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public AllManagerAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_all_employee, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            PractionerBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap adds only while nothing is picked, so the manager tab yields one
                    // person and later taps are ignored until the chip is removed.
                    if (userNameLists.size() < 1) {
                        userNameLists.add(rowsBean.getUserName());
                        userIdLists.add(rowsBean.getUserId());
                        acAddCarUserTvManagerChoose1.setText(userNameLists.get(0));
                        acAddCarUserRlManagerChoose1.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * Lists the employee search results; it shares the row layout and ViewHolder with the other
     * two adapters.
     */
    class AllEmployeeAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllEmployeeAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_all_employee, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            CheckUserBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are accepted only while no one is picked, so this list adds one person;
                    // further taps do nothing until a chip is removed.
                    if (userNameLists.size() < 1) {
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(rowsBean.getUserId())) {
                            HelpUtil.showTiShiDialog(ChooseUserActivity.this, "该驾驶员已选择");
                            return;
                        }
                        userNameLists.add(rowsBean.getUserName());
                        userIdLists.add(rowsBean.getUserId());
                        if (userNameLists.size() == 1) {
                            acAddCarUserTvChoose1.setText(userNameLists.get(0));
                            acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                            acAddCarUserRlChoose2.setVisibility(View.GONE);
                        } else {
                            acAddCarUserTvChoose1.setText(userNameLists.get(0));
                            acAddCarUserTvChoose2.setText(userNameLists.get(1));
                            acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                            acAddCarUserRlChoose2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * Shows the rows gathered from id-3 responses and, unlike the search list, accepts up to two
     * picks.
     */
    class BindEmployeeAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindEmployeeAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_all_employee, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            BindCarUserBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: tap A and the lists hold one entry with chip 1 showing; tap A again
                    // and the dialog reports the driver as already chosen; tap B and both chips
                    // show; a third tap is ignored because the size is 2.
                    if (userNameLists.size() < 2) {
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(rowsBean.getUserId())) {
                            HelpUtil.showTiShiDialog(ChooseUserActivity.this, "该驾驶员已选择");
                            return;
                        }
                        userNameLists.add(rowsBean.getUserName());
                        userIdLists.add(rowsBean.getUserId());
                        if (userNameLists.size() == 1) {
                            acAddCarUserTvChoose1.setText(userNameLists.get(0));
                            acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                            acAddCarUserRlChoose2.setVisibility(View.GONE);
                        } else {
                            acAddCarUserTvChoose1.setText(userNameLists.get(0));
                            acAddCarUserTvChoose2.setText(userNameLists.get(1));
                            acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                            acAddCarUserRlChoose2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }
    }


    /**
     * Shared by all three adapters, each of which inflates item_recyclerview_all_employee, so the
     * two ids looked up here must exist in that layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView mobile;

        public ViewHolder(View view) {
            super(view);
            // The holder finds both views once when it is created, and onBindViewHolder then only
            // sets their text and click listener on each rebind.
            name = view.findViewById(R.id.item_recyclerview_all_employee_tv_name);
            mobile = view.findViewById(R.id.item_recyclerview_all_employee_tv_price);
        }
    }
}
