/*
 * Fetches enterprise statistics from a server, filtered by enterprise category and year, and shows
 * them as seven count labels and four animated pie charts. initData sets the year text to the
 * current year, reads adId from the Intent and fills the category spinner. requestData attaches
 * the spinner listener. Choosing a category or confirming a year in the picker calls ownerStatFind
 * with adId, ownerType, yearDate and request id 1. onSuccess sends replies tagged 1 through
 * parseOwnerStatFind into setPieChartData. The three filter fields are shared by both request
 * paths, so a new year reuses the last chosen category, and a new category reuses the last chosen
 * year.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.graphics.Color;
import android.os.Bundle;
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
import com.garsalix.drivertransport.bean.OwnerStatFindBean;
import com.garsalix.drivertransport.chart.NewPieChart1;
import com.garsalix.drivertransport.chart.PieDataEntity;
import com.garsalix.drivertransport.http.Login;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业自查统计
 */
public class BusinessInspectionStatisActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_business_self_inspection_sp_sp1)
    Spinner acBusinessSelfInspectionSpSp1;
    @BindView(R.id.ac_selfins_tv_year_date)
    TextView acSelfinsTvYearDate;
    @BindView(R.id.pie_chart1)
    NewPieChart1 pieChart1;
    @BindView(R.id.pie_chart2)
    NewPieChart1 pieChart2;
    @BindView(R.id.pie_chart3)
    NewPieChart1 pieChart3;
    @BindView(R.id.pie_chart4)
    NewPieChart1 pieChart4;
    @BindView(R.id.ac_busInspec_tv_owner_count)
    TextView acBusInspecTvOwnerCount;
    @BindView(R.id.ac_busInspec_tv_other_owner_count)
    TextView acBusInspecTvOtherOwnerCount;
    @BindView(R.id.ac_busInspec_tv_repaire_count)
    TextView acBusInspecTvRepaireCount;
    @BindView(R.id.ac_busInspec_tv_repair_ill_count)
    TextView acBusInspecTvRepairIllCount;
    @BindView(R.id.ac_busInspec_tv_other_repaire_count)
    TextView acBusInspecTvOtherRepaireCount;
    @BindView(R.id.ac_busInspec_tv_repair_other_count)
    TextView acBusInspecTvRepairOtherCount;
    @BindView(R.id.ac_busInspec_tv_ill_owner_count)
    TextView acBusInspecTvIllOwnerCount;

    /**
     * Packed colour ints that setPieChartData picks by index, so matching slices in different
     * charts share a colour; for example, index 2 colours the repaired-records slice in charts two
     * and four.
     */
    private int[] mColors = new int[]{-11346485, -11824760, -8473881, -11043420, -7820326, -6506322};

    /**
     * Read from the launching Intent's extras in initData and sent unchanged with every statistics
     * request.
     */
    private String adId;
    private String ownerType; //企业类别
    private String yearDate;    //时间
    @Override
    public int getLayoutId() {
        return R.layout.activity_business_inspection_statis;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Starts the year filter at the current year, so the first request already has a year
        // before the picker is ever opened.
        yearDate = getTime(new Date());
        acSelfinsTvYearDate.setText(yearDate + "年");
        Bundle bundle = getIntent().getExtras();
        adId = bundle.getString("adId");

        // Each position in this list must line up with a case in requestData's switch, so
        // inserting or reordering an entry means changing the code mapping there as well.
        List<String> list = Arrays.asList("全部", "道路客运企业", "道路普货运输企业", "网络平台道路货物运输企业",
                "道路危货运输企业", "维修企业", "机动车驾驶员培训机构",
                "道路客运站", "公交运输企业", "巡游出租运输企业",
                "网约出租运输企业", "汽车租赁企业", "机动车综合性能检测站");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(BusinessInspectionStatisActivity.this, R.layout.new_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acBusinessSelfInspectionSpSp1.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        // No request is sent directly from this method; the first query goes out when the spinner
        // reports a selection, which Spinner normally does for position 0 once it is laid out.
        acBusinessSelfInspectionSpSp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Converts the spinner position into the category code sent to the server.
                // Position 0, the first list entry, sends an empty string. A position outside 0 to
                // 12 leaves ownerType at its previous value.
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
                // Tags the request with id 1, which onSuccess uses to send the JSON reply to
                // parseOwnerStatFind.
                new Login().ownerStatFind(adId, ownerType, yearDate, BusinessInspectionStatisActivity.this, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // Only replies tagged 1 are parsed here; other ids get just the superclass handling called
        // above.
        if (id == 1) {
            parseOwnerStatFind(result);
        }
    }

    private void parseOwnerStatFind(String result) {
        // Parses the reply with fastjson into OwnerStatFindBean and passes only its data part on
        // for display.
        OwnerStatFindBean ownerStatFindBean = JSON.parseObject(result, OwnerStatFindBean.class);
        OwnerStatFindBean.DataBean data = ownerStatFindBean.getData();
        setPieChartData(data);
    }

    private void setPieChartData(OwnerStatFindBean.DataBean data) {
        // Counts are read as longs and written to the text views as plain decimal strings by
        // concatenating them with an empty string.
        long ownerCount = data.getOwnerCount();
        long illOwnerCount = data.getIllOwnerCount();
        long notIllCount = data.getNotIllCount();
        long canIllCount = data.getCanIllCount();
        long repairIllCount = data.getRepairIllCount();
        long otherOwnerCount = data.getOtherOwnerCount();
        long notOtherCount = data.getNotOtherCount();
        long canOtherCount = data.getCanOtherCount();
        long repairOtherCount = data.getRepairOtherCount();
        acBusInspecTvOwnerCount.setText(ownerCount +"");
        acBusInspecTvIllOwnerCount.setText(illOwnerCount + "");
        // This total is computed, not read from the reply: it is not-repairable plus repairable
        // records. For example, notIllCount 3 and canIllCount 5 display "8". The other-category
        // total below is computed the same way.
        acBusInspecTvRepaireCount.setText((notIllCount + canIllCount) + "");
        acBusInspecTvRepairIllCount.setText(repairIllCount + "");
        acBusInspecTvOtherOwnerCount.setText(otherOwnerCount +"");
        acBusInspecTvOtherRepaireCount.setText((notOtherCount + canOtherCount) + "");
        acBusInspecTvRepairOtherCount.setText(repairOtherCount + "");
        //失信记录
        List<PieDataEntity> entities = new ArrayList<PieDataEntity>();
        // Each PieDataEntity takes a label with its count appended, the numeric value for the
        // slice and a colour from mColors.
        entities.add(new PieDataEntity("有违法失信记录企业数：" + illOwnerCount, illOwnerCount, mColors[1]));
        entities.add(new PieDataEntity("企业总数：" + ownerCount, (float) ownerCount, mColors[0]));
        pieChart1.setDataList(entities);
        pieChart1.startAnimation(2000);

        //失信修复
        List<PieDataEntity> entities2 = new ArrayList<PieDataEntity>();
        entities2.add(new PieDataEntity("修复记录数：" + repairIllCount, (float) repairIllCount, mColors[2]));
        entities2.add(new PieDataEntity("不可修复记录数：" + notIllCount, (float) notIllCount, mColors[3]));
        // The third slice repeats the computed total from the text view. With 3 and 5, chart two
        // gets slices for the repaired count, then 3, then 8.
        entities2.add(new PieDataEntity("失信记录数：" + (notIllCount + canIllCount), (float) (notIllCount + canIllCount), mColors[4]));
        pieChart2.setDataList(entities2);
        pieChart2.startAnimation(2000);

        //其他失信
        List<PieDataEntity> entities3 = new ArrayList<PieDataEntity>();
        entities3.add(new PieDataEntity("其他失信记录企业数：" + otherOwnerCount, (float) otherOwnerCount, mColors[1]));
        entities3.add(new PieDataEntity("企业总数：" + ownerCount, (float) ownerCount, mColors[0]));
        pieChart3.setDataList(entities3);
        pieChart3.startAnimation(2000);

        //其他修复
        List<PieDataEntity> entities4 = new ArrayList<PieDataEntity>();
        entities4.add(new PieDataEntity("修复记录数：" + repairOtherCount, (float) repairOtherCount, mColors[2]));
        entities4.add(new PieDataEntity("其他失信不可修复记录数：" + notOtherCount, (float) notOtherCount, mColors[3]));
        entities4.add(new PieDataEntity("其他失信记录数：" + (notOtherCount + canOtherCount), (float) (notOtherCount + canOtherCount), mColors[4]));
        pieChart4.setDataList(entities4);
        pieChart4.startAnimation(2000);
    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_selfins_tv_year_date})
    public void onClick(View view) {
        // Both ids reach this method through the debounced listeners that the binding class
        // registers on these two views.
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
     * Builds a new year-only picker each time it opens. On confirm it updates the given text view,
     * stores the year in yearDate and re-requests with the current ownerType, so the two filters
     * stay combined.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                tv_time.setText(time + "年");
                yearDate = time;
                new Login().ownerStatFind(adId, ownerType, yearDate, BusinessInspectionStatisActivity.this, 1);
            }
        });

        // Only the first flag, the year column, is on; the month, day, hour, minute and second
        // columns are hidden.
        timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setTitleText("请选择日期");
        timePickerBuilder.setOutSideCancelable(true);
        timePickerBuilder.isCyclic(true);//转动循环
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中文本的颜色值
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false);
        TimePickerView pickerView = timePickerBuilder.build();
        // The picker opens on the present time, not on the year already held in yearDate.
        Calendar calendar = Calendar.getInstance();
        pickerView.setDate(calendar);
        pickerView.show();
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // The yyyy pattern keeps only the year of the given date, using the default time zone, so
        // callers get a bare year string and add 年 themselves.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }
}
