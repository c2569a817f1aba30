package com.garsalix.drivertransport.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.MaintControlAdapter;
import com.garsalix.drivertransport.adapter.MaintSecondAdapter;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.HomeNewsListViewBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.NoticeBirthDayBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnAllBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.SysUserDeptQuerBean;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceCheckBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.marquee.LooperBean;
import com.garsalix.drivertransport.view.ShowGridView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Home screen fragment. Every request it starts reports back through onSuccess with a numeric id
 * in `what`, and each branch there handles the response for one id.
 */
public class HomeFgt1 extends TwoBaseFgt {
    @Bind(R.id.fg_home_view_redPoint)
    View fgHomeViewRedPoint;
    @Bind(R.id.fg_home_tv_need_deal_num)
    TextView fgHomeTvNeedDealNum;
    @Bind(R.id.fg_home_sgv_study)
    ShowGridView fgHomeSgvStudy;
    @Bind(R.id.fg_home_ll_manage)
    LinearLayout fgHomeLlManage;
    @Bind(R.id.fg_home_ll_study)
    LinearLayout fgHomeLlStudy;
    @Bind(R.id.fg_manage_sgv_manage)
    ShowGridView fgManageSgvManage;
    @Bind(R.id.fg_manage_sgv_double_control)
    ShowGridView fgManageSgvDoubleControl;
    @Bind(R.id.fg_home_sgv_need_deal)
    ShowGridView fgHomeSgvNeedDeal;
    @Bind(R.id.fg_home_ll_double_control)
    LinearLayout fgHomeLlDoubleControl;
    @Bind(R.id.fg_home_tv_no_need_deal)
    TextView fgHomeTvNoNeedDeal;

    private String idcNo = "";
    private String photoUrl = "";
    private String signUrl = "";
    private String userName = "";
    private String[] citys;
    private ImageView ivAgree;
    private boolean checkResult;
    private SpecifiedLearnAllBean.RowsBean specInfo;
    private int specPosition;
    private int ihveMark;
    private int qnSn;
    private int reapplyMark;
    private String adId;
    private int ftId;
    private int loginToActivity;

    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> useList = new ArrayList<>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();
    private String orgId;
    private String orgName;
    private String roleName;
    private PopWindowApt popWindowApt;
    private StatementTimeCount statementTime;
    private LinearLayout pwStatementLl;
    private TextView pwStatementTime;
    private boolean isReadStatement;
    private ArrayList<AppModule.RowsBean> studyModuleList;
    private ArrayList<AppModule.RowsBean> mangeModuleList;
    private ArrayList<AppModule.RowsBean> doubleMoudleList;

    /**
     * Grid adapter for the study modules. It reads each cell from the list passed in at
     * construction and indexes it by position.
     */
    public class MaintAdapter extends CommonAdapter<AppModule.RowsBean> {
        private final List<AppModule.RowsBean> mList;

        public MaintAdapter(Context context, List<AppModule.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, AppModule.RowsBean item, int position) {
            ImageView pic = (ImageView) holder.getView(R.id.maint_iv_pic);
            TextView tv = (TextView) holder.getView(R.id.maint_tv_text);

            String picUrl = mList.get(position).getIconUrl();
            tv.setText(mList.get(position).getModuleName());
            // When the icon URL is null, no Picasso load is started, so the ImageView keeps the
            // drawable it already had.
            if (picUrl != null) {
                RequestCreator load = Picasso.with(mContext).load(Uri.parse(picUrl));
                load.placeholder(R.mipmap.image_def_bg);
                load.into(pic);
            }
        }
    }

    private MaintAdapter maintAdapter;
    private MaintSecondAdapter mainManageAdapter;
    private MaintControlAdapter mainDoubleAdapter;

    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;
    private List<SysUserTaskFindBean.RowsBean> userTaskList;
    private int esiType;
    private List<LooperBean> looperBeans;
    private String doubleControlStr;
    private List<SysUserTaskFindBean.RowsBean> rulesList;


    @Override
    public void requestData() {
        useData();
        useDatapop();
        judgeData();
        getTottgal();
        getSubAdid();
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int what) {
        super.onSuccess(response, call, response1, what);
        if (what == 1) {
            MineUseBean mineUseBean = JSON.parseObject(response, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            idcNo = data.getIdcNo();
            data.getNation();
            data.getAddress();
            userName = data.getUserName();
            photoUrl = data.getPhotoUrl();
            signUrl = data.getSignUrl();
            data.getTmoName();
            // Stores the photo URL under "personphotoUrl" in the private "StaticData" preferences.
            // commit() writes synchronously on the calling thread.
            SharedPreferences personData = this.getActivity().getSharedPreferences("StaticData",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = personData.edit();
            edit.putString("personphotoUrl", photoUrl);
            edit.commit();
            String lastLoginDate = data.getLastLoginDate();
            if (!TextUtils.isEmpty(lastLoginDate)) {
                return;
            }
        } else if (what == 2) {
        } else if (what == 4) {
            // Sorts modules into three lists. Module type 1 goes to study or double-control, and
            // type 2 goes to manage or double-control. Any other type is dropped.
            List<AppModule.RowsBean> rows = JSON.parseObject(response, AppModule.class).getRows();
            //处理数据
            studyModuleList.clear();
            mangeModuleList.clear();
            doubleMoudleList.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getModuleType()==1){
                    //双控模块单独放入双控列表，其余放入学习模块
                    if (doubleControlStr.indexOf(rows.get(i).getModuleId() + "") != -1){
                        // esiType 0 or 1 keeps every double-control module. 2 drops 20200001, and
                        // 3 drops 20200009. Any other esiType adds none of them.
                        if (esiType==1||esiType==0){
                            doubleMoudleList.add(rows.get(i));
                        }else if (esiType==2){
                            if (rows.get(i).getModuleId() != 20200001) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        }else if (esiType==3){
                            if (rows.get(i).getModuleId()!=20200009){
                                doubleMoudleList.add(rows.get(i));
                            }
                        }
                    }else {
                        studyModuleList.add(rows.get(i));
                    }
                }else if (rows.get(i).getModuleType()==2){
                    if (doubleControlStr.indexOf(rows.get(i).getModuleId() + "") != -1){
                        // For ftId 100009 or 100007 combined with any other role name, only
                        // 20200009 is excluded, whatever esiType is. roleName must be non-null
                        // here.
                        if ((ftId==100009||ftId==100007) && !roleName.equals("我是从业人员")){
                            if (rows.get(i).getModuleId()!=20200009) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        }else {
                            if (esiType==1||esiType==0){
                                doubleMoudleList.add(rows.get(i));
                            }else if (esiType==2){
                                if (rows.get(i).getModuleId() != 20200001) {
                                    doubleMoudleList.add(rows.get(i));
                                }
                            }else if (esiType==3){
                                if (rows.get(i).getModuleId()!=20200009){
                                    doubleMoudleList.add(rows.get(i));
                                }
                            }
                        }
                    }else {
                        mangeModuleList.add(rows.get(i));
                    }
                }
            }

            // An empty adapter is still set while the section is hidden, so the grid does not keep
            // showing modules from an earlier response.
            if (studyModuleList.size() == 0) {
                fgHomeLlStudy.setVisibility(View.GONE);
                List<AppModule.RowsBean> cusList = new ArrayList<>();
                maintAdapter = new MaintAdapter(getActivity(), cusList, R.layout.item_home_center);
                fgHomeSgvStudy.setAdapter(maintAdapter);
            } else {
                fgHomeLlStudy.setVisibility(View.VISIBLE);
                List<AppModule.RowsBean> cusList = new ArrayList<>();
                cusList.clear();
                for (int i = 0; i < studyModuleList.size(); i++) {
                    // Module 20100011 stays in studyModuleList but is left out of the grid's list.
                    if (studyModuleList.get(i).getModuleId()!=20100011) {
                        cusList.add(studyModuleList.get(i));
                    }
                }
                maintAdapter = new MaintAdapter(getActivity(), cusList, R.layout.item_home_center);
                fgHomeSgvStudy.setAdapter(maintAdapter);
            }
            if (mangeModuleList.size() == 0) {
                fgHomeLlManage.setVisibility(View.GONE);
            } else {
                fgHomeLlManage.setVisibility(View.VISIBLE);
                mainManageAdapter = new MaintSecondAdapter(getActivity(), mangeModuleList, R.layout.item_home_center);
                fgManageSgvManage.setAdapter(mainManageAdapter);
            }
            if (doubleMoudleList.size() == 0) {
                fgHomeLlDoubleControl.setVisibility(View.GONE);
            } else {
                fgHomeLlDoubleControl.setVisibility(View.VISIBLE);
                mainDoubleAdapter = new MaintControlAdapter(getActivity(), doubleMoudleList, R.layout.item_home_center);
                fgManageSgvDoubleControl.setAdapter(mainDoubleAdapter);
            }

        } else if (what == 6) {
            // Replaces the cached org list and saves the updated user info. The server's last
            // login date is copied only when data is present and loginToActivity is not 1.
            UserBean userBean1 = JSON.parseObject(response, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows1 = userBean1.getRows();
            UserBean.DataBean data = userBean1.getData();
            useList.clear();
            useList.addAll(rows1);
            LoginUserBean currentInfo = UserManger.getUserInfo();
            if (data!=null&&loginToActivity!=1){
                currentInfo.getData().setLastLoginDate(data.getLastLoginDate());
            }
            currentInfo.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(currentInfo);
            initCompany(currentInfo);
        } else if (what == 7) {
            UserBean userBean1 = JSON.parseObject(response, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean1.getRows();
            // An empty answer, or one with no rows of mark 1, 3 or 4, ends here without a popup or
            // user refresh.
            if (rows.size() == 0) {
                return;
            }
            cusList1.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 || rows.get(i).getMark() == 4) {
                    cusList1.add(rows.get(i));
                }
            }
            if (cusList1.size() == 0) {
                return;
            }
            popWindowApt = new PopWindowApt(getContext(), cusList1, R.layout.pop_choose_user);
            // The chooser popup is shown only when more than one org row remains. With exactly
            // one, the birthday check and user refresh run directly.
            if (popWindowApt.getCount() > 1) {
                showPopupWindow();
            } else {
                judgeIsShowBirthDayDg();
                userInfo();//刷新用户信息
            }
        } else if (what == 8) {
            UserBean userBean1 = JSON.parseObject(response, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean1.getRows();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean currentInfo1 = UserManger.getUserInfo();
            currentInfo1.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(currentInfo1);
            initSecondCompany(currentInfo1);
        } else if (what == 11) {
            // Depends on specInfo and specPosition being set before request 11 was sent. The
            // response body itself is not read.
            int stId = specInfo.getStId();
            int tmenuMark = specInfo.getTmenuMark();
            int qmenuMark = specInfo.getQmenuMark();
            int peMenuMark = specInfo.getPeMenuMark();
            int emenuMark = specInfo.getEmenuMark();
            int position = specPosition;
            String iconUrl = specInfo.getIconUrl();
            int seqTMark = specInfo.getSeqTMark();

            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putInt("stId", stId);
            bundle.putString("orgName", orgName);
            bundle.putString("adId", adId);
            bundle.putString("rolename", roleName);
            bundle.putString("iconUrl", iconUrl);
            bundle.putInt("position", position);
            bundle.putInt("ihveMark", ihveMark);
            bundle.putInt("tmenuMark", tmenuMark);
            bundle.putInt("qmenuMark", qmenuMark);
            bundle.putInt("peMenuMark", peMenuMark);
            bundle.putInt("emenuMark", emenuMark);
            bundle.putInt("seqTMark", seqTMark);
            bundle.putInt("reapplyMark", reapplyMark);
            bundle.putInt("qnSn", qnSn);

            // Passes the same values in string form, except for qnSn, which only goes into the
            // bundle.
            bundleToString(orgId, roleName, stId + "", orgName, iconUrl, adId, position + "", ihveMark + "",
                    tmenuMark + "", qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");

            startActivity(ThematiclearningActivity.class, bundle);
        } else if (what == 13) {
            StrationCityBean stationBean = JSON.parseObject(response, StrationCityBean.class);
            StrationCityBean.DataBean data = stationBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
            // Slot 0 holds the "选择市" prompt, so cities start at index 1. For example, 3 cities
            // give an array of length 4, and an empty list leaves only the prompt.
            citys = new String[nextList.size() + 1];
            citys[0] = "选择市";
            for (int i = 0; i < nextList.size(); i++) {
                citys[i + 1] = nextList.get(i).getNextAdName();
            }
        } else if (what == 15) {
            UserVipCheckBean details = JSON.parseObject(response, UserVipCheckBean.class);
            checkResult = details.isResult();
        } else if (what == 17) {
            TrainingIndvPriceCheckBean priceCheckBean = JSON.parseObject(response, TrainingIndvPriceCheckBean.class);
            priceCheckBean.getData();
        } else if (what == 18) {
            userInfo();
        } else if (what == 19) {
            userInfo();
        } else if (what == 20) {
            userInfo();//刷新用户信息
        } else if (what == 21) {//行车必备生日提醒查询
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows1 = noticeBirthDayBean.getRows();
            if (rows1.size() > 0) {
                showBirthDayDialog(rows1.get(0));
            }
        } else if (what == 22) {


        } else if (what==23){
            SysUserDeptQuerBean SysUserDeptQuerBean = JSON.parseObject(response, SysUserDeptQuerBean.class);
            List<SysUserDeptQuerBean.RowsBean> rows2 = SysUserDeptQuerBean.getRows();
            // Every dept number is followed by a comma. Depts 5 and 8 give "5,8,", and no rows
            // store an empty string.
            String userDepts = "";
            for (int i = 0; i < rows2.size(); i++){
                userDepts += rows2.get(i).getDeptSn() + ",";
            }
            //存入部门ids
            SharedPreferences personData = this.getActivity().getSharedPreferences("StaticData",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = personData.edit();
            edit.putString("userDepts", userDepts);
            edit.commit();


        }else if (what == 24) {
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows1 = noticeBirthDayBean.getRows();
            if (rows1.size() > 0) {
                showNoticeDialog(rows1.get(0));
            }
        } else if (what == 25) {
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows1 = noticeBirthDayBean.getRows();
            if (rows1.size() > 0) {
                showNoticeDialog(rows1.get(0));
            }
        } else if (what == 26) {
            UpPhotoBean upPhotoBean = JSON.parseObject(response, UpPhotoBean.class);
            if (upPhotoBean.isResult()) {
                // The callback runs on a thread without a Looper, and showing the toast needs one.
                // Looper.prepare() throws if this thread already has a Looper. loop() blocks the
                // thread until that Looper quits.
                Looper.prepare();
                showToast("上传成功");
                String data = upPhotoBean.getData();
                initModySign(data);//修改签名的图片
                Looper.loop();
            } else {
                showToast("请用楷书签名，重新上传");
            }

        } else if (what == 27) {//首页消息通知的接口
            HomeNewsListViewBean homeNewsListViewBean = JSON.parseObject(response, HomeNewsListViewBean.class);
            newsListRowsBean = homeNewsListViewBean.getRows();
            // The marquee items are rebuilt from scratch so that notices from an earlier response
            // do not remain.
            looperBeans.clear();
            for (HomeNewsListViewBean.RowsBean rowsBean : newsListRowsBean) {
                Log.e("测试", "onSuccess: " + rowsBean.getSn() + " " + rowsBean.getNoticeTitle());
                LooperBean looperBean = new LooperBean(rowsBean.getSn(), rowsBean.getNoticeTitle());
                looperBeans.add(looperBean);
            }

            // The red point follows whether this response had any notices, not whether they were
            // read.
            if (newsListRowsBean.size() > 0) {
                //展示红点
                fgHomeViewRedPoint.setVisibility(View.VISIBLE);
            } else {
                //不展示
                fgHomeViewRedPoint.setVisibility(View.GONE);
            }

            onStartMarceque();
        } else if (what == 28) {
            SysUserTaskFindBean sysUserTaskFindBean = JSON.parseObject(response, SysUserTaskFindBean.class);
            userTaskList = sysUserTaskFindBean.getRows();
            // The count includes every task type. rulesList keeps only the tasks with type 7.
            fgHomeTvNeedDealNum.setText(userTaskList.size() + "项待处理");
            if (userTaskList.size() > 0) {
                fgHomeSgvNeedDeal.setVisibility(View.VISIBLE);
                fgHomeTvNoNeedDeal.setVisibility(View.GONE);
                //过滤出规则的待办列表
                rulesList.clear();
                for (int i=0; i < userTaskList.size(); i++){
                    if (userTaskList.get(i).getTaskType() == 7){
                        rulesList.add(userTaskList.get(i));
                    }
                }

            } else {
                fgHomeSgvNeedDeal.setVisibility(View.GONE);
                fgHomeTvNoNeedDeal.setVisibility(View.VISIBLE);
            }
            refreshUserTask();

        }
    }


    /**
     * 授权声明弹出框
     */
    public void showDisclaimersPw() {
        //下面这些代码创建了一个弹窗并且显示
        View popLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_disclaimers_layout, null);
        // The popup is full-screen and is created focusable, so it covers the fragment while it is
        // shown.
        final PopupWindow mPopWindow = new PopupWindow(popLayoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(popLayoutView, Gravity.CENTER, 0, 0);
        mPopWindow.setFocusable(false);

        pwStatementLl = (LinearLayout) popLayoutView.findViewById(R.id.pw_statement_ll);
        pwStatementTime = (TextView) popLayoutView.findViewById(R.id.pw_statement_time);//时间
        //开启计时
        statementTime = new StatementTimeCount(15000, 1000);
        statementTime.start();

        // Dismissing marks the statement as read and switches the agree icon. ivAgree must already
        // be bound when this is tapped.
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                isReadStatement = true;
                ivAgree.setImageResource(R.mipmap.agree_permission);//已阅读为true
            }
        });


    }

    //倒计时类
    class StatementTimeCount extends CountDownTimer {
        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(R.drawable.confirm_btn_shape_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds, so 9500 ms remaining shows "(9s)".
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(R.drawable.simple_cab_button_bg);
        }
    }

    public void sysNoticePmptForT() {
        // The birthday reminder query sends an empty type code, and its answer arrives as 21.
        String userId = UserManger.getUserInfo().getData().getUserId();
        //行车必备生日提醒查询
        new Login().sysNoticePmptForT(orgId, userId, "", this, 21);
    }

    public void sysNoticeNormal() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Same endpoint with type code "116302". Its answer arrives as 24 and opens the notice
        // dialog.
        new Login().sysNoticePmptForT(orgId, userId, "116302", this, 24);
    }

    public void sysNoticeAdvice() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Same endpoint with an empty orgId and type code "116303". Its answer arrives as 25.
        new Login().sysNoticePmptForT("", userId, "116303", this, 25);
    }

}
