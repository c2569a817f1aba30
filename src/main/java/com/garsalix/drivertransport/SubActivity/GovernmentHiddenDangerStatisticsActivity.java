/*
 * Shows, for the region passed in as "adId", either safety-training completion statistics or one
 * of three hidden-danger statistics, plus a paged ranking of organisations. The current selections
 * are kept in two SharedPreferences files rather than fields: module name, industry id ftId, sort
 * order and chosen sub-region. initData seeds them, the popups and sort toggle rewrite them,
 * initHoleData reads them to build requests, and onDestroy wipes both. Replies to Login requests
 * arrive in onSuccess, which dispatches on the request code: 1 region, 2 training trend, 3 and 5
 * ranking pages, 4 hazard summary. The first statistics load starts only after the region reply
 * calls lv_hidden.refresh().
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ChoiceCompayApt;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.bean.ModularBean;
import com.garsalix.drivertransport.bean.NewHolehotelBean;
import com.garsalix.drivertransport.bean.SafetyrankingBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.StudystatisticsBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 政府
 * 隐患统计
 */
public class GovernmentHiddenDangerStatisticsActivity extends TwoBaseAty {
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback; //返回
    @BindView(R.id.tv_drivierregistration4)
    TextView tv_drivierregistration4; //完成数/隐患数
    @BindView(R.id.tv_holetotal1)
    TextView tv_holetotal1; //县级市
    @BindView(R.id.le_holetotal)
    LinearLayout le_holetotal;
    @BindView(R.id.le_holetotal1)
    LinearLayout le_holetotal1;
    @BindView(R.id.tv_holetotal30)
    TextView tv_nextholetotal30; //镇名称
    @BindView(R.id.img_holetotal1)
    ImageView img_holetotal1;//县下箭头
    @BindView(R.id.tv_title) //标题
            TextView tv_title;
    @BindView(R.id.tv_holetotal132) //标题
            TextView tv_holetotal132;
    @BindView(R.id.tv_holetotal133) //标题
            TextView tv_holetotal133;
    @BindView(R.id.tv_holetotal134) //标题
            TextView tv_holetotal134;
    @BindView(R.id.tv_holetotal2) //行业
            TextView tv_holetotal2;
    @BindView(R.id.tv_holetotal3) //模块
            TextView tv_holetotal3;
    @BindView(R.id.tv_shengxu) //升序
            TextView tv_shengxu;
    @BindView(R.id.tv_holetotal6) //隐患数
            TextView tv_holetotal6;
    @BindView(R.id.tv_holetotal7) //总数
            TextView tv_holetotal7;
    @BindView(R.id.tv_holetotal10) //隐患数
            TextView tv_holetotal10;
    @BindView(R.id.tv_holetotal11) //总数
            TextView tv_holetotal11;
    @BindView(R.id.tv_holetotal37)
    TextView tv_holetotal37;
    @BindView(R.id.tv_holetotal38)
    TextView tv_holetotal38;
    /**
     * Shown by the list when the first ranking page comes back empty; tapping it retries through
     * lv_hidden.refresh().
     */
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Ranking list fed by rankadatper through lRecyclerViewAdapter1; its refresh and load-more
     * listeners, set in initUi, drive paging.
     */
    @BindView(R.id.lv_hidden)
    LRecyclerView lv_hidden;
    @BindView(R.id.re_hole6) //安全培训
            RelativeLayout re_hole6;
    @BindView(R.id.re_hole4) //模块
            RelativeLayout re_hole4;
    @BindView(R.id.re_hole5) //隐患报警
            RelativeLayout re_hole5;

    /**
     * Industry dropdown, rebuilt on every tap of tv_holetotal2.
     */
    private PopupWindow mchoiceCompanyPopWindow;
    /**
     * Industry choices from the dict request, with a synthetic "全部行业" entry of ddId 0 always at
     * index 0.
     */
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>(); //行业
    /**
     * Created only when the industry dict reply arrives; showCompanyPopwindow hands it to the
     * popup list.
     */
    private ChoiceCompayApt choiceCompayApt;
    private ListView lv_choicecompany;
    /**
     * Built in the region reply over nextDataList; stays null when the region has no sub-regions,
     * in which case tv_holetotal30 does nothing.
     */
    private StrationCityApt strationCityApt;
    private PopupWindow mStratisCityPopWindow;
    /**
     * Sub-regions of the current region, led by a "请选择" entry whose id is the parent region
     * itself; empty until a region reply with a non-zero record count arrives.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    /**
     * Name of the top region from the region reply; the sub-region popup writes it back into
     * tv_holetotal1.
     */
    private String adName;
    /**
     * Monthly training rows with their completion percentage filled in; passed whole to the
     * broken-line chart screen.
     */
    ArrayList<StudystatisticsBean.RowsBean> studylist = new ArrayList<>();
    /**
     * Per-period hazard rows with warning and alarm percentages filled in, stored in reverse of
     * the server order; passed to the warning and alarm chart screens.
     */
    ArrayList<NewHolehotelBean.DataBean.InfoLwStatNoBean> firmlist = new ArrayList<>();
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private Rankadatper rankadatper;
    /**
     * 1-based offset of the first ranking row to fetch; refresh resets it to 1 and each load-more
     * advances it by pageSize, so pages start at 1, 31, 61 and so on.
     */
    private Integer firstIndex = 1;
    /**
     * Page size for ranking requests; a reply shorter than this marks the list as having no more
     * rows.
     */
    private Integer pageSize = 30;

    @Override
    public int getLayoutId() {
        return R.layout.att_hiddendanger;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the launching intent carries no extras, so this screen
        // must be started with a bundle holding "adId".
        final String adId = extras.getString("adId");
        SharedPreferences.Editor edit = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).edit();
        edit.putString("adId",adId);
        edit.putString("name","安全培训统计");
        edit.putString("orderMark","asc");
        edit.commit();
        initstrationDivision(adId);
        initdataDict(); //行业
        initUi();
    }

    /**
     * 隐患统计
     */
    private void initHoleData() {
        // Reads the whole selection state at call time, so every caller only has to update
        // SharedPreferences before calling. The "subadid" adId is the chosen sub-region, or the
        // parent region when none is chosen. ftId 0 means all industries and is sent as an empty
        // string. If orderMark is neither "asc" nor "desc", no ranking request is made.
        SharedPreferences subadid = getSharedPreferences("subadid", MODE_PRIVATE);
        String adId1 = subadid.getString("adId", "");
        SharedPreferences fleetcompanysubadid = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE);
        long ftId = fleetcompanysubadid.getLong("ftId", 0);
        String name = fleetcompanysubadid.getString("name", "");
        String orderMark = fleetcompanysubadid.getString("orderMark", "");

        // The training branch asks for a twelve-month completion trend ending last month, plus a
        // ranking for the current month nextDate. The three hazard branches below share one
        // seven-day summary request and differ only in the ranking type code 1, 2 or 3 and the
        // titles.
        if (name.equals("安全培训统计")){
            tv_drivierregistration4.setText("完成数"); //完成数
            tv_title.setText("企业安全培训每月完成率排名"); //标题
            re_hole6.setVisibility(View.VISIBLE);
            le_holetotal.setVisibility(View.GONE);
            re_hole5.setVisibility(View.GONE);
            // Example: in month 05 of year Y, nextDate is Y-05, endTime becomes Y-04 and, after
            // the year step below, startTime is (Y-1)-04.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM");
            Calendar c = Calendar.getInstance();
            Date d = c.getTime();
            String month = simpleDateFormat.format(d);
            String nextDate = simpleDateFormat1.format(d);
            // In January the previous month is December of last year. Stepping the month back also
            // steps the year back.
            if (month.equals("01")){
                // The digits 12 are not pattern letters, so this pattern yields the year of the
                // calendar followed by a literal "-12".
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-12");
                c.add(Calendar.MONTH, -1);
                endTime = simpleDateFormat2.format(c.getTime());
            }else {
                c.add(Calendar.MONTH, -1);
                endTime = simpleDateFormat1.format(c.getTime());
            }

            // Works on the calendar already moved back one month, so the trend range covers the
            // twelve months before endTime.
            c.add(Calendar.YEAR, -1);  // 正数往后推,负数往前移动
            String startTime = simpleDateFormat1.format(c.getTime());
            // The two arms differ only in whether ftId is sent; both request the trend with code 2
            // and the ranking with code 3 in the chosen order.
            if (ftId == 0) {
                new Login().getSafetytrainingstatistics(startTime,endTime,adId1,"",GovernmentHiddenDangerStatisticsActivity.this,2);
                //企业数据排名
                if (orderMark.equals("asc")){
                    new Login().getRankingSafetytrainingstatistics(nextDate, "asc",adId1,"",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 3);
                }else if (orderMark.equals("desc")){
                    new Login().getRankingSafetytrainingstatistics(nextDate, "desc",adId1,"",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 3);
                }
            } else {
                new Login().getSafetytrainingstatistics(startTime,endTime,adId1,ftId + "",GovernmentHiddenDangerStatisticsActivity.this,2);
                //企业数据排名
                if (orderMark.equals("asc")){
                    new Login().getRankingSafetytrainingstatistics(nextDate, "asc",adId1,ftId + "",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 3);
                }else if (orderMark.equals("desc")){
                    new Login().getRankingSafetytrainingstatistics(nextDate, "desc",adId1,ftId + "",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 3);
                }
            }

        }else if (name.equals("企业管理隐患统计")){
            tv_drivierregistration4.setText("隐患数");
            tv_title.setText("企业管理隐患统计排名"); //标题
            le_holetotal1.setVisibility(View.GONE);
            re_hole6.setVisibility(View.GONE);
            le_holetotal.setVisibility(View.VISIBLE);
            re_hole5.setVisibility(View.VISIBLE);
            // The hazard summary covers today and the seven days before it, both formatted as
            // yyyy-MM-dd; the summary arrives as code 4 and the ranking as code 5.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String date1 = simpleDateFormat.format(date);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(calendar.DATE,-7);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");//七天前的日期
            String s3 = sdf.format(calendar.getTime());

            if (ftId == 0) {
                new Login().getholestatistics(s3,date1,adId1,"","",GovernmentHiddenDangerStatisticsActivity.this,4);
                //企业数据排名
                if (orderMark.equals("asc")){
                    // The first argument selects the ranking kind; this branch sends 1, and the
                    // personnel and vehicle branches below send 2 and 3.
                    new Login().getRankingholestatistics(1,"asc",adId1,"",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }else if (orderMark.equals("desc")){
                    new Login().getRankingholestatistics(1,"desc",adId1,"",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }
            } else {
                new Login().getholestatistics(s3,date1,adId1,ftId + "","",GovernmentHiddenDangerStatisticsActivity.this,4);
                //企业数据排名
                if (orderMark.equals("asc")){
                    new Login().getRankingholestatistics(1,"asc",adId1,ftId + "",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }else if (orderMark.equals("desc")){
                    new Login().getRankingholestatistics(1,"desc",adId1,ftId + "",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }
            }

        }else if (name.equals("从业人员管理隐患统计")){
            tv_drivierregistration4.setText("隐患数");
            tv_title.setText("从业人员管理隐患统计排名"); //标题
            le_holetotal1.setVisibility(View.GONE);
            re_hole6.setVisibility(View.GONE);
            le_holetotal.setVisibility(View.VISIBLE);
            re_hole5.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String date1 = simpleDateFormat.format(date);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(calendar.DATE,-7);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");//七天前的日期
            String s3 = sdf.format(calendar.getTime());

            if (ftId == 0) {
                new Login().getholestatistics(s3,date1,adId1,"","",GovernmentHiddenDangerStatisticsActivity.this,4);
                //企业数据排名
                if (orderMark.equals("asc")){
                    new Login().getRankingholestatistics(2,"asc",adId1,"",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }else if (orderMark.equals("desc")){
                    new Login().getRankingholestatistics(2,"desc",adId1,"",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }
            } else {
                new Login().getholestatistics(s3,date1,adId1,ftId + "","",GovernmentHiddenDangerStatisticsActivity.this,4);
                //企业数据排名
                if (orderMark.equals("asc")){
                    new Login().getRankingholestatistics(2,"asc",adId1,ftId + "",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }else if (orderMark.equals("desc")){
                    new Login().getRankingholestatistics(2,"desc",adId1,ftId + "",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }
            }

        }else if (name.equals("车辆装备管理隐患统计")){
            tv_drivierregistration4.setText("隐患数");
            tv_title.setText("车辆装备管理隐患统计排名"); //标题
            le_holetotal1.setVisibility(View.GONE);
            re_hole6.setVisibility(View.GONE);
            le_holetotal.setVisibility(View.VISIBLE);
            re_hole5.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String date1 = simpleDateFormat.format(date);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(calendar.DATE,-7);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");//七天前的日期
            String s3 = sdf.format(calendar.getTime());
            if (ftId == 0) {
                new Login().getholestatistics(s3,date1,adId1,"","",GovernmentHiddenDangerStatisticsActivity.this,4);
                //企业数据排名
                if (orderMark.equals("asc")){
                    new Login().getRankingholestatistics(3,"asc",adId1,"",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }else if (orderMark.equals("desc")){
                    new Login().getRankingholestatistics(3,"desc",adId1,"",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }
            } else {
                new Login().getholestatistics(s3,date1,adId1,ftId + "","",GovernmentHiddenDangerStatisticsActivity.this,4);
                //企业数据排名
                if (orderMark.equals("asc")){
                    new Login().getRankingholestatistics(3,"asc",adId1,ftId + "",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }else if (orderMark.equals("desc")){
                    new Login().getRankingholestatistics(3,"desc",adId1,ftId + "",firstIndex, pageSize,GovernmentHiddenDangerStatisticsActivity.this, 5);
                }
            }

        }
    }

    /**
     * 企业列表
     */
    private void initUi() {
        // Wires the ranking list once. A refresh restarts paging at 1, and each load-more moves
        // the offset forward by one page. Both then call initHoleData, which reads the latest
        // selection from SharedPreferences. Whether rows are replaced or appended is decided later
        // in onSuccess by checking whether firstIndex is 1.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lv_hidden.setLayoutManager(llm);
        rankadatper = new Rankadatper(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(rankadatper);
        lv_hidden.setAdapter(lRecyclerViewAdapter1);
        lv_hidden.setFooterViewColor(R.color.colorPrimary, R.color.app_bg, android.R.color.white);
        lv_hidden.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_hidden.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                initHoleData();
            }
        });
        lv_hidden.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by a full page, so the next request starts right after the rows already
                // shown; refresh is the only place that sets it back to 1.
                firstIndex = firstIndex + pageSize;
                initHoleData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the empty view goes through the same refresh listener, which
                // resets firstIndex to 1 before reloading.
                lv_hidden.refresh();
            }
        });
    }

    /**
     * 行业列表
     */
    private void initdataDict() {
        // Loads the industry dictionary once, at start; failures only fall through to the base
        // callback, leaving the list empty and choiceCompayApt null.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100").tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CompanyDictBean companyDictBean = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rows = companyDictBean.getRows();
                        companydictlist.clear();
                        companydictlist.addAll(rows);
                        // Reverse, append, reverse puts the synthetic entry first while keeping
                        // server order: rows [A, B] become [B, A], then [B, A, All], then [All, A,
                        // B].
                        Collections.reverse(companydictlist);
                        CompanyDictBean.RowsBean rowsBean = new CompanyDictBean.RowsBean();
                        rowsBean.setDname("全部行业");
                        rowsBean.setDdId(0L);
                        companydictlist.add(rowsBean);
                        Collections.reverse(companydictlist);
                        // Index 0 is always the synthetic "all industries" entry here, so the
                        // stored ftId is reset to 0 and the label shows that entry.
                        String roots = companydictlist.get(0).getDname();
                        long dname = companydictlist.get(0).getDdId();
                        SharedPreferences.Editor edit = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).edit();
                        edit.putLong("ftId",dname);
                        edit.commit();
                        tv_holetotal2.setText(roots);
                        choiceCompayApt = new ChoiceCompayApt(GovernmentHiddenDangerStatisticsActivity.this, companydictlist, R.layout.item_choicecompany);
                    }
                });
    }

    /**
     * 区域
     *
     * @param adId ID
     */
    private void initstrationDivision(String adId) {
        // Asks for the region and its sub-regions; the reply comes back to onSuccess with code 1.
        Login mLogin = new Login();
        String str = adId;
        mLogin.getstrationDivision(str, this, 1);
    }

    /**
     * Last month's yyyy-MM, rewritten on every training-module load and only read within that same
     * call.
     */
    private String endTime;

    /**
     * 行业
     */
    private void showCompanyPopwindow() {
        // A new popup is inflated on each tap and shown focusable, so a touch outside dismisses
        // it. It lists choiceCompayApt, which is set only once the industry reply has arrived.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_choicelisview, null);
        mchoiceCompanyPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_choicecompany = (ListView) contentView.findViewById(R.id.lv_contentview);
        lv_choicecompany.setAdapter(choiceCompayApt);
        mchoiceCompanyPopWindow.showAsDropDown(tv_holetotal2);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceCompanyPopWindow.dismiss();
                String dname = choiceCompayApt.getItem(position).getDname();
                long ddId = choiceCompayApt.getItem(position).getDdId();
                // Picking an industry stores its ddId as ftId, where 0 means all industries. The
                // list is then reloaded with the new filter.
                SharedPreferences.Editor edit = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).edit();
                edit.putLong("ftId",ddId);
                edit.commit();
                // refresh() runs the listener from initUi, which resets firstIndex and reloads;
                // initHoleData is also called directly right after.
                lv_hidden.refresh();
                initHoleData();
                tv_holetotal2.setText(dname);
            }
        });
    }
    private PopupWindow mchoiceModularPopWindow;
    /**
     * Rebuilt with the same four module names each time the module popup opens; the names must
     * match the strings that initHoleData, onSuccess and Rankadatper compare against.
     */
    ArrayList<ModularBean> Modularlist = new ArrayList<>();
    private ModularApt modularApt;

    /**
     * 模块
     */
    private void showModularPopwindow() {
        // Selecting a module stores its name in SharedPreferences. From then on, initHoleData
        // picks requests and layout by that name, and each ranking row is bound in the matching
        // format.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_choicelisview, null);
        mchoiceModularPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_choicecompany = (ListView) contentView.findViewById(R.id.lv_contentview);
        Modularlist.clear();
        Modularlist.add(new ModularBean("安全培训统计"));
        Modularlist.add(new ModularBean("企业管理隐患统计"));
        Modularlist.add(new ModularBean("从业人员管理隐患统计"));
        Modularlist.add(new ModularBean("车辆装备管理隐患统计"));
        modularApt = new ModularApt(this, Modularlist, R.layout.item_modular);
        lv_choicecompany.setAdapter(modularApt);
        mchoiceModularPopWindow.showAsDropDown(tv_holetotal3);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceModularPopWindow.dismiss();
                String name = modularApt.getItem(position).getName();
                SharedPreferences.Editor edit = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).edit();
                edit.putString("name",name);
                edit.commit();
                tv_holetotal3.setText(name);
                lv_hidden.refresh();
                initHoleData();
            }
        });
    }


    /**
     * 区域
     */
    private void showStrationCityPopwindow() {
        // Lists nextDataList through strationCityApt; the first entry, "请选择", carries the parent
        // region id, so picking it goes back to statistics for the whole region.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_strationdivisionpop, null);
        mStratisCityPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_choicecompany = (ListView) contentView.findViewById(R.id.lv_strationdivision);
        lv_choicecompany.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(tv_nextholetotal30);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                final String nextAdName = strationCityApt.getItem(position).getNextAdName();
                String adId2 = strationCityApt.getItem(position).getNextAdId();
                // The chosen sub-region goes into the "subadid" file, which initHoleData reads as
                // the request region; the parent adId in the other file is left unchanged.
                SharedPreferences.Editor edit = getSharedPreferences("subadid", MODE_PRIVATE).edit();
                edit.putString("adId", adId2);
                edit.commit();
                lv_hidden.refresh();
                initHoleData();
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setText(nextAdName);
            }
        });
    }

    /**
     * 两数相除
     */
    public double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @OnClick({R.id.img_hiddenback, R.id.tv_holetotal2, R.id.tv_holetotal30, R.id.tv_holetotal134,
            R.id.re_hole4, R.id.tv_holetotal132, R.id.tv_holetotal133, R.id.tv_shengxu})
    @Override
    public void onClick(View v) {
        // The back button and the region and industry selectors react to every tap. The chart
        // screens, the module popup and the sort toggle first check Utils.isFastClicker, and a tap
        // that comes too soon after the last one is dropped.
        switch (v.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.tv_holetotal132:
                if (Utils.isFastClicker()){
                    return;
                }
                // The warning chart screen gets firmlist together with the module name, which
                // tells it which set of percentage fields in each row to read.
                final String name2 = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).getString("name", "");
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("firmlist",firmlist);
                bundle1.putString("name",name2);
                startActivity(EarlywarningActivity.class,bundle1);
                break;
            case R.id.tv_holetotal133:
                if (Utils.isFastClicker()){
                    return;
                }
                final String name1 = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).getString("name", "");
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("firmlist",firmlist);
                bundle2.putString("name",name1);
                startActivity(CallthepoliceActivity.class,bundle2);
                break;
            case R.id.tv_holetotal134:
                if (Utils.isFastClicker()){
                    return;
                }
                Bundle bundle = new Bundle();
                // Hands over the training trend rows with their per values already computed in the
                // code-2 reply.
                bundle.putSerializable("studylist",studylist);
                startActivity(SafetyTrainingBrokenLineDiagramActivity.class,bundle);
                break;
            case R.id.tv_holetotal30 :
                // nextDataList stays empty when the region has no sub-regions, and then the
                // sub-region popup is not shown.
                if (nextDataList.size() == 0){
                    return;
                }
                showStrationCityPopwindow();
                break;
            case R.id.tv_holetotal2 :
                showCompanyPopwindow();
                break;
            case R.id.tv_shengxu :
                // The current order is read from the label text rather than from
                // SharedPreferences, so the label and the stored orderMark are both rewritten
                // together. Each tap flips between asc and desc and reloads from the first page.
                if (tv_shengxu.getText().toString().equals("升序排列")){
                    SharedPreferences.Editor edit = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).edit();
                    edit.putString("orderMark","desc");
                    edit.commit();
                    tv_shengxu.setText("降序排列");
                    lv_hidden.refresh();
                    initHoleData();
                }else if (tv_shengxu.getText().toString().equals("降序排列")){
                    SharedPreferences.Editor edit = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).edit();
                    edit.putString("orderMark","asc");
                    edit.commit();
                    tv_shengxu.setText("升序排列");
                    lv_hidden.refresh();
                    initHoleData();
                }
                break;
            case R.id.re_hole4:
                if (Utils.isFastClicker()){
                    return;
                }
                showModularPopwindow();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both preference files are wiped, so a later launch starts from the defaults that
        // initData writes and never inherits an old region, module, industry or order.
        SharedPreferences.Editor edit = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).edit();
        edit.clear();
        edit.commit();
        SharedPreferences.Editor edit1 = getSharedPreferences("subadid", MODE_PRIVATE).edit();
        edit1.clear();
        edit1.commit();
    }

    @Override
    public void onSuccess(String s, Call call, Response response, int i) {
        // Region reply. With no sub-regions, the region itself becomes the request region and the
        // sub-region selector is hidden. Otherwise nextDataList is rebuilt with the "请选择" head,
        // and that head's id (the parent region) becomes the request region. In both cases
        // refresh() then starts the first statistics load.
        if (i == 1) {
            StrationCityBean strationCityBean1 = JSON.parseObject(s, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean1.getData();
            adName = data.getAdName();
            long recordCount = data.getRecordCount();
            if (recordCount == 0) {
                String adId1 = data.getAdId();
                final SharedPreferences.Editor edit = getSharedPreferences("subadid", MODE_PRIVATE).edit();
                edit.putString("adId", adId1);
                edit.commit();
                img_holetotal1.setVisibility(View.GONE);
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setVisibility(View.GONE);
            } else {
                List<StrationCityBean.DataBean.NextListBean> nextlist = data.getNextList();
                nextDataList.clear();
                nextDataList.addAll(nextlist);
                // Same reverse-append-reverse step as for industries: the "请选择" entry ends up
                // first and the sub-regions keep their server order.
                Collections.reverse(nextDataList);
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean();
                nextListBean.setNextAdName("请选择");
                SharedPreferences sharedPreferences = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE);
                String dd = sharedPreferences.getString("adId", "");
                nextListBean.setNextAdId(dd);
                nextDataList.add(nextListBean);
                Collections.reverse(nextDataList);
                tv_nextholetotal30.setVisibility(View.VISIBLE);
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setText(nextDataList.get(0).getNextAdName());
                String adId2 = nextDataList.get(0).getNextAdId();
                final SharedPreferences.Editor edit = getSharedPreferences("subadid", MODE_PRIVATE).edit();
                edit.putString("adId", adId2);
                edit.commit();
                strationCityApt = new StrationCityApt(this, nextDataList, R.layout.item_choicecompany);
            }
            lv_hidden.refresh();
        }else if (i == 2){
            StudystatisticsBean safetyrankingBean = JSON.parseObject(s, StudystatisticsBean.class);
            List<StudystatisticsBean.RowsBean> rowsBean = safetyrankingBean.getRows();
            studylist.clear();
            // studylist is already cleared, so an empty reply leaves the chart screen with no
            // rows; returning here also skips the super.onSuccess call at the end.
            if (rowsBean.size() == 0){
                return;
            }
            for (int j=0;j<rowsBean.size();j++){
                long finishNo = rowsBean.get(j).getFinishNo();
                long unfinishNo = rowsBean.get(j).getUnfinishNo();
                long q = finishNo + unfinishNo;
                double div = q == 0 ? 0.0 : div(finishNo, q, 2);
                rowsBean.get(j).setPer(div * 100);
            }
            studylist.addAll(rowsBean);
        }else if (i == 3){
            SafetyrankingBean driveranalyticsaptBean = JSON.parseObject(s, SafetyrankingBean.class);
            if (driveranalyticsaptBean != null) {
                try {
                    if (driveranalyticsaptBean.getRows() == null || driveranalyticsaptBean.getRows().size() <= 0) {
                        if (firstIndex == 1) {
                            lv_hidden.setEmptyView(empty_view);
                            rankadatper.clear();
                        } else {
                            lv_hidden.setNoMore(true);
                        }
                    } else {
                        lv_hidden.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            rankadatper.clear();
                            rankadatper.setDataList(driveranalyticsaptBean.getRows());
                        } else {
                            rankadatper.addAll(driveranalyticsaptBean.getRows());
                        }
                        if (driveranalyticsaptBean.getRows().size() < pageSize) {
                            lv_hidden.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // refreshComplete receives the row count of this page, or 0 when rows are missing;
                // it is outside the try, so it runs even if the block above threw.
                lv_hidden.refreshComplete(driveranalyticsaptBean.getRows() == null ? 0 : driveranalyticsaptBean.getRows().size());
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        }else if (i == 4){
            NewHolehotelBean newHolehotelBean = JSON.parseObject(s, NewHolehotelBean.class);
            NewHolehotelBean.DataBean data = newHolehotelBean.getData();
            long firmStatNo = data.getFirmStatNo();
            long driverStatNo = data.getDriverStatNo();
            long vehStatNo = data.getVehStatNo();
            long firmWt1No = data.getFirmWt1No();
            long driverWt1No = data.getDriverWt1No();
            long vehWt1No = data.getVehWt1No();
            long firmWt2No = data.getFirmWt2No();
            long driverWt2No = data.getDriverWt2No();
            long vehWt2No = data.getVehWt2No();
            final String name = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).getString("name", "");
            if (name.equals("企业管理隐患统计")){
                tv_holetotal132.setText("所辖区域企业隐患预警百分比折线图"); //标题
                tv_holetotal133.setText("所辖区域企业隐患报警百分比折线图"); //标题
                tv_holetotal6.setText(firmWt2No + "");
                tv_holetotal7.setText("/" + firmStatNo);
                tv_holetotal10.setText(firmWt1No + "");
                tv_holetotal11.setText("/" + firmStatNo);
                List<NewHolehotelBean.DataBean.InfoLwStatNoBean> infoLwStatNo = data.getInfoLwStatNo();
                // Returns before firmlist is cleared, so an empty period list leaves the previous
                // rows in firmlist, and super.onSuccess is skipped.
                if (infoLwStatNo.size() == 0) return;
                firmlist.clear();
                for (int i1 = 0; i1<infoLwStatNo.size(); i1++){
                    long firmStatNo1 = infoLwStatNo.get(i1).getFirmStatNo();
                    long firmWt1No1 = infoLwStatNo.get(i1).getFirmWt1No();
                    long firmWt2No1 = infoLwStatNo.get(i1).getFirmWt2No();
                    // A zero total would make div throw, so both percentages are set to 0.0
                    // instead.
                    if (firmStatNo1 == 0){
                        infoLwStatNo.get(i1).setFirmStat2per(0.0);
                        infoLwStatNo.get(i1).setFirmStat1per(0.0);
                    }else {
                        double div2 = div(firmWt2No1, firmStatNo1, 2);
                        infoLwStatNo.get(i1).setFirmStat2per(div2 * 100);
                        double div1 = div(firmWt1No1, firmStatNo1, 2);
                        infoLwStatNo.get(i1).setFirmStat1per(div1 * 100);
                    }
                }
                firmlist.addAll(infoLwStatNo);
                // Stored in reverse of the server's order before the chart screens receive it; the
                // driver and vehicle branches below do the same.
                Collections.reverse(firmlist);
            }else if (name.equals("从业人员管理隐患统计")){
                tv_holetotal132.setText("所辖区域从业隐患预警百分比折线图"); //标题
                tv_holetotal133.setText("所辖区域从业隐患报警百分比折线图"); //标题
                tv_holetotal6.setText(driverWt2No + "");
                tv_holetotal7.setText("/" + driverStatNo);
                tv_holetotal10.setText(driverWt1No + "");
                tv_holetotal11.setText("/" + driverStatNo);
                List<NewHolehotelBean.DataBean.InfoLwStatNoBean> infoLwStatNo = data.getInfoLwStatNo();
                if (infoLwStatNo.size() == 0) return;
                firmlist.clear();
                for (int i1 = 0; i1<infoLwStatNo.size(); i1++){
                    long firmStatNo1 = infoLwStatNo.get(i1).getDriverStatNo();
                    long firmWt1No1 = infoLwStatNo.get(i1).getDriverWt1No();
                    long firmWt2No1 = infoLwStatNo.get(i1).getDriverWt2No();
                    if (firmStatNo1 == 0){
                        infoLwStatNo.get(i1).setDriverStat2per(0.0);
                        infoLwStatNo.get(i1).setDriverStat1per(0.0);
                    }else {
                        double div2 = div(firmWt2No1, firmStatNo1, 2);
                        infoLwStatNo.get(i1).setDriverStat2per(div2 * 100);
                        double div1 = div(firmWt1No1, firmStatNo1, 2);
                        infoLwStatNo.get(i1).setDriverStat1per(div1 * 100);
                    }
                }
                firmlist.addAll(infoLwStatNo);
                Collections.reverse(firmlist); //倒叙
            }else if (name.equals("车辆装备管理隐患统计")){
                tv_holetotal132.setText("所辖区域车辆隐患预警百分比折线图"); //标题
                tv_holetotal133.setText("所辖区域车辆隐患报警百分比折线图"); //标题
                tv_holetotal6.setText(vehWt2No + "");
                tv_holetotal7.setText("/" + vehStatNo);
                tv_holetotal10.setText(vehWt1No + "");
                tv_holetotal11.setText("/" + vehStatNo);
                List<NewHolehotelBean.DataBean.InfoLwStatNoBean> infoLwStatNo = data.getInfoLwStatNo();
                if (infoLwStatNo.size() == 0) return;
                firmlist.clear();
                for (int i1 = 0; i1<infoLwStatNo.size(); i1++){
                    long firmStatNo1 = infoLwStatNo.get(i1).getVehStatNo();
                    long firmWt1No1 = infoLwStatNo.get(i1).getVehWt1No();
                    long firmWt2No1 = infoLwStatNo.get(i1).getVehWt2No();
                    if (firmStatNo1 == 0){
                        infoLwStatNo.get(i1).setVehStat2per(0.0);
                        infoLwStatNo.get(i1).setVehStat1per(0.0);
                    }else {
                        double div2 = div(firmWt2No1, firmStatNo1, 2);
                        infoLwStatNo.get(i1).setVehStat2per(div2 * 100);
                        double div1 = div(firmWt1No1, firmStatNo1, 2);
                        infoLwStatNo.get(i1).setVehStat1per(div1 * 100);
                    }
                }
                firmlist.addAll(infoLwStatNo);
                Collections.reverse(firmlist);
            }
        }else if (i == 5){
            SafetyrankingBean driveranalyticsaptBean = JSON.parseObject(s, SafetyrankingBean.class);
            if (driveranalyticsaptBean != null) {
                try {
                    if (driveranalyticsaptBean.getRows() == null || driveranalyticsaptBean.getRows().size() <= 0) {
                        if (firstIndex == 1) {
                            lv_hidden.setEmptyView(empty_view);
                            rankadatper.clear();
                        } else {
                            lv_hidden.setNoMore(true);
                        }
                    } else {
                        lv_hidden.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            rankadatper.clear();
                            rankadatper.setDataList(driveranalyticsaptBean.getRows());
                        } else {
                            rankadatper.addAll(driveranalyticsaptBean.getRows());
                        }
                        if (driveranalyticsaptBean.getRows().size() < pageSize) {
                            lv_hidden.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lv_hidden.refreshComplete(driveranalyticsaptBean.getRows() == null ? 0 : driveranalyticsaptBean.getRows().size());
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        }
        // Passes every reply on to the base activity once this screen has handled it.
        super.onSuccess(s, call, response, i);
    }


    /**
     * Binds one ranking row per position. The rank shown is position + 1, which counts across
     * appended pages because the adapter holds all loaded rows. The module name is read from
     * SharedPreferences on every bind, so switching modules changes the format of rows bound after
     * that. Training rows show finishNo + unfinishNo as the total, finishNo and tper; hazard rows
     * show statNo, wtNo and wtPer.
     */
    public class Rankadatper extends ListBaseAdapter<SafetyrankingBean.RowsBean> {

        public Rankadatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_safetyranking;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SafetyrankingBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_ranknum = holder.getView(R.id.tv_ranknum); //排名
            TextView tv_rankname = holder.getView(R.id.tv_rankname); //公司名称
            TextView tv_ranktotalNumber = holder.getView(R.id.tv_ranktotalNumber); //总数
            TextView tv_rankfinishNumber = holder.getView(R.id.tv_rankfinishNumber); //完成数或隐患数
            TextView tv_rankfinishrate = holder.getView(R.id.tv_rankfinishrate); //完成率或隐患率
            final String name = getSharedPreferences("GovernmentHiddenDangerStatisticsActivity", MODE_PRIVATE).getString("name", "");
            if (name.equals("安全培训统计")) {
                tv_ranknum.setText("" + (position + 1));
                tv_rankname.setText(rowsBean.getOrgName());
                tv_ranktotalNumber.setText("" + (rowsBean.getFinishNo() + rowsBean.getUnfinishNo()));
                tv_rankfinishNumber.setText("" + (rowsBean.getFinishNo()));
                tv_rankfinishrate.setText(rowsBean.getTper() + "%");
            }else {
                tv_ranknum.setText("" + (position + 1));
                tv_rankname.setText(rowsBean.getOrgName());
                tv_ranktotalNumber.setText("" + rowsBean.getStatNo());
                tv_rankfinishNumber.setText("" + rowsBean.getWtNo());
                tv_rankfinishrate.setText(rowsBean.getWtPer() + "%");
            }
        }
    }

    /**
     * Keeps its own reference to the list it was built with, which is Modularlist; the popup
     * rebuilds both the list and this adapter on each opening.
     */
    public class ModularApt extends CommonAdapter<ModularBean>{
        private List<ModularBean> mList;

        public ModularApt(Context context, List<ModularBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, ModularBean modularBean, int position) {
            TextView tv_positiondispose = holder.getView(R.id.tv_positiondispose);
            tv_positiondispose.setText(mList.get(position).getName());
        }
    }
}
