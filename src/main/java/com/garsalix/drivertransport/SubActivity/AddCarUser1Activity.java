/*
 * Lets the user pick up to two drivers for one or two vehicles and hands them back to the calling
 * screen. initData splits the incoming vehicle id, and requestData loads the drivers bound to that
 * vehicle. The radio buttons switch between that bound list and a name search over the fleet's
 * users. Both list adapters write into the shared userNameLists and userIdLists, which the two
 * chip rows display and which the commit button joins into comma-separated extras. Server replies
 * arrive in onSuccess, which branches on the request id: 1 and 3 feed the bound list, and 2 feeds
 * the search list.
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
import android.widget.RadioButton;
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
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/***
 * 选择驾驶员
 */

public class AddCarUser1Activity extends TwoBaseAty {

    @BindView(R.id.img_section_back)
    ImageView imgSectionBack;

    @BindView(R.id.ed_secion1)
    EditText edSecion1;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.ac_add_car_user_rl)
    RelativeLayout acAddCarUserRl;
    //绑定驾驶员
    @BindView(R.id.ac_add_car_user_rv_bind_employee)
    RecyclerView acAddCarUserRvBindEmployee;
    //所有驾驶员
    @BindView(R.id.ac_add_car_user_rv_all_employee)
    RecyclerView acAddCarUserRvAllEmployee;
    //暂未绑定驾驶员
    @BindView(R.id.ac_add_car_user_tv_hint)
    TextView acAddCarUserTvHint;
    @BindView(R.id.ac_add_car_user_rb_bind)
    RadioButton acAddCarUserRbBind;
    @BindView(R.id.ac_add_car_user_rb_all_employee)
    RadioButton acAddCarUserRbAllEmployee;
    @BindView(R.id.ac_add_car_user_tv_commit)
    TextView acAddCarUserTvCommit;

    @BindView(R.id.ac_add_car_user_tv_choose1)
    TextView acAddCarUserTvChoose1;
    @BindView(R.id.ac_add_car_user_tv_choose2)
    TextView acAddCarUserTvChoose2;
    @BindView(R.id.ac_add_car_user_rl_choose1)
    RelativeLayout acAddCarUserRlChoose1;
    @BindView(R.id.ac_add_car_user_rl_choose2)
    RelativeLayout acAddCarUserRlChoose2;

    /**
     * vid holds the first vehicle id from the incoming extra; vid1 stays null unless the extra
     * carries a second id after a comma.
     */
    private String vid, vid1;//车牌id
    private String orgId;//车队id
    /**
     * Search text from the input box, which getAllEmployee sends; it stays empty if the
     * all-employee radio button is tapped before any search has run.
     */
    private String userNameStr = "";

    /**
     * Chosen driver names and ids, kept in parallel: index i of each list is the same driver, and
     * both lists hold at most two entries.
     */
    private List<String> userNameLists = new ArrayList<>();
    private List<String> userIdLists = new ArrayList<>();
    /**
     * Bound drivers of one or both vehicles: reply 1 refills it, and reply 3 appends the second
     * vehicle's rows before the list is shown.
     */
    private List<BindCarUserBean.RowsBean> carUsers = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car_user1;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The caller must pass extras holding a "vid" string. For example, "12, 34" gives vid "12"
        // and vid1 "34" after trimming, while "12" leaves vid1 null.
        Bundle b = getIntent().getExtras();
        vid = b.getString("vid");
        String[] splitVid = vid.split(",");
        vid = splitVid[0];
        if (splitVid.length > 1) {
            vid1 = splitVid[1].trim();
        }
        orgId = b.getString("orgId");
        // The search bar starts hidden because the bound-driver list is shown first.
        acAddCarUserRl.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
        // Tag 1 makes onSuccess fill the bound list and, when vid1 is set, chain a second request
        // for the other vehicle.
        getBindEmployee(vid, 1);
    }

    @Override
    @OnClick({R.id.img_section_back, R.id.tv_search, R.id.ac_add_car_user_rb_bind, R.id.ac_add_car_user_rb_all_employee,
            R.id.ac_add_car_user_tv_commit, R.id.ac_add_car_user_rl_choose1, R.id.ac_add_car_user_rl_choose2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_section_back:
                finish();
                break;

            case R.id.tv_search://查询所有的员工
                userNameStr = edSecion1.getText().toString().trim();
                // An empty name stops the search with a toast, so this button never sends a blank
                // search.
                if (TextUtils.isEmpty(userNameStr)) {
                    showToast("请填写用户姓名");
                    return;
                }
                getAllEmployee();
                break;

            case R.id.ac_add_car_user_rb_bind:
                acAddCarUserRl.setVisibility(View.GONE);
                getBindEmployee(vid, 1);
                break;

            case R.id.ac_add_car_user_rb_all_employee:
                // The all-employee tab sends the current userNameStr, which may still be empty if
                // no search has run yet.
                acAddCarUserRl.setVisibility(View.VISIBLE);
                getAllEmployee();
                break;

            case R.id.ac_add_car_user_tv_commit:
                // Joins each list into one string: names ["A","B"] print as "[A, B]", stripping
                // the brackets gives "A, B", and removing spaces gives "A,B". Spaces inside a name
                // are removed too, and an empty selection yields an empty string.
                Intent intent = new Intent();
                intent.putExtra("userName",
                        StringUtils.strip(userNameLists.toString(), "[]").replace(" ",""));
                intent.putExtra("userId",
                        StringUtils.strip(userIdLists.toString(), "[]").replace(" ",""));
                // The caller receives result code 1 together with the selection, even when no
                // driver was picked.
                setResult(1, intent);
                finish();
                break;

            case R.id.ac_add_car_user_rl_choose1:
                // The first chip drops the entry at index 0 from both lists, so names and ids stay
                // aligned.
                userNameLists.remove(0);
                userIdLists.remove(0);
                acAddCarUserTvChoose1.setText("");
                acAddCarUserRlChoose1.setVisibility(View.GONE);
                break;
            case R.id.ac_add_car_user_rl_choose2:
                // The second chip drops the last entry, which is index 1 when two drivers are
                // chosen.
                userNameLists.remove(userNameLists.size() - 1);
                userIdLists.remove(userIdLists.size() - 1);
                acAddCarUserTvChoose2.setText("");
                acAddCarUserRlChoose2.setVisibility(View.GONE);
                break;
        }
    }

    //查询所有员工
    private void getAllEmployee() {
        // Tag 2 makes onSuccess build the all-employee list from this reply.
        showLoadingDialog("加载中 . . .");
        new Login().getSearchUser(orgId, userNameStr, "", "", "",
                "", 1L, 10000L, this, 2);
    }

    //根据车辆查询绑定员工
    private void getBindEmployee(String vehicleId, int type) {
        // type is the tag passed as the last argument; onSuccess treats 1 as the first vehicle's
        // reply and 3 as the second vehicle's.
        showLoadingDialog("加载中 . . .");
        new Login().findUserByVOrg(vehicleId, "",
                orgId, "", this, type);
    }


    //绑定员工适配器
    class BindEmployeeAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Context is used to inflate rows. lists is shown as passed, so for reply 3 it is the
         * shared carUsers list.
         */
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
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final BindCarUserBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            //选择员工
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking is capped at two drivers, and once both lists hold two entries, taps
                    // are ignored. A duplicate is caught only by comparing ids against a single
                    // already-chosen driver.
                    if (userNameLists.size() < 2) {//只能选择两个人
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(rowsBean.getUserId())) {
                            HelpUtil.showTiShiDialog(AddCarUser1Activity.this, "该驾驶员已选择");
                            return;
                        }
                        userNameLists.add(rowsBean.getUserName());
                        userIdLists.add(rowsBean.getUserId());
                        // One pick shows only the first chip; two picks refresh both chips from
                        // the lists.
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
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bind_employee, parent, false);
            return new ViewHolder(view);
        }
    }

    //所有员工适配器
    class AllEmployeeAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Uses the same row layout and selection rules as the bound-driver adapter, but is fed
         * with search result rows.
         */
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
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final CheckUserBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            //选择员工
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userNameLists.size() < 2) {//只能选择两个人
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(rowsBean.getUserId())) {
                            HelpUtil.showTiShiDialog(AddCarUser1Activity.this, "该驾驶员已选择");
                            return;
                        }
                        // Both lists grow together, keeping each name and its id at the same
                        // index.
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
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bind_employee, parent, false);
            return new ViewHolder(view);
        }
    }


    @Override
    public void onSuccess(String data, Call call, Response response, int id) {
        // The loading dialog is closed on every reply before the code branches on the request id.
        super.onSuccess(data, call, response, id);
        dismissLoadingDialog();
        if (id == 1) {//绑定员工
            acAddCarUserTvHint.setVisibility(View.GONE);

            acAddCarUserRvBindEmployee.setVisibility(View.VISIBLE);
            acAddCarUserRvAllEmployee.setVisibility(View.GONE);

            // A null rows value is replaced by an empty list, so neither the adapter nor carUsers
            // receives null.
            List<BindCarUserBean.RowsBean> rows = JSON.parseObject(data, BindCarUserBean.class).getRows();
            if (rows == null) {
                rows = new ArrayList<>();
            }
            // carUsers is reset here so a repeated tap on the bound tab does not pile up old rows;
            // reply 3 then appends to it.
            carUsers.clear();
            carUsers.addAll(rows);
            // With one vehicle, the list is built straight from this reply's rows, and an empty
            // reply swaps the list for the hint text. With two vehicles, a second request with tag
            // 3 follows instead.
            if (TextUtils.isEmpty(vid1)) {//只有一个车辆
                if (rows == null || rows.size() == 0) {
                    acAddCarUserRvBindEmployee.setVisibility(View.GONE);
                    acAddCarUserTvHint.setVisibility(View.VISIBLE);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acAddCarUserRvBindEmployee.setLayoutManager(manager);
                BindEmployeeAdapter adapter = new BindEmployeeAdapter(this, rows);
                acAddCarUserRvBindEmployee.setAdapter(adapter);
            } else {
                //有多个车辆
                getBindEmployee(vid1, 3);
            }
        } else if (id == 2) {//所有员工
            acAddCarUserTvHint.setVisibility(View.GONE);
            acAddCarUserRvBindEmployee.setVisibility(View.GONE);
            acAddCarUserRvAllEmployee.setVisibility(View.VISIBLE);

            List<CheckUserBean.RowsBean> rows = JSON.parseObject(data, CheckUserBean.class).getRows();
            // A new layout manager and adapter are set on every search, replacing the previous
            // results.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acAddCarUserRvAllEmployee.setLayoutManager(manager);
            AllEmployeeAdapter adapter = new AllEmployeeAdapter(this, rows);
            acAddCarUserRvAllEmployee.setAdapter(adapter);
        } else if (id == 3) {//绑定员工
            acAddCarUserTvHint.setVisibility(View.GONE);
            acAddCarUserRvBindEmployee.setVisibility(View.VISIBLE);
            acAddCarUserRvAllEmployee.setVisibility(View.GONE);

            List<BindCarUserBean.RowsBean> rows = JSON.parseObject(data, BindCarUserBean.class).getRows();
            // The second vehicle's rows are appended after the first vehicle's rows.
            if (rows != null) {
                carUsers.addAll(rows);
            }
            // The hint shows only when neither vehicle has a bound driver.
            if (carUsers == null || carUsers.size() == 0) {
                acAddCarUserRvBindEmployee.setVisibility(View.GONE);
                acAddCarUserTvHint.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acAddCarUserRvBindEmployee.setLayoutManager(manager);
            BindEmployeeAdapter adapter = new BindEmployeeAdapter(this, carUsers);
            acAddCarUserRvBindEmployee.setAdapter(adapter);
        }
    }

    //ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of one item_bind_employee row, looked up once per holder and shared by both
         * adapters.
         */
        private TextView name, mobile;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.item_bind_employee_name);
            mobile = view.findViewById(R.id.item_bind_employee_mobile);
        }
    }
}
