/*
 * Shows a finished thematic-learning exam paper together with the learner's answers. initData
 * reads the paper header (id, creation time, names, scores, pass flag) from the launching intent's
 * extras, fills the header views and wires the touch strip custVeiw to the list. requestData sends
 * the id set in initData, and onSuccess (request code 1) numbers the returned question rows from
 * 1, sizes the strip and attaches SubHaveTestAdapter, which draws one question per row. The
 * strip's touch handler reads rowslist and subHaveTestAdapter, which are assigned only in
 * onSuccess.
 */
package com.garsalix.drivertransport.thematic.learning.test;

import android.content.Context;
import android.graphics.Color;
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
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.view.CustomView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *已考试试卷
 * 专题学习考试的
 */
public class HaveTestthematiclearnActivity extends TwoBaseAty {

    @BindView(R.id.img_testback)
    ImageView img_testback;

    @BindView(R.id.listview_havetesttest)
    ListView listview_havetesttest;

    /**
     * Question rows from the last response. onSuccess gives each one a seqNo from 1 to n, and the
     * touch handler matches strip positions against that seqNo.
     */
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;

    //课程id
    private long sn;

    //已考课程题目
    private SubHaveTestAdapter subHaveTestAdapter;

    //考试结束时间。
    private Long testEndDate;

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

    @BindView(R.id.tv_jige)
    ImageView tv_jige;
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns 0 for a missing key and getString returns null, so absent extras
        // become 0 or null here rather than failing.
        sn = bundle.getLong("havesn");
        Long create = bundle.getLong("havecreation");
        testEndDate=bundle.getLong("testEndDate");
        long qpsn = bundle.getLong("haveqpsn");
        // create is epoch milliseconds, formatted in the device time zone. For example, 0 on a
        // UTC+8 device gives 1970年01月01日.
        Date date=new Date(create);
        String dateString = "";
        try {
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
            dateString = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If formatting throws, the label still shows its prefix, followed by an empty date.
        tv_creatdate.setText("发布日期:"+dateString);
        String haveqptName = bundle.getString("haveqptName");
        String haveqpName = bundle.getString("haveqpName");
        long totalscore = bundle.getLong("havetotalScore");
        long passscore = bundle.getLong("havepassScore");
        long havescore = bundle.getLong("havescore");
        long havepassmark = bundle.getLong("havepassMark");
        tv_name.setText("试卷名称："+haveqpName);
        tv_total.setText("总分数："+totalscore);
        tv_jigescore.setText("及格分数："+passscore);
        tv_score.setText(havescore+"");
        // A pass mark of 1 shows the pass badge. Any other value, including 0 from a missing
        // extra, shows the other badge.
        if (havepassmark==1){
            tv_jige.setImageResource(R.mipmap.jm_testjige);
        }else {
            tv_jige.setImageResource(R.mipmap.jm_testchaoguo);
        }
        custVeiw = findViewById(R.id.custVeiw);
        mTextView = findViewById(R.id.text_num);
        // rate is the 1-based slot the strip reports under the finger. The handler shows it in the
        // bubble and scrolls to the row whose seqNo equals it.
        custVeiw.setOnTouchMyLister(new CustomView.OnTouchLister() {
            @Override
            public void onTouch(int rate) {
                // Cancels a pending hide so the bubble stays visible while the finger keeps
                // moving.
                mTextView.removeCallbacks(action);
                mTextView.setText(rate + "");
                mTextView.setVisibility(View.VISIBLE);
                //根据CustomView返回的焦点position设置List列表
                if (1 == rate)
                    listview_havetesttest.setSelection(0);
                // Linear scan. Because onSuccess sets seqNo to index + 1, rate r selects list
                // position r - 1; for example, rate 5 selects position 4. A rate with no matching
                // row leaves the list where it is.
                for (int i = 0; i < rowslist.size(); i++) {
                    int position = (int) rowslist.get(i).getSeqNo();
                    if (position == rate) {
                        listview_havetesttest.setAdapter(subHaveTestAdapter);
                        listview_havetesttest.requestFocusFromTouch();
                        listview_havetesttest.setSelection(i);
                        break;
                    }
                }
            }
            @Override
            public void up() {
                // On release, the bubble is hidden 1.5 seconds later by action, unless a new touch
                // removes that callback first.
                mTextView.postDelayed(action, 1500);
            }
        });

    }

    @OnClick(R.id.img_testback)
    @Override
    public void onClick(View v) {
        // Only the back image is routed to this handler, and tapping it closes the screen.
        if (v.getId()==R.id.img_testback){
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // The value 1 is the last argument requestData passes. Any other code skips parsing but
        // still reaches super.
        if (what==1){
            DaikaoAndHavetestCourseBean daikaoAndHavetestCourseBean = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);
            rowslist = daikaoAndHavetestCourseBean.getRows();
            for (int i = 0; i < rowslist.size(); i++) {
                // Renumbering from 1 replaces whatever seqNo came from the server. Both the row
                // titles and the strip matching depend on these numbers.
                rowslist.get(i).setSeqNo(i+1);
            }
            //根据题的多少确定焦点的多少
            custVeiw.setCount(rowslist.size());
            subHaveTestAdapter = new SubHaveTestAdapter(HaveTestthematiclearnActivity.this, rowslist, R.layout.item_kaoshichen_explain);
            listview_havetesttest.setAdapter(subHaveTestAdapter);

        }


        // super runs after the list is built, for every request code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void requestData() {
        // Sends paper id sn with the arguments 1 and 1000. The trailing 1 is the what value that
        // onSuccess parses.
        new Login().getHavecourse(sn,1,1000,HaveTestthematiclearnActivity.this,1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.haveactivity_havetestthematiclearn;
    }

    //列表的适配器
    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {

        private Context context;
        /**
         * The context is kept so convert can hand it to Picasso for image loading.
         */
        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> datas, int layoutRes) {
            super(context, datas, layoutRes);
            this.context=context;
        }

        /**
         * Fills one recycled row. Views carry over state from the previous row they showed, so
         * visibility is set explicitly in each branch, and all six options are hidden before the
         * non-empty ones are shown again.
         */
        @Override
        public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean rowsBean, int position) {
            //考试题目的名称
            TextView tv_Title=holder.getView(R.id.tv_havetitle);
            //考试题案例描述
            TextView tv_havecaseholder=holder.getView(R.id.tv_havecaseholder);
            TextView tv_havecase=holder.getView(R.id.tv_havecase);
            TextView item_havequestion=holder.getView(R.id.item_havequestion);
            TextView tv_havea = holder.getView(R.id.tv_havea);
            TextView tv_haveb = holder.getView(R.id.tv_haveb);
            TextView tv_havec = holder.getView(R.id.tv_havec);
            TextView tv_haved = holder.getView(R.id.tv_haved);
            TextView tv_havee = holder.getView(R.id.tv_havee);
            TextView tv_havef = holder.getView(R.id.tv_havef);
            ImageView item_imagehave=holder.getView(R.id.item_imagehave);
            // A null or empty URL hides the image. A URL containing the given host string is
            // loaded as is; any other URL is passed through AppInterfaceConfig.getRequestUrl
            // first. Both paths show bg_tk while loading.
            if (TextUtils.isEmpty(rowsBean.getUrl())){
                item_imagehave.setVisibility(View.GONE);
            }else {
                item_imagehave.setVisibility(View.VISIBLE);
                if(rowsBean.getUrl().contains("aliyuncs.com")){
                    Picasso.with(context).load(Uri.parse(rowsBean.getUrl())).placeholder(R.mipmap.bg_tk).into(item_imagehave);
                }else{
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBean.getUrl()))).placeholder(R.mipmap.bg_tk).into(item_imagehave);
                }
            }
            //考试题的正确答案
            TextView tv_haverightanwser=holder.getView(R.id.tv_jigescore);
            //考生的答案
            TextView tv_haveuseranwser=holder.getView(R.id.tv_haveuseranwser);
            //考生的分数
            TextView havescore=holder.getView(R.id.tv_havescore);
            ImageView item_rightmark=holder.getView(R.id.item_rightmark);
            //案例序号
            long relSn = rowsBean.getRelSn();
            String questionDesc2 = rowsBean.getQuestionDesc2();
            //问题的序号
            long questionSn = rowsBean.getqSn();
            // A relSn of 0 hides both case views. Otherwise the description appears only on the
            // question whose qSn equals relSn. For example, with relSn 12, the row with qSn 12
            // shows it, while the row with qSn 13 shows only tv_havecase.
            if (relSn==0){
                tv_havecaseholder.setVisibility(View.GONE);
                tv_havecase.setVisibility(View.GONE);
            }else {
                //案例序号和问题序号相同，将案例描述显示
                if (questionSn==relSn){
                    tv_havecaseholder.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(questionDesc2)){
                        // With an empty description, the holder stays visible but its text is
                        // cleared.
                        tv_havecaseholder.setText("");
                        tv_havecase.setVisibility(View.VISIBLE);
                    }else {
                        tv_havecase.setVisibility(View.VISIBLE);
                        tv_havecaseholder.setText("案例题描述："+questionDesc2);
                    }
                }else {
                    tv_havecase.setVisibility(View.VISIBLE);
                    tv_havecaseholder.setVisibility(View.GONE);
                }
            }

            //考试题目的类型
            item_havequestion.setVisibility(View.VISIBLE);
            // The type label text comes from getQuestionTypeStr for this row's qtype.
            item_havequestion.setText(DaikaoAndHavetestCourseBean.getQuestionTypeStr(rowsBean.getQtype()));
            tv_Title.setText(rowsBean.getSeqNo()+"."+" "+rowsBean.getQuestionDesc());
            tv_havea.setVisibility(View.GONE);
            tv_haveb.setVisibility(View.GONE);
            tv_havec.setVisibility(View.GONE);
            tv_haved.setVisibility(View.GONE);
            tv_havee.setVisibility(View.GONE);
            tv_havef.setVisibility(View.GONE);
            // For qtype 3 every option view stays hidden, whatever option text the row carries.
            if (!TextUtils.isEmpty(rowsBean.getOptionA())&&rowsBean.getQtype()!=3){
                tv_havea.setVisibility(View.VISIBLE);
                tv_havea.setText("A."+" "+rowsBean.getOptionA());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionB())&&rowsBean.getQtype()!=3){
                tv_haveb.setVisibility(View.VISIBLE);
                tv_haveb.setText("B."+" "+rowsBean.getOptionB());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionC())&&rowsBean.getQtype()!=3){
                tv_havec.setVisibility(View.VISIBLE);
                tv_havec.setText("C."+" "+rowsBean.getOptionC());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionD())&&rowsBean.getQtype()!=3){
                tv_haved.setVisibility(View.VISIBLE);
                tv_haved.setText("D."+" "+rowsBean.getOptionD());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionE())&&rowsBean.getQtype()!=3){
                tv_havee.setVisibility(View.VISIBLE);
                tv_havee.setText("E."+" "+rowsBean.getOptionE());
            }
            if (!TextUtils.isEmpty(rowsBean.getOptionF())&&rowsBean.getQtype()!=3){
                tv_havef.setVisibility(View.VISIBLE);
                tv_havef.setText("F."+" "+rowsBean.getOptionF());
            }
            //显示正确答案
            if (!TextUtils.isEmpty(rowsBean.getRightOption())){
                // For qtype 3 the stored letter is shown as a mark: "A" becomes ✓ and anything
                // else becomes X. For example, "B" displays 正确答案：X.
                if(rowsBean.getQtype()==3){
                    if(rowsBean.getRightOption().equals("A")){
                        tv_haverightanwser.setText("正确答案："+"✓");
                    }else {
                        tv_haverightanwser.setText("正确答案："+"X");
                    }
                }else {
                    // Other types show the stored letters unchanged, for example "AC".
                    tv_haverightanwser.setText("正确答案："+rowsBean.getRightOption());
                }
            }
            //显示考生的答案
           if (!TextUtils.isEmpty(rowsBean.getUserOption())){
               // The learner's answer uses the same ✓/X mapping for qtype 3.
               if(rowsBean.getQtype()==3){
                   if(rowsBean.getUserOption().equals("A")){
                       tv_haveuseranwser.setText("您的答案："+"✓");
                   }else {
                       tv_haveuseranwser.setText("您的答案："+"X");
                   }
               }else {
                   tv_haveuseranwser.setText("您的答案："+rowsBean.getUserOption());
               }
            }else {
               // An empty or null user answer shows only the label.
               tv_haveuseranwser.setText("您的答案："+"");
           }

           //显示考生的分数
           havescore.setText("分数："+rowsBean.getScore()+"分");
           //对号或者错号
           if (rowsBean.getRightMark()==1){
               item_rightmark.setImageResource(R.mipmap.jm_drawablechoseright);
           }else if (rowsBean.getRightMark()==0){
               item_rightmark.setImageResource(R.mipmap.jirl_wrong);
           }

        }

    }


    /**
     滑动选择题号时显示的序号提示
     */
    private TextView mTextView;
    private CustomView custVeiw;
    /**
     * Hides the number bubble. up() posts it with a delay, and every onTouch removes it before it
     * can run.
     */
    Runnable action = new Runnable() {
        @Override
        public void run() {
            //隐藏列表右侧的序号角标
            mTextView.setVisibility(View.GONE);
        }
    };
}
