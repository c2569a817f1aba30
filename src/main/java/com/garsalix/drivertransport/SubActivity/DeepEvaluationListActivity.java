/*
 * Shows a month-filtered, paged list of industry inspection records for one organisation and lets
 * the user start a new inspection or delete one that has not started. Every server call goes
 * through a new Login object with this activity as callback and a request id (1 list, 2 add, 3
 * delete, 4 forms), and onSuccess, onFail, onFailure and onError branch on that id. beginTime and
 * endTime bound the list query: initData sets them to the current month, and the date picker
 * resets them to the chosen month before reloading. firstIndex is a 1-based row offset that
 * refresh resets to 1 and load-more advances by pageSize; page one replaces the adapter's rows and
 * later pages append.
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
import android.view.WindowManager;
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
 * description :行业检查列表页
 */
public class DeepEvaluationListActivity extends TwoBaseAty{
    /**
     * Paged list with pull-to-refresh and a load-more footer; its adapter chain and listeners are
     * set up in initLRecyclerView.
     */
    @BindView(R.id.lv_section)
    LRecyclerView lv_section;
    @BindView(R.id.tv_year)         //时间年月
    TextView tv_year;
    @BindView(R.id.view_ec)         //数据为空显示
    View empty_view;
    @BindView(R.id.ac_security_check_tv_offline)                //安全检查线下检查
            TextView acSecurityCheckTvOffline;
    @BindView(R.id.ac_security_check_tv_online)                 //安全检查在线检查
            TextView acSecurityCheckTvOnline;
    @BindView(R.id.tv_title_ec)                 //标题
            TextView textView;
    @BindView(R.id.tv_syndata)
            TextView tvSynData;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * 1-based row offset sent as the list query's start; while it equals 1, onSuccess replaces the
     * rows instead of appending.
     */
    private long firstIndex=1;
    /**
     * Rows asked for per page; a response with fewer rows than this marks the list as fully
     * loaded.
     */
    private long pageSize=10;

    /**
     * Sn of the form chosen in the popup; 0 means none chosen, which blocks the popup's submit.
     */
    private long lefSn;

    private PopupWindow mPopWindow;                             //选择表单popWindow
    private ListView lv_cartype;                                //表单列表
    /**
     * Holds the rows of the last form response (request 4) and is cleared before each refill.
     */
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();

    /**
     * Query bounds as "yyyy-MM-dd HH:mm:ss" strings; they stay empty until initData fills them.
     */
    private String endTime="";
    private String beginTime="";
    private String orgId;
    /**
     * Read from the "StaticData" preferences in initData, empty if absent, and sent when adding an
     * inspection.
     */
    private String adId = "";
    /**
     * Name of the form chosen in the popup, written by FormTypeApt and sent together with lefSn.
     */
    private String formName = "";
    private String userId = "";
    private String userName = "";           //当前登录用户昵称
    private FormTypeApt formTypeApt;
    private SecionApt secionApt;            //检查列表APT

    @Override
    @OnClick({R.id.tv_year,R.id.ac_security_check_tv_offline,
            R.id.ac_security_check_tv_online,R.id.tv_syndata})
    public void onClick(View view) {
        // The offline button adds an inspection at once with sn 0 and a fixed name. The online
        // button first fetches the forms and lets onSuccess id 4 decide what follows.
        switch (view.getId()) {
            case R.id.tv_year:                                  //时间按钮
                showDateYearpopwindow();
                break;
            case R.id.ac_security_check_tv_offline:             //线下检查按钮
                addThreeSecionCourseData(0,"安全检查线下检查");
                break;
            case R.id.ac_security_check_tv_online:              //在线检查按钮
                // Ignores a quick second tap so a duplicate form request is not started.
                if (Utils.isFastDoubleClick()) return;
                examFormData(orgId);
                break;
            case R.id.tv_syndata:                               //本地同步数据按钮
                startActivity(LocalCheckTempActivity.class,null);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, so records added or changed on the detail page
        // show up.
        lv_section.refresh();
        requestData();
        super.onResume();
    }

    /**
     * 自定义时间弹出窗口
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(DeepEvaluationListActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // time is "yyyy年MM月": the first five characters are the year plus 年, and the rest
                // is the two-digit month plus 月.
                String time = getTime(date);
                String year = time.substring(0, 5);
                String monthday = time.substring(5);
                tv_year.setText(time);
                //计算所选月份的起止日期
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));//设置年份
                // Calendar months count from 0, so setting the 1-based month moves to the
                // following month. Picking March sets MONTH 3 (April), day 1, and stepping back
                // one day gives 31, the last day of March. December gives 12, which rolls into
                // January of the next year, and the step back lands on the last day of December.
                calendar.set(Calendar.MONTH, Integer.parseInt(monthday.substring(0, 2)));//设置月份
                calendar.set(Calendar.DATE, 1);//设置日期
                calendar.add(Calendar.DAY_OF_MONTH,-1);
                Date lastDateOfMonth = calendar.getTime(); //得到所选月份的最后一天
                //将calendar调到本月1号
                calendar.set(Calendar.DAY_OF_MONTH,1);
                Date firsrDayOfMonth = calendar.getTime();//得到本月的第一天
                // The range covers the whole month, from midnight on day 1 to the last second of
                // the last day.
                endTime = new SimpleDateFormat("yyyy-MM-dd").format(lastDateOfMonth)+" 23:59:59";
                beginTime = new SimpleDateFormat("yyyy-MM-dd").format(firsrDayOfMonth)+" 00:00:00";
                // Reloads the list for the new range.
                lv_section.refresh();
                DeepEvaluationListActivity.this.requestData();
            }
        });

        // Only the year and month wheels are shown, so the callback uses only year and month.
        TimePickerBuilder timePickerBuilder1 = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}); // 控制时间的显示与选择
        TimePickerBuilder timePickerBuilder2 = timePickerBuilder1.setCancelText("取消");//取消按钮文字
        TimePickerBuilder timePickerBuilder3 = timePickerBuilder2.setSubmitText("确定");//确认按钮文字
        TimePickerBuilder timePickerBuilder4 = timePickerBuilder3.setTitleSize(20);//标题文字大小
        TimePickerBuilder timePickerBuilder5 = timePickerBuilder4.setOutSideCancelable(true);
        TimePickerBuilder timePickerBuilder6 = timePickerBuilder5.isCyclic(true);//是否循环滚动
        TimePickerBuilder timePickerBuilder7 = timePickerBuilder6.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        TimePickerBuilder timePickerBuilder8 = timePickerBuilder7.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        TimePickerBuilder timePickerBuilder9 = timePickerBuilder8.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        TimePickerBuilder timePickerBuilder10 = timePickerBuilder9.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        TimePickerView pvTime = timePickerBuilder10.isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());//默认显示系统当前时间
        pvTime.show();
    }
    public String getTime(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }
    /**
     * Binds one inspection row: title, creation time, inspected unit name, status text from
     * passMark, and a delete action for records still at status 0 or 6.
     */
    public class SecionApt extends ListBaseAdapter<SecionInspectionBean.RowsBean>{

        public SecionApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_insp;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tv_sc_title = holder.getView(R.id.tv_sc_title);
            TextView tv_sc_time = holder.getView(R.id.tv_sc_time);
            TextView tv_sc_name = holder.getView(R.id.tv_sc_name);
            TextView tv_sc_status = holder.getView(R.id.tv_sc_status);
            TextView tv_delete = holder.getView(R.id.tv_delete);
            // creationDate is epoch milliseconds; 0 or less shows an empty time.
            long creationDate = getDataList().get(position).getCreationDate();
            String beeUserName = getDataList().get(position).getBeeUserName();
            String orgName = getDataList().get(position).getOrgName();
            int passMark = getDataList().get(position).getPassMark();
            final long sn = getDataList().get(position).getSn();
            String plateNo = getDataList().get(position).getPlateNo();
            String beeOrgName = getDataList().get(position).getBeeOrgName();
            tv_sc_title.setText(getDataList().get(position).getLeFormName());
            //日期确定
            String stringTime = "";
            if(creationDate>0){
                Date date = new Date(creationDate);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH时");

                    stringTime = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_sc_time.setText(stringTime);
            }else{
                tv_sc_time.setText("");
            }
            //单位信息
            if(!TextUtils.isEmpty(beeOrgName)){
                tv_sc_name.setText(beeOrgName);
            }else{
                tv_sc_name.setText("");
            }
            //隐患情况 0 未检查 1 已检查无隐患 2 待整改 3 已整改待审核 4 已审核通过 6 未出车
            if(passMark==0){
                tv_sc_status.setText("未检查");
            }else if(passMark==1){
                tv_sc_status.setText("已检查无隐患");
            }else if(passMark==2){
                tv_sc_status.setText("待整改");
            }else if(passMark==3){
                tv_sc_status.setText("已整改待审核");
            }else if(passMark==4){
                tv_sc_status.setText("已审核通过");
            }else if(passMark==6){
                tv_sc_status.setText("未出车");
            }
            //删除按钮
            if(passMark==0||passMark==6){
                tv_delete.setVisibility(View.VISIBLE);
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HelpUtil.showTiShiDialog(DeepEvaluationListActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The row is removed locally before the server call, and the id 3
                                // failure handlers reload the list to bring it back.
                                getDataList().remove(position);
                                secionApt.notifyDataSetChanged();
                                deleteSection(sn);
                            }

                            @Override
                            public void onFail() {
                            }
                        });
                    }
                });
            }else{
                tv_delete.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 获取安全检查PLAN列表
     */
    private void getSectionCheckList(){
        // Fetches the rows between beginTime and endTime for orgId and the current user, starting
        // at firstIndex with pageSize rows. The type 6 is also passed by the form and add
        // requests, and 1 is the request id that onSuccess handles.
        new Login().getSectionCourse(userId,"",null,null,
                null,orgId,beginTime, endTime,firstIndex,pageSize,6, "","0",this,1);
    }
    private void deleteSection(long id){
        // Request id 3: on success the paging offset steps back by one row, because the row is
        // already removed; on failure the list is reloaded.
        new Login().getdeletSectionCourse(id,orgId,userId,DeepEvaluationListActivity.this,3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_section_main;
    }
    @Override
    public void initData() {
        // Uses the same month arithmetic as the date picker, here for today's month, so the list
        // opens on the current month.
        String s = new SimpleDateFormat("yyyy年MM月").format(new Date()) ;
        String year = s.substring(0, 5);
        String monthday = s.substring(5);
        tv_year.setText(s);
        //计算当前月份的起止日期
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));//设置年份
        calendar.set(Calendar.MONTH, Integer.parseInt(monthday.substring(0, 2)));//设置月份
        calendar.set(Calendar.DATE, 1);//设置日期
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        Date lastDateOfMonth = calendar.getTime(); //得到本月的最后一天
        //将calendar调到本月1号
        calendar.set(Calendar.DAY_OF_MONTH,1);
        Date firsrDayOfMonth = calendar.getTime();//得到本月的第一天
        // Digits and colons are not pattern letters, so SimpleDateFormat copies the fixed times
        // literally and gives the same strings that the picker builds.
        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(lastDateOfMonth);
        beginTime =  new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(firsrDayOfMonth);
        SharedPreferences settings = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = settings.getString("adId", "");
        //设置状态栏
        StatusBarCompat.setStatusBarColor(DeepEvaluationListActivity.this, Color.parseColor("#1F80C4"));
        // Requires the starting intent to carry extras with "orgId"; without extras, getExtras()
        // returns null and this line throws.
        orgId = getIntent().getExtras().getString("orgId");
        //获取当前登录用户
        LoginUserBean userInfo = UserManger.getUserInfo();
        userId = userInfo.getData().getUserId();
        userName  = userInfo.getData().getUserName();
        //返回上一页
        ImageView imageView = findViewById(R.id.im_back);
        textView.setText("行业检查");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Sets up the list and starts its first load.
        initLRecyclerView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void requestData() {
        getSectionCheckList();
    }

    /**
     * 初始化界面
     */
    private void initLRecyclerView(){
        //设置检查列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(layoutManager);
        secionApt = new SecionApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);
        lv_section.setFooterViewColor(R.color.white_drivertainsporrt,R.color.mainBlueColor, android.R.color.white);
        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_section.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at row 1, which makes onSuccess replace the rows.
                firstIndex = 1;
                requestData();
            }
        });
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances one page at a time: with pageSize 10 the offsets run 1, 11, 21.
                firstIndex =  firstIndex+pageSize;
                requestData();
            }
        });

        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view retries the load.
                lv_section.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastDoubleClick()) return;
                // Opens the detail page with the row's sn under "data" and the orgId, the same
                // keys used after adding an inspection.
                long sn = secionApt.getDataList().get(position).getSn();
                Bundle bundle = new Bundle();
                bundle.putLong("data",sn);
                bundle.putString("orgId",orgId);
                startActivity(DeepEvaluationDetailActivity.class,bundle);
            }
        });
        lv_section.refresh();
    }

    /**
     * 获取隐患排查表单
     * @param orgId
     */
    private void examFormData(String orgId) {
        // Fetches the forms for orgId under type 6 as request 4. Its result either stops with a
        // dialog, adds an inspection directly, or opens the chooser.
        new Login().getSectionFormCourse("",orgId,6,null,null,"0","",this,4);
    }
    /**
     * 添加行业检查
     * @param sn
     * @param formName
     */
    private void addThreeSecionCourseData(long sn, String formName) {
        Login login = new Login();
        // Creates an inspection as request 2, whose success opens the detail page with the
        // returned sn.
        login.getMoreThreeSecionCourse(adId, userId, orgId, sn, formName, userName, "6", this, 2);
    }
    /**
     * 选择表单弹窗
     * @param list
     */
    private void showPopwindow(final ArrayList<FormBean.RowsBean> list) {
        // Clears any earlier choice so submit needs a pick made in this popup.
        lefSn = 0;
        View contentView = LayoutInflater.from(this).inflate(R.layout.select_cartype_layout, null);
        //创建并显示popWindow
        mPopWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        lv_cartype = contentView.findViewById(R.id.lv_cartype);
        ImageView im_close = contentView.findViewById(R.id.im_close);
        formTypeApt = new FormTypeApt(DeepEvaluationListActivity.this, list, R.layout.item_cartype_layout);
        lv_cartype.setAdapter(formTypeApt);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView submit = (TextView)contentView.findViewById(R.id.tv_choise_submit);
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lefSn stays 0 until a form is picked, so submit only shows a hint.
                if(lefSn==0){
                    Toast.makeText(DeepEvaluationListActivity.this,"请选中隐患排查表单项",Toast.LENGTH_LONG).show();
                }else{
                    mPopWindow.dismiss();
                    // formName is the activity field that the adapter sets together with lefSn.
                    addThreeSecionCourseData(lefSn, formName);
                }
            }
        });
    }

    /**
     * 选择表单适配器
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        private Context context;
        /**
         * Position of the checked button; -1 means none, so every row starts unchecked.
         */
        private long index = -1;
        private final List<FormBean.RowsBean> mList;
        private RadioButton tv_cartype;

        public FormTypeApt(Context context, List<FormBean.RowsBean> data, int layoutId) {
            super(context, data, layoutId);
            this.context = context;
            mList = data;
        }
        @Override
        public void convert(ViewHolder holder, final FormBean.RowsBean item, final int position) {
            tv_cartype = (RadioButton) holder.getView(R.id.tv_cartype_add);
            // With a single form, that form is marked as chosen while it is drawn, which sets
            // lefSn and formName without a tap.
            if(mList.size()==1){
                lefSn = mList.get(0).getSn();
                formName = mList.get(0).getFormName();
                tv_cartype.setText(formName);
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.mipmap.queding);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white1));
            }else if (mList.size() > 1) {
                tv_cartype.setText(mList.get(position).getFormName());
                // On check the choice is stored in the activity fields and the list is redrawn, so
                // only the row at index stays checked and the others are reset below.
                tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            lefSn = mList.get(position).getSn();
                            formName = mList.get(position).getFormName();
                            index = position;
                            notifyDataSetChanged();
                        }
                    }
                });
                if (index == position) {
                    tv_cartype.setChecked(true);
                    tv_cartype.setBackgroundResource(R.mipmap.queding);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.white1));
                } else {
                    tv_cartype.setChecked(false);
                    tv_cartype.setBackgroundResource(R.mipmap.wei_queding);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        if(id==1){      //安全检查LIST
            SecionInspectionBean secionInspectionBean = JSON.parseObject(json, SecionInspectionBean.class);
            if (secionInspectionBean != null) {
                try {
                    if (secionInspectionBean.getRows() != null && secionInspectionBean.getRows().size()>0) {
                        lv_section.setVisibility(View.VISIBLE);
                        // An offset of 1 means a fresh load, so the rows are replaced; later pages
                        // are appended.
                        if(firstIndex==1){
                            secionApt.clear();
                            secionApt.setDataList(secionInspectionBean.getRows());
                        }else{
                            secionApt.addAll(secionInspectionBean.getRows());
                        }
                        // A short page means the server has no more rows.
                        if(secionInspectionBean.getRows().size()<pageSize){
                            lv_section.setNoMore(true);
                        }
                    }else{
                        // No rows on page one shows the empty view; no rows on a later page only
                        // stops load-more.
                        if(firstIndex==1){
                            lv_section.setEmptyView(empty_view);
                            secionApt.clear();
                        }else{
                            lv_section.setNoMore(true);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Ends the refresh or load-more state after every list response, passing the
                // number of rows received (0 if rows is null).
                lv_section.refreshComplete(secionInspectionBean.getRows()!=null?secionInspectionBean.getRows().size():0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }else if(id==2){                //添加行业检查

            ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(json, ThreeVehiclesSureBean.class);
            // data is the sn of the newly created record.
            long data = threeVehiclesSureBean.getData();

            Bundle bundle = new Bundle();
            bundle.putLong("data",data);
            bundle.putString("orgId", orgId);
            startActivity(DeepEvaluationDetailActivity.class,bundle);

        }else if(id==3){
            Toast.makeText(this,"删除成功",Toast.LENGTH_LONG).show();
            firstIndex = firstIndex - 1;
        }else if (id==4){
            FormBean bean = JSON.parseObject(json, FormBean.class);
            List<FormBean.RowsBean> beanrows = bean.getRows();
            formlist.clear();
            // With no forms the code shows a hint and stops; with one form it adds directly; with
            // several it lets the user choose.
            if(beanrows.size()==0){
                HelpUtil.showTiShiDialog(this,"请维护隐患排查表单！");
                // Returning here skips the base onSuccess call below.
                return;
            }
            formlist.addAll(beanrows);
            if(formlist.size() == 1){
                String name = formlist.get(0).getFormName();
                addThreeSecionCourseData(formlist.get(0).getSn(),name);
            } else if (formlist.size() > 1){
                showPopwindow(formlist);
            }
        }
        super.onSuccess(json, call, response, id);
    }

    @Override
    public void onFail(int code, String msg, String url, String data, int id){
        super.onFail(code,msg,url,data, id);
        // Shows the server's data text in a dialog. For request 3 the list is reloaded so the
        // locally removed row comes back.
        HelpUtil.showTiShiDialog(this,data);
        if(id==3){
            lv_section.refresh();
        }
    }

    @Override
    public void onFailure(Call call, String e, int id){
        super.onFailure(call, e, id);
        // A failed delete reloads the list, as in onFail.
        if(id==3){
            lv_section.refresh();
        }
    }

    @Override
    public void onError(String error, Call call, Response response, int id){
        super.onError(error, call, response, id);
        // Same reload on a delete error, so the list matches the server again.
        if(id==3){
            lv_section.refresh();
        }
    }
}
