/*
 * Shows the user's double prevention-control sign-in records one month at a time, and opens a
 * record's detail when its row is tapped. initData reads orgId, ftId and adId from the StaticData
 * preferences and userId from UserManger, then sets beginTime and endTime to the first and last
 * day of the current month. requestData sends the sign-in query tagged with flag 1 and, when adId
 * begins with "500", a post query tagged with flag 2. onSuccess handles each response by its flag:
 * flag 1 fills the RecyclerView, and flag 2 stores up to three post names in postName. Picking
 * another month recomputes the range and calls requestData again, and a row tap hands its fields
 * plus ftId, orgId and postName to DoublePrevControlEmployeeActivity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SysRiskUserQueryBean;
import com.garsalix.drivertransport.bean.SysUserPostFindBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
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

//双预控签到记录

public class DoublePrevControlRecordActivity extends TwoBaseAty {


    @BindView(2131300079)
    TextView textView;
    @BindView(2131298367)
    ImageView imgBack2;
    /**
     * Shows the chosen month as yyyy年MM月 and opens the month picker when tapped.
     */
    @BindView(2131300954)
    TextView tvVehicles1;
    /**
     * Gets a fresh layout manager and adapter on every flag-1 response.
     */
    @BindView(2131296602)
    RecyclerView acDoublePVMainRv;
    private String orgId = "";
    /**
     * Falls back to 0 when StaticData has no ftId.
     */
    private long ftId;
    private String userId = "";
    /**
     * With beginTime, holds the yyyy-MM-dd first and last days of the chosen month that are sent
     * to the sign-in query.
     */
    private String endTime = "";
    private String beginTime = "";
    /**
     * Comma-joined post names from the flag-2 response, at most three; it stays empty until that
     * response brings rows, and it is only requested when adId begins with "500".
     */
    private String postName = "";
    private String adId = "";
    /**
     * Hidden when adId begins with "500", in step with each row's line name in onBindViewHolder.
     */
    @BindView(2131296604)
    TextView acDpcRecordTvLineTag;


    @Override
    public int getLayoutId() {
        return 2131492994;
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Missing keys fall back to "" or 0, so later calls run with empty ids rather than failing
        // here.
        SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = staticData.getString("orgId", "");
        ftId = staticData.getLong("ftId", 0);
        adId = staticData.getString("adId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        getIntent().getExtras();
        // In yyyy年MM月 the year and 年 take characters 0 to 4, so the next two lines split the text
        // into "yyyy年" and "MM月".
        String format = new SimpleDateFormat("yyyy年MM月").format(new Date());
        String substring = format.substring(0, 5);
        String substring2 = format.substring(5, format.length());
        tvVehicles1.setText(format);
        Calendar calend = Calendar.getInstance();//日历对象
        // Dropping the trailing 年 leaves the four year digits.
        calend.set(Calendar.YEAR, Integer.parseInt(substring.substring(0, substring.length() - 1)));//设置年份
        // For month text 03月 the value 3 means April in Calendar's zero-based months, so day 1 of
        // April minus one day gives the last day of March; for 12月 the lenient Calendar rolls into
        // January of the next year, and the step back still lands on the last day of December.
        calend.set(Calendar.MONTH, Integer.parseInt(substring2.substring(0, substring2.length() - 1)));//月份从0开始，此处实际为下个月
        calend.set(Calendar.DAY_OF_MONTH, 1);//设置日历中月份的第1天
        calend.add(Calendar.DAY_OF_MONTH, -1);//第一天减一天会到所选月份的最后一天
        Date monthLast = calend.getTime();         //所选月份最后一天
        // Going back to day 1 after the step back stays in the selected month, so monthFirst and
        // monthLast bracket it.
        calend.set(Calendar.DAY_OF_MONTH, 1);      //把日期设置为1号
        Date monthFirst = calend.getTime();        //所选月份的一号
        endTime = new SimpleDateFormat("yyyy-MM-dd").format(monthLast);
        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(monthFirst);
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int flag) {
        super.onSuccess(data, call, response, flag);
        if (flag == 1) {
            // Each flag-1 response replaces the adapter, so a new month's rows fully replace the
            // old list.
            List<SysRiskUserQueryBean.RowsBean> rows = JSON.parseObject(data, SysRiskUserQueryBean.class).getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acDoublePVMainRv.setLayoutManager(layoutManager);
            DoublePrevControlRecordAdapter adapter = new DoublePrevControlRecordAdapter(this, rows);
            acDoublePVMainRv.setAdapter(adapter);
        } else if (flag == 2) {
            SysUserPostFindBean sysUserPostFindBean = JSON.parseObject(data, SysUserPostFindBean.class);
            List<SysUserPostFindBean.RowsDTO> rows = sysUserPostFindBean.getRows();
            // A null or empty row list leaves postName unchanged.
            if (rows != null && rows.size() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < rows.size(); i++) {
                    // Only the first three posts are kept, in response order.
                    if (i < 3) {
                        list.add(rows.get(i).getPost());
                    }
                }
                postName = String.join(",", list);
            }
        }
    }

    /**
     * The same two ids bound to imgBack2 and tvVehicles1: the back image closes the screen and the
     * month text opens the picker.
     */
    @OnClick({2131298367, 2131300954})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131298367:
                finish();
                break;
            case 2131300954:
                showDateYearpopwindow();
                break;
        }
    }

    private void showDateYearpopwindow() {
        //时间选择器

        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Repeats the month-range derivation from initData on the picked date, then
                // fetches the records again for the new range.
                String time = HelpUtil.getTime(date, "yyyy年MM月");
                String substring = time.substring(0, 5);
                String substring2 = time.substring(5, time.length());
                tvVehicles1.setText(time);
                Calendar calend = Calendar.getInstance();//日历对象
                calend.set(Calendar.YEAR, Integer.parseInt(substring.substring(0, substring.length() - 1)));//设置年份
                calend.set(Calendar.MONTH, Integer.parseInt(substring2.substring(0, substring2.length() - 1)));//月份从0开始，此处实际为下个月
                calend.set(Calendar.DAY_OF_MONTH, 1);//设置日历中月份的第1天
                calend.add(Calendar.DAY_OF_MONTH, -1);//第一天减一天会到所选月份的最后一天
                Date monthLast = calend.getTime();         //所选月份最后一天
                calend.set(Calendar.DAY_OF_MONTH, 1);      //把日期设置为1号
                Date monthFirst = calend.getTime();        //所选月份的一号

                beginTime = new SimpleDateFormat("yyyy-MM-dd").format(monthFirst);

                endTime = new SimpleDateFormat("yyyy-MM-dd").format(monthLast);

                requestData();
            }
        });

        // Only the year and month columns are shown, so only the picked year and month affect the
        // range.
        builder.setType(new boolean[]{true, true, false, false, false, false});

        builder.setCancelText("取消");//取消按钮文字
        builder.setSubmitText("确定");
        builder.setTitleSize(20);//标题文字大小
        builder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        builder.isCyclic(true);//是否循环滚动
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        builder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        builder.isCenterLabel(false);//是否只显示中间选中项的label文字
        TimePickerView pvTime = builder.build();
        // The picker opens on the current month each time, not on the month last chosen.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void requestData() {
        sysRiskUserQuery();
        // Only for an adId beginning with "500" is the post list requested and the line column
        // hidden.
        if (adId.startsWith("500")) {
            acDpcRecordTvLineTag.setVisibility(View.GONE);
            sysUserPostFind();
        } else {
            acDpcRecordTvLineTag.setVisibility(View.VISIBLE);
        }
    }

    //查询签到
    private void sysRiskUserQuery() {
        // The response comes back to this activity's onSuccess under flag 1, the branch that
        // builds the list.
        new Login().sysRiskUserQuery(userId, orgId, "", beginTime, endTime, this, 1);
    }


    //查询岗位
    private void sysUserPostFind() {
        // Its response is handled under flag 2, which fills postName.
        new Login().sysUserPostFind(userId, orgId, this, 2);
    }


    /**
     * Reads adId, ftId, orgId and postName from the enclosing activity at bind or click time, so a
     * postName set after binding is still the one sent on click.
     */
    private class DoublePrevControlRecordAdapter extends RecyclerView.Adapter<DoublePrevControlRecordAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskUserQueryBean.RowsBean> lists;

        private DoublePrevControlRecordAdapter(Context context, List<SysRiskUserQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View inflate = LayoutInflater.from(context).inflate(2131493529, parent, false);

            return new ViewHolder(inflate);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String lineName = lists.get(position).getLineName();
            // updateDate is passed to Date as milliseconds since the epoch and shown as a day.
            holder.tvOrderTime.setText(HelpUtil.getTime(new Date(lists.get(position).getUpdateDate()), "yyyy-MM-dd"));
            holder.tvLineName.setText(lineName);
            // Hides the line name on every row under the same adId rule that hides the line
            // header.
            if (adId.startsWith("500")) {
                holder.tvLineName.setVisibility(View.GONE);
            } else {
                holder.tvLineName.setVisibility(View.VISIBLE);
            }

            // The position is captured at bind time; the SuppressLint above covers reading it
            // inside this listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("otlSn", lists.get(position).getOtlSn());
                    bundle.putString("lineName", lineName);//线路名
                    // data, freight and dateStr carry the same fixed values for every row.
                    bundle.putLong("data", 0);
                    bundle.putLong("ftId", ftId);
                    // Concatenating with "" sends examType as its string form.
                    bundle.putString("examType", lists.get(position).getExamType() + "");

                    bundle.putString("orgId", orgId);
                    bundle.putLong("freight", 1);
                    bundle.putString("signPicUrl", lists.get(position).getSignPicUrl());
                    bundle.putString("dateStr", "");
                    bundle.putString("postName", postName);

                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                }
            });

        }

        /**
         * Looks up the row's two text views once per inflated row, so binding only sets their text
         * and visibility.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvOrderTime;
            private TextView tvLineName;

            public ViewHolder(View inflate) {
                super(inflate);
                tvOrderTime = (TextView) inflate.findViewById(2131298724);
                tvLineName = (TextView) inflate.findViewById(2131298723);
                TextView tvThird = (TextView) inflate.findViewById(2131298725);
            }
        }
    }
}
