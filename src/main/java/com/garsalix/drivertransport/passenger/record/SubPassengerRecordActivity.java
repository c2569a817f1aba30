/*
 * Activity screen for adding or editing one passenger record: name, phone, ID number, boarding and
 * drop-off times and addresses. initData fills the form from intent extras and copies the real
 * phone, ID and both times into a private SharedPreferences file named after the class, while the
 * form shows the phone and ID masked. The time pickers and the location listener write into the
 * same preferences and fields, and the submit click reads real values and times back from that
 * file rather than from the labels. Submit validates the form and calls Login.getPassengeradd when
 * sn is 0, or getPassengermodfy otherwise; onSuccess matches the request code, shows a toast and
 * finishes. onDestroy clears the preferences file, so this state lives only as long as the screen.
 */
package com.garsalix.drivertransport.passenger.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class SubPassengerRecordActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.ed_passenger)
    EditText ed_passenger;
    /**
     * Real phone number chosen at submit: either the stored unmasked value from preferences or the
     * newly typed one.
     */
    private String cellphone;

    @BindView(R.id.ed_passenger3)
    EditText ed_passenger3;

    @BindView(R.id.ed_passenger4)
    EditText ed_passenger4;
    /**
     * Real ID number chosen at submit, picked the same way as cellphone from the "pidcNo"
     * preference or the field text.
     */
    private String idcno;

    @BindView(R.id.tv_passenger1)
    TextView tv_passenger1;

    @BindView(R.id.tv_passenger4)
    TextView tv_passenger4;

    @BindView(R.id.ed_passenger1)
    EditText ed_passenger1;

    @BindView(R.id.ed_passenger2)
    EditText ed_passenger2;

    /**
     * Popup returned by HelpUtil.checkPermission; dismissed when a permission result arrives and
     * again in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    /**
     * Set by initAllLocation's callback: true after a non-empty location string arrives, false
     * after an empty one; the address buttons use it to decide whether the cached location can be
     * copied straight into a field.
     */
    private boolean localLocation;

    /**
     * Record number from the extras; getLong returns 0 when the key is absent, and 0 makes submit
     * create a new record instead of modifying one.
     */
    private long sn;
    /**
     * Organisation id from the extras; it is sent only with the add request.
     */
    private String orgId;


    /**
     * Initial selection for the boarding picker: the current time when the label shows the
     * placeholder, otherwise mCalendar after parsing the label.
     */
    private Calendar selecteDate;
    /**
     * Last parsed or picked boarding time; selecteDate may point to this same object, and the
     * built picker is set to it before showing.
     */
    private Calendar mCalendar = Calendar.getInstance();
    @BindView(R.id.tv_passenger6)
    TextView tv_passenger6;
    @BindView(R.id.tv_passenger3)
    TextView tv_passenger3;
    @BindView(R.id.tv_passengersure)
    TextView tv_passengersure;
    @BindView(R.id.tv_user3)
    TextView tv_user3;
    @BindView(R.id.tv_user5)
    TextView tv_user5;
    /**
     * Initial selection for the drop-off picker, chosen the same way from tv_passenger4 and
     * mCalendar1.
     */
    private Calendar selecteDate1;
    private Calendar mCalendar1 = Calendar.getInstance();


    @Override
    public int getLayoutId() {
        return R.layout.activity_subpassengerrecord;
    }

    /**
     * Fills the form from the extras and seeds the preferences; each preference key is written in
     * both branches, so a value from an earlier open cannot survive as long as the file is cleared
     * in onDestroy.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Registers the location listener first so localLocation can become true before the user
        // taps either address button.
        initAllLocation(this);
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        sn = bundle.getLong("sn");
        String pMobile = bundle.getString("pmobile");
        long beginDate = bundle.getLong("beginDate");
        String frontaddress = bundle.getString("fromAddress");
        long endDate = bundle.getLong("endDate");
        String afteraddress = bundle.getString("toAddress");

        // Empty default means a missing name extra leaves the field blank.
        String pname = bundle.getString("pname","");
        if (TextUtils.isEmpty(pname)){
            ed_passenger3.setText("");
        }else {
            ed_passenger3.setText(pname);
        }

        String pidcNo = bundle.getString("pidcNo","");
        // Without a phone extra the field stays editable and the stored value is "", so submit
        // uses whatever is typed; with one, the real number is stored and the field shows it
        // masked and read-only until tv_user3 is confirmed.
        if (TextUtils.isEmpty(pMobile)) {
            ed_passenger.setText("");
            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("pmobile", "");
            editor.commit();
            ed_passenger.setFocusable(true);
        } else {
            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("pmobile", pMobile);
            editor.commit();
            // Show the phone number masked; the real one stays in preferences
            String p2 = pMobile.substring(0, 3) + "****" + pMobile.substring(7);
            // For 13812345678 the text is 138****5678: the first three characters, four stars,
            // then everything from index 7.
            ed_passenger.setText(p2);
            ed_passenger.setFocusable(false);
        }

        if (TextUtils.isEmpty(pidcNo)) {
            ed_passenger4.setText("");
            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("pidcNo", "");
            editor.commit();
            ed_passenger4.setFocusable(true);
        } else {
            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("pidcNo", pidcNo);
            editor.commit();
            // Keeps the first six characters and everything from index 14, so 110101199001011234
            // shows as 110101********1234.
            String p2 = pidcNo.substring(0, 6) + "********" + pidcNo.substring(14);
            ed_passenger4.setText(p2);
            ed_passenger4.setFocusable(false);
        }

        // A positive beginDate is shown at minute precision in the default time zone and stored as
        // raw milliseconds; otherwise the label gets the placeholder and 0 is stored.
        // showDateYearstartpopwindow compares the label with that same literal, and submit treats
        // a stored 0 as no boarding time chosen.
        if (beginDate > 0) {
            Date d = new Date(beginDate);
            String sd = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sd = sdf.format(d);
            } catch (Exception e) {
                sd = "";
                e.printStackTrace();
            }
            tv_passenger1.setText(sd);
            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("beginDate", beginDate);
            editor.commit();
        } else {
            tv_passenger1.setText("请选择上车时间");
            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("beginDate", 0);
            editor.commit();
        }
        // Same handling for the drop-off time, except that submit accepts a stored 0 here and
        // skips the order check.
        if (endDate > 0) {
            Date d = new Date(endDate);
            String sd = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sd = sdf.format(d);
            } catch (Exception e) {
                sd = "";
                e.printStackTrace();
            }
            tv_passenger4.setText(sd);
            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("endDate", endDate);
            editor.commit();
        } else {
            tv_passenger4.setText("请选择下车时间");
            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("endDate", 0);
            editor.commit();
        }

        if (frontaddress.equals("")) {
            ed_passenger1.setText("");
        } else {
            ed_passenger1.setText(frontaddress);
        }
        if (TextUtils.isEmpty(afteraddress)) {
            ed_passenger2.setText("");
        } else {
            ed_passenger2.setText(afteraddress);
        }


        // Each touch listener shows the cursor on ACTION_DOWN and returns false, so the EditText
        // still handles the touch itself for focus and the keyboard.
        ed_passenger.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_passenger.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_passenger1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_passenger1.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_passenger2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_passenger2.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_passenger3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_passenger3.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_passenger4.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_passenger4.setCursorVisible(true);
                }
                return false;
            }
        });

        // Drop-off location button: after the type-2 permission check grants, a known location
        // fills ed_passenger2 directly if it is blank.
        tv_passenger6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwPermissDesc = HelpUtil.checkPermission(SubPassengerRecordActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        if (localLocation && ed_passenger2.getText().toString().trim().equals("")) {
                            String locations = LocationUtils.getInstance().getLocations(SubPassengerRecordActivity.this);
                            ed_passenger2.setText(locations);

                        } else {
                            showLoadingDialog("");
                            startLocation();
                            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putLong("locationmark", 1);
                            editor.commit();
                        }
                    }
                });
            }
        });
    }

    /**
     * Each non-empty result from LocationUtils sets localLocation and goes into the field chosen
     * by the "locationmark" preference; before any address button is tapped the default 0 sends it
     * to the boarding field. It is called again after permission is granted in
     * onRequestPermissionsResult.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String locations) {
                if (!TextUtils.isEmpty(locations)) {
                    localLocation = true;
                    SharedPreferences sp = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
                    // locationmark: 0 fills the boarding address, 1 the drop-off address
                    long locationmark = sp.getLong("locationmark", 0);
                    if (locationmark == 0) {
                        ed_passenger1.setText(locations);
                    } else if (locationmark == 1) {
                        ed_passenger2.setText(locations);
                    }
                } else {
                    localLocation = false;
                }
            }
        });
    }

    private void startLocation() {
        if (localLocation) {


        }
    }

    @Override
    public void requestData() {

    }

    /**
     * ButterKnife routes clicks from the seven bound views here; for most of them,
     * Utils.isFastClicker makes a repeated tap return without doing anything.
     */
    @Override
    @OnClick({R.id.img_back, R.id.tv_passenger1, R.id.tv_passenger3, R.id.tv_passenger4, R.id.tv_passengersure, R.id.tv_user3, R.id.tv_user5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_passenger1:
                if (Utils.isFastClicker()) {
                    return;
                }
                showDateYearstartpopwindow();
                break;
            // Boarding location button, the mirror of the tv_passenger6 listener: it fills
            // ed_passenger1 when it is blank and a location is known, otherwise it sets
            // locationmark to 0.
            case R.id.tv_passenger3:
                pwPermissDesc = HelpUtil.checkPermission(SubPassengerRecordActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        if (localLocation && ed_passenger1.getText().toString().trim().equals("")) {
                            String locations = LocationUtils.getInstance().getLocations(SubPassengerRecordActivity.this);
                            ed_passenger1.setText(locations);

                        } else {
                            showLoadingDialog("");
                            startLocation();
                            SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putLong("locationmark", 0);
                            editor.commit();
                        }
                    }
                });
                break;
            case R.id.tv_passenger4:
                if (Utils.isFastClicker()) {
                    return;
                }
                showDateYearendpopwindow();
                break;
            // Submit checks in order: name, phone, ID, boarding time, boarding address, then
            // drop-off not earlier than boarding. The drop-off address is optional. Each failure
            // shows a message and returns before any request is sent.
            case R.id.tv_passengersure:

                if (Utils.isFastClicker()) {
                    return;
                }
                // The file holds the unmasked phone and ID and the picked times in milliseconds;
                // the labels only show formatted text.
                SharedPreferences sp = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);

                String pname = ed_passenger3.getText().toString().trim();
                if (TextUtils.isEmpty(pname)) {
                    showToast("请输入乘客姓名");
                    return;
                }
                String pMobile = ed_passenger.getText().toString().trim();
                if (TextUtils.isEmpty(pMobile)) {
                    showToast("请输入乘客手机号");
                    return;
                } else {
                    // A masked or unchanged entry means the stored number is kept
                    String pked = sp.getString("pmobile", "");
                    // A field still showing 138****5678 contains "*" and resolves to the stored
                    // 13812345678; a newly typed number has no star and differs from the stored
                    // one, so it is used as is. When the stored value is "", the typed text is
                    // used.
                    if (pMobile.equals(pked)) {
                        cellphone = pked;
                    } else if (pMobile.contains("*")) {
                        cellphone = pked;
                    } else {
                        cellphone = pMobile;
                    }
                    // isPanduan1 shows its own message when the check fails, so this branch only
                    // returns.
                    boolean phone = isPanduan1(cellphone);
                    if (!phone) {
                        return;
                    }
                }

                String pidcNo = ed_passenger4.getText().toString().trim();
                if (TextUtils.isEmpty(pidcNo)) {
                    showToast("请输入身份证");
                    return;
                } else {
                    // Same resolution as the phone: an unchanged or masked entry maps back to the
                    // stored ID, and anything else is taken as typed.
                    String pked = sp.getString("pidcNo", "");
                    if (pidcNo.equals(pked)) {
                        idcno = pked;
                    } else if (pidcNo.contains("*")) {
                        idcno = pked;
                    } else {
                        idcno = pidcNo;
                    }
                    boolean idcard = Utils.IsIDcard(idcno);
                    if (!idcard) {
                        showToast("身份证无效");
                        return;
                    }
                }

                // Read from preferences, not the label; 0 means the boarding picker was never
                // confirmed and no beginDate extra was given.
                long beginDate = sp.getLong("beginDate", 0);
                if (beginDate == 0) {
                    showToast("请选择上车时间");
                    return;
                }

                String frontaddress = ed_passenger1.getText().toString().trim();
                if (TextUtils.isEmpty(frontaddress)) {
                    showToast("上车地点不为空");
                    return;
                }


                // The order check only runs when a drop-off time is set, and only a negative
                // difference is rejected: begin 1000 and end 900 give p = -100, while equal times
                // pass.
                long endDate = sp.getLong("endDate", 0);
                if (endDate > 0) {
                    long p = endDate - beginDate;
                    if (p < 0) {
                        showToast("请选择下车时间大于上车时间！");
                        return;
                    }
                }

                String afteraddress = ed_passenger2.getText().toString().trim();

                // The user id is sent only with the add request.
                String userId = UserManger.getUserInfo().getData().getUserId();
                // sn 0 sends an add request with request code 1; anything else sends a modify
                // request with code 2. The times travel as decimal millisecond strings, so an
                // unset drop-off time is sent as "0". The codes must match the branches in
                // onSuccess.
                if (sn == 0) {
                    showLoadingDialog("");
                    new Login().getPassengeradd(orgId, userId, cellphone, pname, idcno, beginDate + "", frontaddress, endDate + "", afteraddress, this, 1);
                } else {
                    showLoadingDialog("");
                    new Login().getPassengermodfy(sn, cellphone, pname, idcno, beginDate + "", frontaddress, endDate + "", afteraddress, this, 2);
                }
                break;

            // After confirmation, clears the masked phone and makes the field editable and
            // focused, so the next submit sees typed text without "*" and uses it.
            case R.id.tv_user3:
                if (Utils.isFastClicker()) {
                    return;
                }
                HelpUtil.showTiShiDialog(this, "是否修改乘客手机号?", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        ed_passenger.setText("");
                        ed_passenger.setFocusable(true);
                        // setFocusable(false) in initData also turned off focus in touch mode, so
                        // both flags have to be restored before requestFocus can take effect.
                        ed_passenger.setFocusableInTouchMode(true);
                        ed_passenger.requestFocus();
                        ed_passenger.findFocus();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            // Same unlock flow for the ID field, so a newly typed ID replaces the stored one at
            // submit.
            case R.id.tv_user5:
                if (Utils.isFastClicker()) {
                    return;
                }
                HelpUtil.showTiShiDialog(this, "是否修改乘客身份证号?", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        ed_passenger4.setText("");
                        ed_passenger4.setFocusable(true);
                        ed_passenger4.setFocusableInTouchMode(true);
                        ed_passenger4.requestFocus();
                        ed_passenger4.findFocus();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
        }
    }


    /**
     * Builds the boarding-time picker, limited from a fixed start date up to today's date.
     */
    private void showDateYearstartpopwindow() {
        final SimpleDateFormat df = new SimpleDateFormat("yyyy ");
        final SimpleDateFormat df1 = new SimpleDateFormat("MM ");
        final SimpleDateFormat df2 = new SimpleDateFormat("dd ");
        Calendar startDate = Calendar.getInstance();
        startDate.set(2008, 0, 1);
        Date d = new Date();
        // Each pattern ends in a space, which parseDouble ignores; a month text of "03 " gives 3,
        // and s1 - 1 = 2 is the zero-based Calendar month.
        int s = (int) Double.parseDouble(df.format(d));
        int s1 = (int) Double.parseDouble(df1.format(d));
        int s2 = (int) Double.parseDouble(df2.format(d));
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day are set, so the upper bound keeps the current time of day.
        endDate.set(s, s1 - 1, s2);

        // The placeholder label means nothing is chosen yet and the picker opens at now; otherwise
        // the shown time is parsed back into mCalendar. A parse failure is only logged, and
        // selecteDate keeps its earlier value.
        try {
            String beginDateStr = tv_passenger1.getText().toString().trim();
            if (beginDateStr.equals("请选择上车时间")) {
                selecteDate = Calendar.getInstance();
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date1 = format.parse(beginDateStr);
                mCalendar.setTime(date1);
                selecteDate = mCalendar;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On confirm, the label gets the minute-precision text and that same text is parsed back
        // to milliseconds for "beginDate". The round trip drops seconds and milliseconds, so the
        // stored value is always a whole minute. If parsing fails, the label changes but the
        // preference keeps its old value.
        TimePickerBuilder beginDatePickeytime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String times = getTimes(date);

                mCalendar.setTime(date);
                tv_passenger1.setText(times);
                try {
                    long aLong = getToLong(times);
                    SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("beginDate", aLong);
                    editor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Shows year, month, day, hour and minute columns, with no seconds column.
        beginDatePickeytime.setType(new boolean[]{true, true, true, true, true, false});
        beginDatePickeytime.setCancelText("取消");
        beginDatePickeytime.setSubmitText("确定");
        beginDatePickeytime.setTitleSize(20);
        beginDatePickeytime.setTitleText("请选择上车时间");
        beginDatePickeytime.setOutSideCancelable(true);
        beginDatePickeytime.isCyclic(false);
        beginDatePickeytime.setDate(selecteDate);
        beginDatePickeytime.setRangDate(startDate, endDate);
        int textColorCenter = Color.parseColor("#767676");
        beginDatePickeytime.setTextColorCenter(textColorCenter);
        int titleColor = Color.parseColor("#767676");
        beginDatePickeytime.setTitleColor(titleColor);
        int submitColor = Color.parseColor("#1F80C4");
        beginDatePickeytime.setSubmitColor(submitColor);
        int cancelColor = Color.parseColor("#1F80C4");
        beginDatePickeytime.setCancelColor(cancelColor);
        beginDatePickeytime.isCenterLabel(false);
        beginDatePickeytime.isDialog(true);
        // The built view is set to mCalendar, the last parsed or picked boarding time, before it
        // is shown.
        TimePickerView pvTime = beginDatePickeytime.build();
        pvTime.setDate(mCalendar);
        pvTime.show();
    }

    /**
     * Drop-off picker: the same construction over mCalendar1, selecteDate1 and the "endDate" key,
     * with the same upper bound, so neither time can be picked after today.
     */
    private void showDateYearendpopwindow() {

        final SimpleDateFormat df = new SimpleDateFormat("yyyy ");
        final SimpleDateFormat df1 = new SimpleDateFormat("MM ");
        final SimpleDateFormat df2 = new SimpleDateFormat("dd ");

        Calendar startDate = Calendar.getInstance();
        startDate.set(2008, 0, 1);
        Date d = new Date();
        int s = (int) Double.parseDouble(df.format(d));
        int s1 = (int) Double.parseDouble(df1.format(d));
        int s2 = (int) Double.parseDouble(df2.format(d));
        Calendar endDate = Calendar.getInstance();
        endDate.set(s, s1 - 1, s2);
        try {
            String beginDateStr = tv_passenger4.getText().toString().trim();
            if (beginDateStr.equals("请选择下车时间")) {
                selecteDate1 = Calendar.getInstance();
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date1 = format.parse(beginDateStr);
                mCalendar1.setTime(date1);
                selecteDate1 = mCalendar1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TimePickerBuilder beginDatePickeytime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String times = getTimes(date);
                mCalendar1.setTime(date);
                tv_passenger4.setText(times);
                try {
                    long aLong = getToLong(times);
                    SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("endDate", aLong);
                    editor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        beginDatePickeytime.setType(new boolean[]{true, true, true, true, true, false});
        beginDatePickeytime.setCancelText("取消");
        beginDatePickeytime.setSubmitText("确定");
        beginDatePickeytime.setTitleSize(20);
        beginDatePickeytime.setTitleText("请选择下车时间");
        beginDatePickeytime.setOutSideCancelable(true);
        beginDatePickeytime.isCyclic(false);
        beginDatePickeytime.setDate(selecteDate1);
        beginDatePickeytime.setRangDate(startDate, endDate);
        int textColorCenter = Color.parseColor("#767676");
        beginDatePickeytime.setTextColorCenter(textColorCenter);
        int titleColor = Color.parseColor("#767676");
        beginDatePickeytime.setTitleColor(titleColor);
        int submitColor = Color.parseColor("#1F80C4");
        beginDatePickeytime.setSubmitColor(submitColor);
        int cancelColor = Color.parseColor("#1F80C4");
        beginDatePickeytime.setCancelColor(cancelColor);
        beginDatePickeytime.isCenterLabel(false);
        beginDatePickeytime.isDialog(true);
        TimePickerView pvTime = beginDatePickeytime.build();
        pvTime.setDate(mCalendar1);
        pvTime.show();
    }

    /**
     * Formats at minute precision in the default time zone; getToLong reverses this format.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str = format.format(date);
        return str;
    }

    /**
     * Parses the minute-format text into epoch milliseconds in the default time zone; text in any
     * other format throws ParseException, which both picker callbacks catch.
     */
    public long getToLong(String str) throws Exception {
        long rt = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date data = sdf.parse(str);
        rt = data.getTime();
        return rt;
    }


    /**
     * Clearing the file drops the stored phone, ID, times and locationmark, so the next open
     * starts only from its own extras; any permission popup still showing is dismissed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences preferences = getSharedPreferences("SubPassengerRecordActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        destroyLocation();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    private void destroyLocation() {

    }

    /**
     * Returns Utils.isMobile's verdict and shows its own message on failure, so callers only need
     * to return.
     */
    private boolean isPanduan1(String s) {
        if (Utils.isMobile(s)) {
            return true;
        } else {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The permission popup is dismissed whatever the result; for request code 1002, when the
     * type-2 permission is now granted, the location listener is registered again so localLocation
     * can be set.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        if (requestCode == 1002) {
            if (HelpUtil.isGrantPermission(this, 2)) {
                initAllLocation(this);
            }
        }
    }

    /**
     * Codes 1 and 2 come from the add and modify calls in onClick; each dismisses the loading
     * dialog, shows a message and closes the screen. Other codes only reach the parent class.
     */
    @Override
    public void onSuccess(String data, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            dismissLoadingDialog();
            showToast("新增成功");
            finish();
        } else if (requestCode == 2) {
            dismissLoadingDialog();
            showToast("修改成功");
            finish();
        }
        super.onSuccess(data, call, response, requestCode);
    }

    /**
     * After the parent class handles the failure, the server message is shown in a dialog.
     */
    @Override
    public void onFail(int errCode, String errField, String errMessage, String msg, int eqType) {
        super.onFail(errCode, errField, errMessage, msg, eqType);
        HelpUtil.showTiShiDialog(this, msg);
    }
}
