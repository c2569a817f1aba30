/*
 * Lists per-unit learning statistics for a chosen administrative division, filtered by name and
 * month, with up to three cascading division spinners that narrow the filter. The shared
 * preferences file "UnitLearningConditionActivity" holds one key, "nextAdId", the division id
 * currently used as the list filter; the spinner callbacks and division responses write it, and
 * onrefreshData reads it for every page request. Every server call goes through Login with a
 * request type, and onSuccess, onFail, onFailure and onError branch on it: 1, 2 and 3 load the
 * three division levels, 4 loads a list page and 5 runs a month statistic for one unit. The list
 * is paged by a row offset that starts at 1 and advances by pageSize, and onDestroy clears the
 * preferences file.
 */
package com.garsalix.drivertransport.learning.condition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.LearningConditionitemBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.Utils;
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
 *  @describe:单位学习情况
 */
public class UnitLearningConditionActivity extends TwoBaseAty
{
    @BindView(R.id.img_learnback)
    ImageView img_learnback;
    @BindView(R.id.ed_condition)
    EditText ed_condition;
    @BindView(R.id.sp_condition)
    Spinner sp_condition;
    @BindView(R.id.sp_condition1)
    Spinner sp_condition1;
    @BindView(R.id.sp_condition2)
    Spinner sp_condition2;
    @BindView(R.id.tv_condition1)
    TextView tv_condition1;
    @BindView(R.id.tv_serach)
    TextView tv_serach;
    @BindView(R.id.lv_condition)
    LRecyclerView lv_condition;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Adapters for the three spinner levels; each is rebuilt whenever its level's division
     * response arrives, so getItem in a spinner callback reads the latest list.
     */
    private StrationCityApt strationCityApt, strationCityApt1, strationCityApt2;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private LearningConditionAdatper learningConditionAdatper;
    private String adId, channelId;

    /**
     * Raw children of the top division from request type 1; null until that response arrives, and
     * the touch guard on sp_condition checks it.
     */
    private List<StrationCityBean.DataBean.NextListBean> nextfirstList;
    /**
     * Backing lists for the three spinners, reused and cleared on each response; index 0 is either
     * the only division or a placeholder entry that carries the parent's id.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    /**
     * Row offset of the next page, not a page number: with pageSize 10 the requests ask for
     * offsets 1, 11, 21 and so on.
     */
    private long firstIndex=1;
    private long pageSize=10;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_unitlearningcondition;
    }

    @Override
    public void initData()
    {
        StatusBarCompat.setStatusBarColor(UnitLearningConditionActivity.this, Color.parseColor("#1F80C4"));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Reads the extras without a null check, so the activity must be started with a bundle
        // holding "adId" and "channelId".
        adId= extras.getString("adId");
        channelId=extras.getString("channelId");

        // Seeds the filter with the division passed in, so a list refresh before any spinner
        // response still filters by this division.
        SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mapEditor.edit();
        edit.putString("nextAdId",adId);
        edit.commit();

        // Selecting position 0 with animation before the listener is attached keeps this call from
        // running the listener.
        sp_condition.setSelection(0, true);
        sp_condition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the top level hides both lower levels; the second level becomes visible
                // again only when the type 2 response has children.
                sp_condition1.setVisibility(View.GONE);
                sp_condition2.setVisibility(View.GONE);
                // Choosing the placeholder stores the id it carries, which is the parent division,
                // so the filter widens back to the whole parent and no children are requested.
                if (strationCityApt.getItem(position).getNextAdName().equals("请选择"))
                {
                    String nextAdId = strationCityApt.getItem(0).getNextAdId();

                    SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = mapEditor.edit();
                    edit.putString("nextAdId",nextAdId);
                    edit.commit();

                }else{
                    String nextAdId = strationCityApt.getItem(position).getNextAdId();
                    SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = mapEditor.edit();
                    edit.putString("nextAdId",nextAdId);
                    edit.commit();

                    // Only a real division triggers a type 2 request for its children; the
                    // response fills sp_condition1.
                    initadid(nextAdId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Returning true consumes the touch so the spinner cannot open before the type 1 response,
        // or when the division has no children and the spinner shows just the division itself.
        sp_condition.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Block the spinner while there is no sub-division list
                if (nextfirstList == null || nextfirstList.size() == 0){
                    return true;
                }
                return false;
            }
        });
        // Same pattern as the top level, one step down: the placeholder restores the second
        // level's parent id, a real choice stores its id and asks for the third level.
        sp_condition1.setSelection(0, true);
        sp_condition1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (strationCityApt1.getItem(position).getNextAdName().equals("请选择"))
                {
                    // Choosing the placeholder at the second level also hides the third level,
                    // since no child of the second level is selected any more.
                    sp_condition2.setVisibility(View.GONE);
                    String nextAdId = strationCityApt1.getItem(0).getNextAdId();

                    SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = mapEditor.edit();
                    edit.putString("nextAdId", nextAdId);
                    edit.commit();
                }else{
                    String nextAdId = strationCityApt1.getItem(position).getNextAdId();

                    SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = mapEditor.edit();
                    edit.putString("nextAdId", nextAdId);
                    edit.commit();

                    initadid1(nextAdId);
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The third level is the deepest one, so a selection here only updates the stored filter
        // and sends no further division request.
        sp_condition2.setSelection(0, true);
        sp_condition2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (strationCityApt2.getItem(position).getNextAdName().equals("请选择"))
                {
                    String nextAdId = strationCityApt2.getItem(0).getNextAdId();

                    SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = mapEditor.edit();
                    edit.putString("nextAdId", nextAdId);
                    edit.commit();
                }else{
                    String nextAdId = strationCityApt2.getItem(position).getNextAdId();

                    SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = mapEditor.edit();
                    edit.putString("nextAdId", nextAdId);
                    edit.commit();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Shows the cursor once the field is touched; returning false lets the EditText handle the
        // touch normally, so focus and typing still work.
        ed_condition.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_condition.setCursorVisible(true);
                }
                return false;
            }
        });

        initUi();
    }

    /**
     * Requests the children of a top-level choice as type 2; initadid1 below does the same for the
     * second level as type 3.
     */
    private void initadid(String nextAdId)
    {
        Login login = new Login();
        login.getstrationDivision(nextAdId, UnitLearningConditionActivity.this, 2);
    }
    private void initadid1(String nextAdId)
    {
        Login login = new Login();
        login.getstrationDivision(nextAdId,UnitLearningConditionActivity.this, 3);
    }
    /**
     * Shows the loading dialog before the type 5 request; the dialog is dismissed in onSuccess,
     * and in onFail for type 5.
     */
    private void initrealtimestatistics(String orgId,String data)
    {
        showLoadingDialog("");
        Login login = new Login();
        login.getRealtimestatistics(orgId,data,UnitLearningConditionActivity.this, 5);
    }
    private void initUi()
    {
        // A vertical LRecyclerView wrapped in LRecyclerViewAdapter, which adds pull-to-refresh,
        // the load-more footer and item clicks around LearningConditionAdatper.
        LinearLayoutManager mLayoutManager= new LinearLayoutManager(UnitLearningConditionActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_condition.setLayoutManager(mLayoutManager);

        learningConditionAdatper = new LearningConditionAdatper(UnitLearningConditionActivity.this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(learningConditionAdatper);
        lv_condition.setAdapter(lRecyclerViewAdapter1);

        lv_condition.setFooterViewColor(2131099720,2131099735,android.R.color.white);
        lv_condition.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
        // Pull-to-refresh restarts at offset 1 so the type 4 response replaces the list instead of
        // appending.
        lv_condition.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex=1;
                onrefreshData();
            }
        });

        // Load-more advances the offset before the request; onPageFailed moves it back one page if
        // that request fails.
        lv_condition.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex=firstIndex+pageSize;
                onrefreshData();
            }
        });

        // Tapping the empty view starts a pull-to-refresh, which reloads from offset 1.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_condition.refresh();
            }
        });

        // The fast-click guard drops repeated taps so a double tap does not open the detail screen
        // twice.
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastClicker()) {
                    return;
                }
                // Opens the detail screen for the tapped row, passing only its sn as a long under
                // the key "sn".
                LearningConditionitemBean.RowsBean data = learningConditionAdatper.getDataList().get(position);
                long sn = data.getSn();
                Bundle bundle=new Bundle();
                bundle.putLong("sn",sn);
                startActivity(UnitLearningConditionActivitySeeuserActivity.class,bundle);
            }
        });

        // Starts the first load through the refresh listener, so the first page is requested with
        // offset 1.
        lv_condition.refresh();

    }

    /**
     * Builds a type 4 page request from the stored division id (empty string if nothing is
     * stored), the trimmed name text, the month text, channelId and the current offset and page
     * size.
     */
    private void onrefreshData()
    {
        SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
        String nextAdId = mapEditor.getString("nextAdId", "");
        String learningname = ed_condition.getText().toString().trim();
        String date = tv_condition1.getText().toString().trim();

        // The month filter is empty until the picker has set tv_condition1 to a "yyyy-MM" value.
        if (TextUtils.isEmpty(date))
        {
            new Login().getLearningConditionlist(nextAdId,learningname,"","",channelId, firstIndex, pageSize,UnitLearningConditionActivity.this, 4);
        }else{
            new Login().getLearningConditionlist(nextAdId,learningname,"",date,channelId, firstIndex, pageSize,UnitLearningConditionActivity.this, 4);
        }
    }

    /**
     * Back closes the screen, search reloads the list with the current filters, and the month
     * label opens the month picker.
     */
    @OnClick({R.id.img_learnback, R.id.tv_serach, R.id.tv_condition1})
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.img_learnback:
                finish();
                break;
            case R.id.tv_serach:
                showLoadingDialog("");
                lv_condition.refresh();
                onrefreshData();
                break;
            case R.id.tv_condition1:
                showDateYearpopwindow();
                break;
        }
    }

    /**
     * 设置页面年月日
     */
    private void showDateYearpopwindow()
    {
        // Each format carries a trailing space; Double.parseDouble ignores surrounding whitespace,
        // so a month text of "07 " parses to 7.0 and is cast to 7.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy ");
        SimpleDateFormat timeStampFormat1 = new SimpleDateFormat("MM ");
        SimpleDateFormat timeStampFormat2 = new SimpleDateFormat("dd ");

        /** 设置开始时间 */
        Calendar instance = Calendar.getInstance();
        // The earliest selectable month is January 2008; Calendar months count from 0, so 0 is
        // January.
        instance.set(2008, 0, 1);
        /** 从当前系统时间开始 */
        Calendar instance1 = Calendar.getInstance();

        /** 设置结束时间 */
        Date date = new Date();
        int year = (int) Double.parseDouble(timeStampFormat.format(date));
        int month = (int) Double.parseDouble(timeStampFormat1.format(date));
        int day = (int) Double.parseDouble(timeStampFormat2.format(date));

        Calendar instance2 = Calendar.getInstance();
        // The upper bound is today, with the month shifted down by one for Calendar: a parsed
        // month of 7 is set as 6.
        instance2.set(year, month-1, day);

        // The selected date is shown on tv_condition1 as "yyyy-MM"; it takes effect only on the
        // next search or refresh, because onrefreshData reads the label text.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(UnitLearningConditionActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String format = sdf.format(date);
                tv_condition1.setText(format);

            }
        });
        // Only the year and month wheels are shown; day, hour, minute and second are hidden.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setOutSideCancelable(true);
        timePickerBuilder.isCyclic(false);
        timePickerBuilder.setDate(instance1);
        // Limits the wheels to the range from January 2008 to today, so a future month cannot be
        // chosen.
        timePickerBuilder.setRangDate(instance, instance2);

        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));

        timePickerBuilder.isCenterLabel(false);
        TimePickerView pvTime = timePickerBuilder.build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();

    }
    /**
     * Same month picker as above, but for one unit from the list: its name is the title, and
     * confirming sends a type 5 statistics request for orgId with the month as "yyyy-MM".
     */
    private void showDateYearpopwindow1(final String orgId,String orgName)
    {
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy ");
        SimpleDateFormat timeStampFormat1 = new SimpleDateFormat("MM ");
        SimpleDateFormat timeStampFormat2 = new SimpleDateFormat("dd ");

        /** 设置开始时间 */
        Calendar instance = Calendar.getInstance();
        instance.set(2008, 0, 1);
        /** 从当前系统时间开始 */
        Calendar instance1 = Calendar.getInstance();

        /** 设置结束时间 */
        Date date = new Date();
        int year = (int) Double.parseDouble(timeStampFormat.format(date));
        int month = (int) Double.parseDouble(timeStampFormat1.format(date));
        int day = (int) Double.parseDouble(timeStampFormat2.format(date));

        Calendar instance2 = Calendar.getInstance();
        instance2.set(year, month-1, day);

        // The selected month goes straight to the server instead of into the filter label.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(UnitLearningConditionActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String format = sdf.format(date);
                initrealtimestatistics(orgId,format);
            }
        });
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("统计");
        timePickerBuilder.setTitleSize(15);
        timePickerBuilder.setTitleText(orgName);
        timePickerBuilder.setOutSideCancelable(true);
        timePickerBuilder.isCyclic(false);
        timePickerBuilder.setDate(instance1);
        timePickerBuilder.setRangDate(instance, instance2);

        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
        timePickerBuilder.setTitleColor(Color.parseColor("#282828"));
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));

        timePickerBuilder.isCenterLabel(false);
        // Shows the picker in dialog mode, above the list, rather than docked at the bottom.
        timePickerBuilder.isDialog(true);
        TimePickerView pvTime = timePickerBuilder.build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    @Override
    protected void onDestroy()
    {
        // Clears every stored value so the next visit starts from the division passed in the
        // intent, not from an old spinner selection.
        SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mapEditor.edit();
        edit.clear();
        edit.commit();

        super.onDestroy();
    }

    @Override
    public void requestData()
    {
        // Loads the children of the division passed in; the type 1 response fills the top spinner.
        Login login = new Login();
        login.getstrationDivision(adId,UnitLearningConditionActivity.this,1);
    }

    /**
     * Adds per-type cleanup to the base failure handling: type 5 closes its loading dialog, type 4
     * rolls the page back, and every type shows the server's failure message.
     */
    @Override
    public void onFail(int code, String message, String succesCode, String failMessage, int requestType)
    {
        super.onFail(code, message, succesCode, failMessage, requestType);
        if (requestType == 5) {
            dismissLoadingDialog();
        }
        if (requestType == 4) {
            onPageFailed();
        }
        HelpUtil.showTiShiDialog(UnitLearningConditionActivity.this, failMessage);
    }

    /**
     * Transport failures and errors only need the type 4 page rollback here, so the list stops
     * showing its loading state.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestType) {
        super.onFailure(call, errorMsg, requestType);
        if (requestType == 4) {
            onPageFailed();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestType) {
        super.onError(result, call, response, requestType);
        if (requestType == 4) {
            onPageFailed();
        }
    }

    // A failed page is asked for again by the next load; the list stops showing it as loading.
    private void onPageFailed() {
        // The first page is never rolled back; an offset of 21 returns to 11, so the next
        // load-more asks for 21 again.
        if (firstIndex > 1) {
            firstIndex = firstIndex - pageSize;
        }
        lv_condition.refreshComplete(0);
    }

    @Override
    public void onSuccess(String string, Call call, Response response, int requestType)
    {
        // Type 1: if the division has no children, the top spinner holds the division itself and
        // stores its id; otherwise a placeholder carrying the division's id comes first, followed
        // by the children.
        if (requestType == 1)
        {
            StrationCityBean strationCityBean = JSON.parseObject(string, StrationCityBean.class);
            StrationCityBean.DataBean strationCityBeanData = strationCityBean.getData();
            nextfirstList = strationCityBeanData.getNextList();
            String adId = strationCityBeanData.getAdId();
            String adName = strationCityBeanData.getAdName();
            nextDataList.clear();
            // With no children the spinner has a single entry, and the touch guard keeps it
            // closed.
            if (nextfirstList.size() == 0)
            {
                StrationCityBean.DataBean.NextListBean nextListBean=new StrationCityBean.DataBean.NextListBean(adId, adName);
                nextDataList.add(nextListBean);
                strationCityApt = new StrationCityApt(UnitLearningConditionActivity.this, nextDataList, R.layout.activity_city_item);
                sp_condition.setAdapter(strationCityApt);

                SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = mapEditor.edit();
                edit.putString("nextAdId", adId);
                edit.commit();

            }else{

                // The placeholder carries the parent's id, so choosing it filters by the whole
                // parent division.
                StrationCityBean.DataBean.NextListBean nextListBean1 =new StrationCityBean.DataBean.NextListBean(adId, "请选择");
                nextDataList.add(nextListBean1);
                nextDataList.addAll(nextfirstList);
                strationCityApt = new StrationCityApt(UnitLearningConditionActivity.this, nextDataList, R.layout.activity_city_item);
                sp_condition.setAdapter(strationCityApt);

                // Index 0 is the placeholder, so this stores the parent id and resets any earlier
                // narrower choice.
                String nextAdId = nextDataList.get(0).getNextAdId();

                SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = mapEditor.edit();
                edit.putString("nextAdId",nextAdId);
                edit.commit();
            }

        }else if (requestType == 2){

            StrationCityBean strationCityBean = JSON.parseObject(string, StrationCityBean.class);
            StrationCityBean.DataBean strationCityBeanData = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextSecondList = strationCityBeanData.getNextList();
            nextDataList1.clear();
            // Type 2: a division without children keeps sp_condition1 hidden, and the id stored by
            // the top spinner stays as the filter.
            if (nextSecondList.size() == 0)
            {
                sp_condition1.setVisibility(View.GONE);
            }else{
                sp_condition1.setVisibility(View.VISIBLE);

                SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                String nextAdId = mapEditor.getString("nextAdId", "");
                // The stored id is the top-level choice that triggered this request, so the
                // second-level placeholder carries it and choosing the placeholder restores it.
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");
                nextDataList1.add(nextListBean);
                nextDataList1.addAll(nextSecondList);
                strationCityApt1 = new StrationCityApt(UnitLearningConditionActivity.this, nextDataList1, R.layout.activity_city_item);
                sp_condition1.setAdapter(strationCityApt1);

                String nextAdId1 = nextDataList1.get(0).getNextAdId();

                // Writes back the placeholder's id, which equals the value just read, so the
                // filter stays at the top-level choice until a second-level item is chosen.
                SharedPreferences.Editor edit = mapEditor.edit();
                edit.putString("nextAdId",nextAdId1);
                edit.commit();
            }

        }else if (requestType == 3)
        {
            // Type 3 repeats type 2 one level down for sp_condition2, with the second-level choice
            // as the placeholder's id.
            StrationCityBean strationCityBean = JSON.parseObject(string, StrationCityBean.class);
            StrationCityBean.DataBean strationCityBeanData = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextthreeList = strationCityBeanData.getNextList();

            nextDataList2.clear();
            if (nextthreeList.size() == 0)
            {
                sp_condition2.setVisibility(View.GONE);
            }else{
                sp_condition2.setVisibility(View.VISIBLE);

                SharedPreferences mapEditor = UnitLearningConditionActivity.this.getSharedPreferences("UnitLearningConditionActivity", Context.MODE_PRIVATE);
                String nextAdId = mapEditor.getString("nextAdId", "");
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");
                nextDataList2.add(nextListBean);
                nextDataList2.addAll(nextthreeList);
                strationCityApt2 = new StrationCityApt(UnitLearningConditionActivity.this, nextDataList2, R.layout.activity_city_item);
                sp_condition2.setAdapter(strationCityApt2);

                String nextAdId1 = nextDataList2.get(0).getNextAdId();

                SharedPreferences.Editor edit = mapEditor.edit();
                edit.putString("nextAdId",nextAdId1);
                edit.commit();
            }
        }else if (requestType == 4)
        {
            dismissLoadingDialog();
            LearningConditionitemBean learningConditionitemBean = JSON.parseObject(string, LearningConditionitemBean.class);
            // Type 4: a null parse result skips both the list update and refreshComplete.
            if (learningConditionitemBean != null)
            {
                try {
                    if (learningConditionitemBean.getRows() != null && learningConditionitemBean.getRows().size() > 0)
                    {
                        lv_condition.setVisibility(View.VISIBLE);
                        // Offset 1 means a refresh or a new search, so the rows replace the list;
                        // any later offset appends them.
                        if (firstIndex == 1)
                        {
                            learningConditionAdatper.clear();
                            learningConditionAdatper.setDataList(learningConditionitemBean.getRows());
                        }else {
                            learningConditionAdatper.addAll(learningConditionitemBean.getRows());
                        }

                        // A short page ends the list: with pageSize 10, a page of 7 rows sets
                        // no-more and load-more stops.
                        if (learningConditionitemBean.getRows().size() < pageSize)
                        {
                            lv_condition.setNoMore(true);
                        }
                    }else{
                        // No rows on the first page shows the empty view and clears old rows; no
                        // rows on a later page means the previous page was the last.
                        if (firstIndex == 1) {
                            lv_condition.setEmptyView(empty_view);
                            learningConditionAdatper.clear();
                        } else {
                            lv_condition.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tells the list how many rows arrived, with 0 when rows is null, so its refresh
                // or load-more state finishes.
                lv_condition.refreshComplete(learningConditionitemBean.getRows()!=null?learningConditionitemBean.getRows().size():0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }

        }else if (requestType == 5){
            // Type 5: after a statistic is run, the list is reloaded from the first page so the
            // new figures show.
            dismissLoadingDialog();
            lv_condition.refresh();
            onrefreshData();
        }
        // The base handler runs after this class has handled every request type.
        super.onSuccess(string, call, response, requestType);
    }

    /**
     * Binds each unit row: name, creation date, statistics month, finished, unfinished and total
     * counts, and a percentage, plus a detail button that opens the statistics month picker.
     */
    public class LearningConditionAdatper extends ListBaseAdapter<LearningConditionitemBean.RowsBean>
    {
        public LearningConditionAdatper(Context context)
        {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_learningcondition;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {

            // Reads the row from the adapter's data list; onSuccess keeps that list in step with
            // the pages loaded.
            final LearningConditionitemBean.RowsBean rowsBean = getDataList().get(position);

            TextView tv_unitnaem = (TextView) holder.getView(R.id.tv_unitnaem);
            TextView tv_seedetail = (TextView) holder.getView(R.id.tv_seedetail);
            TextView tv_statisticalTime = (TextView) holder.getView(R.id.tv_statisticalTime);
            TextView tv_year = (TextView) holder.getView(R.id.tv_year);
            TextView tv_totalpeople = (TextView) holder.getView(R.id.tv_totalpeople);
            TextView tv_finishpeople = (TextView) holder.getView(R.id.tv_finishpeople);
            TextView tv_notfinishpeople = (TextView) holder.getView(R.id.tv_notfinishpeople);
            TextView tv_learnpercent = (TextView) holder.getView(R.id.tv_learnpercent);

            tv_unitnaem.setText(rowsBean.getOrgName());

            // A creation time of 0 or less is shown as blank; a positive value is epoch
            // milliseconds, formatted as year, month and day with Chinese unit characters.
            long creationDate = rowsBean.getCreationDate();
            if (creationDate > 0)
            {
                Date date = new Date(creationDate);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    tv_statisticalTime.setText(sdf.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                tv_statisticalTime.setText("");
            }

            tv_year.setText(rowsBean.getStatYm());


            // Counts are shown with the 人 suffix; a count of 0 gives "0人".
            long finishNo = rowsBean.getFinishNo();
            if (finishNo == 0)
            {
                tv_finishpeople.setText("0人");
            }else{
                tv_finishpeople.setText(finishNo+"人");
            }

            long unfinishNo = rowsBean.getUnfinishNo();
            if (unfinishNo == 0)
            {
                tv_notfinishpeople.setText("0人");
            }else{
                tv_notfinishpeople.setText(unfinishNo+"人");
            }

            // The total is derived, not read: 8 finished plus 2 unfinished shows "10人".
            long sumfinishNo = finishNo + unfinishNo;
            if (sumfinishNo == 0)
            {
                tv_totalpeople.setText("0人");
            }else{
                tv_totalpeople.setText(sumfinishNo+"人");
            }

            // The rate is appended as it arrives with no scaling, so 80.5 shows "80.5%" and 0.0
            // shows "0.0%".
            double tper = rowsBean.getTper();
            if (tper == 0.0)
            {
                tv_learnpercent.setText("0.0"+"%");
            }else{
                tv_learnpercent.setText( tper + "%");
            }

            // A new listener is set at each bind so it captures the row now shown in this recycled
            // holder; the fast-click guard drops repeated taps.
            tv_seedetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String orgName = rowsBean.getOrgName();
                    String orgId = rowsBean.getOrgId();
                    showDateYearpopwindow1(orgId,orgName);
                }
            });
        }
    }

}
