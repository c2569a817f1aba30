/*
 * Shows a paged list of courses for one of the user's organisations, and runs a tapped course
 * through server checks before opening its details screen. initData registers for events, sets up
 * the list and calls initCompany, which picks the first organisation whose mark is not 2, saves
 * its values and loads page one through requestData. Replies come back to onSuccess keyed by
 * requestCode: 1 fills the list, 2 starts check 3, 3 starts date query 4, and 4 either opens
 * CourseDetailsActivity or offers a month picker. The steps pass data to each other only through
 * the preference files orgId6, readInterval3, Mark3 and courseSupermarktcSn.
 */
package com.garsalix.drivertransport.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.CourseDetailsActivity;
import com.garsalix.drivertransport.adapter.CourseSuperAdatper;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.adapter.PopWindowDateApt;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CheckDateBean;
import com.garsalix.drivertransport.bean.CourseSuperBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseSupermarketFragment extends TwoBaseFgt {
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_course)
    LRecyclerView lv_course;
    @BindView(R.id.img_coursesupermarket)
    TextView img_coursesupermarket;
    private CourseSuperAdatper courseSuperAdatper;
    private PopWindowApt popWindowApt;
    private PopWindowDateApt popWindowDateApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;

    /**
     * firstIndex is a 1-based row offset, not a page number. It starts at 1 and grows by pageSize
     * on each load-more, so with pageSize 10 the requests start at rows 1, 11, 21. onSuccess
     * treats firstIndex == 1 as a fresh first page.
     */
    private long firstIndex = 1, pageSize = 10;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindowDate;
    private PopupWindow pwPermissDesc;
    /**
     * Organisations the user may pick, filled by initCompany. The switcher popup's adapter is
     * built over this list.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();
    /**
     * Chooses the current organisation from the login data. Null data returns at once. An empty
     * organisation list, or one where every entry has mark 2, hides the switcher and returns
     * without saving or loading anything. Otherwise the first kept entry is saved as the current
     * choice and page data is requested.
     */
    private void initCompany(LoginUserBean loginUserBean) {

        LoginUserBean.DataBean data = loginUserBean.getData();
        if (data == null) {
            return;
        }
        String userId = data.getUserId();
        LogUtils.e("userId", userId);
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = data.getCur_userOrg();
        if (cur_userOrg.size()==0){
            img_coursesupermarket.setVisibility(View.INVISIBLE);
            return;
        }
        // Cleared first because onEventMainThread calls this method again on each user event, and
        // the list would otherwise gain duplicates.
        cusList.clear();
        // organisations with mark 2 are left out
        for (int i = 0; i < cur_userOrg.size(); i++) {
            if (cur_userOrg.get(i).getMark()!=2){
                cusList.add(cur_userOrg.get(i));
            }
        }
        if (cusList.isEmpty()){
            img_coursesupermarket.setVisibility(View.INVISIBLE);
            return;
        }
        // The first remaining organisation becomes current, replacing any choice saved earlier
        // from the popup.
        String orgName = cusList.get(0).getOrgName();
        String orgId = cusList.get(0).getOrgId();
        long mark = cusList.get(0).getMark();
        long minPer = cusList.get(0).getMinPer();
        long readInterval = cusList.get(0).getReadInterval();
        tv_course.setText(orgName);
        // The choice is spread over three preference files. requestData, the check requests and
        // every CourseDetailsActivity bundle read these same file names and keys, so they must
        // change together.
        SharedPreferences orgId6 = getActivity().getSharedPreferences("orgId6", Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor preedit2 = orgId6.edit();
        preedit2.putString("orgId", orgId);
        preedit2.putLong("minPer",minPer);
        // commit writes synchronously, so requestData just below already reads the new orgId.
        preedit2.commit();
        SharedPreferences readInterval3 = getActivity().getSharedPreferences("readInterval3", Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor preedit3 = readInterval3.edit();
        preedit3.putLong("readInterval",readInterval);
        preedit3.commit();
        SharedPreferences Mark3 = getActivity().getSharedPreferences("Mark3", Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor preedit4 = Mark3.edit();
        preedit4.putLong("Mark",mark);
        preedit4.commit();
        requestData();
        popWindowApt = new PopWindowApt(getActivity(), cusList, R.layout.app_item_companypopwin);
        // The switcher is shown only when there is more than one organisation. cusList is
        // non-empty here, so a count of 1 is the only hidden case, and onClick applies the same
        // test.
        if (popWindowApt.getCount()==1){
            img_coursesupermarket.setVisibility(View.INVISIBLE);
        }else {
            img_coursesupermarket.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the list. Pull-to-refresh resets the offset to 1 and load-more advances it; both then
     * reload through requestData.
     */
    private void initUi() {

        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_course.setLayoutManager(layoutManager);

        courseSuperAdatper = new CourseSuperAdatper(getContext());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(courseSuperAdatper);
        lv_course.setAdapter(lRecyclerViewAdapter1);
        lv_course.setFooterViewColor(R.color.cffa800, R.color.color_filter, android.R.color.white);
        lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, from 11 to 21 with pageSize 10.
                firstIndex += pageSize;
                requestData();
            }
        });
      // Tapping the empty view retries by starting a refresh.
      empty_view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              lv_course.refresh();
          }
      });

        // A tap does not open the course. It only stores the course's tcSn in courseSupermarktcSn,
        // where the check requests and the details bundles read it. Taps that come too fast after
        // the previous one are ignored.
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                try {
                    SharedPreferences Mark3 = getActivity().getSharedPreferences("Mark3", Context.MODE_PRIVATE);
                    // The default of 1 means a mark that was never saved does not block. Only a
                    // saved 0 shows the disabled dialog and stops.
                    long mark = Mark3.getLong("Mark",1);
                    if (mark==0){
                        HelpUtil.showTiShiDialog(getActivity(),"您已被企业管理员禁用,请联系企业管理员");
                        return;
                    }

                    // position indexes the adapter's data list directly. Any failure in this block
                    // is caught and only printed.
                    CourseSuperBean.RowsBean rowsBean = courseSuperAdatper.getDataList().get(position);
                    long tcSn = rowsBean.getTcSn();
                    SharedPreferences sf = getActivity().getSharedPreferences("courseSupermarktcSn",Context.MODE_PRIVATE);
                    @SuppressLint("CommitPrefEdits") SharedPreferences.Editor preedit=sf.edit();
                    preedit.putLong("tcSn", tcSn);
                    preedit.commit();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        lv_course.refresh();
    }

    /**
     * Sends check request 3 with the user id and the saved readInterval, tcSn and orgId, using 0
     * or an empty string where nothing was saved. Its reply comes back to onSuccess under code 3.
     * Returns without a request when the user data is null.
     */
    private void initcoursesupermaketCheckData() {
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
        String userId = data.getUserId();
        SharedPreferences readInterval3 = getActivity().getSharedPreferences("readInterval3", Context.MODE_PRIVATE);
        long readInterval = readInterval3.getLong("readInterval", 0);
        SharedPreferences tcSnSp = getActivity().getSharedPreferences("courseSupermarktcSn", Context.MODE_PRIVATE);
        long tcSn = tcSnSp.getLong("tcSn", 0);
        SharedPreferences orgId6 = getActivity().getSharedPreferences("orgId6", Context.MODE_PRIVATE);
        String orgId = orgId6.getString("orgId", "");
        int requestCode = 3;
        Login login = new Login();
        login.getPreJobTrainingandcoursesupermaketCheck(userId, orgId, tcSn, readInterval, this, requestCode);

    }

    /**
     * Sends date query 4 for the current user and saved orgId. onSuccess uses the returned rows to
     * choose between opening details directly and showing the month popup.
     */
    private void initcoursesupermaketCheckDateData() {
        SharedPreferences orgId6 = getActivity().getSharedPreferences("orgId6", Context.MODE_PRIVATE);
        String orgId = orgId6.getString("orgId", "");
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
        String userId = data.getUserId();
        int requestCode = 4;
        Login login = new Login();
        login.getcoursesupermaketCheckDate(userId, orgId, this, requestCode);

    }
    /**
     * Shows a full-screen focusable popup listing cusList. Picking an entry saves it into the same
     * three preference files initCompany uses, closes the popup, shows the entry's name and
     * reloads the list.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(2131493777, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_cmp = contentView.findViewById(R.id.lv_cmp);
        lv_cmp.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(tv_course, Gravity.CENTER, 0, 0);

        lv_cmp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popWindowApt != null) {
                    String orgName = popWindowApt.getItem(position).getOrgName();
                    String orgId = popWindowApt.getItem(position).getOrgId();
                    long minPer = popWindowApt.getItem(position).getMinPer();
                    long readInterval = popWindowApt.getItem(position).getReadInterval();
                    long mark = popWindowApt.getItem(position).getMark();
                    SharedPreferences orgId6 = getActivity().getSharedPreferences("orgId6", Context.MODE_PRIVATE);
                    @SuppressLint("CommitPrefEdits")
                    SharedPreferences.Editor preedit2 = orgId6.edit();
                    preedit2.putString("orgId",orgId);
                    preedit2.putLong("minPer",minPer);
                    preedit2.commit();
                    SharedPreferences readInterval3 = getActivity().getSharedPreferences("readInterval3", Context.MODE_PRIVATE);
                    @SuppressLint("CommitPrefEdits")
                    SharedPreferences.Editor preedit3 = readInterval3.edit();
                    preedit3.putLong("readInterval",readInterval);
                    preedit3.commit();
                    SharedPreferences Mark3 = getActivity().getSharedPreferences("Mark3", Context.MODE_PRIVATE);
                    @SuppressLint("CommitPrefEdits")
                    SharedPreferences.Editor preedit4 = Mark3.edit();
                    preedit4.putLong("Mark",mark);
                    preedit4.commit();
                    mPopWindow.dismiss();
                    tv_course.setText(orgName);
                    lv_course.refresh();
                    requestData();
                }

            }
        });
    }
    /**
     * Shows the month picker for the date-query rows. popWindowDateApt must already hold these
     * rows; onSuccess code 4 sets it just before calling here. Last only closes the popup. Next
     * closes it, asks for permission and opens details with an empty setYm. Picking a row opens
     * details with that row's setYm.
     */
    private void showPopupWindowDate(List<CheckDateBean.RowsBean> rows) {
        View contentView = LayoutInflater.from(getContext()).inflate(2131493786, null);
        mPopWindowDate = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout ll_map = contentView.findViewById(R.id.ll_map);
        ListView lv_cmp = contentView.findViewById(2131299423);
        TextView mTvMore = contentView.findViewById(2131300273);
        TextView mTvLast = contentView.findViewById(2131300275);
        TextView mTvNext = contentView.findViewById(2131300274);
        mTvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindowDate.dismiss();
            }
        });
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindowDate.dismiss();

                // The permission popup is kept in pwPermissDesc so that onRequestPermissionsResult
                // and onDestroy can close it.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {

                        SharedPreferences tcSnSp = getActivity().getSharedPreferences("courseSupermarktcSn", Context.MODE_PRIVATE);
                        long tcSn = tcSnSp.getLong("tcSn", 0);
                        // Uses the same bundle keys as the other two routes into
                        // CourseDetailsActivity. setYm is left empty because this path skips
                        // picking a month.
                        Bundle bundle = new Bundle();
                        bundle.putLong("tcsn", tcSn);
                        SharedPreferences readInterval3 = getActivity().getSharedPreferences("readInterval3", Context.MODE_PRIVATE);
                        long readInterval = readInterval3.getLong("readInterval", 0);
                        bundle.putLong("readInterval", readInterval);
                        SharedPreferences orgId6 = getActivity().getSharedPreferences("orgId6", Context.MODE_PRIVATE);
                        String orgId = orgId6.getString("orgId", "");
                        long minPer = orgId6.getLong("minPer", 0);
                        bundle.putString("orgId", orgId);
                        bundle.putLong("minPer", minPer);
                        bundle.putString("setYm", "");
                        startActivity(CourseDetailsActivity.class, bundle);
                    }
                });

            }
        });

        mPopWindowDate.showAtLocation(ll_map, Gravity.CENTER, 0, 0);
        // With three or more rows, the list height is capped at three rows and the more hint is
        // shown. For example, an item measuring 120 px with a 2 px divider gives (120 + 2) * 3 =
        // 366 px. With fewer rows the list keeps its own height and the hint is hidden.
        if (rows.size()>=3){
            // limit the list to the height of three items
            View itemView = popWindowDateApt.getView(0, null, lv_cmp);
            // Both specs of 0 mean MeasureSpec.UNSPECIFIED with size 0, so the item reports its
            // natural height.
            itemView.measure(0, 0);
            int allHeight = (itemView.getMeasuredHeight() + lv_cmp.getDividerHeight()) * 3;
            ViewGroup.LayoutParams lp = lv_cmp.getLayoutParams();
            lp.height = allHeight;
            lv_cmp.setAdapter(popWindowDateApt);
            mTvMore.setVisibility(View.VISIBLE);
        }else {
            lv_cmp.setAdapter(popWindowDateApt);
            mTvMore.setVisibility(View.INVISIBLE);
        }

        lv_cmp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The loading dialog is shown before the details screen opens and is not dismissed
                // in this method.
                showLoadingDialog("正在加载");
                String setYm = popWindowDateApt.getItem(position).getSetYm();

                SharedPreferences tcSnSp = getActivity().getSharedPreferences("courseSupermarktcSn", Context.MODE_PRIVATE);
                long tcSn = tcSnSp.getLong("tcSn", 0);
                Bundle bundle = new Bundle();
                bundle.putLong("tcsn", tcSn);
                SharedPreferences readInterval3 = getActivity().getSharedPreferences("readInterval3", Context.MODE_PRIVATE);
                long readInterval = readInterval3.getLong("readInterval", 0);
                bundle.putLong("readInterval", readInterval);
                SharedPreferences orgId6 = getActivity().getSharedPreferences("orgId6", Context.MODE_PRIVATE);
                String orgId = orgId6.getString("orgId", "");
                long minPer = orgId6.getLong("minPer", 0);
                bundle.putString("orgId", orgId);
                bundle.putLong("minPer", minPer);
                bundle.putString("setYm", setYm);
                startActivity(CourseDetailsActivity.class, bundle);

                mPopWindowDate.dismiss();
            }
        });
    }
    /**
     * Dispatches each reply by requestCode, parsing the JSON into the bean for that request, and
     * then always passes the reply on to super.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {

        if (requestCode == 1) {
            CourseSuperBean superBean = JSON.parseObject(json, CourseSuperBean.class);
            if (superBean != null) {
                try {
                    if (superBean.getRows()!= null && superBean.getRows().size()>0){
                        lv_course.setVisibility(View.VISIBLE);

                        // Offset 1 replaces the list with this page; any later offset appends to
                        // it.
                        if(firstIndex==1){
                            courseSuperAdatper.clear();
                            courseSuperAdatper.setDataList(superBean.getRows());
                        }else {
                            courseSuperAdatper.addAll(superBean.getRows());
                        }
                        // A short page ends paging. For example, 7 rows with pageSize 10 sets
                        // no-more, while exactly 10 rows leaves load-more enabled.
                        if (superBean.getRows().size() < pageSize) {
                            lv_course.setNoMore(true);
                        }
                    }else {
                        // No rows on the first page shows the empty view and clears old rows. No
                        // rows on a later page only ends paging.
                        if (firstIndex == 1) {
                            lv_course.setEmptyView(empty_view);
                            courseSuperAdatper.clear();
                        }else {
                            lv_course.setNoMore(true);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Runs even after a caught exception, so the refresh or load-more spinner always
                // stops. A null row list counts as 0.
                lv_course.refreshComplete(superBean.getRows() != null ? superBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (requestCode == 2) {
            CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
            long  code = checkBean.getCode();
            // Code 0 passes the check and moves on to request 3. Any other code ends the chain
            // with no message.
            if (code==0){
                initcoursesupermaketCheckData();
            }

        }else if (requestCode == 3) {
            CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
            long  code = checkBean.getCode();
            // Code 0 moves on to date query 4; any other code stops here.
            if (code==0){
                initcoursesupermaketCheckDateData();
            }

        }
        else if (requestCode == 4) {//日期查询
            CheckDateBean checkBean = JSON.parseObject(json, CheckDateBean.class);
            List<CheckDateBean.RowsBean> rows = checkBean.getRows();
            // With no months to choose from, details open at once with an empty setYm. This is the
            // same bundle the popup's Next button builds.
            if (rows.size()==0){
                SharedPreferences tcSnSp = getActivity().getSharedPreferences("courseSupermarktcSn", Context.MODE_PRIVATE);
                long tcSn = tcSnSp.getLong("tcSn", 0);
                Bundle bundle = new Bundle();
                bundle.putLong("tcsn", tcSn);
                SharedPreferences readInterval3 = getActivity().getSharedPreferences("readInterval3", Context.MODE_PRIVATE);
                long readInterval = readInterval3.getLong("readInterval", 0);
                bundle.putLong("readInterval", readInterval);
                SharedPreferences orgId6 = getActivity().getSharedPreferences("orgId6", Context.MODE_PRIVATE);
                String orgId = orgId6.getString("orgId", "");
                long minPer = orgId6.getLong("minPer", 0);
                bundle.putString("orgId", orgId);
                bundle.putLong("minPer", minPer);
                bundle.putString("setYm", "");
                startActivity(CourseDetailsActivity.class, bundle);
            }else {
                // The adapter is set before the popup is built because showPopupWindowDate reads
                // it.
                popWindowDateApt = new PopWindowDateApt(getContext(), rows, R.layout.app_item_checkbydayapt);
                showPopupWindowDate(rows);
            }



        }
        super.onSuccess(json, call, response, requestCode);
    }

    /**
     * initUi runs before initCompany because initCompany's call to requestData uses lv_course and
     * empty_view. The registration here is undone in onDestroy.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        initUi();
        LoginUserBean userInfo = UserManger.getUserInfo();
        initCompany(userInfo);

    }

    /**
     * Each MessageEvent re-runs the organisation choice with the user info it carries, on the main
     * thread as the view updates need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        initCompany(event.getUserInfo());
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fgt_coursemarket;
    }
    /**
     * Opens the switcher only after initCompany has built the adapter, and only when it holds a
     * number of entries other than one.
     */
    @OnClick({R.id.tv_course})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_course:
                if (popWindowApt !=null && popWindowApt.getCount()!=1){
                    showPopupWindow();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
            pwPermissDesc=null;
        }

    }

    /**
     * Loads one page at offset firstIndex for the saved orgId and readInterval; onSuccess code 1
     * handles the reply. Without a saved orgId it shows the empty view, completes the refresh with
     * 0 rows so the spinner stops, and sends nothing. Null user data returns with no request.
     */
    @Override
    public void requestData() {
     LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
      String userId = data.getUserId();
        SharedPreferences readInterval3 = getActivity().getSharedPreferences("readInterval3", Context.MODE_PRIVATE);
        long readInterval = readInterval3.getLong("readInterval", 0);
        SharedPreferences orgId6 = getActivity().getSharedPreferences("orgId6", Context.MODE_PRIVATE);
        String orgId = orgId6.getString("orgId", "");
        if (TextUtils.isEmpty(orgId)){
            lv_course.setEmptyView(empty_view);
            lv_course.refreshComplete(0);
            return;
        }

        int requestCode = 1;
        Login login = new Login();
        login.getPreJobTrainingandcoursesupermaket(userId, orgId,"",2L,readInterval, firstIndex, pageSize, this, requestCode);
    }

    /**
     * Each time the fragment becomes visible again, the list refreshes and a page is requested.
     */
    @Override
    public void onUserVisible() {
        lv_course.refresh();
        requestData();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * After the base handling, every failed request shows its message in a dialog.
     */
    @Override
    public void onFail(int requestCode, String tag, String errorCode, String message, int isOnLine) {
        super.onFail(requestCode, tag, errorCode, message, isOnLine);
        HelpUtil.showTiShiDialog(getContext(), message);
    }

    /**
     * The permission popup is closed on any result. Only request 1000 is passed on to
     * HelpUtil.isGrantPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();

        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(getContext(), 0);
                break;
        }
    }
}
