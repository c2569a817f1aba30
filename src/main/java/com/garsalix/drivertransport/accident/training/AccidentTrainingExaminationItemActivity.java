/*
 * Shows one training paper's exams for the signed-in user, split into a pending list and a
 * finished list, and lets the user apply for, resume or open an exam. requestData saves the launch
 * extras qpSn, learnsn and orgId to a private SharedPreferences file, and every later request and
 * click reads them back from there. A list request with request code 1 is sent at start and again
 * in onResume. For it, onSuccess splits the rows by finishMark and passMark, fills both
 * LinearListViews and sets the action label's text, and onClick branches on that text. An apply
 * request with code 2 returns a new exam sn and opens the exam screen.
 */
package com.garsalix.drivertransport.accident.training;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.SubActivity.SignDailyTrainingExamActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.HaveDailyTrainingExaminationActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AccidentTrainingExaminationItemActivity extends TwoBaseAty {


    /**
     * AccidentTrainingExaminationItemActivity_ViewBinding assigns these fields directly by name,
     * so they must stay non-private and keep their names.
     */
    @BindView(R.id.img_dailyback)
    ImageView img_dailyback;
    /**
     * Its visible text doubles as state: onSuccess writes one of three labels and onClick compares
     * the current text against two of them.
     */
    @BindView(R.id.tv_application)
    TextView tv_application;
    @BindView(R.id.lv_daikaotest)
    LinearListView lv_daikaotest;
    @BindView(R.id.lv_havetest) // 已考试
    LinearListView lv_havetest;
    /**
     * Shown only while the pending list is empty; tv_nodata1 below does the same for the finished
     * list.
     */
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_nodata1)
    TextView tv_nodata1;

    /**
     * Both adapters are assigned only in the code 1 branch of onSuccess and are replaced by new
     * ones on every list response; the item click listeners read the tapped row through them.
     */
    private ExamationAdapter examationAdapter;
    private HaveExamationAdapter haveExamationAdapter;
    /**
     * These lists are cleared and refilled in place on each list response, so the adapters built
     * over them read the same instances.
     */
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>(); // 待考试
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>(); // 已考试
    List<DaikaoBean.RowsBean> finishpassrows = new ArrayList<>(); // 已考试 通过
    List<DaikaoBean.RowsBean> finishnopassrows = new ArrayList<>(); // 已考试 不通过

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Tapping a pending exam goes through HelpUtil.checkPermission first, and the exam screen
        // opens only in the grant callback, with the tapped row's sn plus the stored qpSn and
        // learnsn.
        lv_daikaotest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                // A true result from Utils.isFastClicker drops the tap.
                if (Utils.isFastClicker())
                    return;
                // The returned PopupWindow is kept so that onRequestPermissionsResult and
                // onDestroy can dismiss it.
                pwPermissDesc = HelpUtil.checkPermission(AccidentTrainingExaminationItemActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        SharedPreferences preferences=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE);
                        // Keys that requestData never stored read as 0 here.
                        long qpsn=preferences.getLong("qpSn",0);
                        long learnsn=preferences.getLong("learnsn",0);
                        Bundle bundle=new Bundle();
                        bundle.putLong("daikaosn",examationAdapter.getItem(position).getSn()); // 考试试卷sn
                        bundle.putLong("daikaoqpsn",qpsn); // 试卷SN
                        bundle.putLong("learnsn",learnsn); // 学习Sn
                        startActivity(AccidentTrainingExaminationActivity.class,bundle);
                    }
                });
            }
        });



        // Finished exams open without a permission check. Each field that the result screen needs
        // is copied from the tapped row, and the stored qpSn goes with them.
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                if (Utils.isFastClicker())
                    return;
                SharedPreferences preferences=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE);
                long qpsn=preferences.getLong("qpSn",0);
                        Bundle bundle=new Bundle();
                        bundle.putLong("havesn",haveExamationAdapter.getItem(position).getSn()); // 已考试试卷sn
                        bundle.putLong("havecreation",haveExamationAdapter.getItem(position).getCreationDate()); // 已考试试卷考试时间
                        bundle.putLong("haveqpsn",qpsn); // 试卷SN
                        bundle.putString("haveqptName",haveExamationAdapter.getItem(position).getQptName());
                        bundle.putString("haveqpName",haveExamationAdapter.getItem(position).getQpName()); //考试试卷名称
                        bundle.putLong("havetotalScore",haveExamationAdapter.getItem(position).getTotalScore()); // 总分
                        bundle.putLong("havepassScore",haveExamationAdapter.getItem(position).getPassScore()); // 及格分
                        bundle.putLong("havescore",haveExamationAdapter.getItem(position).getScore()); // 得分
                        bundle.putLong("havepassMark",haveExamationAdapter.getItem(position).getPassMark()); // 是否及格
                        bundle.putLong("testEndDate",haveExamationAdapter.getItem(position).getTestEndDate()); // 试卷结束时间
                        bundle.putString("signPicUrl",haveExamationAdapter.getItem(position).getSignPicUrl()); // 签名图片URL
                startActivity(HaveDailyTrainingExaminationActivity.class,bundle);
            }
        });
    }


    @Override
    @OnClick({R.id.img_dailyback, R.id.tv_application})
    public void onClick(View view) {
        // Only the two views bound in the ViewBinding class reach this method.
        switch (view.getId()) {
            case R.id.img_dailyback:
                finish();
                break;
            case R.id.tv_application:
                pwPermissDesc = HelpUtil.checkPermission(AccidentTrainingExaminationItemActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // The branch follows the label that onSuccess last set. The passed label
                        // matches neither case and its view is disabled, so a change to any label
                        // string must be made here too.
                        if (tv_application.getText().toString().trim().equals("申请考试")){
                            SharedPreferences preferences=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE);
                            long qpsn=preferences.getLong("qpSn",0);
                            long learnSn=preferences.getLong("learnsn",0);
                            // orgId falls back to an empty string when it was never stored.
                            String orgId=preferences.getString("orgId","");
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            showLoadingDialog("");
                            // The reply comes back through onSuccess with request code 2, and that
                            // branch opens the new exam.
                            new Login().getApplyDailyTraining(userid,orgId,qpsn,learnSn,AccidentTrainingExaminationItemActivity.this,2);
                        }else if (tv_application.getText().toString().trim().equals("继续考试")){
                            SharedPreferences preferences=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE);
                            long qpsn=preferences.getLong("qpSn",0);
                            long learnSn=preferences.getLong("learnsn",0);
                            showLoadingDialog("");
                            Bundle bundle=new Bundle();
                            // Resumes the first pending row. onSuccess sets this label only when
                            // finishnorows is non-empty, in the same call that fills the list.
                            bundle.putLong("daikaosn",finishnorows.get(0).getSn()); // 考试试卷sn
                            bundle.putLong("daikaoqpsn",qpsn); // 试卷SN
                            bundle.putLong("learnsn",learnSn); // 学习Sn
                            startActivity(AccidentTrainingExaminationActivity.class,bundle);
                        }
                    }
                });
                break;
        }
    }

    private PopupWindow pwPermissDesc;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int type, String method, String data, String message, int requestCode) {
        super.onFail(type, method, data, message, requestCode);
        // Any failed request is shown to the user as a dialog holding the server message.
        HelpUtil.showTiShiDialog(this, message);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed on every permission result, granted or not.
        if (null != pwPermissDesc) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            // Only request code 1000 is handled; its result goes to HelpUtil.isGrantPermission
            // with the same 0 argument that checkPermission used.
            case 1000:
                HelpUtil.isGrantPermission(AccidentTrainingExaminationItemActivity.this, 0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 进入该界面 请求待考试和已考试数据
        SharedPreferences preferences=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE);
        // Android calls onResume on each return to this screen, so an exam applied for, finished
        // or signed elsewhere shows up in the lists when the user comes back.
        final long qpsn=preferences.getLong("qpSn",0);
        long learnsn=preferences.getLong("learnsn",0);
        String  orgid=preferences.getString("orgId","");
        String userid = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        // The arguments are the same as in the request in requestData, so both replies take the
        // same code 1 branch of onSuccess.
        new Login().getDailyTrainingDaikaoAndHave(userid,orgid,qpsn,learnsn,"",2L,2L,"1",1L,10000L,AccidentTrainingExaminationItemActivity.this,1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Code 1 carries the exam list; code 2 carries the result of an apply request.
        if(requestCode==1){
            dismissLoadingDialog();
            DaikaoBean daikaoBean= JSON.parseObject(result,DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows=daikaoBean.getRows();
            finishnorows.clear();
            finishrows.clear();
            // Rows with finishMark 0 are pending; any other value counts as finished.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getFinishMark() == 0) { //待考
                    finishnorows.add(rows.get(i));
                }else {
                    finishrows.add(rows.get(i));
                }
            }
            if (finishnorows.size() == 0){
                tv_nodata.setVisibility(View.VISIBLE);
            }else {
                tv_nodata.setVisibility(View.GONE);
            }
            if (finishrows.size() == 0){
                tv_nodata1.setVisibility(View.VISIBLE);
            }else {
                tv_nodata1.setVisibility(View.GONE);
            }

            finishpassrows.clear();
            finishnopassrows.clear();
            // Example: finished rows with passMark 1, 0 and 0 give one passed row and two failed
            // ones.
            for (int i = 0;i < finishrows.size();i++){
                if (finishrows.get(i).getPassMark() == 1){
                    finishpassrows.add(finishrows.get(i)); // 已考试 通过
                }else {
                    finishnopassrows.add(finishrows.get(i)); //已考试 不通过
                }
            }
            // With no pending rows, a single passed row is enough to show the disabled passed
            // label; otherwise the enabled apply label is shown. Example: pending 0 and passed 0
            // gives apply, while pending 1 gives continue whatever the passed count.
            if (finishnorows.size() == 0){
                if (finishpassrows.size()>0){
                    tv_application.setText("您考试已合格！");
                    tv_application.setEnabled(false);
                    tv_application.setBackgroundResource(R.drawable.shape_exam_fillcolor1);
                }else {
                    tv_application.setText("申请考试");
                    tv_application.setEnabled(true);
                    tv_application.setBackgroundResource(R.drawable.shape_exam_fillcolor);
                }
            }else {
                // Only the text changes in this branch; the enabled state and background stay as
                // they were last set.
                tv_application.setText("继续考试");
            }
            // New adapters are built over the refilled lists on each response instead of notifying
            // the old ones.
            examationAdapter=new ExamationAdapter(this,finishnorows,R.layout.item_exam_list);
            lv_daikaotest.setAdapter(examationAdapter);
            haveExamationAdapter=new HaveExamationAdapter(this,finishrows,R.layout.item_exam_list);
            lv_havetest.setAdapter(haveExamationAdapter);
        }else if (requestCode == 2){
            dismissLoadingDialog();
            DaikaoBean daikaoBean= JSON.parseObject(result,DaikaoBean.class);
            // data holds the sn of the newly created exam, which becomes the daikaosn extra.
            long Daikaosn = daikaoBean.getData();
            dismissLoadingDialog();
            SharedPreferences preferences=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE);
            long qpsn=preferences.getLong("qpSn",0);
            long learnsn=preferences.getLong("learnsn",0);
            Bundle bundle=new Bundle();
            bundle.putLong("daikaosn",Daikaosn); // 考试试卷sn
            bundle.putLong("daikaoqpsn",qpsn); // 试卷SN
            bundle.putLong("learnsn",learnsn); // 学习Sn
            startActivity(AccidentTrainingExaminationActivity.class,bundle);
        }
        // The base class's onSuccess runs after both branches have been handled.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void requestData() {
        // 保存传入的参数，供后续请求使用
        Bundle extras=getIntent().getExtras();
        // The launching intent must carry extras; long keys it lacks read as 0.
        String orgId=extras.getString("orgId");
        long qpsn=extras.getLong("qpSn");
        long learnsn=extras.getLong("learnsn");
        // commit writes the values before it returns, so the click handlers, onResume and the
        // reply callbacks read the values stored here.
        SharedPreferences.Editor editor=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE).edit();
        editor.putLong("qpSn",qpsn);
        editor.putLong("learnsn",learnsn);
        editor.putString("orgId",orgId);
        editor.commit();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/paper/" + qpsn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The paper's allowMuNo is stored under its own key in the same
                        // preferences file.
                        long allowMuNo = JSON.parseObject(s, DaiKaoCourseBean.class).getData().getAllowMuNo();
                        SharedPreferences.Editor editor=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE).edit();
                        editor.putLong("allowMuNo",allowMuNo);
                        editor.commit();
                    }
                });
        String userid = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        // The first list request; its reply fills both lists through the code 1 branch.
        new Login().getDailyTrainingDaikaoAndHave(userid,orgId,qpsn,learnsn,"",2L,2L,"1",1L,10000L,this,1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_exam_list;
    }
    /**
     * 待考试
     * */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        /**
         * The same list that is handed to CommonAdapter; convert reads rows from it by position.
         */
        private List<DaikaoBean.RowsBean> mList;

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.mList = mList;
        }



        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean daikaoBean, final int position) {
            TextView tv_qpName=holder.getView(R.id.tv_qpName);
            TextView tv_kstime=holder.getView(R.id.tv_kstime);
            TextView tv_kstotal=holder.getView(R.id.tv_kstotal);
            TextView tv_kspass=holder.getView(R.id.tv_kspass);
            TextView tv_ckhz=holder.getView(R.id.tv_ckhz);

            // An empty or null name sets blank text instead of leaving the text the view had
            // before.
            if (TextUtils.isEmpty(mList.get(position).getQpName())){
                tv_qpName.setText("");
            }else {
                tv_qpName.setText(mList.get(position).getQpName());
            }
            // Finished rows show date, score and pass state; every other value renders the pending
            // layout in the else branch.
            if (mList.get(position).getFinishMark() == 1){ // 已考试
                long time = mList.get(position).getCreationDate();
                // When the date is 0 or less, the time text is left as it was.
                if (time > 0){
                    final Date date = new Date(time);
                    String creatime = "";
                    try {
                        // The pattern yields the year, month and day, each followed by its Chinese
                        // unit character.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        creatime = sdf.format(date);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    tv_kstime.setText("考试时间:"+creatime);
                }
                // The score gets a unit suffix, so 85 shows as 85分.
                tv_kstotal.setText(mList.get(position).getScore()+"分");
                tv_kstotal.setTextColor(getResources().getColor(R.color.textcolor));
                tv_kspass.setVisibility(View.VISIBLE);
                // A passMark of 1 shows the pass label in blue and reveals tv_ckhz; any other
                // value shows the fail label and hides it.
                if (mList.get(position).getPassMark() == 1){
                    tv_kspass.setText("及格");
                    tv_kspass.setTextColor(getResources().getColor(R.color.blue));
                    tv_ckhz.setVisibility(View.VISIBLE);
                }else {
                    tv_kspass.setText("不及格");
                    tv_kspass.setTextColor(getResources().getColor(R.color.heise));
                    tv_ckhz.setVisibility(View.GONE);
                }
            }else { // 待考试
                // Pending rows show an empty time, the unfinished text, and neither the pass label
                // nor tv_ckhz.
                tv_kstime.setText("考试时间:");
                tv_kstotal.setText("未完成考试");
                tv_kstotal.setTextColor(getResources().getColor(R.color.heise));
                tv_kspass.setVisibility(View.GONE);
                tv_ckhz.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 已考试
     * */
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;

        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.mList = mList;
        }



        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean daikaoBean, final int position) {
            TextView tv_qpName=holder.getView(R.id.tv_qpName);
            TextView tv_kstime=holder.getView(R.id.tv_kstime);
            TextView tv_kstotal=holder.getView(R.id.tv_kstotal);
            TextView tv_kspass=holder.getView(R.id.tv_kspass);
            TextView tv_ckhz=holder.getView(R.id.tv_ckhz);

            if (TextUtils.isEmpty(mList.get(position).getQpName())){
                tv_qpName.setText("");
            }else {
                tv_qpName.setText(mList.get(position).getQpName());
            }
            if (mList.get(position).getFinishMark() == 1){ // 已考试
                long time = mList.get(position).getCreationDate();
                if (time > 0){
                    final Date date = new Date(time);
                    String creatime = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        creatime = sdf.format(date);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    tv_kstime.setText("考试时间:"+creatime);
                }
                tv_kstotal.setText(mList.get(position).getScore()+"分");
                tv_kstotal.setTextColor(getResources().getColor(R.color.textcolor));
                tv_kspass.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1){
                    tv_kspass.setText("及格");
                    tv_kspass.setTextColor(getResources().getColor(R.color.blue));
                    tv_ckhz.setVisibility(View.VISIBLE);
                }else {
                    tv_kspass.setText("不及格");
                    tv_kspass.setTextColor(getResources().getColor(R.color.heise));
                    tv_ckhz.setVisibility(View.GONE);
                }
            }else { // 待考试
                tv_kstime.setText("考试时间:");
                tv_kstotal.setText("未完成考试");
                tv_kstotal.setTextColor(getResources().getColor(R.color.heise));
                tv_kspass.setVisibility(View.GONE);
                tv_ckhz.setVisibility(View.GONE);
            }

            // The sn and signPicUrl are captured for each row, so every tv_ckhz opens its own
            // record.
            final long sn = mList.get(position).getSn();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            // The listener is set again on each bind, but tv_ckhz is visible only on passed rows.
            tv_ckhz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // learnsn is read when the tap happens, not when the row is bound.
                    SharedPreferences preferences=getSharedPreferences("AccidentTrainingExaminationItemActivity",MODE_PRIVATE);
                    long learnsn=preferences.getLong("learnsn",0);
                    Bundle bundle=new Bundle();
                    bundle.putLong("sn",sn);
                    bundle.putLong("learnsn",learnsn); // 学习Sn
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignDailyTrainingExamActivity.class,bundle);
                }
            });
        }
    }
}
