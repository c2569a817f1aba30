/*
 * Shows self-inspection statistics filtered by an owner-type code from a spinner, a year from a
 * year-only picker, and the adId extra from the launching intent. Any spinner selection or picked
 * year sends three Login requests with ids 1, 2 and 3. Their responses come back through
 * onSuccess, which parses each JSON body with fastjson. Those results fill the count labels, four
 * pie charts and two column charts. The fields adId, ownerType and yearDate hold the current
 * filter that every request reads.
 */
package com.garsalix.drivertransport.selfinspection;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.PracStatFindBarBean;
import com.garsalix.drivertransport.bean.PracStatFindBean;
import com.garsalix.drivertransport.bean.UserConEduStatBean;
import com.garsalix.drivertransport.chart.ColumnView;
import com.garsalix.drivertransport.chart.ColumnView1;
import com.garsalix.drivertransport.chart.NewPieChart1;
import com.garsalix.drivertransport.chart.PieDataEntity;
import com.garsalix.drivertransport.http.Login;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionStaticActivity extends TwoBaseAty {


    @BindView(R.id.pie_chart1)
    NewPieChart1 pieChart1;
    @BindView(R.id.pie_chart2)
    NewPieChart1 pieChart2;
    @BindView(R.id.pie_chart3)
    NewPieChart1 pieChart3;
    @BindView(R.id.pie_chart4)
    NewPieChart1 pieChart4;


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_business_self_inspection_sp_sp1)
    Spinner acBusinessSelfInspectionSpSp1;
    @BindView(R.id.ac_business_self_ins_cv)
    ColumnView acBusinessSelfInsCv;
    @BindView(R.id.ac_business_self_ins_cv1)
    ColumnView1 acBusinessSelfInsCv1;
    @BindView(R.id.ac_selfins_tv_year_date)
    TextView acSelfinsTvYearDate;
    @BindView(R.id.ac_self_ins_tv_persion_count)
    TextView acSelfInsTvPersionCount;
    @BindView(R.id.ac_self_ins_tv_ill_persion_count)
    TextView acSelfInsTvIllPersionCount;
    @BindView(R.id.ac_self_ins_tv_other_persion_count)
    TextView acSelfInsTvOtherPersionCount;
    @BindView(R.id.ac_self_ins_tv_con_edu_stat_data)
    TextView acSelfInsTvConEduStatData;
    @BindView(R.id.ac_self_ins_tv_repaired)
    TextView acSelfInsTvRepaired;
    @BindView(R.id.ac_self_ins_tv_other_repaired)
    TextView acSelfInsTvOtherRepaired;
    @BindView(R.id.ac_self_ins_tv_ill_count)
    TextView acSelfInsTvIllCount;
    @BindView(R.id.ac_self_ins_tv_other_ill_count)
    TextView acSelfInsTvOtherIllCount;


    /**
     * Read from the intent extras in initData and sent unchanged with every request.
     */
    private String adId;
    /**
     * Year as the four digits from getTime; starts at the current year and is replaced whenever a
     * year is picked.
     */
    private String yearDate;
    /**
     * Filter code sent with each request, set from the spinner position; the first spinner item
     * sends an empty string.
     */
    private String ownerType;


    /**
     * Palette the chart methods index into; every index from 0 to 5 is used somewhere.
     */
    private int[] mColors = new int[]{
            -11346485,
            -11824760,
            -8473881,
            -11043420,
            -7820326,
            -6506322,
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_static2;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The default year is set before any request can run, so the first requests already carry
        // a year.
        yearDate = getTime(new Date());
        // Only the label carries the "年" suffix; yearDate keeps just the digits that the requests
        // send.
        acSelfinsTvYearDate.setText(yearDate + "年");
        // getExtras() is dereferenced directly, so the launching intent is expected to carry
        // extras with "adId".
        adId = getIntent().getExtras().getString("adId");

        // 建立数据源
        String[] mItems = {"全部", "道路客运企业", "道路普货运输企业", "网络平台道路货物运输企业",
                "道路危货运输企业", "维修企业", "机动车驾驶员培训机构", "道路客运站", "公交运输企业",
                "巡游出租运输企业", "网约出租运输企业", "汽车租赁企业", "机动车综合性能检测站"};
        // The closed spinner uses item_select, while the open list uses the platform drop-down
        // layout set just below.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_select, mItems);
        // 绑定 Adapter到控件
        adapter. setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acBusinessSelfInspectionSpSp1.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        // Requests are sent only from this listener and from the year picker, so data first loads
        // when the spinner reports a selection.
        acBusinessSelfInspectionSpSp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//选择item的选择点击监听事件
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case maps a position in mItems to a code, so the array order and these
                // cases must change together; for example, position 5, the sixth entry, sends
                // "40". All 13 positions, 0 to 12, are covered, so ownerType is always set here.
                switch (position) {
                    case 0:
                        ownerType = "";
                        break;
                    case 1:
                       ownerType = "10";
                        break;
                    case 2:
                        ownerType = "20";
                        break;
                    case 3:
                        ownerType = "24";
                        break;
                    case 4:
                        ownerType = "30";
                        break;
                    case 5:
                        ownerType = "40";
                        break;
                    case 6:
                        ownerType = "50";
                        break;
                    case 7:
                        ownerType = "61";
                        break;
                    case 8:
                        ownerType = "80";
                        break;
                    case 9:
                        ownerType = "90";
                        break;
                    case 10:
                        ownerType = "93";
                        break;
                    case 11:
                        ownerType = "100";
                        break;
                    case 12:
                        ownerType = "110";
                        break;
                }
                // The last argument is the id that onSuccess switches on to pick the matching
                // parser.
                new Login().pracStatFind(adId,ownerType,yearDate, SelfinspectionStaticActivity.this,1);
                new Login().userConEduStat(adId,ownerType,yearDate, SelfinspectionStaticActivity.this,2);//教育统计情况查询
                new Login().pracStatFindBar(adId,ownerType,yearDate, SelfinspectionStaticActivity.this,3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void pracStatFind(String data) {
        // The payload's data object holds every count that setPieChart shows.
        PracStatFindBean pracStatFindBean = JSON.parseObject(data,PracStatFindBean.class);
        PracStatFindBean.DataBean dataBean = pracStatFindBean.getData();
        setPieChart(dataBean);
    }

    private void pracStatFindBar(String data) {
        PracStatFindBarBean pracStatFindBarBean = JSON.parseObject(data,PracStatFindBarBean.class);
        List<PracStatFindBarBean.RowsBean> rows = pracStatFindBarBean.getRows();
        setColumnView1(rows);
    }

    private void userConEduStat(String data) {
        UserConEduStatBean userConEduStatBean = JSON.parseObject(data,UserConEduStatBean.class);
        // The single total goes straight into its label, and the rows then feed the column chart.
        long data1 = userConEduStatBean.getData();
        acSelfInsTvConEduStatData.setText(data1+"");

        List<UserConEduStatBean.RowsBean> rows = userConEduStatBean.getRows();
        setColumnView(rows);
    }

    private void setColumnView(List<UserConEduStatBean.RowsBean> rows) {
        acBusinessSelfInsCv.setColor(mColors[4]);
        acBusinessSelfInsCv.startAnimation(2000);
        // The array is one longer than the rows: slot 0 is always 0 and row i lands at i+1, so
        // counts 5 and 8 give {0, 5, 8}.
        int[] data1 = new int[rows.size()+1];
        data1[0] = 0;
        for (int i = 0 ; i < rows.size() ; i++){
            data1[i + 1] = rows.get(i).getCounts();
        }
        // Gets the largest count, 8 in the example above, cast back to int.
        acBusinessSelfInsCv.setItemX((int) getMax(data1));
        acBusinessSelfInsCv.setData(data1);
    }

    private void setColumnView1(List<PracStatFindBarBean.RowsBean> rows) {
        // Four colours, one for each series passed to setData below, in the same order.
        acBusinessSelfInsCv1.setColor(mColors[0], mColors[2], mColors[5],mColors[3]);
        acBusinessSelfInsCv1.startAnimation(2000);
        // All four series use the same layout as setColumnView: a leading 0, then one slot per
        // row.
        int[] data1 = new int[rows.size()+1];
        int[] data2 = new int[rows.size()+1];
        int[] data3 = new int[rows.size()+1];
        int[] data4 = new int[rows.size()+1];

        data1[0] = 0;
        data2[0] = 0;
        data3[0] = 0;
        data4[0] = 0;
        for (int i = 0 ; i < rows.size() ; i++){
            data1[i + 1] = rows.get(i).getIllCount();
            data2[i + 1] = rows.get(i).getOtherCount();

            data3[i + 1] = rows.get(i).getRepairAllCount();
            data4[i + 1] = rows.get(i).getNotAllCount();
        }
        // Passes a single value, the largest count across all four series, so the series share one
        // scale; for example, maxima 4, 9, 2 and 6 give 9.
        acBusinessSelfInsCv1.setItemX((int) Math.max(Math.max(getMax(data1), getMax(data2)), Math.max(getMax(data3), getMax(data4))));
        acBusinessSelfInsCv1.setData(data1,data2,data3,data4);

    }

    private void setPieChart(PracStatFindBean.DataBean dataBean) {
        // The values are long but go into the charts as float.
        long persionCount = dataBean.getPersionCount();//从业人员总数
        long illPersionCount= dataBean.getIllPersionCount();//有违法行为的人员数
        long notIllCount = dataBean.getNotIllCount();//不可修复数
        long canIllCount = dataBean.getCanIllCount();//可修复数
        long repairIllCount = dataBean.getRepairIllCount();//已修复

        long otherPersionCount = dataBean.getOtherPersionCount();
        long notOtherCount = dataBean.getNotOtherCount();//其他失信不可修复数
        long canOtherCount = dataBean.getCanOtherCount();//其他失信可修复数
        long repairOtherCount = dataBean.getRepairOtherCount();//其他失信已修复

        acSelfInsTvPersionCount.setText(persionCount+"");
        acSelfInsTvIllPersionCount.setText(illPersionCount+"");
        // The two longs are added before the string concatenation because evaluation runs left to
        // right, so 3 and 4 show as "7", not "34".
        acSelfInsTvIllCount.setText(notIllCount+canIllCount+"");
        acSelfInsTvRepaired.setText(repairIllCount+"");

        acSelfInsTvOtherPersionCount.setText(otherPersionCount+"");
        acSelfInsTvOtherIllCount.setText(notOtherCount+canOtherCount+"");
        acSelfInsTvOtherRepaired.setText(repairOtherCount+"");




        List<PieDataEntity> pieDataList1 = new ArrayList<>();
        // Each slice label includes its own value, so the legend shows the numbers.
        pieDataList1.add(new PieDataEntity("有违法行为的人员数："+illPersionCount, (float)illPersionCount, mColors[1]));
        pieDataList1.add(new PieDataEntity("从业人员总数："+persionCount, (float)persionCount, mColors[0]));
        pieChart1.setDataList(pieDataList1);
        pieChart1.startAnimation(2000);

        List<PieDataEntity> pieDataList2 = new ArrayList<>();
        pieDataList2.add(new PieDataEntity("修复记录数："+repairIllCount, (float)repairIllCount, mColors[1]));
        pieDataList2.add(new PieDataEntity("不可修复记录数："+notIllCount, (float)notIllCount, mColors[3]));
        // The third slice is the sum of not-repairable and repairable counts, so the
        // not-repairable count also appears inside it.
        pieDataList2.add(new PieDataEntity("失信记录数："+(notIllCount+ canIllCount), (float)(notIllCount+ canIllCount), mColors[2]));
        pieChart2.setDataList(pieDataList2);
        pieChart2.startAnimation(2000);

        //其他失信行为数据
        List<PieDataEntity> pieDataList3 = new ArrayList<>();
        pieDataList3.add(new PieDataEntity("其他失信行为的人员数："+otherPersionCount, (float)otherPersionCount, mColors[1]));
        pieDataList3.add(new PieDataEntity("从业人员总数："+persionCount, (float)persionCount, mColors[0]));
        pieChart3.setDataList(pieDataList3);
        pieChart3.startAnimation(2000);

        // Same layout as chart 2, built from the "other" counts.
        List<PieDataEntity> pieDataList4 = new ArrayList<>();
        pieDataList4.add(new PieDataEntity("修复记录数："+repairOtherCount, (float)repairOtherCount, mColors[1]));
        pieDataList4.add(new PieDataEntity("不可修复记录数："+notOtherCount, (float)notOtherCount, mColors[3]));
        pieDataList4.add(new PieDataEntity("失信记录数："+(notOtherCount+ canOtherCount), (float)(notOtherCount+ canOtherCount), mColors[2]));
        pieChart4.setDataList(pieDataList4);
        pieChart4.startAnimation(2000);
    }



    @Override
    @OnClick({R.id.img_back, R.id.ac_selfins_tv_year_date})
    public void onClick(View view) {
        // Both ids are bound to this method in the view binding; the back button closes the
        // screen, and the year label opens the picker.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfins_tv_year_date:
                showDateYearpopwindow(acSelfinsTvYearDate);
                break;
        }
    }


    /**
     * Returns the largest element, but never less than 0, because max starts at 0; an empty array
     * or an all-negative array gives 0, and {0, 3, 7, 2} gives 7.
     */
    public static long getMax(int[] arr) {
        long max = 0;
        for (int i = 0; i < arr.length; i++) {
            // Because of <=, an equal value simply replaces max; the result is the same either
            // way.
            if (max <= arr[i]) {
                max = arr[i];
            }
        }
        return max;
    }

    /**
     * Opens a year picker; confirming writes the label and yearDate, then sends the same three
     * requests as the spinner listener.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                tv_time.setText(time+"年");
                // yearDate is updated before the requests so they use the new year, while
                // ownerType keeps the spinner's last value.
                yearDate = time;

                new Login().pracStatFind(adId,ownerType,yearDate, SelfinspectionStaticActivity.this,1);
                new Login().userConEduStat(adId,ownerType,yearDate, SelfinspectionStaticActivity.this,2);//教育统计情况查询
                new Login().pracStatFindBar(adId,ownerType,yearDate, SelfinspectionStaticActivity.this,3);
            }
        });

        // The flags enable year, month, day, hour, minute and second in that order, so only the
        // year wheel is shown.
        builder.setType(new boolean[]{true, false, false, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setTitleText("请选择日期");
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);

        TimePickerView pvTime = builder.build();
        // The picker always opens on today's date, not on the year currently shown.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public String getTime(Date date) {
        // A new formatter is built on each call and keeps only the four-digit year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }


    @Override
    public void onSuccess(String data, Call call, Response response, int id) {
        // The base class handles the response first, then the id chooses which parser fills which
        // views.
        super.onSuccess(data, call, response, id);

        switch (id){
            case 1:
                pracStatFind(data);
                break;
            case 2:
                userConEduStat(data);//教育统计情况查询
                break;
            case 3:
                pracStatFindBar(data);
                break;
        }

    }
}
