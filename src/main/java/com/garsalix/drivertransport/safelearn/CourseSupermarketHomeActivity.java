/*
 * Lists course entries for the organization passed in the launching intent, with paged
 * pull-to-refresh and an optional keyword filter. A tapped entry goes through two server checks
 * before the course detail screen opens. initCompany copies the intent extras into the
 * "CourseSupermarketHomeActivity" preferences file, and every later step reads orgId, statYm,
 * readInterval and the other values back from there rather than from fields. Network calls go
 * through Login with this activity as the callback and a request code: 1 for a list page, 3 for
 * the progress check and 4 for the course check; onSuccess, onFail and onFailure branch on that
 * code. A tap stores the entry's tcSn in the "courseSupermarktcSn1" file, a code-0 reply to
 * request 3 sends request 4, and a code-0 reply to request 4 opens CourseDetailsActivity with a
 * bundle built from both files.
 */
package com.garsalix.drivertransport.safelearn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.CourseDetailsActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseSuperAdatper;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CourseSuperBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class CourseSupermarketHomeActivity extends TwoBaseAty {
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_course)
    LRecyclerView lv_course;
    @BindView(R.id.ed_course)
    EditText ed_course;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.img_delet)
    ImageView img_delet;
    @BindView(R.id.img_safeback)
    ImageView img_safeback;
    /**
     * Offset of the next page to fetch, starting at 1 and stepping by pageSize, so with pageSize
     * 10 the pages start at 1, 11, 21; onSuccess treats firstIndex == 1 as a first page that
     * replaces the list instead of appending.
     */
    private long firstIndex = 1;
    private long pageSize = 10;
    private CourseSuperAdatper courseSuperAdatper;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * Popup returned by HelpUtil.checkPermission, kept so that onRequestPermissionsResult and
     * onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;
    @Override
    public int getLayoutId() {
        return 2131492969;
    }

    /**
     * Builds a vertical list whose rows live in CourseSuperAdatper, wrapped by an
     * LRecyclerViewAdapter that the list and the item-click listener use. It installs the refresh,
     * load-more, empty-view and item-tap handlers, then ends by asking the list to refresh.
     */
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_course.setLayoutManager(layoutManager);
        courseSuperAdatper = new CourseSuperAdatper(CourseSupermarketHomeActivity.this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(courseSuperAdatper);
        lv_course.setAdapter(lRecyclerViewAdapter1);
        lv_course.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to offset 1 makes onSuccess clear and replace the adapter data instead
                // of appending.
                firstIndex = 1;
                requestData();
            }
        });
        lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances to the next page: from 1 this gives 11, then 21, with pageSize 10. If
                // the request fails, onFail or onFailure steps it back by pageSize.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty placeholder retries the load through the list's refresh.
                lv_course.refresh();
            }
        });
        //条目的点击事件
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {

                //屏蔽重复点击
                if (Utils.isFastClicker()) {
                    return;
                }
                // Reads the values initCompany saved; orgId and statYm are final because the
                // permission callback below uses them after this method has returned.
                SharedPreferences sharedPreferences = getSharedPreferences("CourseSupermarketHomeActivity", Context.MODE_PRIVATE);
                String forbidHour = sharedPreferences.getString("forbidHour", "");
                final String orgId = sharedPreferences.getString("orgId", "");
                final String statYm = sharedPreferences.getString("statYm", "");
                // Inside the forbidden hours, only a message is shown and no request is sent.
                boolean judgeIsForbidHour = HelpUtil.judgeIsForbidHour(forbidHour);
                if (judgeIsForbidHour) {
                    HelpUtil.showTiShiDialog(CourseSupermarketHomeActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                    return;
                }
                // The tapped row is handled only from the granted-permission callback, which can
                // run later, so position is captured as final.
                pwPermissDesc = HelpUtil.checkPermission(CourseSupermarketHomeActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        try {
                            // tcSn goes into its own preferences file so that request 4 and its
                            // success handler can read it back after the asynchronous replies;
                            // commit writes it synchronously before request 3 is sent. Any
                            // exception, such as a position outside the data list, is printed and
                            // no request is made.
                            long tcSn = courseSuperAdatper.getDataList().get(position).getTcSn();
                            SharedPreferences.Editor edit = getSharedPreferences("courseSupermarktcSn1", Context.MODE_PRIVATE).edit();
                            edit.putLong("tcSn", tcSn);
                            edit.commit();
                            initspeciacoursesupermaketCheckData(statYm, orgId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        lv_course.refresh();
    }

    /**
     * 三：判断课程是否达到限制学习要求，不是则跳转到课程
     */
    private void initcoursesupermaketCheckData() {
        // Step three, sent only when request 3 returns code 0: sends userId, orgId, the tcSn
        // stored at tap time and readInterval as request 4. Missing keys fall back to 0 or "".
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        // Without a logged-in user's data, nothing is sent and the tap ends silently.
        if (null == dataBean) {
            return;
        }
        String userId = dataBean.getUserId();
        SharedPreferences sharedPreferences = getSharedPreferences("CourseSupermarketHomeActivity", Context.MODE_PRIVATE);
        long readInterval = sharedPreferences.getLong("readInterval", 0);
        String orgId = sharedPreferences.getString("orgId", "");
        SharedPreferences courseSupermarktcSn1 = getSharedPreferences("courseSupermarktcSn1", Context.MODE_PRIVATE);
        long tcSn = courseSupermarktcSn1.getLong("tcSn", 0);
        new Login().getPreJobTrainingandcoursesupermaketCheck(userId, orgId, tcSn, readInterval, CourseSupermarketHomeActivity.this, 4);
    }

    /**
     * 二：根据 orgId, statYm 获取当前学习进度
     */
    private void initspeciacoursesupermaketCheckData(String statYm, String orgId) {
        // Sent as request code 3; its success handler reads only the code field and goes on to
        // step three when it is 0.
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        if (null == dataBean) {
            return;
        }
        String userId = dataBean.getUserId();
        new Login().getlearncoursesupermaketCheck(userId, orgId, statYm, CourseSupermarketHomeActivity.this, 3);
    }

    private void initCompany() {
        // Copies the launch extras into preferences so that callbacks and later taps all read the
        // same values. Bundle.getLong returns 0 for a missing key and getString returns null.
        Bundle arguments = getIntent().getExtras();
        long readInterval = arguments.getLong("readInterval");
        long minPer = arguments.getLong("minPer");
        String orgId = arguments.getString("orgId");
        String statYm = arguments.getString("statYm");
        String forbidHour = arguments.getString("forbidHour");
        long photoMark = arguments.getLong("photoMark");
        long signMark = arguments.getLong("signMark");
        long mark = arguments.getLong("Mark");
        long actualChLength = arguments.getLong("actualChLength");
        long setChLength = arguments.getLong("setChLength");
        long learnsn = arguments.getLong("learnsn");
        long faceRecgMark = arguments.getLong("faceRecgMark");
        String photoUrl = arguments.getString("photoUrl");
        long qpSn = arguments.getLong("qpSn");
        long allowMuT = arguments.getLong("allowMuT");

        SharedPreferences sharedPreferences = getSharedPreferences("CourseSupermarketHomeActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("orgId", orgId);
        edit.putString("statYm", statYm);
        edit.putString("forbidHour", forbidHour);
        edit.putLong("minPer", minPer);
        edit.putLong("readInterval", readInterval);
        edit.putLong("Mark", mark);
        edit.putLong("photoMark", photoMark);
        edit.putLong("signMark", signMark);
        edit.putLong("actualChLength", actualChLength);
        edit.putLong("setChLength", setChLength);
        edit.putLong("learnsn", learnsn);
        edit.putLong("faceRecgMark", faceRecgMark);
        edit.putString("photoUrl", photoUrl);
        edit.putLong("qpSn", qpSn);
        edit.putLong("allowMuT", allowMuT);
        // commit writes synchronously, so the requestData call right after it already sees the new
        // orgId.
        edit.commit();
        requestData();
    }

    @Override
    public void initData() {
        // initCompany runs before initUi so that orgId is stored before the list's first refresh
        // asks for data.
        StatusBarCompat.setStatusBarColor(CourseSupermarketHomeActivity.this, Color.parseColor("#1F80C4"));
        initCompany();
        initUi();
        ed_course.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the search box holds text, for example
                // hidden again after deleting the last character.
                int length = s.length();
                if (0 == length) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_course.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the cursor on the first touch; returning false leaves the touch to the
                // EditText's normal handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_course.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    @Override
    public void requestData() {
        // Loads one page as request 1, sending the trimmed search text as the keyword (or "" when
        // it is blank), the fixed argument 2, readInterval, firstIndex and pageSize. With no user
        // data it returns without ending the refresh indicator.
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        if (null == dataBean) {
            return;
        }
        String userId = dataBean.getUserId();
        SharedPreferences sharedPreferences = getSharedPreferences("CourseSupermarketHomeActivity", Context.MODE_PRIVATE);
        long readInterval = sharedPreferences.getLong("readInterval", 0);
        String orgId = sharedPreferences.getString("orgId", "");
       //如果orgId为空，不去下拉刷新
        if (TextUtils.isEmpty(orgId)){
            lv_course.setEmptyView(empty_view);
            lv_course.refreshComplete(0);
            return;
        }
        // The two branches differ only in the keyword argument; all other arguments are identical.
        String trim = ed_course.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            new Login()
                    .getPreJobTrainingandcoursesupermaket(userId, orgId, ""
                            , 2, readInterval, firstIndex, pageSize, CourseSupermarketHomeActivity.this, 1);
        } else {
            new Login()
                    .getPreJobTrainingandcoursesupermaket(userId, orgId, trim
                            , 2, readInterval, firstIndex, pageSize, CourseSupermarketHomeActivity.this, 1);
        }
    }

    @OnClick({R.id.tv_search, R.id.img_delet, R.id.img_safeback})
    @Override
    public void onClick(View view) {
        // The search button starts a list refresh and then sends the same page request as
        // requestData, built inline with the current firstIndex.
        switch (view.getId()) {
            case R.id.tv_search:
                lv_course.refresh();
                LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
                if (null == dataBean) {
                    return;
                }
                String userId = dataBean.getUserId();
                SharedPreferences sharedPreferences = getSharedPreferences("CourseSupermarketHomeActivity", Context.MODE_PRIVATE);
                long readInterval = sharedPreferences.getLong("readInterval", 0);
                String orgId = sharedPreferences.getString("orgId", "");
                //如果orgId为空，不去下拉刷新
                if (TextUtils.isEmpty(orgId)){
                    lv_course.setEmptyView(empty_view);
                    lv_course.refreshComplete(0);
                    return;
                }
                String trim = ed_course.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    new Login()
                            .getPreJobTrainingandcoursesupermaket(userId, orgId, ""
                                    , 2, readInterval, firstIndex, pageSize, CourseSupermarketHomeActivity.this, 1);
                } else {
                    new Login()
                            .getPreJobTrainingandcoursesupermaket(userId, orgId, trim
                                    , 2, readInterval, firstIndex, pageSize, CourseSupermarketHomeActivity.this, 1);
                }
                break;
            case R.id.img_delet:
                // Clearing the text also fires the text watcher, which hides the icon for an empty
                // box, so the icon ends hidden either way.
                ed_course.setText("");
                img_delet.setVisibility(View.GONE);
                break;
            case R.id.img_safeback:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any permission popup still showing when the screen is destroyed.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int requestCodes, String code, String msg, String errorMsg, int public_code) {
        super.onFail(requestCodes, code, msg, errorMsg, public_code);
        // Only for the list request (code 1): the load-more advance is undone, for example 21 back
        // to 11 with pageSize 10, while offset 1 stays as it is; the indicator is then stopped.
        // The error dialog is shown for every request code.
        if (public_code == 1) {
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            lv_course.refreshComplete(0);
        }
        HelpUtil.showTiShiDialog(this, errorMsg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // Same rollback as onFail for the list request, but no dialog is shown here.
        if (requestCode == 1) {
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            lv_course.refreshComplete(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed as soon as the system reports a result. Code 1000 is
        // passed to HelpUtil.isGrantPermission with the same 0 that checkPermission received.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            //用户权限申请回调
            case 1000:
                HelpUtil.isGrantPermission(this, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks the list to refresh and also sends a page request directly.
        lv_course.refresh();
        requestData();
    }

    @Override
    public void onSuccess(final String response, Call call, Response response1, int requestCodes) {
        // Request 1 reply: rows are parsed with fastjson into CourseSuperBean; a null parse result
        // leaves the list and indicator untouched.
        if (requestCodes == 1) {
            CourseSuperBean courseSuperBean = JSON.parseObject(response, CourseSuperBean.class);
            if (courseSuperBean != null) {
                try {
                    if (null != courseSuperBean.getRows() && courseSuperBean.getRows().size() > 0) {
                        lv_course.setVisibility(View.VISIBLE);
                        // Offset 1 replaces the list; any later offset appends the page to the
                        // current rows.
                        if (firstIndex == 1) {
                            courseSuperAdatper.clear();
                            courseSuperAdatper.setDataList(courseSuperBean.getRows());
                        } else {
                            courseSuperAdatper.addAll(courseSuperBean.getRows());
                        }
                        // A short page marks the end: for example, 7 rows with pageSize 10 turns
                        // on the no-more footer.
                        if (courseSuperBean.getRows().size() < pageSize) {
                            lv_course.setNoMore(true);
                        }
                    } else if (firstIndex == 1) {
                        lv_course.setEmptyView(empty_view);
                        courseSuperAdatper.clear();
                    } else {
                        lv_course.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The refresh is ended with the number of rows received (0 when rows is null), and
                // the wrapper adapter is told to redraw.
                lv_course.refreshComplete(courseSuperBean.getRows() != null ? courseSuperBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (requestCodes == 3) {
            CheckBean checkBean = JSON.parseObject(response, CheckBean.class);
            // Request 3 reply: only code 0 moves on to request 4; any other code ends the flow
            // here with no message.
            long code = checkBean.getCode();
            String msg = checkBean.getMsg();
            if (code == 0) {
                initcoursesupermaketCheckData();
            }
        } else if (requestCodes == 4) {
            //如果本月已达到规定学时，则提示学习完成，继续浏览不记录学时
            CheckBean checkBean = JSON.parseObject(response, CheckBean.class);
            long code = checkBean.getCode();
            // Request 4 reply with code 0: the completed and required hours saved from the launch
            // extras decide the path. For example, actualChLength 120 with setChLength 120 shows
            // the confirmation dialog; 80 with 120 goes to the month check.
            if (code == 0) {
                SharedPreferences sharedPreferences = getSharedPreferences("CourseSupermarketHomeActivity", Context.MODE_PRIVATE);
                long actualChLength = sharedPreferences.getLong("actualChLength", 0);
                long setChLength = sharedPreferences.getLong("setChLength", 0);
                long qpSn = sharedPreferences.getLong("qpSn", 0);
                long allowMuT = sharedPreferences.getLong("allowMuT", 0);
                if (actualChLength >= setChLength ) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseSupermarketHomeActivity.this);
                    builder.setMessage("您已完成本月学习任务，继续浏览课程将不记录学时");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences courseSupermarktcSn1 = getSharedPreferences("courseSupermarktcSn1", Context.MODE_PRIVATE);
                            SharedPreferences sharedPreferences = getSharedPreferences("CourseSupermarketHomeActivity", Context.MODE_PRIVATE);
                            long tcSn = courseSupermarktcSn1.getLong("tcSn", 0);
                            String orgId = sharedPreferences.getString("orgId", "");
                            long minPer = sharedPreferences.getLong("minPer", 0);
                            long photoMark = sharedPreferences.getLong("photoMark", 0);
                            long signMark = sharedPreferences.getLong("signMark", 0);
                            long learnsn = sharedPreferences.getLong("learnsn", 0);
                            long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                            String photoUrl = sharedPreferences.getString("photoUrl", "");
                            Bundle bundle = new Bundle();
                            bundle.putLong("tcsn", tcSn);
                            bundle.putString("orgId",orgId);
                            bundle.putLong("minPer", minPer);
                            // On this path setYm is sent empty; the other path sends statYm.
                            bundle.putString("setYm", "");
                            bundle.putLong("photoMark", photoMark);
                            bundle.putLong("signMark", signMark);
                            bundle.putLong("learnsn", learnsn);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            bundle.putLong("qpSn", qpSn);
                            startActivity(CourseDetailsActivity.class, bundle);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();//show message dialog
                }else {
                    String statYm = sharedPreferences.getString("statYm", "");
                    // Both statYm and the current date are reduced to the first of their month by
                    // the "yyyy-MM" format, so only months are compared. A statYm one month
                    // earlier than the current month is blocked when allowMuT is 0. If statYm
                    // cannot be parsed, the exception is printed and the detail screen still
                    // opens.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                    try {
                        Date parse = df.parse(statYm);
                        long time1 = parse.getTime();
                        Date parseDate = df.parse(df.format(new Date()));
                        long time = parseDate.getTime();
                        if (time1 < time  && allowMuT==0){
                            HelpUtil.showTiShiDialog(this,"您所在地区不允许补学");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    String orgId = sharedPreferences.getString("orgId", "");
                    long minPer = sharedPreferences.getLong("minPer", 0);
                    long photoMark = sharedPreferences.getLong("photoMark", 0);
                    long signMark = sharedPreferences.getLong("signMark", 0);
                    long learnsn = sharedPreferences.getLong("learnsn", 0);
                    long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                    String photoUrl = sharedPreferences.getString("photoUrl", "");

                    SharedPreferences courseSupermarktcSn1 = getSharedPreferences("courseSupermarktcSn1", Context.MODE_PRIVATE);
                    long tcSn = courseSupermarktcSn1.getLong("tcSn", 0);

                    // The bundle key is "tcsn" in lower case, while the preferences key is "tcSn".
                    Bundle bundle = new Bundle();
                    bundle.putLong("tcsn", tcSn);
                    bundle.putString("orgId", orgId);
                    bundle.putLong("minPer", minPer);
                    bundle.putString("setYm", statYm);
                    bundle.putLong("photoMark", photoMark);
                    bundle.putLong("signMark", signMark);
                    bundle.putLong("learnsn", learnsn);
                    bundle.putLong("faceRecgMark", faceRecgMark);
                    bundle.putString("photoUrl", photoUrl);
                    bundle.putLong("qpSn", qpSn);
                    startActivity(CourseDetailsActivity.class, bundle);

                }
            }
        }

        // The base handler runs after this class's own handling, for every request code; the early
        // return for a blocked past month skips it.
        super.onSuccess(response, call, response1, requestCodes);

    }
}
