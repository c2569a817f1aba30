/*
 * Shows a driver's passenger transport inspection records for one month as a paged,
 * pull-to-refresh list, and starts new inspections. The month range lives in the "beginTime2"
 * preferences: initData and the month picker write its begin and end strings, and
 * getDangerLogbookList reads them for each page request. Server replies come back to this
 * activity's onSuccess, onFail, onFailure and onError, told apart by request code: 1 for a list
 * page, 3 for a delete and 4 for the open-inspection check. Starting an inspection runs onClick,
 * then the code 4 check when adId starts with "37", then toNextStep, then optional face capture
 * and upload, and finally chooseCar.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PassengerTransportLogActivity extends TwoBaseAty {

    @BindView(R.id.tv_vehicles)
    TextView tv_vehicles;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.ac_danger_log_tv_not_driving)
    TextView acDangerLogTvNotDriving;
    @BindView(R.id.lv_vehicles)
    LRecyclerView lv_vehicles;
    @BindView(R.id.empty_view)
    View empty_view;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * firstIndex is a row offset, not a page number: 1 means the first page, and each load-more
     * adds pageSize, so with a page size of 10 it runs 1, 11, 21. onSuccess replaces the list only
     * when it is 1.
     */
    private long firstIndex = 1;
    private long pageSize = 10;
    private long ftId = 0;
    /**
     * Both are read from "StaticData" preferences. An esiFaceMark of 1 sends toNextStep through
     * face capture, and a nonzero useSysCamera picks the system-camera screen over the liveness
     * screen.
     */
    private long useSysCamera, esiFaceMark;
    /**
     * dateStr is set to today's "yyyy-MM-dd" just before chooseCar passes it on. An adId starting
     * with "37" turns on the server check in onClick and the stricter return-check gate in the
     * adapter.
     */
    private String dateStr = "",photoUrl="",adId="";

    private VehiciclesApt vehiciclesApt;

    private String orgId, userId;
    /**
     * Holds 1 when the not-driving button started the flow and 0 when the vehicles button did. It
     * survives the face-capture round trip and reaches chooseCar as "noDrive".
     */
    private long confirmBtnType;

    /**
     * 车辆列表
     */
    public class VehiciclesApt extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {

        /**
         * Holds the activity passed in by initUi. The delete handler casts it to HttpListener, so
         * the adapter depends on being built with this activity.
         */
        protected Context context = null;

        public VehiciclesApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_passenger_transport_log;
        }

        private String begin;
        private String end;

        /**
         * Binds one record: its date span, plate numbers, the three check cells and the delete
         * action. Each check cell treats a mark of exactly 1 as done, with the green icon, and
         * anything else as not done, shown in red.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tvDate = holder.getView(R.id.tv_date);
            TextView tvEndDate = holder.getView(R.id.tv_endDate);
            TextView tvCheckOut = holder.getView(R.id.tv_checkOut);
            TextView tvCheckDuring = holder.getView(R.id.tv_checkDuring);
            TextView tvCheckReturn = holder.getView(R.id.tv_checkReturn);
            TextView tvDelete = holder.getView(R.id.tv_delete);
            LinearLayout ll_noCheck = holder.getView(R.id.ll_noCheck);
            TextView tv_checked = holder.getView(R.id.tv_checked);
            TextView tvPlate = (TextView) holder.getView(R.id.tv_plate);
            long rowBeginDate = getDataList().get(position).getBeginDate();
            long rowEndDate = getDataList().get(position).getEndDate();
            String rowplateNo = getDataList().get(position).getPlateNo();
            String rowplateNo2 = getDataList().get(position).getPlateNo2();
            String rowvId = getDataList().get(position).getVId();
            String rowvId2 = getDataList().get(position).getVId2();
            long rowSn = getDataList().get(position).getSn();
            long rowETimeMark1 = getDataList().get(position).getETimeMark1();
            long rowETimeMark2 = getDataList().get(position).getETimeMark2();
            long rowETimeMark3 = getDataList().get(position).getETimeMark3();

            // Dates are epoch milliseconds, and a value of 0 or less means unset. Only month and
            // day are formatted, so a span that starts and ends on the same day prints once as
            // "MM月dd日", while different days print as "begin-end".
            if (rowBeginDate > 0) {
                Date date = new Date(rowBeginDate);
                try {
                    SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
                    begin = format2.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (rowEndDate > 0) {
                Date date = new Date(rowEndDate);
                try {
                    SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
                    end = format2.format(date);
                    if (begin.equals(end)) {
                        tvDate.setText(begin);

                    } else {
                        tvDate.setText(begin + "-" + end);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no end date, only the begin text shows and the end view is blanked.
                tvDate.setText(begin);
                tvEndDate.setText("");
            }

            // The second plate is optional. When it is present, both plates are joined with a
            // comma, as "A,B".
            if (TextUtils.isEmpty(rowplateNo2)) {
                tvPlate.setText(rowplateNo);
            } else {
                tvPlate.setText(rowplateNo + "," + rowplateNo2);
            }

            // A first mark of 2 swaps the inspection cells for the single checked label. The
            // delete rule below also counts 2 as deletable.
            if (rowETimeMark1 == 2) {
                ll_noCheck.setVisibility(View.GONE);
                tv_checked.setVisibility(View.VISIBLE);
            } else {
                ll_noCheck.setVisibility(View.VISIBLE);
                tv_checked.setVisibility(View.GONE);
            }
            // One bundle per bound row carries the record to SubPassengerTransportLogActivity.
            // Each click writes "index" just before starting it: 0, 1 or 2 for the pre-trip,
            // during-trip or return cell tapped, so an earlier click's value never reaches a later
            // start.
            Bundle bundle = new Bundle();
            bundle.putLong("sn", rowSn);
            bundle.putString("plateNo", rowplateNo);
            bundle.putString("plateNo2", rowplateNo2);
            bundle.putString("vid", rowvId);
            bundle.putString("vid2", rowvId2);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putLong("eTimeMark1", rowETimeMark1);
            bundle.putLong("eTimeMark2", rowETimeMark2);
            bundle.putLong("eTimeMark3", rowETimeMark3);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putLong("index", 0);
                    startActivity(SubPassengerTransportLogActivity.class, bundle);
                }
            });
            tvCheckOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putLong("index", 0);
                    startActivity(SubPassengerTransportLogActivity.class, bundle);
                }
            });
            tvCheckDuring.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The during-trip check opens only once the pre-trip mark is nonzero.
                    // Otherwise a prompt dialog shows instead.
                    if (rowETimeMark1 == 0) {
                        HelpUtil.showTiShiDialog(PassengerTransportLogActivity.this, "请完成出车前检查");
                    } else {
                        bundle.putLong("index", 1);
                        startActivity(SubPassengerTransportLogActivity.class, bundle);
                    }
                }
            });
            tvCheckReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The return check needs a nonzero pre-trip mark. The during-trip mark is also
                    // required, but only when adId starts with "37"; for other adId values, return
                    // can follow pre-trip directly.
                    if (rowETimeMark1 == 0) {
                        HelpUtil.showTiShiDialog(PassengerTransportLogActivity.this, "请完成出车前检查");
                    } else if (rowETimeMark2 == 0 && adId.startsWith("37")) {
                        HelpUtil.showTiShiDialog(PassengerTransportLogActivity.this, "请完成行车中检查");
                    } else {
                        bundle.putLong("index", 2);
                        startActivity(SubPassengerTransportLogActivity.class, bundle);
                    }

                }
            });
            // Deletion is offered only for records with no check started, meaning all three marks
            // are 0, or with a first mark of 2. Every other row hides the button.
            if ((rowETimeMark1 == 0 && rowETimeMark2 == 0 && rowETimeMark3 == 0) || rowETimeMark1 == 2) {
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(PassengerTransportLogActivity.this, "是否删除该记录", "删除", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The row leaves the list before the server answers. Code 3 only
                                // shows a toast; on failure, the message shows and the list
                                // reloads.
                                getDataList().remove(position);
                                vehiciclesApt.notifyDataSetChanged();
                                // The adapter's context is cast to HttpListener. This works
                                // because initUi builds the adapter with this activity.
                                new Login().getdeletThreeVehiclesCourse(rowSn, orgId, userId, (HttpListener) VehiciclesApt.this.context, 3);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });
            } else {
                tvDelete.setVisibility(View.GONE);
            }

            // Only a mark of exactly 1 counts as checked here. Both 0 and 2 fall through to the
            // red unchecked style.
            if (getDataList().get(position).getETimeMark1() == 1) {
                tvCheckOut.setTextColor(Color.parseColor("#41CBA0"));
                tvCheckOut.setText("已检");
                Drawable drawableTop = getResources().getDrawable(R.mipmap.inspect_yes_icon);
                tvCheckOut.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            } else {
                tvCheckOut.setTextColor(Color.parseColor("#F5949E"));
                tvCheckOut.setText("未检");
                Drawable drawableTop = getResources().getDrawable(R.mipmap.inspect_no_icon);
                tvCheckOut.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            }

            if (getDataList().get(position).getETimeMark2() == 1) {
                tvCheckDuring.setTextColor(Color.parseColor("#41CBA0"));
                tvCheckDuring.setText("已检");
                Drawable drawableTop = getResources().getDrawable(R.mipmap.inspect_yes_icon);
                tvCheckDuring.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            } else if (getDataList().get(position).getETimeMark3() == 1) {
                tvCheckDuring.setTextColor(Color.parseColor("#41CBA0"));
                tvCheckDuring.setText("未停车");
                Drawable drawableTop = getResources().getDrawable(R.mipmap.inspect_yes_icon);
                tvCheckDuring.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            } else {
                tvCheckDuring.setTextColor(Color.parseColor("#F5949E"));
                tvCheckDuring.setText("未检");
                Drawable drawableTop = getResources().getDrawable(R.mipmap.inspect_no_icon);
                tvCheckDuring.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            }

            if (getDataList().get(position).getETimeMark3() == 1) {
                tvCheckReturn.setTextColor(Color.parseColor("#41CBA0"));
                tvCheckReturn.setText("已检");
                Drawable drawableTop = getResources().getDrawable(R.mipmap.inspect_yes_icon);
                tvCheckReturn.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            } else {
                tvCheckReturn.setTextColor(Color.parseColor("#F5949E"));
                tvCheckReturn.setText("未检");
                Drawable drawableTop = getResources().getDrawable(R.mipmap.inspect_no_icon);
                tvCheckReturn.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            }
        }
    }

    /**
     * Reads the user, the "StaticData" flags and the launch extras, builds the list, and stores
     * the current month as the query range. The launch intent must carry extras with "orgId" and
     * "ftId", because getExtras is used without a null check.
     */
    @Override
    public void initData() {
        //设置状态栏背景颜色和字体颜色设置
        StatusBarCompat.setStatusBarColor(PassengerTransportLogActivity.this,
                Color.parseColor("#1F80C4"));
        userId  = UserManger.getUserInfo().getData().getUserId();

        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sp.getString("adId", "");
        photoUrl = sp.getString("personphotoUrl", "");
        useSysCamera =  sp.getLong("useSysCamera", 0);
        sp.getLong("faceRecgMark", 0);
        esiFaceMark = sp.getLong("esiFaceMark", 0);

        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        ftId = bundle.getLong("ftId");
        bundle.getString("orgName");
        initUi();
        ImageView backImag = (ImageView) findViewById(R.id.iv_back);
        backImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The text has the form "yyyy年MM月". Its first five characters are the year plus 年, and
        // from index 5 on come the two-digit month plus 月, so each parseInt sees only the digits.
        String date = new SimpleDateFormat("yyyy年MM月").format(new Date());
        String s = date.substring(0, 5);
        String substring = date.substring(5);
        tv_year.setText(date);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(s.substring(0, 4)));
        // MONTH counts from zero, so the one-based month number lands on the following month; day
        // 1 minus one day then gives the last day of the shown month. For month 02, March 1 steps
        // back to the last day of February, 28 or 29 as the year has it. For 12, the lenient
        // calendar rolls into January of the next year and steps back to the last day of December.
        calendar.set(Calendar.MONTH, Integer.parseInt(substring.substring(0, 2)));
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.DATE, -1);
        Date a = calendar.getTime();
        // Setting day 1 again after the step back gives the first day of the shown month, so a and
        // b bound that month.
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        Date b = calendar.getTime();
        // The times come from the pattern text, not from the calendar. The range therefore runs
        // from 00:00:00 on the first day to 23:59:59 on the last, whatever the current time of
        // day.
        String StrDatea = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(a);
        String StrDateb = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(b);
        SharedPreferences beginTime = getSharedPreferences("beginTime2", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = beginTime.edit();
        edit.putString("beginTime", StrDateb);
        edit.putString("endTime", StrDatea);
        // commit writes synchronously, so both strings are stored before the method returns.
        edit.commit();
    }

    /**
     * Produces the same "yyyy年MM月" text that initData shows, which the picker handler then slices
     * at the same fixed offsets.
     */
    public String getTime(Date date) {
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月");
        return format2.format(date);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_passenger_transport_log;
    }

    /**
     * Pull-to-refresh resets the offset to 1 and reloads, while load-more advances the offset by
     * one page before loading. Tapping the empty view and the last line here both call refresh()
     * on the list.
     */
    private void initUi() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_vehicles.setLayoutManager(layoutManager);
        vehiciclesApt = new VehiciclesApt(PassengerTransportLogActivity.this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(vehiciclesApt);
        lv_vehicles.setAdapter(lRecyclerViewAdapter);
        lv_vehicles.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_vehicles.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_vehicles.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        lv_vehicles.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_vehicles.refresh();
            }
        });
        lv_vehicles.refresh();

    }

    /**
     * Lets the user pick a year and a month. On confirm, it stores that month's range exactly as
     * initData does, shows the month text, and reloads the list.
     */
    private void showDateYearpopwindow() {

        // 时间选择器
        TimePickerBuilder builder = new TimePickerBuilder(PassengerTransportLogActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                String s = time.substring(0, 5);
                String substring = time.substring(5);
                tv_year.setText(time);


                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(s.substring(0, 4)));
                calendar.set(Calendar.MONTH, Integer.parseInt(substring.substring(0, 2)));
                calendar.set(Calendar.DATE, 1);// 设置为该月第一天
                calendar.add(Calendar.DATE, -1);// 再减一天即为上个月最后一天
                Date a = calendar.getTime();
                calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
                Date b = calendar.getTime();
                String StrDatea = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(a);
                String StrDateb = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(b);
                SharedPreferences beginTime = getSharedPreferences("beginTime2", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = beginTime.edit();
                edit.putString("beginTime", StrDateb);
                edit.putString("endTime", StrDatea);
                edit.commit();
                lv_vehicles.refresh();
                requestData();
            }
        });
        // The six flags follow the picker's year, month, day, hour, minute, second order, so only
        // the year and month wheels show.
        builder.setType(new boolean[]{true, true, false, false, false, false});//显示哪个器
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);

        TimePickerView pvTime = builder.build();
        Calendar instance = Calendar.getInstance();
        // The picker opens on the current month, whatever month is already shown.
        pvTime.setDate(instance);//控件初始化当前时间
        pvTime.show();

    }


    /**
     * Every load goes through here, and the current firstIndex decides which page comes back.
     */
    @Override
    public void requestData() {
        getDangerLogbookList();

    }

    /**
     * Reads the range stored in "beginTime2", sending an empty string for a key that was never
     * stored. Exam type "4" is the same value that sysVehCheckNoFinish sends and chooseCar passes
     * on. The reply arrives in onSuccess under code 1.
     */
    private void getDangerLogbookList() {
        SharedPreferences pp = getSharedPreferences("beginTime2", Activity.MODE_PRIVATE);
        String beginTime1 = pp.getString("beginTime", "");
        String endTime1 = pp.getString("endTime", "");
        new Login().getThreeVehiclesCourse("4", orgId, userId, null,
                null, "", beginTime1, endTime1, firstIndex, pageSize, "",
                PassengerTransportLogActivity.this, 1);
    }

    /**
     * Reloads the list each time the activity comes to the foreground, after the base class has
     * run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lv_vehicles.refresh();
        requestData();
    }

    /**
     * Clears the whole "MessageEvent" preferences file before leaving. The back arrow set up in
     * initData calls finish() directly and does not pass through here.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences sp = getSharedPreferences("MessageEvent", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = sp.edit();
        edit1.clear();
        edit1.commit();

        super.onBackPressed();
    }

    /**
     * The fail argument is compared with 3, the delete request code. Every server-reported
     * failure, whatever the request, shows desc in a dialog.
     */
    @Override
    public void onFail(int requestCode, String url, String jData, String desc, int fail) {
        super.onFail(requestCode, url, jData, desc, fail);
        if (fail == 3) {
            lv_vehicles.refresh();
        }
        HelpUtil.showTiShiDialog(PassengerTransportLogActivity.this, desc);

    }

    /**
     * For a delete (code 3), transport failures reload the list. For other codes, only the base
     * class handles them.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3) {
            lv_vehicles.refresh();
        }
    }

    /**
     * Error replies follow the same rule as onFailure: a reload only for code 3, base-class
     * handling otherwise.
     */
    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 3) {
            lv_vehicles.refresh();
        }
    }

    /**
     * Code 1 fills the list, 3 confirms a delete, and 4 means the open-inspection check passed, so
     * the flow moves on to toNextStep. The base class runs after the local handling for every
     * code.
     */
    @Override
    public void onSuccess(String jData, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            VehThreeExamMessagesBean vehiclesLogBean = JSON.parseObject(jData, VehThreeExamMessagesBean.class);
            if (vehiclesLogBean != null) {
                try {
                    if (vehiclesLogBean.getRows() != null && vehiclesLogBean.getRows().size() > 0) {
                        lv_vehicles.setVisibility(View.VISIBLE);
                        // An offset of 1 means a fresh load, so the adapter is cleared and
                        // replaced. Any later offset appends.
                        if (firstIndex == 1) {
                            vehiciclesApt.clear();
                            vehiciclesApt.setDataList(vehiclesLogBean.getRows());
                        } else {
                            vehiciclesApt.addAll(vehiclesLogBean.getRows());
                        }

                        // A short page marks the end: with a page size of 10, a reply of 7 rows
                        // stops further load-more. A full reply of exactly 10 leaves load-more on,
                        // and an empty next page then sets no-more in the else branch.
                        if (vehiclesLogBean.getRows().size() < pageSize) {
                            lv_vehicles.setNoMore(true);
                        }
                    } else {
                        // An empty first page clears the adapter and shows the empty view.
                        if (firstIndex == 1) {
                            lv_vehicles.setEmptyView(empty_view);
                            vehiciclesApt.clear();
                        } else {
                            lv_vehicles.setNoMore(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // refreshComplete gets the row count, or 0 when rows is null. It runs even when
                // the block above threw, so the refresh indicator still stops.
                lv_vehicles.refreshComplete(vehiclesLogBean.getRows() != null ? vehiclesLogBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == 3) {
            Toast.makeText(PassengerTransportLogActivity.this, "删除成功", Toast.LENGTH_LONG).show();


        }else if(requestCode == 4){
            toNextStep();
        }
        super.onSuccess(jData, call, response, requestCode);
    }

    /**
     * Both start buttons ignore rapid repeat taps and record in confirmBtnType which button was
     * used. When adId starts with "37", the server is asked about unfinished inspections first;
     * otherwise the flow goes straight to toNextStep.
     */
    @Override
    @OnClick({R.id.tv_year, R.id.ac_danger_log_tv_not_driving, R.id.tv_vehicles})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                showDateYearpopwindow();
                break;
            case R.id.ac_danger_log_tv_not_driving:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                confirmBtnType = 1;
                if (adId.startsWith("37")){
                    sysVehCheckNoFinish();
                }else{
                    toNextStep();
                }
                break;
            case R.id.tv_vehicles:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                confirmBtnType = 0;
                if (adId.startsWith("37")){
                    sysVehCheckNoFinish();
                }else{
                    toNextStep();
                }
                break;

        }
    }

    /**
     * The reply comes back under code 4. Success continues to toNextStep in onSuccess, while a
     * failure shows its message through onFail and the flow stops there.
     */
    private void sysVehCheckNoFinish(){
        new Login().sysUserVehThreeExamCheckNoFinish("4", orgId, userId,
                PassengerTransportLogActivity.this, 4);

    }

    /**
     * With an esiFaceMark of 1, the driver must pass face capture first, and chooseCar runs only
     * after a successful upload. Otherwise today's date is stamped and the choose-car screen opens
     * at once.
     */
    private void toNextStep() {
        if (esiFaceMark == 1) {
            gotoCamera();
        } else {

            dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            chooseCar(confirmBtnType);
        }
    }

    /**
     * Opens vehicle choice for a new record, with every vehicle field and otlSn empty or 0. type
     * travels as "noDrive": 1 from the not-driving button, 0 from the vehicles button.
     */
    private void chooseCar(long type) {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putLong("ftId", ftId);
        bundle.putLong("otlSn", 0);
        bundle.putString("lineName", "");
        bundle.putString("modeltype", "passengertlog");
        bundle.putLong("noDrive", type);
        bundle.putString("vId", "");
        bundle.putString("vId2", "");
        bundle.putString("plateNo", "");
        bundle.putString("plateNo2", "");
        bundle.putLong("vtId", 0);
        bundle.putLong("vtId2", 0);
        bundle.putString("dateStr", dateStr);
        bundle.putString("examType","4");
        startActivity(ThreeInspectChooseCarActivity.class, bundle);
    }


    //人脸识别
    private void gotoCamera() {
        // Both capture screens are started with request code 100 and the stored photo URL. The
        // liveness path first resets "loadFaceToolsTimes" to 0 and narrows the shared liveness
        // action list to the eye action alone.
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl",photoUrl);
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putLong("loadFaceToolsTimes", 0);
            edit.commit();
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 is handled here, and useSysCamera is reread from preferences once the
        // capture screen returns. A result code of 1 with non-null data sends the captured image
        // string and the stored photo URL to uploadFile. Any other result leaves the flow stopped,
        // and the driver must tap a start button again.
        if (requestCode == 100) {
            SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            useSysCamera = sp.getLong("useSysCamera", 0);
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                uploadFile(IntentUtils.getInstance().getBitmap(),photoUrl);
            }
        }

    }

    /**
     * Posts the captured image and the reference photo URL as multipart form fields, together with
     * adId and a faceRecgMark of "1". A network failure only closes the loading dialog and shows
     * no message.
     */
    public void uploadFile(String persnphoto,String cphotoUrl) {
        showLongLoadingDialog("人脸识别中...");
        MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        multipartBodyBuilder.addFormDataPart("headImgStr", persnphoto);//上传图片数据
        multipartBodyBuilder.addFormDataPart("photoUrl", cphotoUrl);
        multipartBodyBuilder.addFormDataPart("adId", adId);
        multipartBodyBuilder.addFormDataPart("faceRecgMark", "1");
        MultipartBody fileBody = multipartBodyBuilder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(fileBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            // 请求执行失败的返回
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLongLoadingDialog();
            }

            // 请求执行成功的回调
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // response.body().string() reads the whole body and closes it, so the body is read
                // once here, on the OkHttp thread. A reply whose result is true goes on to
                // chooseCar with today's date, and a false one shows the server message.
                UpPhotoBean bean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                // OkHttp calls onResponse on a worker thread that has no Looper, so the dialog
                // calls below run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();
                        if (bean.isResult()) {
                            dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                            chooseCar(confirmBtnType);
                        } else {
                            HelpUtil.showTiShiDialog(PassengerTransportLogActivity.this, bean.getMsg());
                        }
                    }
                });
            }
        });
    }

}
