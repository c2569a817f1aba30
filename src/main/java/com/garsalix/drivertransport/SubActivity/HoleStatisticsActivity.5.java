package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.TwoBarChat.TwoBarChart;
import com.garsalix.drivertransport.TwoBarChat.TwoBarChart1;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.SearchCompanyApt;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.adapter.WarnDangerApt;
import com.garsalix.drivertransport.app.pager.PageHelper;
import com.garsalix.drivertransport.bean.HiddendangerBean;
import com.garsalix.drivertransport.bean.SeachHoleCompanyBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.WarningDangerBean;
import com.garsalix.drivertransport.http.Login;
import com.github.mikephil.charting.charts.BarChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Shows weekly hidden-danger statistics for an area: totals, two bar charts and a warning list.
 * Each request type is told apart by the flag passed back to onSuccess.
 */
public class HoleStatisticsActivity extends TwoBaseAty {

    @BindView(R.id.lv_warn)
    LinearListView lv_warn;
    @BindView(R.id.tv_holetotal1)
    TextView tv_holetotal1;
    @BindView(R.id.tv_nextholetotal30)
    TextView tv_nextholetotal30;
    @BindView(R.id.img_holetotal1)
    ImageView img_holetotal1;
    @BindView(R.id.tv_holetotal5)
    TextView tv_holetotal5;
    @BindView(R.id.tv_holetotal9)
    TextView tv_holetotal9;
    @BindView(R.id.tv_holetotal6)
    TextView tv_holetotal6;
    @BindView(R.id.tv_holetotal10)
    TextView tv_holetotal10;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.barChart1)
    BarChart barChart1;

    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.tv_holetotal21)
    TextView tv_holetotal21;
    @BindView(R.id.tv_holetotal25)
    TextView tv_holetotal25;
    @BindView(R.id.re_num)
    RelativeLayout re_num;
    @BindView(R.id.tv_pageno)
    TextView mTvPageNo;

    private String adName;
    private long lastDriverLW1;
    private long lastDriverLW2;
    private long lastFirmLW1;
    private long lastFirmLW2;
    private long lastVehLW1;
    private long lastVehLW2;
    private ListView lv_company;
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;
    private SearchCompanyApt searchCompanyApt;
    private SubWarnHoleApt subWarnApt;
    private long userMark;

    private StrationCityApt strationCityApt;

    ArrayList<SeachHoleCompanyBean.RowsBean> searchList = new ArrayList<>();
    ArrayList<WarningDangerBean.RowsBean> warnList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<String> statYmdList = new ArrayList<>();
    ArrayList<Integer> lwNoList = new ArrayList<>();
    ArrayList<Integer> totalList = new ArrayList<>();
    ArrayList<String> statYmdList1 = new ArrayList<>();
    ArrayList<Integer> lwNoList1 = new ArrayList<>();
    ArrayList<Integer> totalList1 = new ArrayList<>();
    private long firstIndex = 1L;
    private long pageSize = 10000L;
    ArrayList<WarningDangerBean.RowsBean> warndangerList = new ArrayList<>();
    private TextView no_data;

    private WarnDangerApt warnDangerApt;


    @Override
    public void onSuccess(String content, Call call, Response response, int flag) {
        if (flag == 1) {
            List<SeachHoleCompanyBean.RowsBean> rows = JSON.parseObject(content, SeachHoleCompanyBean.class).getRows();
            // The list is emptied before the size check so it never keeps rows from an earlier
            // search.
            searchList.clear();
            if (rows.size()==0){
                lv_company.setEmptyView(no_data);
                return;
            }
            searchList.addAll(rows);
            searchCompanyApt = new SearchCompanyApt(this, searchList, 2131493470);
            lv_company.setAdapter(searchCompanyApt);

        }else if (flag == 2) {
            StrationCityBean.DataBean data = JSON.parseObject(content, StrationCityBean.class).getData();
            adName = data.getAdName();
            // With no subdivisions the current area itself is stored in "subadid" and the sub-area
            // selector is hidden.
            if (data.getRecordCount()==0){
                String adId = data.getAdId();
                SharedPreferences.Editor editor = getSharedPreferences("subadid", MODE_PRIVATE).edit();
                editor.putString("adId", adId);
                editor.commit();
                img_holetotal1.setVisibility(View.GONE);
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setVisibility(View.GONE);
            }else {
                List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
                nextDataList.clear();
                nextDataList.addAll(nextList);
                // 在列表最前面插入"请选择"项
                Collections.reverse(nextDataList);
                StrationCityBean.DataBean.NextListBean nextBean = new StrationCityBean.DataBean.NextListBean();
                nextBean.setNextAdName("请选择");
                // The placeholder carries the user's own area id from "adIdandorgid", so picking
                // "请选择" means the user's own area rather than a subdivision.
                nextBean.setNextAdId(getSharedPreferences("adIdandorgid", MODE_PRIVATE).getString("adId", ""));
                nextDataList.add(nextBean);
                Collections.reverse(nextDataList);
                tv_nextholetotal30.setVisibility(View.VISIBLE);
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setText(nextDataList.get(0).getNextAdName());
                // Index 0 is always the placeholder here, so the stored default in "subadid" is
                // the user's own area id until another entry is chosen.
                String nextAdId = nextDataList.get(0).getNextAdId();
                SharedPreferences.Editor editor = getSharedPreferences("subadid", MODE_PRIVATE).edit();
                editor.putString("adId", nextAdId);
                editor.commit();
                strationCityApt = new StrationCityApt(this, nextDataList, 2131493470);
            }

        }else if (flag == 3) {
            HiddendangerBean bean= JSON.parseObject(content, HiddendangerBean.class);

            HiddendangerBean.DataBean data = bean.getData();
             // These are kept in fields, not locals, so the tag switch below can read them.
             lastFirmLW1 = data.getLastFirmLW1();
             lastFirmLW2 = data.getLastFirmLW2();

            lastDriverLW1 = data.getLastDriverLW1();
            lastDriverLW2 = data.getLastDriverLW2();

             lastVehLW1 = data.getLastVehLW1();
             lastVehLW2 = data.getLastVehLW2();

            long lastDriverStatNo = data.getLastDriverStatNo();
            long lastFirmStatNo = data.getLastFirmStatNo();
            long lastVehStatNo = data.getLastVehStatNo();

            // Counts from all three categories are added. For example, firm 2, driver 3 and
            // vehicle 1 show as "6". The LW2 set is the one charted as "报警数" below.
            long wxfirmdriver=lastFirmLW2+lastDriverLW2+lastVehLW2;
            tv_holetotal5.setText(""+wxfirmdriver);

            // The LW1 set is the one charted as "预警数" below.
            long wxbjfirmdriver=lastFirmLW1+lastDriverLW1+lastVehLW1;
            tv_holetotal9.setText(""+wxbjfirmdriver);

            // Both ratios share this denominator. For example, stat counts 10, 20 and 5 show as
            // "/35" under each figure.
            long rctotal=lastDriverStatNo+lastFirmStatNo+lastVehStatNo;
            tv_holetotal6.setText("/"+rctotal);
            tv_holetotal10.setText("/"+rctotal);

            List<HiddendangerBean.DataBean.InfoStatLW2RecBean> infoStatLW2Rec = data.getInfoStatLW2Rec();
            // The lists are cleared before refilling so a repeated callback does not append a
            // second copy of the series.
            statYmdList.clear();
            lwNoList.clear();
            totalList.clear();
            for (int i = 0; i < infoStatLW2Rec.size(); i++) {
                String statYmd = infoStatLW2Rec.get(i).getStatYmd();
                statYmdList.add(statYmd);
                long lwNo = infoStatLW2Rec.get(i).getLwNo();
                // Values are narrowed to int because the chart takes Integer lists. Index i in the
                // three lists always refers to the same record.
                lwNoList.add((int) lwNo);
                long total=infoStatLW2Rec.get(i).getDriverStatNo()+infoStatLW2Rec.get(i).getFirmStatNo()+infoStatLW2Rec.get(i).getVehStatNo();
                totalList.add((int) total);

            }

            TwoBarChart.setTwoBarChart(barChart,statYmdList,totalList,lwNoList,"隐患总数","报警数");


            List<HiddendangerBean.DataBean.InfoStatLW1RecBean> infoStatLW1Rec = data.getInfoStatLW1Rec();
            statYmdList1.clear();
            lwNoList1.clear();
            totalList1.clear();
            for (int i = 0; i < infoStatLW1Rec.size(); i++) {
                String statYmd = infoStatLW1Rec.get(i).getStatYmd();
                statYmdList1.add(statYmd);
                long lwNo = infoStatLW1Rec.get(i).getLwNo();
                lwNoList1.add((int) lwNo);
                long total=infoStatLW1Rec.get(i).getDriverStatNo()+infoStatLW1Rec.get(i).getFirmStatNo()+infoStatLW1Rec.get(i).getVehStatNo();
                totalList1.add((int) total);

            }

            TwoBarChart1.setTwoBarChart(barChart1,statYmdList1,totalList1,lwNoList1,"隐患总数","预警数");

            SharedPreferences tagwarn = getSharedPreferences("tagwarn", MODE_PRIVATE);
            // Tag 1 shows firm counts, 2 shows driver counts and 3 shows vehicle counts. A missing
            // tag (default 0) or any other value falls back to firm counts.
            long tag = tagwarn.getLong("tag", 0);
            if (tag==1){
                tv_holetotal21.setText(""+lastFirmLW2);
                tv_holetotal25.setText(""+lastFirmLW1);
            }else if (tag==2){
                tv_holetotal21.setText(""+lastDriverLW2);
                tv_holetotal25.setText(""+lastDriverLW1);
            }else if (tag==3){
                tv_holetotal21.setText(""+lastVehLW2);
                tv_holetotal25.setText(""+lastVehLW1);
            }else {
                tv_holetotal21.setText(""+lastFirmLW2);
                tv_holetotal25.setText(""+lastFirmLW1);
            }

        }else if (flag == 4) {
            List<WarningDangerBean.RowsBean> rows = JSON.parseObject(content, WarningDangerBean.class).getRows();
            warnList.clear();
            if (rows.size()==0){
                lv_warn.setEmptyView(nodata);
                return;
            }else {
                warnList.addAll(rows);


                    warnDangerApt = new WarnDangerApt(this, warnList, R.layout.item_warndanager);
                    lv_warn.setAdapter(warnDangerApt);

            }

        }else if (flag == 5) {
            List<WarningDangerBean.RowsBean> rows = JSON.parseObject(content, WarningDangerBean.class).getRows();
            if (rows.size()==0){
                re_num.setVisibility(View.GONE);
                // The adapter is removed first so rows from an earlier result do not stay visible
                // once the empty view is set.
                lv_warn.setAdapter(null);
                lv_warn.setEmptyView(nodata);
                return;
            }else {
                warndangerList.clear();
                warndangerList.addAll(rows);
                re_num.setVisibility(View.VISIBLE);
                // The page size is min(size, 10), so 7 rows make one page of 7 and 25 rows make
                // pages of 10. Size 0 returns earlier, so the page size is never 0.
                if (warndangerList.size()<10){
                    mPageDaoImpl = new PageHelper<>(warndangerList, warndangerList.size());
                }else if (warndangerList.size()>=10){
                    mPageDaoImpl = new PageHelper<>(warndangerList, 10);
                }



                // The adapter holds only the current page's rows, not the whole list.
                subWarnApt = new SubWarnHoleApt(this,mPageDaoImpl.currentList() );
                lv_warn.setAdapter(subWarnApt);

                mTvPageNo.setText("当前"+mPageDaoImpl.getCurrentPage() + " 页/共 "
                        + mPageDaoImpl.getPageNum() + "页");
            }

        }


        // The empty-result branches of flags 1, 4 and 5 return before this, so the base handler is
        // not called for them.
        super.onSuccess(content, call, response, flag);
    }

    @Override
    public void requestData() {
        SharedPreferences adIdandorgid = getSharedPreferences("adIdandorgid",MODE_PRIVATE);
        String adId = adIdandorgid.getString("adId", "");
        String orgId = adIdandorgid.getString("orgId", "");
        // Users with mark 2 or 3 send orgId and fetch up to 10000 rows in one request (flag 5),
        // which are then paged locally. Mark 1 sends an empty orgId and fetches only the first 10
        // rows (flag 4). Any other mark requests nothing.
        if (userMark==2||userMark==3){
            long currentTime = new Date().getTime();
            // The math runs in int: 24*60*60*1000*7 = 604,800,000, which stays below
            // Integer.MAX_VALUE. On day D the window is D-7 through D-1, formatted as yyyy-MM-dd
            // in the device time zone.
            long StartTime = currentTime - 24*60*60*1000*7;
            Date StartDate = new Date(StartTime);
            GregorianCalendar gcal = new GregorianCalendar();
            gcal.setTime(StartDate);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String showStartTime = sdf.format(gcal.getTime());
            //结束时间为当前时间前一天
            long EndTime = currentTime - 24*60*60*1000;
            Date EndDate = new Date(EndTime);
            GregorianCalendar gcal1 = new GregorianCalendar();
            gcal1.setTime(EndDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String showEndTime = sdf1.format(gcal1.getTime());

            new Login().getLoopholeWarning(showStartTime, showEndTime, adId, "",orgId, this, 3);
            new Login().getStatLoopholeWarning(adId, "",orgId, 1, 2, 0, "desc", firstIndex, pageSize, this, 5);

        }else if (userMark==1){
            initstrationDivision(adId);
            initdataDict();

            //查询周隐患排查情况统计

            long currentTime = new Date().getTime();
            // Same window as the branch above: seven whole days ending yesterday.
            long StartTime = currentTime - 24*60*60*1000*7;
            Date StartDate = new Date(StartTime);
            GregorianCalendar gcal = new GregorianCalendar();
            gcal.setTime(StartDate);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String showStartTime = sdf.format(gcal.getTime());
            //结束时间为当前时间前一天
            long EndTime = currentTime - 24*60*60*1000;
            Date EndDate = new Date(EndTime);
            GregorianCalendar gcal1 = new GregorianCalendar();
            gcal1.setTime(EndDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String showEndTime = sdf1.format(gcal1.getTime());

            new Login().getLoopholeWarning(showStartTime, showEndTime, adId, "","", this, 3);


            new Login().getStatLoopholeWarning(adId,  "","", 1, 2, 0, "desc", 1, 10L,this, 4);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_holestatistc2;
    }

    /**
     * Binds each row's loophole item and its liNo number to the two text views of
     * item_warndanager.
     */
    public class SubWarnHoleApt extends BaseAdapter {
        private Context mContext;
        private List<WarningDangerBean.RowsBean> mDatas;

        public SubWarnHoleApt(Context mContext, List<WarningDangerBean.RowsBean> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the adapter can be built before data arrives.
            if (mDatas == null) {
                return 0;
            } else {
                return mDatas.size();
            }
        }

        @Override
        public Object getItem(int position) {
            if (mDatas == null) {
                return null;
            } else {
                return mDatas.get(position);
            }
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Views are inflated once and reused through the ViewHolder kept in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_warndanager, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.chezhu);
                holder.nameView1 = (TextView) convertView.findViewById(R.id.chepai);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String loopholeItem = mDatas.get(position).getLoopholeItem();
            long liNo = mDatas.get(position).getLiNo();
            holder.nameView.setText(loopholeItem);
            holder.nameView1.setText(""+liNo);

            return convertView;
        }

        class ViewHolder {
            public TextView nameView;
            public  TextView nameView1;

        }

        /**
         * Stores the given list reference and asks the view to redraw.
         */
        public void setData(List<WarningDangerBean.RowsBean> mDatas) {
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }
    }
}
