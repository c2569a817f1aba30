/*
 * Shows a list of organizations, each with a name and a count, paged locally 10 rows at a time,
 * with two filter buttons and a sort toggle. requestData takes adId, tag and ftId from the
 * fragment arguments and saves them with default filter and sort flags in the "tagsecond"
 * SharedPreferences file. It then calls Login.getStatLoopholeSubWarning with this fragment as
 * callback and request code 1. onSuccess parses the JSON reply, wraps the rows in a PageHelper and
 * binds its current page to SubWarnSecondHoleApt. Each filter or sort click rewrites one stored
 * flag and rebuilds the whole query from the stored values, while the four pager buttons only move
 * through rows already loaded.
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
import com.garsalix.drivertransport.SubActivity.SubHoleStatisticsAllLookActivity;
import com.garsalix.drivertransport.app.pager.PageHelper;
import com.garsalix.drivertransport.bean.WarningSecondDangerBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 安全隐患统计--公司
 */
public class CompanyHoleSecondFragment extends TwoBaseFgt {


    /**
     * Shows only the rows of the PageHelper's current page, never the whole result.
     */
    @BindView(R.id.lv_holesecondtotal)
    ListView lv_holesecondtotal;
    /**
     * Filter button: when tapped it is drawn as selected, stores tag1 = 1 and requeries with 2 as
     * the fourth request argument.
     */
    @BindView(R.id.tv_holesecond27)
    TextView tv_holesecond27;
    /**
     * Filter button: when tapped it is drawn as selected, stores tag1 = 2 and requeries with 1 as
     * the fourth request argument.
     */
    @BindView(R.id.tv_holesecond28)
    TextView tv_holesecond28;

    /**
     * Registered as the list's empty view only when a response has no rows.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Despite its id, this jumps to the first page through headPage.
     */
    @BindView(R.id.btn_pre_page)
    TextView mBtnPrePage;
    /**
     * Despite its id, this jumps to the last page through lastPage.
     */
    @BindView(R.id.btn_next_page)
    TextView mBtnNextPage;
    /**
     * Steps back one page through prePage.
     */
    @BindView(R.id.btn_pre_item)
    TextView mBtnPreItem;
    /**
     * Steps forward one page through nextPage.
     */
    @BindView(R.id.btn_next_item)
    TextView mBtnNextItem;
    /**
     * Shows the current and total page numbers. It is listed in the click binding but has no case
     * in onClick, so tapping it does nothing.
     */
    @BindView(R.id.tv_page_no)
    TextView mTvPageNo;
    /**
     * Row that holds the pager controls; it is hidden by an empty response and shown again by a
     * response with rows.
     */
    @BindView(R.id.re_num)
    RelativeLayout re_num;

    /**
     * Sort toggle whose text alternates between "升序排列" and "降序排列"; the text it shows when tapped
     * decides which order is sent.
     */
    @BindView(R.id.tv_holesecond29)
    TextView tv_holesecond29;



    /**
     * Sent as the start index with every request; no shown code changes it.
     */
    private long firstIndex=1;
    /**
     * Sent as the page size with every request. The rows that come back are then paged locally in
     * pages of at most 10.
     */
    private long pageSize =10000;

    /**
     * Null until the first response that has rows; a new PageHelper replaces it on each such
     * response. Every pager method needs it to be set.
     */
    private PageHelper<WarningSecondDangerBean.RowsBean> mPageDaoImpl;
    /**
     * Created together with mPageDaoImpl in onSuccess, so it is also null before the first
     * response that has rows.
     */
    private SubWarnSecondHoleApt subWarnApt;
    /**
     * One list instance that is cleared and refilled on each response with rows and then handed to
     * a new PageHelper.
     */
    ArrayList<WarningSecondDangerBean.RowsBean> warnlist = new ArrayList<>();
    /**
     * Guards prePage. It starts at 0 and is not reassigned in this class, so prePage always runs
     * its body.
     */
    private long selectIndex = 0;
    /**
     * No view setup happens here. Loading is done by requestData, and binding is done by
     * onSuccess.
     */
    @Override
    public void initData() {
        initUi();
    }



    /**
     * Has no body, so initData has no effect.
     */
    private void initUi() {
    }

    @Override
    public int getLayoutId() {
        // The view ids bound above must exist in this layout, or binding fails.
        return R.layout.activity_sub_holesecondtotal;
    }



    /**
     * Sends each pager button to its page method. The filter and sort buttons persist a flag and
     * reissue the request; the reply then comes back through onSuccess.
     */
    @OnClick({R.id.tv_holesecond27, R.id.tv_holesecond28,R.id.tv_holesecond29,
                R.id.btn_pre_page, R.id.btn_next_page,
                R.id.btn_pre_item, R.id.btn_next_item,R.id.tv_page_no})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pre_page:
                headPage();
                break;
            case R.id.btn_next_page:
                lastPage();
                break;
            case R.id.btn_pre_item:
                prePage();
                break;
            case R.id.btn_next_item:
                nextPage();
                break;
            // First filter: the result is selected = white text on shape_search_blue, and the
            // other button gets #007eff text on shape_search_edit.
            case R.id.tv_holesecond27:
                tv_holesecond27.setTextColor(Color.parseColor("#FFFFFF"));
            tv_holesecond27.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_blue));
            tv_holesecond28.setTextColor(Color.parseColor("#007eff"));
            tv_holesecond28.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_edit));

                // commit writes synchronously, so the sort toggle will read tag1 = 1 later. The
                // reads below use only adId, tag, ftId and tag2.
                SharedPreferences tagsecond = getActivity().getSharedPreferences("tagsecond", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = tagsecond.edit();
                edit.putLong("tag1", 1);
                edit.commit();
                String adId = tagsecond.getString("adId", "");
                long tag = tagsecond.getLong("tag", 0);
                long ftId = tagsecond.getLong("ftId", 0);
                // ftId 0 is sent as an empty string; any other value is sent as its decimal text.
                // tag 1, 2 or 3 is passed through, and any other value falls back to 1. tag2 == 2
                // selects "asc", and every other value selects "desc". Example: ftId 0, tag 2,
                // tag2 2 gives (adId, "", 2, 2, 0, "asc", 1, 10000, this, 1).
                if(ftId==0){
                    if (tag == 1) {
                        long tag2 = tagsecond.getLong("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId, "", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId, "", 1, 2, 0,"asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId, "", 1, 2, 0,"desc", firstIndex, pageSize, this, 1);
                        }
                    } else if (tag == 2) {
                        long tag2 = tagsecond.getLong("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId, "", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId, "", 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId, "", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }

                    } else if (tag == 3) {
                        long tag2 = tagsecond.getLong("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId, "", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId, "", 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId, "", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    } else {
                        long tag2 = tagsecond.getLong("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId, "", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId, "", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId, "", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    }
                }else{
                    // Same table as above, but ftId is sent as text, e.g. ftId 42 becomes "42".
                    if (tag == 1) {
                        long tag2 = tagsecond.getLong("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    } else if (tag == 2) {
                        long tag2 = tagsecond.getLong("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    } else if (tag == 3) {
                        long tag2 = tagsecond.getLong("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    } else {
                        long tag2 = tagsecond.getLong("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId, ftId+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    }
                }

                break;
            // Second filter: it mirrors the first one with the colors swapped, and the fourth
            // argument is 1 instead of 2.
            case R.id.tv_holesecond28:
                tv_holesecond28.setTextColor(Color.parseColor("#FFFFFF"));
            tv_holesecond28.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_blue));
            tv_holesecond27.setTextColor(Color.parseColor("#007eff"));
            tv_holesecond27.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_edit));

                // Stores tag1 = 2 so that later sort clicks keep sending 1 as the fourth argument.
                SharedPreferences tagsecond1 = getActivity().getSharedPreferences("tagsecond", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = tagsecond1.edit();
                edit1.putLong("tag1", 2);
                edit1.commit();
                String adId1 = tagsecond1.getString("adId", "");
                long tag3 = tagsecond1.getLong("tag", 0);
                long ftId1 = tagsecond1.getLong("ftId", 0);
                // Same choice of ftId text, tag fallback and tag2 order as the first filter.
                // Example: ftId 5, tag 3, tag2 0 gives (adId1, "5", 3, 1, 0, "desc", 1, 10000,
                // this, 1).
                if(ftId1==0){
                    if (tag3 == 1) {
                        long tag4 = tagsecond1.getLong("tag2", 0);
                        if(tag4==1){
                            new Login().getStatLoopholeSubWarning(adId1, "", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag4==2){
                            new Login().getStatLoopholeSubWarning(adId1, "", 1, 1, 0,"asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId1, "", 1, 1, 0,"desc", firstIndex, pageSize, this, 1);
                        }
                    } else if (tag3 == 2) {
                        long tag4 = tagsecond1.getLong("tag2", 0);
                        if(tag4==1){
                            new Login().getStatLoopholeSubWarning(adId1, "", 2, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag4==2){
                            new Login().getStatLoopholeSubWarning(adId1, "", 2, 1, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId1, "", 2, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }

                    } else if (tag3 == 3) {
                        long tag4 = tagsecond1.getLong("tag2", 0);
                        if(tag4==1){
                            new Login().getStatLoopholeSubWarning(adId1, "", 3, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag4==2){
                            new Login().getStatLoopholeSubWarning(adId1, "", 3, 1, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId1, "", 3, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    } else {
                        long tag4 = tagsecond1.getLong("tag2", 0);
                        if(tag4==1){
                            new Login().getStatLoopholeSubWarning(adId1, "", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag4==2){
                            new Login().getStatLoopholeSubWarning(adId1, "", 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId1, "", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    }
                }else{
                    if (tag3 == 1) {
                        long tag4 = tagsecond1.getLong("tag2", 0);
                        if(tag4==1){
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag4==2){
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    } else if (tag3 == 2) {
                        long tag4 = tagsecond1.getLong("tag2", 0);
                        if(tag4==1){
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 2, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag4==2){
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 2, 1, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 2, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    } else if (tag3 == 3) {
                        long tag4 = tagsecond1.getLong("tag2", 0);
                        if(tag4==1){
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 3, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag4==2){
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 3, 1, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 3, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    } else {
                        long tag4 = tagsecond1.getLong("tag2", 0);
                        if(tag4==1){
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }else if(tag4==2){
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                        }else{
                            new Login().getStatLoopholeSubWarning(adId1, ftId1+"", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                        }
                    }
                }

                break;
            // Flips the label and the stored order, then requeries. If the label matches neither
            // string, nothing happens.
            case R.id.tv_holesecond29:
                String s = tv_holesecond29.getText().toString();
                // With the label "升序排列" it switches to "降序排列", stores tag2 = 1 and sends "desc".
                if(s.equals("升序排列")){
                    tv_holesecond29.setText("降序排列");

                    SharedPreferences tagsecond2 = getActivity().getSharedPreferences("tagsecond", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = tagsecond2.edit();
                    // Stored so that later filter clicks also send "desc".
                    edit2.putLong("tag2", 1);
                    edit2.commit();
                    String adId2 = tagsecond2.getString("adId", "");
                    long tag5 = tagsecond2.getLong("tag", 0);
                    long ftId2 = tagsecond2.getLong("ftId", 0);
                    // The fourth argument comes from the stored filter: tag1 2 gives 1, and tag1 1
                    // or any other value gives 2. ftId and tag are handled as in the filter cases.
                    // Example: ftId 0, tag 1, tag1 2 gives (adId2, "", 1, 1, 0, "desc", ...).
                    if(ftId2==0){
                        if (tag5 == 1) {
                            long tag6 = tagsecond2.getLong("tag1", 0);
                            if(tag6==1){
                                new Login().getStatLoopholeSubWarning(adId2, "", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }else if(tag6==2){
                                new Login().getStatLoopholeSubWarning(adId2, "", 1, 1, 0,"desc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId2, "", 1, 2, 0,"desc", firstIndex, pageSize, this, 1);
                            }
                        } else if (tag5 == 2) {
                            long tag6 = tagsecond2.getLong("tag1", 0);
                            if(tag6==1){
                                new Login().getStatLoopholeSubWarning(adId2, "", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }else if(tag6==2){
                                new Login().getStatLoopholeSubWarning(adId2, "", 2, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId2, "", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }

                        } else if (tag5 == 3) {
                            long tag6 = tagsecond2.getLong("tag1", 0);
                            if(tag6==1){
                                new Login().getStatLoopholeSubWarning(adId2, "", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }else if(tag6==2){
                                new Login().getStatLoopholeSubWarning(adId2, "", 3, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId2, "", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        } else {
                            long tag6 = tagsecond2.getLong("tag1", 0);
                            if(tag6==1){
                                new Login().getStatLoopholeSubWarning(adId2, "", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }else if(tag6==2){
                                new Login().getStatLoopholeSubWarning(adId2, "", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId2, "", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        }
                    }else{
                        // Same mapping, with ftId sent as text.
                        if (tag5 == 1) {
                            long tag6 = tagsecond2.getLong("tag1", 0);
                            if(tag6==1){
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }else if(tag6==2){
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        } else if (tag5 == 2) {
                            long tag6 = tagsecond2.getLong("tag1", 0);
                            if(tag6==1){
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }else if(tag6==2){
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 2, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        } else if (tag5 == 3) {
                            long tag6 = tagsecond2.getLong("tag1", 0);
                            if(tag6==1){
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }else if(tag6==2){
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 3, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        } else {
                            long tag6 = tagsecond2.getLong("tag1", 0);
                            if(tag6==1){
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }else if(tag6==2){
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 1, 1, 0, "desc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId2, ftId2+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
                            }
                        }
                    }
                }else if(s.equals("降序排列")){
                    tv_holesecond29.setText("升序排列");

                    SharedPreferences tagsecond3 = getActivity().getSharedPreferences("tagsecond", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit3 = tagsecond3.edit();
                    // Stored so that later filter clicks also send "asc".
                    edit3.putLong("tag2", 2);
                    edit3.commit();

                    String adId4 = tagsecond3.getString("adId", "");
                    long tag7 = tagsecond3.getLong("tag", 0);
                    long ftId3 = tagsecond3.getLong("ftId", 0);


                    // Same tag1 mapping as the branch above, but every call uses "asc". Example:
                    // ftId 7, tag 9, tag1 0 falls back to (adId4, "7", 1, 2, 0, "asc", ...).
                    if(ftId3==0){
                        if (tag7 == 1) {
                            long tag8 = tagsecond3.getLong("tag1", 0);
                            if(tag8==1){
                                new Login().getStatLoopholeSubWarning(adId4, "", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }else if(tag8==2){
                                new Login().getStatLoopholeSubWarning(adId4, "", 1, 1, 0,"asc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId4, "", 1, 2, 0,"asc", firstIndex, pageSize, this, 1);
                            }
                        } else if (tag7 == 2) {
                            long tag8 = tagsecond3.getLong("tag1", 0);
                            if(tag8==1){
                                new Login().getStatLoopholeSubWarning(adId4, "", 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }else if(tag8==2){
                                new Login().getStatLoopholeSubWarning(adId4, "", 2, 1, 0, "asc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId4, "", 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }

                        } else if (tag7 == 3) {
                            long tag8 = tagsecond3.getLong("tag1", 0);
                            if(tag8==1){
                                new Login().getStatLoopholeSubWarning(adId4, "", 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }else if(tag8==2){
                                new Login().getStatLoopholeSubWarning(adId4, "", 3, 1, 0, "asc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId4, "", 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }
                        } else {
                            long tag8 = tagsecond3.getLong("tag1", 0);
                            if(tag8==1){
                                new Login().getStatLoopholeSubWarning(adId4, "", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }else if(tag8==2){
                                new Login().getStatLoopholeSubWarning(adId4, "", 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId4, "", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }
                        }
                    }else{
                        if (tag7 == 1) {
                            long tag8 = tagsecond3.getLong("tag1", 0);
                            if(tag8==1){
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }else if(tag8==2){
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }
                        } else if (tag7 == 2) {
                            long tag8 = tagsecond3.getLong("tag1", 0);
                            if(tag8==1){
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }else if(tag8==2){
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 2, 1, 0, "asc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 2, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }
                        } else if (tag7 == 3) {
                            long tag8 = tagsecond3.getLong("tag1", 0);
                            if(tag8==1){
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }else if(tag8==2){
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 3, 1, 0, "asc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 3, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }
                        } else {
                            long tag8 = tagsecond3.getLong("tag1", 0);
                            if(tag8==1){
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }else if(tag8==2){
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 1, 1, 0, "asc", firstIndex, pageSize, this, 1);
                            }else{
                                new Login().getStatLoopholeSubWarning(adId4, ftId3+"", 1, 2, 0, "asc", firstIndex, pageSize, this, 1);
                            }
                        }
                    }
                }
            break;

        }
    }

    //首页
    private void headPage() {
        // Moves to page 1 only when it is not already there. The adapter and label are refreshed
        // either way.
        if (mPageDaoImpl.getCurrentPage() != 1) {
            mPageDaoImpl.headPage();
        }
        // Hands the adapter the PageHelper's current page list, which replaces the list it showed
        // before.
        subWarnApt.setData(mPageDaoImpl.currentList());

        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    //尾页
    private void lastPage() {
        // Moves only when the current page differs from getPageNum.
        if (mPageDaoImpl.getCurrentPage() != mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.lastPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        // The label is rebuilt from PageHelper after each move, so it shows the page actually
        // reached.
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    //下一页
    private void nextPage() {
        // The condition compares the current page with getPageNum, so nextPage is called even on
        // the last page. What happens there is left to PageHelper.
        if (mPageDaoImpl.getCurrentPage() <= mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.nextPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        // Scrolls the list back to the first row of the newly shown page.
        lv_holesecondtotal.setSelection(0);
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    //上一页
    private void prePage() {
        // The page only moves while selectIndex is 0.
        if(selectIndex == 0){
            // Calls prePage whenever the current page is 1 or more, which includes page 1.
            if (mPageDaoImpl.getCurrentPage() >= 1) {
                mPageDaoImpl.prePage();
            }
            subWarnApt.setData(mPageDaoImpl.currentList());
            // Selects the last row of the new page, e.g. index 9 for a full page of 10 rows.
            lv_holesecondtotal.setSelection(subWarnApt.getCount() - 1);

            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
        }
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so touches are not consumed here and normal view handling continues.
        return false;
    }

    @Override
    public void requestData() {
        // Expects the arguments to hold adId, tag and ftId. Missing long values read as 0, so a
        // missing ftId takes the branch that sends an empty ftId string.
        Bundle arguments = getArguments();
        String adId = arguments.getString("adId");
        long tag = arguments.getLong("tag");
        long ftId = arguments.getLong("ftId");
        SharedPreferences tagsecond = getActivity().getSharedPreferences("tagsecond", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tagsecond.edit();

        // These are stored so the filter and sort clicks can rebuild the query later. tag1 and
        // tag2 are reset here to match this first request, which always sends 2 and "desc".
        edit.putString("adId", adId);
        edit.putLong("tag", tag);
        edit.putLong("ftId", ftId);
        edit.putLong("tag1", 1);
        edit.putLong("tag2", 1);
        edit.commit();


        // Uses the same mapping as the click handlers: ftId 0 is sent as "", tag 1 to 3 is passed
        // through and any other value falls back to 1. The fourth argument is always 2 and the
        // order is "desc". Example: tag 5, ftId 12 gives (adId, "12", 1, 2, 0, "desc", 1, 10000,
        // this, 1).
        if(ftId==0){
            if (tag == 1) {
                new Login().getStatLoopholeSubWarning(adId, "", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
            } else if (tag == 2) {
                new Login().getStatLoopholeSubWarning(adId, "", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
            } else if (tag == 3) {
                new Login().getStatLoopholeSubWarning(adId, "", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
            } else {
                new Login().getStatLoopholeSubWarning(adId, "", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
            }
        }else{
            if (tag == 1) {
                new Login().getStatLoopholeSubWarning(adId, ftId+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
            } else if (tag == 2) {
                new Login().getStatLoopholeSubWarning(adId, ftId+"", 2, 2, 0, "desc", firstIndex, pageSize, this, 1);
            } else if (tag == 3) {
                new Login().getStatLoopholeSubWarning(adId, ftId+"", 3, 2, 0, "desc", firstIndex, pageSize, this, 1);
            } else {
                new Login().getStatLoopholeSubWarning(adId, ftId+"", 1, 2, 0, "desc", firstIndex, pageSize, this, 1);
            }
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 1) {
            // The reply must parse into a bean whose getRows list is non-null, because its size is
            // read right away.
            WarningSecondDangerBean warningSecondDangerBean = JSON.parseObject(result, WarningSecondDangerBean.class);
            List<WarningSecondDangerBean.RowsBean> rows = warningSecondDangerBean.getRows();
            // An empty reply hides the pager, removes the adapter and shows empty_view. The return
            // skips super.onSuccess on this path.
            if(rows.size()==0){
                re_num.setVisibility(View.GONE);
                lv_holesecondtotal.setAdapter(null);
                lv_holesecondtotal.setEmptyView(empty_view);
                return;
            }else{
                // Replaces the previous rows so that the new PageHelper sees only this reply.
                warnlist.clear();
                warnlist.addAll(rows);
                re_num.setVisibility(View.VISIBLE);

                //数据小于十
                if(warnlist.size() < 10){
                    mPageDaoImpl = new PageHelper<>(warnlist, warnlist.size());

                }else{
                    //数据大于或等于十
                    if(warnlist.size() >= 10){
                        mPageDaoImpl = new PageHelper<>(warnlist, 10);
                    }
                }
                // A new adapter starts on the PageHelper's current page. The pager buttons later
                // swap pages in through setData.
                subWarnApt = new SubWarnSecondHoleApt(getContext(), mPageDaoImpl.currentList());
                lv_holesecondtotal.setAdapter(subWarnApt);
                // Same label format as the pager methods, so the first page reads the same as a
                // page reached by navigation.
                mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
            }

        }
        // Passes the reply on to the base class for every request code and every non-empty reply.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Adapter for one page of rows. Each row shows orgName and liNo, and tapping it opens the
     * detail screen for that organization.
     */
    public class SubWarnSecondHoleApt extends BaseAdapter {

        private Context mContext;
        private List<WarningSecondDangerBean.RowsBean> mDatas;

        /**
         * Keeps the list reference it is given, so setData can later point it at another page's
         * list.
         */
        public SubWarnSecondHoleApt(Context context, List<WarningSecondDangerBean.RowsBean> list) {
            this.mContext = context;
            this.mDatas = list;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows instead of failing.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a null list. Otherwise the position must be inside the list.
            return mDatas == null ? null : mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are only stable within one page.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Only new rows are inflated and get their view lookups. Recycled rows come back with
            // the holder already stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.subwarnlist_informationlist_item, parent, false);
                holder = new ViewHolder();
                holder.re_item = (RelativeLayout)convertView.findViewById(R.id.re_item);
                holder.nameView = (TextView) convertView.findViewById(R.id.holetotalname);
                holder.nameView1 = (TextView) convertView.findViewById(R.id.holetotalnum);

                convertView.setTag(holder);
            }
            holder = (ViewHolder) convertView.getTag();
            String orgName = mDatas.get(position).getOrgName();
            long liNo = mDatas.get(position).getLiNo();

            holder.nameView.setText(orgName);
            // liNo is a long, so it is concatenated into a string before being set as text.
            holder.nameView1.setText(liNo+"");


            // A new listener is set on each bind and replaces the one left by the row's previous
            // position.
            holder.re_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Utils.isFastDoubleClick filters out a tap that comes too soon after the one
                    // before it.
                    if (!Utils.isFastDoubleClick()){
                        // mDatas is read when the tap happens, so after setData the position
                        // points into the page being shown.
                        String orgId = mDatas.get(position).getOrgId();
                        String orgName = mDatas.get(position).getOrgName();
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putString("orgName", orgName);
                        // Passes orgId and orgName in a Bundle through the base class's
                        // startActivity helper.
                        startActivity(SubHoleStatisticsAllLookActivity.class, bundle);
                    }
                }
            });



            return convertView;
        }

        /**
         * Caches the three views of a row so recycled rows skip findViewById.
         */
        class ViewHolder {
            public RelativeLayout re_item;
            public TextView nameView;
            public TextView nameView1;
        }

        /**
         * Points the adapter at another page list and asks the ListView to redraw.
         */
        public void setData(List<WarningSecondDangerBean.RowsBean> data) {
            this.mDatas = data;
            notifyDataSetChanged();
        }



    }

    @Override
    public void onUserVisible() {

    }
}
