/*
 * Shows the user's finished daily-training exams for one exam paper, opens the result screen for a
 * tapped row, and opens a signing screen from a row's button. requestData reads orgId, qpSn and
 * learnsn from the intent extras, saves them to the "DailyTrainingExaminationItemRecordActivity"
 * preferences file, and sends the records request under id 1. onSuccess keeps only rows whose
 * finishMark is non-zero and builds HaveExamationAdapter over them. The item click handler and
 * each row's sign button read qpSn and learnsn back from that preferences file, so they see 0
 * unless requestData has stored the values first.
 */
package com.garsalix.drivertransport.curriulum;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignDailyTrainingExamActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.HaveDailyTrainingExaminationActivity;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DailyTrainingExaminationItemRecordActivity extends TwoBaseAty {


    @BindView(R.id.img_dailyback)
    ImageView img_dailyback;

    @BindView(R.id.lv_havetest)
    LinearListView lv_havetest;

    @BindView(R.id.tv_nodata1)
    TextView tv_nodata1;

    private HaveExamationAdapter haveExamationAdapter;
    /**
     * Rows shown in the list. onSuccess clears and refills this list and passes it to the adapter
     * by reference.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_training_examinatiion_item_record;
    }

    @Override
    public void initData() {
        //顶部状态栏颜色设置
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Item positions index into haveExamationAdapter, which onSuccess creates when it fills
        // the list.
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // Ignores a tap that Utils.isFastClicker reports as too soon after the last one,
                // so one tap doesn't open the result screen twice.
                if (Utils.isFastClicker()) {
                    return;
                }

                SharedPreferences sharedPreferences2 = getSharedPreferences("DailyTrainingExaminationItemRecordActivity", Context.MODE_PRIVATE);
                // qpSn comes from the preferences written in requestData, not from the tapped row,
                // and defaults to 0 if nothing was stored.
                long  qpSn = sharedPreferences2.getLong("qpSn",0L);

                Bundle bundle = new Bundle();

                // Copies the tapped row's fields into extras for
                // HaveDailyTrainingExaminationActivity under "have"-prefixed keys. testEndDate and
                // signPicUrl keep their plain names.
                bundle.putLong("havesn", haveExamationAdapter.getItem(position).getSn());
                bundle.putLong("havecreation", haveExamationAdapter.getItem(position).getCreationDate());
                bundle.putLong("haveqpsn", qpSn);
                bundle.putString("haveqptName", haveExamationAdapter.getItem(position).getQptName());
                bundle.putString("haveqpName", haveExamationAdapter.getItem(position).getQpName());
                bundle.putLong("havetotalScore", haveExamationAdapter.getItem(position).getTotalScore());
                bundle.putLong("havepassScore", haveExamationAdapter.getItem(position).getPassScore());
                bundle.putLong("havescore", haveExamationAdapter.getItem(position).getScore());
                bundle.putLong("havepassMark", haveExamationAdapter.getItem(position).getPassMark());
                bundle.putLong("testEndDate", haveExamationAdapter.getItem(position).getTestEndDate());
                bundle.putString("signPicUrl", haveExamationAdapter.getItem(position).getSignPicUrl());
                startActivity(HaveDailyTrainingExaminationActivity.class, bundle);
            }
        });
    }

    @Override
    @OnClick({R.id.img_dailyback, R.id.tv_exit})
    public void onClick(View v) {
        // The back icon and the exit text do the same thing: they close this screen.
        switch (v.getId()) {
            case R.id.img_dailyback:
            case R.id.tv_exit:
                finish();
                break;
        }
    }

    @Override
    public void requestData() {
        // The caller passes orgId, qpSn and learnsn as extras. A missing long key reads as 0.
        Bundle bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        long qpSn = bundle.getLong("qpSn");
        long learnSn = bundle.getLong("learnsn");

        // Saves the three values so the click listeners can read them after this method returns.
        // commit writes synchronously, so the values are stored before the request is sent.
        SharedPreferences.Editor editor = getSharedPreferences("DailyTrainingExaminationItemRecordActivity", Context.MODE_PRIVATE).edit();
        editor.putLong("qpSn",qpSn);
        editor.putLong("learnsn",learnSn);
        editor.putString("orgId",orgId);
        editor.commit();

        String userId = UserManger.getUserInfo().getData().getUserId();
        // Fixed query values are passed unchanged to getDailyTrainingDaikaoAndHave. The size of
        // 10000 lets one call return the whole list, because this screen never asks for another
        // page.
        long startTime = 2;
        long endTime = 2;
        String testResults = "1";
        long offset = 1;
        long size = 10000;
        // onSuccess dismisses this dialog when the request with id 1 returns.
        showLoadingDialog("");

        // The last argument, 1, is the request id that onSuccess checks. `this` receives the
        // response callback.
        new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnSn, "", startTime, endTime, testResults, offset, size, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {

        // Only the records request is handled here. Every other id goes straight to the superclass
        // call below.
        if (requestId == 1) {
            dismissLoadingDialog();
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();

            // Clears the list before refilling it so that a repeated response does not duplicate
            // rows. The filter keeps any non-zero finishMark: with marks 0, 1 and 2, the rows
            // marked 1 and 2 are kept. The adapter treats only 1 as finished, so a row marked 2 is
            // listed but shows "未完成考试".
            finishrows.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getFinishMark() != 0) {
                    finishrows.add(rows.get(i));
                }
            }

            // Shows the empty-state text when no row survives the filter, and hides it otherwise.
            if(finishrows.size() == 0){
                tv_nodata1.setVisibility(View.VISIBLE);
            }else{
                tv_nodata1.setVisibility(View.GONE);
            }

            // Builds a new adapter for each response over the same finishrows list.
            haveExamationAdapter = new HaveExamationAdapter(this, finishrows, R.layout.item_lv_have_test_daily);
            lv_havetest.setAdapter(haveExamationAdapter);
        }

        // The superclass is called for every request id, after any local handling.
        super.onSuccess(result, call, response, requestId);
    }


    /**
     * Binds one record row. It keeps its own reference to the list, so convert reads each row by
     * position instead of from the object argument.
     */
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {

        private List<DaikaoBean.RowsBean> mList;

        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean object, int position) {
            TextView tv_qpName = holder.getView(R.id.tv_qpName);
            TextView tv_examtime = holder.getView(R.id.tv_examtime);
            TextView tv_score = holder.getView(R.id.tv_score);
            TextView tv_passstate = holder.getView(R.id.tv_passstate);
            TextView btn_sign = holder.getView(R.id.btn_toexamtion);

            String qpNames = mList.get(position).getQpName();

            // An empty or null paper name shows as blank text.
            if (TextUtils.isEmpty(mList.get(position).getQpName())) {
                tv_qpName.setText("");
            } else {
                tv_qpName.setText(qpNames);
            }

            // finishMark 1 shows the exam date, the score in blue and the pass state. Any other
            // value shows "未完成考试" in red and hides the pass state and the sign button.
            if (mList.get(position).getFinishMark() == 1) {
                long creationDate = mList.get(position).getCreationDate();

            String examTm = "";
            // creationDate is treated as epoch milliseconds and formatted as year, month and day
            // with Chinese unit characters. If creationDate is not positive, the time text is left
            // as it is.
            if (creationDate > 0) {
                SimpleDateFormat simpleDateFormatNew = null;
                Date date = new Date(creationDate);
                try {
                    simpleDateFormatNew = new SimpleDateFormat("yyyy年MM月dd日");

                    examTm =simpleDateFormatNew.format(date);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                tv_examtime.setText("考试时间:" + examTm);
            }

                tv_score.setText(mList.get(position).getScore() + "分");
                tv_score.setTextColor(getResources().getColor(R.color.blue_back));
                tv_passstate.setVisibility(View.VISIBLE);
                // passMark 1 shows "及格" in green and reveals the sign button. Any other value
                // shows "不及格" in red and hides the button.
                if (mList.get(position).getPassMark() == 1) {
                    tv_passstate.setText("及格");
                    tv_passstate.setTextColor(getResources().getColor(R.color.green));
                    btn_sign.setVisibility(View.VISIBLE);
                } else {
                    tv_passstate.setText("不及格");
                    tv_passstate.setTextColor(getResources().getColor(R.color.red));
                    btn_sign.setVisibility(View.GONE);
                }
            } else {
                tv_examtime.setText("考试时间:");
                tv_score.setText("未完成考试");
                tv_score.setTextColor(getResources().getColor(R.color.red));
                tv_passstate.setVisibility(View.GONE);
                btn_sign.setVisibility(View.GONE);
            }

            // Captures this row's sn and signPicUrl for the sign button's click handler.
            long sn = mList.get(position).getSn();
            String signPicUrl = mList.get(position).getSignPicUrl();
            btn_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // learnsn is read from the preferences saved in requestData and defaults to 0.
                    SharedPreferences sharedPreferences2 = getSharedPreferences("DailyTrainingExaminationItemRecordActivity", Context.MODE_PRIVATE);
                    long learnSn = sharedPreferences2.getLong("learnsn",0L);

                    Bundle bundle = new Bundle();

                    bundle.putLong("sn", sn);
                    bundle.putLong("learnsn", learnSn);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignDailyTrainingExamActivity.class, bundle);

                }
            });
        }
    }

}
