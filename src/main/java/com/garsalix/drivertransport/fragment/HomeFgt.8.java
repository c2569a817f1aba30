package com.garsalix.drivertransport.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.LegalProtectionActivity;
import com.garsalix.drivertransport.adapter.MaintControlAdapter;
import com.garsalix.drivertransport.adapter.MaintSecondAdapter;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.FindPfTypeBean;
import com.garsalix.drivertransport.bean.HomeNewsListViewBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.NoticeBirthDayBean;
import com.garsalix.drivertransport.bean.PaymentResultBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnAllBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.SysUserDeptQuerBean;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceCheckBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.marquee.LooperBean;
import com.garsalix.drivertransport.view.ShowGridView;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 首页
 */

public class HomeFgt extends TwoBaseFgt {

    //选择地区
    private String[] citys;
    private boolean checkResult;
    private List<SysUserTaskFindBean.RowsBean> userTaskList;
    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;

    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> useList = new ArrayList<>();//切换单位的数据
    @BindView(R.id.fg_home_tv_need_deal_num)
    TextView fgHomeTvNeedDealNum;
    @BindView(R.id.fg_home_view_red_point)
    View fgHomeViewRedPoint;
    @BindView(R.id.fg_home_tv_order_num)
    TextView fgHomeTvOrderNum;
    @BindView(R.id.fg_home_ll_order_info)
    LinearLayout fgHomeLlOrderInfo;
    @BindView(R.id.fg_home_ll_study)
    LinearLayout fgHomeLlStudy;
    @BindView(R.id.fg_home_ll_manage)
    LinearLayout fgHomeLlManage;
    @BindView(R.id.fg_home_ll_double_control)
    LinearLayout fgHomeLlDoubleControl;
    @BindView(R.id.fg_manage_sgv_manage)
    ShowGridView fgManageSgvManage;
    @BindView(R.id.fg_manage_sgv_double_control)
    ShowGridView fgManageSgvDoubleControl;
    @BindView(R.id.fg_home_sgv_study)
    ShowGridView fgHomeSgvStudy;
    @BindView(R.id.fg_home_sgv_need_deal)
    ShowGridView fgHomeSgvNeedDeal;
    @BindView(R.id.fg_home_tv_no_need_deal)
    TextView fgHomeTvNoNeedDeal;
    private long esiType;
    private PopWindowApt popWindowApt;
    private long loginToActivity;
    private SpecifiedLearnAllBean.RowsBean specInfo;
    private long specPosition;
    private MaintAdapter maintAdapter;
    private MaintSecondAdapter mainManageAdapter;
    private MaintControlAdapter mainDoubleAdapter;
    private ArrayList<AppModule.RowsBean> studyModuleList;
    private ArrayList<AppModule.RowsBean> mangeModuleList;
    private ArrayList<AppModule.RowsBean> doubleMoudleList;

    private String doubleControlStr;
    private String idcNo = "";
    private String nation = "";
    private String address = "";
    private String photoUrl = "";
    private String signUrl = "";
    private String userName = "";
    private String tmoName = "";
    private long reapplyMark;
    private List<SysUserTaskFindBean.RowsBean> rulesList;
    private int pfType;
    private long qnSn;

    private long ihveMark;
    private String orgId;
    private String orgName;
    private String roleName;
    private String adId;
    private long ftId;
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();
    private List<LooperBean> looperBeans;

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);
        if (id == 1) { //获取用户信息
            MineUseBean bean = JSON.parseObject(json, MineUseBean.class);
            MineUseBean.DataBean data = bean.getData();
            idcNo = data.getIdcNo();
            nation = data.getNation();
            address = data.getAddress();
            userName = data.getUserName();
            photoUrl = data.getPhotoUrl();
            signUrl = data.getSignUrl();
            tmoName = data.getTmoName();
            bindUserMsg(data.getUserMobile());

            // commit() writes synchronously, so the photo URL is stored before the method goes on.
            SharedPreferences.Editor edit = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            edit.putString("personphotoUrl", photoUrl);
            edit.commit();

            if (!TextUtils.isEmpty(data.getLastLoginDate())) {
                return;
            }
        } else if (id == 4) {//获取菜单模块
            AppModule appModule = JSON.parseObject(json, AppModule.class);
            List<AppModule.RowsBean> rows = appModule.getRows();
            // Each menu response rebuilds all three sections from scratch, so a repeated request
            // cannot duplicate items.
            studyModuleList.clear();
            mangeModuleList.clear();
            doubleMoudleList.clear();
            for (int a = 0; a < rows.size(); a++) {
                if (rows.get(a).getModuleType() == 1) {
                    // Membership is a substring test on the decimal text of the module id against
                    // doubleControlStr, not an exact list lookup. A type 1 module that is not
                    // found goes to the study section.
                    long indexModule = doubleControlStr.indexOf("" + rows.get(a).getModuleId());
                    long moduleId = rows.get(a).getModuleId();
                    if (indexModule != -1) {//模块在双重预防控制列表中

                        // esiType 0 and 1 keep every matched module. Types 2 to 4 drop it when
                        // HelpUtil.moreEqu holds for the given bounds. Any other esiType adds the
                        // matched module to no list at all, so it vanishes from the home page.
                        if (esiType == 1 || esiType == 0) {
                            doubleMoudleList.add(rows.get(a));
                        } else if (esiType == 2) {
                            if (!HelpUtil.moreEqu(moduleId, 20200001, 20200010)) {
                                doubleMoudleList.add(rows.get(a));
                            }
                        } else if (esiType == 3) {
                            if (!HelpUtil.moreEqu(moduleId, 20200009, 20200010)) {
                                doubleMoudleList.add(rows.get(a));
                            }
                        } else if (esiType == 4) {
                            if (!HelpUtil.moreEqu(moduleId, 20200001, 20200009)) {
                                doubleMoudleList.add(rows.get(a));
                            }
                        }

                    } else {
                        studyModuleList.add(rows.get(a));
                    }
                } else if (rows.get(a).getModuleType() == 2) {
                    long indexModule = doubleControlStr.indexOf("" + rows.get(a).getModuleId());
                    // A type 2 module that is not found goes to the manage section. Types other
                    // than 1 and 2 are never shown.
                    if (indexModule != -1) {//模块在双重预防控制列表中
                        long moduleId = rows.get(a).getModuleId();

                        // For ftId 100009 or 100007 with a role other than "我是从业人员", esiType is
                        // ignored and only module 20200009 is left out. roleName must be set
                        // before this response arrives.
                        if ((ftId != 100009 && ftId != 100007) || roleName.equals("我是从业人员")) {
                            if (esiType == 1 || esiType == 0) {
                                doubleMoudleList.add(rows.get(a));
                            } else if (esiType == 2) {
                                if (!HelpUtil.moreEqu(moduleId, 20200001, 20200010)) {
                                    doubleMoudleList.add(rows.get(a));
                                }
                            } else if (esiType == 3) {
                                if (!HelpUtil.moreEqu(moduleId, 20200009, 20200010)) {
                                    doubleMoudleList.add(rows.get(a));
                                }
                            } else if (esiType == 4) {
                                if (!HelpUtil.moreEqu(moduleId, 20200001, 20200009)) {
                                    doubleMoudleList.add(rows.get(a));
                                }
                            }

                        } else {
                            if (moduleId != 20200009) {
                                doubleMoudleList.add(rows.get(a));
                            }
                        }

                    } else {
                        mangeModuleList.add(rows.get(a));
                    }
                }

            }

            //如果学习模块时为空的时候应该全部隐藏掉
            if (studyModuleList.size() == 0) {
                // An empty adapter replaces the old one so the hidden grid keeps no stale items.
                // The manage and double-control sections only hide and keep their previous
                // adapter.
                fgHomeLlStudy.setVisibility(View.GONE);
                maintAdapter = new MaintAdapter(getActivity(), new ArrayList<>(), R.layout.item_sgv);
                fgHomeSgvStudy.setAdapter(maintAdapter);
            } else {
                fgHomeLlStudy.setVisibility(View.VISIBLE);
                List<AppModule.RowsBean> studyTempList = new ArrayList<>();
                studyTempList.clear();
                for (int a = 0; a < studyModuleList.size(); a++) {
                    // Module 20100011 is hidden only from the study grid. It still counts in
                    // studyModuleList, so if it is the only study module the section stays visible
                    // with an empty grid.
                    if (studyModuleList.get(a).getModuleId() != 20100011) {
                        studyTempList.add(studyModuleList.get(a));
                    }
                }

                maintAdapter = new MaintAdapter(getActivity(), studyTempList, R.layout.item_sgv);
                fgHomeSgvStudy.setAdapter(maintAdapter);
            }


            if (mangeModuleList.size() == 0) {
                fgHomeLlManage.setVisibility(View.GONE);
            } else {
                fgHomeLlManage.setVisibility(View.VISIBLE);
                mainManageAdapter = new MaintSecondAdapter(getActivity(), mangeModuleList, R.layout.item_sgv);
                fgManageSgvManage.setAdapter(mainManageAdapter);
            }

            if (doubleMoudleList.size() == 0) {
                fgHomeLlDoubleControl.setVisibility(View.GONE);
            } else {
                fgHomeLlDoubleControl.setVisibility(View.VISIBLE);
                mainDoubleAdapter = new MaintControlAdapter(getActivity(), doubleMoudleList, R.layout.item_sgv);
                fgManageSgvDoubleControl.setAdapter(mainDoubleAdapter);
            }


        } else if (id == 6) {//  切换单位
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            UserBean.DataBean data = userBean.getData();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean userInfo = UserManger.getUserInfo();

            // The server's last login date is copied only when data is present and loginToActivity
            // is not 1. The unit list is replaced either way.
            if (data != null) {
                if (loginToActivity != 1) {
                    userInfo.getData().setLastLoginDate(data.getLastLoginDate());
                }
            }
            userInfo.getData().setCur_userOrg(useList);//新切换的单位传入
            // The updated user info is stored before initCompany so the refreshed UI reads the new
            // unit.
            UserManger.setUserInfo(userInfo);
            initCompany(userInfo);//刷新首页ui
        } else if (id == 7) {//单位列表
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            // An empty unit list stops here, so neither the birthday check nor the user-info
            // request runs.
            if (rows.size() == 0) {
                return;
            }
            cusList1.clear();
            for (int a = 0; a < rows.size(); a++) {
                long mark = rows.get(a).getMark();
                // Only units with mark 1, 3 or 4 are offered. If none qualify, the flow also stops
                // here.
                if (mark == 1 || mark == 3 || mark == 4) {
                    cusList1.add(rows.get(a));
                }
            }
            if (cusList1.size() == 0) {
                return;
            }
            popWindowApt = new PopWindowApt(getContext(), cusList1, 2131493776);
            // With several units the user picks one from the popup. With exactly one, the flow
            // continues straight to the birthday check and user info.
            if (popWindowApt.getCount() > 1) {
                showPopupWindow();
            } else {
                judgeIsShowBirthDayDg();
                userInfo();
            }
        } else if (id == 8) {  //切换用户
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean userInfo = UserManger.getUserInfo();
            // Same replacement as the unit switch, but the last login date is left as it was and
            // initSecondCompany refreshes the UI.
            userInfo.getData().setCur_userOrg(useList);//新切换的单位传入
            UserManger.setUserInfo(userInfo);
            initSecondCompany(userInfo);

        } else if (id == 15) {
            UserVipCheckBean userVipCheckBean = JSON.parseObject(json, UserVipCheckBean.class);
            checkResult = userVipCheckBean.isResult();


        } else if (id == 11) { // 专题学习
            // specInfo and specPosition must be set before request 11 is sent; this branch only
            // reads them.
            long stId = specInfo.getStId();
            long tmenuMark = specInfo.getTmenuMark();
            long qmenuMark = specInfo.getQmenuMark();
            long peMenuMark = specInfo.getPeMenuMark();
            long emenuMark = specInfo.getEmenuMark();
            long position = specPosition;
            String iconUrl = specInfo.getIconUrl();
            long seqTMark = specInfo.getSeqTMark();
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putLong("stId", stId);
            bundle.putString("orgName", orgName);
            bundle.putString("adId", adId);
            // The key is spelled "rolename" in lower case, and the receiving screen must use the
            // same spelling.
            bundle.putString("rolename", roleName);
            bundle.putString("iconUrl", iconUrl);
            bundle.putLong("position", position);
            bundle.putLong("ihveMark", ihveMark);
            bundle.putLong("tmenuMark", tmenuMark);
            bundle.putLong("qmenuMark", qmenuMark);
            bundle.putLong("peMenuMark", peMenuMark);
            bundle.putLong("emenuMark", emenuMark);
            bundle.putLong("seqTMark", seqTMark);
            bundle.putLong("reapplyMark", reapplyMark);
            bundle.putLong("qnSn", qnSn);
            bundleToString(orgId, roleName, stId + "", orgName, iconUrl, adId, position + "", ihveMark + "", tmenuMark + "", qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");
            startActivity(ThematiclearningActivity.class, bundle);
        } else if (id == 13) { // 获取城市列表
            StrationCityBean strationCityBean = JSON.parseObject(json, StrationCityBean.class);
            StrationCityBean.DataBean dataBean = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = dataBean.getNextList();

            // Slot 0 holds the "选择市" placeholder, so city names are shifted by one. Three cities
            // give an array of length 4 with names at indexes 1 to 3.
            citys = new String[nextList.size() + 1];
            citys[0] = "选择市";
            for (int a = 0; a < nextList.size(); a++) {
                citys[a + 1] = nextList.get(a).getNextAdName();
            }

        } else if (id == 17) {//个人交易费用查询
            TrainingIndvPriceCheckBean trainingIndvPriceCheckBean = JSON.parseObject(json, TrainingIndvPriceCheckBean.class);
            long data = trainingIndvPriceCheckBean.getData();
            int flag = data < 0 ? -1 : (data == 0 ? 0 : 1);
        } else if (id == 18) {
            userInfo();
        } else if (id == 19) {

            userInfo();
        } else if (id == 20) {

            userInfo();
        } else if (id == 21) {  //生日信息查询
            NoticeBirthDayBean noticeTimingBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeTimingBean.getRows();
            if (rows.size() > 0) {
                showBirthDayDialog(rows.get(0));
            }
        } else if (id == 23) { //获取人员部門
            SysUserDeptQuerBean sysUserDeptBean = JSON.parseObject(json, SysUserDeptQuerBean.class);
            List<SysUserDeptQuerBean.RowsBean> rows = sysUserDeptBean.getRows();
            String userDepts = "";
            for (int a = 0; a < rows.size(); a++) {
                // Every department number is followed by a comma. Departments 5 and 8 give "5,8,",
                // and no departments give an empty string.
                userDepts = userDepts + rows.get(a).getDeptSn() + ",";
            }

            SharedPreferences.Editor edit = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            edit.putString("userDepts", userDepts);
            edit.commit();

        } else if (id == 24) {//是否现实固定消息弹窗
            NoticeBirthDayBean noticeTimingBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeTimingBean.getRows();
            if (rows.size() > 0) {
                showNoticeDialog(rows.get(0));
            }
        } else if (id == 25) {//是否现实固定消息弹窗
            NoticeBirthDayBean noticeTimingBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeTimingBean.getRows();
            if (rows.size() > 0) {
                showNoticeDialog(rows.get(0));
            }
        } else if (id == 26) {//修改签名
            UpPhotoBean upPhotoBean = JSON.parseObject(json, UpPhotoBean.class);
            Looper.prepare();
            if (upPhotoBean.isResult()) {
                showToast("上传成功");
                initModySign(upPhotoBean.getData());
            } else {
                showToast("请用楷书签名，重新上传");
            }
            Looper.loop();
        } else if (id == 27) {//滚动消息
            HomeNewsListViewBean homeNewsListViewBean = JSON.parseObject(json, HomeNewsListViewBean.class);
            newsListRowsBean = homeNewsListViewBean.getRows();
            // The marquee list is rebuilt from each response. The red point shows only when at
            // least one notice came back.
            looperBeans.clear();
            for (HomeNewsListViewBean.RowsBean bean:newsListRowsBean) {
                looperBeans.add(new LooperBean(bean.getSn(),bean.getNoticeTitle()));
            }
            if (newsListRowsBean.size()>0){
                fgHomeViewRedPoint.setVisibility(View.VISIBLE);
            }else{
                fgHomeViewRedPoint.setVisibility(View.GONE);
            }
            onStartMarceque();
        } else if (id == 28) {//获取代办事宜
            SysUserTaskFindBean bean = JSON.parseObject(json, SysUserTaskFindBean.class);
            userTaskList = bean.getRows();
            // The count covers all tasks, but the rules dialog opens only when at least one task
            // has type 7.
            fgHomeTvNeedDealNum.setText(userTaskList.size() + "项待处理");
            if (userTaskList.size()>0){
                fgHomeSgvNeedDeal.setVisibility(View.VISIBLE);
                fgHomeTvNoNeedDeal.setVisibility(View.GONE);
                rulesList.clear();
                for (int a = 0; a < userTaskList.size(); a++) {
                    if (userTaskList.get(a).getTaskType() == 7) {
                        rulesList.add( userTaskList.get(a));
                    }
                }
                if (rulesList.size()>0){
                    showRulesRegularDialog();
                }
            }else{
                fgHomeSgvNeedDeal.setVisibility(View.GONE);
                fgHomeTvNoNeedDeal.setVisibility(View.VISIBLE);

            }
            // The task view is refreshed whether or not any tasks came back.
            refreshUserTask();
        } else if (id ==29){
            FindPfTypeBean bean = JSON.parseObject(json, FindPfTypeBean.class);
            pfType = bean.getData();
        }else if (id ==30){
            PaymentResultBean paymentResultBean = JSON.parseObject(json, PaymentResultBean.class);
            int data =  paymentResultBean.getData();
            // The order banner shows only for the "我是从业人员" role with a positive order count. Every
            // other case hides it.
            if (data>0&&roleName.equals("我是从业人员")) {
                fgHomeLlOrderInfo.setVisibility(View.VISIBLE);
                fgHomeTvOrderNum.setText("有"+data+"条发布订单");
            }else{
                fgHomeLlOrderInfo.setVisibility(View.GONE);
            }

        } else if (id ==31){
            //法规保护
            startActivity(LegalProtectionActivity.class,null);

        }
    }

    @Override
    public void requestData() {
        useData();
        useDatapop();
        judgeData();
        getTottgal();
        getSubAdid();
    }

    /**
     * Adapter for the study grid. It builds its items from the list it was given.
     */
    public class MaintAdapter extends CommonAdapter<AppModule.RowsBean> {
        private final List<AppModule.RowsBean> mList;

        public MaintAdapter(Context context, List<AppModule.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, AppModule.RowsBean rowsBean, int position) {
            ImageView itemImage = holder.getView(R.id.item_image);
            TextView itemName = holder.getView(R.id.item_name);
            // The item is read from mList by position. mList is the same list handed to the base
            // adapter.
            String iconUrl = mList.get(position).getIconUrl();
            itemName.setText(mList.get(position).getModuleName());
            // When the icon URL is empty, no image is loaded and the view keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(iconUrl)) {
                String iconUrl2 = iconUrl;
                Picasso.with(mContext).load(Uri.parse(iconUrl2)).placeholder(R.mipmap.lazy_loading).into(itemImage);
            }
        }
    }
}
