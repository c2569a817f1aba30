/*
 * Shows the results of one finished exam paper. initData copies the paper's header data from the
 * launching Intent's extras into the top views. It also wires a CustomView number strip so that
 * touching a number scrolls the list to that question. Each onResume and requestData asks
 * Login.getHavecourse for the questions with tag 1. onSuccess parses the JSON, numbers the rows
 * 1..n and installs a SubHaveTestAdapter. That adapter shows each question's options, correct and
 * chosen answers, score and a mark icon. rowslist and subHaveTestAdapter are set by onSuccess and
 * read by the touch listener, which acts on the list from the latest response.
 */
package com.garsalix.drivertransport.SubActivity;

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
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.CustomView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HaveTestActivity extends TwoBaseAty {
    @BindView(R.id.img_havetestback)
    ImageView img_havetestback;
    @BindView(R.id.listview_havetesttest)
    ListView listview_havetesttest;
    @BindView(R.id.tv_creatdate)
    TextView tv_creatdate;
    @BindView(R.id.tv_type)
    TextView tv_type;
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
     * Filled by each tag-1 response. Its seqNo values are rewritten to 1-based positions, which
     * the touch listener relies on to map a strip number to a list index.
     */
    private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;
    private CustomView customView;
    private TextView mTextView;
    /**
     * Paper key taken from the "havesn" extra. It is used for the question request and is passed
     * to both child screens.
     */
    private long sn;
    /**
     * Rebuilt on every tag-1 response. The touch listener reassigns it to the list before jumping.
     */
    private SubHaveTestAdapter subHaveTestAdapter;

    private String signPicUrl;
    private Long testEndDate;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();

        // Bundle.getLong yields 0 for an absent key, so a missing "havesn" requests with sn 0.
        sn = bundle.getLong("havesn");
        Long havecreation = bundle.getLong("havecreation");
        testEndDate=bundle.getLong("testEndDate");
        signPicUrl=bundle.getString("signPicUrl");
        bundle.getLong("haveqpsn");

        // havecreation is read as milliseconds since the epoch. It is formatted with the device's
        // default time zone into a year/month/day pattern with Chinese unit characters. If
        // formatting throws, creation stays empty and only the label is shown.
        Date date = new Date(havecreation);
        SimpleDateFormat sdf = null;
        String creation = "";
        try {
            sdf = new SimpleDateFormat("yyyy年MM月dd日");
            creation = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_creatdate.setText("发布日期:" + creation);
        String haveqptype = bundle.getString("haveqptName");
        String haveqpname = bundle.getString("haveqpName");
        long havetotalScore = bundle.getLong("havetotalScore");
        long havepassScore = bundle.getLong("havepassScore");
        long havescore = bundle.getLong("havescore");
        long havepassMark = bundle.getLong("havepassMark");

        tv_type.setText("试卷种类：" + haveqptype);
        tv_name.setText("试卷名称：" + haveqpname);
        tv_total.setText("总分数：" + havetotalScore);
        tv_jigescore.setText("及格分数：" + havepassScore);
        // The achieved score is shown as a bare number, with no label.
        tv_score.setText(havescore + "");
        // A pass mark of exactly 1 shows jige_icon; any other value, including a missing extra
        // (0), shows tongguo.
        if (havepassMark == 1) {
            tv_jige.setImageResource(R.mipmap.jige_icon);
        } else {
            tv_jige.setImageResource(R.mipmap.tongguo);
        }

        customView = (CustomView) findViewById(R.id.diapview);
        mTextView = (TextView) findViewById(R.id.text_havetestNumber_text);
        // onTouch gets the number under the finger and shows it in the floating mTextView. It
        // first cancels any pending hide, so the bubble stays visible while the finger moves.
        customView.setOnTouchMyLister(new CustomView.OnTouchLister() {
            @Override
            public void onTouch(int text) {
                mTextView.removeCallbacks(action);
                mTextView.setText(text + "");
                mTextView.setVisibility(View.VISIBLE);
                // Touching 1 jumps straight to the top. The loop below then also finds seqNo 1 at
                // index 0.
                if (1 == text) {
                    listview_havetesttest.setSelection(0);
                }
                // Linear search by seqNo. Because onSuccess sets seqNo to i + 1, touching 5
                // selects position 4. A number with no matching row leaves the list where it is,
                // and break stops at the first match.
                for (int i = 0; i < rowslist.size(); i++) {
                    if (rowslist.get(i).getSeqNo() == text) {
                        listview_havetesttest.setAdapter(subHaveTestAdapter);
                        listview_havetesttest.requestFocusFromTouch();
                        listview_havetesttest.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void up() {
                // On release, the bubble is hidden 1500 ms later unless another touch cancels the
                // hide first.
                mTextView.postDelayed(action, 1500);
            }
        });
    }

    /**
     * A single shared instance, so removeCallbacks in onTouch can cancel exactly the hide that up
     * posted.
     */
    Runnable action = new Runnable() {
        @Override
        public void run() {
            mTextView.setVisibility(View.GONE);
        }
    };

    /**
     * The back view closes the screen. The two text views first ask Utils.isFastDoubleClick and
     * return without launching when it reports true, so a quick second tap does not open a second
     * screen.
     */
    @Override
    @OnClick({R.id.img_havetestback, R.id.tv_havetest8, R.id.tv_havetest9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_havetestback:
                finish();
                break;
            case R.id.tv_havetest8:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The photo screen receives the paper key under "uqpSn" rather than "sn".
                bundle.putLong("uqpSn", sn);
                startActivity(ExaminationPhotosActivity.class, bundle);
                break;
            case R.id.tv_havetest9:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putLong("sn", sn);
                // The signature screen receives the same key, a fixed signMark of 3 and the
                // signPicUrl passed through unchanged from this screen's extras.
                bundle1.putLong("signMark", 3);
                bundle1.putString("signPicUrl",signPicUrl);
                startActivity(SignActivity.class, bundle1);
                break;
            default:
                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded every time the activity returns to the foreground, including after
        // the photo or signature screen closes. Tag 1 is the only tag onSuccess handles.
        new Login().getHavecourse(sn, 1, 1000, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int tag) {
        // Only tag 1 is parsed here. super.onSuccess still runs for every tag afterwards.
        if (tag == 1) {
            DaikaoAndHavetestCourseBean daikaoAndHavetestCourseBean = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);
            rowslist = daikaoAndHavetestCourseBean.getRows();
            // Server-side numbering is overwritten. Three rows become seqNo 1, 2, 3, so the
            // labels, the strip and the list positions line up.
            for (int i = 0; i < rowslist.size(); i++) {
                DaikaoAndHavetestCourseBean.RowsBean rowsBean = rowslist.get(i);
                rowsBean.setSeqNo(i + 1);
            }
            // The strip shows one number per returned row.
            customView.setCount(rowslist.size());
            subHaveTestAdapter = new SubHaveTestAdapter(HaveTestActivity.this, rowslist, R.layout.item_havetest);
            listview_havetesttest.setAdapter(subHaveTestAdapter);
        }
        super.onSuccess(result, call, response, tag);
    }

    @Override
    public void requestData() {
        new Login().getHavecourse(sn, 1, 1000, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_havetest;
    }

    public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {
        private Context context;

        public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
        }

        /**
         * Views are recycled, so every option row is hidden first and shown again only when it has
         * text. A reused item therefore never keeps options from an earlier question.
         */
        @Override
        public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean o, int index) {
            DaikaoAndHavetestCourseBean.RowsBean rowsBeans = o;
            TextView tv_havetest1 = holder.getView(R.id.tv_havetest1);
            TextView tv_havetest2 = holder.getView(R.id.tv_havetest2);
            TextView tv_havetest3 = holder.getView(R.id.tv_havetest3);
            TextView tv_havetest4 = holder.getView(R.id.tv_havetest4);
            TextView tv_havetest5 = holder.getView(R.id.tv_havetest5);
            TextView tv_havetest6 = holder.getView(R.id.tv_havetest6);
            TextView tv_havetest7 = holder.getView(R.id.tv_havetest7);
            ImageView img_havetest = holder.getView(R.id.img_havetest);
            // An empty or null URL hides the picture. A URL containing "aliyuncs.com" is loaded as
            // given; any other URL is passed through AppInterfaceConfig.getRequestUrl first. The
            // zhanweitu placeholder shows while loading.
            if (TextUtils.isEmpty(rowsBeans.getUrl())) {
                img_havetest.setVisibility(View.GONE);
            } else {
                img_havetest.setVisibility(View.VISIBLE);
                if (rowsBeans.getUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(rowsBeans.getUrl())).placeholder(R.mipmap.zhanweitu).into(img_havetest);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBeans.getUrl()))).placeholder(R.mipmap.zhanweitu).into(img_havetest);
                }

            }
            // In the item layout, the correct answer goes into R.id.tv_jigescore, the user's
            // answer into R.id.tv_havetest8 and the score into R.id.tv_havetest9. These locals
            // hide the activity fields of the same names.
            TextView tv_havetest8 = holder.getView(R.id.tv_jigescore);
            TextView tv_havetest9 = holder.getView(R.id.tv_havetest8);
            TextView tv_havetest10 = holder.getView(R.id.tv_havetest9);
            ImageView img_havetest_right = holder.getView(R.id.img_havetest_right);
            tv_havetest1.setText(rowsBeans.getSeqNo() + ". " + rowsBeans.getQuestionDesc());

            tv_havetest2.setVisibility(View.GONE);
            tv_havetest3.setVisibility(View.GONE);
            tv_havetest4.setVisibility(View.GONE);
            tv_havetest5.setVisibility(View.GONE);
            tv_havetest6.setVisibility(View.GONE);
            tv_havetest7.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(rowsBeans.getOptionA())) {
                // Questions of qtype 3 never show option lines. For other types, each of A–F
                // appears only when its text is non-empty.
                if (rowsBeans.getQtype() != 3) {
                tv_havetest2.setVisibility(View.VISIBLE);
                tv_havetest2.setText("A. " + rowsBeans.getOptionA());
                }
            }
            if (!TextUtils.isEmpty(rowsBeans.getOptionB())) {
                if (rowsBeans.getQtype() != 3) {
                    tv_havetest3.setVisibility(View.VISIBLE);
                    tv_havetest3.setText("B. " + rowsBeans.getOptionB());
                }
            }
            if (!TextUtils.isEmpty(rowsBeans.getOptionC())) {
                if (rowsBeans.getQtype() != 3) {
                    tv_havetest4.setVisibility(View.VISIBLE);
                    tv_havetest4.setText("C. " + rowsBeans.getOptionC());
                }
            }
            if (!TextUtils.isEmpty(rowsBeans.getOptionD())) {
                if (rowsBeans.getQtype() != 3) {
                    tv_havetest5.setVisibility(View.VISIBLE);
                    tv_havetest5.setText("D. " + rowsBeans.getOptionD());
                }
            }
            if (!TextUtils.isEmpty(rowsBeans.getOptionE())) {
                if (rowsBeans.getQtype() != 3) {
                    tv_havetest6.setVisibility(View.VISIBLE);
                    tv_havetest6.setText("E. " + rowsBeans.getOptionE());
                }
            }
            if (!TextUtils.isEmpty(rowsBeans.getOptionF())) {
                if (rowsBeans.getQtype() != 3) {
                    tv_havetest7.setVisibility(View.VISIBLE);
                    tv_havetest7.setText("F. " + rowsBeans.getOptionF());
                }
            }


            // For qtype 3, a stored "A" is shown as ✓ and any other letter as X. Other types show
            // the stored answer text as is. An empty answer leaves just the label.
            if (!TextUtils.isEmpty(rowsBeans.getRightOption())) {
                if (rowsBeans.getQtype()==3){
                    if (rowsBeans.getRightOption().equals("A")){
                        tv_havetest8.setText("正确答案：✓");
                    }else {
                        tv_havetest8.setText("正确答案：X");
                    }
                }else {
                    tv_havetest8.setText("正确答案：" + rowsBeans.getRightOption());
                }
            } else {
                tv_havetest8.setText("正确答案：");
            }

            // The user's answer follows the same rules, so for qtype 3 "A" shows ✓ and anything
            // else shows X.
            if (!TextUtils.isEmpty(rowsBeans.getUserOption())) {
                if (rowsBeans.getQtype()==3){
                    if (rowsBeans.getUserOption().equals("A")){
                        tv_havetest9.setText("您的答案：✓");
                    }else {
                        tv_havetest9.setText("您的答案：X");
                    }
                }else {
                    tv_havetest9.setText("您的答案：" + rowsBeans.getUserOption());
                }
            } else {
                tv_havetest9.setText("您的答案：" );
            }
            tv_havetest10.setText("分数：" + rowsBeans.getScore() + "分");

            // A rightMark of 1 shows the right icon and 0 shows ralse. Any other value sets no
            // image.
            if (rowsBeans.getRightMark() == 1) {
                img_havetest_right.setImageResource(R.mipmap.jiaoshi_right_icon);
            } else if (rowsBeans.getRightMark() == 0) {
                img_havetest_right.setImageResource(R.mipmap.ralse);
            }
        }
    }
}
