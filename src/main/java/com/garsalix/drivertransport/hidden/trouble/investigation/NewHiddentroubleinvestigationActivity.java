/*
 * Shows one month of hidden-trouble inspection records as a 42-cell calendar, and starts new
 * inspections from it. requestData turns mCalendar into a range from the month's first day to its
 * last, then asks Login for the records. onSuccess, under method code 1, groups the records by day
 * of month into dateList and remembers the first record created today. CalendarAdapterrow draws
 * each cell, handing days with plate-numbered records to ItemObjAdapter. Tapping a day, the start
 * button or a successful face upload all lead to chooseCar. Deleting uses the remembered sn and
 * reloads on method code 5, and onResume reloads each time the screen returns.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DailyChooseCarActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.ShowGridView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 隐患排查--按月日历
 */

public class NewHiddentroubleinvestigationActivity extends TwoBaseAty {


    @BindView(R.id.back_iv)
    TextView back_iv;
    @BindView(R.id.next_iv)
    TextView next_iv;
    @BindView(R.id.calendar_title)
    TextView calendar_title;
    @BindView(R.id.le_date)
    ShowGridView le_date;
    /**
     * Month being shown; requestData leaves it on day 1 of that month, and the arrows and the
     * picker move it from there.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private String titleFormat = "yyyy年MM月";
    //row列表
    ArrayList<SecionInspectionBean.RowsBean> rowList = new ArrayList<>();
    ArrayList<Integer> timeList = new ArrayList<>();
    /**
     * Sn of the first record created today in the last loaded month, sent by the delete request;
     * reset to 0 after a delete succeeds.
     */
    private long hiddentSn = 0;
    private String orgId = "";
    private String adId = "";
    /**
     * Date of the calendar cell last tapped, set in the cell click listener before chooseCar runs.
     */
    private Date chooseDate;
    /**
     * Taken from today's first record in the last reply and forwarded to the car chooser; it keeps
     * its old value when today has no record.
     */
    private long otlSn = 0;
    private CalendarAdapterrow mAdapterrow;
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.tv_hiddensure)
    TextView tv_hiddensure;
    @BindView(R.id.ac_hidden_tv_not_driving)
    TextView acHiddenTvNotDriving;
    /**
     * Title text of the shown month; the adapter compares each cell's formatted month against it
     * to tell in-month cells from padding cells.
     */
    private String formattitle;
    private long ftId;
    private String userId = "";
    private String userPostStr = "";
    /**
     * Exactly 42 cells after each method 1 reply, each holding its date and at least one ItemObj.
     */
    List<ItemData> dateList = new ArrayList<>();
    @BindView(R.id.ac_hidden_tv_del)
    TextView acHiddenTvDel;

    @OnClick({
            R.id.img_hiddenback, R.id.tv_hiddensure, R.id.back_iv,
            R.id.next_iv, R.id.calendar_title, R.id.ac_hidden_tv_not_driving,
            R.id.ac_hidden_tv_del
            , })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_hiddenback://返回
                finish();
                break;
            case R.id.tv_hiddensure://开始检测
                // Ignores a second tap that comes too quickly, so only one car chooser opens.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                chooseCar(new Date());

                break;
            case R.id.back_iv://上个月
                // requestData rebuilds the range from mCalendar, so moving one month here is
                // enough to load the previous month.
                mCalendar.add(Calendar.MONTH, -1);
                requestData();
                break;
            case R.id.next_iv://下个月
                mCalendar.add(Calendar.MONTH, 1);
                requestData();
                break;
            case R.id.calendar_title://切换月份
                showDateYearpopwindow();
                break;
            case R.id.ac_hidden_tv_not_driving://无车可出去登记

                // Registers a no-vehicle day for today: only the date and orgId are filled, and
                // the vehicle fields go out blank or zero.
                SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd");
                String s5 = sdf5.format(new Date());

                Bundle bund = new Bundle();
                bund.putString("hiddentSn", "");
                bund.putString("dateStr", s5);
                bund.putString("orgId", orgId);
                bund.putString("vId", "");
                bund.putString("vId2", "");
                bund.putString("plateNo", "");
                bund.putString("plateNo2", "");
                bund.putLong("vtId", 0);
                bund.putLong("vtId2", 0);

                startActivity(NoDrivingActivity.class, bund);

                break;
            // Asks for confirmation first; only the positive button sends the delete, which
            // targets hiddentSn from the last loaded month.
            case R.id.ac_hidden_tv_del:
                //先删除
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("是否删除今日检查记录");
                builder.setTitle("提示");
                builder.setPositiveButton("是", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface
                                                        dialog, int which) {
                                dialog.dismiss();

                                getdeletSectionCourse();
                            }
                        });

                builder.setNegativeButton("否", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface
                                                        dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builder.create().show();
                break;
        }
    }
    private String photoUrl = "";//员工照片

    /**
     * 选择车辆
     */
    private void chooseCar(Date chooseDate) {
        // Sends the picked day both as a yyyy-MM-dd string and as epoch milliseconds, together
        // with orgId, ftId, otlSn and lineName, with blank vehicle fields and examType 3 so the
        // chooser starts empty.
        String s = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");

        Bundle bund = new Bundle();
        bund.putString("orgId", orgId);
        bund.putLong("ftId", ftId);

        bund.putLong("otlSn", otlSn);
        bund.putString("lineName", lineName);

        bund.putString("modeltype", "employee");

        bund.putLong("noDrive", 0);
        bund.putString("vId", "");
        bund.putString("vId2", "");
        bund.putString("plateNo", "");
        bund.putString("plateNo2", "");
        bund.putLong("vtId", 0);
        bund.putLong("vtId2", 0);
        bund.putString("dateStr", s);
        bund.putLong("chooseDateLong", chooseDate.getTime());
        bund.putString("examType", "3");
        startActivity(DailyChooseCarActivity.class, bund);
    }

    private void getdeletSectionCourse() {
        // The trailing 5 is the method code that routes the reply to the method == 5 branch of
        // onSuccess.
        Login login = new Login();
        login.getdeletSectionCourse(hiddentSn, orgId, userId, this, 5);
    }


    /**
     * 选择年月弹窗
     */
    private void showDateYearpopwindow() {

        // Year-and-month picker; on confirm it moves mCalendar to the chosen date and reloads, and
        // requestData then snaps it back to day 1.
        TimePickerBuilder pvYearTime = new TimePickerBuilder(this,
                new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);

                        calendar_title.setText(time);
                        mCalendar.setTime(date);
                        requestData();
                    }
                });

//年月日时分秒 的显示与否，不设置则默认全部显示
        pvYearTime.setType(new boolean[]{true, true, false, false, false, false});
        pvYearTime.setCancelText("取消");
        pvYearTime.setSubmitText("确定");
        pvYearTime.setTitleSize(20);
        pvYearTime.setOutSideCancelable(true);
        pvYearTime.isCyclic(true);
//滚轮字体颜色
        pvYearTime.setTextColorCenter(Color.parseColor("#767676"));
//标题文字
        pvYearTime.setTitleColor(Color.parseColor("#767676"));

//确定按钮文字颜色
        pvYearTime.setSubmitColor(Color.parseColor("#1F80C4"));
//取消按钮文字颜色
        pvYearTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvYearTime.isCenterLabel(false);
        pvYearTime.isDialog(true);
        TimePickerView pv = pvYearTime.build();

        // Opens the wheels on the month currently shown.
        pv.setDate(mCalendar);


        pv.show();
    }

    /**
     * Formats a date as the same year-and-month title pattern that requestData writes into
     * calendar_title.
     */
    public String getTime(Date date) {
//可根据需要自行截取数据显示

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The user id and the StaticData preferences are read once here; of the values read, only
        // photoUrl is kept, for the face upload in onActivityResult.
        userId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sharedPreferences = getSharedPreferences
                ("StaticData", Context.MODE_PRIVATE);
        long leMuMark = sharedPreferences.getLong("leMuMark", 0);
        photoUrl = sharedPreferences.getString("personphotoUrl", "");
        long useSysCamera = sharedPreferences.getLong("useSysCamera", 0);
        long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
        long esiFaceMark = sharedPreferences.getLong("esiFaceMark", 0);
        // orgId, adId and ftId come from the starting intent and feed every later request and
        // bundle; the code assumes the extras bundle is present.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        adId = extras.getString("adId");
        ftId = extras.getLong("ftId");
        if (TextUtils.isEmpty(orgId)) {

            return;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with result code 1 and a non-null intent triggers the face upload,
        // which uses the image string held by IntentUtils rather than anything inside data.
        if (requestCode == 100) {

            SharedPreferences sharedPreferences = getSharedPreferences
                    ("StaticData", Context.MODE_PRIVATE);
            long useSysCamera = sharedPreferences.getLong("useSysCamera", 0);

            if (resultCode == 1) {
                if (data == null) {

                    return;
                }

                uploadFile(IntentUtils.getInstance().getBitmap(), photoUrl);

            }

        }
    }

    /**
     * 上传人脸识别照片
     */
    public void uploadFile(String headImgStr, String file) {
        // Sends the captured face string, the stored employee photo url and adId as multipart form
        // fields, with faceRecgMark fixed at 1. A true result in the reply opens the car chooser
        // for today; a false one shows the server message.
        showLongLoadingDialog("人脸识别中...");
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType
                        (MultipartBody.FORM);


        requestBody.addFormDataPart("headImgStr", headImgStr);
        requestBody.addFormDataPart("photoUrl", file);
        requestBody.addFormDataPart("adId", adId);

        requestBody.addFormDataPart("faceRecgMark", "1");

        //构建请求体
        MultipartBody re = requestBody.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(re)//传参数、文件或者图片
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // On a network error the only effect is hiding the loading dialog; nothing is
                // shown to the user.
                dismissLongLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws
                    IOException {
                // The body can be read only once; a result that JSON does not map to UpPhotoBean
                // fails the face check as a lost connection does.
                final String string = response.body().string();

                UpPhotoBean reply = null;
                try {
                    reply = JSON.parseObject(string, UpPhotoBean
                            .class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (reply == null) {
                    onFailure(call, new IOException(string));
                    return;
                }
                final UpPhotoBean bean = reply;
                // OkHttp calls back on a worker thread; the dialog helpers below run on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();

                        if (bean.isResult()) {
                            chooseCar(new Date());

                        } else {
                            HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationActivity.this,
                                    bean.getMsg());
                        }
                    }
                });
            }
        });
    }


    /**
     * Never assigned in this class, so chooseCar forwards it as the empty string.
     */
    private String lineName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_hiddentroubleinvestigation;

    }

    @Override
    public void onFail(int method, String result, String httpurl, String
            errorinfo, int unliked) {
        // Shows the error text from the shared request layer in a dialog, for every method code.
        super.onFail(method, result, httpurl, errorinfo, unliked);
        HelpUtil.showTiShiDialog(this, errorinfo);
    }

    @Override
    protected void onResume() {
        // Reloading here, before the rest of onResume, means records saved in the car chooser or
        // the delete flow appear as soon as this screen returns.
        requestData();
        super.onResume();
    }

    @Override
    public void onSuccess(String success, Call call, Response response, int
            method) {
        super.onSuccess(success, call, response, method);

        // Method 1 is the month query. Each record's day of month goes into timeList, and the
        // first record whose year, month and day equal now fills hiddentSn and otlSn; toDayHave
        // makes later same-day records skip that step.
        if (method == 1) {
            SecionInspectionBean secionInspectionBean = JSON.parseObject
                    (success, SecionInspectionBean.class);
            List<SecionInspectionBean.RowsBean> rows = secionInspectionBean.getRows();
            Date date3 = new Date();
            rowList.clear();
            timeList.clear();
            boolean toDayHave = true;
            for (int i = 0; i < rows.size(); i++) {
                rowList.add(rows.get(i));
                timeList.add(new Date(rows.get(i).getCreationDate()).getDate());
                Date date2 = new Date(rows.get(i).getCreationDate());

                if (date2.getYear() == date3.getYear() &&
                        date2.getMonth() == date3.getMonth() &&
                        date2.getDate() == date3.getDate()) {
                    //记录今天的第一条记录
                    if (toDayHave) {

                        hiddentSn = rows.get(i).getSn();
                        long passMark3 = rows.get(i).getPassMark();

                        otlSn = rows.get(i).getOtlSn();

                        toDayHave = false;
                    }
                }


            }


            dateList.clear();
            // Works on a clone so that mCalendar stays on the shown month. Day 1 is set and then
            // DAY_OF_WEEK is set to Monday, with Monday as the first day of the week, so the grid
            // is anchored on a Monday as Calendar resolves those fields.
            Calendar cla = (Calendar) mCalendar.clone();
            cla.set(Calendar.DAY_OF_MONTH, 1);
            cla.setFirstDayOfWeek(Calendar.MONDAY);
            cla.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

            // 42 cells are six rows of seven days, enough to cover any month plus padding days
            // from the months on either side.
            for (long i = 0; i < 42; i++) {

                ItemData itemData = new ItemData();
                itemData.setTempCalendarData(cla.getTime());
                List<ItemObj> itemObjList = new ArrayList
                        <>();
                // Matching compares day of month only, so a padding cell from a neighbouring month
                // with the same day number also collects those records; the adapter hides the
                // labels of such cells.
                for (int j = 0; j < timeList.size(); j++) {
                    ItemObj itemData1 = new ItemObj();
                    if (cla.getTime().getDate() == timeList.get(j)) {
                        itemData1.setPassMark(rowList.get(j).getPassMark());
                        itemData1.setSn(rowList.get(j).getSn());
                        itemData1.setOtlSn(rowList.get(j).getOtlSn());
                        itemData1.setPlateNo(rowList.get(j).getPlateNo());
                        itemObjList.add(itemData1);
                    }

                }

                // A day with no record gets one placeholder with passMark 0, sn 0 and no plate,
                // which the adapter draws as 未检查.
                if (itemObjList.size() == 0) {
                    ItemObj itemObj = new ItemObj();
                    itemObj.setPassMark(0);
                    itemObj.setSn(0);
                    itemObj.setOtlSn(0);
                    itemObjList.add(itemObj);
                }
                itemData.setList(itemObjList);
                dateList.add(itemData);
                cla.add(Calendar.DAY_OF_MONTH, 1);
            }
            // A new adapter is built on each reply, bound to the fresh formattitle.
            mAdapterrow = new CalendarAdapterrow(this, dateList, formattitle);
            le_date.setAdapter(mAdapterrow);


        }
        if (method == 3) {
            requestData();
        }
        if (method == 4) {
            //用户的岗位请求
            SysTransitLineQueryBean userPostBean = JSON.parseObject(success,
                    SysTransitLineQueryBean.class);
            //这个是岗位
            long data1 = userPostBean.getData();
            // Post code 0 maps to driver and every other value to escort; the result is stored in
            // userPostStr.
            if (data1 == 0) {
                userPostStr = "驾驶员";
            } else {
                userPostStr = "押运员";
            }

            //用户的岗位对应的子公司-转运线集合
            userPostBean.getRows();

        }

        // Method 5 is the delete reply: clearing hiddentSn and reloading keeps the calendar and
        // the next delete aligned with the server.
        if (method == 5) {
            showToast("删除成功");
            hiddentSn = 0;
            requestData();
        }


    }


    /**
     * 请求隐患数据
     */
    @Override
    public void requestData() {
        // Saves the current orgId under this class's own preferences file each time data is
        // requested.
        SharedPreferences mSharePreferences = this.getSharedPreferences
                ("NewHiddentroubleinvestigationActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharePreferences.edit();
        editor.putString("orgId", orgId);
        editor.commit();


        String userId = "";
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // With no logged-in user data the request is skipped and the calendar stays as it was.
        if (null == userInfo) {
            return;
        } else {
            userId = UserManger.getUserInfo().getData().getUserId();

        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(titleFormat);
        formattitle = dateFormat.format(mCalendar.getTime());
        calendar_title.setText(formattitle);

        // The title is yyyy年MM月, so characters 0 to 4 hold the year with 年 and the rest hold the
        // month number with 月.
        String year = formattitle.substring(0, 5);
        String month = formattitle.substring(5);

        //计算这个月最后一天的日期
        mCalendar.set(Calendar.YEAR, Integer.parseInt((year.substring(0, 4))));
        // The month digits are 1-based while Calendar.MONTH is 0-based, so this lands on the
        // following month. For a title month of 02, MONTH becomes 2 (March); day 1 minus one day
        // is the last day of February, 28 or 29, which is the end of the range.
        mCalendar.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        Date time = mCalendar.getTime();
        //计算这个日期的第一天
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        Date time1 = mCalendar.getTime();
        // The patterns hold the time as literal text, so the range runs from 00:00:00 on the first
        // day to 23:59:59 on the last day.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String s = dateFormat.format(time);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String s1 = dateFormat.format(time1);

        //请求数据


        Login login = new

                Login();
        // The trailing 1 is the method code that routes the reply to the method == 1 branch of
        // onSuccess.
        login.getSectionCourse("", userId, null, null,
                null
                , orgId,
                s1, s,
                1L, 1000000L, 2L, "", "0", this, 1);

    }


    /**
     * 隐患排查集合
     */
    class ItemData {
        private List<ItemObj> list;
        private Date tempCalendarData;

        public List<ItemObj> getList() {
            return list;
        }

        public Date getTempCalendarData() {
            return tempCalendarData;
        }

        public void setList(List<ItemObj> list) {
            this.list = list;
        }

        public void setTempCalendarData(Date tempCalendarData) {
            this.tempCalendarData = tempCalendarData;
        }
    }

    /**
     * 隐患排查记录
     */
    class ItemObj {
        private long passMark;
        private String plateNo;
        private long sn;

        public long getPassMark() {
            return passMark;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public long getSn() {
            return sn;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
        }

        /**
         * The value passed in is discarded, so no otlSn is kept per cell.
         */
        public void setOtlSn(long otlSn) {

        }


        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }

    /**
     * 日历的适配器
     */
    public class CalendarAdapterrow extends BaseAdapter {
        private String titleFormat = "yyyy年MM月";
        private List<ItemData> dateList;
        private LayoutInflater mInflater;
        private String formattitle;


        public CalendarAdapterrow(Context context, List<ItemData> dateListpar, String
                formattitlepar
        ) {
            dateList = dateListpar;
            formattitle = formattitlepar;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup
                parent) {
            final ViewHolder viewHolder;
            // Inflates a cell only when there is no recycled view, keeping the looked-up child
            // views in the tag for reuse.
            if (convertView == null) {
                viewHolder = new ViewHolder();

                convertView = mInflater.inflate(R.layout.item_date_new, null);
                viewHolder.item_tv =
                        convertView.findViewById(R.id.item_tv);

                viewHolder.item_tv1 =
                        convertView.findViewById(R.id.item_tv1);


                viewHolder.calendarItemRv =
                        convertView.findViewById(R.id.calendar_item_rv);

                viewHolder.le_date =
                        convertView.findViewById(R.id.le_date);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ShowGridView showGridView = (ShowGridView) parent;
            // While the grid is measuring, the view is returned without binding, so measure passes
            // skip the formatting and adapter work below.
            if (showGridView.isOnMeasure) {
                return convertView;
            }

            if (dateList.get(position).getTempCalendarData() != null) {

                final Date date1 = dateList.get(position).getTempCalendarData();

                // Cells whose month differs from the title are padding: their day number and label
                // are hidden.
                if (new SimpleDateFormat(titleFormat).format(date1.getTime()).equals(formattitle)) {
                    viewHolder.item_tv.setVisibility(View.VISIBLE);
                    // Pads single-digit days to two characters, so day 7 shows as 07.
                    if (String.valueOf(date1.getDate()).length() == 1) {
                        viewHolder.item_tv.setText("0" + String.valueOf(date1.getDate()));
                    } else if (String.valueOf(date1.getDate()).length() == 2) {
                        viewHolder.item_tv.setText(String.valueOf(date1.getDate()));
                    }


                    long hours = HelpUtil.compareTwoDate(new Date(), date1);
                    // When HelpUtil.compareTwoDate returns 1 for the current time against this
                    // cell's date, both the label and the plate list are hidden, and the click
                    // listener below does nothing for that cell.
                    if (hours == 1) {

                        viewHolder.item_tv1.setVisibility(View.GONE);
                        viewHolder.calendarItemRv.setVisibility(View.GONE);
                    } else {
                        // A single entry with no plate shows a text label; any other list shows
                        // one row per plate instead.
                        if (dateList.get(position).getList().size() == 1 &&
                                TextUtils.isEmpty(dateList.get(position).getList().get(0)
                                        .getPlateNo())) {
                            viewHolder.calendarItemRv.setVisibility(View.GONE);
                            viewHolder.item_tv1.setVisibility(View.VISIBLE);
                            long passMark = dateList.get(position).getList().get(0)
                                    .getPassMark();
                            long sn = dateList.get(position).getList().get(0)
                                    .getSn();
                            // passMark 0 means not done: with sn 0 it is the placeholder and reads
                            // 未检查, while a real record reads 未完成. Codes 1 to 4 and 6 each get
                            // their own text and background, and other codes leave the label as it
                            // was.
                            if (passMark == 0) {
                                if (sn == 0) {
                                    viewHolder.item_tv1.setText("未检查");
                                } else {
                                    viewHolder.item_tv1.setText("未完成");
                                }

                                viewHolder.item_tv1.setBackgroundResource(R.drawable.yuanjiao1);
                            } else if (passMark == 1) {
                                viewHolder.item_tv1.setText("无隐患");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.yuanjiao3);
                            } else if (passMark == 2) {
                                viewHolder.item_tv1.setText("未整改");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.yuanjiao5);
                            } else if (passMark == 3) {
                                viewHolder.item_tv1.setText("待审核");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.yuanjiao6);
                            } else if (passMark == 4) {
                                viewHolder.item_tv1.setText("已通过");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.yuanjiao3);
                            } else if (passMark == 6) {
                                viewHolder.item_tv1.setText("未出车");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.yuanjiao4);
                            }

                        } else {
                            viewHolder.calendarItemRv.setVisibility(View.VISIBLE);
                            viewHolder.item_tv1.setVisibility(View.GONE);
                            // A fresh adapter is set on each bind, and the list is frozen so it
                            // does not take scroll input inside the grid cell.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                                    (NewHiddentroubleinvestigationActivity.this);
                            viewHolder.calendarItemRv.setLayoutManager(linearLayoutManager);
                            ItemObjAdapter adapter =
                                    new
                                            ItemObjAdapter(NewHiddentroubleinvestigationActivity.this,
                                            dateList.get(position).getList());
                            viewHolder.calendarItemRv.setAdapter(adapter);
                            viewHolder.calendarItemRv.setLayoutFrozen(true);
                        }


                    }


                } else {
                    viewHolder.item_tv.setVisibility(View.GONE);

                    viewHolder.item_tv1.setVisibility(View.GONE);


                }


                // The listener is set on every bind, so it always reads the current position from
                // dateList.
                viewHolder.le_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        chooseDate = dateList.get(position).getTempCalendarData();
                        String s = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");

                        long hours = HelpUtil.compareTwoDate(new Date(), chooseDate);

                        if (hours != 1) {

                            // A hidden day number marks a padding cell from another month, and a
                            // tap on it does nothing.
                            if (viewHolder.item_tv.getVisibility() == View.GONE) {
                                return;
                            }

                            chooseCar(chooseDate);

                        }

                    }
                });

            }
            return convertView;
        }

        @Override
        public int getCount() {
            return dateList.size();
        }

        @Override
        public Object getItem(int position) {
            return dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        final class ViewHolder {
            TextView item_tv;
            TextView item_tv1;
            RecyclerView calendarItemRv;
            LinearLayout le_date;
        }
    }

    /**
     * 日历的Rv适配器
     */
    class ItemObjAdapter extends RecyclerView.Adapter<ItemObjAdapter.ViewHolder> {
        private Context context;
        private List<ItemObj> list;

        public ItemObjAdapter(Context context, List<ItemObj> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final
        int position) {
            holder.tvPlateNo.setText(list.get(position).getPlateNo());
            long passMark = list.get(position).getPassMark();
            // Codes 1 and 4 share yuanjiao3, and codes 2 and 3 share yuanjiao5. Any other code
            // leaves the background as the view had it.
            if (passMark == 0) {

                holder.tvPlateNo.setBackgroundResource(R.drawable.yuanjiao1);
            } else if (passMark == 1) {

                holder.tvPlateNo.setBackgroundResource(R.drawable.yuanjiao3);
            } else if (passMark == 4) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.yuanjiao3);

            } else if (passMark == 6) {

                holder.tvPlateNo.setBackgroundResource(R.drawable.yuanjiao4);
            } else if (passMark == 2) {

                holder.tvPlateNo.setBackgroundResource(R.drawable.yuanjiao5);
            } else if (passMark == 3) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.yuanjiao5);
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout
                    .item_line_rv, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvPlateNo;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = itemView.findViewById(R.id.tv_plateNo);
            }
        }

    }
}
