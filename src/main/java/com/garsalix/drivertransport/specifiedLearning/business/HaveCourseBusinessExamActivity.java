/*
 * Shows the result of one finished exam. initData reads the paper name, scores, pass flag,
 * creation time, end time, signature URL and the record number sn from the launching Intent's
 * extras and fills the header views. requestData asks Login for the graded questions under request
 * id 1. onSuccess numbers the returned rows and hands them to SubHaveTestAdapter, which draws each
 * question with its options, the user's answer, its score and a right/wrong mark. The two buttons
 * open dialogs with the exam photo, fetched on demand by sn, and the signature image from
 * signPicUrl, while testEndDate tells the adapter when correct answers may be revealed.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.ExaminationPhotosBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HaveCourseBusinessExamActivity extends TwoBaseAty {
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
     * Exam record number from the "havesn" extra; it keys both the question-list request and the
     * photo URL path, so initData must set it before either runs.
     */
    private long sn;
    /**
     * Exam end time in epoch milliseconds; the adapter compares it with the current time to decide
     * whether correct answers may be shown.
     */
    private Long testEndDate;
    /**
     * Signature image URL passed in the extras, loaded only when the signature button is tapped.
     */
    private String signPicUrl;
    /**
     * Rows from the latest question-list response, renumbered from 1 in onSuccess before display.
     */
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;
    private SubHaveTestAdapter subHaveTestAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.hztestandhavetest;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#" + "1F80C4"));
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Bundle.getLong returns 0 for an absent key, so a missing "havesn" silently yields sn 0
        // rather than an error.
        sn = bundle.getLong("havesn");
        Long havecreation = bundle.getLong("havecreation");
        testEndDate = bundle.getLong("testEndDate");
        signPicUrl = bundle.getString("signPicUrl");
        Long haveqpsn = bundle.getLong("haveqpsn");
        // havecreation is epoch milliseconds, formatted in the device's default time zone; if
        // formatting throws, the empty default leaves the label with only its prefix.
        Date date = new Date(havecreation);
        String haveformat = "";
        try {
            haveformat = new SimpleDateFormat("yyyy年MM月dd日").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_creatdate.setText("发布日期:" + haveformat);

        String haveqptName = bundle.getString("haveqptName");
        String haveqpName = bundle.getString("haveqpName");
        long havetotalScore = bundle.getLong("havetotalScore");
        long havepassScore = bundle.getLong("havepassScore");
        long havescore = bundle.getLong("havescore");
        // havepassMark is a flag: 1 selects the passed image below, and any other value, including
        // a missing extra read as 0, selects the other image.
        long havepassMark = bundle.getLong("havepassMark");

        tv_name.setText("试卷名称：" + haveqpName);
        tv_total.setText("总分数：" + havetotalScore);
        tv_jigescore.setText("及格分数：" + havepassScore);
        // The empty-string concatenation turns the long score into text for setText.
        tv_score.setText(havescore+"");
        if (havepassMark ==1) {

            tv_jige.setImageResource(R.mipmap.zhengque);
        } else {
            tv_jige.setImageResource(R.mipmap.jigelater);
        }
                }



    @Override
    @OnClick({R.id.img_examback,R.id.tv_havetest8,R.id.tv_havetest9})
    public void onClick(View view) {
        // Dispatch for the three views bound by the OnClick annotation; the photo and signature
        // buttons first pass through Utils.isFastDoubleClick so a rapid second tap is dropped.
        switch (view.getId()) {
            case R.id.img_examback:
                finish();
                break;
            case R.id.tv_havetest8:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                OkGoUtil.getInstance();
                // The photo is fetched fresh on every tap from the course/userQpPhoto endpoint
                // keyed by sn; nothing is cached between taps.
                GetRequest get = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userQpPhoto/" + sn);
                // Tagging the request with the activity groups it under this tag, so OkGo can
                // cancel it by tag.
                get.tag(this);
                get.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ExaminationPhotosBean bean = JSON.parseObject(s, ExaminationPhotosBean.class);
                        List<ExaminationPhotosBean.RowsBean> rows = bean.getRows();
                        // Only the first photo row is shown; an empty list produces a toast
                        // instead of a dialog.
                        if (rows.size()==0){
                            showToast("暂无考试照片");
                        }else{
                            String url = rows.get(0).getUrl();
                            showpohotowindow(url);
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures go only to the library's default handling; no message is shown
                        // here and no state changes.
                        super.onError(call, response, e);

                    }
                });
                break;
            case R.id.tv_havetest9:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The signature URL is already known from the extras, so unlike the photo no
                // request is needed.
                showsignwindow(signPicUrl);
                break;

        }

    }

    /**
     * Builds a one-button dialog from custom_dialog_title that shows the image at url in the
     * imgmsg view, with the cancel button hidden and a placeholder shown while Picasso loads.
     */
    private void showpohotowindow(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.custom_dialog_title, null);
        TextView tv_dull_title = (TextView) view.findViewById(R.id.message);
        ImageView tv_msg = (ImageView) view.findViewById(R.id.imgmsg);
        tv_dull_title.setText("考试照片：");
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        tv_sure.setText("我知道");
        tv_cancle.setVisibility(View.GONE);
        tv_msg.setVisibility(View.VISIBLE);
        Picasso.with(this).load(Uri.parse(url)).placeholder(R.mipmap.shangchuangping).into(tv_msg);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The custom view is installed after show() because the dialog sets up its own layout when
        // first shown, which would replace a view set earlier; the transparent background lets the
        // custom layout's own shape show through.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Same dialog as showpohotowindow, but with the signature title, the image placed in the
     * imgsgin view of the same layout and a different placeholder.
     */
    private void showsignwindow(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.custom_dialog_title, null);
        TextView tv_dull_title = (TextView) view.findViewById(R.id.message);
        ImageView tv_msg = (ImageView) view.findViewById(R.id.imgsgin);
        tv_dull_title.setText("考试签名：");
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        tv_sure.setText("我知道");
        tv_cancle.setVisibility(View.GONE);
        tv_msg.setVisibility(View.VISIBLE);
        Picasso.with(this).load(Uri.parse(url)).placeholder(R.mipmap.shangchuangshou).into(tv_msg);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    @Override
    public void onSuccess(String resultString, Call call, Response response, int requesid) {
        // Only request id 1, issued by requestData, carries the question list; other ids go
        // straight to the superclass handler.
        if (requesid==1){
            dismissLoadingDialog();
            DaikaoAndHavetestCourseBean daikaoAndHavetestCourseBean = JSON.parseObject(resultString, DaikaoAndHavetestCourseBean.class);
            rowslist = daikaoAndHavetestCourseBean.getRows();
            // Display numbers follow list order, e.g. the third row gets seqNo 3 and the adapter
            // shows it as "3. " followed by the question text.
            for (int i = 0;i<rowslist.size();i++){
                DaikaoAndHavetestCourseBean.RowsBean rowsBean = rowslist.get(i);
                rowsBean.setSeqNo(i+1);
            }
            // A new adapter is created on each response, replacing any earlier list.
            subHaveTestAdapter = new SubHaveTestAdapter(this,rowslist,R.layout.havetestitem);
            listview_havetesttest.setAdapter(subHaveTestAdapter);
        }
        // The superclass handler runs after the list is built, for every request id.
        super.onSuccess(resultString, call, response, requesid);
    }
    /**
     * Draws one graded question per havetestitem row; because ListView reuses row views, the
     * optional views are reset before being filled.
     */
    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {
        private Context con;
        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> resultlist, int havetestitem) {
            super(context,resultlist,havetestitem);
            this.con = context;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean rowsBean, int position) {
            TextView questiontext =  holder.getView(R.id.tv_question);
            TextView tva = holder.getView(R.id.tv_optiona);
            TextView tvb = holder.getView(R.id.tv_optionb);
            TextView tvc = holder.getView(R.id.tv_optionc);
            TextView tvd = holder.getView(R.id.tv_optiond);
            TextView tve = holder.getView(R.id.tv_optione);
            TextView tvf = holder.getView(R.id.tv_optionf);
            ImageView imageView = holder.getView(R.id.img_test);
            // A blank URL hides the image; URLs containing the cloud-storage host are loaded as
            // given, while any other value is treated as a path and expanded by
            // AppInterfaceConfig.getRequestUrl.
            if (TextUtils.isEmpty(rowsBean.getUrl())){
                imageView.setVisibility(View.GONE);
            }else{
                imageView.setVisibility(View.VISIBLE);
                if (rowsBean.getUrl().contains("aliyuncs.com")){
                    Picasso.with(con).load(Uri.parse(rowsBean.getUrl())).placeholder(R.mipmap.jiazaizhong).into(imageView);

                }else{
                    Picasso.with(con).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBean.getUrl()))).placeholder(R.mipmap.jiazaizhong).into(imageView);
                }

            }
            TextView tvrightoption = holder.getView(R.id.tv_rightoption);
            TextView tvuseroption = holder.getView(R.id.tv_useroption);
            TextView tvscore = holder.getView(R.id.tv_score);
            ImageView iv_mark = holder.getView(R.id.iv_mark);
            questiontext.setText(rowsBean.getSeqNo()+". "+rowsBean.getQuestionDesc());
            // All six option views are hidden first so a reused row cannot keep options from an
            // earlier question with more choices.
            tva.setVisibility(View.GONE);
            tvb.setVisibility(View.GONE);
            tvc.setVisibility(View.GONE);
            tvd.setVisibility(View.GONE);
            tve.setVisibility(View.GONE);
            tvf.setVisibility(View.GONE);
            //选项内容不为空且不是判断题时才显示该选项
            if (!TextUtils.isEmpty(rowsBean.getOptionA())&&rowsBean.getQtype()!=3){
                tva.setVisibility(View.VISIBLE);
                tva.setText("A. "+rowsBean.getOptionA());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionB())&&rowsBean.getQtype()!=3){
                tvb.setVisibility(View.VISIBLE);
                tvb.setText("B. "+rowsBean.getOptionB());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionC())&&rowsBean.getQtype()!=3){
                tvc.setVisibility(View.VISIBLE);
                tvc.setText("C. "+rowsBean.getOptionC());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionD())&&rowsBean.getQtype()!=3){
                tvd.setVisibility(View.VISIBLE);
                tvd.setText("D. "+rowsBean.getOptionD());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionE())&&rowsBean.getQtype()!=3){
                tve.setVisibility(View.VISIBLE);
                tve.setText("E. "+rowsBean.getOptionE());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionF())&&rowsBean.getQtype()!=3){
                tvf.setVisibility(View.VISIBLE);
                tvf.setText("F. "+rowsBean.getOptionF());
            }
            // Cleared first so a reused row does not show another question's answer when this one
            // has none.
            tvrightoption.setText("");
            if (!TextUtils.isEmpty(rowsBean.getRightOption())) {
                // The end time and the current time are both formatted to whole seconds and parsed
                // back, so the comparison ignores milliseconds; e.g. an end of 10:00:00.900 and a
                // now of 10:00:00.100 compare equal, and the answer stays hidden.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String unicode = sdf.format(new Date(testEndDate));
                String nowtime = sdf.format(new Date());
                try {
                    Date now = sdf.parse(unicode);
                    long time = sdf.parse(nowtime).getTime();
                    // The correct answer is revealed only once the current second is strictly
                    // later than the end second; for type 3 questions option A is shown as a check
                    // mark and anything else as X.
                    if (time>now.getTime()){
                        if (rowsBean.getQtype() == 3) {
                            if (rowsBean.getRightOption().equals("A")) {
                                tvrightoption.setText("正确答案：✓");
                            } else {
                                tvrightoption.setText("正确答案：X");
                            }
                        } else {
                            tvrightoption.setText("正确答案：" + rowsBean.getRightOption());
                        }
                    }else{
                        tvrightoption.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }


            // The user's answer follows the same rule, where A means a check mark for type 3, and
            // an empty answer leaves just the label.
            if (!TextUtils.isEmpty(rowsBean.getUserOption())) {
                if (rowsBean.getQtype() == 3) {//判断题答案为A时显示对号
                    if (rowsBean.getUserOption().equals("A")) {

                        tvuseroption.setText("您的答案：✓");
                    } else {
                        tvuseroption.setText("您的答案：X");
                    }
                } else {
                    tvuseroption.setText("您的答案：" +rowsBean.getUserOption());
                }
            } else {
                tvuseroption.setText("您的答案：");
            }
            tvscore.setText("分数："+rowsBean.getScore()+"分");
            // rightMark 1 selects the correct icon and 0 the wrong icon; any other value leaves
            // whatever image the reused row already had.
            if (rowsBean.getRightMark() ==1){

                iv_mark.setImageResource(R.mipmap.xinzheng);
            }
            if (rowsBean.getRightMark() ==0){

                iv_mark.setImageResource(R.mipmap.xinerror);
            }

        }
    }

    @Override
    public void requestData() {
        // Shows a loading dialog, which onSuccess dismisses when request 1 returns, then asks
        // Login for the questions of record sn with this activity as callback under request id 1.
        showLoadingDialog("");
        new Login().getHavecourse(sn,1L,1000L,this,1);
    }

}
