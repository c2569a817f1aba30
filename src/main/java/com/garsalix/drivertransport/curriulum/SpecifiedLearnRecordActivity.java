/*
 * Shows a paged, pull-to-refresh list of learning records for the organization id passed in the
 * launch extras, and sends taps on each row to detail, exam, signature or share screens. initUi
 * wires the list and calls refresh. The refresh listener resets firstIndex and calls requestData,
 * which saves orgId in private preferences and sends request code 1. onSuccess then either
 * replaces or appends adapter rows, depending on whether firstIndex is still 1. The inner adapter
 * works out each row's progress, completion, spot-check, review and signature badges from the
 * row's numeric marks, and reads orgId back from those preferences whenever a tap opens another
 * screen.
 */
package com.garsalix.drivertransport.curriulum;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignCourseActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.WechatShareManager;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen built on TwoBaseAty: initData, requestData, getLayoutId and onSuccess are its overrides,
 * and network replies come back to onSuccess with the request code passed to the call.
 */
public class SpecifiedLearnRecordActivity extends TwoBaseAty {
    @BindView(R.id.lv_specified)
    LRecyclerView lv_specified;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.img_safeback)
    ImageView img_safeback;

    /**
     * The row adapter holds the actual data list, and lRecyclerViewAdapter1 wraps it so the
     * LRecyclerView can add its refresh header and load-more footer; onSuccess updates the first
     * and then notifies the second.
     */
    private SpecifiedLearningHomeApt specifiedLearningHomeApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    // 请求的开始序号
    private long firstIndex = 1;
    /**
     * Number of rows asked for per request; it is also the step added to firstIndex on load-more
     * and the limit below which a reply is treated as the last page.
     */
    private long pageSize = 15;

    private List<SpecifiedLearnIngHomeBean.RowsBean> specified_rowsBeans = new ArrayList<>();
    private List<SpecifiedLearnIngHomeBean.RowsBean> prepare_rowsBeans = new ArrayList<>();
    /**
     * Logo bitmap decoded once in initData and reused as the thumbnail of every share built in
     * showsharepopwindow.
     */
    private Bitmap bitmap;


    @Override
    public void initData() {

        // Tints the status bar before the list is built; this only changes appearance and has no
        // effect on the data flow.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Decoded here, before initUi starts the first request, so the bitmap is ready by the time
        // a row's share icon can be tapped.
        bitmap = HelpUtil.getBitmap(this, R.drawable.icon_about_logo);


        initUi();
    }

    /**
     * Sets up a vertical list, the wrapped adapter, footer text and the refresh, load-more and
     * empty-view listeners, then starts the first load.
     */
    private void initUi() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_specified.setLayoutManager(manager);
        // 创建数据列表
        specifiedLearningHomeApt = new SpecifiedLearningHomeApt(this);
        // 创建头尾部适配器
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(specifiedLearningHomeApt);
        // 设置适配器
        lv_specified.setAdapter(lRecyclerViewAdapter1);

        // Footer colours and the three hint strings the footer shows while loading, when no more
        // rows remain, and when a load fails.
        lv_specified.setFooterViewColor(R.color.blue_38ade3, R.color.gray_ababab, android.R.color.white);
        lv_specified.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        lv_specified.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts from the first record, which is what makes
                // onSuccess replace the list instead of appending to it.
                firstIndex = 1;
                requestData();
            }
        });

        lv_specified.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the start offset forward by one page before requesting, so with pageSize
                // 15 the requests start at 1, 16, 31 and so on.
                firstIndex += pageSize;
                requestData();
            }
        });

        // Tapping the empty placeholder runs the same refresh path as a pull, so the user can
        // retry an empty first page.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_specified.refresh();
            }
        });
        // Starts the first load through the refresh listener, which resets firstIndex to 1 and
        // calls requestData.
        lv_specified.refresh();
    }

    /**
     * Adapter that binds each record into item_specified_learning and installs click handlers that
     * read from the record and from the activity's preferences.
     */
    public class SpecifiedLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {

        public SpecifiedLearningHomeApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_specified_learning;
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // The record is captured as final so that click listeners created during this bind
            // read this row's values when tapped later.
            final SpecifiedLearnIngHomeBean.RowsBean rowsBean = getDataList().get(position);

            TextView tvHours = (TextView) holder.getView(R.id.tv_hours);
            final TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            final TextView tv_finishstate = (TextView) holder.getView(R.id.tv_finishstate);
            final TextView tv_signed = (TextView) holder.getView(R.id.tv_signed);
            final TextView tv_checkmodel = (TextView) holder.getView(R.id.tv_checkmodel);
            final TextView tv_spotcheck = (TextView) holder.getView(R.id.tv_spotcheck);
            TextView tv_profession_percert = (TextView) holder.getView(R.id.tv_percert);
            TextView tv_status = (TextView) holder.getView(R.id.tv_status);
            final ImageView iv_ststus = (ImageView) holder.getView(R.id.iv_ststus);
            final RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
            // chNo labels the hours badge and is also passed on to the detail screen when the row
            // is opened.
            final long chNo = rowsBean.getChNo();
            final String chName = rowsBean.getChName();
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignores taps that Utils.isFastClicker reports as too quick, which keeps one
                    // tap from opening the detail screen twice.
                    if (Utils.isFastClicker()) return;
                    // Reads the orgId that requestData saved under this preferences name; an empty
                    // string is used if nothing was ever saved.
                    SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                    String orgId = sharedPreferences.getString("orgId", "");
                    long sn = rowsBean.getSn();
                    long actualChLength = rowsBean.getActualChLength();
                    long min = rowsBean.getMiNo();
                    long setChLength = rowsBean.getSetChLength();
                    // The effective required length is the larger of miNo and setChLength. For
                    // example, miNo 40 and setChLength 30 send 40 as setChLength to the next
                    // screen.
                    if (min > setChLength) {
                        setChLength = rowsBean.getMiNo();
                    } else {
                        setChLength = rowsBean.getSetChLength();
                    }
                    long checkMark = rowsBean.getCheckMark();
                    long FinishMark = rowsBean.getFinishMark();
                    long qpSn = rowsBean.getQpSn();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("orgId", orgId);
                    mBundle.putLong("sn", sn);
                    mBundle.putString("chName", chName);
                    mBundle.putLong("actualChLength", actualChLength);
                    mBundle.putLong("setChLength", setChLength);
                    mBundle.putLong("checkMark", checkMark);
                    mBundle.putLong("finishMark", FinishMark);
                    mBundle.putLong("chNo", chNo);
                    // The detail screen receives the record's otpSn under the key rtype.
                    mBundle.putLong("rtype", rowsBean.getOtpSn());
                    mBundle.putLong("qpSn", qpSn);
                    startActivity(SubSpecifiedLearnRecordActivity.class, mBundle);
                }
            });

            final TextView tv_specified_learning = (TextView) holder.getView(R.id.tv_specified_learning);
            // A zero chNo shows the bare hours word without a number instead of a leading 0.
            if (chNo == 0) {
                tvHours.setText("学时");
            } else {
                tvHours.setText(chNo + "学时");
            }
            final String tv_title1 = chName;
            tv_title.setText(tv_title1);
            // A FinishMark of 0 means the progress is worked out from play time; any other value
            // goes to the completed branch, which always shows 100% in green.
            long FinishMark = rowsBean.getFinishMark();
            final long qpSn = rowsBean.getQpSn();
            if(FinishMark == 0){
                long playTime = rowsBean.getActualChLength();
                long minNum = rowsBean.getMiNo();
                long setChLength = rowsBean.getSetChLength();
                // Same max rule as the row tap: the larger of miNo and setChLength becomes the
                // divisor for progress.
                if (minNum > setChLength) {
                    setChLength = rowsBean.getMiNo();
                } else {
                    setChLength = rowsBean.getSetChLength();
                }
                // Both values must be non-zero to compute a ratio; this avoids dividing by zero,
                // and any zero falls through to the 0% branch.
                if (playTime != 0  && setChLength != 0){
                    // Ratio of played time to required length. For example, 450 / 600 = 0.75,
                    // which shows 75%. The long cast truncates, so 0.999 shows 99% rather than
                    // 100%.
                    float v = (float) playTime / setChLength;
                    if (v < 1.0F) {
                        tv_profession_percert.setText((long) (v * 100) + "%");
                        tv_profession_percert.setTextColor(getResources().getColor(R.color.gray_929292));
                        tv_specified_learning.setText("学习");
                        tv_status.setBackgroundResource(R.color.tv_bg_blue);
                        iv_ststus.setVisibility(View.INVISIBLE);
                        tv_finishstate.setText("未完成");
                        tv_finishstate.setBackgroundResource(R.drawable.icon_wwc);
                        tv_checkmodel.setVisibility(View.GONE);
                        tv_signed.setVisibility(View.GONE);
                    }else if(qpSn == 0){
                        tv_specified_learning.setText("学习");
                        tv_status.setBackgroundResource(R.color.tv_bg_blue);
                        iv_ststus.setVisibility(View.INVISIBLE);
                        tv_finishstate.setText("未完成");
                        tv_finishstate.setBackgroundResource(R.drawable.icon_wwc);
                        tv_checkmodel.setVisibility(View.GONE);
                        tv_signed.setVisibility(View.GONE);
                        tv_profession_percert.setText("100%");
                        tv_profession_percert.setTextColor(getResources().getColor(R.color.gray_929292));
                    }else{
                        tv_specified_learning.setText("考试");
                        tv_status.setBackgroundResource(R.color.bg_deep_blue);
                        iv_ststus.setVisibility(View.INVISIBLE);
                        tv_finishstate.setText("已完成");
                        tv_finishstate.setBackgroundResource(R.drawable.icon_yiwancheng);
                        tv_checkmodel.setVisibility(View.GONE);
                        tv_signed.setVisibility(View.GONE);
                        tv_profession_percert.setText("100%");
                        tv_profession_percert.setTextColor(getResources().getColor(R.color.bg_deep_blue));
                    }

                }else{
                    tv_profession_percert.setText("0%");
                    tv_profession_percert.setTextColor(getResources().getColor(R.color.gray_929292));
                    tv_specified_learning.setText("学习");
                    tv_status.setBackgroundResource(R.color.tv_bg_blue);
                    iv_ststus.setVisibility(View.INVISIBLE);
                    tv_finishstate.setText("未完成");
                    tv_finishstate.setBackgroundResource(R.drawable.icon_wwc);
                    tv_checkmodel.setVisibility(View.GONE);
                    tv_signed.setVisibility(View.GONE);
                }}else{
                // The signature URL goes through HelpUtil.judgeStrNull before the emptiness test,
                // and the label chosen here decides what a later tap does.
                String signPicUrl = HelpUtil.judgeStrNull(rowsBean.getSignPicUrl());
                long checkMark = rowsBean.getCheckMark();
                // With no qpSn the label depends on the marks. A checkMark of 1 or 2 picks sign or
                // view-signature from the URL, and a checkMark of 0 picks it from FinishMark 1 or
                // 2. Any other combination leaves the label text unchanged.
                if(qpSn == 0){
                    if (checkMark == 1 || checkMark == 2) {
                        if (TextUtils.isEmpty(signPicUrl)) {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("签名");
                        } else {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("查看签名");
                        }
                    } else if (checkMark == 0) {
                        if (FinishMark == 1) {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("签名");
                        } else if (FinishMark == 2) {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("查看签名");
                        }
                    }
                }else{
                    // A non-zero qpSn always makes the action the exam, whatever the signature
                    // state.
                    tv_specified_learning.setVisibility(View.VISIBLE);
                    tv_specified_learning.setText("考试");
                }
                tv_profession_percert.setText("100%");
                tv_profession_percert.setTextColor(getResources().getColor(R.color.green_71b42c));

            }
            // Spot-check badge: 1 shows passed, 2 shows failed, and any other value hides it.
            long SpotCheckMark = rowsBean.getSpotCheckMark();
            if (SpotCheckMark == 1) {
                tv_spotcheck.setVisibility(View.VISIBLE);
                tv_spotcheck.setText("通过抽查");
                tv_spotcheck.setBackgroundResource(R.drawable.icon_tgcc);
            } else if (SpotCheckMark == 2) {
                tv_spotcheck.setVisibility(View.VISIBLE);
                tv_spotcheck.setText("未通过抽查");
                tv_spotcheck.setBackgroundResource(R.drawable.icon_wwc);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or
                // not they were spot-checked.
                tv_spotcheck.setVisibility(View.INVISIBLE);
            }

            // This review block runs after the progress block, so for checkMark 1 or 2 its status
            // colour, finish text and badges replace the ones set above.
            if (rowsBean.getCheckMark() == 2) {
                tv_status.setBackgroundResource(R.color.tv_bg_blue);
                tv_checkmodel.setVisibility(View.VISIBLE);
                tv_checkmodel.setText("审核未通过");
                tv_checkmodel.setBackgroundResource(R.drawable.icon_wwc);
                tv_finishstate.setText("已完成");
                iv_ststus.setVisibility(View.VISIBLE);
                tv_finishstate.setBackgroundResource(R.drawable.icon_tgcc);
                tv_signed.setVisibility(View.VISIBLE);
                // Taken as final so the view-signature listener below can pass this exact URL to
                // the signature screen.
                final String signPicUrl = HelpUtil.judgeStrNull(rowsBean.getSignPicUrl());
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_signed.setText("未签名");
                    tv_signed.setBackgroundResource(R.drawable.icon_wqm);
                    // The listener checks the button's current text when tapped, so its action
                    // follows the label chosen in the progress block: sign, view signature or
                    // exam.
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) return;
                            // A row with no signature whose label is the sign text only shows a
                            // message, because signing is not done from this record list.
                            if (tv_specified_learning.getText().toString().trim().equals("签名")) {
                                showToast("学习记录不操作签名");
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = rowsBean.getSn();
                                SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                String orgId = sharedPreferences.getString("orgId", "");
                                Bundle mBundle = new Bundle();
                                mBundle.putString("orgId", orgId);
                                mBundle.putLong("qpSn", qpSn);
                                mBundle.putLong("learnsn", sn);
                                startActivity(DailyTrainingExaminationItemRecordActivity.class, mBundle);

                            }
                        }
                    });
                } else {
                    tv_signed.setText("已签名");
                    tv_signed.setBackgroundResource(R.drawable.icon_tgcc);
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) return;
                            // When a signature exists, the view-signature label opens
                            // SignCourseActivity with the URL captured above.
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignCourseActivity.class, mBundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = rowsBean.getSn();
                                SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                String orgId = sharedPreferences.getString("orgId", "");
                                Bundle mBundle = new Bundle();
                                mBundle.putString("orgId", orgId);
                                mBundle.putLong("qpSn", qpSn);
                                mBundle.putLong("learnsn", sn);
                                startActivity(DailyTrainingExaminationItemRecordActivity.class, mBundle);
                            }
                        }
                    });
                }
            } else if (rowsBean.getCheckMark() == 1) {
                // checkMark 1 uses a green status colour and hides the review badge; apart from
                // that, its signature badge and listeners match the checkMark 2 branch.
                tv_status.setBackgroundResource(R.color.green_71b42c);
                iv_ststus.setVisibility(View.VISIBLE);
                tv_checkmodel.setVisibility(View.GONE);
                tv_finishstate.setText("已完成");
                tv_finishstate.setBackgroundResource(R.drawable.icon_tgcc);
                tv_signed.setVisibility(View.VISIBLE);
                // Captured as final for the view-signature listener in the signed case below.
                final String signPicUrl = HelpUtil.judgeStrNull(rowsBean.getSignPicUrl());
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_signed.setText("未签名");
                    tv_signed.setBackgroundResource(R.drawable.icon_wqm);
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) return;
                            if (tv_specified_learning.getText().toString().trim().equals("签名")) {
                                showToast("学习记录不操作签名");
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = rowsBean.getSn();
                                SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                String orgId = sharedPreferences.getString("orgId", "");
                                Bundle mBundle = new Bundle();
                                mBundle.putString("orgId", orgId);
                                mBundle.putLong("qpSn", qpSn);
                                mBundle.putLong("learnsn", sn);
                                startActivity(DailyTrainingExaminationItemRecordActivity.class, mBundle);

                            }
                        }
                    });
                } else {
                    tv_signed.setText("已签名");
                    tv_signed.setBackgroundResource(R.drawable.icon_tgcc);
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) return;
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignCourseActivity.class, mBundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = rowsBean.getSn();
                                SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                String orgId = sharedPreferences.getString("orgId", "");
                                Bundle mBundle = new Bundle();
                                mBundle.putString("orgId", orgId);
                                mBundle.putLong("qpSn", qpSn);
                                mBundle.putLong("learnsn", sn);
                                startActivity(DailyTrainingExaminationItemRecordActivity.class, mBundle);

                            }
                        }
                    });
                }
            } else if (rowsBean.getCheckMark() == 0) {
                if (rowsBean.getFinishMark() == 1) {
                    tv_status.setBackgroundResource(R.color.bg_deep_blue);
                    iv_ststus.setVisibility(View.VISIBLE);
                    tv_finishstate.setText("已完成");
                    tv_finishstate.setBackgroundResource(R.drawable.icon_tgcc);
                    tv_checkmodel.setVisibility(View.GONE);
                    tv_signed.setVisibility(View.VISIBLE);
                    tv_signed.setText("未签名");
                    tv_signed.setBackgroundResource(R.drawable.icon_wqm);
                    // This row has no signature yet, so the "签名" label only shows a message; the
                    // "考试" label opens the exam record.
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) return;
                            if (tv_specified_learning.getText().toString().trim().equals("签名")) {
                                showToast("学习记录不操作签名");
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = rowsBean.getSn();
                                SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                String orgId = sharedPreferences.getString("orgId", "");
                                Bundle mBundle = new Bundle();
                                mBundle.putString("orgId", orgId);
                                mBundle.putLong("qpSn", qpSn);
                                mBundle.putLong("learnsn", sn);
                                startActivity(DailyTrainingExaminationItemRecordActivity.class, mBundle);
                            }
                        }
                    });
                } else if (rowsBean.getFinishMark() == 2) {
                    tv_status.setBackgroundResource(R.color.bg_deep_blue);
                    iv_ststus.setVisibility(View.VISIBLE);
                    tv_finishstate.setText("已完成");
                    tv_finishstate.setBackgroundResource(R.drawable.icon_tgcc);
                    tv_checkmodel.setVisibility(View.GONE);
                    tv_signed.setVisibility(View.VISIBLE);
                    tv_signed.setText("已签名");
                    tv_signed.setBackgroundResource(R.drawable.icon_tgcc);
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) return;
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {
                                // The URL is read from the record at tap time, not captured during
                                // binding as in the review branches.
                                final String signPicUrl = HelpUtil.judgeStrNull(rowsBean.getSignPicUrl());
                                Bundle mBundle = new Bundle();
                                mBundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignCourseActivity.class, mBundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = rowsBean.getSn();
                                SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                String orgId = sharedPreferences.getString("orgId", "");
                                Bundle mBundle = new Bundle();
                                mBundle.putString("orgId", orgId);
                                mBundle.putLong("qpSn", qpSn);
                                mBundle.putLong("learnsn", sn);
                                startActivity(DailyTrainingExaminationItemRecordActivity.class, mBundle);

                            }
                        }
                    });
                } else if (rowsBean.getFinishMark() == 0) {
                    // For rows that are neither reviewed nor finished, the learn label opens the
                    // same detail screen as a row tap, and the exam label opens the exam record.
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) return;
                            // This compares the text without trim, unlike the other listeners, so
                            // the label must match exactly.
                            if (tv_specified_learning.getText().toString().equals("学习")) {
                                SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                String orgId = sharedPreferences.getString("orgId", "");
                                long sn = rowsBean.getSn();
                                long actualChLength = rowsBean.getActualChLength();
                                long min = rowsBean.getMiNo();
                                long setChLength = rowsBean.getSetChLength();
                                // Repeats the max rule from the row tap, so both entry points send
                                // the same setChLength.
                                if (min > setChLength) {
                                    setChLength = rowsBean.getMiNo();
                                } else {
                                    setChLength = rowsBean.getSetChLength();
                                }
                                long checkMark = rowsBean.getCheckMark();
                                long FinishMark = rowsBean.getFinishMark();
                                // A local qpSn read from the record hides the captured one; both
                                // come from the same record.
                                long qpSn = rowsBean.getQpSn();
                                Bundle mBundle = new Bundle();
                                mBundle.putString("orgId", orgId);
                                mBundle.putLong("sn", sn);
                                mBundle.putString("chName", chName);
                                mBundle.putLong("actualChLength", actualChLength);
                                mBundle.putLong("setChLength", setChLength);
                                mBundle.putLong("checkMark", checkMark);
                                mBundle.putLong("finishMark", FinishMark);
                                mBundle.putLong("chNo", chNo);
                                mBundle.putLong("rtype", rowsBean.getOtpSn());
                                mBundle.putLong("qpSn", qpSn);
                                startActivity(SubSpecifiedLearnRecordActivity.class, mBundle);

                            } else if (tv_specified_learning.getText().toString().equals("考试")) {
                                long sn = rowsBean.getSn();
                                SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                String orgId = sharedPreferences.getString("orgId", "");
                                Bundle mBundle = new Bundle();
                                mBundle.putString("orgId", orgId);
                                mBundle.putLong("qpSn", qpSn);
                                mBundle.putLong("learnsn", sn);
                                startActivity(DailyTrainingExaminationItemRecordActivity.class, mBundle);

                            }
                        }
                    });
                }
            }
            // Final copy of the full title for the share listener; shortening happens inside
            // showsharepopwindow.
            final String tv_title2 = tv_title1;
            iv_ststus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user name is fetched when the icon is tapped, so the share text uses the
                    // account logged in at that moment.
                    String userName = UserManger.getUserInfo().getData().getUserName();
                    showsharepopwindow(tv_title2, userName);
                }
            });

        }

        /**
         * Builds a full-screen share popup whose two buttons send the same web-page share with
         * different descriptions and scene values.
         */
        private void showsharepopwindow(String tv_title2, final String userName) {

            // 课程名最多取前8个字符
            final String s = tv_title2.length() > 8 ? tv_title2.substring(0, 8) : tv_title2;
            View contentView = LayoutInflater.from(SpecifiedLearnRecordActivity.this).inflate(R.layout.wechat_share_pop_layout, null);
            // Full width and height with focusable set to true, so the popup takes input, and the
            // translucent outer layout covers the whole screen.
            final PopupWindow mPopWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

            ImageView wechatMoments = contentView.findViewById(R.id.wechat_moments);
            ImageView wechatSession = contentView.findViewById(R.id.wechat_session);
            //弹出窗口时，点击外部区域消失
            LinearLayout wechat_lineayout_share = contentView.findViewById(R.id.wechat_lineayout_share);
            // Tapping the outer area closes the popup, which stands in for a tap outside the
            // window.
            wechat_lineayout_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            RelativeLayout wechat_layout = contentView.findViewById(R.id.wechat_layout);
            // Setting any click listener makes the inner panel clickable, so taps inside it are
            // consumed and do not close the popup through the outer layout.
            wechat_layout.setOnClickListener(null);

            // Shown before the button listeners are set; they still apply, because the taps only
            // happen after this method returns.
            mPopWindow.showAtLocation(wechatMoments, Gravity.BOTTOM, 0, 0);
            wechatMoments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the share call, so it is already gone when the share
                    // request starts.
                    mPopWindow.dismiss();
                    WechatShareManager mWechatShareManager = WechatShareManager.getInstance(SpecifiedLearnRecordActivity.this);
                    // The title text names the user and the shortened course, with a second
                    // descriptive line and the shared logo bitmap; the final argument 0 sets the
                    // share scene.
                    mWechatShareManager.shareByWebchat((WechatShareManager.ShareContentWebpage) mWechatShareManager.getShareContentWebpag
                            ("我" + userName + "正在使用驾运宝，已完成" + s + "的日常培训！", "驾运宝，专为互联网道路安全教育而生，快来看看吧！", "https://share.example/gd", bitmap), 0);

                }
            });
            wechatSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    WechatShareManager mWechatShareManagers = WechatShareManager.getInstance(SpecifiedLearnRecordActivity.this);
                    // Same title, link and thumbnail as the other button, but with an empty
                    // description and scene value 1.
                    mWechatShareManagers.shareByWebchat((WechatShareManager.ShareContentWebpage) mWechatShareManagers.getShareContentWebpag
                            ("我" + userName + "正在使用驾运宝，已完成" + s + "的日常培训！", "", "https://share.example/gd", bitmap), 1);

                }
            });
        }


    }

    /**
     * The back image is the only id handled here, and it closes the screen.
     */
    @OnClick({R.id.img_safeback})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_safeback:
                finish();
                break;

        }
    }





    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Only replies to request code 1, the one sent by requestData, change the list; every
        // reply is still passed on to the base class at the end.
        if (requestCode == 1) {
            // fastjson maps the body into the bean; if parsing returns null, the list is left as
            // it is and refreshComplete is not called.
            SpecifiedLearnIngHomeBean specifiedLearnInfo = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            if (specifiedLearnInfo != null) {
                try {
                    // Rows are present: firstIndex 1 means a refresh, so the list is replaced, and
                    // any other value appends a page. A page shorter than pageSize, such as 7 of
                    // 15, marks the end.
                    if (specifiedLearnInfo.getRows() != null && specifiedLearnInfo.getRows().size() > 0) {
                        lv_specified.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            //第一次加载数据：需要先清空列表然后再将数据重新加载到列表中
                            specifiedLearningHomeApt.clear();
                            specifiedLearningHomeApt.setDataList(specifiedLearnInfo.getRows());
                        } else {
                            //不是第一次加载数据：直接将数据加载更多数据到列表中即可
                            specifiedLearningHomeApt.addAll(specifiedLearnInfo.getRows());

                        }

                        //如果加载回来的数据不满一页时，则说明数据全部加载完毕
                        if (specifiedLearnInfo.getRows().size() < pageSize) {
                            //通知用户：没有更多数据
                            lv_specified.setNoMore(true);
                        }

                    } else {
                        // An empty reply on the first page shows the placeholder and clears any
                        // old rows; on a later page it only marks that no more rows exist.
                        if (firstIndex == 1) {
                            lv_specified.setEmptyView(empty_view);
                            specifiedLearningHomeApt.clear();
                        } else {
                            lv_specified.setNoMore(true);
                        }

                    }

                } catch (Exception e) {
                    // A failure inside the update is only printed; the refresh-complete and notify
                    // steps below still run, so the loading indicator is stopped.
                    e.printStackTrace();
                }
                //刷新完成
                lv_specified.refreshComplete(specifiedLearnInfo.getRows() != null ? specifiedLearnInfo.getRows().size() : 0);
                //将LRecyclerViewAdapter刷新一次
                lRecyclerViewAdapter1.notifyDataSetChanged();

            }
        }


        // Passes the reply on to TwoBaseAty for every request code, after this screen's own
        // handling.
        super.onSuccess(result, call, response, requestCode);
    }


    @Override
    public void requestData() {
        // The launch Intent must carry extras with orgId; getExtras gives null when there are
        // none, and the next line would then throw.
        Bundle mBundle = getIntent().getExtras();
        String orgId = mBundle.getString("orgId");
        SharedPreferences sharedPreferences = getSharedPreferences("SpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // commit writes synchronously, so the orgId is stored before any row listener reads it
        // back under this preferences name.
        edit.putString("orgId", orgId);
        edit.commit();
        String userId = UserManger.getUserInfo().getData().getUserId();
        // firstIndex and pageSize select the page, this activity receives the callback, and the
        // trailing 1 is the request code that onSuccess checks.
        new Login().getSpecifiedLearningTwo(orgId, userId, 1L, 0L, firstIndex, pageSize, this, 1);
    }



    @Override
    public int getLayoutId() {
        // Layout that contains the list, the empty placeholder and the back image bound above.
        return R.layout.aty_specified_learning_record;
    }
}
