/*
 * Lists a unit's practitioners in a paged pull-to-refresh list and lets the operator filter, add
 * and manage them. Filters come from up to three cascading administrative-division spinners, a
 * status spinner and three text fields. The chosen division id ("nextAdId") and status ("mark")
 * are kept in the "UnitUserManagementFragment" SharedPreferences file: the spinner listeners and
 * the division responses write them, and the list and company queries read them. Every request
 * goes through Login with this fragment as callback and an integer code, and onSuccess branches on
 * it: 1–3 fill the division spinners level by level, 4 is a page of users, 5 a finished status
 * change, and 6 the company search in the add popup. Choosing a company in that popup opens
 * AddNewUsersActivity, and each row can change the user's status or password.
 */
package com.garsalix.drivertransport.business.management.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CompanyDriverRegistrationBean;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.UserStatusBean;
import com.garsalix.drivertransport.business.management.AddNewUsersActivity;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *单位用户管理
 */
public class UnitUserManagementFragment extends TwoBaseFgt {

    /**
     * First-level division spinner; it gets no adapter until the requestCode 1 response arrives.
     */
    @BindView(R.id.sp_vehicle)
    Spinner sp_vehicle;
    /**
     * Children of the top division from response 1; the first spinner's touch listener blocks
     * opening while this is null or empty.
     */
    private List<StrationCityBean.DataBean.NextListBean> nextfirstList;
    /**
     * Backing lists for the three division spinners; when a level has children, index 0 is a "请选择"
     * placeholder that carries the parent division's id.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    @BindView(R.id.sp_vehicle1)
    Spinner sp_vehicle1;
    @BindView(R.id.sp_vehicle2)
    Spinner sp_vehicle2;
    @BindView(R.id.sp_vehicle3)
    Spinner sp_vehicle3;
    /**
     * Spinner adapters are recreated on each division response, so the item listeners always read
     * the current one.
     */
    private StrationCityApt strationCityApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.ed_vehicle)
    EditText ed_vehicle;
    @BindView(R.id.ed_vehicle1)
    EditText ed_vehicle1;
    @BindView(R.id.ed_vehicle2)
    EditText ed_vehicle2;
    //搜索
    @BindView(R.id.tv_serach)
    TextView tv_serach;
    @BindView(R.id.lv_vehicle)
    LRecyclerView lv_vehicle;
    @BindView(R.id.empty_view)
    View empty_view;
    //下拉刷新实例
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * Paging state: firstIndex starts at 1 and grows by pageSize on each load-more (1, 11, 21 for
     * a page size of 10), and onSuccess checks firstIndex == 1 to decide between replacing and
     * appending rows.
     */
    private UnitPractionersitemAdatper unitPractionersitemAdatper;
    private long firstIndex = 1;
    private long pageSize = 10;
    /**
     * channelId and adId come from the fragment arguments; adId is the root division requested in
     * requestData.
     */
    private String channelId;
    private String adId;
    /**
     * The popup's list, adapter and "no result" view are assigned in showCompanyPopWindow and
     * later used by the requestCode 6 branch of onSuccess.
     */
    private PopupWindow mCompanyPopWindow;
    private ListView lv_driver;
    private SubCompanyDriverApt subCompanyDriverApt;
    private RelativeLayout driver_re3;
    private PractitionerApt practitionerApt;
    /**
     * Status choices for the fourth spinner: mark 1 and mark 0.
     */
    ArrayList<UserStatusBean> userStatuslist=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unit_user_management;
    }

    @Override
    public void initData() {
        // Stores the root adId as "nextAdId" first, so a list query that runs before any division
        // response still filters by the root division; commit() writes synchronously before the
        // next read.
        Bundle ad = getArguments();
        adId = ad.getString("adId");
        channelId = ad.getString("channelId");
        SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("nextAdId", adId);
        edit.commit();
        //第一个下拉框点击事件
        sp_vehicle.setSelection(0, true);
        // A real choice stores the child's id and requests its children (code 2); the placeholder
        // restores the parent id, so the filter widens back to the whole parent region. Both paths
        // hide the lower spinners first, because their contents belonged to the earlier choice.
        sp_vehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp_vehicle1.setVisibility(View.GONE);
                sp_vehicle2.setVisibility(View.GONE);
                StrationCityBean.DataBean.NextListBean item = strationCityApt.getItem(position);
                // The placeholder is always at index 0, so getItem(0) here is the same entry and
                // its id is the parent division.
                if (item.getNextAdName().equals("请选择")) {
                    String nextAdId1 = strationCityApt.getItem(0).getNextAdId();
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("nextAdId", nextAdId1);
                    edit.commit();
                } else {
                    String nextAdId = item.getNextAdId();
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("nextAdId", nextAdId);
                    edit.commit();
                    initadid(nextAdId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Returning true consumes the touch, so the spinner cannot open when the root has no
        // children; false lets the spinner handle the touch normally.
        sp_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 没有下级区划时不允许展开
                if (nextfirstList == null || nextfirstList.size() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //第二个下拉框点击事件
        sp_vehicle1.setSelection(0, true);
        // Second level: the placeholder hides the third spinner and restores the first level's id;
        // a real choice stores its id and requests the third level (code 3).
        sp_vehicle1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StrationCityBean.DataBean.NextListBean item = strationCityApt1.getItem(position);
                if (item.getNextAdName().equals("请选择")) {
                    sp_vehicle2.setVisibility(View.GONE);
                    String nextAdId1 = strationCityApt1.getItem(0).getNextAdId();
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("nextAdId", nextAdId1);
                    edit.commit();
                } else {
                    String nextAdId = item.getNextAdId();
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("nextAdId", nextAdId);
                    edit.commit();
                    initadid1(nextAdId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //第三个下拉框点击事件
        sp_vehicle2.setSelection(0, true);
        // Third and last level: a choice only updates "nextAdId" and requests no further level.
        sp_vehicle2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StrationCityBean.DataBean.NextListBean item = strationCityApt2.getItem(position);
                if (item.getNextAdName().equals("请选择")) {
                    String nextAdId1 = strationCityApt2.getItem(0).getNextAdId();
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("nextAdId", nextAdId1);
                    edit.commit();
                } else {
                    String nextAdId = item.getNextAdId();
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("nextAdId", nextAdId);
                    edit.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The list is cleared first so that running initData again does not duplicate the two
        // status entries.
        userStatuslist.clear();
        userStatuslist.add(new UserStatusBean(1,"正常"));
        userStatuslist.add(new UserStatusBean(0,"禁用"));
        //从业人员状态
        practitionerApt = new PractitionerApt(getActivity(), userStatuslist, R.layout.spinner_item);
        sp_vehicle3.setAdapter(practitionerApt);
        // Seeds mark = 1 to match selection 0 ("正常"), so the first query filters on normal users
        // before any selection event.
        SharedPreferences sp1 = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = sp1.edit();
        edit1.putLong("mark", 1);
        edit1.commit();
        sp_vehicle3.setSelection(0, true);
        // Only stores the chosen mark; no query fires here, and the value applies on the next
        // search or refresh.
        sp_vehicle3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                UserStatusBean item = practitionerApt.getItem(position);
                long mark = item.getMark();
                SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putLong("mark", mark);
                edit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // These listeners show the cursor on press and return false, so the EditText still takes
        // focus and handles the touch itself.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_vehicle1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle1.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_vehicle2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle2.setCursorVisible(true);
                }
                return false;
            }
        });
        // Runs last, after "nextAdId" and "mark" are stored, because initUi starts a refresh whose
        // query reads them.
        initUi();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Does not consume the touch.
        return false;
    }

    /**
     * 第二个下拉框
     *
     * @param adCode
     */
    private void initadid(String adCode) {
        // The response (code 2) fills the second spinner with the children of adCode.
        new Login().getstrationDivision(adCode, this, 2);
    }

    /**
     * 第三个下拉框
     *
     * @param adCode
     */
    private void initadid1(String adCode) {
        // The response (code 3) fills the third spinner with the children of adCode.
        new Login().getstrationDivision(adCode, this, 3);
    }

    @OnClick({R.id.img_add, R.id.tv_serach})
    @Override
    public void onClick(View view) {
        // The add button ignores rapid repeated taps via Utils.isFastClicker; search shows a
        // loading dialog, triggers the list refresh and also sends the query directly with the
        // stored filters.
        switch (view.getId()) {
            case R.id.img_add:
                //选择企业
                if (Utils.isFastClicker()) {
                    return;
                } else {
                    showCompanyPopWindow();
                }
                break;
            case R.id.tv_serach:
                //查询
                showLoadingDialog("");
                lv_vehicle.refresh();
                onrefreshData();
                break;
        }
    }

    /**
     * 获取行政区划数据
     */
    @Override
    public void requestData() {
        // Fetches the root division and its children; the response under code 1 builds the first
        // spinner.
        new Login().getstrationDivision(adId, this, 1);
    }

    /**
     * 初始化列表
     */
    private void initUi() {
        // Sets up the vertical list with footer colours and texts; the LRecyclerViewAdapter wraps
        // the row adapter so the list can add its refresh header and load-more footer. Refresh and
        // load-more both route into onrefreshData, tapping the empty view re-triggers refresh, and
        // the final refresh() loads the first page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_vehicle.setLayoutManager(layoutManager);
        //设置底部加载颜色
        lv_vehicle.setFooterViewColor(R.color.lightgrey, R.color.gray_text, android.R.color.white);
        //设置底部加载文字提示
        lv_vehicle.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        unitPractionersitemAdatper = new UnitPractionersitemAdatper(getActivity());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(unitPractionersitemAdatper);
        lv_vehicle.setAdapter(lRecyclerViewAdapter1);
        lv_vehicle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置刷新数据和箭头,加载数据
                firstIndex = 1;
                onrefreshData();
            }
        });
        lv_vehicle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //刷新加载数据和箭头
                firstIndex = firstIndex + pageSize;
                onrefreshData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_vehicle.refresh();
            }
        });
        lv_vehicle.refresh();
    }

    private void onrefreshData() {
        // Builds the user query from the stored division id (empty if none is stored), the stored
        // mark (1 if none) and the three trimmed text fields. The text from ed_vehicle2 goes in
        // the third argument position and the text from ed_vehicle1 in the fourth, so keep this
        // order matched to the Login signature when editing the fields. The response comes back as
        // code 4.
        SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
        long mark = sp.getLong("mark", 1);
        String nextAdId = sp.getString("nextAdId", "");
        String vehicle = ed_vehicle.getText().toString().trim();
        String vehicle1 = ed_vehicle1.getText().toString().trim();
        String vehicle2 = ed_vehicle2.getText().toString().trim();
        new Login().getUnitOwnerAndvehiclelist(nextAdId, vehicle, vehicle2, vehicle1, mark, "123", "", channelId, firstIndex, pageSize, this, 4);

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onResume() {
        // Reloads the list each time the fragment resumes, so users added in AddNewUsersActivity
        // appear on return.
        lv_vehicle.refresh();
        onrefreshData();
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Root level: with no children, the spinner's only entry is the root itself under its own
        // name, and "nextAdId" is the root id. Otherwise the placeholder (root id) comes first,
        // then the children, and "nextAdId" is reset to the root.
        if (requestCode == 1) {
            // Reads data.getNextList() and calls size() on it straight away, so the response must
            // always include a next list, even an empty one.
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            nextfirstList = data.getNextList();
            //行政编码
            String adId = data.getAdId();
            //行政区域名称
            String adName = data.getAdName();
            nextDataList.clear();
            if (nextfirstList.size() == 0) {
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(adId, adName);
                nextDataList.add(nextListBean);
                strationCityApt = new StrationCityApt(getActivity(), nextDataList, R.layout.login_spanplate);
                sp_vehicle.setAdapter(strationCityApt);
                SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("nextAdId", adId);
                edit.commit();
            } else {
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(adId, "请选择");
                nextDataList.add(nextListBean);
                nextDataList.addAll(nextfirstList);
                strationCityApt = new StrationCityApt(getActivity(), nextDataList, R.layout.login_spanplate);
                sp_vehicle.setAdapter(strationCityApt);
                // Index 0 is the placeholder, so this stores the root adId and the list covers the
                // whole root region.
                String nextAdId = nextDataList.get(0).getNextAdId();
                SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("nextAdId", nextAdId);
                edit.commit();
            }

        } else if (requestCode == 2) {
            // Second level: an empty child list hides the spinner and returns early, so this path
            // skips both the code 6 check and super.onSuccess at the end.
            StrationCityBean strationCityBean1 = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data1 = strationCityBean1.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data1.getNextList();
            nextDataList1.clear();
            if (nextList.size() == 0) {
                sp_vehicle1.setVisibility(View.GONE);
                return;
            } else {
                sp_vehicle1.setVisibility(View.VISIBLE);
                SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                // At this point "nextAdId" holds the first spinner's choice, written just before
                // initadid. The placeholder therefore carries the parent id, and writing index 0
                // back leaves the filter on that parent.
                String nextAdId = sp.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean nextListBean1 = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");
                nextDataList1.add(nextListBean1);
                nextDataList1.addAll(nextList);
                strationCityApt1 = new StrationCityApt(getActivity(), nextDataList1, R.layout.login_spanplate);
                sp_vehicle1.setAdapter(strationCityApt1);
                String nextAdId1 = nextDataList1.get(0).getNextAdId();
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("nextAdId", nextAdId1);
                edit.commit();
            }
        } else if (requestCode == 3) {
            // Third level, built the same way as the second: the placeholder takes the second
            // spinner's choice, which is stored in "nextAdId", and an empty list hides the spinner
            // and returns early.
            StrationCityBean strationCityBean2 = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data2 = strationCityBean2.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList1 = data2.getNextList();
            nextDataList2.clear();
            if (nextList1.size() == 0) {
                sp_vehicle2.setVisibility(View.GONE);
                return;
            } else {
                sp_vehicle2.setVisibility(View.VISIBLE);
                SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
                String nextAdId = sp.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean nextListBean1 = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");
                nextDataList2.add(nextListBean1);
                nextDataList2.addAll(nextList1);
                strationCityApt2 = new StrationCityApt(getActivity(), nextDataList2, R.layout.login_spanplate);
                sp_vehicle2.setAdapter(strationCityApt2);
                String nextAdId1 = nextDataList2.get(0).getNextAdId();
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("nextAdId", nextAdId1);
                edit.commit();
            }
        } else if (requestCode == 4) {
            // User page: the first page (firstIndex 1) replaces the rows and later pages append
            // them. A page shorter than pageSize marks the end, for example 7 rows against 10.
            dismissLoadingDialog();
            PractionerBean strationCityBean4 = JSON.parseObject(result, PractionerBean.class);
            if (strationCityBean4 != null) {
                try {
                    if (strationCityBean4.getRows() != null && strationCityBean4.getRows().size() > 0) {
                        lv_vehicle.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            unitPractionersitemAdatper.clear();
                            unitPractionersitemAdatper.setDataList(strationCityBean4.getRows());
                        } else {
                            unitPractionersitemAdatper.addAll(strationCityBean4.getRows());
                        }
                        if (strationCityBean4.getRows().size() < pageSize) {
                            lv_vehicle.setNoMore(true);
                        }
                    } else {
                        // No rows: on the first page the empty view shows and old rows are
                        // cleared; on a later page the list only stops loading more.
                        if (firstIndex == 1) {
                            lv_vehicle.setEmptyView(empty_view);
                            unitPractionersitemAdatper.clear();
                        } else {
                            lv_vehicle.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The number of rows is passed as the count just loaded, 0 when rows is null.
                lv_vehicle.refreshComplete(strationCityBean4.getRows() == null ? 0 : strationCityBean4.getRows().size());
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }

        } else if (requestCode == 5) {
            // A status change succeeded, so the list is reloaded to show the user's new mark.
            showToast("删除成功");
            lv_vehicle.refresh();
            onrefreshData();
        }
        // A separate if placed after the chain; it only matters for code 6, whose request is sent
        // only from inside the company popup, so lv_driver and driver_re3 are already set.
        if (requestCode == 6) {
            dismissLoadingDialog();
            CompanyDriverRegistrationBean companyDriverRegistrationBean = JSON.parseObject(result, CompanyDriverRegistrationBean.class);
            List<CompanyDriverRegistrationBean.RowsBean> rows1 = companyDriverRegistrationBean.getRows();
            // An empty result shows the "no data" view and removes the adapter, so results from an
            // earlier search do not stay on screen.
            if (rows1.size() == 0) {
                driver_re3.setVisibility(View.VISIBLE);
                lv_driver.setAdapter(null);
            } else {
                driver_re3.setVisibility(View.GONE);
                subCompanyDriverApt = new SubCompanyDriverApt(getActivity(), rows1, R.layout.alertdialog_subcompanyregistration_item);
                lv_driver.setAdapter(subCompanyDriverApt);
            }
        }
        // The base handler runs for every code except the early returns in codes 2 and 3.
        super.onSuccess(result, call, response, requestCode);
    }


    /**
     * 企业管理  弹出popwidow
     */
    private void showCompanyPopWindow() {
        // Builds a full-screen focusable popup for searching companies. Tapping the outer area or
        // the cancel text dismisses it, and tapping a result opens AddNewUsersActivity for that
        // company's orgId.
        View pview = LayoutInflater.from(getActivity()).inflate(R.layout.addnew_driverpopwindow, null);
        mCompanyPopWindow = new PopupWindow(pview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //listview
        lv_driver = pview.findViewById(R.id.lv_driver);
        //passopoint
        LinearLayout passopoint = pview.findViewById(R.id.passopoint);
        TextView center_text = pview.findViewById(R.id.center_text);
        center_text.setVisibility(View.GONE);
        RelativeLayout rowMainLine = pview.findViewById(R.id.rowMainLine);
        // A null listener still marks the view clickable, so taps on this row are taken by it
        // rather than passed up to its parent.
        rowMainLine.setOnClickListener(null);
        passopoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCompanyPopWindow.dismiss();
            }
        });
        //删除按钮
        driver_re3 = pview.findViewById(R.id.driver_re3);
        final ImageView img_delet = pview.findViewById(R.id.img_delet);
        final EditText ed_drregistration = pview.findViewById(R.id.ed_drregistration);
        TextView pop_cancle_text = pview.findViewById(R.id.pop_cancle_text);
        //没有更多数据
        final TextView tv_mess1 = pview.findViewById(R.id.tv_mess1);
        pop_cancle_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCompanyPopWindow.dismiss();
            }
        });
        ed_drregistration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the search field has text.
                if (s.length() == 0) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_drregistration.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_drregistration.setCursorVisible(true);
                }
                return false;
            }
        });
        img_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ed_drregistration.setText("");
                img_delet.setVisibility(View.GONE);
            }
        });
        //搜索
        TextView tv_serachdriver = pview.findViewById(R.id.tv_serachdriver);
        tv_serachdriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides tv_mess1 and searches with the trimmed keyword; the results arrive as code
                // 6.
                tv_mess1.setVisibility(View.GONE);
                String serchdriver = ed_drregistration.getText().toString().trim();
                initsouData(serchdriver);
            }
        });
        // img_add is used only to obtain the window to show in; the popup itself is centred.
        mCompanyPopWindow.showAtLocation(img_add, Gravity.CENTER, 0, 0);
        lv_driver.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                             @Override
                                             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                 // subCompanyDriverApt is only set by a non-empty
                                                 // code 6 response, so the list has rows to tap only
                                                 // after a search has returned results.
                                                 mCompanyPopWindow.dismiss();
                                                 CompanyDriverRegistrationBean.RowsBean item = subCompanyDriverApt.getItem(i);
                                                 String orgId = item.getOrgId();
                                                 Bundle bd = new Bundle();
                                                 bd.putString("orgId", orgId);
                                                 startActivity(AddNewUsersActivity.class, bd);
                                             }
                                         }
        );
    }

    /**
     * 搜索
     *
     * @param serchdriver
     */
    private void initsouData(String serchdriver) {
        // Searches companies in the stored division with the keyword, asking for start 1 and size
        // 10000 so that all matches arrive in one page; the response comes back as code 6.
        showLoadingDialog("");
        SharedPreferences sp = getActivity().getSharedPreferences("UnitUserManagementFragment", Context.MODE_PRIVATE);
        String nextAdId = sp.getString("nextAdId", "");
        SharedPreferences sp1 = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        String orgId = sp1.getString("orgId", "");
        String keyword = serchdriver;
        new Login().getBussinessmanagementlist(null, nextAdId, "", keyword, 1, channelId, 1, 10000, this, 6);
    }

    /**
     * PractitionerApt 从业人员状态
     */

    public class PractitionerApt extends CommonAdapter<UserStatusBean> {
        /**
         * Shows each status's text in the spinner by position, reading from the list that was
         * passed to the base adapter.
         */
        private final List<UserStatusBean> mList;

        public PractitionerApt(Context context, List<UserStatusBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, UserStatusBean item, int position) {
            //状态名称
            ((TextView) holder.getView(R.id.tv_spinner_item_text)).setText(mList.get(position).getStatus());
        }
    }

    /**
     * UnitPractionersitemAdatper 从业人员列表
     */

    public class UnitPractionersitemAdatper extends ListBaseAdapter<PractionerBean.RowsBean> {
        /**
         * Binds one practitioner per row. The mark sets both the status text and the action label:
         * 1 → 正常 / 离职, 0 → 禁用 / 离职, 2 → 离职 / 恢复, 3 → 自己注册待确认 / 确认, 4 → 非包年日常培训用户 / 离职.
         */
        public UnitPractionersitemAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_unit_practitionerlist_items;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final PractionerBean.RowsBean rowsBean = getDataList().get(position);
            //从业人员名称
            TextView tv_practitioners_name = holder.getView(R.id.tv_practitioners_name);
            //从业人员描述
            TextView tv_practitioners_descri = holder.getView(R.id.tv_practitioners_descri);
            //车队名称
            TextView tv_practitioners_fleet = holder.getView(R.id.tv_practitioners_fleet);
            //联系方式
            TextView tv_practitioners_phone = holder.getView(R.id.tv_practitioners_phone);
            //用户账号
            TextView tv_practitioners_acount = holder.getView(R.id.tv_practitioners_acount);
            //离职
            TextView tv_practitioners_del = holder.getView(R.id.tv_practitioners_del);
            //修改密码
            RelativeLayout rl_practitioners_pwd = holder.getView(R.id.rl_practitioners_pwd);
            tv_practitioners_name.setText(rowsBean.getUserName());
            tv_practitioners_fleet.setText(rowsBean.getOrgName());
            tv_practitioners_acount.setText(rowsBean.getUserAccount());
            tv_practitioners_phone.setText(rowsBean.getUserMobile());
            long mark = rowsBean.getMark();
            if (mark == 1) {
                //从业人员描述
                tv_practitioners_descri.setText("正常");
                tv_practitioners_del.setText("离职");
            } else if (mark == 0) {
                tv_practitioners_descri.setText("禁用");
                tv_practitioners_del.setText("离职");
            } else if (mark == 2) {
                tv_practitioners_descri.setText("离职");
                tv_practitioners_del.setText("恢复");
            } else if (mark == 3) {
                tv_practitioners_descri.setText("自己注册待确认");
                tv_practitioners_del.setText("确认");
            } else if(mark==4){
                tv_practitioners_descri.setText("非包年日常培训用户");
                tv_practitioners_del.setText("离职");
            }
            // The password row opens the change-password dialog for this row's userId.
            rl_practitioners_pwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userId = rowsBean.getUserId();
                    showInputDg(userId);
                }
            });
            // The current label decides the new status sent: 离职 sends 2, while 恢复 and 确认 keep the
            // default of 1. For example, a row with mark 2 shows 恢复, and confirming it sends 1.
            // Nothing is sent until the user confirms the dialog.
            tv_practitioners_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String hintmess;
                    long isatrum = 1;
                    if (tv_practitioners_del.getText().equals("离职")) {
                        hintmess = "确定离职该从业人员吗?";
                        isatrum = 2;
                    } else if (tv_practitioners_del.getText().equals("恢复")) {
                        hintmess = "确定恢复该从业人员吗?";
                    } else if (tv_practitioners_del.getText().equals("确认")) {
                        hintmess = "确定设置该从业人员为正常状态吗?";
                    } else {
                        hintmess = "";
                    }
                    // Copied into a final local because the dialog's anonymous listener can only
                    // capture effectively final values.
                    final long finalStatus = isatrum;
                    HelpUtil.showTiShiDialog(getContext(), hintmess, "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //mark 状态/审核标志 1正常/已审核 0停用/未审核 2离职
                            String org = rowsBean.getOrgId();
                            // The row's userId is passed as the driName argument of initquituser.
                            String driName = rowsBean.getUserId();
                            initquituser(org, driName, finalStatus);
                        }

                        @Override
                        public void onFail() {

                        }
                    });


                }
            });
        }
    }

    /**
     * 设置从业人员状态
     *
     * @param org
     * @param driName
     * @param i
     */
    private void initquituser(String org, String driName, long i) {
        // Sends the row's orgId, the row's userId, the new status and the operator's own userId;
        // success (code 5) reloads the list.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getQuituser(org, driName, i, userId, this, 5);
    }

    /**
     * SubCompanyDriverApt 企业列表
     */

    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {
        /**
         * Lists companies in the popup by orgName, reading rows by position.
         */
        private final List<CompanyDriverRegistrationBean.RowsBean> mList;

        public SubCompanyDriverApt(Context context, List<CompanyDriverRegistrationBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, CompanyDriverRegistrationBean.RowsBean item, int position) {
            //企业名称
            ((TextView) holder.getView(R.id.tv_spinner_item_text)).setText(mList.get(position).getOrgName());

        }
    }

    @Override
    public void onFail(int requestCode, String url, String code, String msg, int times) {
        // After the base handling, the server message is shown in a dialog for every failed
        // request code.
        super.onFail(requestCode, url, code, msg, times);
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    /**
     * 弹出输入需要修改的密码框
     */

    private void showInputDg(final String userId) {
        // Shows a non-cancelable dialog with a custom layout. The content view is set after show()
        // so it replaces the content the AlertDialog installs when shown, and clearing
        // FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View mdialog = View.inflate(getContext(), R.layout.dialog_with_edittext, null);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(mdialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);
        TextView dialog_title = (TextView) mdialog.findViewById(R.id.dialog_title);
        final EditText etName = (EditText) mdialog.findViewById(R.id.et_name);
        TextView tv_sub = (TextView) mdialog.findViewById(R.id.tv_sub);
        TextView tv_cancle = (TextView) mdialog.findViewById(R.id.tv_cancle);
        dialog_title.setText("修改密码");
        etName.setHint("请输入密码");

        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userpwd = etName.getText().toString().trim();
                // An empty password shows a prompt and keeps the dialog open; only a non-empty one
                // is sent, and the dialog closes after sending.
                if (TextUtils.isEmpty(userpwd)) {
                    HelpUtil.showTiShiDialog(getContext(), "请填写要修改的密码");
                } else {
                    updateUserPwd(userId, userpwd);
                    dialog.dismiss();
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 修改用户密码
     *
     * @param userId
     * @param pwd
     */
    private void updateUserPwd(String userId, String pwd) {
        // Sent as code 7; onSuccess has no branch of its own for 7, so only the base onSuccess
        // handles the reply.
        new Login().getsureModifypassword(userId, pwd, 2, this, 7);
    }
}
