/*
 * Shows and edits the driving records of one logbook entry, identified by the long passed in the
 * arguments under "data". On load it fetches the entry's problem description and driver names,
 * builds a radio group from the names, and fetches the trip records into a LinearListView through
 * the inner LogBookRecordApt. A form at the top adds a new trip, and each listed row can be edited
 * or deleted. Chosen times, drivers and minute differences pass between pickers, radio buttons and
 * submit handlers through the private SharedPreferences file "MidlleLogbookFragment", with per-row
 * keys ending in the row position. Saves, edits and deletes go through Login with codes 1 to 4,
 * which the success and failure callbacks switch on, and several of those callbacks reload the
 * list; a "type" argument of "manager" hides or locks the editing controls.
 */
package com.garsalix.drivertransport.log.book.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.LogBookDetalisBean;
import com.garsalix.drivertransport.bean.LogBookRecordListBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The request URLs end with data, which only initData sets, so a request made before initData runs
 * would end with 0.
 */
public class MidlleLogbookFragment extends TwoBaseFgt {
    /**
     * Last time picked in any stop picker, the top form's or a row's; every stop picker opens on
     * it through setDate after build.
     */
    private Calendar mCalendar1 = Calendar.getInstance();
    /**
     * Last time picked in any start picker, shared by the top form and every row's start picker.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Start time label of the add form; while it shows the placeholder "请选择" the code treats the
     * start as not chosen.
     */
    @BindView(R.id.tv_log3)
    TextView tv_log3;
    @BindView(R.id.tv_log4)
    TextView tv_log4;
    @BindView(R.id.tv_log5)//行驶时长（分钟）
    TextView tv_log5;
    /**
     * Problem description, filled from the server in requestData and sent with code 1 when
     * tv_logmiddle is tapped; it can't take focus in manager mode.
     */
    @BindView(R.id.ed_log6)
    EditText ed_log6;
    @BindView(R.id.ed_log7)
    EditText ed_log7;
    @BindView(R.id.ed_log8)
    EditText ed_log8;
    @BindView(R.id.ed_log9)
    EditText ed_log9;
    /**
     * Driver choice of the add form, rebuilt from UsersList by updateRadioView; the checked name
     * is stored under "username".
     */
    @BindView(R.id.log_rg)
    RadioGroup log_rg;
    /**
     * Shown when the loaded list is empty or after re_addto, and hidden after a successful add or
     * when records exist.
     */
    @BindView(R.id.re_record)
    RelativeLayout re_record;//记录表显示的样子
    @BindView(R.id.tv_logmiddle)
    TextView tv_logmiddle;//填写本次行车过程中出现的问题
    @BindView(R.id.tv_logmiddle1)
    TextView tv_logmiddle1;//确认添加本次记录
    @BindView(R.id.re_addto)
    RelativeLayout re_addto;
    /**
     * Recreated on every list load rather than notified; its list is the same logbookList
     * instance.
     */
    private LogBookRecordApt logBookRecordApt;
    @BindView(R.id.lv_logbook)
    LinearListView lv_logbook;
    /**
     * Driver names in server order; the index doubles as the RadioButton id in both radio
     * builders, and every row's group reads this same list.
     */
    private ArrayList<String> UsersList = new ArrayList<>();
    /**
     * Records shown in lv_logbook; cleared and refilled on each load, and the delete handler
     * removes from it directly through the adapter's mList.
     */
    private ArrayList<LogBookRecordListBean.RowsBean> logbookList = new ArrayList<>();
    /**
     * Entry id from the "data" argument; last path segment of both GET URLs and first argument of
     * the problem, add and delete calls.
     */
    private long data;
    /**
     * The "type" argument; "manager" makes the page read-only. type.equals is called on it in
     * several places, so the argument is required.
     */
    private String type;
    /**
     * Epoch milliseconds parsed from the stored "startdate" string at submit time.
     */
    private long startLong;//发车时间
    /**
     * Epoch milliseconds parsed from the stored "enddate" string at submit time.
     */
    private long endLong;//停靠时间

    @Override
    public int getLayoutId() {
        return R.layout.fg_middlelogbook;
    }

    /**
     * Sends two independent GETs: the first fills the problem text and driver list, the second
     * fills the record list. Only the first callback closes the loading dialog, so the dialog
     * stays up until that response or its error arrives.
     */
    @Override
    public void requestData() {
        showLoadingDialog("加载中...");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                LogBookDetalisBean.DataBean dataBean = JSON.parseObject(result, LogBookDetalisBean.class).getData();
                // A null data object ends the callback with the dialog already closed and the
                // fields left as they were.
                if (dataBean == null) {
                    return;
                }
                String dProblemDesc = dataBean.getDProblemDesc();
                ed_log6.setText(dProblemDesc);
                List<LogBookDetalisBean.DataBean.UserLExamUsersBean> users = dataBean.getUserLExamUsers();
                // Cleared before refilling so repeated loads do not duplicate names;
                // updateRadioView then rebuilds every button from scratch.
                UsersList.clear();
                for (int i = 0; i < users.size(); i++) {
                    UsersList.add(users.get(i).getUserName());
                }
                updateRadioView(UsersList);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
                dismissLoadingDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
        // Runs in parallel with the first request, so the two may finish in either order; rows
        // bound before the names arrive use whatever UsersList holds at that moment.
        RequestParams params1 = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLExamDRec/findByUleSn/" + data);
        XUtil.http().get(params1, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The rows replace logbookList wholesale, and a new adapter is set instead of
                // notifying the old one.
                List<LogBookRecordListBean.RowsBean> rows = JSON.parseObject(result, LogBookRecordListBean.class).getRows();//返回的rows数组
                logbookList.clear();
                for (int i = 0; i < rows.size(); i++) {
                    logbookList.add(rows.get(i));
                }
                logBookRecordApt = new LogBookRecordApt(getActivity(), logbookList, R.layout.listitem_recordlogbook1);
                lv_logbook.setAdapter(logBookRecordApt);
                if (logbookList.size() > 0) {//如果list数组中有数据，那么layout控件不给展示
                    re_record.setVisibility(View.GONE);
                } else {
                    re_record.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void initData() {
        // Both arguments are read here; getArguments() must be non-null and carry a "type" string,
        // since type.equals follows at once.
        data = getArguments().getLong("data");
        type = getArguments().getString("type");
        // Manager mode: the problem field can't take focus, and the problem submit button and the
        // add entry are hidden, leaving the page for viewing.
        if (type.equals("manager")) {
            ed_log6.setFocusable(false);
            ed_log6.setFocusableInTouchMode(false);
            tv_logmiddle.setVisibility(View.GONE);//隐藏问题提交按钮
            re_addto.setVisibility(View.GONE);
        }
        // Registered here and unregistered in onDestroy; onEventMainThread reacts only to type 18.
        EventBus.getDefault().register(this);
        // Each of the four fields makes its cursor visible on the first press; returning false
        // leaves the touch to the EditText, so focus and text entry still work.
        ed_log6.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_log6.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_log7.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_log7.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_log8.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_log8.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_log9.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_log9.setCursorVisible(true);
                }
                return false;
            }
        });

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * One handler for the five bound views, each branch skipped when Utils.isFastClicker() returns
     * true. sp is the same private file the pickers and radio buttons write to, so the submit
     * reads what they stored.
     */
    @OnClick({R.id.tv_logmiddle, R.id.tv_log3, R.id.tv_log4, R.id.tv_logmiddle1, R.id.re_addto})
    @Override
    public void onClick(View v) {
        SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
        switch (v.getId()) {
            case R.id.tv_logmiddle://确认填写本次行车问题
                if (Utils.isFastClicker()) {
                    return;
                }
                String log6 = ed_log6.getText().toString().trim();
                if (TextUtils.isEmpty(log6)) {
                    showToast("请输入行车过程中的问题描述");
                    return;
                }
                showLoadingDialog("");
                // Sends the problem text for entry data with code 1, which matches the onSuccess
                // branch that closes the dialog and shows the saved toast.
                new Login().getUserlogProblem(data, 3L, log6, this, 1);
                break;
            case R.id.tv_log3://发车时间
                if (Utils.isFastClicker()) {
                    return;
                }
                // Start picker; its callback stores "startdate" and, when a stop is already
                // chosen, recomputes "fen" and tv_log5.
                showDateYearpopwindow();
                break;
            case R.id.tv_log4://停靠时间
                if (Utils.isFastClicker()) {
                    return;
                }
                // The stop picker computes its difference from the stored "startdate", so a stop
                // can't be chosen while tv_log3 still shows the placeholder.
                String useqErrorContext1 = tv_log3.getText().toString();//发车
                if (useqErrorContext1.equals("请选择")) {
                    showToast("请先选择发车时间，再选择停靠时间");
                    return;
                }
                showDateYearpopwindow1();
                break;
            case R.id.tv_logmiddle1://确认添加本次
                if (Utils.isFastClicker()) {
                    return;
                }
                // If the start string is missing, getToLong throws on the empty string, the
                // exception is only printed, and startLong keeps its last value; the placeholder
                // check below is what refuses a submit with no start.
                String log3 = sp.getString("startdate", "");//保存的时间串
                try {
                    startLong = getToLong(log3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String log33 = tv_log3.getText().toString().trim();
                if (log33.equals("请选择")) {
                    showToast("请选择发车时间");
                    return;
                }
                // Set only by checking a button in log_rg, or kept from an earlier visit when the
                // name is still among the loaded drivers.
                String username = sp.getString("username", "");
                if (TextUtils.isEmpty(username)) {
                    showToast("请选中当班驾驶员");
                    return;
                }
                String log7 = ed_log7.getText().toString().trim();
                if (TextUtils.isEmpty(log7)) {
                    showToast("请输入载客数量");
                    return;
                }
                String log8 = ed_log8.getText().toString().trim();
                if (TextUtils.isEmpty(log8)) {
                    showToast("请输入始发点");
                    return;
                }
                // Same handling as the start: a missing "enddate" leaves endLong at its last value
                // and the placeholder check refuses the submit.
                String log4 = sp.getString("enddate", "");//保存的时间
                try {
                    endLong = getToLong(log4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String log44 = tv_log4.getText().toString().trim();
                if (log44.equals("请选择")) {
                    showToast("请选择停靠时间");
                    return;
                }
                //如果停靠时间小于发车时间报错
                long fen = sp.getLong("fen", 0);//发车时间与停靠时间的差
                if (fen < 0) {
                    showToast("停靠时间大于发车时间！");
                    return;
                }
                String log9 = ed_log9.getText().toString().trim();
                if (TextUtils.isEmpty(log9)) {
                    showToast("请输入终点");
                    return;
                }
                // Sent as shown in tv_log5, the minute count the last picker computed, the same
                // value stored as fen.
                String days = tv_log5.getText().toString().trim();
                showLoadingDialog("");
                // Times go as decimal millisecond strings; code 2 matches the onSuccess branch
                // that reloads the list and hides the form.
                new Login().getUserlogadd(data, startLong + "", username, log7, log8, endLong + "", log9, days, this, 2);
                break;
            case R.id.re_addto://添加
                if (Utils.isFastClicker()) {
                    return;
                }
                // Resets the add form: both time labels go back to the placeholder so the checks
                // above apply again, and the text fields are emptied.
                re_record.setVisibility(View.VISIBLE);
                tv_log3.setText("请选择");
                tv_log4.setText("请选择");
                // Only the two stored time strings are removed; the stored driver and fen stay
                // until a picker or radio button overwrites them.
                SharedPreferences.Editor edit = sp.edit();
                edit.remove("startdate");
                edit.remove("enddate");
                // commit writes synchronously, so the keys are gone before the next picker or
                // submit reads them.
                edit.commit();
                ed_log7.setText("");
                ed_log8.setText("");
                ed_log9.setText("");
                tv_log5.setText("");
                break;
        }

    }

    //网络请求失败回调
    @Override
    public void onFail(int what, String url, String key, String errorStr, int optType) {
        // On code 3, the delete case, the row was already removed locally before the call, so
        // reloading from the server brings back whatever the server still holds; every failure
        // then shows errorStr in a dialog.
        super.onFail(what, url, key, errorStr, optType);
        if (optType == 3) {
            nofyaptlogbookData();
        }
        HelpUtil.showTiShiDialog(getContext(), errorStr);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        // Same reload after a failed delete as in onFail, with no dialog.
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3) {
            nofyaptlogbookData();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        // Same reload after a failed delete as in onFail, with no dialog.
        super.onError(result, call, response, requestCode);
        if (requestCode == 3) {
            nofyaptlogbookData();
        }
    }

    //网络请求成功回调
    @Override
    public void onSuccess(String success, Call call, Response response, int optType) {
        // Branches on optType, matching the codes passed to Login: 1 problem saved, 2 record
        // added, 3 record deleted, 4 record edited. The list reloads on 2 and 4; on 3 the local
        // removal already matches, so only a toast is shown. super runs after the branch.
        if (optType == 1) {
            dismissLoadingDialog();
            showToast("保存成功");
        } else if (optType == 2) {
            nofyaptlogbookData();
            re_record.setVisibility(View.GONE);
            dismissLoadingDialog();
            showToast("保存成功");
        } else if (optType == 3) {
            showToast("删除成功");
        } else if (optType == 4) {
            dismissLoadingDialog();
            showToast("修改成功");
            nofyaptlogbookData();//刷新list数组数据
        }

        super.onSuccess(success, call, response, optType);
    }

    //eventBus的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent mMessageEvent) {
        // Event type 18 reloads the driver names and then the records; other types are ignored.
        if (mMessageEvent.getType() == 18) {
            nofyaptsignData();//刷新记录行驶数据
        }
    }

    /**
     * 发车时间弹窗展示
     */
    private void showDateYearpopwindow() {
        // Today's date as "yyyy-MM-dd"; the picker shows only hour and minute wheels, and the
        // callback puts the picked time on this date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String datestr = sdf.format(new Date());
        Calendar selectedDate = Calendar.getInstance();
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String currentTime = getTimes(date);//获取当前点击的时间，转换为HH时mm分
                tv_log3.setText(currentTime);

                // Remembered so the next start picker, in the form or in a row, opens on this
                // time.
                mCalendar.setTime(date);//记录当前点击的时间
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String startTime = format.format(date);//当前获取的时间转换为yyyy-MM-dd HH:mm:ss
                StringBuilder startTime1 = new StringBuilder(startTime);
                // Characters 0 to 9 of "yyyy-MM-dd HH:mm:ss" are the date; replacing them with
                // datestr keeps the picked time but puts it on today's date, so a picked 07:45 is
                // stored as today followed by 07:45.
                String startTime2 = startTime1.replace(0, 10, datestr).toString();
                SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("startdate", startTime2);//保存当前点击时间
                edit.commit();

                String log4 = tv_log4.getText().toString();//停靠时间
                // The stop label leaves the placeholder only after the stop picker has run, and
                // that picker also stored "enddate".
                if (!log4.equals("请选择")) {//判断如果停靠时间没有选择，那么不给计算时长
                    String enddate = sp.getString("enddate", "");//获取停靠时间的时间串
                    Date date1 = null;
                    Date date2 = null;
                    try {
                        date2 = format.parse(startTime2);
                        date1 = format.parse(enddate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Stop minus start; the division truncates toward zero, so 90 seconds gives 1
                    // and minus 90 seconds gives -1. Stored as "fen" for the submit check and
                    // shown in tv_log5.
                    long diff = date1.getTime() - date2.getTime();//相差毫秒数
                    long minutes = diff / (1000 * 60);//相差多少分钟
                    edit.putLong("fen", minutes);
                    edit.commit();
                    tv_log5.setText(minutes + "");
                }
            }
        });
        // 只显示时和分
        final boolean[] type = {false, false, false, true, true, false};
        // The flags run year, month, day, hour, minute, second. This local array shadows the type
        // field, which this method does not read.
        pvTime.setType(type);
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        pvTime.setTitleText("请选择发车时间");
        pvTime.setOutSideCancelable(true);
        pvTime.isCyclic(false);
        pvTime.setDate(selectedDate);//弹出窗口时默认的时间
//设置选择器字体的颜色
        pvTime.setTextColorCenter(Color.parseColor("#767676"));
//设置顶部标题的颜色
        pvTime.setTitleColor(Color.parseColor("#767676"));
//设置确认按钮的颜色
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
//设置取消按钮的颜色
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false);
        pvTime.isDialog(true);
        TimePickerView pvTime1 = pvTime.build();
        // Applied after build, so the picker opens on mCalendar, the last picked start, rather
        // than selectedDate; both hold the current time until a start is picked.
        pvTime1.setDate(mCalendar);
        pvTime1.show();

    }

    /**
     * 停靠时间弹窗展示
     */
    private void showDateYearpopwindow1() {
        // Works like the start picker but writes "enddate" and always computes the difference,
        // which needs "startdate"; the tv_log4 click branch checks that a start was chosen first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String datestr = sdf.format(new Date());
        Calendar selectedDate = Calendar.getInstance();
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String currentTime = getTimes(date);//获取当前点击的时间，转换为HH时mm分
                tv_log4.setText(currentTime);
                mCalendar1.setTime(date);//记录当前点击的时间
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String startTime = format.format(date);//当前获取的时间转换为yyyy-MM-dd HH:mm:ss
                StringBuilder startTime1 = new StringBuilder(startTime);
                // The stop also goes onto today's date, so both times of a trip share one date.
                String time = startTime1.replace(0, 10, datestr).toString();
                SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("enddate", time);//保存当前点击时间
                edit.commit();

                String startdate = sp.getString("startdate", "");//发车时间
                Date date1 = null;
                Date date2 = null;
                try {
                    date2 = format.parse(startdate);
                    date1 = format.parse(time);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Example: start 08:30 and stop 10:15 differ by 6,300,000 ms, which divides to 105
                // minutes.
                long diff = date1.getTime() - date2.getTime();//相差毫秒数
                long minutes = diff / (1000 * 60);//相差多少分钟
                edit.putLong("fen", minutes);
                edit.commit();
                tv_log5.setText(minutes + "");

            }
        });
        // 只显示时和分
        final boolean[] type = {false, false, false, true, true, false};
        pvTime.setType(type);
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        pvTime.setTitleText("请选择停靠时间");
        pvTime.setOutSideCancelable(true);
        pvTime.isCyclic(false);
        pvTime.setDate(selectedDate);//弹出窗口时默认的时间
//设置选择器字体的颜色
        pvTime.setTextColorCenter(Color.parseColor("#767676"));
//设置顶部标题的颜色
        pvTime.setTitleColor(Color.parseColor("#767676"));
//设置确认按钮的颜色
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
//设置取消按钮的颜色
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false);
        pvTime.isDialog(true);
        TimePickerView pvTime1 = pvTime.build();
        // Opens on the last picked stop time, shared with the row stop pickers.
        pvTime1.setDate(mCalendar1);
        pvTime1.show();

    }

    /**
     * 时间戳的转换
     */
    public String longToDate(long time){
        Date dates = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH时mm分");
        String times = sdf.format(dates);
        return times;
    }

    /**
     * 获取 HH时mm分格式的时间
     */
    private String getTimes(Date startdate) {
        SimpleDateFormat sf = new SimpleDateFormat("HH时mm分");
        String updatetimes1 = sf.format(startdate);
        return updatetimes1;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone into epoch milliseconds; throws on an
     * empty or malformed string, and every caller in this class catches it.
     */
    public long getToLong(String year) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = simpleDateFormat.parse(year).getTime();
        return parse;
    }

    /**
     * 修改发车至停靠的记录内容
     */
    private void initUserlogmodBySnData(long sn, long startDate, String startName, String passCount, String startAddr, long endDate, String endAddr, String days) {
        showLoadingDialog("");
        new Login().getUserlogmodBySn(sn, startDate + "", startName, passCount, startAddr, endDate + "", endAddr, days, this, 4);
    }

    /**
     * Binds each record row; an inner class so rows can read UsersList, type and the preferences
     * and call the fragment's pickers and requests. mList is the list given to the constructor,
     * which is logbookList.
     */
    public class LogBookRecordApt extends CommonAdapter<LogBookRecordListBean.RowsBean> {
        private final List<LogBookRecordListBean.RowsBean> mList;

        public LogBookRecordApt(Context context, List<LogBookRecordListBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, final LogBookRecordListBean.RowsBean logRecordItem, final int position) {
            TextView tv_startdate = holder.getView(R.id.tv_log3);
            RadioGroup log_rg = holder.getView(R.id.log_rg);
            TextView tv_driver = holder.getView(R.id.tv_driver);
            EditText ed_log7 = holder.getView(R.id.ed_log7);
            EditText ed_log8 = holder.getView(R.id.ed_log8);
            TextView tv_enddate = holder.getView(R.id.tv_log4);
            EditText ed_log9 = holder.getView(R.id.ed_log9);
            TextView tv_log5 = holder.getView(R.id.tv_log5);
            TextView tv_log_edit = holder.getView(R.id.tv_log_edit);
            TextView tv_delete = holder.getView(R.id.tv_delete);
            TextView tv_logmiddlesure = holder.getView(R.id.tv_logmiddle1);
            //当班驾驶员单选列表
            updateRadioView1(UsersList, log_rg, position);
            ed_log7.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_log7.setCursorVisible(true);
                    }
                    return false;
                }
            });
            ed_log8.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_log8.setCursorVisible(true);
                    }
                    return false;
                }
            });
            ed_log9.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_log9.setCursorVisible(true);
                    }
                    return false;
                }
            });

            // Start and stop arrive as epoch milliseconds.
            final long startType = logRecordItem.getStartDate();
            tv_startdate.setText(longToDate(startType));
            final long endType = logRecordItem.getStopDate();
            tv_enddate.setText(longToDate(endType));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date1 = sdf.format(new Date(startType));
            String date2 = sdf.format(new Date(endType));
            SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            // 保存本条记录的发车和停靠时间
            edit.putString("startdatelist" + position, date1);
            // The string forms give the row pickers the record's own date; the millisecond forms
            // are what the confirm handler sends unless a picker replaces them.
            edit.putLong("startdatelong" + position, startType);
            edit.putLong("enddatelong" + position, endType);
            edit.putString("enddate" + position, date2);
            // Any difference left from an earlier edit at this position is dropped, so the confirm
            // check reads 0 until a picker runs.
            edit.remove("fen" + position);
            edit.commit();

            //type为"manager"时不能修改记录
            if (type.equals("manager")) {
                tv_log_edit.setVisibility(View.GONE);// 修改
                tv_delete.setVisibility(View.GONE);// 删除
                // The three fields can't take focus, so they can't be edited; the time labels
                // refuse their clicks separately below.
                ed_log7.setFocusable(false);
                ed_log7.setFocusableInTouchMode(false);
                ed_log8.setFocusable(false);
                ed_log8.setFocusableInTouchMode(false);
                ed_log9.setFocusable(false);
                ed_log9.setFocusableInTouchMode(false);
            }

            //填写行车记录的发车时间
            tv_startdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {
                        return;
                    } else {
                        // Passes this row's views and position, so the picker writes only this
                        // row's keys and labels.
                        showDateYearpopwindow2(tv_enddate, tv_startdate, position, tv_log5);
                    }
                }
            });

            //填写行车记录的停靠时间
            tv_enddate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {
                        return;
                    } else {
                        showDateYearpopwindow3(tv_enddate, tv_log5, position);
                    }
                }
            });

            //实际驾驶员
            String dutyDrvier = logRecordItem.getDutyDrvier();
            // A missing driver empties the label and stores nothing, so "usernamelist"+position
            // keeps any earlier value for this position.
            if (TextUtils.isEmpty(dutyDrvier)) {
                tv_driver.setText("");
            } else {
                tv_driver.setText(dutyDrvier);
                SharedPreferences sp1 = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = sp1.edit();
                edit1.putString("usernamelist" + position, dutyDrvier);
                edit1.commit();
            }
            //载客数量
            long passenger = logRecordItem.getPassenger();
            if (passenger == 0) {
                ed_log7.setText("0");
            } else {
                ed_log7.setText(passenger + "");
            }
            //始发点
            String fromAddr = logRecordItem.getFromAddr();
            ed_log8.setText(fromAddr);
            //终点
            String toAddr = logRecordItem.getToAddr();
            ed_log9.setText(toAddr);
            //行驶时长
            long driveLength = logRecordItem.getDriveLength();
            if (driveLength == 0) {
                tv_log5.setText("0");
            } else {
                tv_log5.setText(driveLength + "");
            }
            //修改每条记录里填写的信息
            tv_log_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit mode for this row: the radio group replaces the driver label and the
                    // confirm button replaces the edit link.
                    tv_driver.setVisibility(View.GONE);//隐藏driver
                    log_rg.setVisibility(View.VISIBLE);//展示可以点击的driver
                    tv_log_edit.setVisibility(View.INVISIBLE);//修改 driver
                    tv_logmiddlesure.setVisibility(View.VISIBLE);//展示确认按钮
                    // Built again here because the row's driver key was written after the first
                    // build in convert, so the stored driver can now be pre-checked.
                    updateRadioView1(UsersList, log_rg, position);
                }
            });
            //删除每条记录
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 自定义dialog
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                    builder.setMessage("是否确定删除");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // sn is read before the row is removed; the row leaves the list at
                            // once, and initdeletlogbookCourseData sends the delete with code 3,
                            // whose failure callbacks reload the list.
                            long sn = mList.get(position).getSn();
                            mList.remove(position);
                            logBookRecordApt.notifyDataSetChanged();
                            initdeletlogbookCourseData(sn);
                        }
                    });
                    builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            //每条记录填好完成的最终结果
            tv_logmiddlesure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // The times come from bind or the row pickers, and the driver from bind or the
                    // radio group; an empty driver is sent as it is.
                    SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                    long startdate1 = sp.getLong("startdatelong" + position, 0);//发车时间毫秒值
                    long enddate1 = sp.getLong("enddatelong" + position, 0);//停靠时间毫秒值
                    String username = sp.getString("usernamelist" + position, "");//填写的实际驾驶员
                    String log7 = ed_log7.getText().toString().trim();//载客数量
                    if (TextUtils.isEmpty(log7)) {
                        showToast("请输入载客数量");
                        return;
                    }
                    String log8 = ed_log8.getText().toString().trim();//始发点
                    if (TextUtils.isEmpty(log8)) {
                        showToast("请输入始发点");
                        return;
                    }
                    String log9 = ed_log9.getText().toString().trim();//终点
                    if (TextUtils.isEmpty(log9)) {
                        showToast("请输入终点");
                        return;
                    }
                    //如果停靠时间小于发车时间报错
                    long fen = sp.getLong("fen" + position, 0);//发车时间与停靠时间的差
                    // The difference is 0 when no picker has run since bind, so an unchanged
                    // record passes.
                    if (fen < 0) {
                        showToast("停靠时间大于发车时间！");
                        return;
                    }
                    String log5 = tv_log5.getText().toString().trim();//驾驶时长
                    // sn is taken from mList at this position when the button is tapped.
                    long sn = mList.get(position).getSn();
                    initUserlogmodBySnData(sn, startdate1, username, log7, log8, enddate1, log9, log5);
                }
            });
        }

        /**
         * 发车时间弹窗展示
         */
        private void showDateYearpopwindow2(TextView tv_enddate, TextView tv_startdate, int position, TextView tv_log5) {
            // Date part of the row's stored start string, or today if none, so an edited start
            // stays on the record's own date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String datestr = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE).getString("startdatelist" + position, sdf.format(new Date())).substring(0, 10);
            Calendar selectedDate = Calendar.getInstance();
            TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String currentTime = getTimes(date);//获取当前点击的时间，转换为HH时mm分
                    tv_startdate.setText(currentTime);

                    mCalendar.setTime(date);//记录当前点击的时间
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String startTime = format.format(date);//当前获取的时间转换为yyyy-MM-dd HH:mm:ss
                    StringBuilder startTime1 = new StringBuilder(startTime);
                    String startTime2 = startTime1.replace(0, 10, datestr).toString();
                    SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    // If parsing fails, neither the string nor the millis are saved, though the
                    // label already shows the picked time.
                    long startTime3 = 0;
                    try {
                        startTime3 = getToLong(startTime2);
                        edit.putString("startdatelist" + position, startTime2);//保存当前点击时间
                        edit.putLong("startdatelong" + position, startTime3);//保存当前点击时间的毫秒值
                        edit.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    String log4 = tv_enddate.getText().toString();//停靠时间
                    // tv_enddate holds the record's stop from bind, so the difference is normally
                    // computed, using the row's stored "enddate"+position.
                    if (!log4.equals("")) {//判断如果停靠时间没有选择，那么不给计算时长
                        String enddate = sp.getString("enddate" + position, "");//获取停靠时间的时间串
                        Date date1 = null;
                        Date date2 = null;
                        try {
                            date2 = format.parse(startTime2);
                            date1 = format.parse(enddate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Row difference in whole minutes, stored as "fen"+position for the
                        // confirm check.
                        long diff = date1.getTime() - date2.getTime();//相差毫秒数
                        long minutes = diff / (1000 * 60);//相差多少分钟
                        edit.putLong("fen" + position, minutes);
                        edit.commit();
                        tv_log5.setText(minutes + "");
                    }
                }
            });
            // 只显示时和分
            final boolean[] type = {false, false, false, true, true, false};
            pvTime.setType(type);
            pvTime.setCancelText("取消");
            pvTime.setSubmitText("确定");
            pvTime.setTitleSize(20);
            pvTime.setTitleText("请选择发车时间");
            pvTime.setOutSideCancelable(true);
            pvTime.isCyclic(false);
            pvTime.setDate(selectedDate);//弹出窗口时默认的时间
//设置选择器字体的颜色
            pvTime.setTextColorCenter(Color.parseColor("#767676"));
//设置顶部标题的颜色
            pvTime.setTitleColor(Color.parseColor("#767676"));
//设置确认按钮的颜色
            pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
//设置取消按钮的颜色
            pvTime.setCancelColor(Color.parseColor("#1F80C4"));
            pvTime.isCenterLabel(false);
            pvTime.isDialog(true);
            TimePickerView pvTime1 = pvTime.build();
            // Opens on the last picked start, shared with the top form's picker.
            pvTime1.setDate(mCalendar);//弹出窗口时默认的时间
            pvTime1.show();

        }

        /**
         * 停靠时间弹窗展示
         */
        private void showDateYearpopwindow3(TextView tv_enddate, TextView tv_log5, int position) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Date part of the row's stored stop string, or today if none.
            String datestr = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE).getString("enddate" + position, sdf.format(new Date())).substring(0, 10);
            Calendar selectedDate = Calendar.getInstance();
            TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String currentTime = getTimes(date);//获取当前点击的时间，转换为HH时mm分
                    tv_enddate.setText(currentTime);
                    mCalendar1.setTime(date);//记录当前点击的时间
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String startTime = format.format(date);//当前获取的时间转换为yyyy-MM-dd HH:mm:ss
                    StringBuilder startTime1 = new StringBuilder(startTime);
                    String time = startTime1.replace(0, 10, datestr).toString();
                    SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    long startTime3 = 0;
                    try {
                        // Saved only if the string parses; the label is updated either way.
                        startTime3 = getToLong(time);
                    edit.putLong("enddatelong" + position, startTime3);//保存当前点击时间的毫秒值
                    edit.putString("enddate" + position, time);//保存当前点击时间
                    edit.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Written on bind or by this row's start picker. The replacement above keeps
                    // the stop on the date already stored for this row.
                    String startdate = sp.getString("startdatelist" + position, "");//发车时间
                    Date date1 = null;
                    Date date2 = null;
                    try {
                        date2 = format.parse(startdate);
                        date1 = format.parse(time);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Example: a stored start of 09:00 and a picked stop of 09:40 on the same date
                    // give 40; the confirm handler refuses a negative result.
                    long diff = date1.getTime() - date2.getTime();//相差毫秒数
                    long minutes = diff / (1000 * 60);//相差多少分钟
                    edit.putLong("fen" + position, minutes);
                    edit.commit();
                    tv_log5.setText(minutes + "");

                }
            });
            // 只显示时和分
            final boolean[] type = {false, false, false, true, true, false};
            pvTime.setType(type);
            pvTime.setCancelText("取消");
            pvTime.setSubmitText("确定");
            pvTime.setTitleSize(20);
            pvTime.setTitleText("请选择停靠时间");
            pvTime.setOutSideCancelable(true);
            pvTime.isCyclic(false);
            pvTime.setDate(selectedDate);//弹出窗口时默认的时间
//设置选择器字体的颜色
            pvTime.setTextColorCenter(Color.parseColor("#767676"));
//设置顶部标题的颜色
            pvTime.setTitleColor(Color.parseColor("#767676"));
//设置确认按钮的颜色
            pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
//设置取消按钮的颜色
            pvTime.setCancelColor(Color.parseColor("#1F80C4"));
            pvTime.isCenterLabel(false);
            pvTime.isDialog(true);
            TimePickerView pvTime1 = pvTime.build();
            pvTime1.setDate(mCalendar1);
            pvTime1.show();

        }

        /**
         * 填写行车记录里RadioButton的驾驶员
         */
        private void updateRadioView1(ArrayList<String> userslist,
                                      final RadioGroup radioGroup, final int position) {
            // Starts from an empty group each time; button ids are the list indexes 0, 1, 2 and so
            // on, unique only within this group, and check() below uses them.
            radioGroup.removeAllViews();
            int defultCheckId = -1;
            for (int i = 0; i < userslist.size(); i++) {
                String text = userslist.get(i);
                RadioButton radioView = (RadioButton) LayoutInflater.from(getActivity()).inflate(
                        R.layout.listitem_logbookarr, null, true);
                radioView.setLayoutParams(new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                radioView.setText(text);
                radioView.setTag(i);
                radioView.setId(i);
                SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                // Compares each name with the row's stored driver; if names repeat, the last match
                // wins.
                String usersname = sp.getString("usernamelist" + position, "");
                if (usersname.equals(userslist.get(i))) {
                    defultCheckId = i;
                }
                radioView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // A checked button writes its text under this row's key, which the confirm
                        // handler then sends.
                        if (isChecked) {
                            String te = (String) buttonView.getText();
                            SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("usernamelist" + position, te);
                            edit.commit();
                            radioView.setChecked(true);
                        }
                    }
                });

                radioGroup.addView(radioView);
            }
            // clearCheck then check selects the stored driver; with no match nothing is checked
            // and the stored key is left as it is.
            if (defultCheckId != -1) {
                radioGroup.clearCheck();
                radioGroup.check(defultCheckId);
            }
        }
    }


    /**
     * 填写行车记录里RadioButton的驾驶员
     */
    private void updateRadioView(ArrayList<String> userslist) {
        // Same build as the row version but for the add form, keyed "username".
        log_rg.removeAllViews();
        int defultCheckId = -1;
        for (int i = 0; i < userslist.size(); i++) {
            String text = userslist.get(i);
            RadioButton radioView = (RadioButton) LayoutInflater.from(getActivity()).inflate(
                    R.layout.listitem_logbookarr, null, true);
            radioView.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            radioView.setText(text);
            radioView.setTag(i);
            radioView.setId(i);
            SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
            String usersname = sp.getString("username", "");
            if (usersname.equals(userslist.get(i))) {
                defultCheckId = i;
            }
            radioView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    if (isChecked) {
                        String te = (String) buttonView.getText();
                        SharedPreferences sp = getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        // Stores the chosen driver for the add form's submit.
                        edit.putString("username", te);
                        edit.commit();
                        radioView.setChecked(true);
                    }
                }
            });
            log_rg.addView(radioView);
        }
        // clearCheck then check selects the stored driver when it is among the loaded names.
        if (defultCheckId != -1) {
            log_rg.clearCheck();
            log_rg.check(defultCheckId);
        } else {
            // A stored driver that is not in this list is dropped, so the submit asks for a choice.
            getActivity().getSharedPreferences("MidlleLogbookFragment", Context.MODE_PRIVATE).edit().remove("username").commit();
        }
    }


    /**
     * 查询驾驶记录数据接口
     */
    private void nofyaptlogbookData() {
        // Same GET as the second request in requestData, used after an add, an edit or a failed
        // delete; it leaves re_record's visibility unchanged.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLExamDRec/findByUleSn/" + data);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                List<LogBookRecordListBean.RowsBean> rows = JSON.parseObject(result, LogBookRecordListBean.class).getRows();//返回的rows数组
                logbookList.clear();
                for (int i = 0; i < rows.size(); i++) {
                    logbookList.add(rows.get(i));
                }
                logBookRecordApt = new LogBookRecordApt(getActivity(), logbookList, R.layout.listitem_recordlogbook1);
                lv_logbook.setAdapter(logBookRecordApt);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 查询添加行车驾驶员数据接口，用于修改添加行车记录使用
     */
    private void nofyaptsignData() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogBookDetalisBean.DataBean dataBean = JSON.parseObject(result, LogBookDetalisBean.class).getData();
                List<LogBookDetalisBean.DataBean.UserLExamUsersBean> users = dataBean.getUserLExamUsers();
                // An empty driver list leaves UsersList and the radio group as they were and skips
                // the record reload.
                if (users.size() == 0) {
                    return;
                } else {
                    UsersList.clear();
                }
                for (int i = 0; i < users.size(); i++) {
                    UsersList.add(users.get(i).getUserName());
                }
                updateRadioView(UsersList);

                // Records load after the names, so every rebuilt row uses the updated UsersList.
                nofyaptlogbookData();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 删除行车记录
     */
    private void initdeletlogbookCourseData(long sn) {
        // Code 3 matches the delete branches in onSuccess and in the three failure callbacks.
        new Login().getdeletlogbookCourse(sn, this, 3);

    }

    /**
     * Nothing is refreshed when the fragment becomes visible.
     */
    @Override
    public void onUserVisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
