/*
 * Shows the result of one completed psychometric test, identified by the sn passed in the launch
 * Intent. requestData reads sn and psyName from the extras, opens a loading dialog and requests
 * the test record. The reply sets the date line, keeps the signature URL and fills the list
 * through SubHaveTestAdapter, with questions numbered from 1. Two buttons open dialogs: one
 * fetches the exam photos for the same sn and shows the first, and the other shows the signature
 * saved by the record request. ButterKnife binds the views into the annotated fields.
 */
package com.garsalix.drivertransport.SubActivity;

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
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.ExaminationPhotosBean;
import com.garsalix.drivertransport.bean.PsychomeDetailBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PsychometricsDetail1Activity extends TwoBaseAty {
    @BindView(R.id.img_examback)
    ImageView img_examback;
    @BindView(R.id.listview_havetesttest)
    ListView listview_havetesttest;
    @BindView(R.id.tv_creatdate)
    TextView tv_creatdate;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_jigescore)
    TextView tv_jigescore;
    @BindView(R.id.tv_score)
    TextView tv_score;

    @BindView(R.id.tv_havetest8)
    TextView tv_havetest8;
    @BindView(R.id.tv_havetest9)
    TextView tv_havetest9;

    @BindView(R.id.tv_jige)
    ImageView tv_jige;


    /**
     * Rebuilt on each successful detail load.
     */
    private SubHaveTestAdapter subHaveTestAdapter;
    private List<PsychomeDetailBean.DataBean.QuestionListBean> rowslist;
    /**
     * Set from the Intent in requestData and used in both request URLs; it is 0 until then.
     */
    private long sn;
    private String psyName = "";
    /**
     * Filled only by a successful detail response, so it is still null if the signature dialog
     * opens before that.
     */
    private String signPicUrl;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(PsychometricsDetail1Activity.this, Color.parseColor("#1F80C4"));
    }


    @Override
    @OnClick({R.id.img_examback, R.id.tv_havetest8, R.id.tv_havetest9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_examback:
                finish();
                break;
            case R.id.tv_havetest8:
                // Returns early on a rapid repeat tap, as Utils.isFastDoubleClick decides, so one
                // tap burst sends one photo request.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Fetches the photo list recorded for this test's sn.
                OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userQpPhoto/" + sn)
                        .tag(PsychometricsDetail1Activity.this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String data, Call call, Response response) {
                                ExaminationPhotosBean examinationPhotosBean = JSON.parseObject(data, ExaminationPhotosBean.class);
                                List<ExaminationPhotosBean.RowsBean> rowsBeanList = examinationPhotosBean.getRows();
                                // An empty list shows a toast; otherwise only the first photo's
                                // URL is displayed.
                                if (rowsBeanList.size() == 0) {
                                    showToast("暂无考试照片");
                                } else {
                                    String fileUrl = rowsBeanList.get(0).getUrl();
                                    showpohotowindow(fileUrl);
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // Nothing beyond the base StringCallback handling is done on
                                // failure.
                                super.onError(call, response, e);

                            }
                        });

                break;
            case R.id.tv_havetest9:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Uses the signature URL stored by getPsychomeDetail rather than making a new
                // request.
                showsignwindow(signPicUrl);
                break;

        }
    }

    /**
     * Reuses the tc_dialog layout with the cancel button hidden and img_jige shown. Picasso loads
     * fileUrl into img_jige, showing a placeholder until it arrives.
     */
    private void showpohotowindow(String fileUrl) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_itemViews = View.inflate(PsychometricsDetail1Activity.this, R.layout.tc_dialog, null);
        TextView message = (TextView) dialog_itemViews.findViewById(R.id.message);
        ImageView img_jige = (ImageView) dialog_itemViews.findViewById(R.id.img_jige);
        message.setText("考试照片：");
        TextView tv_cancel = (TextView) dialog_itemViews
                .findViewById(R.id.tv_cancel);
        TextView tv_tcexam = (TextView) dialog_itemViews
                .findViewById(R.id.tv_tcexam);

        tv_tcexam.setText("我知道");
        tv_cancel.setVisibility(View.GONE);
        img_jige.setVisibility(View.VISIBLE);

        Picasso.with(PsychometricsDetail1Activity.this)
                .load(Uri.parse(fileUrl))
                .placeholder(R.mipmap.default_defect_ic)
                .into(img_jige);


        // The layout is set on the window after show(), replacing the builder's default content.
        // The background is then made fully transparent (colour 0), so only the layout's own
        // drawing appears.
        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialog_itemViews);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        // The single button only dismisses the dialog; tapping outside also closes it because the
        // dialog is cancelable.
        tv_tcexam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Same dialog as showpohotowindow, except the image goes into img_sign with the signature
     * placeholder.
     */
    private void showsignwindow(String fileUrl) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_itemViews = View.inflate(PsychometricsDetail1Activity.this, R.layout.tc_dialog, null);
        TextView message = (TextView) dialog_itemViews.findViewById(R.id.message);
        ImageView img_jige = (ImageView) dialog_itemViews.findViewById(R.id.img_sign);
        message.setText("考试签名：");
        TextView tv_cancel = (TextView) dialog_itemViews
                .findViewById(R.id.tv_cancel);
        TextView tv_tcexam = (TextView) dialog_itemViews
                .findViewById(R.id.tv_tcexam);

        tv_tcexam.setText("我知道");
        tv_cancel.setVisibility(View.GONE);
        img_jige.setVisibility(View.VISIBLE);

        Picasso.with(PsychometricsDetail1Activity.this)
                .load(Uri.parse(fileUrl))
                .placeholder(R.mipmap.test_content_sign_default)
                .into(img_jige);


        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialog_itemViews);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        tv_tcexam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Only delegates to the base class; this screen's requests use their own callbacks.
     */
    @Override
    public void onSuccess(String data, Call call, Response response, int flag) {
        super.onSuccess(data, call, response, flag);
    }

    /**
     * The extras must hold sn and psyName. The name line is set before the request, while the date
     * and list wait for the reply.
     */
    @Override
    public void requestData() {
        showLoadingDialog("");
        Bundle extras = getIntent().getExtras();
        sn = extras.getLong("sn");
        psyName = extras.getString("psyName");
        tv_name.setText("测评类型：" + psyName);
        getPsychomeDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometricsdetaillay1;
    }

    /**
     * Loads the test record and fills the list. The loading dialog opened in requestData is closed
     * on success and on error.
     */
    private void getPsychomeDetail() {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userPEval/" + sn)
                .tag(PsychometricsDetail1Activity.this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        // The dialog closes before parsing, so it goes away even if the parsing
                        // below throws.
                        dismissLoadingDialog();
                        PsychomeDetailBean psychomeDetailBean = JSON.parseObject(data, PsychomeDetailBean.class);
                        PsychomeDetailBean.DataBean rowsBean = psychomeDetailBean.getData();
                        // The signature the test was handed in with, shown by tv_havetest9.
                        signPicUrl = (String) rowsBean.getSignPicUrl();
                        // creationDate is treated as epoch milliseconds for java.util.Date.
                        // HelpUtil.getTime formats it as year-month-day.
                        long creationDate = rowsBean.getCreationDate();
                        tv_creatdate.setText("测评日期：" + HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd"));
                        rowslist = psychomeDetailBean.getData().getQuestionList();

                        // Numbers questions by list position from 1, so the third entry gets seqNo
                        // 3, which the adapter prints before the question text.
                        for (int i = 0; i < rowslist.size(); i++) {
                            rowslist.get(i).setSeqNo(i + 1);
                        }
                        subHaveTestAdapter = new SubHaveTestAdapter(PsychometricsDetail1Activity.this, rowslist, R.layout.psychometricstestlay1);
                        listview_havetesttest.setAdapter(subHaveTestAdapter);

                    }

                    // The loading dialog is closed after super.onError, so a failed request does
                    // not leave the screen blocked.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * List adapter for the answered questions. CommonAdapter supplies a ViewHolder per row and
     * calls convert for each item.
     */
    public class SubHaveTestAdapter extends CommonAdapter<PsychomeDetailBean.DataBean.QuestionListBean> {

        public SubHaveTestAdapter(Context context, List<PsychomeDetailBean.DataBean.QuestionListBean> datas, int itemLayoutId) {
            super(context, datas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, PsychomeDetailBean.DataBean.QuestionListBean item, int position) {
            final TextView tv_flquestion = holder.getView(R.id.tv_psymequesiton);
            final TextView tv_flA = holder.getView(R.id.tv_psyme_A);
            final TextView tv_flB = holder.getView(R.id.tv_psyme_B);
            final TextView tv_flC = holder.getView(R.id.tv_psyme_C);
            final TextView tv_flD = holder.getView(R.id.tv_psyme_D);
            final TextView tv_flE = holder.getView(R.id.tv_psyme_E);
            final TextView tv_flF = holder.getView(R.id.tv_psyme_F);
            final ImageView img_quespic = holder.getView(R.id.img_examzhuanlan_picq);
            final TextView tv_jigescore = holder.getView(R.id.tv_jigescore);
            final TextView tv_havetest8 = holder.getView(R.id.tv_havetest8);
            final TextView tv_havetest9 = holder.getView(R.id.tv_havetest9);
            final ImageView tv_jige = holder.getView(2131300431);

            // Prints "n. description" using the seqNo set in getPsychomeDetail.
            tv_flquestion.setText(item.getSeqNo() + ". " + item.getQuestionDesc());
            // Each of the six options is hidden when empty and shown otherwise. Both branches set
            // visibility, so a reused row never keeps an earlier item's state. Type 3 shows bare
            // text; other types prefix the letter, so option B "Yes" becomes "B. Yes".
            if (TextUtils.isEmpty(item.getOptionA())) {
                tv_flA.setVisibility(View.GONE);
            } else {
                tv_flA.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tv_flA.setText(item.getOptionA());
                } else {
                    tv_flA.setText("A. " + item.getOptionA());
                }
            }
            if (TextUtils.isEmpty(item.getOptionB())) {
                tv_flB.setVisibility(View.GONE);
            } else {
                tv_flB.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tv_flB.setText(item.getOptionB());
                } else {
                    tv_flB.setText("B. " + item.getOptionB());
                }
            }
            if (TextUtils.isEmpty(item.getOptionC())) {
                tv_flC.setVisibility(View.GONE);
            } else {
                tv_flC.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tv_flC.setText(item.getOptionC());
                } else {
                    tv_flC.setText("C. " + item.getOptionC());
                }
            }

            if (TextUtils.isEmpty(item.getOptionD())) {
                tv_flD.setVisibility(View.GONE);
            } else {
                tv_flD.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tv_flD.setText(item.getOptionD());
                } else {
                    tv_flD.setText("D. " + item.getOptionD());
                }
            }

            if (TextUtils.isEmpty(item.getOptionE())) {
                tv_flE.setVisibility(View.GONE);
            } else {
                tv_flE.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tv_flE.setText(item.getOptionE());
                } else {
                    tv_flE.setText("E. " + item.getOptionE());
                }
            }

            if (TextUtils.isEmpty(item.getOptionF())) {
                tv_flF.setVisibility(View.GONE);
            } else {
                tv_flF.setVisibility(View.VISIBLE);
                if (item.getQtype() == 3) {
                    tv_flF.setText(item.getOptionF());
                } else {
                    tv_flF.setText("F. " + item.getOptionF());
                }
            }
            // The row's answer line always shows its label, followed by the stored user option
            // when there is one.
            if (!TextUtils.isEmpty(item.getUserOption())) {
                tv_havetest8.setText("您的答案：" + item.getUserOption());
            } else {
                tv_havetest8.setText("您的答案：");
            }


        }

    }
}
