/*
 * Shows a finished exam paper: a header built from intent extras, the answered questions fetched
 * from the server, and dialogs for the exam photo and the signature. initData reads the paper
 * serial, dates, scores and pass mark into the header and wires the CustomView index strip to the
 * list. requestData asks for the questions with request id 1, and onSuccess numbers the rows and
 * installs SubHaveTestAdapter. The adapter renders each question and reveals correct answers only
 * once the current time is past testEndDate. rowslist and subHaveTestAdapter are assigned only in
 * onSuccess.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.ExaminationPhotosBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.CustomView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;
import com.taobao.accs.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 已考试专题学习考试界面
 */
public class HaveExaminationthematiclearningActivity extends TwoBaseAty {

    @BindView(2131299359)
    ListView listview_havetesttest;
    @BindView(2131300437)
    ImageView tv_jige;
    @BindView(2131300433)
    TextView tv_name;
    @BindView(2131300434)
    TextView tv_total;
    @BindView(2131300438)
    TextView tv_jigescore;
    @BindView(2131300429)
    TextView tv_creatdate;
    @BindView(2131300436)
    TextView tv_score;
    @BindView(2131298407)
    ImageView img_examback;
    /**
     * tv_havetest8 and tv_havetest9 carry the click ids that onClick uses to open the photo and
     * the signature dialogs.
     */
    @BindView(2131300439)
    TextView tv_havetest8;

    @BindView(2131300440)
    TextView tv_havetest9;

    /**
     * Index strip whose touch callback reports a number; onTouch matches that number against each
     * row's seqNo.
     */
    private CustomView customView;
    /**
     * Shows the touched number; the action Runnable hides it again 1.5 s after the finger lifts.
     */
    private TextView mTextView;
    /**
     * Question rows from the response with request id 1; onSuccess overwrites each seqNo with its
     * position plus one.
     */
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;

    /**
     * Paper serial from the "havesn" extra; it is sent with the question request and appended to
     * the photo URL.
     */
    private long sn;
    /**
     * End time in epoch milliseconds; the adapter compares it with the current time before it
     * shows correct answers.
     */
    private Long testEndDate;
    private SubHaveTestAdapter subHaveTestAdapter;
    /**
     * Signature image URL from the extras, shown as it is in the signature dialog.
     */
    private String signPicUrl;

    @Override
    public int getLayoutId() {
        return 2131493027;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        Bundle bundle = getIntent().getExtras();

        //试卷流水
        sn = bundle.getLong("havesn");

        // getLong returns 0 for a missing key, so an absent "havecreation" displays the date of
        // epoch 0.
        Long havecreation = bundle.getLong("havecreation");

        //考试结束时间
        testEndDate = bundle.getLong("testEndDate");

        signPicUrl = bundle.getString("signPicUrl");
        bundle.getLong("haveqpsn");

        // 格式化时间
        java.util.Date date = new java.util.Date(havecreation);
        // The pattern gives the year, a two-digit month and a two-digit day, each followed by its
        // Chinese unit character.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String dateString = "";
        try {
            dateString = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_creatdate.setText("发布日期:" + dateString);

        //试题名称
        bundle.getString("haveqptName");
        String haveqpName = bundle.getString("haveqpName");


        //总分数
        long havetotalScore = bundle.getLong("havetotalScore");

        long havepassScore = bundle.getLong("havepassScore");

        long havescore = bundle.getLong("havescore");

        //是否及格标志
        long havepassMark = bundle.getLong("havepassMark");

        tv_name.setText("试卷名称：" + haveqpName);
        tv_total.setText("总分数：" + havetotalScore);
        tv_jigescore.setText("及格分数：" + havepassScore);
        // Appending "" turns the long into text; a bare number passed to setText would be taken as
        // a resource id.
        tv_score.setText(havescore + "");
        // A pass mark of 1 shows one image; any other value, including a missing extra read as 0,
        // shows the other.
        if (havepassMark == 1) {

            tv_jige.setImageResource(2131624365);

        } else {
            tv_jige.setImageResource(2131624469);

        }


        customView = (CustomView) findViewById(2131297919);
        mTextView = (TextView) findViewById(2131299329);
        customView.setOnTouchMyLister(new CustomView.OnTouchLister() {
            @Override
            public void up() {
                // The label is hidden 1500 ms after release; a new touch within that time cancels
                // the pending hide in onTouch.
                mTextView.postDelayed(action, 1500);
            }

            @Override
            public void onTouch(int data) {
                mTextView.removeCallbacks(action);
                mTextView.setText("" + data);
                mTextView.setVisibility(View.VISIBLE);
                // A touch on 1 scrolls to the top before the search below runs.
                if (1 == data) {
                    listview_havetesttest.setSelection(0);
                }
                // Because seqNo is the position plus one, a touch on 5 matches index 4 and selects
                // that row; a number with no matching row leaves the list where it is.
                for (int i = 0; i < rowslist.size(); i++) {
                    if (rowslist.get(i).getSeqNo() == data) {
                        listview_havetesttest.setAdapter(subHaveTestAdapter);
                        listview_havetesttest.requestFocusFromTouch();
                        listview_havetesttest.setSelection(i);
                        return;
                    }
                }
            }
        });
    }

    /**
     * One shared Runnable, so removeCallbacks in onTouch cancels exactly the one that up queued
     * with postDelayed.
     */
    Runnable action = new Runnable() {
        @Override
        public void run() {
            mTextView.setVisibility(View.GONE);
        }
    };

    /**
     * ButterKnife sends clicks on the back image and the two text views here; the view id picks
     * the branch.
     */
    @OnClick({2131298407, 2131300439, 2131300440})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131298407:
                finish();
                break;
            case 2131300439:
                //考试照片
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                OkGoUtil.getInstance();
                // Asks for this paper's photos by appending sn to the path; tag(this) marks the
                // call with the activity as its tag.
                OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userQpPhoto/" + sn).tag(this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // Only the first photo's url is shown; an empty rows list gives a
                                // toast instead of a dialog.
                                List<ExaminationPhotosBean.RowsBean> rows = JSON.parseObject(s, ExaminationPhotosBean.class).getRows();
                                if (rows.size() == 0) {
                                    showToast("暂无考试照片");
                                    return;
                                }
                                String url = rows.get(0).getUrl();

                                showpohotowindow(url);


                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // A failed request only reaches the base callback; no dialog or
                                // toast is shown here.
                                super.onError(call, response, e);
                            }
                        });
                break;
            case 2131300440:
                //考试签名
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Uses the URL taken from the extras in initData, without a network request.
                showsignwindow(signPicUrl);

                break;
        }
    }

    /**
     * 显示考试照片的弹出框
     */
    private void showpohotowindow(String url) {
        // Builds the dialog from the shared dialog layout and reuses its message, confirm and
        // cancel views; cancel is hidden, so only the confirm button remains.
        final AlertDialog.Builder builder = new AlertDialog.Builder(HaveExaminationthematiclearningActivity.this);

        View inflate = View.inflate(HaveExaminationthematiclearningActivity.this, 2131493392, null);
        TextView message = (TextView) inflate.findViewById(R.id.message);

        ImageView img_dialog = (ImageView) inflate.findViewById(2131298404);


        message.setText("考试照片：");

        TextView know = (TextView) inflate.findViewById(2131299557);

        TextView cancel = (TextView) inflate.findViewById(2131299500);
        know.setText("我知道");
        cancel.setVisibility(View.GONE);
        img_dialog.setVisibility(View.VISIBLE);
        // Picasso shows the placeholder until the photo arrives; the url is used exactly as the
        // server returned it.
        Picasso.with(this).load(Uri.parse(url)).placeholder(2131624462).into(img_dialog);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Set after show(), once the dialog has built its default layout, so the inflated view
        // replaces it; the transparent background leaves only the layout's own drawing.
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    /**
     * 显示签名的弹出框
     */
    private void showsignwindow(String url) {
        // Follows the same steps as showpohotowindow but fills a different image view and uses a
        // different placeholder.
        final AlertDialog.Builder builder = new AlertDialog.Builder(HaveExaminationthematiclearningActivity.this);
        View inflate = View.inflate(HaveExaminationthematiclearningActivity.this, 2131493392, null);
        TextView message = (TextView) inflate.findViewById(R.id.message);
        ImageView img_dialog1 = (ImageView) inflate.findViewById(2131298405);

        message.setText("考试签名：");
        TextView know = (TextView) inflate.findViewById(2131299557);
        TextView cancel = (TextView) inflate.findViewById(2131299500);
        know.setText("我知道");
        cancel.setVisibility(View.GONE);
        img_dialog1.setVisibility(View.VISIBLE);
        Picasso.with(this).load(Uri.parse(url)).placeholder(2131624463).into(img_dialog1);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }



    @Override
    public void onSuccess(final String t, Call call, Response response, int requestId) {
        super.onSuccess(t, call, response, requestId);
        // Only the response to requestData, which uses id 1, is handled here; other ids are left
        // to the base class.
        if (requestId == 1) {
            dismissLoadingDialog();
            DaikaoAndHavetestCourseBean havetestCourseBean = JSON.parseObject(t,
                    DaikaoAndHavetestCourseBean.class);

            rowslist = havetestCourseBean.getRows();

            // Numbers the rows 1..n in response order; the numbers prefix each question and are
            // what the index strip's onTouch matches.
            for (int i = 0; i < rowslist.size(); i++) {
                rowslist.get(i).setSeqNo(i + 1);
            }
            customView.setCount(rowslist.size());
            // A new adapter is built for each response and kept in the field so onTouch can set it
            // on the list again.
            subHaveTestAdapter = new SubHaveTestAdapter(this, rowslist,
                    2131493843);
            listview_havetesttest.setAdapter(subHaveTestAdapter);
        }

    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        Login login = new Login();
        // The final 1 is the request id that onSuccess checks; this activity is passed as the
        // callback.
        login.getHavecourse(sn, 1L, 1000L, this, 1);
    }

    /**
     * A non-static inner class, so convert can read the activity's testEndDate; it fills one list
     * row per question.
     */
    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {
        private Context context;

        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean item, int position) {
            TextView tv_question = holder.getView(2131300441);
            TextView tv_havedescription = holder.getView(2131300442);
            TextView tv_havedescription1 = holder.getView(2131300774);
            TextView tv_haved = holder.getView(2131300906);
            TextView tv_havedcheckbox = holder.getView(2131299697);
            TextView tv_havedcheckbox1 = holder.getView(2131299698);
            TextView tv_havedcheckbox2 = holder.getView(2131299699);
            TextView tv_havedcheckbox3 = holder.getView(2131299700);
            TextView tv_havedcheckbox4 = holder.getView(2131299701);
            TextView tv_havedcheckbox5 = holder.getView(2131299702);

            ImageView include_have_img = holder.getView(2131298389);
            // An empty or null url hides the image. URLs containing "aliyuncs.com" are loaded as
            // they are, and others go through AppInterfaceConfig.getRequestUrl first.
            String url = item.getUrl();
            if (TextUtils.isEmpty(url)) {
                include_have_img.setVisibility(View.GONE);
            } else {
                include_have_img.setVisibility(View.VISIBLE);
                if (item.getUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(item.getUrl())).placeholder(2131624464).into(include_have_img);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(item.getUrl()))).placeholder(2131624464).into(include_have_img);
                }
            }

            TextView tv_have_green = holder.getView(2131300440);
            TextView tv_have_red = holder.getView(2131300438);
            TextView tv_have_blue = holder.getView(2131300439);
            ImageView img_whether_right = holder.getView(2131300431);


            // With relSn 0 both description views are hidden. Otherwise, the row whose qSn equals
            // relSn shows questionDesc2 labelled as the case description, with empty text when
            // questionDesc2 is empty. Rows whose qSn differs show only the second description
            // view.
            final long relSn = item.getRelSn();
            String questionDesc2 = item.getQuestionDesc2();
            String questionDesc = item.getQuestionDesc();
            long qSn = item.getqSn();
            if (relSn == 0) {
                tv_havedescription.setVisibility(View.GONE);
                tv_havedescription1.setVisibility(View.GONE);

            } else {
                if (qSn == relSn) {
                    tv_havedescription.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(questionDesc2)) {
                        tv_havedescription.setText("");
                        tv_havedescription1.setVisibility(View.VISIBLE);
                    } else {
                        tv_havedescription1.setVisibility(View.VISIBLE);
                        tv_havedescription.setText("案例题描述：" + questionDesc2);
                    }
                } else {
                    tv_havedescription1.setVisibility(View.VISIBLE);
                    tv_havedescription.setVisibility(View.GONE);
                }


            }


            tv_haved.setVisibility(View.VISIBLE);
            tv_haved.setText(DaikaoAndHavetestCourseBean.getQuestionTypeStr(item.getQtype()));

            tv_question.setText(item.getSeqNo() + ". " + questionDesc);
            // All six option views are hidden first; each non-empty option A–F is then shown with
            // its letter, except for qtype 3, where none appear.
            tv_havedcheckbox.setVisibility(View.GONE);
            tv_havedcheckbox1.setVisibility(View.GONE);
            tv_havedcheckbox2.setVisibility(View.GONE);
            tv_havedcheckbox3.setVisibility(View.GONE);
            tv_havedcheckbox4.setVisibility(View.GONE);
            tv_havedcheckbox5.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getOptionA())) {
                if (item.getQtype() != 3) {
                    tv_havedcheckbox.setVisibility(View.VISIBLE);
                    tv_havedcheckbox.setText("A. " + item.getOptionA());
                }
            }

            if (!TextUtils.isEmpty(item.getOptionB())) {
                if (item.getQtype() != 3) {
                    tv_havedcheckbox1.setVisibility(View.VISIBLE);
                    tv_havedcheckbox1.setText("B. " + item.getOptionB());
                }
            }

            if (!TextUtils.isEmpty(item.getOptionC())) {
                if (item.getQtype() != 3) {
                    tv_havedcheckbox2.setVisibility(View.VISIBLE);
                    tv_havedcheckbox2.setText("C. " + item.getOptionC());
                }

            }
            if (!TextUtils.isEmpty(item.getOptionD())) {
                if (item.getQtype() != 3) {
                    tv_havedcheckbox3.setVisibility(View.VISIBLE);
                    tv_havedcheckbox3.setText("D. " + item.getOptionD());
                }

            }
            if (!TextUtils.isEmpty(item.getOptionE())) {
                if (item.getQtype() != 3) {
                    tv_havedcheckbox4.setVisibility(View.VISIBLE);
                    tv_havedcheckbox4.setText("E. " + item.getOptionE());
                }

            }
            if (!TextUtils.isEmpty(item.getOptionF())) {
                if (item.getQtype() != 3) {
                    tv_havedcheckbox5.setVisibility(View.VISIBLE);
                    tv_havedcheckbox5.setText("F. " + item.getOptionF());
                }

            }
            //正确答案，考试结束后才显示
            if (!TextUtils.isEmpty(item.getRightOption())) {

                // The end time and the current time are both formatted to whole seconds and parsed
                // back, which drops the milliseconds. Example: an end at :00.500 becomes :00.000,
                // and a now of :00.900 also becomes :00.000, so now is not greater and the answer
                // stays hidden until the next second.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String testEndDatestart = sdf1.format(new Date(testEndDate));
                String nowdatastart = sdf1.format(new Date());
                Date parse1;
                try {
                    parse1 = sdf1.parse(testEndDatestart);
                    //考试结束时间
                    final long dated_begin = parse1.getTime();

                    //现在时间
                    Date date2 = sdf1.parse(nowdatastart);
                    final long dated_now = date2.getTime();
                    if (dated_now > dated_begin) {
                        tv_have_red.setVisibility(View.VISIBLE);
                        // For qtype 3 the stored letter becomes a mark: "A" shows ✓ and any other
                        // letter shows X. Other types show the letters as stored.
                        if (item.getQtype() == 3) {
                            if (item.getRightOption().equals("A")) {
                                tv_have_red.setText("正确答案：✓");
                            } else {
                                tv_have_red.setText("正确答案：X");
                            }
                        } else {
                            tv_have_red.setText("正确答案：" + item.getRightOption());
                        }
                    } else {
                        tv_have_red.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            } else {
                // Hidden explicitly, since a recycled row may still show the answer of an earlier
                // item.
                tv_have_red.setVisibility(View.GONE);
            }
            //  用户选择答案
            if (!TextUtils.isEmpty(item.getUserOption())) {
                // Uses the same mapping of "A" to ✓ for the user's answer; an empty answer leaves
                // nothing after the colon.
                if (item.getQtype() == 3) {
                    if (item.getUserOption().equals("A")) {
                        tv_have_blue.setText("您的答案：✓");
                    } else {
                        tv_have_blue.setText("您的答案：X");
                    }
                } else {
                    tv_have_blue.setText("您的答案：" + item.getUserOption());
                }
            } else {
                tv_have_blue.setText("您的答案：");
            }

            //分数
            tv_have_green.setText("分数：" + item.getScore() + "分");
            //是否正确
            if (item.getRightMark() == 1) {
                img_whether_right.setImageResource(2131624609);
            } else if (item.getRightMark() == 0) {
                img_whether_right.setImageResource(2131624697);

            }
        }
    }
}
