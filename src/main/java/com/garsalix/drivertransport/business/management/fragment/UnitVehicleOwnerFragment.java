/*
 * Lists vehicle owners for one administrative area and channel, with paged loading, filters,
 * status changes and password resets. Up to three cascading region spinners narrow the area: each
 * choice writes the chosen area id under "nextAdId" in a private preferences file, and picking a
 * real entry on the first two levels also requests that entry's children. The status spinner
 * stores "mark" in the same file. onrefreshData reads those stored values plus the three text
 * filters and requests one page. Every reply returns through onSuccess, where an integer flag
 * picks the handler: 1 to 3 for regions, 4 for an owner page, 5 for a status change, 6 for a
 * company search and 7 for a password change, which only the base handler sees.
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
import com.garsalix.drivertransport.business.management.AddNewOwnerActivity;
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
 * The fragment passes itself as the callback to each Login request, so all replies arrive in the
 * onSuccess and onFail overrides below and are told apart by the flag argument.
 */
public class UnitVehicleOwnerFragment extends TwoBaseFgt {


    /**
     * Paged owner list; its refresh and load-more listeners, set in initUi, move firstIndex and
     * call onrefreshData.
     */
    @BindView(R.id.lv_vehicle)
    LRecyclerView lv_vehicle;
    /**
     * Installed as the list's empty view only when the first page comes back with no rows; tapping
     * it starts a new refresh.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.img_add)
    ImageView img_add;
    //审查筛选
    @BindView(R.id.tv_serach)
    TextView tv_serach;
    /**
     * Owner-name filter, sent as ownerName by onrefreshData.
     */
    @BindView(R.id.ed_vehicle)
    EditText ed_vehicle;

    /**
     * Plate-number filter, sent as carNumber.
     */
    @BindView(R.id.ed_vehicle1)
    EditText ed_vehicle1;

    /**
     * Mobile-number filter, sent as ownerMobile.
     */
    @BindView(R.id.ed_vehicle2)
    EditText ed_vehicle2;
    /**
     * Adapters for the three region levels, rebuilt on every region reply; the spinner listeners
     * read items from them by position, so each one must exist before its spinner can fire.
     */
    private StrationCityApt strationCityApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    /**
     * Top region level, filled by the flag 1 reply to requestData.
     */
    @BindView(R.id.sp_vehicle)
    Spinner sp_vehicle;

    /**
     * Second region level; hidden until a flag 2 reply brings children.
     */
    @BindView(R.id.sp_vehicle1)
    Spinner sp_vehicle1;

    /**
     * Third region level; hidden until a flag 3 reply brings children.
     */
    @BindView(R.id.sp_vehicle2)
    Spinner sp_vehicle2;
    /**
     * Status filter whose choice is stored as "mark".
     */
    @BindView(R.id.sp_vehicle3)
    Spinner sp_vehicle3;
    /**
     * Backing lists for the three region spinners; index 0 is either a placeholder carrying the
     * parent area's id or, at the top level, the area itself when it has no children.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    /**
     * Both ids come from the fragment arguments; channelId goes into every list and search
     * request.
     */
    private String channelId;
    private String adId;
    /**
     * Raw children of the root area; stays null until the flag 1 reply and gates touches on the
     * top spinner.
     */
    private List<StrationCityBean.DataBean.NextListBean> nextfirstList;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private UnitPractionersitemAdatper unitPractionersitemAdatper;
    /**
     * One-based row offset of the next page to fetch: 1 means the first page, whose rows replace
     * the list instead of being appended.
     */
    private long firstIndex = 1;
    private long pageSize = 10;
    /**
     * Popup state; lv_driver and driver_re3 exist only after showCompanyPopWindow has run, and the
     * flag 6 handler writes into them.
     */
    private PopupWindow mCompanyPopWindow;
    private SubCompanyDriverApt subCompanyDriverApt;
    private RelativeLayout driver_re3;
    private ListView lv_driver;
    /**
     * The two choices for the status filter: mark 1 and mark 0.
     */
    ArrayList<UserStatusBean> userStatuslist = new ArrayList<>();
    private PractitionerApt practitionerApt;

    /**
     * Wires the owner list to a vertical layout and the row adapter, sets the paging listeners,
     * then starts the first load.
     */
    private void initUi() {
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_vehicle.setLayoutManager(mLayoutManager);
        //设置适配器
        unitPractionersitemAdatper = new UnitPractionersitemAdatper(getActivity());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(unitPractionersitemAdatper);
        lv_vehicle.setAdapter(lRecyclerViewAdapter1);
        lv_vehicle.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_vehicle.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_vehicle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at row 1, and the flag 4 handler then replaces the list
                // instead of appending.
                firstIndex = 1;
                onrefreshData();
            }
        });
        // 添加滚动到底部监听
        lv_vehicle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the offset by a whole page: with pageSize 10 the requests go 1, 11, 21
                // and so on.
                firstIndex += pageSize;
                onrefreshData();
            }
        });
        //获取数据
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries the load.
                lv_vehicle.refresh();
            }
        });

        // Starts the first load once the adapter and listeners are in place.
        lv_vehicle.refresh();

    }

    @Override
    public void initData() {
        // Needs a non-null arguments Bundle; adId is the root area and channelId scopes every
        // query.
        adId = getArguments().getString("adId");
        channelId = getArguments().getString("channelId");

        //存
        SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Seeds the stored area id with the root so that queries made before any region reply
        // filter on the whole root area.
        editor.putString("nextAdId", adId);
        editor.commit();

        // Selects position 0 with animation before the listener is attached.
        sp_vehicle.setSelection(0, true);
        sp_vehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new top-level choice hides both lower levels, because their entries were
                // children of the previous choice.
                sp_vehicle1.setVisibility(View.GONE);
                sp_vehicle2.setVisibility(View.GONE);
                // The placeholder at index 0 carries the parent's id, so choosing it widens the
                // filter back to the parent. Example: list [A/placeholder, B, C]; choosing the
                // placeholder stores A, choosing C stores C and requests C's children.
                if (strationCityApt.getItem(position).getNextAdName().equals("请选择")) {//从循环到选择完整的市
                    String nextAdId = strationCityApt.getItem(0).getNextAdId();
                    //存
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                } else {//从循环到的市到区
                    String nextAdId = strationCityApt.getItem(position).getNextAdId();
                    //存
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                    // Requests the children of the chosen area; the flag 2 reply fills the second
                    // spinner.
                    initadid(nextAdId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the top spinner cannot open until the flag
                // 1 reply has arrived with children; it also stays closed when the root has no
                // children and holds only itself.
                return nextfirstList == null || nextfirstList.size() == 0 ? true : false;//注意数据加载不出来的时候不让其他刷新，导致错误
            }
        });
        //区
        sp_vehicle1.setSelection(0, true);
        sp_vehicle1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Second-level placeholder: hides the third level and falls back to the id stored
                // in index 0, which is the first-level choice.
                if (strationCityApt1.getItem(position).getNextAdName().equals("请选择")) {//从循环到选择完整的市
                    sp_vehicle2.setVisibility(View.GONE);
                    String nextAdId = strationCityApt1.getItem(0).getNextAdId();
                    //存
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                } else {//从循环到的市到区
                    String nextAdId = strationCityApt1.getItem(position).getNextAdId();
                    //存
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                    // Requests third-level children; the flag 3 reply fills the third spinner.
                    initadid1(nextAdId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //街道
        sp_vehicle2.setSelection(0, true);
        sp_vehicle2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Third level is the last one: it only stores the id and requests nothing further.
                if (strationCityApt2.getItem(position).getNextAdName().equals("请选择")) {//从循环到选择完整的市
                    String nextAdId = strationCityApt2.getItem(0).getNextAdId();
                    //存
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                } else {//从循环到的市到区
                    String nextAdId = strationCityApt2.getItem(position).getNextAdId();
                    //存
                    SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Cleared first so that running initData again does not duplicate the two status entries.
        userStatuslist.clear();
        userStatuslist.add(new UserStatusBean(1, "正常"));
        userStatuslist.add(new UserStatusBean(0, "禁用"));
        practitionerApt = new PractitionerApt(getActivity(), userStatuslist, R.layout.activity_ord_order_realname_function4);
        sp_vehicle3.setAdapter(practitionerApt);
        //默认
        SharedPreferences sp1 = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sp1.edit();
        // Default "mark" of 1 matches entry 0 of the status spinner, so the first query filters on
        // the status shown.
        editor1.putLong("mark", 1);
        editor1.commit();

        sp_vehicle3.setSelection(0, true);
        sp_vehicle3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stored value is the status code, 1 or 0, not the label.
                long name = practitionerApt.getItem(position).getMark();
                //存
                SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong("mark", name);
                editor.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the cursor on the first touch; returning false lets the EditText handle
                // the touch normally.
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
        // Runs last, after every filter has a default, because initUi triggers the first owner
        // query.
        initUi();
    }

    private void initadid(String nextAdId) {
        Login login = new Login();
        // Flag 2 sends the reply to the second-level branch of onSuccess.
        login.getstrationDivision(nextAdId, this, 2);
    }

    private void initadid1(String nextAdId) {
        Login login = new Login();
        // Flag 3 sends the reply to the third-level branch.
        login.getstrationDivision(nextAdId, this, 3);
    }

    /**
     * mark is the target status chosen in the row adapter: 2 to resign, 1 to restore or confirm.
     * The request includes the logged-in user's id as ownerId, and flag 5 sends the reply back
     * here.
     */
    private void initquituser(String orgId, String userId, long mark) {
        String ownerId = UserManger.getUserInfo().getData().getUserId();
        Login login = new Login();
        login.getQuituser(orgId, userId, mark, ownerId, this, 5);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so touches passed here are never consumed.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vehicle_owner_fgt;
    }

    @Override
    @OnClick({R.id.img_add, R.id.tv_serach})
    public void onClick(View viewId) {
        switch (viewId.getId()) {
            case R.id.img_add:
                // Ignores rapid repeat taps so that two popups are not stacked.
                if (Utils.isFastClicker()) {
                    return;
                }
                showCompanyPopWindow();
                break;
            case R.id.tv_serach:
                // The loading dialog is dismissed by the flag 4 branch of onSuccess.
                showLoadingDialog("");
                lv_vehicle.refresh();
                onrefreshData();
                break;
        }

    }

    @Override
    public void onResume() {
        // Reloads the owner list with the stored filters each time the fragment resumes, before
        // the base onResume runs.
        lv_vehicle.refresh();
        onrefreshData();
        super.onResume();
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void requestData() {
        // Fetches the root area's children; flag 1 builds the top spinner from them.
        Login login = new Login();
        login.getstrationDivision(adId, this, 1);

    }


    @Override
    public void onSuccess(String responseString, Call call, Response response, int flag) {
        // Top-level reply: rebuilds the first spinner and resets the stored area id to the root.
        if (flag == 1) {
            StrationCityBean strationCityBean = JSON.parseObject(responseString, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            nextfirstList = data.getNextList();
            String adId = data.getAdId();
            String adName = data.getAdName();


            nextDataList.clear();
            // The root has no children, so the spinner shows just the root and the filter stays on
            // it.
            if (nextfirstList.size() == 0) {
                StrationCityBean.DataBean.NextListBean strationCity = new StrationCityBean.DataBean.NextListBean(adId, adName);
                nextDataList.add(strationCity);
                strationCityApt = new StrationCityApt(getActivity(), nextDataList, R.layout.activity_ord_order_realname_function4);
                sp_vehicle.setAdapter(strationCityApt);//相应的区
                //默认
                SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("nextAdId", adId);
                editor.commit();
            } else {
                // Prepends a placeholder that carries the root id. Example: root A with children B
                // and C gives [A/placeholder, B, C], and the stored id becomes A.
                StrationCityBean.DataBean.NextListBean strationCity1 = new StrationCityBean.DataBean.NextListBean(adId, "请选择");
                nextDataList.add(strationCity1);
                nextDataList.addAll(nextfirstList);
                strationCityApt = new StrationCityApt(getActivity(), nextDataList, R.layout.activity_ord_order_realname_function4);

                sp_vehicle.setAdapter(strationCityApt);//相应的区
                //默认
                String nextAdId = nextDataList.get(0).getNextAdId();
                //存
                SharedPreferences sp1 = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sp1.edit();
                editor1.putString("nextAdId", nextAdId);
                editor1.commit();
            }
        } else if (flag == 2) {
            StrationCityBean strationCityBean1 = JSON.parseObject(responseString, StrationCityBean.class);
            StrationCityBean.DataBean data1 = strationCityBean1.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data1.getNextList();
            // Second-level reply. The placeholder id is read from preferences, where the top
            // listener has just stored the chosen first-level id, so this placeholder points back
            // to that choice.
            nextDataList1.clear();
            if (nextList.size() == 0) {
                // No children: the second level stays hidden and the stored id remains the
                // first-level choice.
                sp_vehicle1.setVisibility(View.GONE);
            } else {
                sp_vehicle1.setVisibility(View.VISIBLE);
                SharedPreferences sp1 = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                String nextAdId1 = sp1.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean strationCity1 = new StrationCityBean.DataBean.NextListBean(nextAdId1, "请选择");
                nextDataList1.add(strationCity1);
                nextDataList1.addAll(nextList);
                strationCityApt1 = new StrationCityApt(getActivity(), nextDataList1, R.layout.activity_ord_order_realname_function4);
                sp_vehicle1.setAdapter(strationCityApt1);//相应的区
                //默认
                String nextAdId = nextDataList1.get(0).getNextAdId();
                //存
                SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("nextAdId", nextAdId);
                editor.commit();
            }
        } else if (flag == 3) {
            StrationCityBean strationCityBean1 = JSON.parseObject(responseString, StrationCityBean.class);
            StrationCityBean.DataBean data1 = strationCityBean1.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data1.getNextList();
            // Third-level reply, built the same way; its placeholder points back to the
            // second-level choice stored just before initadid1 ran.
            nextDataList2.clear();
            if (nextList.size() == 0) {
                sp_vehicle2.setVisibility(View.GONE);
            } else {
                sp_vehicle2.setVisibility(View.VISIBLE);
                SharedPreferences sp1 = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                String nextAdId1 = sp1.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean strationCity1 = new StrationCityBean.DataBean.NextListBean(nextAdId1, "请选择");
                nextDataList2.add(strationCity1);
                nextDataList2.addAll(nextList);
                strationCityApt2 = new StrationCityApt(getActivity(), nextDataList2, R.layout.activity_ord_order_realname_function4);
                sp_vehicle2.setAdapter(strationCityApt2);//相应的区


                //默认
                String nextAdId = nextDataList2.get(0).getNextAdId();
                //存
                SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("nextAdId", nextAdId);
                editor.commit();
            }
        } else if (flag == 4) {
            // Owner page reply; it also closes the loading dialog opened by the search button.
            dismissLoadingDialog();
            PractionerBean practionerBean = JSON.parseObject(responseString, PractionerBean.class);
            if (practionerBean != null) {
                try {
                    if (practionerBean.getRows() != null && practionerBean.getRows().size() > 0) {
                        lv_vehicle.setVisibility(View.VISIBLE);
                        // Offset 1 means a fresh query, so old rows are dropped; later pages are
                        // appended.
                        if (this.firstIndex == 1) {
                            unitPractionersitemAdatper.clear();
                            unitPractionersitemAdatper.setDataList(practionerBean.getRows());
                        } else {
                            unitPractionersitemAdatper.addAll(practionerBean.getRows());
                        }
                        // A short page ends paging. Example: with pageSize 10, a reply of 7 rows
                        // sets no-more.
                        if (practionerBean.getRows().size() < pageSize) {
                            lv_vehicle.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view and clears the rows; an empty
                        // later page only ends paging.
                        if (this.firstIndex == 1) {
                            lv_vehicle.setEmptyView(empty_view);//空数据试图
                            unitPractionersitemAdatper.clear();
                        } else {
                            lv_vehicle.setNoMore(true);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports the received row count to end the refresh or load-more state; rows that
                // are null count as 0.
                lv_vehicle.refreshComplete(practionerBean.getRows() == null ? 0 : practionerBean.getRows().size());
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }

        } else if (flag == 5) {
            // Status-change reply: the same success toast is shown for resign, restore and
            // confirm, then the list reloads.
            showToast("删除成功");
            lv_vehicle.refresh();
            onrefreshData();
        }
        // Company search reply. It writes into driver_re3 and lv_driver, which exist because
        // initsouData can only be reached from inside the popup.
        if (flag == 6) {
            dismissLoadingDialog();

            CompanyDriverRegistrationBean companyDriverRegistrationBean = JSON.parseObject(responseString, CompanyDriverRegistrationBean.class);

            List<CompanyDriverRegistrationBean.RowsBean> rows = companyDriverRegistrationBean.getRows();
            // No matches: shows the no-result layout and removes the previous adapter so old
            // companies are not left listed.
            if (rows.size() == 0) {
                driver_re3.setVisibility(View.VISIBLE);
                lv_driver.setAdapter(null);
            } else {
                driver_re3.setVisibility(View.GONE);
                subCompanyDriverApt = new SubCompanyDriverApt(getActivity(), rows, R.layout.activity_driver_registration_function1);
                lv_driver.setAdapter(subCompanyDriverApt);
            }

        }


        // The base handler runs after the flag-specific work for every flag.
        super.onSuccess(responseString, call, response, flag);
    }

    @Override
    public void onFail(int requestId, String jsonString, String e, String errorMsg, int flag) {
        super.onFail(requestId, jsonString, e, errorMsg, flag);
        // Any failed request shows the server's error message in a prompt dialog.
        HelpUtil.showTiShiDialog(getContext(), errorMsg);
    }


    /**
     * Row adapter for the owner list; each row shows the owner's details, a status label, and an
     * action button whose text decides what the status-change request sends.
     */
    public class UnitPractionersitemAdatper extends ListBaseAdapter<PractionerBean.RowsBean> {

        public UnitPractionersitemAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_unit_practitioners;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // The rowsBean is final so that the click handlers created below use this row's data.
            final PractionerBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            TextView tv_status = (TextView) holder.getView(R.id.tv_status);
            TextView tv_org = (TextView) holder.getView(R.id.tv_org);
            TextView tv_mobile = (TextView) holder.getView(R.id.tv_mobile);
            TextView tv_plate = (TextView) holder.getView(R.id.tv_plate);
            TextView tv_idc = (TextView) holder.getView(R.id.tv_idc);
            //人员离职
            TextView tv_practitioners_del = (TextView) holder.getView(R.id.tv_practitioners_del);
            RelativeLayout tv_practitioners_ful = (RelativeLayout) holder.getView(R.id.rl_item);

            tv_name.setText(rowsBean.getUserName());
            tv_org.setText(rowsBean.getOrgName());
            tv_mobile.setText(rowsBean.getUserMobile());
            tv_plate.setText(rowsBean.getPlateNo());
            tv_idc.setText(rowsBean.getIdcNo());

            // Maps status code to label and action: 1 normal and 0 disabled offer resign, 2
            // resigned offers restore, 3 self-registered pending offers confirm, and 4 non-annual
            // daily training offers resign.
            long mark = rowsBean.getMark();
            if (mark == 1) {
                tv_status.setText("正常");
                tv_practitioners_del.setText("离职");
            } else if (mark == 0) {
                tv_status.setText("禁用");
                tv_practitioners_del.setText("离职");
            } else if (mark == 2) {
                tv_status.setText("离职");
                tv_practitioners_del.setText("恢复");
            } else if (mark == 3) {
                tv_status.setText("自己注册待确认");
                tv_practitioners_del.setText("确认");
            } else if (mark == 4) {
                tv_status.setText("非包年日常培训用户");
                tv_practitioners_del.setText("离职");
            }

            // Tapping the row opens the password dialog for that owner's user id.
            tv_practitioners_ful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//修改密码
                    String name = rowsBean.getUserId();
                    showInputDg(name);

                }
            });
            tv_practitioners_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//离职
                    long status;
                    String tv_sure;

                    // The target status is derived from the button text set above: resign sends 2,
                    // while restore and confirm send 1.
                    if (tv_practitioners_del.getText().equals("离职")) {
                        status = 2;
                        tv_sure = "确定离职该从业人员吗?";
                    } else if (tv_practitioners_del.getText().equals("恢复")) {
                        status = 1;
                        tv_sure = "确定恢复该从业人员吗?";
                    } else if (tv_practitioners_del.getText().equals("确认")) {
                        status = 1;
                        tv_sure = "确定设置该从业人员为正常状态吗?";
                    } else {
                        // Any other label falls back to status 1 with an empty confirmation
                        // prompt.
                        status = 1;
                        tv_sure = "";
                    }
                    HelpUtil.showTiShiDialog(UnitVehicleOwnerFragment.this.getContext(), tv_sure, "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            String orgId = rowsBean.getOrgId();
                            String userId = rowsBean.getUserId();
                            // The request runs only after the user confirms; cancelling does
                            // nothing.
                            initquituser(orgId, userId, status);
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
     * Builds a full-screen, focusable company-search popup over the fragment. Choosing a result
     * closes it and opens AddNewOwnerActivity for that company.
     */
    private void showCompanyPopWindow() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.company_pracingcertificatequery_function1, null);
        mCompanyPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        lv_driver = popView.findViewById(R.id.lv_driver);
        LinearLayout ll_close = popView.findViewById(R.id.ll_close);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        // The popup's own title text is hidden.
        tv_title.setVisibility(View.GONE);
        RelativeLayout title_layout = popView.findViewById(R.id.title_layout);
        title_layout.setOnClickListener(null);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompanyPopWindow.dismiss();
            }
        });
        driver_re3 = popView.findViewById(R.id.driver_re3);
        ImageView img_delet = popView.findViewById(R.id.img_delet);
        EditText ed_drregistration = popView.findViewById(R.id.ed_drregistration);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        TextView tv_mess1 = popView.findViewById(R.id.tv_mess1);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompanyPopWindow.dismiss();
            }
        });
        ed_drregistration.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear icon is shown only while the search box has text.
                if (s.length() == 0) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_drregistration.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//光标
                    ed_drregistration.setCursorVisible(true);
                }
                return false;
            }
        });//清空
        img_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the box and hides the icon right away.
                ed_drregistration.setText("");
                img_delet.setVisibility(View.GONE);
            }
        });
        TextView tv_serach = popView.findViewById(2131300395);
        tv_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the tv_mess1 message and searches with the trimmed name; an empty name is
                // sent as is.
                tv_mess1.setVisibility(View.GONE);
                String name = ed_drregistration.getText().toString().trim();
                initsouData(name);
            }
        });
        // Anchored to img_add only to reach its window, and centered on the screen.
        mCompanyPopWindow.showAtLocation(img_add, Gravity.CENTER, 0, 0);

        // subCompanyDriverApt is the adapter that the flag 6 reply installs, so the position
        // indexes the latest search results.
        lv_driver.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCompanyPopWindow.dismiss();
                String orgId = subCompanyDriverApt.getItem(position).getOrgId();
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                // Passes the chosen company's orgId to the add-owner screen.
                startActivity(AddNewOwnerActivity.class, bundle);
            }
        });
    }

    //搜索数据
    private void initsouData(String name) {
        // Searches companies within the currently stored area and channel; flag 6 sends the reply
        // back to fill the popup list.
        showLoadingDialog("");
        SharedPreferences sp1 = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
        String nextAdId = sp1.getString("nextAdId", "");
        SharedPreferences sp = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        String orgId = sp.getString("orgId", "");
        Login login = new Login();
        login.getBussinessmanagementlist(null, nextAdId, "", name, 1, channelId, 1, 10000, this, 6);

    }

    /**
     * Builds one owner-page request from the stored status (default 1), the stored area id
     * (default empty), the three trimmed text filters and the current firstIndex and pageSize;
     * flag 4 sends the reply back.
     */
    private void onrefreshData() {
        SharedPreferences sp = getActivity().getSharedPreferences("UnitVehicleOwnerFragment", Context.MODE_PRIVATE);
        long mark = sp.getLong("mark", 1);
        String nextAdId = sp.getString("nextAdId", "");
        String ownerName = ed_vehicle.getText().toString().trim();
        String carNumber = ed_vehicle1.getText().toString().trim();
        String ownerMobile = ed_vehicle2.getText().toString().trim();
        Login login = new Login();
        login.getUnitOwnerAndvehiclelist(nextAdId, ownerName, ownerMobile, carNumber, mark, "", "1", channelId, firstIndex, pageSize, this, 4);

    }

    /**
     * Opens a password-change dialog for one user.
     */
    private void showInputDg(String userId) {
        //1.创建对话框按钮
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //2.加载制定界面
        View view = View.inflate(getContext(), R.layout.activity_desktop, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The custom view is set on the window after show(), once the dialog window exists.
        dialog.getWindow().setContentView(view);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing this flag lets the EditText in the custom view bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //控制点击外部区域不隐藏AlertDialog
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(2131299602);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(2131299612);
        final EditText etName = (EditText) view.findViewById(R.id.etName);
        tv_title.setText("修改密码");
        etName.setHint("请输入密码");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = etName.getText().toString().trim();
                // Empty input keeps the dialog open and shows a prompt; any non-empty trimmed text
                // is sent.
                if (TextUtils.isEmpty(string)) {
                    HelpUtil.showTiShiDialog(getContext(), "请填写要修改的密码");
                } else {
                    updateUserPwd(userId, string);
                    dialog.dismiss();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //修改密码
    private void updateUserPwd(String userId, String string) {
        Login login = new Login();
        // Flag 7 goes to onSuccess, which has no branch for it beyond the base handler.
        login.getsureModifypassword(userId, string, 2, this, 7);
    }

    /**
     * Popup list adapter that shows one company name per search result.
     */
    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {

        private final List<CompanyDriverRegistrationBean.RowsBean> mList;

        public SubCompanyDriverApt(Context context, List<CompanyDriverRegistrationBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, CompanyDriverRegistrationBean.RowsBean item, int position) {
            TextView tv_day = holder.getView(R.id.tv_day);
            // mList is the same list passed to the base adapter, so the position lookup gives the
            // same row as item.
            String dr = mList.get(position).getOrgName();
            tv_day.setText(dr);


        }
    }

    /**
     * Status spinner adapter that shows the label of each UserStatusBean; the listener reads the
     * code through getItem.
     */
    public class PractitionerApt extends CommonAdapter<UserStatusBean> {
        private final List<UserStatusBean> mList;

        public PractitionerApt(Context context, List<UserStatusBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, UserStatusBean item, int position) {
            TextView tv_day = holder.getView(R.id.tv_day);
            String name = mList.get(position).getStatus();
            tv_day.setText(name);

        }
    }
}
