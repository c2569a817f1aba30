/*
 * Shows a list of loophole items, with a pair of alarm/warning tabs, a sort toggle and local
 * paging of up to ten rows per page. requestData saves the fragment arguments and default choices
 * in the "tagfirst" SharedPreferences and sends the first query. Each tab or sort click rewrites
 * its own choice there, reads the other choices back and queries again. Every query goes through
 * Login.getStatLoopholeWarning with this fragment and request code 1. onSuccess parses the
 * response into warnlist, wraps it in a PageHelper and binds a SubWarnHoleApt to the current page,
 * which the four page buttons then move.
 */
package com.garsalix.drivertransport.subfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.app.pager.PageHelper;
import com.garsalix.drivertransport.bean.WarningDangerBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * State shared across clicks lives in the "tagfirst" preferences: adId, orgId, tag and ftId come
 * from the arguments, tag1 holds the tab (1 alarm, 2 warning) and tag2 holds the order (1 desc, 2
 * asc), so any handler can rebuild the full query.
 */
public class CompanyHoleFirstFragment extends TwoBaseFgt {

    /**
     * Start index sent with every query; no code here reassigns it, so each request asks from the
     * first row.
     */
    private long firstIndex=1;
    /**
     * A page size of 10000 asks for nearly every row in one response, because paging is done
     * locally by PageHelper rather than by further server requests.
     */
    private long pageSize=10000;
    /**
     * Backing list handed to PageHelper; it is reused, cleared and refilled on each non-empty
     * response rather than replaced.
     */
    ArrayList<WarningDangerBean.RowsBean> warnlist = new ArrayList<>();
    /**
     * Created only in onSuccess when rows arrive, so headPage, lastPage, nextPage and prePage
     * dereference it only after a non-empty response has been handled.
     */
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;
    /**
     * List that shows the current page through subWarnApt, or empty_view when a response has no
     * rows.
     */
    @BindView(R.id.lv_holetotal)
    ListView lv_holetotal;
    /**
     * Header label above the list, rewritten to the alarm or warning caption by the tab handlers.
     */
    @BindView(R.id.tv_holefirst130)
    TextView tv_holefirst130;
    /**
     * Alarm tab: clicking it saves tag1=1 and queries with type argument 2.
     */
    @BindView(R.id.tv_holefirst27)
    TextView tv_holefirst27;
    /**
     * Warning tab: clicking it saves tag1=2 and queries with type argument 1.
     */
    @BindView(R.id.tv_holefirst28)
    TextView tv_holefirst28;
    /**
     * Sort toggle whose own text decides which order the next click requests.
     */
    @BindView(R.id.tv_holefirst29)
    TextView tv_holefirst29;




    /**
     * Layout that holds the views bound above and below.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_companyhole_first;
    }

    /**
     * Nothing to prepare here; the first query is sent from requestData.
     */
    @Override
    public void initData() {
    }



    /**
     * Replaced with a new adapter on each non-empty response; the page buttons feed it the pager's
     * current page through setData.
     */
    private SubWarnHoleApt subWarnApt;
    /**
     * No code here assigns this after its initial 0, so prePage's guard lets every click through.
     */
    private long selectIndex=0;
    /**
     * Single click handler for the tabs, the sort toggle and the page controls; the page-number
     * label is registered too but has no case, so clicks on it do nothing.
     */
    @Override
    @OnClick({R.id.tv_holefirst28,R.id.tv_holefirst27,R.id.tv_holefirst29,

            R.id.tv_holefirst2_pageNo, R.id.tv_holefirst2_btn_pre_page, R.id.tv_holefirst2_btn_next_page, R.id.tv_holefirst2_btn_pre_item, R.id.tv_holefirst2_btn_next_item})
    public void onClick(View view) {
        switch (view.getId()) {
            // The "previous page" button calls headPage, and the "next page" button below calls
            // lastPage.
            case R.id.tv_holefirst2_btn_pre_page:
                headPage();
                break;
            case R.id.tv_holefirst2_btn_next_page:
                lastPage();
                break;
            // The "previous item" and "next item" buttons step one page back or forward through
            // prePage and nextPage.
            case R.id.tv_holefirst2_btn_pre_item:
                prePage();
                break;
            case R.id.tv_holefirst2_btn_next_item:
                nextPage();
                break;

            // Alarm tab: highlight it, remember the choice, then query again with the saved
            // filters and the saved sort order.
            case R.id.tv_holefirst27:

                tv_holefirst130.setText("报警项目");

                // The selected tab gets white text on tvshape2 and the other tab gets #007eff text
                // on tvshape3, so exactly one tab looks active.
                tv_holefirst27.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holefirst27.setBackgroundDrawable(getResources().getDrawable(R.drawable.tvshape2));
                tv_holefirst28.setTextColor(Color.parseColor("#007eff"));
                tv_holefirst28.setBackgroundDrawable(getResources().getDrawable(R.drawable.tvshape3));
                //读取 requestData 中保存的 adId、orgId、tag、ftId
                SharedPreferences companyplatftsp = getActivity().getSharedPreferences("tagfirst", Context.MODE_PRIVATE);
                // tag1=1 is committed so that a later sort-toggle click queries alarms again;
                // commit writes synchronously, before the reads that follow.
                SharedPreferences.Editor editor = companyplatftsp.edit();
                editor.putLong("tag1",1);
                editor.commit();
                // Missing keys fall back to "" for strings and 0 for longs, and those defaults
                // send the query down the no-ftId and else branches below.
                String adId = companyplatftsp.getString("adId","");
                String orgId = companyplatftsp.getString("orgId","");
                long tag = companyplatftsp.getLong("tag",0);

                long ftId = companyplatftsp.getLong("ftId",0);
                // ftId 0 means no ftId filter, so an empty string is sent in its place.
                if (ftId == 0){
                    //无 ftId 时不传 ftId
                    if(tag == 1){
                        // tag2 picks the order: 1 gives "desc", 2 gives "asc", and anything else
                        // (including the default 0) gives "desc".
                        long iTag1 = companyplatftsp.getLong("tag2",0);
                        if (iTag1==1){//降序 报警
                           // Arguments in order: adId, ftId text, orgId, tag value, type (2 for
                           // alarm), 0, order, firstIndex, pageSize, this fragment as callback,
                           // request code 1. For example, tag=2 and tag2=2 with no ftId send
                           // (adId, "", orgId, 2, 2, 0, "asc", 1, 10000, this, 1).
                           new Login().getStatLoopholeWarning(adId,"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 报警
                            new Login().getStatLoopholeWarning(adId,"",orgId,1,2,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId,"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag==2){


                        long iTag1 = companyplatftsp.getLong("tag2",0);
                        if (iTag1==1){//降序 报警
                            new Login().getStatLoopholeWarning(adId,"",orgId,2,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 报警
                            new Login().getStatLoopholeWarning(adId,"",orgId,2,2,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId,"",orgId,2,2,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else if(tag==3){
                        long iTag1 = companyplatftsp.getLong("tag2",0);
                        if (iTag1==1){//降序 报警
                            new Login().getStatLoopholeWarning(adId,"",orgId,3,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 报警
                            new Login().getStatLoopholeWarning(adId,"",orgId,3,2,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId,"",orgId,3,2,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else{
                        long iTag1 = companyplatftsp.getLong("tag2",0);
                        if (iTag1==1){//降序 报警
                            new Login().getStatLoopholeWarning(adId,"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 报警
                            new Login().getStatLoopholeWarning(adId,"",orgId,1,2,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId,"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }
                }else{
                    //有 ftId 时按 ftId 查询
                    if (tag ==1 ){

                        long iTag1 = companyplatftsp.getLong("tag2",0);
                        if (iTag1==1){//降序 报警
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 报警
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,1,2,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else if(tag == 2){
                        long iTag1 = companyplatftsp.getLong("tag2",0);
                        if (iTag1==1){//降序 报警
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,2,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 报警
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,2,2,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,2,2,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else if(tag ==3){
                        long iTag1 = companyplatftsp.getLong("tag2",0);
                        if (iTag1==1){//降序 报警
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,3,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 报警
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,3,2,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,3,2,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else{
                        long iTag1 = companyplatftsp.getLong("tag2",0);
                        if (iTag1==1){//降序 报警
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 报警
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,1,2,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId,ftId+"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }                }
                break;

            // Warning tab: the same flow as the alarm tab, but it saves tag1=2 and sends type
            // argument 1.
            case R.id.tv_holefirst28:

                tv_holefirst130.setText("预警项目");

                // Reverse of the alarm tab styling: this tab becomes white on tvshape2 and the
                // alarm tab blue on tvshape3.
                tv_holefirst28.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holefirst28.setBackgroundDrawable(getResources().getDrawable(R.drawable.tvshape2));
                tv_holefirst27.setTextColor(Color.parseColor("#007eff"));
                tv_holefirst27.setBackgroundDrawable(getResources().getDrawable(R.drawable.tvshape3));
                //读取 requestData 中保存的 adId、orgId、tag、ftId
                SharedPreferences companyplatftsp1 = getActivity().getSharedPreferences("tagfirst", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = companyplatftsp1.edit();
                // Committed so that a later sort toggle keeps querying warnings.
                editor1.putLong("tag1",2);
                editor1.commit();
                String adId1 = companyplatftsp1.getString("adId","");
                String orgId1 = companyplatftsp1.getString("orgId","");
                long tag1 = companyplatftsp1.getLong("tag",0);

                long ftId1 = companyplatftsp1.getLong("ftId",0);
                if (ftId1 == 0){
                    //无 ftId 时不传 ftId
                    if(tag1 == 1){

                        long iTag1 = companyplatftsp1.getLong("tag2",0);
                        if (iTag1==1){//降序 预警
                            // Same argument layout as the alarm query except for type 1; e.g.
                            // tag=3 and tag2=1 send (adId1, "", orgId1, 3, 1, 0, "desc", 1, 10000,
                            // this, 1).
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 预警
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,1,1,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else if(tag1==2){
                        long iTag1 = companyplatftsp1.getLong("tag2",0);
                        if (iTag1==1){//降序 预警
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,2,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 预警
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,2,1,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,2,1,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else if(tag1==3){
                        long iTag1 = companyplatftsp1.getLong("tag2",0);
                        if (iTag1==1){//降序 预警
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,3,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 预警
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,3,1,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,3,1,0,"desc",firstIndex,pageSize,this,1);
                        }



                    }else{
                        long iTag1 = companyplatftsp1.getLong("tag2",0);
                        if (iTag1==1){//降序 预警
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 预警
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,1,1,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId1,"",orgId1,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }
                }else{
                    //有 ftId 时按 ftId 查询
                    if (tag1 ==1 ){
                        long iTag1 = companyplatftsp1.getLong("tag2",0);
                        if (iTag1==1){//降序 预警
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 预警
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,1,1,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else if(tag1 == 2){
                        long iTag1 = companyplatftsp1.getLong("tag2",0);
                        if (iTag1==1){//降序 预警
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,2,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 预警
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,2,1,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,2,1,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else if(tag1 ==3){
                        long iTag1 = companyplatftsp1.getLong("tag2",0);
                        if (iTag1==1){//降序 预警
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,3,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 预警
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,3,1,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,3,1,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }else{
                        long iTag1 = companyplatftsp1.getLong("tag2",0);
                        if (iTag1==1){//降序 预警
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if (iTag1==2){//升序 预警
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,1,1,0,"asc",firstIndex,pageSize,this,1);
                        }else{
                            new Login().getStatLoopholeWarning(adId1,ftId1+"",orgId1,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }

                    }                }
                break;

            // Sort toggle: the current label text selects the new order, which is saved in tag2
            // and then queried with the saved tab and filters.
            case R.id.tv_holefirst29:
                //排序升序降序切换
                String text = tv_holefirst29.getText().toString();
                // When the label reads the first string it is switched to the descending caption,
                // tag2=1 is saved and "desc" is requested; a label matching neither string leaves
                // everything unchanged.
                if (text.equals("升序排列")){
                    tv_holefirst29.setText("降序排列");

                    //读取 requestData 中保存的 adId、orgId、tag、ftId
                    SharedPreferences companyplatftsp2 = getActivity().getSharedPreferences("tagfirst", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = companyplatftsp2.edit();
                    // Committed before the query so that a later tab click reuses "desc".
                    editor2.putLong("tag2",1);
                    editor2.commit();
                    String adId2 = companyplatftsp2.getString("adId","");
                    String orgId2 = companyplatftsp2.getString("orgId","");
                    long tag2 = companyplatftsp2.getLong("tag",0);

                    long ftId2 = companyplatftsp2.getLong("ftId",0);
                    if (ftId2 == 0) {
                        //无 ftId 时不传 ftId
                        if (tag2 == 1) {

                            // Here tag1 chooses the type: 1 gives alarm (2), 2 gives warning (1),
                            // and anything else gives alarm, so the sort change keeps the current
                            // tab.
                            long iTag1 = companyplatftsp2.getLong("tag1", 0);
                            if (iTag1 == 1) {//报警 降序
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            } else if (iTag1 == 2) {//预警 降序
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            } else {
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        } else if (tag2 == 2) {
                            long iTag1 = companyplatftsp2.getLong("tag1", 0);
                            if (iTag1 == 1) {//报警 降序
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            } else if (iTag1 == 2) {//预警 降序
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 2, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            } else {
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        } else if (tag2 == 3) {
                            long iTag1 = companyplatftsp2.getLong("tag1", 0);
                            if (iTag1 == 1) {//报警 降序
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            } else if (iTag1 == 2) {//预警 降序
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 3, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            } else {
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }


                        } else {
                            long iTag1 = companyplatftsp2.getLong("tag1", 0);
                            if (iTag1 == 1) {//报警 降序
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            } else if (iTag1 == 2) {//预警 降序
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            } else {
                                new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        }
                    } else {
                        //有 ftId 时按 ftId 查询
                        if (tag2 == 1) {
                            long iTag1 = companyplatftsp2.getLong("tag1", 0);
                            if (iTag1 == 1) {//报警 降序
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            } else if (iTag1 == 2) {//预警 降序
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            } else {
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }

                        } else if (tag2 == 2) {
                            long iTag1 = companyplatftsp2.getLong("tag1", 0);
                            if (iTag1 == 1) {//报警 降序
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            } else if (iTag1 == 2) {//预警 降序
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 2, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            } else {
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }

                        } else if (tag2 == 3) {
                            long iTag1 = companyplatftsp2.getLong("tag1", 0);
                            if (iTag1 == 1) {//报警 降序
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            } else if (iTag1 == 2) {//预警 降序
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 3, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            } else {
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }

                        } else {
                            long iTag1 = companyplatftsp2.getLong("tag1", 0);
                            if (iTag1 == 1) {//报警 降序
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            } else if (iTag1 == 2) {//预警 降序
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            } else {
                                new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }

                        }
                    }
                }else{
                    // The other label value switches the caption to the ascending one, saves
                    // tag2=2 and requests "asc".
                    if (text.equals("降序排列")){
                        tv_holefirst29.setText("升序排列");

                        //读取 requestData 中保存的 adId、orgId、tag、ftId
                        SharedPreferences companyplatftsp2 = getActivity().getSharedPreferences("tagfirst", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = companyplatftsp2.edit();
                        // Committed so that later tab clicks query in ascending order.
                        editor2.putLong("tag2",2);
                        editor2.commit();
                        String adId2 = companyplatftsp2.getString("adId","");
                        String orgId2 = companyplatftsp2.getString("orgId","");
                        long tag2 = companyplatftsp2.getLong("tag",0);

                        long ftId2 = companyplatftsp2.getLong("ftId",0);
                        if (ftId2 == 0) {
                            //无 ftId 时不传 ftId
                            if (tag2 == 1) {

                                // Same tab mapping as the descending branch, with "asc" as the
                                // order: for example, tag1=2 and tag=1 send (adId2, "", orgId2, 1,
                                // 1, 0, "asc", 1, 10000, this, 1).
                                long iTag1 = companyplatftsp2.getLong("tag1", 0);
                                if (iTag1 == 1) {//报警 升序
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                } else if (iTag1 == 2) {//预警 升序
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                                } else {
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                }
                            } else if (tag2 == 2) {
                                long iTag1 = companyplatftsp2.getLong("tag1", 0);
                                if (iTag1 == 1) {//报警 升序
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                } else if (iTag1 == 2) {//预警 升序
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 2, 1, 0, "asc", firstIndex, pageSize, this, 1);
                                } else {
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                }
                            }else if(tag2==3){
                                long iTag1 = companyplatftsp2.getLong("tag1", 0);
                                if (iTag1 == 1) {//报警 升序
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                } else if (iTag1 == 2) {//预警 升序
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 3, 1, 0, "asc", firstIndex, pageSize, this, 1);
                                } else {
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                }

                            }else {
                                long iTag1 = companyplatftsp2.getLong("tag1", 0);
                                if (iTag1 == 1) {//报警 升序
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                } else if (iTag1 == 2) {//预警 升序
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                                } else {
                                    new Login().getStatLoopholeWarning(adId2, "", orgId2, 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                }
                            }
                        } else {
                            //有 ftId 时按 ftId 查询
                            if (tag2 == 1) {
                                long iTag1 = companyplatftsp2.getLong("tag1", 0);
                                if (iTag1 == 1) {//报警 升序
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                } else if (iTag1 == 2) {//预警 升序
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                                } else {
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                }

                            } else if (tag2 == 2) {
                                long iTag1 = companyplatftsp2.getLong("tag1", 0);
                                if (iTag1 == 1) {//报警 升序
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                } else if (iTag1 == 2) {//预警 升序
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 2, 1, 0, "asc", firstIndex, pageSize, this, 1);
                                } else {
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                }

                            } else if (tag2 ==3) {
                                long iTag1 = companyplatftsp2.getLong("tag1", 0);
                                if (iTag1 == 1) {//报警 升序
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                } else if (iTag1 == 2) {//预警 升序
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 3, 1, 0, "asc", firstIndex, pageSize, this, 1);
                                } else {
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                }

                            }else {
                                long iTag1 = companyplatftsp2.getLong("tag1", 0);
                                if (iTag1 == 1) {//报警 升序
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                } else if (iTag1 == 2) {//预警 升序
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                                } else {
                                    new Login().getStatLoopholeWarning(adId2, ftId2 + "", orgId2, 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                                }

                            }
                        }
                    }
                }

                break;
        }
    }
    /**
     * Calls PageHelper.headPage unless the current page is already 1, then rebinds the adapter to
     * the pager's current list and refreshes the page label.
     */
    private void headPage() {
        if (mPageDaoImpl.getCurrentPage() != 1) {
            mPageDaoImpl.headPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        // Label format example: current page 2 of 3 renders as "当前2 页/共 3页".
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");


    }
    /**
     * Calls PageHelper.lastPage unless the current page already equals the page count, then
     * rebinds the adapter and refreshes the label.
     */
    private void lastPage() {
        if (mPageDaoImpl.getCurrentPage() != mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.lastPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");


    }
    /**
     * Asks PageHelper for the next page, rebinds the adapter and scrolls to the first row so the
     * new page starts at the top.
     */
    private void nextPage() {
        if (mPageDaoImpl.getCurrentPage() <= mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.nextPage();
        }

        subWarnApt.setData(mPageDaoImpl.currentList());
        // The list scrolls to its first row after the data swap.
        lv_holetotal.setSelection(0);
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");


    }
    /**
     * Asks PageHelper for the previous page, rebinds the adapter and scrolls to the last row, so
     * stepping back lands at the bottom of the earlier page.
     */
    private void prePage() {
        if (selectIndex == 0) {
            if (mPageDaoImpl.getCurrentPage() >= 1) {
                mPageDaoImpl.prePage();
            }

            subWarnApt.setData(mPageDaoImpl.currentList());
            // getCount is read after setData, so the index is the last row of the new page, e.g. 9
            // for a full ten-row page.
            lv_holetotal.setSelection(subWarnApt.getCount() - 1);
            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
        }

    }
    /**
     * Page-control area, hidden when a response has no rows and shown again when rows arrive.
     */
    @BindView(R.id.re_num)
    RelativeLayout re_num;
    /**
     * Shown by the ListView in place of rows when its adapter is set to null.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_holefirst2_btn_pre_page)
    TextView mBtnPrePage;
    @BindView(R.id.tv_holefirst2_btn_next_page)
    TextView mBtnNextPage;
    @BindView(R.id.tv_holefirst2_btn_pre_item)
    TextView mBtnPreItem;
    @BindView(R.id.tv_holefirst2_btn_next_item)
    TextView mBtnNextItem;
    /**
     * Page label written as current page over total pages after each rebind.
     */
    @BindView(R.id.tv_holefirst2_pageNo)
    TextView mTvPageNo;
    /**
     * Only request code 1, the code every query here uses, is handled locally; any other code goes
     * straight to the base class.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1){

            // fastjson maps the response JSON onto WarningDangerBean, and only its rows list is
            // used.
            WarningDangerBean bean = JSON.parseObject(result, WarningDangerBean.class);
            List<WarningDangerBean.RowsBean> rows = bean.getRows();
            // An empty result hides the page controls and clears the adapter so empty_view
            // appears; the early return leaves warnlist and the pager untouched and skips
            // super.onSuccess.
            if (rows.size() ==0){
                re_num.setVisibility(View.GONE);
                lv_holetotal.setAdapter(null);
                lv_holetotal.setEmptyView(empty_view);
                return;
            }
            // The old rows are cleared before the new ones are added, so the list holds only this
            // response's rows.
            warnlist.clear();
            warnlist.addAll(rows);
            re_num.setVisibility(View.VISIBLE);
            //不足 10 条时一页显示全部，否则每页 10 条
            if (warnlist.size() < 10) {
                // A page size equal to the row count gives a single page, e.g. 7 rows form one
                // page of 7.
                mPageDaoImpl = new PageHelper<>(warnlist, warnlist.size());
            } else {
                if (warnlist.size() >= 10) {
                    // Ten or more rows are split into pages of 10, e.g. 25 rows are given page
                    // size 10.
                    mPageDaoImpl = new PageHelper<>(warnlist, 10);
                }
            }

            // A fresh adapter is built over the pager's current list and replaces any previous one
            // on the ListView.
            subWarnApt = new SubWarnHoleApt(getContext(), mPageDaoImpl.currentList());
            lv_holetotal.setAdapter(subWarnApt);

            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
        }
        // The base class is notified after the list is bound.
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Nothing is refreshed when the fragment becomes visible again; new data comes only from
     * requestData and the click handlers.
     */
    @Override
    public void onUserVisible() {

    }

    /**
     * Returning false leaves every touch event unconsumed, so normal view handling still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Reads the query parameters from the fragment arguments, saves them with the default tab and
     * order, and sends the first alarm query in descending order.
     */
    @Override
    public void requestData() {
        Bundle arguments = getArguments();
        // Bundle.getLong returns 0 for a missing key, so absent tag or ftId values take the
        // fallback and no-ftId branches.
        String adId = arguments.getString("adId");
        String orgId = arguments.getString("orgId");
        long tag = arguments.getLong("tag");
        long ftId = arguments.getLong("ftId");

        //保存参数，供切换报警/预警和排序时使用
        SharedPreferences companyplatftsp = getActivity().getSharedPreferences("tagfirst", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = companyplatftsp.edit();
        // Editor.putString with a null value acts as remove, so a missing adId or orgId later
        // reads back as the "" default.
        editor.putString("adId",adId);
        editor.putString("orgId",orgId);
        editor.putLong("tag",tag);
        editor.putLong("ftId",ftId);
        // tag1 and tag2 are reset here to match this first load, which always asks for the alarm
        // list in descending order.
        editor.putLong("tag1",1);
        editor.putLong("tag2",1);
        // Committed synchronously, before the query is sent, so a click that follows sees these
        // values.
        editor.commit();
        if (ftId == 0){
            //无 ftId 时不传 ftId
            if(tag == 1){
                // tag 1, 2 and 3 are passed through as the tag argument, each with type 2 and
                // "desc".
                new Login().getStatLoopholeWarning(adId,"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
            }else if(tag ==2){
                new Login().getStatLoopholeWarning(adId,"",orgId,2,2,0,"desc",firstIndex,pageSize,this,1);

            }else if(tag ==3){
                new Login().getStatLoopholeWarning(adId,"",orgId,3,2,0,"desc",firstIndex,pageSize,this,1);


            }else{
                // Any other tag, including 0, is queried as tag 1.
                new Login().getStatLoopholeWarning(adId,"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);


            }
        }else{
            //有 ftId 时按 ftId 查询
            if (tag ==1 ){
                // A non-zero ftId is sent as its decimal text, e.g. 8 becomes "8".
                new Login().getStatLoopholeWarning(adId,ftId+"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);
            }else if(tag==2){
                new Login().getStatLoopholeWarning(adId,ftId+"",orgId,2,2,0,"desc",firstIndex,pageSize,this,1);

            }else if(tag ==3){
                new Login().getStatLoopholeWarning(adId,ftId+"",orgId,3,2,0,"desc",firstIndex,pageSize,this,1);

            }else{
                new Login().getStatLoopholeWarning(adId,ftId+"",orgId,1,2,0,"desc",firstIndex,pageSize,this,1);


            }
        }
    }


    /**
     * 漏洞项目列表的 adapter
     */
    public class SubWarnHoleApt extends BaseAdapter {

        /**
         * Context used only to inflate row layouts.
         */
        private Context mContext;
        /**
         * Rows of the page being shown; the reference is replaced by setData and may be null,
         * which getCount treats as empty.
         */
        private List<WarningDangerBean.RowsBean> mDatas;

        /**
         * Keeps the given list by reference without copying it.
         */
        public SubWarnHoleApt(Context context, List<WarningDangerBean.RowsBean> datas) {
            mContext = context;
            mDatas = datas;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so the ListView shows nothing instead of failing.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            // A null list yields null; otherwise the row at position is returned from the current
            // page list.
            return mDatas == null ? null : mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions within the current page.
            return position;
        }

        /**
         * Inflates a row only when no recycled view is offered, caches its two TextViews in a
         * ViewHolder tag, then fills them from the row at position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {

                // Passing the parent with attachToRoot false lets the row take layout params from
                // the ListView, which attaches the view itself.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_subholemessage_item, parent, false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_holeitem2_item_name);
                viewHolder.nameView1 = (TextView) convertView.findViewById(R.id.tv_holeitem2_desTv);
                convertView.setTag(viewHolder);
            }
            // Both fresh and recycled rows carry a ViewHolder tag, so this cast works for either.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            String loophole = mDatas.get(position).getLoopholeItem();
            long warNo = mDatas.get(position).getLiNo();

            holder.nameView.setText(loophole);
            // The number is shown as its decimal text, e.g. liNo 12 is shown as "12".
            holder.nameView1.setText(warNo+"");


            return convertView;
        }

        /**
         * Caches the item-name and number TextViews so recycled rows skip findViewById.
         */
        class ViewHolder {
            public TextView nameView;
            public TextView nameView1;

        }

        /**
         * Swaps in a new page list and tells the ListView to redraw; the page buttons call this
         * with the pager's current list.
         */
        public void setData(List<WarningDangerBean.RowsBean> list) {
           mDatas = list;
            notifyDataSetChanged();
        }

    }
}
