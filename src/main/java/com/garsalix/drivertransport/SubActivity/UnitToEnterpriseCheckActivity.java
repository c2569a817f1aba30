/*
 * Shows one organization's industry inspection records for a chosen month in a paged,
 * pull-to-refresh list, and lets the user add, open or delete records. initData computes the month
 * window and the user fields; the list's refresh and load-more handlers then call requestData,
 * which sends request code 1. Every server answer comes back through onSuccess, onFail, onFailure
 * or onError and is routed by its request code: 1 for the list, 2 for an add, 3 for a delete and 4
 * for the form list. Adding online first fetches the forms, then either adds directly or shows a
 * popup whose adapter stores the chosen form in the "formName" shared preferences, which the
 * confirm button reads back. Deletes remove the row at once and put it back if the server reports
 * a failure.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.FormBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 行业检查流程
 */
public class UnitToEnterpriseCheckActivity extends TwoBaseAty {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.lv_section)
    LRecyclerView lv_section;
    @BindView(R.id.tv_syn_data)
    TextView tvSynData;
    /**
     * Holds the loaded rows; item clicks and deletes index straight into its data list.
     */
    private SecionApt secionApt;


    @BindView(R.id.empty_view)
    View empty_view;

    /*线上线下*/
    @BindView(R.id.ac_security_check_tv_online)
    TextView acSecurityCheckTvOnline;
    @BindView(R.id.ac_security_check_tv_offline)
    TextView acSecurityCheckTvOffline;

    private ListView lv_cartype;
    private FormTypeApt formTypeApt;
    private String orgId;
    /**
     * Index of the first row of the page to request, starting at 1; a refresh sets it to 1 and
     * each load-more adds pageSize, so pages start at 1, 11, 21. onSuccess uses firstIndex == 1 to
     * choose between replacing the list and appending to it.
     */
    private long firstIndex =1;
    private long pageSize =10;
    private String userId = "";
    private String userName = "";

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * 选项式选框弹框
     */
    private PopupWindow mPopWindow;
    /**
     * Forms from the last request 4; it is cleared and refilled on each answer and handed to the
     * popup adapter.
     */
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    /**
     * Month window sent with each list request, as "yyyy-MM-dd 00:00:00" for the first day and
     * "yyyy-MM-dd 23:59:59" for the last; initData and the month picker set it.
     */
    private String endTime="",beginTime="";
    /**
     * Row removed by the last confirmed delete and its former position, kept until request 3
     * answers so that onFail can reinsert it; it goes back to null once the server answers either
     * way.
     */
    private SecionInspectionBean.RowsBean deletedRow;
    private int deletedPosition = -1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_detail;
    }

    @Override
    public void initData() {

        // The label reads like "yyyy年MM月"; substring(0,5) keeps the four year digits plus 年, and
        // substring(5) keeps the two month digits plus 月, which the parse calls below rely on.
        String month = new SimpleDateFormat("yyyy年MM月").format(new Date());
        String month_year= month.substring(0,5);
        String month_month= month.substring(5);
        tv_year.setText(month);

        Calendar cal =Calendar.getInstance();
        //Calendar的月份从0开始，这里设置的是下个月
        cal.set(Calendar.YEAR, Integer.parseInt(month_year.substring(0,4)));
        // The month number starts at 1 but Calendar's MONTH starts at 0, so the value points at
        // the following month. For example, 05 selects the sixth month, and day 1 minus one day
        // lands on the last day of month 05, which becomes the end of the window.
        cal.set(Calendar.MONTH,Integer.parseInt(month_month.substring(0,2)));
        cal.set(Calendar.DAY_OF_MONTH,1);// 1号
        cal.add(Calendar.DATE,-1);//减一天，变为月末
        Date nextMonthFirstDay= cal.getTime();




        //本月时间
        cal.set(Calendar.DAY_OF_MONTH,1);// 1号
        // Setting day 1 on the month-end date gives the first day of the same month, which is the
        // start of the window.
        Date firstDay = cal.getTime();

        String month_firstDay_lastDay = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(nextMonthFirstDay);
        String month_firstDay = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(firstDay);

             endTime=month_firstDay_lastDay;
             beginTime=month_firstDay;


        StatusBarCompat.setStatusBarColor(UnitToEnterpriseCheckActivity.this, Color.parseColor("#1F80C4"));

        // The launching intent must carry extras with orgId; it scopes every request this screen
        // sends.
        orgId = getIntent().getExtras().getString("orgId");

        // userId and userName from the logged-in user go into the list, delete and add requests.
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        userId = loginUserBean.getData().getUserId();
        userName = loginUserBean.getData().getUserName();
        ImageView iv_back=findViewById(R.id.toolbar_iv_left);

        textView.setText("行业检查");


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        // The list must be set up here, before onResume refreshes it.
        initLRecyclerView();
        tvSynData.setVisibility(View.VISIBLE);
        initOfflineData();

    }

    /**
     * Wraps SecionApt in LRecyclerViewAdapter for refresh and paging, and wires pull-to-refresh
     * and load-more to requestData with the matching firstIndex.
     */
    private void initLRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(layoutManager);
        secionApt = new SecionApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);
        lv_section.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_section.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex =1;
                requestData();
            }
        });
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        // Tapping the empty view retries through the same refresh path.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                lv_section.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Drops a second tap that comes too soon, so the detail screen does not open
                // twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                long sn;
                // The position indexes secionApt's data list directly. The opened screen gets the
                // record number under "data" and the organization under "orgId", the same keys
                // used after a successful add.
                sn = secionApt.getDataList().get(position).getSn();
                Bundle bundle = new Bundle();
                bundle.putLong("data", sn);
                bundle.putString("orgId", orgId);
                startActivity(SubUTECheckActivity.class, bundle);
            }
        });
        // Starts the first load.
        lv_section.refresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * Sends the list request for the current user, organization, month window and page; the answer
     * arrives with request code 1.
     */
    private void getSectionCheckList() {
        new Login().getSectionCourse(userId, "", null, null, null, orgId, beginTime, endTime, firstIndex, pageSize, 4, "", "0", this, 1);

    }
    /**
     * Sends the delete for one record number; the answer arrives with request code 3.
     */
    private void deleteSection(long sn) {

        new Login().getdeletSectionCourse(sn,orgId,userId, this, 3);

    }

    /**
     * Fetches the forms available to the organization; the answer arrives with request code 4.
     */
    private void examFormData(String orgId) {

        new Login().getSectionFormCourse("", orgId, 4, null, null, "0", "", this, 4);

    }

    /**
     * 添加检查记录
     */
    private void addThreeSecionCourseData(long formSn,String formName,long type,long stype) {
        // Creates a check record; the answer arrives with request code 2, and its data is the new
        // record's number. Form number 0 with stype 0 is the offline path, and a real form with
        // stype 1 is the online one.
        new Login().addSecurityCheck(userId, orgId,formSn, formName, type, stype+"",userName,this, 2);
    }

    //选择报表
    private void showPopwindow(ArrayList<FormBean.RowsBean> list) {
        // Clears any earlier choice first, so the confirm button sees lefSn 0 until a form is
        // picked or the adapter picks a lone form itself.
        SharedPreferences preferences = getSharedPreferences("formName", this.MODE_PRIVATE);
        //创建editor对象
        SharedPreferences.Editor editor = preferences.edit();
        //清空数据
        editor.clear();
        editor.commit();
        View pop = LayoutInflater.from(this).inflate(R.layout.activity_pop_vehicles_keep_clander, null);

        // Full-screen and focusable, so the popup takes touches until it is closed.
        mPopWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        lv_cartype = pop.findViewById(R.id.listView);
        ImageView img_close = pop.findViewById(R.id.img_close);
        formTypeApt = new FormTypeApt(this, list, R.layout.adapter_rb_cartype);
        lv_cartype.setAdapter(formTypeApt);

        //显示PopupWindow
        mPopWindow.showAtLocation(pop, Gravity.CENTER, 0, 0);

        TextView tv_sure = pop.findViewById(R.id.tv_sure);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();

            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reads the choice FormTypeApt wrote; lefSn 0 means nothing is selected, which
                // keeps the popup open and shows a toast.
                SharedPreferences preferences = getSharedPreferences("formName", UnitToEnterpriseCheckActivity.this.MODE_PRIVATE);
                long lefSn = preferences.getLong("lefSn", 0);
                String formName = preferences.getString("formName", "");

                if (lefSn == 0) {

                    Toast.makeText(UnitToEnterpriseCheckActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();

                    return;
                } else {

                    mPopWindow.dismiss();
                    // Type 4 and stype 1 match the direct single-form path in onSuccess.
                    addThreeSecionCourseData(lefSn,formName,4,1);
                }





            }


        });
    }
    /**
     * Handles the month label, the offline and online add buttons, and the entry to
     * LocalCheckTempActivity.
     */
    @Override
    @OnClick({R.id.tv_year, R.id.ac_security_check_tv_offline, R.id.ac_security_check_tv_online, R.id.tv_syn_data})
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.tv_year:

                showDateYearpopwindow();
                break;
            case R.id.ac_security_check_tv_offline:
                // An offline record needs no form, so the add goes out at once with form number 0
                // and stype 0.
                addThreeSecionCourseData(0,"安全检查线下检查",4,0);
                break;
            case R.id.ac_security_check_tv_online:
                // The online path guards against double taps because it starts a network request
                // that can end in a popup.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                examFormData(orgId);
                break;
            case R.id.tv_syn_data:
                startActivity(LocalCheckTempActivity.class,null);
                break;
        }

    }

    /**
     * Opens a month picker; picking a month recomputes the window the same way initData does and
     * reloads the list.
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v)
            {

                String time = getTime(date);
                // getTime returns "yyyy年MM月", so the same split at index 5 and the same month
                // shift as in initData apply.
                String month_year= time.substring(0,5);
                String month_month= time.substring(5);
                tv_year.setText(time);

                Calendar cal =Calendar.getInstance();
                //Calendar的月份从0开始，这里设置的是下个月
                cal.set(Calendar.YEAR, Integer.parseInt(month_year.substring(0,4)));
                cal.set(Calendar.MONTH,Integer.parseInt(month_month.substring(0,2)));
                cal.set(Calendar.DAY_OF_MONTH,1);// 1号
                cal.add(Calendar.DATE,-1);//减一天，变为月末
                Date nextMonthFirstDay= cal.getTime();




                //本月时间
                cal.set(Calendar.DAY_OF_MONTH,1);// 1号
                Date firstDay = cal.getTime();

                String month_firstDay_lastDay = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(nextMonthFirstDay);
                String month_firstDay = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(firstDay);

                endTime=month_firstDay_lastDay;
                beginTime=month_firstDay;

                // refresh shows the refresh state, and requestData sends the list request for the
                // new window.
                lv_section.refresh();
                requestData();
            }
        });
        // The flags are year, month, day, hour, minute and second, so only the year and month
        // columns appear.
        boolean[] type = new boolean[]{true, true, false, false, false, false};//显示类型，默认全部显示
        pvTime.setType(type);//设置显示类型，默认全部显示
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);//标题文字大小
        pvTime.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        pvTime.isCyclic(true);//是否循环滚动
        pvTime.setTextColorCenter(Color.parseColor("#767676"));//设置选中项文字颜色
        pvTime.setTitleColor(Color.parseColor("#767676"));
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        pvTime.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pickerView = pvTime.build();
        pickerView.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pickerView.show();
    }


//时间转换

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // The format must stay "yyyy年MM月", because the picker callback splits the result at index
        // 5 and parses the two digits after it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    private void initOfflineData() {


    }




    /**
     * Binds one inspection record per row: its time, the checked organization, a status text, and
     * a delete button for records not yet checked.
     */
    public class SecionApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {

        public SecionApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {

            TextView tv_inspectionTime = (TextView) holder.getView(R.id.tv_inspectionTime);
            TextView tv_inspectionFlag = (TextView) holder.getView(R.id.tv_inspectionFlag);
            TextView tv_orgName = (TextView) holder.getView(R.id.tv_orgName);
            TextView deleteView = (TextView) holder.getView(R.id.btn_delete);
            final long creationDate = getDataList().get(position).getCreationDate();//巡检时间
            final String beeUserName = getDataList().get(position).getBeeUserName();//巡检人
            final String orgName = getDataList().get(position).getOrgName();
            final int passMark = getDataList().get(position).getPassMark();
            final long sn = getDataList().get(position).getSn();
            final String plateNo = getDataList().get(position).getPlateNo();
            final String beeOrgName = getDataList().get(position).getBeeOrgName();
            // A creation time of 0 or less shows an empty time; otherwise the millisecond value is
            // shown as month, day and hour.
            if (creationDate > 0) {

                Date curDate = new Date(creationDate);
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM月dd日 HH时");
                String str_time = "";
                try {
                    str_time = mSimpleDateFormat.format(curDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_inspectionTime.setText(str_time);

            } else {
                tv_inspectionTime.setText("");

            }

            // Shows beeOrgName, not orgName; an empty or null name clears the field.
            if (!TextUtils.isEmpty(beeOrgName)) {
                tv_orgName.setText(beeOrgName);
            } else {
                tv_orgName.setText("");
            }
            // passMark codes map to status texts; 5 and any other value leave the TextView's text
            // as it is.
            switch (passMark) {
                case 0:
                    tv_inspectionFlag.setText("未检查");
                    break;
                case 1:
                    tv_inspectionFlag.setText("已检查无隐患");
                    break;
                case 2:
                    tv_inspectionFlag.setText("待整改");
                    break;
                case 3:
                    tv_inspectionFlag.setText("已整改待审核");
                    break;
                case 4:
                    tv_inspectionFlag.setText("已审核通过");
                    break;
                case 6:
                    tv_inspectionFlag.setText("未出车");
                    break;
                default:
                    break;
            }




                // Only records still at status 0 or 6 can be deleted; other rows hide the button,
                // so a reused row view does not keep showing it.
                if(passMark==0||passMark==6)
                {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deletion runs only from the confirm dialog's onSure.
                            HelpUtil.showTiShiDialog(UnitToEnterpriseCheckActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                                @Override
                                public void onSure() {

                                    // The row leaves the list before the server answers, and
                                    // deletedRow and deletedPosition let onFail put it back. The
                                    // notify call rebinds the rows so each listener captures its
                                    // new position.
                                    deletedPosition = position;
                                    deletedRow = secionApt.getDataList().remove(position);
                                    secionApt.notifyDataSetChanged();

                                    deleteSection(sn);
                                }

                                @Override
                                public void onFail() {

                                }
                            });

                        }

                    });
                }else {
                    deleteView.setVisibility(View.GONE);
                }


        }

    }



    /**
     * Reloads on every return, for example after a record was opened or created in
     * SubUTECheckActivity, so changes made there show up here.
     */
    @Override
    protected void onResume() {
        lv_section.refresh();
        requestData();
        super.onResume();

    }

    @Override
    public void requestData() {

        getSectionCheckList();
    }

    /**
     * Routes each answer by the request code passed when it was sent, then lets the base class
     * handle it too.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {

        if (requestCode == 1) {
            SecionInspectionBean secionInspectionBean = JSON.parseObject(result, SecionInspectionBean.class);

            if (secionInspectionBean != null) {

                try {
                    // A non-empty page replaces the list when it is the first page and is appended
                    // otherwise. Fewer rows than pageSize, for example 7 of 10, marks the end so
                    // load-more stops.
                    if (secionInspectionBean.getRows() != null && secionInspectionBean.getRows().size() > 0) {

                        lv_section.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            secionApt.clear();
                            secionApt.setDataList(secionInspectionBean.getRows());
                        } else {
                            secionApt.addAll(secionInspectionBean.getRows());
                        }

                        if (secionInspectionBean.getRows().size() < pageSize) {
                            lv_section.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view; an empty later page only ends
                        // paging.
                        if (firstIndex == 1) {

                            lv_section.setEmptyView(empty_view);
                            secionApt.clear();
                        } else {
                            lv_section.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // refreshComplete gets the row count of this answer, or 0 when rows are null, to
                // end the refresh or load-more state.
                lv_section.refreshComplete(secionInspectionBean.getRows() != null ? secionInspectionBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2) {


            // The new record's number opens the detail screen at once; then the stored form choice
            // is cleared for the next add.
            ThreeVehiclesSureBean bean = JSON.parseObject(result, ThreeVehiclesSureBean.class);



            Bundle bundle = new Bundle();
            bundle.putLong("data", bean.getData());
            bundle.putString("orgId", orgId);
            startActivity(SubUTECheckActivity.class, bundle);

            SharedPreferences preferences = getSharedPreferences("formName", UnitToEnterpriseCheckActivity.this.MODE_PRIVATE);
            //创建editor对象
            SharedPreferences.Editor editor = preferences.edit();
            //清空数据
            editor.clear();
            editor.commit();
        }else if (requestCode==3){
            // Success confirms the removal, so the saved row is dropped and onFail can no longer
            // reinsert it.
            deletedRow = null;
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }
        else if(requestCode==4)

        {
            FormBean formBean = JSON.parseObject(result,FormBean.class);


            // formlist is cleared before the size check so an old list never reaches the popup;
            // with no forms the user is asked to maintain them and nothing is added.
            List<FormBean.RowsBean> rows = formBean.getRows();
            formlist.clear();

            if (rows.size() == 0) {

                HelpUtil.showTiShiDialog(UnitToEnterpriseCheckActivity.this, "请维护隐患排查表单！");
                return;

            } else {

                formlist.addAll(rows);
            }

            // One form skips the popup and is added directly; two or more open the picker.
            if (formlist.size() == 1){
                String formName = formlist.get(0).getFormName();

                addThreeSecionCourseData(formlist.get(0).getSn(),formName,4,1);
            }
            else if (formlist.size()>1)
            {


                //选择报表
                showPopwindow(formlist);


            }


            }



        super.onSuccess(result, call, response, requestCode);


    }


    /**
     * A failed delete puts the saved row back at its old position, capped at the list size in case
     * the list shrank meanwhile; for example, position 9 in an 8-row list inserts at 8. A failed
     * add clears the stored form choice, and every failure then shows errorInfo in a dialog.
     */
    @Override
    public void onFail(int error, String result, String call, String errorInfo, int requestCode) {
        super.onFail(error, result, call, errorInfo, requestCode);
        if (requestCode == 3 && deletedRow != null) {
            secionApt.getDataList().add(Math.min(deletedPosition, secionApt.getDataList().size()), deletedRow);
            deletedRow = null;
            secionApt.notifyDataSetChanged();
        }
        if (requestCode == 2)
        {
            SharedPreferences preferences = getSharedPreferences("formName", UnitToEnterpriseCheckActivity.this.MODE_PRIVATE);
            //创建editor对象
            SharedPreferences.Editor editor = preferences.edit();
            //清空数据
            editor.clear();
            editor.commit();

        }
        HelpUtil.showTiShiDialog(UnitToEnterpriseCheckActivity.this, errorInfo);


    }

    // A delete that gets no answer (network error) or an HTTP error puts its row back like a refused one.
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3) {
            onFail(0, "", "", "删除失败", requestCode);
        }
    }

    /**
     * Routed like onFailure: an HTTP error on a delete goes through onFail with the response body
     * as the result, while other request codes are left to the base class.
     */
    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 3) {
            onFail(0, result, "", "删除失败", requestCode);
        }
    }


    /**
     * Lists forms as radio buttons and records the selection in the "formName" shared preferences
     * under lefSn and formName instead of returning it; index holds the checked position, -1 for
     * none.
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {


        private final List<FormBean.RowsBean> mList;
        private RadioButton tv_cartype;
        private long index = -1;
        private Context context;

        public FormTypeApt(Context context, List<FormBean.RowsBean> datas, int layout) {
            super(context, datas, layout);
            this.context = context;
            this.mList = datas;

        }

        @Override
        public void convert(ViewHolder viewHolder, final FormBean.RowsBean item, final int position) {
            tv_cartype = (RadioButton) viewHolder.getView(R.id.rb_cartype);
            // A single form is written to preferences and shown checked when bound, so confirm
            // works without a tap.
            if (mList.size() == 1) {
                tv_cartype.setText(mList.get(0).getFormName());
                long sn = mList.get(0).getSn();
                SharedPreferences preferences = context.getSharedPreferences("formName", context.MODE_PRIVATE);
                //创建editor对象
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("lefSn", sn);
                editor.putString("formName", mList.get(0).getFormName());
                editor.commit();
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.drawable.bg_biankuang_jinlan_ce);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white));
            } else if (mList.size() > 1) {
                tv_cartype.setText(mList.get(position).getFormName());

                // Only a change to the checked state writes the choice and moves index;
                // notifyDataSetChanged then restyles every row so only the row at index looks
                // selected.
                tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            String formName = mList.get(position).getFormName();
                            long sn = mList.get(position).getSn();
                            SharedPreferences preferences = context.getSharedPreferences("formName", context.MODE_PRIVATE);
                            //创建editor对象
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putLong("lefSn", sn);
                            editor.putString("formName", formName);
                            editor.commit();

                            index = position;


                            notifyDataSetChanged();
                        }
                    }
                });
                // Styling follows index, not the button's own state, so reused row views show the
                // right choice.
                if (index == position) {
                    tv_cartype.setChecked(true);
                    tv_cartype.setBackgroundResource(R.drawable.bg_biankuang_jinlan_ce);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    tv_cartype.setChecked(false);
                    tv_cartype.setBackgroundResource(R.drawable.bg_biankuang_ce);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.contenthuise));
                }


            }

        }
    }


}
