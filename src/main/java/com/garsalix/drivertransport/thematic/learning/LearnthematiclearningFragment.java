/*
 * Shows one thematic learning topic: its class hours, completion and signature state, its course
 * list, and actions for certificates, signing and reapplying. requestData and onResume request the
 * topic list (type 3); that handler picks the current topic, fills the shared fields from it and
 * then requests the course list (type 1), which builds the adapter and loads the topic's photo
 * records. A course is opened from either a list-item click or the row's own button, and both run
 * the same rest-hour, permission, sequential-order and photo-quota logic before starting a details
 * screen. The user-info response (type 6) can prompt for a new head photo, which is taken in
 * TakefacePhotoActivity and uploaded with a direct OkHttp multipart POST.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.LearnthemticlearningDetailsActivity;
import com.garsalix.drivertransport.SubActivity.LearnthemticlearningDetailsAgainActivity;
import com.garsalix.drivertransport.SubActivity.SignSpeciedlearningActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.LearnthematiclearningBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnAllBean;
import com.garsalix.drivertransport.bean.ThematiclearPhotoBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.SharePerferenceUtils;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.MyListView;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Its fields are shared state between the network callbacks and the click handlers, so each
 * handler reads whatever the most recent type 3 and type 1 responses left in them.
 */
public class LearnthematiclearningFragment extends TwoBaseFgt {


    @BindView(R.id.tv_learn)
    TextView tv_learn;
    @BindView(R.id.tv_learn6)
    TextView tv_learn6;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.lv_course)
    MyListView lv_course;
    //数据list
    LearningthematicAdapter learningthematicAdapter;
    @BindView(R.id.fg_learn_thematic_tv_see_cert)
    TextView fgLearnThematicTvSeeCert;
    @BindView(R.id.fg_learnthematic_tv_hint_msg)
    TextView fgLearnthematicTvHintMsg;
    @BindView(R.id.fg_learnthematic_ll_reapply)
    LinearLayout fgLearnthematicLlReapply;
    @BindView(R.id.empty_view)
    View empty_view;
    private String adId;//平台id
    /**
     * The courses shown in the list; the adapter is built over this same list, and the type 1
     * handler clears and refills it before building a new adapter.
     */
    ArrayList<LearnthematiclearningBean.RowsBean> courseList = new ArrayList<>();
    /**
     * Rebuilt on every course open to hold every other unfinished course, and passed to the
     * details screen as "CourseDetailList".
     */
    ArrayList<LearnthematiclearningBean.RowsBean> speciedList = new ArrayList<>();
    /**
     * Scratch list of unfinished courses above the tapped one, used only to apply the
     * sequential-order rule.
     */
    ArrayList<LearnthematiclearningBean.RowsBean> speciedList1 = new ArrayList<>();
    /**
     * Format is "startHour,endHour", read by forbidHourJudge; "23,6" wraps past midnight.
     */
    String forbidHour = "23,6";
    /**
     * Topics from the type 3 response with showTrml other than 3; position indexes this filtered
     * list, not the raw response.
     */
    List<SpecifiedLearnAllBean.RowsBean> jiayunbaoSpecified = new ArrayList<>();//专题信息
    private String userId;//用户id
    private String orgId;//机构id
    long stId;
    long qnSn = 0;//问卷id
    /**
     * Starts as the "position" argument and is replaced by the filtered-list index of the topic
     * whose uschSn matches; -1 means no topic is selected.
     */
    private int position;//位置
    private DialogInterface photoDialog;
    private long finishMark;//专题完成情况
    private long chNo;//课时
    /**
     * Photo records already taken for the current topic; its size is sent as "photoNum" and
     * decides whether more photos are still owed.
     */
    List<ThematiclearPhotoBean.RowsBean> photoList = new ArrayList<>();
    private String rolename = "";
    private long reapplyMark;//0-不显示 1-显示
    long seqTMark;//课程是否必须顺序进行0 否，1是
    private String signPicUrl = "";
    private long uschSn;
    private long emenuMark;
    private long thematicFaceRecgMark;//专题人脸识别
    long minPer;
    long apromptMark;
    long tphotoMark;
    /**
     * Keeps its last value when tphotoMark is 0, because the calculation only assigns it when
     * tphotoMark is nonzero.
     */
    long photoMark = 0;  //每节课需拍照的数量，默认0
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Used only by uploadImg; other requests go through OkGoUtil or Login.
     */
    private final OkHttpClient client = new OkHttpClient();
    private long uploadMark;

    /**
     * 添加交互动作
     */
    private void addActionLive(long faceRecgMark) {
        // Clears the shared liveness action list first, so a topic without action liveness never
        // inherits a previous topic's actions.
        VEApplication.livenessList.clear();
        // Mark 2 turns on action liveness with blinking as the only action; any other mark,
        // including 1, turns it off.
        if (faceRecgMark == 2) {
            VEApplication.isActionLive = true;
            //眨眼
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }

    private void checkCanApply() {
        // The reply comes back as request type 5, and that branch of onSuccess goes straight on to
        // userStcModMark.
        new Login().checkCanApply(uschSn + "", "0", LearnthematiclearningFragment.this, 5);
    }

    /**
     * 是否允许学习（不在禁止时间段内）
     */
    final boolean forbidHourJudge() {
        // Each part of forbidHour is parsed as an integer, so an empty or malformed value would
        // throw; both callers skip the check when forbidHour is empty.
        long startHour = Integer.valueOf(forbidHour.split(",")[0]);
        long endHour = Integer.valueOf(forbidHour.split(",")[1]);
        // Date.getHours uses the device's local time zone.
        long curHour = new Date().getHours();
        // Returns true when studying is allowed. For "1,5" (start < end), hours 1 to 4 are
        // blocked. For the default "23,6", the wrap-around branch allows only hours 6 to 22, so
        // 23:30 and 05:59 return false and 06:00 returns true.
        if (startHour < endHour) {
            if (curHour < startHour || curHour > endHour - 1) {
                return true;
            } else {
                return false;
            }
        } else {
            if (curHour >= endHour && curHour <= startHour - 1) {
                return true;
            } else {
                return false;
            }
        }
    }

    //查询所有专题下的拍照
    private void getAllSpecPhoto(long uschSn) {
        // Fetches the photo records for the topic identified by uschSn and replaces photoList with
        // them; errors only reach the base callback, so the previous list stays.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userStcPhoto/findByUsHourSn/" + uschSn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        ThematiclearPhotoBean thematiclearPhotoBean = JSON.parseObject(s, ThematiclearPhotoBean.class); //json解析
                        List<ThematiclearPhotoBean.RowsBean> rows = thematiclearPhotoBean.getRows();
                        photoList.clear();
                        photoList.addAll(rows);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Permission-explanation popup returned by checkPermission; it is dismissed when the
     * permission result arrives and again in onDestroy.
     */
    PopupWindow pwPermissDesc;

    @Override
    public void initData() {
        // Only wires the list click. learningthematicAdapter is not created until the type 1
        // response arrives, so the listener depends on that response having been handled.
        userId = UserManger.getUserInfo().getData().getUserId();
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (Utils.isFastClicker()) {
                    return;
                }
                // Only these topic ids are subject to the rest-hour window; every other topic can
                // be studied at any hour.
                if (stId == 510016 || stId == 510017 || stId == 510018 || stId == 510019) {
                    if (!forbidHour.equals("")) {
                        if (!forbidHourJudge()) {//禁止时间段内不能学习
                            HelpUtil.showTiShiDialog(getContext(), "安全第一，现在是休息时间，明天再来学吧！");
                            return;
                        }
                    }
                }
                // The navigation below runs only from isGrantPermission, that is, after the
                // required permission is held.
                pwPermissDesc = com.garsalix.drivertransport.utils.HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // Mark 0 is an unfinished course and opens the study screen; mark 1 is a
                        // finished course and can only be reviewed without recording time.
                        if (learningthematicAdapter.getItem(position).getMark() == 0) {
                            /**
                             * 专题跳转进入到课时列表
                             */
                            long tcSn = learningthematicAdapter.getItem(position).getSn();
                            long uschSn = learningthematicAdapter.getItem(position).getUschSn();
                            long tcsn = learningthematicAdapter.getItem(position).getTcSn();
                            double readLength = learningthematicAdapter.getItem(position).getReadLength();
                            speciedList.clear();
                            for (int i = 0; i < courseList.size(); i++) {
                                // Keeps courses that are neither the tapped one nor already
                                // finished, so the details screen gets the remaining unfinished
                                // courses.
                                if (courseList.get(i).getTcSn() != tcsn && courseList.get(i).getMark() != 1) {
                                    speciedList.add(courseList.get(i));
                                }
                            }
                            // When fewer photos exist than the topic requires, the quota is spread
                            // over the list size and rounded up. For example, tphotoMark 5 with 3
                            // courses gives ceil(5 / 3) = 2. Once photoList reaches 5, photoMark
                            // becomes 0.
                            if (tphotoMark != 0) {
                                if (tphotoMark - photoList.size() > 0) {
                                    photoMark = (long) Math.ceil(1.0 * tphotoMark / learningthematicAdapter.getCount());//拍照数量未满足时，按课程数向上取整分摊
                                } else {
                                    photoMark = 0;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("tcsn", tcsn);//课程详情id
                            bundle.putLong("uschSn", uschSn);
                            bundle.putLong("sn", tcSn);
                            bundle.putDouble("readLength", readLength);
                            bundle.putSerializable("CourseDetailList", speciedList);
                            bundle.putLong("minPer", minPer);
                            bundle.putLong("stId", stId);
                            bundle.putLong("apromptMark", apromptMark);
                            bundle.putLong("qnSn", qnSn);
                            bundle.putLong("tphotoMark", tphotoMark);
                            bundle.putLong("photoNum", photoList.size());//查询出来的拍照数量
                            bundle.putLong("photoMark", photoMark);
                            // The first course is never blocked by the order rule, because nothing
                            // comes before it.
                            if (position == 0) {
                                showLoadingDialog("");
                                startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                            } else {
                                speciedList1.clear();
                                // Collects unfinished courses above the tapped one. With seqTMark
                                // 1, a single unfinished predecessor shows the "finish the
                                // previous course" dialog instead of opening the course.
                                for (int i = 0; i <= position - 1; i++) {
                                    if (courseList.get(i).getMark() == 0) {
                                        speciedList1.add(courseList.get(i));
                                    }
                                }
                                if (seqTMark == 1) {
                                    if (speciedList1.size() > 0) {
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
                                        startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                                    }
                                } else {
                                    showLoadingDialog("");
                                    startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                                }
                            }
                        } else if (learningthematicAdapter.getItem(position).getMark() == 1) {
                            // For a finished course, only the confirm button opens the review
                            // screen, and that screen receives just tcsn and stId.
                            HelpUtil.showTiShiDialog(getContext(), "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                @Override
                                public void onFail() {
                                }

                                @Override
                                public void onSure() {
                                    long tcsn = learningthematicAdapter.getItem(position).getTcSn();
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putLong("tcsn", tcsn);
                                    bundle1.putLong("stId", stId);
                                    startActivity(LearnthemticlearningDetailsAgainActivity.class, bundle1);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the topic list again on every resume, which rebuilds the status, the
        // certificate button and the course list after returning from the screens this fragment
        // opens.
        new Login().getRolespecifiedlearn(adId, orgId, userId, "", "", "", this, 3);
        userInfo();
    }

    //加载数据是增加页面为空情况。
    @Override
    public void onSuccess(String resultAllinfo, Call call, Response response, int RequestType) {
        super.onSuccess(resultAllinfo, call, response, RequestType);
        // Type 1 is the course list. Its request is sent only from the end of the type 3 branch,
        // so finishMark, tphotoMark and the other topic fields are already set when it arrives.
        if (RequestType == 1) {
            dismissLoadingDialog();
            //专题下课程列表
            LearnthematiclearningBean learnthematiclearningBean = JSON.parseObject(resultAllinfo, LearnthematiclearningBean.class); //json解析
            List<LearnthematiclearningBean.RowsBean> rows = learnthematiclearningBean.getRows();
            courseList.clear();
            // With no rows, only the empty view is attached; the old adapter, uschSn and photoList
            // are left unchanged.
            if (rows.size() == 0) {
                lv_course.setEmptyView(empty_view);
            } else {
                if (position == -1) {

                } else {
                    long faceRecgMark = jiayunbaoSpecified.get(position).getFinishMark();
                }
                //给uschSn赋值用于签名后刷新
                uschSn = rows.get(0).getUschSn();
                //已完成的专题add
                if (finishMark > 1) {
                    // A finishMark above 1, the signed state, keeps only completed courses.
                    // Otherwise every row is listed.
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getMark() == 1) {
                            courseList.add(rows.get(i));
                        }
                    }
                } else {
                    courseList.addAll(rows);
                }


                // A new adapter is built on every response. Its mList is courseList itself, so
                // later changes to courseList show up in the rows.
                learningthematicAdapter = new LearningthematicAdapter(getActivity(), courseList, R.layout.item_learningthematic);
                lv_course.setAdapter(learningthematicAdapter);
                // The uschSn just read from the first row decides which topic's photos are counted
                // toward the quota.
                getAllSpecPhoto(uschSn);
            }

        } else if (RequestType == 3) {
            dismissLoadingDialog();
            // Rebuilt from scratch on each response, so position must be found again within the
            // new filtered list.
            jiayunbaoSpecified = new ArrayList<>();
            SpecifiedLearnAllBean specifiedLearnAllBean = JSON.parseObject(resultAllinfo, SpecifiedLearnAllBean.class); //json解析
            List<SpecifiedLearnAllBean.RowsBean> rows = specifiedLearnAllBean.getRows();
            for (int i = 0; i < rows.size(); i++) {
                // Rows with showTrml 3 are dropped before indexing. For example, if raw rows 0 and
                // 1 are dropped and raw row 3 matches, position is 1. The break also stops any
                // later rows from being added.
                if (rows.get(i).getShowTrml() != 3) {
                    jiayunbaoSpecified.add(rows.get(i));
                    if (uschSn != 0) {
                        if (uschSn == rows.get(i).getUschSn()) {
                            //位置按过滤后的专题列表计算
                            position = jiayunbaoSpecified.size() - 1;
                            break;
                        }
                    }
                }
            }
            // If no row matched, position keeps the argument value, and any value other than -1 is
            // still used as an index here.
            if (position != -1) {
                chNo = jiayunbaoSpecified.get(position).getChNo();
                finishMark = jiayunbaoSpecified.get(position).getFinishMark();
                signPicUrl = HelpUtil.judgeStrNull(jiayunbaoSpecified.get(position).getSignPicUrl());
                minPer = jiayunbaoSpecified.get(position).getMinPer();
                tphotoMark = jiayunbaoSpecified.get(position).getTphotoMark();
                apromptMark = jiayunbaoSpecified.get(position).getApromptMark();
                uploadMark = jiayunbaoSpecified.get(position).getUploadMark();
                thematicFaceRecgMark = jiayunbaoSpecified.get(position).getFaceRecgMark();
                //保存人脸识别值
                addActionLive(thematicFaceRecgMark);
                // The face-recognition mark is kept in SharedPreferences under
                // "thematicFaceRecgMark" so that other screens can read it.
                SharePerferenceUtils.putLong(getContext(), "thematicFaceRecgMark", thematicFaceRecgMark);
            }

            // The certificate button appears in three id groups, each only after the topic is at
            // least finished. The second group also needs uploadMark 1 and relabels the button.
            // The click handler builds the URL from the same groups, so both lists must be kept in
            // step.
            if (stId == 630011 || stId == 630012 || stId == 630018) {
                if (finishMark > 0) {
                    fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
                }
            }
            if (stId == 320101 || stId == 320106) {
                if (uploadMark == 1) {
                    //是否需要上传结业证明
                    if (finishMark > 0) {
                        fgLearnThematicTvSeeCert.setText("查看结业证明");
                        fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (stId == 420010 || stId == 420011 || stId == 420012 || stId == 420013 || stId == 150011 || stId == 150012 || stId == 150013 || stId == 150014 || stId == 150019 || stId == 150023 || stId == 150024 || stId == 150040 || stId == 250002 || stId == 250003 || stId == 250004 || stId == 250006 || stId == 250011 || stId == 250015 || stId == 250022 || stId == 250023 || stId == 250024) {
                if (finishMark > 0) {
                    fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
                }
            }
            // A negative chNo matches neither branch and leaves the hour text as it was.
            if (chNo == 0) {
                tv_learn.setText("0学时");
            } else if (chNo > 0) {
                tv_learn.setText(chNo + "学时");
            }
            // finishMark 0 is not finished, 1 is finished but unsigned, and anything higher is
            // signed. Only the last two show the sign button and can show reapply.
            if (finishMark == 0) {
                fgLearnthematicLlReapply.setVisibility(View.GONE);
                tv_learn6.setText("未完成");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.ic_red));
                tv_sign.setVisibility(View.GONE);
            } else if (finishMark == 1) {//完成
                tv_learn6.setText("未签名");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.course_color));
                tv_sign.setVisibility(View.VISIBLE);
                // Reapply is offered only when the "reapplyMark" argument is 1 and emenuMark is
                // not 1.
                if (reapplyMark == 1 && emenuMark != 1) {
                    fgLearnthematicLlReapply.setVisibility(View.VISIBLE);
                }
                // Tapping the status text in the unsigned state opens the signing screen with an
                // empty picture URL, which is the same as the "签名" case of tv_sign.
                tv_learn6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long sn = courseList.get(0).getUschSn();
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", sn);
                        bundle.putString("signPicUrl", "");
                        startActivity(SignSpeciedlearningActivity.class, bundle);
                    }
                });

            } else {//已签名
                tv_learn6.setText("已签名");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.course_finish));
                tv_sign.setVisibility(View.VISIBLE);
                if (reapplyMark == 1 && emenuMark != 1) {
                    fgLearnthematicLlReapply.setVisibility(View.VISIBLE);
                }
                tv_learn6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long sn = courseList.get(0).getUschSn();
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", sn);
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignSpeciedlearningActivity.class, bundle);
                    }
                });
            }
            // onClick chooses between signing and viewing by comparing against these exact
            // strings, so the two places must change together.
            if (TextUtils.isEmpty(signPicUrl)) {
                tv_sign.setText("签名");
            } else {
                tv_sign.setText("查看签名");
            }

            // The course list is requested only after the topic fields are set, and its reply
            // arrives as type 1.
            new Login().getRolespecifiedlearncourse(orgId, userId, stId, null, this, 1);//课程列表

        } else if (RequestType == 4) {
            // Type 4 is the result of userStcModMark. After a successful reset, the whole activity
            // is closed rather than refreshed.
            showToast(getContext(), "重置成功");
            getActivity().finish();
        } else if (RequestType == 5) {
            // Type 5 follows checkCanApply; success there leads straight to the reset request.
            userStcModMark();
        } else if (RequestType == 6) {
            MineUseBean mineUseBean = JSON.parseObject(resultAllinfo, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            //用户照片超过一年
            long day = (new Date().getTime() - data.getPhotoUpdateDate()) / (1000 * 60 * 60 * 24);
            // Age in whole days, from milliseconds divided by 86,400,000 and truncated. For
            // example, a photo updated 400 days ago gives 400 and opens the photo prompt, while
            // 364.9 days truncates to 364 and does not.
            if (day >= 365) {
                showTakePhotoPopupWindow();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_learnthematiclearning;
    }


    @Override
    public void requestData() {
        // Everything the topic screen needs comes from the fragment arguments, so getArguments
        // must be set before this runs.
        orgId = getArguments().getString("orgId");
        stId = getArguments().getLong("stId");
        qnSn = getArguments().getLong("qnSn");
        rolename = getArguments().getString("rolename");
        adId = getArguments().getString("adId");
        position = (int) getArguments().getLong("position");
        reapplyMark = getArguments().getLong("reapplyMark");
        seqTMark = getArguments().getLong("seqTMark");
        uschSn = getArguments().getLong("uschSn");
        emenuMark = getArguments().getLong("emenuMark");
        chNo = getArguments().getLong("chNo");
        showLoadingDialog("");

        // Only these topic ids show the extra hint message.
        if (stId == 650017 || stId == 650016 || stId == 650015 || stId == 650014 || stId == 650013 || stId == 650012 || stId == 650011 || stId == 650010) {
            fgLearnthematicTvHintMsg.setVisibility(View.VISIBLE);
        } else {
            fgLearnthematicTvHintMsg.setVisibility(View.GONE);
        }
        // Sends the first topic-list request, tagged 3. userId comes from initData, so initData
        // has to run before this for the call to carry it.
        new Login().getRolespecifiedlearn(adId, orgId, userId, "", "", "", this, 3);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch event to the normal view handling.
        return false;
    }

    @Override
    public void onFail(int requestType, String result, String resultno, String resultInfo, int code) {
        super.onFail(requestType, result, resultno, resultInfo, code);
        // Errors are shown in a dialog unless the code is 2, which is passed over silently here.
        if (code != 2) {
            HelpUtil.showTiShiDialog(getContext(), resultInfo);
        }
    }

    /**
     * item 加载
     */
    public class LearningthematicAdapter extends CommonAdapter<LearnthematiclearningBean.RowsBean> {
        /**
         * The same list object that was passed to the constructor, which is courseList. convert
         * reads rows from it by position rather than from the rowsBean argument.
         */
        List<LearnthematiclearningBean.RowsBean> mList;

        public LearningthematicAdapter(Context context, final List<LearnthematiclearningBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.mList = mList;
        }

        /**
         * Shows the course title, its length and a status badge. The action button repeats the
         * list-item click logic, so a change to the open rules must be made in both places.
         */
        @Override
        public void convert(final ViewHolder holder, LearnthematiclearningBean.RowsBean rowsBean, final int position) {

            TextView tv_course_title = holder.getView(R.id.tv_course_title);
            TextView tv_course_complete = holder.getView(R.id.tv_course_complete);
            TextView tv_course_complete_bag = holder.getView(R.id.tv_course_complete_bag);
            TextView tv_learning_time_bag = holder.getView(R.id.tv_learning_time_bag);
            TextView tv_learning_time = holder.getView(R.id.tv_learn);

            TextView tv_min = holder.getView(R.id.tv_min);
            String courseName = mList.get(position).getCourseName();
            long courseLength = mList.get(position).getCourseLength();
            if (TextUtils.isEmpty(courseName)) {
                tv_course_title.setText("");
            } else {
                tv_course_title.setText(courseName);
            }
            // A length of 0 shows only the unit, without a number.
            if (courseLength == 0) {
                tv_min.setText("分钟");
            } else {
                tv_min.setText(courseLength + "分钟");
            }
            // Unfinished courses show "start" when nothing has been read and "continue" when
            // readLength is positive. Finished courses hide the button. Any other mark, or a
            // negative readLength, changes none of these views.
            long mark = mList.get(position).getMark();
            double readLength = mList.get(position).getReadLength();
            if (mark == 0) {//未完成
                if (readLength == 0) {
                    tv_learning_time.setVisibility(View.VISIBLE);
                    tv_learning_time.setText("开始学习");
                    tv_course_complete.setText("未学习");
                    //未完成
                    tv_course_complete.setBackgroundResource(R.drawable.course_red);
                    tv_course_complete_bag.setBackgroundResource(R.drawable.course_red_bag);
                    tv_learning_time_bag.setVisibility(View.GONE);
                } else if (readLength > 0) {
                    tv_learning_time.setVisibility(View.VISIBLE);
                    tv_learning_time.setText("继续学习");
                    tv_course_complete.setText("未学完");//未学完
                    //未完成
                    tv_course_complete.setBackgroundResource(R.drawable.course_orange);
                    tv_course_complete_bag.setBackgroundResource(R.drawable.course_orange_bag);
                    tv_learning_time_bag.setVisibility(View.GONE);
                }
            } else if (mark == 1) {
                tv_learning_time.setVisibility(View.GONE);
                tv_course_complete.setText("已学习");
                tv_course_complete.setBackgroundResource(R.drawable.course_green);//完成
                tv_learning_time_bag.setVisibility(View.GONE);
                tv_course_complete_bag.setBackgroundResource(R.drawable.course_green_bag);//完成
            }
            // Uses the outer fragment's speciedList, photoMark and learningthematicAdapter, so
            // this path changes the same shared state as the item click.
            tv_learning_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stId == 510016 || stId == 510017 || stId == 510018 || stId == 510019) {
                        if (!forbidHour.equals("")) {
                            if (!forbidHourJudge()) {//禁止时间段内不能学习
                                HelpUtil.showTiShiDialog(getContext(), "安全第一，现在是休息时间，明天再来学吧！");
                                return;
                            }
                        }
                    }
                    pwPermissDesc = com.garsalix.drivertransport.utils.HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            if (mList.get(position).getMark() == 0) {
                                /**
                                 * 专题跳转进入到课时列表
                                 */
                                long tcSn = mList.get(position).getSn();
                                long uschSn = mList.get(position).getUschSn();
                                long tcsn = mList.get(position).getTcSn();
                                double readLength = mList.get(position).getReadLength();
                                speciedList.clear();
                                for (int i = 0; i < courseList.size(); i++) {
                                    if (courseList.get(i).getTcSn() != tcsn && courseList.get(i).getMark() != 1) {
                                        speciedList.add(courseList.get(i));
                                    }
                                }
                                if (tphotoMark != 0) {
                                    if (tphotoMark - photoList.size() > 0) {
                                        // The quota is divided by the size of the adapter
                                        // currently installed, which is the adapter built over
                                        // this same list.
                                        photoMark = (long) Math.ceil(1.0 * tphotoMark / learningthematicAdapter.getCount());//拍照数量未满足时，按课程数向上取整分摊
                                    } else {
                                        photoMark = 0;
                                    }
                                }

                                Bundle bundle = new Bundle();
                                bundle.putLong("tcsn", tcsn);
                                bundle.putLong("uschSn", uschSn);
                                bundle.putLong("sn", tcSn);
                                bundle.putDouble("readLength", readLength);
                                bundle.putSerializable("CourseDetailList", speciedList);
                                bundle.putLong("minPer", minPer);
                                bundle.putLong("stId", stId);
                                bundle.putLong("apromptMark", apromptMark);
                                bundle.putLong("qnSn", qnSn);
                                bundle.putLong("tphotoMark", tphotoMark);
                                bundle.putLong("photoNum", photoList.size());//已经拍照的总数量
                                bundle.putLong("photoMark", photoMark);
                                // Here position is the adapter row index, not the fragment's topic
                                // position field, which it hides inside this class.
                                if (position == 0) {
                                    showLoadingDialog("");
                                    startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                                } else {
                                    speciedList1.clear();
                                    for (int i = 0; i <= position - 1; i++) {
                                        if (courseList.get(i).getMark() == 0) {
                                            speciedList1.add(courseList.get(i));
                                        }
                                    }
                                    if (seqTMark == 1) {
                                        if (speciedList1.size() > 0) {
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
                                            startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                                        }
                                    } else {
                                        showLoadingDialog("");
                                        startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                                    }
                                }
                            } else if (mList.get(position).getMark() == 1) {
                                HelpUtil.showTiShiDialog(getContext(), "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                    @Override
                                    public void onFail() {
                                    }

                                    @Override
                                    public void onSure() {
                                        long tcsn = mList.get(position).getTcSn();
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putLong("tcsn", tcsn);
                                        bundle1.putLong("stId", stId);
                                        startActivity(LearnthemticlearningDetailsAgainActivity.class, bundle1);

                                    }
                                });
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    @OnClick({R.id.tv_sign, R.id.fg_learn_thematic_tv_see_cert, R.id.fg_learnthematic_ll_reapply})
    public void onClick(View view) {
        // Handles the three ButterKnife-bound buttons: the certificate, reapply and sign buttons.
        switch (view.getId()) {
            case R.id.fg_learn_thematic_tv_see_cert:
                // Reads the topic from jiayunbaoSpecified at the current position, so it needs a
                // type 3 response with a valid position.
                long uschSn = jiayunbaoSpecified.get(position).getUschSn();
                String url = "";
                // If stId is in none of the groups, the certificate screen opens with an empty
                // URL.
                if (stId == 630011 || stId == 630012 || stId == 630018) {
                    url = AppInterfaceConfig.BASE_URL + "app/spec/certSn?uschSn=" + uschSn;
                } else if (stId == 320101 || stId == 320106) {
                    url = AppInterfaceConfig.BASE_URL + "app/spec/certJSSn?uschSn=" + uschSn;
                } else if (stId == 420010 || stId == 420011 || stId == 420012 || stId == 420013 || stId == 150011 || stId == 150012 || stId == 150013 || stId == 150014 || stId == 150019 || stId == 150023 || stId == 150024 || stId == 150040 || stId == 250002 || stId == 250003 || stId == 250004 || stId == 250006 || stId == 250011 || stId == 250015 || stId == 250022 || stId == 250023 || stId == 250024) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    url = AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" + userId + "&orgId=" + orgId + "&stId=" + stId + "&uschSn=" + uschSn;
                }
                Bundle bundle = new Bundle();
                bundle.putString("certUrl", url);
                startActivity(AdministratorcertificateActivity.class, bundle);
                break;
            case R.id.fg_learnthematic_ll_reapply:
                HelpUtil.showTiShiDialog(getContext(), "点确认后本专题会重新申请，需再次付费\n是否开始新一轮学习", "确定", "取消", new DialogListener() {
                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSure() {
                        // When the moreEqu check on stId passes, the reset first goes through
                        // checkCanApply (type 5), and its success starts the reset. Otherwise the
                        // reset request is sent at once.
                        if (HelpUtil.moreEqu(stId, 500001, 150011, 150012, 150013, 150014, 150019, 150023, 150024, 150040)) {//是否需要检查新的专题
                            checkCanApply();
                        } else {
                            userStcModMark();
                        }
                    }
                });
                break;
            case R.id.tv_sign:
                // The signing screen always receives the first course's uschSn. Which of the two
                // branches runs depends on the label set in the type 3 handler.
                long sn = courseList.get(0).getUschSn();
                Bundle bundle3 = new Bundle();
                bundle3.putLong("sn", sn);
                if (tv_sign.getText().toString().trim().equals("签名")) {
                    bundle3.putString("signPicUrl", "");
                    startActivity(SignSpeciedlearningActivity.class, bundle3);
                } else if (tv_sign.getText().toString().trim().equals("查看签名")) {
                    bundle3.putString("signPicUrl", signPicUrl);
                    startActivity(SignSpeciedlearningActivity.class, bundle3);
                }
                break;
        }
    }

    /**
     * Sends the reset for the current uschSn; success arrives as type 4 and closes the activity.
     */
    private void userStcModMark() {
        new Login().userStcModMark(uschSn + "", userId, "0", this, 4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super.onCreateView has produced the view, because every
        // @BindView field is looked up in it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses any permission popup still showing so it does not outlive the fragment.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result closes the explanation popup; only request code 1000 is passed on
        // to HelpUtil.isGrantPermission.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        }
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled here; other results are ignored.
        switch (requestCode) {
            case 100:
                // Request code 100 matches gotoCamera. Result code 1 carries the photo path under
                // "filePath"; any other code means the user left the photo screen without one.
                if (resultCode == 1) {
                    showLoadingDialog("上传中...");
                    String imgPath = data.getStringExtra("filePath");
                    uploadImg(new File(imgPath), userId);
                }
                break;
        }
    }

    private void gotoCamera() {
        // Opens the photo screen with faceRecgMark 0 and no existing photo URL, and its result
        // comes back to onActivityResult under code 100.
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl", "");
        startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
    }

    /**
     * Shown when the type 6 handler finds the head photo is 365 days old or older. Uploading is
     * offered only through the camera option.
     */
    private void showTakePhotoPopupWindow() {
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The camera opens only once permission is granted.
                pwPermissDesc = com.garsalix.drivertransport.utils.HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                // Keeps the dialog so that a successful upload can dismiss it from the upload
                // callback.
                photoDialog = dialog;
            }
        });
        // Skipping only closes the dialog; the age check runs again on the next resume.
        builder.setNegativeButton("跳过",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    //用户信息
    private void userInfo() {
        // The user info reply arrives as type 6 and decides whether the photo prompt appears.
        new Login().getUser(userId, this, 6);
    }

    private void uploadImg(File file, String userId) {
        // Builds a multipart form holding the JPEG under "headPhoto", plus userId and orgId.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // With a null file, the form carries no parts at all, not even userId or orgId.
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);

            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("headPhoto", file.getName(), body);
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }

        MultipartBody multipartBody = builder.build();

        // Sent straight through this fragment's OkHttpClient to the head-photo upload endpoint,
        // bypassing OkGoUtil and Login.
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto") // 请求的url
                .post(multipartBody)
                .build();

        // enqueue runs the call asynchronously, so the result arrives in onFailure or onResponse
        // on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so its string is kept in resultStr for both
                // logging and parsing.
                String resultStr = response.body().string();
                LogUtils.e("上传成功", resultStr);
                final UpPhotoBean upPhotoBean = JSON.parseObject(resultStr, UpPhotoBean.class); //json解析
                upPhotoBean.getData();
                // onResponse runs on an OkHttp worker thread, so showToast and the dialog calls
                // are posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A false result keeps the photo dialog open, with a toast asking for a
                        // personal head photo. A true result closes the dialog that the camera
                        // option stored.
                        if (!upPhotoBean.isResult()) {
                            showToast("请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                        } else {
                            photoDialog.dismiss();
                        }
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }
}
