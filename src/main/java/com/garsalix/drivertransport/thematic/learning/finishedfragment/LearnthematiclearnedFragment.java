/*
 * Shows one user's progress in a single thematic course package. requestData caches the host's
 * arguments in the LearnthematiclearningFragment preferences file, then starts two requests: one
 * for the course rows and one for the user's package records. onSuccess handles each reply by
 * request code: 1 first load, 2 resume refresh, 4 reset, 5 record. Each caller and its case must
 * therefore use the same number. The record decides the hours, status label, sign button and
 * certificate link. The inner adapter draws the course rows and shares courseList, stId and
 * forbidHour with the fragment.
 */
package com.garsalix.drivertransport.thematic.learning.finishedfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignSpeciedlearningActivity;
import com.garsalix.drivertransport.bean.LearnthematiclearningBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.bean.ThematicLearnRecordBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Course;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.MyListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The bound views below stay null until ButterKnife.bind runs in onCreateView, so nothing may
 * touch them before that.
 */
public class LearnthematiclearnedFragment extends TwoBaseFgt {
    /**
     * Set as the list's empty view only when a course response arrives with zero rows.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.lv_course)
    MyListView lv_course;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_learn6)
    TextView tv_learn6;
    @BindView(R.id.tv_learn)
    TextView tv_learn;

    /**
     * Made visible by case 5 for a finished package whose stId has a certificate; nothing in this
     * class hides it again.
     */
    @BindView(R.id.fg_learn_thematic_tv_see_cert)
    TextView fgLearnThematicTvSeeCert;
    /**
     * Visible only for stIds 650010 to 650017, decided in requestData.
     */
    @BindView(R.id.fg_learnthematic_tv_hint_msg)
    TextView fgLearnthematicTvHintMsg;
    /**
     * Tapping it asks for confirmation and then resets the package through userStcModMark.
     */
    @BindView(R.id.fg_learnthematic_ll_reapply)
    LinearLayout fgLearnthematicLlReapply;

    /**
     * A new instance replaces it on each course response instead of the old one being notified.
     */
    private LearningthematicAdapter learningthematicAdapter;
    /**
     * Holds the rows of the latest course response. The adapter's mList is this same object, so
     * clearing it also empties what the adapter reads.
     */
    ArrayList<LearnthematiclearningBean.RowsBean> courseList = new ArrayList<>();
    /**
     * Rebuilt on each tap of an unlearned course: every other course with a different tcSn that is
     * not marked learned.
     */
    ArrayList<LearnthematiclearningBean.RowsBean> speciedList = new ArrayList<>();
    /**
     * Rebuilt on each tap: rows before the tapped one that are still at mark 0. If it is non-empty
     * and seqTMark is 1, the tap is refused.
     */
    ArrayList<LearnthematiclearningBean.RowsBean> speciedList1 = new ArrayList<>();

    /**
     * Index of this package among the record rows. It is also stored in preferences, and case 5
     * reads the stored copy.
     */
    private long position;
    private String orgId;
    private long stId;//专题类型
    private long sn;//专题sn
    /**
     * Taken from the first row of the code 1 course response and sent by userStcModMark. It stays
     * 0 if that response had no rows.
     */
    private long uschSn;

    /**
     * Rest window given as start hour and end hour in 24-hour time. A start later than the end
     * means the window crosses midnight.
     */
    private String forbidHour = "23,6";

    /*禁用的时段*/
    private boolean forbidHourJudge() {
        // Returns true when the current local hour is outside the rest window and false inside it.
        // The end hour itself counts as allowed.
        long forbidHour1 = Integer.valueOf(forbidHour.split(",")[0]);
        long forbidHour2 = Integer.valueOf(forbidHour.split(",")[1]);
        long hour = new Date().getHours();
        // Same-day window, for example "1,5": hours 1 to 4 return false, while hour 0 and hours 5
        // and later return true.
        if (forbidHour1 < forbidHour2) {
            if (hour < forbidHour1 || hour > forbidHour2 - 1) {
                return true;//在禁用时段外
            }
        } else {
            // Window that crosses midnight, such as the default "23,6": hours 6 to 22 return true.
            // Hour 23 and hours 0 to 5 fall through to false. Example: at 14:00, 14 >= 6 and 14 <=
            // 22, so learning is allowed.
            if (hour >= forbidHour2 && hour <= forbidHour1 - 1) {
                return true;//在禁用时段外
            }
        }
        return false;//在禁用时段内
    }

    /*查询已申请的专题学具*/
    private void getThematicLearnRecord() {
        // The reply lands in onSuccess case 5, which picks the row at the stored position.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Course().findByCond(userId, 12, this, 5);
    }

    /*重置已申请的专题继续学习*/
    private void userStcModMark() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Sends uschSn as text with the flag "0". On success, case 4 shows a toast and closes the
        // host activity.
        new Login().userStcModMark(uschSn + "", userId, "0", this, 4);
    }


    @Override
    public void initData() {
        // Taps on a row itself do nothing; every action goes through the buttons wired in the
        // adapter.
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) { }
        });

    }

    @OnClick({R.id.tv_sign, R.id.fg_learn_thematic_tv_see_cert, R.id.fg_learnthematic_ll_reapply})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fg_learn_thematic_tv_see_cert: {//点击查看证明
                String certUrl = "";
                // Reads the uschSn of the first loaded course row, so courseList must be non-empty
                // here or get(0) throws.
                long sn = courseList.get(0).getUschSn();
                // The stId groups choose the certificate endpoint. A stId in none of the groups
                // leaves certUrl empty, and it is still passed to the certificate activity.
                if (stId == 630011 || stId == 630012 || stId == 630018) {//网约车证明
                    certUrl = AppInterfaceConfig.BASE_URL + "app/spec/certSn?uschSn=" + sn;
                } else if (stId == 320101 || stId == 320106) {//晨检交接结业证
                    certUrl = AppInterfaceConfig.BASE_URL + "app/spec/certJSSn?uschSn=" + sn;
                } else if (stId == 420010 || stId ==420011|| stId ==420012|| stId ==420013//有条件出车
                        ||stId ==150011||stId ==150012||stId ==150013||stId ==150014||stId ==150019
                        ||stId ==150023||stId ==150024||stId ==150040//危货7大安全技能
                        ||stId ==250002||stId ==250003||stId ==250004||stId ==250006//平台
                        ||stId ==250011||stId ==250015||stId ==250022||stId ==250023||stId ==250024//平台
                ) {
                    // Only this group's endpoint also needs the user id and organization id along
                    // with the stId.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    certUrl = AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" + userId+ "&orgId=" + orgId+ "&stId=" + stId+ "&uschSn=" + sn;
                }

                Bundle bundleSee = new Bundle();
                bundleSee.putString("certUrl", certUrl);
                startActivity(AdministratorcertificateActivity.class, bundleSee);
                break;
            }

            case R.id.tv_sign://签名
                // The label that case 5 set chooses the mode. "签名" opens signing with no picture,
                // "查看签名" reopens it with the cached picture URL, and any other label does nothing.
                if (tv_sign.getText().toString().trim().equals("签名")) {
                    long sn = courseList.get(0).getUschSn();
                    Bundle signBundle = new Bundle();
                    signBundle.putLong("sn", sn);
                    signBundle.putString("signPicUrl", "");
                    startActivity(SignSpeciedlearningActivity.class, signBundle);//签名

                } else if (tv_sign.getText().toString().trim().equals("查看签名")) {
                    long sn = courseList.get(0).getUschSn();
                    // Comes back from preferences, where case 5 saves it only when the record has
                    // a non-empty signature picture.
                    String signPicUrl = getContext().getSharedPreferences("LearnthematiclearningFragment",
                            Context.MODE_PRIVATE).getString("signPicUrl", "");
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignSpeciedlearningActivity.class, bundle);//签名

                }
                break;

            case R.id.fg_learnthematic_ll_reapply://点击重新申请

                // Asks first because re-applying starts a new paid round. Only the positive button
                // sends the reset.
                TiShiDialog.Builder builderApply = new TiShiDialog.Builder(getContext());
                builderApply.setMessage("点确认后本专题会重新申请，需再次付费" + "\n" + "是否开始新一轮学习");
                builderApply.setTitle("提示:");
                builderApply.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        userStcModMark();
                    }
                });
                builderApply.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderApply.create().show();

                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens right after the base class builds the view, because the callbacks below
        // write to the bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events unconsumed, so other handlers still receive them.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onFail(int requestCode, String reqUID, String tag, String errorMsg, int statusCode) {
        super.onFail(requestCode, reqUID, tag, errorMsg, statusCode);
        // Any failed request, whatever its code, ends in a dialog that shows the server's error
        // text.
        HelpUtil.showTiShiDialog(getContext(),errorMsg);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads the values cached by requestData instead of the fields. The local orgId and stId
        // shadow the fields of the same name.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LearnthematiclearningFragment", Context.MODE_PRIVATE);
        String adId = sharedPreferences.getString("adId", "");
        String orgId = sharedPreferences.getString("orgId", "");
        String rolename = sharedPreferences.getString("rolename", "");
        long stId = sharedPreferences.getLong("stId", 0);//专题类型编号
        String userId = UserManger.getUserInfo().getData().getUserId();

        //查询用户学习记录
        getThematicLearnRecord();
        // Code 2 rebuilds the list without opening a loading dialog. sn still comes from the field
        // that requestData set.
        new Login().getRolespecifiedlearncourse(orgId, userId, stId, sn + "", this, 2);
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void requestData() {
        // The arguments bundle must be present; a null bundle throws on the first getString.
        Bundle bundle = getArguments();
        orgId = bundle.getString("orgId");//单位编号
        stId = bundle.getLong("stId", 0);//专题类型编号
        sn = bundle.getLong("sn", 0);
        String rolename = bundle.getString("rolename");
        String adId = bundle.getString("adId");
        position = bundle.getLong("position", 0);
        long seqTMark = bundle.getLong("seqTMark", 0);

        // Cached so onResume, the adapter and case 5 can read these values. commit writes
        // synchronously, so they are stored before the requests below are sent.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LearnthematiclearningFragment",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("orgId", orgId);
        editor.putString("rolename", rolename);
        editor.putString("adId", adId);
        editor.putLong("stId", stId);
        editor.putLong("position", position);
        editor.putLong("seqTMark", seqTMark);//是否连续学习标识
        editor.commit();

        String userId = UserManger.getUserInfo().getData().getUserId();

        // Closed in case 1 of onSuccess.
        showLoadingDialog("");
        if (stId == 650017 || stId == 650016 || stId == 650015 || stId == 650014
                || stId == 650013 || stId == 650012 || stId == 650011 || stId == 650010) {
            fgLearnthematicTvHintMsg.setVisibility(View.VISIBLE);
        } else {
            fgLearnthematicTvHintMsg.setVisibility(View.GONE);
        }

        //查询用户学习记录
        getThematicLearnRecord();
        // Code 1 is the first load. Besides filling the list, it records uschSn for the reset
        // action.
        new Login().getRolespecifiedlearncourse(orgId, userId, stId, sn + "", this, 1);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case 1:
                dismissLoadingDialog();
                LearnthematiclearningBean learnthematiclearningBean = JSON.parseObject(result, LearnthematiclearningBean.class);
                List<LearnthematiclearningBean.RowsBean> rows = learnthematiclearningBean.getRows();

                courseList.clear();
                // Zero rows leave the list empty and show empty_view.
                if (rows.size() == 0) {
                    lv_course.setEmptyView(empty_view);
                } else {
                    // Only the first row's uschSn is kept for the reset call.
                    uschSn = rows.get(0).getUschSn();

                    courseList.addAll(rows);
                    // The new adapter wraps the same courseList object that was just refilled.
                    learningthematicAdapter = new LearningthematicAdapter
                            (getActivity(), courseList, com.garsalix.drivertransport.R.layout.item_course);
                    lv_course.setAdapter(learningthematicAdapter);
                }
                break;

            case 2://刷新数据
                LearnthematiclearningBean learnthematiclearningBean1 = JSON.parseObject(result, LearnthematiclearningBean.class);
                List<LearnthematiclearningBean.RowsBean> rows1 = learnthematiclearningBean1.getRows();

                // Rebuilds the list the same way as case 1, but leaves the loading dialog and
                // uschSn as they are.
                courseList.clear();
                if (rows1.size() == 0) {
                    lv_course.setEmptyView(empty_view);
                } else {
                    courseList.addAll(rows1);

                    learningthematicAdapter = new LearningthematicAdapter(getActivity(), courseList,
                            com.garsalix.drivertransport.R.layout.item_course);
                    lv_course.setAdapter(learningthematicAdapter);
                }

                break;

            case 3:
                break;

            case 4://继续学习，重置已申请专题的标识
                showToast(getContext(), "重置成功");
                // Closing the host activity leaves this page once the reset succeeds.
                getActivity().finish();

                break;

            case 5:
                ThematicLearnRecordBean thematicLearnRecordBean = JSON.parseObject(result, ThematicLearnRecordBean.class);
                List<ThematicLearnRecordBean.RowsBean> rowsList = thematicLearnRecordBean.getRows();
                SharedPreferences sharedPreferences1 = getContext().getSharedPreferences("LearnthematiclearningFragment",
                        Context.MODE_PRIVATE);
                // The stored position picks this package's record row. rowsList must hold more
                // than position rows, or get throws; for example, position 2 reads the third row.
                long position = sharedPreferences1.getLong("position", 0);
                long chNo = rowsList.get((int) position).getChNo();
                long finishMark = rowsList.get((int) position).getFinishMark();//=0 ：未完成，=1：已完成未签名。=2：已完成已签名
                String signPicUrl = rowsList.get((int) position).getSignPicUrl();
                signPicUrl = HelpUtil.judgeStrNull(signPicUrl);
                long uploadMark = rowsList.get((int) position).getUploadMark();//=0否=1是(是否上传证明)

                if (stId == 630011 || stId == 630012 || stId == 630018) {//网约车证明

                    if (finishMark > 0) {//已完成的
                        fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);//点击查看证明
                    }
                }
                // This group also needs uploadMark to be 1, and it relabels the button as a
                // completion certificate.
                if (stId == 320101 || stId == 320106) {//结业证明
                    if (uploadMark == 1 && finishMark > 0) {//已完成的,可上传证明
                        fgLearnThematicTvSeeCert.setText("查看结业证明");
                        fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
                    }
                }

                if (stId == 420010 || stId ==420011|| stId ==420012|| stId ==420013//有条件出车
                        ||stId ==150011||stId ==150012||stId ==150013||stId ==150014||stId ==150019
                        ||stId ==150023||stId ==150024||stId ==150040//危货7大安全技能
                        ||stId ==250002||stId ==250003||stId ==250004||stId ==250006//平台
                        ||stId ==250011||stId ==250015||stId ==250022||stId ==250023||stId ==250024//平台
                ) {
                    if (finishMark > 0) {//已完成的
                        fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);//点击查看证明
                    }
                }

                // chNo is shown as the number of class hours.
                tv_learn.setText(chNo + "学时");
                // finishMark 1 and 2 show the sign button and 0 hides it. Any other value leaves
                // the label, color and button as they were.
                if (finishMark == 1) {
                    tv_learn6.setText("已完成未签名");
                    tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.blue_color));//蓝
                    tv_sign.setVisibility(View.VISIBLE);
                }

                if (finishMark == 2) {
                    tv_learn6.setText("已完成已签名");
                    tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.green_color));//绿
                    tv_sign.setVisibility(View.VISIBLE);
                } else if (finishMark == 0) {
                    tv_learn6.setText("未完成");
                    tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.red_color));//红
                    tv_sign.setVisibility(View.GONE);
                }

                // A non-empty signature URL is cached for the "查看签名" click and switches the button
                // to view mode; otherwise the button offers signing.
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_sign.setText("签名");
                } else {
                    SharedPreferences sharedPreferences2 = getContext().getSharedPreferences("LearnthematiclearningFragment", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences2.edit();
                    editor.putString("signPicUrl", signPicUrl);
                    editor.commit();
                    tv_sign.setText("查看签名");
                }

                break;

        }
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout, which must contain every view bound above.
        return R.layout.fragment_courses_details;
    }

    //课程适配器
    public class LearningthematicAdapter extends CommonAdapter<LearnthematiclearningBean.RowsBean> {

        /**
         * Refers to the same list object as the fragment's courseList, passed in through the
         * constructor.
         */
        private List<LearnthematiclearningBean.RowsBean> mList = new ArrayList<>();
        private Context context;
        /**
         * Keeps the latest photo popup so its cancel button can dismiss it.
         */
        private PopupWindow mPopWindow;

        public LearningthematicAdapter(Context context, List<LearnthematiclearningBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, LearnthematiclearningBean.RowsBean item, int position) {
            //设置数据
            TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            TextView tv_learn2 = (TextView) holder.getView(R.id.tv_learn2);//学时2
            TextView tv_learn3 = (TextView) holder.getView(R.id.tv_learn3);
            TextView tv_learn4 = (TextView) holder.getView(R.id.tv_learn4);
            TextView tv_learn = (TextView) holder.getView(R.id.tv_learn);
            TextView tv_learn5 = (TextView) holder.getView(R.id.tv_learn5);//分钟

            // Reads the row through mList at position instead of through item; both come from the
            // same list.
            String courseName = mList.get(position).getCourseName();
            long courseLength = mList.get(position).getCourseLength();
            tv_title.setText(courseName);
            // A length of zero shows only the unit, with no number.
            if (courseLength == 0) {
                tv_learn5.setText("分钟");
            } else {
                tv_learn5.setText(courseLength + "分钟");
            }

            long mark = mList.get(position).getMark();
            double readLength = mList.get(position).getReadLength();
            // Mark 0 with no reading time shows "not started" in red. Mark 0 with time already
            // read shows "unfinished" in orange. Mark 1 shows "learned" in green with the photo
            // button replacing the learn button. Other marks, or a negative readLength, leave
            // these views as they were.
            if (mark == 0) {//0：未学，1：已学
                if (readLength == 0.0) {
                    tv_learn.setVisibility(View.VISIBLE);
                    tv_learn.setText("开始学习");
                    tv_learn2.setText("未学习");
                    tv_learn2.setBackgroundResource(R.drawable.red_stroke);
                    tv_learn4.setBackgroundResource(R.drawable.red_bg_right_corner);
                    tv_learn3.setVisibility(View.GONE);
                } else if (readLength > 0.0) {
                    tv_learn.setVisibility(View.VISIBLE);
                    tv_learn.setText("继续学习");
                    tv_learn2.setText("未学完");
                    tv_learn2.setBackgroundResource(R.drawable.orange_stroke);
                    tv_learn4.setBackgroundResource(R.drawable.orange_bg_right_corner);
                    tv_learn3.setVisibility(View.GONE);
                }
            } else if (mark == 1) {
                tv_learn.setVisibility(View.GONE);
                tv_learn2.setText("已学习");
                tv_learn2.setBackgroundResource(R.drawable.green_stroke);
                tv_learn3.setVisibility(View.VISIBLE);
                tv_learn4.setBackgroundResource(R.drawable.green_bg_right_corner);

            }

            //查看照片
            tv_learn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeat taps are dropped, so a double tap cannot send two photo
                    // requests.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // The request path ends with the course row's sn, not its uschSn.
                    RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userStcPhoto/findByUsCourseSn/" + mList.get(position).getSn());
                    XUtil.http().get(params, new Callback.CommonCallback<String>() {
                        // Success and error are handled; cancel and finish do nothing.
                        @Override
                        public void onCancelled(Callback.CancelledException arg0) {
                        }

                        @Override
                        public void onError(Throwable arg0, boolean arg1) {
                            // Any network or parse error gives the same retry message.
                            HelpUtil.showTiShiDialog(getContext(), "获取学习照片失败，请稍后重试");
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onSuccess(String result) {
                            dismissLoadingDialog();
                            SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                            List<SpecifiedPhotoBean.RowsBean> cbackrows = specifiedPhotoBean.getRows();

                            String url = "";
                            // Only the first photo is used. An empty rows list or an empty URL
                            // leads to the no-photo dialog.
                            if (cbackrows.size() > 0) {
                                url = cbackrows.get(0).getUrl();
                            }
                            if (TextUtils.isEmpty(url)) {
                                TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                                builder.setMessage("您在本课程没有学习照片。");
                                builder.setTitle("提示:");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();

                            } else {
                                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_specified_photo, null);
                                // The popup is full-screen and focusable, so it takes input until
                                // it is dismissed. tv_title only supplies the window it attaches
                                // to.
                                mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT, true);

                                mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);

                                TextView tv_popwindow_cancel = (TextView) contentView.findViewById(R.id.tv_popwindow_cancel);
                                tv_popwindow_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPopWindow.dismiss();
                                    }
                                });
                                ImageView elasticImage = (ImageView) contentView.findViewById(R.id.iv_specified);

                                // URLs that already contain the storage host string are loaded as
                                // given; all others are resolved through
                                // AppInterfaceConfig.getRequestUrl first.
                                if (url.contains("aliyuncs.com")) {

                                    Picasso.with(context).load(Uri.parse(url)).placeholder(R.mipmap.default_error).into(elasticImage);
                                } else {
                                    String url1 = AppInterfaceConfig.getRequestUrl(url);

                                    Picasso.with(context).load(Uri.parse(url1)).placeholder(R.mipmap.default_error).into(elasticImage);
                                }
                            }
                        }
                    });
                }
            });

            //开始学习、继续学习
            tv_learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only stIds 510016 to 510019 are subject to the rest-hour block, and a blank
                    // forbidHour turns the block off. forbidHourJudge returning false means the
                    // current hour is inside the window.
                    if ((stId == 510016 || stId == 510017 || stId == 510018 || stId == 510019)//持续教育
                            && !forbidHour.equals("") && !forbidHourJudge()) {

                        HelpUtil.showTiShiDialog(getContext(), "安全第一，现在是休息时间，明天再来学吧！");

                        return;
                    }

                    // Only unlearned courses (mark 0) go through the order check; learned ones get
                    // the warning dialog further down.
                    if (mList.get(position).getMark() == 0) {
                        long sn = mList.get(position).getSn();
                        long uschSn = mList.get(position).getUschSn();
                        long tcsn = mList.get(position).getTcSn();
                        double readLength = mList.get(position).getReadLength();//学习时长

                        speciedList.clear();
                        // Gathers every other course with a different tcSn that is not yet
                        // learned.
                        for (int i = 0; i < courseList.size(); i++) {
                            if (courseList.get(i).getTcSn() != tcsn &&
                                    courseList.get(i).getMark() != 1) {
                                speciedList.add(courseList.get(i));
                            }
                        }

                        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LearnthematiclearningFragment", Context.MODE_PRIVATE);
                        // Keys that are missing from preferences read as 0.
                        long minPer = sharedPreferences.getLong("minPer", 0);//小应用本地学习课程时的每次心跳最小学习时长
                        long tphotoMark = sharedPreferences.getLong("tphotoMark", 0);//是否课程学习照片标识：=0否，=1是
                        // This local stId shadows the field and comes from the copy cached in
                        // preferences.
                        long stId = sharedPreferences.getLong("stId", 0);//专题类型编号
                        long seqTMark = sharedPreferences.getLong("seqTMark", 0);//课程是否必须按顺序学习
                        long apromptMark = sharedPreferences.getLong("apromptMark", 0);//webView是否显示接单弹窗标识：=1 是 =0否

                        // The first course skips the order check.
                        if (position == 0) {
                            showLoadingDialog("");

                            Bundle bundle = new Bundle();
                            bundle.putLong("tcsn", tcsn);
                            bundle.putLong("uschSn", uschSn);
                            bundle.putLong("sn", sn);
                            bundle.putDouble("readLength", readLength);
                            bundle.putSerializable("CourseDetailList", speciedList);
                            bundle.putLong("minPer", minPer);
                            bundle.putLong("tphotoMark", tphotoMark);
                            bundle.putLong("stId", stId);
                            bundle.putLong("apromptMark", apromptMark);

                        } else {
                            speciedList1.clear();
                            // Example: tapping position 2 while row 0 is learned and row 1 is
                            // still at mark 0 gives one entry, so with seqTMark 1 the tap is
                            // refused.
                            for (int i = 0; i <= position - 1; i++) {
                                if (courseList.get(i).getMark() == 0) {
                                    speciedList1.add(courseList.get(i));
                                }
                            }

                            // Without the ordering flag, earlier unfinished courses do not block
                            // the tap.
                            if (seqTMark == 1 && speciedList1.size() > 0) {//课程必须按顺序学习时
                                TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                                builder.setMessage("上一节课程需学习完成，才能继续当前课程");
                                builder.setTitle("提示:");
                                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                            } else {

                                showLoadingDialog("");

                                Bundle bundle = new Bundle();
                                bundle.putLong("tcsn", tcsn);
                                bundle.putLong("uschSn", uschSn);
                                bundle.putLong("sn", sn);
                                bundle.putDouble("readLength", readLength);
                                bundle.putSerializable("CourseDetailList", speciedList);
                                bundle.putLong("minPer", minPer);
                                bundle.putLong("tphotoMark", tphotoMark);
                                bundle.putLong("stId", stId);
                                bundle.putLong("apromptMark", apromptMark);

                            }
                        }

                    } else if (mList.get(position).getMark() == 1) {

                        // For a course already learned, the dialog warns that viewing it again
                        // records no time.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                        builder.setMessage("您已学习了该课程，继续浏览课程将不记录时间");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                long stId = getContext().getSharedPreferences("LearnthematiclearningFragment", Context.MODE_PRIVATE).getLong("stId", 0);//专题类型编号
                                long tcsn = mList.get(position).getTcSn();

                                Bundle bundle2 = new Bundle();
                                bundle2.putLong("tcsn", tcsn);
                                bundle2.putLong("stId", stId);

                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }

                }
            });

        }
    }

}
