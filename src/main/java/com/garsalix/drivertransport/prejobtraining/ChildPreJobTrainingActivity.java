/*
 * Shows one pre-job training chapter as a list of courses, reports how much of the chapter's set
 * length has been studied, and opens PreJobCourseDetailsActivity for the chosen course. Launch
 * extras and the StaticData preferences fill the fields in initData. Each onResume starts a chain
 * through the shared onSuccess callback, keyed by whatApi: reply 3 refreshes finishMark, and
 * requestData then fetches the photo list directly plus the courses (1) and the user record (2).
 * The inner adapter draws each row from courseList and wires its learn and photo buttons, reading
 * and writing the same activity fields as the list click handler. A relearn confirmation posts
 * request 4, whose reply opens the details screen using fields set just before that request.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.PreJobCourseDetailsActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.MyListView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Relies on TwoBaseAty for getLayoutId, requestData, the whatApi-routed onSuccess callback, the
 * loading dialog and the startActivity(Class, Bundle) helper used below.
 */
public class ChildPreJobTrainingActivity extends TwoBaseAty {

    @BindView(R.id.img_safeback)
    ImageView img_safeback;
    @BindView(R.id.lv_course)
    MyListView lv_course;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Filled once in initData from the chNo extra, not from setChLength.
     */
    @BindView(R.id.tv_setChLength)//累计设定课时学习
    TextView tv_setChLength;
    /**
     * Filled by the whatApi 1 reply with a percentage, or with "0" when the chapter has no
     * courses.
     */
    @BindView(R.id.tv_actualChLength)//累计实际课时学习
    TextView tv_actualChLength;

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Handed unchanged to HelpUtil.judgeIsForbidHour before any course opens; a true result blocks
     * the click with a rest-time message.
     */
    String forbidHour;
    /**
     * Only forwarded to the details screen.
     */
    long pjtMinPer;
    /**
     * Zero makes list item clicks show the disabled-by-administrator message; the row's learn
     * button does not read it.
     */
    private long Mark;
    /**
     * Read only by the adapter, and only when finishMark is non-zero; non-zero then hides the
     * learn button on studied rows.
     */
    private long checkMark;
    String orgId;
    /**
     * Starts from the launch extra, is replaced by the whatApi 3 reply for the row whose sn
     * matches, and when non-zero forces the 100% display and switches the adapter to its checkMark
     * branches.
     */
    private long finishMark;
    private long preChLength;
    /**
     * Denominator of the progress percentage; zero makes the display fall back to 0%.
     */
    private long setChLength;
    /**
     * Sent with the course-list request in requestData.
     */
    private long otpSn;
    /**
     * Chapter serial: keys the photo URL, the course request and the finishMark match, and is
     * forwarded as learnsn. Click handlers declare a local sn for the course, so the chapter value
     * is reached as ChildPreJobTrainingActivity.this.sn there.
     */
    long sn;
    long qpSn;
    /**
     * Photo quotas read from StaticData; pjtPhotoNo wins when non-zero, and mtPhotoNo is used only
     * when pjtPhotoNo is 0.
     */
    long mtPhotoNo;
    long pjtPhotoNo;
    /**
     * Popup returned by HelpUtil.checkPermission; each new check replaces the reference, and it is
     * dismissed on the permission result and in onDestroy.
     */
    PopupWindow pwPermissDesc;
    /**
     * Lengths of studied courses, rebuilt on every whatApi 1 reply and summed into actualChLength.
     */
    ArrayList<Long> LengthList = new ArrayList<>();
    /**
     * The adapter keeps this same list object, so clear and addAll here change what the rows show.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList = new ArrayList<>();
    /**
     * Courses handed to the details screen: every course except the selected one and those already
     * studied.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList1 = new ArrayList<>();
    /**
     * Filled asynchronously by the photo fetch in requestData; its size is sent as photoNum and
     * compared with the quotas.
     */
    ArrayList<SpecifiedPhotoBean.RowsBean> photoList = new ArrayList<>();
    PrejobLearningAdapter prejobLearningAdapter;

    /**
     * Overwritten by every convert call, so the relearn dialog reassigns it from its own row
     * before sending request 4.
     */
    long utcSn;
    /**
     * Sum of course lengths with studyState 1, recomputed on each whatApi 1 reply.
     */
    long actualChLength;
    long updateDate;
    long signMark;
    String photoUrl;
    long faceRecgMark;
    /**
     * tcSn and otcSn are set only in the relearn dialog and read back in the whatApi 4 reply.
     */
    long tcSn;
    long otcSn;
    long evaluationLevel;
    /**
     * Starts from the launch extra and is recomputed from the quotas each time a course opens.
     */
    long photoMark = 0;
    /**
     * When it equals the id compared in the click handlers, courses must be taken in order; the
     * empty default never matches.
     */
    String channelId = "";
    /**
     * A value of 1 hides the row learn button in convert.
     */
    private long preCourseType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.aty_childprejobtraining;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras is used without a null check. Missing long keys read as 0 and missing strings
        // as null, which is why chName goes through TextUtils.isEmpty.
        Bundle bundle = getIntent().getExtras();
        pjtMinPer = bundle.getLong("pjtMinPer");
        Mark = bundle.getLong("Mark");
        orgId = bundle.getString("orgId");
        forbidHour = bundle.getString("forbidHour");
        sn = bundle.getLong("sn");
        qpSn = bundle.getLong("qpSn");
        otpSn = bundle.getLong("otpSn");
        setChLength = bundle.getLong("setChLength");
        photoMark = bundle.getLong("photoMark");
        checkMark = bundle.getLong("checkMark");
        finishMark = bundle.getLong("finishMark");
        long chNo = bundle.getLong("chNo");
        String chName = bundle.getString("chName");

        photoUrl = bundle.getString("photoUrl");
        faceRecgMark = bundle.getLong("faceRecgMark");
        signMark = bundle.getLong("signMark");
        preCourseType = bundle.getLong("preCourseType");
        // Absent keys give 0 and an empty string, so the quota math is skipped and the ordering
        // rule never applies.
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        pjtPhotoNo = preferences.getLong("pjtPhotoNo", 0L);
        mtPhotoNo = preferences.getLong("mtPhotoNo", 0L);
        channelId = preferences.getString("channelId", "");

        if (TextUtils.isEmpty(chName)) {
            tv_title.setText("");
        } else {
            tv_title.setText(chName);
        }

        if (chNo == 0) {
            tv_setChLength.setText("0");
        } else {
            tv_setChLength.setText(chNo + "");
        }
        // Only attaches the click listener; rows arrive later through the onResume request chain.
        initUi();
    }

    @OnClick({R.id.img_safeback})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_safeback) {
            finish();
        }
    }

    private void initUi() {
        // Tapping a whole row opens an unstudied course. It checks rest time, then the Mark flag,
        // then the permission, in that order.
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rest time is checked before the permission request, so no permission popup
                // appears during blocked hours.
                if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                    HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                    return;
                }
                if (Mark == 0) {
                    HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "您已被企业管理员禁用,请联系企业管理员");
                    return;
                }

                // The course opens only inside the grant callback; the returned explanation popup
                // is kept so it can be dismissed later.
                pwPermissDesc = HelpUtil.checkPermission(ChildPreJobTrainingActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // Only studyState 0 opens a course and 1 shows the already-learned
                        // message; any other value does nothing.
                        if (prejobLearningAdapter.getItem(position).getStudyState() == 0) {
                            // For that channel, every row except the first is refused while the
                            // first row's mark is still 0.
                            if (channelId.equals("500102001")) {
                                if (position != 0 && prejobLearningAdapter.getItem(0).getMark() == 0) {
                                    HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "请按顺序进行学习");
                                    return;
                                }
                            }
                            showLoadingDialog("");
                            long tcSn = prejobLearningAdapter.getItem(position).getTcSn();
                            long sn = prejobLearningAdapter.getItem(position).getSn();
                            double readLength = prejobLearningAdapter.getItem(position).getReadLength();
                            long utcSn = prejobLearningAdapter.getItem(position).getUtcSn();
                            updateDate = prejobLearningAdapter.getItem(position).getUpdateDate();
                            evaluationLevel = prejobLearningAdapter.getItem(position).getEvaluationLevel();
                            Bundle bundle = new Bundle();

                            // Example: courses with sn 11 (studied), 12 and 13, tapping 12, give
                            // courseList1 = [13].
                            courseList1.clear();
                            for (int i = 0; i < courseList.size(); i++) {
                                if (courseList.get(i).getSn() == sn || courseList.get(i).getStudyState() == 1) {
                                    continue;
                                }
                                courseList1.add(courseList.get(i));
                            }
                            // Example: pjtPhotoNo 6, 2 photos taken and 4 courses gives 6 - 2 > 0,
                            // so photoMark = ceil(6 / 4) = 2. Once taken photos reach the quota,
                            // photoMark becomes 0. With both quotas at 0, the old value stays.
                            if (pjtPhotoNo != 0) {
                                if (pjtPhotoNo - photoList.size() > 0) {
                                    photoMark = (long) Math.ceil(1.0 * pjtPhotoNo / prejobLearningAdapter.getCount());
                                } else {
                                    photoMark = 0L;
                                }
                            } else if (mtPhotoNo != 0) {
                                if (mtPhotoNo - photoList.size() > 0) {
                                    photoMark = (long) Math.ceil(1.0 * mtPhotoNo / prejobLearningAdapter.getCount());
                                } else {
                                    photoMark = 0L;
                                }
                            }
                            // These keys are what the details screen receives. otcSn carries the
                            // course's own sn, and learnsn carries the chapter sn.
                            bundle.putLong("updateDate", updateDate);
                            bundle.putLong("actualChLength", actualChLength);
                            bundle.putLong("photoNum", photoList.size());
                            bundle.putLong("photoMark", photoMark);
                            bundle.putLong("learnsn", ChildPreJobTrainingActivity.this.sn);
                            bundle.putLong("utcSn", utcSn);
                            bundle.putDouble("readLength", readLength);
                            bundle.putLong("tcsn", tcSn);
                            bundle.putLong("otcSn", sn);
                            bundle.putString("orgId", ChildPreJobTrainingActivity.this.orgId);
                            bundle.putLong("pjtMinPer", ChildPreJobTrainingActivity.this.pjtMinPer);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            bundle.putLong("signMark", signMark);
                            bundle.putLong("evaluationLevel", evaluationLevel);
                            bundle.putSerializable("pbcourselist", courseList1);
                            bundle.putLong("qpSn", qpSn);
                            LogUtils.e("测试", "onItemClick: " + photoMark);
                            startActivity(PreJobCourseDetailsActivity.class, bundle);
                        } else if (prejobLearningAdapter.getItem(position).getStudyState() == 1) {
                            HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "该课程已学习");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed as soon as the system answers, whatever the request
        // code.
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();

        // Only request code 1000 is handed back to HelpUtil.isGrantPermission.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(ChildPreJobTrainingActivity.this, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so progress and rows refresh after the details
        // screen closes.
        String user = UserManger.getUserInfo().getData().getUserId();
        // Reply 3 starts the chain; requestData runs only after it arrives.
        new Login().getSpecifiedLearningTwo(orgId, user, 1L, 1L, 1L, 1000L, this, 3);
    }

    @Override
    public void onSuccess(String success, Call call, Response response, int whatApi) {
        super.onSuccess(success, call, response, whatApi);
        if (whatApi == 1) {
            // Closes the loading dialog opened in requestData.
            dismissLoadingDialog();
            SpecifiedLearningCourseBean SubPreJobBean = JSON.parseObject(success, SpecifiedLearningCourseBean.class);
            List<SpecifiedLearningCourseBean.RowsBean> rows = SubPreJobBean.getRows();
            // With no rows, the empty view is attached and progress reads "0". Returning here
            // leaves courseList and the adapter untouched.
            if (rows.size() == 0) {
                lv_course.setEmptyView(empty_view);
                tv_actualChLength.setText("0");
                return;
            }
            // A fresh adapter is built on each reply over the refilled courseList.
            courseList.clear();
            courseList.addAll(rows);
            prejobLearningAdapter = new PrejobLearningAdapter(ChildPreJobTrainingActivity.this, courseList, R.layout.item_prejobtranning);
            lv_course.setAdapter(prejobLearningAdapter);
            LengthList.clear();
            preChLength = 0;
            //设定课时
            for (int i = 0; i < courseList.size(); i++) {
                if (courseList.get(i).getStudyState() == 1) {
                    LengthList.add(courseList.get(i).getCourseLength());
                }
                preChLength = preChLength + courseList.get(i).getCourseLength();
            }
            long sum = 0;
            for (long num : LengthList) {
                sum += num;
            }
            actualChLength = sum;
            // Example: 45 studied minutes of setChLength 60 gives f = 0.75, shown as "75%". 70 of
            // 60 gives f >= 1 and is capped at "100%".
            if (finishMark == 0) {
                if (sum != 0 && setChLength != 0) {
                    float f = (float) actualChLength / setChLength;
                    if (f < 1) {
                        // The cast truncates, so f = 0.999 shows "99%".
                        tv_actualChLength.setText((long) (f * 100) + "%");
                        tv_actualChLength.setTextColor(getResources().getColor(R.color.black_626262));
                    } else {
                        tv_actualChLength.setText("100%");
                        tv_actualChLength.setTextColor(getResources().getColor(R.color.black_626262));
                    }
                } else {
                    tv_actualChLength.setText("0%");
                }
            } else {
                // A finished chapter shows 100% in white, whatever was summed.
                tv_actualChLength.setText("100%");
                tv_actualChLength.setTextColor(getResources().getColor(R.color.white));
            }
        } else if (whatApi == 2) {
            MineUseBean mineUseBean = JSON.parseObject(success, MineUseBean.class);
            // Replaces the photoUrl extra with the one from the user record; it is forwarded to
            // the details screen.
            photoUrl = mineUseBean.getData().getPhotoUrl();
        } else if (whatApi == 3) {
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(success, SpecifiedLearnIngHomeBean.class);
            List<SpecifiedLearnIngHomeBean.RowsBean> rows = specifiedLearnIngHomeBean.getRows();
            // Takes finishMark from the row matching this chapter's sn; if none matches, the
            // launch value stays.
            for (int i = 0; i < rows.size(); i++) {
                if (sn == rows.get(i).getSn()) {
                    finishMark = rows.get(i).getFinishMark();
                }
            }
            // Runs only after finishMark is known, so the adapter built from reply 1 draws rows
            // with the current value.
            requestData();
        } else if (whatApi == 4) {
            // Reply to the relearn request: opens the details screen with the fields the dialog
            // set before sending it.
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // The JSON round trip through Gson produces a new list of new RowsBean objects,
            // detached from courseList1.
            List<SpecifiedLearningCourseBean.RowsBean> courseList2 =
                    gson.fromJson(gson.toJson(courseList1),
                            new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                            }.getType());

            bundle.putLong("updateDate", updateDate);
            bundle.putLong("actualChLength", actualChLength);
            bundle.putLong("photoNum", photoList.size());
            bundle.putLong("photoMark", photoMark);
            bundle.putLong("learnsn", ChildPreJobTrainingActivity.this.sn);
            bundle.putLong("utcSn", utcSn);
            // A relearn always starts the course from a read length of zero.
            bundle.putDouble("readLength", 0L);
            bundle.putLong("tcsn", tcSn);
            bundle.putLong("otcSn", otcSn);
            bundle.putString("orgId", ChildPreJobTrainingActivity.this.orgId);
            bundle.putLong("pjtMinPer", ChildPreJobTrainingActivity.this.pjtMinPer);
            bundle.putLong("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putLong("signMark", signMark);
            bundle.putLong("evaluationLevel", evaluationLevel);
            // The cast is needed because putSerializable takes Serializable, and the variable is
            // declared only as List.
            bundle.putSerializable("pbcourselist", (Serializable) courseList2);
            bundle.putLong("qpSn", qpSn);

            startActivity(PreJobCourseDetailsActivity.class, bundle);
        }
    }

    @Override
    public void requestData() {
        // Without logged-in user data, nothing is requested and the loading dialog is never shown.
        LoginUserBean.DataBean loginStaitcBeanUserInfo = UserManger.getUserInfo().getData();
        if (loginStaitcBeanUserInfo == null) {
            return;
        }
        String user = loginStaitcBeanUserInfo.getUserId();
        // This fetch is independent of the course request and may finish before or after it.
        // photoList holds whatever has arrived when a course is opened.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/find/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
                        List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                        // Cleared before the empty check, so an empty reply also drops photos from
                        // an earlier load.
                        photoList.clear();
                        if (rows.size() == 0) {
                            return;
                        }
                        photoList.addAll(rows);
                    }
                });
        // Dismissed by the whatApi 1 reply in onSuccess.
        showLoadingDialog("");
        new Login().getprejobLearningcourser(user, sn, otpSn, this, 1);
        // Its whatApi 2 reply only refreshes photoUrl.
        new Login().getUser(user, this, 2);
    }

    /**
     * Draws one course row and handles its photo and learn buttons. It reads and writes activity
     * fields directly, as an inner class.
     */
    public class PrejobLearningAdapter extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean> {
        private PopupWindow mPopWindow;
        Context context;
        List<SpecifiedLearningCourseBean.RowsBean> mList;

        /**
         * Keeps the caller's list object, so the activity's courseList and mList are the same
         * list.
         */
        public PrejobLearningAdapter(Context context, final List<SpecifiedLearningCourseBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, SpecifiedLearningCourseBean.RowsBean o, final int positon) {
            TextView tv_learningtype = holder.getView(R.id.tv_learningtype);
            TextView tv_timelength = holder.getView(R.id.tv_timelength);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_coursename = holder.getView(R.id.tv_coursename);
            TextView tv_state = holder.getView(R.id.tv_state);
            TextView tv_learning = holder.getView(R.id.tv_learning);
            TextView tv_viewPhoto = holder.getView(R.id.tv_viewPhoto);

            long creationDate = mList.get(positon).getCreationDate();
            long studyState = mList.get(positon).getStudyState();

            mList.get(positon).getTtName();
            String courseName = mList.get(positon).getCourseName();
            long coursetime = mList.get(positon).getCourseLength();
            // This writes the activity field on each row drawn, so after a scroll it holds the
            // last drawn row's value.
            utcSn = mList.get(positon).getUtcSn();
            double readLength = mList.get(positon).getReadLength();
            long mark = mList.get(positon).getMark();
            tv_learningtype.setText("岗前培训");
            tv_coursename.setText(courseName);
            // A length of 0 shows only the minutes unit, without a number.
            if (coursetime == 0) {
                tv_timelength.setText("分钟");
            } else {
                tv_timelength.setText(coursetime + "分钟");
            }

            // INVISIBLE keeps the button's space in the layout. The checkMark branch below can
            // make it visible again for unstudied rows.
            if (preCourseType == 1) {
                //隐藏这个学习按钮
                tv_learning.setVisibility(View.INVISIBLE);
            } else {
                tv_learning.setVisibility(View.VISIBLE);
            }
            // An unfinished chapter shows studied, unread (readLength 0) or partly read
            // (readLength > 0), with relearn, start or continue labels.
            if (finishMark == 0) {
                if (studyState == 1) {
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText("已学习");
                    tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_xuexi);
                    tv_viewPhoto.setVisibility(View.VISIBLE);
                    tv_learning.setText("重新学习");
                } else if (studyState == 0) {
                    if (readLength == 0) {
                        tv_state.setVisibility(View.VISIBLE);
                        tv_state.setText("未学习");
                        tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_moren);
                        tv_learning.setText("开始学习");
                        tv_viewPhoto.setVisibility(View.GONE);
                    } else if (readLength > 0) {
                        tv_state.setVisibility(View.VISIBLE);
                        tv_state.setText("未学完");
                        tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_weixuexi);
                        tv_learning.setText("继续学习");
                        tv_viewPhoto.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A finished chapter with checkMark 0 displays exactly like an unfinished one.
                if (checkMark == 0) {
                    if (studyState == 1) {
                        tv_state.setVisibility(View.VISIBLE);
                        tv_state.setText("已学习");
                        tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_xuexi);
                        tv_learning.setText("重新学习");
                        tv_viewPhoto.setVisibility(View.VISIBLE);
                    } else if (studyState == 0) {
                        if (readLength == 0) {
                            tv_state.setVisibility(View.VISIBLE);
                            tv_state.setText("未学习");
                            tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_moren);
                            tv_learning.setText("开始学习");
                            tv_viewPhoto.setVisibility(View.GONE);
                        } else if (readLength > 0) {
                            tv_state.setVisibility(View.VISIBLE);
                            tv_state.setText("未学完");
                            tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_weixuexi);
                            tv_learning.setText("继续学习");
                            tv_viewPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // With checkMark non-zero, studied rows lose the learn button and unstudied
                    // rows get it back explicitly.
                    if (studyState == 1) {
                        tv_state.setVisibility(View.VISIBLE);
                        tv_state.setText("已学习");
                        tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_xuexi);
                        tv_learning.setVisibility(View.INVISIBLE);
                        tv_viewPhoto.setVisibility(View.VISIBLE);
                    } else if (studyState == 0) {
                        if (readLength == 0) {
                            tv_state.setVisibility(View.VISIBLE);
                            tv_state.setText("未学习");
                            tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_moren);
                            tv_learning.setVisibility(View.VISIBLE);
                            tv_learning.setText("开始学习");
                            tv_viewPhoto.setVisibility(View.GONE);
                        } else if (readLength > 0) {
                            tv_state.setVisibility(View.VISIBLE);
                            tv_state.setText("未学完");
                            tv_state.setBackgroundResource(R.drawable.bg_digitalclassroom_weixuexi);
                            tv_learning.setVisibility(View.VISIBLE);
                            tv_learning.setText("继续学习");
                            tv_viewPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Loads this row's study photos into a full-screen popup.
            tv_viewPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated fast taps are dropped before any request is sent.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    long utcSn = mList.get(positon).getUtcSn();
                    // A row with utcSn 0 sends no request and shows nothing.
                    if (utcSn != 0) {
                        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + utcSn)
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                    }

                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {

                                        SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
                                        List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                                        if (rows.size() == 0) {
                                            HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "您在本课程没有学习照片。");
                                        } else {
                                            View popView = LayoutInflater.from(ChildPreJobTrainingActivity.this).inflate(R.layout.pw_viewlearningphotos, null);
                                            // The focusable popup fills the screen and is anchored
                                            // to the title view; only tv_close dismisses it
                                            // through code.
                                            mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.MATCH_PARENT, true);
                                            mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
                                            TextView tv_close = popView.findViewById(R.id.tv_close);

                                            tv_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mPopWindow.dismiss();
                                                }
                                            });
                                            // The layout has five slots. Example: with 7 photo
                                            // rows, the first five load and the loop returns at
                                            // index 5.
                                            ImageView imageView[] = new ImageView[5];
                                            imageView[0] = popView.findViewById(R.id.iv_1);
                                            imageView[1] = popView.findViewById(R.id.iv_2);
                                            imageView[2] = popView.findViewById(R.id.iv_3);
                                            imageView[3] = popView.findViewById(R.id.iv_4);
                                            imageView[4] = popView.findViewById(R.id.iv_5);
                                            for (int i = 0; i < rows.size(); i++) {
                                                if (i >= imageView.length) {
                                                    return;
                                                }
                                                String attachPath = rows.get(i).getUrl();
                                                // URLs on that storage host are loaded as given;
                                                // others are resolved through
                                                // AppInterfaceConfig.getRequestUrl.
                                                if (attachPath.contains("aliyuncs.com")) {
                                                    Picasso.with(context).load(Uri.parse(attachPath)).placeholder(R.drawable.ico_pcimg).into(imageView[i]);
                                                } else {
                                                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachPath)))
                                                            .placeholder(R.drawable.ico_pcimg).into(imageView[i]);
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
            });
            // Acts on the label set in convert, so changing those label strings also changes what
            // this click does.
            tv_learning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rest-time check comes first; the Mark flag is not read on this path.
                    if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                        HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                        return;
                    }
                    pwPermissDesc = HelpUtil.checkPermission(ChildPreJobTrainingActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            String tv_text = tv_learning.getText().toString().trim();
                            if (tv_text.equals("重新学习")) {
                                // Relearning needs confirmation; the cancel button only closes the
                                // dialog.
                                TiShiDialog.Builder builder = new TiShiDialog.Builder(ChildPreJobTrainingActivity.this);
                                builder.setMessage("你确定要重新学习该课程吗?");
                                builder.setTitle("提示:");
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                                // These fields are set before the request because
                                                // the whatApi 4 reply reads them to build the
                                                // bundle.
                                                utcSn = mList.get(positon).getUtcSn();
                                                tcSn = mList.get(positon).getTcSn();
                                                otcSn = mList.get(positon).getSn();
                                                updateDate = mList.get(positon).getUpdateDate();
                                                evaluationLevel = mList.get(positon).getEvaluationLevel();

                                                // The context is the activity that built the
                                                // adapter, so the reply reaches onSuccess as whatApi
                                                // 4. courseList1 is rebuilt after the call, and that
                                                // reply copies it.
                                                new Login().getUserRelearn(utcSn, (HttpListener) context, 4);
                                                courseList1.clear();
                                                for (int i = 0; i < courseList.size(); i++) {
                                                    if (courseList.get(i).getSn() == otcSn || courseList.get(i).getStudyState() == 1) {
                                                        continue;
                                                    }
                                                    courseList1.add(courseList.get(i));
                                                }
                                            }
                                        });
                                builder.setNegativeButton("取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                builder.create().show();
                            } else if (tv_text.equals("开始学习") || tv_text.equals("继续学习")) {
                                if (channelId.equals("500102001")) {
                                    if (positon != 0 && prejobLearningAdapter.getItem(0).getMark() == 0) {
                                        HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "请按顺序进行学习");
                                        return;
                                    }
                                }
                                showLoadingDialog("");
                                long utcSn = mList.get(positon).getUtcSn();
                                long tcSn = mList.get(positon).getTcSn();
                                updateDate = mList.get(positon).getUpdateDate();
                                double readLength = mList.get(positon).getReadLength();
                                long sn = mList.get(positon).getSn();
                                evaluationLevel = mList.get(positon).getEvaluationLevel();
                                Bundle bundle = new Bundle();
                                courseList1.clear();
                                for (int i = 0; i < courseList.size(); i++) {
                                    if (courseList.get(i).getSn() == sn || courseList.get(i).getStudyState() == 1) {
                                        continue;
                                    }
                                    courseList1.add(courseList.get(i));
                                }
                                // Same quota calculation as the row tap; see the example there.
                                if (pjtPhotoNo != 0) {
                                    if (pjtPhotoNo - photoList.size() > 0) {
                                        photoMark = (long) Math.ceil(1.0 * pjtPhotoNo / prejobLearningAdapter.getCount());
                                    } else {
                                        photoMark = 0L;
                                    }
                                } else if (mtPhotoNo != 0) {
                                    if (mtPhotoNo - photoList.size() > 0) {
                                        photoMark = (long) Math.ceil(1.0 * mtPhotoNo / prejobLearningAdapter.getCount());
                                    } else {
                                        photoMark = 0L;
                                    }
                                }

                                bundle.putLong("updateDate", updateDate);
                                bundle.putLong("actualChLength", actualChLength);
                                bundle.putLong("photoNum", photoList.size());
                                bundle.putLong("photoMark", photoMark);
                                bundle.putLong("learnsn", ChildPreJobTrainingActivity.this.sn);
                                bundle.putLong("utcSn", utcSn);
                                bundle.putDouble("readLength", readLength);
                                bundle.putLong("tcsn", tcSn);
                                bundle.putLong("otcSn", sn);
                                bundle.putString("orgId", ChildPreJobTrainingActivity.this.orgId);
                                bundle.putLong("pjtMinPer", ChildPreJobTrainingActivity.this.pjtMinPer);
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putLong("signMark", signMark);
                                bundle.putLong("evaluationLevel", evaluationLevel);
                                bundle.putSerializable("pbcourselist", courseList1);
                                bundle.putLong("qpSn", qpSn);
                                LogUtils.e("测试", "onItemClick: " + photoMark);
                                startActivity(PreJobCourseDetailsActivity.class, bundle);
                            }
                        }
                    });
                }
            });

            // Only rows with mark 1 show a date, formatted as yyyy.MM.dd from creationDate; other
            // rows hide it.
            if (mark == 1) {
                String studytime = HelpUtil.getTime(new Date(creationDate), "yyyy.MM.dd");
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText("学习时间: " + studytime);
            } else {
                tv_time.setVisibility(View.GONE);
            }
        }
    }
}
