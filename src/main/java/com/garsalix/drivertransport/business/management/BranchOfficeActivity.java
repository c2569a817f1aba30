/*
 * Shows a paged pull-to-refresh list of branch offices, filtered by a company spinner and a search
 * box, alongside a cascade of up to three region spinners. Intent extras supply the starting
 * region and channel. requestData loads the top region level and the company dictionary. Picking a
 * real region in the first or second spinner requests the level below. Login requests carry tags 1
 * to 4 so that onSuccess can send each reply to the right spinner or to the list. Choices live in
 * the BussinessManagementActivity preferences under nextAdId and ddid rather than in fields;
 * onrefreshData reads ddid from there when it builds a list request, and onDestroy wipes the keys.
 */
package com.garsalix.drivertransport.business.management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ChoiceCompayApt;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.BussinessListBean;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分公司管理
 * */
public class BranchOfficeActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.sp_busness)
    Spinner sp_busness;   //地址选择
    @BindView(R.id.sp_busness1)
    Spinner sp_busness1;   //地址选择
    @BindView(R.id.sp_busness2)
    Spinner sp_busness2;   //地址选择
    @BindView(R.id.sp_busness3)
    Spinner sp_busness3;   //公司选择
    @BindView(R.id.ed_business)
    EditText ed_business; //搜索
    @BindView(R.id.tv_serach)
    TextView tv_serach; //搜索
    /**
     * Region area container; initData sets it to GONE as soon as the screen starts.
     */
    @BindView(R.id.ac_business_manage_ll)
    LinearLayout acBusinessManageLl;
    /**
     * Set as the list's empty view when the first page comes back empty; tapping it refreshes the
     * list again.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_bussiness)
    LRecyclerView lv_bussiness;
    // 第一次加载
    private long firstIndex = 1;
    /**
     * Rows per request. firstIndex starts at 1, goes back to 1 on pull-down and grows by this size
     * on each load-more, so requests go 1, 11, 21 and so on.
     */
    private long pageSize = 10;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * Inner adapter holding the loaded office rows; it is wrapped by lRecyclerViewAdapter1, which
     * is the adapter actually set on lv_bussiness.
     */
    private BussinessAdatper bussinessAdatper;
    private StrationCityApt strationCityApt;
    /**
     * Raw first-level children from the tag 1 reply; null until that reply arrives, and the first
     * spinner ignores touches while it is null or empty.
     */
    private List<StrationCityBean.DataBean.NextListBean> nextfirstList;
    /**
     * Region id from the intent extras; it seeds the tag 1 request and is the first nextAdId
     * saved.
     */
    private String adId;
    /**
     * Channel id from the intent extras, passed unchanged to every list request.
     */
    private String channelId;
    /**
     * Backing lists for the first, second and third region spinners; each is cleared and rebuilt
     * on its reply, with a 请选择 placeholder at index 0 whenever the server returned children.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    /**
     * Company spinner items: a 全部 row with id 0 at index 0, followed by the dictionary rows.
     */
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    private ChoiceCompayApt choiceCompayApt;

    /**
     * Reads the extras, saves adId as the starting nextAdId, wires the four spinners and the
     * search box, and then builds the list through initUi; it requires an extras bundle holding
     * adId and channelId.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        adId = bundle.getString("adId");
        channelId = bundle.getString("channelId");
        //保持现场
        SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        editor1.putString("nextAdId", adId);
        editor1.commit();
        // 隐藏区域
        acBusinessManageLl.setVisibility(View.GONE);
        //行政区点击事件
        sp_busness.setSelection(0, true);
        // First level: every pick hides the second and third spinners. A real region saves its id
        // and asks for its children under tag 2; the placeholder saves the id stored at index 0,
        // which is the parent region, and asks for nothing.
        sp_busness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //隐藏二级三级
                sp_busness1.setVisibility(View.GONE);
                sp_busness2.setVisibility(View.GONE);
                StrationCityBean.DataBean.NextListBean item = strationCityApt.getItem(position);
                String s1 = item.getNextAdName();
                // The placeholder is recognised by its display name rather than by its position,
                // so the name must be non-null.
                if (s1.equals("请选择")) {
                    StrationCityBean.DataBean.NextListBean item1 = strationCityApt.getItem(0);
                    String nextAdId = item1.getNextAdId();
                    //保持现场
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putString("nextAdId", nextAdId);
                    editor1.commit();
                } else {
                    StrationCityBean.DataBean.NextListBean item1 = strationCityApt.getItem(position);
                    String nextAdId = item1.getNextAdId();
                    //保持现场
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putString("nextAdId", nextAdId);
                    editor1.commit();
                    initadid(nextAdId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //没有下级行政区时拦截触摸
        sp_busness.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the dropdown cannot open before the tag 1
                // reply arrives or when the region has no children.
                if (nextfirstList == null || nextfirstList.size() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        sp_busness1.setSelection(0, true);
        // Mirrors the first level: a real pick saves its id and loads the third level under tag 3,
        // while the placeholder saves the id at index 0, which is the region picked on the first
        // level.
        sp_busness1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StrationCityBean.DataBean.NextListBean item = strationCityApt1.getItem(position);
                String s = item.getNextAdName();
                if (s.equals("请选择")) {
                    StrationCityBean.DataBean.NextListBean item1 = strationCityApt1.getItem(0);
                    String nextAdId = item1.getNextAdId();
                    //保持现场
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putString("nextAdId", nextAdId);
                    editor1.commit();
                } else {
                    StrationCityBean.DataBean.NextListBean item1 = strationCityApt1.getItem(position);
                    String nextAdId = item1.getNextAdId();
                    //保持现场
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putString("nextAdId", nextAdId);
                    editor1.commit();
                    initadid1(nextAdId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_busness2.setSelection(0, true);
        // Last level: any pick only saves its id as nextAdId, and the placeholder gives back the
        // second-level region.
        sp_busness2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StrationCityBean.DataBean.NextListBean item = strationCityApt2.getItem(position);
                String s = item.getNextAdName();
                if (s.equals("请选择")) {
                    StrationCityBean.DataBean.NextListBean item1 = strationCityApt2.getItem(0);
                    String nextAdId = item1.getNextAdId();
                    //保持现场
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putString("nextAdId", nextAdId);
                    editor1.commit();
                } else {
                    StrationCityBean.DataBean.NextListBean item1 = strationCityApt2.getItem(position);
                    String nextAdId = item1.getNextAdId();
                    //保持现场
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putString("nextAdId", nextAdId);
                    editor1.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //公司选择点击事件
        sp_busness3.setSelection(0, true);
        // Saves the chosen company's id as ddid, where the 全部 row gives 0. The list is not
        // reloaded here; the next search or refresh picks the value up.
        sp_busness3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CompanyDictBean.RowsBean item = choiceCompayApt.getItem(position);
                //得到当前选择公司的id
                long ddid = item.getDdId();
                //保持现场
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putLong("ddid", ddid);
                editor1.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ed_business.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor is shown again on ACTION_DOWN; returning false lets the EditText
                // still handle the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_business.setCursorVisible(true);
                }
                return false;
            }
        });
        initUi();
    }

    /**
     * Sets up the vertical list, footer texts, paging listeners, empty-view retry and row clicks,
     * and then starts the first refresh.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(this);
        linearLayoutManagerVertical.setOrientation(LinearLayoutManager.VERTICAL);
        lv_bussiness.setLayoutManager(linearLayoutManagerVertical);
        bussinessAdatper = new BussinessAdatper(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(bussinessAdatper);
        lv_bussiness.setAdapter(lRecyclerViewAdapter1);

        lv_bussiness.setFooterViewColor(R.color.home_item_press, R.color.colorSelect, android.R.color.white);
        lv_bussiness.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //下拉刷新
        lv_bussiness.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts at index 1, which onSuccess treats as the first page and uses
                // to replace the rows rather than append to them.
                firstIndex = 1;
                onrefreshData();
            }
        });

        lv_bussiness.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more moves the index on by one page: with pageSize 10, 1 becomes 11
                // and then 21.
                firstIndex += pageSize;
                onrefreshData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_bussiness.refresh();
            }
        });
        //点击事件
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When Utils.isFastClicker reports a quick repeat, the tap is ignored.
                if (Utils.isFastClicker()) {
                    return;
                } else {
                    //点击事件具体逻辑
                    List<BussinessListBean.RowsBean> dataList = bussinessAdatper.getDataList();
                    // The row is taken from the inner adapter's list at the click position; its
                    // orgId and the argusType value seeOrgUser go to PersonnelManagementActivity
                    // in a Bundle.
                    BussinessListBean.RowsBean rowsBean = dataList.get(position);
                    String orgId = rowsBean.getOrgId();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putString("argusType", "seeOrgUser");
                    startActivity(PersonnelManagementActivity.class, bundle);
                }
            }
        });
        // Starts the list's refresh once setup is complete.
        lv_bussiness.refresh();
    }

    /**
     * Loads the children of a first-level pick; tag 2 matches the onSuccess branch that fills
     * sp_busness1.
     */
    private void initadid(String adId) {
        new Login().getstrationDivision(adId, BranchOfficeActivity.this, 2);
    }

    /**
     * Same request for a second-level pick, with tag 3 so that the reply fills sp_busness2.
     */
    private void initadid1(String adId) {
        new Login().getstrationDivision(adId, BranchOfficeActivity.this, 3);
    }

    /**
     * Builds one list request from the saved company id, the trimmed search text and the orgId
     * kept in the StaticData preferences, using the current firstIndex and pageSize; the reply is
     * handled under tag 4.
     */
    private void onrefreshData() {
        SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
        String nextAdId = sharedPreferences.getString("nextAdId", "");
        long ddid = sharedPreferences.getLong("ddid", 0);
        String trim = ed_business.getText().toString().trim();
        SharedPreferences sharedPreferences1 = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        String orgId = sharedPreferences1.getString("orgId", "");
        // A ddid of 0 means either the 全部 row or nothing saved yet, so the company argument is
        // sent empty; otherwise the id is sent as decimal text, for example 12 becomes "12".
        if (ddid == 0) {
            new Login().getBussinessmanagementlist(orgId, "", "", trim, 1, channelId, firstIndex, pageSize, BranchOfficeActivity.this, 4);
        } else {
            new Login().getBussinessmanagementlist(orgId, "", ddid + "", trim, 1, channelId, firstIndex, pageSize, BranchOfficeActivity.this, 4);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_management;
    }

    /**
     * Back closes the screen. Search shows the loading dialog, which the tag 4 branch of onSuccess
     * dismisses, and reloads the list with the current filters.
     */
    @OnClick({R.id.img_back, R.id.tv_serach})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_serach:
                showLoadingDialog("");
                lv_bussiness.refresh();
                onrefreshData();
                break;
        }
    }

    /**
     * Fires the two startup requests: the first region level for adId under tag 1, and the company
     * dictionary through OkGo.
     */
    @Override
    public void requestData() {
        new Login().getstrationDivision(adId, BranchOfficeActivity.this, 1);
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failure goes only to the base callback, so the company spinner stays
                        // without an adapter.
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CompanyDictBean companyDictBean = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rows = companyDictBean.getRows();
                        // Each reply builds a fresh list and adapter: the synthetic 全部 row with id
                        // 0 comes first, then the server rows, and 0 is saved as ddid so the list
                        // starts with no company filter.
                        companydictlist.clear();
                        CompanyDictBean.RowsBean rowsBean = new CompanyDictBean.RowsBean(0, "全部");
                        companydictlist.add(rowsBean);
                        companydictlist.addAll(rows);
                        choiceCompayApt = new ChoiceCompayApt(BranchOfficeActivity.this, companydictlist, R.layout.item_city);
                        sp_busness3.setAdapter(choiceCompayApt);
                        //得到当前选择公司的id
                        long ddid = companydictlist.get(0).getDdId();
                        //保持现场
                        SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = sharedPreferences.edit();
                        editor1.putLong("ddid", ddid);
                        editor1.commit();
                    }
                });
    }

    //退出时清除保存的选择
    @Override
    protected void onDestroy() {
        // Clears every key in the BussinessManagementActivity preferences, including nextAdId and
        // ddid, so the next visit starts with no saved choice.
        SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        editor1.clear();
        editor1.commit();
        super.onDestroy();
    }

    /**
     * Routes Login replies by tag: 1 fills the first region spinner, 2 and 3 fill the second and
     * third, and 4 fills the office list. The base onSuccess runs at the end, except where a
     * region branch returns early on an empty child list.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int tag) {
        if (tag == 1) {
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            nextfirstList = data.getNextList();
            //父级名称
            String adName = data.getAdName();
            //父级id
            String adId = data.getAdId();
            // nextfirstList keeps the raw children for the touch guard, while nextDataList is
            // rebuilt as the list the spinner shows.
            nextDataList.clear();
            //如果集合为空
            if (nextfirstList.size() == 0) {
                // With no children, the spinner shows only the parent region under its own name
                // and saves that region's id as nextAdId.
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(adId, adName);
                nextDataList.add(nextListBean);
                strationCityApt = new StrationCityApt(BranchOfficeActivity.this, nextDataList, R.layout.item_city);
                sp_busness.setAdapter(strationCityApt);
                //保持现场
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putString("nextAdId", adId);
                editor1.commit();
                return;
            } else {
                // Otherwise a 请选择 placeholder carrying the parent's id goes first, followed by the
                // children, so saving index 0 keeps the parent id chosen until a child is picked;
                // children A and B give [请选择(parent), A, B].
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(adId, "请选择");
                nextDataList.add(nextListBean);
                nextDataList.addAll(nextfirstList);
                strationCityApt = new StrationCityApt(BranchOfficeActivity.this, nextDataList, R.layout.item_city);
                sp_busness.setAdapter(strationCityApt);
                //保持现场
                StrationCityBean.DataBean.NextListBean nextListBean1 = nextDataList.get(0);
                String nextAdId = nextListBean1.getNextAdId();
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putString("nextAdId", nextAdId);
                editor1.commit();
            }
        } else if (tag == 2) {
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
            //先清空集合
            nextDataList1.clear();
            // An empty child list only hides the second spinner. Otherwise the spinner is shown
            // with a placeholder carrying the nextAdId saved by the first-level pick, so choosing
            // 请选择 there falls back to that region.
            if (nextList.size() == 0) {
                sp_busness1.setVisibility(View.GONE);
                return;
            } else {
                //显示第二级
                sp_busness1.setVisibility(View.VISIBLE);
                //加载数据
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                String nextAdId = sharedPreferences.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");
                nextDataList1.add(nextListBean);
                nextDataList1.addAll(nextList);
                strationCityApt1 = new StrationCityApt(BranchOfficeActivity.this, nextDataList1, R.layout.item_city);
                sp_busness1.setAdapter(strationCityApt1);
                //保持现场
                StrationCityBean.DataBean.NextListBean nextListBean1 = nextDataList1.get(0);
                // Index 0 holds the id that was just read, so this write leaves nextAdId on the
                // first-level pick.
                String nextAdId1 = nextListBean1.getNextAdId();
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putString("nextAdId", nextAdId1);
                editor1.commit();
            }

        } else if (tag == 3) {
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
            //先清空集合
            nextDataList2.clear();
            // Same as tag 2 one level down: the spinner is hidden when empty, otherwise its
            // placeholder holds the second-level pick's id.
            if (nextList.size() == 0) {
                sp_busness2.setVisibility(View.GONE);
                return;
            } else {
                //显示第三级
                sp_busness2.setVisibility(View.VISIBLE);
                //加载数据
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                String nextAdId = sharedPreferences.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");
                nextDataList2.add(nextListBean);
                nextDataList2.addAll(nextList);
                strationCityApt2 = new StrationCityApt(BranchOfficeActivity.this, nextDataList2, R.layout.item_city);
                sp_busness2.setAdapter(strationCityApt2);
                //保持现场
                StrationCityBean.DataBean.NextListBean nextListBean1 = nextDataList2.get(0);
                String nextAdId1 = nextListBean1.getNextAdId();
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putString("nextAdId", nextAdId1);
                editor1.commit();
            }
        } else if (tag == 4) {
            // The loading dialog from a search is dismissed on every list reply, whatever the
            // reply holds.
            dismissLoadingDialog();
            BussinessListBean bussinessListBean = JSON.parseObject(result, BussinessListBean.class);
            if (bussinessListBean != null) {
                try {
                    if (null != bussinessListBean.getRows() && bussinessListBean.getRows().size() > 0) {
                        //有数据
                        lv_bussiness.setVisibility(View.VISIBLE);
                        //第一页
                        if (firstIndex == 1) {
                            // Only firstIndex 1 replaces the rows; any later index appends to
                            // them.
                            bussinessAdatper.clear();
                            bussinessAdatper.setDataList(bussinessListBean.getRows());
                        } else {
                            bussinessAdatper.addAll(bussinessListBean.getRows());
                        }
                        // A short page ends paging: with pageSize 10, a reply of 7 rows marks the
                        // list as having no more.
                        if (bussinessListBean.getRows().size() < pageSize) {
                            lv_bussiness.setNoMore(true);
                        }
                    } else {
                        // An empty reply on the first page clears the rows and sets empty_view; an
                        // empty later page only ends paging.
                        if (firstIndex == 1) {
                            lv_bussiness.setEmptyView(empty_view);
                            bussinessAdatper.clear();
                        } else {
                            lv_bussiness.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // refreshComplete gets this reply's row count, or 0 when rows is null.
                lv_bussiness.refreshComplete(bussinessListBean.getRows() != null ? bussinessListBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        }
        super.onSuccess(result, call, response, tag);
    }

    /**
     * Row adapter for the office list: ListBaseAdapter holds the rows, and this class only names
     * the row layout and binds each row's text.
     */
    public class BussinessAdatper extends ListBaseAdapter<BussinessListBean.RowsBean> {
        public BussinessAdatper(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder superViewHolder, int i) {
            //得到数据
            List<BussinessListBean.RowsBean> dataList = getDataList();
            // Puts the office's orgName into the view with id tv_updata_date.
            BussinessListBean.RowsBean rowsBean = dataList.get(i);
            TextView textView = superViewHolder.getView(R.id.tv_updata_date);
            textView.setText(rowsBean.getOrgName());
        }

        @Override
        public int getLayoutId() {
            return R.layout.lv_business_item;
        }
    }
}
