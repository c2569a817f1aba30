/*
 * Shows a read-only list of questions fetched for one key, with each question's case text,
 * options, image and the user's answer. initData takes the relSn and orgId extras from the
 * launching intent. requestData calls getDaiKaoList, which sends the request through Login with sn
 * and this activity. onSuccess handles requestType 1 by parsing the JSON into
 * DaikaoAndHavetestCourseBean, numbering the rows from 1 and giving them to SubHaveTestAdapter.
 * The adapter's convert fills one row per question, and the back image's click finishes the
 * activity.
 */
package com.garsalix.drivertransport.safelearn;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ViewQuestionActivity extends TwoBaseAty {

    /**
     * The request uses this key. initData replaces it with the relSn extra when one is given.
     */
    private long sn = 8586;
    private String orgId;

    @BindView(R.id.img_examback)
    ImageView imgExamback;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.re_havetest1)
    RelativeLayout reHavetest1;

    @BindView(R.id.le_havetest)
    LinearLayout leHavetest;
    @BindView(R.id.listview_havetesttest)
    ListView listviewHavetesttest;

    private SubHaveTestAdapter subHaveTestAdapter;
    /**
     * Rows from the latest response, after onSuccess has rewritten their seqNo.
     */
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_have_test_question;
    }

    @Override
    public void initData() {
        // Tints the status bar for this screen.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle b = getIntent().getExtras();
        // getLong with sn as its default keeps 8586 when the intent carries no relSn.
        sn = b.getLong("relSn", sn);
        orgId = b.getString("orgId");
    }

    @Override
    public void requestData() {
        getDaiKaoList();
    }

    private void getDaiKaoList() {
        Login login = new Login();
        // Passes this activity along with 1, the same value onSuccess checks as requestType; the
        // request is keyed by the sn that initData stored.
        login.getHavecourse(sn, 1L, 1000L, this, 1);
    }

    @OnClick(R.id.img_examback)
    public void onClick() {
        // Closes the screen; no result is set.
        finish();
    }

    @Override
    public void onSuccess(String response, Call call, Response response2, int requestType) {
        // The base class handles the response first, and this method then handles its own request
        // type.
        super.onSuccess(response, call, response2, requestType);
        // Responses for any other request type are ignored here.
        if (requestType == 1) {
            dismissLoadingDialog();
            DaikaoAndHavetestCourseBean courseBean = JSON.parseObject(response, DaikaoAndHavetestCourseBean.class);
            rowslist = courseBean.getRows();
            // Numbers the rows in list order, whatever the server sent: three rows get seqNo 1, 2
            // and 3, which convert shows as "1. ", "2. " and "3. " before the question text. An
            // empty list leaves the list view with no rows.
            for (int i = 0; i < rowslist.size(); i++) {
                DaikaoAndHavetestCourseBean.RowsBean rowsBean = rowslist.get(i);
                rowsBean.setSeqNo(i + 1);
            }
            // A new adapter is built for each response, replacing whatever the list showed before.
            subHaveTestAdapter = new SubHaveTestAdapter(this, rowslist, R.layout.class_havetest_item);
            listviewHavetesttest.setAdapter(subHaveTestAdapter);
        }
    }

    /**
     * Renders DaikaoAndHavetestCourseBean rows into R.layout.class_havetest_item, using the
     * context it is given to load images.
     */
    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {
        private Context context;

        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
        }

        /**
         * Every branch sets each view's visibility or text explicitly, so a reused row view keeps
         * nothing from the item it showed before.
         */
        @Override
        public void convert(ViewHolder viewHolder, DaikaoAndHavetestCourseBean.RowsBean item, int position) {
            TextView tvQuestionDesc = viewHolder.getView(R.id.tv_question_desc);
            TextView tvCaseDesc = viewHolder.getView(R.id.tv_case_desc);
            TextView caseTv = viewHolder.getView(R.id.case_tv);
            TextView tvQuestionType = viewHolder.getView(R.id.tv_question_type);
            TextView tvOptionA = viewHolder.getView(R.id.tv_optionA);
            TextView tvOptionB = viewHolder.getView(R.id.tv_optionB);
            TextView tvOptionC = viewHolder.getView(R.id.tv_optionC);
            TextView tvOptionD = viewHolder.getView(R.id.tv_optionD);
            TextView tvOptionE = viewHolder.getView(R.id.tv_optionE);
            TextView tvOptionF = viewHolder.getView(R.id.tv_optionF);
            ImageView imgCase = viewHolder.getView(R.id.img_case);
            // With no url the image is hidden, and no load is started.
            if (TextUtils.isEmpty(item.getUrl())) {
                imgCase.setVisibility(View.GONE);
            } else {
                imgCase.setVisibility(View.VISIBLE);
                // Values containing aliyuncs.com are loaded unchanged; any other value goes
                // through AppInterfaceConfig.getRequestUrl first. Either way, ac_def is shown
                // while the image loads.
                if (item.getUrl().contains("aliyuncs.com")){
                    Picasso.with(context).load(Uri.parse(item.getUrl())).placeholder(R.mipmap.ac_def).into(imgCase);
                }else{
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(item.getUrl()))).placeholder(R.mipmap.ac_def).into(imgCase);
                }
            }
            TextView tvSpaceA = viewHolder.getView(R.id.tv_point);
            TextView tvUserAnswer = viewHolder.getView(R.id.tv_user_answer);
            TextView tvCorrectAnswer = viewHolder.getView(R.id.tv_exact_answer);
            ImageView imgResult = viewHolder.getView(R.id.img_result);
            long relSn = item.getRelSn();//案例的sn
            String caseScript = item.getQuestionDesc2();//案例脚本
            long qSn = item.getqSn();//题的sn
            // Example: relSn 0 hides both case views; relSn 12 with qSn 12 shows the case
            // description; relSn 12 with qSn 13 shows only caseTv.
            if (relSn == 0) {//relSn为0的话不是案例题
                tvCaseDesc.setVisibility(View.GONE);
                caseTv.setVisibility(View.GONE);
            } else if (qSn == relSn) {//qSn等于relSn的话是案例下面的第一题
                tvCaseDesc.setVisibility(View.VISIBLE);
                // With an empty script the description view stays visible but is emptied.
                if (TextUtils.isEmpty(caseScript)) {
                    tvCaseDesc.setText("");
                    caseTv.setVisibility(View.VISIBLE);
                } else {
                    caseTv.setVisibility(View.VISIBLE);
                    tvCaseDesc.setText("案例题描述：" + caseScript);
                }
            } else {//否则不是案例第一题
                caseTv.setVisibility(View.VISIBLE);
                tvCaseDesc.setVisibility(View.GONE);
            }
            // The type label comes from getQuestionTypeStr for the row's qtype.
            tvQuestionType.setVisibility(View.VISIBLE);
            tvQuestionType.setText(DaikaoAndHavetestCourseBean.getQuestionTypeStr(item.getQtype()));
            tvQuestionDesc.setText(item.getSeqNo() + ". " + item.getQuestionDesc());
            // Each of A to F follows the same rule: an empty option hides its view, qtype 3 shows
            // the text as is, and any other qtype adds a letter prefix. For example, option "Yes"
            // shows as "Yes" for qtype 3 and as "A. Yes" for qtype 1.
            if (!TextUtils.isEmpty(item.getOptionA())) {
                tvOptionA.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tvOptionA.setText(item.getOptionA());
                } else {
                    tvOptionA.setText("A. " + item.getOptionA());
                }
            } else {
                tvOptionA.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getOptionB())) {
                tvOptionB.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tvOptionB.setText(item.getOptionB());
                } else {
                    tvOptionB.setText("B. " + item.getOptionB());
                }
            } else {
                tvOptionB.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getOptionC())) {
                tvOptionC.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tvOptionC.setText(item.getOptionC());
                } else {
                    tvOptionC.setText("C. " + item.getOptionC());
                }
            } else {
                tvOptionC.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getOptionD())) {
                tvOptionD.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tvOptionD.setText(item.getOptionD());
                } else {
                    tvOptionD.setText("D. " + item.getOptionD());
                }
            } else {
                tvOptionD.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getOptionE())) {
                tvOptionE.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tvOptionE.setText(item.getOptionE());
                } else {
                    tvOptionE.setText("E. " + item.getOptionE());
                }
            } else {
                tvOptionE.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getOptionF())) {
                tvOptionF.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tvOptionF.setText(item.getOptionF());
                } else {
                    tvOptionF.setText("F. " + item.getOptionF());
                }
            } else {
                tvOptionF.setVisibility(View.GONE);
            }
            // The label with an answer ("您的回答：") differs from the label shown when the answer is
            // empty ("您的答案：").
            if (!TextUtils.isEmpty(item.getUserOption())) {
                tvUserAnswer.setText("您的回答：" + item.getUserOption());
            } else {
                tvUserAnswer.setText("您的答案：");
            }
            // The score point, result image and correct answer are hidden or cleared for every row
            // on this screen.
            tvSpaceA.setVisibility(View.GONE);
            imgResult.setVisibility(View.GONE);
            tvCorrectAnswer.setText("");
        }
    }
}
