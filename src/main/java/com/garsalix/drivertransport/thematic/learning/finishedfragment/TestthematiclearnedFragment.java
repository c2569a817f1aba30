/*
 * Lists a user's test papers for one topic and lets the user open a finished paper's result,
 * continue an unfinished one, or apply for a new one. requestData reads the topic ids from the
 * arguments and starts two requests. The list request is tagged 2 and the user info request 4, and
 * onSuccess routes each reply by that tag. An application, tagged 1, is followed by a list refresh
 * tagged 3 that opens the first unfinished paper. Face recognition results arrive as EventBus
 * messages between the register call in initData and the unregister call in onDestroy. A failed
 * result leads through an alert dialog and a popup to a photo screen.
 */
package com.garsalix.drivertransport.thematic.learning.finishedfragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.TakePhotoScrolls1Activity;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.test.HaveTestthematiclearnActivity;
import com.garsalix.drivertransport.thematic.learning.test.TestthematiclearningActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestthematiclearnedFragment extends TwoBaseFgt {
    @BindView(R.id.tv_text_learning)
    TextView tv_text_learning;
    @BindView(R.id.lv_test)
    LinearListView lv_test;
    @BindView(R.id.re_test)
    RelativeLayout re_test;
    @BindView(R.id.tv_test3)
    TextView tv_test3;
    /**
     * Rebuilt on every successful list load, so the item click handler always reads the adapter of
     * the latest list.
     */
    private TestAdapter testAdapter;
    /**
     * These three lists are reused across loads. finishrows holds papers with finishMark 1,
     * finishnorows holds the rest, and newrows is their concatenation, which is shown on screen.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();
    List<DaikaoBean.RowsBean> newrows = new ArrayList<>();
    /**
     * Used in both request calls, so it must be set in requestData before either request is sent.
     */
    private String userId = "";
    private String adId;
    private String orgId = "";
    private long stId;
    private long stsSn;
    private long uschSn;
    /**
     * Created anew each time the popup is shown.
     */
    private PopupWindow mUserOnePopWindow;
    /**
     * Filled from the user info reply (tag 4) and passed to the photo screen. It stays null until
     * that reply arrives.
     */
    private String userHeadImg;


    @Override
    public int getLayoutId() {
        return 2131493447;
    }

   @Override
   public void requestData() {
       adId = getArguments().getString("adId");
       orgId = getArguments().getString("orgId");
       stId = getArguments().getLong("stId");
       stsSn = getArguments().getLong("stsSn");
       uschSn=getArguments().getLong("uschSn");
       getArguments().getLong("sn");
       // Stores stId and orgId in a private preferences file, where another screen can read them.
       // commit writes synchronously.
       SharedPreferences sp2 = getActivity().getSharedPreferences("TestthematiclearningFragment", Context.MODE_PRIVATE);
       SharedPreferences.Editor editor = sp2.edit();
       editor.putLong("stId", stId);
       editor.putString("orgId", orgId);
       editor.commit();
       // Fetches the paper list with tag 2, so the reply redraws the list rather than opening a
       // paper.
       userId =  UserManger.getUserInfo().getData().getUserId();
       //获取所有试卷列表
       getTestandexamination(2);
       getUserInfo();
   }

    @Override
    public void initData() {
        //注册广播
        EventBus.getDefault().register(this);
        // Hidden at first. Judging by the shown code, it is never made visible again.
        tv_text_learning.setVisibility(View.GONE);
        lv_test.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // Ignores taps that come too soon after the previous one.
                if (Utils.isFastClicker()) {
                    return;
                }
                // finishMark 1 opens the result screen with the stored scores. Any other value
                // opens the test screen for that paper.
                if (testAdapter.getItem(position).getFinishMark() ==1){
                    //已完成的试卷
                    Bundle bundle = new Bundle();
                    bundle.putLong("havesn", testAdapter.getItem(position).getSn());
                    bundle.putLong("havecreation", testAdapter.getItem(position).getCreationDate());
                    bundle.putLong("haveqpsn", testAdapter.getItem(position).getQpSn());
                    bundle.putString("haveqptName", testAdapter.getItem(position).getQptName());
                    bundle.putString("haveqpName", testAdapter.getItem(position).getQpName());
                    bundle.putLong("havetotalScore", testAdapter.getItem(position).getTotalScore());
                    bundle.putLong("havepassScore", testAdapter.getItem(position).getPassScore());

                    bundle.putLong("havescore", testAdapter.getItem(position).getScore());
                    bundle.putLong("havepassMark", testAdapter.getItem(position).getPassMark());
                    bundle.putLong("testEndDate", testAdapter.getItem(position).getTestEndDate());
                    startActivity(HaveTestthematiclearnActivity.class, bundle);

                }else {
                    // A loading dialog is shown before the test screen starts.
                    showLoadingDialog("");
                    //未完成的试卷
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", testAdapter.getItem(position).getSn());
                    bundle.putLong("qpsn", testAdapter.getItem(position).getQpSn());
                    startActivity(TestthematiclearningActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    @OnClick({R.id.tv_text_learning})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_text_learning:
                String trim = tv_text_learning.getText().toString().trim();
                // The label set in onSuccess case 2 decides the action. The first label applies
                // for a new paper, and the second continues the first unfinished one.
                if (trim.equals("我知道了，申请测验")){
                    //增加试卷
                    getApplyTestthematiclear();
                }else if (trim.equals("我知道了，继续测验")){
                    showLoadingDialog("");
                    //未完成的试卷
                    Bundle bundle = new Bundle();
                    // newrows starts with the unfinished papers, and the continue label is set
                    // only when there is at least one, so index 0 is an unfinished paper.
                    bundle.putLong("sn", newrows.get(0).getSn());
                    bundle.putLong("qpsn", newrows.get(0).getQpSn());
                    startActivity(TestthematiclearningActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onFail(int CODE, String data, String url, String message, int type) {
        super.onFail(CODE, data, url, message, type);
        // A failure with type 1 and code 1880 disables the button and restyles it instead of
        // showing a dialog. Every other failure shows its message in a dialog.
        if (type==1&&CODE==1880){
            tv_text_learning.setEnabled(false);
            tv_text_learning.setBackgroundResource(2131231185);
        }else {
            HelpUtil.showTiShiDialog(getContext(),message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until requestData has read adId from the arguments. After that, each
        // resume refreshes the list with tag 2.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        getTestandexamination(2);
    }

    /**
     * Lays out one paper row. A finished paper shows its date, score and pass result, and an
     * unfinished paper shows placeholder text with the pass view hidden.
     */
    public class TestAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;
        public TestAdapter(Context context, List<DaikaoBean.RowsBean> resultEntity, int layoutId) {
            super(context, resultEntity, layoutId);
            this.mList = resultEntity;
        }
        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean item, int position) {
            TextView tv_time = (TextView) holder.getView(2131300870);
            TextView tv_final_score = (TextView) holder.getView(2131300811);
            TextView tv_test4 = (TextView) holder.getView(2131300812);
            if (mList.get(position).getFinishMark() == 1) {
                String phoneTiem = "";
                long time1 =mList.get(position).getCreationDate();
                // When the creation time is zero or negative, the time text is left unchanged.
                if (time1>0){
                    Date date=new Date(time1);
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        // Formats the epoch milliseconds from getCreationDate as year, month and
                        // day, with the literal characters between them, in the default time zone.
                        simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                        phoneTiem = simpleDateFormat.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("测验时间:"+phoneTiem);
                }
                tv_final_score.setText(mList.get(position).getScore() + "分");
                tv_final_score.setTextColor(getResources().getColor(2131099783));
                tv_test4.setVisibility(View.VISIBLE);
                // passMark 1 chooses the first label and colour. Any other value chooses the
                // second.
                if (mList.get(position).getPassMark() == 1) {
                    tv_test4.setText("及格");
                    tv_test4.setTextColor(getResources().getColor(2131099780));
                } else {
                    tv_test4.setText("不及格");
                    tv_test4.setTextColor(getResources().getColor(2131099692));
                }
            } else {
                tv_time.setText("测验时间:");
                tv_final_score.setText("未完成测验");
                tv_final_score.setTextColor(getResources().getColor(2131099791));
                tv_test4.setVisibility(View.GONE);
            }
        }
    }
    /**
     * The what tag picks the branch. 1 is the application reply, 2 is a list to redraw, 3 is a
     * list from which the new paper is opened, and 4 is user info.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        switch (what) {
            case 1:
                //申请测验卷
                dismissLoadingDialog();
                // Instead of just redrawing, the list is refetched with tag 3 so that the reply
                // opens the newly created paper.
                getTestandexamination(3);
                break;
            case 2:
                dismissLoadingDialog();
                //            finishrows试卷列表
                DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
                List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();
                // All three lists are cleared before refilling, so that repeated loads do not add
                // duplicates.
                finishrows.clear();
                finishnorows.clear();
                newrows.clear();
                // With an empty result the section is hidden and the old adapter stays in place.
                if (rows.size() == 0) {
                    re_test.setVisibility(View.GONE);
                } else {
                    re_test.setVisibility(View.VISIBLE);
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getFinishMark() == 1) {
                            finishrows.add(rows.get(i));
                        } else {
                            finishnorows.add(rows.get(i));
                        }
                    }
                    // Example: rows with finishMark 1, 0, 1 give one unfinished and two finished
                    // papers. The continue label is set, and newrows becomes the unfinished paper
                    // followed by the two finished ones.
                    if (finishnorows.size() >= 1) {
                        tv_text_learning.setEnabled(true);
                        tv_text_learning.setBackgroundResource(2131231302);
                        tv_text_learning.setText("我知道了，继续测验");
                    } else if (finishnorows.size() == 0) {
                        tv_text_learning.setEnabled(true);
                        tv_text_learning.setBackgroundResource(2131231302);
                        tv_text_learning.setText("我知道了，申请测验");
                    }
                    newrows.addAll(finishnorows);
                    newrows.addAll(finishrows);
                    // A new adapter is bound to newrows, so the list shows unfinished papers
                    // first.
                    testAdapter = new TestAdapter(getContext(), newrows, 2131493849);
                    lv_test.setAdapter(testAdapter);
                }
                break;
            case 3:
                dismissLoadingDialog();
                //            进入新的试卷
                DaikaoBean daikaoBean2 = JSON.parseObject(result, DaikaoBean.class);
                List<DaikaoBean.RowsBean> rows2 = daikaoBean2.getRows();
                // Only finishnorows is cleared here. newrows and finishrows keep the data from the
                // last tag 2 load.
                finishnorows.clear();

                if (rows2.size() == 0) {
                    showToast("未生成新模拟试卷");
                } else {
                    for (int i = 0; i < rows2.size(); i++) {
                        if (rows2.get(i).getFinishMark() != 1) {
                            finishnorows.add(rows2.get(i));
                        }
                    }
                    if (finishnorows.size() == 0) {
                        showToast("未生成新模拟试卷");
                        break;
                    }
                    // The first unfinished paper in the reply is opened as the new paper.
                    long sn = finishnorows.get(0).getSn();
                    long qpsn = finishnorows.get(0).getQpSn();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putLong("qpsn", qpsn);
                    startActivity(TestthematiclearningActivity.class, bundle);
                }
                break;
            case 4:
                //获取用户信息
                MineUseBean useBean = JSON.parseObject(result, MineUseBean.class);
                // Stored for the photo screen, which is started from the popup.
                userHeadImg=useBean.getData().getPhotoUrl();
                if (adId.substring(0, 2).equals("51")) {
                }
              break;
        }

    }
    /**
     * 申请测验卷
     */
    private void getApplyTestthematiclear() {
        showLoadingDialog("");
        // stsSn and uschSn are sent as decimal strings. The reply comes back with tag 1.
        new Login().getApplyTestthematiclear(userId, orgId, stId, adId, "" + stsSn, "" + uschSn, this, 1);

    }

    /**
     * 获取模拟试卷
     */
    private void getTestandexamination(int what) {
        showLoadingDialog("");
        // The what argument is passed through as the reply's tag. 2 redraws the list, and 3 opens
        // the first unfinished paper.
        new Login().getTestandexamination(userId, orgId, stId, 1L, null, "" + stsSn, this, what);
    }
    private void getUserInfo() {
        // Reads the user id again instead of using the field. The reply comes back with tag 4.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(userId, this, 4);
    }


    @Override
    public void onDestroy() {
        // Matches the register call in initData, so the fragment stops receiving events once it is
        // destroyed.
        super.onDestroy();
        //销毁广播

        EventBus.getDefault().unregister(this);

    }
    //接收广播数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        event.getMessage();
        event.getMessageurl();
        // Only events with faceRecgMark above zero have an effect. A true isphoto shows a success
        // toast. Otherwise codes 1, 2 and 3 show fixed texts, and any other code shows the event's
        // own msg.
        boolean isphoto = event.isIsphoto();
        long code = event.getCode();
        String msg = event.getMsg();
        long faceRecgMark = event.getFaceRecgMark();
        if (faceRecgMark>0) {
            if (isphoto) {
                Toasty.success(getContext(), "人脸识别成功！", 0, true).show();
            } else {
                if (code==1){
                    showAlertDialog("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                }else if(code==2) {
                    showAlertDialog("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                }else if(code==3) {
                    showAlertDialog("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的头像”中检查您的个人头像是否正常且且清晰。");
                }else {
                    showAlertDialog(msg);
                }
            }
        }
    }
    /** 显示AlertDialog
     * @param s
     */
    private void showAlertDialog(String s) {
        // Shows a one-button dialog with the given text. Confirming leads to the popup, which in
        // turn leads to the photo screen.
        final AlertDialog.Builder dialog_tela=new AlertDialog.Builder(getContext());
        View view_uphead = View.inflate(getContext(), 2131493392, null);//获取自定义布局
        TextView tv_info = view_uphead.findViewById(R.id.message);//信息
        tv_info.setText(s);
        final AlertDialog dialog_tupian=dialog_tela.create();//创建

        TextView tv_sure = view_uphead.findViewById(2131299557);
        TextView tv_no = view_uphead.findViewById(2131299500);

        // The second button is hidden, leaving confirm as the only action.
        tv_no.setVisibility(View.GONE);

        tv_sure.setText("确定");
        dialog_tupian.show();
        // The custom view is set after show(), because the dialog builds its own content when
        // first shown and would replace a view set earlier.
        dialog_tupian.getWindow().setContentView(view_uphead);
        //设置为透明背景
        dialog_tupian.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled, so the confirm button is the only way out and always
        // leads to the popup.
        dialog_tupian.setCancelable(false);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tupian.dismiss();
                showUseronePopwindow();
            }
        });

    }
    private void showUseronePopwindow() {
        View layout;
        ImageView iv_cancle;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        layout = inflater.inflate(2131493846, null);
        mUserOnePopWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);

        iv_cancle = layout.findViewById(R.id.iv_cancle);
        LinearLayout ll_pop = layout.findViewById(R.id.linearLayout);

        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        // tv_text_learning serves only as the anchor that supplies a window. The popup is centred
        // on the screen.
        mUserOnePopWindow.showAtLocation(tv_text_learning, Gravity.CENTER, 0, 0);

        // Tapping iv_cancle closes the popup and starts the photo screen for a result with request
        // code 0. It passes userHeadImg and faceMark 2.
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserOnePopWindow.dismiss();
                //进入拍照页面进行拍照
                Bundle bundle=new Bundle();
                bundle.putString("photoUrl", userHeadImg);
                bundle.putLong("faceMark",2);
                startActivityForResult(TakePhotoScrolls1Activity.class, bundle,0);
            }
        });
    }
}
