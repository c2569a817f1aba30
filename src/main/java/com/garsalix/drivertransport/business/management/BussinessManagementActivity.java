/*
 * Lists organisations in a pageable LRecyclerView. The list is filtered by an administrative area
 * picked through up to three cascading spinners, a company type picked from a dictionary spinner,
 * and a typed name. Choices are not kept in fields but written to the private SharedPreferences
 * file "BussinessManagementActivity" under "nextAdId" and "ddid". onrefreshData reads them back
 * for a first page, and onDestroy wipes them. Login replies reach onSuccess by request code: 1 for
 * the top area level, 2 and 3 for the lower levels, 4 for a page of organisations.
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
 * 业务范围
 */
public class BussinessManagementActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Area id from the intent extras; it seeds "nextAdId" and is the parent whose children request
     * code 1 loads.
     */
    private String adId;
    @BindView(R.id.sp_busness)
    Spinner sp_busness;
    @BindView(R.id.sp_busness1)
    Spinner sp_busness1;
    @BindView(R.id.sp_busness2)
    Spinner sp_busness2;
    @BindView(R.id.sp_busness3)
    Spinner sp_busness3;
    @BindView(R.id.ed_business)
    EditText ed_business;
    @BindView(R.id.tv_serach)
    TextView tv_serach;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_bussiness)
    LRecyclerView lv_bussiness;
    /**
     * Backing lists for the three area spinners; when a level loads, its list is cleared and
     * refilled with a "请选择" placeholder row followed by the server's children.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    /**
     * Backing list for sp_busness3: a synthetic "全部" row with ddId 0 followed by the dictionary
     * rows.
     */
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    /**
     * Read from the extras and passed unchanged with every organisation list query.
     */
    private String channelId;
    /**
     * Children of the top area from request code 1; while this is null or empty, the touch
     * listener on sp_busness blocks its dropdown.
     */
    private List<StrationCityBean.DataBean.NextListBean> nextfirstList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_businessmanagement;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Expects extras carrying adId and channelId; getExtras() returning null would fail here.
        Bundle bundle = getIntent().getExtras();
        adId = bundle.getString("adId");
        channelId = bundle.getString("channelId");
        SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Seeding "nextAdId" with the passed area means a query made before any spinner choice
        // still filters by that area.
        editor.putString("nextAdId", adId);
        editor.commit();
        sp_busness.setSelection(0, true);
        // A real top-level choice stores its id and requests its children as code 2. Picking the
        // placeholder stores row 0's id instead, which is the parent adId, so the filter falls
        // back to the whole parent area and no children are loaded.
        sp_busness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Lower levels are hidden first so children of an earlier choice do not stay
                // visible; codes 2 and 3 show them again only when the new parent has children.
                sp_busness1.setVisibility(View.GONE);
                sp_busness2.setVisibility(View.GONE);
                if (strationCityApt.getItem(position).getNextAdName().equals("请选择")) {
                    String nextAdId = strationCityApt.getItem(0).getNextAdId();
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                    return;
                }
                String nextAdId = strationCityApt.getItem(position).getNextAdId();
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId);
                editor.commit();
                initadid(nextAdId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Returning true consumes the touch, so the spinner never opens while the top area has no
        // children and only its own row is shown.
        sp_busness.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果nextlist的数据小于等于0那么  点击不会 出现子item
                return nextfirstList == null || nextfirstList.size() == 0;
            }
        });
        sp_busness1.setSelection(0, true);
        // Same pattern one level down: the placeholder restores the level-one id, and a real
        // choice stores its id and requests level three as code 3.
        sp_busness1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp_busness2.setVisibility(View.GONE);
                if (strationCityApt1.getItem(position).getNextAdName().equals("请选择")) {
                    String nextAdId = strationCityApt1.getItem(0).getNextAdId();
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                    return;
                }
                String nextAdId = strationCityApt1.getItem(position).getNextAdId();
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId);
                editor.commit();
                initadid1(nextAdId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_busness2.setSelection(0, true);
        // Deepest area level: it only records the choice and starts no further request.
        sp_busness2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (strationCityApt2.getItem(position).getNextAdName().equals("请选择")) {
                    String nextAdId = strationCityApt2.getItem(0).getNextAdId();
                    SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                    return;
                }
                String nextAdId = strationCityApt2.getItem(position).getNextAdId();
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId);
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_busness3.setSelection(0, true);
        // Records the company type's ddId; 0 is the "全部" row, and onrefreshData then sends an
        // empty type filter.
        sp_busness3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                long ddId = choiceCompayApt.getItem(position).getDdId();
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("ddid", ddId);
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Returning false leaves the touch to the EditText's own handling, so focus and editing
        // still work; the listener only turns the cursor back on.
        ed_business.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    ed_business.setCursorVisible(true);//再次点击显示光标
                }
                return false;
            }
        });
        initUi();
    }

    /**
     * Loads the children of the chosen top-level area; the reply arrives in onSuccess as code 2.
     */
    private void initadid(String nextAdId) {
        new Login().getstrationDivision(nextAdId, this, 2);
    }

    /**
     * Loads the children of the chosen level-one area; the reply arrives in onSuccess as code 3.
     */
    private void initadid1(String nextAdId) {
        new Login().getstrationDivision(nextAdId, this, 3);
    }

    private BussinessAdatper bussinessAdatper;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_bussiness.setLayoutManager(linearLayoutManager);
        bussinessAdatper = new BussinessAdatper(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(bussinessAdatper);
        lv_bussiness.setAdapter(lRecyclerViewAdapter1);
        lv_bussiness.setFooterViewColor(R.color.color_rec_loadfoot, R.color.color_rec_foot, android.R.color.white);
        lv_bussiness.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //刷新。。
        lv_bussiness.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at offset 1, so onrefreshData re-reads the filters and
                // onSuccess replaces the rows rather than appending them.
                firstIndex = 1;
                onrefreshData();
            }
        });
        //加载。。
        lv_bussiness.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // firstIndex is a row offset, not a page number: with pageSize 10 it goes 1, 11,
                // 21, and so on.
                firstIndex += pageSize;
                onrefreshData();
            }
        });
        //空数据也可以刷新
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
                if (Utils.isFastClicker()) {
                    return;
                }
                // Position indexes getDataList directly, which holds exactly the rows stored by
                // code 4.
                String orgId = bussinessAdatper.getDataList().get(position).getOrgId();
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putString("argusType", "seeOrgUser");
                // Opens the personnel list for the tapped organisation in "seeOrgUser" mode.
                startActivity(PersonnelManagementActivity.class, bundle);
            }
        });
        // Starts the first load only after the adapter and all listeners are in place.
        lv_bussiness.refresh();
    }

    /**
     * Offset of the first row requested; 1 marks a fresh first page.
     */
    private long firstIndex = 1;
    private long pageSize = 10;
    /**
     * queryAdId stays null until the first query runs, which forces a snapshot even if firstIndex
     * has already moved past 1.
     */
    private String queryAdId;
    private long queryDdid;
    private String queryOrgName;

    private void onrefreshData() {
        SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
        // Later pages reuse the filters of the first page so appended rows match the shown ones.
        if (firstIndex == 1 || queryAdId == null) {
            queryAdId = sharedPreferences.getString("nextAdId", "");
            queryDdid = sharedPreferences.getLong("ddid", 0);
            queryOrgName = ed_business.getText().toString().trim();
        }
        String nextAdId = queryAdId;
        long ddid = queryDdid;
        String orgName = queryOrgName;
        SharedPreferences static_data = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        String orgName1 = static_data.getString("orgId", "");
        // ddid is 0 for the "全部" row, and also when nothing is stored, since getLong defaults to
        // 0. That case sends an empty type filter; otherwise the id is sent as a string. Both
        // calls reply as code 4.
        if (ddid == 0) {
            new Login().getBussinessmanagementlist(null, nextAdId, "", orgName, 1, channelId, firstIndex, pageSize, this, 4);
        } else {
            //为下拉框的id值，由于能走到这边，所以下拉框显然不含“全部”
            new Login().getBussinessmanagementlist(null, nextAdId, ddid + "", orgName, 1, channelId, firstIndex, pageSize, this, 4);
        }
    }

    @OnClick({R.id.img_back, R.id.tv_serach})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_serach:
                // The loading dialog shown here is dismissed when the code 4 reply arrives.
                showLoadingDialog("");
                lv_bussiness.refresh();
                onrefreshData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the file here means a later opening of this screen does not start with this
        // session's area and type filters.
        SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        super.onDestroy();
    }

    @Override
    public void requestData() {
        // Request code 1 loads the children of the passed area for the top spinner.
        new Login().getstrationDivision(adId, this, 1);
        // Fetches dictionary 100 to fill the company-type spinner.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100").tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                List<CompanyDictBean.RowsBean> rows = JSON.parseObject(s, CompanyDictBean.class).getRows();
                companydictlist.clear();
                // Row 0 is a synthetic "全部" entry with ddId 0, the value onrefreshData treats as
                // no type filter.
                CompanyDictBean.RowsBean rowsBean = new CompanyDictBean.RowsBean(0, "全部");
                companydictlist.add(rowsBean);
                companydictlist.addAll(rows);
                choiceCompayApt = new ChoiceCompayApt(BussinessManagementActivity.this, companydictlist, R.layout.adaper_choicecompany);
                sp_busness3.setAdapter(choiceCompayApt);
                // Stores 0, so the query starts as "all types" until the user picks one.
                long ddId = companydictlist.get(0).getDdId();
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("ddid", ddId);
                editor.commit();
            }
        });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCodes) {
        if (requestCodes == 1) {
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            nextfirstList = data.getNextList();
            String adId = data.getAdId();//第一个请选择的行政区域的id
            String adName = data.getAdName();//第一个请选择的行政区域的name
            nextDataList.clear();
            // With no children, the spinner holds only the area itself and touch is blocked. With
            // children, a placeholder carrying the parent adId comes first, so choosing nothing
            // still filters by the parent.
            if (nextfirstList.size() == 0) {
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(adId, adName);
                nextDataList.add(nextListBean);
                strationCityApt = new StrationCityApt(this, nextDataList, R.layout.adaper_choicecompany);
                sp_busness.setAdapter(strationCityApt);
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", adId);
                editor.commit();
                return;
            } else {
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(adId, "请选择");
                nextDataList.add(nextListBean);
                nextDataList.addAll(nextfirstList);
                strationCityApt = new StrationCityApt(this, nextDataList, R.layout.adaper_choicecompany);
                sp_busness.setAdapter(strationCityApt);
                // Row 0 is the placeholder, so this stores the parent adId again.
                String nextAdId1 = nextDataList.get(0).getNextAdId();
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId1);
                editor.commit();
            }
        } else if (requestCodes == 2) {
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
            nextDataList1.clear();
            if (nextList.size() == 0) {
                sp_busness1.setVisibility(View.GONE);
                return;
            } else {
                sp_busness1.setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                // By now "nextAdId" holds the top-level id just chosen, because the listener
                // stores it before calling initadid. The placeholder carries that id, so picking
                // "请选择" here falls back to that parent.
                String nextAdId = sharedPreferences.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");
                nextDataList1.add(nextListBean);
                nextDataList1.addAll(nextList);
                strationCityApt1 = new StrationCityApt(this, nextDataList1, R.layout.adaper_choicecompany);
                sp_busness1.setAdapter(strationCityApt1);
                // Resets the stored filter to that parent until a level-two row is chosen.
                String nextAdId1 = nextDataList1.get(0).getNextAdId();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId1);
                editor.commit();
            }
        } else if (requestCodes == 3) {
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
            nextDataList2.clear();
            // With no children the spinner stays hidden, and the stored filter remains the
            // level-one choice.
            if (nextList.size() == 0) {
                sp_busness2.setVisibility(View.GONE);
                return;
            } else {
                sp_busness2.setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences = getSharedPreferences("BussinessManagementActivity", Context.MODE_PRIVATE);
                String nextAdId = sharedPreferences.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");
                nextDataList2.add(nextListBean);
                nextDataList2.addAll(nextList);
                strationCityApt2 = new StrationCityApt(this, nextDataList2, R.layout.adaper_choicecompany);
                sp_busness2.setAdapter(strationCityApt2);
                String nextAdId1 = nextDataList2.get(0).getNextAdId();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId1);
                editor.commit();
            }
        } else if (requestCodes == 4) {
            // Dismissed on every list reply, including those not started by the search button.
            dismissLoadingDialog();
            BussinessListBean bussinessListBean = JSON.parseObject(result, BussinessListBean.class);
            if (bussinessListBean != null) {
                try {
                    if (bussinessListBean.getRows() != null && bussinessListBean.getRows().size() > 0) {
                        lv_bussiness.setVisibility(View.VISIBLE);
                        // Offset 1 replaces the list; later offsets append to it.
                        if (firstIndex == 1) {
                            bussinessAdatper.clear();
                            bussinessAdatper.setDataList(bussinessListBean.getRows());
                        } else {
                            bussinessAdatper.addAll(bussinessListBean.getRows());
                        }
                        // Example: offset 11 returning 4 rows, fewer than pageSize 10, appends
                        // them and stops further load-more.
                        if (bussinessListBean.getRows().size() < pageSize) {
                            lv_bussiness.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view, which refreshes when tapped;
                        // an empty later page just ends paging.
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
                // refreshComplete gets the row count, or 0 when rows is null; the wrapper adapter
                // is then notified, since the inner adapter's data changed.
                lv_bussiness.refreshComplete(bussinessListBean.getRows() != null ? bussinessListBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }

        }
        // Every reply, whatever its code, is passed on to the base class after this handling.
        super.onSuccess(result, call, response, requestCodes);
    }

    /**
     * Assigned only in requestData and onSuccess; the selection listeners dereference them, so
     * they rely on an adapter having been set before any selection event.
     */
    private ChoiceCompayApt choiceCompayApt;
    private StrationCityApt strationCityApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;

    /**
     * Row adapter showing each organisation's name, using rows supplied by code 4.
     */
    public class BussinessAdatper extends ListBaseAdapter<BussinessListBean.RowsBean> {

        public BussinessAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.adaper_bussinesslist;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            BussinessListBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_companyname = holder.getView(R.id.tv_companyname);
            tv_companyname.setText(rowsBean.getOrgName());
        }
    }
}
