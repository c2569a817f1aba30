/*
 * Shows a paged, searchable course list for the company passed in the fragment arguments, and
 * takes a tapped course through a chain of server checks before opening CourseDetailsActivity.
 * initCompany writes the company settings from the arguments to several SharedPreferences files,
 * and every later step reads them back from there rather than from fields, so those files are the
 * state the methods share. Each request passes this fragment as callback with a request code, and
 * onSuccess branches on it: 1 fills the list, 3 answers the course check, 4 returns the study
 * months, and 2 answers the check for a chosen month. A tap runs the permission check, the
 * disabled-user check, code 3 and code 4, then either a confirm dialog or the month popup, and
 * finally code 2 or a direct launch.
 */
package com.garsalix.drivertransport.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.CourseDetailsActivity;
import com.garsalix.drivertransport.adapter.CourseSuperAdatper;
import com.garsalix.drivertransport.adapter.PopWindowDateApt;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CheckDateBean;
import com.garsalix.drivertransport.bean.CourseSuperBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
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

/**
 * 课程超市主页
 */

public class CourseSupermarketHomeFragment extends TwoBaseFgt {
    @BindView(R.id.ed_course)
    EditText ed_course;

    @BindView(R.id.lv_course)
    LRecyclerView lv_course;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.tv_course7)
    TextView tv_course7;//公司

    @BindView(R.id.img_delet)
    ImageView img_delet;//删除输入框

    @BindView(R.id.tv_search)
    TextView tv_search;//搜索

    private LRecyclerViewAdapter lRecyclerViewAdapter1;

    private CourseSuperAdatper courseSuperAdatper;
    /**
     * Start index of the page requested, beginning at 1 and moved forward by pageSize on each
     * load-more, so pages start at 1, 11, 21 with the default size; onSuccess treats the value 1
     * as a fresh first page and replaces the list instead of appending.
     */
    private long firstIndex = 1;
    /**
     * Rows requested per call; a reply with fewer rows than this marks the list as having no more
     * pages.
     */
    private long pageSize = 10;

    /**
     * Month picker popup built in showPopupWindowDate; onSuccess and onFail also dismiss it after
     * a code 2 reply, so those paths rely on it having been created first.
     */
    private PopupWindow mPopWindowDate;
    /**
     * Permission description window returned by HelpUtil.checkPermission; kept so it can be closed
     * when the permission result arrives or the fragment is destroyed.
     */
    private PopupWindow pwPermissDesc;

    /**
     * Study months from the latest code 4 reply; cleared and refilled on each reply and read by
     * the month popup's click handler.
     */
    ArrayList<CheckDateBean.RowsBean> dateList = new ArrayList<>();
    /**
     * Adapter over dateList, created just before showPopupWindowDate, which uses it both to
     * measure a row and to fill the list.
     */
    private PopWindowDateApt popWindowDateApt;

    /**
     * 初始化 单位
     */
    private void initCompany() {
        // getArguments() must return a Bundle here, since its values are read without a null
        // check; any missing long key reads as 0.
        Bundle arguments = getArguments();
        String orgName = arguments.getString("orgName");//公司名
        String orgId = arguments.getString("orgId");//公司编码
        long minPer = arguments.getLong("minPer");//考试及格点比例:
        long readInterval = arguments.getLong("readInterval");//视频观看的间隔:
        long signMark = arguments.getLong("signMark");//是否需要签名
        long photoMark = arguments.getLong("photoMark");//是否需要拍照
        long Mark = arguments.getLong("Mark");//0表示停用

        tv_course7.setText(orgName);//公司

        // Each value is written with commit(), which writes synchronously, so the request below
        // and later reads of these files already see the new company settings; the "orgId4" file
        // also later holds the chosen month under setYm.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//公司编码
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("orgId", orgId);
        edit.putLong("minPer", minPer);//考试及格点比例:
        edit.commit();

        SharedPreferences sharedPreferencesLanguage =
                getActivity().getSharedPreferences("readInterval4", MODE_PRIVATE);
        SharedPreferences.Editor myEditor1 = sharedPreferencesLanguage.edit();
        myEditor1.putLong("readInterval", readInterval);//视频观看的间隔:
        myEditor1.commit();

        // Mark is stored alone in "Mark4"; the item click reads it with default 1, so only an
        // explicit 0 from the arguments blocks opening a course.
        SharedPreferences sharedPreferencesLanguage1 =
                getActivity().getSharedPreferences("Mark4", MODE_PRIVATE);//0表示停用
        SharedPreferences.Editor myEditor2 = sharedPreferencesLanguage1.edit();
        myEditor2.putLong("Mark", Mark);
        myEditor2.commit();

        SharedPreferences sharedPreferencesLanguage5 =
                getActivity().getSharedPreferences("photoMarkandsignMark1", MODE_PRIVATE);
        SharedPreferences.Editor myEditor5 = sharedPreferencesLanguage5.edit();//是否需要拍照和签名
        myEditor5.putLong("photoMark", photoMark);
        myEditor5.putLong("signMark", signMark);
        myEditor5.commit();

        // Requests the first page right away with the orgId just stored; if orgId was missing the
        // request is skipped and the empty view is shown.
        requestData();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fgt_course_supermarket_home;
    }

    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);       //设置为垂直布局，这也是默认的
        lv_course.setLayoutManager(layoutManager);
        courseSuperAdatper = new CourseSuperAdatper(getContext());
        // The course adapter is wrapped by LRecyclerViewAdapter, which supplies the refresh header
        // and load-more footer; item clicks are registered on the wrapper, while rows are changed
        // through courseSuperAdatper.
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(courseSuperAdatper);
        lv_course.setAdapter(lRecyclerViewAdapter1);
        lv_course.setFooterViewColor(R.color.Orange_dull,
                R.color.grey_normal, android.R.color.white);
        lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to the first page so onSuccess clears the old rows before
                // setting the new ones.
                firstIndex = 1;
                requestData();
            }
        });

        lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page by pageSize, for example from 1 to 11, so onSuccess
                // appends the reply.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });

        // Lets the user retry from the empty state, which is shown when there is no company or no
        // rows.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_course.refresh();//重新刷新一下数据
            }
        });

        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Ignores a second tap that comes too quickly, so the check chain below is not
                // started twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                /**
                 *  申请权限
                 */
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {//动态权限设置
                    @Override
                    public void isGrantPermission() {
                        try {
                            SharedPreferences sharedPreferences1 =
                                    getActivity().getSharedPreferences("Mark4", MODE_PRIVATE);
                            // Default 1 means a user with no stored flag is treated as enabled.
                            long Mark = sharedPreferences1.getLong("Mark", 1);
                            // 0表示停用
                            if (Mark == 0) {
                                HelpUtil.showTiShiDialog(getActivity(),"您已被企业管理员禁用,请联系企业管理员");
                            } else {
                                // position indexes the adapter's data list; the tcSn is saved
                                // rather than passed along because the later steps and the
                                // CourseDetailsActivity bundle read it back from
                                // "courseSupermarktcSn1".
                                long tcSn = courseSuperAdatper.getDataList().get(position).getTcSn();
                                SharedPreferences sharedPreferencesLanguage5 =
                                        getActivity().getSharedPreferences("courseSupermarktcSn1", MODE_PRIVATE);
                                SharedPreferences.Editor myEditor5 = sharedPreferencesLanguage5.edit();
                                myEditor5.putLong("tcSn", tcSn);
                                myEditor5.commit();
                                // Starts the server check sent with code 3; its reply continues in
                                // onSuccess.
                                initcoursesupermaketCheckData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Loads the first page once the list and its listeners are set up.
        lv_course.refresh();
    }
    /**
     * 初始化数据*
     */
    @Override
    public void initData() {
        // initCompany must run first so orgId and readInterval are stored before initUi's refresh
        // and every later request read them.
        initCompany();
        initUi();
        ed_course.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear icon only while the search box holds text.
                if (charSequence.length() == 0) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ed_course.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the cursor on touch down; returning false leaves the event to the EditText
                // so it still takes focus and opens the keyboard as usual.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_course.setCursorVisible(true);
                }
                return false;
            }

        });

    }


    /**
     * 点击监听*
     * */

    @Override
    @OnClick({R.id.tv_search, R.id.img_delet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search://搜索
                // Triggers the list refresh before the lines below also send a request with the
                // current firstIndex and search text.
                lv_course.refresh();//重新刷新一下数据
                LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
                if (null == userInfo) return;
                String userId = userInfo.getUserId();
                SharedPreferences sharedPreferencesTranslation =
                        getActivity().getSharedPreferences("readInterval4", MODE_PRIVATE);//视频观看的间距:
                long sp = sharedPreferencesTranslation.getLong("readInterval", 0);

                SharedPreferences sharedPreferencesCompanyId =
                        getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//单位ID
                String orgId = sharedPreferencesCompanyId.getString("orgId", "");

                // Without a company there is nothing to query, so the list shows the empty view
                // and the refresh indicator is closed with 0 rows.
                if (TextUtils.isEmpty(orgId)) {
                    lv_course.setEmptyView(empty_view);
                    lv_course.refreshComplete(0);
                    return;
                }
                String trim = ed_course.getText().toString().trim();//内容
                // A blank or whitespace-only box sends an empty keyword, otherwise the trimmed
                // text is the keyword; the final argument 1 routes the reply to the what == 1
                // branch of onSuccess.
                if (TextUtils.isEmpty(trim)) {
                    new Login().getPreJobTrainingandcoursesupermaket(
                            userId, orgId, "", 2, sp, firstIndex, pageSize, this, 1);
                } else {
                    new Login().getPreJobTrainingandcoursesupermaket(
                            userId, orgId, trim, 2, sp, firstIndex, pageSize, this, 1);
                }

                break;
            case R.id.img_delet://删除
                // Clearing the text also fires onTextChanged, which hides the icon; it is hidden
                // here directly as well.
                ed_course.setText("");
                img_delet.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
        // The month popup exists only after showPopupWindowDate has run, so it may still be null
        // here.
        if (mPopWindowDate != null) {
            mPopWindowDate.dismiss();
        }
    }

    @Override
    public void onFail(int code, String time, String week, final String error, int what) {
        super.onFail(code, time, week, error, what);
        // A failure of the month check (code 2) with server code 2813 closes the month popup once
        // the user confirms the message; any other failure only shows the error text.
        if (what == 2) {
            if (code == 2813) {
                HelpUtil.showTiShiDialog(getContext(), error, new DialogSingleListener() {
                    @Override
                    public void onSure() {
                        mPopWindowDate.dismiss();
                    }
                });
            } else {
                HelpUtil.showTiShiDialog(getContext(), error);
            }
        } else {
            HelpUtil.showTiShiDialog(getContext(), error);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The description window from checkPermission is closed once the system reports a result,
        // whatever the request code.
        if (null != pwPermissDesc) {
            pwPermissDesc.dismiss();
        }

        // Only request code 1000 is passed on to HelpUtil.isGrantPermission.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded each time the screen comes back, for example after returning from
        // CourseDetailsActivity, and requestData sends one more request with the current
        // firstIndex.
        lv_course.refresh();//重新刷新一下数据
        requestData();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        if (what == 1) {
            CourseSuperBean courseSuperBean = JSON.parseObject(result, CourseSuperBean.class);
            // A null parse result leaves the list as it is and skips refreshComplete.
            if (null != courseSuperBean) {
                try {
                    if (courseSuperBean.getRows() != null && courseSuperBean.getRows().size() > 0) {
                        lv_course.setVisibility(View.VISIBLE);
                        // firstIndex 1 means a refresh, so the rows replace the list; any later
                        // page is appended.
                        if (firstIndex == 1) {
                            courseSuperAdatper.clear();
                            courseSuperAdatper.setDataList(courseSuperBean.getRows());
                        } else {
                            courseSuperAdatper.addAll(courseSuperBean.getRows());
                        }

                        // A short page ends paging: with pageSize 10, a reply of 7 rows sets
                        // no-more, while exactly 10 rows leaves load-more on and the next call may
                        // return none.
                        if (courseSuperBean.getRows().size() < pageSize) {
                            //the end
                            lv_course.setNoMore(true);//强制设置标记
                        }

                    } else {
                        // No rows on the first page shows the empty view and drops old rows; no
                        // rows on a later page only ends paging.
                        if (firstIndex == 1) {
                            lv_course.setEmptyView(empty_view);
                            courseSuperAdatper.clear();
                        } else {
                            //the end
                            lv_course.setNoMore(true);//强制设置标记
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closes the refresh or load-more state with the number of rows received, 0 when
                // rows is null, even if the update above threw.
                lv_course.refreshComplete(courseSuperBean.getRows() != null ? courseSuperBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (what == 2) {//弹出框的课程
            // Reply to the month check sent from the popup; only code 0 is acted on here.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            final long code = checkBean.getCode();
            final String msg = checkBean.getMsg();
            if (code == 0) {
                SharedPreferences sharedPreferencesLanguage =
                        getActivity().getSharedPreferences("courseSupermarktcSn1", MODE_PRIVATE);//课程ID
                // The course details screen gets all its settings from the preference files:
                // course id, view interval, company, pass ratio, chosen month and the photo and
                // signature flags.
                long tcSn = sharedPreferencesLanguage.getLong("tcSn", 0);

                Bundle bundle = new Bundle();
                bundle.putLong("tcsn", tcSn);

                SharedPreferences sharedPreferencesTranslation =
                        getActivity().getSharedPreferences("readInterval4", MODE_PRIVATE);//视频观看的间距:
                long sp = sharedPreferencesTranslation.getLong("readInterval", 0);
                bundle.putLong("readInterval", sp);

                SharedPreferences sharedPreferencesCompanyId =
                        getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//单位ID
                String orgId = sharedPreferencesCompanyId.getString("orgId", "");
                long spdownCountTime =
                        sharedPreferencesCompanyId.getLong("minPer", 0);//考试及格点比例:
                // setYm was stored when the user picked the first month in the popup, so the
                // details screen gets that month.
                String setYm = sharedPreferencesCompanyId.getString("setYm", "");//月份

                SharedPreferences sharedPreferences5 =
                        getActivity().getSharedPreferences("photoMarkandsignMark1", MODE_PRIVATE);
                long photoMark = sharedPreferences5.getLong("photoMark", 0);//是否需要拍照
                long signMark = sharedPreferences5.getLong("signMark", 0);//是否需要签名

                bundle.putString("orgId", orgId);
                bundle.putLong("minPer", spdownCountTime);//考试及格点比例:
                bundle.putString("setYm", setYm);//月份
                bundle.putLong("photoMark", photoMark);//是否需要拍照
                bundle.putLong("signMark", signMark);//是否需要签名

                startActivity(CourseDetailsActivity.class, bundle);

                // The popup is closed only after the activity has been started.
                mPopWindowDate.dismiss();
            }
        } else if (what == 3) {
            CheckBean checkBeanNotPlan = JSON.parseObject(result, CheckBean.class);
            final long code1 = checkBeanNotPlan.getCode();
            final String msg1 = checkBeanNotPlan.getMsg();
            // Code 0 from the course check moves on to fetching the study months (code 4); any
            // other code ends the chain here.
            if (code1 == 0) {
                initcoursesupermaketCheckDateData();
            }
        } else if (what == 4) {
            CheckDateBean course_date = JSON.parseObject(result, CheckDateBean.class);
            // rows is used without a null check, so the reply must carry a rows array.
            List<CheckDateBean.RowsBean> list = course_date.getRows();
            dateList.clear();
            dateList.addAll(list);
            // No months left means the monthly task is done: after confirming, the user goes on to
            // the course with an empty setYm in the bundle; choosing cancel does nothing.
            if(dateList.size()==0){
                HelpUtil.showTiShiDialog(getContext(), "您已完成本月学习任务，继续浏览课程将不记录学时", "继续", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        showLoadingDialog("正在加载");
                        SharedPreferences sharedPreferencesLanguage =
                                getActivity().getSharedPreferences("courseSupermarktcSn1", MODE_PRIVATE);//课程ID
                        long tcSn = sharedPreferencesLanguage.getLong("tcSn", 0);

                        Bundle bundle = new Bundle();
                        bundle.putLong("tcsn", tcSn);

                        SharedPreferences sharedPreferencesTranslation =
                                getActivity().getSharedPreferences("readInterval4", MODE_PRIVATE);//视频观看的间距:
                        long sp = sharedPreferencesTranslation.getLong("readInterval", 0);
                        bundle.putLong("readInterval", sp);

                        SharedPreferences sharedPreferencesCompanyId =
                                getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//单位ID
                        String orgId = sharedPreferencesCompanyId.getString("orgId", "");
                        long spdownCountTime =
                                sharedPreferencesCompanyId.getLong("minPer", 0);//考试及格点比例:

                        SharedPreferences sharedPreferences5 =
                                getActivity().getSharedPreferences("photoMarkandsignMark1", MODE_PRIVATE);
                        long photoMark = sharedPreferences5.getLong("photoMark", 0);//是否需要拍照
                        long signMark = sharedPreferences5.getLong("signMark", 0);//是否需要签名

                        bundle.putString("orgId", orgId);
                        bundle.putLong("minPer", spdownCountTime);//考试及格点比例:
                        bundle.putString("setYm", "");//月份
                        bundle.putLong("photoMark", photoMark);//是否需要拍照
                        bundle.putLong("signMark", signMark);//是否需要签名

                        startActivity(CourseDetailsActivity.class, bundle);
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }else{
                // The adapter is built before the popup opens because showPopupWindowDate measures
                // a row from it.
                popWindowDateApt = new PopWindowDateApt(getContext(), dateList, R.layout.pw_date_item);
                showPopupWindowDate(dateList);
            }
        }

        // The base class gets every reply after the branch above, whatever its code.
        super.onSuccess(result, call, response, what);
    }

    /**
     * 请求课程列表
     */
    @Override
    public void requestData() {
        // Reads the user, view interval and company on each call rather than caching them, so a
        // change written by initCompany is picked up on the next page.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (null == userInfo) return;
        String userId = userInfo.getUserId();
        SharedPreferences sharedPreferencesTranslation =
                getActivity().getSharedPreferences("readInterval4", MODE_PRIVATE);//视频观看的间距:
        long sp = sharedPreferencesTranslation.getLong("readInterval", 0);

        SharedPreferences sharedPreferencesCompanyId =
                getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//单位ID
        String orgId = sharedPreferencesCompanyId.getString("orgId", "");

        if (TextUtils.isEmpty(orgId)) {
            // Same empty-company handling as the search button: the empty view is shown and the
            // refresh ends with 0 rows.
            lv_course.setEmptyView(empty_view);
            lv_course.refreshComplete(0);
            return;
        }
        String trim = ed_course.getText().toString().trim();//内容
        if (TextUtils.isEmpty(trim)) {
            // Sends the current page and search text; the reply comes back to onSuccess with code
            // 1.
            new Login().getPreJobTrainingandcoursesupermaket(
                    userId, orgId, "", 2, sp, firstIndex, pageSize, this, 1);
        } else {
            new Login().getPreJobTrainingandcoursesupermaket(
                    userId, orgId, trim, 2, sp, firstIndex, pageSize, this, 1);
        }
    }

    /**
     * 查询学习月份
     * */
    private void initcoursesupermaketCheckDateData() {
        SharedPreferences sharedPreferencesCompanyId =
                getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//单位ID
        // orgId is read before the user check and is an empty string if none was stored; the reply
        // comes back with code 4.
        String orgId = sharedPreferencesCompanyId.getString("orgId", "");

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (null == userInfo) return;
        final String userId = userInfo.getUserId();

        new Login().getcoursesupermaketCheckDate(userId, orgId, this, 4);
    }

    /**
     * 查询当前月份课程是否学习完
     *
     * */
    private void initcoursesupermaketCheckData() {

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (null == userInfo) return;
        final String userId = userInfo.getUserId();

        SharedPreferences sharedPreferencesLanguage =
                getActivity().getSharedPreferences("readInterval4", MODE_PRIVATE);//视频观看的间距:
        long readInterval = sharedPreferencesLanguage.getLong("readInterval", 0);

        SharedPreferences sharedPreferencesTcSn =
                getActivity().getSharedPreferences("courseSupermarktcSn1", MODE_PRIVATE);//课程ID
        // tcSn was saved by the list item click just before this runs and reads as 0 if nothing
        // was saved; the reply comes back with code 3.
        long tcSn = sharedPreferencesTcSn.getLong("tcSn", 0);

        SharedPreferences sharedPreferencesCompanyId =
                getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//单位ID
        String orgId = sharedPreferencesCompanyId.getString("orgId", "");

        new Login().getPreJobTrainingandcoursesupermaketCheck(userId, orgId, tcSn, readInterval,
                this, 3);
    }

    /**
     * 弹出框
     */
    private void showPopupWindowDate(List<CheckDateBean.RowsBean> setYm) {
        // Built fresh on each call, replacing any earlier reference in mPopWindowDate; the last
        // argument true makes the full-screen popup focusable so it takes the touches.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pw_bottom_date, null);
        mPopWindowDate = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout ll_root = view.findViewById(R.id.ll_root);
        ListView mListView = view.findViewById(R.id.lv_date);
        TextView text_line = view.findViewById(R.id.text_line);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);//取消
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup.
                mPopWindowDate.dismiss();
            }
        });
        TextView tv_confim = view.findViewById(R.id.tv_confim);//确定
        tv_confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm opens the course directly with an empty setYm, without the month check
                // of a list tap, then closes the popup.
                SharedPreferences sharedPreferencesLanguage =
                        getActivity().getSharedPreferences("courseSupermarktcSn1", MODE_PRIVATE);//课程ID
                long tcSn = sharedPreferencesLanguage.getLong("tcSn", 0);

                Bundle bundle = new Bundle();
                bundle.putLong("tcsn", tcSn);

                SharedPreferences sharedPreferencesTranslation =
                        getActivity().getSharedPreferences("readInterval4", MODE_PRIVATE);//视频观看的间距:
                long sp = sharedPreferencesTranslation.getLong("readInterval", 0);
                bundle.putLong("readInterval", sp);

                SharedPreferences sharedPreferencesCompanyId =
                        getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//单位ID
                String orgId = sharedPreferencesCompanyId.getString("orgId", "");
                long spdownCountTime =
                        sharedPreferencesCompanyId.getLong("minPer", 0);//考试及格点比例:

                SharedPreferences sharedPreferences5 =
                        getActivity().getSharedPreferences("photoMarkandsignMark1", MODE_PRIVATE);
                long photoMark = sharedPreferences5.getLong("photoMark", 0);//是否需要拍照
                long signMark = sharedPreferences5.getLong("signMark", 0);//是否需要签名

                bundle.putString("orgId", orgId);
                bundle.putLong("minPer", spdownCountTime);//考试及格点比例:
                bundle.putString("setYm", "");//月份
                bundle.putLong("photoMark", photoMark);//是否需要拍照
                bundle.putLong("signMark", signMark);//是否需要签名

                startActivity(CourseDetailsActivity.class, bundle);
                mPopWindowDate.dismiss();
            }
        });
        // 居中弹出PopUpWindow
        mPopWindowDate.showAtLocation(ll_root, Gravity.CENTER, 0,
                0);
        // With three or more months the list is limited to three rows and text_line is shown; for
        // example a measured row of 100 px and a divider of 1 px give a height of (100 + 1) * 3 =
        // 303 px.
        if (setYm.size() >= 3) {
            // 限定mListView展示的高度
            View listItem = popWindowDateApt.getView(0, null, mListView);
            // measure(0, 0) passes UNSPECIFIED for both sides, so the row reports its natural
            // size.
            listItem.measure(0, 0);// 计算子项View的宽高
            int totalHeight = (listItem.getMeasuredHeight() + mListView
                    .getDividerHeight()) * 3;// 三个子项的总高度
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            params.height = totalHeight;
            mListView.setAdapter(popWindowDateApt);
            text_line.setVisibility(View.VISIBLE);
        } else {
            mListView.setAdapter(popWindowDateApt);
            text_line.setVisibility(View.INVISIBLE);
        }
        // 点击后
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Does nothing while dateList is empty.
                if (!(dateList.size() >= 1)) return;
                // Only the first listed month can be studied; any other row shows a message asking
                // the user to finish earlier months first.
                if (position == 0) {
                    /**
                     *  申请权限
                     */
                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {//动态权限设置
                        @Override
                        public void isGrantPermission() {
                            showLoadingDialog("正在加载");
                            // The month is saved in "orgId4" under setYm, where the code 2 success
                            // branch reads it back for CourseDetailsActivity.
                            String setYm = popWindowDateApt.getItem(0).getSetYm();
                            SharedPreferences sharedPreferences =
                                    getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);//单位ID
                            SharedPreferences.Editor edit = sharedPreferences.edit();//月份
                            edit.putString("setYm", setYm);
                            edit.commit();
                            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("orgId4", MODE_PRIVATE);
                            String orgId = sharedPreferences1.getString("orgId", "");//公司编码
                            //调用接口查询当前月份课程是否学习完
                            initspeciacoursesupermaketCheckData(setYm, orgId);
                        }
                    });

                } else {
                    //选择了以往课程
                    HelpUtil.showTiShiDialog(getContext(), "请先学习上月或以往未完成的课程");
                    return;
                }
            }
        });
    }

    /**
     * Sends the chosen month for the stored company; the reply is handled as code 2 in onSuccess
     * and onFail.
     */
    private void initspeciacoursesupermaketCheckData(String setYm, String orgId) {

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (null == userInfo) return;
        final String userId = userInfo.getUserId();

        new Login().getlearncoursesupermaketCheck(userId, orgId, setYm, this, 2);
    }

    /**
     * Returns false so no touch event is consumed here.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }
}
