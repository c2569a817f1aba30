package com.garsalix.drivertransport.fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.MaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.NoticeItemActivity;
import com.garsalix.drivertransport.SubActivity.TwoLevelMaintenanceActivity;
import com.garsalix.drivertransport.adapter.SubCarApt;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.HomeNewsListViewBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OrgIdBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.utils.marquee.LooperBean;
import com.garsalix.drivertransport.utils.marquee.LooperTextView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFgt extends TwoBaseFgt {
    @BindView(R.id.fg_home_tv_carowner)
    TextView fgHomeTvCarowner;
    @BindView(R.id.fg_home_tv_unit)
    TextView fgHomeTvUnit;
    @BindView(R.id.fg_home_tv_practitioner)
    TextView fgHomeTvPractitioner;
    @BindView(R.id.fg_home_tv_manager)
    TextView fgHomeTvManager;
    @BindView(R.id.fg_home_tv_header)
    TextView fgHomeTvHeader;

    @BindView(R.id.fg_home_ltv)
    LooperTextView fgHomeLtv;
    private long headMark;
    private String userId = "";
    private long eeMark;
    private long userMark;
    private  String roleName;
    private SubCarApt subCarApt;
    ArrayList<OrgIdBean.RowsBean> orgidlist;
    ArrayList<CarBean.RowsBean> carList;
    private PopupWindow mPopWindow;//创建弹窗
    private PopupWindow pwPermissDesc;
    private String contactPhone = "023-55500001";//联系管理员 电话
    private String channelId;
    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;
    private List<LooperBean> looperBeans;

    private void initroleData() {
        // All five role labels are hidden first, so a repeated call never leaves an earlier role's
        // label showing. Each branch below then shows only its own labels.
        fgHomeTvCarowner.setVisibility(View.GONE);
        fgHomeTvUnit.setVisibility(View.GONE);
        fgHomeTvPractitioner.setVisibility(View.GONE);
        fgHomeTvManager.setVisibility(View.GONE);
        fgHomeTvHeader.setVisibility(View.GONE);
        // A userMark of 0 with an eeMark of 0 or 1 always means practitioner, whatever headMark
        // is. This branch calls roleItemChoose itself and returns early, so the enterprise checks
        // below never run for it.
        if (userMark == 0 && (eeMark == 0 || eeMark == 1)) {

            roleName = "我是从业人员";
            fgHomeTvPractitioner.setVisibility(View.VISIBLE);
            roleItemChoose();
            return;
        }
        if (userMark == 1) {
            //单位
            roleName = "我是单位人员";

            fgHomeTvUnit.setVisibility(View.VISIBLE);
        } else if (userMark == 2 || userMark == 3) {
            //企业
            if (eeMark == 0) {
                if (headMark == 1 || headMark == 2) {
                    roleName = "我是企业负责人";
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                } else {
                    roleName = "我是企业管理人员";

                    fgHomeTvManager.setVisibility(View.VISIBLE);
                }
            } else if (eeMark == 1) {
                roleName = "我是从业人员";

                fgHomeTvPractitioner.setVisibility(View.VISIBLE);

                if (headMark == 1 || headMark == 2) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                } else {
                    fgHomeTvManager.setVisibility(View.VISIBLE);
                }

            }
        }
        // Any other userMark, or userMark 2 or 3 with an eeMark other than 0 or 1, leaves every
        // label hidden. In that case roleName keeps whatever value it had before.
        roleItemChoose();
    }


    //特定渠道弹出联系方式弹窗，长按图片可保存到相册
    private boolean isYCJT() {
        // The popup appears only when channelId is non-empty and matches this exact value.
        if (!TextUtils.isEmpty(channelId) && channelId.equals("500118001")) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_ycjt, null);
            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            ImageView ivImage = view.findViewById(R.id.iv_image);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            TextView tvPhone1 = view.findViewById(R.id.tv_phone1);
            TextView tvPhone2 = view.findViewById(R.id.tv_phone2);
            tvPhone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.callPhone(getContext(),"02355500002");
                }
            });
            tvPhone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.callPhone(getContext(),"02355500001");
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopWindow.dismiss();
                }
            });
            // The bitmap is read once, when the popup is built. Every long press saves this same
            // bitmap.
            Bitmap bitmap = ((BitmapDrawable) ivImage.getDrawable()).getBitmap();
            ivImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            //判断是否是android R 及以上
                            if(Build.VERSION.SDK_INT >= 30) {
                                if (!Environment.isExternalStorageManager()) {
                                //如果没有授予权限才请求
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                    startActivityForResult(intent, 1101);
                                    return;
                                }
                                FileUtil.saveImageToGallery(getContext(), bitmap);
                                showToast("保存相册成功");
                            }else{
                                FileUtil.saveImageToGallery(getContext(), bitmap);
                                showToast("保存相册成功");
                            }

                        }
                    });
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
            // True means the contact popup was shown for this channel. False means nothing was
            // displayed.
            return true;
        }
        return false;
    }

    //获取白名单企业列表
   private void judgeData(){
       OkGoUtil.getInstance();
       ((GetRequest)OkGoUtil.get(AppInterfaceConfig.BASE_URL+"wx/specTWhiteOrg").tag(this)
        ).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrgIdBean orgIdBean = JSON.parseObject(s, OrgIdBean.class);
                List<OrgIdBean.RowsBean> data = orgIdBean.getRows();
                // Clearing before addAll makes the list mirror the latest response exactly. An
                // error response leaves the previous contents in place.
                orgidlist.clear();
                orgidlist.addAll(data);
            }
        });
   }


    /**
     * Each rejecting status shows its own dialog before returning false, so callers only check the
     * result. Status 1, and any value not listed, passes.
     */
    private boolean orgStatus(long s, String orgName) {
        /**
         * 状态：0-无效 2-待审核 3-未审核通过 4-余额或学时不足，其余视为有效
         */
        long status=s;
        boolean isMmeber = true;
        if (status == 0) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '是无效状态，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        } else if (status == 2){
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '是待审核状态，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        } else if (status == 3){
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '还未审核通过，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        } else if (status == 4) {
            HelpUtil.showTiShiDialog(getActivity(), "您 '" + orgName + " '“余额”或者“学时”不足，请联系企业管理员");
            return false;
        }
        return isMmeber;
    }

    /**
     * 判断车牌号
     *
     * @param orgId
     * @param orgName
     */
    private void plateNumber(final String orgId, final String orgName) {
        // With no logged-in user, no request is sent and nothing is shown.
        LoginUserBean.DataBean loginUser = UserManger.getUserInfo().getData();
        if (loginUser == null) {
            return;
        }
        String userid = loginUser.getUserId();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userid).tag(this)
        ).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> rows = carBean.getRows();
                // The server returns vehicles across all of the user's organisations. Both an
                // empty response and an empty result after filtering by orgId show the same "no
                // vehicle bound" dialog.
                if (rows.size() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                // carList is shared with plateNumbermaintenance. It is cleared here so only
                // vehicles of this orgId remain.
                carList.clear();

                for (int i = 0; i < rows.size(); i++) {
                    String orgId2 = rows.get(i).getOrgId();
                    if (orgId2.equals(orgId)) {
                        carList.add(rows.get(i));
                    }
                }
                if (carList.size() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                subCarApt = new SubCarApt(getActivity(), carList, R.layout.item_sub_car);
                if (subCarApt == null || subCarApt.getCount() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                // With exactly one vehicle, this opens TwoLevelMaintenanceActivity directly with
                // its vid and plateNo. With several, the user picks one from a popup.
                if (subCarApt.getCount() == 1) {
                    String vid = carList.get(0).getVid();
                    String plateNo = carList.get(0).getPlateNo();
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    bundle.putString("plateNo", plateNo);
                    startActivity(TwoLevelMaintenanceActivity.class, bundle);
                } else {
                    showPlatoPopwindow();
                }
            }
        });
    }
    /**
     *维修
     * @param orgId
     * @param orgName
     */
    private void plateNumbermaintenance(final String orgId, final String orgName) {
        LoginUserBean.DataBean loginUser = UserManger.getUserInfo().getData();
        if (loginUser == null) {
            return;
        }
        String userid = loginUser.getUserId();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userid).tag(this)
        ).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> rows = carBean.getRows();
                if (rows.size() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                carList.clear();
                for (int i = 0; i < rows.size(); i++) {
                    String orgId2 = rows.get(i).getOrgId();
                    if (orgId2.equals(orgId)) {
                        carList.add(rows.get(i));
                    }
                }
                if (carList.size() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
               subCarApt = new SubCarApt(getActivity(), carList, R.layout.item_sub_car);
                if (subCarApt == null || subCarApt.getCount() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                // With a single vehicle, only vid is passed to MaintenanceActivity. Unlike
                // plateNumber, plateNo is not sent.
                if (subCarApt.getCount() == 1) {
                    String vid = carList.get(0).getVid();
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    startActivity(MaintenanceActivity.class, bundle);
                } else {
                    showPlatomaintenecePopwindow();
                }
            }
        });
    }

    //判断是否提示生日
    private void judgeIsShowBirthDayDg() {
        // Only the yyyy-MM-dd parts are compared, so the time of day is ignored. For example, a
        // last login at 23:50 and an open at 00:10 the next day differ, and the prompt notice is
        // requested.
        long l = UserManger.getUserInfo().getData().getLastLoginDate();
        String time = HelpUtil.getTime(new Date(l), "yyyy-MM-dd");
        String time2 = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        if (!time2.equals(time)){
            sysNoticePmptForT();
        }
        // The normal notice request runs on every call, whether or not the prompt was requested.
        sysNoticeNormal();

    }


    private void ptruseData() {
        Login login = new Login();
        login.getUseData(userId, 1L, this, 8);
    }

    //修改公告的用户标识
    private void modNoticeUserMark(long mark) {
        Login login = new Login();
        login.modNoticUserMark( mark, null, this, 22);
    }

    // 在主线程设置滚动公告，并处理公告点击
    private void onStartMarceque() {
        // getActivity() must be non-null here, so this should only run while the fragment is
        // attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The marquee always restarts from the first tip.
                fgHomeLtv.setTipList(looperBeans, 0);
                //阅读公告
                fgHomeLtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The marquee's current index is used directly on newsListRowsBean.
                        // looperBeans and newsListRowsBean must therefore keep the same order and
                        // length.
                        int nowTip = fgHomeLtv.getNowTip();
                        long  sn = newsListRowsBean.get(nowTip).getSn();
                        long noticeSn = newsListRowsBean.get(nowTip).getNoticeSn();
                        long  sendObject = newsListRowsBean.get(nowTip).getSendObject();
                        long  viewMark = newsListRowsBean.get(nowTip).getViewMark();
                        long   forceSignMark = newsListRowsBean.get(nowTip).getForceSignMark();
                        long creationDate = newsListRowsBean.get(nowTip).getCreationDate();
                        // The creation timestamp is formatted to minute precision before being
                        // handed to NoticeItemActivity.
                        String creatime = HelpUtil.getTime(new Date(creationDate),"yyyy-MM-dd HH:mm");
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn",sn);
                        bundle.putLong("noticeSn",noticeSn);
                        bundle.putLong("sendObject",sendObject);
                        bundle.putLong("viewMark",viewMark);
                        bundle.putLong("forceSignMark",forceSignMark);
                        bundle.putString("creatime",creatime);
                        startActivity(NoticeItemActivity.class, bundle);
                    }
                });
            }
        });
    }

}
