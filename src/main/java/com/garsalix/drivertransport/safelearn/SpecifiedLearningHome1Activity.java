/*
 * Shows a paged list of training rows for one organization and user, and routes a tap on a row to
 * study, payment, exam, signature or share screens. requestData reads the launch extras and fires
 * four requests that all return to onSuccess, told apart by request code. Code 1 fills the visible
 * page, 2 loads balance and price, 3 loads the whole list into rowList for the month-order check,
 * and 6 loads price rows. The inner adapter binds each row from its marks and reads the activity's
 * fields when a tap happens, so a tap acts on whatever values have arrived by then.
 */
package com.garsalix.drivertransport.safelearn;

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
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.DailyPriceBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceFindBean;
import com.garsalix.drivertransport.bean.UserMtCostBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.WechatShareManager;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专项培训
 */

public class SpecifiedLearningHome1Activity extends TwoBaseAty {

    /**
     * These five views are filled by the binder class through required lookups, and unbind sets
     * them back to null.
     */
    @BindView(R.id.img_safeback)
    ImageView img_safeback;

    @BindView(R.id.lv_specified)
    LRecyclerView lv_specified;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_name)
    TextView tv_name;


    /**
     * One-based index of the first row to request, not a page number. Refresh resets it to 1 and
     * each load-more adds pageSize, so with pageSize 15 successive loads start at 1, 16 and 31.
     * onSuccess treats only the value 1 as a fresh first page.
     */
    private int firstIndex = 1;
    /**
     * Rows asked for per request. A reply with fewer rows than this ends paging.
     */
    private int pageSize = 15;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private SpecifiedLearningHomeApt specifiedLearningHomeApt;
    /**
     * orgId and the other launch settings below are reread from the intent extras on every
     * requestData call, then copied into the bundles of the screens a row opens.
     */
    private String orgId;
    private int minPer;
    private int readInterval;
    private int signMark;
    private int Mark;
    private String forbidHour;
    private String photoUrl;
    private int photoMark;
    /**
     * Read once from the StaticData preferences. Its first two characters choose the hour unit
     * label in each row, so binding needs it to be at least two characters long.
     */
    private String adId;
    private int feeType;
    /**
     * balance and satPrice arrive with request code 2 and stay 0 until then. The self-pay dialog
     * multiplies satPrice by the row's chNo.
     */
    private float balance;
    private float satPrice;
    /**
     * Read from the StaticData preferences. With value 0, a company-paid (feeType 1) study tap
     * first asks the server about hours; any other value opens the study screen directly.
     */
    private int mtPeriodMark;
    private String userId;
    /**
     * Every row of the user, fetched by request code 3 in a single request of up to 10000 rows. It
     * stays null until that reply arrives, and checkSeqLearn reads it.
     */
    private List<SpecifiedLearnIngHomeBean.RowsBean> rowList;
    /**
     * Scratch lists refilled on each checkSeqLearn call. The first holds rows from earlier months;
     * the second holds those of them that are still unfinished.
     */
    ArrayList<SpecifiedLearnIngHomeBean.RowsBean> specifielist = new ArrayList<SpecifiedLearnIngHomeBean.RowsBean>();
    ArrayList<SpecifiedLearnIngHomeBean.RowsBean> specifielist1 = new ArrayList<SpecifiedLearnIngHomeBean.RowsBean>();
    private int qnSn;
    private int otpSn;
    private int faceRecgMark;
    private String orgName;
    /**
     * Thumbnail decoded once in initData and attached to every share message.
     */
    private Bitmap bitmap;
    /**
     * The value 1 turns on the month-order rule: a row cannot be studied while an earlier month
     * still has an unfinished row.
     */
    private int mtSeqMark;
    private int allowMuT;

    /**
     * Wires up the list. The base adapter is wrapped in the library adapter, which supplies the
     * footer whose colours and three hint texts are set here. Refresh resets firstIndex and
     * load-more advances it, each before calling requestData, so the offset is in place before the
     * request that uses it. The closing refresh() starts the first load.
     */
    private void initUi() {

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        lv_specified.setLayoutManager(manager1);
        specifiedLearningHomeApt = new SpecifiedLearningHomeApt(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(specifiedLearningHomeApt);
        lv_specified.setAdapter(lRecyclerViewAdapter1);
        lv_specified.setFooterViewColor(R.color.app_theme_color, R.color.colorAccent, android.R.color.white);
        lv_specified.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        lv_specified.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });

        lv_specified.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        // Tapping the empty view retries the load.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_specified.refresh();
            }
        });
        lv_specified.refresh();
    }

    @Override
    public void initData() {
        // adId and mtPeriodMark are read before initUi. Binding rows reads adId, and the
        // company-paid study flow reads mtPeriodMark.
        SharedPreferences adid = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = adid.getString("adId", "");
        mtPeriodMark = adid.getInt("mtPeriodMark", 0);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        bitmap = HelpUtil.getBitmap(this, R.drawable.temporary_good);
        initUi();
    }

    @OnClick(R.id.img_safeback)
    @Override
    public void onClick(View view) {
        // Reached through the debounced listener that the binder sets on the back button.
        switch (view.getId()) {
            case R.id.img_safeback:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen returns to the front, for instance after the study, payment
        // or signature screens it opens, so the row marks reflect changes made there. requestData
        // here uses whatever firstIndex currently holds.
        super.onResume();
        lv_specified.refresh();
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_specifiedlearninghome1;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            if (specifiedLearnIngHomeBean != null) {
                try {
                    if (specifiedLearnIngHomeBean.getRows() != null && specifiedLearnIngHomeBean.getRows().size() > 0) {
                        lv_specified.setVisibility(View.VISIBLE);
                        // A first-page reply replaces the adapter's rows and a later page appends
                        // them. With pageSize 15, a reply of 7 rows also sets no-more below,
                        // because 7 < 15.
                        if (firstIndex == 1) {
                            specifiedLearningHomeApt.clear();
                            specifiedLearningHomeApt.setDataList(specifiedLearnIngHomeBean.getRows());
                        } else {
                            specifiedLearningHomeApt.addAll(specifiedLearnIngHomeBean.getRows());
                        }
                        if (specifiedLearnIngHomeBean.getRows().size() < pageSize) {
                            lv_specified.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view and clears the old rows. An
                        // empty later page only stops further loads.
                        if (firstIndex == 1) {
                            lv_specified.setEmptyView(empty_view);
                            specifiedLearningHomeApt.clear();
                        } else {
                            lv_specified.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This sits outside the try, so the refresh indicator stops even when handling the
                // rows threw. A null row list counts as 0.
                lv_specified.refreshComplete(specifiedLearnIngHomeBean.getRows() != null ? specifiedLearnIngHomeBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (requestCode == 2) {
            // Stores the balance and the price from getMtPrice, kept as satPrice. The self-pay
            // dialog uses both.
            DailyPriceBean jsonObject = JSON.parseObject(result, DailyPriceBean.class);
            DailyPriceBean.DataBean data = jsonObject.getData();
            this.balance = data.getBalance();
            this.satPrice = data.getMtPrice();
        } else if (requestCode == 3) {
            // The complete list for the month-order check. Replacing rowList lets later checks see
            // the new marks.
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            rowList = specifiedLearnIngHomeBean.getRows();

        } else if (requestCode == 6) {
            TrainingIndvPriceFindBean trainingIndvPriceFindBean = JSON.parseObject(result, TrainingIndvPriceFindBean.class);
            List<TrainingIndvPriceFindBean.RowsBean> rowsBeanList = trainingIndvPriceFindBean.getRows();
            if (rowsBeanList != null) {
                rowsBeanList.size();
            }
        }

    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        minPer = bundle.getInt("minPer");
        readInterval = bundle.getInt("readInterval");
        signMark = bundle.getInt("signMark");
        Mark = bundle.getInt("Mark");
        photoMark = bundle.getInt("photoMark");
        feeType = bundle.getInt("feeType");
        orgId = bundle.getString("orgId");
        forbidHour = bundle.getString("forbidHour");
        faceRecgMark = bundle.getInt("faceRecgMark");
        photoUrl = bundle.getString("personphotoUrl");
        orgName = bundle.getString("orgName");
        mtSeqMark = bundle.getInt("mtSeqMark");
        allowMuT = bundle.getInt("allowMuT");
        tv_company.setText(orgName);
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null) {
            return;
        }
        tv_name.setText(data.getUserName());
        userId = data.getUserId();
        new Login().getSpecifiedLearningTwo(orgId, userId, 1, 0, firstIndex, pageSize, this, 1);
        new Login().getUserDailytraining(orgId, userId, this, 2);
        new Login().getSpecifiedLearningTwo(orgId, userId, 1, 0, 1, 10000, this, 3);
        new Login().trainingIndvPriceFind(orgId, this, 6);
    }

    /**
     * Binds one row per training record. As an inner class it reads the enclosing activity's
     * settings and lists directly.
     */
    public class SpecifiedLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {
        protected Context context = null;

        public SpecifiedLearningHomeApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.specifiedlearning_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SpecifiedLearnIngHomeBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_studyhours = (TextView) holder.getView(R.id.tv_studyhours);
            TextView tv_course_name = (TextView) holder.getView(R.id.tv_course_name);
            TextView tv_status = (TextView) holder.getView(R.id.tv_status);
            TextView tv_sign_status = (TextView) holder.getView(R.id.tv_sign_status);
            TextView tv_review_status = (TextView) holder.getView(R.id.tv_review_status);
            TextView tv_spot_check = (TextView) holder.getView(R.id.tv_spot_check);
            TextView tv_Progress = (TextView) holder.getView(R.id.tv_Progress);
            TextView tv_status_background = (TextView) holder.getView(R.id.tv_status_background);
            final TextView tv_specified_learning = (TextView) holder.getView(R.id.tv_specified_learning);
            final ImageView iv_tuijain = (ImageView) holder.getView(R.id.iv_tuijian);
            final RelativeLayout tv_spedefied_wait_learn = (RelativeLayout) holder.getView(R.id.tv_spedefied_wait_learn);
            // chNo and chName are final so the click listeners below can capture their bind-time
            // values.
            final int chNo = (int) rowsBean.getChNo();
            final String chName = rowsBean.getChName();
            ImageView iv_startexam = (ImageView) holder.getView(R.id.iv_startexam);
            TextView tv_start_status = (TextView) holder.getView(R.id.tv_start_status);
            RelativeLayout lv_start_status = (RelativeLayout) holder.getView(R.id.lv_start_status);
            // The exam icon and text are reset first because holders are recycled. Only the
            // branches that show the exam action make them visible again.
            iv_startexam.setVisibility(View.GONE);
            tv_start_status.setVisibility(View.INVISIBLE);
            // chNo is the hour count, and 0 shows the unit alone. For chNo 4 the label is 4
            // followed by 小时 when adId starts with 50, otherwise 4 followed by 学时.
            if (chNo == 0) {
                if (adId.substring(0, 2).equals("50")) {
                    tv_studyhours.setText("小时");
                } else {
                    tv_studyhours.setText("学时");
                }
            } else {
                if (adId.substring(0, 2).equals("50")) {
                    tv_studyhours.setText(chNo + "小时");
                } else {
                    tv_studyhours.setText(chNo + "学时");
                }

            }
            if (chName == null) {
                tv_course_name.setText("");
            } else {
                tv_course_name.setText(chName);
            }

            int finishMark = (int) rowsBean.getFinishMark();
            int qpSn = (int) rowsBean.getQpSn();
            // finishMark 0 takes the unfinished branch; any other value takes the finished branch
            // below.
            if (finishMark == 0) {
                int actualChLength = (int) rowsBean.getActualChLength();
                int miNo = (int) rowsBean.getMiNo();
                int setChLength = (int) rowsBean.getSetChLength();
                int duration;
                // The target length is the larger of miNo and setChLength. Progress is
                // actualChLength over that target, truncated to a whole percent. Example:
                // actualChLength 45, miNo 30 and setChLength 60 give 45/60 = 0.75, shown as 75%.
                if (miNo > setChLength) {
                    duration = miNo;
                } else {
                    duration = setChLength;
                }
                // A zero watched length or a zero target skips the division, so the row shows 0%.
                if (actualChLength != 0 && duration != 0) {
                    float ratio = (float) actualChLength / (float) duration;
                    if (ratio < 1) {
                        int percent = (int) (ratio * 100);
                        tv_Progress.setText(percent + "%");
                        tv_Progress.setTextColor(getResources().getColor(R.color.clr_333));
                        tv_specified_learning.setText("学习");
                        tv_status_background.setBackgroundResource(R.color.white_solid_grey_stroke20);
                        iv_tuijain.setVisibility(View.INVISIBLE);
                        tv_status.setText("未完成");
                        tv_status.setBackgroundResource(R.drawable.yellow_solid_yul_bg);
                        tv_review_status.setVisibility(View.GONE);
                        tv_sign_status.setVisibility(View.GONE);
                    } else {
                        // At or above the target but still unfinished. Without an exam (qpSn 0)
                        // the row stays at 99%, so it does not read as done. With an exam, the
                        // action becomes 开始考试 and the row shows 100%.
                        if (qpSn == 0) {
                            tv_specified_learning.setText("学习");
                            tv_status_background.setBackgroundResource(R.color.white_solid_grey_stroke20);
                            iv_tuijain.setVisibility(View.INVISIBLE);
                            tv_status.setText("未完成");
                            tv_status.setBackgroundResource(R.drawable.yellow_solid_yul_bg);
                            tv_review_status.setVisibility(View.GONE);
                            tv_sign_status.setVisibility(View.GONE);
                            tv_Progress.setText("99%");
                            tv_Progress.setTextColor(getResources().getColor(R.color.clr_333));
                        } else {
                            tv_specified_learning.setText("开始考试");
                            iv_startexam.setVisibility(View.VISIBLE);
                            tv_start_status.setVisibility(View.VISIBLE);
                            Glide.with(context).load(R.drawable.startexam).into(iv_startexam);
                            iv_tuijain.setVisibility(View.INVISIBLE);
                            tv_status.setText("已完成");
                            tv_status.setBackgroundResource(R.drawable.blue_solid_bg);
                            tv_review_status.setVisibility(View.GONE);
                            tv_sign_status.setVisibility(View.GONE);
                            tv_Progress.setText("100%");
                            tv_status_background.setBackgroundResource(R.color.clr_63a13c);
                            tv_Progress.setTextColor(getResources().getColor(R.color.clr_63a13c));
                        }
                    }
                } else {
                    tv_Progress.setText("0%");
                    tv_Progress.setTextColor(getResources().getColor(R.color.clr_333));
                    tv_specified_learning.setText("学习");
                    tv_status_background.setBackgroundResource(R.color.white_solid_grey_stroke20);
                    iv_tuijain.setVisibility(View.INVISIBLE);
                    tv_status.setText("未完成");
                    tv_status.setBackgroundResource(R.drawable.yellow_solid_yul_bg);
                    tv_review_status.setVisibility(View.GONE);
                    tv_sign_status.setVisibility(View.GONE);
                }
            } else {
                // Finished rows: the action label depends on signMark, qpSn, checkMark and
                // finishMark. When signMark is at least 1 and there is no exam, a reviewed row
                // shows 签名 or 查看签名 depending on whether a signature picture exists. An unreviewed
                // row shows 签名 for finishMark 1 and 查看签名 for finishMark 2.
                String signPicUrl = rowsBean.getSignPicUrl();
                signPicUrl = HelpUtil.judgeStrNull(signPicUrl);
                //0：未审核   1：审核通过  2：审核不通过
                int checkMark = (int) rowsBean.getCheckMark();
                if (signMark >= 1) {
                    if (qpSn == 0) {
                        if (checkMark == 1 || checkMark == 2) {
                            if (TextUtils.isEmpty(signPicUrl)) {
                                tv_specified_learning.setText("签名");
                            } else {
                                tv_specified_learning.setText("查看签名");
                            }
                        } else if (checkMark == 0) {
                            if (finishMark == 1) {
                                tv_specified_learning.setText("签名");
                            } else if (finishMark == 2) {
                                tv_specified_learning.setText("查看签名");
                            }
                        }
                    } else {
                        tv_specified_learning.setText("开始考试");
                        iv_startexam.setVisibility(View.VISIBLE);
                        tv_start_status.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.startexam).into(iv_startexam);
                    }
                } else if (signMark == 0) {
                    // With signMark 0 and no exam, the action is only 查看签名, whatever the review
                    // state.
                    if (qpSn == 0) {
                        tv_specified_learning.setText("查看签名");
                    } else {
                        tv_specified_learning.setText("开始考试");
                        iv_startexam.setVisibility(View.VISIBLE);
                        tv_start_status.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.startexam).into(iv_startexam);
                    }
                }
                // finishMark 2 with an exam replaces any label set above with 查看考试 and hides the
                // exam icon. tv_start_status keeps whatever visibility the earlier branch gave it.
                if (finishMark == 2 && qpSn != 0) {
                    tv_specified_learning.setText("查看考试");
                    iv_startexam.setVisibility(View.GONE);
                }


                tv_Progress.setText("100%");
                tv_Progress.setTextColor(getResources().getColor(R.color.clr_blue));
            }

            // Spot-check badge: 1 shows the passed text, 2 shows the failed text, and any other
            // value hides it.
            if (rowsBean.getSpotCheckMark() == 1) {
                tv_spot_check.setVisibility(View.VISIBLE);
                tv_spot_check.setText("通过抽查");
                tv_spot_check.setBackgroundResource(R.drawable.blue_good);
            } else if (rowsBean.getSpotCheckMark() == 2) {
                tv_spot_check.setVisibility(View.VISIBLE);
                tv_spot_check.setText("未通过抽查");
                tv_spot_check.setBackgroundResource(R.drawable.yellow_solid_yul_bg);
            } else {
                tv_spot_check.setVisibility(View.INVISIBLE);
            }

            // This pass runs after the progress branch. For checkMark 1 or 2 it replaces the
            // background, status and badges set above, whatever finishMark is. For checkMark 0
            // with finishMark 0 it changes nothing. Whenever this signMark branch sets the
            // signature badge, it shows the badge with 未签名 or 已签名.
            if (signMark >= 1) {
                if (rowsBean.getCheckMark() == 2) {
                    tv_status_background.setBackgroundResource(R.color.white_solid_grey_stroke20);
                    tv_review_status.setVisibility(View.VISIBLE);
                    tv_review_status.setText("审核未通过");
                    tv_review_status.setBackgroundResource(R.drawable.yellow_solid_yul_bg);
                    tv_status.setText("已完成");
                    iv_tuijain.setVisibility(View.VISIBLE);
                    tv_status.setBackgroundResource(R.drawable.blue_good);
                    tv_sign_status.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(HelpUtil.judgeStrNull(rowsBean.getSignPicUrl()))) {
                        tv_sign_status.setText("未签名");
                        tv_sign_status.setBackgroundResource(R.drawable.yellow_good);
                    } else {
                        tv_sign_status.setText("已签名");
                        tv_sign_status.setBackgroundResource(R.drawable.blue_good);
                    }
                } else if (rowsBean.getCheckMark() == 1) {
                    tv_status_background.setBackgroundResource(R.color.clr_blue);
                    iv_tuijain.setVisibility(View.VISIBLE);
                    tv_review_status.setVisibility(View.GONE);
                    tv_status.setText("已完成");
                    tv_status.setBackgroundResource(R.drawable.blue_good);
                    tv_sign_status.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(HelpUtil.judgeStrNull(rowsBean.getSignPicUrl()))) {
                        tv_sign_status.setText("未签名");
                        tv_sign_status.setBackgroundResource(R.drawable.yellow_good);
                    } else {
                        tv_sign_status.setText("已签名");
                        tv_sign_status.setBackgroundResource(R.drawable.blue_good);
                    }
                } else if (rowsBean.getCheckMark() == 0) {
                    if (rowsBean.getFinishMark() == 1) {
                        tv_status_background.setBackgroundResource(R.color.clr_63a13c);
                        iv_tuijain.setVisibility(View.VISIBLE);
                        tv_status.setText("已完成");
                        tv_status.setBackgroundResource(R.drawable.blue_good);
                        tv_review_status.setVisibility(View.GONE);
                        tv_sign_status.setVisibility(View.VISIBLE);
                        tv_sign_status.setText("未签名");
                        tv_sign_status.setBackgroundResource(R.drawable.yellow_good);
                    } else if (rowsBean.getFinishMark() == 2) {
                        tv_status_background.setBackgroundResource(R.color.clr_63a13c);
                        iv_tuijain.setVisibility(View.VISIBLE);
                        tv_status.setText("已完成");
                        tv_status.setBackgroundResource(R.drawable.blue_good);
                        tv_review_status.setVisibility(View.GONE);
                        tv_sign_status.setVisibility(View.VISIBLE);
                        tv_sign_status.setText("已签名");
                        tv_sign_status.setBackgroundResource(R.drawable.blue_good);
                    }
                }
            } else if (signMark == 0) {
                // With signMark 0, the signature badge appears only when a signature picture
                // exists. For checkMark 0, only finishMark 2 shows it as signed.
                String signPicUrl = rowsBean.getSignPicUrl();
                signPicUrl = HelpUtil.judgeStrNull(signPicUrl);
                if (rowsBean.getCheckMark() == 2) {
                    tv_status_background.setBackgroundResource(R.color.white_solid_grey_stroke20);
                    iv_tuijain.setVisibility(View.VISIBLE);
                    tv_review_status.setVisibility(View.VISIBLE);
                    tv_review_status.setText("审核未通过");
                    tv_review_status.setBackgroundResource(R.drawable.yellow_solid_yul_bg);
                    tv_status.setText("已完成");
                    tv_status.setBackgroundResource(R.drawable.blue_good);
                    if (TextUtils.isEmpty(signPicUrl)) {
                        tv_sign_status.setVisibility(View.GONE);
                    } else {
                        tv_sign_status.setVisibility(View.VISIBLE);
                        tv_sign_status.setText("已签名");
                        tv_sign_status.setBackgroundResource(R.drawable.blue_good);
                    }
                } else if (rowsBean.getCheckMark() == 1) {
                    tv_status_background.setBackgroundResource(R.color.clr_blue);
                    iv_tuijain.setVisibility(View.VISIBLE);
                    tv_review_status.setVisibility(View.GONE);
                    tv_status.setText("已完成");
                    tv_status.setBackgroundResource(R.drawable.blue_good);
                    if (TextUtils.isEmpty(signPicUrl)) {
                        tv_sign_status.setVisibility(View.GONE);
                    } else {
                        tv_sign_status.setVisibility(View.VISIBLE);
                        tv_sign_status.setText("已签名");
                        tv_sign_status.setBackgroundResource(R.drawable.blue_good);
                    }
                } else if (rowsBean.getCheckMark() == 0) {
                    if (rowsBean.getFinishMark() == 1) {
                        tv_status_background.setBackgroundResource(R.color.clr_63a13c);
                        iv_tuijain.setVisibility(View.VISIBLE);
                        tv_status.setText("已完成");
                        tv_status.setBackgroundResource(R.drawable.blue_good);
                        tv_review_status.setVisibility(View.GONE);
                        tv_sign_status.setVisibility(View.GONE);
                    } else if (rowsBean.getFinishMark() == 2) {
                        tv_status_background.setBackgroundResource(R.color.clr_63a13c);
                        iv_tuijain.setVisibility(View.VISIBLE);
                        tv_status.setText("已完成");
                        tv_status.setBackgroundResource(R.drawable.blue_good);
                        tv_review_status.setVisibility(View.GONE);
                        tv_sign_status.setVisibility(View.VISIBLE);
                        tv_sign_status.setText("已签名");
                        tv_sign_status.setBackgroundResource(R.drawable.blue_good);
                    }
                }
            }

            iv_tuijain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user name is fetched when the share icon is tapped, not at bind time.
                    String userName = UserManger.getUserInfo().getData().getUserName();
                    showsharepopwindow(chName, userName);
                }
            });
            // sn1 is fixed at bind time and goes into the body of the quota request below.
            final int sn1 = (int) rowsBean.getSn();
            // Tapping the row body runs the study gate. It debounces the tap and builds the
            // study-screen bundle from the row. It refuses while the full list is still loading or
            // an earlier month is unfinished, then checks payment. A paid row (payMark not 0)
            // opens the study screen at once. An unpaid row depends on feeType, and a feeType
            // other than 1 or 2 opens nothing.
            tv_spedefied_wait_learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fast-click guard drops a second tap that comes too soon, so one tap
                    // opens one screen.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    Bundle bundle2 = new Bundle();

                    int chNo = (int) rowsBean.getChNo();
                    final int payMark = (int) rowsBean.getPayMark();
                    final int utchSn = (int) rowsBean.getSn();
                    int finishMark = (int) rowsBean.getFinishMark();
                    int qpSn = (int) rowsBean.getQpSn();
                    int sn = (int) rowsBean.getSn();
                    String statYm = rowsBean.getStatYm();
                    int actualChLength = (int) rowsBean.getActualChLength();
                    int miNo = (int) rowsBean.getMiNo();
                    int setChLength = (int) rowsBean.getSetChLength();
                    // The study screen receives the larger of miNo and setChLength as setChLength,
                    // the same target used for the progress percent.
                    int duration;
                    if (miNo > setChLength) {
                        duration = miNo;
                    } else {
                        duration = setChLength;
                    }
                    int checkMark = (int) rowsBean.getCheckMark();
                    // Row values are read again from rowsBean at tap time. Activity settings come
                    // from the fields last filled by requestData.
                    bundle2.putInt("Mark", Mark);
                    bundle2.putInt("photoMark", photoMark);
                    bundle2.putInt("signMark", signMark);
                    bundle2.putInt("minPer", minPer);
                    bundle2.putInt("readInterval", readInterval);
                    bundle2.putString("orgId", orgId);
                    bundle2.putInt("sn", sn);
                    bundle2.putString("statYm", statYm);
                    bundle2.putString("forbidHour", forbidHour);
                    bundle2.putString("chName", chName);
                    bundle2.putInt("actualChLength", actualChLength);
                    bundle2.putInt("setChLength", duration);
                    bundle2.putInt("checkMark", checkMark);
                    bundle2.putInt("finishMark", finishMark);
                    bundle2.putInt("faceRecgMark", faceRecgMark);
                    bundle2.putString("photoUrl", photoUrl);
                    bundle2.putInt("chNo", chNo);
                    bundle2.putInt("allowMuT", allowMuT);
                    bundle2.putInt("rtype", otpSn);
                    bundle2.putInt("qnSn", qnSn);
                    bundle2.putInt("qpSn", qpSn);
                    // With the month rule on, checkSeqLearn needs rowList. Until request code 3
                    // replies, the tap is refused rather than checked.
                    if (mtSeqMark == 1 && rowList == null) {
                        HelpUtil.showTiShiDialog(SpecifiedLearningHome1Activity.this, "课程列表加载中，请稍后重试");
                        return;
                    }
                    if (checkSeqLearn(statYm)) {
                        HelpUtil.showTiShiDialog(SpecifiedLearningHome1Activity.this, "请先学习上月或以往未完成月份的日常培训");
                        return;
                    }
                    if (payMark == 0) {
                        if (feeType == 2) {
                            // feeType 2 means the user pays. The dialog shows the balance and the
                            // cost as chNo times satPrice; for example, chNo 3 at satPrice 2.5
                            // gives 7.5. Confirming opens the payment screen with the same amount,
                            // and cancelling does nothing.
                            HelpUtil.showTiShiDialog(SpecifiedLearningHome1Activity.this, "您所属企业需要您自己付费学习，您当前余额" + balance + "元，学习花费" + chNo * satPrice + "元", "去付费", "取消", new DialogListener() {
                                @Override
                                public void onSure() {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("orgId", orgId);
                                    bundle1.putInt("utchSn", utchSn);
                                    bundle1.putDouble("amount", chNo * satPrice);
                                    bundle1.putDouble("balance", balance);
                                    bundle1.putString("chName", chName);
                                    startActivity(SpecifiedLearningPayActivity.class, bundle1);
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        } else if (feeType == 1) {
                            // feeType 1 with mtPeriodMark 0: the server is sent this row's sn in a
                            // JSON body to ask about company hours before the study screen opens.
                            if (mtPeriodMark == 0) {
                                JSONObject user = new JSONObject();
                                try {
                                    user.put("utchSn", sn1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/firmAccount/userMtCost");
                                requestParams.setAsJsonContent(true);
                                requestParams.setBodyContent(user.toString());
                                LogUtils.e("测试", "onClick: " + user.toString());
                                XUtil.http().post(requestParams, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        UserMtCostBean userMtCostBean = JSON.parseObject(s, UserMtCostBean.class);
                                        boolean result = userMtCostBean.isResult();
                                        // Only a true result opens the study screen. false shows
                                        // the notice that company hours are insufficient.
                                        if (result) {
                                            startActivity(SubSpecifiedLearningHomeActivity.class, bundle2);
                                        } else {
                                            HelpUtil.showTiShiDialog(SpecifiedLearningHome1Activity.this, "企业学时不足，请联系管理员");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable error, boolean isOnCallback) {

                                    }

                                    @Override
                                    public void onCancelled(Callback.CancelledException cex) {

                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                });

                            } else {
                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle2);
                            }
                        }
                    } else {
                        startActivity(SubSpecifiedLearningHomeActivity.class, bundle2);
                    }
                }


            });

            final String chName1 = chName;
            int sn2 = (int) rowsBean.getSn();
            // The action area dispatches on the label text that binding put in
            // tv_specified_learning, so the label strings and these comparisons must stay in step.
            // 学习 repeats the study gate of the row body. 开始考试 or 查看考试 opens the exam screen. 签名 or
            // 查看签名 opens the signature screen. Any other text does nothing.
            lv_start_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    int learnsn = (int) rowsBean.getSn();
                    String statYm = rowsBean.getStatYm();
                    int actualChLength = (int) rowsBean.getActualChLength();
                    int miNo = (int) rowsBean.getMiNo();
                    int setChLength = (int) rowsBean.getSetChLength();
                    int duration;
                    if (miNo > setChLength) {
                        duration = miNo;
                    } else {
                        duration = setChLength;
                    }
                    int checkMark = (int) rowsBean.getCheckMark();
                    int finishMark = (int) rowsBean.getFinishMark();
                    int qpSn = (int) rowsBean.getQpSn();
                    int payMark = (int) rowsBean.getPayMark();
                    int utchSn = (int) rowsBean.getSn();
                    String signPicUrl = rowsBean.getSignPicUrl();
                    signPicUrl = HelpUtil.judgeStrNull(signPicUrl);
                    Bundle bundle = new Bundle();
                    bundle.putInt("Mark", Mark);
                    bundle.putInt("photoMark", photoMark);
                    bundle.putInt("signMark", signMark);
                    bundle.putInt("minPer", minPer);
                    bundle.putInt("readInterval", readInterval);
                    bundle.putString("orgId", orgId);
                    bundle.putString("chName", chName);
                    bundle.putInt("sn", learnsn);
                    bundle.putString("statYm", statYm);
                    bundle.putString("forbidHour", forbidHour);
                    bundle.putInt("actualChLength", actualChLength);
                    bundle.putInt("setChLength", duration);
                    bundle.putInt("checkMark", checkMark);
                    bundle.putInt("finishMark", finishMark);
                    bundle.putInt("faceRecgMark", faceRecgMark);
                    bundle.putString("photoUrl", photoUrl);
                    // chNo here is the value captured at bind time, not reread from the row.
                    bundle.putInt("chNo", chNo);
                    bundle.putInt("allowMuT", allowMuT);
                    bundle.putInt("rtype", otpSn);
                    bundle.putInt("qnSn", qnSn);
                    bundle.putInt("qpSn", qpSn);
                    // trim() drops surrounding whitespace from the label before the string
                    // comparisons.
                    String trim = tv_specified_learning.getText().toString().trim();

                    if (trim.equals("学习")) {
                        if (mtSeqMark == 1 && rowList == null) {
                            HelpUtil.showTiShiDialog(SpecifiedLearningHome1Activity.this, "课程列表加载中，请稍后重试");
                            return;
                        }
                        if (checkSeqLearn(statYm)) {
                            HelpUtil.showTiShiDialog(SpecifiedLearningHome1Activity.this, "请先学习上月或以往未完成月份的日常培训");
                            return;
                        }
                        if (payMark == 0) {
                            if (feeType == 2) {
                                // Same self-pay dialog and quota request as the row body, except
                                // that the quota body sends learnsn, read at tap time.
                                HelpUtil.showTiShiDialog(SpecifiedLearningHome1Activity.this, "您所属企业需要您自己付费学习，您当前余额" + balance + "元，学习花费" + chNo * satPrice + "元", "去付费", "取消", new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("orgId", orgId);
                                        bundle1.putInt("utchSn", utchSn);
                                        bundle1.putDouble("amount", chNo * satPrice);
                                        bundle1.putDouble("balance", balance);
                                        bundle1.putString("chName", chName1);
                                        startActivity(SpecifiedLearningPayActivity.class, bundle1);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            } else if (feeType == 1) {
                                if (mtPeriodMark == 0) {
                                    JSONObject user = new JSONObject();
                                    try {
                                        user.put("utchSn", learnsn);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/firmAccount/userMtCost");
                                    requestParams.setAsJsonContent(true);
                                    requestParams.setBodyContent(user.toString());
                                    LogUtils.e("测试", "onClick: " + user.toString());
                                    XUtil.http().post(requestParams, new Callback.CommonCallback<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            UserMtCostBean userMtCostBean = JSON.parseObject(s, UserMtCostBean.class);
                                            boolean result = userMtCostBean.isResult();
                                            if (result) {
                                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                            } else {
                                                HelpUtil.showTiShiDialog(SpecifiedLearningHome1Activity.this, "企业学时不足，请联系管理员");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable error, boolean isOnCallback) {

                                        }

                                        @Override
                                        public void onCancelled(Callback.CancelledException cex) {

                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    });

                                } else {
                                    startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                }
                            }
                        } else {
                            startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                        }


                    } else if (trim.equals("开始考试") || trim.equals("查看考试")) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orgId", orgId);
                        bundle1.putInt("qpSn", qpSn);
                        // learnsn carries sn2, the row's sn captured at bind time.
                        bundle1.putInt("learnsn", sn2);
                        bundle1.putInt("faceRecgMark", faceRecgMark);
                        bundle1.putString("photoUrl", photoUrl);
                        bundle1.putInt("examType", 0);
                        startActivity(DailyTrainingExaminationItemActivity.class, bundle1);
                    } else if (trim.equals("签名") || trim.equals("查看签名")) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("sn", sn2);
                        bundle2.putInt("signMark", signMark);
                        // signPicUrl has already been passed through judgeStrNull above.
                        bundle2.putString("signPicUrl", signPicUrl);
                        startActivity(SignActivity.class, bundle2);
                    }
                }
            });
        }

        /**
         * Shows a full-screen share sheet for a finished row. Up to the first 8 characters of
         * chName go into the message title.
         */
        private void showsharepopwindow(String chName, String userName) {
            // A null chName becomes an empty title part. Math.min keeps shorter names whole and
            // avoids an out-of-range substring; for example, a 5-character name stays 5
            // characters.
            final String chNamestr = chName == null ? "" : chName.substring(0, Math.min(8, chName.length()));
            View popWindow = LayoutInflater.from(SpecifiedLearningHome1Activity.this).inflate(R.layout.specifiedlearning_sharepopwindow, null, false);
            // MATCH_PARENT in both directions plus focusable true lets the popup cover the screen
            // and take input.
            final PopupWindow mPopWindow = new PopupWindow(popWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            ImageView img_wechat = (ImageView) popWindow.findViewById(R.id.img_wechat);
            ImageView img_moments = (ImageView) popWindow.findViewById(R.id.img_moments);
            LinearLayout lv_popupwindow_pay = popWindow.findViewById(R.id.lv_popupwindow_pay);
            RelativeLayout relaid = (RelativeLayout) popWindow.findViewById(R.id.half_transparent);
            // setOnClickListener, even with null, marks the view clickable, so taps on it are
            // consumed there rather than reaching views beneath.
            relaid.setOnClickListener(null);
            lv_popupwindow_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            // img_wechat only supplies the window token to showAtLocation; the popup itself fills
            // the screen.
            mPopWindow.showAtLocation(img_wechat, Gravity.BOTTOM, 0, 0);

            // The two share buttons build the same message with the shortened course name and the
            // shared bitmap. They differ only in the second argument to shareByWebchat: 0 here and
            // 1 below. Each dismisses the popup first.
            img_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    WechatShareManager instance = WechatShareManager.getInstance(SpecifiedLearningHome1Activity.this);
                    WechatShareManager.ShareContentWebpage shareContentWebpage = (WechatShareManager.ShareContentWebpage) instance.getShareContentWebpag("我" + userName + "正在使用驾运宝，已完成" + chNamestr + "的日常培训！",
                            "驾运宝，专为互联网道路安全教育而生，快来看看吧！", "http://share.example/gd", bitmap);
                    instance.shareByWebchat(shareContentWebpage, 0);
                }
            });

            img_moments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    WechatShareManager instance = WechatShareManager.getInstance(SpecifiedLearningHome1Activity.this);
                    WechatShareManager.ShareContentWebpage shareContentWebpage = (WechatShareManager.ShareContentWebpage) instance.getShareContentWebpag("我" + userName + "正在使用驾运宝，已完成" + chNamestr + "的日常培训！",
                            "驾运宝，专为互联网道路安全教育而生，快来看看吧！", "http://share.example/gd", bitmap);

                    instance.shareByWebchat(shareContentWebpage, 1);
                }
            });
        }

        /**
         * Returns true, meaning the tap must be refused, when mtSeqMark is 1 and rowList holds a
         * row that is both from an earlier month and unfinished. Earlier means its yyyy-MM month
         * is strictly before statYm; unfinished means finishMark 0. Rows from the same month never
         * block, and a row whose month fails to parse is skipped. rowList must be non-null here
         * when mtSeqMark is 1, and both callers return before calling otherwise. With the rule
         * off, the method returns false.
         */
        private boolean checkSeqLearn(String statYm) {
            if (mtSeqMark == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                specifielist.clear();
                for (int i = 0; i < rowList.size(); i++) {
                    try {
                        if ((sdf.parse(rowList.get(i).getStatYm()).getTime() < sdf.parse(statYm).getTime())) {
                            specifielist.add(rowList.get(i));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                specifielist1.clear();
                for (int i = 0; i < specifielist.size(); i++) {
                    if (specifielist.get(i).getFinishMark() == 0) {
                        specifielist1.add(specifielist.get(i));
                    }
                }
                if (specifielist1.size() > 0) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
    }
}
