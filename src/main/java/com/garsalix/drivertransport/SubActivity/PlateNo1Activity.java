/*
 * Lets the user pick up to two vehicles by plate number and returns them to the calling screen.
 * initData reads the user id, the ftId saved under "StaticData" and orgId from the intent, then
 * requests the exam forms. The form answer fills a spinner whose selection rebuilds the list
 * through refreshData, which starts a paged car request. Car answers fill PlateNoApt, where a tap
 * appends to the parallel lists plateNoLists and vidLists, and the two chosen slots above the list
 * mirror those lists. Commit joins both lists into comma-separated strings and returns them with
 * the no-departure flag under result code 1.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.FormBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * 功能描述： 选择车牌号
 */
public class PlateNo1Activity extends TwoBaseAty {

    /**
     * Organisation id from the starting intent's extras; sent with both the car request and the
     * form request.
     */
    private String orgId="";
    /**
     * Plate text sent with the car request; it is set from the search box only when search is
     * tapped, so typing alone changes nothing.
     */
    private String plateNoStr="";
    /**
     * Offset of the page to fetch: 1 on a pull-down refresh, then 101, 201 and so on as each
     * load-more adds pageSize; a value of 1 in the result handler means the list is replaced
     * rather than appended to.
     */
    private long firstIndex;
    private long pageSize = 100;
    //是否含Check：check是 no全部
    private String orderMark="no";
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private PlateNoApt secionApt;
    /**
     * Chosen plates and their vids, kept in step as parallel lists of at most two entries; index 0
     * is shown in slot 1 and the last entry in slot 2.
     */
    private List<String> plateNoLists=new ArrayList<>();
    private List<String> vidLists=new ArrayList<>();
    /**
     * No-departure flag, flipped by its button and returned as departureStatus.
     */
    private boolean noDeparture1;
    private String plateNo="";
    private String vId="";
    private String userId="";
    private String formName="";
    /**
     * Form names and sns taken from the form answer, offset by one so that index 0 is the "全部"
     * entry and matches the spinner position.
     */
    private String[] formNames;
    private int[] formSns;
    private long formSn;
    private long ftId;

    @BindView(R.id.img_section_back)
    ImageView imgSectionBack;
    @BindView(R.id.ac_plate_no_et_car_num)
    EditText acPlateNoEtCarNum;
    @BindView(R.id.ac_plate_no_tv_search)
    TextView acPlateNoTvSearch;
    @BindView(R.id.ac_plate_no_tv_no_result)
    TextView acPlateNoTvNoResult;
    @BindView(R.id.ac_plate_no_lrv_un_bind_cark)
    LRecyclerView acPlateNoLrvUnBindCark;
    @BindView(R.id.ac_plate_no_tv_commit)
    TextView acPlateNoTvCommit;
    @BindView(R.id.ac_plate_no_tv_choose_1)
    TextView acPlateNoTvChoose1;
    @BindView(R.id.ac_plate_no_rl_choose_1)
    RelativeLayout acPlateNoRlChoose1;
    @BindView(R.id.ac_plate_no_rl_choose_2)
    RelativeLayout acPlateNoRlChoose2;
    @BindView(R.id.ac_plate_no_tv_no_departure_1)
    TextView acPlateNoTvNoDeparture1;
    @BindView(R.id.ac_plate_no_sp_form)
    Spinner acPlateNo1SpForm;
    @BindView(R.id.ac_plate_no_rb_un_check)
    RadioButton acPlateNoRbUnCheck;
    @BindView(R.id.ac_plate_no_tv_choose_2)
    TextView acPlateNoTvChoose2;
    @BindView(R.id.ac_plate_no_rb_checked)
    RadioButton acPlateNoRbChecked;


    /**
     *请求车辆数据
     */
    private void getOrgCarList() {
        // The answer comes back to onSuccess with id 1; the search text, orderMark, formName and
        // the page given by firstIndex and pageSize are sent with the request.
        Login login = new Login();
        login.vehicleFindForT(plateNoStr,"1",  orgId, firstIndex + "", pageSize + "", orderMark,"1",formName+"",this, 1);
    }

    /**
     * 考次表单
     */
    private void ExamFormData() {
        Login login = new Login();
        // The answer comes back to onSuccess with id 2 and fills the form spinner, which starts
        // the first car load.
        login.getSectionFormCourse(userId,orgId,1L,null, ftId+"","0","",this,2);
    }

    @Override
    public void requestData() {
        getOrgCarList();
    }

    @Override
    public void initData() {
        //设置全局状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //取出保存的信息
        userId = UserManger.getUserInfo().getData().getUserId();
        //取出科目考次信息
        SharedPreferences staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Defaults to 0 when no ftId was saved.
        ftId=staticData.getLong("ftId",0);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The starting intent must carry extras, since getString is called on the bundle directly.
        orgId = bundle.getString("orgId");
        bundle.getLong("examTarget");
        //获取考次表单
        ExamFormData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plate_no;
    }

    @OnClick({R.id.img_section_back, R.id.ac_plate_no_tv_search, R.id.ac_plate_no_tv_commit, R.id.ac_plate_no_rl_choose_1, R.id.ac_plate_no_rl_choose_2, R.id.ac_plate_no_rb_un_check, R.id.ac_plate_no_rb_checked, R.id.ac_plate_no_tv_no_departure_1})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_section_back:
                //关闭页面
                finish();
                break;
            case R.id.ac_plate_no_tv_search:
                // The search box is read only here; refreshData then rebuilds the list and reloads
                // it from offset 1.
                plateNoStr=acPlateNoEtCarNum.getText().toString().trim();
                refreshData();
                break;
            case R.id.ac_plate_no_tv_commit:
                Intent intent = new Intent();
                // toString of [P1, P2] gives "[P1, P2]"; strip removes the brackets at both ends
                // and replace removes every space, leaving "P1,P2", or an empty string when
                // nothing was chosen.
                intent.putExtra("plateNo", StringUtils.strip(plateNoLists.toString(), "[]").replace(" ", ""));
                intent.putExtra("vid", StringUtils.strip(vidLists.toString(), "[]").replace(" ", ""));
                intent.putExtra("departureStatus",noDeparture1);
                //结束当前Activity，并返回数据给父Activity
                setResult(1, intent);
                finish();//销毁此Activity
                break;

            case R.id.ac_plate_no_rl_choose_1:
                // Slot 1 always stands for index 0. If two cars were chosen, the remaining one
                // stays shown in slot 2 and is now both the first and the last entry.
                plateNoLists.remove(0);
                vidLists.remove(0);
                acPlateNoTvChoose1.setText("");
                acPlateNoRlChoose1.setVisibility(View.GONE);
                // The departure toggle stays visible only while at least one car is chosen.
                if (plateNoLists.size()==0) {
                    acPlateNoTvNoDeparture1.setVisibility(View.GONE);
                }
                break;
            case R.id.ac_plate_no_rl_choose_2:
                // Slot 2 stands for the last entry, so when a single car is left and shown in slot
                // 2, this removes it.
                plateNoLists.remove(plateNoLists.size()-1);
                vidLists.remove(vidLists.size()-1);
                acPlateNoTvChoose2.setText("");
                acPlateNoRlChoose2.setVisibility(View.GONE);
                if (plateNoLists.size()==0) {
                    acPlateNoTvNoDeparture1.setVisibility(View.GONE);
                }
                break;
            case R.id.ac_plate_no_rb_un_check:
                    // The filter switch requests with the current firstIndex and keeps the
                    // adapter: at offset 1 the rows replace the list, otherwise they are appended.
                    orderMark="no";
                getOrgCarList();
                break;
            case R.id.ac_plate_no_rb_checked:
                orderMark="check";
                getOrgCarList();
                break;
            case R.id.ac_plate_no_tv_no_departure_1:
                // Each tap flips the flag and swaps the background between the checked and
                // unchecked shapes.
                noDeparture1=!noDeparture1;
                if (noDeparture1){
                    acPlateNoTvNoDeparture1.setBackground(getResources().getDrawable(R.drawable.shape_check_bg));
                }else {
                    acPlateNoTvNoDeparture1.setBackground(getResources().getDrawable(R.drawable.shape_uncheck_bg));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response response2, int id) {
        super.onSuccess(response, call, response2, id);
        // The list is set up once the forms arrive (refreshData), which loads the cars again; a car
        // list answered before that has no list to fill and is dropped.
        if (id == 1 && lRecyclerViewAdapter != null) {
            CarBean carBean = JSON.parseObject(response, CarBean.class);
            List<CarBean.RowsBean> rows = carBean != null ? carBean.getRows() : null;
            // An absent or empty row list shows the no-result text in place of the list.
            if (rows == null || rows.size()==0) {
                acPlateNoTvNoResult.setVisibility(View.VISIBLE);
                acPlateNoLrvUnBindCark.setVisibility(View.GONE);
            } else {
                acPlateNoTvNoResult.setVisibility(View.GONE);
                acPlateNoLrvUnBindCark.setVisibility(View.VISIBLE);
            }
            if (carBean != null) {
                try {
                    if (rows != null && rows.size() > 0) {
                        acPlateNoLrvUnBindCark.setVisibility(View.VISIBLE);
                        // A first page replaces the adapter's data and a later page is appended; a
                        // page shorter than pageSize, for example 37 of 100 rows, tells the list
                        // there is nothing more to load.
                        if (firstIndex == 1) {
                            secionApt.clear();
                            secionApt.setDataList(rows);
                        } else {
                            secionApt.addAll(rows);
                        }
                        if (rows.size() < pageSize) {
                            acPlateNoLrvUnBindCark.setNoMore(true);
                        }
                    } else {
                        // An empty first page only clears the list; an empty later page ends
                        // load-more.
                        if (firstIndex == 1) {
                            secionApt.clear();
                        } else {
                            acPlateNoLrvUnBindCark.setNoMore(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Passing the row count ends the running refresh or load-more on the list.
                acPlateNoLrvUnBindCark.refreshComplete(rows != null ? rows.size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }else if (id==2){
            FormBean formBean = JSON.parseObject(response, FormBean.class);
            // A missing answer or row list becomes an empty list, which leaves the spinner with
            // only "全部".
            List<FormBean.RowsBean> rows = formBean != null && formBean.getRows() != null ? formBean.getRows() : new ArrayList<FormBean.RowsBean>();
            //显示科目下所有的考试表单名
            formNames = new String[rows.size() + 1];
            formSns = new int[rows.size() + 1];
            formNames[0] = "全部";
            formSns[0] = 0;
            for (int i = 0; i < rows.size(); i++) {
                formNames[i + 1] = rows.get(i).getFormName();
                formSns[i + 1] = rows.get(i).getSn();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner, formNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            acPlateNo1SpForm.setAdapter(adapter);
            acPlateNo1SpForm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 clears the form filter, and any other position filters by that
                    // form's name. Every selection reloads the list, including the first one the
                    // spinner reports after its adapter is set.
                    if (position==0){
                        formSn=0;
                        formName="";
                    }else {
                        formSn= formSns[position];
                        formName=formNames[position];
                    }
                    refreshData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }


    }

    /**
     * Builds a new adapter on each call, so the shown rows are discarded while the chosen plates,
     * held in the activity's lists, are kept; refresh() at the end starts a pull-down refresh that
     * runs the listener below and loads from offset 1.
     */
    private void refreshData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acPlateNoLrvUnBindCark.setLayoutManager(linearLayoutManager);
        secionApt = new PlateNoApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        acPlateNoLrvUnBindCark.setAdapter(lRecyclerViewAdapter);
        // 设置上拉加载更多的颜色
        acPlateNoLrvUnBindCark.setFooterViewColor(R.color.pink_light, R.color.pink_down_deep, android.R.color.white);
        acPlateNoLrvUnBindCark.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //  设置下拉刷新的监听事件
        acPlateNoLrvUnBindCark.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts at offset 1 so that the answer replaces the list.
                firstIndex=1;
                requestData();
            }
        });
        //  设置加载更多的监听事件
        acPlateNoLrvUnBindCark.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more moves the offset forward by one page, for example from 1 to 101 with
                // pageSize 100.
                firstIndex += pageSize;
                requestData();
            }
        });
        acPlateNoLrvUnBindCark.refresh();
    }

    /**
     * Shows one plate per row; a tap on a row adds that car to the chosen lists.
     */
    public class PlateNoApt extends ListBaseAdapter<CarBean.RowsBean> {

        public PlateNoApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_student;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
                TextView tvTitle = (TextView) holder.getView(R.id.item_rv_student_plate);
                final CarBean.RowsBean carBean = getDataList().get(position);
                tvTitle.setText(carBean.getPlateNo());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing once two cars are chosen. With one car chosen, picking
                        // the same vid again shows a notice instead of adding it.
                        if (plateNoLists.size() < 2) {
                            if (vidLists.size()==1&&vidLists.get(0).equals(carBean.getVid())){
                                HelpUtil.showTiShiDialog(PlateNo1Activity.this,"该车牌号已选择");
                            }else {
                                plateNoLists.add(carBean.getPlateNo());
                                vidLists.add(carBean.getVid());
                                acPlateNoTvNoDeparture1.setVisibility(View.VISIBLE);
                                // With one car, only slot 1 shows; with two, slot 1 shows the
                                // first car and slot 2 the second.
                                if (plateNoLists.size() == 1) {
                                    acPlateNoTvChoose1.setText(plateNoLists.get(0));
                                    acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                                    acPlateNoRlChoose2.setVisibility(View.GONE);
                                } else {
                                    acPlateNoTvChoose1.setText(plateNoLists.get(0));
                                    acPlateNoTvChoose2.setText(plateNoLists.get(1));
                                    acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                                    acPlateNoRlChoose2.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
        }

    }
}
