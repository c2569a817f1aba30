/*
 * Shows a month calendar of hazard inspection records for the logged-in user and one organization,
 * and sends taps on days, buttons and popups to recording, checking, deletion and face-verified
 * confirmation. requestData turns the month in mCalendar into a first-to-last-day range and asks
 * Login for records. Each Login reply comes back through onSuccess, which branches on a flag: flag
 * 1 groups rows by day into 42 ItemData cells drawn by CalendarAdapterrow. Nested adapters write
 * their choices, such as form sn and name or line name and sn, into activity fields that later
 * requests and screen launches read.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.StationInspectRecordActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.FindUserVehExamBean;
import com.garsalix.drivertransport.bean.FormBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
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

/*
 * 隐患排查定时
 * */
public class NewHiddentroubleRegularActivity extends TwoBaseAty {

    @BindView(R.id.calendar_title)
    TextView calendar_title;
    /**
     * initData hides this entry, together with tvIcon7 and tvIcon8, only when orgId is non-empty,
     * so the no-driving case in onClick can be reached only without an orgId.
     */
    @BindView(R.id.acHidden_tvNotDriving)
    TextView acHiddenTvNotDriving;
    @BindView(R.id.tv_hiddensure)
    TextView tv_hiddensure;
    /**
     * Grid that CalendarAdapterrow fills with the 42 day cells; each flag 1 reply sets a new
     * adapter on it.
     */
    @BindView(R.id.le_date)
    ShowGridView le_date;
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.back_iv)
    TextView back_iv;
    @BindView(R.id.next_iv)
    TextView next_iv;
    @BindView(R.id.ac_hidden_tvDel)
    TextView acHiddenTvDel;
    @BindView(R.id.tv_icon7)
    TextView tvIcon7;
    @BindView(R.id.tv_icon8)
    TextView tvIcon8;
    /**
     * Month being shown; after requestData it rests on the 1st of that month, so the one-month
     * steps in onClick never clamp a late day such as the 31st, and onSuccess clones it to lay out
     * the grid.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Year-month pattern shared by the title, getTime and the adapter's own copy; requestData
     * reads its output by fixed character positions, which assumes four year digits and two month
     * digits.
     */
    private String titleFormat = "yyyy年MM月";
    /**
     * Title text of the shown month, handed to CalendarAdapterrow, which compares each cell's
     * formatted month with it to tell cells of this month from those of neighbouring months.
     */
    private String formattitle;
    private CalendarAdapterrow mAdapterrow;
    /**
     * Rebuilt together on each flag 1 reply: rowList holds the rows and timeList, at the same
     * index, the day of month of each row's creation date.
     */
    ArrayList<SecionInspectionBean.RowsBean> rowList = new ArrayList<>();
    ArrayList<Integer> timeList = new ArrayList<>();
    /**
     * Sn of the first row created today in the last flag 1 reply; the delete request sends it and
     * a successful delete sets it back to 0.
     */
    private long hiddentSn = 0;
    private String orgId="";
    private String adId="";
    /**
     * Taken from that same first row of today or from a LineApt tap, and forwarded to the record
     * screen, the check screen and the daily-record request.
     */
    private long otlSn=0;
    private String lineName="";
    private String userId = "";
    private String userPostStr="";
    /**
     * Replaced by each calendar cell tap; showCarStatus and BindCarListAdapter read it for the
     * popup header and to decide whether the shown day is today.
     */
    private Date chooseDate = new Date();//当前选择的日期
    /**
     * The grid's cells, six weeks of seven days, rebuilt by each flag 1 reply.
     */
    List<ItemData> dateList=new ArrayList<>();
    private PopupWindow mStatusPopWindow;
    private long ftId;
    /**
     * Read from StaticData; when 1, BindCarListAdapter offers the start-check action on unfinished
     * rows for any day, not only for today.
     */
    private long leMuMark=0;
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    /**
     * Sn of the chosen check form; 0 means no form is chosen and makes the form popup's confirm
     * button show a toast instead of going on.
     */
    private long lefSn=0;
    private long useSysCamera;
    private String formName="";
    /**
     * When 1, the confirm button goes through gotoCamera and uploadFile before the record screen
     * opens.
     */
    private long esiFaceMark;
    private String userName="";
    private String photoUrl="";

    @Override
    public int getLayoutId() {
        return R.layout.new_ac_module_calendar;
    }

    /**
     * Reads the logged-in user and the StaticData settings, then the orgId, adId and ftId extras
     * that the launching Intent is expected to carry.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(NewHiddentroubleRegularActivity.this, Color.parseColor("#1F80C4"));
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        userId=userInfo.getUserId();
        userName=userInfo.getUserName();
        SharedPreferences sp_appsetting = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        leMuMark=sp_appsetting.getLong("leMuMark",0);
        photoUrl = sp_appsetting.getString("personphotoUrl", "");
        useSysCamera = sp_appsetting.getLong("useSysCamera", 0);// 人脸识别是否使用系统相机。 1 == 使用系统相机      0== 使用百度sdk
        long faceRecgMark = sp_appsetting.getLong("faceRecgMark", 0);// 1==开始人脸识别 0 == 不进行人脸识别
        esiFaceMark = sp_appsetting.getLong("esiFaceMark", 0);// 1==开始人脸识别 0 == 不进行人脸识别

        Bundle extras=getIntent().getExtras();
        orgId=extras.getString("orgId");
        adId=extras.getString("adId");
        ftId=extras.getLong("ftId");

        // With an empty orgId the method stops here, so the no-driving entry and the two icons
        // keep the visibility set in the layout.
        if (TextUtils.isEmpty(orgId)){
            return;
        }

        acHiddenTvNotDriving.setVisibility(View.GONE);
        tvIcon7.setVisibility(View.GONE);
        tvIcon8.setVisibility(View.GONE);


    }

    /**
     * Binds each ItemData cell to an item_calendar_5 view: a zero-padded day number, one status
     * label or a small status list, and a tap handler that opens the record screen for that day.
     */
    public class CalendarAdapterrow extends BaseAdapter {
        private String titleFormat = "yyyy年MM月";
        private LayoutInflater mInflater;
        private List<ItemData> dateList;
        private String formattitle;


        public CalendarAdapterrow(Context context, List<ItemData> dateList,String formattitle) {
            this.dateList = dateList;
            this.formattitle=formattitle;
            mInflater = LayoutInflater.from(context);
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;

            // Views are reused through the ViewHolder tag, so every branch below must set
            // visibility explicitly rather than rely on the inflated state.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView=mInflater.inflate(R.layout.item_calendar_5, null);
                viewHolder.item_tv = convertView.findViewById(R.id.item_tv);
                viewHolder.item_tv1 = convertView.findViewById(R.id.item_tv1);
                viewHolder.calendarItemRv = convertView.findViewById(R.id.calendar_item_rv);
                viewHolder.le_date = convertView.findViewById(R.id.le_date);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // While the parent ShowGridView has isOnMeasure set, the view is returned unbound, so
            // measuring passes skip building status lists and click listeners.
            if(((ShowGridView) parent).isOnMeasure){
                return convertView;
            }

            if (dateList.get(position).getTempCalendarData()!=null){
                Date tempCalendarData=dateList.get(position).getTempCalendarData();

                // A cell belongs to the shown month when its formatted year-month equals
                // formattitle; cells of the neighbouring months in the grid take the else branch
                // and show neither number nor label.
                String currentmonth = new SimpleDateFormat(titleFormat).format(tempCalendarData.getTime());
                if (currentmonth.equals(formattitle)){
                    viewHolder.item_tv.setVisibility(View.VISIBLE);
                    // Pads single-digit days, so day 7 shows as 07 while day 12 shows as 12.
                    if (String.valueOf(tempCalendarData.getDate()).length() == 1){
                        viewHolder.item_tv.setText("0"+String.valueOf(tempCalendarData.getDate()));
                    }else if (String.valueOf(tempCalendarData.getDate()).length() == 2){
                        viewHolder.item_tv.setText(String.valueOf(tempCalendarData.getDate()));
                    }

                    // When compareTwoDate with the current time first returns 1, every status of
                    // the cell is hidden, and the tap handler below turns such days away with the
                    // same test.
                    long l = HelpUtil.compareTwoDate(new Date(), tempCalendarData);
                    
                    if (l == 1) {
                        viewHolder.item_tv1.setVisibility(View.GONE);
                        viewHolder.calendarItemRv.setVisibility(View.GONE);
                    } else {

                        // onSuccess gives every cell at least one ItemObj, so size 1 means one
                        // record or the placeholder, shown as a single label; two or more records
                        // go to the inner RecyclerView.
                        if (dateList.get(position).getList().size()==1){
                            viewHolder.calendarItemRv.setVisibility(View.GONE);
                            viewHolder.item_tv1.setVisibility(View.VISIBLE);
                            long passMark = dateList.get(position).getList().get(0).getPassMark();
                            long sn = dateList.get(position).getList().get(0).getSn();
                            //passMark 0=未完成 1=无隐患 2=未整改 3=待审核 4=已通过 6=未上班


                            if (passMark == 0) {
                                // Sn 0 marks the placeholder that onSuccess adds for days without
                                // records, which reads not checked; a real record still at
                                // passMark 0 reads unfinished instead.
                                if(sn==0){
                                    viewHolder.item_tv1.setText("未检查");
                                }else{
                                    viewHolder.item_tv1.setText("未完成");
                                }
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.calendar_item_hidden_unfinish);
                            } else if (passMark == 1) {
                                viewHolder.item_tv1.setText("无隐患");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.calendar_item_hidden_finish);
                            } else if (passMark == 2) {
                                viewHolder.item_tv1.setText("未整改");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.calendar_item_hidden_wait);
                            } else if (passMark == 3) {
                                viewHolder.item_tv1.setText("待审核");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.calendar_item_hidden_audit);
                            }else if (passMark == 4) {
                                viewHolder.item_tv1.setText("已通过");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.calendar_item_hidden_finish);
                            }else if (passMark == 6) {
                                viewHolder.item_tv1.setText("未上班");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.calendar_item_hidden_notwork);
                            }

                        }else {
                            viewHolder.calendarItemRv.setVisibility(View.VISIBLE);
                            viewHolder.item_tv1.setVisibility(View.GONE);

                            // A new layout manager and ItemObjAdapter are made on every bind, and
                            // setLayoutFrozen stops the inner list from scrolling so it only
                            // displays the statuses.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewHiddentroubleRegularActivity.this);
                            viewHolder.calendarItemRv.setLayoutManager(linearLayoutManager);
                            ItemObjAdapter adapterRecord=new ItemObjAdapter(NewHiddentroubleRegularActivity.this,dateList.get(position).getList());
                            viewHolder.calendarItemRv.setAdapter(adapterRecord);
                            viewHolder.calendarItemRv.setLayoutFrozen(true);
                        }

                    }

                }else {
                    viewHolder.item_tv.setVisibility(View.GONE);
                    viewHolder.item_tv1.setVisibility(View.GONE);
                }
                // A listener is set on every bind, replacing the one a recycled view carried for
                // an earlier position.
                viewHolder.le_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastDoubleClick()) {// 重复点击
                            return;
                        }

                        // chooseDate is stored before the checks below, so it changes even for
                        // taps that go no further.
                        chooseDate = dateList.get(position).getTempCalendarData();
                        String dateString = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");//选择的日期
                        long l = HelpUtil.compareTwoDate(new Date(), chooseDate);
                        if (l == 1L) {
                            return;
                        }
                        // Cells outside the shown month have item_tv hidden by the binding above,
                        // and that state is reused here to ignore taps on them.
                        if (viewHolder.item_tv.getVisibility()==View.GONE){
                            return;
                        }

                        stationInspectRecord(chooseDate);
                    }
                });

            }

            return convertView;
        }

        final class ViewHolder {
            TextView item_tv;
            TextView item_tv1;
            RecyclerView calendarItemRv;
            LinearLayout le_date;
        }
    }

    /**
     * 选择检查表单
     */
    private void showPopwindow(ArrayList<FormBean.RowsBean> list) {
        // Full-screen focusable popup listing the forms; the radio rows of FormTypeApt write the
        // picked form's sn and name directly into lefSn and formName.
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_leform, null);
        PopupWindow mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        ListView formlv = view.findViewById(R.id.lv_form);
        ImageView img_close=view.findViewById(R.id.img_close);
        FormTypeApt adapter = new FormTypeApt(this, list, R.layout.item_leform);
        formlv.setAdapter(adapter);

        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        TextView tv_sure = view.findViewById(R.id.tv_sure);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {// 重复点击
                    return;
                }
                // The toast leaves the popup open for another pick; otherwise the popup closes and
                // the daily record is created for today with the chosen form.
                if (lefSn==0){
                    Toast.makeText(NewHiddentroubleRegularActivity.this,"请选中隐患排查表单项",Toast.LENGTH_LONG).show();
                }else {
                    mPopWindow.dismiss();
                    addDailyData(new Date());
                }


            }
        });
    }

    /**
     * Single-choice form list: index remembers the checked position, each convert styles its row
     * checked or unchecked from it, and notifyDataSetChanged after a tap redraws so the earlier
     * choice is cleared.
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        private final List<FormBean.RowsBean> mList;
        private Context context;
        /**
         * -1 means no row has been checked yet.
         */
        private long index = -1;
        private RadioButton tv_cartype;

        public NewHiddentroubleRegularActivity getActivity() {
            return NewHiddentroubleRegularActivity.this;
        }

        public FormTypeApt(Context context, List<FormBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }


        @Override
        public void convert(com.android.frame.adapter.ViewHolder viewHolder, final FormBean.RowsBean rowsBean, final int position) {
            tv_cartype = (RadioButton) viewHolder.getView(R.id.tv_cartype);
            tv_cartype.setText(mList.get(position).getFormName());

            // A checked row copies its form name and sn into the activity before the list is
            // redrawn, which is what the popup's confirm button then tests.
            tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        getActivity().formName = mList.get(position).getFormName();
                        getActivity().lefSn = mList.get(position).getSn();
                        index = position;
                        notifyDataSetChanged();
                    }
                }
            });
            if (index == position) {
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.drawable.shape_driverdistributionstation_checked);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white_ffffff_color));

            } else {
                tv_cartype.setChecked(false);
                tv_cartype.setBackgroundResource(R.drawable.shape_driverdistributionstation_unchecked);
                tv_cartype.setTextColor(context.getResources().getColor(R.color._333333_color));

            }
        }
    }

    /**
     * Saves orgId to its own preferences file, then requests the records of the shown month; a
     * null user stops the method before any request is sent.
     */
    @Override
    public void requestData() {
        SharedPreferences.Editor sp_editor = getSharedPreferences("NewHiddentroubleRegularActivity", Context.MODE_PRIVATE).edit();
        sp_editor.putString("orgId",orgId);
        sp_editor.commit();

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo==null){
            return;
        }
        String userId = userInfo.getUserId();
        formattitle = new SimpleDateFormat(titleFormat).format(mCalendar.getTime());

        calendar_title.setText(formattitle);

        // formattitle is four year digits, the year sign, two month digits and the month sign, so
        // substring(0, 5) keeps the year part and substring(5) the month part; parsing their first
        // 4 and 2 characters turns a 03 month into 3.
        String yearStr = formattitle.substring(0, 5);
        String monthStr = formattitle.substring(5, formattitle.length());
        int currYear = Integer.parseInt(yearStr.substring(0, 4));
        int currMonth = Integer.parseInt(monthStr.substring(0, 2));
        // 月份按1起算设置后退回一天，得到当月最后一天
        mCalendar.set(Calendar.YEAR, currYear);
        // Traced for month 3: MONTH index 3 is the fourth month, DATE 1 makes it its 1st, one day
        // back gives the last day of month 3, stored as the end, and DATE 1 then gives the 1st of
        // month 3, where mCalendar stays.
        mCalendar.set(Calendar.MONTH, currMonth);
        mCalendar.set(Calendar.DATE, 1);
        mCalendar.add(Calendar.DATE, -1);
        Date endeDate = mCalendar.getTime();
        mCalendar.set(Calendar.DATE, 1);
        Date startDate = mCalendar.getTime();

        // Both bounds are widened to whole days as literal pattern text: 00:00:00 on the 1st and
        // 23:59:59 on the last day.
        String endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(endeDate);
        String startTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(startDate);

        // The reply returns to onSuccess with flag 1, which rebuilds the grid for this range.
        new Login().getSectionCourse("", userId, null, null, null, orgId, startTime, endTime, 1L, 1000000L, 2L, "", "0", NewHiddentroubleRegularActivity.this, 1);

    }

    /**
     * 每日过程编辑显示
     */
    private void addDailyData(Date date) {
        // Creates the day's record with the chosen form, the user, otlSn and lineName; the flag 7
        // reply opens the check screen with the id it returns.
        String dateStr = HelpUtil.getTime(date, "yyyy-MM-dd");//添加的日期
        new Login().vehicleAddForDrivier3(adId, userId, orgId, 2L, otlSn, lineName, "", "", "", dateStr, lefSn+"", formName,userName, this, 7);

    }

    //删除今日检查记录
    private void getdeletSectionCourse() {
        // Deletes the record that hiddentSn points to; the flag 5 reply shows a toast, clears
        // hiddentSn and reloads the month.
        new Login().getdeletSectionCourse(hiddentSn,orgId, userId, NewHiddentroubleRegularActivity.this, 5);
    }


    /**
     * Month steps move mCalendar and call requestData again, so the title, the date range and the
     * grid all follow the new month.
     */
    @OnClick({R.id.img_hiddenback, R.id.tv_hiddensure, R.id.back_iv, R.id.next_iv,R.id.calendar_title,R.id.acHidden_tvNotDriving,R.id.ac_hidden_tvDel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_hiddenback://关闭该页面
                finish();
                break;
            case R.id.back_iv://后退一个月
                mCalendar.add(Calendar.MONTH, -1);
                requestData();
                break;
            case R.id.next_iv://前进一个月
                mCalendar.add(Calendar.MONTH, 1);
                requestData();
                break;
            case R.id.tv_hiddensure://确认
                if (Utils.isFastDoubleClick()) {// 重复点击
                    return;
                }
                // Without the face check the record screen opens for today at once; with it,
                // stationInspectRecord is reached only after uploadFile's reply reports success.
                if (esiFaceMark == 1){//需要人脸识别
                    gotoCamera();
                }else {
                    stationInspectRecord(new Date());
                }

                break;
            case R.id.calendar_title://日期选择
                showDateYearpopwindow();
                break;

            case R.id.acHidden_tvNotDriving://不出车
                // Opens NoDrivingActivity for today with empty record, vehicle and plate values
                // and both vehicle types at 0.
                String dataFormat = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                Bundle bundle = new Bundle();
                bundle.putString("hiddentSn","");
                bundle.putString("dateStr", dataFormat);
                bundle.putString("orgId", orgId);
                bundle.putString("vId", "");
                bundle.putString("vId2", "");
                bundle.putString("plateNo", "");
                bundle.putString("plateNo2", "");
                bundle.putLong("vtId", 0);
                bundle.putLong("vtId2", 0);
                startActivity(NoDrivingActivity.class, bundle);
                break;
            case R.id.ac_hidden_tvDel://删除
                // The delete request runs only from the dialog's positive button; the negative
                // button just closes the dialog.
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("是否删除今日检查记录");
                builder.setTitle("提示");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getdeletSectionCourse();
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

                break;
        }
    }

    /**
     * Uses the same year-month pattern as titleFormat, so the picked month's text matches the
     * title that requestData writes.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * Year-month picker: only the first two entries of type are true, hiding the day and time
     * columns; setDate preselects the shown month, and a pick moves mCalendar there and reloads.
     */
    private void showDateYearpopwindow(){
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                calendar_title.setText(time);
                mCalendar.setTime(date);
                requestData();
            }
        });
        boolean[] type = {true,true,false,false,false,false};//显示类型，默认全部显示  false不显示
        timePickerBuilder.setType(type);
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(true);//是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定 按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消 按钮文字颜色
        timePickerBuilder.isCenterLabel(false);
        timePickerBuilder.isDialog(true);//是否显示为对话框样式

        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.setDate(mCalendar);
        pvTime.show();
    }


    /**
     * Every Login reply arrives here with the flag its request used: 1 builds the calendar, 3 and
     * 5 reload it, 4 reads the user's post, 6 opens the day popup, 7 opens the check screen and 8
     * handles the form list.
     */
    @Override
    public void onSuccess(String object, Call call, Response response, int flag) {
        super.onSuccess(object, call, response, flag);
        if (flag == 1) {
            SecionInspectionBean secionInspectionBean = JSON.parseObject(object, SecionInspectionBean.class);
            List<SecionInspectionBean.RowsBean> rows = secionInspectionBean.getRows();
            Date tempToday = new Date(); //今日日期
            rowList.clear();
            timeList.clear();
            boolean isOne=true;
            // Each row adds its day of month to timeList; only the first row created today sets
            // hiddentSn and otlSn, because isOne turns false after it.
            for (int i = 0; i < rows.size(); i++) {
                rowList.add(rows.get(i));
                timeList.add(new Date(rows.get(i).getCreationDate()).getDate());
                Date creationDate = new Date(rows.get(i).getCreationDate());
                if (creationDate.getYear() == tempToday.getYear() && creationDate.getMonth() == tempToday.getMonth()
                        && creationDate.getDate() == tempToday.getDate()) {
                    if (isOne) {
                        hiddentSn = rows.get(i).getSn();
                        long firstPassMark=rows.get(i).getPassMark();
                        otlSn=rows.get(i).getOtlSn();
                        isOne=false;
                    }
                }
            }
            dateList.clear();
            // The grid starts on the Monday of the week holding the 1st, as DAY_OF_WEEK 2 is
            // Calendar.MONDAY with weeks starting on Monday; if the 1st is a Wednesday, the first
            // two cells are the last two days of the month before.
            Calendar tempCalendar = (Calendar) mCalendar.clone();
            tempCalendar.set(Calendar.DATE, 1);
            tempCalendar.setFirstDayOfWeek(Calendar.MONDAY);
            tempCalendar.set(Calendar.DAY_OF_WEEK, 2);
            // 42 cells are six full weeks, which covers a 31-day month even when six days of the
            // previous month come first, 37 cells in all.
            for (int i = 0; i < 42; i++) {
                ItemData itemData=new ItemData();
                itemData.setTempCalendarData(tempCalendar.getTime());
                List<ItemObj> list=new ArrayList();
                for (int j = 0; j < timeList.size(); j++) {
                    ItemObj itemObj = new ItemObj();
                    // A row joins a cell when its stored day of month equals the cell's day of
                    // month.
                    if (tempCalendar.getTime().getDate() == timeList.get(j)) {
                        itemObj.setPassMark(rowList.get(j).getPassMark());
                        itemObj.setSn(rowList.get(j).getSn());
                        itemObj.setOtlSn(rowList.get(j).getOtlSn());
                        itemObj.setPlateNo(rowList.get(j).getPlateNo());
                        list.add(itemObj);
                    }
                }

                // Days without any row get a placeholder with passMark 0 and sn 0, which keeps
                // every list non-empty and is drawn as not checked.
                if (list.size() == 0) {
                    ItemObj itemObj = new ItemObj();
                    itemObj.setPassMark(0);
                    itemObj.setSn(0);
                    itemObj.setOtlSn(0);
                    list.add(itemObj);
                }
                itemData.setList(list);
                dateList.add(itemData);
                tempCalendar.add(Calendar.DATE, 1);
            }


            // A new adapter is built with the current formattitle, so it compares cells against
            // the month that was just requested.
            mAdapterrow = new CalendarAdapterrow(NewHiddentroubleRegularActivity.this, dateList,formattitle);
            le_date.setAdapter(mAdapterrow);
        } else if (flag == 3) {
            requestData();
        } else if (flag == 4) {
            SysTransitLineQueryBean sysTransitLineQueryBean = JSON.parseObject(object, SysTransitLineQueryBean.class);
            // Data 0 marks the user's post as driver (驾驶员), any other value as escort (押运员).
            userPostStr= sysTransitLineQueryBean.getData() == 0 ? "驾驶员":"押运员";

            List<SysTransitLineQueryBean.RowsBean> lineist = sysTransitLineQueryBean.getRows();

        }else if (flag==5){
            showToast("删除成功");
            hiddentSn=0;
            requestData();
        }else if (flag==6){
            FindUserVehExamBean findUserVehExamBean = JSON.parseObject(object, FindUserVehExamBean.class);
            List<FindUserVehExamBean.RowsBean> lists = findUserVehExamBean.getRows();
            // Only a non-empty row list opens the day popup; an empty or absent list shows
            // nothing.
            if (lists!=null&&lists.size()>0){
                showCarStatus(lists);
            }


        }else if (flag==7){
            ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(object, ThreeVehiclesSureBean.class);
            Bundle bundle = new Bundle();
            // The id returned for the newly created record goes to the check screen with passMark
            // 0 and the current otlSn.
            bundle.putLong("data", threeVehiclesSureBean.getData());
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putLong("otlSn", otlSn);
            bundle.putLong("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
        }else if (flag == 8) {
            FormBean formBean = JSON.parseObject(object, FormBean.class);
            List<FormBean.RowsBean> rows = formBean.getRows();
            formlist.clear();
            // No forms brings up a dialog, exactly one form is taken without asking and creates
            // the record at once, and several open the choice popup, whose confirm button then
            // creates it.
            if (rows.size()==0){
                HelpUtil.showTiShiDialog(NewHiddentroubleRegularActivity.this,"未查询到您岗位的检查表单，请联系企业管理人员！");
            }else {
                formlist.addAll(rows);

                if (formlist.size() == 1) {//只有一个表单
                    this.lefSn = formlist.get(0).getSn();
                    this.formName = formlist.get(0).getFormName();
                    addDailyData(new Date());
                } else if (formlist.size() > 1) {//弹出表单选择
                    showPopwindow(formlist);
                }
            }

        }


    }

    /**
     * One grid cell: its date and the records matched to it, a list that onSuccess never leaves
     * empty.
     */
    class ItemData{
        private Date tempCalendarData;
        private List<ItemObj> list;

        public Date getTempCalendarData() {
            return tempCalendarData;
        }

        public void setTempCalendarData(Date tempCalendarData) {
            this.tempCalendarData = tempCalendarData;
        }

        public List<ItemObj> getList() {
            return list;
        }

        public void setList(List<ItemObj> list) {
            this.list = list;
        }
    }

    /**
     * Per-cell record: passMark picks the label and sn tells the placeholder, at 0, from a real
     * record.
     */
    class ItemObj{
        private long sn;

        private long passMark;

        private String plateNo;

        public long getPassMark() {
            return passMark;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setOtlSn(long otlSn) {

        }

        public void setPlateNo(String plateNo) {
            this.plateNo=plateNo;
        }
    }



    /**
     * Opens the record screen for one day, passing the day as yyyy-MM-dd text and as milliseconds
     * along with orgId, ftId, otlSn, lineName, noDrive 0 and examType 5; calendar taps, the
     * confirm button and a passed face upload all come here.
     */
    private void stationInspectRecord(Date chooseDate) {
        String dateStr = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putLong("ftId", ftId);
        bundle.putLong("otlSn", otlSn);
        bundle.putString("lineName", lineName);
        bundle.putString("modeltype", "employee");
        bundle.putLong("noDrive", 0);
        bundle.putString("dateStr", dateStr);
        bundle.putLong("chooseDateLong", chooseDate.getTime());
        bundle.putString("examType", "5");
        startActivity(StationInspectRecordActivity.class, bundle);
    }



    /**
     * Full-screen list of one day's records; it is kept in mStatusPopWindow so BindCarListAdapter
     * can close it after opening a record, and its header shows chooseDate with its weekday.
     */
    private void showCarStatus(List<FindUserVehExamBean.RowsBean> lists) {
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_bincars_list, null);
        mStatusPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        TextView tv_binddate = view.findViewById(R.id.tv_binddate);
        TextView tv_bindstatus = view.findViewById(R.id.tv_bindstatus);
        TextView tvclose = view.findViewById(R.id.tv_close);
        RecyclerView recyclerView = view.findViewById(R.id.rv_content);
        mStatusPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        tv_binddate.setText(HelpUtil.getTime(chooseDate, "yyyy-MM-dd") + " " + HelpUtil.getWeekDay(chooseDate));
        tv_bindstatus.setText("时间");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BindCarListAdapter bindCarListAdapter = new BindCarListAdapter(this, lists);
        recyclerView.setAdapter(bindCarListAdapter);

        tvclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStatusPopWindow.dismiss();
            }
        });
    }


    /**
     * Rows of the day popup: creation time, a status badge and one action whose text, colour and
     * visibility depend on leMuMark, passMark and whether chooseDate is today.
     */
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {

        private List<FindUserVehExamBean.RowsBean> list;
        private Context context;

        public BindCarListAdapter(Context context, List<FindUserVehExamBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bindcar_list, parent, false));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final long passMark = list.get(position).getPassMark();//passMark 0=未完成 1=无隐患 2=待整改 3=待审核 4=已通过
            long sn = list.get(position).getSn();
            long otlSn = list.get(position).getOtlSn();
            String chooseDateStr = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");//选择的日期
            String timeStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");//当前日期
            // tvPlateNo holds the record's creation time of day, as HH:mm:ss, rather than a plate.
            String timeStr2 = HelpUtil.getTime(new Date(list.get(position).getCreationDate()), "HH:mm:ss");//记录的创建日期
            holder.tvPlateNo.setText(timeStr2);

            if (passMark == 0) {
                holder.tvStatus.setBackgroundResource(R.drawable.calendar_item_hidden_unfinish);
                holder.tvStatus.setText("未完成");
            } else if(passMark == 1||passMark == 4) {
                holder.tvStatus.setBackgroundResource(R.drawable.calendar_item_hidden_finish);
                holder.tvStatus.setText("已完成");
            }else if(passMark == 6) {
                holder.tvStatus.setBackgroundResource(R.drawable.calendar_item_hidden_notwork);
                holder.tvStatus.setText("未上班");
            }else if(passMark == 2) {
                holder.tvStatus.setBackgroundResource(R.drawable.calendar_item_hidden_wait);
                holder.tvStatus.setText("待整改");
            }else if(passMark == 3) {
                holder.tvStatus.setBackgroundResource(R.drawable.calendar_item_hidden_wait);
                holder.tvStatus.setText("待审核");
            }

            // Visibility and colour are reset first because a recycled holder may still carry GONE
            // or the green colour from an earlier row.
            holder.tvOption1.setVisibility(View.VISIBLE);
            holder.tvOption2.setVisibility(View.VISIBLE);
            holder.tvOption2.setTextColor(Color.parseColor("#1679DC"));

            holder.tvOption1.setVisibility(View.GONE);

            // With leMuMark 1, unfinished (0) and not-at-work (6) rows can be checked on any day;
            // otherwise only on today, and on other days those rows lose the action while the rest
            // keep view details.
            if (leMuMark==1){
                if (passMark==0){
                    holder.tvOption2.setText("进行检查");
                    holder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
                }else if (passMark==6){
                    holder.tvOption2.setText("进行检查");
                    holder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
                }else {
                    holder.tvOption2.setText("查看详情");
                }

            }else {


                // Both sides are compared as yyyy-MM-dd text, so the time of day plays no part.
                if (chooseDateStr.equals(timeStr)) {//chooseDate=当前日期
                    if (passMark==0){
                        holder.tvOption2.setText("进行检查");
                        holder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
                    }else if (passMark==6){
                        holder.tvOption2.setText("进行检查");
                        holder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
                    }else {
                        holder.tvOption2.setText("查看详情");
                    }

                } else {
                    holder.tvOption2.setText("查看详情");
                    if (passMark==0){
                        holder.tvOption2.setVisibility(View.GONE);
                        holder.tvOption2.setText("");
                    }else if (passMark==6){
                        holder.tvOption2.setVisibility(View.GONE);
                        holder.tvOption2.setText("");
                    }

                }
            }

            // The action opens the check screen with this row's sn, otlSn and passMark and then
            // closes the popup; a hidden tvOption2 keeps the listener but cannot be tapped.
            holder.tvOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putLong("data", sn);
                    bundle.putString("orgId", orgId);
                    bundle.putString("type", "employee");
                    bundle.putLong("otlSn", otlSn);
                    bundle.putLong("passMark", passMark);
                    startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                    mStatusPopWindow.dismiss();


                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvPlateNo, tvOption1, tvOption2, tvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = itemView.findViewById(R.id.tv_plateno);
                tvStatus = itemView.findViewById(R.id.tv_status);
                tvOption1 = itemView.findViewById(R.id.tv_option1);
                tvOption2 = itemView.findViewById(R.id.tv_option2);
            }
        }
    }

    /**
     * Single-choice line list: a tap checks only the tapped row, copies its name and sn into
     * lineName and otlSn, and redraws so the colours follow each row's checked flag.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {

        private List<SysTransitLineQueryBean.RowsBean> lists;
        private Context context;

        public NewHiddentroubleRegularActivity getActivity() {
            return NewHiddentroubleRegularActivity.this;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_module_sysline_2, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final SysTransitLineQueryBean.RowsBean rowsBean = lists.get(position);
            holder.tvLineName.setText(rowsBean.getLineName());
            final String goodsName = HelpUtil.judgeStrNull(rowsBean.getGoodsName(), "无");
            final String weather = HelpUtil.judgeStrNull(rowsBean.getEnvironment(), "无");
            // The goods row is shown only when ftId is 100002 or 100003; goods and weather pass
            // through judgeStrNull with 无 as the fallback text.
            if (ftId != 100002 && ftId != 100003) {//其他类型不显示商品
                holder.llGoods.setVisibility(View.GONE);
            } else {//商品的名称
                holder.llGoods.setVisibility(View.VISIBLE);
                holder.tvMeDium.setText(goodsName);
            }
            holder.tvWeather.setText(weather);

            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.shape_module_line_bg_3);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.shape_module_line_bg_2);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    getActivity().lineName = lists.get(position).getLineName();
                    getActivity().otlSn = ((long) lists.get(position).getSn());
                    notifyDataSetChanged();

                }
            });
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvLineName, tvMeDium, tvWeather;
            private LinearLayout llLayoutItem, llGoods;
            private View viewLine;


            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.tv_line_name);
                tvMeDium = itemView.findViewById(R.id.tv_medium);
                tvWeather = itemView.findViewById(R.id.tv_weather);
                llLayoutItem = itemView.findViewById(R.id.ll_layout_item);
                llGoods = itemView.findViewById(R.id.ll_goods);
                viewLine = itemView.findViewById(R.id.view_line);
            }
        }
    }

    /**
     * Inner list used when a day has two or more records; each row is only a status badge, and
     * unlike the single label it shows passmarks 2 and 3 with one shared awaiting-approval text.
     */
    class ItemObjAdapter extends RecyclerView.Adapter<ItemObjAdapter.ViewHolder> {

        private List<ItemObj> list;
        private Context context;

        public ItemObjAdapter(Context context, List<ItemObj> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerview_basestations, parent, false));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            long passMark = list.get(position).getPassMark();//passMark 0=未完成 1=无隐患 2=待整改 3=待审核 4=已通过 6=未上班
            // A passMark outside the listed values leaves the badge as the recycled or inflated
            // view had it.
            if (passMark == 0) {
                holder.tvPlateNo.setText("未完成");
                holder.tvPlateNo.setBackgroundResource(R.drawable.calendar_item_hidden_unfinish);
            } else if(passMark == 1||passMark==4) {
                holder.tvPlateNo.setText("已完成");
                holder.tvPlateNo.setBackgroundResource(R.drawable.calendar_item_hidden_finish);
            }else if(passMark == 6) {
                holder.tvPlateNo.setText("未上班");
                holder.tvPlateNo.setBackgroundResource(R.drawable.calendar_item_hidden_notwork);
            }else if(passMark == 2||passMark == 3) {
                holder.tvPlateNo.setText("待审核");
                holder.tvPlateNo.setBackgroundResource(R.drawable.calendar_item_hidden_wait);
            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvPlateNo;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = itemView.findViewById(R.id.tv_plateno);
            }
        }
    }





    /**
     * Handles request 100 from gotoCamera; useSysCamera is re-read from StaticData, and result 1
     * with a non-null Intent starts the upload using the image text held by the IntentUtils
     * instance, not data from the Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            SharedPreferences pCache = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            useSysCamera = pCache.getLong("useSysCamera", 0);// 人脸识别是否使用系统相机。 1 == 使用系统相机      0== 使用百度sdk
            if (resultCode == 1) {// 人脸识别成功
                if (data == null) {
                    return;
                }
                uploadFile(IntentUtils.getInstance().getBitmap(),photoUrl);
            }
        }
    }

    /**
     * Both branches use request code 100, so onActivityResult treats either capture screen alike;
     * faceRecgMark 0 and the stored photoUrl go to both.
     */
    private void gotoCamera() {
        // 打开人脸识别界面
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl", photoUrl);
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            // Before the liveness screen starts, the loadFaceToolsTimes counter is reset and the
            // shared liveness list is set to the single Eye action.
            SharedPreferences.Editor sp_editor = getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            sp_editor.putLong("loadFaceToolsTimes", 0);
            sp_editor.commit();
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
        }
    }

    /**
     * Posts the captured image text, the stored photo URL, adId and faceRecgMark 1 as a multipart
     * form; only a reply whose result flag is true goes on to today's record screen, and a false
     * one shows its message.
     */
    public void uploadFile(String photoData, String photoUrl){
        showLongLoadingDialog("人脸识别中...");
        MediaType MEDIA_TYPE_MARKDOWN =MediaType.parse("image/jpeg");
        //构建请求主体信息
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MultipartBody.Builder builder =new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", photoData);
        builder.addFormDataPart("photoUrl",photoUrl);
        builder.addFormDataPart("adId",adId);
        builder.addFormDataPart("faceRecgMark","1");
        //构建请求
        MultipartBody body =builder.build();
        Request request =new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(body)
                .build();
        // enqueue runs the callbacks on an OkHttp worker thread, not on the main thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                dismissLongLoadingDialog();
            }
            @Override
            public void onResponse(Call call,  Response response) throws IOException {
                // The body is read once up front so its text can also serve as the message of the
                // failure passed on below.
                String string = response.body().string();
                UpPhotoBean parsed = null;
                if (response.isSuccessful()) {
                    try {
                        parsed = JSON.parseObject(string, UpPhotoBean.class);
                    } catch (RuntimeException e) {
                        parsed = null;
                    }
                }
                // An error status or an unreadable reply fails the check as a lost connection does.
                if (parsed == null) {
                    onFailure(call, new IOException(string));
                    return;
                }
                final UpPhotoBean upPhotoBean = parsed;
                // The dialogs below are handled on the main thread, not on this worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();
                        if (upPhotoBean.isResult()) {
                            stationInspectRecord(new Date());
                        } else {
                            HelpUtil.showTiShiDialog(NewHiddentroubleRegularActivity.this,upPhotoBean.getMsg());
                        }
                    }
                });
            }
        });
    }





    /**
     * Any failed request, whatever its flag, shows the server message in a dialog after the base
     * class has handled it.
     */
    @Override
    public void onFail(int what, String result, String responseCode, String msg, int flag) {
        super.onFail(what, result, responseCode, msg, flag);
        HelpUtil.showTiShiDialog(NewHiddentroubleRegularActivity.this,msg);
    }
}
